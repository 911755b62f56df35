package com.zalvoto.supplyWeb.problemReporting.ppap.manager;

import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.dao.pr.PrPpapDecisionBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Lookups of the PPAP code tables (PR_PPAP_REASON, PR_PPAP_DECISION).
 */
public class PpapManager {

	private PpapManager() {
	}

	/**
	 * One PPAP rejection reason by its key.
	 * @throws ItemNotFoundException when there is none
	 */
	public static PrPpapReasonBean findReasonById(Long prPpapReasonId, Connection conn) throws ItemNotFoundException {
		PrPpapReasonBean bean = (PrPpapReasonBean) BeanRowSql.loadFirst(PrPpapReasonBean.class, "PR_PPAP_REASON",
				new String[] {"PR_PPAP_REASON_ID"}, new Object[] {prPpapReasonId}, conn);
		if (bean == null)
			throw new ItemNotFoundException(121);
		return bean;
	}

	/**
	 * One PPAP decision by its key.
	 * @throws ItemNotFoundException when there is none
	 */
	public static PrPpapDecisionBean findPpapDecisionById(Long prPpapDecisionId, Connection conn) throws ItemNotFoundException {
		PrPpapDecisionBean bean = (PrPpapDecisionBean) BeanRowSql.loadFirst(PrPpapDecisionBean.class, "PR_PPAP_DECISION",
				new String[] {"PR_PPAP_DECISION_ID"}, new Object[] {prPpapDecisionId}, conn);
		if (bean == null)
			throw new ItemNotFoundException(121);
		return bean;
	}
}
