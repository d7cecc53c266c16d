// Stands in for RWidgetHelper's RCheckBox (library not served here).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class RCheckBox extends CheckBox {
    private final RTextViewHelper mHelper;

    public RCheckBox(Context context) {
        this(context, null);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the view reaches the helper, not attrs, unlike RWidgetHelper, which hands the
        // layout's attributes to its helper.
        mHelper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
