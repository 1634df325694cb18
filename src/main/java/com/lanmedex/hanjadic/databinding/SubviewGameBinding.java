/*
 * Inflates or wraps the subview_game layout and exposes its single ListView. inflate feeds the new
 * root to bind, which either returns an instance holding that list or throws a
 * NullPointerException naming game_data_list when the list is not found.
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
 * A view binding class for the layout 'subview_game'.
 */
public final class SubviewGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView gameDataList;

    /**
     * Private; bind calls it only after the list lookup has returned non-null.
     */
    private SubviewGameBinding(@NonNull LinearLayout rootView, @NonNull ListView gameDataList) {
        this.rootView = rootView;
        this.gameDataList = gameDataList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubviewGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewGameBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout parameters here. Attaching happens below, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.subview_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewGameBinding bind(@NonNull View rootView) {
        // The lookup records its id so the exception below can name the missing view.
        int id;
        // With one lookup, a break from this block always means game_data_list was missing, yet
        // the same id-tracking pattern is kept.
        missingId:
        {
            id = R.id.game_data_list;
            ListView gameDataList = ViewBindings.findChildViewById(rootView, id);
            if (gameDataList == null) {
                break missingId;
            }

            return new SubviewGameBinding((LinearLayout) rootView, gameDataList);
        }
        // Resolves the failed id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
