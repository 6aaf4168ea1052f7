package com.melnevex.minertank;

public class Cargo {

	int powerBlueprints = 0;
	int shieldBlueprints = 0;
	int scannerBlueprints = 0;
	int miningRigBlueprints = 0;
	int laserBlueprints = 0;
	
	int credits = 0;
	
	int catalium = 0;
	int diotium = 0;
	int radionite = 0;
	/**
	 * The crystal fields run cyongem, neogem, firegem, unlike Blueprint's cyon, fire, neo order.
	 */
	int cyongem = 0;
	int neogem = 0;
	int firegem = 0;
}
