/*
 * Stand-in for the login SDK's account centre endpoints (com.test.sdklibrary): POST /uc/sdk/login
 * (account and password against data/users.json, after a solved captcha), POST /uc/sdk/wechatLogin,
 * POST /uc/sdk/chooseAuth (the chosen authorisation of a multi-authorisation login -> ticket),
 * GET /uc/healthy, and the app's POST /uc/bestUser/account/loginByTicket (ticket -> login with token).
 * Which authorisations each account has: data/sdk_auths.json. Also registers the captcha endpoints.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * SDK logins: an account with one authorisation gets a ticket at once, one with several gets an
 * auth token to choose with, one with none is sent to the mini program (code 40001). Tickets and
 * auth tokens are spent on use.
 */
class SdkEndpoints {

    private final StubServer server;
    private final CaptchaEndpoints captcha;
    /** ticket -> domain account */
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    /** auth token of a multi-authorisation login -> domain account */
    private final Map<String, String> authTokens = new ConcurrentHashMap<>();

    SdkEndpoints(StubServer server, CaptchaEndpoints captcha) {
        this.server = server;
        this.captcha = captcha;
    }

    void register() {
        captcha.register();
        server.route("POST", "/uc/sdk/login", this::login);
        server.route("POST", "/uc/sdk/wechatLogin", this::wechatLogin);
        server.route("POST", "/uc/sdk/chooseAuth", this::chooseAuth);
        server.route("GET", "/uc/healthy", r -> StubServer.ok("UP"));
        server.route("POST", "/uc/bestUser/account/loginByTicket", this::loginByTicket);
    }

    private StubServer.Reply login(StubServer.Request request) {
        JsonObject body = request.json();
        if (!captcha.redeem(text(body, "instanceId"), text(body, "code"), text(body, "validate"))) {
            return StubServer.fail("40002", "请先完成安全验证", null);
        }
        String account = text(body, "bestId");
        JsonObject user = account == null ? null : server.accounts.findUser(account);
        if (user == null || !user.get("password").getAsString().equals(text(body, "userPassword"))) {
            return StubServer.fail("401", "账号或密码错误", null);
        }
        return answer(user);
    }

    private StubServer.Reply wechatLogin(StubServer.Request request) {
        // The real server trades WeChat's code for the user's openid; here the code is the openid.
        String openId = text(request.json(), "wxCode");
        for (JsonElement e : server.array("sdk_auths")) {
            if (e.getAsJsonObject().get("wxOpenId").getAsString().equals(openId)) {
                return answer(server.accounts.findUser(e.getAsJsonObject().get("domainAccount").getAsString()));
            }
        }
        return StubServer.fail("40001", "该微信未绑定账号，请在小程序中绑定", null);
    }

    private StubServer.Reply answer(JsonObject user) {
        String account = user.get("domainAccount").getAsString();
        JsonArray auths = authsOf(account);
        if (auths.size() == 0) {
            return StubServer.fail("40001", "暂无业务系统授权，请在小程序中申请", null);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("bestUserName", user.get("realName").getAsString());
        model.put("isMultiAuth", auths.size() > 1);
        if (auths.size() == 1) {
            model.put("token", issue(tickets, account));
        } else {
            model.put("token", issue(authTokens, account));
            model.put("authList", auths);
            model.put("grantCode", "GRANT-" + user.get("id").getAsInt());
        }
        return StubServer.ok(model);
    }

    private StubServer.Reply chooseAuth(StubServer.Request request) {
        JsonObject body = request.json();
        String authToken = text(body, "authToken");
        String account = authToken == null ? null : authTokens.get(authToken);
        if (account == null) {
            return StubServer.fail("40003", "登录已失效，请重新登录", null);
        }
        String chosen = text(body, "chosenAuth");
        for (JsonElement e : authsOf(account)) {
            JsonObject auth = e.getAsJsonObject();
            String key = auth.get("primaryKey").getAsString().isEmpty()
                    ? String.valueOf(auth.get("id").getAsLong()) : auth.get("primaryKey").getAsString();
            if (key.equals(chosen)) {
                authTokens.remove(authToken);
                return StubServer.ok(issue(tickets, account));
            }
        }
        return StubServer.fail("400", "所选系统不在授权范围内", null);
    }

    private StubServer.Reply loginByTicket(StubServer.Request request) {
        String ticket = text(request.json(), "ticket");
        String account = ticket == null ? null : tickets.remove(ticket);
        if (account == null) {
            return StubServer.fail("401", "ticket无效或已使用", null);
        }
        return StubServer.ok(server.accounts.loginModel(server.accounts.findUser(account)));
    }


    private JsonArray authsOf(String account) {
        for (JsonElement e : server.array("sdk_auths")) {
            if (e.getAsJsonObject().get("domainAccount").getAsString().equals(account)) {
                return e.getAsJsonObject().getAsJsonArray("auths");
            }
        }
        return new JsonArray();
    }

    private static String issue(Map<String, String> store, String account) {
        String value = UUID.randomUUID().toString().replace("-", "");
        store.put(value, account);
        return value;
    }

    private static String text(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
