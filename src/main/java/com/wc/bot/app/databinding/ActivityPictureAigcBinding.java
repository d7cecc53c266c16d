/*
 * Binds the activity_picture_aigc layout, whose ConstraintLayout root holds nine required views:
 * two ConstraintLayouts, two ImageViews, two linear layouts and three RTextViews. The inflate
 * overloads create the tree and defer to bind. bind finds each view by id and fails as soon as one
 * is absent, so a returned binding always has all nine fields set. The fields are public and final
 * and are filled once by the private constructor.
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

public final class ActivityPictureAigcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ConstraintLayout constraintImg;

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
  public final RTextView textViewSelect;

  @NonNull
  public final RTextView textViewSubmit;

  /**
   * Private; only bind calls it, after confirming every view exists.
   */
  private ActivityPictureAigcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull ConstraintLayout constraintImg,
      @NonNull ImageView imageBack, @NonNull ImageView imageView, @NonNull RLinearLayout linear,
      @NonNull LinearLayout llAddAll, @NonNull RTextView textClean,
      @NonNull RTextView textViewSelect, @NonNull RTextView textViewSubmit) {
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.constraintImg = constraintImg;
    this.imageBack = imageBack;
    this.imageView = imageView;
    this.linear = linear;
    this.llAddAll = llAddAll;
    this.textClean = textClean;
    this.textViewSelect = textViewSelect;
    this.textViewSubmit = textViewSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPictureAigcBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureAigcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand only when asked. attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_picture_aigc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureAigcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means the break always carries the id of the view that was not
    // found. The lookups run from constraintBar through textViewSubmit, so the earliest missing
    // one in that order is reported.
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

      // The root must be a ConstraintLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new ActivityPictureAigcBinding((ConstraintLayout) rootView, constraintBar,
          constraintImg, imageBack, imageView, linear, llAddAll, textClean, textViewSelect,
          textViewSubmit);
    }
    // Reached only after a break. The resource name of id is put into the exception message so the
    // absent view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
