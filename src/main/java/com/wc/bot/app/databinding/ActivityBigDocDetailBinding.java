/*
 * Binds the seven child views of the activity_big_doc_detail layout to final fields: a
 * ConstraintLayout, an RLinearLayout, two ImageViews, two TextViews and a WebView. Callers inflate
 * through either overload or bind an existing root. bind looks the views up in field order and
 * throws NullPointerException naming the first absent ID; otherwise it casts the root to
 * ConstraintLayout and builds the object.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.wc.bot.app.R;

public final class ActivityBigDocDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final RLinearLayout linear;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as the platform WebView, so a WebView subclass declared under this ID still binds, but
   * its extra methods are not visible through this field without a cast.
   */
  @NonNull
  public final WebView webView;

  private ActivityBigDocDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBar, @NonNull ImageView imageBack,
      @NonNull ImageView imageType, @NonNull RLinearLayout linear, @NonNull TextView textBottom,
      @NonNull TextView textTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.constraintBar = constraintBar;
    this.imageBack = imageBack;
    this.imageType = imageType;
    this.linear = linear;
    this.textBottom = textBottom;
    this.textTitle = textTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBigDocDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the inflated root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigDocDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root itself, which bind must
    // receive; when attaching is requested it happens through the addView below.
    View root = inflater.inflate(R.layout.activity_big_doc_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigDocDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // If imageType is missing, for example, the block is left with id equal to R.id.imageType
    // after constraintBar and imageBack were found, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.constraintBar;
      ConstraintLayout constraintBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBar == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.linear;
      RLinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textBottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ActivityBigDocDetailBinding((ConstraintLayout) rootView, constraintBar, imageBack,
          imageType, linear, textBottom, textTitle, webView);
    }
    // getResourceName turns the integer ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
