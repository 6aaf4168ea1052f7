/*
 * Checks screens outside the main game view. The options test turns sound off and then on again,
 * reading the stored value back through loadOptions (0 for off, 1 for on). It also checks that
 * each Game or MainScreen built afterwards follows that value. The terms test checks that the four
 * text rows share one positive height, and the last test checks that each sound name maps to its
 * raw resource.
 */
package com.melnevex.minertank;

import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
public class ScreensTest {

    @Test
    public void optionsStoreTheSoundSettingAndNewScreensFollowIt() {
        // Play.host gives every MediaPlayer source a 100 ms length with no preparation delay, so
        // sounds played below don't fail in Robolectric.
        Play.host();
        OptionsScreen options = Robolectric.buildActivity(OptionsScreen.class).setup().get();
        assertEquals("ON", options.optionsSoundStatus.getText().toString());
        options.buttonOptionsSoundOff.performClick();
        assertEquals("OFF", options.optionsSoundStatus.getText().toString());
        assertEquals(0, options.database.loadOptions());

        Game game = Play.start();
        assertFalse(game.soundOn);
        game.sound.play("menu");
        // With sound off, play leaves the player without a data source, so a null source shows
        // nothing was loaded.
        assertNull(shadowOf(game.sound.mp).getDataSource());
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        assertFalse(main.sound.soundOn);

        options.buttonOptionsSoundOn.performClick();
        assertEquals("ON", options.optionsSoundStatus.getText().toString());
        assertEquals(1, options.database.loadOptions());
        // A Game started after sound is switched back on reads the stored 1 and has sound on
        // again.
        assertTrue(Play.start().soundOn);

        options.butonMainScreen.performClick();
        assertEquals(MainScreen.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void termsShowFourRowsSizedFromTheScreen() {
        TOSScreen terms = Robolectric.buildActivity(TOSScreen.class).setup().get();
        TextView[] rows = {terms.tosRow1, terms.tosRow2, terms.tosRow3, terms.tosRow4};
        // The first row's height is the reference, and every row must be shown, hold text and
        // match that height.
        int height = ((LinearLayout.LayoutParams) rows[0].getLayoutParams()).height;
        assertTrue(height > 0);
        for (TextView row : rows) {
            assertTrue(row.isShown());
            assertTrue(row.getText().length() > 0);
            assertEquals(height, row.getLayoutParams().height);
        }
    }

    @Test
    public void eachSoundNameLoadsItsRawSound() {
        Game game = Play.start();
        // names and raws are parallel arrays: index i pairs a sound name with the raw resource it
        // must load, so both arrays have to keep the same order and length.
        String[] names = {"charge", "damage", "destroy", "laserK", "laserE", "laserH", "menu", "miningLaser",
                "miningScan", "scan", "shockwave", "travel", "target", "missionComplete", "incomingFireDetected"};
        int[] raws = {R.raw.charge, R.raw.damage, R.raw.destroy, R.raw.laser_k, R.raw.laser_e, R.raw.laser_h,
                R.raw.menu, R.raw.mining_laser, R.raw.mining_scan, R.raw.scan, R.raw.shockwave, R.raw.travel,
                R.raw.target, R.raw.mission_complete, R.raw.incoming_fire_detected};
        for (int i = 0; i < names.length; i++) {
            game.sound.play(names[i]);
            // The expected source is the android.resource URI built from the app's package and the
            // raw id. The sound name is the assertion message, so a failure names the sound that
            // loaded the wrong file.
            Uri uri = Uri.parse("android.resource://com.melnevex.minertank/" + raws[i]);
            assertEquals(names[i], DataSource.toDataSource(game.getApplicationContext(), uri), shadowOf(game.sound.mp).getDataSource());
        }
    }
}
