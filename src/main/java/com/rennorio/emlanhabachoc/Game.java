/*
 * Starts the game: on create it records the platform and window size in GameConfig, builds the
 * single AssetManager, loads settings and ads, then shows LoadingScreen2. Screens reach the shared
 * assets and the host's PlatformHandler through the two getters.
 */
package com.rennorio.emlanhabachoc;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.rennorio.emlanhabachoc.assets.AdManager;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.assets.GamePrefs;
import com.rennorio.emlanhabachoc.model.Platform;
import com.rennorio.emlanhabachoc.screen.LoadingScreen2;

/**
 * The application. The host hands in its ad hook; screens load through the one asset manager.
 */
public class Game extends com.badlogic.gdx.Game {
    private final PlatformHandler platform;
    private AssetManager assets;

    public Game(PlatformHandler platform) {
        this.platform = platform;
    }

    @Override
    public void create() {
        // The asset paths are packs/android/<height>/..., and the layouts switch on the height.
        GameConfig.platform = Platform.android;
        GameConfig.screenWidth = Gdx.graphics.getWidth();
        GameConfig.screenHeight = Gdx.graphics.getHeight();
        // The cast keeps the fraction: an 800x480 window gives 1.667, where integer division would
        // give 1.
        GameConfig.aspectRatio = (float) GameConfig.screenWidth / GameConfig.screenHeight;
        assets = new AssetManager();
        // Settings load before the screen choice below, which reads GamePrefs.language.
        GamePrefs.loadSettings();
        AdManager.loadAds();
        // A first run asks for the language before the menu.
        setScreen(new LoadingScreen2(this, GamePrefs.language == -1 ? 4 : 2));
    }

    /**
     * Null until create has run, since the manager is built there.
     */
    public AssetManager getAssets() {
        return assets;
    }

    public PlatformHandler getPlatform() {
        return platform;
    }
}
