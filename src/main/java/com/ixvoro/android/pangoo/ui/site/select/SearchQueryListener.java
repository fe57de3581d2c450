/*
 * Receives the search submits and text edits that SelectSiteActivity forwards to its fragments.
 */
package com.ixvoro.android.pangoo.ui.site.select;

public interface SearchQueryListener {

    void onQuerySubmit(String query);

    void onQueryChange(String query);

}
