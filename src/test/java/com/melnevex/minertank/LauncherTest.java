/*
 * Checks how the game is entered: Play.start lands on the tactical screen with the tutorial open
 * at frame 0, and each of MainScreen's three buttons starts its own activity while the note text
 * changes and later resets.
 */
package com.melnevex.minertank;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class LauncherTest {

    @Test
    public void startGameOpensGameOnTacticalWithTutorial() {
        Game game = Play.start();
        assertEquals("tactical", game.ui.currentScreen);
        assertEquals(1, game.ui.tutorialOpen);
        assertEquals(0, game.ui.tutorialFrame);
    }

    @Test
    public void buttonsStartTheirActivitiesAndNoteResets() {
        Play.host();
        ActivityController<MainScreen> controller = Robolectric.buildActivity(MainScreen.class).setup();
        MainScreen main = controller.get();
        assertEquals("Ready...", main.textNote.getText().toString());

        main.buttonGameStart.performClick();
        assertEquals("Loading Game...", main.textNote.getText().toString());
        assertEquals(Game.class.getName(), next(main).getComponent().getClassName());
        main.buttonGameOptions.performClick();
        assertEquals(OptionsScreen.class.getName(), next(main).getComponent().getClassName());
        main.buttonGameTOS.performClick();
        assertEquals(TOSScreen.class.getName(), next(main).getComponent().getClassName());

        // Pausing and resuming the launcher puts the note back to Ready... after the Loading
        // Game... text set by the start button.
        controller.pause().resume();
        assertEquals("Ready...", main.textNote.getText().toString());
    }

    /**
     * Each call takes one intent off the started-activity queue, so every assertion sees the
     * activity started by the click just before it.
     */
    static Intent next(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
