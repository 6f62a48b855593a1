// Stand-in for AndEngine GLES1's TouchEvent: a touch on the scene, with MotionEvent's actions.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

    private final int mAction;

    public TouchEvent(final int pAction) {
        this.mAction = pAction;
    }

    public int getAction() {
        return this.mAction;
    }
}
