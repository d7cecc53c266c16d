/*
 * Gives typed access to a dialog_notice tree: a close ImageView, title and content TextViews and a
 * submit RTextView, all under an RConstraintLayout root. inflate produces the tree and bind
 * resolves the children by id, so callers never see a binding with a null view. When any child is
 * absent, bind throws a NullPointerException naming that id instead of returning.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

/**
 * Binds R.layout.dialog_notice.
 */
public final class DialogNoticeBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RTextView textSubmit;

  @NonNull
  public final TextView textTitle;

  private DialogNoticeBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView imageClose,
      @NonNull TextView textContent, @NonNull RTextView textSubmit, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textContent = textContent;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root keeps no layout params from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_notice, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    // Carries the current id so that leaving the block reports the right view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textSubmit;
      RTextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All four lookups passed; a root that is not an RConstraintLayout would fail this cast.
      return new DialogNoticeBinding((RConstraintLayout) rootView, imageClose, textContent,
          textSubmit, textTitle);
    }
    // Example: with textSubmit absent, the third check breaks and the message names
    // R.id.textSubmit by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
