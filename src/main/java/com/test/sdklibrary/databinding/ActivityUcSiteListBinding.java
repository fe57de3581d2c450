package com.test.sdklibrary.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Binding for activity_uc_site_list, the SDK site choice: toolbar, user name, the content part
 * with the site list and confirm button, and the part shown when there is no site.
 */
public abstract class ActivityUcSiteListBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ListView listView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final LinearLayout layoutEmpty;

    protected ActivityUcSiteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TextView tvUserName, LinearLayout layoutContent, ListView listView,
            Button btnConfirm, LinearLayout layoutEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvUserName = tvUserName;
        this.layoutContent = layoutContent;
        this.listView = listView;
        this.btnConfirm = btnConfirm;
        this.layoutEmpty = layoutEmpty;
    }
}
