package com.pribevex.dog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bradalin.gladiador.MenuCredito;
import com.bradalin.gladiador.MenuCredito2;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuCreditoTest {
    private static final String PARABENS = "Parabéns, Já está disponível seus Créditos, basta clicar fechar o Anúncio e Clicar Entrar no Jogo!!!";

    private static Activity menuCredito() throws Exception {
        return Screens.tap(Screens.launch("Principal"), 239, 313);
    }

    private static int credito(Activity activity) {
        return new Database(activity).GetCredito();
    }

    @Test
    public void rewardedVideoGrants5000() throws Exception {
        Activity menu = Screens.tap(menuCredito(), 239, 313);
        assertEquals(MenuCredito.class, menu.getClass());
        assertEquals(5000, credito(menu));
        assertEquals(PARABENS, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAVideoTheInterstitialReloadGrants5000() throws Exception {
        Activity menu = menuCredito();
        MobileAds.getRewardedVideoAdInstance(menu).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, credito(menu));

        Screens.tap(menu, 239, 313);
        assertEquals(5000, credito(menu));
        assertEquals(PARABENS, ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void creditLastsAcrossGrantsAndScreens() throws Exception {
        Activity menu = Screens.tap(menuCredito(), 239, 313);
        Activity menu2 = Screens.tap(menu, 239, 186);
        assertEquals(MenuCredito2.class, menu2.getClass());
        ShadowToast.reset();
        Screens.tap(menu2, 100, 100);
        assertEquals(6000, credito(menu2));
        assertEquals(PARABENS, ShadowToast.getTextOfLatestToast());

        menu = Screens.tap(menu2, 17, 400);
        assertEquals(MenuCredito.class, menu.getClass());
        Activity principal = Screens.tap(menu, 17, 400);
        assertEquals(Principal.class, principal.getClass());
        assertEquals("Créditos: 6000", Screens.text(Screens.tap(principal, 239, 113)));
    }
}
