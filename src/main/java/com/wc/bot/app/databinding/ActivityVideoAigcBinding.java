/*
 * Gives typed access to the nine named views of the activity_video_aigc layout, including the
 * app's own EmptyControlVideo player, under a ConstraintLayout root. inflate builds the tree with
 * attach forced off, adds it to parent itself when asked, and passes it to bind. bind looks up
 * each view by id in declaration order and gives up at the first one not found, throwing with that
 * id's resource name. A successful bind fills every final field, so callers can use any of them
 * without null checks.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.EmptyControlVideo;

public final class ActivityVideoAigcBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which returns the ConstraintLayout type
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RLinearLayout linear;

  @NonNull
  public final LinearLayout llAddAll;

  @NonNull
  public final RTextView textClean;

  @NonNull
  public final RTextView textViewSelect;

  @NonNull
  public final RTextView textViewSubmit;

  /**
   * Typed as the app's EmptyControlVideo widget, so the lookup in bind assigns the view with this
   * id into that class; the matching field in the activity_video_wc binding uses
   * StandardGSYVideoPlayer instead.
   */
  @NonNull
  public final EmptyControlVideo videoPlay;

  private ActivityVideoAigcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull ConstraintLayout constraintImg,
      @NonNull ImageView imageBack, @NonNull RLinearLayout linear, @NonNull LinearLayout llAddAll,
      @NonNull RTextView textClean, @NonNull RTextView textViewSelect,
      @NonNull RTextView textViewSubmit, @NonNull EmptyControlVideo videoPlay) {
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.constraintImg = constraintImg;
    this.imageBack = imageBack;
    this.linear = linear;
    this.llAddAll = llAddAll;
    this.textClean = textClean;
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
  public static ActivityVideoAigcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAigcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params, while attach is forced off so the
    // view is added only by the branch below. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_aigc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAigcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned ahead of every lookup, so on any break it identifies the first missing
    // view. If llAddAll were missing, constraintBar through linear would have been found, and
    // textClean onward would be skipped.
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

      id = R.id.videoPlay;
      EmptyControlVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root cast throws ClassCastException if
      // activity_video_aigc's top element is not a ConstraintLayout.
      return new ActivityVideoAigcBinding((ConstraintLayout) rootView, constraintBar, constraintImg,
          imageBack, linear, llAddAll, textClean, textViewSelect, textViewSubmit, videoPlay);
    }
    // The leftover id is turned into its package:id/name string so the NullPointerException
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
