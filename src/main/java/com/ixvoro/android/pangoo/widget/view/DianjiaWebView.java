/*
 * A WebView that applies a fixed set of settings when constructed but installs its clients only in
 * build. configWebViewClient and configWebChromeClient just store a client and return this for
 * chaining. build must be called afterwards to install them; a client never configured leaves the
 * WebView's current one in place.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DianjiaWebView extends WebView {

    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;

    public DianjiaWebView(Context context) {
        this(context, null);
    }

    public DianjiaWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public DianjiaWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        // A wide viewport together with overview mode lays pages out at screen width, and
        // SINGLE_COLUMN fits content to that column.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, a secure page may not load scripts or frames over plain HTTP; older
            // versions skip this call.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // This static call turns off content debugging for every WebView in the app process,
            // not just this one.
            WebView.setWebContentsDebuggingEnabled(false);
        }
    }

    public void build() {
        if (mWebViewClient != null) {
            setWebViewClient(mWebViewClient);
        }

        if (mWebChromeClient != null) {
            setWebChromeClient(mWebChromeClient);
        }
    }

    public DianjiaWebView configWebChromeClient(WebChromeClient webChromeClient) {
        mWebChromeClient = webChromeClient;
        return this;
    }

    public DianjiaWebView configWebViewClient(WebViewClient webViewClient) {
        mWebViewClient = webViewClient;
        return this;
    }
}
