package com.ixvoro.android.verify;

/**
 * Settings of one captcha run: which server (test or production), the calling app's code and
 * channel, debug logging, the retry limit and the placeholder image. The two server base URLs are
 * static so that the host (or a test) can point them elsewhere.
 */
public class VerifyConfig {
    /** Base URL of the test captcha server, ending with "/". */
    public static String testBaseUrl = "https://captcha-test.logistics.example/";
    /** Base URL of the production captcha server, ending with "/". */
    public static String prodBaseUrl = "https://captcha.logistics.example/";

    private boolean testEnv;
    private boolean debug;
    private String appCode;
    private String channel;
    private int maxRetry = 3;
    private int placeholderImage = android.R.color.darker_gray;

    public VerifyConfig setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
        return this;
    }

    public VerifyConfig setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public VerifyConfig setAppCode(String appCode) {
        this.appCode = appCode;
        return this;
    }

    public VerifyConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public String getBaseUrl() {
        return testEnv ? testBaseUrl : prodBaseUrl;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * The token the kit network sends with each captcha request: the calling app's code.
     */
    public String getToken() {
        return appCode;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * Drawable shown while a captcha image loads.
     */
    public int getPlaceholderImage() {
        return placeholderImage;
    }
}
