/*
 * Request with one read flag, false unless a caller sets it.
 */
package com.ixvoro.android.base.net.model.request;

public class UnReadReqModel {
    public boolean readFlag = false;

}
