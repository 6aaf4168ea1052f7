/*
 * Builds the player's tank with a fixed starting loadout: the constructor creates and configures
 * every module, totals their power figures, then resets the per-module level and unlock tables.
 * Module slots are tracked twice: as Modules objects that carry stats, and as integer indexes (the
 * active fields) into the level and unlock arrays, where index 0 of each kind starts unlocked.
 */
package com.melnevex.minertank;

public class Tank {
	double shieldRemaining = 0;
	int energyRemaining = 0;
	int energyOutput = 0;
	int laser1Damage = 0;
	int laser2Damage = 0;
	int totalPowerDrain;
	int totalPowerRemaining;
	
	Cargo cargo = new Cargo(); 
	
	/**
	 * Each of these lengths equals that of the matching unlocked array below, and both laser slots
	 * index the single unlockedLasers table.
	 */
	int[] powerDriveLevels = new int[11];
	int[] shieldLevels = new int[6];
	int[] scannerLevels = new int[6];
	int[] miningRigLevels = new int[6];
	int[] laser1Levels = new int[10];
	int[] laser2Levels = new int[10];
	
	// active = module currently installed	
	int activePowerDrive;
	int activeShield;
	int activeScanner; 
	int activeRig;
	int activeLaser1;
	int activeLaser2;
	
	// unlocked: 0 = locked, 1 = unlocked
	int[] unlockedPowerDrives = new int[11];
	int[] unlockedShields = new int[6];
	int[] unlockedScanners = new int[6];
	int[] unlockedMiningRigs = new int[6];
	int[] unlockedLasers = new int[10];
	
	Modules.PowerDrive powerDrive = new Modules.PowerDrive("Prototype Battery", 9);
	
	Modules.Shield shield;
	Modules.Scanner scanner;
	Modules.MiningRig miningRig;
	Modules.Laser laser1;
	Modules.Laser laser2;
	
	public Tank() {
		powerDrive.initializeStats(90, 10, 55, 5);
		shield = new Modules.Shield("Prototype Deflector",-1);
		shield.initializeStats(1.8, 65, 20);
		shield.initializeResists(10, 5, 5);
		scanner = new Modules.Scanner("Prototype Scanner",-1);
		scanner.initializeStats(20,1);
		miningRig = new Modules.MiningRig("Prototype Rig",-1);
		miningRig.initializeLaser1(1, 10);
		miningRig.initializeLaser2(2, 30);
		miningRig.initializeExtractionStats(1, 1);
		laser1 = new Modules.Laser("Prototype Laser",-2);
		laser1.initializeStats(4, "kinetic", 5, "laser");
		laser2 = new Modules.Laser("Shockwave Electric", -2);
		laser2.initializeStats(4, "electric", 5, "shockwave");
		// This call must come after every module above is assigned, since it reads all five module
		// fields plus powerDrive; run earlier, a null field would throw NullPointerException.
		calculatePowerDrain();
		
		// default module levels
		setDefaultLevels(powerDriveLevels);
		setDefaultLevels(shieldLevels);
		setDefaultLevels(scannerLevels);
		setDefaultLevels(miningRigLevels);
		setDefaultLevels(laser1Levels);
		setDefaultLevels(laser2Levels);
		// default module unlocks
		setDefaultModuleUnlocks(unlockedPowerDrives);
		setDefaultModuleUnlocks(unlockedShields);
		setDefaultModuleUnlocks(unlockedScanners);
		setDefaultModuleUnlocks(unlockedMiningRigs);
		setDefaultModuleUnlocks(unlockedLasers);
		// player starts with shockwave laser
		unlockedLasers[2] = 1; // SHOCKWAVE
		activeLaser2 = 2;
	}
	
	// sets all modules to locked, except players start modules
	public void setDefaultModuleUnlocks(int[] unlockList) {
		// lock all
		for(int i = 0; i < unlockList.length; i++) {
			unlockList[i] = 0;
		}
		// unlock first module
		unlockList[0] = 1;
	}
	
	// sets all modules to level 1
	public void setDefaultLevels(int[] levelList) {
		// set all to level 1
		for(int i = 0; i < levelList.length; i++) {
			levelList[i] = 1;
		}
		levelList[0] = 1;
	}
	
	// checks for new power drain of current modules & sets it
	public void calculatePowerDrain() {
		// Sums the power figures of the five installed modules into totalPowerDrain, and
		// totalPowerRemaining is the drive's power plus that sum; call it again whenever a module
		// object is replaced so that both totals follow.
		int totalPowerDrain = shield.power + scanner.power + miningRig.power;
		int totalLaserPower = laser1.power + laser2.power;
		this.totalPowerDrain = totalPowerDrain + totalLaserPower;
		this.totalPowerRemaining = powerDrive.power + this.totalPowerDrain; 
	}
	
	
	
}
