package com.test.sdklibrary.net.model.response;

import java.util.List;

/**
 * Answer of an SDK login: the token, and for an account with several authorizations the list to
 * choose from.
 */
public class UcLoginResModel {
    public String token;
    public String bestUserName;
    public boolean isMultiAuth;
    public List<SiteItem> authList;
    /** Code for applying for a new authorization; may be empty. */
    public String grantCode;
}
