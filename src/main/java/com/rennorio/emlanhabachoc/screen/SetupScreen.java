/*
 * Collects a display name for each player in turn, using a libGDX scene2d stage, and then hands
 * off to the loading screen. show clears the four label fields in GameConfig and calls buildLayout
 * to make a new stage for the first player. Each confirm goes through confirmName, which stores
 * the name in the next label slot. It then either calls configurePlayer to swap the label, default
 * text, piece and shirt images for the next player, or, after the last player, saves preferences
 * and switches screens. Touching the name field raises the panel through slideUp. Touching the
 * rows, label, piece or shirt image, or typing Enter, lowers it through slideDown. The panelRaised
 * flag keeps either shift from being applied twice.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.assets.ScreenUtil;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Module;

/**
 * Name-entry screen, one confirm per player, until the count in GameConfig.numPlayer is reached.
 * The back buttons and the back keys return to CharacterSelectScreen.
 */
public class SetupScreen extends GameScreenBase implements InputProcessor {

	/**
	 * Module key passed to LocalizedText for every string this screen looks up.
	 */
	private final Module screenType = Module.Select4Screen;
	/**
	 * setupPieces sets pieceImage only for firstId 1 to 8. colorImage stays null when the first
	 * color matches none of RED, GREEN or YELLOW, so later code checks it for null.
	 */
	private Image titleImage, footerImage, pieceImage, colorImage;
	private Label label;
	private TextField nameField;
	private CheckBox showNameCheckBox;
	private ImageButton confirmButton;
	private ImageButton backButton;
	private ImageButton backButtonEn;
	/**
	 * Vertical distance, in world units, that slideUp and slideDown add to or subtract from every
	 * panel actor. buildLayout sets it from scaleForDevice(50).
	 */
	private int shiftAmount;
	/**
	 * True while the panel is shifted up. slideUp acts only when it is false and slideDown only
	 * when it is true, so the panel can never climb or sink by two steps.
	 */
	private boolean panelRaised;
	/**
	 * Number of names already confirmed. confirmName increments it before using it, so during a
	 * run it goes 1, 2, ... up to numPlayer.
	 */
	private int playerIndex = 0;
	private LocalizedText strings = new LocalizedText();
	/**
	 * Replaced with a new stage on every show and disposed in hide, so render and resize rely on
	 * show having run first.
	 */
	private Stage stage;
	
	/**
	 * Passes false to the platform's showIdleHint as soon as the screen is created; slideUp and
	 * slideDown repeat the same call after each shift.
	 */
	public SetupScreen(Game g) {
		super(g);
		game.getPlatform().showIdleHint(false);
	}

	/**
	 * Builds every actor for the first player on a fresh stage. Sizes and positions come from the
	 * screen height in GameConfig, and from ScreenUtil.scaleForDevice for the panel.
	 */
	@SuppressWarnings("static-access")
	private void buildLayout() {
		// Set of available aspect ratios
		switch(GameConfig.screenHeight) {
			// ExtendViewport keeps at least 800x480 in view and lets the world grow to at most
			// 854x600 to match the device aspect ratio. The 768 case and the default use a fixed
			// FitViewport instead.
			case 480:
				stage = new Stage(new ExtendViewport(800, 480, 854, 600));
				break;
			case 720:
				stage = new Stage(new ExtendViewport(1200, 720, 1280, 900));
				break;
			case 1080:
				stage = new Stage(new ExtendViewport(1800, 1080, 1920, 1350));
				break;
			case 768:
				stage = new Stage(new FitViewport(1024, 768));
				break;
			default:
				stage = new Stage(new FitViewport(2048, 1536));
		}
		// The stage, not this class, receives input, so the InputProcessor methods below are never
		// called through this line. Catching the back key leaves it for render's BACK check.
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
		
		ImageButton.ImageButtonStyle buttonStyle;
		Label.LabelStyle labelStyle;
		TextField.TextFieldStyle textFieldStyle;
		CheckBox.CheckBoxStyle checkBoxStyle;
		
		// The initial values equal the default case. For the three ExtendViewport heights, xOffset
		// and firstRowY are minus half the largest world width and height: at 480 that gives
		// -854/2 ≈ -427 and -600/2 = -300. Because resize centres the camera on 0, the rows then
		// start at the bottom-left corner of the widest world.
		int firstRowY = -450, spacing = 120, xOffset = -1024;
		switch(GameConfig.screenHeight) {
			case 480:
				firstRowY = -300;
				spacing = 80;
				xOffset = -427;
				break;
			case 720:
				firstRowY = -450;
				spacing = 120;
				xOffset = -640;
				break;
			case 1080:
				firstRowY = -675;
				spacing = 180;
				xOffset = -960;
				break;
			case 768:
				firstRowY = -450;
				spacing = 120;
				xOffset = -512;
				break;
			default:
				firstRowY = -900;
				spacing = 240;
				xOffset = -1024;
				break;
		}
		
		// Eight rows are stacked upward from firstRowY, one every spacing units. At height 720 they
		// sit at y = -450, -330, ... up to -450 + 7 * 120 = 390. Tapping any row lowers the panel,
		// so a tap outside the name field ends editing.
		for(int i = 0; i < 8; i++){
			// Each row draws backgroundImage at its own region size; only its position is set.
			Image rowImage = new Image(new TextureRegionDrawable(GameAssets.backgroundImage));
			rowImage.setPosition(xOffset, (i * spacing) + firstRowY);
			// Returning true from touchDown makes the stage send the rest of this touch to the
			// row.
			rowImage.addListener(new InputListener() {
				@Override
		        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					slideDown();
		            return true;
		        }
		    });
			stage.addActor(rowImage);
		}
		// titleImage uses the first label bar, and footerImage uses rectBg, which setBounds later
		// stretches into a thin line.
		titleImage = new Image(new TextureRegionDrawable(GameAssets.labelBars.get(0)));
		footerImage = new Image(new TextureRegionDrawable(GameAssets.rectBg));
		
		// Must run before the positioning below, which reads pieceImage's width and colorImage's.
		setupPieces();
		
		// With one player (numPlayer 1) the label and default name refer to that player alone.
		// Otherwise this is the first of several, and configurePlayer relabels the later ones.
		String labelText = GameConfig.numPlayer == 1 ? strings.getLocalizedString(screenType, "name_player") : strings.getLocalizedString(screenType, "name_player_1");
		// The label is centred inside the 340-wide box set by setBounds further down.
		labelStyle = new Label.LabelStyle();
		labelStyle.font = GameAssets.bodyFont;
		labelStyle.fontColor = Color.WHITE;
		label = new Label(labelText, labelStyle);
		label.setAlignment(Align.center);
		label.addListener(new InputListener() {
	        @Override
	        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        	slideDown();
	            return true;
	        }
	    });
		
		textFieldStyle = new TextField.TextFieldStyle();
		textFieldStyle.font = GameAssets.helveticaFont;
		textFieldStyle.fontColor = new Color(0.0F, 0.0F, 0.0F, 1.0F);
		textFieldStyle.background = new TextureRegionDrawable(GameAssets.textField);
		textFieldStyle.cursor = new TextureRegionDrawable(GameAssets.cursor);
		// A single player starts with the stored GameConfig.playerName. With several, the first
		// default is "P1", matching the "P2" to "P4" that configurePlayer writes.
		String defaultName = GameConfig.numPlayer == 1 ? GameConfig.playerName : "P1";
		nameField = new TextField(defaultName, textFieldStyle);
		// At most 12 characters can be entered.
		nameField.setMaxLength(12);
		nameField.setTextFieldListener(new TextField.TextFieldListener() {
			@Override
			public void keyTyped(TextField textField, char key) {
				// Typing Enter lowers the panel, which also hides the on-screen keyboard, just as
				// tapping outside the field does.
				if(key == '\n')
					slideDown();
			}
		});
		// slideUp only moves actors; the only keyboard call on this screen is the hide in
		// slideDown.
		nameField.addListener(new InputListener() {
	        @Override
	        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        	slideUp();
	            return true;
	        }
	    });
		
        //Back button, shown when the language preference is 1
		buttonStyle = new ImageButton.ImageButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(GameAssets.backButtons.get(0));
        buttonStyle.down = new TextureRegionDrawable(GameAssets.backButtons.get(1));
        backButton = new ImageButton(buttonStyle);
	    // Leaving this way stores no name; any labels already confirmed stay in GameConfig until
	    // the next show clears them.
	    backButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				game.setScreen(new CharacterSelectScreen(game));
			}
		});
	    
	    //Back button, shown for any other language preference
		buttonStyle = new ImageButton.ImageButtonStyle();
		buttonStyle.up = new TextureRegionDrawable(GameAssets.backButtonsEn.get(0));
		buttonStyle.down = new TextureRegionDrawable(GameAssets.backButtonsEn.get(1));
        backButtonEn = new ImageButton(buttonStyle);
	    backButtonEn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				game.setScreen(new CharacterSelectScreen(game));
			}
		});
	    
	    //Confirm button: Confirm name
		buttonStyle = new ImageButton.ImageButtonStyle();
        buttonStyle.up = new TextureRegionDrawable(GameAssets.okButtons.get(0));
        buttonStyle.down = new TextureRegionDrawable(GameAssets.okButtons.get(1));
        confirmButton = new ImageButton(buttonStyle);
        confirmButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				confirmName();
			}
		});
		
		checkBoxStyle = new CheckBox.CheckBoxStyle();
		checkBoxStyle.font = GameAssets.bodyFont;
		// Dark grey text, about 74/255 on each channel.
		checkBoxStyle.fontColor = new Color(0.2901961F, 0.2901961F, 0.2901961F, 1.0F);
		checkBoxStyle.checkboxOff = new TextureRegionDrawable(GameAssets.checkboxes.get(0));
		checkBoxStyle.checkboxOn = new TextureRegionDrawable(GameAssets.checkboxes.get(1));
		showNameCheckBox = new CheckBox(strings.getLocalizedString(screenType, "display_name"), checkBoxStyle);
		// The box is the inverse of the flag: checked means names are hidden. For example,
		// GamePrefs.showName true starts the box unchecked, and a click checks it and sets
		// GameConfig.showName to false. The button's own listener, added in its constructor,
		// toggles the state before this one runs, so isChecked already shows the new state.
		// confirmName saves GameConfig.showName under "show_name".
		showNameCheckBox.setChecked(!GamePrefs.showName);
		showNameCheckBox.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GameConfig.showName = !showNameCheckBox.isChecked();
			}
		});
		// Horizontally center player image
		pieceImage.setPosition(Math.round(ScreenUtil.scaleForDevice(-171) - pieceImage.getWidth() / 2f), ScreenUtil.scaleForDevice(-39));
		// The same centring applies to the shirt image, which exists only when the first color is
		// not BLUE.
		if(GameConfig.firstColor != DiceColor.BLUE)
			colorImage.setPosition(Math.round(ScreenUtil.scaleForDevice(-171) - colorImage.getWidth() / 2f), ScreenUtil.scaleForDevice(-39));
		
		showNameCheckBox.setPosition(ScreenUtil.scaleForDevice(-215), ScreenUtil.scaleForDevice(-109));
		// Starting at -170 with width 340 centres the label box on x = 0.
		label.setBounds(ScreenUtil.scaleForDevice(-170), ScreenUtil.scaleForDevice(124), ScreenUtil.scaleForDevice(340), ScreenUtil.scaleForDevice(36));
		// The field keeps its texture's pixel size unscaled; only its corner is scaled.
		nameField.setBounds(ScreenUtil.scaleForDevice(-105), ScreenUtil.scaleForDevice(-3), GameAssets.textField.getRegionWidth(), GameAssets.textField.getRegionHeight());
		
		// Adjust text field background padding
		textFieldStyle.background.setLeftWidth(textFieldStyle.background.getLeftWidth() + ScreenUtil.scaleForDevice(10));
		textFieldStyle.background.setRightWidth(ScreenUtil.scaleForDevice(4));
		
		// Both back buttons share one spot, and only one of them is ever added to the stage.
		backButton.setPosition(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224));
		backButtonEn.setPosition(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224));
		confirmButton.setPosition(ScreenUtil.scaleForDevice(9), ScreenUtil.scaleForDevice(-224));
		
		footerImage.setBounds(ScreenUtil.scaleForDevice(-233), ScreenUtil.scaleForDevice(-139), ScreenUtil.scaleForDevice(466), ScreenUtil.scaleForDevice(1));
		// Horizontally center and vertically offset title image
		titleImage.setPosition(-GameAssets.labelBars.get(0).getRegionWidth()/2, ScreenUtil.scaleForDevice(112));
		
		// Scale shift amount to the device
		shiftAmount = ScreenUtil.scaleForDevice(50);
		
		// Actors draw in the order they are added, so the background rows stay behind and the
		// footer is drawn last.
		stage.addActor(titleImage);
		stage.addActor(label);
		stage.addActor(nameField);
		// Language preference 1 gets backButton; any other value gets backButtonEn. slideUp and
		// slideDown follow the same test.
		if(GamePrefs.language == 1)
			stage.addActor(backButton);
		else
			stage.addActor(backButtonEn);
		stage.addActor(confirmButton);
		stage.addActor(showNameCheckBox);
		stage.addActor(pieceImage);
		if(colorImage != null)
			stage.addActor(colorImage);
		stage.addActor(footerImage);
		// Every new layout starts lowered, so the first touch on the name field raises it.
		panelRaised = false;
	}
	
	// Moves the panel back down and hides the on-screen keyboard
	private void slideDown() {
		if(panelRaised) {
			panelRaised = false;
			// The keyboard is hidden only when the panel was up; a touch on a row while lowered
			// does nothing.
			nameField.getOnscreenKeyboard().show(false);
			label.setPosition(label.getX(), label.getY() - shiftAmount);
			nameField.setPosition(nameField.getX(), nameField.getY() - shiftAmount);
			// Only the back button that is on the stage is moved. The background rows are never
			// shifted, so they keep covering the screen.
			if(GamePrefs.language == 1)
				backButton.setPosition(backButton.getX(), backButton.getY() - shiftAmount);
			else
				backButtonEn.setPosition(backButtonEn.getX(), backButtonEn.getY() - shiftAmount);
			confirmButton.setPosition(confirmButton.getX(), confirmButton.getY() - shiftAmount);
			showNameCheckBox.setPosition(showNameCheckBox.getX(), showNameCheckBox.getY() - shiftAmount);
			pieceImage.setPosition(pieceImage.getX(), pieceImage.getY() - shiftAmount);
			// colorImage is null when the first player's color was BLUE.
			if(colorImage != null)
				colorImage.setPosition(colorImage.getX(), colorImage.getY() - shiftAmount);
			footerImage.setPosition(footerImage.getX(), footerImage.getY() - shiftAmount);
			titleImage.setPosition(titleImage.getX(),  titleImage.getY() - shiftAmount);
			game.getPlatform().showIdleHint(false);
		}
	}
	
	// Moves the panel up while the name field is being edited
	private void slideUp() {
		if(!panelRaised) {
			panelRaised = true;
			// Each panel actor moves by the same shiftAmount, keeping their relative layout. Every
			// one of them must be moved again by slideDown.
			label.setPosition(label.getX(), label.getY() + shiftAmount);
			nameField.setPosition(nameField.getX(), nameField.getY() + shiftAmount);
			if(GamePrefs.language == 1)
				backButton.setPosition(backButton.getX(), backButton.getY() + shiftAmount);
			else
				backButtonEn.setPosition(backButtonEn.getX(), backButtonEn.getY() + shiftAmount);
			confirmButton.setPosition(confirmButton.getX(), confirmButton.getY() + shiftAmount);
			showNameCheckBox.setPosition(showNameCheckBox.getX(), showNameCheckBox.getY() + shiftAmount);
			pieceImage.setPosition(pieceImage.getX(), pieceImage.getY() + shiftAmount);
			if(colorImage != null)
				colorImage.setPosition(colorImage.getX(), colorImage.getY() + shiftAmount);
			footerImage.setPosition(footerImage.getX(), footerImage.getY() + shiftAmount);
			titleImage.setPosition(titleImage.getX(),  titleImage.getY() + shiftAmount);
			game.getPlatform().showIdleHint(false);
		}
	}
	
	/**
	 * Saves the field text as the next player's label, then finishes or prepares the next player.
	 */
	private void confirmName() {
		String name = nameField.getText();
		// Both the literal "Player" and the empty string are stored as "Player 1".
		if(name.equals("Player") || name.equals(""))
			name = "Player 1";
		// Incremented first, so the first confirm writes firstLabel. A value above 4 matches no
		// case and stores nothing.
		this.playerIndex++;
		switch(playerIndex) {
			case 1:
				GameConfig.firstLabel = name;
				break;
			case 2:
				GameConfig.secondLabel = name;
				break;
			case 3:
				GameConfig.thirdLabel = name;
				break;
			case 4:
				GameConfig.fourthLabel = name;
				break;
		}
		// Finishing requires playerIndex to equal numPlayer exactly. For example, with 3, the
		// third confirm saves preferences and opens LoadingScreen2.
		if(playerIndex == GameConfig.numPlayer) {
			GamePrefs.setBooleanPref("show_name", GameConfig.showName);
			if(GameConfig.numPlayer == 1)
				GamePrefs.setStringPref("player_name", name);
			game.setScreen(new LoadingScreen2(game, 1));
		} else {
			// Receives the number confirmed so far, so 1 prepares the second player and 2 the
			// third.
			configurePlayer(playerIndex);
		}
	}
	
	/**
	 * Picks frame 0 of the sprite list for GameConfig.firstId and the shirt region for firstId and
	 * firstColor. Ids outside 1 to 8 match no case. Colors other than RED, GREEN and YELLOW leave
	 * colorImage null.
	 */
	private void setupPieces() {
		switch(GameConfig.firstId) {
			case 1:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player1Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt1Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt1Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt1Yellow));
						break;
				}
				break;
			case 2:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player2Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt2Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt2Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt2Yellow));
						break;
				}
				break;
			case 3:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player3Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt3Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt3Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt3Yellow));
						break;
				}
				break;
			case 4:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player4Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt4Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt4Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt4Yellow));
						break;
				}
				break;
			case 5:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player5Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt5Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt5Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt5Yellow));
						break;
				}
				break;
			case 6:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player6Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt6Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt6Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt6Yellow));
						break;
				}
				break;	
			case 7:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player7Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt7Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt7Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt7Yellow));
						break;
				}
				break;	
			case 8:
				pieceImage =  new Image(new TextureRegionDrawable(GameAssets.player8Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt8Red));
						break;
					case GREEN:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt8Green));
						break;
					case YELLOW:
						colorImage =  new Image(new TextureRegionDrawable(GameAssets.shirt8Yellow));
						break;
				}
				break;
		}
		// Touching the piece or its shirt lowers the panel, like touching a background row.
		pieceImage.addListener(new InputListener() {
	        @Override
	        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	        	slideDown();
	            return true;
	        }
	    });
		if(colorImage != null) {
			colorImage.addListener(new InputListener() {
		        @Override
		        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		        	slideDown();
		            return true;
		        }
		    });
		}
	}

	@Override
	public void render(float delta) {
		// Clears to opaque black each frame before the stage acts and draws.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		stage.act(delta);
		stage.draw();
		
		// Back key
		if(Gdx.input.isKeyPressed(Input.Keys.BACK)) {
            this.game.setScreen(new CharacterSelectScreen(this.game));
		}
	}

	@Override
	public void resize(int width, int height) {
		// Passing true centres the camera at half the world size. Resetting it to (0, 0) puts the
		// world origin at the screen centre, which is why every actor position here is measured
		// from 0. Stage.draw updates the camera before drawing.
		stage.getViewport().update(width, height, true);
		stage.getCamera().position.set(0, 0, 0);
	}

	@Override
	public void show() {
		// Clears every label so that a name from an earlier visit to this screen is never reused.
		// playerIndex is not reset here.
		GameConfig.firstLabel = "";
		GameConfig.secondLabel = "";
		GameConfig.thirdLabel = "";
		GameConfig.fourthLabel = "";
		
		buildLayout();
	}

	@Override
	public void pause() { }

	@Override
	public void resume() { }
	
	@Override
	public void hide() { stage.dispose(); }

	/**
	 * Every InputProcessor method returns false. Since buildLayout hands input to the stage, these
	 * methods are not reached through it.
	 */
	@Override
	public boolean keyDown(int keycode) { return false; }

	@Override
	public boolean keyUp(int keycode) { return false; }

	@Override
	public boolean keyTyped(char character) { return false; }

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) { return false; }

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) { return false; }

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) { return false; }

	@Override
	public boolean mouseMoved(int screenX, int screenY) { return false; }

	@Override
	public boolean scrolled(float amountX, float amountY) { return false; }

	@Override
	public boolean touchCancelled(int screenX, int screenY, int pointer, int button) { return false; }
	
	// Shows the label, piece and color of the next player to be named
	private void configurePlayer(int playerIndex) {
		// New sprites are made on each call. A sprite whose region is never set because no id case
		// matches is still used below.
		Sprite pieceSprite = new Sprite(), colorSprite = new Sprite();
		int spriteId;
		DiceColor diceColor;
		// Any index other than 1 or 2 takes the fourth player's branch. For example, confirmName
		// passes 3 after the third of four names.
		if(playerIndex == 1) {
			spriteId = GameConfig.secondId;
			diceColor = GameConfig.secondColor;
			label.setText(strings.getLocalizedString(screenType, "name_player_2"));
       		nameField.setText("P2");
       	} else if(playerIndex == 2) {
       		spriteId = GameConfig.thirdId;
			diceColor = GameConfig.thirdColor;
			label.setText(strings.getLocalizedString(screenType, "name_player_3"));
       		nameField.setText("P3");
       	} else {
       		spriteId = GameConfig.fourthId;
			diceColor = GameConfig.fourthColor;
			label.setText(strings.getLocalizedString(screenType, "name_player_4"));
       		nameField.setText("P4");
       	}
		// Like setupPieces, an id outside 1..8 matches no case and leaves both pieceSprite and
		// colorSprite unset.
		switch(spriteId) {
			case 1:
				pieceSprite.setRegion(GameAssets.player1Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt1Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt1Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt1Yellow);
						break;
				}
				break;	
			case 2:
				pieceSprite.setRegion(GameAssets.player2Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt2Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt2Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt2Yellow);
						break;
				}
				break;
			case 3:
				pieceSprite.setRegion(GameAssets.player3Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt3Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt3Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt3Yellow);
						break;
				}
				break;
			case 4:
				pieceSprite.setRegion(GameAssets.player4Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt4Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt4Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt4Yellow);
						break;
				}
				break;
			case 5:
				pieceSprite.setRegion(GameAssets.player5Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt5Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt5Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt5Yellow);
						break;
				}
				break;
			case 6:
				pieceSprite.setRegion(GameAssets.player6Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt6Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt6Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt6Yellow);
						break;
				}
				break;
			case 7:
				pieceSprite.setRegion(GameAssets.player7Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt7Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt7Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt7Yellow);
						break;
				}
				break;
			case 8:
				pieceSprite.setRegion(GameAssets.player8Sprites.get(0));
				switch(diceColor) {
					case RED:
						colorSprite.setRegion(GameAssets.shirt8Red);
						break;
					case GREEN:
						colorSprite.setRegion(GameAssets.shirt8Green);
						break;
					case YELLOW:
						colorSprite.setRegion(GameAssets.shirt8Yellow);
						break;
				}
				break;
		}
		// For a color other than BLUE, the shirt image is reused or created and given the new
		// region's size. Its y is set to scaleForDevice(-5) as an absolute value.
		if(diceColor != DiceColor.BLUE) {
			// Null when the first player's color left setupPieces without a shirt image.
			if(colorImage == null)
				colorImage = new Image();
			colorImage.setDrawable(new SpriteDrawable(colorSprite));
			colorImage.setWidth(colorSprite.getRegionWidth());
			colorImage.setHeight(colorSprite.getRegionHeight());
			colorImage.setPosition(Math.round(ScreenUtil.scaleForDevice(-171) - colorImage.getWidth() / 2f), ScreenUtil.scaleForDevice(-5));
			// Add the color image to the stage only if it is not already there
			if(!stage.getActors().contains(colorImage, true)) {
				colorImage.addListener(new InputListener() {
			        @Override
			        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			        	slideDown();
			            return true;
			        }
			    });
				stage.addActor(colorImage);
			}
		} else {
			// remove only detaches the image from the stage and keeps the field, so a later player
			// with another color can add it back.
			colorImage.remove();
		}
		// The piece image takes the new sprite's region size and is re-centred on
		// scaleForDevice(-171) at y = scaleForDevice(-5), above the -39 used in buildLayout.
		pieceImage.setDrawable(new SpriteDrawable(pieceSprite));
		pieceImage.setWidth(pieceSprite.getRegionWidth());
		pieceImage.setHeight(pieceSprite.getRegionHeight());
		pieceImage.setPosition(Math.round(ScreenUtil.scaleForDevice(-171) - pieceImage.getWidth() / 2f), ScreenUtil.scaleForDevice(-5));
	}
}
