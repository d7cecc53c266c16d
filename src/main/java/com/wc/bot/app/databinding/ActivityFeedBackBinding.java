/*
 * Binds the activity_feed_back layout's eight required child views, among them an EditText, a
 * RecyclerView and several text views, to public final fields of one instance. inflate builds the
 * view tree under an optional parent and passes its root to bind, which looks each child up by id
 * in a fixed order. The first lookup that returns null stops the search and raises a
 * NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  /**
   * The root layout is not looked up by id; it is taken from the argument to bind and returned by
   * getRoot.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView feedbackRv;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView textImageNumber;

  @NonNull
  public final TextView textLXKF;

  @NonNull
  public final RTextView textQuestionType;

  @NonNull
  public final RTextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  private ActivityFeedBackBinding(@NonNull RLinearLayout rootView, @NonNull EditText etMessage,
      @NonNull RecyclerView feedbackRv, @NonNull ImageView ivImage,
      @NonNull TextView textImageNumber, @NonNull TextView textLXKF,
      @NonNull RTextView textQuestionType, @NonNull RTextView tvConfirm,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.feedbackRv = feedbackRv;
    this.ivImage = ivImage;
    this.textImageNumber = textImageNumber;
    this.textLXKF = textLXKF;
    this.textQuestionType = textQuestionType;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etMessage;
      // The assignment casts to the variable's type, so a view of a different class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.feedbackRv;
      RecyclerView feedbackRv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRv == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.textImageNumber;
      TextView textImageNumber = ViewBindings.findChildViewById(rootView, id);
      if (textImageNumber == null) {
        break missingId;
      }

      id = R.id.textLXKF;
      TextView textLXKF = ViewBindings.findChildViewById(rootView, id);
      if (textLXKF == null) {
        break missingId;
      }

      id = R.id.textQuestionType;
      RTextView textQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionType == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed, so a root that is not an
      // RLinearLayout fails here with ClassCastException.
      return new ActivityFeedBackBinding((RLinearLayout) rootView, etMessage, feedbackRv, ivImage,
          textImageNumber, textLXKF, textQuestionType, tvConfirm, tvNum);
    }
    // id holds the first id whose lookup returned null; for example, if only tvNum is missing, the
    // seven earlier lookups succeed and the message names the tvNum resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
