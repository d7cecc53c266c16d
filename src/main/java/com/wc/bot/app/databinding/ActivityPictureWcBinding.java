/*
 * Binds the activity_picture_wc layout, whose ConstraintLayout root holds fourteen required views.
 * These include the same nine id names bound by ActivityPictureAigcBinding, plus
 * constraintQuestion and four TextViews. The inflate overloads build the view tree and pass its
 * root to bind. bind resolves each id in turn and constructs the binding only when every view is
 * present. Because of the five extra ids, calling bind on an activity_picture_aigc tree fails at
 * constraintQuestion, the first extra lookup, even though the shared nine would resolve.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityPictureWcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final RConstraintLayout constraintQuestion;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RLinearLayout linear;

  @NonNull
  public final LinearLayout llAddAll;

  @NonNull
  public final RTextView textClean;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textQuestionNumb;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textSuggest;

  @NonNull
  public final RTextView textViewSelect;

  @NonNull
  public final RTextView textViewSubmit;

  /**
   * Private, so a binding exists only after bind has found all fourteen views.
   */
  private ActivityPictureWcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull ConstraintLayout constraintImg,
      @NonNull RConstraintLayout constraintQuestion, @NonNull ImageView imageBack,
      @NonNull ImageView imageView, @NonNull RLinearLayout linear, @NonNull LinearLayout llAddAll,
      @NonNull RTextView textClean, @NonNull TextView textEnd, @NonNull TextView textQuestionNumb,
      @NonNull TextView textStart, @NonNull TextView textSuggest,
      @NonNull RTextView textViewSelect, @NonNull RTextView textViewSubmit) {
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.constraintImg = constraintImg;
    this.constraintQuestion = constraintQuestion;
    this.imageBack = imageBack;
    this.imageView = imageView;
    this.linear = linear;
    this.llAddAll = llAddAll;
    this.textClean = textClean;
    this.textEnd = textEnd;
    this.textQuestionNumb = textQuestionNumb;
    this.textStart = textStart;
    this.textSuggest = textSuggest;
    this.textViewSelect = textViewSelect;
    this.textViewSubmit = textViewSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given as its root.
    return rootView;
  }

  @NonNull
  public static ActivityPictureWcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container layout params are applied and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent serves only for layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_picture_wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureWcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. Lookups follow
    // field order, so a missing constraintQuestion is reported before a missing textSuggest.
    missingId: {
      id = R.id.constraintBar;
      ConstraintLayout constraintBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBar == null) {
        break missingId;
      }

      id = R.id.constraintImg;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      // First lookup with no counterpart in ActivityPictureAigcBinding, so a tree of that other
      // layout breaks out here.
      id = R.id.constraintQuestion;
      RConstraintLayout constraintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuestion == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linear;
      RLinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.llAddAll;
      LinearLayout llAddAll = ViewBindings.findChildViewById(rootView, id);
      if (llAddAll == null) {
        break missingId;
      }

      id = R.id.textClean;
      RTextView textClean = ViewBindings.findChildViewById(rootView, id);
      if (textClean == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textQuestionNumb;
      TextView textQuestionNumb = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionNumb == null) {
        break missingId;
      }

      id = R.id.textStart;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.textSuggest;
      TextView textSuggest = ViewBindings.findChildViewById(rootView, id);
      if (textSuggest == null) {
        break missingId;
      }

      id = R.id.textViewSelect;
      RTextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
        break missingId;
      }

      id = R.id.textViewSubmit;
      RTextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmit == null) {
        break missingId;
      }

      // Every view was found by now. The cast requires a ConstraintLayout root and throws
      // ClassCastException for any other type.
      return new ActivityPictureWcBinding((ConstraintLayout) rootView, constraintBar, constraintImg,
          constraintQuestion, imageBack, imageView, linear, llAddAll, textClean, textEnd,
          textQuestionNumb, textStart, textSuggest, textViewSelect, textViewSubmit);
    }
    // Reached only via a break. The message ends with the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
