/*
 * Binds the dialog_file_deleter_or_edit layout: an RLinearLayout root holding one RTextView and
 * two TextViews found by id. inflate builds the tree, and bind resolves textCancel, textDelete and
 * textEdit in that order before constructing the binding. An absent id ends the lookups and raises
 * a NullPointerException with its resource name.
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
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogFileDeleterOrEditBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView textCancel;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textEdit;

  private DialogFileDeleterOrEditBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView textCancel, @NonNull TextView textDelete, @NonNull TextView textEdit) {
    this.rootView = rootView;
    this.textCancel = textCancel;
    this.textDelete = textDelete;
    this.textEdit = textEdit;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileDeleterOrEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileDeleterOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater; it is done by addView when requested, so a null
    // parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_file_deleter_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileDeleterOrEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.textCancel;
      RTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textDelete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.textEdit;
      // textEdit is looked up last, so it is reported only when textCancel and textDelete were
      // both found.
      TextView textEdit = ViewBindings.findChildViewById(rootView, id);
      if (textEdit == null) {
        break missingId;
      }

      // Casting requires an RLinearLayout root; a different top-level type throws a
      // ClassCastException.
      return new DialogFileDeleterOrEditBinding((RLinearLayout) rootView, textCancel, textDelete,
          textEdit);
    }
    // id keeps the value set just before the failing lookup. If textDelete is absent, the message
    // names textDelete, whatever textEdit's state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
