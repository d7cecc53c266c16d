/*
 * Binds the views of the activity_dowload_doc layout to typed fields so callers can reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind checks the
 * children in a fixed order and throws on the first one that is absent, so an instance exists only
 * when every field is non-null.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityDowloadDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFile;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RTextView textCancel;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textFileSize;

  @NonNull
  public final TextView textProcess;

  @NonNull
  public final RTextView textShare;

  private ActivityDowloadDocBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageFile,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull RTextView textCancel, @NonNull TextView textFileName,
      @NonNull TextView textFileSize, @NonNull TextView textProcess,
      @NonNull RTextView textShare) {
    this.rootView = rootView;
    this.imageFile = imageFile;
    this.main = main;
    this.progressBar = progressBar;
    this.textCancel = textCancel;
    this.textFileName = textFileName;
    this.textFileSize = textFileSize;
    this.textProcess = textProcess;
    this.textShare = textShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDowloadDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDowloadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The parent only supplies layout
    // params, and the addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dowload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDowloadDocBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageFile;
      // The generic result is cast to the variable's type, so a view of another class at this id
      // fails with ClassCastException rather than with the missing-view message.
      ImageView imageFile = ViewBindings.findChildViewById(rootView, id);
      if (imageFile == null) {
        break missingId;
      }

      // The root is cast before the other lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textCancel;
      RTextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.textFileSize;
      TextView textFileSize = ViewBindings.findChildViewById(rootView, id);
      if (textFileSize == null) {
        break missingId;
      }

      id = R.id.textProcess;
      TextView textProcess = ViewBindings.findChildViewById(rootView, id);
      if (textProcess == null) {
        break missingId;
      }

      id = R.id.textShare;
      RTextView textShare = ViewBindings.findChildViewById(rootView, id);
      if (textShare == null) {
        break missingId;
      }

      return new ActivityDowloadDocBinding((ConstraintLayout) rootView, imageFile, main,
          progressBar, textCancel, textFileName, textFileSize, textProcess, textShare);
    }
    // Reached only by a break, with id still holding the first lookup that came back null; for
    // example, a missing progressBar makes the message name the full resource name of
    // R.id.progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
