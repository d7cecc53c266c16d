/*
 * Binds the views of the activity_appreciation layout to typed fields so callers avoid repeated ID
 * lookups. Callers either inflate the layout through one of the two inflate overloads or hand an
 * existing root to bind. Both paths end in bind, which looks up all twenty-two child views by ID
 * in field order and passes them, with the cast root, to the private constructor. An instance
 * exists only when every view was found; otherwise bind throws before any object is built.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRadioButton;
import com.wc.bot.app.R;

/**
 * Every field is final, so each one points at the same view object for the life of the binding;
 * binding a different root means calling bind again and getting a new instance.
 */
public final class ActivityAppreciationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUsus;

  /**
   * Typed ConstraintLayout despite its ll prefix, so code that treats it as a LinearLayout will
   * not compile.
   */
  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llUsus;

  /**
   * Typed RCheckBox rather than RRadioButton, so it is a check box whatever its rb prefix
   * suggests.
   */
  @NonNull
  public final RCheckBox rbBoosterPack;

  @NonNull
  public final RRadioButton rbWeiXin;

  @NonNull
  public final RRadioButton rbZhiFuBao;

  @NonNull
  public final RadioGroup rgAll;

  @NonNull
  public final RecyclerView rvBoosterPack;

  /**
   * Typed as a layout container (RLinearLayout) rather than a TextView, so it has no setText
   * despite its name.
   */
  @NonNull
  public final RLinearLayout textPay;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvBoosterPack;

  @NonNull
  public final TextView tvBoosterPackDescribe;

  @NonNull
  public final TextView tvBoosterPackTitle;

  @NonNull
  public final TextView tvComparison;

  @NonNull
  public final TextView tvExtraName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsusDescribe;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this ID.
   */
  @NonNull
  public final View view;

  /**
   * Private, so bind and the inflate overloads are the only ways to get an instance; it stores the
   * arguments as given with no checks of its own and relies on bind to pass only views that were
   * found.
   */
  private ActivityAppreciationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivUsus, @NonNull ConstraintLayout llBottom,
      @NonNull LinearLayout llUsus, @NonNull RCheckBox rbBoosterPack, @NonNull RRadioButton rbWeiXin,
      @NonNull RRadioButton rbZhiFuBao, @NonNull RadioGroup rgAll, @NonNull RecyclerView rvBoosterPack,
      @NonNull RLinearLayout textPay, @NonNull TextView tvAllPrice, @NonNull TextView tvBoosterPack,
      @NonNull TextView tvBoosterPackDescribe, @NonNull TextView tvBoosterPackTitle,
      @NonNull TextView tvComparison, @NonNull TextView tvExtraName, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull TextView tvUsusDescribe,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivUsus = ivUsus;
    this.llBottom = llBottom;
    this.llUsus = llUsus;
    this.rbBoosterPack = rbBoosterPack;
    this.rbWeiXin = rbWeiXin;
    this.rbZhiFuBao = rbZhiFuBao;
    this.rgAll = rgAll;
    this.rvBoosterPack = rvBoosterPack;
    this.textPay = textPay;
    this.tvAllPrice = tvAllPrice;
    this.tvBoosterPack = tvBoosterPack;
    this.tvBoosterPackDescribe = tvBoosterPackDescribe;
    this.tvBoosterPackTitle = tvBoosterPackTitle;
    this.tvComparison = tvComparison;
    this.tvExtraName = tvExtraName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUsusDescribe = tvUsusDescribe;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppreciationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is inflated without parent layout
    // params and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppreciationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the View returned is the layout root itself rather
    // than the parent that LayoutInflater returns on attach; bind needs that root. A non-null
    // parent still supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_appreciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in the same order as the fields and stops at the first one not found; when
   * every lookup succeeds it casts rootView to ConstraintLayout, so a root of another type throws
   * ClassCastException even if all IDs resolve.
   */
  @NonNull
  public static ActivityAppreciationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // id is written before every lookup, so on exit it still holds the failing ID; for example, a
    // layout missing tvPrice passes eighteen lookups, leaves with id equal to R.id.tvPrice, and
    // never searches for tvTitle, tvUsusDescribe or view.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivUsus;
      ImageView ivUsus = ViewBindings.findChildViewById(rootView, id);
      if (ivUsus == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llUsus;
      LinearLayout llUsus = ViewBindings.findChildViewById(rootView, id);
      if (llUsus == null) {
        break missingId;
      }

      id = R.id.rbBoosterPack;
      RCheckBox rbBoosterPack = ViewBindings.findChildViewById(rootView, id);
      if (rbBoosterPack == null) {
        break missingId;
      }

      id = R.id.rbWeiXin;
      RRadioButton rbWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (rbWeiXin == null) {
        break missingId;
      }

      id = R.id.rbZhiFuBao;
      RRadioButton rbZhiFuBao = ViewBindings.findChildViewById(rootView, id);
      if (rbZhiFuBao == null) {
        break missingId;
      }

      id = R.id.rgAll;
      RadioGroup rgAll = ViewBindings.findChildViewById(rootView, id);
      if (rgAll == null) {
        break missingId;
      }

      id = R.id.rvBoosterPack;
      RecyclerView rvBoosterPack = ViewBindings.findChildViewById(rootView, id);
      if (rvBoosterPack == null) {
        break missingId;
      }

      id = R.id.textPay;
      RLinearLayout textPay = ViewBindings.findChildViewById(rootView, id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.tvAllPrice;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tvBoosterPack;
      TextView tvBoosterPack = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterPack == null) {
        break missingId;
      }

      id = R.id.tvBoosterPackDescribe;
      TextView tvBoosterPackDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterPackDescribe == null) {
        break missingId;
      }

      id = R.id.tvBoosterPackTitle;
      TextView tvBoosterPackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoosterPackTitle == null) {
        break missingId;
      }

      id = R.id.tvComparison;
      TextView tvComparison = ViewBindings.findChildViewById(rootView, id);
      if (tvComparison == null) {
        break missingId;
      }

      id = R.id.tvExtraName;
      TextView tvExtraName = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraName == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUsusDescribe;
      TextView tvUsusDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUsusDescribe == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null, which is what lets the
      // constructor's @NonNull parameters hold.
      return new ActivityAppreciationBinding((ConstraintLayout) rootView, ivBack, ivBg, ivUsus,
          llBottom, llUsus, rbBoosterPack, rbWeiXin, rbZhiFuBao, rgAll, rvBoosterPack, textPay,
          tvAllPrice, tvBoosterPack, tvBoosterPackDescribe, tvBoosterPackTitle, tvComparison,
          tvExtraName, tvOriginPrice, tvPrice, tvTitle, tvUsusDescribe, view);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name, so the message names the missing view as the layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it, and a layout that lacks a
    // view fails the first time it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
