/*
 * Robolectric tests of Principal, the launcher screen. They check its drawn colours and its three
 * buttons: the game with the stored credit, the daily credit, and the credit menu. They also check
 * that the first button shows a loaded interstitial and starts the game once, and that a slide
 * from outside the buttons triggers none of them.
 */
package com.pribevex.dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;

import com.bradalin.gladiador.MenuCredito;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawsItsBackgroundButtonsAndBanner() throws Exception {
        // An empty name starts the manifest's first launcher activity; native graphics mode makes
        // draw produce real pixels to test.
        Bitmap screen = Screens.draw(Screens.launch(""));
        assertEquals(0xFF1E4D8C, screen.getPixel(20, 460));
        for (int y : new int[] { 116, 214, 316 }) {
            assertEquals(0xFFFFC107, screen.getPixel(245, y));
        }
        // White at the top is the colour the AdView stub paints once its load has completed.
        assertEquals(0xFFFFFFFF, screen.getPixel(245, 5));
    }

    @Test
    public void firstButtonOpensTheGameWithTheStoredCredit() throws Exception {
        Activity principal = Screens.launch("Principal");
        // The credit is set before the tap, so the game's text must come from the stored value.
        new Database(principal).SetCredito(2500);
        Activity game = Screens.tap(principal, 239, 113);
        assertEquals(MainActivity.class, game.getClass());
        assertEquals("Créditos: 2500", Screens.text(game));
    }

    @Test
    public void firstButtonShowsTheLoadedInterstitialAndOpensTheGameOnce() throws Exception {
        Activity principal = Screens.launch("Principal");
        Field interstitial = Principal.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        // The private field is read by reflection to compare the ad's loaded state before and
        // after the gesture.
        InterstitialAd ad = (InterstitialAd) interstitial.get(principal);
        assertTrue(ad.isLoaded());
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
            Screens.touch(principal, action, 245, 116);
        }
        assertFalse(ad.isLoaded());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertEquals(MainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // One MainActivity start for the whole gesture: a second read returning null shows the
        // game was not opened twice.
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void aFingerSlidingOverTheOtherButtonsLeavesTheMenuOpen() throws Exception {
        Activity principal = Screens.launch("Principal");
        // The down at 100,20 is outside every button; the finger then slides over the second and
        // third buttons and lifts on the third.
        Screens.touch(principal, MotionEvent.ACTION_DOWN, 100, 20);
        Screens.touch(principal, MotionEvent.ACTION_MOVE, 245, 214);
        Screens.touch(principal, MotionEvent.ACTION_MOVE, 245, 316);
        Screens.touch(principal, MotionEvent.ACTION_UP, 245, 316);
        assertFalse(principal.isFinishing());
    }

    @Test
    public void secondButtonGivesTheDailyCreditOnceADay() throws Exception {
        Activity daily = Screens.tap(Screens.launch("Principal"), 239, 211);
        assertEquals(CreditosDiarios.class, daily.getClass());
        // From zero credit, the first visit of the day adds 1000.
        assertEquals("Créditos: 1000", Screens.text(daily));
        assertEquals("Parabéns, você recebeu seus Créditos diários!!!", ShadowToast.getTextOfLatestToast());

        daily = Screens.tap(Screens.launch("Principal"), 239, 211);
        assertEquals("Créditos: 1000", Screens.text(daily));
        assertEquals("Você já recebeu seus Créditos de hoje, volte amanhã!!!", ShadowToast.getTextOfLatestToast());

        // commit writes a different day to the "dia" key synchronously, so the next visit no
        // longer matches today's yyyy-MM-dd and adds another 1000, giving 2000.
        daily.getSharedPreferences("CreditosDiarios", Context.MODE_PRIVATE).edit().putString("dia", "2026-01-01").commit();
        daily = Screens.tap(Screens.launch("Principal"), 239, 211);
        assertEquals("Créditos: 2000", Screens.text(daily));
    }

    @Test
    public void thirdButtonOpensTheCreditMenu() throws Exception {
        assertEquals(MenuCredito.class, Screens.tap(Screens.launch("Principal"), 239, 313).getClass());
    }
}
