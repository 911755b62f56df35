/*
 * Acknowledges the JMS message carried by the processing context, logs its JMS message id and
 * always returns false.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.util.Debug;

import javax.jms.Message;

public class AcknowledgeMessage extends CommandBase {

	public boolean execute(MessageProcessingContext context) throws Exception {
		Message msg = context.getMessage();
		msg.acknowledge();
		Debug.println(Debug.INFO, "Message " + msg.getJMSMessageID() + " has been acknowledged.");
		
		return false;
	}
}
