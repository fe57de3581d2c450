/*
 * Frame that overlays a loading, error or empty view on its content. The content is expected as
 * child 0, and showStatus removes whatever sits at index 1 before inflating the layout for the
 * requested state there, sized to fill the group. SUCCESS only clears the overlay. Layout ids
 * default to built-in ones and can be replaced through chained setters, with -1 meaning no view
 * for that state. A tap on the error view is forwarded to the current listener.
 */
package com.ixvoro.android.pangoo.widget.view;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvoro.android.pangoo.R;

public class WithStatusViewGroup extends FrameLayout {

    /**
     * A value of -1 in any of these means no view is shown for that state.
     */
    private int loadingRes = R.layout.loading;
    private int errorRes = R.layout.error;
    private int emptyRes = R.layout.empty_image_view;

    private ErrorClickListener errorClickListener;

    public WithStatusViewGroup(@NonNull Context context) {
        super(context);
    }

    public WithStatusViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WithStatusViewGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public WithStatusViewGroup setLoadingRes(int loadingRes) {
        this.loadingRes = loadingRes;
        return this;
    }

    public WithStatusViewGroup setErrorRes(int errorRes, ErrorClickListener errorClickListener) {
        this.errorRes = errorRes;
        this.errorClickListener = errorClickListener;
        return this;
    }

    public WithStatusViewGroup setErrorClickListener(ErrorClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
        return this;
    }

    public WithStatusViewGroup setEmptyRes(int emptyRes) {
        this.emptyRes = emptyRes;
        return this;
    }

    public void showStatus(Status status) {
        // 移除之前在 index:1 处显示的状态视图
        if (getChildCount() > 1) {
            removeViewAt(1);
        }

        switch (status) {
            case LOADING:
                if (loadingRes != -1) {
                    // The view is inflated with no parent, so its root's own size attributes are
                    // not applied. addView then gives it FrameLayout params, which are forced to
                    // fill the group.
                    View loadingView = LayoutInflater.from(getContext()).inflate(loadingRes, null, false);
                    addView(loadingView);

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) loadingView.getLayoutParams();
                    lp.width = LayoutParams.MATCH_PARENT;
                    lp.height = LayoutParams.MATCH_PARENT;
                    loadingView.setLayoutParams(lp);
                }
                break;
            case SUCCESS:
                if (getChildCount() > 1) {
                    removeViewAt(1);
                }
                break;
            case ERROR:
                if (errorRes != -1) {
                    View errorView = LayoutInflater.from(getContext()).inflate(errorRes, null, false);
                    // The field is read when the view is clicked, so a listener set after the
                    // error view appears is still called.
                    errorView.setOnClickListener(v -> {
                        if (errorClickListener != null) {
                            errorClickListener.onErrorClick();
                        }
                    });
                    addView(errorView);

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) errorView.getLayoutParams();
                    lp.width = LayoutParams.MATCH_PARENT;
                    lp.height = LayoutParams.MATCH_PARENT;
                    errorView.setLayoutParams(lp);
                }
                break;
            case EMPTY:
                if (emptyRes != -1) {
                    View emptyView = LayoutInflater.from(getContext()).inflate(emptyRes, null, false);
                    addView(emptyView);

                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) emptyView.getLayoutParams();
                    lp.width = LayoutParams.MATCH_PARENT;
                    lp.height = LayoutParams.MATCH_PARENT;
                    emptyView.setLayoutParams(lp);
                }
                break;
        }
    }

    /**
     * Restores the loading and error layouts and clears the listener, but keeps emptyRes as it
     * was. It then clears any overlay through the SUCCESS case.
     */
    public WithStatusViewGroup resetRes() {
        loadingRes = R.layout.loading;
        errorRes = R.layout.error;
        errorClickListener = null;

        showStatus(Status.SUCCESS);

        return this;
    }

    /**
     * Called when the error view is tapped.
     */
    public interface ErrorClickListener {
        void onErrorClick();
    }

    public enum Status {
        LOADING,
        SUCCESS,
        ERROR,
        EMPTY
    }
}
