/*
 * Plain record of one mission: level, title, three description and encoded-data rows, objective
 * fields, and reward class.
 */
package com.melnevex.minertank;

public class Mission {
    int level;
    String objectiveTitle;
    String descriptionRow1;
    String descriptionRow2;
    String descriptionRow3;
    String encodedDataRow1;
    String encodedDataRow2;
    String encodedDataRow3;
    String objectiveUnitType;
    String objectiveName;
    String blueprintClassReward;
}
