/*
 * Drives the map screen opened from an arena game: zoom, view moves by tap and drag, target and
 * move modes, the travel dialog and sites panel, and the drawing of the target line. menu taps the
 * right-hand menu column, and cellX and cellY give a cell's centre for whichever zoom is active,
 * so the same cell numbers work at both scales. Two tests check WorldMap and ScreenMap directly,
 * without a game.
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
public class MapTest {

    /**
     * Taps the centre of the map button on the tactical screen and fails unless the map screen
     * opens.
     */
    static Game openMap() {
        Game game = CombatTest.arena();
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.mapButtonX, s.mapButtonXEnd), Play.mid(s.mapButtonY, s.mapButtonYEnd));
        assertEquals("map", game.ui.currentScreen);
        return game;
    }

    static void menu(Game game, int buttonY, int buttonYEnd) {
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.mapMenuX, s.width), Play.mid(buttonY, buttonYEnd));
    }

    static int cellX(Game game, int cell) {
        Screen s = game.screen;
        // Zoom 1 uses the map1 cell grid and any other zoom uses the map2 grid; both return the
        // cell's left edge plus half its size.
        return game.ui.mapZoom == 1 ? s.map1CellX[cell] + s.map1CellSize / 2 : s.map2CellX[cell] + s.map2CellSize / 2;
    }

    static int cellY(Game game, int cell) {
        Screen s = game.screen;
        return game.ui.mapZoom == 1 ? s.map1CellY[cell] + s.map1CellSize / 2 : s.map2CellY[cell] + s.map2CellSize / 2;
    }

    /**
     * x and y are cell numbers, not pixels.
     */
    static void tapCell(Game game, int x, int y) {
        Play.tap(game, cellX(game, x), cellY(game, y));
    }

    @Test
    public void noTargetDrawsNoTargetLineAtEitherZoom() {
        Game game = openMap();
        // With no target the red line must be absent, even though ai[0] sits at (130, 100), 30
        // units east of the player.
        game.state.targetEnemy = -1;
        game.state.ai[0].coX = 130;
        game.state.ai[0].coY = 100;
        assertFalse(new Play.Drawn(game).lines.contains(game.gameDraw.redPaint1));
        // Menu button 2 switches to zoom 2 and the check repeats there; once a target is set, the
        // red line must appear.
        menu(game, game.screen.mapMenuButton2Y, game.screen.mapMenuButton3Y);
        assertFalse(new Play.Drawn(game).lines.contains(game.gameDraw.redPaint1));
        game.state.targetEnemy = 0;
        assertTrue(new Play.Drawn(game).lines.contains(game.gameDraw.redPaint1));
    }

    @Test
    public void siteCoordinatesStayRecordedForLaterPlacement() {
        WorldMap world = new WorldMap();
        // Respawning site 3 must leave every site's coordinates equal to its entries in
        // xCoordinates and yCoordinates.
        world.respawnSite(3);
        for (int i = 0; i < world.sites.length; i++) {
            assertEquals(world.sites[i].coX, world.xCoordinates[i]);
            assertEquals(world.sites[i].coY, world.yCoordinates[i]);
        }
    }

    @Test
    public void zoomLookAndDragMoveTheView() {
        Game game = openMap();
        Screen s = game.screen;
        menu(game, s.mapMenuButton2Y, s.mapMenuButton3Y);
        assertEquals(2, game.ui.mapZoom);

        int startX = game.ui.map2XStart;
        int startY = game.ui.map2YStart;
        // At zoom 2 a tap on cell (3, 3) centres the view on the map's start plus 3 on each axis.
        tapCell(game, 3, 3);
        assertEquals(3, game.ui.inputGridCellY);
        assertEquals(startX + 3, game.ui.mapLocationX);
        assertEquals(startY + 3, game.ui.mapLocationY);

        int x = game.ui.mapLocationX;
        int y = game.ui.mapLocationY;
        // A drag one cell to the right moves the view one cell left and leaves y alone.
        Play.down(game, cellX(game, 5), cellY(game, 5));
        Play.move(game, cellX(game, 6), cellY(game, 5));
        Play.up(game, cellX(game, 6), cellY(game, 5));
        assertEquals(x - 1, game.ui.mapLocationX);
        assertEquals(y, game.ui.mapLocationY);
    }

    @Test
    public void targetModePicksTheUnitUnderTheTapAtEitherZoom() {
        Game game = openMap();
        Screen s = game.screen;
        // Menu button 3 sets target mode; a unit put on the tapped cell becomes the target, first
        // at zoom 1 and then at zoom 2 with the map2 origin.
        menu(game, s.mapMenuButton3Y, s.mapMenuButton4Y);
        assertEquals("target", game.ui.mapMode);
        game.state.ai[1].coX = game.ui.map1XStart + 2;
        game.state.ai[1].coY = game.ui.map1YStart + 7;
        tapCell(game, 2, 7);
        assertEquals(1, game.state.targetEnemy);

        menu(game, s.mapMenuButton2Y, s.mapMenuButton3Y);
        game.state.ai[2].coX = game.ui.map2XStart + 4;
        game.state.ai[2].coY = game.ui.map2YStart + 6;
        tapCell(game, 4, 6);
        assertEquals(2, game.state.targetEnemy);
    }

    @Test
    public void moveModeMovesWithinRangeOnFullEnergyOnly() {
        Game game = openMap();
        Screen s = game.screen;
        menu(game, s.mapMenuButton5Y, s.mapMenuButton5Y + s.menuButtonHeight);
        assertEquals("move", game.ui.mapMode);
        assertEquals(100, game.ui.mapLocationX);

        // At zoom 1, cell (8, 4) moves the player to (103, 100) on full energy.
        tapCell(game, 8, 4);
        assertEquals(103, game.state.currentLocationX);
        assertEquals(100, game.state.currentLocationY);

        menu(game, s.mapMenuButton2Y, s.mapMenuButton3Y);
        // After the switch to zoom 2 the view is re-centred on the new position, so cell numbers
        // refer to that view; cell (20, 9) is too far, and x stays at 103.
        game.ui.updateMapViewLocation(103, 100);
        tapCell(game, 20, 9);
        assertEquals(103, game.state.currentLocationX);

        // With one energy point even the nearer cell (12, 9) fails and the recharge notice is
        // shown.
        game.tank.energyRemaining = 1;
        tapCell(game, 12, 9);
        assertEquals(103, game.state.currentLocationX);
        assertTrue(game.ui.drawEnergyRechargeNotification);
    }

    @Test
    public void travelDialogRowsTravelAtHalfTheEnergy() {
        Game game = openMap();
        Screen s = game.screen;
        // With ai[0] at (130, 120), travelling by the dialog's first row stops 3 units short on
        // each axis at (127, 117) and leaves half the power drive's energy.
        game.state.ai[0].coX = 130;
        game.state.ai[0].coY = 120;
        menu(game, s.mapMenuButton4Y, s.mapMenuButton5Y);
        assertTrue(game.ui.dialogTravelOpen);
        int x = s.mapDialogCol3X + s.mapDialogColWidth / 2;
        Play.tap(game, x, Play.mid(s.mapDialogRowBorder0Y, s.mapDialogRowBorder1Y));
        assertEquals(127, game.state.currentLocationX);
        assertEquals(117, game.state.currentLocationY);
        assertEquals(game.tank.powerDrive.energyOutput / 2, game.tank.energyRemaining);
        // If the travel left unit 10 targeted, it must have arrived within 5 units of the landing
        // point.
        if (game.state.targetEnemy == 10) {
            assertTrue(Math.abs(game.state.ai[10].coX - 127) <= 5);
            assertTrue(Math.abs(game.state.ai[10].coY - 117) <= 5);
        }

        // Screen and energy are reset by hand so the second row, travel to the local site, can be
        // tried; arriving there switches the site on.
        game.ui.currentScreen = "map";
        game.tank.energyRemaining = game.tank.powerDrive.energyOutput;
        MapSite site = game.state.world.sites[game.state.localSite];
        menu(game, s.mapMenuButton4Y, s.mapMenuButton5Y);
        Play.tap(game, x, Play.mid(s.mapDialogRowBorder1Y, s.mapDialogRowBorder2Y));
        assertEquals(site.coX, game.state.currentLocationX);
        assertEquals(site.coY, game.state.currentLocationY);
        assertEquals("on", game.state.activeSite);
    }

    @Test
    public void miningSitesPanelTravelsToTheNearestSite() {
        Game game = openMap();
        Screen s = game.screen;
        // The lower quarter of the left panel opens the mining sites list; its travel button takes
        // the player to the site at localSite.
        Play.tap(game, Play.mid(s.mapLeftPanelX, s.mapX), s.mapYEnd - s.mapHeight / 4);
        assertEquals("mining", game.ui.mapSitesScreen);
        MapSite site = game.state.world.sites[game.state.localSite];
        Play.tap(game, Play.mid(s.siteScanTravelButtonX, s.siteScanTravelButtonXEnd),
                Play.mid(s.siteScanTravelButtonY, s.siteScanTravelButtonYEnd));
        assertEquals(site.coX, game.state.currentLocationX);
        assertEquals(site.coY, game.state.currentLocationY);
    }

    @Test
    public void offScreenMarkerFollowsASlopeUnderOne() {
        ScreenMap map = new ScreenMap();
        map.offScreenIntersect(1, 15, 13);
        assertEquals(9.44, map.interceptX, 0.01);
        assertEquals(8, map.interceptY, 0.01);
    }
}
