package com.ixvoro.android.pangoo.ui.xiaobailong.h5;

import com.ixvoro.android.pangoo.ui.base.BaseView;

/**
 * What H5Presenter asks of the H5 page screen.
 */
public interface H5View extends BaseView {

    /**
     * Loads a page with fresh web clients and a loading indicator.
     */
    void loadPage(String url);

    /**
     * Loads a URL (or runs a "javascript:" URL) in the current page.
     */
    void loadUrl(String url);

    /**
     * Closes the screen.
     */
    void destroy();
}
