/*
 * Rotation puzzle dialog: the user turns a fetched image with a slider, and releasing the slider
 * submits the angle. A verification instance is fetched first and then an image for it, each
 * request chaining to the other when the id is missing or the image fetch fails. The slider stays
 * disabled while an image loads or the reset animation runs. Below the retry limit, a rejected
 * answer animates the slider back to zero and loads a new image; at the limit the slider animates
 * back and stays disabled. A success delivers the token and signature, then closes the dialog.
 */
package com.ixvoro.android.verify;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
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
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.Observer;

import com.ixvoro.android.kit.core.data.ResponsiveData;

public class VerifyRotateView extends VerifyDialog {

    private ImageView imageView;
    private TextView statusText;
    private SeekBar seekBar;
    private FrameLayout progressLayout;

    private void verifyRotation(int progress) {
        // The answer is sent as a string of 360 minus the slider progress: progress 90 sends
        // "270", and progress 0 sends "360".
        repository.verify(instanceId, String.valueOf(360 - progress)).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<VerifyAnswer>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<VerifyAnswer>> resource) {
                ApiResponse<VerifyAnswer> response = resource.getData();

                if (response == null || !response.success || response.data == null) {
                    // At the limit the slider returns to zero without reloading and is disabled,
                    // which ends the session.
                    if (++retryCount >= config.getMaxRetry()) {
                        // 失败次数过多失败
                        animateReset(false);
                        seekBar.setEnabled(false);

                        VerifyEvent event = new VerifyEvent(false, "超过最大次数");
                        deliverResult(event);
                        log("超过最大次数");
                    } else {
                        // Failures below the limit still reach the result listener, with the
                        // server message, or a fixed text when the response is missing.
                        VerifyEvent event = new VerifyEvent(false, response == null ? "Service returned data error" : response.message);
                        deliverResult(event);
                        log("角度验证失败");

                        // Passing true makes the animation end by loading a fresh image, whose reply
                        // re-enables the slider.
                        animateReset(true);

                        statusText.setVisibility(View.VISIBLE);
                        statusText.setText(R.string.verify_failed_retry);
                        // The status text hides after one second, but only if the fragment is
                        // still started by then.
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
                    event.instanceId = instanceId;
                    event.token = response.data.token;
                    event.signature = response.data.signature;
                    // The instance id, token and signature go out together in the success event.
                    deliverResult(event);

                    // 显示验证成功
                    showToast(getString(R.string.verify_success));
                    // The dialog closes half a second later, so the success toast is seen first.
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

    private void loadInstance() {
        repository.createInstance().asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<InstanceInfo>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<InstanceInfo>> resource) {
                ApiResponse<InstanceInfo> response = resource.getData();

                // Emissions without data leave everything unchanged, so the progress layer stays
                // up until a real response arrives.
                if (response != null) {
                    progressLayout.setVisibility(View.GONE);
                    if (response.success) {
                        log("获取实例成功");
                        instanceId = response.data.id;
                        loadImage();
                    } else {
                        // It is reported without a retry; the refresh button can start over.
                        deliverResult(new VerifyEvent(false, "实例获取失败"));
                        log("获取实例失败");
                    }
                }
            }
        });
    }

    private void loadImage() {
        if (instanceId == null) {
            loadInstance();
            return;
        }
        // Shows the configured placeholder upright, with the slider at zero and disabled until the
        // image reply arrives.
        imageView.setImageResource(config.getPlaceholderImage());
        imageView.setRotation(0);
        progressLayout.setVisibility(View.VISIBLE);
        seekBar.setProgress(0);
        seekBar.setEnabled(false);

        repository.getImage(instanceId).asLiveData().observe(this, new Observer<ResponsiveData<ApiResponse<Object>>>() {
            @Override
            public void onChanged(ResponsiveData<ApiResponse<Object>> resource) {
                ApiResponse<Object> response = resource.getData();

                progressLayout.setVisibility(View.GONE);
                // The slider is re-enabled on any reply, including a failed one.
                seekBar.setEnabled(true);

                if (response != null && response.data instanceof Bitmap) {
                    log("获取图片成功");

                    Bitmap bitmap = (Bitmap) response.data;
                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
                    // A corner radius at least half the larger side rounds the image into an oval,
                    // or a circle for a square bitmap.
                    drawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()));
                    imageView.setImageDrawable(drawable);
                } else if (response == null || !response.success || TextUtils.equals("5001", response.code) || TextUtils.equals("5008", response.code)) {
                    // 获取失败或实例超时
                    log("实例超时,重新获取实例");
                    // A missing or unsuccessful response, or code 5001 or 5008, fetches a new
                    // instance, and its success reloads the image.
                    loadInstance();
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.verify_rotate, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on every view creation, so a new view gets the full retry allowance.
        retryCount = 0;

        imageView = view.findViewById(R.id.verifyIv);
        statusText = view.findViewById(R.id.statusTv);
        seekBar = view.findViewById(R.id.verifySb);
        TextView refreshButton = view.findViewById(R.id.refreshBtn);
        progressLayout = view.findViewById(R.id.progressFl);

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A refresh keeps the current instance and only requests a new image.
                loadImage();
            }
        });

        // Disabled until the first image reply, so no angle is submitted for the placeholder.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also called for changes made in code, so the reset animation turns the image
                // back along with the slider.
                imageView.setRotation(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a finished user drag submits; setProgress from code never reaches here, so
                // resets and loads don't send answers.
                verifyRotation(seekBar.getProgress());
            }
        });

        loadInstance();
    }

    private void animateReset(final boolean reload) {
        // Counts from the current progress down to zero over 500 ms, for example 120 to 0,
        // updating the slider and the rotation on every frame.
        final ValueAnimator animator = ValueAnimator.ofInt(seekBar.getProgress(), 0);
        animator.setDuration(500);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                seekBar.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // With reload false the slider stays disabled after the animation ends.
                if (reload) {
                    seekBar.setEnabled(true);
                    loadImage();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                seekBar.setProgress(value);
                imageView.setRotation(value);
            }
        });
        animator.start();
    }
}
