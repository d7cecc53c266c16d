/*
 * Inflates the fragment_tool layout and gives callers typed, named references to its child views.
 * Both inflate overloads build the view tree, optionally add it to a parent, and pass its root to
 * bind. bind looks up each required child by its R.id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names that id. When every lookup succeeds,
 * it casts the root to LinearLayout and passes the root and the children to the private
 * constructor, which only stores them in public final fields. getRoot then returns that root so
 * the caller can show or attach it.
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

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

/**
 * Instances come only from bind, directly or through inflate, so a FragmentToolBinding always
 * refers to a view tree in which every listed child was found. The binding holds strong references
 * to all of these views, so keeping it after the tree is discarded keeps the whole tree reachable.
 */
public final class FragmentToolBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot. bind casts it to LinearLayout, so a
     * root of any other class fails with a ClassCastException before this field is set.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field holds the descendant whose R.id constant has the same name as the field.
     * The declared type is checked when bind assigns the lookup result, so a layout view with that
     * id but an incompatible class makes bind throw ClassCastException instead of returning a
     * binding.
     */
    @NonNull
    public final ConstraintLayout constraintAIGC;

    /**
     * Declared as RConstraintLayout, unlike the plain ConstraintLayout fields around it. The view
     * at this id in the layout must therefore be of that class or a subclass, or the assignment in
     * bind fails.
     */
    @NonNull
    public final RConstraintLayout constraintAIGCPicture;

    @NonNull
    public final RConstraintLayout constraintAIGCText;

    @NonNull
    public final RConstraintLayout constraintAIGCVideo;

    /**
     * The constraintAll group is declared as plain ConstraintLayout throughout. Changing one of
     * these fields to a narrower type requires the layout view to match, because bind's assignment
     * will check it.
     */
    @NonNull
    public final ConstraintLayout constraintAll;

    /**
     * The fields are final and public. Callers may change the views' state, such as text or
     * visibility, but they cannot replace a reference after construction.
     */
    @NonNull
    public final ConstraintLayout constraintAllAIGCPicture;

    @NonNull
    public final ConstraintLayout constraintAllAIGCText;

    @NonNull
    public final ConstraintLayout constraintAllAIGCVideo;

    @NonNull
    public final ConstraintLayout constraintAllBig;

    @NonNull
    public final ConstraintLayout constraintAllPicture;

    @NonNull
    public final ConstraintLayout constraintAllText;

    @NonNull
    public final ConstraintLayout constraintAllVideo;

    /**
     * The WC container is a plain ConstraintLayout, while its Big, Picture, Text and Video
     * children below are RConstraintLayout. bind checks each of these types separately.
     */
    @NonNull
    public final ConstraintLayout constraintWC;

    /**
     * Like the other RConstraintLayout fields, this one must match an RConstraintLayout, or a
     * subclass of it, in the layout.
     */
    @NonNull
    public final RConstraintLayout constraintWCBig;

    @NonNull
    public final RConstraintLayout constraintWCPicture;

    @NonNull
    public final RConstraintLayout constraintWCText;

    @NonNull
    public final RConstraintLayout constraintWCVideo;

    /**
     * These six image views are bound only by their numbered ids. Nothing in this class ties a
     * number to a position or meaning, so callers must rely on the layout for that.
     */
    @NonNull
    public final ImageView imageXm1;

    @NonNull
    public final ImageView imageXm2;

    @NonNull
    public final ImageView imageXm3;

    @NonNull
    public final ImageView imageXm4;

    @NonNull
    public final ImageView imageXm5;

    @NonNull
    public final ImageView imageXm6;

    /**
     * A LinearLayout nested inside the root, which is itself a LinearLayout. The two are separate
     * views: this one comes from the llTop id, the root from the view passed to bind.
     */
    @NonNull
    public final LinearLayout llTop;

    /**
     * Text fields are a mix of RTextView and plain TextView. Headings named Title are declared as
     * TextView, while Heat, Tag and most other labels are RTextView, and bind checks each field
     * against its own declared type.
     */
    @NonNull
    public final RTextView textAIGC;

    /**
     * The AIGC Picture group has three tag views, One, Two and Three. The Text and Video groups
     * below have only One and Two, so code that fills tags must not treat the groups as the same
     * shape.
     */
    @NonNull
    public final RTextView textAIGCPictureHeat;

    @NonNull
    public final RTextView textAIGCPictureTagOne;

    @NonNull
    public final RTextView textAIGCPictureTagThree;

    @NonNull
    public final RTextView textAIGCPictureTagTwo;

    /**
     * Plain TextView, so any TextView at this id satisfies bind, including a subclass such as
     * RTextView if the layout uses one there.
     */
    @NonNull
    public final TextView textAIGCPictureTitle;

    @NonNull
    public final RTextView textAIGCTextHeat;

    @NonNull
    public final RTextView textAIGCTextTagOne;

    @NonNull
    public final RTextView textAIGCTextTagTwo;

    @NonNull
    public final TextView textAIGCTextTitle;

    @NonNull
    public final RTextView textAIGCVideoHeat;

    @NonNull
    public final RTextView textAIGCVideoTagOne;

    @NonNull
    public final RTextView textAIGCVideoTagTwo;

    @NonNull
    public final TextView textAIGCVideoTitle;

    /**
     * The All groups bind a title and a Heat view each. Only the All Text group also has a tag,
     * textAllTextTagOne, so generic code over the All groups must treat that tag as a special
     * case.
     */
    @NonNull
    public final RTextView textAll;

    /**
     * Paired with textAllAIGCPictureTitle below. The same Heat and Title pairing holds for each
     * All group, which lets callers fill them the same way.
     */
    @NonNull
    public final RTextView textAllAIGCPictureHeat;

    @NonNull
    public final TextView textAllAIGCPictureTitle;

    @NonNull
    public final RTextView textAllAIGCTextHeat;

    @NonNull
    public final TextView textAllAIGCTextTitle;

    @NonNull
    public final RTextView textAllAIGCVideoHeat;

    @NonNull
    public final TextView textAllAIGCVideoTitle;

    /**
     * The Big entry in the All section has a heat view and a title but no tags. Its WC
     * counterpart, further down, has two tags.
     */
    @NonNull
    public final RTextView textAllBigHeat;

    @NonNull
    public final TextView textAllBigTitle;

    @NonNull
    public final RTextView textAllPictureHeat;

    @NonNull
    public final TextView textAllPictureTitle;

    @NonNull
    public final RTextView textAllTextHeat;

    @NonNull
    public final RTextView textAllTextTagOne;

    @NonNull
    public final TextView textAllTextTitle;

    @NonNull
    public final RTextView textAllVideoHeat;

    @NonNull
    public final TextView textAllVideoTitle;

    /**
     * These RTextView fields share the textTool prefix, except textTitleAQHG. Their odd suffixes
     * name the layout ids exactly, and bind requires each of those ids to exist.
     */
    @NonNull
    public final RTextView textTitleAQHG;

    /**
     * Each textTool field is a separate required view. Removing one id from the layout makes every
     * inflate or bind of this layout throw, until the matching field, lookup and constructor
     * parameter are removed too.
     */
    @NonNull
    public final RTextView textToolSPHG;

    @NonNull
    public final RTextView textToolSPJC;

    @NonNull
    public final RTextView textToolTPHG;

    @NonNull
    public final RTextView textToolTPJC;

    @NonNull
    public final RTextView textToolWDWC;

    @NonNull
    public final RTextView textToolWZJC;

    @NonNull
    public final RTextView textToolWZWC;

    @NonNull
    public final RTextView textToolYPHG;

    /**
     * Section label for the WC groups, counterpart to textAIGC and textAll above.
     */
    @NonNull
    public final RTextView textWC;

    /**
     * The WC Big group has Heat, two tags and a Title. That is the same shape as the WC Picture
     * and WC Video groups, while WC Text has a third tag.
     */
    @NonNull
    public final RTextView textWCBigHeat;

    @NonNull
    public final RTextView textWCBigTagOne;

    @NonNull
    public final RTextView textWCBigTagTwo;

    /**
     * Title views in the WC section are plain TextView, consistent with the AIGC and All sections.
     */
    @NonNull
    public final TextView textWCBigTitle;

    @NonNull
    public final RTextView textWCPictureHeat;

    @NonNull
    public final RTextView textWCPictureTagOne;

    @NonNull
    public final RTextView textWCPictureTagTwo;

    @NonNull
    public final TextView textWCPictureTitle;

    @NonNull
    public final RTextView textWCTextHeat;

    @NonNull
    public final RTextView textWCTextTagOne;

    @NonNull
    public final RTextView textWCTextTagThree;

    @NonNull
    public final RTextView textWCTextTagTwo;

    @NonNull
    public final TextView textWCTextTitle;

    @NonNull
    public final RTextView textWCVideoHeat;

    @NonNull
    public final RTextView textWCVideoTagOne;

    @NonNull
    public final RTextView textWCVideoTagTwo;

    @NonNull
    public final TextView textWCVideoTitle;

    private FragmentToolBinding(@NonNull LinearLayout rootView,
        @NonNull ConstraintLayout constraintAIGC, @NonNull RConstraintLayout constraintAIGCPicture,
        @NonNull RConstraintLayout constraintAIGCText,
        @NonNull RConstraintLayout constraintAIGCVideo, @NonNull ConstraintLayout constraintAll,
        @NonNull ConstraintLayout constraintAllAIGCPicture,
        @NonNull ConstraintLayout constraintAllAIGCText,
        @NonNull ConstraintLayout constraintAllAIGCVideo,
        @NonNull ConstraintLayout constraintAllBig, @NonNull ConstraintLayout constraintAllPicture,
        @NonNull ConstraintLayout constraintAllText, @NonNull ConstraintLayout constraintAllVideo,
        @NonNull ConstraintLayout constraintWC, @NonNull RConstraintLayout constraintWCBig,
        @NonNull RConstraintLayout constraintWCPicture,
        @NonNull RConstraintLayout constraintWCText, @NonNull RConstraintLayout constraintWCVideo,
        @NonNull ImageView imageXm1, @NonNull ImageView imageXm2, @NonNull ImageView imageXm3,
        @NonNull ImageView imageXm4, @NonNull ImageView imageXm5, @NonNull ImageView imageXm6,
        @NonNull LinearLayout llTop, @NonNull RTextView textAIGC,
        @NonNull RTextView textAIGCPictureHeat, @NonNull RTextView textAIGCPictureTagOne,
        @NonNull RTextView textAIGCPictureTagThree, @NonNull RTextView textAIGCPictureTagTwo,
        @NonNull TextView textAIGCPictureTitle, @NonNull RTextView textAIGCTextHeat,
        @NonNull RTextView textAIGCTextTagOne, @NonNull RTextView textAIGCTextTagTwo,
        @NonNull TextView textAIGCTextTitle, @NonNull RTextView textAIGCVideoHeat,
        @NonNull RTextView textAIGCVideoTagOne, @NonNull RTextView textAIGCVideoTagTwo,
        @NonNull TextView textAIGCVideoTitle, @NonNull RTextView textAll,
        @NonNull RTextView textAllAIGCPictureHeat, @NonNull TextView textAllAIGCPictureTitle,
        @NonNull RTextView textAllAIGCTextHeat, @NonNull TextView textAllAIGCTextTitle,
        @NonNull RTextView textAllAIGCVideoHeat, @NonNull TextView textAllAIGCVideoTitle,
        @NonNull RTextView textAllBigHeat, @NonNull TextView textAllBigTitle,
        @NonNull RTextView textAllPictureHeat, @NonNull TextView textAllPictureTitle,
        @NonNull RTextView textAllTextHeat, @NonNull RTextView textAllTextTagOne,
        @NonNull TextView textAllTextTitle, @NonNull RTextView textAllVideoHeat,
        @NonNull TextView textAllVideoTitle, @NonNull RTextView textTitleAQHG,
        @NonNull RTextView textToolSPHG, @NonNull RTextView textToolSPJC,
        @NonNull RTextView textToolTPHG, @NonNull RTextView textToolTPJC,
        @NonNull RTextView textToolWDWC, @NonNull RTextView textToolWZJC,
        @NonNull RTextView textToolWZWC, @NonNull RTextView textToolYPHG, @NonNull RTextView textWC,
        @NonNull RTextView textWCBigHeat, @NonNull RTextView textWCBigTagOne,
        @NonNull RTextView textWCBigTagTwo, @NonNull TextView textWCBigTitle,
        @NonNull RTextView textWCPictureHeat, @NonNull RTextView textWCPictureTagOne,
        @NonNull RTextView textWCPictureTagTwo, @NonNull TextView textWCPictureTitle,
        @NonNull RTextView textWCTextHeat, @NonNull RTextView textWCTextTagOne,
        @NonNull RTextView textWCTextTagThree, @NonNull RTextView textWCTextTagTwo,
        @NonNull TextView textWCTextTitle, @NonNull RTextView textWCVideoHeat,
        @NonNull RTextView textWCVideoTagOne, @NonNull RTextView textWCVideoTagTwo,
        @NonNull TextView textWCVideoTitle) {
        // Stores the root as given. bind has already cast it to LinearLayout, so this field never
        // holds another class.
        this.rootView = rootView;
        // Each assignment copies one parameter into the field with the same name. The fields are
        // final, so these assignments are the only writes they ever get.
        this.constraintAIGC = constraintAIGC;
        this.constraintAIGCPicture = constraintAIGCPicture;
        this.constraintAIGCText = constraintAIGCText;
        this.constraintAIGCVideo = constraintAIGCVideo;
        this.constraintAll = constraintAll;
        this.constraintAllAIGCPicture = constraintAllAIGCPicture;
        this.constraintAllAIGCText = constraintAllAIGCText;
        this.constraintAllAIGCVideo = constraintAllAIGCVideo;
        this.constraintAllBig = constraintAllBig;
        this.constraintAllPicture = constraintAllPicture;
        this.constraintAllText = constraintAllText;
        this.constraintAllVideo = constraintAllVideo;
        this.constraintWC = constraintWC;
        this.constraintWCBig = constraintWCBig;
        this.constraintWCPicture = constraintWCPicture;
        this.constraintWCText = constraintWCText;
        this.constraintWCVideo = constraintWCVideo;
        // The image views are stored as passed, with no reordering, so imageXm1 through imageXm6
        // correspond directly to their ids.
        this.imageXm1 = imageXm1;
        this.imageXm2 = imageXm2;
        this.imageXm3 = imageXm3;
        this.imageXm4 = imageXm4;
        this.imageXm5 = imageXm5;
        this.imageXm6 = imageXm6;
        // llTop is stored separately from rootView even though both are LinearLayouts, since they
        // are different views in the tree.
        this.llTop = llTop;
        // The AIGC section fields follow, in the same order as the field declarations and as the
        // lookups in bind.
        this.textAIGC = textAIGC;
        this.textAIGCPictureHeat = textAIGCPictureHeat;
        this.textAIGCPictureTagOne = textAIGCPictureTagOne;
        this.textAIGCPictureTagThree = textAIGCPictureTagThree;
        this.textAIGCPictureTagTwo = textAIGCPictureTagTwo;
        this.textAIGCPictureTitle = textAIGCPictureTitle;
        this.textAIGCTextHeat = textAIGCTextHeat;
        this.textAIGCTextTagOne = textAIGCTextTagOne;
        this.textAIGCTextTagTwo = textAIGCTextTagTwo;
        this.textAIGCTextTitle = textAIGCTextTitle;
        this.textAIGCVideoHeat = textAIGCVideoHeat;
        this.textAIGCVideoTagOne = textAIGCVideoTagOne;
        this.textAIGCVideoTagTwo = textAIGCVideoTagTwo;
        this.textAIGCVideoTitle = textAIGCVideoTitle;
        // The All section fields. textAllTextTagOne is the only tag among them, matching its
        // declaration.
        this.textAll = textAll;
        this.textAllAIGCPictureHeat = textAllAIGCPictureHeat;
        this.textAllAIGCPictureTitle = textAllAIGCPictureTitle;
        this.textAllAIGCTextHeat = textAllAIGCTextHeat;
        this.textAllAIGCTextTitle = textAllAIGCTextTitle;
        this.textAllAIGCVideoHeat = textAllAIGCVideoHeat;
        this.textAllAIGCVideoTitle = textAllAIGCVideoTitle;
        this.textAllBigHeat = textAllBigHeat;
        this.textAllBigTitle = textAllBigTitle;
        this.textAllPictureHeat = textAllPictureHeat;
        this.textAllPictureTitle = textAllPictureTitle;
        this.textAllTextHeat = textAllTextHeat;
        this.textAllTextTagOne = textAllTextTagOne;
        this.textAllTextTitle = textAllTextTitle;
        this.textAllVideoHeat = textAllVideoHeat;
        this.textAllVideoTitle = textAllVideoTitle;
        // The textTitle and textTool fields are assigned in declaration order, as elsewhere.
        this.textTitleAQHG = textTitleAQHG;
        this.textToolSPHG = textToolSPHG;
        this.textToolSPJC = textToolSPJC;
        this.textToolTPHG = textToolTPHG;
        this.textToolTPJC = textToolTPJC;
        this.textToolWDWC = textToolWDWC;
        this.textToolWZJC = textToolWZJC;
        this.textToolWZWC = textToolWZWC;
        this.textToolYPHG = textToolYPHG;
        // The WC section fields, including the third tag of WC Text, which is stored between
        // TagOne and TagTwo because the parameter list orders it that way.
        this.textWC = textWC;
        this.textWCBigHeat = textWCBigHeat;
        this.textWCBigTagOne = textWCBigTagOne;
        this.textWCBigTagTwo = textWCBigTagTwo;
        this.textWCBigTitle = textWCBigTitle;
        this.textWCPictureHeat = textWCPictureHeat;
        this.textWCPictureTagOne = textWCPictureTagOne;
        this.textWCPictureTagTwo = textWCPictureTagTwo;
        this.textWCPictureTitle = textWCPictureTitle;
        this.textWCTextHeat = textWCTextHeat;
        this.textWCTextTagOne = textWCTextTagOne;
        this.textWCTextTagThree = textWCTextTagThree;
        this.textWCTextTagTwo = textWCTextTagTwo;
        this.textWCTextTitle = textWCTextTitle;
        this.textWCVideoHeat = textWCVideoHeat;
        this.textWCVideoTagOne = textWCVideoTagOne;
        this.textWCVideoTagTwo = textWCVideoTagTwo;
        // After this last assignment every field is set. None of them can be null for a binding
        // that came out of bind.
        this.textWCVideoTitle = textWCVideoTitle;
    }

    /**
     * Narrows the View return type required by ViewBinding to LinearLayout. Callers can use
     * LinearLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root on every call. No new inflation happens here.
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
     * has no parent to generate layout params from, so the root's own layout_width and
     * layout_height are not turned into LayoutParams. Callers that need them should use the
     * three-argument overload with a parent.
     */
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing false together with the null parent keeps the three-argument overload off its
        // addView branch, which would otherwise throw on the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because the addView
     * call below dereferences it. With attachToParent false, parent may be null and is used only
     * while inflating.
     */
    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's own attach flag is always false here, even when attachToParent is true.
        // LayoutInflater.inflate with attachToRoot true returns the parent rather than the new
        // view, which bind would then try to treat as the layout root. Passing the parent still
        // lets the inflater build matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_tool, parent, false);
        // Attaching by hand keeps root pointing at the layout's own root while still honoring the
        // caller's request.
        if (attachToParent) {
            // Adds root as the last child of parent. The layout params it received from the
            // inflate call are kept, so its sizing follows the layout.
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing child view throws from bind while root is
        // already in parent. A caller that catches that exception should expect the partial tree
        // to remain attached.
        return bind(root);
    }

    /**
     * Entry point for a view tree that already exists, for example one inflated elsewhere from the
     * same layout. rootView must be a LinearLayout and must contain every required id below it. If
     * any id is missing, no binding is returned and NullPointerException is thrown. A view with an
     * incompatible class at an id causes ClassCastException instead. An id present more than once
     * binds whichever view the lookup returns first.
     */
    @NonNull
    public static FragmentToolBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the error
        // path with a single break. The only normal exit from the block is the return at its end,
        // so code after the block runs only for a missing view. id is set before every break,
        // which is why Java accepts reading it after the block.
        missingId: {
            // id is updated before each lookup so that, if this lookup fails, the error path
            // reports this id and not the previous one.
            id = R.id.constraintAIGC;
            // findChildViewById returns null when no matching view is found. The result type is
            // inferred from the variable, so the assignment checks the found view's class against
            // ConstraintLayout.
            ConstraintLayout constraintAIGC = ViewBindings.findChildViewById(rootView, id);
            // Only null is treated as missing. A found view is kept as is, and its contents are
            // not checked.
            if (constraintAIGC == null) {
                // Leaving the block skips all later lookups. When several ids are missing, only
                // the first one in this order is reported.
                break missingId;
            }

            // Same three steps as above. Every lookup in this method sets id, looks up the view,
            // and breaks on null, so each new required view should follow the same pattern in
            // field order.
            id = R.id.constraintAIGCPicture;
            // The target type here is RConstraintLayout, so a plain ConstraintLayout at this id
            // would fail the assignment with ClassCastException rather than being reported as
            // missing.
            RConstraintLayout constraintAIGCPicture = ViewBindings.findChildViewById(rootView, id);
            if (constraintAIGCPicture == null) {
                break missingId;
            }

            id = R.id.constraintAIGCText;
            RConstraintLayout constraintAIGCText = ViewBindings.findChildViewById(rootView, id);
            if (constraintAIGCText == null) {
                break missingId;
            }

            id = R.id.constraintAIGCVideo;
            RConstraintLayout constraintAIGCVideo = ViewBindings.findChildViewById(rootView, id);
            if (constraintAIGCVideo == null) {
                break missingId;
            }

            // From here on the All section is checked. Its containers are plain ConstraintLayout,
            // so any ConstraintLayout subclass at these ids is accepted.
            id = R.id.constraintAll;
            ConstraintLayout constraintAll = ViewBindings.findChildViewById(rootView, id);
            if (constraintAll == null) {
                break missingId;
            }

            id = R.id.constraintAllAIGCPicture;
            ConstraintLayout constraintAllAIGCPicture = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllAIGCPicture == null) {
                break missingId;
            }

            id = R.id.constraintAllAIGCText;
            ConstraintLayout constraintAllAIGCText = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllAIGCText == null) {
                break missingId;
            }

            id = R.id.constraintAllAIGCVideo;
            ConstraintLayout constraintAllAIGCVideo = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllAIGCVideo == null) {
                break missingId;
            }

            id = R.id.constraintAllBig;
            ConstraintLayout constraintAllBig = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllBig == null) {
                break missingId;
            }

            id = R.id.constraintAllPicture;
            ConstraintLayout constraintAllPicture = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllPicture == null) {
                break missingId;
            }

            id = R.id.constraintAllText;
            ConstraintLayout constraintAllText = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllText == null) {
                break missingId;
            }

            id = R.id.constraintAllVideo;
            ConstraintLayout constraintAllVideo = ViewBindings.findChildViewById(rootView, id);
            if (constraintAllVideo == null) {
                break missingId;
            }

            id = R.id.constraintWC;
            ConstraintLayout constraintWC = ViewBindings.findChildViewById(rootView, id);
            if (constraintWC == null) {
                break missingId;
            }

            id = R.id.constraintWCBig;
            RConstraintLayout constraintWCBig = ViewBindings.findChildViewById(rootView, id);
            if (constraintWCBig == null) {
                break missingId;
            }

            id = R.id.constraintWCPicture;
            RConstraintLayout constraintWCPicture = ViewBindings.findChildViewById(rootView, id);
            if (constraintWCPicture == null) {
                break missingId;
            }

            id = R.id.constraintWCText;
            RConstraintLayout constraintWCText = ViewBindings.findChildViewById(rootView, id);
            if (constraintWCText == null) {
                break missingId;
            }

            id = R.id.constraintWCVideo;
            RConstraintLayout constraintWCVideo = ViewBindings.findChildViewById(rootView, id);
            if (constraintWCVideo == null) {
                break missingId;
            }

            // The image lookups run in numeric order. If imageXm3 and imageXm5 were both missing,
            // the exception would name imageXm3.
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

            id = R.id.imageXm3;
            ImageView imageXm3 = ViewBindings.findChildViewById(rootView, id);
            if (imageXm3 == null) {
                break missingId;
            }

            id = R.id.imageXm4;
            ImageView imageXm4 = ViewBindings.findChildViewById(rootView, id);
            if (imageXm4 == null) {
                break missingId;
            }

            id = R.id.imageXm5;
            ImageView imageXm5 = ViewBindings.findChildViewById(rootView, id);
            if (imageXm5 == null) {
                break missingId;
            }

            id = R.id.imageXm6;
            ImageView imageXm6 = ViewBindings.findChildViewById(rootView, id);
            if (imageXm6 == null) {
                break missingId;
            }

            // llTop is found by id like any other child. Its being a LinearLayout is checked
            // independently of the root's cast at the end.
            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The text lookups begin here. Each one is checked against its own field's type,
            // RTextView or TextView.
            id = R.id.textAIGC;
            RTextView textAIGC = ViewBindings.findChildViewById(rootView, id);
            if (textAIGC == null) {
                break missingId;
            }

            // Lookup order here follows the field order, not tag numbering. For example, TagThree
            // is checked before TagTwo, which only changes which id is reported when both are
            // missing.
            id = R.id.textAIGCPictureHeat;
            RTextView textAIGCPictureHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCPictureHeat == null) {
                break missingId;
            }

            id = R.id.textAIGCPictureTagOne;
            RTextView textAIGCPictureTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCPictureTagOne == null) {
                break missingId;
            }

            // If both AIGC Picture tags Two and Three are missing, the error names the TagThree
            // id, because it is looked up first.
            id = R.id.textAIGCPictureTagThree;
            RTextView textAIGCPictureTagThree = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCPictureTagThree == null) {
                break missingId;
            }

            id = R.id.textAIGCPictureTagTwo;
            RTextView textAIGCPictureTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCPictureTagTwo == null) {
                break missingId;
            }

            id = R.id.textAIGCPictureTitle;
            TextView textAIGCPictureTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCPictureTitle == null) {
                break missingId;
            }

            id = R.id.textAIGCTextHeat;
            RTextView textAIGCTextHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCTextHeat == null) {
                break missingId;
            }

            id = R.id.textAIGCTextTagOne;
            RTextView textAIGCTextTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCTextTagOne == null) {
                break missingId;
            }

            id = R.id.textAIGCTextTagTwo;
            RTextView textAIGCTextTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCTextTagTwo == null) {
                break missingId;
            }

            id = R.id.textAIGCTextTitle;
            TextView textAIGCTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCTextTitle == null) {
                break missingId;
            }

            id = R.id.textAIGCVideoHeat;
            RTextView textAIGCVideoHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCVideoHeat == null) {
                break missingId;
            }

            id = R.id.textAIGCVideoTagOne;
            RTextView textAIGCVideoTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCVideoTagOne == null) {
                break missingId;
            }

            id = R.id.textAIGCVideoTagTwo;
            RTextView textAIGCVideoTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCVideoTagTwo == null) {
                break missingId;
            }

            id = R.id.textAIGCVideoTitle;
            TextView textAIGCVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAIGCVideoTitle == null) {
                break missingId;
            }

            // The All section's labels and headings follow, then the textTitle and textTool views,
            // then the WC section, all in field order.
            id = R.id.textAll;
            RTextView textAll = ViewBindings.findChildViewById(rootView, id);
            if (textAll == null) {
                break missingId;
            }

            id = R.id.textAllAIGCPictureHeat;
            RTextView textAllAIGCPictureHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAllAIGCPictureHeat == null) {
                break missingId;
            }

            id = R.id.textAllAIGCPictureTitle;
            TextView textAllAIGCPictureTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAllAIGCPictureTitle == null) {
                break missingId;
            }

            id = R.id.textAllAIGCTextHeat;
            RTextView textAllAIGCTextHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAllAIGCTextHeat == null) {
                break missingId;
            }

            id = R.id.textAllAIGCTextTitle;
            TextView textAllAIGCTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAllAIGCTextTitle == null) {
                break missingId;
            }

            id = R.id.textAllAIGCVideoHeat;
            RTextView textAllAIGCVideoHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAllAIGCVideoHeat == null) {
                break missingId;
            }

            id = R.id.textAllAIGCVideoTitle;
            TextView textAllAIGCVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAllAIGCVideoTitle == null) {
                break missingId;
            }

            id = R.id.textAllBigHeat;
            RTextView textAllBigHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAllBigHeat == null) {
                break missingId;
            }

            id = R.id.textAllBigTitle;
            TextView textAllBigTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAllBigTitle == null) {
                break missingId;
            }

            id = R.id.textAllPictureHeat;
            RTextView textAllPictureHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAllPictureHeat == null) {
                break missingId;
            }

            id = R.id.textAllPictureTitle;
            TextView textAllPictureTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAllPictureTitle == null) {
                break missingId;
            }

            id = R.id.textAllTextHeat;
            RTextView textAllTextHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAllTextHeat == null) {
                break missingId;
            }

            id = R.id.textAllTextTagOne;
            RTextView textAllTextTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textAllTextTagOne == null) {
                break missingId;
            }

            id = R.id.textAllTextTitle;
            TextView textAllTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAllTextTitle == null) {
                break missingId;
            }

            id = R.id.textAllVideoHeat;
            RTextView textAllVideoHeat = ViewBindings.findChildViewById(rootView, id);
            if (textAllVideoHeat == null) {
                break missingId;
            }

            id = R.id.textAllVideoTitle;
            TextView textAllVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textAllVideoTitle == null) {
                break missingId;
            }

            // The textTitleAQHG and textTool lookups need nothing beyond presence and an
            // RTextView-compatible class.
            id = R.id.textTitleAQHG;
            RTextView textTitleAQHG = ViewBindings.findChildViewById(rootView, id);
            if (textTitleAQHG == null) {
                break missingId;
            }

            id = R.id.textToolSPHG;
            RTextView textToolSPHG = ViewBindings.findChildViewById(rootView, id);
            if (textToolSPHG == null) {
                break missingId;
            }

            id = R.id.textToolSPJC;
            RTextView textToolSPJC = ViewBindings.findChildViewById(rootView, id);
            if (textToolSPJC == null) {
                break missingId;
            }

            id = R.id.textToolTPHG;
            RTextView textToolTPHG = ViewBindings.findChildViewById(rootView, id);
            if (textToolTPHG == null) {
                break missingId;
            }

            id = R.id.textToolTPJC;
            RTextView textToolTPJC = ViewBindings.findChildViewById(rootView, id);
            if (textToolTPJC == null) {
                break missingId;
            }

            id = R.id.textToolWDWC;
            RTextView textToolWDWC = ViewBindings.findChildViewById(rootView, id);
            if (textToolWDWC == null) {
                break missingId;
            }

            id = R.id.textToolWZJC;
            RTextView textToolWZJC = ViewBindings.findChildViewById(rootView, id);
            if (textToolWZJC == null) {
                break missingId;
            }

            id = R.id.textToolWZWC;
            RTextView textToolWZWC = ViewBindings.findChildViewById(rootView, id);
            if (textToolWZWC == null) {
                break missingId;
            }

            id = R.id.textToolYPHG;
            RTextView textToolYPHG = ViewBindings.findChildViewById(rootView, id);
            if (textToolYPHG == null) {
                break missingId;
            }

            // WC section lookups. As in the AIGC Picture group, the Text group's TagThree is
            // checked before its TagTwo.
            id = R.id.textWC;
            RTextView textWC = ViewBindings.findChildViewById(rootView, id);
            if (textWC == null) {
                break missingId;
            }

            id = R.id.textWCBigHeat;
            RTextView textWCBigHeat = ViewBindings.findChildViewById(rootView, id);
            if (textWCBigHeat == null) {
                break missingId;
            }

            id = R.id.textWCBigTagOne;
            RTextView textWCBigTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textWCBigTagOne == null) {
                break missingId;
            }

            id = R.id.textWCBigTagTwo;
            RTextView textWCBigTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (textWCBigTagTwo == null) {
                break missingId;
            }

            id = R.id.textWCBigTitle;
            TextView textWCBigTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWCBigTitle == null) {
                break missingId;
            }

            id = R.id.textWCPictureHeat;
            RTextView textWCPictureHeat = ViewBindings.findChildViewById(rootView, id);
            if (textWCPictureHeat == null) {
                break missingId;
            }

            id = R.id.textWCPictureTagOne;
            RTextView textWCPictureTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textWCPictureTagOne == null) {
                break missingId;
            }

            id = R.id.textWCPictureTagTwo;
            RTextView textWCPictureTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (textWCPictureTagTwo == null) {
                break missingId;
            }

            id = R.id.textWCPictureTitle;
            TextView textWCPictureTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWCPictureTitle == null) {
                break missingId;
            }

            id = R.id.textWCTextHeat;
            RTextView textWCTextHeat = ViewBindings.findChildViewById(rootView, id);
            if (textWCTextHeat == null) {
                break missingId;
            }

            id = R.id.textWCTextTagOne;
            RTextView textWCTextTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textWCTextTagOne == null) {
                break missingId;
            }

            // Same ordering effect as in the AIGC Picture group: a missing TagThree is reported
            // before a missing TagTwo.
            id = R.id.textWCTextTagThree;
            RTextView textWCTextTagThree = ViewBindings.findChildViewById(rootView, id);
            if (textWCTextTagThree == null) {
                break missingId;
            }

            id = R.id.textWCTextTagTwo;
            RTextView textWCTextTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (textWCTextTagTwo == null) {
                break missingId;
            }

            id = R.id.textWCTextTitle;
            TextView textWCTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWCTextTitle == null) {
                break missingId;
            }

            id = R.id.textWCVideoHeat;
            RTextView textWCVideoHeat = ViewBindings.findChildViewById(rootView, id);
            if (textWCVideoHeat == null) {
                break missingId;
            }

            id = R.id.textWCVideoTagOne;
            RTextView textWCVideoTagOne = ViewBindings.findChildViewById(rootView, id);
            if (textWCVideoTagOne == null) {
                break missingId;
            }

            id = R.id.textWCVideoTagTwo;
            RTextView textWCVideoTagTwo = ViewBindings.findChildViewById(rootView, id);
            if (textWCVideoTagTwo == null) {
                break missingId;
            }

            // Last required view. Reaching the return below means every lookup in the block
            // returned non-null.
            id = R.id.textWCVideoTitle;
            TextView textWCVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWCVideoTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout is the only check on the root's class. It happens after all
            // child lookups, so a wrong root class with a missing child is reported as the missing
            // child. Argument order must match the constructor's parameter order one for one.
            return new FragmentToolBinding((LinearLayout) rootView, constraintAIGC,
                constraintAIGCPicture, constraintAIGCText, constraintAIGCVideo, constraintAll,
                constraintAllAIGCPicture, constraintAllAIGCText, constraintAllAIGCVideo,
                constraintAllBig, constraintAllPicture, constraintAllText, constraintAllVideo,
                constraintWC, constraintWCBig, constraintWCPicture, constraintWCText,
                constraintWCVideo, imageXm1, imageXm2, imageXm3, imageXm4, imageXm5, imageXm6,
                llTop, textAIGC, textAIGCPictureHeat, textAIGCPictureTagOne,
                textAIGCPictureTagThree, textAIGCPictureTagTwo, textAIGCPictureTitle,
                textAIGCTextHeat, textAIGCTextTagOne, textAIGCTextTagTwo, textAIGCTextTitle,
                textAIGCVideoHeat, textAIGCVideoTagOne, textAIGCVideoTagTwo, textAIGCVideoTitle,
                textAll, textAllAIGCPictureHeat, textAllAIGCPictureTitle, textAllAIGCTextHeat,
                textAllAIGCTextTitle, textAllAIGCVideoHeat, textAllAIGCVideoTitle, textAllBigHeat,
                textAllBigTitle, textAllPictureHeat, textAllPictureTitle, textAllTextHeat,
                textAllTextTagOne, textAllTextTitle, textAllVideoHeat, textAllVideoTitle,
                textTitleAQHG, textToolSPHG, textToolSPJC, textToolTPHG, textToolTPJC,
                textToolWDWC, textToolWZJC, textToolWZWC, textToolYPHG, textWC, textWCBigHeat,
                textWCBigTagOne, textWCBigTagTwo, textWCBigTitle, textWCPictureHeat,
                textWCPictureTagOne, textWCPictureTagTwo, textWCPictureTitle, textWCTextHeat,
                textWCTextTagOne, textWCTextTagThree, textWCTextTagTwo, textWCTextTitle,
                textWCVideoHeat, textWCVideoTagOne, textWCVideoTagTwo, textWCVideoTitle);
        }
        // Runs only after a break. It turns the numeric id into its resource name, in the
        // package:type/entry form that getResourceName returns, so the message identifies the view
        // by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException signals the missing view. The message has the fixed prefix followed
        // by that resource name, so callers see which id the layout lacked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
