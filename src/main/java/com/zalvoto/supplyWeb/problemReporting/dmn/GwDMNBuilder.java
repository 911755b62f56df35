package com.zalvoto.supplyWeb.problemReporting.dmn;

import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.problemReporting.dmn.bo.Dmn;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.SwCurrency;

import java.io.IOException;
import java.io.StringWriter;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Text;

/**
 * Builds the Defective Material Notice XML document from a Dmn and returns it as text. Optional
 * fields are written only when non-null; the remaining fields are treated as required.
 */
public class GwDMNBuilder {
	private Dmn dmn;

	public GwDMNBuilder(Dmn dmn) {
		this.dmn = dmn;
	}

	/**
	 * Returns the serialized XML with a fixed declaration; any failure during building becomes
	 * SupplyWebSystemError 60000.
	 */
	public StringBuffer build() {
		StringWriter writer;
		try {
			writer = createXml();
		}catch (NullPointerException npe) {
			
			Debug.println(Debug.ERROR, "GwDMNBuilder.createXml() failed!  This must be due to missing information that is required. ");
			Debug.println(Debug.ERROR," ... the exception is: "+npe.toString());
			Debug.println(Debug.ERROR," ... the message is: "+npe.getMessage());
			
			throw new SupplyWebSystemError(60000);	
		}catch (Throwable t) {
			
			Debug.println(Debug.ERROR, "GwDMNBuilder.createXml() failed!  This must be due to missing information that is required. ");
			Debug.println(Debug.ERROR," ... the exception is: "+t.toString());
			Debug.println(Debug.ERROR," ... the message is: "+t.getMessage());
			
			throw new SupplyWebSystemError(60000);
		}
		
		// Replace everything before the root element with a plain XML declaration
		StringBuffer sb = new StringBuffer();
		sb.append(writer.getBuffer());
		writer = null;
		String content = sb.toString();
		// The root element name searched for here must match the one created in createXml; if it
		// is absent, indexOf gives -1 and replace throws StringIndexOutOfBoundsException.
		int replaceEnd = content.indexOf("<SupplyWeb_data>");
		content = null;
		// Swaps whatever the writer emitted ahead of the root element, such as its own
		// declaration, for a fixed UTF-8 declaration followed by a newline.
		sb.replace(0, replaceEnd, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");

		return sb;

	}

	/*
	 * This method create and assemble the XML of the DMN
	 */
	private StringWriter createXml() throws SupplyWebMessageException {

		XmlDocument doc = new XmlDocument();

		// create the root part of the XML doc.
		ElementNode supplyweb_data = (ElementNode) doc.createElement("SupplyWeb_data");
		ElementNode DMN = (ElementNode) doc.createElement("DefectiveMaterialNotice");
		supplyweb_data.appendChild(DMN);

		// create the header part.
		ElementNode header = createHeader(doc);
		DMN.appendChild(header);
		// Attaches the root to the document before the detail part is built; the children appended
		// later still end up inside it because DMN is already a child of the root.
		doc.appendChild(supplyweb_data);

		// create the detail part.
		ElementNode detail = createDetails(doc);
		DMN.appendChild(detail);

		// create the disposition part.
		ElementNode disp = createDisp(doc);
		detail.appendChild(disp);

		// create the supplier information part.
		ElementNode supp_Infor = createSuppInfor(doc);
		detail.appendChild(supp_Infor);

		// create the action information part.
		ElementNode action_Infor = createActionInfor(doc);
		detail.appendChild(action_Infor);

		// write out the XML of the DMN.
		StringWriter writer;
		try {
			writer = new StringWriter();
			doc.write(writer);
			doc = null;

			return writer;
		} catch (IOException e) {
			Debug.println(Debug.INFO, "failed at writing out");
			// Raises error 53524 here, but build() catches it and reports 60000 instead.
			throw new SupplyWebSystemError(53524);
		}

	}

	/**
	 * Builds the header. Part reject tag, received timestamp, rejected, sampled and non-conforming
	 * quantities, and the reason and defect source ids are dereferenced without checks, so a null
	 * in any of them fails the whole build.
	 */
	private ElementNode createHeader(XmlDocument doc) throws SupplyWebMessageException {

		/*
		 * Create the element nodes for the header part of the DMN XML
		 * and assemble them.
		 */
		ElementNode header = (ElementNode) doc.createElement("DefectiveMaterialNotice_Header");
		Text txt = null;

		// Add the facility id to the xml header
		ElementNode facility_id = (ElementNode) doc.createElement("Facility");
		txt =  doc.createTextNode(dmn.exFacilityId);
		facility_id.appendChild(txt);
		header.appendChild(facility_id);
		txt = null;
		facility_id = null;
		
		// Add the ship to id to the xml header
		ElementNode shipto_id = (ElementNode) doc.createElement("ShipTo");
		txt =  doc.createTextNode(dmn.exShipToId);
		shipto_id.appendChild(txt);
		header.appendChild(shipto_id);
		txt = null;
		shipto_id = null;
				
		// Add the supplier id to the xml header
		ElementNode supplier_id = (ElementNode) doc.createElement("Supplier");
		txt =  doc.createTextNode(dmn.exSupplierId);
		supplier_id.appendChild(txt);
		header.appendChild(supplier_id);
		txt = null;
		supplier_id = null;
		
		// Add the ship from id to the xml header
		if (dmn.getDmnBean().getEzShipFromId() != null){
			ElementNode shipfrom_id = (ElementNode) doc.createElement("ShipFrom");
			txt =  doc.createTextNode(dmn.exShipFromId);
			shipfrom_id.appendChild(txt);
			header.appendChild(shipfrom_id);
			txt = null;
			shipfrom_id = null;
		}
		
		// Add the part number to the XML header
		ElementNode partno_tx = (ElementNode) doc.createElement("PartNumber");
		txt = doc.createTextNode(dmn.buyerPartNoTx);
		partno_tx.appendChild(txt);
		header.appendChild(partno_tx);
		txt = null;
		partno_tx = null;
		
		// Add the dmn id to the XML header
		ElementNode dmnId = (ElementNode) doc.createElement("DmnId");
		txt = doc.createTextNode(dmn.getDmnBean().getDmnIdTx());
		dmnId.appendChild(txt);
		header.appendChild(dmnId);
		txt = null;
		dmnId = null;

		// Add the purchase order number (if passed) to the XML header
		if (dmn.getDmnBean().getPoNoTx() != null) {
			ElementNode po_no = (ElementNode) doc.createElement("PoNumber");
			txt = doc.createTextNode(dmn.getDmnBean().getPoNoTx());
			po_no.appendChild(txt);
			header.appendChild(po_no);
			txt = null;
			po_no = null;
		}

		
		// Add the part reject tag to the XML header
		ElementNode rejTag_no = (ElementNode) doc.createElement("RejectTagNumber");
		txt = doc.createTextNode(dmn.getDmnBean().getPartRejectTagNo().toString());
		rejTag_no.appendChild(txt);
		header.appendChild(rejTag_no);
		txt = null;
		rejTag_no = null;

		// Add the part warning only to the XML header
		if (dmn.getDmnBean().getWarningOnlyYn() != null) {
			ElementNode warn = (ElementNode) doc.createElement("WarningOnly");
			String valueYn = null;
			// Inside the outer null check, so exactly one branch runs; Boolean true gives "Yes",
			// false gives "No".
			if (dmn.getDmnBean().getWarningOnlyYn() != null && dmn.getDmnBean().getWarningOnlyYn() == true) {
				valueYn = "Yes";
				txt = doc.createTextNode(valueYn);
			} else if (dmn.getDmnBean().getWarningOnlyYn() != null && dmn.getDmnBean().getWarningOnlyYn() == false) {
				valueYn = "No";
				txt = doc.createTextNode(valueYn);
			}
			warn.appendChild(txt);
			header.appendChild(warn);
			txt = null;
			warn = null;
		}
		// Add the receipt number (if passed) to the XML header
		if (dmn.getDmnBean().getReceiptNoTx() != null) {
			ElementNode receiptNo = (ElementNode) doc.createElement("ReceiptNumber");
			txt = doc.createTextNode(dmn.getDmnBean().getReceiptNoTx());
			receiptNo.appendChild(txt);
			header.appendChild(receiptNo);
			txt = null;
			receiptNo = null;
		}
		// Add the part received quantity (if passed) to the XML header
		if (dmn.getDmnBean().getReceivedQty() != null) {
			ElementNode receivedQty = (ElementNode) doc.createElement("ReceivedQuantity");
			txt = doc.createTextNode(dmn.getDmnBean().getReceivedQty().toString());
			receivedQty.appendChild(txt);
			header.appendChild(receivedQty);
			txt = null;
			receivedQty = null;
		}

		// Add the received date to the XML header
		ElementNode receivedDate = (ElementNode) doc.createElement("ReceivedDate");
		txt = doc.createTextNode(generateXmlDateTime(dmn.getDmnBean().getPartReceivedTs()));
		receivedDate.appendChild(txt);
		header.appendChild(receivedDate);
		txt = null;
		receivedDate = null;

		// Add the rejected quantity to the XML header
		ElementNode rejQty = (ElementNode) doc.createElement("RejectedQuantity");
		txt = doc.createTextNode(dmn.getDmnBean().getRejectedQty().toString());
		rejQty.appendChild(txt);
		header.appendChild(rejQty);
		txt = null;
		rejQty = null;

		// Add the quantity sampled to the XML header
		ElementNode qtySampled = (ElementNode) doc.createElement("QuantitySampled");
		txt = doc.createTextNode(dmn.getDmnBean().getSampledQty().toString());
		qtySampled.appendChild(txt);
		header.appendChild(qtySampled);
		txt = null;
		qtySampled = null;

		// Add the quantity non-conforming to the XML header
		ElementNode nonConfQty = (ElementNode) doc.createElement("QuantityNonConforming");
		txt = doc.createTextNode(dmn.getDmnBean().getNonConformQty().toString());
		nonConfQty.appendChild(txt);
		header.appendChild(nonConfQty);
		txt = null;
		nonConfQty = null;

		// Add the rejected by text to the XML header
		ElementNode rejBy = (ElementNode) doc.createElement("RejectedBy");
		txt = doc.createTextNode(dmn.getDmnBean().getPartRejectedByTx());
		rejBy.appendChild(txt);
		header.appendChild(rejBy);
		txt = null;
		rejBy = null;

		// Add the rejected date to the XML header
		ElementNode rejDate = (ElementNode) doc.createElement("RejectedDate");
		txt = doc.createTextNode(generateXmlDateTime(dmn.getDmnBean().getPartRejectedTs()));
		rejDate.appendChild(txt);
		header.appendChild(rejDate);
		txt = null;
		rejDate = null;
		
		// Add the reason code to the XML header
		ElementNode reasonCd = (ElementNode) doc.createElement("Reason");
		// This text node is never appended; the Reason element carries only its code and
		// description attributes. The getPrDmnReasonId() call still has to be non-null.
		txt = doc.createTextNode(dmn.getDmnBean().getPrDmnReasonId().toString());
		reasonCd.setAttribute("code",dmn.reasonCd);
		reasonCd.setAttribute("description",dmn.reasonDesc);
		header.appendChild(reasonCd);
		txt = null;
		reasonCd = null;

		// Add the source of defect code to the XML header
		ElementNode sourceOfDef = (ElementNode) doc.createElement("SourceOfDefect");
		// As with Reason, the text node is discarded and only the attributes are written, but a
		// null defect source id still fails the build.
		txt = doc.createTextNode(dmn.getDmnBean().getPrDmnDefectSourceId().toString());
		sourceOfDef.setAttribute("code",dmn.sourceCd);
		sourceOfDef.setAttribute("description",dmn.sourceDesc);
		header.appendChild(sourceOfDef);
		txt = null;
		sourceOfDef = null;

		/* add flexfields to the header */
		String c;
		String v;
		FlexFieldDefinition ffDef;
		Collection ffCollection = dmn.getDmnBean().getFlexFields();

		// iterate through flexfields
		if (ffCollection != null && ffCollection.size() > 0) {
			Iterator ffIter = ffCollection.iterator();
			FlexFieldValue ffValue = null;
			while (ffIter.hasNext()) {
				ffValue = (FlexFieldValue)ffIter.next();
				v = ffValue.getValue();
				// get flex field code
				ffDef = ffValue.getDefinition();
				c = ffDef.getDefBean().getCodeCd();
				// create flexfield xml node
				ElementNode flex = (ElementNode) doc.createElement("flex");
				// check if value length > 0
				if (v != null && v.length() > 0) {
					flex.setAttribute("name", c);
					flex.setAttribute("value", v);
					header.appendChild(flex);
				}
				txt = null;
				flex = null;
			}
		}

		return header;
	}

	private ElementNode createDetails(XmlDocument doc) throws SupplyWebMessageException {

		/*
		 * Create the element nodes for the detail part of the DMN XML
		 * and assemble them.
		 */
		ElementNode detail = (ElementNode) doc.createElement("DefectiveMaterialNotice_Detail");
		Text txt = null;

		if (dmn.getDmnBean().getProblemDescTx() != null) {

			ElementNode prob_desc = (ElementNode) doc.createElement("ProblemDescription");
			txt = doc.createTextNode(dmn.getDmnBean().getProblemDescTx());
			prob_desc.appendChild(txt);
			detail.appendChild(prob_desc);
			txt = null;
			prob_desc = null;

		}
		return detail;
	}

	/*
	 * Generates the date string used in the XML, i.e: 2002-07-13
	 */
	private String generateXmlDateTime(EzDate ezdate) {
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
	    return formatter.format(ezdate.getDate());
	}
	
	private ElementNode createDisp(XmlDocument doc) throws SupplyWebMessageException {

		/*
		 * Create the element nodes for the disposition part
		 * of the DMN XML and assemble them.
		 */
		ElementNode disp = (ElementNode) doc.createElement("DispositionInformation");
		Text txt = null;

		// Add the disposition to the XML doc
		ElementNode disposition = (ElementNode) doc.createElement("Disposition");
		// The text node is discarded. The disposition notes appear only in the separate Notes
		// element below.
		txt =  doc.createTextNode(dmn.getDmnBean().getDispositionNotes());
		disposition.setAttribute("code",dmn.dispCd);
		disposition.setAttribute("description",dmn.dispDesc);
		disp.appendChild(disposition);
		txt = null;
		disposition = null;
	
		// Add the supplier charge to the XML doc
		if (dmn.getDmnBean().getSupplierChargeNo() != null) {			
			// Converts the charge through SwCurrency with the bean's currency id, then formats it
			// with two or more fraction digits.
			Double d = new Double(dmn.getDmnBean().getSupplierChargeNo().doubleValue());			
			SwCurrency sc = new SwCurrency(d, dmn.getDmnBean().getInCurrencyId());
			Double curr = sc.getAmountAsDouble();
			
			ElementNode supp_charge = (ElementNode) doc.createElement("SupplierCharge");
			txt =  doc.createTextNode(doublePercentFormatter(curr).toString());
			supp_charge.appendChild(txt);
			disp.appendChild(supp_charge);
			txt = null;
			supp_charge = null;
		}
		// Add notes to the XML
		if (dmn.getDmnBean().getDispositionNotes() != null) {
			ElementNode notes = (ElementNode) doc.createElement("Notes");
			txt = doc.createTextNode(dmn.getDmnBean().getDispositionNotes());
			notes.appendChild(txt);
			disp.appendChild(notes);
			txt = null;
			notes = null;
		}
		if (dmn.getDmnBean().getChargeDescTx() != null) {
			ElementNode ch_desc = (ElementNode) doc.createElement("ChargeDescription");
			txt = doc.createTextNode(dmn.getDmnBean().getChargeDescTx());
			ch_desc.appendChild(txt);
			disp.appendChild(ch_desc);
			txt = null;
			ch_desc = null;
		}
		return disp;
	}

	/**
	 * Despite the name, no percent sign or scaling is applied. The output uses a period decimal
	 * mark and no grouping separators whatever the default locale, so 1234.5 gives "1234.50".
	 */
	private String doublePercentFormatter(Double dbl) {

		// Format with at least two fraction digits using the java.text API.
		NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
		nf.setGroupingUsed(false);
		nf.setMinimumFractionDigits(2);
		return nf.format(dbl.doubleValue());

	}

	private ElementNode createSuppInfor(XmlDocument doc) throws SupplyWebMessageException {

		/*
		 * Create the element nodes for the supplier information part
		 * of the DMN XML and assemble them.
		 */
		ElementNode supp_Infor = (ElementNode) doc.createElement("SupplierInformation");
		Text txt = null;

		// Add the supplier authorization to the XML doc
		if (dmn.getDmnBean().getSupplierAuthTx() != null) {
			ElementNode supp_auth = (ElementNode) doc.createElement("SupplierAuthorization");
			txt =  doc.createTextNode(dmn.getDmnBean().getSupplierAuthTx());
			supp_auth.appendChild(txt);
			supp_Infor.appendChild(supp_auth);
			txt = null;
			supp_auth = null;
		}
		// Add the supplier phone number to the XML doc
		if (dmn.getDmnBean().getRetAuthPhoneTx() != null) {
			ElementNode phone = (ElementNode) doc.createElement("Phone");
			txt = doc.createTextNode(dmn.getDmnBean().getRetAuthPhoneTx());
			phone.appendChild(txt);
			supp_Infor.appendChild(phone);
			txt = null;
			phone = null;
		}
		// Add the return authorization number to the XML doc
		if (dmn.getDmnBean().getReturnAuthNo() != null) {
			ElementNode auth_no = (ElementNode) doc.createElement("ReturnAuthorizationNumber");
			txt = doc.createTextNode(dmn.getDmnBean().getReturnAuthNo().toString());
			auth_no.appendChild(txt);
			supp_Infor.appendChild(auth_no);
			txt = null;
			auth_no = null;
		}
		// Add the return authorization date to the XML doc
		if (dmn.getDmnBean().getAuthorizationTs() != null) {
			ElementNode auth_date = (ElementNode) doc.createElement("AuthorizationDate");
			// Written using the value's own toString(), not generateXmlDateTime, so the format
			// differs from the other date elements.
			txt = doc.createTextNode(dmn.getDmnBean().getAuthorizationTs().toString());
			auth_date.appendChild(txt);
			supp_Infor.appendChild(auth_date);
			txt = null;
			auth_date = null;
		}
		return supp_Infor;
	}

	private ElementNode createActionInfor(XmlDocument doc) throws SupplyWebMessageException {

		/*
		 * Create the element nodes for the action information part of the
		 * DMN XML and assemble them.
		 */
		ElementNode action_Infor = (ElementNode) doc.createElement("ActionInformation");
		Text txt = null;

		// Add the root cause to the XML doc
		if (dmn.getDmnBean().getRootCauseTx() != null) {
			ElementNode rootCouse = (ElementNode) doc.createElement("RootCause");
			txt = doc.createTextNode(dmn.getDmnBean().getRootCauseTx());
			rootCouse.appendChild(txt);
			action_Infor.appendChild(rootCouse);
			rootCouse = null;
			txt = null;
		}
		// Add the containment response required flag to the XML doc
		if (dmn.getDmnBean().getResponseReqCd() != null) {
			ElementNode conResReq = (ElementNode) doc.createElement("ContainmentResponseRequired");
			txt = doc.createTextNode(dmn.contRespReq);
			conResReq.appendChild(txt);
			action_Infor.appendChild(conResReq);
			txt = null;
			conResReq = null;
		}
		// Add the corrective response required flag to the XML doc (always written)
		ElementNode corresReq = (ElementNode) doc.createElement("CorrectiveResponseRequired");
		txt = doc.createTextNode(dmn.corrRespReq);
		corresReq.appendChild(txt);
		action_Infor.appendChild(corresReq);
		txt = null;
		corresReq = null;
		// Add the containment response due date to the XML doc
		if (dmn.getDmnBean().getContRespDueTs() != null) {
			ElementNode conResDue = (ElementNode) doc.createElement("ContainmentResponseDue");
			txt = doc.createTextNode(generateXmlDateTime(dmn.getDmnBean().getContRespDueTs()));
			conResDue.appendChild(txt);
			action_Infor.appendChild(conResDue);
			txt = null;
			conResDue = null;
		}
		// Add the corrective response due date to the XML doc
		if (dmn.getDmnBean().getCorrRespDueTs() != null) {
			ElementNode corresDue = (ElementNode) doc.createElement("CorrectiveResponseDue");
			txt = doc.createTextNode(generateXmlDateTime(dmn.getDmnBean().getCorrRespDueTs()));
			corresDue.appendChild(txt);
			action_Infor.appendChild(corresDue);
			txt = null;
			corresDue = null;
		}
		// Add the containment action to the XML doc
		if (dmn.getDmnBean().getContActionTx() != null) {
			ElementNode con_action = (ElementNode) doc.createElement("ContainmentAction");
			txt = doc.createTextNode(dmn.getDmnBean().getContActionTx());
			con_action.appendChild(txt);
			action_Infor.appendChild(con_action);
			txt = null;
			con_action = null;
		}
		// Add the corrective action to the XML doc
		if (dmn.getDmnBean().getCorrActionTx() != null) {
			ElementNode cor_action = (ElementNode) doc.createElement("CorrectiveAction");
			txt = doc.createTextNode(dmn.getDmnBean().getCorrActionTx());
			cor_action.appendChild(txt);
			action_Infor.appendChild(cor_action);
			txt = null;
			cor_action = null;
		}
		// Add the containment response time stamp to the XML doc
		if (dmn.getDmnBean().getContRespTs() != null) {
			ElementNode con_date = (ElementNode) doc.createElement("ContainmentDate");
			// Like the other timestamp fields below, this uses toString() rather than the
			// yyyy-MM-dd format.
			txt = doc.createTextNode(dmn.getDmnBean().getContRespTs().toString());
			con_date.appendChild(txt);
			action_Infor.appendChild(con_date);
			txt = null;
			con_date = null;
		}
		// Add the corrective response time stamp to the XML doc
		if (dmn.getDmnBean().getCorrRespTs() != null) {
			ElementNode cor_date = (ElementNode) doc.createElement("CorrectiveDate");
			txt = doc.createTextNode(dmn.getDmnBean().getCorrRespTs().toString());
			cor_date.appendChild(txt);
			action_Infor.appendChild(cor_date);
			txt = null;
			cor_date = null;
		}
		// Add the containment response status to the XML doc
		if (dmn.getContStatus() != null) {
			ElementNode con_status = (ElementNode) doc.createElement("ContainmentStatus");
			txt = doc.createTextNode(dmn.getContStatus());
			con_status.appendChild(txt);
			action_Infor.appendChild(con_status);
			txt = null;
			con_status = null;
		}
		// Add the corrective response status to the XML doc
		if (dmn.getCorrStatus() != null) {
			ElementNode cor_status = (ElementNode) doc.createElement("CorrectiveStatus");
			txt = doc.createTextNode(dmn.getCorrStatus());
			cor_status.appendChild(txt);
			action_Infor.appendChild(cor_status);
			txt = null;
			cor_status = null;
		}
		// Add the first corrected shipment date to the XML doc
		if (dmn.getDmnBean().getCorrShipTs() != null) {
			ElementNode firstcor_date = (ElementNode) doc.createElement("FirstCorrectedShipmentDate");
			txt = doc.createTextNode(dmn.getDmnBean().getCorrShipTs().toString());
			firstcor_date.appendChild(txt);
			action_Infor.appendChild(firstcor_date);
			txt = null;
			firstcor_date = null;
		}
		return action_Infor;
	}
}
