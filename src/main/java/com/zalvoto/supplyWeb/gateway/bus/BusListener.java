/*
 * Receives JMS messages for one host and destination and hands each one to a configured
 * commons-chain command. Each message is wrapped with the host in a MessageProcessingContext.
 * Exceptions from processing are logged and swallowed, while Errors are logged and rethrown.
 * Package-private getters expose the host, destination name and command.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.util.Debug;

import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.chain.Command;

/**
 * BusListener
 */
public class BusListener implements MessageListener {
	
	private GwHostProfileBean host;
	private String destinationName;
	private Command processMessageCommand;
	

	
	/**
	 * BusListener(GwHostProfileBean host, String destinationName, Command commandProcessMessage)
	 */
	public BusListener(GwHostProfileBean host, String destinationName, Command commandProcessMessage) {
		super();
		
		this.host = host;
		this.destinationName = destinationName;
		this.processMessageCommand = commandProcessMessage;
	}
	
	
	GwHostProfileBean getHost() {
		return host;
	}
	
	
	
	String getDestinationName() {
		return destinationName;
	}
	
	
	
	Command getCommand() {
		return processMessageCommand;
	}
	

	
	/**
	 * @see javax.jms.MessageListener#onMessage(javax.jms.Message)
	 */
	public void onMessage(Message msg) {
		// A new context is built for every delivery, so no per-message state carries over between
		// messages.
		try {
			MessageProcessingContext context = new MessageProcessingContext(getHost(), msg);
			processMessageCommand.execute(context);
		} catch (Exception e) {
			Debug.printStack("Failure in processing message", e);
		} catch (java.lang.Error e) {
			// Log the Error, then let it propagate
			Debug.printStack("Failure in processing message (due to java.lang.Error)", e);
			// Unlike ordinary exceptions, which end here, Errors propagate out of onMessage to its
			// caller.
			throw e;
		}
	}
}
