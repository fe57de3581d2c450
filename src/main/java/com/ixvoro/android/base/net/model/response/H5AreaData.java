/*
 * Holds an area's level, label and count, plus a string array areaPopValue.
 */
package com.ixvoro.android.base.net.model.response;

public class H5AreaData {
    // 区域级别
    public String level;
    // 区域代码
    public String label;
    // 数量
    public Integer number;
    public String[] areaPopValue;
}
