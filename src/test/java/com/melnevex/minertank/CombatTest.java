/*
 * Exercises combat through screen taps on a started Game run under Robolectric in a 1920 by 1080
 * dp landscape configuration. Helpers build a known layout: arena parks every AI unit far off and
 * puts the player at (100, 100), and place initializes one slot and sets it at an offset from the
 * player. next, previous and the HUD helpers tap the matching controls through Play. Tests whose
 * outcome depends on hit or loot rolls swap game.gen for FixedRoll before firing, so each result
 * repeats from run to run.
 */
package com.melnevex.minertank;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class CombatTest {

    /** The game's Generator with every roll fixed, so hits and loot do not depend on chance. */
    static class FixedRoll extends Generator {
        /**
         * The value every range request is pulled toward; it is clamped into the requested bounds
         * rather than returned as is.
         */
        final int roll;

        FixedRoll(int roll) {
            this.roll = roll;
        }

        /**
         * Normalizes the bounds first, so max is at least 1 and min sits below max, then clamps
         * roll into [min, max] and stores it in minMaxResult. With roll 20: (1, 10) gives 10, (0,
         * 0) becomes (0, 1) and gives 1, and (5, 3) becomes (2, 3) and gives 3. A small roll such
         * as 2 in (5, 10) gives 5.
         */
        @Override
        public void rangeMinMax(int min, int max) {
            if (max < 1) {
                max = 1;
            }
            if (min >= max) {
                min = max - 1;
            }
            minMaxResult = Math.max(min, Math.min(max, roll));
        }
    }

    /** A started game at (100, 100) with every unit parked far away. */
    static Game arena() {
        Game game = Play.started();
        // Each unit gets its own x, 5000 plus its slot, so no two parked units share a point and
        // none is near the player.
        for (int i = 0; i < game.state.ai.length; i++) {
            game.state.ai[i].coX = 5000 + i;
            game.state.ai[i].coY = 5000;
        }
        game.state.currentLocationX = 100;
        game.state.currentLocationY = 100;
        // The map view is re-centred on the new position; the map tests rely on mapLocationX
        // starting at 100.
        game.ui.updateMapViewLocation(100, 100);
        return game;
    }

    /**
     * Initializes the slot with unitId, then moves it to the player's position plus (dx, dy).
     * Because the offsets are relative, a unit's distance is just its offset: dx 3 and dy 0 is 3
     * units away.
     */
    static void place(Game game, int slot, int unitId, int dx, int dy) {
        game.aiNet.initializeUnitStats(slot, unitId);
        game.state.ai[slot].coX = game.state.currentLocationX + dx;
        game.state.ai[slot].coY = game.state.currentLocationY + dy;
    }

    static void next(Game game) {
        Screen s = game.screen;
        // Taps half a button width right of the target box's right edge, on the target-next row.
        Play.tap(game, s.targetBoxXEnd + s.targetNextInputWidth / 2, s.targetNextY);
    }

    static void previous(Game game) {
        Screen s = game.screen;
        // Mirror of next: half a button width left of the box's left edge.
        Play.tap(game, s.targetBoxX - s.targetNextInputWidth / 2, s.targetNextY);
    }

    static void laser1(Game game) {
        // Presses the HUD slot spanning hudActionButton3X to hudActionButton4X; the laser test
        // confirms this drains laser1.energyDrain.
        Play.hud(game, game.screen.hudActionButton3X, game.screen.hudActionButton4X);
    }

    static void laser2(Game game) {
        Screen s = game.screen;
        // The fourth slot has no following edge, so its span is closed with hudActionButtonWidth.
        Play.hud(game, s.hudActionButton4X, s.hudActionButton4X + s.hudActionButtonWidth);
    }

    static void rechargeEnergy(Game game) {
        // First HUD slot; the recharge tests show that AI units in range fire after it.
        Play.hud(game, game.screen.hudActionButton1X, game.screen.hudActionButton2X);
    }

    @Test
    public void targetsInRangeSortNearestFirstAndNextPreviousStep() {
        Game game = Play.started();
        // Mission 1 puts ai[0] about 1 km from the player, with at least one unit in range.
        Play.travelToMission(game, 1);
        game.physics.calculateRange(game.state.ai[0].coX, game.state.ai[0].coY,
                game.state.currentLocationX, game.state.currentLocationY);
        assertEquals(1.0, game.physics.distanceKM, 0.1);
        assertTrue(game.state.totalTargetsInRange > 0);

        // Only x is moved, which is enough to take every unit out of range before three are
        // placed.
        for (int i = 0; i < game.state.ai.length; i++) {
            game.state.ai[i].coX = 5000 + i;
        }
        // Distances are 3, 1 and 2 for slots 1, 2 and 3, so the nearest-first order is 2, 3, 1.
        place(game, 1, 1, 3, 0);
        place(game, 2, 1, 1, 0);
        place(game, 3, 1, 0, 2);
        next(game);
        assertEquals(Arrays.asList(2, 3, 1), game.targetsInRange);
        int first = game.state.targetEnemy;
        // Each step moves one place along the list and wraps from the last entry to the first,
        // which the modulo 3 check allows.
        next(game);
        int second = game.state.targetEnemy;
        assertEquals((game.targetsInRange.indexOf(first) + 1) % 3, game.targetsInRange.indexOf(second));
        previous(game);
        assertEquals(first, game.state.targetEnemy);

        String view = game.ui.tacticalView;
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.targetButtonX, s.targetButtonXEnd), Play.mid(s.targetButtonY, s.targetButtonYEnd));
        assertNotEquals(view, game.ui.tacticalView);
    }

    @Test
    public void laserHitsInsideOptimalRangeAndMissesFarBeyond() throws Exception {
        Game game = arena();
        // Roll 20 returns the top of any range whose maximum is 20 or less.
        game.gen = new FixedRoll(20);
        place(game, 1, 1, 5, 0);
        // With every other unit parked, the one 5 units east is the only target, so one next
        // selects slot 1.
        next(game);
        assertEquals(1, game.state.targetEnemy);
        int energy = game.tank.energyRemaining;
        double shield = game.state.ai[1].shieldRemaining;
        laser1(game);
        assertEquals("hit", game.state.accuracyRating);
        assertTrue(game.state.ai[1].shieldRemaining < shield);
        assertEquals(energy - game.tank.laser1.energyDrain, game.tank.energyRemaining);

        // The second shot follows a 400 ms real-time wait, with the target moved to x 115, 15
        // units away instead of 5.
        Thread.sleep(400);
        game.state.ai[1].coX = 115;
        laser1(game);
        assertEquals("miss", game.state.accuracyRating);
    }

    @Test
    public void destroyedUnitPaysSalvageIntoCargo() {
        Game game = arena();
        game.gen = new FixedRoll(20);
        // Unit type 4 with 2 shield points at 1 unit east; under roll 20 one shot destroys it and
        // triggers salvage.
        place(game, 1, 4, 1, 0);
        game.state.ai[1].shieldRemaining = 2;
        next(game);
        int credits = game.tank.cargo.credits;
        Screen s = game.screen;
        int x = Play.mid(s.hudActionButton3X, s.hudActionButton4X);
        // The laser slot is pressed and released directly so the main looper can advance 700 ms
        // while the destruction animation is still running; Play.looper then runs it to the end.
        Play.down(game, x, Play.mid(s.hudActionPanelY, s.hudActionPanelYEnd));
        Play.up(game, x, Play.mid(s.hudActionPanelY, s.hudActionPanelYEnd));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertTrue(game.ui.animationActive);
        Play.looper();
        assertFalse(game.ui.animationActive);
        assertTrue(game.ui.dialogLootOpen);
        assertFalse(game.state.ai[1].unitInitialized);
        assertEquals(-1, game.state.targetEnemy);
        assertTrue(game.tank.cargo.credits > credits);
        assertEquals("cyonGem", game.state.salvageUnitOreType);
        assertTrue(game.tank.cargo.cyongem >= game.state.salvageUnitOreAmount);
        assertTrue(game.tank.cargo.cyongem > 0);

        // Tapping the middle of the dialog's second row closes the loot dialog and the tactical
        // dialog with it.
        Play.tap(game, Play.mid(s.tacticalDialogX, s.tacticalDialogX + s.tacticalDialogWidth),
                s.tacticalDialog2Y + s.tacticalDialog2Height / 2);
        assertFalse(game.ui.dialogLootOpen);
        assertFalse(game.ui.dialogTacticalOpen);
    }

    @Test
    public void shockwaveEngagesEveryUnitInTheBlast() {
        Game game = arena();
        // Units at distances 1, 3 and 6 on different sides of the player must all be caught by one
        // laser2 shot at the selected target.
        place(game, 1, 1, 1, 0);
        place(game, 2, 1, 0, 3);
        place(game, 3, 1, -6, 0);
        for (int i = 1; i <= 3; i++) {
            // 1000 shield points keep every unit alive, so the check sees damage rather than
            // removal.
            game.state.ai[i].shieldRemaining = 1000;
        }
        next(game);
        laser2(game);
        for (int i = 1; i <= 3; i++) {
            assertTrue("unit " + i, game.state.ai[i].engagePlayer);
            assertTrue("unit " + i, game.state.ai[i].shieldRemaining < 1000);
        }
    }

    @Test
    public void rechargeMakesUnitsInRangeFireAndDefendersStayAtTheirObjective() {
        Game game = arena();
        // ai[0] is set at (300, 300) and units 1 to 4 gather beside it, about 200 from the player,
        // while unit 5 of type 2 sits 1 unit east of the player.
        game.state.ai[0].coX = 300;
        game.state.ai[0].coY = 300;
        for (int i = 1; i < 5; i++) {
            place(game, i, 1, 0, 0);
            game.state.ai[i].coX = 300 + i;
            game.state.ai[i].coY = 299;
        }
        place(game, 5, 2, 1, 0);
        double shield = game.tank.shieldRemaining;
        // After the recharge turn the player has taken fire and lost shield, yet units 1 to 4 have
        // not moved.
        rechargeEnergy(game);
        assertTrue(game.state.incomingFireDetected);
        assertTrue(game.tank.shieldRemaining < shield);
        for (int i = 1; i < 5; i++) {
            assertEquals(300 + i, game.state.ai[i].coX);
            assertEquals(299, game.state.ai[i].coY);
        }
    }

    @Test
    public void shieldBelowOneRespawnsAtOriginWithDialog() {
        Game game = arena();
        game.gen = new FixedRoll(20);
        place(game, 5, 2, 1, 0);
        // One shield point and zero kinetic, electric and heat resistance make the next hit drop
        // the shield below one.
        game.tank.shieldRemaining = 1;
        game.tank.shield.resistKinetic = game.tank.shield.resistElectric = game.tank.shield.resistHeat = 0;
        rechargeEnergy(game);
        // Respawn puts the player at the origin, opens the respawn dialog and refills the shield
        // to the shield module's output.
        assertEquals(0, game.state.currentLocationX);
        assertEquals(0, game.state.currentLocationY);
        assertTrue(game.ui.dialogRespawnOpen);
        assertEquals(game.tank.shield.shieldPointOutput, game.tank.shieldRemaining, 0.001);
    }
}
