/*
 * Builds the fixed catalogue of enemy definitions: six destructible structures and twenty-three
 * mobile units. Each is an AIUnit made from a name, a kind string ("structure" or "mob") and two
 * integers, then filled in by its initialize calls for shield, weapon stats and resists, plus
 * salvage loot for mobile units. Everything is set once in the constructor, so each new AiTypeList
 * holds the same two fully populated arrays with no null slot.
 */
package com.melnevex.minertank;

public class AiTypeList {
	
	// DEFINES AI LIST OF AVAILABLE MODEL DEFINITIONS - NO PLACEHOLDERS
	AIUnit[] structures = new AIUnit[6];	// Destructible structures and installations
	/**
	 * Indexes 0 to 22 are all assigned below, and each unit's third AIUnit argument repeats its
	 * own index (units[12] passes 12), so inserting a unit mid-list while keeping that match means
	 * renumbering the slot and that argument for every later entry.
	 */
	AIUnit[] units = new AIUnit[23];	// Hostile mobile units
	
	/**
	 * The fourth AIUnit argument follows the squad comments from squad 2 upward (squad 2 passes 2,
	 * squad 10 passes 10). Squads 0 and 1 both pass 1, as do all six structures, whose third
	 * argument is always 0.
	 */
	public AiTypeList() {
	
		//////////// DEFINE DESTRUCTIBLE STRUCTURES AND INSTALLATIONS ///////////////
		
		structures[0] = new AIUnit("GeoSec Supply Depot","structure",0,1);
		// All six structures share this 'k' weapon call with 0.0, the shield (10, 3) and the
		// resists (50, 20, 10); they differ only in name and boostResistType.
		structures[0].initializeWeaponStats('k', 0.0);
		structures[0].initializeShield(10, 3);
		structures[0].initializeResists(50, 20, 10);
		// boostResistType is assigned directly as a field and only for structures, never for
		// mobile units; the structures take "kinetic", "electric" and "heat" two each, in that
		// order.
		structures[0].boostResistType = "kinetic";
		
		structures[1] = new AIUnit("GeoSec Logistics Centre","structure",0,1);
		structures[1].initializeWeaponStats('k', 0.0);
		structures[1].initializeShield(10, 3);
		structures[1].initializeResists(50, 20, 10);
		structures[1].boostResistType = "kinetic";
		
		structures[2] = new AIUnit("GeoSec Power Plant","structure",0,1);
		structures[2].initializeWeaponStats('k', 0.0);
		structures[2].initializeShield(10, 3);
		structures[2].initializeResists(50, 20, 10);
		structures[2].boostResistType = "electric";
		
		structures[3] = new AIUnit("GeoSec Research Lab","structure",0,1);
		structures[3].initializeWeaponStats('k', 0.0);
		structures[3].initializeShield(10, 3);
		structures[3].initializeResists(50, 20, 10);
		structures[3].boostResistType = "electric";
		
		structures[4] = new AIUnit("GeoSec Adaptor Wreck","structure",0,1);
		structures[4].initializeWeaponStats('k', 0.0);
		structures[4].initializeShield(10, 3);
		structures[4].initializeResists(50, 20, 10);
		structures[4].boostResistType = "heat";
		
		structures[5] = new AIUnit("GeoSec Prototype Wreck","structure",0,1);
		structures[5].initializeWeaponStats('k', 0.0);
		structures[5].initializeShield(10, 3);
		structures[5].initializeResists(50, 20, 10);
		structures[5].boostResistType = "heat";
		
		//////////// DEFINE HOSTILE MOBILE UNITS //////////////////////////////////////
		
		// MOB SQUAD 0
		
		units[0] = new AIUnit("Driller Bot","mob",0,1);
		units[0].initializeShield(5, 1);
		units[0].initializeWeaponStats('e', 2);
		units[0].initializeResists(10, 50, 10);
		// The resource names are the ones the loot code reads (cyonGem, fireGem, neoGem), not
		// Cargo's lowercase field names.
		units[0].initializeSalvageLoot("metal", "catalium");
	
		units[1] = new AIUnit("Guard Soldier","mob",1,1);
		units[1].initializeShield(15, 2);
		units[1].initializeWeaponStats('k', 3);
		units[1].initializeResists(10, 10, 50);
		// From units[1] on, the second salvage argument cycles catalium, diotium, radionite,
		// cyonGem, neoGem, fireGem and restarts at units[7], units[13] and units[19]; units[0]
		// adds one extra catalium ahead of that cycle.
		units[1].initializeSalvageLoot("metal", "catalium");
		
		units[2] = new AIUnit("Combat Soldier","mob",2,1);
		units[2].initializeShield(10, 3);
		units[2].initializeWeaponStats('h', 4);
		units[2].initializeResists(50, 10, 10);
		units[2].initializeSalvageLoot("metal", "diotium");
		
		// MOB SQUAD 1
		
		units[3] = new AIUnit("Scout Bike","mob",3,1);
		units[3].initializeShield(30, 4);
		units[3].initializeWeaponStats('e', 5);
		units[3].initializeResists(10, 50, 30);
		// Each resource keeps the same first salvage argument across the whole list: catalium,
		// diotium and fireGem always come with "metal", radionite, cyonGem and neoGem always with
		// "crystal".
		units[3].initializeSalvageLoot("crystal", "radionite");
		
		units[4] = new AIUnit("Recon Bike","mob",4,1);
		units[4].initializeShield(20, 5);
		units[4].initializeWeaponStats('k', 6);
		units[4].initializeResists(20, 10, 20);
		units[4].initializeSalvageLoot("crystal", "cyonGem");
		
		// MOB SQUAD 2
		
		units[5] = new AIUnit("Light Drone","mob",5,2);
		// From units[5] to units[20] the weapon value equals the second shield number (here 6 and
		// 6). Units[0] to units[4] use one more than it (Driller Bot: shield 1, weapon 2), and the
		// last two units go above it, 48 against 50 and 56 against 60.
		units[5].initializeShield(45, 6);
		units[5].initializeWeaponStats('k', 6);
		units[5].initializeResists(10, 20, 50);
		units[5].initializeSalvageLoot("crystal", "neoGem");
		
		units[6] = new AIUnit("Infiltration Drone","mob",6,2);
		units[6].initializeShield(40, 7);
		units[6].initializeWeaponStats('h', 7);
		units[6].initializeResists(10, 50, 20);
		units[6].initializeSalvageLoot("metal", "fireGem");
		
		// MOB SQUAD 3

		units[7] = new AIUnit("Tactical Jeep","mob",7,3);
		units[7].initializeShield(65, 7);
		units[7].initializeWeaponStats('e', 7);
		units[7].initializeResists(20, 60, 10);
		units[7].initializeSalvageLoot("metal", "catalium");
		
		units[8] = new AIUnit("Command Jeep","mob",8,3);
		units[8].initializeShield(55, 8);
		units[8].initializeWeaponStats('h', 8);
		units[8].initializeResists(10, 30, 60);
		units[8].initializeSalvageLoot("metal", "diotium");

		// MOB SQUAD 4
		
		units[9] = new AIUnit("Ranger APC","mob",9,4);
		units[9].initializeShield(95, 9);
		units[9].initializeWeaponStats('k', 9);
		units[9].initializeResists(30, 10, 60);
		units[9].initializeSalvageLoot("crystal", "radionite");
		
		units[10] = new AIUnit("Stinger APC","mob",10,4);
		units[10].initializeShield(80, 10);
		units[10].initializeWeaponStats('e', 10);
		units[10].initializeResists(40, 60, 10);
		units[10].initializeSalvageLoot("crystal", "cyonGem");
		
		// MOB SQUAD 5

		units[11] = new AIUnit("Striker T1","mob",11,5);
		units[11].initializeShield(125, 11);
		units[11].initializeWeaponStats('k', 11);
		units[11].initializeResists(10, 30, 70);
		units[11].initializeSalvageLoot("crystal", "neoGem");
		
		units[12] = new AIUnit("Striker T2 Elite","mob",12,5);
		units[12].initializeShield(110, 15);
		units[12].initializeWeaponStats('h', 15);
		units[12].initializeResists(70, 20, 40);
		units[12].initializeSalvageLoot("metal", "fireGem");

		// MOB SQUAD 6

		units[13] = new AIUnit("Enforcer T1","mob",13,6);
		units[13].initializeShield(170, 18);
		units[13].initializeWeaponStats('e', 18);
		units[13].initializeResists(20, 30, 70);
		units[13].initializeSalvageLoot("metal", "catalium");
		
		units[14] = new AIUnit("Enforcer T2 Elite","mob",14,6);
		units[14].initializeShield(160, 21);
		units[14].initializeWeaponStats('h', 21);
		units[14].initializeResists(30, 60, 10);
		units[14].initializeSalvageLoot("metal", "diotium");

		// MOB SQUAD 7

		units[15] = new AIUnit("Spider Bot","mob",15,7);
		units[15].initializeShield(220, 23);
		units[15].initializeWeaponStats('k', 23);
		units[15].initializeResists(30, 80, 20);
		units[15].initializeSalvageLoot("crystal", "radionite");
		
		units[16] = new AIUnit("Augmented Spider","mob",16,7);
		units[16].initializeShield(205, 26);
		units[16].initializeWeaponStats('h', 26);
		units[16].initializeResists(20, 30, 80);
		units[16].initializeSalvageLoot("crystal", "cyonGem");
		
		// MOB SQUAD 8

		units[17] = new AIUnit("Guardian Bot","mob",17,8);
		units[17].initializeShield(300, 29);
		units[17].initializeWeaponStats('e', 29);
		units[17].initializeResists(80, 40, 20);
		units[17].initializeSalvageLoot("crystal", "neoGem");
		
		units[18] = new AIUnit("Augmented Guardian","mob",18,8);
		units[18].initializeShield(270, 33);
		units[18].initializeWeaponStats('h', 33);
		units[18].initializeResists(20, 80, 40);
		units[18].initializeSalvageLoot("metal", "fireGem");
		
		// MOB SQUAD 9
		
		units[19] = new AIUnit("Hovercraft Lander","mob",19,9);
		units[19].initializeShield(390, 37);
		units[19].initializeWeaponStats('k', 37);
		units[19].initializeResists(60, 20, 90);
		units[19].initializeSalvageLoot("metal", "catalium");
		
		units[20] = new AIUnit("Hovercraft Shark","mob",20,9);
		units[20].initializeShield(355, 42);
		units[20].initializeWeaponStats('k', 42);
		units[20].initializeResists(90, 50, 20);
		units[20].initializeSalvageLoot("metal", "diotium");
		
		// MOB SQUAD 10
		
		units[21] = new AIUnit("Dropship Cruiser","mob",21,10);
		units[21].initializeShield(520, 48);
		units[21].initializeWeaponStats('e', 50);
		units[21].initializeResists(30, 90, 60);
		units[21].initializeSalvageLoot("crystal", "radionite");
		
		units[22] = new AIUnit("Dropship Battlecruiser","mob",22,10);
		// This last slot, index 22, has the largest weapon value in the list, 60, while units[21]
		// has the largest first shield number, 520.
		units[22].initializeShield(470, 56);
		units[22].initializeWeaponStats('h', 60);
		units[22].initializeResists(60, 30, 90);
		units[22].initializeSalvageLoot("crystal", "cyonGem");

	}
	
}
