package com.ixvoro.android.pangoo.ui.xiaobailong.h5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvoro.android.base.loading.LoadingDialog;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityH5Binding;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 加载网页
 */
@Route(path = "/ui/xiaobailong/H5Activity")
public class H5Activity extends H5BaseActivity<ActivityH5Binding, H5Presenter> implements H5View {

    @Override
    public void afterViews(ActivityH5Binding binding) {

        // The shared webView field must be assigned before anything calls loadPage or loadUrl,
        // because both dereference it without a null check.
        webView = binding.webView;
		// If the activity was started without an intent, nothing is parsed and no page loads. A
		// missing extra reaches parseData as null.
		Intent intent=getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
			presenter.parseData(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public H5Presenter initPresenter() {
        return new H5Presenter(this);
    }

    protected int getBackgroundColor() {
        return R.color.white;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h5;
    }

    @Override
    public Context getViewContext() {
        return H5Activity.this;
    }

    @Override
    public void destroy() {
        finish();
    }

    @Override
    protected WebViewClient createWebViewClient() {
        // A fresh client is built for every loadWebPage call, because the base class reconfigures
        // the view each time.
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This closes the indicator opened in loadPage, whether the page loaded or not.
                LoadingDialog.dismiss();
                // A finish on "about:blank" is taken as a failed load and only shows a toast. The
                // indicator has already been dismissed above.
                if ("about:blank".equals(url)) {
                    ToastUtils.showLong("加载失败");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith("js://")) {
                    presenter.handleJsCall(url);
                    return true;
                }
                // Any other non-http(s) scheme, for example "tel:123", is offered to an external
                // app. If no app can take it, startActivity throws, and returning false lets the
                // WebView try to load the URL itself.
                if (url != null && !url.startsWith("https://") && !url.startsWith("http://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return false;
                    }
                }
                // Plain http and https links fall through to the default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        };
    }

    @Override
    protected WebChromeClient createWebChromeClient() {
        // Null is passed on to configWebChromeClient in the base class.
        return null;
    }


    @Override
    public void loadPage(String url) {
        // The indicator stays up until onPageFinished in the client above dismisses it.
        LoadingDialog.show(this);
        loadWebPage(url);
    }

    @Override
    public void loadUrl(String url) {
        // This loads directly, without re-creating the clients or showing the indicator as
        // loadPage does.
        webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
		presenter.goBack();
    }
}
