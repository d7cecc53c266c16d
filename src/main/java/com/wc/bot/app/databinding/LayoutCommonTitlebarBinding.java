/*
 * Binds the layout_common_titlebar layout, giving typed access to a back image, a title text and a
 * second text view inside a ConstraintLayout root. Callers can use either inflate overload or call
 * bind on an existing view. Both paths resolve the three children by id and throw
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wc.bot.app.R;

public final class LayoutCommonTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMarkAllRead;

  @NonNull
  public final TextView tvTitle;

  private LayoutCommonTitlebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvMarkAllRead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvMarkAllRead = tvMarkAllRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and false, so the root comes back unattached and
   * with no parent layout params.
   */
  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but attachToRoot false, which applies parent's layout params
    // without adding the view.
    View root = inflater.inflate(R.layout.layout_common_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTitlebarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order ivBack, tvMarkAllRead, tvTitle. The first null breaks out with id
    // still set to that view, so only one absent id is reported even if several are absent.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvMarkAllRead;
      TextView tvMarkAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAllRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommonTitlebarBinding((ConstraintLayout) rootView, ivBack, tvMarkAllRead,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
