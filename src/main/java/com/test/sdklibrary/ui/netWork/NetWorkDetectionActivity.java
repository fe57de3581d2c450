/*
 * Measures how fast each server from ServerManager responds and lets the user switch the active
 * server. startDetection resets each ServerInfo's useTime and serverState and starts one thread
 * per server that runs checkServer. All the threads meet at a CyclicBarrier, and the last one to
 * arrive runs the barrier action, showResults. showResults sorts the list by measured time, then
 * posts to the UI thread to mark the server in use and refresh the adapter, unless onDestroy has
 * already set isDestroyed. Tapping a row's status saves that server through ServerManager and
 * ServerPreferences and closes the screen.
 */
package com.test.sdklibrary.ui.netWork;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.test.sdklibrary.R;
import com.test.sdklibrary.config.UcConstants;
import com.test.sdklibrary.data.HttpUtils;
import com.test.sdklibrary.data.ServerManager;
import com.test.sdklibrary.data.ServerPreferences;
import com.test.sdklibrary.databinding.ActivityUcNetworkDetectionBinding;
import com.test.sdklibrary.utils.NetworkUtils;
import com.test.sdklibrary.net.model.ServerInfo;
import com.test.sdklibrary.ui.widget.WaitingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CyclicBarrier;

import okhttp3.Request;
import okhttp3.Response;

public class NetWorkDetectionActivity extends AppCompatActivity {
    /**
     * Both onCreate and every startDetection reassign this from ServerManager.getServerList(); the
     * worker threads write useTime and serverState into the ServerInfo objects it holds.
     */
    List<ServerInfo> serverList;
    NetWorkDetectionAdapter adapter;
    /**
     * Read by the runnable that showResults queues on the UI thread, so results that arrive after
     * the screen is gone do not touch views or show a toast.
     */
    private boolean isDestroyed;
    private ActivityUcNetworkDetectionBinding binding;
    private WaitingView waitingView;

    private void hideWaiting() {
        waitingView.hide();
    }

    private void retryDetection() {
        startDetection();
    }

    private void showWaiting() {
        waitingView.display();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uc_network_detection);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        waitingView = new WaitingView(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NetWorkDetectionAdapter(this);
        serverList = new ArrayList<>();
        serverList = ServerManager.getServerList();
        binding.recyclerView.setAdapter(adapter);
        for (ServerInfo s : serverList) {
            // Server entries hold the URL that checkServer probes, so the current base URL gets
            // "uc/healthy" appended before the match; e.g. a current URL "X/" matches an entry
            // whose serverUrl is "X/uc/healthy".
            if (!TextUtils.isEmpty(ServerManager.getCurrentServerUrl())) {
                if ((ServerManager.getCurrentServerUrl() + UcConstants.PATH_HEALTHY).equals(s.serverUrl)) {
                    s.isNowUse = true;
                }
            }
        }
        adapter.setServers(serverList);
        adapter.setItemClickListener(new NetWorkDetectionAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // The tapped item is matched to serverList by serverUrl, and every entry with that
                // URL is applied: the active server is stored by name, and the URL looked up by
                // that name is persisted.
                ServerInfo info = (ServerInfo) item;
                for (ServerInfo s : serverList) {
                    if (info.serverUrl.equals(s.serverUrl)) {
                        ServerManager.setCurrentServerName(s.serverName);
                        ServerPreferences.save(ServerManager.getServerUrlByName(s.serverName));
                        Toast.makeText(NetWorkDetectionActivity.this, "切换服务器成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        });

        // The first measurement starts as soon as the screen opens, and the retry button runs the
        // same flow again.
        retryDetection();
        binding.btnRetry.setOnClickListener(v -> startDetection());

    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        super.onDestroy();
    }

    /**
     * 显示结果
     */
    private void showResults(final List<ServerInfo> serverList) {
        //按照用时排序
        Collections.sort(serverList, new Comparator<ServerInfo>() {
            @Override
            public int compare(ServerInfo o1, ServerInfo o2) {
                // Sorts ascending by elapsed milliseconds. useTime is always numeric here, because
                // startDetection sets "-1" and checkServer overwrites it on both success and
                // failure.
                // A server that failed, however fast, ranks after every reachable one.
                if ("异常".equals(o1.serverState) != "异常".equals(o2.serverState)) {
                    return "异常".equals(o1.serverState) ? 1 : -1;
                }
                long time1 = Long.parseLong(o1.useTime);
                long time2 = Long.parseLong(o2.useTime);
                if (time1 > time2) {
                    return 1;
                } else if (time1 < time2) {
                    return -1;
                }
                return 0;
            }
        });
        // The barrier action runs on whichever worker thread arrived last, so all view work is
        // posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed) {
                    Toast.makeText(NetWorkDetectionActivity.this, "检测完毕", Toast.LENGTH_SHORT).show();
                    hideWaiting();
                    // Marks the server in use in this list before the adapter gets it, using the
                    // same URL rule as onCreate.
                    for (ServerInfo s : serverList) {
                        if (!TextUtils.isEmpty(ServerManager.getCurrentServerUrl())) {
                            if ((ServerManager.getCurrentServerUrl() + UcConstants.PATH_HEALTHY).equals(s.serverUrl)) {
                                s.isNowUse = true;
                            }
                        }
                    }
                    adapter.setServers(serverList);

                }
            }
        });
    }

    /**
     * 开始测速
     */
    private void startDetection() {
        // With no connectivity nothing starts and the waiting view is not shown.
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(this, "请检查你的网络", Toast.LENGTH_SHORT).show();
            return;
        }
        showWaiting();
        serverList = ServerManager.getServerList();
        // There is one party per server, so showResults runs once, after every checkServer has
        // called await, whether its probe succeeded or failed; an empty list gives zero parties,
        // which the CyclicBarrier constructor rejects with IllegalArgumentException.
        final CyclicBarrier barrier = new CyclicBarrier(serverList.size(), new Runnable() {
            @Override
            public void run() {
                //子线程执行完毕之后才走到这里
                showResults(serverList);
            }
        });

        for (final ServerInfo server : serverList) {
            // Reset before any thread starts so a rerun shows no stale result; "-1" keeps useTime
            // parseable for the sort.
            server.useTime = "-1";
            server.serverState = ServerInfo.STATE_NULL;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    checkServer(server, barrier);
                }
            }).start();
        }
    }

    private void checkServer(ServerInfo server, CyclicBarrier barrier) {
        // Elapsed time is wall-clock milliseconds around the blocking HttpUtils.execute call.
        long start = new Date(System.currentTimeMillis()).getTime();
        try {
            Request.Builder reqBuilder = new Request.Builder();
            reqBuilder.url(server.serverUrl);
            Response response = HttpUtils.execute(reqBuilder.build());
            long end = new Date(System.currentTimeMillis()).getTime();
            long time = end - start;
            server.useTime = String.valueOf(time);
            if (response.isSuccessful()) {
                // Thresholds: up to 1000 ms gives 快 (fast), up to 2000 ms gives 中 (medium) and more
                // gives 慢 (slow); an unsuccessful response gives 异常 (error) whatever the time.
                if (time <= 1000) {
                    server.serverState = "快";
                } else if (time <= 2000) {
                    server.serverState = "中";
                } else {
                    server.serverState = "慢";
                }
            } else {
                server.serverState = "异常";
            }
            response.close();
            // An exception thrown by await itself also lands in the catch below, which rewrites
            // the state as 异常 and awaits a second time.
            barrier.await();
        } catch (Exception e) {
            // On a network failure or timeout, the time until failure is recorded and the thread
            // still awaits, so the barrier can trip and the results appear.
            long end = new Date(System.currentTimeMillis()).getTime();
            long time = end - start;
            Log.e("timeSync Error", String.valueOf(e.getMessage()));
            server.useTime = String.valueOf(time);
            server.serverState = "异常";
            try {
                barrier.await();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
