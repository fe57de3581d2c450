/*
 * Builds the view from layoutId when one was set, then calls onInitView, so subclasses can look up
 * views through findView from then on. When shown as a dialog, key presses pass through a listener
 * that forwards only key-down events to onKeyEvent. Delayed work runs on a main-thread handler,
 * and onDestroy drops any that is still pending. The state held per instance is the layout id, a
 * suppressed flag and one result callback.
 */
package com.ixvoro.android.kit.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ixvoro.android.kit.Kit;

/**
 * Base of the kit's fragments and dialogs (loading, web page, captchas): inflates setLayoutId's
 * layout, calls onInitView once the view exists, routes dialog keys to onKeyEvent, and hands
 * results to the callback set with setResultCallback.
 */
public class BestFragment extends DialogFragment {
    private static final String TAG = "BestFragment";

    /**
     * Bound to the main looper, so every action given to postDelayed runs on the UI thread,
     * whatever thread posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int layoutId;
    private boolean suppressed;
    private Callback<Object> resultCallback;

    /**
     * Receives one value from a fragment or a view.
     */
    public interface Callback<T> {
        void onResult(T result);
    }

    public Kit getKit() {
        return Kit.get();
    }

    /**
     * Takes effect only if called before onCreateView runs. The value 0 means no layout was set,
     * and the DialogFragment default is used instead.
     */
    protected void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layoutId != 0) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(layoutId, container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView();
    }

    /**
     * Called when the view has been created; subclasses fill it here.
     */
    protected void onInitView() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only ACTION_DOWN is forwarded, so one press reaches onKeyEvent once and not again on
        // release. Key-up events return false and keep their default handling.
        dialog.setOnKeyListener((d, keyCode, event) ->
                event.getAction() == KeyEvent.ACTION_DOWN && onKeyEvent(keyCode, event));
        return dialog;
    }

    /**
     * Key presses reaching the dialog; returning true consumes them.
     */
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public View findView(int id) {
        View root = getView();
        // Null before the view exists or after it has been destroyed.
        return root == null ? null : root.findViewById(id);
    }

    public void showIn(Activity activity) {
        // The activity must be a FragmentActivity, or the cast throws. The fragment tag is the
        // simple class name.
        show(((FragmentActivity) activity).getSupportFragmentManager(), getClass().getSimpleName());
    }

    public void dismissSelf() {
        // Checking isAdded skips a fragment that is not attached. dismissAllowingStateLoss lets
        // the dismiss go through even after the activity has saved its state.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public boolean isStarted() {
        // True in the STARTED and RESUMED states.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public boolean isSuppressed() {
        return suppressed;
    }

    public void setResultCallback(Callback<Object> callback) {
        this.resultCallback = callback;
    }

    public void deliverResult(Object result) {
        // With no callback set, the result is dropped.
        if (resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    public void setActivityTitle(String title) {
        // A null title leaves the current activity title unchanged.
        if (getActivity() != null && title != null) {
            getActivity().setTitle(title);
        }
    }

    public void showToast(String text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void postDelayed(Runnable action, long delayMillis) {
        handler.postDelayed(action, delayMillis);
    }

    public float fromDp(float dp) {
        // For example, 8 dp on a screen with density 2.0 gives 16.0 px. Needs the fragment
        // attached to a context.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void log(String message) {
        Log.d(TAG, getClass().getSimpleName() + ": " + message);
    }

    public void logError(Exception e) {
        Log.e(TAG, getClass().getSimpleName(), e);
    }

    @Override
    public void onDestroy() {
        // The null token removes every pending callback and message, so actions still waiting from
        // postDelayed never run after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
