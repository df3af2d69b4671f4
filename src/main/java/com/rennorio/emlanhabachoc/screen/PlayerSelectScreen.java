/*
 * Lets the player pick how many human players (1..4) and computer players (0..3) take part, and
 * stores the counts in the static GameConfig.numPlayer and GameConfig.numComputer for the screens
 * that follow. initScene builds eight row toggles plus back and ok buttons, and fills the two
 * lists that selectTopButton and selectBottomButton walk. Each frame, render advances the shared
 * timer, checks for a pending screen switch, calls handleTouch and then draws. A touch on back or
 * ok only records pendingAction and starts a 100 ms timer, and render makes the switch once that
 * timer has finished. The back or B key switches at once.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.assets.ScreenUtil;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.model.Module;
import app.widget.FlipToggle;

import java.util.ArrayList;

/**
 * Two rows of four toggles. The top row sets GameConfig.numPlayer to 1..4 and the bottom row sets
 * GameConfig.numComputer to 0..3. Each touch branch keeps numPlayer + numComputer between 2 and 4, so 1
 * + 0 never stands and the sum never passes 4.
 */
public class PlayerSelectScreen extends AbstractGameScreen {

    /**
     * A one-unit-high bar built from GameAssets.rectBg, drawn as a line between the bottom row and
     * the back/ok buttons.
     */
    private Sprite divider;
    /**
     * Looks up the row headings by screenType and key in drawLabels.
     */
    private LocalizedText labels = new LocalizedText();
    /**
     * The top list holds topButton1..4 and the bottom list holds bottomButton1..4, both in
     * left-to-right order; the two select helpers iterate over them, so they stay null until
     * initScene has run.
     */
    private ArrayList<FlipToggle> topButtons;
    private ArrayList<FlipToggle> bottomButtons;
    private FlipToggle topButton1;
    private FlipToggle topButton2;
    private FlipToggle topButton3;
    private FlipToggle topButton4;
    private FlipToggle bottomButton1;
    private FlipToggle bottomButton2;
    private FlipToggle bottomButton3;
    private FlipToggle bottomButton4;
    private FlipToggle backButton;
    private FlipToggle okButton;
    private FlipToggle backButtonEn;
    /**
     * The key under which drawLabels looks up the "number_player" and "number_computer" strings.
     */
    private final Module screenType = Module.Select2Screen;
    /**
     * The field starts at 0, which means no switch, so a finished timer alone does nothing; 1
     * leads to ModeSelectScreen and 2 to CharacterSelectScreen when render sees the timer
     * finished.
     */
    private byte pendingAction;

    /**
     * These defaults match the toggles initScene leaves selected: topButton1 (numPlayer 1) and
     * bottomButton2 (numComputer 1). The GameConfig fields are static, so each new screen starts
     * again from 1 and 1.
     */
    public PlayerSelectScreen(Game game) {
        super(game);
        GameConfig.numPlayer = 1;
        GameConfig.numComputer = 1;
        this.game.getPlatform().showIdleHint(false);
    }

    /**
     * Sets setFlipped(false) on the given button and setFlipped(true) on every other top button.
     * The test is by identity, so the argument must be one of topButtons. Any other object leaves
     * all four at setFlipped(true).
     */
    private void selectTopButton(FlipToggle button) {
        // Selection is marked by the unflipped state, so after this loop only the given button
        // reads isFlipped() == false in the top row, and the handleTouch branches rely on that
        // when they test the rows.
        for (int count = 0; count < topButtons.size(); count++) {
            if (topButtons.get(count) != button) {
                topButtons.get(count).setFlipped(true);
            }
        }
        button.setFlipped(false);
    }

    private void drawLabels() {
        // The bar is drawn with its x at minus half the region width, so it is centred on x = 0;
        // getRegionWidth is an int, so an odd width of 301 gives -150. The two bars sit behind the
        // heading of each row.
        batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, ScreenUtil.scaleForDevice(112));
        batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, ScreenUtil.scaleForDevice(-40));
        // The text box starts at -screenWidth/2 and is screenWidth wide, with centre alignment and
        // wrapping on, so each heading is centred across the whole screen. Long translations break
        // onto further lines instead of running past the edges.
        GameAssets.bodyFont.draw(batch, labels.getLocalizedString(screenType, "number_player"),
                -GameConfig.screenWidth / 2, ScreenUtil.scaleForDevice(150),
                GameConfig.screenWidth, Align.center, true);
        GameAssets.bodyFont.draw(batch, labels.getLocalizedString(screenType, "number_computer"),
                -GameConfig.screenWidth / 2, ScreenUtil.scaleForDevice(-2),
                GameConfig.screenWidth, Align.center, true);
    }

    @Override
    public void render(float deltaTime) {
        // The timer works in milliseconds. At 60 frames per second a deltaTime of about 0.0167 s
        // adds about 16.7 ms, so the 100 ms set by a back or ok touch runs out after about six
        // frames.
        float deltaTimeMillis = deltaTime * 1000;
        timer.update(deltaTimeMillis);
        // The switch is checked before any drawing and returns at once, so this screen is not
        // drawn again after game.setScreen has replaced it.
        if (timer.isFinished()) {
            if (pendingAction == 1) {
                game.setScreen(new ModeSelectScreen(game));
                return;
            } else if (pendingAction == 2) {
                game.setScreen(new CharacterSelectScreen(game));
                return;
            }
        }
        // Touch handling runs before drawing, so a toggle changed by this frame's touch is already
        // drawn in its new state in the same frame.
        handleTouch();
        Gdx.gl.glClearColor(0, 0, 0, 1);
        // clear the color buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        // Blending is off only while the tiles are drawn, so they overwrite the cleared buffer. It
        // is switched back on before the labels and buttons, which are drawn on top of the tiles.
        batch.disableBlending();
        drawTiles();
        batch.enableBlending();
        drawLabels();
        divider.draw(batch);
        // The eight row toggles get 0 as their second draw argument, while back and ok below get
        // the frame time in milliseconds.
        topButton1.draw(batch, 0);
        topButton2.draw(batch, 0);
        topButton3.draw(batch, 0);
        topButton4.draw(batch, 0);
        bottomButton1.draw(batch, 0);
        bottomButton2.draw(batch, 0);
        bottomButton3.draw(batch, 0);
        bottomButton4.draw(batch, 0);
        // backButton and backButtonEn share one position, and only one of them is drawn per frame,
        // chosen by language.
        if (GamePrefs.language == 1) {
            backButton.draw(batch, deltaTimeMillis);
        } else {
            backButtonEn.draw(batch, deltaTimeMillis);
        }
        okButton.draw(batch, deltaTimeMillis);
        batch.end();
    }

    @Override
    protected void initScene() {
        // The bar starts at x -233 and is 466 wide, so it spans from -233 to 233 and is centred on
        // x = 0. Like every coordinate here, it goes through ScreenUtil.scaleForDevice.
        divider = new Sprite();
        divider.setRegion(GameAssets.rectBg);
        divider.setBounds(ScreenUtil.scaleForDevice(-233), ScreenUtil.scaleForDevice(-139),
                ScreenUtil.scaleForDevice(466), ScreenUtil.scaleForDevice(1));
        // The columns are at x -280, -125, 30 and 185, 155 apart. Both rows share them, at y 36
        // for the top row and y -115 for the bottom row, so each top toggle sits straight above
        // the bottom toggle of the same column.
        topButton1 = new FlipToggle(ScreenUtil.scaleForDevice(-280), ScreenUtil.scaleForDevice(36),
                GameAssets.option1Buttons, false);
        topButton2 = new FlipToggle(ScreenUtil.scaleForDevice(-125), ScreenUtil.scaleForDevice(36),
                GameAssets.option2Buttons, false);
        topButton3 = new FlipToggle(ScreenUtil.scaleForDevice(30), ScreenUtil.scaleForDevice(36),
                GameAssets.option3Buttons, false);
        topButton4 = new FlipToggle(ScreenUtil.scaleForDevice(185), ScreenUtil.scaleForDevice(36),
                GameAssets.option4Buttons, false);
        // The bottom row uses option0..option3 art against option1..option4 on top, so each
        // toggle's art lines up with the value it sets: numComputer 0..3 and numPlayer 1..4.
        bottomButton1 = new FlipToggle(ScreenUtil.scaleForDevice(-280), ScreenUtil.scaleForDevice(-115),
                GameAssets.option0Buttons, false);
        bottomButton2 = new FlipToggle(ScreenUtil.scaleForDevice(-125), ScreenUtil.scaleForDevice(-115),
                GameAssets.option1Buttons, false);
        bottomButton3 = new FlipToggle(ScreenUtil.scaleForDevice(30), ScreenUtil.scaleForDevice(-115),
                GameAssets.option2Buttons, false);
        bottomButton4 = new FlipToggle(ScreenUtil.scaleForDevice(185), ScreenUtil.scaleForDevice(-115),
                GameAssets.option3Buttons, false);
        backButtonEn = new FlipToggle(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224),
                GameAssets.backButtonsEn, true);
        backButton = new FlipToggle(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224),
                GameAssets.backButtons, true);
        okButton = new FlipToggle(ScreenUtil.scaleForDevice(9), ScreenUtil.scaleForDevice(-224),
                GameAssets.okButtons, true);
        // setFlipped(false) marks the selected toggle in each row, the same way selectTopButton and
        // selectBottomButton do. This gives the starting selection of topButton1 and
        // bottomButton2.
        topButton1.setFlipped(false);
        topButton2.setFlipped(true);
        topButton3.setFlipped(true);
        topButton4.setFlipped(true);
        bottomButton1.setFlipped(true);
        bottomButton2.setFlipped(false);
        bottomButton3.setFlipped(true);
        bottomButton4.setFlipped(true);
        // Both lists are filled in the same left-to-right order as the buttons are numbered.
        // selectTopButton and selectBottomButton loop over these lists, so a toggle left out here
        // would never be reset by them.
        topButtons = new ArrayList<FlipToggle>();
        bottomButtons = new ArrayList<FlipToggle>();
        topButtons.add(topButton1);
        topButtons.add(topButton2);
        topButtons.add(topButton3);
        topButtons.add(topButton4);
        bottomButtons.add(bottomButton1);
        bottomButtons.add(bottomButton2);
        bottomButtons.add(bottomButton3);
        bottomButtons.add(bottomButton4);
    }

    /**
     * Returns false on every path. Back is tested first, then ok, then topButton1..4, then
     * bottomButton1..4, and each hit returns at once, so one touch changes at most one group.
     */
    protected boolean handleTouch() {
        if (Gdx.input.justTouched()) {
            // The raw screen position is turned into world coordinates using the viewport's screen
            // rectangle. The int casts below then truncate it for the buttons' hit tests.
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            camera.unproject(touchPoint, viewport.getScreenX(), viewport.getScreenY(),
                    viewport.getScreenWidth(), viewport.getScreenHeight());
            // The && short-circuits, so backButtonEn.handleTouch is only called when backButton
            // reports a hit, and the back action needs both of them to report a hit at the same
            // point.
            if (backButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)
                    && backButtonEn.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // The screen switch waits for this 100 ms timer in render rather than happening
                // here, which leaves time for the click sound to start before the screen is
                // replaced.
                timer.start(100.0F);
                pendingAction = 1;
                return false;
            }
            if (okButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                timer.start(100.0F);
                pendingAction = 2;
                return false;
            }
            // Each row branch below has a flipped case, which picks a new value from a chain of
            // tests on the other row, and an unflipped case, which takes the touched value and
            // corrects the other row if the pair does not fit. When no test in a chain matches,
            // neither row nor GameConfig changes, and only the sound plays.
            if (topButton1
                    .handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // When topButton1.isFlipped() is true after the hit test, another top button is chosen to
                // fit the current bottom selection. Otherwise topButton1 itself becomes the
                // selection.
                if (topButton1.isFlipped()) {
                    if (!bottomButton1.isFlipped()) {
                        // The new numPlayer fills the sum up to 4: bottom 0 gives top 4, 1 gives
                        // 3, 2 gives 2. With numComputer 3 the top is set to 2 and the bottom to 2.
                        selectTopButton(topButton4);
                        GameConfig.numPlayer = 4;
                    } else {
                        if (!bottomButton2.isFlipped()) {
                            selectTopButton(topButton3);
                            GameConfig.numPlayer = 3;
                        } else {
                            if (!bottomButton3.isFlipped()) {
                                selectTopButton(topButton2);
                                GameConfig.numPlayer = 2;
                            } else {
                                if (!bottomButton4.isFlipped()) {
                                    selectTopButton(topButton2);
                                    GameConfig.numPlayer = 2;
                                    selectBottomButton(bottomButton3);
                                    GameConfig.numComputer = 2;
                                }
                            }
                        }
                    }
                } else {
                    GameConfig.numPlayer = 1;
                    selectTopButton(topButton1);
                    // 1 + 0 is not allowed, so numComputer is raised to 3.
                    if (!bottomButton1.isFlipped()) {
                        selectBottomButton(bottomButton4);
                        GameConfig.numComputer = 3;
                    }
                }
                return false;
            }
            if (topButton2.handleTouch(
                    (int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // With topButton2 reading flipped, numComputer 3 or 2 leads to numPlayer 1 (1 + 3,
                // 1 + 2), numComputer 1 leads to 3 (3 + 1), and numComputer 0 leads to 4 (4 + 0).
                if (topButton2.isFlipped()) {
                    if (!bottomButton4.isFlipped() || !bottomButton3.isFlipped()) {
                        selectTopButton(topButton1);
                        GameConfig.numPlayer = 1;
                    } else {
                        if (!bottomButton2.isFlipped()) {
                            selectTopButton(topButton3);
                            GameConfig.numPlayer = 3;
                        } else {
                            if (!bottomButton1.isFlipped()) {
                                selectTopButton(topButton4);
                                GameConfig.numPlayer = 4;
                            }
                        }
                    }
                } else {
                    GameConfig.numPlayer = 2;
                    selectTopButton(topButton2);
                    // 2 + 3 would pass 4, so numComputer drops to 2.
                    if (!bottomButton4.isFlipped()) {
                        selectBottomButton(bottomButton3);
                        GameConfig.numComputer = 2;
                    }
                }
                return false;
            }
            if (topButton3.handleTouch(
                    (int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // With topButton3 reading flipped, numComputer 3 or 1 leads to numPlayer 1 (1 + 3,
                // 1 + 1), numComputer 2 leads to 2 (2 + 2), and numComputer 0 leads to 4 (4 + 0).
                if (topButton3.isFlipped()) {
                    if (!bottomButton4.isFlipped() || !bottomButton2.isFlipped()) {
                        selectTopButton(topButton1);
                        GameConfig.numPlayer = 1;
                    } else {
                        if (!bottomButton3.isFlipped()) {
                            selectTopButton(topButton2);
                            GameConfig.numPlayer = 2;
                        } else {
                            if (!bottomButton1.isFlipped()) {
                                selectTopButton(topButton4);
                                GameConfig.numPlayer = 4;
                            }
                        }
                    }
                } else {
                    GameConfig.numPlayer = 3;
                    selectTopButton(topButton3);
                    // 3 + 3 or 3 + 2 would pass 4, so numComputer drops to 1.
                    if (!bottomButton4.isFlipped()
                            || !bottomButton3.isFlipped()) {
                        selectBottomButton(bottomButton2);
                        GameConfig.numComputer = 1;
                    }
                }
                return false;
            }
            if (topButton4.handleTouch(
                    (int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // With topButton4 reading flipped, numComputer 3 leads to numPlayer 1 (1 + 3),
                // numComputer 2 or 0 leads to 2 (2 + 2, 2 + 0), and numComputer 1 leads to 3 (3 +
                // 1).
                if (topButton4.isFlipped()) {
                    if (!bottomButton4.isFlipped()) {
                        selectTopButton(topButton1);
                        GameConfig.numPlayer = 1;
                    } else {
                        if (!bottomButton3.isFlipped() || !bottomButton1.isFlipped()) {
                            selectTopButton(topButton2);
                            GameConfig.numPlayer = 2;
                        } else {
                            if (!bottomButton2.isFlipped()) {
                                selectTopButton(topButton3);
                                GameConfig.numPlayer = 3;
                            }
                        }
                    }
                } else {
                    GameConfig.numPlayer = 4;
                    selectTopButton(topButton4);
                    // 4 leaves no room, so numComputer is always forced to 0.
                    selectBottomButton(bottomButton1);
                    GameConfig.numComputer = 0;
                }
                return false;
            }
            if (bottomButton1.handleTouch(
                    (int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // With bottomButton1 reading flipped, the new numComputer fills the sum up to 4:
                // numPlayer 1 gives 3, 2 gives 2, and 3 gives 1.
                if (bottomButton1.isFlipped()) {
                    if (!topButton1.isFlipped()) {
                        selectBottomButton(bottomButton4);
                        GameConfig.numComputer = 3;
                    } else {
                        if (!topButton2.isFlipped()) {
                            selectBottomButton(bottomButton3);
                            GameConfig.numComputer = 2;
                        } else {
                            if (!topButton3.isFlipped()) {
                                selectBottomButton(bottomButton2);
                                GameConfig.numComputer = 1;
                            } else {
                                if (!topButton4.isFlipped()) {
                                    // Only topButton4 is left at this point, and 4 + 3 passes 4.
                                    // Both rows are moved, to numPlayer 1 and numComputer 3.
                                    selectBottomButton(bottomButton4);
                                    GameConfig.numComputer = 3;
                                    selectTopButton(topButton1);
                                    GameConfig.numPlayer = 1;
                                }
                            }
                        }
                    }
                } else {
                    // numComputer is set to 0 before the check below. The override only happens
                    // when topButton1 is the selected top toggle, so with numPlayer 2, 3 or 4 the
                    // value stays at 0.
                    GameConfig.numComputer = 0;
                    // Selecting 0 while numPlayer is 1 would give 1 + 0, so the choice is
                    // overridden. The final selection is bottomButton3 with topButton2, giving 2 +
                    // 2.
                    selectBottomButton(bottomButton1);
                    if (!topButton1.isFlipped()) {
                        selectBottomButton(bottomButton3);
                        GameConfig.numComputer = 2;
                        selectTopButton(topButton2);
                        GameConfig.numPlayer = 2;
                    }
                }
                return false;
            }
            if (bottomButton2.handleTouch(
                    (int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // With bottomButton2 reading flipped, numPlayer 1 leads to numComputer 3 and
                // numPlayer 2 leads to 2, which both fill the sum to 4.
                if (bottomButton2.isFlipped()) {
                    if (!topButton1.isFlipped()) {
                        selectBottomButton(bottomButton4);
                        GameConfig.numComputer = 3;
                    } else {
                        if (!topButton2.isFlipped()) {
                            selectBottomButton(bottomButton3);
                            GameConfig.numComputer = 2;
                        } else {
                            // numPlayer 3 or 4 only fits with numComputer 0 here.
                            if (!topButton3.isFlipped() || !topButton4.isFlipped()) {
                                selectBottomButton(bottomButton1);
                                GameConfig.numComputer = 0;
                            }
                        }
                    }
                } else {
                    // numComputer 1 fits with numPlayer 1, 2 or 3 without any change; only
                    // topButton4 needs correcting.
                    GameConfig.numComputer = 1;
                    selectBottomButton(bottomButton2);
                    // 4 + 1 passes 4, so numPlayer drops to 3.
                    if (!topButton4.isFlipped()) {
                        selectTopButton(topButton3);
                        GameConfig.numPlayer = 3;
                    }
                }
                return false;
            }
            if (bottomButton3.handleTouch(
                    (int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                // With bottomButton3 reading flipped, numPlayer 1 leads to numComputer 3 (1 + 3),
                // numPlayer 2 or 4 leads to 0 (2 + 0, 4 + 0), and numPlayer 3 leads to 1 (3 + 1).
                if (bottomButton3.isFlipped()) {
                    if (!topButton1.isFlipped()) {
                        selectBottomButton(bottomButton4);
                        GameConfig.numComputer = 3;
                    } else {
                        if (!topButton2.isFlipped() || !topButton4.isFlipped()) {
                            selectBottomButton(bottomButton1);
                            GameConfig.numComputer = 0;
                        } else {
                            if (!topButton3.isFlipped()) {
                                selectBottomButton(bottomButton2);
                                GameConfig.numComputer = 1;
                            }
                        }
                    }
                } else {
                    // With numPlayer 1 or 2 the pair 1 + 2 or 2 + 2 already fits, so the top row
                    // is left alone.
                    GameConfig.numComputer = 2;
                    selectBottomButton(bottomButton3);
                    // 3 + 2 or 4 + 2 passes 4, so numPlayer drops to 2.
                    if (!topButton3.isFlipped() || !topButton4.isFlipped()) {
                        selectTopButton(topButton2);
                        GameConfig.numPlayer = 2;
                    }
                }
                return false;
            }
            if (bottomButton4.handleTouch(
                    (int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                if (bottomButton4.isFlipped()) {
                    // The new numComputer is 1 for numPlayer 1..3 and 0 for numPlayer 4. Both sums
                    // stay at or under 4.
                    if (!topButton1.isFlipped() || !topButton2.isFlipped()
                            || !topButton3.isFlipped()) {
                        selectBottomButton(bottomButton2);
                        GameConfig.numComputer = 1;
                    } else {
                        if (!topButton4.isFlipped()) {
                            selectBottomButton(bottomButton1);
                            GameConfig.numComputer = 0;
                        }
                    }
                } else {
                    // topButton1 is selected here without any test of the top row, so any previous
                    // numPlayer, even 1, ends up as 1.
                    GameConfig.numComputer = 3;
                    // Only numPlayer 1 fits with numComputer 3.
                    selectBottomButton(bottomButton4);
                    selectTopButton(topButton1);
                    GameConfig.numPlayer = 1;
                }
                return false;
            }
        }
        // Reached when there was no new touch or the touch hit none of the ten buttons; the return
        // value is false in every case.
        return false;
    }

    /**
     * Works like selectTopButton on the bottom list. The argument must be one of bottomButton1..4,
     * compared by identity; passing any other object leaves all four flipped, so no bottom toggle
     * reads as selected.
     */
    private void selectBottomButton(FlipToggle button) {
        for (int count = 0; count < bottomButtons.size(); count++) {
            if (bottomButtons.get(count) != button) {
                bottomButtons.get(count).setFlipped(true);
            }
        }
        button.setFlipped(false);
    }

    @Override
    public boolean keyDown(int keycode) {
        // back key or B key
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
            // Unlike the back button, the key skips the click sound and the timer, and it switches
            // screens straight away during input handling.
            game.setScreen(new ModeSelectScreen(game));
        }
        return false;
    }
}
