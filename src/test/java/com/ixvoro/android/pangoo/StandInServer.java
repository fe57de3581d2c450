package com.ixvoro.android.pangoo;

import com.ixvoro.android.stubserver.StubServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in server on a free port for each test, points the app's server settings at it
 * (and, if asked, starts logged in), and stops it after the test.
 */
public final class StandInServer extends ExternalResource {

    private final String account;
    private StubServer server;

    private StandInServer(String account) {
        this.account = account;
    }

    /** The server with no one logged in. */
    public static StandInServer loggedOut() {
        return new StandInServer(null);
    }

    /** The server with {@code account} logged in, as after a successful login. */
    public static StandInServer loggedInAs(String account) {
        return new StandInServer(account);
    }

    public StubServer get() {
        return server;
    }

    /** The body of the last request the server received on {@code path}, or null. */
    public String lastBody(String path) {
        return server.received().stream().filter(r -> r.path.equals(path)).reduce((a, b) -> b).map(r -> r.body).orElse(null);
    }

    @Override
    protected void before() throws Exception {
        server = new StubServer(StubServer.defaultDataDir()).start(0);
        Screens.useServer(server);
        if (account != null) {
            Screens.loginAs(server, account);
        }
    }

    @Override
    protected void after() {
        server.stop();
    }
}
