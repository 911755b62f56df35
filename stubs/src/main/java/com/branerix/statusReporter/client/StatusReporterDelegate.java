// Stand-in for outside code (com.branerix.statusReporter.client.StatusReporterDelegate), written from this project's callers; see the class comment.
package com.branerix.statusReporter.client;

/**
 * Stand-in for the client of the remote status reporter service (outside code, not part of this
 * project). SupplyWebServlet points it at the service by host and port, and OwnerPresenter lists
 * its host, port, name and state; nothing else is asked of it, so this stand-in only keeps them.
 */
public class StatusReporterDelegate {

    private static StatusReporterDelegate instance = null;

    private String host = null;
    private int port = -1;
    private boolean initialised = false;

    private StatusReporterDelegate() {
    }

    public static synchronized StatusReporterDelegate getInstance() {
        if (instance == null) {
            instance = new StatusReporterDelegate();
        }
        return instance;
    }

    public static void init(String host, int port) {
        StatusReporterDelegate delegate = getInstance();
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
        return "StatusReporterService (in-process stand-in)";
    }

    public boolean isServiceRunning() {
        return initialised;
    }
}
