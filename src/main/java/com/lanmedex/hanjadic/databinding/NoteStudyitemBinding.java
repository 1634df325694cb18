/*
 * Inflates or wraps the note_studyitem layout, keeping its FrameLayout root, a Button, a TextView
 * and an ImageView. Both inflate overloads route into bind, which resolves each child by ID and
 * returns a binding only when all three are present, otherwise throwing with the first absent ID.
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

public final class NoteStudyitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final TextView item1desc;

  /**
   * Resolved from R.id.node_img; the view with that ID must be an ImageView, or the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final ImageView nodeImg;

  private NoteStudyitemBinding(@NonNull FrameLayout rootView, @NonNull Button buttonSearch,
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
  public static NoteStudyitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteStudyitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_studyitem, parent, false);
    if (attachToParent) {
      // Runs after inflation finishes; attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteStudyitemBinding bind(@NonNull View rootView) {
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

      id = R.id.node_img;
      ImageView nodeImg = ViewBindings.findChildViewById(rootView, id);
      if (nodeImg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; rootView must be a FrameLayout for the cast
      // to hold.
      return new NoteStudyitemBinding((FrameLayout) rootView, buttonSearch, item1desc, nodeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
