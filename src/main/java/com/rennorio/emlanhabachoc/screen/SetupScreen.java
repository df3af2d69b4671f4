package com.rennorio.emlanhabachoc.screen;

import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.assets.ScreenUtil;
import com.rennorio.emlanhabachoc.board.LocalizedText;
import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Module;
import d.a.a.n;
import d.a.a.x.a.g;
import d.a.a.x.a.j.r;
import d.a.a.x.a.k.l;

/**
 * Name-entry screen, one confirm per player, until the count in GameConfig.zoomLevel is reached.
 * The back buttons and the back keys return to CharacterSelectScreen.
 */
public class SetupScreen extends GameScreenBase implements n {

	private final Module screenType = Module.Select4Screen;
	private d.a.a.x.a.j.e_2 titleImage, footerImage, pieceImage, colorImage;
	private d.a.a.x.a.j.h label;
	private r nameField;
	private d.a.a.x.a.j.d_2 showNameCheckBox;
	private d.a.a.x.a.j.f_2 confirmButton;
	private d.a.a.x.a.j.f_2 option1Button;
	private d.a.a.x.a.j.f_2 option2Button;
	private int shiftAmount;
	private boolean panelRaised;
	/**
	 * Number of names already confirmed. confirmName increments it before using it, so during a
	 * run it goes 1, 2, ... up to zoomLevel.
	 */
	private int playerIndex = 0;
	private LocalizedText strings = new LocalizedText();
	private d.a.a.x.a.h stage;
	
	public SetupScreen(Game g) {
		super(g);
		game.getPlatform().showIdleHint(false);
	}

	@SuppressWarnings("static-access")
	private void buildLayout() {
		// Set of available aspect ratios
		switch(GameConfig.screenHeight) {
			case 480:
				stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(800, 480, 854, 600));
				break;
			case 720:
				stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(1200, 720, 1280, 900));
				break;
			case 1080:
				stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.a_2(1800, 1080, 1920, 1350));
				break;
			case 768:
				stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.b_2(1024, 768));
				break;
			default:
				stage = new d.a.a.x.a.h(new com.badlogic.gdx.utils.w0.b_2(2048, 1536));
		}
		d.a.a.i.d.setInputProcessor(stage);
		d.a.a.i.d.setCatchBackKey(true);
		
		d.a.a.x.a.j.f_2.a_2 buttonStyle;
		d.a.a.x.a.j.h.a_2 labelStyle;
		r.h textFieldStyle;
		d.a.a.x.a.j.d_2.a_2 checkBoxStyle;
		
		// These starting values are overwritten in every branch below. xOffset is always minus
		// half the widest width given to the viewport above. For example, 1280 / 2 = 640 at height
		// 720, and 854 / 2 is about 427 at height 480.
		int tempVert = -450, spacing = 120, xOffset = -1024;
		switch(GameConfig.screenHeight) {
			case 480:
				tempVert = -300;
				spacing = 80;
				xOffset = -427;
				break;
			case 720:
				tempVert = -450;
				spacing = 120;
				xOffset = -640;
				break;
			case 1080:
				tempVert = -675;
				spacing = 180;
				xOffset = -960;
				break;
			case 768:
				tempVert = -450;
				spacing = 120;
				xOffset = -512;
				break;
			default:
				tempVert = -900;
				spacing = 240;
				xOffset = -1024;
				break;
		}
		
		// Eight rows are stacked upward from tempVert, one every spacing units. At height 720 they
		// sit at y = -450, -330, ... up to -450 + 7 * 120 = 390. Tapping any row lowers the panel,
		// so a tap outside the name field ends editing.
		for(int i = 0; i < 8; i++){
			d.a.a.x.a.j.e_2 rowImage = new d.a.a.x.a.j.e_2(new l(GameAssets.backgroundImage));
			rowImage.b(xOffset, (i * spacing) + tempVert);
			rowImage.a(new g() {
				@Override
		        public boolean a(d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
					slideDown();
		            return true;
		        }
		    });
			stage.a(rowImage);
		}
		titleImage = new d.a.a.x.a.j.e_2(new l(GameAssets.labelBars.get(0)));
		footerImage = new d.a.a.x.a.j.e_2(new l(GameAssets.rectBg));
		
		setupPieces();
		
		// With one player (zoomLevel 1) the label and default name refer to that player alone.
		// Otherwise this is the first of several, and configurePlayer relabels the later ones.
		String labelText = GameConfig.zoomLevel == 1 ? strings.getLocalizedString(screenType, "name_player") : strings.getLocalizedString(screenType, "name_player_1");
		labelStyle = new d.a.a.x.a.j.h.a_2();
		labelStyle.a = GameAssets.bodyFont;
		labelStyle.b = d.a.a.v.b_2.e;
		label = new d.a.a.x.a.j.h(labelText, labelStyle);
		label.a(1);
		label.a(new g() {
	        @Override
	        public boolean a(d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
	        	slideDown();
	            return true;
	        }
	    });
		
		textFieldStyle = new r.h();
		textFieldStyle.a = GameAssets.helveticaFont;
		textFieldStyle.b = new d.a.a.v.b_2(0.0F, 0.0F, 0.0F, 1.0F);
		textFieldStyle.e = new l(GameAssets.textField);
		textFieldStyle.h = new l(GameAssets.cursor);
		// Only a single-player run prefills the saved name. With several players the fields start
		// as "P1", then "P2" to "P4".
		String defaultName = GameConfig.zoomLevel == 1 ? GameConfig.playerName : "P1";
		nameField = new r(defaultName, textFieldStyle);
		nameField.a(12);
		nameField.a(new r.g() {
			@Override
			public void a(r textField, char key) {
				// Enter on the name field lowers the panel, the same as tapping outside it.
				if(key == '\n')
					slideDown();
			}
		});
		nameField.a(new g() {
	        @Override
	        public boolean a(d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
	        	slideUp();
	            return true;
	        }
	    });
		
        //Back button, shown when the language preference is 1
		buttonStyle = new d.a.a.x.a.j.f_2.a_2();
        buttonStyle.a = new l(GameAssets.backButtons.get(0));
        buttonStyle.b = new l(GameAssets.backButtons.get(1));
        option1Button = new d.a.a.x.a.j.f_2(buttonStyle);
	    option1Button.a(new d.a.a.x.a.k.c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 event, float x, float y) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				game.setScreen(new CharacterSelectScreen(game));
			}
		});
	    
	    //Back button, shown for any other language preference
		buttonStyle = new d.a.a.x.a.j.f_2.a_2();
		buttonStyle.a = new l(GameAssets.backButtonsEn.get(0));
		buttonStyle.b = new l(GameAssets.backButtonsEn.get(1));
        option2Button = new d.a.a.x.a.j.f_2(buttonStyle);
	    option2Button.a(new d.a.a.x.a.k.c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 event, float x, float y) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				game.setScreen(new CharacterSelectScreen(game));
			}
		});
	    
	    //Confirm button: Confirm name
		buttonStyle = new d.a.a.x.a.j.f_2.a_2();
        buttonStyle.a = new l(GameAssets.okButtons.get(0));
        buttonStyle.b = new l(GameAssets.okButtons.get(1));
        confirmButton = new d.a.a.x.a.j.f_2(buttonStyle);
        confirmButton.a(new d.a.a.x.a.k.c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 event, float x, float y) {
				GameAssets.buttonClickSound.play(GameConfig.soundVolume);
				confirmName();
			}
		});
		
		checkBoxStyle = new d.a.a.x.a.j.d_2.a_2();
		checkBoxStyle.p = GameAssets.bodyFont;
		checkBoxStyle.q = new d.a.a.v.b_2(0.2901961F, 0.2901961F, 0.2901961F, 1.0F);
		checkBoxStyle.A = new l(GameAssets.checkboxes.get(0));
		checkBoxStyle.z = new l(GameAssets.checkboxes.get(1));
		showNameCheckBox = new d.a.a.x.a.j.d_2(strings.getLocalizedString(screenType, "display_name"), checkBoxStyle);
		// The initial value is the negation of GamePrefs.showName, and the listener negates again
		// when writing GameConfig.showName, so change both together. The listener writes
		// GameConfig, not GamePrefs, and confirmName persists it under "show_name".
		showNameCheckBox.e(!GamePrefs.showName);
		showNameCheckBox.a(new d.a.a.x.a.k.c_2() {
			@Override
			public void b(d.a.a.x.a.f_2 event, float x, float y) {
				GameConfig.showName = !showNameCheckBox.U();
			}
		});
		// Horizontally center player image
		pieceImage.b(Math.round(ScreenUtil.scaleForDevice(-171) - pieceImage.z() / 2f), ScreenUtil.scaleForDevice(-39));
		// setupPieces creates colorImage only for RED, GREEN and YELLOW. For BLUE it stays null,
		// which is why every later use checks it.
		if(GameConfig.firstColor != DiceColor.BLUE)
			colorImage.b(Math.round(ScreenUtil.scaleForDevice(-171) - colorImage.z() / 2f), ScreenUtil.scaleForDevice(-39));
		
		showNameCheckBox.b(ScreenUtil.scaleForDevice(-215), ScreenUtil.scaleForDevice(-109));
		label.b(ScreenUtil.scaleForDevice(-170), ScreenUtil.scaleForDevice(124), ScreenUtil.scaleForDevice(340), ScreenUtil.scaleForDevice(36));
		nameField.b(ScreenUtil.scaleForDevice(-105), ScreenUtil.scaleForDevice(-3), GameAssets.textField.b(), GameAssets.textField.a());
		
		// Adjust text field background padding
		textFieldStyle.e.b(textFieldStyle.e.f() + ScreenUtil.scaleForDevice(10));
		textFieldStyle.e.e(ScreenUtil.scaleForDevice(4));
		
		// Both back buttons share one position, and only one of them is ever added below.
		option1Button.b(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224));
		option2Button.b(ScreenUtil.scaleForDevice(-164), ScreenUtil.scaleForDevice(-224));
		confirmButton.b(ScreenUtil.scaleForDevice(9), ScreenUtil.scaleForDevice(-224));
		
		footerImage.b(ScreenUtil.scaleForDevice(-233), ScreenUtil.scaleForDevice(-139), ScreenUtil.scaleForDevice(466), ScreenUtil.scaleForDevice(1));
		// Horizontally center and vertically offset title image
		titleImage.b(-GameAssets.labelBars.get(0).b()/2, ScreenUtil.scaleForDevice(112));
		
		// Scale shift amount to the device
		shiftAmount = ScreenUtil.scaleForDevice(50);
		
		stage.a(titleImage);
		stage.a(label);
		stage.a(nameField);
		// slideDown and slideUp test the same language value, so they always move the back button
		// that is actually on the stage.
		if(GamePrefs.language == 1)
			stage.a(option1Button);
		else
			stage.a(option2Button);
		stage.a(confirmButton);
		stage.a(showNameCheckBox);
		stage.a(pieceImage);
		if(colorImage != null)
			stage.a(colorImage);
		stage.a(footerImage);
		panelRaised = false;
	}
	
	// Moves the panel back down and hides the on-screen keyboard
	private void slideDown() {
		// The flag makes this a no-op when the panel is already down, so repeated taps never shift
		// widgets twice. Every widget moved here must also be moved in slideUp by the same
		// shiftAmount, or positions drift apart.
		if(panelRaised) {
			panelRaised = false;
			nameField.O().a(false);
			label.b(label.A(), label.B() - shiftAmount);
			nameField.b(nameField.A(), nameField.B() - shiftAmount);
			if(GamePrefs.language == 1)
				option1Button.b(option1Button.A(), option1Button.B() - shiftAmount);
			else
				option2Button.b(option2Button.A(), option2Button.B() - shiftAmount);
			confirmButton.b(confirmButton.A(), confirmButton.B() - shiftAmount);
			showNameCheckBox.b(showNameCheckBox.A(), showNameCheckBox.B() - shiftAmount);
			pieceImage.b(pieceImage.A(), pieceImage.B() - shiftAmount);
			if(colorImage != null)
				colorImage.b(colorImage.A(), colorImage.B() - shiftAmount);
			footerImage.b(footerImage.A(), footerImage.B() - shiftAmount);
			titleImage.b(titleImage.A(),  titleImage.B() - shiftAmount);
			game.getPlatform().showIdleHint(false);
		}
	}
	
	// Moves the panel up while the name field is being edited
	private void slideUp() {
		// The flag blocks a second raise when the name field is tapped again while already
		// editing.
		if(!panelRaised) {
			panelRaised = true;
			label.b(label.A(), label.B() + shiftAmount);
			nameField.b(nameField.A(), nameField.B() + shiftAmount);
			if(GamePrefs.language == 1)
				option1Button.b(option1Button.A(), option1Button.B() + shiftAmount);
			else
				option2Button.b(option2Button.A(), option2Button.B() + shiftAmount);
			confirmButton.b(confirmButton.A(), confirmButton.B() + shiftAmount);
			showNameCheckBox.b(showNameCheckBox.A(), showNameCheckBox.B() + shiftAmount);
			pieceImage.b(pieceImage.A(), pieceImage.B() + shiftAmount);
			if(colorImage != null)
				colorImage.b(colorImage.A(), colorImage.B() + shiftAmount);
			footerImage.b(footerImage.A(), footerImage.B() + shiftAmount);
			titleImage.b(titleImage.A(),  titleImage.B() + shiftAmount);
			game.getPlatform().showIdleHint(false);
		}
	}
	
	private void confirmName() {
		String name = nameField.P();
		// Empty input and the literal "Player" both become "Player 1", whichever player is being
		// named.
		if(name.equals("Player") || name.equals(""))
			name = "Player 1";
		// Incrementing first means the first confirm stores firstLabel with playerIndex 1. An
		// index above 4 matches no case and stores nothing.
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
		// Finishing requires playerIndex to equal zoomLevel exactly. For example, with 3, the
		// third confirm saves preferences and opens LoadingScreen2.
		if(playerIndex == GameConfig.zoomLevel) {
			GamePrefs.setBooleanPref("show_name", GameConfig.showName);
			// Only a single-player run remembers the typed name for the next visit.
			if(GameConfig.zoomLevel == 1)
				GamePrefs.setStringPref("player_name", name);
			game.setScreen(new LoadingScreen2(game, 1));
		} else {
			// This passes the already incremented index: 1 prepares the second player, 2 the
			// third, and anything else the fourth.
			configurePlayer(playerIndex);
		}
	}
	
	/**
	 * Expects firstId in 1..8, since other values leave pieceImage unassigned. A color outside
	 * RED, GREEN and YELLOW leaves colorImage null.
	 */
	private void setupPieces() {
		switch(GameConfig.firstId) {
			case 1:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player1Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt1Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt1Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt1Yellow));
						break;
				}
				break;
			case 2:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player2Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt2Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt2Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt2Yellow));
						break;
				}
				break;
			case 3:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player3Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt3Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt3Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt3Yellow));
						break;
				}
				break;
			case 4:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player4Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt4Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt4Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt4Yellow));
						break;
				}
				break;
			case 5:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player5Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt5Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt5Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt5Yellow));
						break;
				}
				break;
			case 6:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player6Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt6Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt6Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt6Yellow));
						break;
				}
				break;	
			case 7:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player7Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt7Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt7Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt7Yellow));
						break;
				}
				break;	
			case 8:
				pieceImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.player8Sprites.get(0)));
				switch(GameConfig.firstColor) {
					case RED:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt8Red));
						break;
					case GREEN:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt8Green));
						break;
					case YELLOW:
						colorImage =  new d.a.a.x.a.j.e_2(new l(GameAssets.shirt8Yellow));
						break;
				}
				break;
		}
		// Tapping the character or its shirt lowers the panel like the background rows do.
		pieceImage.a(new g() {
	        @Override
	        public boolean a(d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
	        	slideDown();
	            return true;
	        }
	    });
		if(colorImage != null) {
			colorImage.a(new g() {
		        @Override
		        public boolean a(d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
		        	slideDown();
		            return true;
		        }
		    });
		}
	}

	@Override
	public void a(float delta) {
		// 16384 is GL_COLOR_BUFFER_BIT, so only the color buffer is cleared each frame.
		d.a.a.i.g.glClearColor(0, 0, 0, 1);
		d.a.a.i.g.glClear(16384);

		stage.b(delta);
		stage.q();
		
		// Back key (4)
		if(d.a.a.i.d.isKeyPressed(4)) {
            this.game.setScreen(new CharacterSelectScreen(this.game));
		}
	}

	@Override
	public void a(int width, int height) {
		stage.y().a(width, height, true);
		stage.t().a.c(0, 0, 0);
	}

	@Override
	public void a() {
		// All four labels are cleared before building, so names from an earlier visit cannot carry
		// over to players not named this time.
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
	public void b() { stage.dispose(); }

	@Override
	public boolean a(int keycode) { return false; }

	@Override
	public boolean b(int keycode) { return false; }

	@Override
	public boolean a(char character) { return false; }

	@Override
	public boolean a(int screenX, int screenY, int pointer, int button) { return false; }

	@Override
	public boolean b(int screenX, int screenY, int pointer, int button) { return false; }

	@Override
	public boolean a(int screenX, int screenY, int pointer) { return false; }

	@Override
	public boolean b(int screenX, int screenY) { return false; }

	@Override
	public boolean a(float amountX, float amountY) { return false; }
	
	// Shows the label, piece and color of the next player to be named
	private void configurePlayer(int playerIndex) {
		com.badlogic.gdx.graphics.g2d.k newSprite = new com.badlogic.gdx.graphics.g2d.k(), newColor = new com.badlogic.gdx.graphics.g2d.k();
		int spriteId;
		DiceColor diceColor;
		// The argument is the number of names already confirmed, so 1 selects the second player's
		// id, color and label.
		if(playerIndex == 1) {
			spriteId = GameConfig.secondId;
			diceColor = GameConfig.secondColor;
			label.a(strings.getLocalizedString(screenType, "name_player_2"));
       		nameField.a("P2");
       	} else if(playerIndex == 2) {
       		spriteId = GameConfig.thirdId;
			diceColor = GameConfig.thirdColor;
			label.a(strings.getLocalizedString(screenType, "name_player_3"));
       		nameField.a("P3");
       	} else {
       		spriteId = GameConfig.fourthId;
			diceColor = GameConfig.fourthColor;
			label.a(strings.getLocalizedString(screenType, "name_player_4"));
       		nameField.a("P4");
       	}
		// Like setupPieces, an id outside 1..8 matches no case and leaves both newSprite and
		// newColor unset.
		switch(spriteId) {
			case 1:
				newSprite.a(GameAssets.player1Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt1Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt1Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt1Yellow);
						break;
				}
				break;	
			case 2:
				newSprite.a(GameAssets.player2Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt2Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt2Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt2Yellow);
						break;
				}
				break;
			case 3:
				newSprite.a(GameAssets.player3Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt3Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt3Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt3Yellow);
						break;
				}
				break;
			case 4:
				newSprite.a(GameAssets.player4Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt4Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt4Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt4Yellow);
						break;
				}
				break;
			case 5:
				newSprite.a(GameAssets.player5Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt5Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt5Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt5Yellow);
						break;
				}
				break;
			case 6:
				newSprite.a(GameAssets.player6Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt6Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt6Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt6Yellow);
						break;
				}
				break;
			case 7:
				newSprite.a(GameAssets.player7Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt7Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt7Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt7Yellow);
						break;
				}
				break;
			case 8:
				newSprite.a(GameAssets.player8Sprites.get(0));
				switch(diceColor) {
					case RED:
						newColor.a(GameAssets.shirt8Red);
						break;
					case GREEN:
						newColor.a(GameAssets.shirt8Green);
						break;
					case YELLOW:
						newColor.a(GameAssets.shirt8Yellow);
						break;
				}
				break;
		}
		// colorImage is still null if every earlier player was BLUE, so it is created on first
		// need.
		if(diceColor != DiceColor.BLUE) {
			if(colorImage == null)
				colorImage = new d.a.a.x.a.j.e_2();
			colorImage.a(new d.a.a.x.a.k.k(newColor));
			colorImage.c(newColor.b());
			colorImage.b(newColor.a());
			colorImage.b(Math.round(ScreenUtil.scaleForDevice(-171) - colorImage.z() / 2f), ScreenUtil.scaleForDevice(-5));
			// Add the color image to the stage only if it is not already there
			if(!stage.s().a(colorImage, true)) {
				// The listener is attached only when the image is first added, so a reused
				// colorImage does not collect duplicate listeners across players.
				colorImage.a(new g() {
			        @Override
			        public boolean a(d.a.a.x.a.f_2 event, float x, float y, int pointer, int button) {
			        	slideDown();
			            return true;
			        }
			    });
				stage.a(colorImage);
			}
		} else {
			colorImage.F();
		}
		// pieceImage is reused for each player rather than replaced, so it keeps the listener set
		// in setupPieces.
		pieceImage.a(new d.a.a.x.a.k.k(newSprite));
		pieceImage.c(newSprite.b());
		pieceImage.b(newSprite.a());
		pieceImage.b(Math.round(ScreenUtil.scaleForDevice(-171) - pieceImage.z() / 2f), ScreenUtil.scaleForDevice(-5));
	}
}
