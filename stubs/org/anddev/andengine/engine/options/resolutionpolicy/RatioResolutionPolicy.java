// Stand-in for AndEngine GLES1's RatioResolutionPolicy: the render view keeps this width:height
// ratio inside the space that its layout gives it.
package org.anddev.andengine.engine.options.resolutionpolicy;

import android.view.View.MeasureSpec;

public class RatioResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio) {
        this.mRatio = pWidthRatio / pHeightRatio;
    }

    /** Returns {width, height}: the largest size of this ratio within the measure specs. */
    public int[] onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
        // Modes ignored here; AndEngine throws unless both are EXACTLY.
        int width = MeasureSpec.getSize(pWidthMeasureSpec);
        int height = MeasureSpec.getSize(pHeightMeasureSpec);
        if (width / (float) height > this.mRatio) {
            width = Math.round(height * this.mRatio);
        } else {
            height = Math.round(width / this.mRatio);
        }
        return new int[] { width, height };
    }
}
