/*
 * Robolectric tests of Protegida. With no serial stored, it refuses the device. The admin key is
 * refused both without a config.ini in Downloads and with a wrong line in the key file. The USB
 * key is refused when none is mounted, and md5 gives a lowercase hex digest.
 */
package com.pribevex.dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Environment;
import android.provider.Settings;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProtegidaTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs before each test, so every Protegida built here sees the same fixed device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
    }

    /**
     * Creates the parent folders, then replaces the file's content with the single line and a
     * newline.
     */
    private static void write(File file, String line) throws IOException {
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        writer.write(line + "\n");
        writer.close();
    }

    @Test
    public void refusesADeviceWhoseSerialWasNeverStored() {
        assertFalse(new Protegida(app).isProtegida());
    }

    @Test
    public void adminKeyRefusedWithoutConfigAndWithAWrongLine() throws IOException {
        assertFalse(new Protegida(app).isAdminUSBConnected());

        File keyDir = new File(app.getCacheDir(), "chave");
        write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "config.ini"),
                keyDir.getPath() + "/");
        write(new File(keyDir, "protegidacfg.tk"), "0000");
        Protegida protegida = new Protegida(app);
        // config.ini names the key's folder with a trailing slash, and the path asserted is that
        // folder joined with protegidacfg.tk.
        assertEquals(new File(keyDir, "protegidacfg.tk").getPath(), protegida.path);
        protegida.isProtegida();
        assertFalse(protegida.isAdminUSBConnected());
    }

    @Test
    public void usbKeyRefusedWhenNoneIsMounted() throws IOException {
        Protegida protegida = new Protegida(app);
        protegida.isProtegida();
        assertFalse(protegida.isUSBConnected());
    }

    @Test
    public void md5GivesTheHexDigest() {
        // The well-known MD5 of "abc", as 32 lowercase hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", new Protegida(app).md5("abc"));
    }
}
