/*
 * Wraps the fragment_study layout, whose ConstraintLayout root holds two included subviews, two
 * radio buttons and a segmented group. bind looks up each child by id. For the two includes, it
 * passes the found view to that sub-binding's own bind, so idGame and idStudy hold binding objects
 * rather than raw views. The method ends either in the private constructor or in a
 * NullPointerException naming the first id not found.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;
import com.lanmedex.hanjadic.SegmentedRadioGroupTitle;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built in bind from the view found under id_game; no new layout is inflated for it.
   */
  @NonNull
  public final SubviewGameBinding idGame;

  @NonNull
  public final SubviewStudyBinding idStudy;

  @NonNull
  public final RadioButton mainRadio1;

  @NonNull
  public final RadioButton mainRadio2;

  @NonNull
  public final SegmentedRadioGroupTitle mainSegment;

  /**
   * Private; only bind constructs it, after every lookup has succeeded.
   */
  private FragmentStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubviewGameBinding idGame, @NonNull SubviewStudyBinding idStudy,
      @NonNull RadioButton mainRadio1, @NonNull RadioButton mainRadio2,
      @NonNull SegmentedRadioGroupTitle mainSegment) {
    this.rootView = rootView;
    this.idGame = idGame;
    this.idStudy = idStudy;
    this.mainRadio1 = mainRadio1;
    this.mainRadio2 = mainRadio2;
    this.mainSegment = mainSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout root and not parent. A true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.id_game;
      // Held as a plain View, because only the sub-binding needs its concrete type.
      View idGame = ViewBindings.findChildViewById(rootView, id);
      if (idGame == null) {
        break missingId;
      }
      // The sub-binding's bind runs at once on the found view, before any later id is checked.
      SubviewGameBinding binding_idGame = SubviewGameBinding.bind(idGame);

      id = R.id.id_study;
      View idStudy = ViewBindings.findChildViewById(rootView, id);
      if (idStudy == null) {
        break missingId;
      }
      SubviewStudyBinding binding_idStudy = SubviewStudyBinding.bind(idStudy);

      // Example: if both includes are found but main_radio1 is missing, both sub-bindings have
      // already been created and are dropped, and the exception names main_radio1.
      id = R.id.main_radio1;
      RadioButton mainRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (mainRadio1 == null) {
        break missingId;
      }

      id = R.id.main_radio2;
      RadioButton mainRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (mainRadio2 == null) {
        break missingId;
      }

      id = R.id.main_segment;
      SegmentedRadioGroupTitle mainSegment = ViewBindings.findChildViewById(rootView, id);
      if (mainSegment == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentStudyBinding((ConstraintLayout) rootView, binding_idGame, binding_idStudy,
          mainRadio1, mainRadio2, mainSegment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
