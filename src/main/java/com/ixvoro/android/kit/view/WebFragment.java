/*
 * Hosts a full-size WebView in a fragment, with a thin progress bar along its top edge, and loads
 * pages given as title and URL pairs. loadTitledUrl stores the pair in LiveData. Once onInitView
 * has applied settings and attached the clients, the observer sets the title and loads the URL, so
 * a pair may be posted before the view exists. Link navigation is routed back through loadUrl by
 * UrlLoadingClient. The lifecycle overrides pause, resume and tear down the WebView.
 */
package com.ixvoro.android.kit.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class WebFragment extends BestFragment {
    /**
     * Holds the latest requested (title, url) pair. LiveData keeps it until an observer is active,
     * so a value set before onInitView is still delivered.
     */
    private MutableLiveData<Pair<String, String>> pageData = new MutableLiveData<>();
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * These three flags are read only in onInitView, so they take effect only when set before the
     * view is initialized.
     */
    private boolean hardwareAccelerated = true;
    private boolean debuggingEnabled = false;
    private boolean clearCache = false;

    public WebFragment setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
        return this;
    }

    public WebFragment setDebuggingEnabled(boolean debuggingEnabled) {
        this.debuggingEnabled = debuggingEnabled;
        return this;
    }

    public WebFragment setHardwareAccelerated(boolean hardwareAccelerated) {
        this.hardwareAccelerated = hardwareAccelerated;
        return this;
    }

    /**
     * A download hands its URL to openExternal, and the returned result is ignored. Progress
     * updates drive the bar created in onCreateView.
     */
    public class DownloadProgressClient extends WebChromeClient implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            openExternal(getContext(), url);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // A value of 100 hides the bar. Any lower value shows it again if it was hidden, so a
            // new navigation after a finished one brings the bar back.
            if (newProgress >= 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                progressBar.setProgress(newProgress);
            }
        }
    }

    public class UrlLoadingClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Both overloads return true, so the WebView never navigates on its own. Unless
            // shouldOverrideUrl claims the URL, it is loaded through the overridable loadUrl.
            if (!shouldOverrideUrl(view, url)) {
                loadUrl(url);
            }

            return true;
        }

        /**
         * This is the request-based overload that API 24 and later call. It applies the same
         * routing to the request's URL string.
         */
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String urlString = request.getUrl().toString();

            if (!shouldOverrideUrl(view, urlString)) {
                loadUrl(urlString);
            }

            return true;
        }
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        // Settings are applied before the clients and the observer are registered, so the first
        // observed URL already loads with them.
        applyConfig();
        if (clearCache) {
            webView.clearCache(true);
        }
        webView.setWebViewClient(new UrlLoadingClient());
        DownloadProgressClient client = new DownloadProgressClient();
        webView.setWebChromeClient(client);
        webView.setDownloadListener(client);
        // The view is the lifecycle owner, so pairs are delivered only while it is started and a
        // recreated view has one observer. A null pair is ignored.
        pageData.observe(getViewLifecycleOwner(), new Observer<Pair<String, String>>() {
            @Override
            public void onChanged(Pair<String, String> pair) {
                if (pair != null) {
                    setActivityTitle(pair.first);
                    loadUrl(pair.second);
                }
            }
        });
    }

    /**
     * Does nothing while webView is null, that is before onCreateView or after onDestroy.
     * Exceptions from the load go to logError instead of propagating.
     */
    protected void loadUrl(String url) {
        try {
            if (webView != null) {
                webView.loadUrl(url);
            }
        } catch (Exception e) {
            logError(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The WebView is built on the application context rather than the activity. It is returned
        // as the root view, and the progress bar is added as its child.
        webView = new WebView(requireContext().getApplicationContext());
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);

        progressBar = new ProgressBar(getActivity(), null, android.R.attr.progressBarStyleHorizontal);

        progressBar.setMax(100);
        // Starts at 10 of 100, so a sliver shows before the first progress callback arrives.
        progressBar.setProgress(10);
        progressBar.setIndeterminateDrawable(new ColorDrawable(Color.RED));

        // The bar spans the full width at a height of fromDp(1.5f) and is pinned to the top.
        FrameLayout.LayoutParams lpProcess = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) fromDp(1.5f));
        lpProcess.gravity = Gravity.TOP;
        progressBar.setLayoutParams(lpProcess);

        webView.addView(progressBar);
        return webView;
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            try {
                // Teardown runs in this order: blank the page, clear history, detach from any
                // parent, drop children, then destroy. Nulling webView makes loadUrl and the
                // back-key handling skip it afterwards. An exception is printed, and
                // super.onDestroy still runs.
                webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
                webView.clearHistory();

                if (webView.getParent() != null) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }

                webView.removeAllViews();
                webView.destroy();
                webView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (webView != null) {
            try {
                // Forwards the pause to the WebView before the fragment's own handling. onResume
                // mirrors this order.
                webView.onPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null) {
            try {
                webView.onResume();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onResume();
    }

    protected void applyConfig() {
        configureWebView(webView, hardwareAccelerated, debuggingEnabled);
    }

    protected final WebView getWebView() {
        return webView;
    }

    /**
     * Returns this for chaining. Like any LiveData setValue, it must be called on the main thread.
     */
    public WebFragment loadTitledUrl(String title, String url) {
        pageData.setValue(Pair.create(title, url));
        return this;
    }

    public static void applyDefaultSettings(WebView view) {
        configureWebView(view, true, false);
    }

    /**
     * Shared by applyConfig and applyDefaultSettings, which passes hardware acceleration on and
     * debugging off. setWebContentsDebuggingEnabled is static, so it affects every WebView in the
     * process.
     */
    public static void configureWebView(WebView view, boolean hardwareAccelerated, boolean debuggingEnabled) {
        WebSettings settings = view.getSettings();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(debuggingEnabled);
        }

        // A failure to switch to a hardware layer is printed and ignored, so the remaining
        // settings are still applied.
        if (hardwareAccelerated) {
            try {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(false);
        settings.setTextZoom(100);
        // The limit works out to 10,485,760 bytes. The cache lives in the app's private appcache
        // directory.
        settings.setAppCacheMaxSize(10 * 1024 * 1024);
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(view.getContext().getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);

        // These three named JavaScript interfaces are removed only on API 11 through 16. Failures
        // are printed and ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                view.removeJavascriptInterface("searchBoxJavaBridge_");
                view.removeJavascriptInterface("accessibility");
                view.removeJavascriptInterface("accessibilityTraversal");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        settings.setLoadsImagesAutomatically(true);
    }

    /**
     * Returns false instead of throwing when no activity can handle the URL, when the context is
     * null, or on any other failure.
     */
    public static boolean openExternal(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history. The event goes to BestFragment only
        // when there is no history or the view is gone.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyEvent(keyCode, event);
    }

    /**
     * A hook for subclasses: returning true stops UrlLoadingClient from loading the URL itself.
     */
    protected boolean shouldOverrideUrl(WebView view, String url) {
        return false;
    }
}
