/*
 * Fetches temporary credentials by posting project, uid, data and a derived signature key to the
 * configured URL on a newly started thread. The reply is parsed as a StsResponse, and on code 200
 * its data string is parsed again into StsCredentials. Every outcome, including exceptions,
 * reaches the callback on that background thread, not on the thread that called fetch.
 */
package com.ixvoro.android.bslog.core.sts;

import com.alibaba.fastjson.JSON;
import com.ixvoro.android.bslog.core.model.StsCredentials;
import com.ixvoro.android.bslog.core.model.StsResponse;
import com.ixvoro.android.bslog.core.thread.HashUtils;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description：http sts fetcher
 */

public class HttpStsFetcher implements CredentialsFetcher {
    private String url;
    private String project;
    private String uid;
    private String data;

    /**
     * @param url     get sts info url
     * @param project project name
     * @param uid     sts info owner id
     * @param data    upload meta data
     */
    public HttpStsFetcher(String url, String project, String uid, String data) {
        this.url = url;
        this.project = project;
        this.uid = uid;
        this.data = data;
    }

    @Override
    public void fetch(final CredentialsCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //1.http request
                    OkHttpClient client = new OkHttpClient();
                    // The key is md5(project + uid + md5(data)); HashUtils.md5 returns an empty
                    // string for empty data, so empty data adds nothing before the outer hash.
                    String key = sign(project, uid, data);
                    FormBody formBody = new FormBody
                            .Builder()
                            .add("project", project)
                            .add("uid", uid)
                            .add("data", data)
                            .add("key", key)
                            .build();
                    Request request = new Request
                            .Builder()
                            .url(url)
                            .post(formBody)
                            .build();
                    // execute() blocks until the reply arrives, which is why the whole exchange
                    // runs on its own thread.
                    Response response = client.newCall(request).execute();
                    String responseBody = response.body().string();
                    //2.parse credentials
                    StsResponse stsResponse = JSON.parseObject(responseBody, StsResponse.class);
                    // Any other code, including 0 when the reply has no code field, goes to
                    // onError together with the full raw body.
                    if (stsResponse.code == 200) {
                        StsCredentials stsCredentials = JSON.parseObject(stsResponse.data, StsCredentials.class);
                        callback.onSuccess(stsCredentials);
                    } else {
                        callback.onError("can't get credentials from response:" + responseBody);
                    }
                } catch (Exception e) {
                    // Network, parse and missing-body failures all end here; the message passed on
                    // may be null, since getMessage can return null.
                    callback.onError(e.getMessage());
                }
            }
        }).start();
    }

    /**
     * md5(project+uid+md5(data))
     **/
    private String sign(String project, String uid, String data) {
        return HashUtils.md5(project + uid + HashUtils.md5(data));
    }
}
