package com.ixvoro.android.bslog.core.sts;

import com.ixvoro.android.bslog.core.model.StsCredentials;

public interface CredentialsCallback {
    /**
     * fetch credentials success
     *
     * @param credentials
     */
    void onSuccess(StsCredentials credentials);


    /**
     * fetch error
     */
    void onError(String msg);

}
