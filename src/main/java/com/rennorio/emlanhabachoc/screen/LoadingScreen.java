/*
 * Hosts the running game. show builds a GameScreen and its GameScreenRenderer and hands the
 * renderer's camera and viewport to the game screen. Each frame updates the game screen, then
 * clears and renders unless a scene change was requested. This screen alone receives input,
 * turning BACK or B and MENU or M into HUD state changes, and pause saves the game.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.model.GameEvent;
import com.rennorio.emlanhabachoc.render.GameScreen;
import com.rennorio.emlanhabachoc.render.GameScreenRenderer;

/**
 * gameScreen and gameRenderer are created only in show. render, resize and pause rely on show
 * having run first.
 */
public class LoadingScreen extends GameScreenBase implements InputProcessor {
    private GameScreen gameScreen;
    private GameScreenRenderer gameRenderer;

    public LoadingScreen(Game game) {
        super(game);
        // Sets this screen as the only input processor, replacing any multiplexer left by a
        // previous screen.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);
        game.getPlatform().showIdleHint(false);
        game.getPlatform().playMusic();
    }

    @Override
    public void render(float delta) {
        gameScreen.update(delta);

        // When update has requested a scene change, this frame is neither cleared nor drawn.
        if (gameScreen.isSceneChangeRequested()) return;

        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameRenderer.render(delta);
    }

    @Override
    public void pause() {
        // Saves the game each time the app is paused.
        gameScreen.saveGame(false);
    }

    @Override
    public boolean keyDown(int keycode) {
        // B and M stand in for BACK and MENU on keyboards. When gameScreen.state is
        // RESUME_FAILED, BACK returns to the menu instead of changing the HUD state.
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.B) {
            if (gameScreen.state == GameEvent.RESUME_FAILED) {
                gameScreen.returnToMenu();
            } else {
                game.getPlatform().showIdleHint(false);
                gameScreen.getHud().setState(3);
            }
        } else if (keycode == Input.Keys.MENU || keycode == Input.Keys.M) {
            game.getPlatform().showIdleHint(false);
            gameScreen.getHud().setState(1);
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }


    @Override
    public void hide() {
        // hide disposes the renderer, and a later show creates a new GameScreen and renderer
        // instead of reusing them.
        gameRenderer.dispose();
    }

    @Override
    public void resize(int width, int height) {
        gameRenderer.resize(width, height);
    }

    @Override
    public void resume() {
        // Input routing is set up again as in the constructor, except that MENU is not caught
        // again here.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
    }

    @Override
    public void show() {
        gameScreen = new GameScreen(game);
        // The renderer must exist before the game screen can be given its camera and viewport.
        gameRenderer = new GameScreenRenderer(gameScreen);
        gameScreen.setCamera(gameRenderer.getCamera());
        gameScreen.setViewport(gameRenderer.getViewport());
    }
}
