// Stands in for GSYVideoPlayer's StandardGSYVideoPlayer (library not served here): no decoding, it keeps URL, state and position.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_PAUSE = 2;
    public static final int CURRENT_STATE_ERROR = 3;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mThumbPlay;
    protected boolean mShowPauseCover;
    protected long mCurrentPosition;
    protected int mThreshold = 80;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected float mDownX, mDownY;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;
    private GestureDetector mGestureDetector;
    /**
     * This fires at most once per start, since nothing posts it again, and it reports progress and
     * duration as 0. The library reports real values repeatedly while playing.
     */
    private final Runnable mProgressTick = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING && mGSYVideoProgressListener != null)
            mGSYVideoProgressListener.onProgress(0, 0, mCurrentPosition, 0);
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Returns 0, so nothing is inflated and init adds bare fallback views unless a subclass
     * overrides this. The library returns its own standard layout here.
     */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mThumbImageViewLayout = (ViewGroup) child("thumb", new FrameLayout(context), Gravity.FILL);
        mStartButton = child("start", new ImageView(context), Gravity.CENTER);
        mBackButton = (ImageView) child("back", new ImageView(context), Gravity.TOP | Gravity.START);
        mStartButton.setOnClickListener(v -> clickStartIcon());
        mThumbImageViewLayout.setOnClickListener(v -> {
            if (mThumbPlay) clickStartIcon();
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        updateUi();
    }

    private View child(String name, View fallback, int gravity) {
        View view = findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
        if (view != null) return view;
        int size = gravity == Gravity.FILL ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        addView(fallback, new LayoutParams(size, size, gravity));
        return fallback;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        removeCallbacks(mProgressTick);
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        mCurrentPosition = 0;
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        GSYVideoManager.setCurrentPlayer(this);
        setState(CURRENT_STATE_PLAYING);
        // Called at once here, with the title and this player as the extra objects. The library
        // calls it only after the media has prepared.
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
        post(mProgressTick);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void seekTo(long position) {
        mCurrentPosition = position;
    }

    public long getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    public void release() {
        removeCallbacks(mProgressTick);
        mCurrentPosition = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected void setState(int state) {
        mCurrentState = state;
        updateUi();
    }

    private void updateUi() {
        boolean cover = mCurrentState == CURRENT_STATE_NORMAL || (mCurrentState == CURRENT_STATE_PAUSE && mShowPauseCover);
        mThumbImageViewLayout.setVisibility(cover ? VISIBLE : INVISIBLE);
        updateStartImage();
    }

    protected void updateStartImage() {
        ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        } else {
            startPlayLogic();
        }
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= mThreshold) mChangePosition = true;
        else if (absDeltaY >= mThreshold) {
            if (mDownX < getWidth() / 2f) mBrightness = true;
            else mChangeVolume = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            mChangePosition = mChangeVolume = mBrightness = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mChangePosition && !mChangeVolume && !mBrightness) {
            touchSurfaceMoveFullLogic(Math.abs(event.getX() - mDownX), Math.abs(event.getY() - mDownY));
        }
        return true;
    }
}
