/*
 * A GSY standard video player that uses the empty_control_video layout and turns off double-tap
 * pause and full-screen swipe control of position, volume and brightness, while still setting the
 * start button image from the play state.
 */
package com.wc.bot.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wc.bot.app.R;

/**
 * 没有任何控制功能的control
 */
public class EmptyControlVideo extends StandardGSYVideoPlayer {
    public EmptyControlVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public EmptyControlVideo(Context context) {
        super(context);
    }

    public EmptyControlVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_control_video;
    }

    @Override
    protected void touchDoubleUp(MotionEvent e) {
        //不需要双击暂停
    }

    @Override
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        //不需要滑动
        mChangePosition = false;
        // These flags are cleared after the super call, so whatever it set is overridden and none
        // of the three swipe adjustments stays on.
        mChangeVolume = false;
        mBrightness = false;
    }

    @Override
    protected void updateStartImage() {
        ImageView imageView = (ImageView) mStartButton;
        // Playing and error states each get their own fixed resource image; every other state
        // shows ic_video_play.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            imageView.setImageResource(2131231034);
        } else if (mCurrentState == CURRENT_STATE_ERROR) {
            imageView.setImageResource(2131231033);
        } else {
            imageView.setImageResource(R.mipmap.ic_video_play);
        }
    }
}
