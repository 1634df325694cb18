package com.lanmedex.hanjadic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Starts the app as a user does: the launcher activity, the permission screen on a fresh install,
 * then the main screen; the update and dictionary stand-in (stubs/server) answers on port 443.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static boolean serverRunning = false;

    @Before
    public void startServer() throws Exception {
        StubServer.setDicVer(null);
        if (!serverRunning) {
            StubServer.start(443, new File("stubs/server"));
            serverRunning = true;
        }
    }

    static void stopServer() {
        StubServer.stop();
        serverRunning = false;
    }

    /** Runs the main looper, and the clock, until the supplier gives a value (not null, not false). */
    static <T> T waitFor(Supplier<T> until) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T value = until.get();
            if (value != null && !Boolean.FALSE.equals(value))
                return value;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The next activity that activity starts, once it is of the given class. */
    static Intent nextStarted(Activity activity, Class<?> cls) {
        return waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(cls.getName()))
                return null;
            return shadowOf(activity).getNextStartedActivity();
        });
    }

    SplashActivity splash;

    /** Launcher activity to main screen, accepting the permission screen when it shows. */
    MainActivity startApp() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).peekNextStartedActivity();
        if (next != null && next.getComponent().getClassName().equals(PermissionActivity.class.getName())) {
            shadowOf(splash).getNextStartedActivity();
            PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
            permission.findViewById(R.id.bt_ok).performClick();
            shadowOf(splash).receiveResult(next, shadowOf(permission).getResultCode(), null);
        }
        Intent main = nextStarted(splash, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }
}
