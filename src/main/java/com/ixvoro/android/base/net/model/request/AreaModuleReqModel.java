package com.ixvoro.android.base.net.model.request;

/**
 * 描述：获取模块区域查询 req model
 */
public class AreaModuleReqModel {
    // 区域级别
    public String areaLevel;
    // 子区域名字
    public String areaLabel;
}
