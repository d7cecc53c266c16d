/*
 * Binds the file-type list screen, holding views with IDs clExample, imageLogin, include, llEmpty,
 * llParent and textViewTime under a LinearLayout root. The view under R.id.include is not stored
 * as a plain view but passed to BaseRefreshListBinding.bind, so the include field exposes that
 * layout's own typed binding. inflate routes through bind, which either resolves all six IDs or
 * throws NullPointerException naming the first one not found.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wc.bot.app.R;

/**
 * Binds R.layout.fragment_file_type.
 */
public final class FragmentFileTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clExample;

  @NonNull
  public final ImageView imageLogin;

  /**
   * Nested binding for the included layout; its views are reached through this object rather than
   * as fields of this class.
   */
  @NonNull
  public final BaseRefreshListBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView textViewTime;

  private FragmentFileTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExample, @NonNull ImageView imageLogin,
      @NonNull BaseRefreshListBinding include, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llParent, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.clExample = clExample;
    this.imageLogin = imageLogin;
    this.include = include;
    this.llEmpty = llEmpty;
    this.llParent = llParent;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_file_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clExample;
      ConstraintLayout clExample = ViewBindings.findChildViewById(rootView, id);
      if (clExample == null) {
        break missingId;
      }

      id = R.id.imageLogin;
      ImageView imageLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because the root type of the included layout is decided by that
      // layout; its children are bound on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before llEmpty, llParent and textViewTime are looked up, so whatever
      // it does with an incomplete included layout happens before those checks.
      BaseRefreshListBinding binding_include = BaseRefreshListBinding.bind(include);

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The include argument is the nested binding, not the raw View found under R.id.include.
      return new FragmentFileTypeBinding((LinearLayout) rootView, clExample, imageLogin,
          binding_include, llEmpty, llParent, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
