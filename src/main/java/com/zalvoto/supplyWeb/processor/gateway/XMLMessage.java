package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

/**
 * This class holds message information.
 * XMLMessageHeaderBean is the header portion of the message.
 * details is a collection of MessageDetail Beans.
 */
public class XMLMessage {
	/**
	 * Package-private so XMLMessageFactory can assign the header directly. It stays null until a
	 * message_header block is seen.
	 */
	XMLMessageHeaderBean headerBean;
	public Collection details;
}
