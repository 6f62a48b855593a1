// Stand-in for AndEngine GLES1's RenderSurfaceView: a plain View in place of the GL surface. It
// draws the engine's scene scaled from the camera to the view, and hands a touch on it to the
// first registered sprite under it that takes it.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.input.touch.TouchEvent;

public class RenderSurfaceView extends View {
    private final Paint mPaint = new Paint();
    private Engine mEngine;

    public RenderSurfaceView(final Context pContext) {
        super(pContext);
    }

    public void setRenderer(final Engine pEngine) {
        this.mEngine = pEngine;
    }

    @Override
    protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
        // AndEngine's resolution policy takes the view and sets its measured size itself; here the
        // policy returns the size and the view applies it.
        final int[] size = this.mEngine.getEngineOptions().getResolutionPolicy().onMeasure(pWidthMeasureSpec, pHeightMeasureSpec);
        this.setMeasuredDimension(size[0], size[1]);
    }

    /**
     * Draws only when Android redraws this view, not in AndEngine's continuous render loop on a GL
     * thread.
     */
    @Override
    protected void onDraw(final Canvas pCanvas) {
        final Scene scene = this.mEngine.getScene();
        if (scene == null) {
            return;
        }
        final Camera camera = this.mEngine.getEngineOptions().getCamera();
        pCanvas.save();
        pCanvas.scale(this.getWidth() / camera.getWidth(), this.getHeight() / camera.getHeight());
        pCanvas.translate(-camera.getMinX(), -camera.getMinY());
        for (final Sprite sprite : scene.getChildren()) {
            if (this.mEngine.getTextureManager().isTextureLoaded(sprite.getTextureRegion().getTexture())) {
                this.mPaint.setFilterBitmap(sprite.getTextureRegion().getTexture().getTextureOptions().isFilter());
                pCanvas.drawBitmap(sprite.getTextureRegion().getBitmap(), sprite.getX(), sprite.getY(), this.mPaint);
            }
        }
        pCanvas.restore();
    }

    @Override
    public boolean onTouchEvent(final MotionEvent pMotionEvent) {
        final Scene scene = this.mEngine.getScene();
        if (scene == null) {
            return false;
        }
        final Camera camera = this.mEngine.getEngineOptions().getCamera();
        final float sceneX = camera.getMinX() + pMotionEvent.getX() * camera.getWidth() / this.getWidth();
        final float sceneY = camera.getMinY() + pMotionEvent.getY() * camera.getHeight() / this.getHeight();
        final TouchEvent touchEvent = new TouchEvent(pMotionEvent.getActionMasked());
        for (final Sprite sprite : scene.getTouchAreas()) {
            if (sprite.contains(sceneX, sceneY)
                    && sprite.onAreaTouched(touchEvent, sceneX - sprite.getX(), sceneY - sprite.getY())) {
                break;
            }
        }
        return true;
    }
}
