/*
 * Lets the history fragment hand a tapped history text back to its host activity.
 */
package com.ixvoro.android.pangoo.ui.site.select;

public interface SiteSelectListener {

    void historyTagClick(String txt);

}
