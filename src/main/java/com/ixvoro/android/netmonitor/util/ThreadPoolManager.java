/*
 * Lazily created singleton that wraps one ThreadPoolExecutor; callers get the instance and then
 * call execute or remove. The core and maximum sizes are equal and the LinkedBlockingQueue is
 * unbounded, so the pool never grows past its core threads and extra tasks wait in the queue.
 */
package com.ixvoro.android.netmonitor.util;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    /**
     * Assigned on the first getInstance call and never replaced.
     */
    private static volatile ThreadPoolManager instance;

    private ThreadPoolExecutor executor;

    private long keepAliveTime = 1L;
    private TimeUnit unit = TimeUnit.HOURS;
    /**
     * For example, 4 available processors give 5 threads.
     */
    private int corePoolSize = Runtime.getRuntime().availableProcessors() + 1;
    private int maxPoolSize = corePoolSize;


    private ThreadPoolManager() {
        executor = new ThreadPoolExecutor(corePoolSize,                        // 核心线程数
                maxPoolSize,        // 最大线程数
                keepAliveTime,                    // 保存活动时间
                unit,                // 活动单位
                new LinkedBlockingQueue<Runnable>(),         // 缓存队列
                Executors.defaultThreadFactory(),// 创建线程工厂
                new ThreadPoolExecutor.AbortPolicy());         // 拒绝策略
    }

    public static ThreadPoolManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from each building a pool.
        if(instance == null) {
            synchronized (ThreadPoolManager.class) {
                if(instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    /**
     * ThreadPoolExecutor.remove only drops a task that is still queued; a task that is already
     * running keeps running.
     */
    public void remove(Runnable runnable) {
        if (runnable != null) {
            executor.remove(runnable);
        }
    }

    public void execute(Runnable runnable) {
        if(executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize,                        // 核心线程数
                    maxPoolSize,        // 最大线程数
                    keepAliveTime,                    // 保存活动时间
                    TimeUnit.SECONDS,                // 活动单位
                    new LinkedBlockingQueue<Runnable>(),         // 缓存队列
                    Executors.defaultThreadFactory(),// 创建线程工厂
                    new ThreadPoolExecutor.AbortPolicy());         // 拒绝策略
        }
        // A null task is silently ignored instead of reaching executor.execute, which would throw.
        if(runnable != null) {
            executor.execute(runnable);
        }
    }
}
