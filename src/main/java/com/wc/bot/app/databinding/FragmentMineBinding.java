/*
 * Binds the fragment_mine layout to typed references, so callers reach its views through fields
 * instead of repeated findViewById calls. The inflate overloads inflate the layout and then pass
 * the new root to bind. bind looks up each of the 48 child views by id, in a fixed order, and
 * stops at the first one it cannot find. When every lookup succeeds, bind passes the views to the
 * private constructor, which stores them in final fields. Otherwise it throws with the resource
 * name of the missing id, so a binding is either complete or never created.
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

/**
 * An instance holds one inflated view tree and never changes after construction, because every
 * field is final. Callers need a new binding for each new inflation.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout, and it is exposed only through getRoot. bind casts
   * it to LinearLayout, so the layout's root element must be a LinearLayout or that cast fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once, by the constructor. Because bind refuses to construct with
   * any lookup returning null, every field of a created binding is non-null. The NonNull
   * annotations therefore hold by construction rather than by a runtime check here.
   */
  @NonNull
  public final ConstraintLayout clIntentPersonal;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clPersonal;

  /**
   * This field and the other R-prefixed types come from com.ruffian.library.widget. The declared
   * type must match the class used in the layout. findChildViewById returns a generic type, so the
   * cast happens at the assignment in bind and a mismatch surfaces there as ClassCastException.
   */
  @NonNull
  public final RConstraintLayout constraintQY;

  @NonNull
  public final ConstraintLayout constraintVIPInfo;

  @NonNull
  public final ImageView imageQYTC;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQuery;

  @NonNull
  public final ImageView mineIvCardBG;

  /**
   * RImageView rather than ImageView, so changing the widget class in the layout requires changing
   * this field and the matching local in bind together.
   */
  @NonNull
  public final RImageView mineIvHead;

  @NonNull
  public final LinearLayout mineLlAIGC;

  @NonNull
  public final LinearLayout mineLlAppreciation;

  @NonNull
  public final LinearLayout mineLlAudit;

  @NonNull
  public final LinearLayout mineLlAward;

  @NonNull
  public final LinearLayout mineLlEquities;

  @NonNull
  public final LinearLayout mineLlHelp;

  @NonNull
  public final LinearLayout mineLlOrder;

  @NonNull
  public final LinearLayout mineLlQYCG;

  @NonNull
  public final RLinearLayout mineLlRecharge;

  @NonNull
  public final LinearLayout mineLlRecord;

  @NonNull
  public final LinearLayout mineLlSet;

  @NonNull
  public final LinearLayout mineLlWeiXin;

  @NonNull
  public final TextView mineTvAdvancedNum;

  @NonNull
  public final TextView mineTvAdvancedNumTitle;

  @NonNull
  public final RTextView mineTvName;

  @NonNull
  public final TextView mineTvNum;

  @NonNull
  public final TextView mineTvNumTitle;

  @NonNull
  public final TextView mineTvRecharge;

  @NonNull
  public final TextView mineTvRechargeTitle;

  @NonNull
  public final TextView mineTvRechargeTitle2;

  @NonNull
  public final RTextView textBottomTypeDesc;

  @NonNull
  public final TextView textDMXPE;

  @NonNull
  public final RTextView textDMXPETitle;

  @NonNull
  public final RTextView textExpiredTime;

  @NonNull
  public final TextView textGJPE;

  @NonNull
  public final RTextView textGJPETitle;

  @NonNull
  public final RTextView textHistory;

  @NonNull
  public final RTextView textInterest;

  @NonNull
  public final RTextView textMessageCount;

  @NonNull
  public final RTextView textMineCenter;

  @NonNull
  public final RTextView textOrder;

  @NonNull
  public final RTextView textRecordHistory;

  @NonNull
  public final TextView textTYDS;

  @NonNull
  public final RTextView textTYDSTitle;

  @NonNull
  public final RTextView textToBuy;

  @NonNull
  public final RTextView textTopType;

  @NonNull
  public final RTextView textTopTypeDesc;

  @NonNull
  public final RTextView textTopTypeDescUnlogin;

  /**
   * The constructor is private, so bind is the only caller, and it runs only after all 48 lookups
   * have succeeded. Many parameters share a type, such as TextView or RTextView. Swapping two
   * arguments in the call from bind would still compile but would wire fields to the wrong views,
   * so this order must match that call.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clIntentPersonal, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clPersonal, @NonNull RConstraintLayout constraintQY,
      @NonNull ConstraintLayout constraintVIPInfo, @NonNull ImageView imageQYTC,
      @NonNull ImageView ivMessage, @NonNull ImageView ivQuery, @NonNull ImageView mineIvCardBG,
      @NonNull RImageView mineIvHead, @NonNull LinearLayout mineLlAIGC,
      @NonNull LinearLayout mineLlAppreciation, @NonNull LinearLayout mineLlAudit,
      @NonNull LinearLayout mineLlAward, @NonNull LinearLayout mineLlEquities,
      @NonNull LinearLayout mineLlHelp, @NonNull LinearLayout mineLlOrder,
      @NonNull LinearLayout mineLlQYCG, @NonNull RLinearLayout mineLlRecharge,
      @NonNull LinearLayout mineLlRecord, @NonNull LinearLayout mineLlSet,
      @NonNull LinearLayout mineLlWeiXin, @NonNull TextView mineTvAdvancedNum,
      @NonNull TextView mineTvAdvancedNumTitle, @NonNull RTextView mineTvName,
      @NonNull TextView mineTvNum, @NonNull TextView mineTvNumTitle,
      @NonNull TextView mineTvRecharge, @NonNull TextView mineTvRechargeTitle,
      @NonNull TextView mineTvRechargeTitle2, @NonNull RTextView textBottomTypeDesc,
      @NonNull TextView textDMXPE, @NonNull RTextView textDMXPETitle,
      @NonNull RTextView textExpiredTime, @NonNull TextView textGJPE,
      @NonNull RTextView textGJPETitle, @NonNull RTextView textHistory,
      @NonNull RTextView textInterest, @NonNull RTextView textMessageCount,
      @NonNull RTextView textMineCenter, @NonNull RTextView textOrder,
      @NonNull RTextView textRecordHistory, @NonNull TextView textTYDS,
      @NonNull RTextView textTYDSTitle, @NonNull RTextView textToBuy,
      @NonNull RTextView textTopType, @NonNull RTextView textTopTypeDesc,
      @NonNull RTextView textTopTypeDescUnlogin) {
    // This is the same object that bind received, not a copy. Views reached through the fields are
    // therefore the live ones inside this tree.
    this.rootView = rootView;
    this.clIntentPersonal = clIntentPersonal;
    this.clMessage = clMessage;
    this.clPersonal = clPersonal;
    this.constraintQY = constraintQY;
    this.constraintVIPInfo = constraintVIPInfo;
    this.imageQYTC = imageQYTC;
    this.ivMessage = ivMessage;
    this.ivQuery = ivQuery;
    this.mineIvCardBG = mineIvCardBG;
    this.mineIvHead = mineIvHead;
    this.mineLlAIGC = mineLlAIGC;
    this.mineLlAppreciation = mineLlAppreciation;
    this.mineLlAudit = mineLlAudit;
    this.mineLlAward = mineLlAward;
    this.mineLlEquities = mineLlEquities;
    this.mineLlHelp = mineLlHelp;
    this.mineLlOrder = mineLlOrder;
    this.mineLlQYCG = mineLlQYCG;
    this.mineLlRecharge = mineLlRecharge;
    this.mineLlRecord = mineLlRecord;
    this.mineLlSet = mineLlSet;
    this.mineLlWeiXin = mineLlWeiXin;
    this.mineTvAdvancedNum = mineTvAdvancedNum;
    this.mineTvAdvancedNumTitle = mineTvAdvancedNumTitle;
    this.mineTvName = mineTvName;
    this.mineTvNum = mineTvNum;
    this.mineTvNumTitle = mineTvNumTitle;
    this.mineTvRecharge = mineTvRecharge;
    this.mineTvRechargeTitle = mineTvRechargeTitle;
    this.mineTvRechargeTitle2 = mineTvRechargeTitle2;
    this.textBottomTypeDesc = textBottomTypeDesc;
    this.textDMXPE = textDMXPE;
    this.textDMXPETitle = textDMXPETitle;
    this.textExpiredTime = textExpiredTime;
    this.textGJPE = textGJPE;
    this.textGJPETitle = textGJPETitle;
    this.textHistory = textHistory;
    this.textInterest = textInterest;
    this.textMessageCount = textMessageCount;
    this.textMineCenter = textMineCenter;
    this.textOrder = textOrder;
    this.textRecordHistory = textRecordHistory;
    this.textTYDS = textTYDS;
    this.textTYDSTitle = textTYDSTitle;
    this.textToBuy = textToBuy;
    this.textTopType = textTopType;
    this.textTopTypeDesc = textTopTypeDesc;
    this.textTopTypeDescUnlogin = textTopTypeDescUnlogin;
  }

  /**
   * This is a covariant override of ViewBinding.getRoot, narrowed to LinearLayout. It lets callers
   * use the root's LinearLayout API without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for inflating with no parent and no attach. With a null parent,
   * LayoutInflater has no container from which to build layout parameters, so the root's layout_
   * attributes are not applied until something adds the view to a parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root even if attachToParent is
   * false. When attachToParent is true, parent must be non-null, because it is dereferenced
   * directly when adding the view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search from the wrong view. Attaching is done
    // manually below so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // The view is added only after inflation completes, so it joins the parent as the last child.
    // With attachToParent true and a null parent, this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all lookups and validation, so both inflate paths and external callers share one
    // failure mode.
    return bind(root);
  }

  /**
   * This also works on a view inflated elsewhere, for example by a framework that inflated
   * fragment_mine itself. rootView must be the root of that layout, meaning a LinearLayout
   * containing every id below somewhere beneath it, or this throws.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives a single exit for all 48 failures. A break skips the return and
    // falls through to the throw, while the local id still holds the id that was assigned just
    // before the failed lookup.
    missingId: {
      // The id is stored before each lookup precisely so that a break reports the right one.
      // Lookups run in field order, so if both clMessage and ivQuery were missing, only clMessage
      // would be named in the exception.
      id = R.id.clIntentPersonal;
      // findChildViewById searches the views under rootView, not rootView itself, and yields null
      // when nothing under it has this id. A duplicate id anywhere in the tree would resolve to
      // whichever match the search reaches first.
      ConstraintLayout clIntentPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clIntentPersonal == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clPersonal;
      ConstraintLayout clPersonal = ViewBindings.findChildViewById(rootView, id);
      if (clPersonal == null) {
        break missingId;
      }

      id = R.id.constraintQY;
      // The first library-typed lookup follows. If the layout declared a plain ConstraintLayout
      // with this id, the result would be non-null but the implicit cast to RConstraintLayout
      // would throw ClassCastException. The labeled break would not be reached, so the
      // missing-view message would not appear.
      RConstraintLayout constraintQY = ViewBindings.findChildViewById(rootView, id);
      if (constraintQY == null) {
        break missingId;
      }

      id = R.id.constraintVIPInfo;
      ConstraintLayout constraintVIPInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVIPInfo == null) {
        break missingId;
      }

      id = R.id.imageQYTC;
      ImageView imageQYTC = ViewBindings.findChildViewById(rootView, id);
      if (imageQYTC == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivQuery;
      ImageView ivQuery = ViewBindings.findChildViewById(rootView, id);
      if (ivQuery == null) {
        break missingId;
      }

      id = R.id.mineIvCardBG;
      ImageView mineIvCardBG = ViewBindings.findChildViewById(rootView, id);
      if (mineIvCardBG == null) {
        break missingId;
      }

      id = R.id.mineIvHead;
      // This lookup, like every other, must succeed for construction to happen. There is no
      // optional view in this binding, so a layout variant lacking any id makes bind unusable for
      // it.
      RImageView mineIvHead = ViewBindings.findChildViewById(rootView, id);
      if (mineIvHead == null) {
        break missingId;
      }

      id = R.id.mineLlAIGC;
      LinearLayout mineLlAIGC = ViewBindings.findChildViewById(rootView, id);
      if (mineLlAIGC == null) {
        break missingId;
      }

      id = R.id.mineLlAppreciation;
      LinearLayout mineLlAppreciation = ViewBindings.findChildViewById(rootView, id);
      if (mineLlAppreciation == null) {
        break missingId;
      }

      id = R.id.mineLlAudit;
      LinearLayout mineLlAudit = ViewBindings.findChildViewById(rootView, id);
      if (mineLlAudit == null) {
        break missingId;
      }

      id = R.id.mineLlAward;
      LinearLayout mineLlAward = ViewBindings.findChildViewById(rootView, id);
      if (mineLlAward == null) {
        break missingId;
      }

      id = R.id.mineLlEquities;
      LinearLayout mineLlEquities = ViewBindings.findChildViewById(rootView, id);
      if (mineLlEquities == null) {
        break missingId;
      }

      id = R.id.mineLlHelp;
      LinearLayout mineLlHelp = ViewBindings.findChildViewById(rootView, id);
      if (mineLlHelp == null) {
        break missingId;
      }

      id = R.id.mineLlOrder;
      LinearLayout mineLlOrder = ViewBindings.findChildViewById(rootView, id);
      if (mineLlOrder == null) {
        break missingId;
      }

      id = R.id.mineLlQYCG;
      LinearLayout mineLlQYCG = ViewBindings.findChildViewById(rootView, id);
      if (mineLlQYCG == null) {
        break missingId;
      }

      id = R.id.mineLlRecharge;
      // mineLlRecharge is the only RLinearLayout. Its sibling containers are plain LinearLayout,
      // so the type check here differs from the lookups on either side.
      RLinearLayout mineLlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mineLlRecharge == null) {
        break missingId;
      }

      id = R.id.mineLlRecord;
      LinearLayout mineLlRecord = ViewBindings.findChildViewById(rootView, id);
      if (mineLlRecord == null) {
        break missingId;
      }

      id = R.id.mineLlSet;
      LinearLayout mineLlSet = ViewBindings.findChildViewById(rootView, id);
      if (mineLlSet == null) {
        break missingId;
      }

      id = R.id.mineLlWeiXin;
      LinearLayout mineLlWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (mineLlWeiXin == null) {
        break missingId;
      }

      id = R.id.mineTvAdvancedNum;
      TextView mineTvAdvancedNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTvAdvancedNum == null) {
        break missingId;
      }

      id = R.id.mineTvAdvancedNumTitle;
      TextView mineTvAdvancedNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTvAdvancedNumTitle == null) {
        break missingId;
      }

      id = R.id.mineTvName;
      // mineTvName is an RTextView, while the neighbouring mineTv fields are plain TextView. The
      // local type is what the cast checks against.
      RTextView mineTvName = ViewBindings.findChildViewById(rootView, id);
      if (mineTvName == null) {
        break missingId;
      }

      id = R.id.mineTvNum;
      TextView mineTvNum = ViewBindings.findChildViewById(rootView, id);
      if (mineTvNum == null) {
        break missingId;
      }

      id = R.id.mineTvNumTitle;
      TextView mineTvNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTvNumTitle == null) {
        break missingId;
      }

      id = R.id.mineTvRecharge;
      TextView mineTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (mineTvRecharge == null) {
        break missingId;
      }

      id = R.id.mineTvRechargeTitle;
      TextView mineTvRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineTvRechargeTitle == null) {
        break missingId;
      }

      id = R.id.mineTvRechargeTitle2;
      TextView mineTvRechargeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mineTvRechargeTitle2 == null) {
        break missingId;
      }

      // From this point on, lookups alternate between TextView and RTextView locals. Each must
      // keep matching its field type in the constructor signature.
      id = R.id.textBottomTypeDesc;
      RTextView textBottomTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textBottomTypeDesc == null) {
        break missingId;
      }

      id = R.id.textDMXPE;
      TextView textDMXPE = ViewBindings.findChildViewById(rootView, id);
      if (textDMXPE == null) {
        break missingId;
      }

      id = R.id.textDMXPETitle;
      RTextView textDMXPETitle = ViewBindings.findChildViewById(rootView, id);
      if (textDMXPETitle == null) {
        break missingId;
      }

      id = R.id.textExpiredTime;
      RTextView textExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (textExpiredTime == null) {
        break missingId;
      }

      id = R.id.textGJPE;
      TextView textGJPE = ViewBindings.findChildViewById(rootView, id);
      if (textGJPE == null) {
        break missingId;
      }

      id = R.id.textGJPETitle;
      RTextView textGJPETitle = ViewBindings.findChildViewById(rootView, id);
      if (textGJPETitle == null) {
        break missingId;
      }

      id = R.id.textHistory;
      RTextView textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.textInterest;
      RTextView textInterest = ViewBindings.findChildViewById(rootView, id);
      if (textInterest == null) {
        break missingId;
      }

      id = R.id.textMessageCount;
      RTextView textMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (textMessageCount == null) {
        break missingId;
      }

      id = R.id.textMineCenter;
      RTextView textMineCenter = ViewBindings.findChildViewById(rootView, id);
      if (textMineCenter == null) {
        break missingId;
      }

      id = R.id.textOrder;
      RTextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textRecordHistory;
      RTextView textRecordHistory = ViewBindings.findChildViewById(rootView, id);
      if (textRecordHistory == null) {
        break missingId;
      }

      id = R.id.textTYDS;
      TextView textTYDS = ViewBindings.findChildViewById(rootView, id);
      if (textTYDS == null) {
        break missingId;
      }

      id = R.id.textTYDSTitle;
      RTextView textTYDSTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTYDSTitle == null) {
        break missingId;
      }

      id = R.id.textToBuy;
      RTextView textToBuy = ViewBindings.findChildViewById(rootView, id);
      if (textToBuy == null) {
        break missingId;
      }

      id = R.id.textTopType;
      RTextView textTopType = ViewBindings.findChildViewById(rootView, id);
      if (textTopType == null) {
        break missingId;
      }

      id = R.id.textTopTypeDesc;
      RTextView textTopTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTopTypeDesc == null) {
        break missingId;
      }

      // This is the last of the 48 checks. Reaching the return below means every local is
      // non-null.
      id = R.id.textTopTypeDescUnlogin;
      RTextView textTopTypeDescUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (textTopTypeDescUnlogin == null) {
        break missingId;
      }

      // rootView is cast here rather than checked earlier, so a non-LinearLayout root whose
      // children all match fails only at this point, after all lookups. The argument list must
      // follow the constructor's parameter order exactly.
      return new FragmentMineBinding((LinearLayout) rootView, clIntentPersonal, clMessage,
          clPersonal, constraintQY, constraintVIPInfo, imageQYTC, ivMessage, ivQuery, mineIvCardBG,
          mineIvHead, mineLlAIGC, mineLlAppreciation, mineLlAudit, mineLlAward, mineLlEquities,
          mineLlHelp, mineLlOrder, mineLlQYCG, mineLlRecharge, mineLlRecord, mineLlSet,
          mineLlWeiXin, mineTvAdvancedNum, mineTvAdvancedNumTitle, mineTvName, mineTvNum,
          mineTvNumTitle, mineTvRecharge, mineTvRechargeTitle, mineTvRechargeTitle2,
          textBottomTypeDesc, textDMXPE, textDMXPETitle, textExpiredTime, textGJPE, textGJPETitle,
          textHistory, textInterest, textMessageCount, textMineCenter, textOrder, textRecordHistory,
          textTYDS, textTYDSTitle, textToBuy, textTopType, textTopTypeDesc, textTopTypeDescUnlogin);
    }
    // Control reaches here only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so a missing clMessage is reported with an entry ending in
    // id/clMessage rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so no caller ever receives a partially bound
    // object. NullPointerException is what surfaces to code that calls bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
