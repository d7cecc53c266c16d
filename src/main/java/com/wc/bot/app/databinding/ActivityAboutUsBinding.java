/*
 * Holds typed references to the views of the activity_about_us layout so callers can reach them
 * without repeated id lookups. Control enters through one of the inflate overloads, which inflate
 * the layout and pass the new root to bind, or directly through bind when the view tree already
 * exists. bind resolves each required child by id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. Every reference is set once in the private
 * constructor and does not change afterwards.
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
 * Instances come only from bind, so an instance always has all nine of its child views present.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to RConstraintLayout, so the layout's top-level
   * element must be of that type.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout mineAboutUsCl2;

  @NonNull
  public final RConstraintLayout mineAboutUsCl3;

  @NonNull
  public final RConstraintLayout mineAboutUsCl4;

  @NonNull
  public final ImageView mineAboutUsIvCode;

  @NonNull
  public final TextView mineAboutUsTvIntro;

  @NonNull
  public final TextView mineAboutUsTvMessage;

  @NonNull
  public final TextView mineAboutUsTvPhone1;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RTextView tvPhone;

  private ActivityAboutUsBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout mineAboutUsCl2, @NonNull RConstraintLayout mineAboutUsCl3,
      @NonNull RConstraintLayout mineAboutUsCl4, @NonNull ImageView mineAboutUsIvCode,
      @NonNull TextView mineAboutUsTvIntro, @NonNull TextView mineAboutUsTvMessage,
      @NonNull TextView mineAboutUsTvPhone1, @NonNull TextView tvMessage,
      @NonNull RTextView tvPhone) {
    this.rootView = rootView;
    this.mineAboutUsCl2 = mineAboutUsCl2;
    this.mineAboutUsCl3 = mineAboutUsCl3;
    this.mineAboutUsCl4 = mineAboutUsCl4;
    this.mineAboutUsIvCode = mineAboutUsIvCode;
    this.mineAboutUsTvIntro = mineAboutUsTvIntro;
    this.mineAboutUsTvMessage = mineAboutUsTvMessage;
    this.mineAboutUsTvPhone1 = mineAboutUsTvPhone1;
    this.tvMessage = tvMessage;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. Without a parent, the layout params from the root's
   * XML attributes are not created, and the root takes defaults once it is added to a container.
   */
  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true. Attaching here would make inflate
    // return parent instead of the new root, and bind must receive the layout's own root. Passing
    // parent still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it contains every id looked up below.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.mine_aboutUs_cl2;
      RConstraintLayout mineAboutUsCl2 = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUsCl2 == null) {
        break missingId;
      }

      id = R.id.mine_aboutUs_cl3;
      RConstraintLayout mineAboutUsCl3 = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUsCl3 == null) {
        break missingId;
      }

      id = R.id.mine_aboutUs_cl4;
      RConstraintLayout mineAboutUsCl4 = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUsCl4 == null) {
        break missingId;
      }

      id = R.id.mine_aboutUs_iv_code;
      ImageView mineAboutUsIvCode = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUsIvCode == null) {
        break missingId;
      }

      id = R.id.mine_aboutUs_tv_intro;
      TextView mineAboutUsTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUsTvIntro == null) {
        break missingId;
      }

      id = R.id.mine_aboutUs_tv_message;
      TextView mineAboutUsTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUsTvMessage == null) {
        break missingId;
      }

      id = R.id.mine_aboutUs_tv_phone1;
      TextView mineAboutUsTvPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (mineAboutUsTvPhone1 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      RTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not an RConstraintLayout.
      return new ActivityAboutUsBinding((RConstraintLayout) rootView, mineAboutUsCl2,
          mineAboutUsCl3, mineAboutUsCl4, mineAboutUsIvCode, mineAboutUsTvIntro,
          mineAboutUsTvMessage, mineAboutUsTvPhone1, tvMessage, tvPhone);
    }
    // id still holds the last lookup tried, so the message names the first missing view in lookup
    // order. For example, if both mine_aboutUs_cl3 and tvPhone are absent, the message ends with
    // the full resource name of mine_aboutUs_cl3, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
