package com.melnevex.minertank;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

/**
 * Extends View so the framework calls onDraw. The constructor only prepares paints and a
 * background, so state, ui, items, tank, screen and bitmaps stay null until the activity's setters
 * and loadBitmaps run. onDraw dereferences ui on its first line, so a draw before that point
 * throws a NullPointerException. Every coordinate and size here comes from the Screen object, and
 * drawMap1 and drawMap2 also call its getMapRange and transformMapToGrid methods, then read
 * transformedGridX and transformedGridY back from it.
 */
public class GameDraw extends View {

	/**
	 * Shared game model that nearly every draw method reads for frame counters, targets, missions
	 * and mining results. It is held by reference, so whatever the activity writes into it shows
	 * on the next frame. drawTacticalGPRScan also writes miningScreenInputY back into it.
	 */
	GameState state;
	/**
	 * Interface state that steers the dispatch. currentScreen, tacticalMode, tacticalView,
	 * mapZoom, mapSitesOpen and mapSitesScreen choose which methods run, and flags such as
	 * tutorialOpen, dialogWreckOpen and drawTargetSelectionIcon decide what each method adds.
	 */
	UiState ui;
	/**
	 * Module catalogue. drawMods, drawEquipMod, drawEquipModRows and drawViewMod index its
	 * items.mods arrays with the tank's active indexes or ui.selectedModule, so those indexes must
	 * stay within the array lengths. The tank and bitmaps fields below are likewise set from
	 * outside: tank through getTank, bitmaps through loadBitmaps.
	 */
	Items items;
    // tank: data transfer
    // Store objects
	Tank tank;
    // screen: width, height, layout
    // holds dynamic values based on screen dimensions
	Screen screen;
    // Declaring Display Elements (all except text)
	Bitmaps bitmaps;

	/**
	 * Plain Paint passed to every drawBitmap call. No method here changes it after construction,
	 * so bitmaps are always drawn with the Paint defaults, whatever colour the shared scratch
	 * paint was last given.
	 */
	Paint draw = new Paint();
    /**
     * Shared scratch paint: every user sets its colour, and some its text size, before drawing.
     * Settings left by one method carry into the next.
     */
    // styles
	Paint paint = new Paint();
	//blue text white text
	Paint textBluePaint = new Paint();
	/**
	 * Large cyan text that initializePaintKit sizes at 1.5 times screen.textMedium. It draws the
	 * Cancel and Confirm labels of the exit dialog and the hit count on the mining screen.
	 */
	Paint textBluePaintL = new Paint();
	/**
	 * Standard white text used for most labels. Neither the field initialiser nor the constructor
	 * sets it up, so its colour and size exist only after initializePaintKit has run.
	 */
	Paint textWhitePaint = new Paint();
	/**
	 * Large white text at 1.5 times textMedium. It draws the targets-in-range count, the exit
	 * dialog question, the mining Hits label and the depth input value.
	 */
	Paint textWhitePaintL = new Paint();
	/**
	 * Green text for the TRAVEL label on the tactical screen and for the site stability countdown
	 * on the mining screen.
	 */
	Paint textGreenPaint = new Paint();

	/**
	 * Translucent overlay that drawTactical lays over the whole view while state.whiteDeathScreen
	 * is true. It is drawn early in that method, so the HUD parts that follow stay on top of it.
	 */
	Paint deathPaint = new Paint();

	/**
	 * Fill of the map rectangle in drawMapScreen. Its colour is set in the constructor, so it is
	 * ready before the screen layout arrives.
	 */
	Paint mapBackgroundPaint = new Paint();
	Paint missionBackgroundPaint = new Paint();
	/**
	 * Fill for the six module panels in drawMods. It is painted after the selection borders, but
	 * those borders lie just outside each panel, so the fill does not cover them.
	 */
	Paint modsPanelBgPaint = new Paint();

	Paint laserWhitePaint = new Paint();
	Paint laserBluePaint = new Paint();
	Paint laserRedPaint = new Paint();

    /**
     * Used only by the tutorial start circle. drawTacticalDialogs sets its style, colour and
     * stroke width every time before drawing with it.
     */
    Paint shapesPaint = new Paint();
    /**
     * Red ring drawn around the enemy's muzzle flash point during the recharge animation. It is a
     * 2 px stroke, so only the outline shows over the flash bitmaps.
     */
    Paint enemyFireCirclePaint = new Paint();

	int renderScreen;

	/**
	 * Window of world coordinates that the current map view covers. drawMap clears all four to 0,
	 * then drawMap1 or drawMap2 copies them from ui. The same call passes them to
	 * checkEntityOnScreen, transformToCellX and transformToCellY.
	 */
	int mapXStart;
	int mapXEnd;
	int mapYStart;
	int mapYEnd;
	/**
	 * Output of rangeMinMax, which returns nothing. drawTacticalGPRScan reads this field straight
	 * after each call because the next call overwrites it. It is separate from gen.minMaxResult.
	 */
	int minMaxResult;
	
	/**
	 * Its offScreenIntersect method fills interceptX and interceptY. drawMap1 and drawMap2 cast
	 * those to int and use them as grid cell indexes for the lines that point at off-screen
	 * entities.
	 */
	ScreenMap screenMap;
    Paint mPaint;
    Paint hudLines;
    Paint laserLines;
    /**
     * Generator used only for the depth-scan bars in drawTacticalGPRScan. That code passes a
     * minimum and a maximum to its rangeMinMax and then reads gen.minMaxResult.
     */
    Generator gen;
    /**
     * Decides whether drawTacticalTarget draws the target box and image. drawTactical sets it to
     * true right before calling drawTacticalTarget, which clears it on the last laser frame of a
     * miss. drawTacticalTargetHud clears it while the selection icon is showing.
     */
    boolean drawTarget;

    /**
     * Result of checkEntityOnScreen, either "on" or "off". The method returns nothing, so callers
     * read this field right after each call. The map methods also rely on it still holding the
     * player's result when they test whether to draw the line to an off-screen player.
     */
    String entityOnScreen;

    /**
     * Kept so that loadBitmaps can build the Bitmaps object once the screen layout is known, which
     * happens later than construction.
     */
    protected Context viewContext;
	
	/**
	 * Sets up only what does not depend on screen size: the background, the dashed stroke paints,
	 * the Generator and a few fill colours. Text sizes wait for initializePaintKit because they
	 * need screen.textMedium, which is not known yet.
	 */
	public GameDraw(Context context) {
		super(context);
		viewContext = context;
		this.setBackgroundColor(Color.parseColor("#FF111122"));
		renderScreen = 0;
		screenMap = new ScreenMap();
        mPaint = new Paint();
        hudLines = new Paint();
        laserLines = new Paint();
        // hudLines is a dashed outline paint. The recharge animation later changes its colour on
        // some frames.
        hudLines.setColor(Color.parseColor("#FF3344FF"));
        hudLines.setStyle(Paint.Style.STROKE);
        // DashPathEffect intervals alternate on and off lengths, so this gives 3 px dashes with 9
        // px gaps, repeated, starting at phase 0.
        hudLines.setPathEffect(new DashPathEffect(new float[]{3,9,3,9},0));

        modsPanelBgPaint.setColor(Color.parseColor("#88004466"));
        mPaint.setColor(Color.parseColor("#CCFFFFFF"));
        // greenPaint1, like statsBgPaint below, is declared further down the class. Java runs
        // every field initialiser before the constructor body, so the Paint object already exists
        // here.
        greenPaint1.setColor(Color.parseColor("#FF00FF00"));

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(new DashPathEffect(new float[]{3,9,3,9},0));
        // Created here so that the mining depth-scan bars can ask it for random bar heights on
        // every frame.
        gen = new Generator();

        mapBackgroundPaint.setColor(Color.parseColor("#AA001122"));
        missionBackgroundPaint.setColor(Color.parseColor("#AA003344"));
        // statsBgPaint fills the backgrounds of the stats, guide, cargo, mods, equip, view and
        // craft screens.
        statsBgPaint.setColor(Color.parseColor("#88001122"));
        // A View holds one background, so this drawable replaces the solid colour set at the top
        // of the constructor. Everything onDraw paints lands on top of it.
        setBackgroundResource(R.drawable.bgcombat);
	}
	
	/**
	 * Last value from chance100, in the range 0 to 100. It stays 0 until the first call.
	 */
	int chance100Result = 0;

	public void chance100() {
		Random rand = new Random();
		int min = 0;
		// nextInt(101) returns 0 to 100 inclusive, and adding min (0) changes nothing, so every
		// whole number from 0 to 100 is equally likely. A new Random is created on every call.
		chance100Result = rand.nextInt(101) + min;
	}
	
	// get dimensions from activity and apply them
	public void setScreenDimensions(Screen screenDimensions) {
		// Must come before initializePaintKit and loadBitmaps. The first reads screen.textMedium
		// and the second hands this object to Bitmaps, so calling either one earlier throws a
		// NullPointerException.
		screen = screenDimensions;
	}
	
	/**
	 * Sets the colours and text sizes that depend on the screen, plus most of the fill colours.
	 * Run it once, after setScreenDimensions and before the first draw, because several text
	 * paints have no size or colour until then.
	 */
	public void initializePaintKit() {
		// The large size is 1.5 times the medium size, truncated by the int cast: textMedium 20
		// gives 30, and textMedium 21 gives 31 because 31.5 is cut down.
		int textLarge = (int) (screen.textMedium * 1.5);
		textBluePaint.setColor(Color.parseColor("#FF00FFFF"));
		textBluePaint.setTextSize(screen.textMedium);
		textBluePaintL.setColor(Color.parseColor("#FF00FFFF"));
		textBluePaintL.setTextSize(textLarge);
		textWhitePaint.setColor(Color.parseColor("#FFFFFFFF"));
		textGreenPaint.setColor(Color.parseColor("#FF00FF00"));
		textGreenPaint.setTextSize(screen.textMedium);
		textWhitePaint.setTextSize(screen.textMedium);
		textWhitePaintL.setColor(Color.parseColor("#FFFFFFFF"));
		textWhitePaintL.setTextSize(textLarge);
		
		// The death overlay keeps a partial alpha so the combat screen stays visible underneath
		// it.
		deathPaint.setColor(Color.parseColor("#88FF0033"));
		
		// The four white shades step down in alpha from opaque to faint. The same colour can then
		// serve bars, borders, lines and subtle highlights.
		whitePaint1.setColor(Color.parseColor("#FFFFFFFF"));
		whitePaint2.setColor(Color.parseColor("#AAFFFFFF"));
		whitePaint3.setColor(Color.parseColor("#77FFFFFF"));
		whitePaint4.setColor(Color.parseColor("#33FFFFFF"));
		
		// The five blue shades step down in alpha and shift hue slightly. They run from the opaque
		// shield bar fill to the faint backgrounds of panels and buttons.
		bluePaint1.setColor(Color.parseColor("#FF00FFFF"));
		bluePaint2.setColor(Color.parseColor("#AA00DDFF"));
		bluePaint3.setColor(Color.parseColor("#7700BBFF"));
		bluePaint4.setColor(Color.parseColor("#330099FF"));
		bluePaint5.setColor(Color.parseColor("#220077FF"));
		
		// Outline paint for the deployment circle in drawTactical. Stroke style makes drawCircle
		// draw a ring rather than a filled disc.
		blueStrokePaint.setColor(Color.parseColor("#FF00FFFF"));
		blueStrokePaint.setStyle(Paint.Style.STROKE);
		
		// orangePaint1 fills the energy bar. redPaint1 fills the target's shield bar, the heat
		// damage bars and the target lines on the map.
		orangePaint1.setColor(Color.parseColor("#DDFFBB00"));
		redPaint1.setColor(Color.parseColor("#DDFF0033"));
		// Stroke style with a 2 px width turns the enemy fire circles into thin rings over the
		// flash bitmaps.
		enemyFireCirclePaint.setColor(Color.parseColor("#DDFF0033"));
        enemyFireCirclePaint.setStyle(Paint.Style.STROKE);
        enemyFireCirclePaint.setStrokeWidth(2);

        laserWhitePaint.setColor(Color.parseColor("#FFFFFF55"));
        laserBluePaint.setColor(Color.parseColor("#FF00FFFF"));
        laserRedPaint.setColor(Color.parseColor("#FFFF0055"));
		
		// Faint red for the large circle drawn on recharge frame 5 when the engaged enemy fires.
		bloodPaint.setColor(Color.parseColor("#33FF0000"));
		
		// Starting colour and text size of the shared scratch paint. Later methods overwrite its
		// colour before most uses.
		paint.setColor(Color.parseColor("#FF00FFFF"));
		paint.setTextSize(screen.textMedium);
	}

	public void loadBitmaps() {
		// Builds every bitmap from the context and the stored screen, so screen must already be
		// set. onDraw reads bitmaps on every screen, so this must finish before the first frame.
		bitmaps = new Bitmaps(viewContext, screen);
	}

	// get data pack state from activity
	public void getGameState(GameState gameState) {
		// Despite the name, this stores the activity's GameState reference and returns nothing.
		// Because it is the same object, later changes the activity makes show on the next frame
		// without calling this again.
		state = gameState;
	}

	// get data pack state from activity
	public void getUiState(UiState gameUiState) {
		// Stores the activity's UiState reference. onDraw reads ui.currentScreen first, so this
		// must be set before any drawing happens.
		ui = gameUiState;
	}
	
	// Get items from activity
	public void getItems(Items gameItems) {
		// Stores the activity's Items reference. The module screens read it when they look up
		// module names and stats.
		items = gameItems;
	}
	
	// Get player tank from activity
	public void getTank(Tank gameTank) {
		// Stores the activity's Tank reference. The HUD bars and the stats, cargo and module
		// screens read it.
		tank = gameTank;
	}

	//blue bars
	Paint bluePaint1 = new Paint();
	/**
	 * The blue paints get their colours in initializePaintKit. They step from the opaque
	 * bluePaint1, used for bar fills and selection borders, down to the faintest, bluePaint5, used
	 * for panel backgrounds.
	 */
	Paint bluePaint2 = new Paint();
	Paint bluePaint3 = new Paint();
	//blue highlight paint
	Paint bluePaint4 = new Paint();
	Paint bluePaint5 = new Paint();
	/**
	 * Cyan outline paint. initializePaintKit gives it stroke style, so shapes drawn with it come
	 * out as rings or frames.
	 */
	Paint blueStrokePaint = new Paint();
	//white bars
	Paint whitePaint1 = new Paint();
	/**
	 * White paints 1 to 4 step down in alpha. whitePaint1 draws map target frames, brackets and
	 * intersect lines; whitePaint2 the target bar borders; whitePaint3 the exit dialog dividers;
	 * whitePaint4 the centre cell at zoom 2.
	 */
	Paint whitePaint2 = new Paint();
	Paint whitePaint3 = new Paint();
	Paint whitePaint4 = new Paint();
	/**
	 * Fill of the energy bar in drawTacticalHud.
	 */
	Paint orangePaint1 = new Paint();
	/**
	 * Used for the target shield bar, the heat damage and resist bars, and the map line to an
	 * off-screen target.
	 */
	Paint redPaint1 = new Paint();
	/**
	 * Used for the travel button marks, the player square on both maps and the line to an
	 * off-screen player position. Its colour is set in the constructor.
	 */
	Paint greenPaint1 = new Paint();
    // Color
	Paint statsBgPaint = new Paint();
	/**
	 * Faint red that fills a circle with a radius of half the view width on recharge frame 5, when
	 * the engaged enemy's shot lands.
	 */
	Paint bloodPaint = new Paint();

	/**
	 * Framework callback for each redraw. ui.currentScreen holds one value, so only the branches
	 * for that value run, even though the ifs are not chained; an unknown value draws only the
	 * notifications. The tactical screen splits further on ui.tacticalMode, and drawNotifications
	 * runs last so its banners sit over any screen.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		if (ui.currentScreen.equals("tactical")) {
			// While the player is choosing a target and at least one is in range, select frames 1
			// and 2 lay the blurred combat background under the HUD. drawTacticalTargetHud draws
			// the matching highlight boxes for the same two frames.
			if(ui.drawTargetSelectionIcon && state.totalTargetsInRange > 0) {
				if(state.selectFrame == 1) {
					canvas.drawBitmap(bitmaps.bgCombatBlur, 0, 0, draw);
				}
				if(state.selectFrame == 2) {
					canvas.drawBitmap(bitmaps.bgCombatBlur, 0, 0, draw);
				}
			}
			// The shield and energy bars are drawn in both tactical modes. They come before the
			// mode's own screen, so the mining and combat layers sit on top of them.
			drawTacticalHud(canvas);
			// Mining and combat are separate values of tacticalMode. Any other value leaves only
			// the blur and the resource bars on the tactical screen.
			if (ui.tacticalMode.equals("mining")) {
				drawMining(canvas);
			}
			// Combat draws the tactical layers first and then the map button, so the button stays
			// on top.
			if (ui.tacticalMode.equals("combat")) {
				drawTactical(canvas);
				drawTacticalMap(canvas);
			}
		}
		
		// The map screen builds its own HUD, grid and menu inside drawMap.
		if(ui.currentScreen.equals("map")) { drawMap(canvas); }
		if(ui.currentScreen.equals("map")) { 
		}
		if(ui.currentScreen.equals("mission")) {
		}
		if(ui.currentScreen.equals("missionScan")) {
		}
		if(ui.currentScreen.equals("missionTravel")) {
		}
		// The mission-complete panel is drawn on its own, without the map underneath.
		if(ui.currentScreen.equals("missionComplete")) { drawMissionComplete(canvas); }
		
		// Each menu screen paints its content panel first and then drawMenu. drawMenu fills the
		// column from x 0 to screen.actionX, so the menu and its highlights sit beside the panel.
		if(ui.currentScreen.equals("stats")) { drawStats(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("cargo")) { drawCargo(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("guide")) { drawGuide(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("mods")) { drawMods(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("equipModule")) { drawEquipMod(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("viewModule")) { drawViewMod(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("craftModule")) { drawCraftMod(canvas); drawMenu(canvas); }
		
		// Auto travel and the menu-opening animation draw over the view background only, with no
		// HUD from other screens.
		if(ui.currentScreen.equals("autoTravel")) { drawAutoTravel(canvas); }
		if(ui.currentScreen.equals("openMenuAnimation")) { drawOpenMenuAnimation(canvas); }
		// Notifications are drawn after every screen, so an energy or credits warning is visible
		// whichever screen is current.
		drawNotifications(canvas);
	}

	public void drawTactical(Canvas canvas) {
		// The HUD bitmap goes down first and everything else in this method is drawn on top; the
		// order of the calls below is the layer order.
		canvas.drawBitmap(bitmaps.tacticalHud, 0, 0, draw);

		// The menu icon sits a third of a menu width in from the top-left corner. The MENU label
		// starts one menu width across and half a menu width down.
		canvas.drawBitmap(bitmaps.mainMenuIcon,  screen.menuWidth / 3, screen.menuWidth / 3, draw);
		canvas.drawText("MENU", screen.menuWidth, screen.menuWidth / 2, textBluePaint);

		// Drawn before the target and HUD, so those stay visible on top of the tint.
		if(state.whiteDeathScreen == true) {
			canvas.drawRect(0, 0, screen.width, screen.height, deathPaint);
		}
		// Deployment marker: a ring six map cells in radius around the screen centre, drawn with
		// the stroke paint so only the outline shows.
		if(state.deploymentDetected == 1) {
			canvas.drawCircle(screen.screenCenterX, screen.screenCenterY, screen.map1CellSize * 6, blueStrokePaint);
		}
		// Two green bars mark the travel button: a 5 px strip along its bottom edge, and a bar
		// from the top of the view down to missionButtonY above it.
		canvas.drawRect(screen.missionButtonX, screen.missionButtonY + screen.missionButtonHeight - 5, screen.missionButtonX + screen.missionButtonWidth, screen.missionButtonY + screen.missionButtonHeight, greenPaint1);
		canvas.drawRect(screen.missionButtonX, 0, screen.missionButtonX + screen.missionButtonWidth, screen.missionButtonY, greenPaint1);
		canvas.drawText("> TRAVEL", screen.missionButtonX, screen.missionButtonY + screen.textMedium * 2, textGreenPaint);

		// The grid entity count sits two text heights above centre at the right edge. The in-range
		// count sits three text heights below centre in large white text.
		canvas.drawText(Integer.toString(state.entitiesOnGrid), screen.width - screen.menuWidth, screen.screenCenterY - screen.textMedium * 2, textBluePaint);
		canvas.drawText(Integer.toString(state.totalTargetsInRange), screen.width - screen.menuWidth, screen.screenCenterY + screen.textMedium * 3, textWhitePaintL);

		// The destruction animation shows frame 0 as a critical flash, 1 as an explosion, 2 as a
		// flash again and 3 as the wreck dialog; other values draw nothing. The flash is placed a
		// quarter of the view height up and left of centre.
		if(state.destroyTargetAnimationFrame == 0) {
			canvas.drawBitmap(bitmaps.criticalFlash, screen.screenCenterX - screen.height / 4, screen.screenCenterY - screen.height / 4, draw);
		}
		if(state.destroyTargetAnimationFrame == 1) {
			canvas.drawBitmap(bitmaps.explosion1, screen.screenCenterX - screen.menuWidth / 2, screen.screenCenterY - screen.menuWidth / 2, draw);
		}
		if(state.destroyTargetAnimationFrame == 2) {
			canvas.drawBitmap(bitmaps.criticalFlash, screen.screenCenterX - screen.height / 4, screen.screenCenterY - screen.height / 4, draw);
		}
		// The salvage dialog shows only on frame 3, while the wreck dialog is open and the loot
		// dialog is not, so opening the loot dialog replaces it.
		if(state.destroyTargetAnimationFrame == 3 && ui.dialogWreckOpen == true && ui.dialogLootOpen == false) {
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1Y, screen.tacticalDialogEndX, screen.tacticalDialog1EndY, bluePaint4);
			// The title sits above the box, a third of the box height over its top edge. The
			// action text sits inside, a third of the way down plus one text height.
			canvas.drawText("SALVAGE BOTS", screen.tacticalDialogX + screen.tacticalDialogWidth/15, screen.tacticalDialog1Y - screen.tacticalDialog1Height/3, textBluePaint);
			canvas.drawText("> Salvage Loot", screen.tacticalDialogX + screen.tacticalDialogWidth/7, screen.tacticalDialog1Y + screen.tacticalDialog1Height/3 + screen.textMedium, textBluePaint);
			// Four 4 px bars draw the border after the fill, so the edges keep the stronger blue.
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1Y, screen.tacticalDialogEndX, screen.tacticalDialog1Y + 4, bluePaint2);
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1Y, screen.tacticalDialogX + 4, screen.tacticalDialog1EndY, bluePaint2);
			canvas.drawRect(screen.tacticalDialogEndX - 4, screen.tacticalDialog1Y, screen.tacticalDialogEndX, screen.tacticalDialog1EndY, bluePaint2);
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1EndY - 4, screen.tacticalDialogEndX, screen.tacticalDialog1EndY, bluePaint2);
		}
		// Reset on every pass so the target shows by default. During this call, only
		// drawTacticalTarget's own check for the end of a missed shot can hide it.
		drawTarget = true;
		drawTacticalTarget(canvas);
		drawTacticalWeapons(canvas);

		// The target HUD text is skipped while the tutorial or a wreck, loot or respawn dialog is
		// open, so it does not show through them.
		boolean dialogOpen = checkDialogOpen();
		if(dialogOpen == false) {
			drawTacticalTargetHud(canvas);
		}
		// The action bar, recharge effects and damage report are drawn whether or not a dialog is
		// open.
		drawTacticalCombatHud(canvas);
		drawTacticalRechargeActions(canvas);
		drawTacticalDamageReport(canvas);

		// With no active mission (activeMission is -1) the text asks the player to find one. With
		// a mission and a range of 2 or more it says to travel; under 2 it depends on ai[1]. For
		// example, activeMission 3, rangeToObjective 1.5 and ai[1].unitInitialized true give
		// "Destroy Unit Shield Link...".
		String objectiveStatus = "Locate A Mission Or Site...";
		if(state.activeMission == -1) {
			objectiveStatus = "Locate A Mission Or Site...";
		}
		if(state.activeMission > -1) {
			if(state.rangeToObjective >= 2) {
				objectiveStatus = "Travel To Mission Or Site";
			}
			// Reading state.ai[1] here needs at least two AI entries whenever a mission is active
			// and the objective is within range.
			if(state.rangeToObjective < 2) {
				if (state.ai[1].unitInitialized == true) {
					objectiveStatus = "Destroy Unit Shield Link...";
				}
				if (state.ai[1].unitInitialized == false) {
					objectiveStatus = "Scan And Destroy Objective...";
				}
			}
		}
		// The objective line is hidden while the tutorial is open, leaving the top of the screen
		// to the tutorial text.
		if(ui.tutorialOpen == 0) {
			canvas.drawText(">> " + objectiveStatus, screen.objectiveStatusX, screen.textMedium * 2, textWhitePaint);
		}
		// The shared paint's colour is set just before use because other methods leave it in other
		// colours. With menuWidth 100 the banner spans x 0 to 200 and y 150 to 250, with the text
		// at y 200.
		if(ui.drawInterceptNotification) {
			paint.setColor(Color.parseColor("#44FF0000"));
			canvas.drawRect(0, (int) (screen.menuWidth * 1.5), screen.menuWidth * 2, (int) (screen.menuWidth * 2.5), paint);
			canvas.drawText("Intercepted!", screen.menuWidth / 4, screen.menuWidth * 2, textWhitePaint);
		}

		//drawHudBox
		canvas.drawBitmap(bitmaps.hudBox, screen.hudBoxX, screen.hudBoxY, draw);

		// Dialogs are drawn last so they cover every other tactical layer.
		drawTacticalDialogs(canvas);
	}

	public boolean checkDialogOpen() {
		// Returns true if any of four flags is set: tutorialOpen equal to 1, or the wreck, loot or
		// respawn dialog open. It returns false only when all four are clear. ui.dialogOpen, which
		// drives the exit dialog, is not read here.
		boolean dialogOpen = false;
		if(ui.tutorialOpen == 1) {
			dialogOpen = true;
		}
		if(ui.dialogWreckOpen == true) {
			dialogOpen = true;
		}
		if(ui.dialogLootOpen == true) {
			dialogOpen = true;
		}
		if(ui.dialogRespawnOpen == true) {
			dialogOpen = true;
		}

		// Each flag sets the result on its own, so the order of the checks above does not change
		// the outcome.
		return dialogOpen;
	}

	public void drawActionBar(Canvas canvas) {
		// The shared paint gets a faint cyan for the strip, which spans the full width at the very
		// bottom of the view.
		paint.setColor(Color.parseColor("#3300FFFF"));
		// The strip is an eighth of the action panel height: a 160 px panel gives a 20 px strip
		// from height - 20 to height.
		int hudLineHeight = screen.hudActionPanelHeight / 8;
		canvas.drawRect(0, screen.height - hudLineHeight, screen.width, screen.height, paint);
		// Within frames 0 to 10, a light bitmap appears only on frames 0, 4, 5, 9 and 10 and is
		// absent on the others, which makes it flicker during recharge. Any frame outside that
		// range, such as -1 or 11, shows the steady hudLight1.
		if(state.rechargeAnimationFrame >= 0 && state.rechargeAnimationFrame < 11) {
			if(state.rechargeAnimationFrame == 0) {
				canvas.drawBitmap(bitmaps.hudLight2, 0, screen.height - screen.hudActionPanelHeight, draw);
			}
			if(state.rechargeAnimationFrame == 4) {
				canvas.drawBitmap(bitmaps.hudLight1, 0, screen.height - screen.hudActionPanelHeight, draw);
			}
			if(state.rechargeAnimationFrame == 5) {
				canvas.drawBitmap(bitmaps.hudLight1, 0, screen.height - screen.hudActionPanelHeight, draw);
			}
			if(state.rechargeAnimationFrame == 9) {
				canvas.drawBitmap(bitmaps.hudLight1, 0, screen.height - screen.hudActionPanelHeight, draw);
			}
			if(state.rechargeAnimationFrame == 10) {
				canvas.drawBitmap(bitmaps.hudLight2, 0, screen.height - screen.hudActionPanelHeight, draw);
			}
		} else {
			canvas.drawBitmap(bitmaps.hudLight1, 0, screen.height - screen.hudActionPanelHeight, draw);
		}
		
		if (ui.tacticalMode.equals("mining")) {
		}
		if (ui.tacticalMode.equals("combat")) {
		}
		
		// The status bar and the four button bitmaps come after the lights, so the buttons sit on
		// top of them. All four buttons share the same top edge, height - hudActionPanelHeight.
		canvas.drawBitmap(bitmaps.hudStatusBar, screen.hudStatusBoxX, screen.hudStatusBoxY, draw);

		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton1X, screen.height - screen.hudActionPanelHeight, draw);
		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton2X, screen.height - screen.hudActionPanelHeight, draw);
		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton3X, screen.height - screen.hudActionPanelHeight, draw);
		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton4X, screen.height - screen.hudActionPanelHeight, draw);
	}

	public void drawTacticalHud(Canvas canvas) {
		// The bars show the tank's remaining shield and energy against each module's full output.
		double shieldOutput = tank.shield.shieldPointOutput;
		double energyOutput = tank.powerDrive.energyOutput;
		double shieldRemaining = tank.shieldRemaining;
		double energyRemaining = tank.energyRemaining;
		// The two divisions combine to width * remaining / output. With output 200 and remaining
		// 50 the fraction is 4, so a 400 px bar fills 100 px. A remaining value of 0 makes the
		// fraction Infinity in double arithmetic, and the fill becomes 0.
		double shieldRemainingFraction = shieldOutput / shieldRemaining;
		double energyRemainingFraction = energyOutput / energyRemaining;
		int shieldBarWidth = screen.hudShieldBarWidth;
		int energyBarWidth = screen.hudEnergyBarWidth;
		// The int cast truncates the fill toward zero, so 99.8 px becomes 99.
		int fillShieldBar = (int) (shieldBarWidth/shieldRemainingFraction);
		int fillEnergyBar = (int) (energyBarWidth/energyRemainingFraction);
		// The faint full-width backgrounds go first. Then come 4 px white caps starting 2 px past
		// each bar's end to mark full length, and last the coloured fills from each bar's left
		// edge.
		canvas.drawRect(screen.hudShieldBarX, screen.hudShieldBarY, screen.hudShieldBarXEnd, screen.hudShieldBarYEnd, bluePaint5);
		canvas.drawRect(screen.hudEnergyBarX, screen.hudEnergyBarY, screen.hudEnergyBarXEnd, screen.hudEnergyBarYEnd, bluePaint5);
		canvas.drawRect(screen.hudShieldBarXEnd + 2, screen.hudShieldBarY, screen.hudShieldBarXEnd + 6, screen.hudShieldBarYEnd, whitePaint1);
		canvas.drawRect(screen.hudEnergyBarXEnd + 2, screen.hudEnergyBarY, screen.hudEnergyBarXEnd + 6, screen.hudEnergyBarYEnd, whitePaint1);
		canvas.drawRect(screen.hudShieldBarX, screen.hudShieldBarY, screen.hudShieldBarX + fillShieldBar, screen.hudShieldBarYEnd, bluePaint1);
		canvas.drawRect(screen.hudEnergyBarX, screen.hudEnergyBarY, screen.hudEnergyBarX + fillEnergyBar, screen.hudEnergyBarYEnd, orangePaint1);
		
		// The mining mode button appears only in combat mode, with no targets in range and an
		// active site. activeSite is compared as the string "on".
		if (ui.tacticalMode.equals("combat") && state.totalTargetsInRange < 1 && state.activeSite.equals("on")) {
			canvas.drawBitmap(bitmaps.miningModeButton, screen.miningModeButtonX, screen.miningModeButtonY, draw);
		}
	}

// This file shows one part of the GameDraw class. It holds the fields shared by the drawing
// routines and the tactical HUD drawing methods, which paint the action bar, mining and combat
// readouts, the map button, target boxes and target selectors. It uses this member, declared
// elsewhere in the class:
//   public void drawActionBar(Canvas canvas)
    public void drawTacticalCombatHud(Canvas canvas) {

        //draw button layout
        int hudTextLeftPad = screen.hudActionBarTextLeftPad;
        // Combat version of the action bar. The shared bar and buttons go first, then the power
        // and shield icons on buttons 1 and 2, then scan prompts or laser readouts on buttons 3
        // and 4, and finally the damage report bars when that report is open.
        drawActionBar(canvas);

        //draw power icon
        canvas.drawBitmap(bitmaps.iconModPower, screen.hudActionButton1X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);

        //draw shield icon
        canvas.drawBitmap(bitmaps.iconModShield, screen.hudActionButton2X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);

        //determine target status for combat actions
        boolean targetCombat = true;
        // Only target 0 can hold back combat. Until ai[0] has been scanned and analysed, buttons 3
        // and 4 offer Scan and Analyse instead of lasers. If ai[1] is initialized and the
        // objective shield is on, a warning replaces the prompts and targetCombat stays true, so
        // the laser icons appear.
        if (state.targetEnemy == 0) {
            boolean objectiveShielded = false;
            if (state.ai[1].unitInitialized && state.objectiveShieldOn) {
                objectiveShielded = true;
            }
            //draw scan & analyse text
            if (objectiveShielded) {
                canvas.drawText("Shield Detected! Scan blocked!", screen.targetHudBoxX, screen.targetShieldDataY, textWhitePaint);
            }
            if (!objectiveShielded) {

                // The two checks are independent. With scanComplete true and analysisComplete
                // false, only the Analyse prompt is drawn, yet targetCombat is still false, so the
                // lasers stay hidden until both are done.
                if (!state.ai[0].scanComplete) {
                    targetCombat = false;
                    canvas.drawText("> Scan", screen.targetHudBoxX, screen.targetShieldDataY, textWhitePaint);
                }
                // Analyse is written one menu width right of centre, on the same line as the Scan
                // prompt.
                if (!state.ai[0].analysisComplete) {
                    targetCombat = false;
                    canvas.drawText("> Analyse", screen.screenCenterX+screen.menuWidth, screen.targetShieldDataY, textWhitePaint);
                }
            }
        }

        //draw scan/analyse text, or laser icons and damage
        if (!targetCombat) {
            // While scanning is pending, objectiveInteractionRange picks between usable Scan and
            // Analyse labels and blue Out Of Range labels on the same two buttons.
            if (state.objectiveInteractionRange) {
                canvas.drawText("Scan", screen.hudActionButton3X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
                canvas.drawText("Analyse", screen.hudActionButton4X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
            } else {
                canvas.drawText("Out Of Range", screen.hudActionButton3X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
                canvas.drawText("Out Of Range", screen.hudActionButton4X + hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
            }
        } else {
            // With combat allowed, both laser buttons get the laser icon, and each shows its
            // laser's damage on the second text row, below the icon row.
            canvas.drawBitmap(bitmaps.iconModLaser, screen.hudActionButton3X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);
            canvas.drawBitmap(bitmaps.iconModLaser, screen.hudActionButton4X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);
            // Damage comes from the tank's laser1Damage and laser2Damage fields, printed as whole
            // numbers.
            canvas.drawText(Integer.toString(tank.laser1Damage), screen.hudActionButton3X + hudTextLeftPad, screen.hudActionBarTextRow2Y, textBluePaint); //get damage values
            canvas.drawText(Integer.toString(tank.laser2Damage), screen.hudActionButton4X + hudTextLeftPad, screen.hudActionBarTextRow2Y, textBluePaint);
        }

        //damage report on top
        if (ui.reportTacticalOpen) {

            //cut the damage value to one decimal place
            String damageText = Double.toString(state.aiDamage);
            // Cuts the Double.toString text one digit after the point, without rounding: 12.379
            // becomes "12.3", while 12.0 stays "12.0" because its length is exactly the point
            // index plus 2.
            int decimalPoint = damageText.indexOf(".");
            if (damageText.length() > decimalPoint+2) {
                damageText = damageText.substring(0, decimalPoint+2);
            }
            canvas.drawText("DMG! - " + damageText, screen.hudReportX, screen.damageReportBarY + screen.textMedium, textWhitePaint);
            // The engaged unit count goes on the same baseline as the damage figure, one menu
            // width right of centre.
            canvas.drawText("/Units  " + Integer.toString(state.totalAiEngaged), screen.screenCenterX+screen.menuWidth, screen.damageReportBarY + screen.textMedium, textWhitePaint);

            //resist types calculation bars
            double barWidth = screen.hudShieldBarWidth;
            // The resist bars use a fixed scale: with a 300 px bar, pixelsPerPercent is 3, so 40
            // percent resisted draws 120 px and 100 percent fills the bar.
            double pixelsPerPercent = barWidth / 100;
            // Starts the maximum at the kinetic damage; the two ifs below raise it to the electric
            // or heat damage if either is larger. The result is the value that fills the full
            // width.
            double biggestDamage = state.takenDamageKinetic;

            //scale the bar height: much smaller than screen size
            int scaledY = screen.menuWidth / 15;
            // Bar thickness is a fifteenth of the menu width, with a minimum of 2 px: menuWidth 90
            // gives 6, and menuWidth 20 gives 1, which is raised to 2. The six bars start at odd
            // multiples of this value, each scaledY tall with an equal gap below.
            if (scaledY < 2) {
                scaledY = 2;
            }

            // A tie keeps the earlier type as the maximum. Only a strictly larger value replaces
            // it, and either way the bar lengths come out the same.
            if (state.takenDamageElectric > biggestDamage) {
                biggestDamage = state.takenDamageElectric;

            }
            if (state.takenDamageHeat > biggestDamage) {
                biggestDamage = state.takenDamageHeat;
            }

            //damage taken bars, scaled to the biggest damage type
            if (state.takenDamageKinetic > 0) {
                // The largest damage type fills the full width and the others scale against it.
                // With a width of 300, kinetic 50 and a largest of 200, this gives 300 / 4 = 75
                // px. The > 0 guard keeps biggestDamage / value from dividing by zero.
                int barLength = (int) (barWidth / (biggestDamage / state.takenDamageKinetic));
                canvas.drawRect(0, screen.damageReportBarsY + scaledY, barLength, screen.damageReportBarsY + scaledY*2, whitePaint1);
            }
            if (state.takenDamageElectric > 0) {
                // Same scaling as the kinetic bar, one band lower. The > 0 test keeps a bar for a
                // damage type that was not taken off the screen.
                int barLength = (int) (barWidth / (biggestDamage / state.takenDamageElectric));
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*3, barLength, screen.damageReportBarsY + scaledY*4, bluePaint1);
            }
            if (state.takenDamageHeat > 0) {
                int barLength = (int) (barWidth / (biggestDamage / state.takenDamageHeat));
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*5, barLength, screen.damageReportBarsY + scaledY*6, redPaint1);
            }

            //do same for percent, pixelsPerPercent on top here
            if (state.percentKineticResisted > 0) {
                // Unlike the damage bars, these are not scaled against each other. Each percentage
                // maps straight to pixels, so 50 percent always fills half the width.
                int barLength = (int) (state.percentKineticResisted * pixelsPerPercent);
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*7, barLength, screen.damageReportBarsY + scaledY*8, whitePaint1);
            }
            if (state.percentElectricResisted > 0) {
                int barLength = (int) (state.percentElectricResisted * pixelsPerPercent);
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*9, barLength, screen.damageReportBarsY + scaledY*10, bluePaint1);
            }
            if (state.percentHeatResisted > 0) {
                int barLength = (int) (state.percentHeatResisted * pixelsPerPercent);
                canvas.drawRect(0, screen.damageReportBarsY + scaledY*11, barLength, screen.damageReportBarsY + scaledY*12, redPaint1);
            }

            //if it's heat damage set paint to red
            if (state.incomingHeatDmg) {
                // Only the shared paint changes here, since the report text above uses
                // textWhitePaint. The red applies to whatever draws with paint next without first
                // setting its colour.
                paint.setColor(Color.parseColor("#FFFF0000"));
            }
        }
    }

    public void drawTacticalMiningHud(Canvas canvas) {

        //draw button layout
        int hudTextLeftPad = screen.hudActionBarTextLeftPad;

        // Mining version of the action bar. Its labels depend only on whether the site scan has
        // completed.
        drawActionBar(canvas);

        //draw text
        if (state.miningScanComplete) {

            //scan button
            canvas.drawText("Re-Scan", screen.hudActionButton2X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
            // After a scan, button 1 shows the power icon and button 2 offers a re-scan. Buttons 3
            // and 4 show the rig's two mining laser lengths as run counts.
            canvas.drawBitmap(bitmaps.iconModPower, screen.hudActionButton1X+screen.hudButtonIconMargin, screen.height-screen.hudButtonIconPaddingY, draw);

            String stringLaser1 = Integer.toString(tank.miningRig.mLaser1Length);
            String stringLaser2 = Integer.toString(tank.miningRig.mLaser2Length);
            //add "runs" text
            canvas.drawText("Runs: " + stringLaser1, screen.hudActionButton3X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
            canvas.drawText("Runs: " + stringLaser2, screen.hudActionButton4X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint);
        }
        else if (!state.miningScanComplete) {
            //scan not done yet
            canvas.drawText("Recharge Energy", screen.hudActionButton1X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);
            canvas.drawText("Activate Scan", screen.hudActionButton2X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textWhitePaint);

            canvas.drawText("Waiting...", screen.hudActionButton3X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint); //left laser
            canvas.drawText("Waiting...", screen.hudActionButton4X+hudTextLeftPad, screen.hudActionBarTextRow1Y, textBluePaint); //same for right laser
        }

    }

    public void drawTacticalMap(Canvas canvas) {

        //draw map button and text
        canvas.drawBitmap(bitmaps.mapButton, screen.mapButtonX, 0, draw);
        // The label sits two text heights below the button's height, so it appears just under the
        // button bitmap.
        canvas.drawText("MAP ", screen.mapButtonX, screen.mapButtonHeight+(screen.textMedium*2), textWhitePaint);
    }


    public void drawTacticalTarget(Canvas canvas) {

    //draw target box
        if (state.targetEnemy > -1) {
            // On laser frame 10 of a shot that missed, the target box and image are hidden for
            // this frame, while the weapon layer draws its own frame 10.
            if (state.weaponFiring == 1 && state.laserFrame == 10 && state.accuracyRating.equals("miss")) {
                drawTarget = false;
            }
            boolean drawTargetHud = true;

            // Frames 0 and 2 of any shot hide only the HUD box bitmap, so the box blinks as the
            // shot starts; the target image still draws.
            if (state.targetEnemy > -1 && state.weaponFiring == 1 && (state.laserFrame == 0 || state.laserFrame == 2)) {
                drawTargetHud = false;
            }

            // When drawTarget is false the box and image are skipped. The scan countdown further
            // down still draws because it sits outside this block.
            if (drawTarget) {

                if (drawTargetHud) {

                    //draw hud target area
                    int widthTargetHud = screen.menuWidth / 6;
                    // The HUD box bitmap is drawn at the fixed target HUD position from the
                    // layout, whatever the target's type.
                    canvas.drawBitmap(bitmaps.targetHudBox, screen.targetHudBoxX, screen.targetHudBoxY, draw);
                }

                //if target visual view
                if (ui.tacticalView.equals("targetVisual")) {

                    //draw structure image
                    if (state.ai[state.targetEnemy].type.equals("structure")) {

                        // The target's id indexes both structureBitmaps and structureWidths, so
                        // the two arrays must line up by id. The image is centred by subtracting
                        // half its stored width: a centre of 640 and a width of 300 put its left
                        // edge at 490.
                        int ref = state.ai[state.targetEnemy].id;
                        Bitmap targetIMG = bitmaps.structureBitmaps[ref];
                        int centerAiImg = screen.structureWidths[ref];
                        int centerX = screen.screenCenterX - centerAiImg / 2;
                        canvas.drawBitmap(targetIMG, centerX, screen.enemyY, draw);
                    }
                    //draw mob image
                    if (state.ai[state.targetEnemy].type.equals("mob")) {

                        // Mobs use the same centring with mobBitmaps and mobWidths. A type other
                        // than structure or mob draws no image.
                        int ref = state.ai[state.targetEnemy].id;
                        Bitmap targetIMG = bitmaps.mobBitmaps[ref];
                        int centerAiImg = screen.mobWidths[ref];
                        int centerX = screen.screenCenterX - centerAiImg / 2;
                        canvas.drawBitmap(targetIMG, centerX, screen.enemyY, draw);
                    }

                }
                //if target data view
                else if (ui.tacticalView.equals("targetData")) {

                    // The resist values are shown as whole numbers on alternate text rows, 3, 5, 7
                    // and 9 text heights below hudBoxY.
                    String k = Integer.toString(state.ai[state.targetEnemy].resistK);
                    String e = Integer.toString(state.ai[state.targetEnemy].resistE);
                    String n = Integer.toString(state.ai[state.targetEnemy].resistH);

                    canvas.drawText("Shield Resist:", screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*3), textWhitePaint);
                    canvas.drawText("K: " + k, screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*5), textWhitePaint);
                    canvas.drawText("E: " + e , screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*7), textWhitePaint);
                    canvas.drawText("H: " + n, screen.targetHudBoxX, screen.hudBoxY+(screen.textMedium*9), textWhitePaint);

                    //alert the player to the shield link on target 1
                    if (state.targetEnemy == 1) {
                        // Target 1 is marked as carrying the shield link. The note sits one menu
                        // width into the target box, seven text heights down.
                        canvas.drawText("Shield Link Detected!", screen.targetBoxX +screen.menuWidth, screen.targetBoxY+(screen.textMedium*7), textBluePaint);
                    }

                }

            }

            //draw the scan countdown on target 0 whether the target box is drawn or not
            if (state.targetEnemy == 0) {
                // The scan countdown is tied to target 0 only. While scanningTarget is set, the
                // target box is tinted, and scanTargetFrame values 1, 2 and 3 show 3, 2 and 1.
                // Other frame values draw the tint without a number.
                if (ui.scanningTarget) {

                    //highlight the target being scanned
                    canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxYEnd, bluePaint4);

                    // The countdown text starts half a menu width into the target box, on the
                    // screen's horizontal centre line.
                    if (state.scanTargetFrame == 1) {
                        canvas.drawText("SCANNING: 3...", screen.targetBoxX+((screen.menuWidth)/2), screen.screenCenterY, textBluePaint);
                    }
                    if (state.scanTargetFrame == 2) {
                        canvas.drawText("SCANNING: 2...", screen.targetBoxX+((screen.menuWidth)/2), screen.screenCenterY, textBluePaint);
                    }
                    if (state.scanTargetFrame == 3) {
                        canvas.drawText("SCANNING: 1...", screen.targetBoxX+((screen.menuWidth)/2), screen.screenCenterY, textBluePaint);
                    }
                }
            }
        }
    }

    public void drawTacticalTargetHud(Canvas canvas) {
        if (state.targetEnemy > -1) {

            // Builds the heading as "(L" + level + ") " followed by the name, for example "(L5)
            // Drone". The shield figure is cut to an int, and the position reads "x/y", such as
            // "12/-4".
            String eLevel = "(L" + Integer.toString(state.ai[state.targetEnemy].level) + ") ";
            String mHealth = Integer.toString((int) state.ai[state.targetEnemy].shieldRemaining);
            String coX = Integer.toString(state.ai[state.targetEnemy].coX);
            String coY = Integer.toString(state.ai[state.targetEnemy].coY);
            String finalCo = coX + "/" + coY;

            //draw general target info in location
            canvas.drawText(eLevel + state.ai[state.targetEnemy].name, screen.hudTargetCol2X, screen.hudTargetData1Y, textWhitePaint);
            canvas.drawText(state.targetDistanceTxt, screen.targetDistanceX, screen.targetDistanceY, textBluePaint);
            canvas.drawText(finalCo, screen.targetDistanceX, screen.targetPosY, textBluePaint);

            //draw target boundary boxes
            canvas.drawRect(screen.hudTargetBorderLeftX, screen.hudTargetBarY, screen.hudTargetBorderLeftXEnd, screen.hudTargetBarYEnd, whitePaint2);
            canvas.drawRect(screen.hudTargetBorderRightX, screen.hudTargetBarY, screen.hudTargetBorderRightXEnd, screen.hudTargetBarYEnd, whitePaint2);

            //draw the shield bar in proportion to the remaining shield
            double barWidth = screen.hudTargetBarWidth;
            double divide = state.ai[state.targetEnemy].shieldRemaining;
            // The fill is width * remaining / output and is skipped when nothing remains. An
            // output of 1000 and a remaining 250 make divide 4, so a 200 px bar fills 50 px in
            // red.
            if (divide > 0) {
                double shieldOutput = state.ai[state.targetEnemy].shieldOutput;
                divide = shieldOutput / divide;

                double fillLength = barWidth / divide;
                int fillWidth = (int) fillLength;

                canvas.drawRect(screen.hudTargetBarX, screen.hudTargetBarY, screen.hudTargetBarX + fillWidth, screen.hudTargetBarYEnd, redPaint1);
            }

        }

        //draw targeting cross line
        canvas.drawRect(0, screen.screenCenterY - 2, screen.targetNextX, screen.screenCenterY + 2, bluePaint3);
        // The targeting line is two 4 px bands, one each side of the centre. The gap between
        // targetNextX and targetNextX2 is left open where the target image sits.
        canvas.drawRect(screen.targetNextX2, screen.screenCenterY - 2, screen.width, screen.screenCenterY + 2, bluePaint3);

        //hide the target selectors while firing at a target
        boolean drawTargetSelectors = true;

        // The selectors are hidden while a selected target is being fired at, so arrows do not
        // crowd the shot.
        if (state.targetEnemy > -1 && state.weaponFiring == 1) {
            drawTargetSelectors = false;
        }

        if (drawTargetSelectors) {


            //draw target selection arrows if in range
            if (state.totalTargetsInRange > 0) {
                // Any target in range brings up the active arrows. The right arrow is shifted left
                // by its width so its right edge lands on targetNextX2.
                canvas.drawBitmap(bitmaps.targetSelectL, screen.targetNextX, screen.targetNextY, draw);
                canvas.drawBitmap(bitmaps.targetSelectR, screen.targetNextX2 - screen.targetSelectorWidth, screen.targetNextY, draw);

                // The enemy side icons show when more than one target is in range, or when none is
                // selected yet.
                if (state.totalTargetsInRange > 1 || state.targetEnemy == -1) {

                    //draw enemy icons
                    canvas.drawBitmap(bitmaps.enemyIconL, screen.enemyIconLX, screen.enemyIconY, draw);
                    canvas.drawBitmap(bitmaps.enemyIconR, screen.enemyIconRX, screen.enemyIconY, draw);
                }
            }
            else {

                //draw blue selectors if no nearby targets
                canvas.drawText("No Targets In Range", screen.screenCenterX-(screen.textMedium*5), screen.hudTargetData1Y, textBluePaint);
                // With nothing in range, the selectors turn blue and a notice appears on the
                // target data line.
                canvas.drawBitmap(bitmaps.targetSelectBlueL, screen.targetNextX, screen.targetNextY, draw);
                canvas.drawBitmap(bitmaps.targetSelectBlueR, screen.targetNextX2-screen.targetSelectorWidth, screen.targetNextY, draw);
            }
        }

        //show "Targets In Range" when targets are near and none is selected
        if (!ui.drawTargetSelectionIcon && state.totalTargetsInRange > 0 && state.targetEnemy < 0) {
            // This prompt appears only when targets are near, none is selected, and the selection
            // icon is not showing.
            canvas.drawText("Targets In Range", screen.hudTargetCol2X, screen.hudTargetData1Y, textWhitePaint);
        }

        //while selecting a target, draw highlight boxes when targets are in range
        if (ui.drawTargetSelectionIcon) {
            // The target box is suppressed while the selection icon is shown. The flag is set back
            // to true at the start of the next drawTactical.
            drawTarget = false;

            if (state.totalTargetsInRange > 0) {
                // Select frames 1 and 2 alternate two highlight box bitmaps, each at its own
                // position from the layout. Other frame values show only the borders.
                if (state.selectFrame == 1) {
                    //draw highlight box alt
                    canvas.drawBitmap(bitmaps.targetHudBox2, screen.targetHudBox2X, screen.targetHudBox2Y, draw);
                }
                if (state.selectFrame == 2) {
                    //draw highlight box alt
                    canvas.drawBitmap(bitmaps.targetHudBox3, screen.targetHudBox3X, screen.targetHudBox3Y, draw);
                }
            }
            //always draw the target bar borders
            canvas.drawRect(screen.hudTargetBorderLeftX, screen.hudTargetBarY, screen.hudTargetBorderLeftXEnd, screen.hudTargetBarYEnd, whitePaint2);
            canvas.drawRect(screen.hudTargetBorderRightX, screen.hudTargetBarY, screen.hudTargetBorderRightXEnd, screen.hudTargetBarYEnd, whitePaint2);
        }

    }

    public void drawTacticalDialogs(Canvas canvas) {
        // The tutorial draws one page per tutorialFrame, from 0 to 10; other values draw nothing
        // from it. The loot, respawn and exit dialogs below are separate ifs, so any that are
        // flagged are drawn as well.
        if(ui.tutorialOpen == 1) { /*new player tutorial*/
            if(ui.tutorialFrame == 0) {
                canvas.drawText("START", screen.tutorialStartTextX, screen.tutorialStartTextY, textWhitePaint);/*start button*/
                // shapesPaint is set up in full each time. A 5 px stroke turns the circle into a
                // ring around the START text.
                shapesPaint.setStyle(Paint.Style.STROKE);
                shapesPaint.setColor(Color.parseColor("#77FFFFFF"));
                shapesPaint.setStrokeWidth(5);
                canvas.drawCircle(screen.screenCenterX, screen.screenCenterY, screen.tutorialStartCircleSize, shapesPaint);
            }
            if (ui.tutorialFrame == 1) {
                canvas.drawText("Target Selection", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Must be in range)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                // Labels sit four text heights left of the left selector and two above both
                // selectors. With textMedium 20, "Last-Target" sits 80 px left of targetNextX and
                // 40 px above targetNextY.
                int txtPadLeft = screen.textMedium * 4;
                int txtTargetPadBottom = screen.textMedium * 2;
                canvas.drawText("Last-Target", screen.targetNextX - txtPadLeft, screen.targetNextY - txtTargetPadBottom, textBluePaint);
                canvas.drawText("Next-Target", screen.targetNextX2, screen.targetNextY - txtTargetPadBottom, textBluePaint);
                canvas.drawBitmap(bitmaps.targetSelectL, screen.targetNextX, screen.targetNextY, draw);
                // On this tutorial page the right selector is offset by an eighth of the menu
                // width.
                canvas.drawBitmap(bitmaps.targetSelectR, screen.targetNextX2 - (screen.menuWidth / 8), screen.targetNextY, draw);
            }
            // Declaring txtPadLeft again is legal because the frame 1 variable went out of scope
            // with its block. Frames 2, 6, 7, 8 and 9 use this one.
            int txtPadLeft = screen.textMedium * 4;
            if (ui.tutorialFrame == 2) {
                // Eight 2 px bars form corner brackets around the target box, each arm a sixth of
                // the menu width long; menuWidth 120 gives 20 px arms at all four corners.
                int borderWidth = screen.menuWidth / 6;
                canvas.drawText("Target View Mode", screen.targetBoxX + txtPadLeft, screen.screenCenterY, textBluePaint);
                canvas.drawText("(Visual/Data)", screen.targetBoxX + txtPadLeft, screen.screenCenterY + (screen.textMedium * 2), textBluePaint);
                canvas.drawText("Target Selection", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                /*White Bracket*/
                canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxX + borderWidth, screen.targetBoxY + 2, whitePaint1);
                canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxX + 2, screen.targetBoxY + borderWidth, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - borderWidth, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxY + 2, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - 2, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxY + borderWidth, whitePaint1);
                canvas.drawRect(screen.targetBoxX, screen.targetBoxYEnd - borderWidth, screen.targetBoxX + 2, screen.targetBoxYEnd, whitePaint1);
                canvas.drawRect(screen.targetBoxX, screen.targetBoxYEnd - 2, screen.targetBoxX + borderWidth, screen.targetBoxYEnd, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - borderWidth, screen.targetBoxYEnd - 2, screen.targetBoxXEnd, screen.targetBoxYEnd, whitePaint1);
                canvas.drawRect(screen.targetBoxXEnd - 2, screen.targetBoxYEnd - borderWidth, screen.targetBoxXEnd, screen.targetBoxYEnd, whitePaint1);
            }
            if (ui.tutorialFrame == 3) {
                canvas.drawText("Mining", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Switching to mining mode)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                canvas.drawText("Mine Resources", screen.tutorialTitleColX, screen.screenCenterY + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Mode", screen.width - screen.menuWidth, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
                // The shared paint is coloured just before tinting the target box, and the mode
                // icon is drawn at the screen centre on top of the tint.
                paint.setColor(Color.parseColor("#770000FF"));
                canvas.drawRect(screen.targetBoxX, screen.targetBoxY, screen.targetBoxXEnd, screen.targetBoxYEnd, paint);
                canvas.drawBitmap(bitmaps.modeIcon, screen.screenCenterX, screen.screenCenterY, draw);
            }
            if (ui.tutorialFrame == 4) {
                canvas.drawText("Exploration", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Navigation systems)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                canvas.drawText("Use map to find sites and targets", screen.tutorialTitleColX, screen.screenCenterY, textWhitePaint);
                canvas.drawText("Use mission scanner to find targets", screen.tutorialTitleColX, screen.screenCenterY + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("(Scan / Map)", screen.missionButtonX, screen.mapButtonHeight + (screen.textMedium * 2), textBluePaint);
                // This page tints the area from the mission button to the right edge, down past
                // the map button, and draws a Continue button for the player to press.
                paint.setColor(Color.parseColor("#770000FF"));
                canvas.drawRect(screen.missionButtonX, 0, screen.width, screen.mapButtonHeight + (screen.textMedium * 3), paint);
                canvas.drawRect(screen.tutorialContinueButton1X, screen.tutorialContinueButton1Y, screen.tutorialContinueButton1XEnd, screen.tutorialContinueButton1YEnd, bluePaint3);/*Button*/
                canvas.drawText("Continue", screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton1TxtY, textWhitePaint);
            }
            if (ui.tutorialFrame == 5) {
                // The module page and the final guide page also draw buttons. Their rectangles use
                // the same continue-button layout values as page 4.
                canvas.drawText("Received Module: Shockwave Electric", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(Assigned to Laser 2 in Modules)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);
                canvas.drawRect(screen.tutorialContinueButton1X, screen.tutorialContinueButton1Y, screen.tutorialContinueButton1XEnd, screen.tutorialContinueButton1YEnd, bluePaint3);/*Button*/
                canvas.drawText("Confirm",  screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton1TxtY, textWhitePaint);
            }
            if (ui.tutorialFrame == 6) {
                /*Canvas Test Hologram*/
                int width = screen.mobWidths[13];
                int screenCenterX = screen.screenCenterX;
                // The hologram is centred using the width stored for mob 13, so mobWidths needs at
                // least 14 entries for pages 6 and 7.
                int screenX = screenCenterX - (width / 2);
                canvas.drawBitmap(bitmaps.hologram,screenX,screen.enemyY, draw);
                canvas.drawText("Laser Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Destroy the hologram...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                // The caption sits above the action bar, one text height above the panel top and
                // four text heights into the button it points at. Pages 8 and 9 do the same for
                // the shield and energy buttons.
                canvas.drawText("Laser 1", screen.hudActionButton3X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 7) {
                /*Canvas Test Hologram*/
                int width = screen.mobWidths[13];
                int screenCenterX = screen.screenCenterX;
                int screenX = screenCenterX - (width / 2);
                canvas.drawBitmap(bitmaps.hologram,screenX,screen.enemyY, draw);
                canvas.drawText("Shockwave Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Destroy the hologram...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Laser 2", screen.hudActionButton4X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 8) {
                canvas.drawText("Shield Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Recharge your  shield...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Shield", screen.hudActionButton2X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 9) {
                canvas.drawText("Energy Test", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("Recharge your energy...", screen.tutorialTitleColX, screen.tutorialTitleRow1Y + (screen.textMedium * 2), textWhitePaint);
                canvas.drawText("Energy", screen.hudActionButton1X + txtPadLeft, screen.height - screen.hudActionPanelHeight - screen.textMedium, textBluePaint);
            }
            if (ui.tutorialFrame == 10) {
                // The last page offers two buttons: a second one, laid out separately, for opening
                // the guide, and the usual one for starting the game.
                canvas.drawText("Guide", screen.tutorialTitleColX, screen.tutorialTitleRow1Y, textWhitePaint);
                canvas.drawText("(View guide at any time from the menu)", screen.tutorialTitleColX, screen.tutorialTitleRow2Y, textWhitePaint);

                canvas.drawRect(screen.tutorialContinueButton2X, screen.tutorialContinueButton2Y, screen.tutorialContinueButton2XEnd, screen.tutorialContinueButton2YEnd, bluePaint3);/*Button*/
                canvas.drawText("Open Guide Now", screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton2TxtY, textWhitePaint);
                canvas.drawRect(screen.tutorialContinueButton1X, screen.tutorialContinueButton1Y, screen.tutorialContinueButton1XEnd, screen.tutorialContinueButton1YEnd, bluePaint3);/*Button*/
                canvas.drawText("Start Game", screen.tutorialContinueButtonTxtX, screen.tutorialContinueButton1TxtY, textWhitePaint);
            }
        }
        if(ui.dialogLootOpen) {
            // The loot box uses the second dialog position. It is filled first, and the 4 px
            // border is drawn on top.
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint4);
            canvas.drawText("Received Items:", screen.tacticalDialogCol1X, screen.tacticalDialogRow1Y, textWhitePaint);
            /*Border*/
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2Y + 4, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogX + 4, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogEndX -4, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2EndY - 4, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);

            // The rows list credits, the unit's ore and a random ore, each with its amount in
            // column 2. Row 5 is left empty before the confirm line on row 6.
            canvas.drawText("Credits:", screen.tacticalDialogCol1X, screen.tacticalDialogRow2Y, textBluePaint);
            canvas.drawText(Integer.toString(state.salvageCreditReward), screen.tacticalDialogCol2X, screen.tacticalDialogRow2Y, textBluePaint);
            canvas.drawText(state.salvageUnitOreType, screen.tacticalDialogCol1X, screen.tacticalDialogRow3Y, textBluePaint);
            canvas.drawText(Integer.toString(state.salvageUnitOreAmount), screen.tacticalDialogCol2X, screen.tacticalDialogRow3Y, textBluePaint);
            canvas.drawText(state.salvageRandomOreType, screen.tacticalDialogCol1X, screen.tacticalDialogRow4Y, textBluePaint);
            canvas.drawText(Integer.toString(state.salvageRandomOreAmount), screen.tacticalDialogCol2X, screen.tacticalDialogRow4Y, textBluePaint);
            canvas.drawText("> CONFIRM", screen.tacticalDialogCol1X, screen.tacticalDialogRow6Y, textWhitePaint);
        }
        // The respawn report uses the same rectangle as the loot box, so the two overlap if both
        // flags are set. Its text is drawn before the border.
        if(ui.dialogRespawnOpen) {
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint4);
            canvas.drawText("> DAMAGE REPORT", screen.tacticalDialogX + (screen.tacticalDialogWidth/7), screen.tacticalDialogRow1Y, textBluePaint);
            canvas.drawText("Module Took Damage:", screen.tacticalDialogX + (screen.tacticalDialogWidth/7), screen.tacticalDialogRow2Y, textBluePaint);
            // The damaged module's name and new level sit a third of the dialog width in, indented
            // past the labels, which sit at a seventh of the width.
            canvas.drawText(state.moduleTookDamage, screen.tacticalDialogX + (screen.tacticalDialogWidth/3), screen.tacticalDialogRow3Y, textBluePaint);
            canvas.drawText("Module Level:", screen.tacticalDialogX + (screen.tacticalDialogWidth/7), screen.tacticalDialogRow4Y, textBluePaint);
            canvas.drawText(Integer.toString(state.moduleLevelAfterDamage), screen.tacticalDialogX + (screen.tacticalDialogWidth/3), screen.tacticalDialogRow5Y, textBluePaint);

            /*Border*/
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2Y + 4, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2Y, screen.tacticalDialogX + 4, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogEndX -4, screen.tacticalDialog2Y, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);
            canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog2EndY - 4, screen.tacticalDialogEndX, screen.tacticalDialog2EndY, bluePaint2);
        }
        // The exit dialog is keyed by the string ui.dialogOpen, so that field must not be null
        // while the tactical screen draws.
        if(ui.dialogOpen.equals("gameExit")){
            /*Exit Dialog*/
            paint.setColor(Color.parseColor("#EE000022"));
            /*Main Box*/
            canvas.drawRect(screen.gameExitDialogX,
                    screen.gameExitDialogY,
                    screen.gameExitDialogX + screen.gameExitDialogWidth,
                    screen.gameExitDialogY + screen.gameExitDialogHeight,
                    paint);
            /*Buttons*/
            canvas.drawRect(screen.gameExitDialogX,
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight,
                    screen.gameExitDialogX + screen.gameExitDialogWidth,
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight + 3,
                    whitePaint3);
            // A 3 px horizontal line at button height splits the question from the buttons, and
            // this 3 px vertical line at the button width splits Cancel from Confirm.
            canvas.drawRect(screen.gameExitDialogX + screen.gameExitDialogButtonWidth,
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight,
                    screen.gameExitDialogX + screen.gameExitDialogButtonWidth + 3,
                    screen.gameExitDialogY + screen.gameExitDialogHeight,
                    whitePaint3);
            /*Text*/
            canvas.drawText("Save and exit?",
                    screen.gameExitDialogX + (screen.menuWidth/2),
                    screen.gameExitDialogY + (screen.gameExitDialogButtonHeight/2),
                    textWhitePaintL);
            // Each button label sits half a menu width into its half of the dialog and halfway
            // down the button row.
            canvas.drawText("Cancel",
                    screen.gameExitDialogX + (screen.menuWidth/2),
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight + (screen.gameExitDialogButtonHeight/2),
                    textBluePaintL);
            canvas.drawText("Confirm",
                    screen.gameExitDialogX + screen.gameExitDialogButtonWidth + (screen.menuWidth/2),
                    screen.gameExitDialogY + screen.gameExitDialogButtonHeight + (screen.gameExitDialogButtonHeight/2),
                    textBluePaintL);
        }
    }
    public void drawTacticalDamageReport(Canvas canvas) {
        // The report shows only while drawActualDamage is set. A hit needs a nonzero damage value
        // to show figures, and a miss shows only its label.
        if(state.drawActualDamage == true) {
            if (state.accuracyRating.equals("hit") && state.damageOnTarget != 0d) {
                // The shared paint's text size is set here, but the figures below are drawn with
                // textWhitePaint.
                paint.setTextSize(screen.textMedium);/*adjust text size*/
                chance100();
                String rating = state.accuracyRating;
                // A critical hit replaces the accuracy text, so the third line reads "CRITICAL!"
                // instead of "hit".
                if (state.criticalDamage == true) {
                    rating = "CRITICAL!";
                }
                String damageOnTarget = Double.toString(state.damageOnTarget);
                // Same cut as the combat report: one digit after the point, no rounding, so 45.678
                // shows as "- 45.6".
                int decimalIndex = damageOnTarget.indexOf(".");
                if(damageOnTarget.length() > decimalIndex + 2) {
                    damageOnTarget = damageOnTarget.substring(0, decimalIndex + 2);
                }
                canvas.drawText("- " + damageOnTarget, screen.hudReportX, screen.damageReportBarY, textWhitePaint);
                // The resisted amount is printed with the full Double.toString text, for example
                // "R/3.25".
                canvas.drawText("R/" + Double.toString(state.targetResistedDamage), screen.hudReportX2, screen.damageReportBarY, textWhitePaint);
                canvas.drawText(rating, screen.hudReportX2, screen.damageReportBarY + screen.textMedium, textWhitePaint);
            }
            // A miss shows its label one menu width right of centre, on the report's second line.
            if (state.accuracyRating.equals("miss")) {
                canvas.drawText("MISS -", screen.screenCenterX + screen.menuWidth, screen.damageReportBarY + screen.textMedium, textWhitePaint);
            }
        }
    }

    
    
    public void drawTacticalWeapons(Canvas canvas){
        // Defaults for when lastAction names neither laser, or the module's damage type matches
        // none of the three: a white laser beam.
        String laserType = "laser";
        String laserColor = "white";
        laserLines.setColor(Color.parseColor("#FFFFFFFF"));

        if(state.weaponFiring==1) {
            // Forces fill style on the shared paint, because other methods switch it to stroke;
            // the crosshair bars below then come out solid.
            paint.setStyle(Paint.Style.FILL);
            // The laser that fired sets the weapon style. Its laserType picks beam or shockwave,
            // and its damage type picks the colour: kinetic white, heat red, electric blue.
            if(state.lastAction.equals("laser1")) {
                laserType = tank.laser1.laserType;
                if (tank.laser1.damageType.equals("kinetic")){
                 laserLines.setColor(Color.parseColor("#FFFFFFFF"));
                 laserColor = "white";
                }
                if (tank.laser1.damageType.equals("heat")){
                    laserLines.setColor(Color.parseColor("#FFFF0055"));
                    laserColor = "red";
                }
                if (tank.laser1.damageType.equals("electric")){
                    laserLines.setColor(Color.parseColor("#FF00FFFF"));
                    laserColor = "blue";
                }
            }

            // Laser 2 is handled like laser 1. If lastAction names neither laser, the defaults set
            // above remain.
            if(state.lastAction.equals("laser2")) {
                laserType = tank.laser2.laserType;
                if (tank.laser2.damageType.equals("kinetic")){
                    laserLines.setColor(Color.parseColor("#FFFFFFFF"));
                    laserColor = "white";
                }
                if (tank.laser2.damageType.equals("heat")){
                    laserLines.setColor(Color.parseColor("#FFFF0055"));
                    laserColor = "red";
                }
                if (tank.laser2.damageType.equals("electric")){
                    laserLines.setColor(Color.parseColor("#FF00FFFF"));
                    laserColor = "blue";
                }
            }
            // The opening crosshair is two 4 px bars, each twice crossSize long: menuWidth 160
            // gives a crossSize of 40 and 80 px bars. Frames 0, 1 and 2 draw it with falling
            // alpha, so it fades out.
            int crossSize = screen.menuWidth / 4;
            if (state.laserFrame == 0) {
                paint.setColor(Color.parseColor("#88FFFFFF"));
                canvas.drawRect(screen.screenCenterX-2, screen.screenCenterY-crossSize, screen.screenCenterX+2, screen.screenCenterY + crossSize, paint);
                canvas.drawRect(screen.screenCenterX-crossSize, screen.screenCenterY-2, screen.screenCenterX+crossSize, screen.screenCenterY + 2, paint);
            }
            if (state.laserFrame == 1) {
                paint.setColor(Color.parseColor("#66FFFFFF"));
                canvas.drawRect(screen.screenCenterX-2, screen.screenCenterY-crossSize, screen.screenCenterX+2, screen.screenCenterY + crossSize, paint);
                canvas.drawRect(screen.screenCenterX-crossSize, screen.screenCenterY-2, screen.screenCenterX+crossSize, screen.screenCenterY + 2, paint);
            }
            if (state.laserFrame == 2) {
                paint.setColor(Color.parseColor("#44FFFFFF"));
                canvas.drawRect(screen.screenCenterX-2, screen.screenCenterY-crossSize, screen.screenCenterX+2, screen.screenCenterY + crossSize, paint);
                canvas.drawRect(screen.screenCenterX-crossSize, screen.screenCenterY-2, screen.screenCenterX+crossSize, screen.screenCenterY + 2, paint);
            }
            // Frame 3 adds the muzzle flash for the firing laser's damage type at the bottom-left,
            // with its top a quarter of the view width above the bottom; a 1280 by 720 view puts
            // it at y 400. A beam laser also draws its first beam bitmap.
            if (state.laserFrame == 3) {
                if(state.lastAction.equals("laser1")) {
                    if (tank.laser1.damageType.equals("kinetic")){
                        canvas.drawBitmap(bitmaps.fireFlash, 0, screen.height - screen.width / 4, draw);
                    }
                    if (tank.laser1.damageType.equals("electric")){
                        canvas.drawBitmap(bitmaps.fireFlashE, 0, screen.height - screen.width / 4, draw);
                    }
                    if (tank.laser1.damageType.equals("heat")){
                        canvas.drawBitmap(bitmaps.fireFlashH, 0, screen.height - screen.width / 4, draw);
                    }
                }
                if(state.lastAction.equals("laser2")) {
                    if (tank.laser2.damageType.equals("kinetic")){
                        canvas.drawBitmap(bitmaps.fireFlash, 0, screen.height - screen.width / 4, draw);
                    }if (tank.laser2.damageType.equals("electric")){
                        canvas.drawBitmap(bitmaps.fireFlashE, 0, screen.height - screen.width / 4, draw);
                    }
                    if (tank.laser2.damageType.equals("heat")){
                        canvas.drawBitmap(bitmaps.fireFlashH, 0, screen.height - screen.width / 4, draw);
                    }
                }
                // All beam bitmaps are drawn at screen.laserX and laserY; only the frame number
                // and the colour change the picture.
                if(laserType.equals("laser")) {
                    if (laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser1White, screen.laserX, screen.laserY, draw);
                    }
                    if (laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser1Blue, screen.laserX, screen.laserY, draw);
                    }
                    if (laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser1Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            // Frames 4 to 9 step beam lasers through bitmaps 2 to 7 of the chosen colour.
            // Shockwave weapons draw only on frames 4, 6 and 8, so the wave appears to pulse.
            if(state.laserFrame==4){
              if(laserType.equals("laser")) {
                  if(laserColor.equals("white")) {
                      canvas.drawBitmap(bitmaps.laser2White, screen.laserX, screen.laserY, draw);
                  }
                  if(laserColor.equals("blue")) {
                      canvas.drawBitmap(bitmaps.laser2Blue, screen.laserX, screen.laserY, draw);
                  }
                  if(laserColor.equals("red")) {
                      canvas.drawBitmap(bitmaps.laser2Red, screen.laserX, screen.laserY, draw);
                  }
              }
                if(laserType.equals("shockwave")) {
                   drawShockwave(canvas, laserColor);
                }
            }
            if(state.laserFrame==5){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser3White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser3Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser3Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            if(state.laserFrame==6){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser4White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser4Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser4Red, screen.laserX, screen.laserY, draw);
                    }
                }
                if(laserType.equals("shockwave")) {
                    drawShockwave(canvas, laserColor);
                }
            }

            if(state.laserFrame==7){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser5White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser5Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser5Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            if(state.laserFrame==8){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser6White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser6Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser6Red, screen.laserX, screen.laserY, draw);
                    }
                }
                if(laserType.equals("shockwave")) {
                    drawShockwave(canvas, laserColor);
                }
            }

            if(state.laserFrame==9){
                if(laserType.equals("laser")) {
                    if(laserColor.equals("white")) {
                        canvas.drawBitmap(bitmaps.laser7White, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("blue")) {
                        canvas.drawBitmap(bitmaps.laser7Blue, screen.laserX, screen.laserY, draw);
                    }
                    if(laserColor.equals("red")) {
                        canvas.drawBitmap(bitmaps.laser7Red, screen.laserX, screen.laserY, draw);
                    }
                }
            }

            if(state.laserFrame==10){
                // Frame 10 shows the impact only for a hit. A critical adds the large flash first;
                // then the explosion and the hit marker are each placed half their intended size
                // up and left of the screen centre.
                if(state.accuracyRating.equals("hit")) {
                    if(state.criticalDamage){
                        canvas.drawBitmap(bitmaps.criticalFlash, screen.screenCenterX-screen.height/4, screen.screenCenterY-screen.height/4, draw);
                    }
                    canvas.drawBitmap(bitmaps.explosion1, screen.screenCenterX-screen.menuWidth/2, screen.screenCenterY-screen.menuWidth/2, draw);
                    // The hit marker is offset by half a map cell, the explosion by half a menu
                    // width.
                    canvas.drawBitmap(bitmaps.combatHit, screen.screenCenterX-screen.map1CellSize/2, screen.screenCenterY-screen.map1CellSize/2, draw);
                }
            }


        }
    }

    public void drawShockwave(Canvas canvas, String laserColor){
        // Picks the shockwave bitmap from the colour string and draws it from the left edge at
        // shockwaveY. Any colour other than white, blue or red draws nothing.
        if(laserColor.equals("white")) {
            canvas.drawBitmap(bitmaps.shockwaveWhite, 0, screen.shockwaveY, draw);
        }
        if(laserColor.equals("blue")) {
            canvas.drawBitmap(bitmaps.shockwaveBlue, 0, screen.shockwaveY, draw);
        }
        if(laserColor.equals("red")) {
            canvas.drawBitmap(bitmaps.shockwaveRed, 0, screen.shockwaveY, draw);
        }
    }

    public void drawTacticalRechargeActions(Canvas canvas) {
        // Charge dots sit a quarter menu width from the centre in each direction around
        // targetProcessingY, each with a radius of a sixth of a map cell. Frames 0, 2 and 3 place
        // one dot above and two below, and frame 1 flips the pattern.
        int chargeIconSize = screen.menuWidth/4;
        // Frames 0 to 2 alternate the two cloak bitmaps over the whole view. Frames 1 to 5 add
        // status text: recharging on 1 and 2, decloaking on 3, and cooldown on 4 and 5.
        if (state.rechargeAnimationFrame == 0) {
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawBitmap(bitmaps.tankCloak2, 0, 0, draw);
        }
        if (state.rechargeAnimationFrame == 1) {
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            // The status text sits 50 px left of hudReportX, on the same line as the damage
            // report's second row.
            canvas.drawText("Recharging...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
            canvas.drawBitmap(bitmaps.tankCloak1, 0, 0, draw);
        }
        if (state.rechargeAnimationFrame == 2) {
            hudLines.setColor(Color.parseColor("#FFFF0000"));
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawText("Recharging...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
            canvas.drawBitmap(bitmaps.tankCloak2, 0, 0, draw);
        }
        if (state.rechargeAnimationFrame == 3) {
            canvas.drawCircle(screen.screenCenterX, screen.targetProcessingY-chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX-chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawCircle(screen.screenCenterX+chargeIconSize, screen.targetProcessingY+chargeIconSize, screen.map1CellSize/6, bluePaint2);
            canvas.drawText("Decloaking...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
        }
        if (state.rechargeAnimationFrame == 4) {
            canvas.drawText("Cooldown...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
        }
        if (state.rechargeAnimationFrame == 5) {
            canvas.drawText("Cooldown...", screen.hudReportX-50,screen.damageReportBarY+screen.textMedium,textBluePaint);
        }

        // Muzzle flash point of the targeted enemy, in screen coordinates
        int flashPointX = 0;
        // Point on screen where the targeted enemy's shot appears. X is the image's left edge,
        // centred as in drawTacticalTarget, plus mobFlashX; Y is enemyY plus mobFlashY. A centre
        // of 640, a width of 300 and an offset of 120 give x 610. With no target the point stays
        // at 0, 0.
        int flashPointY = 0;
        int i = screen.menuWidth/4;
        if(state.targetEnemy>-1){
            flashPointX = (screen.screenCenterX - screen.mobWidths[state.ai[state.targetEnemy].id] / 2) + screen.mobFlashX[state.ai[state.targetEnemy].id];
            flashPointY = screen.enemyY+screen.mobFlashY[state.ai[state.targetEnemy].id];

        }


        if(state.rechargeAnimationFrame==0) {
        }
        if(state.rechargeAnimationFrame==1){
        }

        // Frames 4 to 8 animate the engaged enemy firing at its flash point. The flash bitmaps are
        // centred by subtracting half a menu width, and the stroke ring grows from a quarter menu
        // width on frame 4 to a third on frame 6 and a half on frame 8.
        if(state.rechargeAnimationFrame==4){
            if(state.targetEnemyEngaged) {
                paint.setColor(Color.parseColor("#FFFF0000"));
                canvas.drawBitmap(bitmaps.flashPointRed2, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                canvas.drawCircle(flashPointX, flashPointY, screen.menuWidth / 4, enemyFireCirclePaint);
            }
        }

        if(state.rechargeAnimationFrame==5) {
            hudLines.setColor(Color.parseColor("#FFFF0000"));
            if (state.targetEnemyEngaged) {
                canvas.drawBitmap(bitmaps.flashPointRed1, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                // On frame 5, a faint red circle with a radius of half the view width covers most
                // of the screen as the shot lands.
                canvas.drawCircle(screen.screenCenterX, screen.screenCenterY, screen.width / 2, bloodPaint);
            }
        }

        if(state.rechargeAnimationFrame==6){
            if(state.targetEnemyEngaged) {
                // Frames 6 and 8 put a small white dot, a seventh of a map cell in radius, under
                // the white flash bitmap.
                canvas.drawCircle(flashPointX, flashPointY, screen.map1CellSize / 7, whitePaint2);
                canvas.drawBitmap(bitmaps.flashPoint, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                canvas.drawCircle(flashPointX, flashPointY, screen.menuWidth / 3, enemyFireCirclePaint);
            }
        }

        if(state.rechargeAnimationFrame==7){
            if(state.targetEnemyEngaged) {
                paint.setColor(Color.parseColor("#FFFF0000"));
                canvas.drawBitmap(bitmaps.flashPointRed2, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
            }
        }
        if(state.rechargeAnimationFrame==8) {
            hudLines.setColor(Color.parseColor("#FFFF0000"));
            if (state.targetEnemyEngaged) {
                canvas.drawCircle(flashPointX, flashPointY, screen.map1CellSize / 7, whitePaint2);
                canvas.drawBitmap(bitmaps.flashPoint, flashPointX - screen.menuWidth / 2, flashPointY - screen.menuWidth / 2, draw);
                canvas.drawCircle(flashPointX, flashPointY, screen.menuWidth / 2, enemyFireCirclePaint);
            }
        }

        // The shield hit overlays on frames 9 and 10 appear only when the AI actually did damage.
        if(state.aiDamage>0){
            if(state.rechargeAnimationFrame==9){
                canvas.drawBitmap(bitmaps.tankShieldHit1, 0, 0, draw);
            }
            if(state.rechargeAnimationFrame==10){
                canvas.drawBitmap(bitmaps.tankShieldHit2, 0, 0, draw);
            }
        }



        if(state.rechargeAnimationFrame==7){

        }
        if(state.rechargeAnimationFrame==8){

        }
        if(state.rechargeAnimationFrame==9){

        }
        if(state.rechargeAnimationFrame==10){

        }
        if(state.rechargeAnimationFrame==11){

        }



    }




    public void drawMiningTravel(Canvas canvas){
        // The mission frame goes down first, then the site details. All text is left out once
        // activeSite is "on", leaving only the frame.
        drawMissionFrame(canvas);
        // col1X is a tenth of the side panel width and col2X two thirds of it: a 300 px panel
        // gives 30 and 200. Rows are 1.5 text heights apart, so textMedium 20 gives 30 px rows.
        int col1X = screen.miningScreenSidePanelWidth/10;
        int col2X = (int)(screen.miningScreenSidePanelWidth/1.5);
        int txtRowSize = (int)(screen.textMedium * 1.5);

        // The site details show only while no site is active, which is when the player can travel
        // to the local site.
        if(!state.activeSite.equals("on")) {
            canvas.drawText("Searching for mining site...", screen.siteScanTravelButtonX, screen.miningScreenY, textWhitePaint);
            canvas.drawText("ID", screen.mapX+txtRowSize, screen.miningScreenY + (txtRowSize*3), textBluePaint);
            // The local site's index serves as its shown ID and as the index into
            // state.world.sites below, so it must be a valid site index.
            canvas.drawText(Integer.toString(state.localSite), screen.mapX+txtRowSize, screen.miningScreenY + (txtRowSize*5), textBluePaint);

            canvas.drawText("Range(KM):", screen.siteScanTravelButtonX, screen.miningScreenY+(txtRowSize*3), textWhitePaint);
            canvas.drawText(Integer.toString(state.localSiteRange), screen.siteScanTravelButtonX + col2X, screen.miningScreenY+(txtRowSize*3), textBluePaint);

            canvas.drawText("Type:", screen.siteScanTravelButtonX, screen.miningScreenY+(txtRowSize*5), textWhitePaint);
            // Type and resource are printed as stored on the site, in the value column two thirds
            // of the panel width in.
            canvas.drawText(state.world.sites[state.localSite].resourceType, screen.siteScanTravelButtonX + col2X, screen.miningScreenY+(txtRowSize*5), textBluePaint);

            canvas.drawText("Resource:", screen.siteScanTravelButtonX, screen.miningScreenY+(txtRowSize*7), textWhitePaint);
            canvas.drawText(state.world.sites[state.localSite].resource, screen.siteScanTravelButtonX + col2X, screen.miningScreenY+(txtRowSize*7), textBluePaint);

            // The travel button box is drawn in the medium blue, with its label one column in and
            // two rows down.
            canvas.drawRect(screen.siteScanTravelButtonX, screen.siteScanTravelButtonY, screen.siteScanTravelButtonXEnd, screen.siteScanTravelButtonYEnd, bluePaint3);
            canvas.drawText("Travel to site", screen.siteScanTravelButtonX+col1X, screen.siteScanTravelButtonY+(txtRowSize*2), textWhitePaint);
        }
    }

/**
 * Draws the mining screen. Every drawing step writes to one shared Paint or to a fixed set of
 * Paints, so later steps paint over earlier ones.
 */
    //Function: drawMining
    public void drawMining(Canvas canvas)
    {
        // The mining action bar goes first, then the return button, the header bitmap and the main
        // panel. Then one of three contents is drawn: the depletion notice, the scan screen, or
        // the no-site prompt.
        drawTacticalMiningHud(canvas);

        // The return button is a faint box with 2 px lines just above and below it; its label sits
        // one text height in and half a menu width down.
        canvas.drawRect(screen.miningCloseButtonX,screen.miningCloseButtonY,screen.miningCloseButtonXEnd,screen.miningCloseButtonYEnd,bluePaint5);

        canvas.drawRect(screen.miningCloseButtonX,screen.miningCloseButtonY - 2,screen.miningCloseButtonXEnd,screen.miningCloseButtonY,bluePaint2);
        canvas.drawRect(screen.miningCloseButtonX,screen.miningCloseButtonYEnd,screen.miningCloseButtonXEnd,screen.miningCloseButtonYEnd + 2,bluePaint2);

        canvas.drawText("< Return",screen.miningCloseButtonX + screen.textMedium,screen.miningCloseButtonY + screen.menuWidth/2,textBluePaint);

        // The header bitmap goes down before the frame lines, so the 3 px borders around it stay
        // visible.
        canvas.drawBitmap(bitmaps.miningPanelTop,screen.miningScreenHeaderX,screen.miningScreenHeaderY,draw);

        //Blank FullScreen BG
        canvas.drawRect(screen.miningScreenX, screen.miningScreenY,screen.miningScreenXEnd,screen.miningScreenYEnd,bluePaint5);

        //Top Section
        canvas.drawRect(screen.miningScreenHeaderX, screen.miningScreenHeaderY,screen.miningScreenHeaderXEnd,screen.miningScreenHeaderY + 3,bluePaint2); //top
        // Borders are 3 px thick. The top and bottom lines sit inside the rectangle, with the top
        // in the stronger blue; the left and right lines sit just outside it.
        canvas.drawRect(screen.miningScreenHeaderX, screen.miningScreenHeaderYEnd - 3,screen.miningScreenHeaderXEnd,screen.miningScreenHeaderYEnd,bluePaint3); //bot
        canvas.drawRect(screen.miningScreenHeaderX - 3, screen.miningScreenHeaderY,screen.miningScreenHeaderX,screen.miningScreenHeaderYEnd,bluePaint3); //left
        canvas.drawRect(screen.miningScreenHeaderXEnd, screen.miningScreenHeaderY,screen.miningScreenHeaderXEnd + 3,screen.miningScreenHeaderYEnd,bluePaint3); //right

        //FullScreen
        canvas.drawRect(screen.miningScreenX, screen.miningScreenY,screen.miningScreenXEnd,screen.miningScreenY + 3,bluePaint2); //top
        canvas.drawRect(screen.miningScreenX, screen.miningScreenYEnd - 3,screen.miningScreenXEnd,screen.miningScreenYEnd,bluePaint3); //bot
        canvas.drawRect(screen.miningScreenX - 3, screen.miningScreenY,screen.miningScreenX,screen.miningScreenYEnd,bluePaint3); //left
        canvas.drawRect(screen.miningScreenXEnd, screen.miningScreenY,screen.miningScreenXEnd + 3,screen.miningScreenYEnd,bluePaint3); //right

        int col1X = screen.miningScreenSidePanelWidth/10;
        int col2X = (int)(screen.miningScreenSidePanelWidth/1.5);

        int txtRowSize = (int)(screen.textMedium*1.5);

        // The depletion notice takes priority over an active site, so it shows even if activeSite
        // is still "on". With no site, the panel shows a prompt and an empty travel button.
        if(ui.siteDepletedNotification)
        {
            canvas.drawText("Mining Site Depleted...", screen.miningScreenX + col1X, screen.miningScreenHeaderTxtRow1Y, textWhitePaint);
            canvas.drawText("Press To Continue...", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*2, textBluePaint);
        }
        else if(state.activeSite.equals("on"))
        {
            // With an active site, the GPR scan view fills the panel and header.
            drawTacticalGPRScan(canvas);
        }

        else if(!state.activeSite.equals("on"))
        {
            // Without a site, only the interface title, a hint to use the map and the travel
            // button box are drawn.
            canvas.drawText("Mining Interface",screen.miningScreenX + col1X,screen.miningScreenHeaderTxtRow1Y,textWhitePaint);

            canvas.drawText("Use Map To Find New Site",screen.siteScanTravelButtonX,screen.miningScreenY + txtRowSize*2,textWhitePaint);

            canvas.drawRect(screen.siteScanTravelButtonX,screen.siteScanTravelButtonY,screen.siteScanTravelButtonXEnd,screen.siteScanTravelButtonYEnd,bluePaint3);
        }
    }

    public void drawTacticalGPRScan(Canvas canvas)
    {
        // Reads the active site's resource name; activeSiteNumber must be a valid index into
        // state.world.sites.
        String resource = state.world.sites[state.activeSiteNumber].resource;
        // "NA" remains when the site type or resource matches none of the known names, and in that
        // case no icon is drawn.
        String resourceTypeName = "NA";
        String resourceName = "NA";

        // The type string picks the display names and the header icon. Metal sites know catalium,
        // diotium and radionite; crystal sites know cyonGem, neoGem and fireGem.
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
        // Site stability is printed in green with Double.toString, for example "Remaining(Sec):
        // 42.5", one text height above the second header row.
        canvas.drawText("Remaining(Sec): " + Double.toString(state.world.sites[state.activeSiteNumber].stabilityTime),screen.miningScreenHeaderTxtCol2X, screen.miningScreenHeaderTxtRow2Y - screen.textMedium,textGreenPaint);


        //Draw the Mining Start Interface
        if(state.miningScanComplete)
        {
            //Scan result panel
            canvas.drawBitmap(bitmaps.miningPanel1,screen.miningScreenX,screen.miningScreenY,draw);

            // Dark translucent fill for the 20 by 20 cell grid drawn next, on top of the scan
            // result panel bitmap.
            paint.setColor(Color.parseColor("#AA000000"));

            int cellWidth = screen.miningTargetCellWidth;
            int cellHeight = screen.miningTargetCellHeight;

            //Draw Selection Grid
            int xLoopFrom = 0;
            // The grid size is fixed at 20 by 20. x walks columns from miningScreenTargetPanelX,
            // and y walks rows from miningScreenY.
            int xLoopTo = 20;
            int yLoopFrom = 0;
            int yLoopTo = 20;

            int xOffsetPx = 0;
            int yOffsetPx = 0;

            for(int x = xLoopFrom; x < xLoopTo; x++)
            {
                for(int y = yLoopFrom; y < yLoopTo; y++)
                {
                    // Each cell is inset 1 px on every side, leaving 2 px gaps between cells: with
                    // cellWidth 15, column 3 spans panel x + 46 to panel x + 59.
                    xOffsetPx = screen.miningScreenTargetPanelX + (x * cellWidth);
                    yOffsetPx = screen.miningScreenY + (y * cellHeight);

                    canvas.drawRect(xOffsetPx + 1, yOffsetPx + 1, xOffsetPx + cellWidth-1, yOffsetPx + cellHeight-1, paint);
                }
            }


            //Ore Indicators
            if(state.miningActive)
            {
                // Picks the cargo count that matches the site's resource. A resource that matches
                // none of the six names leaves it at 0.
                int cargoQuantity = 0;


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

                // The collected and cargo panels appear only while mining is active.
                canvas.drawRect(screen.oreCollectedPanelX,screen.oreCollectedPanelY,screen.oreCollectedPanelXEnd,screen.oreCollectedPanelYEnd,bluePaint4);
                canvas.drawRect(screen.oreCargoPanelX,screen.oreCargoPanelY,screen.oreCargoPanelXEnd,screen.oreCargoPanelYEnd,bluePaint4);

                int paddingLeft = screen.oreStatusPanelWidth/8;
                // Text is padded an eighth of the panel width in, and down by half the leftover
                // height: an 80 px panel with 20 px text gives 30 px. Each value goes two text
                // heights under its label.
                int paddingTop = (screen.oreStatusPanelHeight - screen.textMedium)/2;

                canvas.drawText("COLLECTED:",screen.oreCollectedPanelX + paddingLeft, screen.oreCollectedPanelY + paddingTop,textWhitePaint);
                canvas.drawText(Integer.toString(state.oreCollected),screen.oreCollectedPanelX + paddingLeft, screen.oreCollectedPanelY + paddingTop + (screen.textMedium*2),textWhitePaint);

                canvas.drawText("CARGO:",screen.oreCargoPanelX + paddingLeft, screen.oreCargoPanelY + paddingTop,textWhitePaint);
                canvas.drawText(Integer.toString(cargoQuantity),screen.oreCargoPanelX + paddingLeft, screen.oreCargoPanelY + paddingTop + (screen.textMedium*2),textWhitePaint);
            }

            //Rock Nodes
            for(int i = 0; i < state.rockNodesX.length; i++)
            {
                // Node coordinates are 1-based, so a node at (1, 1) lands in cell 0, 0. rockNodesY
                // is read with the same index, so it must be at least as long as rockNodesX.
                xOffsetPx = screen.miningScreenTargetPanelX + ((state.rockNodesX[i]-1) * cellWidth);
                yOffsetPx = screen.miningScreenY + ((state.rockNodesY[i]-1) * cellHeight);

                // The colour is set inside the loop, so every rock is drawn the same whatever the
                // paint held before.
                paint.setColor(Color.parseColor("#77FFFFFF"));
                canvas.drawRect(xOffsetPx + 1, yOffsetPx + 1, xOffsetPx + cellWidth-1, yOffsetPx + cellHeight-1, paint);
            }

            //Discovered Ore Nodes
            for(int i = 0; i < state.oreNodesX.length; i++)
            {
                // Discovered ore cells are painted green after the rock nodes, so a cell that
                // holds both shows green. oreNodesY must be at least as long as oreNodesX.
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
            yOffsetPx = screen.miningScreenY + ((state.miningScannerBoxPosYStart-1) * cellHeight);

            // The scanner box starts at its 1-based cell but takes its size from the layout rather
            // than from a cell count, so it can cover several cells.
            int boxWidth = screen.miningScannerBoxWidth;
            int boxHeight = screen.miningScannerBoxHeight;

            int rightEdge = xOffsetPx + boxWidth;
            int bottomEdge = yOffsetPx + boxHeight;

            canvas.drawRect(xOffsetPx + 1, yOffsetPx + 1, rightEdge - 1, bottomEdge-1, paint);

            // Darker green for the border and crosshair drawn over the faint box fill.
            paint.setColor(Color.parseColor("#BB00FF00"));

            int dash = 2; //Depth of the border

            // The top and bottom bars span the full width and the side bars run between them, so
            // no corner is painted twice and the translucent colour does not darken there.
            canvas.drawRect(xOffsetPx, yOffsetPx, rightEdge, yOffsetPx+dash, paint);  //Top
            canvas.drawRect(xOffsetPx, bottomEdge - dash, rightEdge, bottomEdge, paint); //Bot

            canvas.drawRect(xOffsetPx, yOffsetPx + dash, xOffsetPx + dash, bottomEdge - dash, paint); //Left
            canvas.drawRect(rightEdge - dash, yOffsetPx + dash, rightEdge, bottomEdge - dash, paint); //Right

            //Crosshairs
            int crossPad = 2;
            // The crosshair is centred in the box, 4 px thick, with each arm one cell width long
            // from the centre.
            int crossX = xOffsetPx + (boxWidth/2);
            int crossY = yOffsetPx + (boxHeight/2);

            int crossSize = cellWidth;     //The half length of the crosshair

            canvas.drawRect(crossX - crossPad, crossY-crossSize, crossX + crossPad, crossY+crossSize, paint);  //Vertical
            canvas.drawRect(crossX - crossSize, crossY-crossPad, crossX + crossSize, crossY+crossPad, paint);  //Horizontal


            //Left Panel Darkener
            paint.setColor(Color.parseColor("#77000011"));
            // Darkens the left panel, inset 3 px from the frame and stopping 3 px short of the
            // grid panel, so the text on it reads clearly.
            int overlayPad = 3;

            canvas.drawRect(screen.miningScreenX + overlayPad, screen.miningScreenY + overlayPad, screen.miningScreenTargetPanelX - overlayPad, screen.miningScreenYEnd - overlayPad, paint);

            //Left Panel Text
            int col1X = screen.miningScreenSidePanelWidth/10;
            int txtRowSize = (int)(screen.textMedium*1.5);

            // Labels sit on rows 2, 6 and 10, each with its value two rows below in blue.
            canvas.drawText("Cluster Size", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*2, textWhitePaint);
            canvas.drawText(Integer.toString(state.world.sites[state.activeSiteNumber].clusterSize), screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*4, textBluePaint);

            canvas.drawText("Extraction Skill", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*6, textWhitePaint);
            canvas.drawText(Integer.toString(state.extractionSkill), screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*8, textBluePaint);

            canvas.drawText("Signal Strength", screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*10, textWhitePaint);
            canvas.drawText(Integer.toString(state.siteSignalStrength), screen.miningScreenX + col1X, screen.miningScreenY + txtRowSize*12, textBluePaint);


            //Ore Stat Text
            int paddingLeft = screen.oreStatusPanelWidth/8;
            // The hit counter is placed from the top of the view, three and six text heights down,
            // above the collected panel; it reads like "4 / 9".
            canvas.drawText("Hits:",screen.oreCollectedPanelX + paddingLeft,screen.textMedium*3,textWhitePaintL);
            canvas.drawText(Integer.toString(state.successfulMiningRuns) + " / " + Integer.toString(state.miningRuns),screen.oreCollectedPanelX + paddingLeft,screen.textMedium*6,textBluePaintL);

            //Right Panel Divider
            canvas.drawRect(screen.miningScreenTargetPanelX,screen.miningScreenY+3,screen.miningScreenTargetPanelX + 2,screen.miningScreenYEnd-3,bluePaint2);
        }

        //Depth input before the scan
        if(!state.miningScanComplete)
        {
            //  Lets Draw The Scan Bars
            int height = screen.miningScreenHeight;

            // The site's optimal depth, on a 0 to 1000 scale, centres the random scan bars.
            int target = state.world.sites[state.activeSiteNumber].optimalDepth;

            // Pixels per depth unit across the panel: a 500 px panel gives 0.5, so depth 600 sits
            // 300 px below the panel top.
            double fullHeightRatio = (double)height / 1000;


            //  Allow Player To Set Y Marker To Start Scan
            if(state.miningScreenInputY == 0)
            { state.miningScreenInputY = screen.miningScreenY; } //Default Start Value

            // A stored input of 0 means none has been set, so the code above moves the marker to
            // the panel top; that write goes into the shared state, and later frames keep it. This
            // line converts the marker's pixel offset back to depth: miningScreenY 100, a marker
            // at 350 and a ratio of 0.5 give 250 / 0.5 = 500.
            int inputY =(int)((state.miningScreenInputY - screen.miningScreenY) / fullHeightRatio); //Convert the dragged position into a height value (within the scan bars!)


            //Layers The Scan Displays
            for(int i = 0; i < screen.miningScanBarsX.length; i++)
            {
                // Each bar's random height lies in a window around the target, in pixels, whose
                // half width is 200 minus the scanner strength: target 600, ratio 0.5 and strength
                // 150 give 250 to 350. New values are drawn every frame, so the bars jitter.
                int scanMin = (int)(target * fullHeightRatio) - (200-(tank.scanner.siteScanStrength));
                int scanMax = (int)(target * fullHeightRatio) + (200 - (tank.scanner.siteScanStrength));

                gen.rangeMinMax(scanMin, scanMax);
                // The Generator leaves its result in its own field, which is read right after the
                // call.
                int random = gen.minMaxResult;

                //Prevents a bar from stretching too far with a bad random
                if(random > screen.miningScreenHeight)
                { random = height;}

                // Heights are kept within the panel: anything above its height becomes the height,
                // and anything under 1 becomes 1, so every bar stays visible.
                if(random < 1)  //makes sure there is always something to see
                { random = 1; }

                // Bars hang from the panel top, each miningScanBarWidth wide, at its own x from
                // the layout.
                canvas.drawRect(screen.miningScanBarsX[i], screen.miningScreenY,screen.miningScanBarsX[i] + screen.miningScanBarWidth, screen.miningScreenY + random,bluePaint2);
            }


            // The input marker is a 10 px white bar across the whole panel at the stored Y.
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
            // Laser frames 2 to 9 draw a random crosshair inside the scanner box, working out the
            // box the same way as the scan result view.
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

            // rangeMinMax is inclusive at both ends, so the random X and Y can land on either edge
            // of the box.
            rangeMinMax(xOffsetPx, rightEdge);
            laserX = minMaxResult;

            rangeMinMax(yOffsetPx, bottomEdge);

            laserY = minMaxResult;

            //Final Laser
            paint.setColor(Color.parseColor("#AA00FF00"));
            // A 2 px horizontal line spans the box at the random Y, and a 2 px vertical line spans
            // it at the random X.
            canvas.drawRect(xOffsetPx, laserY, rightEdge, laserY + 2, paint);
            canvas.drawRect(laserX, yOffsetPx, laserX + 2, bottomEdge, paint);
        }
    }

/**
 * A view that draws the menu, map, travel and notification screens from shared state. Its Paint
 * objects are reused across methods, so a colour or style set in one carries into the next.
 */
    // Draw Methods
    // -----------------------------------------------------------------------------------
    public void drawMenu(Canvas canvas) {
        // Draw Menu Background
        paint.setColor(Color.parseColor("#66003355"));
        // The menu column runs from x 0 to actionX - 3 in a translucent blue, followed by a 3 px
        // divider strip up to actionX. The shared paint's colour is set before each of the two.
        canvas.drawRect(0,0,screen.actionX-3,screen.height,paint);
        paint.setColor(Color.parseColor("#AA005566"));
        canvas.drawRect(screen.actionX-3,0,screen.actionX,screen.height,paint);
        // Bottom Menu Button
        canvas.drawBitmap(bitmaps.menuButton,0,screen.height-screen.menuButtonHeight,draw);
        // Draw Lines Between Selected Buttons
        boolean selectedMods = false;

        // All four module screens count as Mods, so the Mods row, from mapMenuButton3Y to
        // mapMenuButton4Y, stays highlighted across them.
        if(ui.currentScreen.equals("mods")) { selectedMods = true; }
        if(ui.currentScreen.equals("equipModule")) { selectedMods = true; }
        if(ui.currentScreen.equals("viewModule")) { selectedMods = true; }
        if(ui.currentScreen.equals("craftModule")) { selectedMods = true; }

        if (selectedMods) {
            canvas.drawRect(0,screen.mapMenuButton3Y,screen.actionX-3,screen.mapMenuButton4Y,bluePaint4);
        }

        // Labels sit menuButtonPaddingTop below the top of each row, and icons half a row down.
        // Rows 2 to 5 are Guide, Mods, Items and Stats, with CLOSE on row 1.
        canvas.drawText("CLOSE",screen.menuButtonPaddingLeft,screen.mapMenuButton1Y+screen.menuButtonPaddingTop,textBluePaint);
        canvas.drawText("Mods",screen.menuButtonPaddingLeft,screen.mapMenuButton3Y+screen.menuButtonPaddingTop,textBluePaint);
        canvas.drawBitmap(bitmaps.menuIconGuide,screen.menuButtonPaddingLeft,screen.mapMenuButton2Y+screen.menuButtonHeight/2,draw);
        canvas.drawBitmap(bitmaps.menuIconMods,screen.menuButtonPaddingLeft,screen.mapMenuButton3Y+screen.menuButtonHeight/2,draw);
        canvas.drawBitmap(bitmaps.menuIconCargo,screen.menuButtonPaddingLeft,screen.mapMenuButton4Y+screen.menuButtonHeight/2,draw);
        canvas.drawBitmap(bitmaps.menuIconStats,screen.menuButtonPaddingLeft,screen.mapMenuButton5Y+screen.menuButtonHeight/2,draw);

        // Cargo Button
        if(ui.currentScreen.equals("cargo")) {
            // Each highlight fills its button's row, from that button's Y to the next button's Y.
            // The Stats row uses menuButtonHeight because it is the last row.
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
        // The menu opens over two frames: frame 1 shows only the button bitmap at the bottom, and
        // frame 2 shows the full menu. Other frames draw nothing here.
        if(state.openMenuFrame == 1){
            canvas.drawBitmap(bitmaps.hudButtonL,0,screen.height-screen.menuButtonHeight,draw);
        }
        if(state.openMenuFrame == 2) {
            drawMenu(canvas);
        }
    }

    public void drawNotifications(Canvas canvas) {
        // The energy banner sits right of the map, between two and three menu widths down, with
        // its text a quarter menu width in.
        if(ui.drawEnergyRechargeNotification){
            paint.setColor(Color.parseColor("#CC770033"));
            canvas.drawRect(screen.mapXEnd,screen.menuWidth*2,screen.width,screen.menuWidth*3,paint);
            canvas.drawText("Recharge Energy!",screen.mapXEnd+screen.menuWidth/4,screen.menuWidth*2+screen.textMedium*2,textWhitePaint);
        }
        if(ui.creditsRequiredNotification) {
            // The credits notice shows a fixed cost of 10 and the tank's current credits, one text
            // height apart, three menu widths from the right edge.
            canvas.drawText("Credits Required: 10",screen.width-screen.menuWidth*3,screen.height-screen.menuWidth,textWhitePaint);
            canvas.drawText("Credits Available: " + Integer.toString(tank.cargo.credits),screen.width-screen.menuWidth*3,screen.height-screen.menuWidth+screen.textMedium,textWhitePaint);
        }
    }

    public void drawAutoTravel(Canvas canvas) {

        // Travel frames: 1 shows initialising, 3 to 9 show the blurred background with engaged
        // text, and 11 shows complete. Frames 2 and 10 show only the HUD and the distance.
        if(state.travelFrame == 1) {
            canvas.drawText("AUTO TRAVEL: Initializing...",screen.targetNextX,screen.screenCenterY,textBluePaint);
        }
        if(state.travelFrame > 2 && state.travelFrame < 10) {
            canvas.drawBitmap(bitmaps.bgCombatBlur,0,0,draw);
            canvas.drawText("AUTO TRAVEL: Engaged...",screen.targetNextX,screen.screenCenterY,textBluePaint);
        }
        if(state.travelFrame == 11) {
            canvas.drawText("AUTO TRAVEL: Complete...",screen.targetNextX,screen.screenCenterY,textWhitePaint);
        }
        canvas.drawBitmap(bitmaps.tacticalHud,0,0,draw);
        double autoTravelDistance = state.autoTravelDistance;
        double autoTravelSection = autoTravelDistance / 10;
        // The remaining distance drops by a tenth of the total per frame: 50 km at frame 4 gives
        // 50 - 20 = 30, printed as "30.0". It reaches 0 at frame 10.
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
            // The deployment ring uses the shared paint in stroke style, in whatever colour the
            // paint last held.
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(screen.screenCenterX, screen.screenCenterY,screen.map1CellSize*6, paint);
        }
        // Fill style is restored straight away so later fills drawn with the shared paint come out
        // solid.
        paint.setStyle(Paint.Style.FILL);

        // AI Deployment Detected
        if (state.aiDeploymentSize != 0) {
            // The deployment count is written at the screen centre only while aiDeploymentSize is
            // non-zero.
            paint.setTextSize(screen.textMedium);
            paint.setColor(Color.parseColor("#AAAAAAAA"));
            canvas.drawText("Deployment Detected: " + Integer.toString(state.aiDeploymentSize),
                    screen.screenCenterX, screen.screenCenterY, textWhitePaint);
        }

        // Initialize Variables
        mapXStart = 0; mapXEnd = 0;
        // The window is cleared before a zoom is chosen. With a sites panel open no grid method
        // runs, so the window stays 0 to 0 for the rest of this frame.
        mapYStart = 0; mapYEnd = 0;

        // Draws the map screen frame
        drawMapScreen(canvas);

        if(!ui.mapSitesOpen) {}
        // Draws the map content based on zoom
        // Check Other Selection Screens
        if(ui.mapSitesOpen) {
            // With a sites panel open, one of four panels replaces the grid. The mission and
            // mining panels also light the matching half of the left panel.
            if(ui.mapSitesScreen.equals("mission")) {
                canvas.drawBitmap(bitmaps.mapPanelTopLight,screen.mapLeftPanelX,screen.mapLeftPanelY,draw);
                drawMission(canvas);
            }
            if(ui.mapSitesScreen.equals("mining")) {
                // The bottom light sits half a side-panel height above the map's bottom edge,
                // lighting the lower half of the left panel.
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
            // With no panel open, the grid for the current zoom is drawn. A zoom other than 1 or 2
            // draws no grid, though the travel dialog and map menu still appear.
            if (ui.mapZoom == 1) {
                drawMap1(canvas);
            }
            if (ui.mapZoom == 2) {
                drawMap2(canvas);
            }
            // The travel dialog is drawn over the grid, and the map menu after it, so the menu
            // stays above the dimming layer.
            if (ui.dialogTravelOpen) {
                drawMapTravelDialog(canvas);
            }
            drawMapMenu(canvas);
        }
    }

    public void drawMapScreen(Canvas canvas) {
        // Map frame: header bitmap, background, 4 px borders on all four sides and the top glow.
        // In the header, the X, Y and MOVE labels sit one, two and three menu widths in, with the
        // energy marker from four to five.
        canvas.drawBitmap(bitmaps.mapHeader, screen.mapX, 0, draw);
        canvas.drawRect(screen.mapX, screen.mapY, screen.mapXEnd, screen.mapYEnd, mapBackgroundPaint);
        // Draw Map Border Lines
        canvas.drawRect(screen.mapX-4,0,screen.mapX,screen.mapYEnd,bluePaint3);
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
        // The marker after MOVE is blue when energy is exactly full and red when any energy has
        // been spent.
        if(tank.energyRemaining == tank.energyOutput) {
            canvas.drawRect(screen.mapX + strideX * 4, screen.textMedium/2, screen.mapX + strideX * 5, screen.textMedium, bluePaint2);
        }
        if(tank.energyRemaining < tank.energyOutput) {
            canvas.drawRect(screen.mapX + strideX * 4, screen.textMedium/2, screen.mapX + strideX * 5, screen.textMedium, redPaint1);
        }
    }

    public void drawMap1(Canvas canvas) {
        // Copies the zoom 1 window from ui into the fields, so the entity checks below use it.
        mapXStart = ui.map1XStart;
        mapXEnd = ui.map1XEnd;
        mapYStart = ui.map1YStart;
        mapYEnd = ui.map1YEnd;

       // Draw Map Cells
        for (int r = 0; r < screen.map1CellX.length; r++){
            // Every cell is inset 1 px on each side, leaving 2 px gaps in the grid. r walks the
            // columns and c walks the rows.
            for (int c = 0; c < screen.map1CellY.length; c++) {
                paint.setColor(Color.parseColor("#44000000"));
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
        // The window ranges print as "start to end" beside the map menu's X and Y labels.
        canvas.drawText(mapYStartString + " to " + mapYEndString,
                screen.mapMenuButton2TextX2, screen.mapMenuButton2TextY3, textBluePaint);
        // X
        canvas.drawRect(screen.map1CellX[2]+(screen.map1CellSize/2)-2, screen.height-7,
                screen.map1CellX[2]+screen.map1CellSize/2+4, screen.height, bluePaint1);
        // The ticks on columns 2, 5 and 8 are labelled location X - 3, X and X + 3, so one column
        // is one world unit and column 5 is the player's X. Rows 1, 4 and 7 do the same for Y,
        // with row 4 at the centre.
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
            // For each AI inside the window, its cell is its coordinate minus the window start.
            // The selected target also gets a white frame, and targetOnScreen records that it was
            // drawn.
            int enemyXCo = state.ai[i].coX;
            int enemyYCo = state.ai[i].coY;
            checkEntityOnScreen(enemyXCo,enemyYCo,mapXStart,mapXEnd,mapYStart,mapYEnd);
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
        // The player's square is drawn only inside the window; entityOnScreen keeps this result
        // for the off-screen test below.
        if(entityOnScreen.equals("on")) {
            int currentXCell = transformToCellX(state.currentLocationX,mapXStart);
            int currentYCell = transformToCellY(state.currentLocationY,mapYStart);
            if(ui.mapZoom == 1){
                drawMap1CurrentLocation(canvas,currentXCell,currentYCell);
            }
            if(ui.mapZoom == 2) {
                drawMap2CurrentLocation(canvas,currentXCell,currentYCell);
            }
        }

        // Gives the screen the current window, which the transformMapToGrid calls below depend on.
        screen.getMapRange(mapXStart,mapXEnd,mapYStart,mapYEnd);

        // GRID CO in order to determine off screen co
        // Player
        if(entityOnScreen.equals("off")) {
            // For an off-screen player, its grid position goes to offScreenIntersect, and the
            // resulting cell gets a green line from the centre.
            screen.transformMapToGrid(state.currentLocationX,state.currentLocationY);
            int gridX = screen.transformedGridX;
            int gridY = screen.transformedGridY;
            screenMap.offScreenIntersect(ui.mapZoom,gridX,gridY);
            // Only draw intercepts that fall inside the grid
            int interceptX = (int) screenMap.interceptX;
            int interceptY = (int) screenMap.interceptY;
            int range = 0;
            // Accepts intercept cells 0 to 21 by 0 to 17. drawMapPosIntersect1 then draws only for
            // cells under 11 by 9, so at this zoom a line needs to pass both tests.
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
        // The objective is always ai[0], so state.ai must not be empty. Its white line appears
        // only when the objective lies outside the window.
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
        if(targetOnScreen.equals("off") && state.targetEnemy>-1) {

            // The target line needs a selected target that was not drawn inside the window. A red
            // line then runs from just beside the centre cell toward its intercept.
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
                // Site icons are inset a twentieth of a cell, so a 100 px cell gives 5 px. Types
                // other than "metal" and "crystal" draw nothing.
                int padding = screen.map1CellSize/20;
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

    
    public void drawMap2(Canvas canvas) {
        //    Draw map2
        mapXStart = ui.map2XStart;
        // Zoom 2 follows the same steps as drawMap1, on the finer map2 grid and with its own
        // window from ui.
        mapXEnd = ui.map2XEnd;
        mapYStart = ui.map2YStart;
        mapYEnd = ui.map2YEnd;

        // Cells are inset 1 px on each side, as at zoom 1; x walks columns and y walks rows.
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
        // Four 4 px white squares mark the corners of the block from column 6 to 17 and row 4 to
        // 13.
        canvas.drawRect(screen.map2CellX[17] - 4, screen.map2CellY[4], screen.map2CellX[17], screen.map2CellY[4] + 4, whitePaint1);
        canvas.drawRect(screen.map2CellX[6], screen.map2CellY[13] - 4, screen.map2CellX[6] + 4, screen.map2CellY[13], whitePaint1);
        canvas.drawRect(screen.map2CellX[17] - 4, screen.map2CellY[13] - 4, screen.map2CellX[17], screen.map2CellY[13], whitePaint1);

        // Records whether the selected target was drawn inside the window, so its off-screen line
        // is drawn only when it was not.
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
                if (e == state.targetEnemy) {
                    targetOnScreen = "on";
                    drawMap2EntityTarget(canvas, e, enemyCellX, enemyCellY);
                }
            }
        }
        // The player's result is left in entityOnScreen for the off-screen test after getMapRange.
        checkEntityOnScreen(state.currentLocationX, state.currentLocationY, mapXStart, mapXEnd, mapYStart, mapYEnd);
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
            int iX = (int) screenMap.interceptX;
            int iY = (int) screenMap.interceptY;

            // Intercepts are accepted for cells 0 to 21 by 0 to 17, the same limits
            // drawMapPosIntersect2 checks before drawing.
            boolean validIntercept = true;
            if (iX < 0 || iX > 21) {
                validIntercept = false;
            }
            if (iY < 0 || iY > 17) {
                validIntercept = false;
            }

            // A passing intercept gets a green line from beside the centre cell at this zoom.
            if (validIntercept) {
                drawMapPosIntersect2(canvas, iX, iY);
            }
        }

        //   Objective intersect
        int objectiveX = state.ai[0].coX;
        // The objective, ai[0], is handled as at zoom 1, with a white line when it lies outside
        // the window.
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
        if (targetOnScreen.equals("off") && state.targetEnemy > -1) {
            // The target line at zoom 2 is drawn in red from beside the centre cell when the
            // selected target lies outside the window.
            if (state.targetEnemy > -1) {
                screen.transformMapToGrid(state.ai[state.targetEnemy].coX, state.ai[state.targetEnemy].coY);
            }
            int gridTargetX = screen.transformedGridX;
            int gridTargetY = screen.transformedGridY;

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

                // Icons are inset a twentieth of a map2 cell, so they sit inside the grid gaps.
                int map2CellPadding = screen.map2CellSize / 20;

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
        // A dark translucent layer over the whole view dims the map behind the dialog.
        canvas.drawRect(0,0,screen.width,screen.height,paint);

    //    Draw travel dialog
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogTitleEndY,screen.mapDialogScreenEndX,screen.mapDialogScreenEndY,bluePaint4);
        // The title band is in the medium blue over the lighter body, with three 3 px row dividers
        // and 3 px side and bottom borders.
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogScreenY,screen.mapDialogScreenEndX,screen.mapDialogTitleEndY,bluePaint3);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogRowBorder1Y,screen.mapDialogScreenEndX,screen.mapDialogRowBorder1Y+3,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogRowBorder2Y,screen.mapDialogScreenEndX,screen.mapDialogRowBorder2Y+3,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogRowBorder3Y,screen.mapDialogScreenEndX,screen.mapDialogRowBorder3Y+3,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogTitleEndY,screen.mapDialogScreenX+3,screen.mapDialogScreenEndY,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenEndX-3,screen.mapDialogTitleEndY,screen.mapDialogScreenEndX,screen.mapDialogScreenEndY,bluePaint2);
        canvas.drawRect(screen.mapDialogScreenX,screen.mapDialogScreenEndY-3,screen.mapDialogScreenEndX,screen.mapDialogScreenEndY,bluePaint2);
        // The shared paint gets a colour and text size here; the dialog text below uses the
        // dedicated text paints.
        paint.setColor(Color.parseColor("#FF00FFFF"));
        paint.setTextSize(screen.textMedium);
        canvas.drawText("Travel", screen.mapDialogCol1X, screen.mapDialogTitleTxtY, textWhitePaint);
        canvas.drawText("Objective", screen.mapDialogCol1X, screen.mapDialogRow1Y, textWhitePaint);
        canvas.drawText("Site", screen.mapDialogCol1X, screen.mapDialogRow2Y, textWhitePaint);
        canvas.drawText("Target", screen.mapDialogCol1X, screen.mapDialogRow3Y, textWhitePaint);

        // Each destination shows its range rounded down to whole km, so a range of 2.9 prints ">
        // Go(2 KM)".
        canvas.drawText("> Go(" + Integer.toString((int) state.rangeToObjective) + " KM)", screen.mapDialogCol3X, screen.mapDialogRow1Y, textBluePaint);
        canvas.drawText("> Go(" + Integer.toString(state.localSiteRange) + " KM)", screen.mapDialogCol3X, screen.mapDialogRow2Y, textBluePaint);
        canvas.drawText("> Go(" + Integer.toString(state.targetDistance) + " KM)", screen.mapDialogCol3X, screen.mapDialogRow3Y, textBluePaint);

    }

    public void drawMapMenu(Canvas canvas){
        // Draw the map menu
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton2Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton2Y+4,bluePaint2); // top border
        // Four 4 px lines at the tops of menu rows 2 to 5 divide the zoom, target, travel and move
        // sections.
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton3Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton3Y+4,bluePaint2); // upper separator
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton4Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton4Y+4,bluePaint2); // lower separator
        canvas.drawRect(screen.mapMenuX,screen.mapMenuButton5Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton5Y+4,bluePaint2); // Bottom border

        // The current map mode tints its row. Target covers row 3 to row 4; travel starts at row 4
        // and move at row 5, both over a height equal to mapMenuButton2Y.
        if(ui.mapMode.equals("target")){
            paint.setColor(Color.parseColor("#CC004444"));
            canvas.drawRect(screen.mapMenuX+3,screen.mapMenuButton3Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton4Y,bluePaint3); // highlighted condition
            paint.setColor(Color.parseColor("#33777777"));
        }

        if(ui.mapMode.equals("move")){
            paint.setColor(Color.parseColor("#CC004444"));
            canvas.drawRect(screen.mapMenuX+3,screen.mapMenuButton5Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton5Y+screen.mapMenuButton2Y,bluePaint3); // highlighted condition
            paint.setColor(Color.parseColor("#336666AA"));
        }
        if(ui.mapMode.equals("travel")){
            paint.setColor(Color.parseColor("#CC004444"));
            canvas.drawRect(screen.mapMenuX+3,screen.mapMenuButton4Y,screen.mapMenuX+screen.mapMenuWidth,screen.mapMenuButton4Y+screen.mapMenuButton2Y,bluePaint3); // highlighted condition
            paint.setColor(Color.parseColor("#336666AA"));
        }

        // The map button bitmap is drawn again here, with its label placed from the map's right
        // edge.
        canvas.drawBitmap(bitmaps.mapButton, screen.mapButtonX, 0, draw);
        canvas.drawText("MAP", screen.mapXEnd + screen.mapButtonWidth/8, screen.mapButtonY + screen.textMedium, textWhitePaint);
        canvas.drawText("Zoom -/+", screen.mapMenuButtonTextX, screen.mapMenuButton2TextY, textWhitePaint);
        canvas.drawText("X", screen.mapMenuButtonTextX, screen.mapMenuButton2TextY2, textWhitePaint);
        canvas.drawText("Y", screen.mapMenuButtonTextX, screen.mapMenuButton2TextY3, textWhitePaint);
        canvas.drawText("Target", screen.mapMenuButtonTextX, screen.mapMenuButton3TextY, textWhitePaint);
        canvas.drawText("X", screen.mapMenuButtonTextX, screen.mapMenuButton3TextY2, textWhitePaint);
        canvas.drawText("Y", screen.mapMenuButtonTextX, screen.mapMenuButton3TextY3, textWhitePaint);
        // The target row shows the distance text, and the target's X and Y in the second column.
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
        // Every enemy uses the same icon, inset a twentieth of a cell so it sits inside the grid
        // gaps.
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
        // Leaves the shared paint in fill style; the frame itself is drawn with whitePaint1.
        paint.setStyle(Paint.Style.FILL);
        // A 3 px white frame hugs the cell. The top and bottom bars extend 3 px past each side so
        // the corners are closed.
        canvas.drawRect(screen.map1CellX[cellX] - 3, screen.map1CellY[cellY] - 3, screen.map1CellX[cellX] + screen.map1CellSize + 3, screen.map1CellY[cellY], whitePaint1); // Top
        canvas.drawRect(screen.map1CellX[cellX] - 3, screen.map1CellY[cellY] + screen.map1CellSize, screen.map1CellX[cellX] + screen.map1CellSize + 3, screen.map1CellY[cellY] + screen.map1CellSize + 3, whitePaint1); // Bottom
        canvas.drawRect(screen.map1CellX[cellX] - 3, screen.map1CellY[cellY] - 3, screen.map1CellX[cellX], screen.map1CellY[cellY] + screen.map1CellSize + 3, whitePaint1); // Left
        canvas.drawRect(screen.map1CellX[cellX] + screen.map1CellSize, screen.map1CellY[cellY] - 3, screen.map1CellX[cellX] + screen.map1CellSize + 3, screen.map1CellY[cellY] + screen.map1CellSize + 3, whitePaint1); // Right
    }

    public void drawMap2EntityTarget(Canvas canvas, int entity, int cellX, int cellY){
        // Draw target
        paint.setStyle(Paint.Style.STROKE);
        paint.setStyle(Paint.Style.FILL);
        // Same frame as zoom 1, sized to the map2 cell.
        canvas.drawRect(screen.map2CellX[cellX]-3, screen.map2CellY[cellY]-3,screen.map2CellX[cellX]+screen.map2CellSize+3,screen.map2CellY[cellY],whitePaint1); // Top
        canvas.drawRect(screen.map2CellX[cellX]-3, screen.map2CellY[cellY]+screen.map2CellSize,screen.map2CellX[cellX]+screen.map2CellSize+3,screen.map2CellY[cellY]+screen.map2CellSize+3,whitePaint1); // Bottom
        canvas.drawRect(screen.map2CellX[cellX]-3, screen.map2CellY[cellY]-3,screen.map2CellX[cellX],screen.map2CellY[cellY]+screen.map2CellSize+3,whitePaint1); // Left
        canvas.drawRect(screen.map2CellX[cellX]+screen.map2CellSize, screen.map2CellY[cellY]-3,screen.map2CellX[cellX]+screen.map2CellSize+3,screen.map2CellY[cellY]+screen.map2CellSize+3,whitePaint1); // Right
    }

    public void drawMap1CurrentLocation(Canvas canvas, int cellX, int cellY){
        // The player square is 70 percent of a cell, inset 15 percent on each side: a 100 px cell
        // gives a 70 px square starting 15 px in.
        int size = (int)(screen.map1CellSize*0.7); // square size
        int halfSize = (int)(screen.map1CellSize*0.15); // offset that centers the square
        canvas.drawRect(screen.map1CellX[cellX]+halfSize, screen.map1CellY[cellY]+halfSize, screen.map1CellX[cellX]+halfSize+size, screen.map1CellY[cellY]+halfSize+size, greenPaint1);
    }

    public void drawMap2CurrentLocation(Canvas canvas, int cellX, int cellY){
        // Same proportions as zoom 1, so the square keeps its look on the finer grid.
        int size = (int)(screen.map2CellSize*0.7); // square size
        int halfSize = (int)(screen.map2CellSize*0.15); // offset that centers the square
        canvas.drawRect(screen.map2CellX[cellX]+halfSize, screen.map2CellY[cellY]+halfSize, screen.map2CellX[cellX]+halfSize+size, screen.map2CellY[cellY]+halfSize+size, greenPaint1);
    }

    public void drawMapTargetIntersect1(Canvas canvas, int iX, int iY){
        // Target lines start at the centre of cell (5, 4) shifted 2 px right and down, while
        // objective and player lines shift 2 px left and up, so overlapping lines stay apart. Only
        // cells under 11 by 9 are drawn.
        if(iX < 11&&iY < 9) {
            canvas.drawLine(screen.map1CellX[5] + screen.map1CellSize / 2 + 2, screen.map1CellY[4] + screen.map1CellSize / 2 + 2, screen.map1CellX[iX] + screen.map1CellSize / 2, screen.map1CellY[iY] + screen.map1CellSize / 2, redPaint1);
        }
    }

    public void drawMapTargetIntersect2(Canvas canvas, int iX, int iY){
        // At zoom 2 the line starts from cell (11, 9), and only cells under 22 by 18 are drawn.
        if(iX < 22&&iY < 18) {
            canvas.drawLine(screen.map2CellX[11] + screen.map2CellSize / 2 + 2, screen.map2CellY[9] + screen.map2CellSize / 2 + 2, screen.map2CellX[iX] + screen.map2CellSize / 2, screen.map2CellY[iY] + screen.map2CellSize / 2, redPaint1);
        }
    }

    public void drawObjPosIntersect1(Canvas canvas, int iX, int iY){
        if(iX < 11&&iY < 9) {
            canvas.drawLine(screen.map1CellX[5] + screen.map1CellSize / 2 - 2, screen.map1CellY[4] + screen.map1CellSize / 2 - 2, screen.map1CellX[iX] + screen.map1CellSize / 2, screen.map1CellY[iY] + screen.map1CellSize / 2, whitePaint1);
        }
    }

/**
 * The game's drawing view. Among other things it draws map grid intersections,
 * checks whether entities are on screen, and draws the mission, scan, completion
 * and travel panels.
 */
    public void drawObjPosIntersect2(Canvas canvas, int iX, int iY) {
        // Objective line at zoom 2 from cell (11, 9), drawn only for cells under 22 by 18.
        if (iX < 22 && iY < 18) {
            canvas.drawLine(screen.map2CellX[11]+screen.map2CellSize / 2 -2, screen.map2CellY[9]+screen.map2CellSize / 2 -2, screen.map2CellX[iX]+screen.map2CellSize / 2, screen.map2CellY[iY]+screen.map2CellSize / 2, whitePaint1);
        }
    }

    public void drawMapPosIntersect1(Canvas canvas, int iX, int iY) {
        // Green line from the centre cell to the player's intercept at zoom 1.
        if (iX < 11 && iY < 9) {
            canvas.drawLine(screen.map1CellX[5]+screen.map1CellSize / 2 -2, screen.map1CellY[4]+screen.map1CellSize / 2 -2, screen.map1CellX[iX]+screen.map1CellSize / 2, screen.map1CellY[iY]+screen.map1CellSize / 2, greenPaint1);
        }
    }

    public void drawMapPosIntersect2(Canvas canvas, int iX, int iY) {
        // Green line to the player's intercept at zoom 2, with the same start shift as the
        // objective line.
        if (iX < 22 && iY < 18) {
            canvas.drawLine(screen.map2CellX[11]+screen.map2CellSize / 2 -2, screen.map2CellY[9]+screen.map2CellSize / 2 -2, screen.map2CellX[iX]+screen.map2CellSize / 2, screen.map2CellY[iY]+screen.map2CellSize / 2, greenPaint1);
        }
    }


    public int transformToCellX(int enemyX, int mapXStart) {
        // Both branches compute enemyX - mapXStart: a start of -5 and an X of -2 give cell 3, and
        // a start of 10 and an X of 13 also give 3. The result is a valid index only for
        // coordinates inside the window.
        int enemyCellX = 0;
        if (mapXStart < 0) {
            int flipNegativeX = Math.abs(mapXStart);
            enemyCellX = enemyX + flipNegativeX;
        } else if (mapXStart >= 0) {
            enemyCellX = enemyX - mapXStart;
        }
        return enemyCellX;
    }

    public int transformToCellY(int enemyY, int mapYStart) {
        // Same as transformToCellX, for rows: a start of -3 and a Y of 1 give row 4.
        int enemyCellY = 0;
        if (mapYStart < 0) {
            int flipNegativeY = Math.abs(mapYStart);
            enemyCellY = enemyY + flipNegativeY;
        } else if (mapYStart >= 0) {
            enemyCellY = enemyY - mapYStart;
        }
        return enemyCellY;
    }

    public void checkEntityOnScreen(int entityX, int entityY, int mapXStart, int mapXEnd, int mapYStart, int mapYEnd) {
        // Bounds are inclusive at both ends, so a window from 0 to 10 counts both 0 and 10 as on
        // screen.
        entityOnScreen = "off";
        if (entityX >= mapXStart && entityX <= mapXEnd) {
            if (entityY >= mapYStart && entityY <= mapYEnd) {
                entityOnScreen = "on";
            }
        }
    }

    public void drawMissionFrame(Canvas canvas) {
        // Right column: a top panel as tall as the map button with a 3 px line under it and a
        // Close label, a matching bottom panel with a Map label, and two 2 px lines across the map
        // area.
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

        // The Close label sits a quarter menu width in, two text heights below the mission
        // button's top.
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

        // The Map label sits in the bottom panel, two text heights below its top line.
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

    public void drawMissionHeader(Canvas canvas) {
        // activeMission indexes both structureBitmapIcons and the mission list, so it must fit
        // both. A value of -1 draws no icon and no header text.
        int iType;
        iType = state.activeMission;
        if (iType > -1) {
            // The icon sits a third of a menu width into the mission panel, 1.5 text heights down.
            Bitmap structureIcon = bitmaps.structureBitmapIcons[iType];
            canvas.drawBitmap(structureIcon, screen.missionPanelX + screen.menuWidth / 3, screen.missionPanelY + (int) (screen.textMedium * 1.5), draw);
        }

        int activeM = state.activeMission;
        String levelString = "(Level " + Integer.toString(state.activeMissionLevel) + ") ";

        if (activeM > -1) {
            // Title and target name sit 1.7 menu widths in, right of the icon, on rows 2.5 and 4.5
            // text heights down.
            String objectiveTitleString = state.missions.missions[activeM].objectiveTitle;
            String objectiveNameString = state.missions.missions[activeM].objectiveName;
            canvas.drawText(levelString + objectiveTitleString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 2.5), textBluePaint);
            canvas.drawText("Target: " + objectiveNameString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 4.5), textBluePaint);

            // The player's position goes in the right column, X with a trailing slash and Y two
            // rows below it.
            canvas.drawText("Position:", screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 1, textBluePaint);
            canvas.drawText(Integer.toString(state.currentLocationX) + " /", screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 3, textBluePaint);
            canvas.drawText(Integer.toString(state.currentLocationY), screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 5, textBluePaint);
        }
    }

    public void drawMission(Canvas canvas) {
        drawMissionFrame(canvas);

        // Mission details appear only with an active mission; the travel and scan buttons below
        // are drawn either way.
        if (state.activeMission > -1) {
            drawMissionHeader(canvas);
            // Description:
            int activeM = state.activeMission;
            String description1 = state.missions.missions[activeM].descriptionRow1;
            String description2 = state.missions.missions[activeM].descriptionRow2;
            String description3 = state.missions.missions[activeM].descriptionRow3;
            // The three description rows sit 2, 4 and 6 text heights below the head border.
            canvas.drawText(description1, screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 2, textWhitePaint);
            canvas.drawText(description2, screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 4, textWhitePaint);
            canvas.drawText(description3, screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 6, textWhitePaint);
            canvas.drawText("Objective:", screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 10, textBluePaint);
            // The objective's coordinates come from ai[0], printed as X with a slash and then Y on
            // the next row.
            canvas.drawText(Integer.toString(state.ai[0].coX) + " /", screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 12, textBluePaint);
            canvas.drawText(Integer.toString(state.ai[0].coY), screen.missionPanelX + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 14, textBluePaint);
            // Keep two decimals and at most eight characters
            String rangeToObjective = Double.toString(state.rangeToObjective);
            // Keeps two digits after the point, then at most eight characters: 123.4567 becomes
            // "123.45", and 123456.789 becomes "123456.78" and then "123456.7".
            int indexOfDot = rangeToObjective.indexOf(".");
            if (rangeToObjective.length() > indexOfDot + 3) {
                rangeToObjective = rangeToObjective.substring(0, indexOfDot + 3);
            }
            if (rangeToObjective.length() > 8) {
                rangeToObjective = rangeToObjective.substring(0, 8);
            }
            canvas.drawText("KM: " + rangeToObjective, screen.missionPanelX + screen.menuWidth * 2, screen.mapSiteHeadBorderY + screen.textMedium * 10, textBluePaint);
        }

        int missionTextPad = screen.hudActionBarTextLeftPad;
        // Button labels sit hudActionBarTextLeftPad in and 0.7 of a menu width down, so menuWidth
        // 100 gives 70 px.
        int missionTextLift = (int) (screen.menuWidth * 0.7);

        // The travel and scan buttons are faint boxes whose positions come from the site-button
        // layout values.
        canvas.drawRect(screen.mapSiteButtonTravel1X,
                screen.mapSiteButtonTravel1Y,
                screen.mapSiteButtonTravel1XEnd,
                screen.mapSiteButtonTravel1YEnd,
                bluePaint4);

        canvas.drawRect(screen.mapSiteButtonScanLX,
                screen.mapSiteButtonScan1Y,
                screen.mapSiteButtonScanLXEnd,
                screen.mapSiteButtonScan1YEnd,
                bluePaint4);
        canvas.drawText("Scan For New Mission", screen.mapSiteButtonScanLX + missionTextPad, screen.mapSiteButtonScan1Y + missionTextLift, textWhitePaint);
        canvas.drawText("Travel", screen.mapSiteButtonTravel1X + missionTextPad, screen.mapSiteButtonTravel1Y + missionTextLift, textWhitePaint);

    }

    public void drawMissionScan(Canvas canvas) {
        drawMissionFrame(canvas);

        int iType;
        paint.setTextSize(screen.textMedium);


        // When the scanned mission is already the active one, an accepted note appears under the
        // mission panel.
        if (state.activeMission == state.scanMission) {
            paint.setColor(Color.parseColor("#EE00AAFF"));
            canvas.drawText("Mission Accepted", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelYEnd + (int) (screen.textMedium * 1.5), textWhitePaint);
        }


        iType = state.scanMission;
        // scanMission indexes structureBitmapIcons, mobWidths and the mission list, so it must be
        // valid for all three.
        Bitmap structureIcon = bitmaps.structureBitmapIcons[iType];
        int structureX = screen.screenCenterX - screen.mobWidths[iType] / 2;
        canvas.drawBitmap(structureIcon, screen.missionPanelX + screen.menuWidth / 3, screen.missionPanelY + (int) (screen.textMedium * 1.5), draw);
        // The level shown is the active mission level, not a level stored with the scanned
        // mission.
        String levelString = "(Level " + Integer.toString(state.activeMissionLevel) + ") ";
        String objectiveTitleString = state.missions.missions[state.scanMission].objectiveTitle;
        String objectiveNameString = state.missions.missions[state.scanMission].objectiveName;
        canvas.drawText(levelString + objectiveTitleString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 2.5), textWhitePaint);
        canvas.drawText("Target: " + objectiveNameString, screen.missionPanelX + (int) (screen.menuWidth * 1.7), screen.missionPanelY + (int) (screen.textMedium * 4.5), textWhitePaint);

        // Description:
        String description1 = state.missions.missions[state.scanMission].descriptionRow1;
        String description2 = state.missions.missions[state.scanMission].descriptionRow2;
        String description3 = state.missions.missions[state.scanMission].descriptionRow3;
        canvas.drawText(description1, screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 8, textBluePaint);
        canvas.drawText(description2, screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 10, textBluePaint);
        canvas.drawText(description3, screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 12, textBluePaint);

        int missionTextPad = screen.hudActionBarTextLeftPad;
        int missionTextLift = (int) (screen.menuWidth * 0.7);

        // Accept, re-scan and back buttons are faint boxes, each labelled with the same padding as
        // the mission screen.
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


        // The maximum level sits in the right column, with Level+ and Level- bands below it, each
        // band framed by 2 px lines.
        canvas.drawText("Max Level:", screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 1, textBluePaint);
        canvas.drawText(Integer.toString(state.maxMissionLevel), screen.missionPanelXEnd + screen.menuWidth / 2, screen.mapSiteHeadBorderY + screen.textMedium * 3, textBluePaint);

        // The lines sit just above and just below each level band and span from the map's right
        // edge to the view's edge.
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

    public void drawMissionComplete(Canvas canvas) {
        // Repeats the top half of the mission frame without the bottom Map panel.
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

        // The Close label and the two horizontal lines match drawMissionFrame, so the layout lines
        // up with the other mission screens.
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

        // The heading sits half a menu width into the mission panel; the reward rows follow below
        // it.
        canvas.drawText("Mission Complete...Items recovered from site:", screen.missionPanelX + (int) (screen.menuWidth * .5), screen.missionPanelY + (int) (screen.textMedium * 2.5), textWhitePaint);

        // Reward rows appear only for positive values: credits on row 8, a template blueprint on
        // row 10 and an unlocked module on row 12.
        if (state.missionCreditReward > 0) {
            canvas.drawText("Credits" + Integer.toString(state.missionCreditReward), screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 8, textWhitePaint);
        }

        if (state.foundTemplateBlueprint > 0) {
            canvas.drawText("[Module Blueprint]", screen.missionPanelX + screen.menuWidth / 2, screen.missionPanelY + screen.textMedium * 10, textBluePaint);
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

    public void drawMissionTravel(Canvas canvas) {
        // Travel options: the frame and header, three fixed labels, a back button and two range
        // buttons for 1 and 2 km.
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

// Draws the stats panel and the guide screens, using the shared screen layout, tank state and UI state.
    public void drawStats (Canvas canvas) {
        // The stats background runs from actionX to the right edge; the menu column drawn
        // afterwards covers the rest.
        canvas.drawRect(screen.actionX,0,screen.width,screen.height,statsBgPaint);  // main background

        // A 4 px underline sits just above the point halfway down the title row, which is where
        // the tab highlights end.
        canvas.drawRect(screen.actionX,(screen.statsTextRow0Y + screen.statsTextRowHeight / 2) - 4, 
        screen.width, screen.statsTextRow0Y + screen.statsTextRowHeight / 2,bluePaint3);     // title underline
        // The active tab highlight fills from the top to that underline: combat spans column 2 to
        // 3, and tech spans column 3 to the right edge.
        if (ui.statsTab.equals("combat")) {
            canvas.drawRect(screen.statsMenuCol2X,0,screen.statsMenuCol3X,(screen.statsTextRow0Y + screen.statsTextRowHeight / 2),bluePaint3);
        }
        if (ui.statsTab.equals("tech")) {
            canvas.drawRect(screen.statsMenuCol3X,0,screen.width,(screen.statsTextRow0Y + screen.statsTextRowHeight / 2),bluePaint3);
        }

        // title
        canvas.drawText("STATS",(screen.statsMenuCol1X + screen.statsTextLeftMargin),screen.statsTextRow0Y,textBluePaint);
        canvas.drawText("Combat",(screen.statsMenuCol2X + screen.statsTextLeftMargin),screen.statsTextRow0Y,textBluePaint);
        canvas.drawText("Tech",(screen.statsMenuCol3X + screen.statsTextLeftMargin),screen.statsTextRow0Y,textBluePaint);
        
        // Combat rows 3 to 8 list defensive stats in columns 1 and 2 and laser stats in columns 3
        // and 4. The shared paint's colour changes here do not affect the text paints used.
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
            // Integer fields print as whole numbers and double fields through Double.toString, so
            // recharge figures read like "2.5".
            canvas.drawText(Integer.toString(tank.powerDrive.power),screen.statsTextCol2X,screen.statsTextRow3Y, textBluePaint);
            canvas.drawText(Integer.toString(tank.powerDrive.energyOutput),screen.statsTextCol2X,screen.statsTextRow4Y,textBluePaint);
            canvas.drawText(Double.toString(tank.powerDrive.pointsRecharged),screen.statsTextCol2X,screen.statsTextRow5Y,textBluePaint);
            canvas.drawText(Double.toString(tank.shield.shieldPointOutput),screen.statsTextCol2X,screen.statsTextRow6Y,textBluePaint);
            canvas.drawText(Double.toString(tank.shield.shieldRechargeAmount),screen.statsTextCol2X,screen.statsTextRow7Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.shield.resistKinetic),screen.statsTextCol2X,screen.statsTextRow8Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser1.damage),screen.statsTextCol4X,screen.statsTextRow3Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser1.energyDrain),screen.statsTextCol4X,screen.statsTextRow4Y,textBluePaint);
            canvas.drawText(tank.laser1.damageType,screen.statsTextCol4X,screen.statsTextRow5Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser2.damage),screen.statsTextCol4X,screen.statsTextRow6Y,textBluePaint);
            canvas.drawText(Integer.toString(tank.laser2.energyDrain),screen.statsTextCol4X,screen.statsTextRow7Y,textBluePaint);
            canvas.drawText(tank.laser2.damageType,screen.statsTextCol4X,screen.statsTextRow8Y,textBluePaint);
        }

        // Tech rows list scanner figures on the left and mining rig figures on the right.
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

    public void drawGuide(Canvas canvas) {
        // On topic pages this fill spans the whole panel height from actionX, so it is drawn
        // first, under the title, sub-header and border. The main page draws no background of its
        // own here.
        if(!ui.guidePageOpen.equals("guideMain")) { 
            // Topic pages fill from actionX to the right edge; the main page draws no background
            // here.
            canvas.drawRect(screen.actionX,0,screen.width,screen.height,statsBgPaint);
        }

        // The GUIDE title sits in the first title column on every page.
        canvas.drawText("GUIDE",screen.statsTextTitleCol1X,screen.statsTextRow0Y,textWhitePaint);
        // The sub-header band and its 2 px border are drawn on every guide page.
        canvas.drawRect(screen.actionX,screen.guideTitleRowY,screen.width,screen.guideTitleRowYEnd,bluePaint4);    // sub-header
        canvas.drawRect(screen.actionX,screen.guideTitleRowYEnd,screen.width,screen.guideTitleRowYEnd + 2,bluePaint3);    // dark border

        if(ui.guidePageOpen.equals("guideMain")) { 
            // Header
            canvas.drawText("Miner Tank Manual",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            // The main page draws four topic buttons and a close button. Text sits padLeft in and
            // padTop plus one text height down, so each baseline lands inside its box.
            canvas.drawText("Select Topic:",screen.guideHomeButton1X,(screen.guideHomeTextRow1Y + screen.textMedium),textWhitePaint);

            // Buttons
            canvas.drawRect(screen.guideHomeButton1X,screen.guideHomeButton1Y,screen.guideHomeButton1XEnd,screen.guideHomeButton1YEnd,bluePaint4);
            // Each topic button has its own rectangle in the layout; the close button uses the
            // medium blue to stand out.
            canvas.drawRect(screen.guideHomeButton2X,screen.guideHomeButton2Y,screen.guideHomeButton2XEnd,screen.guideHomeButton2YEnd,bluePaint4);
            canvas.drawRect(screen.guideHomeButton3X,screen.guideHomeButton3Y,screen.guideHomeButton3XEnd,screen.guideHomeButton3YEnd,bluePaint4);
            canvas.drawRect(screen.guideHomeButton4X,screen.guideHomeButton4Y,screen.guideHomeButton4XEnd,screen.guideHomeButton4YEnd,bluePaint4);
            canvas.drawRect(screen.guideHomeCloseButtonX,screen.guideHomeCloseButtonY,screen.guideHomeCloseButtonXEnd,screen.guideHomeCloseButtonYEnd,bluePaint3);
            // Text
            canvas.drawText("Missions And Travel",(screen.guideHomeButton1X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton1Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Modules And Upgrades",(screen.guideHomeButton2X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton2Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Combat",(screen.guideHomeButton3X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton3Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Mining",(screen.guideHomeButton4X + screen.guideHomeButtonPadLeft),(screen.guideHomeButton4Y + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);
            canvas.drawText("Return To Game",(screen.guideHomeCloseButtonX + screen.guideHomeButtonPadLeft),(screen.guideHomeCloseButtonY + screen.guideHomeButtonPadTop + screen.textMedium),textWhitePaint);

        }

        // Topic pages put their title in column 2 and the return text in column 4. An unknown page
        // value shows only the title, band and background.
        if(ui.guidePageOpen.equals("missionsAndTravel")) { 
            canvas.drawText("Missions And Travel",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            canvas.drawText("Return To Main Screen",screen.statsTextTitleCol4X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);

            // Lines use fixed row positions. This page and the combat page skip row 4, leaving a
            // gap between two groups of lines.
            canvas.drawText("Use the scanner to locate missions",screen.guidePageTxtCol1X,(screen.guidePageTxtRow1Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Each mission contains one objective and multiple targets",screen.guidePageTxtCol1X,(screen.guidePageTxtRow2Y + screen.textMedium),textWhitePaint);
            canvas.drawText("You can select what range from objective to travel to",screen.guidePageTxtCol1X,(screen.guidePageTxtRow3Y + screen.textMedium),textWhitePaint);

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

            canvas.drawText("Engage targets using lasers on the action HUD",screen.guidePageTxtCol1X,(screen.guidePageTxtRow5Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Using Lasers and the Shield costs energy.",screen.guidePageTxtCol1X,(screen.guidePageTxtRow6Y + screen.textMedium),textWhitePaint);         
            canvas.drawText("When you recharge energy, enemy targets have time to perform actions",screen.guidePageTxtCol1X,(screen.guidePageTxtRow7Y + screen.textMedium),textWhitePaint);
        }

        if(ui.guidePageOpen.equals("mining")) { 
            canvas.drawText("Mining",screen.statsTextTitleCol2X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);
            canvas.drawText("Return To Main Screen",screen.statsTextTitleCol4X + screen.statsTitleTextPad,screen.statsTextRow0Y,textWhitePaint);

            canvas.drawText("Sites can be found on the map or through the mining interface",screen.guidePageTxtCol1X,(screen.guidePageTxtRow1Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Use the map to move on top of a site",screen.guidePageTxtCol1X,(screen.guidePageTxtRow2Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Press the bottom right Mode button to activate the mining interface",screen.guidePageTxtCol1X,(screen.guidePageTxtRow3Y + screen.textMedium),textWhitePaint);
            canvas.drawText("Complete the scan-depth screen to determine ore quality",screen.guidePageTxtCol1X,(screen.guidePageTxtRow4Y + screen.textMedium),textWhitePaint);

            canvas.drawText("The Rig's short laser is more efficient per time" ,screen.guidePageTxtCol1X,(screen.guidePageTxtRow5Y + screen.textMedium),textWhitePaint);
            canvas.drawText("The Rig's long laser is more automatic, requiring less input",screen.guidePageTxtCol1X,(screen.guidePageTxtRow6Y + screen.textMedium),textWhitePaint);
            canvas.drawText("The laser uses energy, as you recharge energy, time passes and site stability depletes",screen.guidePageTxtCol1X,(screen.guidePageTxtRow7Y + screen.textMedium),textWhitePaint);
        }
    }

/*
 * Drawing routines for the cargo panel and the modules panel, which paint resource counts,
 * module slots, power figures and module names onto the canvas.
 */
    public void drawCargo(Canvas canvas) {
        canvas.drawRect(screen.actionX, 0, screen.width, screen.height, statsBgPaint) ;  // menu background
        // A 4 px underline at the title row's midpoint, matching the stats screen.
        canvas.drawRect(screen.actionX, (screen.statsTextRow0Y + screen.statsTextRowHeight/2) - 4, screen.width, screen.statsTextRow0Y + screen.statsTextRowHeight/2, bluePaint3) ;  // underline of the title row
        canvas.drawText("RESOURCES", screen.statsTextTitleCol1X, screen.statsTextRow0Y, textWhitePaint); canvas.drawText("Metals", screen.statsTextTitleCol2X + screen.statsTitleTextPad, screen.statsTextRow0Y, textWhitePaint);
        canvas.drawText("Crystals", screen.statsTextTitleCol3X + screen.statsTitleTextPad, screen.statsTextRow0Y, textWhitePaint); canvas.drawText("Blueprints", screen.statsTextTitleCol4X + screen.statsTitleTextPad, screen.statsTextRow0Y, textWhitePaint);
        // Seven 4 px separators centred on multiples of cargoRowHeight, the first at y 0. They use
        // the shared paint, so their colour is whatever it was last set to.
        for (int j = 0; j < 7; j++) { // create line separators
            canvas.drawRect(screen.actionX, screen.cargoRowHeight *j -2, screen.width, screen.cargoRowHeight *j +2, paint);  // row separator line
        }
        // Credits sit at the bottom right, three menu widths from the right edge and two text
        // heights up.
        canvas.drawText("Credits: " + Integer.toString(tank.cargo.credits),screen.width -screen.menuWidth *3, screen.height -(screen.textMedium *2),textWhitePaint);

        // Tab highlights: metals covers title columns 2 to 3, crystals 3 to 4, and blueprints 4 to
        // the edge. Each tab lists names in column 1, counts in column 3 and an icon per row.
        if (ui.activeCargoTab.equals("metals")) {
            canvas.drawRect(screen.statsTextTitleCol2X, 0, screen.statsTextTitleCol3X, screen.statsTextRow0Y + screen.statsTextRowHeight / 2, bluePaint3);  // active tab highlight
            canvas.drawText("Catalium",screen.cargoCol1X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textWhitePaint) ;
            canvas.drawText("Diotium",screen.cargoCol1X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textWhitePaint);
            canvas.drawText("Radionite",screen.cargoCol1X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textWhitePaint);

            // Counts come straight from the tank's cargo fields, in blue.
            canvas.drawText(Integer.toString(tank.cargo.catalium), screen.cargoCol3X, (screen.cargoRow1Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.diotium), screen.cargoCol3X, (screen.cargoRow2Y) +  screen.cargoTextPadTop,textBluePaint);
            canvas.drawText(Integer.toString(tank.cargo.radionite), screen.cargoCol3X, (screen.cargoRow3Y) +  screen.cargoTextPadTop,textBluePaint);

            // Icons sit at cargoIconX, offset down by resourceIconMarginTop within each row.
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
        // Blueprints list five types with their counts and no icons.
        if (ui.activeCargoTab.equals("blueprints")) {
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
        // The mods background starts at actionX. The buttons at the bottom are bitmaps aligned to
        // the menu button height.
        canvas.drawRect(screen.actionX, 0, screen.width, screen.height, statsBgPaint);  // fill rect
        int textHeightM = screen.textMedium;
        // The View / Upgrade and Equip New buttons sit side by side at their own x positions.
        canvas.drawBitmap(bitmaps.uiButton1, screen.modsViewModButtonX, screen.height -screen.menuButtonHeight,draw);
        canvas.drawBitmap(bitmaps.uiButton2, screen.modsEquipNewButtonX, screen.height -screen.menuButtonHeight,draw);

        // Button labels are offset by the mods padding values plus one text height, so each
        // baseline falls inside its button.
        canvas.drawText("View / Upgrade", screen.modsViewModButtonX + screen.modsButtonTextPadX, screen.modsButtonY + screen.modsButtonTextPadY + textHeightM, textWhitePaint);
        canvas.drawText("Equip New", screen.modsEquipNewButtonX + screen.modsButtonTextPadX, screen.modsButtonY +screen.modsButtonTextPadY +textHeightM, textWhitePaint);

        // The power summary reads the tank's stored totals; drawEquipMod recalculates them when it
        // runs.
        canvas.drawText("Total Power:",screen.modsPowerCol1X, screen.modsPowerRow1Y + textHeightM,textWhitePaint); canvas.drawText("Power Drain:",screen.modsPowerCol1X, screen.modsPowerRow2Y + textHeightM,textWhitePaint); canvas.drawText("Remaining:",screen.modsPowerCol1X, screen.modsPowerRow3Y + textHeightM,textWhitePaint);
        // Total, drain and remaining values sit in column 2, beside their labels.
        canvas.drawText(Integer.toString(tank.powerDrive.power), screen.modsPowerCol2X, screen.modsPowerRow1Y + textHeightM,textBluePaint);
        canvas.drawText(Integer.toString(tank.totalPowerDrain), screen.modsPowerCol2X, screen.modsPowerRow2Y + textHeightM,textBluePaint);
        canvas.drawText(Integer.toString(tank.totalPowerRemaining), screen.modsPowerCol2X, screen.modsPowerRow3Y + textHeightM,textBluePaint);

// module panel layout values
        int C1X = screen.modsC1X, C2X = screen.modsC2X, C1X2 = screen.modsC1XEnd, C2X2 = screen.modsC2XEnd;
        // The six panels form a two-by-three grid: power drive and shield on row 1, scanner and
        // mining rig on row 2, laser 1 and laser 2 on row 3.
        int R1Y = screen.modsR1Y, R2Y = screen.modsR2Y, R3Y = screen.modsR3Y, R1Y2 = screen.modsR1YEnd, R2Y2 = screen.modsR2YEnd, R3Y2 = screen.modsR3YEnd;
        int pIC1X = screen.modsPanelIconX,  pIC1Y = screen.modsPanelIconY, pTC1X = screen.modsPanelTextC1X, pTC2X = screen.modsPanelTextC2X, pTC3X = screen.modsPanelTextC3X, pTC4X = screen.modsPanelTextC4X;
        int pTR1Y = screen.modsPanelR1Y, pTR2Y = screen.modsPanelR2Y, pTR3Y = screen.modsPanelR3Y, pTPadY = screen.modsPanelTextPadY;

        // border around the selected module panel
        if (ui.selectedModuleType.equals("power")) {
            // The selected type gets a 2 px border just outside its panel. The panel fill that
            // follows stops at the panel's edges, so the border stays visible.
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

        // Panel fills go down after the borders and before the icons and text.
        canvas.drawRect(C1X,R1Y,C1X2,R1Y2,modsPanelBgPaint);
        canvas.drawRect(C1X,R2Y,C1X2,R2Y2,modsPanelBgPaint);
        canvas.drawRect(C1X,R3Y,C1X2,R3Y2,modsPanelBgPaint);
        canvas.drawRect(C2X,R1Y,C2X2,R1Y2,modsPanelBgPaint);
        canvas.drawRect(C2X,R2Y,C2X2,R2Y2,modsPanelBgPaint);
        canvas.drawRect(C2X,R3Y,C2X2,R3Y2,modsPanelBgPaint);

        // Icons sit at the same offset in each panel; both laser panels share the laser icon.
        canvas.drawBitmap(bitmaps.iconModPower, C1X+pIC1X, R1Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModShield, C2X+pIC1X, R1Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModScanner, C1X+pIC1X, R2Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModRig, C2X+pIC1X, R2Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModLaser, C1X+pIC1X, R3Y +pIC1Y,draw);
        canvas.drawBitmap(bitmaps.iconModLaser, C2X+pIC1X, R3Y +pIC1Y,draw);

        // Each panel has its type label on row 1, the module name on row 2, and the LV and PW
        // labels on row 3, with their values in columns 2 and 4.
        canvas.drawText("Power Drive:",C1X+pTC1X, R1Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C1X+pTC1X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C1X+pTC3X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Shield:",C2X+pTC1X, R1Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C2X+pTC1X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C2X+pTC3X, R1Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Scanner:",C1X+pTC1X, R2Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C1X+pTC1X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C1X+pTC3X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Mining Rig:",C2X+pTC1X, R2Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C2X+pTC1X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C2X+pTC3X, R2Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Laser 1:",C1X+pTC1X, R3Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C1X+pTC1X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C1X+pTC3X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);
        canvas.drawText("Laser 2:",C2X+pTC1X, R3Y+pTR1Y + textHeightM + pTPadY,textWhitePaint); canvas.drawText("LV:",C2X+pTC1X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);canvas.drawText("PW:",C2X+pTC3X, R3Y+pTR3Y + textHeightM + pTPadY,textWhitePaint);



        // Levels come from per-module arrays indexed by the active module, so a level belongs to a
        // module index rather than to a slot. Both lasers read the shared lasers catalogue.
        String powerDriveLV = Integer.toString(tank.powerDriveLevels[tank.activePowerDrive]); String shieldLV = Integer.toString(tank.shieldLevels[tank.activeShield]); String scannerLV = Integer.toString(tank.scannerLevels[tank.activeScanner]);
        String rigLV = Integer.toString(tank.miningRigLevels[tank.activeRig]); String laser1LV = Integer.toString(tank.laser1Levels[tank.activeLaser1]); String laser2LV = Integer.toString(tank.laser2Levels[tank.activeLaser2]);

        // Names come from the catalogue at the active indexes, so each active index must fit its
        // catalogue array.
        String markupPowerDrive = items.mods.powerDrives[tank.activePowerDrive].name;
        String markupShield = items.mods.shields[tank.activeShield].name;
        String markupScanner = items.mods.scanners[tank.activeScanner].name;
        String markupRig =  items.mods.miningRigs[tank.activeRig].name;
        String markupLaser1 = items.mods.lasers[tank.activeLaser1].name;
        String markupLaser2 = items.mods.lasers[tank.activeLaser2].name;

        // Each panel shows the module name on row 2, and on row 3 the level and the fitted
        // module's current power.
        canvas.drawText(markupPowerDrive,C1X+pTC1X, R1Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(powerDriveLV,C1X+pTC2X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.powerDrive.power),C1X+pTC4X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupShield,C2X+pTC1X, R1Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(shieldLV,C2X+pTC2X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.shield.power),C2X+pTC4X, R1Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupScanner,C1X+pTC1X, R2Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(scannerLV,C1X+pTC2X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.scanner.power),C1X+pTC4X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupRig,C2X+pTC1X, R2Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(rigLV,C2X+pTC2X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.miningRig.power),C2X+pTC4X, R2Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupLaser1,C1X+pTC1X, R3Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(laser1LV,C1X+pTC2X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.laser1.power),C1X+pTC4X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
        canvas.drawText(markupLaser2,C2X+pTC1X, R3Y+pTR2Y + textHeightM + pTPadY,textBluePaint); canvas.drawText(laser2LV,C2X+pTC2X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);canvas.drawText(Integer.toString(tank.laser2.power),C2X+pTC4X, R3Y+pTR3Y + textHeightM + pTPadY,textBluePaint);
    }

    /* Equipment-mod screen: list header, side buttons, power-drain check and the module rows. */
    public void drawEquipMod(Canvas canvas) {
        // Covers the whole view, including the menu column, because this screen draws its own list
        // and side buttons.
        canvas.drawRect(0, 0, screen.width, screen.height, statsBgPaint);
        // Five side buttons, Back, Next, Up, Down and Equip, each modListButtonHeight tall at its
        // own Y.
        canvas.drawRect(screen.modListMenuX, screen.modListButtonBackY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonBackY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonNextY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonNextY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonUpY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonUpY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonDownY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonDownY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight, bluePaint4);
        canvas.drawRect(screen.modListMenuX, screen.modListRowStatusY, screen.modListMenuX + screen.modListButtonWidth, screen.modListRowStatusY + 4, bluePaint4);
        // 4 px lines run under the title row, above the status row and at the top of each of the
        // seven list rows.
        canvas.drawRect(screen.modListCol[0], screen.modListRowTitleY, screen.modListEndX, screen.modListRowTitleY + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRowStatusY, screen.modListEndX, screen.modListRowStatusY + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[0], screen.modListEndX, screen.modListRow[0] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[1], screen.modListEndX, screen.modListRow[1] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[2], screen.modListEndX, screen.modListRow[2] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[3], screen.modListEndX, screen.modListRow[3] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[4], screen.modListEndX, screen.modListRow[4] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[5], screen.modListEndX, screen.modListRow[5] + 4, bluePaint3);
        canvas.drawRect(screen.modListCol[0], screen.modListRow[6], screen.modListEndX, screen.modListRow[6] + 4, bluePaint3);
        // Column headers sit modListPadTop below the title line, in the four list columns.
        canvas.drawText("TYPE/ICON", screen.modListCol[0], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("NAME", screen.modListCol[1], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("LEVEL", screen.modListCol[2], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("POWER", screen.modListCol[3], screen.modListRowTitleY + screen.modListPadTop, textWhitePaint);
        // The remaining power label and value sit two text heights into the name column, under the
        // status line.
        canvas.drawText("Remaining Power:", screen.modListCol[1] + (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop, textWhitePaint);
        // Refreshes the tank's drain and remaining totals before they are printed; this updates
        // the tank's fields from inside a draw call.
        tank.calculatePowerDrain();
        // The value goes 1.5 text heights below its label.
        canvas.drawText(Integer.toString(tank.totalPowerRemaining), screen.modListCol[1] + (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop + (int)(screen.textMedium * 1.5), textWhitePaint);

        // Two boxes below the status line back the VIEW and < MODS labels.
        canvas.drawRect(screen.modListCol[2], screen.modListRowStatusY + screen.textMedium, screen.modListEndX, screen.height - screen.textMedium, bluePaint4);
        canvas.drawRect(screen.modListCol[0], screen.modListRowStatusY + screen.textMedium, screen.modListCol[1], screen.height - screen.textMedium, bluePaint4);
        canvas.drawText("VIEW", screen.modListCol[3] - (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop + screen.textMedium, textWhitePaint);
        canvas.drawText("< MODS", screen.modListCol[0] + (screen.textMedium * 2), screen.modListRowStatusY + screen.modListPadTop + screen.textMedium, textWhitePaint);
        canvas.drawText("BACK", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonBackY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("NEXT", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonNextY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("UP", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonUpY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("DOWN", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonDownY + screen.modListPadTop, textWhitePaint);
        canvas.drawText("EQUIP", screen.modListMenuX + screen.modListPadLeft, screen.modListButtonActionY + screen.modListPadTop, textWhitePaint);
        // totalPowerDrain is negated into a local used by every check below: a tank drain of -40
        // gives 40.
        int totalPowerDrain = -tank.totalPowerDrain, listSize, moduleLevel;
        /* List Modules */
        int moduleListStop;
        // Only the branch for the selected type runs; each one lists its catalogue and then
        // decides whether to frame the Equip button.
        if (ui.selectedModuleType.equals("power")) { /* POWERDRIVE */
            listSize = items.mods.powerDrives.length;
            drawEquipModRows(canvas, items.mods.powerDrives, listSize);

            moduleLevel = tank.powerDriveLevels[ui.selectedModule];
            if (moduleLevel > 1) {
                Modules.PowerDrive pDrive = items.mods.powerDrives[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop = pDrive.power;
            } else {
                moduleListStop = items.mods.powerDrives[ui.selectedModule].power;
            }
            if (totalPowerDrain <= moduleListStop) { /* SAFE TO EQUIP */
                if (tank.activePowerDrive != ui.selectedModule) {
                    /* Box Action Equip */
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY + screen.modListButtonHeight, screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX, screen.modListButtonActionY, screen.modListMenuX + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                    canvas.drawRect(screen.modListMenuX + screen.modListButtonWidth, screen.modListButtonActionY, screen.modListMenuX + screen.modListButtonWidth + 8, screen.modListButtonActionY + screen.modListButtonHeight + 8, bluePaint3);
                }
            }
        }

        if (ui.selectedModuleType.equals("shield")) { /* SHIELD */
            listSize = items.mods.shields.length;
            drawEquipModRows(canvas, items.mods.shields, listSize);

            moduleListStop = totalPowerDrain + tank.shield.power;
            moduleLevel = tank.shieldLevels[ui.selectedModule];
            if (moduleLevel > 1) {
                Modules.Shield eShield = items.mods.shields[ui.selectedModule].scaleStats(moduleLevel);
                moduleListStop -= eShield.power;
            } else {
            moduleListStop -= items.mods.shields[ui.selectedModule].power;
            }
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

    public void drawEquipModRows(Canvas canvas, Modules[] modules, int listSize) {
        int mlStart = ui.moduleListStart;
        if (listSize > 7) { listSize = 7; }
        if (mlStart < 0) { mlStart = 0; }
        for (int i = 0; i < listSize; i++)
        {
            if (i+mlStart == ui.selectedModule) { /* HIGHLIGHT */
                canvas.drawRect(screen.modListCol[0], screen.modListRow[i], screen.modListEndX, screen.modListRow[i] + screen.modListRowHeight, bluePaint4);
            }

            /* Check if current module is locked */
            boolean moduleRowLocked = false;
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

            int moduleListStop = 0; /* Just initializing the variable before we set it below. */

            int moduleLevel;
            paint.setColor(Color.parseColor("#ff00ffff"));
            if (ui.selectedModuleType.equals("power")) { /* POWERDRIVE */
                moduleLevel = tank.powerDriveLevels[i+mlStart];
                Modules.PowerDrive pDrive = items.mods.powerDrives[i+mlStart].scaleStats(moduleLevel);
                moduleListStop = pDrive.power;
                canvas.drawText(Integer.toString(moduleLevel), screen.modListCol[2], screen.modListRow[i] + screen.modListPadTop, textBluePaint);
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
            if (moduleRowLocked) { /* Change text color based on status of locked or unlocked. */
                paint.setColor(Color.parseColor("#ff2244ff"));
            }

            /* Module Name of the row */
            canvas.drawText(modules[i+mlStart].name, screen.modListCol[1],  screen.modListRow[i] + screen.modListPadTop, paint);
            /* Module Status/Details of the row */
            canvas.drawText(Integer.toString(moduleListStop),  screen.modListCol[3], screen.modListRow[i] + screen.modListPadTop, paint);
        }
    } /* End drawEquipModRows */

    public void drawViewMod(Canvas canvas) {
        canvas.drawRect(0, 0, screen.width, screen.height, statsBgPaint);
        canvas.drawBitmap(bitmaps.modulePanelHeader, screen.moduleGridX[0], 0, draw);
        canvas.drawRect(screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameY + 4, bluePaint4);
        canvas.drawRect(screen.moduleFrameX, screen.moduleFrameYEnd, screen.moduleFrameXEnd, screen.moduleFrameYEnd - 4, bluePaint4);
        canvas.drawRect(screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameX + 4, screen.moduleFrameYEnd, bluePaint4);
        canvas.drawRect(screen.moduleFrameXEnd - 4, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameYEnd, bluePaint4);
        canvas.drawRect(screen.moduleFrameX, screen.modulePanelSubtitleY, screen.moduleFrameXEnd, screen.modulePanelSubtitleYEnd, bluePaint5);

        // Downgrade preview mode
        if (state.moduleLevelUpgrade == -1) {
            canvas.drawText("MODULE PREVIEW DOWNGRADE", screen.moduleTitleCol1X, screen.moduleTitleRow2Y + screen.textMedium, textWhitePaint);

            canvas.drawRect(screen.moduleButtonColX, screen.moduleButton1Y, screen.moduleButtonColXEnd, screen.moduleButton1YEnd, bluePaint4);
            canvas.drawRect(screen.moduleButtonColX, screen.moduleButton2Y, screen.moduleButtonColXEnd, screen.moduleButton2YEnd, bluePaint4);
            canvas.drawText("BACK", screen.moduleButtonColX+screen.textMedium, screen.moduleButton1Y+screen.textMedium, textWhitePaint);
            canvas.drawText("CRAFT", screen.moduleButtonColX+screen.textMedium, screen.moduleButton2Y+screen.textMedium, textWhitePaint);

        }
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
            canvas.drawText("MODULE PREVIEW UPGRADE", screen.moduleTitleCol1X, screen.moduleTitleRow2Y + screen.textMedium, textWhitePaint);

            canvas.drawBitmap(bitmaps.uiButton3, screen.moduleButtonColX, screen.moduleButton1Y, draw);
            canvas.drawBitmap(bitmaps.uiButton4, screen.moduleButtonColX, screen.moduleButton2Y, draw);
            canvas.drawText("BACK", screen.moduleButtonColX+screen.textMedium, screen.moduleButton1Y+screen.textMedium, textWhitePaint);
            canvas.drawText("CRAFT", screen.moduleButtonColX+screen.textMedium, screen.moduleButton2Y+screen.textMedium, textWhitePaint);
        }

        if (ui.selectedModuleType.equals("power")) {
            String name = items.mods.powerDrives[ui.selectedModule].name;
            String power = Integer.toString(items.mods.powerDrives[ui.selectedModule].power);
            String level = Integer.toString(tank.powerDriveLevels[ui.selectedModule]);
            String energyOutput = Integer.toString(items.mods.powerDrives[ui.selectedModule].energyOutput);
            String energyRechargeAmount = Integer.toString(items.mods.powerDrives[ui.selectedModule].pointsRecharged);
            String energyRechargeTime = Double.toString(items.mods.powerDrives[ui.selectedModule].rechargeTime);

            int moduleToScale = tank.powerDriveLevels[ui.selectedModule];
            if (state.moduleLevelUpgrade == -1) {
                moduleToScale = tank.powerDriveLevels[ui.selectedModule] - 1;
            }
            if (state.moduleLevelUpgrade == 1) {
                moduleToScale = tank.powerDriveLevels[ui.selectedModule] + 1;
            }
            level = Integer.toString(moduleToScale);
            if (moduleToScale == 0) {
                power = Integer.toString(0);
                energyOutput = Integer.toString(0);
                energyRechargeAmount = Integer.toString(0);
            }
            if (moduleToScale > 1 && moduleToScale < 11) {
              Modules.PowerDrive powerDrive = items.mods.powerDrives[ui.selectedModule].scaleStats(moduleToScale);
              power = Integer.toString(powerDrive.power);
              energyOutput = Integer.toString(powerDrive.energyOutput);
              energyRechargeAmount = Integer.toString(powerDrive.pointsRecharged);
            }

            canvas.drawBitmap(bitmaps.iconModPower, screen.moduleIconX, screen.moduleIconY, draw);

            canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText("POWER", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
            canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

            canvas.drawText("TYPE:", screen.moduleStatsCol1X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Power Module", screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);

            canvas.drawText("Energy Output:", screen.moduleStatsCol1X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Recharge Amount:", screen.moduleStatsCol1X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText("Recharge Time:", screen.moduleStatsCol1X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);


            canvas.drawText(energyOutput, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyRechargeAmount, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyRechargeTime + " (min)", screen.moduleStatsCol2X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);

        }
        if (ui.selectedModuleType.equals("shield")) {
            String name = items.mods.shields[ui.selectedModule].name;
            String power = Integer.toString(items.mods.shields[ui.selectedModule].power);
            String level = Integer.toString(tank.shieldLevels[ui.selectedModule]);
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
                shieldPoints = Integer.toString(0);
                rechargeAmount = Integer.toString(0);
                energyDrain = Integer.toString(0);
                resistK = Integer.toString(0);
                resistE = Integer.toString(0);
                resistH = Integer.toString(0);
            }
            if (moduleToScale > 1 && moduleToScale < 11) {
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
        if (ui.selectedModuleType.equals("laser1")) {
            String name = items.mods.lasers[ui.selectedModule].name;
            String power = Integer.toString(items.mods.lasers[ui.selectedModule].power);
            String level = Integer.toString(tank.laser1Levels[ui.selectedModule]);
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
            canvas.drawText("Range", screen.moduleStatsCol1X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

            canvas.drawText("Laser", screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
            canvas.drawText(damageType, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
            canvas.drawText(damage, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
            canvas.drawText(energyDrain, screen.moduleStatsCol2X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
            canvas.drawText(range, screen.moduleStatsCol2X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);

        }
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

    public void drawCraftMod(Canvas canvas) {
        canvas.drawRect( 0, 0, screen.width, screen.height, statsBgPaint);
        canvas.drawBitmap(bitmaps.modulePanelHeader, screen.moduleGridX[0], 0, draw);
        // Module frame border: top, bottom, left, right
        canvas.drawRect( screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameY + 4, bluePaint4);
        canvas.drawRect( screen.moduleFrameX, screen.moduleFrameYEnd, screen.moduleFrameXEnd, screen.moduleFrameYEnd - 4, bluePaint4);
        canvas.drawRect( screen.moduleFrameX, screen.moduleFrameY, screen.moduleFrameX + 4, screen.moduleFrameYEnd, bluePaint4);
        canvas.drawRect( screen.moduleFrameXEnd - 4, screen.moduleFrameY, screen.moduleFrameXEnd, screen.moduleFrameYEnd, bluePaint4);
        canvas.drawRect( screen.moduleFrameX, screen.modulePanelSubtitleY, screen.moduleFrameXEnd, screen.modulePanelSubtitleYEnd, bluePaint5);
        canvas.drawText("BLUEPRINT", screen.moduleTitleCol1X, screen.moduleTitleRow2Y, textWhitePaint);
        if ( state.bpCraftEnabled == true ) {
            canvas.drawRect(screen.moduleButtonColX, screen.moduleButton2Y, screen.moduleButtonColXEnd, screen.moduleButton2YEnd, bluePaint3);
            canvas.drawText("CONTINUE", screen.moduleButtonColX + screen.textMedium,screen.moduleButton2Y + screen.textMedium,textWhitePaint );
        }
        if ( ui.craftPowerRequiredNotification == true ) {
            String powerOutput = Integer.toString(tank.powerDrive.power);
            canvas.drawText("Insufficient Power (" + powerOutput + ")", screen.width - screen.menuWidth*3, screen.height - screen.menuWidth,textBluePaint);
            canvas.drawText("Can not equip upgrade: ", screen.width - screen.menuWidth*3, screen.height - screen.menuWidth + screen.textMedium,textBluePaint);
        }

        String name = state.activeBlueprint.name;
        String level = Integer.toString(state.activeBlueprint.level);
        String power = Integer.toString(state.activeBlueprint.power);
        canvas.drawText(name, screen.moduleTitleCol1X, screen.moduleTitleRow1Y + screen.textMedium, textWhitePaint);
        canvas.drawText("LEVEL:", screen.moduleDataCol1X, screen.moduleDataRowY, textWhitePaint);
        canvas.drawText("POWER:", screen.moduleDataCol3X, screen.moduleDataRowY, textWhitePaint);
        canvas.drawText(level, screen.moduleDataCol2X, screen.moduleDataRowY, textWhitePaint);
        canvas.drawText(power, screen.moduleDataCol4X, screen.moduleDataRowY, textWhitePaint);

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
        String cyonGemQ = Integer.toString(state.activeBlueprint.cyonGemQ);
        String fireGemQ = Integer.toString(state.activeBlueprint.fireGemQ);
        String neoGemQ = Integer.toString(state.activeBlueprint.neoGemQ );
        String blueprintsAvailable = Integer.toString(state.blueprintsAvailable);
        canvas.drawText(blueprintsAvailable, screen.moduleStatsCol2X, screen.moduleStatsRow1Y + screen.textMedium, textWhitePaint);
        canvas.drawText(cataliumQ, screen.moduleStatsCol2X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
        canvas.drawText(diotiumQ, screen.moduleStatsCol2X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
        canvas.drawText(radioniteQ, screen.moduleStatsCol2X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
        canvas.drawText(cyonGemQ, screen.moduleStatsCol2X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
        canvas.drawText(fireGemQ, screen.moduleStatsCol2X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);
        canvas.drawText(neoGemQ, screen.moduleStatsCol2X, screen.moduleStatsRow7Y + screen.textMedium, textWhitePaint);

        // Quantities currently held in the tank's cargo
        cataliumQ = Integer.toString(tank.cargo.catalium);
        diotiumQ = Integer.toString(tank.cargo.diotium);
        radioniteQ = Integer.toString(tank.cargo.radionite);
        cyonGemQ = Integer.toString(tank.cargo.cyongem);
        fireGemQ = Integer.toString(tank.cargo.firegem);
        neoGemQ = Integer.toString(tank.cargo.neogem );
        canvas.drawText(cataliumQ, screen.moduleStatsCol3X, screen.moduleStatsRow2Y + screen.textMedium, textWhitePaint);
        canvas.drawText(diotiumQ, screen.moduleStatsCol3X, screen.moduleStatsRow3Y + screen.textMedium, textWhitePaint);
        canvas.drawText(radioniteQ, screen.moduleStatsCol3X, screen.moduleStatsRow4Y + screen.textMedium, textWhitePaint);
        canvas.drawText(cyonGemQ, screen.moduleStatsCol3X, screen.moduleStatsRow5Y + screen.textMedium, textWhitePaint);
        canvas.drawText(fireGemQ, screen.moduleStatsCol3X, screen.moduleStatsRow6Y + screen.textMedium, textWhitePaint);
        canvas.drawText(neoGemQ, screen.moduleStatsCol3X, screen.moduleStatsRow7Y + screen.textMedium, textWhitePaint);
    }

    public void rangeMinMax(int min, int max) {

        Random rand = new Random();

        minMaxResult = rand.nextInt((max - min) + 1) + min;
    }
}
