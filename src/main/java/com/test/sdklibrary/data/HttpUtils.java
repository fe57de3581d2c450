package com.test.sdklibrary.data;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.test.sdklibrary.net.exception.ServerDataException;
import com.test.sdklibrary.net.exception.UcLoginException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The SDK's HTTP access: a shared OkHttp client, and JSON posts to the current server whose
 * envelope {success, code, message, data} is unwrapped and answered on the main thread.
 */
public class HttpUtils {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    private static final Gson gson = new Gson();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private HttpUtils() {
    }

    /**
     * Runs the request on the calling thread.
     */
    public static Response execute(Request request) throws IOException {
        return client.newCall(request).execute();
    }

    /**
     * Posts body as JSON to the current server's path and hands data, read as dataType, to the
     * callback on the main thread; a failed envelope, an HTTP error or no connection go to onFail.
     */
    public static <T> void post(String path, Object body, Class<T> dataType, ResultCallback<T> callback) {
        Request request = new Request.Builder()
                .url(ServerManager.getCurrentServerUrl() + path)
                .post(RequestBody.create(JSON, gson.toJson(body)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFail("-1", "网络异常，请检查网络后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    T data = unwrap(response, dataType);
                    mainHandler.post(() -> callback.onSuccess(data));
                } catch (UcLoginException e) {
                    mainHandler.post(() -> callback.onFail(e.code(), e.message()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> T unwrap(Response response, Class<T> dataType) throws UcLoginException {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                throw new ServerFailure(String.valueOf(response.code()), "服务器异常(" + response.code() + ")");
            }
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            JsonElement success = envelope.get("success");
            if (success == null || !success.getAsBoolean()) {
                throw new ServerFailure(text(envelope, "code"), text(envelope, "message"));
            }
            return gson.fromJson(envelope.get("data"), dataType);
        } catch (IOException | RuntimeException e) {
            throw new ServerDataException("服务端返回数据异常");
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /**
     * A failure the server reported in its envelope, with its code and message.
     */
    private static class ServerFailure extends UcLoginException {
        private final String code;
        private final String msg;

        ServerFailure(String code, String msg) {
            super(msg);
            this.code = code;
            this.msg = msg;
        }

        @Override
        public String code() {
            return code;
        }

        @Override
        public String message() {
            return msg;
        }
    }

    /**
     * Answer of post, always called on the main thread.
     */
    public interface ResultCallback<T> {
        void onSuccess(T data);

        void onFail(String code, String msg);
    }
}
