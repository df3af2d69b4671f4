/*
 * End-to-end tests that drive real games through GameRun. Helpers tap buttons by their lower-left
 * corners in layout coordinates, step and playUntil answer each human prompt the plain way, roll
 * forces the next die face before tapping, and walk or atCardChoice steer the human to a known
 * tile. Every read of GameScreen or a Customer goes through run.on, since the game runs on its own
 * thread; stored preferences persist between runs, so tests that change them put them back.
 */
package com.rennorio.emlanhabachoc.render;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Input;
import com.rennorio.emlanhabachoc.GameRun;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.HintProvider;
import com.rennorio.emlanhabachoc.model.CardAction;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.GameEvent;
import com.rennorio.emlanhabachoc.screen.CharacterSelectScreen;
import com.rennorio.emlanhabachoc.screen.LoadingScreen;
import com.rennorio.emlanhabachoc.screen.MainMenuScreen;
import com.rennorio.emlanhabachoc.screen.ModeSelectScreen;
import com.rennorio.emlanhabachoc.screen.PlayerSelectScreen;
import com.rennorio.emlanhabachoc.screen.SetupScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;

class GameTest {

    /** From the menu: mode, one human and the computers, then OK through character and name. */
    static GameScreen newGame(GameRun run, boolean advance, int computers) {
        // Null leaves the character screen's colour as it is.
        return newGame(run, advance, computers, null);
    }

    /** The same, with the human's colour picked at x on the character screen where x is given. */
    static GameScreen newGame(GameRun run, boolean advance, int computers, Integer colour) {
        run.menu();
        run.press(-77, -65); // Play
        // The New or Continue choice appears only with a saved game, so New is pressed just then;
        // the flag is read on the game thread.
        if (run.on(() -> GameConfig.hasSavedGame)) run.press(-161, -128); // New
        run.waitForScreen(ModeSelectScreen.class);
        // x 117 is the advance mode, -272 the classic one.
        run.press(advance ? 117 : -272, -183);
        run.waitForScreen(PlayerSelectScreen.class);
        // Player-count buttons sit 155 apart, e.g. two computers presses x 30; with one computer
        // nothing is pressed.
        if (computers != 1) run.press(-280 + 155 * computers, -115);
        // OK sits at the same spot on the player, character and setup screens.
        run.press(9, -224);
        run.waitForScreen(CharacterSelectScreen.class);
        if (colour != null) run.press(colour, -113);
        run.press(9, -224);
        run.waitForScreen(SetupScreen.class);
        run.press(9, -224);
        return loader(run);
    }

    /** BACK, then Yes in the quit dialog: the game is saved and the menu loads. */
    static void quitWithYes(GameRun run) {
        run.key(Input.Keys.BACK);
        run.pressGame(406, 148); // Yes
    }

    /** From the menu: Play, then Continue the saved game. */
    static GameScreen continueGame(GameRun run) {
        run.menu();
        run.press(-77, -65); // Play
        run.press(7, -128); // Continue
        return loader(run);
    }

    static GameScreen loader(GameRun run) {
        LoadingScreen screen = run.waitForScreen(LoadingScreen.class);
        // LoadingScreen sets its private gameScreen while loading; the GameScreen is taken from
        // that field once it is non-null, within 10 seconds.
        run.waitUntil(() -> GameRun.field(screen, "gameScreen") != null, 10);
        return GameRun.field(screen, "gameScreen");
    }

    /** What a player must do now: -1 nothing more, 4, 7 or 8 close that dialog, 10 roll, 11 play no card. */
    static int step(GameScreen game, BooleanSupplier done) {
        // HUD dialogs outrank the game state: with HUD state 7 the answer is 7 whatever game.state
        // is, and 0 means there is nothing to press yet.
        return done.getAsBoolean() ? -1 : game.getHud().state > 0 ? game.getHud().state
                : game.state == GameEvent.SELECT_DICE || game.state == GameEvent.SELECT_DICE_GIFT ? 10
                : game.state == GameEvent.PLAYER_SELECT ? 11 : 0;
    }

    /** Plays every human step the plain way, and closes every notice, until the condition holds. */
    static void playUntil(GameRun run, GameScreen game, BooleanSupplier done) {
        // At most 500 answers; after each one the game runs 200 ms, then up to 10 s until the next
        // prompt or the condition.
        for (int steps = 0; steps < 500; steps++) {
            int step = run.on(() -> step(game, done));
            if (step == -1) return;
            if (step == 4) run.pressGame(322, 36);
            if (step == 7) run.pressGame(322, 97);
            if (step == 8) run.pressGame(322, 59);
            if (step == 10) run.tap(600, 250);
            if (step == 11) run.pressGame(322, 27);
            run.advance(200);
            // step is evaluated inside advanceUntil on the game thread, between rendered steps.
            run.advanceUntil(() -> step(game, done) != 0, 10000);
        }
        // Built inside on so the screen, state and HUD are read on the game thread.
        throw new AssertionError("not reached: " + run.on(() -> run.game.getScreen() + " " + game.state + " hud " + game.getHud().state + " human " + game.getCurrentPerson().isLast()));
    }

    static boolean humans(GameScreen game, GameEvent state) {
        // isLast marks the human here; the computer-card test asserts it false for a computer.
        return game.state == state && game.getCurrentPerson().isLast();
    }

    @Test
    void aRollMovesTheBoxToThatTarget() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, false, 1);
            playUntil(run, game, () -> humans(game, GameEvent.SELECT_DICE));
            Customer human = run.on(game::getCurrentPerson);
            int[] targets = run.on(() -> new int[] {0, game.getTargetByIndex(1).getState(), game.getTargetByIndex(2).getState(),
                    game.getTargetByIndex(3).getState(), game.getTargetByIndex(4).getState(),
                    game.getTargetByIndex(5).getState(), game.getTargetByIndex(6).getState()});
            run.tap(600, 250);
            run.advanceUntil(() -> game.state == GameEvent.BOX_MOVE, 10000);
            int face = run.on(() -> game.getDice().getFinalValue());
            assertEquals(targets[face], run.on(human::getTarget));
            assertEquals(targets[face], run.on(() -> game.getCurrentBox().getSlotIndex()));
        }
    }

    @Test
    void quitNoKeepsPlayingYesSavesContinueResumesAndNewStartsAfresh() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, false, 1);
            playUntil(run, game, () -> humans(game, GameEvent.SELECT_DICE));
            run.pressGame(77, 309); // quit
            assertEquals(3, run.on(() -> game.getHud().state));
            run.pressGame(243, 148); // No
            run.advance(200);
            assertEquals(0, run.on(() -> game.getHud().state));
            run.key(Input.Keys.BACK);
            assertEquals(3, run.on(() -> game.getHud().state));
            int target = run.on(() -> game.getCurrentPerson().getTarget());
            String color = run.on(() -> game.getCurrentPerson().getColor().toString());
            run.pressGame(406, 148); // Yes
            run.waitForScreen(MainMenuScreen.class);
            assertEquals("SELECT_DICE", GamePrefs.prefs.getString("game_state"));
            GameScreen resumed = continueGame(run);
            assertEquals(GameEvent.SELECT_DICE, run.on(() -> resumed.state));
            assertEquals(color, run.on(() -> resumed.getCurrentPerson().getColor().toString()));
            assertEquals(target, run.on(() -> resumed.getCurrentPerson().getTarget()));
            quitWithYes(run);
            GameScreen fresh = newGame(run, false, 1); // New
            assertEquals(GameEvent.START, run.on(() -> fresh.state));
        }
    }

    @Test
    void after15IdleSecondsThePauseOverlayShowsAndATapOnlyDismissesIt() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, false, 1);
            playUntil(run, game, () -> humans(game, GameEvent.SELECT_DICE));
            run.advance(15100);
            assertTrue(run.on(game::isPaused));
            run.tap(600, 250);
            assertFalse(run.on(game::isPaused));
            assertEquals(GameEvent.SELECT_DICE, run.on(() -> game.state));
        }
    }

    @Test
    void theHelpDialogPagesTipsAndItsBoxTurnsHelpOff() throws Exception {
        try (GameRun run = new GameRun()) {
            run.menu();
            run.on(() -> {
                GamePrefs.setBooleanPref("help", true);
                return null;
            });
            GameScreen game = newGame(run, false, 1);
            assertEquals(4, run.on(() -> game.getHud().state));
            String first = run.on(() -> game.getHud().message);
            run.pressGame(689, 263); // next
            String second = run.on(() -> game.getHud().message);
            assertNotEquals(first, second);
            run.pressGame(71, 263); // previous
            assertEquals(first, run.on(() -> game.getHud().message));
            run.pressGame(200, 118); // don't show again
            assertFalse(GamePrefs.prefs.getBoolean("help", true));
            run.pressGame(322, 36); // OK
            run.advance(300);
            // Closing the dialog lets the game leave START.
            assertNotEquals(GameEvent.START, run.on(() -> game.state));
            run.on(() -> {
                // Put back so later runs see help on again.
                GamePrefs.setBooleanPref("help", true);
                return null;
            });
        }
    }

    @Test
    void eachRowOfTheInGameSettingsTogglesTheSettingItShows() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, false, 1);
            playUntil(run, game, () -> humans(game, GameEvent.SELECT_DICE));
            run.key(Input.Keys.M);
            assertEquals(1, run.on(() -> game.getHud().state));
            String[] keys = {"sound", "help", "auto_dice", "show_name", "speed_up", "icon_board"};
            // The cached GamePrefs fields, read on the test thread before any press.
            boolean[] before = {GamePrefs.soundOn, GamePrefs.helpOn, GamePrefs.autoDice, GamePrefs.showName, GamePrefs.speedUp, GamePrefs.iconBoard};
            for (int i = 0; i < 6; i++) {
                run.pressGame(94, 326 - 43 * i);
                assertEquals(!before[i], GamePrefs.prefs.getBoolean(keys[i], false), keys[i]);
            }
            run.pressGame(412, 283); // Vietnamese
            assertEquals(1, GamePrefs.language);
            run.pressGame(412, 326); // English
            assertEquals(0, GamePrefs.language);
            run.pressGame(322, 23); // close
            run.advance(200);
            assertEquals(0, run.on(() -> game.getHud().state));
            run.on(() -> {
                // Restores the stored values and reloads the cached fields so later runs start
                // from the same settings.
                for (int i = 0; i < 6; i++) GamePrefs.setBooleanPref(keys[i], before[i]);
                GamePrefs.loadSettings();
                return null;
            });
        }
    }

    /**
     * An advance game with one computer, at the human's card choice with every card playable: on
     * tile 19 after rolling the locked 23.
     */
    static GameScreen atCardChoice(GameRun run) {
        return atCardChoice(run, 1);
    }

    static GameScreen atCardChoice(GameRun run, int computers) {
        GameScreen game = newGame(run, true, computers);
        walk(run, game, 18, 19);
        // Rolls the face whose target holds state -2, which the comment above ties to the locked
        // 23.
        roll(run, game, run.on(() -> targetWith(game, -2)));
        waitFor(run, game, GameEvent.PLAYER_SELECT);
        return game;
    }

    /** Picks the card, Use, then Yes in the confirmation. */
    static void useCard(GameRun run, CardAction card) {
        // Card buttons sit 80 apart from x 170 in CardAction order, e.g. ordinal 2 at 330; then
        // Use at (408,205) and Yes at (408,97).
        run.pressGame(170 + 80 * card.ordinal(), 111);
        run.pressGame(408, 205);
        run.pressGame(408, 97);
        run.advance(200);
    }

    static void waitFor(GameRun run, GameScreen game, GameEvent state) {
        // Up to 20 s of game time; the message shows the state reached.
        assertTrue(run.advanceUntil(() -> game.state == state, 20000), () -> "still " + game.state);
    }

    @Test
    void rerollRollsAgainAndIsUsedUp() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run);
            Customer human = run.on(game::getCurrentPerson);
            int cards = run.on(human::getYellowCount);
            useCard(run, CardAction.REROLL);
            assertEquals(GameEvent.SELECT_DICE, run.on(() -> game.state));
            roll(run, game, run.on(() -> game.getTargetByIndex(1).getState() != -1 ? 1 : 2)); // not the gift
            waitFor(run, game, GameEvent.BOX_MOVE);
            assertEquals(cards - 1, run.on(human::getYellowCount));
        }
    }

    @Test
    void stayKeepsTheBoxOnItsTile() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run);
            Customer human = run.on(game::getCurrentPerson);
            int target = run.on(human::getTarget);
            int cards = run.on(() -> human.blueCount);
            useCard(run, CardAction.STAY);
            assertEquals(GameEvent.BOX_MOVE, run.on(() -> game.state));
            assertEquals(target, run.on(human::getTarget));
            assertEquals(cards - 1, run.on(() -> human.blueCount));
        }
    }

    @Test
    void selectOffersBothRollsAndMovesToTheChosenOne() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run);
            Customer human = run.on(game::getCurrentPerson);
            int cards = run.on(() -> human.greenCount);
            int from = run.on(human::getTarget);
            int first = run.on(() -> game.getTempTarget().getState());
            useCard(run, CardAction.SELECT);
            run.tap(600, 250);
            waitFor(run, game, GameEvent.PLAYER_CARD_SELECT);
            run.pressGame(186, 103); // the first roll
            waitFor(run, game, GameEvent.BOX_MOVE);
            assertEquals(first == -2 ? from : first, run.on(human::getTarget));
            assertEquals(cards - 1, run.on(() -> human.greenCount));
        }
    }

    @Test
    void lockHoldsTheNewTileUntilTheLockersNextTurn() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run);
            Customer human = run.on(game::getCurrentPerson);
            int cards = run.on(() -> human.shapeCount);
            useCard(run, CardAction.LOCK);
            assertEquals(GameEvent.BOX_MOVE, run.on(() -> game.state));
            int tile = run.on(human::getTarget);
            assertTrue(run.on(() -> game.isLockedIndex(tile)));
            assertEquals(tile, run.on(human::getChoice));
            assertEquals(cards - 1, run.on(() -> human.shapeCount));
            playUntil(run, game, () -> game.getCurrentPerson() == human && game.state != GameEvent.BOX_MOVE);
            assertFalse(run.on(() -> game.isLockedIndex(tile)));
        }
    }

    @Test
    void luckyOnASixOffersAllSixTargets() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run);
            Customer human = run.on(game::getCurrentPerson);
            int cards = run.on(() -> human.redCount);
            int from = run.on(human::getTarget);
            useCard(run, CardAction.LUCKY);
            roll(run, game, 6);
            waitFor(run, game, GameEvent.PLAYER_CARD_LUCKY);
            int pick = run.on(() -> game.getTargetByIndex(3).getState() != -1 ? 3 : 4); // not the gift
            int chosen = run.on(() -> game.getTargetByIndex(pick).getState());
            run.pressGame(pick == 3 ? 186 : 414, 78);
            waitFor(run, game, GameEvent.BOX_MOVE);
            assertEquals(chosen == -2 ? from : chosen, run.on(human::getTarget));
            assertEquals(cards - 1, run.on(() -> human.redCount));
        }
    }

    @Test
    void luckyOnAnythingButASixFallsBackToTheFirstRoll() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run);
            Customer human = run.on(game::getCurrentPerson);
            int from = run.on(human::getTarget);
            int first = run.on(() -> game.getTempTarget().getState());
            useCard(run, CardAction.LUCKY);
            roll(run, game, 2);
            waitFor(run, game, GameEvent.BOX_MOVE);
            assertEquals(first == -2 ? from : first, run.on(human::getTarget));
        }
    }

    @Test
    void blockMakesTheOpponentLoseItsNextTurn() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run);
            Customer human = run.on(game::getCurrentPerson);
            int cards = run.on(() -> human.bonus);
            useCard(run, CardAction.BLOCK);
            assertEquals(GameEvent.PLAYER_CARD_BLOCK, run.on(() -> game.state));
            run.pressGame(300, 79);
            waitFor(run, game, GameEvent.BOX_MOVE);
            // The computer is whichever of the first two turn colours is not the human's.
            Customer computer = run.on(() -> game.getPerson(game.getTurnColors().get(0)) == human ? game.getPerson(game.getTurnColors().get(1)) : game.getPerson(game.getTurnColors().get(0)));
            assertTrue(run.on(computer::isSelected));
            waitFor(run, game, GameEvent.LOST_TURN);
            assertEquals(computer, run.on(game::getCurrentPerson));
            assertFalse(run.on(computer::isSelected));
            assertEquals(cards - 1, run.on(() -> human.bonus));
        }
    }

    /** The current player's opponents in turn order, each blocked as a computer's Block card does. */
    static List<Customer> opponents(GameScreen game, int blocked) {
        // Works on a copy of the turn colours, with the current player removed.
        ArrayList<DiceColor> colors = new ArrayList<>(game.getTurnColors());
        game.removeTurnColor(colors, game.getCurrentPerson());
        List<Customer> opponents = new ArrayList<>();
        for (DiceColor color : colors) {
            opponents.add(game.getPerson(color));
            // The first blocked opponents are marked on both person and box, the rest cleared:
            // with three opponents and blocked 1, the marks are true, false, false.
            game.getPerson(color).setSelected(opponents.size() <= blocked);
            game.getBox(color).setSelected(opponents.size() <= blocked);
        }
        return opponents;
    }

    @Test
    void withAnOpponentBlockedAlreadyTheBlockButtonsTakeTapsWhereTheyAreDrawn() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run, 3);
            List<Customer> opponents = run.on(() -> opponents(game, 1));
            useCard(run, CardAction.BLOCK);
            run.pressGame(300, 20); // below the two buttons drawn
            assertEquals(GameEvent.PLAYER_CARD_BLOCK, run.on(() -> game.state));
            run.pressGame(300, 52); // the second button drawn
            waitFor(run, game, GameEvent.BOX_MOVE);
            assertTrue(run.on(opponents.get(2)::isSelected));
            assertFalse(run.on(opponents.get(1)::isSelected));
        }
    }

    @Test
    void aComputersBlockSkipsTheOpponentsBlockedAlready() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, true, 3);
            playUntil(run, game, () -> humans(game, GameEvent.SELECT_DICE));
            List<Customer> opponents = run.on(() -> opponents(game, 2));
            run.on(() -> {
                opponents.get(1).setTarget(26); // weighs most, but is blocked already
                opponents.get(2).setTarget(18); // weighs nothing
                // Guards the setup: the human's top candidate must score under 1.
                assertTrue(HintProvider.getTopCandidateScore(game.getCurrentPerson(), 1) < 1);
                game.setStateType(6);
                HintProvider.computeHint();
                return null;
            });
            assertTrue(run.on(opponents.get(2)::isSelected));
        }
    }

    /** The first of the six targets (1 to 6) whose state is the given one, or 0. */
    static int targetWith(GameScreen game, int state) {
        for (int i = 1; i <= 6; i++) if (game.getTargetByIndex(i).getState() == state) return i;
        return 0;
    }

    static void roll(GameRun run, GameScreen game, int face) {
        run.on(() -> {
            // configure fixes the next roll's face before the tap rolls it.
            game.getDice().configure(true, face);
            return null;
        });
        run.tap(600, 250);
    }

    /** Plays until the human is to roll on the last tile of the route, rolling along it on the way. */
    static Customer walk(GameRun run, GameScreen game, int... route) {
        // At most 30 human turns. The current tile's place in the route decides the next tile; off
        // the route it heads for route[0], and when no target holds the wanted tile it rolls face
        // 1. For route 18, 19: on 18 it rolls toward 19, and on 19 it returns.
        for (int turn = 0; turn < 30; turn++) {
            playUntil(run, game, () -> humans(game, GameEvent.SELECT_DICE));
            int at = run.on(() -> game.getCurrentPerson().getTarget());
            int i = 0;
            while (i < route.length && route[i] != at) i++;
            if (i == route.length - 1) return run.on(game::getCurrentPerson);
            int next = i < route.length ? route[i + 1] : route[0];
            roll(run, game, Math.max(1, run.on(() -> targetWith(game, next))));
        }
        throw new AssertionError("the route was not walked");
    }

    @Test
    void aGiftTileGrantsTheCardOfTheGiftDieAndTheBoxStays() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, true, 1);
            Customer human = walk(run, game, 18, 19, 20, 21);
            int lucky = run.on(human::getRedCount);
            roll(run, game, run.on(() -> targetWith(game, -1)));
            waitFor(run, game, GameEvent.SELECT_DICE_GIFT);
            roll(run, game, 5);
            waitFor(run, game, GameEvent.BOX_MOVE);
            assertEquals(lucky + 1, run.on(human::getRedCount));
            assertEquals(21, run.on(human::getTarget));
        }
    }

    @Test
    void lockedTilesHoldPlayersOffAndOpenByTurnCount() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = atCardChoice(run); // the roll on 19 was the locked 23
            Customer human = run.on(game::getCurrentPerson);
            assertEquals(-2, run.on(() -> game.getTempTarget().getState()));
            assertTrue(run.on(() -> game.isLockedIndex(23)));
            run.pressGame(322, 27); // no card
            waitFor(run, game, GameEvent.BOX_MOVE);
            assertEquals(19, run.on(human::getTarget));
            assertFalse(run.on(() -> game.isLockedIndex(3) || game.isLockedIndex(12)));
        }
    }

    @Test
    void aComputersCardIsAnnouncedAndTakesEffectOnceTheNoticeIsClosed() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, true, 1);
            playUntil(run, game, () -> game.state == GameEvent.AI_CARD_CONFIRM);
            Customer computer = run.on(game::getCurrentPerson);
            assertFalse(computer.isLast());
            assertEquals(7, run.on(() -> game.getHud().state));
            int cards = run.on(computer::getTotal);
            run.advance(3000);
            assertEquals(GameEvent.AI_CARD_CONFIRM, run.on(() -> game.state));
            run.pressGame(322, 97);
            run.advance(200);
            assertEquals(cards - 1, run.on(computer::getTotal));
        }
    }

    @Test
    void theCardPanelMinimisesToShowTheBoardAndComesBack() throws Exception {
        try (GameRun run = new GameRun()) {
            GameScreen game = newGame(run, true, 1);
            playUntil(run, game, () -> humans(game, GameEvent.PLAYER_SELECT));
            run.pressGame(360, 390);
            assertTrue(run.on(game::isCardPanelMinimized));
            run.pressGame(709, 168);
            assertFalse(run.on(game::isCardPanelMinimized));
        }
    }
}
