/*
 * Binds R.layout.dialog_safe_share, whose RConstraintLayout root holds a card, a bottom
 * RConstraintLayout, a TagFlowLayout, five images, five text views and four RTextViews. inflate
 * builds the view tree and passes its root to bind. bind resolves seventeen children by id and
 * keeps them in final fields. It also stores the root a second time as main. The binding exists
 * only if every lookup succeeds, so no field is ever null.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogSafeShareBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot. The main field refers to this same object.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RConstraintLayout constraintBottom;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageSafe;

  @NonNull
  public final ImageView imageSafeResult;

  /**
   * Not a child lookup: bind assigns the root view itself here, so main and rootView are always
   * one object.
   */
  @NonNull
  public final RConstraintLayout main;

  @NonNull
  public final TextView textAudioName;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final TextView textResultCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textType;

  @NonNull
  public final RTextView tvCancel;

  @NonNull
  public final RTextView tvShareSave;

  @NonNull
  public final RTextView tvWxFriend;

  @NonNull
  public final RTextView tvWxPYQ;

  /**
   * Private, so every instance comes from bind after all seventeen lookups have passed.
   */
  private DialogSafeShareBinding(@NonNull RConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RConstraintLayout constraintBottom, @NonNull TagFlowLayout flowLayout,
      @NonNull ImageView image, @NonNull ImageView imageContent, @NonNull ImageView imagePlay,
      @NonNull ImageView imageSafe, @NonNull ImageView imageSafeResult,
      @NonNull RConstraintLayout main, @NonNull TextView textAudioName, @NonNull TextView textResult,
      @NonNull TextView textResultCount, @NonNull TextView textTime, @NonNull TextView textType,
      @NonNull RTextView tvCancel, @NonNull RTextView tvShareSave, @NonNull RTextView tvWxFriend,
      @NonNull RTextView tvWxPYQ) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintBottom = constraintBottom;
    this.flowLayout = flowLayout;
    this.image = image;
    this.imageContent = imageContent;
    this.imagePlay = imagePlay;
    this.imageSafe = imageSafe;
    this.imageSafeResult = imageSafeResult;
    this.main = main;
    this.textAudioName = textAudioName;
    this.textResult = textResult;
    this.textResultCount = textResultCount;
    this.textTime = textTime;
    this.textType = textType;
    this.tvCancel = tvCancel;
    this.tvShareSave = tvShareSave;
    this.tvWxFriend = tvWxFriend;
    this.tvWxPYQ = tvWxPYQ;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSafeShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container or window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSafeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_safe_share, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs seventeen lookups in a fixed order, cardView first and tvWxPYQ last, with the root
   * cast to main between imageSafeResult and textAudioName. The first null breaks out with id
   * still set to that child's id. For example, a missing textTime means the five image lookups and
   * three text lookups before it succeeded and the message names textTime.
   */
  @NonNull
  public static DialogSafeShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each id is set before its lookup so the failure path can report exactly which child was
      // absent.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintBottom;
      RConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imagePlay;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageSafe;
      ImageView imageSafe = ViewBindings.findChildViewById(rootView, id);
      if (imageSafe == null) {
        break missingId;
      }

      id = R.id.imageSafeResult;
      ImageView imageSafeResult = ViewBindings.findChildViewById(rootView, id);
      if (imageSafeResult == null) {
        break missingId;
      }

      // Taken from the root rather than searched for. It needs no null check, but a root that is
      // not an RConstraintLayout throws ClassCastException here, before the later lookups run.
      RConstraintLayout main = (RConstraintLayout) rootView;

      // id still holds R.id.imageSafeResult after the cast above. That is harmless because it is
      // overwritten here before the next break can occur.
      id = R.id.textAudioName;
      TextView textAudioName = ViewBindings.findChildViewById(rootView, id);
      if (textAudioName == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.textResultCount;
      TextView textResultCount = ViewBindings.findChildViewById(rootView, id);
      if (textResultCount == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvShareSave;
      RTextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tvWxFriend;
      RTextView tvWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFriend == null) {
        break missingId;
      }

      id = R.id.tvWxPYQ;
      RTextView tvWxPYQ = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPYQ == null) {
        break missingId;
      }

      // Reached only after all seventeen children were found. The root is passed both as rootView
      // and as main.
      return new DialogSafeShareBinding((RConstraintLayout) rootView, cardView, constraintBottom,
          flowLayout, image, imageContent, imagePlay, imageSafe, imageSafeResult, main,
          textAudioName, textResult, textResultCount, textTime, textType, tvCancel, tvShareSave,
          tvWxFriend, tvWxPYQ);
    }
    // Reports the missing child by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
