/*
 * Binds the activity_logout layout: an RConstraintLayout root with an RTextView tvConfirm and a
 * TextView tvMessage. inflate loads the layout and passes the root to bind. bind looks up
 * tvConfirm, then tvMessage, and builds the instance only if both exist.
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
import com.ruffian.library.widget.RTextView;
import com.wc.bot.app.R;

public final class ActivityLogoutBinding implements ViewBinding {
    @NonNull
    private final RConstraintLayout rootView;

    @NonNull
    public final RTextView tvConfirm;

    @NonNull
    public final TextView tvMessage;

    private ActivityLogoutBinding(@NonNull RConstraintLayout rootView,
            @NonNull RTextView tvConfirm, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives the root layout params; attaching is left to the addView below.
        // That call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvConfirm is checked first. If it is missing, tvMessage is never looked up and the
            // error names tvConfirm.
            id = R.id.tvConfirm;
            RTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not an RConstraintLayout.
            return new ActivityLogoutBinding((RConstraintLayout) rootView, tvConfirm, tvMessage);
        }
        // This is reached only through a break, with id still set to the id of the view that was
        // not found, which getResourceName turns into its full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
