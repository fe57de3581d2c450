/*
 * Concrete presenter with no logic of its own, for screens that need only BasePresenter's request
 * handling.
 */
package com.ixvoro.android.pangoo.ui.base;

/**
 * @Description: 简单的mvp presenter
 */

public class SimplePresenter extends  BasePresenter{
    public SimplePresenter(BaseView view) {
        super(view);
    }
}
