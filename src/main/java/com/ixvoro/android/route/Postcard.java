package com.ixvoro.android.route;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import android.util.SparseArray;

import com.ixvoro.android.route.enums.NaviType;
import com.ixvoro.android.route.callback.NavigationCallback;
import com.ixvoro.android.route.model.RouteMeta;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * 跳转到Activity的参数类
 */
public final class Postcard extends RouteMeta {
	private Object tag;
	private Bundle bundle;
	private Uri uri;
	//打开新activity时的进场动画
	private int enterAnim;
	//打开新activity时的出场动画
	private int exitAnim;
	//设置Activity的加载模式
	private int flags = -1;
	public Postcard() {
		this(null, null);
	}

	/**
	 * 设置tag
	 * @param tag tag
	 * @return postcard
	 */
	public Postcard setTag(Object tag) {
		this.tag = tag;
		return this;
	}
	/**
	 * 设置键值对（String, ArrayList<Integer>）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withIntegerArrayList(@Nullable String key, @Nullable ArrayList<Integer> value) {
		bundle.putIntegerArrayList(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, ArrayList<? extends Parcelable>）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withParcelableArrayList(@Nullable String key, @Nullable ArrayList<? extends Parcelable> value) {
		bundle.putParcelableArrayList(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, ArrayList<String>）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withStringArrayList(@Nullable String key, @Nullable ArrayList<String> value) {
		bundle.putStringArrayList(key, value);
		return this;
	}
	/**
	 * 获取传递的Bundle
	 * @return 传递过来的bundle
	 */
	public Bundle getBundle() {
		return this.bundle;
	}
	/**
	 * 进场动画
	 * @return 打开新activity时的进场动画
	 */
	public int getEnterAnim() {
		return enterAnim;
	}
	/**
	 * 出场动画
	 * @return 打开新activity时的出场动画
	 */
	public int getExitAnim() {
		return exitAnim;
	}
	/**
	 * 获取extras的bundle
	 * @return extras bundle
	 */
	public Bundle getExtras() {
		return this.bundle;
	}
	/**
	 * 获取activity的加载模式
	 * @return activity的加载模式，未设置时为-1
	 */
	public int getFlags() {
		return this.flags;
	}
	/**
	 * 获取tag
	 * @return tag
	 */
	public Object getTag() {
		return tag;
	}
	/**
	 * 获取uri对象
	 * @return 传递过来带参数的路径
	 */
	public Uri getUri() {
		return uri;
	}

	@Override
	public String toString() {
		return "Postcard " + super.toString();
	}

	//根据路径和分组构建
	public Postcard(String path, String group) {
		this(path, group, null);
	}
	//设置带参数的路由
	public Postcard setUri(Uri uri) {
		this.uri = uri;
		return this;
	}

	/**
	 * SOURCE retention means the annotation is discarded at compile time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Route {}

	public Postcard(String path, String group, Bundle bundle) {
		setPath(path);
		setGroup(group);
		// bundle is never null after construction, so the with* methods put values without checks.
		this.bundle = (null == bundle ? new Bundle() : bundle);
	}

	/**
	 * 设置传递的参数Bundle，同bundle的方式
	 * @param bundle 传递的Bundle
	 * @return postcard
	 */
	public Postcard setExtras(Bundle bundle) {
		// A null argument is ignored, which keeps bundle non-null.
		if (null != bundle) {
			this.bundle = bundle;
		}
		return this;
	}

	/**
	 * 只能关闭一个activity
	 */
	public void replace() {
		// A null context makes RouteCore fall back to the application context.
		replace(null, null);
	}

	/**
	 * 只能关闭一个activity
	 * @param context 上下文
	 */
	public void replace(Context context) {
		replace(context, null);
	}

	/**
	 * 只能关闭一个activity
	 * @param context 上下文
	 * @param callback 自定义导航
	 */
	public void replace(Context context, NavigationCallback callback) {
		// REPLACE starts the destination from the newest tracked activity, then finishes that
		// activity.
		RouteCore.getInstance().navigate(context, NaviType.REPLACE, this, -1, callback);
	}

	/**
	 * 关闭所有Activity并且跳转到指定的Activity
	 */
	public void replaceAll() {
		replaceAll(null, null);
	}

	/**
	 * 关闭所有Activity并且跳转到指定的Activity
	 * @param context 上下文
	 */
	public void replaceAll(Context context) {
		replaceAll(context, null);
	}

	/**
	 * 关闭所有Activity并且跳转到指定的Activity
	 * @param context 上下文
	 * @param callback 自定义导航
	 */
	public void replaceAll(Context context, NavigationCallback callback) {
		// REPLACEALL starts the destination, then finishes every tracked activity.
		RouteCore.getInstance().navigate(context, NaviType.REPLACEALL, this, -1, callback);
	}
	/**
	 * 回滚到指定的Activity，之上的Activity全部关闭
	 */
	public void rollback() {
		rollback(null, null);
	}
	/**
	 * 回滚到指定的Activity，之上的Activity全部关闭
	 * @param context 上下文
	 */
	public void rollback(Context context) {
		rollback(context, null);
	}

	/**
	 * 回滚到指定的Activity，之上的Activity全部关闭
	 * @param context 上下文
	 */
	public void rollback(Context context, NavigationCallback callback) {
		// Rollback starts nothing. It finishes the activities above the first tracked instance of
		// the destination class. If there is none, a toast is shown instead.
		RouteCore.getInstance().navigate(context, NaviType.ROLLBACK, this, -1, callback);
	}

	/**
	 * 设置跳转后activity的加载模式
	 * @param flags flags 由intent提供
	 */
	public Postcard setFlags(int flags) {
		// Any value other than -1 replaces RouteCore's default flag choice. For example, 0 clears
		// the FLAG_ACTIVITY_NEW_TASK that a non-activity context would otherwise get.
		this.flags = flags;
		return this;
	}

	/**
	 * 设置键值对（String, String）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withString(@Nullable String key, @Nullable String value) {
		bundle.putString(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, Boolean）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withBoolean(@Nullable String key, boolean value) {
		bundle.putBoolean(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, Short）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withShort(@Nullable String key, short value) {
		bundle.putShort(key, value);
		return this;
	}

	/**
	 * 设置带参数的路由和bundle
	 * @param path main路径 ~ 主要路径
	 * @param group 分组 ~ 主要路径
	 * @param uri 带参数的路由
	 * @param bundle 传递Bundle
	 */
	public Postcard(String path, String group, Uri uri, Bundle bundle) {
		setPath(path);
		setGroup(group);
		setUri(uri);
		// Same null handling as the path and group constructor. uri may be null.
		this.bundle = (null == bundle ? new Bundle() : bundle);
	}
	/**
	 * 设置键值对（String, int）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withInt(@Nullable String key, int value) {
		bundle.putInt(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, long）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withLong(@Nullable String key, long value) {
		bundle.putLong(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, double）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withDouble(@Nullable String key, double value) {
		bundle.putDouble(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, byte）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withByte(@Nullable String key, byte value) {
		bundle.putByte(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, char）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withChar(@Nullable String key, char value) {
		bundle.putChar(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, float）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withFloat(@Nullable String key, float value) {
		bundle.putFloat(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, CharSequence）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withCharSequence(@Nullable String key, @Nullable CharSequence value) {
		bundle.putCharSequence(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, Parcelable）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withParcelable(@Nullable String key, @Nullable Parcelable value) {
		bundle.putParcelable(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, Parcelable数组）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withParcelableArray(@Nullable String key, @Nullable Parcelable[] value) {
		bundle.putParcelableArray(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, Parcelable集合）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withSparseParcelableArray(@Nullable String key, @Nullable SparseArray<? extends Parcelable> value) {
		bundle.putSparseParcelableArray(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, CharSequence集合）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withCharSequenceArrayList(@Nullable String key, @Nullable ArrayList<CharSequence> value) {
		bundle.putCharSequenceArrayList(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, Serializable）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withSerializable(@Nullable String key, @Nullable Serializable value) {
		bundle.putSerializable(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, byte数组）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withByteArray(@Nullable String key, @Nullable byte[] value) {
		bundle.putByteArray(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, short数组）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withShortArray(@Nullable String key, @Nullable short[] value) {
		bundle.putShortArray(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, char数组）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withCharArray(@Nullable String key, @Nullable char[] value) {
		bundle.putCharArray(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, float数组）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withFloatArray(@Nullable String key, @Nullable float[] value) {
		bundle.putFloatArray(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, CharSequence数组）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withCharSequenceArray(@Nullable String key, @Nullable CharSequence[] value) {
		bundle.putCharSequenceArray(key, value);
		return this;
	}
	/**
	 * 设置键值对（String, Bundle）
	 * @param key key
	 * @param value value
	 * @return postcard
	 */
	public Postcard withBundle(@Nullable String key, @Nullable Bundle value) {
		bundle.putBundle(key, value);
		return this;
	}
	/**
	 * 设置打开和关闭新activity时的动画
	 * @param enterAnim 打开新activity时的进场动画
	 * @param exitAnim 打开新activity时的出场动画
	 */
	public Postcard setTransition(int enterAnim, int exitAnim) {
		// When both values are zero, overridePendingTransition is skipped. The animations are
		// applied only when the context passed in is an Activity.
		this.enterAnim = enterAnim;
		this.exitAnim = exitAnim;
		return this;
	}

	/**
	 * 跳转到有参数的activity
	 */
	public void open() {
		open(null, null);
	}

	/**
	 * 跳转到有参数的activity
	 * @param context activity上下文
	 */
	public void open(Context context) {
		open(context, null);
	}

	/**
	 * 跳转到有参数的activity
	 * @param context activity上下文
	 * @param callback 自定义导航
	 */
	public void open(Context context, NavigationCallback callback) {
		// requestCode -1 means a plain start, never startActivityForResult.
		RouteCore.getInstance().navigate(context, NaviType.OPEN, this, -1, callback);
	}

	/**
	 * 跳转到有参数的activity
	 * @param activity 上下文
	 * @param requestCode requestCode
	 */
	public void open(Activity activity, int requestCode) {
		open(activity, requestCode, null);
	}

	/**
	 * 跳转到有参数的activity
	 * @param activity 上下文
	 * @param requestCode requestCode
	 * @param callback 自定义导航
	 */
	public void open(Activity activity, int requestCode, NavigationCallback callback) {
		// Only a requestCode > 0 uses startActivityForResult. A value of 0 or below behaves like
		// open(activity).
		RouteCore.getInstance().navigate(activity, NaviType.OPEN, this, requestCode, callback);
	}

}
