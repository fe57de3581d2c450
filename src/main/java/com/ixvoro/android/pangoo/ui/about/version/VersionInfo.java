/*
 * Plain mutable holder for one release-note entry; VersionExplainActivity's parser fills it field
 * by field through the setters, and its row binder reads it.
 */
package com.ixvoro.android.pangoo.ui.about.version;

/**
 * @Description: 版本信息
 */

public class VersionInfo {
    private String versionName;// 版本名称
    /**
     * Kept as the raw XML text; it is only displayed, never compared as a number.
     */
    private String versionCode;// 版本号
    private String date;// 日期
    private String detailDesc;// 描述信息

    public String getDate() {
        return date;
    }

    public String getDetailDesc() {
        return detailDesc;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Used by the parser, which leaves each field null until its tag is seen.
     */
    public VersionInfo() {
    }

    public VersionInfo(String versionName, String versionCode, String date, String detailDesc) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.date = date;
        this.detailDesc = detailDesc;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDetailDesc(String detailDesc) {
        this.detailDesc = detailDesc;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
