/*
 * Animates a cursor sprite from GameAssets.handCursors across the board, placing it by screen
 * height and sliding it between two points with Universal Tween Engine tweens. Three separate
 * TweenManagers hold the one-shot tile-to-tile move, the endlessly looping shift started by
 * startAtTile2, and the looping drops. Each advances only when the matching updateMove,
 * updateShift or updateDrop is called with the frame delta. The public position and target vectors
 * are shared state: every placement method fills both before starting its tween, and draw renders
 * the region at position only while visible is true.
 */
package com.rennorio.emlanhabachoc.board;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.rennorio.emlanhabachoc.accessors.PositionAccessor;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

public class Pawn {
    /**
     * Placement methods write x and y into this object in place, so after setPosition those writes
     * land in the caller's own Vector2.
     */
    public Vector2 position = new Vector2();
    /**
     * Read when a tween is built; its x and y are passed to target(x, y) by value, so changing
     * this vector afterwards does not alter a tween already running.
     */
    public Vector2 target = new Vector2();
    /**
     * The only flag draw checks; finishListener clears it when a move completes.
     */
    public boolean visible;

    private AtlasRegion region;

    /**
     * Each kind of animation has its own manager so killAll in animateShift or animateDrop removes
     * only that kind, leaving the others running.
     */
    private TweenManager moveAction = new TweenManager();
    private TweenManager shiftAction = new TweenManager();
    private TweenManager dropAction = new TweenManager();

    private TweenCallback finishListener;

    public Pawn() {
        // The tween engine needs an accessor registered for Pawn before Tween.to can animate one;
        // this registration runs again for every Pawn built.
        Tween.registerAccessor(Pawn.class, new PositionAccessor());
        // Acts only when type is COMPLETE: it hides the pawn and plays moveSound at soundVolume.
        // Only animateMove attaches this listener, so shifts and drops never trigger it.
        finishListener = new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                if (type == TweenCallback.COMPLETE) {
                    visible = false;
                    GameAssets.moveSound.play(GameConfig.soundVolume);
                }
            }
        };
    }

    private void animateShift() {
        shiftAction.killAll();
        // repeatYoyo(-1, 0) loops forever with no pause, running back and forth between the start
        // and target, so the shift never completes; killAll first keeps repeated calls from
        // stacking loops.
        Tween tween = Tween.to(this, 1, 1000).
                target(target.x, target.y).repeatYoyo(-1, 0);
        tween.start(shiftAction);
    }

    private void animateDrop() {
        dropAction.killAll();
        Tween tween = Tween.to(this, 1, 1000).
                target(target.x, target.y).repeatYoyo(-1, 0);
        tween.start(dropAction);
    }
    
    /**
     * Shows cursor 1 at fromTile and tweens it to toTile, both located through dice.positionOf;
     * equal tiles just hide the cursor, with no tween and no sound.
     */
    public void moveBetweenTiles(DiceActor dice,final int fromTile, int toTile) {

        if (fromTile == toTile) {
            this.visible = false;
            return;
        }

        this.visible = true;
        this.region = GameAssets.handCursors.get(1);

        Vector2 fromTileXY = dice.positionOf(fromTile);
        Vector2 toTileXY = dice.positionOf(toTile);

        // The same offset goes on both ends, so the hand keeps one spot relative to each tile. At
        // 480 it is +13 on x and +11 on y: a tile at (100, 200) gives (113, 211). Any height not
        // listed takes the last branch.
        if (GameConfig.screenHeight == 480) {
            position.x = fromTileXY.x + (568 - 555);
            position.y = fromTileXY.y + (80 - 69);
            target.x = toTileXY.x + (568 - 555);
            target.y = toTileXY.y + (80 - 69);

        } else if (GameConfig.screenHeight == 720) {
            position.x = fromTileXY.x + (853 - 833);
            position.y = fromTileXY.y + (120 - 103);

            target.x = toTileXY.x + (853 - 833);
            target.y = toTileXY.y + (120 - 103);

        } else if (GameConfig.screenHeight == 1080) {
            position.x = fromTileXY.x + (1278 - 1249);
            position.y = fromTileXY.y + (172 - 147);

            target.x = toTileXY.x + (1278 - 1249);
            target.y = toTileXY.y + (172 - 147);

        } else if (GameConfig.screenHeight == 768) {
            position.x = fromTileXY.x + (853 - 833);
            position.y = fromTileXY.y + (120 - 103);

            target.x = toTileXY.x + (853 - 833);
            target.y = toTileXY.y + (120 - 103);

        } else {

            // Fallback for every other height: +40 on x and +34 on y.
            position.x = fromTileXY.x + (1696 - 1656);
            position.y = fromTileXY.y + (216 - 182);

            target.x = toTileXY.x + (1696 - 1656);
            target.y = toTileXY.y + (216 - 182);
        }

        this.animateMove();
    }

    /**
     * Must be called each frame while the shift should move; the manager does nothing between
     * calls.
     */
    public void updateShift(float delta) {
        this.shiftAction.update(delta);
    }

    public void updateDrop(float delta) {
        this.dropAction.update(delta);
    }

    public float getX() {
        return position.x;
    }
    public float getY() {
        return position.y;
    }
    
    /**
     * Shows cursor 2 and starts an endless bob between two fixed points chosen by screen height;
     * these values are absolute, not taken from any tile.
     */
    public void startAtTile2(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(2);
        
        if (GameConfig.screenHeight == 480) {
            // position and target share x, so only y changes: 310 to 262 here, a 48-unit shift.
            position.x = target.x = 725;
            position.y = 310;
            target.y = 262;
            
        } else if (GameConfig.screenHeight == 720) {
            position.x = target.x = 1088 * 1;
            position.y = 465 * 1;
            target.y = 393 * 1;
            
        } else if (GameConfig.screenHeight == 1080) {
            position.x = target.x = 1631;
            position.y = 698;
            target.y = 590;
            
        } else if (GameConfig.screenHeight == 768) {
            position.x = target.x = 915;
            position.y = 492;
            target.y = 420;
            
        } else {
            position.x = target.x = 1830;
            position.y = 984;
            target.y = 840;
            
        }
        
        this.animateShift();
        
    }
    
    /**
     * Shows cursor 0 and loops it between two fixed points; the three drop methods differ only in
     * their numbers, and each replaces any drop already running.
     */
    public void dropAtStart(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(0);
        
        if (GameConfig.screenHeight == 480) {
            // Integer division of int literals: at 480 this loops x from 502 to 555 at y 73.
            position.x = 1004 / 2;
            target.x = 1111 / 2;
            // y is equal at both ends, so drops move along x only.
            target.y = position.y = 146 / 2;

        } else if (GameConfig.screenHeight == 720) {
            position.x = 753 * 1;
            target.x = 833 * 1;
            target.y = position.y = 110 * 1;

        } else if (GameConfig.screenHeight == 1080) {
            position.x = 1130;
            target.x = 1249;
            target.y = position.y = 164;

        } else if (GameConfig.screenHeight == 768) {
            position.x = 665;
            target.x = 745;
            target.y = position.y = 134;

        } else {
            position.x = 1330;
            target.x = 1490;
            target.y = position.y = 268;

        }
        
        this.animateDrop();
        
    }
    
    public void dropAtMiddle(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(0);
        
        if (GameConfig.screenHeight == 480) {
            // At 480 this loops x from 630 to 672 at y 116.
            position.x = 1260 / 2;
            // Same target.x as dropAtEnd at every height (672, 1008, 1512, 920, 1840); only the
            // start point differs.
            target.x = 1344 / 2;
            target.y = position.y = 232 / 2;

        } else if (GameConfig.screenHeight == 720) {
            position.x = 945 * 1;
            target.x = 1008 * 1;
            target.y = position.y = 174 * 1;

        } else if (GameConfig.screenHeight == 1080) {
            position.x = 1418;
            target.x = 1512;
            target.y = position.y = 261;

        } else if (GameConfig.screenHeight == 768) {
            position.x = 857;
            target.x = 920;
            target.y = position.y = 198;

        } else {
            position.x = 1714;
            target.x = 1840;
            target.y = position.y = 396;

        }
        
        this.animateDrop();
        
    }
    
    public void dropAtEnd(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(0);
        
        if (GameConfig.screenHeight == 480) {
            // At 480 this loops x from 619 to 672 at y 102; the 1080 branch writes the y
            // assignment in reverse order but still sets both to 230.
            position.x = 1238 / 2;
            target.x = 1344 / 2;
            target.y = position.y = 204 / 2;

        } else if (GameConfig.screenHeight == 720) {
            position.x = 929 * 1;
            target.x = 1008 * 1;
            target.y = position.y = 153 * 1;

        } else if (GameConfig.screenHeight == 1080) {
            position.x = 1393;
            target.x = 1512;
            position.y = target.y = 230;

        } else if (GameConfig.screenHeight == 768) {
            position.x = 841;
            target.x = 920;
            target.y = position.y = 177;

        } else {

            position.x = 1682;
            target.x = 1840;
            target.y = position.y = 354;

        }
        
        this.animateDrop();
    }
    
    /**
     * Always the opposite of visible; isVisible returns the same flag boxed as a Boolean.
     */
    public boolean isHidden(){
        return (!this.visible) ? true : false;
    }
    
    public Boolean isVisible(){
        return this.visible ? true : false;
    }
    
    public void hide(){
        this.visible = false;
    }
    
    public Vector2 getTarget(){
        return this.target;
    }
    
    public Vector2 getPosition() {
        return position;
    }

    /**
     * Keeps the given object rather than a copy, so the pawn and the caller then share one vector.
     */
    public void setPosition(Vector2 position) {
        this.position = position;
    }

    /**
     * Advances the move tween; when it completes, finishListener hides the cursor and plays the
     * move sound.
     */
    public void updateMove(float delta){
        moveAction.update(delta);
    }
    
    /**
     * Skips drawing while hidden; region must be set by a placement method or setRegion before the
     * first visible draw.
     */
    public void draw(SpriteBatch batch) {
        if (visible) {
            batch.draw(region, this.position.x, this.position.y);
        }
    }

    /**
     * Duration shrinks as gameSpeed grows, for example 1500 / 2 = 750 at speed 2. Unlike the shift
     * and drop, this runs once, and move tweens already running are not killed first.
     */
    public void animateMove() {
        Tween.to(this, 1, 1500/GameConfig.gameSpeed).
                target(target.x,target.y).
                setCallback(finishListener).
                start(moveAction);
    }

    public void setPositionXY(float x, float y) {
        this.position.x = x;
        this.position.y = y;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    /**
     * Replaces the target object, so getTarget then returns the caller's vector.
     */
    public void setTarget(Vector2 target) {
        this.target = target;
    }

    public void setRegion(AtlasRegion region) {
        this.region = region;
    }

}
