package com.ixvoro.android.base.net.model.response;

/**
 * One entry of a code list, for example an abnormal reason type; the picker shows its name.
 */
public class CodeInfoModel {
    public String code;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
