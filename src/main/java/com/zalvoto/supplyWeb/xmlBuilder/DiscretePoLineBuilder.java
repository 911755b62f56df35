/*
 * Builds one DOM tree rooted at SupplyWeb_Data, holding a PurchaseOrder for each header line
 * object in the collection. For each order, buildPoHeader writes the header fields and then its
 * adjustments, flex fields and notes. buildPoDetail then writes one PO_Detail per detail line,
 * with that line's adjustments, notes and flex fields. Flex field values come from the line itself
 * or, when the line has none, from the facility's definitions loaded through DisplayFacade with
 * the inherited user and connection. All dates share the constructor's time zone bean and a
 * yyyy-MM-dd format bean, and amounts go through a formatter for the user's number locale.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.po.AdjustmentVO;
import com.zalvoto.supplyWeb.po.DiscretePoDetailLineVO;
import com.zalvoto.supplyWeb.po.DiscretePoHeaderLineVO;
import com.zalvoto.supplyWeb.po.MsgTxtVO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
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
 * This class will build xml document for po.DiscretePoHeaderLineVO
 */
public class DiscretePoLineBuilder extends AbstractXmlBuilder {
 
    /**
     * Header line objects to write, one PurchaseOrder each; must be non-null before build runs.
     */
    private Collection discretePoHeaderLineVOList;
    private EzDateFmtGroupBean ezDateFmtGroupBean;
    /**
     * Single time zone used for every date in the output, whichever field it comes from.
     */
    private EzTimeZoneBean ezTimeZoneBean;
        
    public DiscretePoLineBuilder(Collection discretePoHeaderLineVOList, EzTimeZoneBean ezTimeZoneBean, HashMap inputParams, Connection conn, User user) throws ParseException {
      super(inputParams, conn, user);
      this.discretePoHeaderLineVOList = discretePoHeaderLineVOList;
      ezDateFmtGroupBean = new EzDateFmtGroupBean();
      // Fixes the date pattern so every date element is written as yyyy-MM-dd.
      ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
      this.ezTimeZoneBean = ezTimeZoneBean;    
    }
  
    /**
     * Call once per builder, because a DOM document takes only one root element and a second
     * SupplyWeb_Data append would fail. An empty collection yields a root with no PurchaseOrder
     * children.
     */
    public void build() throws SupplyWebMessageException {
      Element SupplyWeb_Data = doc.createElement("SupplyWeb_Data");
      doc.appendChild(SupplyWeb_Data);
      
      Iterator it = discretePoHeaderLineVOList.iterator();         
      while (it.hasNext()) {
        
        DiscretePoHeaderLineVO discretePoHeaderLineVO = (DiscretePoHeaderLineVO) it.next();

        Element purchaseOrder = doc.createElement("PurchaseOrder");
        SupplyWeb_Data.appendChild(purchaseOrder);
  
        Element PO_Header = doc.createElement("PO_Header");
        purchaseOrder.appendChild(PO_Header);    
        buildPoHeader(discretePoHeaderLineVO, PO_Header);
        
        // Each header's detail list must be non-null; its details follow PO_Header inside the same
        // PurchaseOrder, in list order.
        Iterator discretePoDetailLineVOListIter = discretePoHeaderLineVO.getDiscretePoDetailLineVOList().iterator();
        
        while (discretePoDetailLineVOListIter.hasNext()) {
          DiscretePoDetailLineVO discretePoDetailLineVO = (DiscretePoDetailLineVO) discretePoDetailLineVOListIter.next();
          Element PO_Detail = doc.createElement("PO_Detail");
          purchaseOrder.appendChild(PO_Detail);
          buildPoDetail(discretePoDetailLineVO, PO_Detail);
        }
      }      
    }//Public build method end
      
    /**
     * Three cases decide the source. Null flex fields lead to a DISCRETE_PO_HEADER lookup, and a
     * non-empty collection is used as is. An empty but non-null collection leaves ffValColl null,
     * so there is neither a lookup nor a HeaderFlexFields element.
     */
    private void buildHeaderFlexFields(DiscretePoHeaderLineVO discretePoHeaderLineVO, Element root){
      Long ezFacilityId = discretePoHeaderLineVO.getEzFacilityId();
      String relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_HEADER.getCodeTx();              
      Collection ffValColl = null;
            
      // without flex fields on the line, load the facility's definitions
      if(discretePoHeaderLineVO.getFlexFields()==null){ 
        DisplayFacade displayFacade = new DisplayFacade();
        try{
          ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
        }catch(ItemNotFoundException infe){
          // After logging, ffValColl stays null, so no wrapper element is written and the build
          // carries on.
          Debug.println(Debug.INFO,"No flex Fields Associated with "+ezFacilityId+" for BLANKET PO HEADER document");
        }                    
      } else if(discretePoHeaderLineVO.getFlexFields() != null  && discretePoHeaderLineVO.getFlexFields().size() > 0){
        ffValColl = discretePoHeaderLineVO.getFlexFields();
      }            
              
      // Any non-null collection, including an empty one returned by the lookup, produces the
      // HeaderFlexFields wrapper.
      if(ffValColl != null){
        Element parent = append(root, "HeaderFlexFields");
        appendFlexFields(parent, ffValColl);
      }                                    
    }//buildHeaderFlexFields method end
    
    /**
     * Same three-way choice as the header version, but the lookup uses the DISCRETE_PO_LINE_ITEM
     * code and the wrapper element is named FlexFields.
     */
    private void buildDetailFlexFields(DiscretePoDetailLineVO discretePoDetailLineVO, Element root){
      Long ezFacilityId = discretePoDetailLineVO.getEzFacilityId();
      String relatedElementTx = FlexFieldRelatedElementEnum.DISCRETE_PO_LINE_ITEM.getCodeTx();
      Collection ffValColl = null;
      
      if(discretePoDetailLineVO.getFlexFields()==null){ 
        DisplayFacade displayFacade = new DisplayFacade();
        try{
          ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
        }catch(ItemNotFoundException infe){
          Debug.println(Debug.INFO,"No flex Fields Associated with "+ezFacilityId+" for BLANKET PO HEADER document");
        }                    
      } else if(discretePoDetailLineVO.getFlexFields() != null  && discretePoDetailLineVO.getFlexFields().size() > 0){
        ffValColl = discretePoDetailLineVO.getFlexFields();
      }            
      
      if(ffValColl != null){
        Element parent = append(root, "FlexFields");
        appendFlexFields(parent, ffValColl);
      }
    }//buildDetailFlexFields method end
          
    /**
     * Header fields are written in a fixed order, then adjustments, flex fields and notes are
     * appended after them under the same PO_Header.
     */
    private void buildPoHeader(DiscretePoHeaderLineVO discretePoHeaderLineVO, Element parent) {
        
        // Formatter obtained for the user's number locale, used in this method only for
        // total_cost.
        SwNumberFormatter swNF = SwNumberFormatter.getInstance(user.getNumberLocale());
        
        appendValue(parent, "reference_number", discretePoHeaderLineVO.getReferenceNumber());
        appendValue(parent, "purpose_code", discretePoHeaderLineVO.getPurposeCode());
        appendValue(parent, "facility_id", XmlUtil.objectToString(discretePoHeaderLineVO.getFacilityId()));
        appendValue(parent, "facility_description", discretePoHeaderLineVO.getFacilityDescription());
        appendValue(parent, "x12_facility_id", XmlUtil.objectToString(discretePoHeaderLineVO.getX12FacilityId()));
        appendValue(parent, "x12_facility_qualifier", discretePoHeaderLineVO.getX12FacilityQualifier());
        appendValue(parent, "ship_to_id", XmlUtil.objectToString(discretePoHeaderLineVO.getShipToId()));
        appendValue(parent, "ship_to_description", discretePoHeaderLineVO.getShipToDescription());
        appendValue(parent, "x12_ship_to_id", XmlUtil.objectToString(discretePoHeaderLineVO.getX12ShipToId()));
        appendValue(parent, "x12_ship_to_qualifier", discretePoHeaderLineVO.getX12ShipToQualifier());                                                
        // The party written depends on the viewer. A BUYER user gets the supplier's ID and name;
        // any other user type gets the buyer ID from the line's buyer-supplier bean and the buyer
        // name from the user's own buyer bean. getUserTypeEnum must not return null, since equals
        // is called on its result.
        if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {                
          appendValue(parent, "supplier_id", XmlUtil.objectToString(discretePoHeaderLineVO.getSupplierId()));                               
          appendValue(parent, "supplier_description", discretePoHeaderLineVO.getSupplierDescription());
        }
        else  {                
          appendValue(parent, "buyer_id", XmlUtil.objectToString(discretePoHeaderLineVO.buyerSupplierBean.getEzBuyerId()));
          appendValue(parent, "buyer_description",user.getEzBuyerBean().getBuyerNm());
        }             
      appendValue(parent, "release_no", discretePoHeaderLineVO.getReleaseNo());
      appendValue(parent,"po_number", discretePoHeaderLineVO.getPoNumber());
      appendValue(parent,"po_type", discretePoHeaderLineVO.getPoType());
      // Header dates use the builder's shared time zone rather than a zone stored on the line.
      appendValue(parent,"po_date", EzDateFormatter.toUserFormatDate(discretePoHeaderLineVO.getPoDate(), ezTimeZoneBean, ezDateFmtGroupBean));
      appendValue(parent,"po_generation_date", EzDateFormatter.toUserFormatDate(discretePoHeaderLineVO.getPoGenerationDate(), ezTimeZoneBean, ezDateFmtGroupBean));
      appendValue(parent,"tax_exempt_flag", discretePoHeaderLineVO.getTaxExemptFlag());
      appendValue(parent,"discount_rate", discretePoHeaderLineVO.getDiscountRate());        
      appendValue(parent,"total_cost", swNF.format(discretePoHeaderLineVO.getTotalCost(),2,4));
      appendValue(parent,"discount_days", discretePoHeaderLineVO.getDiscountRate());
      appendValue(parent,"net_days", discretePoHeaderLineVO.getNetDays());
      appendValue(parent,"currency", discretePoHeaderLineVO.getCurrency());
      appendValue(parent,"payment_method", discretePoHeaderLineVO.getPaymentMethod());
      appendValue(parent,"tax_id", discretePoHeaderLineVO.getTaxId());
      appendValue(parent,"tax_exempt_id", XmlUtil.objectToString(discretePoHeaderLineVO.getTaxExemptId()));
      appendValue(parent,"country_tax", discretePoHeaderLineVO.getCountryTax());
      appendValue(parent,"state_tax", discretePoHeaderLineVO.getStateTax());
      appendValue(parent,"city_tax", discretePoHeaderLineVO.getCityTax());        
      appendValue(parent,"test_yn", discretePoHeaderLineVO.getTestYn());       
      appendValue(parent,"contact_id", XmlUtil.objectToString(discretePoHeaderLineVO.getContactId()));
      appendValue(parent,"contact_name", discretePoHeaderLineVO.getContactName());
      appendValue(parent,"contact_phone", discretePoHeaderLineVO.getContactPhone());
      appendValue(parent,"contact_email", discretePoHeaderLineVO.getContactEmail());
      appendValue(parent,"contact_fax",  discretePoHeaderLineVO.getContactFax());
      appendValue(parent,"ship_delivery_code",  discretePoHeaderLineVO.getShipDeliveryCode());              
        
      // Adjustments and notes are skipped entirely when their collections are null or empty, so
      // those elements may be absent from a header.
      Collection adjustmentVOList = discretePoHeaderLineVO.getAdjustmentVOList();                
      buildAdjustment(adjustmentVOList, parent);
      buildHeaderFlexFields(discretePoHeaderLineVO, parent);                
      Collection msgTxtVOList = discretePoHeaderLineVO.getMsgTxtVOList();        
      buildNote(msgTxtVOList, parent);        
    }//buildPoHeader method end
      
    /**
     * Detail fields are written in a fixed order, then adjustments, notes and finally flex fields,
     * unlike the header's order of adjustments, flex fields, notes.
     */
    private void buildPoDetail(DiscretePoDetailLineVO discretePoDetailLineVO, Element parent) {
      
      SwNumberFormatter swNF = SwNumberFormatter.getInstance(user.getNumberLocale());
      // A given extended price uses the one-argument format call, while a computed one uses the
      // same 2,4 arguments as unit_price. A unit price of 2.5 with quantity 4 gives 10.0 before
      // formatting. On the computed path both values must be non-null, or the multiplication
      // throws NullPointerException.
      if(discretePoDetailLineVO.getExtendedPrice() != null)
        appendValue(parent, "extended_price", swNF.format(discretePoDetailLineVO.getExtendedPrice()));
      else{
        // no extended price given: unit price times quantity
        Double extPrice = new Double(discretePoDetailLineVO.getUnitPrice().doubleValue()*discretePoDetailLineVO.getQuantity().doubleValue());
        appendValue(parent, "extended_price", swNF.format(extPrice,2,4));
      }          	    
      appendValue(parent, "model_year", discretePoDetailLineVO.getModelYear());
      appendValue(parent, "vendor_part_no", discretePoDetailLineVO.getVendorPartNo());
      appendValue(parent, "cust_part_no", discretePoDetailLineVO.getCustPartNo());
      appendValue(parent, "cust_part_desc", discretePoDetailLineVO.getCustPartDesc());
      // Quantity is passed to appendValue as is, without the number formatter used for the prices
      // around it.
      appendValue(parent,"quantity", discretePoDetailLineVO.getQuantity());
      appendValue(parent, "unit_price", swNF.format(discretePoDetailLineVO.getUnitPrice(),2,4));
      appendValue(parent, "dock_code", discretePoDetailLineVO.getDockCode());
      appendValue(parent, "order_uofm", discretePoDetailLineVO.getOrderUofm());
      appendValue(parent, "engineering_level", discretePoDetailLineVO.getEngineeringLevel());
      appendValue(parent, "tax_exempt_flag", discretePoDetailLineVO.getTaxExemptFlag());
      appendValue(parent, "po_line_no", discretePoDetailLineVO.getPoLineNo());
      appendValue(parent, "po_sched_no", discretePoDetailLineVO.getPoScheduleNo());
      appendValue(parent, "ship_delivery_code", discretePoDetailLineVO.getShipDeliveryCode());        
      // Every detail date, including backorder_date, goes through the shared time zone and the
      // yyyy-MM-dd pattern.
      appendValue(parent, "requirement_date", EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getRequirementDate(), ezTimeZoneBean, ezDateFmtGroupBean));
      appendValue(parent, "price_eff_date", EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getPriceEffDate(), ezTimeZoneBean, ezDateFmtGroupBean));
      appendValue(parent, "price_exp_date", EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getPriceExpDate(), ezTimeZoneBean, ezDateFmtGroupBean));
      appendValue(parent, "price_uofm", discretePoDetailLineVO.getPriceUofm());
      appendValue(parent, "status", discretePoDetailLineVO.getStatus());
      appendValue(parent, "shipped_qty", discretePoDetailLineVO.getShippedQty());
      appendValue(parent, "due_qty", discretePoDetailLineVO.getDueQty());
      appendValue(parent, "backorder_qty",discretePoDetailLineVO.getBackorderQty());        
      appendValue(parent, "backorder_date", EzDateFormatter.toUserFormatDate(discretePoDetailLineVO.getBackorderDate(), ezTimeZoneBean, ezDateFmtGroupBean));              
        
      Collection adjustmentVOList = discretePoDetailLineVO.getAdjustmentVOList();
      buildAdjustment(adjustmentVOList, parent);
        
      Collection msgTxtVOList = discretePoDetailLineVO.getMsgTxtVOList();      
      buildNote(msgTxtVOList, parent);
      buildDetailFlexFields(discretePoDetailLineVO, parent);
    }// buildPoDetail method end
        
    /**
     * Writes one adjustment element per entry, with amount, code and text children; null or empty
     * input writes nothing. Each element must be an AdjustmentVO, or the cast throws
     * ClassCastException.
     */
    private void buildAdjustment(Collection adjustmentVOList, Element parent){
      if(adjustmentVOList == null || adjustmentVOList.isEmpty())
        return;
      Iterator adjustmentVOListIter =  adjustmentVOList.iterator(); 
      while(adjustmentVOListIter.hasNext()) {
        // The adjustment element is attached before its values are read, so adjustments appear in
        // list order directly under the header or detail element passed in.
        Element adjustment = doc.createElement("adjustment");
        parent.appendChild(adjustment);
        AdjustmentVO adjustmentVO = (AdjustmentVO) adjustmentVOListIter.next();
        appendValue(adjustment, "amount", adjustmentVO.getAdjustAm());
        appendValue(adjustment, "code", adjustmentVO.getAdjustCd());
        appendValue(adjustment, "text", adjustmentVO.getAdjustTx() );
      }      
    }//buildAdjustment method end
      
    /**
     * Unlike buildAdjustment, all messages share a single note wrapper, with one msg_txt child per
     * MsgTxtVO; no wrapper is created when there are no messages.
     */
    private void buildNote(Collection msgTxtVOList, Element parent){
      if(msgTxtVOList == null || msgTxtVOList.isEmpty())
        return;
      Element noteElement = doc.createElement("note");
      parent.appendChild(noteElement);
 
      Iterator msgTxtVOListIter = msgTxtVOList.iterator();
      while(msgTxtVOListIter.hasNext()){
        MsgTxtVO msgTxtVO = (MsgTxtVO) msgTxtVOListIter.next();
        appendValue(noteElement, "msg_txt", msgTxtVO.getMsgTxt());
      }
    }//buildNote method end

  /**
   * Performs no checks, so any input parameters are accepted.
   */
  public void validateInputParams() throws SupplyWebMessageException {    
  }    
} //DiscretePoLineBuilder end
