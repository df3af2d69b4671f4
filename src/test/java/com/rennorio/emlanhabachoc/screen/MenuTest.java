/*
 * Drives the main menu, the settings panel and the screens that lead into a game by pressing
 * screen coordinates and sending BACK. After each step it checks GameConfig and GamePrefs. Some
 * tests span two GameRuns, so that values written in the first are read again at the next start.
 * Because prefs persist between runs, tests that change settings set a known start first and
 * restore it at the end.
 */
package com.rennorio.emlanhabachoc.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.rennorio.emlanhabachoc.GameRun;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.PopupDialog;
import com.rennorio.emlanhabachoc.model.DiceColor;

import org.junit.jupiter.api.Test;

class MenuTest {

    @Test
    void settingsAreSavedAtOnceAndReadBackOnTheNextStart() throws Exception {
        try (GameRun run = new GameRun()) {
            // This sets a known start of sound, help and icon_board on and auto_dice and speed_up
            // off, so each flip in the panel must produce the opposite value.
            run.on(() -> {
                for (String key : new String[] {"sound", "help", "icon_board"}) GamePrefs.setBooleanPref(key, true);
                for (String key : new String[] {"auto_dice", "speed_up"}) GamePrefs.setBooleanPref(key, false);
                return null;
            });
            PopupDialog panel = GameRun.field(run.menu(), "menuPanel");
            run.press(-249, -142); // Settings
            // Panel state is 2 while the settings are open and goes back to 0 after BACK.
            assertEquals(2, run.on(() -> panel.state));
            // The five rows sit at y = 86, 43, 0, -43 and -86, each 43 apart, and each gets one
            // press at x = -306.
            for (int y : new int[] {86, 43, 0, -43, -86}) run.press(-306, y); // each row flips
            run.press(12, 43); // Vietnamese
            // Prefs are read right after the presses with no restart, so each change must be
            // written at once. Each default is the opposite of the expected value, so a missing
            // key fails the check.
            assertFalse(GamePrefs.prefs.getBoolean("sound", true));
            assertFalse(GamePrefs.prefs.getBoolean("help", true));
            assertTrue(GamePrefs.prefs.getBoolean("auto_dice", false));
            assertTrue(GamePrefs.prefs.getBoolean("speed_up", false));
            assertFalse(GamePrefs.prefs.getBoolean("icon_board", true));
            // The default of -1 makes a missing key fail. Vietnamese stores 1, and English stores
            // 0 later on.
            assertEquals(1, GamePrefs.prefs.getInteger("language", -1));
            run.key(Input.Keys.BACK);
            assertEquals(0, run.on(() -> panel.state));
        }
        try (GameRun run = new GameRun()) {
            PopupDialog panel = GameRun.field(run.menu(), "menuPanel");
            // With sound off, soundVolume loads as 0. With speed_up on, gameSpeed loads as 2.
            assertEquals(0f, GameConfig.soundVolume);
            assertEquals(2, GameConfig.gameSpeed);
            assertEquals(1, GamePrefs.language);
            assertTrue(GamePrefs.autoDice && !GamePrefs.helpOn && !GamePrefs.iconBoard);
            run.press(-249, -142);
            // The panel's checkboxes are drawn flipped to match the settings loaded at start.
            assertTrue(run.on(() -> panel.autoDiceCheckbox.isFlipped() && panel.speedUpCheckbox.isFlipped()
                    && panel.languageViButton.isFlipped() && !panel.soundCheckbox.isFlipped()));
            run.press(12, 86); // English again
            assertEquals(0, GamePrefs.prefs.getInteger("language", -1));
            // The settings are restored, then loadSettings is called so the static values match
            // the restored prefs for later tests.
            run.on(() -> {
                for (String key : new String[] {"sound", "help", "icon_board"}) GamePrefs.setBooleanPref(key, true);
                for (String key : new String[] {"auto_dice", "speed_up"}) GamePrefs.setBooleanPref(key, false);
                GamePrefs.loadSettings();
                return null;
            });
        }
    }

    @Test
    void backClosesTheSettingsAndThenLeavesTheGame() throws Exception {
        try (GameRun run = new GameRun()) {
            run.menu();
            run.press(-249, -142);
            run.key(Input.Keys.BACK);
            // The first BACK only closes the settings panel and leaves the main menu shown. The
            // second BACK ends the app, which waitUntil detects through alive.
            assertTrue(run.screen() instanceof MainMenuScreen);
            run.key(Input.Keys.BACK);
            run.waitUntil(() -> !run.alive(), 10);
        }
    }

    @Test
    void modeSelectSetsTheModeAndBackReturnsToTheMenu() throws Exception {
        try (GameRun run = new GameRun()) {
            toModeSelect(run);
            run.key(Input.Keys.BACK);
            run.waitForScreen(MainMenuScreen.class);
            toModeSelect(run);
            run.press(117, -183); // Advance
            run.waitForScreen(PlayerSelectScreen.class);
            // Choosing Advance sets gameMode to 1 and randomTarget to 1.
            assertEquals(1, GameConfig.gameMode);
            assertEquals(1, GameConfig.randomTarget);
        }
    }

    /** Play from the menu, and New where a saved game is offered. */
    static void toModeSelect(GameRun run) {
        run.menu();
        run.press(-77, -65);
        // When a saved game exists, Play first offers a choice, and the press selects New.
        if (run.on(() -> GameConfig.hasSavedGame)) run.press(-161, -128);
        run.waitForScreen(ModeSelectScreen.class);
    }

    static void toPlayerSelect(GameRun run) {
        toModeSelect(run);
        run.press(-272, -183);
        run.waitForScreen(PlayerSelectScreen.class);
    }

    @Test
    void playerCountsAreCorrectedToTwoToFour() throws Exception {
        try (GameRun run = new GameRun()) {
            toPlayerSelect(run);
            // Player select starts at 1 human and 1 computer.
            assertEquals(1, GameConfig.numPlayer);
            assertEquals(1, GameConfig.numComputer);
            run.press(185, 36); // four humans
            // Four humans leave 0 computers, a total of 4. Three computers leave 1 human, so 1 + 3
            // = 4 and the total stays between 2 and 4.
            assertEquals(4, GameConfig.numPlayer);
            assertEquals(0, GameConfig.numComputer);
            run.press(185, -115); // three computers
            assertEquals(1, GameConfig.numPlayer);
            assertEquals(3, GameConfig.numComputer);
            run.press(-164, -224); // Back
            run.waitForScreen(ModeSelectScreen.class);
        }
    }

    @Test
    void aChosenCharacterAndColourAreGoneForTheNextPlayer() throws Exception {
        try (GameRun run = new GameRun()) {
            toPlayerSelect(run);
            run.press(-125, 36); // two humans
            run.press(9, -224);
            CharacterSelectScreen screen = run.waitForScreen(CharacterSelectScreen.class);
            run.press(86, 8); // next character
            run.press(-64, -113); // green
            run.press(9, -224);
            // selectedCount becomes 1 once the first player's pick is stored.
            run.waitUntil(() -> GameRun.<Integer>field(screen, "selectedCount") == 1, 10);
            // After one step to the next character the stored id is 2, and the colour is the green
            // that was pressed.
            assertEquals(2, GameConfig.firstId);
            assertEquals(DiceColor.GREEN, GameConfig.firstColor);
            java.util.List<?> ids = GameRun.field(screen, "availableIds");
            java.util.List<?> colors = GameRun.field(screen, "availableColors");
            // The first player's id and colour are removed from what the second player can choose.
            assertFalse(ids.contains(2) || colors.contains(DiceColor.GREEN));
            run.press(9, -224); // the second player's pick
            run.waitForScreen(SetupScreen.class);
            run.key(Input.Keys.BACK); // polled by the names screen
            run.waitForScreen(CharacterSelectScreen.class);
            run.key(Input.Keys.BACK);
            run.waitForScreen(PlayerSelectScreen.class);
        }
    }

    @Test
    void moreGamesOpensThePublishersStorePage() throws Exception {
        try (GameRun run = new GameRun()) {
            run.menu();
            run.press(95, -142); // More games
            assertEquals(java.util.List.of("market://search?q=pub:Example+Publisher"), run.opened);
        }
    }

    @Test
    void namesAreTypedOrLeftEmptyAndTheGameLoads() throws Exception {
        try (GameRun run = new GameRun()) {
            toPlayerSelect(run);
            run.press(-125, 36); // two humans
            run.press(9, -224);
            run.waitForScreen(CharacterSelectScreen.class);
            run.press(9, -224);
            // The test waits until the first pick is stored and the same screen is still shown, so
            // the next confirm counts as the second player's pick.
            run.waitUntil(() -> GameConfig.firstColor != null && run.game.getScreen() instanceof CharacterSelectScreen
                    && GameRun.<Integer>field(run.game.getScreen(), "selectedCount") == 1, 10);
            run.press(9, -224);
            SetupScreen setup = run.waitForScreen(SetupScreen.class);
            run.press(-105, -3); // the name field raises the panel
            // Three delete characters and three backspaces clear the field whichever side of the
            // cursor its text is on, then the new name is typed and Enter ends the input.
            run.type("\u007f\u007f\u007f\b\b\bAnna\n");
            run.key(Input.Keys.B); // a keyboard's B is a letter here, not BACK
            assertEquals(setup, run.screen());
            run.press(-215, -109); // don't show player names
            run.press(9, -224);
            // The typed text is stored as the first player's label when the screen is confirmed.
            assertEquals("Anna", GameConfig.firstLabel);
            run.press(-105, -3);
            // This clears the field and leaves it empty. An empty name turns into the default
            // label checked for the second player below.
            run.type("\u007f\u007f\u007f\b\b\b\n");
            run.press(9, -224);
            run.waitForScreen(LoadingScreen.class);
            assertEquals("Player 1", GameConfig.secondLabel);
            // The press on the show-names option turned show_name off, and the test turns it back
            // on at the end.
            assertFalse(GamePrefs.prefs.getBoolean("show_name", true));
            // The two colours differ because the first player's colour was removed from the second
            // player's choices.
            assertNotEquals(GameConfig.firstColor, GameConfig.secondColor);
            run.on(() -> {
                GamePrefs.setBooleanPref("show_name", true);
                return null;
            });
        }
    }
}
