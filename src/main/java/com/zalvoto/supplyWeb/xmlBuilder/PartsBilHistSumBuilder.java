/*
 * Turns one page of part billing history summary results, with the search that produced it, into
 * an XML DOM for the customer screen. The constructor only stores the rows, search criteria, user
 * type flag and paging counters. build() then fills the inherited document: a root element, user
 * and buyer sections, the echoed filter criteria, one node per result row, and paging info. The
 * user passed to the superclass also sets the date format and number locale used for values.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.prodInvoice.to.HistorySearchTO;
import com.branerix.supplyWeb.prodInvoice.to.PartBilHistSumTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * @Purpose: Customer PartBilHist Screen - Search functionality to get the search parameter and result into XML
 */
public class PartsBilHistSumBuilder extends AbstractXmlBuilder {

	private HistorySearchTO historySearchTO;
	private Long userTypeFlag;
	private Collection partBilHistSumViewBeanColl;
	private Integer loadCount;
	private Integer loadQueryCount;
	private Integer currentPageNumber;

	public PartsBilHistSumBuilder(Collection partBilHistSumViewBeanColl, HistorySearchTO historySearchTO,
			Long userTypeFlag, HashMap inputParams, Integer loadCount, Integer loadQueryCount, Integer currentPageNumber,
			Connection conn, User user) throws ParseException {
		super(inputParams, conn, user);
		this.historySearchTO = historySearchTO;
		this.partBilHistSumViewBeanColl = partBilHistSumViewBeanColl;
		this.userTypeFlag = userTypeFlag;
		this.loadCount = loadCount;
		this.loadQueryCount = loadQueryCount;
		this.currentPageNumber = currentPageNumber;
	}

	public void build() {
		// appendChild returns a Node, so the cast is needed to attach children; a DOM document
		// takes only one root element, so build is meant to run once per builder.
		Element root = (Element) doc.appendChild(doc.createElement("PartBilHistSumScreen"));

		addUserInfo(append(root, "user"));
		addBuyerInfo(append(root, "buyer"));
		buildFilterCriteria(root);
		buildListData(root);

		// Paging info is written only when all three counters are non-null; if any is missing the
		// screen gets no paging section.
		if (loadCount != null && currentPageNumber != null && loadQueryCount != null) {

			XmlUtil.addPagingInfo(doc, root, user, loadCount, currentPageNumber, loadQueryCount);
		}
	}

	private void buildFilterCriteria(Element root) {
		Element parent = append(root, "FilterCriteria");
		// Each lookup filter carries its display name as text and its key, converted with
		// String.valueOf, in an id attribute.
		append(parent, "supplier", historySearchTO.getSupplierName()).setAttribute("id",
				String.valueOf(historySearchTO.getEzBuyerSupplierId()));
		append(parent, "facility", historySearchTO.getFacilityName()).setAttribute("id",
				String.valueOf(historySearchTO.getEzFacilityId()));
		append(parent, "shipFrom", historySearchTO.getShipFromName()).setAttribute("id",
				String.valueOf(historySearchTO.getEzShipFromId()));
		append(parent, "shipTo", historySearchTO.getShipToName()).setAttribute("id",
				String.valueOf(historySearchTO.getEzShipToId()));
		append(parent, "part", historySearchTO.getPartNumber()).setAttribute("id",
				String.valueOf(historySearchTO.getPtBuyerPartMstrId()));
		append(parent, "invoiceNo", historySearchTO.getInvoiceNumber());
		append(parent, "shipper", historySearchTO.getShipperNumber());
		append(parent, "poNo", historySearchTO.getPoNumber());
		// The id attribute holds the from date formatted for the user, via EzDateFormatter and
		// XmlUtil.objectToString.
		append(parent, "dateFrom", historySearchTO.getFromDate()).setAttribute("id",
				XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(historySearchTO.getFromDate(), user)));
		append(parent, "dateTo", EzDateFormatter.toUserFormatDate(historySearchTO.getToDate(), user)).setAttribute("id",
				XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(historySearchTO.getToDate(), user)));
		append(parent, "userTypeFlag", userTypeFlag);

	}

	private void buildListData(Element root) {
		Element parent = append(root, "PartBilHistSumData");
		Element itemNode = null;

		// A null collection still leaves an empty PartBilHistSumData element, so the screen sees a
		// data section with no rows.
		if (partBilHistSumViewBeanColl != null) {
			PartBilHistSumTO partBilHistSumTO;

			Iterator partBilHistSumViewBeanCollItr = partBilHistSumViewBeanColl.iterator();

			while (partBilHistSumViewBeanCollItr.hasNext()) {
				// Every element must be a PartBilHistSumTO; any other type fails the cast with a
				// ClassCastException.
				partBilHistSumTO = (PartBilHistSumTO) partBilHistSumViewBeanCollItr.next();

				itemNode = append(parent, "PartBilHist");
				append(itemNode, "customerPart", partBilHistSumTO.getBuyerPartNoTx()).setAttribute("id",
						String.valueOf(partBilHistSumTO.getPtBuyerPartMstrId()));
				append(itemNode, "supplierPart", partBilHistSumTO.getSupplierPartNoTx());
				append(itemNode, "unitOfMeasure", partBilHistSumTO.getOrderMeasureTypeCd()).setAttribute("id",
						String.valueOf(partBilHistSumTO.getEzOrderMeasureTypeId()));
				append(itemNode, "totalBilledQuantity", partBilHistSumTO.getTotalBilQty());
				// The amount is formatted with the row's currency and the user's locale, while the
				// nf elements below pass the raw values with Boolean.FALSE.
				append(itemNode, "totalInvoiceAmount",
						formatCurrencyWithoutSymbol(partBilHistSumTO.getTotalInvAm(),
								partBilHistSumTO.getInCurrencyId(), user.getNumberLocale()));
				append(itemNode, "nfTotalBilledQuantity", partBilHistSumTO.getTotalBilQty(), Boolean.FALSE);
				append(itemNode, "nfTotalInvoiceAmount", partBilHistSumTO.getTotalInvAm(), Boolean.FALSE);
				append(itemNode, "lastInvoiceDate", partBilHistSumTO.getInvoiceDate());
				// The description is HTML-encoded before it is placed in the XML.
				append(itemNode, "partDescTx", JspUtil.encodeHtml(partBilHistSumTO.getPartDescrTx()));
			}
		}
	}

	/**
	 * A positive currency id uses the currency-aware formatter; null, zero or a negative id falls
	 * back to plain locale formatting, so an id of 0 takes the SwNumberFormatter branch.
	 */
	private String formatCurrencyWithoutSymbol(Number amt, Long inCurrencyId, NumberLocale numberLocale) {
		if (inCurrencyId != null && inCurrencyId > 0) {
			return AbstractXmlBuilder.formatCurrencyWithoutSymbol(amt, inCurrencyId, numberLocale);
		} else {
			return SwNumberFormatter.getInstance(numberLocale).formatCurrencyWithoutSymbol(amt);
		}
	}
}
