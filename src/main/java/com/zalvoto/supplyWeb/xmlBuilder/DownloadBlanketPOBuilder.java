/*
 * Builds an XML document of blanket purchase orders under a single SupplyWeb_Data root, either for
 * one order or for a list, depending on which constructor created the builder. build() first
 * copies the facility, supplier and ship-to names from the input parameters into fields. It then
 * creates, for each order, a BlanketPurchaseOrder element holding one header element followed by
 * one detail element per detail line. The header gets flex fields first, then fixed fields,
 * adjustments and a single note. Each detail gets fixed fields plus price, level, adjustment and
 * note children. All dates use a fixed yyyy-MM-dd pattern: header dates use the record's own time
 * zones, while price and level dates use the user's browser time zone.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.po.AdjustmentVO;
import com.zalvoto.supplyWeb.po.BlanketPoDetailLineVO;
import com.zalvoto.supplyWeb.po.BlanketPoHeaderVO;
import com.zalvoto.supplyWeb.po.BlanketPoVO;
import com.zalvoto.supplyWeb.po.LevelVO;
import com.zalvoto.supplyWeb.po.MsgTxtVO;
import com.zalvoto.supplyWeb.po.PriceVO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Relies on doc, inputParams, conn, user, appendValue and appendFlexFields inherited from
 * AbstractXmlBuilder; every element is created from and attached under the inherited doc.
 */
public class DownloadBlanketPOBuilder extends AbstractXmlBuilder {
	    
    /**
     * Input for the single-order path; in the multiple path build() overwrites it with each list
     * element in turn, so afterwards it holds the last order built.
     */
    private BlanketPoVO blanketPoVO;
    /**
     * Read only when isMultiple is true; each element is cast to BlanketPoVO, so any other type
     * throws ClassCastException during build().
     */
    private ArrayList blanketPoVOList;
    /**
     * Fixed by the constructor that ran, and selects which branch of build() runs.
     */
    private boolean isMultiple;

    /**
     * These three names start empty and are filled by validateInputParams(); buildHeader writes
     * the same values into every header, so all orders in one multiple build share them.
     */
    String facilityName ="";
    String shipToName ="";
    String supplierName ="";
    
    /**
     * The date pattern holder passed to every EzDateFormatter call, so header, price and level
     * dates all share one pattern.
     */
    private EzDateFmtGroupBean ezDateFmtGroupBean;

    /**
     * Used only for price and level dates; header dates carry their own time zones from the
     * record.
     */
    private EzTimeZoneBean ezTimeZoneBean;

    /**
     * Single-order form: blanketPoVOList stays null, which is fine because isMultiple=false keeps
     * build() from touching it.
     */
    public DownloadBlanketPOBuilder(BlanketPoVO blanketPoVO, HashMap inputParams, Connection conn, User user) throws ParseException {
    	super(inputParams, conn, user);
        this.blanketPoVO = blanketPoVO;
        this.ezDateFmtGroupBean = new EzDateFmtGroupBean();
        // The pattern is set here rather than taken from the user, so every user gets dates in the
        // same year-month-day layout.
        this.ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
        ezTimeZoneBean = user.getBrowserTimeZone();
        isMultiple = false;
    }

    /**
     * List form: blanketPoVO stays null until build() assigns each element to it.
     */
    public DownloadBlanketPOBuilder(ArrayList blanketPoVOList, HashMap inputParams, Connection conn, User user) throws ParseException {
    	super(inputParams, conn, user);
        this.blanketPoVOList = blanketPoVOList;
        this.ezDateFmtGroupBean = new EzDateFmtGroupBean();
        this.ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
        ezTimeZoneBean = user.getBrowserTimeZone();
        isMultiple = true;
    }

    /**
     * Copies the three display names from inputParams into fields; buildHeader reads them later,
     * so this must run before any header is written.
     */
    public void validateInputParams() throws SupplyWebMessageException {
        facilityName = ArrayUtil.getString("facilityName", inputParams);
        supplierName = ArrayUtil.getString("supplierName", inputParams);
        shipToName = ArrayUtil.getString("shipToName", inputParams);
    }

    public void build() throws SupplyWebMessageException {
        // Called first so that the name fields are filled before the first buildHeader call;
        // skipping it would leave them as empty strings.
        validateInputParams();

        //<SupplyWeb data>
        Element supplyWebData = doc.createElement("SupplyWeb_Data");
        // The root is attached directly to doc, so a second build() on the same document would try
        // to add a second document element, which DOM rejects.
        doc.appendChild(supplyWebData);

        // Both branches produce the same element layout; a change to one must be mirrored in the
        // other to keep single and list downloads identical.
        if(isMultiple) {
        Iterator itr = blanketPoVOList.iterator();
        while(itr.hasNext()) {
        	// Assigns the shared field rather than a local, so blanketPoVO changes with every
        	// iteration.
        	blanketPoVO = (BlanketPoVO) itr.next();
        	Element blanketPurchaseOrder = doc.createElement("BlanketPurchaseOrder");
        	supplyWebData.appendChild(blanketPurchaseOrder);

        	BlanketPoHeaderVO blanketPoHeaderVO = blanketPoVO.getBlanketPoHeaderVO();
        	Element blanketPurchaseOrderHeader = doc.createElement("BlanketPurchaseOrder_Header");
        	// Flex fields are added before buildHeader runs, so they come first inside the header
        	// element, ahead of release_number.
        	buildHeaderFlexFields(blanketPoHeaderVO, blanketPurchaseOrderHeader);
        	buildHeader(blanketPoHeaderVO, blanketPurchaseOrderHeader);
        	// The header is appended before the detail loop, which puts it ahead of all
        	// BlanketPurchaseOrder_Detail siblings.
        	blanketPurchaseOrder.appendChild(blanketPurchaseOrderHeader);

        	//<BlanketPurchaseOrder_Detail>
        	Iterator blanketPoDetailLineVOIter = blanketPoVO.getBlanketPoDetailLineVOList().iterator();
        	// The detail list must be non-null because iterator() is called on it directly; an
        	// empty list yields an order with only a header.
        	while(blanketPoDetailLineVOIter.hasNext()) {
        		BlanketPoDetailLineVO blanketPoDetailLineVO = (BlanketPoDetailLineVO)blanketPoDetailLineVOIter.next();
        		Element blanketPurchaseOrderDetail = doc.createElement("BlanketPurchaseOrder_Detail");
        		buildDetails(blanketPoDetailLineVO, blanketPurchaseOrderDetail);
        		blanketPurchaseOrder.appendChild(blanketPurchaseOrderDetail);
        	}
        }
    } else {
    	// Single-order path: same layout as one pass of the loop above, using the blanketPoVO from
    	// the constructor.
    	Element blanketPurchaseOrder = doc.createElement("BlanketPurchaseOrder");
    	supplyWebData.appendChild(blanketPurchaseOrder);

    	BlanketPoHeaderVO blanketPoHeaderVO = blanketPoVO.getBlanketPoHeaderVO();
    	Element blanketPurchaseOrderHeader = doc.createElement("BlanketPurchaseOrder_Header");
    	buildHeaderFlexFields(blanketPoHeaderVO, blanketPurchaseOrderHeader);
    	buildHeader(blanketPoHeaderVO, blanketPurchaseOrderHeader);
    	blanketPurchaseOrder.appendChild(blanketPurchaseOrderHeader);

    	//<BlanketPurchaseOrder_Detail>
    	Iterator blanketPoDetailLineVOIter = blanketPoVO.getBlanketPoDetailLineVOList().iterator();
    	while(blanketPoDetailLineVOIter.hasNext()) {
    		BlanketPoDetailLineVO blanketPoDetailLineVO = (BlanketPoDetailLineVO)blanketPoDetailLineVOIter.next();
    		Element blanketPurchaseOrderDetail = doc.createElement("BlanketPurchaseOrder_Detail");
    		buildDetails(blanketPoDetailLineVO, blanketPurchaseOrderDetail);
    		blanketPurchaseOrder.appendChild(blanketPurchaseOrderDetail);
    	}
    	}
    }

    /**
     * Chooses between the record's flex field values and the facility's definitions, and hands the
     * chosen collection to appendFlexFields under the header element.
     */
    private void buildHeaderFlexFields(BlanketPoHeaderVO blanketPoHeaderVO, Element root) {
        /*
         * Uses the record's own flex field values; only when the record has none
         * but the facility defines flex fields are the definitions used instead.
         */
        Long ezFacilityId = blanketPoHeaderVO.getEzFacilityId();
        String relatedElementTx = FlexFieldRelatedElementEnum.BLANKET_PO_HEADER.getCodeTx();
        
        Collection ffValColl = null;

        DisplayFacade displayFacade = new DisplayFacade();
        try{
        	// A facility with no definitions raises ItemNotFoundException, which is only logged;
        	// ffValColl then stays null.
        	ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, this.conn);
        }catch (ItemNotFoundException infe){
        	Debug.println(Debug.INFO, "No flex Fields Associated with " + ezFacilityId + 
        			" for BLANKET PO HEADER document");
        }
        
        // Cases: record values null and definitions found means the definitions are kept and a
        // note is logged; record values null and no definitions means ffValColl becomes the
        // record's null; record values present means they replace any definitions.
        if(blanketPoHeaderVO.getFlexFields() == null && ffValColl != null){
        	Debug.println(Debug.INFO, "Flex Fields is defined by " + ezFacilityId + 
        			" for BLANKET PO HEADER document, but missing in record.");
        }
        else {
        	ffValColl = blanketPoHeaderVO.getFlexFields();
        }
        
        appendFlexFields(root, ffValColl);
       
    }

    /**
     * Element order in the output follows the call order below, so moving a call reorders the XML
     * children of the header.
     */
    private void buildHeader(BlanketPoHeaderVO blanketPoHeaderVO, Element parent) throws SupplyWebMessageException {
        appendValue(parent, "release_number", blanketPoHeaderVO.getReleaseTx());

        // The facility, ship-to and supplier values come from the request parameters, not from the
        // header record.
        appendValue(parent, "facility_id", facilityName);

        appendValue(parent, "ship_to_id", shipToName);

        appendValue(parent, "supplier_id", supplierName);

        appendValue(parent, "po_number", blanketPoHeaderVO.getPoNoTx());

        // Formats with the record's own po date time zone and the fixed pattern, not the browser
        // time zone used for prices and levels.
        appendValue(parent, "po_date",EzDateFormatter.toUserFormatDate(blanketPoHeaderVO.getPoDt(), blanketPoHeaderVO.getPoDtTimeZone(),
        this.ezDateFmtGroupBean));
        
        // The generation date likewise uses its own stored time zone.
        appendValue(parent, "po_generation_date",
                        EzDateFormatter.toUserFormatDate(blanketPoHeaderVO.getGenerationDt(), blanketPoHeaderVO.getGenerationDtTimeZone(), this.ezDateFmtGroupBean));

        appendValue(parent, "contract_number", blanketPoHeaderVO.getContractNumberTx());

        appendValue(parent, "tax_exempt_flag", blanketPoHeaderVO.getTaxExemptYn());

        appendValue(parent, "discount_rate", blanketPoHeaderVO.getDiscountRate());

        appendValue(parent, "discount_days", blanketPoHeaderVO.getDiscountDays());

        appendValue(parent, "payment_method", blanketPoHeaderVO.getPaymentTx());

        appendValue(parent, "tax_id", blanketPoHeaderVO.getTaxIdTx());

        appendValue(parent, "tax_exempt_id", blanketPoHeaderVO.getTaxExemptIdTx());

        appendValue(parent, "country_tax", blanketPoHeaderVO.getTaxCountryRate());

        appendValue(parent, "state_tax", blanketPoHeaderVO.getTaxStProvRt());

        appendValue(parent, "city_tax", blanketPoHeaderVO.getTaxCityRate());

        appendValue(parent, "contact_name", blanketPoHeaderVO.getContactNameTx());

        appendValue(parent, "contact_phone", blanketPoHeaderVO.getContactPhoneTx());

        appendValue(parent, "fob_point", blanketPoHeaderVO.getFobPointTx());

        appendValue(parent, "fob_terms", blanketPoHeaderVO.getFobTermsTx());

        appendValue(parent, "fob_ship_via", blanketPoHeaderVO.getFobShipViaTx());

        appendValue(parent, "project", blanketPoHeaderVO.getProjectTx());

        // Adjustments are appended flat under the header
         Collection adjustmentVOColl = blanketPoHeaderVO.getAdjustmentVOColl();
        // A null or empty collection adds nothing. Otherwise each adjustment becomes its own
        // adjustment element holding amount, code and text, placed directly under the header after
        // the fixed fields.
        if (adjustmentVOColl != null && !adjustmentVOColl.isEmpty()) {
            //<adjustment>
            Iterator adjustmentVOCollIter = adjustmentVOColl.iterator();
            while (adjustmentVOCollIter.hasNext()) {
                AdjustmentVO adjustmentVO = (AdjustmentVO) adjustmentVOCollIter.next();
                Element adjustmentElement = doc.createElement("adjustment");
                parent.appendChild(adjustmentElement);

                appendValue(adjustmentElement, "amount", adjustmentVO.getAdjustAm());

                appendValue(adjustmentElement, "code", adjustmentVO.getAdjustCd());

                appendValue(adjustmentElement, "text", adjustmentVO.getAdjustTx());
            }
            //</adjustment>
        }

        // All header messages go into a single note element
        Collection msgTxColl = blanketPoHeaderVO.getMsgTxColl();
        // Unlike detail lines, the header puts all messages under one note element; for example,
        // two messages give one note with two msg_txt children.
        if (msgTxColl != null && !msgTxColl.isEmpty()) {
            //<note>
            Element noteElement = doc.createElement("note");
            parent.appendChild(noteElement);
            
            Iterator msgTxCollIter = msgTxColl.iterator();
            while (msgTxCollIter.hasNext()) {
                // Elements are cast to String, so a collection holding other types throws
                // ClassCastException here.
                String msgTx = (String) msgTxCollIter.next();
                appendValue(noteElement, "msg_txt", msgTx);
            }
            //</note>
        }
    }


    /**
     * Writes the fixed line fields, then repeated price, level, adjustment and note children, in
     * that order, all directly under the detail element.
     */
    private void buildDetails(BlanketPoDetailLineVO blanketPoDetailLineVO, Element parent) {
        appendValue(parent, "model_year", blanketPoDetailLineVO.getModelYear());
        
        appendValue(parent, "vendor_part_no", blanketPoDetailLineVO.getVendorPartNo());
        
        appendValue(parent, "cust_part_no", blanketPoDetailLineVO.getCustPartNo());
        
        appendValue(parent, "cust_part_desc", blanketPoDetailLineVO.getCustPartDesc());
        
        appendValue(parent, "contract_quantity", blanketPoDetailLineVO.getContractQuantity());
        
        appendValue(parent, "tax_exempt_flag", blanketPoDetailLineVO.getTaxExemptFlag());
        
        appendValue(parent, "dock_code", blanketPoDetailLineVO.getDockCode());

        appendValue(parent, "order_uofm", blanketPoDetailLineVO.getOrderUofm());

        appendValue(parent, "po_line_no", blanketPoDetailLineVO.getPoLineNo());

        // price_uofm is always written empty
        appendValue(parent, "price_uofm", "");

        //<prices>
        if (blanketPoDetailLineVO.getPriceVOList() != null
            && blanketPoDetailLineVO.getPriceVOList().size() > 0) {
            //<Price>
            Iterator it = blanketPoDetailLineVO.getPriceVOList().iterator();
            // Each PriceVO becomes its own price element; its effective and expiration dates are
            // formatted in the browser time zone.
            while (it.hasNext()) {
                PriceVO priceVO = (PriceVO) it.next();
                Element priceElement = doc.createElement("price");
                parent.appendChild(priceElement);

                appendValue(priceElement, "unit_price", priceVO.getUnitPrice());

                appendValue(
                    priceElement,
                    "effective_date",EzDateFormatter.toUserFormatDate(priceVO.getEffectiveDate(), ezTimeZoneBean,
        this.ezDateFmtGroupBean));

                appendValue(
                    priceElement,
                    "expiration_date",
                    EzDateFormatter.toUserFormatDate(priceVO.getExpirationDate(), ezTimeZoneBean,
                    this.ezDateFmtGroupBean));
            }
            //</Price>

        }
        //</prices>

        //<levels>
        if (blanketPoDetailLineVO.getLevelVOList() != null
            && blanketPoDetailLineVO.getLevelVOList().size() > 0) {
            //<Level>
            Iterator it = blanketPoDetailLineVO.getLevelVOList().iterator();
            // Each LevelVO becomes a level element, with dates in the browser time zone like
            // prices.
            while (it.hasNext()) {

                LevelVO levelVO = (LevelVO) it.next();
                Element levelElement = doc.createElement("level");
                parent.appendChild(levelElement);

                appendValue(levelElement, "engineering_level", levelVO.getEngineeringLevel());

                appendValue(
                    levelElement,
                    "effective_date",
                    EzDateFormatter.toUserFormatDate(levelVO.getEffectiveDate(), ezTimeZoneBean,
                    this.ezDateFmtGroupBean));

                appendValue(
                    levelElement,
                    "expiration_date",
                    EzDateFormatter.toUserFormatDate(levelVO.getExpirationDate(), ezTimeZoneBean,
                    	this.ezDateFmtGroupBean));
            }
            //</Level>
        }
        //</levels>

        // <line item adjustments>
        if (blanketPoDetailLineVO.getAdjustmentVOList() != null
            && blanketPoDetailLineVO.getAdjustmentVOList().size() > 0) {
            //<line item adjustment>
            Iterator it = blanketPoDetailLineVO.getAdjustmentVOList().iterator();
            // Line adjustments use the same adjustment/amount/code/text layout as header
            // adjustments, so consumers can parse both alike.
            while (it.hasNext()) {
                AdjustmentVO adjustmentVO = (AdjustmentVO) it.next();
                Element adjustmentElement = doc.createElement("adjustment");
                parent.appendChild(adjustmentElement);
                
                appendValue(adjustmentElement, "amount", adjustmentVO.getAdjustAm());

                appendValue(adjustmentElement, "code", adjustmentVO.getAdjustCd());

                appendValue(adjustmentElement, "text", adjustmentVO.getAdjustTx());
            }
            //</line item adjustment>
        }
        //</line item adjustments>

        //<Notes>
        if (blanketPoDetailLineVO.getMsgTxtVOList() != null
            && blanketPoDetailLineVO.getMsgTxtVOList().size() > 0) {
            //<Note>
            Iterator it = blanketPoDetailLineVO.getMsgTxtVOList().iterator();
            // Each message gets its own note element; for example, two MsgTxtVO entries give two
            // note elements with one msg_txt each, unlike the single shared note in the header.
            while (it.hasNext()) {
                MsgTxtVO msgTxtVO = (MsgTxtVO) it.next();
                Element noteElement = doc.createElement("note");
                parent.appendChild(noteElement);

                appendValue(noteElement, "msg_txt", msgTxtVO.getMsgTxt());
            }
            //</Note>
        }
        //</Notes>
    }
    
}
