/*
 * Tests saving and restoring a game in Robolectric activities. The main test changes a started
 * game's tank, cargo, position, sites and one AI, pauses that Game, then checks that a fresh Game
 * from Play.start holds the same values. No save or load method is called, so the round trip rests
 * on pause and on startup alone. The other tests cover a database upgrade, a new game's laser
 * damage and an activity recreate.
 */
package com.melnevex.minertank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class SaveLoadTest {

    @Test
    public void pausedGameLoadsBackInANewGame() {
        ActivityController<Game> controller = Play.launch();
        Game game = controller.get();
        Play.tutorial(game, true);
        // Level 2 goes into drive slot 3 before that slot is selected and equipped, and
        // energyOutput is read only after equipModules, so the later output check compares against
        // the equipped value without recomputing it.
        game.tank.powerDriveLevels[3] = 2;
        game.ui.selectedModuleType = "power";
        game.ui.selectedModule = 3;
        game.equipModules();
        int output = game.tank.energyOutput;
        game.tank.cargo.catalium = 17;
        game.tank.cargo.credits = 250;
        game.tank.cargo.laserBlueprints = 2;
        game.state.currentLocationX = 4;
        game.state.currentLocationY = -3;
        game.state.levelUnlocked = 3;
        // Each site gets its own value, 100 + i, so sites restored in the wrong order would fail
        // the loop below.
        for (int i = 0; i < game.state.world.sites.length; i++) {
            game.state.world.sites[i].remaining = 100 + i;
        }
        game.state.ai[1].coX = 7;
        game.state.ai[1].coY = 8;
        game.state.ai[1].shieldRemaining = 12.5;
        // Pausing is the only step between these edits and the new game, so the saved state must
        // be written by then.
        controller.pause();

        Game loaded = Play.start();
        // The first game closed its tutorial through Start Game, so 0 here shows the new game took
        // the saved state rather than reopening the tutorial.
        assertEquals(0, loaded.ui.tutorialOpen);
        assertEquals(3, loaded.tank.activePowerDrive);
        assertEquals(output, loaded.tank.energyOutput);
        assertEquals(17, loaded.tank.cargo.catalium);
        assertEquals(250, loaded.tank.cargo.credits);
        assertEquals(2, loaded.tank.cargo.laserBlueprints);
        assertEquals(4, loaded.state.currentLocationX);
        assertEquals(-3, loaded.state.currentLocationY);
        assertEquals(3, loaded.state.levelUnlocked);
        assertEquals(2, loaded.tank.powerDriveLevels[3]);
        for (int i = 0; i < loaded.state.world.sites.length; i++) {
            assertEquals(100 + i, loaded.state.world.sites[i].remaining);
        }
        assertEquals(7, loaded.state.ai[1].coX);
        assertEquals(8, loaded.state.ai[1].coY);
        assertEquals(12.5, loaded.state.ai[1].shieldRemaining, 0.001);
        // The test sets neither the AI id nor the active mission, so both are compared with
        // whatever the paused game held.
        assertEquals(game.state.ai[0].id, loaded.state.ai[0].id);
        assertEquals(game.state.activeMission, loaded.state.activeMission);
    }

    @Test
    public void upgradeRebuildsTheSaveTables() {
        Game game = Play.start();
        DatabaseHandler handler = new DatabaseHandler(game);
        // onUpgrade is called directly from version 1 to 2, and checkGameSaved is expected to give
        // 0 afterwards, so nothing saved before the upgrade counts once it has run.
        handler.onUpgrade(handler.getWritableDatabase(), 1, 2);
        handler.close();
        assertEquals(0, new Database(game).checkGameSaved());
    }

    @Test
    public void newGameHudShowsTheEquippedLasersDamage() {
        Game game = Play.start();
        // From the start, the HUD fields laser1Damage and laser2Damage must match the equipped
        // lasers' damage, and laser 1's damage must be above zero.
        assertTrue(game.tank.laser1Damage > 0);
        assertEquals(game.tank.laser1.damage, game.tank.laser1Damage);
        assertEquals(game.tank.laser2.damage, game.tank.laser2Damage);
    }

    @Test
    public void recreatedActivityKeepsScreenAndMapView() {
        ActivityController<Game> controller = Play.launch();
        Game game = controller.get();
        game.ui.currentScreen = "map";
        game.ui.mapZoom = 2;
        game.ui.mapLocationX = 5;
        game.ui.dialogOpen = "gameExit";
        // recreate destroys and rebuilds the activity, and the screen, zoom, map position and open
        // dialog set above must all come through it unchanged.
        controller.recreate();
        Game again = controller.get();
        assertEquals("map", again.ui.currentScreen);
        assertEquals(2, again.ui.mapZoom);
        assertEquals(5, again.ui.mapLocationX);
        assertEquals("gameExit", again.ui.dialogOpen);
    }
}
