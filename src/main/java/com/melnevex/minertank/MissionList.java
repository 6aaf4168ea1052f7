/*
 * Fixed catalogue of six missions, all built in the constructor. Each slot gets a Mission with a
 * title, three description rows, three encoded-data rows, an objective type and name, and a reward
 * blueprint class. Nothing in this class reads the values back; callers index the missions array
 * directly, and slot 0 is the first mission.
 */
package com.melnevex.minertank;

public class MissionList {
    
    /**
     * The constructor fills indexes 0 to 5, so no slot stays null once it returns; reading index 6
     * or above throws ArrayIndexOutOfBoundsException.
     */
    Mission missions[] = new Mission[6]; // Up to 6 missions available. Mission 0 = first mission

    /**
     * The level field is never assigned here, so every mission keeps the int default of 0.
     */
    public MissionList() {

        // Mission 0 ------------------------------------------------------------------------------------------
        
        missions[0] = new Mission();
        missions[0].objectiveTitle = "Distrupt Supply Depot";
        // In every mission the three description rows run find, scan, destroy, in that order.
        missions[0].descriptionRow1 = "Find the depot";
        missions[0].descriptionRow2 = "Scan supply system data";
        missions[0].descriptionRow3 = "Destroy depot";
        // Encoded data rows are stored as plain strings; nothing in this class parses them.
        missions[0].encodedDataRow1 = "Fuel Store /245";
        missions[0].encodedDataRow2 = "Weapon Store /495";
        missions[0].encodedDataRow3 = "Replacement Modules /456";
        // Every mission here uses the objective unit type structure.
        missions[0].objectiveUnitType = "structure";
        missions[0].objectiveName = "GeoSec Supply Depot";
        // Missions 0 and 1 both reward laser, so only five distinct reward classes appear across
        // the six missions.
        missions[0].blueprintClassReward = "laser";
        
        // Mission 1 ------------------------------------------------------------------------------------------
        
        missions[1] = new Mission();
        missions[1].objectiveTitle = "Distrupt Command System";
        missions[1].descriptionRow1 = "Find the command centre";
        missions[1].descriptionRow2 = "Scan communications nodes";
        missions[1].descriptionRow3 = "Destroy the logistics centre";
        missions[1].encodedDataRow1 = "Encode command 1-7-2";
        missions[1].encodedDataRow2 = "Decode command 4-9-5";
        missions[1].encodedDataRow3 = "Decode command 4-2-6";
        missions[1].objectiveUnitType = "structure";
        missions[1].objectiveName = "GeoSec Logistics Centre";
        missions[1].blueprintClassReward = "laser";
        
        // Mission 2 ------------------------------------------------------------------------------------------
        
        missions[2] = new Mission();
        missions[2].objectiveTitle = "Sabotage Power Grid";
        missions[2].descriptionRow1 = "Find power grid";
        missions[2].descriptionRow2 = "Scan power supply relays";
        missions[2].descriptionRow3 = "Destroy Power Plant";
        missions[2].encodedDataRow1 = ">Relay Energy N3(2)";
        missions[2].encodedDataRow2 = ">Relay Energy N5(2)";
        missions[2].encodedDataRow3 = ">Relay Energy N7(1)";
        missions[2].objectiveUnitType = "structure";
        missions[2].objectiveName = "GeoSec Power Plant";
        // Reward class powerDrive; the other rewards in this list are laser, shield, scanner and
        // rig.
        missions[2].blueprintClassReward = "powerDrive";
        
        // Mission 3 ------------------------------------------------------------------------------------------
        
        missions[3] = new Mission();
        missions[3].objectiveTitle = "Sabotage Research Lab";
        missions[3].descriptionRow1 = "Find research lab";
        missions[3].descriptionRow2 = "Scan research reports.";
        missions[3].descriptionRow3 = "Destroy the research lab";
        missions[3].encodedDataRow1 = "Report 2044-01/08";
        missions[3].encodedDataRow2 = "Report 2044-02/05";
        missions[3].encodedDataRow3 = "Report 2044-03/13";
        missions[3].objectiveUnitType = "structure";
        missions[3].objectiveName = "GeoSec Research Lab";
        missions[3].blueprintClassReward = "shield";
        
        // Mission 4 ------------------------------------------------------------------------------------------
        
        missions[4] = new Mission();
        missions[4].objectiveTitle = "Investigate Crashed Site A";
        missions[4].descriptionRow1 = "Find adaptor crash site";
        missions[4].descriptionRow2 = "Scan adaptor unit matrix";
        missions[4].descriptionRow3 = "Destroy Adaptor Unit";
        // For missions 4 and 5 the first encoded row is a heading ending in a colon, followed by
        // two data rows.
        missions[4].encodedDataRow1 = "Modulator Core Log:";
        missions[4].encodedDataRow2 = "12-244896882745";
        missions[4].encodedDataRow3 = "12-435322456335";
        missions[4].objectiveUnitType = "structure";
        missions[4].objectiveName = "GeoSec Adaptor Wreck";
        missions[4].blueprintClassReward = "scanner";
        
        // Mission 5 ------------------------------------------------------------------------------------------
        
        missions[5] = new Mission();
        missions[5].objectiveTitle = "Investigate Crashed Site B";
        missions[5].descriptionRow1 = "Find prototype wreck";
        missions[5].descriptionRow2 = "Scan prototype unit matrix";
        missions[5].descriptionRow3 = "Destroy Prototype Unit";
        missions[5].encodedDataRow1 = "Resistor Core Log:";
        missions[5].encodedDataRow2 = "E-S-Q-0-3";
        missions[5].encodedDataRow3 = "E-S-R-1-9";
        missions[5].objectiveUnitType = "structure";
        missions[5].objectiveName = "GeoSec Prototype Wreck";
        // Last slot; a seventh mission needs the array size in the missions declaration raised
        // first.
        missions[5].blueprintClassReward = "rig";
        
    }
    
}
