/*
 * Resolves postcards against a route table that fills in lazily. init loads every generated root
 * index class from the routes package into Warehouse.groupMap, which maps group names to group
 * classes. navigate looks up the postcard's path in Warehouse.routes; on a miss it builds the
 * group class, merges its routes, drops the group from the index and retries. init has to run
 * first, since navigate only finds groups that init indexed. Both methods lock the Router class,
 * so they never work on the shared maps at the same time.
 */
package com.ixvoro.android.route.core;

import android.content.Context;
import android.net.Uri;

import com.ixvoro.android.route.BestRoute;
import com.ixvoro.android.route.Postcard;
import com.ixvoro.android.route.exception.HandlerException;
import com.ixvoro.android.route.exception.NoRouteFoundException;
import com.ixvoro.android.route.model.RouteMeta;
import com.ixvoro.android.route.template.Logger;
import com.ixvoro.android.route.template.RouteGroup;
import com.ixvoro.android.route.template.RouteRoot;
import com.ixvoro.android.route.utils.ClassUtils;
import com.ixvoro.android.route.utils.Constants;
import com.ixvoro.android.route.utils.DefaultLogger;

import java.util.List;
import java.util.Locale;

public class Router {
    static Logger logger = new DefaultLogger(Constants.LOG_PREFIX);
    private static Context appContext;

    /**
     * 在 com.ixvoro.android.route.routes 包下以 BestRoute$$Root 开头的生成文件中load出路由表的分组，
     * 分组中的路由在首次导航时再加载
     */
    public static synchronized void init(Context context) throws HandlerException {
        appContext = context;

        try {
            // 搜索生成的根节点文件所在package下的所有目标文件
            List<String> classFileNames = ClassUtils.getClassNames(context, Constants.ROUTES_PACKAGE);
            for (String className : classFileNames) {
                // Only classes named like "com.ixvoro.android.route.routes.BestRoute$$Root…" are
                // read as root indexes.
                if (className.startsWith(Constants.ROUTES_PACKAGE + "." + Constants.NAME + Constants.DOLLARS + Constants.ROOT)) {
                    // 从根节点文件中把路由分组加载到 groupMap

                    Class<RouteRoot> classZ = (Class<RouteRoot>) Class.forName(className);
                    // Each root class is built with its public no-argument constructor; if that
                    // fails, the failure ends up as the HandlerException below.
                    RouteRoot routeRoot = classZ.getConstructor().newInstance();
                    routeRoot.loadInto(Warehouse.groupMap);
                }

            }

            // An empty index is only logged, not treated as an error; navigate will then fail for
            // any path not already in routes.
            if (Warehouse.groupMap.size() == 0) {
                logger.warning(Constants.LOG_PREFIX, "No mapping files were found, check your configuration please!");
            }

            if (BestRoute.isDebug()) {
                logger.info(Constants.LOG_PREFIX, String.format(Locale.getDefault(), "CoreExecutor has already been loaded, GroupIndex[%d], ", Warehouse.groupMap.size()));
            }
        } catch (Exception e) {
            // Any failure while scanning, loading or instantiating is rethrown as a
            // HandlerException carrying the original message.
            throw new HandlerException(Constants.LOG_PREFIX + "BestRoute init logistics center exception! [" + e.getMessage() + "]");
        }
    }

    /**
     * 导航、发车
     */
    public static synchronized void navigate(Postcard postcard) {
        // 如果没有明信片就无法跳转
        if (null == postcard) {
            throw new NoRouteFoundException(Constants.LOG_PREFIX + "No postcard!");
        }

        // 按 path 从已加载的路由中查找
        RouteMeta routeMeta = Warehouse.routes.get(postcard.getPath());
        // A miss means either the path's group is not loaded yet or the path is not known at all.
        if (null == routeMeta) {
            Class<? extends RouteGroup> groupMeta = Warehouse.groupMap.get(postcard.getGroup());
            if (null == groupMeta) {
                // This is also reached on the retry when a loaded group lacked the path: the group
                // was removed after loading, so the recursion stops here instead of looping.
                throw new NoRouteFoundException(Constants.LOG_PREFIX + "There is no route match the path [" + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            } else {
                // 加载该分组的路由表，添加到routes中
                try {
                    if (BestRoute.isDebug()) {
                        logger.info(Constants.LOG_PREFIX, String.format(Locale.getDefault(), "The group [%s] starts loading, trigger by [%s]", postcard.getGroup(), postcard.getPath()));
                    }

                    // Example: path "/main/mainActivity" in group "main" misses routes, so the
                    // "main" group class is built and its routes are merged; the retry below then
                    // finds the entry.
                    RouteGroup routeGroup = groupMeta.getConstructor().newInstance();
                    routeGroup.loadInto(Warehouse.routes);

                    // 将已加载的路由组从groupMap中移除
                    Warehouse.groupMap.remove(postcard.getGroup());

                    if (BestRoute.isDebug()) {
                        logger.info(Constants.LOG_PREFIX, String.format(Locale.getDefault(), "The group [%s] has already been loaded, trigger by [%s]", postcard.getGroup(), postcard.getPath()));
                    }
                } catch (Exception e) {
                    throw new HandlerException(Constants.LOG_PREFIX + "Fatal exception when loading group meta. [" + e.getMessage() + "]");
                }

                // 分组已加载，重新查找路由
                navigate(postcard);
            }
        } else {

            // The matched route's destination and type are copied onto the postcard for the
            // caller.
            postcard.setDestination(routeMeta.getDestination());
            postcard.setType(routeMeta.getType());

            Uri rawUri = postcard.getUri();
            if (null != rawUri) {
                // When the postcard carries a URI, its string form is also stored as the "uri"
                // extra.
                postcard.withString("uri", rawUri.toString());
            }

        }
    }
}
