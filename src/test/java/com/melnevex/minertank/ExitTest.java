/*
 * Checks the exit dialog opened by Back: the left half of its button row cancels without starting
 * an activity, and the right half starts MainScreen.
 */
package com.melnevex.minertank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class ExitTest {

    @Test
    public void backOpensExitDialogCancelClosesConfirmLeaves() {
        Game game = Play.started();
        Screen s = game.screen;
        // Button row: the band from one button height below the dialog's top down to its bottom.
        int y = Play.mid(s.gameExitDialogY + s.gameExitDialogButtonHeight, s.gameExitDialogY + s.gameExitDialogHeight);
        // Drains any activity already queued at startup, so the null check after cancelling sees
        // only what the dialog started.
        shadowOf(game).getNextStartedActivity();

        game.onBackPressed();
        assertEquals("gameExit", game.ui.dialogOpen);
        Play.tap(game, s.gameExitDialogX + s.gameExitDialogButtonWidth / 2, y);
        assertEquals("null", game.ui.dialogOpen);
        assertNull(shadowOf(game).getNextStartedActivity());

        game.onBackPressed();
        Play.tap(game, Play.mid(s.gameExitDialogX + s.gameExitDialogButtonWidth, s.gameExitDialogX + s.gameExitDialogWidth), y);
        assertEquals(MainScreen.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }
}
