/*
 * Holds typed references to the task-rule dialog's RLinearLayout root, its content TextView and
 * its submit RTextView, so callers need no findViewById. Either inflate overload inflates the
 * layout unattached and hands the root to bind. bind looks up each view by ID in a fixed order and
 * builds the instance only if both are found; otherwise it throws NullPointerException naming the
 * first absent ID. The references are final and are set once in the private constructor.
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

/**
 * Binds R.layout.dialog_task_rule.
 */
public final class DialogTaskRuleBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final RTextView textSubmit;

  private DialogTaskRuleBinding(@NonNull RLinearLayout rootView, @NonNull TextView textContent,
      @NonNull RTextView textSubmit) {
    this.rootView = rootView;
    this.textContent = textContent;
    this.textSubmit = textSubmit;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards lets the parent supply layout
    // params while the returned view stays the layout's own root, which bind casts; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskRuleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that was
    // not found, and the code after the block turns that ID into a resource name for the
    // exception.
    missingId: {
      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textSubmit;
      RTextView textSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textSubmit == null) {
        break missingId;
      }

      return new DialogTaskRuleBinding((RLinearLayout) rootView, textContent, textSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
