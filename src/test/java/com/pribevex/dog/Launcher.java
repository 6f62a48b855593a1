package com.pribevex.dog;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a phone's launcher does, on an 800x480 landscape screen:
 * mvn -q test -Dtest=Launcher [-Dactivity=Pirata] [-Dtaps="x,y;x,y"]
 * Prints the screen, the stored credit and the latest toast, and writes the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        // An empty name starts the manifest's first launcher activity.
        Activity activity = Screens.launch(System.getProperty("activity", ""));
        // Taps are separated by ';' and x from y by ','. Blank entries are skipped, so an empty
        // property taps nothing. Each tap goes to whichever screen the previous one left on top.
        for (String point : System.getProperty("taps", "").split(";")) {
            if (!point.trim().isEmpty()) {
                String[] xy = point.split(",");
                activity = Screens.tap(activity, Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()));
            }
        }
        System.out.println("Screen: " + activity.getClass().getName());
        // A new helper reads the same dados.db that the screens wrote.
        Database dbase = new Database(activity);
        System.out.println("Credit: " + dbase.GetCredito());
        dbase.close();
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        // FileOutputStream creates no folders, so target must already exist.
        FileOutputStream out = new FileOutputStream("target/screen.png");
        Screens.draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }
}
