/*
 * Wraps a layout that exposes only its ConstraintLayout root, with no child view lookups. bind
 * checks the argument for null and casts it, so a root of another type fails with
 * ClassCastException. inflate creates the tree, attaches it if asked and passes it to bind.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wc.bot.app.R;

public final class ContentMemberServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentMemberServerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMemberServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMemberServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_member_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMemberServerBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled rootView even when a caller ignores
    // the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMemberServerBinding((ConstraintLayout) rootView);
  }
}
