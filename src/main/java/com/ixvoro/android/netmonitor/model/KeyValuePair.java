/*
 * Mutable pair of two public strings, key and value.
 */
package com.ixvoro.android.netmonitor.model;

/**
 * 描述 ：键值对象
 */
public class KeyValuePair {
    public String key;
    public String value;
}
