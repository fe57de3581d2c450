/*
 * Minimal presenter contract: access to the driven view, plus a teardown hook the base screens
 * call.
 */
package com.ixvoro.android.pangoo.ui.base;

public interface Presenter {
    BaseView getView();

    void onDestroy();
}
