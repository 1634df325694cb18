/*
 * Inflates or wraps the result_dialog layout and keeps typed references to its button and two text
 * views. inflate hands the inflated root to bind, which returns an instance only when all three
 * ids are found under that root, and otherwise throws a NullPointerException naming the first id
 * that is missing.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

/**
 * A view binding class for the layout 'result_dialog'.
 */
public final class ResultDialogBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout; bind casts the supplied view to that type without checking
     * it first.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btOk;

    @NonNull
    public final TextView textA;

    @NonNull
    public final TextView textQ;

    private ResultDialogBinding(@NonNull FrameLayout rootView, @NonNull Button btOk,
                                @NonNull TextView textA, @NonNull TextView textQ) {
        this.rootView = rootView;
        this.btOk = btOk;
        this.textA = textA;
        this.textQ = textQ;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent shape the root's layout
        // parameters without attaching it. A true attachToParent then needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.result_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // Lookups run in the order bt_ok, text_a, text_q, and a break skips the return. If the
        // dialog layout lacks both text views, the message names text_a.
        missingId:
        {
            id = R.id.bt_ok;
            Button btOk = ViewBindings.findChildViewById(rootView, id);
            if (btOk == null) {
                break missingId;
            }

            id = R.id.text_a;
            TextView textA = ViewBindings.findChildViewById(rootView, id);
            if (textA == null) {
                break missingId;
            }

            id = R.id.text_q;
            TextView textQ = ViewBindings.findChildViewById(rootView, id);
            if (textQ == null) {
                break missingId;
            }

            return new ResultDialogBinding((FrameLayout) rootView, btOk, textA, textQ);
        }
        // Reached only through a break, so id here is always the id whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
