package com.huoluobo.library_common.ext;

import androidx.lifecycle.MutableLiveData;

/** App-wide events between screens. */
public final class LiveDataEvent {
    /**
     * Holds its last value, so an observer that subscribes later still receives the most recent
     * login event.
     */
    public static final MutableLiveData<Boolean> loginEvent = new MutableLiveData<>();
    /** Switch the main screen to the tool tab. */
    public static final MutableLiveData<Boolean> toolEvent = new MutableLiveData<>();
    /** Switch the main screen to the record tab. */
    public static final MutableLiveData<Boolean> recordEvent = new MutableLiveData<>();
    /** A one-click login token for the main screen to log in with. */
    public static final MutableLiveData<String> verifyEvent = new MutableLiveData<>();
    /** Reload the home banners. */
    public static final MutableLiveData<Boolean> bannerEvent = new MutableLiveData<>();

    /**
     * Only static events live here, so the class is never instantiated.
     */
    private LiveDataEvent() {
    }

    /**
     * Returns the same instance as the public field, so observers of either see the same values.
     */
    public static MutableLiveData<Boolean> getBannerEvent() {
        return bannerEvent;
    }
}
