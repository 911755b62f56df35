package com.zalvoto.supplyWeb.problemReporting.ppap.manager;

import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrPpapDecisionBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonDao;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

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
		return PrDaoFactory.getPrPpapReasonDao().load(prPpapReasonId.longValue(), conn);
	}

	/**
	 * One PPAP decision by its key.
	 * @throws ItemNotFoundException when there is none
	 */
	public static PrPpapDecisionBean findPpapDecisionById(Long prPpapDecisionId, Connection conn) throws ItemNotFoundException {
		for (java.util.Iterator it = PrDaoFactory.getPrPpapDecisionDao().filterLoad(new PrPpapDecisionBean(), conn).iterator(); it.hasNext();) {
			PrPpapDecisionBean decision = (PrPpapDecisionBean) it.next();
			if (decision.getPk() == prPpapDecisionId.longValue())
				return decision;
		}
		throw new ItemNotFoundException(121);
	}

	/**
	 * The PPAP rejection reasons of a buyer at a facility (null: those for all facilities), by
	 * code; empty when there are none.
	 */
	public static Collection findReasons(Long ezBuyerId, Long ezFacilityId, Connection conn) {
		PrPpapReasonFilterBean filter = new PrPpapReasonFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		filter.setEzFacilityId(ezFacilityId);
		if (ezFacilityId == null)
			filter.setOpEzFacilityId(FilterBeanOp.IS_NULL);
		PrPpapReasonDao dao = PrDaoFactory.getPrPpapReasonDao();
		dao.setOrderByReasonCd();
		try {
			return dao.filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			return new ArrayList();
		}
	}
}
