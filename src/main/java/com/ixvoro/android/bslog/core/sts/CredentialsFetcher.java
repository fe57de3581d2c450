/*
 * Contract for obtaining credentials asynchronously, reporting the outcome through the supplied
 * callback.
 */
package com.ixvoro.android.bslog.core.sts;

/**
 * Description：credentials fetcher
 */

public interface CredentialsFetcher {
    void fetch(CredentialsCallback callback);
}
