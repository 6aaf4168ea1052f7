package com.melnevex.minertank;

public class Blueprint {
	
	// INITIALIZE BLUEPRINT CODES //////////////////////////////////////////
	// 0 - POWER DRIVE //
	// 1 - SHIELD //
	// 2 - SCANNER //
	// 3 - MINING RIG //
	// 4 - LASER WEAPON //////////////////////////
	// LASER UPGRADE TYPES: // K-01, E-02, H-03, // K-11, E-12, H-13, // K-21, E-22, H-23
	
	String type = "0";		// Type code
	String name;		// Full name
	String typeName = "0";	// Type name of specific item
	int level = 0;
	int power = 0;		// Generates power (MJ)
	
	int cataliumQ = 0;
	int diotiumQ = 0;
	int radioniteQ = 0;
	
	int cyonGemQ = 0;
	int fireGemQ = 0;
	int neoGemQ = 0;
	
	
	// Constructor: Name ////
	public Blueprint(String bpName) {
		name = bpName;
	}
	
	// Initialize metal quantities ///////////////////////////////////
	public void initializeMetalQuantities(int catalium, int diotium, int radionite) {
		cataliumQ = catalium;
		diotiumQ = diotium;
		radioniteQ = radionite;
	}
	
	// Initialize crystal quantities ///////////////////////////////////
	public void initializeCrystalQuantities(int cyonGem, int fireGem, int neoGem) {
		cyonGemQ = cyonGem;
		fireGemQ = fireGem;
		neoGemQ = neoGem;
	}

	// Generate a scaled level blueprint ////////////////////////////////////////////////////////////////////////////////
	public Blueprint scaleBlueprint(int level) {
		
		Blueprint blueprintL = new Blueprint("Level");
		
		blueprintL.cataliumQ = cataliumQ;
		blueprintL.diotiumQ = diotiumQ;
		blueprintL.radioniteQ = radioniteQ;
		blueprintL.cyonGemQ = cyonGemQ;
		blueprintL.fireGemQ = fireGemQ;
		blueprintL.neoGemQ = neoGemQ;
		
		// Each level above 1 compounds once and truncates at every step, e.g. 22 at level 3 gives
		// 28 and then 36.
		for(int l=1;l<level;l++) {
			blueprintL.cataliumQ = increase30Percent(blueprintL.cataliumQ);
			blueprintL.diotiumQ = increase30Percent(blueprintL.diotiumQ);
			blueprintL.radioniteQ = increase30Percent(blueprintL.radioniteQ);
			blueprintL.cyonGemQ = increase30Percent(blueprintL.cyonGemQ);
			blueprintL.fireGemQ = increase30Percent(blueprintL.fireGemQ);
			blueprintL.neoGemQ = increase30Percent(blueprintL.neoGemQ);
		}
		
		return blueprintL;
	}

	// Increase a value by 30% ///////////////////////////////////////////////////////////////////////
	public int increase30Percent(int quantity) {
		// The cast truncates, so a quantity of 3 or less never grows (3 × 1.3 = 3.9 → 3). A result
		// above Integer.MAX_VALUE saturates to that value.
		return (int) (quantity * 1.3);
	}
}
