/*
 * Tests the mission panel and mission completion. scan, level and close tap the panel's controls,
 * and FixedRoll fixes the scanned mission number: roll 2 scans mission 2 and roll 3 scans mission
 * 3. The last test sets up an active mission directly and destroys ai[0] to reach the completion
 * screen.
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
public class MissionsTest {

    static void scan(Game game) {
        Screen s = game.screen;
        // Scan button in the left column of the first site row.
        Play.tap(game, Play.mid(s.mapSiteButtonScanLX, s.mapSiteButtonScanLXEnd), Play.mid(s.mapSiteButtonScan1Y, s.mapSiteButtonScan1YEnd));
    }

    static void level(Game game, boolean up) {
        Screen s = game.screen;
        // The level buttons sit to the right of the map.
        int x = Play.mid(s.mapXEnd, s.width);
        Play.tap(game, x, up ? Play.mid(s.missionLevelUpY, s.missionLevelUpYEnd) : Play.mid(s.missionLevelDownY, s.missionLevelDownYEnd));
    }

    /** The panel's Close: the mission button's band at the top right. */
    static void close(Game game) {
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.missionButtonX, s.width), Play.mid(s.mapButtonY, s.mapButtonYEnd));
    }

    @Test
    public void missionPanelScansLevelsAcceptsAndTravels() {
        Game game = Play.started();
        game.gen = new CombatTest.FixedRoll(2);
        // Three unlocked levels bound the level buttons: four presses up stop at 3 and four
        // presses down stop at 1.
        game.state.levelUnlocked = 3;
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.missionButtonX, s.missionButtonXEnd), Play.mid(s.mapButtonY, s.mapButtonYEnd));
        assertTrue(game.ui.mapSitesOpen);
        scan(game);
        assertEquals("missionScan", game.ui.mapSitesScreen);
        assertEquals(2, game.state.scanMission);

        for (int i = 0; i < 4; i++) {
            level(game, true);
        }
        assertEquals(3, game.state.maxMissionLevel);
        for (int i = 0; i < 4; i++) {
            level(game, false);
        }
        assertEquals(1, game.state.maxMissionLevel);

        game.gen = new CombatTest.FixedRoll(3);
        Play.tap(game, Play.mid(s.mapSiteButtonScan1X, s.mapSiteButtonScan1XEnd), Play.mid(s.mapSiteButtonScan1Y, s.mapSiteButtonScan1YEnd));
        assertEquals(3, game.state.scanMission);
        // Accepting the scanned mission places ai[0] at (3, 3).
        Play.tap(game, Play.mid(s.mapSiteButtonAccept1X, s.mapSiteButtonAccept1XEnd), Play.mid(s.mapSiteButtonAccept1Y, s.mapSiteButtonAccept1YEnd));
        assertEquals(3, game.state.activeMission);
        assertEquals(3, game.state.ai[0].coX);
        assertEquals(3, game.state.ai[0].coY);

        int x = Play.mid(s.mapSiteButtonTravel1X, s.mapSiteButtonTravel1XEnd);
        // After two taps on Travel the player has moved, and ai[0] ends about 1 km away.
        Play.tap(game, x, Play.mid(s.mapSiteButtonTravel1Y, s.mapSiteButtonTravel1YEnd));
        Play.tap(game, x, Play.mid(s.mapSiteButtonTravel1Y, s.mapSiteButtonTravel1YEnd));
        game.physics.calculateRange(3, 3, game.state.currentLocationX, game.state.currentLocationY);
        assertEquals(1.0, game.physics.distanceKM, 0.1);
    }

    @Test
    public void mapLeftPanelOpensAWorkingMissionPanel() {
        Game game = MapTest.openMap();
        game.gen = new CombatTest.FixedRoll(4);
        Screen s = game.screen;
        // The upper quarter of the map's left panel opens the mission panel.
        Play.tap(game, Play.mid(s.mapLeftPanelX, s.mapX), s.mapY + s.mapHeight / 4);
        assertEquals("mission", game.ui.mapSitesScreen);
        scan(game);
        assertEquals(4, game.state.scanMission);
        close(game);
        assertEquals("tactical", game.ui.currentScreen);
        assertFalse(game.ui.mapSitesOpen);
    }

    @Test
    public void destroyingTheObjectiveCompletesTheMission() {
        Game game = CombatTest.arena();
        game.gen = new CombatTest.FixedRoll(20);
        // Mission 1 at level 1 is made active, with ai[0] scanned and analysed, 1 unit east and on
        // 2 shield points, so one laser1 shot under roll 20 destroys it.
        game.state.activeMission = 1;
        game.state.activeMissionLevel = 1;
        game.state.levelUnlocked = 1;
        game.state.ai[0].coX = 101;
        game.state.ai[0].coY = 100;
        game.state.ai[0].unitInitialized = true;
        game.state.ai[0].scanComplete = true;
        game.state.ai[0].analysisComplete = true;
        game.state.ai[0].shieldRemaining = 2;
        CombatTest.next(game);
        assertEquals(0, game.state.targetEnemy);
        int credits = game.tank.cargo.credits;
        String rewardClass = game.state.missions.missions[1].blueprintClassReward;
        CombatTest.laser1(game);

        // Completion opens missionComplete, sets the active mission to -1, unlocks level 2, pays
        // credits and gives a blueprint of the mission's reward class.
        assertEquals("missionComplete", game.ui.currentScreen);
        assertEquals(-1, game.state.activeMission);
        assertEquals(2, game.state.levelUnlocked);
        assertTrue(game.tank.cargo.credits > credits);
        assertEquals(rewardClass, game.state.rewardBpClass);
        assertTrue(game.state.foundModuleBlueprintId > 0);
        close(game);
        assertEquals("tactical", game.ui.currentScreen);

        // The completion screen is forced again to check that a tap in the target box also returns
        // to tactical.
        game.ui.currentScreen = "missionComplete";
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.targetBoxX, s.targetBoxXEnd), Play.mid(s.targetBoxY, s.targetBoxYEnd));
        assertEquals("tactical", game.ui.currentScreen);
    }
}
