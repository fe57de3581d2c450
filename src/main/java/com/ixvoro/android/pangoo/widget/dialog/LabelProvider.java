/*
 * Lets a list item supply its own display text to the choice dialog.
 */
package com.ixvoro.android.pangoo.widget.dialog;

public interface LabelProvider {

    String getLabel();
}
