/*
 * Gives typed access to the fragment_favor layout, including two included sub-layouts that are
 * exposed as nested bindings rather than views. bind finds id_favor and id_word and hands each
 * found view to SubviewStudyBinding.bind or SubviewGameBinding.bind in turn. It then finds two
 * RadioButtons, a SegmentedRadioGroupTitle and a Button. All lookups run in that order; the first
 * missing id ends the search with a NullPointerException, and the binding is built only when all
 * six are found.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;
import com.lanmedex.hanjadic.SegmentedRadioGroupTitle;

public final class FragmentFavorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built over the included id_favor view, not the view itself.
   */
  @NonNull
  public final SubviewStudyBinding idFavor;

  @NonNull
  public final SubviewGameBinding idWord;

  @NonNull
  public final RadioButton mainRadio1;

  @NonNull
  public final RadioButton mainRadio2;

  @NonNull
  public final SegmentedRadioGroupTitle mainSegment;

  @NonNull
  public final Button purchaseBtn;

  private FragmentFavorBinding(@NonNull LinearLayout rootView, @NonNull SubviewStudyBinding idFavor,
      @NonNull SubviewGameBinding idWord, @NonNull RadioButton mainRadio1,
      @NonNull RadioButton mainRadio2, @NonNull SegmentedRadioGroupTitle mainSegment,
      @NonNull Button purchaseBtn) {
    this.rootView = rootView;
    this.idFavor = idFavor;
    this.idWord = idWord;
    this.mainRadio1 = mainRadio1;
    this.mainRadio2 = mainRadio2;
    this.mainSegment = mainSegment;
    this.purchaseBtn = purchaseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.id_favor;
      // Looked up as a plain View, since only the subtree root is needed here, to pass to the
      // nested bind.
      View idFavor = ViewBindings.findChildViewById(rootView, id);
      if (idFavor == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, and nothing here catches exceptions, so
      // anything it throws leaves this method unchanged and id_word and the later views are not
      // checked.
      SubviewStudyBinding binding_idFavor = SubviewStudyBinding.bind(idFavor);

      id = R.id.id_word;
      View idWord = ViewBindings.findChildViewById(rootView, id);
      if (idWord == null) {
        break missingId;
      }
      // As for id_favor: the nested binding is built at once from the view just found.
      SubviewGameBinding binding_idWord = SubviewGameBinding.bind(idWord);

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

      id = R.id.purchase_btn;
      Button purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the included views found above.
      return new FragmentFavorBinding((LinearLayout) rootView, binding_idFavor, binding_idWord,
          mainRadio1, mainRadio2, mainSegment, purchaseBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
