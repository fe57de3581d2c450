/*
 * Shows the stored records for one URL, filtered by a date range and sorted. The four filter
 * TextViews double as the query parameters: two date pickers write year-month-day text, one dialog
 * writes a SORT_FIELDS entry, and another writes an order label. getData runs loadRunnable on a
 * new thread, which passes those texts to queryByUrlAndTime and posts refreshRunnable to update
 * the list and the count on the main thread. Tapping a record opens NetMonitorDetailActivity with
 * that record.
 */
package com.ixvoro.android.netmonitor.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ixvoro.android.netmonitor.R;
import com.ixvoro.android.netmonitor.database.NetMonitorDatabase;
import com.ixvoro.android.netmonitor.model.NetMonitorModel;
import com.ixvoro.android.netmonitor.view.listener.OnRecordClickListener;

import java.util.Calendar;
import java.util.List;

/**
 * 描述 ：监听内容列表页
 */
public class NetMonitorListActivity extends Activity  {

    /**
     * Choices for the order-by dialog; the chosen string goes into the query as it is.
     */
    static final String[] SORT_FIELDS = new String[] {
            "requestTime", "requestLength", "responseLength", "costTime" };
    RecyclerView recordView;
    TextView sizeView;
    TextView searchView;

    /**
     * Replaced whole by every load; the click listener reads it to find the tapped record.
     */
    List<NetMonitorModel> records;
    NetMonitorAdapter adapter;

    String url;
    Handler handler;

    private TextView timeFromView;
    private TextView timeToView;
    private TextView orderByView;
    private TextView sortingView;


    /**
     * Each call starts a new thread. Overlapping searches can finish in either order, and
     * whichever posts last decides what is shown.
     */
    public void getData(){
        new Thread(loadRunnable).start();
    }

    Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            // Uses whatever text the filter views hold. The first load, started from initView,
            // sends the layout's initial texts because the user has not picked anything yet.
            records = NetMonitorDatabase.getInstance().queryByUrlAndTime(timeFromView.getText().toString(), timeToView.getText().toString(),
                    url, orderByView.getText().toString(), sortingView.getText().toString());
            // Posting hands both the adapter update and the count update to the main thread.
            handler.post(refreshRunnable);
        }
    };

    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            adapter.setItems(records);
            // The label text is followed by the number of returned records.
            sizeView.setText("总条数：" + records.size());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_netmonitor_list);
        // The launching Intent must carry extras with "url", as NetMonitorHomeActivity supplies;
        // with no extras, getExtras returns null and this line fails.
        url = getIntent().getExtras().getString("url");
        initView();
    }

    private void initView(){
        recordView = (RecyclerView) findViewById(R.id.lv_record_url);
        sizeView = (TextView) findViewById(R.id.tv_size);
        searchView = (TextView) findViewById(R.id.tv_search);
        timeFromView = (TextView) findViewById(R.id.tv_time_from);
        timeToView = (TextView) findViewById(R.id.tv_time_to);
        orderByView = (TextView) findViewById(R.id.tv_order_by);
        sortingView = (TextView) findViewById(R.id.tv_sorting);
        timeFromView.setOnClickListener(filterClickListener);
        timeToView.setOnClickListener(filterClickListener);
        orderByView.setOnClickListener(filterClickListener);
        sortingView.setOnClickListener(filterClickListener);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recordView.setLayoutManager(mLayoutManager);

        adapter = new NetMonitorAdapter(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.view_recycler_netmonitor));
        recordView.addItemDecoration(dividerItemDecoration);
        recordView.setAdapter(adapter);
        // The handler must exist before getData, since loadRunnable posts through it.
        handler = new Handler();
        getData();
        // Sends the tapped record under "data", the key NetMonitorDetailActivity reads.
        adapter.setItemClickListener(new OnRecordClickListener() {
            @Override
            public void onRecordClick(int position, NetMonitorModel item) {
                Bundle data = new Bundle();
                data.putSerializable("data",records.get(position));
                Intent intent = new Intent(NetMonitorListActivity.this, NetMonitorDetailActivity.class);
                intent.putExtras(data);
                startActivity(intent);
            }
        });
    }

    private View.OnClickListener filterClickListener = new View.OnClickListener() {
        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        public void onClick(View v) {

            if(v.getId() == R.id.tv_time_from) {
                // Both pickers open at the current date.
                Calendar calendar= Calendar.getInstance();
                new DatePickerDialog(NetMonitorListActivity.this
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence the +1. Nothing is zero-padded, so
                        // month index 0 with day 5 gives "...-1-5".
                        timeFromView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();


            } else if(v.getId() == R.id.tv_time_to) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(NetMonitorListActivity.this
                        , new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        timeToView.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            } else if(v.getId() == R.id.tv_order_by) {
                AlertDialog.Builder builder = new AlertDialog.Builder(NetMonitorListActivity.this)
                        .setItems(SORT_FIELDS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which is the index of the tapped entry in SORT_FIELDS.
                                orderByView.setText(SORT_FIELDS[which]);
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            } else if(v.getId() == R.id.tv_sorting) {
                // Ascending and descending labels; the chosen label text itself becomes the sort
                // argument of the query.
                final String[] options = new String[] {"升序", "降序"};
                AlertDialog.Builder builder = new AlertDialog.Builder(NetMonitorListActivity.this)
                        .setItems(options, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                sortingView.setText(options[which]);
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        }
    };

}
