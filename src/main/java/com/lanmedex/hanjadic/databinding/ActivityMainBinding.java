/*
 * Gives typed access to the activity_main layout, whose root is a CoordinatorLayout. bind finds
 * adView, ads and nav_view among the root's descendants. The container field needs no lookup
 * because it is the root itself, so container and getRoot() return the same object. A missing
 * child ends the search with a NullPointerException naming its id.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanmedex.hanjadic.R;
import com.mocoplex.adlib.AdlibAdViewContainer;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final AdlibAdViewContainer ads;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout adView,
      @NonNull AdlibAdViewContainer ads, @NonNull CoordinatorLayout container,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.adView = adView;
    this.ads = ads;
    this.container = container;
    this.navView = navView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ads;
      AdlibAdViewContainer ads = ViewBindings.findChildViewById(rootView, id);
      if (ads == null) {
        break missingId;
      }

      // Taken by cast rather than by findChildViewById, which never matches the root itself; id is
      // left unchanged because this step cannot produce a null.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, ads, container, navView);
    }
    // Only adView, ads or nav_view can be named here, as container has no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
