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
        server.route("POST", "/pangu/mvc/notice/list", server.authed(this::noticeList));
        server.route("POST", "/pangu/mvc/notice/update", server.authed(this::updateNotice));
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

    /**
     * One page of the user's notices, newest first: pageNumber counts from 1, objectsPerPage is the
     * page size (MessageVoReqModel); the answer is a MessageVoResModel of MsgVo records.
     */
    private StubServer.Reply noticeList(StubServer.Request request) {
        String account = server.accountOf(request);
        JsonObject body = request.json();
        int page = body.has("pageNumber") ? Math.max(1, body.get("pageNumber").getAsInt()) : 1;
        int size = body.has("objectsPerPage") && body.get("objectsPerPage").getAsInt() > 0
                ? body.get("objectsPerPage").getAsInt() : 10;
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : server.array("notices")) {
            if (e.getAsJsonObject().get("account").getAsString().equals(account)) {
                mine.add(e.getAsJsonObject());
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("createdTime").getAsLong(), a.get("createdTime").getAsLong()));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject notice = mine.get(i);
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", notice.get("id").getAsLong());
            record.put("title", notice.get("title").getAsString());
            record.put("content", notice.get("content").getAsString());
            record.put("createdTime", notice.get("createdTime").getAsLong());
            record.put("readFlag", notice.get("readFlag").getAsBoolean());
            records.add(record);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalRecords", mine.size());
        result.put("records", records);
        return StubServer.ok(result);
    }

    /**
     * Takes a MsgVo back and stores its readFlag on the user's notice of that id; another user's
     * notice or an unknown id is refused.
     */
    private StubServer.Reply updateNotice(StubServer.Request request) {
        String account = server.accountOf(request);
        JsonObject body = request.json();
        long id = body.has("id") ? body.get("id").getAsLong() : -1;
        for (JsonElement e : server.array("notices")) {
            JsonObject notice = e.getAsJsonObject();
            if (notice.get("id").getAsLong() == id && notice.get("account").getAsString().equals(account)) {
                synchronized (notice) {
                    notice.addProperty("readFlag", body.has("readFlag") && body.get("readFlag").getAsBoolean());
                }
                return StubServer.ok(true);
            }
        }
        return StubServer.fail("404", "消息不存在", false);
    }
}
