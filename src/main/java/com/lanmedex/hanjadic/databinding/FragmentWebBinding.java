/*
 * Wraps the fragment_web layout: a RelativeLayout root holding a WebView, a ProgressBar and a
 * TextView. Both inflate overloads end in bind. bind looks up the three ids in order and either
 * builds the object through the private constructor or throws a NullPointerException naming the
 * first id that is absent.
 */
package com.lanmedex.hanjadic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmedex.hanjadic.R;

public final class FragmentWebBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the ConstraintLayout roots of the fragment_note, fragment_study
   * and fragment_word bindings. bind's cast fails with ClassCastException on any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView naverwebview;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView textView1;

  /**
   * Private; every argument comes from bind after its null check.
   */
  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull WebView naverwebview,
      @NonNull ProgressBar progressBar1, @NonNull TextView textView1) {
    this.rootView = rootView;
    this.naverwebview = naverwebview;
    this.progressBar1 = progressBar1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root that bind expects rather than
    // parent. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view.
    int id;
    missingId: {
      id = R.id.naverwebview;
      WebView naverwebview = ViewBindings.findChildViewById(rootView, id);
      if (naverwebview == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // Example: if naverwebview and progressBar1 are found but textView1 is not, id is
      // R.id.textView1 at the break, and the message names it.
      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      return new FragmentWebBinding((RelativeLayout) rootView, naverwebview, progressBar1,
          textView1);
    }
    // getResourceName gives the full package:type/name form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
