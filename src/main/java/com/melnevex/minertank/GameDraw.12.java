package com.melnevex.minertank;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Android View that draws the module detail screen for the currently selected tank module. The
 * fields tank, bitmaps, screen, state, ui and items are assigned from outside this file and must
 * all be non-null before drawViewMod runs.
 */
public class GameDraw extends View {

    // Store objects
    Tank tank;
    Bitmaps bitmaps;
    Screen screen;
    GameState state;
    Paint draw = new Paint();
    Paint paint = new Paint();
    Paint textWhitePaint = new Paint();
    UiState ui;
    Items items;

    // Color
    Paint statsBgPaint = new Paint();
    Paint bluePaint4 = new Paint();
    Paint bluePaint5 = new Paint();

    /**
     * Paints one frame of the module screen: background, frame and buttons for the current preview
     * mode, then the stat block for the selected module type. Everything is recomputed from the
     * tank levels and the module definitions on every call, so nothing is cached between frames.
     */
    public void drawViewMod(Canvas canvas) {
        // The full-screen background goes first so that every later call paints over it. Moving it
        // lower would hide whatever was already drawn.
        canvas.drawRect(0, 0, screen.width, screen.height, statsBgPaint);
        canvas.drawBitmap(bitmaps.modulePanelHeader, screen.moduleGridX[0], 0, draw);
        // The next four rectangles are 4-pixel strips along the top, bottom, left and right edges
        // of the module frame.
        canvas.drawRect(screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameY + 4, bluePaint4);
        canvas.drawRect(screen.moduleFrameX, screen.moduleFrameYEnd, screen.moduleFrameXEnd, screen.moduleFrameYEnd - 4, bluePaint4);
        canvas.drawRect(screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameX + 4, screen.moduleFrameYEnd, bluePaint4);
        canvas.drawRect(screen.moduleFrameXEnd - 4, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameYEnd, bluePaint4);
        // This band is drawn after the frame strips, so it sits on top of them where the two
        // overlap.
        canvas.drawRect(screen.moduleFrameX, screen.modulePanelSubtitleY, screen.moduleFrameXEnd, screen.modulePanelSubtitleYEnd, bluePaint5);

        // Downgrade preview mode
        if (state.moduleLevelUpgrade == -1) {
            canvas.drawText("MODULE PREVIEW DOWNGRADE", screen.moduleTitleCol1X, screen.moduleTitleRow2Y + screen.textMedium, textWhitePaint);

            canvas.drawRect(screen.moduleButtonColX, screen.moduleButton1Y, screen.moduleButtonColXEnd, screen.moduleButton1YEnd, bluePaint4);
            canvas.drawRect(screen.moduleButtonColX, screen.moduleButton2Y, screen.moduleButtonColXEnd, screen.moduleButton2YEnd, bluePaint4);
            canvas.drawText("BACK", screen.moduleButtonColX+screen.textMedium, screen.moduleButton1Y+screen.textMedium, textWhitePaint);
            canvas.drawText("CRAFT", screen.moduleButtonColX+screen.textMedium, screen.moduleButton2Y+screen.textMedium, textWhitePaint);

        }
        // A value of 0 is the plain view of the installed level. It has three bitmap buttons
        // instead of two, and its labels sit two text heights down rather than one.
        if (state.moduleLevelUpgrade == 0) {

            if (state.canUpgradeModule) {
                paint.setColor(Color.parseColor("#660066AA"));
            }
            if (state.canDowngradeModule) {
                paint.setColor(Color.parseColor("#660066AA"));
            }
            canvas.drawBitmap(bitmaps.uiButton3, screen.moduleButtonColX, screen.moduleButton1Y, draw);
            canvas.drawBitmap(bitmaps.uiButton4, screen.moduleButtonColX, screen.moduleButton2Y, draw);
            canvas.drawBitmap(bitmaps.uiButton4, screen.moduleButtonColX, screen.moduleButton3Y, draw);
            canvas.drawText("BACK", screen.moduleButtonColX+screen.textMedium, screen.moduleButton1Y+(screen.textMedium*2), textWhitePaint);
            canvas.drawText("Upgrade: LV?", screen.moduleButtonColX+screen.textMedium, screen.moduleButton2Y+(screen.textMedium*2), textWhitePaint);
            canvas.drawText("Downgrade: LV?", screen.moduleButtonColX+screen.textMedium, screen.moduleButton3Y+(screen.textMedium*2), textWhitePaint);
        }
        // Upgrade mode
        if (state.moduleLevelUpgrade == 1) {
            canvas.drawText("MODULE PREVIEW UPGRADE", screen.moduleTitleCol1X, screen.moduleTitleRow2Y, textWhitePaint);

            canvas.drawBitmap(bitmaps.uiButton3, screen.moduleButtonColX, screen.moduleButton1Y, draw);
            canvas.drawBitmap(bitmaps.uiButton4, screen.moduleButtonColX, screen.moduleButton2Y, draw);
            canvas.drawText("BACK", screen.moduleButtonColX+screen.textMedium, screen.moduleButton1Y+screen.textMedium, textWhitePaint);
            canvas.drawText("CRAFT", screen.moduleButtonColX+screen.textMedium, screen.moduleButton2Y+screen.textMedium, textWhitePaint);
        }

        // The module type is matched by exact string comparison, so a value that matches none of
        // the six names draws only the frame and buttons. A null selectedModuleType throws a
        // NullPointerException here.
        if (ui.selectedModuleType.equals("power")) {
            // ui.selectedModule indexes both the definition array in items.mods and the tank's
            // level array for the same type. It must be a valid index in both.
            String name = items.mods.powerDrives[ui.selectedModule].name;
            String power = Integer.toString(items.mods.powerDrives[ui.selectedModule].power);
            String level = Integer.toString(tank.powerDriveLevels[ui.selectedModule]);
            String energyOutput = Integer.toString(items.mods.powerDrives[ui.selectedModule].energyOutput);
            String energyRechargeAmount = Integer.toString(items.mods.powerDrives[ui.selectedModule].pointsRecharged);
            // Recharge time is always the base value. It is not replaced by a scaled value and not
            // reset at level 0.
            String energyRechargeTime = Double.toString(items.mods.powerDrives[ui.selectedModule].rechargeTime);

            // This is the level being previewed. For example, an installed level of 3 gives 4 in
            // upgrade mode, 2 in downgrade mode and 3 in the plain view.
            int moduleToScale = tank.powerDriveLevels[ui.selectedModule];
            if (state.moduleLevelUpgrade == -1) {
                moduleToScale = tank.powerDriveLevels[ui.selectedModule] - 1;
            }
            if (state.moduleLevelUpgrade == 1) {
                moduleToScale = tank.powerDriveLevels[ui.selectedModule] + 1;
            }
            // The LEVEL field shows the previewed level, not the installed one.
            level = Integer.toString(moduleToScale);
            // At level 0 the stats are forced to zero. The name and recharge time still show their
            // base values.
            if (moduleToScale == 0) {
                power = Integer.toString(0);
                energyOutput = Integer.toString(0);
                energyRechargeAmount = Integer.toString(0);
            }
            // Only levels 2 through 10 are scaled. Level 1, and any value outside 0 to 10, keeps
            // the unscaled base stats read above. scaleStats returns a separate object, and only
            // its fields are read.
            if (moduleToScale > 1 && moduleToScale < 11) {
              Modules.PowerDrive powerDrive = items.mods.powerDrives[ui.selectedModule].scaleStats(moduleToScale);
              power = Integer.toString(powerDrive.power);
              energyOutput = Integer.toString(powerDrive.energyOutput);
              energyRechargeAmount = Integer.toString(powerDrive.pointsRecharged);
            }

            canvas.drawBitmap(bitmaps.iconModPower, screen.moduleIconX, screen.moduleIconY, draw);

            // The y passed to drawText is the text baseline. Adding textMedium moves the text down
            // so that it sits inside its row.
            canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText("POWER", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

            canvas.drawText("TYPE:", screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Power Module", screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);

            canvas.drawText("Energy Output:", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Recharge Amount:", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            // Row 4 is left empty for this type. Each label and its value must use the same row
            // field to stay aligned.
            canvas.drawText("Recharge Time:", screen.moduleStatsCol1X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);


            canvas.drawText(energyOutput, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyRechargeAmount, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyRechargeTime + " (min)", screen.moduleStatsCol2X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);

        }
        if (ui.selectedModuleType.equals("shield")) {
            String name = items.mods.shields[ui.selectedModule].name;
            String power = Integer.toString(items.mods.shields[ui.selectedModule].power);
            String level = Integer.toString(tank.shieldLevels[ui.selectedModule]);
            // Shield points and recharge amount are doubles, so a base value prints with a decimal
            // part, such as "5.0".
            String shieldPoints = Double.toString(items.mods.shields[ui.selectedModule].shieldPointOutput);
            String rechargeAmount = Double.toString(items.mods.shields[ui.selectedModule].shieldRechargeAmount);
            String energyDrain = Integer.toString(items.mods.shields[ui.selectedModule].energyDrain);
            String resistK = Integer.toString(items.mods.shields[ui.selectedModule].resistKinetic);
            String resistE = Integer.toString(items.mods.shields[ui.selectedModule].resistElectric);
            String resistH = Integer.toString(items.mods.shields[ui.selectedModule].resistHeat);

            int moduleToScale = tank.shieldLevels[ui.selectedModule];
            if (state.moduleLevelUpgrade == -1) {
                moduleToScale = tank.shieldLevels[ui.selectedModule] - 1;
            }
            if (state.moduleLevelUpgrade == 1) {
                moduleToScale = tank.shieldLevels[ui.selectedModule] + 1;
            }
            level = Integer.toString(moduleToScale);
            if (moduleToScale == 0) {
                power = Integer.toString(0);
                // Integer.toString gives "0" here, not "0.0", so at level 0 these two fields are
                // formatted differently from their base and scaled values.
                shieldPoints = Integer.toString(0);
                rechargeAmount = Integer.toString(0);
                energyDrain = Integer.toString(0);
                resistK = Integer.toString(0);
                resistE = Integer.toString(0);
                resistH = Integer.toString(0);
            }
            if (moduleToScale > 1 && moduleToScale < 11) {
              // The same 2 to 10 range applies as for the other types. Level 1 shows the base
              // shield values unchanged.
              Modules.Shield shield = items.mods.shields[ui.selectedModule].scaleStats(moduleToScale);
              power = Integer.toString(shield.power);
              shieldPoints = Double.toString(shield.shieldPointOutput);
              rechargeAmount = Double.toString(shield.shieldRechargeAmount);
              energyDrain = Integer.toString(shield.energyDrain);
              resistK = Integer.toString(shield.resistKinetic);
              resistE = Integer.toString(shield.resistElectric);
              resistH = Integer.toString(shield.resistHeat);
            }

            canvas.drawBitmap(bitmaps.iconModShield, screen.moduleIconX, screen.moduleIconY, draw);

            canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText("POWER", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

            canvas.drawText("TYPE:", screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Shield Points:", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Recharge Amount:", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Energy Drain", screen.moduleStatsCol1X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Resist Kinetic", screen.moduleStatsCol1X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Resist Electric", screen.moduleStatsCol1X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Resist Heat", screen.moduleStatsCol1X, screen.moduleStatsRow7Y + screen.textMedium, textWhitePaint);

            // The type label is written as a fixed word, separately from the name drawn earlier.
            canvas.drawText("Shield", screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText(shieldPoints, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(rechargeAmount, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyDrain, screen.moduleStatsCol2X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText(resistK, screen.moduleStatsCol2X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
            canvas.drawText(resistE, screen.moduleStatsCol2X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);
            canvas.drawText(resistH, screen.moduleStatsCol2X, screen.moduleStatsRow7Y + screen.textMedium, textWhitePaint);

        }
        if (ui.selectedModuleType.equals("scanner")) {
            String name = items.mods.scanners[ui.selectedModule].name;
            String power = Integer.toString(items.mods.scanners[ui.selectedModule].power);
            String level = Integer.toString(tank.scannerLevels[ui.selectedModule]);
            String siteScanEnergyDrain = Integer.toString(items.mods.scanners[ui.selectedModule].siteScanEnergyDrain);
            String siteScanStrength = Integer.toString(items.mods.scanners[ui.selectedModule].siteScanStrength);

            int moduleToScale = tank.scannerLevels[ui.selectedModule];
            if (state.moduleLevelUpgrade == -1) {
                moduleToScale = tank.scannerLevels[ui.selectedModule] - 1;
            }
            if (state.moduleLevelUpgrade == 1) {
                moduleToScale = tank.scannerLevels[ui.selectedModule] + 1;
            }
            level = Integer.toString(moduleToScale);
            if (moduleToScale == 0) {
                power = Integer.toString(0);
                siteScanEnergyDrain = Integer.toString(0);
                siteScanStrength = Integer.toString(0);
            }
            if (moduleToScale > 1 && moduleToScale < 11) {
              Modules.Scanner scanner = items.mods.scanners[ui.selectedModule].scaleStats(moduleToScale);
              power = Integer.toString(scanner.power);
              siteScanEnergyDrain = Integer.toString(scanner.siteScanEnergyDrain);
              siteScanStrength = Integer.toString(scanner.siteScanStrength);
            }

            canvas.drawBitmap(bitmaps.iconModScanner, screen.moduleIconX, screen.moduleIconY, draw);

            canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText("POWER", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

            canvas.drawText("TYPE:", screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Site Scan Energy Drain:", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Site Scan Strength:", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);

            canvas.drawText("Scanner", screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText(siteScanEnergyDrain, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(siteScanStrength, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);

        }
        // The rig stat block has no TYPE row. The metal extraction figures use row 1 instead.
        if (ui.selectedModuleType.equals("rig")) {
            String name = items.mods.miningRigs[ui.selectedModule].name;
            String power = Integer.toString(items.mods.miningRigs[ui.selectedModule].power);
            String level = Integer.toString(tank.miningRigLevels[ui.selectedModule]);
            String metalExtraction = Integer.toString(items.mods.miningRigs[ui.selectedModule].metalExtraction);
            String laser1Length = Integer.toString(items.mods.miningRigs[ui.selectedModule].mLaser1Length);
            String laser1EnergyDrain = Integer.toString(items.mods.miningRigs[ui.selectedModule].mLaser1EnergyDrain);
            String crystalExtraction = Integer.toString(items.mods.miningRigs[ui.selectedModule].crystalExtraction);
            String laser2Length = Integer.toString(items.mods.miningRigs[ui.selectedModule].mLaser2Length);
            String laser2EnergyDrain = Integer.toString(items.mods.miningRigs[ui.selectedModule].mLaser2EnergyDrain);

            int moduleToScale = tank.miningRigLevels[ui.selectedModule];
            if (state.moduleLevelUpgrade == -1) {
                moduleToScale = tank.miningRigLevels[ui.selectedModule] - 1;
            }
            if (state.moduleLevelUpgrade == 1) {
                moduleToScale = tank.miningRigLevels[ui.selectedModule] + 1;
            }
            level = Integer.toString(moduleToScale);
            if (moduleToScale == 0) {
                power = Integer.toString(0);
                metalExtraction = Integer.toString(0);
                laser1Length = Integer.toString(0);
                laser1EnergyDrain = Integer.toString(0);
                crystalExtraction = Integer.toString(0);
                laser2Length = Integer.toString(0);
                laser2EnergyDrain = Integer.toString(0);
            }
            if (moduleToScale > 1 && moduleToScale < 11) {
                // Both laser lengths and both energy drains come from the scaled rig object. The
                // installed lasers' own levels are not used.
                Modules.MiningRig miningRig = items.mods.miningRigs[ui.selectedModule].scaleStats(moduleToScale);
                power = Integer.toString(miningRig.power);
                metalExtraction = Integer.toString(miningRig.metalExtraction);
                laser1Length = Integer.toString(miningRig.mLaser1Length);
                laser1EnergyDrain = Integer.toString(miningRig.mLaser1EnergyDrain);
                crystalExtraction = Integer.toString(miningRig.crystalExtraction);
                laser2Length = Integer.toString(miningRig.mLaser2Length);
                laser2EnergyDrain = Integer.toString(miningRig.mLaser2EnergyDrain);
            }


            canvas.drawBitmap(bitmaps.iconModRig, screen.moduleIconX, screen.moduleIconY, draw);

            canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText("POWER", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

            canvas.drawText("Metal Extraction:", screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Laser1 Length:", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Laser1 Energy Drain:", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Crystal Extraction:", screen.moduleStatsCol1X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Laser2 Length:", screen.moduleStatsCol1X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Laser2 Energy Drain:", screen.moduleStatsCol1X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

            canvas.drawText(metalExtraction, screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText(laser1Length, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(laser1EnergyDrain, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText(crystalExtraction, screen.moduleStatsCol2X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText(laser2Length, screen.moduleStatsCol2X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
            canvas.drawText(laser2EnergyDrain, screen.moduleStatsCol2X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

        }
        // laser1 and laser2 share the items.mods.lasers definitions but read separate level
        // arrays. The same definition index can therefore show different levels in the two slots.
        if (ui.selectedModuleType.equals("laser1")) {
            String name = items.mods.lasers[ui.selectedModule].name;
            String power = Integer.toString(items.mods.lasers[ui.selectedModule].power);
            String level = Integer.toString(tank.laser1Levels[ui.selectedModule]);
            // The damage type is always taken from the base definition. It is not zeroed at level
            // 0 or changed by scaling.
            String damageType = items.mods.lasers[ui.selectedModule].damageType;
            String damage = Integer.toString(items.mods.lasers[ui.selectedModule].damage);
            String energyDrain = Integer.toString(items.mods.lasers[ui.selectedModule].energyDrain);
            String range = Integer.toString(items.mods.lasers[ui.selectedModule].optimalRange);

            int moduleToScale = tank.laser1Levels[ui.selectedModule];
            if (state.moduleLevelUpgrade == -1) {
                moduleToScale = tank.laser1Levels[ui.selectedModule] - 1;
            }
            if (state.moduleLevelUpgrade == 1) {
                moduleToScale = tank.laser1Levels[ui.selectedModule] + 1;
            }
            level = Integer.toString(moduleToScale);
            if (moduleToScale == 0) {
                power = Integer.toString(0);
                damage = Integer.toString(0);
                energyDrain = Integer.toString(0);
                range = Integer.toString(0);
            }
            // Range and energy drain are assigned in a different order than they are drawn. Since
            // each one is a separate string, the order makes no difference to the output.
            if (moduleToScale > 1 && moduleToScale < 11) {
                Modules.Laser laser = items.mods.lasers[ui.selectedModule].scaleStats(moduleToScale);
                power = Integer.toString(laser.power);
                damage = Integer.toString(laser.damage);
                range = Integer.toString(laser.optimalRange);
                energyDrain = Integer.toString(laser.energyDrain);

            }

            canvas.drawBitmap(bitmaps.iconModLaser, screen.moduleIconX, screen.moduleIconY, draw);

            canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText("POWER", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

            canvas.drawText("TYPE:", screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Damage Type", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Damage:", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Energy Drain", screen.moduleStatsCol1X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            // Range is placed on row 6, leaving row 5 empty. The value drawn below uses the same
            // row so the two stay aligned.
            canvas.drawText("Range", screen.moduleStatsCol1X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

            canvas.drawText("Laser", screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText(damageType, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(damage, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyDrain, screen.moduleStatsCol2X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText(range, screen.moduleStatsCol2X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

        }
        // This block matches laser1 except that the level comes from tank.laser2Levels. Any change
        // to one laser block usually needs the same change in the other.
        if (ui.selectedModuleType.equals("laser2")) {
            String name = items.mods.lasers[ui.selectedModule].name;
            String power = Integer.toString(items.mods.lasers[ui.selectedModule].power);
            String level = Integer.toString(tank.laser2Levels[ui.selectedModule]);
            String damageType = items.mods.lasers[ui.selectedModule].damageType;
            String damage = Integer.toString(items.mods.lasers[ui.selectedModule].damage);
            String energyDrain = Integer.toString(items.mods.lasers[ui.selectedModule].energyDrain);
            String range = Integer.toString(items.mods.lasers[ui.selectedModule].optimalRange);

            int moduleToScale = tank.laser2Levels[ui.selectedModule];
            if (state.moduleLevelUpgrade == -1) {
                moduleToScale = tank.laser2Levels[ui.selectedModule] - 1;
            }
            if (state.moduleLevelUpgrade == 1) {
                moduleToScale = tank.laser2Levels[ui.selectedModule] + 1;
            }
            level = Integer.toString(moduleToScale);
            if (moduleToScale == 0) {
                power = Integer.toString(0);
                damage = Integer.toString(0);
                energyDrain = Integer.toString(0);
                range = Integer.toString(0);
            }
            if (moduleToScale > 1 && moduleToScale < 11) {
                // The scaled values come from the shared laser definition at the laser2 level.
                // This may differ from what the laser1 slot shows for the same index.
                Modules.Laser laser = items.mods.lasers[ui.selectedModule].scaleStats(moduleToScale);
                power = Integer.toString(laser.power);
                damage = Integer.toString(laser.damage);
                range = Integer.toString(laser.optimalRange);
                energyDrain = Integer.toString(laser.energyDrain);
            }

            canvas.drawBitmap(bitmaps.iconModLaser, screen.moduleIconX, screen.moduleIconY, draw);

            canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText("POWER", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

            canvas.drawText("TYPE:", screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Damage Type", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Damage:", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Energy Drain", screen.moduleStatsCol1X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Range", screen.moduleStatsCol1X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

            canvas.drawText("Laser", screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText(damageType, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(damage, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyDrain, screen.moduleStatsCol2X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText(range, screen.moduleStatsCol2X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

        }

    }

}
