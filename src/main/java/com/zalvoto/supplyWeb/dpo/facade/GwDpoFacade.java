package com.zalvoto.supplyWeb.dpo.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dpo.manager.GwDpoManager;
import com.zalvoto.supplyWeb.dpo.to.DpoTO;
import com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor;

/**
 * Entry of the gateway's discrete PO import into the PO data: stores an
 * imported purchase order according to its purpose code.
 */
public class GwDpoFacade {

	public GwDpoFacade() {
	}

	/**
	 * Stores the purchase order read by the processor and commits it, or rolls it
	 * back when it cannot be stored; a manager is used per document.
	 *
	 * @return true when the PO was stored
	 */
	public boolean endTransaction(BusinessProcessor busProc, DpoTO dpoTO, User user) {
		return new GwDpoManager().endTransaction(busProc, dpoTO, user);
	}
}
