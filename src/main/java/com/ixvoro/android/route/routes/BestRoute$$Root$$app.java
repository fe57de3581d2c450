package com.ixvoro.android.route.routes;

import com.ixvoro.android.route.template.RouteGroup;
import com.ixvoro.android.route.template.RouteRoot;

import java.util.Map;

/**
 * Route root of the app module, in the form the route annotation processor would generate
 * (none runs here, so it is written by hand): every path is "/ui/...", so one group.
 */
public class BestRoute$$Root$$app implements RouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends RouteGroup>> routes) {
        routes.put("ui", BestRoute$$Group$$ui.class);
    }
}
