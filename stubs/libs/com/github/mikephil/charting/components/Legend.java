/*
 * Stand-in for MPAndroidChart 3.0.x (com.github.PhilJay:MPAndroidChart), which Maven Central does not
 * serve. Real names; only the members the app calls.
 */
package com.github.mikephil.charting.components;

/**
 * The legend under the chart: one form (a square or a short line) in the data set's colour and
 * its label per data set.
 */
public class Legend extends ComponentBase {

    /**
     * Shape drawn before each label.
     */
    public enum LegendForm {
        SQUARE, LINE
    }

    private LegendForm mShape = LegendForm.SQUARE;
    private float mFormLineWidth = 3f;

    public LegendForm getForm() {
        return mShape;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    /**
     * Width in dp of the line form.
     */
    public float getFormLineWidth() {
        return mFormLineWidth;
    }

    public void setFormLineWidth(float size) {
        mFormLineWidth = size;
    }
}
