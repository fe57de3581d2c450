/*
 * A tree node of areas: areaList holds child nodes of the same type, and isSelected defaults to
 * false.
 */
package com.ixvoro.android.base.net.model.response;

import java.util.List;

public class AreaCommonResModel {

    public List<AreaCommonResModel> areaList;
    public String label;
    public Integer number;
    public String header;
    public boolean isSelected;
}
