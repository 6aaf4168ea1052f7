package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the game's screens onto a Canvas from the shared Screen layout, Tank state, item catalogue
 * and UI selection. The Paint fields are reused on every frame, and paint is recoloured for each
 * row.
 */
public class GameDraw extends View {
    Bitmaps bitmaps;
    Items items;
    Screen screen;
    Tank tank;
    UiState ui;

    Paint draw = new Paint();
    /**
     * This Paint is changed per row by drawEquipModRows, so every row must set its colour again
     * before it draws text.
     */
    Paint paint = new Paint();
    Paint textBluePaint = new Paint();
    Paint textWhitePaint = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint statsBgPaint = new Paint();

    /* Equipment-mod screen: list header, side buttons, power-drain check and the module rows. */
    public void drawEquipMod(Canvas canvas) {
        // The full-screen fill comes first so it covers whatever the last frame left behind.
        canvas.drawRect(0, 0, screen.width, screen.height, statsBgPaint);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonBackY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonBackY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonNextY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonNextY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonUpY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonUpY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonDownY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonDownY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight, bluePaint4);
        // Separators are 4 px tall. This one lines up the side menu with the status row of the
        // list.
        canvas.drawRect(screen.modListMenuX, screen.modListRowStatusY, screen.modListMenuX + screen.modListButtonWidth, screen.modListRowStatusY + 4, bluePaint4);
        canvas.drawRect(screen.modListCol[0], screen.modListRowTitleY, screen.modListEndX, screen.modListRowTitleY + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRowStatusY, screen.modListEndX, screen.modListRowStatusY + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[0], screen.modListEndX, screen.modListRow[0] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[1], screen.modListEndX, screen.modListRow[1] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[2], screen.modListEndX, screen.modListRow[2] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[3], screen.modListEndX, screen.modListRow[3] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[4], screen.modListEndX, screen.modListRow[4] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[5], screen.modListEndX, screen.modListRow[5] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[6], screen.modListEndX, screen.modListRow[6] + 4, bluePaint3);
        canvas.drawText("TYPE/ICON", screen.modListCol[0], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("NAME", screen.modListCol[1], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("LEVEL", screen.modListCol[2], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("POWER", screen.modListCol[3], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("Remaining Power:", screen.modListCol[1] + (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop, textWhitePaint);
        // This must run before totalPowerRemaining and totalPowerDrain are read below, or they
        // would hold stale values.
        tank.calculatePowerDrain();
        // The value sits 1.5 text heights below its label, truncated to int. For example,
        // textMedium 30 gives an offset of 45.
        canvas.drawText(Integer.toString(tank.totalPowerRemaining), screen.modListCol[1] + (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop + (int)(screen.textMedium * 1.5), textWhitePaint);

        // The panels are drawn before the VIEW and "< MODS" labels so that those labels stay on
        // top.
        canvas.drawRect(screen.modListCol[2], screen.modListRowStatusY + screen.textMedium, screen.modListEndX, screen.height - screen.textMedium, bluePaint4);
        canvas.drawRect(screen.modListCol[0], screen.modListRowStatusY + screen.textMedium, screen.modListCol[1], screen.height - screen.textMedium, bluePaint4);
        canvas.drawText("VIEW", screen.modListCol[3] - (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop + screen.textMedium, textWhitePaint);
        canvas.drawText("< MODS", screen.modListCol[0] + (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop + screen.textMedium, textWhitePaint);
        canvas.drawText("BACK", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonBackY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("NEXT", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonNextY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("UP", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonUpY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("DOWN", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonDownY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("EQUIP", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonActionY + screen.modListPadTop, textWhitePaint);
        // This is the negation of tank.totalPowerDrain. Every fit check below works with this
        // sign-flipped value.
        int totalPowerDrain = -tank.totalPowerDrain, listSize, moduleLevel;
        /* List Modules */
        int moduleListStop;
        // These are separate ifs, not else-if, so only one type string should match. An unknown
        // type draws the frame and headers but no rows and no action outline.
        if (ui.selectedModuleType.equals("power")) { /* POWERDRIVE */
            listSize = items.mods.powerDrives.length;
            drawEquipModRows(canvas, items.mods.powerDrives, listSize);

            // ui.selectedModule is an absolute index into the full module array, not an offset
            // from moduleListStart. It must be within bounds for both the level array and the
            // catalogue.
            moduleLevel = tank.powerDriveLevels[ui.selectedModule];
            // A level above 1 uses scaled stats, and level 1 or below uses the base stats.
            if (moduleLevel > 1) {
                Modules.PowerDrive pDrive = items.mods.powerDrives[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop = pDrive.power;
            } else {
                moduleListStop = items.mods.powerDrives[ui.selectedModule].power;
            }
            // A power drive fits when its power covers the negated drain. For example,
            // tank.totalPowerDrain -30 gives 30, so a drive with power 40 fits (30 <= 40) and one
            // with power 25 does not.
            if (totalPowerDrain <= moduleListStop) { /* SAFE TO EQUIP */
                // The outline is skipped for the drive already equipped, so the EQUIP frame only
                // appears when equipping would change something.
                if (tank.activePowerDrive != ui.selectedModule) {
                    /* Box Action Equip */
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY + screen.modListButtonHeight, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    // The right and bottom bars start at the button's edge and extend 8 px
                    // outward, so the frame is 8 px larger than the button on those sides.
                    canvas.drawRect(screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                }
            }
        }

        if (ui.selectedModuleType.equals("shield")) { /* SHIELD */
            listSize = items.mods.shields.length;
            drawEquipModRows(canvas, items.mods.shields, listSize);

            // This swaps the slot's equipped module for the candidate. It adds the equipped
            // module's power and subtracts the candidate's. For example, 30 + 10 (equipped) - 15
            // (candidate) = 25, and 25 is then checked against the active drive's power.
            moduleListStop = totalPowerDrain + tank.shield.power;
            moduleLevel = tank.shieldLevels[ui.selectedModule];
            if (moduleLevel > 1) {
                Modules.Shield eShield = items.mods.shields[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop -= eShield.power;
            } else {
            moduleListStop -= items.mods.shields[ui.selectedModule].power;
            }
            // This test uses the active power drive, unlike the power branch, which tests the
            // candidate drive itself.
            if (moduleListStop <= tank.powerDrive.power) { /* SAFE TO EQUIP */
                if (tank.activeShield != ui.selectedModule) {
                    /* Box Action Equip */
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY + screen.modListButtonHeight, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                }
            }
        }

        if (ui.selectedModuleType.equals("scanner")) { /* SCANNER */
            listSize = items.mods.scanners.length;
            drawEquipModRows(canvas, items.mods.scanners, listSize);

            moduleListStop = totalPowerDrain + tank.scanner.power;
            moduleLevel = tank.scannerLevels[ui.selectedModule];
            if (moduleLevel > 1) {
                Modules.Scanner eScanner = items.mods.scanners[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop -= eScanner.power;
            } else {
                moduleListStop -= items.mods.scanners[ui.selectedModule].power;
            }
            if (moduleListStop <= tank.powerDrive.power) { /* SAFE TO EQUIP */
                if (tank.activeScanner != ui.selectedModule) {
                    /* Box Action Equip */
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY + screen.modListButtonHeight, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                }
            }
        }

        if (ui.selectedModuleType.equals("rig")) { /* MININGRIG */
            listSize = items.mods.miningRigs.length;
            drawEquipModRows(canvas, items.mods.miningRigs, listSize);

            moduleListStop = totalPowerDrain + tank.miningRig.power;
            moduleLevel = tank.miningRigLevels[ui.selectedModule];
            if (moduleLevel > 1) {
                Modules.MiningRig eRig = items.mods.miningRigs[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop -= eRig.power;
            } else {
                moduleListStop -= items.mods.miningRigs[ui.selectedModule].power;
            }
            if (moduleListStop <= tank.powerDrive.power) { /* SAFE TO EQUIP */
                if (tank.activeRig != ui.selectedModule) {
                    /* Box Action Equip */
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY + screen.modListButtonHeight, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                }
            }
        }

        // Both laser slots share items.mods.lasers and tank.unlockedLasers, but each slot keeps
        // its own level array and active index.
        if (ui.selectedModuleType.equals("laser1")) { /* LASER 1 */
            listSize = items.mods.lasers.length;
            drawEquipModRows(canvas, items.mods.lasers, listSize);

            moduleListStop = totalPowerDrain + tank.laser1.power;
            moduleLevel = tank.laser1Levels[ui.selectedModule];
            if (moduleLevel > 1) {
                Modules.Laser eLaser = items.mods.lasers[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop -= eLaser.power;
            } else {
                moduleListStop -= items.mods.lasers[ui.selectedModule].power;
            }
            if (moduleListStop <= tank.powerDrive.power) { /* SAFE TO EQUIP */
                if (tank.activeLaser1 != ui.selectedModule) {
                    /* Box Action Equip */
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY + screen.modListButtonHeight, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                }
            }
        }

        // The same swap check as laser 1 applies here, but against laser2's equipped module,
        // levels and active index.
        if (ui.selectedModuleType.equals("laser2")) { /* LASER 2 */
            listSize = items.mods.lasers.length;
            drawEquipModRows(canvas, items.mods.lasers, listSize);

            moduleListStop = totalPowerDrain + tank.laser2.power;
            moduleLevel = tank.laser2Levels[ui.selectedModule];
            if (moduleLevel > 1) {
                Modules.Laser eLaser = items.mods.lasers[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop -= eLaser.power;
            } else {
                moduleListStop -= items.mods.lasers[ui.selectedModule].power;
            }
            if (moduleListStop <= tank.powerDrive.power) { /* SAFE TO EQUIP */
                if (tank.activeLaser2 != ui.selectedModule) {
                    /* Box Action Equip */
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY + screen.modListButtonHeight, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                }
            }
        }
    }

    /**
     * Draws up to seven visible rows starting at ui.moduleListStart. The modules array must be the
     * catalogue for ui.selectedModuleType, because names come from it while levels, power and
     * unlock flags are looked up by that type string.
     */
    public void drawEquipModRows(Canvas canvas, Modules[] modules, int listSize) {
        int mlStart = ui.moduleListStart;
        // The cap of 7 matches the seven row positions in screen.modListRow.
        if (listSize > 7) { listSize = 7; }
        // Only the lower bound is clamped. The caller must keep moduleListStart + visible rows <=
        // the array length; otherwise the index i+mlStart throws ArrayIndexOutOfBoundsException.
        // For example, with 10 lasers and 7 rows, the start can be at most 3.
        if (mlStart < 0) { mlStart = 0; }
        for (int i = 0; i < listSize; i++)
        {
            // The highlight is drawn first so the icon and text of the selected row paint over it.
            if (i+mlStart == ui.selectedModule) { /* HIGHLIGHT */
                canvas.drawRect(screen.modListCol[0], screen.modListRow[i], screen.modListEndX, screen.modListRow[i] + screen.modListRowHeight, bluePaint4);
            }

            /* Check if current module is locked */
            boolean moduleRowLocked = false;
            // An unlock value of 0 marks the row locked, and any other value counts as unlocked.
            if (ui.selectedModuleType.equals("power")) {
                if (tank.unlockedPowerDrives[i+mlStart] == 0) { moduleRowLocked = true; }
            }
            if (ui.selectedModuleType.equals("shield")) {
                if (tank.unlockedShields[i+mlStart] == 0) { moduleRowLocked = true; }
            }
            if (ui.selectedModuleType.equals("scanner")) {
                if (tank.unlockedScanners[i+mlStart] == 0) { moduleRowLocked = true; }
            }
            if (ui.selectedModuleType.equals("rig")) {
                if (tank.unlockedMiningRigs[i+mlStart] == 0) { moduleRowLocked = true; }
            }
            if (ui.selectedModuleType.equals("laser1")) {
                if (tank.unlockedLasers[i+mlStart] == 0) { moduleRowLocked = true; }
            }
            if (ui.selectedModuleType.equals("laser2")) {
                if (tank.unlockedLasers[i+mlStart] == 0) { moduleRowLocked = true; }
            }

            // If the type matches none of the branches, the POWER column shows 0.
            int moduleListStop = 0; /* Just initializing the variable before we set it below. */

            int moduleLevel;
            // The default colour is reset on every row so a previous row's active or locked colour
            // does not carry over.
            paint.setColor(Color.parseColor("#ff00ffff"));
            if (ui.selectedModuleType.equals("power")) { /* POWERDRIVE */
                moduleLevel = tank.powerDriveLevels[i+mlStart];
                // Every row calls scaleStats with its level, and the POWER column shows the scaled
                // power.
                Modules.PowerDrive pDrive = items.mods.powerDrives[i+mlStart].scaleStats(moduleLevel);
                moduleListStop = pDrive.power;
                canvas.drawText(Integer.toString(moduleLevel), screen.modListCol[2], screen.modListRow[i] + screen.modListPadTop, textBluePaint);
                // The equipped module of this slot is drawn in white.
                if (i+mlStart == tank.activePowerDrive) { paint.setColor(Color.parseColor("#ffffffff")); }
                canvas.drawBitmap(bitmaps.iconModPower2, screen.modListCol[0], screen.modListRow[i], draw);
            }

            if (ui.selectedModuleType.equals("shield")) { /* SHIELD */
                moduleLevel = tank.shieldLevels[i+mlStart];
                Modules.Shield eShield = items.mods.shields[i+mlStart].scaleStats(moduleLevel);
                moduleListStop = eShield.power;
                canvas.drawText(Integer.toString(moduleLevel), screen.modListCol[2], screen.modListRow[i] + screen.modListPadTop, textBluePaint);
                if (i+mlStart == tank.activeShield) { paint.setColor(Color.parseColor("#ffffffff")); }
                canvas.drawBitmap(bitmaps.iconModShield2, screen.modListCol[0], screen.modListRow[i], draw);
            }

            if (ui.selectedModuleType.equals("scanner")) { /* SCANNER */
                moduleLevel = tank.scannerLevels[i+mlStart];
                Modules.Scanner eScanner = items.mods.scanners[i+mlStart].scaleStats(moduleLevel);
                moduleListStop = eScanner.power;
                canvas.drawText(Integer.toString(moduleLevel), screen.modListCol[2], screen.modListRow[i] + screen.modListPadTop, textBluePaint);
                if (i+mlStart == tank.activeScanner) { paint.setColor(Color.parseColor("#ffffffff")); }
                canvas.drawBitmap(bitmaps.iconModScanner2, screen.modListCol[0], screen.modListRow[i], draw);
            }

            if (ui.selectedModuleType.equals("rig")) { /* MININGRIG */
                moduleLevel = tank.miningRigLevels[i+mlStart];
                Modules.MiningRig eRig = items.mods.miningRigs[i+mlStart].scaleStats(moduleLevel);
                moduleListStop = eRig.power;
                canvas.drawText(Integer.toString(moduleLevel), screen.modListCol[2], screen.modListRow[i] + screen.modListPadTop, textBluePaint);
                if (i+mlStart == tank.activeRig) { paint.setColor(Color.parseColor("#ffffffff")); }
                canvas.drawBitmap(bitmaps.iconModRig2, screen.modListCol[0], screen.modListRow[i], draw);
            }

            // The laser rows use the same icon for both slots.
            if (ui.selectedModuleType.equals("laser1")) { /* LASER 1 */
                moduleLevel = tank.laser1Levels[i+mlStart];
                Modules.Laser eLaser = items.mods.lasers[i+mlStart].scaleStats(moduleLevel);
                moduleListStop = eLaser.power;
                canvas.drawText(Integer.toString(moduleLevel), screen.modListCol[2], screen.modListRow[i] + screen.modListPadTop, textBluePaint);
                if (i+mlStart == tank.activeLaser1) { paint.setColor(Color.parseColor("#ffffffff")); }
                canvas.drawBitmap(bitmaps.iconModLaser2, screen.modListCol[0], screen.modListRow[i], draw);
            }

            if (ui.selectedModuleType.equals("laser2")) { /* LASER 2 */
                moduleLevel = tank.laser2Levels[i+mlStart];
                Modules.Laser eLaser = items.mods.lasers[i+mlStart].scaleStats(moduleLevel);
                moduleListStop = eLaser.power;
                canvas.drawText(Integer.toString(moduleLevel), screen.modListCol[2], screen.modListRow[i] + screen.modListPadTop, textBluePaint);
                if (i+mlStart == tank.activeLaser2) { paint.setColor(Color.parseColor("#ffffffff")); }
                canvas.drawBitmap(bitmaps.iconModLaser2, screen.modListCol[0], screen.modListRow[i], draw);
            }
            // The locked colour is applied last, so a locked row shows the locked colour even if
            // it is the active module.
            if (moduleRowLocked) { /* Change text color based on status of locked or unlocked. */
                paint.setColor(Color.parseColor("#ff2244ff"));
            }

            /* Module Name of the row */
            canvas.drawText(modules[i+mlStart].name, screen.modListCol[1],  screen.modListRow[i] + screen.modListPadTop, paint);
            /* Module Status/Details of the row */
            canvas.drawText(Integer.toString(moduleListStop),  screen.modListCol[3], screen.modListRow[i] + screen.modListPadTop, paint);
        }
    } /* End drawEquipModRows */
}
