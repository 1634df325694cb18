/*
 * Inflates or wraps the note_sounditem layout and holds its FrameLayout root, one Button and two
 * TextViews. Both inflate overloads pass the new root to bind, which resolves the three children
 * in order and returns a binding only if all exist, throwing otherwise.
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

public final class NoteSounditemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final TextView item1desc;

  @NonNull
  public final TextView item1text;

  private NoteSounditemBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSearch,
      @NonNull TextView item1desc, @NonNull TextView item1text) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.item1desc = item1desc;
    this.item1text = item1text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout rather than View, so callers can use the root as a FrameLayout without a
    // cast.
    return rootView;
  }

  @NonNull
  public static NoteSounditemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteSounditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; adding it is the separate step below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.note_sounditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteSounditemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_search;
      Button buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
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

      // rootView must be the FrameLayout root of note_sounditem; a LinearLayout root from another
      // layout fails this cast.
      return new NoteSounditemBinding((FrameLayout) rootView, buttonSearch, item1desc, item1text);
    }
    // For example, a layout lacking button_search yields the name
    // com.lanmedex.hanjadic:id/button_search in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
