/*
 * Runs a tap-the-characters check as a dialog. It obtains an instance, loads an image with the
 * characters to pick, and lets a VerifyImageView collect the user's taps. Once an image with
 * characters arrives, a click on the image view sends the collected points as JSON. Each request's
 * LiveData is observed with this dialog as owner, so each result starts the next step. Failures
 * below the retry limit post an event and load a new image, expired instances are replaced, and
 * instanceId and retryCount hold progress across calls.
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

/**
 * 文字点选验证
 */
public class VerifyTextView extends VerifyDialog {
    private VerifyImageView imageView;
    private TextView statusText;
    private TextView imageTextView;
    private FrameLayout progressLayout;

    /**
     * 加载验证图片
     */
    private void loadImage() {
        // Without an instance id, loading is deferred to requestInstance, which calls back here
        // once an id arrives.
        if (instanceId == null) {
            requestInstance();
            return;
        }

        //设置默认图片
        imageView.setImageResource(config.getPlaceholderImage());
        //重置图片
        imageView.reset();
        //显示进度条
        progressLayout.setVisibility(View.VISIBLE);

        repository.getImage(instanceId).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<Object>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<Object>> apiResponseResponsiveData) {
                ApiResponse<Object> apiResponse = apiResponseResponsiveData.getData();

                //隐藏进度条
                progressLayout.setVisibility(View.GONE);

                // A CharSlide response shows its image; only when it has a character list does the
                // view get the point count, the tip text and the submit listener.
                if (apiResponse != null && apiResponse.data instanceof CharSlide) {
                    log("获取图片成功");

                    final CharSlide charSlide = (CharSlide) apiResponse.data;
                    imageView.setImageBitmap(charSlide.image);
                    if (charSlide.chars != null) {
                        imageView.setPointSize(charSlide.chars.size());
                        // The tip text followed by the list's string form tells the user which
                        // characters to tap.
                        imageTextView.setText(getString(R.string.verify_dialog_text_image_tip) + " " + charSlide.chars.toString());

                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                verifyText();
                            }
                        });
                    }
                } else if (apiResponse == null || !apiResponse.success || TextUtils.equals("5001", apiResponse.code) || TextUtils.equals("5008", apiResponse.code)) {
                    log("实例超时,重新获取实例");
                    requestInstance();
                }
            }
        });
    }

    /**
     * 提交点选结果验证
     */
    private void verifyText() {
        // The answer is the image view's collected points, serialized with the kit's JSON helper.
        String answer = getKit().json().toJson(imageView.getPoints());

        repository.verify(instanceId, answer).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<VerifyAnswer>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<VerifyAnswer>> resultResponsiveData) {
                ApiResponse<VerifyAnswer> apiResponse = resultResponsiveData.getData();
                // Success needs a non-null response, the success flag and a payload; the event
                // carries the instance id, token and ticket.
                if (apiResponse != null && apiResponse.success && apiResponse.data != null) {
                    //成功
                    VerifyEvent event = new VerifyEvent(true, "");
                    event.instanceId = instanceId;
                    event.token = apiResponse.data.token;
                    event.ticket = apiResponse.data.ticket;
                    deliverResult(event);
                    showToast(getString(R.string.verify_success));
                    // Delays closing by half a second so the success tip can be seen.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissSelf();
                        }
                    }, 500);
                } else {
                    // With a maximum of 3, the first two failures retry and the third ends the
                    // check, because the counter is incremented before the comparison.
                    if (++retryCount < config.getMaxRetry()) {
                        String message;
                        if (apiResponse == null) {
                            message = "Service returned data error";
                        } else {
                            message = apiResponse.message;
                        }

                        VerifyEvent event = new VerifyEvent(false, message);
                        deliverResult(event);

                        log("角度验证失败");
                        // A retry loads a new image at once for the same instance, and loadImage
                        // also clears the collected taps.
                        loadImage();

                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.verify_failed_retry);
                        statusText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isStarted()) {
                                    statusText.setVisibility(View.GONE);
                                }
                            }
                        }, 1000);
                    } else {
                        // Final failure: posts the event, clears the taps and drops the submit
                        // listener, with no new image loaded.
                        VerifyEvent event = new VerifyEvent(false, "超过最大次数");
                        deliverResult(event);
                        imageView.reset();
                        imageView.setOnClickListener(null);
                        log("超过最大次数");
                    }
                }
            }
        });
    }

    /**
     * 获取实例
     */
    private void requestInstance() {
        repository.createInstance().asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<InstanceInfo>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<InstanceInfo>> apiResponseResponsiveData) {
                ApiResponse<InstanceInfo> apiResponse = apiResponseResponsiveData.getData();
                // A null payload is ignored and the progress overlay stays visible.
                if (apiResponse == null) {
                    return;
                }

                //隐藏进度条
                progressLayout.setVisibility(View.GONE);

                if (apiResponse.success) {
                    log("获取实例成功");
                    // The id must be stored before loadImage, which would otherwise request an
                    // instance again.
                    instanceId = apiResponse.data.id;
                    loadImage();
                } else {
                    VerifyEvent event = new VerifyEvent(false, "实例获取失败");
                    deliverResult(event);
                    log("获取实例失败");
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.verify_text, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The retry counter restarts at zero each time the view is created.
        retryCount = 0;

        imageView = (VerifyImageView) findView(R.id.verifyIv);
        statusText = (TextView) findView(R.id.statusTv);
        imageTextView = (TextView) findView(R.id.tvImageText);
        progressLayout = (FrameLayout) findView(R.id.progressFl);
        View refreshBtn = findView(R.id.refreshBtn);

        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads for the current instance, or obtains a new one if none is set.
                loadImage();
            }
        });

        // Starts the chain: instance, then image, then tap checks.
        requestInstance();
    }
}
