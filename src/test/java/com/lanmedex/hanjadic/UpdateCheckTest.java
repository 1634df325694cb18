/*
 * Tests of the start-up version check. serveDicVer writes a JSON body to a file and hands that
 * file to StubServer, which the check then reads. A version of 49 lets start-up go on and stores
 * only the notices whose counters are newer than the stored ones. Version 50 shows an update
 * dialog whose button opens the store page and exits the process, and that exit is caught.
 */
package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import stubserver.StubServer;

public class UpdateCheckTest extends AppTestBase {
    static void serveDicVer(String json) throws Exception {
        // The same file is overwritten on each call, so each test serves only its own JSON.
        File file = new File("target/dic_ver.json");
        Files.writeString(file.toPath(), json);
        StubServer.setDicVer(file);
    }

    @Test
    public void currentVersionGoesOnAndStoresNewerNotices() throws Exception {
        // main1_ver 2 is above the default 1, so main1 is stored; main2_ver 1 is not above it, so
        // main2 is not stored.
        serveDicVer("{\"version\":49,\"main1\":\"새 공지\",\"main2\":\"옛 공지\",\"main1_ver\":2,\"main2_ver\":1}");
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(startApp());
        assertEquals(2, pref.getInt("main1_ver", 0));
        assertEquals("새 공지", pref.getString("main1", null));
        assertNull(pref.getString("main2", null)); // main2_ver is not newer than the default 1
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() throws Exception {
        // A first start gets past the permission step, so the second SplashActivity goes on to the
        // version check.
        startApp();
        serveDicVer("{\"version\":50,\"main1\":\"\",\"main2\":\"\",\"main1_ver\":1,\"main2_ver\":1}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = waitFor(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertEquals(splash.getString(R.string.update_title), shadowOf(dialog).getTitle().toString());
        assertEquals(splash.getString(R.string.update_message), shadowOf(dialog).getMessage().toString());

        // the button opens the store, then the app calls System.exit(1): caught here instead
        SecurityManager before = System.getSecurityManager();
        // This manager allows everything except exit, which it turns into a SecurityException with
        // the message "exit <status>", so the test run survives the app's System.exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class, () -> {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                waitFor(() -> true);
            });
            assertEquals("exit 1", exit.getMessage());
        } finally {
            // The previous manager is put back even if the click fails, so later tests keep normal
            // exit behaviour.
            System.setSecurityManager(before);
        }
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanmedex.hanjadic", store.getDataString());
        // No second activity is started after the store page, so the main screen never opens.
        assertNull(shadowOf(splash).getNextStartedActivity()); // no main screen
    }
}
