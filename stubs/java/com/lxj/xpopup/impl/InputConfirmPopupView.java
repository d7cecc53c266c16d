// Stands in for XPopup (com.lxj:xpopup, not served here): the input popup over the app's given layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.wc.bot.app.R;

public class InputConfirmPopupView extends ConfirmPopupView {
    public InputConfirmPopupView(Context context, int layoutId, CharSequence title, CharSequence content,
                                 CharSequence inputContent, CharSequence hint, OnInputConfirmListener confirmListener,
                                 OnCancelListener cancelListener) {
        super(context, layoutId, title, content, null, null, null, cancelListener, false);
        EditText input = findViewById(R.id.et_input);
        input.setText(inputContent);
        input.setHint(hint);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm(input.getText().toString());
        });
    }
}
