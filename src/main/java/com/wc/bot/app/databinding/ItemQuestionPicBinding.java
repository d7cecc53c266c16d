/*
 * Ties the item_question_pic layout to typed references for its RConstraintLayout root and seven
 * child views. Both inflate overloads end in bind. bind resolves each child by id, stops at the
 * first it cannot find and throws with that id's resource name. Otherwise it casts the root and
 * hands every view to the private constructor.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RView;
import com.wc.bot.app.R;

/**
 * Holds references only, so text and images set through these fields act directly on the inflated
 * views. The fields are final and never reassigned.
 */
public final class ItemQuestionPicBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final ConstraintLayout linearContent;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textQuestionType;

  @NonNull
  public final TextView textTopInfo;

  @NonNull
  public final RView view;

  /**
   * Private, so every instance comes from bind after all seven lookups returned non-null views.
   */
  private ItemQuestionPicBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView imageType,
      @NonNull RImageView imageView, @NonNull ConstraintLayout linearContent,
      @NonNull TextView textContent, @NonNull TextView textQuestionType,
      @NonNull TextView textTopInfo, @NonNull RView view) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.imageView = imageView;
    this.linearContent = linearContent;
    this.textContent = textContent;
    this.textQuestionType = textQuestionType;
    this.textTopInfo = textTopInfo;
    this.view = view;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and without parent layout params.
   */
  @NonNull
  public static ItemQuestionPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // return the layout's own root. Attaching is done separately below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The first null breaks out with id still set. For example, if imageType and imageView are
    // found but linearContent is not, id holds R.id.linearContent, the message names that view,
    // and the remaining four are never searched.
    missingId: {
      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.imageView;
      RImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearContent;
      ConstraintLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textQuestionType;
      TextView textQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionType == null) {
        break missingId;
      }

      id = R.id.textTopInfo;
      TextView textTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTopInfo == null) {
        break missingId;
      }

      id = R.id.view;
      RView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an RConstraintLayout.
      return new ItemQuestionPicBinding((RConstraintLayout) rootView, imageType, imageView,
          linearContent, textContent, textQuestionType, textTopInfo, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
