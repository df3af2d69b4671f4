/*
 * Runs one board game session as a per-frame state machine keyed on a GameEvent. update turns the
 * frame time into milliseconds, saves once a quit is confirmed, ticks the popup timers, reads at
 * most one touch, then runs the branch for the current state. Turn order sits in turnColors, where
 * human entries keep plain colors and computer entries the i-prefixed ones, and setCurrentPerson
 * binds currentPerson and currentBox for the entry at turnIndex. A roll points tempTarget at one
 * of six face buttons, stateType card codes steer moveBox and the popup handlers, and one
 * actionTimer with the initDelay flag paces each wait.
 */
package com.rennorio.emlanhabachoc.render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.ActionButton;
import com.rennorio.emlanhabachoc.board.Customer;
import com.rennorio.emlanhabachoc.board.DiceActor;
import com.rennorio.emlanhabachoc.board.DiceRoller;
import com.rennorio.emlanhabachoc.board.HelpText;
import com.rennorio.emlanhabachoc.board.HintProvider;
import com.rennorio.emlanhabachoc.board.IconLayout;
import com.rennorio.emlanhabachoc.board.LevelButton;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.board.Pawn;
import com.rennorio.emlanhabachoc.board.PopupDialog;
import com.rennorio.emlanhabachoc.board.TargetPicker;
import com.rennorio.emlanhabachoc.board.TurnBanner;
import com.rennorio.emlanhabachoc.data.DiceRollerCopy;
import com.rennorio.emlanhabachoc.data.ExtendedState;
import com.rennorio.emlanhabachoc.data.GameData;
import com.rennorio.emlanhabachoc.data.GameStateCopy;
import com.rennorio.emlanhabachoc.data.IconLayoutCopy;
import com.rennorio.emlanhabachoc.data.PartialStateCopy;
import com.rennorio.emlanhabachoc.data.LevelButtonCopy;
import com.rennorio.emlanhabachoc.model.CardAction;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.GameEvent;
import com.rennorio.emlanhabachoc.model.Module;
import com.rennorio.emlanhabachoc.screen.LoadingScreen2;

import app.effect.DelayTimer;
import app.widget.FlipButton;
import app.widget.FlipToggle;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Touches are polled from Gdx.input inside handleTouchInput on every update call, so the caller
 * must set the camera and viewport before the first frame that can see a touch.
 */
public class GameScreen extends InputAdapter {

    /**
     * Module key for every controller string fetched through textBundle, such as the touch
     * prompts, the used-card notices and the card labels returned by getCardLabel.
     */
    private final Module controllerKey = Module.GameController;
    /**
     * Current step of the turn state machine. It is public, it is read through getState, and
     * saveGame stores it by name so loadGameState can restore it from GameData.
     */
    public GameEvent state;
    private Game mainGame;

    private Viewport viewport;
    private OrthographicCamera camera;

    private LocalizedText textBundle;
    private ParticleEffect particleEffect;

    private Pawn handCursor;
    private IconLayout highlight;
    private PopupDialog hud;
    private TurnBanner notifier;
    private TargetPicker targetPicker;
    /**
     * Turn order, shuffled once at the end of initTurns. Human entries hold plain colors and
     * computer entries the i-prefixed ones, so removeTurnColor has to remove the variant that
     * matches how addPlayer stored the person.
     */
    private ArrayList<DiceColor> turnColors;
    /**
     * Opponents that can still be blocked this turn, rebuilt by prepareBlockButtons. Entry n - 1
     * lines up with block button n, and the list is saved so a resumed block step keeps the same
     * mapping.
     */
    private ArrayList<DiceColor> otherPlayers;
    /**
     * Shared pacing timer in milliseconds. Nearly every waiting state starts and polls it, so only
     * one delay can run at a time; loadGameState swaps in the saved instance instead of copying
     * into this one.
     */
    private DelayTimer actionTimer;
    /**
     * Started with 100 ms by the close and no buttons of the settings and quit popups; when it
     * runs out, updatePopupTimers resets the popup and this timer.
     */
    private DelayTimer popupCloseTimer;
    /**
     * Stays null until the quit popup's yes button creates it, which is why updatePopupTimers
     * checks for null before ticking it.
     */
    private DelayTimer quitTimer;
    /**
     * Idle timer for the three states that wait on the human player; after 15000 ms
     * updateTurnTimer shows the idle hint and sets paused.
     */
    private DelayTimer turnTimer;
    /**
     * One button per card type. setState takes the number of cards the current person can use, and
     * handleCardSelection only accepts a touch on a button whose count is above zero.
     */
    private ActionButton lockCards, blockCards, luckyCards, rerollCards, selectCards, stayCards;
    private DiceRoller dice;
    /**
     * Board pieces per color. A color not in play stays null, and currentBox is an alias for the
     * piece of the person whose turn it is.
     */
    private DiceActor blueBox, greenBox, redBox, yellowBox, currentBox;
    /**
     * People per color, null when that color is not in play; currentPerson aliases the one whose
     * turn it is and is bound together with currentBox by setCurrentPerson.
     */
    private Customer bluePerson, greenPerson, redPerson, yellowPerson, currentPerson;
    /**
     * Block buttons are placed by createBlockButtons from the opponent count; the lucky and select
     * buttons are placed by createHudButtons and relabelled with target texts before each choice.
     */
    private FlipButton blockButton1, blockButton2, blockButton3,
            luckyButton1, luckyButton2, luckyButton3, luckyButton4, luckyButton5, luckyButton6,
            selectButton1, selectButton2;
    /**
     * target1 to target6 stand for dice faces 1 to 6. tempTarget is pointed at the face just
     * rolled and previousTarget keeps the roll made before a select or lucky card; a state of -1
     * starts a gift roll and -2 falls back to the person's current target in moveBox.
     */
    private LevelButton target1, target2, target3, target4, target5, target6,
            tempTarget, previousTarget;
    /**
     * Each En toggle shares its position with the toggle of the same kind, so both of a pair sit
     * on the same spot of the screen.
     */
    private FlipToggle okButton,
            useButton, useEnButton,
            skipButton, skipEnButton,
            minimizeButton, minimizeEnButton,
            maximizeButton, maximizeEnButton,
            quitButton, settingButton;

    /**
     * Index into turnColors of the person whose turn it is; saveGame stores it under turn_count
     * and loadGameState puts it back.
     */
    private int turnIndex;
    /**
     * Slot indexes currently locked, answered by isLockedIndex. Game mode 0 starts it empty; other
     * modes start it full and unlock groups turn by turn in clearTurnLock.
     */
    private ArrayList<Integer> lockIndexes;
    /**
     * stateType is -1 when a turn starts and 0 while a computer player is choosing; cardSelected
     * is 0 for no card and 1 to 6 for reroll, stay, select, lock, lucky and block; optionSelected
     * is the chosen select (1 or 2) or lucky (1 to 6) button.
     */
    private int stateType, cardSelected, optionSelected;
    /**
     * initDelay is true while a wait helper has started actionTimer and is cleared when that wait
     * ends; setTargetTemp makes applyDiceSelection pick tempTarget once per roll; paused is set
     * when the idle hint is shown; transitionDone is set when the quit timer ends.
     */
    private boolean sceneChangeRequested, initDelay, setTargetTemp, cardPanelMinimized,
            particlesStarted, paused, transitionDone;
    /**
     * Reused for every touch and unprojected in place from screen pixels into world coordinates
     * before any button hit test.
     */
    private Vector3 touchPoint;

    public GameScreen(final Game pGame) {
        // Called first, before any board state is built, and again in endGame and returnToMenu.
        GamePrefs.markGameOver();
        mainGame = pGame;
        touchPoint = new Vector3();
        textBundle = new LocalizedText();

        // Writes the tile size for the current screen height into GameConfig; heights other than
        // the four listed use the default size.
        setBoxSizes();
        // The lucky and select buttons must exist before loadGameState restores their labels and
        // before showAiLuckyCards or confirmPlayerLucky relabel them.
        createHudButtons();

        // Face buttons and the two placeholder targets are created before loadGameState copies
        // saved target data into them.
        createTargets();
        // Builds the starting lock list for the game mode; a resumed game replaces the whole list
        // with the saved one.
        initLockIndexes();

        cardSelected = 0;
        optionSelected = 0;
        actionTimer = new DelayTimer();
        popupCloseTimer = new DelayTimer();
        turnTimer = new DelayTimer();
        // The highlight must exist before loadGameState copies the saved highlight into it.
        initHighlight();
        handCursor = new Pawn();
        // The banner and HintProvider are both handed this screen, so they can read its state
        // through the public getters.
        notifier = new TurnBanner(this);
        HintProvider.init(this);

        turnIndex = 0;
        // -1 is the code for a turn with no card in play; the DICE_RESULT branch of update reads
        // it to pick the plain roll path.
        stateType = -1;
        initDelay = false;
        setTargetTemp = false;
        cardPanelMinimized = false;
        particlesStarted = false;
        // Loads the victory particle effect once; it is only started by updateVictoryEffect when a
        // person reaches slot 26.
        createParticles();
        // Popup dialog whose numeric state picks which popup is shown and which branch of
        // handleHudTouch gets touches.
        hud = new PopupDialog(this);

        // A resumed game rebuilds every piece from GameData; a new game builds them in an order
        // that matters, since each step reads what the step before it made.
        if (GameConfig.resumeGame) {
            loadGameState();
        } else {
            // A fresh dice roller for a new game; the resume path builds its own and copies the
            // saved one into it.
            dice = new DiceRoller(false);
            // Creates every person and piece and fills turnColors; createBlockButtons below needs
            // its size.
            initTurns();
            createBlockButtons();
            // Binds currentPerson to the first entry in turn order; initCardButtons reads that
            // person's card counts, so it must run after this.
            selectTurn(0);
            initCardButtons();
            // With help on, popup 4 opens at the start; START then waits until that popup's close
            // button starts actionTimer with 100 ms.
            if (GamePrefs.helpOn) {
                hud.setState(4);
                mainGame.getPlatform().showIdleHint(false);
            }
            state = GameEvent.START;
        }

        // Runs after both the new and the resumed path, so debug placement overrides whatever
        // either path set.
        if (GameConfig.debugMode) {
            setupDebugGame();
        }
    }

    /**
     * Unlocks the slot group tied to the current person's score and then the slot this person
     * locked with a lock card. selectTurn calls it right after incrementScore. Example: score 4
     * removes 4, 13, 22, 31, 40 and 49, the second group added by initLockIndexes. Scores with no
     * case remove no group, and the Integer casts make each call remove by value instead of by
     * list position, so a value already gone is simply skipped.
     */
    private void clearTurnLock() {
        int score = currentPerson.getScore();
        switch (score) {
            case 2:
                lockIndexes.remove((Integer) 3);
                lockIndexes.remove((Integer) 12);
                lockIndexes.remove((Integer) 39);
                lockIndexes.remove((Integer) 48);
                break;
            case 4:
                lockIndexes.remove((Integer) 4);
                lockIndexes.remove((Integer) 13);
                lockIndexes.remove((Integer) 22);
                lockIndexes.remove((Integer) 31);
                lockIndexes.remove((Integer) 40);
                lockIndexes.remove((Integer) 49);
                break;
            case 6:
                lockIndexes.remove((Integer) 5);
                lockIndexes.remove((Integer) 14);
                lockIndexes.remove((Integer) 23);
                lockIndexes.remove((Integer) 32);
                lockIndexes.remove((Integer) 41);
                lockIndexes.remove((Integer) 50);
                break;
            case 8:
                lockIndexes.remove((Integer) 5);
                lockIndexes.remove((Integer) 14);
                lockIndexes.remove((Integer) 23);
                lockIndexes.remove((Integer) 32);
                lockIndexes.remove((Integer) 41);
                lockIndexes.remove((Integer) 50);
                break;
            case 10:
                lockIndexes.remove((Integer) 6);
                lockIndexes.remove((Integer) 15);
                lockIndexes.remove((Integer) 24);
                lockIndexes.remove((Integer) 33);
                lockIndexes.remove((Integer) 42);
                lockIndexes.remove((Integer) 51);
                break;
            case 12:
                lockIndexes.remove((Integer) 7);
                lockIndexes.remove((Integer) 16);
                lockIndexes.remove((Integer) 25);
                lockIndexes.remove((Integer) 34);
                lockIndexes.remove((Integer) 43);
                lockIndexes.remove((Integer) 52);
                break;
            case 14:
                lockIndexes.remove((Integer) 8);
                lockIndexes.remove((Integer) 17);
                lockIndexes.remove((Integer) 44);
                lockIndexes.remove((Integer) 53);
                break;
            case 18:
                lockIndexes.remove((Integer) 26);
                break;
        }
        // The choice is the slot recorded by moveBox when this person played a lock card; after it
        // is removed, -1 marks that no lock is held, and removing -1 on a later turn matches
        // nothing.
        lockIndexes.remove((Integer) currentPerson.getChoice());
        currentPerson.setChoice(-1);
    }

    /**
     * Called at the start of nextTurn so a person who just reached slot 26 ends the game instead
     * of passing the turn. actionTimer is reset here; the popup 8 close button starts it with 100
     * ms, and GAME_OVER calls endGame once it runs out. Returns false and changes nothing for any
     * other slot.
     */
    private boolean checkEndGame() {
        if (currentPerson.getTarget() == 26) {
            hud.setState(8);
            mainGame.getPlatform().showIdleHint(false);
            currentPerson.setMood(Customer.Mood.HAPPY);
            GameAssets.winnerSound.play(GameConfig.soundVolume);
            actionTimer.reset();
            GamePrefs.markGameOver();
            state = GameEvent.GAME_OVER;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called each BOX_MOVE frame once the hand cursor is hidden. The first call on slot 26 places
     * the effect at the piece, using the sprite width for both offsets, and starts it; later calls
     * only advance it.
     */
    private void updateVictoryEffect() {
        if (currentPerson.getTarget() == 26) {
            if (!particlesStarted) {
                int x = currentBox.getRoundedX() + currentBox.getSpriteWidth() / 2;
                int y = currentBox.getRoundedY() + currentBox.getSpriteWidth() / 2;
                particleEffect.setPosition(x, y);
                particleEffect.start();
                particlesStarted = true;
            } else {
                updateParticles();
            }
        }
    }

    /**
     * Updates win and loss statistics, but only when exactly one human plays, then hands over to
     * LoadingScreen2 with 3. loadStats runs first so the comparisons use stored values. Example in
     * mode 0: a winner with score 9 against a stored fewest of 12 writes 9 as the new fewest, and
     * also raises the most count if 9 is above it.
     */
    private void endGame() {
        GamePrefs.loadStats();
        if (GameConfig.numPlayer == 1) {
            // When isLast() is false here, the person who reached slot 26 is counted as a loss for
            // the single human.
            if (currentPerson.isLast()) {
                int score = currentPerson.getScore();
                if (GameConfig.gameMode == 0) {
                    if (score < GamePrefs.classicTurnFewest) {
                        GamePrefs.setIntPref("classic_turn_fewest", score);
                    }
                    if (score > GamePrefs.classicTurnMost) {
                        GamePrefs.setIntPref("classic_turn_most", score);
                    }
                    GamePrefs.setIntPref("classic_num_win", GamePrefs.classicNumWin + 1);
                } else {
                    if (score < GamePrefs.advanceTurnFewest) {
                        GamePrefs.setIntPref("advance_turn_fewest", score);
                    }
                    if (score > GamePrefs.advanceTurnMost) {
                        GamePrefs.setIntPref("advance_turn_most", score);
                    }
                    GamePrefs.setIntPref("advance_num_win", GamePrefs.advanceNumWin + 1);
                }
            } else {
                if (GameConfig.gameMode == 0) {
                    GamePrefs.setIntPref("classic_num_lost", GamePrefs.classicNumLost + 1);
                } else {
                    GamePrefs.setIntPref("advance_num_lost", GamePrefs.advanceNumLost + 1);
                }
            }
        }
        mainGame.setScreen(new LoadingScreen2(mainGame, 3));
        // Tells the owner that this screen has handed control to the loading screen.
        sceneChangeRequested = true;
    }

    /**
     * START and GAME_OVER are never saved. START leaves through updatePopupTimers instead.
     */
    private void saveIfPending() {
        switch (state) {
            case START:
            case GAME_OVER:
                break;
            default:
                // transitionDone is only set when the quit timer ends, so a save happens after
                // quit is confirmed, and saveGame(true) then switches to LoadingScreen2.
                if (transitionDone) {
                    saveGame(true);
                }
                break;
        }
    }

    // Card codes: 1-6 are the AI's choices, 11-16 the player's, 100 and 200 move without a card.
    private void confirmCardSelection() {
        // Codes 100 and 200 skip the popup and move at once with option 0. Computer codes open
        // popup 7 and human codes open popup 6, and handleHudTouch finishes the card when that
        // popup is answered.
        switch (stateType) {
            case 100:
            case 200:
                moveBox(0);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                hud.setState(7);
                GameAssets.selectSound.play(GameConfig.soundVolume);
                mainGame.getPlatform().showIdleHint(false);
                state = GameEvent.AI_CARD_CONFIRM;
                break;
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                hud.setState(6);
                GameAssets.selectSound.play(GameConfig.soundVolume);
                mainGame.getPlatform().showIdleHint(false);
                state = GameEvent.PLAYER_CARD_CONFIRM;
                break;
            // Any other code, including -1 and 0, leaves the state unchanged.
            default:
                break;
        }
    }

    /**
     * Gives a computer player's lucky choice a visible pause: the six buttons copy the face target
     * texts, and AI_CARD_LUCKY waits 2500 ms, or 1250 ms at gameSpeed 2 through integer division,
     * before popup 7.
     */
    private void showAiLuckyCards() {
        actionTimer.start(2500 / GameConfig.gameSpeed);
        luckyButton1.setLabel(target1.getText());
        luckyButton2.setLabel(target2.getText());
        luckyButton3.setLabel(target3.getText());
        luckyButton4.setLabel(target4.getText());
        luckyButton5.setLabel(target5.getText());
        luckyButton6.setLabel(target6.getText());
        state = GameEvent.AI_CARD_LUCKY;
    }

    private void createBlockButtons() {
        // Creates one block button per opponent. Unused buttons are set to null, so callers must
        // null-check blockButton2 and blockButton3.
        int size = turnColors.size() - 1; // exclude current player
        switch (size) {
            case 1:
                // Positions are fixed per supported screen height, with the default case for any
                // other height; the same pattern repeats in each count below.
                switch (GameConfig.screenHeight) {
                    case 1080:
                        blockButton1 = new FlipButton("", 675f, 178f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 720:
                        blockButton1 = new FlipButton("", 450f, 119f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 768:
                        blockButton1 = new FlipButton("", 362f, 143f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 480:
                        blockButton1 = new FlipButton("", 300f, 79f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    default:
                        blockButton1 = new FlipButton("", 724f, 286f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                }
                blockButton2 = null;
                blockButton3 = null;
                break;
            case 2:
                switch (GameConfig.screenHeight) {
                    case 1080:
                        blockButton1 = new FlipButton("", 675f, 234f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 675f, 117f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 720:
                        blockButton1 = new FlipButton("", 450f, 156f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 450f, 78f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 768:
                        blockButton1 = new FlipButton("", 362f, 180f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 362f, 102f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 480:
                        blockButton1 = new FlipButton("", 300f, 104f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 300f, 52f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    default:
                        blockButton1 = new FlipButton("", 724f, 360f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 724f, 204f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                }
                blockButton3 = null;
                break;
            case 3:
                switch (GameConfig.screenHeight) {
                    case 1080:
                        blockButton1 = new FlipButton("", 675f, 293f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 675f, 176f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton3 = new FlipButton("", 675f, 59f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 720:
                        blockButton1 = new FlipButton("", 450f, 195f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 450f, 117f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton3 = new FlipButton("", 450f, 39f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 768:
                        blockButton1 = new FlipButton("", 362f, 219f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 362f, 141f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton3 = new FlipButton("", 362f, 63f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    case 480:
                        blockButton1 = new FlipButton("", 300f, 130f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 300f, 78f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton3 = new FlipButton("", 300f, 26f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                    default:
                        blockButton1 = new FlipButton("", 724f, 438f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton2 = new FlipButton("", 724f, 282f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        blockButton3 = new FlipButton("", 724f, 126f, GameAssets.alphabetFont, Align.left, GameAssets.selectButtons, true);
                        break;
                }
                break;
        }
    }

    /**
     * Tile sizes are chosen per screen height and stored globally in GameConfig for other classes
     * to read; any unlisted height takes the default pair.
     */
    private void setBoxSizes() {
        switch (GameConfig.screenHeight) {
            case 1080:
                GameConfig.boxWidth = 198;
                GameConfig.boxHeight = 178;
                break;
            case 720:
                GameConfig.boxWidth = 132;
                GameConfig.boxHeight = 119;
                break;
            case 768:
                GameConfig.boxWidth = 112.625f;
                GameConfig.boxHeight = 126.4f;
                break;
            case 480:
                GameConfig.boxWidth = 88;
                GameConfig.boxHeight = 79;
                break;
            default:
                GameConfig.boxWidth = 225.25f;
                GameConfig.boxHeight = 252.8f;
                break;
        }
    }

    /**
     * Places every popup, menu and choice button for the current screen height; each case builds
     * the same set, and the default case covers heights other than 1080, 720, 768 and 480.
     */
    private void createHudButtons() {
        switch (GameConfig.screenHeight) {
            case 1080:
                okButton = new FlipToggle(725, 61, GameAssets.okButtons, true);
                useButton = new FlipToggle(918, 461, GameAssets.useButtons, true);
                useEnButton = new FlipToggle(918, 461, GameAssets.useButtonsEn, true);
                skipButton = new FlipToggle(536, 461, GameAssets.skipButtons, true);
                skipEnButton = new FlipToggle(536, 461, GameAssets.skipButtonsEn, true);
                // The two select buttons share a row between the first and last lucky rows; both
                // lucky columns line up with them.
                selectButton1 = new FlipButton("", 419f, 232f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                selectButton2 = new FlipButton("", 932f, 232f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton1 = new FlipButton("", 419f, 293f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton2 = new FlipButton("", 932f, 293f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton3 = new FlipButton("", 419f, 176f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton4 = new FlipButton("", 932f, 176f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton5 = new FlipButton("", 419f, 59f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton6 = new FlipButton("", 932f, 59f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                minimizeButton = new FlipToggle(812, 880, GameAssets.minimizeButtons, true);
                minimizeEnButton = new FlipToggle(812, 880, GameAssets.minimizeButtonsEn, true);
                maximizeButton = new FlipToggle(1595, 380, GameAssets.maximizeButtons, true);
                maximizeEnButton = new FlipToggle(1595, 380, GameAssets.maximizeButtonsEn, true);
                quitButton = new FlipToggle(175, 695, GameAssets.quitButtons, true);
                settingButton = new FlipToggle(175, 592, GameAssets.settingButtons, true);
                break;
            case 720:
                okButton = new FlipToggle(483, 41, GameAssets.okButtons, true);
                useButton = new FlipToggle(612, 308, GameAssets.useButtons, true);
                useEnButton = new FlipToggle(612, 308, GameAssets.useButtonsEn, true);
                skipButton = new FlipToggle(357, 308, GameAssets.skipButtons, true);
                skipEnButton = new FlipToggle(357, 308, GameAssets.skipButtonsEn, true);
                selectButton1 = new FlipButton("", 279f, 155f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                selectButton2 = new FlipButton("", 621f, 155f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton1 = new FlipButton("", 279f, 195f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton2 = new FlipButton("", 621f, 195f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton3 = new FlipButton("", 279f, 117f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton4 = new FlipButton("", 621f, 117f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton5 = new FlipButton("", 279f, 39f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton6 = new FlipButton("", 621f, 39f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                minimizeButton = new FlipToggle(541, 587, GameAssets.minimizeButtons, true);
                minimizeEnButton = new FlipToggle(541, 587, GameAssets.minimizeButtonsEn, true);
                maximizeButton = new FlipToggle(1064, 253, GameAssets.maximizeButtons, true);
                maximizeEnButton = new FlipToggle(1064, 253, GameAssets.maximizeButtonsEn, true);
                quitButton = new FlipToggle(116, 464, GameAssets.quitButtons, true);
                settingButton = new FlipToggle(116, 395, GameAssets.settingButtons, true);
                break;
            case 768:
                okButton = new FlipToggle(395, 65, GameAssets.okButtons, true);
                useButton = new FlipToggle(524, 332, GameAssets.useButtons, true);
                useEnButton = new FlipToggle(524, 332, GameAssets.useButtonsEn, true);
                skipButton = new FlipToggle(269, 332, GameAssets.skipButtons, true);
                skipEnButton = new FlipToggle(269, 332, GameAssets.skipButtonsEn, true);
                selectButton1 = new FlipButton("", 191f, 179f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                selectButton2 = new FlipButton("", 533f, 179f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton1 = new FlipButton("", 191f, 219f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton2 = new FlipButton("", 533f, 219f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton3 = new FlipButton("", 191f, 141f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton4 = new FlipButton("", 533f, 141f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton5 = new FlipButton("", 191f, 63f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton6 = new FlipButton("", 533f, 63f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                minimizeButton = new FlipToggle(453, 611, GameAssets.minimizeButtons, true);
                minimizeEnButton = new FlipToggle(453, 611, GameAssets.minimizeButtonsEn, true);
                maximizeButton = new FlipToggle(890, 277, GameAssets.maximizeButtons, true);
                maximizeEnButton = new FlipToggle(890, 277, GameAssets.maximizeButtonsEn, true);
                quitButton = new FlipToggle(28, 488, GameAssets.quitButtons, true);
                settingButton = new FlipToggle(28, 419, GameAssets.settingButtons, true);
                break;
            case 480:
                okButton = new FlipToggle(322, 27, GameAssets.okButtons, true);
                useButton = new FlipToggle(408, 205, GameAssets.useButtons, true);
                useEnButton = new FlipToggle(408, 205, GameAssets.useButtonsEn, true);
                skipButton = new FlipToggle(238, 205, GameAssets.skipButtons, true);
                skipEnButton = new FlipToggle(238, 205, GameAssets.skipButtonsEn, true);
                selectButton1 = new FlipButton("", 186f, 103f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                selectButton2 = new FlipButton("", 414f, 103f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton1 = new FlipButton("", 186f, 130f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton2 = new FlipButton("", 414f, 130f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton3 = new FlipButton("", 186f, 78f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton4 = new FlipButton("", 414f, 78f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton5 = new FlipButton("", 186f, 26f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton6 = new FlipButton("", 414f, 26f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                minimizeButton = new FlipToggle(360, 390, GameAssets.minimizeButtons, true);
                minimizeEnButton = new FlipToggle(360, 390, GameAssets.minimizeButtonsEn, true);
                maximizeButton = new FlipToggle(709, 168, GameAssets.maximizeButtons, true);
                maximizeEnButton = new FlipToggle(709, 168, GameAssets.maximizeButtonsEn, true);
                quitButton = new FlipToggle(77, 309, GameAssets.quitButtons, true);
                settingButton = new FlipToggle(77, 263, GameAssets.settingButtons, true);
                break;
            default:
                okButton = new FlipToggle(790, 130, GameAssets.okButtons, true);
                useButton = new FlipToggle(1048, 664, GameAssets.useButtons, true);
                useEnButton = new FlipToggle(1048, 664, GameAssets.useButtonsEn, true);
                skipButton = new FlipToggle(538, 664, GameAssets.skipButtons, true);
                skipEnButton = new FlipToggle(538, 664, GameAssets.skipButtonsEn, true);
                selectButton1 = new FlipButton("", 382f, 358f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                selectButton2 = new FlipButton("", 1066f, 358f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton1 = new FlipButton("", 382f, 438f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton2 = new FlipButton("", 1066f, 438f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton3 = new FlipButton("", 382f, 282f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton4 = new FlipButton("", 1066f, 282f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton5 = new FlipButton("", 382f, 126f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                luckyButton6 = new FlipButton("", 1066f, 126f, GameAssets.alphabetFont, Align.center, GameAssets.selectButtons, true);
                minimizeButton = new FlipToggle(906, 1222, GameAssets.minimizeButtons, true);
                minimizeEnButton = new FlipToggle(906, 1222, GameAssets.minimizeButtonsEn, true);
                maximizeButton = new FlipToggle(1780, 554, GameAssets.maximizeButtons, true);
                maximizeEnButton = new FlipToggle(1780, 554, GameAssets.maximizeButtonsEn, true);
                quitButton = new FlipToggle(56, 976, GameAssets.quitButtons, true);
                settingButton = new FlipToggle(56, 838, GameAssets.settingButtons, true);
                break;
        }
    }

    /**
     * Builds the six card buttons for a new game from the first person's counts. Lock and stay
     * counts are taken here with 18, while refreshCardButtons later passes the rolled target's
     * state instead.
     */
    private void initCardButtons() {
        blockCards = new ActionButton(CardAction.BLOCK);
        blockCards.setState(currentPerson.getBlockCardCount(turnColors));
        lockCards = new ActionButton(CardAction.LOCK);
        lockCards.setState(currentPerson.getLockCardCount(18));
        luckyCards = new ActionButton(CardAction.LUCKY);
        luckyCards.setState(currentPerson.getRedCount());
        rerollCards = new ActionButton(CardAction.REROLL);
        rerollCards.setState(currentPerson.getYellowCount());
        selectCards = new ActionButton(CardAction.SELECT);
        selectCards.setState(currentPerson.getGreenCount());
        stayCards = new ActionButton(CardAction.STAY);
        stayCards.setState(currentPerson.getStayCardCount(18));
    }

    /**
     * Starts a roll for the current person. When isLast() is true and auto dice is off it waits in
     * SELECT_DICE for a touch, with the 15000 ms idle timer running; otherwise the dice start
     * right away. Clearing setTargetTemp lets applyDiceSelection pick a new tempTarget when this
     * roll finishes.
     */
    private void rollOrSelect() {
        if (currentPerson.isLast() && !GamePrefs.autoDice) {
            // Player control dice selection.
            turnTimer.start(15000f);
            notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "touch_dice"), null);
            GameAssets.selectSound.play(GameConfig.soundVolume);
            state = GameEvent.SELECT_DICE;
        } else {
            dice.restart();
            setTargetTemp = false;
            state = GameEvent.DICE_ROLL;
        }
    }

    /**
     * The highlight marks a board slot; it is moved with placeAt when a turn is lost, a piece
     * moves, or a game is resumed.
     */
    private void initHighlight() {
        highlight = new IconLayout();
        highlight.initialize();
    }

    /**
     * In game mode 0 nothing is ever locked at the start; every other mode starts with all listed
     * slots locked, grouped the way clearTurnLock removes them.
     */
    private void initLockIndexes() {
        lockIndexes = new ArrayList<>();
        if (GameConfig.gameMode == 0) {
            return;
        }
        lockIndexes.add(3);
        lockIndexes.add(12);
        lockIndexes.add(39);
        lockIndexes.add(48);

        lockIndexes.add(4);
        lockIndexes.add(13);
        lockIndexes.add(22);
        lockIndexes.add(31);
        lockIndexes.add(40);
        lockIndexes.add(49);

        lockIndexes.add(5);
        lockIndexes.add(14);
        lockIndexes.add(23);
        lockIndexes.add(32);
        lockIndexes.add(41);
        lockIndexes.add(50);

        lockIndexes.add(6);
        lockIndexes.add(15);
        lockIndexes.add(24);
        lockIndexes.add(33);
        lockIndexes.add(42);
        lockIndexes.add(51);

        lockIndexes.add(7);
        lockIndexes.add(16);
        lockIndexes.add(25);
        lockIndexes.add(34);
        lockIndexes.add(43);
        lockIndexes.add(52);

        lockIndexes.add(8);
        lockIndexes.add(17);
        lockIndexes.add(26);
        lockIndexes.add(44);
        lockIndexes.add(53);
    }

    /**
     * Ends a blocked person's turn without rolling. Clearing the selected flag on both person and
     * piece means the block only costs this one turn; LOST_TURN then waits 3000 ms, or 1500 ms at
     * speed 2, before nextTurn.
     */
    private void loseTurn() {
        highlight.placeAt(currentBox.getSlotIndex());
        currentPerson.setSelected(false);
        currentPerson.setMood(Customer.Mood.ANGRY);
        currentBox.setSelected(false);
        mainGame.getPlatform().showIdleHint(false);
        state = GameEvent.LOST_TURN;
    }

    /**
     * Passes play to the next entry in turnColors after clearing the card state of the turn just
     * finished, unless checkEndGame has already moved to GAME_OVER.
     */
    private void nextTurn() {
        if (checkEndGame()) {
            return;
        }
        currentPerson.setMood(Customer.Mood.NORMAL);
        stateType = -1;
        cardSelected = 0;

        do {
            turnIndex++;
            // With three players, turnIndex 2 becomes 3 and wraps to 0.
            if (turnIndex >= turnColors.size()) {
                turnIndex = 0;
            }
            selectTurn(turnIndex);
        } while (currentPerson == null);

        // The selected flag is set on the target of a block card in handleBlockTouch or popup 7,
        // so that person loses this turn.
        if (currentPerson.isSelected()) {
            loseTurn();
        } else {
            rollOrSelect();
        }
    }

    /**
     * Checks the quit and settings buttons; quit opens popup 3 and settings opens popup 1.
     * Returning true lets SELECT_DICE and SELECT_DICE_GIFT tell a menu touch from a touch that
     * should start the dice.
     */
    private boolean handleMenuTouch(final Vector3 touchPoint) {
        if (quitButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            mainGame.getPlatform().showIdleHint(false);
            hud.setState(3);
            return true;
        } else if (settingButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            mainGame.getPlatform().showIdleHint(false);
            hud.setState(1);
            return true;
        }

        return false;
    }

    /**
     * Places red as the current person on slot 44 with its piece drawn there, sets the other
     * pieces' slots without drawing them, and loads the target picker from red's slot before
     * configuring the dice.
     */
    private void setupDebugGame() {
        currentPerson = redPerson;
        currentBox = redBox;

        redPerson.setTarget(44);
        redBox.setSlotIndex(44);
        redBox.placeAtSlot(44);

        bluePerson.setTarget(44);
        blueBox.setSlotIndex(44);

        greenPerson.setTarget(30);
        greenBox.setSlotIndex(30);

        yellowPerson.setTarget(30);
        yellowBox.setSlotIndex(30);

        targetPicker.loadState(currentPerson.getTarget());
        dice.configure(true, 6);
    }

    public void update(float deltaTime) {
        // Runs before updatePopupTimers, so a quit confirmed in this frame is saved on the next
        // one.
        saveIfPending();
        deltaTime *= 1000; // Convert seconds to millis.
        // Popup timers run before input, so a popup whose close timer ran out is already reset
        // when handleTouchInput checks hud.isActive.
        updatePopupTimers(deltaTime);

        // Input runs before the state branch, so a touch that changes the state is acted on in
        // this same frame.
        handleTouchInput();
        switch (state) {
            case START:
                highlight.update(deltaTime);
                // With help on, START waits for actionTimer, which the help popup's close button
                // starts; without help the first roll begins at once.
                if (GamePrefs.helpOn) {
                    actionTimer.update(deltaTime);
                    if (actionTimer.isFinished()) {
                        mainGame.getPlatform().showIdleHint(false);
                        hud.reset();
                        dice.reset();
                        rollOrSelect();
                    }
                } else {
                    hud.reset();
                    dice.reset();
                    rollOrSelect();
                }
                break;
            // These states only tick the idle timer here; the touch that starts the dice is
            // handled in handleTouchInput.
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
                updateTurnTimer(deltaTime);
                break;
            case DICE_ROLL:
                // applyDiceSelection runs on every frame of the wait but only acts once per roll;
                // updateLuckyRoll then waits 2000 ms, or 1000 ms at speed 2, before moving on.
                if (dice.isFinished()) {
                    applyDiceSelection();
                    updateLuckyRoll(deltaTime, 2000 / GameConfig.gameSpeed);
                }
                break;
            case DICE_GIFT:
                if (dice.isFinished()) {
                    // The gift roll decides which card is granted once its 2000 ms wait ends.
                    updateGiftResult(deltaTime, 2000 / GameConfig.gameSpeed);
                }
                break;
            case DICE_RESULT:
                actionTimer.update(deltaTime);
                if (actionTimer.isFinished()) {
                    // Game mode 0 has no cards, so the roll result moves the piece straight to
                    // tempTarget.
                    if (GameConfig.gameMode == 0) {
                        moveBox(0);
                        break;
                    }
                    // Every card mode path below starts by dropping the hand cursor to the middle
                    // position.
                    handCursor.dropAtMiddle();
                    if (currentPerson.isLast()) {
                        switch (stateType) {
                            case -1:
                                // Player
                                if (tempTarget.getState() == -1) {
                                    notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "touch_gift"), null);
                                    turnTimer.start(15000f);
                                    waitThenSetState(deltaTime, 1000 / GameConfig.gameSpeed, GameEvent.SELECT_DICE_GIFT);
                                } else {
                                    updatePlayerSelectPrep(deltaTime, 1000 / GameConfig.gameSpeed);
                                }
                                break;
                            // Code 11 is a player reroll: after 1000 ms it enters REROLL_RESULT
                            // with 2000 ms on actionTimer.
                            case 11:
                                updateRerollResult(deltaTime, 1000 / GameConfig.gameSpeed);
                                break;
                            // Code 13 is a player select card: after 1000 ms the two select
                            // buttons show the previous and latest rolls.
                            case 13:
                                updatePlayerCardSelect(deltaTime, 1000 / GameConfig.gameSpeed);
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (stateType) {
                            case -1:
                                // AI
                                if (tempTarget.getState() == -1) {
                                    // For a computer player on a gift face, the gift dice start
                                    // after 1000 ms with no touch needed.
                                    updateDiceGift(deltaTime, 1000 / GameConfig.gameSpeed);
                                } else {
                                    updateAiSelectPrep(deltaTime, 1000 / GameConfig.gameSpeed);
                                }
                                break;
                            // Code 1 is a computer reroll; REROLL_RESULT then either starts the
                            // gift step or moves the piece.
                            case 1:
                                waitThenSetState(deltaTime, 1000 / GameConfig.gameSpeed, GameEvent.REROLL_RESULT);
                                break;
                            case 3:
                                // Code 3 is a computer select card; updateAiSelect labels both
                                // select buttons and enters AI_CARD_SELECT.
                                updateAiSelect(deltaTime, 1000 / GameConfig.gameSpeed);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case REROLL_RESULT:
                actionTimer.update(deltaTime);
                if (actionTimer.isFinished()) {
                    // After a reroll, a gift face still needs a touch on the dice; any other face
                    // moves with option 0.
                    if (tempTarget.getState() == -1) {
                        notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "touch_gift"), null);
                        turnTimer.start(15000f);
                        state = GameEvent.SELECT_DICE_GIFT;
                    } else {
                        moveBox(0);
                    }
                }
                break;
            case GIFT_RESULT:
                // Shows the granted card for 3000 ms, or 1500 ms at speed 2, before moving to
                // tempTarget.
                updateGiftWait(deltaTime, 3000 / GameConfig.gameSpeed);
                break;
            case PLAYER_SELECT:
                // The hand cursor only animates while the card panel is shown; minimizing parks it
                // elsewhere.
                if (!cardPanelMinimized) {
                    handCursor.updateDrop(deltaTime);
                }
                updateTurnTimer(deltaTime);
                break;
            case BOX_MOVE:
                highlight.update(deltaTime);
                currentBox.updateMove(deltaTime);
                handCursor.updateMove(deltaTime);
                // The hidden hand cursor marks the end of the move animation, and only then does
                // the 3000 ms wait before nextTurn begin.
                if (handCursor.isHidden()) {
                    updateVictoryEffect();
                    waitThenNextTurn(deltaTime, 3000 / GameConfig.gameSpeed);
                }
                break;
            case LOST_TURN:
                highlight.update(deltaTime);
                waitThenNextTurn(deltaTime, 3000 / GameConfig.gameSpeed);
                break;
            case PLAYER_CARD_SELECT:
                if (!cardPanelMinimized) {
                    handCursor.updateDrop(deltaTime);
                }
                actionTimer.update(deltaTime);
                if (actionTimer.isFinished()) {
                    // actionTimer was started with 100 ms by a select button; option 1 is the
                    // previous roll, option 2 the latest, and a -1 target on the chosen one leads
                    // to a gift roll instead of a move.
                    if ((optionSelected == 1 && previousTarget.getState() == -1) ||
                            (optionSelected == 2 && tempTarget.getState() == -1)) {
                        notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "touch_gift"), null);
                        GameAssets.selectSound.play(GameConfig.soundVolume);
                        turnTimer.start(15000f);
                        state = GameEvent.SELECT_DICE_GIFT;
                    } else {
                        moveBox(optionSelected);
                    }
                }
                break;
            case PLAYER_CARD_LUCKY:
                if (!cardPanelMinimized) {
                    handCursor.updateDrop(deltaTime);
                }
                actionTimer.update(deltaTime);
                if (actionTimer.isFinished()) {
                    // Lucky button n stands for face n, so the gift check looks at the target with
                    // the same number as optionSelected.
                    if ((optionSelected == 1 && target1.getState() == -1) || (optionSelected == 2 && target2.getState() == -1) ||
                            (optionSelected == 3 && target3.getState() == -1) || (optionSelected == 4 && target4.getState() == -1) ||
                            (optionSelected == 5 && target5.getState() == -1) || (optionSelected == 6 && target6.getState() == -1)) {
                        notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "touch_gift"), null);
                        GameAssets.selectSound.play(GameConfig.soundVolume);
                        turnTimer.start(15000f);
                        state = GameEvent.SELECT_DICE_GIFT;
                    } else {
                        moveBox(optionSelected);
                    }
                }
                break;
            case PLAYER_CARD_BLOCK:
                if (!cardPanelMinimized) {
                    handCursor.updateDrop(deltaTime);
                }
                actionTimer.update(deltaTime);
                // A block button starts actionTimer with 100 ms after marking the blocked person;
                // the current person then moves to the rolled target.
                if (actionTimer.isFinished()) {
                    moveBox(0);
                }
                break;
            case AI_SELECT:
                actionTimer.update(deltaTime);
                // The 2500 ms choice pause was started by updateAiSelectPrep; confirmCardSelection
                // then branches on whatever stateType holds after computeHint.
                if (actionTimer.isFinished()) {
                    HintProvider.computeHint();
                    confirmCardSelection();
                }
                break;
            case AI_CARD_SELECT:
                actionTimer.update(deltaTime);
                // Each computer card step below waits 2500 ms, then opens popup 7 and enters the
                // matching confirm state, which waits for that popup's close button.
                if (actionTimer.isFinished()) {
                    HintProvider.computeHint();
                    hud.setState(7);
                    mainGame.getPlatform().showIdleHint(false);
                    GameAssets.selectSound.play(GameConfig.soundVolume);
                    state = GameEvent.AI_CARD_SELECT_CONFIRM;
                }
                break;
            case AI_CARD_LUCKY:
                actionTimer.update(deltaTime);
                if (actionTimer.isFinished()) {
                    HintProvider.computeHint();
                    hud.setState(7);
                    mainGame.getPlatform().showIdleHint(false);
                    GameAssets.selectSound.play(GameConfig.soundVolume);
                    state = GameEvent.AI_CARD_LUCKY_CONFIRM;
                }
                break;
            case AI_CARD_BLOCK:
                actionTimer.update(deltaTime);
                if (actionTimer.isFinished()) {
                    HintProvider.computeHint();
                    hud.setState(7);
                    mainGame.getPlatform().showIdleHint(false);
                    GameAssets.selectSound.play(GameConfig.soundVolume);
                    state = GameEvent.AI_CARD_BLOCK_CONFIRM;
                }
                break;
            case GAME_OVER:
                highlight.update(deltaTime);
                actionTimer.update(deltaTime);
                updateParticles();
                // actionTimer was reset in checkEndGame and restarted with 100 ms by the popup 8
                // close button, so the screen only leaves after that touch.
                if (actionTimer.isFinished()) {
                    endGame();
                }
                break;
            default:
                break;
        }
    }

    /**
     * After 15 s without a touch in a waiting state, this shows the idle hint and sets paused.
     * The next touch only dismisses the hint and restarts the 15 s timer.
     */
    private void updateTurnTimer(float deltaTime) {
        if (turnTimer.isFinished()) {
            switch (state) {
                case SELECT_DICE:
                case SELECT_DICE_GIFT:
                case PLAYER_SELECT:
                    mainGame.getPlatform().showIdleHint(true);
                    paused = true;
                    // The next touch clears paused and restarts this timer through
                    // restartTurnTimerIfWaiting.
                    turnTimer.reset();
                    break;
                default:
                    break;
            }
        } else {
            turnTimer.update(deltaTime);
        }
    }

    /**
     * Example: on a 720 pixel screen the effect file is read from
     * packs/<platform>/particles/720/effect.p and its images from that same folder.
     */
    private void createParticles() {
        particleEffect = new ParticleEffect();
        particleEffect.load(
                Gdx.files.internal("packs/" + GameConfig.platform + "/particles/" + GameConfig.screenHeight + "/effect.p"),
                Gdx.files.internal("packs/" + GameConfig.platform + "/particles/" + GameConfig.screenHeight));
    }

    /**
     * Builds every person and piece and fixes the play order. Humans are added first with their
     * configured colors and ids, each removed from the pools so no computer player reuses them;
     * computer players then draw from the shuffled leftovers, and a final shuffle of turnColors
     * decides who goes first. Example: one human and two computer players give three entries.
     */
    private void initTurns() {
        turnColors = new ArrayList<>();
        // Human player color list:
        ArrayList<DiceColor> colors = new ArrayList<>();
        colors.add(DiceColor.RED);
        colors.add(DiceColor.YELLOW);
        colors.add(DiceColor.GREEN);
        colors.add(DiceColor.BLUE);
        // AI profile:
        ArrayList<Integer> profiles = new ArrayList<>();
        profiles.add(1); profiles.add(2); profiles.add(3); profiles.add(4);
        profiles.add(5); profiles.add(6); profiles.add(7); profiles.add(8);
        // Populate human players:
        for (int i = 1; i <= GameConfig.numPlayer; i++) {
            switch (i) {
                case 1:
                    addPlayer(GameConfig.firstLabel, GameConfig.firstColor, GameConfig.firstId, true);
                    colors.remove(GameConfig.firstColor);
                    profiles.remove(GameConfig.firstId);
                    break;
                case 2:
                    addPlayer(GameConfig.secondLabel, GameConfig.secondColor, GameConfig.secondId, true);
                    colors.remove(GameConfig.secondColor);
                    profiles.remove(GameConfig.secondId);
                    break;
                case 3:
                    addPlayer(GameConfig.thirdLabel, GameConfig.thirdColor, GameConfig.thirdId, true);
                    colors.remove(GameConfig.thirdColor);
                    profiles.remove(GameConfig.thirdId);
                    break;
                case 4:
                    addPlayer(GameConfig.fourthLabel, GameConfig.fourthColor, GameConfig.fourthId, true);
                    colors.remove(GameConfig.fourthColor);
                    profiles.remove(GameConfig.fourthId);
                    break;
            }
        }

        // Populate AI players:
        if (GameConfig.numComputer > 0) {
            // After shuffling, computer player i takes the i-th leftover color and the i-th
            // leftover profile, so both are random but never repeated.
            Collections.shuffle(colors);
            Collections.shuffle(profiles);
            for (int i = 0; i < GameConfig.numComputer; i++) {
                // Language 1 draws from pickVietnameseName, any other language from
                // pickPlayerName; both skip names already given to a person created earlier.
                String name = GamePrefs.language == 1 ? pickVietnameseName(profiles.get(i)) : pickPlayerName(profiles.get(i));
                addPlayer(name, colors.get(i), profiles.get(i), false);
            }
        }

        // Determine player move order:
        Collections.shuffle(turnColors);
    }

    /**
     * popupCloseTimer closes a popup 100 ms after its close or no button is touched. quitTimer
     * stays null until quit is confirmed. When it finishes, START goes straight to the menu, and
     * every other state saves first through saveIfPending.
     */
    private void updatePopupTimers(float deltaTime) {
        popupCloseTimer.update(deltaTime);
        if (popupCloseTimer.isFinished()) {
            hud.reset();
            mainGame.getPlatform().showIdleHint(false);
            popupCloseTimer.reset();
        }
        if (quitTimer == null) {
            return;
        }
        quitTimer.update(deltaTime);
        if (quitTimer.isFinished()) {
            // Once set, transitionDone makes handleTouchInput ignore every touch and lets
            // saveIfPending save this session.
            transitionDone = true;
            hud.reset();
            // Only START goes to the menu here; every other state leaves through saveIfPending,
            // which saves before switching.
            if (state == GameEvent.START) {
                mainGame.setScreen(new LoadingScreen2(mainGame, 0));
                sceneChangeRequested = true;
            }
        }
    }

    /**
     * Called when a human player's lucky roll shows 6. The six buttons take the face target texts,
     * and actionTimer is reset so PLAYER_CARD_LUCKY waits until a lucky button starts it with 100
     * ms.
     */
    private void confirmPlayerLucky() {
        actionTimer.reset();
        luckyButton1.setLabel(target1.getText());
        luckyButton2.setLabel(target2.getText());
        luckyButton3.setLabel(target3.getText());
        luckyButton4.setLabel(target4.getText());
        luckyButton5.setLabel(target5.getText());
        luckyButton6.setLabel(target6.getText());
        handCursor.dropAtEnd();
        GameAssets.selectSound.play(GameConfig.soundVolume);
        state = GameEvent.PLAYER_CARD_LUCKY;
    }

    /**
     * selectButton1 is labelled with previousTarget and selectButton2 with tempTarget, so option 1
     * and option 2 map to those in moveBox. The 100 ms timer drives the PLAYER_CARD_SELECT branch
     * of update.
     */
    private boolean handleSelectButtons(final Vector3 touchPoint) {
        if (selectButton1.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 1;
            return true;
        } else if (selectButton2.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 2;
            return true;
        }
        return false;
    }

    /**
     * Face buttons carry numbers 1 to 6. tempTarget and previousTarget start as separate blank
     * buttons but are later pointed at face buttons, after which they share state with that face.
     */
    private void createTargets() {
        target1 = new LevelButton(1);
        target2 = new LevelButton(2);
        target3 = new LevelButton(3);
        target4 = new LevelButton(4);
        target5 = new LevelButton(5);
        target6 = new LevelButton(6);
        tempTarget = new LevelButton();
        previousTarget = new LevelButton();
        targetPicker = new TargetPicker(this);
    }

    private boolean handleTouchInput() {
        // After quit is confirmed no touch is processed, so nothing can change the state that is
        // about to be saved.
        if (transitionDone) {
            return false;
        }
        if (Gdx.input.justTouched()) {
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // The unproject uses the viewport's screen area, so setCamera and setViewport must
            // have been called before the first touch.
            camera.unproject(touchPoint, viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
            // While the idle hint is shown, the touch only dismisses it and restarts the idle
            // timer; no button receives it.
            if (paused) {
                paused = false;
                restartTurnTimerIfWaiting();
                return false;
            }
            // An open popup takes every touch, so board buttons behind it never react.
            if (hud.isActive()) {
                handleHudTouch(touchPoint);
            } else {
                if (cardPanelMinimized) {
                    // Maximize restores the card panel and places the cursor for the current
                    // state. Its state list must match the minimize list below and the resume
                    // switch in loadGameState.
                    if (currentPerson.isLast()) {
                        if (maximizeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                            switch (state) {
                                case PLAYER_SELECT:
                                    handCursor.dropAtMiddle();
                                    break;
                                case PLAYER_CARD_SELECT:
                                case PLAYER_CARD_LUCKY:
                                    handCursor.dropAtEnd();
                                    break;
                                case PLAYER_CARD_BLOCK:
                                    handCursor.dropAtStart();
                                    break;
                                default:
                                    break;
                            }
                            cardPanelMinimized = false;
                            return true;
                        }
                    }
                } else {
                    // Minimizing is only offered in the states that wait on the human player; it
                    // parks the hand cursor and hides the card panel.
                    switch (state) {
                        case SELECT_DICE:
                        case SELECT_DICE_GIFT:
                        case PLAYER_SELECT:
                        case PLAYER_CARD_SELECT:
                        case PLAYER_CARD_LUCKY:
                        case PLAYER_CARD_BLOCK:
                            if (currentPerson.isLast()) {
                                if (minimizeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                                    cardPanelMinimized = true;
                                    handCursor.startAtTile2();
                                    return true;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                    switch (state) {
                        case SELECT_DICE:
                            // Any touch that is not on a menu button starts the roll, so the whole
                            // screen acts as the dice.
                            if (!handleMenuTouch(touchPoint)) {
                                dice.restart();
                                setTargetTemp = false;
                                state = GameEvent.DICE_ROLL;
                            }
                            break;
                        case SELECT_DICE_GIFT:
                            if (!handleMenuTouch(touchPoint)) {
                                dice.restart();
                                state = GameEvent.DICE_GIFT;
                            }
                            break;
                        // In computer turns and during dice animations only the quit and settings
                        // buttons respond.
                        case AI_SELECT:
                        case AI_CARD_SELECT:
                        case AI_CARD_LUCKY:
                        case AI_CARD_BLOCK:
                        case AI_CARD_CONFIRM:
                        case DICE_ROLL:
                        case DICE_GIFT:
                        case DICE_RESULT:
                        case REROLL_RESULT:
                        case GIFT_RESULT:
                            handleMenuTouch(touchPoint);
                            break;
                        case PLAYER_SELECT:
                            // Both handlers see the same touch; the card handler runs first, so a
                            // card or OK touch is acted on before the menu buttons are checked.
                            handleCardTouch(touchPoint);
                            handleMenuTouch(touchPoint);
                            break;
                        case PLAYER_CARD_SELECT:
                            handleSelectButtons(touchPoint);
                            handleMenuTouch(touchPoint);
                            break;
                        case PLAYER_CARD_LUCKY:
                            handleLuckyTouch(touchPoint);
                            handleMenuTouch(touchPoint);
                            break;
                        case PLAYER_CARD_BLOCK:
                            handleBlockTouch(touchPoint);
                            handleMenuTouch(touchPoint);
                            break;
                        case RESUME_FAILED:
                            // After a failed resume, any touch leaves to the menu, which also
                            // marks the saved game over.
                            returnToMenu();
                            break;
                        default:
                            break;
                    }
                }
                // Any touch handled outside a popup counts as activity and restarts the idle timer
                // in the waiting states.
                restartTurnTimerIfWaiting();
            }
        }

        return false;
    }

    /**
     * Restarts the 15000 ms idle timer and hides the hint, but only in the three states that wait
     * on the human player.
     */
    private void restartTurnTimerIfWaiting() {
        switch (state) {
            case SELECT_DICE:
            case SELECT_DICE_GIFT:
            case PLAYER_SELECT:
                mainGame.getPlatform().showIdleHint(false);
                turnTimer.start(15000f);
                break;
            default:
                break;
        }
    }

    /**
     * With no card chosen, OK ends the choice with code 200 and moves without a card. With a card
     * chosen, skip drops it, and use turns it into a player code by adding 10, so lock (4) becomes
     * 14. Any other touch may pick a different card.
     */
    private boolean handleCardTouch(final Vector3 touchPoint) {
        if (cardSelected == 0) {
            if (okButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                stateType = 200;
                confirmCardSelection();
                return true;
            } else {
                handleCardSelection(touchPoint);
            }
        } else {
            if (skipButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                cardSelected = 0;
                return true;
            } else if (useButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                stateType = cardSelected + 10;
                confirmCardSelection();
                return true;
            } else {
                handleCardSelection(touchPoint);
            }
        }
        return false;
    }

    private boolean handleCardSelection(final Vector3 touchPoint) {
        // Cards are checked in a fixed order, and one whose count is zero ignores touches; the
        // number stored here is the one getCardLabel and handleCardTouch use.
        if (rerollCards.getState() > 0 && rerollCards.getBounds().contains(touchPoint.x, touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            cardSelected = 1;
            return true;
        } else if (stayCards.getState() > 0 && stayCards.getBounds().contains(touchPoint.x, touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            cardSelected = 2;
            return true;
        } else if (selectCards.getState() > 0 && selectCards.getBounds().contains(touchPoint.x, touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            cardSelected = 3;
            return true;
        } else if (lockCards.getState() > 0 && lockCards.getBounds().contains(touchPoint.x, touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            cardSelected = 4;
            return true;
        } else if (luckyCards.getState() > 0 && luckyCards.getBounds().contains(touchPoint.x, touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            cardSelected = 5;
            return true;
        } else if (blockCards.getState() > 0 && blockCards.getBounds().contains(touchPoint.x, touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            cardSelected = 6;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Follows the shared wait pattern: the first call starts actionTimer and sets initDelay, later
     * calls tick it. When it ends, the select buttons show the previous and latest rolls, and
     * actionTimer is reset so PLAYER_CARD_SELECT waits for a select button.
     */
    private void updatePlayerCardSelect(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            actionTimer.reset();
            selectButton1.setLabel(previousTarget.getText());
            selectButton2.setLabel(tempTarget.getText());
            handCursor.dropAtEnd();
            GameAssets.selectSound.play(GameConfig.soundVolume);
            state = GameEvent.PLAYER_CARD_SELECT;
        }
    }

    /**
     * Rebuilds a saved session from GameData. A null entry for a color means that color was not in
     * play and leaves its person and piece null. Any exception sets RESUME_FAILED, whose first
     * touch returns to the menu; GameData.clear only runs when every step succeeds.
     */
    private void loadGameState() {
        try {
            // The saved game settings go back into GameConfig first, since later steps such as
            // createBlockButtons read global config.
            GameConfig.numComputer = GameData.numComputer;
            GameConfig.numPlayer = GameData.numPlayer;
            GameConfig.gameMode = GameData.gameMode;
            GameConfig.randomTarget = GameData.randomTarget;
            state = GameData.state;
            if (GameData.blueBox == null) {
                blueBox = null;
            } else {
                blueBox = new DiceActor();
                blueBox.copyFrom(GameData.blueBox);
            }
            if (GameData.greenBox == null) {
                greenBox = null;
            } else {
                greenBox = new DiceActor();
                greenBox.copyFrom(GameData.greenBox);
            }
            if (GameData.redBox == null) {
                redBox = null;
            } else {
                redBox = new DiceActor();
                redBox.copyFrom(GameData.redBox);
            }
            if (GameData.yellowBox == null) {
                yellowBox = null;
            } else {
                yellowBox = new DiceActor();
                yellowBox.copyFrom(GameData.yellowBox);
            }
            if (GameData.bluePerson == null) {
                bluePerson = null;
            } else {
                bluePerson = new Customer();
                // restore is given this screen as well as the saved data, as the new-game
                // constructor also passes this screen to each person.
                bluePerson.restore(this, GameData.bluePerson);
            }
            if (GameData.greenPerson == null) {
                greenPerson = null;
            } else {
                greenPerson = new Customer();
                greenPerson.restore(this, GameData.greenPerson);
            }
            if (GameData.redPerson == null) {
                redPerson = null;
            } else {
                redPerson = new Customer();
                redPerson.restore(this, GameData.redPerson);
            }
            if (GameData.yellowPerson == null) {
                yellowPerson = null;
            } else {
                yellowPerson = new Customer();
                yellowPerson.restore(this, GameData.yellowPerson);
            }

            // People must be restored before setCurrentPerson, which binds currentPerson and
            // currentBox from them.
            setCurrentPerson(GameData.currentPerson);
            turnColors = GameData.turnColors;
            otherPlayers = GameData.otherPlayers;
            lockIndexes = GameData.lockIndexes;
            turnIndex = GameData.turnCount;
            initDelay = GameData.initDelay;
            stateType = GameData.stateType;
            dice = new DiceRoller(false);
            dice.copyFrom(GameData.dice);
            // The saved timer object replaces the one made in the constructor, so a wait in
            // progress resumes with its remaining time.
            actionTimer = GameData.actionTimer;
            highlight.copyState(GameData.highlight);
            // The highlight is moved onto the current piece's slot after copying, so it marks
            // where play resumes.
            highlight.placeAt(currentBox.getSlotIndex());
            cardSelected = GameData.cardSelected;
            optionSelected = GameData.optionSelected;
            setTargetTemp = GameData.setTargetTemp;
            // Buttons are recreated from the restored turnColors size, so the null checks below
            // follow the opponent count.
            createBlockButtons();
            blockButton1.setLabel(GameData.blockLabel1);
            if (blockButton2 != null) {
                blockButton2.setLabel(GameData.blockLabel2);
            }
            if (blockButton3 != null) {
                blockButton3.setLabel(GameData.blockLabel3);
            }
            luckyButton1.setLabel(GameData.luckyLabel1);
            luckyButton2.setLabel(GameData.luckyLabel2);
            luckyButton3.setLabel(GameData.luckyLabel3);
            luckyButton4.setLabel(GameData.luckyLabel4);
            luckyButton5.setLabel(GameData.luckyLabel5);
            luckyButton6.setLabel(GameData.luckyLabel6);
            selectButton1.setLabel(GameData.selectLabel1);
            selectButton2.setLabel(GameData.selectLabel2);
            target1.copyFrom(GameData.target1);
            target2.copyFrom(GameData.target2);
            target3.copyFrom(GameData.target3);
            target4.copyFrom(GameData.target4);
            target5.copyFrom(GameData.target5);
            target6.copyFrom(GameData.target6);
            if (GameData.tempTarget != null) {
                // This copies into the blank placeholder made by createTargets, so a resumed
                // tempTarget is its own object rather than an alias of a face button.
                tempTarget.copyFrom(GameData.tempTarget);
            }
            if (GameData.previousTarget != null) {
                previousTarget.copyFrom(GameData.previousTarget);
            }

            blockCards = new ActionButton(CardAction.BLOCK);
            blockCards.copyFrom(GameData.blockCard);
            lockCards = new ActionButton(CardAction.LOCK);
            lockCards.copyFrom(GameData.lockCard);
            luckyCards = new ActionButton(CardAction.LUCKY);
            luckyCards.copyFrom(GameData.luckyCard);
            rerollCards = new ActionButton(CardAction.REROLL);
            rerollCards.copyFrom(GameData.rerollCard);
            selectCards = new ActionButton(CardAction.SELECT);
            selectCards.copyFrom(GameData.selectCard);
            stayCards = new ActionButton(CardAction.STAY);
            stayCards.copyFrom(GameData.stayCard);
            notifier.setMessage(GameData.notification);
            HintProvider.setHintText(GameData.hintText);

            // The hand cursor takes its saved visibility, end point and start point before the
            // state switch below adjusts it.
            handCursor.setVisible(GameData.handCursorVisible);
            handCursor.setTarget(GameData.handCursorTarget);
            handCursor.setPosition(GameData.handCursorPosition);

            if (GameConfig.debugMode) {
                System.out.println("Resume: " + state.toString() + ", state: " + stateType);
            }

            // Restores the screen for the resumed state.
            switch (state) {
                case SELECT_DICE:
                case SELECT_DICE_GIFT:
                    turnTimer.start(15000f);
                    break;
                case PLAYER_SELECT:
                    turnTimer.start(15000f);
                    handCursor.dropAtMiddle();
                    break;
                case BOX_MOVE:
                    // A move in progress is snapped to its end slot and the cursor is hidden, so
                    // the BOX_MOVE branch of update goes straight to the wait before nextTurn.
                    currentBox.placeAtSlot(currentBox.getSlotIndex());
                    handCursor.setRegion(GameAssets.handCursors.get(1));
                    handCursor.animateMove();
                    handCursor.hide();
                    mainGame.getPlatform().showIdleHint(false);
                    break;
                case LOST_TURN:
                    mainGame.getPlatform().showIdleHint(false);
                    break;
                case PLAYER_CARD_SELECT:
                case PLAYER_CARD_LUCKY:
                    handCursor.dropAtEnd();
                    break;
                case PLAYER_CARD_BLOCK:
                    handCursor.dropAtStart();
                    break;
                // Popup state is not saved, so the confirm states reopen their popup here;
                // computer confirms use popup 7, the human confirm popup 6.
                case AI_CARD_CONFIRM:
                case AI_CARD_BLOCK_CONFIRM:
                case AI_CARD_SELECT_CONFIRM:
                case AI_CARD_LUCKY_CONFIRM:
                    mainGame.getPlatform().showIdleHint(false);
                    hud.setState(7);
                    break;
                case PLAYER_CARD_CONFIRM:
                    mainGame.getPlatform().showIdleHint(false);
                    hud.setState(6);
                    break;
                default:
                    break;
            }

            GameData.clear();
        } catch (Exception e) {
            state = GameEvent.RESUME_FAILED;
        }
    }

    /**
     * Shared wait pattern. When the 1000 ms wait ends, the card counts are refreshed against the
     * rolled target and PLAYER_SELECT starts with the 15000 ms idle timer.
     */
    private void updatePlayerSelectPrep(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            actionTimer.reset();
            refreshCardButtons();
            GameAssets.selectSound.play(GameConfig.soundVolume);
            turnTimer.start(15000f);
            state = GameEvent.PLAYER_SELECT;
        }
    }

    /**
     * Writes every board object as JSON under its own preference key, reusing one copy object per
     * type since each is serialized right after it is filled. A missing color stores JSON for null
     * so the loader can tell it was not in play. Nothing is flushed here; saveGame flushes after
     * calling this.
     */
    private void saveSnapshot() {
        Json json = new Json();
        GameStateCopy boxData = new GameStateCopy();
        if (blueBox != null) {
            boxData.copyFrom(blueBox);
            GamePrefs.prefs.putString("box_blue", json.toJson(boxData, GameStateCopy.class));
        } else {
            GamePrefs.prefs.putString("box_blue", json.toJson(null, GameStateCopy.class));
        }
        if (greenBox != null) {
            boxData.copyFrom(greenBox);
            GamePrefs.prefs.putString("box_green", json.toJson(boxData, GameStateCopy.class));
        } else {
            GamePrefs.prefs.putString("box_green", json.toJson(null, GameStateCopy.class));
        }
        if (redBox != null) {
            boxData.copyFrom(redBox);
            GamePrefs.prefs.putString("box_red", json.toJson(boxData, GameStateCopy.class));
        } else {
            GamePrefs.prefs.putString("box_red", json.toJson(null, GameStateCopy.class));
        }
        if (yellowBox != null) {
            boxData.copyFrom(yellowBox);
            GamePrefs.prefs.putString("box_yellow", json.toJson(boxData, GameStateCopy.class));
        } else {
            GamePrefs.prefs.putString("box_yellow", json.toJson(null, GameStateCopy.class));
        }

        ExtendedState personData = new ExtendedState();
        if (bluePerson != null) {
            personData.copyFrom(bluePerson);
            GamePrefs.prefs.putString("person_blue", json.toJson(personData, ExtendedState.class));
        } else {
            GamePrefs.prefs.putString("person_blue", json.toJson(null, ExtendedState.class));
        }
        if (greenPerson != null) {
            personData.copyFrom(greenPerson);
            GamePrefs.prefs.putString("person_green", json.toJson(personData, ExtendedState.class));
        } else {
            GamePrefs.prefs.putString("person_green", json.toJson(null, ExtendedState.class));
        }
        if (redPerson != null) {
            personData.copyFrom(redPerson);
            GamePrefs.prefs.putString("person_red", json.toJson(personData, ExtendedState.class));
        } else {
            GamePrefs.prefs.putString("person_red", json.toJson(null, ExtendedState.class));
        }
        if (yellowPerson != null) {
            personData.copyFrom(yellowPerson);
            GamePrefs.prefs.putString("person_yellow", json.toJson(personData, ExtendedState.class));
        } else {
            GamePrefs.prefs.putString("person_yellow", json.toJson(null, ExtendedState.class));
        }

        DiceRollerCopy diceData = new DiceRollerCopy();
        diceData.copyFrom(dice);
        GamePrefs.prefs.putString("dice", json.toJson(diceData, DiceRollerCopy.class));

        // The timer is serialized as is, which is what lets loadGameState use the saved instance
        // directly.
        GamePrefs.prefs.putString("timer", json.toJson(actionTimer, DelayTimer.class));

        IconLayoutCopy highlightData = new IconLayoutCopy();
        highlightData.copyFrom(highlight);
        GamePrefs.prefs.putString("highlight", json.toJson(highlightData, IconLayoutCopy.class));

        LevelButtonCopy levelData = new LevelButtonCopy();
        levelData.copyFrom(target1);
        GamePrefs.prefs.putString("target1", json.toJson(levelData, LevelButtonCopy.class));
        levelData.copyFrom(target2);
        GamePrefs.prefs.putString("target2", json.toJson(levelData, LevelButtonCopy.class));
        levelData.copyFrom(target3);
        GamePrefs.prefs.putString("target3", json.toJson(levelData, LevelButtonCopy.class));
        levelData.copyFrom(target4);
        GamePrefs.prefs.putString("target4", json.toJson(levelData, LevelButtonCopy.class));
        levelData.copyFrom(target5);
        GamePrefs.prefs.putString("target5", json.toJson(levelData, LevelButtonCopy.class));
        levelData.copyFrom(target6);
        GamePrefs.prefs.putString("target6", json.toJson(levelData, LevelButtonCopy.class));
        levelData.copyFrom(tempTarget);
        // tempTarget and previousTarget are saved under their own keys even when they alias a face
        // button.
        GamePrefs.prefs.putString("target_temp", json.toJson(levelData, LevelButtonCopy.class));
        levelData.copyFrom(previousTarget);
        GamePrefs.prefs.putString("target_temp_prev", json.toJson(levelData, LevelButtonCopy.class));

        PartialStateCopy cardData = new PartialStateCopy();
        cardData.copyFrom(blockCards);
        GamePrefs.prefs.putString("card_block", json.toJson(cardData, PartialStateCopy.class));
        cardData.copyFrom(lockCards);
        GamePrefs.prefs.putString("card_lock", json.toJson(cardData, PartialStateCopy.class));
        cardData.copyFrom(luckyCards);
        GamePrefs.prefs.putString("card_lucky", json.toJson(cardData, PartialStateCopy.class));
        cardData.copyFrom(rerollCards);
        GamePrefs.prefs.putString("card_reroll", json.toJson(cardData, PartialStateCopy.class));
        cardData.copyFrom(selectCards);
        GamePrefs.prefs.putString("card_select", json.toJson(cardData, PartialStateCopy.class));
        cardData.copyFrom(stayCards);
        GamePrefs.prefs.putString("card_stay", json.toJson(cardData, PartialStateCopy.class));

        // The hand cursor's end point is stored under the end key and its current position under
        // the start key.
        GamePrefs.prefs.putString("hand_cursor_pos_end", json.toJson(handCursor.getTarget(), Vector2.class));
        GamePrefs.prefs.putString("hand_cursor_pos_start", json.toJson(handCursor.getPosition(), Vector2.class));
    }

    /**
     * Moves the current piece and spends the card named by stateType. Option 0 uses tempTarget
     * unless it is -1 or -2, else the person's current target. Lucky codes take the face target
     * with the option's number; select codes take previousTarget for option 1 and tempTarget
     * otherwise. Example: code 15 with option 3 on a target3 state of 20 moves to slot 20.
     */
    private void moveBox(int option) {
        int to = -1;
        String label;
        if (option == 0) {
            if (tempTarget.getState() != -2 && tempTarget.getState() != -1) {
                to = tempTarget.getState();
                label = tempTarget.getText();
            } else {
                to = currentPerson.getTarget();
                label = currentPerson.getText();
            }
        } else if (stateType == 5 || stateType == 15 || stateType == 50) {
            // Lucky card: one of the six targets.
            if (option == 1) {
                if (target1.getState() == -2) {
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                } else {
                    to = target1.getState();
                    label = target1.getText();
                }
            } else if (option == 2) {
                if (target2.getState() == -2) {
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                } else {
                    to = target2.getState();
                    label = target2.getText();
                }
            } else if (option == 3) {
                if (target3.getState() == -2) {
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                } else {
                    to = target3.getState();
                    label = target3.getText();
                }
            } else if (option == 4) {
                if (target4.getState() == -2) {
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                } else {
                    to = target4.getState();
                    label = target4.getText();
                }
            } else if (option == 5) {
                if (target5.getState() == -2) {
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                } else {
                    to = target5.getState();
                    label = target5.getText();
                }
            } else {
                if (target6.getState() == -2) {
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                } else {
                    to = target6.getState();
                    label = target6.getText();
                }
            }
        } else if (stateType == 13 || stateType == 30) {
            // Select card: previous or latest roll.
            if (option == 1) {
                if (previousTarget.getState() != -2) {
                    // Previous target.
                    to = previousTarget.getState();
                    label = previousTarget.getText();
                } else {
                    // Current target.
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                }
            } else {
                if (tempTarget.getState() != -2) {
                    to = tempTarget.getState();
                    label = tempTarget.getText();
                } else {
                    // Current target.
                    to = currentPerson.getTarget();
                    label = currentPerson.getText();
                }
            }
        } else {
            label = "";
        }
        // Order matters: moveToSlot and moveBetweenTiles still read the old slot index, and
        // setSlotIndex only records the new slot after the animation is set up.
        currentPerson.setText(label);
        currentPerson.setTarget(to);
        currentBox.moveToSlot(to);
        handCursor.moveBetweenTiles(currentBox, currentBox.getSlotIndex(), to);
        highlight.placeAt(to);
        currentBox.setSlotIndex(to);
        // Human card codes spend their card and post a notice here; computer codes other than 4
        // spend theirs in the popup 7 handler before reaching this point. Both lock codes record
        // the slot as the person's choice so clearTurnLock can unlock it on their next turn.
        switch (stateType) {
            case 4:
                currentPerson.updateShapeCount(false);
                currentPerson.setChoice(to);
                // By this point setSlotIndex has stored the destination, so this equals to, the
                // slot used by case 14.
                addLockIndex(currentBox.getSlotIndex());
                break;
            case 11:
                currentPerson.updateYellowCount(false);
                notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "used_reroll"), GameAssets.cardReroll);
                break;
            case 13:
                currentPerson.updateGreenCount(false);
                notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "used_select"), GameAssets.cardSelect);
                break;
            case 14:
                currentPerson.updateShapeCount(false);
                currentPerson.setChoice(to);
                addLockIndex(to);
                notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "used_lock"), GameAssets.cardLock);
                break;
            case 15:
                currentPerson.updateRedCount(false);
                notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "used_lucky"), GameAssets.cardLucky);
                break;
            case 16:
                currentPerson.updateBonus(false);
                notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "used_block"), GameAssets.cardBlock);
                break;
            default:
                break;
        }
        // Slot 26 is the one checkEndGame treats as the finish.
        if (to == 26) {
            GameAssets.clapSound.play(GameConfig.soundVolume);
        }
        mainGame.getPlatform().showIdleHint(false);
        state = GameEvent.BOX_MOVE;
    }

    /**
     * Lock and stay counts depend on the slot just rolled, so these are refreshed after each roll
     * rather than once per turn.
     */
    private void refreshCardButtons() {
        blockCards.setState(currentPerson.getBlockCardCount(turnColors));
        lockCards.setState(currentPerson.getLockCardCount(tempTarget.getState()));
        luckyCards.setState(currentPerson.getRedCount());
        rerollCards.setState(currentPerson.getYellowCount());
        selectCards.setState(currentPerson.getGreenCount());
        stayCards.setState(currentPerson.getStayCardCount(tempTarget.getState()));
    }

    /**
     * Makes the entry at turnColors[turnIndex] the current person and starts their turn.
     */
    private void selectTurn(int turnIndex) {
        setCurrentPerson(turnColors.get(turnIndex));
        // The score is raised once for each turn started here, and clearTurnLock below reads the
        // new value.
        currentPerson.incrementScore();
        clearTurnLock();
        // The target picker is reloaded from the new current person's slot at every turn change.
        targetPicker.loadState(currentPerson.getTarget());
    }

    /**
     * Lists the opponents that can be blocked, in turn order, skipping the current person and
     * anyone already blocked. Example: with red current and green already blocked among four
     * players, two entries remain and only the first two buttons get names. Stepping i back after
     * each removal keeps the next entry from being skipped.
     */
    private void prepareBlockButtons() {
        otherPlayers = new ArrayList<>(turnColors);
        removeTurnColor(otherPlayers, currentPerson);
        for (int i = 0; i < otherPlayers.size(); i++) {
            if (getPerson(otherPlayers.get(i)).isSelected()) {
                otherPlayers.remove(i);
                i--;
            }
        }

        switch (otherPlayers.size()) {
            case 1:
                blockButton1.setLabel(getPerson(otherPlayers.get(0)).getName());
                break;
            case 2:
                blockButton1.setLabel(getPerson(otherPlayers.get(0)).getName());
                blockButton2.setLabel(getPerson(otherPlayers.get(1)).getName());
                break;
            case 3:
                blockButton1.setLabel(getPerson(otherPlayers.get(0)).getName());
                blockButton2.setLabel(getPerson(otherPlayers.get(1)).getName());
                blockButton3.setLabel(getPerson(otherPlayers.get(2)).getName());
                break;
        }
    }

    /**
     * DICE_ROLL calls this on every frame after the dice finish, so setTargetTemp limits it to
     * once per roll. tempTarget becomes an alias of the rolled face button, and a -2 face shows
     * the person's own text as the reply.
     */
    private void applyDiceSelection() {
        if (!setTargetTemp) {
            switch (dice.getFinalValue()) {
                case 1:
                    tempTarget = target1;
                    break;
                case 2:
                    tempTarget = target2;
                    break;
                case 3:
                    tempTarget = target3;
                    break;
                case 4:
                    tempTarget = target4;
                    break;
                case 5:
                    tempTarget = target5;
                    break;
                case 6:
                    tempTarget = target6;
                    break;
            }
            if (tempTarget.getState() != -2) {
                currentPerson.setReply(tempTarget.getText());
            } else {
                currentPerson.setReply(currentPerson.getText());
            }
            setTargetTemp = true;
        }
    }

    /**
     * Refreshes every text after the language changes. Each target's key is built from its state,
     * so a state of 12 reads target_12 from the target strings.
     */
    private void updateLabelsTargets() {
        if (bluePerson != null) {
            bluePerson.updateText();
        }
        if (greenPerson != null) {
            greenPerson.updateText();
        }
        if (redPerson != null) {
            redPerson.updateText();
        }
        if (yellowPerson != null) {
            yellowPerson.updateText();
        }

        target1.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + target1.getState()));
        target2.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + target2.getState()));
        target3.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + target3.getState()));
        target4.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + target4.getState()));
        target5.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + target5.getState()));
        target6.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + target6.getState()));
        tempTarget.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + tempTarget.getState()));
        previousTarget.setText(textBundle.getLocalizedString(Module.TargetManager, "target_" + previousTarget.getState()));
    }

    /**
     * Uses the frame delta in seconds straight from Gdx.graphics rather than the milliseconds
     * passed to update. Resetting a completed effect makes it loop.
     */
    private void updateParticles() {
        particleEffect.update(Gdx.graphics.getDeltaTime());
        if (particleEffect.isComplete()) {
            particleEffect.reset();
        }
    }

    public int getStateType() {
        return stateType;
    }

    public LevelButton getTempTarget() {
        return tempTarget;
    }

    public LevelButton getPreviousTarget() {
        return previousTarget;
    }

    public ArrayList<DiceColor> getTurnColors() {
        return turnColors;
    }

    public int getTurnIndex() {
        return turnIndex;
    }

    /**
     * Marks the saved game over before switching, so a game left this way is not offered for
     * resume.
     */
    public void returnToMenu() {
        GamePrefs.markGameOver();
        sceneChangeRequested = true;
        mainGame.setScreen(new LoadingScreen2(mainGame, 0));
    }

    public boolean isSceneChangeRequested() {
        return sceneChangeRequested;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isCardPanelMinimized() {
        return cardPanelMinimized;
    }

    public boolean isParticlesStarted() {
        return particlesStarted;
    }

    public void setOptionSelected(int optionSelected) {
        this.optionSelected = optionSelected;
    }

    public int getCardSelected() {
        return cardSelected;
    }

    /**
     * Returns the localized name of the card picked in handleCardSelection, or an empty string
     * when no card is picked.
     */
    public String getCardLabel() {
        switch (cardSelected) {
            case 1:
                return textBundle.getLocalizedString(controllerKey, "label_reroll");
            case 2:
                return textBundle.getLocalizedString(controllerKey, "label_stay");
            case 3:
                return textBundle.getLocalizedString(controllerKey, "label_select");
            case 4:
                return textBundle.getLocalizedString(controllerKey, "label_lock");
            case 5:
                return textBundle.getLocalizedString(controllerKey, "label_lucky");
            case 6:
                return textBundle.getLocalizedString(controllerKey, "label_block");
        }
        return "";
    }

    public DiceActor getCurrentBox() {
        return currentBox;
    }

    public Customer getCurrentPerson() {
        return currentPerson;
    }

    public DiceRoller getDice() {
        return dice;
    }

    public GameEvent getState() {
        return state;
    }

    public Pawn getHandCursor() {
        return handCursor;
    }

    public IconLayout getHighlight() {
        return highlight;
    }

    public ArrayList<Integer> getLockIndexes() {
        return lockIndexes;
    }

    public TurnBanner getNotifier() {
        return notifier;
    }

    public ParticleEffect getParticleEffect() {
        return particleEffect;
    }

    public PopupDialog getHud() {
        return hud;
    }

    /**
     * Lucky button n sets option n, which moveBox and the PLAYER_CARD_LUCKY branch map to target
     * n; the 100 ms timer drives that branch.
     */
    private boolean handleLuckyTouch(final Vector3 touchPoint) {
        if (luckyButton1.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 1;
            return true;
        } else if (luckyButton2.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 2;
            return true;
        } else if (luckyButton3.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 3;
            return true;
        } else if (luckyButton4.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 4;
            return true;
        } else if (luckyButton5.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 5;
            return true;
        } else if (luckyButton6.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            actionTimer.start(100f);
            optionSelected = 6;
            return true;
        }

        return false;
    }

    private boolean handleHudTouch(final Vector3 touchPoint) {
        // Each popup number has its own buttons: 1 settings, 3 quit, 4 help tips, 6 human card
        // confirm, 7 computer card confirm, 8 game over. Touches on other parts of a popup are
        // ignored.
        switch (hud.state) {
            case 1:
                if (hud.closeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    mainGame.getPlatform().showIdleHint(false);
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    popupCloseTimer.start(100f);
                    return true;
                } else if (hud.soundCheckbox.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.soundCheckbox.isFlipped()) {
                        GamePrefs.setBooleanPref("sound", true);
                        // Volume is either full or muted; every sound in this class plays at
                        // GameConfig.soundVolume.
                        GameConfig.soundVolume = 1f;
                    } else {
                        GamePrefs.setBooleanPref("sound", false);
                        GameConfig.soundVolume = 0f;
                    }
                    return true;
                } else if (hud.helpCheckbox.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.helpCheckbox.isFlipped()) {
                        GamePrefs.setBooleanPref("help", true);
                    } else {
                        GamePrefs.setBooleanPref("help", false);
                    }
                    return true;
                } else if (hud.autoDiceCheckbox.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.autoDiceCheckbox.isFlipped()) {
                        GamePrefs.setBooleanPref("auto_dice", true);
                    } else {
                        GamePrefs.setBooleanPref("auto_dice", false);
                    }
                    return true;
                } else if (hud.showNameCheckbox.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.showNameCheckbox.isFlipped()) {
                        GameConfig.showName = true;
                        GamePrefs.setBooleanPref("show_name", true);
                    } else {
                        GameConfig.showName = false;
                        GamePrefs.setBooleanPref("show_name", false);
                    }
                    return true;
                } else if (hud.languageEnButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    // The two language buttons are kept opposite each other, and the texts of all
                    // people and targets are rebuilt in the chosen language.
                    if (hud.languageEnButton.isFlipped()) {
                        GamePrefs.language = 0;
                        hud.languageViButton.setFlipped(false);
                    } else {
                        GamePrefs.language = 1;
                        hud.languageViButton.setFlipped(true);
                    }
                    GamePrefs.setIntPref("language", GamePrefs.language);
                    updateLabelsTargets();
                    return false;
                } else if (hud.languageViButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.languageViButton.isFlipped()) {
                        GamePrefs.language = 1;
                        hud.languageEnButton.setFlipped(false);
                    } else {
                        GamePrefs.language = 0;
                        hud.languageEnButton.setFlipped(true);
                    }
                    GamePrefs.setIntPref("language", GamePrefs.language);
                    updateLabelsTargets();
                    return false;
                } else if (hud.speedUpCheckbox.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.speedUpCheckbox.isFlipped()) {
                        // Every delay in this class is computed as a base value divided by
                        // gameSpeed, so speed 2 halves each one, for example 3000 ms to 1500 ms.
                        GameConfig.gameSpeed = 2;
                        GamePrefs.setBooleanPref("speed_up", true);
                    } else {
                        GameConfig.gameSpeed = 1;
                        GamePrefs.setBooleanPref("speed_up", false);
                    }
                    return true;
                } else if (hud.iconBoardCheckbox.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.iconBoardCheckbox.isFlipped()) {
                        GamePrefs.setBooleanPref("icon_board", true);
                    } else {
                        GamePrefs.setBooleanPref("icon_board", false);
                    }
                    return true;
                }
                break;
            case 3:
                if (hud.noButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    mainGame.getPlatform().showIdleHint(false);
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    popupCloseTimer.start(100f);
                    return true;
                } else if (hud.yesButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    // Quit is confirmed here. When this timer finishes, updatePopupTimers sets
                    // transitionDone and the screen changes.
                    quitTimer = new DelayTimer();
                    quitTimer.start(100f);
                    return true;
                }
                break;
            case 4:
                if (hud.helpCheckbox.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    if (hud.helpCheckbox.isFlipped()) {
                        GamePrefs.setBooleanPref("help", false);
                    } else {
                        GamePrefs.setBooleanPref("help", true);
                    }
                    return true;
                } else if (hud.closeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    // START waits on actionTimer while help is on, so this 100 ms start is what
                    // lets the first roll begin.
                    actionTimer.start(100f);
                    return true;
                } else if (hud.prevTipButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    // The tip text is replaced in place; the popup stays open.
                    hud.message = HelpText.previousTip();
                    return true;
                } else if (hud.nextTipButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    hud.message = HelpText.nextTip();
                    return true;
                }
                break;
            case 6:
                if (hud.noButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    // Declining returns to the card choice with the hand cursor back at the
                    // middle; the card picked stays selected.
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    hud.reset();
                    mainGame.getPlatform().showIdleHint(false);
                    handCursor.dropAtMiddle();
                    state = GameEvent.PLAYER_SELECT;
                    return true;
                } else if (hud.yesButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    hud.reset();
                    mainGame.getPlatform().showIdleHint(false);
                    // Each human card code takes its own path: 11 rolls again, 12 stays on the
                    // current slot, 13 and 15 keep the current roll as previousTarget before
                    // rolling again, 14 moves and records the lock, and 16 waits for a block
                    // button.
                    switch (stateType) {
                        case 11:
                            rollOrSelect();
                            break;
                        case 12:
                            handCursor.moveBetweenTiles(currentBox, currentBox.getSlotIndex(), currentBox.getSlotIndex());
                            notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "used_stay"), GameAssets.cardStay);
                            // The stay card is spent here because this path never calls moveBox,
                            // where the other human cards are spent.
                            currentPerson.updateBlue(false);
                            highlight.placeAt(currentBox.getSlotIndex());
                            mainGame.getPlatform().showIdleHint(false);
                            state = GameEvent.BOX_MOVE;
                            break;
                        case 13:
                        case 15:
                            previousTarget = tempTarget;
                            rollOrSelect();
                            break;
                        case 14:
                            handCursor.moveBetweenTiles(currentBox, currentBox.getSlotIndex(), currentBox.getSlotIndex());
                            moveBox(0);
                            break;
                        case 16:
                            prepareBlockButtons();
                            handCursor.dropAtStart();
                            actionTimer.reset();
                            GameAssets.selectSound.play(GameConfig.soundVolume);
                            state = GameEvent.PLAYER_CARD_BLOCK;
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                break;
            case 7:
                if (hud.closeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    hud.reset();
                    mainGame.getPlatform().showIdleHint(false);
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    // Computer codes: 30 and 50 finish a select or lucky choice, 60 finishes a
                    // block, and 1 to 6 are the card just announced. Each card spends its count
                    // here, except lock (4), which moveBox spends.
                    switch (stateType) {
                        case 30:
                            // A -1 target on the chosen option leads to a gift roll instead of a
                            // move, as in the human select branch of update.
                            if ((optionSelected == 1 && previousTarget.getState() == -1) ||
                                    (optionSelected == 2 && tempTarget.getState() == -1)) {
                                dice.restart();
                                state = GameEvent.DICE_GIFT;
                            } else {
                                moveBox(optionSelected);
                            }
                            break;
                        case 50:
                            if ((optionSelected == 1 && target1.getState() == -1) || (optionSelected == 2 && target2.getState() == -1) ||
                                    (optionSelected == 3 && target3.getState() == -1) || (optionSelected == 4 && target4.getState() == -1) ||
                                    (optionSelected == 5 && target5.getState() == -1) || (optionSelected == 6 && target6.getState() == -1)) {
                                dice.restart();
                                state = GameEvent.DICE_GIFT;
                            } else {
                                moveBox(optionSelected);
                            }
                            break;
                        case 60:
                            moveBox(0);
                            break;
                        case 1:
                            currentPerson.updateYellowCount(false);
                            rollOrSelect();
                            break;
                        case 2:
                            currentPerson.updateBlue(false);
                            handCursor.moveBetweenTiles(currentBox, currentBox.getSlotIndex(), currentBox.getSlotIndex());
                            highlight.placeAt(currentBox.getSlotIndex());
                            mainGame.getPlatform().showIdleHint(false);
                            state = GameEvent.BOX_MOVE;
                            break;
                        case 3:
                            currentPerson.updateGreenCount(false);
                            previousTarget = tempTarget;
                            rollOrSelect();
                            break;
                        case 4:
                            moveBox(0);
                            break;
                        case 5:
                            currentPerson.updateRedCount(false);
                            previousTarget = tempTarget;
                            rollOrSelect();
                            break;
                        case 6:
                            currentPerson.updateBonus(false);
                            prepareBlockButtons();
                            // The computer player's block target is chosen during the 2500 ms
                            // AI_CARD_BLOCK wait, after the list of names is built.
                            actionTimer.start(2500 / GameConfig.gameSpeed);
                            state = GameEvent.AI_CARD_BLOCK;
                            break;
                        default:
                            break;
                    }
                    return true;
                }
                break;
            case 8:
                if (hud.closeButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                    GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                    // The 100 ms start lets the GAME_OVER branch of update call endGame.
                    actionTimer.start(100f);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Shared wait pattern: the first call starts actionTimer and sets initDelay, later calls only
     * tick it. Example: 3000 ms at speed 2 becomes 1500 ms. Clearing initDelay when it ends lets
     * the next wait helper start a fresh timer.
     */
    private void waitThenNextTurn(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            nextTurn();
        }
    }

    /**
     * Same wait pattern as waitThenNextTurn, but it ends by switching to the given state instead
     * of passing the turn.
     */
    private void waitThenSetState(float deltaTime, int delay, GameEvent newState) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            state = newState;
        }
    }

    /**
     * Profiles 1, 3, 4 and 5 draw from the first array, all others from the second. Names already
     * held by any existing person are removed first, so two people never share a name.
     * MathUtils.random(int) includes its upper bound, so the index runs from 0 to size - 1.
     */
    private String pickPlayerName(int profile) {
        String name;
        if (profile == 1 || profile == 3 || profile == 4 || profile == 5) {
            String[] allNames = {"Aaron", "Adam", "Adrian", "Ahmed", "Aiden", "Alejandro", "Alessandro", "Alex", "Alexander",
                    "Alfie", "Ali", "Alonso", "Alvaro", "Ander", "Andrea", "Andrei", "Amir", "Andrew", "Angel",
                    "Anthony", "Antonio", "Archie", "Ariel", "Armaan", "Arsene", "Arthur", "Aryan", "Agustin",
                    "Bautista", "Ben", "Benjamin", "Bentley", "Bernardo", "Billy", "Blake", "Bob", "Braxton", "Brayden",
                    "Brock", "Bruno", "Calum", "Carl", "Carlos", "Carter", "Cesar", "Charles", "Cheng", "Chris",
                    "Clarence", "Colton", "Connor", "Conor", "Christopher", "Clark", "Claudio", "Damien", "Daniel",
                    "Danilo", "Darren", "David", "Dean", "Dejan", "Deryck", "Deven", "Diego", "Dimitar", "Dmitry",
                    "Dominik", "Donald", "Dustin", "Dylan", "Easton", "Edward", "Edwin", "Elijah", "Elliot", "Emmanuel",
                    "Enzo", "Eric", "Ethan", "Evens", "Ezekiel", "Fabian", "Felipe", "Felix", "Feng", "Francesco",
                    "Francisco", "Finley", "Finn", "Flavio", "Fran", "Frankie", "Freddie", "Frederik", "Gabriel",
                    "Gary", "George", "Glenn", "Harrison", "Harry", "Haruto", "Harvey", "Hector", "Henry", "Hiroto",
                    "Hudson", "Hugo", "Hunter", "Hussain", "Ian", "Ibrahim", "Igor", "Iker", "Isaac", "Ishaan", "Ivan",
                    "Jack", "Jackson", "Jacob", "Jake", "James", "Jameson", "Javier", "Jayden", "Jeremiah", "Jeronimo",
                    "Jerry", "Jesus", "Jian", "Joaquin", "Joel", "John", "Jon", "Jonas", "Jonathan", "Jorge", "Jose",
                    "Joseph", "Josiah", "Joshua", "Juan", "Justin", "Kevin", "Konstantinos", "Kristian", "Lars",
                    "Laurent", "Lee", "Leo", "Leonardo", "Levi", "Lewis", "Liam", "Liang", "Lincoln", "Logan", "Long",
                    "Lorenzo", "Louis", "Lucas", "Luis", "Luka", "Luke", "Malik", "Mahmoud", "Manuel", "Marc", "Mario",
                    "Mark", "Marcelo", "Markel", "Marko", "Markus", "Martin", "Mason", "Mateo", "Matheus", "Mathieu",
                    "Matias", "Matteo", "Mattia", "Matthew", "Matyas", "Max", "Maxim", "Maximiliano", "Mesut",
                    "Michael", "Miguel", "Mikel", "Mikhail", "Minato", "Minh", "Miroslav", "Mohamed", "Moshe",
                    "Mustafa", "Nathan", "Neil", "Nick", "Nicolas", "Nikolay", "Noah", "Noam", "Oliver", "Orlando",
                    "Oscar", "Owen", "Pablo", "Paul", "Pedro", "Peter", "Peterson", "Philip", "Pierre", "Quang",
                    "Rafael", "Ramon", "Randall", "Randy", "Raymond", "Ricardo", "Richard", "Riley", "Robert", "Robin",
                    "Rodrigo", "Rohan", "Roman", "Ronnie", "Ryan", "Said", "Sam", "Samuel", "Santiago", "Santino",
                    "Scott", "Sean", "Sebastian", "Serge", "Sergei", "Shane", "Shota", "Somchai", "Stanley", "Stefan",
                    "Stephen", "Steve", "Stevenson", "Stuart", "Theodore", "Thiago", "Thomas", "Tobias", "Toby", "Tom",
                    "Tomas", "Tommy", "Tony", "Trung", "Tyler", "Tyson", "Vicente", "Victor", "Vince", "Vladislav",
                    "William", "Wilson", "Wojciech", "Wyatt", "Yaya", "Yong", "Yusuf", "Yuuto", "Zachary"};
            ArrayList<String> names = new ArrayList<>();
            Collections.addAll(names, allNames);
            // Only people created earlier exist at this point, since initTurns picks the name
            // before addPlayer creates the new person.
            if (redPerson != null) {
                names.remove(redPerson.getName());
            }
            if (greenPerson != null) {
                names.remove(greenPerson.getName());
            }
            if (bluePerson != null) {
                names.remove(bluePerson.getName());
            }
            if (yellowPerson != null) {
                names.remove(yellowPerson.getName());
            }
            name = names.get(MathUtils.random(names.size() - 1));
        } else {
            String[] allNames = {"Aadhya", "Abigail", "Abril", "Addison", "Agustina", "Alanis", "Alexandra", "Alice",
                    "Allison", "Alma", "Amanda", "Amelia", "Ananya", "Angela", "Angeline", "Anita", "Anna", "Anya",
                    "Aoi", "Aria", "Ariana", "Ashley", "Aubrey", "Aurora", "Ava", "Avery", "Avril", "Aya", "Barbara",
                    "Beth", "Brenda", "Brianna", "Brielle", "Brooklyn", "Cameron", "Camila", "Carlota", "Carla",
                    "Catalina", "Charlie", "Charlotte", "Catherine", "Celine", "Chloe", "Clara", "Colby", "Christina",
                    "Cindy", "Daisy", "Daniela", "Diana", "Dorothy", "Dung", "Eden", "Elise", "Elizabeth", "Ella",
                    "Ellie", "Emily", "Emma", "Esther", "Evelyn", "Fatemeh", "Fatima", "Fernanda", "Fiona", "Florence",
                    "Francesca", "Gabriella", "Genesis", "Grace", "Hadley", "Hannah", "Harper", "Heather", "Heidi",
                    "Hina", "Holly", "Imogen", "Isabel", "Isabella", "Isidora", "Isla", "Jane", "Janet", "Jasmine",
                    "Jenna", "Jennifer", "Jenny", "Jessica", "Jojo", "Josie", "Julia", "Kate", "Katy", "Kayla", "Kelly",
                    "Koharu", "Kristin", "Lana", "Laura", "Layla", "Lea", "Leah", "Lillian", "Lily", "Linda", "Linh",
                    "London", "Louise", "Luciana", "Lucy", "Lydia", "Lindsay", "Madison", "Maggie", "Margaret",
                    "Manuela", "Maria", "Marie", "Marilyn", "Marina", "Martina", "Mary", "Maryam", "Maya", "Megan",
                    "Melanie", "Mia", "Michelle", "Nancy", "Naomi", "Natalia", "Nicole", "Nora", "Olivia", "Paige",
                    "Paisley", "Patricia", "Qiong", "Rachel", "Ramona", "Rebecca", "Rimas", "Rosalie", "Rosie", "Ruby",
                    "Sadie", "Samantha", "Sandra", "Sarah", "Scarlett", "Serena", "Serenity", "Sharon", "Shawty",
                    "Sofia", "Sophia", "Stacey", "Stefy", "Stephanie", "Summer", "Susan", "Taylor", "Tianna", "Tracy",
                    "Trang", "Valentina", "Valeria", "Vanessa", "Victoria", "Wendy", "Ximena", "Xian", "Xiaomei",
                    "Xiaoyan", "Yasmine", "Ying", "Yuina", "Zoe", "Zoey"};
            ArrayList<String> names = new ArrayList<>();
            Collections.addAll(names, allNames);
            if (redPerson != null) {
                names.remove(redPerson.getName());
            }
            if (greenPerson != null) {
                names.remove(greenPerson.getName());
            }
            if (bluePerson != null) {
                names.remove(bluePerson.getName());
            }
            if (yellowPerson != null) {
                names.remove(yellowPerson.getName());
            }
            name = names.get(MathUtils.random(names.size() - 1));
        }
        return name;
    }

    /**
     * Same selection rules as pickPlayerName, including the profile split and the removal of names
     * already in use, applied to two other name arrays.
     */
    private String pickVietnameseName(int profile) {
        String name;
        if (profile == 1 || profile == 3 || profile == 4 || profile == 5) {
            String[] allNames = {"An", "\u00c2n", "Ba", "B\u00e1", "B\u00e1ch", "B\u1ea1ch", "Ban", "B\u1ea3n", "B\u1ea3o",
                    "B\u00e0o", "B\u1eafc", "B\u1eb1ng", "Bi\u00ean", "B\u00ecnh", "B\u00ednh", "Ca", "C\u1ea3nh",
                    "Can", "Cao", "Ch\u00e1nh", "Ch\u00e2u", "Ch\u00ed", "Chi\u1ebfn", "Chinh", "Ch\u00ednh", "Chu",
                    "Chung", "Ch\u01b0", "Ch\u01b0\u01a1ng", "C\u00f4ng", "C\u01b0", "C\u01b0\u01a1ng",
                    "C\u01b0\u1eddng", "Danh", "D\u1ea7n", "D\u0169ng", "Duy", "D\u01b0", "D\u01b0\u01a1ng",
                    "\u0110\u1ea1i", "\u0110\u00e0m", "\u0110an", "\u0110\u00e0n", "\u0110ang", "\u0110\u1ea1o",
                    "\u0110\u1ea1t", "\u0110\u0103ng", "\u0110i\u1ec1n", "\u0110i\u1ec7p", "\u0110inh",
                    "\u0110\u1ecbnh", "\u0110o\u00e0n", "\u0110\u00f4", "\u0110\u00f4ng", "\u0110\u1ed3ng",
                    "\u0110\u1ee9c", "\u0110\u01b0\u1ee3c", "Gi\u00e1p", "Gi\u00e0u", "H\u1ea1c", "H\u1ea3i",
                    "H\u00e0o", "H\u1eadu", "Hi\u1ec7p", "Hi\u1ebfu", "Ho\u00e0", "Ho\u00e0n", "Ho\u00e0ng", "H\u1ed3",
                    "H\u1ed9i", "H\u1ee3p", "Hu\u00e2n", "Hu\u1ea5n", "H\u00f9ng", "Huy", "Hu\u1ef3nh", "H\u01b0ng",
                    "Kha", "Kh\u1ea3i", "Khang", "Kh\u00e1nh", "Khi\u00eam", "Khoa", "Kho\u00e1t", "Kh\u00f4i",
                    "Ki\u00ean", "Lam", "L\u00e2m", "L\u00e2n", "L\u1ecbch", "Li\u00eam", "Long", "L\u1ed9c",
                    "L\u00f4i", "Lu\u00e2n", "Luy\u1ebfn", "Luy\u1ec7n", "L\u01b0\u01a1ng", "L\u01b0u", "M\u1ea1nh",
                    "M\u1eadu", "Minh", "Nam", "N\u0103m", "Ngh\u0129a", "Nguy\u00ean", "Nh\u1ea5t", "Nh\u1eadt",
                    "Phan", "Ph\u00e1t", "Phong", "Ph\u00fa", "Ph\u00fac", "Ph\u00f9ng", "Ph\u01b0\u1edbc", "Quang",
                    "Qu\u1ea3ng", "Qu\u00e2n", "Quy", "Qu\u00fd", "Qu\u1ef3", "Quy\u1ebfn", "Quy\u1ec1n", "Quy\u1ebft",
                    "S\u00e1ng", "S\u00e2m", "S\u0129", "S\u01a1n", "S\u1eedu", "T\u00e0i", "T\u00e2n", "T\u1ea5n",
                    "Th\u1ea1ch", "Th\u00e0nh", "Th\u0103ng", "Th\u1eafng", "Th\u1ebf", "Th\u1ec3", "Thi\u1ec7n",
                    "Thi\u1ebft", "Th\u1ecbnh", "Th\u1ecd", "Th\u00f4ng", "Thu\u1ea5n", "Thu\u1eadn", "Thu\u1eadt",
                    "Th\u1ee5c", "Thuy\u1ebft", "Ti\u1ebfn", "T\u00edn", "T\u00ecnh", "To\u00e1n", "To\u00e0n",
                    "To\u1ea3n", "T\u00f2ng", "T\u00f4", "T\u00f4n", "Tr\u00e1ng", "Tr\u00ed", "Tri\u1ec3n",
                    "Tr\u00ecnh", "Tr\u1ecdng", "Trung", "Tr\u1ef1c", "Tr\u01b0\u01a1ng", "Tu\u00e2n", "Tu\u1ea5n",
                    "Tu\u1ec7", "T\u00f9ng", "Tuy", "Tuy\u00ean", "Tuy\u1ebfn", "Tuy\u1ec1n", "T\u01b0\u1eddng",
                    "T\u01b0\u1edfng", "Uy", "Vang", "V\u0103n", "Vi\u1ec7t", "Vinh", "V\u00f5", "V\u0169",
                    "V\u01b0\u01a1ng", "V\u01b0\u1ee3ng", "Tu\u1ea5n Anh", "Duy Anh", "\u0110\u00f4ng Anh",
                    "\u0110\u1ee9c Anh", "H\u1ea3i Anh", "Nh\u1eadt Anh", "Phan Anh", "Quang Anh", "Th\u1ebf Anh",
                    "Tr\u00ed Anh", "T\u00f9ng Anh", "Vi\u1ec7t Anh", "Qu\u1ed1c Anh"};
            ArrayList<String> names = new ArrayList<>();
            Collections.addAll(names, allNames);
            if (redPerson != null) {
                names.remove(redPerson.getName());
            }
            if (greenPerson != null) {
                names.remove(greenPerson.getName());
            }
            if (bluePerson != null) {
                names.remove(bluePerson.getName());
            }
            if (yellowPerson != null) {
                names.remove(yellowPerson.getName());
            }
            name = names.get(MathUtils.random(names.size() - 1));
        } else {
            String[] allNames = {"\u00c1i", "\u00c1nh", "\u00c2u", "B\u00edch", "C\u1ea7m", "C\u1ea9m", "Ch\u00e2m",
                    "Ch\u00e2n", "Ch\u00e2u", "Chi", "C\u00fac", "Di\u1ec5m", "Di\u1ec7p", "Di\u1ec7u", "Dung",
                    "Duy\u00ean", "\u0110\u00e0o", "\u0110\u1eadu", "Giang", "Giao", "H\u00e0", "H\u1ea1", "H\u1ea1nh",
                    "H\u1ea3o", "H\u1eb1ng", "H\u00e2n", "Hi\u1ec1n", "Hoa", "H\u00f2a", "Ho\u00e0i", "H\u1ed3ng",
                    "Hu\u1ec7", "Huy\u1ec1n", "H\u01b0\u01a1ng", "H\u01b0\u1eddng", "Khanh", "Khu\u00ea", "Kim",
                    "L\u00e0i", "Lan", "L\u00ea", "L\u1ec7", "Li\u00ean", "Li\u1ec5u", "Linh", "Loan", "L\u1ee5a",
                    "L\u1ef1u", "Ly", "L\u00fd", "Mai", "M\u1eabn", "M\u1ea7u", "M\u00e2y", "Minh", "Nga", "Ng\u00e2n",
                    "Nghi", "Ng\u1ecd", "Ngoan", "Ng\u1ecdc", "Nguy\u1ec7t", "Nh\u00e3", "Nh\u00e0i", "Nh\u00e0n",
                    "Nh\u1ea1n", "Nhi", "Nhu", "Nhung", "Nh\u01b0", "Ni\u1ec7m", "Ninh", "N\u01b0\u01a1ng", "Oanh",
                    "Phi", "Ph\u1ee5ng", "Ph\u01b0\u1ee3ng", "Ph\u01b0\u01a1ng", "Quy\u00ean", "Qu\u1ef3nh",
                    "S\u01b0\u01a1ng", "T\u00e1m", "T\u00e2m", "Th\u1eafm", "Thanh", "Th\u1ea3o", "Thi", "Thoa",
                    "Tho\u1ea3", "Thu", "Th\u00fay", "Th\u00f9y", "Th\u1ee7y", "Thuy\u00ean", "Th\u01b0",
                    "Th\u01b0\u01a1ng", "Ti\u00ean", "Tr\u00e0", "Trang", "Tr\u00e2m", "Tr\u00e2n", "Trinh",
                    "Tr\u00fac", "T\u00fa", "Tuy\u1ebft", "Uy\u00ean", "V\u00e2n", "Vi\u00ean", "Vy", "Xu\u00e2n",
                    "Y\u1ebfn", "H\u1ed3ng Anh", "Kim Anh", "Ng\u1ecdc Anh", "Mai Anh", "Qu\u1ef3nh Anh", "Lan Anh",
                    "Huy\u1ec1n Anh", "Ho\u00e0i Anh", "H\u00e0 Anh", "Th\u00f9y Anh", "Tr\u00e2m Anh", "V\u00e2n Anh",
                    "Ch\u00e2u Anh", "Ho\u00e0ng Anh", "Minh Anh", "V\u00e0ng Anh", "T\u00fa Anh", "B\u1ea3o Anh"};
            ArrayList<String> names = new ArrayList<>();
            Collections.addAll(names, allNames);
            if (redPerson != null) {
                names.remove(redPerson.getName());
            }
            if (greenPerson != null) {
                names.remove(greenPerson.getName());
            }
            if (bluePerson != null) {
                names.remove(bluePerson.getName());
            }
            if (yellowPerson != null) {
                names.remove(yellowPerson.getName());
            }
            name = names.get(MathUtils.random(names.size() - 1));
        }
        return name;
    }

    /**
     * Returns the face button for 1 to 6 and null for any other index.
     */
    public LevelButton getTargetByIndex(int index) {
        LevelButton result = null;
        switch (index) {
            case 1:
                result = target1;
                break;
            case 2:
                result = target2;
                break;
            case 3:
                result = target3;
                break;
            case 4:
                result = target4;
                break;
            case 5:
                result = target5;
                break;
            case 6:
                result = target6;
                break;
        }
        return result;
    }

    /**
     * Looks up a toggle by its string key; an unknown key returns null.
     */
    public FlipToggle getToggleByName(String name) {
        if (name.equals("ok")) {
            return okButton;
        } else if (name.equals("use")) {
            return useButton;
        } else if (name.equals("use_EN")) {
            return useEnButton;
        } else if (name.equals("skip")) {
            return skipButton;
        } else if (name.equals("skip_EN")) {
            return skipEnButton;
        } else if (name.equals("minimize")) {
            return minimizeButton;
        } else if (name.equals("minimize_EN")) {
            return minimizeEnButton;
        } else if (name.equals("maximize")) {
            return maximizeButton;
        } else if (name.equals("maximize_EN")) {
            return maximizeEnButton;
        } else if (name.equals("quit")) {
            return quitButton;
        } else if (name.equals("setting")) {
            return settingButton;
        }

        return null;
    }

    /**
     * Looks up a choice button by key. block2 and block3 can return null when createBlockButtons
     * made fewer buttons.
     */
    public FlipButton getButtonByName(String name) {
        if (name.equals("select1")) {
            return selectButton1;
        } else if (name.equals("select2")) {
            return selectButton2;
        } else if (name.equals("lucky1")) {
            return luckyButton1;
        } else if (name.equals("lucky2")) {
            return luckyButton2;
        } else if (name.equals("lucky3")) {
            return luckyButton3;
        } else if (name.equals("lucky4")) {
            return luckyButton4;
        } else if (name.equals("lucky5")) {
            return luckyButton5;
        } else if (name.equals("lucky6")) {
            return luckyButton6;
        } else if (name.equals("block1")) {
            return blockButton1;
        } else if (name.equals("block2")) {
            return blockButton2;
        } else if (name.equals("block3")) {
            return blockButton3;
        }
        return null;
    }

    /**
     * Plain and i-prefixed variants of a color map to the same person and piece; yellow and any
     * other value fall to the default. A color with no person leaves currentPerson null, which the
     * loop in nextTurn checks.
     */
    private void setCurrentPerson(DiceColor color) {
        switch (color) {
            case RED:
            case iRED:
                currentPerson = redPerson;
                currentBox = redBox;
                break;
            case GREEN:
            case iGREEN:
                currentPerson = greenPerson;
                currentBox = greenBox;
                break;
            case BLUE:
            case iBLUE:
                currentPerson = bluePerson;
                currentBox = blueBox;
                break;
            default:
                currentPerson = yellowPerson;
                currentBox = yellowBox;
                break;
        }
    }

    /**
     * Maps either variant of a color to its person, or null if that color is not in play.
     */
    public Customer getPerson(DiceColor color) {
        switch (color) {
            case RED:
            case iRED:
                return redPerson;
            case GREEN:
            case iGREEN:
                return greenPerson;
            case BLUE:
            case iBLUE:
                return bluePerson;
            default:
                return yellowPerson;
        }
    }

    /**
     * Shared wait pattern; when the wait ends the piece moves to tempTarget with option 0.
     */
    private void updateGiftWait(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            moveBox(0);
        }
    }

    /**
     * Shared wait pattern for a computer player on a gift face: when it ends the gift dice start
     * without any touch.
     */
    private void updateDiceGift(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            dice.restart();
            state = GameEvent.DICE_GIFT;
        }
    }

    /**
     * Shared wait pattern. When it ends, gift face n adds one card of the kind cardSelected n
     * stands for: 1 reroll, 2 stay, 3 select, 4 lock, 5 lucky, 6 block. actionTimer is reset so
     * GIFT_RESULT can start its own 3000 ms wait.
     */
    private void updateGiftResult(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            actionTimer.reset();
            switch (dice.getFinalValue()) {
                case 1:
                    currentPerson.updateYellowCount(true);
                    break;
                case 2:
                    currentPerson.updateBlue(true);
                    break;
                case 3:
                    currentPerson.updateGreenCount(true);
                    break;
                case 4:
                    currentPerson.updateShapeCount(true);
                    break;
                case 5:
                    currentPerson.updateRedCount(true);
                    break;
                case 6:
                    currentPerson.updateBonus(true);
                    break;
            }
            GameAssets.giftSound.play(GameConfig.soundVolume);
            state = GameEvent.GIFT_RESULT;
        }
    }

    /**
     * Shared wait pattern for a computer select card: the buttons show the previous and latest
     * rolls, and AI_CARD_SELECT waits 2500 ms before popup 7.
     */
    private void updateAiSelect(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            actionTimer.start(2500 / GameConfig.gameSpeed);
            selectButton1.setLabel(previousTarget.getText());
            selectButton2.setLabel(tempTarget.getText());
            state = GameEvent.AI_CARD_SELECT;
        }
    }

    /**
     * Shared wait pattern after a roll. For the lucky codes only a 6 opens the six choices; any
     * other face reverts tempTarget to the roll kept in previousTarget and moves there. Example: a
     * lucky roll of 3 posts the bad luck notice and moves to the earlier roll. Every other code
     * starts 2000 ms and enters DICE_RESULT.
     */
    private void updateLuckyRoll(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            switch (stateType) {
                case 5:
                    if (dice.getFinalValue() == 6) {
                        showAiLuckyCards();
                    } else {
                        notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "bad_lucky"), GameAssets.cardLucky);
                        tempTarget = previousTarget;
                        moveBox(0);
                    }
                    break;
                case 15:
                    if (dice.getFinalValue() == 6) {
                        confirmPlayerLucky();
                    } else {
                        notifier.setMessageIcon(textBundle.getLocalizedString(controllerKey, "bad_lucky"), GameAssets.cardLucky);
                        tempTarget = previousTarget;
                        moveBox(0);
                    }
                    break;
                default:
                    actionTimer.start(2000 / GameConfig.gameSpeed);
                    state = GameEvent.DICE_RESULT;
            }
        }
    }

    /**
     * Shared wait pattern for a human reroll; REROLL_RESULT then waits 2000 ms before the gift
     * check or move.
     */
    private void updateRerollResult(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            actionTimer.start(2000 / GameConfig.gameSpeed);
            state = GameEvent.REROLL_RESULT;
        }
    }

    /**
     * Shared wait pattern. When it ends the card counts are refreshed against the roll, stateType
     * is set to 0 for a computer choice, and AI_SELECT waits 2500 ms.
     */
    private void updateAiSelectPrep(float deltaTime, int delay) {
        if (!initDelay) {
            actionTimer.start(delay);
            initDelay = true;
        }
        actionTimer.update(deltaTime);
        if (actionTimer.isFinished()) {
            initDelay = false;
            actionTimer.start(2500 / GameConfig.gameSpeed);
            refreshCardButtons();
            stateType = 0;
            state = GameEvent.AI_SELECT;
        }
    }

    public void setCamera(OrthographicCamera camera) {
        this.camera = camera;
    }

    public void setViewport(Viewport viewport) {
        this.viewport = viewport;
    }

    /**
     * Removes the variant this person was stored under: the plain color when isLast() is true, the
     * i-prefixed one otherwise, which must match how addPlayer added them.
     */
    public void removeTurnColor(ArrayList<DiceColor> colors, Customer person) {
        switch (person.getColor()) {
            case RED:
                colors.remove(person.isLast() ? DiceColor.RED : DiceColor.iRED);
                break;
            case GREEN:
                colors.remove(person.isLast() ? DiceColor.GREEN : DiceColor.iGREEN);
                break;
            case BLUE:
                colors.remove(person.isLast() ? DiceColor.BLUE : DiceColor.iBLUE);
                break;
            default:
                colors.remove(person.isLast() ? DiceColor.YELLOW : DiceColor.iYELLOW);
                break;
        }
    }

    /**
     * Keeps lockIndexes free of duplicates, so a single remove in clearTurnLock unlocks the slot.
     */
    private void addLockIndex(int index) {
        if (!lockIndexes.contains(index)) {
            lockIndexes.add(index);
        }
    }

    /**
     * Human players enter turnColors with their plain color and computer players with the
     * i-prefixed variant. The person and piece are created for the plain color, with blue as the
     * default branch.
     */
    private void addPlayer(String name, DiceColor diceColor, Integer profileId, boolean isHuman) {
        if (!isHuman) {
            switch (diceColor) {
                case RED:
                    turnColors.add(DiceColor.iRED);
                    break;
                case GREEN:
                    turnColors.add(DiceColor.iGREEN);
                    break;
                case BLUE:
                    turnColors.add(DiceColor.iBLUE);
                    break;
                default:
                    turnColors.add(DiceColor.iYELLOW);
                    break;
            }
        } else {
            turnColors.add(diceColor);
        }

        switch (diceColor) {
            case RED:
                redPerson = new Customer(this, name, diceColor, profileId, isHuman);
                redBox = new DiceActor(diceColor, isHuman);
                break;
            case GREEN:
                greenPerson = new Customer(this, name, diceColor, profileId, isHuman);
                greenBox = new DiceActor(diceColor, isHuman);
                break;
            case YELLOW:
                yellowPerson = new Customer(this, name, diceColor, profileId, isHuman);
                yellowBox = new DiceActor(diceColor, isHuman);
                break;
            default:
                bluePerson = new Customer(this, name, diceColor, profileId, isHuman);
                blueBox = new DiceActor(diceColor, isHuman);
                break;
        }
    }

    public boolean isLockedIndex(int index) {
        return lockIndexes.contains(index);
    }

    /**
     * Either variant of a color maps to its piece; blue is the default branch.
     */
    public DiceActor getBox(DiceColor color) {
        switch (color) {
            case RED:
            case iRED:
                return redBox;
            case GREEN:
            case iGREEN:
                return greenBox;
            case YELLOW:
            case iYELLOW:
                return yellowBox;
            default:
                return blueBox;
        }
    }

    /**
     * Returns the button for a card action, or null for an action with no button.
     */
    public ActionButton getActionButton(CardAction action) {
        switch (action) {
            case BLOCK:
                return blockCards;
            case LOCK:
                return lockCards;
            case LUCKY:
                return luckyCards;
            case REROLL:
                return rerollCards;
            case SELECT:
                return selectCards;
            case STAY:
                return stayCards;
        }
        return null;
    }

    /**
     * Writes game settings, turn state, button labels, notice text and hint text, then the board
     * objects through saveSnapshot, and flushes all of them at once. Block labels are only written
     * for buttons that exist. With switchScene true the screen changes to LoadingScreen2 with 0
     * after saving.
     */
    public void saveGame(boolean switchScene) {
        Json json = new Json();
        GamePrefs.prefs.putInteger("num_player", GameConfig.numPlayer);
        GamePrefs.prefs.putInteger("num_computer", GameConfig.numComputer);
        GamePrefs.prefs.putInteger("game_mode", GameConfig.gameMode);
        GamePrefs.prefs.putInteger("random_target", GameConfig.randomTarget);
        GamePrefs.prefs.putString("game_state", state.toString());
        GamePrefs.prefs.putString("turn_array", json.toJson(turnColors));
        GamePrefs.prefs.putString("other_players", json.toJson(otherPlayers));
        GamePrefs.prefs.putString("lock_indexes", json.toJson(lockIndexes));
        GamePrefs.prefs.putInteger("turn_count", turnIndex);
        GamePrefs.prefs.putBoolean("init_delay", initDelay);
        GamePrefs.prefs.putInteger("state_type", stateType);
        GamePrefs.prefs.putString("current_person", currentPerson.getColor().toString());
        GamePrefs.prefs.putInteger("card_selected", cardSelected);
        GamePrefs.prefs.putInteger("option_selected", optionSelected);
        GamePrefs.prefs.putBoolean("set_target_temp", setTargetTemp);
        if (blockButton1 != null) {
            GamePrefs.prefs.putString("label_button_block1", blockButton1.getLabel());
        }
        if (blockButton2 != null) {
            GamePrefs.prefs.putString("label_button_block2", blockButton2.getLabel());
        }
        if (blockButton3 != null) {
            GamePrefs.prefs.putString("label_button_block3", blockButton3.getLabel());
        }
        GamePrefs.prefs.putString("label_button_lucky1", luckyButton1.getLabel());
        GamePrefs.prefs.putString("label_button_lucky2", luckyButton2.getLabel());
        GamePrefs.prefs.putString("label_button_lucky3", luckyButton3.getLabel());
        GamePrefs.prefs.putString("label_button_lucky4", luckyButton4.getLabel());
        GamePrefs.prefs.putString("label_button_lucky5", luckyButton5.getLabel());
        GamePrefs.prefs.putString("label_button_lucky6", luckyButton6.getLabel());
        GamePrefs.prefs.putString("label_button_select1", selectButton1.getLabel());
        GamePrefs.prefs.putString("label_button_select2", selectButton2.getLabel());
        GamePrefs.prefs.putString("notification", notifier.getMessage());
        GamePrefs.prefs.putString("ai_note", HintProvider.getHintText());
        GamePrefs.prefs.putBoolean("hand_cursor_is_show", handCursor.isVisible());

        saveSnapshot();

        GamePrefs.prefs.flush();
        // Clearing resumeGame after the flush keeps this session from being treated as a resume
        // until the flag is set again.
        GameConfig.resumeGame = false;

        System.out.println("Saved: " + state.toString());

        if (switchScene) {
            mainGame.setScreen(new LoadingScreen2(mainGame, 0));
            sceneChangeRequested = true;
        }
    }

    /**
     * Block button n blocks otherPlayers[n - 1]. Marking both the person and the box selected
     * makes that player lose their next turn. A button past the end of otherPlayers is not drawn
     * and takes no touch.
     */
    private boolean handleBlockTouch(final Vector3 touchPoint) {
        if (blockButton1 != null && blockButton1.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            getPerson(otherPlayers.get(0)).setSelected(true);
            getBox(otherPlayers.get(0)).setSelected(true);
            actionTimer.start(100f);
            return true;
        } else if (blockButton2 != null && otherPlayers.size() > 1 && blockButton2.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            getPerson(otherPlayers.get(1)).setSelected(true);
            getBox(otherPlayers.get(1)).setSelected(true);
            actionTimer.start(100f);
            return true;
        } else if (blockButton3 != null && otherPlayers.size() > 2 && blockButton3.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
            GameAssets.buttonClickSound.play(GameConfig.soundVolume);
            getPerson(otherPlayers.get(2)).setSelected(true);
            getBox(otherPlayers.get(2)).setSelected(true);
            actionTimer.start(100f);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Public setter for the card code that confirmCardSelection, moveBox and the popup handlers
     * branch on.
     */
    public void setStateType(int stateType) {
        this.stateType = stateType;
    }
}
