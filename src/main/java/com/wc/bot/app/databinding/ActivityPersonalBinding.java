/*
 * Binds the activity_personal layout, whose RConstraintLayout root holds fifteen required views:
 * image views, text views and the linear-layout rows around them. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind looks up every view by id and
 * builds the binding only once all of them are found. The private constructor stores the views in
 * public final fields. After one bind call, callers read the views straight from the binding, and
 * the references stay fixed for its lifetime.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPersonal;

  @NonNull
  public final RImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final RLinearLayout llPassword;

  @NonNull
  public final LinearLayout llSetNickName;

  @NonNull
  public final RLinearLayout llWeiXin;

  @NonNull
  public final RLinearLayout setLl;

  @NonNull
  public final RTextView setTvQuit;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvSetNickName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeiXin;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityPersonalBinding(@NonNull RConstraintLayout rootView,
      @NonNull ConstraintLayout clPersonal, @NonNull RImageView ivHead, @NonNull ImageView ivVip,
      @NonNull LinearLayout llBindPhone, @NonNull RLinearLayout llPassword,
      @NonNull LinearLayout llSetNickName, @NonNull RLinearLayout llWeiXin,
      @NonNull RLinearLayout setLl, @NonNull RTextView setTvQuit, @NonNull TextView tvBindPhone,
      @NonNull TextView tvNickName, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvSetNickName, @NonNull TextView tvTime, @NonNull TextView tvWeiXin) {
    this.rootView = rootView;
    this.clPersonal = clPersonal;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.llBindPhone = llBindPhone;
    this.llPassword = llPassword;
    this.llSetNickName = llSetNickName;
    this.llWeiXin = llWeiXin;
    this.setLl = setLl;
    this.setTvQuit = setTvQuit;
    this.tvBindPhone = tvBindPhone;
    this.tvNickName = tvNickName;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvSetNickName = tvSetNickName;
    this.tvTime = tvTime;
    this.tvWeiXin = tvWeiXin;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the same root view that was handed to bind, typed as RConstraintLayout so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the parent only lends layout params. For example,
    // inflate(inflater, container, true) inflates, adds root to container, then binds.
    // inflate(inflater, null, true) fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a null result the break leaves id holding that
    // view's id. Checks run in field order: if both ivHead and tvTime were absent, only ivHead
    // would be reported.
    missingId: {
      id = R.id.clPersonal;
      ConstraintLayout clPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llBindPhone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.llPassword;
      RLinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.llSetNickName;
      LinearLayout llSetNickName = ViewBindings.findChildViewById(rootView, id);
      if (llSetNickName == null) {
        break missingId;
      }

      id = R.id.llWeiXin;
      RLinearLayout llWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (llWeiXin == null) {
        break missingId;
      }

      id = R.id.setLl;
      RLinearLayout setLl = ViewBindings.findChildViewById(rootView, id);
      if (setLl == null) {
        break missingId;
      }

      id = R.id.setTvQuit;
      RTextView setTvQuit = ViewBindings.findChildViewById(rootView, id);
      if (setTvQuit == null) {
        break missingId;
      }

      id = R.id.tvBindPhone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvSetNickName;
      TextView tvSetNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeiXin;
      TextView tvWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiXin == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast requires the root to be an
      // RConstraintLayout and throws ClassCastException otherwise.
      return new ActivityPersonalBinding((RConstraintLayout) rootView, clPersonal, ivHead, ivVip,
          llBindPhone, llPassword, llSetNickName, llWeiXin, setLl, setTvQuit, tvBindPhone,
          tvNickName, tvPasswordTitle, tvSetNickName, tvTime, tvWeiXin);
    }
    // Reached only by a break out of the block above. The resource name of the id that failed is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
