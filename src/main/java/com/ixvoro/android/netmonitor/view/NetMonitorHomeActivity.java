/*
 * Lists aggregate statistics per distinct URL. initView creates the handler, the records list and
 * the adapter, then starts loadThread. That thread asks NetMonitorDatabase for each URL's
 * statistics, builds one AnalysisModel per URL and posts refreshRunnable to the main thread to
 * show them. Tapping a row opens NetMonitorListActivity with that row's raw URL.
 */
package com.ixvoro.android.netmonitor.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.android.netmonitor.R;
import com.ixvoro.android.netmonitor.database.NetMonitorDatabase;
import com.ixvoro.android.netmonitor.model.AnalysisModel;

import java.util.ArrayList;
import java.util.List;

public class NetMonitorHomeActivity extends Activity {

    private RecyclerView recordView;

    private List<AnalysisModel> records;
    /**
     * Kept in the same order as records, so a click position indexes both lists.
     */
    private List<String> urls;
    private AnalysisAdapter adapter;
    Handler handler;

    /**
     * This Thread object is started once from initView; starting the same Thread a second time
     * would throw IllegalThreadStateException.
     */
    Thread loadThread = new Thread(new Runnable() {
        @Override
        public void run() {
            NetMonitorDatabase dbUtil = NetMonitorDatabase.getInstance();
            urls = dbUtil.getUrls();
            for (String url : urls) {
                AnalysisModel model = new AnalysisModel();
                model.maxCostTime = dbUtil.getMaxCostTime(url);
                model.minCostTime = dbUtil.getMinCostTime(url);
                model.aveCostTime = dbUtil.getAverageCostTime(url);
                model.maxRequestLength = dbUtil.getMaxRequestLength(url);
                model.minRequestLength = dbUtil.getMinRequestLength(url);
                model.aveRequestLength = dbUtil.getAverageRequestLength(url);
                model.maxResponseLength = dbUtil.getMaxResponseLength(url);
                model.minResponseLength = dbUtil.getMinResponseLength(url);
                model.aveResponseLength = dbUtil.getAverageResponseLength(url);
                model.size = dbUtil.countByUrl(url);
                // Holds whatever getSuccessCount returns; no division by size is done here.
                model.successRate = dbUtil.getSuccessCount(url);
                String[] parts = url.split("/");
                if(parts.length >= 3){
                    model.host = parts[0] + "//" + parts[2];
                }
                StringBuilder sb = new StringBuilder();
                for(int i = 3; i < parts.length; i++){
                    sb.append("/").append(parts[i]);
                }
                model.url = sb.toString();
                records.add(model);
            }
            // handler was created on the main thread in initView, so refreshRunnable runs there
            // and may touch the adapter.
            handler.post(refreshRunnable);
        }
    });

    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Passes the same list object the thread filled, once the loop has finished.
            adapter.setItems(records);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.netmonitor_activity_home);
        initView();
    }

    private void initView(){
        recordView = (RecyclerView) findViewById(R.id.lv_record);
        // handler, records and the adapter must exist before loadThread.start, because the thread
        // uses all three.
        handler = new Handler();
        records = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordView.setLayoutManager(mLayoutManager);
        adapter = new AnalysisAdapter(this);
        recordView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AnalysisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                Bundle data = new Bundle();
                // Reads urls rather than records, because the model's url has had the host
                // stripped off while the list screen needs the full stored URL.
                data.putString("url", urls.get(position));
                Intent intent = new Intent(NetMonitorHomeActivity.this, NetMonitorListActivity.class);
                intent.putExtras(data);
                startActivity(intent);
            }
        });
        loadThread.start();

    }
}
