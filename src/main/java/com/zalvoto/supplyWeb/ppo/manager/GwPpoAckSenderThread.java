/*
 * Runs one gateway manual export on its own thread: the stored hosts, document type and user go to
 * GatewayProcessor.processManualExport, and its boolean result is only logged. Any Throwable
 * raised during the run is caught and logged, so the thread that started it never learns the
 * outcome.
 */
package com.zalvoto.supplyWeb.ppo.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

/**
 *  Sends 1 POA to a list of hosts.  See GwPpoAckManager for more information.
 *
 */
class GwPpoAckSenderThread extends Thread {
 GwDocumentTypeBean documentTypeBean;
 Collection hosts;
 User user;

 GwPpoAckSenderThread( Collection hosts, GwDocumentTypeBean documentTypeBean, User user ) {
  this.documentTypeBean = documentTypeBean;
  this.hosts = hosts;
  this.user = user;
 }

 public void run()
 {
  try
  {
   // The default thread name is kept as a suffix, so log lines from separate senders stay
   // distinguishable.
   this.setName( "GwPpoAck SenderThread" + this.getName() );
   Debug.println( Debug.INFO, "requesting Gateway communication..." );

   boolean success = GatewayProcessor.getInstance().processManualExport( this.hosts, this.documentTypeBean, this.user );

   if( success )
   {
	   Debug.println(Debug.INFO, "GwPpoAckSenderThread: received Gateway communication: SUCCESS.");
   }
   else
   {
	   Debug.println(Debug.INFO, "GwPpoAckSenderThread: received Gateway communication: FAILURE.");
   }

  }catch(Throwable t){
   Debug.println(Debug.ERROR, "GwPpoAckSenderThread: Gateway communication has NOT completed successfully: " + t.toString() + ", " + t.getMessage());
  }
 }
}
