/*
 * Runs the game three times against the same stored preferences: the first run only removes the
 * language and flushes, the second must go from LoadingScreen2 to the language screen and store
 * English as 0, and the third must reach the menu with that value loaded.
 */
package com.rennorio.emlanhabachoc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.screen.LanguageSelectScreen;
import com.rennorio.emlanhabachoc.screen.LoadingScreen2;
import com.rennorio.emlanhabachoc.screen.MainMenuScreen;

import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void firstRunAsksForTheLanguageAndTheNextOpensTheMenu() throws Exception {
        try (GameRun run = new GameRun()) {
            // Runs on the game thread, and flush writes the removal out before the next run reads
            // the preferences.
            run.on(() -> {
                GamePrefs.prefs.remove("language");
                GamePrefs.prefs.flush();
                return null;
            });
        }
        try (GameRun run = new GameRun()) {
            assertEquals(LoadingScreen2.class, run.screen().getClass());
            run.waitForScreen(LanguageSelectScreen.class);
            run.tapWorld(-100, -30, true); // ENGLISH
            run.tapWorld(0, -172, true); // OK
            run.waitForScreen(MainMenuScreen.class);
            assertEquals(0, GamePrefs.prefs.getInteger("language", -1));
        }
        try (GameRun run = new GameRun()) {
            assertEquals(LoadingScreen2.class, run.screen().getClass());
            run.waitForScreen(MainMenuScreen.class);
            assertEquals(0, GamePrefs.language);
        }
    }
}
