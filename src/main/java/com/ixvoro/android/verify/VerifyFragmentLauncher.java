package com.ixvoro.android.verify;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Entry of the captcha: shows the slide captcha dialog for a config and returns the LiveData
 * that receives each of its results.
 */
public class VerifyFragmentLauncher {
    private static final String TAG = "verify";

    private VerifyFragmentLauncher() {
    }

    public static LiveData<VerifyEvent> show(FragmentManager fragmentManager, VerifyConfig config) {
        MutableLiveData<VerifyEvent> events = new MutableLiveData<>();
        VerifySlideView dialog = new VerifySlideView();
        dialog.config = config;
        dialog.setResultCallback(result -> events.setValue((VerifyEvent) result));
        dialog.show(fragmentManager, TAG);
        return events;
    }
}
