package com.zalvoto.supplyWeb.kanban;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

/**
 * Raises delivery performance reports (DPRs) against a supplier for kanban
 * signals, for example when signals are received short. The web application and
 * the gateway each supply an implementation through <code>KanbanDPRFactory</code>.
 */
public interface KanbanDPR {

	/**
	 * Saves a DPR.
	 */
	public void saveDPR(Connection conn, User user, Long prDprHeaderId, Long ezFacilityId, Long facilitySupplierId,
			Long shipToId, Long buyerSupplierId, Long partMasterId, String dprNumber, EzDate dprIssueDate,
			String poNumber, Double expectedQty, EzDate expectedDate, EzDate supplierContactDate,
			String supplierContactName, String supplierContactPhone, Boolean responseDueYN, EzDate responseDueDate,
			String customerRemarks, String responseRemarks, Collection reasonCodes, Collection fileUploads,
			String publishDpr) throws SupplyWebException, IOException;

	/**
	 * @return the next DPR number of the buyer
	 */
	public String getNextDprIdTx(EzBuyerPrefsBean ezBuyerPrefsBean, User user);
}
