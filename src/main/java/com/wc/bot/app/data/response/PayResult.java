package com.wc.bot.app.data.response;

import java.util.Map;

/** The result map of an Alipay payV2 call; resultStatus "9000" means paid. */
public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // Null when the map has no resultStatus entry.
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
