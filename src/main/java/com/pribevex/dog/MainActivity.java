package com.pribevex.dog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The game that the menus send the player into. It shows the player's stored credit.
 */
public class MainActivity extends Activity {
    public Database dbase = new Database(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView creditos = new TextView(this);
        creditos.setTextSize(32);
        // The credit is read once, when the screen is built. A later grant shows only when the
        // screen is built again.
        creditos.setText("Créditos: " + dbase.GetCredito());
        setContentView(creditos);
    }
}
