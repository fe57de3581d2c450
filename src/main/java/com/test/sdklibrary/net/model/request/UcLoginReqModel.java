package com.test.sdklibrary.net.model.request;

/**
 * Body of the SDK's account login: the account, its password, the account type and the captcha
 * result that proves the verification was passed.
 */
public class UcLoginReqModel {
    public String appName;
    /** Account name as typed. */
    public String bestId;
    public String userPassword;
    /** "0" 示例账号, "1" 域账号. */
    public String mode;
    /** Captcha token. */
    public String code;
    /** Captcha ticket or signature. */
    public String validate;
    /** Captcha instance the token belongs to. */
    public String instanceId;
}
