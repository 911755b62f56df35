/*
 * Runs the gateway manual export for a collection of Host stubs and a document type on its own
 * thread, so the publishing caller does not wait for outside communication. The outcome, success,
 * failure or any Throwable, is only logged.
 */
package com.zalvoto.supplyWeb.problemReporting.dmn;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

/**
 * Starts off in a separate thread to make the communication with the outside world.
 */
class GwDMNSenderThread extends Thread {

    /**
     * Set once by the constructor and read only in run.
     */
    GwDocumentTypeBean documentTypeBean;
    Collection hosts;
    User user;

    GwDMNSenderThread(Collection hosts, GwDocumentTypeBean documentTypeBean, User user) {
        this.documentTypeBean = documentTypeBean;
        this.hosts = hosts;
        this.user = user;
    }

    public void run() {
        try {
            // Appends the default thread name, so "Thread-7" becomes "GwDMNSenderThread
            // SenderThreadThread-7".
            setName("GwDMNSenderThread SenderThread" + getName());
            boolean success;
            Debug.println(Debug.INFO, "requesting Gateway communication...");
            // The boolean result only chooses which log message is written.
            success = GatewayProcessor.getInstance().processManualExport(hosts, documentTypeBean, user);
            if (success) {
                Debug.println(Debug.INFO, "GwDMNSender  Thread : received Gateway communication: SUCCESS.");
            } else {
                Debug.println(Debug.INFO, "GwDMNSender  Thread : received Gateway communication: FAILURE.");
            }
        } catch (Throwable t) {
            // Every Throwable is caught here, so errors end as a log line rather than escaping the
            // thread.
            Debug
                .println(Debug.ERROR,
                         "GwDMNSenderThread : Gateway communication has NOT completed successfully: "
                             + t.toString() + ", " + t.getMessage());
        }
    }
}
