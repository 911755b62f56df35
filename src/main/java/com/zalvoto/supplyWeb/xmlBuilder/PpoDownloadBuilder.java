/*
 * Turns one proposed purchase order, held in a PpoTO plus request parameters, into an XML document
 * for download. build lays down a SupplyWeb_Data root with user and buyer blocks, then a
 * ProposedPurchaseOrder element holding one PO_Header and one PO_Detail per line item.
 * buildPO_Header fills header fields from both the TO and its header bean, and reads the PPO date
 * and PO number from the input parameters. It then nests notes, adjustments and two-level history
 * under the header. Supplier and auto-approve fields are written only for buyer users.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderHistoryViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.ppo.to.PpoHistoryTO;
import com.branerix.supplyWeb.ppo.to.PpoLineItemDetailTO;
import com.branerix.supplyWeb.ppo.to.PpoTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Writes into the inherited doc and reads the inherited user and inputParams, so build must run
 * only after the base constructor has set them up.
 */
public class PpoDownloadBuilder extends AbstractXmlBuilder {

	private PpoTO ppoTO;
	/**
	 * Date format group whose pattern is fixed to yyyy-MM-dd in the constructor.
	 */
	private EzDateFmtGroupBean ezDateFmtGroupBean;

	/**
	 * Keeps the TO as given and hands parameters, connection and user to the base builder; the
	 * ParseException in the signature comes from that chain, since this body parses nothing.
	 */
	public PpoDownloadBuilder(PpoTO ppoTO, HashMap inputParams, Connection conn, User user) throws ParseException {
		super(inputParams, conn, user);
		
		this.ppoTO = ppoTO;
		this.ezDateFmtGroupBean= new EzDateFmtGroupBean();
		this.ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
		
	}

	/**
	 * Order matters here: the user and buyer blocks are built on the root before the root is
	 * attached to the document, and the order element is appended after them, so it follows them
	 * in the output.
	 */
	public void build() throws SupplyWebMessageException {
		Element SupplyWeb_Data = doc.createElement("SupplyWeb_Data");
		addUserInfo(append(SupplyWeb_Data, "user"));
		addBuyerInfo(append(SupplyWeb_Data, "buyer"));
		doc.appendChild(SupplyWeb_Data);

		Element PropPurchaseOrder = doc.createElement("ProposedPurchaseOrder");
		SupplyWeb_Data.appendChild(PropPurchaseOrder);

		PpoHeaderBean ppoHeaderBean = ppoTO.getHeaderBean();
		
		Element PO_Header = doc.createElement("PO_Header");
		PropPurchaseOrder.appendChild(PO_Header);
		buildPO_Header(ppoHeaderBean, PO_Header);
		
		// A null line-item collection yields an order with a header and no PO_Detail elements;
		// otherwise each line item gets its own PO_Detail, in iteration order.
		Collection ppoLineItemDetColl = ppoTO.getPpoLineItemDetailCol();
		PpoLineItemDetailTO ppoLineItemDetailTO = null;
		if(ppoLineItemDetColl != null) {	
			Iterator ppoLineItemDetCollIter = ppoLineItemDetColl.iterator();
			while(ppoLineItemDetCollIter.hasNext()) {
				ppoLineItemDetailTO = (PpoLineItemDetailTO) ppoLineItemDetCollIter.next();
				Element PO_Detail = doc.createElement("PO_Detail");
				PropPurchaseOrder.appendChild(PO_Detail);
				buildPO_Detail(ppoLineItemDetailTO, PO_Detail);
			}
		}

	}

	public void validateInputParams() throws SupplyWebMessageException {

	}

	/**
	 * Writes header fields as children of parent in a fixed sequence; the output order is exactly
	 * the order of the appendValue calls below.
	 */
	private void buildPO_Header(PpoHeaderBean ppoHeaderBean, Element parent)
			throws SupplyWebMessageException {

		// The PPO date and PO number come from the request parameters rather than from the header
		// bean, so they reflect whatever the caller passed.
		String proposedPODate = ArrayUtil.getString("proposedPODate", this.inputParams);
		Long dpoNumber = ArrayUtil.getLongId("dpoNumber", this.inputParams);

		// Supplier identity is written only for buyer users; other user types get no supplier_id
		// or supp_name elements.
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			appendValue(parent, "supplier_id", ppoTO.getSupplierId());
			appendValue(parent, "supp_name", ppoTO.getSupplierName());
		}
		appendValue(parent, "facility_name", ppoTO.getFacilityName());
		appendValue(parent, "facility_id", ppoTO.getFacilityId());
		appendValue(parent, "ship_to_name", ppoTO.getShipToName());
		appendValue(parent, "ship_to_id", ppoTO.getShipToId());
		appendValue(parent, "ppo_number", ppoHeaderBean.getPpoNoTx());
		appendValue(parent, "ppo_date", proposedPODate);
		appendValue(parent, "po_number", dpoNumber);
		appendValue(parent, "release_no", ppoHeaderBean.getReleaseTx());
		appendValue(parent, "order_no", ppoHeaderBean.getOrderNo());
		appendValue(parent, "ppo_generation_date", ppoHeaderBean.getGenerationDt());
		
		appendValue(parent, "tax_id", ppoHeaderBean.getTaxIdTx());
		appendValue(parent, "contact_name", ppoHeaderBean.getContactNameTx());
		appendValue(parent, "tax_exempt", ppoHeaderBean.getTaxExemptYn() ? "Yes" : "No");
		appendValue(parent, "contact_phone", ppoHeaderBean.getContactPhoneTx());
		appendValue(parent, "tax_exempt_id", ppoHeaderBean.getTaxExemptIdTx());
						
		appendValue(parent, "payment_method", ppoHeaderBean.getPaymentTx());
		appendValue(parent, "state_tax", ppoHeaderBean.getTaxStProvRt());
		// Builds the terms text from discount rate, discount days and net days, for example a rate
		// of 2, discount days 10 and net days 30 give "2 10, Net 30".
		String saleTerm = new StringBuffer().append(ppoHeaderBean.getDiscountRt()).append(" ")
						.append(ppoHeaderBean.getDiscountDaysTx()).append(", ")
						.append("Net").append(" ")
						.append(ppoHeaderBean.getNetDaysTx())
						.toString();
		appendValue(parent, "sale_terms", saleTerm);
		appendValue(parent, "city_tax", ppoHeaderBean.getTaxCityRt());
		appendValue(parent, "currency", ppoHeaderBean.getInCurrencyId());
		appendValue(parent, "country_tax", ppoHeaderBean.getTaxCountryRt());
		appendValue(parent, "country_tax", ppoHeaderBean.getTaxCountryRt());
		
		// Like the supplier fields, the auto-approve flag is shown only to buyer users and is
		// rendered as Yes or No.
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
			appendValue(parent, "auto_approve_status", ppoHeaderBean.getAutoApproveYn() ? "Yes" : "No");
		}
		
		// The note element is created unconditionally; only the content of its msg_txt child
		// depends on the comment value.
		Element noteElement = doc.createElement("note");
		parent.appendChild(noteElement);
		appendValue(noteElement, "msg_txt", ppoHeaderBean.getPpoCommentsTx());
		
		// Each adjustment becomes its own Adjustments element directly under the header; a null
		// collection adds none.
		if(ppoTO.getAdjustments() != null) {
			Iterator iter = ppoTO.getAdjustments().iterator();
			while (iter.hasNext()) {
				PpoAdjustmentBean ppoAdjustmentBean = (PpoAdjustmentBean) iter.next();
				Element adjustmentsElement = doc.createElement("Adjustments");
				parent.appendChild(adjustmentsElement);

				appendValue(adjustmentsElement, "type", ppoAdjustmentBean.getAdjustCd());
				appendValue(adjustmentsElement, "description", ppoAdjustmentBean.getAdjustTx());
				appendValue(adjustmentsElement, "amount", ppoAdjustmentBean.getAdjustAm());
			}
		}
		
		// History is two-level: each PpoHistoryTO becomes a History element, and its detail rows
		// become HistoryDetail children of that History element, not of the header.
		if(ppoTO.getPpoHistoryHeaderColl() != null) {
					
			Iterator iter = ppoTO.getPpoHistoryHeaderColl().iterator();
			while (iter.hasNext()) { 
				PpoHistoryTO ppoHistoryTO = (PpoHistoryTO) iter.next();
				
				Element historyElement = doc.createElement("History");
				parent.appendChild(historyElement);

				appendValue(historyElement, "date", ppoHistoryTO.getDate());
				appendValue(historyElement, "action", ppoHistoryTO.getAction());
				appendValue(historyElement, "total_cost", ppoHistoryTO.getTotalCostAmount());
				appendValue(historyElement, "comments", ppoHistoryTO.getComments());
				
				if(ppoHistoryTO.getPpoHistoryDetailColl() != null) {
					Iterator iterdet = ppoHistoryTO.getPpoHistoryDetailColl().iterator();
					while (iterdet.hasNext()) { 
						PpoHeaderHistoryViewBean ppoHeaderHistoryVIewBean = (PpoHeaderHistoryViewBean) iterdet.next();
						
						Element historyDetailElement = doc.createElement("HistoryDetail");
						historyElement.appendChild(historyDetailElement);

						appendValue(historyDetailElement, "date", ppoHeaderHistoryVIewBean.getCreateTs());
						appendValue(historyDetailElement, "action", ppoHeaderHistoryVIewBean.getActivityTcd()); 
						appendValue(historyDetailElement, "line_number", ppoHeaderHistoryVIewBean.getPpoLineNoTx() );
						appendValue(historyDetailElement, "customer_part", ppoHeaderHistoryVIewBean.getBuyerPartNoTx());
						appendValue(historyDetailElement, "required_date", ppoHeaderHistoryVIewBean.getOrderRequireDt());
						appendValue(historyDetailElement, "quantity", ppoHeaderHistoryVIewBean.getOrderQtyAm());
						appendValue(historyDetailElement, "unit_price", ppoHeaderHistoryVIewBean.getUnitPriceAm());						
						appendValue(historyDetailElement, "comments", ppoHeaderHistoryVIewBean.getNegotiateCommentsTx());
				
					}
				}
				
			}
		}
		
		
	}
		
	/**
	 * Writes one line item's fields in a fixed order; the status element takes the line's activity
	 * code.
	 */
	private void buildPO_Detail(PpoLineItemDetailTO ppoLineItemDetailTO, Element parent)
			throws SupplyWebMessageException {
		appendValue(parent, "ppo_line_no", ppoLineItemDetailTO.getPpoLineNoTx());
		appendValue(parent, "status", ppoLineItemDetailTO.getActivityTCD());
		appendValue(parent, "customer_part", ppoLineItemDetailTO.getBuyerPartNoTx());
		appendValue(parent, "supplier_part", ppoLineItemDetailTO.getSupplierPartNoTx());
		appendValue(parent, "required_date", ppoLineItemDetailTO.getOrderRequireDT());
		appendValue(parent, "quantity", ppoLineItemDetailTO.getOrderQtyAM());
		appendValue(parent, "u_of_m", ppoLineItemDetailTO.getOrderUnitOfMsrTx());
		appendValue(parent, "unit_price", ppoLineItemDetailTO.getUnitPriceAM());
	    appendValue(parent, "extended_price", ppoLineItemDetailTO.getExtendedPriceAM());
	}

}
