/*
 * Inflates or wraps the note_n3item layout and keeps typed references to its LinearLayout root,
 * two Buttons and two TextViews. Control flows from either inflate overload into bind, which
 * checks each child by ID and throws on the first missing one, so a returned binding never holds a
 * null view. Its fields mirror NoteN2itemBinding; the two differ only in the layout each inflates.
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

public final class NoteN3itemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1select;

  @NonNull
  public final Button button2select;

  @NonNull
  public final TextView item1text;

  @NonNull
  public final TextView item2text;

  private NoteN3itemBinding(@NonNull LinearLayout rootView, @NonNull Button button1select,
      @NonNull Button button2select, @NonNull TextView item1text, @NonNull TextView item2text) {
    this.rootView = rootView;
    this.button1select = button1select;
    this.button2select = button2select;
    this.item1text = item1text;
    this.item2text = item2text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteN3itemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteN3itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater build the root's layout
    // parameters for that container without adding it; the addView call below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.note_n3item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteN3itemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // If both buttons were missing, only button1select would be named, since this lookup runs
      // first.
      id = R.id.button1select;
      Button button1select = ViewBindings.findChildViewById(rootView, id);
      if (button1select == null) {
        break missingId;
      }

      id = R.id.button2select;
      Button button2select = ViewBindings.findChildViewById(rootView, id);
      if (button2select == null) {
        break missingId;
      }

      id = R.id.item1text;
      TextView item1text = ViewBindings.findChildViewById(rootView, id);
      if (item1text == null) {
        break missingId;
      }

      id = R.id.item2text;
      TextView item2text = ViewBindings.findChildViewById(rootView, id);
      if (item2text == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of note_n3item.
      return new NoteN3itemBinding((LinearLayout) rootView, button1select, button2select,
          item1text, item2text);
    }
    // id names the failed lookup, e.g. com.lanmedex.hanjadic:id/item2text when the other three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
