package com.renvozo.android.kks.http;

import com.renvozo.android.kks.ServerTestBase;
import com.renvozo.android.kks.bean.category.Category;
import com.renvozo.android.kks.http.exception.ApiException;
import com.renvozo.android.kks.http.exception.TokenInvalidException;
import com.renvozo.android.kks.utils.SharePreferenceManager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The {code, result} envelope as GsonResponseBodyConverter reads it, through RetrofitHelper against
 * the stand-in server: code 0 gives the result, 4002 throws TokenInvalidException, another code an
 * ApiException with getMessage's text (4000 for a /v1/a/ call sent with no token).
 */
public class ResponseEnvelopeTest extends ServerTestBase {

    @Test
    public void codeZeroGivesTheResult() {
        Category category = RetrofitHelper.getInstance().getApiService().getCategory(null).blockingFirst();
        assertFalse(category.getList().isEmpty());
    }

    @Test
    public void errorCodesThrowTheirExceptions() {
        // No token at all is a missing parameter; a token the server doesn't know is 4002.
        Throwable noToken = RetrofitHelper.getInstance().getApiService().getKKUserInfo().test().errors().get(0);
        assertEquals(4000, ((ApiException) noToken).getCode());
        SharePreferenceManager.setToken("no-such-token");
        RetrofitHelper.getInstance().getApiService().getKKUserInfo().test()
                .assertError(TokenInvalidException.class);

        Throwable wrongCode = RetrofitHelper.getInstance().getApiService()
                .login("13800000001", "no-such-id", "000000", "1.0.0", "0", null)
                .test().errors().get(0);
        assertEquals(4003, ((ApiException) wrongCode).getCode());
        assertEquals("验证码错误", ((ApiException) wrongCode).getResult());
    }
}
