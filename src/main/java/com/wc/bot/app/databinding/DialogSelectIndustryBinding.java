/*
 * Binds R.layout.dialog_select_industry, an RConstraintLayout root with two images, a
 * RecyclerView, a confirm RTextView and a title TextView. inflate builds the view tree and hands
 * the root to bind. bind looks up all five children by id and throws on the first one missing, so
 * a returned binding has every field set.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class DialogSelectIndustryBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView textConfirm;

  @NonNull
  public final TextView textTitle;

  /**
   * Reached only through bind, so every argument is known to be non-null.
   */
  private DialogSelectIndustryBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull ImageView imageTitle,
      @NonNull RecyclerView recyclerView, @NonNull RTextView textConfirm,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageTitle = imageTitle;
    this.recyclerView = recyclerView;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done separately so that this returns
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_select_industry, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imageClose, imageTitle, recyclerView, textConfirm and textTitle in that order. If
   * recyclerView is missing, the two image lookups have already succeeded and id holds
   * R.id.recyclerView when the block is left.
   */
  @NonNull
  public static DialogSelectIndustryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      ImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textConfirm;
      RTextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only when all five lookups returned views. The cast throws ClassCastException if the
      // root is not an RConstraintLayout.
      return new DialogSelectIndustryBinding((RConstraintLayout) rootView, imageClose, imageTitle,
          recyclerView, textConfirm, textTitle);
    }
    // Turns the id of the first missing child into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
