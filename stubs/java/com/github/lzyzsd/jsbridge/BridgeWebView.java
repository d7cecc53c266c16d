// Stands in for JsBridge's BridgeWebView (library not served here).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import org.json.JSONObject;
import java.util.HashMap;
import java.util.Map;

/**
 * The page calls a native handler with WebViewJavascriptBridge.callHandler(name, data, callback),
 * which reaches {@link #onPageCall}; native send(data, callback) reaches the page's
 * WebViewJavascriptBridge.onMessage(data, respond), whose respond(answer) reaches {@link #onPageResponse}.
 */
public class BridgeWebView extends WebView {
    public static final String NATIVE_NAME = "WebViewJavascriptBridgeNative";
    /**
     * The page gets callHandler and an onMessage slot, but no init or registerHandler, unlike
     * JsBridge's own script, where a page takes native send() messages through
     * WebViewJavascriptBridge.init.
     */
    static final String PAGE_SCRIPT = "(function(){if(window.WebViewJavascriptBridge)return;var n=0,cbs={};"
            + "window.WebViewJavascriptBridge={onMessage:null,"
            + "callHandler:function(name,data,cb){var id=null;if(cb){id='page_'+(++n);cbs[id]=cb;}"
            + NATIVE_NAME + ".onPageCall(name,data==null?null:String(data),id);},"
            + "_handleResponse:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);},"
            + "_handleMessage:function(data,id){var h=window.WebViewJavascriptBridge.onMessage;"
            + "if(h)h(data,function(r){if(id)" + NATIVE_NAME + ".onPageResponse(id,r==null?null:String(r));});}};})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> pending = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler;
    private int nextId;

    public BridgeWebView(Context context) {
        super(context);
        addJavascriptInterface(this, NATIVE_NAME);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addJavascriptInterface(this, NATIVE_NAME);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction callback) {
        String id = null;
        if (callback != null) {
            id = "native_" + (++nextId);
            pending.put(id, callback);
        }
        evaluateJavascript("window.WebViewJavascriptBridge._handleMessage(" + js(data) + "," + js(id) + ")", null);
    }

    /** The page's call of a handler by name; runs it (or the default handler) on the main thread. */
    @JavascriptInterface
    public void onPageCall(String handlerName, String data, String callbackId) {
        main.post(() -> {
            // An unregistered name falls back to the default handler, unlike JsBridge, which finds
            // no handler for an unregistered name and keeps the default handler for calls that
            // carry no name.
            BridgeHandler handler = handlers.containsKey(handlerName) ? handlers.get(handlerName) : defaultHandler;
            if (handler == null) return;
            handler.handler(data, answer -> {
                if (callbackId != null) {
                    evaluateJavascript("window.WebViewJavascriptBridge._handleResponse(" + js(callbackId) + "," + js(answer) + ")", null);
                }
            });
        });
    }

    /** The page's answer to a send(data, callback). */
    @JavascriptInterface
    public void onPageResponse(String callbackId, String data) {
        main.post(() -> {
            CallBackFunction callback = pending.remove(callbackId);
            if (callback != null) callback.onCallBack(data);
        });
    }

    private static String js(String s) {
        return s == null ? "null" : JSONObject.quote(s);
    }
}
