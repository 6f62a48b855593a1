/*
 * Robolectric tests of the two credit menus, checking after each grant the credit stored in
 * Database and the toast shown. The counts start from zero, which rests on Robolectric giving each
 * test a fresh application and data. Grants are checked after a tap and, with no rewarded video
 * loaded, when the interstitial opens.
 */
package com.pribevex.dog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import com.bradalin.gladiador.MenuCredito;
import com.bradalin.gladiador.MenuCredito2;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuCreditoTest {
    private static final String PARABENS = "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!";

    /**
     * Reaches MenuCredito as a user does: launch Principal and tap its third button at 239,313.
     */
    private static Activity menuCredito() throws Exception {
        return Screens.tap(Screens.launch("Principal"), 239, 313);
    }

    /** The other credit menu, which nothing in the app opens. */
    private static Activity futebolMenuCredito() {
        return Robolectric.buildActivity(com.bradalin.futebolmundial.MenuCredito.class).setup().get();
    }

    private static int credito(Activity activity) {
        return new Database(activity).GetCredito();
    }

    @Test
    public void rewardedVideoGrants5000() throws Exception {
        // This second tap at the same point hits the menu's own button, so the screen stays
        // MenuCredito.
        Activity menu = Screens.tap(menuCredito(), 239, 313);
        assertEquals(MenuCredito.class, menu.getClass());
        assertEquals(5000, credito(menu));
        assertEquals(PARABENS, ShadowToast.getTextOfLatestToast());

        // Both menus write the one credit row, so 5000 plus 5000 reads back as 10000 through the
        // first menu.
        Screens.tap(futebolMenuCredito(), 239, 313);
        assertEquals(10000, credito(menu));
    }

    @Test
    public void withoutAVideoTheInterstitialGrants5000WhenItOpens() throws Exception {
        Activity[] menus = { menuCredito(), futebolMenuCredito() };
        // Screens.tap already idled the looper, so a video the menu loaded is ready; showing it
        // here leaves none loaded, and playing it through must grant nothing.
        MobileAds.getRewardedVideoAdInstance(menus[0]).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, credito(menus[0]));

        int credito = 0;
        for (Activity menu : menus) {
            Screens.touch(menu, MotionEvent.ACTION_DOWN, 239, 313);
            // Only the first task posted after the touch runs, so the credit asserted next is
            // granted when the interstitial opens, and idling the rest must add no more.
            shadowOf(Looper.getMainLooper()).runOneTask();
            credito += 5000;
            assertEquals(credito, credito(menu));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(credito, credito(menu));
        }
        assertEquals(PARABENS, ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void creditLastsAcrossGrantsAndScreens() throws Exception {
        Activity menu = Screens.tap(menuCredito(), 239, 313);
        Activity menu2 = Screens.tap(menu, 239, 186);
        assertEquals(MenuCredito2.class, menu2.getClass());
        ShadowToast.reset();
        Screens.tap(menu2, 100, 100);
        // 6000 is the 5000 from MenuCredito plus 1000 from the tap on MenuCredito2.
        assertEquals(6000, credito(menu2));
        assertEquals(PARABENS, ShadowToast.getTextOfLatestToast());

        menu = Screens.tap(menu2, 17, 400);
        assertEquals(MenuCredito.class, menu.getClass());
        Activity principal = Screens.tap(menu, 17, 400);
        assertEquals(Principal.class, principal.getClass());
        assertEquals("Créditos: 6000", Screens.text(Screens.tap(principal, 239, 113)));
    }
}
