package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class GameDraw extends View {
    Bitmaps bitmaps;
    Screen screen;
    GameState state;
    UiState ui;
    Paint draw = new Paint();
    Paint paint = new Paint();
    Paint textBluePaint = new Paint();
    Paint textBluePaintL = new Paint();
    Paint textWhitePaint = new Paint();
    Paint textWhitePaintL = new Paint();
    Paint whitePaint1 = new Paint();
    Paint whitePaint3 = new Paint();
    Paint bluePaint2 = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint shapesPaint = new Paint();

    /**
     * Draws the tutorial overlay, the loot, respawn and exit dialogs. Only one tutorial frame
     * matches tutorialFrame at a time, and values outside 0 to 10 draw no tutorial content. The
     * dialog checks are independent, so several dialogs can draw in one pass, with later ones
     * painted on top.
     */
    public void drawTacticalDialogs(Canvas canvas) {
        // The tutorial is drawn only when tutorialOpen is exactly 1.
        if(ui.tutorialOpen == 1) { /*new player tutorial*/
            if(ui.tutorialFrame == 0) {
                canvas.drawText("START", screen.tutorialStartTextX, screen.tutorialStartTextY, textWhitePaint);/*start button*/
                // shapesPaint is a shared field, so the stroke style, colour and width set here
                // stay on it for any later draw that uses it.
                shapesPaint.setStyle(Paint.Style.STROKE);
                shapesPaint.setColor(Color.parseColor("#77FFFFFF"));
                shapesPaint.setStrokeWidth(5);
                canvas.drawCircle(screen.screenCenterX, screen.screenCenterY, screen.tutorialStartCircleSize, shapesPaint);
            }
            if (ui.tutorialFrame == 1) {
                canvas.drawText("Target Selection", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Must be in range)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                int txtPadLeft = screen.textMedium * 4;
                int txtTargetPadBottom = screen.textMedium * 2;
                canvas.drawText("Last-Target", screen.targetNextX - txtPadLeft, screen.targetNextY - txtTargetPadBottom, textBluePaint);
                canvas.drawText("Next-Target", screen.targetNextX2, screen.targetNextY - txtTargetPadBottom, textBluePaint);
                canvas.drawBitmap(bitmaps.targetSelectL, screen.targetNextX, screen.targetNextY, draw);
                canvas.drawBitmap(bitmaps.targetSelectR, screen.targetNextX2 - (screen.menuWidth / 8), screen.targetNextY, draw);
            }
            // Shared by frames 2 and 6 to 9. Frame 1 declares its own txtPadLeft, which Java
            // allows because that block's scope has already closed here.
            int txtPadLeft = screen.textMedium * 4;
            if (ui.tutorialFrame == 2) {
                // Each bracket corner is two 2px bars, each borderWidth long. For example,
                // menuWidth 300 gives 50px arms. The eight rects below draw the four corners of
                // the target box.
                int borderWidth = screen.menuWidth / 6;
                canvas.drawText("Target View Mode", screen.targetBoxX + txtPadLeft, screen.screenCenterY, textBluePaint);
                canvas.drawText("(Visual/Data)", screen.targetBoxX + txtPadLeft, screen.screenCenterY + (screen.textMedium * 2), textBluePaint);
                canvas.drawText("Target Selection", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                /*White Bracket*/
                canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxX + borderWidth, screen.targetBoxY + 2, whitePaint1);
                canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxX + 2, screen.targetBoxY + borderWidth, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - borderWidth, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxY + 2, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - 2, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxY + borderWidth, whitePaint1);
                canvas.drawRect(screen.targetBoxX, screen.targetBoxYEnd - borderWidth, screen.targetBoxX + 2, screen.targetBoxYEnd, whitePaint1);
                canvas.drawRect(screen.targetBoxX, screen.targetBoxYEnd - 2, screen.targetBoxX + borderWidth, screen.targetBoxYEnd, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - borderWidth, screen.targetBoxYEnd - 2, screen.targetBoxXEnd, screen.targetBoxYEnd, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - 2, screen.targetBoxYEnd - borderWidth, screen.targetBoxXEnd, screen.targetBoxYEnd, whitePaint1);
            }
            if (ui.tutorialFrame == 3) {
                canvas.drawText("Mining", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Switching to mining mode)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                canvas.drawText("Mine Resources", screen.tutorialTitleColX, screen.screenCenterY + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Mode", screen.width - screen.menuWidth, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
                // This sets the colour on the shared paint with alpha 0x77, so the target box
                // shows through a translucent blue. Frame 4 and the exit dialog set their own
                // colour before using paint.
                paint.setColor(Color.parseColor("#770000FF"));
                canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxYEnd, paint);
                canvas.drawBitmap(bitmaps.modeIcon, screen.screenCenterX, screen.screenCenterY, draw);
            }
            if (ui.tutorialFrame == 4) {
                canvas.drawText("Exploration", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Navigation systems)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                canvas.drawText("Use map to find sites and targets", screen.tutorialTitleColX, screen.screenCenterY, textWhitePaint);
                canvas.drawText("Use mission scanner to find targets", screen.tutorialTitleColX, screen.screenCenterY + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("(Scan / Map)", screen.missionButtonX, screen.mapButtonHeight + (screen.textMedium * 2), textBluePaint);
                paint.setColor(Color.parseColor("#770000FF"));
                canvas.drawRect(screen.missionButtonX, 0, screen.width, screen.mapButtonHeight + (screen.textMedium * 3), paint);
                // Frames 4, 5 and 10 draw their continue-style button in the same button1
                // rectangle, with only the label changing.
                canvas.drawRect(screen.tutorialContinueButton1X, screen.tutorialContinueButton1Y, screen.tutorialContinueButton1XEnd, screen.tutorialContinueButton1YEnd, bluePaint3);/*Button*/
                canvas.drawText("Continue", screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton1TxtY, textWhitePaint);
            }
            if (ui.tutorialFrame == 5) {
                canvas.drawText("Received Module: Shockwave Electric", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Assigned to Laser 2 in Modules)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                canvas.drawRect(screen.tutorialContinueButton1X, screen.tutorialContinueButton1Y, screen.tutorialContinueButton1XEnd, screen.tutorialContinueButton1YEnd, bluePaint3);/*Button*/
                canvas.drawText("Confirm",  screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton1TxtY, textWhitePaint);
            }
            if (ui.tutorialFrame == 6) {
                /*Canvas Test Hologram*/
                int width = screen.mobWidths[13];
                int screenCenterX = screen.screenCenterX;
                int screenX = screenCenterX - (width / 2);
                canvas.drawBitmap(bitmaps.hologram,screenX,screen.enemyY, draw);
                canvas.drawText("Laser Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Destroy the hologram...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Laser 1", screen.hudActionButton3X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 7) {
                /*Canvas Test Hologram*/
                int width = screen.mobWidths[13];
                int screenCenterX = screen.screenCenterX;
                int screenX = screenCenterX - (width / 2);
                canvas.drawBitmap(bitmaps.hologram,screenX,screen.enemyY, draw);
                canvas.drawText("Shockwave Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Destroy the hologram...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Laser 2", screen.hudActionButton4X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 8) {
                canvas.drawText("Shield Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Recharge your  shield...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Shield", screen.hudActionButton2X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 9) {
                canvas.drawText("Energy Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Recharge your energy...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Energy", screen.hudActionButton1X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 10) {
                canvas.drawText("Guide", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(View guide at any time from the menu)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);

                // Frame 10 is the only frame with a second button, using the button2 rectangle
                // with the same text x as button1.
                canvas.drawRect(screen.tutorialContinueButton2X, screen.tutorialContinueButton2Y, screen.tutorialContinueButton2XEnd, screen.tutorialContinueButton2YEnd, bluePaint3);/*Button*/
                canvas.drawText("Open Guide Now", screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton2TxtY, textWhitePaint);
                canvas.drawRect(screen.tutorialContinueButton1X, screen.tutorialContinueButton1Y, screen.tutorialContinueButton1XEnd, screen.tutorialContinueButton1YEnd, bluePaint3);/*Button*/
                canvas.drawText("Start Game", screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton1TxtY, textWhitePaint);
            }
        }
        // The loot and respawn dialogs fill the same rectangle and are separate ifs, so if both
        // flags are set, the respawn dialog is painted over the loot dialog.
        if(ui.dialogLootOpen) {
            // The loot text rows use tacticalDialogRow1Y to Row6Y, and Row5Y is left empty between
            // the ore lines and CONFIRM.
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint4);
            canvas.drawText("Received Items:", screen.tacticalDialogCol1X, screen.tacticalDialogRow1Y, textWhitePaint);
            /*Border*/
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2Y + 4, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogX + 4, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogEndX -4, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2EndY - 4, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);

            canvas.drawText("Credits:", screen.tacticalDialogCol1X, screen.tacticalDialogRow2Y, textBluePaint);
            // Credit and ore amounts are printed as plain integers, and the ore type strings are
            // drawn as given.
            canvas.drawText(Integer.toString(state.salvageCreditReward), screen.tacticalDialogCol2X, screen.tacticalDialogRow2Y, textBluePaint);
            canvas.drawText(state.salvageUnitOreType, screen.tacticalDialogCol1X, screen.tacticalDialogRow3Y, textBluePaint);
            canvas.drawText(Integer.toString(state.salvageUnitOreAmount), screen.tacticalDialogCol2X, screen.tacticalDialogRow3Y, textBluePaint);
            canvas.drawText(state.salvageRandomOreType, screen.tacticalDialogCol1X, screen.tacticalDialogRow4Y, textBluePaint);
            canvas.drawText(Integer.toString(state.salvageRandomOreAmount), screen.tacticalDialogCol2X, screen.tacticalDialogRow4Y, textBluePaint);
            canvas.drawText("> CONFIRM", screen.tacticalDialogCol1X, screen.tacticalDialogRow6Y, textWhitePaint);
        }
        if(ui.dialogRespawnOpen) {
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint4);
            canvas.drawText("> DAMAGE REPORT", screen.tacticalDialogX + (screen.tacticalDialogWidth/7), screen.tacticalDialogRow1Y, textBluePaint);
            canvas.drawText("Module Took Damage:", screen.tacticalDialogX + (screen.tacticalDialogWidth/7), screen.tacticalDialogRow2Y, textBluePaint);
            canvas.drawText(state.moduleTookDamage, screen.tacticalDialogX + (screen.tacticalDialogWidth/3), screen.tacticalDialogRow3Y, textBluePaint);
            canvas.drawText("Module Level:", screen.tacticalDialogX + (screen.tacticalDialogWidth/7), screen.tacticalDialogRow4Y, textBluePaint);
            canvas.drawText(Integer.toString(state.moduleLevelAfterDamage), screen.tacticalDialogX + (screen.tacticalDialogWidth/3), screen.tacticalDialogRow5Y, textBluePaint);

            /*Border*/
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2Y + 4, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogX + 4, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogEndX -4, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2EndY - 4, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);
        }
        // dialogOpen must be non-null here, because equals is called on it directly.
        if(ui.dialogOpen.equals("gameExit")){
            /*Exit Dialog*/
            paint.setColor(Color.parseColor("#EE000022"));
            /*Main Box*/
            canvas.drawRect(screen.gameExitDialogX,
                    screen.gameExitDialogY,
                    screen.gameExitDialogX + screen.gameExitDialogWidth,
                    screen.gameExitDialogY + screen.gameExitDialogHeight,
                    paint);
            /*Buttons*/
            canvas.drawRect(screen.gameExitDialogX,
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight,
                    screen.gameExitDialogX + screen.gameExitDialogWidth,
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight + 3,
                    whitePaint3);
            // This vertical 3px bar at gameExitDialogButtonWidth splits the button row into Cancel
            // on the left and Confirm on the right.
            canvas.drawRect(screen.gameExitDialogX + screen.gameExitDialogButtonWidth,
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight,
                    screen.gameExitDialogX + screen.gameExitDialogButtonWidth + 3,
                    screen.gameExitDialogY + screen.gameExitDialogHeight,
                    whitePaint3);
            /*Text*/
            canvas.drawText("Save and exit?",
                    screen.gameExitDialogX + (screen.menuWidth/2),
                    screen.gameExitDialogY + (screen.gameExitDialogButtonHeight/2),
                    textWhitePaintL);
            canvas.drawText("Cancel",
                    screen.gameExitDialogX + (screen.menuWidth/2),
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight + (screen.gameExitDialogButtonHeight/2),
                    textBluePaintL);
            canvas.drawText("Confirm",
                    screen.gameExitDialogX + screen.gameExitDialogButtonWidth + (screen.menuWidth/2),
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight + (screen.gameExitDialogButtonHeight/2),
                    textBluePaintL);
        }
    }
    /**
     * Draws the last damage result only while drawActualDamage is true. accuracyRating must be
     * non-null, since equals is called on it.
     */
    public void drawTacticalDamageReport(Canvas canvas) {
        if(state.drawActualDamage == true) {
            // A hit with exactly zero damage draws nothing, and so does a rating that is neither
            // "hit" nor "miss".
            if (state.accuracyRating.equals("hit") && state.damageOnTarget != 0d) {
                paint.setTextSize(screen.textMedium);/*adjust text size*/
                // This runs on every redraw while a hit report is shown, not once per hit.
                chance100();
                String rating = state.accuracyRating;
                // A critical hit replaces the rating text, so "hit" is not shown as well.
                if (state.criticalDamage == true) {
                    rating = "CRITICAL!";
                }
                String damageOnTarget = Double.toString(state.damageOnTarget);
                int decimalIndex = damageOnTarget.indexOf(".");
                // Double.toString output is cut one digit after the point, which truncates rather
                // than rounds: 12.345 gives decimalIndex 2, length 6 > 4, so "12.3". A value like
                // 7.0 has length 3, not over 3, and stays "7.0".
                if(damageOnTarget.length() > decimalIndex + 2) {
                    damageOnTarget = damageOnTarget.substring(0, decimalIndex + 2);
                }
                canvas.drawText("- " + damageOnTarget, screen.hudReportX, screen.damageReportBarY, textWhitePaint);
                // The resisted amount is printed with the full Double.toString output, without the
                // one-decimal cut applied to damageOnTarget.
                canvas.drawText("R/" + Double.toString(state.targetResistedDamage), screen.hudReportX2, screen.damageReportBarY, textWhitePaint);
                canvas.drawText(rating, screen.hudReportX2, screen.damageReportBarY + screen.textMedium, textWhitePaint);
            }
            // A miss is checked separately from damageOnTarget, so its label shows whatever the
            // damage value is.
            if (state.accuracyRating.equals("miss")) {
                canvas.drawText("MISS -", screen.screenCenterX + screen.menuWidth, screen.damageReportBarY + screen.textMedium, textWhitePaint);
            }
        }
    }
}
