/*
 * Holds typed references to the views of the fragment_aigc_text layout, whose root is a
 * LinearLayout and whose content includes a BridgeWebView alongside progress, text and button
 * views. inflate builds the layout and passes its root to bind, or callers use bind on an existing
 * tree. bind finds the sixteen required children in a fixed order and constructs the object only
 * when all are present, so no public field is null. All fields are final and set once by the
 * private constructor.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.CustomProgressView;

public final class FragmentAigcTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView bridgeWebView;

  @NonNull
  public final RConstraintLayout constraintQuestion;

  @NonNull
  public final CustomProgressView customProgress;

  @NonNull
  public final LinearLayout layoutProgressText;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RLinearLayout linear;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressDesc;

  @NonNull
  public final RTextView textSchemeChange;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RTextView textViewShare;

  @NonNull
  public final RTextView textViewSubmit;

  @NonNull
  public final RTextView textViewUpload;

  /**
   * Only bind calls this, after every lookup has returned a view; the parameter order must stay
   * aligned with the constructor call in bind.
   */
  private FragmentAigcTextBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView bridgeWebView, @NonNull RConstraintLayout constraintQuestion,
      @NonNull CustomProgressView customProgress, @NonNull LinearLayout layoutProgressText,
      @NonNull LinearLayout layoutText, @NonNull RLinearLayout linear,
      @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearStart,
      @NonNull TextView textDesc, @NonNull TextView textProgress,
      @NonNull TextView textProgressDesc, @NonNull RTextView textSchemeChange,
      @NonNull TextView textTitle, @NonNull RTextView textViewShare,
      @NonNull RTextView textViewSubmit, @NonNull RTextView textViewUpload) {
    this.rootView = rootView;
    this.bridgeWebView = bridgeWebView;
    this.constraintQuestion = constraintQuestion;
    this.customProgress = customProgress;
    this.layoutProgressText = layoutProgressText;
    this.layoutText = layoutText;
    this.linear = linear;
    this.linearBottom = linearBottom;
    this.linearStart = linearStart;
    this.textDesc = textDesc;
    this.textProgress = textProgress;
    this.textProgressDesc = textProgressDesc;
    this.textSchemeChange = textSchemeChange;
    this.textTitle = textTitle;
    this.textViewShare = textViewShare;
    this.textViewSubmit = textViewSubmit;
    this.textViewUpload = textViewUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Same view that bind received, unchanged.
    return rootView;
  }

  @NonNull
  public static FragmentAigcTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAigcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since attaching would make the inflater return the parent and bind
    // would then search the wrong tree; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_aigc_text, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAigcTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any failed lookup breaks out of this block with id set to the view that was not found,
    // skipping the constructor and falling through to the error below.
    missingId: {
      id = R.id.bridgeWebView;
      // findChildViewById infers its return type from the variable, so a view of the wrong class
      // under this id throws ClassCastException here instead of the missing-view error.
      BridgeWebView bridgeWebView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeWebView == null) {
        break missingId;
      }

      id = R.id.constraintQuestion;
      RConstraintLayout constraintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuestion == null) {
        break missingId;
      }

      id = R.id.customProgress;
      CustomProgressView customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.layoutProgressText;
      LinearLayout layoutProgressText = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressText == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.linear;
      RLinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearStart;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textProgressDesc;
      TextView textProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (textProgressDesc == null) {
        break missingId;
      }

      id = R.id.textSchemeChange;
      RTextView textSchemeChange = ViewBindings.findChildViewById(rootView, id);
      if (textSchemeChange == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewShare;
      RTextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = R.id.textViewSubmit;
      RTextView textViewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubmit == null) {
        break missingId;
      }

      id = R.id.textViewUpload;
      RTextView textViewUpload = ViewBindings.findChildViewById(rootView, id);
      if (textViewUpload == null) {
        break missingId;
      }

      // All sixteen children have been found at this point; the cast of rootView is the last check
      // that can fail.
      return new FragmentAigcTextBinding((LinearLayout) rootView, bridgeWebView, constraintQuestion,
          customProgress, layoutProgressText, layoutText, linear, linearBottom, linearStart,
          textDesc, textProgress, textProgressDesc, textSchemeChange, textTitle, textViewShare,
          textViewSubmit, textViewUpload);
    }
    // The numeric id becomes a readable resource name, so the message identifies the view, e.g.
    // one ending in id/textViewUpload when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers see a broken layout at bind time rather than a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
