/*
 * Holds typed references to the id-bearing views of the fragment_record layout, so callers reach
 * them through fields instead of repeated lookups. An instance comes either from inflate, which
 * inflates the layout and then hands its root to bind, or from bind called directly on a view
 * already inflated from that layout. bind resolves each child by id in a fixed order and calls the
 * private constructor only when every lookup succeeds; the first id not found ends the method with
 * a NullPointerException naming that resource. The view with id include is wrapped in its own
 * BaseRefreshListBinding, so its children are resolved by that class rather than here.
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
import com.wc.bot.app.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete type; every field is final and set once, so an instance never changes after bind
 * returns it.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming view to
   * ConstraintLayout before storing it, so the layout's top-level element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExample;

  @NonNull
  public final ImageView imageAllBottomLine;

  @NonNull
  public final ImageView imageFinishBottomLine;

  @NonNull
  public final ImageView imageLogin;

  @NonNull
  public final ImageView imageTypeOneAIGC;

  @NonNull
  public final ImageView imageTypeOneAll;

  @NonNull
  public final ImageView imageTypeOneHG;

  @NonNull
  public final ImageView imageTypeOneWc;

  @NonNull
  public final ImageView imageUnFinishBottomLine;

  /**
   * Typed as the library's RImageView rather than ImageView, so members that class adds are
   * reachable without a cast.
   */
  @NonNull
  public final RImageView imageView;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewSize;

  /**
   * Declared as TextView despite its name; bind assigns the view found under this id to it, so the
   * layout must place a TextView or a subclass there.
   */
  @NonNull
  public final TextView imageViewType;

  /**
   * Not a view but a nested binding built from the view with id include; reach that view through
   * its getRoot and its own children through its fields.
   */
  @NonNull
  public final BaseRefreshListBinding include;

  @NonNull
  public final RLinearLayout linearContent;

  @NonNull
  public final LinearLayout linearTypeOne;

  @NonNull
  public final LinearLayout linearTypeOneAIGC;

  @NonNull
  public final LinearLayout linearTypeOneAll;

  @NonNull
  public final LinearLayout linearTypeOneHG;

  @NonNull
  public final LinearLayout linearTypeOneWc;

  @NonNull
  public final LinearLayout linearTypeTwo;

  /**
   * Typed as ConstraintLayout, so the element carrying this id in the layout must be one.
   */
  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final TextView textAll;

  @NonNull
  public final TextView textFinish;

  /**
   * The RTextView fields expose that library class directly, so its extra members need no cast at
   * call sites.
   */
  @NonNull
  public final RTextView textTips;

  @NonNull
  public final RTextView textTypeTwoAigcImage;

  @NonNull
  public final RTextView textTypeTwoAigcText;

  @NonNull
  public final RTextView textTypeTwoAigcVideo;

  @NonNull
  public final RTextView textTypeTwoAll;

  @NonNull
  public final RTextView textTypeTwoAudio;

  @NonNull
  public final RTextView textTypeTwoDoc;

  @NonNull
  public final RTextView textTypeTwoImage;

  @NonNull
  public final RTextView textTypeTwoText;

  @NonNull
  public final RTextView textTypeTwoVideo;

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
   * Typed as plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View topView;

  private FragmentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExample, @NonNull ImageView imageAllBottomLine,
      @NonNull ImageView imageFinishBottomLine, @NonNull ImageView imageLogin,
      @NonNull ImageView imageTypeOneAIGC, @NonNull ImageView imageTypeOneAll,
      @NonNull ImageView imageTypeOneHG, @NonNull ImageView imageTypeOneWc,
      @NonNull ImageView imageUnFinishBottomLine, @NonNull RImageView imageView,
      @NonNull ImageView imageViewMore, @NonNull ImageView imageViewSize,
      @NonNull TextView imageViewType, @NonNull BaseRefreshListBinding include,
      @NonNull RLinearLayout linearContent, @NonNull LinearLayout linearTypeOne,
      @NonNull LinearLayout linearTypeOneAIGC, @NonNull LinearLayout linearTypeOneAll,
      @NonNull LinearLayout linearTypeOneHG, @NonNull LinearLayout linearTypeOneWc,
      @NonNull LinearLayout linearTypeTwo, @NonNull ConstraintLayout llEmpty, @NonNull TextView textAll,
      @NonNull TextView textFinish, @NonNull RTextView textTips,
      @NonNull RTextView textTypeTwoAigcImage, @NonNull RTextView textTypeTwoAigcText,
      @NonNull RTextView textTypeTwoAigcVideo, @NonNull RTextView textTypeTwoAll,
      @NonNull RTextView textTypeTwoAudio, @NonNull RTextView textTypeTwoDoc,
      @NonNull RTextView textTypeTwoImage, @NonNull RTextView textTypeTwoText,
      @NonNull RTextView textTypeTwoVideo, @NonNull TextView textUnFinish,
      @NonNull TextView textViewSize, @NonNull RTextView textViewState,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitle, @NonNull View topView) {
    // Assignments only: no lookup, inflation or change to any view happens in the constructor.
    this.rootView = rootView;
    this.clExample = clExample;
    this.imageAllBottomLine = imageAllBottomLine;
    this.imageFinishBottomLine = imageFinishBottomLine;
    this.imageLogin = imageLogin;
    this.imageTypeOneAIGC = imageTypeOneAIGC;
    this.imageTypeOneAll = imageTypeOneAll;
    this.imageTypeOneHG = imageTypeOneHG;
    this.imageTypeOneWc = imageTypeOneWc;
    this.imageUnFinishBottomLine = imageUnFinishBottomLine;
    this.imageView = imageView;
    this.imageViewMore = imageViewMore;
    this.imageViewSize = imageViewSize;
    this.imageViewType = imageViewType;
    this.include = include;
    this.linearContent = linearContent;
    this.linearTypeOne = linearTypeOne;
    this.linearTypeOneAIGC = linearTypeOneAIGC;
    this.linearTypeOneAll = linearTypeOneAll;
    this.linearTypeOneHG = linearTypeOneHG;
    this.linearTypeOneWc = linearTypeOneWc;
    this.linearTypeTwo = linearTypeTwo;
    this.llEmpty = llEmpty;
    this.textAll = textAll;
    this.textFinish = textFinish;
    this.textTips = textTips;
    this.textTypeTwoAigcImage = textTypeTwoAigcImage;
    this.textTypeTwoAigcText = textTypeTwoAigcText;
    this.textTypeTwoAigcVideo = textTypeTwoAigcVideo;
    this.textTypeTwoAll = textTypeTwoAll;
    this.textTypeTwoAudio = textTypeTwoAudio;
    this.textTypeTwoDoc = textTypeTwoDoc;
    this.textTypeTwoImage = textTypeTwoImage;
    this.textTypeTwoText = textTypeTwoText;
    this.textTypeTwoVideo = textTypeTwoVideo;
    this.textUnFinish = textUnFinish;
    this.textViewSize = textViewSize;
    this.textViewState = textViewState;
    this.textViewTime = textViewTime;
    this.textViewTitle = textViewTitle;
    this.topView = topView;
  }

  /**
   * Returns the same stored instance on every call; it is the view to hand to whatever hosts this
   * layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent container.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the returned view is the
    // layout's own root rather than the parent; bind needs that root both to search its children
    // and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Asking to attach requires a non-null parent; with attachToParent true and parent null, the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from fragment_record; nothing is inflated here, it only looks up
   * children and wraps them.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A labeled block acts as the failure path: every failed lookup breaks out of it, skipping the
    // constructor, while full success returns from inside, so control reaches the code after the
    // block only on failure.
    missingId: {
      id = R.id.clExample;
      // findChildViewById searches the descendants of rootView for the id; the target type comes
      // from the local variable, so a view of the wrong class under this id raises
      // ClassCastException here instead of producing null.
      ConstraintLayout clExample = ViewBindings.findChildViewById(rootView, id);
      if (clExample == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name and stop at the first miss; for example, if
      // both imageLogin and topView were absent, id would hold R.id.imageLogin at the break and
      // the message would name imageLogin only.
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

      id = R.id.imageTypeOneAIGC;
      ImageView imageTypeOneAIGC = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeOneAIGC == null) {
        break missingId;
      }

      id = R.id.imageTypeOneAll;
      ImageView imageTypeOneAll = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeOneAll == null) {
        break missingId;
      }

      id = R.id.imageTypeOneHG;
      ImageView imageTypeOneHG = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeOneHG == null) {
        break missingId;
      }

      id = R.id.imageTypeOneWc;
      ImageView imageTypeOneWc = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeOneWc == null) {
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

      id = R.id.include;
      // Looked up as a plain View because only its presence matters here; its typed children are
      // resolved by the nested binding below.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binds the included layout's children through BaseRefreshListBinding; any exception raised
      // by that call is not caught here and leaves this method as is.
      BaseRefreshListBinding binding_include = BaseRefreshListBinding.bind(include);

      id = R.id.linearContent;
      RLinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linearTypeOne;
      LinearLayout linearTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeOne == null) {
        break missingId;
      }

      id = R.id.linearTypeOneAIGC;
      LinearLayout linearTypeOneAIGC = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeOneAIGC == null) {
        break missingId;
      }

      id = R.id.linearTypeOneAll;
      LinearLayout linearTypeOneAll = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeOneAll == null) {
        break missingId;
      }

      id = R.id.linearTypeOneHG;
      LinearLayout linearTypeOneHG = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeOneHG == null) {
        break missingId;
      }

      id = R.id.linearTypeOneWc;
      LinearLayout linearTypeOneWc = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeOneWc == null) {
        break missingId;
      }

      id = R.id.linearTypeTwo;
      LinearLayout linearTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (linearTypeTwo == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      ConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.textTips;
      RTextView textTips = ViewBindings.findChildViewById(rootView, id);
      if (textTips == null) {
        break missingId;
      }

      id = R.id.textTypeTwoAigcImage;
      RTextView textTypeTwoAigcImage = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoAigcImage == null) {
        break missingId;
      }

      id = R.id.textTypeTwoAigcText;
      RTextView textTypeTwoAigcText = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoAigcText == null) {
        break missingId;
      }

      id = R.id.textTypeTwoAigcVideo;
      RTextView textTypeTwoAigcVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoAigcVideo == null) {
        break missingId;
      }

      id = R.id.textTypeTwoAll;
      RTextView textTypeTwoAll = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoAll == null) {
        break missingId;
      }

      id = R.id.textTypeTwoAudio;
      RTextView textTypeTwoAudio = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoAudio == null) {
        break missingId;
      }

      id = R.id.textTypeTwoDoc;
      RTextView textTypeTwoDoc = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoDoc == null) {
        break missingId;
      }

      id = R.id.textTypeTwoImage;
      RTextView textTypeTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoImage == null) {
        break missingId;
      }

      id = R.id.textTypeTwoText;
      RTextView textTypeTwoText = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoText == null) {
        break missingId;
      }

      id = R.id.textTypeTwoVideo;
      RTextView textTypeTwoVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTypeTwoVideo == null) {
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

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException here rather than with the missing-view
      // message.
      return new FragmentRecordBinding((ConstraintLayout) rootView, clExample, imageAllBottomLine,
          imageFinishBottomLine, imageLogin, imageTypeOneAIGC, imageTypeOneAll, imageTypeOneHG,
          imageTypeOneWc, imageUnFinishBottomLine, imageView, imageViewMore, imageViewSize,
          imageViewType, binding_include, linearContent, linearTypeOne, linearTypeOneAIGC,
          linearTypeOneAll, linearTypeOneHG, linearTypeOneWc, linearTypeTwo, llEmpty, textAll,
          textFinish, textTips, textTypeTwoAigcImage, textTypeTwoAigcText, textTypeTwoAigcVideo,
          textTypeTwoAll, textTypeTwoAudio, textTypeTwoDoc, textTypeTwoImage, textTypeTwoText,
          textTypeTwoVideo, textUnFinish, textViewSize, textViewState, textViewTime, textViewTitle,
          topView);
    }
    // Reached only through a break, when id still holds the resource id of the lookup that failed;
    // getResourceName turns it into a readable name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers of bind and inflate need no throws
    // clause; the message is the fixed prefix followed by that resource name, for example ending
    // in id/topView when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
