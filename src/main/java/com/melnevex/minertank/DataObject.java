package com.melnevex.minertank;

/**
 * One row read from the game's database: Database fills the fields that its query selects and
 * DatabaseRecords keeps the sites and AI units in them.
 */
public class DataObject {

	private int id;

	String name;
	double shieldLevel;

	int setting;
	int saved;
	int saveGame;
	int active;
	int index;
	int level;
	int unlocked;
	int quantity;
	int coX;
	int coY;
	int size;
	int remaining;
	int unitID;
	int levelUnlocked;
	int targetEnemy;
	int energyLevel;
	int scanComplete;
	int analysisComplete;
	int missionLevel;

	public DataObject() {
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}
}
