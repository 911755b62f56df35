/*
 * Writes a debug dump of an inbound message at INFO level: its JMS interface type, message id,
 * destination, timestamp, redelivery flag, JMS type header and all of its properties, then returns
 * false.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.util.Debug;

import java.util.Date;
import java.util.Enumeration;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.jms.BytesMessage;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.StreamMessage;
import javax.jms.TextMessage;

public class MessageDebugLogger extends CommandBase {

	public boolean execute(MessageProcessingContext context) throws Exception {
		Message m = context.getMessage();
		
		// The checks run in this order, so a message implementing more than one of these
		// interfaces is reported under the first that matches.
		final String type;
		if (m instanceof TextMessage) {
			type = "TextMessage";
		} else if (m instanceof BytesMessage) {
			type = "BytesMessage";
		} else if (m instanceof MapMessage) {
			type = "MapMessage";
		} else if (m instanceof ObjectMessage) {
			type = "ObjectMessage";
		} else if (m instanceof StreamMessage) {
			type = "StreamMessage";
		} else {
			type = "unknown message type";
		}
		
		Debug.println(Debug.INFO, "Received " + type + " " + m.getJMSMessageID());
		
		Debug.println(Debug.INFO, "JMSDestination = " + m.getJMSDestination());
		// Milliseconds since the epoch, logged both raw and as a Date.
		long timestamp = m.getJMSTimestamp();		
		Debug.println(Debug.INFO, "JMSTimestamp = " + timestamp + 
				" (" + new Date(timestamp) + ")");
		Debug.println(Debug.INFO, "JMSRedelivered = " + m.getJMSRedelivered());
		Debug.println(Debug.INFO, "JMSType = " + m.getJMSType());
		// A TreeMap keeps the properties sorted by name, whatever order the provider enumerates
		// them in.
		SortedMap properties = new TreeMap();
		for (Enumeration e = m.getPropertyNames(); e.hasMoreElements(); ) {
			String name = (String) e.nextElement();
			properties.put(name, m.getObjectProperty(name));
		}
		Debug.println(Debug.INFO, "Properties: " + properties);
		
		return false;
	}

}
