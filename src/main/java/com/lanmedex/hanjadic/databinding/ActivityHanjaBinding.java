/*
 * Gives typed access to the twelve required child views of the activity_hanja layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up each
 * child by id in a fixed order and hands all of them, with the root, to the private constructor.
 * If any lookup returns null, no binding is made and a NullPointerException naming that id is
 * thrown instead.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

public final class ActivityHanjaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final Button buttonSelect1;

  @NonNull
  public final Button buttonSelect2;

  @NonNull
  public final Button buttonSelect3;

  @NonNull
  public final LinearLayout linkWeb;

  @NonNull
  public final TextView main2Text;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final Button sortBtn;

  @NonNull
  public final ListView studyDataList;

  @NonNull
  public final TextView sub1text;

  @NonNull
  public final TextView sub2text;

  @NonNull
  public final TextView sub3text;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityHanjaBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull Button buttonSelect1, @NonNull Button buttonSelect2, @NonNull Button buttonSelect3,
      @NonNull LinearLayout linkWeb, @NonNull TextView main2Text, @NonNull TextView mainText,
      @NonNull Button sortBtn, @NonNull ListView studyDataList, @NonNull TextView sub1text,
      @NonNull TextView sub2text, @NonNull TextView sub3text) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonSelect1 = buttonSelect1;
    this.buttonSelect2 = buttonSelect2;
    this.buttonSelect3 = buttonSelect3;
    this.linkWeb = linkWeb;
    this.main2Text = main2Text;
    this.mainText = mainText;
    this.sortBtn = sortBtn;
    this.studyDataList = studyDataList;
    this.sub1text = sub1text;
    this.sub2text = sub2text;
    this.sub3text = sub3text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHanjaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached; the caller attaches getRoot()
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHanjaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the layout root, not
    // the parent; parent, if any, only supplies layout parameters. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_hanja, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHanjaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups stop at the first miss: if adView is found but button_select1 is not, id holds
    // R.id.button_select1 at the break and only that id is reported, even if later views are
    // missing too.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches only the root's descendants and returns null if none has the
      // id; the result is cast to FrameLayout on assignment, so a view of another type fails with
      // ClassCastException instead.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.button_select1;
      Button buttonSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect1 == null) {
        break missingId;
      }

      id = R.id.button_select2;
      Button buttonSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect2 == null) {
        break missingId;
      }

      id = R.id.button_select3;
      Button buttonSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect3 == null) {
        break missingId;
      }

      id = R.id.link_web;
      LinearLayout linkWeb = ViewBindings.findChildViewById(rootView, id);
      if (linkWeb == null) {
        break missingId;
      }

      id = R.id.main2_text;
      TextView main2Text = ViewBindings.findChildViewById(rootView, id);
      if (main2Text == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.sort_btn;
      Button sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      id = R.id.study_data_list;
      ListView studyDataList = ViewBindings.findChildViewById(rootView, id);
      if (studyDataList == null) {
        break missingId;
      }

      id = R.id.sub1text;
      TextView sub1text = ViewBindings.findChildViewById(rootView, id);
      if (sub1text == null) {
        break missingId;
      }

      id = R.id.sub2text;
      TextView sub2text = ViewBindings.findChildViewById(rootView, id);
      if (sub2text == null) {
        break missingId;
      }

      id = R.id.sub3text;
      TextView sub3text = ViewBindings.findChildViewById(rootView, id);
      if (sub3text == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityHanjaBinding((LinearLayout) rootView, adView, buttonSelect1,
          buttonSelect2, buttonSelect3, linkWeb, main2Text, mainText, sortBtn, studyDataList,
          sub1text, sub2text, sub3text);
    }
    // The name has the form "com.lanmedex.hanjadic:id/sort_btn", built from the id of the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
