package com.zalvoto.gateway.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Administration interface of the gateway service, bound in the RMI registry as
 * "GATEWAY_DAEMON_ADMIN": stopping the gateway and running the status reporter
 * on behalf of the status report service.
 */
public interface IControllerRemoteAdmin extends Remote {

    /** The name the service is bound under in the RMI registry. */
    public static final String REMOTE_NAME = "GATEWAY_DAEMON_ADMIN";

    /** Shuts the gateway down after the work in progress. */
    public void stop() throws RemoteException;

    /** Shuts the gateway down at once. */
    public void abort() throws RemoteException;

    /**
     * Runs the status reporter job.
     * @return true when the report was made
     */
    public boolean callStatusReporter() throws RemoteException;
}
