package com.ixvoro.android.route.template;

import java.util.Map;

import com.ixvoro.android.route.model.RouteMeta;

/**
 * 一个路由分组，把分组内所有被 @Route 注解的路由注册到一起
 * <p>
 * map 中记录的是 <path, RouteMeta>
 */
public interface RouteGroup {

    /**
     * Load routes to input
     *
     * @param atlas input  routes
     */
    void loadInto(Map<String, RouteMeta> atlas);
}
