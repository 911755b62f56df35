package com.zalvoto.supplyWeb.gateway.bus;

import org.apache.commons.lang.enums.Enum;

/**
 * The JMS message properties the gateway reads and writes on BUS messages. The
 * name of each is the property name; the logical id and reference id of the
 * sender are also kept under these names as extra attributes of the documents
 * imported from the BUS.
 */
public class BusMessageHeader extends Enum {

	/** The OAGIS verb and noun of the document, for example "Process.PurchaseOrder". */
	public static final BusMessageHeader BOD_TYPE = new BusMessageHeader("BODType");

	/** The logical id of the sending system. */
	public static final BusMessageHeader FROM_LOGICAL_ID = new BusMessageHeader("FromLogicalId");

	/** The logical id of the system the message is for. */
	public static final BusMessageHeader TO_LOGICAL_ID = new BusMessageHeader("ToLogicalId");

	/** The sender's reference of the message, echoed in replies. */
	public static final BusMessageHeader SENDER_REFERENCE_ID = new BusMessageHeader("SenderReferenceId");

	private BusMessageHeader(String name) {
		super(name);
	}
}
