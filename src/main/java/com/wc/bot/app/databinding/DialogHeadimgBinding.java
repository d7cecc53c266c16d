/*
 * Exposes the three TextViews of an inflated dialog_headimg tree as fields, with the RLinearLayout
 * root behind getRoot. inflate creates the tree and bind checks each child by id, so a returned
 * binding always holds non-null views.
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
import com.wc.bot.app.R;

/**
 * Binds R.layout.dialog_headimg.
 */
public final class DialogHeadimgBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView textAlbum;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textPhotograph;

  private DialogHeadimgBinding(@NonNull RLinearLayout rootView, @NonNull TextView textAlbum,
      @NonNull TextView textCancel, @NonNull TextView textPhotograph) {
    this.rootView = rootView;
    this.textAlbum = textAlbum;
    this.textCancel = textCancel;
    this.textPhotograph = textPhotograph;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root's own layout_ attributes are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_headimg, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadimgBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw below reports the right one.
    int id;
    missingId: {
      id = R.id.textAlbum;
      TextView textAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      id = R.id.textCancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.textPhotograph;
      TextView textPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (textPhotograph == null) {
        break missingId;
      }

      // All three lookups passed; the cast requires the root to be an RLinearLayout.
      return new DialogHeadimgBinding((RLinearLayout) rootView, textAlbum, textCancel,
          textPhotograph);
    }
    // For example, a layout lacking textPhotograph breaks on the third check and the message gives
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
