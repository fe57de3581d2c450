/*
 * Province id and name; the name alone is its text form.
 */
package com.ixvoro.android.base.net.model.response;

public class ProvinceInfoModel {
    @Override
    public String toString() {
        return provinceName;
    }

    public Long provinceId;
    public String provinceName;
}
