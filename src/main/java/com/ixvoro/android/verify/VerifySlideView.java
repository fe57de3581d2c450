/*
 * Runs a slide-puzzle check as a dialog. On view creation it requests an instance, then loads a
 * background and a slider image for it. When the user lets go of the seek bar, it sends the
 * slider's horizontal position, as a percentage, for checking. Each request's LiveData is observed
 * with this dialog as owner, and each callback starts the next step: a new instance loads images,
 * an expired instance requests a new one, and a failed check animates the slider home and reloads
 * until the retry limit. The inherited instanceId and retryCount carry state across these steps.
 */
package com.ixvoro.android.verify;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.ixvoro.android.kit.core.data.ResponsiveData;

/**
 * 滑动图片验证
 */
public class VerifySlideView extends VerifyDialog {
    private ImageView backgroundImage;
    private TextView statusText;
    private SeekBar seekBar;
    private ImageView sliderImage;
    /**
     * Overlay shown while an instance or image request is in flight; each response handler hides
     * it.
     */
    private FrameLayout progressLayout;

    private void verifySlide(int progress) {
        // 滑块中心点相对背景宽度的百分比
        double p = 100.0 * ((0.0d + sliderImage.getTranslationX() + (((double) sliderImage.getWidth()) / 2.0d)) / ((double) backgroundImage.getWidth()));

        // The observer is bound to this dialog's lifecycle, so the callback only runs while the
        // dialog is at least started.
        repository.verify(instanceId, String.valueOf(p)).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<VerifyAnswer>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<VerifyAnswer>> apiResponseResponsiveData) {
                ApiResponse<VerifyAnswer> apiResponse = apiResponseResponsiveData.getData();
                // Success needs a non-null response, the success flag and a payload; the event
                // carries the instance id plus the returned token and ticket.
                if (apiResponse != null && apiResponse.success && apiResponse.data != null) {
                    VerifyEvent event = new VerifyEvent(true, "");
                    event.instanceId = instanceId;
                    event.token = apiResponse.data.token;
                    event.ticket = apiResponse.data.ticket;

                    deliverResult(event);
                    showToast(getString(R.string.verify_success));
                    // Keeps the dialog open half a second so the success tip can be seen before it
                    // closes.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissSelf();
                        }
                    }, 500L);
                } else {
                    // retryCount is incremented before the comparison: with a maximum of 3, the
                    // first and second failures retry and the third ends the check.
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
                        // Animates the slider back to the start, then loads a fresh image for the
                        // same instance.
                        resetSlider(true);

                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.verify_failed_retry);
                        // Hides the failure text after one second, but only if the dialog is still
                        // started, since it may have closed in the meantime.
                        statusText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isStarted()) {
                                    statusText.setVisibility(View.GONE);
                                }
                            }
                        }, 1000);
                    } else {
                        // Final failure: the slider slides back without a reload and the seek bar
                        // stays disabled, so no further attempt can be made.
                        resetSlider(false);
                        seekBar.setEnabled(false);

                        VerifyEvent event = new VerifyEvent(false, "超过最大次数");
                        deliverResult(event);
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

                progressLayout.setVisibility(View.GONE);

                if (apiResponse.success) {
                    log("获取实例成功");
                    // Stores the new instance id before loading images, because loadImages would
                    // otherwise request an instance again.
                    instanceId = apiResponse.data.id;
                    loadImages();
                } else {
                    VerifyEvent event = new VerifyEvent(false, "实例获取失败");
                    deliverResult(event);
                    log("获取实例失败");
                }
            }
        });
    }

    /**
     * 加载验证图片
     */
    private void loadImages() {
        // Without an instance id, loading is deferred to requestInstance, which calls back here
        // once an id arrives.
        if (instanceId == null) {
            requestInstance();
            return;
        }

        // Placeholders, a zero offset and a disabled seek bar keep the user from sliding against
        // stale images until the response arrives.
        backgroundImage.setImageResource(config.getPlaceholderImage());
        sliderImage.setImageResource(config.getPlaceholderImage());
        sliderImage.setTranslationX(0);

        progressLayout.setVisibility(View.VISIBLE);
        seekBar.setProgress(0);
        seekBar.setEnabled(false);
        repository.getImage(instanceId).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<Object>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<Object>> apiResponseResponsiveData) {
                ApiResponse<Object> apiResponse = apiResponseResponsiveData.getData();

                progressLayout.setVisibility(View.GONE);
                // The seek bar is re-enabled on every response, including failed ones.
                seekBar.setEnabled(true);

                if (apiResponse != null && apiResponse.data instanceof CodeSlide) {
                    log("获取图片成功");

                    CodeSlide codeSlide = (CodeSlide) apiResponse.data;
                    backgroundImage.setImageBitmap(codeSlide.background);
                    //滑块需要根据背景图片的缩放比例来定义大小
                    float scale = (1.0f * backgroundImage.getWidth()) / codeSlide.background.getWidth();
                    sliderImage.getLayoutParams().width = (int) (codeSlide.slider.getWidth() * scale);
                    sliderImage.setLayoutParams(sliderImage.getLayoutParams());
                    sliderImage.setImageBitmap(codeSlide.slider);
                } else if (apiResponse == null || !apiResponse.success || TextUtils.equals("5001", apiResponse.code)|| TextUtils.equals("5008", apiResponse.code)) {
                    log("实例超时,重新获取实例");
                    requestInstance();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.verify_slide, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The retry counter restarts at zero each time the view is created.
        retryCount = 0;

        backgroundImage = view.findViewById(R.id.verifyIv);
        statusText = view.findViewById(R.id.statusTv);
        seekBar = view.findViewById(R.id.verifySb);
        sliderImage = (ImageView) findView(R.id.ivCropImage);
        TextView refreshBtn = view.findViewById(R.id.refreshBtn);
        progressLayout = view.findViewById(R.id.progressFl);

        refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads for the current instance, or obtains a new one if none is set.
                loadImages();
            }
        });

        // Sliding stays disabled until the first image response arrives.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress 0–100 onto the background width, capped so the slider's right edge
                // stays inside it: with a 600px background and a 60px slider, progress 50 gives
                // 300px, and progress 95 would give 570px but is clamped to 540px.
                sliderImage.setTranslationX(Math.min(backgroundImage.getWidth() / 100.0f * progress, backgroundImage.getWidth() - sliderImage.getWidth()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the seek bar submits the check.
                verifySlide(seekBar.getProgress());
            }
        });

        // Starts the chain: instance, then images, then slide checks.
        requestInstance();
    }

    /**
     * Animates the seek bar from its current progress back to 0 over 500 ms and moves the slider
     * image along with it. The seek bar is disabled while this runs. When reload is true, images
     * are reloaded afterwards, and their response enables sliding again.
     */
    private void resetSlider(final boolean reload) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(seekBar.getProgress(), 0);
        valueAnimator.setDuration(500);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                seekBar.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (reload) {
                    seekBar.setEnabled(true);
                    loadImages();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                seekBar.setProgress(value);
                // Uses the same clamp as onProgressChanged, so the slider follows the animated
                // progress.
                sliderImage.setTranslationX(Math.min(backgroundImage.getWidth() / 100.0f * value, backgroundImage.getWidth() - sliderImage.getWidth()));
            }
        });
        valueAnimator.start();
    }
}
