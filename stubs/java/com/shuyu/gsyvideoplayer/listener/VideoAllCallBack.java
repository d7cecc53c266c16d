// Stands in for GSYVideoPlayer's VideoAllCallBack (library not served here).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);
}
