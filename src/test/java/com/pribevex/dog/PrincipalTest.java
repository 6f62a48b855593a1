package com.pribevex.dog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.bradalin.gladiador.MenuCredito;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrincipalTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawsItsBackgroundButtonsAndBanner() throws Exception {
        Bitmap screen = Screens.draw(Screens.launch(""));
        assertEquals(0xFF1E4D8C, screen.getPixel(20, 460));
        for (int y : new int[] { 116, 214, 316 }) {
            assertEquals(0xFFFFC107, screen.getPixel(245, y));
        }
        assertEquals(0xFFFFFFFF, screen.getPixel(245, 5));
    }

    @Test
    public void firstButtonOpensTheGameWithTheStoredCredit() throws Exception {
        Activity principal = Screens.launch("Principal");
        new Database(principal).SetCredito(2500);
        Activity game = Screens.tap(principal, 239, 113);
        assertEquals(MainActivity.class, game.getClass());
        assertEquals("Créditos: 2500", Screens.text(game));
    }

    @Test
    public void secondButtonGivesTheDailyCreditOnceADay() throws Exception {
        Activity daily = Screens.tap(Screens.launch("Principal"), 239, 211);
        assertEquals(CreditosDiarios.class, daily.getClass());
        assertEquals("Créditos: 1000", Screens.text(daily));
        assertEquals("Parabéns, você recebeu seus Créditos diários!!!", ShadowToast.getTextOfLatestToast());

        daily = Screens.tap(Screens.launch("Principal"), 239, 211);
        assertEquals("Créditos: 1000", Screens.text(daily));
        assertEquals("Você já recebeu seus Créditos de hoje, volte amanhã!!!", ShadowToast.getTextOfLatestToast());

        daily.getSharedPreferences("CreditosDiarios", Context.MODE_PRIVATE).edit().putString("dia", "2026-01-01").commit();
        daily = Screens.tap(Screens.launch("Principal"), 239, 211);
        assertEquals("Créditos: 2000", Screens.text(daily));
    }

    @Test
    public void thirdButtonOpensTheCreditMenu() throws Exception {
        assertEquals(MenuCredito.class, Screens.tap(Screens.launch("Principal"), 239, 313).getClass());
    }
}
