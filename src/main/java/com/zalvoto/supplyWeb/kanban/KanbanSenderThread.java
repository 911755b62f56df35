/*
 * Runs a manual Gateway export off the caller's thread for the hosts and document type it is
 * given, on behalf of the given user. The constructor stores the inputs and run passes them to
 * GatewayProcessor, then logs whether the export succeeded or failed.
 */
package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

class KanbanSenderThread extends Thread {

	GwDocumentTypeBean documentTypeBean = null;
	Collection hosts  = null;
	User user  = null;
	KanbanSenderThread(Collection hosts, GwDocumentTypeBean documentTypeBean,User user) {
		this.documentTypeBean = documentTypeBean;
		this.hosts = hosts;
		this.user  = user;
	}

	public void run() {
		try {
			// Prefixes the default thread name, for example "KanbanSender Thread-3", so log lines
			// can be traced to this export.
			setName(new StringBuffer().append("KanbanSender ").append(getName()).toString());
			Debug.println(Debug.INFO, "requesting Gateway communication...");
			boolean success = GatewayProcessor.getInstance().processManualExport(hosts,documentTypeBean,user);
			if (success) {
				Debug.println(Debug.INFO, "KanbanSender: received Gateway communication: SUCCESS.");
			} else {
				Debug.println(Debug.ERROR, "KanbanSender: received Gateway communication: FAILURE.");
			}
		} catch (Throwable t) {
			Debug.println(Debug.ERROR,
					new StringBuffer()
					.append("KanbanSender: Gateway communication has NOT completed successfully: ")
					.append(t.toString())
					.append(", ")
					.append(t.getMessage()).toString());
		}
	}
}
