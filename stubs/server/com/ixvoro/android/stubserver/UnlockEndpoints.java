/*
 * Stand-in for the gateway's site unlock endpoints: a site's lock status, balance and alert threshold
 * (GET /pangu-lite/siteUnlock/status) and its unlock (POST /pangu-lite/siteUnlock/unlock), both over
 * the site records of data/sites.json (balance, threshold, locked). An unlock is granted only when the
 * site's balance meets its threshold, and then the record stays unlocked for the run. Every call needs
 * a token this server handed out.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/** Lock status and unlock of a site, read from and written to its record in data/sites.json. */
class UnlockEndpoints {

    private final StubServer server;

    UnlockEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("GET", "/pangu-lite/siteUnlock/status", server.authed(this::status));
        server.route("POST", "/pangu-lite/siteUnlock/unlock", server.authed(this::unlock));
    }

    /** The site record with {@code siteCode}, or null. */
    private JsonObject site(String siteCode) {
        for (JsonElement e : server.array("sites")) {
            if (e.getAsJsonObject().get("siteCode").getAsString().equals(siteCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A GetSiteStatusResModel: accountBalance, alertThreshold and lockedStatus of the asked site. */
    private StubServer.Reply status(StubServer.Request request) {
        JsonObject site = site(request.query.get("siteCode"));
        if (site == null) {
            return StubServer.fail("404", "站点不存在", null);
        }
        Map<String, Object> status = new LinkedHashMap<>();
        synchronized (site) {
            status.put("accountBalance", site.get("balance").getAsDouble());
            status.put("alertThreshold", site.get("threshold").getAsDouble());
            status.put("lockedStatus", site.get("locked").getAsBoolean());
        }
        return StubServer.ok(status);
    }

    /**
     * Takes an UnlockSiteReqModel (siteCode): a locked site whose balance meets its threshold is
     * unlocked and the answer is true; a site below its threshold stays locked and is refused. A site
     * that is not locked answers true as it is.
     */
    private StubServer.Reply unlock(StubServer.Request request) {
        JsonElement code = request.json().get("siteCode");
        JsonObject site = code == null || code.isJsonNull() ? null : site(code.getAsString());
        if (site == null) {
            return StubServer.fail("404", "站点不存在", false);
        }
        synchronized (site) {
            if (site.get("locked").getAsBoolean()
                    && site.get("balance").getAsDouble() < site.get("threshold").getAsDouble()) {
                return StubServer.fail("5001", "账户余额低于预警金额，请充值后再解锁", false);
            }
            site.addProperty("locked", false);
        }
        return StubServer.ok(true);
    }
}
