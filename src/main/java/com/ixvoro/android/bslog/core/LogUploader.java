/*
 * Reads pending log rows from the Room database in batches of up to 1000, groups them by store and
 * then by user id, and posts each group through an SLS log client, deleting the rows after a
 * successful post. initDirect selects fixed keys, with the client built once and a synchronous
 * post. initSts selects a client rebuilt from STS credentials on each upload, with an asynchronous
 * post. upload dispatches on that mode, and in STS mode it first asks BSLogManager for credentials
 * when none are cached or they have expired.
 */
package com.ixvoro.android.bslog.core;

import android.util.Log;

import com.ixvoro.android.aliyun.sls.ClientConfiguration;
import com.ixvoro.android.aliyun.sls.LogClient;
import com.ixvoro.android.aliyun.sls.LogException;
import com.ixvoro.android.aliyun.sls.core.auth.StaticCredentialsProvider;
import com.ixvoro.android.aliyun.sls.core.callback.PostLogCallback;
import com.ixvoro.android.aliyun.sls.model.LogGroup;
import com.ixvoro.android.aliyun.sls.model.LogItem;
import com.ixvoro.android.aliyun.sls.request.PostLogRequest;
import com.ixvoro.android.aliyun.sls.result.PostLogResult;
import com.ixvoro.android.bslog.core.db.BSLogItem;
import com.ixvoro.android.bslog.core.model.StsCredentials;
import com.ixvoro.android.bslog.core.sts.CredentialsCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class LogUploader {
    private static final String TAG = "BSLogUploader";
    private static final int MODE_DIRECT = 1;
    private static final int MODE_STS = 2;
    /**
     * 每次上传读取的最大条数
     */
    private static final int BATCH_SIZE = 1000;

    private LogClient logClient;

    private String endpoint;

    private String project;

    /**
     * Stays -1 until initDirect or initSts runs; while it is unset, upload only logs an error.
     */
    private int uploadMode = -1;

    private void uploadPending() {
        // At most BATCH_SIZE rows are read per call, and the remaining rows wait for a later
        // upload. This requires BSLogManager.init to have created the database.
        List<BSLogItem> uploadList = BSLogManager.getInstance().getDatabase().bsLogItemDao().getLimited(BATCH_SIZE);
        if (uploadList == null || uploadList.isEmpty()) {
            BSLogger.info(TAG, "no data list");
            return;
        }

        BSLogger.info(TAG, "uploadOnce load list size:" + uploadList.size());

        //hashmap hashmap list结构,store->userid(source)->list
        HashMap<String, HashMap<String, ArrayList<BSLogItem>>> groupHashMap
                = new HashMap<>();
        // For example, rows (storeA,u1), (storeA,u2) and (storeA,u1) become storeA mapped to u1
        // with two rows and u2 with one row, which gives two separate posts.
        for (BSLogItem item : uploadList) {
            try {
                HashMap<String, ArrayList<BSLogItem>> typeHashMap;
                //找到store
                if (groupHashMap.containsKey(item.store)) {
                    typeHashMap = groupHashMap.get(item.store);
                } else {
                    typeHashMap = new HashMap<>();
                    groupHashMap.put(item.store, typeHashMap);
                }
                //找到userID
                ArrayList<BSLogItem> userTypeList;
                if (typeHashMap.containsKey(item.userid)) {
                    userTypeList = typeHashMap.get(item.userid);
                } else {
                    userTypeList = new ArrayList<BSLogItem>();
                    typeHashMap.put(item.userid, userTypeList);
                }
                //添加
                userTypeList.add(item);
            } catch (Exception e) {
                BSLogger.error(TAG, "trans data error", e);
            }
        }

        // Since the loaded list was checked to be non-empty, this map can be empty only if every
        // item failed in the grouping step above.
        if (groupHashMap.size() == 0) {
            BSLogger.warn(TAG, "empty groupHashMap");
            return;
        }
        for (String storeKey : groupHashMap.keySet()) {
            HashMap<String, ArrayList<BSLogItem>> typeValue = groupHashMap.get(storeKey);
            for (String userTypeKey : typeValue.keySet()) {
                ArrayList<BSLogItem> valueList = typeValue.get(userTypeKey);
                // Each store and user pair is posted and deleted on its own, so a failure in one
                // group does not stop the other groups.
                uploadGroup(storeKey, userTypeKey, valueList);
            }
        }
    }

    public void initDirect(String endpoint, String accessKeyId, String accessKeySecret, String project) {
        this.endpoint = endpoint;
        this.uploadMode = MODE_DIRECT;
        this.project = project;
        // The client is built once here with the fixed keys and reused for every later upload in
        // this mode.
        logClient = new LogClient(endpoint, accessKeyId, accessKeySecret, project);
    }

    void initSts(String endpoint, String project) {
        this.endpoint = endpoint;
        this.uploadMode = MODE_STS;
        this.project = project;
    }

    /**
     * 触发上传
     */
    void upload() {
        if (uploadMode == MODE_DIRECT) {
            uploadPending();
        } else if (uploadMode == MODE_STS) {
            StsCredentials credentials = BSLogManager.getInstance().getCredentials();
            // Credentials are requested again when none are cached yet or outTime() reports them
            // stale; otherwise the cached ones are used directly.
            if (credentials == null || credentials.outTime()) {
                //request new credentials
                BSLogger.debug(TAG, "credentials outTime,try request new one");
                BSLogManager.getInstance().requestCredentials(new CredentialsCallback() {
                    @Override
                    public void onSuccess(StsCredentials credentials) {
                        BSLogger.debug(TAG, "request new credentials success");
                        // The upload runs inside the fetcher's onSuccess, on whatever thread the
                        // fetcher calls it from.
                        refreshClient(credentials);
                        uploadPending();
                    }

                    @Override
                    public void onError(String msg) {
                        // Nothing is uploaded here, so the rows stay in the database for a later
                        // attempt.
                        BSLogger.error(TAG, "requestNewStsCredentials fail,abort upload. msg:" + msg);
                    }
                });
            } else {
                // A new client is built on every upload call, even when the cached credentials are
                // still valid.
                refreshClient(credentials);
                uploadPending();
            }
        } else {
            BSLogger.error(TAG, "unknow upload mode");
        }
    }

    /**
     * sts 刷新
     */
    private void refreshClient(StsCredentials sts) {
        // The STS token goes into a static provider, so this client keeps these credentials until
        // refreshClient is called again.
        StaticCredentialsProvider stsCredentialProvider = new StaticCredentialsProvider(sts.AccessKeyId, sts.AccessKeySecret, sts.SecurityToken);
        ClientConfiguration clientConfig = new ClientConfiguration();
        //超时时间15秒
        clientConfig.setConnectionTimeout(15 * 1000);
        clientConfig.setSocketTimeout(15 * 1000);
        clientConfig.setMaxConcurrentRequest(5);
        clientConfig.setMaxErrorRetry(2);
        logClient = new LogClient(endpoint, stsCredentialProvider, clientConfig);
    }

    private void uploadGroup(final String storeKey, final String userIdKey, final List<BSLogItem> items) {
        try {
            // All items in a group share one user id, so it is given once for the whole group.
            LogGroup logGroup = new LogGroup("", userIdKey);
            for (BSLogItem item : items) {
                LogItem logItem = new LogItem();
                // logTime in milliseconds is cut to whole seconds, e.g. 1500 ms gives 1.
                logItem.setTime((int) (item.logTime.getTime() / 1000));
                // item.data must be a JSON object string; a parse failure throws to the outer
                // catch, which skips the whole group, so none of its rows are deleted.
                JSONObject jsonObject = new JSONObject(item.data);
                final Iterator<String> it = jsonObject.keys();
                if (it == null) {
                    Log.w(TAG, "can't get data json keys:" + item.data);
                    continue;
                }
                while (it.hasNext()) {
                    String key = it.next();
                    String value = jsonObject.getString(key);
                    logItem.putContent(key, value);
                }
                logGroup.putLog(logItem);
            }

            if (uploadMode == MODE_DIRECT) {
                // postLog runs synchronously; if it throws, the catch skips the deletion below and
                // the rows are read again by a later upload.
                logClient.postLog(logGroup, storeKey);
                BSLogManager.getInstance().getDatabase().bsLogItemDao().deleteList(items);
                BSLogger.debug(TAG, "upload and delete store:" + storeKey + " userid:" + userIdKey + " count:" + items.size());
            } else if (uploadMode == MODE_STS) {
                PostLogRequest request = new PostLogRequest(this.project, storeKey, logGroup);
                // Rows are deleted only in onSuccess; on failure they remain in the database and
                // are read again by a later upload.
                logClient.asyncPostLog(request, new PostLogCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onSuccess(PostLogRequest request, PostLogResult result) {
                        // items comes from the grouping map and is never empty there, so the else
                        // branch only guards the callback.
                        if (items != null && !items.isEmpty()) {
                            BSLogManager.getInstance().getDatabase().bsLogItemDao().deleteList(items);
                            BSLogger.debug(TAG, "upload and delete store:" + request.logStoreName + " userid:" + userIdKey + " count:" + items.size());
                        } else {
                            BSLogger.warn(TAG, "asyncPostLog success,but can't get request data list");
                        }
                    }

                    @Override
                    public void onFailure(PostLogRequest request, LogException error) {
                        BSLogger.warn(TAG, "asyncPostLog fail store:" + request.logStoreName + " userid:" + userIdKey + " count:" + items.size());
                    }
                });
            } else {
                BSLogger.error(TAG, "uploadList error,unknow upload mode");
            }

        } catch (Exception e) {
            // An exception while building the group or starting the post lands here and leaves
            // that group's rows in the database.
            BSLogger.error(TAG, "upload to alilog error", e);
        }
    }
}
