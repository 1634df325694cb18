/*
 * Inflates or wraps the fragment_note layout and keeps final, typed references to its twelve named
 * child views and to its ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * each child id in a fixed order. If every view is found, it builds the object through the private
 * constructor; otherwise it throws a NullPointerException naming the first id it could not find.
 * Callers reach the views through the public fields and place getRoot() on screen.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.HorizontalListView;
import com.lanmedex.hanjadic.NoteView;
import com.lanmedex.hanjadic.R;

public final class FragmentNoteBinding implements ViewBinding {
  /**
   * The layout's top view as passed to bind. bind casts it to ConstraintLayout, so a layout with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPopup;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonHanja;

  @NonNull
  public final TextView hangletext;

  @NonNull
  public final TextView hanjatext;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final HorizontalListView listHanjaView1;

  @NonNull
  public final HorizontalListView listHanjaView2;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final NoteView noteView;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so bind is the only way to get an instance. Every field therefore holds a view that
   * bind has already checked is non-null.
   */
  private FragmentNoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPopup,
      @NonNull Button buttonBack, @NonNull Button buttonClear, @NonNull Button buttonHanja,
      @NonNull TextView hangletext, @NonNull TextView hanjatext, @NonNull ImageView imageLogo,
      @NonNull HorizontalListView listHanjaView1, @NonNull HorizontalListView listHanjaView2,
      @NonNull FrameLayout mainFrame, @NonNull NoteView noteView,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.btnPopup = btnPopup;
    this.buttonBack = buttonBack;
    this.buttonClear = buttonClear;
    this.buttonHanja = buttonHanja;
    this.hangletext = hangletext;
    this.hanjatext = hanjatext;
    this.imageLogo = imageLogo;
    this.listHanjaView1 = listHanjaView1;
    this.listHanjaView2 = listHanjaView2;
    this.mainFrame = mainFrame;
    this.noteView = noteView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, with the narrower ConstraintLayout type in place of
   * the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still supplies layout
    // params, but inflate returns the layout's own root rather than the parent, and that root is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_note, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id of the
    // lookup that failed.
    missingId: {
      id = R.id.btn_popup;
      Button btnPopup = ViewBindings.findChildViewById(rootView, id);
      if (btnPopup == null) {
        break missingId;
      }

      // Example: if btn_popup is found but button_back is not, the break below leaves id set to
      // R.id.button_back, and that name is the one the exception reports.
      id = R.id.button_back;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_clear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_hanja;
      Button buttonHanja = ViewBindings.findChildViewById(rootView, id);
      if (buttonHanja == null) {
        break missingId;
      }

      id = R.id.hangletext;
      TextView hangletext = ViewBindings.findChildViewById(rootView, id);
      if (hangletext == null) {
        break missingId;
      }

      id = R.id.hanjatext;
      TextView hanjatext = ViewBindings.findChildViewById(rootView, id);
      if (hanjatext == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.listHanjaView1;
      HorizontalListView listHanjaView1 = ViewBindings.findChildViewById(rootView, id);
      if (listHanjaView1 == null) {
        break missingId;
      }

      id = R.id.listHanjaView2;
      HorizontalListView listHanjaView2 = ViewBindings.findChildViewById(rootView, id);
      if (listHanjaView2 == null) {
        break missingId;
      }

      id = R.id.mainFrame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.noteView;
      NoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null views.
      return new FragmentNoteBinding((ConstraintLayout) rootView, btnPopup, buttonBack, buttonClear,
          buttonHanja, hangletext, hanjatext, imageLogo, listHanjaView1, listHanjaView2, mainFrame,
          noteView, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
