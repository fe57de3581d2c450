/*
 * Drag-to-reorder image puzzle dialog. On view creation it fetches a verification instance, then
 * the image set for that instance, and hands the tiles to the VerifyRecyclerView. Each drag
 * reports two position codes, which the kit verifier encodes and submits with the instance id.
 * Rejected answers count toward the configured retry limit and load a fresh image, while a success
 * delivers the token and signature and closes the dialog. The instance fetch and the image fetch
 * chain into each other whenever the id is missing or the image request fails.
 */
package com.ixvoro.android.verify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixvoro.android.kit.core.data.ResponsiveData;
import com.ixvoro.android.kit.view.BestFragment;

/**
 * 推理原图
 */
public class VerifyInferenceView extends VerifyDialog {

    private VerifyRecyclerView recyclerView;
    private TextView statusText;
    private TextView tipText;
    private FrameLayout progressLayout;

    /**
     * Each call observes a new LiveData with this fragment as owner; emissions without data are
     * ignored and leave the progress layer as it is.
     */
    private void loadInstance() {
        repository.createInstance().asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<InstanceInfo>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<InstanceInfo>> resource) {
                ApiResponse<InstanceInfo> response = resource.getData();

                if (response != null) {
                    progressLayout.setVisibility(View.GONE);
                    if (response.success) {
                        log("获取实例成功");
                        // Stored in the shared field so that later image fetches and answers use
                        // this instance.
                        instanceId = response.data.id;
                        loadImage();
                    } else {
                        // No automatic retry follows; the refresh button can start over through
                        // loadImage.
                        deliverResult(new VerifyEvent(false, "实例获取失败"));
                        log("获取实例失败");
                    }
                }
            }
        });
    }

    private void loadImage() {
        // The image can't be requested without an instance id, so one is fetched first, and its
        // success calls back here.
        if (instanceId == null) {
            loadInstance();
            return;
        }

        progressLayout.setVisibility(View.VISIBLE);

        repository.getImage(instanceId).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<Object>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<Object>> resource) {
                ApiResponse<Object> response = resource.getData();
                progressLayout.setVisibility(View.GONE);

                // Only an InferenceImage payload is shown; a successful response of another type
                // with any other code only hides the progress layer.
                if (response != null && response.data instanceof InferenceImage) {
                    log("获取图片成功");
                    InferenceImage image = (InferenceImage) response.data;

                    recyclerView.setInferenceImage(image);
                    recyclerView.setViewCallback(new BestFragment.Callback<String[]>() {
                        @Override
                        public void onResult(String[] result) {
                            // Drags made while an answer is pending are dropped, because
                            // verifyOrder keeps the suppressed flag set until the server replies.
                            if (!isSuppressed()) {
                                verifyOrder(getKit().getVerifier().encode(result));
                            }
                        }
                    });
                    tipText.setText(getString(R.string.verify_dialog_inference_image_tip));
                } else if (response == null || !response.success || TextUtils.equals("5001", response.code) || TextUtils.equals("5008", response.code)) {
                    // 获取失败或实例超时
                    log("实例超时,重新获取实例");
                    // A missing or unsuccessful response, or code 5001 or 5008, drops this attempt
                    // and fetches a new instance, whose success reloads the image.
                    loadInstance();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.verify_inference, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on every view creation, so a recreated view starts with the full retry allowance.
        retryCount = 0;

        recyclerView = (VerifyRecyclerView) findView(R.id.verifyIv);
        statusText = (TextView) findView(R.id.statusTv);
        tipText = (TextView) findView(R.id.tvImageText);
        progressLayout = (FrameLayout) findView(R.id.progressFl);
        findView(R.id.refreshBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A manual refresh keeps the current instance and only requests a new image.
                loadImage();
            }
        });

        loadInstance();
    }

    private void verifyOrder(String encodeOrder) {
        // Set before submitting so further drags can't send overlapping answers; it is cleared on
        // the first reply.
        setSuppressed(true);

        repository.verify(instanceId, encodeOrder).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<VerifyAnswer>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<VerifyAnswer>> resource) {
                setSuppressed(false);

                ApiResponse<VerifyAnswer> response = resource.getData();

                if (response == null || !response.success || response.data == null) {
                    // retryCount counts failed answers across image reloads; with a max of 3, the
                    // third failure ends the session without loading another image.
                    if (++retryCount >= config.getMaxRetry()) {
                        // 失败次数过多失败
                        VerifyEvent event = new VerifyEvent(false, "超过最大次数");
                        deliverResult(event);
                        // No move is sent any more until a refreshed image sets the callback again.
                        recyclerView.setViewCallback(null);
                        log("超过最大次数");
                    } else {
                        // Every non-final failure also reaches the result listener, carrying the
                        // server message, or a fixed text when no response came back.
                        VerifyEvent event = new VerifyEvent(false, response == null ? "Service returned data error" : response.message);
                        deliverResult(event);
                        log("角度验证失败");

                        loadImage();

                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.verify_failed_retry);
                        // The status text hides after one second, but only while the fragment is
                        // still started.
                        statusText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isStarted()) {
                                    statusText.setVisibility(View.GONE);
                                }
                            }
                        }, 1000);
                    }
                } else {
                    VerifyEvent event = new VerifyEvent(true, "");
                    // The success event carries the token and signature from the server answer
                    // together with the instance id.
                    event.instanceId = instanceId;
                    event.token = response.data.token;
                    event.signature = response.data.signature;
                    deliverResult(event);

                    // 显示验证成功
                    showToast(getString(R.string.verify_success));
                    // The half-second delay leaves the success toast visible before the dialog
                    // closes.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissSelf();
                        }
                    }, 500);
                }
            }
        });
    }
}
