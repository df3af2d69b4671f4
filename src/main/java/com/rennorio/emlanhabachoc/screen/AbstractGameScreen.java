/*
 * Shared base for the menu-style screens. The constructor creates the batch, the delay timer and a
 * scene2d Stage sized by GameConfig.screenHeight, then routes input to this screen first and to
 * the stage second. show builds the game camera and viewport and only then calls the subclass's
 * initScene. resize updates both viewports, so it relies on show having run first.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.rennorio.emlanhabachoc.Game;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.ui.ads.BannerAd;
import app.effect.DelayTimer;

public abstract class AbstractGameScreen extends GameScreenBase implements InputProcessor {
    protected DelayTimer timer;
    protected SpriteBatch batch;
    protected Vector3 touchPoint;
    protected BannerAd banner;
    protected Stage stage;
    protected OrthographicCamera camera;
    protected Viewport viewport;

    public AbstractGameScreen(Game game) {
        super(game);
        touchPoint = new Vector3();
        batch = new SpriteBatch();
        timer = new DelayTimer();
        // Only 720 and 480 get their own stage sizes; every other height, 1080 and 768 included,
        // uses the 1800 by 1080 extend viewport. A default label written first still matches only
        // unlisted values.
        switch (GameConfig.screenHeight) {
            default:
                stage = new Stage(new ExtendViewport(1800f, 1080f, 1920f, 1350f));
                break;
            case 720:
                stage = new Stage(new ExtendViewport(1200f, 720f, 1280f, 900f));
                break;
            case 480:
                stage = new Stage(new ExtendViewport(800f, 480f, 854f, 600f));
        }

        // This screen sees each event before the stage; the handlers below return false, so the
        // event then reaches the stage as well.
        InputMultiplexer multiplexer = new InputMultiplexer(this, stage);
        Gdx.input.setInputProcessor(multiplexer);
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }

    @Override
    public boolean keyDown(int keycode) {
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
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public void show() {
        createCamera();
        initScene();
    }

    @Override
    public void resize(int width, int height) {
        // The batch projection must be set after the viewport update, because the update
        // recomputes camera.combined.
        viewport.update(width, height, false);
        batch.setProjectionMatrix(camera.combined);
        // Updating with centring puts the stage camera at half the world size. Moving it back to
        // 0,0 makes the stage origin the screen centre, which the negative offsets in createBanner
        // assume.
        stage.getViewport().update(width, height, true);
        stage.getCamera().position.set(0f, 0f, 0f);
        stage.getCamera().update();
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    protected void createCamera() {
        camera = new OrthographicCamera();
        // 1080, 720 and 480 match the stage's extend viewports. 768 uses a fixed 1024 by 768 fit
        // viewport, and any other height falls back to a 2048 by 1536 fit viewport.
        switch (GameConfig.screenHeight) {
            default:
                viewport = new FitViewport(2048f, 1536f, camera);
                break;
            case 1080:
                viewport = new ExtendViewport(1800f, 1080f, 1920f, 1350f, camera);
                break;
            case 768:
                viewport = new FitViewport(1024f, 768f, camera);
                break;
            case 720:
                viewport = new ExtendViewport(1200f, 720f, 1280f, 900f, camera);
                break;
            case 480:
                viewport = new ExtendViewport(800f, 480f, 854f, 600f, camera);
        }
    }

    // Tiles the background image vertically to cover the screen
    protected void drawTiles() {
        // Each x is minus half the world width, so the rows start at the left edge while the
        // camera stays at the origin. For the default 2048-wide case, the twelve rows sit 240
        // apart, from y = -900 up to 240 * 11 - 900 = 1740.
        switch (GameConfig.screenHeight) {
            default:
                for (int i = 0; i < 12; i++)
                    batch.draw(GameAssets.backgroundImage, -1024f, 240 * i - 900);
                break;
            case 1080:
                for (int i = 0; i < 12; i++)
                    batch.draw(GameAssets.backgroundImage, -960f, 180 * i - 675);
                break;
            case 768:
                for (int i = 0; i < 12; i++)
                    batch.draw(GameAssets.backgroundImage, -512f, 120 * i - 450);
                break;
            case 720:
                for (int i = 0; i < 12; i++)
                    batch.draw(GameAssets.backgroundImage, -640f, 120 * i - 450);
                break;
            case 480:
                for (int i = 0; i < 12; i++)
                    batch.draw(GameAssets.backgroundImage, -427f, 80 * i - 300);
        }
    }

    protected void createBanner() {
        int width, height;
        // 480 and 720 get scaled banners; every other height, 768 included, uses the 1920 by 122
        // size.
        switch (GameConfig.screenHeight) {
            case 480:
                width = 854;
                height = 54;
                break;
            case 720:
                width = 1280;
                height = 81;
                break;
            default:
                width = 1920;
                height = 122;
        }
        banner = new BannerAd(width, height);
        // -width / 2 is integer division, for example 854 / 2 = 427. This centres the banner
        // horizontally and puts its bottom edge at the bottom of the stage world, given that the
        // stage camera sits at the origin.
        banner.setPosition(-width / 2, -stage.getViewport().getWorldHeight() / 2);
        stage.addActor(banner);
    }

    /**
     * Subclasses build their widgets here; show calls it after createCamera, so the camera and
     * viewport already exist.
     */
    abstract void initScene();
}
