/*
 * Base for activities that show a DianjiaWebView. Subclasses supply the two web clients and must
 * assign webView before loading. Each load rebuilds the view's configuration from fresh clients
 * before fetching the URL.
 */
package com.ixvoro.android.pangoo.ui.xiaobailong.h5;

import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.ixvoro.android.pangoo.ui.base.BasePresenter;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.widget.view.DianjiaWebView;

import java.util.Map;

/**
 * h5 activity基类
 */
public abstract class H5BaseActivity<VD extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VD, P> {

    /**
     * Null until a subclass assigns it. Both load methods dereference it directly.
     */
    protected DianjiaWebView webView;

    /**
     * 加载web页面
     */
    protected void loadWebPage(String url) {
        //初始化client
        webView.configWebViewClient(createWebViewClient())
                .configWebChromeClient(createWebChromeClient())
                .build();
        // The clients are configured and build() is called first, so the page is fetched with the
        // subclass's client in place.
        webView.loadUrl(url);
        // Focus is requested after the load starts, for example so keyboard input reaches the
        // page. loadUrlWithHeaders does not do this.
        webView.requestFocus();
    }

    /**
     * 创建WebViewClient
     * @return    WebViewClient
     */
    protected abstract WebViewClient createWebViewClient();

    /**
     *
     * @return  ChromeClient
     */
    protected abstract WebChromeClient createWebChromeClient();

    /**
     *
     * @param url      url
     * @param headers  headers参数
     */
    protected void loadUrlWithHeaders(String url, Map<String, String> headers) {
        // With null headers nothing is configured or loaded, so a caller without headers must use
        // loadWebPage instead.
        if (headers == null) {
            return;
        }
        //初始化client
        webView.configWebViewClient(createWebViewClient())
                .configWebChromeClient(createWebChromeClient())
                .build();
        webView.loadUrl(url, headers);
    }
}
