/*
 * Holds one display text that starts as a fixed label rather than null.
 */
package com.ixvoro.android.base.net.model.response;

public class UserArea {
    public String currentText = "全国(31)";
}
