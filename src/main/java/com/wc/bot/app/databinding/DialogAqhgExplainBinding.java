/*
 * Binds a dialog layout rooted at an RLinearLayout that exposes one RTextView, textCancel. Both
 * inflate overloads end in bind, which finds that child by id and builds the binding. When the
 * child is absent, bind throws a NullPointerException naming the id.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogAqhgExplainBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView textCancel;

  private DialogAqhgExplainBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView textCancel) {
    this.rootView = rootView;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAqhgExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAqhgExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from the parent. When
    // attachToParent is true the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_aqhg_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAqhgExplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textCancel;
      RTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // The root is cast only after the child lookup, so a root of the wrong class fails with
      // ClassCastException here rather than earlier.
      return new DialogAqhgExplainBinding((RLinearLayout) rootView, textCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
