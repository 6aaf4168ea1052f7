package com.melnevex.minertank;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The game's drawing view. Among other things it draws map grid intersections,
 * checks whether entities are on screen, and draws the mission, scan, completion
 * and travel panels.
 */
public class GameDraw extends View {

    Paint draw = new Paint();
    Paint paint = new Paint();

    Paint textBluePaint = new Paint();
    Paint textWhitePaint = new Paint();

    Paint whitePaint1 = new Paint();
    Paint bluePaint2 = new Paint();
    Paint bluePaint3 = new Paint();
    Paint bluePaint4 = new Paint();
    Paint bluePaint5 = new Paint();
    Paint greenPaint1 = new Paint();

    /**
     * Holds "on" or "off" after each checkEntityOnScreen call, and null before the first call;
     * compare it as a string.
     */
    String entityOnScreen;
    GameState state;
    Screen screen;
    Bitmaps bitmaps;

    /**
     * Draws a line from the centre cell (11, 9) of the 22 by 18 grid to cell (iX, iY). The guard
     * checks only the upper bounds, so callers must pass non-negative indices.
     */
    public void drawObjPosIntersect2(Canvas canvas, int iX, int iY) {
        if (iX < 22 && iY < 18) {
            // The start point is pulled back 2 pixels; the end point sits on the exact cell centre
            // (origin plus half the cell size, integer-divided).
            canvas.drawLine(screen.map2CellX[11]+screen.map2CellSize / 2 -2, screen.map2CellY[9]+screen.map2CellSize / 2 -2, screen.map2CellX[iX]+screen.map2CellSize / 2, screen.map2CellY[iY]+screen.map2CellSize / 2, whitePaint1);
        }
    }

    /**
     * Same as drawMapPosIntersect2 but on the 11 by 9 grid, centred on cell (5, 4).
     */
    public void drawMapPosIntersect1(Canvas canvas, int iX, int iY) {
        if (iX < 11 && iY < 9) {
            canvas.drawLine(screen.map1CellX[5]+screen.map1CellSize / 2 -2, screen.map1CellY[4]+screen.map1CellSize / 2 -2, screen.map1CellX[iX]+screen.map1CellSize / 2, screen.map1CellY[iY]+screen.map1CellSize / 2, greenPaint1);
        }
    }

    public void drawMapPosIntersect2(Canvas canvas, int iX, int iY) {
        if (iX < 22 && iY < 18) {
            canvas.drawLine(screen.map2CellX[11]+screen.map2CellSize / 2 -2, screen.map2CellY[9]+screen.map2CellSize / 2 -2, screen.map2CellX[iX]+screen.map2CellSize / 2, screen.map2CellY[iY]+screen.map2CellSize / 2, greenPaint1);
        }
    }


    /**
     * Maps a world X to a column relative to the visible map's left edge. Both branches give
     * enemyX - mapXStart, e.g. start -3 and X 2 give 5, start 4 and X 6 give 2.
     */
    public int transformToCellX(int enemyX, int mapXStart) {
        // The result is not clamped: an entity left of mapXStart comes out negative, and one past
        // the right edge comes out beyond the grid.
        int enemyCellX = 0;
        if (mapXStart < 0) {
            int flipNegativeX = Math.abs(mapXStart);
            enemyCellX = enemyX + flipNegativeX;
        } else if (mapXStart >= 0) {
            enemyCellX = enemyX - mapXStart;
        }
        return enemyCellX;
    }

    /**
     * Same mapping as transformToCellX for rows, e.g. start -2 and Y 1 give 3.
     */
    public int transformToCellY(int enemyY, int mapYStart) {
        int enemyCellY = 0;
        if (mapYStart < 0) {
            int flipNegativeY = Math.abs(mapYStart);
            enemyCellY = enemyY + flipNegativeY;
        } else if (mapYStart >= 0) {
            enemyCellY = enemyY - mapYStart;
        }
        return enemyCellY;
    }

    /**
     * Both ranges are inclusive, so an entity exactly on mapXEnd or mapYEnd counts as on screen.
     */
    public void checkEntityOnScreen(int entityX, int entityY, int mapXStart, int mapXEnd, int mapYStart, int mapYEnd) {
        // Reset first so a result from an earlier entity never carries over.
        entityOnScreen = "off";
        if (entityX >= mapXStart && entityX <= mapXEnd) {
            if (entityY >= mapYStart && entityY <= mapYEnd) {
                entityOnScreen = "on";
            }
        }
    }

    /**
     * Top strip with a 3 pixel border under it, bottom strip with a 3 pixel border over it, and
     * two 2 pixel rules across the map area.
     */
    public void drawMissionFrame(Canvas canvas) {
        canvas.drawRect(screen.mapXEnd,
                0,
                screen.width,
                screen.mapButtonHeight,
                bluePaint5);

        canvas.drawRect(screen.mapXEnd,
                screen.mapButtonHeight,
                screen.width,
                screen.mapButtonHeight + 3,
                bluePaint2);

        canvas.drawText("> Close: ", screen.mapXEnd + screen.menuWidth / 4, screen.missionButtonY + screen.textMedium * 2, textBluePaint);

        canvas.drawRect(screen.mapXEnd,
                screen.mapYEnd - screen.mapButtonHeight,
                screen.width,
                screen.mapYEnd,
                bluePaint5);

        canvas.drawRect(screen.mapXEnd,
                screen.mapYEnd - screen.mapButtonHeight -3,
                screen.width,
                screen.mapYEnd - screen.mapButtonHeight,
                bluePaint2);

        canvas.drawText("> Map ", screen.mapXEnd + screen.menuWidth / 4, screen.mapYEnd - screen.mapButtonHeight + screen.textMedium * 2, textBluePaint);

        canvas.drawRect(screen.mapX,
                screen.mapSiteHeadBorderY,
                screen.mapXEnd,
                screen.mapSiteHeadBorderY + 2,
                bluePaint2);

        canvas.drawRect(screen.mapX,
                screen.mapSiteFrameBorderY,
                screen.mapXEnd,
                screen.mapSiteFrameBorderY + 2,
                bluePaint2);
    }

    /**
     * An activeMission of -1 means no mission. Any other value must index both
     * structureBitmapIcons and missions.missions.
     */
    public void drawMissionHeader(Canvas canvas) {
        int iType;
        iType = state.activeMission;
        if (iType > -1) {
            Bitmap structureIcon = bitmaps.structureBitmapIcons[iType];
            canvas.drawBitmap(structureIcon, screen.missionPanelX + screen.menuWidth / 3, screen.missionPanelY + (int) (screen.textMedium * 1.5), draw);
        }

        int activeM = state.activeMission;
        String levelString = "(Level " + Integer.toString(state.activeMissionLevel) + ") ";

        if (activeM > -1) {
            String objectiveTitleString = state.missions.missions[activeM].objectiveTitle;
            String objectiveNameString = state.missions.missions[activeM].objectiveName;
            canvas.drawText(levelString + objectiveTitleString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 2.5), textBluePaint);
            canvas.drawText("Target: " + objectiveNameString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 4.5), textBluePaint);

            // Position is drawn only while a mission is active.
            canvas.drawText("Position:", screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 1, textBluePaint);
            canvas.drawText(Integer.toString(state.currentLocationX) + " /", screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 3, textBluePaint);
            canvas.drawText(Integer.toString(state.currentLocationY), screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 5, textBluePaint);
        }
    }

    /**
     * The mission body is drawn only with an active mission; the Scan and Travel buttons are drawn
     * in every case.
     */
    public void drawMission(Canvas canvas) {
        drawMissionFrame(canvas);

        if (state.activeMission > -1) {
            drawMissionHeader(canvas);
            // Description:
            int activeM = state.activeMission;
            String description1 = state.missions.missions[activeM].descriptionRow1;
            String description2 = state.missions.missions[activeM].descriptionRow2;
            String description3 = state.missions.missions[activeM].descriptionRow3;
            canvas.drawText(description1, screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 2, textWhitePaint);
            canvas.drawText(description2, screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 4, textWhitePaint);
            canvas.drawText(description3, screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 6, textWhitePaint);
            canvas.drawText("Objective:", screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 10, textBluePaint);
            canvas.drawText(Integer.toString(state.ai[0].coX) + " /", screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 12, textBluePaint);
            canvas.drawText(Integer.toString(state.ai[0].coY), screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 14, textBluePaint);
            // Keep two decimals and at most eight characters
            String rangeToObjective = Double.toString(state.rangeToObjective);
            int indexOfDot = rangeToObjective.indexOf(".");
            if (rangeToObjective.length() > indexOfDot + 3) {
                rangeToObjective = rangeToObjective.substring(0, indexOfDot + 3);
            }
            if (rangeToObjective.length() > 8) {
                rangeToObjective = rangeToObjective.substring(0, 8);
            }
            canvas.drawText("KM: " + rangeToObjective, screen.missionPanelX + screen.menuWidth * 2, screen.mapSiteHeadBorderY + screen.textMedium * 10, textBluePaint);
        }

        // Button labels sit hudActionBarTextLeftPad from the left and 0.7 menu widths down from
        // each button's top.
        int missionTextPad = screen.hudActionBarTextLeftPad;
        int missionTextLift = (int) (screen.menuWidth * 0.7);

        canvas.drawRect(screen.mapSiteButtonTravel1X,
                screen.mapSiteButtonTravel1Y,
                screen.mapSiteButtonTravel1XEnd,
                screen.mapSiteButtonTravel1YEnd,
                bluePaint4);

        // This button takes its X from the ScanL fields and its Y from the Scan1 fields.
        canvas.drawRect(screen.mapSiteButtonScanLX,
                screen.mapSiteButtonScan1Y,
                screen.mapSiteButtonScanLXEnd,
                screen.mapSiteButtonScan1YEnd,
                bluePaint4);
        canvas.drawText("Scan For New Mission", screen.mapSiteButtonScanLX + missionTextPad, screen.mapSiteButtonScan1Y + missionTextLift, textWhitePaint);
        canvas.drawText("Travel", screen.mapSiteButtonTravel1X + missionTextPad, screen.mapSiteButtonTravel1Y + missionTextLift, textWhitePaint);

    }

    /**
     * No -1 guard here: scanMission must already index a mission and its icon when this runs.
     */
    public void drawMissionScan(Canvas canvas) {
        drawMissionFrame(canvas);

        int iType;
        paint.setTextSize(screen.textMedium);


        // Shown when the scanned mission is the one already accepted.
        if (state.activeMission == state.scanMission) {
            paint.setColor(Color.parseColor("#EE00AAFF"));
            canvas.drawText("Mission Accepted", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelYEnd + (int) (screen.textMedium * 1.5), textWhitePaint);
        }


        iType = state.scanMission;
        Bitmap structureIcon = bitmaps.structureBitmapIcons[iType];
        int structureX = screen.screenCenterX - screen.mobWidths[iType] / 2;
        canvas.drawBitmap(structureIcon, screen.missionPanelX + screen.menuWidth / 3, screen.missionPanelY + (int) (screen.textMedium * 1.5), draw);
        // The level shown is activeMissionLevel, not maxMissionLevel, which is listed separately
        // below.
        String levelString = "(Level " + Integer.toString(state.activeMissionLevel) + ") ";
        String objectiveTitleString = state.missions.missions[state.scanMission].objectiveTitle;
        String objectiveNameString = state.missions.missions[state.scanMission].objectiveName;
        canvas.drawText(levelString + objectiveTitleString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 2.5), textWhitePaint);
        canvas.drawText("Target: " + objectiveNameString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 4.5), textWhitePaint);

        // Description:
        String description1 = state.missions.missions[state.scanMission].descriptionRow1;
        String description2 = state.missions.missions[state.scanMission].descriptionRow2;
        String description3 = state.missions.missions[state.scanMission].descriptionRow3;
        // Unlike drawMission, these rows are placed from missionPanelY, not mapSiteHeadBorderY.
        canvas.drawText(description1, screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 8, textBluePaint);
        canvas.drawText(description2, screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 10, textBluePaint);
        canvas.drawText(description3, screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 12, textBluePaint);

        int missionTextPad = screen.hudActionBarTextLeftPad;
        int missionTextLift = (int) (screen.menuWidth * 0.7);

        canvas.drawRect(screen.mapSiteButtonAccept1X,
                screen.mapSiteButtonAccept1Y,
                screen.mapSiteButtonAccept1XEnd,
                screen.mapSiteButtonAccept1YEnd,
                bluePaint4);

        canvas.drawRect(screen.mapSiteButtonScan1X,
                screen.mapSiteButtonScan1Y,
                screen.mapSiteButtonScan1XEnd,
                screen.mapSiteButtonScan1YEnd,
                bluePaint4);

        canvas.drawRect(screen.mapSiteButtonBack1X,
                screen.mapSiteButtonBack1Y,
                screen.mapSiteButtonBack1XEnd,
                screen.mapSiteButtonBack1YEnd,
                bluePaint4);

        canvas.drawText("Re-Scan For Mission", screen.mapSiteButtonScan1X + missionTextPad, screen.mapSiteButtonScan1Y + missionTextLift, textWhitePaint);
        canvas.drawText("Accept", screen.mapSiteButtonAccept1X + missionTextPad, screen.mapSiteButtonAccept1Y + missionTextLift, textWhitePaint);
        canvas.drawText("Back", screen.mapSiteButtonBack1X + missionTextPad, screen.mapSiteButtonBack1Y + missionTextLift, textWhitePaint);


        canvas.drawText("Max Level:", screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 1, textBluePaint);
        canvas.drawText(Integer.toString(state.maxMissionLevel), screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 3, textBluePaint);

        // 2 pixel rules above and below the Level+ and Level- bands frame their touch rows.
        canvas.drawRect(screen.mapXEnd,
                screen.missionLevelUpY - 2,
                screen.width,
                screen.missionLevelUpY,
                bluePaint3);

        canvas.drawRect(screen.mapXEnd,
                screen.missionLevelUpYEnd,
                screen.width,
                screen.missionLevelUpYEnd + 2,
                bluePaint3);

        canvas.drawRect(screen.mapXEnd,
                screen.missionLevelDownY-2,
                screen.width,
                screen.missionLevelDownY,
                bluePaint3);

        canvas.drawRect(screen.mapXEnd,
                screen.missionLevelDownYEnd,
                screen.width,
                screen.missionLevelDownYEnd + 2,
                bluePaint3);

        canvas.drawText("Level+", screen.missionPanelXEnd + screen.menuWidth / 2, screen.missionLevelUpY + screen.textMedium * 2, textBluePaint);
        canvas.drawText("Level-", screen.missionPanelXEnd + screen.menuWidth / 2, screen.missionLevelDownY + screen.textMedium * 2, textBluePaint);

    }

    /**
     * Repeats the top half of drawMissionFrame without the bottom Map button or its border.
     */
    public void drawMissionComplete(Canvas canvas) {
        canvas.drawRect(screen.mapXEnd,
                0,
                screen.width,
                screen.mapButtonHeight,
                bluePaint5);

        canvas.drawRect(screen.mapXEnd,
                screen.mapButtonHeight,
                screen.width,
                screen.mapButtonHeight + 3,
                bluePaint2);

        canvas.drawText("> Close: ", screen.mapXEnd + screen.menuWidth / 4, screen.missionButtonY + screen.textMedium * 2, textBluePaint);

        canvas.drawRect(screen.mapX,
                screen.mapSiteHeadBorderY,
                screen.mapXEnd,
                screen.mapSiteHeadBorderY + 2,
                bluePaint2);

        canvas.drawRect(screen.mapX,
                screen.mapSiteFrameBorderY,
                screen.mapXEnd,
                screen.mapSiteFrameBorderY + 2,
                bluePaint2);

        canvas.drawText("Mission Complete...Items recovered from site:", screen.missionPanelX + (int) (screen.menuWidth * .5), screen.missionPanelY + (int) (screen.textMedium * 2.5), textWhitePaint);

        // Each reward row is drawn only when its value is positive, so a zero reward leaves a
        // blank gap at that row.
        if (state.missionCreditReward > 0) {
            canvas.drawText("Credits" + Integer.toString(state.missionCreditReward), screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 8, textWhitePaint);
        }

        if (state.foundTemplateBlueprint > 0) {
            canvas.drawText("[Module Blueprint]", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 10, textBluePaint);
            // These numbers use bluePaint2, a non-text paint, so they keep whatever text size that
            // paint has.
            canvas.drawText(Integer.toString(state.foundTemplateBlueprint), screen.missionPanelX + screen.menuWidth / 6, screen.missionPanelY + screen.textMedium * 10, bluePaint2);
            canvas.drawText(state.rewardBpClass, screen.missionPanelX + screen.menuWidth * 3, screen.missionPanelY + screen.textMedium * 10, textWhitePaint);
        }

        if (state.foundModuleBlueprint > 0) {
            String bluePrintName = state.foundBlueprintName;
            canvas.drawText("[Module Unlocked!]", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 12, textBluePaint);
            canvas.drawText(Integer.toString(state.foundModuleBlueprintId), screen.missionPanelX + screen.menuWidth / 6, screen.missionPanelY + screen.textMedium * 12, bluePaint2);
            canvas.drawText(bluePrintName, screen.missionPanelX + screen.menuWidth * 3, screen.missionPanelY + screen.textMedium * 12, textWhitePaint);
        }
    }

    /**
     * drawMissionHeader guards activeMission itself, so this screen draws only the frame and
     * static text when no mission is active.
     */
    public void drawMissionTravel(Canvas canvas) {
        drawMissionFrame(canvas);
        drawMissionHeader(canvas);
        canvas.drawText("Objective Distance: ", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 8, textBluePaint);
        canvas.drawText("Interception Chance: ", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 10, textBluePaint);
        canvas.drawText("Select Range From Objective To Travel To", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 12, textBluePaint);

        int missionTextPad = screen.hudActionBarTextLeftPad;
        int missionTextLift = (int) (screen.menuWidth * 0.7);

        canvas.drawRect(screen.mapSiteButtonBack1X,
                screen.mapSiteButtonBack1Y,
                screen.mapSiteButtonBack1XEnd,
                screen.mapSiteButtonBack1YEnd,
                bluePaint4);
        canvas.drawText("Back", screen.mapSiteButtonBack1X + missionTextPad, screen.mapSiteButtonBack1Y + missionTextLift, textWhitePaint);

        canvas.drawRect(screen.mapSiteButtonTravel1X,
                screen.mapSiteButtonTravel1Y,
                screen.mapSiteButtonTravel1XEnd,
                screen.mapSiteButtonTravel1YEnd,
                bluePaint4);
        canvas.drawText("To 1KM Range", screen.mapSiteButtonTravel1X + missionTextPad, screen.mapSiteButtonTravel1Y + missionTextLift, textWhitePaint);

        canvas.drawRect(screen.mapSiteButtonTravel2X,
                screen.mapSiteButtonTravel2Y,
                screen.mapSiteButtonTravel2XEnd,
                screen.mapSiteButtonTravel2YEnd,
                bluePaint4);
        canvas.drawText("To 2KM Range", screen.mapSiteButtonTravel2X + missionTextPad, screen.mapSiteButtonTravel2Y + missionTextLift, textWhitePaint);

    }

}
