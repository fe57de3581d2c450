package com.ixvoro.android.kit.core.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Holds the result of one background request. postData stores the result and emits this holder
 * through asLiveData, from any thread; a failed request posts null.
 */
public class ResponsiveData<T> {
    private final MutableLiveData<ResponsiveData<T>> liveData = new MutableLiveData<>();
    private volatile T data;

    public T getData() {
        return data;
    }

    public void postData(T data) {
        this.data = data;
        liveData.postValue(this);
    }

    public LiveData<ResponsiveData<T>> asLiveData() {
        return liveData;
    }
}
