/*
 * Gives typed access to the activity_web layout, whose root is a TabHost. bind looks up adView, a
 * CustomViewPager with id pager, and the platform's tabcontent frame, then takes the TabHost from
 * the root itself. The binding is built only when all three lookups succeed; otherwise a
 * NullPointerException names the first missing id.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.CustomViewPager;
import com.lanmedex.hanjadic.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final TabHost rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final CustomViewPager pager;

  /**
   * Found by the platform id android.R.id.tabcontent rather than an app id; this is the id TabHost
   * uses for the frame that holds tab content.
   */
  @NonNull
  public final FrameLayout tabcontent;

  /**
   * Same object as the root returned by getRoot().
   */
  @NonNull
  public final TabHost tabhost;

  private ActivityWebBinding(@NonNull TabHost rootView, @NonNull FrameLayout adView,
      @NonNull CustomViewPager pager, @NonNull FrameLayout tabcontent, @NonNull TabHost tabhost) {
    this.rootView = rootView;
    this.adView = adView;
    this.pager = pager;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @Override
  @NonNull
  public TabHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // A platform id resolves through getResourceName to an "android:id/tabcontent" name, so a
      // miss here is reported under the android package rather than the app's.
      id = android.R.id.tabcontent;
      FrameLayout tabcontent = ViewBindings.findChildViewById(rootView, id);
      if (tabcontent == null) {
        break missingId;
      }

      // No lookup: findChildViewById never returns the root itself, so the root is cast instead.
      // id keeps android.R.id.tabcontent, which does not matter because nothing can fail after
      // this.
      TabHost tabhost = (TabHost) rootView;

      return new ActivityWebBinding((TabHost) rootView, adView, pager, tabcontent, tabhost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
