package com.ixvoro.android.appupdate;

/**
 * 更新事件监听
 */
public interface UpdateListener {
    /**
     * 在开始检查更新的时候调用
     */
    void onCheckStart();

    /**
     * 在检查更新成功的时候调用
     *
     * @param hasUpdate 是否有可用更新
     */
    void onCheckSuccess(boolean hasUpdate);

    /**
     * 在检查更新失败的时候调用
     */
    void onCheckFail(String message, Throwable throwable);

    /**
     * 开始下载升级包
     */
    void onDownloadStart();

    /**
     * 升级包下载进度百分比
     *
     * @param progress 进度百分比
     */
    void onDownloadProgress(long progress);

    /**
     * 下载升级包失败
     */
    void onDownloadFail(String message, Throwable throwable);

    /**
     * 下载升级包成功
     */
    void onDownloadSuccess();

}
