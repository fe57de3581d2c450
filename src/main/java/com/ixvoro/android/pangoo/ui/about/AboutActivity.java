/*
 * Shows an about screen with a version label. Tapping the description opens the version-notes
 * screen, and tapping the check-update text runs an update check. The activity passes itself to
 * the update checker as both context and listener, and the checker calls back through the check
 * and download events. A progress dialog is created lazily on the first download start, reused
 * after that, and updated and dismissed by the later download callbacks.
 */
package com.ixvoro.android.pangoo.ui.about;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.view.View;

import com.ixvoro.android.appupdate.UpdateListener;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.databinding.ActivityAboutBinding;
import com.ixvoro.android.pangoo.ui.about.update.UpdateChecker;
import com.ixvoro.android.pangoo.ui.base.BaseActivity;
import com.ixvoro.android.pangoo.ui.base.SimplePresenter;
import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;

@Route(path = "/ui/about/AboutActivity")
public class AboutActivity extends BaseActivity<ActivityAboutBinding, SimplePresenter> implements UpdateListener {
    private ProgressDialog progressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public String getActivityTitle() {
        return "";
    }

    @Override
    public SimplePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initSystemBar() {
        super.initSystemBar();
        // Runs after the parent's setup, with true turning on light mode for the status bar.
        BarUtils.setStatusBarLightMode(this, true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterViews(ActivityAboutBinding binding) {
        this.binding.tvVersion.setText("Version v1.0.5");
        this.binding.tvDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BestRoute.build("/ui/about/version/VersionExplainActivity")
                        .open();
            }
        });
        this.binding.tvCheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpdateChecker.getInstance().checkUpdate(AboutActivity.this, AboutActivity.this);
            }
        });

    }

    @Override
    public void onCheckStart() {

    }

    @Override
    public void onCheckSuccess(boolean hasUpdate) {
        // Only the no-update case shows a toast here; when an update exists, nothing happens in
        // this callback.
        if (!hasUpdate) {
            ToastUtils.showShort("已是最新版本");
        }
    }

    @Override
    public void onCheckFail(String message, Throwable throwable) {

    }

    @Override
    public void onDownloadStart() {
        // Built once and kept; a later download start reuses it and only shows it again if it is
        // hidden.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(AboutActivity.this);
            progressDialog.setMax(100);
            progressDialog.setTitle("下载中...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onDownloadSuccess() {
        progressDialog.dismiss();
        ToastUtils.showShort("下载完成");
    }

    @Override
    public void onDownloadProgress(long progress) {
        // The long is cast to int and drawn against the max of 100 set when the dialog was built.
        progressDialog.setProgress((int) progress);
    }

    @Override
    public void onDownloadFail(String msg, Throwable error) {
        progressDialog.dismiss();
        // AppUpdater passes no error when the file fails its md5 check; its message is shown then.
        ToastUtils.showShort("下载失败," + (error != null ? error.getMessage() : msg));
    }
}
