/*
 * Wraps the hanja_worditem layout: a FrameLayout root holding three TextViews. Each inflate
 * overload ends in bind. bind looks up item1desc, item1text and item2desc in that order and either
 * builds the object or throws a NullPointerException naming the first one missing.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

public final class HanjaWorditemBinding implements ViewBinding {
  /**
   * bind casts the incoming view to FrameLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView item1desc;

  @NonNull
  public final TextView item1text;

  @NonNull
  public final TextView item2desc;

  /**
   * Private; only bind creates instances, after all three lookups succeed.
   */
  private HanjaWorditemBinding(@NonNull FrameLayout rootView, @NonNull TextView item1desc,
      @NonNull TextView item1text, @NonNull TextView item2desc) {
    this.rootView = rootView;
    this.item1desc = item1desc;
    this.item1text = item1text;
    this.item2desc = item2desc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HanjaWorditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HanjaWorditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item's own root, which bind needs. A
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.hanja_worditem, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HanjaWorditemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.item1desc;
      // findChildViewById searches only inside rootView, so the item1desc id that
      // NoteGameitemBinding also looks up resolves to this layout's own view.
      TextView item1desc = ViewBindings.findChildViewById(rootView, id);
      if (item1desc == null) {
        break missingId;
      }

      id = R.id.item1text;
      TextView item1text = ViewBindings.findChildViewById(rootView, id);
      if (item1text == null) {
        break missingId;
      }

      id = R.id.item2desc;
      TextView item2desc = ViewBindings.findChildViewById(rootView, id);
      if (item2desc == null) {
        break missingId;
      }

      return new HanjaWorditemBinding((FrameLayout) rootView, item1desc, item1text, item2desc);
    }
    // getResourceName turns the failed id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
