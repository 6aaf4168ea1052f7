package com.melnevex.minertank;

import java.util.Random;

public class WorldMap {
	/**
	 * Indexes 0 to 9 hold metal sites and 10 to 19 crystal sites. The coordinate arrays run
	 * parallel to sites.
	 */
	MapSite[] sites = new MapSite[20];
	
	int[] xCoordinates = new int[20];
	int[] yCoordinates = new int[20];
	
	/* Current active mission */
	int missionLevel = 1;
	int missionCoX = 0;
	int missionCoY = 0;
	String missionType = "controlTower"; 
	String missionObjective = "destroy";
	MapSite missionSite;
	
	int chance10Result;
	
	public WorldMap() {
		// default mission
		// create new mapsite
		missionSite = new MapSite("metal",1);
		
		// clear coordinate arrays
		for(int i = 0; i < xCoordinates.length; i++) {
			xCoordinates[i] = 0;
			yCoordinates[i] = 0;
		}
		
		generateSites();
		generateMission(1);
	}
	
	

	// generate map sites
	public void generateSites() {
		// generate metal sites
		for(int i = 0; i < 10; i++) {
			sites[i] = new MapSite("metal",1);
			// Slot i is still unwritten here, so the call sees sites 0 to i-1 and zeros beyond.
			sites[i].generateCoordinates(xCoordinates, yCoordinates);
			
			// Update coordinate arrays
			xCoordinates[i] = sites[i].coX;
			yCoordinates[i] = sites[i].coY;
		}

		// generate crystal sites
		for(int i = 10; i < sites.length; i++) {
			sites[i] = new MapSite("crystal",1);
			sites[i].generateCoordinates(xCoordinates, yCoordinates);
			
			// Update coordinate arrays
			xCoordinates[i] = sites[i].coX;
			yCoordinates[i] = sites[i].coY;
		}
	}
	
	/**
	 * Only the coordinates change, and the coordinate arrays take the new position.
	 */
	public void respawnSite(int siteToRespawn) {
		// alter existing site data
		sites[siteToRespawn].generateCoordinates(xCoordinates,yCoordinates);
		xCoordinates[siteToRespawn] = sites[siteToRespawn].coX;
		yCoordinates[siteToRespawn] = sites[siteToRespawn].coY;
	}
	
	public void generateMission(int level) {
		missionLevel = level;
		missionCoX = 0;
		missionCoY = 0;
		missionType = "controlTower";
		missionObjective = "destroy";
		missionSite.generateMetalSite(1);
		missionSite.generateCoordinates(xCoordinates, yCoordinates);
		generateMissionCoordinates(xCoordinates, yCoordinates);
	}
	
	/**
	 * Each axis is 1 to 10 times missionLevel, so level 3 gives 3 to 30. X and y are matched
	 * against any site separately, not as a pair. A clash shifts both by 3 once, without
	 * rechecking.
	 */
	public void generateMissionCoordinates(int[] xCoordinates, int[] yCoordinates) {
		// generate new coordinate
		chance10();
		missionCoX = chance10Result * missionLevel;
		chance10();
		missionCoY = chance10Result * missionLevel;
				
		// check if new coordinate empty
		boolean xEmpty = true;
		boolean yEmpty = true;
		boolean emptyCo = true;
		// loop through list of map site coordinates
		for(int i = 0; i < xCoordinates.length; i++) {
		// check if new coordinate is taken
			if(missionCoX == xCoordinates[i]) {
				xEmpty = false;
			}
		}
		for(int i = 0; i < yCoordinates.length; i++) {
			if(missionCoY == yCoordinates[i]) {
				yEmpty = false;
			}
		}
		
		// if x is taken and y is taken
		if(xEmpty == false && yEmpty == false) {
			emptyCo = false;
		}
		
		if(emptyCo == false) { 
			missionCoX = missionCoX + 3;	
			missionCoY = missionCoY + 3;
		}	
	}
	
	/**
	 * nextInt(10) returns 0 to 9, so the result is 1 to 10.
	 */
	public void chance10() {
		Random rand = new Random();
		int min = 1;
		chance10Result = rand.nextInt(10) + min;
	}
}
