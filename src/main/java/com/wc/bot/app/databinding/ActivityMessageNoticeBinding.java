/*
 * Binds the activity_message_notice layout: a ConstraintLayout root with a LinearLayout
 * layoutEmpty, an included title bar, a RecyclerView and a SmartRefreshLayout. inflate loads the
 * layout and hands the root to bind, which looks up each child in order. The title bar's root view
 * is wrapped in its own LayoutCommonTitlebarBinding, so callers reach its views through
 * layoutTitle. Any child that is not found ends bind with a NullPointerException naming its id.
 */
package com.wc.bot.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wc.bot.app.R;

public final class ActivityMessageNoticeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * This field holds a nested binding rather than a view; its root is the view found under
     * R.id.layoutTitle.
     */
    @NonNull
    public final LayoutCommonTitlebarBinding layoutTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    private ActivityMessageNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout layoutEmpty, @NonNull LayoutCommonTitlebarBinding layoutTitle,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. The addView below does the attaching
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_message_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            // The title bar is found as a plain View and handed to
            // LayoutCommonTitlebarBinding.bind below; only its presence is checked here.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates directly instead of going through the
            // missingId path. It happens before recyclerView and smartRefresh are looked up.
            LayoutCommonTitlebarBinding binding_layoutTitle = LayoutCommonTitlebarBinding.bind(layoutTitle);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityMessageNoticeBinding((ConstraintLayout) rootView, layoutEmpty,
                    binding_layoutTitle, recyclerView, smartRefresh);
        }
        // id is the last one assigned before the break. For example, if layoutEmpty, the title bar
        // and recyclerView are found but smartRefresh is not, the message names smartRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
