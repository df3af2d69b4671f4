/*
 * Lets the player pick English or Vietnamese before the main menu. initScene places three
 * FlipToggle buttons for the current screen height. Each frame, render checks the delay timer
 * first, then handles a tap, then draws the tiled background, the text and the buttons. Tapping a
 * language button only changes GamePrefs.language in memory and swaps which button is flipped.
 * Tapping OK starts a 0.1 delay and locks input; once the timer reports finished, the choice is
 * saved and MainMenuScreen replaces this screen.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import app.widget.FlipToggle;

public class LanguageSelectScreen extends AbstractGameScreen {
    private FlipToggle okButton;
    private FlipToggle vietnameseButton;
    private FlipToggle englishButton;
    /**
     * Set when OK is tapped and never cleared, so later taps are ignored while the delay runs.
     */
    private boolean languageChosen;

    public LanguageSelectScreen(Game game) {
        super(game);
        // language index: 0 = English, 1 = Vietnamese
        GamePrefs.language = 1;
        game.getPlatform().showIdleHint(false);
    }

    private void drawLanguageText() {
        // The font is shared through GameAssets and is left grey at the end of this method, so
        // white is set again on every call before the prompt.
        GameAssets.bodyFont.setColor(Color.WHITE);
        switch (GameConfig.screenHeight) {
            default:
                // Centres the bar by shifting it left by half its region width.
                batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, 388f);
                // The prompt wraps inside a box as wide as screenWidth that starts at -screenWidth
                // / 2, so it is centred on x = 0.
                GameAssets.bodyFont.draw(batch, "Select display language (L\u1ef1a ch\u1ecdn ng\u00f4n ng\u1eef)", -GameConfig.screenWidth / 2, 498f, GameConfig.screenWidth, Align.center, true);
                GameAssets.bodyFont.setColor(0.2901961f, 0.2901961f, 0.2901961f, 1f);
                // Each label is centred in its own box, here 538 wide from x = -572 and from x =
                // 40, which places one label on each side of the centre.
                GameAssets.bodyFont.draw(batch, "ENGLISH", -572f, 280f, 538f, Align.center, true);
                GameAssets.bodyFont.draw(batch, "TI\u1ebeNG VI\u1ec6T", 40f, 280f, 538f, Align.center, true);
                batch.draw(GameAssets.rectBg, -698f, -326f, 1398f, 4f);
                break;
            case 1080:
                batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, 290f);
                GameAssets.bodyFont.draw(batch, "Select display language (L\u1ef1a ch\u1ecdn ng\u00f4n ng\u1eef)", -GameConfig.screenWidth / 2, 374f, GameConfig.screenWidth, Align.center, true);
                GameAssets.bodyFont.setColor(0.2901961f, 0.2901961f, 0.2901961f, 1f);
                GameAssets.bodyFont.draw(batch, "ENGLISH", -430f, 209f, 403f, Align.center, true);
                GameAssets.bodyFont.draw(batch, "TI\u1ebeNG VI\u1ec6T", 29f, 209f, 403f, Align.center, true);
                batch.draw(GameAssets.rectBg, -524f, -245f, 1049f, 2f);
                break;
            case 768:
                batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, 194f);
                GameAssets.bodyFont.draw(batch, "Select display language (L\u1ef1a ch\u1ecdn ng\u00f4n ng\u1eef)", -GameConfig.screenWidth / 2, 249f, GameConfig.screenWidth, Align.center, true);
                GameAssets.bodyFont.setColor(0.2901961f, 0.2901961f, 0.2901961f, 1f);
                GameAssets.bodyFont.draw(batch, "ENGLISH", -286f, 140f, 269f, Align.center, true);
                GameAssets.bodyFont.draw(batch, "TI\u1ebeNG VI\u1ec6T", 20f, 140f, 269f, Align.center, true);
                batch.draw(GameAssets.rectBg, -349f, -163f, 699f, 2f);
                break;
            // 720 uses exactly the 768 coordinates.
            case 720:
                batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, 194f);
                GameAssets.bodyFont.draw(batch, "Select display language (L\u1ef1a ch\u1ecdn ng\u00f4n ng\u1eef)", -GameConfig.screenWidth / 2, 249f, GameConfig.screenWidth, Align.center, true);
                GameAssets.bodyFont.setColor(0.2901961f, 0.2901961f, 0.2901961f, 1f);
                GameAssets.bodyFont.draw(batch, "ENGLISH", -286f, 140f, 269f, Align.center, true);
                GameAssets.bodyFont.draw(batch, "TI\u1ebeNG VI\u1ec6T", 20f, 140f, 269f, Align.center, true);
                batch.draw(GameAssets.rectBg, -349f, -163f, 699f, 2f);
                break;
            case 480:
                batch.draw(GameAssets.labelBars.get(0), -GameAssets.labelBars.get(0).getRegionWidth() / 2, 129f);
                GameAssets.bodyFont.draw(batch, "Select display language (L\u1ef1a ch\u1ecdn ng\u00f4n ng\u1eef)", -GameConfig.screenWidth / 2, 166f, GameConfig.screenWidth, Align.center, true);
                GameAssets.bodyFont.setColor(0.2901961f, 0.2901961f, 0.2901961f, 1f);
                GameAssets.bodyFont.draw(batch, "ENGLISH", -191f, 93f, 179f, Align.center, true);
                GameAssets.bodyFont.draw(batch, "TI\u1ebeNG VI\u1ec6T", 13f, 93f, 179f, Align.center, true);
                batch.draw(GameAssets.rectBg, -233f, -109f, 466f, 1f);
        }
    }

    @Override
    public void render(float delta) {
        timer.update(delta);
        // Once the timer started by OK reports finished, the choice is written under the key
        // "language" and the main menu is shown; nothing is drawn in that frame.
        if (timer.isFinished()) {
            GamePrefs.setIntPref("language", GamePrefs.language);
            game.setScreen(new MainMenuScreen(game));
        } else {
            // Taps are handled before drawing, so a flip shows in the same frame.
            handleTouch();
            Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            batch.begin();
            // Background tiles are drawn with blending off, so their alpha is ignored; blending is
            // turned back on before the text and buttons.
            batch.disableBlending();
            drawTiles();
            batch.enableBlending();
            drawLanguageText();
            // delta is in seconds; the buttons receive it multiplied by 1000.
            okButton.draw(batch, delta * 1000);
            englishButton.draw(batch, delta * 1000);
            vietnameseButton.draw(batch, delta * 1000);
            batch.end();
        }
    }

    @Override
    protected void initScene() {
        // 720 and 768 share the same positions, and the default case covers every other height,
        // such as 1536. The OK button is centred by half the width of its first region.
        switch (GameConfig.screenHeight) {
            case 480:
                englishButton = new FlipToggle(-181, -68, GameAssets.englishButtons, false);
                vietnameseButton = new FlipToggle(23, -68, GameAssets.vietnameseButtons, false);
                okButton = new FlipToggle(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -194, GameAssets.okButtons, true);
                break;
            case 720:
                englishButton = new FlipToggle(-271, -102, GameAssets.englishButtons, false);
                vietnameseButton = new FlipToggle(35, -102, GameAssets.vietnameseButtons, false);
                okButton = new FlipToggle(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -291, GameAssets.okButtons, true);
                break;
            case 768:
                englishButton = new FlipToggle(-271, -102, GameAssets.englishButtons, false);
                vietnameseButton = new FlipToggle(35, -102, GameAssets.vietnameseButtons, false);
                okButton = new FlipToggle(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -291, GameAssets.okButtons, true);
                break;
            case 1080:
                englishButton = new FlipToggle(-407, -153, GameAssets.englishButtons, false);
                vietnameseButton = new FlipToggle(52, -153, GameAssets.vietnameseButtons, false);
                okButton = new FlipToggle(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -436, GameAssets.okButtons, true);
                break;
            default:
                englishButton = new FlipToggle(-542, -204, GameAssets.englishButtons, false);
                vietnameseButton = new FlipToggle(70, -204, GameAssets.vietnameseButtons, false);
                okButton = new FlipToggle(-GameAssets.okButtons.get(0).getRegionWidth() / 2, -582, GameAssets.okButtons, true);
        }
        // The unflipped button marks the current choice, matching handleTouch. English starts
        // flipped because the constructor set language to 1.
        englishButton.setFlipped(true);
        vietnameseButton.setFlipped(false);
    }

    protected boolean handleTouch() {
        // After OK, touches are no longer processed. Every path returns false, and render ignores
        // the result.
        if (languageChosen)
            return false;

        if (Gdx.input.justTouched()) {
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Maps the window touch into the game camera's world coordinates, using the viewport's
            // screen rectangle so that any offset of the viewport inside the window is taken into
            // account.
            camera.unproject(touchPoint, viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());

            // The else-if chain lets one tap act on at most one button, with OK checked first.
            if (okButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                timer.start(0.1f);
                // Locks further taps so the language cannot change during the delay.
                languageChosen = true;
            } else if (englishButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                englishButton.setFlipped(false);
                vietnameseButton.setFlipped(true);
                // Only the in-memory value changes here; it is written to preferences when the OK
                // delay finishes.
                GamePrefs.language = 0;
            } else if (vietnameseButton.handleTouch((int)touchPoint.x, (int)touchPoint.y)) {
                GameAssets.buttonClickSound.play(GameConfig.soundVolume);
                vietnameseButton.setFlipped(false);
                englishButton.setFlipped(true);
                GamePrefs.language = 1;
            }
        }

        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Leaving by BACK, or by B in fullscreen, never calls setIntPref, so the tapped language
        // is not saved, although GamePrefs.language keeps it in memory. Returning false also
        // passes the key on to the stage.
        if (keycode == Input.Keys.BACK) {
            game.setScreen(new ModeSelectScreen(game));
        } else if (GameConfig.fullscreen && keycode == Input.Keys.B) {
            game.setScreen(new ModeSelectScreen(game));
        }
        return false;
    }
}
