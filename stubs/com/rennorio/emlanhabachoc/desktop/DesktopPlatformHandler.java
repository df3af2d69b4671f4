// Stand-in for the Android host's ad hook: the desktop shows no ads, each call is only logged.
package com.rennorio.emlanhabachoc.desktop;

import com.badlogic.gdx.Gdx;
import com.rennorio.emlanhabachoc.PlatformHandler;

public class DesktopPlatformHandler implements PlatformHandler {
    @Override
    public void showIdleHint(boolean show) {
        Gdx.app.log("platform", "showIdleHint(" + show + ")");
    }

    @Override
    public void playMusic() {
        Gdx.app.log("platform", "playMusic()");
    }
}
