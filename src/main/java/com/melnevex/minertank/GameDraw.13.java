package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

public class GameDraw extends View {

    GameState state;
    Tank tank;
    Screen screen;
    Bitmaps bitmaps;

    Paint draw = new Paint();
    Paint textBluePaint = new Paint();
    Paint textWhitePaint = new Paint();

    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint bluePaint5 = new Paint();

    Paint statsBgPaint = new Paint();

    UiState ui;
    int minMaxResult;

    /**
     * Draws the blueprint crafting screen. state, tank, screen, bitmaps and ui must all be
     * assigned before this is called.
     */
    public void drawCraftMod(Canvas canvas) {
        // Fills the whole view first. Canvas paints in call order, so everything after this is
        // drawn over it, and moving this later would cover the panel.
        canvas.drawRect( 0, 0, screen.width, screen.height, statsBgPaint);
        canvas.drawBitmap(bitmaps.modulePanelHeader, screen.moduleGridX[0], 0, draw);
        // Module frame border: top, bottom, left, right
        canvas.drawRect( screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameY + 4, bluePaint4);
        canvas.drawRect( screen.moduleFrameX, screen.moduleFrameYEnd, screen.moduleFrameXEnd, screen.moduleFrameYEnd - 4, bluePaint4);
        canvas.drawRect( screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameX + 4, screen.moduleFrameYEnd, bluePaint4);
        canvas.drawRect( screen.moduleFrameXEnd - 4, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameYEnd, bluePaint4);
        canvas.drawRect( screen.moduleFrameX, screen.modulePanelSubtitleY, screen.moduleFrameXEnd, screen.modulePanelSubtitleYEnd, bluePaint5);
        canvas.drawText("BLUEPRINT", screen.moduleTitleCol1X, screen.moduleTitleRow2Y, textWhitePaint);
        // CONTINUE appears only while bpCraftEnabled is true. Its label is offset by textMedium
        // because drawText takes a baseline y.
        if ( state.bpCraftEnabled == true ) {
            canvas.drawRect(screen.moduleButtonColX, screen.moduleButton2Y, screen.moduleButtonColXEnd, screen.moduleButton2YEnd, bluePaint3);
            canvas.drawText("CONTINUE", screen.moduleButtonColX + screen.textMedium,screen.moduleButton2Y + screen.textMedium,textWhitePaint );
        }
        if ( ui.craftPowerRequiredNotification == true ) {
            String powerOutput = Integer.toString(tank.powerDrive.power);
            // Shows the drive's current power, not the blueprint's. Both lines sit three menuWidth
            // in from the right edge, and the second is one textMedium lower.
            canvas.drawText("Insufficient Power (" + powerOutput + ")", screen.width - screen.menuWidth*3, screen.height - screen.menuWidth,textBluePaint);
            canvas.drawText("Can not equip upgrade: ", screen.width - screen.menuWidth*3, screen.height - screen.menuWidth + screen.textMedium,textBluePaint);
        }

        // activeBlueprint must be non-null here, or the field reads throw.
        String name = state.activeBlueprint.name;
        String level = Integer.toString(state.activeBlueprint.level);
        String power = Integer.toString(state.activeBlueprint.power);
        canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
        canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
        canvas.drawText("POWER:", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
        canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
        canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

        // Row 1 holds the blueprint type, with blueprintsAvailable in column 2. Rows 2 to 7 each
        // pair an icon and a label with the required amount in column 2 and the held amount in
        // column 3.
        canvas.drawText(state.activeBlueprint.typeName, screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
        canvas.drawBitmap(bitmaps.iconMetalSmall, screen.cargoIconX, screen.moduleStatsRow2Y, draw);
        canvas.drawBitmap(bitmaps.iconMetal2Small, screen.cargoIconX, screen.moduleStatsRow3Y, draw);
        canvas.drawBitmap(bitmaps.iconMetal3Small, screen.cargoIconX, screen.moduleStatsRow4Y, draw);
        canvas.drawBitmap(bitmaps.iconCrystalSmall, screen.cargoIconX, screen.moduleStatsRow5Y, draw);
        canvas.drawBitmap(bitmaps.iconCrystal2Small, screen.cargoIconX, screen.moduleStatsRow6Y, draw);
        canvas.drawBitmap(bitmaps.iconCrystal3Small, screen.cargoIconX, screen.moduleStatsRow7Y, draw);
        canvas.drawText("Catium", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
        canvas.drawText("Dotium", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
        canvas.drawText("Radionite:", screen.moduleStatsCol1X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
        canvas.drawText("Cyno Gem:", screen.moduleStatsCol1X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
        canvas.drawText("Fire Gem:", screen.moduleStatsCol1X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);
        canvas.drawText("Neo Gem:", screen.moduleStatsCol1X, screen.moduleStatsRow7Y + screen.textMedium, textWhitePaint);

        // Quantities required by the blueprint
        String cataliumQ = Integer.toString(state.activeBlueprint.cataliumQ);
        String diotiumQ = Integer.toString(state.activeBlueprint.diotiumQ);
        String radioniteQ = Integer.toString(state.activeBlueprint.radioniteQ);
        String cynoGemQ = Integer.toString(state.activeBlueprint.cynoGemQ);
        String fireGemQ = Integer.toString(state.activeBlueprint.fireGemQ);
        String neoGemQ = Integer.toString(state.activeBlueprint.neoGemQ );
        String blueprintsAvailable = Integer.toString(state.blueprintsAvailable);
        canvas.drawText(blueprintsAvailable, screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
        canvas.drawText(cataliumQ, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
        canvas.drawText(diotiumQ, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
        canvas.drawText(radioniteQ, screen.moduleStatsCol2X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
        canvas.drawText(cynoGemQ, screen.moduleStatsCol2X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
        canvas.drawText(fireGemQ, screen.moduleStatsCol2X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);
        canvas.drawText(neoGemQ, screen.moduleStatsCol2X, screen.moduleStatsRow7Y + screen.textMedium, textWhitePaint);

        // Quantities currently held in the tank's cargo
        cataliumQ = Integer.toString(tank.cargo.catalium);
        diotiumQ = Integer.toString(tank.cargo.diotium);
        radioniteQ = Integer.toString(tank.cargo.radionite);
        cynoGemQ = Integer.toString(tank.cargo.cyongem);
        fireGemQ = Integer.toString(tank.cargo.firegem);
        neoGemQ = Integer.toString(tank.cargo.neogem );
        canvas.drawText(cataliumQ, screen.moduleStatsCol3X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
        canvas.drawText(diotiumQ, screen.moduleStatsCol3X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
        canvas.drawText(radioniteQ, screen.moduleStatsCol3X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
        canvas.drawText(cynoGemQ, screen.moduleStatsCol3X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
        canvas.drawText(fireGemQ, screen.moduleStatsCol3X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);
        canvas.drawText(neoGemQ, screen.moduleStatsCol3X, screen.moduleStatsRow7Y + screen.textMedium, textWhitePaint);
    }

    public void rangeMinMax(int min, int max) {

        Random rand = new Random();

        // Yields a value in [min, max] with both ends included: min 3 and max 7 give nextInt(5),
        // so 0..4 plus 3 is 3..7. The result goes into minMaxResult and is not returned. If max is
        // below min, or max - min + 1 overflows int, the bound is not positive and nextInt throws
        // IllegalArgumentException.
        minMaxResult = rand.nextInt((max - min) + 1) + min;
    }
}
