// Stand-in for AndEngine GLES1's BitmapTextureAtlas: a texture that the regions read from assets
// belong to.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import org.anddev.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {
    private final int mWidth;
    private final int mHeight;
    private final TextureOptions mTextureOptions;

    /**
     * Non-power-of-two sizes pass here, unlike AndEngine.
     */
    public BitmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
        this.mTextureOptions = pTextureOptions;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public TextureOptions getTextureOptions() {
        return this.mTextureOptions;
    }
}
