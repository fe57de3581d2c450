/*
 * Stand-in for the Aliyun Log Service (SLS) Android client repackaged as com.ixvoro.android.aliyun.sls,
 * whose sources are absent. Real names; only the members the app calls. Wire format: see LogClient.
 */
package com.ixvoro.android.aliyun.sls.core.callback;

import com.ixvoro.android.aliyun.sls.LogException;

/**
 * Told, on a worker thread, how an asynchronous post ended.
 */
public interface PostLogCallback<T1, T2> {

    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, LogException exception);
}
