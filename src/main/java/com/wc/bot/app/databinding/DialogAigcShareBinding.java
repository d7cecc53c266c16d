/*
 * Binds a share dialog layout rooted at an RConstraintLayout, exposing a card, image views, text
 * views, four RTextView actions and a ShapeBlurView. inflate builds the tree and passes it to
 * bind, which resolves fifteen children one after another. It aborts at the first missing one with
 * a NullPointerException naming its id. The root itself appears twice, through getRoot and as the
 * main field, so both refer to the same object.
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

import net.center.blurview.ShapeBlurView;

public final class DialogAigcShareBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RConstraintLayout constraintBottom;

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
   * Same object as rootView. bind sets it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final RConstraintLayout main;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textResult;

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

  @NonNull
  public final ShapeBlurView viewBlue;

  /**
   * Arguments follow the field order, which is alphabetical by id, and bind passes them in the
   * same order. Adding a view therefore means updating the fields, this signature and the call in
   * bind together.
   */
  private DialogAigcShareBinding(@NonNull RConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RConstraintLayout constraintBottom, @NonNull ImageView image,
      @NonNull ImageView imageContent, @NonNull ImageView imagePlay, @NonNull ImageView imageSafe,
      @NonNull ImageView imageSafeResult, @NonNull RConstraintLayout main,
      @NonNull TextView textContent, @NonNull TextView textResult, @NonNull TextView textType,
      @NonNull RTextView tvCancel, @NonNull RTextView tvShareSave, @NonNull RTextView tvWxFriend,
      @NonNull RTextView tvWxPYQ, @NonNull ShapeBlurView viewBlue) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.constraintBottom = constraintBottom;
    this.image = image;
    this.imageContent = imageContent;
    this.imagePlay = imagePlay;
    this.imageSafe = imageSafe;
    this.imageSafeResult = imageSafeResult;
    this.main = main;
    this.textContent = textContent;
    this.textResult = textResult;
    this.textType = textType;
    this.tvCancel = tvCancel;
    this.tvShareSave = tvShareSave;
    this.tvWxFriend = tvWxFriend;
    this.tvWxPYQ = tvWxPYQ;
    this.viewBlue = viewBlue;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAigcShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAigcShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root pointing at
    // the layout's own root, which bind needs. Letting the inflater attach would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_aigc_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAigcShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when a break happens id names exactly the
    // view that failed. Views already found are discarded with the block.
    missingId: {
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

      // main is taken from a root cast in the middle of the lookups. A root that is not an
      // RConstraintLayout therefore throws ClassCastException only after the seven views before it
      // were found, and the later lookups are never reached.
      RConstraintLayout main = (RConstraintLayout) rootView;

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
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

      id = R.id.viewBlue;
      ShapeBlurView viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      // The root is cast a second time here. It is the same object as main, so rootView and main
      // end up identical.
      return new DialogAigcShareBinding((RConstraintLayout) rootView, cardView, constraintBottom,
          image, imageContent, imagePlay, imageSafe, imageSafeResult, main, textContent, textResult,
          textType, tvCancel, tvShareSave, tvWxFriend, tvWxPYQ, viewBlue);
    }
    // Reached only through a break. getResourceName turns the last assigned id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
