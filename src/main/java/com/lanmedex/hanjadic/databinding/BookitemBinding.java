/*
 * Gives typed access to the bookitem layout: two Buttons, del_history and textHistory, under a
 * FrameLayout root. inflate builds the tree and passes its root to bind. bind finds both buttons
 * in that order and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

public final class BookitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button delHistory;

  @NonNull
  public final Button textHistory;

  private BookitemBinding(@NonNull FrameLayout rootView, @NonNull Button delHistory,
      @NonNull Button textHistory) {
    this.rootView = rootView;
    this.delHistory = delHistory;
    this.textHistory = textHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookitemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container; the
    // three-argument overload with a parent and false supplies them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookitemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.del_history;
      Button delHistory = ViewBindings.findChildViewById(rootView, id);
      if (delHistory == null) {
        break missingId;
      }

      // Ids are matched exactly as written in the layout, so a miss here is reported with the name
      // ending in id/textHistory.
      id = R.id.textHistory;
      Button textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      return new BookitemBinding((FrameLayout) rootView, delHistory, textHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
