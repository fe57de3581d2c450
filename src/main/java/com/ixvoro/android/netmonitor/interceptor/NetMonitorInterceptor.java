/*
 * OkHttp interceptor that tags each request with a link id, lets it proceed, then fills a
 * NetMonitorModel from the response and from the request that went out. The captured path is
 * rewritten by the first matching rule. Include or exclude filters then decide whether the model
 * is stored, and storage runs on a thread pool so the call does not wait for the database. Unless
 * an error occurs, the shared static listener, if set, is given the model and both flags. Any
 * failure while building the model is logged and swallowed, and the response from the chain is
 * returned unchanged.
 */
package com.ixvoro.android.netmonitor.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.ixvoro.android.netmonitor.database.NetMonitorDatabase;
import com.ixvoro.android.netmonitor.model.KeyValuePair;
import com.ixvoro.android.netmonitor.model.NetMonitorModel;
import com.ixvoro.android.netmonitor.util.NetMonitorUtil;
import com.ixvoro.android.netmonitor.util.ThreadPoolManager;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetMonitorInterceptor implements Interceptor {

    public static final String LOG_TAG = "NetMonitor::";

    /**
     * Substring filters taken by reference from the builder. An empty list means no filtering on
     * that field.
     */
    List<String> urlIncludes = new ArrayList<>();
    List<String> hostIncludes = new ArrayList<>();
    List<String> methodIncludes = new ArrayList<>();
    List<String> statusIncludes = new ArrayList<>();
    List<String> urlExcludes = new ArrayList<>();
    List<String> hostExcludes = new ArrayList<>();
    List<String> methodExcludes = new ArrayList<>();
    List<String> statusExcludes = new ArrayList<>();
    List<KeyValuePair> rewriteRules = new ArrayList<>();
    /**
     * Static, so every interceptor instance shares one callback, and setListener on any instance
     * replaces it for all of them.
     */
    public static NetMonitorCallback listener;

    public NetMonitorInterceptor() {
        this(new NetMonitorConfigBuilder());
    }

    /**
     * Walks every network interface and keeps addresses that are site-local and neither loopback
     * nor link-local, such as 192.168.1.5. Matches are appended back to back with no separator. No
     * match, or a SocketException, leaves an empty string.
     */
    private String getLocalIpAddress() {
        StringBuilder ipStr = new StringBuilder();
        try {
            Enumeration<NetworkInterface> networkInterfaceEnumeration = NetworkInterface
                    .getNetworkInterfaces();
            while (networkInterfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaceEnumeration.nextElement();
                Enumeration<InetAddress> inetAddressEnumeration = networkInterface
                        .getInetAddresses();
                while (inetAddressEnumeration.hasMoreElements()) {
                    InetAddress inetAddress = inetAddressEnumeration.nextElement();
                    if (!inetAddress.isLoopbackAddress()
                            && !inetAddress.isLinkLocalAddress()
                            && inetAddress.isSiteLocalAddress()) {
                        ipStr.append(inetAddress.getHostAddress().toString());
                    }
                }
            }
        } catch (SocketException socketException) {
            Log.e("NetMonitor::", socketException.toString());
        }
        return ipStr.toString();
    }

    public NetMonitorCallback getListener() {
        return listener;
    }

    /**
     * Returns a fresh builder unrelated to this instance. Its settings take effect only when it is
     * passed to the builder constructor.
     */
    public NetMonitorConfigBuilder createBuilder() {
        return new NetMonitorConfigBuilder();
    }

    private boolean matchesIncludeList(String target, List<String> includes) {
        if (includes == null || includes.size() == 0) {
            return true;
        }
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        if (includes != null && includes.size() > 0) {
            for (String e : includes) {
                if (target.contains(e)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // The link id header may be added to requestBuilder here, so the request sent below must
        // be built from that builder for the id to reach the server.
        NetMonitorModel model = attachLinkId(request, requestBuilder, new NetMonitorModel());

        String method = request.method();
        // Rebuilding with the same method and body keeps the request as it was, apart from the
        // possible link id header.
        Response response = chain.proceed(requestBuilder.method(method, request.body()).build());

        try {
            if (response != null) {
                model.status = response.code();
                model.protocol = response.protocol().toString();
                model.requestTime = response.sentRequestAtMillis();
                model.responseTime = response.receivedResponseAtMillis();
                // A request sent at 1200 ms and answered at 1500 ms gives a costTime of 300 ms.
                model.costTime = response.receivedResponseAtMillis() - response.sentRequestAtMillis();
                if (response.body() != null) {
                    model.responseLength = response.body().contentLength();
                }
                if (response.request() != null) {
                    model.method = response.request().method();
                    model.sequence = response.request().header("X-Sequence");
                    if (response.request().body() != null) {
                        model.requestLength = response.request().body().contentLength();
                    }
                    if (response.request().url() != null) {
                        model.host = response.request().url().host();
                        model.url = response.request().url().url().toExternalForm();
                        model.path = NetMonitorUtil.extractPath(model.url, model.host);
                        // Resolves the host name, which can mean a DNS lookup. An
                        // UnknownHostException jumps to the catch below, so the model is neither
                        // saved nor reported.
                        model.serverIp = InetAddress.getByName(response.request().url().host()).getHostAddress();

                        model.clientIp = getLocalIpAddress();
                    }
                }
                // Rewriting happens before filtering, but the filters test url, host, status and
                // method, never path. Rewrite rules therefore do not affect which requests are
                // kept.
                model.path = rewriteUrl(model.path);
                boolean isInclude = false;
                boolean isExclude = false;
                // With no exclude lists the includes decide, and every include list must match.
                // Once any exclude list is non-empty, includes are ignored and a model is kept
                // unless some exclude list matches it.
                if (urlExcludes.size() == 0
                        && hostExcludes.size() == 0
                        && statusExcludes.size() == 0
                        && methodExcludes.size() == 0) {
                    isInclude = matchesIncludeList(model.url, urlIncludes)
                            && matchesIncludeList(model.host, hostIncludes)
                            && matchesIncludeList(model.status + "", statusIncludes)
                            && matchesIncludeList(model.method, methodIncludes);
                    if (isInclude) {
                        saveModel(model);
                    }
                } else if (isNotExcluded(model.url, urlExcludes)
                        && isNotExcluded(model.host, hostExcludes)
                        && isNotExcluded(model.status + "", statusExcludes)
                        && isNotExcluded(model.method, methodExcludes)) {
                    // In exclude mode a kept model is reported with both flags false. isExclude is
                    // true only for a dropped model.
                    isInclude = false;
                    saveModel(model);
                } else {
                    isExclude = true;
                }


                if (listener != null) {
                    listener.onModelCaptured(model, isInclude, isExclude);
                }
            }
        } catch (Exception e) {
            Log.e("NetMonitorInterceptor", "intercept process error", e);
        }
        return response;
    }

    /**
     * Takes the builder's list objects by reference, so edits made to those lists later still
     * change filtering.
     */
    public NetMonitorInterceptor(NetMonitorConfigBuilder builder) {
        this.urlIncludes = builder.urlIncludes;
        this.hostIncludes = builder.hostIncludes;
        this.methodIncludes = builder.methodIncludes;
        this.statusIncludes = builder.statusIncludes;
        this.urlExcludes = builder.urlExcludes;
        this.hostExcludes = builder.hostExcludes;
        this.methodExcludes = builder.methodExcludes;
        this.statusExcludes = builder.statusExcludes;
        this.rewriteRules = builder.rewriteRules;
    }

    public void setListener(NetMonitorCallback l) {
        NetMonitorInterceptor.listener = l;
    }

    /**
     * Applies only the first rule whose pattern is found, to its first match. appendTail keeps
     * what follows the match: "/a/123/b" with key "\d+" and value "{id}" becomes "/a/{id}/b".
     */
    private String rewriteUrl(String path) {

        String newUrl = path;
        StringBuffer sb = new StringBuffer();
        for (KeyValuePair item : rewriteRules) {
            // Keys are regexes compiled on every call, and values are replacement strings. So "$1"
            // in a value inserts group 1, and a literal '$' or '\' must be escaped.
            Pattern p = Pattern.compile(item.key);
            Matcher m = p.matcher(newUrl);
            if (m.find()) {
                m.appendReplacement(sb, item.value);
                m.appendTail(sb);
                newUrl = sb.toString();
                break;
            }
        }
        return newUrl;
    }

    /**
     * Unlike matchesIncludeList, an empty target passes here, so a model with no host is never
     * dropped by host excludes. ["POST"] drops a method of "POST".
     */
    private boolean isNotExcluded(String target, List<String> match) {
        if (match == null || match.size() == 0) {
            return true;
        }
        if (TextUtils.isEmpty(target)) {
            return true;
        }
        if (match != null && match.size() > 0) {
            for (String e : match) {
                if (target.contains(e)) {
                    return false;
                }
            }
        }
        return true;

    }

    /**
     * The insert runs on the shared pool, so intercept returns without waiting. A false result or
     * an exception is only logged.
     */
    private void saveModel(final NetMonitorModel model) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    boolean rs = NetMonitorDatabase.getInstance().insert(model);
                    if (!rs) {
                        Log.w(LOG_TAG, "插入数据失败");
                    }
                } catch (Exception e) {
                    Log.e(LOG_TAG, "insert netmodel exception", e);
                }
            }
        };
        ThreadPoolManager.getInstance().execute(runnable);
    }


    /**
     * Reuses the value of a header named exactly netmonitor_linkid if present, taking OkHttp's
     * get, the last value for that name. If it is missing or empty, a random UUID is stored on the
     * model and added to requestBuilder, leaving the original request untouched.
     */
    public static NetMonitorModel attachLinkId(Request request, Request.Builder requestBuilder, NetMonitorModel model) {
        Headers headers = request.headers();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.get(name);
            if ("netmonitor_linkid".equals(name)) {
                model.linkId = value;
                break;
            }
        }
        if (TextUtils.isEmpty(model.linkId)) {
            String uuid = UUID.randomUUID().toString();
            requestBuilder.addHeader("netmonitor_linkid", uuid);
            model.linkId = uuid;
        }
        return model;
    }

}
