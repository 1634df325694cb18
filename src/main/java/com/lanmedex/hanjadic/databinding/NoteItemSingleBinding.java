/*
 * Inflates or wraps the note_item_single layout and holds its LinearLayout root, two TextViews and
 * a nested LinearLayout. Every path ends in bind, which returns a binding only when all three
 * children are present and throws otherwise.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

public final class NoteItemSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item1desc;

  @NonNull
  public final TextView item1text;

  @NonNull
  public final LinearLayout layerUp;

  private NoteItemSingleBinding(@NonNull LinearLayout rootView, @NonNull TextView item1desc,
      @NonNull TextView item1text, @NonNull LinearLayout layerUp) {
    this.rootView = rootView;
    this.item1desc = item1desc;
    this.item1text = item1text;
    this.layerUp = layerUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from parent but is not added by the inflater; that step
    // follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.note_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      // Checked last, so if item1text and layer_up were both absent, only item1text would be
      // reported.
      id = R.id.layer_up;
      LinearLayout layerUp = ViewBindings.findChildViewById(rootView, id);
      if (layerUp == null) {
        break missingId;
      }

      // rootView must be the note_item_single root; a view that is not a LinearLayout fails this
      // cast.
      return new NoteItemSingleBinding((LinearLayout) rootView, item1desc, item1text, layerUp);
    }
    // Resolves the failed ID to its full name, such as com.lanmedex.hanjadic:id/layer_up when only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
