/*
 * Inflates or wraps the note_item layout and exposes its LinearLayout root plus eight children:
 * two Buttons, four TextViews and two nested LinearLayouts. Inflation always goes through bind,
 * which looks up each child by ID in a fixed order and builds the binding only after all eight are
 * found; otherwise it throws, naming the first absent ID. Every reference is final and set once by
 * the private constructor, so a binding describes exactly one view tree.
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

public final class NoteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonTitle1;

  @NonNull
  public final Button buttonTitle2;

  @NonNull
  public final TextView item1desc;

  @NonNull
  public final TextView item1text;

  @NonNull
  public final TextView item2desc;

  @NonNull
  public final TextView item2text;

  /**
   * Child LinearLayout resolved from R.id.layer_dn; the view with that ID must really be a
   * LinearLayout, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout layerDn;

  @NonNull
  public final LinearLayout layerUp;

  private NoteItemBinding(@NonNull LinearLayout rootView, @NonNull Button buttonTitle1,
      @NonNull Button buttonTitle2, @NonNull TextView item1desc, @NonNull TextView item1text,
      @NonNull TextView item2desc, @NonNull TextView item2text, @NonNull LinearLayout layerDn,
      @NonNull LinearLayout layerUp) {
    this.rootView = rootView;
    this.buttonTitle1 = buttonTitle1;
    this.buttonTitle2 = buttonTitle2;
    this.item1desc = item1desc;
    this.item1text = item1text;
    this.item2desc = item2desc;
    this.item2text = item2text;
    this.layerDn = layerDn;
    this.layerUp = layerUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the narrowed LinearLayout type rather than the View declared by ViewBinding, so
    // callers can use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.note_item, parent, false);
    if (attachToParent) {
      // Attachment is done here rather than by the inflater, so parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_title1;
      Button buttonTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle1 == null) {
        break missingId;
      }

      id = R.id.button_title2;
      Button buttonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle2 == null) {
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

      id = R.id.item2desc;
      TextView item2desc = ViewBindings.findChildViewById(rootView, id);
      if (item2desc == null) {
        break missingId;
      }

      id = R.id.item2text;
      TextView item2text = ViewBindings.findChildViewById(rootView, id);
      if (item2text == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several are absent: if both layer_dn and
      // layer_up are missing, the message names only layer_dn.
      id = R.id.layer_dn;
      LinearLayout layerDn = ViewBindings.findChildViewById(rootView, id);
      if (layerDn == null) {
        break missingId;
      }

      id = R.id.layer_up;
      LinearLayout layerUp = ViewBindings.findChildViewById(rootView, id);
      if (layerUp == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires rootView to be the
      // LinearLayout root of note_item.
      return new NoteItemBinding((LinearLayout) rootView, buttonTitle1, buttonTitle2, item1desc,
          item1text, item2desc, item2text, layerDn, layerUp);
    }
    // getResourceName gives the full name, e.g. "com.lanmedex.hanjadic:id/layer_dn", so an ID renamed
    // in the layout shows up here as a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
