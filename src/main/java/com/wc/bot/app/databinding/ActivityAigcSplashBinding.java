/*
 * Looks up the seven child views of the activity_aigc_splash layout and keeps them in final fields
 * alongside the root. inflate creates the tree and forwards the root to bind. bind checks each id
 * in order and either returns a complete binding or throws, naming the first id not found. There
 * is no state beyond these references.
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
import com.wc.bot.app.R;

/**
 * Instances exist only through bind, so each of the seven public fields is non-null for the
 * lifetime of the binding.
 */
public final class ActivityAigcSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout constraintStart;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackGround;

  @NonNull
  public final ImageView imageContent;

  @NonNull
  public final ImageView imageGIF;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textContent;

  private ActivityAigcSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout constraintStart, @NonNull ImageView imageBack,
      @NonNull ImageView imageBackGround, @NonNull ImageView imageContent,
      @NonNull ImageView imageGIF, @NonNull TextView text, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.constraintStart = constraintStart;
    this.imageBack = imageBack;
    this.imageBackGround = imageBackGround;
    this.imageContent = imageContent;
    this.imageGIF = imageGIF;
    this.text = text;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAigcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAigcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself, which bind needs. Here
    // parent only supplies layout params, and the real attach below requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_aigc_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAigcSplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.constraintStart;
      RConstraintLayout constraintStart = ViewBindings.findChildViewById(rootView, id);
      if (constraintStart == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageBackGround;
      ImageView imageBackGround = ViewBindings.findChildViewById(rootView, id);
      if (imageBackGround == null) {
        break missingId;
      }

      id = R.id.imageContent;
      ImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageGIF;
      // imageGIF is bound as a plain ImageView, so the lookup checks only the id and the ImageView
      // type.
      ImageView imageGIF = ViewBindings.findChildViewById(rootView, id);
      if (imageGIF == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textContent;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // Runs only once all seven views are found. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityAigcSplashBinding((ConstraintLayout) rootView, constraintStart, imageBack,
          imageBackGround, imageContent, imageGIF, text, textContent);
    }
    // For example, when imageBackGround is the first absent view, id equals its id here and the
    // thrown message ends with its full resource name. imageContent and the later views are not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
