package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the mining screen. Every drawing step writes to one shared Paint or to a fixed set of
 * Paints, so later steps paint over earlier ones.
 */
public class GameDraw extends View
{
    int minMaxResult;
    UiState ui;
    GameState state;
    Screen screen;

    Tank tank;

    // Declaring Display Elements (all except text)
    Bitmaps bitmaps;

    Paint draw = new Paint();
    Paint paint = new Paint();

    Paint textBluePaint = new Paint();
    Paint textBluePaintL = new Paint();
    Paint textWhitePaint = new Paint();
    Paint textWhitePaintL = new Paint();
    Paint textGreenPaint = new Paint();

    Paint whitePaint1 = new Paint();
    Paint bluePaint2 = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint bluePaint5 = new Paint();

    Generator gen;


    //Function: drawMining
    public void drawMining(Canvas canvas)
    {
        // The HUD is drawn first so that the button and panels below are painted on top of it.
        drawTacticalMiningHud(canvas);

        canvas.drawRect(screen.miningCloseButtonX,screen.miningCloseButtonY,screen.miningCloseButtonXEnd,screen.miningCloseButtonYEnd,bluePaint5);

        // These add 2px bars just above and just below the close button, outside its own
        // rectangle.
        canvas.drawRect(screen.miningCloseButtonX,screen.miningCloseButtonY - 2,screen.miningCloseButtonXEnd,screen.miningCloseButtonY,bluePaint2);
        canvas.drawRect(screen.miningCloseButtonX,screen.miningCloseButtonYEnd,screen.miningCloseButtonXEnd,screen.miningCloseButtonYEnd + 2,bluePaint2);

        canvas.drawText("< Return",screen.miningCloseButtonX + screen.textMedium,screen.miningCloseButtonY + screen.menuWidth/2,textBluePaint);

        canvas.drawBitmap(bitmaps.miningPanelTop,screen.miningScreenHeaderX,screen.miningScreenHeaderY,draw);

        //Blank FullScreen BG
        canvas.drawRect(screen.miningScreenX, screen.miningScreenY,screen.miningScreenXEnd,screen.miningScreenYEnd,bluePaint5);

        //Top Section
        canvas.drawRect(screen.miningScreenHeaderX, screen.miningScreenHeaderY,screen.miningScreenHeaderXEnd,screen.miningScreenHeaderY + 3,bluePaint2); //top
        canvas.drawRect(screen.miningScreenHeaderX, screen.miningScreenHeaderYEnd - 3,screen.miningScreenHeaderXEnd,screen.miningScreenHeaderYEnd,bluePaint3); //bot
        canvas.drawRect(screen.miningScreenHeaderX - 3, screen.miningScreenHeaderY,screen.miningScreenHeaderX,screen.miningScreenHeaderYEnd,bluePaint3); //left
        canvas.drawRect(screen.miningScreenHeaderXEnd, screen.miningScreenHeaderY,screen.miningScreenHeaderXEnd + 3,screen.miningScreenHeaderYEnd,bluePaint3); //right

        //FullScreen
        canvas.drawRect(screen.miningScreenX, screen.miningScreenY,screen.miningScreenXEnd,screen.miningScreenY + 3,bluePaint2); //top
        canvas.drawRect(screen.miningScreenX, screen.miningScreenYEnd - 3,screen.miningScreenXEnd,screen.miningScreenYEnd,bluePaint3); //bot
        canvas.drawRect(screen.miningScreenX - 3, screen.miningScreenY,screen.miningScreenX,screen.miningScreenYEnd,bluePaint3); //left
        canvas.drawRect(screen.miningScreenXEnd, screen.miningScreenY,screen.miningScreenXEnd + 3,screen.miningScreenYEnd,bluePaint3); //right

        // The columns are fractions of the side panel width. For example, a width of 300 gives
        // col1X = 30 and col2X = 200.
        int col1X = (int)(screen.miningScreenSidePanelWidth/10);
        int col2X = (int)(screen.miningScreenSidePanelWidth/1.5);

        int txtRowSize = (int)(screen.textMedium*1.5);

        // The depleted notice takes precedence, so it shows even while activeSite is still "on".
        if(ui.siteDepletedNotification)
        {
            canvas.drawText("Mining Site Depleted...", screen.miningScreenX + col1X, screen.miningScreenHeaderTxtRow1Y, textWhitePaint);
            canvas.drawText("Press To Continue...", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*2, textBluePaint);
        }
        else if(state.activeSite.equals("on"))
        {
            drawTacticalGPRScan(canvas);
        }

        else if(!state.activeSite.equals("on"))
        {
            canvas.drawText("Mining Interface",screen.miningScreenX + col1X,screen.miningScreenHeaderTxtRow1Y,textWhitePaint);

            canvas.drawText("Use Map To Find New Site",screen.siteScanTravelButtonX,screen.miningScreenY + txtRowSize*2,textWhitePaint);

            canvas.drawRect(screen.siteScanTravelButtonX,screen.siteScanTravelButtonY,screen.siteScanTravelButtonXEnd,screen.siteScanTravelButtonYEnd,bluePaint3);
        }
    }

    public void drawTacticalGPRScan(Canvas canvas)
    {
        // activeSiteNumber must be a valid index into world.sites. This method indexes it several
        // times.
        String resource = state.world.sites[state.activeSiteNumber].resource;
        String resourceTypeName = "NA";
        String resourceName = "NA";

        // A type or resource that matches none of these branches keeps "NA" and draws no icon.
        if(state.activeSiteType.equals("metal"))
        {
            resourceTypeName = "Metal";

            if(resource.equals("catalium"))
            {
                resourceName = "Catalium";
                canvas.drawBitmap(bitmaps.iconMetalSmall, screen.miningScreenHeaderIconX, screen.miningScreenHeaderIconY, draw);
            }
            if(resource.equals("diotium"))
            {
                resourceName = "Diotium";
                canvas.drawBitmap(bitmaps.iconMetal2Small, screen.miningScreenHeaderIconX, screen.miningScreenHeaderIconY, draw);
            }
            if(resource.equals("radionite"))
            {
                resourceName = "Radionite";
                canvas.drawBitmap(bitmaps.iconMetal3Small, screen.miningScreenHeaderIconX, screen.miningScreenHeaderIconY, draw);
            }
        }

        if(state.activeSiteType.equals("crystal"))
        {
            resourceTypeName = "Crystal";
            if(resource.equals("cyonGem"))
            {
                resourceName = "CynoGem";
                canvas.drawBitmap(bitmaps.iconCrystalSmall, screen.miningScreenHeaderIconX, screen.miningScreenHeaderIconY, draw);
            }
            if(resource.equals("neoGem"))
            {
                resourceName = "NeoGem";
                canvas.drawBitmap(bitmaps.iconCrystal2Small, screen.miningScreenHeaderIconX, screen.miningScreenHeaderIconY, draw);
            }
            if(resource.equals("fireGem"))
            {
                resourceName = "FireGem";
                canvas.drawBitmap(bitmaps.iconCrystal3Small, screen.miningScreenHeaderIconX, screen.miningScreenHeaderIconY, draw);
            }
        }

        canvas.drawText(resourceTypeName,screen.miningScreenHeaderTxtCol1X, screen.miningScreenHeaderTxtRow1Y,textWhitePaint);
        canvas.drawText(resourceName,screen.miningScreenHeaderTxtCol1X, screen.miningScreenHeaderTxtRow2Y,textWhitePaint);
        canvas.drawText("Remaining(Sec): " + Double.toString(state.world.sites[state.activeSiteNumber].stabilityTime),screen.miningScreenHeaderTxtCol2X, screen.miningScreenHeaderTxtRow2Y - screen.textMedium,textGreenPaint);


        //Draw the Mining Start Interface
        if(state.miningScanComplete)
        {
            //Scan result panel
            canvas.drawBitmap(bitmaps.miningPanel1,screen.miningScreenX,screen.miningScreenY,draw);

            // The shared paint is recolored before each section, so every section has to set its
            // own color before drawing.
            paint.setColor(Color.parseColor("#AA000000"));

            int cellWidth = screen.miningTargetCellWidth;
            int cellHeight = screen.miningTargetCellHeight;

            //Draw Selection Grid
            int xLoopFrom = 0;
            // The grid is always 20x20. Each cell is inset 1px on every side, and the gaps left
            // between cells show up as grid lines.
            int xLoopTo = 20;
            int yLoopFrom = 0;
            int yLoopTo = 20;

            int xOffsetPx = 0;
            int yOffsetPx = 0;

            for(int x = xLoopFrom; x < xLoopTo; x++)
            {
                for(int y = yLoopFrom; y < yLoopTo; y++)
                {
                    xOffsetPx = screen.miningScreenTargetPanelX + (x * cellWidth);
                    yOffsetPx = screen.miningScreenY + (y * cellHeight);

                    canvas.drawRect(xOffsetPx + 1, yOffsetPx + 1, xOffsetPx + cellWidth-1, yOffsetPx + cellHeight-1, paint);
                }
            }


            //Ore Indicators
            if(state.miningActive)
            {
                int cargoQuantity = 0;


                // A resource with no matching cargo field shows a cargo of 0.
                if(resource.equals("catalium"))
                {cargoQuantity = tank.cargo.catalium;}
                if(resource.equals("diotium"))
                {cargoQuantity = tank.cargo.diotium;}
                if(resource.equals("radionite"))
                {cargoQuantity = tank.cargo.radionite;}
                if(resource.equals("cyonGem"))
                {cargoQuantity = tank.cargo.cyongem;}
                if(resource.equals("fireGem"))
                {cargoQuantity = tank.cargo.firegem;}
                if(resource.equals("neoGem"))
                {cargoQuantity = tank.cargo.neogem;}

                canvas.drawRect(screen.oreCollectedPanelX,screen.oreCollectedPanelY,screen.oreCollectedPanelXEnd,screen.oreCollectedPanelYEnd,bluePaint4);
                canvas.drawRect(screen.oreCargoPanelX,screen.oreCargoPanelY,screen.oreCargoPanelXEnd,screen.oreCargoPanelYEnd,bluePaint4);

                int paddingLeft = (int)(screen.oreStatusPanelWidth/8);
                // This centers the text vertically. For example, a panel height of 100 and a
                // textMedium of 20 give paddingTop = 40.
                int paddingTop = (int)((screen.oreStatusPanelHeight - screen.textMedium)/2);

                canvas.drawText("COLLECTED:",screen.oreCollectedPanelX + paddingLeft, screen.oreCollectedPanelY + paddingTop,textWhitePaint);
                canvas.drawText(Integer.toString(state.oreCollected),screen.oreCollectedPanelX + paddingLeft, screen.oreCollectedPanelY + paddingTop + (screen.textMedium*2),textWhitePaint);

                canvas.drawText("CARGO:",screen.oreCargoPanelX + paddingLeft, screen.oreCargoPanelY + paddingTop,textWhitePaint);
                canvas.drawText(Integer.toString(cargoQuantity),screen.oreCargoPanelX + paddingLeft, screen.oreCargoPanelY + paddingTop + (screen.textMedium*2),textWhitePaint);
            }

            //Rock Nodes
            for(int i = 0; i < state.rockNodesX.length; i++)
            {
                // Node coordinates are 1-based, so node 1 maps to the panel origin. rockNodesY
                // must be at least as long as rockNodesX.
                xOffsetPx = screen.miningScreenTargetPanelX + ((state.rockNodesX[i]-1) * cellWidth);
                yOffsetPx = screen.miningScreenY + ((state.rockNodesY[i]-1) * cellHeight);

                paint.setColor(Color.parseColor("#77FFFFFF"));
                canvas.drawRect(xOffsetPx + 1, yOffsetPx + 1, xOffsetPx + cellWidth-1, yOffsetPx + cellHeight-1, paint);
            }

            //Discovered Ore Nodes
            for(int i = 0; i < state.oreNodesX.length; i++)
            {
                // The ore nodes are drawn before the miningPanel2 overlay, so that bitmap sits on
                // top of both node layers.
                xOffsetPx = screen.miningScreenTargetPanelX + ((state.oreNodesX[i]-1) * cellWidth);
                yOffsetPx = screen.miningScreenY + ((state.oreNodesY[i]-1) * cellHeight);

                paint.setColor(Color.parseColor("#AA00FF00"));
                canvas.drawRect(xOffsetPx + 1, yOffsetPx + 1, xOffsetPx + cellWidth-1, yOffsetPx + cellHeight-1, paint);
            }


            //Draw Grid|Heatmap/Scan Indicator
            canvas.drawBitmap(bitmaps.miningPanel2,screen.miningScreenTargetPanelX,screen.miningScreenY,draw);

            //"MiningScanBox"
            paint.setColor(Color.parseColor("#3300FF00"));

            //Scanner box position
            xOffsetPx = screen.miningScreenTargetPanelX + ((state.miningScannerBoxPosXStart-1) * cellWidth);
            // The scanner box uses the same 1-based cell mapping as the nodes.
            yOffsetPx = screen.miningScreenY + ((state.miningScannerBoxPosYStart-1) * cellHeight);

            int boxWidth = screen.miningScannerBoxWidth;
            int boxHeight = screen.miningScannerBoxHeight;

            int rightEdge = xOffsetPx + boxWidth;
            int bottomEdge = yOffsetPx + boxHeight;

            canvas.drawRect(xOffsetPx + 1, yOffsetPx + 1, rightEdge - 1, bottomEdge-1, paint);

            paint.setColor(Color.parseColor("#BB00FF00"));

            int dash = 2; //Depth of the border

            // The top and bottom bars span the full width, while the left and right bars stop
            // short of them. This keeps the translucent color from being blended twice at the
            // corners.
            canvas.drawRect(xOffsetPx, yOffsetPx, rightEdge, yOffsetPx+dash, paint);  //Top
            canvas.drawRect(xOffsetPx, bottomEdge - dash, rightEdge, bottomEdge, paint); //Bot

            canvas.drawRect(xOffsetPx, yOffsetPx + dash, xOffsetPx + dash, bottomEdge - dash, paint); //Left
            canvas.drawRect(rightEdge - dash, yOffsetPx + dash, rightEdge, bottomEdge - dash, paint); //Right

            //Crosshairs
            int crossPad = 2;
            // The crosshair is centered in the box. Each arm reaches one cell width from the
            // center, and each bar is 2*crossPad = 4px thick.
            int crossX = xOffsetPx + (boxWidth/2);
            int crossY = yOffsetPx + (boxHeight/2);

            int crossSize = cellWidth;     //The half length of the crosshair

            canvas.drawRect(crossX - crossPad, crossY-crossSize, crossX + crossPad, crossY+crossSize, paint);  //Vertical
            canvas.drawRect(crossX - crossSize, crossY-crossPad, crossX + crossSize, crossY+crossPad, paint);  //Horizontal


            //Left Panel Darkener
            paint.setColor(Color.parseColor("#77000011"));
            // The 3px inset matches the 3px screen borders, so the darkener does not tint them.
            int overlayPad = 3;

            canvas.drawRect(screen.miningScreenX + overlayPad, screen.miningScreenY + overlayPad, screen.miningScreenTargetPanelX - overlayPad, screen.miningScreenYEnd - overlayPad, paint);

            //Left Panel Text
            int col1X = (int)(screen.miningScreenSidePanelWidth/10);
            int txtRowSize = (int)(screen.textMedium*1.5);

            canvas.drawText("Cluster Size", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*2, textWhitePaint);
            canvas.drawText(Integer.toString(state.world.sites[state.activeSiteNumber].clusterSize), screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*4, textBluePaint);

            canvas.drawText("Extraction Skill", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*6, textWhitePaint);
            canvas.drawText(Integer.toString(state.extractionSkill), screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*8, textBluePaint);

            canvas.drawText("Signal Strength", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*10, textWhitePaint);
            canvas.drawText(Integer.toString(state.siteSignalStrength), screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*12, textBluePaint);


            //Ore Stat Text
            int paddingLeft = (int)(screen.oreStatusPanelWidth/8);
            // The hits text is placed at a fixed y measured from the top of the canvas, not
            // relative to the ore panels.
            canvas.drawText("Hits:",screen.oreCollectedPanelX + paddingLeft,screen.textMedium*3,textWhitePaintL);
            canvas.drawText(Integer.toString(state.succesfulMiningRuns) + " / " + Integer.toString(state.miningRuns),screen.oreCollectedPanelX + paddingLeft,screen.textMedium*6,textBluePaintL);

            //Right Panel Divider
            canvas.drawRect(screen.miningScreenTargetPanelX,screen.miningScreenY+3,screen.miningScreenTargetPanelX + 2,screen.miningScreenYEnd-3,bluePaint2);
        }

        //Depth input before the scan
        if(!state.miningScanComplete)
        {
            //  Lets Draw The Scan Bars
            int height = screen.miningScreenHeight;

            int target = state.world.sites[state.activeSiteNumber].optimalDepth;

            // Depth values use a 0..1000 scale that is stretched over the screen height. For
            // example, a height of 500 gives a ratio of 0.5.
            double fullHeightRatio = (double)height / (double)1000;


            //  Allow Player To Set Y Marker To Start Scan
            if(state.miningScreenInputY == 0)
            { state.miningScreenInputY = screen.miningScreenY; } //Default Start Value

            // An input of 0 is treated as unset, and the draw step writes the screen top back into
            // state, so inputY starts at 0. For example, with screenY 100, input 350 and ratio
            // 0.5, the result is (350-100)/0.5 = 500.
            int inputY =(int)((double)(state.miningScreenInputY - screen.miningScreenY) / fullHeightRatio); //Convert the dragged position into a height value (within the scan bars!)


            //Layers The Scan Displays
            for(int i = 0; i < screen.miningScanBarsX.length; i++)
            {
                // The bars spread around the scaled target depth by 200 - siteScanStrength pixels,
                // and this spread is not scaled. For example, target 600, ratio 0.5 and strength
                // 50 give 150..450. A strength of 200 collapses the range to a single value.
                int scanMin = (int)(target * fullHeightRatio) - (200-(tank.scanner.siteScanStrength));
                int scanMax = (int)(target * fullHeightRatio) + (200 - (tank.scanner.siteScanStrength));

                // The result is read from gen.minMaxResult after the call. A new value is drawn on
                // every frame and for every bar.
                gen.rangeMinMax(scanMin, scanMax);
                int random = gen.minMaxResult;

                //Prevents a bar from stretching too far with a bad random
                if(random > screen.miningScreenHeight)
                { random = height;}

                // Together with the check above, this keeps each bar height within 1..height.
                if(random < 1)  //makes sure there is always something to see
                { random = 1; }

                canvas.drawRect(screen.miningScanBarsX[i], screen.miningScreenY,screen.miningScanBarsX[i] + screen.miningScanBarWidth, screen.miningScreenY + random,bluePaint2);
            }


            // The depth marker is a 10px band drawn at the raw touch y, not at the scaled value.
            canvas.drawRect(screen.miningScreenX, state.miningScreenInputY, screen.miningScreenXEnd, state.miningScreenInputY + 10, whitePaint1);


            //Instructions For Mining Start
            canvas.drawText("1) Input Depth",screen.miningScreenXEnd + screen.textMedium,screen.textMedium*2,textWhitePaint);
            canvas.drawText("2) Run Scan",screen.miningScreenXEnd + screen.textMedium,screen.textMedium*4,textWhitePaint);
            canvas.drawText("INPUT+",screen.miningScreenXEnd + screen.textMedium,screen.textMedium*8,textWhitePaint);
            canvas.drawText(Integer.toString(inputY),screen.miningScreenXEnd + screen.textMedium,screen.textMedium*10,textWhitePaintL);
        }

        //Draw Laser Action
        if(state.miningLaserFrame > 1 && state.miningLaserFrame < 10)
        {
            // The laser is drawn only on frames 2 through 9.
            int cellWidth = screen.miningTargetCellWidth;
            int cellHeight = screen.miningTargetCellHeight;

            //"MiningScanBox"
            int xOffsetPx = screen.miningScreenTargetPanelX + ((state.miningScannerBoxPosXStart-1) * cellWidth);
            int yOffsetPx = screen.miningScreenY + ((state.miningScannerBoxPosYStart-1) * cellHeight);

            int boxWidth = screen.miningScannerBoxWidth;
            int boxHeight = screen.miningScannerBoxHeight;

            int rightEdge = xOffsetPx + boxWidth;
            int bottomEdge = yOffsetPx + boxHeight;


            //Random laser position within the scanner box
            int laserX, laserY;

            // This uses this class's own rangeMinMax and minMaxResult field, not gen's.
            rangeMinMax(xOffsetPx, rightEdge);
            laserX = minMaxResult;

            rangeMinMax(yOffsetPx, bottomEdge);

            laserY = minMaxResult;

            //Final Laser
            paint.setColor(Color.parseColor("#AA00FF00"));
            // Two 2px lines cross at the random point, each spanning the full scanner box.
            canvas.drawRect(xOffsetPx, laserY, rightEdge, laserY + 2, paint);
            canvas.drawRect(laserX, yOffsetPx, laserX + 2, bottomEdge, paint);
        }
    }

}
