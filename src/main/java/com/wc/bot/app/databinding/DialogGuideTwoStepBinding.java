/*
 * Gives typed access to the views of an inflated dialog_guide_two_step tree: the close image, the
 * cancel and content texts and three RTextViews. Both inflate overloads build the tree and pass it
 * to bind, the only path that fills the fields, so an instance exists only after all six children
 * were found. getRoot hands back the RConstraintLayout to use as the dialog's content view.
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
 * Binds R.layout.dialog_guide_two_step.
 */
public final class DialogGuideTwoStepBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RTextView texAliPay;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RTextView textRegister;

  @NonNull
  public final RTextView textWechat;

  /**
   * Private, so instances come only from bind after every view was checked non-null.
   */
  private DialogGuideTwoStepBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull RTextView texAliPay, @NonNull TextView textCancel,
      @NonNull TextView textContent, @NonNull RTextView textRegister,
      @NonNull RTextView textWechat) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.texAliPay = texAliPay;
    this.textCancel = textCancel;
    this.textContent = textContent;
    this.textRegister = textRegister;
    this.textWechat = textWechat;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTwoStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTwoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; a given parent still supplies layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_guide_two_step, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, which is dereferenced here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTwoStepBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first absent view.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.texAliPay;
      RTextView texAliPay = ViewBindings.findChildViewById(rootView, id);
      if (texAliPay == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textRegister;
      RTextView textRegister = ViewBindings.findChildViewById(rootView, id);
      if (textRegister == null) {
        break missingId;
      }

      id = R.id.textWechat;
      RTextView textWechat = ViewBindings.findChildViewById(rootView, id);
      if (textWechat == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not an RConstraintLayout
      // throws ClassCastException.
      return new DialogGuideTwoStepBinding((RConstraintLayout) rootView, imageClose, texAliPay,
          textCancel, textContent, textRegister, textWechat);
    }
    // Example: if textCancel is absent, imageClose and texAliPay pass, id is R.id.textCancel, and
    // the message ends with a resource name ending in id/textCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
