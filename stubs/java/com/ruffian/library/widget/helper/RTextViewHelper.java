// Stands in for RWidgetHelper's RTextViewHelper (library not served here).
package com.ruffian.library.widget.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {
    private Drawable mIconLeft, mIconRight;

    public RTextViewHelper(TextView view) {
        super(view);
        Drawable[] d = view.getCompoundDrawables();
        mIconLeft = d[0];
        mIconRight = d[2];
    }

    public void setTextColorNormal(int color) { ((TextView) mView).setTextColor(color); }

    public void setIconNormalLeft(Drawable icon) {
        mIconLeft = icon;
        applyIcons();
    }

    public Drawable getIconNormalRight() { return mIconRight; }

    public void setIconNormalRight(Drawable icon) {
        mIconRight = icon;
        applyIcons();
    }

    private void applyIcons() {
        TextView view = (TextView) mView;
        Drawable[] d = view.getCompoundDrawables();
        view.setCompoundDrawablesWithIntrinsicBounds(mIconLeft, d[1], mIconRight, d[3]);
    }
}
