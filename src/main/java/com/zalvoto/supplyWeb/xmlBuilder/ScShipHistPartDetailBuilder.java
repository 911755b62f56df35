/*
 * Builds the shipping history XML for one part from data passed in: a filter transfer object, a
 * summary bean and a collection of per-shipment beans. No query runs here; the connection and
 * input map go only to the parent. build creates the root, then appends user, buyer, a report
 * stamped with the current date, the search criteria, the part summary and the per-shipment
 * details, in that order. Criteria left unset in the filter are shown with the localized message
 * 58002. Each such criterion gets its own column in every detail row.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipRcptAdjSumViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScPartShipperRcptAdjViewBean;
import com.zalvoto.supplyWeb.shipper.to.ShipHistoryPartFilterTO;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class ScShipHistPartDetailBuilder extends AbstractXmlBuilder {

	/**
	 * Holds the chosen facility, ship-to, supplier and date range. A null value means the
	 * criterion was left open.
	 */
	private ShipHistoryPartFilterTO filterTo;
	/**
	 * Aggregate values for the part: number, description, total shipped quantity and last ship
	 * date.
	 */
	private ScPartShipRcptAdjSumViewBean summaryBean;
	/**
	 * One item per shipment row; each must be an ScPartShipperRcptAdjViewBean.
	 */
	private Collection dataCollection;

	public ScShipHistPartDetailBuilder(ShipHistoryPartFilterTO filterTo,
			ScPartShipRcptAdjSumViewBean sumBean,
			Collection dataCollection, HashMap input, Connection conn,
			User user) throws ParseException {
		super(input, conn, user);
		this.filterTo = filterTo;
		this.summaryBean = sumBean;
		this.dataCollection = dataCollection;
	}

	public void build() throws SupplyWebMessageException {

		Element shipHistPartDetail = doc
				.createElement("shipping_history_part_detail");
		// The root is attached first, and every section is then appended beneath it.
		doc.appendChild(shipHistPartDetail);
		addUserInfo(append(shipHistPartDetail, "user"));
		addBuyerInfo(append(shipHistPartDetail, "buyer"));
		Element report = append(shipHistPartDetail, "report");
		// The report date is the current date at build time in the user's date format, not a value
		// from the data.
		report.setAttribute("date", XmlUtil.objectToString(EzDateFormatter
				.toUserFormatDate(EzDate.getCurrentDate(), user)));
		buildSearchCriteria(shipHistPartDetail);
		buildPartSummary(shipHistPartDetail);
		buildDetails(shipHistPartDetail);

	}

	/**
	 * Performs no checks, so a null filter, summary bean or collection surfaces as a
	 * NullPointerException during build.
	 */
	public void validateInputParams() throws SupplyWebMessageException {
	
	}

	/*
	 * Search criteria
	 */

	private void buildSearchCriteria(Element root)
			throws SupplyWebMessageException {

		Element searchCriteria = append(root, "searchCriteria");

		// FOR Facility

		Element facility = append(searchCriteria, "facility");

		// A null facility name is shown as message 58002 in the user's locale. The ship-to,
		// supplier and date criteria below use the same fallback.
		if (this.filterTo.getFacilityNm() == null) {

			facility.setAttribute("name", MessagesHolder.getMessage(
					58002, user.getLocale()));
		} else {

			facility.setAttribute("name", XmlUtil.objectToString(this.filterTo
					.getFacilityNm()));
		}

		// FOR ShipTo

		Element shipTo = append(searchCriteria, "shipTo");

		if (this.filterTo.getShipToNm() == null) {

			shipTo.setAttribute("name", MessagesHolder.getMessage(
					58002, user.getLocale()));
		} else {

			shipTo.setAttribute("name", XmlUtil.objectToString(this.filterTo
					.getShipToNm()));
		}

		// FOR Buyer Supplier

		Element supplier = append(searchCriteria, "supplier");
		if (this.filterTo.getBuyerSupplierNm() == null) {

			supplier.setAttribute("name", MessagesHolder.getMessage(
					58002, user.getLocale()));
		} else {

			supplier.setAttribute("name", XmlUtil.objectToString(this.filterTo
					.getBuyerSupplierNm()));

		}
		
		// FOR start date

		Element start = append(searchCriteria, "startDate");
		// The test here is inverted compared with the name checks above, but the effect is the
		// same: a present date is formatted for the user, and a missing one gets the 58002
		// message.
		if (this.filterTo.getStartDate() != null) {

			start.setAttribute("value", XmlUtil.objectToString(EzDateFormatter
					.toUserFormatDate(this.filterTo.getStartDate(), user)));
		} else {

			start.setAttribute("value", MessagesHolder.getMessage(
					58002, user.getLocale()));

		}
		// FOR End Date

		Element end = append(searchCriteria, "endDate");

		if (this.filterTo.getEndDate() != null) {

			end.setAttribute("value", XmlUtil.objectToString(EzDateFormatter
					.toUserFormatDate(this.filterTo.getEndDate(), user)));
		} else {

			end.setAttribute("value", MessagesHolder.getMessage(
					58002, user.getLocale()));
		}

	}

	private void buildPartSummary(Element root)
			throws SupplyWebMessageException {

		Element partSummary = append(root, "partSummary");

		Element part = doc.createElement("part");
		partSummary.appendChild(part);
		// Part number and description go through XmlUtil.objectToString before being set as
		// attributes.
		part.setAttribute("value", XmlUtil.objectToString(summaryBean
				.getBuyerPartNoTx()));
		part.setAttribute("descr", XmlUtil.objectToString(summaryBean
				.getPartDescrTx()));

		Element totalShippedQty = doc.createElement("totalShippedQty");
		partSummary.appendChild(totalShippedQty);
		// Quantities use the inherited getUserFormatNumber, so they follow the user's number
		// format rather than raw values.
		totalShippedQty.setAttribute("value", getUserFormatNumber(summaryBean
				.getSumShipQtyAm()));

		Element lastShipDate = doc.createElement("lastShipDate");
		partSummary.appendChild(lastShipDate);
		lastShipDate.setAttribute("value", XmlUtil.objectToString(EzDateFormatter
				.toUserFormatDate(summaryBean.getMaxShipTs(), user)));

	}

	/*
	 * Details
	 */

	private void buildDetails(Element root) throws SupplyWebMessageException {

		// An empty collection still produces an empty partDetails element, since the container is
		// appended before the loop.
		Iterator it = this.dataCollection.iterator();

		Element details = append(root, "partDetails");
		while (it.hasNext()) {

			ScPartShipperRcptAdjViewBean bean = (ScPartShipperRcptAdjViewBean) it
					.next();

			Element detailElement = append(details, "detail");

			Element shipper = doc.createElement("shipper");
			detailElement.appendChild(shipper);
			shipper.setAttribute("value", XmlUtil.objectToString(bean.getShipperIdTx()));

			Element shipDate = doc.createElement("shipDate");
			detailElement.appendChild(shipDate);
			shipDate.setAttribute("value", XmlUtil.objectToString(EzDateFormatter
					.toUserFormatDate(bean.getShipTs(), user)));

			Element bolNo = doc.createElement("billOfLading");
			detailElement.appendChild(bolNo);
			bolNo.setAttribute("value", XmlUtil.objectToString(bean
					.getBillOfLadingNoTx()));

			Element shippedQty = doc.createElement("shippedQty");
			detailElement.appendChild(shippedQty);
			shippedQty.setAttribute("value", getUserFormatNumber(bean
					.getShipQtyNo()));

			// The cumulative quantity comes ready-made from each bean; nothing here sums the rows.
			Element cumShippedQty = doc.createElement("cumShippedQty");
			detailElement.appendChild(cumShippedQty);
			cumShippedQty.setAttribute("value", getUserFormatNumber(bean
					.getCumShipQty()));

			Element poNo = doc.createElement("purchaseOrder");
			detailElement.appendChild(poNo);
			poNo.setAttribute("value", XmlUtil.objectToString(bean.getPoNoTx()));

			Element poLineNo = doc.createElement("purchaseOrderLine");
			detailElement.appendChild(poLineNo);
			poLineNo.setAttribute("value", XmlUtil.objectToString(bean.getPoLineNoTx()));

			Element pullSignal = doc.createElement("pullSignal");
			detailElement.appendChild(pullSignal);
			pullSignal.setAttribute("value", XmlUtil.objectToString(bean
					.getPullSignalTx()));

			Element engChange = doc.createElement("engineeringChange");
			detailElement.appendChild(engChange);
			engChange.setAttribute("value", XmlUtil.objectToString(bean
					.getEngineeringChangeLevelTx()));

			Element modelYear = doc.createElement("modelYear");
			detailElement.appendChild(modelYear);
			modelYear.setAttribute("value", XmlUtil.objectToString(bean.getModelIdTx()));

			// The per-row facility is emitted only when the filter left facility open. When a
			// facility was chosen, it already appears once in searchCriteria and is omitted per
			// row. Ship-to and supplier follow the same rule.
			if (this.filterTo.getFacilityNm() == null) {
				Element facility = doc.createElement("facility");
				detailElement.appendChild(facility);
				facility.setAttribute("value", XmlUtil.objectToString(bean
						.getFacilityNm()));
			}

			if (this.filterTo.getShipToNm() == null) {

				Element shipTo = doc.createElement("shipTo");
				detailElement.appendChild(shipTo);
				shipTo.setAttribute("value", XmlUtil.objectToString(bean.getShipToNm()));
			}

			if (this.filterTo.getBuyerSupplierNm() == null) {
				Element supplier = doc.createElement("supplier");
				detailElement.appendChild(supplier);
				supplier.setAttribute("value", XmlUtil.objectToString(bean
						.getBuyerSupplierNm()));

			}

		}

	}

}
