/*
 * Holds mutable static settings read across the game: screen size and aspect ratio, player and
 * computer counts, mode, board box size, sound and speed, the four seats' colours, ids and labels,
 * saved-game flags and the platform.
 */
package com.rennorio.emlanhabachoc.assets;

import com.rennorio.emlanhabachoc.model.DiceColor;
import com.rennorio.emlanhabachoc.model.Platform;

public class GameConfig {

    // general
    public static int screenWidth = 800;
    /**
     * ScreenUtil.scaleForDevice switches on this height, with special cases for 480, 720, 768 and
     * 1080.
     */
    public static int screenHeight = 480;
    /**
     * ScreenUtil.isWideScreen compares this against 1.78.
     */
    public static float aspectRatio = 1.0f;

    public static int numPlayer = 1;
    public static int numComputer = 3;
    public static int gameMode = 1;
    public static int randomTarget;
    /**
     * Board box size, 88 by 79, each times 1.
     */
    public static float boxWidth = 88.0f * 1;
    public static float boxHeight = 79.0f * 1;
    public static boolean showName = false;
    public static String playerName = "";

    // game setup
    public static float soundVolume = 1.0f; // 0 mute
    public static int gameSpeed = 1; // 2 speed up

    public static DiceColor firstColor = DiceColor.RED;
    public static Integer firstId = 1;
    public static String firstLabel = "P1";

    public static DiceColor secondColor = DiceColor.GREEN;
    public static Integer secondId = 2;
    public static String secondLabel = "P2";

    public static DiceColor thirdColor = DiceColor.BLUE;
    public static Integer thirdId = 3;
    public static String thirdLabel = "P3";

    public static DiceColor fourthColor = DiceColor.YELLOW;
    public static Integer fourthId = 4;
    public static String fourthLabel = "P4";

    // others
    public static boolean sfxEnabled = true;
    /**
     * GamePrefs.loadGameState sets this to false when the saved state is START or GAME_OVER.
     */
    public static boolean hasSavedGame = false;
    public static boolean debugMode = false;
    public static boolean resumeGame = false;
    public static String version = "VERSION 1.21.5";
    public static boolean fullscreen = false;

    // platform specific
    public static Platform platform = Platform.android;

}
