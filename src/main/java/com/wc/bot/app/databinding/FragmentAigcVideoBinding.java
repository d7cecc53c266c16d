/*
 * Holds typed references to the views of the fragment_aigc_video layout, including a
 * StandardGSYVideoPlayer for playback alongside the progress, text and button views. Instances
 * come from inflate, which builds the layout and passes its root to bind, or from bind on an
 * existing tree. bind looks up the twenty required children one after another and only then
 * constructs the object, so every public field is non-null and final for the life of the instance.
 * The root must be a ConstraintLayout, or bind fails after its lookups.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.CustomProgressView;

public final class FragmentAigcVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final RConstraintLayout constraintQuestion;

  @NonNull
  public final CustomProgressView customProgress;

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

  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  /**
   * Reachable only from bind, which passes the views in this exact order; a new view has to be
   * added here, as a field, and in bind together.
   */
  private FragmentAigcVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintImg, @NonNull RConstraintLayout constraintQuestion,
      @NonNull CustomProgressView customProgress, @NonNull LinearLayout layoutProgressText,
      @NonNull LinearLayout layoutText, @NonNull RLinearLayout linear,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearStart,
      @NonNull RLinearLayout llAddAll, @NonNull RTextView textClean, @NonNull TextView textDesc,
      @NonNull TextView textProgress, @NonNull TextView textProgressDesc,
      @NonNull RTextView textSchemeChange, @NonNull TextView textTitle,
      @NonNull RTextView textViewSelect, @NonNull RTextView textViewShare,
      @NonNull RTextView textViewSubmit, @NonNull RTextView textViewUpload,
      @NonNull StandardGSYVideoPlayer videoPlay) {
    this.rootView = rootView;
    this.constraintImg = constraintImg;
    this.constraintQuestion = constraintQuestion;
    this.customProgress = customProgress;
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
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentAigcVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_width and layout_height are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAigcVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of the parent, which bind
    // needs; the parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_aigc_video, parent, false);
    if (attachToParent) {
      // A null parent here causes a NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAigcVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Breaking out of the labeled block skips the constructor and leaves id naming the first view
    // not found.
    missingId: {
      id = R.id.constraintImg;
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
      // Views are checked in field order; if llAddAll and videoPlay are both absent, llAddAll is
      // reported because its check comes first.
      RLinearLayout llAddAll = ViewBindings.findChildViewById(rootView, id);
      if (llAddAll == null) {
        break missingId;
      }

      id = R.id.textClean;
      RTextView textClean = ViewBindings.findChildViewById(rootView, id);
      if (textClean == null) {
        break missingId;
      }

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

      id = R.id.videoPlay;
      // The player's type is enforced by the assignment, so a different view under this id gives
      // ClassCastException rather than the missing-view error.
      StandardGSYVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // All twenty views exist at this point; the only remaining failure is the cast of rootView
      // when it is not a ConstraintLayout.
      return new FragmentAigcVideoBinding((ConstraintLayout) rootView, constraintImg,
          constraintQuestion, customProgress, layoutProgressText, layoutText, linear, linearBottom,
          linearStart, llAddAll, textClean, textDesc, textProgress, textProgressDesc,
          textSchemeChange, textTitle, textViewSelect, textViewShare, textViewSubmit,
          textViewUpload, videoPlay);
    }
    // Converts the stored id to its full resource name for the message, e.g. one ending in
    // id/videoPlay when the player is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout that lacks a required id as an unchecked exception at bind time, so no
    // instance ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
