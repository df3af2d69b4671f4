/*
 * Minimal Screen base that keeps the Game reference for subclasses and gives dispose an empty
 * default.
 */
package com.rennorio.emlanhabachoc.screen;

import com.badlogic.gdx.Screen;
import com.rennorio.emlanhabachoc.Game;

public abstract class GameScreenBase implements Screen {
    protected Game game;

    public GameScreenBase(Game game) {
        this.game = game;
    }

    @Override
    public void dispose() {
    }
}
