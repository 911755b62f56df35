/*
 * Builds the premium freight cost analysis report as an XML DOM. validateInputParams loads the
 * optional reason, carrier and expeditor selections and reads the authorized-by text; it must run
 * before build, because processFilter reads the fields it sets. build writes one filter element
 * per criterion and, from the same selections, fills the filter bean that drives the query. It
 * then writes one detail element per loaded row. Last, it fills the header with buyer data, a logo
 * and seven pie chart elements, each summing actual cost over the same row collection grouped a
 * different way.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.chart.LineChartParamGenerator;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewDao;
import com.zalvoto.supplyWeb.dao.pf.PfCostAnalysisViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfReasonBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.ChartActionEnum;
import com.zalvoto.supplyWeb.model.swEnum.IntervalEnum;
import com.zalvoto.supplyWeb.model.swEnum.ReportByEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Premium Freight Cost Analysis Xml Builder
 */

public class PfCostAnalysisBuilder extends AbstractXmlBuilder {
	/**
	 * Set by validateInputParams when a carrier id other than -1 is supplied; null means
	 * processFilter adds no carrier condition and displays the "all" value.
	 */
	private PfCarrierBean 		pfCarrierBean;
	/**
	 * Same rule as the carrier field, for the reason id.
	 */
	private PfReasonBean 		pfReasonBean;
	/**
	 * Loaded from the user contact DAO for the expeditorId parameter; its pk becomes the
	 * create-user condition in processFilter.
	 */
	private EzUserContactBean	expeditorEzUserContactBean;
	/**
	 * Raw request text with no lookup; null or "-1" means no authorized-by condition.
	 */
	private String 				authorizedBy;
	/**
	 * Bundle for the user's locale, used only to translate the filter labels.
	 */
	private UpdatableResourceBundle urb;
	/**
	 * First argument to every urb.getString call that labels a filter, paired with keys such as
	 * "startDate" or "carrier".
	 */
	private String labelSrc = "chart.chartLabels";
	
	



	/**
	* Public constructor
	* @param 	inputParams
	* @param	conn				= a connection held during the life of the request 
	* @throws	java.text.ParseException						= if any date values cannot be parsed
	 */
	public PfCostAnalysisBuilder (HashMap inputParams, Connection conn, User user) throws ParseException {
		
		// The parent keeps inputParams, conn and user, which the methods below read.
		super(inputParams, conn, user);
		// Fixed to the locale of the user at construction time, so labels follow that locale for
		// the whole request.
		urb = UpdatableResourceBundle.getInstance(user.getLocale());
		
	}

	
	/**
	* Alternative for base method validateInputParams().
	* @throws SupplyWebMessageException if validation errors
	*/
	public void validateInputParams() throws SupplyWebMessageException, ParseException {	
		// call parent to validate common parameters/filters
		super.validateInputParams();
		// Reused for the reason, carrier and expeditor ids in turn; each block overwrites it
		// before reading it.
		Long pk;
		
		// validate reason
		pk = ArrayUtil.getLongId("reasonId", inputParams);
		// A missing parameter and the explicit -1 are treated alike, so both mean no restriction
		// on reason.
		if (pk == null || pk.longValue() == -1) {
			// no reason, or user seleted "all"
			this.pfReasonBean = null;
		} else {
			// validate reason
			try {
				// The id comes from the request, so an unknown id surfaces as
				// ItemNotFoundException and is turned into a user message instead of a failed
				// query later.
				pfReasonBean = PfDaoFactory.getPfReasonDao().load(pk, conn);
			} catch (ItemNotFoundException e) {
				throw new SupplyWebMessageException(22000);
			}
		}
		
		// validate carrier
		pk = ArrayUtil.getLongId("carrierId", inputParams);
		// Same null or -1 rule as the reason block.
		if (pk == null || pk.longValue() == -1) {
			// no carrier, or user seleted "all"
			this.pfCarrierBean = null;
		} else {
			// validate carrier
			try {
				// An unknown carrier id is reported with its own message code instead of being
				// silently ignored.
				pfCarrierBean = PfDaoFactory.getPfCarrierDao().load(pk, conn);
			} catch (ItemNotFoundException e) {
				throw new SupplyWebMessageException(22001);
			}
		}
		
		// validate expeditor
		pk = ArrayUtil.getLongId("expeditorId", inputParams);
		// Same null or -1 rule; a null field leaves the create-user column unfiltered.
		if (pk == null || pk.longValue() == -1) {
			// no expeditor, or user seleted "all"
			this.expeditorEzUserContactBean = null;
		} else {
			// validate expeditor
			try {
				// Loaded from the EZ DAO factory, not the PF one, since the expeditor is a user
				// contact.
				expeditorEzUserContactBean = EzDaoFactory.getEzUserContactDao().load(pk, conn);
			} catch (ItemNotFoundException e) {
				throw new SupplyWebMessageException(12100);
			}
		}
		
		// authorized by - no validation required
			authorizedBy = ArrayUtil.getString("authorizedBy", inputParams);
		
	}

	
	/**
	* Creates and populates an XML DOM from a collection of PfCostAnalysisViewBeans, 
	* and stores it in the attribute 'doc'.
	*/
	public void build() throws SupplyWebMessageException {
		
		// Appended directly to doc as the document element; DOM allows only one, so build can run
		// only once per document.
		Element pfCostAnalysisElem = doc.createElement("premium_cost_analysis");
		doc.appendChild(pfCostAnalysisElem);
		
		// Appended now but filled only at the end by processHeader, so it comes first in document
		// order while its charts can still use the loaded rows.
		Element headerElem = doc.createElement("header");
		pfCostAnalysisElem.appendChild(headerElem);
		// Left without children here; processFilter appends its filter entries to the root element
		// passed in, not to this element.
		Element filterElem = doc.createElement("filter");
		pfCostAnalysisElem.appendChild(filterElem);
		
		// Must run before the query, because the returned bean carries every selection plus the
		// buyer id and status.
		PfCostAnalysisViewFilterBean pfCostAnalysisViewFilterBean = processFilter(pfCostAnalysisElem);
		
		Collection pfCostAnalysisViewBeanList;			
		try {
			
			PfCostAnalysisViewDao pfCostAnalysisViewDao = PfDaoFactory.getPfCostAnalysisViewDao(user);
			// The ordering set here fixes the order of the detail elements written below.
			pfCostAnalysisViewDao.setOrderByRequiredTs();
			// No rows raises ItemNotFoundException, which ends the build with message 3101. The
			// header and filter elements appended above stay in doc.
			pfCostAnalysisViewBeanList = pfCostAnalysisViewDao.filterLoad(pfCostAnalysisViewFilterBean, conn);

		} catch (ItemNotFoundException e) {

			// no qualifying data
			throw new SupplyWebMessageException(3101);
		}
		
		// The bean is not needed after the query.
		pfCostAnalysisViewFilterBean = null;
		Iterator iter = pfCostAnalysisViewBeanList.iterator();

		while (iter.hasNext()) {
			PfCostAnalysisViewBean trendAnalysisViewBean = (PfCostAnalysisViewBean) iter.next();
			Element detailElem = doc.createElement("detail");
			pfCostAnalysisElem.appendChild(detailElem);

			// Each row gets its own detail element, appended in query order before its children
			// are filled.
			processDetail(detailElem, trendAnalysisViewBean);
		}

		// Runs after the details but uses the same collection, so the charts always cover exactly
		// the rows listed.
		processHeader(headerElem, pfCostAnalysisViewBeanList);
	}


	/**
	 * Fills the header with the buyer name, the current date in the user's full date format, the
	 * theme short name as the stylesheet, and the two form actions. It then hands off to
	 * processImages for the logo and charts, all under this header element.
	 */
	private void processHeader (Element headerElem, Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {

		Element buyerNameElem = doc.createElement("buyerName");
		headerElem.appendChild(buyerNameElem);
		buyerNameElem.setAttribute("value", user.getEzBuyerBean().getBuyerNm());

		Element genDateElem = doc.createElement("generationDate");
		headerElem.appendChild(genDateElem);
		genDateElem.setAttribute("value", EzDateFormatter.toUserFormatDateFull(EzDate.getCurrentDate(), user));
		
		Element stylesheetElem = doc.createElement("stylesheet");
		headerElem.appendChild(stylesheetElem);
		stylesheetElem.setAttribute("value", user.getEzThemeBean().getThemeSn());
		
		Element detailViewFormElem = doc.createElement("viewForm");
		headerElem.appendChild(detailViewFormElem);
		// The view form targets the authorization detail action, which pairs with the pfAuthId
		// value written in each detail.
		detailViewFormElem.setAttribute("action", "displayViewAuthorizationDetail");

		Element genReportFormElem = doc.createElement("genForm");
		headerElem.appendChild(genReportFormElem);
		// The generate-report form gets an empty action.
		genReportFormElem.setAttribute("action", "");
		
	
		// Logo and chart elements go into the header, not into a separate images element.
		processImages(headerElem, pfCostAnalysisViewBeanList);
	}


	/**
	 * Each criterion produces a "filter" element with a localized label, a fieldname matching its
	 * request parameter, a value and a display text. Only criteria that hold a selection also set
	 * a field and an IS_EQUAL or date operator on the bean. Unselected lookups write value "-1",
	 * the same sentinel validateInputParams treats as all, and unselected dates write an empty
	 * value. Every display for an unselected criterion uses getAllValue().
	 */
	private PfCostAnalysisViewFilterBean processFilter (Element trendCostAnalysisElem) {

		PfCostAnalysisViewFilterBean pfCostAnalysisViewFilterBean = new PfCostAnalysisViewFilterBean();
		// The buyer id is always set, so every query is limited to the user's own buyer.
		pfCostAnalysisViewFilterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));


		Element startDateElem;
		Element endDateElem;

		// display start date filter
		startDateElem = doc.createElement("filter");
		startDateElem.setAttribute("label", urb.getString(labelSrc, "startDate"));
		startDateElem.setAttribute("fieldname", "startDate");
		trendCostAnalysisElem.appendChild(startDateElem);
		// startDate and endDate come from the parent's common parameter handling.
		if (startDate != null) {
			startDateElem.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(startDate, user)));
			startDateElem.setAttribute("display", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(startDate, user)));
		} else {
			startDateElem.setAttribute("value", "");
			startDateElem.setAttribute("display", getAllValue());
		}

		// display end date filter
		EzDate filterEndDate;
		endDateElem = doc.createElement("filter");
		endDateElem.setAttribute("label", urb.getString(labelSrc, "endDate"));
		endDateElem.setAttribute("fieldname", "endDate");
		trendCostAnalysisElem.appendChild(endDateElem);
		if (endDate != null) {
			// Cloned so the endDate field, still used for display below, is not moved. If endDate
			// is midnight of day D, adding one day and then subtracting one second gives 23:59:59
			// on D, so rows from all of day D fall within the bound.
			filterEndDate = (EzDate) endDate.clone();
			filterEndDate.addDays(1);
			filterEndDate.subtractSeconds(1);
			
			// Shows the date as entered, not the shifted bound.
			endDateElem.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(endDate, user)));
			endDateElem.setAttribute("display", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(endDate, user)));
		} else {
			filterEndDate = null;
			endDateElem.setAttribute("value", "");
			endDateElem.setAttribute("display", getAllValue());
		}



		// Four cases. With both dates, the start then the end go in as two values with IS_BETWEEN.
		// With only a start, the operator is greater-or-equal. With only an end, it is
		// less-or-equal. With neither, no date condition is set.
		if (startDate != null && filterEndDate != null) {

			// The start must be added before the end, since both go into the same list for the
			// between operator.
			pfCostAnalysisViewFilterBean.addRequiredTs(startDate);
			pfCostAnalysisViewFilterBean.addRequiredTs(filterEndDate);

			pfCostAnalysisViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_BETWEEN);
		} else if (startDate != null) {

			pfCostAnalysisViewFilterBean.setRequiredTs(startDate);
			pfCostAnalysisViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);

		} else if (filterEndDate != null) {

			pfCostAnalysisViewFilterBean.setRequiredTs(filterEndDate);
			pfCostAnalysisViewFilterBean.setOpRequiredTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);

		}


		// is there a facility filter?
		Element facilityNameElem = doc.createElement("filter");
		trendCostAnalysisElem.appendChild(facilityNameElem);
		facilityNameElem.setAttribute("label", urb.getString(labelSrc, "facility"));
		facilityNameElem.setAttribute("fieldname", "ezFacilityId");
		// The bean is filtered by the facility pk, while the element's value uses getEzFacilityId.
		if (facilityBean != null) {
			pfCostAnalysisViewFilterBean.setEzFacilityId(new Long(facilityBean.getPk()));
			pfCostAnalysisViewFilterBean.setOpEzFacilityId(FilterBeanOp.IS_EQUAL);
			facilityNameElem.setAttribute("value", XmlUtil.objectToString(facilityBean.getEzFacilityId()));
			facilityNameElem.setAttribute("display", XmlUtil.objectToString(facilityBean.getExFacilityIdTx()));
		} else {
			facilityNameElem.setAttribute("value", "-1");
			facilityNameElem.setAttribute("display", getAllValue());
		}

		// is there a shipTo filter?
		Element shipToElem = doc.createElement("filter");
		trendCostAnalysisElem.appendChild(shipToElem);
		shipToElem.setAttribute("label", urb.getString(labelSrc, "ship_to"));
		shipToElem.setAttribute("fieldname", "ezShipToId");
		// Same pattern as facility: the pk goes to the bean, and the ship-to id and external text
		// go to the element.
		if (shipToBean != null) {
			pfCostAnalysisViewFilterBean.setEzShipToId(new Long(shipToBean.getPk()));
			pfCostAnalysisViewFilterBean.setOpEzShipToId(FilterBeanOp.IS_EQUAL);
			shipToElem.setAttribute("value", XmlUtil.objectToString(shipToBean.getEzShipToId()));
			shipToElem.setAttribute("display", XmlUtil.objectToString(shipToBean.getExShipToIdTx()));
		} else {
			shipToElem.setAttribute("value", "-1");
			shipToElem.setAttribute("display", getAllValue());
		}


		// is there a supplier filter?
		Element supplierElem = doc.createElement("filter");
		trendCostAnalysisElem.appendChild(supplierElem);
		supplierElem.setAttribute("label", urb.getString(labelSrc, "supplier"));
		supplierElem.setAttribute("fieldname", "ezBuyerSupplierId");
		// Filtered on the buyer-supplier pk; the display shows the external supplier id text.
		if (buyerSupplierBean != null) {
			pfCostAnalysisViewFilterBean.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
			pfCostAnalysisViewFilterBean.setOpEzBuyerSupplierId(FilterBeanOp.IS_EQUAL);
			supplierElem.setAttribute("value", XmlUtil.objectToString(buyerSupplierBean.getEzBuyerSupplierId()));
			supplierElem.setAttribute("display", XmlUtil.objectToString(buyerSupplierBean.getExSupplierIdTx()));
		} else {
			supplierElem.setAttribute("value", "-1");
			supplierElem.setAttribute("display", getAllValue());
		}
		
		// is there a reason filter?
		Element reasonElem = doc.createElement("filter");
		trendCostAnalysisElem.appendChild(reasonElem);
		reasonElem.setAttribute("label", urb.getString(labelSrc, "reason"));
		reasonElem.setAttribute("fieldname", "reasonId");
		// The reason pk filters the query; the element shows the reason id and name.
		if (pfReasonBean != null) {
			pfCostAnalysisViewFilterBean.setPfReasonId(new Long(pfReasonBean.getPk()));
			pfCostAnalysisViewFilterBean.setOpPfReasonId(FilterBeanOp.IS_EQUAL);
			reasonElem.setAttribute("value", XmlUtil.objectToString(pfReasonBean.getPfReasonId()));
			reasonElem.setAttribute("display", XmlUtil.objectToString(pfReasonBean.getReasonNm()));
		} else {
			reasonElem.setAttribute("value", "-1");
			reasonElem.setAttribute("display", getAllValue());
		}

		// is there a carrier filter?
		Element carrierElem = doc.createElement("filter");
		trendCostAnalysisElem.appendChild(carrierElem);
		carrierElem.setAttribute("label", urb.getString(labelSrc, "carrier"));
		carrierElem.setAttribute("fieldname", "carrierId");
		if (pfCarrierBean != null) {
			pfCostAnalysisViewFilterBean.setPfCarrierId(new Long(pfCarrierBean.getPk()));
			pfCostAnalysisViewFilterBean.setOpPfCarrierId(FilterBeanOp.IS_EQUAL);
			// The value here is the carrier pk itself, matching the carrierId parameter read back
			// in validateInputParams.
			carrierElem.setAttribute("value", XmlUtil.objectToString(pfCarrierBean.getPk()));
			// The carrier name is set as is, without XmlUtil.objectToString.
			carrierElem.setAttribute("display", pfCarrierBean.getCarrierNm());
		} else {
			carrierElem.setAttribute("value", "-1");
			carrierElem.setAttribute("display", getAllValue());
		}
		
		// is there an expeditor filter?
		Element expeditorElem = doc.createElement("filter");
		trendCostAnalysisElem.appendChild(expeditorElem);
		expeditorElem.setAttribute("label", urb.getString(labelSrc, "expeditor"));
		expeditorElem.setAttribute("fieldname", "expeditorId");
		if (expeditorEzUserContactBean != null) {
			// The id and the operator are both set on the create user field.
			pfCostAnalysisViewFilterBean.setCreateUserId(new Long(expeditorEzUserContactBean.getPk()));
			pfCostAnalysisViewFilterBean.setOpCreateUserId(FilterBeanOp.IS_EQUAL);
			// The value is the contact pk, so it can be submitted again as expeditorId.
			expeditorElem.setAttribute("value", XmlUtil.objectToString(expeditorEzUserContactBean.getPk()));
			expeditorElem.setAttribute("display", XmlUtil.objectToString(expeditorEzUserContactBean.getUserNm()));
		} else {
			expeditorElem.setAttribute("value", "-1");
			expeditorElem.setAttribute("display", getAllValue());
		}
		
		// authorized by filter
		Element authorizedByElem = doc.createElement("filter");
		trendCostAnalysisElem.appendChild(authorizedByElem);
		authorizedByElem.setAttribute("label", urb.getString(labelSrc, "authorized_by"));
		authorizedByElem.setAttribute("fieldname", "authorizedBy");
		// The comparison with "-1" ignores case; any other string, including an empty one, becomes
		// an equality condition on the authorized-by text.
		if (authorizedBy == null || authorizedBy.equalsIgnoreCase("-1")) {
			authorizedByElem.setAttribute("value", "-1");
			authorizedByElem.setAttribute("display", getAllValue());
		} else {
			pfCostAnalysisViewFilterBean.setAuthorizedByTx(authorizedBy);
			pfCostAnalysisViewFilterBean.setOpAuthorizedByTx(FilterBeanOp.IS_EQUAL);
			authorizedByElem.setAttribute("value", XmlUtil.objectToString(authorizedBy));
			authorizedByElem.setAttribute("display", XmlUtil.objectToString(authorizedBy));
		}

		// status
		pfCostAnalysisViewFilterBean.setStatusCd("C");
		
		// Besides the selected criteria, the returned bean always carries the buyer id and status
		// code "C".
		return pfCostAnalysisViewFilterBean;			

	}


	/**
	 * Writes one child element per column of a row, each holding a single value attribute, in a
	 * fixed order. Text columns pass through XmlUtil.objectToString. Quantity is formatted as a
	 * user number, the required date in the user's date format, and cost as currency.
	 */
	private void processDetail (Element detailElem, PfCostAnalysisViewBean pfCostAnalysisViewBean) {

		Element aetcNo;
		Element facilityNm;
		Element shipToNm;
		Element partNo;
		Element quantity;
		Element supplier;
		Element reason;
		Element date;
		Element expeditor;
		Element cost;
		Element pfAuthId;
		Element authorizedBy;
		Element carrier;

		aetcNo = doc.createElement("AETCno");
		detailElem.appendChild(aetcNo);
		aetcNo.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getAetcIdTx()));
		
		facilityNm = doc.createElement("facility");
		detailElem.appendChild(facilityNm);
		facilityNm.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getExFacilityIdTx()));
		
		shipToNm = doc.createElement("shipTo");
		detailElem.appendChild(shipToNm);
		shipToNm.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getExShipToIdTx()));
		
		partNo = doc.createElement("part");
		detailElem.appendChild(partNo);
		partNo.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getBuyerPartNoTx()));
		
		quantity = doc.createElement("quantity");
		detailElem.appendChild(quantity);
		// The quantity is formatted by getUserFormatNumber before conversion to a string.
		quantity.setAttribute("value", XmlUtil.objectToString(getUserFormatNumber(pfCostAnalysisViewBean.getRequiredQty())));

		supplier = doc.createElement("supplier");
		detailElem.appendChild(supplier);
		supplier.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getExSupplierIdTx()));
		
		reason = doc.createElement("reason");
		detailElem.appendChild(reason);
		reason.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getReasonNm()));
		
		date = doc.createElement("date");
		detailElem.appendChild(date);
		// Only the date is shown, in the user's date format, although the filter compares full
		// timestamps.
		date.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(pfCostAnalysisViewBean.getRequiredTs(), user)));

		expeditor = doc.createElement("expeditor");
		detailElem.appendChild(expeditor);
		expeditor.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getUserNm()));	
		
		cost = doc.createElement("Cost");
		detailElem.appendChild(cost);
		// Each row is formatted with its own currency id and the user's number locale, so rows in
		// different currencies keep their own symbols.
		cost.setAttribute("value", formatCurrencyWithSymbol(pfCostAnalysisViewBean.getActualCostNo(), pfCostAnalysisViewBean.getInCurrencyId(), user.getNumberLocale()));
		
		pfAuthId =  doc.createElement("pfAuthId");
		detailElem.appendChild(pfAuthId);
		// The authorization id lets the view form open this row's detail.
		pfAuthId.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getPfAuthorizationId()));
		
		authorizedBy =  doc.createElement("authorizedBy");
		detailElem.appendChild(authorizedBy);
		authorizedBy.setAttribute("value", XmlUtil.objectToString(pfCostAnalysisViewBean.getAuthorizedByTx()));
		
		carrier =  doc.createElement("carrier");
		detailElem.appendChild(carrier);
		// The carrier name is set directly, without XmlUtil.objectToString.
		carrier.setAttribute("value", pfCostAnalysisViewBean.getCarrierNm());
	}
	
		/**
		 * Adds the buyer logo, then seven chart elements in a fixed order: facility, ship-to,
		 * supplier, reason, carrier, expeditor, authorized-by. Each chart is built from the full
		 * row collection.
		 */
		private void processImages (Element imagesElem, Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {

		Element domElem;

		domElem = doc.createElement("logo");
		imagesElem.appendChild(domElem);
		// Loads the buyer characteristics for the user's buyer to find the logo file name.
		EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getPk()), new Long(-1), conn);

		// Without a logo file name, the placeholder blank.gif is used so the location attribute is
		// always present.
		if (ezBuyerCharsBean.getLogoFileNm() != null) {
			domElem.setAttribute("location", "" + ezBuyerCharsBean.getLogoFileNm());
		} else {
			domElem.setAttribute("location", "blank.gif");
		}

		domElem = handleFacilityChart(pfCostAnalysisViewBeanList);
		imagesElem.appendChild(domElem);
		
		domElem = handleShipToChart(pfCostAnalysisViewBeanList);
		imagesElem.appendChild(domElem);
		
		domElem = handleSupplierChart(pfCostAnalysisViewBeanList);
		imagesElem.appendChild(domElem);
		
		domElem = handleReasonChart(pfCostAnalysisViewBeanList);		
		imagesElem.appendChild(domElem);
	
		domElem = handleCarrierChart(pfCostAnalysisViewBeanList);
		imagesElem.appendChild(domElem);
		
		domElem = handleExpeditorChart(pfCostAnalysisViewBeanList);
		imagesElem.appendChild(domElem);
		
		domElem = handleAuthorizedByChart(pfCostAnalysisViewBeanList);
		imagesElem.appendChild(domElem);
		
	}	
	
	

	/**
	 * Builds the facility chart element
	 * @throws 		SupplyWebMessageException		= if errors occur
	 * @param		pfCostAnalysisViewBeanList		= the items displayed in this viewer
	 */
	private Element handleFacilityChart(Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {

		
		// Used as the chart's name in the element built by createChartElement.
		String chartName = "Facility";
		String chartPropertyName;

		// The chart settings depend on the delivery type: the PDF variant is chosen when
		// deliveryIsFop is set, the screen variant otherwise.
		if (deliveryIsFop) {
			chartPropertyName = "chart.pfPie_pdf";
		} else {
			chartPropertyName = "chart.pfPie";
		}

		// Groups the rows by facility in weekly intervals, summing actual cost keyed on the
		// required timestamp. Both getter names are passed as strings, so the compiler does not
		// check them against the bean; renaming either getter needs a matching change here and in
		// the six methods below.
		LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfCostAnalysisViewBeanList, IntervalEnum.WEEKLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.FACILITY, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");
		// generate must run before getValues and getSeriesLabels, which read its results.
		lineChartParamGenerator.generate();

		double[][] valuesArrayArray = lineChartParamGenerator.getValues();
		String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
		// One label per series.
		String[] labels = seriesLabels;

		// Reduces the per-interval matrix to the single value array passed with the labels to the
		// pie chart.
		double[] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

		// The last argument is passed as null, as in every chart method here.
		return createChartElement(chartName, chartPropertyName, values, labels, null);
	}

	
	/**
	 * Builds the ShipTo chart element
	 * @throws 		SupplyWebMessageException		= if errors occur
	 * @param		pfCostAnalysisViewBeanList		= the items displayed in this viewer
	 */
	private Element handleShipToChart(Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {


		// Same steps as the facility chart, grouping by ship-to.
		String chartName = "Ship_To";
		String chartPropertyName;

		if (deliveryIsFop) {
			chartPropertyName = "chart.pfPie_pdf";
		} else {
			chartPropertyName = "chart.pfPie";
		}

		LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfCostAnalysisViewBeanList, IntervalEnum.WEEKLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.SHIP_TO, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");
		lineChartParamGenerator.generate();

		double[][] valuesArrayArray = lineChartParamGenerator.getValues();
		String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
		String[] labels = seriesLabels;

		double[] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

		return createChartElement(chartName, chartPropertyName, values, labels, null);
	}

	private Element handleSupplierChart(Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {


		// Same steps as the facility chart, grouping by supplier.
		String chartName = "Supplier";
		String chartPropertyName;

		if (deliveryIsFop) {
			chartPropertyName = "chart.pfPie_pdf";
		} else {
			chartPropertyName = "chart.pfPie";
		}

		LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfCostAnalysisViewBeanList, IntervalEnum.WEEKLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.SUPPLIER, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");
		lineChartParamGenerator.generate();

		double[][] valuesArrayArray = lineChartParamGenerator.getValues();
		String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
		String[] labels = seriesLabels;

		double[] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

		return createChartElement(chartName, chartPropertyName, values, labels, null);
	}

	/**
	 * Builds the reason chart element
	 * @param pfCostAnalysisViewBeanList
	 * @throws SupplyWebMessageException
	 */
	private Element handleReasonChart(Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {

		// Same steps as the facility chart, grouping by reason.
		String chartName = "Reason";
		String chartPropertyName;

		if (deliveryIsFop) {
			chartPropertyName = "chart.pfPie_pdf";
		} else {
			chartPropertyName = "chart.pfPie";
		}

		LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfCostAnalysisViewBeanList, IntervalEnum.WEEKLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.REASON, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");
		lineChartParamGenerator.generate();

		double[][] valuesArrayArray = lineChartParamGenerator.getValues();
		String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
		String[] labels = seriesLabels;

		double[] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

		return createChartElement(chartName, chartPropertyName, values, labels, null);
	}
	
	private Element handleCarrierChart (Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {
	
		// Same steps as the facility chart, grouping by carrier.
		String chartName = "Carrier";
		String chartPropertyName;

		if (deliveryIsFop) {
			chartPropertyName = "chart.pfPie_pdf";
		} else {
			chartPropertyName = "chart.pfPie";
		}

		LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfCostAnalysisViewBeanList, IntervalEnum.WEEKLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.CARRIER, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");
		lineChartParamGenerator.generate();

		double[][] valuesArrayArray = lineChartParamGenerator.getValues();
		String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
		String[] labels = seriesLabels;

		double[] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

		return createChartElement(chartName, chartPropertyName, values, labels, null);
	}
	
	private Element handleExpeditorChart (Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {
	
		// Same steps as the facility chart, grouping by expeditor.
		String chartName = "Expeditor";
		String chartPropertyName;

		if (deliveryIsFop) {
			chartPropertyName = "chart.pfPie_pdf";
		} else {
			chartPropertyName = "chart.pfPie";
		}

		LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfCostAnalysisViewBeanList, IntervalEnum.WEEKLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.EXPEDITOR, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");
		lineChartParamGenerator.generate();

		double[][] valuesArrayArray = lineChartParamGenerator.getValues();
		String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
		String[] labels = seriesLabels;

		double[] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

		return createChartElement(chartName, chartPropertyName, values, labels, null);
	}

	private Element handleAuthorizedByChart (Collection pfCostAnalysisViewBeanList) throws SupplyWebMessageException {
		
		// Same steps as the facility chart, grouping by the authorized-by text; it is the last
		// chart added by processImages.
		String chartName = "Authorized_By";
		String chartPropertyName;

		if (deliveryIsFop) {
			chartPropertyName = "chart.pfPie_pdf";
		} else {
			chartPropertyName = "chart.pfPie";
		}

		LineChartParamGenerator lineChartParamGenerator = new LineChartParamGenerator(pfCostAnalysisViewBeanList, IntervalEnum.WEEKLY, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean(), ReportByEnum.AUTHORIZED_BY, ChartActionEnum.SUMMATION, "getActualCostNo", "getRequiredTs");
		lineChartParamGenerator.generate();

		double[][] valuesArrayArray = lineChartParamGenerator.getValues();
		String[] seriesLabels = lineChartParamGenerator.getSeriesLabels();
		String[] labels = seriesLabels;

		double[] values = LineChartParamGenerator.convertFromIntervalToSummation(valuesArrayArray);

		return createChartElement(chartName, chartPropertyName, values, labels, null);
	}

	
}
