// Stands in for XUtil's PathUtils (library not served here).
package com.xuexiang.xutil.app;

import android.content.Context;
import java.io.File;

public class PathUtils {
    private static Context context;

    /** XUpdate.newBuild(context) sets it, and the app calls getAppExtCachePath() only after that. */
    public static void init(Context context) {
        PathUtils.context = context.getApplicationContext();
    }

    /** The app's external cache folder, or its internal one when no external storage is mounted. */
    public static String getAppExtCachePath() {
        File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
