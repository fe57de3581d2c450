/*
 * Holds the title and apply button of the apply-for-access row, and builds the binding by
 * inflating its layout. inflate goes through the data binding runtime, which creates the matching
 * binding class for the layout and fills these fields from the inflated views.
 */
package com.test.sdklibrary.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.test.sdklibrary.R;

/**
 * Binding for item_header_apply_auth, the row under the site list that offers to apply for access.
 */
public abstract class ItemHeaderApplyAuthBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final Button btnApply;

    /**
     * The subclass passes tvTitle from slot 1 and btnApply from slot 2.
     */
    protected ItemHeaderApplyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, Button btnApply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.btnApply = btnApply;
    }

    /**
     * Inflates item_header_apply_auth with the default binding component.
     */
    @NonNull
    public static ItemHeaderApplyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it, as with LayoutInflater. The component is whatever DataBindingUtil holds as its
        // default.
        return ViewDataBinding.<ItemHeaderApplyAuthBinding>inflateInternal(inflater, R.layout.item_header_apply_auth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
