/*
 * Inflates or wraps the subview_busoo layout and holds typed references to its two list views, its
 * image view, its HorizontalListView and its side text view. inflate feeds the inflated root into
 * bind. bind resolves the five ids in order, builds an instance only when all of them are present,
 * and otherwise throws a NullPointerException naming the first id that is missing.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.HorizontalListView;
import com.lanmedex.hanjadic.R;

/**
 * A view binding class for the layout 'subview_busoo'.
 */
public final class SubviewBusooBinding implements ViewBinding {
    /**
     * The LinearLayout handed to bind, returned unchanged by getRoot. A root of a different type
     * fails the cast in bind with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView busooDataList;

    @NonNull
    public final ListView busooHanjaList;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final HorizontalListView listBusoo;

    @NonNull
    public final TextView sidebusoo;

    private SubviewBusooBinding(@NonNull LinearLayout rootView, @NonNull ListView busooDataList,
                                @NonNull ListView busooHanjaList, @NonNull ImageView imageView10,
                                @NonNull HorizontalListView listBusoo, @NonNull TextView sidebusoo) {
        this.rootView = rootView;
        this.busooDataList = busooDataList;
        this.busooHanjaList = busooHanjaList;
        this.imageView10 = imageView10;
        this.listBusoo = listBusoo;
        this.sidebusoo = sidebusoo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubviewBusooBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubviewBusooBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when non-null, only supplies layout parameters here; the attach step is
        // separate so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.subview_busoo, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so a container
        // must accompany the request to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubviewBusooBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception below can name the missing view.
        int id;
        // Any null lookup breaks to the code after this block, carrying the failed id in id. Order
        // matters for the report: with both imageView10 and sidebusoo absent, imageView10 is the
        // one named.
        missingId:
        {
            id = R.id.busoo_data_list;
            ListView busooDataList = ViewBindings.findChildViewById(rootView, id);
            if (busooDataList == null) {
                break missingId;
            }

            id = R.id.busoo_hanja_list;
            ListView busooHanjaList = ViewBindings.findChildViewById(rootView, id);
            if (busooHanjaList == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.listBusoo;
            // The custom list type is checked the same way as the stock widgets; only a null
            // result counts as missing.
            HorizontalListView listBusoo = ViewBindings.findChildViewById(rootView, id);
            if (listBusoo == null) {
                break missingId;
            }

            id = R.id.sidebusoo;
            TextView sidebusoo = ViewBindings.findChildViewById(rootView, id);
            if (sidebusoo == null) {
                break missingId;
            }

            return new SubviewBusooBinding((LinearLayout) rootView, busooDataList, busooHanjaList,
                    imageView10, listBusoo, sidebusoo);
        }
        // Turns the integer id into its package:id/entry name for the message. This line runs only
        // when a lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
