package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

// Draws the stats panel and the guide screens, using the shared screen layout, tank state and UI state.
public class GameDraw extends View {
    Screen screen;        // screen: width, height, layout
    Tank tank;            // tank: data transfer
    /**
     * All three references are used on every draw call, so they must be set before drawStats or
     * drawGuide runs.
     */
    UiState ui;

    // styles
    Paint paint = new Paint();
    Paint textBluePaint = new Paint();
    Paint textWhitePaint = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint statsBgPaint = new Paint();

    /**
     * Fills the stats panel from actionX to the right edge and shows the tab named by ui.statsTab.
     * The strings are compared exactly, so a value other than "combat" or "tech" draws only the
     * title row and no body. A null statsTab throws before any text is drawn.
     */
    public void drawStats (Canvas canvas) {
        // Paint order matters: the background first, then the tab highlight, then text. Each later
        // draw covers the earlier ones, so moving this below the text would hide it.
        canvas.drawRect(screen.actionX,0,screen.width,screen.height,statsBgPaint);  // main background

        // A 4 px strip ending half a row below the title baseline. With statsTextRow0Y 60 and
        // statsTextRowHeight 40 it spans y 76 to 80. Integer division drops an odd half pixel.
        canvas.drawRect(screen.actionX,(screen.statsTextRow0Y + screen.statsTextRowHeight / 2) - 4, 
        screen.width, screen.statsTextRow0Y + screen.statsTextRowHeight / 2,bluePaint3);     // title underline
        // The active tab is filled from the top edge down to the underline's bottom, so it joins
        // the underline. The STATS column has no branch and is never highlighted.
        if (ui.statsTab.equals("combat")) {
            canvas.drawRect(screen.statsMenuCol2X,0,screen.statsMenuCol3X,(screen.statsTextRow0Y + screen.statsTextRowHeight / 2),bluePaint3);
        }
        if (ui.statsTab.equals("tech")) {
            // Tech is the last tab, so its highlight runs to the panel's right edge rather than to
            // a column start.
            canvas.drawRect(screen.statsMenuCol3X,0,screen.width,(screen.statsTextRow0Y + screen.statsTextRowHeight / 2),bluePaint3);
        }

        // title
        canvas.drawText("STATS",(screen.statsMenuCol1X + screen.statsTextLeftMargin),screen.statsTextRow0Y,textBluePaint);
        canvas.drawText("Combat",(screen.statsMenuCol2X + screen.statsTextLeftMargin),screen.statsTextRow0Y,textBluePaint);
        canvas.drawText("Tech",(screen.statsMenuCol3X + screen.statsTextLeftMargin),screen.statsTextRow0Y,textBluePaint);
        
        if (ui.statsTab.equals("combat")) {
            canvas.drawText("Systems/Defensive:",screen.statsTextCol1X,screen.statsTextRow1Y,textWhitePaint);
            canvas.drawText("Weapons/Lasers",screen.statsTextCol3X,screen.statsTextRow1Y,textWhitePaint);

            paint.setColor(Color.parseColor("#FF00AAFF"));
            canvas.drawText("Power Output",screen.statsTextCol1X,screen.statsTextRow3Y,textWhitePaint);   
            canvas.drawText("Energy Output",screen.statsTextCol1X,screen.statsTextRow4Y,textWhitePaint);
            canvas.drawText("Energy Recharge",screen.statsTextCol1X,screen.statsTextRow5Y,textWhitePaint);
            canvas.drawText("Shield Output",screen.statsTextCol1X,screen.statsTextRow6Y,textWhitePaint);
            canvas.drawText("Shield Recharge",screen.statsTextCol1X,screen.statsTextRow7Y,textWhitePaint);
            canvas.drawText("Shield Resists",screen.statsTextCol1X,screen.statsTextRow8Y,textWhitePaint);
            canvas.drawText( "L1 Damage",screen.statsTextCol3X,screen.statsTextRow3Y,textWhitePaint);
            canvas.drawText("L1 Rate",screen.statsTextCol3X,screen.statsTextRow4Y,textWhitePaint);
            canvas.drawText("L1 Type",screen.statsTextCol3X,screen.statsTextRow5Y,textWhitePaint);
            canvas.drawText("L2 Damage",screen.statsTextCol3X,screen.statsTextRow6Y,textWhitePaint);
            canvas.drawText("L2 Rate",screen.statsTextCol3X,screen.statsTextRow7Y,textWhitePaint);
            canvas.drawText("L2 Type",screen.statsTextCol3X,screen.statsTextRow8Y,textWhitePaint);

            // draw numbers
            paint.setColor(Color.parseColor("#FF44FFFF"));
            // Values go in column 2 next to the labels in column 1, and in column 4 next to column
            // 3. Each value shares its label's row Y.
            canvas.drawText(Integer.toString(tank.powerDrive.power),screen.statsTextCol2X,screen.statsTextRow3Y, textBluePaint);
            canvas.drawText(Integer.toString(tank.powerDrive.energyOutput),screen.statsTextCol2X,screen.statsTextRow4Y,textBluePaint);
            // These three use Double.toString, so whole values still show a fraction, 2.0 as
            // "2.0". Magnitudes of 10^7 and above switch to exponent form, 12000000.0 as "1.2E7",
            // which can widen the column.
            canvas.drawText(Double.toString(tank.powerDrive.pointsRecharged),screen.statsTextCol2X,screen.statsTextRow5Y,textBluePaint);
            canvas.drawText(Double.toString(tank.shield.shieldPointOutput),screen.statsTextCol2X,screen.statsTextRow6Y,textBluePaint);
            canvas.drawText(Double.toString(tank.shield.shieldRechargeAmount),screen.statsTextCol2X,screen.statsTextRow7Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.shield.resistKinetic),screen.statsTextCol2X,screen.statsTextRow8Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser1.damage),screen.statsTextCol4X,screen.statsTextRow3Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser1.energyDrain),screen.statsTextCol4X,screen.statsTextRow4Y,textBluePaint);
            // damageType is drawn as it stands, without conversion.
            canvas.drawText(tank.laser1.damageType,screen.statsTextCol4X,screen.statsTextRow5Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser2.damage),screen.statsTextCol4X,screen.statsTextRow6Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser2.energyDrain),screen.statsTextCol4X,screen.statsTextRow7Y,textBluePaint);
            canvas.drawText(tank.laser2.damageType,screen.statsTextCol4X,screen.statsTextRow8Y,textBluePaint);
        }

        if (ui.statsTab.equals("tech")) {
            canvas.drawText("Scanning-:",screen.statsTextCol1X,screen.statsTextRow1Y,textWhitePaint);
            canvas.drawText("Mining",screen.statsTextCol3X,screen.statsTextRow1Y,textWhitePaint);

            paint.setColor(Color.parseColor("#FF00AAFF"));
            canvas.drawText("Site Scan Energy Drain:",screen.statsTextCol1X,screen.statsTextRow3Y,textWhitePaint);   
            canvas.drawText("Site Scan Strength",screen.statsTextCol1X,screen.statsTextRow4Y,textWhitePaint);

            canvas.drawText("Metal Extraction",screen.statsTextCol3X,screen.statsTextRow3Y,textWhitePaint);   
            canvas.drawText("laser1Length",screen.statsTextCol3X,screen.statsTextRow4Y,textWhitePaint);
            canvas.drawText("laser1Efficiency",screen.statsTextCol3X,screen.statsTextRow5Y,textWhitePaint);
            canvas.drawText("Crystal Extraction",screen.statsTextCol3X,screen.statsTextRow6Y,textWhitePaint);
            canvas.drawText("laser2Length",screen.statsTextCol3X,screen.statsTextRow7Y,textWhitePaint);
            canvas.drawText("laser2Efficiency",screen.statsTextCol3X,screen.statsTextRow8Y,textWhitePaint);

            // draw numbers
            paint.setColor(Color.parseColor("#FF44FFFF"));
            canvas.drawText(Integer.toString(tank.scanner.siteScanEnergyDrain),screen.statsTextCol2X,screen.statsTextRow3Y, textBluePaint);
            canvas.drawText(Integer.toString(tank.scanner.siteScanStrength),screen.statsTextCol2X,screen.statsTextRow4Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.miningRig.metalExtraction),screen.statsTextCol4X,screen.statsTextRow3Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.miningRig.mLaser1Length),screen.statsTextCol4X,screen.statsTextRow4Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.miningRig.mLaser1EnergyDrain),screen.statsTextCol4X,screen.statsTextRow5Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.miningRig.crystalExtraction),screen.statsTextCol4X,screen.statsTextRow6Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.miningRig.mLaser2Length),screen.statsTextCol4X,screen.statsTextRow7Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.miningRig.mLaser2EnergyDrain),screen.statsTextCol4X,screen.statsTextRow8Y,textBluePaint);
        }
    }

    /**
     * Draws the guide page named by ui.guidePageOpen. The names are matched exactly; an unmatched
     * name leaves only the panel background and the title row. A null name throws at the first
     * comparison.
     */
    public void drawGuide(Canvas canvas) {
        canvas.drawText("GUIDE",screen.statsTextTitleCol1X,screen.statsTextRow0Y,textWhitePaint);
        canvas.drawRect(screen.actionX,screen.guideTitleRowY,screen.width,screen.guideTitleRowYEnd,bluePaint4);    // sub-header
        // A 2 px strip directly under the sub-header. With guideTitleRowYEnd 100 it covers y 100
        // to 102.
        canvas.drawRect(screen.actionX,screen.guideTitleRowYEnd,screen.width,screen.guideTitleRowYEnd + 2,bluePaint3);    // dark border

        // On topic pages this fill spans the whole panel height from actionX. It covers anything
        // already drawn inside that area, including the sub-header and border above. Only what
        // follows stays visible there. The main page draws no background of its own here.
        if(!ui.guidePageOpen.equals("guideMain")) { 
            canvas.drawRect(screen.actionX,0,screen.width,screen.height,statsBgPaint);
        }

        if(ui.guidePageOpen.equals("guideMain")) { 
            // Header
            canvas.drawText("Miner Tank Manual",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            // drawText positions by baseline, so adding textMedium drops the glyphs one text
            // height below the row's top. Without it they would rise above the row.
            canvas.drawText("Select Topic:",screen.guideHomeButton1X,(screen.guideHomeTextRow1Y + screen.textMedium),textWhitePaint);

            // Buttons
            canvas.drawRect(screen.guideHomeButton1X,screen.guideHomeButton1Y,screen.guideHomeButton1XEnd,screen.guideHomeButton1YEnd,bluePaint4);
            canvas.drawRect(screen.guideHomeButton2X,screen.guideHomeButton2Y,screen.guideHomeButton2XEnd,screen.guideHomeButton2YEnd,bluePaint4);
            canvas.drawRect(screen.guideHomeButton3X,screen.guideHomeButton3Y,screen.guideHomeButton3XEnd,screen.guideHomeButton3YEnd,bluePaint4);
            canvas.drawRect(screen.guideHomeButton4X,screen.guideHomeButton4Y,screen.guideHomeButton4XEnd,screen.guideHomeButton4YEnd,bluePaint4);
            // The close button uses bluePaint3, unlike the four topic buttons on bluePaint4, so it
            // stands apart from them.
            canvas.drawRect(screen.guideHomeCloseButtonX,screen.guideHomeCloseButtonY,screen.guideHomeCloseButtonXEnd,screen.guideHomeCloseButtonYEnd,bluePaint3);
            // Text
            canvas.drawText("Missions And Travel",(screen.guideHomeButton1X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton1Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Modules And Upgrades",(screen.guideHomeButton2X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton2Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Combat",(screen.guideHomeButton3X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton3Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Mining",(screen.guideHomeButton4X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton4Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Return To Game",(screen.guideHomeCloseButtonX + screen.guideHomeButtonPadLeft),(screen.guideHomeCloseButtonY + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);

        }

        if(ui.guidePageOpen.equals("missionsAndTravel")) { 
            canvas.drawText("Missions And Travel",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            // Every topic page puts its own title in title column 2 and the return label in title
            // column 4, on the same title row as "GUIDE".
            canvas.drawText("Return To Main Screen",screen.statsTextTitleCol4X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);

            canvas.drawText("Use the scanner to locate missions",screen.guidePageTxtCol1X,(screen.guidePageTxtRow1Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Each mission contains one objective and multiple targets",screen.guidePageTxtCol1X,(screen.guidePageTxtRow2Y + screen.textMedium),textWhitePaint);
            canvas.drawText("You can select what range from objective to travel to",screen.guidePageTxtCol1X,(screen.guidePageTxtRow3Y + screen.textMedium),textWhitePaint);

            // Row 4 is skipped to leave a blank line between the two groups of text.
            canvas.drawText("Use the map to move around manually",screen.guidePageTxtCol1X,(screen.guidePageTxtRow5Y + screen.textMedium),textWhitePaint);
            canvas.drawText("The map contains auto travel coordinates",screen.guidePageTxtCol1X,(screen.guidePageTxtRow6Y + screen.textMedium),textWhitePaint);
            canvas.drawText("The mining scanner also contains travel functionality",screen.guidePageTxtCol1X,(screen.guidePageTxtRow7Y + screen.textMedium),textWhitePaint);

        }

        if(ui.guidePageOpen.equals("modulesAndUpgrades")) { 
            canvas.drawText("Modules And Upgrades",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            canvas.drawText("Return To Main Screen",screen.statsTextTitleCol4X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);

            canvas.drawText("There are 5 types of module types available",screen.guidePageTxtCol1X,(screen.guidePageTxtRow1Y + screen.textMedium),textWhitePaint);
            canvas.drawText("You have 2 Laser slots of the same type",screen.guidePageTxtCol1X,(screen.guidePageTxtRow2Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Each module type has several modules available",screen.guidePageTxtCol1X,(screen.guidePageTxtRow3Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Unlock more modules by finding blueprints from missions",screen.guidePageTxtCol1X,(screen.guidePageTxtRow4Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Upgrade or downgrade modules in the mods screen",screen.guidePageTxtCol1X,(screen.guidePageTxtRow5Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Modules can take damage and be downgraded",screen.guidePageTxtCol1X,(screen.guidePageTxtRow6Y + screen.textMedium),textWhitePaint);

        }

        if(ui.guidePageOpen.equals("combat")) { 
            canvas.drawText("Combat",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            canvas.drawText("Return To Main Screen",screen.statsTextTitleCol4X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);

            canvas.drawText("Targets appear at mission locations and randomly on the map",screen.guidePageTxtCol1X,(screen.guidePageTxtRow1Y + screen.textMedium),textWhitePaint);
            canvas.drawText("They are visible on the map and tactical hud:",screen.guidePageTxtCol1X,(screen.guidePageTxtRow2Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Enemy targets appear as red on the map",screen.guidePageTxtCol1X,(screen.guidePageTxtRow3Y + screen.textMedium),textWhitePaint);

            // Row 4 is left empty here as well, to split the page into two groups.
            canvas.drawText("Engage targets using lasers on the action HUD",screen.guidePageTxtCol1X,(screen.guidePageTxtRow5Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Using Lasers and the Shield costs energy.",screen.guidePageTxtCol1X,(screen.guidePageTxtRow6Y + screen.textMedium),textWhitePaint);         
            canvas.drawText("When you recharge energy, enemy targets have time to perform actions",screen.guidePageTxtCol1X,(screen.guidePageTxtRow7Y + screen.textMedium),textWhitePaint);
        }

        if(ui.guidePageOpen.equals("mining")) { 
            canvas.drawText("Mining",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            canvas.drawText("Return To Main Screen",screen.statsTextTitleCol4X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);

            // This page fills rows 1 to 7 with no gap, so any new line needs a row beyond 7.
            canvas.drawText("Sites can be found on the map or through the mining interface",screen.guidePageTxtCol1X,(screen.guidePageTxtRow1Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Use the map to move on top of a site",screen.guidePageTxtCol1X,(screen.guidePageTxtRow2Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Press the bottom right Mode button to activate the mining interface",screen.guidePageTxtCol1X,(screen.guidePageTxtRow3Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Complete the scan-depth screen to determine ore quality",screen.guidePageTxtCol1X,(screen.guidePageTxtRow4Y + screen.textMedium),textWhitePaint);

            canvas.drawText("The Rig's short laser is more efficient per time" ,screen.guidePageTxtCol1X,(screen.guidePageTxtRow5Y + screen.textMedium),textWhitePaint);
            canvas.drawText("The Rig's long laser is more automatic, requiring less input",screen.guidePageTxtCol1X,(screen.guidePageTxtRow6Y + screen.textMedium),textWhitePaint);
            canvas.drawText("The laser uses energy, as you recharge energy, time passes and site stability depletes",screen.guidePageTxtCol1X,(screen.guidePageTxtRow7Y + screen.textMedium),textWhitePaint);
        }
    }

}
