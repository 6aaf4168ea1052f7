package com.melnevex.minertank;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

// This file shows one part of the GameDraw class. It holds the fields shared by the drawing
// routines and the tactical HUD drawing methods, which paint the action bar, mining and combat
// readouts, the map button, target boxes and target selectors. It uses this member, declared
// elsewhere in the class:
//   public void drawActionBar(Canvas canvas)
public class GameDraw extends View {

    Screen screen;
    Bitmaps bitmaps;
    /**
     * Flag for drawTacticalTarget, which draws the target box only while this is true. These
     * methods only ever clear it: on the last frame of a missed shot and while a target is being
     * selected.
     */
    boolean drawTarget;

    GameState state;
    UiState ui;
    Tank tank;


    Paint draw = new Paint();

	Paint paint = new Paint();

	//blue text white text
	Paint textBluePaint = new Paint();
	Paint textWhitePaint = new Paint();

	//white bars
	Paint whitePaint1 = new Paint();
	Paint whitePaint2 = new Paint();

	//blue bars
	Paint bluePaint1 = new Paint();
	Paint bluePaint3 = new Paint();

	//blue highlight paint
	Paint bluePaint4 = new Paint();

	Paint redPaint1 = new Paint();


    /**
     * Combat action bar. Buttons 1 and 2 always show power and shield. Buttons 3 and 4 show lasers
     * only once the target may be fought.
     */
    public void drawTacticalCombatHud(Canvas canvas) {

        //draw button layout
        int hudTextLeftPad = screen.hudActionBarTextLeftPad;
        drawActionBar(canvas);

        //draw power icon
        canvas.drawBitmap(bitmaps.iconModPower, screen.hudActionButton1X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);

        //draw shield icon
        canvas.drawBitmap(bitmaps.iconModShield, screen.hudActionButton2X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);

        //determine target status for combat actions
        boolean targetCombat = true;
        // Only target 0 has to be scanned and analysed first. Any other target leaves targetCombat
        // true, so the lasers show at once.
        if (state.targetEnemy == 0) {
            boolean objectiveShielded = false;
            // Reads ai[1] even though the target is 0, so the ai array needs at least two entries
            // here. An active shield on unit 1 blocks the scan of target 0.
            if (state.ai[1].unitInitialized && state.objectiveShieldOn) {
                objectiveShielded = true;
            }
            //draw scan & analyse text
            if (objectiveShielded) {
                canvas.drawText("Shield Detected! Scan blocked!", screen.targetHudBoxX, screen.targetShieldDataY, textWhitePaint);
            }
            // A shielded objective skips the scan checks, so targetCombat stays true and the laser
            // icons are drawn.
            if (!objectiveShielded) {

                if (!state.ai[0].scanComplete) {
                    targetCombat = false;
                    canvas.drawText("> Scan", screen.targetHudBoxX, screen.targetShieldDataY, textWhitePaint);
                }
                if (!state.ai[0].analysisComplete) {
                    targetCombat = false;
                    canvas.drawText("> Analyse", screen.screenCenterX+screen.menuWidth, screen.targetShieldDataY, textWhitePaint);
                }
            }
        }

        //draw scan/analyse text, or laser icons and damage
        if (!targetCombat) {
            // Buttons 3 and 4 stand in for Scan and Analyse until both are complete on unit 0.
            if (state.objectiveInteractionRange) {
                canvas.drawText("Scan", screen.hudActionButton3X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
                canvas.drawText("Analyse", screen.hudActionButton4X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
            } else {
                canvas.drawText("Out Of Range", screen.hudActionButton3X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
                canvas.drawText("Out Of Range", screen.hudActionButton4X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
            }
        } else {
            canvas.drawBitmap(bitmaps.iconModLaser, screen.hudActionButton3X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);
            canvas.drawBitmap(bitmaps.iconModLaser, screen.hudActionButton4X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);
            // Damage values go on text row 2, below the laser icons drawn above them.
            canvas.drawText(Integer.toString(tank.laser1Damage), screen.hudActionButton3X + hudTextLeftPad, screen.hudActionBarTextRow2Y, textBluePaint); //get damage values
            canvas.drawText(Integer.toString(tank.laser2Damage), screen.hudActionButton4X + hudTextLeftPad, screen.hudActionBarTextRow2Y, textBluePaint);
        }

        //damage report on top
        if (ui.reportTacticalOpen) {

            //cut the damage value to one decimal place
            String round2 = Double.toString(state.aiDamage);
            // Truncates rather than rounds. For example, "12.3456" becomes "12.3", while "12.0" is
            // too short and stays as it is.
            int round3 = round2.indexOf(".");
            if (round2.length() > round3+2) {
                round2 = round2.substring(0, round3+2);
            }
            canvas.drawText("DMG! - " + round2, screen.hudReportX, screen.damageReportBarY + screen.textMedium, textWhitePaint);
            canvas.drawText("/Units  " + Integer.toString(state.totalAiEngaged), screen.screenCenterX+screen.menuWidth, screen.damageReportBarY + screen.textMedium, textWhitePaint);

            //resist types calculation bars
            double mb = screen.hudShieldBarWidth;
            // Maps a 0..100 percent onto the bar width. With a width of 300, each percent is 3 px,
            // so 40% draws 120 px.
            double multiply = mb / 100;
            double findBiggest = state.takenDamageKinetic;

            //scale the bar height: much smaller than screen size
            int scaledY = screen.menuWidth / 15;
            // Keeps each bar at least 2 px tall on narrow screens. Bars sit on odd multiples of
            // scaledY, with one bar height of gap between them.
            if (scaledY < 2) {
                scaledY = 2;
            }

            if (state.takenDamageElectric > findBiggest) {
                findBiggest = state.takenDamageElectric;

            }
            if (state.takenDamageHeat > findBiggest) {
                findBiggest = state.takenDamageHeat;
            }

            //damage taken bars, scaled to the biggest damage type
            if (state.takenDamageKinetic > 0) {
                // The largest damage type fills the full width and the others scale against it.
                // With a width of 300, kinetic 50 and a largest of 200, this gives 300 / 4 = 75
                // px. The > 0 guard keeps findBiggest / value from dividing by zero.
                int barrier = (int) (mb / (findBiggest / state.takenDamageKinetic));
                canvas.drawRect(0, screen.damageReportBarsY + scaledY, barrier, screen.damageReportBarsY + scaledY*2, whitePaint1);
            }
            if (state.takenDamageElectric > 0) {
                int barrier = (int) (mb / (findBiggest / state.takenDamageElectric));
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*3, barrier, screen.damageReportBarsY + scaledY*4, bluePaint1);
            }
            if (state.takenDamageHeat > 0) {
                int barrier = (int) (mb / (findBiggest / state.takenDamageHeat));
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*5, barrier, screen.damageReportBarsY + scaledY*6, redPaint1);
            }

            //do same for percent, multiply on top here
            if (state.percentKineticResisted > 0) {
                // Unlike the damage bars, resist bars are not relative. A value over 100 draws
                // past the bar width.
                int barrier = (int) (state.percentKineticResisted * multiply);
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*7, barrier, screen.damageReportBarsY + scaledY*8, whitePaint1);
            }
            if (state.percentElectricResisted > 0) {
                int barrier = (int) (state.percentElectricResisted * multiply);
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*9, barrier, screen.damageReportBarsY + scaledY*10, bluePaint1);
            }
            if (state.percentHeatResisted > 0) {
                int barrier = (int) (state.percentHeatResisted * multiply);
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*11, barrier, screen.damageReportBarsY + scaledY*12, redPaint1);
            }

            //if it's heat damage set paint to red
            if (state.incomingHeatDmg) {
                // The colour stays on the shared paint after this call. Nothing in this method
                // resets it.
                paint.setColor(Color.parseColor("#FFFF0000"));
            }
        }
    }

    /**
     * Mining action bar. Until a mining scan completes, buttons 1 and 2 only show text and the
     * lasers show "Waiting...".
     */
    public void drawTacticalMiningHud(Canvas canvas) {

        //draw button layout
        int hudTextLeftPad = screen.hudActionBarTextLeftPad;

        drawActionBar(canvas);

        //draw text
        if (state.miningScanComplete) {

            //scan button
            canvas.drawText("Re-Scan", screen.hudActionButton2X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
            canvas.drawBitmap(bitmaps.iconModPower, screen.hudActionButton1X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);

            // Run counts come from the mining rig's laser lengths.
            String stringLaser1 = Integer.toString(tank.miningRig.mLaser1Length);
            String stringLaser2 = Integer.toString(tank.miningRig.mLaser2Length);
            //add "runs" text
            canvas.drawText("Runs: " + stringLaser1, screen.hudActionButton3X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
            canvas.drawText("Runs: " + stringLaser2, screen.hudActionButton4X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
        }
        else if (!state.miningScanComplete) {
            //scan not done yet
            canvas.drawText("Recharge Energy", screen.hudActionButton1X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
            canvas.drawText("Activate Scan", screen.hudActionButton2X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);

            canvas.drawText("Waiting...", screen.hudActionButton3X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint); //left laser
            canvas.drawText("Waiting...", screen.hudActionButton4X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint); //same for right laser
        }

    }

    public void drawTacticalMap(Canvas canvas) {

        //draw map button and text
        canvas.drawBitmap(bitmaps.mapButton, screen.mapButtonX, 0, draw);
        // Places the label two text heights below the bottom of the map button.
        canvas.drawText("MAP ", screen.mapButtonX, screen.mapButtonHeight+(screen.textMedium*2), textWhitePaint);
    }


    /**
     * Target box, image or resist data, plus the scan countdown. Nothing is drawn when targetEnemy
     * is -1.
     */
    public void drawTacticalTarget(Canvas canvas) {

    //draw target box
        if (state.targetEnemy > -1) {
            // On frame 10 of a missed shot the box is switched off. Because drawTarget is a field,
            // it stays off on later frames too. accuracyRating must not be null here.
            if (state.weaponFiring == 1 && state.laserFrame == 10 && state.accuracyRating.equals("miss")) {
                drawTarget = false;
            }
            boolean drawTargetHud = true;

            // Hiding the box on laser frames 0 and 2 but not 1 makes it blink while firing.
            if (state.targetEnemy > -1 && state.weaponFiring == 1 && (state.laserFrame == 0 || state.laserFrame == 2)) {
                drawTargetHud = false;
            }

            if (drawTarget) {

                if (drawTargetHud) {

                    //draw hud target area
                    int widthTargetHud = screen.menuWidth / 6;
                    canvas.drawBitmap(bitmaps.targetHudBox, screen.targetHudBoxX, screen.targetHudBoxY, draw);
                }

                //if target visual view
                if (ui.tacticalView.equals("targetVisual")) {

                    //draw structure image
                    if (state.ai[state.targetEnemy].type.equals("structure")) {

                        // id indexes both the bitmap array and the width array for its type, so
                        // the two must stay in the same order. A width of 200 with a centre of 540
                        // draws at x 440. A type other than "structure" or "mob" draws nothing.
                        int ref = state.ai[state.targetEnemy].id;
                        Bitmap targetIMG = bitmaps.structureBitmaps[ref];
                        int centerAiImg = screen.structureWidths[ref];
                        int centerX = screen.screenCenterX - centerAiImg / 2;
                        canvas.drawBitmap(targetIMG, centerX, screen.enemyY, draw);
                    }
                    //draw mob image
                    if (state.ai[state.targetEnemy].type.equals("mob")) {

                        int ref = state.ai[state.targetEnemy].id;
                        Bitmap targetIMG = bitmaps.mobBitmaps[ref];
                        int centerAiImg = screen.mobWidths[ref];
                        int centerX = screen.screenCenterX - centerAiImg / 2;
                        canvas.drawBitmap(targetIMG, centerX, screen.enemyY, draw);
                    }

                }
                //if target data view
                else if (ui.tacticalView.equals("targetData")) {

                    // n holds the heat resist shown after "H:".
                    String k = Integer.toString(state.ai[state.targetEnemy].resistK);
                    String e = Integer.toString(state.ai[state.targetEnemy].resistE);
                    String n = Integer.toString(state.ai[state.targetEnemy].resistH);

                    canvas.drawText("Shield Resist:", screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*3), textWhitePaint);
                    canvas.drawText("K: " + k, screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*5), textWhitePaint);
                    canvas.drawText("E: " + e , screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*7), textWhitePaint);
                    canvas.drawText("H: " + n, screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*9), textWhitePaint);

                    //alert the player to the shield link on target 1
                    if (state.targetEnemy == 1) {
                        // Only target 1 carries the shield link, matching the shield check on
                        // ai[1] in drawTacticalCombatHud.
                        canvas.drawText("Shield Link Detected!", screen.targetBoxX +screen.menuWidth, screen.targetBoxY+(screen.textMedium*7), textBluePaint);
                    }

                }

            }

            //draw the scan countdown on target 0 whether the target box is drawn or not
            if (state.targetEnemy == 0) {
                // Runs even when drawTarget is false. Frames 1 to 3 count down from 3 to 1, and
                // any other frame shows only the highlight.
                if (ui.scanningTarget) {

                    //highlight the target being scanned
                    canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxYEnd, bluePaint4);

                    if (state.scanTargetFrame == 1) {
                        canvas.drawText("SCANNING: 3...", screen.targetBoxX+((screen.menuWidth)/2), screen.screenCenterY, textBluePaint);
                    }
                    if (state.scanTargetFrame == 2) {
                        canvas.drawText("SCANNING: 2...", screen.targetBoxX+((screen.menuWidth)/2), screen.screenCenterY, textBluePaint);
                    }
                    if (state.scanTargetFrame == 3) {
                        canvas.drawText("SCANNING: 1...", screen.targetBoxX+((screen.menuWidth)/2), screen.screenCenterY, textBluePaint);
                    }
                }
            }
        }
    }

    /**
     * Target name, distance, position and shield bar, then the cross line and selectors, which are
     * drawn whether or not a target exists.
     */
    public void drawTacticalTargetHud(Canvas canvas) {
        if (state.targetEnemy > -1) {

            String eLevel = "(L" + Integer.toString(state.ai[state.targetEnemy].level) + ") ";
            // The cast drops the fraction, so 12.9 shows as 12.
            String mHealth = Integer.toString((int) state.ai[state.targetEnemy].shieldRemaining);
            String coX = Integer.toString(state.ai[state.targetEnemy].coX);
            String coY = Integer.toString(state.ai[state.targetEnemy].coY);
            String finalCo = coX + "/" + coY;

            //draw general target info in location
            canvas.drawText(eLevel + state.ai[state.targetEnemy].name, screen.hudTargetCol2X, screen.hudTargetData1Y, textWhitePaint);
            canvas.drawText(state.targetDistanceTxt, screen.targetDistanceX, screen.targetDistanceY, textBluePaint);
            canvas.drawText(finalCo, screen.targetDistanceX, screen.targetPosY, textBluePaint);

            //draw target boundary boxes
            canvas.drawRect(screen.hudTargetBorderLeftX, screen.hudTargetBarY, screen.hudTargetBorderLeftXEnd, screen.hudTargetBarYEnd, whitePaint2);
            canvas.drawRect(screen.hudTargetBorderRightX, screen.hudTargetBarY, screen.hudTargetBorderRightXEnd, screen.hudTargetBarYEnd, whitePaint2);

            //draw the shield bar in proportion to the remaining shield
            double multiply = screen.hudTargetBarWidth;
            // The bar length is width × remaining / output. With a width of 200, output 500 and
            // remaining 125, 500 / 125 = 4, so the bar is 50 px. An empty shield draws no bar,
            // which avoids dividing by zero.
            double divide = state.ai[state.targetEnemy].shieldRemaining;
            if (divide > 0) {
                double drawto = state.ai[state.targetEnemy].shieldOutput;
                divide = drawto / divide;

                double add = multiply / divide;
                int k = (int) add;

                canvas.drawRect(screen.hudTargetBarX, screen.hudTargetBarY, screen.hudTargetBarX + k, screen.hudTargetBarYEnd, redPaint1);
            }

        }

        //draw targeting cross line
        canvas.drawRect(0, screen.screenCenterY - 2, screen.targetNextX, screen.screenCenterY + 2, bluePaint3);
        canvas.drawRect(screen.targetNextX2, screen.screenCenterY - 2, screen.width, screen.screenCenterY + 2, bluePaint3);

        //hide the target selectors while firing at a target
        boolean drawTargetSelectors = true;

        // Selectors stay hidden while a selected target is being fired at.
        if (state.targetEnemy > -1 && state.weaponFiring == 1) {
            drawTargetSelectors = false;
        }

        if (drawTargetSelectors) {


            //draw target selection arrows if in range
            if (state.totalTargetsInRange > 0) {
                // The right selector is offset by its width so that its right edge meets
                // targetNextX2.
                canvas.drawBitmap(bitmaps.targetSelectL, screen.targetNextX, screen.targetNextY, draw);
                canvas.drawBitmap(bitmaps.targetSelectR, screen.targetNextX2 - screen.targetSelectorWidth, screen.targetNextY, draw);

                // Enemy icons show only when there is another target to cycle to, or when none is
                // selected yet.
                if (state.totalTargetsInRange > 1 || state.targetEnemy == -1) {

                    //draw enemy icons
                    canvas.drawBitmap(bitmaps.enemyIconL, screen.enemyIconLX, screen.enemyIconY, draw);
                    canvas.drawBitmap(bitmaps.enemyIconR, screen.enemyIconRX, screen.enemyIconY, draw);
                }
            }
            else {

                //draw blue selectors if no nearby targets
                canvas.drawText("No Targets In Range", screen.screenCenterX-(screen.textMedium*5), screen.hudTargetData1Y, textBluePaint);
                canvas.drawBitmap(bitmaps.targetSelectBlueL, screen.targetNextX, screen.targetNextY, draw);
                canvas.drawBitmap(bitmaps.targetSelectBlueR, screen.targetNextX2-screen.targetSelectorWidth, screen.targetNextY, draw);
            }
        }

        //show "Targets In Range" when targets are near and none is selected
        if (!ui.drawTargetSelectionIcon && state.totalTargetsInRange > 0 && state.targetEnemy < 0) {
            canvas.drawText("Targets In Range", screen.hudTargetCol2X, screen.hudTargetData1Y, textWhitePaint);
        }

        //while selecting a target, draw highlight boxes when targets are in range
        if (ui.drawTargetSelectionIcon) {
            // Clearing drawTarget stops drawTacticalTarget from drawing the box during selection.
            // It stays cleared after selection ends.
            drawTarget = false;

            if (state.totalTargetsInRange > 0) {
                if (state.selectFrame == 1) {
                    //draw highlight box alt
                    canvas.drawBitmap(bitmaps.targetHudBox2, screen.targetHudBox2X, screen.targetHudBox2Y, draw);
                }
                if (state.selectFrame == 2) {
                    //draw highlight box alt
                    canvas.drawBitmap(bitmaps.targetHudBox3, screen.targetHudBox3X, screen.targetHudBox3Y, draw);
                }
            }
            //always draw the target bar borders
            canvas.drawRect(screen.hudTargetBorderLeftX, screen.hudTargetBarY, screen.hudTargetBorderLeftXEnd, screen.hudTargetBarYEnd, whitePaint2);
            canvas.drawRect(screen.hudTargetBorderRightX, screen.hudTargetBarY, screen.hudTargetBorderRightXEnd, screen.hudTargetBarYEnd, whitePaint2);
        }

    }

}
