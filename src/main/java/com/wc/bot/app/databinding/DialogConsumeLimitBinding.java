/*
 * Binds the dialog_consume_limit layout, an RConstraintLayout with a close ImageView, three
 * TextViews and one RTextView. inflate builds the tree, and bind resolves the five ids in field
 * order before constructing the binding. If any id is absent, no binding is created and a
 * NullPointerException naming that id is thrown instead.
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
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogConsumeLimitBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textConsume;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final RTextView textSumbit;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each parameter can be
   * marked NonNull.
   */
  private DialogConsumeLimitBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull TextView textConsume, @NonNull TextView textLimit,
      @NonNull RTextView textSumbit, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textConsume = textConsume;
    this.textLimit = textLimit;
    this.textSumbit = textSumbit;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsumeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent layout params, for callers that set the view on a dialog
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsumeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; a passed parent only shapes the layout params.
    // Attaching is a separate addView call, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_consume_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsumeLimitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textConsume;
      TextView textConsume = ViewBindings.findChildViewById(rootView, id);
      if (textConsume == null) {
        break missingId;
      }

      id = R.id.textLimit;
      TextView textLimit = ViewBindings.findChildViewById(rootView, id);
      if (textLimit == null) {
        break missingId;
      }

      // The lookup uses the id textSumbit exactly as written. The field, local and id resource
      // must keep the same spelling, or this lookup returns null and bind throws.
      id = R.id.textSumbit;
      RTextView textSumbit = ViewBindings.findChildViewById(rootView, id);
      if (textSumbit == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting to RConstraintLayout assumes the layout's top element has that type; otherwise a
      // ClassCastException is thrown here.
      return new DialogConsumeLimitBinding((RConstraintLayout) rootView, imageClose, textConsume,
          textLimit, textSumbit, textTitle);
    }
    // id holds the failing id at this point. For example, if imageClose and textConsume are found
    // but textLimit is not, the exception names textLimit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
