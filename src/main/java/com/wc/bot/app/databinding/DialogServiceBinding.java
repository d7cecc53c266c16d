/*
 * Binds a dialog_service tree's close and code ImageViews and the tvSave and tvZxkf TextViews to
 * fields, under an RConstraintLayout root. inflate builds the tree, bind looks up the four
 * children in order, and only a tree holding all of them yields a binding; otherwise bind throws
 * with the absent id's name.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.wc.bot.app.R;

/**
 * Binds R.layout.dialog_service.
 */
public final class DialogServiceBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvZxkf;

  private DialogServiceBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCode, @NonNull TextView tvSave, @NonNull TextView tvZxkf) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCode = ivCode;
    this.tvSave = tvSave;
    this.tvZxkf = tvZxkf;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is detached and its root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView below handles it.
    View root = inflater.inflate(R.layout.dialog_service, parent, false);
    if (attachToParent) {
      // parent has to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvZxkf;
      TextView tvZxkf = ViewBindings.findChildViewById(rootView, id);
      if (tvZxkf == null) {
        break missingId;
      }

      // Reached when all four views exist; the cast needs an RConstraintLayout root.
      return new DialogServiceBinding((RConstraintLayout) rootView, ivClose, ivCode, tvSave,
          tvZxkf);
    }
    // Example: if ivCode is absent, ivClose passes, the second check breaks, and the message ends
    // with id/ivCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
