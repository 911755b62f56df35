/*
 * Turns one blanket purchase order, a header value object holding its detail lines, into a DOM
 * tree under a SupplyWeb_Data root in the document inherited from AbstractXmlBuilder. build()
 * drives the walk: it writes the header element, then one BlanketPurchaseOrder_Detail sibling per
 * detail line. Each of these gets its flex fields first, then its plain values, then its repeating
 * groups and notes. Flex fields come from the value object when it carries them; otherwise they
 * are looked up from the facility's definitions over the inherited connection and user. Every date
 * goes through one formatter set up in the constructor with the caller's time zone.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.po.AdjustmentVO;
import com.zalvoto.supplyWeb.po.BlanketPoDetailLineVO;
import com.zalvoto.supplyWeb.po.BlanketPoHeaderLineVO;
import com.zalvoto.supplyWeb.po.LevelVO;
import com.zalvoto.supplyWeb.po.MsgTxtVO;
import com.zalvoto.supplyWeb.po.PriceVO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Writes the output in the order of its calls, so the order of the appendValue and build calls
 * below sets the order of child elements in the XML.
 */
public class BlanketPoLineBuilder extends AbstractXmlBuilder {
	/**
	 * Source of the whole document; build reads the header from it and walks its detail line list.
	 */
	private BlanketPoHeaderLineVO blanketPoHeaderLineVO;
	private EzDateFmtGroupBean ezDateFmtGroupBean;
	private EzTimeZoneBean ezTimeZoneBean;

	/**
	 * The connection and user are kept by the superclass and used later by the flex field lookups
	 * in build, so the connection must stay open until build has finished.
	 */
	public BlanketPoLineBuilder(BlanketPoHeaderLineVO blanketPoHeaderLineVO, EzTimeZoneBean ezTimeZoneBean, HashMap inputParams, Connection conn, User user) throws ParseException {
		super(inputParams, conn, user);
	    this.blanketPoHeaderLineVO = blanketPoHeaderLineVO;
	    // Dates are always written in the fixed yyyy-MM-dd format
	    this.ezDateFmtGroupBean = new EzDateFmtGroupBean();
	    this.ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
	    this.ezTimeZoneBean = ezTimeZoneBean;
	}

	public void validateInputParams() throws SupplyWebMessageException {
	}

	/**
	 * Adds the document's root element, so build is meant to run once per builder; DOM allows a
	 * document only one element child.
	 */
	public void build() throws SupplyWebMessageException {
		Element SupplyWeb_Data = doc.createElement("SupplyWeb_Data");
		doc.appendChild(SupplyWeb_Data);
		Element purchaseOrder = doc.createElement("BlanketPurchaseOrder");
		SupplyWeb_Data.appendChild(purchaseOrder);

		Element BlanketPO_Header = doc.createElement("BlanketPurchaseOrder_Header");
		purchaseOrder.appendChild(BlanketPO_Header);
		buildHeaderFlexFields(BlanketPO_Header);
		buildPoHeader(blanketPoHeaderLineVO, BlanketPO_Header);
		// The detail list is iterated without a null check, so it must be non-null; an empty list
		// yields a header with no detail elements.
		Iterator blanketPoDetailLineVOListIter = blanketPoHeaderLineVO.getBlanketPoDetailLineVOList().iterator();
		while (blanketPoDetailLineVOListIter.hasNext()) {
			BlanketPoDetailLineVO blanketPoDetailLineVO = (BlanketPoDetailLineVO)blanketPoDetailLineVOListIter.next();
			Element PO_Detail = doc.createElement("BlanketPurchaseOrder_Detail");
			// Detail elements are siblings of the header under BlanketPurchaseOrder, not children
			// of it.
			purchaseOrder.appendChild(PO_Detail);
			// Flex fields are appended before the line's own values, so they come first inside
			// each detail element.
			buildDetailFlexFields(blanketPoDetailLineVO, PO_Detail);
			buildPoDetail(blanketPoDetailLineVO, PO_Detail);
		}
	}
	private void buildHeaderFlexFields(Element root) { 
		// Reads the same object as the field; the local only shortens the calls below.
		BlanketPoHeaderLineVO blanketPoHeaderLineVO = this.blanketPoHeaderLineVO;
		Long ezFacilityId = blanketPoHeaderLineVO.getEzFacilityId();
		String relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx();
		Collection ffValColl= null;
		// Only null triggers a lookup; an empty collection on the value object is passed on as is,
		// with no definitions fetched.
		if (blanketPoHeaderLineVO.getFlexFields() == null) {
		    DisplayFacade displayFacade = new DisplayFacade();
		    try {
			    // If the facility has no definitions for this element, the exception is only
			    // logged and ffValColl stays null, which is still handed to appendFlexFields.
			    ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No flex Fields Associated with " + ezFacilityId + " for BLANKET PO HEADER document");
			}
		} else {
			ffValColl = blanketPoHeaderLineVO.getFlexFields();
		}
		appendFlexFields(root, ffValColl);
	}
	/**
	 * Same lookup as the header but keyed by the detail line's own facility id and the line item
	 * element code, so lines with different facility ids can receive different definitions.
	 */
	private void buildDetailFlexFields(BlanketPoDetailLineVO blanketPoDetailLineVO, Element root) { 
		Long ezFacilityId = blanketPoDetailLineVO.getEzFacilityId();
		String relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_LINE_ITEM.getCodeTx();
		Collection ffValColl= null;
		if (blanketPoDetailLineVO.getFlexFields() == null) {
		    DisplayFacade displayFacade = new DisplayFacade();
		    try {
			    ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.INFO, "No flex Fields Associated with " + ezFacilityId + " for BLANKET PO LINE ITEM document");
			}
		} else {
			ffValColl = blanketPoDetailLineVO.getFlexFields();
		}
		appendFlexFields(root, ffValColl);
	}

	/**
	 * Numeric ids go through XmlUtil.objectToString before appending, while string fields are
	 * passed straight through.
	 */
	private void buildPoHeader(BlanketPoHeaderLineVO blanketPoHeaderLineVO, Element parent) {
		// Elements
		appendValue(parent, "release_number", blanketPoHeaderLineVO.getReleaseNumber());
		appendValue(parent, "purpose_code", blanketPoHeaderLineVO.getPurposeCode());
		appendValue(parent, "facility_id", XmlUtil.objectToString(blanketPoHeaderLineVO.getFacilityId()));
		appendValue(parent, "facility_description", blanketPoHeaderLineVO.getFacilityDescription());
		appendValue(parent, "ship_to_id", XmlUtil.objectToString(blanketPoHeaderLineVO.getShipToId()));
		appendValue(parent, "ship_to_description", blanketPoHeaderLineVO.getShipToDescription());
		appendValue(parent, "supplier_id", XmlUtil.objectToString(blanketPoHeaderLineVO.getSupplierId()));
		appendValue(parent, "supplier_description", blanketPoHeaderLineVO.getSupplierDescription());
		appendValue(parent, "po_number", blanketPoHeaderLineVO.getPoNumber());
		appendValue(parent, "po_type", blanketPoHeaderLineVO.getPoType());
		// Each header date is rendered in the fixed pattern set in the constructor and shifted to
		// the caller's time zone, for example a po_date that falls on 5 March in that zone is
		// written as 2024-03-05.
		appendValue(parent, "po_date", EzDateFormatter.toUserFormatDate(blanketPoHeaderLineVO.getPoDate(), this.ezTimeZoneBean, this.ezDateFmtGroupBean));
		appendValue(parent, "start_date", EzDateFormatter.toUserFormatDate(blanketPoHeaderLineVO.getStartDate(), this.ezTimeZoneBean, this.ezDateFmtGroupBean));
		appendValue(parent, "end_date", EzDateFormatter.toUserFormatDate(blanketPoHeaderLineVO.getEndDate(), this.ezTimeZoneBean, this.ezDateFmtGroupBean));
		appendValue(parent, "po_generation_date", EzDateFormatter.toUserFormatDate(blanketPoHeaderLineVO.getPoGenerationDate(), this.ezTimeZoneBean, this.ezDateFmtGroupBean));
		appendValue(parent, "contract_number", blanketPoHeaderLineVO.getContractNumber());
		appendValue(parent, "tax_exempt_flag", blanketPoHeaderLineVO.getTaxExemptFlag());
		appendValue(parent, "discount_rate", blanketPoHeaderLineVO.getDiscountRate());
		appendValue(parent, "discount_days", blanketPoHeaderLineVO.getDiscountRate());
		appendValue(parent, "net_days", blanketPoHeaderLineVO.getNetDays());
		appendValue(parent, "currency", blanketPoHeaderLineVO.getCurrency());
		appendValue(parent, "payment_method", blanketPoHeaderLineVO.getPaymentMethod());
		appendValue(parent, "tax_id", XmlUtil.objectToString(blanketPoHeaderLineVO.getTaxId()));
		appendValue(parent, "tax_exempt_id", XmlUtil.objectToString(blanketPoHeaderLineVO.getTaxExemptId()));
		appendValue(parent, "country_tax", blanketPoHeaderLineVO.getCountryTax());
		appendValue(parent, "state_tax", blanketPoHeaderLineVO.getStateTax());
		appendValue(parent, "city_tax", blanketPoHeaderLineVO.getCityTax());
		appendValue(parent, "test_yn", blanketPoHeaderLineVO.getTestYn());
		appendValue(parent, "contact_id", XmlUtil.objectToString(blanketPoHeaderLineVO.getContactId()));
		appendValue(parent, "contact_name", blanketPoHeaderLineVO.getContactName());
		appendValue(parent, "contact_phone", blanketPoHeaderLineVO.getContactPhone());
		appendValue(parent, "contact_email", blanketPoHeaderLineVO.getContactEmail());
		appendValue(parent, "contact_fax", blanketPoHeaderLineVO.getContactFax());
		appendValue(parent, "fob_point", blanketPoHeaderLineVO.getFobPoint());
		appendValue(parent, "fob_terms", blanketPoHeaderLineVO.getFobTerms());
		appendValue(parent, "fob_ship_via", blanketPoHeaderLineVO.getFobShipVia());
		appendValue(parent, "project", blanketPoHeaderLineVO.getProject());

		// Each adjustment becomes its own adjustment element directly under the header, after all
		// scalar values; a null or empty list adds nothing.
		Collection adjustmentVOList= blanketPoHeaderLineVO.getAdjustmentVOList();
		if(adjustmentVOList != null && !adjustmentVOList.isEmpty()) {
			Iterator adjustmentVOListIter = adjustmentVOList.iterator();
			while (adjustmentVOListIter.hasNext()) {
				AdjustmentVO adjustmentVO = (AdjustmentVO)adjustmentVOListIter.next();
				buildAdjustment(adjustmentVO, parent);
			}
		}
		Collection msgTxtVOList = blanketPoHeaderLineVO.getMsgTxtVOList();
		// No null check is needed here because buildNote handles a null or empty list itself.
		buildNote(msgTxtVOList, parent);
	}

	/**
	 * Child order inside a detail element is scalar values, then prices, then levels, then
	 * adjustments, then the note.
	 */
	private void buildPoDetail(BlanketPoDetailLineVO blanketPoDetailLineVO, Element parent) {
		appendValue(parent, "model_year", blanketPoDetailLineVO.getModelYear());
		appendValue(parent, "vendor_part_no", blanketPoDetailLineVO.getVendorPartNo());
		appendValue(parent, "cust_part_no", blanketPoDetailLineVO.getCustPartNo());
		appendValue(parent, "cust_part_desc", blanketPoDetailLineVO.getCustPartDesc());
		appendValue(parent, "contract_quantity", blanketPoDetailLineVO.getContractQuantity());
		appendValue(parent, "tax_exempt_flag", blanketPoDetailLineVO.getTaxExemptFlag());
		appendValue(parent, "dock_code", blanketPoDetailLineVO.getDockCode());
		appendValue(parent, "order_uofm", blanketPoDetailLineVO.getOrderUofm());
		appendValue(parent, "po_line_no", blanketPoDetailLineVO.getPoLineNo());
		appendValue(parent, "price_uofm", blanketPoDetailLineVO.getPriceUofm());
		
		// Each price entry becomes a separate price sibling, so a line with two price breaks gets
		// two price elements, each with its own date range.
		Collection priceVOList = blanketPoDetailLineVO.getPriceVOList();
		if(priceVOList != null && !priceVOList.isEmpty()) {
			Iterator priceVOListIter = priceVOList.iterator();
			while (priceVOListIter.hasNext()) {
				PriceVO priceVO = (PriceVO)priceVOListIter.next();
				buildPrice(priceVO, parent);
			}
		}
		Collection levelVOList = blanketPoDetailLineVO.getLevelVOList();
		if(levelVOList != null && !levelVOList.isEmpty()) {
			Iterator levelVOListIter = levelVOList.iterator();
			while (levelVOListIter.hasNext()) {
				LevelVO levelVO = (LevelVO)levelVOListIter.next();
				buildLevel(levelVO, parent);
			}
		}
		Collection adjustmentVOList= blanketPoDetailLineVO.getAdjustmentVOList();
		if(adjustmentVOList != null && !adjustmentVOList.isEmpty()) {
			Iterator adjustmentVOListIter = adjustmentVOList.iterator();
			while (adjustmentVOListIter.hasNext()) {
				AdjustmentVO adjustmentVO = (AdjustmentVO)adjustmentVOListIter.next();
				buildAdjustment(adjustmentVO, parent);
			}
		}
		Collection msgTxtVOList = blanketPoDetailLineVO.getMsgTxtVOList();
		buildNote(msgTxtVOList, parent);
	}

	/**
	 * Writes amount, code and text as children of one adjustment element appended to the given
	 * parent; used for both header and detail adjustments.
	 */
	private void buildAdjustment(AdjustmentVO adjustmentVO, Element parent) {
		Element adjustment = doc.createElement("adjustment");
		parent.appendChild(adjustment);
		appendValue(adjustment, "amount", adjustmentVO.getAdjustAm());
		appendValue(adjustment, "code", adjustmentVO.getAdjustCd());
		appendValue(adjustment, "text", adjustmentVO.getAdjustTx());
	}

	/**
	 * Creates at most one note element per parent, and only when there are messages; each message
	 * becomes a msg_txt child, so three messages give one note holding three msg_txt elements in
	 * list order.
	 */
	private void buildNote(Collection msgTxtVOList, Element parent) {
		if(msgTxtVOList != null && !msgTxtVOList.isEmpty()) {
			Element noteElement = doc.createElement("note");
			parent.appendChild(noteElement);
			Iterator msgTxtVOListIter = msgTxtVOList.iterator();
			while (msgTxtVOListIter.hasNext()) {
				MsgTxtVO msgTxtVO = (MsgTxtVO)msgTxtVOListIter.next();
				appendValue(noteElement, "msg_txt", msgTxtVO.getMsgTxt());
			}
		}
	}

	/**
	 * Formats both dates with the shared time zone and fixed pattern, then writes the unit price
	 * unchanged.
	 */
	private void buildPrice(PriceVO priceVO, Element parent) {
		Element price = doc.createElement("price");
		parent.appendChild(price);
		appendValue(price, "effective_date", EzDateFormatter.toUserFormatDate(priceVO.getEffectiveDate(), ezTimeZoneBean, ezDateFmtGroupBean));
		appendValue(price, "expiration_date", EzDateFormatter.toUserFormatDate(priceVO.getExpirationDate(), ezTimeZoneBean, ezDateFmtGroupBean));
		appendValue(price, "unit_price", priceVO.getUnitPrice());
	}

	private void buildLevel(LevelVO levelVO, Element parent) {
		Element level = doc.createElement("level");
		parent.appendChild(level);
		appendValue(level, "effective_date", EzDateFormatter.toUserFormatDate(levelVO.getEffectiveDate(), ezTimeZoneBean, ezDateFmtGroupBean));
		appendValue(level, "engineering_level", levelVO.getEngineeringLevel());
		// Unlike price, level writes engineering_level between its two dates, and this call order
		// is what puts expiration_date last.
		appendValue(level, "expiration_date", EzDateFormatter.toUserFormatDate(levelVO.getExpirationDate(), ezTimeZoneBean, ezDateFmtGroupBean));
	}
}
