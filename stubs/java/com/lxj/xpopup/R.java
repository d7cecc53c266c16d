// Stands in for XPopup's R class (com.lxj:xpopup, not served here): its id.image is the app's.
package com.lxj.xpopup;

public final class R {
    public static final class id {
        public static final int image = com.wc.bot.app.R.id.image;
    }
}
