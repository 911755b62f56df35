/*
 * Runs one manual gateway export off the caller's thread. The constructor captures the hosts,
 * document type and user, and run() passes them unchanged to processManualExport on the
 * GatewayProcessor singleton. The outcome reaches only the log, as a SUCCESS line, a FAILURE line
 * or an error line, so whoever starts the thread gets no result back.
 */
package com.zalvoto.supplyWeb.billing.prodInvoice;

import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.util.Debug;

class GwProdInvoiceSenderThread
    extends java.lang.Thread {

    GwDocumentTypeBean documentTypeBean = null;
    java.util.Collection hosts = null;
    com.zalvoto.supplyWeb.account.User user = null;

    GwProdInvoiceSenderThread(java.util.Collection hosts,
                              GwDocumentTypeBean documentTypeBean,
                              com.zalvoto.supplyWeb.account.User user) {
        this.documentTypeBean = documentTypeBean;
        this.hosts = hosts;
        this.user = user;
    }

    public void run() {
        try {
            // Appends the existing name with no separator, so a thread named "Thread-3" becomes
            // "GwProdInvoice SenderThreadThread-3".
            this.setName("GwProdInvoice SenderThread" +
                         this.getName());
            Debug.println(Debug.INFO,
                          "requesting Gateway communication...");
            boolean success = com.zalvoto.supplyWeb.processor.gateway.
                GatewayProcessor.
                getInstance().processManualExport(this.hosts,
                                                  this.documentTypeBean,
                                                  this.user);

            if (success) {
                Debug.println(Debug.INFO,
                              "GwProdInvoice SenderThread: received Gateway communication: SUCCESS.");
            } else {
                Debug.println(Debug.INFO,
                              "GwProdInvoice SenderThread: received Gateway communication: FAILURE.");
            }
        } catch (Throwable t) {
            // Catching Throwable keeps every exception and error inside run(). t.toString()
            // already contains the message, so the message appears twice in this line.
            Debug.println(Debug.ERROR,
                          "GwProdInvoice SenderThread: Gateway communication has NOT completed successfully: " +
                          t.toString() + ", " + t.getMessage());
        }
    }

}
