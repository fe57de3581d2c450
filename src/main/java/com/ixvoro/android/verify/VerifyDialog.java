/*
 * Base dialog fragment for the verification screens; config must be set before creation. On create
 * it passes the config token to the kit network and builds the repository that subclasses query.
 * Subclasses share retryCount, config, repository and instanceId.
 */
package com.ixvoro.android.verify;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ixvoro.android.kit.view.BestFragment;

public class VerifyDialog extends BestFragment {
    protected int retryCount = 0;

    protected VerifyConfig config;
    protected VerifyRepository repository;
    protected String instanceId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a config there is nothing to verify, so the dialog closes itself and repository
        // stays null.
        if (config == null) {
            dismissSelf();
            return;
        }

        getKit().getNetwork().setToken(config.getToken());
        repository = new VerifyRepository(config);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().setCanceledOnTouchOutside(false);

            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Ninety percent of the screen width: a 1080 px wide display gives a 972 px dialog.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
