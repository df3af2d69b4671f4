/*
 * Runs the game's main menu: each frame it draws a centered background, a logo, a version line and
 * four buttons whose image set follows GamePrefs.language, with a PopupDialog drawn on top. Button
 * positions and text offsets come from fixed tables keyed by GameConfig.screenHeight. Taps are
 * unprojected into world coordinates and routed to the panel first when it is in state 5 (new or
 * continue) or state 2 (settings), and otherwise to the menu buttons. Leaving the menu is
 * deferred: a tap records a target in nextScreen and starts the inherited timer, and render
 * switches screens once that timer finishes. Settings taps write each choice into GameConfig and
 * through the GamePrefs setters.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.PopupDialog;
import app.widget.FlipToggle;

public class MainMenuScreen extends AbstractGameScreen {

	/**
	 * Each action has a plain button and an En button built at the same position. drawButtons
	 * shows one of each pair depending on the language, and handleTouch tests both.
	 */
	private FlipToggle startButton;
	private FlipToggle startButtonEn;

	private FlipToggle moreGamesButton;
	private FlipToggle moreGamesButtonEn;

	private FlipToggle statsButton;
	private FlipToggle statsButtonEn;

	private FlipToggle settingsButton;
	private FlipToggle settingsButtonEn;

	private PopupDialog menuPanel;

	/**
	 * Target set by the last navigating tap: 0 none, 1 mode select, 2 loading screen with argument
	 * 1, 3 stats. render acts on it only after the timer finishes, so with 0 the menu stays even
	 * when the timer is done.
	 */
	private byte nextScreen;

	public MainMenuScreen(Game game) {
		super(game);
		// The buttons are built in initScene rather than here, so drawButtons and handleTouch
		// depend on initScene having run before the first frame.
		menuPanel = new PopupDialog(null);
		// The menu hides the host's ad, whatever screen came before.
		game.getPlatform().showIdleHint(false);
	}

	private void drawButtons(float deltaTime) {
		// Language 1 draws the plain button set. Any other value draws the "En" set.
		if (GamePrefs.language == 1) {
			startButton.draw(batch, deltaTime);
			settingsButton.draw(batch, deltaTime);
			statsButton.draw(batch, deltaTime);
			moreGamesButton.draw(batch, deltaTime);
		} else {
			startButtonEn.draw(batch, deltaTime);
			settingsButtonEn.draw(batch, deltaTime);
			statsButtonEn.draw(batch, deltaTime);
			moreGamesButtonEn.draw(batch, deltaTime);
		}
	}

	/**
	 * Places the title around x = 0, the same origin drawTiles centers the background on; only the
	 * y offset changes with screen height, and 768 shares 720's value. getRegionWidth() / 2 is
	 * integer division, so a 301-pixel-wide title starts at x = -150.
	 */
	private void drawLogo() {
		// Logo
		switch (GameConfig.screenHeight) {
		case 480:
			if (GamePrefs.language == 1) {
				batch.draw(GameAssets.titleImage,
						-GameAssets.titleImage.getRegionWidth() / 2, 19f);
			} else {
				batch.draw(GameAssets.titleEn,
						-GameAssets.titleEn.getRegionWidth() / 2, 19f);
			}
			break;
		case 720:
			if (GamePrefs.language == 1) {
				batch.draw(GameAssets.titleImage,
						-GameAssets.titleImage.getRegionWidth() / 2, 29f);
			} else {
				batch.draw(GameAssets.titleEn,
						-GameAssets.titleEn.getRegionWidth() / 2, 29f);
			}
			break;
		case 1080:
			if (GamePrefs.language == 1) {
				batch.draw(GameAssets.titleImage,
						-GameAssets.titleImage.getRegionWidth() / 2, 43f);
			} else {
				batch.draw(GameAssets.titleEn,
						-GameAssets.titleEn.getRegionWidth() / 2, 43f);
			}
			break;
		case 768:
			if (GamePrefs.language == 1) {
				batch.draw(GameAssets.titleImage,
						-GameAssets.titleImage.getRegionWidth() / 2, 29f);
			} else {
				batch.draw(GameAssets.titleEn,
						-GameAssets.titleEn.getRegionWidth() / 2, 29f);
			}
			break;
		default:
			if (GamePrefs.language == 1) {
				batch.draw(GameAssets.titleImage,
						-GameAssets.titleImage.getRegionWidth() / 2, 58f);
			} else {
				batch.draw(GameAssets.titleEn,
						-GameAssets.titleEn.getRegionWidth() / 2, 58f);
			}
			break;
		}
	}

	/**
	 * Draws the version in a box of width w that starts at -w/2, so Align.center centers it on x =
	 * 0. For 480 the box is 192 wide at y -176, and for 720 every value is 1.5 times that: 288
	 * wide at -264. Heights 720 and 768 share one layout, and any unlisted height takes the
	 * largest.
	 */
	private void drawVersion() {
		// game version string
		switch (GameConfig.screenHeight) {
		case 480:
			GameAssets.labelFont.draw(batch, GameConfig.version, -96f, -176f,
					192f, Align.center, true);
			break;
		case 720:
			GameAssets.labelFont.draw(batch, GameConfig.version, -144f,
					-264f, 288f, Align.center, true);
			break;
		case 1080:
			GameAssets.labelFont.draw(batch, GameConfig.version, -216f,
					-396f, 432f, Align.center, true);
			break;
		case 768:
			GameAssets.labelFont.draw(batch, GameConfig.version, -144f,
					-264f, 288f, Align.center, true);
			break;
		default:
			GameAssets.labelFont.draw(batch, GameConfig.version, -288f,
					-528f, 576f, Align.center, true);
			break;
		}
	}

	@Override
	public void render(float deltaTime) {
		// convert to milliseconds
		deltaTime *= 1000;
		// From here on deltaTime is in milliseconds. That is the unit the timer counts in, and it
		// is also what drawButtons and menuPanel.draw receive.
		timer.update(deltaTime);
		// Screen switches are handled before input and drawing, and each branch returns so this
		// screen draws nothing more once the next screen is set.
		if (timer.isFinished()) {
			if (nextScreen == 1) {
				game.setScreen(new ModeSelectScreen(game));
				return;
			} else if (nextScreen == 2) {
				game.setScreen(new LoadingScreen2(game, 1));
				return;
			} else if (nextScreen == 3) {
				game.setScreen(new StatsScreen2(game));
				return;
			}
		}
		// The boolean result of handleTouch is ignored here; input is polled once per frame.
		handleTouch();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		// clear the color buffer
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		batch.begin();
		// The background is drawn with blending off as an opaque layer, then blending is turned
		// back on for the buttons, text and logo. The panel is drawn last so it sits on top of
		// them.
		batch.disableBlending();
		drawTiles();
		batch.enableBlending();
		drawButtons(deltaTime);
		drawVersion();
		drawLogo();
		menuPanel.draw(batch, deltaTime);
		batch.end();
	}

	@Override
	protected void drawTiles() {
		// Centers the background on the world origin using float halves, so an odd size keeps its
		// half pixel.
		batch.draw(GameAssets.startImage,
				-GameAssets.startImage.getRegionWidth() / 2f,
				-GameAssets.startImage.getRegionHeight() / 2f);
	}

	@Override
	protected void initScene() {
		// Clears any pending target. The positions below follow the 480 layout scaled by height:
		// -77 × 720/480 = -115.5, written -115, and -77 × 1080/480 = -173.25, written -173. 768
		// reuses the 720 values, and unlisted heights take the largest set.
		nextScreen = 0;
		switch (GameConfig.screenHeight) {
		case 480:
			startButton = new FlipToggle(-77, -65, GameAssets.playButtons, true);
			startButtonEn = new FlipToggle(-77, -65, GameAssets.playButtonsEn, true);

			settingsButton = new FlipToggle(-249, -142, GameAssets.settingButtons, true);
			settingsButtonEn = new FlipToggle(-249, -142, GameAssets.settingButtonsEn, true);
			
			statsButton = new FlipToggle(-77, -142, GameAssets.statButtons, true);
			statsButtonEn = new FlipToggle(-77, -142, GameAssets.statButtonsEn, true);
			
			moreGamesButton = new FlipToggle(95, -142, GameAssets.moreButtons, true);
			moreGamesButtonEn = new FlipToggle(95, -142, GameAssets.moreButtonsEn, true);
			break;
		case 720:
			startButton = new FlipToggle(-115, -97, GameAssets.playButtons, true);
			startButtonEn = new FlipToggle(-115, -97, GameAssets.playButtonsEn, true);

			settingsButton = new FlipToggle(-373, -213, GameAssets.settingButtons, true);
			settingsButtonEn = new FlipToggle(-373, -213, GameAssets.settingButtonsEn, true);
			
			statsButton = new FlipToggle(-115, -213, GameAssets.statButtons, true);
			statsButtonEn = new FlipToggle(-115, -213, GameAssets.statButtonsEn, true);
			
			moreGamesButton = new FlipToggle(143, -213, GameAssets.moreButtons, true);
			moreGamesButtonEn = new FlipToggle(143, -213, GameAssets.moreButtonsEn, true);
			break;
		case 1080:
			startButton = new FlipToggle(-173, -146, GameAssets.playButtons, true);
			startButtonEn = new FlipToggle(-173, -146, GameAssets.playButtonsEn, true);

			settingsButton = new FlipToggle(-560, -319, GameAssets.settingButtons, true);
			settingsButtonEn = new FlipToggle(-560, -319, GameAssets.settingButtonsEn, true);
						
			statsButton = new FlipToggle(-173, -319, GameAssets.statButtons, true);
			statsButtonEn = new FlipToggle(-173, -319, GameAssets.statButtonsEn, true);
			
			moreGamesButton = new FlipToggle(214, -319, GameAssets.moreButtons, true);
			moreGamesButtonEn = new FlipToggle(214, -319, GameAssets.moreButtonsEn, true);
			break;
		case 768:
			startButton = new FlipToggle(-115, -97, GameAssets.playButtons, true);
			startButtonEn = new FlipToggle(-115, -97, GameAssets.playButtonsEn, true);

			settingsButton = new FlipToggle(-373, -213, GameAssets.settingButtons, true);
			settingsButtonEn = new FlipToggle(-373, -213, GameAssets.settingButtonsEn, true);
						
			statsButton = new FlipToggle(-115, -213, GameAssets.statButtons, true);
			statsButtonEn = new FlipToggle(-115, -213, GameAssets.statButtonsEn, true);
			
			moreGamesButton = new FlipToggle(143, -213, GameAssets.moreButtons, true);
			moreGamesButtonEn = new FlipToggle(143, -213, GameAssets.moreButtonsEn, true);
			break;
		default:
			startButton = new FlipToggle(-230, -194, GameAssets.playButtons, true);
			startButtonEn = new FlipToggle(-230, -194, GameAssets.playButtonsEn, true);

			settingsButton = new FlipToggle(-746, -426, GameAssets.settingButtons, true);
			settingsButtonEn = new FlipToggle(-746, -426, GameAssets.settingButtonsEn, true);
						
			statsButton = new FlipToggle(-230, -426, GameAssets.statButtons, true);
			statsButtonEn = new FlipToggle(-230, -426, GameAssets.statButtonsEn, true);
			
			moreGamesButton = new FlipToggle(286, -426, GameAssets.moreButtons, true);
			moreGamesButtonEn = new FlipToggle(286, -426, GameAssets.moreButtonsEn, true);
			break;
		}
	}

	/**
	 * Returns true only for the speed-up and board-icon checkboxes, and false on every other path.
	 * Only a fresh touch counts, so holding a finger down triggers nothing more.
	 */
	protected boolean handleTouch() {
		if (!Gdx.input.justTouched()) {
			return false;
		}
		touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
		// Maps the window pixel position, whose y grows downward, into world coordinates inside
		// the viewport's screen rectangle. Those are the coordinates the button positions use.
		camera.unproject(touchPoint,
				viewport.getScreenX(),
				viewport.getScreenY(),
				viewport.getScreenWidth(),
				viewport.getScreenHeight());

		// While the panel is in state 5, every tap ends in this block, so the menu buttons behind
		// it cannot be hit.
		if (menuPanel.state == 5) {
			// Because of &&, the En button's handleTouch runs only when the plain button reports a
			// hit.
			if (menuPanel.newGameButton.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y)) && menuPanel.newGameButtonEn.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				// Both choices lead away from the menu. This one clears resumeGame and goes to mode
				// select. The next one sets resumeGame and goes to the loading screen with argument
				// 1.
				GameConfig.resumeGame = false;
				// The screen switch waits until render sees the timer finish. The 100 is in the
				// milliseconds that render feeds the timer.
				timer.start(100f);
				nextScreen = 1;
				return false;
			}
			if (menuPanel.continueGameButton.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y)) && menuPanel.continueGameButtonEn.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				GameConfig.resumeGame = true;
				timer.start(100f);
				nextScreen = 2;
			}
			return false;
		}
		// State 2 is the settings panel. Each control below handles the tap and returns, so one
		// tap changes at most one setting.
		if (menuPanel.state == 2) {
			if (menuPanel.closeButton.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				menuPanel.reset();
				return false;
			}
			if (menuPanel.soundCheckbox.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				// The click plays at the volume in effect before this tap, so switching sound on
				// is silent and switching it off still clicks.
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				if (menuPanel.soundCheckbox.isFlipped() == true) {
					GamePrefs.setBooleanPref("sound", true);
					GameConfig.soundVolume = 1f;
				} else {
					GamePrefs.setBooleanPref("sound", false);
					GameConfig.soundVolume = 0f;
				}
				return false;
			}
			if (menuPanel.helpCheckbox.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				if (menuPanel.helpCheckbox.isFlipped() == true) {
					GamePrefs.setBooleanPref("help", true);
				} else {
					GamePrefs.setBooleanPref("help", false);
				}
				return false;
			}
			if (menuPanel.autoDiceCheckbox.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				// Unlike help and icon_board, this choice is also copied into the static
				// GamePrefs.autoDice, not only into the stored pref.
				if (menuPanel.autoDiceCheckbox.isFlipped() == true) {
					GamePrefs.autoDice = true;
					GamePrefs.setBooleanPref("auto_dice", true);
				} else {
					GamePrefs.autoDice = false;
					GamePrefs.setBooleanPref("auto_dice", false);
				}
				return false;
			}
			if (menuPanel.languageViButton.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				// The two language buttons are kept opposite. Flipping Vi sets language 1 and
				// unflips En, and unflipping it sets 0 and flips En. The stored value takes effect
				// on the next frame, when the buttons and logo are redrawn in the new language.
				if (menuPanel.languageViButton.isFlipped() == true) {
					GamePrefs.language = 1;
					menuPanel.languageEnButton.setFlipped(false);
				} else {
					GamePrefs.language = 0;
					menuPanel.languageEnButton.setFlipped(true);
				}
				GamePrefs.setIntPref("language",
					GamePrefs.language);
				return false;
			}
			if (menuPanel.languageEnButton.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				// Mirrors the Vi case, so a tap on either button leaves exactly one of the pair
				// flipped.
				if (menuPanel.languageEnButton.isFlipped() == true) {
					GamePrefs.language = 0;
					menuPanel.languageViButton.setFlipped(false);
				} else {
					GamePrefs.language = 1;
					menuPanel.languageViButton.setFlipped(true);
				}
				GamePrefs.setIntPref("language",
					GamePrefs.language);
				return false;
			}
			if (menuPanel.speedUpCheckbox.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				if (menuPanel.speedUpCheckbox.isFlipped() == true) {
					GameConfig.gameSpeed = 2;
					GamePrefs.setBooleanPref("speed_up", true);
				} else {
					GameConfig.gameSpeed = 1;
					GamePrefs.setBooleanPref("speed_up", false);
				}
				return true;
			}
			if (menuPanel.iconBoardCheckbox.handleTouch((int)touchPoint.x,
					(int)(touchPoint.y))) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				if (menuPanel.iconBoardCheckbox.isFlipped() == true) {
					GamePrefs.setBooleanPref("icon_board", true);
				} else {
					GamePrefs.setBooleanPref("icon_board", false);
				}
				return true;
			}
			return false;
		}
		// Each button and its En twin sit at the same position, so a tap lands on the visible
		// button whichever language set is drawn.
		if (startButton.handleTouch((int)touchPoint.x, (int)(touchPoint.y)) && startButtonEn.handleTouch((int)touchPoint.x,
				(int)(touchPoint.y))) {
			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
			// When hasSavedGame is set, Start opens the state-5 panel to ask for a choice.
			// Otherwise it goes straight to mode select with resumeGame cleared.
			if (GameConfig.hasSavedGame) {
				menuPanel.setState(5);
			} else {
				GameConfig.resumeGame = false;
				timer.start(100f);
				nextScreen = 1;
			}
			return false;
		}
		if (settingsButton.handleTouch((int)touchPoint.x, (int)(touchPoint.y)) && settingsButtonEn.handleTouch((int)touchPoint.x,
				(int)(touchPoint.y))) {
			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
			// Opens the settings panel; from the next tap on, touches go to the state-2 block
			// above.
			menuPanel.setState(2);
			return false;
		}
		if (statsButton.handleTouch((int)touchPoint.x, (int)(touchPoint.y)) && statsButtonEn.handleTouch((int)touchPoint.x,
				(int)(touchPoint.y))) {
			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
			// Stats is reached through the same timer delay, with target 3.
			timer.start(100f);
			nextScreen = 3;
			return false;
		}
		if (moreGamesButton.handleTouch((int)touchPoint.x, (int)(touchPoint.y)) && moreGamesButtonEn.handleTouch((int)touchPoint.x,
				(int)(touchPoint.y))) {
			GameAssets.buttonClickSound.play(GameConfig.soundVolume);
			// Opens a store page chosen by GameConfig.platform; other platforms do nothing. If
			// opening throws, a fixed web store address is tried instead. That call sits outside
			// the try, so a second failure propagates.
			try {
				switch (GameConfig.platform) {
				case android:
					Gdx.net.openURI("market://search?q=pub:Example+Publisher");
					break;
				case ios:
					Gdx.net.openURI("https://itunes.apple.com/us/developer/example-publisher/id0000000000");
					break;
				default:
					break;
				}
			} catch (Exception e) {
				Gdx.net.openURI("https://play.google.com/store/apps/developer?id=Example+Publisher");
			}
			return false;
		}
		return false;
	}

	@Override
	public boolean keyDown(int keycode) {
		// BACK closes an open panel first. It exits only when no panel is active.
		if (keycode == Input.Keys.BACK) {
			if (menuPanel.isActive()) {
				menuPanel.reset();
			} else {
				Gdx.app.exit();
			}
		} else if (GameConfig.fullscreen && keycode == Input.Keys.B) {
			game.setScreen(new MainMenuScreen(game));
		}
		return false;
	}
}
