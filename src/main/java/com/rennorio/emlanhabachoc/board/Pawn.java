package com.rennorio.emlanhabachoc.board;

import com.rennorio.emlanhabachoc.accessors.PositionAccessor;
import com.rennorio.emlanhabachoc.assets.GameAssets;
import com.rennorio.emlanhabachoc.assets.GameConfig;

/**
 * Draws a hand cursor at position when visible. Each placement method sets position and target,
 * picks a handCursors entry (1 to move, 2 to shift, 0 to drop) and calls one animate method.
 * moveAction, shiftAction and dropAction get delta only from updateMove, updateShift and
 * updateDrop.
 */
public class Pawn {
    public com.badlogic.gdx.math.l position = new com.badlogic.gdx.math.l();
    public com.badlogic.gdx.math.l target = new com.badlogic.gdx.math.l();
    public boolean visible;

    private com.badlogic.gdx.graphics.g2d.m.a_2 region;

    private c.a.g moveAction = new c.a.g();
    private c.a.g shiftAction = new c.a.g();
    private c.a.g dropAction = new c.a.g();

    private c.a.e_2 finishListener;

    public Pawn() {
        c.a.c_2.a(Pawn.class, new PositionAccessor());
        // Acts only when type is 8: it hides the pawn and plays moveSound at soundVolume. Only
        // animateMove attaches this listener, so shifts and drops never trigger it.
        finishListener = new c.a.e_2() {
            @Override
            public void a(int type, c.a.a_2<?> source) {
                if (type == 8) {
                    visible = false;
                    GameAssets.moveSound.play(GameConfig.soundVolume);
                }
            }
        };
    }

    private void animateShift() {
        shiftAction.a();
        // Fixed 1000, not scaled by gameSpeed as animateMove is.
        c.a.c_2 tween = c.a.c_2.b(this, 1, 1000).
                a(target.j, target.k).a(-1, 0);
        tween.a(shiftAction);
    }

    private void animateDrop() {
        dropAction.a();
        c.a.c_2 tween = c.a.c_2.b(this, 1, 1000).
                a(target.j, target.k).a(-1, 0);
        tween.a(dropAction);
    }
    
    public void moveBetweenTiles(DiceActor dice,final int fromTile, int toTile) {

        // Returns before animateMove, so no moveSound plays and position and target keep their
        // previous values.
        if (fromTile == toTile) {
            this.visible = false;
            return;
        }

        this.visible = true;
        this.region = GameAssets.handCursors.get(1);

        com.badlogic.gdx.math.l fromTileXY = dice.positionOf(fromTile);
        com.badlogic.gdx.math.l toTileXY = dice.positionOf(toTile);

        // The same offset goes on both ends, so the hand keeps one spot relative to each tile. At
        // 480 it is +13 on j and +11 on k: a tile at (100, 200) gives (113, 211). Any height not
        // listed takes the last branch.
        if (GameConfig.screenHeight == 480) {
            position.j = fromTileXY.j + (568 - 555);
            position.k = fromTileXY.k + (80 - 69);
            target.j = toTileXY.j + (568 - 555);
            target.k = toTileXY.k + (80 - 69);

        } else if (GameConfig.screenHeight == 720) {
            position.j = fromTileXY.j + (853 - 833);
            position.k = fromTileXY.k + (120 - 103);

            target.j = toTileXY.j + (853 - 833);
            target.k = toTileXY.k + (120 - 103);

        } else if (GameConfig.screenHeight == 1080) {
            position.j = fromTileXY.j + (1278 - 1249);
            position.k = fromTileXY.k + (172 - 147);

            target.j = toTileXY.j + (1278 - 1249);
            target.k = toTileXY.k + (172 - 147);

        } else if (GameConfig.screenHeight == 768) {
            position.j = fromTileXY.j + (853 - 833);
            position.k = fromTileXY.k + (120 - 103);

            target.j = toTileXY.j + (853 - 833);
            target.k = toTileXY.k + (120 - 103);

        } else {

            position.j = fromTileXY.j + (1696 - 1656);
            position.k = fromTileXY.k + (216 - 182);

            target.j = toTileXY.j + (1696 - 1656);
            target.k = toTileXY.k + (216 - 182);
        }

        this.animateMove();
    }

    public void updateShift(float delta) {
        this.shiftAction.a(delta);
    }

    public void updateDrop(float delta) {
        this.dropAction.a(delta);
    }

    public float getX() {
        return position.j;
    }
    public float getY() {
        return position.k;
    }
    
    public void startAtTile2(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(2);
        
        if (GameConfig.screenHeight == 480) {
            // position and target share j, so only k changes: 310 to 262 here, a 48-unit shift.
            position.j = target.j = 725;
            position.k = 310;
            target.k = 262;
            
        } else if (GameConfig.screenHeight == 720) {
            position.j = target.j = 1088 * 1;
            position.k = 465 * 1;
            target.k = 393 * 1;
            
        } else if (GameConfig.screenHeight == 1080) {
            position.j = target.j = 1631;
            position.k = 698;
            target.k = 590;
            
        } else if (GameConfig.screenHeight == 768) {
            position.j = target.j = 915;
            position.k = 492;
            target.k = 420;
            
        } else {
            position.j = target.j = 1830;
            position.k = 984;
            target.k = 840;
            
        }
        
        this.animateShift();
        
    }
    
    public void dropAtStart(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(0);
        
        if (GameConfig.screenHeight == 480) {
            // Integer division truncates: 1111 / 2 is 555, not 555.5; 1004 / 2 is 502 and 146 / 2
            // is 73.
            position.j = 1004 / 2;
            target.j = 1111 / 2;
            // k is equal at both ends, so drops move along j only.
            target.k = position.k = 146 / 2;

        } else if (GameConfig.screenHeight == 720) {
            position.j = 753 * 1;
            target.j = 833 * 1;
            target.k = position.k = 110 * 1;

        } else if (GameConfig.screenHeight == 1080) {
            position.j = 1130;
            target.j = 1249;
            target.k = position.k = 164;

        } else if (GameConfig.screenHeight == 768) {
            position.j = 665;
            target.j = 745;
            target.k = position.k = 134;

        } else {
            position.j = 1330;
            target.j = 1490;
            target.k = position.k = 268;

        }
        
        this.animateDrop();
        
    }
    
    public void dropAtMiddle(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(0);
        
        if (GameConfig.screenHeight == 480) {
            position.j = 1260 / 2;
            // Same target.j as dropAtEnd at every height (672, 1008, 1512, 920, 1840); only the
            // start point differs.
            target.j = 1344 / 2;
            target.k = position.k = 232 / 2;

        } else if (GameConfig.screenHeight == 720) {
            position.j = 945 * 1;
            target.j = 1008 * 1;
            target.k = position.k = 174 * 1;

        } else if (GameConfig.screenHeight == 1080) {
            position.j = 1418;
            target.j = 1512;
            target.k = position.k = 261;

        } else if (GameConfig.screenHeight == 768) {
            position.j = 857;
            target.j = 920;
            target.k = position.k = 198;

        } else {
            position.j = 1714;
            target.j = 1840;
            target.k = position.k = 396;

        }
        
        this.animateDrop();
        
    }
    
    public void dropAtEnd(){
        this.visible = true;
        this.region = GameAssets.handCursors.get(0);
        
        if (GameConfig.screenHeight == 480) {
            position.j = 1238 / 2;
            target.j = 1344 / 2;
            target.k = position.k = 204 / 2;

        } else if (GameConfig.screenHeight == 720) {
            position.j = 929 * 1;
            target.j = 1008 * 1;
            target.k = position.k = 153 * 1;

        } else if (GameConfig.screenHeight == 1080) {
            position.j = 1393;
            target.j = 1512;
            position.k = target.k = 230;

        } else if (GameConfig.screenHeight == 768) {
            position.j = 841;
            target.j = 920;
            target.k = position.k = 177;

        } else {

            position.j = 1682;
            target.j = 1840;
            target.k = position.k = 354;

        }
        
        this.animateDrop();
    }
    
    public boolean isHidden(){
        return (!this.visible) ? true : false;
    }
    
    /**
     * Returns a boxed Boolean, unlike isHidden.
     */
    public Boolean isVisible(){
        return this.visible ? true : false;
    }
    
    public void hide(){
        this.visible = false;
    }
    
    /**
     * Returns the live object, so a caller that changes it changes where the pawn is headed.
     */
    public com.badlogic.gdx.math.l getTarget(){
        return this.target;
    }
    
    public com.badlogic.gdx.math.l getPosition() {
        return position;
    }

    /**
     * Keeps the passed object itself; later changes to it by the caller move the pawn.
     */
    public void setPosition(com.badlogic.gdx.math.l position) {
        this.position = position;
    }

    public void updateMove(float delta){
        moveAction.a(delta);
    }
    
    public void draw(com.badlogic.gdx.graphics.g2d.l batch) {
        if (visible) {
            batch.a(region, this.position.j, this.position.k);
        }
    }

    /**
     * Duration is 1500 divided by gameSpeed, e.g. gameSpeed 2 gives 750.
     */
    public void animateMove() {
        c.a.c_2.b(this, 1, 1500/GameConfig.gameSpeed).
                a(target.j,target.k).
                a(finishListener).
                a(moveAction);
    }

    public void setPositionXY(float x, float y) {
        this.position.j = x;
        this.position.k = y;
    }

    /**
     * Must not be null: unboxing a null Boolean into the boolean field throws
     * NullPointerException.
     */
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setTarget(com.badlogic.gdx.math.l target) {
        this.target = target;
    }

    public void setRegion(com.badlogic.gdx.graphics.g2d.m.a_2 region) {
        this.region = region;
    }

}
