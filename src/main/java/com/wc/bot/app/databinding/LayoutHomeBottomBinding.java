/*
 * Binds the layout_home_bottom layout: a LinearLayout root and two LinearLayout children, clQycg
 * and cllxwm. Both inflate overloads feed bind, which looks the children up in that order. It
 * returns the binding only when both exist and otherwise throws with the absent id's name.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wc.bot.app.R;

public final class LayoutHomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clQycg;

  @NonNull
  public final LinearLayout cllxwm;

  /**
   * Called only from bind, once both children are non-null.
   */
  private LayoutHomeBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clQycg,
      @NonNull LinearLayout cllxwm) {
    this.rootView = rootView;
    this.clQycg = clQycg;
    this.cllxwm = cllxwm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached against parent, then added below if requested.
    View root = inflater.inflate(R.layout.layout_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If clQycg is found but cllxwm is not, the second break fires with id equal to R.id.cllxwm,
    // and that name is reported.
    missingId: {
      id = R.id.clQycg;
      LinearLayout clQycg = ViewBindings.findChildViewById(rootView, id);
      if (clQycg == null) {
        break missingId;
      }

      id = R.id.cllxwm;
      LinearLayout cllxwm = ViewBindings.findChildViewById(rootView, id);
      if (cllxwm == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHomeBottomBinding((LinearLayout) rootView, clQycg, cllxwm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
