/*
 * Wraps the password dialog layout as a view binding. inflate builds the view tree from
 * R.layout.dialog_password and passes its root to bind. bind finds each required child by id and
 * stores it in a final public field, so callers reach the two checkboxes, three edit texts and the
 * text views directly. An instance is built only after every lookup succeeds, so each field stays
 * non-null for the binding's life.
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

import com.ruffian.library.widget.RCheckBox;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogPasswordBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RCheckBox cbReVisible;

  @NonNull
  public final RCheckBox cbVisible;

  @NonNull
  public final REditText etCode;

  @NonNull
  public final REditText etPassword;

  @NonNull
  public final REditText etRePassword;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RTextView tvGainCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only way to build a binding and every argument has already passed its
   * null check.
   */
  private DialogPasswordBinding(@NonNull RConstraintLayout rootView, @NonNull RCheckBox cbReVisible,
      @NonNull RCheckBox cbVisible, @NonNull REditText etCode, @NonNull REditText etPassword,
      @NonNull REditText etRePassword, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull RTextView tvGainCode, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.cbReVisible = cbReVisible;
    this.cbVisible = cbVisible;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGainCode = tvGainCode;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout root rather than the
    // parent. The parent is passed only so its layout params apply to the root.
    View root = inflater.inflate(R.layout.dialog_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in a fixed order, from cbReVisible to view, and the first absent one
   * ends the search. For example, if cbReVisible is found but cbVisible is not, id still holds
   * R.id.cbVisible when the block is left, so the exception names that id.
   */
  @NonNull
  public static DialogPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names exactly the child that was
      // not found.
      id = R.id.cbReVisible;
      RCheckBox cbReVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbReVisible == null) {
        break missingId;
      }

      id = R.id.cbVisible;
      RCheckBox cbVisible = ViewBindings.findChildViewById(rootView, id);
      if (cbVisible == null) {
        break missingId;
      }

      id = R.id.etCode;
      REditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      REditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etRePassword;
      REditText etRePassword = ViewBindings.findChildViewById(rootView, id);
      if (etRePassword == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGainCode;
      RTextView tvGainCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGainCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be an
      // RConstraintLayout and throws ClassCastException otherwise.
      return new DialogPasswordBinding((RConstraintLayout) rootView, cbReVisible, cbVisible, etCode,
          etPassword, etRePassword, tvCancel, tvConfirm, tvGainCode, tvTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
