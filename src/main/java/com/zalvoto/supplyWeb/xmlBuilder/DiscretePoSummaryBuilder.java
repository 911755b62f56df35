/*
 * Builds an XML summary of discrete purchase orders for the current user. validateInputParams must
 * run before build: it stores the user's browser time zone and date format group, then loads the
 * PO header list for the poHeaderId input parameter, and build iterates that list. For each
 * header, build writes header fields, additional info, notes, header flex fields and header
 * adjustments under the single dpo root. It then writes a PO_Detail element with one po_line_item
 * per detail line, followed by that header's Totals. Dates are rendered with the stored time zone
 * and format, and amounts with a formatter for the user's number locale.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.po.AdjustmentVO;
import com.zalvoto.supplyWeb.po.DiscretePoDetailLineVO;
import com.zalvoto.supplyWeb.po.DiscretePoHeaderLineVO;
import com.zalvoto.supplyWeb.po.MsgTxtVO;
import com.zalvoto.supplyWeb.po.facade.WebDiscretePOFacade;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Creates an XML document listing discrete PO summary
 * information.
 *
 *
 */
public class DiscretePoSummaryBuilder extends AbstractXmlBuilder {

	 //holds all the required data later to be used in build() method
	  private Collection discretePoHeaderLineVOList;
	  /**
	   * Set in validateInputParams and shared by every date conversion in the builder, so all
	   * dates in one document use the same zone.
	   */
	  EzTimeZoneBean tz;
	  /**
	   * Date format group, set together with tz and passed to every EzDateFormatter call.
	   */
	  EzDateFmtGroupBean fmt;
/**
 * Constructor.
 *
 *
 */
 public DiscretePoSummaryBuilder(HashMap inputParams, Connection conn, User user )
	throws ParseException {

	// No PO data is loaded here; loading happens in validateInputParams, so a freshly constructed
	// builder has a null header list until that method runs.
	super(inputParams, conn, user);

}
/**
 * This method can be overriden by subclasses to perform some validation of
 * the input parameters required to build the xml document.
 * This is called by the <code>build</code> method before attempting to build the xml  Document
 * This method must throw an exception if any of the input parameters are
 * invalid.
 * This can be used to cascade the exception back to the caller of the  <code>build</code> method on this
 * object.
 *
 * @exception SupplyWebMessageException - subclasses throw this exception
 * if any of the input parameters are not valid.
 */
public void validateInputParams() throws SupplyWebMessageException, ParseException {

	// Base validation runs first, before the user settings are read and before the database load.
	super.validateInputParams();

	// Read once here rather than per date, so header and line dates stay consistent across the
	// whole document.
	tz = user.getBrowserTimeZone();
	fmt = user.getEzDateFmtGroupBean();

	//lookup the PO header id from the input parameters
	Long pk = ArrayUtil.getLongId("poHeaderId",inputParams);

	//load the discrete PO summary
	discretePoHeaderLineVOList = new WebDiscretePOFacade().loadPoSummary(
                                 user, pk, conn);

 }
/**
 * You must call <code>validateInputParams</code> before calling this method.
 * Use this method to build the discrete PO summary xml document.
 */
public void build() throws SupplyWebMessageException
{

 // Every header in the list writes into this one root, so several POs become consecutive groups of
 // sibling sections rather than separate roots.
 Element dpo = doc.createElement("dpo");
 doc.appendChild(dpo);

 // User and buyer sections are written once, ahead of all per-PO content.
 addUserInfo(append(dpo, "user"));
 addBuyerInfo(append(dpo, "buyer"));

 // Sections are appended in document order. With two headers, the root holds the header blocks,
 // PO_Detail and Totals of the first, then the same three for the second.
 Iterator it = discretePoHeaderLineVOList.iterator();
 while(it.hasNext()){
        DiscretePoHeaderLineVO discretePoHeaderLineVO = (DiscretePoHeaderLineVO) it.next();

        buildDpoHeader(discretePoHeaderLineVO, dpo);


        // Created even when the header has no detail lines, in which case it stays empty.
        Element PO_Detail = doc.createElement("PO_Detail");
        dpo.appendChild(PO_Detail);

        Iterator discretePoDetailLineVOListIter = discretePoHeaderLineVO.getDiscretePoDetailLineVOList().iterator();
        while (discretePoDetailLineVOListIter.hasNext())
        {
            DiscretePoDetailLineVO discretePoDetailLineVO = (DiscretePoDetailLineVO)discretePoDetailLineVOListIter.next();
            buildPoDetail (discretePoDetailLineVO, PO_Detail);

        }
        // Totals are appended after the line items of the same header, making them the last
        // section for that PO.
        buildTotals(discretePoHeaderLineVO, dpo);

 } //end loop
}

  /**
   * Writes the header's sections as siblings under root in this order: dpoHeader, additionalInfo,
   * note (only if there are messages), HeaderFlexFields, adjustments.
   */
  private void buildDpoHeader(DiscretePoHeaderLineVO discretePoHeaderLineVO, Element root) throws SupplyWebMessageException {

    Element hdr = append(root, "dpoHeader");
	  // Taken from the request parameters, not from the VO, so every header in the loop gets the
	  // same ppoNumberTx value.
	  String ppoNumber = ArrayUtil.getString("ppoNumber",inputParams);
	  this.append(hdr, "ppoNumberTx", ppoNumber);
    this.append(hdr, "poNoTx", discretePoHeaderLineVO.getPoNumber());
    // Converted with the user's browser time zone and date format stored during validation.
    this.append(hdr, "poDate", EzDateFormatter.toUserFormatDate(discretePoHeaderLineVO.getPoDate(), tz, fmt));
    this.append(hdr, "supplierNm", discretePoHeaderLineVO.getSupplierDescription());
    this.append(hdr, "facilityNm", discretePoHeaderLineVO.getFacilityDescription());
    this.append(hdr, "shipToNm", discretePoHeaderLineVO.getShipToDescription());
    this.append(hdr, "releaseNo", discretePoHeaderLineVO.getReleaseNo());
    //Additional info

    Element info = append(root, "additionalInfo");
    this.append(info, "currency", discretePoHeaderLineVO.getCurrency());

	 // The note element goes under root, after additionalInfo. The info fields below still land
	 // inside additionalInfo because that element is already attached and is referenced directly.
	 Collection msgTxtVOList= discretePoHeaderLineVO.getMsgTxtVOList();
    buildNote(msgTxtVOList, root);

    this.append(info, "reference_number", discretePoHeaderLineVO.getReferenceNumber());
    this.append(info, "contact_name", discretePoHeaderLineVO.getContactName());
    this.append(info, "contact_email", discretePoHeaderLineVO.getContactEmail());
    this.append(info, "contact_fax", discretePoHeaderLineVO.getContactFax());
    this.append(info, "phone", discretePoHeaderLineVO.getContactPhone());
    this.append(info, "ship_delivery_code", discretePoHeaderLineVO.getShipDeliveryCode());
    this.append(info, "discountRate", discretePoHeaderLineVO.getDiscountRate());
    this.append(info, "po_generation_date", EzDateFormatter.toUserFormatDate(discretePoHeaderLineVO.getPoGenerationDate(), tz, fmt));
    this.append(info, "discount_days", discretePoHeaderLineVO.getDiscountDays());
    this.append(info, "net_days", discretePoHeaderLineVO.getNetDays());
    this.append(info, "payment_method", discretePoHeaderLineVO.getPaymentMethod());
    this.append(info, "taxId", discretePoHeaderLineVO.getTaxId());
    this.append(info, "country_tax", discretePoHeaderLineVO.getCountryTax());
    this.append(info, "state_tax", discretePoHeaderLineVO.getStateTax());
    this.append(info, "city_tax", discretePoHeaderLineVO.getCityTax());

    // A null Boolean becomes an empty string, so the tax_exempt_flag element is always present
    // with Y, N or no text.
    if(discretePoHeaderLineVO.getTaxExemptFlag() != null) {
      this.append(info, "tax_exempt_flag",
      discretePoHeaderLineVO.getTaxExemptFlag().booleanValue()? "Y":"N");
    } else {
      this.append(info, "tax_exempt_flag", "");
    }

    this.append(info, "tax_exempt_id", discretePoHeaderLineVO.getTaxExemptId());

    //HEader FlexFields
    Element headerFlex = append(root, "HeaderFlexFields");
      // The HeaderFlexFields container is always appended, so it exists even when no flex fields
      // are found.
      buildHeaderFlexFields(discretePoHeaderLineVO, headerFlex);

    Collection adjustmentVOList=	discretePoHeaderLineVO.getAdjustmentVOList();
    // Header adjustments follow the flex fields. An adjustments element is appended even when the
    // list is null or empty.
    buildAdjustment(adjustmentVOList, root);
  }

  private void buildTotals( DiscretePoHeaderLineVO discretePoHeaderLineVO, Element root) throws SupplyWebMessageException {
    // A formatter is obtained on each call for the user's number locale, so totals follow the same
    // grouping and decimal conventions as line amounts.
    SwNumberFormatter swNF = SwNumberFormatter.getInstance(user.getNumberLocale());

    Element total = append(root, "Totals");

    this.append(total, "netAmount", swNF.format(discretePoHeaderLineVO.getNetAmount()));
    this.append(total, "discount", swNF.format(discretePoHeaderLineVO.getDiscountAmount()));
    this.append(total, "tax",  swNF.format(discretePoHeaderLineVO.getTaxAmount()));
    this.append(total, "totalamount", swNF.format(discretePoHeaderLineVO.getTotalAmount()));
  }
  /**
   * Writes one po_line_item under parent with pricing, quantities, dates, adjustments, notes and
   * flex fields, in that order.
   */
  private void buildPoDetail(DiscretePoDetailLineVO discretePoDetailLineVO, Element parent){

	  Element lineItem = append(parent, "po_line_item");

	  SwNumberFormatter swNF = SwNumberFormatter.getInstance(user.getNumberLocale());

	  Double extPrice;
    // A stored extended price is used as is. Otherwise it is unit price times quantity, e.g. 2.5 ×
    // 4 gives 10.0, formatted with the same arguments as unit_price.
    if (discretePoDetailLineVO.getExtendedPrice() != null) {
      append(lineItem, "extended_price",
            swNF.format(discretePoDetailLineVO.getExtendedPrice()));
    } else {
      extPrice = new Double(
      discretePoDetailLineVO.getUnitPrice().doubleValue() * discretePoDetailLineVO.getQuantity().doubleValue() );
      append(lineItem, "extended_price",
              swNF.format(extPrice ,2, 4));
    }

    append(lineItem, "model_year", discretePoDetailLineVO.getModelYear());
    append(lineItem, "vendor_part_no", discretePoDetailLineVO.getVendorPartNo());
    append(lineItem, "cust_part_no", discretePoDetailLineVO.getCustPartNo());
    append(lineItem, "cust_part_desc", discretePoDetailLineVO.getCustPartDesc());
    // Quantities go through appendQty, while prices and text use append.
    appendQty(lineItem, "quantity",  discretePoDetailLineVO.getQuantity());
    append(lineItem, "unit_price",
    swNF.format(discretePoDetailLineVO.getUnitPrice(), 2, 4));
    append(lineItem, "dock_code", discretePoDetailLineVO.getDockCode());
    append(lineItem, "order_uofm", discretePoDetailLineVO.getOrderUofm());
    append(lineItem, "engineering_level", discretePoDetailLineVO.getEngineeringLevel());

    // Same mapping as the header flag: true gives Y, false gives N, null gives an empty element.
    if (discretePoDetailLineVO.getTaxExemptFlag() != null)
    {
       append(lineItem, "tax_exempt_flag",
            discretePoDetailLineVO.getTaxExemptFlag().booleanValue()?
                "Y" : "N");
    }
    else {
        append(lineItem, "tax_exempt_flag", "");
    }
    append(lineItem, "po_line_no", discretePoDetailLineVO.getPoLineNo());
    append(lineItem, "po_sched_no", discretePoDetailLineVO.getPoScheduleNo());
    append(lineItem, "ship_delivery_code", discretePoDetailLineVO.getShipDeliveryCode());
    // Requirement, price effective/expiry and backorder dates all use the stored zone and format,
    // like the header dates.
    append(lineItem, "requirement_date",
                EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getRequirementDate(), tz, fmt));
    append(lineItem, "price_eff_date",
          EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getPriceEffDate(), tz, fmt));
    append(lineItem, "price_exp_date",
          EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getPriceExpDate(), tz, fmt));
    append(lineItem, "price_uofm", discretePoDetailLineVO.getPriceUofm());
    append(lineItem, "status", discretePoDetailLineVO.getStatus());
    appendQty(lineItem, "shipped_qty", discretePoDetailLineVO.getShippedQty());
    appendQty(lineItem, "due_qty", discretePoDetailLineVO.getDueQty());
    appendQty(lineItem, "backorder_qty", discretePoDetailLineVO.getBackorderQty());
    append(lineItem, "backorder_date",
    EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getBackorderDate(), tz, fmt));

    Collection adjustmentVOList=	discretePoDetailLineVO.getAdjustmentVOList();

    // The adjustments element is always created for a line, whereas the note element below appears
    // only when the line has messages.
    buildAdjustment(adjustmentVOList, lineItem);

	  Collection msgTxtVOList=	discretePoDetailLineVO.getMsgTxtVOList();

    buildNote(msgTxtVOList,lineItem);

    //Flex fields
    buildDetailFlexFields(discretePoDetailLineVO, lineItem);
  }
  /**
   * The adjustments element is attached before the list is checked, so a null or empty list leaves
   * an empty adjustments element. Each AdjustmentVO becomes one adjustment child with amount, code
   * and text, in iteration order.
   */
  private void buildAdjustment(Collection adjustmentVOList,Element parent){
	  Element adjustments = doc.createElement("adjustments");
	  parent.appendChild(adjustments);

	  if(adjustmentVOList==null || adjustmentVOList.isEmpty()){
        return;
	  }
    SwNumberFormatter swNF = SwNumberFormatter.getInstance(user.getNumberLocale());
	  Iterator adjustmentVOListIter = adjustmentVOList.iterator();
	  while(adjustmentVOListIter.hasNext()){
		  Element adjustment	= doc.createElement("adjustment");
		  adjustments.appendChild(adjustment);
		  AdjustmentVO adjustmentVO= (AdjustmentVO)adjustmentVOListIter.next();
      // The amount is formatted with the same arguments as unit_price.
      this.append(adjustment, "amount", swNF.format(adjustmentVO.getAdjustAm(), 2, 4));
      this.append(adjustment, "code", adjustmentVO.getAdjustCd());
      this.append(adjustment, "text", adjustmentVO.getAdjustTx());

	  }
  }
  /**
   * Writes nothing for a null or empty list. Otherwise it writes one note element holding a
   * msg_txt child per message, in iteration order.
   */
  private void buildNote(Collection msgTxtVOList,Element parent){
	  if(msgTxtVOList==null || msgTxtVOList.isEmpty()){
        return;
	  }
	   Element noteElement = doc.createElement("note");
	   parent.appendChild(noteElement);

	  Iterator msgTxtVOListIter = msgTxtVOList.iterator();
	  while(msgTxtVOListIter.hasNext()){
		  MsgTxtVO msgTxtVO= (MsgTxtVO)msgTxtVOListIter.next();
		  this.append(noteElement, "msg_txt", msgTxtVO.getMsgTxt());

	  }
  }

  /**
   * If the line's flex fields are null, definitions are fetched for the line's facility and the
   * DISCRETE_PO_LINE_ITEM code; a missing definition is logged at info level and skipped. A
   * non-empty collection on the line is used directly. A non-null empty one leaves ffValColl null,
   * so no FlexFields element is written.
   */
  private void buildDetailFlexFields(DiscretePoDetailLineVO discretePoDetailLineVO,Element root ){
   Long ezFacilityId = discretePoDetailLineVO.getEzFacilityId();
   String relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx();

   Collection ffValColl = null;
   Element parent=null;
   if(discretePoDetailLineVO.getFlexFields()==null) {
		DisplayFacade displayFacade = new DisplayFacade();

		try{
			ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,relatedElementTx,user,conn);

		}catch(ItemNotFoundException infe){
			Debug.println(Debug.INFO, "No flex Fields Associated with "+
					ezFacilityId+" for PO Line");
		}
   }else if(discretePoDetailLineVO.getFlexFields()!=null && discretePoDetailLineVO.getFlexFields().size()>0){

		ffValColl = discretePoDetailLineVO.getFlexFields();
  }
  if(ffValColl!=null) {
		// The FlexFields wrapper is created only when a collection was obtained, unlike the header
		// case where the caller always adds a container.
		parent = append(root, "FlexFields");
		appendFlexFields(parent, ffValColl);
  }
 }

  /**
   * Same lookup rules as buildDetailFlexFields but with the DISCRETE_PO_HEADER code. Values go
   * straight into root, which is the HeaderFlexFields element the caller created.
   */
  private void buildHeaderFlexFields(DiscretePoHeaderLineVO discretePoHeaderLineVO,Element root ){
   Long ezFacilityId = discretePoHeaderLineVO.getEzFacilityId();
   String relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx();

   Collection ffValColl = null;

   if(discretePoHeaderLineVO.getFlexFields()==null) {
		DisplayFacade displayFacade = new DisplayFacade();

		try{
			ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId,relatedElementTx,user,conn);

		}catch(ItemNotFoundException infe){
			Debug.println(Debug.INFO, "No flex Fields Associated with "+
					ezFacilityId+" for BLANKET PO HEADER document");
		}
  }else if(discretePoHeaderLineVO.getFlexFields()!=null && discretePoHeaderLineVO.getFlexFields().size()>0){
		ffValColl = discretePoHeaderLineVO.getFlexFields();
  }
  if(ffValColl!=null) {

		// Header values are written by appendHeaderFlexFields directly into the caller's
		// container, with no extra FlexFields wrapper.
		appendHeaderFlexFields(root, ffValColl);
  }
 }


} //end of class
