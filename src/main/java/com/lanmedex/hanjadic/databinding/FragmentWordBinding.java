/*
 * Wraps the fragment_word layout, whose ConstraintLayout root holds four included subviews, four
 * radio buttons and a segmented group. bind checks the ids in a fixed order. Each include is
 * wrapped by its own sub-binding's bind as soon as it is found. The result is either the assembled
 * object or a NullPointerException naming the first missing id. Callers use the sub-binding fields
 * to reach views inside the includes, and the radio fields for the top-level controls.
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

public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the view under id_busoo. It is built in bind from that view, so it shares views
   * with this layout rather than owning a separate inflation.
   */
  @NonNull
  public final SubviewBusooBinding idBusoo;

  @NonNull
  public final SubviewGradeBinding idGrade;

  @NonNull
  public final SubviewSearchBinding idSearch;

  @NonNull
  public final SubviewStrokeBinding idStroke;

  @NonNull
  public final RadioButton mainRadio1;

  @NonNull
  public final RadioButton mainRadio2;

  @NonNull
  public final RadioButton mainRadio3;

  @NonNull
  public final RadioButton mainRadio4;

  @NonNull
  public final SegmentedRadioGroupTitle mainSegment;

  /**
   * Private; bind is the only caller, and every argument has passed its null check.
   */
  private FragmentWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubviewBusooBinding idBusoo, @NonNull SubviewGradeBinding idGrade,
      @NonNull SubviewSearchBinding idSearch, @NonNull SubviewStrokeBinding idStroke,
      @NonNull RadioButton mainRadio1, @NonNull RadioButton mainRadio2,
      @NonNull RadioButton mainRadio3, @NonNull RadioButton mainRadio4,
      @NonNull SegmentedRadioGroupTitle mainSegment) {
    this.rootView = rootView;
    this.idBusoo = idBusoo;
    this.idGrade = idGrade;
    this.idSearch = idSearch;
    this.idStroke = idStroke;
    this.mainRadio1 = mainRadio1;
    this.mainRadio2 = mainRadio2;
    this.mainRadio3 = mainRadio3;
    this.mainRadio4 = mainRadio4;
    this.mainSegment = mainSegment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.id_busoo;
      // Held as a plain View, because only the sub-binding needs its concrete type.
      View idBusoo = ViewBindings.findChildViewById(rootView, id);
      if (idBusoo == null) {
        break missingId;
      }
      // Runs before id_grade is looked up, so any failure inside this sub-binding's bind surfaces
      // before later ids in this layout are checked.
      SubviewBusooBinding binding_idBusoo = SubviewBusooBinding.bind(idBusoo);

      id = R.id.id_grade;
      View idGrade = ViewBindings.findChildViewById(rootView, id);
      if (idGrade == null) {
        break missingId;
      }
      SubviewGradeBinding binding_idGrade = SubviewGradeBinding.bind(idGrade);

      id = R.id.id_search;
      View idSearch = ViewBindings.findChildViewById(rootView, id);
      if (idSearch == null) {
        break missingId;
      }
      SubviewSearchBinding binding_idSearch = SubviewSearchBinding.bind(idSearch);

      id = R.id.id_stroke;
      View idStroke = ViewBindings.findChildViewById(rootView, id);
      if (idStroke == null) {
        break missingId;
      }
      SubviewStrokeBinding binding_idStroke = SubviewStrokeBinding.bind(idStroke);

      // Example: with all four includes present but main_radio1 absent, four sub-bindings are
      // created and then dropped, and the exception names main_radio1.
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

      id = R.id.main_radio3;
      RadioButton mainRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (mainRadio3 == null) {
        break missingId;
      }

      id = R.id.main_radio4;
      RadioButton mainRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (mainRadio4 == null) {
        break missingId;
      }

      id = R.id.main_segment;
      SegmentedRadioGroupTitle mainSegment = ViewBindings.findChildViewById(rootView, id);
      if (mainSegment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWordBinding((ConstraintLayout) rootView, binding_idBusoo, binding_idGrade,
          binding_idSearch, binding_idStroke, mainRadio1, mainRadio2, mainRadio3, mainRadio4,
          mainSegment);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
