/*
 * Lets presenters reach an Android Context through the view they hold.
 */
package com.ixvoro.android.pangoo.ui.base;

import android.content.Context;

/**
 * @Description: View基类
 */
public interface BaseView {
    Context getViewContext();
}
