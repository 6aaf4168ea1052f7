/*
 * Walks the tutorial frame by frame with the same taps Play.tutorial uses. After each step it
 * checks the frame number, along with the energy spent and recharged, and that the second continue
 * button closes the tutorial onto the guide. The second test checks that Play.started leaves the
 * tutorial closed on the tactical screen.
 */
package com.melnevex.minertank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class TutorialTest {

    @Test
    public void tutorialRunsFromStartToTheGuide() {
        Game game = Play.start();
        Screen s = game.screen;
        int x = Play.mid(s.tutorialContinueButton1X, s.tutorialContinueButton1XEnd);
        int continueY = Play.mid(s.tutorialContinueButton1Y, s.tutorialContinueButton1YEnd);
        // Tapping the target box moves the tutorial to frame 4.
        Play.tap(game, x, Play.mid(s.targetBoxY, s.targetBoxYEnd));
        assertEquals(4, game.ui.tutorialFrame);
        Play.tap(game, x, continueY);
        Play.tap(game, x, continueY);
        assertEquals(6, game.ui.tutorialFrame);
        int energy = game.tank.energyRemaining;
        CombatTest.laser1(game);
        assertEquals(7, game.ui.tutorialFrame);
        CombatTest.laser2(game);
        assertEquals(8, game.ui.tutorialFrame);
        // The two laser shots together cost 20 energy.
        assertEquals(energy - 20, game.tank.energyRemaining);
        Play.hud(game, s.hudActionButton2X, s.hudActionButton3X);
        assertEquals(9, game.ui.tutorialFrame);
        CombatTest.rechargeEnergy(game);
        assertEquals(10, game.ui.tutorialFrame);
        // After the recharge, energy equals the power drive's output.
        assertEquals(game.tank.powerDrive.energyOutput, game.tank.energyRemaining);
        Play.tap(game, x, Play.mid(s.tutorialContinueButton2Y, s.tutorialContinueButton2YEnd));
        assertEquals(0, game.ui.tutorialOpen);
        assertEquals("guide", game.ui.currentScreen);
    }

    @Test
    public void startGameClosesTheTutorial() {
        Game game = Play.started();
        assertEquals(0, game.ui.tutorialOpen);
        // Start Game leaves the frame at -1 as well as closing the tutorial.
        assertEquals(-1, game.ui.tutorialFrame);
        assertEquals("tactical", game.ui.currentScreen);
    }
}
