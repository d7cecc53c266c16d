/*
 * Binds the activity_main layout: a ConstraintLayout root holding a BottomNavigationView and a
 * ViewPager2. inflate loads the layout and passes the root to bind. bind looks up both children by
 * id and throws, naming the first one missing, if either is absent. This class only holds the
 * references and does nothing to connect the navigation view with the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wc.bot.app.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView mainNavigation;

    @NonNull
    public final ViewPager2 mainViewPager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView mainNavigation, @NonNull ViewPager2 mainViewPager) {
        this.rootView = rootView;
        this.mainNavigation = mainNavigation;
        this.mainViewPager = mainViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root comes back detached and without layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params here. The actual attach happens
        // below when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The navigation view is looked up first. If it is missing, the pager is never
            // searched and the error names mainNavigation.
            id = R.id.mainNavigation;
            BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
            if (mainNavigation == null) {
                break missingId;
            }

            id = R.id.mainViewPager;
            ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mainViewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, mainNavigation,
                    mainViewPager);
        }
        // id holds whichever of the two ids failed, and the message gives its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
