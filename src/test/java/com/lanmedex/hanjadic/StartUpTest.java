package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

public class StartUpTest extends AppTestBase {
    @Test
    public void freshInstallAsksOnceThenOpensTheMainScreen() throws Exception {
        MainActivity main = startApp();
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(main);
        assertEquals(1, pref.getInt("CheckPermission", 0));
        assertTrue(new File(main.getCacheDir(), "hanjae2.db").length() > 0);
        assertTrue(new File(main.getCacheDir(), "bookmark.db").exists());
        assertNotNull(Emulator.getHanjaDB().getHanjaInfo("天"));
        assertTrue(Emulator.mFavorBookList.isEmpty());
        // the billing stand-in has no purchase: ads stay and the unpaid marker is stored
        assertFalse(Emulator.getPurchased());
        assertNotEquals("", pref.getString("purchase", ""));

        // the next start asks no more
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(again, MainActivity.class).getComponent().getClassName());
    }

    @Test
    public void refusedPermissionStaysOnTheSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent permission = shadowOf(splash).getNextStartedActivity();
        shadowOf(splash).receiveResult(permission, android.app.Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(splash).getInt("CheckPermission", 0));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }
}
