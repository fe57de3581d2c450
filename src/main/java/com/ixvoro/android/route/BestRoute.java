/*
 * Static entry point that forwards to RouteCore. init must run once with the Application before
 * build, because RouteCore.getInstance throws until initialization has succeeded. The debug and
 * log switches and Postcard creation are passed through unchanged.
 */
package com.ixvoro.android.route;

import android.app.Application;
import android.net.Uri;

import com.ixvoro.android.route.template.Logger;

/**
 * 导航入口
 */
public final class BestRoute {
	public static final String uriKey = "uri";
	private static volatile boolean initialized = false;
	public static Logger logger;

	private BestRoute() {}

	/**
	 * 初始化路由表
	 * context必须是Application的实例
	 * @param context application上下文
	 */
	public static void init(Application context) {
		// Once RouteCore.init has returned true, later calls skip everything, including the logger
		// assignment.
		if (!initialized) {
			// BestRoute.logger stays null until this runs, so ActivityManager's logging requires
			// init to have been called first.
			logger = RouteCore.logger;
			logger.verbose("BestRoute::", "BestRoute init start.");
			initialized = RouteCore.init(context);
			logger.verbose("BestRoute::", "BestRoute init over.");
		}
	}

	/**
	 * 打开debug模式
	 */
	public synchronized static void openDebug() {
		RouteCore.openDebug();
	}

	/**
	 * 打开log模式
	 */
	public synchronized static void openLog() {
		RouteCore.openLog();
	}

	/**
	 *是否处于debug模式
	 * @return boolean
	 */
	public static boolean isDebug() {
		return RouteCore.isDebug();
	}

	/**
	 * 构建Postcard
	 * @param path 路径名
	 * @return Postcard
	 */
	public static Postcard build(String path) {
		return RouteCore.getInstance().build(path);
	}

	/**
	 * 构建Postcard
	 * @param uri 带参数的路径名
	 * @return Postcard
	 */
	public static Postcard build(Uri uri) {
		return RouteCore.getInstance().build(uri);
	}

}
