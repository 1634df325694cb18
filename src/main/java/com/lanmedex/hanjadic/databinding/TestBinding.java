/*
 * Inflates or wraps the layout named test and holds typed references to its ten named child views:
 * frames, buttons, text views, an image, a HorizontalListView and an inner LinearLayout. inflate
 * passes the inflated root to bind. bind resolves all ten ids in order and constructs an instance
 * only when each one is found; otherwise it throws a NullPointerException naming the first missing
 * id. getRoot returns the LinearLayout root.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.HorizontalListView;
import com.lanmedex.hanjadic.R;

/**
 * A view binding class for the layout 'test'.
 */
public final class TestBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind, so the test layout's top element must be a LinearLayout.
     * This root is separate from toolbar, an inner LinearLayout found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonClear;

    @NonNull
    public final Button buttonHanja;

    @NonNull
    public final TextView hangletext;

    @NonNull
    public final TextView hanjatext;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final HorizontalListView listHanjaView;

    @NonNull
    public final FrameLayout mainFrame;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * Private; every argument arriving here has passed a null check in bind.
     */
    private TestBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
                        @NonNull Button buttonBack, @NonNull Button buttonClear,
                        @NonNull Button buttonHanja, @NonNull TextView hangletext,
                        @NonNull TextView hanjatext, @NonNull ImageView imageLogo,
                        @NonNull HorizontalListView listHanjaView, @NonNull FrameLayout mainFrame,
                        @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.adView = adView;
        this.buttonBack = buttonBack;
        this.buttonClear = buttonClear;
        this.buttonHanja = buttonHanja;
        this.hangletext = hangletext;
        this.hanjatext = hanjatext;
        this.imageLogo = imageLogo;
        this.listHanjaView = listHanjaView;
        this.mainFrame = mainFrame;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                      boolean attachToParent) {
        // The parent only supplies layout parameters. A true attachToParent with a null parent
        // throws NullPointerException at the addView call below.
        View root = inflater.inflate(R.layout.test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // There are ten checks in field order, and a break leaves id on the failed one. A layout
        // missing both hanjatext and toolbar therefore reports hanjatext.
        missingId:
        {
            id = R.id.adView;
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            // This is the same R.id.button_back constant that PopupWindowUiBinding uses. Lookups
            // search only under the root that was passed in, so the two layouts never resolve each
            // other's button.
            id = R.id.button_back;
            Button buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.button_clear;
            Button buttonClear = ViewBindings.findChildViewById(rootView, id);
            if (buttonClear == null) {
                break missingId;
            }

            id = R.id.button_hanja;
            Button buttonHanja = ViewBindings.findChildViewById(rootView, id);
            if (buttonHanja == null) {
                break missingId;
            }

            id = R.id.hangletext;
            TextView hangletext = ViewBindings.findChildViewById(rootView, id);
            if (hangletext == null) {
                break missingId;
            }

            id = R.id.hanjatext;
            TextView hanjatext = ViewBindings.findChildViewById(rootView, id);
            if (hanjatext == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.listHanjaView;
            HorizontalListView listHanjaView = ViewBindings.findChildViewById(rootView, id);
            if (listHanjaView == null) {
                break missingId;
            }

            id = R.id.mainFrame;
            FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new TestBinding((LinearLayout) rootView, adView, buttonBack, buttonClear,
                    buttonHanja, hangletext, hanjatext, imageLogo, listHanjaView, mainFrame, toolbar);
        }
        // id is the last value assigned before the break, which is the id whose lookup returned
        // null. It is resolved to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
