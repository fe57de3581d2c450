package com.test.sdklibrary.config;

import android.app.Activity;

/**
 * Holds the host app's listeners for the SDK screens: the ticket of a single-auth login, the
 * ticket of a chosen site, and the exit from the login screen. setLoginCallback registers one
 * callback that receives the ticket from either path, together with the SDK screen that got it.
 */
public class SdkCallbacks {
    private static final SdkCallbacks INSTANCE = new SdkCallbacks();

    /**
     * Called by UcLoginActivity with the token of a login that has a single authorization.
     */
    public TicketListener ticketListener;
    /**
     * Called by UcLoginActivity when the user leaves the login screen with a second back press.
     */
    public ExitListener exitListener;
    /**
     * Called by UcSiteListActivity with the ticket of the chosen site, or the grant code.
     */
    public TicketResponseListener ticketResponseListener;

    private SdkCallbacks() {
    }

    public static SdkCallbacks getInstance() {
        return INSTANCE;
    }

    /**
     * Sets both ticket listeners so that a single-auth login and a site choice end in the same
     * callback.
     */
    public void setLoginCallback(LoginCallback callback) {
        ticketListener = callback::onLogin;
        ticketResponseListener = callback::onLogin;
    }

    public interface TicketListener {
        void onTicket(String ticket, Activity activity);
    }

    public interface ExitListener {
        void onExit();
    }

    public interface TicketResponseListener {
        void requestTicket(String ticket, Activity activity);
    }

    /**
     * Receives the ticket that the SDK screens obtained and the SDK activity that is showing.
     */
    public interface LoginCallback {
        void onLogin(String ticket, Activity activity);
    }
}
