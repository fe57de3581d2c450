package com.ixvoro.android.route.model;

import com.ixvoro.android.route.enums.RouteType;
import com.ixvoro.android.route.annotation.Route;

/**
 * 每个路由的原始数据bean
 *   如“CoreActivity”
 *       {@link RouteMeta#path}     --->   "/main/mainActivity"
 *       {@link RouteMeta#group}    --->   "main"
 *       {@link RouteMeta#destination} --->   CoreActivity.class
 *       {@link RouteMeta#type}     --->   RouteType.ACTIVITY
 */
public class RouteMeta {
    // 路由配置
    private String path; // 路由地址
    /**
     * Left empty by the annotation-based constructors; only build and the full constructor set it.
     */
    private String group; // 路由组

    // 路由目标
    private Class<?> destination; // 目标类
    private RouteType type; // 路由类型

    public RouteMeta() {
    }

    /**
     * 构建路由表
     *
     * @param path        路由地址 如：main/modulecore
     * @param group       路由组 如：main
     * @param destination 路由类 如：CoreActivity.class
     * @param type        路由类型
     * @return routeMeta
     */
    public static RouteMeta build(String path, String group, Class<?> destination, RouteType type) {
        // Used by generated group classes; no element is kept at runtime.
        return new RouteMeta(path, group, destination, type);
    }

    /**
     * @param route    路由注解
     * @param destination    目标
     * @param type           类型
     */
    public RouteMeta(Route route, Class<?> destination, RouteType type) {
        this(route.path(), "", destination, type);
    }

    public RouteMeta(String path, String group, Class<?> destination, RouteType type) {
        this.path = path;
        this.group = group;
        this.destination = destination;
        this.type = type;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public RouteType getType() {
        return type;
    }


    public String getPath() {
        return path;
    }

    public String getGroup() {
        return group;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public void setType(RouteType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only path and destination; group and type are left out.
        return "RouteMeta{" +
                "path=" + path +
                ", destination=" + destination +
                '}';
    }
}
