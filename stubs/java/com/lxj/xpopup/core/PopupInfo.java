// Stands in for XPopup (com.lxj:xpopup, not served here).
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean enableDrag = true;
    public boolean moveUpToKeyboard = true;
    public int popupWidth;
}
