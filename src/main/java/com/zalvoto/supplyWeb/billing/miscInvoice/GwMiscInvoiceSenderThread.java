/*
 * Runs the gateway export for a published misc invoice on its own thread, so the publishing
 * request does not wait. The constructor stores the host list, document type and user, and run
 * passes them to the gateway processor's manual export and logs the outcome.
 */
package com.zalvoto.supplyWeb.billing.miscInvoice;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

class GwMiscInvoiceSenderThread extends Thread {

    GwDocumentTypeBean documentTypeBean;
    Collection hosts;
    User user;

    GwMiscInvoiceSenderThread(Collection hosts, GwDocumentTypeBean documentTypeBean, User user) {
        this.documentTypeBean = documentTypeBean;
        this.hosts = hosts;
        this.user = user;
    }

    /**
     * Catches every Throwable, so no failure escapes the thread. A false result is logged at INFO
     * level, the same level as success.
     */
    public void run() {
        try {
            // Keeps the default name as a suffix, e.g. 'GwMiscInvoice SenderThreadThread-3'.
            setName("GwMiscInvoice SenderThread" + getName());
            Debug.println(Debug.INFO, "requesting Gateway communication...");
            boolean success = GatewayProcessor.getInstance().processManualExport(hosts, documentTypeBean, user);
            if (success) {
                Debug.println(Debug.INFO, "GwMiscInvoice SenderThread: received Gateway communication: SUCCESS.");
            } else {
                Debug.println(Debug.INFO, "GwMiscInvoice SenderThread: received Gateway communication: FAILURE.");
            }
        } catch (Throwable t) {
            Debug.println(Debug.ERROR, new StringBuffer().
                          append("GwMiscInvoice SenderThread: Gateway communication has NOT completed successfully: ").
                          append(t.toString()).
                          append(", ").
                          append(t.getMessage()).toString());
        }
    }
}
