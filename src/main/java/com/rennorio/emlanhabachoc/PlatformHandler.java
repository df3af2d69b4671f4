package com.rennorio.emlanhabachoc;

/**
 * The host's ad hook, handed in by the launcher.
 */
public interface PlatformHandler {
    /**
     * true on the loading, stats and idle "paused" screens, false elsewhere.
     */
    void showIdleHint(boolean show);

    /**
     * Called at the start of a game and on leaving the stats screen.
     */
    void playMusic();
}
