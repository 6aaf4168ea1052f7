package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the tactical combat and mining travel screens. Paints are created once and reused every
 * frame, so a colour set on a shared Paint stays until something sets it again.
 */
public class GameDraw extends View {
    Bitmaps bitmaps;
    Screen screen;
    GameState state;
    Tank tank;
    Paint draw = new Paint();
    Paint paint = new Paint();
    Paint textBluePaint = new Paint();
    Paint textWhitePaint = new Paint();
    Paint whitePaint2 = new Paint();
    Paint bluePaint2 = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bloodPaint = new Paint();
    Paint enemyFireCirclePaint = new Paint();
    Paint hudLines;
    Paint laserLines;
    
    
    /**
     * Plays the weapon animation while weaponFiring is 1, keyed by laserFrame. Frames 0 to 2 fade
     * a crosshair, 3 to 9 draw the muzzle flash and beam or shockwave, and 10 draws the hit. If
     * lastAction is neither laser1 nor laser2, the defaults (a white "laser") are used.
     */
    public void drawTacticalWeapons(Canvas canvas){
        String laserType = "laser";
        String laserColor = "white";
        // The Paint fields live across frames, so the beam colour is reset to white on every call.
        // Otherwise the previous shot's colour would carry over when the damage type matches none
        // of the three below.
        laserLines.setColor(Color.parseColor("#FFFFFFFF"));

        if(state.weaponFiring==1) {
            paint.setStyle(Paint.Style.FILL);
            if(state.lastAction.equals("laser1")) {
                laserType = tank.laser1.laserType;
                if (tank.laser1.damageType.equals("kinetic")){
                 laserLines.setColor(Color.parseColor("#FFFFFFFF"));
                 laserColor = "white";
                }
                if (tank.laser1.damageType.equals("heat")){
                    laserLines.setColor(Color.parseColor("#FFFF0055"));
                    laserColor = "red";
                }
                if (tank.laser1.damageType.equals("electric")){
                    laserLines.setColor(Color.parseColor("#FF00FFFF"));
                    laserColor = "blue";
                }
            }

            if(state.lastAction.equals("laser2")) {
                laserType = tank.laser2.laserType;
                if (tank.laser2.damageType.equals("kinetic")){
                    laserLines.setColor(Color.parseColor("#FFFFFFFF"));
                    laserColor = "white";
                }
                if (tank.laser2.damageType.equals("heat")){
                    laserLines.setColor(Color.parseColor("#FFFF0055"));
                    laserColor = "red";
                }
                if (tank.laser2.damageType.equals("electric")){
                    laserLines.setColor(Color.parseColor("#FF00FFFF"));
                    laserColor = "blue";
                }
            }
            // Each crosshair bar is 4 px thick and 2 * crossSize long. A menuWidth of 400 gives
            // crossSize 100, so each bar is 200 px.
            int crossSize = screen.menuWidth / 4;
            if (state.laserFrame == 0) {
                // The alpha drops 0x88, 0x66, 0x44 over frames 0 to 2, so the crosshair fades
                // before the shot.
                paint.setColor(Color.parseColor("#88FFFFFF"));
                canvas.drawRect(screen.screenCenterX-2, screen.screenCenterY-crossSize, screen.screenCenterX+2, screen.screenCenterY + crossSize, paint);
                canvas.drawRect(screen.screenCenterX-crossSize, screen.screenCenterY-2, screen.screenCenterX+crossSize, screen.screenCenterY + 2, paint);
            }
            if (state.laserFrame == 1) {
                paint.setColor(Color.parseColor("#66FFFFFF"));
                canvas.drawRect(screen.screenCenterX-2, screen.screenCenterY-crossSize, screen.screenCenterX+2, screen.screenCenterY + crossSize, paint);
                canvas.drawRect(screen.screenCenterX-crossSize, screen.screenCenterY-2, screen.screenCenterX+crossSize, screen.screenCenterY + 2, paint);
            }
            if (state.laserFrame == 2) {
                paint.setColor(Color.parseColor("#44FFFFFF"));
                canvas.drawRect(screen.screenCenterX-2, screen.screenCenterY-crossSize, screen.screenCenterX+2, screen.screenCenterY + crossSize, paint);
                canvas.drawRect(screen.screenCenterX-crossSize, screen.screenCenterY-2, screen.screenCenterX+crossSize, screen.screenCenterY + 2, paint);
            }
            if (state.laserFrame == 3) {
                if(state.lastAction.equals("laser1")) {
                    if (tank.laser1.damageType.equals("kinetic")){
                        // The flash sits at the bottom of the screen, width/4 above the bottom
                        // edge. For example, 1920 high and 1080 wide gives y = 1920 - 270 = 1650.
                        canvas.drawBitmap(bitmaps.fireFlash, 0, screen.height - screen.width / 4, draw);
                    }
                    if (tank.laser1.damageType.equals("electric")){
                        canvas.drawBitmap(bitmaps.fireFlashE, 0, screen.height - screen.width / 4, draw);
                    }
                    if (tank.laser1.damageType.equals("heat")){
                        canvas.drawBitmap(bitmaps.fireFlashH, 0, screen.height - screen.width / 4, draw);
                    }
                }
                if(state.lastAction.equals("laser2")) {
                    if (tank.laser2.damageType.equals("kinetic")){
                        canvas.drawBitmap(bitmaps.fireFlash, 0, screen.height - screen.width / 4, draw);
                    }if (tank.laser2.damageType.equals("electric")){
                        canvas.drawBitmap(bitmaps.fireFlashE, 0, screen.height - screen.width / 4, draw);
                    }
                    if (tank.laser2.damageType.equals("heat")){
                        canvas.drawBitmap(bitmaps.fireFlashH, 0, screen.height - screen.width / 4, draw);
                    }
                }
                if(laserType.equals("laser")) {
                    if (laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser1White, screen.laserX, screen.laserY, draw);
                    }
                    if (laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser1Blue, screen.laserX, screen.laserY, draw);
                    }
                    if (laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser1Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            if(state.laserFrame==4){
              if(laserType.equals("laser")) {
                  if(laserColor.equals("white")) {
                      canvas.drawBitmap(bitmaps.laser2White, screen.laserX, screen.laserY, draw);
                  }
                  if(laserColor.equals("blue")) {
                      canvas.drawBitmap(bitmaps.laser2Blue, screen.laserX, screen.laserY, draw);
                  }
                  if(laserColor.equals("red")) {
                      canvas.drawBitmap(bitmaps.laser2Red, screen.laserX, screen.laserY, draw);
                  }
              }
                // A shockwave is drawn only on frames 4, 6 and 8 and skipped on 5 and 7, so it
                // flickers. Laser types other than "laser" and "shockwave" draw nothing here.
                if(laserType.equals("shockwave")) {
                   drawShockwave(canvas, laserColor);
                }
            }
            if(state.laserFrame==5){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser3White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser3Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser3Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            if(state.laserFrame==6){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser4White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser4Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser4Red, screen.laserX, screen.laserY, draw);
                    }
                }
                if(laserType.equals("shockwave")) {
                    drawShockwave(canvas, laserColor);
                }
            }

            if(state.laserFrame==7){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser5White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser5Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser5Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            if(state.laserFrame==8){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser6White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser6Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser6Red, screen.laserX, screen.laserY, draw);
                    }
                }
                if(laserType.equals("shockwave")) {
                    drawShockwave(canvas, laserColor);
                }
            }

            if(state.laserFrame==9){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser7White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser7Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser7Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            if(state.laserFrame==10){
                // The hit effects appear only when the shot's accuracy was rated "hit". A miss
                // shows an empty frame 10.
                if(state.accuracyRating.equals("hit")) {
                    // The critical flash is drawn first so the explosion and hit marker sit on top
                    // of it. Its height/4 offset centres a bitmap that is height/2 square.
                    if(state.criticalDamage){
                        canvas.drawBitmap(bitmaps.criticalFlash, screen.screenCenterX-screen.height/4, screen.screenCenterY-screen.height/4, draw);
                    }
                    canvas.drawBitmap(bitmaps.explosion1, screen.screenCenterX-screen.menuWidth/2, screen.screenCenterY-screen.menuWidth/2, draw);
                    canvas.drawBitmap(bitmaps.combatHit, screen.screenCenterX-screen.map1CellSize/2, screen.screenCenterY-screen.map1CellSize/2, draw);
                }
            }


        }
    }

    /**
     * Shockwave bitmaps start at x = 0 and span the screen at shockwaveY. A colour other than
     * white, blue or red draws nothing.
     */
    public void drawShockwave(Canvas canvas, String laserColor){
        if(laserColor.equals("white")) {
            canvas.drawBitmap(bitmaps.shockwaveWhite, 0, screen.shockwaveY, draw);
        }
        if(laserColor.equals("blue")) {
            canvas.drawBitmap(bitmaps.shockwaveBlue, 0, screen.shockwaveY, draw);
        }
        if(laserColor.equals("red")) {
            canvas.drawBitmap(bitmaps.shockwaveRed, 0, screen.shockwaveY, draw);
        }
    }

    /**
     * Draws the recharge turn in two passes keyed by rechargeAnimationFrame. The first pass draws
     * the charge dots, status text and cloak, and the second draws the enemy's return fire and
     * shield hits on top.
     */
    public void drawTacticalRechargeActions(Canvas canvas) {
        int chargeIconSize = screen.menuWidth/4;
        if (state.rechargeAnimationFrame == 0) {
            // The three dots form a triangle pointing up on frames 0, 2 and 3 and pointing down on
            // frame 1, which makes the charge indicator flip.
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawBitmap(bitmaps.tankCloak2, 0, 0, draw);
        }
        if (state.rechargeAnimationFrame == 1) {
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            // Status text is placed at a fixed 50 px left of hudReportX, whatever the screen
            // density.
            canvas.drawText("Recharging...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
            canvas.drawBitmap(bitmaps.tankCloak1, 0, 0, draw);
        }
        if (state.rechargeAnimationFrame == 2) {
            // hudLines is a shared field, so this red stays set for every later draw that uses it
            // until it is recoloured.
            hudLines.setColor(Color.parseColor("#FFFF0000"));
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawText("Recharging...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
            canvas.drawBitmap(bitmaps.tankCloak2, 0, 0, draw);
        }
        if (state.rechargeAnimationFrame == 3) {
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawText("Decloaking...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
        }
        if (state.rechargeAnimationFrame == 4) {
            canvas.drawText("Cooldown...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
        }
        if (state.rechargeAnimationFrame == 5) {
            canvas.drawText("Cooldown...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
        }

        // Muzzle flash point of the targeted enemy, in screen coordinates
        int flashPointX = 0;
        int flashPointY = 0;
        int i = screen.menuWidth/4;
        // When targetEnemy is -1 the flash point stays at (0,0). Frames 4 to 8 below test only
        // targetEnemyEngaged, so engaged must only be set while a target exists, or the effects
        // land in the corner.
        if(state.targetEnemy>-1){
            // The enemy bitmap's left edge is the centre X minus half its width, and the per-mob
            // offset is added to that. For example, centreX 540, mob width 300 and flash X 120
            // give 540 - 150 + 120 = 510. The mob id must be a valid index into mobWidths,
            // mobFlashX and mobFlashY.
            flashPointX = (screen.screenCenterX - screen.mobWidths[state.ai[state.targetEnemy].id] / 2) + screen.mobFlashX[state.ai[state.targetEnemy].id];
            flashPointY = screen.enemyY+screen.mobFlashY[state.ai[state.targetEnemy].id];

        }


        if(state.rechargeAnimationFrame==0) {
        }
        if(state.rechargeAnimationFrame==1){
        }

        if(state.rechargeAnimationFrame==4){
            if(state.targetEnemyEngaged) {
                // This recolours the shared paint without drawing with it. drawTacticalWeapons
                // sets its own colour on paint before using it.
                paint.setColor(Color.parseColor("#FFFF0000"));
                canvas.drawBitmap(bitmaps.flashPointRed2, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                // The enemy fire ring grows over frames 4, 6 and 8, with radius menuWidth/4, then
                // /3, then /2.
                canvas.drawCircle(flashPointX, flashPointY, screen.menuWidth / 4, enemyFireCirclePaint);
            }
        }

        if(state.rechargeAnimationFrame==5) {
            hudLines.setColor(Color.parseColor("#FFFF0000"));
            if (state.targetEnemyEngaged) {
                canvas.drawBitmap(bitmaps.flashPointRed1, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                // The red overlay is centred on screen with radius width/2, so it reaches both
                // side edges.
                canvas.drawCircle(screen.screenCenterX, screen.screenCenterY, screen.width / 2, bloodPaint);
            }
        }

        if(state.rechargeAnimationFrame==6){
            if(state.targetEnemyEngaged) {
                canvas.drawCircle(flashPointX, flashPointY, screen.map1CellSize / 7, whitePaint2);
                canvas.drawBitmap(bitmaps.flashPoint, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                canvas.drawCircle(flashPointX, flashPointY, screen.menuWidth / 3, enemyFireCirclePaint);
            }
        }

        if(state.rechargeAnimationFrame==7){
            if(state.targetEnemyEngaged) {
                paint.setColor(Color.parseColor("#FFFF0000"));
                canvas.drawBitmap(bitmaps.flashPointRed2, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
            }
        }
        if(state.rechargeAnimationFrame==8) {
            hudLines.setColor(Color.parseColor("#FFFF0000"));
            if (state.targetEnemyEngaged) {
                canvas.drawCircle(flashPointX, flashPointY, screen.map1CellSize / 7, whitePaint2);
                canvas.drawBitmap(bitmaps.flashPoint, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                canvas.drawCircle(flashPointX, flashPointY, screen.menuWidth / 2, enemyFireCirclePaint);
            }
        }

        // The shield-hit frames appear only when the enemy actually dealt damage this turn.
        if(state.aiDamage>0){
            if(state.rechargeAnimationFrame==9){
                canvas.drawBitmap(bitmaps.tankShieldHit1, 0, 0, draw);
            }
            if(state.rechargeAnimationFrame==10){
                canvas.drawBitmap(bitmaps.tankShieldHit2, 0, 0, draw);
            }
        }



        if(state.rechargeAnimationFrame==7){

        }
        if(state.rechargeAnimationFrame==8){

        }
        if(state.rechargeAnimationFrame==9){

        }
        if(state.rechargeAnimationFrame==10){

        }
        if(state.rechargeAnimationFrame==11){

        }



    }




    /**
     * The mission frame is drawn first so the scan text and button are painted over it. When
     * activeSite is "on", only the frame is shown.
     */
    public void drawMiningTravel(Canvas canvas){
        drawMissionFrame(canvas);
        int col1X = screen.miningScreenSidePanelWidth/10;
        // The value column starts two thirds across the side panel, cast down to whole pixels. A
        // 600 px panel gives 400.
        int col2X = (int)(screen.miningScreenSidePanelWidth/1.5);
        // Rows are 1.5 text heights apart. Labels use rows 3, 5 and 7, which leaves a blank row
        // between entries. For example, textMedium 40 gives 60 px rows at offsets 180, 300 and
        // 420.
        int txtRowSize = (int)(screen.textMedium * 1.5);

        if(!state.activeSite.equals("on")) {
            canvas.drawText("Searching for mining site...", screen.siteScanTravelButtonX, screen.miningScreenY, textWhitePaint);
            canvas.drawText("ID", screen.mapX+txtRowSize, screen.miningScreenY + (txtRowSize*3), textBluePaint);
            // localSite is used directly as an index into world.sites below, so it must be in
            // range whenever no site is active.
            canvas.drawText(Integer.toString(state.localSite), screen.mapX+txtRowSize, screen.miningScreenY + (txtRowSize*5), textBluePaint);

            canvas.drawText("Range(KM):", screen.siteScanTravelButtonX, screen.miningScreenY+(txtRowSize*3), textWhitePaint);
            canvas.drawText(Integer.toString(state.localSiteRange), screen.siteScanTravelButtonX + col2X, screen.miningScreenY+(txtRowSize*3), textBluePaint);

            canvas.drawText("Type:", screen.siteScanTravelButtonX, screen.miningScreenY+(txtRowSize*5), textWhitePaint);
            canvas.drawText(state.world.sites[state.localSite].resourceType, screen.siteScanTravelButtonX + col2X, screen.miningScreenY+(txtRowSize*5), textBluePaint);

            canvas.drawText("Resource:", screen.siteScanTravelButtonX, screen.miningScreenY+(txtRowSize*7), textWhitePaint);
            canvas.drawText(state.world.sites[state.localSite].resource, screen.siteScanTravelButtonX + col2X, screen.miningScreenY+(txtRowSize*7), textBluePaint);

            canvas.drawRect(screen.siteScanTravelButtonX, screen.siteScanTravelButtonY, screen.siteScanTravelButtonXEnd, screen.siteScanTravelButtonYEnd, bluePaint3);
            // The label is inset by col1X and placed two rows below the button's top edge, inside
            // the rectangle drawn just above.
            canvas.drawText("Travel to site", screen.siteScanTravelButtonX+col1X, screen.siteScanTravelButtonY+(txtRowSize*2), textWhitePaint);
        }
    }


}
