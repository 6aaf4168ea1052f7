package com.melnevex.minertank;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the game as a player would: the host's part (media info for Robolectric's MediaPlayer),
 * the launcher's Start Game, taps on the game view and the main looper for animations.
 */
class Play {

    static void host() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Presses Start Game on a new MainScreen and starts Game from the intent it sent. */
    static ActivityController<Game> launch() {
        host();
        MainScreen main = Robolectric.buildActivity(MainScreen.class).setup().get();
        main.buttonGameStart.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Game.class, intent).setup();
    }

    static Game start() {
        return launch().get();
    }

    /** A new game with its tutorial closed by the tutorial's own buttons. */
    static Game started() {
        Game game = start();
        tutorial(game, true);
        return game;
    }

    static void looper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    }

    static void down(Game game, int x, int y) {
        game.onTouch(game.gameDraw, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    static void move(Game game, int x, int y) {
        game.onTouch(game.gameDraw, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
    }

    static void up(Game game, int x, int y) {
        game.onTouch(game.gameDraw, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps at (x, y) and plays the animations that the tap started. */
    static void tap(Game game, int x, int y) {
        down(game, x, y);
        up(game, x, y);
        looper();
    }

    /** Draws the game view once, keeping in order each rect's paint and text, and each line's paint. */
    static class Drawn extends Canvas {
        final List<Object> calls = new ArrayList<>();
        final List<Paint> lines = new ArrayList<>();

        Drawn(Game game) {
            super(Bitmap.createBitmap(game.screen.width, game.screen.height, Bitmap.Config.ARGB_8888));
            game.gameDraw.draw(this);
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            calls.add(paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            calls.add(text);
        }

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            lines.add(paint);
        }
    }

    static int mid(int a, int b) {
        return (a + b) / 2;
    }

    static void hud(Game game, int buttonX, int buttonXEnd) {
        Screen s = game.screen;
        tap(game, mid(buttonX, buttonXEnd), mid(s.hudActionPanelY, s.hudActionPanelYEnd));
    }

    /** Opens the mission panel from the tactical screen and travels to 1 or 2 km of the objective. */
    static void travelToMission(Game game, int km) {
        Screen s = game.screen;
        tap(game, mid(s.missionButtonX, s.missionButtonXEnd), mid(s.mapButtonY, s.mapButtonYEnd));
        tap(game, mid(s.mapSiteButtonTravel1X, s.mapSiteButtonTravel1XEnd), mid(s.mapSiteButtonTravel1Y, s.mapSiteButtonTravel1YEnd));
        if (km == 1) {
            tap(game, mid(s.mapSiteButtonTravel1X, s.mapSiteButtonTravel1XEnd), mid(s.mapSiteButtonTravel1Y, s.mapSiteButtonTravel1YEnd));
        } else {
            tap(game, mid(s.mapSiteButtonTravel2X, s.mapSiteButtonTravel2XEnd), mid(s.mapSiteButtonTravel2Y, s.mapSiteButtonTravel2YEnd));
        }
    }

    /** Taps the tutorial from START to its end: Start Game, or the guide when startGame is false. */
    static void tutorial(Game game, boolean startGame) {
        Screen s = game.screen;
        int x = mid(s.tutorialContinueButton1X, s.tutorialContinueButton1XEnd);
        tap(game, x, mid(s.targetBoxY, s.targetBoxYEnd));
        tap(game, x, mid(s.tutorialContinueButton1Y, s.tutorialContinueButton1YEnd));
        tap(game, x, mid(s.tutorialContinueButton1Y, s.tutorialContinueButton1YEnd));
        hud(game, s.hudActionButton3X, s.hudActionButton4X);
        hud(game, s.hudActionButton4X, s.hudActionButton4X + s.hudActionButtonWidth);
        hud(game, s.hudActionButton2X, s.hudActionButton3X);
        hud(game, s.hudActionButton1X, s.hudActionButton2X);
        if (startGame) {
            tap(game, x, mid(s.tutorialContinueButton1Y, s.tutorialContinueButton1YEnd));
        } else {
            tap(game, x, mid(s.tutorialContinueButton2Y, s.tutorialContinueButton2YEnd));
        }
    }
}
