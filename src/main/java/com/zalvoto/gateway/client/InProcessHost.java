package com.zalvoto.gateway.client;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.gateway.to.Host;

import java.io.Serializable;

/**
 * A gateway host locked for processing: the host, the user who asked for the
 * processing, where the request came from and when the lock was taken.
 */
public class InProcessHost implements Serializable {

    /** The request came from a user of the web application. */
    public static final int SOURCE_GUI = 0;
    /** The request came from the gateway scheduler. */
    public static final int SOURCE_GATEWAY_SCHEDULER = 1;

    private Host host = null;
    private User user = null;
    private int requestSource = SOURCE_GUI;
    private long timeIn = 0;

    public InProcessHost() {
    }

    public Host getHost() {
        return host;
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * @return SOURCE_GUI or SOURCE_GATEWAY_SCHEDULER
     */
    public int getRequestSource() {
        return requestSource;
    }

    public void setRequestSource(int requestSource) {
        this.requestSource = requestSource;
    }

    /**
     * @return the name of the request source, for messages
     */
    public String getSourceName() {
        return requestSource == SOURCE_GATEWAY_SCHEDULER ? "Gateway Scheduler" : "GUI";
    }

    /**
     * @return when the host was locked, in milliseconds since 1970
     */
    public long getTimeIn() {
        return timeIn;
    }

    public void setTimeIn(long timeIn) {
        this.timeIn = timeIn;
    }
}
