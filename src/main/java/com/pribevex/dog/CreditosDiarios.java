package com.pribevex.dog;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Daily credits: the first visit of a calendar day adds 10*100 = 1000 to the credit; another visit
 * on the same day adds nothing. The day of the last grant is kept in this screen's preferences.
 */
public class CreditosDiarios extends Activity {
    public Database dbase = new Database(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("CreditosDiarios", MODE_PRIVATE);
        // The day is formatted in Locale.US and the device's time zone, so it changes at local
        // midnight and is always written the same way as the stored one.
        String hoje = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Until a day has been stored, the default never matches a formatted date, so the first
        // visit always grants.
        if (!hoje.equals(prefs.getString("dia", ""))) {
            // Reading 0 is overwritten with 1000 on each grant, not added to.
            dbase.SetLeitura(0, 10*100);
            // This adds 1000 to whatever is stored, e.g. 2500 becomes 3500.
            dbase.SetCredito(dbase.GetCredito()+10*100);
            prefs.edit().putString("dia", hoje).apply();
            Toast.makeText(this, "Parabéns, você recebeu seus Créditos diários!!!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Você já recebeu seus Créditos de hoje, volte amanhã!!!", Toast.LENGTH_SHORT).show();
        }
        TextView creditos = new TextView(this);
        creditos.setTextSize(32);
        creditos.setText("Créditos: " + dbase.GetCredito());
        setContentView(creditos);
    }
}
