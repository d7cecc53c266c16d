/*
 * Binds the item_jyb_info layout: a ConstraintLayout root containing twelve required views, among
 * them an RConstraintLayout, two ConstraintLayouts, two ImageViews, an RTextView and six TextViews
 * for name, price, original price, their units and textZhekou. bind resolves them by id in
 * declaration order and throws naming the first absent one, so any returned binding has all twelve
 * fields set. Callers fill the views directly through the public final fields.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ItemJybInfoBinding implements ViewBinding {
  /**
   * The root is a plain ConstraintLayout, distinct from the RConstraintLayout child bound as
   * constraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintOriginalPrice;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final ImageView imageSCTH;

  @NonNull
  public final ImageView imageZhekou;

  @NonNull
  public final RTextView textLS;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOriginalPrice;

  @NonNull
  public final TextView textOriginalPriceUnit;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPriceUnit;

  @NonNull
  public final TextView textZhekou;

  private ItemJybInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout constraint, @NonNull ConstraintLayout constraintOriginalPrice,
      @NonNull ConstraintLayout constraintPrice, @NonNull ImageView imageSCTH,
      @NonNull ImageView imageZhekou, @NonNull RTextView textLS, @NonNull TextView textName,
      @NonNull TextView textOriginalPrice, @NonNull TextView textOriginalPriceUnit,
      @NonNull TextView textPrice, @NonNull TextView textPriceUnit, @NonNull TextView textZhekou) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintOriginalPrice = constraintOriginalPrice;
    this.constraintPrice = constraintPrice;
    this.imageSCTH = imageSCTH;
    this.imageZhekou = imageZhekou;
    this.textLS = textLS;
    this.textName = textName;
    this.textOriginalPrice = textOriginalPrice;
    this.textOriginalPriceUnit = textOriginalPriceUnit;
    this.textPrice = textPrice;
    this.textPriceUnit = textPriceUnit;
    this.textZhekou = textZhekou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJybInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJybInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back this layout's root; parent only contributes
    // layout params unless attachToParent asks for addView, which requires parent non-null.
    View root = inflater.inflate(R.layout.item_jyb_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJybInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Twelve lookups run here in field order; a null from any of them breaks out before the
    // constructor, e.g. a layout lacking textPriceUnit, the eleventh, fails after ten successful
    // lookups with that id reported.
    missingId: {
      id = R.id.constraint;
      // The assignment casts to RConstraintLayout, so a plain ConstraintLayout under this id
      // throws ClassCastException rather than breaking out.
      RConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintOriginalPrice;
      // Typed ConstraintLayout; any view of that class or a subclass under this id passes the
      // cast.
      ConstraintLayout constraintOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintOriginalPrice == null) {
        break missingId;
      }

      id = R.id.constraintPrice;
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.imageSCTH;
      ImageView imageSCTH = ViewBindings.findChildViewById(rootView, id);
      if (imageSCTH == null) {
        break missingId;
      }

      id = R.id.imageZhekou;
      ImageView imageZhekou = ViewBindings.findChildViewById(rootView, id);
      if (imageZhekou == null) {
        break missingId;
      }

      id = R.id.textLS;
      // textLS must be an RTextView for the assignment cast to succeed.
      RTextView textLS = ViewBindings.findChildViewById(rootView, id);
      if (textLS == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textOriginalPrice;
      TextView textOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalPrice == null) {
        break missingId;
      }

      id = R.id.textOriginalPriceUnit;
      TextView textOriginalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textOriginalPriceUnit == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textPriceUnit;
      TextView textPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPriceUnit == null) {
        break missingId;
      }

      // Last lookup; textZhekou failing is the only case where all eleven earlier views were found
      // yet no binding is made.
      id = R.id.textZhekou;
      TextView textZhekou = ViewBindings.findChildViewById(rootView, id);
      if (textZhekou == null) {
        break missingId;
      }

      // Every argument has passed its null check by now; the root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new ItemJybInfoBinding((ConstraintLayout) rootView, constraint,
          constraintOriginalPrice, constraintPrice, imageSCTH, imageZhekou, textLS, textName,
          textOriginalPrice, textOriginalPriceUnit, textPrice, textPriceUnit, textZhekou);
    }
    // getResourceName turns the stored id into package:type/entry form, so a missing textZhekou is
    // reported as <package>:id/textZhekou.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
