/*
 * Customer with id and bill count; prints its name, or "null" when unset.
 */
package com.ixvoro.android.base.net.model.response;

public class CustomerInfoModel {
    @Override
    public String toString() {
        return customerName + "";
    }

    public Long billCount;
    public Long customerId;
    public String customerName;
}
