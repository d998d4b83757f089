/*
 * Turns an HTTP response body into T by unwrapping the server's JSON envelope, which holds a
 * numeric code and a result. A body with no code is parsed whole by the adapter. Code 0 parses the
 * result. Code 4002 throws TokenInvalidException, which ProxyHandler catches to refresh the token
 * and retry. Any other code throws ApiException with a message from getMessage. The body is read
 * once as a string and closed on every path.
 */
package com.renvozo.android.kks.http.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jalderio.android.kklibrary.log.KLog;
import com.renvozo.android.kks.http.exception.ApiException;
import com.renvozo.android.kks.http.exception.TokenInvalidException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;


    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // string() consumes the body, so all later parsing works from this copy.
            String response = value.string();
            KLog.d("LockGaTimeInterval>>>数据:response:" + response);

            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.has("code")) {
                // A body without a code key has no envelope, so the whole text goes to the
                // adapter.
                return adapter.fromJson(response);
            }
            int code = jsonObject.optInt("code");
            if (!jsonObject.has("result") && code == 0) {
                // With code 0 and no result, the adapter gets the text "0", so T must be readable
                // from a bare number.
                return adapter.fromJson("" + code);
            }

            String result = jsonObject.optString("result");
            // This runs before the switch, so the message is also looked up for codes 0 and 4002,
            // where it is not used.
            String message = getMessage(code);

            switch (code) {
                case 4002://token失效
                    throw new TokenInvalidException();

                case 0://成功
                    return adapter.fromJson(result);
                default:
                    throw new ApiException(code, message);

            }

        } catch (JSONException e) {
            // A body that is not a JSON object is logged here and reported as an IOException.
            e.printStackTrace();
            throw new IOException(e);
        } finally {
            // Runs on every path, including both thrown exceptions and the early returns.
            value.close();
        }
    }

    /**
     * Codes outside the listed cases give an empty string, so an ApiException built from them
     * carries an empty message.
     */
    public String getMessage(int errorCode) {
        String message = "";
        switch (errorCode) {

            case 4017:
                message = "邀请码错误";
                break;
            case 4018:
                message = "短信发送失败";
                break;
            case 4001:
                message = "短信发送过于频繁，稍后重试， 60s一次";
                break;
            case 4015:
                message = "未绑定支付宝";
                break;
            case 4005:
                message = "已经绑定过邀请码";
                break;
            case 4008:
                message = "微信已经被绑定过";
                break;
            case 4000:
                message = "参数错误";
                break;
            case 4006:
                message = "绑定的邀请码不存在";
                break;
            case 4003:
                message = "验证码错误";
                break;
            case 4014:
                message = "余额不足";
                break;
            case 4013:
                message = "取现必须大于最低取现金额";
                break;
            case 4007:
                message = "手机已经被绑定";
                break;
            case 4009:
                message = "商品不存在";
                break;
            default:
                break;
        }
        return message;
    }
}
