package com.ixvoro.android.route.template;

import java.util.Map;

/**
 * 管理路由表的 Meta 文件，作用是路由的分组，结构为
 * <group, RouteGroup 实现类>
 */
public interface RouteRoot {

    /**
     * Each group name maps to a class that is instantiated only on first navigation to that group.
     */
    void loadInto(Map<String, Class<? extends RouteGroup>> routes);
}
