/*
 * Inflates or wraps the note_n2item layout and holds its LinearLayout root, two Buttons and two
 * TextViews. Both inflate overloads delegate to bind, which resolves the four children in order
 * and throws on the first absent one, so a returned binding always has every reference set. The
 * set of views matches NoteN3itemBinding; only the inflated layout resource differs.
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

public final class NoteN2itemBinding implements ViewBinding {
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

  private NoteN2itemBinding(@NonNull LinearLayout rootView, @NonNull Button button1select,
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
    // Declared as LinearLayout, narrower than the View in ViewBinding, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static NoteN2itemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteN2itemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_n2item, parent, false);
    if (attachToParent) {
      // Attaching is separate from inflation, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteN2itemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      // Reached only after all four lookups succeeded; rootView must be the LinearLayout root of
      // note_n2item for the cast to hold.
      return new NoteN2itemBinding((LinearLayout) rootView, button1select, button2select,
          item1text, item2text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
