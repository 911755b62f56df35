/*
 * Factory that returns a new gateway-backed document assembler on each call.
 */
package com.zalvoto.supplyWeb.kanban;

public class KbDocAssemblerFactoryGatewayImpl extends KbDocAssemblerFactory {
	public KbDocAssembler getKbDocAssembler() {
		return new KbDocAssemblerGatewayImpl();
	}

}
