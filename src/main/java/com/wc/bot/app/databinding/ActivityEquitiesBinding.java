/*
 * Binds the activity_equities layout's forty-one required child views to public final fields, with
 * the root held as an RLinearLayout. The two inflate overloads inflate that layout, optionally add
 * it to a parent, and hand the root to bind; bind can also be called on a root inflated elsewhere.
 * bind resolves the children one by one in a fixed order: three RConstraintLayout views, then the
 * numbered image runs, then the remaining image and text views and a plain View. The first id that
 * resolves to null aborts the sequence with a NullPointerException carrying that id's resource
 * name, so every field of a returned binding is non-null.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityEquitiesBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it with its RLinearLayout type, so callers need no cast.
   */
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Each of the three RConstraintLayout fields is found by its own id, searched across the whole
   * tree under the root rather than inside one another.
   */
  @NonNull
  public final RConstraintLayout constraintExperience;

  @NonNull
  public final RConstraintLayout constraintOrdinary;

  @NonNull
  public final RConstraintLayout constraintVIP;

  /**
   * image1 through image8 form a run of eight. bind looks them up in numeric order, so a missing
   * imageN is reported only when image1 through imageN-1 were all present.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  /**
   * Nine numbered views, one more than the image run above; imageOrdinary1 to imageOrdinary9 below
   * follow the same nine-slot pattern.
   */
  @NonNull
  public final ImageView imageExperience1;

  @NonNull
  public final ImageView imageExperience2;

  @NonNull
  public final ImageView imageExperience3;

  @NonNull
  public final ImageView imageExperience4;

  @NonNull
  public final ImageView imageExperience5;

  @NonNull
  public final ImageView imageExperience6;

  @NonNull
  public final ImageView imageExperience7;

  @NonNull
  public final ImageView imageExperience8;

  @NonNull
  public final ImageView imageExperience9;

  @NonNull
  public final ImageView imageOrdinary1;

  @NonNull
  public final ImageView imageOrdinary2;

  @NonNull
  public final ImageView imageOrdinary3;

  @NonNull
  public final ImageView imageOrdinary4;

  @NonNull
  public final ImageView imageOrdinary5;

  @NonNull
  public final ImageView imageOrdinary6;

  @NonNull
  public final ImageView imageOrdinary7;

  @NonNull
  public final ImageView imageOrdinary8;

  @NonNull
  public final ImageView imageOrdinary9;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * textDMXPE, textGJMXPE and textTYDS are plain TextViews, while textExperienceVip,
   * textOrdinaryVip and textWDQY are RTextViews. The view at each id must be an instance of its
   * field's type, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView textDMXPE;

  @NonNull
  public final RTextView textExperienceVip;

  @NonNull
  public final TextView textGJMXPE;

  @NonNull
  public final RTextView textOrdinaryVip;

  @NonNull
  public final TextView textTYDS;

  @NonNull
  public final RTextView textWDQY;

  @NonNull
  public final RTextView tvExpireTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvUserType;

  /**
   * Typed only as View, so its lookup accepts a view of any class at R.id.view; it must still
   * exist.
   */
  @NonNull
  public final View view;

  private ActivityEquitiesBinding(@NonNull RLinearLayout rootView,
      @NonNull RConstraintLayout constraintExperience,
      @NonNull RConstraintLayout constraintOrdinary, @NonNull RConstraintLayout constraintVIP,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull ImageView image8, @NonNull ImageView imageExperience1,
      @NonNull ImageView imageExperience2, @NonNull ImageView imageExperience3,
      @NonNull ImageView imageExperience4, @NonNull ImageView imageExperience5,
      @NonNull ImageView imageExperience6, @NonNull ImageView imageExperience7,
      @NonNull ImageView imageExperience8, @NonNull ImageView imageExperience9,
      @NonNull ImageView imageOrdinary1, @NonNull ImageView imageOrdinary2,
      @NonNull ImageView imageOrdinary3, @NonNull ImageView imageOrdinary4,
      @NonNull ImageView imageOrdinary5, @NonNull ImageView imageOrdinary6,
      @NonNull ImageView imageOrdinary7, @NonNull ImageView imageOrdinary8,
      @NonNull ImageView imageOrdinary9, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull TextView textDMXPE, @NonNull RTextView textExperienceVip,
      @NonNull TextView textGJMXPE, @NonNull RTextView textOrdinaryVip, @NonNull TextView textTYDS,
      @NonNull RTextView textWDQY, @NonNull RTextView tvExpireTime, @NonNull TextView tvTitle,
      @NonNull RTextView tvUserType, @NonNull View view) {
    // Stores the arguments unchanged; because the constructor is private, instances come only from
    // bind after every lookup has succeeded.
    this.rootView = rootView;
    this.constraintExperience = constraintExperience;
    this.constraintOrdinary = constraintOrdinary;
    this.constraintVIP = constraintVIP;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.imageExperience1 = imageExperience1;
    this.imageExperience2 = imageExperience2;
    this.imageExperience3 = imageExperience3;
    this.imageExperience4 = imageExperience4;
    this.imageExperience5 = imageExperience5;
    this.imageExperience6 = imageExperience6;
    this.imageExperience7 = imageExperience7;
    this.imageExperience8 = imageExperience8;
    this.imageExperience9 = imageExperience9;
    this.imageOrdinary1 = imageOrdinary1;
    this.imageOrdinary2 = imageOrdinary2;
    this.imageOrdinary3 = imageOrdinary3;
    this.imageOrdinary4 = imageOrdinary4;
    this.imageOrdinary5 = imageOrdinary5;
    this.imageOrdinary6 = imageOrdinary6;
    this.imageOrdinary7 = imageOrdinary7;
    this.imageOrdinary8 = imageOrdinary8;
    this.imageOrdinary9 = imageOrdinary9;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.textDMXPE = textDMXPE;
    this.textExperienceVip = textExperienceVip;
    this.textGJMXPE = textGJMXPE;
    this.textOrdinaryVip = textOrdinaryVip;
    this.textTYDS = textTYDS;
    this.textWDQY = textWDQY;
    this.tvExpireTime = tvExpireTime;
    this.tvTitle = tvTitle;
    this.tvUserType = tvUserType;
    this.view = view;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Returns the same object bind received, which is the root inflated by inflate when that path
    // was used.
    return rootView;
  }

  @NonNull
  public static ActivityEquitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root carries no parent-derived layout params
    // and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching is done
    // by the addView below. A true flag with a null parent therefore throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.activity_equities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root itself, not on the parent, and only after any attaching.
    return bind(root);
  }

  @NonNull
  public static ActivityEquitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out to the throw after this block, skipping the constructor call;
    // success always leaves through the return, so the throw is reached only by a break.
    missingId: {
      id = R.id.constraintExperience;
      // findChildViewById searches below rootView for the id and gives null when nothing matches.
      // The generic result is cast to the variable's type, so a view of another class here throws
      // ClassCastException rather than the missing-view error.
      RConstraintLayout constraintExperience = ViewBindings.findChildViewById(rootView, id);
      if (constraintExperience == null) {
        break missingId;
      }

      id = R.id.constraintOrdinary;
      RConstraintLayout constraintOrdinary = ViewBindings.findChildViewById(rootView, id);
      if (constraintOrdinary == null) {
        break missingId;
      }

      id = R.id.constraintVIP;
      RConstraintLayout constraintVIP = ViewBindings.findChildViewById(rootView, id);
      if (constraintVIP == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      // The imageExperience run starts only after all eight image views were found; lookups stop
      // at the first failure, so later views are never queried in that case.
      id = R.id.imageExperience1;
      ImageView imageExperience1 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience1 == null) {
        break missingId;
      }

      id = R.id.imageExperience2;
      ImageView imageExperience2 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience2 == null) {
        break missingId;
      }

      id = R.id.imageExperience3;
      ImageView imageExperience3 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience3 == null) {
        break missingId;
      }

      id = R.id.imageExperience4;
      ImageView imageExperience4 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience4 == null) {
        break missingId;
      }

      id = R.id.imageExperience5;
      ImageView imageExperience5 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience5 == null) {
        break missingId;
      }

      id = R.id.imageExperience6;
      ImageView imageExperience6 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience6 == null) {
        break missingId;
      }

      id = R.id.imageExperience7;
      ImageView imageExperience7 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience7 == null) {
        break missingId;
      }

      id = R.id.imageExperience8;
      ImageView imageExperience8 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience8 == null) {
        break missingId;
      }

      id = R.id.imageExperience9;
      ImageView imageExperience9 = ViewBindings.findChildViewById(rootView, id);
      if (imageExperience9 == null) {
        break missingId;
      }

      // Same nine-step pattern as the imageExperience run, applied to the imageOrdinary ids.
      id = R.id.imageOrdinary1;
      ImageView imageOrdinary1 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary1 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary2;
      ImageView imageOrdinary2 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary2 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary3;
      ImageView imageOrdinary3 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary3 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary4;
      ImageView imageOrdinary4 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary4 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary5;
      ImageView imageOrdinary5 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary5 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary6;
      ImageView imageOrdinary6 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary6 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary7;
      ImageView imageOrdinary7 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary7 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary8;
      ImageView imageOrdinary8 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary8 == null) {
        break missingId;
      }

      id = R.id.imageOrdinary9;
      ImageView imageOrdinary9 = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdinary9 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.textDMXPE;
      TextView textDMXPE = ViewBindings.findChildViewById(rootView, id);
      if (textDMXPE == null) {
        break missingId;
      }

      id = R.id.textExperienceVip;
      RTextView textExperienceVip = ViewBindings.findChildViewById(rootView, id);
      if (textExperienceVip == null) {
        break missingId;
      }

      id = R.id.textGJMXPE;
      TextView textGJMXPE = ViewBindings.findChildViewById(rootView, id);
      if (textGJMXPE == null) {
        break missingId;
      }

      id = R.id.textOrdinaryVip;
      RTextView textOrdinaryVip = ViewBindings.findChildViewById(rootView, id);
      if (textOrdinaryVip == null) {
        break missingId;
      }

      id = R.id.textTYDS;
      TextView textTYDS = ViewBindings.findChildViewById(rootView, id);
      if (textTYDS == null) {
        break missingId;
      }

      id = R.id.textWDQY;
      RTextView textWDQY = ViewBindings.findChildViewById(rootView, id);
      if (textWDQY == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      RTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      RTextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, all forty-one children are non-null and the constructor
      // call below can no longer fail on a missing view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to RLinearLayout happens only here, after every child lookup, so a root of
      // another type throws ClassCastException even though all children were found. Argument order
      // must match the constructor's parameter order, since many parameters share the type
      // ImageView and a swap would still compile.
      return new ActivityEquitiesBinding((RLinearLayout) rootView, constraintExperience,
          constraintOrdinary, constraintVIP, image1, image2, image3, image4, image5, image6, image7,
          image8, imageExperience1, imageExperience2, imageExperience3, imageExperience4,
          imageExperience5, imageExperience6, imageExperience7, imageExperience8, imageExperience9,
          imageOrdinary1, imageOrdinary2, imageOrdinary3, imageOrdinary4, imageOrdinary5,
          imageOrdinary6, imageOrdinary7, imageOrdinary8, imageOrdinary9, ivBack, ivBg, textDMXPE,
          textExperienceVip, textGJMXPE, textOrdinaryVip, textTYDS, textWDQY, tvExpireTime, tvTitle,
          tvUserType, view);
    }
    // id holds the failing lookup's id; for example, with imageOrdinary4 absent the message names
    // the full resource name of R.id.imageOrdinary4, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package:type/entry form, so the message identifies the missing
    // view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
