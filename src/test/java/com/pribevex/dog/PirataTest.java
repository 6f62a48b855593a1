package com.pribevex.dog;

import static org.junit.Assert.assertEquals;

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
}
