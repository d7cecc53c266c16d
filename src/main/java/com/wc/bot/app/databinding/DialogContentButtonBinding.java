/*
 * Binds the dialog_content_button layout: an RConstraintLayout root with a close ImageView, two
 * TextViews and one RTextView. inflate produces the tree and hands it to bind, which checks the
 * four ids in order and then calls the private constructor. A missing id stops the lookups and
 * throws a NullPointerException with its resource name.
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

public final class DialogContentButtonBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textLimit;

  @NonNull
  public final RTextView textSumbit;

  @NonNull
  public final TextView textTitle;

  private DialogContentButtonBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull TextView textLimit, @NonNull RTextView textSumbit,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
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
  public static DialogContentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root is neither given parent layout params nor added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides the layout params here; attaching is done separately by addView. A true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_content_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.textLimit;
      TextView textLimit = ViewBindings.findChildViewById(rootView, id);
      if (textLimit == null) {
        break missingId;
      }

      // The id is spelled textSumbit, and the field and local use the same spelling, so renaming
      // one without the others breaks this lookup.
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

      // The root cast requires an RConstraintLayout at the top of the layout; another type throws
      // a ClassCastException.
      return new DialogContentButtonBinding((RConstraintLayout) rootView, imageClose, textLimit,
          textSumbit, textTitle);
    }
    // Only reached after a break, so id holds the first id that was not found. For example, if
    // textSumbit is missing, this names textSumbit and textTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
