/*
 * Walks the menu bar from the tactical screen through the stats, cargo, mods and guide screens and
 * back. Opening the menu runs an animation: after 250 ms of looper time the screen is still
 * openMenuAnimation, and stats appears only once Play.looper finishes it. Each tab or page tap
 * then checks the name it selects.
 */
package com.melnevex.minertank;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class MenuTest {

    @Test
    public void menuBarReachesEachScreenAndTheirTabs() {
        Game game = Play.started();
        Screen s = game.screen;
        Play.down(game, s.menuWidth / 2, Play.mid(s.mapMenuButton1Y, s.mapMenuButton2Y));
        Play.up(game, s.menuWidth / 2, Play.mid(s.mapMenuButton1Y, s.mapMenuButton2Y));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertEquals("openMenuAnimation", game.ui.currentScreen);
        Play.looper();
        assertEquals("stats", game.ui.currentScreen);

        // The stats tabs sit above the first text row, halfway down to the middle of row 0.
        int statsTabY = (s.statsTextRow0Y + s.statsTextRowHeight / 2) / 2;
        Play.tap(game, Play.mid(s.statsMenuCol3X, s.width), statsTabY);
        assertEquals("tech", game.ui.statsTab);
        Play.tap(game, Play.mid(s.statsMenuCol2X, s.statsMenuCol3X), statsTabY);
        assertEquals("combat", game.ui.statsTab);

        ModulesTest.menuBar(game, s.mapMenuButton4Y, s.mapMenuButton5Y);
        assertEquals("cargo", game.ui.currentScreen);
        // The cargo tabs sit in the top half of the space above row 1, with the title columns
        // choosing crystals, blueprints and metals.
        Play.tap(game, Play.mid(s.statsTextTitleCol3X, s.statsTextTitleCol4X), s.statsTextRow1Y / 2);
        assertEquals("crystals", game.ui.activeCargoTab);
        Play.tap(game, Play.mid(s.statsTextTitleCol4X, s.width), s.statsTextRow1Y / 2);
        assertEquals("blueprints", game.ui.activeCargoTab);
        Play.tap(game, Play.mid(s.statsTextTitleCol2X, s.statsTextTitleCol3X), s.statsTextRow1Y / 2);
        assertEquals("metals", game.ui.activeCargoTab);

        ModulesTest.menuBar(game, s.mapMenuButton3Y, s.mapMenuButton4Y);
        assertEquals("mods", game.ui.currentScreen);
        ModulesTest.menuBar(game, s.mapMenuButton5Y, s.mapMenuButton5Y + s.menuButtonHeight);
        assertEquals("stats", game.ui.currentScreen);

        ModulesTest.menuBar(game, s.mapMenuButton2Y, s.mapMenuButton3Y);
        assertEquals("guide", game.ui.currentScreen);
        String[] topics = {"missionsAndTravel", "modulesAndUpgrades", "combat", "mining"};
        // Each row holds one guide button's x start, x end, y start and y end; buttons 1 and 2
        // share a row, as do buttons 3 and 4.
        int[][] buttons = {
                {s.guideHomeButton1X, s.guideHomeButton1XEnd, s.guideHomeButton1Y, s.guideHomeButton1YEnd},
                {s.guideHomeButton2X, s.guideHomeButton2XEnd, s.guideHomeButton1Y, s.guideHomeButton1YEnd},
                {s.guideHomeButton3X, s.guideHomeButton3XEnd, s.guideHomeButton3Y, s.guideHomeButton3YEnd},
                {s.guideHomeButton4X, s.guideHomeButton4XEnd, s.guideHomeButton3Y, s.guideHomeButton3YEnd}};
        for (int i = 0; i < topics.length; i++) {
            Play.tap(game, Play.mid(buttons[i][0], buttons[i][1]), Play.mid(buttons[i][2], buttons[i][3]));
            assertEquals(topics[i], game.ui.guidePageOpen);
            Play.Drawn drawn = new Play.Drawn(game);
            // The first use of statsBgPaint must come before the GUIDE text, so the background
            // does not cover the title.
            assertTrue(drawn.calls.indexOf(game.gameDraw.statsBgPaint) < drawn.calls.indexOf("GUIDE"));
            // Tapping the title row to the right of the menu returns to the guide's main page.
            Play.tap(game, Play.mid(s.menuWidth, s.width), Play.mid(s.guideTitleRowY, s.guideTitleRowYEnd));
            assertEquals("guideMain", game.ui.guidePageOpen);
        }
        // The band from menuLeftButtonY to the bottom of the screen returns to tactical.
        ModulesTest.menuBar(game, s.menuLeftButtonY, s.height);
        assertEquals("tactical", game.ui.currentScreen);
    }
}
