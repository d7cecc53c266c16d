/*
 * Gathers the twenty-one child views of the activity_aigc_detail layout into final fields of one
 * object, including a RecyclerView, a BridgeWebView, an EmptyControlVideo and a
 * CustomProgressView. Building the tree goes through inflate, which always hands the layout root
 * to bind. bind may also be called on a tree inflated elsewhere. It resolves the ids one at a
 * time, in the same order as the fields, and stops at the first one that is absent, so a partial
 * binding is never created. After construction the object exposes only the fields, plus the root
 * through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;
import com.wc.bot.app.widget.CustomProgressView;
import com.wc.bot.app.widget.EmptyControlVideo;

/**
 * All twenty-one fields are final and set once. A view added to the layout therefore needs a
 * field, a constructor parameter and a lookup in bind together, or it stays unreachable from this
 * binding.
 */
public final class ActivityAigcDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout constraintAnalysis;

  @NonNull
  public final ConstraintLayout constraintBar;

  @NonNull
  public final RConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTypeInfo;

  @NonNull
  public final ConstraintLayout constraintVideo;

  @NonNull
  public final CustomProgressView customProgress;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RImageView imageContent;

  @NonNull
  public final ImageView imageInvite;

  @NonNull
  public final ImageView imageResult;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView textAgain;

  @NonNull
  public final RTextView textContent;

  @NonNull
  public final TextView textMainTitle;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final RTextView textRecord;

  @NonNull
  public final TextView textResult;

  @NonNull
  public final RTextView textRule;

  @NonNull
  public final EmptyControlVideo videoPlay;

  @NonNull
  public final BridgeWebView webview;

  /**
   * Takes the views in the same order that bind finds them. It only stores references and does no
   * checks of its own, relying on bind to have rejected nulls.
   */
  private ActivityAigcDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RConstraintLayout constraintAnalysis, @NonNull ConstraintLayout constraintBar,
      @NonNull RConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTypeInfo,
      @NonNull ConstraintLayout constraintVideo, @NonNull CustomProgressView customProgress,
      @NonNull ImageView imageBack, @NonNull RImageView imageContent,
      @NonNull ImageView imageInvite, @NonNull ImageView imageResult, @NonNull ImageView imageShare,
      @NonNull RecyclerView recyclerView, @NonNull RTextView textAgain,
      @NonNull RTextView textContent, @NonNull TextView textMainTitle,
      @NonNull TextView textProgress, @NonNull RTextView textRecord, @NonNull TextView textResult,
      @NonNull RTextView textRule, @NonNull EmptyControlVideo videoPlay,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.constraintAnalysis = constraintAnalysis;
    this.constraintBar = constraintBar;
    this.constraintResult = constraintResult;
    this.constraintTypeInfo = constraintTypeInfo;
    this.constraintVideo = constraintVideo;
    this.customProgress = customProgress;
    this.imageBack = imageBack;
    this.imageContent = imageContent;
    this.imageInvite = imageInvite;
    this.imageResult = imageResult;
    this.imageShare = imageShare;
    this.recyclerView = recyclerView;
    this.textAgain = textAgain;
    this.textContent = textContent;
    this.textMainTitle = textMainTitle;
    this.textProgress = textProgress;
    this.textRecord = textRecord;
    this.textResult = textResult;
    this.textRule = textRule;
    this.videoPlay = videoPlay;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAigcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the root's XML attributes are not created, and the
    // root takes defaults once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAigcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params suited to parent while keeping
    // the returned view equal to the layout root, which bind needs. Attaching during inflate would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_aigc_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAigcDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the view that is missing.
    int id;
    // This is a labeled block, not a loop. A break jumps straight to the error path after it,
    // skipping the remaining lookups and the constructor call.
    missingId: {
      id = R.id.constraintAnalysis;
      RConstraintLayout constraintAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (constraintAnalysis == null) {
        break missingId;
      }

      id = R.id.constraintBar;
      ConstraintLayout constraintBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintBar == null) {
        break missingId;
      }

      id = R.id.constraintResult;
      RConstraintLayout constraintResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintResult == null) {
        break missingId;
      }

      id = R.id.constraintTypeInfo;
      ConstraintLayout constraintTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTypeInfo == null) {
        break missingId;
      }

      id = R.id.constraintVideo;
      ConstraintLayout constraintVideo = ViewBindings.findChildViewById(rootView, id);
      if (constraintVideo == null) {
        break missingId;
      }

      id = R.id.customProgress;
      // findChildViewById casts its result to the declared variable type. A view with this id but
      // of another class therefore fails with ClassCastException on this assignment instead of
      // taking the missing-view path.
      CustomProgressView customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageContent;
      RImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageInvite;
      ImageView imageInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.imageResult;
      ImageView imageResult = ViewBindings.findChildViewById(rootView, id);
      if (imageResult == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textAgain;
      RTextView textAgain = ViewBindings.findChildViewById(rootView, id);
      if (textAgain == null) {
        break missingId;
      }

      id = R.id.textContent;
      RTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textMainTitle;
      TextView textMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMainTitle == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textRecord;
      RTextView textRecord = ViewBindings.findChildViewById(rootView, id);
      if (textRecord == null) {
        break missingId;
      }

      id = R.id.textResult;
      TextView textResult = ViewBindings.findChildViewById(rootView, id);
      if (textResult == null) {
        break missingId;
      }

      id = R.id.textRule;
      RTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      EmptyControlVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups returned non-null. The cast to ConstraintLayout
      // throws if the layout root is another type.
      return new ActivityAigcDetailBinding((ConstraintLayout) rootView, constraintAnalysis,
          constraintBar, constraintResult, constraintTypeInfo, constraintVideo, customProgress,
          imageBack, imageContent, imageInvite, imageResult, imageShare, recyclerView, textAgain,
          textContent, textMainTitle, textProgress, textRecord, textResult, textRule, videoPlay,
          webview);
    }
    // id still holds the value set just before the failing lookup. For example, if imageShare and
    // webview are both absent, imageShare comes first in order, so the message names it and
    // webview is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
