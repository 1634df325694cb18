/*
 * Hosts a NoteView tied to an activity-scoped view model and a button that opens a floating popup
 * through PopService. On the button, without overlay permission on Android M or later, it sends
 * the user to the system settings page; onActivityResult then checks the permission again. Once
 * allowed, both paths do the same things in the same order. They clear the note buffer, store the
 * screen size in PopService's static fields, go to the home screen, and start the service with the
 * popup action. The two size helpers take the current window bounds and remove system bar insets
 * in ways that depend on orientation.
 */
package com.lanmedex.hanjadic;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.lanmedex.hanjadic.databinding.FragmentNoteBinding;

public class FragmentNote extends FragmentBase {
    FragmentNoteBinding binding;
    NoteView noteView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Scoped to the activity, so note data survives this fragment's view being rebuilt.
        FragmentNoteViewModel mViewModel = new ViewModelProvider(getActivity()).get(FragmentNoteViewModel.class);
        binding = FragmentNoteBinding.inflate(inflater, container, false);
        mMainView = binding.getRoot();

        noteView = binding.noteView;
        // NoteView gets the root view and the view model only when the binding has it, but the
        // popup paths call ClearBuff on it without a null check.
        if (noteView != null) {
            noteView.setGalleryVeiw(mMainView, mViewModel);
        }
        binding.btnPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // canDrawOverlays exists only from API 23; on older versions the check is skipped
                // and the popup starts at once.
                if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getActivity())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                    // The request code is matched in onActivityResult, which reopens the popup
                    // only if permission was granted.
                    startActivityForResult(intent, MainActivity.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
                } else {
                    noteView.ClearBuff();
                    // The size is stored before the start intent is sent.
                    PopService.screen_width = getScreenWidth();
                    PopService.screen_height = getScreenHeight();
                    // Launching the home screen sends the app to the background, so the popup
                    // shows over other apps.
                    Intent startMain = new Intent(Intent.ACTION_MAIN);
                    startMain.addCategory(Intent.CATEGORY_HOME);
                    startActivity(startMain);

                    Intent intent = new Intent(getActivity(), PopService.class);
                    intent.setAction("com.lanmedex.hanjadic.START_POPUP_WINDOW");
                    getActivity().startService(intent);
                }
            }
        });
        mCureentTab = 0;
        return mMainView;
    }

    /**
     * Gets the usable width in pixels. From API 30 on, a landscape phone, meaning smallest width
     * below 600dp, loses its side system bars: with bounds 2400 wide and insets 0 left and 132
     * right, the result is 2268. Other cases use the full bounds width; older versions read the
     * default display metrics.
     */
    public int getScreenWidth() {
        int screenWidth = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getActivity().getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            Insets insetsIgnoringVisibility = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            if (
                    getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                            && getActivity().getResources().getConfiguration().smallestScreenWidthDp < 600) {
                screenWidth = bounds.width() - insetsIgnoringVisibility.right - insetsIgnoringVisibility.left;
            } else {
                screenWidth = bounds.width();
            }
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * Gets the height in pixels by the same split. A landscape phone keeps the full bounds height,
     * since its bars sit at the sides. Every other case loses the bottom inset: with bounds 2400
     * high and a 126-pixel bottom inset, the result is 2274.
     */
    public int getScreenHeight() {
        int screenHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getActivity().getWindowManager().getCurrentWindowMetrics();
            Rect bounds = windowMetrics.getBounds();
            Insets insetsIgnoringVisibility = windowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            if (
                    getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                            && getActivity().getResources().getConfiguration().smallestScreenWidthDp < 600) {
                screenHeight = bounds.height();
            } else {
                screenHeight = bounds.height() - insetsIgnoringVisibility.bottom;
            }
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }
        return screenHeight;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MainActivity.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            // Permission is checked again here because the settings screen returns no result that
            // tells whether the user allowed it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(getActivity())) {
                noteView.ClearBuff();
                PopService.screen_width = getScreenWidth();
                PopService.screen_height = getScreenHeight();
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startActivity(startMain);

                Intent intent = new Intent(getActivity(), PopService.class);
                intent.setAction("com.lanmedex.hanjadic.START_POPUP_WINDOW");
                getActivity().startService(intent);
            } else {
                // Without permission, shows a long toast saying the popup can't open because
                // permission was refused.
                Toast.makeText(getActivity(), "권한 거부로 팝업창을 열 수 없습니다.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
