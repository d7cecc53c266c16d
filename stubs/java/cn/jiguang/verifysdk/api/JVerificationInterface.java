// Stands in for JVerification's JVerificationInterface (sign-in service, not served here).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Plain stand-in: no carrier one-click login is available, so checks report false and calls fail,
 * unless a test's own setEnabledForTest call turns it on to hand out a token.
 */
public class JVerificationInterface {
    private static final int PRE_LOGIN_SUCCESS = 7000;
    private static final int PRE_LOGIN_FAILED = 7001;
    private static final int LOGIN_SUCCESS = 6000;
    private static final int LOGIN_FAILED = 6001;

    private static boolean enabled;
    private static String token;
    private static JVerifyUIConfig portraitConfig;
    private static JVerifyUIConfig landscapeConfig;

    /** For tests only: enabled = true makes one-click login available and loginAuth hand out this token. */
    public static void setEnabledForTest(boolean enabled, String tokenToHandOut) {
        JVerificationInterface.enabled = enabled;
        token = tokenToHandOut;
    }

    public static boolean isInitSuccess() {
        return enabled;
    }

    public static boolean checkVerifyEnable(Context context) {
        return enabled;
    }

    public static void preLogin(boolean force, Context context, int timeout, PreLoginListener listener) {
        boolean ok = enabled;
        post(() -> listener.onResult(ok ? PRE_LOGIN_SUCCESS : PRE_LOGIN_FAILED,
                ok ? "pre-login ok" : "one-click login is not available", null));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portrait, JVerifyUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    /**
     * It shows no auth page, unlike the SDK's loginAuth. The flag and token are read now, so a
     * later setEnabledForTest does not change this result.
     */
    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        boolean ok = enabled;
        String handOut = token;
        post(() -> listener.onResult(ok ? LOGIN_SUCCESS : LOGIN_FAILED,
                ok ? handOut : "one-click login is not available", null, null));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
