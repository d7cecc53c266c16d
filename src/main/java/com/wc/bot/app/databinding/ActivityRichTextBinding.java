/*
 * Gives typed access to the views of the activity_rich_text layout. Either inflate method builds
 * the view tree and passes it to bind, which finds the edit and textUpload children by id. If
 * either is absent, bind throws an exception naming it; otherwise it returns one instance holding
 * the root and both views as final fields.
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

public final class ActivityRichTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText edit;

  @NonNull
  public final RTextView textUpload;

  private ActivityRichTextBinding(@NonNull ConstraintLayout rootView, @NonNull REditText edit,
      @NonNull RTextView textUpload) {
    this.rootView = rootView;
    this.edit = edit;
    this.textUpload = textUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view, so the view is added once, below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. For example, a layout without textUpload leaves id at R.id.textUpload, and the
    // message ends in id/textUpload.
    missingId: {
      id = R.id.edit;
      REditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.textUpload;
      RTextView textUpload = ViewBindings.findChildViewById(rootView, id);
      if (textUpload == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout; any other root throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityRichTextBinding((ConstraintLayout) rootView, edit, textUpload);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
