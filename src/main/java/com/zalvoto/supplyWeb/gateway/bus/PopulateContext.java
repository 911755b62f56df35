/*
 * Reads the BODType, FromLogicalId and SenderReferenceId message properties into the context; a
 * missing or unparseable BODType only logs a warning and leaves the BOD null, which
 * GatewayInjector treats as no Confirm reply.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;

public class PopulateContext extends CommandBase {

	public boolean execute(MessageProcessingContext context) throws Exception {
		String bodType = context.getMessage()
			.getStringProperty(BusMessageHeader.BOD_TYPE.getName());
		
		try {
			context.setOagisBod(OagisBod.parse(bodType));
			Debug.println(Debug.INFO,
				"OAGIS BOD is " + context.getOagisBod() + " (based on the BODType header)");
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,
				"Unable to determine OAGIS Verb/Noun from BODType header value '" +
				bodType + "'");
		}
		
		// Copied even when the BOD could not be parsed, so a failed parse never blocks these
		// values.
		context.setFromLogicalId(context.getMessage()
			.getStringProperty(BusMessageHeader.FROM_LOGICAL_ID.getName()));
		context.setSenderReferenceId(context.getMessage()
			.getStringProperty(BusMessageHeader.SENDER_REFERENCE_ID.getName()));
		
		return false;
	}
	
}
