package com.ixvoro.android.base.net.model.response;

import java.util.List;

/**
 * One node of the menu tree: name is the module code (for example "SITE_UNLOCK" or "MORE"),
 * title the label shown, and visiable whether the cell is a real, clickable module; padding cells
 * are built with visiable false.
 */
public class Item {
    private List<Item> children;
    private Boolean leaf;
    private String name;
    private String title;
    private String route;
    private Boolean visiable;

    public Item(List<Item> children, Boolean leaf, String name, String title, String route,
                Boolean visiable) {
        this.children = children;
        this.leaf = leaf;
        this.name = name;
        this.title = title;
        this.route = route;
        this.visiable = visiable;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRoute() {
        return route;
    }

    public Boolean getVisiable() {
        return visiable;
    }
}
