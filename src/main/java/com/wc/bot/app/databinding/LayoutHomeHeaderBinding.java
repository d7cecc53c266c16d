/*
 * Binds the layout_home_header layout, exposing fifteen child views of a ConstraintLayout root: a
 * BannerViewPager, four ConstraintLayout containers, five ImageViews, four TextViews and one
 * RTextView. Both inflate overloads end in bind, which searches for each child in declaration
 * order and aborts at the first absent one. A binding therefore exists only when all fifteen are
 * present. Because the fields are final, a binding keeps referring to the views found at bind
 * time.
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

import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Keeps no state beyond these references. Calling bind again on the same root yields another
 * instance pointing at the same views.
 */
public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout constraintAIGC;

  @NonNull
  public final ConstraintLayout constraintTPHG;

  @NonNull
  public final ConstraintLayout constraintText;

  @NonNull
  public final ConstraintLayout constraintText2;

  @NonNull
  public final ImageView imageAllBottomLine;

  @NonNull
  public final ImageView imageFinishBottomLine;

  @NonNull
  public final ImageView imageUnFinishBottomLine;

  @NonNull
  public final ImageView imageXm1;

  @NonNull
  public final ImageView imageXm2;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final RTextView textMore;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUnFinish;

  /**
   * Private constructor with one parameter per field, in declaration order. bind supplies the
   * arguments after every lookup has passed.
   */
  private LayoutHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout constraintAIGC,
      @NonNull ConstraintLayout constraintTPHG, @NonNull ConstraintLayout constraintText,
      @NonNull ConstraintLayout constraintText2, @NonNull ImageView imageAllBottomLine,
      @NonNull ImageView imageFinishBottomLine, @NonNull ImageView imageUnFinishBottomLine,
      @NonNull ImageView imageXm1, @NonNull ImageView imageXm2, @NonNull TextView textAll,
      @NonNull TextView textFinish, @NonNull RTextView textMore, @NonNull TextView textName,
      @NonNull TextView textUnFinish) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.constraintAIGC = constraintAIGC;
    this.constraintTPHG = constraintTPHG;
    this.constraintText = constraintText;
    this.constraintText2 = constraintText2;
    this.imageAllBottomLine = imageAllBottomLine;
    this.imageFinishBottomLine = imageFinishBottomLine;
    this.imageUnFinishBottomLine = imageUnFinishBottomLine;
    this.imageXm1 = imageXm1;
    this.imageXm2 = imageXm2;
    this.textAll = textAll;
    this.textFinish = textFinish;
    this.textMore = textMore;
    this.textName = textName;
    this.textUnFinish = textUnFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and false, so the header's root gets no parent layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent while
    // leaving it detached. The check below adds it only when attachToParent is true, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow the field order. A null result breaks out of the block with id left on that
    // view, so the error names the earliest absent view. For example, if bannerViewPager through
    // imageXm1 are found but imageXm2 is not, the message ends with the resource name for
    // R.id.imageXm2 and the later views are never searched.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.constraintAIGC;
      ConstraintLayout constraintAIGC = ViewBindings.findChildViewById(rootView, id);
      if (constraintAIGC == null) {
        break missingId;
      }

      id = R.id.constraintTPHG;
      ConstraintLayout constraintTPHG = ViewBindings.findChildViewById(rootView, id);
      if (constraintTPHG == null) {
        break missingId;
      }

      id = R.id.constraintText;
      ConstraintLayout constraintText = ViewBindings.findChildViewById(rootView, id);
      if (constraintText == null) {
        break missingId;
      }

      id = R.id.constraintText2;
      ConstraintLayout constraintText2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintText2 == null) {
        break missingId;
      }

      id = R.id.imageAllBottomLine;
      ImageView imageAllBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imageAllBottomLine == null) {
        break missingId;
      }

      id = R.id.imageFinishBottomLine;
      ImageView imageFinishBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imageFinishBottomLine == null) {
        break missingId;
      }

      id = R.id.imageUnFinishBottomLine;
      ImageView imageUnFinishBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imageUnFinishBottomLine == null) {
        break missingId;
      }

      id = R.id.imageXm1;
      ImageView imageXm1 = ViewBindings.findChildViewById(rootView, id);
      if (imageXm1 == null) {
        break missingId;
      }

      id = R.id.imageXm2;
      ImageView imageXm2 = ViewBindings.findChildViewById(rootView, id);
      if (imageXm2 == null) {
        break missingId;
      }

      id = R.id.textAll;
      TextView textAll = ViewBindings.findChildViewById(rootView, id);
      if (textAll == null) {
        break missingId;
      }

      id = R.id.textFinish;
      TextView textFinish = ViewBindings.findChildViewById(rootView, id);
      if (textFinish == null) {
        break missingId;
      }

      // textMore is typed as RTextView, so a view with this id of some other type would make this
      // assignment throw ClassCastException.
      id = R.id.textMore;
      RTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textUnFinish;
      TextView textUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (textUnFinish == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new LayoutHomeHeaderBinding((ConstraintLayout) rootView, bannerViewPager,
          constraintAIGC, constraintTPHG, constraintText, constraintText2, imageAllBottomLine,
          imageFinishBottomLine, imageUnFinishBottomLine, imageXm1, imageXm2, textAll, textFinish,
          textMore, textName, textUnFinish);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
