package com.ixvoro.android.kit.core.data;

import androidx.lifecycle.LiveData;

/**
 * The same request holder as ResponsiveData under the name that the rotate and inference
 * captchas observe, through toLiveData.
 */
public class Resource<T> extends ResponsiveData<T> {

    /**
     * The LiveData only ever emits this holder, so it is a LiveData of Resource.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public LiveData<Resource<T>> toLiveData() {
        return (LiveData) asLiveData();
    }
}
