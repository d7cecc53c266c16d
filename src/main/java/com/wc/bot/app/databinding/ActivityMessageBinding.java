/*
 * Wraps the activity_message layout, exposing only its RLinearLayout root. There are no child
 * lookups, so bind has no missing-id failure path.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.wc.bot.app.R;

public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    private ActivityMessageBinding(@NonNull RLinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root layout params. The addView below attaches it when asked,
        // and requires a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is "rootView", before
        // the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not an RLinearLayout.
        return new ActivityMessageBinding((RLinearLayout) rootView);
    }
}
