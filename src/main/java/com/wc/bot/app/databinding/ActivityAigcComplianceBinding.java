/*
 * Resolves the nine child views of the activity_aigc_compliance layout into final fields: a
 * ViewPager2, four RTextViews, an image, two layouts and a plain View. The inflate overloads
 * create the tree and route its root into bind. bind checks each id in declaration order and
 * either constructs the binding or throws with the resource name of the first absent view. Callers
 * reach the views through the public fields and reach the tree through getRoot.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

/**
 * Every instance is built by bind with all nine views found, so none of the public fields is ever
 * null.
 */
public final class ActivityAigcComplianceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout constraintTab;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RTextView textPicture;

  @NonNull
  public final RTextView textTitle;

  @NonNull
  public final RTextView textTxt;

  @NonNull
  public final RTextView textVideo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class for this id.
   */
  @NonNull
  public final View viewTop;

  private ActivityAigcComplianceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout constraintTab, @NonNull ConstraintLayout constraintToolbar,
      @NonNull ImageView imageBack, @NonNull RTextView textPicture, @NonNull RTextView textTitle,
      @NonNull RTextView textTxt, @NonNull RTextView textVideo, @NonNull ViewPager2 viewPager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.constraintToolbar = constraintToolbar;
    this.imageBack = imageBack;
    this.textPicture = textPicture;
    this.textTitle = textTitle;
    this.textTxt = textTxt;
    this.textVideo = textVideo;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAigcComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAigcComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value equal to the layout root, while passing
    // parent still lets the root get matching layout params. The attach happens below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_aigc_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAigcComplianceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.constraintTab;
      RLinearLayout constraintTab = ViewBindings.findChildViewById(rootView, id);
      if (constraintTab == null) {
        break missingId;
      }

      id = R.id.constraintToolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.textPicture;
      RTextView textPicture = ViewBindings.findChildViewById(rootView, id);
      if (textPicture == null) {
        break missingId;
      }

      id = R.id.textTitle;
      RTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTxt;
      RTextView textTxt = ViewBindings.findChildViewById(rootView, id);
      if (textTxt == null) {
        break missingId;
      }

      id = R.id.textVideo;
      RTextView textVideo = ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other type
      // throws ClassCastException here.
      return new ActivityAigcComplianceBinding((ConstraintLayout) rootView, constraintTab,
          constraintToolbar, imageBack, textPicture, textTitle, textTxt, textVideo, viewPager,
          viewTop);
    }
    // The message carries the full resource name of the failing id. For example, if imageBack is
    // the first absent view, the message ends with its name in package:id/imageBack form, and the
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
