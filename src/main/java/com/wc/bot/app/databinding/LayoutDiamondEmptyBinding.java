/*
 * Binds the layout_diamond_empty layout, a LinearLayout root with a single required text view.
 * bind resolves that view by id and builds the binding, or throws NullPointerException naming the
 * id when it is absent.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wc.bot.app.R;

public final class LayoutDiamondEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRetryLoad;

  /**
   * Private; bind is the only caller and passes a non-null view it has already checked.
   */
  private LayoutDiamondEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textRetryLoad) {
    this.rootView = rootView;
    this.textRetryLoad = textRetryLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiamondEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiamondEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The root is added to parent only when attachToParent is true, and
    // that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_diamond_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiamondEmptyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.textRetryLoad;
      TextView textRetryLoad = ViewBindings.findChildViewById(rootView, id);
      if (textRetryLoad == null) {
        break missingId;
      }

      return new LayoutDiamondEmptyBinding((LinearLayout) rootView, textRetryLoad);
    }
    // Reached only when textRetryLoad was not found, since it is the sole lookup. getResourceName
    // turns the int id into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
