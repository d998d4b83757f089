package com.renvozo.android.kks.bean.alipay;

import java.util.Map;

/**
 * Reads the map that AuthTask.authV2 returns. Its "result" entry is a "key=value&key=value"
 * string; result_code and auth_code are taken from it. Missing keys leave the values null.
 */
public class AuthResult {
    private String resultCode;
    private String authCode;

    /**
     * removeBrackets drops the double quotes around each value, e.g. "\"200\"" becomes "200".
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
