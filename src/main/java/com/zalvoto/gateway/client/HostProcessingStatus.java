package com.zalvoto.gateway.client;

import java.io.Serializable;

/**
 * The answer of the gateway to a request to process hosts: whether the request
 * was accepted and, when not, why. Error code HOST_IN_PROCESS means another
 * request holds the host (see getInProcessHost()), INTERNAL_ERROR that the
 * gateway could not start the work (see getErrorMessage()).
 */
public class HostProcessingStatus implements Serializable {

    public static final int HOST_IN_PROCESS = 0;
    public static final int INTERNAL_ERROR = 1;

    private boolean success = false;
    private int errorCode = -1;
    private String errorMessage = null;
    private InProcessHost inProcessHost = null;

    public HostProcessingStatus() {
    }

    public boolean isSuccessed() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return the name of the error code, with the error message when there is one;
     *         null when no error code is set
     */
    public String getErrorName() {
        String name;
        switch (errorCode) {
            case HOST_IN_PROCESS:
                name = "Host in process";
                break;
            case INTERNAL_ERROR:
                name = "Internal error";
                break;
            default:
                return errorMessage;
        }
        return errorMessage == null ? name : name + ": " + errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return the lock held on the host by another request, for HOST_IN_PROCESS
     */
    public InProcessHost getInProcessHost() {
        return inProcessHost;
    }

    public void setInProcessHost(InProcessHost inProcessHost) {
        this.inProcessHost = inProcessHost;
    }
}
