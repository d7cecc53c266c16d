// Stands in for JVerification's PreLoginListener (sign-in service, not served here).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, JSONObject json);
}
