/*
 * Holds two plain model types: a text holder and an empty placeholder.
 */
package com.ixvoro.android.pangoo.model;

public class Models {
    public static class TextItem {
        public String text;
    }

    public static class Placeholder {
    }
}
