/*
 * Checks that a game saved at some point of play and then continued shows exactly the state it was
 * left in. describe flattens everything visible into one string, and roundTrip compares that
 * string before quitting with Yes and after continuing. roundTrip then returns the resumed screen,
 * so each test keeps playing on the new screen. The second test also covers two more paths:
 * closing the window saves the game, and a save with a removed key ends in RESUME_FAILED until a
 * tap.
 */
package com.rennorio.emlanhabachoc.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.rennorio.emlanhabachoc.GameRun;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.model.CardAction;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.GameEvent;
import com.rennorio.emlanhabachoc.screen.MainMenuScreen;

import org.junit.jupiter.api.Test;

class ResumeTest {

    /** Everything a player sees of the game: turn, places, cards, locks, targets and banner. */
    static String describe(GameScreen game) {
        StringBuilder s = new StringBuilder(game.state + " " + game.getCurrentPerson().getColor() + " hud " + game.getHud().state
                + " turn " + game.getTurnIndex() + " locks " + game.getLockIndexes() + " banner " + game.getNotifier().getMessage() + " targets");
        // Target indexes run from 1 to 6 inclusive, and the temp target is appended on its own
        // after them.
        for (int i = 1; i <= 6; i++) s.append(' ').append(game.getTargetByIndex(i).getState());
        s.append(" temp ").append(game.getTempTarget().getState()).append(" card ").append(game.getCardSelected());
        // One button state is appended per CardAction value in enum order, so a button that
        // changed shows up as a different token at a fixed position.
        for (CardAction card : CardAction.values()) s.append(' ').append(game.getActionButton(card).getState());
        // Only colours in the turn order are listed. The six card counts are appended with no
        // separators, and " blocked" is added when isSelected returns true.
        for (DiceColor color : game.getTurnColors()) {
            Customer p = game.getPerson(color);
            s.append(" | ").append(color).append(' ').append(p.getTarget()).append('/').append(game.getBox(color).getSlotIndex())
                    .append(" cards ").append(p.shapeCount).append(p.bonus).append(p.redCount).append(p.yellowCount)
                    .append(p.greenCount).append(p.blueCount).append(p.isSelected() ? " blocked" : "");
        }
        return s.toString();
    }

    /** Quits with Yes and continues, and checks that the game came back as it was left. */
    static GameScreen roundTrip(GameRun run, GameScreen game) {
        // The snapshot is taken before quitting, so equality after continuing means every value
        // describe covers survived the save and load.
        String before = run.on(() -> describe(game));
        GameTest.quitWithYes(run);
        // continueGame returns a new GameScreen, and only that screen is read from here on.
        GameScreen resumed = GameTest.continueGame(run);
        assertEquals(before, run.on(() -> describe(resumed)));
        return resumed;
    }

    @Test
    void aGameQuitAtACardChoiceABlockChoiceAndAComputersCardComesBackAndPlaysToTheEnd() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen choice = roundTrip(run, GameTest.atCardChoice(run)); // tiles locked, 23 among them
            // Using BLOCK moves the game on to the block choice, which the next round trip saves
            // and restores.
            GameTest.useCard(run, CardAction.BLOCK);
            GameScreen block = roundTrip(run, choice);
            run.pressGame(300, 79);
            GameTest.playUntil(run, block, () -> block.state == GameEvent.AI_CARD_CONFIRM);
            GameScreen computer = roundTrip(run, block);
            // After resuming at AI_CARD_CONFIRM the hud state must still be 7, the value it had
            // when the game was left.
            assertEquals(7, run.on(() -> computer.getHud().state));
            // Playing on to GAME_OVER shows that the resumed game can still be played, not only
            // that it looks identical.
            GameTest.playUntil(run, computer, () -> computer.state == GameEvent.GAME_OVER);
        }
    }

    @Test
    void aGameLeftByClosingTheWindowComesBackAndABrokenSaveShowsTheErrorUntilATap() throws Exception {
        // before is declared outside both try blocks so the snapshot from the first GameRun can be
        // compared inside the second.
        String before;
        try (GameRun run = new GameRun()) {
            GameScreen game = GameTest.newGame(run, false, 1);
            GameTest.playUntil(run, game, () -> GameTest.humans(game, GameEvent.SELECT_DICE));
            before = run.on(() -> describe(game));
        } // closing pauses the game, which saves it
        // A fresh GameRun starts from the prefs written when the previous one closed, so
        // continuing here reads that save.
        try (GameRun run = new GameRun()) {
            GameScreen resumed = GameTest.continueGame(run);
            assertEquals(before, run.on(() -> describe(resumed)));
            GameTest.quitWithYes(run);
            run.waitForScreen(MainMenuScreen.class);
        }
        // Removing "target1" and flushing leaves the save incomplete, so the next continue cannot
        // rebuild the game.
        GamePrefs.prefs.remove("target1");
        GamePrefs.prefs.flush();
        try (GameRun run = new GameRun()) {
            GameScreen broken = GameTest.continueGame(run);
            assertEquals(GameEvent.RESUME_FAILED, run.on(() -> broken.state));
            run.advance(1000);
            run.tap(400, 240);
            run.waitForScreen(MainMenuScreen.class);
            // Leaving the error screen writes GAME_OVER to game_state.
            assertEquals("GAME_OVER", GamePrefs.prefs.getString("game_state"));
        }
    }
}
