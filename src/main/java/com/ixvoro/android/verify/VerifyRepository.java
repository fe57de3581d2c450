/*
 * Each public method builds an OkHttp request from the config and passes it, with a reader for the
 * data element and a fresh holder, to call. call enqueues the request on the Kit's shared client
 * and returns the holder at once. When the answer arrives, call rebuilds the envelope field by
 * field, runs the reader on a non-null data element, and posts exactly one value: the ApiResponse
 * or null.
 */
package com.ixvoro.android.verify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvoro.android.kit.Kit;
import com.ixvoro.android.kit.core.data.ResponsiveData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Talks to the captcha server of a VerifyConfig: creates an instance, loads its images and submits
 * an answer, which the server checks. Each call runs in the background and its holder emits the
 * parsed ApiResponse, or null on a network or format failure.
 *
 * <p>Endpoints, relative to the config's base URL: POST captcha/instance {appCode, channel} ->
 * {id}; GET captcha/image?instanceId= -> {type, ...} with base64 PNG images (slide: background,
 * slider; char: image, chars; rotate: image; inference: images); POST captcha/verify
 * {instanceId, answer} -> {token, ticket | signature}. All wrap their data in
 * {success, code, message, data}.
 */
public class VerifyRepository {
    /**
     * Appended straight to the base URL, which must end with "/" for the two to join into a valid
     * path.
     */
    static final String PATH_INSTANCE = "captcha/instance";
    static final String PATH_IMAGE = "captcha/image";
    static final String PATH_VERIFY = "captcha/verify";

    private static final String TAG = "VerifyRepository";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final VerifyConfig config;
    private final Gson gson = new Gson();

    public VerifyRepository(VerifyConfig config) {
        this.config = config;
    }

    public ResponsiveData<ApiResponse<InstanceInfo>> createInstance() {
        return call(instanceRequest(), data -> gson.fromJson(data, InstanceInfo.class), new ResponsiveData<>());
    }

    public ResponsiveData<ApiResponse<Object>> getImage(String instanceId) {
        return call(imageRequest(instanceId), this::readImage, new ResponsiveData<>());
    }

    public ResponsiveData<ApiResponse<VerifyAnswer>> verify(String instanceId, String answer) {
        return call(answerRequest(instanceId, answer), data -> gson.fromJson(data, VerifyAnswer.class), new ResponsiveData<>());
    }

    private Request instanceRequest() {
        JsonObject body = new JsonObject();
        body.addProperty("appCode", config.getAppCode());
        body.addProperty("channel", config.getChannel());
        return new Request.Builder().url(config.getBaseUrl() + PATH_INSTANCE)
                .post(RequestBody.create(JSON, body.toString())).build();
    }

    private Request imageRequest(String instanceId) {
        // HttpUrl.get throws IllegalArgumentException on the calling thread for a malformed URL;
        // addQueryParameter percent-encodes the id, so "a b" is sent as instanceId=a%20b.
        HttpUrl url = HttpUrl.get(config.getBaseUrl() + PATH_IMAGE).newBuilder()
                .addQueryParameter("instanceId", instanceId).build();
        return new Request.Builder().url(url).get().build();
    }

    private Request answerRequest(String instanceId, String answer) {
        JsonObject body = new JsonObject();
        body.addProperty("instanceId", instanceId);
        body.addProperty("answer", answer);
        return new Request.Builder().url(config.getBaseUrl() + PATH_VERIFY)
                .post(RequestBody.create(JSON, body.toString())).build();
    }

    /**
     * H is the holder's own type, so each public method gets back the concrete holder it passed
     * in; the value arrives later, through postData from OkHttp's callback thread.
     */
    private <T, H extends ResponsiveData<ApiResponse<T>>> H call(Request request, DataReader<T> reader, H holder) {
        Kit.get().getNetwork().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                debug(request.url() + " failed: " + e);
                holder.postData(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ApiResponse<T> result = null;
                try {
                    // An empty or non-object body makes getAsJsonObject throw, which the catch
                    // below turns into a null result.
                    String text = response.body() == null ? "" : response.body().string();
                    debug(request.url() + " -> " + response.code() + " " + text);
                    JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
                    result = new ApiResponse<>();
                    // A missing success field reads as false.
                    result.success = envelope.has("success") && envelope.get("success").getAsBoolean();
                    result.code = string(envelope.get("code"));
                    result.message = string(envelope.get("message"));
                    JsonElement data = envelope.get("data");
                    // Absent or JSON-null data leaves result.data null while success, code and
                    // message are kept, so callers must check data separately.
                    if (data != null && !data.isJsonNull()) {
                        result.data = reader.read(data);
                    }
                } catch (IOException | RuntimeException e) {
                    debug(request.url() + " unreadable: " + e);
                    result = null;
                } finally {
                    // Closed in finally so that the connection is released after a parse failure
                    // as well.
                    response.close();
                }
                // The HTTP status is only logged: an error status with a readable envelope still
                // yields a result.
                holder.postData(result);
            }
        });
        return holder;
    }

    /**
     * Turns an image payload into the type the captcha view checks for.
     */
    private Object readImage(JsonElement element) {
        JsonObject data = element.getAsJsonObject();
        // The type picks the model: slide gives CodeSlide, char gives CharSlide, rotate gives a
        // bare Bitmap and inference gives InferenceImage. Any other type gives null data even when
        // success is true.
        String type = string(data.get("type"));
        if ("slide".equals(type)) {
            CodeSlide slide = new CodeSlide();
            slide.background = bitmap(data.get("background"));
            slide.slider = bitmap(data.get("slider"));
            return slide;
        } else if ("char".equals(type)) {
            CharSlide charSlide = new CharSlide();
            charSlide.image = bitmap(data.get("image"));
            charSlide.chars = new ArrayList<>();
            // getAsJsonArray returns null when chars is absent, and iterating over it throws
            // NullPointerException, which call turns into a null response.
            for (JsonElement c : data.getAsJsonArray("chars")) {
                charSlide.chars.add(c.getAsString());
            }
            return charSlide;
        } else if ("rotate".equals(type)) {
            return bitmap(data.get("image"));
        } else if ("inference".equals(type)) {
            InferenceImage image = new InferenceImage();
            List<Bitmap> images = new ArrayList<>();
            JsonArray array = data.getAsJsonArray("images");
            for (JsonElement item : array) {
                images.add(bitmap(item));
            }
            image.images = images;
            return image;
        }
        return null;
    }

    private static Bitmap bitmap(JsonElement base64) {
        // Base64.decode throws IllegalArgumentException on malformed input, while bytes that are
        // not an image make decodeByteArray return null without throwing.
        byte[] bytes = Base64.decode(base64.getAsString(), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static String string(JsonElement element) {
        // Gives null for an absent or JSON-null member; a number goes through getAsString too and
        // comes back as its text.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private void debug(String message) {
        // URLs and whole response bodies, base64 images included, are logged only when the config
        // enables debug.
        if (config.isDebug()) {
            Log.d(TAG, message);
        }
    }

    /**
     * Maps the non-null data element to the payload type; a throw from read makes call post null.
     */
    private interface DataReader<T> {
        T read(JsonElement data);
    }
}
