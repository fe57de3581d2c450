/*
 * Holds the network detection screen's toolbar, server list and retry button as final fields, set
 * once by the subclass constructor from its mapped views.
 */
package com.test.sdklibrary.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.Button;

/**
 * Binding for activity_uc_network_detection: toolbar, the list of checked servers and the retry
 * button.
 */
public abstract class ActivityUcNetworkDetectionBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button btnRetry;

    /**
     * The views come in the subclass's slot order, 1 to 3. _localFieldCount is 0 because the
     * layout observes no fields.
     */
    protected ActivityUcNetworkDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, RecyclerView recyclerView, Button btnRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.btnRetry = btnRetry;
    }
}
