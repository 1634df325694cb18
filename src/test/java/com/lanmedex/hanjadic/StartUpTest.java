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
import org.robolectric.RuntimeEnvironment;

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
    public void aDictionaryCopyThatFailedIsMadeAgainAtTheNextStart() throws Exception {
        // what a copy that failed at once leaves: an empty file and no stored version
        assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "hanjae2.db").createNewFile());
        startApp();
        assertNotNull(Emulator.getHanjaDB().getHanjaInfo("天"));
    }

    /** Records that the screen asked to finish itself and the activities below it: Robolectric keeps no task to do so. */
    public static class ClosingPermission extends PermissionActivity {
        boolean closesBelow;

        @Override
        public void finishAffinity() {
            closesBelow = true;
            super.finishAffinity();
        }
    }

    @Test
    public void refusedPermissionClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent permission = nextStarted(splash, PermissionActivity.class);
        ClosingPermission cancelled = Robolectric.buildActivity(ClosingPermission.class, permission).setup().get();
        cancelled.findViewById(R.id.button_cancle).performClick();
        ClosingPermission back = Robolectric.buildActivity(ClosingPermission.class, permission).setup().get();
        back.onBackPressed();
        assertTrue(cancelled.closesBelow && cancelled.isFinishing() && back.closesBelow && back.isFinishing());

        // nothing is stored, so the next start asks again
        shadowOf(splash).receiveResult(permission, android.app.Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(splash).getInt("CheckPermission", 0));
        nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get(), PermissionActivity.class);
    }
}
