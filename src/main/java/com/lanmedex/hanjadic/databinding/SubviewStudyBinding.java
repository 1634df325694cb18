/*
 * Inflates or wraps the subview_study layout and exposes its one ListView. inflate passes the new
 * root to bind, which returns an instance holding the list, or throws a NullPointerException
 * naming study_data_list when no view with that id is found.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

/**
 * A view binding class for the layout 'subview_study'.
 */
public final class SubviewStudyBinding implements ViewBinding {
    /**
     * bind casts the supplied view to this type, so the layout's root element must be a
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView studyDataList;

    /**
     * Private; bind reaches it only after the single lookup has succeeded.
     */
    private SubviewStudyBinding(@NonNull LinearLayout rootView, @NonNull ListView studyDataList) {
        this.rootView = rootView;
        this.studyDataList = studyDataList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubviewStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewStudyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only. Attaching is done below and needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.subview_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewStudyBinding bind(@NonNull View rootView) {
        // The lookup records its id so the exception below can name the missing view.
        int id;
        // A single lookup guards this block, so breaking out always means study_data_list was not
        // found under the root.
        missingId:
        {
            id = R.id.study_data_list;
            ListView studyDataList = ViewBindings.findChildViewById(rootView, id);
            if (studyDataList == null) {
                break missingId;
            }

            return new SubviewStudyBinding((LinearLayout) rootView, studyDataList);
        }
        // Gives the package:id/entry form of the failed id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
