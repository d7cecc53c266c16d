/*
 * Gives typed access to the fifteen named views of the activity_video_wc layout, whose player is a
 * StandardGSYVideoPlayer. inflate creates the view tree with attach forced off, optionally adds it
 * to parent, and delegates to bind. bind looks up each child by id in declaration order, and the
 * first failed lookup jumps straight to an exception carrying that id's name. Only a full set of
 * views reaches the private constructor, so every public field of an instance refers to a real
 * view. The fields are final and never reassigned after construction.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wc.bot.app.R;

public final class ActivityVideoWcBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the only field bind does not look up,
   * since it is the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ConstraintLayout constraintImg;

  /**
   * Unlike the other two constraint fields, this one uses the library's RConstraintLayout, so the
   * view with this id must be of that class.
   */
  @NonNull
  public final RConstraintLayout constraintQuestion;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RLinearLayout linear;

  @NonNull
  public final LinearLayout llAddAll;

  @NonNull
  public final RTextView textClean;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textProcess;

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
   * Typed as the video player library's StandardGSYVideoPlayer, so bind assigns the view with this
   * id into that type.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  private ActivityVideoWcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull ConstraintLayout constraintImg,
      @NonNull RConstraintLayout constraintQuestion, @NonNull ImageView imageBack,
      @NonNull RLinearLayout linear, @NonNull LinearLayout llAddAll, @NonNull RTextView textClean,
      @NonNull TextView textEnd, @NonNull TextView textProcess, @NonNull TextView textQuestionNumb,
      @NonNull TextView textStart, @NonNull TextView textSuggest, @NonNull RTextView textViewSelect,
      @NonNull RTextView textViewSubmit, @NonNull StandardGSYVideoPlayer videoPlay) {
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.constraintImg = constraintImg;
    this.constraintQuestion = constraintQuestion;
    this.imageBack = imageBack;
    this.linear = linear;
    this.llAddAll = llAddAll;
    this.textClean = textClean;
    this.textEnd = textEnd;
    this.textProcess = textProcess;
    this.textQuestionNumb = textQuestionNumb;
    this.textStart = textStart;
    this.textSuggest = textSuggest;
    this.textViewSelect = textViewSelect;
    this.textViewSubmit = textViewSubmit;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater only uses parent for layout params. The view joins
    // parent only in the branch below, which expects a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_video_wc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen steps sets id before searching, so a break leaves id on the first
    // missing view. For example, if textQuestionNumb were absent, the ten lookups before it would
    // succeed, the remaining five would not run, and the message would end in id/textQuestionNumb.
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

      id = R.id.textProcess;
      TextView textProcess = ViewBindings.findChildViewById(rootView, id);
      if (textProcess == null) {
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

      // videoPlay is the last lookup, so a missing player is reported only after all fourteen
      // earlier views have been found.
      id = R.id.videoPlay;
      StandardGSYVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root element in activity_video_wc throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityVideoWcBinding((ConstraintLayout) rootView, constraintBar, constraintImg,
          constraintQuestion, imageBack, linear, llAddAll, textClean, textEnd, textProcess,
          textQuestionNumb, textStart, textSuggest, textViewSelect, textViewSubmit, videoPlay);
    }
    // Only reached through a break. getResourceName maps the failed id to its package:id/name
    // string, and that string ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
