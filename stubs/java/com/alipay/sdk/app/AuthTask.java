package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk): Alipay authorisation. No Alipay is
 * reached; authV2 answers at once as a successful authorisation of one fixed test account, in the
 * map the app's AuthResult reads (resultStatus, result, memo).
 */
public class AuthTask {

    private static final String TEST_AUTH_CODE = "test_auth_code_0001";

    public AuthTask(Activity activity) {
    }

    /**
     * The real call blocks until the user is done in Alipay, so callers run it off the main
     * thread; this one returns at once.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&auth_code=" + TEST_AUTH_CODE + "&result_code=200");
        result.put("memo", "");
        return result;
    }
}
