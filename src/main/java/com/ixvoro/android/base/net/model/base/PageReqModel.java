/*
 * Paging request fields: a page number and a count of objects per page.
 */
package com.ixvoro.android.base.net.model.base;

public class PageReqModel {
    public int pageNumber;
    public int objectsPerPage;
}
