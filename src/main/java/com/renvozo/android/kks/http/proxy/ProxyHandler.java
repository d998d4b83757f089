/*
 * Wraps a service object so that each call returns an Observable that, on a TokenInvalidException,
 * refreshes the token and resubscribes to the same request. invoke defers the real method call
 * inside flatMap, so every retry invokes the method again with the same arguments. refreshToken
 * works on the static tokenChangedTime, which all handlers share. mRetriedAt belongs to one
 * handler and limits it to one resend after a given refresh.
 */
package com.renvozo.android.kks.http.proxy;

import com.renvozo.android.kks.KKApplication;
import com.renvozo.android.kks.bean.token.RefreshToken;
import com.renvozo.android.kks.http.RetrofitHelper;
import com.renvozo.android.kks.http.exception.TokenInvalidException;
import com.renvozo.android.kks.utils.CommonUtils;
import com.renvozo.android.kks.utils.SharePreferenceManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

public class ProxyHandler implements InvocationHandler {

    /**
     * Set by the refresh observer and read right after subscribe, so an error is seen here only
     * when the call reports it before subscribe returns.
     */
    private Throwable mRefreshTokenError = null;
    /**
     * Milliseconds since the epoch of the last successful refresh; it stays zero until a refresh
     * succeeds.
     */
    private static long tokenChangedTime;//跟刷新时间相关
    private static final int REFRESH_TOKEN_VALID_TIME = 30;//30s

    private Object mProxyObject;

    /**
     * The refresh stamp this handler last resent its request after; a token still refused then is
     * passed on instead of resent again.
     */
    private long mRetriedAt = -1;

    public ProxyHandler(Object proxyObject) {
        mProxyObject = proxyObject;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {

        // The empty string only starts the chain; each resubscription from retryWhen runs this
        // flatMap again, and so sends the request again.
        return Observable.just("").flatMap((Function<String, ObservableSource<?>>) o -> {
            try {
                //获取请求数据的 Observable，执行请求
                return (Observable<?>) method.invoke(mProxyObject, args);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                return null;
            }
        }).retryWhen(throwableObservable -> throwableObservable.flatMap((Function<Throwable, Observable<?>>) throwable -> {
            // Example: mRetriedAt starts at -1 and tokenChangedTime at 0, so the first 4002
            // refreshes. After a refresh at time T both hold T, so a second 4002 is passed on as
            // an error.
            if (throwable instanceof TokenInvalidException && mRetriedAt != tokenChangedTime) {
                return refreshToken();
            }
            return Observable.error(throwable);
        }));
    }

    //同步方法，这样retryWhen内能够按照顺序执行
    public Observable<?> refreshToken() {

        // Locks on the class because tokenChangedTime is static. Callers that arrive within 30s of
        // a refresh skip it: refreshed at t, a 4002 at t+10s just retries, once.
        synchronized (ProxyHandler.class) {
            //获取新的token，首先我们请求新的Token，然后再获取Token
            //暂且认为认为refreshToken的有效时候30s
            if ((new Date().getTime() - tokenChangedTime) < REFRESH_TOKEN_VALID_TIME * 1000L) {
                //token刷新更新过了
                mRetriedAt = tokenChangedTime;
                // Returning a value from the retry function makes retryWhen resubscribe to the
                // request.
                return Observable.just(true);
            }
            mRefreshTokenError = null;
            RetrofitHelper.getInstance()
                    .getApiService()
                    .refreshToken(SharePreferenceManager.getRefleshToken(), SharePreferenceManager.getToken(), CommonUtils.getAppVersion(KKApplication.getContext()))
                    .subscribe(new DisposableObserver<RefreshToken>() {
                        @Override
                        public void onNext(RefreshToken value) {
                            SharePreferenceManager.setExpire(value.getExpire());
                            SharePreferenceManager.setToken(value.getToken());
                            SharePreferenceManager.setRefleshToken(value.getRefleshToken());
                            // Only this success path moves the stamp; a refresh that completes
                            // without emitting a value leaves it unchanged.
                            tokenChangedTime = new Date().getTime();
                        }

                        @Override
                        public void onError(Throwable e) {
                            //更新失败了，我们应该怎么办，保留refresh，去更新token ？
                            mRefreshTokenError = e;
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            if (mRefreshTokenError != null) {
                return Observable.error(mRefreshTokenError);
            }
            // Also reached when the refresh call completed without a value; the old stamp is then
            // recorded, and the request is resent once with no new token stored.
            mRetriedAt = tokenChangedTime;
            return Observable.just(true);
        }
    }
}
