// Stands in for GSYVideoPlayer's GSYVideoManager (library not served here): tracks the one current player.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> sPlayer;

    public static void setCurrentPlayer(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer old = sPlayer == null ? null : sPlayer.get();
        if (old != null && old != player) old.release();
        sPlayer = new WeakReference<>(player);
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = sPlayer == null ? null : sPlayer.get();
        if (player != null) player.release();
        sPlayer = null;
    }
}
