/*
 * Stand-in for the gateway's abnormal-alert endpoints: POST /pangu/mvc/siteAbnormal/list (the alerts of
 * the user's sites, data/alerts.json), POST /pangu/mvc/codeInfo/app/list (code lists, data/codes.json)
 * and POST /pangu/mvc/siteAbnormal/feedback/commit (stores a feedback against its alert and marks the
 * alert handled). Every call needs a token this server handed out.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Alerts of the sites in the user's province (the first two digits of the user's areaCode against
 * the site's provinceCode in data/sites.json), code lists, and feedback on an alert.
 */
class AlertEndpoints {

    /** Feedback fields the commit cannot do without, with the message a missing one gets. */
    private static final String[][] REQUIRED = {
            {"abnormalAlertId", "预警id不能为空"},
            {"siteCode", "站点不能为空"},
            {"time", "承诺恢复日期不能为空"},
            {"typeCode", "异常类型不能为空"},
            {"reasonDesc", "异常原因不能为空"},
            {"resolution", "解决方法不能为空"},
    };

    private final StubServer server;

    AlertEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/pangu/mvc/siteAbnormal/list", server.authed(this::list));
        server.route("POST", "/pangu/mvc/codeInfo/app/list", server.authed(this::codes));
        server.route("POST", "/pangu/mvc/siteAbnormal/feedback/commit", server.authed(this::commit));
    }

    /** Whether the alert's site lies in the province of the user behind the request. */
    private boolean mine(StubServer.Request request, JsonObject alert) {
        String areaCode = server.userOf(request).get("areaCode").getAsString();
        for (JsonElement e : server.array("sites")) {
            JsonObject site = e.getAsJsonObject();
            if (site.get("siteCode").getAsString().equals(alert.get("siteCode").getAsString())) {
                return site.get("provinceCode").getAsString().startsWith(areaCode.substring(0, 2));
            }
        }
        return false;
    }

    /**
     * One page (AbnormalAlertReqModel: pageNumber from 1, objectsPerPage, optional siteCode) of the
     * user's alerts as an AbnormalAlertResModel.
     */
    private StubServer.Reply list(StubServer.Request request) {
        JsonObject body = request.json();
        int page = body.has("pageNumber") ? Math.max(1, body.get("pageNumber").getAsInt()) : 1;
        int size = body.has("objectsPerPage") && body.get("objectsPerPage").getAsInt() > 0
                ? body.get("objectsPerPage").getAsInt() : 10;
        String siteCode = body.has("siteCode") && !body.get("siteCode").isJsonNull()
                ? body.get("siteCode").getAsString() : null;
        List<Map<String, Object>> mine = new ArrayList<>();
        for (JsonElement e : server.array("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (!mine(request, alert) || siteCode != null && !siteCode.equals(alert.get("siteCode").getAsString())) {
                continue;
            }
            synchronized (alert) {
                Map<String, Object> record = new LinkedHashMap<>();
                for (String field : new String[]{"id", "siteCode", "siteName", "signRateOnTime",
                        "unSign7DaysBefore", "deliveryPressure", "feedback"}) {
                    record.put(field, alert.get(field));
                }
                mine.add(record);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("totalRecords", mine.size());
        result.put("records", mine.subList(Math.min(mine.size(), (page - 1) * size), Math.min(mine.size(), page * size)));
        return StubServer.ok(result);
    }

    /** The entries (CodeInfoModel: code, name) of the code list named by the form field code. */
    private StubServer.Reply codes(StubServer.Request request) {
        String code = request.form().get("code");
        for (JsonElement e : server.array("codes")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return StubServer.ok(e.getAsJsonObject().getAsJsonArray("items"));
            }
        }
        return StubServer.ok(new JsonArray());
    }

    /**
     * Takes a FeedbackMemo: every required field must be there, the alert must be one of the user's
     * and the type one of siteAbnormalType; the feedback is stored on the alert, which is then handled.
     */
    private StubServer.Reply commit(StubServer.Request request) {
        JsonObject memo = request.json();
        for (String[] field : REQUIRED) {
            JsonElement value = memo.get(field[0]);
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
                return StubServer.fail("400", field[1], null);
            }
        }
        boolean knownType = false;
        for (JsonElement e : server.array("codes")) {
            if (e.getAsJsonObject().get("code").getAsString().equals("siteAbnormalType")) {
                for (JsonElement item : e.getAsJsonObject().getAsJsonArray("items")) {
                    knownType |= item.getAsJsonObject().get("code").getAsString().equals(memo.get("typeCode").getAsString());
                }
            }
        }
        if (!knownType) {
            return StubServer.fail("400", "异常类型不存在", null);
        }
        long id = memo.get("abnormalAlertId").getAsLong();
        for (JsonElement e : server.array("alerts")) {
            JsonObject alert = e.getAsJsonObject();
            if (alert.get("id").getAsLong() == id && mine(request, alert)
                    && alert.get("siteCode").getAsString().equals(memo.get("siteCode").getAsString())) {
                synchronized (alert) {
                    alert.add("feedbackMemo", memo);
                    alert.addProperty("feedback", true);
                }
                return StubServer.ok(null);
            }
        }
        return StubServer.fail("404", "预警不存在", null);
    }
}
