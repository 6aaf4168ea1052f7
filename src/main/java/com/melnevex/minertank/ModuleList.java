package com.melnevex.minertank;

import com.melnevex.minertank.Modules.Laser;
import com.melnevex.minertank.Modules.MiningRig;
import com.melnevex.minertank.Modules.PowerDrive;
import com.melnevex.minertank.Modules.Scanner;
import com.melnevex.minertank.Modules.Shield;

public class ModuleList {
    
    /**
     * Each array size must equal the highest index filled below plus one. Assigning past the end
     * throws ArrayIndexOutOfBoundsException.
     */
    PowerDrive powerDrives[] = new Modules.PowerDrive[11];      // 11 in total
    Shield shields[] = new Modules.Shield[6];            // 6 in total
    Scanner scanners[] = new Modules.Scanner[6];     // 6 in total
    MiningRig miningRigs[] = new Modules.MiningRig[6];  // 6 in total
    Laser lasers[] = new Modules.Laser[10];                // 10 in total
    
    public ModuleList() {
        
        // Battery Blueprint = powerDrives[0] ---------------------------------------------------------------------
        
        powerDrives[0] = new PowerDrive("Prototype battery", 9);
        // The second constructor argument runs from 9 to 15 for power drives and is negative for
        // every other module.
        powerDrives[0].initializeStats(90, 10, 55, 5); // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        
        // Generator Blueprint = powerDrives 1 - 5 ----------------------------------------------------------------
        
        powerDrives[1] = new PowerDrive("Reactor N1", 9);
        // For drives 1 to 10, StartingEnergy equals StartingCharge times RefuelRate; here 12 x 5 =
        // 60.
        powerDrives[1].initializeStats(105, 12, 60, 5); // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[2] = new PowerDrive("Reactor N2", 9);
        powerDrives[2].initializeStats(110, 11, 44, 4); // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[3] = new PowerDrive("Reactor N3", 9);
        powerDrives[3].initializeStats(110, 11, 66, 6); // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[4] = new PowerDrive("Reactor N4", 10);
        powerDrives[4].initializeStats(120, 10, 30, 3); // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[5] = new PowerDrive("Reactor N5", 10);
        powerDrives[5].initializeStats(120, 10, 60, 6); // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        
        // Capacitor Blueprint = powerDrives 6 to 10 --------------------------------------------------------------
        
        powerDrives[6] = new PowerDrive("Generator Amp Q", 11);
        // Across the amps, capacity rises by 10 per step while starting charge falls by 1.
        powerDrives[6].initializeStats(130, 9, 36, 4);  // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[7] = new PowerDrive("Generator Amp R", 12);
        powerDrives[7].initializeStats(140, 8, 56, 7);  // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[8] = new PowerDrive("Generator Amp S", 13);
        powerDrives[8].initializeStats(150, 7, 28, 4);  // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[9] = new PowerDrive("Generator Amp X", 14);
        powerDrives[9].initializeStats(160, 6, 30, 5);  // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        powerDrives[10] = new PowerDrive("Generator Amp Z", 15);
        powerDrives[10].initializeStats(170, 5, 30, 6); // Capacity, StartingCharge, StartingEnergy, RefuelRate
        
        
        // Shield Blueprint = shields array -----------------------------------------------------------------------
          
        shields[0] = new Shield("Prototype Deflector", -1);
        // Shields, scanners and mining rigs take -(index + 1) as the second argument, from -1 to
        // -6. Along the shields, the first stat rises from 1.8 to 2.6 and the second from 65 to 90
        // in steps of 5.
        shields[0].initializeStats(1.8, 65, 20);
        // The sum of the three resists rises across the list: 20, 30, 30, 45, 55, 70.
        shields[0].initializeResists(10, 5, 5);
        
        shields[1] = new Shield("Adaptics Deflector", -2);
        shields[1].initializeStats(1.8, 70, 30);
        shields[1].initializeResists(10, 10, 10);
        
        shields[2] = new Shield("Thermal Deflector", -3);
        shields[2].initializeStats(2.0, 75, 20);
        shields[2].initializeResists(10, 5, 15);
        
        shields[3] = new Shield("Heavy Defender", -4);
        shields[3].initializeStats(2.2, 80, 40);
        shields[3].initializeResists(15, 15, 15);
        
        shields[4] = new Shield("Shockwave Defender", -5);
        shields[4].initializeStats(2.4, 85, 30);
        shields[4].initializeResists(15, 25, 15);
        
        shields[5] = new Shield("Firewall Defender", -6);
        shields[5].initializeStats(2.6, 90, 40);
        shields[5].initializeResists(25, 20, 25);
        
        
        // Scanner Blueprint = scanners array ---------------------------------------------------------------------
        
        scanners[0] = new Scanner("Prototype Scanner", -1);
        // The first stat falls by 1 per scanner, from 20 to 15, while the second goes 1, 5, 10,
        // 15, 20, 25.
        scanners[0].initializeStats(20, 1);
        
        scanners[1] = new Scanner("Dual Wave Scanner", -2);
        scanners[1].initializeStats(19, 5);
        
        scanners[2] = new Scanner("Dual Wave Navigator", -3);
        scanners[2].initializeStats(18, 10);
        
        scanners[3] = new Scanner("Dual Wave Detector", -4);
        scanners[3].initializeStats(17, 15);
        
        scanners[4] = new Scanner("Quad Signal Processor", -5);
        scanners[4].initializeStats(16, 20);
        
        scanners[5] = new Scanner("Quad Signal Analyser", -6);
        scanners[5].initializeStats(15, 25);
        
        
        // Mining Rig Blueprint = miningRigs array ----------------------------------------------------------------
        
        miningRigs[0] = new MiningRig("Prototype Mining Rig", -1);
        miningRigs[0].initializeLaser1(1, 10);
        // The second value of laser2 is 15 times its first: 2 x 15 = 30, up to 5 x 15 = 75. laser1
        // is always (1, 10).
        miningRigs[0].initializeLaser2(2, 30);
        // The first argument is extract and the second is mine, as the comments on the other rigs
        // show.
        miningRigs[0].initializeExtractionStats(1, 1);
        
        miningRigs[1] = new MiningRig("GeoCore Extraction Rig", -2);
        miningRigs[1].initializeLaser1(1, 10);
        miningRigs[1].initializeLaser2(3, 45);
        miningRigs[1].initializeExtractionStats(1, 0); // Extract = 1, Mine = 0
        
        miningRigs[2] = new MiningRig("GeoCore Mining Rig", -3);
        miningRigs[2].initializeLaser1(1, 10);
        miningRigs[2].initializeLaser2(3, 45);
        miningRigs[2].initializeExtractionStats(0, 1); // Extract = 0, Mine = 1
        
        miningRigs[3] = new MiningRig("DTEC Extraction Rig", -4);
        miningRigs[3].initializeLaser1(1, 10);
        miningRigs[3].initializeLaser2(4, 60);
        miningRigs[3].initializeExtractionStats(1, 1); // Extract = 1, Mine = 1
        
        miningRigs[4] = new MiningRig("DTEC Mining Rig", -5);
        miningRigs[4].initializeLaser1(1, 10);
        miningRigs[4].initializeLaser2(4, 60);
        miningRigs[4].initializeExtractionStats(2, 1); // Extract = 2, Mine = 1
        
        miningRigs[5] = new MiningRig("DTEC Industrial Rig", -6);
        miningRigs[5].initializeLaser1(1, 10);
        miningRigs[5].initializeLaser2(5, 75);
        miningRigs[5].initializeExtractionStats(2, 3); // Extract = 2, Mine = 3
        
        
        // Laser Blueprint = lasers[] -----------------------------------------------------------------------------
        
        lasers[0] = new Laser("Prototype Laser", -2);
        // Damage type is kinetic, electric or heat, and the last argument is laser or shockwave.
        // Variants within one family share damage, optimal range and the second constructor
        // argument. The energy drain follows from the damage.
        lasers[0].initializeStats(4, "kinetic", 5, "laser"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        // Shockwave Blueprints
        lasers[1] = new Laser("Shockwave Kinetic", -3);
        // The shockwaves keep the prototype's damage of 4 and range of 5, and differ in damage type
        // and in the shockwave mode.
        lasers[1].initializeStats(4, "kinetic", 5, "shockwave"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        lasers[2] = new Laser("Shockwave Electric", -3);
        lasers[2].initializeStats(4, "electric", 5, "shockwave"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        lasers[3] = new Laser("Shockwave Heat", -3);
        lasers[3].initializeStats(4, "heat", 5, "shockwave"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        // Blaster Blueprints
        lasers[4] = new Laser("Laser Blaster Kinetic", -5);
        lasers[4].initializeStats(6, "kinetic", 5, "laser"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        lasers[5] = new Laser("Laser Blaster Electric", -5);
        lasers[5].initializeStats(6, "electric", 5, "laser"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        lasers[6] = new Laser("Laser Blaster Heat", -5);
        lasers[6].initializeStats(6, "heat", 5, "laser"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        // Cannon Blueprints
        lasers[7] = new Laser("Laser Cannon Kinetic", -4);
        // Only the cannons reach an optimal range of 8; every other laser has 5.
        lasers[7].initializeStats(5, "kinetic", 8, "laser"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        lasers[8] = new Laser("Laser Cannon Electric", -4);
        lasers[8].initializeStats(5, "electric", 8, "laser"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        lasers[9] = new Laser("Laser Cannon Heat", -4);
        lasers[9].initializeStats(5, "heat", 8, "laser"); // Damage, damageType, optimalRange, 'laser/shockwave'
        
        
    }

}
