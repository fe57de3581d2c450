package com.ixvoro.android.base.net.model.response;

/**
 * A province or city of the province/city picker: key is its code, value its name. pro is true
 * for a province; CityNode clears it.
 */
public class Node {
    private String key;
    private String value;
    protected boolean pro = true;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isPro() {
        return pro;
    }

    /**
     * The picker and the selection label show the name.
     */
    @Override
    public String toString() {
        return value;
    }
}
