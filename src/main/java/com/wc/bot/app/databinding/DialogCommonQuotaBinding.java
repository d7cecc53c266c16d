/*
 * Binds the dialog_common_quota layout, an RConstraintLayout holding twelve children: three
 * ImageViews, two plain TextViews and seven RTextViews. inflate creates the view tree, and bind
 * checks each id in field order before calling the private constructor. Every field is therefore
 * non-null once an instance exists. If a child is missing, later lookups never run, so the
 * exception reports only the first absent id in that order.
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

public final class DialogCommonQuotaBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageDMXWC;

  @NonNull
  public final ImageView imageXm;

  @NonNull
  public final RTextView textBuy;

  @NonNull
  public final TextView textContentOne;

  @NonNull
  public final TextView textContentThree;

  @NonNull
  public final RTextView textContentTwo;

  @NonNull
  public final RTextView textDMXWC;

  @NonNull
  public final RTextView textEDBG;

  @NonNull
  public final RTextView textGJWC;

  @NonNull
  public final RTextView textStart;

  @NonNull
  public final TextView textTitle;

  /**
   * The twelve view parameters are stored unchanged. Several of them share a type, so the argument
   * order in bind is the only thing that keeps each one on its matching field.
   */
  private DialogCommonQuotaBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageDMXWC, @NonNull ImageView imageXm,
      @NonNull RTextView textBuy, @NonNull TextView textContentOne,
      @NonNull TextView textContentThree, @NonNull RTextView textContentTwo,
      @NonNull RTextView textDMXWC, @NonNull RTextView textEDBG, @NonNull RTextView textGJWC,
      @NonNull RTextView textStart, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageDMXWC = imageDMXWC;
    this.imageXm = imageXm;
    this.textBuy = textBuy;
    this.textContentOne = textContentOne;
    this.textContentThree = textContentThree;
    this.textContentTwo = textContentTwo;
    this.textDMXWC = textDMXWC;
    this.textEDBG = textEDBG;
    this.textGJWC = textGJWC;
    this.textStart = textStart;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching happens in
    // the next step, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonQuotaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Falling out of this labeled block through a break skips the return and leads straight to the
    // exception. A successful pass returns from inside the block.
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageDMXWC;
      ImageView imageDMXWC = ViewBindings.findChildViewById(rootView, id);
      if (imageDMXWC == null) {
        break missingId;
      }

      id = R.id.imageXm;
      ImageView imageXm = ViewBindings.findChildViewById(rootView, id);
      if (imageXm == null) {
        break missingId;
      }

      // The local's declared type must match the real view class. findChildViewById is generic, so
      // a mismatch, such as a plain TextView under textBuy, throws a ClassCastException at this
      // assignment rather than returning null.
      id = R.id.textBuy;
      RTextView textBuy = ViewBindings.findChildViewById(rootView, id);
      if (textBuy == null) {
        break missingId;
      }

      id = R.id.textContentOne;
      TextView textContentOne = ViewBindings.findChildViewById(rootView, id);
      if (textContentOne == null) {
        break missingId;
      }

      id = R.id.textContentThree;
      TextView textContentThree = ViewBindings.findChildViewById(rootView, id);
      if (textContentThree == null) {
        break missingId;
      }

      // textContentTwo is declared as an RTextView, unlike textContentOne and textContentThree,
      // which are TextViews. Each declaration has to match its own view in the layout.
      id = R.id.textContentTwo;
      RTextView textContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (textContentTwo == null) {
        break missingId;
      }

      id = R.id.textDMXWC;
      RTextView textDMXWC = ViewBindings.findChildViewById(rootView, id);
      if (textDMXWC == null) {
        break missingId;
      }

      id = R.id.textEDBG;
      RTextView textEDBG = ViewBindings.findChildViewById(rootView, id);
      if (textEDBG == null) {
        break missingId;
      }

      id = R.id.textGJWC;
      RTextView textGJWC = ViewBindings.findChildViewById(rootView, id);
      if (textGJWC == null) {
        break missingId;
      }

      id = R.id.textStart;
      RTextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Because seven arguments are RTextViews, swapping two of them would still compile but bind
      // the wrong view to a field. The order must follow the constructor's parameter list.
      return new DialogCommonQuotaBinding((RConstraintLayout) rootView, imageClose, imageDMXWC,
          imageXm, textBuy, textContentOne, textContentThree, textContentTwo, textDMXWC, textEDBG,
          textGJWC, textStart, textTitle);
    }
    // The message uses the resource name, not the raw integer. For example, a missing textStart
    // yields the package-qualified name of R.id.textStart after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
