/*
 * Shows every field of one NetMonitorModel. onCreate inflates the layout, init looks up the views,
 * the model is read from the "data" extra, and refreshView writes the text. init must run before
 * refreshView, or every view field is still null. The launching Intent must carry "data", or
 * refreshView dereferences a null model.
 */
package com.ixvoro.android.netmonitor.view;

import android.app.Activity;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.TextView;

import com.ixvoro.android.netmonitor.R;
import com.ixvoro.android.netmonitor.model.NetMonitorModel;

import java.text.SimpleDateFormat;

/**
 * 描述 ：监听项目详情
 */
public class NetMonitorDetailActivity extends Activity {

    private TextView hostView;
    private TextView protocolView;
    private TextView clientIpView;
    private TextView urlView;
    private TextView typeView;
    private TextView codeView;
    private TextView requestTimeView;
    private TextView responseTimeView;
    private TextView requestLengthView;
    private TextView responseLengthView;
    private TextView costTimeView;
    private TextView serverIpView;
    private TextView sequenceView;
    private TextView uploadStatusView;

    private TextView pathView;

    private NetMonitorModel model;

    /**
     * 初始化控件
     */
    public void init(){
        // Each id must exist in activity_netmonitor_detail; a missing id leaves its field null and
        // refreshView then fails.
        hostView = (TextView)findViewById(R.id.tv_host);
        protocolView = (TextView)findViewById(R.id.tv_protocol);
        clientIpView = (TextView)findViewById(R.id.tv_clientIp);
        urlView = (TextView)findViewById(R.id.tv_url);
        typeView = (TextView)findViewById(R.id.tv_type);
        codeView = (TextView)findViewById(R.id.tv_code);
        requestTimeView = (TextView)findViewById(R.id.tv_requestTime);
        responseTimeView = (TextView)findViewById(R.id.tv_responseTime);
        requestLengthView = (TextView)findViewById(R.id.tv_requestLength);
        responseLengthView = (TextView)findViewById(R.id.tv_responseLength);
        costTimeView = (TextView)findViewById(R.id.tv_costTime);
        serverIpView = (TextView)findViewById(R.id.tv_serverIp);
        sequenceView = (TextView)findViewById(R.id.tv_sequence);
        uploadStatusView = (TextView)findViewById(R.id.tv_uploadstatus);
        pathView = (TextView)findViewById(R.id.tv_path);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netmonitor_detail);

        init();
        // The key must match the one NetMonitorListActivity uses with putSerializable.
        model = (NetMonitorModel) getIntent().getSerializableExtra("data");
        refreshView();
    }

    /**
     * Numbers are turned into strings first, because TextView.setText(int) treats an int as a
     * string resource id.
     */
    public void refreshView(){
        //设置主机地址
        hostView.setText(model.host);
        //设置协议
        protocolView.setText(model.protocol);
        //设置客户端ip
        clientIpView.setText(model.clientIp);
        //设置请求地址
        urlView.setText(model.url);
        //设置请求方式
        typeView.setText(model.method);
        //状态码
        codeView.setText(Integer.toString(model.status));
        // format receives a boxed long of epoch millis, which SimpleDateFormat accepts as a
        // Number. The output uses the default time zone and drops seconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //请求开始时间
        requestTimeView.setText(simpleDateFormat.format(model.requestTime));//需要转换为yyyy-MM-dd HH:mm格式
        //服务器响应时间
        responseTimeView.setText(simpleDateFormat.format(model.responseTime));
        //上传数据长度
        requestLengthView.setText(Long.toString(model.requestLength));
        //服务器响应数据长度
        responseLengthView.setText(Long.toString(model.responseLength));
        //请求接口耗时
        costTimeView.setText(Long.toString(model.costTime));
        //服务器ip地址
        serverIpView.setText(model.serverIp);
        //序列号
        sequenceView.setText(model.sequence);
        //上传状态
        uploadStatusView.setText(Integer.toString(model.uploadstatus));
        //请求路径
        pathView.setText(model.path);
    }

}
