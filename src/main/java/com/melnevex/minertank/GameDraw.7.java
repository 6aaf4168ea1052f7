package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws the map screens, menu and travel dialog. bitmaps, screen, ui, state and screenMap are
 * never assigned here and must be set before any draw method runs.
 */
public class GameDraw extends View {

    Paint draw = new Paint();
    /**
     * Shared scratch paint: every user sets its colour, and some its text size, before drawing.
     * Settings left by one method carry into the next.
     */
    Paint paint = new Paint();
    Paint textBluePaint = new Paint();
    Paint textWhitePaint = new Paint();
    Paint whitePaint1 = new Paint();
    Paint whitePaint4 = new Paint();
    Paint bluePaint2 = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint redPaint1 = new Paint();
    Paint greenPaint1 = new Paint();

    Bitmaps bitmaps;
    Screen screen;
    UiState ui;
    GameState state;
    ScreenMap screenMap;
	
	/**
	 * Overwritten from ui at the start of every drawMap2 call, so they only hold the range of the
	 * last map2 frame.
	 */
	int mapXStart;
	int mapXEnd;
	int mapYStart;
	int mapYEnd;
    /**
     * Holds "on" or "off" and is read right after each checkEntityOnScreen call. Every on-screen
     * test below depends on it.
     */
    String entityOnScreen;
    
    public void drawMap2(Canvas canvas) {
        //    Draw map2
        mapXStart = ui.map2XStart;
        mapXEnd = ui.map2XEnd;
        mapYStart = ui.map2YStart;
        mapYEnd = ui.map2YEnd;

        // Each cell is inset 1 px on every side, so neighbouring cells show a 2 px gap. With
        // map2CellSize 40 and a cell at x=100, the rectangle spans 101 to 139.
        for (int x = 0; x < screen.map2CellX.length; x++) {
            for (int y = 0; y < screen.map2CellY.length; y++) {
                paint.setColor(Color.parseColor("#44000000"));
                canvas.drawRect(screen.map2CellX[x] + 1, screen.map2CellY[y] + 1, screen.map2CellX[x] + screen.map2CellSize - 1, screen.map2CellY[y] + screen.map2CellSize - 1, paint);
            }
        }

        String xStart = Integer.toString(mapXStart);
        String xEnd = Integer.toString(mapXEnd);
        String yStart = Integer.toString(mapYStart);
        String yEnd = Integer.toString(mapYEnd);
        canvas.drawText(xStart + " to " + xEnd, screen.mapMenuButton2TextX2, screen.mapMenuButton2TextY2, textBluePaint);
        canvas.drawText(yStart + " to " + yEnd, screen.mapMenuButton2TextX2, screen.mapMenuButton2TextY3, textBluePaint);

        //   Draw center cell
        canvas.drawRect(screen.map2CellX[11], screen.map2CellY[8], screen.map2CellX[12], screen.map2CellY[9], whitePaint4);

        //   Draw corner markers
        canvas.drawRect(screen.map2CellX[6], screen.map2CellY[4], screen.map2CellX[6] + 4, screen.map2CellY[4] + 4, whitePaint1);
        // The four 4 px markers sit on the inside corners of the box from column 6 to column 17
        // and row 4 to row 13 edges.
        canvas.drawRect(screen.map2CellX[17] - 4, screen.map2CellY[4], screen.map2CellX[17], screen.map2CellY[4] + 4, whitePaint1);
        canvas.drawRect(screen.map2CellX[6], screen.map2CellY[13] - 4, screen.map2CellX[6] + 4, screen.map2CellY[13], whitePaint1);
        canvas.drawRect(screen.map2CellX[17] - 4, screen.map2CellY[13] - 4, screen.map2CellX[17], screen.map2CellY[13], whitePaint1);

        // Stays "off" unless the target enemy was drawn in the grid, which includes targetEnemy
        // being -1, since no index equals it.
        String targetOnScreen = "off";
        //   Draw Enemies
        for (int e = 0; e < state.ai.length; e++) {
            int enemyX = state.ai[e].coX;
            int enemyY = state.ai[e].coY;
            checkEntityOnScreen(enemyX, enemyY, mapXStart, mapXEnd, mapYStart, mapYEnd);
            if (entityOnScreen.equals("on")) {
                //  Draw enemy
                int enemyCellX = transformToCellX(enemyX, mapXStart);
                int enemyCellY = transformToCellY(enemyY, mapYStart);

                drawMap2Entity(canvas, e, enemyCellX, enemyCellY);
                // Only the entity whose index equals targetEnemy gets the frame. If targetEnemy is
                // -1, no frame is drawn.
                if (e == state.targetEnemy) {
                    targetOnScreen = "on";
                    drawMap2EntityTarget(canvas, e, enemyCellX, enemyCellY);
                }
            }
        }
        checkEntityOnScreen(state.currentLocationX, state.currentLocationY, mapXStart, mapXEnd, mapYStart, mapYEnd);
        // If the current location is off-screen, this stays "off", and the intersect block below
        // relies on that.
        if (entityOnScreen.equals("on")) {
            int currentCellX = transformToCellX(state.currentLocationX, mapXStart);
            int currentCellY = transformToCellY(state.currentLocationY, mapYStart);
            drawMap2CurrentLocation(canvas, currentCellX, currentCellY);
        }

        //   Draw intersect markers
        //   Get map range
        screen.getMapRange(mapXStart, mapXEnd, mapYStart, mapYEnd);
        //   Current location intersect
        if (entityOnScreen.equals("off")) {
            screen.transformMapToGrid(state.currentLocationX, state.currentLocationY);
            int gridPosX = screen.transformedGridX;
            int gridPosY = screen.transformedGridY;
            screenMap.offScreenIntersect(ui.mapZoom, gridPosX, gridPosY);
            // Results come back through screenMap.interceptX/Y, not a return value, so they must
            // be read straight after offScreenIntersect and before it runs again.
            int iX = (int) screenMap.interceptX;
            int iY = (int) screenMap.interceptY;

            boolean validIntercept = true;
            // The float intercept is cast to int, which truncates toward zero, so -0.7 becomes 0
            // and still passes this check. Only cells 0..21 by 0..17 get a marker; anything else
            // draws nothing.
            if (iX < 0 || iX > 21) {
                validIntercept = false;
            }
            if (iY < 0 || iY > 17) {
                validIntercept = false;
            }

            if (validIntercept) {
                drawMapPosIntersect2(canvas, iX, iY);
            }
        }

        //   Objective intersect
        int objectiveX = state.ai[0].coX;
        int objectiveY = state.ai[0].coY;
        checkEntityOnScreen(objectiveX, objectiveY, mapXStart, mapXEnd, mapYStart, mapYEnd);
        if (entityOnScreen.equals("off")) {
            screen.transformMapToGrid(objectiveX, objectiveY);
            int gridPosX = screen.transformedGridX;
            int gridPosY = screen.transformedGridY;
            screenMap.offScreenIntersect(ui.mapZoom, gridPosX, gridPosY);
            int iX = (int) screenMap.interceptX;
            int iY = (int) screenMap.interceptY;

            boolean validIntercept = true;
            if (iX < 0 || iX > 21) {
                validIntercept = false;
            }
            if (iY < 0 || iY > 17) {
                validIntercept = false;
            }

            if (validIntercept) {
                drawObjPosIntersect2(canvas, iX, iY);
            }
        }

        //     Target intersect
        if (targetOnScreen.equals("off")) {
            if (state.targetEnemy > -1) {
                screen.transformMapToGrid(state.ai[state.targetEnemy].coX, state.ai[state.targetEnemy].coY);
            }
            int gridTargetX = screen.transformedGridX;
            int gridTargetY = screen.transformedGridY;

            // gridTargetX/Y are read from the last transformMapToGrid result.
            screenMap.offScreenIntersect(ui.mapZoom, gridTargetX, gridTargetY);
            int iX = (int) screenMap.interceptX;
            int iY = (int) screenMap.interceptY;

            boolean validIntercept = true;
            if (iX < 0 || iX > 21) {
                validIntercept = false;
            }
            if (iY < 0 || iY > 17) {
                validIntercept = false;
            }

            if (validIntercept) {
                drawMapTargetIntersect2(canvas, iX, iY);
            }
        }

        //    Draw resource sites
        paint.setColor(Color.parseColor("#99FFFFFF"));
        for (int s = 0; s < state.world.sites.length; s++) {
            int siteX = state.world.sites[s].coX;
            int siteY = state.world.sites[s].coY;
            checkEntityOnScreen(siteX, siteY, mapXStart, mapXEnd, mapYStart, mapYEnd);
            if (entityOnScreen.equals("on")) {
                //  Draw site
                int cellX = transformToCellX(siteX, mapXStart);
                int cellY = transformToCellY(siteY, mapYStart);

                // Integer division gives 3 px for a 60 px cell. Cells under 20 px get no padding.
                int map2CellPadding = screen.map2CellSize / 20;

                // Matches lowercase "metal" and "crystal" exactly, unlike drawMap2Site's "Metal"
                // and "Crystal". A site with any other value is skipped.
                if(state.world.sites[s].resourceType.equals("metal")){
                    canvas.drawBitmap(bitmaps.map2SiteMetal, screen.map2CellX[cellX] + map2CellPadding, screen.map2CellY[cellY] + map2CellPadding, draw);
                }
                if(state.world.sites[s].resourceType.equals("crystal")) {
                    canvas.drawBitmap(bitmaps.map2SiteCrystal, screen.map2CellX[cellX] + map2CellPadding, screen.map2CellY[cellY] + map2CellPadding, draw);
                }
            }
        }
    }

    public void drawMapTravelDialog(Canvas canvas){
    //    Draw transparent screen
        paint.setColor(Color.parseColor("#AA000000"));
        canvas.drawRect(0,0,screen.width,screen.height,paint);

    //    Draw travel dialog
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogTitleEndY,screen.mapDialogScreenEndX,screen.mapDialogScreenEndY,bluePaint4);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogScreenY,screen.mapDialogScreenEndX,screen.mapDialogTitleEndY,bluePaint3);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogRowBorder1Y,screen.mapDialogScreenEndX,screen.mapDialogRowBorder1Y+3,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogRowBorder2Y,screen.mapDialogScreenEndX,screen.mapDialogRowBorder2Y+3,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogRowBorder3Y,screen.mapDialogScreenEndX,screen.mapDialogRowBorder3Y+3,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogTitleEndY,screen.mapDialogScreenX+3,screen.mapDialogScreenEndY,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenEndX-3,screen.mapDialogTitleEndY,screen.mapDialogScreenEndX,screen.mapDialogScreenEndY,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogScreenEndY-3,screen.mapDialogScreenEndX,screen.mapDialogScreenEndY,bluePaint2);
        paint.setColor(Color.parseColor("#FF00FFFF"));
        paint.setTextSize(screen.textMedium);
        canvas.drawText("Travel", screen.mapDialogCol1X, screen.mapDialogTitleTxtY, textWhitePaint);
        canvas.drawText("Objective", screen.mapDialogCol1X, screen.mapDialogRow1Y, textWhitePaint);
        canvas.drawText("Site", screen.mapDialogCol1X, screen.mapDialogRow2Y, textWhitePaint);
        canvas.drawText("Target", screen.mapDialogCol1X, screen.mapDialogRow3Y, textWhitePaint);

        // The cast truncates, so a range of 12.9 shows as "12 KM".
        canvas.drawText("> Go(" + Integer.toString((int) state.rangeToObjective) + " KM)", screen.mapDialogCol3X, screen.mapDialogRow1Y, textBluePaint);
        canvas.drawText("> Go(" + Integer.toString(state.localSiteRange) + " KM)", screen.mapDialogCol3X, screen.mapDialogRow2Y, textBluePaint);
        canvas.drawText("> Go(" + Integer.toString(state.targetDistance) + " KM)", screen.mapDialogCol3X, screen.mapDialogRow3Y, textBluePaint);

    }

    public void drawMapMenu(Canvas canvas){
        // Draw the map menu
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton2Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton2Y+4,bluePaint2); // top border
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton3Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton3Y+4,bluePaint2); // upper separator
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton4Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton4Y+4,bluePaint2); // lower separator
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton5Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton5Y+4,bluePaint2); // Bottom border

        // The mapMode values are exclusive strings, so at most one row is highlighted, and an
        // unknown mode highlights none. ui.mapMode must be non-null.
        if(ui.mapMode.equals("target")){
            paint.setColor(Color.parseColor("#CC004444"));
            canvas.drawRect(screen.mapMenuX+3,screen.mapMenuButton3Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton4Y,bluePaint3); // highlighted condition
            paint.setColor(Color.parseColor("#33777777"));
        }

        if(ui.mapMode.equals("move")){
            paint.setColor(Color.parseColor("#CC004444"));
            // The highlight spans from mapMenuButton5Y down by mapMenuButton2Y pixels, not to a
            // separator line like the "target" row.
            canvas.drawRect(screen.mapMenuX+3,screen.mapMenuButton5Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton5Y+screen.mapMenuButton2Y,bluePaint3); // highlighted condition
            paint.setColor(Color.parseColor("#336666AA"));
        }
        if(ui.mapMode.equals("travel")){
            paint.setColor(Color.parseColor("#CC004444"));
            canvas.drawRect(screen.mapMenuX+3,screen.mapMenuButton4Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton4Y+screen.mapMenuButton2Y,bluePaint3); // highlighted condition
            paint.setColor(Color.parseColor("#336666AA"));
        }

        canvas.drawBitmap(bitmaps.mapButton, screen.mapButtonX, 0, draw);
        // Text starts one eighth of a button width past mapXEnd.
        canvas.drawText("MAP", screen.mapXEnd + screen.mapButtonWidth/8, screen.mapButtonY + screen.textMedium, textWhitePaint);
        canvas.drawText("Zoom -/+", screen.mapMenuButtonTextX, screen.mapMenuButton2TextY, textWhitePaint);
        canvas.drawText("X", screen.mapMenuButtonTextX, screen.mapMenuButton2TextY2, textWhitePaint);
        canvas.drawText("Y", screen.mapMenuButtonTextX, screen.mapMenuButton2TextY3, textWhitePaint);
        canvas.drawText("Target", screen.mapMenuButtonTextX, screen.mapMenuButton3TextY, textWhitePaint);
        canvas.drawText("X", screen.mapMenuButtonTextX, screen.mapMenuButton3TextY2, textWhitePaint);
        canvas.drawText("Y", screen.mapMenuButtonTextX, screen.mapMenuButton3TextY3, textWhitePaint);
        canvas.drawText(state.targetDistanceTxt, screen.mapMenuButtonTextX + screen.mapMenuWidth/2, screen.mapMenuButton3TextY, textWhitePaint);
        canvas.drawText(Integer.toString(state.targetEnemyX), screen.mapMenuButton2TextX2, screen.mapMenuButton3TextY2, textWhitePaint);
        canvas.drawText(Integer.toString(state.targetEnemyY), screen.mapMenuButton2TextX2, screen.mapMenuButton3TextY3, textWhitePaint);
        canvas.drawText("Travel", screen.mapMenuButtonTextX, screen.mapMenuButton4TextY, textWhitePaint);
        canvas.drawText("Move", screen.mapMenuButtonTextX, screen.mapMenuButton5TextY, textWhitePaint);
        canvas.drawText(">FOCUS", screen.mapMenuButtonTextX, screen.mapMenuButton5TextY + screen.textMedium*2, textBluePaint);
    }

    public void drawMap1Site(Canvas canvas,String siteType, String siteRes, int entity, int cellX, int cellY){
        if(siteType.equals("Metal")){
            canvas.drawBitmap(bitmaps.map1SiteMetal, screen.map1CellX[cellX]+15, screen.map1CellY[cellY]+15, draw);
            paint.setTextSize(screen.textMedium);
            canvas.drawText(siteRes,screen.map1CellX[cellX]+30,screen.map1CellY[cellY]+30 +screen.textMedium,paint);
            if(siteType.equals("catalium")){

            }
        }

        if(siteType.equals("Crystal")){
            canvas.drawBitmap(bitmaps.map1SiteCrystal, screen.map1CellX[cellX]+15, screen.map1CellY[cellY]+15, draw);
            paint.setTextSize(screen.textMedium);
            canvas.drawText(siteRes,screen.map1CellX[cellX]+30,screen.map1CellY[cellY]+30 +screen.textMedium,paint);
        }
    }

    public void drawMap2Site(Canvas canvas,String siteType, String siteRes, int entity, int cellX, int cellY){
        if(siteType.equals("Metal")){
            canvas.drawBitmap(bitmaps.map2SiteMetal, screen.map2CellX[cellX]+5, screen.map2CellY[cellY]+5, draw);
        }

        if(siteType.equals("Crystal")){
            canvas.drawBitmap(bitmaps.map2SiteCrystal, screen.map2CellX[cellX]+5, screen.map2CellY[cellY]+5, draw);
        }
    }

    public void drawMap1Entity(Canvas canvas, int entity, int cellX, int cellY){
        // Same 1/20 padding as map2, e.g. 3 px for a 60 px cell.
        int map1CellPadding =  screen.map1CellSize/20; // Bitmap offset
        canvas.drawBitmap(bitmaps.map1Enemy1, screen.map1CellX[cellX] + map1CellPadding, screen.map1CellY[cellY] + map1CellPadding, draw);
    }

    public void drawMap2Entity(Canvas canvas, int entity, int cellX, int cellY){
        int map2CellPadding =  screen.map2CellSize/20; // Bitmap offset
        canvas.drawBitmap(bitmaps.map2Enemy1, screen.map2CellX[cellX] + map2CellPadding, screen.map2CellY[cellY] + map2CellPadding, draw);
    }

    public void drawMap1EntityTarget(Canvas canvas, int entity, int cellX, int cellY){
        // Draw target
        paint.setStyle(Paint.Style.STROKE);
        // Only FILL stays on the shared paint. Later users of paint that expect STROKE must set it
        // themselves.
        paint.setStyle(Paint.Style.FILL);
        // The frame lies wholly outside the cell, 3 px thick, so the entity bitmap inside is not
        // covered.
        canvas.drawRect(screen.map1CellX[cellX] - 3, screen.map1CellY[cellY] - 3, screen.map1CellX[cellX] + screen.map1CellSize + 3, screen.map1CellY[cellY], whitePaint1); // Top
        canvas.drawRect(screen.map1CellX[cellX] - 3, screen.map1CellY[cellY] + screen.map1CellSize, screen.map1CellX[cellX] + screen.map1CellSize + 3, screen.map1CellY[cellY] + screen.map1CellSize + 3, whitePaint1); // Bottom
        canvas.drawRect(screen.map1CellX[cellX] - 3, screen.map1CellY[cellY] - 3, screen.map1CellX[cellX], screen.map1CellY[cellY] + screen.map1CellSize + 3, whitePaint1); // Left
        canvas.drawRect(screen.map1CellX[cellX] + screen.map1CellSize, screen.map1CellY[cellY] - 3, screen.map1CellX[cellX] + screen.map1CellSize + 3, screen.map1CellY[cellY] + screen.map1CellSize + 3, whitePaint1); // Right
    }

    public void drawMap2EntityTarget(Canvas canvas, int entity, int cellX, int cellY){
        // Draw target
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);
        // Top and bottom bars run 3 px past both sides, so the left and right bars meet them and
        // the frame has no corner gaps.
        canvas.drawRect(screen.map2CellX[cellX]-3, screen.map2CellY[cellY]-3,screen.map2CellX[cellX]+screen.map2CellSize+3,screen.map2CellY[cellY],whitePaint1); // Top
        canvas.drawRect(screen.map2CellX[cellX]-3, screen.map2CellY[cellY]+screen.map2CellSize,screen.map2CellX[cellX]+screen.map2CellSize+3,screen.map2CellY[cellY]+screen.map2CellSize+3,whitePaint1); // Bottom
        canvas.drawRect(screen.map2CellX[cellX]-3, screen.map2CellY[cellY]-3,screen.map2CellX[cellX],screen.map2CellY[cellY]+screen.map2CellSize+3,whitePaint1); // Left
        canvas.drawRect(screen.map2CellX[cellX]+screen.map2CellSize, screen.map2CellY[cellY]-3,screen.map2CellX[cellX]+screen.map2CellSize+3,screen.map2CellY[cellY]+screen.map2CellSize+3,whitePaint1); // Right
    }

    public void drawMap1CurrentLocation(Canvas canvas, int cellX, int cellY){
        // As in map2, a 0.15 margin, a 0.7 square and a 0.15 margin span the whole cell. A 30 px
        // cell gives 21 and 4 after int truncation.
        int size = (int)(screen.map1CellSize*0.7); // square size
        int halfSize = (int)(screen.map1CellSize*0.15); // offset that centers the square
        canvas.drawRect(screen.map1CellX[cellX]+halfSize, screen.map1CellY[cellY]+halfSize, screen.map1CellX[cellX]+halfSize+size, screen.map1CellY[cellY]+halfSize+size, greenPaint1);
    }

    public void drawMap2CurrentLocation(Canvas canvas, int cellX, int cellY){
        // 0.15 + 0.7 + 0.15 fills the cell, so the square is centred. For a 40 px cell, size is 28
        // and the offset is 6, leaving 6 px on each side after truncation.
        int size = (int)(screen.map2CellSize*0.7); // square size
        int halfSize = (int)(screen.map2CellSize*0.15); // offset that centers the square
        canvas.drawRect(screen.map2CellX[cellX]+halfSize, screen.map2CellY[cellY]+halfSize, screen.map2CellX[cellX]+halfSize+size, screen.map2CellY[cellY]+halfSize+size, greenPaint1);
    }

    public void drawMapTargetIntersect1(Canvas canvas, int iX, int iY){
        if(iX < 11&&iY < 9) {
            // The map1 grid is 11 by 9 cells and lines start from cell 5,4, whereas the map2
            // version uses 22 by 18 cells and cell 11,9.
            canvas.drawLine(screen.map1CellX[5] + screen.map1CellSize / 2 + 2, screen.map1CellY[4] + screen.map1CellSize / 2 + 2, screen.map1CellX[iX] + screen.map1CellSize / 2, screen.map1CellY[iY] + screen.map1CellSize / 2, redPaint1);
        }
    }

    public void drawMapTargetIntersect2(Canvas canvas, int iX, int iY){
        if(iX < 22&&iY < 18) {
            // The +2 offset here and the -2 offset in the objective line keep the target and
            // objective lines about 4 px apart where they start, so both stay visible.
            canvas.drawLine(screen.map2CellX[11] + screen.map2CellSize / 2 + 2, screen.map2CellY[9] + screen.map2CellSize / 2 + 2, screen.map2CellX[iX] + screen.map2CellSize / 2, screen.map2CellY[iY] + screen.map2CellSize / 2, redPaint1);
        }
    }

    public void drawObjPosIntersect1(Canvas canvas, int iX, int iY){
        if(iX < 11&&iY < 9) {
            // The origin is shifted -2 px, against +2 px for the target line, so the two lines do
            // not cover each other.
            canvas.drawLine(screen.map1CellX[5] + screen.map1CellSize / 2 - 2, screen.map1CellY[4] + screen.map1CellSize / 2 - 2, screen.map1CellX[iX] + screen.map1CellSize / 2, screen.map1CellY[iY] + screen.map1CellSize / 2, whitePaint1);
        }
    }

}
