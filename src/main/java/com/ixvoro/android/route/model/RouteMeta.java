package com.ixvoro.android.route.model;

import com.ixvoro.android.route.enums.RouteType;
import com.ixvoro.android.route.annotation.Route;

import javax.lang.model.element.Element;

/**
 * 每个路由的原始数据bean
 *   如“CoreActivity”
 *       {@link RouteMeta#path}     --->   "/main/mainActivity"
 *       {@link RouteMeta#group}    --->   "main"
 *       {@link RouteMeta#element}  --->   TypeElementxxx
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
    private Element element; // 被@Route注解的类元素
    /**
     * Null when built from an annotation element; element is null when built from a class.
     */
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
        return new RouteMeta(path, group, null, destination, type);
    }

    /**
     * 构造函数
     *
     * @param ARouteAnnotation 路由注解
     * @param element          被注解的类元素
     * @param type             路由类型
     */
    public RouteMeta(Route ARouteAnnotation, Element element, RouteType type) {
        // Compile-time form: keeps the annotated element and has no class yet.
        this(ARouteAnnotation.path(), "", element, null, type);
    }

    /**
     * @param ARouteAnnotation    路由注解
     * @param destination    目标
     * @param type           类型
     */
    public RouteMeta(Route ARouteAnnotation, Class<?> destination, RouteType type) {
        // Runtime form: the class is known, the element is not.
        this(ARouteAnnotation.path(), "", null, destination, type);
    }

    public RouteMeta(String path, String group, Element element, Class<?> destination, RouteType type) {
        this.path = path;
        this.group = group;
        this.element = element;
        this.destination = destination;
        this.type = type;
    }

    public Class<?> getDestination() {
        return destination;
    }

    public RouteType getType() {
        return type;
    }


    public Element getElement() {
        return element;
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

    public void setElement(Element element) {
        this.element = element;
    }

    public void setDestination(Class<?> destination) {
        this.destination = destination;
    }

    public void setType(RouteType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only path and destination; group, type and element are left out.
        return "RouteMeta{" +
                "path=" + path +
                ", destination=" + destination +
                '}';
    }
}
