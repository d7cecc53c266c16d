/*
 * Gives typed access to the nine named views of the activity_safety_compliance layout and its
 * ConstraintLayout root. Callers get an instance through inflate, which creates the views, or
 * through bind, which wraps a view tree that already exists; inflate always ends by calling bind.
 * bind finds each child by id in a fixed order and stops at the first one missing. So one bad id
 * in the layout is reported as an exception and never as a half-filled binding. Every public field
 * is final and set once, so the references do not change after construction.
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

public final class ActivitySafetyComplianceBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. It is kept private so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is non-null once constructed, because bind only calls the
   * constructor after all nine lookups succeed.
   */
  @NonNull
  public final RLinearLayout constraintTab;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RTextView textAudio;

  @NonNull
  public final RTextView textPicture;

  @NonNull
  public final RTextView textTitle;

  @NonNull
  public final RTextView textVideo;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTop;

  private ActivitySafetyComplianceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout constraintTab, @NonNull ConstraintLayout constraintToolbar,
      @NonNull ImageView imageBack, @NonNull RTextView textAudio, @NonNull RTextView textPicture,
      @NonNull RTextView textTitle, @NonNull RTextView textVideo, @NonNull ViewPager2 viewPager,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintTab = constraintTab;
    this.constraintToolbar = constraintToolbar;
    this.imageBack = imageBack;
    this.textAudio = textAudio;
    this.textPicture = textPicture;
    this.textTitle = textTitle;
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
  public static ActivitySafetyComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false still uses parent for layout params, so the optional
    // addView below is the only place the view joins parent. Asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_safety_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyComplianceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each assigns id first, so a break leaves id on the first
    // missing view. If textAudio were absent, id would hold R.id.textAudio and the later lookups
    // would never run.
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

      id = R.id.textAudio;
      RTextView textAudio = ViewBindings.findChildViewById(rootView, id);
      if (textAudio == null) {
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
        // viewTop is typed as a plain View, so any widget with this id passes the lookup; the
        // other lookups assign into narrower types.
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; if it is not, this
      // throws ClassCastException rather than the missing-view error below.
      return new ActivitySafetyComplianceBinding((ConstraintLayout) rootView, constraintTab,
          constraintToolbar, imageBack, textAudio, textPicture, textTitle, textVideo, viewPager,
          viewTop);
    }
    // Reached only through a break; id then holds the failed lookup, and its resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
