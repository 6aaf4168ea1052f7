/*
 * Holds the stats of equipment modules: a base with name, power usage and energy drain, and nested
 * laser, mining rig, scanner, shield and power drive subclasses. Each subclass is built with only
 * a name and power, then filled through its initialize methods. Its scaleStats then returns a new
 * copy named "Level" whose stats are raised once for each level above 1, leaving the receiver
 * unchanged. Laser and shield copies recompute energy drain from their scaled stats, while the
 * other copies start with the default drain of 0.
 */
package com.melnevex.minertank;

public class Modules {

	/**
	 * Stays 0 unless a Laser or Shield sets it in initializeStats or scaleStats.
	 */
	int energyDrain = 0;							//Module energy drain
	int power;										//Module power usage
	String name;									//Name of specific item	
	//When items are created only include power and name, other stats added after
		
	public Modules(String title, int pwr){
		power = pwr;
		name = title;
	}
	
	static class Laser extends Modules{
					
		int damage = 0;
		String damageType = "kinetic";
		int optimalRange = 0;
		String laserType;
		
		public Laser(String title, int pwr){
			super(title,pwr);
		}
		
		//Initialise stats not defined in super
		public void initializeStats(int dmg, String dmgType, int optRange, String laserMode){
			damage = dmg;
			damageType = dmgType;
			optimalRange = optRange;
			// At level 1 the drain is twice the damage, matching the starting energyToDamage of 2
			// in scaleStats, so damage 10 gives a drain of 20.
			energyDrain = damage*2;
			
			laserType = laserMode;
		}
		
		/**
		 * For a level of 1 or less the loop is skipped and only the drain is recomputed, as damage
		 * times 2 truncated.
		 */
		public Laser scaleStats(int level){
			Laser laserL = new Laser("Level", 0);
			
			laserL.laserType = laserType;
			laserL.damageType = damageType;
			laserL.damage = damage;
			laserL.optimalRange = optimalRange;
			laserL.energyDrain = energyDrain;
			laserL.power = power;
			
			//Base energy drain per damage point before level scaling
			double energyToDamage = 2;
			
			if(level > 1){
				for(int l=1; l<level; l++){
					// Power falls by 2 per level with no lower bound, so a high enough level gives
					// negative power.
					laserL.power = laserL.power - 2;
					// Damage grows 30% per level and is truncated each time, so 10 becomes 13 at
					// level 2 and 16 at level 3 (16.9 truncated).
					laserL.damage = (int) (laserL.damage*1.3);
					laserL.optimalRange = laserL.optimalRange +1;
					// The drain per damage point shrinks 15% per level: 2, then 1.7, then 1.445.
					energyToDamage  = energyToDamage - (energyToDamage*0.15);
				}
			}
			
			// The drain is computed once, after the loop, from the scaled values, so level 3 with
			// damage 16 gives 16 × 1.445 = 23.12, stored as 23.
			laserL.energyDrain = (int) (laserL.damage*energyToDamage);
			
			return laserL;
		}
	}
	
	static class MiningRig extends Modules{
		/**
		 * Both mining lasers default to length 1 and drain 10 until initializeLaser1 or
		 * initializeLaser2 overwrites them.
		 */
		int mLaser1Length = 1;
		int mLaser1EnergyDrain = 10;
		
		int mLaser2Length = 1;
		int mLaser2EnergyDrain = 10;
		
		int metalExtraction = 0;
		int crystalExtraction = 0;
		
		public MiningRig(String title, int pwr){
			super(title, pwr);
		}
		
		public void initializeExtractionStats(int extractMetal, int extractCrystal){
			metalExtraction = extractMetal;
			crystalExtraction = extractCrystal;
		}
		
		public void initializeLaser1(int laserLength, int laserDrain){
			mLaser1Length = laserLength;
			mLaser1EnergyDrain =  laserDrain;
		}
		
		public void initializeLaser2(int laserLength, int laserDrain){
			mLaser2Length = laserLength;
			mLaser2EnergyDrain =  laserDrain;
		}
		
		/**
		 * Each level above 1 takes 2 from power and adds 2 to each extraction stat, so metal
		 * extraction 5 becomes 11 at level 4.
		 */
		public MiningRig scaleStats(int level){
			MiningRig miningRigL = new MiningRig("Level",0);

			miningRigL.power = power;
			miningRigL.mLaser1Length = mLaser1Length;
			miningRigL.mLaser1EnergyDrain =  mLaser1EnergyDrain;
			miningRigL.mLaser2Length = mLaser2Length;
			miningRigL.mLaser2EnergyDrain =  mLaser2EnergyDrain;
			miningRigL.metalExtraction = metalExtraction;
			miningRigL.crystalExtraction = crystalExtraction;
			
			if(level > 1){
				for(int l=1; l<level; l++){
					miningRigL.power = miningRigL.power-2;
					miningRigL.metalExtraction = miningRigL.metalExtraction+2;
					miningRigL.crystalExtraction = miningRigL.crystalExtraction+2;
				}
			}
			
			return miningRigL;
		}
	}
	
	static class Scanner extends Modules{
		int siteScanEnergyDrain = 10;
		int siteScanStrength = 10;
		
		public Scanner(String title, int pwr){
			super(title, pwr);
		}
		
		public void initializeStats(int scanEnergyDrain, int scanStrength){
			siteScanEnergyDrain = scanEnergyDrain;
			siteScanStrength = scanStrength;
		}
		
		public Scanner scaleStats(int level){
			Scanner scannerL = new Scanner("Level", 0);
			
			scannerL.power = power;
			scannerL.siteScanEnergyDrain = siteScanEnergyDrain;
			scannerL.siteScanStrength = siteScanStrength;
			
			if(level > 1){
				for(int l=1; l<level; l++){
					scannerL.power = scannerL.power-2;
					// Drain falls by 1 and strength rises by 10 per level, so the defaults become
					// drain 8 and strength 30 at level 3.
					scannerL.siteScanEnergyDrain = scannerL.siteScanEnergyDrain -1;
					scannerL.siteScanStrength = scannerL.siteScanStrength +10;
				}
			}
			
			return scannerL;
		}
	}
	
	static class Shield extends Modules{
		double energyToShieldPoint = 0;
		double shieldPointOutput = 0;
		int shieldRechargePercent = 0;
		double shieldRechargeAmount=0;
		int resistKinetic=0;
		int resistHeat=0;
		int resistElectric=0;
		
		public Shield(String title, int pwr){
			super(title, pwr);
		}
		
		//Initialise stats not defined in super
		public void initializeStats(double eToSp, int shieldOutput, int sRechargeAmount){
			energyToShieldPoint = eToSp;
			shieldPointOutput = shieldOutput;
			shieldRechargeAmount = sRechargeAmount;
			// The drain is the recharge amount times the energy per shield point, truncated, so 50
			// × 1.5 gives 75.
			energyDrain = (int) (shieldRechargeAmount*energyToShieldPoint);
		}
		
		/**
		 * The parameters come in the order kinetic, electric, heat, which differs from the order
		 * of the fields.
		 */
		public void initializeResists(int resistK, int resistE, int resistH){
			resistKinetic = resistK;
			resistHeat = resistH;
			resistElectric = resistE;	
		}
		
		public Shield scaleStats(int level){
			Shield shieldL = new Shield("Level", 0);
			shieldL.power = power;
			shieldL.shieldPointOutput = shieldPointOutput;
			shieldL.resistKinetic = resistKinetic;
			shieldL.resistHeat = resistHeat;
			shieldL.resistElectric = resistElectric;
			shieldL.shieldRechargeAmount = shieldRechargeAmount;
			shieldL.energyToShieldPoint = energyToShieldPoint;
			if(level > 1){
				for(int l=1; l<level; l++){
					shieldL.power = shieldL.power -2;
					// Output and recharge amount each grow 30% and are truncated per level, each
					// resist gains 1, and the energy per point shrinks 5%.
					shieldL.shieldPointOutput = (int) (shieldL.shieldPointOutput*1.3);
					shieldL.shieldRechargeAmount = (int) (shieldL.shieldRechargeAmount*1.3);
					shieldL.resistKinetic = shieldL.resistKinetic+1;
					shieldL.resistHeat = shieldL.resistHeat+1;
					shieldL.resistElectric = shieldL.resistElectric+1;
					shieldL.energyToShieldPoint = shieldL.energyToShieldPoint - (shieldL.energyToShieldPoint*0.05);
				}
			}
			// Level 2 with recharge 50 and 1.5 energy per point gives 65 × 1.425 = 92.625, stored
			// as 92.
			shieldL.energyDrain = (int) (shieldL.shieldRechargeAmount*shieldL.energyToShieldPoint);
			
			return shieldL;
		}
	}

	static class PowerDrive extends Modules{
		int energyOutput = 0;
		int energyRPM = 0;
		int pointsRecharged = 0;
		int rechargeTime = 0;
		
		public PowerDrive(String title, int pwr){
			super(title, pwr);
		}
		
		public void initializeStats(int eOutput, int RPM, int rechargePoints, int rechargeMins){
			energyOutput = eOutput;
			energyRPM = RPM;
			pointsRecharged = rechargePoints;
			rechargeTime = rechargeMins;
		}
		
		public PowerDrive scaleStats(int level){
			PowerDrive powerDriveL = new PowerDrive("Level", 0);
			powerDriveL.power = power;
			powerDriveL.energyOutput = energyOutput;
			powerDriveL.energyRPM = energyRPM;
			powerDriveL.rechargeTime = rechargeTime;
			powerDriveL.pointsRecharged = pointsRecharged;
			
			if(level > 1){
				for(int l=1; l<level; l++){
					// Unlike the other modules, power rises by 6 per level. Output grows 20% and
					// points recharged grow 10%, each truncated, so output 100 becomes 120 and
					// then 144. RPM and recharge time are copied unchanged.
					powerDriveL.power = powerDriveL.power + 6;
					powerDriveL.energyOutput = (int) (powerDriveL.energyOutput*1.2);
					powerDriveL.pointsRecharged = (int) (powerDriveL.pointsRecharged*1.1);
				}
			}
			
			return powerDriveL;
		}
	}
}
