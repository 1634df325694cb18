/*
 * Inflates or wraps the subview_stroke layout and holds typed references to its
 * HorizontalListView, button and ListView. inflate forwards the inflated root to bind. bind checks
 * the three ids in order and constructs an instance only when all of them are found; otherwise it
 * throws a NullPointerException naming the first id that is missing.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.HorizontalListView;
import com.lanmedex.hanjadic.R;

/**
 * A view binding class for the layout 'subview_stroke'.
 */
public final class SubviewStrokeBinding implements ViewBinding {
    /**
     * Stays private behind getRoot. bind supplies it by casting, so the layout's top element must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalListView listStroke;

    @NonNull
    public final Button strokeBusso;

    @NonNull
    public final ListView strokeDataList;

    /**
     * Only bind calls this, after all three views have been found.
     */
    private SubviewStrokeBinding(@NonNull LinearLayout rootView, @NonNull HorizontalListView listStroke,
                                 @NonNull Button strokeBusso, @NonNull ListView strokeDataList) {
        this.rootView = rootView;
        this.listStroke = listStroke;
        this.strokeBusso = strokeBusso;
        this.strokeDataList = strokeDataList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubviewStrokeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewStrokeBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here. A true attachToParent with a null parent
        // fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.subview_stroke, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewStrokeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // The lookup order is listStroke, stroke_busso, then stroke_data_list. When several are
        // absent, the break at the first one decides which id is reported; for example, missing
        // both the button and the list reports stroke_busso.
        missingId:
        {
            id = R.id.listStroke;
            // Assigning to the custom type casts the found view. An element with this id but of
            // another type fails with ClassCastException rather than taking the missing-view path.
            HorizontalListView listStroke = ViewBindings.findChildViewById(rootView, id);
            if (listStroke == null) {
                break missingId;
            }

            id = R.id.stroke_busso;
            Button strokeBusso = ViewBindings.findChildViewById(rootView, id);
            if (strokeBusso == null) {
                break missingId;
            }

            id = R.id.stroke_data_list;
            ListView strokeDataList = ViewBindings.findChildViewById(rootView, id);
            if (strokeDataList == null) {
                break missingId;
            }

            return new SubviewStrokeBinding((LinearLayout) rootView, listStroke, strokeBusso,
                    strokeDataList);
        }
        // Runs only after a break, and turns id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
