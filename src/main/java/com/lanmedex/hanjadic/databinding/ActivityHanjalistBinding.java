/*
 * Gives typed access to the six required children of the activity_hanjalist layout, among them an
 * AdlibAdViewContainer and a ListView. inflate builds the tree and hands its root to bind. bind
 * finds each child by id in the order ads, the three select buttons, link_web and study_data_list,
 * and only when all are found builds the binding, with the root cast to LinearLayout. The first
 * missing id ends the search and is reported in a NullPointerException.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;
import com.mocoplex.adlib.AdlibAdViewContainer;

public final class ActivityHanjalistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ad container class itself, so a view with this id of another type fails at lookup
   * with ClassCastException.
   */
  @NonNull
  public final AdlibAdViewContainer ads;

  @NonNull
  public final Button buttonSelect1;

  @NonNull
  public final Button buttonSelect2;

  @NonNull
  public final Button buttonSelect3;

  @NonNull
  public final LinearLayout linkWeb;

  @NonNull
  public final ListView studyDataList;

  private ActivityHanjalistBinding(@NonNull LinearLayout rootView,
      @NonNull AdlibAdViewContainer ads, @NonNull Button buttonSelect1,
      @NonNull Button buttonSelect2, @NonNull Button buttonSelect3, @NonNull LinearLayout linkWeb,
      @NonNull ListView studyDataList) {
    this.rootView = rootView;
    this.ads = ads;
    this.buttonSelect1 = buttonSelect1;
    this.buttonSelect2 = buttonSelect2;
    this.buttonSelect3 = buttonSelect3;
    this.linkWeb = linkWeb;
    this.studyDataList = studyDataList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHanjalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHanjalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters here; attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_hanjalist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHanjalistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, when ads and the three buttons are found but link_web is missing, the search
    // stops there and study_data_list is never looked up.
    missingId: {
      id = R.id.ads;
      AdlibAdViewContainer ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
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

      id = R.id.study_data_list;
      ListView studyDataList = ViewBindings.findChildViewById(rootView, id);
      if (studyDataList == null) {
        break missingId;
      }

      return new ActivityHanjalistBinding((LinearLayout) rootView, ads, buttonSelect1,
          buttonSelect2, buttonSelect3, linkWeb, studyDataList);
    }
    // id is the one set just before the failed lookup, resolved here to its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
