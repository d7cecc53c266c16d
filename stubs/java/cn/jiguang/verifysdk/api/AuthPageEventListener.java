// Stands in for JVerification's AuthPageEventListener (sign-in service, not served here).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
