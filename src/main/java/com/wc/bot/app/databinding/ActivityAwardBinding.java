/*
 * Binds three child views of the activity_award layout, an RLinearLayout, a RecyclerView and a
 * SmartRefreshLayout, to final fields under an RConstraintLayout root. Both inflate overloads end
 * in bind, which resolves the views in field order and throws NullPointerException naming the
 * first ID it cannot find.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wc.bot.app.R;

public final class ActivityAwardBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RLinearLayout llMessage;

  @NonNull
  public final RecyclerView rvAward;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityAwardBinding(@NonNull RConstraintLayout rootView,
      @NonNull RLinearLayout llMessage, @NonNull RecyclerView rvAward,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.llMessage = llMessage;
    this.rvAward = rvAward;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root manually, so bind receives the layout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // For example, a layout that has llMessage but no rvAward leaves here with id set to
    // R.id.rvAward, and smartRefresh is never looked up.
    missingId: {
      id = R.id.llMessage;
      RLinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.rvAward;
      RecyclerView rvAward = ViewBindings.findChildViewById(rootView, id);
      if (rvAward == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAwardBinding((RConstraintLayout) rootView, llMessage, rvAward,
          smartRefresh);
    }
    // Converts the failed ID into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
