/*
 * Gives typed handles on a dialog_invite_record tree: a close image, an empty-state LinearLayout,
 * a RecyclerView and two TextViews under an RConstraintLayout root. inflate produces the tree and
 * bind resolves all five children, throwing on the first absent one, so every field of a returned
 * binding is non-null. The class holds only references; showing the list or the empty layout is up
 * to its caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.wc.bot.app.R;

/**
 * Binds R.layout.dialog_invite_record.
 */
public final class DialogInviteRecordBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textInviteNumb;

  @NonNull
  public final TextView textReceiveNumb;

  private DialogInviteRecordBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull LinearLayout linearEmpty,
      @NonNull RecyclerView recyclerView, @NonNull TextView textInviteNumb,
      @NonNull TextView textReceiveNumb) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.linearEmpty = linearEmpty;
    this.recyclerView = recyclerView;
    this.textInviteNumb = textInviteNumb;
    this.textReceiveNumb = textReceiveNumb;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree is created detached and its root gets no layout params from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation even when a parent is given; the parent only informs layout
    // params.
    View root = inflater.inflate(R.layout.dialog_invite_record, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRecordBinding bind(@NonNull View rootView) {
    // Reassigned before each findChildViewById, so it is the failing id when the block is left.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.linearEmpty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textInviteNumb;
      TextView textInviteNumb = ViewBindings.findChildViewById(rootView, id);
      if (textInviteNumb == null) {
        break missingId;
      }

      id = R.id.textReceiveNumb;
      TextView textReceiveNumb = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveNumb == null) {
        break missingId;
      }

      // All five views were found; the root must be an RConstraintLayout or the cast fails.
      return new DialogInviteRecordBinding((RConstraintLayout) rootView, imageClose, linearEmpty,
          recyclerView, textInviteNumb, textReceiveNumb);
    }
    // Example: if recyclerView is absent, imageClose and linearEmpty pass, id holds
    // R.id.recyclerView, and the exception text ends with id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
