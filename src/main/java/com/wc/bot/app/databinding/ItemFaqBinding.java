/*
 * Binds the item_faq layout, an RLinearLayout holding an answer TextView and a question RTextView;
 * bind looks up the answer first, then the question, and throws naming the first id it cannot
 * find.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final RTextView textQuestion;

  private ItemFaqBinding(@NonNull RLinearLayout rootView, @NonNull TextView textAnswer,
      @NonNull RTextView textQuestion) {
    this.rootView = rootView;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below so the inflater returns this layout's root instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.textAnswer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      // The found view is cast to RTextView on assignment, so a plain TextView under textQuestion
      // would throw ClassCastException here.
      RTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // Built only after both lookups returned non-null, so neither public field is ever null.
      return new ItemFaqBinding((RLinearLayout) rootView, textAnswer, textQuestion);
    }
    // For example, an absent textAnswer produces a message ending in id/textAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
