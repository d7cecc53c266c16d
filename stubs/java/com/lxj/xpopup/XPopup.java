// Stands in for XPopup (com.lxj:xpopup, not served here).
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            info.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            info.dismissOnTouchOutside = value;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean value) {
            info.isDestroyOnDismiss = value;
            return this;
        }

        /**
         * Kept in PopupInfo but read by none of the stub's popup classes, so nothing can be
         * dragged, unlike XPopup, where a bottom popup can be dragged down to close.
         */
        public Builder enableDrag(boolean value) {
            info.enableDrag = value;
            return this;
        }

        /**
         * Also kept unread, so a popup stays put when the soft keyboard opens, where XPopup moves
         * it up above the keyboard.
         */
        public Builder moveUpToKeyboard(boolean value) {
            info.moveUpToKeyboard = value;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                          CharSequence confirmText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel, int layoutId) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, layoutId, title, content, cancelText,
                    confirmText, confirmListener, cancelListener, isHideCancel));
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener confirmListener,
                                                    OnCancelListener cancelListener, int layoutId) {
            return (InputConfirmPopupView) asCustom(new InputConfirmPopupView(context, layoutId, title, content,
                    inputContent, hint, confirmListener, cancelListener));
        }

        /**
         * Rows here are plain padded TextViews on white, one per entry after an optional title
         * row, in place of XPopup's own list layout.
         */
        public BasePopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            return asCustom(new BottomListPopupView(context, title, data, listener));
        }
    }

    private static class BottomListPopupView extends BottomPopupView {
        private final CharSequence title;
        private final String[] data;
        private final OnSelectListener listener;

        BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
            super(context);
            this.title = title;
            this.data = data;
            this.listener = listener;
        }

        @Override
        protected int getImplLayoutId() {
            return 0;
        }

        @Override
        protected View createPopupImplView() {
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(0xFFFFFFFF);
            list.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            if (title != null && title.length() > 0) list.addView(row(title, pad));
            for (int i = 0; i < data.length; i++) {
                int position = i;
                TextView item = row(data[i], pad);
                item.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) listener.onSelect(position, data[position]);
                });
                list.addView(item);
            }
            return list;
        }

        private TextView row(CharSequence text, int pad) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }
    }
}
