/*
 * Inflates or wraps the subview_grade layout and holds typed references to a button, a ListView
 * and a HorizontalListView. inflate passes the inflated root to bind. bind resolves the three ids
 * in order and constructs an instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first id that is missing. getRoot returns the LinearLayout root
 * for placing in a container.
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
 * A view binding class for the layout 'subview_grade'.
 */
public final class SubviewGradeBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout's top element has to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button gradeBusso;

    @NonNull
    public final ListView gradeDataList;

    @NonNull
    public final HorizontalListView listGrade;

    /**
     * Reached only from bind, so each argument has already passed its null check.
     */
    private SubviewGradeBinding(@NonNull LinearLayout rootView, @NonNull Button gradeBusso,
                                @NonNull ListView gradeDataList, @NonNull HorizontalListView listGrade) {
        this.rootView = rootView;
        this.gradeBusso = gradeBusso;
        this.gradeDataList = gradeDataList;
        this.listGrade = listGrade;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubviewGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewGradeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. The parent, if any, supplies layout
        // parameters, and a true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.subview_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewGradeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // Lookups go grade_busso, grade_data_list, then listGrade. If both the button and the
        // HorizontalListView are absent, the message names grade_busso.
        missingId:
        {
            id = R.id.grade_busso;
            Button gradeBusso = ViewBindings.findChildViewById(rootView, id);
            if (gradeBusso == null) {
                break missingId;
            }

            id = R.id.grade_data_list;
            ListView gradeDataList = ViewBindings.findChildViewById(rootView, id);
            if (gradeDataList == null) {
                break missingId;
            }

            id = R.id.listGrade;
            HorizontalListView listGrade = ViewBindings.findChildViewById(rootView, id);
            if (listGrade == null) {
                break missingId;
            }

            return new SubviewGradeBinding((LinearLayout) rootView, gradeBusso, gradeDataList,
                    listGrade);
        }
        // id holds the failed lookup's id because each break happens right after that id is
        // assigned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
