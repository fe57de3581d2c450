/*
 * Holds the two static maps Router shares: the group index filled by init and the per-path routes
 * loaded on demand; clear empties both.
 */
package com.ixvoro.android.route.core;

import java.util.HashMap;
import java.util.Map;

import com.ixvoro.android.route.model.RouteMeta;
import com.ixvoro.android.route.template.RouteGroup;

class Warehouse {

    // 路由分组索引 <group, RouteGroup 实现类>
    static Map<String, Class<? extends RouteGroup>> groupMap = new HashMap<>();

    // 已加载的路由 <path, RouteMeta>
    static Map<String, RouteMeta> routes = new HashMap<>();

    static void clear() {
        routes.clear();
        groupMap.clear();
    }
}
