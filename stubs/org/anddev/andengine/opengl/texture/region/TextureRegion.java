// Stand-in for AndEngine GLES1's TextureRegion: an image of an atlas, its size the sprite's.
package org.anddev.andengine.opengl.texture.region;

import android.graphics.Bitmap;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion {
    private final BitmapTextureAtlas mTexture;
    /**
     * AndEngine's TextureRegion keeps a position and size within its texture, not a bitmap.
     */
    private final Bitmap mBitmap;

    public TextureRegion(final BitmapTextureAtlas pTexture, final Bitmap pBitmap) {
        this.mTexture = pTexture;
        this.mBitmap = pBitmap;
    }

    public BitmapTextureAtlas getTexture() {
        return this.mTexture;
    }

    public Bitmap getBitmap() {
        return this.mBitmap;
    }

    public int getWidth() {
        return this.mBitmap.getWidth();
    }

    public int getHeight() {
        return this.mBitmap.getHeight();
    }
}
