package com.melnevex.minertank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the game the way a device does, with Robolectric as the device's stand-in: the launcher
 * MainScreen on a 1920 x 1080 landscape screen, Start Game pressed, then Game from the intent that
 * MainScreen sent. Each screen is saved as a PNG under target/. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Play.host();
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        save(main.getWindow().getDecorView(), "main_screen.png");

        main.buttonGameStart.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        save(game.gameDraw, "game.png");
    }

    static void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
