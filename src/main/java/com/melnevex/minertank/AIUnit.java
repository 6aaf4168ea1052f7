/*
 * Holds one AI unit's identity, weapon, shield, resistances, loot, map cell and per-turn action
 * memory. The constructor fixes identity and clears that memory, while the initialize methods each
 * fill one stat group. In AINet, units on the board copy these fields from a template unit, and
 * the shield, range and map logic then read and change the copies.
 */
package com.melnevex.minertank;

// Artificial intelligence unit class.

public class AIUnit
{
    String name = "none";
    int id = 0;
    int level = 0;
    boolean onGrid = false;
    boolean engagePlayer = false;
    double weaponDPM = 0.0;     // Weapon damage per minute.
    char dmgType = 'k';         // Kinetic, electric, heat damage types.

    double weaponEnergyDrain = 0.0;
    double shieldRPM = 0.0;             // Shield recharge rate per minute.
    int shieldOutput = 0;               // Shield max charge.
    int shieldLowPoint = 0;            // Shield low operating point (33.3% of output).
    /**
     * Stays 0.0 until set, so a new unit starts with an empty shield.
     */
    double shieldRemaining = 0.0;
    int resistK = 0;        // Damage resistance.
    int resistE = 0;
    int resistH = 0;
    String boostResistType;

    int actionMove = 0;             // Action execute and targeting.
    int actionAttack = 0;
    int moveToX = 0;
    int moveToY = 0;
    int targetingPlayer = 0;

    int attackPoints = 0;
    int actionX;  // Generated AI turn action.    
    int actionY;
    int actionDropIn = 0;

    boolean scanComplete = false;   // Scan and attack.
    boolean analysisComplete = false;

    String dropResourceType = "alpha";
    String dropResource = "echo";
    boolean unitInitialized = false;

    int coX;
    int coY;
    String type;

    /**
     * The coordinates start at cell 0,0, and weapon, shield and resist stats keep their defaults
     * until the matching initialize method is called.
     */
    public AIUnit(String title, String unitType ,int unitId, int unitLevel)
    {
        this.id = unitId;
        this.coX = 0;
        this.coY = 0;
        this.type = unitType;
        clearMemory();
        this.name = title;
        this.level = unitLevel;
        this.unitInitialized = false;
    }
    
    
    public void initializeWeaponStats(char damageType, double dmgPerMin)
    {
        this.dmgType = damageType;
        this.weaponDPM = dmgPerMin;
    }
    
    
    public void initializeShield(int output, double rechargePerMin)
    {
        this.shieldOutput = output;
        this.shieldRPM = rechargePerMin;
        // The int cast truncates, e.g. an output of 300 gives 99.9, stored as 99.
        this.shieldLowPoint = (int) (this.shieldOutput * 0.333);
    }


    public void initializeResists(int rK, int rE, int rH)
    {
        this.resistK = rK;
        this.resistE = rE;
        this.resistH = rH;
    }
    
    
    public void initializeSalvageLoot(String resType, String res)
    {
        dropResourceType = resType;
        dropResource = res;
    }  
    
    
    // Clear AI unit memory.
    public void clearMemory()
    {
        this.actionMove = 0;
        this.actionAttack = 0;
        this.moveToX = 0;
        this.moveToY = 0;
        this.targetingPlayer = 0;
        this.attackPoints = 0;
        this.actionX = 0;
        this.actionY = 0;
    }
}
