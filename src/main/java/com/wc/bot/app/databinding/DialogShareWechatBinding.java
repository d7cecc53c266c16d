/*
 * Holds the two LinearLayout rows llWeChatFriend and llWeChatMoment and the cancel TextView of an
 * inflated dialog_share_wechat tree, with an RLinearLayout root from getRoot. inflate creates the
 * tree and bind finds the three children by id, throwing on the first absent one, so each field of
 * a returned binding is non-null.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.wc.bot.app.R;

/**
 * Binds R.layout.dialog_share_wechat.
 */
public final class DialogShareWechatBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final LinearLayout llWeChatFriend;

  @NonNull
  public final LinearLayout llWeChatMoment;

  @NonNull
  public final TextView textCancel;

  private DialogShareWechatBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout llWeChatFriend, @NonNull LinearLayout llWeChatMoment,
      @NonNull TextView textCancel) {
    this.rootView = rootView;
    this.llWeChatFriend = llWeChatFriend;
    this.llWeChatMoment = llWeChatMoment;
    this.textCancel = textCancel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no layout params come from the root's XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater even with a parent; the parent informs layout params only.
    View root = inflater.inflate(R.layout.dialog_share_wechat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareWechatBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error names the view that failed.
    int id;
    missingId: {
      id = R.id.llWeChatFriend;
      LinearLayout llWeChatFriend = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatFriend == null) {
        break missingId;
      }

      id = R.id.llWeChatMoment;
      LinearLayout llWeChatMoment = ViewBindings.findChildViewById(rootView, id);
      if (llWeChatMoment == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be an RLinearLayout.
      return new DialogShareWechatBinding((RLinearLayout) rootView, llWeChatFriend, llWeChatMoment,
          textCancel);
    }
    // Example: without llWeChatMoment, the first check passes, the second breaks, and the message
    // gives llWeChatMoment's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
