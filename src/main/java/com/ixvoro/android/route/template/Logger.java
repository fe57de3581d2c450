/*
 * Contract for the router's logging backend: tag, trace and debug setters plus four level methods,
 * each taking a tag and a message. Interface constants are implicitly static final, so the setters
 * cannot change them.
 */
package com.ixvoro.android.route.template;

/**
 * 日志系统必须实现的接口
 */
public interface Logger {
    String TAG = "BestRoute::";
    boolean debug = false;
    boolean trace = false;

    /**
     *设置标记
     */
    void setTag(String tag);

    /**
     *获取标记
     */
    String getTag();

    /**
     * 控制日志输出层次
     */
    void setTrace(boolean trace);

    boolean isTrace();

    /**
     * 设置调试
     */
    void setDebug(boolean debug);

    /**
     * 调试信息
     */
    void info(String tag, String message);

    /**
     * 日志输出
     */
    void verbose(String tag, String message);

    /**
     * 一些警告
     */
    void warning(String tag, String message);

    /**
     *错误信息
     */
    void error(String tag, String message);
}
