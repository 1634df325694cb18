/*
 * Inflates or wraps the subview_search layout and keeps typed references to its clear ImageButton,
 * EditText, search Button, inner LinearLayout and ListView. inflate hands the new root to bind.
 * bind resolves the five ids in order and builds an instance only when all are present; otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

/**
 * A view binding class for the layout 'subview_search'.
 */
public final class SubviewSearchBinding implements ViewBinding {
    /**
     * The root, which bind casts to LinearLayout, is a separate view from searchLayer, which is a
     * LinearLayout found among the root's descendants by its own id.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton clearBtn;

    @NonNull
    public final EditText editMessage;

    @NonNull
    public final Button mainSearchBtn;

    @NonNull
    public final LinearLayout searchLayer;

    @NonNull
    public final ListView searchList;

    /**
     * Private; every argument reaching it was checked non-null by bind.
     */
    private SubviewSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageButton clearBtn,
                                 @NonNull EditText editMessage, @NonNull Button mainSearchBtn,
                                 @NonNull LinearLayout searchLayer, @NonNull ListView searchList) {
        this.rootView = rootView;
        this.clearBtn = clearBtn;
        this.editMessage = editMessage;
        this.mainSearchBtn = mainSearchBtn;
        this.searchLayer = searchLayer;
        this.searchList = searchList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewSearchBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters for the root. Attaching follows
        // as a separate step and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.subview_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // A null lookup breaks here with id set to the id that failed. Because the checks run in
        // field order, a layout missing both edit_message and search_list reports edit_message.
        missingId:
        {
            id = R.id.clear_btn;
            ImageButton clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }

            id = R.id.edit_message;
            EditText editMessage = ViewBindings.findChildViewById(rootView, id);
            if (editMessage == null) {
                break missingId;
            }

            id = R.id.main_search_btn;
            Button mainSearchBtn = ViewBindings.findChildViewById(rootView, id);
            if (mainSearchBtn == null) {
                break missingId;
            }

            id = R.id.search_layer;
            // Typed as LinearLayout, so a search_layer element of another view type fails with
            // ClassCastException at this assignment rather than being treated as missing.
            LinearLayout searchLayer = ViewBindings.findChildViewById(rootView, id);
            if (searchLayer == null) {
                break missingId;
            }

            id = R.id.search_list;
            ListView searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            return new SubviewSearchBinding((LinearLayout) rootView, clearBtn, editMessage,
                    mainSearchBtn, searchLayer, searchList);
        }
        // Converts the failing id to its package:id/entry name so the exception identifies the
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
