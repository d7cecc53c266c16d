// Stands in for RWidgetHelper's RBaseHelper (library not served here).
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class RBaseHelper {
    protected final View mView;
    private final Drawable mOriginal;
    private Drawable mBackgroundDrawableNormal;
    private Integer mBackgroundColorNormal;
    private int[] mBackgroundColorNormalArray;
    private int[] mBackgroundColorCheckedArray;
    private int mBorderColorNormal, mBorderWidthNormal, mBorderColorChecked, mBorderWidthChecked;
    private boolean mCheckedSet;

    public RBaseHelper(View view) {
        mView = view;
        mOriginal = view.getBackground();
    }

    public int getBackgroundColorNormal() { return mBackgroundColorNormal == null ? 0 : mBackgroundColorNormal; }

    public void setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        mBackgroundColorNormalArray = null;
        mBackgroundDrawableNormal = null;
        apply();
    }

    public int[] getBackgroundColorNormalArray() { return mBackgroundColorNormalArray; }

    public void setBackgroundColorNormalArray(int[] colors) {
        mBackgroundColorNormalArray = colors;
        mBackgroundDrawableNormal = null;
        apply();
    }

    public void setBackgroundDrawableNormal(Drawable drawable) {
        mBackgroundDrawableNormal = drawable;
        apply();
    }

    public int getBorderColorNormal() { return mBorderColorNormal; }

    public void setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        apply();
    }

    public void setBorderWidthNormal(int width) {
        mBorderWidthNormal = width;
        apply();
    }

    public int[] getBackgroundColorCheckedArray() { return mBackgroundColorCheckedArray; }

    public void setBackgroundColorCheckedArray(int[] colors) {
        mBackgroundColorCheckedArray = colors;
        mCheckedSet = true;
        apply();
    }

    public void setBorderColorChecked(int color) {
        mBorderColorChecked = color;
        mCheckedSet = true;
        apply();
    }

    public void setBorderWidthChecked(int width) {
        mBorderWidthChecked = width;
        mCheckedSet = true;
        apply();
    }

    private Drawable normal() {
        if (mBackgroundDrawableNormal != null) return mBackgroundDrawableNormal;
        if (mBackgroundColorNormal == null && mBackgroundColorNormalArray == null && mBorderWidthNormal == 0) return mOriginal;
        return shape(mBackgroundColorNormalArray, mBackgroundColorNormal, mBorderWidthNormal, mBorderColorNormal);
    }

    private static GradientDrawable shape(int[] colors, Integer color, int borderWidth, int borderColor) {
        GradientDrawable d = new GradientDrawable();
        d.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        if (colors != null && colors.length > 1) d.setColors(colors);
        else if (colors != null && colors.length == 1) d.setColor(colors[0]);
        else if (color != null) d.setColor(color);
        if (borderWidth > 0) d.setStroke(borderWidth, borderColor);
        return d;
    }

    /**
     * Draws only a normal and a checked state, with square corners. RWidgetHelper also styles
     * pressed, disabled and selected states, and can round the corners.
     */
    private void apply() {
        Drawable normal = normal();
        if (!mCheckedSet) {
            mView.setBackground(normal);
            return;
        }
        int[] checkedColors = mBackgroundColorCheckedArray != null ? mBackgroundColorCheckedArray : mBackgroundColorNormalArray;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_checked},
                shape(checkedColors, mBackgroundColorNormal, mBorderWidthChecked > 0 ? mBorderWidthChecked : mBorderWidthNormal, mBorderColorChecked));
        if (normal != null) states.addState(new int[0], normal);
        mView.setBackground(states);
    }
}
