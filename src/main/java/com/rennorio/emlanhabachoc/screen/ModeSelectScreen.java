/*
 * Draws a mode choice screen with two panels, each holding a frame, an image, a localized title
 * and a description, plus a button pair per panel, and turns a tap on a pair into
 * GameConfig.gameMode and randomTarget values. All positions come from exact matches on
 * GameConfig.screenHeight, with a fallback tier for any other height. A hit starts the inherited
 * timer, and a later render call that finds it finished opens PlayerSelectScreen. The buttons are
 * created only in initScene, so render and handleTouch rely on it having run first.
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
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.model.Module;
import app.widget.FlipToggle;

public class ModeSelectScreen extends AbstractGameScreen {
	/**
	 * Namespace passed with every key to getLocalizedString, so all text on this screen is looked
	 * up under Select1Screen.
	 */
	private final Module screenId;
    private LocalizedText strings;
	/**
	 * Each plain button has an En twin at the same spot. drawButtons shows one pair by language,
	 * but handleTouch tests both.
	 */
	private FlipToggle classicButton;
	private FlipToggle classicButtonEn;
	private FlipToggle advanceButton;
	private FlipToggle advanceButtonEn;
	public ModeSelectScreen(Game game) {
		super(game);
		screenId = Module.Select1Screen;
		strings = new LocalizedText();
		// These are shared globals. Opening this screen always resets numPlayer and numComputer to 1
		// and hides the host's ad.
		GameConfig.numPlayer = 1;
		GameConfig.numComputer = 1;
		game.getPlatform().showIdleHint(false);
	}

	/**
	 * delta arrives in milliseconds, because render passes deltaMillis rather than the raw frame
	 * time.
	 */
	private void drawButtons(float delta) {
		// language 1 uses the first set of button images, any other language the second
		if (GamePrefs.language == 1) {
			classicButton.draw(batch, delta);
			advanceButton.draw(batch, delta);
		}
		else {
			classicButtonEn.draw(batch, delta);
			advanceButtonEn.draw(batch, delta);	
		}

	}

	/**
	 * Coordinates are around the origin, where drawTiles centers the background. Each text call
	 * passes a target width with wrap on, so a title like the 480 classic one at x -330, width
	 * 273, is centered between -330 and -57 and longer text breaks onto more lines.
	 */
	private void layoutLabels() {
		GameAssets.bodyFont.setColor(Color.WHITE);
		// Heights are matched exactly, so a height such as 600 or 1440 gets none of the named
		// tiers and falls through to the last branch.
		if (GameConfig.screenHeight == 480) {
			batch.draw(GameAssets.modeFrame, -387.0F, -220.0F);
			batch.draw(GameAssets.modeClassic, -359.0F, 68.0F);
			batch.draw(GameAssets.modeFrame, 1.0F, -220.0F);
			batch.draw(GameAssets.modeAdvance, 29.0F, 68.0F);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic"), -330.0F, 48.0F, 273.0F, Align.center, true);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic_description"), -359.0F, 8.0F, 330.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance"), 58.0F, 48.0F,
		                    273.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance_description"), 29.0F, 8.0F, 330.0F, Align.center, true);
		} else if (GameConfig.screenHeight == 720) {
			batch.draw(GameAssets.modeFrame, -580.0F, -330.0F);
			batch.draw(GameAssets.modeClassic, -538.0F, 102.0F);
			batch.draw(GameAssets.modeFrame, 2.0F, -330.0F);
			batch.draw(GameAssets.modeAdvance, 44.0F, 102.0F);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic"), -495.0F, 72.0F, 410.0F, Align.center, true);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic_description"), -538.0F, 12.0F, 495.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance"), 87.0F, 72.0F,
		                    410.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance_description"), 44.0F, 12.0F, 495.0F, Align.center, true);
		} else if (GameConfig.screenHeight == 1080) {
			batch.draw(GameAssets.modeFrame, -871.0F, -495.0F);
			batch.draw(GameAssets.modeClassic, -808.0F, 153.0F);
			batch.draw(GameAssets.modeFrame, 2.0F, -495.0F);
			batch.draw(GameAssets.modeAdvance, 65.0F, 153.0F);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic"), -742.0F, 108.0F, 614.0F, Align.center, true);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic_description"), -808.0F, 18.0F, 743.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance"),
		                    131.0F, 108.0F, 614.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance_description"), 65.0F, 18.0F, 743.0F, Align.center, true);
		} else if (GameConfig.screenHeight == 768) {
			batch.draw(GameAssets.modeFrame, -565.0F, -330.0F);
			batch.draw(GameAssets.modeClassic, -511.0F, 102.0F);
			batch.draw(GameAssets.modeFrame, -14.0F, -330.0F);
			batch.draw(GameAssets.modeAdvance, 18.0F, 102.0F);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic"), -471.0F, 72.0F, 410.0F, Align.center, true);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic_description"), -506.0F, 12.0F, 495.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance"),
		                    57.0F, 72.0F, 410.0F, Align.center, true);
		    GameAssets.bodyFont.draw(this.batch,
		    		strings.getLocalizedString(screenId, "mode_advance_description"), 20.0F, 12.0F, 495.0F, Align.center, true);

		} else {
			// Fallback tier: every value is the 768 one doubled, so the frame at -565, -330
			// becomes -1130, -660 and the 410 title width becomes 820.
			batch.draw(GameAssets.modeFrame, -1130.0F, -660.0F);
			batch.draw(GameAssets.modeClassic, -1022.0F, 204.0F);
			batch.draw(GameAssets.modeFrame, -28.0F, -660.0F);
			batch.draw(GameAssets.modeAdvance, 33.0F, 204.0F);

			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic"), -942.0F, 144.0F, 820.0F, Align.center, true);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_classic_description"), -1012.0F, 24.0F, 990.0F, Align.center, true);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_advance"), 114.0F, 144.0F, 820.0F, Align.center, true);
			GameAssets.bodyFont.draw(this.batch,
					strings.getLocalizedString(screenId, "mode_advance_description"), 40.0F, 24.0F, 990.0F, Align.center, true);
		}
	}

	@Override
	public void render(float delta) {
		// The timer is advanced in milliseconds, the same units as the 100 passed to timer.start
		// in handleTouch.
		float deltaMillis = delta * 1000.0F;
		timer.update(deltaMillis);
		// setScreen does not end this call, so the rest of render still draws one more frame of
		// this screen after the switch.
		if (timer.isFinished())
			game.setScreen(new PlayerSelectScreen(this.game));
		// Input is read before drawing, so a tap is acted on within the same frame.
		handleTouch();
		Gdx.gl.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The full background is drawn with blending off. Blending is turned back on before the
		// frames, text and buttons so their transparent parts show the background.
		batch.disableBlending();

		drawTiles();
		batch.enableBlending();
		layoutLabels();
		drawButtons(deltaMillis);
		batch.end();
	}

	@Override
	protected void drawTiles() {
		// Offsetting by half the region size centers the image on the origin, so an 800 wide
		// region starts at x -400.
		this.batch.draw(GameAssets.startImage, -GameAssets.startImage.getRegionWidth() / 2.0F, -GameAssets.startImage.getRegionHeight() / 2.0F);
	}

	@Override
	protected void initScene() {
		// Button positions use the same height tiers as layoutLabels. For 720 and 1080 they are
		// the 480 ones times 1.5 and 2.25, so -272 becomes -408 and -612. Each button and its En
		// twin share one position.
		if (GameConfig.screenHeight == 480) {
			classicButton = new FlipToggle(-272, -183, GameAssets.playButtons, true);
			classicButtonEn = new FlipToggle(-272, -183, GameAssets.playButtonsEn, true);
			advanceButton = new FlipToggle(117, -183, GameAssets.playButtons, true);
			advanceButtonEn = new FlipToggle(117, -183, GameAssets.playButtonsEn, true);
		} else if (GameConfig.screenHeight == 720) {
			classicButton = new FlipToggle(-408, -274, GameAssets.playButtons, true);
			classicButtonEn = new FlipToggle(-408, -274, GameAssets.playButtonsEn, true);
			advanceButton = new FlipToggle(176, -274, GameAssets.playButtons, true);
			advanceButtonEn = new FlipToggle(176, -274, GameAssets.playButtonsEn, true);
		} else if (GameConfig.screenHeight == 1080) {
			classicButton = new FlipToggle(-612, -412, GameAssets.playButtons, true);
			classicButtonEn = new FlipToggle(-612, -412, GameAssets.playButtonsEn, true);
			advanceButton = new FlipToggle(263, -412, GameAssets.playButtons, true);
			advanceButtonEn = new FlipToggle(263, -412, GameAssets.playButtonsEn, true);
		} else if (GameConfig.screenHeight == 768) {
			classicButton = new FlipToggle(-382, -274, GameAssets.playButtons, true);
			classicButtonEn = new FlipToggle(-382, -274, GameAssets.playButtonsEn, true);
			advanceButton = new FlipToggle(146, -274, GameAssets.playButtons, true);
			advanceButtonEn = new FlipToggle(146, -274, GameAssets.playButtonsEn, true);
		} else {
			// Fallback button positions are the 768 ones doubled, so -382, -274 becomes -764,
			// -548, matching the doubled layout in layoutLabels.
			classicButton = new FlipToggle(-764, -548, GameAssets.playButtons, true);
			classicButtonEn = new FlipToggle(-764, -548, GameAssets.playButtonsEn, true);
			advanceButton = new FlipToggle(292, -548, GameAssets.playButtons, true);
			advanceButtonEn = new FlipToggle(292, -548, GameAssets.playButtonsEn, true);
		}
	}

	protected boolean handleTouch() {
		if (Gdx.input.justTouched()) {
			// Raw input has y growing downward in window pixels. Unprojecting through the
			// viewport's screen area turns it into the same world coordinates the FlipToggle
			// positions use.
			this.touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0.0F);
			this.camera.unproject(this.touchPoint, viewport.getScreenX(), viewport.getScreenY(), viewport.getScreenWidth(), viewport.getScreenHeight());
			// The tap counts only when both variants report a hit. Because of &&, the En
			// variant's handleTouch is called only after the plain variant returned true.
			if (classicButton.handleTouch((int)touchPoint.x, (int)touchPoint.y) && classicButtonEn.handleTouch((int)touchPoint.x, (int)touchPoint.y)){
						GameAssets.buttonClickSound.play(GameConfig.soundVolume);
						// Classic starts with gameMode and randomTarget at 0, while the advance
						// branch sets both to 1.
						GameConfig.gameMode = 0;
						GameConfig.randomTarget = 0;
						// The screen change is not made here. It happens in the render call that
						// finds this 100 ms timer finished.
						timer.start(100.0F);
				
			} else if (advanceButton.handleTouch((int)touchPoint.x, (int)touchPoint.y) && advanceButtonEn.handleTouch((int)touchPoint.x, (int)touchPoint.y)){
						GameAssets.buttonClickSound.play(GameConfig.soundVolume);
						GameConfig.gameMode = 1;
						GameConfig.randomTarget = 1;                    	
						timer.start(100.0F);
					}
			
		}

		// The result is always false, whether or not a button was hit.
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK always returns to MainMenuScreen, while B does so only when fullscreen is set.
		// Every path returns false.
		if (keycode == Input.Keys.BACK) {
			this.game.setScreen(new MainMenuScreen(this.game));
			return false;
		}
		else if (GameConfig.fullscreen == true) {
			if (keycode == Input.Keys.B) {
				this.game.setScreen(new MainMenuScreen(this.game));
			}
		}
		return false;
	}
}
