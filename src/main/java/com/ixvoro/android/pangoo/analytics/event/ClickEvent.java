package com.ixvoro.android.pangoo.analytics.event;

/**
 * A tracked click on a home module: its title and its code name.
 */
public class ClickEvent {
    public final String title;
    public final String name;

    public ClickEvent(String title, String name) {
        this.title = title;
        this.name = name;
    }

    @Override
    public String toString() {
        return "click " + name + " (" + title + ")";
    }
}
