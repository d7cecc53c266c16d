/*
 * Binds the item_diamond_detail layout: an RLinearLayout root holding four TextViews for amount,
 * content type name, state and time. inflate creates the tree and hands it to bind, which looks
 * the four up in order and either returns a binding holding all of them or throws naming the first
 * one absent.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.wc.bot.app.R;

public final class ItemDiamondDetailBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContentTypeName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemDiamondDetailBinding(@NonNull RLinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvContentTypeName, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvContentTypeName = tvContentTypeName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so the inflater returns it directly; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_diamond_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiamondDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookup order decides the error: if both tvState and tvTime are absent, the checks stop at
    // tvState and only that id is reported.
    missingId: {
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvContentTypeName;
      TextView tvContentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTypeName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All four views are known non-null here, matching the @NonNull fields; the root cast fails
      // if the layout root is not an RLinearLayout.
      return new ItemDiamondDetailBinding((RLinearLayout) rootView, tvAmount, tvContentTypeName,
          tvState, tvTime);
    }
    // Using the resource name rather than the raw integer id keeps the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
