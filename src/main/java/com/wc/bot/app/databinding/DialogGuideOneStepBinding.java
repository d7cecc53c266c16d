/*
 * Binds the dialog_guide_one_step layout: an RConstraintLayout root with eight children of mixed
 * types, including an RImageView and an RLinearLayout next to the ImageView, TextViews and
 * RTextViews. inflate creates the tree and passes it to bind. bind looks up each id in field order
 * and calls the private constructor only when all eight are found. Any absent id stops the lookups
 * and throws a NullPointerException with that id's resource name. getRoot exposes the root as an
 * RConstraintLayout.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogGuideOneStepBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RImageView imageTop;

  @NonNull
  public final RLinearLayout llPay;

  @NonNull
  public final RTextView texAliPay;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RTextView textRegister;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RTextView textWechat;

  /**
   * Called only from bind, once every lookup has returned non-null. Three parameters are
   * RTextViews, so the argument order in bind decides which view each field gets.
   */
  private DialogGuideOneStepBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull RImageView imageTop, @NonNull RLinearLayout llPay,
      @NonNull RTextView texAliPay, @NonNull TextView textContent, @NonNull RTextView textRegister,
      @NonNull TextView textTitle, @NonNull RTextView textWechat) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageTop = imageTop;
    this.llPay = llPay;
    this.texAliPay = texAliPay;
    this.textContent = textContent;
    this.textRegister = textRegister;
    this.textTitle = textTitle;
    this.textWechat = textWechat;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideOneStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideOneStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params. The addView step below does the attaching,
    // and it throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_guide_one_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideOneStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageTop;
      // The declared RImageView type must match the view in the layout. Because findChildViewById
      // is generic, a plain ImageView here would throw a ClassCastException at this assignment.
      RImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.llPay;
      // llPay is bound as an RLinearLayout, so the layout view under this id must be of that type
      // or a subclass of it.
      RLinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.texAliPay;
      RTextView texAliPay = ViewBindings.findChildViewById(rootView, id);
      if (texAliPay == null) {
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textWechat;
      RTextView textWechat = ViewBindings.findChildViewById(rootView, id);
      if (textWechat == null) {
        break missingId;
      }

      // The cast needs an RConstraintLayout root. The argument order must match the constructor,
      // since three of the arguments share the RTextView type.
      return new DialogGuideOneStepBinding((RConstraintLayout) rootView, imageClose, imageTop,
          llPay, texAliPay, textContent, textRegister, textTitle, textWechat);
    }
    // Only the first missing id in lookup order is reported. For example, if llPay and textWechat
    // are both absent, the message names llPay, because the break happens before textWechat is
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
