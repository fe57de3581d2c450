/*
 * Builds Postcards from a path or Uri and carries out navigation. Router.navigate checks the
 * postcard against the routes; an Intent for its destination is then posted to the main thread,
 * where the NaviType decides which tracked activities start it or are finished. init stores the
 * Application context, initializes Router and registers activity lifecycle callbacks, and
 * getInstance throws until init has run. Debug mode turns a missing route into an on-screen toast,
 * and the static logger is shared with BestRoute.
 */
package com.ixvoro.android.route;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvoro.android.route.enums.NaviType;
import com.ixvoro.android.route.exception.HandlerException;
import com.ixvoro.android.route.exception.InitException;
import com.ixvoro.android.route.exception.NoRouteFoundException;
import com.ixvoro.android.route.callback.NavigationCallback;
import com.ixvoro.android.route.callback.RouteLifecycleCallbacks;
import com.ixvoro.android.route.core.Router;
import com.ixvoro.android.route.template.Logger;
import com.ixvoro.android.route.utils.DefaultLogger;

import java.util.LinkedList;

/**
 * 路由控制核心
 */
final class RouteCore {
	static Logger logger = new DefaultLogger("BestRoute::");

	private static volatile boolean debug = false;
	private static volatile RouteCore instance = null;
	private static volatile boolean initialized = false;
	/**
	 * Application context from init. It is the fallback when navigate gets a null context, and the
	 * context used for the no-route toast.
	 */
	private static Context context;

	private RouteCore() {
		// 构造函数私有化
	}

	protected static synchronized boolean init(Application context) {
		RouteCore.context = context;
		Router.init(context);

		((Application)RouteCore.context).registerActivityLifecycleCallbacks(new RouteLifecycleCallbacks());

		logger.verbose("BestRoute::", "BestRoute init success!");

		initialized = true;
		return true;
	}

	protected static RouteCore getInstance() {
		// Checked before the singleton is created, so calling build or navigate too early fails
		// with InitException.
		if (!initialized) {
			throw new InitException("BestRouteCore::Init::Invoke init(context) first!");
		}
		if (instance == null) {
			// 第二段保证初始化时的线程安全
			synchronized (RouteCore.class) {
				if (instance == null) {
					instance = new RouteCore();
				}
			}
		}
		return instance;
	}

	/**
	 * 开启debug，无论是正式环境还是测试环境都会启用
	 */
	synchronized static void openDebug() {
		debug = true;
		logger.verbose("BestRoute::", "BestRoute openDebug");
	}

	/**
	 * 开启log，无论是正式环境还是测试环境都会启用
	 */
	synchronized static void openLog() {
		logger.setTrace(true);
		logger.verbose("BestRoute::", "BestRoute openLog");
	}

	/**
	 * 是否为Debug模式
	 */
	static boolean isDebug() {
		return debug;
	}

	protected Postcard build(String path) {
		if (TextUtils.isEmpty(path)) {
			throw new HandlerException("BestRoute::Parameter is invalid!");
		} else {
			return build(path, extractDefaultGroup(path));
		}
	}

	private String extractDefaultGroup(String path) {
		if(TextUtils.isEmpty(path) || !path.startsWith("/")) {
			throw new HandlerException("BestRoute::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
		}

		try {
			// The group is the first path segment: "/user/login" gives "user". For "/user",
			// indexOf returns -1 and substring throws; the catch logs it and returns null, so
			// build(path) then fails in build(path, group) with the invalid-parameter error.
			String defaultGroup = path.substring(1, path.indexOf("/", 1));
			if(TextUtils.isEmpty(defaultGroup)){
				throw new HandlerException("BestRoute::Extract the default group failed! There's nothing between 2 '/'!");
			} else {
				return defaultGroup;
			}
		} catch (Exception e) {
			// The HandlerException thrown above for a path like "//x" is also caught here, so this
			// method returns null instead of throwing.
			logger.error("BestRoute::", "Failed to extract default group! " + e.getMessage());
			return null;
		}
	}

	protected Postcard build(String path, String group) {
		if (TextUtils.isEmpty(path) || TextUtils.isEmpty(group)) {
			throw new HandlerException("BestRoute::Parameter is invalid!");
		} else {
			return new Postcard(path, group);
		}
	}

	protected Postcard build(Uri uri) {
		if (null == uri || TextUtils.isEmpty(uri.toString())) {
			throw new HandlerException("BestRoute::Parameter invalid!");
		} else {
			// The group comes from the Uri's path, and the full Uri is kept on the Postcard.
			return new Postcard(uri.getPath(), extractDefaultGroup(uri.getPath()), uri, null);
		}
	}

	protected Object navigate(Context currentContext, final NaviType type, final Postcard postcard, final int requestCode, final NavigationCallback callback) {
		try {
			// Only NoRouteFoundException is handled here. On it, onLost is called instead of
			// onArrival, and no activity is started.
			Router.navigate(postcard);
		} catch (final NoRouteFoundException ex) {
			logger.error("BestRoute::", ex.getMessage());

			if (isDebug()) {
				Toast.makeText(context, "There's no route matched!\n" +
						" Path = [" + postcard.getPath() + "]\n" +
						" Group = [" + postcard.getGroup() + "]", Toast.LENGTH_LONG).show();
			}

			if (null != callback) {
				callback.onLost(postcard);
			}

			return null;
		}

		if (null != callback) {
			callback.onArrival(postcard);
		}

		return startActivity(currentContext, type, postcard, requestCode);
	}

	private Object startActivity(Context currentContext, NaviType type, final Postcard postcard, final int requestCode) {
		// A null context falls back to the Application context.
		final Context targetContext = null == currentContext? context : currentContext;
		switch (postcard.getType()) {
			case ACTIVITY:

				// Ensure that the intent is used to create an Activity and has the correct flags
				final Intent intent = new Intent(targetContext, postcard.getDestination());

				intent.putExtras(postcard.getExtras());

				int flags = postcard.getFlags();
				// -1 means no flags were set. Explicit flags replace every other flag, while a
				// non-Activity context gets FLAG_ACTIVITY_NEW_TASK, since Android needs it to
				// start an activity from outside an activity.
				if (-1 != flags) {
					intent.setFlags(flags);
				} else if (!(targetContext instanceof Activity)) {    // Non activity, need less one flag.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				}

				// 在主线程中执行跳转
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						// For a positive requestCode the context must be an Activity, because it
						// is cast to one.
						if (requestCode > 0) {  // Need start for result
							((Activity) targetContext).startActivityForResult(intent, requestCode);
						} else {
							LinkedList<Activity> actList = ActivityManager.getInstance().getActivities();
							if(actList != null && actList.size() > 0) {
								// ROLLBACK starts no new activity. It finishes the tracked
								// activities newer than the oldest instance of the destination
								// class: with the list [A, B, C], rolling back to A finishes C and
								// then B.
								if(type == NaviType.ROLLBACK) {
									//取出目标activity
									Activity targetActivity = ActivityManager.getInstance().getActivity(postcard.getDestination());
									if(targetActivity != null) {
										int i;
										//将目标activity之后的activity都关闭掉
										for(i = actList.size() - 1; i >= 0; i--) {
											Activity act = actList.get(i);
											if(act.equals(targetActivity)) {
												break;
											} else {
												act.finish();
											}
										}
									}
									else {
										// Nothing is finished when the destination is not in the
										// list.
										Toast.makeText(targetContext, "Can't roll back activity as it's not exist", Toast.LENGTH_LONG).show();
									}
								}
								else {
									// The newest tracked activity launches the intent, and the
									// destination class stays the same.
									Activity fromActivity = actList.getLast();
									intent.setClass(fromActivity, postcard.getDestination());
									fromActivity.startActivity(intent);

									if(type == NaviType.REPLACE) {
										fromActivity.finish();
									}
									else if(type == NaviType.REPLACEALL) {
										// REPLACEALL finishes every activity tracked at this
										// moment, newest first, including fromActivity.
										for(int i = actList.size() - 1; i >=0 ; i--) {
											Activity activity = actList.get(i);
											activity.finish();
										}
									}
								}
								// The transition is applied only when either animation id is
								// non-zero and the caller passed an Activity.
								if((postcard.getEnterAnim() != 0 || postcard.getExitAnim() != 0) && targetContext instanceof Activity) {
									((Activity)targetContext).overridePendingTransition(postcard.getEnterAnim(), postcard.getExitAnim());
								}
							}
							else {
								// With no tracked activity, the given context starts the
								// destination as a new task.
								intent.setClass(targetContext, postcard.getDestination());
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								targetContext.startActivity(intent);
							}

						}
					}
				});
				break;
		}
		return null;
	}
}
