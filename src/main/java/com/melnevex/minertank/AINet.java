package com.melnevex.minertank;

import java.util.ArrayList;
import java.util.Random;

// Artificial intelligence source code.

public class AINet
{
    AiTypeList unitTypes = new AiTypeList();
    Physics physics;
    GameState state;
    double optimalRange = 0.5;                    // [km]                               
    double engageRange = 1.5;
    double gridRange = 3.0;
    double dimensionRange = 0.0;                  // [km].
    int totalAiTargeting;
    double totalKineticDamage = 0.0;
    double totalElectricDamage = 0.0;
    double totalHeatDamage = 0.0;
    double totalMissShots = 0.0;
    Generator gen;
    int takeShotResult;
    int chance100Result;
    int deploymentSize;


    public AINet(Generator randomGenerator)
    {
        this.gen = randomGenerator;
        this.takeShotResult = 0;
        this.chance100Result = 0;
        this.deploymentSize = 0;
    }


    // Cascade instances.
    public void getGameState(GameState gameState)
    {
        this.state = gameState;
    }


    public void getPhysics(Physics gamePhysics)
    {
        this.physics = gamePhysics;
    }
    
    
    public void reset()
    {
        this.state.aiDamage = 0.0;
        this.totalAiTargeting = 0;
    }
    
    
    // Initialize objective.
    public void initializeObjective(int activeMission)
    {
        // Slot 0 is filled from the structure table indexed by the mission number. Its coordinates
        // are left as they are.
        int structureType = activeMission;
        this.state.ai[0].name = unitTypes.structures[structureType].name;
        this.state.ai[0].shieldOutput = unitTypes.structures[structureType].shieldOutput;
        this.state.ai[0].shieldRPM = unitTypes.structures[structureType].shieldRPM;
        this.state.ai[0].shieldLowPoint = unitTypes.structures[structureType].shieldLowPoint;
        this.state.ai[0].dmgType = unitTypes.structures[structureType].dmgType;
        this.state.ai[0].weaponDPM = unitTypes.structures[structureType].weaponDPM;
        this.state.ai[0].weaponEnergyDrain = unitTypes.structures[structureType].weaponEnergyDrain;
        this.state.ai[0].resistK = unitTypes.structures[structureType].resistK;
        this.state.ai[0].resistE = unitTypes.structures[structureType].resistE;
        this.state.ai[0].resistH = unitTypes.structures[structureType].resistH;
        // The objective starts with a full shield.
        this.state.ai[0].shieldRemaining = this.state.ai[0].shieldOutput;
        this.state.ai[0].boostResistType = unitTypes.structures[structureType].boostResistType;
        this.state.ai[0].id = structureType;
    }


    // Initialize unit/fighter.
    public void initializeUnit(int unit, int level, int playerX, int playerY)
    {
        int maxLevelMission = state.activeMissionLevel;
        int maxLevel = maxLevelMission;

        // -----------------------------------------------------------------------------------------
        // Initialize objective defense units randomly based on mission level only without player.
        if (unit == 1)
        {
            int minId = 0;
            int maxId = 0;

            // Candidates are the last type whose level equals the mission level and the one before
            // it. If no type matches, both stay 0 and type 0 is used.
            for (int i = 0; i < unitTypes.units.length; i++)
            {
                if (unitTypes.units[i].level == maxLevel)
                {
                    maxId = i;
                    minId = i - 1;
                }
            }

            int unitId = generateNumber(minId, maxId);
            initializeUnitStats(unit, unitId);
        }


        // ------------------------------------------------------------------------------------------
        // Initialize map units around objectives.
        if (unit > 1 && unit <= 4)
        {
            int minId = 0;
            int maxId = 0;

            // maxId ends as the last type at or below mission level, and the pick spans up to five
            // types ending there. Example: maxId 7 gives 3..7, clamped at 0.
            for (int i = 0; i < unitTypes.units.length; i++)
            {
                if (unitTypes.units[i].level <= maxLevel) maxId = i;
                minId = maxId - 4;
            }

            if (minId < 0) minId = 0;
            int unitId = generateNumber(minId, maxId);
            initializeUnitStats(unit, unitId);
        }


        // ------------------------------------------------------------------------------------------
        // Initialize map units independently from map objectives.
        if (unit > 4)
        {
            int minId = 0;
            int maxId = 0;

            // minId is 0 in every case, so any type from 0 to maxId can be chosen.
            for (int i = 0; i < unitTypes.units.length; i++)
            {
                if (unitTypes.units[i].level <= maxLevel) maxId = i;
                if (unitTypes.units[i].level == (maxLevel - 4)) minId = 0;
            }

            // Initialize unit coordinates.
            this.state.ai[unit].coX = unit * 3;
            this.state.ai[unit].coY = unit;

            // Both bounds are inclusive, so the spawn square is 41 by 41 cells.
            int minX = playerX - 20;  // Spawn within 20 cells around player.
            int maxX = playerX + 20;
            int minY = playerY - 20;
            int maxY = playerY + 20;
            int coX = generateNumber(minX, maxX);
            int coY = generateNumber(minY, maxY);
            this.state.ai[unit].coX = coX;
            this.state.ai[unit].coY = coY;

            if (minId < 0) minId = 0;                       // Catch negative ID.
            int unitId = generateNumber(minId, maxId);      // Select ID between min and max ID.
            initializeUnitStats(unit, unitId);              // Initialize selected unit stats.
        }

        // Every branch ends here, so a redeployed slot is back on the grid with fresh stats, while
        // engagePlayer keeps its old value.
        this.state.ai[unit].onGrid = true;  // Put units on grid (initialization or spawn).
    }


    // Initialize units.
    public void initializeUnitStats(int unit, int unitId)
    {                       
        this.state.ai[unit].id = unitId;
        this.state.ai[unit].name = unitTypes.units[unitId].name;
        this.state.ai[unit].level = unitTypes.units[unitId].level;
        this.state.ai[unit].shieldOutput = unitTypes.units[unitId].shieldOutput;
        this.state.ai[unit].shieldRPM = unitTypes.units[unitId].shieldRPM;
        this.state.ai[unit].shieldLowPoint = unitTypes.units[unitId].shieldLowPoint;
        this.state.ai[unit].dmgType = unitTypes.units[unitId].dmgType;
        this.state.ai[unit].weaponDPM = unitTypes.units[unitId].weaponDPM;
        this.state.ai[unit].weaponEnergyDrain = unitTypes.units[unitId].weaponEnergyDrain;
        this.state.ai[unit].resistK = unitTypes.units[unitId].resistK;
        this.state.ai[unit].resistE = unitTypes.units[unitId].resistE;
        this.state.ai[unit].resistH = unitTypes.units[unitId].resistH;
        this.state.ai[unit].type = unitTypes.units[unitId].type;
        // Units start with a full shield.
        this.state.ai[unit].shieldRemaining = this.state.ai[unit].shieldOutput;
        this.state.ai[unit].dropResource = unitTypes.units[unitId].dropResource;
        this.state.ai[unit].dropResourceType = unitTypes.units[unitId].dropResourceType;
        // This flag gates the return-to-objective movement for slots 1 to 4.
        this.state.ai[unit].unitInitialized = true;
    }


    public void unitTacticalActions(double minutes, int playerX, int playerY)
    {
        this.state.targetEnemyEngaged = false;
        this.state.incomingFireDetected = false;
        this.state.totalAiEngaged = 0;
        this.totalKineticDamage = 0.0;
        this.totalElectricDamage = 0.0;
        this.totalHeatDamage = 0.0;
        this.totalMissShots = 0.0;

        // Slot 0 holds the objective structure and is skipped, so it neither recharges nor fires
        // here.
        for (int i = 1; i < this.state.ai.length; i++)
        {
            int rechargeShieldMode = 0;
            double shieldRemaining = this.state.ai[i].shieldRemaining;

            // chance100 yields 0 to 100 inclusive. At or below the low point "< 50" recharges on
            // 50 of 101 outcomes; above it but below full, "< 20" recharges on 20 of 101. A full
            // shield recharges only when the unit is out of engage range.
            if (shieldRemaining <= this.state.ai[i].shieldLowPoint)
            {
                chance100();
                if (this.chance100Result < 50) rechargeShieldMode = 1;
            }


            if (shieldRemaining > this.state.ai[i].shieldLowPoint && shieldRemaining < this.state.ai[i].shieldOutput)
            {
                chance100();
                if (this.chance100Result < 20) rechargeShieldMode = 1;
            }

            // AI disengages when player is out of range.
            physics.calculateRange(this.state.ai[i].coX, this.state.ai[i].coY, playerX, playerY);
            // The distance is truncated to whole units before this test, so with engageRange 1.5 a
            // unit disengages only once distanceKM reaches 2.0.
            double range = (int) physics.distanceKM;
            if (range > this.engageRange) rechargeShieldMode = 1;

            // ----------------------------------------------------------------------------------------------------
            // Shield recharge algorithm.
            if (rechargeShieldMode == 1)
            {
                double shieldRPM = this.state.ai[i].shieldRPM;
                // Recharge is capped by minutes * shieldRPM (truncated) and by the missing shield,
                // then floored at 3 so the draw 1..maxCharge always has a range. Example: 2
                // minutes at 4.5 RPM gives 9 points; with 5 missing the draw is 1 to 5. Overshoot
                // from the floor is clamped to shieldOutput below.
                int rechargePoints = (int) (minutes * shieldRPM);
                double maxRecharge = this.state.ai[i].shieldOutput - this.state.ai[i].shieldRemaining;
                double charge = rechargePoints;
                if (maxRecharge < rechargePoints) charge = maxRecharge;
                int maxCharge = (int) charge;
                if (maxCharge < 3) maxCharge = 3;
                int rechargeAmount = generateNumber(1, maxCharge);
                this.state.ai[i].shieldRemaining = this.state.ai[i].shieldRemaining + rechargeAmount;
                if (this.state.ai[i].shieldRemaining > this.state.ai[i].shieldOutput) this.state.ai[i].shieldRemaining = this.state.ai[i].shieldOutput;
            }


            // AI engages player.
            if (rechargeShieldMode == 0)
            {
                physics.calculateRange(this.state.ai[i].coX, this.state.ai[i].coY, playerX, playerY);
                double rangeToPlayer = physics.distanceKM;

                if (rangeToPlayer <= this.engageRange)  // AI engaging at engage range.
                {
                    this.state.incomingFireDetected = true;

                    // Slot 0 is never visited, so a targetEnemy of 0 never marks an engagement.
                    if (this.state.targetEnemy > 0 && i == this.state.targetEnemy)
                    {
                        this.state.targetEnemyEngaged = true;
                    }

                    // AI weapon effective range check. Greater range creates bigger accuracy penalty.
                    chance100();
                    int damage = 0;
                    int rangeOverOptimal = 0;
                    // Only whole units beyond optimal range count, and each one costs 5 points of
                    // hit chance on top of a base 10. At range 1.4 there is no penalty, so a shot
                    // hits when the roll is above 10, on 90 of 101 outcomes.
                    if (rangeToPlayer > this.optimalRange) rangeOverOptimal = (int) (rangeToPlayer - this.optimalRange);
                    int accuracyNerfPercent = rangeOverOptimal * 5;                    
                    // Fractional minutes are dropped, so a tick shorter than one minute fires no
                    // shots.
                    int maxShots = (int) minutes;  // 1 shot per minute (actual number of enemy shots depends on weapon accuracy).
                    int shots = 0;

                    for (int s = 0; s < maxShots; s++)
                    {
                        chance100();
                        if (this.chance100Result > (accuracyNerfPercent + 10)) shots++;  // shots is targetHit value.
                    }
                    

                    // Get damage points per shot.
                    for (int s = 0; s < shots; s++)
                    {
                        // Each hit draws between a quarter of DPM * 10 and DPM * 10, floored at 10
                        // and 20, then integer-divides by 10. Example: DPM 8 gives bounds 20 and
                        // 80, so a draw of 47 adds 4 damage.
                        int damage10X = (int) (this.state.ai[i].weaponDPM * 10);
                        int minDamage10X = damage10X / 4;
                        if (minDamage10X < 10) minDamage10X = 10;
                        if (damage10X < 20) damage10X = 20;
                        this.gen.rangeMinMax(minDamage10X, damage10X);
                        damage += this.gen.minMaxResult / 10;
                    }

                    // This counts units that actually dealt damage, not all units in engage range.
                    if (damage > 0) this.state.totalAiEngaged++;

                    // Only 'k', 'e' and 'h' feed the totals. Any other dmgType deals no recorded
                    // damage.
                    if (this.state.ai[i].dmgType == 'k') this.totalKineticDamage += damage;
                    if (this.state.ai[i].dmgType == 'e') this.totalElectricDamage += damage;
                    if (this.state.ai[i].dmgType == 'h') this.totalHeatDamage += damage;
                }
            }

            this.totalAiTargeting = 0;
        }
    }


    public void unitMapActions(double km, int playerX, int playerY)
    {
        // Remove units from grid when they are out of grid range.
        for (int i = 5; i < this.state.ai.length; i++)
        {
            physics.calculateRange(this.state.ai[i].coX, this.state.ai[i].coY, playerX, playerY);

            double rangeToPlayer = physics.distanceKM;

            // When AI unit is out of grid range.
            if (rangeToPlayer > this.gridRange)
            {
                this.state.ai[i].onGrid = false;
                // Parked coordinates are distinct per slot, so two parked units never match each
                // other in cell-occupancy checks.
                this.state.ai[i].coX =  i + 999;  // Remove unit out of map.
                this.state.ai[i].coY =  i + 999;
            }
        }
        
        // Unit actions triggered by grid unit movement action method.               
        for (int i = 1; i < this.state.ai.length; i++)
        {            
            if (this.state.ai[i].onGrid) unitMapMovementAction(i, km, playerX, playerY);
        }

        // Deploy units on map randomly.
        if (generateNumber(1, 100) > 50)
        {
            boolean unitDeployed = false;
            for (int i = 5; i < this.state.ai.length; i++)
            {
                if (unitDeployed == false && this.state.ai[i].onGrid == false)
                {
                    initializeUnit(i, 0, playerX, playerY);
                    unitDeployed = true;
                }
            }
        }
    }


    public void unitMapMovementAction(int i, double km, int playerX, int playerY)
    {
        double xFraction = 0.0;
        double yFraction = 0.0;
        int cellX = 0;
        int cellY = 0;  // Board coordinates.

        boolean inEngageRange = false;
        boolean inOptimalRange = false;

        // Calculate range between units and player.
        physics.calculateRange(this.state.ai[i].coX, this.state.ai[i].coY, playerX, playerY);
        double rangeToPlayer = physics.distanceKM;

        // Engage player logic

        // When AI unit is out of grid range.
        if (rangeToPlayer > this.gridRange)
        {
            this.state.ai[i].onGrid = false;
            this.state.ai[i].engagePlayer = false;
        }

        // When AI is in grid range.
        if (rangeToPlayer < this.gridRange)
        {
            this.state.ai[i].onGrid = true;
        }


        // When AI is in engage range.
        if (rangeToPlayer <= this.engageRange) inEngageRange = true;



        // For ranged combat engage optimal range.
        // melee combat is always in optimal range (attack points).
        if (rangeToPlayer <= this.optimalRange) inOptimalRange = true;  // Range when AI can fire effectively.


        // When AI can start engage player.
        boolean moveToPlayer = false;
        // A unit closes in when it is within engage range but outside optimal range. With
        // engagePlayer set, it also closes in from anywhere inside grid range beyond optimal.
        if (inEngageRange && !inOptimalRange) moveToPlayer = true;


        // When AI engage and move to player.
        if (rangeToPlayer < this.gridRange && rangeToPlayer > this.optimalRange && this.state.ai[i].engagePlayer)
        {
            moveToPlayer = true;
        }


        // Move to objective.
        if (i > 0 && i < 5)
        {
            if (this.state.ai[i].unitInitialized && state.ai[i].engagePlayer == false)
            {
                physics.calculateRange(this.state.ai[i].coX, this.state.ai[i].coY, this.state.ai[0].coX, this.state.ai[0].coY);
                double rangeToObjective = physics.distanceKM;

                if (rangeToObjective > this.engageRange)
                {
                    moveToObjective(i);
                }
            }
        }





        if (moveToPlayer)
        {
            // Movement algorithm with the smallest arc length found by calculating range in centered on player board.

            int coX = this.state.ai[i].coX;  // Targeting units.
            int coY = this.state.ai[i].coY;

            // Get board dimension range between unit and player board quarter coordinates.
            getDimensionRange(coX, playerX);
            double xRange = this.dimensionRange;
            getDimensionRange(coY, playerY);
            double yRange = this.dimensionRange;

            // Get greatest dimension range.
            double longDimensionKM = 0.0;
            // On a tie the x branch wins. When both ranges are 0, xFraction is 1, yFraction stays
            // 0 and no path is traced.
            if (xRange >= yRange)
            {
                xFraction = 1;                           // Set 1:1 ratio of x position or get it from x&y dimensions ratio.
                if (yRange != 0) yFraction = xRange / yRange;
                longDimensionKM = xRange;
            }

            if (yRange > xRange)
            {
                yFraction = 1;                           // Set 1:1 ratio of y position or get it from x&y dimensions ratio.
                if (xRange != 0) xFraction = yRange / xRange;
                longDimensionKM = yRange;
            }

            ArrayList<Integer> xCoordinates = new ArrayList<>();
            ArrayList<Integer> yCoordinates = new ArrayList<>();
            // The path advances one cell per step along the longer axis and n / fraction cells
            // along the shorter one. Example: a unit at (10,4) with the player at (0,0) gives
            // xRange 10, yRange 4 and yFraction 2.5, so step 5 lands on (5,2). Up to 2 *
            // longDimension - 1 steps are tried.
            int attempts = (int) (2 * longDimensionKM);
            boolean lineComplete = false;

            // Get path of x&y coordinates points.
            for (int n = 1; n < attempts; n++)
            {
                if (!lineComplete)
                {
                    if (coX > playerX)
                    {                          
                        if (xRange != 0) cellX = state.ai[i].coX - (int) (n / xFraction);
                        else cellX = playerX;  // Disable unit coordinate for perfect alighment (avoid division by 0).
                        xCoordinates.add(cellX);
                    }


                    if (coX == playerX)
                    {
                        cellX = playerX;  
                        xCoordinates.add(cellX);
                    }

                    if (coY == playerY)
                    {                        
                        cellY = playerY;
                        yCoordinates.add(cellY);
                    }

                    if (coX < playerX)
                    {                        
                        if (xRange != 0) cellX = state.ai[i].coX + (int) (n / xFraction);
                        else cellX = playerX;  // Disable unit coordinate for perfect alighment (avoid division by 0).
                        xCoordinates.add(cellX);
                    }

                    if (coY > playerY)
                    {                        
                        if (yRange != 0) cellY = state.ai[i].coY - (int) (n / yFraction);
                        else cellY = playerY;  // Disable unit coordinate for perfect alighment (avoid division by 0).
                        yCoordinates.add(cellY);
                    }

                    if (coY < playerY)
                    {
                        if (yRange != 0) cellY = state.ai[i].coY + (int) (n / yFraction);
                        else cellY = playerY;  // Disable unit coordinate for perfect alighment (avoid division by 0).
                        yCoordinates.add(cellY);
                    }
                }

                // Check if unit has engaged on its path and stop path finder.
                physics.calculateRange(cellX, cellY, playerX, playerY);
                double range = physics.distanceKM;
                // The flag is set after the cell is added, so the last listed cell is the first
                // one within optimal range. Later steps add nothing.
                if (range <= this.optimalRange) lineComplete = true;
            }

            boolean xMatch = false;
            boolean yMatch = false;
            boolean positionFilled = false;
            boolean aiMoved = false;

            int lineSize;
            int moveToX = 0;
            int moveToY = 0;

            // Check if path is per single coordinate or line.
            if (xCoordinates.size() == 0) lineSize = yCoordinates.size();  // Vertical or horizontal path.
            else lineSize = xCoordinates.size();                 


            // Find single chooseable cell on a map.
            if (lineSize > 0)
            {
                // Get first movement target.
                moveToX = xCoordinates.get(lineSize - 1);
                moveToY = yCoordinates.get(lineSize - 1);

                // Check if first path cell is available.
                for (int e = 0; e < this.state.ai.length; e++)   // Compare each unit coordinates with last path cell.
                {
                    xMatch = false;
                    yMatch = false;
                    if (this.state.ai[e].coX == moveToX) xMatch = true;  // X is matching.
                    if (this.state.ai[e].coY == moveToY) yMatch = true;  // Y is matching

                    // If both values are matching the cell is already occupied (x and y are saved in different coordinates objects).
                    if (xMatch && yMatch) positionFilled = true;
                }

                if (positionFilled == false)
                {
                    // Allocate first available path coordinate to target movement.
                    this.state.ai[i].coX = moveToX;
                    this.state.ai[i].coY = moveToY;
                    aiMoved = true;
                }

                // Check other alternative cells below main target.
                for (int e = 0; e < this.state.ai.length; e++)																						// Check for each AI.
                {
                    if (aiMoved == false)
                    {
                        moveToX = xCoordinates.get(lineSize - 1);  // Reset main choice (first from the last index).
                        moveToY = yCoordinates.get(lineSize - 1);

                        for (int x = 0; x < lineSize; x ++)                                 													    // Get column value for each AI.
                        {
                            if (this.state.ai[e].coX == xCoordinates.get(lineSize - 1 - x)) xMatch = true;   // Compare with path x coordinates.
                            else moveToX = xCoordinates.get(lineSize - 1 - x);
                        }

                        for (int y = 0; y < lineSize; y ++)                                 													    // Get row value for each AI.
                        {
                            if (this.state.ai[e].coY == yCoordinates.get(lineSize - 1 - y)) yMatch = true;   // Compare with path y coordinates.
                            else moveToY = yCoordinates.get(lineSize - 1 - y);
                        }

                        if (xMatch && yMatch) positionFilled = true;														// Filled position for object causes different next position calculation.
                    }
                }


                // Allocate alternative path coordinate to target movement.
                if (positionFilled == false)
                {
                    this.state.ai[i].coX = moveToX;
                    this.state.ai[i].coY = moveToY;
                }
            }   
        }
    }
    
    
    public void moveToObjective(int i)
    {
        // Slot 1 is placed within 5 cells of the objective in slot 0, and slots 2 and up within
        // 15.
        int minCoX1 = this.state.ai[0].coX - 5;  // Objective defense position within 5 cells of objective.        
        int maxCoX1 = this.state.ai[0].coX + 5;
        int minCoY1 = this.state.ai[0].coY - 5;
        int maxCoY1 = this.state.ai[0].coY + 5;        
        
        int minCoX2 = this.state.ai[0].coX - 15;  // Wider spread of 15 cells around objective.
        int maxCoX2 = this.state.ai[0].coX + 15;
        int minCoY2 = this.state.ai[0].coY - 15;
        int maxCoY2 = this.state.ai[0].coY + 15;
        
        boolean locationSet = false;
        
        // Draws repeat until the cell matches no unit in slots 1 and up. Slot 0 is not checked.
        do
        {        
            int x = 0;
            int y = 0;        
            boolean positionFilled = false;                    
            
            // Get random coordinates for objective defense.
            if (i == 1)
            {
                this.gen.rangeMinMax(minCoX1, maxCoX1);
                x = this.gen.minMaxResult;
                this.gen.rangeMinMax(minCoY1, maxCoY1);
                y = this.gen.minMaxResult;
            }
            
            // Get random coordinates far from objective.
            if (i > 1)
            {
                this.gen.rangeMinMax(minCoX2, maxCoX2);
                x = this.gen.minMaxResult;
                this.gen.rangeMinMax(minCoY2, maxCoY2);
                y = this.gen.minMaxResult;
            }        


            // Check alternative cells.
            for (int u = 1; u < this.state.ai.length; u++)
            {
                if (x == this.state.ai[u].coX && y == this.state.ai[u].coY)
                {
                    positionFilled = true;
                }
            }

            // Allocate path coordinate to target movement.
            if (positionFilled == false)
            {
                this.state.ai[i].coX = x;
                this.state.ai[i].coY = y;                
                locationSet = true;
            }
        }
        while (!locationSet);
    }   


    public void getDimensionRange(int co1, int co2)
    {        
        // The absolute difference goes to dimensionRange and is 0 when the coordinates are equal,
        // so read it before the next call. Example: (3, 10) gives 7.0.
        this.dimensionRange = 0.0;

        if (co1 > co2)
        {
            this.dimensionRange = co1 - co2;
        }

        if (co2 > co1)
        {
            this.dimensionRange = co2 - co1;
        }
    }


    // Generate random number from range.
    public int generateNumber(int rangeMin, int rangeMax)
    {
        // Both bounds are inclusive, so (1, 3) returns 1, 2 or 3. rangeMax must be at least
        // rangeMin, since Random.nextInt rejects a bound below 1.
        Random rand = new Random();
        return rand.nextInt(rangeMax - rangeMin + 1) + rangeMin;                    
    }


    // Get 0-100 number.
    public void chance100()
    {
        // The result goes to chance100Result as 0 to 100 inclusive, which is 101 outcomes.
        Random rand = new Random();
        int min = 0, max = 100;
        this.chance100Result = rand.nextInt(max - min + 1) + min;
    }
}
