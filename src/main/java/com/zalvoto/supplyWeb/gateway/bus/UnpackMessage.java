package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.GwFileLogManager;
import com.zalvoto.supplyWeb.processor.gateway.GatewayConfiguration;
import com.zalvoto.supplyWeb.util.Debug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.jms.Message;
import javax.jms.TextMessage;

public class UnpackMessage extends CommandBase {

	public UnpackMessage() {
	}

	/**
	 * Returns true when the message was already processed, stopping the chain; false hands the new
	 * file log on to later steps.
	 */
	public boolean execute(MessageProcessingContext context) throws Exception {
		Message message = context.getMessage();
		GwFileLogFilterBean filter = new GwFileLogFilterBean();
		// messageId is repeatable, so we
		// have to check for previous processings of the
		// incoming message.
		filter.setOriginalFileNm(message.getJMSMessageID());
		Connection db = ConnectionPool.getConnection();
		try {
			// Finding any earlier gw_file_log with this message id counts as a duplicate;
			// ItemNotFoundException is the normal path for a new message.
			Collection results = GwFileLogManager.list(filter, db);
			List ids = new ArrayList(results.size());
			Iterator itr = results.iterator();
			while (itr.hasNext()) {
				GwFileLogBean gwFileLog = (GwFileLogBean) itr.next();
				ids.add(new Long(gwFileLog.getGwFileLogId()));
			}
			Debug.println(Debug.ERROR, new StringBuffer().append("Duplicate message id ").append(message.getJMSMessageID()).append(".  Existing gw_file_log id(s): ").append(ids)
					.toString());
			// A duplicate is acknowledged so it is not redelivered, then skipped.
			message.acknowledge(); // non-recoverable - always ack a
			// non-recoverable message.
			return true;
		} catch (ItemNotFoundException e) {
			// no previous processing found, so process the message

			GwHostProfileBean host = context.getHostProfile();

			// first step- insert a new gw_file_log
			GwFileLogBean fileLog = new GwFileLogBean();
			// The message id is stored as the original file name, which is what the duplicate
			// check above looks up.
			fileLog.setOriginalFileNm(message.getJMSMessageID());
			fileLog.setProcessedYn(Boolean.FALSE);
			fileLog.setFromHostProfileId(new Long(host.getGwHostProfileId()));
			fileLog.setToHostProfileId(new Long(host.getGwHostProfileId()));
			// file size will be set later
			// unknown document type
			fileLog.setGwDocumentTypeId(new Long(GatewayConfiguration.getInstance().getDocumentTypeBean("Unknown").getGwDocumentTypeId()));
			fileLog.setGwProcessStateId(new Long(GatewayConfiguration.getInstance().getProcessStateBean("Initialized").getGwProcessStateId()));
			try {
				// Create must run before the file name is set, since the name embeds the generated
				// id.
				long gwFileLogId = GwDaoFactory.getGwFileLogDao().create(fileLog, UserManager.loadUser(UserManager.GW_SCHEDULER), db);
				Debug
						.println(Debug.INFO, new StringBuffer().append("Processing gw_file_log id ").append(gwFileLogId).append(" (created from message id ").append(
								message.getJMSMessageID()).append(")").toString());
				// Example: id 17 at time 1000 gives the file name "17-1000".
				fileLog.setSupplyWebFileNm(new StringBuffer().append("").append(gwFileLogId).append("-").append(System.currentTimeMillis()).toString());
				GwFileLogManager.store(fileLog, UserManager.loadUser(UserManager.GW_SCHEDULER), db);
				// Committed before the file is written, so a later failure leaves a row in the
				// Initialized state.
				db.commit();
				// second step- take the message, write to a temporary file
				String messageText;
				// currently we support only TextMessage
				if (message instanceof TextMessage) {
					TextMessage textMessage = (TextMessage) message;
					messageText = textMessage.getText();
				} else {
					Debug.println(Debug.WARNING, new StringBuffer().append("Incoming message is not a TextMessage: ").append(message).toString());
					// Non-text messages still produce an empty file rather than being rejected.
					messageText = "";
				}
				File file = new File(GatewayConfiguration.getInstance().getPath("rename"), fileLog.getSupplyWebFileNm());
				FileOutputStream out = new FileOutputStream(file);
				// write the message text out
				OutputStreamWriter ow = new OutputStreamWriter(out, "UTF-8");
				ow.write(messageText, 0, messageText.length());
				ow.close();
				// lastly, write the meta data to gw_file_log
				fileLog.setFileSizeAm(new Long(messageText.length()));
				GwFileLogManager.store(fileLog, UserManager.loadUser(UserManager.GW_SCHEDULER), db);
				db.commit();
				// Acknowledged only after both commits and the file write succeed.
				message.acknowledge();
				context.setFileLog(fileLog);
				// continue to next step
				return false;
			} catch (ItemAlreadyExistsException iaee) {
				// shouldnt happen unless there are two BUs listening on a single
				// queue concurrently.
				// acknowledge and don't process.
				Debug.printStack("Message " + message.getJMSMessageID() + " didn't exist when we checked, but it does now.  Skipping message as it appears to already be in process (are there two BUS listeners attached to a single topic?).", iaee);
				// Acknowledged before rethrowing, so the message will not be redelivered even
				// though this run fails.
				message.acknowledge();
				throw iaee;
			} catch (IOException ioe) {
				// this should never happen
				Debug.printStack("This should never happen.  IO error writing message to file", ioe);
				throw ioe;
			}
		} finally {
			ConnectionPool.returnConnection(db);
		}
	}
}
