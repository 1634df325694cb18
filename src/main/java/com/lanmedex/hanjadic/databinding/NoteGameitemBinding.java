/*
 * Wraps the note_gameitem layout: a FrameLayout root holding a Button, a TextView and an
 * ImageView. Both inflate overloads hand the inflated root to bind. bind looks up button_search,
 * item1desc and node_img in order and either builds the object or throws a NullPointerException
 * naming the first id absent.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

public final class NoteGameitemBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final TextView item1desc;

  @NonNull
  public final ImageView nodeImg;

  /**
   * Private; instances come only from bind, after each view has passed its null check.
   */
  private NoteGameitemBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSearch,
      @NonNull TextView item1desc, @NonNull ImageView nodeImg) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.item1desc = item1desc;
    this.nodeImg = nodeImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteGameitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteGameitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item's root and not parent. The parent, if
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.note_gameitem, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteGameitemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      // Found by searching only under this rootView, so this item1desc is this item's own TextView
      // even though HanjaWorditemBinding looks up the same id name.
      id = R.id.item1desc;
      TextView item1desc = ViewBindings.findChildViewById(rootView, id);
      if (item1desc == null) {
        break missingId;
      }

      id = R.id.node_img;
      ImageView nodeImg = ViewBindings.findChildViewById(rootView, id);
      if (nodeImg == null) {
        break missingId;
      }

      return new NoteGameitemBinding((FrameLayout) rootView, buttonSearch, item1desc, nodeImg);
    }
    // getResourceName yields the failed id's package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
