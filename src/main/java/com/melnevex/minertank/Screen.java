/*
 * Derives pixel positions and sizes for the game's screens from the device size and holds them in
 * package-private int fields and arrays for other code in the package to read. The constructor
 * first fixes the usable height by removing a status bar height. It then sets base units:
 * menuWidth, a tenth of the width; a base cell, a seventeenth of the height; and textMedium, a
 * sixth of menuWidth. Each later section builds on fields assigned before it, so the order of
 * statements matters. The constructor ends by calling setupMobDimensions and
 * setupStructureDimensions, which need enemyHeight and other fields already set. getMapRange
 * stores a range that transformMapToGrid later uses to turn map coordinates into grid offsets.
 */
package com.melnevex.minertank;

/**
 * Most geometry is computed once in the constructor, so a different screen size needs a new
 * instance. The two setup methods and the map methods can also be called on their own later.
 */
public class Screen {

    /**
     * Usable drawing area: width is the full device width, and height is the device height minus
     * the status bar height chosen in the constructor.
     */
    int width;
    int height;
    /**
     * Integer halves of width and height, so an odd size rounds down; for example, 1081 gives 540.
     */
    int screenCenterX;
    int screenCenterY;
    /**
     * menuWidth, a tenth of the width, is the main unit: many buttons, icons, paddings and offsets
     * below are fractions or multiples of it.
     */
    int menuWidth;
    int menuButtonHeight;
    int menuButtonPaddingTop;
    int menuButtonPaddingLeft;
    /**
     * Top edge of the bottom-left menu button, which puts the button flush with the bottom of the
     * usable area.
     */
    int menuLeftButtonY = 0;

    /**
     * Region to the right of the left menu column: it starts at menuWidth, spans the rest of the
     * width and the full height, and the stats and grid layouts measure from it.
     */
    int actionX;
    int actionY;
    int actionWidth;
    int actionHeight;

    /**
     * Text size unit, a sixth of menuWidth; it also serves as the step between stacked text rows
     * and as padding throughout.
     */
    int textMedium;

    int exitButtonX;
    int exitButtonY;
    int exitButtonSize;

    int mapButtonWidth;
    int mapButtonHeight;
    int mapButtonX;
    int mapButtonXEnd;
    int mapButtonY;
    int mapButtonYEnd;
    int mapButtonTextX;
    int mapButtonTextY;

    int iconModeWidth;
    int iconModeHeight;

    int iconModeX;
    int iconModeY;

    int hudMWidth;
    int hudCWidth;
    int hudHeight;

    int hudMX;
    int hudCLX;
    int hudCRX;
    int hudY;

    /**
     * Square size of the left and right HUD buttons, set equal to menuWidth in the constructor.
     */
    int hudButtonLRWidth = 0;
    int hudButtonLRHeight = 0;


    /**
     * Bottom strip of the HUD. Four action buttons and a status box sit left to right with equal
     * padding, the box between buttons 2 and 3, and the shield and energy bars lie inside the box.
     */
    int hudActionPanelHeight;
    int hudActionPanelWidth;
    int hudActionPanelX;
    int hudActionPanelY;
    int hudActionPanelYEnd;
    int hudActionButtonWidth;
    int hudActionButton1X;
    int hudActionButton2X;
    int hudStatusBoxWidth;
    int hudStatusBoxHeight;
    int hudStatusBoxX;
    int hudStatusBoxY;
    int hudStatusBoxXEnd;
    int hudActionButton3X;
    int hudActionButton4X;
    /**
     * An eighth of the status box height; the shield and energy bars, their gaps and their label
     * offsets are all stepped in this unit.
     */
    int powerBarHeight;
    int hudShieldBarWidth;
    int hudShieldBarX;
    int hudShieldBarXEnd;
    int hudShieldBarY;
    int hudShieldBarYEnd;
    int hudShieldTextX;
    int hudShieldTextY;

    int hudEnergyBarWidth;
    int hudEnergyBarX;
    int hudEnergyBarXEnd;
    int hudEnergyBarY;
    int hudEnergyBarYEnd;
    int hudEnergyTextX;
    int hudEnergyTextY;

    int hudStatusBarWidth;
    int hudReportX;
    int hudReportX2;
    int damageReportBarY;

    int hudButtonIconMargin;
    int hudButtonIconPaddingY;

    int hudBoxHeight;
    int hudBoxWidth;
    int hudBoxX;
    int hudBoxY;

    /**
     * Square target boxes, all centred on the screen: the outer one is as tall as hudBox, the
     * other two a quarter and a half of that.
     */
    int targetHudBoxHeight;
    int targetHudBoxWidth;
    int targetHudBoxX;
    int targetHudBoxY;

    int targetHudBox2Size;
    int targetHudBox3Size;

    int targetHudBox2X;
    int targetHudBox2Y;
    int targetHudBox3X;
    int targetHudBox3Y;

    int targetDistanceX;
    int targetDistanceY;

    int targetPosY;
    int targetShieldDataY;

    /**
     * Shield bar drawn above the target box, with a border on each side; the constructor shows how
     * its widths add up to the box width.
     */
    int hudTargetCol1X = 0;
    int hudTargetCol2X = 0;
    int hudTargetPosRow1Y = 0;
    int hudTargetPosRow2Y = 0;
    int hudTargetData1Y = 0;
    int hudTargetBarWidth = 0;
    int hudTargetBarHeight = 0;
    int hudTargetBarX = 0;
    int hudTargetBarXEnd = 0;
    int hudTargetBarY = 0;
    int hudTargetBarYEnd = 0;
    int hudTargetBorderWidth = 0;
    int hudTargetBorderHeight = 0;
    int hudTargetBorderLeftX = 0;
    int hudTargetBorderLeftXEnd = 0;
    int hudTargetBorderRightX = 0;
    int hudTargetBorderRightXEnd = 0;

    int targetProcessingX;
    int targetProcessingY;

    int enemyHeight;
    int enemyY;

    /**
     * Target selector controls sit a quarter of the width left and right of centre, with the
     * target box and its tap area inset between them.
     */
    int targetSelectorWidth;

    int targetNextWidth;
    int targetNextHeight;
    int targetNextX;
    int targetNextX2;
    int targetNextY;
    int targetNextInputWidth;

    int targetBoxX = 0;
    int targetBoxXEnd = 0;
    int targetBoxY = 0;
    int targetBoxYEnd = 0;

    int targetButtonX;
    int targetButtonXEnd;
    int targetButtonY;
    int targetButtonYEnd;

    /**
     * Two centred dialogs of equal width: dialog 1 is a sixth of the height tall and dialog 2 half
     * of it; the row fields step down from dialog 2's top.
     */
    int tacticalDialogWidth;
    int tacticalDialog1Height;
    int tacticalDialog2Height;
    int tacticalDialogX;
    int tacticalDialog1Y;
    int tacticalDialog2Y;

    int tacticalDialog1EndY;
    int tacticalDialog2EndY;
    int tacticalDialogEndX;

    int tacticalDialogCol1X;
    int tacticalDialogCol2X;
    int tacticalDialogRow1Y;
    int tacticalDialogRow2Y;
    int tacticalDialogRow3Y;
    int tacticalDialogRow4Y;
    int tacticalDialogRow5Y;
    int tacticalDialogRow6Y;
    int tacticalDialogRow7Y;

    int tutorialTitleColX;
    int tutorialTitleRow1Y;
    int tutorialTitleRow2Y;

    int tutorialStartTextX;
    int tutorialStartTextY;
    int tutorialStartCircleSize;

    int tutorialContinueButtonWidth;
    int tutorialContinueButtonHeight;

    int tutorialContinueButton1X;
    int tutorialContinueButton1Y;

    int tutorialContinueButton1XEnd;
    int tutorialContinueButton1YEnd;

    int tutorialContinueButton2X;
    int tutorialContinueButton2Y;

    int tutorialContinueButton2XEnd;
    int tutorialContinueButton2YEnd;

    int tutorialContinueButtonTxtX;

    int tutorialContinueButton1TxtY;
    int tutorialContinueButton2TxtY;

    /**
     * Quit dialog and its two buttons; see the constructor for the split.
     */
    int gameExitDialogWidth;
    int gameExitDialogHeight;

    int gameExitDialogX;
    int gameExitDialogY;

    int gameExitDialogButtonWidth;
    int gameExitDialogButtonHeight;

    int gameExitDialogConfirmX;
    int gameExitDialogConfirmY;
    int gameExitDialogCancelX;
    int gameExitDialogCancelY;

    int miningPanelWidth;
    int miningPanelHeight;

    int miningCellWidth;
    int miningCellHeight;

    int miningCellX;
    int miningCellY;

    int miningScreenWidth;
    int miningScreenHeight;

    int miningScreenX;
    int miningScreenY;

    int miningScreenXEnd;
    int miningScreenYEnd;

    /**
     * Left edges of the mining scan bars; the array length of 10 sets how many bars the
     * constructor fills.
     */
    int[] miningScanBarsX = new int[10];
    int miningScanBarWidth;

    int oreWidth;
    int oreHeight;

    int oreStatusPanelWidth;
    int oreStatusPanelHeight;

    int oreCollectedPanelX;
    int oreCollectedPanelY;
    int oreCollectedPanelXEnd;
    int oreCollectedPanelYEnd;

    int oreCargoPanelX;
    int oreCargoPanelY;
    int oreCargoPanelXEnd;
    int oreCargoPanelYEnd;

    int miningScreenHeaderHeight;
    int miningScreenHeaderX;
    int miningScreenHeaderY;
    int miningScreenHeaderXEnd;
    int miningScreenHeaderYEnd;

    int miningScreenHeaderIconWidth;
    int miningScreenHeaderIconHeight;
    int miningScreenHeaderIconX;
    int miningScreenHeaderIconY;
    int miningScreenHeaderTxtCol1X;
    int miningScreenHeaderTxtCol2X;
    int miningScreenHeaderTxtRow1Y;
    int miningScreenHeaderTxtRow2Y;

    int miningScreenSidePanelWidth;
    int miningScreenTargetPanelX;
    int miningScreenTargetPanelWidth;
    int miningTargetPanelCenterX;
    int miningTargetPanelCenterY;

    int miningTargetCellWidth;
    int miningTargetCellHeight;

    /**
     * Scanner box whose size is nine target cells each way; its position and end fields are set to
     * zero in the constructor.
     */
    int miningScannerBoxWidth;
    int miningScannerBoxHeight;
    int miningScannerBoxX;
    int miningScannerBoxY;
    int miningScannerBoxXEnd;
    int miningScannerBoxYEnd;

    int miningLaserFlashWidth;
    int miningLaserFlashHeight;
    int miningLaserFlashX;
    int miningLaserFlashY;

    int miningModeButtonSize;
    int miningModeButtonX;
    int miningModeButtonXEnd;
    int miningModeButtonY;
    int miningModeButtonYEnd;

    int miningCloseButtonX;
    int miningCloseButtonXEnd;
    int miningCloseButtonY;
    int miningCloseButtonYEnd;

    /**
     * Six laser frames of shrinking height, each centred horizontally and placed closer to the
     * screen centre as it gets smaller.
     */
    int laser1Height;
    int laser1Width;
    int laser1X;
    int laser1Y;

    int laser2Height;
    int laser2Width;
    int laser2X;
    int laser2Y;

    int laser3Height;
    int laser3Width;
    int laser3X;
    int laser3Y;

    int laser4Height;
    int laser4Width;
    int laser4X;
    int laser4Y;

    int laser5Height;
    int laser5Width;
    int laser5X;
    int laser5Y;

    int laser6Height;
    int laser6Width;
    int laser6X;
    int laser6Y;

    int laserHeight;
    int laserWidth;
    int laserX;
    int laserY;

    int siteScanTravelButtonWidth;
    int siteScanTravelButtonHeight;
    int siteScanTravelButtonX;
    int siteScanTravelButtonY;
    int siteScanTravelButtonXEnd;
    int siteScanTravelButtonYEnd;

    /**
     * The map is a grid of 11 by 9 square cells; the second grid halves the cell size and doubles
     * the counts to 22 by 18, so both grids cover the same area.
     */
    int mapHeight;
    int map1CellSize;
    int map2CellSize;

    /**
     * The array lengths fix the cell counts and match the multipliers behind mapWidth (11) and
     * mapHeight (9). X entries hold left edges; Y entries hold top edges, with index 0 for the
     * bottom row.
     */
    int[] map1CellX = new int[11];
    int[] map1CellY = new int[9];
    int[] map2CellX = new int[22];
    int[] map2CellY = new int[18];

    int mapWidth;
    int mapMenuWidth;

    int mapX;
    int mapXEnd;
    int mapMenuX;
    int mapMenuButtonX;

    int mapY;
    int mapMenuY;
    int mapYEnd;
    int mapMenuButtonTextX;

    int mapMenuButton1Y;
    int mapMenuButton2Y;
    int mapMenuButton3Y;
    int mapMenuButton4Y;
    int mapMenuButton5Y;
    int mapMenuButton1TextY;
    int mapMenuButton2TextY;
    int mapMenuButton3TextY;
    int mapMenuButton4TextY;
    int mapMenuButton5TextY;
    int mapMenuButton2TextY2;
    int mapMenuButton2TextY3;
    int mapMenuButton2TextX2;
    int mapMenuButton2TextX3;
    int mapMenuButton3TextY2;
    int mapMenuButton3TextY3;
    int mapMenuButton1TextY2;
    int mapMenuButton1TextY3;
    int mapMenuButton1TextX2;

    int mapSidePanelWidth;
    int mapSidePanelHeight;
    int mapLeftPanelX;
    int mapLeftPanelY;
    int mapRightPanelX;
    int mapRightPanelY;

    int mapSiteHeadBorderY;
    int mapSiteFrameBorderY;
    int mapSiteButtonTravel1X;
    int mapSiteButtonTravel1Y;
    int mapSiteButtonTravel1XEnd;
    int mapSiteButtonTravel1YEnd;

    int mapSiteButtonTravel2X;
    int mapSiteButtonTravel2Y;
    int mapSiteButtonTravel2XEnd;
    int mapSiteButtonTravel2YEnd;

    int mapSiteButtonAccept1X;
    int mapSiteButtonAccept1Y;
    int mapSiteButtonAccept1XEnd;
    int mapSiteButtonAccept1YEnd;

    int mapSiteButtonScan1X;
    int mapSiteButtonScan1Y;
    int mapSiteButtonScan1XEnd;
    int mapSiteButtonScan1YEnd;

    int mapSiteButtonScanLX;
    int mapSiteButtonScanLXEnd;

    int mapSiteButtonBack1X;
    int mapSiteButtonBack1Y;
    int mapSiteButtonBack1XEnd;
    int mapSiteButtonBack1YEnd;

    /**
     * Dialog laid over the map area, with six rows and four columns; the border fields mark lines
     * between rows.
     */
    int mapDialogScreenWidth;
    int mapDialogScreenHeight;
    int mapDialogScreenX;
    int mapDialogScreenY;
    int mapDialogScreenEndX;
    int mapDialogScreenEndY;

    int mapDialogRowHeight;
    int mapDialogColWidth;

    int mapDialogTitleTxtY;
    int mapDialogTitleEndY;
    int mapDialogRow1Y;
    int mapDialogRow2Y;
    int mapDialogRow3Y;
    int mapDialogRow4Y;

    int mapDialogCol1X;
    int mapDialogCol2X;
    int mapDialogCol3X;

    int mapDialogRowBorder0Y;
    int mapDialogRowBorder1Y;
    int mapDialogRowBorder2Y;
    int mapDialogRowBorder3Y;
    int mapDialogRowBorder4Y;

    /**
     * Layout for the stats, cargo and menu bar text, positioned relative to the action area.
     */
    int statsTextLeftMargin;
    int statsTextTopMargin;
    int statsTextCol1Width;
    int statsTextCol2Width;
    int statsTextCol3Width;
    int statsMenuBarColWidth;
    int statsMenuCol1X;
    int statsMenuCol2X;
    int statsMenuCol3X;

    int statsTextRow0Height;
    int statsTextRowHeight;
    int statsTextCol1X;
    int statsTextCol2X;
    int statsTextCol3X;
    int statsTextCol4X;
    int statsTextRow0Y;
    int statsTextRow1Y;
    int statsTextRow2Y;
    int statsTextRow3Y;
    int statsTextRow4Y;
    int statsTextRow5Y;
    int statsTextRow6Y;
    int statsTextRow7Y;
    int statsTextRow8Y;
    int statsTextRow9Y;

    int statsTextTitleColWidth;
    int statsTextTitleCol1X;
    int statsTextTitleCol2X;
    int statsTextTitleCol3X;
    int statsTextTitleCol4X;
    int statsTextTitleCol5X;
    int statsTitleTextPad;

    int resourceIconWidth;
    int cargoRowHeight;
    int cargoRow1Y;
    int cargoRow2Y;
    int cargoRow3Y;
    int cargoRow4Y;
    int cargoRow5Y;
    int cargoRow6Y;

    int cargoCol1X;
    int cargoCol2X;
    int cargoCol3X;
    int cargoTitleCol1X;
    int cargoTitleCol2X;
    int cargoTitleCol3X;
    int cargoTitleCol4X;
    int cargoTextPadTop;
    int cargoIconX;
    int resourceIconMarginTop;

    /**
     * Lines of a 30 by 20 grid over the action area; the named mods fields below are taken from
     * its lines, so changing the grid size moves them all.
     */
    int modsGridCellWidth;
    int modsGridCellHeight;
    int[] modsGridX = new int[30];
    int[] modsGridY = new int[20];
    int gridModIconWidth;
    int gridModIconHeight;
    int gridModFrameWidth;
    int gridModFrameHeight;
    int modsC1X;
    int modsC1XEnd;
    int modsC2X;
    int modsC2XEnd;
    int modsR1Y;
    int modsR1YEnd;
    int modsR2Y;
    int modsR2YEnd;
    int modsR3Y;
    int modsR3YEnd;

    int modsPanelWidth;
    int modsPanelHeight;

    int modsPanelRowHeight;
    int modsPanelIconWidth;
    int modsPanelIconHeight;
    int modsPanelIconX;
    int modsPanelIconXEnd;
    int modsPanelIconY;
    int modsPanelIconYEnd;
    int modsPanelColWidth;
    int modsPanelTextC1X;
    int modsPanelTextC2X;
    int modsPanelTextC3X;
    int modsPanelTextC4X;
    int modsPanelR1Y;
    int modsPanelR2Y;
    int modsPanelR3Y;
    int modsPanelTextPadY;

    int modsButtonY;
    int modsButtonYEnd;

    int modsViewModButtonX;
    int modsViewModButtonXEnd;
    int modsEquipNewButtonX;
    int modsEquipNewButtonXEnd;
    int modsPowerRow1Y;
    int modsPowerRow2Y;
    int modsPowerRow3Y;
    int modsPowerCol1X;
    int modsPowerCol2X;
    int modsButtonHeight;
    int modsButtonTextPadX;
    int modsButtonTextPadY;

    int modsListGridColWidth;
    int modsListGridRowHeight;
    int modsListGridWidth;
    int modsListGridHeight;
    int modsListGridMarginLeft;
    int modsListGridMarginTop;
    /**
     * Lines of a 60 by 40 grid centred in the action area; modListCol and modListRow pick their
     * columns and rows from it.
     */
    int[] modsListGridX = new int[60];
    int[] modsListGridY = new int[40];

    int[] modListCol = new int[4];
    int[] modListRow = new int[7];

    int modListRowHeight;
    int modListRowTitleY;
    int modListRowStatusY;
    int modListMenuX;
    int modListEndX;
    int modListButtonWidth;
    int modListMenuEndX;

    int modListButtonHeight;
    int modListButtonBackY;
    int modListButtonNextY;
    int modListButtonUpY;
    int modListButtonDownY;
    int modListButtonActionY;
    int modListPadTop;
    int modListPadLeft;

    int moduleGridColWidth;
    int moduleGridRowHeight;
    int moduleGridWidth;
    int moduleGridHeight;
    int moduleGridMarginLeft;
    int moduleGridMarginTop;
    /**
     * A second 60 by 40 grid, sized like the mods list grid, that holds the module view positions.
     */
    int[] moduleGridX = new int[60];
    int[] moduleGridY = new int[40];

    int moduleIconX;
    int moduleIconXEnd;
    int moduleIconY;
    int moduleIconYEnd;
    int moduleTitleCol1X;
    int moduleTitleRow1Y;
    int moduleTitleRow2Y;
    int moduleDataCol1X;
    int moduleDataCol2X;
    int moduleDataCol3X;
    int moduleDataCol4X;
    int moduleDataRowY;

    int moduleStatsCol1X;
    int moduleStatsCol2X;
    int moduleStatsCol3X;
    int moduleStatsRow1Y;
    int moduleStatsRow2Y;
    int moduleStatsRow3Y;
    int moduleStatsRow4Y;
    int moduleStatsRow5Y;
    int moduleStatsRow6Y;
    int moduleStatsRow7Y;

    int moduleButtonColX;
    int moduleButtonColXEnd;
    int moduleButton1Y;
    int moduleButton1YEnd;
    int moduleButton2Y;
    int moduleButton2YEnd;
    int moduleButton3Y;
    int moduleButton3YEnd;

    int guideGridColWidth;
    int guideGridRowHeight;
    /**
     * Lines of a 30 by 20 grid over the action area, used for the guide pages.
     */
    int[] guideGridX = new int[30];
    int[] guideGridY = new int[20];
    int guideTitleRowY;
    int guideTitleRowYEnd;
    int guideHomeTextRow1Y;
    int guideHomeButton1X;
    int guideHomeButton1XEnd;
    int guideHomeButton1Y;
    int guideHomeButton1YEnd;
    int guideHomeButton2X;
    int guideHomeButton2XEnd;
    int guideHomeButton2Y;
    int guideHomeButton2YEnd;
    int guideHomeButton3X;
    int guideHomeButton3XEnd;
    int guideHomeButton3Y;
    int guideHomeButton3YEnd;
    int guideHomeButton4X;
    int guideHomeButton4XEnd;
    int guideHomeButton4Y;
    int guideHomeButton4YEnd;
    int guideHomeCloseButtonX;
    int guideHomeCloseButtonXEnd;
    int guideHomeCloseButtonY;
    int guideHomeCloseButtonYEnd;
    int guideHomeButtonPadTop;
    int guideHomeButtonPadLeft;
    int guidePageTxtCol1X;
    int guidePageTxtRow1Y;
    int guidePageTxtRow2Y;
    int guidePageTxtRow3Y;
    int guidePageTxtRow4Y;
    int guidePageTxtRow5Y;
    int guidePageTxtRow6Y;
    int guidePageTxtRow7Y;
    int guidePageTxtRow8Y;

    /**
     * Mission button, mission panel, scan button and level buttons, with the panel aligned to the
     * map.
     */
    int missionButtonHeight;
    int missionButtonWidth;
    int missionButtonX;
    int missionButtonY;
    int missionScanButtonWidth;
    int missionScanButtonHeight;
    int missionScanButtonX;
    int missionScanButtonXEnd;
    int missionScanButtonY;
    int missionScanButtonYEnd;
    int missionLevelUpY;
    int missionLevelUpYEnd;
    int missionLevelDownY;
    int missionLevelDownYEnd;
    int missionPanelWidth;
    int missionPanelHeight;
    int missionPanelX;
    int missionPanelXEnd;
    int missionPanelY;
    int missionPanelYEnd;
    int missionFrameBorderWidth;
    int missionFrameBorderHeight;
    int missionButtonXEnd;
    int missionButtonYEnd;

    int objectiveStatusX;

    int objective001Width;
    int objective001Height;
    int objective001X;
    /**
     * Filled by setupStructureDimensions; it stays null until that method runs.
     */
    int[] structureWidths;
    int objective2Width;
    int objective3Width;
    /**
     * Filled by setupMobDimensions: widths and flash offsets for 23 mobs, with all four arrays
     * indexed the same way.
     */
    int[] mobFlashX;
    int[] mobFlashY;
    double[] mobFlashFractionX;
    double[] mobFlashFractionY;
    int[] mobWidths;

    int quitButtonWidth;
    int quitButtonHeight;

    int enemyIconWidth;
    int enemyIconHeight;
    int enemyIconY;
    int enemyIconLX;
    int enemyIconRX;

    int resourceIconHeight;
    int mapHeaderWidth;
    int mapHeaderHeight;

    int modulePanelWidth;
    int modulePanelHeight;

    int uiButton1Width;
    int uiButton1Height;
    int uiButton3Width;
    int uiButton3Height;

    /**
     * Written by transformMapToGrid and holding its last result, because that method returns
     * nothing.
     */
    int transformedGridX;
    int transformedGridY;

    int damageReportBarsY;
    int modulePanelSubtitleY;
    int modulePanelSubtitleYEnd;
    int moduleFrameX;
    int moduleFrameXEnd;
    int moduleFrameY;
    int moduleFrameYEnd;

    int hudActionBarTextRow1Y;
    int hudActionBarTextRow2Y;
    int hudActionBarTextLeftPad;

    /**
     * A strip an eighth of the height tall, vertically centred, set in setupMobDimensions.
     */
    int shockwaveHeight;
    int shockwaveY;



    /**
     * Builds the layout fields from three inputs. Later sections read fields set earlier, for
     * example targetBoxYEnd for the tutorial buttons and mapY for the mission panel. The worked
     * numbers in these comments assume a screen 1920 wide and 1155 tall with a reported status bar
     * of 0, which leaves 1080 usable.
     */
    public Screen(int deviceScreenWidth, int deviceScreenHeight, int deviceStatusBarHeight) {

        // Fallback used when the device reports zero or a negative status bar height; any positive
        // value replaces it.
        int statusBarHeight = 75;

        if (deviceStatusBarHeight > 0) {
            statusBarHeight = deviceStatusBarHeight;
        }

        width = deviceScreenWidth;
        // Usable height excludes the status bar: 1155 - 75 = 1080 in the example.
        height = deviceScreenHeight - statusBarHeight;
        screenCenterX = width / 2;
        screenCenterY = height / 2;

        // The base cell is a seventeenth of the usable height, truncated (1080 / 17 = 63). The
        // width unit is that times 1.61111111111, giving 101.5, and stays a double until each use
        // casts it.
        int cellHeight = height / 17;
        double cellHeightD = cellHeight;

        double cellWidthD = cellHeightD * 1.61111111111;

        //MENU
        menuWidth = width / 10;
        // Menu buttons are the height / 6.5, truncated (166.15 gives 166). The top padding is a
        // third of that (55) and the left padding a tenth of menuWidth (192 / 10 = 19).
        menuButtonHeight = (int) (height / 6.5);
        menuButtonPaddingTop = menuButtonHeight / 3;
        menuButtonPaddingLeft = menuWidth / 10;

        // The action area takes the width right of the left menu column: 1920 - 192 = 1728.
        double actionWidthD = width - menuWidth;
        actionX = menuWidth;
        actionY = 0;
        actionWidth = (int) actionWidthD;
        actionHeight = height;

        //MENU - Left
        menuLeftButtonY = height - menuButtonHeight;
        // textMedium = 192 / 6 = 32. The exit button uses half the menu width for both coordinates
        // (96, 96) and a quarter of it for its size (48).
        textMedium = menuWidth / 6;
        exitButtonX = menuWidth / 2;
        exitButtonY = exitButtonX;
        exitButtonSize = exitButtonX / 2;

        //MENU - Right
        mapButtonWidth = menuWidth;
        // The map button is the full menu width and 2.3 base cells tall ((int) 144.9 = 144). It is
        // flush with the right edge and half a base cell from the top (31).
        mapButtonHeight = (int) (cellHeightD*2.3);
        mapButtonX = width - mapButtonWidth;
        mapButtonXEnd = mapButtonX + mapButtonWidth;
        mapButtonY = (int) (cellHeightD / 2);
        mapButtonYEnd = mapButtonY + mapButtonHeight;
        mapButtonTextX = mapButtonX;
        mapButtonTextY = mapButtonY + menuButtonPaddingTop;

        iconModeWidth = menuWidth / 2;
        iconModeHeight = menuWidth / 2;
        iconModeX = width - (int) cellWidthD * 3;
        // The value kept here puts the icon in the right menu column (1920 - 192 = 1728), level
        // with the bottom-left menu button.
        iconModeX = width - menuWidth;
        iconModeY = height - menuButtonHeight;

        //HUD
        hudButtonLRWidth = menuWidth;
        hudButtonLRHeight = menuWidth;
        // HUD widths come from summed integer divisions: three quarters (960 + 480 = 1440) and a
        // quarter (320 + 160 = 480). The HUD is a third of the height tall (360) and anchored to
        // the bottom at hudY 720.
        hudMWidth = width / 2 + width / 4;
        hudCWidth = width / 6 + width / 12;
        hudHeight = height / 3;

        // The left column starts at 0, and the right one is flush with the right edge (1920 - 480
        // = 1440).
        hudMX = width;
        hudCLX = 0;
        hudCRX = width - hudCWidth;
        hudY = height - hudHeight;

        //ACTION PANEL
        hudActionPanelHeight = (int) (height / 6.5);
        hudActionPanelWidth = width - menuWidth * 2;
        hudActionPanelX = menuWidth;
        hudActionPanelY = height - hudActionPanelHeight;
        hudActionPanelYEnd = height;

        // - Action Panel Buttons
        int hudActionButtonPanelWidth = width - menuWidth * 2;
        int hudActionButtonMarginX = menuWidth / 8;
        int hudActionButtonMarginXTotal = hudActionButtonMarginX * 5;
        hudActionButtonPanelWidth = hudActionButtonPanelWidth - hudActionButtonMarginXTotal;

        // Buttons are width / 5.5 wide (349), with an eighth of that as padding (43). Trace:
        // button 1 at 0, button 2 at 392, status box from 784 to 1133, button 3 at 1176, and
        // button 4 at 1568 ending at 1917, inside the 1920 width. The status box is half a button
        // tall (174) and sits on the bottom edge at Y 906.
        hudActionButtonWidth = (int) (width / 5.5);
        int hudActionButtonPadding = hudActionButtonWidth / 8;
        hudActionButton1X = 0;
        hudActionButton2X = hudActionButton1X + hudActionButtonWidth + hudActionButtonPadding;
        hudStatusBoxWidth = hudActionButtonWidth;
        hudStatusBoxHeight = (int) (hudStatusBoxWidth * 0.5);
        hudStatusBoxX = hudActionButton2X + hudActionButtonWidth + hudActionButtonPadding;
        hudStatusBoxY = height - hudStatusBoxHeight;
        hudStatusBoxXEnd = hudStatusBoxX + hudStatusBoxWidth;
        hudActionButton3X = hudStatusBoxXEnd + hudActionButtonPadding;
        hudActionButton4X = hudActionButton3X + hudActionButtonWidth + hudActionButtonPadding;

        // Bar width is the box width / 4.5 * 3, computed in double and then truncated (232.7 gives
        // 232), and the bar starts a quarter of the box in (871). The shield bar is three bar
        // heights below the box top (906 + 63 = 969), and its label one bar height below the bar's
        // bottom (1011).
        powerBarHeight = hudStatusBoxHeight/8;
        hudShieldBarWidth = (int) (hudStatusBoxWidth/4.5*3);
        hudShieldBarX = hudStatusBoxX + (hudStatusBoxWidth / 4);
        hudShieldBarXEnd = hudShieldBarX + hudShieldBarWidth;
        hudShieldBarY = hudStatusBoxY + (powerBarHeight*3);
        hudShieldBarYEnd = hudShieldBarY + powerBarHeight;
        // Text x offsets are fixed pixel values and do not scale with the screen.
        hudShieldTextX = 10;
        hudShieldTextY = hudShieldBarYEnd + powerBarHeight;


        // The energy bar repeats the shield bar geometry six bar heights down instead of three
        // (1032 to 1053, label at 1074), so both bars and labels stay inside the box, which ends
        // at 1080.
        hudEnergyBarWidth = (int) (hudStatusBoxWidth / 4.5 * 3);
        hudEnergyBarX = hudStatusBoxX + (hudStatusBoxWidth / 4);
        hudEnergyBarXEnd = hudEnergyBarX + hudEnergyBarWidth;
        hudEnergyBarY = hudStatusBoxY + (powerBarHeight * 6);
        hudEnergyBarYEnd = hudEnergyBarY + powerBarHeight;
        hudEnergyTextX = 10;
        hudEnergyTextY = hudEnergyBarYEnd + powerBarHeight;

        // The damage report starts one button width left of centre (960 - 349 = 611), its second
        // column sits three menu widths further (1187), and its bars three text units above the
        // action panel (914 - 96 = 818).
        hudStatusBarWidth = hudActionButtonWidth / 2;
        hudReportX = screenCenterX - hudActionButtonWidth;
        hudReportX2 = hudReportX + menuWidth * 3;
        damageReportBarY = hudActionPanelY - textMedium * 3;

        // The icon is two thirds of menuWidth (128). The margin centres it in an action button
        // ((349 - 128) / 2 = 110), and the vertical offset is 85% of the panel height (141).
        int hudButtonMenuIconWidth = (int) (menuWidth / 1.5);
        hudButtonIconMargin = ((hudActionButtonWidth - hudButtonMenuIconWidth) / 2);
        hudButtonIconPaddingY = (int) (hudActionPanelHeight * 0.85);

        // The HUD box is 40% of the height (432) with a 1.7 width ratio (734), centred on screen
        // at (593, 324).
        hudBoxHeight = (int) (height * 0.4);
        hudBoxWidth = (int) (hudBoxHeight * 1.7);
        hudBoxX = (width - hudBoxWidth) / 2;
        hudBoxY = (height - hudBoxHeight) / 2;

        // The target box is a square of the same height, centred at (744, 324).
        targetHudBoxHeight = hudBoxHeight;
        targetHudBoxWidth = targetHudBoxHeight;
        targetHudBoxX = (width - targetHudBoxWidth) / 2;
        targetHudBoxY = (height - targetHudBoxHeight) / 2;

        // The inner boxes are 108 and 216 square, centred the same way (906, 486 and 852, 432).
        targetHudBox2Size = targetHudBoxHeight / 4;
        targetHudBox3Size = targetHudBoxHeight / 2;

        targetHudBox2X = (width - targetHudBox2Size) / 2;
        targetHudBox2Y = (height - targetHudBox2Size) / 2;
        targetHudBox3X = (width - targetHudBox3Size) / 2;
        targetHudBox3Y = (height - targetHudBox3Size) / 2;

        // Distance text sits half a text unit right of the HUD box and one text unit below its top
        // (1343, 356). Position data starts at the box bottom (756), and shield data sits 1.3 text
        // units lower ((int) 41.6 = 41, giving 797).
        targetDistanceX = hudBoxX + hudBoxWidth + textMedium / 2;
        targetDistanceY = hudBoxY + textMedium;
        targetPosY = hudBoxY + hudBoxHeight;
        int mediumTextMagnify130Percent = (int) (textMedium * 1.3);
        targetShieldDataY = targetPosY + mediumTextMagnify130Percent;

        // Target HUD Shield Bar
        hudTargetBorderWidth = 8;
        hudTargetBarWidth = targetHudBoxWidth - hudTargetBorderWidth * 4;

        hudTargetBorderLeftX = targetHudBoxX;
        hudTargetBorderLeftXEnd = hudTargetBorderLeftX + hudTargetBorderWidth;

        // The bar is 60% of a text unit tall ((int) 19.2 = 19).
        hudTargetBarHeight = (int) (textMedium * 0.6);
        hudTargetBarX = hudTargetBorderLeftXEnd + hudTargetBorderWidth;
        hudTargetBarXEnd = hudTargetBarX + hudTargetBarWidth;

        hudTargetBorderRightX = hudTargetBarXEnd + hudTargetBorderWidth;
        hudTargetBorderRightXEnd = hudTargetBorderRightX + hudTargetBorderWidth;
        hudTargetBorderHeight = textMedium;

        // The bar sits two bar heights above the target box (324 - 38 = 286). The data rows go 1.2
        // text units above the bar (286 - 38 = 248), with the second position row two text units
        // lower (312).
        hudTargetBarY = targetHudBoxY - (hudTargetBarHeight*2);
        hudTargetBarYEnd = hudTargetBarY + hudTargetBarHeight;
        hudTargetCol1X = screenCenterX / 2;
        hudTargetCol2X = hudTargetBorderLeftX;

        int mediumTextMagnify120Percent = (int) (textMedium * 1.2);

        hudTargetData1Y = hudTargetBarY - mediumTextMagnify120Percent;
        hudTargetPosRow1Y = hudTargetData1Y;
        hudTargetPosRow2Y = hudTargetPosRow1Y + textMedium * 2;

        // The processing label sits a fixed 60 pixels left of centre and three text units above
        // the action panel.
        targetProcessingX = screenCenterX - 60;
        targetProcessingY = hudActionPanelY - textMedium * 3;

        // The enemy sprite is 65% of the HUD box height ((int) 280.8 = 280). Its top is first
        // centred (540 - 140 = 400), then moved down an eighth of its height (435). The setup
        // methods size sprites from this value.
        enemyHeight = (int) (hudBoxHeight*0.65);
        enemyY = screenCenterY - enemyHeight / 2;
        enemyY = enemyY + enemyHeight / 8;

        double enemyHeightD = enemyHeight;

        // Previous and next target icons

        targetSelectorWidth = menuWidth / 5;
        // Arrows are 1.5 base cells each way (152 by 94), a quarter of the width either side of
        // centre (480 and 1440), and centred vertically on a fifth of menuWidth (540 - 19 = 521).
        targetNextWidth = (int) (1.5 * cellWidthD);
        targetNextHeight = (int) (1.5 * cellHeightD);
        targetNextX = width / 2 - width / 4;
        targetNextX2 = width / 2 + width / 4;
        targetNextY = screenCenterY - targetSelectorWidth / 2;
        targetNextInputWidth = (int) (menuWidth * 1.5);

        // The target box is inset half a menu width inside the arrows (576 to 1344) and spans the
        // enemy sprite rows (435 to 715). The tap area is inset a further half menu width (672 to
        // 1248).
        targetBoxX = targetNextX + menuWidth / 2;
        targetBoxXEnd = targetNextX2 - menuWidth / 2;
        int targetBoxHeight = enemyHeight;
        targetBoxY = enemyY;
        targetBoxYEnd = targetBoxY + targetBoxHeight;

        targetButtonX = targetBoxX + menuWidth / 2;
        targetButtonXEnd = targetBoxXEnd - menuWidth / 2;
        targetButtonY = targetBoxY;
        targetButtonYEnd = targetBoxYEnd;

        // Tactical Dialog
        tacticalDialogWidth = width / 3;

        tacticalDialog1Height = height / 6;
        tacticalDialog2Height = height / 2;

        tacticalDialogX = screenCenterX - tacticalDialogWidth / 2;
        tacticalDialog1Y = screenCenterY - tacticalDialog1Height / 2;
        tacticalDialog2Y = screenCenterY - tacticalDialog2Height / 2;

        tacticalDialog1EndY = tacticalDialog1Y + tacticalDialog1Height;
        tacticalDialog2EndY = tacticalDialog2Y + tacticalDialog2Height;

        tacticalDialogEndX = tacticalDialogX + tacticalDialogWidth;

        // Columns sit a tenth and a half of the dialog width in (704, 960). Row 1 is two text
        // units under dialog 2's top (334) and row 2 four more (462). Rows 3 to 7 add two each,
        // ending at 718, inside dialog 2's bottom at 810.
        tacticalDialogCol1X =  tacticalDialogX + tacticalDialogWidth / 10;
        tacticalDialogCol2X =  tacticalDialogX + tacticalDialogWidth / 2;
        tacticalDialogRow1Y = tacticalDialog2Y + textMedium*2;
        tacticalDialogRow2Y = tacticalDialogRow1Y + textMedium*4;
        tacticalDialogRow3Y = tacticalDialogRow2Y + textMedium*2;
        tacticalDialogRow4Y = tacticalDialogRow3Y + textMedium*2;
        tacticalDialogRow5Y = tacticalDialogRow4Y + textMedium*2;
        tacticalDialogRow6Y = tacticalDialogRow5Y + textMedium*2;
        tacticalDialogRow7Y = tacticalDialogRow6Y + textMedium*2;

        // Tutorial titles align with the dialog's left edge and start one menu width from the top
        // (192, then 256).
        tutorialTitleColX = tacticalDialogX;
        tutorialTitleRow1Y = menuWidth;
        tutorialTitleRow2Y = tutorialTitleRow1Y + textMedium*2;

        // The start text is pulled 1.5 text units left of centre (912).
        tutorialStartTextX = screenCenterX - (int) (textMedium*1.5);
        tutorialStartTextY = screenCenterY;

        tutorialStartCircleSize = menuWidth;

        // Continue buttons are as wide as the dialog and half a menu width tall (96). Button 1
        // sits half its height below the target box bottom (715 + 48 = 763 to 859); button 2
        // starts at the vertical centre (540 to 636).
        tutorialContinueButtonWidth = tacticalDialogWidth;
        tutorialContinueButtonHeight = menuWidth/2;

        tutorialContinueButton1X = tacticalDialogX;
        tutorialContinueButton1Y = targetBoxYEnd + tutorialContinueButtonHeight/2;

        tutorialContinueButton1XEnd = tacticalDialogEndX;
        tutorialContinueButton1YEnd = tutorialContinueButton1Y + tutorialContinueButtonHeight;

        tutorialContinueButton2X = tutorialContinueButton1X;
        tutorialContinueButton2Y = screenCenterY;
        tutorialContinueButton2XEnd = tutorialContinueButton1XEnd;
        tutorialContinueButton2YEnd = tutorialContinueButton2Y + tutorialContinueButtonHeight;

        // Button labels start four text units in (768).
        tutorialContinueButtonTxtX = tutorialContinueButton1X + (4*textMedium);

        // The top padding centres a textMedium-tall line ((96 - 32) / 2 = 32). Adding textMedium
        // then gives that line's bottom: 763 + 32 + 32 = 827 for button 1.
        int continueButtonTxtPadTop = (tutorialContinueButtonHeight - textMedium)/2;
        tutorialContinueButton1TxtY = tutorialContinueButton1Y + continueButtonTxtPadTop + textMedium;
        tutorialContinueButton2TxtY = tutorialContinueButton2Y + continueButtonTxtPadTop + textMedium;

        // Quit Dialog
        gameExitDialogWidth = width / 2;
        gameExitDialogHeight = height / 2;

        gameExitDialogX = width / 4;
        gameExitDialogY = height / 4;

        gameExitDialogButtonWidth = gameExitDialogWidth / 2;
        gameExitDialogButtonHeight = gameExitDialogHeight / 2;

        gameExitDialogConfirmX = gameExitDialogX;
        gameExitDialogConfirmY = gameExitDialogY + gameExitDialogButtonHeight;
        gameExitDialogCancelX = gameExitDialogX + gameExitDialogButtonWidth;
        gameExitDialogCancelY = gameExitDialogY + gameExitDialogButtonHeight;

        // Mining Game
        miningPanelWidth = menuWidth*2;
        miningPanelHeight = height/5*3;

        // The cast binds to cellWidthD alone, so its fraction is dropped before multiplying: 101 *
        // 5 = 505, not 507. Both sides use the width unit, so the cell is square and centred on
        // screen.
        miningCellWidth = (int) cellWidthD*5;
        miningCellHeight = (int) cellWidthD*5;

        miningCellX = screenCenterX - miningCellWidth/2;
        miningCellY = screenCenterY - miningCellHeight/2;

        // The mining screen is four sixths of the width by three fifths of the height, centred:
        // 1280 by 648 at (320, 216), ending at (1600, 864).
        miningScreenWidth = width/6*4;
        miningScreenHeight = height/5*3;

        miningScreenX = (width-miningScreenWidth)/2;
        miningScreenY = (height-miningScreenHeight)/2;

        miningScreenXEnd = miningScreenX + miningScreenWidth;
        miningScreenYEnd = miningScreenY + miningScreenHeight;

        // Bars are a twentieth of the screen wide (64). Each starts two bar widths after the
        // previous one, so bars and gaps alternate: 320, 448, and so on to 1472, with the last
        // ending at 1536.
        miningScanBarWidth = miningScreenWidth / 20;
        for (int x = 0; x<miningScanBarsX.length; x++) {
            miningScanBarsX[x] = miningScreenX + (miningScanBarWidth*2) * x;
        }

        // Ore sprites and status panels are square: half a menu width and a full menu width.
        oreWidth = menuWidth/2;
        oreHeight = menuWidth/2;

        oreStatusPanelWidth = menuWidth;
        oreStatusPanelHeight = menuWidth;


        // The collected panel is the square just above the vertical centre, an eighth of menuWidth
        // right of the mining screen (1624; 348 to 540). The cargo panel is the square 5 pixels
        // below the centre (545 to 737). Both run to the right edge.
        oreCollectedPanelX = miningScreenXEnd + menuWidth/8;
        oreCollectedPanelY = screenCenterY - oreStatusPanelHeight;
        oreCollectedPanelXEnd = width;
        oreCollectedPanelYEnd = oreCollectedPanelY + oreStatusPanelHeight;

        oreCargoPanelX = miningScreenXEnd + menuWidth/8;
        oreCargoPanelY = screenCenterY + 5;
        oreCargoPanelXEnd = width;
        oreCargoPanelYEnd = oreCargoPanelY + oreStatusPanelHeight;

        // The header fills the space above the mining screen below a one text unit margin: 216 -
        // 32 = 184 tall, starting at Y 32.
        miningScreenHeaderHeight = miningScreenY - textMedium;

        miningScreenHeaderX = miningScreenX;
        miningScreenHeaderY = textMedium;
        miningScreenHeaderXEnd = miningScreenXEnd;
        miningScreenHeaderYEnd = miningScreenY;

        // The header icon is half the header tall (92), vertically centred (32 + 46 = 78) and a
        // fifth of menuWidth in (358). Text columns follow the icon (550) and three menu widths
        // later (1126), with rows two and four text units below the header top.
        miningScreenHeaderIconWidth = menuWidth;
        miningScreenHeaderIconHeight = miningScreenHeaderHeight/2;
        miningScreenHeaderIconX = miningScreenHeaderX + (menuWidth/5);
        miningScreenHeaderIconY = miningScreenHeaderY + (miningScreenHeaderHeight - miningScreenHeaderIconHeight)/2;
        miningScreenHeaderTxtCol1X = miningScreenHeaderIconX + miningScreenHeaderIconWidth;
        miningScreenHeaderTxtCol2X = miningScreenHeaderTxtCol1X + menuWidth * 3;
        miningScreenHeaderTxtRow1Y = miningScreenHeaderY + textMedium * 2;
        miningScreenHeaderTxtRow2Y = miningScreenHeaderY + textMedium * 4;

        // The side panel takes two menu widths on the left of the mining screen. The target panel
        // is the rest (from 704, 896 wide), with its centre at (1152, 540).
        miningScreenSidePanelWidth = menuWidth * 2;
        miningScreenTargetPanelX = miningScreenX + miningScreenSidePanelWidth;
        miningScreenTargetPanelWidth = miningScreenWidth - miningScreenSidePanelWidth;
        miningTargetPanelCenterX = miningScreenTargetPanelX + miningScreenTargetPanelWidth/2;
        miningTargetPanelCenterY = miningScreenY + miningScreenHeight/2;

        // Cells divide the target panel 20 by 20, truncated (44 by 32).
        miningTargetCellWidth = miningScreenTargetPanelWidth/20;
        miningTargetCellHeight = miningScreenHeight/20;

        miningScannerBoxWidth = miningTargetCellWidth*9;
        miningScannerBoxHeight = miningTargetCellHeight*9;
        // Only the scanner box size is derived here; its position and end start at zero.
        miningScannerBoxX = 0;
        miningScannerBoxY = 0;
        miningScannerBoxXEnd = 0;
        miningScannerBoxYEnd = 0;

        // The flash is 1.2 by 1 menu widths (230 by 192), centred on the target panel centre
        // (1037, 444).
        int miningLaserFlashWidthMul = (int) (menuWidth * 1.2);
        int miningLaserFlashHeightMul = menuWidth;

        miningLaserFlashWidth = miningLaserFlashWidthMul;
        miningLaserFlashHeight = miningLaserFlashHeightMul;

        miningLaserFlashX = miningTargetPanelCenterX - miningLaserFlashWidth/2;
        miningLaserFlashY = miningTargetPanelCenterY - miningLaserFlashHeight/2;

        // A square of 2.5 menu widths (480), centred on screen at (720, 300).
        miningModeButtonSize = (int) (menuWidth * 2.5);
        miningModeButtonX = (width-miningModeButtonSize)/2;
        miningModeButtonXEnd = miningModeButtonX + miningModeButtonSize;
        miningModeButtonY = (height-miningModeButtonSize)/2;
        miningModeButtonYEnd = miningModeButtonY + miningModeButtonSize;

        // The close area fills the strip left of the mining screen, stopping 4 pixels short of it
        // (0 to 316), over the screen's full height.
        int miningCloseButtonWidth = miningScreenX - 4;
        miningCloseButtonX = 0;
        miningCloseButtonXEnd = miningCloseButtonX + miningCloseButtonWidth;
        miningCloseButtonY = miningScreenY;
        miningCloseButtonYEnd = miningScreenYEnd;

        // The grid unit is half the height / 48, truncated (540 / 48 = 11). Frames 1 to 3 are 18,
        // 12 and 8 units tall and sit 12, 8 and 5 units below centre (Y 672, 628 and 595). Each is
        // 0.75 as wide as it is tall and centred horizontally.
        int laserGridHeight = height/2;
        int laserGridCell = laserGridHeight/48;

        laser1Height = laserGridCell*18;
        laser1Width = (int) (laser1Height*0.75);
        laser1X = screenCenterX - laser1Width/2;
        laser1Y = screenCenterY + laserGridCell*12;

        laser2Height = laserGridCell*12;
        laser2Width = (int) (laser2Height*0.75);
        laser2X = screenCenterX - laser2Width/2;
        laser2Y = screenCenterY + laserGridCell*8;

        laser3Height = laserGridCell*8;
        laser3Width = (int) (laser3Height*0.75);
        laser3X = screenCenterX - laser3Width/2;
        laser3Y = screenCenterY + laserGridCell*5;

        // Heights continue at 5, 3 and 2 units, with offsets of 3, 2 and 0 units below centre.
        // These widths are computed from the frame 1, 2 and 3 heights times 0.75, 0.6 and 0.5.
        laser4Height = laserGridCell*5;
        laser4Width = (int) (laser1Height*0.75);
        laser4X = screenCenterX - laser4Width/2;
        laser4Y = screenCenterY + laserGridCell*3;

        laser5Height = laserGridCell*3;
        laser5Width = (int) (laser2Height*0.6);
        laser5X = screenCenterX - laser5Width/2;
        laser5Y = screenCenterY + laserGridCell*2;

        laser6Height = laserGridCell*2;
        laser6Width = (int) (laser3Height*0.5);
        laser6X = screenCenterX - laser6Width/2;
        laser6Y = screenCenterY;

        // The full laser image is half the height plus a sixth of menuWidth tall (540 + 32 = 572),
        // with its width from a 2.184 ratio (261). It is centred and rests on the bottom edge at Y
        // 508.
        laserHeight = height/2 + menuWidth/6;
        laserWidth = (int) (laserHeight/2.184);
        laserX = (width - laserWidth) / 2;
        laserY = height - laserHeight;

        // The button is half the mining screen wide and a quarter of it tall (640 by 162). It is
        // centred in the screen horizontally and raised 1.5 of its heights above the screen bottom
        // (864 - 243 = 621).
        siteScanTravelButtonWidth = miningScreenWidth/2;
        siteScanTravelButtonHeight = miningScreenHeight/4;

        siteScanTravelButtonX = miningScreenX + (miningScreenWidth - siteScanTravelButtonWidth) / 2;
        siteScanTravelButtonY = miningScreenYEnd - (int) (siteScanTravelButtonHeight*1.5);

        siteScanTravelButtonXEnd = siteScanTravelButtonX + siteScanTravelButtonWidth;
        siteScanTravelButtonYEnd = siteScanTravelButtonY + siteScanTravelButtonHeight;

        // The map is 85% of the height (918), cut into 9 rows of 102, and its width is 11 such
        // cells (1122). It is centred: X 399 to 1521, Y 81 to 999. The map menu starts at mapXEnd,
        // and mapMenuWidth is the leftover on each side (399).
        mapHeight = (int) (height * .85);
        map1CellSize = mapHeight / 9;
        map2CellSize = map1CellSize / 2;
        mapWidth = map1CellSize * 11;
        mapMenuWidth = (width - mapWidth) / 2;
        mapX = (width - mapWidth) / 2;
        mapXEnd = mapX + mapWidth;
        mapMenuX = mapXEnd;
        mapMenuButtonX = mapMenuX;
        mapY = (height - mapHeight) / 2;
        mapMenuY = 0;
        mapYEnd = mapY + mapHeight;
        // Text x adds the left padding plus a fixed 7 pixels (1521 + 19 + 7 = 1547).
        mapMenuButtonTextX = mapMenuX + menuButtonPaddingLeft + 7;

        // Column k's left edge is mapX + k * cell. With 11 columns the last one ends at mapXEnd
        // (399 + 11 * 102 = 1521), and 22 half cells end at the same place.
        for (int x = 0; x < map1CellX.length; x++) {
            map1CellX[x] = mapX + map1CellSize * x;
        }
        for (int x = 0; x < map2CellX.length; x++) {
            map2CellX[x] = mapX + map2CellSize * x;
        }
        // Rows count upward from the bottom. Index 0 is the bottom row's top edge (999 - 102 =
        // 897), and index 8 is the top row's (81 = mapY). The finer grid does the same with
        // 51-pixel cells, its index 17 also landing on 81.
        for (int y = 0; y < map1CellY.length; y++) {
            map1CellY[y] = mapYEnd - map1CellSize * y - map1CellSize;
        }
        for (int y = 0; y < map2CellY.length; y++) {
            map2CellY[y] = mapYEnd - map2CellSize * y - map2CellSize;
        }

        // Map menu buttons stack from the top in whole menu button heights (0, 166, 332, 498,
        // 664), and each label is offset by menuButtonPaddingTop.
        mapMenuButtonX = mapMenuX;
        mapMenuButton1Y = 0;
        mapMenuButton2Y = menuButtonHeight;
        mapMenuButton3Y = menuButtonHeight * 2;
        mapMenuButton4Y = menuButtonHeight * 3;
        mapMenuButton5Y = menuButtonHeight * 4;
        mapMenuButton1TextY = mapMenuButton1Y + menuButtonPaddingTop;
        mapMenuButton2TextY = mapMenuButton2Y + menuButtonPaddingTop;
        mapMenuButton3TextY = mapMenuButton3Y + menuButtonPaddingTop;
        mapMenuButton4TextY = mapMenuButton4Y + menuButtonPaddingTop;
        mapMenuButton5TextY = mapMenuButton5Y + menuButtonPaddingTop;

        // Extra label lines for buttons 1 to 3 go one text unit plus 7 pixels lower each; extra
        // columns go one text unit plus 20 pixels right.
        mapMenuButton2TextY2 = mapMenuButton2TextY + textMedium + 7;
        mapMenuButton2TextY3 = mapMenuButton2TextY2 + textMedium + 7;
        mapMenuButton2TextX2 = mapMenuButtonTextX + textMedium + 20;
        mapMenuButton2TextX3 = mapMenuButton2TextX2 + textMedium + 20;

        mapMenuButton3TextY2 = mapMenuButton3TextY + textMedium + 7;
        mapMenuButton3TextY3 = mapMenuButton3TextY2 + textMedium + 7;

        mapMenuButton1TextY2 = mapMenuButton1TextY + textMedium + 7;
        mapMenuButton1TextY3 = mapMenuButton1TextY2 + textMedium + 7;
        mapMenuButton1TextX2 = mapMenuButtonTextX + textMedium + 20;

        // Map Dialogs
        int mapSpaceBetweenDialogs = menuWidth / 3;
        mapSidePanelWidth = (width - mapWidth - mapSpaceBetweenDialogs) / 2;
        mapSidePanelHeight = mapHeight;
        mapLeftPanelX = mapX - mapSidePanelWidth;
        mapLeftPanelY = mapY;
        mapRightPanelX = mapX + mapWidth;
        mapRightPanelY = mapY;

        // Map Site Dialogs

        int siteButtonWidth = menuWidth * 2;
        int siteButtonHeight = menuWidth;

        mapSiteHeadBorderY = mapY + menuWidth;
        mapSiteFrameBorderY = mapYEnd - menuWidth;

        // Travel buttons are right-aligned to mapXEnd. The first starts 2 pixels below the head
        // border (275 to 467), and the second a quarter menu width below the first (515 to 707).
        mapSiteButtonTravel1X = mapXEnd - siteButtonWidth;
        mapSiteButtonTravel1Y = mapSiteHeadBorderY + 2;
        mapSiteButtonTravel1XEnd = mapXEnd;
        mapSiteButtonTravel1YEnd = mapSiteButtonTravel1Y + siteButtonHeight;

        mapSiteButtonTravel2X = mapXEnd - siteButtonWidth;
        mapSiteButtonTravel2Y = mapSiteButtonTravel1YEnd + (menuWidth/4);
        mapSiteButtonTravel2XEnd = mapXEnd;
        mapSiteButtonTravel2YEnd = mapSiteButtonTravel2Y + siteButtonHeight;

        // Accept uses the same rectangle as travel button 1.
        mapSiteButtonAccept1X = mapSiteButtonTravel1X;
        mapSiteButtonAccept1Y = mapSiteButtonTravel1Y;
        mapSiteButtonAccept1XEnd = mapSiteButtonTravel1XEnd;
        mapSiteButtonAccept1YEnd = mapSiteButtonTravel1YEnd;

        // Scan and back share the bottom strip under the frame border. Scan runs from two menu
        // widths in to the right edge (783 to 1521); back fills the left end and stops a sixth of
        // a menu width short of scan (399 to 751).
        mapSiteButtonScan1X = mapX + (menuWidth*2);
        mapSiteButtonScan1Y = mapYEnd - siteButtonHeight;
        mapSiteButtonScan1XEnd = mapXEnd;
        mapSiteButtonScan1YEnd = mapYEnd;

        // The wide scan variant spans the full map width.
        mapSiteButtonScanLX = mapX;
        mapSiteButtonScanLXEnd = mapSiteButtonScan1XEnd;

        mapSiteButtonBack1X = mapX;
        mapSiteButtonBack1Y = mapYEnd - siteButtonHeight;
        mapSiteButtonBack1XEnd = mapX + (menuWidth*2) - (menuWidth/6);
        mapSiteButtonBack1YEnd = mapYEnd;

        // The width, 90% of the map (1009), drives the row and column sizes. The right edge comes
        // from mapMenuX less a twentieth of the action width (1521 - 86 = 1435).
        mapDialogScreenWidth = (int) (mapWidth * 0.9);
        mapDialogScreenHeight = mapHeight;
        mapDialogScreenX = mapX;
        mapDialogScreenY = mapY;
        mapDialogScreenEndX = mapMenuX - (actionWidth / 20);
        mapDialogScreenEndY = mapYEnd;

        // Six rows of 153 and four columns of 252. The title text sits half a row plus a text unit
        // down (189). Row 1 is two thirds of a row below the title band (234 + 102 = 336), and
        // rows 2 to 4 follow one row apart (489, 642, 795).
        mapDialogRowHeight = mapDialogScreenHeight / 6;
        mapDialogColWidth = mapDialogScreenWidth / 4;

        mapDialogTitleTxtY = mapDialogScreenY + (mapDialogRowHeight / 2) + textMedium;
        mapDialogTitleEndY = mapDialogScreenY + mapDialogRowHeight;
        mapDialogRow1Y = mapDialogTitleEndY + (int) (mapDialogRowHeight / 1.5);
        mapDialogRow2Y = mapDialogRow1Y + mapDialogRowHeight;
        mapDialogRow3Y = mapDialogRow2Y + mapDialogRowHeight;
        mapDialogRow4Y = mapDialogRow3Y + mapDialogRowHeight;

        // Columns start a quarter column in: 462, 714 and 966.
        mapDialogCol1X = mapDialogScreenX + mapDialogColWidth/4;
        mapDialogCol2X = mapDialogCol1X + mapDialogColWidth;
        mapDialogCol3X = mapDialogCol2X + mapDialogColWidth;

        // Borders lie half a row above rows 1 to 3 (260, 413, 566) and half a row below rows 3 and
        // 4 (718, 871).
        mapDialogRowBorder0Y = mapDialogRow1Y - mapDialogRowHeight/2;
        mapDialogRowBorder1Y = mapDialogRow2Y - mapDialogRowHeight/2;
        mapDialogRowBorder2Y = mapDialogRow3Y - mapDialogRowHeight/2;
        mapDialogRowBorder3Y = mapDialogRow3Y + mapDialogRowHeight/2;
        mapDialogRowBorder4Y = mapDialogRow4Y + mapDialogRowHeight/2;
        // Stats Text
        statsTextLeftMargin = actionWidth / 21;
        statsTextTopMargin = actionHeight / 11;
        statsTextCol1Width = actionWidth / 4;
        statsTextCol2Width = actionWidth / 6;
        statsTextCol3Width = actionWidth / 4;
        statsMenuBarColWidth = actionWidth / 3;
        statsMenuCol1X=actionX;
        statsMenuCol2X=statsMenuCol1X+statsMenuBarColWidth;
        statsMenuCol3X=statsMenuCol2X+statsMenuBarColWidth;

        // The header row is a ninth of the height (120), and the other rows an eleventh (98).
        // Columns fall at 274, 706, 994 and 1426; rows at 98, then 218, 316 and so on to 1002 for
        // row 9.
        statsTextRow0Height = actionHeight / 9;
        statsTextRowHeight = actionHeight / 11;

        statsTextCol1X = actionX + statsTextLeftMargin;
        statsTextCol2X = statsTextCol1X + statsTextCol1Width;
        statsTextCol3X = statsTextCol2X + statsTextCol2Width;
        statsTextCol4X = statsTextCol3X + statsTextCol3Width;
        statsTextRow0Y = statsTextTopMargin;
        statsTextRow1Y = statsTextRow0Y + statsTextRow0Height;
        statsTextRow2Y = statsTextRow1Y + statsTextRowHeight;
        statsTextRow3Y = statsTextRow2Y + statsTextRowHeight;
        statsTextRow4Y = statsTextRow3Y + statsTextRowHeight;
        statsTextRow5Y = statsTextRow4Y + statsTextRowHeight;
        statsTextRow6Y = statsTextRow5Y + statsTextRowHeight;
        statsTextRow7Y = statsTextRow6Y + statsTextRowHeight;
        statsTextRow8Y = statsTextRow7Y + statsTextRowHeight;
        statsTextRow9Y = statsTextRow8Y + statsTextRowHeight;

        // Title columns are a 4.5th of the action width (384), at 274, 658, 1042, 1426 and 1810.
        // The pad halves the width unit after truncation (101 / 2 = 50).
        statsTextTitleColWidth = (int) (actionWidth / 4.5);

        statsTextTitleCol1X = statsTextCol1X;
        statsTextTitleCol2X = statsTextTitleColWidth + statsTextTitleCol1X;
        statsTextTitleCol3X = statsTextTitleColWidth + statsTextTitleCol2X;
        statsTextTitleCol4X = statsTextTitleColWidth + statsTextTitleCol3X;
        statsTextTitleCol5X = statsTextTitleColWidth + statsTextTitleCol4X;
        statsTitleTextPad = (int) cellWidthD/2;

        // Cargo rows are the action height / 7.5 (144), at 144 through 864. Column 1 shifts right
        // by an icon width to make room for the icon (370); the other columns reuse the stats
        // columns.
        resourceIconWidth = menuWidth/2;
        cargoRowHeight = (int) (actionHeight/7.5);
        cargoRow1Y = cargoRowHeight;
        cargoRow2Y = cargoRow1Y + cargoRowHeight;
        cargoRow3Y = cargoRow2Y + cargoRowHeight;
        cargoRow4Y = cargoRow3Y + cargoRowHeight;
        cargoRow5Y = cargoRow4Y + cargoRowHeight;
        cargoRow6Y = cargoRow5Y + cargoRowHeight;

        cargoCol1X = statsTextCol1X + resourceIconWidth;
        cargoCol2X = statsTextCol2X;
        cargoCol3X = statsTextCol3X;
        cargoTitleCol1X = statsTextTitleCol1X;
        cargoTitleCol2X = statsTextTitleCol2X;
        cargoTitleCol3X = statsTextTitleCol3X;
        cargoTitleCol4X = statsTextTitleCol4X;
        // Text sits two thirds of the way down a row (96).
        cargoTextPadTop = (int) (cargoRowHeight/1.5);

        // The icon starts half an icon width into the action area (240) and is centred in a row
        // ((144 - 96) / 2 = 24).
        int resourceIconMarginLeft = resourceIconWidth/2;
        cargoIconX = actionX + resourceIconMarginLeft;
        resourceIconMarginTop = (cargoRowHeight-resourceIconWidth)/2;

        // Mods Grid

        modsGridCellWidth = actionWidth / 30;
        modsGridCellHeight = actionHeight / 20;

        for (int x = 0; x < modsGridX.length; x++) {
            modsGridX[x] = menuWidth + modsGridCellWidth * x;
        }
        for (int y = 0; y < modsGridY.length; y++) {
            modsGridY[y] = (modsGridCellHeight) * y;
        }

        // Icons are 3 by 2 cells and frames 8 by 4 cells.
        gridModIconWidth = modsGridCellWidth * 3;
        gridModIconHeight = modsGridCellHeight * 2;
        gridModFrameWidth = modsGridCellWidth * 8;
        gridModFrameHeight = modsGridCellHeight * 4;

        // Two panel columns (306 to 990 and 1104 to 1788) with a two-cell gap, and three rows (54
        // to 270, 324 to 540, 594 to 810) with one-cell gaps.
        modsC1X = modsGridX[2];
        modsC1XEnd = modsGridX[14];
        modsC2X = modsGridX[16];
        modsC2XEnd = modsGridX[28];

        modsR1Y = modsGridY[1];
        modsR1YEnd = modsGridY[5];
        modsR2Y = modsGridY[6];
        modsR2YEnd = modsGridY[10];
        modsR3Y = modsGridY[11];
        modsR3YEnd = modsGridY[15];

        modsPanelWidth = modsGridX[12] - modsGridX[2];
        modsPanelHeight = modsR1YEnd - modsR1Y;

        // These are offsets from the panel's own top-left, not screen positions. The icon is two
        // thirds of menuWidth (128), a third of its width in (42) and vertically centred ((216 -
        // 128) / 2 = 44). The space beside it splits into four text columns of (570 - 128) / 4 =
        // 110, starting at 212.
        modsPanelRowHeight = modsPanelHeight/3;
        modsPanelIconWidth = (int) (menuWidth / 1.5);
        modsPanelIconHeight = (int) (menuWidth / 1.5);
        modsPanelIconX = modsPanelIconWidth/3;
        modsPanelIconXEnd = modsPanelIconX + modsPanelIconWidth;
        modsPanelIconY = (modsPanelHeight - modsPanelIconHeight)/2;
        modsPanelIconYEnd = modsPanelIconY + modsPanelIconHeight;
        modsPanelColWidth = (modsPanelWidth-modsPanelIconWidth)/4;
        modsPanelTextC1X = modsPanelIconXEnd + modsPanelIconX;
        modsPanelTextC2X = modsPanelTextC1X + modsPanelColWidth;
        modsPanelTextC3X = modsPanelTextC2X + modsPanelColWidth;
        modsPanelTextC4X = modsPanelTextC3X + modsPanelColWidth;

        // Three rows of 72 from the panel top; text is padded an eighth of a row (9).
        modsPanelR1Y = 0;
        modsPanelR2Y = modsPanelRowHeight;
        modsPanelR3Y = modsPanelRowHeight * 2;

        modsPanelTextPadY =  (int) (modsPanelRowHeight*0.125);

        modsButtonY = modsGridY[17];
        modsButtonYEnd = modsGridY[19];

        modsViewModButtonX = modsGridX[11];
        modsViewModButtonXEnd = modsGridX[20];
        modsEquipNewButtonX = modsGridX[21];
        modsEquipNewButtonXEnd = modsGridX[29] + modsGridCellWidth;

        modsPowerRow1Y = modsGridY[16];
        modsPowerRow2Y = modsGridY[17];
        modsPowerRow3Y = modsGridY[18];
        modsPowerCol1X = modsGridX[2];
        modsPowerCol2X = modsGridX[7];

        // Button height is 108. The text indent is one cell (57), and the vertical pad centres a
        // text unit ((108 - 32) / 2 = 38).
        modsButtonHeight = modsButtonYEnd-modsButtonY;
        modsButtonTextPadX = modsGridX[2]-modsGridX[1];
        modsButtonTextPadY = (modsButtonHeight - textMedium)/2;

        // Mods List Grid

        modsListGridColWidth = (int) actionWidthD / 60;
        modsListGridRowHeight = actionHeight / 40;
        modsListGridWidth = modsListGridColWidth*60;
        modsListGridHeight = modsListGridRowHeight*40;
        modsListGridMarginLeft = (actionWidth-modsListGridWidth)/2;
        modsListGridMarginTop = (actionHeight-modsListGridHeight)/2;

        int modsListGridStartX = menuWidth + modsListGridMarginLeft;

        for (int x = 0; x < modsListGridX.length; x++) {
            modsListGridX[x] = modsListGridColWidth * x + modsListGridStartX;
        }
        for (int y = 0; y < modsListGridY.length; y++) {
            modsListGridY[y] = modsListGridMarginTop + modsListGridRowHeight * y;
        }

        modListCol[0] = modsListGridX[2];
        modListCol[1] = modsListGridX[12];
        modListCol[2] = modsListGridX[32];
        modListCol[3] = modsListGridX[40];

        modListRow[0] = modsListGridY[5];
        modListRow[1] = modsListGridY[9];
        modListRow[2] = modsListGridY[13];
        modListRow[3] = modsListGridY[17];
        modListRow[4] = modsListGridY[21];
        modListRow[5] = modsListGridY[25];
        modListRow[6] = modsListGridY[29];

        modListRowHeight = modListRow[1] - modListRow[0];

        modListRowTitleY = modsListGridY[1];
        modListRowStatusY = modsListGridY[33];

        modListMenuX = modsListGridX[52];
        modListEndX = modsListGridX[48];
        modListButtonWidth = modsListGridColWidth * 8;
        modListMenuEndX = modsListGridX[52] + modListButtonWidth;

        modListButtonHeight = modsListGridRowHeight*5;
        modListButtonBackY = modsListGridY[2];
        modListButtonNextY = modsListGridY[9];
        modListButtonUpY = modsListGridY[16];
        modListButtonDownY = modsListGridY[23];
        modListButtonActionY = modsListGridY[33];

        // Text sits one grid row plus a text unit down (59) and two columns in (56).
        modListPadTop = modsListGridRowHeight + textMedium;
        modListPadLeft = modsListGridColWidth * 2;

        // Module Grid

        moduleGridColWidth = (int) actionWidthD / 60;
        moduleGridRowHeight = actionHeight / 40;
        moduleGridWidth = moduleGridColWidth*60;
        moduleGridHeight = moduleGridRowHeight*40;
        moduleGridMarginLeft = (actionWidth-moduleGridWidth)/2;
        moduleGridMarginTop = (actionHeight-moduleGridHeight)/2;

        for (int x = 0; x < moduleGridX.length; x++) {
            moduleGridX[x] = moduleGridColWidth * x + modsListGridStartX;
        }
        for (int y = 0; y < moduleGridY.length; y++) {
            moduleGridY[y] = moduleGridMarginTop + moduleGridRowHeight * y;
        }

        moduleIconX = moduleGridX[5];
        moduleIconXEnd = moduleGridX[18];
        moduleIconY = moduleGridY[1];
        moduleIconYEnd = moduleGridY[8];

        moduleTitleCol1X = moduleGridX[20];
        moduleTitleRow1Y = moduleGridY[2];
        moduleTitleRow2Y = moduleGridY[5];

        moduleDataCol1X = moduleGridX[5];
        moduleDataCol2X = moduleGridX[18];
        moduleDataCol3X = moduleGridX[25];
        moduleDataCol4X = moduleGridX[38];
        moduleDataRowY = moduleGridY[10];

        moduleStatsCol1X = moduleGridX[5];
        moduleStatsCol2X = moduleGridX[20];
        moduleStatsCol3X = moduleGridX[30];

        // Stats rows come every three lines from 16 to 34 (432 to 918).
        moduleStatsRow1Y = moduleGridY[16];
        moduleStatsRow2Y = moduleGridY[19];
        moduleStatsRow3Y = moduleGridY[22];
        moduleStatsRow4Y = moduleGridY[25];
        moduleStatsRow5Y = moduleGridY[28];
        moduleStatsRow6Y = moduleGridY[31];
        moduleStatsRow7Y = moduleGridY[34];

        moduleButtonColX = moduleGridX[45];
        moduleButtonColXEnd = moduleGridX[58];

        moduleButton1Y = moduleGridY[5];
        moduleButton1YEnd = moduleGridY[10];
        moduleButton2Y = moduleGridY[15];
        moduleButton2YEnd = moduleGridY[24];
        moduleButton3Y = moduleGridY[27];
        moduleButton3YEnd = moduleGridY[36];

        // User Guide

        guideGridColWidth = (int) actionWidthD / 30;
        guideGridRowHeight = height / 20;

        for (int x = 0; x < guideGridX.length; x++) {
            guideGridX[x] = menuWidth + guideGridColWidth * x;
        }
        for (int y = 0; y < guideGridY.length; y++) {
            guideGridY[y] = guideGridRowHeight * y;
        }

        guideTitleRowY = guideGridY[0];
        guideTitleRowYEnd = guideGridY[3];
        guideHomeTextRow1Y = guideGridY[4];
        guideHomeButton1X = guideGridX[3];
        guideHomeButton1XEnd = guideGridX[13];
        guideHomeButton1Y = guideGridY[7];
        guideHomeButton1YEnd = guideGridY[10];
        guideHomeButton2X = guideGridX[16];
        guideHomeButton2XEnd = guideGridX[26];
        guideHomeButton2Y = guideGridY[7];
        guideHomeButton2YEnd = guideGridY[10];
        guideHomeButton3X = guideGridX[3];
        guideHomeButton3XEnd = guideGridX[13];
        guideHomeButton3Y = guideGridY[12];
        guideHomeButton3YEnd = guideGridY[15];
        guideHomeButton4X = guideGridX[16];
        guideHomeButton4XEnd = guideGridX[26];
        guideHomeButton4Y = guideGridY[12];
        guideHomeButton4YEnd = guideGridY[15];
        guideHomeCloseButtonX = guideGridX[3];
        guideHomeCloseButtonXEnd = guideGridX[26];
        guideHomeCloseButtonY = guideGridY[17];
        guideHomeCloseButtonYEnd = guideGridY[19];

        // Centres one text unit in a grid row ((54 - 32) / 2 = 11).
        guideHomeButtonPadTop = (guideGridRowHeight - textMedium)/2;
        guideHomeButtonPadLeft = guideGridColWidth;

        // Page text aligns with the first home button's left edge, with rows every two grid lines
        // from 5 to 19 (270 to 1026).
        guidePageTxtCol1X = guideHomeButton1X;
        guidePageTxtRow1Y = guideGridY[5];
        guidePageTxtRow2Y = guideGridY[7];
        guidePageTxtRow3Y = guideGridY[9];
        guidePageTxtRow4Y = guideGridY[11];
        guidePageTxtRow5Y = guideGridY[13];
        guidePageTxtRow6Y = guideGridY[15];
        guidePageTxtRow7Y = guideGridY[17];
        guidePageTxtRow8Y = guideGridY[19];


        // The button is three quarters of menuWidth tall (144) and three quarters of an action
        // button wide (261). It sits 20 pixels left of the right menu column and 10 from the top:
        // 1920 - 192 - 20 - 261 = 1447.
        missionButtonHeight = (int) (menuWidth*0.75);
        missionButtonWidth = (int) (hudActionButtonWidth*0.75);
        missionButtonX = width - menuWidth - 20 - missionButtonWidth;
        missionButtonY = 10;
        missionButtonXEnd = missionButtonX + missionButtonWidth;
        missionButtonYEnd = missionButtonY + missionButtonHeight;

        // The panel matches the map's width and top (399, 81) and is three menu widths shorter
        // than the height (1080 - 576 = 504).
        missionPanelWidth = mapWidth;
        missionPanelHeight = height - menuWidth*3;
        missionPanelX = (width - missionPanelWidth) / 2;
        missionPanelXEnd = missionPanelX + missionPanelWidth;
        missionPanelY = mapY;
        missionPanelYEnd = missionPanelY + missionPanelHeight;

        // The scan button is three menu widths wide, as tall as the mission button, and sits on
        // the top edge at the panel's left (399 to 975).
        missionScanButtonWidth = menuWidth*3;
        missionScanButtonHeight = missionButtonHeight;
        missionScanButtonX = missionPanelX;
        missionScanButtonXEnd = missionScanButtonX + missionScanButtonWidth;
        missionScanButtonY = 0;
        missionScanButtonYEnd = missionScanButtonY + missionScanButtonHeight;

        // Level buttons are 0.9 of menuWidth tall (172). Up starts one button height below the
        // site head border (273 + 172 = 445 to 617), and Down starts 4 pixels under it (621 to
        // 793).
        int missionLevelButtonHeight = (int) (menuWidth*0.9);
        missionLevelUpY = mapSiteHeadBorderY + missionLevelButtonHeight;
        missionLevelUpYEnd = missionLevelUpY + missionLevelButtonHeight;
        missionLevelDownY = missionLevelUpYEnd + 4;
        missionLevelDownYEnd = missionLevelDownY + missionLevelButtonHeight;

        // The quit button is 1.3 menu widths wide (249) and a quarter of that tall (62).
        quitButtonWidth = (int) (menuWidth*1.3);
        quitButtonHeight = quitButtonWidth/4;

        // Square enemy icons a sixth of menuWidth in size (32), at the left and right edges and
        // half a menu width above the centre (444).
        enemyIconWidth = menuWidth/6;
        enemyIconHeight = enemyIconWidth;
        enemyIconY = screenCenterY - (menuWidth/2);
        enemyIconLX = 0;
        enemyIconRX = width - enemyIconWidth;

        // The map header fills the band above the map, so its height equals mapY (81).
        resourceIconHeight = menuWidth/2;
        mapHeaderWidth = mapWidth;
        mapHeaderHeight = mapY;

        modulePanelWidth = moduleGridX[40] - moduleGridX[0];
        modulePanelHeight = moduleGridY[6];

        // uiButton1 matches the view-mod button's width (513); uiButton3 is three menu widths
        // (576). Both are as tall as a menu button.
        uiButton1Width = modsViewModButtonXEnd - modsViewModButtonX;
        uiButton1Height = menuButtonHeight;
        uiButton3Width = menuWidth*3;
        uiButton3Height = menuButtonHeight;

        // Both setups read fields assigned above, such as enemyHeight, screenCenterX, textMedium,
        // hudActionPanelY, menuWidth and height, so these calls must stay after those assignments.
        setupMobDimensions(enemyHeightD);
        setupStructureDimensions(enemyHeightD);

        // 1.5 menu widths left of centre: 960 - 288 = 672.
        int menuWidth150Percent = (int) (menuWidth*1.5);
        objectiveStatusX = screenCenterX - menuWidth150Percent;

        // A third of a menu width below the middle: 540 + 64 = 604.
        damageReportBarsY = (height/2) + (menuWidth/3);

        modulePanelSubtitleY = moduleGridY[6];
        modulePanelSubtitleYEnd = moduleGridY[12];

        moduleFrameX = moduleGridX[0];
        moduleFrameXEnd = moduleGridX[40];
        moduleFrameY = moduleGridY[6];
        moduleFrameYEnd = moduleGridY[38];

    }

    /**
     * Fills four parallel arrays of 23 entries. mobWidths[i] is a fixed multiple of the sprite
     * height; mobFlashX and mobFlashY hold pixel offsets taken as fractions of that mob's width
     * and of enemyHeight. Widths use the argument and the Y offsets use the field, which are equal
     * when called from the constructor. The method also sets several HUD, mission and shockwave
     * fields from current field values.
     */
    public void setupMobDimensions(double enemyHeightD) {

        // With enemyHeight 280: mobWidths[0] = (int) (1.99 * 280) = 557 and mobWidths[1] = (int)
        // (0.44 * 280) = 123.
        mobWidths = new int[23];

        mobWidths[0] = (int) (1.99*enemyHeightD);
        mobWidths[1] = (int) (0.44*enemyHeightD);
        mobWidths[2] = (int) (0.455*enemyHeightD);
        mobWidths[3] = (int) (0.555*enemyHeightD);
        mobWidths[4] = (int) (0.555*enemyHeightD);
        mobWidths[5] = (int) (0.775*enemyHeightD);
        mobWidths[6] = (int) (0.725*enemyHeightD);
        mobWidths[7] = (int) (0.735*enemyHeightD);
        mobWidths[8] = (int) (0.735*enemyHeightD);
        mobWidths[9] = (int) (0.995*enemyHeightD);
        mobWidths[10] = (int) (0.995*enemyHeightD);
        mobWidths[11] = (int) (1.525*enemyHeightD);
        mobWidths[12] = (int) (1.525*enemyHeightD);
        mobWidths[13] = (int) (1.3*enemyHeightD);
        mobWidths[14] = (int) (1.3*enemyHeightD);
        mobWidths[15] = (int) (1.04*enemyHeightD);
        mobWidths[16] = (int) (1.085*enemyHeightD);
        mobWidths[17] = (int) (1.33*enemyHeightD);
        mobWidths[18] = (int) (1.49*enemyHeightD);
        mobWidths[19] = (int) (1.955*enemyHeightD);
        mobWidths[20] = (int) (1.955*enemyHeightD);
        mobWidths[21] = (int) (1.97*enemyHeightD);
        mobWidths[22] = (int) (1.97*enemyHeightD);

        // Each fraction lies between 0 and 1, so every offset is at most that mob's width or
        // enemyHeight.
        mobFlashFractionX = new double[23];
        mobFlashFractionY = new double[23];

        mobFlashX = new int[23];
        mobFlashY = new int[23];

        mobFlashFractionX[0] = 0.5;
        mobFlashFractionX[1] = 0.1136;
        mobFlashFractionX[2] = 0.1429;
        mobFlashFractionX[3] = 0.4955;
        mobFlashFractionX[4] = 0.4955;
        mobFlashFractionX[5] = 0.097;
        mobFlashFractionX[6] = 0.117;
        mobFlashFractionX[7] = 0.400;
        mobFlashFractionX[8] = 0.400;
        mobFlashFractionX[9] = 0.493;
        mobFlashFractionX[10] = 0.493;
        mobFlashFractionX[11] = 0.5;
        mobFlashFractionX[12] = 0.5;
        mobFlashFractionX[13] = 0.389;
        mobFlashFractionX[14] = 0.389;
        mobFlashFractionX[15] = 0.293;
        mobFlashFractionX[16] = 0.300;
        mobFlashFractionX[17] = 0.252;
        mobFlashFractionX[18] = 0.2718;
        mobFlashFractionX[19] = 0.5;
        mobFlashFractionX[20] = 0.5;
        mobFlashFractionX[21] = 0.266;
        mobFlashFractionX[22] = 0.266;

        mobFlashFractionY[0] = 0.075;
        mobFlashFractionY[1] = 0.410;
        mobFlashFractionY[2] = 0.485;
        mobFlashFractionY[3] = 0.035;
        mobFlashFractionY[4] = 0.035;
        mobFlashFractionY[5] = 0.535;
        mobFlashFractionY[6] = 0.570;
        mobFlashFractionY[7] = 0.050;
        mobFlashFractionY[8] = 0.050;
        mobFlashFractionY[9] = 0.050;
        mobFlashFractionY[10] = 0.050;
        mobFlashFractionY[11] = 0.275;
        mobFlashFractionY[12] = 0.275;
        mobFlashFractionY[13] = 0.305;
        mobFlashFractionY[14] = 0.305;
        mobFlashFractionY[15] = 0.160;
        mobFlashFractionY[16] = 0.056;
        mobFlashFractionY[17] = 0.090;
        mobFlashFractionY[18] = 0.140;
        mobFlashFractionY[19] = 0.63;
        mobFlashFractionY[20] = 0.63;
        mobFlashFractionY[21] = 0.455;
        mobFlashFractionY[22] = 0.455;

        mobFlashX = new int[23];
        mobFlashY = new int[23];

        // Each product is truncated. Index 0 gives mobFlashX (int) (557 * 0.5) = 278; index 1
        // gives mobFlashX (int) (123 * 0.1136) = 13 and mobFlashY (int) (280 * 0.41) = 114. The
        // loops run to the int arrays' length, which equals the width and fraction array lengths.
        for (int x=0;x<mobFlashX.length;x++) {
            mobFlashX[x] = (int) (mobWidths[x] * mobFlashFractionX[x]);
        }
        for (int y=0;y<mobFlashY.length;y++) {
            mobFlashY[y] = (int) (enemyHeight * mobFlashFractionY[y]);
        }

        // Text rows sit three text units below the action panel top (914 + 96 = 1010) and one more
        // below that (1042), with a left pad of menuWidth / 2.5 (76).
        hudActionBarTextRow1Y = hudActionPanelY + textMedium*3;
        hudActionBarTextRow2Y = hudActionBarTextRow1Y + textMedium;

        hudActionBarTextLeftPad = (int) (menuWidth/2.5);

        // The mission frame border is three menu widths long (576) and a sixth of menuWidth thick
        // (32).
        missionFrameBorderWidth = (menuWidth*3);
        missionFrameBorderHeight = (menuWidth/6);

        // An eighth of the height (135), vertically centred ((1080 - 135) / 2 = 472).
        shockwaveHeight = height/8;
        shockwaveY = (height - shockwaveHeight)/2;

    }

    /**
     * All objective sprites share enemyHeight as their height. Widths are 1.8, 1.5 and 1.2 times
     * it (504, 420 and 336 with 280), and structureWidths holds each width twice in that order, so
     * indices 0-1, 2-3 and 4-5 pair up. Only objective 1 gets a centred X (960 - 252 = 708).
     */
    public void setupStructureDimensions (double enemyHeightD) {

        objective001Height = enemyHeight;
        objective001Width = (int) (1.8*enemyHeightD);
        objective001X = screenCenterX - objective001Width / 2;

        structureWidths = new int[6];

        objective2Width = (int) (1.5*enemyHeightD);
        objective3Width = (int) (1.2*enemyHeightD);

        structureWidths[0] = objective001Width;
        structureWidths[1] = objective001Width;
        structureWidths[2] = objective2Width;
        structureWidths[3] = objective2Width;
        structureWidths[4] = objective3Width;
        structureWidths[5] = objective3Width;

    }

    /**
     * Stores the given range and returns nothing. transformMapToGrid reads only the two start
     * values, so call this first; until it runs, both starts are 0 and the transform leaves its
     * inputs unchanged.
     */
    public void getMapRange(int xStart, int xEnd, int yStart, int yEnd) {
        mapXStart2 = xStart;
        mapXEnd2 = xEnd;
        mapYStart2 = yStart;
        mapYEnd2 = yEnd;
    }

    /**
     * Converts map coordinates into offsets from the stored range start and writes them to
     * transformedGridX and transformedGridY instead of returning them. The parameters shadow the
     * mapX and mapY fields, so inside this method those names mean the arguments, not the map's
     * pixel position.
     */
    public void transformMapToGrid(int mapX, int mapY) {

        int currentGridX = 0;
        int currentGridY = 0;

        // Both branches compute the coordinate minus the start. With a start of -3, 2 + 3 = 5;
        // with a start of 4, 6 - 4 = 2. A coordinate equal to the start therefore maps to 0, and
        // the same holds for Y.
        if (mapXStart2 < 0) {
            int absXStart = Math.abs(mapXStart2);
            currentGridX = mapX + absXStart;
        } else if (mapXStart2 >= 0) {
            currentGridX = mapX - mapXStart2;
        }

        if (mapYStart2 < 0) {
            int absYStart = Math.abs(mapYStart2);
            currentGridY = mapY + absYStart;
        } else if (mapYStart2 >= 0) {
            currentGridY = mapY - mapYStart2;
        }

        transformedGridX = currentGridX;
        transformedGridY = currentGridY;

    }

    /**
     * Range stored by getMapRange; all four are zero until it is called.
     */
    int mapXStart2;
    int mapXEnd2;
    int mapYStart2;
    int mapYEnd2;
}
