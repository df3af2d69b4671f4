/*
 * Launches Game on the LWJGL3 backend with a desktop PlatformHandler, swapping in its own input
 * through an anonymous Lwjgl3Application subclass that overrides createInput.
 */
package com.rennorio.emlanhabachoc.desktop;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.rennorio.emlanhabachoc.Game;

import org.lwjgl.glfw.GLFW;

/**
 * Opens the game in an 800x480 window. Escape stands in for Android's BACK key, for key events
 * and polled keys alike.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(800, 480);
        // Game reads the window size once in create, so resizing would leave GameConfig's size and
        // ratio stale.
        config.setResizable(false);
        new Lwjgl3Application(new Game(new DesktopPlatformHandler()), config) {
            @Override
            public Lwjgl3Input createInput(Lwjgl3Window window) {
                return new DefaultLwjgl3Input(window) {
                    @Override
                    public int getGdxKeyCode(int lwjglKeyCode) {
                        // Only the Escape code is remapped; every other key takes the backend's
                        // usual translation.
                        return lwjglKeyCode == GLFW.GLFW_KEY_ESCAPE ? Input.Keys.BACK : super.getGdxKeyCode(lwjglKeyCode);
                    }
                };
            }
        };
    }
}
