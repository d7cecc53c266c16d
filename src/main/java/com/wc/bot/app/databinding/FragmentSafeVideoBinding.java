/*
 * Gives typed, final access to the nineteen required child views of one inflated layout and to its
 * ConstraintLayout root; one of those children is a StandardGSYVideoPlayer from the GSYVideoPlayer
 * library. Both inflate overloads hand the inflated root to bind, which looks up each id in a
 * fixed order and then calls the private constructor. The first lookup that returns null ends the
 * search, and bind throws a NullPointerException naming that id's resource. As a result, a binding
 * either has every field set or is never created.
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

public final class FragmentSafeVideoBinding implements ViewBinding {
  /**
   * The root view given to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final RConstraintLayout constraintQuestion;

  @NonNull
  public final RLinearLayout linear;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final RLinearLayout llAddAll;

  @NonNull
  public final RTextView textAgainCheck;

  @NonNull
  public final RTextView textClean;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textProcess;

  @NonNull
  public final TextView textQuestionNumb;

  @NonNull
  public final RTextView textSchemeChange;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final RTextView textViewSelect;

  @NonNull
  public final RTextView textViewShare;

  @NonNull
  public final RTextView textViewSubmit;

  @NonNull
  public final RTextView textViewUpload;

  /**
   * The only field whose type comes from the GSYVideoPlayer library; its lookup runs last in bind.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  private FragmentSafeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintImg, @NonNull RConstraintLayout constraintQuestion,
      @NonNull RLinearLayout linear, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearStart, @NonNull RLinearLayout llAddAll,
      @NonNull RTextView textAgainCheck, @NonNull RTextView textClean, @NonNull TextView textEnd,
      @NonNull TextView textProcess, @NonNull TextView textQuestionNumb,
      @NonNull RTextView textSchemeChange, @NonNull TextView textStart, @NonNull TextView textTips,
      @NonNull RTextView textViewSelect, @NonNull RTextView textViewShare,
      @NonNull RTextView textViewSubmit, @NonNull RTextView textViewUpload,
      @NonNull StandardGSYVideoPlayer videoPlay) {
    this.rootView = rootView;
    this.constraintImg = constraintImg;
    this.constraintQuestion = constraintQuestion;
    this.linear = linear;
    this.linearBottom = linearBottom;
    this.linearStart = linearStart;
    this.llAddAll = llAddAll;
    this.textAgainCheck = textAgainCheck;
    this.textClean = textClean;
    this.textEnd = textEnd;
    this.textProcess = textProcess;
    this.textQuestionNumb = textQuestionNumb;
    this.textSchemeChange = textSchemeChange;
    this.textStart = textStart;
    this.textTips = textTips;
    this.textViewSelect = textViewSelect;
    this.textViewShare = textViewShare;
    this.textViewSubmit = textViewSubmit;
    this.textViewUpload = textViewUpload;
    this.videoPlay = videoPlay;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing no parent and false, so the root's layout params get no container to be
   * built from.
   */
  @NonNull
  public static FragmentSafeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only informs the root's layout params, because the inflater is told
   * not to attach; the addView call does the attaching. A true attachToParent needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentSafeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_safe_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a missing view throws while the root is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSafeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the error code, leaving id set to the lookup that
    // failed.
    missingId: {
      id = R.id.constraintImg;
      // findChildViewById gives null when no view below rootView has the id; a view with the id
      // but another class instead throws ClassCastException when assigned to this type.
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraintQuestion;
      RConstraintLayout constraintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuestion == null) {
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

      id = R.id.textAgainCheck;
      RTextView textAgainCheck = ViewBindings.findChildViewById(rootView, id);
      if (textAgainCheck == null) {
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

      id = R.id.textSchemeChange;
      RTextView textSchemeChange = ViewBindings.findChildViewById(rootView, id);
      if (textSchemeChange == null) {
        break missingId;
      }

      id = R.id.textStart;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.textTips;
      TextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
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

      // Checked last, so if only videoPlay is missing, all eighteen earlier lookups succeed first,
      // and the message then names videoPlay.
      id = R.id.videoPlay;
      StandardGSYVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast of rootView throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentSafeVideoBinding((ConstraintLayout) rootView, constraintImg,
          constraintQuestion, linear, linearBottom, linearStart, llAddAll, textAgainCheck,
          textClean, textEnd, textProcess, textQuestionNumb, textSchemeChange, textStart, textTips,
          textViewSelect, textViewShare, textViewSubmit, textViewUpload, videoPlay);
    }
    // Resolves the failing id to its package:type/entry resource name; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither bind nor the inflate overloads declare it, and no partly built binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
