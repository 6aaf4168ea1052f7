package com.melnevex.minertank;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import java.util.Random;

public class GameDraw extends View {

	GameState state;
	UiState ui;
	Items items;
	Tank tank;
	Screen screen;
	Bitmaps bitmaps;

	Paint draw = new Paint();
	Paint paint = new Paint();
	Paint textBluePaint = new Paint();
	Paint textBluePaintL = new Paint();
	Paint textWhitePaint = new Paint();
	Paint textWhitePaintL = new Paint();
	Paint textGreenPaint = new Paint();

	Paint deathPaint = new Paint();

	Paint mapBackgroundPaint = new Paint();
	Paint missionBackgroundPaint = new Paint();
	Paint modsPanelBgPaint = new Paint();

	Paint laserWhitePaint = new Paint();
	Paint laserBluePaint = new Paint();
	Paint laserRedPaint = new Paint();

    Paint shapesPaint = new Paint();
    Paint enemyFireCirclePaint = new Paint();

	int renderScreen;

	int mapXStart;
	int mapXEnd;
	int mapYStart;
	int mapYEnd;
	int minMaxResult;
	
	ScreenMap screenMap;
    Paint mPaint;
    Paint hudLines;
    Paint laserLines;
    Generator gen;
    boolean drawTarget;

    String entityOnScreen;

    protected Context viewContext;
	
	/**
	 * Nothing from the activity is set yet. Call setScreenDimensions, initializePaintKit,
	 * loadBitmaps and the four state setters before the first onDraw, because onDraw dereferences
	 * screen, bitmaps, ui, state and tank unchecked.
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
        hudLines.setColor(Color.parseColor("#FF3344FF"));
        hudLines.setStyle(Paint.Style.STROKE);
        // Dash pattern of 3 px on and 9 px off, repeated, so one full cycle spans 24 px.
        hudLines.setPathEffect(new DashPathEffect(new float[]{3,9,3,9},0));

        modsPanelBgPaint.setColor(Color.parseColor("#88004466"));
        mPaint.setColor(Color.parseColor("#CCFFFFFF"));
        // greenPaint1 and statsBgPaint are declared further down, but Java runs every field
        // initializer before the constructor body, so both Paints already exist here.
        greenPaint1.setColor(Color.parseColor("#FF00FF00"));

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(new DashPathEffect(new float[]{3,9,3,9},0));
        gen = new Generator();

        mapBackgroundPaint.setColor(Color.parseColor("#AA001122"));
        missionBackgroundPaint.setColor(Color.parseColor("#AA003344"));
        statsBgPaint.setColor(Color.parseColor("#88001122"));
        setBackgroundResource(R.drawable.bgcombat);
	}
	
	int chance100Result = 0;

	public void chance100() {
		Random rand = new Random();
		int min = 0;
		// nextInt(101) returns 0..100 inclusive, so the result covers 101 values rather than 100.
		chance100Result = rand.nextInt(101) + min;
	}
	
	// get dimensions from activity and apply them
	public void setScreenDimensions(Screen screenDimensions) {
		screen = screenDimensions;
	}
	
	/**
	 * Reads screen.textMedium, so this must come after setScreenDimensions. For example,
	 * textMedium 20 gives large text of (int)(20 * 1.5) = 30.
	 */
	public void initializePaintKit() {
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
		
		deathPaint.setColor(Color.parseColor("#88FF0033"));
		
		whitePaint1.setColor(Color.parseColor("#FFFFFFFF"));
		whitePaint2.setColor(Color.parseColor("#AAFFFFFF"));
		whitePaint3.setColor(Color.parseColor("#77FFFFFF"));
		whitePaint4.setColor(Color.parseColor("#33FFFFFF"));
		
		bluePaint1.setColor(Color.parseColor("#FF00FFFF"));
		bluePaint2.setColor(Color.parseColor("#AA00DDFF"));
		bluePaint3.setColor(Color.parseColor("#7700BBFF"));
		bluePaint4.setColor(Color.parseColor("#330099FF"));
		bluePaint5.setColor(Color.parseColor("#220077FF"));
		
		blueStrokePaint.setColor(Color.parseColor("#FF00FFFF"));
		blueStrokePaint.setStyle(Paint.Style.STROKE);
		
		orangePaint1.setColor(Color.parseColor("#DDFFBB00"));
		redPaint1.setColor(Color.parseColor("#DDFF0033"));
		enemyFireCirclePaint.setColor(Color.parseColor("#DDFF0033"));
        enemyFireCirclePaint.setStyle(Paint.Style.STROKE);
        enemyFireCirclePaint.setStrokeWidth(2);

        laserWhitePaint.setColor(Color.parseColor("#FFFFFF55"));
        laserBluePaint.setColor(Color.parseColor("#FF00FFFF"));
        laserRedPaint.setColor(Color.parseColor("#FFFF0055"));
		
		bloodPaint.setColor(Color.parseColor("#33FF0000"));
		
		paint.setColor(Color.parseColor("#FF00FFFF"));
		paint.setTextSize(screen.textMedium);
	}

	/**
	 * Bitmaps is built from screen, so setScreenDimensions must run first.
	 */
	public void loadBitmaps() {
		bitmaps = new Bitmaps(viewContext, screen);
	}

	// get data pack state from activity
	public void getGameState(GameState gameState) {
		// These setters store the caller's object reference, so the view draws whatever the
		// activity has last written into that object.
		state = gameState;
	}

	// get data pack state from activity
	public void getUiState(UiState gameUiState) {
		ui = gameUiState;
	}
	
	// Get items from activity
	public void getItems(Items gameItems) {
		items = gameItems;
	}
	
	// Get player tank from activity
	public void getTank(Tank gameTank) {
		tank = gameTank;
	}

	Paint bluePaint1 = new Paint();
	Paint bluePaint2 = new Paint();
	Paint bluePaint3 = new Paint();
	Paint bluePaint4 = new Paint();
	Paint bluePaint5 = new Paint();
	Paint blueStrokePaint = new Paint();
	Paint whitePaint1 = new Paint();
	Paint whitePaint2 = new Paint();
	Paint whitePaint3 = new Paint();
	Paint whitePaint4 = new Paint();
	Paint orangePaint1 = new Paint();
	Paint redPaint1 = new Paint();
	Paint greenPaint1 = new Paint();
	Paint statsBgPaint = new Paint();
	Paint bloodPaint = new Paint();

	@Override
	public void onDraw(Canvas canvas) {
		// Draw order is paint order. The blurred background goes first, then the HUD and the mode
		// layer over it, and notifications last on top of every screen.
		if (ui.currentScreen.equals("tactical")) {
			// The blur shows only on selectFrame 1 or 2, and only while the selection icon is up
			// with at least one target in range.
			if(ui.drawTargetSelectionIcon && state.totalTargetsInRange > 0) {
				if(state.selectFrame == 1) {
					canvas.drawBitmap(bitmaps.bgCombatBlur, 0, 0, draw);
				}
				if(state.selectFrame == 2) {
					canvas.drawBitmap(bitmaps.bgCombatBlur, 0, 0, draw);
				}
			}
			drawTacticalHud(canvas);
			if (ui.tacticalMode.equals("mining")) {
				drawMining(canvas);
			}
			if (ui.tacticalMode.equals("combat")) {
				drawTactical(canvas);
				drawTacticalMap(canvas);
			}
		}
		
		if(ui.currentScreen.equals("map")) { drawMap(canvas); }
		if(ui.currentScreen.equals("map")) { 
		}
		if(ui.currentScreen.equals("mission")) {
		}
		if(ui.currentScreen.equals("missionScan")) {
		}
		if(ui.currentScreen.equals("missionTravel")) {
		}
		if(ui.currentScreen.equals("missionComplete")) { drawMissionComplete(canvas); }
		
		// The menu is drawn after each screen's content, so it overlays that content.
		if(ui.currentScreen.equals("stats")) { drawStats(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("cargo")) { drawCargo(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("guide")) { drawGuide(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("mods")) { drawMods(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("equipModule")) { drawEquipMod(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("viewModule")) { drawViewMod(canvas); drawMenu(canvas); }
		if(ui.currentScreen.equals("craftModule")) { drawCraftMod(canvas); drawMenu(canvas); }
		
		if(ui.currentScreen.equals("autoTravel")) { drawAutoTravel(canvas); }
		if(ui.currentScreen.equals("openMenuAnimation")) { drawOpenMenuAnimation(canvas); }
		drawNotifications(canvas);
	}

	public void drawTactical(Canvas canvas) {
		canvas.drawBitmap(bitmaps.tacticalHud, 0, 0, draw);

		canvas.drawBitmap(bitmaps.mainMenuIcon,  screen.menuWidth / 3, screen.menuWidth / 3, draw);
		canvas.drawText("MENU", screen.menuWidth, screen.menuWidth / 2, textBluePaint);

		if(state.whiteDeathScreen == true) {
			canvas.drawRect(0, 0, screen.width, screen.height, deathPaint);
		}
		if(state.deploymentDetected == 1) {
			canvas.drawCircle(screen.screenCenterX, screen.screenCenterY, screen.map1CellSize * 6, blueStrokePaint);
		}
		// This is a 5 px green strip along the bottom edge of the mission button.
		canvas.drawRect(screen.missionButtonX, screen.missionButtonY + screen.missionButtonHeight - 5, screen.missionButtonX + screen.missionButtonWidth, screen.missionButtonY + screen.missionButtonHeight, greenPaint1);
		canvas.drawRect(screen.missionButtonX, 0, screen.missionButtonX + screen.missionButtonWidth, screen.missionButtonY, greenPaint1);
		canvas.drawText("> TRAVEL", screen.missionButtonX, screen.missionButtonY + screen.textMedium * 2, textGreenPaint);

		canvas.drawText(Integer.toString(state.entitiesOnGrid), screen.width - screen.menuWidth, screen.screenCenterY - screen.textMedium * 2, textBluePaint);
		canvas.drawText(Integer.toString(state.totalTargetsInRange), screen.width - screen.menuWidth, screen.screenCenterY + screen.textMedium * 3, textWhitePaintL);

		// Frames 0 and 2 flash, frame 1 shows the explosion, and frame 3 shows the salvage dialog
		// only while the wreck dialog is open and the loot dialog is not.
		if(state.destroyTargetAnimationFrame == 0) {
			canvas.drawBitmap(bitmaps.criticalFlash, screen.screenCenterX - screen.height / 4, screen.screenCenterY - screen.height / 4, draw);
		}
		if(state.destroyTargetAnimationFrame == 1) {
			canvas.drawBitmap(bitmaps.explosion1, screen.screenCenterX - screen.menuWidth / 2, screen.screenCenterY - screen.menuWidth / 2, draw);
		}
		if(state.destroyTargetAnimationFrame == 2) {
			canvas.drawBitmap(bitmaps.criticalFlash, screen.screenCenterX - screen.height / 4, screen.screenCenterY - screen.height / 4, draw);
		}
		if(state.destroyTargetAnimationFrame == 3 && ui.dialogWreckOpen == true && ui.dialogLootOpen == false) {
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1Y, screen.tacticalDialogEndX, screen.tacticalDialog1EndY, bluePaint4);
			canvas.drawText("SALVAGE BOTS", screen.tacticalDialogX + screen.tacticalDialogWidth/15, screen.tacticalDialog1Y - screen.tacticalDialog1Height/3, textBluePaint);
			canvas.drawText("> Salvage Loot", screen.tacticalDialogX + screen.tacticalDialogWidth/7, screen.tacticalDialog1Y + screen.tacticalDialog1Height/3 + screen.textMedium, textBluePaint);
			// The four 4 px strips that follow outline the dialog rectangle: top, left, right,
			// then bottom.
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1Y, screen.tacticalDialogEndX, screen.tacticalDialog1Y + 4, bluePaint2);
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1Y, screen.tacticalDialogX + 4, screen.tacticalDialog1EndY, bluePaint2);
			canvas.drawRect(screen.tacticalDialogEndX - 4, screen.tacticalDialog1Y, screen.tacticalDialogEndX, screen.tacticalDialog1EndY, bluePaint2);
			canvas.drawRect(screen.tacticalDialogX, screen.tacticalDialog1EndY - 4, screen.tacticalDialogEndX, screen.tacticalDialog1EndY, bluePaint2);
		}
		drawTarget = true;
		drawTacticalTarget(canvas);
		drawTacticalWeapons(canvas);

		// The target HUD is hidden while the tutorial or any wreck, loot or respawn dialog is
		// open.
		boolean dialogOpen = checkDialogOpen();
		if(dialogOpen == false) {
			drawTacticalTargetHud(canvas);
		}
		drawTacticalCombatHud(canvas);
		drawTacticalRechargeActions(canvas);
		drawTacticalDamageReport(canvas);

		String objectiveStatus = "Locate A Mission Or Site...";
		// activeMission -1 means no mission. A range below 2 counts as arrival, and then the
		// message depends on ai[1], so state.ai needs at least two entries.
		if(state.activeMission == -1) {
			objectiveStatus = "Locate A Mission Or Site...";
		}
		if(state.activeMission > -1) {
			if(state.rangeToObjective >= 2) {
				objectiveStatus = "Travel To Mission Or Site";
			}
			if(state.rangeToObjective < 2) {
				if (state.ai[1].unitInitialized == true) {
					objectiveStatus = "Destroy Unit Shield Link...";
				}
				if (state.ai[1].unitInitialized == false) {
					objectiveStatus = "Scan And Destroy Objective...";
				}
			}
		}
		if(ui.tutorialOpen == 0) {
			canvas.drawText(">> " + objectiveStatus, screen.objectiveStatusX, screen.textMedium * 2, textWhitePaint);
		}
		if(ui.drawInterceptNotification) {
			// This color persists on the shared paint, so any later user of paint must set its own
			// color first.
			paint.setColor(Color.parseColor("#44FF0000"));
			// Band from 1.5 to 2.5 menu widths with the text baseline at 2. For example, menuWidth
			// 100 gives a band from 150 to 250 with the baseline at 200.
			canvas.drawRect(0, (int) (screen.menuWidth * 1.5), screen.menuWidth * 2, (int) (screen.menuWidth * 2.5), paint);
			canvas.drawText("Intercepted!", screen.menuWidth / 4, screen.menuWidth * 2, textWhitePaint);
		}

		//drawHudBox
		canvas.drawBitmap(bitmaps.hudBox, screen.hudBoxX, screen.hudBoxY, draw);

		drawTacticalDialogs(canvas);
	}

	public boolean checkDialogOpen() {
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

		return dialogOpen;
	}

	public void drawActionBar(Canvas canvas) {
		paint.setColor(Color.parseColor("#3300FFFF"));
		// One eighth of the panel height. For example, a 160 px panel gives a 20 px strip along
		// the bottom edge.
		int hudLineHeight = screen.hudActionPanelHeight / 8;
		canvas.drawRect(0, screen.height - hudLineHeight, screen.width, screen.height, paint);
		// Frames 0..10 blink: hudLight2 at 0 and 10, hudLight1 at 4, 5 and 9, and no light on the
		// other frames. Any frame outside that range keeps hudLight1 lit steadily.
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
		
		canvas.drawBitmap(bitmaps.hudStatusBar, screen.hudStatusBoxX, screen.hudStatusBoxY, draw);

		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton1X, screen.height - screen.hudActionPanelHeight, draw);
		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton2X, screen.height - screen.hudActionPanelHeight, draw);
		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton3X, screen.height - screen.hudActionPanelHeight, draw);
		canvas.drawBitmap(bitmaps.hudActionButton, screen.hudActionButton4X, screen.height - screen.hudActionPanelHeight, draw);
	}

	public void drawTacticalHud(Canvas canvas) {
		double shieldOutput = tank.shield.shieldPointOutput;
		double energyOutput = tank.powerDrive.energyOutput;
		double shieldRemaining = tank.shieldRemaining;
		double energyRemaining = tank.energyRemaining;
		// fill = width / (output / remaining), which equals width * remaining / output. For
		// example, width 200, output 100 and remaining 25 give a fraction of 4 and a fill of 50
		// px. With 0 remaining, the double division yields Infinity and the fill becomes 0.
		double shieldRemainingFraction = shieldOutput / shieldRemaining;
		double energyRemainingFraction = energyOutput / energyRemaining;
		int shieldBarWidth = screen.hudShieldBarWidth;
		int energyBarWidth = screen.hudEnergyBarWidth;
		int fillShieldBar = (int) (shieldBarWidth/shieldRemainingFraction);
		int fillEnergyBar = (int) (energyBarWidth/energyRemainingFraction);
		// The dim tracks are drawn first, so the filled parts painted afterwards sit on top of
		// them.
		canvas.drawRect(screen.hudShieldBarX, screen.hudShieldBarY, screen.hudShieldBarXEnd, screen.hudShieldBarYEnd, bluePaint5);
		canvas.drawRect(screen.hudEnergyBarX, screen.hudEnergyBarY, screen.hudEnergyBarXEnd, screen.hudEnergyBarYEnd, bluePaint5);
		// A 4 px white end marker starts 2 px past each bar's end.
		canvas.drawRect(screen.hudShieldBarXEnd + 2, screen.hudShieldBarY, screen.hudShieldBarXEnd + 6, screen.hudShieldBarYEnd, whitePaint1);
		canvas.drawRect(screen.hudEnergyBarXEnd + 2, screen.hudEnergyBarY, screen.hudEnergyBarXEnd + 6, screen.hudEnergyBarYEnd, whitePaint1);
		canvas.drawRect(screen.hudShieldBarX, screen.hudShieldBarY, screen.hudShieldBarX + fillShieldBar, screen.hudShieldBarYEnd, bluePaint1);
		canvas.drawRect(screen.hudEnergyBarX, screen.hudEnergyBarY, screen.hudEnergyBarX + fillEnergyBar, screen.hudEnergyBarYEnd, orangePaint1);
		
		// The mining-mode button appears only in combat mode, with no targets in range and
		// activeSite set to "on".
		if (ui.tacticalMode.equals("combat") && state.totalTargetsInRange < 1 && state.activeSite.equals("on")) {
			canvas.drawBitmap(bitmaps.miningModeButton, screen.miningModeButtonX, screen.miningModeButtonY, draw);
		}
	}

}
