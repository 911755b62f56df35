package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.account.UserManager;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.processor.gateway.ManualImportProcessor;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.jms.TextMessage;

/**
 * Feeds the {@link MessageProcessingContext#getFileLog file log} of an inbound
 * {@link MessageProcessingContext context} into a {@link ManualImportProcessor},
 * which doesn't do pre-processing -- it only does post-processing. This assumes
 * the pre-processing has already been performed.
 * <p>
 * If post-processing fails, a Confirm BOD is sent back to the sender.
 * </p>
 */
public class GatewayInjector extends CommandBase {

	/**
	 * Always returns false, whether post-processing succeeds or fails. A failure shows only in the
	 * log and in the Confirm BOD sent back to the sender.
	 */
	public boolean execute(MessageProcessingContext context) throws Exception {
		if (context.getHostProfile() == null) {
			throw new IllegalStateException("A host profile bean is required in the context");
		}
		// An earlier step must set the file log. Without it, nothing can be imported, so the
		// method stops here.
		if (context.getFileLog() == null) {
			throw new IllegalStateException("A file log bean is required in the context");
		}
		
		// The single file log from the context becomes a one-element import list for the
		// processor.
		Host host = new Host();
		host.importFiles = new ArrayList();
		host.importFiles.add(context.getFileLog());
		host.hostProfileBean = context.getHostProfile();
		// Runs as the gateway scheduler user
		ManualImportProcessor importProcessor = new ManualImportProcessor(UserManager.loadUser(UserManager.GW_SCHEDULER));
		Debug.println(Debug.INFO, "Sending file log id " +
				context.getFileLog().getGwFileFmtId() +
				" to postProcessImport" +
				" (message id: " +
				context.getMessage().getJMSMessageID() +
				")");
		boolean result = importProcessor.processPostImport(host);
		if (!result)
		{
				// Processing failed, reply with an OAGIS Confirm BOD
				Debug.println(Debug.WARNING, "It appears processing of file_id " +
						context.getFileLog().getGwFileLogId() + " failed.  " +
						"Need to send a Confirm reply.");
				// The BOD is null when the BODType header could not be parsed. In that case no
				// reply goes out; only a warning is logged.
				if (context.getOagisBod() != null)
				{
					ConfirmBodBuilder confirmBuilder;
					// Only a TextMessage gives the builder the inbound document. Any other message
					// type gets a Confirm without that content.
					if (context.getMessage() instanceof TextMessage)
					{
						TextMessage txtmsg = (TextMessage) context.getMessage();
						confirmBuilder = new ConfirmBodBuilder(txtmsg.getText());
					}
					else
					{
						Debug.println(Debug.WARNING, "JMS Message isn't a " +
							"TextMessage, sending a generic ConfirmBOD");
						confirmBuilder = new ConfirmBodBuilder();
					}
					 
					confirmBuilder.addBodError(9026);
					OagisBod bod = new OagisBod(OagisVerb.CONFIRM, OagisNoun.BOD);
					Map headers = new HashMap();
					final String fromLogicalId = context.getFromLogicalId();
					final String senderReferenceId = context.getSenderReferenceId();
					// The sender of the inbound message becomes the recipient
					// of the response
					headers.put(BusMessageHeader.TO_LOGICAL_ID.getName(), fromLogicalId);
					// The sender reference id is echoed back so the sender can match the reply.
					// Both ids are null if the inbound headers lacked them.
					headers.put(BusMessageHeader.SENDER_REFERENCE_ID.getName(), senderReferenceId);
					BusManager.getInstance().sendMessage(context.getHostProfile(), bod, headers, 
							confirmBuilder.generate());
				}
				else
				{
					Debug.println(Debug.WARNING, "OAGIS VerbNoun is unknown, " +
						"probably not an OAGIS document, no ConfirmBOD will be sent");	
				}
			}
		return false;
	}

}
