/*
 * Scales a size for the current platform and screen height, and tells whether the aspect ratio is
 * wider than 16:9.
 */
package com.rennorio.emlanhabachoc.assets;

public class ScreenUtil {

    // scales a size by the screen height of the current platform
    public static int scaleForDevice(int dp) {
        // Example: android at height 720 turns 20 into 30, ios at an unlisted height triples it,
        // and any other platform returns 0.
        switch (GameConfig.platform) {
            case android:
                switch (GameConfig.screenHeight) {
                    case 480:
                        return dp;  // same
                    case 720:
                    case 768:
                        return Math.round(dp * 1.5f);
                    default:
                        return Math.round(dp * 2.25f);
                }
            case ios:
                switch (GameConfig.screenHeight) {
                    case 720:
                    case 768:
                        return Math.round(dp * 1.5f);
                    case 1080:
                        return Math.round(dp * 2.25f);
                    default:
                        return dp * 3;
                }
            default:
                return 0;
        }
    }

    public static boolean isWideScreen() {
        // 16/9 is about 1.7778, below 1.78, so an exact 16:9 ratio is not counted as wide.
        return GameConfig.aspectRatio > 1.78f; // 16:9 screen
    }

}
