/*
 * Builds cached Retrofit services over one shared OkHttp client and subscribes their observables
 * with a network check and thread switching. createService reuses a service only for the exact
 * class and address it built last. createHttpClient lazily creates the client with timeouts,
 * headers, logging and monitoring. subscribeChecked passes each BizResponse through whole, while
 * subscribeUnwrapped turns a failed one into a NetServiceException and emits only its data. Both
 * run the request on the IO scheduler and deliver results on the Android main thread.
 */
package com.ixvoro.android.base.net;

import androidx.annotation.NonNull;

import com.ixvoro.android.base.net.model.base.BizResponse;
import com.ixvoro.android.netmonitor.interceptor.NetMonitorCallback;
import com.ixvoro.android.netmonitor.interceptor.NetMonitorInterceptor;
import com.ixvoro.android.netmonitor.model.NetMonitorModel;
import com.blankj.utilcode.util.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: 统一处理错误逻辑
 */
class RetrofitHelper {
    private static final String TAG = "i";
    /**
     * Maps a service class to an address to a service. createService clears it before each insert,
     * so it holds at most one entry.
     */
    private static final HashMap<Class, HashMap<String, Object>> serviceCache = new HashMap<>();

    /**
     * Built once by createHttpClient and shared by every service, so all services share the same
     * connection pool and interceptors.
     */
    private static OkHttpClient client;

    /**
     * 网络监控Listener
     */
    private static NetMonitorCallback monitorListener = new NetMonitorCallback() {
        @Override
        public void onModelCaptured(NetMonitorModel netMonitorModel
                , boolean isInclude, boolean isExclude) {
        }
    };

    /**
     * 创建网络请求
     *
     * @return service
     */
    static <T> T createService(@NonNull Class<T> clazz, @NonNull String addr) {
        if (serviceCache.containsKey(clazz)) {
            HashMap<String, Object> value = serviceCache.get(clazz);
            Object cacheService = value.get(addr);
            if (cacheService != null) {
                return (T) cacheService;
            }
        }
        // A cache miss drops every cached service. Alternating between the account and gateway
        // addresses therefore builds a new Retrofit each time, though the OkHttp client is reused.
        serviceCache.clear();
        // Retrofit throws if the address is not a valid HTTP URL or has a path that does not end
        // in a slash.
        T service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(addr)
                .client(createHttpClient())
                .build()
                .create(clazz);

        HashMap<String, Object> serviceMap = new HashMap<>();
        serviceMap.put(addr, service);
        serviceCache.put(clazz, serviceMap);
        return service;
    }

    /**
     * @return 网络监控拦截器
     */
    private static NetMonitorInterceptor createMonitorInterceptor() {
        NetMonitorInterceptor monitorInterceptor = new NetMonitorInterceptor();
        monitorInterceptor.setListener(monitorListener);
        return monitorInterceptor;
    }

    /**
     * 统一订阅入口
     *
     * @param single   被订阅者
     * @param observer 订阅者
     * @param <T>      数据类型
     */
    static <T> void subscribeChecked(Observable<BizResponse<T>> single, Observer<BizResponse<T>> observer) {
        //判断网络
        if (!NetworkUtils.isConnected()) {
            // When offline, the error is raised synchronously on the calling thread and no request
            // is made; HttpManager maps it to code -1.
            observer.onError(new NetServiceException("-1::网络不可用"));
            return;
        }
        single.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 初始化网络请求
     *
     * @return OK Client
     */
    private static OkHttpClient createHttpClient() {
        //单例
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient()
                    .newBuilder()
                    //连接处理
                    .connectTimeout(ApiConfig.CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    //读取时间处理
                    .readTimeout(ApiConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                    //写入时间处理
                    .writeTimeout(ApiConfig.WRITE_TIMEOUT, TimeUnit.SECONDS);

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
            // Application interceptors run in the order they were added, so the logger and the
            // monitor both see the headers this one adds.
            builder.addInterceptor(new HeaderInterceptor()); //头
            builder.addInterceptor(interceptor);
            builder.addInterceptor(createMonitorInterceptor());
            //不走系统代理
            builder.proxy(Proxy.NO_PROXY);
            client = builder.build();
        }
        return client;
    }

    static <T> void subscribeUnwrapped(Observable<BizResponse<T>> single, Observer<T> observer) {
        //判断网络
        if (!NetworkUtils.isConnected()) {
            observer.onError(new NetServiceException("-1::网络不可用"));
            return;
        }
        // A successful response emits its data. Otherwise the code and message are joined, so code
        // 2 with message x gives 2::x, which HttpManager splits apart again.
        single.flatMap(response -> {
            if (response.success) {
                return wrapData(response.data);
            } else {
                return Observable.error(new NetServiceException(response.code + "::" + response.getMessage()));
            }
        }).doOnSubscribe(disposable -> {
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private static <T> Observable<T> wrapData(T data) {
        // Null data completes without emitting, so HttpManager's observer calls onSuccess with
        // null.
        if (data == null) {
            return Observable.empty();
        } else {
            return Observable.just(data);
        }
    }
}
