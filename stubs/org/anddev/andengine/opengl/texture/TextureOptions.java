// Stand-in for AndEngine GLES1's TextureOptions: whether a texture is smoothed when scaled.
package org.anddev.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions DEFAULT = new TextureOptions(true);
    public static final TextureOptions NEAREST_PREMULTIPLYALPHA = new TextureOptions(false);

    private final boolean mFilter;

    private TextureOptions(final boolean pFilter) {
        this.mFilter = pFilter;
    }

    public boolean isFilter() {
        return this.mFilter;
    }
}
