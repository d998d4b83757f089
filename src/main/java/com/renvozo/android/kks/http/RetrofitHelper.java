package com.renvozo.android.kks.http;

import android.text.TextUtils;

import com.renvozo.android.kks.http.converter.GsonConverterFactory;
import com.renvozo.android.kks.http.proxy.ProxyHandler;
import com.renvozo.android.kks.utils.SharePreferenceManager;

import java.lang.reflect.Proxy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit client of ApiService. Every request carries the logged-in token in the
 * "token" header. When the system property "kks.api" is set (e.g. "http://127.0.0.1:8089/"),
 * requests for ApiService.BASE_URL go to that scheme, host and port instead, with path and query
 * unchanged; unset, they go to BASE_URL.
 */
public class RetrofitHelper {

    /**
     * The system property naming the server that stands in for ApiService.BASE_URL.
     */
    public static final String API_PROPERTY = "kks.api";

    private static final String TOKEN_HEADER = "token";

    private static RetrofitHelper instance;

    private final ApiService mApiService;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(redirect(chain.request())))
                .addInterceptor(chain -> {
                    // Read per request, so a request resent after a token refresh carries the new
                    // token.
                    String token = SharePreferenceManager.getToken();
                    if (TextUtils.isEmpty(token)) {
                        return chain.proceed(chain.request());
                    }
                    return chain.proceed(chain.request().newBuilder().header(TOKEN_HEADER, token).build());
                })
                .addInterceptor(new GATimeIntervalInterceptor())
                .build();
        // The plain (synchronous) call adapter: a request runs on the thread that subscribes,
        // which ProxyHandler.refreshToken relies on.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiService.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        mApiService = retrofit.create(ApiService.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    /**
     * The service for the app's requests: an answer of 4002 refreshes the token and resends the
     * request. Each call gets its own ProxyHandler, so a failed refresh stays with the requests
     * of that call.
     */
    public ApiService getService() {
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                new Class<?>[]{ApiService.class}, new ProxyHandler(mApiService));
    }

    /**
     * The service without the token refresh, for the refresh request itself.
     */
    public ApiService getApiService() {
        return mApiService;
    }

    /**
     * The property is read per request, so setting it takes effect at once.
     */
    private static Request redirect(Request request) {
        String api = System.getProperty(API_PROPERTY);
        if (TextUtils.isEmpty(api) || !request.url().toString().startsWith(ApiService.BASE_URL)) {
            return request;
        }
        HttpUrl target = HttpUrl.parse(api);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
