/*
 * Inflates or wraps the pageframe_study layout and gives typed access to its LinearLayout root and
 * ten children: one Button, one nested LinearLayout and eight TextViews. Both inflate overloads
 * end in bind, which looks up the ten IDs in a fixed order and constructs the binding only after
 * every one is found; the first missing ID aborts with an exception. The references are final and
 * assigned once by the private constructor, so a binding stays tied to the single view tree it was
 * built from.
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

public final class PageframeStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAddbook;

  /**
   * Nested container resolved from R.id.layout_frame; it is distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout layoutFrame;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textHangle;

  @NonNull
  public final TextView textHangle1;

  @NonNull
  public final TextView textHangle2;

  @NonNull
  public final TextView textHangle3;

  @NonNull
  public final TextView textHangle4;

  @NonNull
  public final TextView textHanja;

  /**
   * The layout must keep the ID textPage exactly as written; unlike the other IDs it has no
   * underscore, and any rename makes bind throw.
   */
  @NonNull
  public final TextView textPage;

  private PageframeStudyBinding(@NonNull LinearLayout rootView, @NonNull Button buttonAddbook,
      @NonNull LinearLayout layoutFrame, @NonNull TextView textDesc, @NonNull TextView textHangle,
      @NonNull TextView textHangle1, @NonNull TextView textHangle2, @NonNull TextView textHangle3,
      @NonNull TextView textHangle4, @NonNull TextView textHanja, @NonNull TextView textPage) {
    this.rootView = rootView;
    this.buttonAddbook = buttonAddbook;
    this.layoutFrame = layoutFrame;
    this.textDesc = textDesc;
    this.textHangle = textHangle;
    this.textHangle1 = textHangle1;
    this.textHangle2 = textHangle2;
    this.textHangle3 = textHangle3;
    this.textHangle4 = textHangle4;
    this.textHanja = textHanja;
    this.textPage = textPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root rather than a plain View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PageframeStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root stays detached and gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageframeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters; attachment is the separate addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pageframe_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageframeStudyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_addbook;
      Button buttonAddbook = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddbook == null) {
        break missingId;
      }

      id = R.id.layout_frame;
      LinearLayout layoutFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrame == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // text_hangle and text_hangle1 through text_hangle4 are five distinct IDs, and each must
      // exist in the layout on its own.
      id = R.id.text_hangle;
      TextView textHangle = ViewBindings.findChildViewById(rootView, id);
      if (textHangle == null) {
        break missingId;
      }

      id = R.id.text_hangle1;
      TextView textHangle1 = ViewBindings.findChildViewById(rootView, id);
      if (textHangle1 == null) {
        break missingId;
      }

      id = R.id.text_hangle2;
      TextView textHangle2 = ViewBindings.findChildViewById(rootView, id);
      if (textHangle2 == null) {
        break missingId;
      }

      id = R.id.text_hangle3;
      TextView textHangle3 = ViewBindings.findChildViewById(rootView, id);
      if (textHangle3 == null) {
        break missingId;
      }

      id = R.id.text_hangle4;
      TextView textHangle4 = ViewBindings.findChildViewById(rootView, id);
      if (textHangle4 == null) {
        break missingId;
      }

      id = R.id.text_hanja;
      TextView textHanja = ViewBindings.findChildViewById(rootView, id);
      if (textHanja == null) {
        break missingId;
      }

      // Last in the order, so it is reported only when the other nine were all found.
      id = R.id.textPage;
      TextView textPage = ViewBindings.findChildViewById(rootView, id);
      if (textPage == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of pageframe_study.
      return new PageframeStudyBinding((LinearLayout) rootView, buttonAddbook, layoutFrame,
          textDesc, textHangle, textHangle1, textHangle2, textHangle3, textHangle4, textHanja,
          textPage);
    }
    // Yields the full resource name, e.g. "com.lanmedex.hanjadic:id/text_hanja" when text_hanja is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
