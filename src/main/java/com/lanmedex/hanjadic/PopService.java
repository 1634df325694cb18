/*
 * Shows a draggable, semi-transparent overlay window over other apps when started with the
 * START_POPUP_WINDOW action. onStartCommand calls initLayout, which inflates the popup layout,
 * hands the root view to the note view, wires the stop and resize buttons, and adds the window at
 * the top-right corner, sized to half the screen. A touch listener on the move area updates the
 * shared layout params, and optimizePosition clamps them before each updateViewLayout. m_kRootView
 * being non-null is what lets onDestroy and onConfigurationChanged act on the window.
 */
package com.lanmedex.hanjadic;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicBoolean;

public class PopService extends Service {

	WindowManager m_kWinManager;
	/**
	 * Null until a window has been added, and reset to null when addView fails; every removeView
	 * or updateViewLayout call is guarded by this.
	 */
	View m_kRootView;
	FrameLayout mPopupView;
	PopNoteView mNoteView;
	WindowManager.LayoutParams m_kWinManagerLayout;
	/**
	 * Becomes true once a drag passes the 30-pixel threshold and stays true until the next
	 * ACTION_DOWN, so small jitter does not move the window.
	 */
	boolean mDragging = false;
	/**
	 * optimizePosition reads these as the screen bounds when clamping the window offsets.
	 */
	public static int screen_width;
	public static int screen_height;
	
	int m_Height;
	int m_Width;

	@Override
	public void onCreate() {
		super.onCreate();
		m_kWinManager = (WindowManager) getSystemService(WINDOW_SERVICE);
	}
	
	@Override
	public void onDestroy() {
		if (m_kRootView != null) {
			m_kWinManager.removeView(m_kRootView);
		}
		super.onDestroy();
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Any other action, or a null intent, leaves the service running with no window.
		if (intent != null && "com.lanmedex.hanjadic.START_POPUP_WINDOW".equals(intent.getAction())) {
			initLayout();
		}
		return START_NOT_STICKY;
	}

	/**
	 * Callers pass the main activity, so the size comes from that activity's default display.
	 */
	public static int getScreenHeight(Context context){
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
	}
	public static int getScreenWidth(Context context){
		return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
	}

	void initLayout() {
		// Removing the old view first means a repeated start replaces the overlay instead of
		// stacking a second one.
		if (m_kRootView != null) {
			m_kWinManager.removeView(m_kRootView);
		}
		
		LayoutInflater inflater = (LayoutInflater) getSystemService (Context.LAYOUT_INFLATER_SERVICE);
		m_kRootView = inflater.inflate(R.layout.popup_window_ui, null);
		mPopupView = (FrameLayout) m_kRootView.findViewById(R.id.layout_move);

		FrameLayout layout_main = (FrameLayout) m_kRootView.findViewById(R.id.layout_main);
		// An alpha of 75 out of 255 leaves the main background mostly see-through.
		layout_main.getBackground().setAlpha(75);	

		mNoteView = (PopNoteView) m_kRootView.findViewById(R.id.noteView);
		mNoteView.SetService(this,m_kRootView);

		Button button_pop_stop = (Button) m_kRootView.findViewById(R.id.button_pop_stop);
		button_pop_stop.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				stopSelf();
				Emulator.clearBuff();
				Intent intent = new Intent(getApplicationContext(),
						MainActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				startActivity(intent);
			}

		});
		Button button_pop_size = (Button) m_kRootView.findViewById(R.id.button_pop_size);
		button_pop_size.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int mainWidth = getScreenWidth(Emulator.getMainActivity());
				int mainHeight = getScreenHeight(Emulator.getMainActivity());

				int newWidth;
				int newHeight;
				// The window takes half of the longer side. A 2400x1080 landscape screen gives
				// 1200x1080, and a 1080x2400 portrait screen gives 1080x1200.
				if ( mainWidth > mainHeight ) {
					newWidth = mainWidth / 2;
					newHeight = mainHeight;
				}
				else {
					newWidth = mainWidth;
					newHeight = mainHeight / 2;
				}
				
				// Toggle between full half-screen size and two thirds of it
				mWinType = (mWinType + 1);
				// The first click makes mWinType 1, so the 1200x1080 case shrinks to 800x720. The
				// next click makes it 2 and restores the full half size.
				if ( mWinType % 2 == 0 ) {
					m_kWinManagerLayout.width = newWidth;
					m_kWinManagerLayout.height = newHeight;
				}
				else {
					m_kWinManagerLayout.width = newWidth * 2 / 3;
					m_kWinManagerLayout.height = newHeight * 2 / 3;
				}
				m_kWinManager.updateViewLayout(m_kRootView, m_kWinManagerLayout);
			}
		});


		int newWidth;
		int newHeight;

		int mainWidth = getScreenWidth(Emulator.getMainActivity());
		int mainHeight = getScreenHeight(Emulator.getMainActivity());
		if ( mainWidth > mainHeight ) {
			newWidth = mainWidth / 2;
			newHeight = mainHeight;
		}
		else {
			newWidth = mainWidth;
			newHeight = mainHeight / 2;
		}

		try {
			// From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY. Older versions use
			// TYPE_PHONE.
			int layoutFlag = WindowManager.LayoutParams.TYPE_PHONE;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				layoutFlag = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			}
			// FLAG_NOT_FOCUSABLE leaves key input with whatever window lies behind the overlay.
			m_kWinManagerLayout = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,  WindowManager.LayoutParams.WRAP_CONTENT, layoutFlag,WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,PixelFormat.RGBA_8888);
			
			m_kWinManagerLayout.width = newWidth;
			m_kWinManagerLayout.height = newHeight;		
			// With RIGHT|TOP gravity, x is measured from the right edge and y from the top.
			m_kWinManagerLayout.gravity = Gravity.RIGHT | Gravity.TOP;	
			m_kWinManager.addView(m_kRootView, m_kWinManagerLayout);
		}
		catch(Exception e)
		{
			// Not shown (e.g. no overlay permission): nothing is left for removeView.
			m_kRootView = null;
		}
		
		// These keep the initial size only; the resize button does not update them.
		m_Width = m_kWinManagerLayout.width;
		m_Height = m_kWinManagerLayout.height;
	
		mPopupView.setOnTouchListener(mViewTouchListener);
	}
	

	/**
	 * Its parity picks the size that the resize button applies.
	 */
	int mWinType = 0;
	Object mOpenLock = new Object();
	AtomicBoolean mOpened = new AtomicBoolean(false);

	
	
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private int mMode = NONE;
	private float START_X, START_Y;
	private int PREV_X, PREV_Y;
	
	/**
	 * Returns the distance between the first two pointers, so the event must hold at least two.
	 */
	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float)Math.hypot(x, y);
	}
	
	OnTouchListener mViewTouchListener = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// The raw finger position and the current window offset are stored as the base
				// that later moves are measured from.
				mMode = DRAG;
				mDragging = false;
				START_X = event.getRawX();
				START_Y = event.getRawY();
				PREV_X = m_kWinManagerLayout.x;
				PREV_Y = m_kWinManagerLayout.y;
				return true;
				
			case MotionEvent.ACTION_UP:
				mMode = NONE;
				return true;

			case MotionEvent.ACTION_MOVE:
				if(mMode == DRAG) {
					// A finger moving 40 px right and 10 px down gives a hypot of about 41.2,
					// which passes 30. The offsets then become PREV_X-40 and PREV_Y+10.
					int diff_x = (int) (event.getRawX() - START_X);
					int diff_y = (int) (event.getRawY() - START_Y);
					
					// Start moving only after the finger travelled past a small threshold
					if ( mDragging || (float) Math.hypot(diff_x, diff_y) > 30 ) {
						mDragging = true;
						// Window is anchored to the right edge, so x grows leftwards
						m_kWinManagerLayout.x = PREV_X - diff_x;
						m_kWinManagerLayout.y = PREV_Y + diff_y;
						optimizePosition();
						
						m_kWinManager.updateViewLayout(m_kRootView, m_kWinManagerLayout);
					}
				}
				return true;

			default:
				break;
			}
			
			
			return true;
		}
	};
	
	/**
	 * Keeps the window fully inside the bounds. With screen_width 1080 and a window width of 1080,
	 * the only allowed x is 0.
	 */
	void optimizePosition() {
		int real_width = screen_width;
		int real_height = screen_height;

		if (m_kWinManagerLayout.x < 0)
			m_kWinManagerLayout.x = 0;
		else if (m_kWinManagerLayout.x > real_width - m_kWinManagerLayout.width)
			m_kWinManagerLayout.x = real_width - m_kWinManagerLayout.width;
		
		if (m_kWinManagerLayout.y < 0)
			m_kWinManagerLayout.y = 0;
		else if (m_kWinManagerLayout.y > real_height - m_kWinManagerLayout.height)
			m_kWinManagerLayout.y = real_height - m_kWinManagerLayout.height;
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The screen bounds change on rotation, so the offsets are clamped again and applied to the
		// window, once it is shown.
		if (m_kRootView != null) {
			optimizePosition();
			m_kWinManager.updateViewLayout(m_kRootView, m_kWinManagerLayout);
		}
	}
	

	@Override
	public IBinder onBind(Intent intent) {
		// The service is only started, never bound.
		return null;
	}
}
