/*
 * Builds one remittance advice from element callbacks raised while an XML document is parsed, then
 * validates it and saves it when the root element ends. Each callback fills a field of the current
 * header, invoice or line-item bean, and several of them look up the facility, supplier, ship-to,
 * currency or part and record the database ids. Facility, ship-to and supplier lookup failures, a
 * header-date parse failure and a time-zone lookup failure set the shared headerError flag. After
 * that most callbacks return early, and end_RemittanceAdvice returns false without saving. Order
 * matters: start_RemittanceAdvice_Header supplies busProc before Facility needs it, Facility runs
 * before Supplier and ShipTo, and all of these run before RemittanceNumber, which copies their ids
 * into the header.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdvice;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdviceDetail;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdviceInvoice;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade.GwRemittanceAdviceFacade;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvDtlBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * @Package com.zalvoto.supplyWeb.processor.gateway
 * @Description: This class implements all call backs for all tags in the xml
 *               file.
 * 
 */

public class RemitHandlerImpl implements RemitHandler {

    /**
     * Buyer key received in start_RemittanceAdvice_Header; used to scope the facility, supplier
     * and part lookups.
     */
    private long buyerId = 0;
    /**
     * Set by handle_Facility. It stays 0 if no Facility element has been handled, and the
     * Supplier, ShipTo and RemittanceNumber lookups use whatever value it holds at that moment.
     */
    private long facilityId = 0;
    /**
     * Set by handle_ShipTo and copied into the header by handle_RemittanceNumber, so a ShipTo
     * element that comes after RemittanceNumber never reaches the header.
     */
    private long shipToId = 0;
    /**
     * Set by handle_Supplier; like shipToId, it reaches the header only if Supplier is handled
     * before RemittanceNumber.
     */
    private long buyerSupplierId = 0;
    /**
     * Replaced by the facility's currency in handle_Facility and copied to the header by
     * handle_RemittanceNumber; a later RemittanceCurrency element overrides the header value
     * directly.
     */
    private Long currencyId = new Long(0);
    /**
     * Stays empty unless a PurposeCode element arrives. apiStore compares it against UPDATE, 05
     * and 5, so an empty value means "create only".
     */
    private String purposeCode = "";
    private String remittanceNumber = "";
    /**
     * Once true, most handlers return without doing anything and end_RemittanceAdvice returns
     * false. No method here sets it back to false, so the flag lasts for the life of the handler.
     */
    boolean headerError = false;
    /**
     * Starts as the constructor's user and is replaced in handle_Facility by the contact user that
     * busProc finds for the facility text.
     */
    private User user;
    /**
     * Root object for the advice being built. It is created in start_RemittanceAdvice, receives
     * the header in handle_RemittanceNumber and one invoice per Invoice_Detail element.
     */
    private RemittanceAdvice remittanceAdvice;
    /**
     * Current invoice and line-item wrappers and beans; field handlers write into whichever one
     * was created most recently.
     */
    private RemittanceAdviceInvoice remitInv;
    private RemittanceAdviceDetail remitDtl;
    /**
     * Loaded or created in handle_RemittanceNumber; handlers that write header values (currency,
     * date, amount, header flex values) need it to exist first.
     */
    private BilRemittanceHdrBean remitHdrBean;
    private BilRemittanceInvBean remitInvBean;
    private BilRemittanceInvDtlBean remitDtlBean;
    /**
     * Facility time zone loaded in handle_Facility; both date handlers use it when they parse
     * dates.
     */
    private EzTimeZoneBean timeZone;
    private Facility facility;
    private Shipto shipTo;
    private Address address;
    private BuyerSupplier buyerSupplier;
    /**
     * Filter beans reused across calls; each handler overwrites the key fields it needs before
     * every lookup.
     */
    private EzFacilityBean facilityBean = new EzFacilityBean();
    private EzShipToBean shipToBean = new EzShipToBean();
    private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
    private GwRemittanceAdviceFacade remitFacade;
    private BusinessProcessor busProc;
    /**
     * Scratch list of message arguments, cleared and refilled before each createStatusLog call.
     */
    private ArrayList errors = new ArrayList();
    /**
     * Maps the buyer part id (Long) to the customer part number text seen in the XML; handed to
     * the advice so duplicate reports can show the text.
     */
    private HashMap partMap = new HashMap();
    /**
     * inHeader and inLine tell handle_Flex which collection a flex value belongs to.
     */
    private boolean inHeader = false;
    private boolean inLine = false;
    /**
     * Running count of line items since the header started, across all invoices. Each flex value
     * records the count that was current when it was read.
     */
    private int detCount = 0;
    /**
     * Flex values gathered while inside the header or the current line item; attached to the
     * matching bean in the end_ callbacks.
     */
    private Collection hdrFlexFieldValueColl = new ArrayList();
    private Collection lineFlexFieldValueColl = new ArrayList();

    /** Creates new RemitHandlerImpl */
    public RemitHandlerImpl(User user) {
        // Only the user is set here; busProc, remitFacade and remittanceAdvice are still null
        // until the start callbacks run.
        this.user = user;
    }

    /**
     * Parses the text with Double.valueOf into the current invoice bean, so start_Invoice_Detail
     * must have run first.
     */
    public void handle_NetAmount(String data, Attributes meta)
            throws SAXException {
        // Same guard used by most handlers: null text is checked before length, and empty text or
        // an earlier header error skips the element.
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            remitInvBean.setInvoiceNetAm(Double.valueOf(data));
        } catch (NumberFormatException nfe) {
            // A bad amount logs status 12067 with the raw text but does not set headerError, so
            // the advice is still saved with the net amount left unset.
            Debug.println(Debug.ERROR,
                    "Failed on setInvoiceNetAm. Data=" + data);
            long statusCd = 12067;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
        }
    }

    /**
     * Resolves the currency short name through the facade and overrides the currency on the
     * header. remitHdrBean must already exist, so RemittanceNumber has to come first.
     */
    public void handle_RemittanceCurrency(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            long currencyId = remitFacade.getCurrencyIdFromCurrencySn(data,
                    conn, user);
            // If the name is unknown, the header keeps the facility currency that
            // handle_RemittanceNumber copied in.
            remitHdrBean.setInCurrencyId(new Long(currencyId));
        } catch (ItemNotFoundException infe) {
            // do nothing, continue to use facility currency.
            Debug.println(Debug.INFO,
                    "Currency not found, defaulting to facility currency");
        } finally {
            // The connection goes back to the pool in finally, whether or not the lookup found a
            // currency.
            ConnectionPool.returnConnection(conn);
        }
    }

    /**
     * Opens a new line item: fresh flex list and detail bean, wrapped and attached to the current
     * invoice, so an Invoice_Detail must be open.
     */
    public void start_LineItem(Attributes meta) throws SAXException {
        lineFlexFieldValueColl = new ArrayList();
        remitDtlBean = new BilRemittanceInvDtlBean();
        remitDtl = new RemittanceAdviceDetail(remitDtlBean);
        remitInv.addDetail(remitDtl);
        inLine = true;
        // Example: the third LineItem after the header start gets detCount 3, whichever invoice it
        // belongs to.
        detCount++;
    }

    /**
     * Attaches the flex values collected since start_LineItem; flex tags that come after this call
     * are not tied to this line.
     */
    public void end_LineItem() throws SAXException {
        inLine = false;
        remitDtlBean.addFfValues(lineFlexFieldValueColl);
    }

    /**
     * The stored invoice number is the key that end_Invoice_Detail uses to find the matching
     * production invoice.
     */
    public void handle_InvoiceNumber(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        remitInvBean.setInvoiceNumberTx(data);
    }

    /**
     * Same pattern as NetAmount: a parse failure logs status 12068 and leaves the discount unset
     * without rejecting the advice.
     */
    public void handle_DiscountAmount(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            remitInvBean.setInvoiceDiscountAm(Double.valueOf(data));
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR,
                    "Failed on setInvoiceDiscountAm. Data=" + data);
            long statusCd = 12068;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
        }
    }

    /**
     * Receives the buyer id and business processor from the caller, which later handlers depend
     * on. It also resets the flex list and line counter for this header.
     */
    public void start_RemittanceAdvice_Header(Attributes meta, long buyerId,
            BusinessProcessor busProc) throws SAXException {
        hdrFlexFieldValueColl = new ArrayList();
        this.buyerId = buyerId;
        this.busProc = busProc;
        inHeader = true;
        detCount = 0;
    }

    /**
     * Flex values gathered in the header are added to the header bean here, which requires
     * RemittanceNumber to have been handled inside the header.
     */
    public void end_RemittanceAdvice_Header() throws SAXException {
        inHeader = false;
        remitHdrBean.addFfValues(hdrFlexFieldValueColl);
    }

    /**
     * A gross amount that fails to parse logs status 12069 and otherwise continues.
     */
    public void handle_GrossAmount(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            remitInvBean.setInvoiceGrossAm(Double.valueOf(data));
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR,
                    "Failed on setInvoiceGrossAm. Data=" + data);
            long statusCd = 12069;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
        }
    }

    /**
     * Starts a new invoice wrapper and bean and adds them to the advice. After a header error, no
     * new invoice is created.
     */
    public void start_Invoice_Detail(Attributes meta) throws SAXException {
        if (headerError) {
            return;
        }
        remitInvBean = new BilRemittanceInvBean();
        remitInv = new RemittanceAdviceInvoice();
        remitInv.setInvoice(this.remitInvBean);
        remittanceAdvice.addInvoice(this.remitInv);
    }

    /**
     * Runs only when the buyer has invoicing or misc invoicing enabled. It looks for a production
     * invoice with the same buyer-supplier id and invoice number in PUBLISHED or ACCEPTED status,
     * and marks the first match PAID.
     */
    public void end_Invoice_Detail() throws SAXException {
        if (headerError
                || !(user.getEzBuyerBean().getMiscInvoiceEnabledYn() || user
                        .getEzBuyerBean().getInvoiceEnabledYn())) {
            return;
        }
        // find the published or accepted invoice and update its status to PAID
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            BilProdInvoiceFilterBean filterBean = new BilProdInvoiceFilterBean();
            filterBean.setEzBuyerSupplierId(this.remitHdrBean
                    .getEzBuyerSupplierId());
            filterBean.setInvoiceNumberTx(this.remitInvBean.getInvoiceNumberTx());
            filterBean.addStatusCd(ProdInvoiceStatusEnum.PUBLISHED.getPk()
                    + "");
            filterBean.addStatusCd(ProdInvoiceStatusEnum.ACCEPTED.getPk() + "");
            filterBean.setOpStatusCd(FilterBeanOp.IS_IN);
            BilProdInvoiceBean bilProdInvoiceBean;
            try {
                Collection invoiceHdrs = BilDaoFactory.getBilProdInvoiceDao()
                        .filterLoad(filterBean, conn);
                bilProdInvoiceBean = (BilProdInvoiceBean) ArrayUtil
                        .getFirstElement(invoiceHdrs);
            } catch (ItemNotFoundException infe) {
                bilProdInvoiceBean = null;
            }
            filterBean = null;
            // if found, then set its status to paid
            if (bilProdInvoiceBean != null) {
                bilProdInvoiceBean
                        .setStatusCd(ProdInvoiceStatusEnum.PAID.getPk() + "");
                try {
                    BilDaoFactory.getBilProdInvoiceDao().store(
                            bilProdInvoiceBean, this.user, conn);
                    // Commits the status change per invoice on this connection, so it persists
                    // even if the remittance advice itself later fails to save.
                    conn.commit();
                } catch (Exception e) {
                    // Any failure to store or commit is logged as status 12066 with the invoice
                    // number; the remaining invoices still get processed.
                    Debug.println(Debug.ERROR,
                            "Failed to update Misc. Invoice to paid.");
                    long statusCd = 12066;
                    errors.clear();
                    errors.add(this.remitInvBean.getInvoiceNumberTx());
                    busProc.createStatusLog(statusCd, "00", errors);
                }
            }
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }

    /**
     * Appends " 12:00" so a date-only value is parsed as noon of that day in the facility time
     * zone loaded by handle_Facility.
     */
    public void handle_InvoiceDate(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            remitInvBean.setInvoiceTs(EzDateFormatter
                    .loadEzDateFromXMLDateString(data + " 12:00", timeZone));
        } catch (ParseException swme) {
            Debug.println(Debug.ERROR,
                    "Failed on setInvoiceTs. Value=" + data);
            long statusCd = 12070;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
            // Unlike amount errors, an unparsable invoice date sets headerError, so the whole
            // advice is rejected at the end.
            headerError = true;
        }
    }

    public void handle_PurchaseOrderNo(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        // Written to the current line-item bean, so it only works inside a LineItem.
        remitDtlBean.setPoNoTx(data);
    }

    public void handle_ExtendedPrice(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            // A bad extended price logs status 12071 and leaves the value unset.
            remitDtlBean.setPartExtendedPriceAm(Double.valueOf(data));
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "Failed on setPartExtendedPriceAm");
            long statusCd = 12071;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
        }
    }

    public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
    }

    public void end_SupplyWeb_Data() throws SAXException {
    }

    public void start_RemittanceAdvice(Attributes meta) throws SAXException {
        // The facade created here is the one handle_RemittanceCurrency, handle_RemittanceNumber
        // and handle_CustomerPartNo call, so this must be the first callback.
        remitFacade = new GwRemittanceAdviceFacade();
        // tmp headerBean so handle_xxx can add fields to it. xml is parsed top
        // to bottom, so purpose code won't exist until end_xxx time.
        remittanceAdvice = new RemittanceAdvice();

    }

    /**
     * With no header error, passes the built advice, purpose code, part map, supplier and facility
     * id to apiStore in a map. It returns apiStore's result.
     */
    public boolean end_RemittanceAdvice() throws SAXException {
        HashMap outPutMap = new HashMap();
        Connection conn = null;
        boolean retCode = true;
        try {
            conn = ConnectionPool.getConnection();
            // On a header error it returns false before storing; the finally block still gives the
            // connection back.
            if (headerError) {
                outPutMap.put("successFlag", Boolean.FALSE);
                return false;
            } else {
                outPutMap.put("successFlag", Boolean.TRUE);
            }
            outPutMap.put("ezFacilityId", new Long(facilityId));
            remittanceAdvice.setPurposeCode(purposeCode);
            remittanceAdvice.setPartMap(partMap);
            remittanceAdvice.setBuyerSupplier(buyerSupplier);
            outPutMap.put("headerBean", remittanceAdvice);
            // apiStore receives the same connection and commits on it.
            retCode = apiStore(outPutMap, conn, user);
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        return retCode;
    }

    public void handle_PurposeCode(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        // Stored as given; any case is accepted and only compared later in apiStore.
        purposeCode = data;
    }

    /**
     * Looks up an existing header for this facility and remittance number. If found it is reused,
     * so apiStore sees a stored key; if not, a new bean is created. Then it stamps the current
     * facility, ship-to, supplier and currency ids onto it.
     */
    public void handle_RemittanceNumber(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        // find out if this remittance advice exists or not
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            // find the existing remittance header if it exists
            remitHdrBean = remitFacade.findRemitHdrByRemittanceNumber(
                    new Long(facilityId), data, conn, user);
        } catch (ItemNotFoundException infe) {
            // not found, start a new header
            remitHdrBean = new BilRemittanceHdrBean();
        } finally {
            ConnectionPool.returnConnection(conn);
        }
        remittanceNumber = data;
        remitHdrBean.setEzFacilityId(new Long(facilityId));
        remitHdrBean.setEzShipToId(new Long(shipToId));
        remitHdrBean.setEzBuyerSupplierId(new Long(buyerSupplierId));
        remitHdrBean.setInCurrencyId(currencyId);
        remitHdrBean.setRemittanceNumberTx(remittanceNumber);
        // Only from this point does the advice have a header, which end_RemittanceAdvice_Header,
        // apiStore and the header field handlers need.
        remittanceAdvice.setHeader(remitHdrBean);
    }

    /**
     * Translates the supplier text to the internal cross-reference id for the current facility,
     * then loads the buyer-supplier, so Facility must be handled first.
     */
    public void handle_Supplier(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            buyerSupplierBean.setEzBuyerId(new Long(buyerId));
            String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(
                    facilityId, data);
            buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);
            try {
                buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean,
                        busProc, false);
                // The loaded supplier's key becomes buyerSupplierId, and the object is kept for
                // the published-event check in apiStore.
                buyerSupplierId = buyerSupplier.buyerSupplierBean.getPk();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,
                        "Failed to find buyer supplier. BuyerSupplier id TX="
                                + data);
                long statusCd = 1512;
                errors.clear();
                errors.add(data);
                busProc.createStatusLog(statusCd, "00", errors);
                // An unknown supplier logs status 1512 and rejects the advice.
                headerError = true;
            }
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }

    public void handle_Facility(String data, Attributes meta)
            throws SAXException {
        // Switches to the facility's contact user before the guard, so it runs even for empty text
        // and needs busProc from the header start.
        resetUser(busProc.findContactUser(buyerId, data, user));
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        Long addressId = new Long(0);
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            try {
                facilityBean.setEzBuyerId(new Long(buyerId));
                facilityBean.setExFacilityIdTx(data);
                // Loads the facility for this buyer by its external id, then takes its id,
                // currency and address.
                facility = CoreFactory.loadFacility(facilityBean, busProc,
                        false, conn);
                facilityId = facility.getId();
                currencyId = facility.facilityBean.getInCurrencyId();
                addressId = facility.facilityBean.getEzAddressId();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, infe.getMessage());
                Debug.println(Debug.ERROR,
                        "Failed to find  facility id. Fac. Id= " + facilityId);
                long statusCd = 1515;
                errors.clear();
                errors.add(data);
                busProc.createStatusLog(statusCd, "00", errors);
                // An unknown facility logs status 1515 and sets headerError, yet the time-zone
                // lookup below still runs with address id 0.
                headerError = true;
            }
            try {
                // The time zone comes from the facility address; both date handlers need it to
                // parse dates.
                timeZone = TimeZoneManager.loadTimeZoneFromAddressId(addressId,
                        conn);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,
                        "Failed to find timezone for facility id. Fac. Id= "
                                + facilityId);
                long statusCd = 12074;
                errors.clear();
                errors.add(data);
                busProc.createStatusLog(statusCd, "00", errors);
                // A missing time zone logs status 12074 and also rejects the advice.
                headerError = true;
            }
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }

    public void handle_RemittanceDate(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            // Same noon rule as the invoice date, applied to the header.
            remitHdrBean.setRemittanceTs(EzDateFormatter
                    .loadEzDateFromXMLDateString(data + " 12:00", timeZone));
        } catch (ParseException swme) {
            Debug.println(Debug.ERROR, "Failed on setRemittanceTs. String="
                    + data);
            long statusCd = 12075;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
            // An unparsable remittance date sets headerError, which rejects the whole advice.
            headerError = true;
        }
    }

    public void handle_RemittanceAmount(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            // A bad remittance amount logs status 12076 but does not reject the advice.
            remitHdrBean.setRemittanceAm(Double.valueOf(data));
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR, "Failed on setRemittanceAm");
            long statusCd = 12076;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
        }
    }

    public void handle_ShipTo(String data, Attributes meta) throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        Connection conn = null;
        try {
            // A new Address is passed to loadShipto on each call, together with the facility
            // loaded earlier.
            address = new Address();
            conn = ConnectionPool.getConnection();
            try {
                shipToBean.setEzFacilityId(new Long(facilityId));
                shipToBean.setExShipToIdTx(data);
                shipTo = CoreFactory.loadShipto(shipToBean, address, facility,
                        busProc, false, conn);
                // shipToId changes only on a successful load; if the ship-to already exists, the
                // previous value is kept.
                shipToId = shipTo.shiptoBean.getPk();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR,
                        "ItemNotFoundException. Failed handle_shipto ShipTo="
                                + data + " Exception=" + infe.getMessage());
                long statusCd = 1513;
                errors.clear();
                errors.add(data);
                busProc.createStatusLog(statusCd, "00", errors);
                // A missing ship-to or missing required data both log status 1513 and reject the
                // advice.
                headerError = true;
            } catch (RequiredDataMissingException rdme) {
                Debug.println(Debug.ERROR,
                        "RequiredDataMissingException. Failed handle_shipto ShipTo="
                                + data + " Exception=" + rdme.getMessage());
                long statusCd = 1513;
                errors.clear();
                errors.add(data);
                busProc.createStatusLog(statusCd, "00", errors);
                headerError = true;
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.INFO, "ignore");
            }
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }

    public void handle_CustomerPartNo(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        Connection conn = null;
        try {
            conn = ConnectionPool.getConnection();
            try {
                // When the buyer part is found, the detail gets the part id and the text, and
                // partMap records id to text for duplicate reporting.
                long part_id = remitFacade.getPartId(data, buyerId, conn);
                remitDtlBean.setPtBuyerPartMstrId(new Long(part_id));
                remitDtlBean.setExtPartRef(data);
                partMap.put(new Long(part_id), data);
            } catch (ItemNotFoundException infe) {
                // An unknown part is not an error: only the external reference is stored and the
                // part id stays unset.
                remitDtlBean.setExtPartRef(data);
                Debug.println(Debug.ERROR, "Part does not exists");
            }
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }

    public void handle_Quantity(String data, Attributes meta)
            throws SAXException {
        if (data == null || headerError || data.length() <= 0) {
            return;
        }
        try {
            // Example: "-2" logs status 12078 and is still stored as -2.0, while "abc" logs 12078
            // and leaves the quantity unset.
            Double q = Double.valueOf(data);
            if (q < 0) {
                Debug.println(Debug.ERROR,
                        "Failed on setPartQty. Invalid value=" + data);
                long statusCd = 12078;
                errors.clear();
                errors.add(data);
                busProc.createStatusLog(statusCd, "00", errors);
            }
            remitDtlBean.setPartQty(q);
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.ERROR,
                    "Failed on setPartQty. Invalid value=" + data);
            long statusCd = 12078;
            errors.clear();
            errors.add(data);
            busProc.createStatusLog(statusCd, "00", errors);
        }
    }

    /**
     * 
     * Handles data in flexfield tags
     * 
     * @param data
     *            Data in between the flex field tags.
     * @param meta
     *            Contains meta data (e.g. element attributes.
     * @throws SAXException
     */
    public void handle_Flex(String data, Attributes meta) throws SAXException {
        // Name and value come from the element's attributes and are trimmed; the element text is
        // ignored.
        String ffName = meta.getValue("name") == null ? null : meta
                .getValue("name").trim();
        String ffValue = meta.getValue("value") == null ? null : meta
                .getValue("value").trim();
        FlexFieldValue flexFieldValue;
        // A non-empty name and a non-null value are required; an empty value is accepted.
        if (ffName != null && ffName.length() > 0 && ffValue != null) {
            // The two checks are independent, so a value read while both flags are set goes to
            // both lists.
            if (inHeader) {
                flexFieldValue = new FlexFieldValue(ffName, ffValue, true,
                        detCount);
                hdrFlexFieldValueColl.add(flexFieldValue);
            }
            if (inLine) {
                flexFieldValue = new FlexFieldValue(ffName, ffValue, false,
                        detCount);
                lineFlexFieldValueColl.add(flexFieldValue);
            }
        }
    }

    /**
     * Keeps this handler and busProc using the same user; busProc must already be set.
     */
    private void resetUser(User user) {
        this.user = user;
        this.busProc.resetUser(user);
    }

    /**
     * Checks that any required flex fields are present and validates header and line-item flex
     * values. If everything is valid, it deletes and recreates, creates, or refuses the advice
     * depending on purpose code and whether the header already exists, reports duplicates, sends
     * an event and commits. Returns false on any logged failure.
     */
    public boolean apiStore(HashMap flexDataMap, Connection conn, User user) {
        boolean retCode = true;
        RemittanceAdvice remittanceAdvice = (RemittanceAdvice) flexDataMap
                .get("headerBean");
        Long ezFacilityId = (Long) flexDataMap.get("ezFacilityId");
        // create HashMap holding valid flex fields
        HashMap validateFlexMap;
        Boolean isvalid = Boolean.TRUE;
        Collection ffHdrColl = null;
        Collection ffDtlColl = null;

        Collection flexFieldHdrValueColl = null;
        Collection flexFieldDtlValueColl = null;

        // get flex fields collection
        flexFieldHdrValueColl = remittanceAdvice.getHeader().getFlexFields();
        // The header check passes an empty detail element code; the detail check below does the
        // reverse.
        retCode = checkFlexFields(flexFieldHdrValueColl,
                FlexFieldRelatedElementEnum.REMITTANCE_HEADER.getCodeTx(), "",
                ezFacilityId, busProc, conn);
        if (retCode == false) {
            Debug.println(Debug.INFO,
                    "Flex fields are required for this XML Api: "
                            + FlexFieldRelatedElementEnum.REMITTANCE_HEADER
                                    .getCodeTx());
            // Once isvalid is false it stays false, because later validation runs only while it is
            // still true, and the advice is then not stored.
            isvalid = Boolean.FALSE;
        }

        // validate flex fields
        if (isvalid && flexFieldHdrValueColl != null
                && flexFieldHdrValueColl.size() != 0) {
            Debug.println(Debug.INFO,
                    "Now start valdating the header flex fields, if any");
            validateFlexMap = busProc
                    .validateFlexFields(
                            ezFacilityId,
                            flexFieldHdrValueColl,
                            FlexFieldRelatedElementEnum.REMITTANCE_HEADER
                                    .getCodeTx(), "", conn);
            // busProc returns the verdict and the checked header values; only valid values are
            // added back to the header.
            isvalid = (Boolean) validateFlexMap.get("isValid");
            ffHdrColl = (Collection) validateFlexMap.get("ffHdrColl");
            if (isvalid) {
                // found flexFieldValueColl is valid and ready for storing db
                remittanceAdvice.getHeader().addFfValues(ffHdrColl);
            }
        }

        // check the detail level, if any
        Collection remitInvoices = remittanceAdvice.remittanceAdviceInvoices;
        Iterator iter = remitInvoices.iterator();
        while (iter.hasNext()) {
            RemittanceAdviceInvoice invoice = (RemittanceAdviceInvoice) iter
                    .next();
            Collection invDetails = invoice.getDetails();
            Iterator dtlIt = invDetails.iterator();
            while (dtlIt.hasNext()) {
                RemittanceAdviceDetail invDetail = (RemittanceAdviceDetail) dtlIt
                        .next();
                // do we have flex fields?
                BilRemittanceInvDtlBean invDtlBean = invDetail.getDetail();
                // Every line item of every invoice is checked the same way, with its own flex
                // values.
                flexFieldDtlValueColl = invDtlBean.getFlexFields();
                retCode = checkFlexFields(
                        flexFieldDtlValueColl,
                        "",
                        FlexFieldRelatedElementEnum.REMITTANCE_LINE_ITEM
                                .getCodeTx(), ezFacilityId, busProc, conn);
                if (retCode == false) {
                    Debug.println(Debug.INFO,
                            "Flex fields are required for this XML Api: "
                                    + FlexFieldRelatedElementEnum.REMITTANCE_LINE_ITEM
                                            .getCodeTx());
                    Debug.println(Debug.INFO, "invoice#: "
                            + invoice.getInvoice().getInvoiceNumberTx()
                            + "; line item: " + invDtlBean.getPtBuyerPartMstrId());
                    isvalid = Boolean.FALSE;
                }
                if (isvalid && flexFieldDtlValueColl != null
                        && flexFieldDtlValueColl.size() != 0) {
                    Debug.println(Debug.INFO,
                            "Now start valdating the detail flex fields, if any");
                    validateFlexMap = busProc.validateFlexFields(
                            ezFacilityId,
                            flexFieldDtlValueColl,
                            "",
                            FlexFieldRelatedElementEnum.REMITTANCE_LINE_ITEM
                                    .getCodeTx(), conn);
                    // One invalid line makes isvalid false, which stops validation of the
                    // remaining lines and blocks storing.
                    isvalid = (Boolean) validateFlexMap.get("isValid");
                    ffDtlColl = (Collection) validateFlexMap.get("ffDtlColl");
                    if (isvalid) {
                        invDtlBean.addFfValues(ffDtlColl);
                    }
                }
            }
        }

        if (isvalid) {
            Collection dupError = new ArrayList();
            String dupItem = "";
            String dupValue = "";
            String invNum = "";
            String purposeCode = remittanceAdvice.getPurposeCode();
            // Example: "update", "05" and "5" all request an update; "06" or an empty code does
            // not.
            boolean requestUpdate = purposeCode.equalsIgnoreCase("UPDATE")
                    || purposeCode.equalsIgnoreCase("05")
                    || purposeCode.equalsIgnoreCase("5");
            // True when the header's key is above -1; this decides between duplicate refusal and
            // insert, and which event is sent.
            boolean recordExists = remittanceAdvice.getHeader().getPk() > -1;

            GwRemittanceAdviceFacade remitFacade = new GwRemittanceAdviceFacade();
            BuyerSupplier buyerSupplier = remittanceAdvice.getBuyerSupplier();
            ArrayList errors = new ArrayList();

            // An update deletes the stored advice by the header key (a missing one is ignored),
            // stamps the republish time, and inserts the advice again.
            if (requestUpdate) {
                // delete the existing remittance advice
                try {
                    remitFacade.deleteRemittanceAdvice(remittanceAdvice
                            .getHeader().getPk(), busProc.getUser(), conn);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "ignore");
                }
                remittanceAdvice.getHeader().setRepublishedTs(
                        EzDate.getCurrentDate());
                // insert them again
                dupError = remitFacade.createRemittanceAdvice(remittanceAdvice,
                        busProc.getUser(), conn);
            } else {
                // Without an update code, a new header is inserted. An existing one logs status
                // 12090 with the remittance number, is not stored and returns false.
                if (!recordExists) {
                    // insert
                    dupError = remitFacade.createRemittanceAdvice(
                            remittanceAdvice, busProc.getUser(), conn);
                } else {
                    // duplicate record without an update purpose code: log
                    // error
                    Debug.println(Debug.ERROR,
                            "Duplicate Remittance Advice with purpose code of original");
                    errors.clear();
                    errors.add("Remittance Advice");
                    errors.add(remittanceAdvice.getHeader()
                            .getRemittanceNumberTx());
                    busProc.createStatusLog(12090, "00", errors);
                    retCode = false;
                }
            }
            // createRemittanceAdvice returns what was duplicated: the first element is the item
            // kind, the second its value and, for parts, the third the invoice number.
            if (dupError.size() > 0) {
                // report duplicates found while inserting
                HashMap partMap = remittanceAdvice.getPartMap();
                Iterator i = dupError.iterator();
                if (i.hasNext()) {
                    dupItem = (String) i.next();
                }
                if (i.hasNext()) {
                    dupValue = (String) i.next();
                }
                long statusCd = 12091;
                errors.clear();
                errors.add(dupItem);
                // Example: ["Part Number","P1","INV9"] becomes Part Number, P1 (or its partMap
                // entry), Remittance Number, the header's number, Invoice Number, INV9.
                if (dupItem.equals("Part Number")) {
                    if (partMap.get(dupValue) == null) {
                        errors.add(dupValue);
                    } else {
                        errors.add(partMap.get(dupValue));
                    }
                    errors.add("Remittance Number");
                    errors.add(remittanceAdvice.getHeader()
                            .getRemittanceNumberTx());
                    errors.add("Invoice Number");
                    if (i.hasNext()) {
                        invNum = (String) i.next();
                    }
                    errors.add(invNum);
                } else {
                    errors.add(dupValue);
                }
                busProc.createStatusLog(statusCd, "00", errors);
                Debug.println(Debug.ERROR, "Duplicate " + dupItem + " "
                        + dupValue + " " + " in updateRemittanceAdvice");
                retCode = false;
            }

            // send event notifications
            if (recordExists) {
                remitFacade.RemittanceAdvicesModifiedEvent(conn,
                        busProc.getUser(), remittanceAdvice.remittanceAdvice);
            } else {
                if (buyerSupplier.buyerSupplierBean != null
                        && buyerSupplier.buyerSupplierBean.getEzSupplierId() != null) {
                    remitFacade.RemittanceAdvicesPublishedEvent(conn,
                            busProc.getUser(),
                            remittanceAdvice.remittanceAdvice);
                }
            }
            try {
                // The single commit covers the delete, insert and events done on this connection;
                // a failure logs status 12082 and returns false.
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR,
                        "Failed in updateRemittanceAdvice: sqle "
                                + sqle.getMessage());
                long statusCd = 12082;
                errors.clear();
                errors.add("Remittance Advice");
                busProc.createStatusLog(statusCd, "00", errors);
                retCode = false;
            }
        } else {
            retCode = false;
        }
        return retCode;
    }

    /**
     * Returns false only when the collection is null or empty and busProc reports flex data as
     * required for this element. In that case it logs status 12208 with the element code and
     * busProc.ffDefCd.
     */
    private boolean checkFlexFields(Collection ffColl, String ffElementHdr,
            String ffElementDtl, Long facId, BusinessProcessor busProc,
            Connection conn) {
        boolean retCode = false;
        // check if xml has flex fields
        String elementMsg = new StringBuffer().append(ffElementHdr)
                .append(ffElementDtl).toString();
        if (ffColl == null || ffColl.size() == 0) {
            // check if flex fields are required
            if (busProc.checkReqFlexData(facId, ffElementHdr, ffElementDtl,
                    conn)) {
                // record error
                ArrayList errors = new ArrayList();
                errors.add(elementMsg);
                errors.add(busProc.ffDefCd);
                busProc.createStatusLog(12208, "00", errors);
                retCode = false;
                // return to continue validation of other tags
            } else {
                retCode = true;
            }
        } else {
            retCode = true;
        }
        return retCode;
    }

}
