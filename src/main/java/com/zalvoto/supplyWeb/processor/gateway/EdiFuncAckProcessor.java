/*
 * Builds functional acknowledgments for one host. It runs an X12 997 processor and then an EDIFACT
 * CONTRL processor, both created with the stored user, and writes audit log entries before and
 * after.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.gateway.to.Host;

public class EdiFuncAckProcessor {

	User user = null;
	public static final String MODULE_NAME = "EdiFuncAckProcessor";

	public EdiFuncAckProcessor(User user) {
		this.user = user;
	}

	/**
	 * Creates the X12 997 and the Edifact CONTRL acknowledgments for the host.
	 */
	public boolean createFunctionalAcknowledgments(Host host) {
		AuditLogger.logMsg(MODULE_NAME, 10, "createEdifactFunctionalAcknowledgment() - Start");
		EdiX12_997Processor x12Processor = new EdiX12_997Processor(user);
		x12Processor.createX12_997(host);
		EdiEdifactContrlProcessor edifactProcessor = new EdiEdifactContrlProcessor(user);
		edifactProcessor.createEdifactCONTRL(host);
		AuditLogger.logMsg(MODULE_NAME, 10, "createEdifactFunctionalAcknowledgment() - End");
		// Always true; neither processor's outcome is checked.
		return true;
	}
}
