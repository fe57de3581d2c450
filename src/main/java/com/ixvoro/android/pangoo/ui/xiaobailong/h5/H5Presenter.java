package com.ixvoro.android.pangoo.ui.xiaobailong.h5;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ixvoro.android.base.net.model.response.H5Data;
import com.ixvoro.android.base.util.CommonPreferences;
import com.ixvoro.android.pangoo.ui.base.BasePresenter;

/**
 * Turns the H5Data JSON that opened H5Activity into the page URL, and answers the page's
 * "js://" calls: js://close and js://back close the screen, and js://getData?callback=fn calls
 * fn with the H5Data (token, area and user) as JSON. A relative routePath is resolved against the
 * gateway address the app is set to.
 */
public class H5Presenter extends BasePresenter<H5View> {
    private final Gson gson = new Gson();
    private H5Data data;

    public H5Presenter(H5View view) {
        super(view);
    }

    /**
     * Missing or unreadable data, or data without a routePath, closes the screen.
     */
    public void parseData(String json) {
        try {
            data = json == null ? null : gson.fromJson(json, H5Data.class);
        } catch (JsonSyntaxException e) {
            data = null;
        }
        if (data == null || TextUtils.isEmpty(data.routePath)) {
            view.destroy();
            return;
        }
        if (TextUtils.isEmpty(data.token)) {
            data.token = CommonPreferences.getInstance().getDetailInfo().getToken();
        }
        view.loadPage(pageUrl(data));
    }

    private String pageUrl(H5Data data) {
        String base = data.routePath.startsWith("http://") || data.routePath.startsWith("https://")
                ? data.routePath : CommonPreferences.getInstance().getGateWayCenterIp() + data.routePath;
        Uri.Builder builder = Uri.parse(base).buildUpon();
        if (data.token != null) {
            builder.appendQueryParameter("token", data.token);
        }
        if (data.dataSrc != null) {
            builder.appendQueryParameter("dataSrc", data.dataSrc);
        }
        if (data.tab != null) {
            builder.appendQueryParameter("tab", data.tab);
        }
        return builder.build().toString();
    }

    public void handleJsCall(String url) {
        Uri uri = Uri.parse(url);
        String method = uri.getHost();
        if ("close".equals(method) || "back".equals(method)) {
            view.destroy();
        } else if ("getData".equals(method)) {
            String callback = uri.getQueryParameter("callback");
            if (!TextUtils.isEmpty(callback)) {
                view.loadUrl("javascript:" + callback + "(" + gson.toJson(data) + ")");
            }
        }
    }

    /**
     * The back key leaves the H5 screen.
     */
    public void goBack() {
        view.destroy();
    }
}
