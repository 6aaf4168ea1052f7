/*
 * Holds one save's values in memory: resources and credits, active modules, blueprint counts,
 * per-module levels and unlock flags, player position and state, map sites, AI entities and
 * mission progress. The constructor fills every sites and ai slot with a new DataObject, so no
 * element is null.
 */
package com.melnevex.minertank;

public class DatabaseRecords {
	// PLAYER ITEMS
	int catalium;
	int diotium;
	int radionite;
	int cyongem;
	int neogem;
	int firegem;
	int credits;
	
	// ACTIVE MODULES
	int activePowerDrive;
	int activeShield;
	int activeScanner;
	int activeRig;
	int activeLaser1;
	int activeLaser2;
	
	// BLUEPRINT ITEMS
	int powerDriveBlueprints;
	int shieldBlueprints;
	int scannerBlueprints;
	int rigBlueprints;
	int laserBlueprints;
	
	// UPGRADE LEVELS & MODULES UNLOCKED
	int[] powerDriveLevels = new int[11];
	int[] shieldLevels = new int[6];
	int[] scannerLevels = new int[6];
	int[] rigLevels = new int[6];
	int[] laser1Levels = new int[10];
	int[] laser2Levels = new int[10];
	
	int[] powerDrivesUnlocked = new int[11];
	int[] shieldsUnlocked = new int[6];
	int[] scannersUnlocked = new int[6];
	int[] rigsUnlocked = new int[6];
	int[] lasersUnlocked = new int[10];
	
	// PLAYER DATA
	int playerCoX;
	int playerCoY;
	int levelUnlocked;
	int targetEnemy;
	double playerShieldLevel;
	int playerEnergyLevel;
		
	// MAP SITES & AI DATA ///////////////
	DataObject[] sites = new DataObject[60];
	DataObject[] ai = new DataObject[11];
	
	// MISSION LEVEL
	int activeMission = 0;
	/**
	 * missionLevel starts at 1 rather than Java's default 0, while scanComplete and
	 * analysisComplete default to 0.
	 */
	int missionLevel = 1;
	int scanComplete;
	int analysisComplete;
		
	public DatabaseRecords() {
		
		for (int i=0; i<sites.length; i++) {
			sites[i] = new DataObject();
		}
		
		for (int i=0; i<ai.length; i++) {
			ai[i] = new DataObject();
		}
	
	}
	
}
