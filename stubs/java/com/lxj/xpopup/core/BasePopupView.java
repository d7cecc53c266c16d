// Stands in for XPopup (com.lxj:xpopup, not served here).
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import com.lxj.xpopup.impl.FullScreenPopupView;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean showing;
    private boolean created;
    private Runnable afterDismiss;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected View createPopupImplView() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    public View getPopupImplView() {
        if (implView == null) {
            implView = createPopupImplView();
            addView(implView);
        }
        return implView;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    public boolean isShow() {
        return showing;
    }

    /**
     * Showing takes effect at once, with no animation, and isShow() is true as soon as this
     * returns; XPopup animates the popup in.
     */
    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        View impl = getPopupImplView();
        LayoutParams lp = (LayoutParams) impl.getLayoutParams();
        if (this instanceof FullScreenPopupView) {
            lp.width = lp.height = LayoutParams.MATCH_PARENT;
        } else if (this instanceof BottomPopupView) {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
        } else {
            lp.gravity = Gravity.CENTER;
        }
        if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
        impl.setLayoutParams(lp);
        if (!created) {
            created = true;
            initPopupContent();
        }
        beforeShow();
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        beforeDismiss();
        if (backCallback != null) backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    /**
     * The Runnable runs straight after the view is removed, since the stub's dismiss has no
     * animation; XPopup runs it once its dismiss animation ends.
     */
    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            Rect r = new Rect();
            getPopupImplView().getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    protected void initPopupContent() {
    }

    protected void beforeShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }
}
