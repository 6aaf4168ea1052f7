/*
 * Builds the base crafting costs for each module family (power drives, shields, scanners, mining
 * rigs and lasers) as arrays of Blueprint objects, each given a name and then three metal and
 * three crystal quantities. Blueprint.scaleBlueprint copies these figures and raises each by 30%
 * per level above 1, truncating to an int at every step, so these are the level-1 costs. Only
 * names and quantities are set; type, typeName, level and power keep Blueprint's defaults.
 */
package com.melnevex.minertank;

public class BlueprintList {
	
	// DEFINES THE ARRAY OF AVAILABLE BLUEPRINT TYPES: ///////////////////////////////////////////////////////
	
	Blueprint[] powerDrives = new Blueprint[11];
	Blueprint[] shields;
	Blueprint[] scanners;
	Blueprint[] miningRigs;
	Blueprint[] lasers;
	
	public BlueprintList() {

		// DEFINE AVAILABLE POWER DRIVE BLUEPRINTS ///////////////////////////////
		powerDrives[0] = new Blueprint("Prototype Battery");
		// Metal arguments go in catalium, diotium, radionite order, and crystal arguments in
		// cyonGem, fireGem, neoGem order.
		powerDrives[0].initializeMetalQuantities(22,10,8);
		// A quantity of 3 or less never grows with scaling, because (int)(2 * 1.3) is 2 and
		// (int)(3 * 1.3) is 3; the neoGem 2 here costs 2 at every level.
		powerDrives[0].initializeCrystalQuantities(8,8,2);
		
		powerDrives[1] = new Blueprint("Reactor N1");
		// Reactor N1 to N5 keep catalium at 22 while diotium falls by 2 per entry, from 16 down to
		// 8.
		powerDrives[1].initializeMetalQuantities(22,16,6);
		powerDrives[1].initializeCrystalQuantities(10,6,2);

		powerDrives[2] = new Blueprint("Reactor N2");
		powerDrives[2].initializeMetalQuantities(22,14,6);
		powerDrives[2].initializeCrystalQuantities(10,6,2);
		
		powerDrives[3] = new Blueprint("Reactor N3");
		powerDrives[3].initializeMetalQuantities(22,12,8);
		powerDrives[3].initializeCrystalQuantities(8,8,2);
		
		powerDrives[4] = new Blueprint("Reactor N4");
		// Reactor N4 repeats Prototype Battery's quantities exactly; the two are separate objects,
		// so editing one entry leaves the other unchanged.
		powerDrives[4].initializeMetalQuantities(22,10,8);
		powerDrives[4].initializeCrystalQuantities(8,8,2);
		
		powerDrives[5] = new Blueprint("Reactor N5");
		powerDrives[5].initializeMetalQuantities(22,8,8);
		powerDrives[5].initializeCrystalQuantities(8,8,2);
		
		powerDrives[6] = new Blueprint("Generator Amp Q");
		// Generator Amp Q to Z raise catalium and lower diotium by 2 each step, keeping their sum
		// at 28 and radionite at 12.
		powerDrives[6].initializeMetalQuantities(12,16,12);
		powerDrives[6].initializeCrystalQuantities(8,2,6);
		
		powerDrives[7] = new Blueprint("Generator Amp R");
		powerDrives[7].initializeMetalQuantities(14,14,12);
		powerDrives[7].initializeCrystalQuantities(6,2,6);

		powerDrives[8] = new Blueprint("Generator Amp S");
		powerDrives[8].initializeMetalQuantities(16,12,12);
		powerDrives[8].initializeCrystalQuantities(6,4,6);
		
		powerDrives[9] = new Blueprint("Generator Amp X");
		powerDrives[9].initializeMetalQuantities(18,10,12);
		powerDrives[9].initializeCrystalQuantities(6,6,4);
		
		powerDrives[10] = new Blueprint("Generator Amp Z");
		powerDrives[10].initializeMetalQuantities(20,8,12);
		powerDrives[10].initializeCrystalQuantities(8,8,4);
		
		// DEFINE AVAILABLE SHIELD BLUEPRINTS ///////////////////////////////
		shields = new Blueprint[6];

		shields[0] = new Blueprint("Prototype Deflector");
		shields[0].initializeMetalQuantities(18,16,8);
		shields[0].initializeCrystalQuantities(6,6,4);
		
		shields[1] = new Blueprint("Adaptive Deflector");
		shields[1].initializeMetalQuantities(14,20,4);
		shields[1].initializeCrystalQuantities(10,2,2);
		
		shields[2] = new Blueprint("Thermal Deflector");
		shields[2].initializeMetalQuantities(16,18,6);
		shields[2].initializeCrystalQuantities(8,4,2);
		
		shields[3] = new Blueprint("Heavy Defender");
		// Heavy Defender repeats Prototype Deflector's figures exactly.
		shields[3].initializeMetalQuantities(18,16,8);
		shields[3].initializeCrystalQuantities(6,6,4);
		
		shields[4] = new Blueprint("Shockwave Defender");
		shields[4].initializeMetalQuantities(20,14,10);
		shields[4].initializeCrystalQuantities(8,6,6);
		
		shields[5] = new Blueprint("Firewall Defender");
		shields[5].initializeMetalQuantities(22,12,12);
		shields[5].initializeCrystalQuantities(10,10,8);
		
		// DEFINE AVAILABLE SCANNER BLUEPRINTS ///////////////////////////////
		scanners = new Blueprint[6];

		scanners[0] = new Blueprint("Prototype Scanner");
		scanners[0].initializeMetalQuantities(14,10,4);
		scanners[0].initializeCrystalQuantities(6,2,2);
		
		scanners[1] = new Blueprint("Dual Wave Scanner");
		// Dual Wave Scanner matches Prototype Scanner's quantities, just as GeoCore Extraction Rig
		// matches Prototype Mining Rig below.
		scanners[1].initializeMetalQuantities(14,10,4);
		scanners[1].initializeCrystalQuantities(6,2,2);
		
		scanners[2] = new Blueprint("Dual Wave Navigator");
		scanners[2].initializeMetalQuantities(16,14,6);
		scanners[2].initializeCrystalQuantities(8,4,4);
		
		scanners[3] = new Blueprint("Dual Wave Detector");
		scanners[3].initializeMetalQuantities(14,14,8);
		scanners[3].initializeCrystalQuantities(8,6,4);
		
		scanners[4] = new Blueprint("Quad Signal Processor");
		scanners[4].initializeMetalQuantities(20,16,10);
		scanners[4].initializeCrystalQuantities(10,8,8);
		
		scanners[5] = new Blueprint("Quad Signal Analyser");
		scanners[5].initializeMetalQuantities(18,16,12);
		scanners[5].initializeCrystalQuantities(10,8,6);
		
		// DEFINE AVAILABLE MINING RIG BLUEPRINTS ///////////////////////////////
		miningRigs = new Blueprint[6];
		
		miningRigs[0] = new Blueprint("Prototype Mining Rig");
		miningRigs[0].initializeMetalQuantities(12,10,4);
		miningRigs[0].initializeCrystalQuantities(2,2,2);
		
		miningRigs[1] = new Blueprint("GeoCore Extraction Rig");
		miningRigs[1].initializeMetalQuantities(12,10,4);
		miningRigs[1].initializeCrystalQuantities(2,2,2);
		
		miningRigs[2] = new Blueprint("GeoCore Mining Rig");
		// From GeoCore Mining Rig to DTEC Industrial Rig, catalium and radionite each rise by 2
		// per entry while diotium stays at 10.
		miningRigs[2].initializeMetalQuantities(14,10,6);
		miningRigs[2].initializeCrystalQuantities(4,4,4);
		
		miningRigs[3] = new Blueprint("DTEC Extraction Rig");
		miningRigs[3].initializeMetalQuantities(16,10,8);
		miningRigs[3].initializeCrystalQuantities(6,6,6);
		
		miningRigs[4] = new Blueprint("DTEC Mining Rig");
		miningRigs[4].initializeMetalQuantities(18,10,10);
		miningRigs[4].initializeCrystalQuantities(8,8,6);
		
		miningRigs[5] = new Blueprint("DTEC Industrial Rig");
		miningRigs[5].initializeMetalQuantities(20,10,12);
		miningRigs[5].initializeCrystalQuantities(10,10,8);
		
		// DEFINE AVAILABLE LASER WEAPON BLUEPRINTS ///////////////////////////////
		lasers = new Blueprint[10];
		
		// Slots 1 to 9 form three groups of three (Shockwave, Laser Blaster, Laser Cannon), each
		// in Kinetic, Electric, Heat order; slot 0 stands alone, and slot 4 repeats its
		// quantities.
		lasers[0] = new Blueprint("Prototype Laser");
		lasers[0].initializeMetalQuantities(16,12,10);
		lasers[0].initializeCrystalQuantities(10,6,4);
		
		lasers[1] = new Blueprint("Shockwave Kinetic");
		lasers[1].initializeMetalQuantities(12,8,6);
		lasers[1].initializeCrystalQuantities(10,4,2);
		
		lasers[2] = new Blueprint("Shockwave Electric");
		lasers[2].initializeMetalQuantities(14,10,6);
		lasers[2].initializeCrystalQuantities(6,4,4);
		
		lasers[3] = new Blueprint("Shockwave Heat");
		lasers[3].initializeMetalQuantities(14,10,8);
		lasers[3].initializeCrystalQuantities(6,6,4);
		
		lasers[4] = new Blueprint("Laser Blaster Kinetic");
		lasers[4].initializeMetalQuantities(16,12,10);
		lasers[4].initializeCrystalQuantities(10,6,4);
		
		lasers[5] = new Blueprint("Laser Blaster Electric");
		lasers[5].initializeMetalQuantities(18,14,10);
		lasers[5].initializeCrystalQuantities(8,6,8);
		
		lasers[6] = new Blueprint("Laser Blaster Heat");
		lasers[6].initializeMetalQuantities(18,14,12);
		lasers[6].initializeCrystalQuantities(8,8,4);
		
		lasers[7] = new Blueprint("Laser Cannon Kinetic");
		lasers[7].initializeMetalQuantities(20,16,14);
		lasers[7].initializeCrystalQuantities(12,8,6);
		
		lasers[8] = new Blueprint("Laser Cannon Electric");
		lasers[8].initializeMetalQuantities(22,18,16);
		lasers[8].initializeCrystalQuantities(10,8,8);
		
		// Laser Cannon Heat shares Laser Cannon Electric's metals and differs only in crystals,
		// 10, 12, 6 against 10, 8, 8.
		lasers[9] = new Blueprint("Laser Cannon Heat");
		lasers[9].initializeMetalQuantities(22,18,16);
		lasers[9].initializeCrystalQuantities(10,12,6);

		}
}
