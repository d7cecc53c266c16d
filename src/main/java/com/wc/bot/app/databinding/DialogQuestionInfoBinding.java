/*
 * Binds the views of R.layout.dialog_question_info, whose root is a plain LinearLayout. inflate
 * creates the view tree and hands the root to bind. bind locates eleven required children,
 * including a ConstraintLayout, a FlowRecordLayout, a RecyclerView and several text and image
 * views, and keeps each in a final field. Construction succeeds only when every child is present,
 * so dialog code can use any field without null checks.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.FlowRecordLayout;

public final class DialogQuestionInfoBinding implements ViewBinding {
  /**
   * Held as LinearLayout, matching the cast in bind. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintQuestion;

  @NonNull
  public final FlowRecordLayout flowRecordLayout;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RTextView textAgainCheck;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textEnd;

  @NonNull
  public final TextView textQuestionNumb;

  @NonNull
  public final TextView textStart;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private so that instances come only from bind, where each argument has been checked for null.
   */
  private DialogQuestionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintQuestion, @NonNull FlowRecordLayout flowRecordLayout,
      @NonNull ImageView imageEmpty, @NonNull RecyclerView recycler,
      @NonNull RTextView textAgainCheck, @NonNull TextView textEmpty, @NonNull TextView textEnd,
      @NonNull TextView textQuestionNumb, @NonNull TextView textStart, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.constraintQuestion = constraintQuestion;
    this.flowRecordLayout = flowRecordLayout;
    this.imageEmpty = imageEmpty;
    this.recycler = recycler;
    this.textAgainCheck = textAgainCheck;
    this.textEmpty = textEmpty;
    this.textEnd = textEnd;
    this.textQuestionNumb = textQuestionNumb;
    this.textStart = textStart;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is this layout's root. The parent
    // only shapes layout params.
    View root = inflater.inflate(R.layout.dialog_question_info, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks eleven ids in a fixed order, constraintQuestion first and view2 last. The first lookup
   * that returns null breaks out of the block, leaving id set to that child's id. For example, a
   * layout lacking only recycler gives a message naming recycler even though the three children
   * before it were found.
   */
  @NonNull
  public static DialogQuestionInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Set before each lookup. This ordering is what lets the failure path name the right id.
      id = R.id.constraintQuestion;
      ConstraintLayout constraintQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintQuestion == null) {
        break missingId;
      }

      id = R.id.flowRecordLayout;
      FlowRecordLayout flowRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowRecordLayout == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textAgainCheck;
      RTextView textAgainCheck = ViewBindings.findChildViewById(rootView, id);
      if (textAgainCheck == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textEnd;
      TextView textEnd = ViewBindings.findChildViewById(rootView, id);
      if (textEnd == null) {
        break missingId;
      }

      id = R.id.textQuestionNumb;
      TextView textQuestionNumb = ViewBindings.findChildViewById(rootView, id);
      if (textQuestionNumb == null) {
        break missingId;
      }

      id = R.id.textStart;
      TextView textStart = ViewBindings.findChildViewById(rootView, id);
      if (textStart == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Runs only when all eleven children were found. The cast needs the root to be a
      // LinearLayout or a subclass of it, or a ClassCastException is thrown.
      return new DialogQuestionInfoBinding((LinearLayout) rootView, constraintQuestion,
          flowRecordLayout, imageEmpty, recycler, textAgainCheck, textEmpty, textEnd,
          textQuestionNumb, textStart, view, view2);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
