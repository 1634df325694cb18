/*
 * Inflates or wraps the note_nitem layout, exposing its LinearLayout root, one Button and one
 * TextView. Both inflate overloads delegate to bind, which either finds both children and builds
 * the binding or throws naming the missing ID.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

public final class NoteNitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final TextView item1text;

  private NoteNitemBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSelect,
      @NonNull TextView item1text) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.item1text = item1text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteNitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteNitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_nitem, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, since the inflater itself never attaches the root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteNitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.item1text;
      TextView item1text = ViewBindings.findChildViewById(rootView, id);
      if (item1text == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new NoteNitemBinding((LinearLayout) rootView, buttonSelect, item1text);
    }
    // If button_select is absent, id still holds R.id.button_select and the message names it, even
    // when item1text is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
