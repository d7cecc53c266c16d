/*
 * Binds the activity_help_with_feed_back layout: a ConstraintLayout root and two RTextView
 * children, textFeedBack and textQuestion. inflate loads the layout and hands its root to bind.
 * bind looks up each child in turn and either returns a binding holding all of them or throws,
 * naming the first one it did not find.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityHelpWithFeedBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same view object as rootView, because bind sets both from the one root it is
     * given.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final RTextView textFeedBack;

    @NonNull
    public final RTextView textQuestion;

    private ActivityHelpWithFeedBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull RTextView textFeedBack,
            @NonNull RTextView textQuestion) {
        this.rootView = rootView;
        this.main = main;
        this.textFeedBack = textFeedBack;
        this.textQuestion = textQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHelpWithFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHelpWithFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, but the parent is still used to give the root layout params.
        // Attaching is done below only when attachToParent is set, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_help_with_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHelpWithFeedBackBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // main needs no lookup and leaves id unchanged. This cast throws ClassCastException
            // before any child lookup if the root is not a ConstraintLayout.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.textFeedBack;
            RTextView textFeedBack = ViewBindings.findChildViewById(rootView, id);
            if (textFeedBack == null) {
                break missingId;
            }

            id = R.id.textQuestion;
            RTextView textQuestion = ViewBindings.findChildViewById(rootView, id);
            if (textQuestion == null) {
                break missingId;
            }

            return new ActivityHelpWithFeedBackBinding((ConstraintLayout) rootView, main,
                    textFeedBack, textQuestion);
        }
        // This is reached only by a break, so id holds the last id assigned. For example, if
        // textFeedBack is found but textQuestion is not, the message carries the full resource
        // name of textQuestion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
