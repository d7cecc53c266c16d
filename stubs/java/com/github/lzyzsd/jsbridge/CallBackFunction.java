// Stands in for JsBridge's CallBackFunction (library not served here).
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
