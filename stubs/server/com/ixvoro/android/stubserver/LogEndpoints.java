/*
 * Stand-in for the log service behind bslog: the STS endpoint that hands out short-lived upload
 * credentials (POST /sts/common/regist, form project, uid, data, key = md5(project + uid + md5(data)))
 * and the log stores of data/logstores.json (POST /logstores/{store}, the JSON the aliyun.sls
 * client stand-in sends, signed with those credentials). Accepted logs are kept under "received",
 * per store, for the run.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** STS credentials and the log stores that take signed posts. */
class LogEndpoints {

    private static final long CREDENTIALS_MILLIS = 60 * 60 * 1000;

    private final StubServer server;
    /** access key id -> {secret, token, project, expires} */
    private final Map<String, String[]> issued = new ConcurrentHashMap<>();

    LogEndpoints(StubServer server) {
        this.server = server;
    }

    void register() {
        server.route("POST", "/sts/common/regist", this::sts);
        for (Map.Entry<String, JsonElement> project : stores().getAsJsonObject("projects").entrySet()) {
            for (JsonElement store : project.getValue().getAsJsonArray()) {
                server.route("POST", "/logstores/" + store.getAsString(), this::post);
            }
        }
    }

    private JsonObject stores() {
        return server.data("logstores").getAsJsonObject();
    }

    /** A StsResponse: code 200 and the StsCredentials as a JSON string, or an error code and message. */
    private StubServer.Reply sts(StubServer.Request request) throws Exception {
        Map<String, String> form = request.form();
        String project = form.getOrDefault("project", "");
        String uid = form.getOrDefault("uid", "");
        String data = form.getOrDefault("data", "");
        Map<String, Object> answer = new LinkedHashMap<>();
        if (!stores().getAsJsonObject("projects").has(project)) {
            answer.put("code", 404);
            answer.put("message", "unknown project " + project);
        } else if (!md5(project + uid + md5(data)).equals(form.get("key"))) {
            answer.put("code", 403);
            answer.put("message", "bad key");
        } else {
            String id = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            String secret = UUID.randomUUID().toString().replace("-", "");
            String token = UUID.randomUUID().toString().replace("-", "");
            long expires = System.currentTimeMillis() + CREDENTIALS_MILLIS;
            issued.put(id, new String[]{secret, token, project, String.valueOf(expires)});
            SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            utc.setTimeZone(TimeZone.getTimeZone("UTC"));
            Map<String, String> credentials = new LinkedHashMap<>();
            credentials.put("AccessKeyId", id);
            credentials.put("AccessKeySecret", secret);
            credentials.put("SecurityToken", token);
            credentials.put("Expiration", utc.format(new Date(expires)));
            answer.put("code", 200);
            answer.put("message", "success");
            answer.put("data", StubServer.GSON.toJson(credentials));
        }
        return StubServer.json(200, answer);
    }

    /** Takes a log group signed with live credentials of the store's project and keeps its logs. */
    private StubServer.Reply post(StubServer.Request request) throws Exception {
        String store = request.path.substring("/logstores/".length());
        String authorization = String.valueOf(request.header("Authorization"));
        int colon = authorization.indexOf(':');
        String[] credentials = authorization.startsWith("LOG ") && colon > 0
                ? issued.get(authorization.substring(4, colon)) : null;
        if (credentials == null || Long.parseLong(credentials[3]) < System.currentTimeMillis()
                || !credentials[1].equals(request.header("x-acs-security-token"))) {
            return error(401, "Unauthorized", "unknown or expired credentials");
        }
        byte[] body = request.body.getBytes(StandardCharsets.UTF_8);
        if (!hex(MessageDigest.getInstance("MD5").digest(body)).toUpperCase(Locale.US).equals(request.header("Content-MD5"))) {
            return error(400, "InvalidContentMD5", "body does not match Content-MD5");
        }
        // The Date header only enters the signature and is never compared with the clock in this
        // stub, while the Log Service refuses requests whose Date is too far from its own time.
        if (!sign(credentials[0], request, store).equals(authorization.substring(colon + 1))) {
            return error(401, "SignatureNotMatch", "signature does not match");
        }
        JsonObject group = request.json();
        JsonArray projectStores = stores().getAsJsonObject("projects").getAsJsonArray(credentials[2]);
        if (!credentials[2].equals(group.get("project").getAsString())
                || !projectStores.contains(new JsonPrimitive(store))) {
            return error(404, "LogStoreNotExist", "no log store " + store + " in project " + group.get("project"));
        }
        synchronized (this) {
            JsonObject received = stores().getAsJsonObject("received");
            if (!received.has(store)) {
                received.add(store, new JsonArray());
            }
            for (JsonElement log : group.getAsJsonArray("logs")) {
                JsonObject kept = log.getAsJsonObject().deepCopy();
                kept.add("source", group.get("source"));
                received.getAsJsonArray(store).add(kept);
            }
        }
        return StubServer.json(200, new JsonObject());
    }

    /** The SLS request signature: HMAC-SHA1 over method, MD5, type, date, the x-acs-/x-log- headers and the resource. */
    private static String sign(String secret, StubServer.Request request, String store) throws Exception {
        StringBuilder toSign = new StringBuilder("POST\n").append(request.header("Content-MD5")).append('\n')
                .append(request.header("Content-Type")).append('\n').append(request.header("Date")).append('\n');
        Map<String, String> signed = new TreeMap<>();
        request.headers.forEach((name, value) -> {
            if (name.startsWith("x-acs-") || name.startsWith("x-log-")) {
                signed.put(name, value);
            }
        });
        signed.forEach((name, value) -> toSign.append(name).append(':').append(value).append('\n'));
        // The signed resource here is the bare path with no query parameters, while the Log
        // Service also signs the sorted query parameters after the path.
        toSign.append("/logstores/").append(store);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
    }

    private static StubServer.Reply error(int status, String code, String message) {
        return StubServer.json(status, Map.of("errorCode", code, "errorMessage", message));
    }

    private static String md5(String text) throws Exception {
        return text.isEmpty() ? "" : hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02x", b));
        }
        return sb.toString();
    }
}
