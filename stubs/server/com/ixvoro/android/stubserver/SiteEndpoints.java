/*
 * Stand-in for the gateway's site, province and send-out endpoints: site search
 * (/pangu-lite/base/site/search over data/sites.json), the provinces and cities a user may view
 * (/pangu-lite/base/provinceAndCity/authority/get, built from the sites' provinces and cities), the
 * destination provinces (/pangu-lite/base/province/get, data/provinces.json), the top-10 customers and
 * the distribution by weight segment (/pangu-lite/policy/quantity/out/top10 and /distribution, counted
 * from data/shipments.json) and the out-cost fees (/pangu-lite/siteCost/list, summed from
 * data/site_costs.json). Every call needs a token this server handed out.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Sites, provinces, shipments by weight segment and out-cost fees, computed from the data files. */
class SiteEndpoints {

    /** Weight segments in kg: lower bound (inclusive), upper bound (exclusive; 0 = open), name. */
    private static final Object[][] SECTIONS = {
            {0.0, 0.5, "0-0.5kg"}, {0.5, 1.0, "0.5-1kg"}, {1.0, 3.0, "1-3kg"},
            {3.0, 5.0, "3-5kg"}, {5.0, 10.0, "5-10kg"}, {10.0, 0.0, "10kg以上"},
    };

    private final StubServer server;

    SiteEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/pangu-lite/base/site/search", server.authed(this::search));
        server.route("GET", "/pangu-lite/base/provinceAndCity/authority/get", server.authed(r -> authority()));
        server.route("GET", "/pangu-lite/base/province/get", server.authed(r -> StubServer.ok(server.array("provinces"))));
        server.route("POST", "/pangu-lite/policy/quantity/out/top10", server.authed(this::top10));
        server.route("POST", "/pangu-lite/policy/quantity/out/distribution", server.authed(this::distribution));
        server.route("POST", "/pangu-lite/siteCost/list", server.authed(this::siteCost));
    }

    /** The site record with {@code siteCode}, or null. */
    JsonObject site(String siteCode) {
        for (JsonElement e : server.array("sites")) {
            if (e.getAsJsonObject().get("siteCode").getAsString().equals(siteCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Sites whose name or code contains the keyword (any case); a blank keyword finds none. */
    private StubServer.Reply search(StubServer.Request request) {
        String keyword = request.query.getOrDefault("keyword", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        if (keyword.isEmpty()) {
            return StubServer.ok(found);
        }
        for (JsonElement e : server.array("sites")) {
            JsonObject site = e.getAsJsonObject();
            String name = site.get("siteName").getAsString();
            String code = site.get("siteCode").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(keyword) || code.toLowerCase(Locale.ROOT).contains(keyword)) {
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("siteName", name);
                model.put("siteCode", code);
                found.add(model);
            }
        }
        return StubServer.ok(found);
    }

    /** The provinces (key, value, children) and their cities that have sites, in the sites' order. */
    private StubServer.Reply authority() {
        Map<String, Map<String, Object>> provinces = new LinkedHashMap<>();
        Set<String> cities = new HashSet<>();
        for (JsonElement e : server.array("sites")) {
            JsonObject site = e.getAsJsonObject();
            Map<String, Object> province = provinces.computeIfAbsent(site.get("provinceCode").getAsString(), key -> {
                Map<String, Object> node = new LinkedHashMap<>();
                node.put("key", key);
                node.put("value", site.get("provinceName").getAsString());
                node.put("children", new ArrayList<Map<String, Object>>());
                return node;
            });
            if (cities.add(site.get("cityCode").getAsString())) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> children = (List<Map<String, Object>>) province.get("children");
                children.add(Map.of("key", site.get("cityCode").getAsString(), "value", site.get("cityName").getAsString()));
            }
        }
        return StubServer.ok(new ArrayList<>(provinces.values()));
    }

    /** The day (in this JVM's zone) of an epoch-millisecond value, or null when absent. */
    private static LocalDate day(JsonElement millis) {
        if (millis == null || millis.isJsonNull() || millis.getAsString().isEmpty()) {
            return null;
        }
        return Instant.ofEpochMilli(millis.getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Whether a record's "date" lies in [start, end]; an open end lets every day through. */
    private static boolean inRange(JsonObject record, LocalDate start, LocalDate end) {
        LocalDate date = LocalDate.parse(record.get("date").getAsString());
        return (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end));
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() || value.getAsString().isEmpty() ? null : value.getAsString();
    }

    /**
     * Whether a record's site is the one asked for: by site code, or by the site's province or city.
     */
    private boolean siteMatches(JsonObject record, String siteCode, String provinceCode, String cityCode) {
        String code = record.get("siteCode").getAsString();
        if (siteCode != null) {
            return code.equals(siteCode);
        }
        JsonObject site = site(code);
        if (site == null) {
            return false;
        }
        return (provinceCode == null || site.get("provinceCode").getAsString().equals(provinceCode))
                && (cityCode == null || site.get("cityCode").getAsString().equals(cityCode));
    }

    /** The shipments the distribution or top-10 request asks about. */
    private List<JsonObject> shipments(JsonObject body) {
        String siteCode = text(body, "siteCode");
        String sendProvince = text(body, "sendProvinceId");
        String sendCity = text(body, "sendCityId");
        String destination = text(body, "provinceId");
        String customer = text(body, "customerId");
        LocalDate start = day(body.get("startTime"));
        LocalDate end = day(body.get("endTime"));
        List<JsonObject> found = new ArrayList<>();
        if (siteCode == null && sendProvince == null && sendCity == null) {
            return found;
        }
        for (JsonElement e : server.array("shipments")) {
            JsonObject shipment = e.getAsJsonObject();
            if (inRange(shipment, start, end) && siteMatches(shipment, siteCode, sendProvince, sendCity)
                    && (destination == null || shipment.get("destProvinceId").getAsString().equals(destination))
                    && (customer == null || shipment.get("customerId").getAsString().equals(customer))) {
                found.add(shipment);
            }
        }
        return found;
    }

    private static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The ten customers with the most shipments from the site in the range, most first. */
    private StubServer.Reply top10(StubServer.Request request) {
        Map<Long, Map<String, Object>> customers = new LinkedHashMap<>();
        for (JsonObject shipment : shipments(request.json())) {
            Map<String, Object> customer = customers.computeIfAbsent(shipment.get("customerId").getAsLong(), id -> {
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("customerId", id);
                model.put("customerName", shipment.get("customerName").getAsString());
                model.put("billCount", 0L);
                return model;
            });
            customer.put("billCount", (Long) customer.get("billCount") + 1);
        }
        List<Map<String, Object>> top = new ArrayList<>(customers.values());
        top.sort((a, b) -> Long.compare((Long) b.get("billCount"), (Long) a.get("billCount")));
        return StubServer.ok(top.subList(0, Math.min(10, top.size())));
    }

    /** Bill count and average weight per weight segment; segments without bills are left out. */
    private StubServer.Reply distribution(StubServer.Request request) {
        List<JsonObject> shipments = shipments(request.json());
        List<Map<String, Object>> sections = new ArrayList<>();
        for (Object[] section : SECTIONS) {
            double begin = (Double) section[0];
            double end = (Double) section[1];
            long count = 0;
            double weight = 0;
            for (JsonObject shipment : shipments) {
                double w = shipment.get("weight").getAsDouble();
                if (w >= begin && (end == 0 || w < end)) {
                    count++;
                    weight += w;
                }
            }
            if (count > 0) {
                Map<String, Object> model = new LinkedHashMap<>();
                model.put("weightSectionName", section[2]);
                model.put("weightAvg", round2(weight / count));
                model.put("billCount", count);
                model.put("weightBegin", begin);
                model.put("weightEnd", end);
                sections.add(model);
            }
        }
        return StubServer.ok(Map.of("weightSections", sections));
    }

    /**
     * The nine fee figures over the cost records of the site (or the province's or city's sites) in
     * the range: each fee total divided by its orders (or kg); no orders gives 0.
     */
    private StubServer.Reply siteCost(StubServer.Request request) {
        JsonObject body = request.json();
        String siteCode = text(body, "siteCode");
        String provinceCode = text(body, "provinceCode");
        String cityCode = text(body, "cityCode");
        if (siteCode == null && provinceCode == null && cityCode == null) {
            return StubServer.fail("400", "请选择站点或省市", null);
        }
        LocalDate start = day(body.get("startTime"));
        LocalDate end = day(body.get("endTime"));
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonElement e : server.array("site_costs")) {
            JsonObject record = e.getAsJsonObject();
            if (inRange(record, start, end) && siteMatches(record, siteCode, provinceCode, cityCode)) {
                for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                    if (field.getValue().getAsJsonPrimitive().isNumber()) {
                        sums.merge(field.getKey(), field.getValue().getAsDouble(), Double::sum);
                    }
                }
            }
        }
        double orders = sum(sums, "ordersUnder3") + sum(sums, "ordersOver3");
        double deliverFee = sum(sums, "deliverFeeUnder3") + sum(sums, "deliverFeeOver3");
        double transitFee = sum(sums, "transitFeeUnder3") + sum(sums, "transitFeeOver3");
        Map<String, Object> fees = new LinkedHashMap<>();
        fees.put("deliverFeePerOrder", per(deliverFee, orders));
        fees.put("deliverFeePerOrderUnder0d5", per(sum(sums, "deliverFeeUnder0d5"), sum(sums, "ordersUnder0d5")));
        fees.put("deliverFeePerOrderUnder3", per(sum(sums, "deliverFeeUnder3"), sum(sums, "ordersUnder3")));
        fees.put("deliverFeePerOrderOver3", per(sum(sums, "deliverFeeOver3"), sum(sums, "ordersOver3")));
        fees.put("transitFeePerOrder", per(transitFee, orders));
        fees.put("transitFeePerOrderUnder3", per(sum(sums, "transitFeeUnder3"), sum(sums, "ordersUnder3")));
        fees.put("transitFeePerOrderOver3", per(sum(sums, "transitFeeOver3"), sum(sums, "ordersOver3")));
        fees.put("transitFeePerKgUnder3", per(sum(sums, "transitFeeUnder3"), sum(sums, "kgUnder3")));
        fees.put("transitFeePerKgOver3", per(sum(sums, "transitFeeOver3"), sum(sums, "kgOver3")));
        return StubServer.ok(fees);
    }

    private static double sum(Map<String, Double> sums, String name) {
        return sums.getOrDefault(name, 0.0);
    }

    private static double per(double amount, double count) {
        return count == 0 ? 0 : round2(amount / count);
    }
}
