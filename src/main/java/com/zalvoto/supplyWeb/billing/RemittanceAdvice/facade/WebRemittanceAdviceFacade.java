package com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceFilter;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceList;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceView;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceDetailViewDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceListViewDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceListViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Web facade for the remittance advices a buyer has sent: the filtered list, one advice with its
 * invoices and parts, and deletion.
 */
public class WebRemittanceAdviceFacade {

	private WebRemittanceAdviceFacade() {
	}

	/**
	 * Lists the advices (RemittanceAdviceList) matching the filter: buyer, facility, buyer
	 * supplier, ship-to and remittance number as equal values, the remittance time by the op set
	 * on the filter. Newest first; null when none match.
	 */
	public static Collection listRemittanceAdvices(RemittanceAdviceFilter filter, User user, Connection con)
			throws SupplyWebMessageException {
		BilRemittanceListViewFilterBean bean = filter.getFilterBean();
		BilRemittanceListViewDaoImpl dao = (BilRemittanceListViewDaoImpl) BilDaoFactory.getBilRemittanceListViewDao();
		dao.setOrderBy(" order by REMITTANCE_TS desc");
		Collection rows;
		try {
			rows = dao.filterLoad(bean, con);
		}
		catch (ItemNotFoundException e) {
			return null;
		}
		Collection list = new ArrayList();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			BilRemittanceListViewBean row = (BilRemittanceListViewBean) it.next();
			if (inRange(row.getRemittanceTs(), bean.getOpRemittanceTs(), bean.getRemittanceTs(), bean.getRemittanceTsParams()))
				list.add(new RemittanceAdviceList(row));
		}
		return list.isEmpty() ? null : list;
	}

	/**
	 * One advice: its header and the rows of BIL_REMITTANCE_DETAIL_VIEW (one per invoice part),
	 * ordered by invoice.
	 * @throws SupplyWebMessageException 53002 when the advice does not exist
	 */
	public static RemittanceAdviceView getRemittanceAdvice(Long bilRemittanceHdrId, User user, Connection con)
			throws SupplyWebMessageException {
		BilRemittanceHdrBean header;
		try {
			header = BilDaoFactory.getBilRemittanceHdrDao(user).load(bilRemittanceHdrId.longValue(), con);
		}
		catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(53002);
		}
		BilRemittanceDetailViewFilterBean filter = new BilRemittanceDetailViewFilterBean();
		filter.addBilRemittanceHdrId(bilRemittanceHdrId);
		BilRemittanceDetailViewDaoImpl dao = (BilRemittanceDetailViewDaoImpl) BilDaoFactory.getBilRemittanceDetailViewDao();
		dao.setOrderBy(" order by INVOICE_NUMBER_TX, BIL_REMITTANCE_INV_DTL_ID");
		Collection viewBeans;
		try {
			viewBeans = dao.filterLoad(filter, con);
		}
		catch (ItemNotFoundException e) {
			viewBeans = new ArrayList();
		}
		return new RemittanceAdviceView(header, viewBeans);
	}

	/**
	 * Deletes an advice with its invoices and their part lines. The caller commits.
	 */
	public static void deleteRemittanceAdvice(long bilRemittanceHdrId, User user, Connection con)
			throws SupplyWebMessageException {
		try {
			new GwRemittanceAdviceFacade().deleteRemittanceAdvice(bilRemittanceHdrId, user, con);
		}
		catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(53002);
		}
	}

	/* Whether ts satisfies the filter op: a between range of two params, or a bound given as param or value */
	static boolean inRange(EzDate ts, FilterBeanOp op, EzDate value, Collection params) {
		EzDate bound = value;
		if (params != null && !params.isEmpty())
			bound = (EzDate) params.iterator().next();
		if (op == FilterBeanOp.IS_BETWEEN && params != null && params.size() >= 2) {
			Iterator it = params.iterator();
			EzDate from = (EzDate) it.next();
			EzDate to = (EzDate) it.next();
			return ts != null && !ts.getDate().before(from.getDate()) && !ts.getDate().after(to.getDate());
		}
		if (op == FilterBeanOp.IS_GREATER_THAN_OR_EQUAL && bound != null)
			return ts != null && !ts.getDate().before(bound.getDate());
		if (op == FilterBeanOp.IS_LESS_THAN_OR_EQUAL && bound != null)
			return ts != null && !ts.getDate().after(bound.getDate());
		return true;
	}
}
