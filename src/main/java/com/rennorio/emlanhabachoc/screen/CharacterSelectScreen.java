package com.rennorio.emlanhabachoc.screen;

import app.widget.FlipToggle;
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
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Module;

import java.util.ArrayList;

/**
 * Per-player character picker. The player scrolls through the remaining
 * characters with the prev/next arrows, picks one of the remaining colours
 * and confirms; this repeats for each player, then the game moves on to
 * SetupScreen.
 */
public class CharacterSelectScreen extends AbstractGameScreen {

    private final Module screenId = Module.Select3Screen;
    private LocalizedText textProvider = new LocalizedText();

    private String title;
    /**
     * pendingAction starts at 0, which matches neither constant, so nothing runs until a button
     * sets it.
     */
    private final byte ACTION_TO_PLAYER_SELECT = 1;
    private final byte ACTION_CONFIRM = 2;
    private byte pendingAction;

    // 0 = picking the first player's character, 1 = second, and so on
    private int selectedCount = 0;
    private boolean confirmed;

    private Sprite dividerSprite;
    private Sprite characterSprite;
    private Sprite colorSprite;

    // index into availableIds of the character currently shown/highlighted
    private int selectedIndex = 0;
    private DiceColor selectedColor = DiceColor.RED;

    // character ids still up for grabs; a chosen/confirmed id is removed so it can't be picked twice
    private ArrayList<Integer> availableIds;
    // colours still up for grabs; same de-dup rule as availableIds
    private ArrayList<DiceColor> availableColors;

    private FlipToggle backButtonEn;
    private FlipToggle backButton;
    private FlipToggle confirmButton;
    private FlipToggle prevButton;
    private FlipToggle nextButton;

    private FlipToggle greenButton;
    private FlipToggle redButton;
    private FlipToggle blueButton;
    private FlipToggle yellowButton;
    // all colour buttons, so selectButton() can reset the others
    private ArrayList<FlipToggle> colorButtons;

    public CharacterSelectScreen(Game game) {
        super(game);
        // all 8 characters start available; each is struck off when picked
        availableIds = new ArrayList<>();
        availableIds.add(1);
        availableIds.add(2);
        availableIds.add(3);
        availableIds.add(4);
        availableIds.add(5);
        availableIds.add(6);
        availableIds.add(7);
        availableIds.add(8);

        // all four colours start available; struck off same way as characters
        availableColors = new ArrayList<>();
        availableColors.add(DiceColor.RED);
        availableColors.add(DiceColor.GREEN);
        availableColors.add(DiceColor.BLUE);
        availableColors.add(DiceColor.YELLOW);

        game.getPlatform().showIdleHint(false);
    }

    /**
     * Positions and draws the colour buttons that are still available,
     * spread across the row according to how many remain.
     */
    private void layoutColorButtons() {
        // Buttons are spaced 71 units apart, and each removed colour shifts the row right by half
        // a step so it stays centred. The leftmost x is -135 with 4 left, -99 with 3, -64 with 2
        // and -28 with 1. An empty list matches no case and draws nothing.
        switch (availableColors.size()) {
            case 1:
                buttonFor(availableColors.get(0)).setPosition(ScreenUtil.scaleForDevice(-28), ScreenUtil.scaleForDevice(-113));
                buttonFor(availableColors.get(0)).draw(batch, 0f);
                break;
            case 2:
                buttonFor(availableColors.get(0)).setPosition(ScreenUtil.scaleForDevice(-64), ScreenUtil.scaleForDevice(-113));
                buttonFor(availableColors.get(1)).setPosition(ScreenUtil.scaleForDevice(7), ScreenUtil.scaleForDevice(-113));
                buttonFor(availableColors.get(0)).draw(batch, 0f);
                buttonFor(availableColors.get(1)).draw(batch, 0f);
                break;
            case 3:
                buttonFor(availableColors.get(0)).setPosition(ScreenUtil.scaleForDevice(-99), ScreenUtil.scaleForDevice(-113));
                buttonFor(availableColors.get(1)).setPosition(ScreenUtil.scaleForDevice(-28), ScreenUtil.scaleForDevice(-113));
                buttonFor(availableColors.get(2)).setPosition(ScreenUtil.scaleForDevice(43), ScreenUtil.scaleForDevice(-113));
                buttonFor(availableColors.get(0)).draw(batch, 0f);
                buttonFor(availableColors.get(1)).draw(batch, 0f);
                buttonFor(availableColors.get(2)).draw(batch, 0f);
                break;
            case 4:
                // all four left: fixed four-across layout
                redButton.setPosition(ScreenUtil.scaleForDevice(-135), ScreenUtil.scaleForDevice(-113));
                greenButton.setPosition(ScreenUtil.scaleForDevice(-64), ScreenUtil.scaleForDevice(-113));
                blueButton.setPosition(ScreenUtil.scaleForDevice(7), ScreenUtil.scaleForDevice(-113));
                yellowButton.setPosition(ScreenUtil.scaleForDevice(78), ScreenUtil.scaleForDevice(-113));
                redButton.draw(batch, 0f);
                greenButton.draw(batch, 0f);
                blueButton.draw(batch, 0f);
                yellowButton.draw(batch, 0f);
                break;
        }
    }

    private void drawTitle() {
        // The text box starts at the left screen edge and spans the full width, matching the
        // centred coordinates used elsewhere on this screen.
        float leftX = -GameConfig.screenWidth / 2;
        batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, ScreenUtil.scaleForDevice(112));
        GameAssets.bodyFont.draw(batch, title, leftX, ScreenUtil.scaleForDevice(150), GameConfig.screenWidth, Align.center, true);
    }

    /**
     * Draws the currently highlighted character and, unless blue is selected,
     * the overlay sprite for the selected colour on top of it.
     */
    private void updateCharacterSprites() {
        // selectedIndex must be within availableIds. Prev/next wrap it, and confirmSelection
        // resets it after a removal.
        int id = availableIds.get(selectedIndex);
        switch (id) {
            case 1:
                characterSprite.setRegion(GameAssets.player1Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt1Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt1Green);
                        break;
                    // This default covers YELLOW. BLUE also lands here, but its overlay is skipped
                    // further down.
                    default:
                        colorSprite.setRegion(GameAssets.shirt1Yellow);
                        break;
                }
                break;
            case 2:
                characterSprite.setRegion(GameAssets.player2Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt2Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt2Green);
                        break;
                    default:
                        colorSprite.setRegion(GameAssets.shirt2Yellow);
                        break;
                }
                break;
            case 3:
                characterSprite.setRegion(GameAssets.player3Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt3Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt3Green);
                        break;
                    default:
                        colorSprite.setRegion(GameAssets.shirt3Yellow);
                        break;
                }
                break;
            case 4:
                characterSprite.setRegion(GameAssets.player4Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt4Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt4Green);
                        break;
                    default:
                        colorSprite.setRegion(GameAssets.shirt4Yellow);
                        break;
                }
                break;
            case 5:
                characterSprite.setRegion(GameAssets.player5Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt5Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt5Green);
                        break;
                    default:
                        colorSprite.setRegion(GameAssets.shirt5Yellow);
                        break;
                }
                break;
            case 6:
                characterSprite.setRegion(GameAssets.player6Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt6Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt6Green);
                        break;
                    default:
                        colorSprite.setRegion(GameAssets.shirt6Yellow);
                        break;
                }
                break;
            case 7:
                characterSprite.setRegion(GameAssets.player7Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt7Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt7Green);
                        break;
                    default:
                        colorSprite.setRegion(GameAssets.shirt7Yellow);
                        break;
                }
                break;
            case 8:
                characterSprite.setRegion(GameAssets.player8Sprites.get(0));
                switch (selectedColor) {
                    case RED:
                        colorSprite.setRegion(GameAssets.shirt8Red);
                        break;
                    case GREEN:
                        colorSprite.setRegion(GameAssets.shirt8Green);
                        break;
                    default:
                        colorSprite.setRegion(GameAssets.shirt8Yellow);
                        break;
                }
                break;
        }

        characterSprite.setSize(characterSprite.getRegionWidth(), characterSprite.getRegionHeight());
        characterSprite.setPosition(-characterSprite.getRegionWidth() / 2, ScreenUtil.scaleForDevice(-31));
        characterSprite.draw(batch);

        // Blue has no overlay sprite, so only the base character is drawn.
        if (selectedColor == DiceColor.BLUE) {
            return;
        }

        colorSprite.setSize(colorSprite.getRegionWidth(), colorSprite.getRegionHeight());
        colorSprite.setPosition(-colorSprite.getRegionWidth() / 2, ScreenUtil.scaleForDevice(-31));
        colorSprite.draw(batch);
    }

    /**
     * Commits the current pick (character id + colour) into the slot for this
     * player, then either starts the next player's pick or, once all players
     * have picked, moves on to SetupScreen. The picked id/colour are removed
     * from the available lists so they can't be chosen again.
     */
    private void confirmSelection() {
        // Incremented first, so case 1 below stores the first player's pick.
        selectedCount++;

        switch (selectedCount) {
            case 1:
                GameConfig.firstId = availableIds.get(selectedIndex);
                GameConfig.firstColor = selectedColor;
                break;
            case 2:
                GameConfig.secondId = availableIds.get(selectedIndex);
                GameConfig.secondColor = selectedColor;
                break;
            case 3:
                GameConfig.thirdId = availableIds.get(selectedIndex);
                GameConfig.thirdColor = selectedColor;
                break;
            case 4:
                GameConfig.fourthId = availableIds.get(selectedIndex);
                GameConfig.fourthColor = selectedColor;
                break;
        }

        // The last pick is the one where selectedCount reaches GameConfig.numPlayer. Until then
        // the lists shrink and the next player's pick starts. At that point the screen changes
        // with confirmed still true, so input stays blocked.
        if (selectedCount != GameConfig.numPlayer) {
            switch (selectedCount) {
                case 1:
                    title = textProvider.getLocalizedString(screenId, "select_character_2");
                    break;
                case 2:
                    title = textProvider.getLocalizedString(screenId, "select_character_3");
                    break;
                case 3:
                    title = textProvider.getLocalizedString(screenId, "select_character_4");
                    break;
            }

            // Passing an Integer makes Java pick remove(Object), so this removes the picked id by
            // value. A plain int would remove by position instead. It must run before
            // selectedIndex is reset below.
            availableIds.remove(availableIds.get(selectedIndex));
            // The id list just lost an entry, so the old index could now be past the end.
            // Resetting to 0 keeps it valid.
            selectedIndex = 0;

            // remove the just-picked colour so the next player can't take the same one
            availableColors.remove(selectedColor);
            // get(0) needs a colour left over. With four colours, at most three removals happen
            // before the final pick, so at least one remains. The highlight is moved to match the
            // new default.
            selectedColor = availableColors.get(0);
            selectButton(buttonFor(availableColors.get(0)));

            confirmed = false;
        } else {
            game.setScreen(new SetupScreen(game));
        }
    }

    @Override
    public void render(float deltaTime) {
        timer.update(deltaTime);
        if (timer.isFinished()) {
            // pendingAction is armed in handleInput together with timer.start(0.1f), so the move
            // happens here on a later frame, not at touch time.
            if (pendingAction == ACTION_TO_PLAYER_SELECT) {
                game.setScreen(new PlayerSelectScreen(game));
                return;
            } else if (pendingAction == ACTION_CONFIRM) {
                confirmSelection();
                timer.reset();
            }
        }

        handleInput();

        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.disableBlending();
        drawTiles();
        batch.enableBlending();

        drawTitle();

        dividerSprite.draw(batch);
        updateCharacterSprites();
        layoutColorButtons();

        // Toggles get elapsed time in milliseconds, so a 0.016 s frame becomes 16. The colour
        // buttons are drawn with 0.
        this.prevButton.draw(batch, deltaTime * 1000.0f);
        this.nextButton.draw(batch, deltaTime * 1000.0f);

        // language flag drives which back button art is shown
        if (GamePrefs.language == 1) {
            this.backButton.draw(batch, deltaTime * 1000.0f);
        } else {
            this.backButtonEn.draw(batch, deltaTime * 1000.0f);
        }

        this.confirmButton.draw(batch, deltaTime * 1000.0f);
        batch.end();
    }

    @Override
    protected void initScene() {
        // With GameConfig.numPlayer at 1 there is only one pick, so the title carries no player
        // number.
        if (GameConfig.numPlayer == 1) {
            title = textProvider.getLocalizedString(screenId, "select_character");
        } else {
            title = textProvider.getLocalizedString(screenId, "select_character_1");
        }

        // strip under the character, plus the character sprite and its colour overlay
        this.dividerSprite = new Sprite();
        this.dividerSprite.setRegion(GameAssets.rectBg);
        this.characterSprite = new Sprite();
        this.colorSprite = new Sprite();
        this.dividerSprite.setBounds(ScreenUtil.scaleForDevice(-233), ScreenUtil.scaleForDevice(-139), ScreenUtil.scaleForDevice(466), ScreenUtil.scaleForDevice(1));

        // one toggle per colour; buttonFor() maps each DiceColor to its button
        this.redButton = new FlipToggle(0, 0, GameAssets.redButtons, false);
        this.greenButton = new FlipToggle(0, 0, GameAssets.greenButtons, false);
        this.blueButton = new FlipToggle(0, 0, GameAssets.blueButtons, false);
        this.yellowButton = new FlipToggle(0, 0, GameAssets.yellowButtons, false);

        // only one back button is on screen at a time, chosen by language
        this.backButtonEn = new FlipToggle(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224), GameAssets.backButtonsEn, true);
        this.backButton = new FlipToggle(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224), GameAssets.backButtons, true);

        this.confirmButton = new FlipToggle(ScreenUtil.scaleForDevice(9), ScreenUtil.scaleForDevice(-224), GameAssets.okButtons, true);
        this.prevButton = new FlipToggle(ScreenUtil.scaleForDevice(-127), ScreenUtil.scaleForDevice(8), GameAssets.prevButtons, true);
        this.nextButton = new FlipToggle(ScreenUtil.scaleForDevice(86), ScreenUtil.scaleForDevice(8), GameAssets.nextButtons, true);

        // the RED button starts highlighted, matching the initial selectedColor
        this.redButton.setFlipped(false);
        this.greenButton.setFlipped(true);
        this.blueButton.setFlipped(true);
        this.yellowButton.setFlipped(true);

        // all colour buttons, reset together by selectButton()
        this.colorButtons = new ArrayList<>();
        this.colorButtons.add(this.redButton);
        this.colorButtons.add(this.greenButton);
        this.colorButtons.add(this.blueButton);
        this.colorButtons.add(this.yellowButton);
    }

    protected boolean handleInput() {
        // Set on confirm and cleared when the next pick starts. This blocks prev/next, colour and
        // second-confirm touches while the confirm is pending.
        if (confirmed) {
            return false;
        }

        if (Gdx.input.justTouched()) {
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0.0f);
            camera.unproject(touchPoint, viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());

            // cycle to the next character in the remaining pool (wraps around)
            if (nextButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                selectedIndex++;
                if (selectedIndex >= availableIds.size()) {
                    selectedIndex = 0;
                }
            // cycle to the previous character (wraps around)
            } else if (prevButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                selectedIndex--;
                if (selectedIndex < 0) {
                    selectedIndex = availableIds.size() - 1;
                }
            } else if (backButton.handleTouch((int) touchPoint.x, (int) touchPoint.y) && backButtonEn.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                timer.start(0.1f);
                pendingAction = ACTION_TO_PLAYER_SELECT;
            } else if (confirmButton.handleTouch((int) touchPoint.x, (int) touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                timer.start(0.1f);
                confirmed = true;
                pendingAction = ACTION_CONFIRM;
            } else {
                // a touched colour button always clicks; the selection only
                // changes when the button's state allows it
                for (int i = 0; i < availableColors.size(); i++) {
                    DiceColor color = availableColors.get(i);
                    FlipToggle button = buttonFor(color);
                    // Coordinates are truncated to whole units first, the same as the int checks
                    // above.
                    if (button.containsPoint((int) touchPoint.x, (int) touchPoint.y)) {
                        GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                        if (button.isFlipped()) {
                            selectButton(button);
                            selectedColor = color;
                        }
                        break;
                    }
                }
            }

            return false;
        }

        return false;
    }

    /**
     * Maps each colour to the toggle that holds that colour's art. YELLOW falls to the default
     * branch.
     */
    private FlipToggle buttonFor(DiceColor color) {
        switch (color) {
            case RED:
                return redButton;
            case GREEN:
                return greenButton;
            case BLUE:
                return blueButton;
            default:
                return yellowButton;
        }
    }

    /**
     * Highlights {@code selected} and resets every other colour button.
     */
    private void selectButton(FlipToggle selected) {
        // Buttons are compared by identity. This works because colorButtons holds the same
        // instances buttonFor() returns.
        for (int i = 0; i < colorButtons.size(); i++) {
            if (colorButtons.get(i) != selected) {
                colorButtons.get(i).setFlipped(true);
            }
        }
        selected.setFlipped(false);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Either code returns to PlayerSelectScreen immediately, without the 0.1 delay the
        // on-screen back button uses. Picks already stored in GameConfig are not cleared.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
            game.setScreen(new PlayerSelectScreen(game));
            return false;
        }

        return false;
    }
}
