// Stand-in for AndEngine GLES1's Sprite: a texture region at a place of the scene, as large as
// its image, that a registered sprite's onAreaTouched hears touches on.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite {
    private final float mX;
    private final float mY;
    private final TextureRegion mTextureRegion;

    public Sprite(final float pX, final float pY, final TextureRegion pTextureRegion) {
        this.mX = pX;
        this.mY = pY;
        this.mTextureRegion = pTextureRegion;
    }

    public float getX() {
        return this.mX;
    }

    public float getY() {
        return this.mY;
    }

    public TextureRegion getTextureRegion() {
        return this.mTextureRegion;
    }

    public boolean contains(final float pX, final float pY) {
        return pX >= this.mX && pX < this.mX + this.mTextureRegion.getWidth()
                && pY >= this.mY && pY < this.mY + this.mTextureRegion.getHeight();
    }

    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        return false;
    }
}
