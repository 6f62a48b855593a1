package com.pribevex.dog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the host does for a user: starts the launcher's activity, and passes taps to the screen. */
final class Screens {
    private Screens() {
    }

    /** Starts the manifest's launcher activity of that name (simple or full), or the first one when it is empty. */
    static Activity launch(String name) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's own activities.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            String found = info.activityInfo.name;
            // The simple name must follow a dot, so "Pirata" cannot match a class whose name
            // merely ends in it.
            if (name.isEmpty() || found.equals(name) || found.endsWith("." + name)) {
                return start(new Intent(main).setClassName(app, found));
            }
        }
        throw new IllegalArgumentException("No launcher activity " + name);
    }

    /** A finger's touch down and up at x,y of the window; returns the activity on screen afterwards. */
    static Activity tap(Activity activity, float x, float y) throws ClassNotFoundException {
        // Down and up at the same point, with no move between them.
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
            touch(activity, action, x, y);
        }
        // Idle runs what the touch posted, such as ad callbacks and grants, before the started
        // activities are read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = null;
        // This drains every started intent, so the next call sees none of them. Only the last, the
        // screen on top, is kept.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started = next;
        }
        // The new activity is built fresh. The old one is neither paused nor finished here.
        return started == null ? activity : start(started);
    }

    /** One finger event (down, move or up) at x,y of the window, with nothing posted run after it. */
    static void touch(Activity activity, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Coordinates are window pixels, with no meta keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        // The event is returned to the pool and must not be used after dispatch.
        event.recycle();
    }

    /** The text of a screen whose content is one TextView. */
    static String text(Activity activity) {
        // This throws ClassCastException when the first child of the content view is not a
        // TextView.
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    static Bitmap draw(Activity activity) {
        View window = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so the window must already be laid out,
        // as setup does.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the component is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
