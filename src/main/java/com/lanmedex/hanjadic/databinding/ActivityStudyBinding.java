/*
 * Gives typed access to the activity_study layout: an AdlibAdViewContainer and a ViewPager under a
 * LinearLayout root. bind finds ads and then pager_study among the root's descendants and builds
 * the binding only if both exist. A miss throws a NullPointerException naming the id that failed
 * first.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanmedex.hanjadic.R;
import com.mocoplex.adlib.AdlibAdViewContainer;

public final class ActivityStudyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdlibAdViewContainer ads;

  @NonNull
  public final ViewPager pagerStudy;

  private ActivityStudyBinding(@NonNull LinearLayout rootView, @NonNull AdlibAdViewContainer ads,
      @NonNull ViewPager pagerStudy) {
    this.rootView = rootView;
    this.ads = ads;
    // The pager is bound as the androidx ViewPager class, so a view with this id of an unrelated
    // type fails the typed lookup with ClassCastException.
    this.pagerStudy = pagerStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that inflate returns the layout root itself;
    // attaching, if asked for, is done below with addView.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order matters only for the message: with both views missing, ads is named, not
    // pager_study.
    missingId: {
      id = R.id.ads;
      AdlibAdViewContainer ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      id = R.id.pager_study;
      ViewPager pagerStudy = ViewBindings.findChildViewById(rootView, id);
      if (pagerStudy == null) {
        break missingId;
      }

      return new ActivityStudyBinding((LinearLayout) rootView, ads, pagerStudy);
    }
    // If pager_study is missing, the message ends with "com.lanmedex.hanjadic:id/pager_study".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
