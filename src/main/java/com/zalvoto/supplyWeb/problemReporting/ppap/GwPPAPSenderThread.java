/*
 * Runs the Gateway manual export for the prepared PPAP hosts on a separate thread, so the
 * publishing request does not wait for the transfer. The result is only logged, and any Throwable
 * is caught so the thread ends without propagating it.
 */
package com.zalvoto.supplyWeb.problemReporting.ppap;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.processor.gateway.GatewayProcessor;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.Collection;

	class GwPPAPSenderThread extends Thread {

		GwDocumentTypeBean documentTypeBean;
		Collection			hosts;
		User				user;

		GwPPAPSenderThread(	Collection hosts,
							GwDocumentTypeBean documentTypeBean,
							User user) {

			this.documentTypeBean = documentTypeBean;
			this.hosts = hosts;
			this.user = user;

		}

		public void run() {

			try {
		 		// Adds a fixed prefix to the default thread name so that this thread's log lines
		 		// can be told apart.
		 		setName("GwPPAPSenderThread SenderThread" + getName());

				Debug.println(Debug.INFO, "requesting Gateway communication...");
				// The hosts passed in already carry their gw_file_log records in
				// fileLogsForStatusReporter.
				boolean success = GatewayProcessor.getInstance().processManualExport(hosts, documentTypeBean, user);

				if (success) {
					Debug.println(Debug.INFO, "GwPPAPSender  Thread : received Gateway communication: SUCCESS.");
				} else {
					Debug.println(Debug.INFO, "GwPPAPSender  Thread : received Gateway communication: FAILURE.");
				}


			} catch (Throwable t) {
				Debug.println(Debug.ERROR, "GwPPAPSenderThread : Gateway communication has NOT completed successfully: " + t.toString() + ", " + t.getMessage());
			}

		}
	}
