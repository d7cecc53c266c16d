// Stands in for XPopup (com.lxj:xpopup, not served here): the confirm popup over the app's given layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.wc.bot.app.R;

public class ConfirmPopupView extends CenterPopupView {
    private final int layoutId;

    public ConfirmPopupView(Context context, int layoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.layoutId = layoutId;
        getPopupImplView();
        setText(R.id.tv_title, title);
        TextView contentView = setText(R.id.tv_content, content);
        if (contentView != null && content instanceof Spanned) contentView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView cancel = setText(R.id.tv_cancel, cancelText);
        if (cancel != null) {
            if (isHideCancel) cancel.setVisibility(View.GONE);
            cancel.setOnClickListener(v -> {
                dismiss();
                if (cancelListener != null) cancelListener.onCancel();
            });
        }
        TextView confirm = setText(R.id.tv_confirm, confirmText);
        if (confirm != null) confirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) confirmListener.onConfirm();
        });
    }

    private TextView setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        // A null text keeps the layout's own text and leaves the view shown, where XPopup hides
        // the title or content view whose text is empty.
        if (view != null && text != null) view.setText(text);
        return view;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }
}
