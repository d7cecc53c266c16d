/*
 * Gives typed access to the img_search_record_tag layout, whose root is a single ImageView; both
 * inflate overloads end in bind, which does no child lookups and only checks and casts the root.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wc.bot.app.R;

public final class ImgSearchRecordTagBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ImgSearchRecordTagBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgSearchRecordTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgSearchRecordTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below instead, so passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.img_search_record_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgSearchRecordTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other view type makes this cast throw ClassCastException.
    return new ImgSearchRecordTagBinding((ImageView) rootView);
  }
}
