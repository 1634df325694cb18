/*
 * Inflates or wraps the note_hanitem layout and keeps typed references to its LinearLayout root, a
 * Button and two TextViews. Both inflate overloads end in bind, which resolves every child by ID
 * once and either returns a complete binding or throws, so no caller sees a half-filled instance.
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

public final class NoteHanitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSelect;

  @NonNull
  public final TextView item1desc;

  @NonNull
  public final TextView item1text;

  private NoteHanitemBinding(@NonNull LinearLayout rootView, @NonNull Button buttonSelect,
      @NonNull TextView item1desc, @NonNull TextView item1text) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
    this.item1desc = item1desc;
    this.item1text = item1text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteHanitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteHanitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters from that
    // container without adding it. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.note_hanitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteHanitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_select;
      Button buttonSelect = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.item1desc;
      TextView item1desc = ViewBindings.findChildViewById(rootView, id);
      if (item1desc == null) {
        break missingId;
      }

      id = R.id.item1text;
      TextView item1text = ViewBindings.findChildViewById(rootView, id);
      if (item1text == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of note_hanitem; a view of another
      // type fails here with a ClassCastException.
      return new NoteHanitemBinding((LinearLayout) rootView, buttonSelect, item1desc, item1text);
    }
    // id still holds the ID that failed, e.g. R.id.item1desc when button_select was found but
    // item1desc was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
