/*
 * Inflates or wraps the popup_window_ui layout and holds typed references to its eight named child
 * views. Callers get an instance in one of two ways: through inflate, which inflates the layout
 * and hands the new root to bind, or through bind directly with a view that is already inflated.
 * bind looks up each id in a fixed order and calls the private constructor only once every lookup
 * has succeeded, so every public field is non-null. A missing view ends binding with a
 * NullPointerException that names the first id not found.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.HorizontalListView;
import com.lanmedex.hanjadic.PopNoteView;
import com.lanmedex.hanjadic.R;

/**
 * A view binding class for the layout 'popup_window_ui'.
 */
public final class PopupWindowUiBinding implements ViewBinding {
    /**
     * The top view of the layout, exposed only through getRoot. bind casts the supplied view to
     * LinearLayout, so a root of any other type fails with ClassCastException before an instance
     * exists.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonClear;

    @NonNull
    public final Button buttonPopSize;

    @NonNull
    public final Button buttonPopStop;

    @NonNull
    public final FrameLayout layoutMain;

    @NonNull
    public final FrameLayout layoutMove;

    @NonNull
    public final HorizontalListView listHanjaView1;

    @NonNull
    public final PopNoteView noteView;

    /**
     * Private, so instances come only from bind, after all eight lookups have returned non-null
     * views.
     */
    private PopupWindowUiBinding(@NonNull LinearLayout rootView, @NonNull Button buttonBack,
                                 @NonNull Button buttonClear, @NonNull Button buttonPopSize, @NonNull Button buttonPopStop,
                                 @NonNull FrameLayout layoutMain, @NonNull FrameLayout layoutMove,
                                 @NonNull HorizontalListView listHanjaView1, @NonNull PopNoteView noteView) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.buttonClear = buttonClear;
        this.buttonPopSize = buttonPopSize;
        this.buttonPopStop = buttonPopStop;
        this.layoutMain = layoutMain;
        this.layoutMove = layoutMove;
        this.listHanjaView1 = listHanjaView1;
        this.noteView = noteView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowUiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout parameters from a container and is
        // left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowUiBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. A non-null parent only supplies layout parameters
        // for the root, and attaching is done below so that the inflated layout's own root is what
        // reaches bind.
        View root = inflater.inflate(R.layout.popup_window_ui, parent, false);
        // Asking to attach with a null parent reaches addView on null and throws
        // NullPointerException, so a parent must be given whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowUiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // A failed lookup breaks out of this labelled block, which skips the return and reaches
        // the throw with id still holding the id that failed. Lookups run in field order, so if
        // both button_clear and noteView are absent the message names button_clear.
        missingId:
        {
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

            id = R.id.button_pop_size;
            Button buttonPopSize = ViewBindings.findChildViewById(rootView, id);
            if (buttonPopSize == null) {
                break missingId;
            }

            id = R.id.button_pop_stop;
            Button buttonPopStop = ViewBindings.findChildViewById(rootView, id);
            if (buttonPopStop == null) {
                break missingId;
            }

            id = R.id.layout_main;
            FrameLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.layout_move;
            FrameLayout layoutMove = ViewBindings.findChildViewById(rootView, id);
            if (layoutMove == null) {
                break missingId;
            }

            id = R.id.listHanjaView1;
            HorizontalListView listHanjaView1 = ViewBindings.findChildViewById(rootView, id);
            if (listHanjaView1 == null) {
                break missingId;
            }

            id = R.id.noteView;
            PopNoteView noteView = ViewBindings.findChildViewById(rootView, id);
            if (noteView == null) {
                break missingId;
            }

            return new PopupWindowUiBinding((LinearLayout) rootView, buttonBack, buttonClear,
                    buttonPopSize, buttonPopStop, layoutMain, layoutMove, listHanjaView1, noteView);
        }
        // getResourceName returns the package-qualified name in the form package:id/entry, so the
        // exception message shows the full resource name rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
