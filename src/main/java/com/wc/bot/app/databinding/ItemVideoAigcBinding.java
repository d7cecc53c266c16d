/*
 * Wraps the item_video_aigc layout: an RLinearLayout root holding one RImageView and two
 * RTextViews. Inflation goes through bind, which resolves the children in the order image,
 * textContent, textTime. It either returns a binding whose fields are fixed for its lifetime or
 * throws naming the first absent id.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ItemVideoAigcBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RImageView image;

  @NonNull
  public final RTextView textContent;

  @NonNull
  public final RTextView textTime;

  /**
   * Only bind calls this, with all three children already confirmed non-null.
   */
  private ItemVideoAigcBinding(@NonNull RLinearLayout rootView, @NonNull RImageView image,
      @NonNull RTextView textContent, @NonNull RTextView textTime) {
    this.rootView = rootView;
    this.image = image;
    this.textContent = textContent;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAigcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAigcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the explicit addView below is the only way the root joins parent.
    View root = inflater.inflate(R.layout.item_video_aigc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAigcBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.image;
      RImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textContent;
      RTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // This is the last lookup. If it is null while image and textContent were found, the message
      // names the resource name of R.id.textTime.
      id = R.id.textTime;
      RTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not an RLinearLayout.
      return new ItemVideoAigcBinding((RLinearLayout) rootView, image, textContent, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
