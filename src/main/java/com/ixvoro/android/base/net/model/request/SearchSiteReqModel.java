/*
 * Single-field request body for searching sites by a keyword.
 */
package com.ixvoro.android.base.net.model.request;

public class SearchSiteReqModel {
    // 模糊查询参数
    public String keyword;
}
