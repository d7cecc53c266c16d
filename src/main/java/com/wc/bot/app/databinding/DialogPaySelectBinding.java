/*
 * Binds the views of R.layout.dialog_pay_select, an RConstraintLayout root holding three images,
 * two RLinearLayout rows and two text views. inflate creates the view tree and defers to bind.
 * bind resolves every child by id and fails fast on the first one missing. The resulting final
 * fields let dialog code attach listeners and set state without repeated findViewById calls.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogPaySelectBinding implements ViewBinding {
  /**
   * The root that bind received, cast to RConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageAliPay;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageWeChat;

  @NonNull
  public final RLinearLayout llAliPay;

  @NonNull
  public final RLinearLayout llWeChat;

  @NonNull
  public final RTextView textSubmit;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after confirming that all seven children exist.
   */
  private DialogPaySelectBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageAliPay, @NonNull ImageView imageClose, @NonNull ImageView imageWeChat,
      @NonNull RLinearLayout llAliPay, @NonNull RLinearLayout llWeChat,
      @NonNull RTextView textSubmit, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageAliPay = imageAliPay;
    this.imageClose = imageClose;
    this.imageWeChat = imageWeChat;
    this.llAliPay = llAliPay;
    this.llWeChat = llWeChat;
    this.textSubmit = textSubmit;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching is done by hand below so that
    // the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_pay_select, parent, false);
    // A true attachToParent with a null parent fails at addView, so pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for seven ids in order: imageAliPay, imageClose, imageWeChat, llAliPay, llWeChat,
   * textSubmit, textTitle. Leaving the labelled block early skips the constructor and goes
   * straight to the exception.
   */
  @NonNull
  public static DialogPaySelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Assigned before the lookup so a break carries the id of the child that failed. If
      // imageClose is missing, the message reports imageClose, not imageAliPay.
      id = R.id.imageAliPay;
      ImageView imageAliPay = ViewBindings.findChildViewById(rootView, id);
      if (imageAliPay == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageWeChat;
      ImageView imageWeChat = ViewBindings.findChildViewById(rootView, id);
      if (imageWeChat == null) {
        break missingId;
      }

      id = R.id.llAliPay;
      RLinearLayout llAliPay = ViewBindings.findChildViewById(rootView, id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.llWeChat;
      RLinearLayout llWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llWeChat == null) {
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

      // Reached only after every lookup succeeded. A root that is not an RConstraintLayout throws
      // ClassCastException here.
      return new DialogPaySelectBinding((RConstraintLayout) rootView, imageAliPay, imageClose,
          imageWeChat, llAliPay, llWeChat, textSubmit, textTitle);
    }
    // Resolves the failing id to its resource name. This in turn throws if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
