/*
 * Gives typed access to the views of a dialog layout rooted at an RLinearLayout: an agreement
 * TextView, a plain View, and cancel and confirm TextViews. Both inflate overloads funnel into
 * bind, which looks up the four children in declaration order and throws a NullPointerException
 * naming the first id it cannot find. The fields are final and set once in the private
 * constructor.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.wc.bot.app.R;

public final class DialogAgreementPrivacyBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView phoneTvAgreement;

  @NonNull
  public final View phoneView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogAgreementPrivacyBinding(@NonNull RLinearLayout rootView,
      @NonNull TextView phoneTvAgreement, @NonNull View phoneView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.phoneTvAgreement = phoneTvAgreement;
    this.phoneView = phoneView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a non-null parent is
    // required, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_agreement_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementPrivacyBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last assigned value survives the break. For
    // example, if phoneView is absent, id still equals R.id.phoneView when the message is built.
    int id;
    missingId: {
      id = R.id.phoneTvAgreement;
      TextView phoneTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvAgreement == null) {
        break missingId;
      }

      id = R.id.phoneView;
      View phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded, so a missing child is reported
      // before a wrong root type.
      return new DialogAgreementPrivacyBinding((RLinearLayout) rootView, phoneTvAgreement,
          phoneView, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
