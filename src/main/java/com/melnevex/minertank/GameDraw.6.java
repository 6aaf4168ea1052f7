package com.melnevex.minertank;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * A view that draws the menu, map, travel and notification screens from shared state. Its Paint
 * objects are reused across methods, so a colour or style set in one carries into the next.
 */
public class GameDraw extends View {
    Tank tank;
    Screen screen;
    Bitmaps bitmaps;
    Paint draw = new Paint();
    Paint paint = new Paint();
    Paint textBluePaint = new Paint();
    Paint textWhitePaint = new Paint();
    Paint bluePaint1 = new Paint();
    Paint bluePaint2 = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint redPaint1 = new Paint();
    Paint mapBackgroundPaint = new Paint();
    ScreenMap screenMap;
    int mapXStart;
    int mapXEnd;
    int mapYStart;
    int mapYEnd;
    String entityOnScreen;
    GameState state;
    UiState ui;

    // Draw Methods
    // -----------------------------------------------------------------------------------
    public void drawMenu(Canvas canvas) {
        // Draw Menu Background
        paint.setColor(Color.parseColor("#66003355"));
        // The panel body stops 3 px short of actionX. The next rect fills that strip in a brighter
        // edge colour.
        canvas.drawRect(0,0,screen.actionX-3,screen.height,paint);
        paint.setColor(Color.parseColor("#AA005566"));
        canvas.drawRect(screen.actionX-3,0,screen.actionX,screen.height,paint);
        // Bottom Menu Button
        canvas.drawBitmap(bitmaps.menuButton,0,screen.height-screen.menuButtonHeight,draw);
        // Draw Lines Between Selected Buttons
        boolean selectedMods = false;

        // The Mods row stays highlighted on its three sub-screens as well as on "mods" itself.
        if(ui.currentScreen.equals("mods")) { selectedMods = true; }
        if(ui.currentScreen.equals("equipModule")) { selectedMods = true; }
        if(ui.currentScreen.equals("viewModule")) { selectedMods = true; }
        if(ui.currentScreen.equals("craftModule")) { selectedMods = true; }

        if (selectedMods) {
            // The highlight spans from row 3's top edge to row 4's top edge.
            canvas.drawRect(0,screen.mapMenuButton3Y,screen.actionX-3,screen.mapMenuButton4Y,bluePaint4);
        }

        canvas.drawText("CLOSE",screen.menuButtonPaddingLeft,screen.mapMenuButton1Y+screen.menuButtonPaddingTop,textBluePaint);
        canvas.drawText("Mods",screen.menuButtonPaddingLeft,screen.mapMenuButton3Y+screen.menuButtonPaddingTop,textBluePaint);
        canvas.drawBitmap(bitmaps.menuIconGuide,screen.menuButtonPaddingLeft,screen.mapMenuButton2Y+screen.menuButtonHeight/2,draw);
        canvas.drawBitmap(bitmaps.menuIconMods,screen.menuButtonPaddingLeft,screen.mapMenuButton3Y+screen.menuButtonHeight/2,draw);
        canvas.drawBitmap(bitmaps.menuIconCargo,screen.menuButtonPaddingLeft,screen.mapMenuButton4Y+screen.menuButtonHeight/2,draw);
        canvas.drawBitmap(bitmaps.menuIconStats,screen.menuButtonPaddingLeft,screen.mapMenuButton5Y+screen.menuButtonHeight/2,draw);

        // Cargo Button
        if(ui.currentScreen.equals("cargo")) {
            canvas.drawRect(0,screen.mapMenuButton4Y,screen.actionX-3,screen.mapMenuButton5Y,bluePaint4);
        }
        canvas.drawText("Items",screen.menuButtonPaddingLeft,screen.mapMenuButton4Y+screen.menuButtonPaddingTop,textBluePaint);

        // Guide Button
        if(ui.currentScreen.equals("guide")) {
            canvas.drawRect(0,screen.mapMenuButton2Y,screen.actionX-3,screen.mapMenuButton3Y,bluePaint4);
        }
        canvas.drawText("Guide",screen.menuButtonPaddingLeft,screen.mapMenuButton2Y+screen.menuButtonPaddingTop,textBluePaint);

        // Draw Stats Button
        if(ui.currentScreen.equals("stats")) {
            // Stats is the last row, so its highlight ends one button height below its own top.
            canvas.drawRect(0,screen.mapMenuButton5Y,screen.actionX-3,screen.mapMenuButton5Y+screen.menuButtonHeight,bluePaint4);
        }

        // Draw Line Separators
        canvas.drawRect(0, screen.mapMenuButton1Y, screen.actionX - 3, screen.mapMenuButton1Y + 2, bluePaint4);
        canvas.drawRect(0, screen.mapMenuButton2Y, screen.actionX - 3, screen.mapMenuButton2Y + 2, bluePaint4);
        canvas.drawRect(0, screen.mapMenuButton3Y, screen.actionX - 3, screen.mapMenuButton3Y + 2, bluePaint4);
        canvas.drawRect(0, screen.mapMenuButton4Y, screen.actionX - 3, screen.mapMenuButton4Y + 2, bluePaint4);

        canvas.drawText("Stats",screen.menuButtonPaddingLeft,screen.mapMenuButton5Y+screen.menuButtonPaddingTop,textBluePaint);

        // Small Player Ship Icon
        canvas.drawBitmap(bitmaps.tankIcon,screen.menuWidth/5,screen.height-screen.hudButtonIconPaddingY,draw);
    }

    public void drawOpenMenuAnimation(Canvas canvas) {
        // Frame 1 shows only the HUD button and frame 2 the full menu. Any other frame draws
        // nothing here.
        if(state.openMenuFrame == 1){
            canvas.drawBitmap(bitmaps.hudButtonL,0,screen.height-screen.menuButtonHeight,draw);
        }
        if(state.openMenuFrame == 2) {
            drawMenu(canvas);
        }
    }

    public void drawNotifications(Canvas canvas) {
        if(ui.drawEnergyRechargeNotification){
            paint.setColor(Color.parseColor("#CC770033"));
            // The band sits right of the map, from mapXEnd to the screen edge, one menuWidth tall
            // starting at twice menuWidth.
            canvas.drawRect(screen.mapXEnd,screen.menuWidth*2,screen.width,screen.menuWidth*3,paint);
            canvas.drawText("Recharge Energy!",screen.mapXEnd+screen.menuWidth/4,screen.menuWidth*2+screen.textMedium*2,textWhitePaint);
        }
        if(ui.creditsRequiredNotification) {
            canvas.drawText("Credits Required: 10",screen.width-screen.menuWidth*3,screen.height-screen.menuWidth,textWhitePaint);
            canvas.drawText("Credits Available: " + Integer.toString(tank.cargo.credits),screen.width-screen.menuWidth*3,screen.height-screen.menuWidth+screen.textMedium,textWhitePaint);
        }
    }

    public void drawAutoTravel(Canvas canvas) {

        if(state.travelFrame == 1) {
            canvas.drawText("AUTO TRAVEL: Initializing...",screen.targetNextX,screen.screenCenterY,textBluePaint);
        }
        // Frames 3 to 9 show the blurred background. Frames 2 and 10 get no status line, only the
        // HUD and the distance.
        if(state.travelFrame > 2 && state.travelFrame < 10) {
            canvas.drawBitmap(bitmaps.bgCombatBlur,0,0,draw);
            canvas.drawText("AUTO TRAVEL: Engaged...",screen.targetNextX,screen.screenCenterY,textBluePaint);
        }
        if(state.travelFrame == 11) {
            canvas.drawText("AUTO TRAVEL: Complete...",screen.targetNextX,screen.screenCenterY,textWhitePaint);
        }
        // The HUD is drawn after the status text, so wherever the bitmap is opaque it covers that
        // text.
        canvas.drawBitmap(bitmaps.tacticalHud,0,0,draw);
        double autoTravelDistance = state.autoTravelDistance;
        double autoTravelSection = autoTravelDistance / 10;
        // Remaining distance drops by one tenth of the total per frame. For example, a total of
        // 500 at frame 3 gives 500 - 50*3 = 350, and frame 10 gives 0.
        double currentTravelDistance = state.autoTravelDistance - (autoTravelSection * state.travelFrame);
        canvas.drawText("Distance: " + currentTravelDistance,screen.targetNextX,screen.screenCenterY + screen.textMedium*2,textWhitePaint);
    }

    public void drawMap(Canvas canvas) {
        // Draw the Game Map
        drawTacticalHud(canvas);
        // Left Panel
        canvas.drawBitmap(bitmaps.mapLeftPanel, screen.mapLeftPanelX, screen.mapLeftPanelY, draw);

        // Player Deployment Detected
        if (state.deploymentDetected == 1) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(screen.screenCenterX, screen.screenCenterY,screen.map1CellSize*6, paint);
        }
        // paint is shared with every other method. The style goes back to FILL whether or not the
        // stroke branch ran, so later fills on paint are not drawn as outlines.
        paint.setStyle(Paint.Style.FILL);

        // AI Deployment Detected
        if (state.aiDeploymentSize != 0) {
            paint.setTextSize(screen.textMedium);
            paint.setColor(Color.parseColor("#AAAAAAAA"));
            canvas.drawText("Deployment Detected: " + Integer.toString(state.aiDeploymentSize),
                    screen.screenCenterX, screen.screenCenterY, textWhitePaint);
        }

        // Initialize Variables
        mapXStart = 0; mapXEnd = 0;
        // The bounds are reset every frame and hold real values only once drawMap1 has copied them
        // in.
        mapYStart = 0; mapYEnd = 0;

        // Draws the map screen frame
        drawMapScreen(canvas);

        if(!ui.mapSitesOpen) {}
        // Draws the map content based on zoom
        // Check Other Selection Screens
        if(ui.mapSitesOpen) {
            if(ui.mapSitesScreen.equals("mission")) {
                canvas.drawBitmap(bitmaps.mapPanelTopLight,screen.mapLeftPanelX,screen.mapLeftPanelY,draw);
                drawMission(canvas);
            }
            if(ui.mapSitesScreen.equals("mining")) {
                canvas.drawBitmap(bitmaps.mapPanelBottomLight,screen.mapLeftPanelX,screen.mapYEnd-screen.mapSidePanelHeight/2,draw);
                drawMiningTravel(canvas);
            }
            if(ui.mapSitesScreen.equals("missionScan")) {
                drawMissionScan(canvas);
            }
            if(ui.mapSitesScreen.equals("missionTravel")) {
                drawMissionTravel(canvas);
            }
        }
        else {
            // Zoom values other than 1 or 2 draw no grid, but the travel dialog and menu still
            // draw.
            if (ui.mapZoom == 1) {
                drawMap1(canvas);
            }
            if (ui.mapZoom == 2) {
                drawMap2(canvas);
            }
            if (ui.dialogTravelOpen) {
                drawMapTravelDialog(canvas);
            }
            drawMapMenu(canvas);
        }
    }

    public void drawMapScreen(Canvas canvas) {
        canvas.drawBitmap(bitmaps.mapHeader, screen.mapX, 0, draw);
        canvas.drawRect(screen.mapX, screen.mapY, screen.mapXEnd, screen.mapYEnd, mapBackgroundPaint);
        // Draw Map Border Lines
        canvas.drawRect(screen.mapX-4,0,screen.mapX,screen.mapYEnd,bluePaint3);
        // The borders sit 4 px outside the map rect on the left, right, top and bottom.
        canvas.drawRect(screen.mapXEnd,0,screen.mapXEnd+4,screen.mapYEnd,bluePaint3);
        canvas.drawRect(screen.mapX-4,screen.mapYEnd,screen.mapXEnd+4,screen.mapYEnd+4,bluePaint3);
        canvas.drawRect(screen.mapX-4,screen.mapY-4,screen.mapXEnd+4,screen.mapY,bluePaint3);
        // Draw Top Glow
        canvas.drawBitmap(bitmaps.mapGlow, screen.mapX, 0, draw);
        // Draw X&Y Location
        int strideX = screen.menuWidth;
        // X
        canvas.drawText("X" + Integer.toString(ui.mapLocationX), screen.mapX + strideX, (int) (screen.textMedium * 1.5), textWhitePaint);
        // Y
        canvas.drawText("Y" + Integer.toString(ui.mapLocationY), screen.mapX + strideX * 2, (int) (screen.textMedium * 1.5), textWhitePaint);
        // MOVE
        canvas.drawText("MOVE", screen.mapX + strideX * 3, (int) (screen.textMedium * 1.5), textWhitePaint);
        // Movement Left
        paint.setColor(Color.parseColor("#BBFF0000"));
        // The bar is blue only at full energy and red below it. Energy above output draws no bar.
        if(tank.energyRemaining == tank.energyOutput) {
            canvas.drawRect(screen.mapX + strideX * 4, screen.textMedium/2, screen.mapX + strideX * 5, screen.textMedium, bluePaint2);
        }
        if(tank.energyRemaining < tank.energyOutput) {
            canvas.drawRect(screen.mapX + strideX * 4, screen.textMedium/2, screen.mapX + strideX * 5, screen.textMedium, redPaint1);
        }
    }

    public void drawMap1(Canvas canvas) {
        // The map1 bounds are copied into fields so the entity checks and labels below share one
        // range.
        mapXStart = ui.map1XStart;
        mapXEnd = ui.map1XEnd;
        mapYStart = ui.map1YStart;
        mapYEnd = ui.map1YEnd;

       // Draw Map Cells
        for (int r = 0; r < screen.map1CellX.length; r++){
            for (int c = 0; c < screen.map1CellY.length; c++) {
                paint.setColor(Color.parseColor("#44000000"));
                // Each cell is inset 1 px on every side, leaving a 2 px gap between neighbours.
                // For example, size 40 at x=100 fills 101 to 139.
                canvas.drawRect(screen.map1CellX[r]+1, screen.map1CellY[c]+1,
                        screen.map1CellX[r]+screen.map1CellSize-1,
                        screen.map1CellY[c]+screen.map1CellSize-1, paint);
            }
        }
        String mapXStartString = Integer.toString(mapXStart);
        String mapXEndString = Integer.toString(mapXEnd);
        String mapYStartString = Integer.toString(mapYStart);
        String mapYEndString = Integer.toString(mapYEnd);

        // Draw Map Coordinates

        canvas.drawText(mapXStartString + " to " + mapXEndString,
                screen.mapMenuButton2TextX2, screen.mapMenuButton2TextY2, textBluePaint);
        canvas.drawText(mapYStartString + " to " + mapYEndString,
                screen.mapMenuButton2TextX2, screen.mapMenuButton2TextY3, textBluePaint);
        // X
        canvas.drawRect(screen.map1CellX[2]+(screen.map1CellSize/2)-2, screen.height-7,
                screen.map1CellX[2]+screen.map1CellSize/2+4, screen.height, bluePaint1);
        canvas.drawRect(screen.map1CellX[5]+(screen.map1CellSize/2)-2, screen.height-7,
                screen.map1CellX[5]+screen.map1CellSize/2+4, screen.height, bluePaint1);
        canvas.drawRect(screen.map1CellX[8]+(screen.map1CellSize/2)-2, screen.height-7,
                screen.map1CellX[8]+screen.map1CellSize/2+4, screen.height, bluePaint1);
        canvas.drawText(Integer.toString(ui.mapLocationX - 3), screen.map1CellX[2]+
                (screen.map1CellSize/2)-2-3, screen.height-7-7, textBluePaint);
        canvas.drawText(Integer.toString(ui.mapLocationX), screen.map1CellX[5]+
                (screen.map1CellSize/2)-2-3, screen.height-7-7, textBluePaint);
        canvas.drawText(Integer.toString(ui.mapLocationX + 3), screen.map1CellX[8]+
                (screen.map1CellSize/2)-2-3, screen.height-7-7, textBluePaint);

        // Y
        canvas.drawRect(screen.mapX, screen.map1CellY[1]+(screen.map1CellSize/2)-2, screen.mapX+7,
                screen.map1CellY[1]+screen.map1CellSize/2+4, bluePaint1);
        canvas.drawRect(screen.mapX, screen.map1CellY[4]+(screen.map1CellSize/2)-2, screen.mapX+7,
                screen.map1CellY[4]+screen.map1CellSize/2+4, bluePaint1);
        canvas.drawRect(screen.mapX, screen.map1CellY[7]+(screen.map1CellSize/2)-2, screen.mapX+7,
                screen.map1CellY[7]+screen.map1CellSize/2+4, bluePaint1);
        canvas.drawText(Integer.toString(ui.mapLocationY - 3), screen.mapX + 7,
                screen.map1CellY[1]+(screen.map1CellSize/2)-2, textBluePaint);
        canvas.drawText(Integer.toString(ui.mapLocationY), screen.mapX + 7,
                screen.map1CellY[4]+(screen.map1CellSize/2)-2, textBluePaint);
        canvas.drawText(Integer.toString(ui.mapLocationY + 3), screen.mapX + 7,
                screen.map1CellY[7]+(screen.map1CellSize/2)-2, textBluePaint);

        // Default
        String targetOnScreen = "off";

        // Enemies
        for (int i = 0; i < state.ai.length; i++) {
            int enemyXCo = state.ai[i].coX;
            int enemyYCo = state.ai[i].coY;
            checkEntityOnScreen(enemyXCo,enemyYCo,mapXStart,mapXEnd,mapYStart,mapYEnd);
            // checkEntityOnScreen reports through the entityOnScreen field as the strings "on" or
            // "off". It is read right after each call.
            if(entityOnScreen.equals("on")) {
                int enemyXCell = transformToCellX(enemyXCo,mapXStart);
                int enemyYCell = transformToCellY(enemyYCo,mapYStart);
                drawMap1Entity(canvas,i,enemyXCell,enemyYCell);
                // Draw Target
                if(i == state.targetEnemy) {
                    targetOnScreen = "on";
                    drawMap1EntityTarget(canvas,i,enemyXCell,enemyYCell);
                }
            }
        }

        // Player Position
        checkEntityOnScreen(state.currentLocationX,state.currentLocationY,mapXStart,mapXEnd,mapYStart,mapYEnd);
        if(entityOnScreen.equals("on")) {
            int currentXCell = transformToCellX(state.currentLocationX,mapXStart);
            int currentYCell = transformToCellY(state.currentLocationY,mapYStart);
            // drawMap1 can still run at zoom 2, so the marker style follows the current zoom.
            if(ui.mapZoom == 1){
                drawMap1CurrentLocation(canvas,currentXCell,currentYCell);
            }
            if(ui.mapZoom == 2) {
                drawMap2CurrentLocation(canvas,currentXCell,currentYCell);
            }
        }

        screen.getMapRange(mapXStart,mapXEnd,mapYStart,mapYEnd);

        // GRID CO in order to determine off screen co
        // Player
        if(entityOnScreen.equals("off")) {
            screen.transformMapToGrid(state.currentLocationX,state.currentLocationY);
            int gridX = screen.transformedGridX;
            int gridY = screen.transformedGridY;
            screenMap.offScreenIntersect(ui.mapZoom,gridX,gridY);
            // Only draw intercepts that fall inside the grid
            int interceptX = (int) screenMap.interceptX;
            int interceptY = (int) screenMap.interceptY;
            int range = 0;
            // Off-screen markers are kept only when the intercept lands on the 0..21 by 0..17
            // grid. Anything outside is dropped.
            if(interceptX >= 0 && interceptX <= 21 && interceptY >= 0 && interceptY <= 17) {
                range = 1;
            }
            if(range == 1) {
                drawMapPosIntersect1(canvas,interceptX,interceptY);
            }
        }

        // Objective
        int ax = state.ai[0].coX;
        int ay = state.ai[0].coY;
        checkEntityOnScreen(ax,ay,mapXStart,mapXEnd,mapYStart,mapYEnd);
        if(entityOnScreen.equals("off")) {
            screen.transformMapToGrid(ax,ay);
            int gridX = screen.transformedGridX;
            int gridY = screen.transformedGridY;
            screenMap.offScreenIntersect(ui.mapZoom,gridX,gridY);
            // Only draw intercepts that fall inside the grid
            int interceptX = (int) screenMap.interceptX;
            int interceptY = (int) screenMap.interceptY;
            int range = 0;
            if(interceptX >= 0 && interceptX <= 21 && interceptY >= 0 && interceptY <= 17) {
                range = 1;
            }
            if(range == 1) {
                drawObjPosIntersect1(canvas,interceptX,interceptY);
            }
        }

        // Target
        if(targetOnScreen.equals("off")) {

            // An index of -1 means no target. The guard keeps ai[-1] from being read.
            if(state.targetEnemy>-1) {
                screen.transformMapToGrid(state.ai[state.targetEnemy].coX,state.ai[state.targetEnemy].coY);
            }
            int gridX = screen.transformedGridX;
            int gridY = screen.transformedGridY;
            screenMap.offScreenIntersect(ui.mapZoom,gridX,gridY);
            // Only draw intercepts that fall inside the grid
            int interceptX = (int) screenMap.interceptX;
            int interceptY = (int) screenMap.interceptY;
            int range = 0;
            if(interceptX >= 0 && interceptX <= 21 && interceptY >= 0 && interceptY <= 17) {
                range = 1;
            }
            if(range == 1) {
                drawMapTargetIntersect1(canvas,interceptX,interceptY);
            }
        }

        // Sites
        paint.setColor(Color.parseColor("#99FFFFFF"));
        for (int i = 0; i < state.world.sites.length; i++) {
            int siteXCo = state.world.sites[i].coX;
            int siteYCo = state.world.sites[i].coY;
            checkEntityOnScreen(siteXCo,siteYCo,mapXStart,mapXEnd,mapYStart,mapYEnd);
            if(entityOnScreen.equals("on")) {
                int siteXCell = transformToCellX(siteXCo,mapXStart);
                int siteYCell = transformToCellY(siteYCo,mapYStart);
                // Sites are inset by a twentieth of a cell. A 40 px cell gives 2 px.
                int padding = screen.map1CellSize/20;
                // Only "metal" and "crystal" get an icon. Any other resourceType draws nothing.
                if(state.world.sites[i].resourceType.equals("metal")) {
                    canvas.drawBitmap(bitmaps.map1SiteMetal, screen.map1CellX[siteXCell]+padding,
                            screen.map1CellY[siteYCell]+padding, draw);
                }
                if(state.world.sites[i].resourceType.equals("crystal")) {
                    canvas.drawBitmap(bitmaps.map1SiteCrystal, screen.map1CellX[siteXCell]+padding,
                            screen.map1CellY[siteYCell]+padding, draw);
                }
            }
        }
    }

}
