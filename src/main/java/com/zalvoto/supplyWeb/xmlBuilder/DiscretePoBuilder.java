/*
 * Turns one purchase order value object into a DOM tree rooted at SupplyWeb_Data, with a single
 * PurchaseOrder child. build writes a PO_Header from the header object, then one PO_Detail for
 * each detail object in list order. The two private helpers fill the leaf elements through
 * appendValue, which stores each value in a "value" attribute. Every date goes through
 * EzDateFormatter with that field's own time zone and the shared yyyy-MM-dd format bean.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.po.PoDetailVO;
import com.zalvoto.supplyWeb.po.PoHeaderVO;
import com.zalvoto.supplyWeb.po.PoVO;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class DiscretePoBuilder extends AbstractXmlBuilder {

  private PoVO poVO;
  /**
   * Format bean shared by every date in the output; the constructor fixes its pattern to
   * yyyy-MM-dd, so each date element is written in that pattern.
   */
  private EzDateFmtGroupBean ezDateFmtGroupBean;

  public DiscretePoBuilder(PoVO poVO, HashMap inputParams, Connection conn, User user) throws ParseException {
    super(inputParams, conn, user);
    this.poVO = poVO;
    ezDateFmtGroupBean = new EzDateFmtGroupBean();
    ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");    
  }

  /**
   * Call once per builder, because a DOM document accepts only one root element and a second
   * SupplyWeb_Data append would fail. The header is appended before the details, so PO_Header is
   * always the first child of PurchaseOrder.
   */
  public void build() throws SupplyWebMessageException {
    Element SupplyWeb_Data = doc.createElement("SupplyWeb_Data");
    doc.appendChild(SupplyWeb_Data);
    Element PurchaseOrder = doc.createElement("PurchaseOrder");
    SupplyWeb_Data.appendChild(PurchaseOrder);
  
    PoHeaderVO poHeaderVO = this.poVO.getPoHeaderVO();      
    Element PO_Header = doc.createElement("PO_Header");
    PurchaseOrder.appendChild(PO_Header);    
    buildPO_Header(poHeaderVO, PO_Header);
  
    // The detail list must be non-null; an empty list gives a PurchaseOrder that holds only
    // PO_Header.
    Iterator poDetailVOListIter = this.poVO.getPoDetailVOList().iterator();
    while (poDetailVOListIter.hasNext()) {
      PoDetailVO poDetailVO = (PoDetailVO) poDetailVOListIter.next();    
      Element PO_Detail = doc.createElement("PO_Detail");
      PurchaseOrder.appendChild(PO_Detail);    
      buildPO_Detail(poDetailVO, PO_Detail);
    }
  }

  /**
   * Performs no checks, so any input parameters are accepted.
   */
  public void validateInputParams() throws SupplyWebMessageException {
  }
 
  private void buildPO_Header(PoHeaderVO poHeaderVO, Element parent) throws SupplyWebMessageException {
    String suppId = poHeaderVO.getExSupplierIdTx();
    String facilityId = poHeaderVO.getExFacilityIdTx();
       
    // The supplier ID written out is the cross-reference returned for this facility and user, not
    // the raw external supplier ID read above; the facility ID is written unchanged.
    suppId = SupplierManager.getSupplierExternalXrefId(facilityId,suppId,user);
    appendValue(parent, "facility_id", poHeaderVO.getExFacilityIdTx());
    appendValue(parent, "facility_description", poHeaderVO.getFacilityNm());
    appendValue(parent, "ship_to_id", poHeaderVO.getExShipToIdTx());
    appendValue(parent, "ship_to_description", poHeaderVO.getShipToNm());
    appendValue(parent, "supplier_id", suppId);                               
    appendValue(parent, "supplier_description", poHeaderVO.getSupplierNm());
    appendValue(parent, "release_no", poHeaderVO.getReleaseTx());
    appendValue(parent, "po_number", poHeaderVO.getPoNoTx());
    appendValue(parent, "po_date", EzDateFormatter.toUserFormatDate(poHeaderVO.getPoDt(), poHeaderVO.getPoDtTimeZone(), ezDateFmtGroupBean));
    appendValue(parent, "po_generation_date", EzDateFormatter.toUserFormatDate(poHeaderVO.getGenerationDt(), poHeaderVO.getGenerationDtTimeZone(), ezDateFmtGroupBean));
    appendValue(parent, "tax_exempt_flag", poHeaderVO.getTaxExemptYn());
    appendValue(parent, "discount_rate", poHeaderVO.getDiscountRt());
    appendValue(parent, "total_cost", poHeaderVO.getTotalCostAm());
    appendValue(parent, "discount_days", poHeaderVO.getDiscountDaysTx());
    appendValue(parent, "currency", poHeaderVO.getCurrencySn());
    appendValue(parent, "payment_method", poHeaderVO.getPaymentTx());
    appendValue(parent, "tax_id", poHeaderVO.getTaxIdTx());
    appendValue(parent, "tax_exempt_id", poHeaderVO.getTaxExemptIdTx());
    appendValue(parent, "country_tax", poHeaderVO.getTaxCountryRt());
    appendValue(parent, "state_tax", poHeaderVO.getTaxStProvRt());
    appendValue(parent, "city_tax", poHeaderVO.getTaxCityRt());
    appendValue(parent, "contact_name", poHeaderVO.getContactNameTx());
    appendValue(parent, "contact_phone", poHeaderVO.getContactPhoneTx());
    
    Collection noteTxColl = poHeaderVO.getNoteTxColl();
      
    // The note wrapper is created only when there is at least one note line, so a null or empty
    // collection leaves no note element; each note line becomes one msg_txt child inside it.
    if(noteTxColl != null && !noteTxColl.isEmpty()) {
        Element noteElement = doc.createElement("note");
        parent.appendChild(noteElement);
      
        Iterator noteTxCollItr = noteTxColl.iterator();
          
        while(noteTxCollItr.hasNext()) {
          EzNoteLineBean noteTx = (EzNoteLineBean) noteTxCollItr.next();
          appendValue(noteElement, "msg_txt", noteTx.getNoteTx());
        }
    }        
  }  //buildPO_Header method end
    
  private void buildPO_Detail(PoDetailVO poDetailVO, Element parent) throws SupplyWebMessageException {      
    // When the extended price is null the unit price itself is written, not multiplied by
    // quantity; a unit price of 2.5 with quantity 4 still gives extended_price 2.5.
    if(poDetailVO.getExtendedPriceAm() != null)
      appendValue(parent, "extended_price", poDetailVO.getExtendedPriceAm());
    else
      appendValue(parent, "extended_price", poDetailVO.getUnitPriceAm());// fall back to the unit price
    // Elements with no source on the detail object are still written with an empty value, so every
    // line carries the same set of elements in the same order.
    appendValue(parent, "model_year", "");
    appendValue(parent, "vendor_part_no", poDetailVO.getSupplierPartNoTx());
    appendValue(parent, "cust_part_no", poDetailVO.getBuyerPartNoTx());
    appendValue(parent, "cust_part_desc", "");    
    appendValue(parent, "quantity", poDetailVO.getOrderQtyAm());
    appendValue(parent, "unit_price", poDetailVO.getUnitPriceAm());
    appendValue(parent, "dock_code", poDetailVO.getDocTx());
    appendValue(parent, "order_uofm", poDetailVO.getOrderUnitOfMsrTx());
    appendValue(parent, "engineering_level", "");
    appendValue(parent, "tax_exempt_flag", "");
    appendValue(parent, "po_line_no", poDetailVO.getPoLineNoTx());
    appendValue(parent, "requirement_date", EzDateFormatter.toUserFormatDate(poDetailVO.getRequireDt(),poDetailVO.getRequireDateTimeZone(), ezDateFmtGroupBean));
    appendValue(parent, "price_eff_date", EzDateFormatter.toUserFormatDate(poDetailVO.getPriceEffDate(), poDetailVO.getPriceEffDateTimeZone(), ezDateFmtGroupBean));
    appendValue(parent, "price_exp_date", EzDateFormatter.toUserFormatDate(poDetailVO.getPriceExpDate(), poDetailVO.getPriceExpDateTimeZone(), ezDateFmtGroupBean));
    appendValue(parent, "price_uofm", "");
    appendValue(parent, "status", poDetailVO.getStatusValue());
    appendValue(parent, "shipped_qty", poDetailVO.getShippedQty());
    appendValue(parent, "due_qty", "");
    appendValue(parent, "backorder_qty", poDetailVO.getBackorderQty());
    appendValue(parent, "backorder_date", "");
    
    // Unlike header notes, detail messages go straight under PO_Detail with no note wrapper; each
    // element must be a String, or the cast throws ClassCastException.
    Collection msgTxtColl = poDetailVO.getMsgTxt();
    if(msgTxtColl != null) {
      Iterator msgTxtCollIter = msgTxtColl.iterator();
      while(msgTxtCollIter.hasNext()){
        String msgTx = (String) msgTxtCollIter.next();
        appendValue(parent, "msg_txt", msgTx);
      }
    }    
  }  //buildPO_Detail method end  
  
  /**
   * The child is appended even when the value is null, only without a value attribute, so a null
   * tax ID still yields an empty tax_id element and the layout never changes. Any non-null object
   * is written through toString.
   */
  protected void appendValue(Element parent, String childName, Object childValue){
    Element childElement = doc.createElement(childName);
    if(childValue != null)
      childElement.setAttribute("value", childValue.toString());
    parent.appendChild(childElement);
  }          
}
