/*
 * Binds the home screen layout, holding ten child views under its LinearLayout root: a
 * BannerViewPager, three ConstraintLayouts, a FrameLayout, an ImageView and four LinearLayouts.
 * Callers use inflate, which inflates the layout unattached, adds it to the parent only when asked
 * and then delegates to bind. They can also call bind on a root inflated elsewhere. bind looks up
 * the ten IDs one after another in field order and stops at the first that is not found, so an
 * instance is built only when all ten views exist. The fields are final and public, so callers
 * reach the views directly.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wc.bot.app.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binds R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout constraintAIGC;

  @NonNull
  public final ConstraintLayout constraintBig;

  @NonNull
  public final ConstraintLayout constraintText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final LinearLayout llDocument;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llVideo;

  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout constraintAIGC,
      @NonNull ConstraintLayout constraintBig, @NonNull ConstraintLayout constraintText,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageViewBanner,
      @NonNull LinearLayout llDocument, @NonNull LinearLayout llPicture,
      @NonNull LinearLayout llText, @NonNull LinearLayout llVideo) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.constraintAIGC = constraintAIGC;
    this.constraintBig = constraintBig;
    this.constraintText = constraintText;
    this.frameLayout = frameLayout;
    this.imageViewBanner = imageViewBanner;
    this.llDocument = llDocument;
    this.llPicture = llPicture;
    this.llText = llText;
    this.llVideo = llVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params during inflation but is not attached here,
    // so the only attach point is the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share the single id variable, and after a break it holds the last ID tried.
    // If frameLayout is absent, the four lookups before it succeed, the fifth breaks, and the
    // exception names frameLayout's resource, not llVideo's, even if llVideo is absent too.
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

      id = R.id.constraintBig;
      ConstraintLayout constraintBig = ViewBindings.findChildViewById(rootView, id);
      if (constraintBig == null) {
        break missingId;
      }

      id = R.id.constraintText;
      ConstraintLayout constraintText = ViewBindings.findChildViewById(rootView, id);
      if (constraintText == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.llDocument;
      LinearLayout llDocument = ViewBindings.findChildViewById(rootView, id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.llPicture;
      LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.llVideo;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order; the
      // cast requires a LinearLayout root.
      return new FragmentHomeBinding((LinearLayout) rootView, bannerViewPager, constraintAIGC,
          constraintBig, constraintText, frameLayout, imageViewBanner, llDocument, llPicture,
          llText, llVideo);
    }
    // getResourceName yields the package-qualified name of the ID, in the form package:id/name, so
    // the message shows a readable name instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
