package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/*
 * Drawing routines for the cargo panel and the modules panel, which paint resource counts,
 * module slots, power figures and module names onto the canvas.
 */
public class GameDraw extends View {

    Paint draw = new Paint();
    Paint paint = new Paint();

    Paint bluePaint1 = new Paint();
    Paint bluePaint3 = new Paint();

    Paint statsBgPaint = new Paint();

    Paint modsPanelBgPaint = new Paint();

    Paint textBluePaint = new Paint();

    Paint textWhitePaint = new Paint();

    Screen screen; // holds dynamic values based on screen dimensions
    Bitmaps bitmaps;
    Items items;
    Tank tank;
    UiState ui;

    public void drawCargo(Canvas canvas) {
        // The background is painted first because later draws overwrite earlier ones. Moving it
        // down would hide everything drawn before it.
        canvas.drawRect(screen.actionX, 0, screen.width, screen.height, statsBgPaint) ;  // menu background
        // This is a 4 px bar whose bottom edge is statsTextRow0Y + statsTextRowHeight/2, the same
        // y where every tab highlight ends.
        canvas.drawRect(screen.actionX, (screen.statsTextRow0Y + screen.statsTextRowHeight/2) - 4, screen.width, screen.statsTextRow0Y + screen.statsTextRowHeight/2, bluePaint3) ;  // underline of the title row
        canvas.drawText("RESOURCES", screen.statsTextTitleCol1X, screen.statsTextRow0Y, textWhitePaint); canvas.drawText("Metals", screen.statsTextTitleCol2X + screen.statsTitleTextPad, screen.statsTextRow0Y, textWhitePaint);
        canvas.drawText("Crystals", screen.statsTextTitleCol3X + screen.statsTitleTextPad, screen.statsTextRow0Y, textWhitePaint); canvas.drawText("Blueprints", screen.statsTextTitleCol4X + screen.statsTitleTextPad, screen.statsTextRow0Y, textWhitePaint);
        // This draws 7 separators, each 4 px tall and centred on a multiple of cargoRowHeight.
        // With cargoRowHeight 100 they cover y 98..102 up to 598..602, and the first one (-2..2)
        // is half off the top edge.
        for (int j = 0; j < 7; j++) { // create line separators
            canvas.drawRect(screen.actionX, screen.cargoRowHeight *j -2, screen.width, screen.cargoRowHeight *j +2, paint);  // row separator line
        }
        // Credits are anchored to the bottom-right corner: x = width - 3 * menuWidth, y = height -
        // 2 * textMedium. With width 1920, menuWidth 200 and textMedium 30, that is (1320, 1020).
        canvas.drawText("Credits: " + Integer.toString(tank.cargo.credits),screen.width -screen.menuWidth *3, screen.height -(screen.textMedium *2),textWhitePaint);

        // The tabs are matched by exact, case-sensitive string. A null activeCargoTab throws here.
        // Any other value leaves only the header, separators and credits on screen.
        if (ui.activeCargoTab.equals("metals")) {
            // This is drawn after the title underline and in the same paint, so it merges with the
            // underline under this tab's column. It spans from the top of the screen down to the
            // underline's bottom edge.
            canvas.drawRect(screen.statsTextTitleCol2X, 0, screen.statsTextTitleCol3X, screen.statsTextRow0Y + screen.statsTextRowHeight / 2, bluePaint3);  // active tab highlight
            canvas.drawText("Catalium",screen.cargoCol1X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textWhitePaint) ;
            canvas.drawText("Diotium",screen.cargoCol1X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textWhitePaint);
            canvas.drawText("Radionite",screen.cargoCol1X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textWhitePaint);

            canvas.drawText(Integer.toString(tank.cargo.catalium), screen.cargoCol3X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.diotium), screen.cargoCol3X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.radionite), screen.cargoCol3X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textBluePaint);

            canvas.drawBitmap(bitmaps.iconMetal,  screen.cargoIconX,(screen.cargoRow1Y) +  screen.resourceIconMarginTop ,draw);
            canvas.drawBitmap(bitmaps.iconMetal2,  screen.cargoIconX,(screen.cargoRow2Y) +  screen.resourceIconMarginTop ,draw);
            canvas.drawBitmap(bitmaps.iconMetal3,  screen.cargoIconX,(screen.cargoRow3Y) +  screen.resourceIconMarginTop,draw);
        }
        if (ui.activeCargoTab.equals("crystals"))  {
            canvas.drawRect(screen.statsTextTitleCol3X,0, screen.statsTextTitleCol4X, screen.statsTextRow0Y + screen.statsTextRowHeight / 2, bluePaint3);  // active tab highlight

            canvas.drawText("Cyon Gemstone",screen.cargoCol1X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textWhitePaint) ;
            canvas.drawText("Neo Gemstone",screen.cargoCol1X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textWhitePaint);
            canvas.drawText("Fire Gemstone",screen.cargoCol1X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textWhitePaint);

            canvas.drawText(Integer.toString(tank.cargo.cyongem), screen.cargoCol3X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.neogem), screen.cargoCol3X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.firegem), screen.cargoCol3X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textBluePaint);

            canvas.drawBitmap(bitmaps.iconCrystal,  screen.cargoIconX,(screen.cargoRow1Y) +  screen.resourceIconMarginTop ,draw);
            canvas.drawBitmap(bitmaps.iconCrystal2,  screen.cargoIconX,(screen.cargoRow2Y) +  screen.resourceIconMarginTop ,draw);
            canvas.drawBitmap(bitmaps.iconCrystal3,  screen.cargoIconX,(screen.cargoRow3Y) +  screen.resourceIconMarginTop,draw);
        }
        // Blueprints use five rows (cargoRow1Y to cargoRow5Y), while the metal and crystal tabs
        // use three.
        if (ui.activeCargoTab.equals("blueprints")) {
            // The last tab's highlight runs to the screen's right edge instead of a next column's
            // x.
            canvas.drawRect(screen.statsTextTitleCol4X,0, screen.width, screen.statsTextRow0Y + screen.statsTextRowHeight / 2, bluePaint3);  // active tab highlight

            canvas.drawText("Power Drive Blueprints",screen.cargoCol1X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textWhitePaint) ;
            canvas.drawText("Shield Blueprints",screen.cargoCol1X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textWhitePaint);
            canvas.drawText("Scanner Blueprints",screen.cargoCol1X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textWhitePaint);
            canvas.drawText("Mining Rig Blueprints",screen.cargoCol1X, (screen.cargoRow4Y) +  screen.cargoTextPadTop,textWhitePaint);
            canvas.drawText("Laser Blueprints",screen.cargoCol1X, (screen.cargoRow5Y) +  screen.cargoTextPadTop,textWhitePaint);

            canvas.drawText(Integer.toString(tank.cargo.powerBlueprints), screen.cargoCol3X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.shieldBlueprints), screen.cargoCol3X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.scannerBlueprints), screen.cargoCol3X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.miningRigBlueprints), screen.cargoCol3X, (screen.cargoRow4Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.laserBlueprints), screen.cargoCol3X, (screen.cargoRow5Y) +  screen.cargoTextPadTop,textBluePaint);
        }
    }

    public void drawMods(Canvas canvas) {
        // The background must come first, as in drawCargo, or it covers the buttons and text.
        canvas.drawRect(screen.actionX, 0, screen.width, screen.height, statsBgPaint);  // fill rect
        // drawText takes the baseline as y, so adding the text height to a row's y lowers the text
        // so it sits inside the row instead of above it.
        int textHeightM = screen.textMedium;
        // drawBitmap places the top-left corner, so this sets the button's top menuButtonHeight
        // above the bottom edge. The button labels below are positioned from modsButtonY instead.
        canvas.drawBitmap(bitmaps.uiButton1, screen.modsViewModButtonX, screen.height -screen.menuButtonHeight,draw);
        canvas.drawBitmap(bitmaps.uiButton2, screen.modsEquipNewButtonX, screen.height -screen.menuButtonHeight,draw);

        canvas.drawText("View / Upgrade", screen.modsViewModButtonX + screen.modsButtonTextPadX, screen.modsButtonY + screen.modsButtonTextPadY + textHeightM, textWhitePaint);
        canvas.drawText("Equip New", screen.modsEquipNewButtonX + screen.modsButtonTextPadX, screen.modsButtonY +screen.modsButtonTextPadY +textHeightM, textWhitePaint);

        canvas.drawText("Total Power:",screen.modsPowerCol1X, screen.modsPowerRow1Y + textHeightM,textWhitePaint); canvas.drawText("Power Drain:",screen.modsPowerCol1X, screen.modsPowerRow2Y + textHeightM,textWhitePaint); canvas.drawText("Remaining:",screen.modsPowerCol1X, screen.modsPowerRow3Y + textHeightM,textWhitePaint);
        // Total Power shows the power drive's power, the same figure drawn as PW in the power
        // drive panel.
        canvas.drawText(Integer.toString(tank.powerDrive.power), screen.modsPowerCol2X, screen.modsPowerRow1Y + textHeightM,textBluePaint);
        canvas.drawText(Integer.toString(tank.totalPowerDrain), screen.modsPowerCol2X, screen.modsPowerRow2Y + textHeightM,textBluePaint);
        canvas.drawText(Integer.toString(tank.totalPowerRemaining), screen.modsPowerCol2X, screen.modsPowerRow3Y + textHeightM,textBluePaint);

// module panel layout values
        int C1X = screen.modsC1X, C2X = screen.modsC2X, C1X2 = screen.modsC1XEnd, C2X2 = screen.modsC2XEnd;
        int R1Y = screen.modsR1Y, R2Y = screen.modsR2Y, R3Y = screen.modsR3Y, R1Y2 = screen.modsR1YEnd, R2Y2 = screen.modsR2YEnd, R3Y2 = screen.modsR3YEnd;
        int pIC1X = screen.modsPanelIconX,  pIC1Y = screen.modsPanelIconY, pTC1X = screen.modsPanelTextC1X, pTC2X = screen.modsPanelTextC2X, pTC3X = screen.modsPanelTextC3X, pTC4X = screen.modsPanelTextC4X;
        int pTR1Y = screen.modsPanelR1Y, pTR2Y = screen.modsPanelR2Y, pTR3Y = screen.modsPanelR3Y, pTPadY = screen.modsPanelTextPadY;

        // border around the selected module panel
        if (ui.selectedModuleType.equals("power")) {
            // Each frame is 2 px wide and lies wholly outside the panel rectangle. The top and
            // bottom bars span C1X-2 to C1X2+2 so they cover the corners, and the panel fill drawn
            // later never hides them. A null selectedModuleType throws here; an unmatched value
            // draws no frame.
            canvas.drawRect(C1X-2, R1Y-2,C1X2+2, R1Y, bluePaint1);  // top
            canvas.drawRect(C1X-2, R1Y2,C1X2+2, R1Y2+2, bluePaint1);    // bottom
            canvas.drawRect(C1X-2, R1Y-2,C1X, R1Y2+2, bluePaint1);  // left
            canvas.drawRect(C1X2, R1Y-2,C1X2+2, R1Y2+2, bluePaint1);    // right
        }
        if (ui.selectedModuleType.equals("shield")) {
            canvas.drawRect(C2X-2, R1Y-2,C2X2+2, R1Y, bluePaint1);  // top
            canvas.drawRect(C2X-2, R1Y2,C2X2+2, R1Y2+2, bluePaint1);    // bottom
            canvas.drawRect(C2X-2, R1Y-2,C2X, R1Y2+2, bluePaint1);  // left
            canvas.drawRect(C2X2, R1Y-2,C2X2+2, R1Y2+2, bluePaint1);    // right
        }
        if (ui.selectedModuleType.equals("scanner")) {
            canvas.drawRect(C1X-2, R2Y-2,C1X2+2, R2Y, bluePaint1);  // top
            canvas.drawRect(C1X-2, R2Y2,C1X2+2, R2Y2+2, bluePaint1);    // bottom
            canvas.drawRect(C1X-2, R2Y-2,C1X, R2Y2+2, bluePaint1);  // left
            canvas.drawRect(C1X2, R2Y-2,C1X2+2, R2Y2+2, bluePaint1);    // right
        }
        if (ui.selectedModuleType.equals("rig")) {
            canvas.drawRect(C2X-2, R2Y-2,C2X2+2, R2Y, bluePaint1);  // top
            canvas.drawRect(C2X-2, R2Y2,C2X2+2, R2Y2+2, bluePaint1);    // bottom
            canvas.drawRect(C2X-2, R2Y-2,C2X, R2Y2+2, bluePaint1);  // left
            canvas.drawRect(C2X2, R2Y-2,C2X2+2, R2Y2+2, bluePaint1);    // right
        }
        if (ui.selectedModuleType.equals("laser1")) {
            canvas.drawRect(C1X-2, R3Y-2,C1X2+2, R3Y, bluePaint1);  // top
            canvas.drawRect(C1X-2, R3Y2,C1X2+2, R3Y2+2, bluePaint1);    // bottom
            canvas.drawRect(C1X-2, R3Y-2,C1X, R3Y2+2, bluePaint1);  // left
            canvas.drawRect(C1X2, R3Y-2,C1X2+2, R3Y2+2, bluePaint1);    // right
        }
        if (ui.selectedModuleType.equals("laser2")) {
            canvas.drawRect(C2X-2, R3Y-2,C2X2+2, R3Y, bluePaint1);  // top
            canvas.drawRect(C2X-2, R3Y2,C2X2+2, R3Y2+2, bluePaint1);    // bottom
            canvas.drawRect(C2X-2, R3Y-2,C2X, R3Y2+2, bluePaint1);  // left
            canvas.drawRect(C2X2, R3Y-2,C2X2+2, R3Y2+2, bluePaint1);    // right
        }

        // The six panel fills follow the same 2x3 grid the frames use: C1X/C2X with their End
        // values give the columns, and R1Y..R3Y with theirs give the rows.
        canvas.drawRect(C1X,R1Y,C1X2,R1Y2,modsPanelBgPaint);
        canvas.drawRect(C1X,R2Y,C1X2,R2Y2,modsPanelBgPaint);
        canvas.drawRect(C1X,R3Y,C1X2,R3Y2,modsPanelBgPaint);
        canvas.drawRect(C2X,R1Y,C2X2,R1Y2,modsPanelBgPaint);
        canvas.drawRect(C2X,R2Y,C2X2,R2Y2,modsPanelBgPaint);
        canvas.drawRect(C2X,R3Y,C2X2,R3Y2,modsPanelBgPaint);

        canvas.drawBitmap(bitmaps.iconModPower, C1X+pIC1X, R1Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModShield, C2X+pIC1X, R1Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModScanner, C1X+pIC1X, R2Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModRig, C2X+pIC1X, R2Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModLaser, C1X+pIC1X, R3Y +pIC1Y,draw);
        // Both laser slots show the same icon.
        canvas.drawBitmap(bitmaps.iconModLaser, C2X+pIC1X, R3Y +pIC1Y,draw);

        // Each panel has three text rows: the title on pTR1Y, the module name on pTR2Y and the
        // LV/PW labels on pTR3Y. The values are drawn later on the same rows, at pTC2X and pTC4X.
        canvas.drawText("Power Drive:",C1X+pTC1X, R1Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C1X+pTC1X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C1X+pTC3X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Shield:",C2X+pTC1X, R1Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C2X+pTC1X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C2X+pTC3X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Scanner:",C1X+pTC1X, R2Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C1X+pTC1X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C1X+pTC3X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Mining Rig:",C2X+pTC1X, R2Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C2X+pTC1X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C2X+pTC3X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Laser 1:",C1X+pTC1X, R3Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C1X+pTC1X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C1X+pTC3X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Laser 2:",C2X+pTC1X, R3Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C2X+pTC1X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C2X+pTC3X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);



        // Each level array is indexed by the slot's active index, so it must hold at least activeX
        // + 1 entries. An out-of-range index throws ArrayIndexOutOfBoundsException and aborts the
        // rest of the panel.
        String powerDriveLV = Integer.toString(tank.powerDriveLevels[tank.activePowerDrive]); String shieldLV = Integer.toString(tank.shieldLevels[tank.activeShield]); String scannerLV = Integer.toString(tank.scannerLevels[tank.activeScanner]);
        String rigLV = Integer.toString(tank.miningRigLevels[tank.activeRig]); String laser1LV = Integer.toString(tank.laser1Levels[tank.activeLaser1]); String laser2LV = Integer.toString(tank.laser2Levels[tank.activeLaser2]);

        String markupPowerDrive = items.mods.powerDrives[tank.activePowerDrive].name;
        String markupShield = items.mods.shields[tank.activeShield].name;
        String markupScanner = items.mods.scanners[tank.activeScanner].name;
        String markupRig =  items.mods.miningRigs[tank.activeRig].name;
        // Both laser slots look up names in the same lasers array, so activeLaser1 and
        // activeLaser2 must each be a valid index into it. They may be equal.
        String markupLaser1 = items.mods.lasers[tank.activeLaser1].name;
        String markupLaser2 = items.mods.lasers[tank.activeLaser2].name;

        // The level and power values share row pTR3Y with the LV: and PW: labels and sit just
        // right of them.
        canvas.drawText(markupPowerDrive,C1X+pTC1X, R1Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(powerDriveLV,C1X+pTC2X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.powerDrive.power),C1X+pTC4X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupShield,C2X+pTC1X, R1Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(shieldLV,C2X+pTC2X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.shield.power),C2X+pTC4X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupScanner,C1X+pTC1X, R2Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(scannerLV,C1X+pTC2X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.scanner.power),C1X+pTC4X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupRig,C2X+pTC1X, R2Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(rigLV,C2X+pTC2X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.miningRig.power),C2X+pTC4X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupLaser1,C1X+pTC1X, R3Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(laser1LV,C1X+pTC2X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.laser1.power),C1X+pTC4X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupLaser2,C2X+pTC1X, R3Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(laser2LV,C2X+pTC2X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.laser2.power),C2X+pTC4X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
    }

}
