/*
 * OkHttp interceptor that decorates each outgoing request and captures the session cookie from
 * each response. It reads the stored session id and token from CommonPreferences and adds them
 * with fixed client, device and time headers. It then forwards the request and writes any
 * Set-Cookie value back to the same preferences, so the next request carries it.
 */
package com.ixvoro.android.base.net;

import android.os.Build;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.netstate.NetState;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;

public class HeaderInterceptor implements Interceptor {
    private static final String COOKIE_HEADER = "Cookie";
    private static final String SET_COOKIE_HEADER = "Set-Cookie";
    private static final String TOKEN_HEADER = "tokenJwt";
    private static final String DATA_SOURCE_HEADER = "dataSource";
    private static final String APP_VERSION_HEADER = "X-AppVersion";
    private static final String PACKAGE_NAME_HEADER = "X-PackageName";
    private static final String DEVICE_INFO_HEADER = "X-DeviceInfo";
    private static final String SYSTEM_TYPE_HEADER = "X-SystemType";
    private static final String CLIENT_TIME_HEADER = "X-ClientTime";
    private static final String SYSTEM_VERSION_HEADER = "X-SystemVersion";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // Without a connection, the request is told to be answered from the cache only, not the
        // network.
        if (!NetState.isConnected()) {
            requestBuilder.cacheControl(CacheControl.FORCE_CACHE);
        }
        String cookie = CommonPreferences.getInstance().getSessionId();
        //sessionid
        if (!TextUtils.isEmpty(cookie)) {
            requestBuilder.addHeader(COOKIE_HEADER, cookie);
        }
        //token
        String token = CommonPreferences.getInstance().getDetailInfo().getToken();
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader(TOKEN_HEADER, token);
        }
        // Brand and model are joined with a hyphen and URL-encoded, so spaces become plus signs:
        // brand Foo and model Bar 2 give Foo-Bar+2.
        String deviceInfo = URLEncoder.encode(Build.BRAND + "-" + Build.MODEL);
        // addHeader appends rather than replaces, so these values are added alongside any header
        // of the same name already on the original request.
        Request request = requestBuilder
                .addHeader(DATA_SOURCE_HEADER, "pangu")
                .addHeader(SYSTEM_TYPE_HEADER, "android")
                .addHeader(CLIENT_TIME_HEADER, DateTime.now().toString())
                .addHeader(SYSTEM_VERSION_HEADER, Build.VERSION.SDK_INT + "")
                .addHeader(APP_VERSION_HEADER, "v1.0.5-9")
                .addHeader(PACKAGE_NAME_HEADER, "com.ixvoro.android.base")
                .addHeader(DEVICE_INFO_HEADER, deviceInfo)
                .method(original.method(), original.body())
                .build();

        Response response = chain.proceed(request);
        // Only a non-empty Set-Cookie value replaces the stored session id, and its raw text
        // becomes the Cookie header of later requests.
        String setCookie = response.header(SET_COOKIE_HEADER);
        if (!TextUtils.isEmpty(setCookie)) {
            CommonPreferences.getInstance().saveSessionId(setCookie);
        }

        return response;
    }
}
