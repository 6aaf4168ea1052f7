/*
 * Runs the game's single Activity: onCreate builds one GameState, UiState, Tank and Items and
 * hands those same instances to GameDraw, Input and AINet, and Database saves or restores them.
 * Each accepted touch down clears per-action state, lets Input decode the touch, then gameActions
 * dispatches to map, tactical, mining, mission and tutorial logic, mostly by testing
 * state.lastAction. Timed sequences such as laser fire, target lock, scans, travel, death and AI
 * turns post one Runnable several times on a Handler with growing delays; each run advances a
 * frame counter in state and redraws. While a sequence runs, ui.animationActive is true and
 * touch-down events are ignored until its last frame clears the flag. Many actions go ahead only
 * when the energy pool is exactly full.
 */
package com.melnevex.minertank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * Registered as the touch listener of GameDraw, the content view, so every touch on the game
 * surface arrives in onTouch; all game rules and animation timing are driven from this object.
 */
public class Game extends Activity implements View.OnTouchListener {

    /**
     * Created once in onCreate; state, ui, items and tank are single instances shared by reference
     * with GameDraw, Input and AINet, so whatever this class writes is what those objects read
     * when drawing or deciding.
     */
    GameDraw gameDraw;
    Input input;
    GameState state;
    Items items;
    Tank tank;
    Screen screen;
    UiState ui;
    AINet aiNet;
    Physics physics;
    Generator gen;
    /**
     * Set to "tactical" at creation and again by setDefaultGameStates on each touch down; no other
     * value is assigned in this class.
     */
    String actionMode;
    /**
     * Counts calls to mapActions; it only ever increases.
     */
    int mapAction;
    /**
     * Position of the current selection in targetsInRange; getTargetsInRange moves it to wherever
     * state.targetEnemy ended up, and the previous and next selectors wrap it around the list
     * ends.
     */
    int selectedTargetInRange;
    /**
     * Unit indices into state.ai that are initialized and under 2 km away, ordered nearest first
     * by getTargetsInRange.
     */
    ArrayList <Integer> targetsInRange;
    /**
     * Distances in whole metres used while sorting in getTargetsInRange; each entry is removed as
     * its unit is placed, so the list is empty once the sort finishes.
     */
    ArrayList <Integer> targetRanges;
    int attackShots;
    /**
     * Time of the last accepted shot as a digit string DDHHMMSSmmm built by fireLaser; it starts
     * as "0", so the first shot always passes the cooldown check.
     */
    String lastFireTime;
    /**
     * Time string of the current fire attempt; attackTarget copies it into lastFireTime, so it
     * becomes the cooldown reference only when a shot is actually made.
     */
    String lastFireTimeTemp;
    SoundManager sound;
    boolean soundOn = true;
    Database database;
    boolean newGame;

    /**
     * Created with the Activity on the main thread, so every Runnable posted here runs on the UI
     * thread one at a time, interleaved with touch events; the frame counters in state rely on
     * that rather than on locking.
     */
    Handler handler = new Handler();
    /**
     * Damage of the shot being animated; attackTarget stores it because fireLaserFrames resolves
     * the shot later, at frame 10.
     */
    int lastDamage = 0;
    /**
     * Whole-km distance of the last map move, truncated from physics.distanceKM, and its
     * destination cell; stored for aiMapActions, which runs 300 ms after the move.
     */
    int moveKM = 0;
    int movedToX = 0;
    int movedToY = 0;

    int chance100Result;
    int selectTargetFrame = 0;

    /**
     * Direction of the pending target step; tacticalActions sets exactly one of them for a
     * previous or next action and targetLockFrames reads them at frame 3.
     */
    boolean selectTargetPrevious = false;
    boolean selectTargetNext = false;

    /**
     * Result of the last fireLaser call: true only when a target exists and enough time has passed
     * since the last shot.
     */
    boolean laserCooldownComplete = false;

    /**
     * Upper cap that completeMission applies to both levelUnlocked and maxMissionLevel.
     */
    int gameMaxLevel = 10;
    /**
     * Set by targetDeathFrames when the destroyed target was the objective at index 0; at the last
     * death frame it chooses between completing the mission and granting salvage.
     */
    boolean objectiveDestroyed;

    //SYSTEM EVENTS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    protected void onPause(){
        super.onPause();
        Log.d("ON PAUSE", "-");
        // Writing the full tank, world and unit state on every pause means progress is on disk
        // whenever the Activity leaves the foreground.
        saveGame();
    }

    @Override
    protected void onResume(){
        super.onResume();
        Log.d("ON RESUME", "-");
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        Log.d("ON DESTROY", "-");
    }

    @Override
    public void onBackPressed(){
        // Per-action state is cleared first so a pending beam, damage number or loot result is not
        // drawn under the exit dialog; gameActions then sets ui.dialogOpen and the redraw shows
        // it.
        setDefaultGameStates();
        gameActions("openExitGameDialog");
        updateScreen();
    }

    // RETURN TO ACTIVITY EVENTS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("onSaveInstanceState", "-");

        // Only navigation and dialog fields of the UI go into the Bundle; game progress goes
        // through saveGame in onPause instead.
        outState.putString("currentScreen", ui.currentScreen);
        outState.putString("lastScreen", ui.lastScreen);

        outState.putString("activeCargoTab", ui.activeCargoTab);
        outState.putString("statsTab", ui.statsTab);
        outState.putString("tacticalMode", ui.tacticalMode);
        outState.putString("tacticalView", ui.tacticalView);

        outState.putString("mapMode", ui.mapMode);
        outState.putInt("mapZoom", ui.mapZoom);
        outState.putInt("mapLocationX", ui.mapLocationX);
        outState.putInt("mapLocationY", ui.mapLocationY);

        outState.putString("selectedModuleType", ui.selectedModuleType);
        outState.putInt("selectedModule", ui.selectedModule);
        outState.putInt("moduleListStart", ui.moduleListStart);

        outState.putBoolean("reportTacticalOpen", ui.reportTacticalOpen);
        outState.putBoolean("dialogTacticalOpen", ui.dialogTacticalOpen);
        outState.putBoolean("dialogRespawnOpen", ui.dialogRespawnOpen);
        outState.putBoolean("dialogTravelOpen", ui.dialogTravelOpen);
        outState.putBoolean("dialogWreckOpen", ui.dialogWreckOpen);
        outState.putBoolean("dialogLootOpen", ui.dialogLootOpen);

        outState.putString("dialogOpen", ui.dialogOpen);
        outState.putBoolean("missionScreenOpen", ui.missionScreenOpen);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate, so ui already exists here and its fields are
        // overwritten one by one with the values stored by onSaveInstanceState.
        ui.currentScreen = savedInstanceState.getString("currentScreen");
        ui.lastScreen = savedInstanceState.getString("lastScreen");

        ui.activeCargoTab = savedInstanceState.getString("activeCargoTab");
        ui.statsTab = savedInstanceState.getString("statsTab");
        ui.tacticalMode = savedInstanceState.getString("tacticalMode");
        ui.tacticalView = savedInstanceState.getString("tacticalView");

        ui.mapMode = savedInstanceState.getString("mapMode");
        ui.mapZoom = savedInstanceState.getInt("mapZoom");
        ui.mapLocationX = savedInstanceState.getInt("mapLocationX");
        ui.mapLocationY = savedInstanceState.getInt("mapLocationY");

        ui.selectedModuleType = savedInstanceState.getString("selectedModuleType");
        ui.selectedModule = savedInstanceState.getInt("selectedModule");
        ui.moduleListStart = savedInstanceState.getInt("moduleListStart");

        ui.reportTacticalOpen = savedInstanceState.getBoolean("reportTacticalOpen");
        ui.dialogTacticalOpen = savedInstanceState.getBoolean("dialogTacticalOpen");
        ui.dialogRespawnOpen = savedInstanceState.getBoolean("dialogRespawnOpen");
        ui.dialogTravelOpen = savedInstanceState.getBoolean("dialogTravelOpen");
        ui.dialogWreckOpen = savedInstanceState.getBoolean("dialogWreckOpen");
        ui.dialogLootOpen = savedInstanceState.getBoolean("dialogLootOpen");

        ui.dialogOpen = savedInstanceState.getString("dialogOpen");
        ui.missionScreenOpen = savedInstanceState.getBoolean("missionScreenOpen");

        // reset buggy screens
        if (ui.currentScreen.equals("viewModule")){ui.currentScreen = "mods";}
        if (ui.currentScreen.equals("craftModule")){ui.currentScreen = "mods";}
    }

    // GAME START EVENTS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("onCreate: ", "-");
        super.onCreate(savedInstanceState);
        sound = new SoundManager(getApplicationContext(), Game.this);

        lastFireTime = "0";
        actionMode = "tactical";
        mapAction = 0;

        gen = new Generator();

        // Screen size and status bar height are read before any drawing object exists, because
        // Screen, UiState and GameDraw all take their layout from them.
        Display deviceDisplay = getWindowManager().getDefaultDisplay();
        Point devicePoint = new Point();
        deviceDisplay.getSize(devicePoint);
        int deviceScreenWidth =  devicePoint.x;
        int deviceScreenHeight = devicePoint.y;
        // Looks up the platform's status_bar_height dimension resource by name, then converts that
        // resource to pixels.
        int deviceStatusBar = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int deviceStatusBarHeight = getResources().getDimensionPixelSize(deviceStatusBar);

        screen = new Screen(deviceScreenWidth, deviceScreenHeight, deviceStatusBarHeight);

        ui = new UiState();
        ui.setScreenDimensions(screen);
        tank = new Tank();
        items = new Items();
        state = new GameState();
        // The same ui, items and tank instances go to state here and below to gameDraw, input and
        // aiNet, so all of them work on one shared game model.
        state.getUiState(ui);
        state.getItems(items);
        state.getTank(tank);

        gameDraw = new GameDraw(this);
        gameDraw.setScreenDimensions(screen);
        gameDraw.initializePaintKit();
        gameDraw.loadBitmaps();
        gameDraw.setOnTouchListener(this);
        gameDraw.renderScreen = 1;

        updateScreen();

        gameDraw.getGameState(state);
        gameDraw.getUiState(ui);
        gameDraw.getItems(items);
        gameDraw.getTank(tank);

        input = new Input(screen);
        input.getGameState(state);
        input.getUiState(ui);
        input.getItems(items);
        input.getTank(tank);

        setContentView(gameDraw);

        physics = new Physics();

        aiNet = new AINet(gen);
        aiNet.getGameState(state);
        aiNet.getPhysics(physics);

        targetsInRange = new ArrayList <Integer>();
        selectedTargetInRange = 0;
        targetRanges = new ArrayList <Integer>();

        attackShots = 0;

        // Default modules and a fresh mission are set up before the save check; a new game keeps
        // them, while loadGame overwrites modules, units and mission from the database.
        equipDefaultModules();
        generateMission();

        newGame = false;
        database = new Database(this);
        // A result of 0 means no save exists, so default records are created and the tutorial is
        // flagged to open; 1 loads the stored game.
        int gameSaved = database.checkGameSaved();
        if (gameSaved == 0){
                Log.d("GAME: ", "not saved");
                database.createDatabaseRecords();
                newGame = true;
            }
        if (gameSaved == 1){
                Log.d("GAME: ", "loading...");
                loadGame();
            }

        if (newGame){
            ui.tutorialOpen = 1;
        }

        int optionsSaved = database.checkOptionsSaved();
        if (optionsSaved == 0){
            Log.d("Options: ", "not saved");
            database.createDefaultOptions();
        }
        // 0 turns sound off and 1 turns it on; any other value leaves soundOn at its initial true
        // before it is passed to the sound manager.
        int optionSetting = database.loadOptions();
        if (optionSetting == 0){ soundOn = false; }
        if (optionSetting == 1){ soundOn = true; }
        sound.getSoundSetting(soundOn);
        // Fills the target, site and objective range fields for the new or loaded position so they
        // are set from the start.
        scanArea();

        // The mission level selector starts at the highest unlocked level.
        state.maxMissionLevel = state.levelUnlocked;
    }

    /**
     * Copies the game model into a DatabaseRecords object field by field and passes it to
     * updateDatabase. Module arrays are looped by the tank's own array lengths, sites by the
     * world's site count and units by the length of state.ai, so the record arrays must be at
     * least that long. Equipped modules are stored only as an index plus per-module levels;
     * loadGame rebuilds their stats from those.
     */
    public void saveGame() {
        Log.d("saveGame: ", "saveGame...");
        DatabaseRecords datarecords = new DatabaseRecords();
        datarecords.playerCoX = state.currentLocationX;
        datarecords.playerCoY = state.currentLocationY;
        datarecords.playerShieldLevel = tank.shieldRemaining;
        datarecords.playerEnergyLevel = tank.energyRemaining;
        datarecords.activePowerDrive = tank.activePowerDrive;
        datarecords.activeShield = tank.activeShield;
        datarecords.activeScanner = tank.activeScanner;
        datarecords.activeRig = tank.activeRig;
        datarecords.activeLaser1 = tank.activeLaser1;
        datarecords.activeLaser2 = tank.activeLaser2;
        datarecords.levelUnlocked = state.levelUnlocked;
        datarecords.targetEnemy = state.targetEnemy;
        int i;
        for(i = 0; i < tank.powerDriveLevels.length; i++){
            datarecords.powerDriveLevels[i] = tank.powerDriveLevels[i];
        }
        for(i = 0; i < tank.shieldLevels.length; i++){
            datarecords.shieldLevels[i] = tank.shieldLevels[i];
        }
        for(i = 0; i < tank.scannerLevels.length; i++){
            datarecords.scannerLevels[i] = tank.scannerLevels[i];
        }
        for(i = 0; i < tank.miningRigLevels.length; i++){
            datarecords.rigLevels[i] = tank.miningRigLevels[i];
        }
        for(i = 0; i < tank.laser1Levels.length; i++){
            datarecords.laser1Levels[i] = tank.laser1Levels[i];
        }
        for(i = 0; i < tank.laser2Levels.length; i++){
            datarecords.laser2Levels[i] = tank.laser2Levels[i];
        }
        for(i = 0; i < tank.unlockedPowerDrives.length; i++){
            datarecords.powerDrivesUnlocked[i] = tank.unlockedPowerDrives[i];
        }
        for(i = 0; i < tank.unlockedShields.length; i++){
            datarecords.shieldsUnlocked[i] = tank.unlockedShields[i];
        }
        for(i = 0; i < tank.unlockedScanners.length; i++){
            datarecords.scannersUnlocked[i] = tank.unlockedScanners[i];
        }
        for(i = 0; i < tank.unlockedMiningRigs.length; i++){
            datarecords.rigsUnlocked[i] = tank.unlockedMiningRigs[i];
        }
        for(i = 0; i < tank.unlockedLasers.length; i++){
            datarecords.lasersUnlocked[i] = tank.unlockedLasers[i];
        }
        datarecords.powerDriveBlueprints = tank.cargo.powerBlueprints;
        datarecords.shieldBlueprints= tank.cargo.shieldBlueprints;
        datarecords.scannerBlueprints = tank.cargo.scannerBlueprints;
        datarecords.rigBlueprints = tank.cargo.miningRigBlueprints;
        datarecords.laserBlueprints = tank.cargo.laserBlueprints;
        datarecords.catalium = tank.cargo.catalium;
        datarecords.diotium = tank.cargo.diotium;
        datarecords.radionite = tank.cargo.radionite;
        datarecords.cyongem = tank.cargo.cyongem;
        datarecords.neogem = tank.cargo.neogem;
        datarecords.firegem = tank.cargo.firegem;
        datarecords.credits = tank.cargo.credits;
        for(i = 0; i < state.world.sites.length; i++){
            datarecords.sites[i].name = state.world.sites[i].resource;
            datarecords.sites[i].coX = state.world.sites[i].coX;
            datarecords.sites[i].coY = state.world.sites[i].coY;
            datarecords.sites[i].size = state.world.sites[i].size;
            datarecords.sites[i].remaining = state.world.sites[i].remaining;
        }
        for(i = 0; i < state.ai.length; i++){
            datarecords.ai[i].unitID = state.ai[i].id;
            datarecords.ai[i].coX = state.ai[i].coX;
            datarecords.ai[i].coY = state.ai[i].coY;
            datarecords.ai[i].shieldLevel = state.ai[i].shieldRemaining;
        }
        int scanComplete = 0;
        int analysisComplete = 0;
        // Only the objective's scan and analysis flags are saved, as 0 or 1 ints.
        if (state.ai[0].scanComplete){scanComplete = 1;}
        if (state.ai[0].analysisComplete){analysisComplete = 1;}

        datarecords.scanComplete = scanComplete;
        datarecords.analysisComplete = analysisComplete;
        datarecords.activeMission = state.activeMission;
        datarecords.missionLevel = state.activeMissionLevel;

        database.updateDatabase(datarecords);
    }

    /**
     * Reverses saveGame, then rebuilds the derived state that is not stored: equipped module
     * stats, energy output, laser damage, power drain, and each unit's stats from its saved unit
     * id.
     */
    public void loadGame() {
        Log.d("loadGame: ", "-");
        DatabaseRecords datarecords = database.extractDatabase();
        state.currentLocationX = datarecords.playerCoX;
        state.currentLocationY = datarecords.playerCoY;
        tank.shieldRemaining = datarecords.playerShieldLevel;
        tank.energyRemaining = datarecords.playerEnergyLevel;
        tank.activePowerDrive = datarecords.activePowerDrive;
        tank.activeShield = datarecords.activeShield;
        tank.activeScanner = datarecords.activeScanner;
        tank.activeRig = datarecords.activeRig;
        tank.activeLaser1 = datarecords.activeLaser1;
        tank.activeLaser2 = datarecords.activeLaser2;
        state.levelUnlocked = datarecords.levelUnlocked;
        state.targetEnemy = datarecords.targetEnemy;
        int i;
        for(i = 0; i < tank.powerDriveLevels.length; i++){
            tank.powerDriveLevels[i] = datarecords.powerDriveLevels[i];
        }
        for(i = 0; i < tank.shieldLevels.length; i++){
            tank.shieldLevels[i] = datarecords.shieldLevels[i];
        }
        for(i = 0; i < tank.scannerLevels.length; i++){
            tank.scannerLevels[i] = datarecords.scannerLevels[i];
        }
        for(i = 0; i < tank.miningRigLevels.length; i++){
            tank.miningRigLevels[i] = datarecords.rigLevels[i];
        }
        for(i = 0; i < tank.laser1Levels.length; i++){
            tank.laser1Levels[i] = datarecords.laser1Levels[i];
        }
        for(i = 0; i < tank.laser2Levels.length; i++){
            tank.laser2Levels[i] = datarecords.laser2Levels[i];
        }
        for(i = 0; i < tank.unlockedPowerDrives.length; i++){
            tank.unlockedPowerDrives[i] = datarecords.powerDrivesUnlocked[i];
        }
        for(i = 0; i < tank.unlockedShields.length; i++){
            tank.unlockedShields[i] = datarecords.shieldsUnlocked[i];
        }
        for(i = 0; i < tank.unlockedScanners.length; i++){
            tank.unlockedScanners[i] = datarecords.scannersUnlocked[i];
        }
        for(i = 0; i < tank.unlockedMiningRigs.length; i++){
            tank.unlockedMiningRigs[i] = datarecords.rigsUnlocked[i];
        }
        for(i = 0; i < tank.unlockedLasers.length; i++){
            tank.unlockedLasers[i] = datarecords.lasersUnlocked[i];
        }

        // The level arrays must already be restored above, because each active module's level is
        // looked up by its active index here. Each copyModule call scales the catalogue module to
        // that level and copies the stats into the tank's own module object; power drain is
        // recomputed once all six are in place.
        int activePowerDrive = tank.activePowerDrive;
        int activeShield = tank.activeShield;
        int activeScanner = tank.activeScanner;
        int activeRig = tank.activeRig;
        int activeLaser1 = tank.activeLaser1;
        int activeLaser2 = tank.activeLaser2;
        int activePowerDriveLevel = tank.powerDriveLevels[tank.activePowerDrive];
        int activeShieldLevel = tank.shieldLevels[tank.activeShield];
        int activeScannerLevel = tank.scannerLevels[tank.activeScanner];
        int activeRigLevel = tank.miningRigLevels[tank.activeRig];
        int activeLaser1Level = tank.laser1Levels[tank.activeLaser1];
        int activeLaser2Level = tank.laser2Levels[tank.activeLaser2];
        copyModulePowerDrive(tank.powerDrive, items.mods.powerDrives[activePowerDrive], activePowerDriveLevel);
        tank.energyOutput = tank.powerDrive.energyOutput;
        copyModuleShield(tank.shield, items.mods.shields[activeShield], activeShieldLevel);
        copyModuleScanner(tank.scanner, items.mods.scanners[activeScanner], activeScannerLevel);
        copyModuleRig(tank.miningRig, items.mods.miningRigs[activeRig], activeRigLevel);
        copyModuleLaser(tank.laser1, items.mods.lasers[activeLaser1], activeLaser1Level);
        copyModuleLaser(tank.laser2, items.mods.lasers[activeLaser2], activeLaser2Level);
        tank.laser1Damage = tank.laser1.damage;
        tank.laser2Damage = tank.laser2.damage;
        tank.calculatePowerDrain();

        tank.cargo.powerBlueprints = datarecords.powerDriveBlueprints;
        tank.cargo.shieldBlueprints= datarecords.shieldBlueprints;
        tank.cargo.scannerBlueprints = datarecords.scannerBlueprints;
        tank.cargo.miningRigBlueprints = datarecords.rigBlueprints;
        tank.cargo.laserBlueprints = datarecords.laserBlueprints;
        tank.cargo.catalium = datarecords.catalium;
        tank.cargo.diotium = datarecords.diotium;
        tank.cargo.radionite = datarecords.radionite;
        tank.cargo.cyongem = datarecords.cyongem;
        tank.cargo.neogem = datarecords.neogem;
        tank.cargo.firegem = datarecords.firegem;
        tank.cargo.credits = datarecords.credits;
        for(i = 0; i < state.world.sites.length; i++){
            state.world.sites[i].resource = datarecords.sites[i].name;
            state.world.sites[i].coX = datarecords.sites[i].coX;
            state.world.sites[i].coY = datarecords.sites[i].coY;
            state.world.sites[i].size = datarecords.sites[i].size;
            state.world.sites[i].remaining = datarecords.sites[i].remaining;
        }
        // load regular units
        for(i = 1; i < state.ai.length; i++){
            // The loop starts at 1 because index 0 is the objective, restored below through
            // initializeObjective. The saved position and shield are applied after
            // initializeUnitStats, so they take precedence over whatever it sets.
            int unitID = datarecords.ai[i].unitID;
            aiNet.initializeUnitStats(i, unitID);
            state.ai[i].coX = datarecords.ai[i].coX;
            state.ai[i].coY = datarecords.ai[i].coY;
            state.ai[i].shieldRemaining = datarecords.ai[i].shieldLevel;
        }
        // load objective and current mission
        int objectiveID = datarecords.ai[0].unitID;
        aiNet.initializeObjective(objectiveID);
        state.ai[0].coX = datarecords.ai[0].coX;
        state.ai[0].coY = datarecords.ai[0].coY;
        state.ai[0].shieldRemaining = datarecords.ai[0].shieldLevel;
        int scanComplete = datarecords.scanComplete;
        int analysisComplete = datarecords.analysisComplete;
        // Flags are only ever set to true here; a saved 0 leaves the false value that
        // generateMission set earlier in onCreate.
        if (scanComplete == 1){state.ai[0].scanComplete = true;}
        if (analysisComplete == 1){state.ai[0].analysisComplete = true;}
        state.activeMission = datarecords.activeMission;
        state.activeMissionLevel = datarecords.missionLevel;
    }

    // USER INPUT EVENTS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.d("onTouch ", "-");
        // Only ACTION_DOWN checks ui.animationActive; inputEnabled stays true for the move and up
        // cases, so drags and releases during an animation still reach Input.
        boolean inputEnabled = true;
        int x = (int)event.getX();
        int y = (int)event.getY();
        int eventAction = event.getAction();

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                if (ui.animationActive){inputEnabled = false;}
                if (inputEnabled) {
                    // The previous action's transient results are cleared before Input decodes the
                    // new touch, and the decoded input.action is what gameActions dispatches on.
                    setDefaultGameStates();
                    input.actionDown(x, y);
                    gameActions(input.action);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inputEnabled) {
                    input.actionMove(x, y);
                    // Drags redraw at once on every screen except tactical, which is redrawn on
                    // release.
                    if (ui.currentScreen.equals("tactical") == false) {
                        updateScreen();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (inputEnabled) {
                    input.actionUp(x, y);
                    // A finished "look" drag pans the map view to the point Input recorded.
                    if (input.action.equals("look")) {
                        ui.updateMapViewLocation(input.actionX, input.actionY);
                    }
                    state.gameInputAction = "up";
                    updateScreen();
                }
                break;
        }
        // Returning true consumes the event, which Android needs in order to keep delivering the
        // move and up events of the same gesture to this listener.
        return true;
    }

    /**
     * Resets the fields the draw code shows for one action only, such as the beam, loot, damage
     * number and notices, plus the grid counter that getEntitiesOnGrid adds to. Runs on each touch
     * down not blocked by an animation, and on back press.
     */
    public void setDefaultGameStates() {
        state.lastAction = "reset";
        state.weaponFiring = 0;
        state.lootAmount = 0;
        state.damageOnTarget = 0;
        state.deploymentDetected = 0;
        state.gameInputAction = "down";
        state.entitiesOnGrid = 0;
        actionMode = "tactical";
        state.accuracyRating = "none";
        ui.drawEnergyRechargeNotification = false;
        ui.creditsRequiredNotification = false;
        input.resetActions();
    }

    // GAME LOGIC: CENTRAL ACTION CONTROL - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void gameActions(String action) {
        Log.d("gameActions ", "-");
        checkEnvironment();
        if (action.equals("openExitGameDialog")) {
            sound.play("menu");
            ui.dialogOpen = "gameExit";
        }
        if (action.equals("exitGame")) {
            Intent mainScreenIntent = new Intent(this, MainScreen.class);
            startActivity(mainScreenIntent);
        }
        // At most one of these two matches, since currentScreen is compared to two different
        // strings.
        if (ui.currentScreen.equals("map")) {
            mapActions(action, input.actionX, input.actionY);
        }
        if (ui.currentScreen.equals("tactical")) {
            tacticalActions(action, input.actionX, input.actionY);
        }
        // timeSpent and movePoints are zeroed only after the screen handlers above have run.
        state.timeSpent = 0;
        state.movePoints = 0;

        if (ui.tutorialOpen == 1) {
            tutorialActions();
        }
        if (ui.currentScreen.equals("equipModule") && (state.lastAction.equals("equipModules"))) {
            // Equipping needs a full energy pool; below full only the recharge notice is shown.
            if (tank.energyRemaining < tank.powerDrive.energyOutput) {
                energyRechargeNotification();
            } else {
                equipModules();
            }
        }
        if (ui.tacticalMode.equals("mining")) {
            miningActions(input.action);
        }
        if (ui.mapSitesOpen) {
            if (ui.mapSitesScreen.equals("mining")){
                miningTravelActions(input.action);
            }
        }
        if (ui.missionScreenOpen) {
            // Travel needs an accepted mission, meaning activeMission above -1; travelToMission
            // then applies its own energy and objective checks.
            if ((state.lastAction.equals("travelToMission")) && (state.activeMission > -1)) {
                travelToMission(state.travelToMissionRange);
            }
            if (state.lastAction.equals("scanMissions")){
                scanMission();
            }
            // Accepting makes the last scanned mission active and at once rebuilds the objective
            // and its four defenders for it.
            if (state.lastAction.equals("acceptMission")){
                state.activeMission = state.scanMission;
                generateMission();
            }
        }
        if (state.lastAction.equals("switchTacticalMode")) {
            sound.play("menu");
            // Below full energy the recharge notice is shown; exactly full lets the mode switch
            // only while no unit is within 2 km. A value above full matches neither branch.
            if (tank.energyRemaining < tank.powerDrive.energyOutput) {
                energyRechargeNotification();
            }
            if (tank.energyRemaining == tank.powerDrive.energyOutput) {
                if (state.totalTargetsInRange < 1) {
                    ui.switchTacticalMode();
                }
            }
        }
        if (state.lastAction.equals("switchTacticalView")) {
            sound.play("menu");
        }
        // Screens other than tactical refresh ranges here; tacticalActions runs its own scan.
        if (!ui.currentScreen.equals("tactical")) {
            scanArea();
        }
        if (state.lastAction.equals("craftBlueprint")) {
            // A freshly crafted module flagged for equipping is selected in ui and passed through
            // the normal equipModules power check.
            if (state.craftedModuleIsEquipped) {
                ui.selectedModuleType = state.craftedModuleType;
                ui.selectedModule = state.craftedModule;
                equipModules();
            }
        }
        if (state.lastAction.equals("scanMissionLevelDown")){
           // Steps the scan level down to no lower than 1; the up branch below stops at
           // levelUnlocked. With levelUnlocked 3 and the level at 3, stepping up gives 4, which is
           // clamped back to 3.
           int maxMissionLevel = state.maxMissionLevel;
            maxMissionLevel--;
            if (maxMissionLevel < 1){maxMissionLevel = 1;}
            state.maxMissionLevel = maxMissionLevel;
        }
        if (state.lastAction.equals("scanMissionLevelUp")){
            int maxMissionLevel = state.maxMissionLevel;
            maxMissionLevel++;
            if (maxMissionLevel > state.levelUnlocked){maxMissionLevel = state.levelUnlocked;}
            state.maxMissionLevel = maxMissionLevel;
        }
    }

    /**
     * Auto-travel to the tapped point from the mining sites screen. It needs a full pool; the move
     * itself and its energy cost happen later in autoTravelFrames.
     */
    public void miningTravelActions(String action) {
        int coX;
        int coY;
        if (action.equals("autoTravel")){
            if (tank.energyRemaining < tank.powerDrive.energyOutput) {
                energyRechargeNotification();
            }
            if (tank.energyRemaining == tank.powerDrive.energyOutput){
                coX = input.actionX;
                coY = input.actionY;
                state.movePlayerToX = coX;
                state.movePlayerToY = coY;
                playAutoTravel();
            }
        }
    }

    /**
     * Turns the objective's shield on when the unit at index 1 is closer than 20 km to the
     * objective at index 0; at exactly 20 km it stays off. combatActions only honours the flag
     * while unit 1 is initialized.
     */
    public void checkEnvironment(){
        state.objectiveShieldOn = false;
        physics.calculateRange(state.ai[0].coX, state.ai[0].coY, state.ai[1].coX, state.ai[1].coY);
        if (physics.distanceKM < 20){
            state.objectiveShieldOn = true;
        }
    }

    /**
     * Moves tutorialFrame one step per run from 0 up to 4; reaching 4 ends the animation lock.
     * tutorialActions posts it four times, 2 s apart.
     */
    Runnable tutorialAnimationFrames = new Runnable() {
        public void run() {
            if (ui.tutorialFrame == 0){ui.tutorialFrame = 1;}
            else if (ui.tutorialFrame == 1){ui.tutorialFrame = 2;}
            else if (ui.tutorialFrame == 2){ui.tutorialFrame = 3;}
            else if (ui.tutorialFrame == 3){
                ui.tutorialFrame = 4;
                ui.animationActive = false;
            }
            updateScreen();
        }
    };

    // TUTORIAL ANIMATIONS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void tutorialActions(){
        int frames;
        int milsecs;
        int f;
        if (state.lastAction.equals("startTutorialAnimation")){
            frames = 4;
            milsecs = 2000;
            ui.animationActive = true;
            sound.play("menu");
            // Posts at 2000, 4000, 6000 and 8000 ms, which take tutorialFrame from 0 to 4 when it
            // starts at 0.
            for(f = 0; f < frames; f++){
                handler.postDelayed(tutorialAnimationFrames, milsecs);
                milsecs+=2000;
            }
        }

        if (state.lastAction.equals("laser1")){
            // laserFrame ends at -1 so the 13 runs of testLaserFrames count it from 0 to 12;
            // laser1 posts every 35 ms, laser2 every 50 ms.
            state.laserFrame = 0;
            state.weaponFiring = 1;
            state.laserFrame = -1;
            tank.energyRemaining = tank.energyRemaining - 10;
            frames = 13;
            milsecs = 35;
            ui.animationActive = true;
            sound.play("laserK");
            for(f = 0; f < frames; f++){
                handler.postDelayed(testLaserFrames, milsecs);
                milsecs+=35;
            }
        }
        if (state.lastAction.equals("laser2")){
            state.laserFrame = 0;
            state.weaponFiring = 1;
            state.laserFrame = -1;
            tank.energyRemaining = tank.energyRemaining - 10;
            frames = 13;
            milsecs = 50;
            ui.animationActive = true;
            sound.play("shockwave");
            for(f = 0; f < frames; f++){
                handler.postDelayed(testLaserFrames, milsecs);
                milsecs+=50;
            }
        }
        if (state.lastAction.equals("testShield")){
            tank.energyRemaining = tank.energyRemaining - 10;
            sound.play("charge");
        }
        if (state.lastAction.equals("testEnergy")){
            tank.energyRemaining = tank.powerDrive.energyOutput;
            sound.play("charge");
        }
    }

    /**
     * The redraw happens before the counter rises, so each draw shows the previous frame number.
     * Frame 10 shows a hit with its sound; frame 12 ends the beam, unlocks input and advances the
     * tutorial.
     */
    Runnable testLaserFrames = new Runnable() {
        public void run() {
            updateScreen();
            state.laserFrame++;
            if (state.laserFrame == 10){
                state.accuracyRating = "hit";
                sound.play("damage");
            }
            if (state.laserFrame == 11){
            }
            if (state.laserFrame == 12){
                state.weaponFiring = 0;
                ui.animationActive = false;
                ui.tutorialFrame++;
            }
        }
    };

    // TACTICAL SCREEN - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void tacticalActions(String action, int coX, int coY) {
        state.weaponFiring = 0;
        ui.reportTacticalOpen = false;
        state.drawActualDamage = false;
        getEntitiesOnGrid();
        // Rewriting action1 to "waiting" keeps later branches in this pass from responding to it.
        if (state.lastAction.equals("action1")) {
            state.lastAction = "waiting";
            getTargetsInRange();
        }
        selectTargetPrevious = false;
        selectTargetNext = false;
        boolean selectNewTarget = false;
        if (state.lastAction.equals("previousTarget")){
            selectNewTarget = true;
            selectTargetPrevious = true;
        }
        if (state.lastAction.equals("nextTarget")){
            selectNewTarget = true;
            selectTargetNext = true;
        }
        if(!selectNewTarget){
            scanArea();
        }

        if(selectNewTarget){
            state.targetEnemy = -1;
            selectTargetFrame = 0;
            state.selectFrame = 0;
            int frames = 4;
            int milsecs = 100;
            int f;
            ui.animationActive = true;
            // Posts at 100, 200, 300 and 400 ms; selectFrame goes from 1 to 4 and the target is
            // stepped at 3.
            for(f = 0; f < frames; f++){
                handler.postDelayed(targetLockFrames, milsecs);
                milsecs+=100;
            }
        }
        if (ui.tacticalMode.equals("combat")) {
            combatActions();
        }
        if (state.lastAction.equals("openMenu")){
            openMenu();
        }
    }

    /**
     * Four posts 200 ms apart: frame 0 to 1 switches to the transition screen, and 2 to 3 switches
     * to ui.openMenuScreenTo and unlocks input. The fourth run finds frame 3, changes nothing and
     * only redraws.
     */
    Runnable openMenuFrames = new Runnable() {
        public void run() {
            if (state.openMenuFrame == 0){
                ui.currentScreen = "openMenuAnimation";
                state.openMenuFrame = 1;
            }
            else if (state.openMenuFrame == 1){
                state.openMenuFrame = 2;
            }
            else if (state.openMenuFrame == 2){
                state.openMenuFrame = 3;
                ui.currentScreen = ui.openMenuScreenTo;
                ui.animationActive = false;
            }
            updateScreen();
        }
    };

    public void openMenu(){
        sound.play("menu");
        state.openMenuFrame = 0;
        int frames = 4;
        int milsecs = 200;
        int f;
        ui.animationActive = true;
        for(f = 0; f < frames; f++){
            handler.postDelayed(openMenuFrames, milsecs);
            milsecs+=200;
        }
    }

    /**
     * The redraw comes before the counter rises, as in the other frame Runnables. Frames 1 and 2
     * show the selection icon and play the lock sound; frame 3 hides it, steps the selection,
     * unlocks input and rescans. The fourth post reaches frame 4 and only redraws.
     */
    Runnable targetLockFrames = new Runnable() {
        public void run() {
            updateScreen();
            state.selectFrame++;
            if (state.selectFrame == 1){
                ui.drawTargetSelectionIcon = true;
            }
            else if (state.selectFrame == 2){
                sound.play("target");
                ui.drawTargetSelectionIcon = true;
            }
            else if (state.selectFrame == 3){
                ui.drawTargetSelectionIcon = false;
                if (selectTargetPrevious){
                    selectPreviousTarget();
                }
                if (selectTargetNext){
                    selectNextTarget();
                }
                ui.animationActive = false;
                scanArea();
            }
        }
    };

    /**
     * Rebuilds the sorted list, then steps one place toward the nearest unit, wrapping to the last
     * entry. Example: with three targets and index 0, the index becomes -1 and wraps to 2. With no
     * targets it stays at -1 and nothing is targeted. The chosen unit is targeted by passing its
     * coordinates to state.targetEntity; lastAction becomes "reset" so the step is not handled
     * again.
     */
    public void selectPreviousTarget() {
        getTargetsInRange();
        selectedTargetInRange--;
        if (selectedTargetInRange < 0) {
            selectedTargetInRange = targetsInRange.size() - 1;
        }
        if (targetsInRange.isEmpty() == false) {
            int targetEntity = targetsInRange.get(selectedTargetInRange);
            state.targetEntity(state.ai[targetEntity].coX, state.ai[targetEntity].coY);
        }
        state.lastAction = "reset";

        calculateTargetDistance();
    }

    /**
     * Steps one place toward farther units, wrapping past the last entry to 0. With no targets the
     * index is set to 0 but no unit is targeted.
     */
    public void selectNextTarget() {
        getTargetsInRange();
        selectedTargetInRange++;
        if (selectedTargetInRange >= targetsInRange.size()) {
            selectedTargetInRange = 0;
        }
        if (targetsInRange.isEmpty() == false) {
            int targetEntity = targetsInRange.get(selectedTargetInRange);
            state.targetEntity(state.ai[targetEntity].coX, state.ai[targetEntity].coY);
        }
        state.lastAction = "reset";

        calculateTargetDistance();
    }

    /**
     * Five posts 300 ms apart take the frame from 1 to 5. Frame 1 shows the scanning overlay;
     * frame 4 hides it, marks the objective scanned or analysed according to lastAction, empties
     * the energy pool and unlocks input. lastAction still holds the triggering action because
     * touch downs, which reset it through setDefaultGameStates, are ignored while the animation
     * runs.
     */
    Runnable scanTargetFrames = new Runnable() {
        public void run() {
            state.scanTargetFrame++;
            if (state.scanTargetFrame == 1){
                ui.scanningTarget = true;
            }
            else if (state.scanTargetFrame == 4){
                ui.scanningTarget = false;
                if (state.lastAction.equals("scan")){
                    state.ai[0].scanComplete = true;
                    tank.energyRemaining = 0;
                }
                if (state.lastAction.equals("analyse")){
                    state.ai[0].analysisComplete = true;
                    tank.energyRemaining = 0;
                }
                ui.animationActive = false;
            }
            updateScreen();
        }
    };

    /**
     * Shared by scan and analyse; which flag gets set is decided at frame 4 from lastAction.
     */
    public void scanTarget() {
        sound.play("scan");
        ui.animationActive = true;
        state.scanTargetFrame = 0;
        ui.scanningTarget = false;
        int f;
        int frames = 5;
        int milsecs = 300;
        for(f = 0; f < frames; f++){
            handler.postDelayed(scanTargetFrames, milsecs);
            milsecs+=300;
        }
    }
    /**
     * Handles combat-mode actions for one touch. Beam type and damage type come from whichever
     * laser fired, defaulting to a kinetic beam. Scanning or analysing needs the objective
     * targeted, its shield down and a full pool. Recharging energy both refills the pool and hands
     * the turn to the AI through rechargeActions.
     */
    public void combatActions(){
        String laserType = "laser";
        String laserDamageType = "kinetic";
        if (state.lastAction.equals("laser1")){
            laserType = tank.laser1.laserType;
            laserDamageType = tank.laser1.damageType;
        }
        if (state.lastAction.equals("laser2")){
            laserType = tank.laser2.laserType;
            laserDamageType = tank.laser2.damageType;
        }

        // The objective's shield only blocks scanning when unit 1 is initialized and
        // checkEnvironment found it within 20 km.
        if (state.targetEnemy == 0) {
            boolean objectiveShieldOn = false;
            if (state.ai[1].unitInitialized){
                if (state.objectiveShieldOn){
                    objectiveShieldOn = true;
                }
            }

            if (objectiveShieldOn == false) {
                if (state.lastAction.equals("scan")) {
                    if (tank.energyRemaining == tank.powerDrive.energyOutput) {
                        scanTarget();
                    } else {
                        energyRechargeNotification();
                    }
                }
                if (state.lastAction.equals("analyse")) {
                    if (tank.energyRemaining == tank.powerDrive.energyOutput) {
                        scanTarget();
                    } else {
                        energyRechargeNotification();
                    }
                }
            }
        }
        // Adds the drive's recharge points, capped at its output. Example: output 100, 70 left and
        // 40 recharged gives 110, capped to 100.
        if ((state.lastAction.equals("rechargeEnergy"))){
            sound.play("charge");
            int charge = tank.powerDrive.pointsRecharged;
            int energy = tank.energyRemaining;
            tank.energyRemaining = energy + charge;
            if (tank.energyRemaining > tank.powerDrive.energyOutput){
                tank.energyRemaining = tank.powerDrive.energyOutput;
            }
        }
        // A shield recharge costs shield.energyDrain and adds shieldRechargeAmount, capped at
        // shieldPointOutput; with too little energy nothing changes and only the notice is shown.
        if ((state.lastAction.equals("rechargeShield"))){
            sound.play("charge");
            double charge = tank.shield.shieldRechargeAmount;
            double shield = tank.shieldRemaining;
            if (tank.energyRemaining >= tank.shield.energyDrain) {
                tank.shieldRemaining = shield + charge;
                if (tank.shieldRemaining > tank.shield.shieldPointOutput) {
                    tank.shieldRemaining = tank.shield.shieldPointOutput;
                }
                tank.energyRemaining = tank.energyRemaining - tank.shield.energyDrain;
            }
            else{
                energyRechargeNotification();
            }
        }
        // fireLaser decides whether a target exists and the cooldown has passed; only then is
        // energy checked, so a shot blocked by the cooldown shows no notice. The sound depends on
        // beam type and damage type, with every shockwave using the same sound. Energy is
        // subtracted after attackTarget has scheduled the animation.
        if ((state.lastAction.equals("laser1"))){
            fireLaser();
            if (laserCooldownComplete) {
                if (tank.energyRemaining >= tank.laser1.energyDrain) {
                    if (laserDamageType.equals("kinetic")){
                        if (laserType.equals("laser")) {
                            sound.play("laserK");
                        }
                        if (laserType.equals("shockwave")){
                            sound.play("shockwave");
                        }
                    }
                    if (laserDamageType.equals("electric")){
                        if (laserType.equals("laser")) {
                            sound.play("laserE");
                        }
                        if (laserType.equals("shockwave")){
                            sound.play("shockwave");
                        }
                    }
                    if (laserDamageType.equals("heat")){
                        if (laserType.equals("laser")) {
                            sound.play("laserH");
                        }
                        if (laserType.equals("shockwave")){
                            sound.play("shockwave");
                        }
                    }
                    attackTarget(tank.laser1.damage);
                    state.weaponFiring = 1;
                    tank.energyRemaining = tank.energyRemaining - tank.laser1.energyDrain;
                }
                else{
                    energyRechargeNotification();
                }
            }
        }
        // Same sequence as laser1 but with laser2's damage and energy drain; beam and damage types
        // were taken from laser2 at the top of this method.
        if ((state.lastAction.equals("laser2"))){
            fireLaser();
            if (laserCooldownComplete) {
                if (tank.energyRemaining >= tank.laser2.energyDrain) {
                    if (laserDamageType.equals("kinetic")){
                        if (laserType.equals("laser")) {
                            sound.play("laserK");
                        }
                        if (laserType.equals("shockwave")){
                            sound.play("shockwave");
                        }
                    }
                    if (laserDamageType.equals("electric")){
                        if (laserType.equals("laser")) {
                            sound.play("laserE");
                        }
                        if (laserType.equals("shockwave")){
                            sound.play("shockwave");
                        }
                    }
                    if (laserDamageType.equals("heat")){
                        if (laserType.equals("laser")) {
                            sound.play("laserH");
                        }
                        if (laserType.equals("shockwave")){
                            sound.play("shockwave");
                        }
                    }
                    attackTarget(tank.laser2.damage);
                    state.weaponFiring = 1;
                    tank.energyRemaining = tank.energyRemaining - tank.laser2.energyDrain;
                }
                else{
                    energyRechargeNotification();
                }
            }
        }
        // Runs after the refill above: aiNet is reset and given the drive's recharge time and the
        // player's position, then rechargeActions resolves the incoming damage and animates the AI
        // turn.
        if (state.lastAction.equals("rechargeEnergy")) {
            if (ui.tacticalMode.equals("combat")) {
                aiNet.reset();
                aiNet.unitTacticalActions(tank.powerDrive.rechargeTime, state.currentLocationX, state.currentLocationY);
                state.aiDeploymentSize = aiNet.deploymentSize;
                rechargeActions();
            }
        }
        // state.energyLevel is a separate value from tank.energyRemaining; these two actions lower
        // it by one each.
        if (state.lastAction.equals("shock")) {
            state.energyLevel = state.energyLevel - 1;
        }
        if (state.lastAction.equals("scan")) {
            state.energyLevel = state.energyLevel - 1;
        }
        if (state.lastAction.equals("getLoot")) { ui.dialogLootOpen = true; }
    }

    /**
     * Builds the current time as one number DDHHMMSSmmm and compares it with the last accepted
     * shot. Within one minute the seconds and milliseconds digits make the difference equal to
     * elapsed milliseconds, so more than 300 ms must pass between shots. With no target,
     * targetEnemy -1, the flag stays false and the time strings are untouched.
     */
    public void fireLaser(){
        laserCooldownComplete = false;
        if (state.targetEnemy > -1){
            Calendar calander = Calendar.getInstance();
            int cDayValue = calander.get(Calendar.DAY_OF_MONTH);
            int cHourValue = calander.get(Calendar.HOUR);
            int cMinuteValue = calander.get(Calendar.MINUTE);
            int cSecondValue = calander.get(Calendar.SECOND);
            int mSecondValue = calander.get(Calendar.MILLISECOND);
            String cDay = "-";
            // Each part is built after a "-" placeholder and zero-padded: day 7 becomes "-07" and
            // 45 ms becomes "-045". Calendar.HOUR gives 0 to 11.
            if (String.valueOf(cDayValue).length() < 2) {cDay+=(0); cDay+=(cDayValue);}
            else if (String.valueOf(cDayValue).length() == 2) {cDay+=(cDayValue);}
            String cHour = "-";
            if (String.valueOf(cHourValue).length() < 2) {cHour+=(0); cHour+=(cHourValue);}
            else if (String.valueOf(cHourValue).length() == 2) {cHour+=(cHourValue);}
            String cMinute = "-";
            if (String.valueOf(cMinuteValue).length() < 2) {cMinute+=(0); cMinute+=(cMinuteValue);}
            else if (String.valueOf(cMinuteValue).length() == 2) {cMinute+=(cMinuteValue);}
            String cSecond = "-";
            if (String.valueOf(cSecondValue).length() < 2) {cSecond+=(0); cSecond+=cSecondValue;}
            else if (String.valueOf(cSecondValue).length() == 2) {cSecond+=(cSecondValue);}
            String mSecond = "-";
                 if (String.valueOf(mSecondValue).length() < 2) {mSecond+=(0); mSecond+=(0); mSecond+=(mSecondValue);}
            else if (String.valueOf(mSecondValue).length() == 2) {mSecond+=(0); mSecond+=(mSecondValue);}
            else if (String.valueOf(mSecondValue).length() == 3) {mSecond+=mSecondValue;}

            // Dropping the leading "-" leaves only padded digits. Example: day 7, hour 3, minute
            // 4, second 9 and 45 ms give "0703040945", parsed as 703040945.
            cDay = cDay.substring(1);
            cHour = cHour.substring(1);
            cMinute = cMinute.substring(1);
            cSecond = cSecond.substring(1);
            mSecond = mSecond.substring(1);

            String currentTime = cDay+cHour+cMinute+cSecond+mSecond;
            Long currentTimeInt = Long.parseLong(currentTime);
            Long lastFireTimeInt = Long.parseLong(lastFireTime);

            // Kept apart from lastFireTime so the reference only moves once attackTarget actually
            // fires.
            lastFireTimeTemp = cDay+cHour+cMinute+cSecond+mSecond;
            // a time value below the last shot means the clock wrapped (half day or month change)
            if (currentTimeInt > lastFireTimeInt+300 || currentTimeInt < lastFireTimeInt){
                laserCooldownComplete = true;
            }
        }
    }
    /**
     * Starts the shot animation: laserFrame -1 and 13 posts 50 ms apart take fireLaserFrames from
     * frame 0 to 12, with damage resolved at 10. The damage goes into lastDamage because the
     * frames run after this method returns.
     */
    public void attackTarget(int damage){
        if (state.targetEnemy > -1) {
            state.drawActualDamage = false;
            attackShots = 0;
            state.accuracyRating = "strike";
            state.laserFrame = 0;
            lastDamage = damage;
            state.laserFrame = -1;
            int frames = 13;
            int milsecs = 50;
            int f;
            ui.animationActive = true;
            for (f = 0; f < frames; f++) {
                handler.postDelayed(fireLaserFrames, milsecs);
                milsecs += 50;
            }
        }
        // Updated even when no target exists; in combatActions this method is only reached after
        // fireLaser found a target and the cooldown had passed.
        lastFireTime = lastFireTimeTemp;
    }

    /**
     * Frame 10 resolves the shot and checks for destroyed units, frame 11 shows the damage number
     * and frame 12 ends the beam. The redraw comes before the increment, so each draw shows the
     * previous frame.
     */
    Runnable fireLaserFrames = new Runnable() {
        public void run() {
            updateScreen();
            state.laserFrame++;
            if (state.laserFrame == 10){
                calcAttackResults(lastDamage);
                checkTargetEntity();
            }
            if (state.laserFrame == 11){
                state.drawActualDamage = true;
            }
            if (state.laserFrame == 12){
                state.weaponFiring = 0;
                // A kill leaves the unlock to targetDeathFrames, which clears targetEnemy later.
                if (state.targetEnemy < 0 || state.ai[state.targetEnemy].shieldRemaining >= 1){
                    ui.animationActive = false;
                }
            }
        }
    };

    /**
     * Resolves one shot against state.targetEnemy. Base damage is rolled from a quarter of the
     * weapon damage up to all of it, with a floor of 4. A beam needs a 1 to 100 roll of at least 5
     * plus a range penalty; on a hit, a second roll above 90 doubles damage, and the target's
     * resistance removes a random part. A shockwave is applied whether or not the accuracy roll
     * hits.
     */
    public void calcAttackResults(int damage){
        if (state.targetEnemy > -1){
            double optimalRange = 0.5;
            String damageType = "kinetic";

            // Example: damage 20 gives minDamage 5 and a roll of 5 to 20; damage 2 is raised to 4,
            // giving a roll of 1 to 4.
            if (damage < 4) {  damage = 4;  }
            int minDamage = damage / 4;
            gen.rangeMinMax(minDamage, damage);
            int successfulDamage = gen.minMaxResult;
            if (state.lastAction.equals("laser1")) {
                // The stored optimal range is divided by 10 before it is compared with
                // physics.distanceKM, so a stored 5 means 0.5.
                optimalRange = tank.laser1.optimalRange / 10.0;
                if (tank.laser1.damageType.equals("kinetic")) {
                    damageType = "kinetic";
                }
                if (tank.laser1.damageType.equals("electric")){
                    damageType = "electric";
                }
                if (tank.laser1.damageType.equals("heat")){
                    damageType = "heat";
                }
            }
            if (state.lastAction.equals("laser2")) {
                optimalRange = tank.laser2.optimalRange / 10.0;
                if (tank.laser2.damageType.equals("kinetic")) {
                    damageType = "kinetic";
                }
                if (tank.laser2.damageType.equals("electric")){
                    damageType = "electric";
                }
                if (tank.laser2.damageType.equals("heat")){
                    damageType = "heat";
                }
            }

            physics.calculateRange(state.ai[state.targetEnemy].coX, state.ai[state.targetEnemy].coY, state.currentLocationX, state.currentLocationY);
            double rangeToTarget = physics.distanceKM;
            double rangeOverOptimal = 0;
            if (rangeToTarget > optimalRange) {
                rangeOverOptimal = rangeToTarget - optimalRange;
            }
            // Each 0.1 beyond optimal range adds 5 to the roll needed. Example: optimal 0.5 with
            // the target at 0.7 gives 0.2 × 10 × 5 = 10, so the roll must be at least 15, which 86
            // of the 100 outcomes reach.
            double accuracyNerfPercent = rangeOverOptimal * 10 * 5;
            state.accuracyRating = "miss";
            state.criticalDamage = false;
            gen.rangeMinMax(1, 100);
            double damageBeforeResist = successfulDamage;
            double actualDamage = 0;
            double resistedDamage = 0;
            double kineticDamage;
            double kineticResistedDamage;
            double electricDamage;
            double electricResistedDamage;
            double heatDamage;
            double heatResistedDamage;
            double resistPercent;
            int scaledRangeMin = 1;
            int scaledRangeMax;
            state.targetResistedDamage = 0;
            String laserType = "laser";
            if (state.lastAction.equals("laser1")) {
                laserType = tank.laser1.laserType;
            }
            if (state.lastAction.equals("laser2")) {
                laserType = tank.laser2.laserType;
            }

            boolean objectiveTakeDamage = true;
            // The objective only loses shield once both its scan and analysis are complete; before
            // that, hits on it still animate but subtract nothing.
            if (state.ai[0].scanComplete == false) {
                objectiveTakeDamage = false;
            }
            if (state.ai[0].analysisComplete == false) {
                objectiveTakeDamage = false;
            }
            if (gen.minMaxResult >= 5 + accuracyNerfPercent) {
                state.accuracyRating = "hit";
                sound.play("damage");
                gen.rangeMinMax(1, 100);
                if (gen.minMaxResult > 90) {
                    state.criticalDamage = true;
                }

                if (damageType.equals("kinetic")) {
                    resistPercent = state.ai[state.targetEnemy].resistK;
                    // The resisted part is a random amount up to damage × resist / 100, rolled in
                    // hundredths. Example: 12 damage and resistK 30 give a cap of 3.6, a roll of 1
                    // to 360 and, for a roll of 250, 2.5 resisted and 9.5 dealt. When the cap
                    // truncates to 1 hundredth or less, nothing is resisted. The electric and heat
                    // branches work the same way.
                    resistedDamage = damageBeforeResist / 100;                  // SEQUENCE KINETIC DAMAGE RESISTED
                    kineticDamage = resistedDamage * resistPercent;
                    scaledRangeMax = (int) (kineticDamage * 100);
                    kineticResistedDamage = 0;
                    if (scaledRangeMax > 1) {
                        gen.rangeMinMax(scaledRangeMin, scaledRangeMax);
                        kineticResistedDamage = gen.minMaxResult;
                        kineticResistedDamage = kineticResistedDamage / 100;
                    }
                    kineticDamage = damageBeforeResist - kineticResistedDamage;
                    actualDamage = kineticDamage;
                    state.targetResistedDamage = kineticResistedDamage;
                }
                if (damageType.equals("electric")) {
                    resistPercent = state.ai[state.targetEnemy].resistE;
                    electricResistedDamage = damageBeforeResist / 100;                          // SEQUENCE ELECTRIC DAMAGE RESISTED
                    electricDamage = electricResistedDamage * resistPercent;
                    scaledRangeMax = (int) (electricDamage * 100);
                    electricResistedDamage = 0;
                    if (scaledRangeMax > 1) {
                        gen.rangeMinMax(scaledRangeMin, scaledRangeMax);
                        electricResistedDamage = gen.minMaxResult;
                        electricResistedDamage = electricResistedDamage / 100;
                    }
                    electricDamage = damageBeforeResist - electricResistedDamage;
                    actualDamage = electricDamage;
                    state.targetResistedDamage = electricResistedDamage;
                }
                if (damageType.equals("heat")) {
                    resistPercent = state.ai[state.targetEnemy].resistH;
                    heatResistedDamage = damageBeforeResist / 100;                          // SEQUENCE HEAT DAMAGE RESISTED
                    heatDamage = heatResistedDamage * resistPercent;
                    scaledRangeMax = (int) (heatDamage * 100);
                    heatResistedDamage = 0;
                    if (scaledRangeMax > 1) {
                        gen.rangeMinMax(scaledRangeMin, scaledRangeMax);
                        heatResistedDamage = gen.minMaxResult;
                        heatResistedDamage = heatResistedDamage / 100;
                    }
                    heatDamage = damageBeforeResist - heatResistedDamage;
                    actualDamage = heatDamage;
                    state.targetResistedDamage = heatResistedDamage;
                }
                // The critical roll doubles damage after resistance has been taken off.
                if (state.criticalDamage) {
                    actualDamage = actualDamage * 2;
                }

                if (laserType.equals("laser")) {
                    // A beam hit on an ordinary unit always lands and makes that unit engage the
                    // player; a hit on the objective lands only when objectiveTakeDamage allows
                    // it.
                    if (state.targetEnemy > 0) {
                        double hp = state.ai[state.targetEnemy].shieldRemaining;
                        state.ai[state.targetEnemy].shieldRemaining = hp - actualDamage;
                        state.damageOnTarget = actualDamage;
                        state.ai[state.targetEnemy].engagePlayer = true;
                    }
                    if (state.targetEnemy == 0) {
                        if (objectiveTakeDamage) {
                            double hp = state.ai[state.targetEnemy].shieldRemaining;
                            state.ai[state.targetEnemy].shieldRemaining = hp - actualDamage;
                            state.damageOnTarget = actualDamage;
                        }
                    }
                }
            }

            // This block runs on a hit or a miss; criticalDamage is only true when the hit branch
            // above set it.
            if (laserType.equals("shockwave")) {
                double shockwaveDamage = 0;
                // Tiers are 50% of the rolled damage within 0.5 km, 30% up to 1 km and 20% up to
                // 1.9 km; farther units take 0. Example: a roll of 10 gives 5, 3 and 2.
                double lightDamage = successfulDamage * 0.20;
                double mediumDamage = successfulDamage * 0.30;
                double heavyDamage = successfulDamage * 0.50;
                if (state.criticalDamage) {
                    lightDamage = lightDamage * 2;
                    mediumDamage = mediumDamage * 2;
                    heavyDamage = heavyDamage * 2;
                }

                int i;
                // Every index in state.ai is visited, parked destroyed units included. Each unit
                // above index 0 is flagged to engage, even one that took 0 damage, and the sum of
                // all damage dealt becomes damageOnTarget.
                for (i = 0; i < state.ai.length; i++) {
                    double damageAmount = 0;
                    double baseDamage = 0;

                    double targetEnemyRange;
                    int playerX = state.currentLocationX;
                    int playerY = state.currentLocationY;
                    int targetX = state.ai[i].coX;
                    int targetY = state.ai[i].coY;
                    physics.calculateRange(targetX, targetY, playerX, playerY);
                    targetEnemyRange = physics.distanceKM;
                    if (targetEnemyRange <= 0.5) {
                        baseDamage = heavyDamage;
                    }
                    if (targetEnemyRange > 0.5 && targetEnemyRange <= 1) {
                        baseDamage = mediumDamage;
                    }
                    if (targetEnemyRange > 1 && targetEnemyRange <= 1.9) {
                        baseDamage = lightDamage;
                    }

                    if (damageType.equals("kinetic")) {
                        resistPercent = state.ai[i].resistK;
                        kineticResistedDamage = baseDamage / 100;                  // SEQUENCE KINETIC DAMAGE RESISTED
                        kineticDamage = kineticResistedDamage * resistPercent;
                        scaledRangeMax = (int) (kineticDamage * 100);
                        kineticResistedDamage = 0;
                        if (scaledRangeMax > 1) {
                            gen.rangeMinMax(scaledRangeMin, scaledRangeMax);
                            kineticResistedDamage = gen.minMaxResult;
                            kineticResistedDamage = kineticResistedDamage / 100;
                        }
                        kineticDamage = baseDamage - kineticResistedDamage;
                        damageAmount = kineticDamage;
                        shockwaveDamage = shockwaveDamage + kineticDamage;
                    }

                    if (damageType.equals("electric")) {
                        resistPercent = state.ai[i].resistE;
                        electricResistedDamage = baseDamage / 100;                          // SEQUENCE ELECTRIC DAMAGE RESISTED
                        electricDamage = electricResistedDamage * resistPercent;
                        scaledRangeMax = (int) (electricDamage * 100);
                        electricResistedDamage = 0;
                        if (scaledRangeMax > 1) {
                            gen.rangeMinMax(scaledRangeMin, scaledRangeMax);
                            electricResistedDamage = gen.minMaxResult;
                            electricResistedDamage = electricResistedDamage / 100;
                        }
                        electricDamage = baseDamage - electricResistedDamage;
                        damageAmount = electricDamage;
                        shockwaveDamage = shockwaveDamage + electricDamage;
                    }

                    if (damageType.equals("heat")) {
                        resistPercent = state.ai[i].resistH;
                        heatResistedDamage = baseDamage / 100;                          // SEQUENCE HEAT DAMAGE RESISTED
                        heatDamage = heatResistedDamage * resistPercent;
                        scaledRangeMax = (int) (heatDamage * 100);
                        heatResistedDamage = 0;
                        if (scaledRangeMax > 1) {
                            gen.rangeMinMax(scaledRangeMin, scaledRangeMax);
                            heatResistedDamage = gen.minMaxResult;
                            heatResistedDamage = heatResistedDamage / 100;
                        }
                        heatDamage = baseDamage - heatResistedDamage;
                        damageAmount = heatDamage;
                        shockwaveDamage = shockwaveDamage + heatDamage;
                    }
                    if (i == 0) {
                        if (objectiveTakeDamage) {
                            double hp = state.ai[i].shieldRemaining;
                            state.ai[i].shieldRemaining = hp - damageAmount;
                        }
                    }
                    if (i > 0) {
                        double hp = state.ai[i].shieldRemaining;
                        state.ai[i].shieldRemaining = hp - damageAmount;
                        state.ai[i].engagePlayer = true;
                    }
                }
                state.damageOnTarget = shockwaveDamage;
            }
        }
    }

    /**
     * Five posts 200 ms apart take the frame from -1 to 0 through 4. Frame 1 parks the unit and
     * records its id and level for salvage before clearing targetEnemy, an order the salvage
     * lookup needs. Frame 2 opens the wreck dialog, frame 3 only redraws, and frame 4 completes
     * the mission for the objective or grants salvage for any other unit, then unlocks input.
     */
    Runnable targetDeathFrames = new Runnable() {
        public void run() {
            gameDraw.invalidate();
            state.destroyTargetAnimationFrame++;
            if (state.destroyTargetAnimationFrame == 0){
                ui.drawWreck = 1;
            }
            else if (state.destroyTargetAnimationFrame == 1){
                sound.play("destroy");
                destroyUnit(state.targetEnemy);
                if (state.targetEnemy == 0){
                    if (state.ai[0].shieldRemaining < 1){
                        objectiveDestroyed = true;
                    }
                }
                state.salvageUnitId = state.ai[state.targetEnemy].id;
                state.salvageUnitLevel = state.ai[state.targetEnemy].level;
                state.targetEnemy = -1;
            }
            else if (state.destroyTargetAnimationFrame == 2){
                ui.dialogWreckOpen = true;
            }
            else if (state.destroyTargetAnimationFrame == 4){
                sound.play("menu");
                ui.dialogWreckOpen = false;
                ui.dialogLootOpen = true;
                if (objectiveDestroyed) {
                    completeMission();
                }
                else {
                    ui.dialogTacticalOpen = true;
                    calcSalvageLoot();
                    getSalvageLoot();
                }
                ui.drawWreck = 0;
                ui.animationActive = false;
            }
        }
    };

    /**
     * Checks every unit for shield below 1. The current target gets the death animation; any other
     * such unit, for example one hit by a shockwave, is parked at once without loot. An already
     * destroyed unit keeps its low shield, so later calls park it again at the same place.
     */
    public void checkTargetEntity(){
        int i;
        for(i = 0; i < state.ai.length; i++){
            if (state.ai[i].shieldRemaining < 1){
                if (i == state.targetEnemy) {
                    destroyTarget();
                }
                else {
                    destroyUnit(i);
                }
            }
        }
    }

    public void destroyTarget() {
        ui.animationActive = true;
        state.destroyTargetAnimationFrame = -1;
        objectiveDestroyed = false;
        int milsecs = 200;
        int frames = 5;
        int f;
        for (f = 0; f < frames; f++) {
            handler.postDelayed(targetDeathFrames, milsecs);
            milsecs += 200;
        }
    }

    /**
     * Parks a unit at (9999 - index, 9999 - index), which keeps each destroyed unit on its own
     * cell far from the 1 to 200 area where generateMission places the objective, and marks it
     * uninitialized so target lists skip it. travelToMission treats an objective whose x exceeds
     * 9000 as gone.
     */
    public void destroyUnit(int targetEnemy){
        if (targetEnemy > -1) {
            state.ai[targetEnemy].coX = 9999-targetEnemy;
            state.ai[targetEnemy].coY = 9999-targetEnemy;
            state.ai[targetEnemy].unitInitialized = false;
        }
    }

    Runnable deathAnimationFrames = new Runnable() {
        public void run() {
            tank.shieldRemaining = tank.shield.shieldPointOutput;
            updateScreen();
        }
    };

    Runnable deathScreenFrame = new Runnable() {
        public void run() {
            state.whiteDeathScreen = true;
            updateScreen();
        }
    };

    Runnable respawnFrame = new Runnable() {
        public void run() {
            sound.play("menu");
            tank.shieldRemaining = tank.shield.shieldPointOutput;
            state.whiteDeathScreen = false;
            ui.dialogTacticalOpen = true;
            ui.dialogRespawnOpen = true;
            state.targetEnemy = -1;
            state.currentLocationX = 0;
            state.currentLocationY = 0;
            ui.animationActive = false;
            updateScreen();
        }
    };

    /**
     * Three single posts at 300, 600 and 900 ms: refill the shield, show the white screen, then
     * respawn at (0, 0) with no target, open the respawn dialog and unlock input.
     */
    public void drawDeath(){
        ui.animationActive = true;
        handler.postDelayed(deathAnimationFrames, 300);
        handler.postDelayed(deathScreenFrame, 600);
        handler.postDelayed(respawnFrame, 900);
    }

    /**
     * Runs when the player's shield falls below 1. A roll of 2 to 6 picks one of shield, scanner,
     * rig, laser1 or laser2, so the power drive is never picked. If state.canDowngradeModule is
     * true after the level check, that module loses one level and is re-equipped through
     * equipModules so the tank's stats match, with the levels before and after kept for the
     * report. It leaves ui.selectedModule and selectedModuleType pointing at the damaged module.
     */
    public void modulesTakeDamage() {
        gen.rangeMinMax(2, 6);
        state.moduleLevelBeforeDamage = 0;
        state.moduleLevelAfterDamage = 0;
        int moduleLevel;
        if (gen.minMaxResult == 2) {
            state.checkSelectedModuleLevels("shield", tank.activeShield);
            if (state.canDowngradeModule){
                moduleLevel = tank.shieldLevels[tank.activeShield];
                tank.shieldLevels[tank.activeShield] = moduleLevel - 1;
                ui.selectedModule = tank.activeShield;
                ui.selectedModuleType = "shield";
                state.moduleTookDamage = "Shield";
                equipModules();
                state.moduleLevelBeforeDamage = moduleLevel;
                state.moduleLevelAfterDamage = tank.shieldLevels[tank.activeShield];
            }
        }
        if (gen.minMaxResult == 3) {
            state.checkSelectedModuleLevels("scanner", tank.activeScanner);
            if (state.canDowngradeModule){
                moduleLevel = tank.scannerLevels[tank.activeScanner];
                tank.scannerLevels[tank.activeScanner] = moduleLevel - 1;
                ui.selectedModule = tank.activeScanner;
                ui.selectedModuleType  = "scanner";
                state.moduleTookDamage = "Scanner";
                equipModules();
                state.moduleLevelBeforeDamage = moduleLevel;
                state.moduleLevelAfterDamage = tank.scannerLevels[tank.activeScanner];
            }
        }
        if (gen.minMaxResult == 4) {
            state.checkSelectedModuleLevels("rig", tank.activeRig);
            if (state.canDowngradeModule){
                moduleLevel = tank.miningRigLevels[tank.activeRig];
                tank.miningRigLevels[tank.activeRig] = moduleLevel - 1;
                ui.selectedModule = tank.activeRig;
                ui.selectedModuleType = "rig";
                state.moduleTookDamage = "MiningRig";
                equipModules();
                state.moduleLevelBeforeDamage = moduleLevel;
                state.moduleLevelAfterDamage = tank.miningRigLevels[tank.activeRig];
            }
        }

        if (gen.minMaxResult == 5) {
            state.checkSelectedModuleLevels("laser1", tank.activeLaser1);
            if (state.canDowngradeModule){
                moduleLevel = tank.laser1Levels[tank.activeLaser1];
                tank.laser1Levels[tank.activeLaser1] = moduleLevel - 1;
                ui.selectedModule = tank.activeLaser1;
                ui.selectedModuleType = "laser1";
                state.moduleTookDamage = "Laser1";
                equipModules();
                state.moduleLevelBeforeDamage = moduleLevel;
                state.moduleLevelAfterDamage = tank.laser1Levels[tank.activeLaser1];
            }
        }
        if (gen.minMaxResult == 6) {
            state.checkSelectedModuleLevels("laser2", tank.activeLaser2);
            if (state.canDowngradeModule){
                moduleLevel = tank.laser2Levels[tank.activeLaser2];
                tank.laser2Levels[tank.activeLaser2] = moduleLevel - 1;
                ui.selectedModule = tank.activeLaser2;
                ui.selectedModuleType = "laser2";
                state.moduleTookDamage = "Laser2";
                equipModules();
                state.moduleLevelBeforeDamage = moduleLevel;
                state.moduleLevelAfterDamage = tank.laser2Levels[tank.activeLaser2];
            }
        }
    }

    // DEFEAT TARGET - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void completeMission() {
        sound.play("missionComplete");
        state.rewardBpClass = "powerDrive";
        if (state.activeMission > -1) {
            state.rewardBpClass = state.missions.missions[state.activeMission].blueprintClassReward;
        }
        if (state.activeMissionLevel == state.levelUnlocked){
            state.levelUnlocked++;
            state.maxMissionLevel = state.levelUnlocked;
        }
        if (state.levelUnlocked > gameMaxLevel){
            state.levelUnlocked = gameMaxLevel;
        }
        if (state.maxMissionLevel > gameMaxLevel){
            state.maxMissionLevel = gameMaxLevel;
        }
        state.activeMission = -1;
        state.ai[0].scanComplete = false;
        state.ai[0].analysisComplete = false;
        ui.currentScreen = "missionComplete";
        calcMissionLoot();
        getMissionLoot();
        unlockModule();
    }

    /**
     * Credits are rolled from half to all of level × 100, so level 4 gives 200 to 400. One
     * template blueprint and one module blueprint are always granted. The module id is rolled from
     * 1 to the last catalogue index, so index 0, the module equipDefaultModules fits, is never
     * rolled; the name comes from the blueprint list at that same index.
     */
    public void calcMissionLoot(){
        state.missionCreditReward =0;
        state.foundTemplateBlueprint = 0;
        state.foundModuleBlueprint = 0;
        state.foundModuleBlueprintId = -1;
        int minCredits;
        int maxCredits = state.activeMissionLevel*100;
        minCredits = maxCredits / 2;
        gen.rangeMinMax(minCredits, maxCredits);
        state.missionCreditReward = gen.minMaxResult;
        state.foundTemplateBlueprint = 1;
        state.foundModuleBlueprint = 1;
        int blueprintIndex;

        if (state.rewardBpClass.equals("powerDrive")){
            gen.rangeMinMax(1, items.mods.powerDrives.length-1);
            state.foundModuleBlueprintId = gen.minMaxResult;
            blueprintIndex = state.foundModuleBlueprintId;
            state.foundBlueprintName = items.bps.powerDrives[blueprintIndex].name;
        }
        if (state.rewardBpClass.equals("shield")){
            gen.rangeMinMax(1, items.mods.shields.length-1);
            state.foundModuleBlueprintId = gen.minMaxResult;
            blueprintIndex = state.foundModuleBlueprintId;
            state.foundBlueprintName = items.bps.shields[blueprintIndex].name;
        }
        if (state.rewardBpClass.equals("scanner")){
            gen.rangeMinMax(1, items.mods.scanners.length-1);
            state.foundModuleBlueprintId = gen.minMaxResult;
            blueprintIndex = state.foundModuleBlueprintId;
            state.foundBlueprintName = items.bps.scanners[blueprintIndex].name;
        }

        if (state.rewardBpClass.equals("rig")){
            gen.rangeMinMax(1, items.mods.miningRigs.length-1);
            state.foundModuleBlueprintId = gen.minMaxResult;
            blueprintIndex = state.foundModuleBlueprintId;
            state.foundBlueprintName = items.bps.miningRigs[blueprintIndex].name;
        }
        if (state.rewardBpClass.equals("laser")){
            gen.rangeMinMax(1, items.mods.lasers.length-1);
            state.foundModuleBlueprintId = gen.minMaxResult;
            blueprintIndex = state.foundModuleBlueprintId;
            state.foundBlueprintName = items.bps.lasers[blueprintIndex].name;
        }
    }

    /**
     * Adds the rolled credits and one blueprint of the reward class, then unlocks the rolled
     * module; an unknown class string adds the credits only.
     */
    public void getMissionLoot(){
        int credits = tank.cargo.credits;
        tank.cargo.credits = credits + state.missionCreditReward;
        if (state.foundTemplateBlueprint == 1) {
            if (state.rewardBpClass.equals("powerDrive")){
                tank.cargo.powerBlueprints = tank.cargo.powerBlueprints+1;
            }
            if (state.rewardBpClass.equals("shield")){
                tank.cargo.shieldBlueprints = tank.cargo.shieldBlueprints+1;
            }
            if (state.rewardBpClass.equals("scanner")){
                tank.cargo.scannerBlueprints = tank.cargo.scannerBlueprints+1;
            }
            if (state.rewardBpClass.equals("rig")){
                tank.cargo.miningRigBlueprints = tank.cargo.miningRigBlueprints+1;
            }
            if (state.rewardBpClass.equals("laser")){
                tank.cargo.laserBlueprints = tank.cargo.laserBlueprints+1;
            }
        }
        if (state.foundModuleBlueprint == 1){
            unlockModule();
        }
    }

    /**
     * Sets the unlocked flag of the rolled module in the reward class to 1; repeating the call has
     * no further effect.
     */
    public void unlockModule(){
        if (state.foundModuleBlueprint == 1) {
            if (state.rewardBpClass.equals("powerDrive")){
                tank.unlockedPowerDrives[state.foundModuleBlueprintId] = 1;
            }
            if (state.rewardBpClass.equals("shield")){
                tank.unlockedShields[state.foundModuleBlueprintId] = 1;
            }
            if (state.rewardBpClass.equals("scanner")){
                tank.unlockedScanners[state.foundModuleBlueprintId] = 1;
            }
            if (state.rewardBpClass.equals("rig")){
                tank.unlockedMiningRigs[state.foundModuleBlueprintId] = 1;
            }
            if (state.rewardBpClass.equals("laser")){
                tank.unlockedLasers[state.foundModuleBlueprintId] = 1;
                tank.unlockedLasers[state.foundModuleBlueprintId] = 1;
            }
        }
    }

    // SALVAGE UNITS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void calcSalvageLoot(){
        state.salvageCreditReward =0;
        int minCredits;
        int maxCredits = state.activeMissionLevel*10;
        minCredits = maxCredits / 2;
        gen.rangeMinMax(minCredits, maxCredits);
        state.salvageCreditReward = gen.minMaxResult;

        int fractionCatalium = 18;
        int fractionDiotium = 14;
        int fractionRadionite = 10;
        int fractionCyonGem = 8;
        int fractionNeoGem = 6;
        int fractionFireGem = 4;
        int oreType1Max = 0;

        state.salvageUnitOreType = aiNet.unitTypes.units[state.salvageUnitId].dropResource;
        String oreType1 = state.salvageUnitOreType;
        if (oreType1.equals("catalium")){
            oreType1Max = fractionCatalium * state.salvageUnitLevel;
        }
        if (oreType1.equals("diotium")){
            oreType1Max = fractionDiotium * state.salvageUnitLevel;
        }
        if (oreType1.equals("radionite")){
            oreType1Max = fractionRadionite * state.salvageUnitLevel;
        }
        if (oreType1.equals("cyonGem")){
            oreType1Max = fractionCyonGem * state.salvageUnitLevel;
        }
        if (oreType1.equals("neoGem")){
            oreType1Max = fractionNeoGem * state.salvageUnitLevel;
        }
        if (oreType1.equals("fireGem")){
            oreType1Max = fractionFireGem * state.salvageUnitLevel;
        }
        gen.rangeMinMax(1,oreType1Max);
        state.salvageUnitOreAmount = gen.minMaxResult;

        int oreType2Max = 0;
        // Rolls 1 to 6 map to catalium, diotium, radionite, neoGem, cyonGem and fireGem, each
        // equally likely.
        gen.rangeMinMax(1,6);
        if (gen.minMaxResult == 1){
            state.salvageRandomOreType = "catalium";
            oreType2Max = fractionCatalium * state.salvageUnitLevel;
        }
        if (gen.minMaxResult == 2){
            state.salvageRandomOreType = "diotium";
            oreType2Max = fractionDiotium * state.salvageUnitLevel;
        }
        if (gen.minMaxResult == 3){
            state.salvageRandomOreType = "radionite";
            oreType2Max = fractionRadionite * state.salvageUnitLevel;
        }
        if (gen.minMaxResult == 4){
            state.salvageRandomOreType = "neoGem";
            oreType2Max = fractionNeoGem * state.salvageUnitLevel;
        }
        if (gen.minMaxResult == 5){
            state.salvageRandomOreType = "cyonGem";
            oreType2Max = fractionCyonGem * state.salvageUnitLevel;
        }
        if (gen.minMaxResult == 6){
            state.salvageRandomOreType = "fireGem";
            oreType2Max = fractionFireGem * state.salvageUnitLevel;
        }
        gen.rangeMinMax(1,oreType2Max);
        state.salvageRandomOreAmount = gen.minMaxResult;
    }


    /**
     * Both ore rolls can be the same type, in which case that cargo count grows twice; a type
     * string matching none of the six adds nothing.
     */
    public void getSalvageLoot(){
        int credits = tank.cargo.credits;
        tank.cargo.credits = credits + state.salvageCreditReward;

        String resource = state.salvageUnitOreType;
        if (resource.equals("catalium")){tank.cargo.catalium = tank.cargo.catalium + state.salvageUnitOreAmount;}
        if (resource.equals("diotium")){tank.cargo.diotium = tank.cargo.diotium + state.salvageUnitOreAmount;}
        if (resource.equals("radionite")){tank.cargo.radionite = tank.cargo.radionite + state.salvageUnitOreAmount;}
        if (resource.equals("cyonGem")){tank.cargo.cyongem = tank.cargo.cyongem + state.salvageUnitOreAmount;}
        if (resource.equals("fireGem")){tank.cargo.firegem = tank.cargo.firegem + state.salvageUnitOreAmount;}
        if (resource.equals("neoGem")){tank.cargo.neogem = tank.cargo.neogem + state.salvageUnitOreAmount;}

        resource = state.salvageRandomOreType;
        if (resource.equals("catalium")){tank.cargo.catalium = tank.cargo.catalium + state.salvageRandomOreAmount;}
        if (resource.equals("diotium")){tank.cargo.diotium = tank.cargo.diotium + state.salvageRandomOreAmount;}
        if (resource.equals("radionite")){tank.cargo.radionite = tank.cargo.radionite + state.salvageRandomOreAmount;}
        if (resource.equals("cyonGem")){tank.cargo.cyongem = tank.cargo.cyongem + state.salvageRandomOreAmount;}
        if (resource.equals("fireGem")){tank.cargo.firegem = tank.cargo.firegem + state.salvageRandomOreAmount;}
        if (resource.equals("neoGem")){tank.cargo.neogem = tank.cargo.neogem + state.salvageRandomOreAmount;}

    }

    /**
     * Resolves the AI's damage for one recharge turn, then animates it. For each damage type the
     * shield resists a random part up to total × resist / 100, rolled in hundredths. Example: 40
     * kinetic with resistKinetic 25 gives a cap of 10, a roll of 1 to 1000 and, for 640, 6.4
     * resisted and 33.6 taken. The resisted part is stored as a percent of that type's total, here
     * 6.4 / 0.4 = 16.
     */
    public void rechargeActions() {
        state.takenDamageKinetic = 0;
        state.takenDamageElectric = 0;
        state.takenDamageHeat = 0;
        state.resistedDamageKinetic = 0;
        state.resistedDamageElectric = 0;
        state.resistedDamageHeat = 0;
        state.percentKineticResisted = 0;
        state.percentElectricResisted = 0;
        state.percentHeatResisted = 0;
        state.percentDamageKinetic = 0;
        state.percentDamageElectric = 0;
        state.percentDamageHeat = 0;
        double resistPercent;
        double kineticDamage;
        double electricDamage;
        double heatDamage;
        double kineticResistedDamage;
        double electricResistedDamage;
        double heatResistedDamage;
        double percentKineticDamage;
        double percentElectricDamage;
        double percentHeatDamage;
        double maxKineticDamageReflect;
        double maxElectricDamageReflect;
        double maxHeatDamageReflect;

        int scaledRangeMin = 1;
        int scaledRangeKineticMax = 0;
        resistPercent = tank.shield.resistKinetic;
        kineticDamage = aiNet.totalKineticDamage;
        kineticDamage = kineticDamage / 100;
        maxKineticDamageReflect = kineticDamage * resistPercent;
        kineticDamage = aiNet.totalKineticDamage;
        scaledRangeKineticMax = (int) (maxKineticDamageReflect * 100);
        kineticResistedDamage = 0;
        if (scaledRangeKineticMax > 1) {
            gen.rangeMinMax(scaledRangeMin, scaledRangeKineticMax);
            kineticResistedDamage = gen.minMaxResult;
            kineticResistedDamage = kineticResistedDamage / 100;
            kineticDamage = aiNet.totalKineticDamage - kineticResistedDamage;
        }
        percentKineticDamage = aiNet.totalKineticDamage;
        percentKineticDamage = percentKineticDamage / 100;

        int scaledRangeElectricMax = 0;
        resistPercent = tank.shield.resistElectric;
        electricDamage = aiNet.totalElectricDamage;
        electricDamage = electricDamage / 100;
        maxElectricDamageReflect = electricDamage * resistPercent;
        electricDamage = aiNet.totalElectricDamage;
        scaledRangeElectricMax = (int) (maxElectricDamageReflect * 100);
        electricResistedDamage = 0;
        if (scaledRangeElectricMax > 1) {
            gen.rangeMinMax(scaledRangeMin, scaledRangeElectricMax);
            electricResistedDamage = gen.minMaxResult;
            electricResistedDamage = electricResistedDamage / 100;
            electricDamage = aiNet.totalElectricDamage - electricResistedDamage;
        }
        percentElectricDamage = aiNet.totalElectricDamage;
        percentElectricDamage = percentElectricDamage / 100;

        int scaledRangeHeatMax = 0;
        resistPercent = tank.shield.resistHeat;
        heatDamage = aiNet.totalHeatDamage;
        heatDamage = heatDamage / 100;
        maxHeatDamageReflect = heatDamage * resistPercent;
        heatDamage = aiNet.totalHeatDamage;
        scaledRangeHeatMax = (int) (maxHeatDamageReflect * 100);
        heatResistedDamage = 0;
        if (scaledRangeHeatMax > 1) {
            gen.rangeMinMax(scaledRangeMin, scaledRangeHeatMax);
            heatResistedDamage = gen.minMaxResult;
            heatResistedDamage = heatResistedDamage / 100;
            heatDamage = aiNet.totalHeatDamage - heatResistedDamage;
        }
        percentHeatDamage = aiNet.totalHeatDamage;
        percentHeatDamage = percentHeatDamage / 100;

        state.aiDamage = kineticDamage + electricDamage + heatDamage;
        state.incomingKineticDmg = false;
        state.incomingElectricDmg = false;
        state.incomingHeatDmg = false;
        state.takenDamageKinetic = kineticDamage;
        state.takenDamageElectric = electricDamage;
        state.takenDamageHeat = heatDamage;
        state.resistedDamageKinetic = kineticResistedDamage;
        state.resistedDamageElectric = electricResistedDamage;
        state.resistedDamageHeat = heatResistedDamage;
        state.percentKineticResisted = kineticResistedDamage / percentKineticDamage;
        state.percentElectricResisted = electricResistedDamage / percentElectricDamage;
        state.percentHeatResisted = heatResistedDamage / percentHeatDamage;
        // 100 / (aiDamage / kineticDamage) is kinetic's percent of all damage taken: 33.6 of 42
        // gives 80.
        state.percentDamageKinetic = 100 / (state.aiDamage / kineticDamage);
        state.percentDamageElectric = 100 / (state.aiDamage / electricDamage);
        state.percentDamageHeat = 100 / (state.aiDamage / heatDamage);

        if (aiNet.totalKineticDamage > 0) {
            state.incomingKineticDmg = true;
        }
        if (aiNet.totalElectricDamage > 0) {
            state.incomingElectricDmg = true;
        }
        if (aiNet.totalHeatDamage > 0) {
            state.incomingHeatDmg = true;
        }

        int i;
        int p;

        // MOVE ALL ENTITIES THAT DROP IN -   - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        for (i = 1; i < state.ai.length; i++){
            // Units flagged to drop in take their action point as position before the animation
            // starts, so the turn's frames already show them there.
            if (state.ai[i].actionDropIn == 1){
                state.ai[i].coX = state.ai[i].actionX;
                state.ai[i].coY = state.ai[i].actionY;
            }
        }
        // PLAYER TAKING DAMAGE -  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
        for (i = 1; i < state.ai.length; i++){
            if (state.ai[i].targetingPlayer == 1){
                for (p = 1; p < state.ai[i].attackPoints; p++){
                }
            }
        }
        // Twelve posts, the first at 100 ms and then every 200 ms up to 2300 ms, take
        // rechargeAnimationFrame from 0 to 11.
        state.rechargeAnimationFrame = -1;
            ui.animationActive = true;
            int frames = 12;
            int milsecs = 100;
            int f;
            for (f = 0; f < frames; f++) {
                handler.postDelayed(rechargeActionFrames, milsecs);
                milsecs += 200;
            }
    }
    /**
     * Frame 3 refills energy when no unit is within 2 km, or when exactly one is and the objective
     * is under 2 km away; otherwise the pool stays as the turn left it. Frame 5 warns of incoming
     * fire, 9 plays the hit sound, 10 subtracts aiDamage from the shield, and 11 opens the report,
     * handles death or unlocks input, moves units and retargets.
     */
    Runnable rechargeActionFrames = new Runnable() {
        public void run() {
            updateScreen();
            state.rechargeAnimationFrame++;
            if (state.rechargeAnimationFrame == 3){
                // RECHARGE PLAYER ENERGY
                if (state.totalTargetsInRange < 1){
                    if (tank.energyRemaining  < tank.powerDrive.energyOutput) {
                        tank.energyRemaining = tank.powerDrive.energyOutput;
                    }
                }
                if (state.totalTargetsInRange == 1){
                    if (state.rangeToObjective < 2){
                        if (tank.energyRemaining  < tank.powerDrive.energyOutput) {
                            tank.energyRemaining = tank.powerDrive.energyOutput;
                        }
                    }
                }
            }
            if (state.rechargeAnimationFrame == 5){
                if (state.incomingFireDetected){
                    sound.play("incomingFireDetected");
                }
            }
            if (state.rechargeAnimationFrame == 9){
                // DAMAGE SOUND
                if (state.aiDamage > 0){
                    sound.play("damage");
                }
            }
            else if (state.rechargeAnimationFrame == 10){
                // TAKE DAMAGE
                double hpRemaining = tank.shieldRemaining;
                tank.shieldRemaining = hpRemaining- state.aiDamage;
            }
            else if (state.rechargeAnimationFrame == 11){
                // SHOW REPORT
                ui.reportTacticalOpen = true;
                // SHIELD HIT 0 RESPAWN PLAYER
                if (tank.shieldRemaining < 1){
                    drawDeath();
                    modulesTakeDamage();
                }
                // On death, respawnFrame unlocks input once the death frames have run.
                else {
                    ui.animationActive = false;
                }

                // MOVE REGULAR UNITS
                for (int i = 1; i < state.ai.length; i++) {
                    // Each unit from index 1 up gets a map movement step with 0 as its distance
                    // argument and the player's position; index 0, the objective, is left out.
                    aiNet.unitMapMovementAction(i, 0, state.currentLocationX, state.currentLocationY);
                }
                // RESCAN TARGET
                reScanTarget();
                updateScreen();
            }
        }
    };

    /**
     * Runs on each touch while the tactical mode is mining. It rerolls node positions when a site
     * is flagged new, maps the touch to a 9 by 9 scanner box and counts ore nodes inside it, then
     * handles recharge, probe and mining-laser actions. A site whose stability falls below 0 is
     * respawned as the same resource class and the player's site position is re-evaluated.
     */
    public void miningActions(String action){
        int f;
        int i;

        if (state.generateSite){
            state.rockNodes = 20;
            state.oreNodes = 10;
            // Coordinates are rolled 1 to 20 for every array slot; rockNodes and oreNodes are set
            // to 20 and 10 independently of the array lengths.
            for (f = 0; f < state.rockNodesX.length; f++){
                state.rockNodesX[f] = generateNumber(1,20);
                state.rockNodesY[f] = generateNumber(1,20);
            }
            for (f = 0; f < state.oreNodesX.length; f++){
                state.oreNodesX[f] = generateNumber(1,20);
                state.oreNodesY[f] = generateNumber(1,20);
            }
            state.generateSite = false;
        }
        double panelHeightFraction;
        // The touch becomes a 1-based cell, clamped to 5..16 so a box of ±4 cells always fits the
        // 1 to 20 grid. Example: a touch in cell index 2 becomes 3, is raised to 5, and the box
        // covers 1 to 9.
        int cellX = (state.miningScreenInputX - screen.miningScreenTargetPanelX) / screen.miningTargetCellWidth;
        int cellY = (state.miningScreenInputY - (screen.miningScreenY)) / screen.miningTargetCellHeight;
        cellX++;
        cellY++;
        if (cellX < 5) cellX = 5;
        if (cellX > 16) cellX = 16;
        if (cellY < 5) cellY = 5;
        if (cellY > 16) cellY = 16;
        state.miningScannerBoxPosX = cellX;
        state.miningScannerBoxPosY = cellY;
        state.miningScannerBoxPosXStart = state.miningScannerBoxPosX - 4;
        state.miningScannerBoxPosYStart = state.miningScannerBoxPosY - 4;
        state.miningScannerBoxPosXEnd = state.miningScannerBoxPosX + 4;
        state.miningScannerBoxPosYEnd = state.miningScannerBoxPosY + 4;

        int targetedOreNodes = 0;
        for (i = 0; i < state.oreNodesX.length; i++){
            if ((state.oreNodesX[i] >= state.miningScannerBoxPosXStart) && (state.oreNodesX[i] <= state.miningScannerBoxPosXEnd)){
                if ((state.oreNodesY[i] >= state.miningScannerBoxPosYStart) && (state.oreNodesY[i] <= state.miningScannerBoxPosYEnd)) {
                    targetedOreNodes++;
                }
            }
        }
        state.targetOreNodes = targetedOreNodes;

        if ((state.lastAction.equals("rechargeEnergy"))){
            sound.play("charge");
            int charge = tank.powerDrive.pointsRecharged;
            int energy = tank.energyRemaining;
            tank.energyRemaining = energy + charge;

            // Each recharge lowers the site's stability by the drive's recharge time.
            double stabilitySecs = state.world.sites[state.activeSiteNumber].stabilityTime;
            state.world.sites[state.activeSiteNumber].stabilityTime = stabilitySecs - tank.powerDrive.rechargeTime;

            if (tank.energyRemaining > tank.powerDrive.energyOutput){
                tank.energyRemaining = tank.powerDrive.energyOutput;
            }
        }

        if ((state.lastAction.equals("launchProbe"))){
            sound.play("miningScan");
            int scanStrength;
            int scanEnergyDrain = tank.scanner.siteScanEnergyDrain;
            // The probe needs the scanner's site-scan energy; the drain and a new ore cluster
            // apply only when that amount is available.
            if (tank.energyRemaining >= scanEnergyDrain) {

                // Depth is the touch height scaled to 0..1000 over the panel; the signal is 100
                // minus the distance from the site's optimal depth, kept between 50 and 100.
                // Example: optimal 400 and depth 430 give 70. A Y of 0 is treated as the panel
                // top, depth 0.
                panelHeightFraction = screen.miningScreenHeight;
                panelHeightFraction = panelHeightFraction / 1000;
                if (state.miningScreenInputY == 0) { state.miningScreenInputY = screen.miningScreenY; }
                int depth = (int) ((state.miningScreenInputY - (screen.miningScreenY)) / panelHeightFraction);
                int scanOffset = state.world.sites[state.activeSiteNumber].optimalDepth - depth;

                if (scanOffset < 0) scanOffset = scanOffset * -1;
                if (scanOffset > 100) scanOffset = 100;
                scanStrength = 100 - scanOffset;
                if (scanStrength < 50) scanStrength = 50;
                if (scanStrength > 100) scanStrength = 100;
                state.siteSignalStrength = scanStrength;

                tank.energyRemaining = tank.energyRemaining - scanEnergyDrain;
                state.world.sites[state.activeSiteNumber].generateOreCluster();
            }
        }

        state.miningRuns = 0;
        boolean mining = false;

        // A mining laser costs its own energy drain; the laser's length becomes the number of
        // extraction runs that calcMiningLoot uses when the animation reaches frame 9.
        if ((state.lastAction.equals("miningLaser1"))){
            int mLaser1EnergyDrain = tank.miningRig.mLaser1EnergyDrain;
            if (tank.energyRemaining >= mLaser1EnergyDrain) {
                mining = true;
                tank.energyRemaining = tank.energyRemaining - mLaser1EnergyDrain;
                if (tank.miningRig.mLaser1Length > 0) {
                    state.miningRuns = tank.miningRig.mLaser1Length;
                }
            }
        }
        if ((state.lastAction.equals("miningLaser2"))){
            int mLaser2EnergyDrain = tank.miningRig.mLaser2EnergyDrain;
            if (tank.energyRemaining >= mLaser2EnergyDrain) {
                mining = true;
                tank.energyRemaining = tank.energyRemaining - mLaser2EnergyDrain;
                if (tank.miningRig.mLaser2Length > 0) {
                    state.miningRuns = tank.miningRig.mLaser2Length;
                }
            }
        }
        if (mining){
            activateMiningLaser();
        }
        // Stability is checked on every mining touch; once below 0 the site is respawned as a new
        // metal or crystal site, searchMapPosition rechecks whether the player still stands on a
        // site, and mining progress is reset.
        double stabilitySecs = state.world.sites[state.activeSiteNumber].stabilityTime;
        if (stabilitySecs < 0){
            String siteType = state.world.sites[state.activeSiteNumber].resourceType;
            if (siteType.equals("metal")){
                state.world.respawnSite(state.activeSiteNumber);
                state.world.sites[state.activeSiteNumber].generateMetalSite(1);
                searchMapPosition();
                state.miningActive = false;
                state.miningScanComplete = false;
                ui.siteDepletedNotification = true;
            }
            if (siteType.equals("crystal")){
                state.world.respawnSite(state.activeSiteNumber);
                state.world.sites[state.activeSiteNumber].generateCrystalSite(1);
                searchMapPosition();
                state.miningActive = false;
                state.miningScanComplete = false;
                ui.siteDepletedNotification = true;
            }
        }
    }

    /**
     * Ten posts 300 ms apart take the frame from 1 to 10; at frame 9 the loot is rolled, input
     * unlocks and the site is flagged for new nodes on the next mining touch.
     */
    Runnable miningLaserFrames = new Runnable() {
        public void run() {
            state.miningLaserFrame++;
            if (state.miningLaserFrame == 0){
            }
            else if (state.miningLaserFrame == 9){
                sound.play("menu");
                calcMiningLoot();
                ui.animationActive = false;
                state.generateSite = true;
            }
            updateScreen();
        }
    };

    /**
     * Only sets the flag; setDefaultGameStates clears it at the next accepted touch down.
     */
    public void energyRechargeNotification() {
        ui.drawEnergyRechargeNotification = true;
    }

    public void activateMiningLaser(){
        sound.play("miningLaser");
        ui.animationActive = true;
        state.miningLaserFrame = 0;
        int f;
        int frames = 10;
        int milsecs = 300;
        for(f = 0; f < frames; f++){
            handler.postDelayed(miningLaserFrames, milsecs);
            milsecs+=300;
        }
    }

    /**
     * Each run hits on a roll below siteSignalStrength. The total is the cluster and skill rolls of
     * every hit, summed, × ore nodes in the scanner box. Example: 6 + 2 with 3 nodes gives 24.
     */
    public void calcMiningLoot(){
        state.oreCollected = 0;
        int signalStrength = state.siteSignalStrength;
        int clusterSize = state.world.sites[state.activeSiteNumber].clusterSize;
        int clusterExtraction;
        int skillExtraction;
        state.extractionSkill = 0;
        String resourceType = state.world.sites[state.activeSiteNumber].resourceType;
        if (resourceType.equals("metal")) {
            state.extractionSkill = tank.miningRig.metalExtraction;
            state.extractionSkillType = "Metal";
        }
        if (resourceType.equals("crystal")) {
            state.extractionSkill = tank.miningRig.crystalExtraction;
            state.extractionSkillType = "Crystal";
        }
        clusterExtraction = 0;
        skillExtraction = 0;
        boolean miningLaserHit;
        state.successfulMiningRuns = 0;
        for (int r = 0; r < state.miningRuns; r++){
            miningLaserHit = false;
            gen.rangeMinMax(1,100);
            // A run hits only on rolls strictly below signalStrength: strength 70 accepts 1 to 69,
            // 69 of the 100 outcomes.
            if (gen.minMaxResult < signalStrength){
                miningLaserHit = true;
                state.successfulMiningRuns++;
            }
            if (miningLaserHit){
                // EXTRACT ORE
                gen.rangeMinMax(1,clusterSize);
                clusterExtraction += gen.minMaxResult;
                if (state.extractionSkill > 0){
                    // Skill adds 0 up to extractionSkill per hit; a skill of 0 skips the roll and
                    // adds nothing.
                    gen.rangeMinMax(0,state.extractionSkill);
                    skillExtraction += gen.minMaxResult;
                }
            }
        }
        state.oreCollected = clusterExtraction + skillExtraction;
        state.oreCollected = state.oreCollected*state.targetOreNodes;
        String resource = state.world.sites[state.activeSiteNumber].resource;
        if (resource.equals("catalium")){tank.cargo.catalium = tank.cargo.catalium + state.oreCollected;}
        if (resource.equals("diotium")){tank.cargo.diotium = tank.cargo.diotium + state.oreCollected;}
        if (resource.equals("radionite")){tank.cargo.radionite = tank.cargo.radionite + state.oreCollected;}
        if (resource.equals("cyonGem")){tank.cargo.cyongem = tank.cargo.cyongem + state.oreCollected;}
        if (resource.equals("fireGem")){tank.cargo.firegem = tank.cargo.firegem + state.oreCollected;}
        if (resource.equals("neoGem")){tank.cargo.neogem = tank.cargo.neogem + state.oreCollected;}
        // CALCULATE ORE CLUSTER YIELD
        state.world.sites[state.activeSiteNumber].generateOreCluster();
    }


    // STRATEGIC (MAP) SCREEN - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void mapActions(String action, int coX, int coY) {
        mapAction++;
        if (action.equals("look")) {
            ui.updateMapViewLocation(coX, coY);
        }
        if (action.equals("target")) {
            state.targetEntity(coX, coY);
            calculateTargetDistance();
        }
        boolean playerMove = false;
        if (action.equals("move")) {
            playerMove = true;
        }
        if (action.equals("autoTravel")){
            playerMove = true;
        }
        boolean canMove;
        if (playerMove) {
            String cellOccupied = "no";
            for (int e = 0; e < state.ai.length; e++) {
                int enemyX = state.ai[e].coX;
                int enemyY = state.ai[e].coY;
                if (enemyX == coX) {
                    if (enemyY == coY) {
                        cellOccupied = "yes";
                    }
                }
            }
            physics.calculateRange(coX, coY, state.currentLocationX, state.currentLocationY);
            if (cellOccupied.equals("no")) {
                canMove = true;
                if (ui.mapMode.equals("move")) {
                    double maxMoveRange = 0.8;
                    if (physics.distanceKM > maxMoveRange) {
                        canMove = false;
                    }
                }
                if (canMove) {
                    // Truncated to whole km, so any move shorter than 1 km reaches the AI as 0.
                    moveKM = (int) physics.distanceKM;
                    movedToX = coX;
                    movedToY = coY;
                    if (tank.energyRemaining < tank.powerDrive.energyOutput) {
                        energyRechargeNotification();
                    }
                    if (tank.energyRemaining == tank.powerDrive.energyOutput) {
                        if (action.equals("move")){
                            state.movePosition(coX, coY);
                        }
                        handler.postDelayed(aiMapActions, 300);
                        if (action.equals("autoTravel")){
                            state.movePlayerToX = coX;
                            state.movePlayerToY = coY;
                            playAutoTravel();
                        }
                        ui.updateMapViewLocation(coX, coY);
                        scanArea();
                    }
                }
            }
        }
    }
    /**
     * Runs 300 ms after a map move: the AI units act on the move distance and destination, then
     * the target distance is recomputed and the screen redrawn.
     */
    Runnable aiMapActions = new Runnable() {
        public void run() {
            aiNet.unitMapActions(moveKM, movedToX, movedToY);
            calculateTargetDistance();
            updateScreen();
        }
    };

    /**
     * Re-applies targeting at the current target's present coordinates, so the distance follows a
     * unit that moved during the AI turn.
     */
    public void reScanTarget(){
        if (state.targetEnemy > -1) {
            state.targetEntity(state.ai[state.targetEnemy].coX, state.ai[state.targetEnemy].coY);
            calculateTargetDistance();
        }
    }

    /**
     * Refreshes all position-derived state. The target's coordinates are copied first because
     * calculateTargetDistance measures from them; a target beyond 2 km is dropped before the
     * sorted list is rebuilt. The objective counts as in interaction range up to 10 km inclusive.
     */
    public void scanArea(){
        if (state.targetEnemy > -1){
            state.targetEnemyX = state.ai[state.targetEnemy].coX;
            state.targetEnemyY = state.ai[state.targetEnemy].coY;
        }
        checkTargetInRange();
        getTargetsInRange();
        searchMapPosition();
        findClosestSite();
        calculateTargetDistance();
        double range;
        int playerX = state.currentLocationX;
        int playerY = state.currentLocationY;
        int objectiveX = state.ai[0].coX;
        int objectiveY = state.ai[0].coY;
        physics.calculateRange(objectiveX, objectiveY, playerX, playerY);
        range = physics.distanceKM;
        state.rangeToObjective = range;
        state.objectiveInteractionRange = false;
        if (state.rangeToObjective <= 10){
            state.objectiveInteractionRange = true;
        }
    }


    /**
     * A target exactly 2 km away stays targeted here, while getTargetsInRange, which needs under 2
     * km, leaves it out of the list.
     */
    public void checkTargetInRange() {
        if (state.targetEnemy > -1) {
            int targetX = state.ai[state.targetEnemy].coX;
            int targetY = state.ai[state.targetEnemy].coY;
            physics.calculateRange(state.currentLocationX, state.currentLocationY, targetX, targetY);
            if (physics.distanceKM > 2){
                state.targetEnemy = -1;
            }
        }
    }

    /**
     * Lists every initialized unit under 2 km, stores the count in state.totalTargetsInRange and
     * sorts the list nearest first by whole metres. The sort repeatedly takes the smallest
     * remaining distance and moves the first unit with that distance, so equal distances keep
     * index order. Example: units 0, 3 and 5 at 900, 1200 and 400 m come out as 5, 0, 3.
     */
    public void getTargetsInRange() {
        targetsInRange.clear();
        targetRanges.clear();

        ArrayList<Integer> targetsInRangeUnsorted = new ArrayList<Integer>();
        int e;
        int enemyX;
        int enemyY;
        int distance;
        for (e = 0; e < state.ai.length; e++) {
            if (state.ai[e].unitInitialized){
                enemyX = state.ai[e].coX;
                enemyY = state.ai[e].coY;
                physics.calculateRange(enemyX, enemyY, state.currentLocationX, state.currentLocationY);
                if (physics.distanceKM < 2) {
                    distance = (int) (physics.distanceKM * 1000);
                    targetsInRangeUnsorted.add(e);
                    targetRanges.add(distance);
                }
            }
        }
        int closestRange;
        int i;
        int n;

        int targetListSize = targetsInRangeUnsorted.size();
        state.totalTargetsInRange = targetListSize;

        for (n = 0; n < targetListSize; n++){
            closestRange = targetRanges.get(0);
            for (i = 0; i < targetRanges.size(); i++){
                if (targetRanges.get(i) < closestRange){
                    closestRange = targetRanges.get(i);
                }
            }
            for (i = 0; i < targetsInRangeUnsorted.size(); i++){
                if (closestRange == targetRanges.get(i)){
                    targetsInRange.add(targetsInRangeUnsorted.get(i));
                    targetsInRangeUnsorted.remove(i);
                    targetRanges.remove(i);
                    if (selectedTargetInRange == i){
                    }
                    break;
                }
            }
        }
        // The selection index then follows the current target to its new position; if the target
        // is not in the list, the old index is kept.
        for (n = 0; n < targetsInRange.size(); n++){
            if (targetsInRange.get(n) == state.targetEnemy){
                selectedTargetInRange = n;
            }
        }
    }

    /**
     * Two passes: the first finds the smallest distance to any site, the second records the first
     * site at exactly that distance, so ties go to the lower index. localSiteRange is truncated to
     * a whole number.
     */
    public void findClosestSite() {
        int i;
        double range;
        double closeRange;
        physics.calculateRange(state.world.sites[0].coX, state.world.sites[0].coY, state.currentLocationX, state.currentLocationY);
        closeRange = physics.distanceKM;
        for (i = 0; i < state.world.sites.length; i++) {
            physics.calculateRange(state.world.sites[i].coX, state.world.sites[i].coY, state.currentLocationX, state.currentLocationY);
            range = physics.distanceKM;
            if (range < closeRange) {
                closeRange = range;
            }
        }
        for (i = 0; i < state.world.sites.length; i++) {
            physics.calculateRange(state.world.sites[i].coX, state.world.sites[i].coY, state.currentLocationX, state.currentLocationY);
            range = physics.distanceKM;
            if (range == closeRange) {
                state.localSite = i;
                state.localSiteRange = (int) range;
                break;
            }
        }
    }

    /**
     * Measures from the player to the stored target coordinates rather than to the unit, so the
     * result is only current after scanArea has copied them.
     */
    public void calculateTargetDistance() {
        physics.calculateRange(state.targetEnemyX, state.targetEnemyY, state.currentLocationX, state.currentLocationY);
        state.targetDistanceTxt = physics.distanceTxt + " KM";
        state.targetDistance = (int) physics.distanceKM;
    }

    /**
     * The player is on a site only when standing exactly on its coordinates; if several sites
     * share the cell, the last one wins. When none matches only activeSite is reset, and the type,
     * resource and number keep their previous values.
     */
    public void searchMapPosition() {
        state.activeSite = "off";
        for (int s = 0; s < state.world.sites.length; s++) {
            if (state.world.sites[s].coX == state.currentLocationX) {
                if (state.world.sites[s].coY == state.currentLocationY) {
                    state.activeSiteType = state.world.sites[s].resourceType;
                    if (state.world.sites[s].resource != null) {
                        if (state.world.sites[s].resource != null) {
                            state.activeSiteResource = state.world.sites[s].resource;
                        }
                    }
                    state.activeSiteNumber = s;
                    state.activeSite = "on";
                }
            }
        }
    }

    /**
     * Adds the units whose x lies strictly between -200 and 200 to state.entitiesOnGrid. The count
     * accumulates, so it relies on setDefaultGameStates zeroing it at each touch down; units
     * parked near 9999 are never counted.
     */
    public void getEntitiesOnGrid() {
        int i;
        int xRangeMin = -200;
        int xRangeMax = 200;
        for (i = 0; i < state.ai.length; i++) {
            if ((state.ai[i].coX > xRangeMin) & (state.ai[i].coX < xRangeMax)) {
                state.entitiesOnGrid = state.entitiesOnGrid + 1;
            }
        }
    }

    /**
     * Absolute difference of two coordinates; equal values give 0.
     */
    public double getDimensionRange(int co1, int co2){
        double dimensionRange = 0;
        if (co1 > co2){
            dimensionRange = co1 - co2;
        }
        if (co2 > co1){
            dimensionRange = co2 - co1;
        }
        return dimensionRange;
    }

    // MISSIONS - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void scanMission(){
        gen.rangeMinMax(0,state.missions.missions.length-1);
        state.scanMission = gen.minMaxResult;

        if (state.maxMissionLevel == 1) {
            state.activeMissionLevel = 1;
        }
        else{
            gen.rangeMinMax(1, state.maxMissionLevel);
            state.activeMissionLevel = gen.minMaxResult;
        }
    }


    /**
     * Places the objective at a random cell in 1..200 on both axes, resets units 1 to 4 and builds
     * the objective from state.activeMission. The four defenders gain resistance of the
     * objective's boost type: 10 plus 5 per mission level above 1, capped at 75. Example: level 5
     * gives 30, so a defender at 50 ends at 75. Both objective flags are cleared, so each new
     * mission must be scanned and analysed again.
     */
    public void generateMission(){
        int i;
        int coX;
        int coY;

        // RANDOMIZE LOCATION
        gen.rangeMinMax(1,200);
        coX = gen.minMaxResult;
        gen.rangeMinMax(1,200);
        coY = gen.minMaxResult;
        state.ai[0].coX = coX;
        state.ai[0].coY = coY;
        state.ai[0].type = "structure";

        // MOVE & RESET OLD MISSION UNITS
        for(i = 1; i < 5; i++){
            aiNet.moveToObjective(i);
        }

        //CREATE OBJECTIVE
        aiNet.initializeObjective(state.activeMission);
        state.ai[0].unitInitialized = true;

        //CREATE DEFENDERS
        String shieldBoostType;
        int missionLevel;
        int baseResistBoost;
        int resistBoostModifier;
        int resistBoost;
        int resistK;
        int resistE;
        int resistH;

        shieldBoostType = state.ai[0].boostResistType;
        missionLevel = state.activeMissionLevel;
        baseResistBoost = 10;
        resistBoostModifier = (missionLevel - 1) * 5;
        resistBoost = baseResistBoost + resistBoostModifier;


        for(i = 1; i < 5; i++){
            aiNet.initializeUnit(i, 0, 0, 0);
            if(shieldBoostType.equals("kinetic")){
                resistK = state.ai[i].resistK;
                state.ai[i].resistK = resistK+resistBoost;
                if(state.ai[i].resistK > 75){
                    state.ai[i].resistK = 75;
                }
            }
            if(shieldBoostType.equals("electric")){
                resistE = state.ai[i].resistE;
                state.ai[i].resistE = resistE+resistBoost;
                if(state.ai[i].resistE > 75){
                    state.ai[i].resistE = 75;
                }
            }
            if(shieldBoostType.equals("heat")){
                resistH = state.ai[i].resistH;
                state.ai[i].resistH = resistH+resistBoost;
                if(state.ai[i].resistH > 75){
                    state.ai[i].resistH = 75;
                }
            }
        }
        state.ai[0].scanComplete = false;
        state.ai[0].analysisComplete = false;
    }

    /**
     * Jumps the player to a cell about travelRange from the objective, on the line from the
     * objective toward the player. It needs a full pool, an active mission and an objective not
     * parked by destroyUnit. Cells are generated outward from the objective for up to 40 steps, or
     * until one lies more than 41 from it, then searched from the farthest inward for the first
     * within ±0.09 of travelRange; if none fits, nothing happens.
     */
    public void travelToMission(double travelRange){
        if (tank.energyRemaining < tank.powerDrive.energyOutput) {
            energyRechargeNotification();
        }
        boolean canTravel = false;
        if (tank.energyRemaining == tank.powerDrive.energyOutput) {
            if (state.activeMission > -1){
                canTravel = true;
            }
        }
        if (state.ai[0].coX > 9000){
            canTravel = false;
        }
        if (canTravel){
            int attempts = 41;
            int playerX = state.currentLocationX;
            int playerY = state.currentLocationY;
            int objectiveX = state.ai[0].coX;
            int objectiveY = state.ai[0].coY;
            physics.calculateRange(playerX, playerY, objectiveX, objectiveY);
            double xFraction = 0;
            double yFraction = 0;
            double xRange = getDimensionRange(playerX, objectiveX);
            double yRange = getDimensionRange(playerY, objectiveY);

            // The longer axis moves 1 per step and the shorter axis 1 per fraction steps. Example:
            // player (10, 10), objective (40, 25): xRange 30, yRange 15 and yFraction 2, so step 4
            // gives (36, 23).
            if (xRange >= yRange){
                xFraction = 1;
                if (yRange != 0){
                    yFraction = xRange / yRange;
                }
            }
            if (yRange > xRange){
                yFraction = 1;
                if (xRange != 0){
                    xFraction = yRange / xRange;
                }
            }
            int cellCoX = 0;
            int cellCoY = 0;
            int lineSize;
            int c;
            boolean playerMoved;
            ArrayList <Integer> xCoordinates = new ArrayList <Integer>();
            ArrayList <Integer> yCoordinates = new ArrayList <Integer>();
            boolean lineComplete = false;
            for(int n = 1; n < attempts; n++){
                if (lineComplete == false) {
                    if (objectiveX > playerX){
                        if (xRange != 0){
                            cellCoX = objectiveX - (int)(n/xFraction);
                        }
                        else{
                            cellCoX = playerX;
                        }
                        xCoordinates.add(cellCoX);
                    }
                    if (objectiveX < playerX){
                        if (xRange != 0){
                            cellCoX = objectiveX +  (int)(n/xFraction);
                        }
                        else{
                            cellCoX = playerX;
                        }
                        xCoordinates.add(cellCoX);
                    }
                    if (objectiveY > playerY) {
                        if (yRange != 0) {
                            cellCoY = objectiveY - (int) (n / yFraction);
                        } else {
                            cellCoY = playerY;
                        }
                        yCoordinates.add(cellCoY);
                    }
                    if (objectiveY < playerY) {
                        if (yRange != 0) {
                            cellCoY = objectiveY + (int) (n / yFraction);
                        } else {
                            cellCoY = playerY;
                        }
                        yCoordinates.add(cellCoY);
                    }
                    // An axis with no difference still adds the objective's coordinate on each
                    // step, so both coordinate lists grow together.
                    if (playerX == objectiveX) {
                        cellCoX = objectiveX;
                        xCoordinates.add(cellCoX);
                    }
                    if (playerY == objectiveY) {
                        cellCoY = objectiveY;
                        yCoordinates.add(cellCoY);
                    }
                    physics.calculateRange(cellCoX, cellCoY, objectiveX, objectiveY);
                    if ((int)physics.distanceKM > 41){
                        lineComplete = true;
                    }
                }
            }
            if (xCoordinates.size() == 0){
                lineSize = yCoordinates.size();
            }
            else{
                lineSize = xCoordinates.size();
            }
            for (int s = 0; s < lineSize; s++){
            }
            double cellRange;
            double travelRangeMax;
            double travelRangeMin;
            playerMoved = false;
            for (c = 0; c < lineSize; c++) {
                if (playerMoved == false) {
                    // Walking backwards starts with the cell farthest from the objective; the
                    // first cell inside the window is used and later ones are skipped.
                    cellCoX = xCoordinates.get(lineSize - c - 1);
                    cellCoY = yCoordinates.get(lineSize - c - 1);
                    physics.calculateRange(cellCoX, cellCoY, objectiveX, objectiveY);
                    cellRange = physics.distanceKM;
                    travelRangeMax = travelRange + 0.09;
                    travelRangeMin = travelRange - 0.09;
                    if (cellRange > travelRangeMin) {
                        if (cellRange < travelRangeMax) {
                                // MOVE PLAYER
                                state.movePlayerToX = cellCoX;
                                state.movePlayerToY = cellCoY;
                                playAutoTravel();
                                playerMoved = true;
                        }
                    }
                }
            }
        }
    }
    /**
     * Callers set state.movePlayerToX and movePlayerToY first; autoTravelFrames reads them at
     * frame 3.
     */
    public void playAutoTravel(){
        sound.play("travel");
        ui.animationActive = true;
        state.travelFrame = 0;
        int frames = 12;
        int milsecs = 150;
        int f;
        for(f = 0; f < frames; f++){
            handler.postDelayed(autoTravelFrames, milsecs);
            milsecs += 150;
        }

    }
    /**
     * Twelve posts 150 ms apart take travelFrame from 1 to 12. Frame 1 shows the travel screen and
     * spends energy, frame 3 moves the player and rescans, frame 11 returns to the tactical
     * screen, unlocks input and rolls for an interception, and frame 12 only redraws.
     */
    Runnable autoTravelFrames = new Runnable() {
        public void run() {
            state.travelFrame++;
            if (state.travelFrame == 1){
                ui.autoTravelScreen = ui.currentScreen;
                ui.currentScreen = "autoTravel";
                // Travel costs half the drive's output by integer division, not below 0: output
                // 100 costs 50, and with 30 left the pool ends at 0.
                tank.energyRemaining = tank.energyRemaining - (tank.powerDrive.energyOutput / 2);
                if (tank.energyRemaining < 0){
                    tank.energyRemaining = 0;
                }
            }
            if (state.travelFrame == 3){
                physics.calculateRange(state.currentLocationX, state.currentLocationY, state.movePlayerToX, state.movePlayerToY);
                double range = physics.distanceKM;
                state.autoTravelDistance = range;
                // autoTravelDistance is measured before the position changes, so it holds the
                // distance travelled.
                state.currentLocationX = state.movePlayerToX;
                state.currentLocationY = state.movePlayerToY;
                scanArea();
                ui.updateMapViewLocation(state.currentLocationX, state.currentLocationY);
            }
            else if (state.travelFrame == 11){
                ui.currentScreen = "tactical";
                ui.animationActive = false;
                travelInterception();
            }
            updateScreen();
        }
    };

    /**
     * Rolls of 51 to 100, half the outcomes, spawn an attacker in slot 10 of state.ai at a random
     * cell within 5 of the player on each axis, retrying until no unit occupies it. The attacker
     * is then targeted and the tactical screen switches to combat with the intercept notice.
     */
    public void travelInterception(){
        boolean intercepted = false;
        if (generateNumber(1,100) > 50){intercepted = true;} // 50% CHANCE
        if (intercepted) {
            sound.play("incomingFireDetected");
            boolean locationSet = false;
            int minCoX1;
            int minCoY1;
            int maxCoX1;
            int maxCoY1;
            int x;
            int y;
            int i;
            aiNet.initializeUnit(10, 0, state.currentLocationX, state.currentLocationY);
            minCoX1 = state.currentLocationX - 5;
            maxCoX1 = state.currentLocationX + 5;
            minCoY1 = state.currentLocationY - 5;
            maxCoY1 = state.currentLocationY + 5;
            do {
                boolean positionFilled = false;
                gen.rangeMinMax(minCoX1, maxCoX1);
                x = gen.minMaxResult;
                gen.rangeMinMax(minCoY1, maxCoY1);
                y = gen.minMaxResult;
                for (i = 0; i < state.ai.length; i++) {
                    if (x == state.ai[i].coX) {
                        if (y == state.ai[i].coY) {
                            positionFilled = true;
                        }
                    }
                }
                if (!positionFilled) {
                    state.ai[10].coX = x;
                    state.ai[10].coY = y;
                    locationSet = true;
                }
            } while (locationSet == false);
            state.targetEnemy = 10;
            ui.currentScreen = "tactical";
            ui.tacticalMode = "combat";
            ui.drawInterceptNotification = true;
            scanArea();
        }
    }
    // MATH - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public int generateNumber(int min, int max){
        Random rand = new Random();
        return rand.nextInt((max - min) + 1) + min;
    }

    // MODULES  - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void equipDefaultModules() {
        int active = 0;
        tank.powerDrive.name = items.mods.powerDrives[active].name;
        tank.powerDrive.power = items.mods.powerDrives[active].power;
        tank.powerDrive.energyOutput = items.mods.powerDrives[active].energyOutput;
        tank.powerDrive.pointsRecharged = items.mods.powerDrives[active].pointsRecharged;
        tank.powerDrive.rechargeTime = items.mods.powerDrives[active].rechargeTime;
        tank.energyOutput = tank.powerDrive.energyOutput;
        tank.energyRemaining = tank.powerDrive.energyOutput;

        tank.shield.name = items.mods.shields[active].name;
        tank.shield.power = items.mods.shields[active].power;
        tank.shield.shieldPointOutput = items.mods.shields[active].shieldPointOutput;
        tank.shield.shieldRechargeAmount = items.mods.shields[active].shieldRechargeAmount;
        tank.shield.energyDrain = items.mods.shields[active].energyDrain;
        tank.shield.resistKinetic = items.mods.shields[active].resistKinetic;
        tank.shield.resistElectric = items.mods.shields[active].resistElectric;
        tank.shield.resistHeat = items.mods.shields[active].resistHeat;
        tank.shieldRemaining = tank.shield.shieldPointOutput;

        tank.scanner.name = items.mods.scanners[active].name;
        tank.scanner.power = items.mods.scanners[active].power;

        tank.miningRig.name = items.mods.miningRigs[active].name;
        tank.miningRig.power = items.mods.miningRigs[active].power;
        tank.miningRig.mLaser1Length = items.mods.miningRigs[active].mLaser1Length;
        tank.miningRig.mLaser1EnergyDrain = items.mods.miningRigs[active].mLaser1EnergyDrain;
        tank.miningRig.mLaser2Length = items.mods.miningRigs[active].mLaser2Length;
        tank.miningRig.mLaser2EnergyDrain = items.mods.miningRigs[active].mLaser2EnergyDrain;

        tank.laser1.damage = items.mods.lasers[active].damage;
        tank.laser1.energyDrain = items.mods.lasers[active].energyDrain;
        tank.laser1.damageType = items.mods.lasers[active].damageType;
        tank.laser1.optimalRange = items.mods.lasers[active].optimalRange;
        tank.laser1Damage = tank.laser1.damage;

        tank.laser2.damage = items.mods.lasers[2].damage;
        tank.laser2.energyDrain = items.mods.lasers[2].energyDrain;
        tank.laser2.damageType = items.mods.lasers[2].damageType;
        tank.laser2.optimalRange = items.mods.lasers[2].optimalRange;
        tank.laser2Damage = tank.laser2.damage;

        tank.miningRig.metalExtraction = items.mods.miningRigs[active].metalExtraction;
        tank.miningRig.crystalExtraction = items.mods.miningRigs[active].crystalExtraction;

        tank.scanner.siteScanEnergyDrain = items.mods.scanners[active].siteScanEnergyDrain;
        tank.scanner.siteScanStrength = items.mods.scanners[active].siteScanStrength;
    }

    /**
     * Fits ui.selectedModule of ui.selectedModuleType when the tank owns it, level above -1, and
     * power allows. The check is the negated tank.totalPowerDrain plus the current module's power
     * minus the new one's, which must not exceed the drive's power; levels above 1 use scaled
     * power. Example: totalPowerDrain -30, current shield 10 and new 15 give 30 + 10 - 15 = 25. A
     * new power drive instead needs the negated total within its own power and refills energy; a
     * new shield refills the shield.
     */
    public void equipModules(){
        int active;
        int powerOutput;
        int moduleLevel;
        int totalPowerDrain = tank.totalPowerDrain;
        totalPowerDrain = - totalPowerDrain;
        int checkPowerDrain;

        if (ui.selectedModuleType.equals("power")) {
            active = ui.selectedModule;
            if (tank.powerDriveLevels[active] > -1){
                moduleLevel = tank.powerDriveLevels[active];
                if (moduleLevel > 1){
                    Modules.PowerDrive scaledPowerDrive = items.mods.powerDrives[active].scaleStats(moduleLevel);
                    powerOutput = scaledPowerDrive.power;
                }
                else {
                    powerOutput = items.mods.powerDrives[active].power;
                }
                if (totalPowerDrain <= powerOutput){
                    tank.activePowerDrive = active;
                    int activePowerDriveLevel = tank.powerDriveLevels[tank.activePowerDrive];
                    copyModulePowerDrive(tank.powerDrive, items.mods.powerDrives[active], activePowerDriveLevel);
                    tank.energyRemaining = tank.powerDrive.energyOutput;
                    tank.energyOutput = tank.powerDrive.energyOutput;
                }
            }

        }

        if (ui.selectedModuleType.equals("shield")) {
            active = ui.selectedModule;
            if (tank.shieldLevels[active] > -1){
                totalPowerDrain+=tank.shield.power;
                int newShieldPowerDrain;
                moduleLevel = tank.shieldLevels[active];
                if (moduleLevel > 1){
                    Modules.Shield scaledShield = items.mods.shields[active].scaleStats(moduleLevel);
                    newShieldPowerDrain = scaledShield.power;
                }
                else {
                    newShieldPowerDrain = items.mods.shields[active].power;
                }

                checkPowerDrain = totalPowerDrain - newShieldPowerDrain;
                if (checkPowerDrain <= tank.powerDrive.power) {
                    tank.activeShield = active;
                    int activeShieldLevel = tank.shieldLevels[tank.activeShield];
                    copyModuleShield(tank.shield, items.mods.shields[active], activeShieldLevel);
                    tank.shieldRemaining = tank.shield.shieldPointOutput;
                }
            }
        }

        if (ui.selectedModuleType.equals("scanner")) {
            active = ui.selectedModule;
            if (tank.scannerLevels[active] > -1){
                totalPowerDrain+=tank.scanner.power;
                int newScannerPowerDrain;
                moduleLevel = tank.scannerLevels[active];
                if (moduleLevel > 1){
                    Modules.Scanner scaledScanner = items.mods.scanners[active].scaleStats(moduleLevel);
                    newScannerPowerDrain = scaledScanner.power;
                }
                else {
                    newScannerPowerDrain = items.mods.scanners[active].power;
                }
                checkPowerDrain = totalPowerDrain - newScannerPowerDrain;
                if (checkPowerDrain <= tank.powerDrive.power) {
                    tank.activeScanner = active;
                    int activeScannerLevel = tank.scannerLevels[tank.activeScanner];
                    copyModuleScanner(tank.scanner, items.mods.scanners[active], activeScannerLevel);
                }
            }
        }

        if (ui.selectedModuleType.equals("rig")) {
            active = ui.selectedModule;
            if (tank.miningRigLevels[active] > -1){
                totalPowerDrain+=tank.miningRig.power;
                int newRigPowerDrain;
                moduleLevel = tank.miningRigLevels[active];
                if (moduleLevel > 1){
                    Modules.MiningRig scaledRig = items.mods.miningRigs[active].scaleStats(moduleLevel);
                    newRigPowerDrain = scaledRig.power;
                }
                else {
                    newRigPowerDrain = items.mods.miningRigs[active].power;
                }

                checkPowerDrain = totalPowerDrain - newRigPowerDrain;
                if (checkPowerDrain <= tank.powerDrive.power) {
                    tank.activeRig = active;
                    int activeRigLevel = tank.miningRigLevels[tank.activeRig];
                    copyModuleRig(tank.miningRig, items.mods.miningRigs[active], activeRigLevel);
                }
            }
        }

        if (ui.selectedModuleType.equals("laser1")) {
            active = ui.selectedModule;
            if (tank.laser1Levels[active] > -1) {
                totalPowerDrain +=tank.laser1.power;
                int newLaserPowerDrain;
                moduleLevel = tank.laser1Levels[active];
                if (moduleLevel > 1) {
                    Modules.Laser scaledLaser = items.mods.lasers[active].scaleStats(moduleLevel);
                    newLaserPowerDrain = scaledLaser.power;
                } else {
                    newLaserPowerDrain = items.mods.lasers[active].power;
                }
                checkPowerDrain = totalPowerDrain - newLaserPowerDrain;
                if (checkPowerDrain <= tank.powerDrive.power) {
                    tank.activeLaser1 = active;
                    int activeLaser1Level = tank.laser1Levels[tank.activeLaser1];
                    copyModuleLaser(tank.laser1, items.mods.lasers[active], activeLaser1Level);
                    tank.laser1Damage = tank.laser1.damage;
                }

            }
        }
        if (ui.selectedModuleType.equals("laser2")) {
            active = ui.selectedModule;
            if (tank.laser2Levels[active] > -1) {
                totalPowerDrain +=tank.laser2.power;
                int newLaserPowerDrain;
                moduleLevel = tank.laser2Levels[active];
                if (moduleLevel > 1) {
                    Modules.Laser scaledLaser = items.mods.lasers[active].scaleStats(moduleLevel);
                    newLaserPowerDrain = scaledLaser.power;
                } else {
                    newLaserPowerDrain = items.mods.lasers[active].power;
                }
                checkPowerDrain = totalPowerDrain - newLaserPowerDrain;
                if (checkPowerDrain <= tank.powerDrive.power) {
                    tank.activeLaser2 = active;
                    int activeLaser2Level = tank.laser2Levels[tank.activeLaser2];
                    copyModuleLaser(tank.laser2, items.mods.lasers[active], activeLaser2Level);
                    tank.laser2Damage = tank.laser2.damage;
                }
            }
        }
        // Recomputed whether or not any module changed.
        tank.calculatePowerDrain();
    }

    // COPY MODULES TO TANK - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void copyModulePowerDrive(Modules.PowerDrive tankPowerDrive, Modules.PowerDrive powerDrive, int scaleLevel){
        Modules.PowerDrive scaledPowerDrive = powerDrive.scaleStats(scaleLevel);
        tankPowerDrive.power = scaledPowerDrive.power;
        tankPowerDrive.name = scaledPowerDrive.name;
        tankPowerDrive.energyOutput = scaledPowerDrive.energyOutput;
        tankPowerDrive.energyRPM = scaledPowerDrive.energyRPM;
        tankPowerDrive.pointsRecharged = scaledPowerDrive.pointsRecharged;
        tankPowerDrive.rechargeTime = scaledPowerDrive.rechargeTime;
    }
    public void copyModuleShield(Modules.Shield tankShield, Modules.Shield shield, int scaleLevel){
        Modules.Shield scaledShield = shield.scaleStats(scaleLevel);
        tankShield.power = scaledShield.power;
        tankShield.name = scaledShield.name;
        tankShield.energyToShieldPoint = scaledShield.energyToShieldPoint;
        tankShield.energyDrain = scaledShield.energyDrain;
        tankShield.shieldPointOutput = scaledShield.shieldPointOutput;
        tankShield.shieldRechargePercent = scaledShield.shieldRechargePercent;
        tankShield.shieldRechargeAmount = scaledShield.shieldRechargeAmount;
        tankShield.resistKinetic = scaledShield.resistKinetic;
        tankShield.resistHeat = scaledShield.resistHeat;
        tankShield.resistElectric = scaledShield.resistElectric;
    }
    public void copyModuleScanner(Modules.Scanner tankScanner, Modules.Scanner scanner, int scaleLevel){
        Modules.Scanner scaledScanner = scanner.scaleStats(scaleLevel);
        tankScanner.power = scaledScanner.power;
        tankScanner.name = scaledScanner.name;
        tankScanner.siteScanEnergyDrain = scaledScanner.siteScanEnergyDrain;
        tankScanner.siteScanStrength = scaledScanner.siteScanStrength;
    }
    public void copyModuleRig(Modules.MiningRig tankRig, Modules.MiningRig rig, int scaleLevel){
        Modules.MiningRig scaledRig = rig.scaleStats(scaleLevel);
        tankRig.power = scaledRig.power;
        tankRig.name = scaledRig.name;
        tankRig.mLaser1Length = scaledRig.mLaser1Length;
        tankRig.mLaser1EnergyDrain = scaledRig.mLaser1EnergyDrain;
        tankRig.mLaser2Length = scaledRig.mLaser2Length;
        tankRig.mLaser2EnergyDrain = scaledRig.mLaser2EnergyDrain;
        tankRig.metalExtraction = scaledRig.metalExtraction;
        tankRig.crystalExtraction = scaledRig.crystalExtraction;
    }
    public void copyModuleLaser(Modules.Laser tankLaser, Modules.Laser laser, int scaleLevel){
        Modules.Laser scaledLaser = laser.scaleStats(scaleLevel);
        tankLaser.power = scaledLaser.power;
        tankLaser.name = scaledLaser.name;
        tankLaser.energyDrain = scaledLaser.energyDrain;
        tankLaser.damage = scaledLaser.damage;
        tankLaser.damageType = scaledLaser.damageType;
        tankLaser.optimalRange = scaledLaser.optimalRange;
        tankLaser.laserType = scaledLaser.laserType;
    }

    // CHANCE100 - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    public void chance100(){
        Random rand = new Random();
        int min = 0;
        chance100Result = rand.nextInt(100+1) + min;
    }

    /**
     * Only invalidates GameDraw; Android draws later on the UI thread, so several calls within one
     * event lead to a single redraw.
     */
    public void updateScreen(){
        Log.d("GAME ", "updateScreen");
        gameDraw.invalidate();
    }
}
