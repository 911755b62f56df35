/*
 * Runs the gateway manual export for a collection of hosts on its own thread, so the code that
 * starts it does not wait for the export to finish. The outcome is only logged, and any Throwable
 * is caught and logged instead of being passed on.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;

import java.util.Collection;

class SenderThread extends Thread {
	GwDocumentTypeBean documentTypeBean;
	Collection hosts;
	User user;
	
	SenderThread( Collection hosts, GwDocumentTypeBean documentTypeBean, User user) {
		this.documentTypeBean = documentTypeBean;
		this.hosts = hosts;
		this.user = user;
	}
	
	public void run() {
		try {
			// Adds a prefix to the default thread name so that log lines from this sender can be
			// told apart.
			this.setName("GwOutboundFileManager SenderThread" + this.getName());
			Debug.println( Debug.INFO, "requesting Gateway communication..." );
			boolean success = GatewayProcessor.getInstance().processManualExport( hosts, documentTypeBean, user );
			if (success) {
				Debug.println( Debug.INFO, "GwOutboundFileManager SenderThread: received Gateway communication: SUCCESS." ); 
			} else {
				Debug.println( Debug.INFO, "GwOutboundFileManager SenderThread: received Gateway communication: FAILURE." ); 
			}
		} catch (Throwable t) {
			Debug.println( Debug.ERROR, "GwOutboundFileManager SenderThread: Gateway communication has NOT completed successfully: " + t.toString() + ", " + t.getMessage() );
		}
	}
}
