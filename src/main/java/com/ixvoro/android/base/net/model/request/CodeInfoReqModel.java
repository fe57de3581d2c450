package com.ixvoro.android.base.net.model.request;

/**
 * Asks for one code list by its key, for example "siteAbnormalType"; HttpManager sends it as the
 * form field code.
 */
public class CodeInfoReqModel {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
