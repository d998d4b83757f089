/*
 * Measures how long each HTTP call takes downstream and logs it with the result status, the URL
 * and, for non-multipart requests, the body text appended to that URL.
 */
package com.renvozo.android.kks.http;

import android.text.TextUtils;

import com.jalderio.android.kklibrary.log.KLog;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 *
 * Logs the duration of each request together with its URL and non-multipart body.
 *
 */


public class GATimeIntervalInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String originUrl = request.url().toString();
        RequestBody requestBody = request.body();
        // For a URL ending in /v1/user/sms with form body a=1, the label text becomes the URL
        // immediately followed by a=1, with no separator between them.
        StringBuilder urlBuilder = new StringBuilder(originUrl);
        if (requestBody != null) {
            String body = "";
            // Multipart bodies are skipped, so body stays empty and nothing is appended to the
            // URL.
            if (!(requestBody instanceof MultipartBody)) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                body = buffer.readString(Charset.forName("UTF-8"));
                buffer.close();
            }
            if (!TextUtils.isEmpty(body)) {
                urlBuilder.append(body);
            }
        }

         //统计请求耗时
         long intervalStart = System.currentTimeMillis();
         // The timer starts only after the body was copied, so the logged figure covers the rest
         // of the chain plus label building, not the body copy.
         Response response = chain.proceed(request);
         StringBuilder sb = new StringBuilder();
         if (response.isSuccessful()) {
             sb.append("Request ").append("Successful ").append(" ");
         } else {
             // A non-2xx response logs Failure with its status code; an IOException thrown by
             // proceed escapes before any log line is written.
             sb.append("Request ").append("Failure ").append(response.code()).append(" ");
         }
         sb.append(urlBuilder.toString());
         String label = sb.toString();
    
        KLog.d("LockGaTimeInterval>>>耗时:" + (System.currentTimeMillis() - intervalStart) + ",label:" + label);

         return response;
    }
}
