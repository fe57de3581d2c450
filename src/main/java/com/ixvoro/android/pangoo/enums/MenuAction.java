/*
 * Contract for a menu entry: whether it is local, and what selecting it does.
 */
package com.ixvoro.android.pangoo.enums;

import android.app.Activity;

public interface MenuAction {

    /**
     * 是否本地枚举
     */
    boolean isLocal();

    void onNavigate(Activity activity);
}
