package com.test.sdklibrary.net.model.request;

/**
 * Body of the SDK's WeChat login: the code that WeChat's SendAuth returned.
 */
public class UcWechatLoginReqModel {
    public String appName;
    public String wxCode;
}
