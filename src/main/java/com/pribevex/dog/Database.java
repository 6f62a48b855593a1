package com.pribevex.dog;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite store: the player's credit, the readings ("leitura") by index, and the serial
 * that Protegida checks. The database is opened on first use, so the screens can build it in their
 * field initialisers.
 */
public class Database extends SQLiteOpenHelper {
    private static final String NOME = "dados.db";
    private static final int VERSAO = 1;

    public Database(Context context) {
        super(context, NOME, null, VERSAO);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE credito (id INTEGER PRIMARY KEY, valor INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE leitura (indice INTEGER PRIMARY KEY, valor INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE serial (id INTEGER PRIMARY KEY, valor TEXT NOT NULL)");
        // The credit methods only touch row 1. Without this row, GetCredito throws, because
        // longForQuery finds no row, and SetCredito updates nothing.
        db.execSQL("INSERT INTO credito (id, valor) VALUES (1, 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public int GetCredito() {
        // SQLite keeps a 64-bit value, and the cast keeps only the low 32 bits.
        return (int) DatabaseUtils.longForQuery(getReadableDatabase(), "SELECT valor FROM credito WHERE id = 1", null);
    }

    public void SetCredito(int valor) {
        getWritableDatabase().execSQL("UPDATE credito SET valor = ? WHERE id = 1", new Object[] { valor });
    }

    public void SetLeitura(int indice, int valor) {
        // There is one row per index, and the last write wins.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO leitura (indice, valor) VALUES (?, ?)",
                new Object[] { indice, valor });
    }

    public String GetSerial() {
        // With no serial row, COALESCE gives an empty string where stringForQuery would throw.
        return DatabaseUtils.stringForQuery(getReadableDatabase(),
                "SELECT COALESCE((SELECT valor FROM serial WHERE id = 1), '')", null);
    }
}
