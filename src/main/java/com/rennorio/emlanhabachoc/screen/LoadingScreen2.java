package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.k;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.HelpText;

/**
 * Shows a loading sprite and a random tip while the atlases for the destination load. Destination
 * codes are 0 and 2 for the menu, 1 for the game, 3 for stats and 4 for language select.
 */
public class LoadingScreen2 extends AbstractGameScreen {

	private k sprite;
	private String title;
	private int destination;

	public LoadingScreen2(Game game, int dest) {
		super(game);

		destination = dest;
		game.getPlatform().showIdleHint(true);
	}

	@Override
	void initScene() {
	}

	@Override
	public void render(float delta) {
		// switch screens once the queued assets have finished loading
		if (game.getAssets().r()) {

			// There is no default branch, so any other destination never leaves this screen.
			switch (destination) {
			case 0: // to main menu
			case 2: // to main menu
				GameAssets.loadMenuAtlas(game.getAssets(), atlasPath("menu"));
				GameAssets.loadPlayerAtlas(game.getAssets(), atlasPath("players"));

				// should load prefs
				try {
					GameConfig.musicEnabled = true;
					GamePrefs.loadGameState();
				} catch (Exception ex) {
					System.out.println(ex);
					d.a.a.i.a.log("emlanhabachoc", "load error: "+ex);
					GameConfig.musicEnabled = false;
				}

				game.setScreen(new MainMenuScreen(game));
				break;
			case 1: // menu -> game
				GameAssets.loadMainAtlas(game.getAssets(), atlasPath("game"));

				// The game goes through LoadingScreen rather than opening directly.
				game.setScreen(new LoadingScreen(game));
				break;
			case 3: // to stats
				GameAssets.loadMenuAtlas(game.getAssets(), atlasPath("menu"));
				GameAssets.loadPlayerAtlas(game.getAssets(), atlasPath("players"));

				game.setScreen(new StatsScreen(game));
				break;
			case 4: // to language select
				GameAssets.loadMenuAtlas(game.getAssets(), atlasPath("menu"));
				GameAssets.loadPlayerAtlas(game.getAssets(), atlasPath("players"));

				game.setScreen(new LanguageSelectScreen(game));
				break;

			}

		}

		// This still runs in the frame that picks the next screen, so the sprite and tip draw one
		// more time.
		d.a.a.i.g.glClearColor(0, 0, 0, 1);
		d.a.a.i.g.glClear(16384);

		renderer.a();
		batch.b(renderer.f);
		batch.l();

		batch.a();
		sprite.a(batch);
		batch.b();

		drawTitle(batch);
		batch.i();
	}

	private void drawTitle(Batch b) {
		// The title box is centred on x = 0. At 480 px high it starts at -350 and is 700 wide. A
		// height of 768 uses the 720 layout, and any unlisted height gets the 2000-wide box.
		if (GameConfig.screenHeight == 480) {
			GameAssets.instructionFont.a(b, title, -350, -116, 700, 1,true);
		} else if (GameConfig.screenHeight == 720) {
			GameAssets.instructionFont.a(b, title, -500, -153, 1000, 1,true);
		} else if (GameConfig.screenHeight == 1080) {
			GameAssets.instructionFont.a(b, title, -800, -250, 1600, 1,true);
		} else if (GameConfig.screenHeight == 768) {
			GameAssets.instructionFont.a(b, title, -500, -153, 1000, 1,true);
		} else {
			GameAssets.instructionFont.a(b, title, -1000, -306, 2000, 1,true);
		}
	}

	@Override
	public void show() {

		game.getAssets().b(atlasPath("loading"), TextureAtlas.class);
		game.getAssets().p();
		TextureAtlas art = game.getAssets().a(atlasPath("loading"), TextureAtlas.class);
		sprite = new k(art.findRegion("loading"));

		sprite.d(sprite.b(), sprite.a());
		sprite.b(-sprite.b() / 2, -sprite.a() / 2);

		GameAssets.loadAccentFont();

		title = HelpText.randomTip();

		createCamera();
		
		
		switch(destination) {
        case 0: //game to menu
                // An unload failure is only printed, so the next atlas is still queued.
                try {    
                    game.getAssets().e(atlasPath("game"));
                    GameAssets.disposeMainFonts();
                    
                    GameAssets.unloadSounds(game.getAssets());
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
                
                game.getAssets().b(atlasPath("menu"), TextureAtlas.class);
                break;
        case 1: //menu->game
                try {    
                    game.getAssets().e(atlasPath("menu"));
                    GameAssets.disposeMenuFonts();
                    
                    
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
                
                game.getAssets().b(atlasPath("game"), TextureAtlas.class);
                GameAssets.queueSounds(game.getAssets());
                break;
        case 3: // game to stats
        	

	        try {    
	            game.getAssets().e(atlasPath("game"));
	            GameAssets.disposeMainFonts();
	            GameAssets.unloadSounds(game.getAssets());
	        } catch(Exception ex) {
	            ex.printStackTrace();
	        }
	       
        	
        	game.getAssets().b(atlasPath("menu"), TextureAtlas.class);
        	game.getAssets().b(atlasPath("players"), TextureAtlas.class);
        	break;
        // These destinations unload nothing, and they also queue the button click sound.
        case 2: // to menu
        case 4: // to language select
        	game.getAssets().b(atlasPath("menu"), TextureAtlas.class);
        	game.getAssets().b(atlasPath("players"), TextureAtlas.class);
        	game.getAssets().b("sounds/sound_button_click.mp3", d.a.a.t.d_2.class);
            break;
		}

	}


	/**
	 * With screenHeight 720, atlasPath("menu") gives "packs/<platform>/720/menu_720.atlas".
	 */
	private String atlasPath(String filename) {
		return "packs/" + GameConfig.platform + "/" + GameConfig.screenHeight + "/" + filename + "_"
				+ GameConfig.screenHeight + ".atlas";
	}

}
