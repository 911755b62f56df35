/*
 * Runs GatewayProcessor.processManualExport for the hosts and document type passed in by
 * GwDPRManager.putInSendBox on a separate thread, so the caller returns at once; the outcome is
 * only logged.
 */
package com.zalvoto.supplyWeb.problemReporting.dpr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

/**
 * The only job of this thread is to launch Gateway.
 */

class GwDPRSenderThread extends java.lang.Thread
{
  GwDocumentTypeBean documentTypeBean;
  Collection hosts;
  User user;

  GwDPRSenderThread(Collection hosts, GwDocumentTypeBean documentTypeBean, User user)
  {
    this.documentTypeBean = documentTypeBean;
    this.hosts = hosts;
    this.user = user;
  }

  public void run()
  {
    try
    {
      // The default name is kept as a suffix. For example, "Thread-3" becomes "GwDPRSenderThread
      // SenderThreadThread-3".
      this.setName("GwDPRSenderThread SenderThread" + this.getName());
      Debug.println(Debug.INFO,"requesting Gateway communication...");
      boolean success = GatewayProcessor.getInstance().processManualExport(hosts, documentTypeBean, user);

      if(success)
      {
        Debug.println(Debug.INFO,"GwDPRSender  Thread : received Gateway communication: SUCCESS.");
      }
      else
        Debug.println(Debug.INFO,"GwDPRSender  Thread : received Gateway communication: FAILURE.");
    }
    catch (Throwable t)
    {
      // Catching Throwable means no failure escapes the thread; the caller is never told of the
      // outcome.
      Debug.println(Debug.ERROR,"GwDPRSenderThread : Gateway communication has NOT completed successfully: " + t.toString() + ", " + t.getMessage());
    }
  }
}
