// Stands in for JVerification's VerifyListener (sign-in service, not served here).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String token, String operator, JSONObject operatorReturn);
}
