/*
 * Wraps the item_select_industry layout, exposing its edit field and text view alongside the
 * ConstraintLayout root. The inflate overloads build the view tree and pass it to bind. bind looks
 * up both children by id and either builds the binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ItemSelectIndustryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText editIndustry;

  @NonNull
  public final RTextView textIndustry;

  /**
   * Reached only through bind, after both lookups succeeded.
   */
  private ItemSelectIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText editIndustry, @NonNull RTextView textIndustry) {
    this.rootView = rootView;
    this.editIndustry = editIndustry;
    this.textIndustry = textIndustry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater only uses parent for layout params. Adding to
    // parent is done by the check below.
    View root = inflater.inflate(R.layout.item_select_industry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectIndustryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The order of lookups decides which id is reported. If both views are absent, editIndustry is
    // named, because the block exits before textIndustry is searched.
    missingId: {
      id = R.id.editIndustry;
      REditText editIndustry = ViewBindings.findChildViewById(rootView, id);
      if (editIndustry == null) {
        break missingId;
      }

      id = R.id.textIndustry;
      RTextView textIndustry = ViewBindings.findChildViewById(rootView, id);
      if (textIndustry == null) {
        break missingId;
      }

      return new ItemSelectIndustryBinding((ConstraintLayout) rootView, editIndustry, textIndustry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
