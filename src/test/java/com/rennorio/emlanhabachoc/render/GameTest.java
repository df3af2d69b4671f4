package com.rennorio.emlanhabachoc.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rennorio.emlanhabachoc.GameRun;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.model.GameEvent;
import com.rennorio.emlanhabachoc.screen.LoadingScreen;
import com.rennorio.emlanhabachoc.screen.StatsScreen;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

class GameTest {

    /** From the menu: mode, players and computers, then OK through characters and names. */
    static GameScreen newGame(GameRun run, boolean advance, int computers) {
        run.menu();
        run.press(-77, -65); // Play
        if (run.on(() -> GameConfig.musicEnabled)) run.press(-161, -128); // New
        run.waitForScreen(com.rennorio.emlanhabachoc.screen.ModeSelectScreen.class);
        run.press(advance ? 117 : -272, -183);
        run.waitForScreen(com.rennorio.emlanhabachoc.screen.PlayerSelectScreen.class);
        if (computers != 1) run.press(-280 + 155 * computers, -115);
        run.press(9, -224); // OK
        run.waitForScreen(com.rennorio.emlanhabachoc.screen.CharacterSelectScreen.class);
        run.press(9, -224);
        run.waitForScreen(com.rennorio.emlanhabachoc.screen.SetupScreen.class);
        run.press(9, -224);
        LoadingScreen screen = run.waitForScreen(LoadingScreen.class);
        run.waitUntil(() -> GameRun.field(screen, "loader") != null, 10);
        return GameRun.field(screen, "loader");
    }

    /** What a player must do now: -1 done, 4, 7 or 8 close that dialog, 10 roll, 11 play no card. */
    static int step(GameScreen game, BooleanSupplier done) {
        return done.getAsBoolean() ? -1 : game.getHud().state > 0 ? game.getHud().state
                : game.state == GameEvent.SELECT_DICE || game.state == GameEvent.SELECT_DICE_GIFT ? 10
                : game.state == GameEvent.PLAYER_SELECT ? 11 : 0;
    }

    /** Plays every human step the plain way, and closes every notice, until the condition holds. */
    static void playUntil(GameRun run, GameScreen game, BooleanSupplier done, int maxSeconds) {
        long end = System.currentTimeMillis() + maxSeconds * 1000L;
        while (System.currentTimeMillis() < end) {
            int step = run.on(() -> step(game, done));
            if (step == -1) return;
            if (step == 4) run.pressGame(322, 36);
            if (step == 7) run.pressGame(322, 97);
            if (step == 8) run.pressGame(322, 59);
            if (step == 10) run.tap(600, 250);
            if (step == 11) run.pressGame(322, 27);
            run.advanceUntil(() -> step(game, done) != 0, 10000);
        }
        assertTrue(run.on(done::getAsBoolean), () -> run.on(() -> run.game.getScreen() + " " + game.state + " hud " + game.getHud().state + " " + game.getCurrentPerson().getTarget() + " " + game.getCurrentPerson().isLast()));
    }

    @Test
    void classicGameWithOneComputerEndsOnTheStatsScreen() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, false, 1);
            assertEquals(0, GameConfig.startRound);
            playUntil(run, game, () -> run.game.getScreen() instanceof StatsScreen, 120);
            assertTrue(GamePrefs.classicNumWin + GamePrefs.classicNumLost > 0);
        }
    }
}
