/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Real names; only the members the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The text the chart draws in its lower right corner.
 */
public class Description extends ComponentBase {

    private String text = "Description Label";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
