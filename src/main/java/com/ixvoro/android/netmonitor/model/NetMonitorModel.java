/*
 * Serializable record of one monitored request. The list screen passes it whole to the detail
 * screen as an Intent extra under "data". All fields are public and mutable, and uploadstatus
 * starts at 0.
 */
package com.ixvoro.android.netmonitor.model;

import java.io.Serializable;

/**
 * 描述 ：网络请求数据的实体类
 */
public class NetMonitorModel implements Serializable{

    /**
     * The detail screen shows this value unchanged.
     */
    public String sequence;
    //上传状态
    public int uploadstatus=0;
    //请求方式
    public String method;
    //请求主机地址 比如http：//www.baidu.com
    public String host;
    //请求路径 比如 ：/user/login
    public String path;
    //请求协议
    public String protocol;
    //请求客户端IP
    public String clientIp;
    //请求服务IP
    public String serverIp;
    //请求地址
    public String url;
    //请求开始时间
    public long requestTime;
    //服务器响应时间
    public long responseTime;
    //客户端上传数据的长度
    public long requestLength;
    //服务器响应数据的长度
    public long responseLength;
    //请求状态码
    public int status;
    //请求接口耗时
    public long costTime;

    public String kid;
    public String linkId;
}
