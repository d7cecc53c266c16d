// Stands in for VasSonic's SonicEngine (library not served here).
package com.tencent.sonic.sdk;

/** Keeps no cache: a session just loads its URL through its client. */
public class SonicEngine {
    private static SonicEngine instance;
    private final SonicRuntime runtime;

    private SonicEngine(SonicRuntime runtime) {
        this.runtime = runtime;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        // The config is ignored, while the library keeps it for the engine.
        if (instance == null) instance = new SonicEngine(runtime);
        return instance;
    }

    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) throw new IllegalStateException("SonicEngine.createInstance() was not called");
        return instance;
    }

    /** Nothing is preloaded. */
    public boolean preCreateSession(String url, SonicSessionConfig config) {
        return false;
    }

    public SonicSession createSession(String url, SonicSessionConfig config) {
        return runtime.isSonicUrl(url) ? new SonicSession(url) : null;
    }
}
