/*
 * Builds an XML document rooted at "dprList" that holds the user and buyer info, the search
 * criteria echoed back, and a DPR summary of totals plus per-reason demerit counts loaded through
 * WebDprSummaryFacade. validateInputParams copies ids from the inherited selected beans into the
 * four Long fields. build then uses those same fields to describe the criteria and as the facade's
 * filters. validateInputParams must therefore run before build; otherwise a selected bean would
 * meet a null id in buildSearchCriteria.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprReasonCount;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprSummary;
import com.zalvoto.supplyWeb.problemReporting.dpr.facade.WebDprSummaryFacade;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * DprSummaryBuilder builds the summary page for dpr details
 */
public class DprSummaryBuilder extends AbstractXmlBuilder {

	/**
	 * Each id stays null when its bean was not selected, and null is passed straight to the facade
	 * as "no filter" for that key.
	 */
	private Long facilityId = null;
	private Long shipToId = null;
	private Long supplierId = null;
	private Long partId = null;

	public DprSummaryBuilder(HashMap inputParams, Connection conn, User user)
			throws ParseException {
		super(inputParams, conn, user);
	}

	public void validateInputParams() throws SupplyWebMessageException,
			ParseException {

		// The superclass call comes first because the bean checks below read the beans it leaves
		// in place.
		super.validateInputParams();
		// now take our keys from the selected beans
		if (facilityBean != null) {
			facilityId = new Long(facilityBean.getEzFacilityId());
		}
		if (shipToBean != null) {
			shipToId = new Long(shipToBean.getEzShipToId());
		}
		if (this.buyerSupplierBean != null) {
			supplierId = new Long(buyerSupplierBean.getEzBuyerSupplierId());
		}
		if (this.buyerPartMstrBean != null) {
			partId = new Long(buyerPartMstrBean.getPtBuyerPartMstrId());
		}
	}

	public void build() throws SupplyWebMessageException {
		Element dpr = doc.createElement("dprList");
		doc.appendChild(dpr);
		// Child order is fixed: user, buyer, searchCriteria, then dprDetail.
		addUserInfo(append(dpr, "user"));
		addBuyerInfo(append(dpr, "buyer"));
		buildSearchCriteria(dpr);
		buildDprData(dpr);
	}

	/**
	 * Each criterion element is written only when its bean or date is set, so an unfiltered search
	 * yields an empty searchCriteria element.
	 */
	private void buildSearchCriteria(Element root)
			throws SupplyWebMessageException {

		Element searchCriteria = append(root, "searchCriteria");

		if (facilityBean != null) {
			Element facility = append(searchCriteria, "facility");
			facility.setAttribute("id", facilityId.toString());
			facility.setAttribute("name", facilityBean.getFacilityNm());
		}

		if (shipToBean != null) {
			Element shipTo = append(searchCriteria, "shipTo");
			shipTo.setAttribute("id", shipToId.toString());
			shipTo.setAttribute("name", shipToBean.getShipToNm());
		}

		if (buyerSupplierBean != null) {
			Element supplier = append(searchCriteria, "supplier");
			supplier.setAttribute("id", supplierId.toString());
			supplier.setAttribute("name", buyerSupplierBean
					.getBuyerSupplierNm());
		}

		if (buyerPartMstrBean != null) {
			Element part = append(searchCriteria, "part");
			part.setAttribute("id", partId.toString());
			part.setAttribute("number", buyerPartMstrBean.getBuyerPartNoTx());
			part.setAttribute("description", buyerPartMstrBean.getPartDescrTx());
		}

		if (startDate != null) {
			Element start = append(searchCriteria, "startDate");
			// Dates are rendered in the user's own date format before being stored as the
			// attribute value.
			start.setAttribute("value", XmlUtil
					.objectToString(EzDateFormatter.toUserFormatDate(startDate,
							this.user)));
		}

		if (endDate != null) {
			Element end = append(searchCriteria, "endDate");
			end.setAttribute("value", XmlUtil
					.objectToString(EzDateFormatter.toUserFormatDate(endDate,
							this.user)));
		}
	}

	/**
	 * If the facade returns null, no dprDetail element is written at all.
	 */
	private void buildDprData(Element root) throws SupplyWebMessageException {
		DprSummary data = (new WebDprSummaryFacade()).loadSummaryList(
				this.user, this.conn, facilityId, shipToId, supplierId, partId,
				startDate, endDate);
		if (data != null) {
			Element detailElement = doc.createElement("dprDetail");
			root.appendChild(detailElement);

			Element totalIssued = doc.createElement("totalIssued");
			detailElement.appendChild(totalIssued);
			// Each total falls back to an empty value attribute rather than omitting the element,
			// so the page always finds all three totals.
			if (data.getTotalIssuedDprs() == null) {
				totalIssued.setAttribute("value", "");
			} else {
				totalIssued.setAttribute("value",getUserFormatNumber(data.getTotalIssuedDprs()));
			}

			Element totalLate = doc.createElement("totalLate");
			detailElement.appendChild(totalLate);
			if (data.getTotalLateDprs() == null) {
				totalLate.setAttribute("value", "");
			} else {
				totalLate.setAttribute("value", getUserFormatNumber(data.getTotalLateDprs()));
			}

			Element totalRejected = doc.createElement("totalRejected");
			detailElement.appendChild(totalRejected);
			if (data.getTotalRejectedDprs() == null) {
				totalRejected.setAttribute("value", "");
			} else {
				totalRejected.setAttribute("value", getUserFormatNumber(data.getTotalRejectedDprs()));
			}

			// grandTotal is only emitted when a reason collection exists; an empty collection
			// still yields a grandTotal of 0.
			if (data.getDprReasonCounts() != null) {
				Collection reasonColl = data.getDprReasonCounts();
				Iterator i = reasonColl.iterator();
				long grandTotal = 0;
				while (i.hasNext()) {
					DprReasonCount reason = (DprReasonCount) i.next();
					Element reasonElement = doc.createElement("reasonCount");
					detailElement.appendChild(reasonElement);
					Element reasonId = doc.createElement("prDprReasonId");
					reasonElement.appendChild(reasonId);
					if (reason.getDprReasonCodeId() == null) {
						reasonId.setAttribute("value", "");
					} else {
						reasonId.setAttribute("value", reason
								.getDprReasonCodeId().toString());
					}
					Element reasonDesc = doc.createElement("reasonDescription");
					reasonElement.appendChild(reasonDesc);
					if (reason.getDprReasonCodeDescription() == null) {
						reasonDesc.setAttribute("value", "");
					} else {
						reasonDesc.setAttribute("value", reason
								.getDprReasonCodeDescription());
					}
					Element demerits = doc.createElement("demerit");
					reasonElement.appendChild(demerits);
					if (reason.getDemerits() == null) {
						demerits.setAttribute("value", "");
					} else {
						demerits.setAttribute("value", reason.getDemerits()
								.toString());
					}
					Element ttlCount = doc.createElement("demeritCount");
					reasonElement.appendChild(ttlCount);
					if (reason.getTotalCount() == null) {
						ttlCount.setAttribute("value", "");
					} else {
						ttlCount.setAttribute("value", getUserFormatNumber(reason
								.getTotalCount()));
					}
					Element demeritTotal = doc.createElement("demeritTotal");
					reasonElement.appendChild(demeritTotal);
					// The demerit total for a reason is demerits times count; for example, 5
					// demerits with a count of 3 gives 15. A reason missing either value gets an
					// empty demeritTotal and adds nothing to grandTotal.
					if ((reason.getDemerits() != null)
							&& (reason.getTotalCount() != null)) {
						long total = reason.getDemerits()
								* reason.getTotalCount().longValue();
						demeritTotal.setAttribute("value", getUserFormatNumber(new Long(total
								+ "")));
						grandTotal = grandTotal + total;
					} else {
						demeritTotal.setAttribute("value", "");
					}
				}
				// grandTotal sums every reason's demerit total; for example, reasons giving 15 and
				// 8 produce 23.
				Element grandTtl = doc.createElement("grandTotal");
				detailElement.appendChild(grandTtl);
				grandTtl.setAttribute("value", getUserFormatNumber(new Long(grandTotal
						+ "")));
			}

		}
	}
}
