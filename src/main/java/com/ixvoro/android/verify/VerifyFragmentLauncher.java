/*
 * Each show call makes its own events LiveData, starts one instance request and waits for its
 * first emission. That emission either posts a failure event or builds the matching dialog, whose
 * results are then forwarded into the same LiveData.
 */
package com.ixvoro.android.verify;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixvoro.android.kit.core.data.ResponsiveData;

/**
 * Entry of the captcha: asks the captcha server which kind it sets for the config's app and
 * channel, shows that dialog (slide, text, rotate or reorder) and returns the LiveData that
 * receives each of its results.
 */
public class VerifyFragmentLauncher {
    private static final String TAG = "verify";

    private VerifyFragmentLauncher() {
    }

    public static LiveData<VerifyEvent> show(FragmentManager fragmentManager, VerifyConfig config) {
        MutableLiveData<VerifyEvent> events = new MutableLiveData<>();
        LiveData<ResponsiveData<ApiResponse<InstanceInfo>>> instance = new VerifyRepository(config).createInstance().asLiveData();
        instance.observeForever(new Observer<ResponsiveData<ApiResponse<InstanceInfo>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<InstanceInfo>> holder) {
                // observeForever has no lifecycle to end it, so the observer detaches on the first
                // value and handles exactly one instance response.
                instance.removeObserver(this);
                ApiResponse<InstanceInfo> response = holder.getData();
                // A null response is how VerifyRepository reports a network or parse failure; a
                // success with no data is treated the same.
                if (response == null || !response.success || response.data == null) {
                    events.setValue(new VerifyEvent(false, "实例获取失败"));
                    return;
                }
                VerifyDialog dialog = dialogFor(response.data.type);
                dialog.config = config;
                dialog.setResultCallback(result -> events.setValue((VerifyEvent) result));
                // After the host has saved its state, show would throw IllegalStateException, so
                // the dialog is skipped and events then gets no value.
                if (!fragmentManager.isStateSaved()) {
                    dialog.show(fragmentManager, TAG);
                }
            }
        });
        return events;
    }

    /**
     * A null or unrecognised type, as well as "slide", yields the slide dialog.
     */
    private static VerifyDialog dialogFor(String type) {
        if ("char".equals(type)) {
            return new VerifyTextView();
        } else if ("rotate".equals(type)) {
            return new VerifyRotateView();
        } else if ("inference".equals(type)) {
            return new VerifyInferenceView();
        }
        return new VerifySlideView();
    }
}
