/*
 * Builds the news_item_layout binding by mapping the root FrameLayout and four id'd views into
 * five slots once, at construction. The private constructor casts each slot, hands the four views
 * up, tags the root with the binding and requests the first pass; as nothing is bound,
 * executeBindings only clears the dirty flags.
 */
package com.ixvoro.android.pangoo.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.android.pangoo.R;

public class NewsItemLayoutBindingImpl extends NewsItemLayoutBinding  {

    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 4 come from these values; slot 0 is the root.
        sViewsWithIds.put(R.id.ivUnreadStatus, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.alertContent, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public NewsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root slot plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of order to match the superclass parameters: alertContent comes from
        // 3, ivUnreadStatus from 1, title from 2 and tvTime from 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x1 requests one initial pass through requestRebind().
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
