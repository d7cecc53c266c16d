/*
 * Wraps one inflated activity_member layout and holds a typed reference to each of its named child
 * views, so that callers never do their own id lookups. Either inflate overload inflates the
 * layout and hands the root to bind, which looks up each required child in a fixed order and
 * passes them all to the private constructor. If any required view is absent, bind stops at the
 * first gap and throws, naming that view's resource. Once built, the instance only holds the
 * references; it keeps no other state and does no further lookups.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

/**
 * Immutable holder for the views of activity_member: every field is final, non-null and set once
 * by the private constructor, so an instance can only be obtained through bind or inflate and
 * always has every reference filled.
 */
public final class ActivityMemberBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to ConstraintLayout, so the layout's top-level element must be of that class or bind
   * fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checkbox from the ruffian widget library; like the other R-prefixed fields, its declared type
   * must match the class used in the layout, or the typed lookup in bind fails on assignment.
   */
  @NonNull
  public final RCheckBox cbAgreement;

  /**
   * Containers for the constraintAli and constraintWechat rows; the matching imageAliSelected and
   * imageWechatSelected fields hold the image views found under the same root.
   */
  @NonNull
  public final RConstraintLayout constraintAli;

  @NonNull
  public final RConstraintLayout constraintBottom;

  @NonNull
  public final RConstraintLayout constraintDMXPE;

  @NonNull
  public final RConstraintLayout constraintGJMXPE;

  /**
   * Declared as the plain androidx ConstraintLayout rather than the ruffian RConstraintLayout used
   * by most sibling containers; changing the element's class in the layout needs the field type,
   * the constructor parameter and the local in bind changed together.
   */
  @NonNull
  public final ConstraintLayout constraintJYBInfo;

  @NonNull
  public final RConstraintLayout constraintNumb;

  @NonNull
  public final RConstraintLayout constraintPay;

  @NonNull
  public final RConstraintLayout constraintSelectNumb;

  @NonNull
  public final RConstraintLayout constraintTYDS;

  /**
   * Plain ConstraintLayout holding the views bound as constraintToolbar; imageBack is among the
   * fields filled from the same root.
   */
  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final RConstraintLayout constraintWechat;

  /**
   * Numbered image views image1 to image8 are bound by id only; nothing in this class ties them to
   * a position or an order on screen.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageAliSelected;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCJWT;

  @NonNull
  public final ImageView imageLXKF;

  @NonNull
  public final ImageView imageMines;

  @NonNull
  public final ImageView imageQuestion;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageWechatSelected;

  @NonNull
  public final ImageView imageXm1;

  @NonNull
  public final ImageView imageXm2;

  /**
   * Declared as LinearLayout and spelled lineaerJYBInfo; the field name must stay exactly as the
   * id in the layout because bind looks it up through R.id.lineaerJYBInfo.
   */
  @NonNull
  public final LinearLayout lineaerJYBInfo;

  /**
   * Despite the linear-style name this field is a ConstraintLayout, matching the class the lookup
   * in bind assigns to it; a layout that makes this element a LinearLayout would break the cast.
   */
  @NonNull
  public final ConstraintLayout lineaerVIPInfo;

  @NonNull
  public final RLinearLayout linearHSGS;

  @NonNull
  public final RLinearLayout linearJYBHSGS;

  @NonNull
  public final LinearLayout linearPayType;

  @NonNull
  public final LinearLayout linearTab;

  /**
   * Two lists, recyclerJYB and recyclerVIP; this class only locates them, so adapters and layout
   * managers must be attached by the caller after binding.
   */
  @NonNull
  public final RecyclerView recyclerJYB;

  @NonNull
  public final RecyclerView recyclerVIP;

  /**
   * Plain TextView with the bare id text, separate from the RTextView fields text1 to text6 that
   * follow.
   */
  @NonNull
  public final TextView text;

  /**
   * text1 to text6 are ruffian RTextView instances, so their declared type is narrower than
   * TextView and callers can use that library's styling helpers on them directly.
   */
  @NonNull
  public final RTextView text1;

  @NonNull
  public final RTextView text2;

  @NonNull
  public final RTextView text3;

  @NonNull
  public final RTextView text4;

  @NonNull
  public final RTextView text5;

  @NonNull
  public final RTextView text6;

  /**
   * Plain TextView bound from the textBuy id; like every field here it is final and public, so
   * callers read it directly rather than through a getter.
   */
  @NonNull
  public final TextView textBuy;

  @NonNull
  public final RTextView textCountSize;

  @NonNull
  public final RTextView textDMXPE;

  @NonNull
  public final TextView textDMXPENumb;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final RTextView textGJMXPE;

  @NonNull
  public final TextView textGJMXPENumb;

  @NonNull
  public final RTextView textHSGS;

  @NonNull
  public final RTextView textJYBTitle;

  @NonNull
  public final RTextView textNoPayToVip;

  /**
   * Plain TextView bound from the textNumber id; constraintNumb and constraintSelectNumb are
   * separate containers also bound from this root.
   */
  @NonNull
  public final TextView textNumber;

  @NonNull
  public final RTextView textOne;

  /**
   * textPrice and textPriceUnit are separate views, so a caller that updates one has to keep the
   * other consistent itself.
   */
  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final RTextView textTYDS;

  @NonNull
  public final TextView textTYDSNumb;

  /**
   * The textTabJYB and textTabVIP views sit alongside linearTab; this class only exposes them and
   * does not switch between recyclerJYB and recyclerVIP itself.
   */
  @NonNull
  public final TextView textTabJYB;

  @NonNull
  public final TextView textTabVIP;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textVIPTitle;

  @NonNull
  public final TextView textVipInfoTitle;

  @NonNull
  public final TextView textYHXX;

  /**
   * Private so that only bind can construct an instance, which guarantees that each argument has
   * already been checked for null; the parameter order must match the argument list in bind
   * exactly, because most neighbours share a type and a swap would compile silently.
   */
  private ActivityMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCheckBox cbAgreement, @NonNull RConstraintLayout constraintAli,
      @NonNull RConstraintLayout constraintBottom, @NonNull RConstraintLayout constraintDMXPE,
      @NonNull RConstraintLayout constraintGJMXPE, @NonNull ConstraintLayout constraintJYBInfo,
      @NonNull RConstraintLayout constraintNumb, @NonNull RConstraintLayout constraintPay,
      @NonNull RConstraintLayout constraintSelectNumb, @NonNull RConstraintLayout constraintTYDS,
      @NonNull ConstraintLayout constraintToolbar, @NonNull RConstraintLayout constraintWechat,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull ImageView image8, @NonNull ImageView imageAdd,
      @NonNull ImageView imageAliSelected, @NonNull ImageView imageBack,
      @NonNull ImageView imageCJWT, @NonNull ImageView imageLXKF, @NonNull ImageView imageMines,
      @NonNull ImageView imageQuestion, @NonNull ImageView imageTop,
      @NonNull ImageView imageWechatSelected, @NonNull ImageView imageXm1,
      @NonNull ImageView imageXm2, @NonNull LinearLayout lineaerJYBInfo,
      @NonNull ConstraintLayout lineaerVIPInfo, @NonNull RLinearLayout linearHSGS,
      @NonNull RLinearLayout linearJYBHSGS, @NonNull LinearLayout linearPayType,
      @NonNull LinearLayout linearTab, @NonNull RecyclerView recyclerJYB,
      @NonNull RecyclerView recyclerVIP, @NonNull TextView text, @NonNull RTextView text1,
      @NonNull RTextView text2, @NonNull RTextView text3, @NonNull RTextView text4,
      @NonNull RTextView text5, @NonNull RTextView text6, @NonNull TextView textBuy,
      @NonNull RTextView textCountSize, @NonNull RTextView textDMXPE,
      @NonNull TextView textDMXPENumb, @NonNull TextView textDesc, @NonNull RTextView textGJMXPE,
      @NonNull TextView textGJMXPENumb, @NonNull RTextView textHSGS,
      @NonNull RTextView textJYBTitle, @NonNull RTextView textNoPayToVip,
      @NonNull TextView textNumber, @NonNull RTextView textOne, @NonNull TextView textPrice,
      @NonNull TextView textPriceUnit, @NonNull RTextView textTYDS,
      @NonNull TextView textTYDSNumb, @NonNull TextView textTabJYB, @NonNull TextView textTabVIP,
      @NonNull TextView textTwo, @NonNull TextView textVIPTitle,
      @NonNull TextView textVipInfoTitle, @NonNull TextView textYHXX) {
    // Plain field copies with no validation; the non-null rule is enforced beforehand by bind, not
    // here.
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.constraintAli = constraintAli;
    this.constraintBottom = constraintBottom;
    this.constraintDMXPE = constraintDMXPE;
    this.constraintGJMXPE = constraintGJMXPE;
    this.constraintJYBInfo = constraintJYBInfo;
    this.constraintNumb = constraintNumb;
    this.constraintPay = constraintPay;
    this.constraintSelectNumb = constraintSelectNumb;
    this.constraintTYDS = constraintTYDS;
    this.constraintToolbar = constraintToolbar;
    this.constraintWechat = constraintWechat;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.imageAdd = imageAdd;
    this.imageAliSelected = imageAliSelected;
    this.imageBack = imageBack;
    this.imageCJWT = imageCJWT;
    this.imageLXKF = imageLXKF;
    this.imageMines = imageMines;
    this.imageQuestion = imageQuestion;
    this.imageTop = imageTop;
    this.imageWechatSelected = imageWechatSelected;
    this.imageXm1 = imageXm1;
    this.imageXm2 = imageXm2;
    this.lineaerJYBInfo = lineaerJYBInfo;
    this.lineaerVIPInfo = lineaerVIPInfo;
    this.linearHSGS = linearHSGS;
    this.linearJYBHSGS = linearJYBHSGS;
    this.linearPayType = linearPayType;
    this.linearTab = linearTab;
    this.recyclerJYB = recyclerJYB;
    this.recyclerVIP = recyclerVIP;
    this.text = text;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.textBuy = textBuy;
    this.textCountSize = textCountSize;
    this.textDMXPE = textDMXPE;
    this.textDMXPENumb = textDMXPENumb;
    this.textDesc = textDesc;
    this.textGJMXPE = textGJMXPE;
    this.textGJMXPENumb = textGJMXPENumb;
    this.textHSGS = textHSGS;
    this.textJYBTitle = textJYBTitle;
    this.textNoPayToVip = textNoPayToVip;
    this.textNumber = textNumber;
    this.textOne = textOne;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textTYDS = textTYDS;
    this.textTYDSNumb = textTYDSNumb;
    this.textTabJYB = textTabJYB;
    this.textTabVIP = textTabVIP;
    this.textTwo = textTwo;
    this.textVIPTitle = textVIPTitle;
    this.textVipInfoTitle = textVipInfoTitle;
    this.textYHXX = textYHXX;
  }

  /**
   * Satisfies ViewBinding; the returned view is the same object passed to bind, so a caller passes
   * this to setContentView or adds it to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: layout parameters on the root element are inflated without a
   * parent to resolve them against, and the caller is responsible for placing the returned root.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true the caller must supply a non-null
   * parent, because the code dereferences it to add the root.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attach set to false lets the root's layout parameters
    // be generated from the parent's type while keeping control of when it is added.
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // Attaching here rather than inside inflate means the root view itself is returned by inflate,
    // so bind always receives the layout's top element instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation is complete before bind runs, so any missing or mistyped child is reported here
    // rather than later when a field is first used.
    return bind(root);
  }

  /**
   * Builds a binding around an already inflated tree, such as one from setContentView or from a
   * fragment's view. It looks up each required id among the descendants of rootView in the same
   * order as the fields, and returns an instance only if every lookup finds a view.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up; it is kept outside the labeled block so that after a
    // break it still names the view that was not found.
    int id;
    // Labeled block used as a single exit for failures: any null lookup breaks out to the error
    // path below, while success returns from inside the block and never reaches that path.
    missingId: {
      // For example, if the layout has no view with this id, id keeps R.id.cbAgreement, the null
      // check breaks immediately, and the exception message ends with the resource name of
      // cbAgreement.
      id = R.id.cbAgreement;
      // findChildViewById is generic, so the result is cast to RCheckBox on assignment; a view of
      // an unrelated class with this id raises ClassCastException here rather than the
      // missing-view exception.
      RCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      // Views are treated as required; a layout variant that omits this view cannot be bound
      // through this method at all.
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.constraintAli;
      RConstraintLayout constraintAli = ViewBindings.findChildViewById(rootView, id);
      if (constraintAli == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      RConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintDMXPE;
      RConstraintLayout constraintDMXPE = ViewBindings.findChildViewById(rootView, id);
      if (constraintDMXPE == null) {
        break missingId;
      }

      id = R.id.constraintGJMXPE;
      RConstraintLayout constraintGJMXPE = ViewBindings.findChildViewById(rootView, id);
      if (constraintGJMXPE == null) {
        break missingId;
      }

      id = R.id.constraintJYBInfo;
      // Typed as a plain ConstraintLayout, unlike the RConstraintLayout lookups around it,
      // matching its field declaration.
      ConstraintLayout constraintJYBInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintJYBInfo == null) {
        break missingId;
      }

      id = R.id.constraintNumb;
      RConstraintLayout constraintNumb = ViewBindings.findChildViewById(rootView, id);
      if (constraintNumb == null) {
        break missingId;
      }

      id = R.id.constraintPay;
      RConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.constraintSelectNumb;
      RConstraintLayout constraintSelectNumb = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelectNumb == null) {
        break missingId;
      }

      id = R.id.constraintTYDS;
      RConstraintLayout constraintTYDS = ViewBindings.findChildViewById(rootView, id);
      if (constraintTYDS == null) {
        break missingId;
      }

      id = R.id.constraintToolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.constraintWechat;
      RConstraintLayout constraintWechat = ViewBindings.findChildViewById(rootView, id);
      if (constraintWechat == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageAliSelected;
      ImageView imageAliSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageAliSelected == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageCJWT;
      ImageView imageCJWT = ViewBindings.findChildViewById(rootView, id);
      if (imageCJWT == null) {
        break missingId;
      }

      id = R.id.imageLXKF;
      ImageView imageLXKF = ViewBindings.findChildViewById(rootView, id);
      if (imageLXKF == null) {
        break missingId;
      }

      id = R.id.imageMines;
      ImageView imageMines = ViewBindings.findChildViewById(rootView, id);
      if (imageMines == null) {
        break missingId;
      }

      id = R.id.imageQuestion;
      ImageView imageQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imageQuestion == null) {
        break missingId;
      }

      id = R.id.imageTop;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.imageWechatSelected;
      ImageView imageWechatSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageWechatSelected == null) {
        break missingId;
      }

      id = R.id.imageXm1;
      ImageView imageXm1 = ViewBindings.findChildViewById(rootView, id);
      if (imageXm1 == null) {
        break missingId;
      }

      id = R.id.imageXm2;
      ImageView imageXm2 = ViewBindings.findChildViewById(rootView, id);
      if (imageXm2 == null) {
        break missingId;
      }

      id = R.id.lineaerJYBInfo;
      // The misspelled id lineaerJYBInfo is used as it stands; renaming it in the layout without
      // renaming it here would make this lookup fail.
      LinearLayout lineaerJYBInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaerJYBInfo == null) {
        break missingId;
      }

      id = R.id.lineaerVIPInfo;
      // The local is a ConstraintLayout, consistent with the field, so the element with this id
      // must be a ConstraintLayout or subclass in the layout.
      ConstraintLayout lineaerVIPInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineaerVIPInfo == null) {
        break missingId;
      }

      id = R.id.linearHSGS;
      RLinearLayout linearHSGS = ViewBindings.findChildViewById(rootView, id);
      if (linearHSGS == null) {
        break missingId;
      }

      id = R.id.linearJYBHSGS;
      RLinearLayout linearJYBHSGS = ViewBindings.findChildViewById(rootView, id);
      if (linearJYBHSGS == null) {
        break missingId;
      }

      id = R.id.linearPayType;
      LinearLayout linearPayType = ViewBindings.findChildViewById(rootView, id);
      if (linearPayType == null) {
        break missingId;
      }

      id = R.id.linearTab;
      LinearLayout linearTab = ViewBindings.findChildViewById(rootView, id);
      if (linearTab == null) {
        break missingId;
      }

      id = R.id.recyclerJYB;
      // Found like any other view; the RecyclerView is returned without an adapter, and bind does
      // not configure it.
      RecyclerView recyclerJYB = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJYB == null) {
        break missingId;
      }

      id = R.id.recyclerVIP;
      RecyclerView recyclerVIP = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVIP == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      RTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      RTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      RTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      RTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text5;
      RTextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      RTextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.textBuy;
      TextView textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.textCountSize;
      RTextView textCountSize = ViewBindings.findChildViewById(rootView, id);
      if (textCountSize == null) {
        break missingId;
      }

      id = R.id.textDMXPE;
      RTextView textDMXPE = ViewBindings.findChildViewById(rootView, id);
      if (textDMXPE == null) {
        break missingId;
      }

      id = R.id.textDMXPENumb;
      TextView textDMXPENumb = ViewBindings.findChildViewById(rootView, id);
      if (textDMXPENumb == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textGJMXPE;
      RTextView textGJMXPE = ViewBindings.findChildViewById(rootView, id);
      if (textGJMXPE == null) {
        break missingId;
      }

      id = R.id.textGJMXPENumb;
      TextView textGJMXPENumb = ViewBindings.findChildViewById(rootView, id);
      if (textGJMXPENumb == null) {
        break missingId;
      }

      id = R.id.textHSGS;
      RTextView textHSGS = ViewBindings.findChildViewById(rootView, id);
      if (textHSGS == null) {
        break missingId;
      }

      id = R.id.textJYBTitle;
      RTextView textJYBTitle = ViewBindings.findChildViewById(rootView, id);
      if (textJYBTitle == null) {
        break missingId;
      }

      id = R.id.textNoPayToVip;
      RTextView textNoPayToVip = ViewBindings.findChildViewById(rootView, id);
      if (textNoPayToVip == null) {
        break missingId;
      }

      id = R.id.textNumber;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.textOne;
      RTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceUnit;
      TextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      id = R.id.textTYDS;
      RTextView textTYDS = ViewBindings.findChildViewById(rootView, id);
      if (textTYDS == null) {
        break missingId;
      }

      id = R.id.textTYDSNumb;
      TextView textTYDSNumb = ViewBindings.findChildViewById(rootView, id);
      if (textTYDSNumb == null) {
        break missingId;
      }

      id = R.id.textTabJYB;
      TextView textTabJYB = ViewBindings.findChildViewById(rootView, id);
      if (textTabJYB == null) {
        break missingId;
      }

      id = R.id.textTabVIP;
      TextView textTabVIP = ViewBindings.findChildViewById(rootView, id);
      if (textTabVIP == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textVIPTitle;
      TextView textVIPTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVIPTitle == null) {
        break missingId;
      }

      id = R.id.textVipInfoTitle;
      TextView textVipInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVipInfoTitle == null) {
        break missingId;
      }

      // Last required lookup; reaching the next statement means every earlier check passed and
      // every local is non-null.
      id = R.id.textYHXX;
      TextView textYHXX = ViewBindings.findChildViewById(rootView, id);
      if (textYHXX == null) {
        break missingId;
      }

      // The cast is safe only when the layout root is a ConstraintLayout; arguments follow the
      // constructor's parameter order one for one.
      return new ActivityMemberBinding((ConstraintLayout) rootView, cbAgreement, constraintAli,
          constraintBottom, constraintDMXPE, constraintGJMXPE, constraintJYBInfo, constraintNumb,
          constraintPay, constraintSelectNumb, constraintTYDS, constraintToolbar, constraintWechat,
          image1, image2, image3, image4, image5, image6, image7, image8, imageAdd,
          imageAliSelected, imageBack, imageCJWT, imageLXKF, imageMines, imageQuestion, imageTop,
          imageWechatSelected, imageXm1, imageXm2, lineaerJYBInfo, lineaerVIPInfo, linearHSGS,
          linearJYBHSGS, linearPayType, linearTab, recyclerJYB, recyclerVIP, text, text1, text2,
          text3, text4, text5, text6, textBuy, textCountSize, textDMXPE, textDMXPENumb, textDesc,
          textGJMXPE, textGJMXPENumb, textHSGS, textJYBTitle, textNoPayToVip, textNumber, textOne,
          textPrice, textPriceUnit, textTYDS, textTYDSNumb, textTabJYB, textTabVIP, textTwo,
          textVIPTitle, textVipInfoTitle, textYHXX);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into a readable name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the view's resource name, so the caller sees which element
    // is absent from the layout; only the first gap is reported, even if others are also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
