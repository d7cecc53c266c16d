// Stands in for VasSonic's SonicRuntime (library not served here).
package com.tencent.sonic.sdk;

import android.content.Context;
import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

/** The host's hooks; this stand-in only asks isSonicUrl. */
public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public File getSonicCacheDir() {
        return new File(context.getCacheDir(), "sonic");
    }

    public abstract void showToast(CharSequence text, int duration);

    public abstract String getUserAgent();

    public abstract String getCookie(String url);

    public abstract boolean setCookie(String url, List<String> cookies);

    public abstract String getCurrentUserAccount();

    public abstract void log(String tag, int level, String message);

    public abstract boolean isNetworkValid();

    public abstract void postTaskToThread(Runnable task, long delayMillis);

    public abstract void notifyError(SonicSessionClient client, String url, int errorCode);

    public abstract Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers);

    public abstract boolean isSonicUrl(String url);
}
