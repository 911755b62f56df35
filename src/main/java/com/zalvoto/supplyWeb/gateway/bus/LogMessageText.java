/*
 * Logs the body of a text message at INFO level; other message kinds produce no output, and the
 * result is always false.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.util.Debug;

import javax.jms.Message;
import javax.jms.TextMessage;

/**
 * Only logs the text content of TextMessage objects.
 */
public class LogMessageText extends CommandBase {

	public boolean execute(MessageProcessingContext context) throws Exception {
		Message message = context.getMessage();
		
		if (message instanceof TextMessage) {
			String body = ((TextMessage) message).getText();
			Debug.println(Debug.INFO, "Message text: " + body);
		}
		return false;
	}
	
}
