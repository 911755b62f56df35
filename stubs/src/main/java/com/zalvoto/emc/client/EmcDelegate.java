// Stand-in for outside code (com.zalvoto.emc.client.EmcDelegate), written from this project's callers; see the class comment.
package com.zalvoto.emc.client;

import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the client of the remote event console (EMC) service (outside code, not part of
 * this project). SupplyWebServlet points it at the service by host and port; OwnerPresenter
 * shows its state and the database connections the service holds. This stand-in runs in the
 * application itself: there is no separate EMC process, so it holds no connections and the
 * summary is empty.
 */
public class EmcDelegate {

    private static EmcDelegate instance = null;

    private String host = null;
    private int port = -1;
    private boolean initialised = false;

    private EmcDelegate() {
    }

    public static synchronized EmcDelegate getInstance() {
        if (instance == null) {
            instance = new EmcDelegate();
        }
        return instance;
    }

    public static void init(String host, int port) {
        EmcDelegate delegate = getInstance();
        synchronized (delegate) {
            delegate.host = host;
            delegate.port = port;
            delegate.initialised = true;
        }
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public String getRemoteName() {
        return "EmcService (in-process stand-in)";
    }

    public boolean isServiceRunning() {
        return initialised;
    }

    /**
     * @return method name (String) to number of connections held (Integer): empty, as above
     */
    public Map getActiveConnectionSummary() throws SupplyWebMessageException {
        return new HashMap();
    }
}
