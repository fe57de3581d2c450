/*
 * Login request with account, password, a mode preset to "1" and optional graphic verify code
 * fields.
 */
package com.ixvoro.android.base.net.model.request;

public class LoginReqModel {
    public String domainAccount;
    public String domainPassword;
    public String mode = "1";

    public String graphicVerifyCode;// 图形验证码
    public String graphicVerifyCodeGuid;
}
