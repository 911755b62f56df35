/*
 * Turns one new receipt into an XML string rooted at SupplyWeb_Data. A Receipt element holds a
 * header and a single detail section. build creates the DOM, calls buildHeader and then
 * buildDetails, which read the receipt transfer object and the user's browser time zone, and then
 * serializes the document with a fixed UTF-8 declaration. Children are appended in code order, so
 * element order in the output follows the statements below. Optional values that are null produce
 * no element at all.
 */
package com.zalvoto.supplyWeb.receipt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.receipt.to.NewReceiptTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptFlexFieldTO;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Locale;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class GwReceiptUIBuilder {
	private final User user;
	/**
	 * Created once in the constructor. Each build call appends a new root to this same document,
	 * so one builder serves one build.
	 */
	private final Document doc;
	private final NewReceiptTO newReceiptTO;

	public GwReceiptUIBuilder(NewReceiptTO newReceiptTO, User user) {
		this.user = user;
		this.newReceiptTO = newReceiptTO;
		doc = new XmlDocument();
	}

	/**
	 * Header must come before details because both are appended to the same Receipt element in
	 * that order.
	 */
	public String build() throws IOException {
		Element swDocumentDefinition = doc.createElement("SupplyWeb_Data");
		doc.appendChild(swDocumentDefinition);

		Element receiptElem = doc.createElement("Receipt");
		swDocumentDefinition.appendChild(receiptElem);
		buildHeader(receiptElem);
		buildDetails(receiptElem);

		StringWriter buf = new StringWriter();
		// Runs on the finished tree, right before serialization.
		XmlUtil.handleNullAttributeValues(doc);
		((XmlDocument) doc).write(buf);

		String xmlString = buf.getBuffer().toString();
		StringBuffer sb = new StringBuffer(xmlString);

		// Everything the writer emits before the root tag is replaced by a fixed declaration that
		// names UTF-8 as the encoding.
		int replaceBeginning = xmlString.indexOf("<SupplyWeb_Data>");
		sb.replace(0, replaceBeginning,
				"<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");
		return sb.toString();

	}

	/**
	 * Header fields that are always written (transaction type, receipt, facility, supplier,
	 * ship-to, shipper) come out even when their values are null, passed through objectToString.
	 * Ship notice, bill of lading, dock and adjustment reason are written only when non-null.
	 */
	private void buildHeader(Element root) {
		Element hdr = doc.createElement("Receipt_Header");
		root.appendChild(hdr);

		Element transType = doc.createElement("transaction_type");
		hdr.appendChild(transType);
		transType.setAttribute("value",
				newReceiptTO.transactionType);

		Element rcpId = doc.createElement("receipt_id");
		hdr.appendChild(rcpId);
		rcpId.setAttribute("value",
				XmlUtil.objectToString(newReceiptTO.rcReceiptHdrBean
						.getReceiptNoTx()));

		Element facId = doc.createElement("facility_id");
		hdr.appendChild(facId);
		facId.setAttribute("value",
				XmlUtil.objectToString(newReceiptTO.ezFacilityExIdTx));

		Element supId = doc.createElement("supplier_id");
		hdr.appendChild(supId);
		supId.setAttribute("value",
				XmlUtil.objectToString(newReceiptTO.ezBuyerSupplierExIdTx));

		Element stId = doc.createElement("ship_to_id");
		hdr.appendChild(stId);
		stId.setAttribute("value",
				XmlUtil.objectToString(newReceiptTO.ezShipToExIdTx));

		if (newReceiptTO.rcReceiptHdrBean.getAsnIdTx() != null) {
			Element asnId = doc.createElement("ship_notice_id");
			hdr.appendChild(asnId);
			asnId.setAttribute("value", XmlUtil
					.objectToString(newReceiptTO.rcReceiptHdrBean.getAsnIdTx()));
		}

		Element shipNo = doc.createElement("shipper_no");
		hdr.appendChild(shipNo);
		shipNo.setAttribute("value",
				XmlUtil.objectToString(newReceiptTO.rcReceiptHdrBean
						.getShipperIdTx()));

		if (newReceiptTO.rcReceiptHdrBean.getBillOfLadingTx() != null) {
			Element bol = doc.createElement("bill_of_lading_id");
			hdr.appendChild(bol);
			bol.setAttribute("value",
					XmlUtil.objectToString(newReceiptTO.rcReceiptHdrBean
							.getBillOfLadingTx()));
		}

		// How the timestamps are formatted depends on whether the user has a browser time zone.
		EzTimeZoneBean timeZoneBean = user.getBrowserTimeZone();
		if (timeZoneBean != null) {
			// Ship date is optional, but receipt_date_time is written in both branches.
			if (newReceiptTO.rcReceiptHdrBean.getShipmentTs() != null) {
				Element shipDate = doc.createElement("ship_date_time");
				hdr.appendChild(shipDate);
				String xmlShipDate = generateXmlDate(newReceiptTO.rcReceiptHdrBean
						.getShipmentTs(), timeZoneBean);
				String xmlShipTime = generateXmlTime(newReceiptTO.rcReceiptHdrBean
						.getShipmentTs(), timeZoneBean);
				// With a zone, the value is the date, a space, then the time, for example
				// day-Mon-year followed by 24-hour HH:mm:ss.
				shipDate.setAttribute("value", new StringBuffer()
						.append(xmlShipDate).append(" ").append(xmlShipTime)
						.toString());
			}

			Element receiptDate = doc.createElement("receipt_date_time");
			hdr.appendChild(receiptDate);
			String xmlRcpDate = generateXmlDate(newReceiptTO.rcReceiptHdrBean
					.getReceiptTs(), timeZoneBean);
			String xmlRcpTime = generateXmlTime(newReceiptTO.rcReceiptHdrBean
					.getReceiptTs(), timeZoneBean);
			receiptDate.setAttribute("value", new StringBuffer()
					.append(xmlRcpDate).append(" ").append(xmlRcpTime)
					.toString());

		} else {
			// Without a zone, only the calendar date is formatted and the time is written as the
			// literal midnight " 00:00:00".
			if (newReceiptTO.rcReceiptHdrBean.getShipmentTs() != null) {
				Element shipDate = doc.createElement("ship_date_time");
				hdr.appendChild(shipDate);
				String xmlShipDate = generateXmlGmtDate(newReceiptTO.rcReceiptHdrBean
						.getShipmentTs());
				shipDate.setAttribute("value", new StringBuffer().append(
						xmlShipDate).append(" 00:00:00").toString());
			}

			Element receiptDate = doc.createElement("receipt_date_time");
			hdr.appendChild(receiptDate);
			String xmlRcpDate = generateXmlGmtDate(newReceiptTO.rcReceiptHdrBean
					.getReceiptTs());
			receiptDate.setAttribute("value", new StringBuffer().append(
					xmlRcpDate).append(" 00:00:00").toString());
		}

		if (newReceiptTO.rcReceiptHdrBean.getDockTx() != null) {
			Element dock = doc.createElement("dock_code");
			hdr.appendChild(dock);
			dock.setAttribute("value",
					XmlUtil.objectToString(newReceiptTO.rcReceiptHdrBean
							.getDockTx()));
		}

		if (newReceiptTO.rcReceiptHdrBean.getAdjReasonTx() != null) {
			Element adjReason = doc.createElement("adjustment_reason_text");
			hdr.appendChild(adjReason);
			adjReason.setAttribute("value",
					XmlUtil.objectToString(newReceiptTO.rcReceiptHdrBean
							.getAdjReasonTx()));
		}

		// Each flex entry becomes one flex element with name and value attributes, in list order.
		// A null list adds nothing.
		if (newReceiptTO.hdrFlexFieldList != null) {
			Iterator hdrFlexIt = newReceiptTO.hdrFlexFieldList
					.iterator();
			while (hdrFlexIt.hasNext()) {
				ReceiptFlexFieldTO flexFieldTO = (ReceiptFlexFieldTO) hdrFlexIt
						.next();
				Element flex = doc.createElement("flex");
				hdr.appendChild(flex);
				flex.setAttribute("name", XmlUtil
						.objectToString(flexFieldTO.flexFieldName));
				flex.setAttribute("value", XmlUtil
						.objectToString(flexFieldTO.flexFieldValue));
			}
		}
	}

	/**
	 * Values from the detail bean are set directly, with no objectToString. The part number and
	 * received quantity are always written, and the other detail fields only when non-null.
	 */
	private void buildDetails(Element root) {
		Element dtl = doc.createElement("Receipt_Detail");
		root.appendChild(dtl);

		Element custPart = doc.createElement("cust_part_no");
		dtl.appendChild(custPart);
		custPart.setAttribute("value", newReceiptTO.ptBuyerPartNoTx);

		if (newReceiptTO.rcReceiptDtlBean.getModelId() != null) {
			Element modelYr = doc.createElement("model_id");
			dtl.appendChild(modelYr);
			modelYr.setAttribute("value",
					newReceiptTO.rcReceiptDtlBean.getModelId());
		}

		if (newReceiptTO.rcReceiptDtlBean.getEngLevelTx() != null) {
			Element engLvl = doc.createElement("engineering_level");
			dtl.appendChild(engLvl);
			engLvl.setAttribute("value",
					newReceiptTO.rcReceiptDtlBean.getEngLevelTx());
		}

		if (newReceiptTO.rcReceiptDtlBean.getPoNumTx() != null) {
			Element poNo = doc.createElement("po_number");
			dtl.appendChild(poNo);
			poNo.setAttribute("value",
					newReceiptTO.rcReceiptDtlBean.getPoNumTx());
		}

		if (newReceiptTO.rcReceiptDtlBean.getPoLineNoTx() != null) {
			Element poLineNo = doc.createElement("po_line_no");
			dtl.appendChild(poLineNo);
			poLineNo.setAttribute("value",
					newReceiptTO.rcReceiptDtlBean.getPoLineNoTx());
		}

		// Quantities are written as whole numbers through longValue.
		if (newReceiptTO.rcReceiptDtlBean.getAsnQtyAm() != null) {
			Element shipQty = doc.createElement("ship_quantity");
			dtl.appendChild(shipQty);
			shipQty.setAttribute("value", String
					.valueOf(newReceiptTO.rcReceiptDtlBean.getAsnQtyAm()
							.longValue()));
		}

		// received_quantity has no null check, so the detail bean must supply a received quantity.
		Element recQty = doc.createElement("received_quantity");
		dtl.appendChild(recQty);
		recQty.setAttribute("value", String
				.valueOf(newReceiptTO.rcReceiptDtlBean.getQtyReceivedAm()
						.longValue()));

		if (newReceiptTO.rcReceiptDtlBean.getCumReceivedQty() != null) {
			Element cumRecQty = doc.createElement("cum_received_qty");
			dtl.appendChild(cumRecQty);
			cumRecQty.setAttribute("value", String
					.valueOf(newReceiptTO.rcReceiptDtlBean.getCumReceivedQty()
							.longValue()));
		}

		if (newReceiptTO.rcReceiptDtlBean.getPullSignalTx() != null) {
			Element pullSignal = doc.createElement("pull_signal");
			dtl.appendChild(pullSignal);
			pullSignal.setAttribute("value",
					newReceiptTO.rcReceiptDtlBean.getPullSignalTx());
		}

		// Built the same way as the header flex loop, but attached to Receipt_Detail.
		if (newReceiptTO.dtlFlexFieldList != null) {
			Iterator dtlFlexIt = newReceiptTO.dtlFlexFieldList
					.iterator();
			while (dtlFlexIt.hasNext()) {
				ReceiptFlexFieldTO flexFieldTO = (ReceiptFlexFieldTO) dtlFlexIt
						.next();
				Element flex = doc.createElement("flex");
				dtl.appendChild(flex);
				flex.setAttribute("name", XmlUtil
						.objectToString(flexFieldTO.flexFieldName));
				flex.setAttribute("value", XmlUtil
						.objectToString(flexFieldTO.flexFieldValue));
			}
		}

	}

	/**
	 * A throwaway format group carries only the dd-MMM-yyyy date pattern, which EzDateFormatter
	 * applies in the given zone.
	 */
	private String generateXmlDate(EzDate ezdate, EzTimeZoneBean eztimezone) {

		EzDateFmtGroupBean ezDateFmtGroupBean = new EzDateFmtGroupBean();
		ezDateFmtGroupBean.setDateFmtTx("dd-MMM-yyyy");

		return EzDateFormatter.toUserFormatDate(ezdate, eztimezone,
				ezDateFmtGroupBean);

	}

	/**
	 * Same approach as generateXmlDate, but this group carries only the 24-hour HH:mm:ss time
	 * pattern.
	 */
	private String generateXmlTime(EzDate ezdate, EzTimeZoneBean eztimezone) {

		EzDateFmtGroupBean ezDateFmtGroupBean = new EzDateFmtGroupBean();
		ezDateFmtGroupBean.setTimeFmtTx("HH:mm:ss");

		return EzDateFormatter.toUserFormatTime(ezdate, eztimezone,
				ezDateFmtGroupBean);
	}

	/**
	 * Uses an English-locale formatter with no zone set, so the JVM's default time zone applies. A
	 * new formatter is created per call.
	 */
	private String generateXmlGmtDate(EzDate ezdate) {
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy",
				Locale.ENGLISH);
		return formatter.format(ezdate.getDate());
	}

}
