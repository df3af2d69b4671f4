/*
 * A scene2d actor that draws one texture region at its position, size, scale and rotation, tinted
 * by its colour.
 */
package com.rennorio.emlanhabachoc.sprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class SpriteActor extends Actor {
    public TextureRegion region;

    public SpriteActor(TextureRegion texture) {
        // A null texture leaves region unset and the size at zero.
        if (texture != null) {
            region = texture;
            setWidth(region.getRegionWidth());
            setHeight(region.getRegionHeight());
        }
    }

    /**
     * Unlike the constructor, this takes the size explicitly, which may stretch the region; a null
     * texture keeps the old region and size.
     */
    public void setRegion(TextureRegion texture, int width, int height) {
        if (texture != null) {
            region = texture;
            setWidth(width);
            setHeight(height);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        // The actor's alpha is multiplied by the parent's alpha, for example 0.5 * 0.5 draws at
        // 0.25.
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);

        if (isVisible())
            batch.draw(region, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(),
                    getScaleX(), getScaleY(), getRotation());
    }
}
