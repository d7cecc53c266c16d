/*
 * Binds the nine child views of the activity_bind_phone layout to final public fields: two
 * EditText inputs, an ImageView, five TextViews and one RTextView. Both inflate overloads inflate
 * the layout detached, add the root to the parent only if asked, and then call bind. bind resolves
 * each ID in field order; it either throws NullPointerException naming the first missing ID or
 * casts the root to ConstraintLayout and calls the private constructor.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both EditText fields hold only the widgets; reading their text and checking it is left to the
   * caller, since nothing here touches their contents.
   */
  @NonNull
  public final EditText phoneEtCode;

  @NonNull
  public final EditText phoneEtTel;

  @NonNull
  public final ImageView phoneIvLeft;

  @NonNull
  public final TextView phoneTvCode;

  @NonNull
  public final TextView phoneTvDescribe;

  @NonNull
  public final TextView phoneTvErrorCode;

  @NonNull
  public final TextView phoneTvErrorPhone;

  /**
   * Typed RTextView rather than TextView, so callers can use that class's own methods on it
   * without casting.
   */
  @NonNull
  public final RTextView phoneTvLogin;

  @NonNull
  public final TextView phoneTvTitle;

  /**
   * Private and reached only from bind, after every argument was found non-null.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText phoneEtCode, @NonNull EditText phoneEtTel, @NonNull ImageView phoneIvLeft,
      @NonNull TextView phoneTvCode, @NonNull TextView phoneTvDescribe,
      @NonNull TextView phoneTvErrorCode, @NonNull TextView phoneTvErrorPhone,
      @NonNull RTextView phoneTvLogin, @NonNull TextView phoneTvTitle) {
    this.rootView = rootView;
    this.phoneEtCode = phoneEtCode;
    this.phoneEtTel = phoneEtTel;
    this.phoneIvLeft = phoneIvLeft;
    this.phoneTvCode = phoneTvCode;
    this.phoneTvDescribe = phoneTvDescribe;
    this.phoneTvErrorCode = phoneTvErrorCode;
    this.phoneTvErrorPhone = phoneTvErrorPhone;
    this.phoneTvLogin = phoneTvLogin;
    this.phoneTvTitle = phoneTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot false keeps the returned View as
    // the layout root, and attaching, when asked, goes through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // With phoneTvErrorCode absent, for example, five lookups succeed, the sixth breaks out with
    // id holding R.id.phoneTvErrorCode, and phoneTvErrorPhone, phoneTvLogin and phoneTvTitle are
    // never searched.
    missingId: {
      id = R.id.phoneEtCode;
      EditText phoneEtCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneEtCode == null) {
        break missingId;
      }

      id = R.id.phoneEtTel;
      EditText phoneEtTel = ViewBindings.findChildViewById(rootView, id);
      if (phoneEtTel == null) {
        break missingId;
      }

      id = R.id.phoneIvLeft;
      ImageView phoneIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (phoneIvLeft == null) {
        break missingId;
      }

      id = R.id.phoneTvCode;
      TextView phoneTvCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvCode == null) {
        break missingId;
      }

      id = R.id.phoneTvDescribe;
      TextView phoneTvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvDescribe == null) {
        break missingId;
      }

      id = R.id.phoneTvErrorCode;
      TextView phoneTvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvErrorCode == null) {
        break missingId;
      }

      id = R.id.phoneTvErrorPhone;
      TextView phoneTvErrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvErrorPhone == null) {
        break missingId;
      }

      id = R.id.phoneTvLogin;
      RTextView phoneTvLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvLogin == null) {
        break missingId;
      }

      id = R.id.phoneTvTitle;
      TextView phoneTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException even after all nine lookups succeed.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, phoneEtCode, phoneEtTel,
          phoneIvLeft, phoneTvCode, phoneTvDescribe, phoneTvErrorCode, phoneTvErrorPhone,
          phoneTvLogin, phoneTvTitle);
    }
    // Reached only through a break; the numeric ID becomes a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
