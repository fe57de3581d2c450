package com.ixvoro.android.base.net.model.response;

import java.util.ArrayList;

/**
 * A province with the cities the user may choose in it (children may be null).
 */
public class ProNode extends Node {
    private ArrayList<CityNode> children;

    public ArrayList<CityNode> getChildren() {
        return children;
    }
}
