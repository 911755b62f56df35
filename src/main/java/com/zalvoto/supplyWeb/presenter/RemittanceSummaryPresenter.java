/*
 * Builds the remittance summary page for one facility. listRemittanceSummary first passes a
 * billing security check, then turns the facility id and the optional start and end dates into a
 * filter bean. It fetches the matching rows through WebRemittanceSummaryFacade and renders them
 * with BilRemittanceSummaryListBuilder. The content goes into the output map, flagged as html, or
 * as fop with a report id. Its (HashMap, Connection, User) signature lets the inherited
 * presentResponse find it by name and call it reflectively with a pooled connection.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade.WebRemittanceSummaryFacade;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.to.RemittanceSummaryFilter;
import com.zalvoto.supplyWeb.dao.bil.BilRemitSummaryViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.securityvalidate.BillingSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.BilRemittanceSummaryListBuilder;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class RemittanceSummaryPresenter extends ResponsePresenterImpl {

	/**
	 * Keys read from inputParams. A facility value of -1 reaches the filter as null, through
	 * getLong.
	 */
	public static final String PARAM_FACILITY = "ezFacilityId";
	public static final String PARAM_REMIT_START_DATE = "startDate";
	public static final String PARAM_REMIT_END_DATE = "endDate";

	/**
	 * Keys of the returned map. KEY_MODE always holds either MODE_HTML or MODE_PDF, and
	 * KEY_REPORT_ID is present only in the fop case.
	 */
	public static final String KEY_HTML_CONTENT = "content";
	public static final String KEY_REPORT_ID = "report_id";
	public static final String KEY_MODE = "mode";
	public static final String MODE_HTML = "html";
	public static final String MODE_PDF = "fop";

	public HashMap listRemittanceSummary(HashMap inputParams, Connection con,
			User user) throws SupplyWebMessageException, ParseException {

		boolean securityCheck = BillingSecurityCheckDelegate.getInstance()
				.billingFacilitySecurityCheck(inputParams, user, con);
		// A failed check throws message 100223 before any filter is built or any query runs.
		if (!securityCheck)
			throw new SupplyWebMessageException(100223);

		HashMap output = new HashMap();
		BilRemitSummaryViewFilterBean filterBean = new BilRemitSummaryViewFilterBean();
		RemittanceSummaryFilter filter = new RemittanceSummaryFilter();

		// The filter keeps the bean, so the setters called on filterBean below still reach the
		// facade through filter.
		filter.setFilterBean(filterBean);

		filterBean.setEzFacilityId(getLong(PARAM_FACILITY, user, inputParams));

		// Both dates are parsed with the user's date format group and browser time zone. Either
		// one may come back null, and the branches below handle each case.
		EzDate start = ArrayUtil
				.getEzDateFromDateString(PARAM_REMIT_START_DATE, inputParams,
						user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
		EzDate end = ArrayUtil.getEzDateFromDateString(PARAM_REMIT_END_DATE,
				inputParams, user.getEzDateFmtGroupBean(),
				user.getBrowserTimeZone());

		if (end != null) {
			//to include end date in search set the time to last min of the date
			end = EzDate.addHoursAndMinutes(end, 23, 59);
		}
		// Both dates give a between condition, start alone gives >=, and end alone gives <=. With
		// neither date, no timestamp condition is set, so all remittances for the facility are
		// listed.
		if (start != null && end != null) {

			filterBean
					.setOpRemittanceTs(FilterBeanOp.IS_BETWEEN);
			// Start is added before end, so the bounds go into the between list in order.
			filterBean.addRemittanceTs(start);
			filterBean.addRemittanceTs(end);

		} else if (start != null) {
			filterBean
					.setOpRemittanceTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
			filterBean.setRemittanceTs(start);
		} else if (end != null) {
			filterBean
					.setOpRemittanceTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
			filterBean.setRemittanceTs(end);
		}

		Collection summaryList = WebRemittanceSummaryFacade
				.listRemittanceSummary(filter, user, con);

		AbstractXmlBuilder xml = new BilRemittanceSummaryListBuilder(
				summaryList, inputParams, con, user);
		// Parameter validation runs before build, so bad input fails before any output is
		// produced.
		xml.validateInputParams();
		xml.build();

		String content = xml.toString(user);
		output.put(KEY_HTML_CONTENT, content);

		// If the builder delegated its content, the caller gets fop mode and a report id taken
		// from the rendered content.
		if (xml.isContentDelegated()) {
			output.put(KEY_MODE, MODE_PDF);
			output.put(KEY_REPORT_ID, xml.getReportId(content));

		} else {
			output.put(KEY_MODE, MODE_HTML);
		}

		return output;
	}

	/**
	 * Parses a number with the user's number locale and treats -1 as "no value". For example, -1
	 * becomes null, 42 stays 42, and a missing key passes through whatever ArrayUtil returns.
	 */
	private Long getLong(String key, User user, HashMap params)
			throws ParseException {

		Long val = ArrayUtil.getLong(key, user.getNumberLocale(), params);
		if (val != null && val.longValue() == -1l)
			return null;

		return val;
	}
}
