/*
 * Gives typed access to the fourteen named views of the activity_set layout, whose root is an
 * RConstraintLayout rather than a plain ConstraintLayout. inflate creates the view tree with
 * attach forced off, optionally adds it to the parent itself, and hands the tree to bind. bind
 * finds each child by id in the order the fields are declared, and the first one it cannot find
 * ends the method with an exception naming that id. Only when all fourteen are found does it call
 * the private constructor, so an instance never holds a null view reference.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Declared with the library type RConstraintLayout, so getRoot returns that type and bind casts
   * the root to it.
   */
  @NonNull
  private final RConstraintLayout rootView;

  /**
   * Like each public view field here, this is set once by the constructor and cannot be null,
   * because bind refuses to build an instance otherwise.
   */
  @NonNull
  public final RLinearLayout llAboutUs;

  @NonNull
  public final RLinearLayout setLlEmpty;

  @NonNull
  public final RLinearLayout setLlPop;

  @NonNull
  public final RLinearLayout setLlThree;

  @NonNull
  public final RLinearLayout setLlTwo;

  @NonNull
  public final RLinearLayout setLlVersion;

  @NonNull
  public final TextView setTvAgreement;

  @NonNull
  public final TextView setTvCancel;

  @NonNull
  public final TextView setTvConfirm;

  @NonNull
  public final TextView setTvEmptyNum;

  /**
   * Despite the Tv in its name, this field and its lookup use RLinearLayout, so the view with this
   * id must be that layout type.
   */
  @NonNull
  public final RLinearLayout setTvLogout;

  @NonNull
  public final TextView setTvPrivacy;

  /**
   * This is an RTextView while the other Tv fields are plain TextView; the field type has to match
   * the widget class used in the layout for the assignment in bind to work.
   */
  @NonNull
  public final RTextView setTvQuit;

  @NonNull
  public final TextView setTvVersion;

  private ActivitySetBinding(@NonNull RConstraintLayout rootView,
      @NonNull RLinearLayout llAboutUs, @NonNull RLinearLayout setLlEmpty,
      @NonNull RLinearLayout setLlPop, @NonNull RLinearLayout setLlThree,
      @NonNull RLinearLayout setLlTwo, @NonNull RLinearLayout setLlVersion,
      @NonNull TextView setTvAgreement, @NonNull TextView setTvCancel,
      @NonNull TextView setTvConfirm, @NonNull TextView setTvEmptyNum,
      @NonNull RLinearLayout setTvLogout, @NonNull TextView setTvPrivacy,
      @NonNull RTextView setTvQuit, @NonNull TextView setTvVersion) {
    this.rootView = rootView;
    this.llAboutUs = llAboutUs;
    this.setLlEmpty = setLlEmpty;
    this.setLlPop = setLlPop;
    this.setLlThree = setLlThree;
    this.setLlTwo = setLlTwo;
    this.setLlVersion = setLlVersion;
    this.setTvAgreement = setTvAgreement;
    this.setTvCancel = setTvCancel;
    this.setTvConfirm = setTvConfirm;
    this.setTvEmptyNum = setTvEmptyNum;
    this.setTvLogout = setTvLogout;
    this.setTvPrivacy = setTvPrivacy;
    this.setTvQuit = setTvQuit;
    this.setTvVersion = setTvVersion;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it. The branch below adds it at most once, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each of the fourteen lookups, so any break leaves it on
    // the first view that is missing. If setTvConfirm were absent, for example, the lookups stop
    // there and setTvEmptyNum onward are never searched.
    missingId: {
      id = R.id.llAboutUs;
      RLinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.setLlEmpty;
      RLinearLayout setLlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (setLlEmpty == null) {
        break missingId;
      }

      id = R.id.setLlPop;
      RLinearLayout setLlPop = ViewBindings.findChildViewById(rootView, id);
      if (setLlPop == null) {
        break missingId;
      }

      id = R.id.setLlThree;
      RLinearLayout setLlThree = ViewBindings.findChildViewById(rootView, id);
      if (setLlThree == null) {
        break missingId;
      }

      id = R.id.setLlTwo;
      RLinearLayout setLlTwo = ViewBindings.findChildViewById(rootView, id);
      if (setLlTwo == null) {
        break missingId;
      }

      id = R.id.setLlVersion;
      RLinearLayout setLlVersion = ViewBindings.findChildViewById(rootView, id);
      if (setLlVersion == null) {
        break missingId;
      }

      id = R.id.setTvAgreement;
      TextView setTvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (setTvAgreement == null) {
        break missingId;
      }

      id = R.id.setTvCancel;
      TextView setTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (setTvCancel == null) {
        break missingId;
      }

      id = R.id.setTvConfirm;
      TextView setTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (setTvConfirm == null) {
        break missingId;
      }

      id = R.id.setTvEmptyNum;
      TextView setTvEmptyNum = ViewBindings.findChildViewById(rootView, id);
      if (setTvEmptyNum == null) {
        break missingId;
      }

      id = R.id.setTvLogout;
      RLinearLayout setTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (setTvLogout == null) {
        break missingId;
      }

      id = R.id.setTvPrivacy;
      TextView setTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (setTvPrivacy == null) {
        break missingId;
      }

      id = R.id.setTvQuit;
      RTextView setTvQuit = ViewBindings.findChildViewById(rootView, id);
      if (setTvQuit == null) {
        break missingId;
      }

      id = R.id.setTvVersion;
      TextView setTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (setTvVersion == null) {
        break missingId;
      }

      // The cast to RConstraintLayout throws ClassCastException if the layout's root is another
      // class, so changing the root tag in the layout means changing this type too.
      return new ActivitySetBinding((RConstraintLayout) rootView, llAboutUs, setLlEmpty, setLlPop,
          setLlThree, setLlTwo, setLlVersion, setTvAgreement, setTvCancel, setTvConfirm,
          setTvEmptyNum, setTvLogout, setTvPrivacy, setTvQuit, setTvVersion);
    }
    // Only reachable through a break. getResourceName turns the leftover id into its
    // package:id/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
