/*
 * A transitional loading screen that swaps texture atlases, fonts and sounds between scenes, then
 * moves to the next screen picked by a destination code. show() loads the loading art right away
 * and picks a random tip. It then unloads the old scene's assets for the code and queues the new
 * ones. render() draws the art and tip while polling the asset manager each frame. Once the queue
 * is done, it hands the atlases to GameAssets, restores saved game state for codes 0 and 2, and
 * sets the next screen.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.board.HelpText;

public class LoadingScreen2 extends AbstractGameScreen {

	private Sprite sprite;
	private String tip;
	/**
	 * Route code read by both show() and render(). A value outside 0–4 queues nothing and matches
	 * no case, so the screen never switches away.
	 */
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
		if (game.getAssets().update()) {

			// Each case hands the now-loaded atlases to GameAssets before building the next
			// screen.
			switch (destination) {
			case 0: // to main menu
			case 2: // to main menu
				GameAssets.loadMenuAtlas(game.getAssets(), atlasPath("menu"));
				GameAssets.loadPlayerAtlas(game.getAssets(), atlasPath("players"));

				// should load prefs
				try {
					// The flag is set before loading so that a throw from loadGameState ends in
					// the catch, which clears it. A successful load leaves it true.
					GameConfig.hasSavedGame = true;
					GamePrefs.loadGameState();
				} catch (Exception ex) {
					System.out.println(ex);
					Gdx.app.log("emlanhabachoc", "load error: "+ex);
					GameConfig.hasSavedGame = false;
				}

				game.setScreen(new MainMenuScreen(game));
				break;
			case 1: // menu -> game
				GameAssets.loadMainAtlas(game.getAssets(), atlasPath("game"));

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

		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();

		// The loading art is drawn without blending, then blending is restored so the tip's glyphs
		// blend over it.
		batch.disableBlending();
		sprite.draw(batch);
		batch.enableBlending();

		drawTip(batch);
		batch.end();
	}

	private void drawTip(Batch b) {
		// The tip box is centred on x = 0. At 480 px high it starts at -350 and is 700 wide. A
		// height of 768 uses the 720 layout, and any unlisted height gets the 2000-wide box.
		if (GameConfig.screenHeight == 480) {
			GameAssets.instructionFont.draw(b, tip, -350, -116, 700, Align.center,true);
		} else if (GameConfig.screenHeight == 720) {
			GameAssets.instructionFont.draw(b, tip, -500, -153, 1000, Align.center,true);
		} else if (GameConfig.screenHeight == 1080) {
			GameAssets.instructionFont.draw(b, tip, -800, -250, 1600, Align.center,true);
		} else if (GameConfig.screenHeight == 768) {
			GameAssets.instructionFont.draw(b, tip, -500, -153, 1000, Align.center,true);
		} else {
			GameAssets.instructionFont.draw(b, tip, -1000, -306, 2000, Align.center,true);
		}
	}

	@Override
	public void show() {

		game.getAssets().load(atlasPath("loading"), TextureAtlas.class);
		// finishLoading blocks until everything queued so far is loaded, so the loading atlas can
		// be fetched in the same call rather than waiting for render().
		game.getAssets().finishLoading();
		TextureAtlas art = game.getAssets().get(atlasPath("loading"), TextureAtlas.class);
		sprite = new Sprite(art.findRegion("loading"));

		sprite.setSize(sprite.getRegionWidth(), sprite.getRegionHeight());
		// Integer halves of the region size put the sprite's centre at (0,0). For example, an
		// 800×480 region is placed at (-400,-240).
		sprite.setPosition(-sprite.getRegionWidth() / 2, -sprite.getRegionHeight() / 2);

		GameAssets.loadAccentFont();

		tip = HelpText.randomTip();

		createCamera();
		
		
		// Old-scene assets are released inside try blocks, so an unload that throws, such as for
		// an asset not currently loaded, is only printed and the new assets are still queued.
		switch(destination) {
        case 0: //game to menu
                try {    
                    game.getAssets().unload(atlasPath("game"));
                    GameAssets.disposeMainFonts();
                    
                    GameAssets.unloadSounds(game.getAssets());
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
                
                game.getAssets().load(atlasPath("menu"), TextureAtlas.class);
                break;
        case 1: //menu->game
                try {    
                    game.getAssets().unload(atlasPath("menu"));
                    GameAssets.disposeMenuFonts();
                    
                    
                } catch(Exception ex) {
                    ex.printStackTrace();
                }
                
                game.getAssets().load(atlasPath("game"), TextureAtlas.class);
                GameAssets.queueSounds(game.getAssets());
                break;
        case 3: // game to stats
        	

	        try {    
	            game.getAssets().unload(atlasPath("game"));
	            GameAssets.disposeMainFonts();
	            GameAssets.unloadSounds(game.getAssets());
	        } catch(Exception ex) {
	            ex.printStackTrace();
	        }
	       
        	
        	game.getAssets().load(atlasPath("menu"), TextureAtlas.class);
        	game.getAssets().load(atlasPath("players"), TextureAtlas.class);
        	break;
        case 2: // to menu
        // These routes unload nothing and only queue the menu and players atlases plus the button
        // click sound.
        case 4: // to language select
        	game.getAssets().load(atlasPath("menu"), TextureAtlas.class);
        	game.getAssets().load(atlasPath("players"), TextureAtlas.class);
        	game.getAssets().load("sounds/sound_button_click.mp3", Sound.class);
            break;
		}

	}


	/**
	 * Packs are grouped by platform and screen height. For "menu" at height 720 this gives
	 * packs/<platform>/720/menu_720.atlas.
	 */
	private String atlasPath(String filename) {
		return "packs/" + GameConfig.platform + "/" + GameConfig.screenHeight + "/" + filename + "_"
				+ GameConfig.screenHeight + ".atlas";
	}

}
