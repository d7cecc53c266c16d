/*
 * Wraps the inflated dialog_big_tips layout, keeping its root ConstraintLayout and five child
 * views found by id as typed fields. Both inflate overloads end in bind, and bind can also be
 * called on a view that was inflated elsewhere. bind finds every child before the private
 * constructor runs, so a built instance never holds a null field. A layout that lacks any of the
 * ids fails in bind with a NullPointerException that names the first absent id.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogBigTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RTextView textSubmit;

  @NonNull
  public final TextView textTitle;

  private DialogBigTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageClose, @NonNull TextView textContent,
      @NonNull RTextView textSubmit, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageClose = imageClose;
    this.textContent = textContent;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflater has no parent to take layout
    // params from, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by hand below. A non-null parent still
    // supplies the layout params. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_big_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new DialogBigTipsBinding((ConstraintLayout) rootView, image, imageClose, textContent,
          textSubmit, textTitle);
    }
    // Only a break reaches this line, so id still holds the id whose lookup failed. For example,
    // if image is found but imageClose is not, the message names imageClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
