/*
 * Robolectric tests of the Pirata menu: a tap on any of its five buttons starts MainActivity,
 * while a finger that lands outside them and slides over all five leaves the menu open.
 */
package com.pribevex.dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PirataTest {
    @Test
    public void eachGameButtonOpensTheGame() throws Exception {
        for (int y : new int[] { 86, 168, 250, 330, 412 }) {
            assertEquals("y " + y, MainActivity.class, Screens.tap(Screens.launch("Pirata"), 241, y).getClass());
        }
    }

    @Test
    public void aFingerSlidingOverTheButtonsLeavesTheMenuOpen() throws Exception {
        Activity pirata = Screens.launch("Pirata");
        // The down lands at 100,20, away from every button, so the moves and the up that follow
        // belong to a gesture that began elsewhere.
        Screens.touch(pirata, MotionEvent.ACTION_DOWN, 100, 20);
        for (int y : new int[] { 90, 172, 254, 334, 416 }) {
            Screens.touch(pirata, MotionEvent.ACTION_MOVE, 245, y);
        }
        Screens.touch(pirata, MotionEvent.ACTION_UP, 245, 416);
        assertFalse(pirata.isFinishing());
    }
}
