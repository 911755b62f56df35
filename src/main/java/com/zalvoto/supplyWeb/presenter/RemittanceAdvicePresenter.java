/*
 * Serves billing remittance advices. listRemittanceAdvices turns request parameters into a
 * remittance list filter, queries WebRemittanceAdviceFacade, pages the result in memory and
 * renders it. viewRemittanceAdvice renders one remittance, with its flex fields, by header id. For
 * buyer and supplier users, both methods first run a billing security check: they put the user's
 * own buyer or buyer-supplier id into the input map for the check and remove it afterwards. The
 * input map is changed in place, since paging values are written back for the builder, and
 * isContentDelegated decides whether the output carries mode "fop" with a report id or mode
 * "html".
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade.WebRemittanceAdviceFacade;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceFilter;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceAdviceView;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceListViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.BilRemittanceAdviceDetailBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.BilRemittanceAdviceListBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class RemittanceAdvicePresenter extends ResponsePresenterImpl {

	public static final String PARAM_FACILITY = "ezFacilityId";
	public static final String PARAM_SHIP_TO = "ezShipToId";
	public static final String PARAM_BUYER_SUPPLIER = "ezBuyerSupplierId";
	public static final String PARAM_REMIT_NUMBER = "remitNum";
	public static final String PARAM_REMIT_START_DATE = "startDate";
	public static final String PARAM_REMIT_END_DATE = "endDate";
	public static final String PARAM_REMIT_HEADER_ID = "remitHdrId";
	public static final String KEY_HTML_CONTENT = "content";
	public static final String KEY_REPORT_ID = "report_id";
	public static final String KEY_MODE = "mode";
	public static final String MODE_HTML = "html";
	public static final String MODE_PDF = "fop";

	/**
	 * These keys are written into the input map by listRemittanceAdvices, as strings, for the list
	 * builder to read.
	 */
	public static final String PARAM_CURRENT_PAGE = "currentPage";
	public static final String PARAM_NUMBER_OF_PAGES = "numberOfPages";

	/**
	 * Rows per page for the in-memory paging in handlePaging.
	 */
	public static final int PAGESIZE = 10;

	private Long getLong(String key, User user, HashMap inputParamsHashMap) throws ParseException {
		Long val = ArrayUtil.getLong(key, user.getNumberLocale(), inputParamsHashMap);
		// -1 is the "no selection" value, so it becomes null like a missing key; an unparsable
		// number in the user's number locale raises ParseException.
		if (val == null || val.longValue() == -1)
			return null;
		return val;
	}

	public HashMap listRemittanceAdvices(HashMap inputParamsHashMap, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		HashMap output = new HashMap();

		if (UserUtil.isBuyer(user)) {
			inputParamsHashMap.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(
					inputParamsHashMap, user, con);

			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			// The id was added only for the check and is removed so the filter below uses the
			// request's own values.
			inputParamsHashMap.remove("ezBuyerId");
		} else if (UserUtil.isSupplier(user)) {

			inputParamsHashMap.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(
					inputParamsHashMap, user, con);

			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			inputParamsHashMap.remove("ezBuyerSupplierId");

		}

		// build filter

		BilRemittanceListViewFilterBean filterBean = new BilRemittanceListViewFilterBean();

		RemittanceAdviceFilter filter = new RemittanceAdviceFilter();
		filter.setFilterBean(filterBean);

		// a supplier only sees its own remittances
		if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
			inputParamsHashMap.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
		}
		// For every user type, the buyer id comes from the user, not from the request.
		filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));

		filterBean.setEzFacilityId(getLong(PARAM_FACILITY, user, inputParamsHashMap));
		// For a supplier, the id put into the map above replaces any requested value; only buyers
		// can filter by a buyer supplier taken from the request.
		filterBean.setEzBuyerSupplierId(getLong(PARAM_BUYER_SUPPLIER, user, inputParamsHashMap));

		filterBean.setEzShipToId(getLong(PARAM_SHIP_TO, user, inputParamsHashMap));

		filterBean.setRemittanceNumberTx(ArrayUtil.getString(PARAM_REMIT_NUMBER, inputParamsHashMap));

		EzDate start = ArrayUtil.getEzDateFromDateString(PARAM_REMIT_START_DATE, inputParamsHashMap, user
				.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		EzDate end = ArrayUtil.getEzDateFromDateString(PARAM_REMIT_END_DATE, inputParamsHashMap, user
				.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

		if (end != null) // set to end of day
		{
			end = EzDate.addHoursAndMinutes(end, 23, 59);
		}

		// Both dates give an IS_BETWEEN range, one date gives a one-sided bound, and neither adds
		// no timestamp condition; an end date of a day covers records up to 23:59 that day.
		if (start != null && end != null) {
			filterBean.setOpRemittanceTs(FilterBeanOp.IS_BETWEEN);
			filterBean.addRemittanceTs(start);
			filterBean.addRemittanceTs(end);
		} else if (start != null) {
			filterBean.setOpRemittanceTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
			filterBean.setRemittanceTs(start);
		} else if (end != null) {
			filterBean.setOpRemittanceTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
			filterBean.setRemittanceTs(end);
		}

		// send off query

		Collection adviceLists = WebRemittanceAdviceFacade.listRemittanceAdvices(filter, user, con);

		// paging

		// default to 1
		int currentPage = (ArrayUtil.getInteger(PARAM_CURRENT_PAGE, user.getNumberLocale(), inputParamsHashMap) == null) ?
		1 : ArrayUtil.getInteger(PARAM_CURRENT_PAGE, user.getNumberLocale(), inputParamsHashMap).intValue();

		// The page defaults to 1 when currentPage is missing, and is written back so the builder
		// renders the matching page.
		inputParamsHashMap.put(PARAM_CURRENT_PAGE, String.valueOf(currentPage));

		// Rounds up: 25 advices give 25 / 10 = 2 plus 1 for the remainder of 5, so 3 pages; 20
		// give exactly 2; null or empty gives 0.
		int numberOfPages = (adviceLists == null ? 0 : (adviceLists.size() / PAGESIZE)
				+ (adviceLists.size() % PAGESIZE > 0 ? 1 : 0));

		inputParamsHashMap.put(PARAM_NUMBER_OF_PAGES, String.valueOf(numberOfPages));

		// The facade result is treated as an ArrayList; only the rows of the current page reach
		// the builder.
		adviceLists = handlePaging((ArrayList) adviceLists, currentPage, PAGESIZE);

		AbstractXmlBuilder xml = new BilRemittanceAdviceListBuilder(filter, adviceLists, inputParamsHashMap, con, user);

		xml.validateInputParams();
		xml.build();

		String content = xml.toString(user);

		output.put(KEY_HTML_CONTENT, content);

		// The content is returned in both cases; a delegated result also gets a report id computed
		// from that content.
		if (xml.isContentDelegated()) {
			output.put(KEY_MODE, MODE_PDF);
			output.put(KEY_REPORT_ID, xml.getReportId(content));

		} else {
			output.put(KEY_MODE, MODE_HTML);
		}

		return output;
	}

	public HashMap viewRemittanceAdvice(HashMap inputParamsHashMap, Connection con, User user)
			throws SupplyWebMessageException, ParseException {
		HashMap output = new HashMap();

		if (UserUtil.isBuyer(user)) {
			inputParamsHashMap.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSecurityCheck(
					inputParamsHashMap, user, con);

			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			inputParamsHashMap.remove("ezBuyerId");
		} else if (UserUtil.isSupplier(user)) {

			inputParamsHashMap.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));

			boolean securityCheck = BillingSecurityCheckDelegate.getInstance().billingBuyerSupplierSecurityCheck(
					inputParamsHashMap, user, con);

			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			inputParamsHashMap.remove("ezBuyerSupplierId");

		}

		// This reads the raw id without the -1 mapping of getLong; when the id is missing, nothing
		// is loaded and an empty map is returned.
		Long hdrId = ArrayUtil.getLong(PARAM_REMIT_HEADER_ID, user.getNumberLocale(), inputParamsHashMap);

		if (hdrId != null) {

			RemittanceAdviceView view = WebRemittanceAdviceFacade.getRemittanceAdvice(hdrId, user, con);

			try {
				// The header bean supplies the flex fields and their facility for the detail
				// builder.
				BilRemittanceHdrBean bilRemittanceHdrBean = BilDaoFactory
						.getBilRemittanceHdrDao(user).load(hdrId, con);
				Collection bilRemittanceHdrBeanColl = bilRemittanceHdrBean.getFlexFields();
				Long ffFacility = bilRemittanceHdrBean.getEzFacilityId();
				AbstractXmlBuilder xml = new BilRemittanceAdviceDetailBuilder(view, bilRemittanceHdrBeanColl,
						ffFacility, inputParamsHashMap, con, user);

				xml.validateInputParams();
				xml.build();

				String content = xml.toString(user);

				output.put(KEY_HTML_CONTENT, content);

				if (xml.isContentDelegated()) {
					output.put(KEY_MODE, MODE_PDF);
					output.put(KEY_REPORT_ID, xml.getReportId(content));

				} else {
					output.put(KEY_MODE, MODE_HTML);
				}
			} catch (ItemNotFoundException e) {
				// A missing header is only logged, so the output holds neither content nor mode.
				Debug.println(Debug.INFO,
						"ItemNotFoundException in RemittanceAdvicePresenter in viewRemittanceAdvice method");

			}
		}

		return output;
	}

	private Collection handlePaging(ArrayList list, int currentPage, int pageSize) {
		// A list of pageSize rows or fewer is returned unchanged, whatever the page. Otherwise one
		// page is sliced out: 25 rows, page 3 gives startVal 20 and limit 5 (rows 20 to 24), and
		// page 4 gives a limit of -5, so an empty list.
		if (list != null && list.size() > pageSize) {
			ArrayList newList = new ArrayList();
			int startVal = pageSize * (currentPage - 1);

			int limit = (startVal + pageSize > list.size()) ? list.size() - startVal : pageSize;

			for (int x = 0; x < limit; x++) {
				newList.add(list.get(startVal + x));
			}

			return newList;
		}
		return list;
	}

}
