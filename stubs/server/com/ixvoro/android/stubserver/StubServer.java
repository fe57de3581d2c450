/*
 * Stand-in for the courier network's back end (account centre /uc/..., gateway /pangu-lite/... and
 * /pangu/mvc/...), which cannot be had here. A plain JDK HTTP server: it keeps its data in the JSON
 * files of stubs/server/data and computes every answer from the request and that data. Tests start
 * it in-process on a free loopback port; `main` runs it on its own for the start command.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in server: a route table of path to {@link Handler}, the data files, the tokens it has
 * handed out and a log of the requests it received.
 */
public class StubServer {

    /** One endpoint: computes the answer for a request. */
    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    /** What the server received. */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public JsonObject json() {
            return body == null || body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }

        /** Fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return parseQuery(body);
        }
    }

    /** An HTTP status and a body. */
    public static class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    /** token -> domain account */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private final Path dataDir;
    final AccountCentre accounts;
    private HttpServer server;

    public StubServer(Path dataDir) {
        this.dataDir = dataDir;
        accounts = new AccountCentre(this);
        accounts.register();
        new Gateway(this, accounts).register();
        new UpdateEndpoints(this, dataDir).register();
        new SiteEndpoints(this).register();
        new UnlockEndpoints(this).register();
        new AlertEndpoints(this).register();
        new CockpitEndpoints(this).register();
        new DeliveryEndpoints(this).register();
        new SdkEndpoints(this, new CaptchaEndpoints(this)).register();
        new LogEndpoints(this).register();
    }

    /** The data folder beside this source: stubs/server/data, from the project's root. */
    public static Path defaultDataDir() {
        return Paths.get("stubs", "server", "data");
    }

    public void route(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    /** The parsed content of data file {@code name}.json, kept in memory so that changes stay. */
    public synchronized JsonElement data(String name) {
        return data.computeIfAbsent(name, n -> {
            try {
                return JsonParser.parseString(Files.readString(dataDir.resolve(n + ".json"), StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException("no data file " + n, e);
            }
        });
    }

    public JsonArray array(String name) {
        return data(name).getAsJsonArray();
    }

    /** Requests received so far, oldest first. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The code drawn in the last graphic verify image, as a person reads it. */
    public String lastGraphicCode() {
        return accounts.lastGraphicCode();
    }

    /** The domain account a request's tokenJwt header belongs to, or null. */
    public String accountOf(Request request) {
        String token = request.header("tokenJwt");
        return token == null ? null : tokens.get(token);
    }

    /** Hands out a token for {@code account}, as a successful login does. */
    public String issueToken(String account) {
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        return token;
    }

    /** Wraps a handler with the token check: an unknown or missing token gets HTTP 401. */
    public Handler authed(Handler handler) {
        return request -> accountOf(request) == null
                ? json(401, Map.of("message", "token无效")) : handler.handle(request);
    }

    /** The user record (data/users.json) of the account behind the request's token. */
    public JsonObject userOf(Request request) {
        return accounts.findUser(accountOf(request));
    }

    public StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL tests and the start command hand to the app's server settings. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String raw = exchange.getRequestURI().getRawQuery();
            Map<String, String> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            Request request = new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    parseQuery(raw), headers, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            received.add(request);
            Handler handler = routes.get(request.method + " " + request.path);
            reply = handler == null ? new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                    : handler.handle(request);
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** A BizResponse envelope that carries {@code data}. */
    public static Reply ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", true);
        body.put("code", "200");
        body.put("message", "成功");
        body.put("data", data);
        return json(200, body);
    }

    /** A BizResponse envelope for a refused call. */
    public static Reply fail(String code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("success", false);
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return json(200, body);
    }

    public static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Runs the server on its own: {@code StubServer [port]}, 8090 by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        StubServer stub = new StubServer(defaultDataDir()).start(port);
        System.out.println("stand-in server on " + stub.baseUrl());
    }
}
