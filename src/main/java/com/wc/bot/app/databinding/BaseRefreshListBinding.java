/*
 * Binds a layout whose root LinearLayout holds a CustomRecyclerView and a SmartRefreshLayout.
 * inflate creates the view tree and hands it to bind, which resolves the two children by id in a
 * fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. The root is exposed twice, through getRoot and as llRefresh.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.CustomRecyclerView;

public final class BaseRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private BaseRefreshListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRefresh,
      @NonNull CustomRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.llRefresh = llRefresh;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following if-block so bind receives the inflated root itself;
    // letting the inflater attach would make it return the parent instead.
    View root = inflater.inflate(R.layout.base_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRefresh is the root view itself, cast before any lookup, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      LinearLayout llRefresh = (LinearLayout) rootView;

      id = R.id.recycler;
      // findChildViewById searches below rootView, not rootView itself, so these ids must belong
      // to descendants of the root.
      CustomRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new BaseRefreshListBinding((LinearLayout) rootView, llRefresh, recycler, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
