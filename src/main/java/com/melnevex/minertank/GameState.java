/*
 * Holds the mutable state of one game session in package-visible fields that other classes read
 * and write directly, and implements the module crafting flow on top of that state. After
 * construction, getUiState, getItems and getTank must be called to hand in the shared UI, item
 * catalogue and tank objects, because the module and crafting methods dereference them. A craft
 * runs checkSelectedModuleLevels to set the upgrade and downgrade flags, then initializeBlueprint
 * to work out the target level, scaled costs and whether crafting is allowed, then craftBlueprint
 * to apply the level change and deduct blueprints, ore, gems and credits. targetEntity and
 * movePosition update the combat target and the player location from map coordinates.
 */
package com.melnevex.minertank;

public class GameState {

    // Define game objects
    WorldMap world;
    UiState ui;
    Items items;
    Tank tank;
    /**
     * Pool of AI units filled in the constructor with 11 placeholder entries; targetEnemy stores
     * an index into this array.
     */
    AIUnit ai[];

    /**
     * Number of blueprints in cargo for the module type last prepared by initializeBlueprint; both
     * laser slots read the same laser blueprint count.
     */
    int blueprintsAvailable;    
    /**
     * Scratch blueprint that initializeBlueprint overwrites with the name, level, power and six
     * scaled resource amounts of the module being crafted. craftBlueprint deducts exactly these
     * amounts, so it must follow an initializeBlueprint call for the same selection.
     */
    Blueprint activeBlueprint;
    /**
     * Result of initializeBlueprint: true only when a blueprint of the type is held, every
     * resource is covered, at least 10 credits remain and, for the equipped module, the power
     * check passes.
     */
    boolean bpCraftEnabled;

    int aiDeploymentSize;

    int movePlayerToX;
    int movePlayerToY;
    int movePoints;

    int totalTargetsInRange;

    int totalLoot;
    int lootAmount;

    // Mining related stats
    int miningScreenInputX;
    int miningScreenInputY;

    boolean miningScanComplete;
    boolean miningActive;
    int oreCollected;
    int siteSignalStrength = 10;

    int miningRuns;
    int extractionSkill;
    String extractionSkillType = "none"; 
    int successfulMiningRuns;

    int miningScannerBoxPosX;
    int miningScannerBoxPosY;

    int miningScannerBoxPosXStart;
    int miningScannerBoxPosYStart;

    int miningScannerBoxPosXEnd;
    int miningScannerBoxPosYEnd;

    // Mining site layout
    Boolean generateSite = false;
    /**
     * The coordinate arrays below hold up to 30 rock and 15 ore positions; the default counts of
     * 20 and 5 fit within them.
     */
    int rockNodes = 20;
    int oreNodes = 5;
    int rockNodesX[] = new int[30];
    int rockNodesY[] = new int[30];
    int oreNodesX[] = new int[15];
    int oreNodesY[] = new int[15];
    int targetOreNodes = 0;

    MissionList missions;
    /**
     * Index into ai of the unit chosen by targetEntity, or -1 as set in the constructor.
     */
    int targetEnemy;
    int targetEnemyX;
    int targetEnemyY;
    boolean targetEnemyEngaged = false;

    double damageOnTarget;
    int energyLevel;
    int localSite;
    int localSiteRange;
    int targetRange;
    String activeSiteType; 
    String activeSiteResource;
    int activeSiteNumber;
    String activeSite;

    String lastAction;
    int targetDistance;
    String targetDistanceTxt;

    int currentLocationX;
    int currentLocationY;

    int timeSpent;

    // Travel and AI deployment
    double autoTravelDistance;
    double rangeToObjective;
    double travelToMissionRange = 0.0;
    boolean objectiveInteractionRange = false;
    int totalAiEngaged = 0;
    int deploymentDetected = 0;
    int entitiesOnGrid = 0;

    // Animation frames
    int laserFrame;
    int miningLaserFrame;
    int openMenuFrame;
    int scanTargetFrame;
    int travelFrame;
    int destroyTargetAnimationFrame = -1;
    int rechargeAnimationFrame = -1;
    int selectFrame = 0;

    // Salvage and rewards
    int scanMission = 0;
    int salvageUnitId = 0;
    String salvageUnitOreType;
    int salvageUnitOreAmount = 0;
    String salvageRandomOreType;
    int salvageRandomOreAmount = 0;
    int salvageUnitLevel = 0;
    int salvageCreditReward = 0;
    int missionCreditReward;
    String rewardBpClass;
    String foundBlueprintName;
    int foundTemplateBlueprint = 0;
    int foundModuleBlueprint = 0;
    int foundModuleBlueprintId;

    // Crafting
    String craftedModuleType = "none";
    int craftedModule = 0;
    boolean craftedModuleIsEquipped = false;
    boolean selectedModuleIsPrototype = false;
    /**
     * Direction of the pending level change: -1 crafts one level down, 1 one level up, and any
     * other value leaves the level as it is in both initializeBlueprint and craftBlueprint.
     */
    int moduleLevelUpgrade = 0;

    // Combat
    String gameInputAction = "none";
    int weaponFiring = 0;
    boolean drawActualDamage = false;
    boolean objectiveShieldOn = false;
    double aiDamage = 0.0;
    boolean incomingFireDetected;
    boolean criticalDamage;
    boolean incomingKineticDmg = false;
    boolean incomingElectricDmg = false;
    boolean incomingHeatDmg = false;
    boolean whiteDeathScreen = false;
    String accuracyRating = "none";
    double takenDamageKinetic = 0.0;
    double takenDamageElectric = 0.0;
    double takenDamageHeat = 0.0;
    double resistedDamageKinetic = 0.0;
    double resistedDamageElectric = 0.0;
    double resistedDamageHeat = 0.0;
    double targetResistedDamage = 0.0;
    double percentKineticResisted = 0.0;
    double percentElectricResisted = 0.0;
    double percentHeatResisted = 0.0;
    double percentDamageKinetic = 0.0;
    double percentDamageElectric = 0.0;
    double percentDamageHeat = 0.0;
    int moduleLevelBeforeDamage = 0;
    int moduleLevelAfterDamage = 0;
    String moduleTookDamage;

    /**
     * Creates the world map, the active blueprint, the mission list and the AI pool, and sets the
     * remaining fields to neutral values; ui, items and tank stay null until their setters are
     * called.
     */
    public GameState(){

        this.world = new WorldMap();

        for(int i = 0; i<rockNodesX.length; i++){
            this.rockNodesX[i] = 0;
            this.rockNodesY[i] = 0;
        }

        for(int i = 0; i<oreNodesX.length; i++){
            this.oreNodesX[i] = 0;
            this.oreNodesY[i] = 0;
        }

        this.moduleTookDamage = "none";

        this.blueprintsAvailable = 0;
        this.activeBlueprint = new Blueprint("active");

        this.aiDeploymentSize = 0;

        this.movePoints = 0;
        this.totalTargetsInRange = 0;

        this.totalLoot = 0;
        this.lootAmount = 0;

        this.missions = new MissionList();

        // Size 11 fixes how many AI units targetEntity can search; each slot gets an object, so
        // the loop in targetEntity never meets a null entry.
        this.ai = new AIUnit[11];

        for(int a = 0; a<ai.length; a++){
            this.ai[a] = new AIUnit("Name","type",0,0);
            // Placeholder units sit at 9999, 9998, down to 9989 on both axes, so no two share a
            // cell; a target lookup matches one of them only if those exact coordinates are passed
            // in.
            this.ai[a].coX = 9999 - a;
            this.ai[a].coY = 9999 - a;
        }

        // Sets empty values
        this.targetEnemy = -1;

        this.damageOnTarget = 0;
        this.energyLevel = 0;
        this.localSite = 0;
        this.localSiteRange = 0;
        this.targetRange = 0;

        this.activeSiteType = "none";
        this.activeSiteResource = "none";
        this.activeSiteNumber = 0;
        this.activeSite = "off";

        this.lastAction = " waiting...";

        this.targetDistance = 0;
        this.targetDistanceTxt = "0";

        this.currentLocationX = 0;
        this.currentLocationY = 0;

        this.timeSpent = 0;

    };

    // Methods. ///////////////////////////////////////////////////////////////////////////////////////

    public void getUiState(UiState gameUiState){

        // Despite the name, this stores the given UI state for later use instead of returning
        // anything; the same holds for getItems and getTank.
        this.ui = gameUiState;

    }

    // Get access to items and info on each.
    public void getItems(Items gameItems){

        // The stored items give initializeBlueprint its module stats and blueprint templates,
        // indexed by ui.selectedModule.
        this.items = gameItems;

    }

    public void getTank(Tank gameTank){

        // The stored tank supplies the level arrays, equipped module indexes and cargo that the
        // crafting methods read and change.
        this.tank = gameTank;

    }

    /**
     * Scans every AI slot for one at exactly the given coordinates. When several match, the
     * highest index wins because the loop does not stop; when none match, targetEnemy and its
     * coordinates keep their previous values.
     */
    public void targetEntity(int inputMapCoordinateX, int inputMapCoordinateY){

        for(int e = 0; e<ai.length; e++)
        {       
            int enemyX = this.ai[e].coX;
            int enemyY = this.ai[e].coY;  

            if(enemyX == inputMapCoordinateX && enemyY == inputMapCoordinateY)
            {
                this.targetEnemy = e;  
                this.targetEnemyX = enemyX;
                this.targetEnemyY = enemyY;
            }

        }

    }

    /**
     * Records the new coordinates as given; no range, cost or movePoints check is made here.
     */
    public void movePosition(int inputMapCoordinateX, int inputMapCoordinateY){

        this.currentLocationX = inputMapCoordinateX;
        this.currentLocationY = inputMapCoordinateY;
    }


    /**
     * Points ui.selectedModule back at the tank's equipped module of the named type; an
     * unrecognised type leaves the selection unchanged.
     */
    public void resetSelectedModule(String selectedModuleType){

        if(selectedModuleType.equals("power")){

            ui.selectedModule = tank.activePowerDrive;

        }

        if(selectedModuleType.equals("shield")){

            ui.selectedModule = tank.activeShield;

        }

        if(selectedModuleType.equals("scanner")){

            ui.selectedModule = tank.activeScanner;

        }

        if(selectedModuleType.equals("rig")){

            ui.selectedModule = tank.activeRig;

        }

        if(selectedModuleType.equals("laser1")){

            ui.selectedModule = tank.activeLaser1;

        }

        if(selectedModuleType.equals("laser2")){

            ui.selectedModule = tank.activeLaser2;

        }
    }

    /**
     * Both flags are recomputed by checkSelectedModuleLevels and describe the module last checked.
     */
    boolean canUpgradeModule = false;
    boolean canDowngradeModule = false;  

    /**
     * Reads the level of the module at index selectedModule from the tank's level array for its
     * type, then derives whether it can move up or down. The index must be valid for that array.
     */
    public void checkSelectedModuleLevels(String selectedModuleType, int selectedModule){

        // Cleared on every check; nothing in this method sets it back to true.
        this.selectedModuleIsPrototype = false;

        int selectedModuleLevel = 0;

        if(selectedModuleType.equals("power")){

            selectedModuleLevel = tank.powerDriveLevels[selectedModule];

        }

        if(selectedModuleType.equals("shield")){

            selectedModuleLevel = tank.shieldLevels[selectedModule];

        }

        if(selectedModuleType.equals("scanner")){

            selectedModuleLevel = tank.scannerLevels[selectedModule];

        }

        if(selectedModuleType.equals("rig")){

            selectedModuleLevel = tank.miningRigLevels[selectedModule];

        }

        if(selectedModuleType.equals("laser1")){

            selectedModuleLevel = tank.laser1Levels[selectedModule];

        }

        if(selectedModuleType.equals("laser2")){

            selectedModuleLevel = tank.laser2Levels[selectedModule];

        }

        // Both flags are cleared first so a result from an earlier module never carries over; an
        // unrecognised type keeps level 0, which allows upgrade and blocks downgrade.
        this.canUpgradeModule = false;
        this.canDowngradeModule = false;

        // Levels run from 1 to 10 here: at level 1 only upgrade is allowed, at level 10 only
        // downgrade, and at 5 both.
        if(selectedModuleLevel < 10){

            this.canUpgradeModule = true;

        }

        if(selectedModuleLevel > 1){

            this.canDowngradeModule = true;

        }

    }

    /**
     * Fills activeBlueprint for the selected module at the level it would reach, then decides
     * bpCraftEnabled from blueprint count, cargo, credits and, for the equipped module, power.
     * Each type branch follows the same steps: record the equipped index and blueprint count,
     * compute the target level, set the blueprint power, copy the scaled resource costs, then
     * gather power figures.
     */
    public void initializeBlueprint(){

        // Cleared at the start so the power notice reflects only this call; it is set again below
        // if the power check fails.
        ui.craftPowerRequiredNotification = false;

        int blueprintTypeAvailable = 0;
        int activeModule = -1;

        // Get total tank power use before
        int totalPowerDrain = -tank.totalPowerDrain;
        // totalPowerDrain holds the negated tank drain, powerDrain the figure compared later, and
        // newModulePowerDrain the draw of the module at its target level; both of the latter stay
        // 0 if no branch sets them.
        int powerDrain = 0;
        int newModulePowerDrain = 0;

        // Defaults to the current power drive output; only the power drive branch replaces it with
        // the scaled output of the target level.
        int tankPowerOutput = tank.powerDrive.power;

        // Power drives
        if(ui.selectedModuleType.equals("power")){

            activeModule = tank.activePowerDrive;

            // For the power drive branch the blueprint count comes from
            // tank.cargo.powerBlueprints; each other branch reads its own cargo count.
            blueprintsAvailable = tank.cargo.powerBlueprints;

            // default non scaled power value
            activeBlueprint.name = items.mods.powerDrives[ui.selectedModule].name;
            activeBlueprint.power = items.mods.powerDrives[ui.selectedModule].power;

            // Target level example: current level 3 with moduleLevelUpgrade 1 gives 4, with -1
            // gives 2, and with 0 stays 3.
            int powerDriveLevel = tank.powerDriveLevels[ui.selectedModule];

            // Level being crafted: one below or one above the current level.
            if(this.moduleLevelUpgrade == -1){
                powerDriveLevel = tank.powerDriveLevels[ui.selectedModule] - 1;
            }
            if(this.moduleLevelUpgrade == 1){
                powerDriveLevel = tank.powerDriveLevels[ui.selectedModule] + 1;
            }

            // The level is stored unclamped, so a downgrade from 1 gives 0 and an upgrade from 10
            // gives 11.
            activeBlueprint.level = powerDriveLevel;

            // If on level zero adjust max power.
            if(powerDriveLevel == 0){
                activeBlueprint.power = 0;
            }

            // Power values calculated for each level from 1 to 10.
            if(powerDriveLevel == 1){
                // At level 1 the drive's output is scaled for the power comparison, while
                // activeBlueprint.power keeps the base value copied above.
                Modules.PowerDrive scaledPowerDrive = items.mods.powerDrives[ui.selectedModule].scaleStats(powerDriveLevel);
                tankPowerOutput = scaledPowerDrive.power;
                powerDrain = totalPowerDrain;
            }
            // Levels 2 to 10 scale both the displayed blueprint power and the output used in the
            // power check; levels outside 0 to 10 keep the base power and the current tank output.
            if(powerDriveLevel > 1 && powerDriveLevel < 11){
                Modules.PowerDrive scaledPowerDrive = items.mods.powerDrives[ui.selectedModule].scaleStats(powerDriveLevel);

                activeBlueprint.power = scaledPowerDrive.power;
                tankPowerOutput = scaledPowerDrive.power;
                powerDrain = totalPowerDrain;

            }

            // Scaled blueprint values calculated.
            Blueprint blueprint = items.bps.powerDrives[ui.selectedModule];
            // Only the six resource amounts of the scaled blueprint are copied into
            // activeBlueprint; name, level and power were set above.
            Blueprint powerDriveBp = blueprint.scaleBlueprint(powerDriveLevel);

            activeBlueprint.typeName = "Power Drive";
            activeBlueprint.type = "powerDrive";
            activeBlueprint.cataliumQ = powerDriveBp.cataliumQ;
            activeBlueprint.diotiumQ = powerDriveBp.diotiumQ;
            activeBlueprint.radioniteQ = powerDriveBp.radioniteQ;
            activeBlueprint.cyonGemQ = powerDriveBp.cyonGemQ;
            activeBlueprint.fireGemQ = powerDriveBp.fireGemQ;
            activeBlueprint.neoGemQ = powerDriveBp.neoGemQ;

            // Holding one or more blueprints of this type is one of the conditions for enabling
            // the craft.
            if(tank.cargo.powerBlueprints >= 1){
                blueprintTypeAvailable = 1;
            }

        }

        // Shields
        if(ui.selectedModuleType.equals("shield")){

            activeModule = tank.activeShield;

            blueprintsAvailable = tank.cargo.shieldBlueprints;

            activeBlueprint.name = items.mods.shields[ui.selectedModule].name;
            activeBlueprint.power = items.mods.shields[ui.selectedModule].power;

            // Same level derivation as for power drives, applied to the shield level array.
            int shieldLevel = tank.shieldLevels[ui.selectedModule];

            if(this.moduleLevelUpgrade == -1){
                shieldLevel = tank.shieldLevels[ui.selectedModule] - 1;
            }
            if(this.moduleLevelUpgrade == 1){
                shieldLevel = tank.shieldLevels[ui.selectedModule] + 1;
            }

            activeBlueprint.level = shieldLevel;

            if(shieldLevel == 0){
                activeBlueprint.power = 0;
            }

            // Level 1 is not scaled here, so the blueprint shows the base shield power at both
            // level 1 and any level above 10.
            if(shieldLevel > 1 && shieldLevel < 11){

                Modules.Shield scaledShield = items.mods.shields[ui.selectedModule].scaleStats(shieldLevel);
                activeBlueprint.power = scaledShield.power;
            }

            Blueprint blueprint = items.bps.shields[ui.selectedModule];
            Blueprint shieldBp = blueprint.scaleBlueprint(shieldLevel);

            shieldBp.scaleBlueprint(shieldLevel);

            activeBlueprint.typeName = "Shield";
            activeBlueprint.type = "shield";
            activeBlueprint.cataliumQ = shieldBp.cataliumQ;
            activeBlueprint.diotiumQ = shieldBp.diotiumQ;
            activeBlueprint.radioniteQ = shieldBp.radioniteQ;
            activeBlueprint.cyonGemQ = shieldBp.cyonGemQ;
            activeBlueprint.fireGemQ = shieldBp.fireGemQ;
            activeBlueprint.neoGemQ = shieldBp.neoGemQ;

            if(tank.cargo.shieldBlueprints >= 1){
                blueprintTypeAvailable = 1;
            }

            // Power calculations
            powerDrain = totalPowerDrain + tank.shield.power;

            // Draw of the shield at its target level: scaled above level 1, base value at level 1,
            // and 0 at level 0 or below. powerDrain, set just above, equals the currently equipped
            // shield's power minus tank.totalPowerDrain.
            if(shieldLevel > 1){
                Modules.Shield shield = items.mods.shields[ui.selectedModule].scaleStats(shieldLevel);  
                newModulePowerDrain = shield.power;
            }
            if(shieldLevel == 1){
                newModulePowerDrain = items.mods.shields[ui.selectedModule].power;
            }


        }

        // Scanners
        if(ui.selectedModuleType.equals("scanner")){

            activeModule = tank.activeScanner;

            // Scanners follow the shield steps with the scanner level array, blueprint count and
            // templates.
            blueprintsAvailable = tank.cargo.scannerBlueprints;

            activeBlueprint.name = items.mods.scanners[ui.selectedModule].name;
            activeBlueprint.power = items.mods.scanners[ui.selectedModule].power;

            int scannerLevel = tank.scannerLevels[ui.selectedModule];

            if(this.moduleLevelUpgrade == -1){
                scannerLevel = tank.scannerLevels[ui.selectedModule] - 1;
            }
            if(this.moduleLevelUpgrade == 1){
                scannerLevel = tank.scannerLevels[ui.selectedModule] + 1;
            }

            activeBlueprint.level = scannerLevel;

            if(scannerLevel == 0){
                activeBlueprint.power = 0;
            }

            if(scannerLevel > 1 && scannerLevel < 11){

                Modules.Scanner scaledScanner = items.mods.scanners[ui.selectedModule].scaleStats(scannerLevel);
                activeBlueprint.power = scaledScanner.power;
            }

            Blueprint blueprint = items.bps.scanners[ui.selectedModule];
            Blueprint scannerBp = blueprint.scaleBlueprint(scannerLevel);

            scannerBp.scaleBlueprint(scannerLevel);

            activeBlueprint.typeName = "Scanner";
            activeBlueprint.type = "scanner";
            activeBlueprint.cataliumQ = scannerBp.cataliumQ;
            activeBlueprint.diotiumQ = scannerBp.diotiumQ;
            activeBlueprint.radioniteQ = scannerBp.radioniteQ;
            activeBlueprint.cyonGemQ = scannerBp.cyonGemQ;
            activeBlueprint.fireGemQ = scannerBp.fireGemQ;
            activeBlueprint.neoGemQ = scannerBp.neoGemQ;

            if(tank.cargo.scannerBlueprints >= 1){
                blueprintTypeAvailable = 1;
            }


            // Power calculations
            powerDrain = totalPowerDrain + tank.scanner.power;

            // Same rule as for shields: scaled draw above level 1, base draw at level 1, zero
            // otherwise.
            if(scannerLevel > 1){
                Modules.Scanner scanner = items.mods.scanners[ui.selectedModule].scaleStats(scannerLevel);  
                newModulePowerDrain = scanner.power;
            }
            if(scannerLevel == 1){
                newModulePowerDrain = items.mods.scanners[ui.selectedModule].power;
            }
        }

        // Mining Rigs
        if(ui.selectedModuleType.equals("rig")){

            activeModule = tank.activeRig;

            // Mining rigs follow the same steps with their own level array, blueprint count and
            // templates.
            blueprintsAvailable = tank.cargo.miningRigBlueprints;

            activeBlueprint.name = items.mods.miningRigs[ui.selectedModule].name;
            activeBlueprint.power = items.mods.miningRigs[ui.selectedModule].power;

            int rigLevel = tank.miningRigLevels[ui.selectedModule];

            if(this.moduleLevelUpgrade == -1){
                rigLevel = tank.miningRigLevels[ui.selectedModule] - 1;
            }
            if(this.moduleLevelUpgrade == 1){
                rigLevel = tank.miningRigLevels[ui.selectedModule] + 1;
            }

            activeBlueprint.level = rigLevel;

            if(rigLevel == 0){
                activeBlueprint.power = 0;
            }

            if(rigLevel > 1 && rigLevel < 11){

                Modules.MiningRig scaledRig = items.mods.miningRigs[ui.selectedModule].scaleStats(rigLevel);
                activeBlueprint.power = scaledRig.power;

            }

            Blueprint blueprint = items.bps.miningRigs[ui.selectedModule];
            Blueprint rigBp = blueprint.scaleBlueprint(rigLevel);

            rigBp.scaleBlueprint(rigLevel);

            activeBlueprint.typeName = "Mining Rig";
            activeBlueprint.type = "miningRig";
            activeBlueprint.cataliumQ = rigBp.cataliumQ;
            activeBlueprint.diotiumQ = rigBp.diotiumQ;
            activeBlueprint.radioniteQ = rigBp.radioniteQ;
            activeBlueprint.cyonGemQ = rigBp.cyonGemQ;
            activeBlueprint.fireGemQ = rigBp.fireGemQ;
            activeBlueprint.neoGemQ = rigBp.neoGemQ;

            if(tank.cargo.miningRigBlueprints >= 1){
                blueprintTypeAvailable = 1;
            }


            // Power calculations
            powerDrain = totalPowerDrain + tank.miningRig.power;

            // Scaled rig draw above level 1, base draw at level 1, zero at level 0 or below.
            if(rigLevel > 1){
                Modules.MiningRig rig = items.mods.miningRigs[ui.selectedModule].scaleStats(rigLevel);  
                newModulePowerDrain = rig.power;
            }
            if(rigLevel == 1){
                newModulePowerDrain = items.mods.miningRigs[ui.selectedModule].power;
            }

        }

        // Laser 1        
        if(ui.selectedModuleType.equals("laser1")){

            activeModule = tank.activeLaser1;

            // Both laser slots draw on the single laser blueprint count and the shared laser
            // module and blueprint tables, so crafting either uses up the same stock.
            blueprintsAvailable = tank.cargo.laserBlueprints;

            activeBlueprint.name = items.mods.lasers[ui.selectedModule].name;
            activeBlueprint.power = items.mods.lasers[ui.selectedModule].power;

            int laser1Level = tank.laser1Levels[ui.selectedModule];

            if(this.moduleLevelUpgrade == -1){
                laser1Level = tank.laser1Levels[ui.selectedModule] - 1;
            }
            if(this.moduleLevelUpgrade == 1){
                laser1Level = tank.laser1Levels[ui.selectedModule] + 1;
            }

            activeBlueprint.level = laser1Level;

            if(laser1Level == 0){
                activeBlueprint.power = 0;
            }

            if(laser1Level > 1 && laser1Level < 11){

                Modules.Laser laser1 = items.mods.lasers[ui.selectedModule].scaleStats(laser1Level);
                activeBlueprint.power = laser1.power;

            }

            Blueprint blueprint = items.bps.lasers[ui.selectedModule];
            Blueprint laser1Bp = blueprint.scaleBlueprint(laser1Level);

            laser1Bp.scaleBlueprint(laser1Level);

            activeBlueprint.typeName = "Laser";
            activeBlueprint.type = "laser";
            activeBlueprint.cataliumQ = laser1Bp.cataliumQ;
            activeBlueprint.diotiumQ = laser1Bp.diotiumQ;
            activeBlueprint.radioniteQ = laser1Bp.radioniteQ;
            activeBlueprint.cyonGemQ = laser1Bp.cyonGemQ;
            activeBlueprint.fireGemQ = laser1Bp.fireGemQ;
            activeBlueprint.neoGemQ = laser1Bp.neoGemQ;

            if(tank.cargo.laserBlueprints >= 1){
                blueprintTypeAvailable = 1;
            }      

            // Power calculations
            powerDrain = totalPowerDrain + tank.laser1.power;

            // Scaled laser draw above level 1, base draw at level 1, zero otherwise.
            if(laser1Level > 1){
                Modules.Laser laser = items.mods.lasers[ui.selectedModule].scaleStats(laser1Level);  
                newModulePowerDrain = laser.power;
            }
            if(laser1Level == 1){
                newModulePowerDrain = items.mods.lasers[ui.selectedModule].power;
            }
        }

        // Laser 2        
        if(ui.selectedModuleType.equals("laser2")){

            activeModule = tank.activeLaser2;

            // Laser 2 mirrors laser 1 except that its level comes from laser2Levels and its power
            // baseline from tank.laser2.
            blueprintsAvailable = tank.cargo.laserBlueprints;

            activeBlueprint.name = items.mods.lasers[ui.selectedModule].name;
            activeBlueprint.power = items.mods.lasers[ui.selectedModule].power;

            // A module index can have different levels in the two laser slots, because each slot
            // keeps its own level array.
            int laser2Level = tank.laser2Levels[ui.selectedModule];

            if(this.moduleLevelUpgrade == -1){
                laser2Level = tank.laser2Levels[ui.selectedModule] - 1;
            }
            if(this.moduleLevelUpgrade == 1){
                laser2Level = tank.laser2Levels[ui.selectedModule] + 1;
            }

            activeBlueprint.level = laser2Level;

            if(laser2Level == 0){
                activeBlueprint.power = 0;
            }

            if(laser2Level > 1 && laser2Level < 11){

                Modules.Laser laser2 = items.mods.lasers[ui.selectedModule].scaleStats(laser2Level);
                activeBlueprint.power = laser2.power;

            }

            Blueprint blueprint = items.bps.lasers[ui.selectedModule];
            Blueprint laser2Bp = blueprint.scaleBlueprint(laser2Level);

            laser2Bp.scaleBlueprint(laser2Level);

            activeBlueprint.typeName = "Laser";
            activeBlueprint.type = "laser";
            activeBlueprint.cataliumQ = laser2Bp.cataliumQ;
            activeBlueprint.diotiumQ = laser2Bp.diotiumQ;
            activeBlueprint.radioniteQ = laser2Bp.radioniteQ;
            activeBlueprint.cyonGemQ = laser2Bp.cyonGemQ;
            activeBlueprint.fireGemQ = laser2Bp.fireGemQ;
            activeBlueprint.neoGemQ = laser2Bp.neoGemQ;

            if(tank.cargo.laserBlueprints >= 1){
                blueprintTypeAvailable = 1;
            }

            // Power calculations
            powerDrain = totalPowerDrain + tank.laser2.power;

            if(laser2Level > 1){
                Modules.Laser laser = items.mods.lasers[ui.selectedModule].scaleStats(laser2Level);  
                newModulePowerDrain = laser.power;
            }
            if(laser2Level == 1){
                newModulePowerDrain = items.mods.lasers[ui.selectedModule].power;
            }
        }

        // Checking cargo against bp required resources.
        boolean bpResourcesAvailable = true;
        // Starts disabled; it is turned on only below, and later checks can turn it off again.
        bpCraftEnabled = false;

        // Checking cargo for crafting
        if(tank.cargo.catalium < activeBlueprint.cataliumQ){

            bpResourcesAvailable = false;

        }
        // Each of the six ore and gem amounts is checked on its own and one shortfall is enough: 5
        // catalium against 6 required disables crafting even if every other amount is covered.
        if(tank.cargo.diotium < activeBlueprint.diotiumQ){

            bpResourcesAvailable = false;

        }
        if(tank.cargo.radionite < activeBlueprint.radioniteQ){

            bpResourcesAvailable = false;

        }
        if(tank.cargo.cyongem < activeBlueprint.cyonGemQ){

            bpResourcesAvailable = false;

        }
        if(tank.cargo.firegem < activeBlueprint.fireGemQ){

            bpResourcesAvailable = false;

        }
        if(tank.cargo.neogem < activeBlueprint.neoGemQ){

            bpResourcesAvailable = false;

        }

        // If all required resources, and bps are available enable crafting.
        if(bpResourcesAvailable && blueprintTypeAvailable == 1){    

            bpCraftEnabled = true;

        }
        // Runs after the enabling check, so fewer than 10 credits overrides an otherwise allowed
        // craft; 10 matches the fee that craftBlueprint deducts.
        if(tank.cargo.credits < 10){    

            bpCraftEnabled = false;
            ui.creditsRequiredNotification = true;

        }

        // The power check applies only when the module being crafted is the equipped one of its
        // type; crafting a spare module skips it.
        if(ui.selectedModule == activeModule){

            // checking for insufficient power trying to be equipped.
            int checkPowerDrain = powerDrain - newModulePowerDrain;

            // The compared value is old module power minus tank.totalPowerDrain minus new module
            // power. With totalPowerDrain 30, an equipped shield of 8 and a target draw of 12 it
            // is -30 + 8 - 12 = -34, which is blocked only if it exceeds the output.
            if(checkPowerDrain > tankPowerOutput){
                bpCraftEnabled = false;
                ui.craftPowerRequiredNotification = true;
            }

        }


    }


    /**
     * Applies the level change chosen by moduleLevelUpgrade to the selected module, then charges
     * one blueprint, the resource amounts in activeBlueprint and 10 credits. It performs no checks
     * of its own and relies on bpCraftEnabled having been computed beforehand.
     */
    public void craftBlueprint(){

        // Reset first so it reports only on this craft; it becomes true further down when the
        // crafted index matches the equipped one.
        craftedModuleIsEquipped = false;

        // Stays -1 for an unrecognised type, so such a craft is never marked as equipped.
        int activeModule = -1;

        // Power Drive
        if(ui.selectedModuleType.equals("power")){

            // Level example: shield level 4 with moduleLevelUpgrade 1 becomes 5; with -1 it
            // becomes 3; with 0 the level stays 4.
            if(this.moduleLevelUpgrade == 1){
                tank.powerDriveLevels[ui.selectedModule] = tank.powerDriveLevels[ui.selectedModule] + 1;
            }

            if(this.moduleLevelUpgrade == -1){
                tank.powerDriveLevels[ui.selectedModule] = tank.powerDriveLevels[ui.selectedModule] - 1;
            }

            // Read after the level change so the equipped check below compares against this type's
            // equipped index.
            activeModule = tank.activePowerDrive;

        }

        // Shield
        if(ui.selectedModuleType.equals("shield")){

            if(this.moduleLevelUpgrade == 1){
                tank.shieldLevels[ui.selectedModule] = tank.shieldLevels[ui.selectedModule] + 1;
            }

            if(this.moduleLevelUpgrade == -1){
                tank.shieldLevels[ui.selectedModule] = tank.shieldLevels[ui.selectedModule] - 1;
            }

            activeModule = tank.activeShield;

        }

        // Scanner
        if(ui.selectedModuleType.equals("scanner")){

            if(this.moduleLevelUpgrade == 1){
                tank.scannerLevels[ui.selectedModule] = tank.scannerLevels[ui.selectedModule] + 1;
            }

            if(this.moduleLevelUpgrade == -1){
                tank.scannerLevels[ui.selectedModule] = tank.scannerLevels[ui.selectedModule] - 1;
            }

            activeModule = tank.activeScanner;

        }

        // Rig
        if(ui.selectedModuleType.equals("rig")){

            if(this.moduleLevelUpgrade == 1){
                tank.miningRigLevels[ui.selectedModule] = tank.miningRigLevels[ui.selectedModule] + 1;
            }

            if(this.moduleLevelUpgrade == -1){
                tank.miningRigLevels[ui.selectedModule] = tank.miningRigLevels[ui.selectedModule] - 1;
            }

            activeModule = tank.activeRig;

        }

        // L1
        if(ui.selectedModuleType.equals("laser1")){

            if(this.moduleLevelUpgrade == 1){
                tank.laser1Levels[ui.selectedModule] = tank.laser1Levels[ui.selectedModule] + 1;
            }

            if(this.moduleLevelUpgrade == -1){
                tank.laser1Levels[ui.selectedModule] = tank.laser1Levels[ui.selectedModule] - 1;
            }      

            activeModule = tank.activeLaser1;

        }

        // L2
        if(ui.selectedModuleType.equals("laser2")){

            if(this.moduleLevelUpgrade == 1){
                tank.laser2Levels[ui.selectedModule] = tank.laser2Levels[ui.selectedModule] + 1;
            }

            if(this.moduleLevelUpgrade == -1){
                tank.laser2Levels[ui.selectedModule] = tank.laser2Levels[ui.selectedModule] - 1;
            }

            activeModule = tank.activeLaser2;

        }

        // Checks if the module being selected is, the equipped module.
        if(ui.selectedModule == activeModule){

            // Flags that the equipped module's level changed, so its live stats now differ from
            // those before the craft.
            craftedModuleIsEquipped = true;

        }

        // Reset Values
        ui.currentScreen = "viewModule";
        // The direction is cleared before the level check so a later craft does not repeat this
        // change, and the check then refreshes canUpgradeModule and canDowngradeModule from the
        // new level.
        this.moduleLevelUpgrade = 0;
        checkSelectedModuleLevels(ui.selectedModuleType, ui.selectedModule);

        // Crafting stays off until initializeBlueprint is run again for the next attempt.
        bpCraftEnabled = false;

        // Take away used up BPs
        if(ui.selectedModuleType.equals("power")){
            tank.cargo.powerBlueprints = tank.cargo.powerBlueprints - 1;
        }
        if(ui.selectedModuleType.equals("shield")){
            tank.cargo.shieldBlueprints = tank.cargo.shieldBlueprints - 1;
        }
        if(ui.selectedModuleType.equals("scanner")){
            tank.cargo.scannerBlueprints = tank.cargo.scannerBlueprints - 1;
        }
        if(ui.selectedModuleType.equals("rig")){
            tank.cargo.miningRigBlueprints = tank.cargo.miningRigBlueprints - 1;
        }
        // Both laser slots draw from laserBlueprints, matching the shared count read in
        // initializeBlueprint.
        if(ui.selectedModuleType.equals("laser1")){
            tank.cargo.laserBlueprints = tank.cargo.laserBlueprints - 1;
        }
        if(ui.selectedModuleType.equals("laser2")){
            tank.cargo.laserBlueprints = tank.cargo.laserBlueprints - 1;
        }

        // Use the scaled BP values so the correct required amount is taken.
        tank.cargo.catalium = tank.cargo.catalium - activeBlueprint.cataliumQ;
        // Amounts come from activeBlueprint, so they reflect the scaled costs computed by
        // initializeBlueprint; no lower bound is applied to the cargo totals here.
        tank.cargo.diotium = tank.cargo.diotium - activeBlueprint.diotiumQ;
        tank.cargo.radionite = tank.cargo.radionite - activeBlueprint.radioniteQ;
        tank.cargo.cyongem = tank.cargo.cyongem - activeBlueprint.cyonGemQ;
        tank.cargo.firegem = tank.cargo.firegem - activeBlueprint.fireGemQ;
        tank.cargo.neogem = tank.cargo.neogem - activeBlueprint.neoGemQ;
        // Fixed crafting fee; it is the same amount that initializeBlueprint requires before
        // enabling a craft.
        tank.cargo.credits = tank.cargo.credits - 10;

        // Records what module was made.
        this.craftedModuleType = ui.selectedModuleType;
        // Recorded after all deductions, together with craftedModuleType, so they name the module
        // whose level just changed.
        this.craftedModule = ui.selectedModule;

    }

    // Mission Status.
    int levelUnlocked = 1;
    /**
     * Mission progress counters start at 1; no method here changes them.
     */
    int activeMission = 1;
    int activeMissionLevel = 1;
    int maxMissionLevel = 1;

}
