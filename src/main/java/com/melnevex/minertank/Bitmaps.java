/*
 * Decodes every image resource the game draws and rescales each one, once, to pixel sizes read
 * from a Screen object, keeping the results in package-private fields and three arrays that other
 * code in the package reads directly. All the work happens in the single constructor. It first
 * decodes raw bitmaps from drawable resources, then passes each one to Bitmap.createScaledBitmap
 * with the width and height from the matching Screen fields. The raw images are held only in local
 * variables. Several raw images feed more than one field at different sizes, so one resource can
 * exist as a full-size, half-size or row-sized copy. The Screen must already hold its final
 * dimensions when the constructor runs, because those sizes are baked into the bitmaps and never
 * recomputed.
 */
package com.melnevex.minertank;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Holds the ready-to-draw images and has no methods besides the constructor. After a change of
 * screen size, the old bitmaps keep their old pixel sizes, and only a new instance built from the
 * updated Screen gives matching ones.
 */
public class Bitmaps {
	
	/**
	 * Set to the application context rather than the Activity passed in, so this object does not
	 * keep that Activity reachable. In this class it is only used to reach getResources() for
	 * decoding.
	 */
	protected Context context;

	/**
	 * Scaled to exactly screen.width by screen.height, the same full-screen size as bgCombat, the
	 * shield-hit and the cloak images.
	 */
	Bitmap tacticalHud;
	Bitmap hudBox;
	/**
	 * targetHudBox, targetHudBox2 and targetHudBox3 all come from one decode of the targethudbox
	 * resource. The first uses its own width and height, and the other two are squares of
	 * targetHudBox2Size and targetHudBox3Size.
	 */
	Bitmap targetHudBox;
	Bitmap targetHudBox2;
	Bitmap targetHudBox3;
	Bitmap quitButton;
	/**
	 * The left and right enemy icons come from separate resources but share enemyIconWidth and
	 * enemyIconHeight, so either can be swapped for the other without changing layout.
	 */
	Bitmap enemyIconL;
	Bitmap enemyIconR;
	//UI General
	Bitmap iconCrystal;
	/**
	 * Crystal and metal each have three variants. Every variant also exists at half size in the
	 * matching Small field, and both copies are scaled from the same raw decode.
	 */
	Bitmap iconCrystal2;
	Bitmap iconCrystal3;
	Bitmap iconMetal;
	Bitmap iconMetal2;
	Bitmap iconMetal3;
	/**
	 * Half-size copies, made by scaling the raw image straight to half of resourceIconWidth and
	 * resourceIconHeight rather than by shrinking the already scaled full-size icon.
	 */
	Bitmap iconCrystalSmall;
	Bitmap iconCrystal2Small;
	Bitmap iconCrystal3Small;
	Bitmap iconMetalSmall;
	Bitmap iconMetal2Small;
	Bitmap iconMetal3Small;
	Bitmap mapHeader;
	/**
	 * The two mining panels share miningScreenHeight but differ in width (side panel versus target
	 * panel), so they line up along top and bottom edges.
	 */
	Bitmap miningPanel1;
	Bitmap miningPanel2;
	Bitmap miningPanelTop;
	Bitmap miningPanelIcon;
	Bitmap modulePanelHeader;
	Bitmap uiButton1;
	Bitmap uiButton2;
	Bitmap uiButton3;
	Bitmap uiButton4;
	/**
	 * Square, sized by the single value miningModeButtonSize.
	 */
	Bitmap miningModeButton;
	
	/**
	 * Takes its width from hudActionButtonWidth, so it is exactly as wide as hudActionButton,
	 * while its height comes from hudStatusBoxHeight.
	 */
	Bitmap hudStatusBar;
	
	/**
	 * Half of menuWidth wide and a quarter tall, giving a 2:1 shape; a menuWidth of 200 gives 100
	 * by 50.
	 */
	Bitmap mainMenuIcon;
	Bitmap mapLeftPanel;
	Bitmap mapRightPanel;
	/**
	 * The top and bottom lights are each half the side panel height, so stacked they fill it only
	 * when mapSidePanelHeight is even. A height of 301 gives two 150-pixel halves that total 300.
	 */
	Bitmap mapPanelTopLight;
	Bitmap mapPanelBottomLight;
	Bitmap submenuIcon;
	
	/**
	 * The plain and blurred combat backgrounds are both scaled to the full screen, so one can
	 * replace the other at the same draw position.
	 */
	Bitmap bgCombat;
	Bitmap bgCombatBlur;
	/**
	 * Its height is mapHeight plus mapY, so it spans the map's vertical offset as well as the map
	 * itself; mapHeight 600 and mapY 100 give 700.
	 */
	Bitmap mapGlow;
	/**
	 * Filled from the applogo2 resource, as a square whose side is 0.4 of menuWidth.
	 */
	Bitmap exitButton;
	
	//Interactive Buttons
	Bitmap hudActionButton;
	Bitmap mapButton;
	/**
	 * Decoded from the same hudbuttonl resource as hudButtonL, but scaled to menuWidth by
	 * menuButtonHeight instead of the hud side-button size.
	 */
	Bitmap menuButton;
	Bitmap missionScanButton;
	/**
	 * All four target selectors are squares whose side is targetSelectorWidth, because the height
	 * passed in is a copy of that width.
	 */
	Bitmap targetSelectL;
	Bitmap targetSelectR;
	Bitmap targetSelectBlueL;
	Bitmap targetSelectBlueR;
	Bitmap hudButtonL;
	Bitmap hudButtonR;
	Bitmap hudButtonR2;
	Bitmap missionFrameTopBorder;
	Bitmap missionFrameBottomBorder;
	/**
	 * The four menu icons are squares a quarter of menuWidth on a side.
	 */
	Bitmap menuIconGuide;
	Bitmap menuIconMods;
	Bitmap menuIconCargo;
	Bitmap menuIconStats;
	/**
	 * Each mod image is kept at two sizes: these fields use modsPanelIconWidth by
	 * modsPanelIconHeight, and the fields ending in 2 are squares of modListRowHeight built from
	 * the same raw decode.
	 */
	Bitmap iconModPower;
	Bitmap iconModShield;
	Bitmap iconModScanner;
	Bitmap iconModRig;
	Bitmap iconModLaser;
	Bitmap iconModPower2;
	Bitmap iconModShield2;
	Bitmap iconModScanner2;
	Bitmap iconModRig2;
	Bitmap iconModLaser2;
	/**
	 * Share the mod panel icon size, so they sit in the same grid as the five mod icons.
	 */
	Bitmap tankIcon;
	Bitmap modeIcon;
	
	//Animations 
	Bitmap flashPoint;
	Bitmap flashPointRed1;
	Bitmap flashPointRed2;
	/**
	 * Sized to one map1 cell, not to componentSize like the other flash images.
	 */
	Bitmap combatHit;
	Bitmap explosion1;
	/**
	 * The three fire flashes span the full screen width and are a quarter of it tall; a width of
	 * 1080 gives 1080 by 270.
	 */
	Bitmap fireFlash;
	Bitmap fireFlashE;
	Bitmap fireFlashH;
	/**
	 * The three shockwaves are decoded from the laserwave resources and span the full width at
	 * shockwaveHeight.
	 */
	Bitmap shockwaveWhite;
	Bitmap shockwaveBlue;
	Bitmap shockwaveRed;
	/**
	 * Sized by miningLaserFlashWidth and miningLaserFlashHeight, independent of the combat laser
	 * sizes.
	 */
	Bitmap miningLaser;
	/**
	 * A square whose side is half the screen height, not the width.
	 */
	Bitmap criticalFlash;
	Bitmap tankShieldHit1;
	Bitmap tankShieldHit2;
	Bitmap tankCloak1;
	Bitmap tankCloak2;
	/**
	 * Full width and hudActionPanelHeight tall, the same height as hudActionButton.
	 */
	Bitmap hudLight1;
	Bitmap hudLight2;
	/**
	 * Borrows its width from mobWidths[13], the slot used by the EnforcerT1 mob, and is 1.2 times
	 * enemyHeight tall.
	 */
	Bitmap hologram;
	/**
	 * laserWhite1 to laserWhite6 are six sizes of one laserwhite decode. The Blue and Red sets use
	 * the same six size pairs, so index n in any colour has the same dimensions.
	 */
	Bitmap laserWhite1;
	Bitmap laserWhite2;
	Bitmap laserWhite3;
	Bitmap laserWhite4;
	Bitmap laserWhite5;
	Bitmap laserWhite6;
	Bitmap laserBlue1;
	Bitmap laserBlue2;
	Bitmap laserBlue3;
	Bitmap laserBlue4;
	Bitmap laserBlue5;
	Bitmap laserBlue6;
	Bitmap laserRed1;
	Bitmap laserRed2;
	Bitmap laserRed3;
	Bitmap laserRed4;
	Bitmap laserRed5;
	Bitmap laserRed6;
	/**
	 * laser1Red to laser7Red, and the Blue and White sets below, come from seven separate images
	 * per colour. All of them are scaled to one size, laserWidth by laserHeight.
	 */
	Bitmap laser1Red;
	Bitmap laser2Red;
	Bitmap laser3Red;
	Bitmap laser4Red;
	Bitmap laser5Red;
	Bitmap laser6Red;
	Bitmap laser7Red;
	Bitmap laser1Blue;
	Bitmap laser2Blue;
	Bitmap laser3Blue;
	Bitmap laser4Blue;
	Bitmap laser5Blue;
	Bitmap laser6Blue;
	Bitmap laser7Blue;
	Bitmap laser1White;
	Bitmap laser2White;
	Bitmap laser3White;
	Bitmap laser4White;
	Bitmap laser5White;
	Bitmap laser6White;
	Bitmap laser7White;
	
	
	//missionItems
	Bitmap oreBlue;
	Bitmap oreGreen;
	Bitmap oreRed;
	Bitmap oreMetal;
	/**
	 * The site images for both maps come from the same two raw decodes, site001 for metal and
	 * site002 for crystal. They are scaled to each map's cell size minus a tenth of it.
	 */
	Bitmap map1SiteMetal;
	Bitmap map1SiteCrystal;
	Bitmap map2SiteMetal;
	Bitmap map2SiteCrystal;
	/**
	 * Both enemy map icons are decoded from iconmap1. They differ only in being sized to map1
	 * cells or to map2 cells.
	 */
	Bitmap map1Enemy1;
	Bitmap map2Enemy1;
	
	/**
	 * Holds 23 entries. Entry i is scaled to screen.mobWidths[i] by enemyHeight, so an index here
	 * and in mobWidths refer to the same mob.
	 */
	Bitmap [] mobBitmaps;
	/**
	 * structureBitmaps and structureBitmapIcons run in parallel over six entries. The same index
	 * holds the same structure image at its world size and at its menu icon size.
	 */
	Bitmap [] structureBitmaps;
	Bitmap [] structureBitmapIcons;
	


	/**
	 * Assigns every field before returning. createScaledBitmap throws IllegalArgumentException
	 * when a target width or height is zero or less, so any Screen value that is zero, or rounds
	 * down to zero, makes construction fail with no instance.
	 */
	public Bitmaps(Context ActivityContext, Screen screen) {
		// Stores the application context, which outlives the Activity passed in.
		context = ActivityContext.getApplicationContext();
		
	
		// decodeResource returns null when a resource cannot be decoded. A null here only fails
		// later, when the matching createScaledBitmap call runs.
		Bitmap rawHudStatusBar = BitmapFactory.decodeResource(context.getResources(), R.drawable.hudstatusbar);
		Bitmap rawMainMenuIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.mainmenuicon);
		Bitmap rawMapLeftPanel = BitmapFactory.decodeResource(context.getResources(), R.drawable.mapleftpanel);
		Bitmap rawMapRightPanel = BitmapFactory.decodeResource(context.getResources(), R.drawable.maprightpanel);
		Bitmap rawMapPanelTopLight = BitmapFactory.decodeResource(context.getResources(), R.drawable.mappaneltoplight);
		Bitmap rawMapPanelBottomLight = BitmapFactory.decodeResource(context.getResources(), R.drawable.mappanelbottomlight);
		Bitmap rawSubmenuIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.submenuicon);
		
		Bitmap rawEnemyIconL = BitmapFactory.decodeResource(context.getResources(), R.drawable.enemyiconl);
		Bitmap rawEnemyIconR = BitmapFactory.decodeResource(context.getResources(), R.drawable.enemyiconr);
		
		Bitmap rawHudBox = BitmapFactory.decodeResource(context.getResources(), R.drawable.hudbox);
		Bitmap rawIconCrystal = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconcrystal);
		Bitmap rawIconCrystal2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconcrystal2);
		Bitmap rawIconCrystal3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconcrystal3);
		Bitmap rawIconMetal = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconmetal);
		Bitmap rawIconMetal2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconmetal2);
		Bitmap rawIconMetal3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.iconmetal3);
		
		Bitmap rawMapHeader = BitmapFactory.decodeResource(context.getResources(), R.drawable.mapheader);
		Bitmap rawMiningPanel1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.miningpanel1);
		Bitmap rawMiningPanel2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.miningpanel2);
		Bitmap rawMiningPanelTop = BitmapFactory.decodeResource(context.getResources(), R.drawable.miningpaneltop);
		Bitmap rawMiningPanelIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.miningpanelicon);
		Bitmap rawModulePanelHeader = BitmapFactory.decodeResource(context.getResources(), R.drawable.modulepanelheader);
		Bitmap rawQuitButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.quitbutton);
		Bitmap rawTacticalHud = BitmapFactory.decodeResource(context.getResources(), R.drawable.tacticalhud);
		Bitmap rawTargetHudBox = BitmapFactory.decodeResource(context.getResources(), R.drawable.targethudbox);
		Bitmap rawUiButton1 = BitmapFactory.decodeResource(context.getResources(), R.drawable.uibutton1);
		Bitmap rawUiButton2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.uibutton2);
		Bitmap rawUiButton3 = BitmapFactory.decodeResource(context.getResources(), R.drawable.uibutton3);
		Bitmap rawUiButton4 = BitmapFactory.decodeResource(context.getResources(), R.drawable.uibutton4);
		// The mining mode button image comes from the mininguibutton resource.
		Bitmap rawMiningModeButton = BitmapFactory.decodeResource(context.getResources(), R.drawable.mininguibutton);
		
		Bitmap rawbgCombat =  BitmapFactory.decodeResource(context.getResources(), R.drawable.bgcombat);
		Bitmap rawbgCombatBlur =  BitmapFactory.decodeResource(context.getResources(), R.drawable.bgcombatblur);
		Bitmap rawMapGlow =  BitmapFactory.decodeResource(context.getResources(), R.drawable.mapglow);
		// The exit button is decoded from the applogo2 resource.
		Bitmap rawExitButton =  BitmapFactory.decodeResource(context.getResources(), R.drawable.applogo2);
		Bitmap rawHudActionButton =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hudactionbutton);
		Bitmap rawMapButton =  BitmapFactory.decodeResource(context.getResources(), R.drawable.mapbutton);
		// The same hudbuttonl resource is decoded again for rawHudButtonL, so two separate raw
		// bitmaps of one image exist until the constructor returns.
		Bitmap rawMenuButton =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hudbuttonl);
		Bitmap rawMissionScanButton =  BitmapFactory.decodeResource(context.getResources(), R.drawable.missionscanbutton);
		Bitmap rawTargetSelectL =  BitmapFactory.decodeResource(context.getResources(), R.drawable.targetselectl);
		Bitmap rawTargetSelectR =  BitmapFactory.decodeResource(context.getResources(), R.drawable.targetselectr);
		Bitmap rawTargetSelectBlueL =  BitmapFactory.decodeResource(context.getResources(), R.drawable.targetselectbluel);
		Bitmap rawTargetSelectBlueR =  BitmapFactory.decodeResource(context.getResources(), R.drawable.targetselectbluer);
		Bitmap rawHudButtonL =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hudbuttonl);
		Bitmap rawHudButtonR =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hudbuttonr);
		Bitmap rawHudButtonR2 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hudbuttonr2);
		Bitmap rawMissionFrameTopBorder =  BitmapFactory.decodeResource(context.getResources(), R.drawable.missionframetopborder);
		Bitmap rawMissionFrameBottomBorder =  BitmapFactory.decodeResource(context.getResources(), R.drawable.missionframebottomborder);
		Bitmap rawMenuIconGuide =  BitmapFactory.decodeResource(context.getResources(), R.drawable.menuiconguide);
		Bitmap rawMenuIconMods =  BitmapFactory.decodeResource(context.getResources(), R.drawable.menuiconmods);
		Bitmap rawMenuIconCargo =  BitmapFactory.decodeResource(context.getResources(), R.drawable.menuiconcargo);
		Bitmap rawMenuIconStats =  BitmapFactory.decodeResource(context.getResources(), R.drawable.menuiconstats);
		
		Bitmap rawIconModPower =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconpower);
		Bitmap rawIconModShield =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconshield);
		Bitmap rawIconModScanner =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconscanner);
		Bitmap rawIconModRig =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconrig);
		Bitmap rawIconModLaser =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconlaser);

		Bitmap rawTankIcon =  BitmapFactory.decodeResource(context.getResources(), R.drawable.icontank);
		Bitmap rawModeIcon =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconmode);
		
		
		//Animations
		Bitmap rawFlashPoint =  BitmapFactory.decodeResource(context.getResources(), R.drawable.flashpoint);
		Bitmap rawFlashPointRed1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.flashred1);
		Bitmap rawFlashPointRed2 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.flashred2);
		Bitmap rawCombatHit =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hit);
		Bitmap rawExplosion1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.explosion1);
		Bitmap rawFireFlash =  BitmapFactory.decodeResource(context.getResources(), R.drawable.fireflash);
		Bitmap rawFireFlashE =  BitmapFactory.decodeResource(context.getResources(), R.drawable.fireflashe);
		Bitmap rawFireFlashH =  BitmapFactory.decodeResource(context.getResources(), R.drawable.fireflashh);
		Bitmap rawShockwaveWhite =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laserwavewhite);
		Bitmap rawShockwaveBlue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laserwaveblue);
		Bitmap rawShockwaveRed =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laserwavered);
		Bitmap rawMiningLaser =  BitmapFactory.decodeResource(context.getResources(), R.drawable.mininglaser);
		Bitmap rawCriticalFlash =  BitmapFactory.decodeResource(context.getResources(), R.drawable.critflash);
		Bitmap rawTankShieldHit1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.tankshieldhit1);
		Bitmap rawTankShieldHit2 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.tankshieldhit2);
		Bitmap rawTankCloak1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.tankcloak1);
		Bitmap rawTankCloak2 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.tankcloak2);
		Bitmap rawHudLight1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hudlight1);
		Bitmap rawHudLight2 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hudlight2);
		Bitmap rawHologram = BitmapFactory.decodeResource(context.getResources(), R.drawable.hologram);
		Bitmap rawLaserWhite =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laserwhite);
		Bitmap rawLaserBlue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laserblue);
		Bitmap rawLaserRed =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laserred);
		
		Bitmap rawLaser1Red =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser1red);
		Bitmap rawLaser2Red =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser2red);
		Bitmap rawLaser3Red =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser3red);
		Bitmap rawLaser4Red =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser4red);
		Bitmap rawLaser5Red =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser5red);
		Bitmap rawLaser6Red =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser6red);
		Bitmap rawLaser7Red =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser7red);
		Bitmap rawLaser1Blue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser1blue);
		Bitmap rawLaser2Blue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser2blue);
		Bitmap rawLaser3Blue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser3blue);
		Bitmap rawLaser4Blue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser4blue);
		Bitmap rawLaser5Blue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser5blue);
		Bitmap rawLaser6Blue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser6blue);
		Bitmap rawLaser7Blue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser7blue);
		Bitmap rawLaser1White =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser1white);
		Bitmap rawLaser2White =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser2white);
		Bitmap rawLaser3White =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser3white);
		Bitmap rawLaser4White =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser4white);
		Bitmap rawLaser5White =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser5white);
		Bitmap rawLaser6White =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser6white);
		Bitmap rawLaser7White =  BitmapFactory.decodeResource(context.getResources(), R.drawable.laser7white);
		
		
		//missionItems
		Bitmap rawOreBlue =  BitmapFactory.decodeResource(context.getResources(), R.drawable.oreblue);
		Bitmap rawOreGreen =  BitmapFactory.decodeResource(context.getResources(), R.drawable.oregreen);
		Bitmap rawOreRed =  BitmapFactory.decodeResource(context.getResources(), R.drawable.orered);
		Bitmap rawOreMetal=  BitmapFactory.decodeResource(context.getResources(), R.drawable.oremetal);
		Bitmap rawSiteMetal =  BitmapFactory.decodeResource(context.getResources(), R.drawable.site001);
		Bitmap rawSiteCrystal =  BitmapFactory.decodeResource(context.getResources(), R.drawable.site002);
		Bitmap rawMap1Enemy1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconmap1);
		
		// Decodes the same iconmap1 resource as the line above, into a second raw bitmap.
		Bitmap rawMap2Enemy1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.iconmap1);
		
		
		// Each field below gets its own scaled bitmap, so the raw decodes can be dropped once the
		// constructor returns. A field whose target size equals the source size may receive the
		// source itself, since createScaledBitmap returns the source unchanged in that case.
		tacticalHud = Bitmap.createScaledBitmap(rawTacticalHud, screen.width, screen.height, false);
		hudBox = Bitmap.createScaledBitmap(rawHudBox, screen.hudBoxWidth, screen.hudBoxHeight, false);
		targetHudBox = Bitmap.createScaledBitmap(rawTargetHudBox, screen.targetHudBoxWidth, screen.targetHudBoxHeight, false);
		// Reuses rawTargetHudBox from the line above instead of decoding the resource again.
		targetHudBox2 = Bitmap.createScaledBitmap(rawTargetHudBox, screen.targetHudBox2Size, screen.targetHudBox2Size, false);
		targetHudBox3 = Bitmap.createScaledBitmap(rawTargetHudBox, screen.targetHudBox3Size, screen.targetHudBox3Size, false);
		quitButton = Bitmap.createScaledBitmap(rawQuitButton, screen.quitButtonWidth, screen.quitButtonHeight, false);
		enemyIconL = Bitmap.createScaledBitmap(rawEnemyIconL, screen.enemyIconWidth, screen.enemyIconHeight, false);
		enemyIconR = Bitmap.createScaledBitmap(rawEnemyIconR, screen.enemyIconWidth, screen.enemyIconHeight, false);
		
		iconCrystal = Bitmap.createScaledBitmap(rawIconCrystal, screen.resourceIconWidth, screen.resourceIconHeight, false);
		iconCrystal2 = Bitmap.createScaledBitmap(rawIconCrystal2, screen.resourceIconWidth, screen.resourceIconHeight, false);
		iconCrystal3 = Bitmap.createScaledBitmap(rawIconCrystal3, screen.resourceIconWidth, screen.resourceIconHeight, false);
		iconMetal = Bitmap.createScaledBitmap(rawIconMetal, screen.resourceIconWidth, screen.resourceIconHeight, false);
		iconMetal2 = Bitmap.createScaledBitmap(rawIconMetal2, screen.resourceIconWidth, screen.resourceIconHeight, false);
		iconMetal3 = Bitmap.createScaledBitmap(rawIconMetal3, screen.resourceIconWidth, screen.resourceIconHeight, false);
		// The small resource icons are half size, using integer division. A resourceIconWidth of
		// 45 gives 22, not 22.5.
		iconCrystalSmall = Bitmap.createScaledBitmap(rawIconCrystal, screen.resourceIconWidth / 2, screen.resourceIconHeight / 2, false);
		iconCrystal2Small = Bitmap.createScaledBitmap(rawIconCrystal2, screen.resourceIconWidth / 2, screen.resourceIconHeight / 2, false);
		iconCrystal3Small = Bitmap.createScaledBitmap(rawIconCrystal3, screen.resourceIconWidth / 2, screen.resourceIconHeight / 2, false);
		iconMetalSmall = Bitmap.createScaledBitmap(rawIconMetal, screen.resourceIconWidth / 2, screen.resourceIconHeight / 2, false);
		iconMetal2Small = Bitmap.createScaledBitmap(rawIconMetal2, screen.resourceIconWidth / 2, screen.resourceIconHeight / 2, false);
		iconMetal3Small = Bitmap.createScaledBitmap(rawIconMetal3, screen.resourceIconWidth / 2, screen.resourceIconHeight / 2, false);
		
		mapHeader = Bitmap.createScaledBitmap(rawMapHeader, screen.mapHeaderWidth, screen.mapHeaderHeight, false);
		miningPanel1 = Bitmap.createScaledBitmap(rawMiningPanel1, screen.miningScreenSidePanelWidth, screen.miningScreenHeight, false);
		miningPanel2 = Bitmap.createScaledBitmap(rawMiningPanel2, screen.miningScreenTargetPanelWidth, screen.miningScreenHeight, false);
		miningPanelTop = Bitmap.createScaledBitmap(rawMiningPanelTop, screen.miningScreenWidth, screen.miningScreenHeaderHeight, false);
		// A square a third of menuWidth on a side, like submenuIcon; a menuWidth of 200 gives 66
		// after integer division.
		miningPanelIcon = Bitmap.createScaledBitmap(rawMiningPanelIcon, screen.menuWidth / 3, screen.menuWidth / 3, false);
		modulePanelHeader = Bitmap.createScaledBitmap(rawModulePanelHeader, screen.modulePanelWidth, screen.modulePanelHeight, false);
		uiButton1 = Bitmap.createScaledBitmap(rawUiButton1, screen.uiButton1Width, screen.uiButton1Height, false);
		uiButton2 = Bitmap.createScaledBitmap(rawUiButton2, screen.uiButton1Width, screen.uiButton1Height, false);
		uiButton3 = Bitmap.createScaledBitmap(rawUiButton3, screen.uiButton3Width, screen.uiButton3Height, false);
		uiButton4 = Bitmap.createScaledBitmap(rawUiButton4, screen.uiButton3Width, screen.uiButton3Height, false);
		miningModeButton = Bitmap.createScaledBitmap(rawMiningModeButton, screen.miningModeButtonSize, screen.miningModeButtonSize, false);
		
		// Shares its width with hudActionButton.
		hudStatusBar = Bitmap.createScaledBitmap(rawHudStatusBar, screen.hudActionButtonWidth, screen.hudStatusBoxHeight, false);
		
		mainMenuIcon = Bitmap.createScaledBitmap(rawMainMenuIcon, screen.menuWidth / 2, screen.menuWidth / 4, false);
		mapLeftPanel = Bitmap.createScaledBitmap(rawMapLeftPanel, screen.mapSidePanelWidth, screen.mapSidePanelHeight, false);
		mapRightPanel = Bitmap.createScaledBitmap(rawMapRightPanel, screen.mapSidePanelWidth, screen.mapSidePanelHeight, false);
		// Integer division by 2 drops the odd pixel of an odd panel height.
		mapPanelTopLight = Bitmap.createScaledBitmap(rawMapPanelTopLight, screen.mapSidePanelWidth, screen.mapSidePanelHeight / 2, false);
		mapPanelBottomLight = Bitmap.createScaledBitmap(rawMapPanelBottomLight, screen.mapSidePanelWidth, screen.mapSidePanelHeight / 2, false);
		submenuIcon = Bitmap.createScaledBitmap(rawSubmenuIcon, screen.menuWidth / 3, screen.menuWidth / 3, false);
		// Copying the width into the height makes the four target selectors square.
		int targetSelectorSize = screen.targetSelectorWidth;
		// The cast truncates toward zero. A menuWidth of 200 gives 80, and 199 gives 79 (79.6 cut
		// down).
		int exitButtonSize = (int)(screen.menuWidth * 0.4);
		
		bgCombat = Bitmap.createScaledBitmap(rawbgCombat, screen.width, screen.height, false);
		bgCombatBlur = Bitmap.createScaledBitmap(rawbgCombatBlur, screen.width, screen.height, false);
		
		// The height spans the map plus the space above it, so mapGlow reaches from the top of the
		// screen down to the map's lower edge.
		mapGlow = Bitmap.createScaledBitmap(rawMapGlow, screen.mapWidth, screen.mapHeight + screen.mapY, false);
		exitButton = Bitmap.createScaledBitmap(rawExitButton, exitButtonSize, exitButtonSize, false);
		
		
		// hudActionButton and hudStatusBar share hudActionButtonWidth, and hudLight1 and hudLight2
		// share hudActionPanelHeight.
		hudActionButton = Bitmap.createScaledBitmap(rawHudActionButton, screen.hudActionButtonWidth, screen.hudActionPanelHeight, false);
		
		mapButton = Bitmap.createScaledBitmap(rawMapButton, screen.mapButtonWidth, screen.mapButtonHeight, false);
		// Scaled from the hudbuttonl image, the same picture as hudButtonL.
		menuButton = Bitmap.createScaledBitmap(rawMenuButton, screen.menuWidth, screen.menuButtonHeight, false);
		missionScanButton = Bitmap.createScaledBitmap(rawMissionScanButton, screen.missionScanButtonWidth, screen.missionScanButtonHeight, false);
		// The height is targetSelectorSize, which is the width, so all four selector images are
		// squares of equal size.
		targetSelectL = Bitmap.createScaledBitmap(rawTargetSelectL, screen.targetSelectorWidth, targetSelectorSize, false);
		targetSelectR = Bitmap.createScaledBitmap(rawTargetSelectR, screen.targetSelectorWidth, targetSelectorSize, false);
		targetSelectBlueL = Bitmap.createScaledBitmap(rawTargetSelectBlueL, screen.targetSelectorWidth, targetSelectorSize, false);
		targetSelectBlueR = Bitmap.createScaledBitmap(rawTargetSelectBlueR, screen.targetSelectorWidth, targetSelectorSize, false);
		
		// The three hud side buttons share one size, taken from hudButtonLRWidth and
		// hudButtonLRHeight.
		hudButtonL = Bitmap.createScaledBitmap(rawHudButtonL, screen.hudButtonLRWidth, screen.hudButtonLRHeight, false);
		hudButtonR = Bitmap.createScaledBitmap(rawHudButtonR, screen.hudButtonLRWidth, screen.hudButtonLRHeight, false);
		hudButtonR2 = Bitmap.createScaledBitmap(rawHudButtonR2, screen.hudButtonLRWidth, screen.hudButtonLRHeight, false);
		missionFrameTopBorder = Bitmap.createScaledBitmap(rawMissionFrameTopBorder, screen.missionFrameBorderWidth, screen.missionFrameBorderHeight, false);
		missionFrameBottomBorder = Bitmap.createScaledBitmap(rawMissionFrameBottomBorder, screen.missionFrameBorderWidth, screen.missionFrameBorderHeight, false);
		// The guide, mods, cargo and stats icons are all menuWidth / 4 squares; menuWidth 200
		// gives 50.
		menuIconGuide = Bitmap.createScaledBitmap(rawMenuIconGuide, screen.menuWidth / 4, screen.menuWidth / 4, false);
		menuIconMods = Bitmap.createScaledBitmap(rawMenuIconMods, screen.menuWidth / 4, screen.menuWidth / 4, false);
		menuIconCargo = Bitmap.createScaledBitmap(rawMenuIconCargo, screen.menuWidth / 4, screen.menuWidth / 4, false);
		menuIconStats = Bitmap.createScaledBitmap(rawMenuIconStats, screen.menuWidth / 4, screen.menuWidth / 4, false);
		
		iconModPower =  Bitmap.createScaledBitmap(rawIconModPower, screen.modsPanelIconWidth, screen.modsPanelIconHeight, false);
		iconModShield =  Bitmap.createScaledBitmap(rawIconModShield, screen.modsPanelIconWidth, screen.modsPanelIconHeight, false);
		iconModScanner =  Bitmap.createScaledBitmap(rawIconModScanner, screen.modsPanelIconWidth, screen.modsPanelIconHeight, false);
		iconModRig =  Bitmap.createScaledBitmap(rawIconModRig, screen.modsPanelIconWidth, screen.modsPanelIconHeight, false);
		iconModLaser =  Bitmap.createScaledBitmap(rawIconModLaser, screen.modsPanelIconWidth, screen.modsPanelIconHeight, false);
		// Square row-sized copies of the mod icons, sized to modListRowHeight so an icon fits
		// exactly one list row.
		iconModPower2 = Bitmap.createScaledBitmap(rawIconModPower, screen.modListRowHeight, screen.modListRowHeight, false);
		iconModShield2 =  Bitmap.createScaledBitmap(rawIconModShield, screen.modListRowHeight, screen.modListRowHeight, false);
		iconModScanner2 =  Bitmap.createScaledBitmap(rawIconModScanner, screen.modListRowHeight, screen.modListRowHeight, false);
		iconModRig2 =  Bitmap.createScaledBitmap(rawIconModRig, screen.modListRowHeight, screen.modListRowHeight, false);
		iconModLaser2 =  Bitmap.createScaledBitmap(rawIconModLaser, screen.modListRowHeight, screen.modListRowHeight, false);
		tankIcon =  Bitmap.createScaledBitmap(rawTankIcon, screen.modsPanelIconWidth, screen.modsPanelIconHeight, false);
		modeIcon =  Bitmap.createScaledBitmap(rawModeIcon, screen.modsPanelIconWidth, screen.modsPanelIconHeight, false);
		
		
		
		// The common side length for the square flash and explosion images; it equals menuWidth.
		int componentSize = screen.menuWidth;
		
		flashPoint = Bitmap.createScaledBitmap(rawFlashPoint, componentSize, componentSize, false);
		flashPointRed1 = Bitmap.createScaledBitmap(rawFlashPointRed1, componentSize, componentSize, false);
		flashPointRed2 = Bitmap.createScaledBitmap(rawFlashPointRed2, componentSize, componentSize, false);
		combatHit = Bitmap.createScaledBitmap(rawCombatHit, screen.map1CellSize, screen.map1CellSize, false);
		explosion1 = Bitmap.createScaledBitmap(rawExplosion1, componentSize, componentSize, false);
		// Integer division: a screen width of 1080 gives a 270-pixel height, and 1083 also gives
		// 270.
		fireFlash = Bitmap.createScaledBitmap(rawFireFlash, screen.width, screen.width / 4, false);
		fireFlashE = Bitmap.createScaledBitmap(rawFireFlashE, screen.width, screen.width / 4, false);
		fireFlashH = Bitmap.createScaledBitmap(rawFireFlashH, screen.width, screen.width / 4, false);
		shockwaveWhite = Bitmap.createScaledBitmap(rawShockwaveWhite, screen.width, screen.shockwaveHeight, false);
		shockwaveBlue = Bitmap.createScaledBitmap(rawShockwaveBlue, screen.width, screen.shockwaveHeight, false);
		shockwaveRed = Bitmap.createScaledBitmap(rawShockwaveRed, screen.width, screen.shockwaveHeight, false);
		miningLaser = Bitmap.createScaledBitmap(rawMiningLaser, screen.miningLaserFlashWidth, screen.miningLaserFlashHeight, false);
		// With a screen height of 720 this is a 360 by 360 square.
		criticalFlash = Bitmap.createScaledBitmap(rawCriticalFlash, screen.height/2, screen.height/2, false);
		tankShieldHit1 = Bitmap.createScaledBitmap(rawTankShieldHit1, screen.width, screen.height, false);
		tankShieldHit2 = Bitmap.createScaledBitmap(rawTankShieldHit2, screen.width, screen.height, false);
		tankCloak1 = Bitmap.createScaledBitmap(rawTankCloak1, screen.width, screen.height, false);
		tankCloak2 = Bitmap.createScaledBitmap(rawTankCloak2, screen.width, screen.height, false);
		hudLight1 = Bitmap.createScaledBitmap(rawHudLight1, screen.width, screen.hudActionPanelHeight, false);
		hudLight2 = Bitmap.createScaledBitmap(rawHudLight2, screen.width, screen.hudActionPanelHeight, false);
		// With enemyHeight 200 the height becomes 240. The width requires mobWidths to hold at
		// least 14 entries.
		hologram = Bitmap.createScaledBitmap(rawHologram, screen.mobWidths[13], (int)(screen.enemyHeight*1.2), false);
		// Each of the six sizes is scaled from one laserwhite decode. The same pattern follows
		// with rawLaserBlue and rawLaserRed.
		laserWhite1 = Bitmap.createScaledBitmap(rawLaserWhite, screen.laser1Width, screen.laser1Height, false);
		laserWhite2 = Bitmap.createScaledBitmap(rawLaserWhite, screen.laser2Width, screen.laser2Height, false);
		laserWhite3 = Bitmap.createScaledBitmap(rawLaserWhite, screen.laser3Width, screen.laser3Height, false);
		laserWhite4 = Bitmap.createScaledBitmap(rawLaserWhite, screen.laser4Width, screen.laser4Height, false);
		laserWhite5 = Bitmap.createScaledBitmap(rawLaserWhite, screen.laser5Width, screen.laser5Height, false);
		laserWhite6 = Bitmap.createScaledBitmap(rawLaserWhite, screen.laser6Width, screen.laser6Height, false);
		laserBlue1 = Bitmap.createScaledBitmap(rawLaserBlue, screen.laser1Width, screen.laser1Height, false);
		laserBlue2 = Bitmap.createScaledBitmap(rawLaserBlue, screen.laser2Width, screen.laser2Height, false);
		laserBlue3 = Bitmap.createScaledBitmap(rawLaserBlue, screen.laser3Width, screen.laser3Height, false);
		laserBlue4 = Bitmap.createScaledBitmap(rawLaserBlue, screen.laser4Width, screen.laser4Height, false);
		laserBlue5 = Bitmap.createScaledBitmap(rawLaserBlue, screen.laser5Width, screen.laser5Height, false);
		laserBlue6 = Bitmap.createScaledBitmap(rawLaserBlue, screen.laser6Width, screen.laser6Height, false);
		laserRed1 = Bitmap.createScaledBitmap(rawLaserRed, screen.laser1Width, screen.laser1Height, false);
		laserRed2 = Bitmap.createScaledBitmap(rawLaserRed, screen.laser2Width, screen.laser2Height, false);
		laserRed3 = Bitmap.createScaledBitmap(rawLaserRed, screen.laser3Width, screen.laser3Height, false);
		laserRed4 = Bitmap.createScaledBitmap(rawLaserRed, screen.laser4Width, screen.laser4Height, false);
		laserRed5 = Bitmap.createScaledBitmap(rawLaserRed, screen.laser5Width, screen.laser5Height, false);
		laserRed6 = Bitmap.createScaledBitmap(rawLaserRed, screen.laser6Width, screen.laser6Height, false);
		// Twenty-one images, seven per colour, all scaled to one laserWidth by laserHeight size,
		// unlike the six sized laserWhite, laserBlue and laserRed fields above.
		laser1Red = Bitmap.createScaledBitmap(rawLaser1Red, screen.laserWidth, screen.laserHeight, false);
		laser2Red = Bitmap.createScaledBitmap(rawLaser2Red, screen.laserWidth, screen.laserHeight, false);
		laser3Red = Bitmap.createScaledBitmap(rawLaser3Red, screen.laserWidth, screen.laserHeight, false);
		laser4Red = Bitmap.createScaledBitmap(rawLaser4Red, screen.laserWidth, screen.laserHeight, false);
		laser5Red = Bitmap.createScaledBitmap(rawLaser5Red, screen.laserWidth, screen.laserHeight, false);
		laser6Red = Bitmap.createScaledBitmap(rawLaser6Red, screen.laserWidth, screen.laserHeight, false);
		laser7Red = Bitmap.createScaledBitmap(rawLaser7Red, screen.laserWidth, screen.laserHeight, false);
		laser1Blue = Bitmap.createScaledBitmap(rawLaser1Blue, screen.laserWidth, screen.laserHeight, false);
		laser2Blue = Bitmap.createScaledBitmap(rawLaser2Blue, screen.laserWidth, screen.laserHeight, false);
		laser3Blue = Bitmap.createScaledBitmap(rawLaser3Blue, screen.laserWidth, screen.laserHeight, false);
		laser4Blue = Bitmap.createScaledBitmap(rawLaser4Blue, screen.laserWidth, screen.laserHeight, false);
		laser5Blue = Bitmap.createScaledBitmap(rawLaser5Blue, screen.laserWidth, screen.laserHeight, false);
		laser6Blue = Bitmap.createScaledBitmap(rawLaser6Blue, screen.laserWidth, screen.laserHeight, false);
		laser7Blue = Bitmap.createScaledBitmap(rawLaser7Blue, screen.laserWidth, screen.laserHeight, false);
		laser1White = Bitmap.createScaledBitmap(rawLaser1White, screen.laserWidth, screen.laserHeight, false);
		laser2White = Bitmap.createScaledBitmap(rawLaser2White, screen.laserWidth, screen.laserHeight, false);
		laser3White = Bitmap.createScaledBitmap(rawLaser3White, screen.laserWidth, screen.laserHeight, false);
		laser4White = Bitmap.createScaledBitmap(rawLaser4White, screen.laserWidth, screen.laserHeight, false);
		laser5White = Bitmap.createScaledBitmap(rawLaser5White, screen.laserWidth, screen.laserHeight, false);
		laser6White = Bitmap.createScaledBitmap(rawLaser6White, screen.laserWidth, screen.laserHeight, false);
		laser7White = Bitmap.createScaledBitmap(rawLaser7White, screen.laserWidth, screen.laserHeight, false);
		
		
		//missionItem
		int map1TotalCellPadding = screen.map1CellSize/10;
		int map2TotalCellPadding = screen.map2CellSize/10;
		// The ores depend only on menuWidth, not on either map's cell size.
		oreBlue = Bitmap.createScaledBitmap(rawOreBlue, screen.menuWidth / 2, screen.menuWidth / 2, false);
		oreGreen = Bitmap.createScaledBitmap(rawOreGreen, screen.menuWidth / 2, screen.menuWidth / 2, false);
		oreRed = Bitmap.createScaledBitmap(rawOreRed, screen.menuWidth / 2, screen.menuWidth / 2, false);
		oreMetal = Bitmap.createScaledBitmap(rawOreMetal, screen.menuWidth / 2, screen.menuWidth / 2, false);
		// The metal and crystal site icons for map1 are the same size, cell size minus padding,
		// and map2 repeats this with its own cell size.
		map1SiteMetal = Bitmap.createScaledBitmap(rawSiteMetal, screen.map1CellSize - map1TotalCellPadding, screen.map1CellSize - map1TotalCellPadding, false);
		map1SiteCrystal = Bitmap.createScaledBitmap(rawSiteCrystal, screen.map1CellSize - map1TotalCellPadding, screen.map1CellSize - map1TotalCellPadding, false);
		map2SiteMetal = Bitmap.createScaledBitmap(rawSiteMetal, screen.map2CellSize - map2TotalCellPadding, screen.map2CellSize - map2TotalCellPadding, false);
		map2SiteCrystal = Bitmap.createScaledBitmap(rawSiteCrystal, screen.map2CellSize - map2TotalCellPadding, screen.map2CellSize - map2TotalCellPadding, false);
		// Sized like the site icons so enemies and sites occupy cells the same way.
		map1Enemy1 = Bitmap.createScaledBitmap(rawMap1Enemy1, screen.map1CellSize - map1TotalCellPadding, screen.map1CellSize - map1TotalCellPadding, false);
		map2Enemy1 = Bitmap.createScaledBitmap(rawMap2Enemy1, screen.map2CellSize - map2TotalCellPadding, screen.map2CellSize - map2TotalCellPadding, false);
		
		//Enemy mobs
		
		Bitmap rawDrillerBot =  BitmapFactory.decodeResource(context.getResources(), R.drawable.drillerbot);
		Bitmap rawGuardSoldier =  BitmapFactory.decodeResource(context.getResources(), R.drawable.guardsoldier);
		Bitmap rawCombatSoldier =  BitmapFactory.decodeResource(context.getResources(), R.drawable.combatsoldier);
		Bitmap rawScoutBike =  BitmapFactory.decodeResource(context.getResources(), R.drawable.scoutbike);
		Bitmap rawReconBike =  BitmapFactory.decodeResource(context.getResources(), R.drawable.reconbike);
		Bitmap rawLightDrone =  BitmapFactory.decodeResource(context.getResources(), R.drawable.lightdrone);
		Bitmap rawInfiltrationDrone =  BitmapFactory.decodeResource(context.getResources(), R.drawable.infiltrationdrone);
		Bitmap rawTacticalJeep =  BitmapFactory.decodeResource(context.getResources(), R.drawable.tacticaljeep);
		Bitmap rawCommandJeep =  BitmapFactory.decodeResource(context.getResources(), R.drawable.commandjeep);
		Bitmap rawRangerAPC =  BitmapFactory.decodeResource(context.getResources(), R.drawable.rangerapc);
		Bitmap rawStingerAPC =  BitmapFactory.decodeResource(context.getResources(), R.drawable.stingerapc);
		Bitmap rawEnforcerT1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.enforcert1);
		Bitmap rawEnforcerT2Elite =  BitmapFactory.decodeResource(context.getResources(), R.drawable.enforcert2elite);
		Bitmap rawStrikerT1 =  BitmapFactory.decodeResource(context.getResources(), R.drawable.strikert1);
		Bitmap rawStrikerT2Elite =  BitmapFactory.decodeResource(context.getResources(), R.drawable.strikert2elite);
		Bitmap rawSpiderBot =  BitmapFactory.decodeResource(context.getResources(), R.drawable.spiderbot);
		Bitmap rawAugmentedSpider =  BitmapFactory.decodeResource(context.getResources(), R.drawable.augmentedspider);
		Bitmap rawGuardianBot =  BitmapFactory.decodeResource(context.getResources(), R.drawable.guardianbot);
		Bitmap rawAugmentedGuardian =  BitmapFactory.decodeResource(context.getResources(), R.drawable.augmentedguardian);
		Bitmap rawHovercraftLander =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hovercraftlander);
		Bitmap rawHovercraftShark =  BitmapFactory.decodeResource(context.getResources(), R.drawable.hovercraftshark);
		Bitmap rawDropshipCruiser =  BitmapFactory.decodeResource(context.getResources(), R.drawable.dropshipcruiser);
		Bitmap rawDropshipBattlecruiser =  BitmapFactory.decodeResource(context.getResources(), R.drawable.dropshipbattlecruiser);

		// Every one of the 23 slots is assigned below, so no entry is left null.
		mobBitmaps = new Bitmap[23];

		// Slot i always pairs with mobWidths[i], and every mob shares enemyHeight. Reordering a
		// line without reordering mobWidths gives a mob the wrong width.
		mobBitmaps[0] = Bitmap.createScaledBitmap(rawDrillerBot, screen.mobWidths[0], screen.enemyHeight, false);
		mobBitmaps[1] = Bitmap.createScaledBitmap(rawGuardSoldier, screen.mobWidths[1], screen.enemyHeight, false);
		mobBitmaps[2] = Bitmap.createScaledBitmap(rawCombatSoldier, screen.mobWidths[2], screen.enemyHeight, false);
		mobBitmaps[3] = Bitmap.createScaledBitmap(rawScoutBike, screen.mobWidths[3], screen.enemyHeight, false);
		mobBitmaps[4] = Bitmap.createScaledBitmap(rawReconBike, screen.mobWidths[4], screen.enemyHeight, false);
		mobBitmaps[5] = Bitmap.createScaledBitmap(rawLightDrone, screen.mobWidths[5], screen.enemyHeight, false);
		mobBitmaps[6] = Bitmap.createScaledBitmap(rawInfiltrationDrone, screen.mobWidths[6], screen.enemyHeight, false);
		mobBitmaps[7] = Bitmap.createScaledBitmap(rawTacticalJeep, screen.mobWidths[7], screen.enemyHeight, false);
		mobBitmaps[8] = Bitmap.createScaledBitmap(rawCommandJeep, screen.mobWidths[8], screen.enemyHeight, false);
		mobBitmaps[9] = Bitmap.createScaledBitmap(rawRangerAPC, screen.mobWidths[9], screen.enemyHeight, false);
		mobBitmaps[10] = Bitmap.createScaledBitmap(rawStingerAPC, screen.mobWidths[10], screen.enemyHeight, false);
		// The Striker images take slots 11 and 12 and the Enforcer images slots 13 and 14, the
		// reverse of their decode order. Code that picks a mob by index follows these slots.
		mobBitmaps[11] = Bitmap.createScaledBitmap(rawStrikerT1, screen.mobWidths[11], screen.enemyHeight, false);
		mobBitmaps[12] = Bitmap.createScaledBitmap(rawStrikerT2Elite, screen.mobWidths[12], screen.enemyHeight, false);
		// mobWidths[13] also sets the hologram width, so the hologram matches this mob's width.
		mobBitmaps[13] = Bitmap.createScaledBitmap(rawEnforcerT1, screen.mobWidths[13], screen.enemyHeight, false);
		mobBitmaps[14] = Bitmap.createScaledBitmap(rawEnforcerT2Elite, screen.mobWidths[14], screen.enemyHeight, false);
		mobBitmaps[15] = Bitmap.createScaledBitmap(rawSpiderBot, screen.mobWidths[15], screen.enemyHeight, false);
		mobBitmaps[16] = Bitmap.createScaledBitmap(rawAugmentedSpider, screen.mobWidths[16], screen.enemyHeight, false);
		mobBitmaps[17] = Bitmap.createScaledBitmap(rawGuardianBot, screen.mobWidths[17], screen.enemyHeight, false);
		mobBitmaps[18] = Bitmap.createScaledBitmap(rawAugmentedGuardian, screen.mobWidths[18], screen.enemyHeight, false);
		mobBitmaps[19] = Bitmap.createScaledBitmap(rawHovercraftLander, screen.mobWidths[19], screen.enemyHeight, false);
		mobBitmaps[20] = Bitmap.createScaledBitmap(rawHovercraftShark, screen.mobWidths[20], screen.enemyHeight, false);
		mobBitmaps[21] = Bitmap.createScaledBitmap(rawDropshipCruiser, screen.mobWidths[21], screen.enemyHeight, false);
		mobBitmaps[22] = Bitmap.createScaledBitmap(rawDropshipBattlecruiser, screen.mobWidths[22], screen.enemyHeight, false);
		
		
		// The six structure images are each decoded once and scaled twice, once for the world and
		// once as a menu icon.
		Bitmap rawSupplyDepot =  BitmapFactory.decodeResource(context.getResources(), R.drawable.supplydepot);
		Bitmap rawCommandCentre =  BitmapFactory.decodeResource(context.getResources(), R.drawable.commandcentre);
		Bitmap rawPowerPlant =  BitmapFactory.decodeResource(context.getResources(), R.drawable.powerplant);
		Bitmap rawResearchLab =  BitmapFactory.decodeResource(context.getResources(), R.drawable.researchlab);
		Bitmap rawAdaptorWreck =  BitmapFactory.decodeResource(context.getResources(), R.drawable.adaptorwreck);
		Bitmap rawPrototypeWreck =  BitmapFactory.decodeResource(context.getResources(), R.drawable.prototypewreck);
		
		
		// Both arrays have six slots, and all are filled below in matching order.
		structureBitmaps = new Bitmap[6];
		structureBitmapIcons = new Bitmap[6];
		
		// World sizes use objective001Width for slots 0 and 1, objective2Width for 2 and 3, and
		// objective3Width for 4 and 5, all at enemyHeight tall like the mobs.
		structureBitmaps[0] = Bitmap.createScaledBitmap(rawSupplyDepot, screen.objective001Width, screen.enemyHeight, false);
		// With menuWidth 200 this icon is 180 by 140. Slots 2 and 3 use 0.9 by 0.6 (180 by 120),
		// and slots 4 and 5 use 0.6 by 0.5 (120 by 100).
		structureBitmapIcons[0] = Bitmap.createScaledBitmap(rawSupplyDepot, (int)(screen.menuWidth*0.9), (int)(screen.menuWidth*0.7), false);
		
		structureBitmaps[1] = Bitmap.createScaledBitmap(rawCommandCentre, screen.objective001Width, screen.enemyHeight, false);
		structureBitmapIcons[1] = Bitmap.createScaledBitmap(rawCommandCentre, (int)(screen.menuWidth*0.9), (int)(screen.menuWidth*0.7), false);
		
		// Same width factor as slots 0 and 1, but a shorter 0.6 height factor.
		structureBitmaps[2] = Bitmap.createScaledBitmap(rawPowerPlant, screen.objective2Width, screen.enemyHeight, false);
		structureBitmapIcons[2] = Bitmap.createScaledBitmap(rawPowerPlant, (int)(screen.menuWidth*0.9), (int)(screen.menuWidth*0.6), false);
		
		structureBitmaps[3] = Bitmap.createScaledBitmap(rawResearchLab, screen.objective2Width, screen.enemyHeight, false);
		structureBitmapIcons[3] = Bitmap.createScaledBitmap(rawResearchLab, (int)(screen.menuWidth*0.9), (int)(screen.menuWidth*0.6), false);
		
		// The smallest icons, 0.6 by 0.5 of menuWidth; each cast truncates any fraction.
		structureBitmaps[4] = Bitmap.createScaledBitmap(rawAdaptorWreck, screen.objective3Width, screen.enemyHeight, false);
		structureBitmapIcons[4] = Bitmap.createScaledBitmap(rawAdaptorWreck, (int)(screen.menuWidth*0.6), (int)(screen.menuWidth*0.5), false);
		
		structureBitmaps[5] = Bitmap.createScaledBitmap(rawPrototypeWreck, screen.objective3Width, screen.enemyHeight, false);
		structureBitmapIcons[5] = Bitmap.createScaledBitmap(rawPrototypeWreck, (int)(screen.menuWidth*0.6), (int)(screen.menuWidth*0.5), false);
		
	}

}
