/*
 * Stand-in for the app update server that AppUpdater talks to (the ip_check_update setting):
 * POST v1/ApkCheckUpdateService/ApkCheckUpdate compares the client's revision with the releases of
 * data/releases.json, and GET v1/ApkCheckUpdateService/ApkDownloadUpdateFile sends the newest
 * release's package (ver=1) or, with ver=2, a bsdiff patch from the client's package to it, made with
 * io.sigpipe:jbsdiff, the package the app applies patches with.
 */
package com.ixvoro.android.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.sigpipe.jbsdiff.Diff;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Update check and download, computed from the request and the releases data. Packages are known by
 * their md5: the release files under data/ and the package this run's app is built into (the
 * installed release, which has no file in the data: under Robolectric it is the resources apk that
 * com/android/tools/test_config.properties names). A patch is offered only from a known package.
 */
class UpdateEndpoints {

    static final String CHECK = "/v1/ApkCheckUpdateService/ApkCheckUpdate";
    static final String DOWNLOAD = "/v1/ApkCheckUpdateService/ApkDownloadUpdateFile";
    private static final String MIME_APK = "application/vnd.android.package-archive";
    private static final String MIME_PATCH = "application/x-patch";
    /** Patches made so far, by "old md5>new md5"; bsdiff is slow, and the same pair gives the same patch. */
    private static final Map<String, byte[]> PATCHES = new ConcurrentHashMap<>();

    private final StubServer server;
    private final Path dataDir;

    UpdateEndpoints(StubServer server, Path dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    void register() {
        server.route("POST", CHECK, this::check);
        server.route("GET", DOWNLOAD, this::download);
    }

    /** The answer UpdateInfo.parse reads (lower-case keys). */
    private StubServer.Reply check(StubServer.Request request) throws Exception {
        Map<String, String> form = request.form();
        double revision = revision(unquote(form.get("revision")));
        JsonObject newest = newest();
        Map<String, Object> answer = new LinkedHashMap<>();
        boolean hasUpdate = newest != null && newest.get("versionCode").getAsInt() > revision;
        answer.put("hasupdate", hasUpdate);
        answer.put("serverflag", 0);
        if (!hasUpdate) {
            answer.put("currentrevision", revision);
            answer.put("servermessage", "已是最新版本");
            return StubServer.json(200, answer);
        }
        // Forced when any release the client skips is forced; then the dialog offers no "cancel".
        boolean forced = false;
        for (JsonElement element : server.array("releases")) {
            JsonObject release = element.getAsJsonObject();
            forced |= release.get("versionCode").getAsInt() > revision && release.get("forced").getAsBoolean();
        }
        byte[] apk = Files.readAllBytes(dataDir.resolve(newest.get("file").getAsString()));
        byte[] patch = patch(unquote(form.get("clientApkMd5")), apk);
        String name = "pangoo-" + newest.get("versionName").getAsString();
        answer.put("currentrevision", newest.get("versionCode").getAsInt());
        answer.put("versionname", newest.get("versionName").getAsString());
        answer.put("forceupdate", forced);
        answer.put("hidenegative", forced);
        answer.put("publishdate", newest.get("publishDate").getAsString());
        answer.put("description", newest.get("description").getAsString());
        answer.put("apkfilename", name + ".apk");
        answer.put("apkfilemd5", newest.get("md5").getAsString());
        answer.put("apkfilelength", apk.length);
        if (patch != null) {
            answer.put("patchfilename", name + ".patch");
            answer.put("patchfilemd5", md5(patch));
            answer.put("patchfilelength", patch.length);
        }
        answer.put("servermessage", "检测到新版本");
        return StubServer.json(200, answer);
    }

    /** ver=2: the patch from the client's package when there is one, else the package; ver=1: the package. */
    private StubServer.Reply download(StubServer.Request request) throws Exception {
        JsonObject newest = newest();
        if (newest == null || newest.get("versionCode").getAsInt() <= revision(request.query.get("revision"))) {
            return new StubServer.Reply(404, "text/plain", "no newer release".getBytes(StandardCharsets.UTF_8));
        }
        byte[] apk = Files.readAllBytes(dataDir.resolve(newest.get("file").getAsString()));
        byte[] patch = "2".equals(request.query.get("ver")) ? patch(request.query.get("apkmd5"), apk) : null;
        return patch != null ? new StubServer.Reply(200, MIME_PATCH, patch) : new StubServer.Reply(200, MIME_APK, apk);
    }

    /** The newest release that has a package to send, or null. */
    private JsonObject newest() {
        JsonObject newest = null;
        for (JsonElement element : server.array("releases")) {
            JsonObject release = element.getAsJsonObject();
            if (!release.get("file").isJsonNull() && (newest == null
                    || release.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) {
                newest = release;
            }
        }
        return newest;
    }

    /** A bsdiff patch from the known package whose md5 is {@code clientMd5} to {@code apk}, or null. */
    private byte[] patch(String clientMd5, byte[] apk) throws Exception {
        byte[] old = null;
        for (JsonElement element : server.array("releases")) {
            JsonElement file = element.getAsJsonObject().get("file");
            if (!file.isJsonNull()) {
                byte[] bytes = Files.readAllBytes(dataDir.resolve(file.getAsString()));
                old = md5(bytes).equalsIgnoreCase(clientMd5) ? bytes : old;
            }
        }
        byte[] installed = installedPackage();
        if (old == null && installed != null && md5(installed).equalsIgnoreCase(clientMd5)) {
            old = installed;
        }
        if (old == null) {
            return null;
        }
        byte[] from = old;
        return PATCHES.computeIfAbsent(md5(from) + ">" + md5(apk), key -> {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                Diff.diff(from, apk, out);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
    }

    /** The package this run's app is built into, or null when the class path does not name one. */
    private static byte[] installedPackage() throws Exception {
        try (InputStream in = UpdateEndpoints.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            if (in == null) {
                return null;
            }
            Properties config = new Properties();
            config.load(in);
            String apk = config.getProperty("android_resource_apk");
            return apk == null || !Files.exists(Paths.get(apk)) ? null : Files.readAllBytes(Paths.get(apk));
        }
    }

    /** AppUpdater quotes every check field ("\"9\""). */
    private static String unquote(String value) {
        return value == null ? "" : value.replaceAll("^\"|\"$", "");
    }

    private static double revision(String value) {
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
