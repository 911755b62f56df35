/*
 * Turns one production invoice, delivered as a stream of XML element callbacks, into billing beans
 * and stores it. The caller passes the buyer id and the BusinessProcessor to
 * start_ProductionInvoice, which resets the per-invoice state. The start_, handle_ and end_
 * methods then fill the header bean, the current line-item bean and the tax, adjustment and flex
 * collections. Along the way they resolve external ids such as buyer, supplier, facility, ship-to,
 * ship-from, part, unit of measure, tax code, currency, country and state against the database.
 * Any failed parse or lookup writes a status log and sets headerError, and most later callbacks
 * then do nothing. end_ProductionInvoice checks that the amounts tally, packs everything into a
 * GwProdInvoiceTO, and apiStore validates the flex fields, inserts and commits the invoice, then
 * raises a status event.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.CountryManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.StateProvinceManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.apiutil.ApiFileManager;
import com.zalvoto.supplyWeb.billing.prodInvoice.GwProdInvoiceManager;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.CurrencyManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.branerix.supplyWeb.prodInvoice.facade.ProductionInvoiceLogger;
import com.branerix.supplyWeb.prodInvoice.manager.ProdInvoiceManager;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceAdjTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceDiscountAmountTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceTaxTypeEnum;
import com.branerix.supplyWeb.prodInvoice.to.GwProdInvoiceTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * One instance carries state from one callback to the next, including the flags inHeader and
 * headerError, the current line item and the collections. Callbacks for an invoice must therefore
 * arrive on the same instance, in document order, after start_ProductionInvoice. Fields that
 * start_ProductionInvoice does not reset, such as facility, the address beans, the supplier bean,
 * the ship ids and the cached time zone, keep their last value from one invoice to the next.
 */
public class ProductionInvoiceHandlerImpl implements ProductionInvoiceHandler {   
    
    public static final boolean DEBUG = false;
    /** Tolerance used when comparing the invoice total with the sum
     *  of its amounts. */
    private static final double DELTA = 0.00001;    
    
    
    /**
     * headerError indicates whether error during header is found or not
     */
    boolean headerError = false;
    /**
     * Holds -1 until a buyer is known. start_ProductionInvoice replaces it with the id it is
     * given, and handle_BuyerId replaces it with the buyer found by name. handle_FacilityId looks
     * the facility up at once only when this is positive; otherwise the lookup waits for
     * handle_BuyerId. The facility, supplier, part and unit-of-measure filters all use this value.
     */
    private long buyerId = -1L;
    /**
     * Decides where handle_Tax files a tax. The value is "LineItem" for line-item taxes;
     * "Invoice", "Shipping" and "Handling" give header taxes with the matching type code.
     * start_ProductionInvoiceHeader, start_LineItem, start_ShippingCost and start_HandlingCost set
     * it, and no end_ method restores the previous value.
     */
    private String taxType = "Invoice";
    /**
     * True while header elements are being read; end_ProductionInvoiceHeader sets it to false. It
     * sends total amounts, discounts and surcharges to the header bean or to the current line
     * item, and it marks each flex value as header or detail.
     */
    boolean inHeader = true;
    /**
     * The 1-based position of the current line item, raised by start_LineItem and reset only by
     * start_ProductionInvoice. Line-item tax and adjustment beans store it as their
     * BilProdInvoiceLiId; for example, a Tax element inside the third LineItem is linked to id 3.
     */
    private int bilProdInvLiId = 0;

    /**
     * Receives every status log. start_ProductionInvoice assigns it, so that call must come before
     * any handler that can fail.
     */
    private BusinessProcessor busProc;
    /**
     * The resolved facility. The ship-to lookup in end_ProductionInvoiceHeader, the tax-code
     * lookup in handle_Tax and end_ProductionInvoice all read it, so a FacilityId that resolves
     * must come before these.
     */
    private Facility facility;
    /**
     * The raw FacilityId text is kept so the facility can be resolved whichever of FacilityId and
     * BuyerId appears first in the XML.
     */
    private String facilityExId = null;
    /**
     * The raw ship-to and ship-from ids are only stored when their elements arrive.
     * end_ProductionInvoiceHeader resolves them, and getTimeZone also uses the ship-from id.
     */
    private String shipToId = "";
    private String shipFromId = "";

    /**
     * A shared list of parameters for the status log. Each failure clears it and then adds its own
     * values, so a createStatusLog call sees only the parameters of the failure being reported.
     */
    private ArrayList errors = new ArrayList();

    /**
     * A shared connection slot. Each handler takes a connection from ConnectionPool and gives it
     * back before returning. end_ProductionInvoice and apiStore use a local connection instead.
     */
    private Connection conn;       
    
    public User user;
    
    // Collections for the different elements of a production_invoice.
    private Collection lineItemTaxColl = new ArrayList();
    /**
     * Header-level taxes; their TaxAm values are added into the computed total in
     * end_ProductionInvoice.
     */
    private Collection headerTaxColl = new ArrayList();
    /**
     * Header-level discount adjustments; their AdjAm values are subtracted in the totals check.
     * The line-item adjustment collections next to it are not part of that sum.
     */
    private Collection discountAdjHdrColl = new ArrayList();
    private Collection discountAdjLiColl = new ArrayList();
    /**
     * Header-level surcharge adjustments; their AdjAm values are added in the totals check.
     */
    private Collection surchargeAdjHdrColl = new ArrayList();
    private Collection surchargeAdjLiColl = new ArrayList();
    /**
     * Completed line-item beans in document order. The totals check sums their LineItemAm, and
     * apiStore matches detail flex values to items by their position here.
     */
    private Collection prodInvLineItemColl = new ArrayList();

    /**
     * The header bean of the invoice being read; start_ProductionInvoice replaces it with a fresh
     * bean.
     */
    private BilProdInvoiceBean bilProdInvoiceBean;
    /**
     * The line item now being filled. start_LineItem replaces it and end_LineItem appends it, so
     * every line-item handler depends on start_LineItem having run.
     */
    BilProdInvoiceLiBean bilProdInvoiceLiBean;
    /**
     * Cached by getTimeZone on first use and never cleared, so later invoices on the same instance
     * reuse the zone found for the first.
     */
    private EzTimeZoneBean timeZoneBean;
    /**
     * Set by handle_SupplierId. The duplicate-number check in handle_InvoiceNo and every ship-from
     * lookup read it, so SupplierId has to be handled before InvoiceNo, before the end of the
     * header and before any date element.
     */
    private EzBuyerSupplierBean ezBuyerSupplierBean;
    /**
     * Each address bean is created only when its address element has Line1, City and Country and
     * no error has happened yet. end_ProductionInvoice passes on whichever are non-null.
     */
    private EzAddressBean ezRemitToAddressBean, ezInquiryAddressBean, ezBillToAddressBean;
    
    /**
     * The line-item count used to tag flex values. start_ProductionInvoice and
     * start_ProductionInvoiceHeader set it to 0, and start_LineItem raises it, so header flex
     * values carry 0 and the flex values of the second item carry 2. apiStore also passes it to
     * validateFlexFields.
     */
    private int detCount = 0;
    /**
     * Flex name/value pairs from handle_Flex, each tagged with inHeader and detCount; apiStore
     * splits them into header and detail groups.
     */
    private Collection flexFieldValueColl = new ArrayList();

    public ProductionInvoiceHandlerImpl(User user) {
        this.user = user;
    }

    /**
     * This method handles the Invoice Number tag and sets the InvoiceNumberTx in HeaderBean.
     */
    public void handle_InvoiceNo(String data, Attributes meta) throws SAXException {
        if (data != null) {
            // Blank text is ignored, as it is after an earlier error. The duplicate check runs
            // against the buyer-supplier from ezBuyerSupplierBean.
            if (data.trim().length() > 0 && !headerError) {
                //check for duplication of invoice numbers from the same supplier
                conn = ConnectionPool.getConnection();
                ProdInvoiceManager prodInvoiceManager = new ProdInvoiceManager();
                try{
                    // Normal return means an invoice with this number already exists for the
                    // buyer-supplier, and that is the failure path. The ItemNotFoundException
                    // branch below is the success path, where the number is accepted.
                    prodInvoiceManager.checkExistingInvoice(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()), data, conn, user);
                    Debug.println(Debug.ERROR, "Failed handle_InvoiceNo, Invoice Number already exists for Supplier = " + data);
                    errors.clear();
                    errors.add(data);
                    // Logs status 12209 with the invoice number as its only parameter. apiStore
                    // uses the same status when the insert fails.
                    busProc.createStatusLog(12209, "00", errors);
                    headerError = true;
                }catch(ItemNotFoundException itne){
                    // This is ok, there shouldn't be any invoice with this number yet
                    Debug.println(Debug.INFO,"New Prodcution Invoice");
  
                    // The number and the production-invoice type code are set only here, so a
                    // rejected number leaves both unset on the header bean.
                    bilProdInvoiceBean.setInvoiceNumberTx(data);
                    // The enum id is stored as its decimal string, because the type code field
                    // holds text.
                    bilProdInvoiceBean.setInvoiceTypeCd("" + InvoiceTypeEnum.ProductionInvoice.getId());
                }finally{
                    if (conn != null) {
                        ConnectionPool.returnConnection(conn);
                    }                                    
                }
            }
        }
    }

    /**
     * Detail boundaries need no work, since each item is framed by start_LineItem and
     * end_LineItem.
     */
    public void start_ProductionInvoiceDetail(Attributes meta) throws SAXException {}   

    public void end_ProductionInvoiceDetail() throws SAXException {}   

    // Order measure type literal that has to be used in the measure field
    // so we try to retreive the correspondent id for this string.
    public void handle_UnitOfMeasure(String data, Attributes meta)throws SAXException {       
        if(!headerError){
            if(data != null){
                if(data.trim().length() > 0){
                    try{
                        conn = ConnectionPool.getConnection();
                        EzOrderMeasureTypeFilterBean ezOrderMeasureTypeFilterBean = new EzOrderMeasureTypeFilterBean();              
                        // The filter needs buyer, record status 1 (active, as the inline note
                        // says) and the exact code text. The same code can therefore map to
                        // different ids for different buyers.
                        ezOrderMeasureTypeFilterBean.setEzBuyerId(new Long(buyerId));
                        ezOrderMeasureTypeFilterBean.setEzRecordStatusId(new Long(1)); // Status active.
                        ezOrderMeasureTypeFilterBean.setOrderMeasureTypeCd(data);
                        final Collection coll = EzDaoFactory.getEzOrderMeasureTypeDao().
                                              filterLoad(ezOrderMeasureTypeFilterBean, conn);
                        
                        // Only the first match is used; the missing-code case is handled by the
                        // ItemNotFoundException branch.
                        EzOrderMeasureTypeBean ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean)ArrayUtil.getFirstElement(coll);
                        // Writes to the current line item, so this element is only meaningful
                        // inside a LineItem.
                        bilProdInvoiceLiBean.setEzOrderMeasureTypeId(new Long(ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()));                    
                    }catch(ItemNotFoundException infe){
                        Debug.println(Debug.ERROR, "Error creating order measure" + data);    
                        errors.clear();
                        errors.add(data);
                        // Logs status 12045 with the unknown code. The flag then stops all later
                        // data handling for this invoice.
                        busProc.createStatusLog(12045, "00", errors);
                        headerError = true;
                    }finally{
                        if(conn != null){
                           ConnectionPool.returnConnection(conn);
                        }    
                    }   
               }    
            }
        }    
    }

    /**
      * This method handles InquiryAddress tag and sets the street,city,postal code,state and country Id attributes
      */
    public void handle_InquiryAddress(Attributes meta) throws SAXException {
        // An address without Line1, City or Country is skipped without any status log. The address
        // bean is then left as it was, which may be null or the value from an earlier invoice.
        if (meta.getValue("Line1") != null && meta.getValue("City") != null && meta.getValue("Country") != null) {
            if (!headerError) {
                ezInquiryAddressBean = new EzAddressBean();
                ezInquiryAddressBean.setLine1Tx(meta.getValue("Line1"));
                ezInquiryAddressBean.setLine2Tx(meta.getValue("Line2"));
                ezInquiryAddressBean.setLine3Tx(meta.getValue("Line3"));
                ezInquiryAddressBean.setCityTx(meta.getValue("City"));
                ezInquiryAddressBean.setPostalCodeTx(meta.getValue("PostalCode"));
                try{
                    conn = ConnectionPool.getConnection();
                    try {
                        // Turns the country abbreviation into its primary key. The state lookup
                        // that follows needs this id.
                        ezInquiryAddressBean.setEzCountryId(new Long(CountryManager.getBeanUsingAbbr(meta.getValue("Country"), conn).getPk()));
                    }catch (ItemNotFoundException infe) {
                        Debug.println(Debug.ERROR, "Country not found using abbreviation " + meta.getValue("Country") + '.');
                        errors.clear();
                        errors.add(meta.getValue("Country"));
                        busProc.createStatusLog(12018, "00", errors);
                        headerError = true;
                        // Returning from inside the try still runs the finally block, so the
                        // connection goes back to the pool and the state lookup is skipped.
                        return;
                    }
                    // State is optional. When it is given, it is looked up within the country id
                    // just set, so the same state abbreviation under two countries resolves
                    // separately.
                    if (meta.getValue("State") != null) {
                        try{
                             ezInquiryAddressBean.setEzStateProvinceId(
                                new Long(StateProvinceManager.getStateProvinceBeanUsingAbbr(meta.getValue("State"), ezInquiryAddressBean.getEzCountryId().longValue(), conn).getPk()));
                        }catch (ItemNotFoundException infe) {
                            Debug.println(Debug.ERROR, "State not found using abbreviation " + meta.getValue("State") + '.');
                            errors.clear();
                            errors.add(meta.getValue("State"));
                            busProc.createStatusLog(12019, "00", errors);
                            // The address bean stays assigned with no state id. The invoice is
                            // still not stored, because headerError is now set.
                            headerError = true;
                        }
                    }  
                }finally {
                    if (conn != null) {
                        ConnectionPool.returnConnection(conn);
                    }        
                }
            }    
        }
    }    

    /**
     * This method handles the SupplierCommentTx tag and sets that data to the SupplierCommentTx
     * attribute in HeaderBean.
     */
    public void handle_SupplierComment(String data, Attributes meta) throws SAXException {
        if(data != null){
            if (data.trim().length() > 0 && !headerError) {
                bilProdInvoiceBean.setSupplierCommentTx(data);
            }
        }    
    }    

    /**
     *  This method handles the ExtendedPrice data and sets the ExtendedPriceAm attribute in bilProdInvoiceLiBean
     */
    public void handle_ExtendedPrice(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try {
                    // new Double follows Double.valueOf parsing, which ignores surrounding
                    // whitespace. " 12.50 " therefore becomes 12.5, while "12,50" throws and is
                    // logged below.
                    bilProdInvoiceLiBean.setExtendedPriceAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with ExtendedPrice = " + data);
                    errors.clear();
                    errors.add("ExtendedPrice");
                    errors.add(data);
                    // Status 6002 is the shared number-format failure. Its two parameters are the
                    // field label and the raw text, and every numeric handler here uses the same
                    // pair.
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }
    }

    /**
     * This method handles the BillofLading tag and sets the BillofLading attribute in HeaderBean.
     */
    public void handle_BillOfLading(String data, Attributes meta) throws SAXException {
        if(data != null){
            if(data.trim().length() > 0 && !headerError) {
                bilProdInvoiceBean.setBillOfLadingTx(data);
            }
        }        
    }        

    /**
     * This method handles the FacilityId tag and sets the resolved
     * facility id in BilProdInvoiceBean.
     */
    public void handle_FacilityId(String data, Attributes meta) throws SAXException {
        // Set the member variable that will be used when calculating the 
        // facility.  This is done so that buyer may appear before or
        // after facility in the xml file.                  
        facilityExId = data;
        
        // When buyerId is not positive, only facilityExId is kept, and handle_BuyerId resolves the
        // facility later. Unlike most handlers, this one does not check headerError.
        if(buyerId > 0){
            conn = ConnectionPool.getConnection();
            if (facilityExId != null) {
                if (facilityExId.trim().length() > 0) {
                    // getFacility logs status 1515 and returns null on a miss, so the header's
                    // facility id is set only on success.
                    facility = getFacility(facilityExId, conn);
                    if (facility != null) {
                        bilProdInvoiceBean.setEzFacilityId(new Long(facility.getId()));
                    }
                }
            }
                       
            if (conn != null) {
                ConnectionPool.returnConnection(conn);
            }        
        }        
    }    

    /**
     * This method handles the start of a production invoice.
     * It is called by the business processor in order to pass parameters.
     */
    public void start_ProductionInvoice(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
        // The counters, the error flag, the collections and the header bean are reset at the start
        // of each invoice; the line item counter restarts at 0, so the first line item gets 1.
        this.buyerId = buyerId;
        // Kept for the status logs that every handler writes until the next invoice begins.
        this.busProc = busProc;
        this.detCount = 0;
        this.bilProdInvLiId = 0;
        // Clearing the flag lets a new invoice be processed after an earlier one failed on the
        // same instance.
        this.headerError = false;
        lineItemTaxColl = new ArrayList();
        headerTaxColl = new ArrayList();
        discountAdjHdrColl = new ArrayList();
        discountAdjLiColl = new ArrayList();
        surchargeAdjHdrColl = new ArrayList();
        surchargeAdjLiColl = new ArrayList();
        prodInvLineItemColl = new ArrayList();
        flexFieldValueColl = new ArrayList();
        // Only the header bean is replaced here. facility, the address beans, the supplier bean,
        // inHeader, taxType, the ship ids and the cached time zone keep whatever they held before.
        bilProdInvoiceBean = new BilProdInvoiceBean();
    }

    /**
     * This method handles the end of each invoice
     */
    public boolean end_ProductionInvoice() throws SAXException {
        // Carries the results to apiStore, which reads only headerBean, ezFacilityId and
        // ffValueColl from it.
        HashMap outPutMap = new HashMap();
        boolean retCode = false;
        // A local connection that hides the shared field, so apiStore works on a connection no
        // handler can return early.
        Connection conn = null;

        // The totals check runs only when every earlier element was accepted.
        if(!headerError){
            // 1. Totals tally.
            double totalInvoiceAmount = bilProdInvoiceBean.getInvoiceAm();
            Debug.println(Debug.INFO, "Total Invoice Amount " + totalInvoiceAmount);
            double lineItemAmount = 0;
            Iterator iter = prodInvLineItemColl.iterator();
            while(iter.hasNext()){
                BilProdInvoiceLiBean bilProdInvoiceLiBean = (BilProdInvoiceLiBean)iter.next();
                // Only per-item LineItemAm values count here; the header's TotalLineItemsAmount is
                // not consulted.
                lineItemAmount += bilProdInvoiceLiBean.getLineItemAm();
            }
            Debug.println(Debug.INFO, "Line Item Amount = " + lineItemAmount);
            double handlingFee = 0;
            // Handling and shipping fees are optional and count as 0 when absent.
            if(bilProdInvoiceBean.getHandlingFeeAm() != null){
                handlingFee = bilProdInvoiceBean.getHandlingFeeAm();
            }
            Debug.println(Debug.INFO, "Handling Fee = " + handlingFee);
            double shippingFee = 0;
            if(bilProdInvoiceBean.getShippingFeeAm() != null){
                shippingFee = bilProdInvoiceBean.getShippingFeeAm();
            }    
            Debug.println(Debug.INFO, "Shipping Fee = " + shippingFee);
            double totalTaxAmount = 0;
            iter = headerTaxColl.iterator();
            while(iter.hasNext()){
                BilProdInvoiceTaxBean bilProdInvoiceTaxBean = (BilProdInvoiceTaxBean)iter.next();
                totalTaxAmount += bilProdInvoiceTaxBean.getTaxAm();
            }
            Debug.println(Debug.INFO, "Total Tax = " + totalTaxAmount);
            double totalDiscountAmount = 0;
            iter = discountAdjHdrColl.iterator();
            while(iter.hasNext()){
                BilProdInvoiceAdjBean bilProdInvoiceAdjBean = (BilProdInvoiceAdjBean)iter.next();
                totalDiscountAmount += bilProdInvoiceAdjBean.getAdjAm();           
            }    
            Debug.println(Debug.INFO, "Total Discount = " + totalDiscountAmount);
            double totalSurchargeAmount = 0;
            iter = surchargeAdjHdrColl.iterator();
            while(iter.hasNext()){
                BilProdInvoiceAdjBean bilProdInvoiceAdjBean = (BilProdInvoiceAdjBean)iter.next();
                totalSurchargeAmount += bilProdInvoiceAdjBean.getAdjAm();           
            }    
            Debug.println(Debug.INFO, "Total Surcharge = " + totalSurchargeAmount);
            // Line items plus handling plus shipping, minus header discounts, plus header
            // surcharges and header taxes. For example, 100 + 10 + 5 - 8 + 2 + 6.5 gives 115.5.
            // Line-item taxes and adjustments are not included.
            double tempAmount = lineItemAmount + handlingFee + shippingFee - totalDiscountAmount + totalSurchargeAmount +
                                totalTaxAmount;
            // DELTA absorbs floating-point drift from the repeated additions. A declared 115.5
            // passes against 115.5, but 115.6 differs by 0.1 and fails.
            if(Math.abs(totalInvoiceAmount - tempAmount) > DELTA){
                Debug.println(Debug.ERROR, "The Amounts do not tally. ");
                // Logs status 12211 with no parameters and blocks the store below.
                busProc.createStatusLog(12211, "00");
                headerError = true;
            }
        }
        // Checked again so that a totals mismatch found just above also prevents the store.
        if (!headerError ) {
            // Create the TO and insert it.
            GwProdInvoiceTO gwProdInvoiceTO = new GwProdInvoiceTO();
            
            // Add one address at a time.            
            if(ezRemitToAddressBean != null){
                gwProdInvoiceTO.setEzRemitToAddressBean(ezRemitToAddressBean);
            }            
            if(ezBillToAddressBean != null){
                gwProdInvoiceTO.setEzBillToAddressBean(ezBillToAddressBean);
            }    
            if(ezInquiryAddressBean != null){
                gwProdInvoiceTO.setEzInquiryAddressBean(ezInquiryAddressBean);
            }    
            gwProdInvoiceTO.setBilProdInvoiceBean(bilProdInvoiceBean);
            // Every collection goes in, including the line-level ones. Line-level taxes and
            // adjustments are tied to their items only by the 1-based BilProdInvoiceLiId set when
            // they were parsed.
            gwProdInvoiceTO.setHeaderTaxColl(headerTaxColl);
            gwProdInvoiceTO.setDiscountAdjHdrColl(discountAdjHdrColl);
            gwProdInvoiceTO.setSurchargeAdjHdrColl(surchargeAdjHdrColl);
            gwProdInvoiceTO.setProdInvLineItemColl(prodInvLineItemColl);
            gwProdInvoiceTO.setLineItemTaxColl(lineItemTaxColl);
            gwProdInvoiceTO.setDiscountAdjLiColl(discountAdjLiColl);
            gwProdInvoiceTO.setSurchargeAdjLiColl(surchargeAdjLiColl);
            
            outPutMap.put("successFlag", Boolean.TRUE);
            outPutMap.put("headerBean", gwProdInvoiceTO);
            // Reads the resolved facility's id, so a stored invoice must have had a facility
            // resolved.
            outPutMap.put("ezFacilityId", new Long(facility.getId()));
            outPutMap.put("ffValueColl", flexFieldValueColl);

            // Store the data.
            try{
                conn = ConnectionPool.getConnection();
                // apiStore validates flex fields, inserts, commits and raises the event. Its
                // boolean is what the caller gets back.
                retCode = apiStore(outPutMap, conn, user);
            }finally{
                // Returning the connection in finally keeps the pool whole even if apiStore throws
                // at runtime.
                ConnectionPool.returnConnection(conn);        
                }
            return retCode;
            
        } else {
            // The failure flag is put in a map that is then discarded; the caller sees only false.
            outPutMap.put("successFlag", Boolean.FALSE);
            return false;
        }         
    }      

    /**
     *  This method handles the LineItemAmount data and sets the LineItemAm attribute
     *  in bilProdInvoiceLiBean
     */
    public void handle_LineItemAmount(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try {
                    // This amount is summed across items in the totals check in
                    // end_ProductionInvoice.
                    bilProdInvoiceLiBean.setLineItemAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with LineItemAmount = " + data);
                    errors.clear();
                    errors.add("LineItemAmount");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }    
    }

    /**
          * This method handles RemitToAddress tag and sets the street,city,postal code,state and country Id attributes
          */
    public void handle_RemitToAddress(Attributes meta) throws SAXException {
        // Applies the same rules as handle_InquiryAddress, with the same status codes 12018 and
        // 12019, but fills the remit-to bean.
        if (meta.getValue("Line1") != null && meta.getValue("City") != null && meta.getValue("Country") != null) {
            if (!headerError) {
                ezRemitToAddressBean = new EzAddressBean();
                ezRemitToAddressBean.setLine1Tx(meta.getValue("Line1"));
                ezRemitToAddressBean.setLine2Tx(meta.getValue("Line2"));
                ezRemitToAddressBean.setLine3Tx(meta.getValue("Line3"));
                ezRemitToAddressBean.setCityTx(meta.getValue("City"));
                ezRemitToAddressBean.setPostalCodeTx(meta.getValue("PostalCode"));
                try{
                    conn = ConnectionPool.getConnection();
                    try {
                        ezRemitToAddressBean.setEzCountryId(new Long(CountryManager.getBeanUsingAbbr(meta.getValue("Country"), conn).getPk()));
                    }catch (ItemNotFoundException infe) {
                        Debug.println(Debug.ERROR, "Country not found using abbreviation " + meta.getValue("Country") + '.');
                        errors.clear();
                        errors.add(meta.getValue("Country"));
                        busProc.createStatusLog(12018, "00", errors);
                        headerError = true;
                        return;
                    }
                    if (meta.getValue("State") != null) {
                        try{
                             ezRemitToAddressBean.setEzStateProvinceId(
                                new Long(StateProvinceManager.getStateProvinceBeanUsingAbbr(meta.getValue("State"), ezRemitToAddressBean.getEzCountryId().longValue(), conn).getPk()));
                        }catch (ItemNotFoundException infe) {
                            Debug.println(Debug.ERROR, "State not found using abbreviation " + meta.getValue("State") + '.');
                            errors.clear();
                            errors.add(meta.getValue("State"));
                            busProc.createStatusLog(12019, "00", errors);
                            headerError = true;
                        }
                    }  
                }finally {
                    if (conn != null) {
                        ConnectionPool.returnConnection(conn);
                    }        
                }
            }    
        }
    }    

    /**
     *  This method handles the handling fee 
     */
    public void handle_HandlingFee(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try {
                    // The handling fee is part of the totals check; TotalHandlingCost is stored
                    // separately and is not.
                    bilProdInvoiceBean.setHandlingFeeAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with either HandlingFee = " + data);
                    errors.clear();
                    errors.add("HandlingFee");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }    
    }    

    /**
      * This method handles the Quantity tag and sets the ItemQty attribute of bilProdInvoiceLiBean.
      */
    public void handle_Quantity(String data, Attributes meta) throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try{
                    // Quantity is kept as a Double, so fractional quantities such as 2.5 are
                    // accepted.
                    bilProdInvoiceLiBean.setItemQty(new Double(data));
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with Quantity" + data);
                    errors.clear();
                    errors.add("Quantity");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }   
        }    
    }

    /**
      * This method handles the Tax tag.
      */
    public void handle_Tax(Attributes meta) throws SAXException {
        // Handles one tax element. What it builds depends on taxType, which reflects the last
        // start_ method seen.
        if (!headerError) {
            try{
                conn = ConnectionPool.getConnection();
                // Tries the buyer's tax code for the resolved facility first, then for no
                // facility. On a miss it returns null after logging status 1525 and setting
                // headerError. This dereferences facility, so a resolved FacilityId must come
                // before any Tax element.
                BilTaxCodeBean bilTaxCodeBean = getBillTaxCode(meta.getValue("TaxCode"), conn);
                Double taxableAmount = new Double(0), netTax = new Double(0);
                try{
                    // String.valueOf turns a missing attribute into the text "null", which fails
                    // to parse. A missing TaxableAmount is therefore logged as status 6002 rather
                    // than stopping with a null error.
                    taxableAmount = new Double(String.valueOf(meta.getValue("TaxableAmount")));
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TaxableAmount " + meta.getValue("TaxableAmount"));
                    errors.clear();
                    errors.add("TaxableAmount");
                    errors.add(meta.getValue("TaxableAmount"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
                try{
                    // NetTax becomes the tax amount. For header taxes it is what the totals check
                    // adds.
                    netTax = new Double(String.valueOf(meta.getValue("NetTax")));
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with NetTax" + meta.getValue("NetTax"));
                    errors.clear();
                    errors.add("NetTax");
                    errors.add(meta.getValue("NetTax"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
                Double taxRate = new Double(0);
                try{
                // All three parses are tried even after one fails, so a single element can write
                // up to three status-6002 logs.
                taxRate = new Double(String.valueOf(meta.getValue("TaxRate")));
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TaxRate " + meta.getValue("TaxRate"));
                    errors.clear();
                    errors.add("TaxRate");
                    errors.add(meta.getValue("TaxRate"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }    
                // This also covers a failed tax-code lookup, which is what keeps the null
                // bilTaxCodeBean from being used below.
                if(!headerError){
                    if(taxType.equals("LineItem")){
                        BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean = new BilProdInvoiceLiTaxBean();
                        bilProdInvoiceLiTaxBean.setBilTaxCodeId(new Long(bilTaxCodeBean.getBilTaxCodeId()));
                        bilProdInvoiceLiTaxBean.setTaxableAm(taxableAmount);
                        bilProdInvoiceLiTaxBean.setTaxAm(netTax);
                        // Links this tax to the current line item by its 1-based position.
                        bilProdInvoiceLiTaxBean.setBilProdInvoiceLiId(new Long(bilProdInvLiId));
                        bilProdInvoiceLiTaxBean.setTaxPercentAm(taxRate);
                        if(meta.getValue("Comment") != null){
                            if(meta.getValue("Comment").trim().length() > 0){
                                bilProdInvoiceLiTaxBean.setCommentTx(meta.getValue("Comment"));        
                            }
                        }
                        // Line-item taxes are stored but are not part of the totals check.
                        lineItemTaxColl.add(bilProdInvoiceLiTaxBean);
                    }else{
                        BilProdInvoiceTaxBean bilProdInvoiceTaxBean = new BilProdInvoiceTaxBean();
                        bilProdInvoiceTaxBean.setBilTaxCodeId(new Long(bilTaxCodeBean.getBilTaxCodeId()));
                        bilProdInvoiceTaxBean.setTaxableAm(taxableAmount);
                        bilProdInvoiceTaxBean.setTaxAm(netTax);
                        // The different types of taxes are given a code, depending on where they fall.
                        if(taxType.equals("Invoice")){
                            bilProdInvoiceTaxBean.setTypeCd("" + ProdInvoiceTaxTypeEnum.INVOICE_TAX.getId());
                        }else if(taxType.equals("Shipping")){
                            bilProdInvoiceTaxBean.setTypeCd("" + ProdInvoiceTaxTypeEnum.SHIPPING_TAX.getId());
                        }else if(taxType.equals("Handling")){
                            bilProdInvoiceTaxBean.setTypeCd("" + ProdInvoiceTaxTypeEnum.HANDLING_TAX.getId());
                        }    
                        bilProdInvoiceTaxBean.setTaxPercentAm(taxRate);
                        if(meta.getValue("Comment") != null){
                            if(meta.getValue("Comment").trim().length() > 0){
                                bilProdInvoiceTaxBean.setCommentTx(meta.getValue("Comment"));        
                            }
                        }
                        // Header taxes are summed into the computed total in
                        // end_ProductionInvoice.
                        headerTaxColl.add(bilProdInvoiceTaxBean);
                    }    
                }    
            }finally{
            if (conn != null) {
                ConnectionPool.returnConnection(conn);
                }
            }    
        }	
    }	    

    /**
     *  This method handles the shipping fee data
     */
    public void handle_ShippingFee(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try {
                    // The shipping fee counts in the totals check; TotalShippingCost does not.
                    bilProdInvoiceBean.setShippingFeeAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with either ShippingFee = " + data);
                    errors.clear();
                    errors.add("ShippingFee");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }    
    }    

    /**
      * This method handles the Freight tag and sets the freight attribute of production invoice bean.
      */
    public void handle_Freight(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                bilProdInvoiceBean.setFreightCd(data);
            }
        }
    }

    /**
      * This method handles InvoiceDate tag and sets the InvoiceDateDt attribute in HeaderBean
      */
    public void handle_InvoiceDate(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                // The date is parsed in the time zone from getTimeZone. That zone comes from the
                // ship-from address, so ShipFromId and SupplierId should come before the first
                // date element. After the first load the zone is cached.
                try {
                    //set InvoiceDate Bean and in HeaderBean
                    bilProdInvoiceBean.setInvoiceDt(EzDate.stringToEzDate(data, getTimeZone()));
                }catch (SupplyWebMessageException pe) {
                    Debug.println(Debug.ERROR, "Failed handle_InvoiceDate Invalid Invoice Date = " + data);
                    errors.clear();
                    errors.add(data);
                    // Logs status 12070 with the raw date text; ShipperDate failures use the same
                    // status.
                    busProc.createStatusLog(12070, "00", errors);
                    headerError = true;
                }
            }
        }    
    }    

    /**
     *  This method handles the Model year tag
     */
    public void handle_ModelYear(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                // A line-item field; the value is written to the bean created by the latest
                // start_LineItem.
                bilProdInvoiceLiBean.setModelYearTx(data);
            }
        }    
    }    

    /**
     *  This method handles the Eng. Level tag
     */
    public void handle_EngLevel(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                bilProdInvoiceLiBean.setEngLvlTx(data);
            }
        }    
    }    

    /**
      * This method handles the AETC tag and sets the AETC attribute in BilProdInvoiceBean.
      */
    public void handle_AETC(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                bilProdInvoiceBean.setAetcTx(data);
            }
        }
    }

    /**
      * This method handles the ReleaseNoTx tag and sets the ReleaseNoTx attribute in BilProdInvoiceLiBean.
      */
    public void handle_ReleaseNo(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                bilProdInvoiceLiBean.setReleaseNoTx(data);
            }
        }
    }


    /**
      * This method handles the ShipperDate tag and sets the ShipperDate attribute in BilProdInvoiceBean.
      */
    public void handle_ShipperDate(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                // Uses the same cached time zone as InvoiceDate, so both dates are read in one
                // zone.
                try {
                    //set ShipperDate Bean and in HeaderBean
                    bilProdInvoiceBean.setShipperDt(EzDate.stringToEzDate(data, getTimeZone()));
                }catch (SupplyWebMessageException pe) {
                    Debug.println(Debug.ERROR, "Failed handle_ShipperDate Invalid Shipper Date = " + data);
                    errors.clear();
                    errors.add(data);
                    busProc.createStatusLog(12070, "00", errors);
                    headerError = true;
                }
            }
        }    
    }    

    /**
      * This method handles the Purchase Order number tag and sets the PoNoTx attribute in BilProdInvoiceLiBean.
      */
    public void handle_PoNo(String data, Attributes meta) throws SAXException {
        if(data != null){
            if(data.trim().length() > 0 && !headerError){
                // The purchase order number is kept per line item, so one invoice can cover
                // several orders.
                bilProdInvoiceLiBean.setPoNoTx(data);
            }
        } 
    }

    /**
      * This method handles the supplier part ID tag; the value is ignored.
      */
    public void handle_SupplierPartId(String data, Attributes meta) throws SAXException {
    }

    /**
      * This method handles the Number of line items tag.
      */
    public void handle_NumberofLineitems(String data, Attributes meta)throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try{
                    // The declared count is stored as given and is not compared with the number of
                    // LineItem elements read.
                    bilProdInvoiceBean.setLineItemQty(new Double(data));
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with either NumberofLineitems = " + data);
                    errors.clear();
                    errors.add("NumberofLineitems");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }   
        }    
    }

    /**
      * This method handles the Total SurchargeAmount amount tag in both cases
      * the element could be in the header or in the line item.
      */
    public void handle_TotalSurchargeAmount(String data, Attributes meta)throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                // Before end_ProductionInvoiceHeader the value is the header total; after it, it
                // belongs to the current line item.
                if(inHeader){
                    try{
                        // The header surcharge total is stored as sent. The totals check adds the
                        // Surcharge elements instead.
                        bilProdInvoiceBean.setSurchargeAm(new Double(data));
                    }catch(NumberFormatException nfe) {
                        Debug.println(Debug.ERROR, "NumberFormatException with Header TotalSurchargeAmount = " + data);
                        errors.clear();
                        errors.add("Header TotalSurchargeAmount");
                        errors.add(data);
                        busProc.createStatusLog(6002, "00", errors);
                        headerError = true;
                    }
                }else{
                    try{
                        bilProdInvoiceLiBean.setSurchargeAm(new Double(data));
                    }catch(NumberFormatException nfe) {
                        Debug.println(Debug.ERROR, "NumberFormatException with LineItem TotalSurchargeAmount = " + data);
                        errors.clear();
                        errors.add("LineItem TotalSurchargeAmount");
                        errors.add(data);
                        busProc.createStatusLog(6002, "00", errors);
                        headerError = true;
                    }                    
                }    
            }   
        }    
    }

    /**
   * This method handles the Total Invoice Amount Attribute and sets this data into the
   * invoice in BilProdInvoice Bean
   */
    public void handle_TotalInvoiceAmount(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try{
                    // This is the declared figure that end_ProductionInvoice compares against the
                    // sum it computes.
                    bilProdInvoiceBean.setInvoiceAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TotalInvoiceAmount = " + data);
                    errors.clear();
                    errors.add("TotalInvoiceAmount");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }    
    }

    /**
      * This method handles the Buyer tax Id tag, and sets the customerTaxIdTx attribute in BilProdInvoiceBean.
      */
    public void handle_BuyerTaxId(String data, Attributes meta) throws SAXException {
        if(data != null){
            if (data.trim().length() > 0 && !headerError) {
                // Stored as the customer tax id, which here means the buyer's.
                bilProdInvoiceBean.setCustomerTaxIdTx(data);
            }
        }    
    } 

    /**
      * This method handles the ShipFromId/ExShipFromIdTx tag 
      */
    public void handle_ShipFromId(String data, Attributes meta) throws SAXException {
      // Stored raw, with no headerError check, and the last value wins.
      // end_ProductionInvoiceHeader and getTimeZone resolve it.
      shipFromId = data;
    }    

    /**
      * This method handles the Total Handling Cost attribute
      */
    public void handle_TotalHandlingCost(String data, Attributes meta) throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try{
                    // Stored as given; the handling fee, not this cost, counts in the totals
                    // check.
                    bilProdInvoiceBean.setHandlingCostAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TotalHandlingCost = " + data);
                    errors.clear();
                    errors.add("TotalHandlingCost");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }    
    }    

    /**
     * This method handles the LineItem tag
     * Method creates new instance of bilProdInvoiceLiBean and
     * increments the line item counters.
     */
    public void start_LineItem(Attributes meta) throws SAXException {
        // After an error no new bean or number is assigned, and later line-item handlers also skip
        // their work.
        if(!headerError){
            taxType = "LineItem";
            // Pre-increment numbering means the first line item is 1, matching the 1-based counter
            // apiStore uses for detail flex values.
            bilProdInvLiId++;
            bilProdInvoiceLiBean = new BilProdInvoiceLiBean();
            // Counted with bilProdInvLiId so that flex values can be matched to this item by its
            // position.
            detCount++;
        }    
    }       

    /**
     * This method handles the end of the LineItem tag
     * It adds the bilProdInvoiceLiBean to the collection.
     */
    public void end_LineItem() throws SAXException {
      // Appends the current bean without checking headerError. The order of the collection is
      // document order, which apiStore relies on when it attaches detail flex values.
      prodInvLineItemColl.add(bilProdInvoiceLiBean);
    }       

    /**
      * This method handles the total line items amount
      */
    public void handle_TotalLineItemsAmount(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try{
                   // The declared line-items total is stored as given; the totals check sums the
                   // individual LineItemAm values instead.
                   bilProdInvoiceBean.setLineItemAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TotalLineItemsAmount = " + data);
                    errors.clear();
                    errors.add("TotalLineItemsAmount");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }    
    }    
    
    /**
   * This method handles the Currency attribute and sets this data into the
   * invoice in ProdInvoice Bean
   */    
    public void handle_Currency(String data, Attributes meta) throws SAXException {
        // One condition covers presence, blank text and the error flag.
        if(data != null && data.trim().length()>0 && !headerError){
                try{
                    conn = ConnectionPool.getConnection();
                    // Turns the currency code into its id using CurrencyManager. An unknown code
                    // is logged below with status 12210.
                    bilProdInvoiceBean.setInCurrencyId(new Long(CurrencyManager.loadInCurrencyBean(data,conn).getInCurrencyId()));
                }catch(ItemNotFoundException e){
                    Debug.println(Debug.ERROR, "Failed handle_Currency Currenncy not found = " + data);
                    errors.clear();
                    errors.add(data);
                    busProc.createStatusLog(12210, "00", errors);
                    headerError = true;
                }finally{
                    if(conn != null){
                        ConnectionPool.returnConnection(conn);
                    }    
                }    
        }else{
            // This branch runs for a missing or blank code, and also when headerError is already
            // set. In each case it logs status 12210 with the text (null) and sets the flag.
            Debug.println(Debug.ERROR, "Currency Code is missing.");
            errors.clear();
            errors.add("(null)");
            busProc.createStatusLog(12210, "00", errors);
            headerError = true;
        }
    }

    /**
     * This method handles the SupplyWeb_Data tag 
     */
    public void start_SupplyWeb_Data(Attributes meta) throws SAXException {}    
   
    /**
     * This method handles the end of the SupplyWeb_Data tag; nothing to do.
     */
    public void end_SupplyWeb_Data() throws SAXException {}    
   
    /**
      * This method handles the ExShipToIdTx tag 
      */
    public void handle_ShipToId(String data, Attributes meta) throws SAXException {
        // Stored raw, with no checks; end_ProductionInvoiceHeader resolves it once the facility is
        // known.
        shipToId = data;
    }    

    /**
      * This method handles the Total Shipping Cost Amount attribute
      */
    public void handle_TotalShippingCost(String data, Attributes meta) throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try {
                    // Stored as given and not part of the totals check.
                    bilProdInvoiceBean.setShippingCostAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TotalShippingCost = " + data);
                         errors.clear();
                         errors.add("TotalShippingCost");
                        errors.add(data);
                        busProc.createStatusLog(6002, "00", errors);
                        headerError = true;
                }
           }
        }    
    }    

    /**
     * This method handles the HandlingCost tag 
     */    
    public void start_HandlingCost(Attributes meta) throws SAXException {
        // Any Tax element after this point becomes a handling tax until another start_ method
        // changes taxType.
        taxType = "Handling";
    }    
   
    /**
     * This method handles the HandlingCost tag
     */  
    public void end_HandlingCost() throws SAXException {}

    /**
     * This method handles the start of each invoice header
     * and resets the header state.
     */
    public void start_ProductionInvoiceHeader(Attributes meta) throws SAXException {
        // Taxes seen in the header before any cost section are invoice taxes.
        taxType = "Invoice";
        inHeader = true;
        // Resetting the count gives header flex values a detCount of 0, so they are never matched
        // to a line item.
        detCount = 0;
    }    
   
    /**
      * This method handles the end of the ProductionInvoiceHeader tag
      * It resolves the ship to and ship from ids of the invoice.
      */
    public void end_ProductionInvoiceHeader() throws SAXException {
        // Everything after this point counts as line-item data for total amounts, discounts,
        // surcharges and flex values.
        inHeader = false;
        
        conn = ConnectionPool.getConnection();
        if (shipToId != null) {
                // Without a resolved facility the ship-to can't be looked up. The else branch then
                // logs status 1513 with the raw id.
                if (shipToId.trim().length() > 0 && facility != null) {
                        Shipto shipTo = getShipTo(shipToId, conn);
                        // getShipTo returns null after logging its own failure, and also returns
                        // null, without a log, on ItemAlreadyExistsException. In both cases no
                        // ship-to id is stored.
                        if (shipTo != null)
                        bilProdInvoiceBean.setEzShipToId(new Long(shipTo.shiptoBean.getPk()));    
                }else if (shipToId.trim().length() > 0 && !headerError) {
                        // Without a facility the ship-to cannot be looked up.
                        errors.clear();
                        errors.add(shipToId);
                        busProc.createStatusLog(1513, "00", errors);
                        headerError = true;
                }
        }
        
        if (shipFromId != null) {
                if (shipFromId.trim().length() > 0) {
                        // getEzShipFrom returns -1 after logging status 12054 on a miss, and -1 is
                        // stored. The invoice is not saved in that case, because headerError is
                        // set. This lookup needs the supplier bean from handle_SupplierId.
                        bilProdInvoiceBean.setEzShipFromId(new Long(getEzShipFrom(shipFromId, conn)));    
                }
        }
        
        if (conn != null) {
            ConnectionPool.returnConnection(conn);
        }        
        
    }  

    /**
     * This method handles the Discount tag
     */
    public void handle_Discount(Attributes meta) throws SAXException { 
        if(!headerError){
            try{
                conn = ConnectionPool.getConnection();
                Double discountPercentage = new Double(0);
                try{
                    // Percentage is optional and stays 0 when missing or blank; only a non-blank
                    // value that fails to parse is an error.
                    if(meta.getValue("Percentage") != null){
                        if(meta.getValue("Percentage").trim().length() != 0){
                            discountPercentage = new Double(meta.getValue("Percentage"));
                        }
                    }    
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with Percentage " + meta.getValue("Percentage"));
                    errors.clear();
                    errors.add("Discount Percentage");
                    errors.add(meta.getValue("Percentage"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
                Double discountAmount = new Double(0);
                try{
                    // Amount is required. A missing attribute becomes the text "null" and is
                    // logged as status 6002.
                    discountAmount = new Double(String.valueOf(meta.getValue("Amount")));
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with Amount" + meta.getValue("Amount"));
                    errors.clear();
                    errors.add("Discount Amount");
                    errors.add(meta.getValue("Amount"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }    
                if(!headerError){
                    // Inside the header the discount is an invoice-level adjustment that the
                    // totals check subtracts. After the header it belongs to the current line
                    // item.
                    if(inHeader){
                        // In the header, so create an adj bean and add it to the collection.
                        BilProdInvoiceAdjBean bilProdInvoiceAdjBean = new BilProdInvoiceAdjBean();
                        // The percentage is recorded only when the element gave one, so the bean's
                        // percent is left unset rather than 0.
                        if(meta.getValue("Percentage") != null){
                            if(meta.getValue("Percentage").trim().length() != 0){
                                bilProdInvoiceAdjBean.setPercentAm(discountPercentage);    
                            }
                        }
                        // Only the amount enters the totals check; the percentage is kept for
                        // reference.
                        bilProdInvoiceAdjBean.setAdjAm(discountAmount);  
                        if(!headerError){
                            String comments = meta.getValue("Comment");
                            if(comments != null){
                                if(comments.trim().length() != 0){
                                    bilProdInvoiceAdjBean.setCommentTx(comments);
                                }
                            }    
                            // Every discount is stored as a net amount with the DISCOUNT
                            // adjustment type. Both are written as the decimal string of the enum
                            // id.
                            bilProdInvoiceAdjBean.setTypeCd("" + ProdInvoiceAdjTypeEnum.DISCOUNT.getId());                        
                            bilProdInvoiceAdjBean.setAmountTypeCd("" + ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId());                                                    
                            discountAdjHdrColl.add(bilProdInvoiceAdjBean);
                        }    
                    }else{
                        // Create and add to the LI collection.
                        BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = new BilProdInvoiceLiAdjBean();
                        if(meta.getValue("Percentage") != null){  
                            if(meta.getValue("Percentage").trim().length() != 0){
                                bilProdInvoiceLiAdjBean.setPercentAm(discountPercentage);    
                            }
                        }    
                        bilProdInvoiceLiAdjBean.setAdjAm(discountAmount);  
                        if(!headerError){
                            String comments = meta.getValue("Comment");
                            if(comments != null){
                                if(comments.trim().length() != 0){
                                    bilProdInvoiceLiAdjBean.setCommentTx(comments);
                                }
                            }    
                            bilProdInvoiceLiAdjBean.setTypeCd("" + ProdInvoiceAdjTypeEnum.DISCOUNT.getId());                        
                            bilProdInvoiceLiAdjBean.setAmountTypeCd("" + ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId());                                                    
                            // Links the adjustment to the current line item by its 1-based
                            // position.
                            bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(new Long(bilProdInvLiId));
                            discountAdjLiColl.add(bilProdInvoiceLiAdjBean);
                        }
                    }
                }    
            }finally{
                if(conn != null){
                    ConnectionPool.returnConnection(conn);
                }
            }    
        }
    }  
    
    /**
     * This method handles the supplier tax id
     */
    public void handle_SupplierTaxId(String data, Attributes meta) throws SAXException {
        if(data != null){
            if(data.trim().length() > 0 && !headerError){
                bilProdInvoiceBean.setSupplierTaxIdTx(data);
            }    
        }
    }    
   
    /**
     * This method handles the Unit price tag
     */
    public void handle_UnitPrice(String data, Attributes meta) throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try{
                    bilProdInvoiceLiBean.setUnitPriceAm(new Double(data));
                }catch (NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with UnitPrice = " + data);
                    errors.clear();
                    errors.add("UnitPrice");
                    errors.add(data);
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }
            }
        }    
    }    

    /**
     * This method handles the surcharge tag
     */
    public void handle_Surcharge(Attributes meta) throws SAXException {
        // Works like handle_Discount but reads no Percentage, and stores adjustments of the
        // SURCHARGE type.
        if (!headerError) {
            try{
                conn = ConnectionPool.getConnection();
                Double discountAmount = new Double(0);
                try{
                    // Amount is required. A missing attribute becomes "null", fails to parse and
                    // is logged as status 6002.
                    discountAmount = new Double(String.valueOf(meta.getValue("Amount")));
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with Amount" + meta.getValue("Amount"));
                    errors.clear();
                    errors.add("Surcharge Amount");
                    errors.add(meta.getValue("Amount"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }    
                if(!headerError){
                    if(inHeader){
                        // In the header, so create an adj bean and add it to the collection.
                        BilProdInvoiceAdjBean bilProdInvoiceAdjBean = new BilProdInvoiceAdjBean();
                        bilProdInvoiceAdjBean.setAdjAm(discountAmount);  
                        if(!headerError){
                            String comments = meta.getValue("Comment");
                            if(comments != null){
                                if(comments.trim().length() != 0){
                                    bilProdInvoiceAdjBean.setCommentTx(comments);    
                                }
                            }        
                            bilProdInvoiceAdjBean.setTypeCd("" + ProdInvoiceAdjTypeEnum.SURCHARGE.getId());                        
                            bilProdInvoiceAdjBean.setAmountTypeCd("" + ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId());                                                    
                            // Header surcharges are added into the computed total in
                            // end_ProductionInvoice.
                            surchargeAdjHdrColl.add(bilProdInvoiceAdjBean);
                        }
                    }else{
                        // Create and add to the LI collection.
                        BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = new BilProdInvoiceLiAdjBean();
                        bilProdInvoiceLiAdjBean.setAdjAm(discountAmount);  
                        if(!headerError){
                            String comments = meta.getValue("Comment");
                            if(comments != null){
                                if(comments.trim().length() != 0){
                                    bilProdInvoiceLiAdjBean.setCommentTx(comments);    
                                }
                            }    
                            bilProdInvoiceLiAdjBean.setTypeCd("" + ProdInvoiceAdjTypeEnum.SURCHARGE.getId());                        
                            bilProdInvoiceLiAdjBean.setAmountTypeCd("" + ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId());                                                                               
                            bilProdInvoiceLiAdjBean.setBilProdInvoiceLiId(new Long(bilProdInvLiId));
                            // Line-level surcharges are linked to their item by position and are
                            // left out of the totals check.
                            surchargeAdjLiColl.add(bilProdInvoiceLiAdjBean);
                        }
                    }
                }    
            }finally{
                if(conn != null){
                    ConnectionPool.returnConnection(conn);
                }
            }    
        }
    }    
   
    /**
     * This method handles the shipper id tag
     */
    public void handle_ShipperId(String data, Attributes meta) throws SAXException { 
        if(data != null){
            if (data.trim().length() > 0 && !headerError) {
                // Stored in the header's shipper number field.
                bilProdInvoiceBean.setShipperNoTx(data);
            }
        }    
    }    

    /**
   * This method handles the ExBuyerSupplierIdTx/SupplierId attribute and sets this data into the
   * invoice in the BilProdInvoice bean
   */
    public void handle_SupplierId(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                try{
                    conn = ConnectionPool.getConnection();
                    // Looks the supplier up under the current buyerId, so BuyerId, or the id
                    // passed to start_ProductionInvoice, must already be set.
                    ezBuyerSupplierBean = getEzBuyerSupplier(data);
                    
                    // After a failed lookup the flag is set and the id is not copied into the
                    // header bean.
                    if (!headerError) {    
                            bilProdInvoiceBean.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));    
                    }
                }finally{
                    if(conn != null){
                        ConnectionPool.returnConnection(conn);
                    }    
                }         
            }
        }    
    }    
   
    /**
      * This method handles the ExBuyerPartIdTx/BuyerPartId attribute in the line item
      */
    public void handle_BuyerPartId(String data, Attributes meta) throws SAXException {
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {                
                // look up the buyer part by the buyer part number
                conn = ConnectionPool.getConnection();
                try{
                    PtBuyerPartMstrFilterBean partFilterBean = new PtBuyerPartMstrFilterBean();
                    // The part is found by the buyer's part number within the current buyer.
                    partFilterBean.setEzBuyerId(new Long(buyerId));
                    partFilterBean.setBuyerPartNoTx(data);
                    final Collection partBeans = PtDaoFactory.getPtBuyerPartMstrDao().filterLoad(partFilterBean, conn);
                    // The first matching part is used; a missing part is logged as status 12077
                    // with the part number.
                    PtBuyerPartMstrBean ptBuyerPartMstrBean = (PtBuyerPartMstrBean)ArrayUtil.getFirstElement(partBeans);
                    bilProdInvoiceLiBean.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrBean.
                                                           getPtBuyerPartMstrId()));
                        
                }catch(ItemNotFoundException infe){
                    Debug.println(Debug.ERROR, "Could not find part. Part Id IN =" + meta.getValue("CustomerPartID"));
                    errors.clear();
                    errors.add(data);
                    // The status log carries the element text. The debug line above reads a
                    // CustomerPartID attribute instead.
                    busProc.createStatusLog(12077, "00", errors);
                    headerError = true;
                }finally{
                    if(conn != null){
                        ConnectionPool.returnConnection(conn);
                    }
                }
            }
        }    
    }

    /**
     * This method handles the Shipping Cost tag 
     */    
    public void start_ShippingCost(Attributes meta) throws SAXException {
        // Any Tax element after this point becomes a shipping tax until another start_ method
        // changes taxType.
        taxType = "Shipping";
    }    
   
    /**
     * This method handles the Shipping Cost tag
     */  
    public void end_ShippingCost() throws SAXException {}

    /**
      * This method handles the LineItemCommentTx tag and sets that data to the 
      * CommentTx attribute in bilProdInvoiceLiBean.
      */
    public void handle_LineItemComment(String data, Attributes meta) throws SAXException {
        if(data != null){
            if (data.trim().length() > 0 && !headerError) {
                // Stored as the comment of the current line item.
                bilProdInvoiceLiBean.setCommentTx(data);
            }
        }    
    }    
   
    /**
    * This method handles the Buyer Id attribute
    */
    public void handle_BuyerId(String data, Attributes meta) throws SAXException {
        if (data != null) {        
            if (data.trim().length() > 0 && !headerError) {  
              try{
                  conn = ConnectionPool.getConnection();           
                  // getEzBuyer returns null for an unknown name, and the inactive bean for an
                  // inactive buyer. Both cases log status 12212 and set headerError, which the
                  // next check tests.
                  EzBuyerBean ezBuyerBean = getEzBuyer(data, conn);
                  if (!headerError) {    
                          // Replaces any id passed to start_ProductionInvoice with the buyer found
                          // by name. The facility, supplier, part and measure lookups that follow
                          // use this value.
                          buyerId = ezBuyerBean.getEzBuyerId();
                      
                          // When FacilityId came first, its saved text is resolved here under the
                          // buyer just found. When it comes later, handle_FacilityId resolves it
                          // instead.
                          if(facilityExId != null){
                              facility = getFacility(facilityExId, conn);
                              if (facility != null) {
                                  bilProdInvoiceBean.setEzFacilityId(new Long(facility.getId()));
                              }
                          }                   
                  }
              }finally{
                  if(conn != null){
                      ConnectionPool.returnConnection(conn);
                  }    
              }      
                
                
            }
      }    
    }    
   
    /**
   * This method handles BillToAddress tag and sets the street,city,postal code,state and country Id attributes
   */
    public void handle_BillToAddress(Attributes meta) throws SAXException {
        // Applies the same rules and status codes as handle_InquiryAddress, filling the bill-to
        // bean.
        if (meta.getValue("Line1") != null && meta.getValue("City") != null && meta.getValue("Country") != null) {
            if (!headerError) {
                ezBillToAddressBean = new EzAddressBean();
                ezBillToAddressBean.setLine1Tx(meta.getValue("Line1"));
                ezBillToAddressBean.setLine2Tx(meta.getValue("Line2"));
                ezBillToAddressBean.setLine3Tx(meta.getValue("Line3"));
                ezBillToAddressBean.setCityTx(meta.getValue("City"));
                ezBillToAddressBean.setPostalCodeTx(meta.getValue("PostalCode"));
                try{
                    conn = ConnectionPool.getConnection();
                    try {
                        ezBillToAddressBean.setEzCountryId(new Long(CountryManager.getBeanUsingAbbr(meta.getValue("Country"), conn).getPk()));
                    }catch (ItemNotFoundException infe) {
                        Debug.println(Debug.ERROR, "Country not found using abbreviation " + meta.getValue("Country") + '.');
                        errors.clear();
                        errors.add(meta.getValue("Country"));
                        busProc.createStatusLog(12018, "00", errors);
                        headerError = true;
                        return;
                    }
                    if (meta.getValue("State") != null) {
                        try{
                             ezBillToAddressBean.setEzStateProvinceId(
                                new Long(StateProvinceManager.getStateProvinceBeanUsingAbbr(meta.getValue("State"), ezBillToAddressBean.getEzCountryId().longValue(), conn).getPk()));
                        }catch (ItemNotFoundException infe) {
                            Debug.println(Debug.ERROR, "State not found using abbreviation " + meta.getValue("State") + '.');
                            errors.clear();
                            errors.add(meta.getValue("State"));
                            busProc.createStatusLog(12019, "00", errors);
                            headerError = true;
                        }
                    }  
                }finally {
                    if (conn != null) {
                        ConnectionPool.returnConnection(conn);
                    }        
                }
            }    
        }
    }    

    /**
      * This method handles the Total Tax amount attribute in either the header or the line item.
      */
    public void handle_TotalTaxAmount(String data, Attributes meta)throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                // Before end_ProductionInvoiceHeader the value is the header total; after it, it
                // belongs to the current line item.
                if(inHeader){
                    try{
                        // The declared header tax total is stored as given; the totals check adds
                        // the individual header Tax elements instead.
                        bilProdInvoiceBean.setTaxAm(new Double(data));
                    }catch(NumberFormatException nfe) {
                        Debug.println(Debug.ERROR, "NumberFormatException with Header TotalTaxAmount = " + data);
                        errors.clear();
                        errors.add("Header TotalTaxAmount");
                        errors.add(data);
                        busProc.createStatusLog(6002, "00", errors);
                        headerError = true;
                    }
                }else{
                    try{
                        bilProdInvoiceLiBean.setTaxAm(new Double(data));
                    }catch(NumberFormatException nfe) {
                        Debug.println(Debug.ERROR, "NumberFormatException with LineItem TotalTaxAmount = " + data);
                        errors.clear();
                        errors.add("LineItem TotalTaxAmount");
                        errors.add(data);
                        busProc.createStatusLog(6002, "00", errors);
                        headerError = true;
                    }                    
                }    
            }   
        }    
    }
 
    /**
     * This method handles the terms of sale element.
     */
    public void handle_TermsOfSale(Attributes meta) throws SAXException { 
        // The three terms attributes are handled independently, and each is optional when absent
        // or blank. Because each checks headerError, a bad earlier attribute causes the later ones
        // to be skipped.
        if(meta.getValue("TermsDiscountPercent") != null){
            if(meta.getValue("TermsDiscountPercent").trim().length() != 0 && !headerError){
                Debug.println(Debug.INFO, "Terms Discount Percent = " + meta.getValue("TermsDiscountPercent"));
                try{
                    bilProdInvoiceBean.setTermsDiscountPercentAm(new Double(meta.getValue("TermsDiscountPercent")));      
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TermsOfSale - Discount Percent = " + meta.getValue("TermsDiscountPercent"));
                    errors.clear();
                    errors.add("TermsOfSale,TermsDiscountPercent");
                    errors.add(meta.getValue("TermsDiscountPercent"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }  
            }    
        }
        if(meta.getValue("TermsDiscountDays") != null){
            if(meta.getValue("TermsDiscountDays").trim().length() != 0 && !headerError){
                Debug.println(Debug.INFO, "Term Discount Days Due = " + meta.getValue("TermsDiscountDays"));
                try{
                    // The days values are parsed as Long, so "30" is accepted but "30.0" fails and
                    // is logged as status 6002.
                    bilProdInvoiceBean.setTermsDiscountDaysAm(new Long(meta.getValue("TermsDiscountDays")));      
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TermsOfSale - Discount Days Due = " + meta.getValue("TermsDiscountDays"));
                    errors.clear();
                    errors.add("TermsOfSale,TermsDiscountDays");
                    errors.add(meta.getValue("TermsDiscountDays"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }  
            }    
        }
        if(meta.getValue("TermsNetDays") != null){
            if(meta.getValue("TermsNetDays").trim().length() != 0 && !headerError){
                Debug.println(Debug.INFO, "Terms Net Days Due = " + meta.getValue("TermsNetDays"));
                try{
                    bilProdInvoiceBean.setTermsNetDaysAm(new Long(meta.getValue("TermsNetDays")));      
                }catch(NumberFormatException nfe) {
                    Debug.println(Debug.ERROR, "NumberFormatException with TermsOfSale - Net Days Due = " + meta.getValue("TermsNetDays"));
                    errors.clear();
                    errors.add("TermsOfSale,TermsNetDays");
                    errors.add(meta.getValue("TermsNetDays"));
                    busProc.createStatusLog(6002, "00", errors);
                    headerError = true;
                }  
            }    
        }
    }    

    /**
      * This method handles the Purchase Order Line number tag.
      */
    public void handle_PoLineNo(String data, Attributes meta) throws SAXException {
        if(data != null){
            if(data.trim().length() > 0 && !headerError){
                // Stored on the current line item as its purchase order line number.
                bilProdInvoiceLiBean.setPoNoLineNoTx(data);
            }
        } 
    }

    /**
      * This method handles the BuyerComment attribute and sets this data to the CustomerCommentTx attribute in BilProdInvoiceBean.
      */
    public void handle_BuyerComment(String data, Attributes meta) throws SAXException { 
        if(data != null){
            if(data.trim().length() > 0 && !headerError){
                // The buyer's comment goes into the customer comment field of the header.
                bilProdInvoiceBean.setCustomerCommentTx(data);
            }
        } 
    }    

    /**
      * This method handles the InvoiceStatus tag.
      */
    public void handle_InvoiceStatus(String data, Attributes meta) throws SAXException { 
        if(data != null){
            if (data.trim().length() > 0 && !headerError) {
                // Eight status labels are accepted, in any letter case. For example, "published"
                // maps to PUBLISHED, while "Pending" logs status 12128 with the field name and the
                // text.
                if(!data.equalsIgnoreCase("NOT PUBLISHED") && !data.equalsIgnoreCase("PUBLISHED")
                 &&  !data.equalsIgnoreCase("RECEIVED") && !data.equalsIgnoreCase("CANCELLED")
                 &&  !data.equalsIgnoreCase("DELETED") && !data.equalsIgnoreCase("ACCEPTED") 
                 && !data.equalsIgnoreCase("REJECTED") && !data.equalsIgnoreCase("PAID")){
                    Debug.println(Debug.ERROR,  "setting is INVALID ");
                    long statusCd = 12128;
                    errors.clear();
                    errors.add("InvoiceStatus");
                    errors.add(data);
                    busProc.createStatusLog(statusCd, "00", errors);
                    headerError = true;
                }else { 
                    if (data.equalsIgnoreCase("NOT PUBLISHED")){
                        // Each label is stored as the decimal string of its enum pk. generateAlert
                        // parses that string back to a number to choose the event.
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk());
                    }else if(data.equalsIgnoreCase("PUBLISHED")){
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.PUBLISHED.getPk());
                    }else if(data.equalsIgnoreCase("RECEIVED")){
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.RECEIVED.getPk());
                    }else if(data.equalsIgnoreCase("CANCELLED")){
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.CANCELLED.getPk());
                    }else if(data.equalsIgnoreCase("DELETED")){
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.DELETED.getPk());
                    }else if(data.equalsIgnoreCase("ACCEPTED")){
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.ACCEPTED.getPk());
                    }else if(data.equalsIgnoreCase("REJECTED")){
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.REJECTED.getPk());                        
                    }else if(data.equalsIgnoreCase("PAID")){                        
                        bilProdInvoiceBean.setStatusCd("" + ProdInvoiceStatusEnum.PAID.getPk());                                                
                    }    
                }
            }
        }    
    }    
    
    /**
      * This method handles the Total Disount amount attribute in either the header or the line item.
      */
    public void handle_TotalDiscountAmount(String data, Attributes meta)throws SAXException { 
        if (data != null) {
            if (data.trim().length() > 0 && !headerError) {
                // Before end_ProductionInvoiceHeader the value is the header total; after it, it
                // belongs to the current line item.
                if(inHeader){
                    try{
                        // The declared header discount total is stored as given; the totals check
                        // subtracts the individual header Discount elements instead.
                        bilProdInvoiceBean.setDiscountAm(new Double(data));
                    }catch(NumberFormatException nfe) {
                        Debug.println(Debug.ERROR, "NumberFormatException with Header TotalDiscountAmount = " + data);
                        errors.clear();
                        errors.add("Header TotalDiscountAmount");
                        errors.add(data);
                        busProc.createStatusLog(6002, "00", errors);
                        headerError = true;
                    }
                }else{
                    try{
                        bilProdInvoiceLiBean.setDiscountAm(new Double(data));
                    }catch(NumberFormatException nfe) {
                        Debug.println(Debug.ERROR, "NumberFormatException with LineItem TotalDiscountAmount = " + data);
                        errors.clear();
                        errors.add("LineItem TotalDiscountAmount");
                        errors.add(data);
                        busProc.createStatusLog(6002, "00", errors);
                        headerError = true;
                    }                    
                }    
            }   
        }    
    }

    /**
      * This method handles the beginning of any Flex fields (header or detail).
      * They will be identified by the 'inHeader' boolean and the 'detcount', which is 
      * incremented with each line item.
      */
    public void handle_Flex(String data, Attributes meta)throws SAXException { 
        // Needs both attributes, and the name must be non-blank. A blank value is still recorded.
        // There is no headerError check, so flex values are gathered even after a failure.
        if(meta.getValue("name") != null && meta.getValue("value") != null){
            if(meta.getValue("name").trim().length() > 0 && meta.getValue("value") != null){
                // Each value is tagged with inHeader and the current detCount. For example, a flex
                // inside the second LineItem gets false and 2, and apiStore later attaches it to
                // the second line item.
                FlexFieldValue flexFieldValue = new FlexFieldValue(meta.getValue("name"), meta.getValue("value"),
                              inHeader, detCount);
                
                flexFieldValueColl.add(flexFieldValue);              
           }
        }
    }       
    
    /**
      * This method gets the object EzBuyer and makes sure the Buyer status is 
     active  else it sets the boolean headerError to true.        
     @param buyerNm external identify for a buyer, generally the buyer's name
     @param conn database connection
      * @return instance of <CODE> EzBuyerBean <CODE> if found
      */
    private EzBuyerBean getEzBuyer(String buyerNm, Connection conn) {
        // Returns null when no buyer has this name, and returns the loaded bean when the buyer is
        // inactive. Both cases also set headerError, which callers check.
        EzBuyerBean ezBuyerBean = null;        
        try {
            EzBuyerFilterBean ezBuyerFilterBean = new EzBuyerFilterBean();
            // The buyer is matched by name only, and the first match wins.
            ezBuyerFilterBean.setBuyerNm(buyerNm);
            ezBuyerBean = 
                            (EzBuyerBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzBuyerDao().filterLoad(ezBuyerFilterBean, conn));
            // An inactive buyer is handled by throwing ItemNotFoundException, so it is logged
            // exactly like a missing one.
            if (ezBuyerBean.getEzRecordStatusId().longValue() != RecordStatusEnum.ACTIVE.getId()) {
                
                Debug.println(Debug.WARNING, "Buyer status is INACTIVE");
                throw new ItemNotFoundException();
           }
        }catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,
          "Failed handle_buyer_id Buyer = " + buyerNm);            
            errors.clear();
            errors.add(buyerNm);
            // Logs status 12212 with the buyer name.
            busProc.createStatusLog(12212, "00", errors);
            headerError = true;
        }        
        return ezBuyerBean;
    }
    
    /**
     * This method gets the object Facility using the
     * <CODE> loadFacility </CODE>method in CoreFactory.
     * @param exFacilityIdTx external facility id
     * @return instance of <CODE> Facility <CODE> if found
     */
    private Facility getFacility(String exFacilityIdTx, Connection conn) {
        // Returns null on a miss after logging status 1515. The lookup is scoped to the current
        // buyerId.
        Facility facility = null;
        try {
            EzFacilityBean ezFacilityBean = new EzFacilityBean();
            ezFacilityBean.setEzBuyerId(new Long(buyerId));
            ezFacilityBean.setExFacilityIdTx(exFacilityIdTx);
            // CoreFactory.loadFacility resolves the buyer and external id pair, reporting through
            // busProc.
            facility = CoreFactory.loadFacility(ezFacilityBean, busProc, false, conn);
            ezFacilityBean = facility.facilityBean;
        }catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR,
                          "Failed to find  facility id. Fac. Id= " + exFacilityIdTx);
            errors.clear();
            errors.add(exFacilityIdTx);
            busProc.createStatusLog(1515, "00", errors);
            headerError = true;
        }
        return facility;
    }    
    
    /**
     * This method gets the object Shipto using the
     * <CODE> loadShipto </CODE>method in CoreFactory.
     * @param exShipToIdTx external ship to id
     * @return instance of <CODE> Shipto <CODE> if found
     */
    private Shipto getShipTo(String exShipToIdTx, Connection conn) {
        // Callers must check that facility is non-null first, since its id scopes the ship-to
        // lookup.
        Shipto shipTo = null;
        try {
            EzShipToBean shipToBean = new EzShipToBean();
            shipToBean.setEzFacilityId(new Long(facility.getId()));
            shipToBean.setExShipToIdTx(exShipToIdTx);
            // Three exceptions have different outcomes. ItemNotFoundException logs status 1513,
            // RequiredDataMissingException logs status 1514, and ItemAlreadyExistsException is
            // ignored. All three leave shipTo null.
            shipTo = CoreFactory.loadShipto(shipToBean, new Address(), facility, busProc, false, conn);
        }catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, infe.getMessage());
            Debug.println(Debug.ERROR,
                          "Failed to find  shipTo id. for ShipToId= " + exShipToIdTx);
            errors.clear();
            errors.add(exShipToIdTx);
            busProc.createStatusLog(1513, "00", errors);
            headerError = true;
        }catch (RequiredDataMissingException rdme) {
            Debug.println(Debug.ERROR,
                          "Failed to find  shipTo id. for ShipToId= " + exShipToIdTx);
            errors.clear();
            errors.add(exShipToIdTx);
            busProc.createStatusLog(1514, "00", errors);
            headerError = true;
        }catch (ItemAlreadyExistsException iaee) {
            // Just ignore: the shipto is being loaded here, not created
            Debug.println(Debug.INFO, "ignore");
        }
        return shipTo;
    }        

    /**
      * This method gets the id using the
      * <CODE> findShipFromId </CODE>method in ApiFileManager
      */
    private long getEzShipFrom(String shipFromIdTx, Connection conn) {
        // Uses -1 as the not-found result; on a miss it also logs status 12054 with the raw id.
        // The lookup is scoped by the supplier id from ezBuyerSupplierBean, which must already be
        // set.
        long shipFromId = -1;
        try{
            shipFromId = ApiFileManager.findShipFromId(shipFromIdTx, 
                                                       ezBuyerSupplierBean.getEzSupplierId(), conn, user);
        }catch(ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Could not find ShipFrom. Id = " + shipFromId);
            errors.clear();
            errors.add(shipFromIdTx);
            busProc.createStatusLog(12054, "00", errors);
            headerError = true;
        }    
        return shipFromId;
     }    
    
    /**
     * This method gets the object buyerSupplierBean using the
     * <CODE> loadSupplier </CODE>method in CoreFactory.
     * @param supID ExBuyerSupplier id
     * @return EzBuyerSupplierBean
     */
    private EzBuyerSupplierBean getEzBuyerSupplier(String supID) {
        
        // The supplier is matched by the current buyerId and the external supplier id.
        try {
            EzBuyerSupplierBean ezBuyerSupplierBeanObj = new EzBuyerSupplierBean();
            ezBuyerSupplierBeanObj.setEzBuyerId(new Long(buyerId));
            ezBuyerSupplierBeanObj.setExSupplierIdTx(supID);
            BuyerSupplier buyerSupplier = CoreFactory.loadSupplier(ezBuyerSupplierBeanObj, busProc, false);
            // Updates the shared field directly, and the method then returns that field. A failed
            // lookup leaves it unchanged, which may be null or the previous supplier, and logs
            // status 6006.
            ezBuyerSupplierBean= buyerSupplier.buyerSupplierBean;
        }catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR,
                        "Failed handle_supplier_id Supplier = " + supID);
          errors.clear();
          errors.add(supID);
          busProc.createStatusLog(6006, "00", errors);
          headerError = true;
        }
        return ezBuyerSupplierBean;
    }    

    /**
     * This method gets the object BilTaxCodeBean using the BilTaxCodeFilterBean
     * @param taxCode tax code Id
     * @param con database connection
     * @return instance of <CODE> BilTaxCodeBean <CODE> if found
     */
    private BilTaxCodeBean getBillTaxCode(String taxCode, Connection con) {
        //get the bilTaxCodeID from the bilcode table from the TaxCode
        BilTaxCodeFilterBean bilTaxCodeFilterBean = new BilTaxCodeFilterBean();
        // Only active codes of the current buyer are searched, and the facility id is taken from
        // the resolved facility bean.
        bilTaxCodeFilterBean.setEzBuyerId(new Long(buyerId));
        bilTaxCodeFilterBean.setEzFacilityId(new Long(facility.facilityBean.getEzFacilityId()));
        bilTaxCodeFilterBean.setActiveYn(Boolean.TRUE);
        bilTaxCodeFilterBean.setTaxCodeIdTx(taxCode);
        try {
            return (BilTaxCodeBean)
                 ArrayUtil.getFirstElement(BilDaoFactory.getBilTaxCodeDao().filterLoad(bilTaxCodeFilterBean, con));
        }catch (ItemNotFoundException itne) {
            // Now try again, but without a facility Id restriction.
            bilTaxCodeFilterBean.setEzFacilityId(null);
            // The fallback searches codes whose facility id IS NULL, meaning codes defined for the
            // buyer as a whole. A code set up for this facility therefore takes priority over a
            // buyer-wide code with the same id.
            bilTaxCodeFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
            try {
                return (BilTaxCodeBean)
                             ArrayUtil.getFirstElement(BilDaoFactory.getBilTaxCodeDao().filterLoad(bilTaxCodeFilterBean, con));
            }catch (ItemNotFoundException itne1) {
                Debug.println(Debug.ERROR, "Could not find BillTaxCode. Id = " + taxCode);
                errors.clear();
                errors.add("TaxCode");
                errors.add(taxCode);
                busProc.createStatusLog(1525, "00", errors);
                headerError = true;
                // Returning null after logging status 1525 works because handle_Tax tests
                // headerError before it touches the result.
                return null;
            }
        }
    }   
    
    /**
      *    This method is used to set user in this class and also to set the user in 
      *    Business Processor.
      *    @param user An instance of User class
      */
    private void resetUser(User user) {
      // Keeps this handler's user and the business processor's user the same.
      this.user = user;
      busProc.resetUser(user);
    }
                                              
  
    /**
     * The method validates the flex fields and stores the production
     * invoice with its line items.
     * @param flexDataMap P_buffer map
     * @param conn Database connection
     * @param user User
     * @return boolean value
     */   
    public boolean apiStore(HashMap flexDataMap, 
                            Connection conn, 
                            User user) {
        // Starts true and becomes false on any failure. The result also gates the detail-flex
        // check below through isvalid.
        boolean retCode = true;
        Collection flexFieldValueColl = (Collection)flexDataMap.get("ffValueColl");
        GwProdInvoiceTO gwProdInvoiceTO = (GwProdInvoiceTO)flexDataMap.get("headerBean");
        Long ezFacilityId = (Long)flexDataMap.get("ezFacilityId");
        Boolean isvalid = Boolean.FALSE;
        Collection ffHdrColl = null, ffDtlColl = null, flexFieldHdrValueColl = null,
        flexFieldDtlValueColl = null; 
        // Splits the flex values by their header tag. Each group list is created only when it has
        // at least one value, so null means none were given.
        Iterator iter = flexFieldValueColl.iterator();
        while(iter.hasNext()){
            FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
            if(flexFieldValue.isHeader()){
              if(flexFieldHdrValueColl == null){
                flexFieldHdrValueColl = new ArrayList();
              } 
              flexFieldHdrValueColl.add(flexFieldValue);
            }else{
              if(flexFieldDtlValueColl == null){
                flexFieldDtlValueColl = new ArrayList();
              } 
              flexFieldDtlValueColl.add(flexFieldValue);
            }       
        }
        // When header flex values were sent, the header check passes here, and their content is
        // checked later by validateFlexFields. When none were sent, busProc.checkReqFlexData
        // decides whether any are required for this facility.
        if (flexFieldHdrValueColl != null && flexFieldHdrValueColl.size() != 0) 
        {
            // Bean has header flex fields, set flag to true
            isvalid = Boolean.TRUE;
        }else if (busProc.checkReqFlexData(ezFacilityId,
                                             FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.
                                             getCodeTx(), "", conn)) {
            //- Required flex fields missing
            Debug.println(Debug.INFO, "Flex fields are required for this XML Api");
            ArrayList errors = new ArrayList();
            errors.add(FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.getCodeTx());
            errors.add(busProc.ffDefCd);
            // Logs status 12208 with the element code and busProc.ffDefCd, which checkReqFlexData
            // is expected to have set.
            busProc.createStatusLog(12208, "00", errors);
            retCode = false;
            isvalid = Boolean.FALSE;
        }else{
            isvalid = Boolean.TRUE;
        }
        // The line-item check assigns isvalid again, but keeps a header failure carried in
        // retCode; retCode keeps any false set by the header check.
        if (flexFieldDtlValueColl != null && flexFieldDtlValueColl.size() != 0) 
        {
            // Bean has detail flex fields, keep the header result
            isvalid = Boolean.valueOf(retCode);
        }else if (busProc.checkReqFlexData(ezFacilityId,
                                             "",
                                             FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_LINE_ITEM.
                                             getCodeTx(), conn)) {
            //- Required flex fields missing
            Debug.println(Debug.INFO, "Flex fields are required for this XML Api");
            ArrayList errors = new ArrayList();
            errors.add(FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_LINE_ITEM.getCodeTx());
            errors.add(busProc.ffDefCd);
            busProc.createStatusLog(12208, "00", errors);
            // Both checks can log status 12208, so an invoice that is missing both required header
            // and required line-item flex values gets two status logs.
            retCode = false;
            isvalid = Boolean.FALSE;
        }else{
            isvalid = Boolean.valueOf(retCode);
        }
          
        // Content validation runs only when some flex values were sent. With none sent and none
        // required, the invoice goes straight to the insert.
        if (isvalid && (flexFieldHdrValueColl != null || flexFieldDtlValueColl != null)) {
            Debug.println(Debug.INFO, "The Bean is validated, now start valdating the flex fields, if any");
            // detCount, the number of line items in this invoice, lets the business processor
            // check the detail values per item.
            HashMap validateFlexMap = busProc.validateFlexFields(ezFacilityId, flexFieldValueColl, 
                                                                 FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.
                                                                 getCodeTx(), 
                                                                 FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_LINE_ITEM.
                                                                 getCodeTx(), conn, detCount);
            // The result of the validation replaces the earlier outcome. ffHdrColl and ffDtlColl
            // hold the validated values that are attached below.
            isvalid = (Boolean)validateFlexMap.get("isValid");
            ffHdrColl = (Collection)validateFlexMap.get("ffHdrColl");
            ffDtlColl = (Collection)validateFlexMap.get("ffDtlColl");
        }
        if (isvalid) {
            try {
                // Done with validation - now insert the To
                GwProdInvoiceManager gwProdInvoiceManager = new GwProdInvoiceManager();

                Debug.println(Debug.INFO, "PRODUCTION_INVOICE Header id First");
                if (ffHdrColl != null && ffHdrColl.size() > 0) {
                    Debug.println(Debug.INFO, "The Header flex fields are validated, now start inserting them");
                    gwProdInvoiceTO.getBilProdInvoiceBean().addFfValues(ffHdrColl);
                }
                Debug.println(Debug.INFO, "PRODUCTION_INVOICE Details Second");
                if (ffDtlColl != null && ffDtlColl.size() > 0) {
                    // Counts from 1 to match the 1-based detCount. Detail values whose count
                    // matches no line item are not attached to any item.
                    int ltCount = 1;
                    Iterator iter1 = gwProdInvoiceTO.getProdInvLineItemColl().iterator();
                    while (iter1.hasNext()) {
                        BilProdInvoiceLiBean bilProdInvoiceLiBean = (BilProdInvoiceLiBean)iter1.next();
                        Collection lineFfDtlColl = new ArrayList();
                        Iterator ltiter = ffDtlColl.iterator();
                        while (ltiter.hasNext()) {
                            FlexFieldValue ltFlexFieldValue = (FlexFieldValue)ltiter.next();
                            // For example, with three items, a value tagged 2 goes only to the
                            // second item in prodInvLineItemColl.
                            if (ltFlexFieldValue.getDetCount() == ltCount) {
                                lineFfDtlColl.add(ltFlexFieldValue);
                            }
                        }
                        if (lineFfDtlColl.size() > 0) {
                            bilProdInvoiceLiBean.addFfValues(lineFfDtlColl);
                        }
                        ltCount++;
                    }
                 }
                // The commit happens only after a true result, so the invoice and everything
                // attached to it are committed together.
                if (gwProdInvoiceManager.createProdInvoiceFromAPI(gwProdInvoiceTO, conn, user)) {
                    conn.commit();
                    try {
                        // The event is raised after the commit. An EventCreationException is only
                        // printed, and the committed invoice stays.
                        generateAlert(gwProdInvoiceTO,
                                      conn,
                                      user);
                    }
                    catch (EventCreationException e) {
                        Debug.printStack("Failed to create production invoice event", e);
                        // Not critical: the event is only a notification, so the
                        // committed invoice is kept.
                        
                    }
                } else {
                    // Logs status 12209 with the invoice number when the manager reports failure,
                    // and returns false.
                    Debug.println(Debug.ERROR, "could not create a Prod Invoice");
                    ArrayList errors = new ArrayList();
                    errors.clear();
                    errors.add(gwProdInvoiceTO.getBilProdInvoiceBean().getInvoiceNumberTx());
                    busProc.createStatusLog(12209, "00", errors);
                    retCode = false;
                }
            }catch (SQLException sqlex) {
                Debug.println(Debug.ERROR, "could not commit");
                retCode = false;
            }
        } else {
            retCode = false;
        }
        return retCode;
    }
                                  
    private void generateAlert(GwProdInvoiceTO gwInvoice, Connection connection, User user) throws EventCreationException {
        long status;
        ProdInvoice invoice;
        try {
            // Reads the status code stored by handle_InvoiceStatus. Long.parseLong throws
            // NumberFormatException when it is null or not numeric, so an invoice without
            // InvoiceStatus ends in an EventCreationException.
            status = Long.parseLong(gwInvoice.getBilProdInvoiceBean().getStatusCd());
            // Reloads the stored invoice by the pk held in the header bean, so the logger receives
            // the persisted ProdInvoice.
            invoice = new ProdInvoiceManager().getInvoice(new Long(
                                                            gwInvoice.getBilProdInvoiceBean().getPk()),
                                                          connection,
                                                          user);
        } catch(NumberFormatException e) {
            // the status isn't a number
            throw new EventCreationException(this, e);
        } catch(ItemNotFoundException e) {
            // the invoice isn't in the database
            throw new EventCreationException(this, e);
        }

        // PUBLISHED, CANCELLED, DELETED, ACCEPTED and REJECTED each have their own
        // ProductionInvoiceLogger call. NOT_PUBLISHED, RECEIVED and PAID only write a debug line.
        if(ProdInvoiceStatusEnum.PUBLISHED.getPk() == status) {
            ProductionInvoiceLogger.logPublished(invoice, user);
        } else if(ProdInvoiceStatusEnum.CANCELLED.getPk() == status) {
            ProductionInvoiceLogger.logCancelled(invoice, user);
        } else if(ProdInvoiceStatusEnum.DELETED.getPk() == status) {
            ProductionInvoiceLogger.logDeleted(invoice, user);
        } else if(ProdInvoiceStatusEnum.ACCEPTED.getPk() == status) {
            ProductionInvoiceLogger.logAccepted(invoice, user);
        } else if(ProdInvoiceStatusEnum.REJECTED.getPk() == status) {
            ProductionInvoiceLogger.logRejected(invoice, user);
        } else {
        // Other statuses don't generate an alert
            Debug.println(Debug.INFO,
                          "Note: production invoice status " + status + " doesn't generate an event");
        }

    }
    
    /**
     * A checked exception that generateAlert throws and apiStore catches. Both constructors are
     * private, so only this class can create one, and each keeps the handler that raised it.
     */
    public static class EventCreationException extends Exception {
        private final ProductionInvoiceHandlerImpl owner;
        private EventCreationException(ProductionInvoiceHandlerImpl owner, String message) {
            super(message);
            this.owner = owner;
        }
        private EventCreationException(ProductionInvoiceHandlerImpl owner, Throwable t) {
            super(t);
            this.owner = owner;
        }
        
    }
    
    /**
     * Returns the cached zone once it is loaded. Otherwise it resolves the ship-from id, loads
     * that ship-from, and takes the time zone of its address. When a step reports
     * ItemNotFoundException, it falls back to the JVM default zone. If that is also unknown, the
     * result is null.
     */
    public EzTimeZoneBean getTimeZone() {
         if (timeZoneBean != null) {
            return timeZoneBean;
        }
        try {
            conn = ConnectionPool.getConnection();
            // Depends on shipFromId and on the supplier bean. A miss here logs status 12054, sets
            // headerError and yields -1 for the load that follows.
            long shipFromIdlong = getEzShipFrom(shipFromId, conn);
            EzShipFromBean ezShipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipFromIdlong, conn);
            timeZoneBean = TimeZoneManager.loadTimeZoneFromAddressId(ezShipFromBean.getEzAddressId(),
                                                                             conn);
        }catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Production Invoice ShipFrom TimeZone not loaded");
            try{
                // Falls back to the JVM default zone so dates can still be parsed when the
                // ship-from zone is unknown.
                timeZoneBean = 
                                TimeZoneManager.loadTimeZoneBean(TimeZone.getDefault(),
                                                                         conn);
            }catch (ItemNotFoundException iinfe) {
                Debug.println(Debug.ERROR, "EzTimeZone not found.");
            }
        }finally{
        
        // The connection goes back to the pool whether or not a zone was found.
        ConnectionPool.returnConnection(conn);
        }
        return timeZoneBean;
    }

    /**
     * Lets a caller preset the ship-from id, for example before a date element needs the time
     * zone.
     */
    public void setShipFromId(String shipFromId) {
        this.shipFromId = shipFromId;
    }

    /**
     * Gives the supplier bean resolved by handle_SupplierId. It is null until that handler
     * succeeds.
     */
    public EzBuyerSupplierBean getEzBuyerSupplierBean() {
        return ezBuyerSupplierBean;
    }

}
