/*
 * Holds typed references to the views of the fragment_aigc_picture layout so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * hands its root to bind, or they call bind directly on a view tree they already have. bind finds
 * each of the twenty required children in a fixed order and constructs the object only when all
 * are present, so no public field is null once an instance exists. Every field is final and is set
 * once in the private constructor.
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
import com.wc.bot.app.widget.CustomProgressView;

public final class FragmentAigcPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final RConstraintLayout constraintQuestion;

  @NonNull
  public final CustomProgressView customProgress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutProgressText;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RLinearLayout linear;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final RLinearLayout llAddAll;

  @NonNull
  public final RTextView textClean;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressDesc;

  @NonNull
  public final RTextView textSchemeChange;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RTextView textViewSelect;

  @NonNull
  public final RTextView textViewShare;

  @NonNull
  public final RTextView textViewSubmit;

  @NonNull
  public final RTextView textViewUpload;

  /**
   * Private so that bind is the only way to get an instance, which is what keeps every field below
   * non-null; the argument order must match the constructor call at the end of bind.
   */
  private FragmentAigcPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintImg, @NonNull RConstraintLayout constraintQuestion,
      @NonNull CustomProgressView customProgress, @NonNull ImageView imageView,
      @NonNull LinearLayout layoutProgressText, @NonNull LinearLayout layoutText,
      @NonNull RLinearLayout linear, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearStart, @NonNull RLinearLayout llAddAll,
      @NonNull RTextView textClean, @NonNull TextView textDesc, @NonNull TextView textProgress,
      @NonNull TextView textProgressDesc, @NonNull RTextView textSchemeChange,
      @NonNull TextView textTitle, @NonNull RTextView textViewSelect,
      @NonNull RTextView textViewShare, @NonNull RTextView textViewSubmit,
      @NonNull RTextView textViewUpload) {
    this.rootView = rootView;
    this.constraintImg = constraintImg;
    this.constraintQuestion = constraintQuestion;
    this.customProgress = customProgress;
    this.imageView = imageView;
    this.layoutProgressText = layoutProgressText;
    this.layoutText = layoutText;
    this.linear = linear;
    this.linearBottom = linearBottom;
    this.linearStart = linearStart;
    this.llAddAll = llAddAll;
    this.textClean = textClean;
    this.textDesc = textDesc;
    this.textProgress = textProgress;
    this.textProgressDesc = textProgressDesc;
    this.textSchemeChange = textSchemeChange;
    this.textTitle = textTitle;
    this.textViewSelect = textViewSelect;
    this.textViewShare = textViewShare;
    this.textViewSubmit = textViewSubmit;
    this.textViewUpload = textViewUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, which inflate callers hand to a fragment or
    // add to a container.
    return rootView;
  }

  @NonNull
  public static FragmentAigcPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout parameters from, so
    // the layout_width and layout_height on the root element are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAigcPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because an attaching inflater returns the parent rather than
    // the new view and bind needs the new root; the parent is still passed so the root gets layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_aigc_picture, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same end result as attaching in the inflater;
      // a null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAigcPictureBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the error path with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.constraintImg;
      // findChildViewById takes its return type from the variable, so a view of another class
      // under this id throws ClassCastException here instead of the missing-view error.
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraintQuestion;
      RConstraintLayout constraintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuestion == null) {
        break missingId;
      }

      id = R.id.customProgress;
      CustomProgressView customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutProgressText;
      LinearLayout layoutProgressText = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressText == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.linear;
      RLinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearStart;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.llAddAll;
      RLinearLayout llAddAll = ViewBindings.findChildViewById(rootView, id);
      if (llAddAll == null) {
        break missingId;
      }

      id = R.id.textClean;
      RTextView textClean = ViewBindings.findChildViewById(rootView, id);
      if (textClean == null) {
        break missingId;
      }

      // Lookups run in field order; for example, if both textDesc and textTitle are absent,
      // textDesc is reported because it is checked first.
      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textProgressDesc;
      TextView textProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDesc == null) {
        break missingId;
      }

      id = R.id.textSchemeChange;
      RTextView textSchemeChange = ViewBindings.findChildViewById(rootView, id);
      if (textSchemeChange == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewSelect;
      RTextView textViewSelect = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelect == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      RTextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textViewSubmit;
      RTextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmit == null) {
        break missingId;
      }

      id = R.id.textViewUpload;
      RTextView textViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpload == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast still throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new FragmentAigcPictureBinding((ConstraintLayout) rootView, constraintImg,
          constraintQuestion, customProgress, imageView, layoutProgressText, layoutText, linear,
          linearBottom, linearStart, llAddAll, textClean, textDesc, textProgress,
          textProgressDesc, textSchemeChange, textTitle, textViewSelect, textViewShare,
          textViewSubmit, textViewUpload);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message names
    // the view, e.g. one ending in id/textTitle when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so a layout that lacks any of
    // these ids fails at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
