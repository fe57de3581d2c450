/*
 * greenDAO entity of the FEEDBACK_MEMO table (see FeedbackMemoDao): the draft of one abnormal
 * feedback, one per site code, which is also the body sent to the feedback commit call.
 */
package com.ixvoro.android.base.database.entity;

/**
 * 异常反馈草稿
 */
public class FeedbackMemo {
    private Long id;
    private String siteCode;
    private String siteName;
    private Long abnormalAlertId;
    // 承诺恢复日期, epoch milliseconds as a decimal string
    private String time;
    private String typeCode;
    private String typeName;
    private String reasonDesc;
    private String resolution;
    // 创建时间, orders the drafts so the oldest is dropped first
    private Long createTime;

    public FeedbackMemo(Long id, String siteCode, String siteName, Long abnormalAlertId, String time,
                        String typeCode, String typeName, String reasonDesc, String resolution,
                        Long createTime) {
        this.id = id;
        this.siteCode = siteCode;
        this.siteName = siteName;
        this.abnormalAlertId = abnormalAlertId;
        this.time = time;
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.reasonDesc = reasonDesc;
        this.resolution = resolution;
        this.createTime = createTime;
    }

    /**
     * A new draft is stamped with the current time.
     */
    public FeedbackMemo() {
        this.createTime = System.currentTimeMillis();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public Long getAbnormalAlertId() {
        return abnormalAlertId;
    }

    public void setAbnormalAlertId(Long abnormalAlertId) {
        this.abnormalAlertId = abnormalAlertId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getReasonDesc() {
        return reasonDesc;
    }

    public void setReasonDesc(String reasonDesc) {
        this.reasonDesc = reasonDesc;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
