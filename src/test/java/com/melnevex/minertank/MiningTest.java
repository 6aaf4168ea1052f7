/*
 * Covers mining on a site: switching to mining mode, scanning, picking an ore node, collecting ore
 * into cargo and draining the site until it is gone. onSite stands the player on site 0 of an
 * arena game and taps the screen to activate it, and cargo reads the cargo counter for a site's
 * resource name.
 */
package com.melnevex.minertank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class MiningTest {

    /**
     * Maps a site resource name to its Cargo counter; an unknown name throws AssertionError, so
     * the test fails instead of reading the wrong counter.
     */
    static int cargo(Cargo cargo, String resource) {
        switch (resource) {
            case "catalium": return cargo.catalium;
            case "diotium": return cargo.diotium;
            case "radionite": return cargo.radionite;
            case "cyonGem": return cargo.cyongem;
            case "neoGem": return cargo.neogem;
            case "fireGem": return cargo.firegem;
            default: throw new AssertionError(resource);
        }
    }

    /** An arena game standing on its nearest site, with the site found by a tap. */
    static Game onSite() {
        Game game = CombatTest.arena();
        MapSite site = game.state.world.sites[0];
        game.state.currentLocationX = site.coX;
        game.state.currentLocationY = site.coY;
        // A tap at the horizontal middle, a third of the way down the screen, must turn the site
        // on.
        Play.tap(game, game.screen.width / 2, game.screen.height / 3);
        assertEquals("on", game.state.activeSite);
        return game;
    }

    static void modeButton(Game game) {
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.miningModeButtonX, s.miningModeButtonXEnd), Play.mid(s.miningModeButtonY, s.miningModeButtonYEnd));
    }

    @Test
    public void miningFillsCargoWithTheSitesResourceUntilItIsDepleted() {
        Game game = onSite();
        game.gen = new CombatTest.FixedRoll(20);
        Screen s = game.screen;
        modeButton(game);
        assertEquals("mining", game.ui.tacticalMode);
        // Mining mode opened on full energy, and no AI target is in range in the arena.
        assertEquals(game.tank.powerDrive.energyOutput, game.tank.energyRemaining);
        assertEquals(0, game.state.totalTargetsInRange);

        // Select the mining target panel, then scan with the second HUD slot; the scan must finish
        // with a signal strength of at least 50.
        Play.tap(game, Play.mid(s.miningScreenTargetPanelX, s.miningScreenXEnd), Play.mid(s.miningScreenY, s.miningScreenYEnd));
        Play.hud(game, s.hudActionButton2X, s.hudActionButton3X);
        assertTrue(game.state.miningScanComplete);
        assertTrue(game.state.siteSignalStrength >= 50);

        int w = s.miningTargetCellWidth;
        // Ore node positions are 1-based, so a node at (1, 1) maps to the first cell; the tap hits
        // that cell's centre.
        Play.tap(game, s.miningScreenTargetPanelX + (game.state.oreNodesX[0] - 1) * w + w / 2,
                s.miningScreenY + (game.state.oreNodesY[0] - 1) * s.miningTargetCellHeight + s.miningTargetCellHeight / 2);
        MapSite site = game.state.world.sites[game.state.activeSiteNumber];
        String resource = site.resource;
        int before = cargo(game.tank.cargo, resource);
        Play.hud(game, s.hudActionButton3X, s.hudActionButton4X);
        assertTrue(game.state.oreCollected > 0);
        // Collected ore goes to the counter for the site's resource, raising it by exactly
        // oreCollected.
        assertEquals(before + game.state.oreCollected, cargo(game.tank.cargo, resource));

        // At most 10 presses of the first HUD slot must deplete the site, which turns it off and
        // moves the player off its point.
        for (int i = 0; i < 10 && !game.ui.siteDepletedNotification; i++) {
            Play.hud(game, s.hudActionButton1X, s.hudActionButton2X);
        }
        assertTrue(game.ui.siteDepletedNotification);
        assertEquals("off", game.state.activeSite);
        assertFalse(site.coX == game.state.currentLocationX && site.coY == game.state.currentLocationY);

        game.tank.energyRemaining = game.tank.powerDrive.energyOutput;
        Play.tap(game, Play.mid(s.miningCloseButtonX, s.miningCloseButtonXEnd), Play.mid(s.miningCloseButtonY, s.miningCloseButtonYEnd));
        assertEquals("combat", game.ui.tacticalMode);
    }

    @Test
    public void switchingToMiningNeedsFullEnergy() {
        Game game = onSite();
        game.tank.energyRemaining = 1;
        modeButton(game);
        assertEquals("combat", game.ui.tacticalMode);
        assertTrue(game.ui.drawEnergyRechargeNotification);
    }
}
