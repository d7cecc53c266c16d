/*
 * Maps an inflated dialog_member_agreement tree to fields: a close ImageView, an agreement
 * TextView and a confirm RTextView, under an RLinearLayout root. inflate builds the views and bind
 * looks each one up, so a binding is only returned once all three exist; otherwise bind throws
 * with the absent id's name.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

/**
 * Binds R.layout.dialog_member_agreement.
 */
public final class DialogMemberAgreementBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RTextView tvConfirm;

  private DialogMemberAgreementBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvAgreement, @NonNull RTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root's layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even with a parent, which only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_member_agreement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberAgreementBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below reports the id that failed.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast needs an RLinearLayout root.
      return new DialogMemberAgreementBinding((RLinearLayout) rootView, ivClose, tvAgreement,
          tvConfirm);
    }
    // Example: a tree without tvAgreement fails the second check, so the message names tvAgreement
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
