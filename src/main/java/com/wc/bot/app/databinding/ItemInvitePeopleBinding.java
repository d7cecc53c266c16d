/*
 * Binds the item_invite_people layout, a ConstraintLayout containing the imageHead RImageView and
 * two TextViews; inflate produces the views and bind resolves imageHead, text and textName in that
 * order, throwing with the first missing id's name.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.wc.bot.app.R;

public final class ItemInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView imageHead;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textName;

  private ItemInvitePeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView imageHead, @NonNull TextView text, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.text = text;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's own root; attaching, if requested,
    // is left to addView and needs parent non-null.
    View root = inflater.inflate(R.layout.item_invite_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitePeopleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Three checks guard the return: a null from any lookup leaves the block with id pointing at
    // that view.
    missingId: {
      id = R.id.imageHead;
      // Cast to RImageView on assignment, so a plain ImageView under imageHead throws
      // ClassCastException instead of being bound.
      RImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Only reached with all three views found; the root must be a ConstraintLayout.
      return new ItemInvitePeopleBinding((ConstraintLayout) rootView, imageHead, text, textName);
    }
    // If text alone is absent, id equals R.id.text here and the message ends with id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
