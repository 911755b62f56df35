package com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceSummaryFilter;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceSummaryList;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilRemitSummaryViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemitSummaryViewDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilRemitSummaryViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Web facade for the remittance summary page: the remittance amounts of the user's buyer
 * supplier relations, which the page totals per buyer supplier.
 */
public class WebRemittanceSummaryFacade {

	private WebRemittanceSummaryFacade() {
	}

	/**
	 * Lists the remittances (RemittanceSummaryList) of the filter's facility and remittance time
	 * range that belong to the user's buyer supplier relations.
	 */
	public static Collection listRemittanceSummary(RemittanceSummaryFilter filter, User user, Connection con) {
		BilRemitSummaryViewFilterBean bean = filter.getFilterBean();
		BilRemitSummaryViewDaoImpl dao = (BilRemitSummaryViewDaoImpl) BilDaoFactory.getBilRemitSummaryViewDao();
		dao.setOrderBy(" order by BUYER_SUPPLIER_NM, CURRENCY_SN");
		Collection rows;
		try {
			rows = dao.filterLoad(bean, con);
		}
		catch (ItemNotFoundException e) {
			rows = new ArrayList();
		}
		long[] relations = user.getEzBuyerSupplierPkList();
		Collection list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			BilRemitSummaryViewBean row = (BilRemitSummaryViewBean) it.next();
			if (!allowed(relations, row.getEzBuyerSupplierId()))
				continue;
			if (WebRemittanceAdviceFacade.inRange(row.getRemittanceTs(), bean.getOpRemittanceTs(), bean.getRemittanceTs(),
					bean.getRemittanceTsParams()))
				list.add(new RemittanceSummaryList(row));
		}
		return list;
	}

	private static boolean allowed(long[] relations, Long id) {
		if (relations == null)
			return true;
		for (int i = 0; id != null && i < relations.length; i++) {
			if (relations[i] == id.longValue())
				return true;
		}
		return false;
	}
}
