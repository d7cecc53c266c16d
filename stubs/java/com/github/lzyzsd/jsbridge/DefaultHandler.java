// Stands in for JsBridge's DefaultHandler (library not served here).
package com.github.lzyzsd.jsbridge;

/** Takes page calls to names nobody registered, and answers null so the page's callback still runs. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        // Answers null here, while JsBridge's DefaultHandler answers with a fixed text.
        if (function != null) function.onCallBack(null);
    }
}
