/*
 * Binds a loading dialog layout whose RConstraintLayout root contains a GradientCircleProgressBar
 * under the id progress. inflate creates the tree and defers to bind. bind fetches that single
 * child and either builds the binding or throws a NullPointerException carrying the resource name
 * of the id.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.GradientCircleProgressBar;

public final class DialogAigcLoadingBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final GradientCircleProgressBar progress;

  private DialogAigcLoadingBinding(@NonNull RConstraintLayout rootView,
      @NonNull GradientCircleProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAigcLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAigcLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_aigc_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAigcLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      // The generic result is assigned straight to GradientCircleProgressBar, so a view of another
      // class under this id fails with ClassCastException here instead of reaching the null check.
      GradientCircleProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new DialogAigcLoadingBinding((RConstraintLayout) rootView, progress);
    }
    // getResourceName turns the int id into its package:type/name form so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
