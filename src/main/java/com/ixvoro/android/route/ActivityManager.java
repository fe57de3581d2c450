/*
 * Keeps a process-wide list of activities in the order they were added, so the route core can look
 * one up by class, finish the newest one or finish them all. The list is static and shared by the
 * single, lazily created instance. addActivity, removeActivity, finishTop and getActivity lock on
 * that instance, while getActivities hands out the live list itself, so callers that iterate it
 * see later changes.
 */
package com.ixvoro.android.route;

import android.app.Activity;

import java.util.LinkedList;

/**
 * activity管理类
 */
public class ActivityManager {
	public static final String TAG = "ActivityManager";

	/**
	 * The last element is treated as the top, newest activity. Duplicates are possible because
	 * addActivity does not check whether an activity is already present.
	 */
	private static final LinkedList<Activity> activities = new LinkedList();	//维持一个activity集合

	private static volatile ActivityManager instance = null;

	private ActivityManager() {
	}

	/**
	 * 单例模式生成ActivityManager对象，线程安全
	 * @return ActivityManager实例
	 */
	public static ActivityManager getInstance() {
		if (instance == null) {
			synchronized (ActivityManager.class) {
				// The second null check inside the lock stops two threads that both saw null from
				// each creating an instance; volatile makes the published instance visible to
				// other threads.
				if (instance == null) {
					instance = new ActivityManager();
				}
			}
		}
		return instance;
	}

	/**
	 *集合是否为空
	 * @return 集合为空返回true，否则返回false
	 */
	private boolean isEmpty() {
		return (activities == null) || (activities.size() == 0);
	}

	/**
	 * 把activity加入到集合中
	 * @param activity 需要保存的activity
	 */
	public synchronized void addActivity(Activity activity) {
		activities.add(activity);
		BestRoute.logger.verbose(TAG, "Add [Activity::" + activity.getLocalClassName() + "] into list...");
		BestRoute.logger.verbose(TAG, "activity list size = " + getActivities().size());
	}

	/**
	 * 把activity移除集合
	 * @param activity 需要移除的activity
	 */
	public synchronized void removeActivity(Activity activity) {
		activities.remove(activity);
		BestRoute.logger.verbose(TAG, "Remove [Activity::" + activity.getLocalClassName() + "] out of list...");
		BestRoute.logger.verbose(TAG, "activity list size = " + getActivities().size());
	}

	/**
	 * 关闭所有activity
	 */
	public void finishAll() {
		LinkedList<Activity> activities = getActivities();
		// Walks from newest to oldest by index, so the most recent activity is asked to finish
		// first.
		for (int i = activities.size() - 1; i >= 0; i--) {
			Activity activity = activities.get(i);
			activity.finish();
		}
	}

	/**
	 * 关闭最上边的activity，只剩一个activity时不关闭
	 */
	public synchronized void finishTop() {
		if (activities.isEmpty()) {
			return;
		}
		// With only one activity left nothing is finished, so this call never closes the last
		// tracked screen.
		if (activities.size() > 1) {
			Activity activity = activities.getLast();
			activity.finish();
		}
	}

	/**
	 * 获取activity集合
	 * @return 返回保存的activities
	 */
	public LinkedList<Activity> getActivities() {
		return activities;
	}

	/**
	 * 查找activity
	 * @param clazz Activity
	 * @return Activity 找到则返回对应activity，未找到则返回null
	 */
	public synchronized Activity getActivity(Class clazz) {
		if (isEmpty()) {
			return null;
		}
		for (Activity activity : activities) {
			// Matches the exact runtime class, not subclasses. If several instances are tracked,
			// the oldest match is returned.
			if (activity.getClass().equals(clazz)) {
				return activity;
			}
		}
		return null;
	}

}
