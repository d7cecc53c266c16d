// Stands in for VasSonic's SonicSessionClient (library not served here).
package com.tencent.sonic.sdk;

import android.os.Bundle;
import java.util.HashMap;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** Starts the bound session's page load through {@link #loadUrl}. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /** No cache: the WebView fetches every resource itself. */
    public Object requestResource(String url) {
        return null;
    }

    public void pageFinish(String url) {
    }

    public abstract void loadUrl(String url, Bundle extraData);

    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding,
                                                      String historyUrl, HashMap<String, String> headers);
}
