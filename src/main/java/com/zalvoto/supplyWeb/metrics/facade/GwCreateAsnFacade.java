package com.zalvoto.supplyWeb.metrics.facade;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;

/**
 * Keeps the delivery metrics of ASNs in step when an ASN is cancelled or replaced.
 */
public class GwCreateAsnFacade {

	private User user;
	private Connection con;

	public GwCreateAsnFacade(User user, Connection con) {
		this.user = user;
		this.con = con;
	}

	/** Takes a cancelled ASN out of the delivery metrics. */
	public void deleteAsn(long scAsnId) {
		GwReceiptImportFacade.metricsRecordOf(scAsnId, user, con, "ASN cancelled");
	}
}
