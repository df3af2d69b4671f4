/*
 * Drives both stats screens through real games and a local house-ad server. values records the
 * last ten strings the button font draws in one frame. It does this by swapping
 * GameAssets.buttonFont for a recording subclass and putting the original back afterwards. banner
 * reads the visibility of the shown screen's banner actor. Each test resets ads_date so that the
 * next GameRun fetches the feed again. The tests differ in whether a server answers on port 8765,
 * and each one clears the ads.host property when it is done.
 */
package com.rennorio.emlanhabachoc.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.rennorio.emlanhabachoc.GameRun;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.desktop.HouseAdServer;
import com.rennorio.emlanhabachoc.model.GameEvent;
import com.rennorio.emlanhabachoc.screen.MainMenuScreen;
import com.rennorio.emlanhabachoc.screen.ModeSelectScreen;
import com.rennorio.emlanhabachoc.screen.StatsScreen;
import com.rennorio.emlanhabachoc.screen.StatsScreen2;
import com.rennorio.emlanhabachoc.sprite.SpriteActor;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class StatsTest {

    /** The ten values of the two tables as the shown stats screen draws them in one frame. */
    static List<String> values(GameRun run) {
        return run.on(() -> {
            List<String> drawn = new ArrayList<>();
            BitmapFont font = GameAssets.buttonFont;
            // The anonymous subclass records every text passed to this draw overload, then draws
            // it as usual. Text drawn through any other overload is not recorded.
            GameAssets.buttonFont = new BitmapFont() {
                @Override
                public GlyphLayout draw(Batch batch, CharSequence text, float x, float y, float width, int halign, boolean wrap) {
                    drawn.add(text.toString());
                    return super.draw(batch, text, x, y, width, halign, wrap);
                }
            };
            // The finally block restores the original font even if render throws, and it disposes
            // the recording font because it was created here.
            try {
                run.game.getScreen().render(0.016f);
            } finally {
                GameAssets.buttonFont.dispose();
                GameAssets.buttonFont = font;
            }
            // Only the last ten recorded texts are returned, so anything drawn earlier in the
            // frame is dropped. If fewer than ten were drawn, the start index is negative and
            // subList throws IndexOutOfBoundsException.
            return drawn.subList(drawn.size() - 10, drawn.size());
        });
    }

    static boolean banner(GameRun run) {
        // The private field named "banner" on whatever screen is shown is read through
        // GameRun.field.
        return run.on(() -> GameRun.<SpriteActor>field(run.game.getScreen(), "banner").isVisible());
    }

    /** The developer start, four players: the human on red wins with the first roll, on blue loses to red's. */
    static GameScreen playToTheCertificate(GameRun run, boolean humanOnBlue) {
        // debugMode is on only while newGame runs and is reset in finally, so every other game in
        // the same run starts without it.
        GameConfig.debugMode = true;
        GameScreen game;
        try {
            game = GameTest.newGame(run, false, 3, humanOnBlue ? 7 : null);
        } finally {
            GameConfig.debugMode = false;
        }
        GameTest.playUntil(run, game, () -> game.state == GameEvent.GAME_OVER);
        // At the end the hud state is 8 and the current person's target is 26. isLast is true when
        // the human is on red, which is the case where the human wins.
        assertEquals(8, run.on(() -> game.getHud().state));
        assertEquals(26, run.on(() -> game.getCurrentPerson().getTarget()));
        assertEquals(!humanOnBlue, run.on(() -> game.getCurrentPerson().isLast()));
        return game;
    }

    static void refetchAdsAtTheNextStart() {
        // An ads_date of 0 makes the next start fetch the ads again. The flush writes the value
        // now, so a GameRun started afterwards reads it.
        GamePrefs.prefs.putLong("ads_date", 0);
        GamePrefs.prefs.flush();
    }

    @Test
    void aWonAndALostGameAreCountedOnBothStatsScreensUnderTheFetchedBanner() throws Exception {
        // The stub directory is served on port 8765, and ads.host points the game at it.
        HttpServer server = HouseAdServer.start(Paths.get("stubs/house-ads").toAbsolutePath(), 8765);
        System.setProperty("ads.host", "http://localhost:8765");
        // The first GameRun only clears four stats keys for each of the two modes, eight keys in
        // all, and resets ads_date. The second GameRun starts from that state.
        try (GameRun run = new GameRun()) {
            for (String mode : new String[] {"classic", "advance"}) {
                for (String key : new String[] {"_turn_fewest", "_turn_most", "_num_win", "_num_lost"}) GamePrefs.prefs.remove(mode + key);
            }
            refetchAdsAtTheNextStart();
        }
        try (GameRun run = new GameRun()) {
            run.menu();
            // Waits up to 10 for the banner image to be downloaded to ads/sample.png before the
            // stats screen is opened.
            run.waitUntil(() -> Gdx.files.local("ads/sample.png").exists(), 10);
            run.press(-77, -142); // Stats
            run.waitForScreen(StatsScreen2.class);
            // With the keys cleared, turn counts show "-" and win and loss counts show 0 in both
            // tables of five values.
            assertEquals(List.of("-", "-", "0", "0", "-", "-", "-", "0", "0", "-"), values(run));
            assertTrue(banner(run));
            run.key(Input.Keys.BACK);

            GameScreen won = playToTheCertificate(run, false);
            String turns = "" + run.on(() -> won.getCurrentPerson().getScore());
            String most = turns.equals("0") ? "-" : turns; // red may win before its first turn is counted; 0 reads as none
            run.pressGame(322, 59);
            run.waitForScreen(StatsScreen.class);
            // After one win the first table shows the turns, 1 win, 0 losses and 100.0%. The
            // second table keeps its empty values because only one mode has been played.
            assertEquals(List.of(turns, most, "1", "0", "100.0%", "-", "-", "0", "0", "-"), values(run));
            assertTrue(banner(run));
            run.tap(400, 465);
            // run.opened holds each link the game opened, here the one behind the tapped banner.
            assertEquals(List.of("market://details?id=com.example.sample"), run.opened);
            run.press(8, -158); // Continue: play again
            run.waitForScreen(ModeSelectScreen.class);
            run.key(Input.Keys.BACK);

            playToTheCertificate(run, true);
            run.pressGame(322, 59);
            run.waitForScreen(StatsScreen.class);
            // After one win and one loss the rate is 1 / (1 + 1) = 50.0%. The fewest and most
            // values match those after the win, so the lost game leaves them unchanged.
            List<String> after = List.of(turns, most, "1", "1", "50.0%", "-", "-", "0", "0", "-");
            assertEquals(after, values(run));
            run.press(-162, -158); // Back
            run.waitForScreen(MainMenuScreen.class);
            run.press(-77, -142); // Stats
            run.waitForScreen(StatsScreen2.class);
            // The stats screen opened from the menu shows the same ten values as the one reached
            // from the certificate.
            assertEquals(after, values(run));
            assertTrue(banner(run));
            run.press(-78, -158); // Back
            run.waitForScreen(MainMenuScreen.class);
        } finally {
            // The server is stopped and ads.host cleared in finally, so later tests never reach
            // this server.
            server.stop(0);
            System.clearProperty("ads.host");
        }
    }

    @Test
    void withTheFeedUnreachableBothStatsScreensOpenWithoutABanner() throws Exception {
        // This test starts no server and leaves ads.host unset, so the refetch at the next start
        // gets no feed.
        try (GameRun run = new GameRun()) {
            refetchAdsAtTheNextStart();
        }
        try (GameRun run = new GameRun()) {
            run.menu();
            run.press(-77, -142); // Stats
            run.waitForScreen(StatsScreen2.class);
            // Time is advanced by 500 before checking, so a banner that was going to appear would
            // have had time to show.
            run.advance(500);
            assertFalse(banner(run));
            run.key(Input.Keys.BACK);
            playToTheCertificate(run, false);
            run.pressGame(322, 59);
            run.waitForScreen(StatsScreen.class);
            run.advance(500);
            assertFalse(banner(run));
        }
    }

    @Test
    void aBannerTheServerCannotFindIsNotKeptAndShowsOnceTheServerHasIt() throws Exception {
        // The temp root holds only the feed JSON and has no banners directory, so the feed loads
        // but its image request fails.
        Path root = Files.createTempDirectory("house-ads");
        Files.createDirectories(root.resolve("ads"));
        Files.copy(Paths.get("stubs/house-ads/ads/emlanhabachoc-android.json"), root.resolve("ads/emlanhabachoc-android.json"));
        HttpServer server = HouseAdServer.start(root, 8765);
        System.setProperty("ads.host", "http://localhost:8765");
        try (GameRun run = new GameRun()) {
            refetchAdsAtTheNextStart();
        }
        try (GameRun run = new GameRun()) {
            run.menu();
            // A nonzero ads_date shows that the feed fetch has finished.
            run.waitUntil(() -> GamePrefs.prefs.getLong("ads_date", 0) != 0, 10);
            run.press(-77, -142); // Stats
            run.waitForScreen(StatsScreen2.class);
            Thread.sleep(500); // both banner requests answered
            run.frames(2);
            assertFalse(banner(run));
            // The image that failed to download is not stored locally.
            assertFalse(Gdx.files.local("ads/sample.png").exists());
            Files.createDirectories(root.resolve("banners"));
            // Copying the image into the served root lets the next opening of the stats screen
            // fetch it.
            Files.copy(Paths.get("stubs/house-ads/banners/sample.png"), root.resolve("banners/sample.png"));
            run.key(Input.Keys.BACK);
            run.waitForScreen(MainMenuScreen.class);
            run.press(-77, -142); // Stats
            run.waitForScreen(StatsScreen2.class);
            // Waits up to 10 for the banner to become visible on the reopened screen.
            run.waitUntil(() -> GameRun.<SpriteActor>field(run.game.getScreen(), "banner").isVisible(), 10);
        } finally {
            server.stop(0);
            System.clearProperty("ads.host");
        }
    }
}
