/*
 * OkHttp interceptor that tags each request with a link id and sends it. For requests whose path
 * matches the include list, it builds a NetTrackModel with server and client addresses, status,
 * path and, as configured, request and response headers and bodies. The configuration is copied in
 * the constructor, and the finished model goes to the callback set through setCallback. The
 * response body is read from a cloned buffer, so the caller can still consume it. Errors after the
 * request is sent are logged, and the response is returned as received.
 */
package com.ixvoro.android.netmonitor.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.ixvoro.android.netmonitor.model.NetTrackModel;
import com.ixvoro.android.netmonitor.util.NetMonitorUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class NetTrackInterceptor implements Interceptor {


    /**
     * Matched against the request path from extractPath, not the full URL.
     */
    List<String> urlIncludes = new ArrayList<>();

    boolean logResponseHeaders;
    boolean logResponseBody;
    boolean logRequestHeaders;
    boolean logRequestBody;
    boolean decodeGzip;
    NetTrackCallback callback;

    private static String TAG = "NetTrackInterceptor";
    private static final String COMPRESS_HEADER = "X-CompressType";
    private static final String UTF8_CHARSET = "UTF-8";

    public NetTrackInterceptor() {
        this(new NetTrackConfig());
    }

    /**
     * Flags are copied by value, so later config changes do not apply to them. The list is shared
     * by reference.
     */
    public NetTrackInterceptor(NetTrackConfig config) {
        this.urlIncludes = config.urlIncludes;
        this.logResponseHeaders = config.logResponseHeaders;
        this.logResponseBody = config.logResponseBody;
        this.logRequestHeaders = config.logRequestHeaders;
        this.logRequestBody = config.logRequestBody;
        this.decodeGzip = config.decodeGzip;
    }

    /**
     * Serializes the body into an in-memory buffer and decodes it as UTF-8. A null body gives an
     * empty string.
     */
    private String readBodyAsString(RequestBody requestBody) throws IOException {
        if (requestBody == null) {
            return "";
        }
        Buffer buf = new Buffer();
        requestBody.writeTo(buf);
        return buf.readUtf8();
    }

    /**
     * A null body gives null, which gunzip then treats like empty input.
     */
    private byte[] readBodyBytes(RequestBody requestBody) throws IOException {
        if (requestBody == null) {
            return null;
        }
        Buffer buf = new Buffer();
        requestBody.writeTo(buf);
        return buf.readByteArray();
    }

    public NetTrackCallback getCallback() {
        return callback;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Request.Builder requestBuilder = request.newBuilder();
        NetTrackModel trackModel = attachLinkId(request, requestBuilder, new NetTrackModel());

        // Building from requestBuilder carries the link id header added above. req is also the
        // source of the logged request headers.
        Request req = requestBuilder.method(request.method(), request.body()).build();
        Response response = chain.proceed(req);

        try {
            // url holds the path that the include list is tested against. The same value is
            // computed again for trackModel.path below.
            String url = NetMonitorUtil.extractPath(response.request().url().url().toExternalForm(), response.request().url().host());

            boolean isInclude = matchesInclude(url, urlIncludes);
            if (isInclude) {
                if (response != null) {
                    if (response.request() != null) {
                        if (response.request().url() != null) {

                            trackModel.serverIp = InetAddress.getByName(response.request().url().host()).getHostAddress();
                        }
                    }
                }

                trackModel.clientIp = NetMonitorUtil.getLocalIp();
                if (logRequestBody) {
                    if (response.request().body() != null) {
                        // Only a url-encoded form is decoded; JSON or text keeps its '%' and '+'
                        // as sent.
                        String body = readRequestBody(response);
                        trackModel.requestBody = response.request().body() instanceof FormBody ? URLDecoder.decode(body) : body;
                    }
                }
                if (logRequestHeaders) {
                    // Headers come from req, so a generated netmonitor_linkid header appears in
                    // them.
                    trackModel.requestHeader = req.headers().toString();
                }
                if (logResponseBody) {
                    ResponseBody responseBody = response.body();
                    BufferedSource source = responseBody.source();
                    source.request(Long.MAX_VALUE); // Buffer the entire body.
                    Buffer buffer = source.buffer();
                    // Reading a clone leaves the source buffer full, so the caller can still read
                    // the body. The text is decoded as UTF-8 whatever charset the response
                    // declares.
                    Buffer bu = buffer.clone();
                    trackModel.responseBody = bu.readString(Charset.forName(UTF8_CHARSET));
                }
                if (logResponseHeaders) {
                    trackModel.responseHeader = response.headers() + "";

                }
                trackModel.status = "" + response.code();
                trackModel.path = NetMonitorUtil.extractPath(response.request().url().url().toExternalForm(), response.request().url().host());
                if (callback != null) {
                    callback.onTrackModelReady(trackModel);
                }
            }
        } catch (Exception e) {
            Log.e("NetTrackInterceptor", "intercept process error", e);
        }
        return response;
    }


    public void setCallback(NetTrackCallback callback) {
        this.callback = callback;
    }

    /**
     * For multipart bodies, each part becomes a line named after its form-data disposition:
     * form-data; name="file"; filename="a.txt" becomes file; filename=a.txt. Gzipped parts are
     * written as name=text and skipped when they decode to nothing. Otherwise only untyped or text
     * parts are written, as name:text. Other bodies are read whole as UTF-8, and an IOException
     * yields an empty string.
     */
    private String readRequestBody(Response response) {
        try {
            if (response.request().body() instanceof MultipartBody) {
                StringBuffer sbf = new StringBuffer();
                List<MultipartBody.Part> attchParts = ((MultipartBody) response.request().body()).parts();
                for (MultipartBody.Part item : attchParts) {
                    Headers headers = item.headers();
                    // The first header value containing the disposition prefix names the part, and
                    // break stops the scan there.
                    for (int i = 0; i < headers.names().size(); i++) {
                        String tmp = headers.value(i);
                        if (tmp.contains("form-data; name=")) {
                            tmp = tmp.replace("form-data; name=", "");
                            tmp = tmp.replaceAll("\"", "");
                            // Gzip handling depends on the whole request's X-CompressType header,
                            // so it applies alike to all parts of that request.
                            if (decodeGzip && isGzipCompressed(response.request())) {
                                byte[] bytes = readBodyBytes(item.body());
                                String source = gunzip(bytes, UTF8_CHARSET);
                                if (!TextUtils.isEmpty(source)) {
                                    sbf.append(tmp + "=");
                                    sbf.append(source + "\n");
                                }
                            } else {
                                // A part without a content type is a plain form field, read as
                                // text.
                                if (item.body().contentType() == null || "text".equals(item.body().contentType().type())) {
                                    sbf.append(tmp + ":");
                                    sbf.append(readBodyAsString(item.body()) + "\n");
                                }
                            }
                            break;
                        }
                    }
                }
                return sbf.toString();
            } else {
                return readBodyAsString(response.request().body());
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Same rule as the monitor's include check: an empty list accepts all, an empty target fails,
     * and any contained entry accepts. ["/user"] accepts "/api/user/1".
     */
    private boolean matchesInclude(String target, List<String> includes) {
        if (includes == null || includes.size() == 0) {
            return true;
        }
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        if (includes != null && includes.size() > 0) {
            for (String e : includes) {
                if (target.contains(e)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same link id logic as NetMonitorInterceptor.attachLinkId, but it fills a NetTrackModel
     * instead.
     */
    public static NetTrackModel attachLinkId(Request request, Request.Builder requestBuilder, NetTrackModel model) {
        Headers headers = request.headers();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.get(name);
            if ("netmonitor_linkid".equals(name)) {
                model.linkId = value;
                break;
            }
        }
        if (TextUtils.isEmpty(model.linkId)) {
            String uuid = UUID.randomUUID().toString();
            requestBuilder.addHeader("netmonitor_linkid", uuid);
            model.linkId = uuid;
        }
        return model;
    }

    /**
     * Needs a header named exactly X-CompressType whose value, the last one for that name, is
     * exactly gzip. "GZIP" or any other casing does not count.
     */
    public static boolean isGzipCompressed(Request request) {
        Headers headers = request.headers();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String value = headers.get(name);
            if (COMPRESS_HEADER.equals(name)) {
                if ("gzip".equals(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null for null or empty input and for any IOException. That covers data that is not
     * gzip, truncated streams and an unsupported charset name. The text is decoded only after the
     * whole stream has been read.
     */
    public static String gunzip(final byte[] bytes, final String charset) {

        if (bytes == null || bytes.length == 0) {
            return null;
        }

        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        GZIPInputStream ginzip = null;
        String decompressed = null;
        try {
            out = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(bytes);
            ginzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int offset = -1;

            // Copies up to 256 bytes per pass until read reports end of stream with -1.
            while ((offset = ginzip.read(buffer)) >= 0) {
                out.write(buffer, 0, offset);
            }
            decompressed = out.toString(charset);
        } catch (IOException e) {
            e.printStackTrace();
            decompressed = null;
        } finally {
            // Closing the GZIPInputStream also closes the wrapped ByteArrayInputStream.
            if (ginzip != null) {
                try {
                    ginzip.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return decompressed;
    }
}
