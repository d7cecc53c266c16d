/*
 * Binds the views of the fragment_home_new layout into one object of typed references, so callers
 * reach each child view without looking it up themselves. The inflate overloads turn the layout
 * resource into a view tree and pass its root to bind. bind looks up every required child by ID in
 * a fixed order, wraps the included layout's root in its own LayoutHomeBottomBinding, and only
 * then builds the instance. If a lookup returns null, bind throws with the resource name of that
 * ID, so a binding never exists with a view absent. The root is cast to RLinearLayout, so the
 * layout's top element must be of that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.CustomRecyclerView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds one final reference per bound view plus the root. All are set once in the private
 * constructor and never reassigned, so each stays tied to the view tree it was found in.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RLinearLayout rather
   * than plain View.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager2;

  @NonNull
  public final ConstraintLayout clExample;

  @NonNull
  public final ConstraintLayout constraintAIGC;

  @NonNull
  public final ConstraintLayout constraintTPHG;

  @NonNull
  public final ConstraintLayout constraintText;

  @NonNull
  public final ImageView imageAllBottomLine;

  @NonNull
  public final ImageView imageFinishBottomLine;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView imageUnFinishBottomLine;

  @NonNull
  public final RImageView imageView;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewSize;

  /**
   * Typed and looked up as a TextView, not an ImageView; code that uses it must treat it as text.
   */
  @NonNull
  public final TextView imageViewType;

  @NonNull
  public final ImageView imageXm1;

  @NonNull
  public final ImageView imageXm2;

  /**
   * A nested binding rather than a view. Its own fields reach into the included layout, and bind
   * builds it from the include's root view.
   */
  @NonNull
  public final LayoutHomeBottomBinding include;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final CustomRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textAIGCOne;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textFinish;

  @NonNull
  public final RTextView textMore;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTPHGOne;

  @NonNull
  public final TextView textUnFinish;

  @NonNull
  public final TextView textViewSize;

  @NonNull
  public final RTextView textViewState;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, so the order here must match the call in bind exactly; a swap would
   * still compile but would wire fields to the wrong views.
   */
  private FragmentHomeNewBinding(@NonNull RLinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager2, @NonNull ConstraintLayout clExample,
      @NonNull ConstraintLayout constraintAIGC, @NonNull ConstraintLayout constraintTPHG,
      @NonNull ConstraintLayout constraintText, @NonNull ImageView imageAllBottomLine,
      @NonNull ImageView imageFinishBottomLine, @NonNull ImageView imageLogin,
      @NonNull ImageView imageUnFinishBottomLine, @NonNull RImageView imageView,
      @NonNull ImageView imageViewMore, @NonNull ImageView imageViewSize,
      @NonNull TextView imageViewType, @NonNull ImageView imageXm1, @NonNull ImageView imageXm2,
      @NonNull LayoutHomeBottomBinding include, @NonNull LinearLayout llEmpty,
      @NonNull CustomRecyclerView recycler, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView textAIGCOne, @NonNull TextView textAll, @NonNull TextView textFinish,
      @NonNull RTextView textMore, @NonNull TextView textName, @NonNull TextView textTPHGOne,
      @NonNull TextView textUnFinish, @NonNull TextView textViewSize,
      @NonNull RTextView textViewState, @NonNull TextView textViewTime,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.bannerViewPager2 = bannerViewPager2;
    this.clExample = clExample;
    this.constraintAIGC = constraintAIGC;
    this.constraintTPHG = constraintTPHG;
    this.constraintText = constraintText;
    this.imageAllBottomLine = imageAllBottomLine;
    this.imageFinishBottomLine = imageFinishBottomLine;
    this.imageLogin = imageLogin;
    this.imageUnFinishBottomLine = imageUnFinishBottomLine;
    this.imageView = imageView;
    this.imageViewMore = imageViewMore;
    this.imageViewSize = imageViewSize;
    this.imageViewType = imageViewType;
    this.imageXm1 = imageXm1;
    this.imageXm2 = imageXm2;
    this.include = include;
    this.llEmpty = llEmpty;
    this.recycler = recycler;
    this.smartRefresh = smartRefresh;
    this.textAIGCOne = textAIGCOne;
    this.textAll = textAll;
    this.textFinish = textFinish;
    this.textMore = textMore;
    this.textName = textName;
    this.textTPHGOne = textTPHGOne;
    this.textUnFinish = textUnFinish;
    this.textViewSize = textViewSize;
    this.textViewState = textViewState;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Returns the same view that was passed to bind, the one a fragment would hand back as its
   * content view.
   */
  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so any layout_width and
   * layout_height set on the layout's root element are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With true, LayoutInflater returns
    // the parent instead of the layout's root, and bind would then search the wrong view. Passing
    // parent still lets the inflater create fitting layout params.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // attachToParent set to true requires a non-null parent, because the add is done by hand here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is already inflated at this point, so a missing view surfaces as bind's exception
    // and not as an inflation error.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup so that, after a break, the message below can name the
    // view that was not found.
    int id;
    // Each null check breaks out of this labeled block to the throw after it. The return inside is
    // reached only when all lookups succeed.
    missingId: {
      id = R.id.bannerViewPager2;
      // The generic result is assigned straight to the declared type, so a view of another class
      // under this ID fails with a ClassCastException, not the missing-ID error.
      BannerViewPager bannerViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager2 == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first absence, so when several views are
      // missing only the earliest in this sequence is reported.
      id = R.id.clExample;
      ConstraintLayout clExample = ViewBindings.findChildViewById(rootView, id);
      if (clExample == null) {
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

      id = R.id.imageLogin;
      ImageView imageLogin = ViewBindings.findChildViewById(rootView, id);
      if (imageLogin == null) {
        break missingId;
      }

      id = R.id.imageUnFinishBottomLine;
      ImageView imageUnFinishBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imageUnFinishBottomLine == null) {
        break missingId;
      }

      id = R.id.imageView;
      RImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewSize;
      ImageView imageViewSize = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSize == null) {
        break missingId;
      }

      id = R.id.imageViewType;
      TextView imageViewType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewType == null) {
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

      id = R.id.include;
      // Found as a plain View because it is only the root of the included layout; it is wrapped in
      // its own binding right after.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any checks made by the nested binding's own bind run here, before the lookups that follow.
      LayoutHomeBottomBinding binding_include = LayoutHomeBottomBinding.bind(include);

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      CustomRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.textAIGCOne;
      TextView textAIGCOne = ViewBindings.findChildViewById(rootView, id);
      if (textAIGCOne == null) {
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

      id = R.id.textTPHGOne;
      TextView textTPHGOne = ViewBindings.findChildViewById(rootView, id);
      if (textTPHGOne == null) {
        break missingId;
      }

      id = R.id.textUnFinish;
      TextView textUnFinish = ViewBindings.findChildViewById(rootView, id);
      if (textUnFinish == null) {
        break missingId;
      }

      id = R.id.textViewSize;
      TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewState;
      RTextView textViewState = ViewBindings.findChildViewById(rootView, id);
      if (textViewState == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an RLinearLayout; any other type fails
      // here with a ClassCastException after all lookups have passed.
      return new FragmentHomeNewBinding((RLinearLayout) rootView, bannerViewPager2, clExample,
          constraintAIGC, constraintTPHG, constraintText, imageAllBottomLine, imageFinishBottomLine,
          imageLogin, imageUnFinishBottomLine, imageView, imageViewMore, imageViewSize,
          imageViewType, imageXm1, imageXm2, binding_include, llEmpty, recycler, smartRefresh,
          textAIGCOne, textAll, textFinish, textMore, textName, textTPHGOne, textUnFinish,
          textViewSize, textViewState, textViewTime, textViewTitle);
    }
    // Turns the numeric ID into its resource name, which has the form package:type/entry. For
    // example, if textViewTitle were absent, the text would end in id/textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps bind's @NonNull return type true for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
