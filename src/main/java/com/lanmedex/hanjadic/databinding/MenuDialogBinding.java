/*
 * Wraps the menu_dialog layout: a LinearLayout root with four buttons and a title TextView. Both
 * inflate overloads end in bind. bind looks up button_cancle, the three link buttons and
 * text_title in that order. It builds the object only when all five are present; otherwise it
 * throws a NullPointerException naming the first id not found.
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

public final class MenuDialogBinding implements ViewBinding {
  /**
   * bind casts the passed-in view to LinearLayout, so any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancle;

  @NonNull
  public final Button buttonLink1;

  @NonNull
  public final Button buttonLink2;

  @NonNull
  public final Button buttonLink3;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller, and it passes only views that have passed their null checks.
   */
  private MenuDialogBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancle,
      @NonNull Button buttonLink1, @NonNull Button buttonLink2, @NonNull Button buttonLink3,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonLink1 = buttonLink1;
    this.buttonLink2 = buttonLink2;
    this.buttonLink3 = buttonLink3;
    this.textTitle = textTitle;
  }

  /**
   * Returns the view handed to bind, narrowed to LinearLayout from the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the dialog layout's root and not the parent.
    // Attaching, if requested, is done separately below.
    View root = inflater.inflate(R.layout.menu_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.button_cancle;
      Button buttonCancle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.button_link1;
      Button buttonLink1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink1 == null) {
        break missingId;
      }

      id = R.id.button_link2;
      Button buttonLink2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink2 == null) {
        break missingId;
      }

      // Example: if button_cancle, button_link1 and button_link2 are found but button_link3 is
      // not, the break leaves id at R.id.button_link3, and the message names that id.
      id = R.id.button_link3;
      Button buttonLink3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink3 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new MenuDialogBinding((LinearLayout) rootView, buttonCancle, buttonLink1, buttonLink2,
          buttonLink3, textTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
