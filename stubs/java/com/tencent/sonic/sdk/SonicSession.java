// Stands in for VasSonic's SonicSession (library not served here).
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url) {
        this.url = url;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (this.client != null) return false;
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    public void destroy() {
        destroyed = true;
    }

    boolean onClientReady() {
        if (destroyed) return false;
        client.loadUrl(url, null);
        return true;
    }
}
