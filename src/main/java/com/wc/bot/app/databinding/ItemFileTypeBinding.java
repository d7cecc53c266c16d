/*
 * Binds the item_file_type layout, a ConstraintLayout with fourteen required children: a divider
 * View, five ImageViews, an RImageView, a LinearLayout, five TextViews and an RTextView. inflate
 * creates the tree and bind resolves every child by id in declaration order, stopping at the first
 * absent one. The resulting binding exposes each view as a final public field, so callers set
 * content on them directly.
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

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ItemFileTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageAIGCMark;

  @NonNull
  public final ImageView imageBigDocMark;

  @NonNull
  public final ImageView imageVideo;

  /**
   * The one image field typed as RImageView; the assignment in bind fails with ClassCastException
   * if the layout puts a plain ImageView under this id.
   */
  @NonNull
  public final RImageView imageView;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewSize;

  /**
   * Typed TextView, not ImageView; the layout must put a TextView under the imageViewType id.
   */
  @NonNull
  public final TextView imageViewType;

  @NonNull
  public final LinearLayout llAgen;

  @NonNull
  public final TextView textViewAgen;

  @NonNull
  public final TextView textViewSize;

  @NonNull
  public final RTextView textViewState;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemFileTypeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageAIGCMark, @NonNull ImageView imageBigDocMark,
      @NonNull ImageView imageVideo, @NonNull RImageView imageView,
      @NonNull ImageView imageViewMore, @NonNull ImageView imageViewSize,
      @NonNull TextView imageViewType, @NonNull LinearLayout llAgen, @NonNull TextView textViewAgen,
      @NonNull TextView textViewSize, @NonNull RTextView textViewState,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageAIGCMark = imageAIGCMark;
    this.imageBigDocMark = imageBigDocMark;
    this.imageVideo = imageVideo;
    this.imageView = imageView;
    this.imageViewMore = imageViewMore;
    this.imageViewSize = imageViewSize;
    this.imageViewType = imageViewType;
    this.llAgen = llAgen;
    this.textViewAgen = textViewAgen;
    this.textViewSize = textViewSize;
    this.textViewState = textViewState;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is not attached to during inflation; that happens by
    // addView only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Fourteen lookups run inside this block in field order; the first to return null breaks out,
    // so with several ids absent the exception names only the earliest, e.g. imageVideo when both
    // imageVideo and textViewTime are missing.
    missingId: {
      id = R.id.divider;
      // Assigned to View, so no narrowing cast can fail for this lookup; only absence stops it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageAIGCMark;
      ImageView imageAIGCMark = ViewBindings.findChildViewById(rootView, id);
      if (imageAIGCMark == null) {
        break missingId;
      }

      id = R.id.imageBigDocMark;
      ImageView imageBigDocMark = ViewBindings.findChildViewById(rootView, id);
      if (imageBigDocMark == null) {
        break missingId;
      }

      id = R.id.imageVideo;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The assignment casts to RImageView; a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      RImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewSize;
      ImageView imageViewSize = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSize == null) {
        break missingId;
      }

      id = R.id.imageViewType;
      TextView imageViewType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType == null) {
        break missingId;
      }

      id = R.id.llAgen;
      LinearLayout llAgen = ViewBindings.findChildViewById(rootView, id);
      if (llAgen == null) {
        break missingId;
      }

      id = R.id.textViewAgen;
      TextView textViewAgen = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgen == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewState;
      // Same cast rule as imageView: the id must hold an RTextView.
      RTextView textViewState = ViewBindings.findChildViewById(rootView, id);
      if (textViewState == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root cast needs a ConstraintLayout at
      // the top of the layout.
      return new ItemFileTypeBinding((ConstraintLayout) rootView, divider, imageAIGCMark,
          imageBigDocMark, imageVideo, imageView, imageViewMore, imageViewSize, imageViewType,
          llAgen, textViewAgen, textViewSize, textViewState, textViewTime, textViewTitle);
    }
    // Converts the failing integer id into its name, e.g. <package>:id/llAgen, so the message
    // identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
