/*
 * Turns request form maps into misc-invoice transfer objects, passes them to WebMiscInvoiceFacade
 * to prepare, load or list invoices, and returns a new HashMap for the view. Each public method
 * parses the form through one of the private put-into-TO helpers, calls the facade, and adds a
 * page header plus the TO under "miscInvoiceViewTO" or "miscInvoiceListTO". Facade failures become
 * "messageList" entries in getNewInvoice, editInvoice and listInvoicesForScreen; the other methods
 * let them propagate. The PDF methods instead write "mode" and "syntaxNm" into the input form,
 * feed the TO and form to an XML builder, and return its text as "content" with "mode" and
 * "report_id". Numeric form errors surface as NumberFormatException and are rethrown as
 * SupplyWebException 1011.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.BuyerPrefsManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.billing.miscInvoice.facade.WebMiscInvoiceFacade;
import com.zalvoto.supplyWeb.billing.miscInvoice.manager.MiscInvoiceManager;
import com.zalvoto.supplyWeb.billing.miscInvoice.manager.TaxCodeManager;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceListTO;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.xmlBuilder.AbstractXmlBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.BilMiscInvoiceDetailBuilder;
import com.zalvoto.supplyWeb.xmlBuilder.BilMiscInvoiceListBuilder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no fields, so each call works only on the form, connection and user it is passed, and
 * creates its own facades and builders.
 */
public class MiscInvoicePresenter extends ResponsePresenterImpl {
    
    /**
     * Builds a complete invoice from form values alone, with a fresh MiscInvoice and header bean,
     * without reading any stored invoice. Facility, ship-to, ship-from, currency, invoice number,
     * dates and amount are read unconditionally; the remaining fields are set only when their key
     * is present. Numbers are parsed with the user's number locale, and dates with the user's date
     * format group and browser time zone.
     */
    private MiscInvoiceViewTO putFormParamsIntoViewTOForPDF(HashMap inputForm, User user) throws NumberFormatException, ParseException {
        MiscInvoiceViewTO miscInvoiceViewTO = new MiscInvoiceViewTO();
        miscInvoiceViewTO.ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputForm);
        miscInvoiceViewTO.ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputForm);
        miscInvoiceViewTO.ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputForm);
        
        miscInvoiceViewTO.miscInvoice = new MiscInvoice();
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean = new BilMiscInvoiceHdrBean();
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInCurrencyId(ArrayUtil.getLong("currencyId",
                user.getNumberLocale(), inputForm));
        miscInvoiceViewTO.miscInvoice.currencyCodeTx = ArrayUtil.getString("currencyCode", inputForm);
        
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceNumberTx(ArrayUtil.getString("invoiceNumber", inputForm));
        
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceTs(ArrayUtil.getEzDateFromDateString(
                "invoiceDate",  inputForm, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceAm(ArrayUtil.getDouble("invoiceAmount",  user.getNumberLocale(), inputForm));
        
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setInvoiceDueTs(ArrayUtil.getEzDateFromDateString(
                "dueDate",  inputForm, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        
        // Each guarded key is read only when present, so a missing key leaves that TO or bean
        // field at its default rather than failing.
        if (ArrayUtil.getObject("invoiceHdrId", inputForm) !=null) {
            miscInvoiceViewTO.invoiceHdrId = ArrayUtil.getLong("invoiceHdrId", user.getNumberLocale(), inputForm);
        }
        if (ArrayUtil.getObject("ezNoteId", inputForm) !=null) {
            miscInvoiceViewTO.ezNoteId = ArrayUtil.getLong("ezNoteId", user.getNumberLocale(), inputForm);
        }
        if (ArrayUtil.getObject("taxCodeId", inputForm) !=null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setBilTaxCodeId(ArrayUtil.getLong("taxCodeId",
                    user.getNumberLocale(), inputForm));
            miscInvoiceViewTO.miscInvoice.taxCodeTx = ArrayUtil.getString("taxCodeTx",  inputForm);
        }
        if (ArrayUtil.getObject("discountDate", inputForm) !=null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setDiscountDt(ArrayUtil.getEzDateFromDateString(
                    "discountDate", inputForm, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        }
        if (ArrayUtil.getObject("discountAmount", inputForm) !=null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setDiscountAm(ArrayUtil.getDouble("discountAmount",
                    user.getNumberLocale(), inputForm));
        }
        if (ArrayUtil.getObject("discountPercent", inputForm) !=null) {
            miscInvoiceViewTO.miscInvoice.discountPercent = ArrayUtil.getDouble("discountPercent",
                    user.getNumberLocale(), inputForm);
        }
        if (ArrayUtil.getObject("taxAmount", inputForm) !=null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setTaxAm(ArrayUtil.getDouble("taxAmount",
                    user.getNumberLocale(), inputForm));
        }
        if (ArrayUtil.getObject("taxPercent", inputForm) !=null) {
            miscInvoiceViewTO.miscInvoice.invoiceHdrBean.setTaxPercentAm(ArrayUtil.getDouble("taxPercent",
                    user.getNumberLocale(), inputForm));
        }
        if (ArrayUtil.getObject("notes", inputForm) !=null) {
            miscInvoiceViewTO.miscInvoice.noteStr = ArrayUtil.getString("notes",  inputForm);
        }
        
        // Distributions go last and into the miscInvoice created above;
        // getDistributionsFromFormForPDF dereferences miscInvoice, so that object must exist
        // before this call.
        getDistributionsFromFormForPDF(miscInvoiceViewTO, inputForm, user);
        return miscInvoiceViewTO;
    }
    
    /**
     * Reads the numbered distribution lines (up to six) from the form until an empty or missing code is found.
     */
    public void getDistributionsFromFormForPDF (MiscInvoiceViewTO miscInvoiceViewTO, HashMap inputForm, User user) throws NumberFormatException, ParseException {
        
        // Replaces any existing list, so distributions already on the invoice are dropped.
        // Precondition: miscInvoice is non-null.
        miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans = new ArrayList<BilMiscInvDtlDistViewBean>();
        
        BilMiscInvDtlDistViewBean detailViewBean = null;
        
        String distCodeIdTx = null;
        Double distAmount = null;
        String distAccount = null;
        
        boolean moreToProcess = true;
        
        String distributionCodeStr ="distributionCode";
        String distributionAmountStr = "distributionAmount";
        String distributionAccountStr = "distributionAccount";
        
        int distNumber = 1;
        String distributionCodeNumberStr = "";
        String distributionAmountNumberStr = "";
        String distributionAccountNumberStr = "";
        
        // Reads keys numbered 1 to 6 and stops at the first missing or empty code. Example:
        // distributionCode1="A", distributionCode2="B", no distributionCode3 gives two beans and
        // ends with distNumber at 3. A gap stops the loop: an empty distributionCode2 means
        // distributionCode3 is never read even if it is set.
        while ((moreToProcess) && (distNumber < 7)) {
            // Key names are the prefix plus the line number, e.g. "distributionAmount4" for the
            // fourth line.
            distributionCodeNumberStr = new StringBuffer()
                    .append(distributionCodeStr).append(String.valueOf(distNumber)).toString();
            distributionAmountNumberStr = new StringBuffer()
                    .append(distributionAmountStr).append(String.valueOf(distNumber)).toString();
            distributionAccountNumberStr = new StringBuffer()
                    .append(distributionAccountStr).append(String.valueOf(distNumber)).toString();
            
            if (ArrayUtil.getObject(distributionCodeNumberStr, inputForm) !=null) {
                distCodeIdTx = ArrayUtil.getString(distributionCodeNumberStr, inputForm);
                
                if (distCodeIdTx.length() > 0) {
                   distAccount = ArrayUtil.getString(distributionAccountNumberStr, inputForm);
               
                   // The amount is read once the code is non-empty and is unwrapped below with
                   // doubleValue(), so a line with a code is expected to carry an amount.
                   distAmount = ArrayUtil.getDouble(distributionAmountNumberStr, user.getNumberLocale(), inputForm);
                   
                   detailViewBean = new BilMiscInvDtlDistViewBean();
                   // The account is optional; it is set only when present and non-empty, otherwise
                   // the bean's account stays unset.
                   if (distAccount != null) {
                       if (distAccount.length() > 0) {
                           detailViewBean.setAccountNoId(distAccount);
                       }
                   }
                   detailViewBean.setDistributionCodeIdTx(distCodeIdTx);
                   detailViewBean.setDistributionAm(new Double(distAmount.doubleValue()));

                   miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans.add(detailViewBean);
                   // The counter moves only after a line is added; every other path ends the loop
                   // through moreToProcess.
                   distNumber++;
                } else {
                   moreToProcess = false;
                }
            } else {
                moreToProcess = false;
            }
        }
    }
    
    /**
     * Reads only the ids and display names that locate an invoice; the invoice itself is left for
     * the facade to load or prepare. Facility, ship-to and ship-from ids are read unconditionally,
     * while the header id and the four names are optional.
     */
    private MiscInvoiceViewTO putFormParamsIntoViewTO(HashMap inputForm, User user) throws NumberFormatException, ParseException {
        MiscInvoiceViewTO miscInvoiceViewTO = new MiscInvoiceViewTO();
        miscInvoiceViewTO.ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(),inputForm)  ;
        miscInvoiceViewTO.ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputForm);
        miscInvoiceViewTO.ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputForm);
        if (ArrayUtil.getObject("invoiceHdrId", inputForm) !=null) {
            // -1 means no invoice selected. Example: "42" sets invoiceHdrId to 42, while "-1"
            // leaves it unset. The value is parsed twice, once for the test and once for the
            // assignment.
            if (ArrayUtil.getLong("invoiceHdrId", user.getNumberLocale(), inputForm).longValue() != -1L) {
                miscInvoiceViewTO.invoiceHdrId = ArrayUtil.getLong("invoiceHdrId",user.getNumberLocale(), inputForm);
            }
        }
        if (ArrayUtil.getObject("FacilityName", inputForm) !=null) {
            miscInvoiceViewTO.facilityName = ArrayUtil.getString("FacilityName",  inputForm);
        }
        if (ArrayUtil.getObject("BuyerSupplierName", inputForm) !=null) {
            miscInvoiceViewTO.buyerSupplierName = ArrayUtil.getString("BuyerSupplierName",  inputForm);
        }
        if (ArrayUtil.getObject("ShipToName", inputForm) !=null) {
            miscInvoiceViewTO.shipToName = ArrayUtil.getString("ShipToName",  inputForm);
        }
        if (ArrayUtil.getObject("ShipFromName", inputForm) !=null) {
            miscInvoiceViewTO.shipFromName = ArrayUtil.getString("ShipFromName",  inputForm);
        }
        return miscInvoiceViewTO;
    }
    
    /**
     * Builds the search criteria for invoice lists. For the optional ids the value -1 means no
     * filter, and for the number and state strings the text "-1" means the same, so such fields
     * stay unset.
     */
    private MiscInvoiceListTO putFormParamsIntoListTO(HashMap inputForm, User user) throws NumberFormatException, ParseException {
        MiscInvoiceListTO miscInvoiceListTO = new MiscInvoiceListTO();
        miscInvoiceListTO.ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputForm)  ;
        miscInvoiceListTO.ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputForm);
        if (ArrayUtil.getObject("ezBuyerSupplierId", inputForm) !=null) {
            if( ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputForm).longValue() != -1L) {
                miscInvoiceListTO.ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", 
                        user.getNumberLocale(), inputForm);
            }
        }
        if (ArrayUtil.getObject("ezShipFromId", inputForm) !=null) {
            if( ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputForm).longValue() != -1L) {
                miscInvoiceListTO.ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputForm);
            }
        }
        // Both "miscInvoiceNo" and "invoiceNumber" fill the same field, and the later check wins.
        // Example: miscInvoiceNo="100" and invoiceNumber="200" gives 200, while invoiceNumber="-1"
        // keeps 100.
        if (ArrayUtil.getObject("miscInvoiceNo", inputForm) !=null) {
            if (!ArrayUtil.getString("miscInvoiceNo", inputForm).equalsIgnoreCase("-1")) {
                miscInvoiceListTO.invoiceNumber = ArrayUtil.getString("miscInvoiceNo",  inputForm);
            }
        }
        if (ArrayUtil.getObject("invoiceNumber", inputForm) !=null) {
            if (!ArrayUtil.getString("invoiceNumber", inputForm).equalsIgnoreCase("-1")) {
                miscInvoiceListTO.invoiceNumber = ArrayUtil.getString("invoiceNumber",  inputForm);
            }
        }
        if (ArrayUtil.getObject("invoiceState", inputForm) !=null) {
            if (!ArrayUtil.getString("invoiceState", inputForm).equalsIgnoreCase("-1")) {
                miscInvoiceListTO.invoiceState = ArrayUtil.getString("invoiceState",  inputForm);
            }
        }
        // Dates are parsed with the user's date format group and browser time zone; a
        // ParseException reaches the caller unwrapped, because only NumberFormatException is
        // converted by the callers.
        if (ArrayUtil.getObject("startDate", inputForm) !=null) {
            miscInvoiceListTO.startDate = ArrayUtil.getEzDateFromDateString("startDate", 
                    inputForm, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        }
        if (ArrayUtil.getObject("endDate", inputForm) !=null) {
            miscInvoiceListTO.endDate = ArrayUtil.getEzDateFromDateString("endDate",  
                    inputForm, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        }
        
        if (ArrayUtil.getObject("FacilityName", inputForm) !=null) {
            miscInvoiceListTO.facilityName = ArrayUtil.getString("FacilityName",  inputForm);
        }
        if (ArrayUtil.getObject("BuyerSupplierName", inputForm) !=null) {
            miscInvoiceListTO.buyerSupplierName = ArrayUtil.getString("BuyerSupplierName",  inputForm);
        }
        if (ArrayUtil.getObject("ShipToName", inputForm) !=null) {
            miscInvoiceListTO.shipToName = ArrayUtil.getString("ShipToName",  inputForm);
        }
        if (ArrayUtil.getObject("ShipFromName", inputForm) !=null) {
            miscInvoiceListTO.shipFromName = ArrayUtil.getString("ShipFromName",  inputForm);
        }
        return miscInvoiceListTO;
    }
    
    /**
     * Prepares the form for entering a new invoice. Returns "pageHeader", a "miscInvoiceViewTO"
     * holding a blank invoice with flex field values, and "messageList" when the facade call
     * fails.
     */
    public HashMap getNewInvoice(HashMap inputForm, Connection conn, User user) throws SupplyWebException, ParseException {
        HashMap outputForm = new HashMap();

        // setup the view TO from supplied data
        MiscInvoiceViewTO miscInvoiceViewTO = null;
        Collection msgList = null;
        String[] exceptionMsg = null;

        try {
            miscInvoiceViewTO = putFormParamsIntoViewTO(inputForm, user);
        } catch (NumberFormatException nfe) {
            throw new SupplyWebException(1011, nfe.getMessage());
        }


        WebMiscInvoiceFacade miscInvoiceFacade = new WebMiscInvoiceFacade();

        // Get all information required for construction of a new Invoice. 
        try {
            // A facade failure does not abort the page: it is turned into message 53521, and the
            // header and blank invoice are still built.
            miscInvoiceFacade.getNewInvoice(miscInvoiceViewTO, user, conn);
        } catch (SupplyWebException swe) {
            msgList = new ArrayList();
            exceptionMsg = new String[1];
            exceptionMsg[0] = swe.getMessage();
            // With no exception message, the exception's params replace the one-element array as
            // the message arguments.
            if (swe.getMessage() == null) {
                exceptionMsg = swe.getParams();
            }
            msgList.add(new Message(53521, exceptionMsg));
            outputForm.put("messageList", msgList);
        }
        
        // get page header for the selected Facility
        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        // The header is built from the form ids because no invoice has been loaded yet.
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(miscInvoiceViewTO.ezFacilityId,
                miscInvoiceViewTO.ezShipToId, null, null, miscInvoiceViewTO.ezShipFromId, conn);
        outputForm.put("pageHeader", header);
        
        // Put a blank miscInvoice into the view TO.
        miscInvoiceViewTO.miscInvoice = new MiscInvoice();
        // The blank invoice replaces whatever the facade put in miscInvoice, so the new-invoice
        // page starts empty. The header bean must exist before flex field values are attached to
        // it.
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean = new BilMiscInvoiceHdrBean();

        // link in Colection of FlexField definitions
        miscInvoiceViewTO.miscInvoice.invoiceHdrBean.addFfValues(addFlexFields(miscInvoiceViewTO, user, conn));

        BilMiscInvoiceDtlBean detailBean = null;

        // The detail list starts empty, so with no distribution codes the invoice has no lines.
        miscInvoiceViewTO.miscInvoice.invoiceDetailBeans = new ArrayList<BilMiscInvoiceDtlBean>();

        // One blank detail line is added per distribution code; only the count of codes is used.
        // Example: three codes give three lines, and each runs its own flex field lookup and gets
        // its own collection.
        if (miscInvoiceViewTO.distCodeBeanList != null) {
        // there are distribution codes - their accounts and allocations are required.
            for (int it = miscInvoiceViewTO.distCodeBeanList.size(); it != 0; it--) {
                detailBean = new BilMiscInvoiceDtlBean();

            // link the invoice detail line to the Buyer specific flex field definition.
                detailBean.addFfValues(addDetailFlexFields(miscInvoiceViewTO, user, conn));
                miscInvoiceViewTO.miscInvoice.invoiceDetailBeans.add(detailBean);
            }
        }
        outputForm.put("miscInvoiceViewTO", miscInvoiceViewTO);
        return outputForm;
    }      

    
    /**
     * Loads an existing invoice for editing. A facade failure becomes message 53522 built from the
     * exception message alone, without the params fallback used in getNewInvoice.
     */
    public HashMap editInvoice(HashMap inputForm, Connection conn, User user) throws SupplyWebException, ParseException {
        HashMap outputForm = new HashMap();

        // setup the view TO from supplied data
        MiscInvoiceViewTO miscInvoiceViewTO = null;
        Collection msgList = null;
        String[] exceptionMsg = null;

        try {
            miscInvoiceViewTO = putFormParamsIntoViewTO(inputForm, user);
        } catch (NumberFormatException nfe) {
            throw new SupplyWebException(1011, nfe.getMessage());
        }

        WebMiscInvoiceFacade miscInvoiceFacade = new WebMiscInvoiceFacade();

        // Get Invoice. It is ready to be edited.
        try {
            miscInvoiceFacade.getInvoiceForEdit(miscInvoiceViewTO, user, conn);
        } catch (SupplyWebException swe) {
            msgList = new ArrayList();
            exceptionMsg = new String[1];
            exceptionMsg[0] = swe.getMessage();
            msgList.add(new Message(53522, exceptionMsg));
            outputForm.put("messageList", msgList);
        }
        
        // get page header for the selected Facility
        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);
        // The header comes from the loaded invoice when there is one, otherwise from the form ids.
        PageHeaderStyle1 header = null;
        // The header comes from the ids stored on the loaded invoice. If the load failed and left
        // no header bean, the form ids are used instead, so the page can still render with the
        // error message.
        if (miscInvoiceViewTO.miscInvoice != null && miscInvoiceViewTO.miscInvoice.invoiceHdrBean != null) {
            header = headerFacade.getPageHeaderStyle1(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzFacilityId(),
                    miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzShipToId(), null, null,
                    miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzShipFromId(), conn);
        } else {
            header = headerFacade.getPageHeaderStyle1(miscInvoiceViewTO.ezFacilityId,
                    miscInvoiceViewTO.ezShipToId, null, null, miscInvoiceViewTO.ezShipFromId, conn);
        }
        outputForm.put("pageHeader", header);
        
        outputForm.put("miscInvoiceViewTO", miscInvoiceViewTO);
        return outputForm;
    }     
    
    /**
     * Loads an invoice for read-only display. Unlike editInvoice, facade exceptions are not
     * caught, and the header, which here includes the buyer-supplier id, is read from the loaded
     * invoice bean.
     */
    public HashMap viewInvoice(HashMap inputForm, Connection conn, User user) throws SupplyWebException, ParseException {
        HashMap outputForm = new HashMap();
        
        // setup the view TO from supplied data
        MiscInvoiceViewTO miscInvoiceViewTO = null;

        try {
            miscInvoiceViewTO = putFormParamsIntoViewTO(inputForm, user);
        } catch (NumberFormatException nfe) {
            throw new SupplyWebException(1011, nfe.getMessage());
        }

        WebMiscInvoiceFacade miscInvoiceFacade = new WebMiscInvoiceFacade();
        
        miscInvoiceFacade.getInvoiceForView(miscInvoiceViewTO, user, conn);
        
        // get page header for the selected Facility
        WebPageHeaderFacade headerFacade = new WebPageHeaderFacade(user);        
        PageHeaderStyle1 header = headerFacade.getPageHeaderStyle1(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzFacilityId(),
                miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzShipToId(), miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzBuyerSupplierId(), null, 
                miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getEzShipFromId(), conn);
        
        // discountPercent is stored as a ratio, not multiplied by 100. Example: discount 25 on an
        // invoice of 500 gives 0.05. With a zero invoice amount, double division yields Infinity,
        // or NaN when the discount is also zero.
        if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountAm() != null) {
            miscInvoiceViewTO.miscInvoice.discountPercent = new Double(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountAm().doubleValue() / miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceAm().doubleValue());
        }
                
        outputForm.put("pageHeader", header);
        outputForm.put("miscInvoiceViewTO", miscInvoiceViewTO);
        
        return outputForm;
    } 

    /**
     * Fetches a single invoice when an invoice number was given, otherwise runs the filtered list.
     * Either way the facade fills the list TO in place.
     */
    public HashMap listInvoicesForScreen(HashMap inputForm, Connection conn, User user) throws SupplyWebException, ParseException {
        HashMap outputForm = new HashMap();
        
        // setup the view TO from supplied data
        MiscInvoiceListTO miscInvoiceListTO = null;

        try {
            miscInvoiceListTO = putFormParamsIntoListTO(inputForm, user);
        } catch (NumberFormatException nfe) {
            throw new SupplyWebException(1011, nfe.getMessage());
        }

        WebMiscInvoiceFacade miscInvoiceFacade = new WebMiscInvoiceFacade();
        
        try{
            if(miscInvoiceListTO.invoiceNumber!= null) {
                miscInvoiceFacade.listOneSpecifiedInvoice(miscInvoiceListTO, user, conn);
            } else {
                miscInvoiceFacade.listInvoices(miscInvoiceListTO, user, conn);
            }
        } catch (ItemNotFoundException inf) {
        // ItemNotFoundException becomes message 53002, appended to any messageList already in the
        // input form so earlier messages are kept. The input form itself is updated.
        Collection messageList = (Collection) inputForm.get("messageList");
        if (messageList == null) {
            messageList = new ArrayList();
        }
        messageList.add(new Message(53002));
        inputForm.put("messageList", messageList);
        }        
        
        outputForm.put("miscInvoiceListTO", miscInvoiceListTO);
        // Any messageList in the input form is passed on, including one that was present before
        // this call and not only the not-found message.
        if (inputForm.get("messageList") != null) {
            outputForm.put("messageList", (Collection) inputForm.get("messageList"));
        }
        return outputForm;
    } 
    
    
    /**
     * Runs the same single-or-list query as the screen version, but ItemNotFoundException is not
     * caught here and reaches the caller.
     */
    public HashMap listInvoicesForPDF(HashMap inputForm, Connection conn, User user) throws SupplyWebException, ParseException {
        HashMap outputForm = new HashMap();
        
        // setup the view TO from supplied data
        MiscInvoiceListTO miscInvoiceListTO = null;

        try {
            miscInvoiceListTO = putFormParamsIntoListTO(inputForm, user);
        } catch (NumberFormatException nfe) {
            throw new SupplyWebException(1011, nfe.getMessage());
        }

        WebMiscInvoiceFacade miscInvoiceFacade = new WebMiscInvoiceFacade();
        
        if(miscInvoiceListTO.invoiceNumber!= null) {
            miscInvoiceFacade.listOneSpecifiedInvoice(miscInvoiceListTO, user, conn);
        } else {
            miscInvoiceFacade.listInvoices(miscInvoiceListTO, user, conn);
        }

        // now process the XML for PDF.
        inputForm.put("mode", "fop");
        inputForm.put("syntaxNm","BIL_MISC_INV_LIST");
        
        AbstractXmlBuilder xml = new BilMiscInvoiceListBuilder(miscInvoiceListTO, inputForm, conn, user);
        
        // Validation runs before build, and the text is taken only after build; the report id is
        // derived from that finished text.
        xml.validateInputParams();

        xml.build();

        String content = xml.toString(user);
        outputForm.put("content", content);
        outputForm.put("mode", "fop");
        outputForm.put("report_id", xml.getReportId(content));
        
        return outputForm;
    }    
    
    /**
     * Produces the PDF for one invoice. mode is set to "view", so the invoice is located by the
     * form ids and loaded through getInvoiceForView, then completed with currency, tax,
     * discount-account and distribution data before the XML is built.
     */
    public HashMap viewInvoiceForPDF(HashMap inputForm, Connection conn, User user) throws SupplyWebException, ParseException {
        HashMap outputForm = new HashMap();
        
        // setup the view TO from supplied data
        MiscInvoiceViewTO miscInvoiceViewTO = null;
        String mode = null;
        try {
            mode = "view";
            if (mode.equalsIgnoreCase("view")) {
               miscInvoiceViewTO = putFormParamsIntoViewTO(inputForm, user);
            } else {
               miscInvoiceViewTO = putFormParamsIntoViewTOForPDF(inputForm, user);
            }
        } catch (NumberFormatException nfe) {
            throw new SupplyWebException(1011, nfe.getMessage());
        }

        WebMiscInvoiceFacade miscInvoiceFacade = new WebMiscInvoiceFacade();
        
        if (mode.equalsIgnoreCase("view")) {
            miscInvoiceFacade.getInvoiceForView(miscInvoiceViewTO, user, conn);
        }

        // Set up those extra fields required by the XML which are not present in the TO.
        setExtraFieldsForXML(miscInvoiceViewTO, user, conn);
        
        if (mode.equalsIgnoreCase("view")) {
            // Distributions are loaded by invoiceHdrId from the form, which stays null when the
            // form sent -1 or no id. The discount ratio is computed as in viewInvoice; for
            // example, 25 on 500 gives 0.05.
            miscInvoiceViewTO.miscInvoice.detailDistributionViewBeans = MiscInvoiceManager.listInvoiceDetailDistributions(miscInvoiceViewTO.invoiceHdrId, conn);
            if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountAm() != null) {
                    miscInvoiceViewTO.miscInvoice.discountPercent = new Double(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getDiscountAm().doubleValue() / miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInvoiceAm().doubleValue());
            }
        }
        

        // As in listInvoicesForPDF, the form is prepared before the builder is constructed, and
        // the builder steps run in the order validate, build, text.
        inputForm.put("mode", "fop");
        inputForm.put("syntaxNm","BIL_MISC_INV_VIEW");
        
        AbstractXmlBuilder xml = new BilMiscInvoiceDetailBuilder(miscInvoiceViewTO, inputForm, conn, user);
        
        xml.validateInputParams();

        xml.build();

        String content = xml.toString(user);
        outputForm.put("content", content);
        outputForm.put("mode", "fop");
        outputForm.put("report_id", xml.getReportId(content));
        
        return outputForm;
    } 
    
    /**
     * Not all fields are extracted from the user or database as nut required for the TO.
     * Set those fields needed for the XMl processing here.
     * @param miscInvoiceViewTO
     * @param user
     * @param conn
     * @throws ItemNotFoundException 
     */
    private void setExtraFieldsForXML(MiscInvoiceViewTO miscInvoiceViewTO, User user, Connection conn) throws ItemNotFoundException {
        // Expects an invoice loaded with a currency id; the currency code is the one the currency
        // enum maps to that id.
        miscInvoiceViewTO.miscInvoice.currencyCodeTx = InCurrencyEnum.getInCurrencyEnum(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getInCurrencyId().longValue()).getCurrencyCd();        
        
        // Buyer preferences are looked up by the user's buyer key and the TO's facility id. The
        // discount account is copied only when the preference has one, otherwise the TO's existing
        // value stays.
        EzBuyerPrefsBean buyerPrefsBean = BuyerPrefsManager.getEzBuyerPrefsBean(user.getEzBuyerBean().getPk(),
                miscInvoiceViewTO.ezFacilityId, user, conn);
        if (buyerPrefsBean.getBillDiscountAccntNoTx() != null) {
           miscInvoiceViewTO.miscInvoice.discountAccountNo = buyerPrefsBean.getBillDiscountAccntNoTx();
        }
        
        BilTaxCodeBean taxCodeBean = null;
        // Tax code text and tax account are filled only when the invoice has a tax code id;
        // invoices without one keep whatever those fields already hold.
        if (miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getBilTaxCodeId() != null){
                taxCodeBean = TaxCodeManager.findById(miscInvoiceViewTO.miscInvoice.invoiceHdrBean.getBilTaxCodeId(), conn);
                miscInvoiceViewTO.miscInvoice.taxCodeTx = taxCodeBean.getTaxCodeIdTx();
                miscInvoiceViewTO.miscInvoice.taxCodeAccountNo = taxCodeBean.getTaxAccountNoId();
        }
    }
    
    /**
     * Get the Flex Fields associated for the miscellaneous Invoice.
     * @param miscInvoiceViewTO
     * @param user
     * @param conn
     * @return Collection of Flex Field Values
     */
    private Collection addFlexFields(MiscInvoiceViewTO miscInvoiceViewTO, User user, Connection conn) {
        // Returns an empty list when the facility has no flex field definitions for the
        // misc-invoice element, so callers can attach the result without a null check. Other
        // exceptions from the lookup are not caught.
        Collection ffValueColl = new ArrayList();
        DisplayFacade displayFacade = new DisplayFacade();
        FlexFieldRelatedElementEnum flexFieldRelatedElementEnum = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE;
        String relatedElementTx = flexFieldRelatedElementEnum.getCodeTx();
        try {
            // Definitions are matched by the TO's facility id and the element's code text, so they
            // differ between facilities.
            ffValueColl = displayFacade.coupleFlexFieldDefinition(miscInvoiceViewTO.ezFacilityId,relatedElementTx,user,conn);
        } catch(ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No Flex Fields found for MISCELLANEOUS_INVOICE");
        }
            return ffValueColl;
    }
    
    
    /**
     * Get the Flex Fields associated for the miscellaneous Invoice Line Items
     * @param miscInvoiceViewTO
     * @param user
     * @param conn
     * @return Collection of Flex Field Values
     */
    private Collection addDetailFlexFields(MiscInvoiceViewTO miscInvoiceViewTO, User user, Connection conn) {
        // Same lookup as addFlexFields, but for the line-item element. An empty list is returned
        // when none exist, and each call creates a separate collection for one detail line.
        Collection ffValueColl = new ArrayList();
        DisplayFacade displayFacade = new DisplayFacade();
        FlexFieldRelatedElementEnum flexFieldRelatedElementEnum = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE_LINE_ITEM;
        String relatedElementTx = flexFieldRelatedElementEnum.getCodeTx();
        try {
            ffValueColl = displayFacade.coupleFlexFieldDefinition(miscInvoiceViewTO.ezFacilityId,relatedElementTx,user,conn);
        } catch(ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "No Flex Fields found for MISCELLANEOUS_INVOICE_LINE_ITEM");
        }
            return ffValueColl;
    }
}
