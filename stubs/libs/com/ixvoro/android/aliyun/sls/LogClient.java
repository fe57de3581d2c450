/*
 * Stand-in for the Aliyun Log Service (SLS) Android client repackaged as com.ixvoro.android.aliyun.sls,
 * whose sources are absent. Real names; only the members the app calls.
 *
 * Wire format (the real client sends protobuf to http://{project}.{endpoint}/logstores/{logStore}/shards/lb;
 * this one sends JSON, so the stand-in server can read it, and puts the project in the body):
 *
 *   POST {endpoint}/logstores/{logStore}          (endpoint without a scheme gets "http://")
 *   Content-Type: application/json
 *   Content-MD5: upper-case hex MD5 of the body
 *   Date: RFC 1123 date in GMT
 *   x-acs-security-token: {STS security token}    (only when there is one)
 *   x-log-apiversion: 0.6.0
 *   x-log-bodyrawsize: {body length in bytes}
 *   x-log-signaturemethod: hmac-sha1
 *   Authorization: LOG {accessKeyId}:{signature}
 *     signature = Base64(HMAC-SHA1(accessKeySecret, "POST\n" + Content-MD5 + "\napplication/json\n" + Date
 *                 + "\n" + the x-acs-* and x-log-* headers above, sorted, each as "name:value\n"
 *                 + "/logstores/" + logStore))
 *
 *   {"project":"nearby","topic":"","source":"<user id>",
 *    "logs":[{"time":1700000000,"contents":{"key":"value",...}},...]}
 *
 * Any 2xx answer is success. Otherwise the answer's JSON {"errorCode":..,"errorMessage":..} and its
 * x-log-requestid header become a LogException. I/O errors and 5xx answers are retried up to
 * maxErrorRetry times.
 */
package com.ixvoro.android.aliyun.sls;

import com.ixvoro.android.aliyun.sls.core.auth.StaticCredentialsProvider;
import com.ixvoro.android.aliyun.sls.core.callback.PostLogCallback;
import com.ixvoro.android.aliyun.sls.model.LogGroup;
import com.ixvoro.android.aliyun.sls.model.LogItem;
import com.ixvoro.android.aliyun.sls.request.PostLogRequest;
import com.ixvoro.android.aliyun.sls.result.PostLogResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Posts log groups to a log store, at once (postLog) or on a worker thread (asyncPostLog).
 */
public class LogClient {

    private final String endpoint;
    private final StaticCredentialsProvider credentials;
    private final ClientConfiguration config;
    private final String project;
    private final ThreadPoolExecutor executor;

    /**
     * A client with fixed keys for one project, used through postLog.
     */
    public LogClient(String endPoint, String accessKeyID, String accessKeySecret, String projectName) {
        this(endPoint, new StaticCredentialsProvider(accessKeyID, accessKeySecret, null), new ClientConfiguration(), projectName);
    }

    /**
     * A client whose requests name their project, used through asyncPostLog.
     */
    public LogClient(String endPoint, StaticCredentialsProvider credentialProvider, ClientConfiguration conf) {
        this(endPoint, credentialProvider, conf, null);
    }

    private LogClient(String endPoint, StaticCredentialsProvider credentialProvider, ClientConfiguration conf, String projectName) {
        String url = endPoint.startsWith("http://") || endPoint.startsWith("https://") ? endPoint : "http://" + endPoint;
        this.endpoint = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.credentials = credentialProvider;
        this.config = conf;
        this.project = projectName;
        int threads = Math.max(1, conf.getMaxConcurrentRequest());
        this.executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), r -> {
            Thread thread = new Thread(r, "sls-post");
            thread.setDaemon(true);
            return thread;
        });
        this.executor.allowCoreThreadTimeOut(true);
    }

    /**
     * Posts the group to the log store of this client's project; returns when the server accepted it.
     */
    public PostLogResult postLog(LogGroup logGroup, String logStoreName) throws LogException {
        return send(project, logStoreName, logGroup);
    }

    /**
     * Posts on a worker thread and tells the callback there.
     */
    public void asyncPostLog(final PostLogRequest request, final PostLogCallback<PostLogRequest, PostLogResult> callback) {
        executor.execute(() -> {
            PostLogResult result;
            try {
                result = send(request.project, request.logStoreName, request.logGroup);
            } catch (LogException e) {
                if (callback != null) {
                    callback.onFailure(request, e);
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(request, result);
            }
        });
    }

    private PostLogResult send(String projectName, String logStoreName, LogGroup logGroup) throws LogException {
        byte[] body;
        try {
            body = toJson(projectName, logGroup).getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new LogException("LogRequestError", "cannot write log group: " + e.getMessage(), e, null);
        }
        String resource = "/logstores/" + logStoreName;
        LogException last = null;
        for (int attempt = 0; attempt <= Math.max(0, config.getMaxErrorRetry()); attempt++) {
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(endpoint + resource).openConnection();
                conn.setConnectTimeout(config.getConnectionTimeout());
                conn.setReadTimeout(config.getSocketTimeout());
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                for (Map.Entry<String, String> header : headers(body, resource).entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                int code = conn.getResponseCode();
                String requestId = conn.getHeaderField("x-log-requestid");
                if (code >= 200 && code < 300) {
                    readAll(conn.getInputStream());
                    SlsLogger.d("posted " + logGroup.getLogs().size() + " logs to " + resource);
                    return new PostLogResult();
                }
                last = errorOf(code, readAll(conn.getErrorStream()), requestId);
                if (code < 500) {
                    throw last;
                }
            } catch (IOException e) {
                last = new LogException("LogRequestError", "post to " + endpoint + resource + " failed: " + e.getMessage(), e, null);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            SlsLogger.d("attempt " + (attempt + 1) + " failed: " + last.getMessage());
        }
        throw last;
    }

    private static String toJson(String projectName, LogGroup logGroup) throws JSONException {
        JSONArray logs = new JSONArray();
        for (LogItem item : logGroup.getLogs()) {
            JSONObject contents = new JSONObject();
            for (Map.Entry<String, String> entry : item.getContent().entrySet()) {
                contents.put(entry.getKey(), entry.getValue());
            }
            logs.put(new JSONObject().put("time", item.getTime()).put("contents", contents));
        }
        return new JSONObject()
                .put("project", projectName)
                .put("topic", logGroup.getTopic())
                .put("source", logGroup.getSource())
                .put("logs", logs)
                .toString();
    }

    private Map<String, String> headers(byte[] body, String resource) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String md5 = hex(digest("MD5", body));
        TreeMap<String, String> signed = new TreeMap<>();
        if (credentials.getSecurityToken() != null && !credentials.getSecurityToken().isEmpty()) {
            signed.put("x-acs-security-token", credentials.getSecurityToken());
        }
        signed.put("x-log-apiversion", "0.6.0");
        signed.put("x-log-bodyrawsize", String.valueOf(body.length));
        signed.put("x-log-signaturemethod", "hmac-sha1");
        StringBuilder toSign = new StringBuilder("POST\n").append(md5).append("\napplication/json\n").append(date).append('\n');
        for (Map.Entry<String, String> header : signed.entrySet()) {
            toSign.append(header.getKey()).append(':').append(header.getValue()).append('\n');
        }
        toSign.append(resource);
        String signature;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            String secret = credentials.getAccessKeySecret() == null ? "" : credentials.getAccessKeySecret();
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IOException("cannot sign request", e);
        }
        Map<String, String> headers = new TreeMap<>(signed);
        headers.put("Content-Type", "application/json");
        headers.put("Content-MD5", md5);
        headers.put("Date", date);
        headers.put("Authorization", "LOG " + credentials.getAccessKeyId() + ":" + signature);
        return headers;
    }

    private static LogException errorOf(int code, String answer, String requestId) {
        String errorCode = "HTTP" + code;
        String message = answer;
        try {
            JSONObject json = new JSONObject(answer);
            errorCode = json.optString("errorCode", errorCode);
            message = json.optString("errorMessage", answer);
        } catch (JSONException e) {
            // not JSON: keep the raw answer
        }
        return new LogException(errorCode, message, requestId);
    }

    private static byte[] digest(String algorithm, byte[] data) throws IOException {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (Exception e) {
            throw new IOException(algorithm + " not available", e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b));
        }
        return sb.toString();
    }

    private static String readAll(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
