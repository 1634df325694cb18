/*
 * Robolectric tests for the floating note window. The note tab's popup button either asks for the
 * overlay permission or goes to the home screen and starts PopService, whose writing window is
 * then found among the window manager's views by its drag bar. The fields carry state between the
 * helpers: pressPopup sets main, openWindow sets service and window, and params and drag read
 * window, so openWindow must run before either. The tests cover a refused permission, writing a
 * character and opening its entry, resizing, moving, stopping, a window the system refuses, and
 * drags that stop at the screen edges.
 */
package com.lanmedex.hanjadic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerImpl;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Proxy;
import java.util.List;

/** Floating note (job 14): the note tab's popup button and PopService's writing window. */
public class PopNoteTest extends AppTestBase {
    MainActivity main;
    ServiceController<PopService> service;
    View window;

    /**
     * Starts the app and presses the shown fragment's popup button; the always-true wait that
     * follows is used across these tests as a pause so that posted work can run.
     */
    void pressPopup() {
        main = startApp();
        MainScreenTest.shownFragment(main).getView().findViewById(R.id.btn_popup).performClick();
        waitFor(() -> true);
    }

    /**
     * Needs service to be set: it reads the views that the shadow window manager holds for the
     * service's context.
     */
    List<View> windows() {
        WindowManagerImpl manager = (WindowManagerImpl) service.get().getSystemService(Context.WINDOW_SERVICE);
        return ((ShadowWindowManagerImpl) Shadow.extract(manager)).getViews();
    }

    /** With the permission: the popup button leaves for the home screen and starts PopService, whose window shows. */
    void openWindow() {
        // With the permission granted, the button takes the start path instead of the settings
        // request tested below.
        ShadowSettings.setCanDrawOverlays(true);
        pressPopup();
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        Intent start = shadowOf(main).getNextStartedService();
        // The service is built from the intent that the activity sent, then given one start
        // command with flags 0 and start id 1.
        service = Robolectric.buildService(PopService.class, start).create().startCommand(0, 1);
        waitFor(() -> true);
        // The service may add more than one view; the writing window is the one holding
        // layout_move, and window stays null if no view does.
        for (View view : windows())
            if (view.findViewById(R.id.layout_move) != null)
                window = view;
    }

    WindowManager.LayoutParams params() {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    /**
     * Acts out one finger stroke on the drag bar: down at (100, 10), then move and up at the same
     * point shifted by (dx, dy), all three with the same time stamp.
     */
    void drag(int dx, int dy) {
        View bar = window.findViewById(R.id.layout_move);
        long time = SystemClock.uptimeMillis();
        NoteTest.touch(bar, time, MotionEvent.ACTION_DOWN, 100, 10);
        NoteTest.touch(bar, time, MotionEvent.ACTION_MOVE, 100 + dx, 10 + dy);
        NoteTest.touch(bar, time, MotionEvent.ACTION_UP, 100 + dx, 10 + dy);
        waitFor(() -> true);
    }

    @Test
    public void withoutPermissionAsksAndRefusedShowsToast() {
        // Without the permission, the button must open the overlay settings screen for this
        // package and wait for its result.
        ShadowSettings.setCanDrawOverlays(false);
        pressPopup();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertEquals("package:" + main.getPackageName(), ask.getDataString());
        // A cancelled result must end in the toast, and no service may be started.
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        waitFor(() -> true);
        assertEquals("권한 거부로 팝업창을 열 수 없습니다.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedService());
    }

    @Test
    public void floatingWindowWritesMovesResizesAndStops() {
        openWindow();
        // Drawing the test strokes must list 十 first, and the shown candidates must match what
        // Emulator.getInput reports.
        NoteTest.draw(window.findViewById(R.id.noteView), NoteTest.TEN);
        String shown = NoteTest.candidates(window.findViewById(R.id.listHanjaView1));
        assertTrue(shown.startsWith("十"));
        assertEquals(Emulator.getInput(), shown);
        NoteTest.pick(window.findViewById(R.id.listHanjaView1), "十");
        // Picking a candidate from the service's window opens HanjaActivity, and
        // Emulator.getString must then hold that character.
        Intent entry = shadowOf(service.get()).getNextStartedActivity();
        assertEquals(HanjaActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("十", Emulator.getString());

        // The size button scales both sides by two thirds with integer division, so 600 × 900
        // becomes 400 × 600, and a second press brings back the first width.
        int width = params().width, height = params().height;
        window.findViewById(R.id.button_pop_size).performClick();
        assertEquals(width * 2 / 3, params().width);
        assertEquals(height * 2 / 3, params().height);
        drag(-40, 50);
        assertEquals(40, params().x);
        assertEquals(50, params().y);
        window.findViewById(R.id.button_pop_size).performClick();
        assertEquals(width, params().width);

        // The stop button stops the service and reopens MainActivity; only after destroy must the
        // window be gone from the manager's views.
        window.findViewById(R.id.button_pop_stop).performClick();
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        Intent back = shadowOf(service.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        service.destroy();
        assertFalse(windows().contains(window));
    }

    /** The system may still refuse the window (the permission taken back meanwhile): a new start and the stop go on. */
    @Test
    public void aRefusedWindowLeavesNothingToRemoveAtTheNextStartOrTheStop() {
        // The service is only created here, so its window manager can be swapped before the first
        // start command: the proxy throws BadTokenException from addView and passes every other
        // call to the real manager.
        ShadowSettings.setCanDrawOverlays(true);
        pressPopup();
        service = Robolectric.buildService(PopService.class, shadowOf(main).getNextStartedService()).create();
        WindowManager system = service.get().m_kWinManager;
        service.get().m_kWinManager = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[] {WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView"))
                        throw new WindowManager.BadTokenException("permission denied for window type");
                    return method.invoke(system, args);
                });
        // There is no assertion: the test passes if two start commands (start ids 1 and 2) and the
        // destroy all finish without an exception.
        service.startCommand(0, 1).startCommand(0, 2).destroy();
    }

    @Test
    public void dragStopsAtTheScreenEdges() {
        // The window is shrunk first so that it is smaller than the screen and has room to move
        // before it reaches an edge.
        openWindow();
        window.findViewById(R.id.button_pop_size).performClick();
        drag(1000, -1000);
        assertEquals(0, params().x);
        assertEquals(0, params().y);
        drag(-1000, 1000);
        // At the far edge, the position is the screen size minus the window size; for example,
        // screen_width 1080 and width 400 give x = 680.
        assertEquals(PopService.screen_width - params().width, params().x);
        assertEquals(PopService.screen_height - params().height, params().y);
    }
}
