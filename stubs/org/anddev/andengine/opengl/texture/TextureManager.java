// Stand-in for AndEngine GLES1's TextureManager: only the atlases loaded here are drawn.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;
import java.util.Set;

import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
    private final Set<BitmapTextureAtlas> mTexturesLoaded = new HashSet<BitmapTextureAtlas>();

    public boolean loadTexture(final BitmapTextureAtlas pTexture) {
        return this.mTexturesLoaded.add(pTexture);
    }

    public boolean isTextureLoaded(final BitmapTextureAtlas pTexture) {
        return this.mTexturesLoaded.contains(pTexture);
    }
}
