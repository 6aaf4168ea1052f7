/*
 * Tests the modules screens reached through the menu bar: equipping from the list, crafting module
 * levels on the view screen, the preview back button, and module stat scaling. menuBar taps the
 * middle of the left menu bar within a button's band, and listButton and moduleButton tap the
 * centres of the list menu and the module button column. Equipping and crafting depend on energy,
 * power and cargo, so the tests set those directly before pressing.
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
public class ModulesTest {

    static void menuBar(Game game, int buttonY, int buttonYEnd) {
        Play.tap(game, game.screen.menuWidth / 2, Play.mid(buttonY, buttonYEnd));
    }

    /** MENU on the tactical screen, then Mods on the menu bar. */
    static Game openMods() {
        Game game = Play.started();
        Screen s = game.screen;
        menuBar(game, s.mapMenuButton1Y, s.mapMenuButton2Y);
        assertEquals("stats", game.ui.currentScreen);
        menuBar(game, s.mapMenuButton3Y, s.mapMenuButton4Y);
        assertEquals("mods", game.ui.currentScreen);
        return game;
    }

    /**
     * buttonY is the button's top edge; the tap lands half a button height below it.
     */
    static void listButton(Game game, int buttonY) {
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.modListMenuX, s.modListMenuEndX), buttonY + s.modListButtonHeight / 2);
    }

    static void moduleButton(Game game, int buttonY, int buttonYEnd) {
        Screen s = game.screen;
        Play.tap(game, Play.mid(s.moduleButtonColX, s.moduleButtonColXEnd), Play.mid(buttonY, buttonYEnd));
    }

    @Test
    public void slotsEquipListScrollsByButtonsAndDragAndEquipsOnFullEnergy() {
        Game game = openMods();
        Screen s = game.screen;
        // The slot in column 2, row 1 selects the shield type, and Equip New opens the equip list.
        Play.tap(game, Play.mid(s.modsC2X, s.modsC2XEnd), Play.mid(s.modsR1Y, s.modsR1YEnd));
        assertEquals("shield", game.ui.selectedModuleType);
        Play.tap(game, Play.mid(s.modsEquipNewButtonX, s.modsEquipNewButtonXEnd), Play.mid(s.modsButtonY, s.modsButtonYEnd));
        assertEquals("equipModule", game.ui.currentScreen);

        // x is the middle of the span where the map area and the module grid overlap, so the drag
        // lands on the list.
        int x = Play.mid(Math.max(s.mapX, s.modsGridX[0]), Math.min(s.mapMenuX, s.modsGridX[26]));
        int h = s.modListRowHeight;
        // Dragging one row upward from the top of the list must not scroll it past its start.
        Play.down(game, x, s.modListRow[3] + h / 2);
        Play.move(game, x, s.modListRow[2] + h / 2);
        Play.up(game, x, s.modListRow[2] + h / 2);
        assertEquals(0, game.ui.moduleListStart);
        // Draws the screen after the drag; the test needs only that drawing completes without
        // throwing.
        new Play.Drawn(game);

        listButton(game, s.modListButtonDownY);
        assertEquals(1, game.ui.selectedModule);
        // Shield 1 is still locked, so the action button leaves shield 0 equipped.
        listButton(game, s.modListButtonActionY);
        assertEquals(0, game.tank.activeShield);

        // Once unlocked, equipping needs full energy: with one point it fails and shows the
        // recharge notice, and on full energy it equips and refills the shield to the new module's
        // output.
        game.tank.unlockedShields[1] = 1;
        game.tank.energyRemaining = 1;
        listButton(game, s.modListButtonActionY);
        assertEquals(0, game.tank.activeShield);
        assertTrue(game.ui.drawEnergyRechargeNotification);

        game.tank.energyRemaining = game.tank.powerDrive.energyOutput;
        listButton(game, s.modListButtonActionY);
        assertEquals(1, game.tank.activeShield);
        assertEquals(game.tank.shield.shieldPointOutput, game.tank.shieldRemaining, 0.001);

        // Tapping the status row to the right of list column 2 opens the module view.
        Play.tap(game, Play.mid(s.modListCol[2], s.modListEndX), Play.mid(s.modListRowStatusY, s.height));
        assertEquals("viewModule", game.ui.currentScreen);
    }

    @Test
    public void craftingChangesTheLevelWithinOneToTen() {
        Game game = openMods();
        Screen s = game.screen;
        Cargo cargo = game.tank.cargo;
        // 30 blueprints and 100000 of each resource keep materials from limiting the crafting
        // below.
        cargo.powerBlueprints = 30;
        cargo.credits = 100000;
        cargo.catalium = cargo.diotium = cargo.radionite = 100000;
        cargo.cyongem = cargo.neogem = cargo.firegem = 100000;
        Play.tap(game, Play.mid(s.modsC1X, s.modsC1XEnd), Play.mid(s.modsR1Y, s.modsR1YEnd));
        Play.tap(game, Play.mid(s.modsViewModButtonX, s.modsViewModButtonXEnd), Play.mid(s.modsButtonY, s.modsButtonYEnd));
        assertEquals("viewModule", game.ui.currentScreen);
        int output = game.tank.energyOutput;

        // Three presses of the second button take power drive 0 from level 1 to 2, raise energy
        // output and use one blueprint.
        for (int i = 0; i < 3; i++) {
            moduleButton(game, s.moduleButton2Y, s.moduleButton2YEnd);
        }
        assertEquals(2, game.tank.powerDriveLevels[0]);
        assertTrue(game.tank.energyOutput > output);
        assertEquals(29, cargo.powerBlueprints);

        // The third button, then the second twice, return it to level 1 and the original output.
        moduleButton(game, s.moduleButton3Y, s.moduleButton3YEnd);
        moduleButton(game, s.moduleButton2Y, s.moduleButton2YEnd);
        moduleButton(game, s.moduleButton2Y, s.moduleButton2YEnd);
        assertEquals(1, game.tank.powerDriveLevels[0]);
        assertEquals(output, game.tank.energyOutput);

        // 36 more presses cannot lift the level past 10.
        for (int i = 0; i < 36; i++) {
            moduleButton(game, s.moduleButton2Y, s.moduleButton2YEnd);
        }
        assertEquals(10, game.tank.powerDriveLevels[0]);

        // With total power drain set to -1000, the third button shows the power-required notice
        // and leaves crafting disabled.
        game.tank.totalPowerDrain = -1000;
        moduleButton(game, s.moduleButton3Y, s.moduleButton3YEnd);
        assertTrue(game.ui.craftPowerRequiredNotification);
        assertFalse(game.state.bpCraftEnabled);
    }

    @Test
    public void previewBackButtonsLeaveThePreview() {
        Game game = openMods();
        Screen s = game.screen;
        game.tank.powerDriveLevels[0] = 2;
        Play.tap(game, Play.mid(s.modsC1X, s.modsC1XEnd), Play.mid(s.modsR1Y, s.modsR1YEnd));
        Play.tap(game, Play.mid(s.modsViewModButtonX, s.modsViewModButtonXEnd), Play.mid(s.modsButtonY, s.modsButtonYEnd));
        // The third button sets a preview of -1 level; the first button then clears it to 0 and
        // stays on the view.
        moduleButton(game, s.moduleButton3Y, s.moduleButton3YEnd);
        assertEquals(-1, game.state.moduleLevelUpgrade);
        moduleButton(game, s.moduleButton1Y, s.moduleButton1YEnd);
        assertEquals("viewModule", game.ui.currentScreen);
        assertEquals(0, game.state.moduleLevelUpgrade);

        // With a +1 preview the first button instead leaves for the mods screen.
        moduleButton(game, s.moduleButton2Y, s.moduleButton2YEnd);
        assertEquals(1, game.state.moduleLevelUpgrade);
        moduleButton(game, s.moduleButton1Y, s.moduleButton1YEnd);
        assertEquals("mods", game.ui.currentScreen);
    }

    @Test
    public void scaledModulesKeepOrRaiseTheirStats() {
        Items items = new Items();
        Modules.Scanner scanner = items.mods.scanners[1];
        for (int level = 1; level < 10; level++) {
            // Scanner 1's site scan strength must rise strictly at every step from level 1 to 10.
            assertTrue(scanner.scaleStats(level + 1).siteScanStrength > scanner.scaleStats(level).siteScanStrength);
        }
        Modules.PowerDrive drive = items.mods.powerDrives[0];
        // Power drive 0's energyRPM is 10 and stays 10 when scaled to level 3.
        assertEquals(10, drive.energyRPM);
        assertEquals(10, drive.scaleStats(3).energyRPM);
    }
}
