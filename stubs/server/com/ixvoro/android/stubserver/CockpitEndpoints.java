/*
 * Stand-in for the management cockpit's endpoints (/pangu-lite/cockpit/user, /cockpit/area,
 * /cockpit/area/search, /cockpit/targetAchievement, /onTimeSignRate, /stayRate,
 * /bigCustomerSendBills) and for the cockpit's H5 report pages (/h5/cockpit/<code>). The branch a
 * user manages is an area → city → site tree in data/cockpit_areas.json; every card is computed
 * from the per-site daily figures in data/cockpit_figures.json, summed over the sites of the area
 * the request names ({areaLevel, areaLabel}; none for the user's whole branch).
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The cockpit's figures for the branch of the account behind the request's tokenJwt. */
class CockpitEndpoints {

    /** Card codes (ModuleItem.code) and the titles of their report pages. */
    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("goalAttainment", "经营指标达成");
        PAGES.put("signEfficiency", "准点签收率");
        PAGES.put("retainBin", "留存率");
        PAGES.put("bigCus", "重点大客户派件量");
    }

    private final StubServer server;

    CockpitEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/pangu-lite/cockpit/user", server.authed(this::user));
        server.route("POST", "/pangu-lite/cockpit/area", server.authed(this::area));
        server.route("GET", "/pangu-lite/cockpit/area/search", server.authed(this::search));
        server.route("POST", "/pangu-lite/cockpit/targetAchievement", server.authed(r -> card(r, this::target)));
        server.route("POST", "/pangu-lite/cockpit/onTimeSignRate", server.authed(r -> card(r, this::onTime)));
        server.route("POST", "/pangu-lite/cockpit/stayRate", server.authed(r -> card(r, this::stay)));
        server.route("POST", "/pangu-lite/cockpit/bigCustomerSendBills", server.authed(r -> card(r, this::bigCustomer)));
        for (String code : PAGES.keySet()) {
            server.route("GET", "/h5/cockpit/" + code, this::page);
        }
    }

    /** The branch tree whose managers include the request's account, or null. */
    private JsonObject branchOf(StubServer.Request request) {
        String account = server.accountOf(request);
        for (JsonElement e : server.array("cockpit_areas")) {
            for (JsonElement manager : e.getAsJsonObject().getAsJsonArray("managers")) {
                if (manager.getAsString().equals(account)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static List<JsonObject> children(JsonObject node) {
        List<JsonObject> list = new ArrayList<>();
        if (node.has("areaList")) {
            node.getAsJsonArray("areaList").forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    private static List<JsonObject> sitesOf(JsonObject node) {
        List<JsonObject> sites = new ArrayList<>();
        if (!node.has("areaList")) {
            sites.add(node);
        }
        for (JsonObject child : children(node)) {
            sites.addAll(sitesOf(child));
        }
        return sites;
    }

    /**
     * The node of the branch at {@code level} (area, city or site) named by {@code label}; a site
     * may also be named by its name, as search results name it. Null level means the branch.
     */
    private static JsonObject find(JsonObject branch, String level, String label) {
        if (level == null) {
            return branch;
        }
        int depth = "area".equals(level) ? 1 : "city".equals(level) ? 2 : "site".equals(level) ? 3 : -1;
        List<JsonObject> nodes = List.of(branch);
        for (int i = 0; i < depth; i++) {
            List<JsonObject> next = new ArrayList<>();
            nodes.forEach(n -> next.addAll(children(n)));
            nodes = next;
        }
        for (JsonObject node : depth < 0 ? List.<JsonObject>of() : nodes) {
            if (node.get("label").getAsString().equals(label)
                    || (depth == 3 && node.get("header").getAsString().equals(label))) {
                return node;
            }
        }
        return null;
    }

    /** A tree node as AreaCommonResModel, with its children one level down; number counts sites. */
    private static Map<String, Object> node(JsonObject node, boolean withChildren) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("label", node.get("label").getAsString());
        out.put("header", node.get("header").getAsString());
        out.put("number", sitesOf(node).size());
        if (withChildren && node.has("areaList")) {
            List<Map<String, Object>> list = new ArrayList<>();
            children(node).forEach(c -> list.add(node(c, false)));
            out.put("areaList", list);
        }
        return out;
    }

    private StubServer.Reply user(StubServer.Request request) {
        JsonObject branch = branchOf(request);
        if (branch == null) {
            return StubServer.fail("403", "无驾驶舱权限", null);
        }
        JsonObject account = server.userOf(request);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", account.get("id").getAsLong());
        user.put("name", account.get("realName").getAsString());
        user.put("ldapUser", account.get("domainAccount").getAsString());
        user.put("areaLabel", branch.get("label").getAsString());
        user.put("manageHeader", branch.get("header").getAsString());
        user.put("company", branch.get("header").getAsString());
        user.put("number", sitesOf(branch).size());
        List<String> areas = new ArrayList<>();
        children(branch).forEach(a -> areas.add(a.get("header").getAsString()));
        user.put("areaList", areas);
        return StubServer.ok(user);
    }

    private StubServer.Reply area(StubServer.Request request) {
        JsonObject branch = branchOf(request);
        JsonObject body = request.json();
        JsonObject node = branch == null ? null : find(branch, text(body, "areaLevel"), text(body, "areaLabel"));
        return node == null ? StubServer.fail("404", "区域不存在", null) : StubServer.ok(node(node, true));
    }

    private StubServer.Reply search(StubServer.Request request) {
        JsonObject branch = branchOf(request);
        String keyword = request.query.getOrDefault("keyword", "");
        List<Map<String, String>> results = new ArrayList<>();
        for (JsonObject area : branch == null ? List.<JsonObject>of() : children(branch)) {
            for (JsonObject city : children(area)) {
                for (JsonObject site : children(city)) {
                    String name = site.get("header").getAsString();
                    if (!keyword.isEmpty() && (name.contains(keyword) || city.get("header").getAsString().contains(keyword))) {
                        results.add(Map.of("provName", area.get("header").getAsString(),
                                "cityName", city.get("header").getAsString(), "siteName", name));
                    }
                }
            }
        }
        return StubServer.ok(results);
    }

    /** Computes one card from the figures of the sites the request's area holds. */
    private interface Card {
        Map<String, Object> compute(List<JsonObject> sites, Figures figures);
    }

    private StubServer.Reply card(StubServer.Request request, Card card) {
        JsonObject branch = branchOf(request);
        JsonObject body = request.json();
        JsonObject node = branch == null ? null : find(branch, text(body, "areaLevel"), text(body, "areaLabel"));
        if (node == null) {
            return StubServer.fail("404", "区域不存在", null);
        }
        List<JsonObject> sites = sitesOf(node);
        Figures figures = new Figures(server, sites);
        Map<String, Object> result = card.compute(sites, figures);
        result.put("dataStatisticalTime", figures.day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return StubServer.ok(result);
    }

    private Map<String, Object> target(List<JsonObject> sites, Figures figures) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("toDaySendBills", figures.sum(figures.day, "sendBills"));
        out.put("dailyGoal", ratio(figures.sum(figures.day, "sendBills"), goal(sites, "daily")));
        out.put("monthlyGoal", ratio(figures.sum(figures.day, "monthSendBills"), goal(sites, "monthly")));
        out.put("yearlyGoal", ratio(figures.sum(figures.day, "yearSendBills"), goal(sites, "yearly")));
        return out;
    }

    private Map<String, Object> onTime(List<JsonObject> sites, Figures figures) {
        long inTime = figures.sum(figures.day, "signIntime");
        long late = figures.sum(figures.day, "signNotime");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("yesSignRate", ratio(inTime, inTime + late));
        out.put("signIntime", inTime);
        out.put("signNotime", late);
        return out;
    }

    private Map<String, Object> stay(List<JsonObject> sites, Figures figures) {
        long stay = figures.sum(figures.day, "stay");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("yesStayRate", ratio(stay, figures.sum(figures.day, "arrivals")));
        out.put("stay", stay);
        return out;
    }

    /** Yesterday's big-customer bills against the day before, a week before and a month before. */
    private Map<String, Object> bigCustomer(List<JsonObject> sites, Figures figures) {
        long bills = figures.sum(figures.day, "bigCustomerBills");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("yesterdaySendBills", bills);
        out.put("dailyRatio", change(bills, figures.sum(figures.day.minusDays(1), "bigCustomerBills")));
        out.put("weeklyRatio", change(bills, figures.sum(figures.day.minusWeeks(1), "bigCustomerBills")));
        out.put("monthlyRatio", change(bills, figures.sum(figures.day.minusMonths(1), "bigCustomerBills")));
        return out;
    }

    private static long goal(List<JsonObject> sites, String period) {
        long sum = 0;
        for (JsonObject site : sites) {
            sum += site.getAsJsonObject("goals").get(period).getAsLong();
        }
        return sum;
    }

    private static Double ratio(long part, long whole) {
        return whole == 0 ? null : Math.round(part * 10000.0 / whole) / 10000.0;
    }

    private static Double change(long now, long before) {
        return before == 0 ? null : Math.round((now - before) * 10000.0 / before) / 10000.0;
    }

    private static String text(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : null;
    }

    /** The daily rows of a set of sites; {@code day} is the latest day the figures cover. */
    private static class Figures {
        final List<JsonObject> rows = new ArrayList<>();
        LocalDate day = LocalDate.MIN;

        Figures(StubServer server, List<JsonObject> sites) {
            List<String> labels = new ArrayList<>();
            sites.forEach(s -> labels.add(s.get("label").getAsString()));
            for (JsonElement e : server.array("cockpit_figures")) {
                JsonObject row = e.getAsJsonObject();
                LocalDate date = LocalDate.parse(row.get("date").getAsString());
                day = date.isAfter(day) ? date : day;
                if (labels.contains(row.get("site").getAsString())) {
                    rows.add(row);
                }
            }
        }

        long sum(LocalDate date, String field) {
            long sum = 0;
            for (JsonObject row : rows) {
                if (LocalDate.parse(row.get("date").getAsString()).equals(date)) {
                    sum += row.get(field).getAsLong();
                }
            }
            return sum;
        }
    }

    /**
     * The report page of a card: its title, the scope the app hands over (asked for through
     * js://getData) and a js://close link. A token the server did not hand out gets HTTP 401.
     */
    private StubServer.Reply page(StubServer.Request request) {
        String token = request.query.get("token");
        if (token == null || !server.tokens.containsKey(token)) {
            return new StubServer.Reply(401, "text/html; charset=utf-8", "<html><body>登录已失效</body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String code = request.path.substring(request.path.lastIndexOf('/') + 1);
        String html = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + PAGES.get(code) + "</title></head>\n"
                + "<body><h1>" + PAGES.get(code) + "</h1><p id=\"scope\"></p>\n"
                + "<a id=\"close\" href=\"js://close\">关闭</a>\n"
                + "<script>\nfunction render(data) {\n"
                + "  var area = data.areaConf || {};\n"
                + "  document.getElementById('scope').textContent = (area.label || (data.user || {}).manageHeader) + ' ' + (data.tab || '');\n"
                + "}\nlocation.href = 'js://getData?callback=render';\n</script>\n</body></html>\n";
        return new StubServer.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
