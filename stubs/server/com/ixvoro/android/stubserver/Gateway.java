/*
 * Stand-in for the gateway's home endpoints (/pangu-lite/menu/list, /pangu/mvc/notice/...): the menu
 * the logged-in user is granted (data/users.json "menus") and that user's notices (data/notices.json).
 * Every gateway call needs a token this server handed out; without one it answers 401.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Menu and notices, computed for the account behind the request's tokenJwt. */
class Gateway {

    /** Titles of the menu codes the app knows. */
    private static final Map<String, String> TITLES = new LinkedHashMap<>();

    static {
        TITLES.put("POLICY_CLEAR", "发件量分布");
        TITLES.put("OUT_COST", "出港成本");
        TITLES.put("SITE_UNLOCK", "站点解锁");
        TITLES.put("DELIVERY_DATA", "派件数据");
        TITLES.put("ABNORMAL_ALERT", "异常预警");
    }

    private final StubServer server;
    private final AccountCentre accounts;

    Gateway(StubServer server, AccountCentre accounts) {
        this.server = server;
        this.accounts = accounts;
    }

    void register() {
        server.route("GET", "/pangu-lite/menu/list", server.authed(this::menu));
        server.route("POST", "/pangu/mvc/notice/getNoticeCount", server.authed(this::unreadCount));
    }

    private StubServer.Reply menu(StubServer.Request request) {
        JsonObject user = accounts.findUser(server.accountOf(request));
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonElement code : user.getAsJsonArray("menus")) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", code.getAsString());
            item.put("title", TITLES.getOrDefault(code.getAsString(), code.getAsString()));
            item.put("leaf", true);
            item.put("visiable", true);
            items.add(item);
        }
        return StubServer.ok(Map.of("items", items));
    }

    private StubServer.Reply unreadCount(StubServer.Request request) {
        String account = server.accountOf(request);
        int unread = 0;
        for (JsonElement e : server.array("notices")) {
            JsonObject notice = e.getAsJsonObject();
            if (notice.get("account").getAsString().equals(account) && !notice.get("readFlag").getAsBoolean()) {
                unread++;
            }
        }
        return StubServer.ok(List.of(Map.of("msgCount", unread)));
    }
}
