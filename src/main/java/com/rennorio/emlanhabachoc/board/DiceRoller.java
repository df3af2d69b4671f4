package com.rennorio.emlanhabachoc.board;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;
import com.rennorio.emlanhabachoc.data.DiceRollerCopy;

/**
 * Animates a roll through the 21 entries of values, showing frame values[index] - 1. Index 20
 * holds the result and marks the roll finished.
 */
public class DiceRoller {
    private Sprite renderer;
    private Array<AtlasRegion> frames;
    private Vector2 origin;
    private int frameWidth;
    private int frameHeight;
    private float[] durations;
    public int[] values;
    public int index;
    public float elapsed;
    /**
     * Should the final value be fixed or random?
     */
    private boolean fixed;
    /**
     * Only matters when #fixed is true.
     */
    private int finalValue;
    public DiceRoller() {
    }
    /**
     * fixedRoll is unboxed into fixed, so null throws NullPointerException. values stays all zeros
     * until restart or reset runs, and that must happen before render or the frame lookup gets -1.
     */
    public DiceRoller(Boolean fixedRoll) {
        renderer = new Sprite();
        frames = GameAssets.dice;
        origin = new Vector2();
        if (GameConfig.screenHeight == 480) {
            origin.x = 335;
            origin.y = 251;
        } else if (GameConfig.screenHeight == 720) {
            origin.x = 503;
            origin.y = 377;
        } else if (GameConfig.screenHeight == 1080) {
            origin.x = 754;
            origin.y = 565;
        } else if (GameConfig.screenHeight == 768) {
            origin.x = 415;
            origin.y = 401;
        } else {
            origin.x = 830;
            origin.y = 802;
        }
        frameWidth = frames.get(0).getRegionWidth();
        frameHeight = frames.get(0).getRegionHeight();
        values = new int[21];
        durations = new float[20];
        initDurations();
        fixed = fixedRoll;
        elapsed = 0;
        index = 0;
    }
    private void randomizeValues() {
        /*
         * Even slots get values between 1 and 6, odd slots values between 7 and 12.
         */
        for (int i = 0;i < 21;i++) {
            if (i % 2 == 0) {
                values[i] = MathUtils.random(1, 6);
            } else {
                values[i] = MathUtils.random(7, 12);
                }
        }
        // Slot 20 is even, so an unfixed result comes from the 1 to 6 draw. A fixed result must
        // match an existing frame; finalValue is 0 until configure is called, which maps to frame
        // -1.
        if (fixed) {
            values[20] = finalValue;
        }
    }
    /**
     * Populates the durations array with values
     */
    private void initDurations() {
        durations[0] = 20;
        durations[1] = 20;
        durations[2] = 20;
        durations[3] = 20;
        durations[4] = 30;
        durations[5] = 30;
        durations[6] = 30;
        durations[7] = 40;
        durations[8] = 40;
        durations[9] = 50;
        durations[10] = 60;
        durations[11] = 70;
        durations[12] = 80;
        durations[13] = 90;
        durations[14] = 100;
        durations[15] = 125;
        durations[16] = 150;
        durations[17] = 200;
        durations[18] = 250;
        durations[19] = 300;
    }
    public void render(SpriteBatch batch, float deltaFrames) {
        int frame = advance(deltaFrames);
        renderer.setRegion(frames.get(frame));
        renderer.setBounds(origin.x, origin.y, frameWidth, frameHeight);
        renderer.draw(batch);
    }
    /**
     * Jumps straight to index 20, so the roll is finished at once, shows its result and plays no
     * sound.
     */
    public void reset() {
        values = new int[21];
        randomizeValues();
        index = 20;
        elapsed = 0;
    }
    public boolean isFinished() {
        return (index == 20);
    }
    /**
     * Starts the full animation from index 0. Both reset and restart allocate a new values array
     * before filling it, so an array taken in by copyFrom is never rewritten.
     */
    public void restart() {
        values = new int[21];
        randomizeValues();
        index = 0;
        elapsed = 0;
    }
    /**
     * Advances to the next index once the duration for the current index has
     * passed, playing the dice sound; stays put when the last index is reached.
     * 
     * @param deltaFrames time added to the elapsed counter
     * @return index of the frame
     */
    private int advance(float deltaFrames) {
        int result;
        if (index == 20) {
            /*
             * Already completed.
             */
            result = values[index];
        } else {
            elapsed += deltaFrames;
            if (elapsed >= durations[index] && index < 20) {
                index++;
                // elapsed restarts at 0 instead of carrying the overshoot, so at most one step
                // happens per call, however large deltaFrames is.
                elapsed = 0;
                // Plays once per step, 20 times over a full roll.
                GameAssets.diceSound.play(GameConfig.soundVolume);
                }
            result = values[index];
            }
        // Subtracting 1 maps value 1 to frame 0, so values up to 12 need frames up to index 11.
        return result - 1;
    }
    public int getFinalValue() {
        return values[20];
    }
    /**
     * Takes effect only at the next restart or reset, when randomizeValues writes values[20].
     */
    public void configure(boolean fixedRoll, int fixedValue) {
        fixed = fixedRoll;
        finalValue = fixedValue;
    }
    /**
     * values is taken by reference, not copied. copy.index must lie in 0 to 20, and the array must
     * hold 21 entries.
     */
    public void copyFrom(DiceRollerCopy copy) {
        index = copy.index;
        values = copy.values;
        elapsed = copy.elapsed;
    }
}
