// Stand-in for AndEngine GLES1's BitmapTextureAtlasTextureRegionFactory: reads an image from the
// app's assets into a region of an atlas, and fails when the image is missing or does not fit.
package org.anddev.andengine.opengl.texture.atlas.bitmap;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
    public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
            final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
        final Bitmap bitmap;
        try {
            final InputStream in = pContext.getAssets().open(pAssetPath);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (final IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Not an image: " + pAssetPath);
        }
        if (pTexturePositionX + bitmap.getWidth() > pBitmapTextureAtlas.getWidth()
                || pTexturePositionY + bitmap.getHeight() > pBitmapTextureAtlas.getHeight()) {
            throw new IllegalArgumentException(pAssetPath + " exceeds the bounds of its atlas");
        }
        // Unlike AndEngine, the region keeps the decoded bitmap and drops the texture position,
        // and negative positions are not rejected as AndEngine's atlas rejects them.
        return new TextureRegion(pBitmapTextureAtlas, bitmap);
    }
}
