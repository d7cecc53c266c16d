/*
 * Wraps the instruction dialog's inflated view tree, exposing its RLinearLayout root and the close
 * ImageView as final fields. The inflate overloads inflate the layout unattached and delegate to
 * bind. bind finds imageClose by ID and either builds the binding or throws NullPointerException
 * carrying the resource name of that ID.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.wc.bot.app.R;

/**
 * Binds R.layout.dialog_universal_instruction.
 */
public final class DialogUniversalInstructionBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  private DialogUniversalInstructionBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversalInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversalInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater compute layout params from it, and attaching is left
    // to the explicit addView, so the returned view is the layout's root that bind casts to
    // RLinearLayout.
    View root = inflater.inflate(R.layout.dialog_universal_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversalInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be an RLinearLayout; any other root type
      // throws ClassCastException.
      return new DialogUniversalInstructionBinding((RLinearLayout) rootView, imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
