package com.test.sdklibrary.net.model.request;

/**
 * Body of the site choice: the login's token and the chosen authorization's key.
 */
public class ChooseSiteReqModel {
    public String appName;
    public String authToken;
    /** SiteItem.primaryKey, or its id as text. */
    public String chosenAuth;
}
