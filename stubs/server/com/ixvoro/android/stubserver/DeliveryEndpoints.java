/*
 * Stand-in for the gateway's delivery-data endpoints: the on-time sign rates of the sites
 * (/pangu-lite/deliveryData/signOnTime), one site's rate day by day
 * (/pangu-lite/deliveryData/signOnTime/detail) and the sites' delivery pressure
 * (/pangu/mvc/siteAbnormal/deliveryPressure). Every answer is computed from the per-site daily
 * delivery records in data/deliveries.json (delivered, signed, signedOnTime, unsigned). Every call
 * needs a token this server handed out.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Sign rates and delivery pressure per site and day, summed from the delivery records. */
class DeliveryEndpoints {

    private final StubServer server;

    DeliveryEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/pangu-lite/deliveryData/signOnTime", server.authed(this::signOnTime));
        server.route("POST", "/pangu-lite/deliveryData/signOnTime/detail", server.authed(this::signOnTimeDetail));
        server.route("POST", "/pangu/mvc/siteAbnormal/deliveryPressure", server.authed(this::pressure));
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    /** The day (in this JVM's zone) of an epoch-millisecond string, or null when absent. */
    private static LocalDate day(String millis) {
        return millis == null ? null : Instant.ofEpochMilli(Long.parseLong(millis)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static LocalDate date(JsonObject record) {
        return LocalDate.parse(record.get("date").getAsString());
    }

    /** Records of {@code siteCode} (every site when null) dated within [start, end]; open ends let every day through. */
    private List<JsonObject> records(String siteCode, LocalDate start, LocalDate end) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : server.array("deliveries")) {
            JsonObject record = e.getAsJsonObject();
            LocalDate date = date(record);
            if ((siteCode == null || record.get("siteCode").getAsString().equals(siteCode))
                    && (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end))) {
                found.add(record);
            }
        }
        return found;
    }

    /** A GetOnTimeSignResModel: signed on time over delivered, summed over {@code records}. */
    private static Map<String, Object> rate(String siteCode, String siteName, Long time, List<JsonObject> records) {
        long delivered = 0;
        long onTime = 0;
        for (JsonObject record : records) {
            delivered += record.get("delivered").getAsLong();
            onTime += record.get("signedOnTime").getAsLong();
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("siteName", siteName);
        model.put("siteCode", siteCode);
        model.put("signRate", delivered == 0 ? 0.0 : (double) onTime / delivered);
        model.put("time", time);
        return model;
    }

    /** The records grouped by site, in the order the sites first appear. */
    private static Map<String, List<JsonObject>> bySite(List<JsonObject> records) {
        Map<String, List<JsonObject>> sites = new LinkedHashMap<>();
        for (JsonObject record : records) {
            sites.computeIfAbsent(record.get("siteCode").getAsString(), k -> new ArrayList<>()).add(record);
        }
        return sites;
    }

    /**
     * The sign rate of each site with records in the range (only the asked site when siteCode is
     * set); without a site, a first row without a site code holds the rate of all of them.
     */
    private StubServer.Reply signOnTime(StubServer.Request request) {
        JsonObject body = request.json();
        String siteCode = text(body, "siteCode");
        List<JsonObject> records = records(siteCode, day(text(body, "startTime")), day(text(body, "endTime")));
        List<Map<String, Object>> rows = new ArrayList<>();
        if (siteCode == null && !records.isEmpty()) {
            rows.add(rate(null, "全部站点", null, records));
        }
        for (List<JsonObject> site : bySite(records).values()) {
            rows.add(rate(site.get(0).get("siteCode").getAsString(), site.get(0).get("siteName").getAsString(), null, site));
        }
        return StubServer.ok(rows);
    }

    /** One site's sign rate for each day of the range that has a record, oldest first. */
    private StubServer.Reply signOnTimeDetail(StubServer.Request request) {
        JsonObject body = request.json();
        String siteCode = text(body, "siteCode");
        List<Map<String, Object>> rows = new ArrayList<>();
        if (siteCode == null) {
            return StubServer.ok(rows);
        }
        List<JsonObject> records = records(siteCode, day(text(body, "startTime")), day(text(body, "endTime")));
        records.sort((a, b) -> date(a).compareTo(date(b)));
        for (JsonObject record : records) {
            long time = date(record).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            rows.add(rate(siteCode, record.get("siteName").getAsString(), time, List.of(record)));
        }
        return StubServer.ok(rows);
    }

    /**
     * Each site's (or the asked site's) delivery pressure as of the last day the records cover
     * ("yesterday"): the parcels left unsigned over the 7 days up to it, the parcels signed on it,
     * and the first divided by the second (rounded to 2 places); highest pressure first.
     */
    private StubServer.Reply pressure(StubServer.Request request) {
        String siteCode = text(request.json(), "siteCode");
        LocalDate yesterday = LocalDate.MIN;
        for (JsonObject record : records(null, null, null)) {
            yesterday = date(record).isAfter(yesterday) ? date(record) : yesterday;
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (List<JsonObject> site : bySite(records(siteCode, yesterday.minusDays(6), yesterday)).values()) {
            long signedYesterday = 0;
            long unsigned = 0;
            for (JsonObject record : site) {
                unsigned += record.get("unsigned").getAsLong();
                if (date(record).equals(yesterday)) {
                    signedYesterday += record.get("signed").getAsLong();
                }
            }
            Map<String, Object> model = new LinkedHashMap<>();
            model.put("siteName", site.get(0).get("siteName").getAsString());
            model.put("signYesterday", signedYesterday);
            model.put("notSignLast7Days", unsigned);
            model.put("deliveryPressure", signedYesterday == 0 ? 0.0 : Math.round(unsigned * 100.0 / signedYesterday) / 100.0);
            rows.add(model);
        }
        rows.sort((a, b) -> Double.compare((double) b.get("deliveryPressure"), (double) a.get("deliveryPressure")));
        return StubServer.ok(rows);
    }
}
