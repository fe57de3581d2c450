package com.ixvoro.android.base.net.model.response;

import java.util.List;

/**
 * The menu modules the user may open (GET /pangu-lite/menu/list).
 */
public class MenuTreeVoResModel {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
