package com.ixvoro.android.kit;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The kit's shared tools for its fragments: a network client that sends the caller's token, the
 * encoder of captcha answers, and JSON.
 */
public class Kit {
    private static final Kit INSTANCE = new Kit();

    private final Network network = new Network();
    private final Verifier verifier = new Verifier();
    private final Json json = new Json();

    private Kit() {
    }

    public static Kit get() {
        return INSTANCE;
    }

    public Network getNetwork() {
        return network;
    }

    public Verifier getVerifier() {
        return verifier;
    }

    public Json json() {
        return json;
    }

    /**
     * OkHttp client whose requests carry the token set last, in the "token" header.
     */
    public static class Network {
        private volatile String token;
        private final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (token != null) {
                        request = request.newBuilder().header("token", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();

        public void setToken(String token) {
            this.token = token;
        }

        public OkHttpClient getClient() {
            return client;
        }
    }

    /**
     * Encodes the position codes of a reorder captcha answer as one string, e.g. {"01", "11"}
     * becomes "01,11".
     */
    public static class Verifier {
        public String encode(String[] codes) {
            return TextUtils.join(",", codes);
        }
    }

    /**
     * Gson-backed JSON writer.
     */
    public static class Json {
        private final Gson gson = new Gson();

        public String toJson(Object value) {
            return gson.toJson(value);
        }
    }
}
