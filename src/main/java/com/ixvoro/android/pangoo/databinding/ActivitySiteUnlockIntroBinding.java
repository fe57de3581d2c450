/*
 * Exposes the site unlocking intro text as a public final field. The generated subclass passes the
 * view from slot 1 to the protected constructor, which sets it after the parent constructor runs.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding for activity_site_unlock_intro: the text that explains site unlocking.
 */
public abstract class ActivitySiteUnlockIntroBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIntroduce;

    protected ActivitySiteUnlockIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvIntroduce) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIntroduce = tvIntroduce;
    }
}
