/*
 * Handles the shipper requests of the supply web. Each public method takes the request parameter
 * map, a JDBC connection and the user, then returns a map for the next step, returns null, or
 * throws a message exception carrying a numeric message code. Most methods first pass a
 * ScShipSecurityCheckDelegate check, then read form values through ArrayUtil, load beans through
 * the DAO factories and managers, change them, and commit on the given connection themselves. A
 * new shipper goes from loadShipperDefaults (number check and ship association) to
 * createShipperFromDemand or createAetcShipper. Those build a header with
 * createTransiantShipperHdrBean and then line items with their fulfillment. saveShipperHdr and the
 * line item handlers edit the shipper, publishShipper validates it and creates the ASN, and the
 * delete handlers remove line items, invoice lines, emergency kanban signals and headers.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.account.FacilitySupplierManager;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.ShipAssn;
import com.zalvoto.supplyWeb.account.ShipAssnManager;
import com.zalvoto.supplyWeb.account.ShipFromManager;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.ShiptoManager;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.aetc.AetcManager;
import com.zalvoto.supplyWeb.barcode.BarCodePrintShipperLabels;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanSignalsViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbPullSignalReqViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbPullSignalReqViewDao;
import com.zalvoto.supplyWeb.dao.kb.KbPullSignalReqViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoDetailBean;
import com.zalvoto.supplyWeb.dao.po.PoHeaderBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleDao;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScAetcBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScFileUploadBean;
import com.zalvoto.supplyWeb.dao.sc.ScFileUploadFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrFilterBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.AetcShipperDeletedEvent;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.PremiumFreightShipperDeletedEvent;
import com.zalvoto.supplyWeb.model.swEnum.AetcStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.part.PackagingManager;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.po.PODetail;
import com.zalvoto.supplyWeb.po.POManager;
import com.zalvoto.supplyWeb.release.ReqShipper;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.FulfillmentManager;
import com.zalvoto.supplyWeb.shipper.LineItem;
import com.zalvoto.supplyWeb.shipper.LineItemFilter;
import com.zalvoto.supplyWeb.shipper.LineItemFilterManager;
import com.zalvoto.supplyWeb.shipper.LineItemIndexEnumerator;
import com.zalvoto.supplyWeb.shipper.LineItemManager;
import com.zalvoto.supplyWeb.shipper.LineItemType;
import com.zalvoto.supplyWeb.shipper.Shipper;
import com.zalvoto.supplyWeb.shipper.ShipperDefaults;
import com.zalvoto.supplyWeb.shipper.ShipperManager;
import com.zalvoto.supplyWeb.shipper.asn.ASNManager;
import com.zalvoto.supplyWeb.shipper.to.LineItemTypeInfo;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.outsideProcessing.facade.ShipperPartsFacade;
import com.branerix.supplyWeb.outsideProcessing.to.OPPartDetail;
import com.branerix.supplyWeb.prodInvoice.manager.ProdInvoiceManager;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds no fields besides KEY_MESSAGES, so all working data lives in method locals, in the map
 * passed in or returned, and in the open transaction of the connection each handler receives.
 */
public class ShipperProcessor extends RequestProcessorImpl {

    /**
     * Map key for message collections that publishShipper writes on ASN failures; addMessage
     * writes to the same literal "messages", so both fill one entry of whichever map they are
     * given.
     */
    public static final String KEY_MESSAGES = "messages";

    /**
     * Return value of loadFilterWrapper, grouping the four beans it rebuilds from one request so
     * callers get header, filter and ship-from from a single load. buyerPartBean comes from
     * partSeq or from the selected demand entry, and updateLineItem hands it to the per-part net
     * weight update.
     */
    class FilterWrapper {
        public PtBuyerPartMstrBean buyerPartBean = null;
        public ScShipperHdrBean shipperHdrBean = null;
        public LineItemFilter lineItemFilter = null;
        public EzShipFromBean ezShipFromBean = null;
    }

    /**
     * Loads the full shipper, validates it with the serial number check off, picks the facility
     * locale and hands the map to BarCodePrintShipperLabels, returning the same map with
     * facilityLocale added. An invalid shipper stops in the private validateShipper with message
     * 4007, so no labels are built for it; a missing header becomes the unchecked 1006 error from
     * loadCompleteShipper.
     */
    public HashMap printLabels(HashMap inputParams, Connection con, User user)
            throws SupplyWebMessageException, ItemNotFoundException, ParseException {

        // The security check runs before shipperHdrId is even read, so a rejected request with
        // 100223 loads nothing.
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

        Shipper shipper = loadCompleteShipper(shipperHdrId, user, con);

        validateShipper(shipper, false, user, con);

        // A null locale bean, returned when the facility has no locale or the lookup fails for any
        // reason, falls back to the short name "en", so facilityLocale is put into the map on both
        // paths.
        InLocaleBean inLocaleBean = getFacilityLocale(shipper, con);
        String facilityLocale = null;
        if (inLocaleBean != null) {
            facilityLocale = inLocaleBean.getLocaleSn();
        } else {
            facilityLocale = "en";
        }
        inputParams.put("facilityLocale", facilityLocale);
        // create bar code labels
        BarCodePrintShipperLabels printLabels = new BarCodePrintShipperLabels();
        // The label builder works from the map passed in, which now includes facilityLocale,
        // together with the already validated shipper.
        printLabels.createBCLabels(inputParams, shipper, con, user);
        return inputParams;
    }

    // Returns null when the facility has no locale configured.
    private InLocaleBean getFacilityLocale(Shipper shipperObj, Connection conn) {
        try {
            return (InDaoFactory.getInLocaleDao().load(shipperObj.facility.getInLocaleId().longValue(), conn));
        } catch (Exception e) {
            Debug.println(Debug.WARNING, "Facility locale is not configured. Returning null.");
            return null;
        }
    }

    /**
     * Loads the complete shipper only to prove that the header can be loaded; the loaded object is
     * discarded, a missing header becomes message 4008, and the input map comes back unchanged.
     */
    public HashMap previewShipper(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

        try {
            // shipper is not used
            ShipperManager.loadCompleteShipper(shipperHdrId, user, con, null);
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(4008);
        }

        return inputParams;
    }

    /**
     * Same load as printLabels, but the validation runs with the serial number check on; an
     * invalid shipper throws 4007 carrying the validation messages, otherwise the map comes back
     * unchanged.
     */
    public HashMap shipperPackingList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

        Shipper shipper = loadCompleteShipper(shipperHdrId, user, con);

        validateShipper(shipper, true, user, con);
        return inputParams;
    }

    /**
     * Puts selectedShipManagerNm into the map as shipManagerNm before validating, so the name is
     * present whichever exception ends the request. Failed validation throws 4007 with the error
     * list; a shipper that passes throws 4007 too, but carrying the single message 4041, so
     * callers tell the outcomes apart by message content.
     */
    public HashMap validateShipper(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
        String shipManagerNm = ArrayUtil.getString("selectedShipManagerNm", inputParams);
        inputParams.put("shipManagerNm", shipManagerNm);
        Shipper shipper = loadCompleteShipper(shipperHdrId, user, con);
        // the result is always reported through an exception carrying the validation message
        validateShipper(shipper, true, user, con);
        Collection message = new ArrayList(1);
        message.add(new Message(4041));
        throw new SupplyWebMessageException(4007, message);
    }

    /**
     * Publishes in two phases. Inside one try it loads the shipper with the chosen ship manager,
     * stops early for a status C header, validates, checks for a customer host and a pending AETC
     * approval, and flags viewed schedules; any non-message failure there is logged and reported
     * as 4007. It then commits and creates the ASN, where failures other than message exceptions
     * become messages in the returned map instead of exceptions.
     */
    public HashMap publishShipper(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException, ParseException {
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, conn);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
        // Kept as a Long so an absent selectedShipManagerID stays null and is passed to
        // ShipperManager.loadCompleteShipper as it is.
        Long shipManagerId = ArrayUtil.getLong("selectedShipManagerID", user.getNumberLocale(), inputParams);
        Shipper shipper;
        try {
            shipper = loadCompleteShipper(shipperHdrId, user, conn, shipManagerId);
            // A header already in status C, compared ignoring case, is not published again: the
            // map gets message 100244 with the shipper number as its only argument and the method
            // returns before validation or ASN creation.
            if (shipper.header != null && shipper.header.getStatusCd() != null && shipper.header.getStatusCd().equalsIgnoreCase("C")) {
                String[] shipperIdTx = new String[1];
                shipperIdTx[0] = shipper.header.getShipperIdTx();
                inputParams.put("message", new Message(100244, shipperIdTx));
                return inputParams;
            }

            validateShipper(shipper, true, user, conn);

            // Runs after validation, so an invalid shipper reports its validation errors (4007)
            // before a missing customer host (90016) is reported.
            checkForCustomerHost(shipper.buyerSupplierBean.getEzBuyerId(), conn);

            if (shipper != null && shipper.header != null) {
                try {
                    // Only an AETC record still in WAITING_APPROVAL blocks publishing with 4067; a
                    // shipper without an AETC record raises ItemNotFoundException, which is logged
                    // at info level and ignored.
                    ScAetcBean aetcBean = AetcManager.loadAetcBean(shipper.header, conn);
                    if (aetcBean != null && aetcBean.getScAetcStatusId().longValue() == AetcStatusEnum.WAITING_APPROVAL.getId().longValue()) {
                        throw new SupplyWebMessageException(4067);
                    }
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "Couldn't find any aetc for this shipper.  This should be ok.");
                }
            }

            // update line items as viewed for all required demand items
            Collection col = shipper.lineItem;
            Iterator it = col.iterator();

            // Only line items tied to a release schedule, meaning a non-null RlScheduleId, get the
            // view flag update; the loop makes one call per such line, so two lines on the same
            // schedule update it twice.
            while (it.hasNext()) {
                LineItem lineItem = (LineItem) it.next();
                if (lineItem.getScShipperLineItemBean().getRlScheduleId() != null) {
                    ShipperManager.updateViewFlag(lineItem.getScShipperLineItemBean().getRlScheduleId(), user, conn);
                }
            }

        } catch (SupplyWebMessageException e) {
            // Message exceptions from validation and the checks above keep their codes, because
            // this catch precedes the Throwable catch that maps everything else to a plain 4007.
            throw e;
        } catch (Throwable t) {
            Debug.printStack("exception thought to be impossible", t);
            throw new SupplyWebMessageException(4007);
        }

        try {
            // The commit comes before createAsn, so the view flag updates are kept even when ASN
            // creation then fails in one of the catches below.
            conn.commit();
            // publish
            ASNManager.createAsn(shipper, user);
            inputParams.put("message", new Message(5005));
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "ShipperProcessor.publishShipper() tried to create "
                    + "another ASN for a shipper which already had an 'ORIGINAL' ASN created.");
            inputParams.put(KEY_MESSAGES, Message.setMessage(5010));
        } catch (SupplyWebSystemError ese) {
            // A system error is shown as message 1502 with the error's own text as argument; any
            // other Exception below becomes message 100, and neither is rethrown.
            inputParams.put(KEY_MESSAGES, Message.setMessage(1502, new String[]{ese.getMessage()}));
        } catch (SupplyWebMessageException e) {
            Debug.println(Debug.ERROR, e.getMessage());
            throw e;
        } catch (Exception e) {
            Debug.println(Debug.ERROR, e.getMessage());
            inputParams.put(KEY_MESSAGES, Message.setMessage(100));
        }
        return inputParams;
    }

    /**
     * Delegates with a null ship manager id and turns the checked ItemNotFoundException into the
     * unchecked SupplyWebSystemError 1006, so callers need no catch for a missing shipper.
     */
    private Shipper loadCompleteShipper(long scShipperHdrId, User user, Connection con) {
        try {
            return ShipperManager.loadCompleteShipper(scShipperHdrId, user, con, null);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "probably trying to create another ASN for a shipper which already had an 'ORIGINAL' ASN created.");
            throw new SupplyWebSystemError(1006, e);
        }
    }

    /**
     * Same as the three-argument overload but forwards the ship manager id chosen on the form;
     * publishShipper is the caller that passes one.
     */
    private Shipper loadCompleteShipper(long scShipperHdrId, User user, Connection con, Long shipperManagerId) {
        try {
            return ShipperManager.loadCompleteShipper(scShipperHdrId, user, con, shipperManagerId);
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.ERROR, "probably trying to create another ASN for a shipper which already had an 'ORIGINAL' ASN created.");
            throw new SupplyWebSystemError(1006, e);
        }
    }

    /**
     * Turns ShipperManager's error collection into a 4007 message exception carrying those errors;
     * a null or empty collection means valid and the method returns quietly. printLabels passes
     * false for validateSerialNo, while the packing list, validate and publish paths pass true.
     */
    private void validateShipper(Shipper shipper, boolean validateSerialNo, User user, Connection con)
            throws SupplyWebMessageException {
        Collection errors = ShipperManager.validateShipper(shipper, validateSerialNo, user, con);
        if (errors != null && errors.size() > 0) {
            Debug.println(Debug.WARNING, "ShipperProcessor.previewShipper() failed to validate.");
            throw new SupplyWebMessageException(4007, errors);
        }
    }

    /**
     * Prepares a new shipper: it checks the typed shipper number, loads facility, ship-to and
     * ship-from, finds the facility-supplier link of the user's buyer-supplier, then creates the
     * ship association if missing and commits it. The duplicate number check runs last, after that
     * commit, so a taken number (4042) still leaves a newly created association in place. Returns
     * the input map unchanged.
     */
    public HashMap loadShipperDefaults(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {
        String ezFacilityId = ArrayUtil.getString("ezFacilityId", inputParams);
        String ezShipToId = ArrayUtil.getString("ezShipToId", inputParams);
        Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
        String shipperNo = ArrayUtil.getString("shipperNumber", inputParams);
        // Numbers longer than 20 characters are refused with 4135 before the security check or any
        // database read.
        if (shipperNo.length() > 20) {
            throw new SupplyWebMessageException(4135);
        }

        // security check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        EzFacilityBean ezFacilityBean;
        try {
            // ezFacilityId and ezShipToId arrive as strings and are parsed with Long.parseLong, so
            // a non-numeric value ends in NumberFormatException rather than in message 113.
            ezFacilityBean = FacilityManager.getFacilityBean(Long.parseLong(ezFacilityId), con, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the facility; pk = " + ezFacilityId);
            throw new SupplyWebMessageException(113);
        }
        EzShipToBean ezShipToBean;
        try {
            ezShipToBean = ShiptoManager.getEzShipToBean(Long.parseLong(ezShipToId), con, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the shipto; pk = " + ezShipToId);
            throw new SupplyWebMessageException(113);
        }
        EzShipFromBean shipFromBean;
        try {
            // ezShipFromId is unboxed here; a missing facility, ship-to or ship-from all map to
            // the same message 113, and only the log line tells them apart.
            shipFromBean = ShipFromManager.load(ezShipFromId.longValue(), con, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the ship from; pk = " + ezShipFromId);
            throw new SupplyWebMessageException(113);
        }

        // load the FacilitySupplier for the user's buyer/supplier relation
        EzBuyerSupplierBean ezBuyerSupplierBean = user.getEzBuyerSupplierBean();
        EzFacilitySupplierBean facilitySupplierBean;
        try {
            // FacilitySupplierManager needs both the facility bean and the user's buyer-supplier
            // bean; a missing link is reported as message 1006 and logged with the buyer-supplier
            // key.
            FacilitySupplier facilitySupplier = FacilitySupplierManager.load(user, ezFacilityBean, ezBuyerSupplierBean, con);
            facilitySupplierBean = facilitySupplier.facilitySupplierBean;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the FacilitySupplierBean; pk = " + ezBuyerSupplierBean.getPk());
            throw new SupplyWebMessageException(1006);
        }

        // check for existing shipAssn. If one doesn't exist, create one.
        ShipAssnManager.loadOrCreate(ezShipToBean, facilitySupplierBean, shipFromBean, user, con);

        try {
            // The commit makes the association created just above permanent before the number
            // check below can throw; a commit failure is the unchecked 1006 error.
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        // the shipper number must not exist yet for this supplier
        try {
            // Here success is the error: a header found for this supplier and number means the
            // number is taken, so 4042 with the number is thrown past the catch, which handles
            // only the not-found case as the normal path.
            ShipperManager.loadShipperHeaderBean(user.getEzSupplierBean().getEzSupplierId(), shipperNo, con);
            throw new SupplyWebMessageException(4042, new String[]{shipperNo});
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "ignore");
        }

        return inputParams;
    }

    /**
     * Assigns a generated shipper number only when the form has none; when one is present it
     * returns null and changes nothing. The commit runs right after the number is fetched, so
     * whatever ShipperManager changed to produce it is kept whether or not a shipper is later
     * saved with it.
     */
    public HashMap newFilter(HashMap inputParams, Connection con, User user) throws SupplyWebException, ParseException {
        // if the shipper number has already been set let it be
        String shipperNumber = ArrayUtil.getString("shipperNumber", inputParams);
        if (shipperNumber != null) {
            return null;
        }

        try {
            // The next number is a long turned into its decimal string, so 1005 becomes "1005",
            // the form that loadShipperDefaults later checks against its 20-character limit.
            shipperNumber = new Long(ShipperManager.getNextShipperNo(user.getEzSupplierBean().getPk(), user, con)).toString();
            inputParams.put("shipperNumber", shipperNumber);
            con.commit();
            return inputParams;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Next shipper number not found.");
            // No next number for the supplier is message 2160; a commit failure is the unchecked
            // 1006 error.
            throw new SupplyWebMessageException(2160);
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }
    }

    /**
     * Merges the form into the stored defaults of an existing ship association, saves them and
     * commits; without ezShipAssnId it returns null and changes nothing, and an unknown
     * association is the unchecked 1006 error.
     */
    public HashMap shipperDefaults(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, SupplyWebException,
            ParseException {

        // lookup scShipperDefault bean; then fill with other params
        String ezShipAssnId = ArrayUtil.getString("ezShipAssnId", inputParams);
        if (ezShipAssnId == null) {
            return null;
        }
        EzShipAssnBean ezShipAssnBean;
        try {
            ezShipAssnBean = ShipAssnManager.getShipAssnBean(Long.parseLong(ezShipAssnId), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Ship Assn not found : " + infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }

        // The returned bean is not needed here; only the stored defaults and the in-transit zeros
        // written into inputParams matter to the caller.
        processShipperDefaults(inputParams, ezShipAssnBean, user, con);
        try {
            con.commit();
            return inputParams;
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }
    }

    /**
     * Builds an AETC shipper from a premium freight authorization. It first runs
     * loadShipperDefaults for its checks and the ship association, then creates the header with
     * the authorization's carrier, AETC id and responsibility, and one line item per selected
     * demand entry, each shipping the authorization's required quantity. All writes share the
     * connection and one commit at the end, and the new header id is returned under shipperHdrId.
     */
    public HashMap createAetcShipper(HashMap inputParams, Connection con, User user) throws SupplyWebException, ParseException {
        // store generated shipper default values
        loadShipperDefaults(inputParams, con, user);
        Long pfAuthorizationId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), inputParams);
        PfAuthorizationBean pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(pfAuthorizationId, con);
        // The parsed Long replaces the raw form value under pfAuthorizationId in the map.
        inputParams.put("pfAuthorizationId", pfAuthorizationId);

        long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputParams);
        EzShipFromBean shipFromBean = EzDaoFactory.getEzShipFromDao(user).load(ezShipFromId, con);
        String shipperNo = ArrayUtil.getString("shipperNumber", inputParams);

        Facility facility = getFacility(Long.parseLong(ArrayUtil.getString("ezFacilityId", inputParams)), con, user);
        long shipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Shipto shipTo = getShipto(shipToId, con, user);
        BuyerSupplier buyerSupplier = getBuyerSupplier(user);
        FacilitySupplier facilitySupplier = getFacilitySupplier(user, facility.facilityBean, buyerSupplier.buyerSupplierBean, con);
        // Buyer characteristics for this buyer and facility decide below whether the
        // authorization's pull signal is copied onto each line item.
        EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()),
                new Long(facility.facilityBean.getPk()), con);

        // Finds the association loadShipperDefaults just committed; the ship-from is then reloaded
        // through the association, so the header and weight type use the association's own
        // ship-from record.
        ShipAssn shipAssn = ShipAssnManager.loadOrCreate(shipTo.shiptoBean, facilitySupplier.facilitySupplierBean, shipFromBean, user, con);
        EzShipFromBean shipFrom = getShipFrom(shipAssn.ezShipAssnBean.getEzShipFromId(), con, user);

        ShipperDefaults shipperDefaults = new ShipperDefaults();
        // processShipperDefaults stores the defaults without a dock, and the dock is then set from
        // the authorization, so the header built below takes the authorization's dock rather than
        // the form's.
        shipperDefaults.shipperDefaultsBean = processShipperDefaults(inputParams, shipAssn.ezShipAssnBean, user, con);
        // the shipper takes the dock of the authorization
        shipperDefaults.shipperDefaultsBean.setDock(pfAuthorizationBean.getDockTx());
        String[] selectedDemandList = ArrayUtil.getStringValues("selectedDemandList", inputParams);
        // A test_or_prod value of exactly "T" marks a test shipper; any other value, lowercase "t"
        // included, makes a production one.
        shipperDefaults.testYn = ArrayUtil.getString("test_or_prod", inputParams).equals("T");
        shipperDefaults.poNum = ArrayUtil.getString("poNum", inputParams);
        ScShipperHdrBean shipperHdrBean;

        // createTransiantShipperHdrBean also refuses a number already used by the ship-from's
        // supplier with 4042; the bean it returns is stored only by the create call below.
        shipperHdrBean = createTransiantShipperHdrBean(shipperDefaults, shipAssn.ezShipAssnBean, shipFrom, pfAuthorizationBean.getPfCarrierId(),
                shipperNo, pfAuthorizationBean.getAetcIdTx(), pfAuthorizationBean.getResponsibilityCd(), con);
        try {
            // The header must exist before the loop, because each line item stores the header's
            // primary key as its ScShipperHdrId.
            ScDaoFactory.getScShipperHdrDao().create(shipperHdrBean, user, con);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Ship hdr not created : " + iaee.getMessage());
            throw new SupplyWebError(1006, iaee);
        }

        // by now we have a transient shipperHdrBean, that bean needs to have line items
        for (int i = 0; i < selectedDemandList.length; i++) {
            String prefixAndKey = selectedDemandList[i];
            // Each selected entry is a prefix-and-key string; gatherLineItemInfo resolves it to
            // the buyer part and line item type used for both the filter and the new line item.
            LineItemTypeInfo lineItemTypeInfo = ShipperManager.gatherLineItemInfo(prefixAndKey, user, con);
            PtBuyerPartMstrBean buyerPartMstrBean = lineItemTypeInfo.getPtBuyerPartMstrBean();

            long ptBuyerPartMstrId = buyerPartMstrBean.getPk();

            // The filter gathers facility, ship-to, defaults, PO and quantity for the requirement
            // lookup that runs only when the authorization reuses an existing requirement.
            LineItemFilter lineItemFilter = new LineItemFilter();
            lineItemFilter.setFacilityBean(facility.facilityBean);
            lineItemFilter.setShiptoBean(shipTo.shiptoBean);
            lineItemFilter.setShipperDefaults(shipperDefaults.shipperDefaultsBean);
            lineItemFilter.setPoNumber(shipperDefaults.poNum);
            lineItemFilter.setShipQty(pfAuthorizationBean.getRequiredQty());
            lineItemFilter.setBuyerPartMstrBean(buyerPartMstrBean);
            lineItemFilter.setLineItemType(lineItemTypeInfo.getLineItemType());

            PtPartViewFilterBean partViewFilterBean = new PtPartViewFilterBean();
            partViewFilterBean.setPtBuyerPartMstrId(new Long(buyerPartMstrBean.getPk()));
            partViewFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
            PtPartViewBean partViewBean;
            try {
                // Takes the first row of the part view for this part and buyer-supplier; no row at
                // all is the unchecked 1006 error.
                partViewBean = ((PtPartViewBean) ((PartManager.loadPtPartViewCollection(partViewFilterBean, con)).iterator()).next());
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Buyer Part Not Found in PtPartView: " + infe.getMessage());
                throw new SupplyWebError(1006, infe);

            }
            PtPackagingBean packagingBean = PackagingManager.loadPtPackagingBean(facility.facilityBean.getEzFacilityId(), ptBuyerPartMstrId, shipTo.shiptoBean
                    .getEzShipToId(), user, con);

            // The filter lookup replaces the result of loadPtPackagingBean above; when it finds
            // nothing, packagingBean becomes null and no containers are created for this line.
            try {
                PtPackagingFilterBean ptPackagingFilterBean = new PtPackagingFilterBean();
                ptPackagingFilterBean.setEzFacilityId(new Long(facility.facilityBean.getPk()));
                ptPackagingFilterBean.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
                ptPackagingFilterBean.setEzShipToId(new Long(shipTo.shiptoBean.getPk()));
                ptPackagingFilterBean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
                packagingBean = PackagingManager.getPackageBean(ptPackagingFilterBean, con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No packaging data found for part, pk = " + buyerPartMstrBean.getPk());
                packagingBean = null;
            }

            LineItem lineItem = new LineItem();
            // The line starts as a fresh bean: measure type from the buyer part, weight type from
            // the ship-from, PO from the form, the header key, the authorization id and the
            // authorization's required quantity as ship quantity.
            lineItem.setScShipperLineItemBean(new ScShipperLineItemBean());
            lineItem.getScShipperLineItemBean().setEzOrderMeasureTypeId(buyerPartMstrBean.getEzOrderMeasureTypeId());
            lineItem.getScShipperLineItemBean().setEzWeightTypeId(shipFrom.getEzWeightTypeId());
            lineItem.getScShipperLineItemBean().setPoNoTx(shipperDefaults.poNum);
            lineItem.getScShipperLineItemBean().setPtBuyerPartMstrId(new Long(buyerPartMstrBean.getPk()));
            lineItem.getScShipperLineItemBean().setScShipperHdrId(new Long(shipperHdrBean.getPk()));
            lineItem.getScShipperLineItemBean().setPfAuthorizationId(pfAuthorizationId);
            lineItem.getScShipperLineItemBean().setShipQtyNo(pfAuthorizationBean.getRequiredQty());
            // Net weight is ship quantity times the supplier part's net weight, only when a
            // supplier part exists and its weight type equals the ship-from's; for example 40
            // units at 2.5 give 100.0. Any missing value or a different weight type gives 0.
            if (partViewBean.getPtSupplierPartMstrId() != null && partViewBean.getSpEzWeightTypeId() != null
                    && partViewBean.getSpNetWgtAm() != null && partViewBean.getSpEzWeightTypeId().equals(shipFrom.getEzWeightTypeId()))
                lineItem.getScShipperLineItemBean().setNetWgtNo(
                        new Double(lineItem.getScShipperLineItemBean().getShipQtyNo().doubleValue()
                                * partViewBean.getSpNetWgtAm().doubleValue()));
            else
                lineItem.getScShipperLineItemBean().setNetWgtNo(new Double(0));
            // The demand behind the authorization gets this ship-from only when it has none; a
            // ship-from already on the demand is left as it is.
            RlDemandBean rlDemandBean = RlDaoFactory.getRlDemandDao().load(pfAuthorizationBean.getRlDemandId(), con);
            if (rlDemandBean.getEzShipFromId() == null) {
                rlDemandBean.setEzShipFromId(new Long(ezShipFromId));
                RlDaoFactory.getRlDemandDao().store(rlDemandBean, user, con);
            }

            // Authorizations that reuse an existing requirement tie the line to the demand and to
            // its newest schedule; the DESC create-time order makes the first element the most
            // recently created schedule.
            if (pfAuthorizationBean.getUseExistingReqYn().equals(Boolean.TRUE)) {
                RlScheduleDao rlScheduleDao = RlDaoFactory.getRlScheduleDao();
                rlScheduleDao.setOrderByCreateTs(LoadOrder.DESC);
                RlScheduleFilterBean schedFilterBean = new RlScheduleFilterBean();
                schedFilterBean.setRlDemandId(new Long(rlDemandBean.getPk()));
                RlScheduleBean rlScheduleBean = ((RlScheduleBean) ((rlScheduleDao.filterLoad(schedFilterBean, con)).iterator().next()));
                lineItem.getScShipperLineItemBean().setRlDemandId(new Long(rlDemandBean.getPk()));
                lineItem.getScShipperLineItemBean().setRlScheduleId(new Long(rlScheduleBean.getPk()));
                schedFilterBean = null;
            }

            // The pull signal is copied only when the buyer indexes line items by part and pull
            // signal and the authorization carries one.
            if (ezBuyerCharsBean.getScLineItemIndexId().intValue() == LineItemIndexEnumerator.PART_AND_PULL_SIGNAL.getId()
                    && pfAuthorizationBean.getPullSignalTx() != null) {
                lineItem.getScShipperLineItemBean().setPullSignalTx(pfAuthorizationBean.getPullSignalTx());
            }

            // The created bean replaces the unsaved one, so fulfillment and containers below work
            // on the stored line item.
            lineItem.setScShipperLineItemBean(LineItemManager.createScShipperLineItemBean(lineItem.getScShipperLineItemBean(), user, con));

            if (pfAuthorizationBean.getUseExistingReqYn().equals(Boolean.TRUE)) {
                lineItemFilter.setEzShipFromBean(shipFrom);
                lineItemFilter.setEzBuyerSupplierBean(buyerSupplier.buyerSupplierBean);
                lineItemFilter.setTestOrProd("P");
                boolean aetc = true;
                Collection reqPoList;
                try {
                    // Requirements are listed for the required quantity in production mode "P"
                    // with the AETC flag true; none found is message 7000 naming the buyer part
                    // number.
                    reqPoList = RequirementManager.listRequirementByQty(user, lineItemFilter, pfAuthorizationBean.getRequiredQty().intValue(),
                            con, aetc, false);
                } catch (ItemNotFoundException infe) {
                    String[] paramList = {lineItemFilter.getBuyerPartMstrBean().getBuyerPartNoTx()};
                    throw new SupplyWebMessageException(7000, paramList);
                }

                // Release processing during fulfillment is on only for demand-type lines, decided
                // by hazyEquals against LineItemType.DEMAND.
                boolean processRelease = lineItemFilter.getLineItemType().hazyEquals(LineItemType.DEMAND);
                FulfillmentManager.fulfillRequirementsPO(ezBuyerCharsBean, lineItem.getScShipperLineItemBean(), reqPoList, processRelease, user, con);
                lineItemFilter = null;
            }

            if (packagingBean != null) {
                try {
                    // Containers are built from the packaging for this facility, part and ship-to;
                    // a container that already exists is the unchecked 1006 error.
                    ContainerManager.createContainers(facility.facilityBean, lineItem.getScShipperLineItemBean(), packagingBean, user, con);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Error while creating containers");
                    throw new SupplyWebError(1006, iaee);
                }
            }
            // The authorization is linked to the new header on each pass; deleteShippers later
            // finds it by this ScShipperHdrId and clears the link.
            pfAuthorizationBean.setScShipperHdrId(new Long(shipperHdrBean.getPk()));
            PfDaoFactory.getPfAuthorizationDao().store(pfAuthorizationBean, user, con);
        }

        try {
            // One commit covers header, line items, containers, demand and authorization updates;
            // an exception before this point leaves them uncommitted on the connection.
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        inputParams.put("shipperHdrId", Long.toString(shipperHdrBean.getPk()));

        return inputParams;

    }

    /**
     * Creates a header for an existing ship association, then line items for each selected entry,
     * each with its own ship quantity read from the form. Orders are matched through
     * LineItemFilterManager and rows created by LineItemManager.newCreateLineItems. Problems
     * newCreateLineItems returns as strings are gathered over all entries and thrown together as
     * message 100242 before the commit; on success a new map holding only shipperHdrId is
     * returned.
     */
    public HashMap createShipperFromDemand(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        Long ezShipAssnId = ArrayUtil.getLong("ezShipAssnId", user.getNumberLocale(), inputParams);

        // security check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipperSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        String shipperNo = ArrayUtil.getString("shipperNumber", inputParams);
        Facility facility = getFacility(ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams), con, user);
        Shipto shipto = getShipto(ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams), con, user);
        BuyerSupplier buyerSupplier = getBuyerSupplier(user);
        // Buyer characteristics for this buyer and facility decide which demand keys, PO, model
        // year and engineering level, take part in order matching below.
        EzBuyerCharsBean ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(user.getEzBuyerBean().getEzBuyerId(), facility.facilityBean
                .getPk(), con);
        EzShipAssnBean ezShipAssnBean;
        try {
            ezShipAssnBean = ShipAssnManager.getShipAssnBean(ezShipAssnId, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Ship Assn not found : " + infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }

        EzShipFromBean shipFrom = getShipFrom(ezShipAssnBean.getEzShipFromId(), con, user);

        ShipperDefaults shipperDefaults = new ShipperDefaults();
        shipperDefaults.shipperDefaultsBean = processShipperDefaults(inputParams, ezShipAssnBean, user, con);

        shipperDefaults.testYn = ArrayUtil.getString("test_or_prod", inputParams).equals("T");
        shipperDefaults.poNum = ArrayUtil.getString("poNum", inputParams);
        // Demand shippers pass no carrier, AETC id or responsibility, so carrier description and
        // AETC id stay unset and the AETC responsibility id is null.
        ScShipperHdrBean shipperHdrBean = createTransiantShipperHdrBean(shipperDefaults, ezShipAssnBean, shipFrom, null, shipperNo, null, null,
                con);
        try {
            ScDaoFactory.getScShipperHdrDao().create(shipperHdrBean, user, con);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "ShipHdr not created: " + iaee.getMessage());
            throw new SupplyWebError(1006, iaee);
        }
        Collection msgsList = new ArrayList();
        Collection msgList = null;
        // by now we have a transient shipperHdrBean, that bean needs to have line items
        String[] selectedDemandList = ArrayUtil.getStringValues("selectedDemandList", inputParams);
        // Without selectedDemandList only the empty header is created and committed.
        if (selectedDemandList != null) {
            for (int i = 0; i < selectedDemandList.length; i++) {
                String prefixAndKey = selectedDemandList[i];
                double shipQty = 0.0;
                String poNumTx = null;

                // With PO as a demand key, discrete PO entries carry the PO after a colon: for
                // "K:P", poNumTx is "P", prefixAndKey becomes "K", and the quantity is read from
                // the field "KPqty"; other entries read "<entry>qty". The PO is also written into
                // shipperDefaults.poNum, which later entries without a demand then inherit.
                if (ezBuyerCharsBean.getDemandKeyPoNoYn()
                        && prefixAndKey.startsWith(LineItemType.DISCRETE_PO_WITH_FULFILLMENT.getPrefix())) {
                    // Handle POs due from the discrete PO grid with multiple line items for the same part
                    int index = prefixAndKey.indexOf(":");
                    poNumTx = prefixAndKey.substring(index + 1, prefixAndKey.length());
                    shipperDefaults.poNum = poNumTx;
                    prefixAndKey = prefixAndKey.substring(0, index);

                    shipQty = ArrayUtil.getDouble(prefixAndKey + poNumTx + "qty", user.getNumberLocale(), inputParams);
                } else
                    shipQty = ArrayUtil.getDouble(prefixAndKey + "qty", user.getNumberLocale(), inputParams);

                LineItemTypeInfo lineItemTypeInfo = ShipperManager.gatherLineItemInfo(prefixAndKey, user, con);
                RlDemandBean rlDemandBean;
                // Only demand-backed entries are reloaded as RlDemandBean; their PO, model year
                // and engineering level keys feed the filter, while other entry types pass nulls.
                if (lineItemTypeInfo.getObj() instanceof RlDemandBean) {
                    rlDemandBean = RlDaoFactory.getRlDemandDao().load(((RlDemandBean) (lineItemTypeInfo.getObj())).getRlDemandId(), con);
                } else {
                    rlDemandBean = null;
                }

                LineItemFilter lineItemFilter = LineItemFilterManager.createLineItemFilter(lineItemTypeInfo.getPtBuyerPartMstrBean(), shipQty,
                        shipto.shiptoBean, facility.facilityBean, shipperDefaults, shipFrom, ezBuyerCharsBean, buyerSupplier.buyerSupplierBean,
                        lineItemTypeInfo.getLineItemType(), rlDemandBean != null ? rlDemandBean.getPoNoKeyTx() : null, rlDemandBean != null ? rlDemandBean
                                .getModelYearKeyTx() : null, rlDemandBean != null ? rlDemandBean.getEngLevelKeyTx() : null, user, con);

                // A demand key turned off in the buyer characteristics clears the matching filter
                // field, so that key plays no part in matching orders.
                if (!ezBuyerCharsBean.getDemandKeyEngChngLvlYn())
                    lineItemFilter.setEngLvl(null);
                if (!ezBuyerCharsBean.getDemandKeyModelIdYn())
                    lineItemFilter.setModelYear(null);
                if (!ezBuyerCharsBean.getDemandKeyPoNoYn())
                    lineItemFilter.setPoNumber(null);

                // PO_NUMBER is chosen by entry type: SMI takes the SMI purchase order and also
                // sets model year and engineering level, outside processing takes the OP PO line,
                // a demand entry its PO key, and anything else the shipper default PO.
                String PO_NUMBER;
                if (lineItemTypeInfo.getLineItemType() == LineItemType.SMI) {
                    SMIPartDetails smiPartDetails = (SMIPartDetails) lineItemTypeInfo.getObj();
                    lineItemFilter.setModelYear(smiPartDetails.getModelYear());
                    lineItemFilter.setEngLvl(smiPartDetails.getEngineeringLevel());
                    lineItemFilter.setPoNumber(smiPartDetails.getSmiPurchaseOrderNumber());
                    PO_NUMBER = smiPartDetails.getSmiPurchaseOrderNumber();
                } else if (lineItemTypeInfo.getLineItemType() == LineItemType.OUTSIDE_PROCESSING) {
                    OPPartDetail opPartDetail = (OPPartDetail) lineItemTypeInfo.getObj();
                    PO_NUMBER = opPartDetail.getPoLineNoTx();
                } else if (rlDemandBean != null) {
                    PO_NUMBER = rlDemandBean.getPoNoKeyTx();
                    if (ezBuyerCharsBean.getDemandKeyPoNoYn())
                        lineItemFilter.setPoNumber(PO_NUMBER);
                } else {
                    // no demand behind this part, so take the PO from the shipper defaults
                    PO_NUMBER = shipperDefaults.poNum;
                }

                if (ezBuyerCharsBean.getDemandKeyPoNoYn()
                        && prefixAndKey.startsWith(LineItemType.DISCRETE_PO_WITH_FULFILLMENT.getPrefix())) {
                    // Handle POs due from the discrete PO grid with multiple line items for the same part
                    lineItemFilter.setPoNumber(poNumTx);
                }

                Collection orderList;
                try {
                    // PO_NUMBER is put on the filter right before determineOrder, so it is the PO
                    // value the order lookup receives.
                    lineItemFilter.setPoNumber(PO_NUMBER);
                    orderList = LineItemFilterManager.determineOrder(lineItemFilter, user, con);
                } catch (ItemNotFoundException e) {
                    orderList = null;
                    // No matching orders is fatal, message 7000 with the buyer part number, only
                    // for line item types that require fulfillment; otherwise orderList stays null
                    // and line items are still created.
                    if (lineItemFilter.getLineItemType().isFulfillmentRequired()) {
                        String[] paramList = {lineItemFilter.getBuyerPartMstrBean().getBuyerPartNoTx()};
                        throw new SupplyWebMessageException(7000, paramList);
                    }
                }

                // Update buyer part master with order measure type from PO if this is a discrete po part
                if (PO_NUMBER != null && lineItemTypeInfo.getLineItemType() == LineItemType.DISCRETE_PO_WITH_FULFILLMENT) {

                    // The first PO detail with a non-null order unit of measure wins; when none
                    // has one, the lookup below runs with a null code.
                    PoHeaderBean poHeaderBean = POManager.getHeaderBean(PO_NUMBER, con);
                    Collection poDetailCol = POManager.listDetailBeans(poHeaderBean, con);

                    PoDetailBean poDetailBean = null;
                    String orderMeasureTypeTx = null;
                    if (poDetailCol != null) {
                        Iterator it = poDetailCol.iterator();
                        while (it.hasNext()) {
                            poDetailBean = (PoDetailBean) it.next();
                            orderMeasureTypeTx = poDetailBean.getOrderUnitOfMsrTx();

                            if (orderMeasureTypeTx != null) {
                                break;
                            }
                        }
                    }

                    EzOrderMeasureTypeFilterBean ezOrderMeasureTypeFilterBean = new EzOrderMeasureTypeFilterBean();
                    ezOrderMeasureTypeFilterBean.setEzBuyerId(buyerSupplier.buyerSupplierBean.getEzBuyerId());
                    ezOrderMeasureTypeFilterBean.setOrderMeasureTypeCd(orderMeasureTypeTx);
                    Collection ezOrderMeasureTypeCol = null;
                    long ezOrderMeasureTypeId = 0L;
                    // The unit code is resolved per buyer to an order measure type id, which stays
                    // 0 when the collection is null; the id is set on the buyer part bean that
                    // newCreateLineItems receives below.
                    ezOrderMeasureTypeCol = EzDaoFactory.getEzOrderMeasureTypeDao().filterLoad(ezOrderMeasureTypeFilterBean, con);

                    if (ezOrderMeasureTypeCol != null) {
                        ezOrderMeasureTypeId = ((EzOrderMeasureTypeBean) (ArrayUtil.getFirstElement(ezOrderMeasureTypeCol)))
                                .getEzOrderMeasureTypeId();
                    }

                    lineItemTypeInfo.getPtBuyerPartMstrBean().setEzOrderMeasureTypeId(new Long(ezOrderMeasureTypeId));
                }

                // The entry's key from gatherLineItemInfo goes in as a Long, and the flex field
                // collection is null here, unlike addLineItem. Returned strings are added to
                // msgsList instead of ending the loop.
                msgList = LineItemManager.newCreateLineItems(PO_NUMBER, ezBuyerCharsBean, shipperHdrBean.getPk(), lineItemTypeInfo
                        .getPtBuyerPartMstrBean().getPk(), lineItemTypeInfo.getPtBuyerPartMstrBean().getEzOrderMeasureTypeId(), shipFrom
                        .getEzWeightTypeId(), orderList, lineItemFilter, facility.facilityBean, null, new Long(lineItemTypeInfo.getKey()), user, con);
                if (msgList != null && msgList.size() > 0) {
                    msgsList.addAll(msgList);
                }

                RlDemandBean rlDemandBeanNew = null;
                // The demand is loaded again after line item creation, so the ship-from step below
                // works on the record as it now stands.
                if (lineItemTypeInfo.getObj() instanceof RlDemandBean)
                    rlDemandBeanNew = RlDaoFactory.getRlDemandDao().load(((RlDemandBean) lineItemTypeInfo.getObj()).getRlDemandId(), con);

                if (rlDemandBeanNew != null && rlDemandBeanNew instanceof RlDemandBean) {
                    if (rlDemandBeanNew.getEzShipFromId() != null) {
                        rlDemandBeanNew.setEzShipFromId(new Long(shipFrom.getEzShipFromId()));
                        RlDaoFactory.getRlDemandDao().store(rlDemandBeanNew, user, con);
                    }

                }

                // Outside processing entries record the shipped quantity against their skids, with
                // the new header id set on the OP detail first.
                if (lineItemTypeInfo.getObj() instanceof OPPartDetail) {
                    ShipperPartsFacade shipperPartsFacade = new ShipperPartsFacade();
                    OPPartDetail opPartDetail = (OPPartDetail) lineItemTypeInfo.getObj();
                    opPartDetail.setShipperHdrId(shipperHdrBean.getScShipperHdrId());
                    shipperPartsFacade.updateSkidsShipped(opPartDetail, shipQty, user, con);
                }

            }

            // Gathered strings are joined with commas and the last comma cut off, so ["A", "B"]
            // gives "A,B"; throwing here skips the commit, so none of this request's writes are
            // committed on the connection.
            if (msgsList != null && msgsList.size() > 0) {
                String parts = "";
                Iterator msgsListitr = msgsList.iterator();
                while (msgsListitr.hasNext()) {
                    parts = parts.concat((String) msgsListitr.next());
                    parts = parts.concat(",");
                }
                parts = parts.substring(0, parts.length() - 1);
                throw new SupplyWebMessageException(100242, parts);
            }
        }
        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        // A fresh map is returned, so none of the input parameters carry over to the next step.
        HashMap outputParams = new HashMap();
        outputParams.put("shipperHdrId", Long.toString(shipperHdrBean.getPk()));
        return outputParams;
    }

    /**
     * Wraps FacilityManager.load so a missing facility becomes the unchecked 1006 error;
     * getShipto, getShipFrom and getFacilitySupplier below follow the same pattern for their
     * records.
     */
    private Facility getFacility(long facilitySeq, Connection con, User user) {
        Facility facility;
        try {
            facility = FacilityManager.load(facilitySeq, con, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Facility Not Found " + infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }
        return facility;
    }

    private Shipto getShipto(long ezShipToId, Connection con, User user) {
        Shipto shipto;
        try {
            shipto = ShiptoManager.load(ezShipToId, con, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Shipto Not Found " + infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }
        return shipto;

    }

    /**
     * Builds a BuyerSupplier around the user's own buyer-supplier bean, with no database read.
     */
    private BuyerSupplier getBuyerSupplier(User user) {
        BuyerSupplier buyerSupplier = new BuyerSupplier();
        buyerSupplier.buyerSupplierBean = user.getEzBuyerSupplierBean();
        return buyerSupplier;
    }

    /**
     * Used for the ship-from of a ship association, so its weight type and supplier are the
     * association's, not a form value.
     */
    private EzShipFromBean getShipFrom(long ezShipFromId, Connection con, User user) {
        EzShipFromBean ezShipFromBean;
        try {
            ezShipFromBean = ShipFromManager.load(ezShipFromId, con, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "ShipFrom Not Found: " + infe.getMessage());
            throw new SupplyWebError(1006, infe);

        }
        return ezShipFromBean;
    }

    /**
     * Used only by createAetcShipper to reach the facility-supplier bean for loadOrCreate.
     */
    private FacilitySupplier getFacilitySupplier(User user, EzFacilityBean ezFacilityBean, EzBuyerSupplierBean ezBuyerSupplierBean, Connection con) {
        FacilitySupplier facilitySupplier;
        try {
            facilitySupplier = FacilitySupplierManager.load(user, ezFacilityBean, ezBuyerSupplierBean, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Facility Supplier Not Found " + infe.getMessage());
            throw new SupplyWebError(1006, infe);
        }
        return facilitySupplier;
    }

    /**
     * Merges form values into the stored defaults of a ship association, saves them and returns
     * the bean for header creation. reqView and shipCoverage overwrite stored values when present,
     * and an unset stored value becomes 0. In-transit days, hours and minutes are stored only
     * where the stored value is empty, yet the returned bean carries the form's values (0 when
     * missing): with 2 stored days and 5 on the form, 2 stays stored and the header gets 5.
     */
    private ScShipperDefaultsBean processShipperDefaults(HashMap inputParams, EzShipAssnBean shipAssnBean, User user, Connection con)
            throws ParseException {
        ShipperDefaults shipperDefaults = new ShipperDefaults();

        // first check whether a defaults exist already. If it does, then we want to update the default
        // object.
        shipperDefaults.shipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean(shipAssnBean.getEzShipAssnId(), user, con);

        Long tempLong;
        tempLong = ArrayUtil.getLong("reqView", user.getNumberLocale(), inputParams);
        if (tempLong != null) {
            shipperDefaults.shipperDefaultsBean.setDisplayReqDaysNo(tempLong);
        } else if (shipperDefaults.shipperDefaultsBean.getDisplayReqDaysNo() == null) {
            shipperDefaults.shipperDefaultsBean.setDisplayReqDaysNo(Long.valueOf("0"));
        }

        tempLong = ArrayUtil.getLong("shipCoverage", user.getNumberLocale(), inputParams);
        if (tempLong != null) {
            shipperDefaults.shipperDefaultsBean.setShipCoverageDaysNo(tempLong);
        } else if (shipperDefaults.shipperDefaultsBean.getShipCoverageDaysNo() == null) {
            shipperDefaults.shipperDefaultsBean.setShipCoverageDaysNo(Long.valueOf("0"));
        }

        // Checkbox rule: any non-null value, even "N", sets the weekend flag true; only an absent
        // parameter gives false.
        String inclWeekendsForCoverageYnString = ArrayUtil.getString("inclWeekendsForCoverageYn", inputParams);
        Boolean inclWeekendsForCoverageYn = Boolean.FALSE;
        if (inclWeekendsForCoverageYnString != null)
            inclWeekendsForCoverageYn = Boolean.TRUE;

        shipperDefaults.shipperDefaultsBean.setInclWeekendsForCoverageYn(inclWeekendsForCoverageYn);
        // The dock is taken from the form on every call, replacing whatever the loaded defaults
        // held, before it is cleared for the store below.
        shipperDefaults.shipperDefaultsBean.setDock(ArrayUtil.getString("dock", inputParams));
        // Missing in-transit parts are written back into inputParams as Long 0, so the getLong
        // reads below and at the end of the method each find a value.
        if (ArrayUtil.getLong("inTransitDays", user.getNumberLocale(), inputParams) == null) {
            inputParams.put("inTransitDays", Long.valueOf("0"));
        }
        if (ArrayUtil.getLong("inTransitHrs", user.getNumberLocale(), inputParams) == null) {
            inputParams.put("inTransitHrs", Long.valueOf("0"));
        }
        if (ArrayUtil.getLong("inTransitMins", user.getNumberLocale(), inputParams) == null) {
            inputParams.put("inTransitMins", Long.valueOf("0"));
        }
        // A stored in-transit value wins over the form at this point, so only empty defaults are
        // filled from the request.
        if (shipperDefaults.shipperDefaultsBean.getInTransitDaysNo() == null)
            shipperDefaults.shipperDefaultsBean.setInTransitDaysNo(ArrayUtil.getLong("inTransitDays", user.getNumberLocale(), inputParams));

        if (shipperDefaults.shipperDefaultsBean.getInTransitHoursNo() == null)
            shipperDefaults.shipperDefaultsBean.setInTransitHoursNo(ArrayUtil.getLong("inTransitHrs", user.getNumberLocale(), inputParams));

        if (shipperDefaults.shipperDefaultsBean.getInTransitMinutesNo() == null)
            shipperDefaults.shipperDefaultsBean.setInTransitMinutesNo(ArrayUtil.getLong("inTransitMins", user.getNumberLocale(), inputParams));
        try {
            // the dock number does not get stored with the defaults; it is carried over to the shipper,
            // not the ship assn
            String dockTemp = shipperDefaults.shipperDefaultsBean.getDock();
            shipperDefaults.shipperDefaultsBean.setDock(null);
            ShipperManager.updateDefaults(shipperDefaults.shipperDefaultsBean, user, con);
            // restore the dock so the caller still sees it
            shipperDefaults.shipperDefaultsBean.setDock(dockTemp);
        } catch (ItemAlreadyExistsException iaee) {
            // An ItemAlreadyExistsException from the defaults update is logged as a warning, and
            // the returned bean is still built from the form.
            Debug.println(Debug.WARNING, iaee.getMessage());
        }

        // After storing, the bean is overwritten with the request's in-transit values;
        // createTransiantShipperHdrBean reads the days value with intValue(), which the 0 defaults
        // written above keep non-null.
        shipperDefaults.shipperDefaultsBean.setInTransitDaysNo(ArrayUtil.getLong("inTransitDays", user.getNumberLocale(), inputParams));
        shipperDefaults.shipperDefaultsBean.setInTransitHoursNo(ArrayUtil.getLong("inTransitHrs", user.getNumberLocale(), inputParams));
        shipperDefaults.shipperDefaultsBean.setInTransitMinutesNo(ArrayUtil.getLong("inTransitMins", user.getNumberLocale(), inputParams));

        return shipperDefaults.shipperDefaultsBean;
    }

    /**
     * Builds, but does not store, a header bean: dock from the defaults, supplier and weight type
     * from the ship-from, SCAC and transport method from the defaults, freight fixed to "Collect",
     * and ship and arrival times from the current time in the ship-from address's time zone. The
     * caller creates the row.
     */
    private ScShipperHdrBean createTransiantShipperHdrBean(ShipperDefaults shipperDefaults, EzShipAssnBean ezShipAssnBean,
            EzShipFromBean ezShipFromBean, Long carrierId, String shipperIdTx, String aetcTx, String responsibility, Connection con)
            throws SupplyWebException, ParseException {
        ScShipperHdrBean shipperHdrBean;
        // The ship-from's address and then its time zone are loaded; both loads must succeed or
        // the exception ends the request before any bean is built.
        EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(ezShipFromBean.getEzAddressId(), con);
        EzTimeZoneBean shipFromTz = EzDaoFactory.getEzTimeZoneDao().load(ezAddressBean.getEzTimeZoneId().longValue(), con);

        shipperHdrBean = new ScShipperHdrBean();
        shipperHdrBean.setDock(shipperDefaults.shipperDefaultsBean.getDock());
        shipperHdrBean.setEzSupplierId(ezShipFromBean.getEzSupplierId());
        if (carrierId != null) {
            // A carrier id is resolved to the carrier's name, which becomes the header's carrier
            // description; demand shippers pass null and skip this.
            PfCarrierBean pfCarrierBean = PfDaoFactory.getPfCarrierDao().load(carrierId, con);
            shipperHdrBean.setCarrierDescrTx(pfCarrierBean.getCarrierNm());
        }

        shipperHdrBean.setEzShipAssnId(new Long(ezShipAssnBean.getPk()));
        shipperHdrBean.setEzWeightTypeId(ezShipFromBean.getEzWeightTypeId());
        shipperHdrBean.setFreightTx("Collect");
        shipperHdrBean.setScacTx(shipperDefaults.shipperDefaultsBean.getScScacTx());
        shipperHdrBean.setScTransportationMethodId(shipperDefaults.shipperDefaultsBean.getScTransportationMethodId());
        shipperHdrBean.setAetcTx(aetcTx);
        Long scAetcRespId = null;
        // Responsibility "B" maps to AETC responsibility id 1, any other non-null value to 2, and
        // null leaves the id unset.
        if (responsibility != null) {
            if (responsibility.equals("B"))
                scAetcRespId = Long.valueOf("1");
            else
                scAetcRespId = Long.valueOf("2");
        }
        shipperHdrBean.setScAetcRespId(scAetcRespId);
        EzDate shipTs = new EzDate(new Date(), shipFromTz);
        shipperHdrBean.setShipTs(shipTs);

        // Arrival is now plus the in-transit days, hours and minutes: 1 day, 6 hours and 30
        // minutes after an 08:00 ship time gives 14:30 the next day. Hours and minutes are skipped
        // when null; days is not checked.
        EzDate shipArrivalTs = new EzDate(new Date(), shipFromTz);
        shipArrivalTs.addDays(shipperDefaults.shipperDefaultsBean.getInTransitDaysNo().intValue());
        if (shipperDefaults.shipperDefaultsBean.getInTransitHoursNo() != null)
            shipArrivalTs.addHours(shipperDefaults.shipperDefaultsBean.getInTransitHoursNo().intValue());
        if (shipperDefaults.shipperDefaultsBean.getInTransitMinutesNo() != null)
            shipArrivalTs.addMinutes(shipperDefaults.shipperDefaultsBean.getInTransitMinutesNo().intValue());
        shipperHdrBean.setShipArrivalTs(shipArrivalTs);

        // Uniqueness is per supplier of the ship-from: finding a header with this number throws
        // 4042 past the catch, which handles only the not-found case that lets the bean through
        // with status "O" and the test flag.
        try {
            ShipperManager.loadShipperHeaderBean(ezShipFromBean.getEzSupplierId(), shipperIdTx, con);
            throw new SupplyWebMessageException(4042, new String[]{shipperIdTx});
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "shipper No is unique for the supplier " + shipperIdTx);
            shipperHdrBean.setShipperIdTx(shipperIdTx);
            shipperHdrBean.setStatusCd("O");
            shipperHdrBean.setTestYn(shipperDefaults.testYn);

            return shipperHdrBean;
        }
    }

    /**
     * Saves the header edit form. With shipperHdrId -1 it builds a new header for the user's
     * supplier and ship association, otherwise it loads the existing one. It writes freight,
     * route, SCAC, dock and transport method back into the association's defaults, keeps the
     * remark as a one-line note, builds the dates in the ship-from time zone, validates flex
     * fields, then stores or creates the header and commits, returning shipperHdrId and the
     * selected ship manager id and name.
     */
    public HashMap saveShipperHdr(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, SupplyWebException,
            ParseException {

        // security check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        HashMap outputParams = new HashMap();
        String shipperIdTx = ArrayUtil.getString("shipperNo", inputParams);
        String freightTx = ArrayUtil.getString("freight", inputParams);
        String aetc = ArrayUtil.getString("aetc", inputParams);
        String scac = ArrayUtil.getString("scac", inputParams);
        String carrier = ArrayUtil.getString("carrierId", inputParams);
        String routeCode = ArrayUtil.getString("selectedRouteID", inputParams);
        String dock = ArrayUtil.getString("dock", inputParams);
        // Dates are parsed with the user's date format group and browser time zone; the matching
        // time fields are parsed separately below and added on.
        EzDate shipDate = ArrayUtil.getEzDateFromDateString("shipDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate expArrDate = ArrayUtil.getEzDateFromDateString("expArrDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        String vehicleNumberTx = ArrayUtil.getString("vehicleNo", inputParams);
        String testYN = ArrayUtil.getString("testYN", inputParams);
        String remarks = ArrayUtil.getString("remarks", inputParams);
        String proNumber = ArrayUtil.getString("proNumber", inputParams);
        String billOfLadingNoTx = ArrayUtil.getString("billofladingnumber", inputParams);
        long shipManagerId = ArrayUtil.getLong("selectedShipManagerID", user.getNumberLocale(), inputParams);
        String shipManagerNm = ArrayUtil.getString("selectedShipManagerNm", inputParams);
        long transportMethodId = ArrayUtil.getLong("selectedTransportID", user.getNumberLocale(), inputParams);
        Long ezWeightTypeId = ArrayUtil.getLong("ezWeightType", user.getNumberLocale(), inputParams);
        Long aetcRespId = ArrayUtil.getLong("aetcResp", user.getNumberLocale(), inputParams);

        long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

        long scShipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputParams);

        ScShipperHdrBean scShipperHdrBean;
        // -1 marks a header not yet stored; a new header starts with status "O", the user's
        // supplier, the form's ship association and the form's weight type.
        if (shipperHdrId != -1) {
            try {
                scShipperHdrBean = ShipperManager.getShipperHdr(shipperHdrId, con);
            } catch (ItemNotFoundException infe) {
                Debug.printStack("Couldn't load the shipper header bean.  This shouldn't happen.", infe);
                throw new SupplyWebMessageException(1006);
            }
        } else {
            scShipperHdrBean = new ScShipperHdrBean();
            scShipperHdrBean.setEzSupplierId(new Long(user.getEzSupplierBean().getEzSupplierId()));
            scShipperHdrBean.setEzShipAssnId(new Long(scShipAssnId));
            scShipperHdrBean.setEzWeightTypeId(ezWeightTypeId);
            scShipperHdrBean.setStatusCd("O");
        }

        // set flex field value collection
        DisplayFacade displayFacade = new DisplayFacade();
        String relatedElementTx = FlexFieldRelatedElementEnum.SHIPPER.getCodeTx();
        Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        // Flex field values are attached now but validated only after all header fields are set,
        // so a failed validation can hand back the fully filled bean.
        Collection ffValueColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, relatedElementTx, user, con);
        scShipperHdrBean.addFfValues(ffValueColl);

        // combine the date and time parts of the ship and expected arrival dates
        long shipDateAmt = shipDate.getDate().getTime();
        // The date and time fields are parsed apart and their millisecond values added, giving the
        // ship and expected arrival instants used for both the header and the in-transit defaults.
        long shipTimeAmt = ArrayUtil.getEzDateFromTimeString("shipTime", "shipAmPm", inputParams, user.getEzDateFmtGroupBean()).getDate().getTime();
        long shipDateTime = shipDateAmt + shipTimeAmt;

        long expDateAmt = expArrDate.getDate().getTime();
        long expTimeAmt = ArrayUtil.getEzDateFromTimeString("expArrTime", "expArrAmPm", inputParams, user.getEzDateFmtGroupBean()).getDate().getTime();
        long expDateTime = expDateAmt + expTimeAmt;

        // update the defaults table with the current shipper values

        ScShipperDefaultsBean scShipperDefaultsBean = ShipperManager.loadScShipperDefaultsBean(scShipAssnId, user, con);
        // The shipper's dock, freight, route, SCAC and transport method become the association's
        // defaults for the next shipper, replacing the stored values.
        scShipperDefaultsBean.setDock(dock);
        scShipperDefaultsBean.setFreightTx(freightTx);
        scShipperDefaultsBean.setRouteCodeTx(routeCode);
        scShipperDefaultsBean.setScScacTx(scac);
        scShipperDefaultsBean.setScTransportationMethodId(new Long(transportMethodId));
        // In-transit defaults are derived from this shipper only when all three are empty. A
        // 95,400,000 ms gap gives 1 day; the remainder 9,000,000 gives 2 hours; the gap modulo one
        // hour, 1,800,000, gives 30 minutes. A zero or negative gap stores zeros.
        if (scShipperDefaultsBean.getInTransitDaysNo() == null && scShipperDefaultsBean.getInTransitHoursNo() == null
                && scShipperDefaultsBean.getInTransitMinutesNo() == null) {
            long millSecDiff = expDateTime - shipDateTime;
            if (millSecDiff > 0) {
                scShipperDefaultsBean.setInTransitDaysNo(new Long(millSecDiff / (1000 * 60 * 60 * 24)));
                long remainder = (millSecDiff % (1000 * 60 * 60 * 24));
                scShipperDefaultsBean.setInTransitHoursNo(new Long(remainder / (1000 * 60 * 60)));
                remainder = (millSecDiff % (1000 * 60 * 60));
                scShipperDefaultsBean.setInTransitMinutesNo(new Long(remainder / (1000 * 60)));
            } else {
                scShipperDefaultsBean.setInTransitDaysNo(Long.valueOf("0"));
                scShipperDefaultsBean.setInTransitHoursNo(Long.valueOf("0"));
                scShipperDefaultsBean.setInTransitMinutesNo(Long.valueOf("0"));
            }
        }
        ShipperManager.updateDefaults(scShipperDefaultsBean, user, con);

        // update note attribute
        if (remarks != null && remarks.trim().length() > 0) {
            try {
                if (scShipperHdrBean.getEzNoteId() == null) {
                    EzNoteBean noteBean = new EzNoteBean();
                    long noteBeanID = NoteManager.createNote(noteBean, user, con);
                    EzNoteLineBean noteLineBean = new EzNoteLineBean();
                    noteLineBean.setNoteTx(remarks);
                    noteLineBean.setNoteLineNo(Long.valueOf("1"));
                    noteLineBean.setEzNoteId(new Long(noteBeanID));
                    NoteManager.createNoteLine(noteLineBean, user, con);
                    scShipperHdrBean.setEzNoteId(new Long(noteBeanID));
                } else {
                    EzNoteBean noteBean = NoteManager.getNoteBean(scShipperHdrBean.getEzNoteId().longValue(), con);
                    Collection noteLineBeanList = NoteManager.listNoteLineBeans(noteBean, con);
                    if (noteLineBeanList == null || noteLineBeanList.size() == 0)
                        throw new ItemNotFoundException();
                    EzNoteLineBean noteLineBean = ((EzNoteLineBean) (noteLineBeanList.iterator()).next());
                    noteLineBean.setNoteTx(remarks);
                    NoteManager.saveNoteLine(noteLineBean, user, con);
                }
            } catch (ItemAlreadyExistsException iaee) {
                // A duplicate note or note line is only logged, and saving continues with the
                // header's note id as it stands.
                Debug.println(Debug.ERROR, "Note line item or note already exists.  This shouldn't happen.");
            } catch (ItemNotFoundException infe) {
                throw new SupplyWebMessageException(2026);
            }
        } else {
            // A blank or missing remark deletes any existing note and clears the reference, so the
            // stored header does not point at a removed note.
            if (scShipperHdrBean.getEzNoteId() != null) {
                NoteManager.deleteNote(scShipperHdrBean.getEzNoteId(), con);
            }
            scShipperHdrBean.setEzNoteId(null);
        }

        TimeZone tz;
        try {
            EzShipAssnBean ezShipAssnBean;
            try {
                // A missing association (2014), ship-from (2007) and time zone (2159) each have
                // their own message.
                ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(scShipAssnId, con);
            } catch (ItemNotFoundException infe) {
                throw new SupplyWebMessageException(2014);
            }
            EzShipFromBean ezShipFromBean;
            try {
                ezShipFromBean = ShipFromManager.load(ezShipAssnBean.getEzShipFromId().longValue(), con, user);
            } catch (ItemNotFoundException infe) {
                throw new SupplyWebMessageException(2007);
            }

            // the shipper dates are in the ship from time zone
            EzTimeZoneBean shipFromTimeZone = TimeZoneManager.loadTimeZoneFromAddressId(ezShipFromBean.getEzAddressId(), con);
            // The time zone short name of the ship-from address decides how the stored ship and
            // arrival times below are built.
            tz = TimeZone.getTimeZone(shipFromTimeZone.getTimeZoneSn());
            ezShipFromBean = null;
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(2159);
        }

        // The AETC responsibility from the form is kept only when an AETC value was entered;
        // without one it is cleared.
        if (aetc != null)
            scShipperHdrBean.setScAetcRespId(aetcRespId);
        else
            scShipperHdrBean.setScAetcRespId(null);
        scShipperHdrBean.setDock(dock);
        scShipperHdrBean.setFreightTx(freightTx);
        scShipperHdrBean.setRouteCodeTx(routeCode);
        scShipperHdrBean.setScacTx(scac);
        scShipperHdrBean.setCarrierDescrTx(carrier);
        scShipperHdrBean.setScTransportationMethodId(new Long(transportMethodId));
        scShipperHdrBean.setProNumberTx(proNumber);
        scShipperHdrBean.setBillOfLadingNoTx(billOfLadingNoTx);
        scShipperHdrBean.setAetcTx(aetc);
        // Only "T" or "t" marks a test shipper; any other value stores false.
        if (testYN.equalsIgnoreCase("T")) {
            scShipperHdrBean.setTestYn(Boolean.TRUE);
        } else {
            scShipperHdrBean.setTestYn(Boolean.FALSE);
        }
        scShipperHdrBean.setVehicleNumberTx(vehicleNumberTx);
        scShipperHdrBean.setShipperIdTx(shipperIdTx);

        // Both instants computed above are wrapped in the ship-from time zone before being set on
        // the header.
        EzDate shipTs = new EzDate(new Date(shipDateTime), tz);
        scShipperHdrBean.setShipTs(shipTs);

        EzDate shipArrivalTs = new EzDate(new Date(expDateTime), tz);
        scShipperHdrBean.setShipArrivalTs(shipArrivalTs);

        // On flex field errors the unsaved bean and the ffFailed flag go into inputParams and 1502
        // carries the error messages; the header is not stored, and the defaults and note writes
        // done earlier are left uncommitted on the connection.
        Collection ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId, relatedElementTx, user, con);
        if (ffMsgColl != null && ffMsgColl.size() > 0) {
            inputParams.put("scShipperHdrBean", scShipperHdrBean);
            inputParams.put("ffFailed", Boolean.TRUE);
            throw new SupplyWebMessageException(1502, ffMsgColl);
        }

        // The same -1 marker picks store for an existing header and create for a new one.
        if (shipperHdrId != -1)
            ScDaoFactory.getScShipperHdrDao().store(scShipperHdrBean, user, con);
        else
            ScDaoFactory.getScShipperHdrDao().create(scShipperHdrBean, user, con);

        try {
            con.commit();
        } catch (SQLException sqle) {
            // A failed commit is message 1014 here, unlike most handlers in this class, which
            // raise the unchecked 1006 error.
            throw new SupplyWebMessageException(1014);
        }
        outputParams.put("shipperHdrId", String.valueOf(scShipperHdrBean.getPk()));
        outputParams.put("shippingManager", new Long(shipManagerId));
        outputParams.put("shipManagerNm", shipManagerNm);
        return outputParams;
    }

    /**
     * Adds line items for one selected entry to an existing shipper: it resolves the entry, builds
     * the filter from the form with loadFilterWrapper, matches orders, validates the line item
     * flex fields and lets LineItemManager.createLineItems create the rows, then commits and
     * returns message 4002.
     */
    public HashMap addLineItem(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // security check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }
        String prefixAndKey = ArrayUtil.getString("selectedDemandList", inputParams);
        LineItemTypeInfo lineItemTypeInfo;
        try {
            // An entry that cannot be resolved is message 1006.
            lineItemTypeInfo = ShipperManager.gatherLineItemInfo(prefixAndKey, user, con);
        } catch (ItemNotFoundException e) {
            throw new SupplyWebMessageException(1006);
        }

        FilterWrapper filterWrapper = loadFilterWrapper(inputParams, con, user);
        ScShipperHdrBean shipperHdrBean = filterWrapper.shipperHdrBean;
        LineItemFilter lineItemFilter = filterWrapper.lineItemFilter;
        EzShipFromBean ezShipFromBean = filterWrapper.ezShipFromBean;
        // The part from the selected entry replaces whatever loadFilterWrapper set, so a partSeq
        // on the form does not change which part is added.
        lineItemFilter.setBuyerPartMstrBean(lineItemTypeInfo.getPtBuyerPartMstrBean());

        Collection orderList;

        try {
            orderList = LineItemFilterManager.determineOrder(lineItemFilter, user, con);
        } catch (ItemNotFoundException e) {
            orderList = null;
            if (lineItemFilter.getLineItemType().isFulfillmentRequired()) {
                String[] paramList = {lineItemFilter.getBuyerPartMstrBean().getBuyerPartNoTx()};
                // clearFilter "Y" is put in the map before throwing, so it is set alongside the
                // 7000 message naming the buyer part.
                inputParams.put("clearFilter", "Y");
                throw new SupplyWebMessageException(7000, paramList);
            }
        }

        try {
            String PO_NUM;
            // SMI entries take the purchase order number from their SMI details; every other type
            // takes poNumber from the form.
            if (lineItemTypeInfo.getObj() instanceof SMIPartDetails) {
                PO_NUM = ((SMIPartDetails) lineItemTypeInfo.getObj()).getPurchaseOrderNumber();
            } else {
                PO_NUM = ArrayUtil.getString("poNumber", inputParams);
            }

            // set flex field value collection
            DisplayFacade displayFacade = new DisplayFacade();
            Long ezFacilityId = ArrayUtil.getLongId("facilityId", inputParams);
            // The line item flex values are read and validated before anything is created; errors
            // set ffFailed and throw 1502 with the messages.
            Collection ffValueColl = displayFacade
                    .getFlexFieldCollections(inputParams, ezFacilityId, FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx(), user, con);
            Collection ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId, FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM
                    .getCodeTx(), user, con);
            if (ffMsgColl != null && ffMsgColl.size() > 0) {
                inputParams.put("ffFailed", Boolean.TRUE);
                throw new SupplyWebMessageException(1502, ffMsgColl);
            }
            LineItemManager.createLineItems(PO_NUM, lineItemFilter.getEzBuyerCharsBean(), shipperHdrBean.getPk(), lineItemTypeInfo
                    .getPtBuyerPartMstrBean().getPk(), lineItemTypeInfo.getPtBuyerPartMstrBean().getEzOrderMeasureTypeId(), ezShipFromBean
                    .getEzWeightTypeId(), orderList, lineItemFilter, lineItemFilter.getFacilityBean(), ffValueColl, new Long(lineItemTypeInfo
                    .getKey()), user, con);
        } catch (SupplyWebMessageException swme) {
            // Message exceptions, flex field errors included, keep their codes; any other
            // SupplyWebException from line item creation is reduced to 1006.
            throw swme;
        } catch (SupplyWebException e) {
            throw new SupplyWebMessageException(1006);
        }

        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        HashMap outputParams = new HashMap();
        outputParams.put("messageList", Message.setMessage(4002));

        return outputParams;
    }

    /**
     * Another entry point for updateLineItem; both names run the same handler and return its
     * result.
     */
    public HashMap getContainersForLineItemUpdate(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
            ParseException {
        return updateLineItem(inputParams, con, user);
    }

    /**
     * Saves an edited line item. AETC lines that do not reuse an existing requirement take form
     * values directly. All other lines drop their fulfillment, take form values through
     * loadFilterWrapper, update the part's per-unit net weight and, unless SMI or outside
     * processing lines, are fulfilled again from requirements or PO details. Flex fields, the line
     * row and its remark note are then saved and committed, returning message 4003.
     */
    public HashMap updateLineItem(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // security check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        long lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams);
        ScShipperLineItemBean lineItemBean;
        try {
            lineItemBean = ScDaoFactory.getScShipperLineItemDao().load(lineItemId, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the lineItemBean lineItemId = " + lineItemId);
            throw new SupplyWebError(1006, infe);
        }

        EzBuyerCharsBean ezBuyerCharsBean;
        try {
            ScShipperHdrBean scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(lineItemBean.getScShipperHdrId(), con);
            EzShipAssnBean ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(scShipperHdrBean.getEzShipAssnId(), con);
            EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ezShipAssnBean.getEzFacilitySupplierId(),
                    con);

            // Buyer characteristics are reached through header, ship association and
            // facility-supplier; any missing link sets ffFailed and throws message 1.
            ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()), ezFacilitySupplierBean
                    .getEzFacilityId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't get the buyer char.");
            inputParams.put("ffFailed", Boolean.TRUE);
            throw new SupplyWebMessageException(1);
        }

        PfAuthorizationBean pfAuthorizationBean;
        if (lineItemBean.getPfAuthorizationId() != null) {
            Debug.println(Debug.INFO, "it's an AETC li.");
            try {
                pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(lineItemBean.getPfAuthorizationId(), con);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "Couldn't find the pfAuthorizationBean " + lineItemBean.getPfAuthorizationId().longValue());
                throw new SupplyWebError(1006, e);
            }
        } else {
            Debug.println(Debug.INFO, "not an AETC li.");
            pfAuthorizationBean = null;
        }

        // Only an authorization with useExistingReq false takes this path; non-AETC lines and AETC
        // lines on an existing requirement both go to the refulfillment branch.
        if (pfAuthorizationBean != null && pfAuthorizationBean.getUseExistingReqYn().equals(Boolean.FALSE)) {
            // AETC line item without an existing requirement: take the form values directly
            if (ArrayUtil.getObject("shipQty", inputParams) != null)
                lineItemBean.setShipQtyNo(ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputParams));
            if (ArrayUtil.getObject("engLvl", inputParams) != null)
                lineItemBean.setEngineeringChangeLevelTx(ArrayUtil.getString("engLvl", inputParams));
            if (ArrayUtil.getObject("poNumber", inputParams) != null)
                lineItemBean.setPoNoTx(ArrayUtil.getString("poNumber", inputParams));
            if (ArrayUtil.getObject("poLineNumber", inputParams) != null)
                lineItemBean.setPoLineNoTx(ArrayUtil.getString("poLineNumber", inputParams));
            if (ArrayUtil.getObject("modelYear", inputParams) != null)
                lineItemBean.setModelIdTx(ArrayUtil.getString("modelYear", inputParams));
            // Fields absent from the form keep their stored values, except cumShipQty and
            // lotNbrTx, which are cleared when absent.
            if (ArrayUtil.getObject("cumShipQty", inputParams) != null)
                lineItemBean.setCumShipQty(ArrayUtil.getDouble("cumShipQty", user.getNumberLocale(), inputParams));
            else
                lineItemBean.setCumShipQty(null);
            if (ArrayUtil.getObject("lotNbrTx", inputParams) != null)
                lineItemBean.setLotNbrTx(ArrayUtil.getString("lotNbrTx", inputParams));
            else
                lineItemBean.setLotNbrTx(null);
            // netWeight is stored as given on this path, with no per-part weight update.
            Double netWt = ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams);
            lineItemBean.setNetWgtNo(netWt);
        } else {
            // drop the current fulfillment and fulfill again from the form values
            try {
                // The first deletion clears all current fulfillment before any form value is
                // applied; a line without fulfillment records is only logged, and other failures
                // set ffFailed and give 4032.
                LineItemManager.deleteFulfilledData(ezBuyerCharsBean, new Long(lineItemId), user, con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "no fulfillment records found for line item id " + lineItemId);
            } catch (SupplyWebException ee) {
                Debug.println(Debug.ERROR, "failed while deleting line item's fulfilled records");
                inputParams.put("ffFailed", Boolean.TRUE);
                throw new SupplyWebMessageException(4032);
            }

            FilterWrapper filterWrapper = loadFilterWrapper(inputParams, con, user);
            LineItemFilter lineItemFilter = filterWrapper.lineItemFilter;
            // The pull signal is taken from the form only for demand lines, meaning a non-zero
            // RlDemandId.
            if (lineItemBean.getRlDemandId() != null && lineItemBean.getRlDemandId().longValue() != 0) {
                lineItemBean.setPullSignalTx(lineItemFilter.getPullSignal());
            }

            // Store the user entered values
            if (lineItemFilter.getEngLvl() != null)
                lineItemBean.setEngineeringChangeLevelTx(lineItemFilter.getEngLvl());
            if (lineItemFilter.getModelYear() != null)
                lineItemBean.setModelIdTx(lineItemFilter.getModelYear());
            if (lineItemFilter.getPoLineNumber() != null)
                lineItemBean.setPoLineNoTx(lineItemFilter.getPoLineNumber());
            if (lineItemFilter.getPoNumber() != null)
                lineItemBean.setPoNoTx(lineItemFilter.getPoNumber());
            if (lineItemFilter.getCumShipQty() != null)
                lineItemBean.setCumShipQty(lineItemFilter.getCumShipQty());
            else
                lineItemBean.setCumShipQty(null);
            if (lineItemFilter.getLotNbrTx() != null)
                lineItemBean.setLotNbrTx(lineItemFilter.getLotNbrTx());
            else
                lineItemBean.setLotNbrTx(null);
            // Ship quantity is replaced unconditionally, while engineering level, model year, PO
            // line and PO above change only when the form has a value.
            lineItemBean.setShipQtyNo(lineItemFilter.getShipQty());
            // update the buyer's part master with the per-unit net weight
            Double netWt = ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams);
            lineItemBean.setNetWgtNo(netWt);
            double partWt;
            // Per-unit weight is net weight divided by ship quantity to 6 places, rounding
            // half-even: 100 over 3 gives 33.333333. A missing or non-positive quantity gives 0
            // instead of a division.
            if (lineItemBean.getShipQtyNo() == null || lineItemBean.getShipQtyNo().doubleValue() <= 0d) {
                partWt = 0d;
            } else {
                // per-unit weight with 6 decimal places
                BigDecimal lIQ = new BigDecimal(lineItemBean.getShipQtyNo().doubleValue());
                BigDecimal bd = new BigDecimal(netWt.doubleValue());
                partWt = bd.divide(lIQ, 6, BigDecimal.ROUND_HALF_EVEN).doubleValue();
            }

            // The per-unit weight is written to the buyer part from loadFilterWrapper in the
            // line's weight type.
            PartManager.processNetWtForPart(filterWrapper.buyerPartBean, lineItemBean.getEzWeightTypeId(), new Double(partWt), true, user, con);

            // SMI and outside processing parts have no fulfillment
            if (lineItemBean.getSmiPartId() == null && lineItemBean.getOpLineOperId() == null) {

                boolean isUnderShip = false;

                // isUnderShip is fixed at false and CUMBased is read once from the buyer
                // characteristics; both steer the deletion and refulfillment choices below.
                boolean CUMBased = FulfillmentManager.isCUMBased(ezBuyerCharsBean);
                try {

                    long docTypeID = FulfillmentManager.findDocTypeID(lineItemBean, con);

                    // For CUM-based releases and schedules only the fulfilled quantities are reduced
                    if (CUMBased
                            && (docTypeID == GwDocTypeEnum.MATERIAL_RELEASE.getId() || docTypeID == GwDocTypeEnum.SHIPPING_SCHEDULE.getId())) {
                        // originalShipQty is parsed with Double.valueOf, not with the user's
                        // number locale, and is passed twice to the CUM quantity reduction.
                        Double originalShipQty = Double.valueOf(ArrayUtil.getString("originalShipQty", inputParams));
                        double finalOriginalShipQty = originalShipQty.doubleValue();
                        LineItemManager.deleteFulFilledRequirementsQtyForCUM(ezBuyerCharsBean, lineItemBean.getRlDemandId(), lineItemBean
                                .getShipQtyNo(), finalOriginalShipQty, finalOriginalShipQty, user, con, false);
                    } else {
                        LineItemManager.deleteFulfilledData(ezBuyerCharsBean, new Long(lineItemBean.getPk()), user, con);
                    }
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "no fulfillment records found for line item id " + lineItemId);
                } catch (SupplyWebException ee) {
                    Debug.println(Debug.ERROR, "failed while deleting line item's fulfilled records");
                    inputParams.put("ffFailed", Boolean.TRUE);
                    throw new SupplyWebMessageException(4032);
                }

                // Demand lines list requirements for the new ship quantity with both flags false;
                // none found sets ffFailed and gives 4061.
                if (lineItemBean.getRlDemandId() != null && lineItemBean.getRlDemandId().longValue() != 0) {
                    Collection reqShipperList;
                    try {
                        reqShipperList = RequirementManager.listRequirementByQty(user, lineItemFilter, lineItemFilter.getShipQty(), con, false, false);
                    } catch (ItemNotFoundException infe) {
                        Debug.println(Debug.ERROR, "No requirements found");
                        inputParams.put("ffFailed", Boolean.TRUE);
                        throw new SupplyWebMessageException(4061);
                    }

                    long docTypeID = FulfillmentManager.findDocTypeID(lineItemBean, con);
                    // With the CUM strategy, outside eKanban signals, the last non-null over-ship
                    // value in the list wins: values null, 3, 5 give 5, and none gives 0.
                    if (ezBuyerCharsBean.getFulfillmentStrategyCd().equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId())
                            && docTypeID != GwDocTypeEnum.EKANBAN_SIGNAL.getId() && !isUnderShip) {
                        // record the cum over-ship quantity reported by the requirements
                        double cumOverShipQty = 0;
                        Iterator orderListItr = reqShipperList.iterator();
                        while (orderListItr.hasNext()) {
                            ReqShipper reqShipper = (ReqShipper) orderListItr.next();
                            if (reqShipper.getCumOverShipQty() != null) {
                                cumOverShipQty = reqShipper.getCumOverShipQty().doubleValue();
                            }
                        }
                        lineItemBean.setCumOverShipQty(new Double(cumOverShipQty));
                    }
                    // The first requirement in the list supplies the line's schedule id.
                    ReqShipper reqShipper = ((ReqShipper) reqShipperList.iterator().next());

                    lineItemBean.setRlScheduleId(new Long(reqShipper.getScheduleBean().getRlScheduleId()));

                    // CUM-based releases and schedules are refulfilled without resetting CUMs;
                    // everything else uses the standard PO fulfillment, both with release
                    // processing on.
                    if (CUMBased
                            && (docTypeID == GwDocTypeEnum.MATERIAL_RELEASE.getId() || docTypeID == GwDocTypeEnum.SHIPPING_SCHEDULE.getId())) {
                        FulfillmentManager.fulfillRequirementsPODoNotResetCUMS(ezBuyerCharsBean, lineItemBean, reqShipperList, true, user, con);
                    } else {
                        FulfillmentManager.fulfillRequirementsPO(ezBuyerCharsBean, lineItemBean, reqShipperList, true, user, con);
                    }
                } else if (lineItemBean.getRlDemandId() == null || lineItemBean.getRlDemandId().longValue() == 0) {
                    // Discrete PO case: fulfill from the PO details
                    Collection poList = null;

                    // With line item index id 3 the PO details and quantities come from the form;
                    // otherwise unfulfilled PO lines are picked for the ship quantity, and none
                    // found sets ffFailed and gives 4062.
                    if (ezBuyerCharsBean.getScLineItemIndexId().longValue() == 3)
                        poList = getPoDetailShipQtyFromForm(inputParams, con, user);
                    else {
                        poList = POManager.getUnfulfilledPOByQty(lineItemFilter, lineItemFilter.getShipQty(), con);
                        if (poList == null) {
                            inputParams.put("ffFailed", Boolean.TRUE);
                            throw new SupplyWebMessageException(4062);
                        }
                    }

                    // PO fulfillment on this path runs with release processing off.
                    FulfillmentManager.fulfillRequirementsPO(ezBuyerCharsBean, lineItemBean, poList, false, user, con);

                }
            }

        }

        // Flex fields are read and validated after fulfillment, so a 1502 failure here leaves the
        // fulfillment changes uncommitted on the connection.
        DisplayFacade displayFacade = new DisplayFacade();
        String detailRelatedElementTx = FlexFieldRelatedElementEnum.SHIPPER_LINE_ITEM.getCodeTx();
        Long ezFacilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputParams);
        Collection ffValueDtlColl = displayFacade.getFlexFieldCollections(inputParams, ezFacilityId, detailRelatedElementTx, user, con);

        Collection ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, ezFacilityId, detailRelatedElementTx, user, con);
        if (ffMsgColl != null && ffMsgColl.size() > 0) {
            inputParams.put("ffFailed", Boolean.TRUE);
            throw new SupplyWebMessageException(1502, ffMsgColl);
        }

        lineItemBean.addFfValues(ffValueDtlColl);
        // now save the line item.
        try {
            // This store writes the edited fields and flex values; the note handling below may
            // store the row a second time.
            ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, con);
        } catch (ItemAlreadyExistsException e) {
            Debug.printStack("Exception thought to be impossible", e);
        }

        // take care of the note attribute
        String remark = ArrayUtil.getString("remarks", inputParams);
        // An existing note is updated with the remark; when the remark is blank the note id is
        // also cleared and the row stored again.
        if (lineItemBean.getEzNoteId() != null) {
            LineItemManager.updateRemark(remark, lineItemBean, user, con);
            // no remark, need to delete note id
            if (remark == null || remark.trim().length() <= 0) {
                lineItemBean.setEzNoteId(null);
                try {
                    ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, con);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Couldn't update note id in line item as null.");
                }
            }
        } else {
            if (remark != null && remark.trim().length() > 0) {
                try {
                    EzNoteBean ezNoteBean = new EzNoteBean();
                    Long noteId = new Long(EzDaoFactory.getEzNoteDao().create(ezNoteBean, user, con));
                    lineItemBean.setEzNoteId(noteId);
                    ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, con);

                    EzNoteLineBean noteLineBean = new EzNoteLineBean();
                    noteLineBean.setEzNoteId(noteId);
                    noteLineBean.setNoteLineNo(Long.valueOf("1"));
                    noteLineBean.setNoteTx(remark);
                    EzDaoFactory.getEzNoteLineDao().create(noteLineBean, user, con);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.INFO, "Couldn't update a note or note line.  This shouldn't happen");
                }

            }
        }

        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        HashMap outputParams = new HashMap();
        outputParams.put("messageList", Message.setMessage(4003));

        return outputParams;
    }

    /**
     * Builds PODetail wrappers from the form's parallel poDetailId and poDetailQty arrays, paired
     * by index under the one poHeaderId: ids [11, 12] with quantities [5, 7] give two wrappers
     * fulfilling 5 and 7. A zero or missing count, a quantity parse error, or any missing header
     * or detail returns null instead of throwing.
     */
    private Collection getPoDetailShipQtyFromForm(HashMap inputParams, Connection con, User user) {
        Long poDetailCount = ArrayUtil.getLongId("poDetailCount", inputParams);
        if (poDetailCount == null || poDetailCount.longValue() == 0) {
            // nothing to do
            return null;
        }

        long[] poDetailIdList = ArrayUtil.getLongIdValues("poDetailId", inputParams);
        double[] poDetailQtyList = null;
        try {
            poDetailQtyList = ArrayUtil.getDoubleValues("poDetailQty", user.getNumberLocale(), inputParams);
        } catch (ParseException pe) {
            Debug.println(Debug.INFO, "Trying to save PO line item info. Parse Exception getting poDetailQty. Msg=" + pe.getMessage());
            return null;
        }
        Long poHeaderId = ArrayUtil.getLongId("poHeaderId", inputParams);

        PODetail poDetailWrapper = null;
        Collection poCollection = null;

        PoHeaderBean headerBean = null;
        try {
            headerBean = POManager.getHeaderBean(poHeaderId.longValue(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "Trying to save PO line item info. Unable to get PO Header bean. Msg=" + infe.getMessage());
            return null;
        }

        // add it to the list
        for (int c = 0; c < poDetailIdList.length; c++) {
            // The list is created on the first id only, so an empty id array also yields null.
            if (poCollection == null)
                poCollection = new ArrayList();
            poDetailWrapper = new PODetail();
            poDetailWrapper.setQtyFulfilledByLineItem(new Double(poDetailQtyList[c]));
            poDetailWrapper.setHeaderBean(headerBean);
            try {
                poDetailWrapper.setDetailBean(POManager.getDetailBean(poDetailIdList[c], con));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "Trying to save PO line item info. Unable to get PO Header bean. Msg=" + infe.getMessage());
                return null;
            }

            poCollection.add(poDetailWrapper);
        }
        return poCollection;
    }

    /**
     * Rebuilds the line item context from the form: header, ship association and ship-from by
     * shipperHdrId, then ship-to, facility, shipper defaults and the entered values in a
     * LineItemFilter. A failure in the first group is message 2000, one in the second 1006. The
     * part comes from partSeq if given, else from selectedDemandList, and only the latter path
     * sets the line item type.
     */
    private FilterWrapper loadFilterWrapper(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

        ScShipperHdrBean shipperHdrBean;
        EzShipAssnBean shipAssnBean;
        EzShipFromBean ezShipFromBean;
        try {
            Long shipperHeaderId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

            // try to get back the shipper hdr bean
            shipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(shipperHeaderId, con);
            shipAssnBean = EzDaoFactory.getEzShipAssnDao().load(shipperHdrBean.getEzShipAssnId(), con);
            ezShipFromBean = EzDaoFactory.getEzShipFromDao(user).load(shipAssnBean.getEzShipFromId(), con);
        } catch (Exception e) {
            throw new SupplyWebMessageException(2000);
        }

        // to make the lineItemFilter
        LineItemFilter lineItemFilter = new LineItemFilter();
        try {
            // The header's boolean test flag becomes "Y" or "N" on the filter.
            if (shipperHdrBean.getTestYn())
                lineItemFilter.setTestYn("Y");
            else
                lineItemFilter.setTestYn("N");
            lineItemFilter.setShiptoBean(EzDaoFactory.getEzShipToDao(user).load(shipAssnBean.getEzShipToId(), con));
            // The facility is taken from the ship-to record, not from a form field.
            lineItemFilter.setFacilityBean(EzDaoFactory.getEzFacilityDao(user).load(lineItemFilter.getShiptoBean().getEzFacilityId(), con));
            ScShipperDefaultsBean shipperDefaults;
            try {
                ScShipperDefaultsFilterBean scShipperDefaultsFilterBean = new ScShipperDefaultsFilterBean();
                scShipperDefaultsFilterBean.setEzShipAssnId(new Long(shipAssnBean.getPk()));
                // The first defaults row found for the association is the one used.
                shipperDefaults = ((ScShipperDefaultsBean) ((ScDaoFactory.getScShipperDefaultsDao().filterLoad(scShipperDefaultsFilterBean, con))
                        .iterator().next()));
            } catch (ItemNotFoundException e) {
                throw new SupplyWebMessageException(2000);
            }
            lineItemFilter.setShipperDefaults(shipperDefaults);

            Double shipQty = ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputParams);
            String shipQtyStr;
            if (shipQty == null)
                shipQtyStr = null;
            else
                shipQtyStr = shipQty.toString();
            // A missing shipQty leaves shipQtyStr null, and new Double(null) then throws, which
            // the catch below reports as 1006; a present value goes through its string form
            // unchanged.
            lineItemFilter.setShipQty(new Double(shipQtyStr));
            lineItemFilter.setEngLvl(ArrayUtil.getString("engLvl", inputParams));
            lineItemFilter.setPoNumber(ArrayUtil.getString("poNumber", inputParams));
            lineItemFilter.setPoLineNumber(ArrayUtil.getString("poLineNumber", inputParams));
            lineItemFilter.setModelYear(ArrayUtil.getString("modelYear", inputParams));
            lineItemFilter.setNetWeight(ArrayUtil.getDouble("netWeight", user.getNumberLocale(), inputParams));
            lineItemFilter.setRemark(ArrayUtil.getString("remarks", inputParams));
            lineItemFilter.setCumShipQty(ArrayUtil.getDouble("cumShipQty", user.getNumberLocale(), inputParams));
            lineItemFilter.setSmiShipQty(ArrayUtil.getDouble("smiShipQty", user.getNumberLocale(), inputParams));
            lineItemFilter.setLotNbrTx(ArrayUtil.getString("lotNbrTx", inputParams));
        } catch (Exception e) {
            throw new SupplyWebMessageException(1006);
        }
        // Pull signal, the user's buyer-supplier and the ship-from are set after the guarded
        // section.
        lineItemFilter.setPullSignal(ArrayUtil.getString("pullSignal", inputParams));
        lineItemFilter.setEzBuyerSupplierBean(user.getEzBuyerSupplierBean());
        lineItemFilter.setEzShipFromBean(ezShipFromBean);
        // handle the part
        Long ptBuyerPartMstrId = ArrayUtil.getLong("partSeq", user.getNumberLocale(), inputParams);
        PtBuyerPartMstrBean ptBuyerPartMstrBean;
        // partSeq takes precedence over selectedDemandList; with neither present the method throws
        // 1006.
        if (ptBuyerPartMstrId != null) {
            try {
                ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId, con);
                lineItemFilter.setBuyerPartMstrBean(ptBuyerPartMstrBean);
            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "couldn't find ptBuyerPartMstrId = " + ptBuyerPartMstrId);
                throw new SupplyWebMessageException(1006);
            }
        } else {
            String prefixAndKey = ArrayUtil.getString("selectedDemandList", inputParams);
            if (prefixAndKey == null) {
                Debug.println(Debug.ERROR, "Couldn't find a selectedDemandList");
                throw new SupplyWebMessageException(1006);
            }

            try {
                LineItemTypeInfo lineItemTypeInfo = ShipperManager.gatherLineItemInfo(prefixAndKey, user, con);
                Debug.println(Debug.ERROR, "prefix = " + prefixAndKey);
                ptBuyerPartMstrBean = lineItemTypeInfo.getPtBuyerPartMstrBean();
                lineItemFilter.setLineItemType(lineItemTypeInfo.getLineItemType());
                if (lineItemTypeInfo.getLineItemType() == null)
                    Debug.println(Debug.ERROR, "lineItemType is null ");
                else
                    Debug.println(Debug.ERROR, "lineItemType procurement method = " + lineItemTypeInfo.getLineItemType().toString());

            } catch (ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "couldn't load information for prefixAndKey = " + prefixAndKey);
                throw new SupplyWebMessageException(1006);
            }
        }

        FilterWrapper filterWrapper = new FilterWrapper();
        filterWrapper.buyerPartBean = ptBuyerPartMstrBean;
        filterWrapper.shipperHdrBean = shipperHdrBean;
        filterWrapper.lineItemFilter = lineItemFilter;
        filterWrapper.ezShipFromBean = ezShipFromBean;
        return filterWrapper;
    }

    /**
     * Deletes the checked line items of one shipper. First, for eKanban lines, it collects the
     * pull signals of each line or of its fulfilled requirements, keyed by buyer part. After the
     * deletions are committed it removes the matching emergency kanban signals and their
     * requirements and commits again, returning message 4085.
     */
    public HashMap deleteLineItemList(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // security check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        Long shipperHeaderId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);

        ScShipperLineItemFilterBean lineItemFilterBean;
        Collection partsColl = new ArrayList();
        HashMap partAndPullSignalList = new HashMap();
        Long buyerSupplierId = null;
        Long shipToId = null;
        long documentType = 0;

        EzBuyerCharsBean ezBuyerCharsBean;
        try {
            ScShipperHdrBean scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(shipperHeaderId, con);
            EzShipAssnBean ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(scShipperHdrBean.getEzShipAssnId(), con);
            EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ezShipAssnBean.getEzFacilitySupplierId(),
                    con);

            ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()), ezFacilitySupplierBean
                    .getEzFacilityId(), con);
            buyerSupplierId = ezFacilitySupplierBean.getEzBuyerSupplierId();
            shipToId = ezShipAssnBean.getEzShipToId();
            Debug.println(Debug.INFO, "buyerSupplierId:: " + buyerSupplierId);
            Debug.println(Debug.INFO, "shipToId:: " + shipToId);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't get the buyer char.");
            throw new SupplyWebMessageException(1);
        }

        // No checked ids returns an empty map with nothing deleted.
        long[] lineItemIdList = ArrayUtil.getLongValues("deleteScShipperlineItemId", user.getNumberLocale(), inputParams);
        if (lineItemIdList == null)
            return new HashMap();
        try {
            lineItemFilterBean = new ScShipperLineItemFilterBean();
            // One IS_IN filter loads all checked line items in a single query.
            lineItemFilterBean.setOpScShipperLineItemId(FilterBeanOp.IS_IN);
            Debug.println(Debug.INFO, "lineItemIdList.length:: " + lineItemIdList.length);
            for (int lineItemIdCounter = 0; lineItemIdCounter < lineItemIdList.length; lineItemIdCounter++) {
                lineItemFilterBean.addScShipperLineItemId(new Long(lineItemIdList[lineItemIdCounter]));
            }

            Collection scShipperLineItemBeanList = ScDaoFactory.getScShipperLineItemDao().filterLoad(lineItemFilterBean, con);
            Collection pullSignalList = null;
            Collection tempPullSignalList = new ArrayList();

            Collection requirementList = null;

            if (scShipperLineItemBeanList != null) {
                Iterator scShipperLineItemBeanListItr = scShipperLineItemBeanList.iterator();
                while (scShipperLineItemBeanListItr.hasNext()) {

                    ScShipperLineItemBean scShipperLineItemBean = (ScShipperLineItemBean) scShipperLineItemBeanListItr.next();
                    // only if the line item is a Kanban Part, then try to delete any kanban signals / demand of type "Emergency"
                    documentType = FulfillmentManager.findDocTypeID(scShipperLineItemBean, con);
                    Debug.println(Debug.INFO, "doc type enum:: " + documentType);
                    if (documentType == GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {

                        // CASE 1: when line item index is Part and Pull Signal and if the line item has a pull signal
                        if (ezBuyerCharsBean.getScLineItemIndexId() != null
                                && ezBuyerCharsBean.getScLineItemIndexId().longValue() == 2L
                                && scShipperLineItemBean.getPullSignalTx() != null) {

                            Debug.println(Debug.INFO, "scShipperLineItemBean.getPullSignalTx():: " + scShipperLineItemBean.getPullSignalTx());
                            // The first line seen for a part seeds its entry with the shared list;
                            // a later line copies the part's current list into a new list, adds
                            // its signal and puts that back.
                            if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                                // For unique parts in review section
                                partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                                // Pull signal text is converted with Long.valueOf, so it has to be
                                // numeric.
                                tempPullSignalList.add(Long.valueOf(scShipperLineItemBean.getPullSignalTx()));
                                partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), tempPullSignalList);
                            } else {
                                pullSignalList = new ArrayList();
                                if (partAndPullSignalList.get(scShipperLineItemBean.getPtBuyerPartMstrId()) != null)
                                    pullSignalList.addAll((Collection) partAndPullSignalList.get(scShipperLineItemBean.getPtBuyerPartMstrId()));
                                pullSignalList.add(Long.valueOf(scShipperLineItemBean.getPullSignalTx()));
                                partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), pullSignalList);

                            }
                        }
                        // CASE 2: when the line item index is either Part or Part and PO and if the line item is fulfilled with any requirements
                        // if any of the requirements have the pull signal set as Emergency, then it has to be deleted as well
                        if (ezBuyerCharsBean.getScLineItemIndexId() != null
                                && (ezBuyerCharsBean.getScLineItemIndexId().longValue() == 1L || ezBuyerCharsBean
                                .getScLineItemIndexId().longValue() == 3L)) {
                            try {
                                // If this is an SMI Part then we have no fulfillment
                                if (scShipperLineItemBean.getSmiPartId() != null) {
                                    Debug.println(Debug.INFO, "This is an smi part, there is no fulfillment. smiPartId = "
                                            + scShipperLineItemBean.getSmiPartId());
                                } else if (scShipperLineItemBean.getRlDemandId() == null) {
                                    // This is a discrete PO part
                                    Debug.println(Debug.INFO, "This is a discrete po part. ptBuyerPartMstrId = "
                                            + scShipperLineItemBean.getPtBuyerPartMstrId());
                                } else {
                                    Debug.println(Debug.INFO, "calling FulfillmentManager.listRequirements "
                                            + scShipperLineItemBean.getPtBuyerPartMstrId());
                                    // Requirements are listed only for demand lines that are not
                                    // SMI; SMI and discrete PO lines leave requirementList as it
                                    // was.
                                    requirementList = FulfillmentManager.listRequirements(scShipperLineItemBean, con);
                                }
                            } catch (ItemNotFoundException e) {
                                Debug.println(Debug.WARNING, "Fulfilled requirements/POs not found for lineitem pk = "
                                        + scShipperLineItemBean.getPk());
                            }

                            if (requirementList != null && requirementList.size() > 0) {
                                Iterator i = requirementList.iterator();
                                // collect the pull signals of the fulfilled requirements
                                while (i.hasNext()) {
                                    ReqShipper requirement = (ReqShipper) i.next();
                                    if (requirement.getRequirementBean().getPullSignalTx() != null) {
                                        Debug.println(Debug.INFO, "requirement.getRequirementBean().getPullSignalTx():: "
                                                + requirement.getRequirementBean().getPullSignalTx());
                                        if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                                            // For unique parts in review section
                                            partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                                            tempPullSignalList.add(Long.valueOf(requirement.getRequirementBean().getPullSignalTx()));
                                            partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), tempPullSignalList);
                                        } else {
                                            pullSignalList = new ArrayList();
                                            pullSignalList.addAll((Collection) partAndPullSignalList.get(scShipperLineItemBean
                                                    .getPtBuyerPartMstrId()));
                                            pullSignalList.add(Long.valueOf(requirement.getRequirementBean().getPullSignalTx()));
                                            partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), pullSignalList);

                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Every loaded part, kanban or not, is recorded in partsColl.
                    if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                        // For unique parts in review section
                        partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                    }
                }
            }

        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't load shipper line items - impossible");
        }

        // Deletion runs over the form's id list, not the loaded beans, and the first failure stops
        // with 4031 before any commit.
        for (int i = 0; i < lineItemIdList.length; i++) {
            try {
                LineItemManager.deleteLineItem(ezBuyerCharsBean, new Long(lineItemIdList[i]), user, con);
            } catch (SupplyWebException ee) {
                Debug.println(Debug.ERROR, "Unable to delete the line item");
                throw new SupplyWebMessageException(4031);
            }
        }

        try {
            // This commit makes the deletions permanent before the kanban cleanup, whose own
            // failures are only logged.
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        // Kanban cleanup runs only when pull signals were collected, using the buyer-supplier and
        // ship-to of this shipper's association.
        if (partAndPullSignalList != null && partAndPullSignalList.size() > 0) {
            Debug.println(Debug.INFO, "calling deleteKanbanSignalsAndDemand from deleteLineItemList method");
            deleteKanbanSignalsAndDemand(partAndPullSignalList, buyerSupplierId, shipToId, con);
        }

        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        HashMap outputParams = new HashMap();
        outputParams.put("messageList", Message.setMessage(4085));

        return outputParams;
    }

    /**
     * Single-line form of deleteLineItemList: the same pull signal collection for one line item,
     * one LineItemManager.deleteLineItem call, a commit, the kanban cleanup and a second commit,
     * returning message 4030.
     */
    public HashMap deleteLineItem(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
        // security check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        Long shipperHeaderId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
        Long lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams);
        ScShipperLineItemBean scShipperLineItemBean = null;
        Long buyerSupplierId = null;
        Long shipToId = null;
        long documentType = 0;
        Collection pullSignalList = null;
        Collection tempPullSignalList = new ArrayList();
        Collection requirementList = null;
        Collection partsColl = new ArrayList();
        HashMap partAndPullSignalList = new HashMap();

        EzBuyerCharsBean ezBuyerCharsBean;
        try {
            ScShipperHdrBean scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(shipperHeaderId, con);
            EzShipAssnBean ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(scShipperHdrBean.getEzShipAssnId(), con);
            EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ezShipAssnBean.getEzFacilitySupplierId(),
                    con);

            ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()), ezFacilitySupplierBean
                    .getEzFacilityId(), con);
            buyerSupplierId = ezFacilitySupplierBean.getEzBuyerSupplierId();
            shipToId = ezShipAssnBean.getEzShipToId();
            Debug.println(Debug.INFO, "buyerSupplierId:: " + buyerSupplierId);
            Debug.println(Debug.INFO, "shipToId:: " + shipToId);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't get the buyer char.");
            throw new SupplyWebMessageException(1);
        }

        try {
            // A missing line item is only logged; the deletion below still runs with the id from
            // the form.
            scShipperLineItemBean = ScDaoFactory.getScShipperLineItemDao().load(lineItemId, con);

            // only if the line item is a Kanban Part, then try to delete any kanban signals / demand of type "Emergency"
            documentType = FulfillmentManager.findDocTypeID(scShipperLineItemBean, con);
            Debug.println(Debug.INFO, "doc type enum:: " + documentType);
            if (documentType == GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {

                // CASE 1: when line item index is Part and Pull Signal and if the line item has a pull signal
                if (ezBuyerCharsBean.getScLineItemIndexId() != null
                        && ezBuyerCharsBean.getScLineItemIndexId().longValue() == 2L
                        && scShipperLineItemBean.getPullSignalTx() != null) {

                    Debug.println(Debug.INFO, "scShipperLineItemBean.getPullSignalTx():: " + scShipperLineItemBean.getPullSignalTx());
                    if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                        // For unique parts in review section
                        partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                        tempPullSignalList.add(Long.valueOf(scShipperLineItemBean.getPullSignalTx()));
                        partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), tempPullSignalList);
                    } else {
                        pullSignalList = new ArrayList();
                        pullSignalList.addAll((Collection) partAndPullSignalList.get(scShipperLineItemBean.getPtBuyerPartMstrId()));
                        pullSignalList.add(Long.valueOf(scShipperLineItemBean.getPullSignalTx()));
                        partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), pullSignalList);

                    }
                }

                // CASE 2: when the line item index is either Part or Part and PO and if the line item is fulfilled with any requirements
                // if any of the requirements have the pull signal set as Emergency, then it has to be deleted as well
                if (ezBuyerCharsBean.getScLineItemIndexId() != null
                        && (ezBuyerCharsBean.getScLineItemIndexId().longValue() == 1L || ezBuyerCharsBean
                        .getScLineItemIndexId().longValue() == 3L)) {
                    try {
                        // If this is an SMI Part then we have no fulfillment
                        if (scShipperLineItemBean.getSmiPartId() != null) {
                            Debug.println(Debug.INFO, "This is an smi part, there is no fulfillment. smiPartId = "
                                    + scShipperLineItemBean.getSmiPartId());
                        } else if (scShipperLineItemBean.getRlDemandId() == null) {
                            // This is a discrete PO part
                            Debug.println(Debug.INFO, "This is a discrete po part. ptBuyerPartMstrId = "
                                    + scShipperLineItemBean.getPtBuyerPartMstrId());
                        } else {
                            Debug.println(Debug.INFO, "calling FulfillmentManager.listRequirements "
                                    + scShipperLineItemBean.getPtBuyerPartMstrId());
                            requirementList = FulfillmentManager.listRequirements(scShipperLineItemBean, con);
                        }
                    } catch (ItemNotFoundException e) {
                        Debug.println(Debug.WARNING, "Fulfilled requirements/POs not found for lineitem pk = " + scShipperLineItemBean.getPk());
                    }

                    if (requirementList != null && requirementList.size() > 0) {
                        Iterator i = requirementList.iterator();
                        // collect the pull signals of the fulfilled requirements
                        while (i.hasNext()) {
                            ReqShipper requirement = (ReqShipper) i.next();
                            if (requirement.getRequirementBean().getPullSignalTx() != null) {
                                Debug.println(Debug.INFO, "requirement.getRequirementBean().getPullSignalTx():: "
                                        + requirement.getRequirementBean().getPullSignalTx());
                                if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                                    // For unique parts in review section
                                    partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                                    tempPullSignalList.add(Long.valueOf(requirement.getRequirementBean().getPullSignalTx()));
                                    partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), tempPullSignalList);
                                } else {
                                    pullSignalList = new ArrayList();
                                    pullSignalList.addAll((Collection) partAndPullSignalList.get(scShipperLineItemBean.getPtBuyerPartMstrId()));
                                    pullSignalList.add(Long.valueOf(requirement.getRequirementBean().getPullSignalTx()));
                                    partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), pullSignalList);

                                }
                            }
                        }
                    }
                }
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't load shipper line item - impossible");
        }
        try {
            LineItemManager.deleteLineItem(ezBuyerCharsBean, lineItemId, user, con);
        } catch (SupplyWebException ee) {
            Debug.println(Debug.ERROR, "Unable to delete the line item");
            throw new SupplyWebMessageException(4031);

        }

        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        if (partAndPullSignalList != null && partAndPullSignalList.size() > 0) {
            Debug.println(Debug.INFO, "calling deleteKanbanSignalsAndDemand from deleteLineItem method");
            deleteKanbanSignalsAndDemand(partAndPullSignalList, buyerSupplierId, shipToId, con);
        }

        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        HashMap outputParams = new HashMap();
        outputParams.put("messageList", Message.setMessage(4030));

        return outputParams;
    }

    /**
     * Deletes each selected shipper in turn: its line items, with their invoice lines when
     * invoices exist, its AETC request and premium freight link, each logged as an event, then the
     * header itself, or only status "D" when the shipper has ASN history. Pull signals are
     * gathered across all shippers for one kanban cleanup after the commit, and the events are
     * submitted last.
     */
    public HashMap deleteShippers(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

        // Security Check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        String[] shipperHdrIdStrs = ArrayUtil.getStringValues("selectedShipperHdrId", inputParams);
        // Events are held in the batch logger and sent only by submit() at the end, after both
        // commits.
        AbstractEventLogger logger = new BatchEventLogger();
        HashMap outputParams = new HashMap();

        Long facilityId = null;
        Long shipToId = null;
        Long shipFromId = null;

        Long shipperHdrId = null;
        Long buyerSupplierId = null;
        ScShipperHdrBean shipperHdrBean;
        String facility = ArrayUtil.getString("facility", inputParams);
        String shipTo = ArrayUtil.getString("shipTo", inputParams);
        Collection partsColl = new ArrayList();
        HashMap partAndPullSignalList = new HashMap();

        ScShipperLineItemFilterBean lineItemFilterBean;
        long documentType = 0;

        // Header ids are parsed with Long.valueOf; the facility, ship-to, ship-from and
        // buyer-supplier ids are overwritten per shipper, so after the loop they hold the last
        // shipper's values for the kanban cleanup and the returned ids.
        for (int i = 0; i < shipperHdrIdStrs.length; i++) {
            shipperHdrId = Long.valueOf(shipperHdrIdStrs[i]);

            try {
                shipperHdrBean = ShipperManager.getShipperHdr(shipperHdrId, con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "shipper hdr id " + shipperHdrId.longValue() + "not found in the database");
                // A missing header ends the whole batch with message 0 before anything is
                // committed.
                throw new SupplyWebMessageException(0);
            }

            EzBuyerCharsBean ezBuyerCharsBean;
            try {
                EzShipAssnBean ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(shipperHdrBean.getEzShipAssnId(), con);
                EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(
                        ezShipAssnBean.getEzFacilitySupplierId(), con);

                ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()),
                        ezFacilitySupplierBean.getEzFacilityId(), con);
                facilityId = ezFacilitySupplierBean.getEzFacilityId();
                buyerSupplierId = ezFacilitySupplierBean.getEzBuyerSupplierId();
                shipToId = ezShipAssnBean.getEzShipToId();
                shipFromId = ezShipAssnBean.getEzShipFromId();
                Debug.println(Debug.INFO, "buyerSupplierId:: " + buyerSupplierId);
                Debug.println(Debug.INFO, "shipToId:: " + shipToId);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't get the buyer char.");
                throw new SupplyWebMessageException(1006);
            }

            try {
                // to delete associated line items
                lineItemFilterBean = new ScShipperLineItemFilterBean();
                lineItemFilterBean.setScShipperHdrId(shipperHdrId);
                Collection scShipperLineItemBeanList = ScDaoFactory.getScShipperLineItemDao().filterLoad(lineItemFilterBean, con);
                Collection pullSignalList = null;
                // A fresh signal list per shipper, while partsColl and partAndPullSignalList span
                // all shippers of the request.
                Collection tempPullSignalList = new ArrayList();
                Collection requirementList = null;

                if (scShipperLineItemBeanList != null) {
                    Iterator scShipperLineItemBeanListItr = scShipperLineItemBeanList.iterator();
                    while (scShipperLineItemBeanListItr.hasNext()) {

                        ScShipperLineItemBean scShipperLineItemBean = (ScShipperLineItemBean) scShipperLineItemBeanListItr.next();
                        // only if the line item is a Kanban Part, then try to delete any kanban signals / demand of type "Emergency"
                        documentType = FulfillmentManager.findDocTypeID(scShipperLineItemBean, con);
                        Debug.println(Debug.INFO, "doc type enum:: " + documentType);
                        if (documentType == GwDocTypeEnum.EKANBAN_SIGNAL.getId()) {

                            // CASE 1: when line item index is Part and Pull Signal and if the line item has a pull signal
                            if (ezBuyerCharsBean.getScLineItemIndexId() != null
                                    && ezBuyerCharsBean.getScLineItemIndexId().longValue() == 2L
                                    && scShipperLineItemBean.getPullSignalTx() != null) {

                                Debug.println(Debug.INFO, "scShipperLineItemBean.getPullSignalTx():: " + scShipperLineItemBean.getPullSignalTx());
                                if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                                    // For unique parts in review section
                                    partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                                    tempPullSignalList.add(Long.valueOf(scShipperLineItemBean.getPullSignalTx()));
                                    partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), tempPullSignalList);
                                } else {
                                    pullSignalList = new ArrayList();
                                    pullSignalList.addAll((Collection) partAndPullSignalList.get(scShipperLineItemBean.getPtBuyerPartMstrId()));
                                    pullSignalList.add(Long.valueOf(scShipperLineItemBean.getPullSignalTx()));
                                    partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), pullSignalList);

                                }
                            }
                            // CASE 2: when the line item index is either Part or Part and PO and if the line item is fulfilled with any requirements
                            // if any of the requirements have the pull signal set as Emergency, then it has to be deleted as well
                            if (ezBuyerCharsBean.getScLineItemIndexId() != null
                                    && (ezBuyerCharsBean.getScLineItemIndexId().longValue() == 1L || ezBuyerCharsBean
                                    .getScLineItemIndexId().longValue() == 3L)) {
                                try {
                                    // If this is an SMI Part then we have no fulfillment
                                    if (scShipperLineItemBean.getSmiPartId() != null) {
                                        Debug.println(Debug.INFO, "This is an smi part, there is no fulfillment. smiPartId = "
                                                + scShipperLineItemBean.getSmiPartId());
                                    } else if (scShipperLineItemBean.getRlDemandId() == null) {
                                        // This is a discrete PO part
                                        Debug.println(Debug.INFO, "This is a discrete po part. ptBuyerPartMstrId = "
                                                + scShipperLineItemBean.getPtBuyerPartMstrId());
                                    } else {
                                        Debug.println(Debug.INFO, "calling FulfillmentManager.listRequirements "
                                                + scShipperLineItemBean.getPtBuyerPartMstrId());
                                        requirementList = FulfillmentManager.listRequirements(scShipperLineItemBean, con);
                                    }
                                } catch (ItemNotFoundException e) {
                                    Debug.println(Debug.WARNING, "Fulfilled requirements/POs not found for lineitem pk = "
                                            + scShipperLineItemBean.getPk());
                                }

                                if (requirementList != null && requirementList.size() > 0) {
                                    Iterator reqListItr = requirementList.iterator();
                                    // collect the pull signals of the fulfilled requirements
                                    while (reqListItr.hasNext()) {
                                        ReqShipper requirement = (ReqShipper) reqListItr.next();
                                        if (requirement.getRequirementBean().getPullSignalTx() != null) {
                                            Debug.println(Debug.INFO, "requirement.getRequirementBean().getPullSignalTx():: "
                                                    + requirement.getRequirementBean().getPullSignalTx());
                                            if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                                                // For unique parts in review section
                                                partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                                                tempPullSignalList.add(Long.valueOf(requirement.getRequirementBean().getPullSignalTx()));
                                                partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), tempPullSignalList);
                                            } else {
                                                pullSignalList = new ArrayList();
                                                pullSignalList.addAll((Collection) partAndPullSignalList.get(scShipperLineItemBean
                                                        .getPtBuyerPartMstrId()));
                                                pullSignalList.add(Long.valueOf(requirement.getRequirementBean().getPullSignalTx()));
                                                partAndPullSignalList.put(scShipperLineItemBean.getPtBuyerPartMstrId(), pullSignalList);

                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!partsColl.contains(scShipperLineItemBean.getPtBuyerPartMstrId())) {
                            // For unique parts in review section
                            partsColl.add(scShipperLineItemBean.getPtBuyerPartMstrId());
                        }
                    }
                }

                Iterator iter = (scShipperLineItemBeanList).iterator();

                while (iter.hasNext()) {
                    // to delete associated line items
                    long lineItemId = ((ScShipperLineItemBean) (iter.next())).getPk();
                    // Invoices are looked up by the shipper header, once for each of its line
                    // items.
                    BilProdInvoiceFilterBean bilProdInvoiceFilterBean = new BilProdInvoiceFilterBean();
                    BilProdInvoiceLiFilterBean prodInvoiceLiFilterBean;
                    Collection bilProdInvoiceBeanList = new ArrayList();
                    bilProdInvoiceFilterBean.setScShipperHdrId(shipperHdrId);

                    try {
                        bilProdInvoiceBeanList = BilDaoFactory.getBilProdInvoiceDao().filterLoad(bilProdInvoiceFilterBean, con);

                    } catch (ItemNotFoundException infe2) {
                        Debug.println(Debug.INFO, "No invoice found for shipper hdr id : " + shipperHdrId.longValue());
                    }

                    // Any invoice whose status code is not the DELETED key stops the batch with
                    // 4133. For a deleted invoice, this line's invoice lines are collected and
                    // removed, followed by the line item itself.
                    if (!bilProdInvoiceBeanList.isEmpty()) {

                        Iterator itr1 = bilProdInvoiceBeanList.iterator();
                        while (itr1.hasNext()) {
                            String delCode = ((BilProdInvoiceBean) (itr1).next()).getStatusCd();
                            if (!(delCode.equals(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk())))) {
                                throw new SupplyWebError(4133);
                            } else {
                                // to delete  invoice line items
                                prodInvoiceLiFilterBean = new BilProdInvoiceLiFilterBean();
                                prodInvoiceLiFilterBean.setScShipperLineItemId(new Long(lineItemId));
                                Collection bilProdInvoiceLiBeanList = BilDaoFactory.getBilProdInvoiceLiDao().filterLoad(prodInvoiceLiFilterBean, con);

                                if (!(bilProdInvoiceLiBeanList.isEmpty())) {
                                    // The invoice line ids are copied into a long array sized to
                                    // the list, the form deleteInvoiceLineItem takes.
                                    long[] bilProdInvoiceLi = new long[bilProdInvoiceLiBeanList.size()];
                                    BilProdInvoiceLiBean liBean;
                                    long bilProdInvLiId;
                                    int counter = 0;
                                    Iterator itr = bilProdInvoiceLiBeanList.iterator();
                                    while (itr.hasNext()) {
                                        liBean = (BilProdInvoiceLiBean) itr.next();
                                        bilProdInvLiId = liBean.getPk();
                                        bilProdInvoiceLi[counter] = bilProdInvLiId;
                                        counter++;
                                    }

                                    try {
                                        ProdInvoiceManager.deleteInvoiceLineItem(bilProdInvoiceLi, con, user);
                                        // to delete the line items of a shipper
                                        LineItemManager.deleteLineItem(ezBuyerCharsBean, new Long(lineItemId), user, con);

                                    } catch (ChildRowExistsException cre) {
                                        Debug.println(Debug.ERROR, "A dependent child records exists for the lineItemId, hence cannot delete->"
                                                + lineItemId);
                                        throw new SupplyWebError(4133, cre);
                                    } catch (SupplyWebException ee) {
                                        Debug.println(Debug.ERROR, "Unable to delete the line item");
                                        throw new SupplyWebError(1006, ee);
                                    }

                                }

                            }
                        }
                    } else {
                        // Without invoices the line item is deleted directly; dependent rows give
                        // 4133, other failures 1006.
                        try {
                            // to delete the line items of a shipper
                            LineItemManager.deleteLineItem(ezBuyerCharsBean, new Long(lineItemId), user, con);
                        } catch (ChildRowExistsException cree) {
                            Debug.println(Debug.ERROR, "A dependent child records exists for the lineItemId, hence cannot delete->" + lineItemId);
                            throw new SupplyWebError(4133, cree);
                        } catch (SupplyWebException ee) {
                            Debug.println(Debug.ERROR, "Unable to delete the line item");
                            throw new SupplyWebError(1006, ee);
                        }

                    }
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No line items found for shipper hdr id : " + shipperHdrId.longValue());
            }
            // a shipper with ASN history is only marked as deleted
            Collection asns;

            try {
                // ASN history is read before the AETC and premium freight steps and decides below
                // between marking and removing the header.
                asns = ASNManager.getHistory(shipperHdrBean, user, con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "no asn history found for shipper hdr id " + shipperHdrId.longValue());
                asns = null;
            }

            // delete the AETC request and log an AetcShipperDeletedEvent
            try {
                // A false result from deleteRequest is error 20502; on success the external
                // supplier id for the facility is resolved and an AetcShipperDeletedEvent queued.
                // A shipper without AETC records is only logged.
                ScAetcBean aetcBean = AetcManager.loadAetcBean(shipperHdrBean, con);
                if (!AetcManager.deleteRequest(aetcBean, user, con)) {
                    throw new SupplyWebError(20502);
                }
                String suppId = user.getEzBuyerSupplierBean().getExSupplierIdTx();
                // resolve the external supplier id for the facility
                suppId = SupplierManager.getSupplierExternalXrefId(facilityId.longValue(), suppId);
                Event event = new AetcShipperDeletedEvent(user.getEzBuyerBean().getPk(), user.getEzSupplierBean().getEzSupplierId(), facilityId,
                        shipToId, shipFromId, suppId, user.getEzBuyerBean().getBuyerNm(), shipperHdrBean.getShipperIdTx(), shipperHdrBean.getAetcTx());
                logger.addEvent(event);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No aetc records for shipperHdrBean " + shipperHdrBean.getScShipperHdrId());
            }

            // release the premium freight authorization and log a PremiumFreightShipperDeletedEvent
            try {
                // The authorization linked to this header is unlinked by nulling its
                // ScShipperHdrId, and a PremiumFreightShipperDeletedEvent is queued with
                // partsColl, which holds the parts of every shipper processed so far.
                PfAuthorizationFilterBean filter = new PfAuthorizationFilterBean();
                filter.setScShipperHdrId(shipperHdrId);
                PfAuthorizationBean auth = ((PfAuthorizationBean) (PfDaoFactory.getPfAuthorizationDao().filterLoad(filter, con)).iterator().next());
                auth.setScShipperHdrId(null);
                try {
                    PfDaoFactory.getPfAuthorizationDao().store(auth, user, con);
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.WARNING, iaee.getMessage());
                }
                Debug.println(Debug.INFO, "reset pf sc_shipper_hdr_id");

                Event event = new PremiumFreightShipperDeletedEvent(user.getEzBuyerBean().getPk(), user.getEzSupplierBean().getEzSupplierId(), facilityId,
                        shipToId, shipFromId,
                        user.getEzBuyerSupplierBean().getBuyerSupplierNm(), user.getEzBuyerBean().getBuyerNm(), shipperHdrBean.getShipperIdTx(),
                        shipperHdrBean.getAetcTx(), partsColl);

                logger.addEvent(event);

            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.INFO, "No pf records for shipperHdrBean " + shipperHdrBean.getScShipperHdrId());
            }

            // Only the removal path puts message 4006 in the output; a header marked "D" adds no
            // message.
            if (asns != null && asns.size() > 0) {
                // put the shipper in the deleted state...
                shipperHdrBean.setStatusCd("D");
                try {
                    ScDaoFactory.getScShipperHdrDao().store(shipperHdrBean, user, con);
                } catch (ItemAlreadyExistsException e) {
                    Debug.printStack("Exception thought to be impossible:", e);
                }

            } else {
                // delete
                try {
                    ScDaoFactory.getScShipperHdrDao().remove(shipperHdrBean, con);

                    Collection messageList = Message.setMessage(4006);
                    outputParams.put("messageList", messageList);
                } catch (ChildRowExistsException cree) {
                    Debug.println(Debug.ERROR, "dependent child records exist for shipper hdr id " + shipperHdrId.longValue());
                    throw new SupplyWebError(1006, cree);
                }

            }
        }

        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        if (partAndPullSignalList != null && partAndPullSignalList.size() > 0) {
            Debug.println(Debug.INFO, "calling deleteKanbanSignalsAndDemand from deleteShippers method");
            deleteKanbanSignalsAndDemand(partAndPullSignalList, buyerSupplierId, shipToId, con);
        }

        try {
            con.commit();
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        logger.submit();
        // ezFacilityId and ezShipToId are "-1" when the form had no facility or ship-to value;
        // otherwise they carry the last processed shipper's ids, not the form values.
        if (facility == null)
            outputParams.put("ezFacilityId", "-1");
        else
            outputParams.put("ezFacilityId", facilityId);

        if (shipTo == null)
            outputParams.put("ezShipToId", "-1");
        else
            outputParams.put("ezShipToId", shipToId);

        return outputParams;
    }

    /**
     * Refulfills one line item from the form. Without lineItemId it returns null and does nothing.
     * Otherwise it copies every filter value onto the line item, nulls included, deletes its
     * fulfillment and fulfills it again, from requirements for demand lines or from unfulfilled PO
     * lines for the rest. It then stores the line, commits and returns message 4070.
     */
    public HashMap updateFulfillmentForIntransitLineItem(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
            ParseException {

        if (ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams) == null)
            return null;

        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, con);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        // retrieve
        long lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputParams);
        ScShipperLineItemBean lineItemBean;
        try {
            lineItemBean = ScDaoFactory.getScShipperLineItemDao().load(lineItemId, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't find the lineItemBean lineItemId = " + lineItemId);
            throw new SupplyWebError(1006, infe);
        }

        FilterWrapper filterWrapper = loadFilterWrapper(inputParams, con, user);

        LineItemFilter lineItemFilter = filterWrapper.lineItemFilter;

        if (lineItemBean.getRlDemandId() != null && lineItemBean.getRlDemandId().longValue() != 0) {
            // take the pull signal from the form values
            lineItemBean.setPullSignalTx(lineItemFilter.getPullSignal());

        }

        // Unlike updateLineItem, each value is copied unconditionally, so a blank form field
        // clears the stored one.
        lineItemBean.setEngineeringChangeLevelTx(lineItemFilter.getEngLvl());
        lineItemBean.setModelIdTx(lineItemFilter.getModelYear());
        lineItemBean.setPoLineNoTx(lineItemFilter.getPoLineNumber());
        lineItemBean.setPoNoTx(lineItemFilter.getPoNumber());
        lineItemBean.setShipQtyNo(lineItemFilter.getShipQty());
        lineItemBean.setCumShipQty(lineItemFilter.getCumShipQty());
        lineItemBean.setLotNbrTx(lineItemFilter.getLotNbrTx());

        EzBuyerCharsBean ezBuyerCharsBean;

        try {
            ScShipperHdrBean scShipperHdrBean = ScDaoFactory.getScShipperHdrDao().load(lineItemBean.getScShipperHdrId(), con);
            EzShipAssnBean ezShipAssnBean = EzDaoFactory.getEzShipAssnDao().load(scShipperHdrBean.getEzShipAssnId(), con);
            EzFacilitySupplierBean ezFacilitySupplierBean = EzDaoFactory.getEzFacilitySupplierDao(user).load(ezShipAssnBean.getEzFacilitySupplierId(),
                    con);

            ezBuyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()), ezFacilitySupplierBean
                    .getEzFacilityId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't get the buyer char.");
            throw new SupplyWebMessageException(1);
        }

        // 1. delete fulfilled data
        try {
            // Fulfillment is deleted after the form values are copied onto the bean but before it
            // is stored, so the refulfillment below sees the new quantity.
            LineItemManager.deleteFulfilledData(ezBuyerCharsBean, new Long(lineItemId), user, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "no fulfillment records found for line item id " + lineItemId);
        } catch (SupplyWebException ee) {
            Debug.println(Debug.ERROR, "failed while deleting line item's fulfilled records");
            throw new SupplyWebMessageException(4032);
        }

        if (lineItemBean.getRlDemandId() != null && lineItemBean.getRlDemandId().longValue() != 0) {
            Collection reqShipperList;
            try {
                // Requirements are listed for the new quantity with both flags false; none found
                // gives 4061, and the first one supplies the schedule id.
                reqShipperList = RequirementManager.listRequirementByQty(user, lineItemFilter, lineItemFilter.getShipQty(), con, false, false);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "No requirements found");
                throw new SupplyWebMessageException(4061);
            }
            ReqShipper reqShipper = ((ReqShipper) reqShipperList.iterator().next());

            lineItemBean.setRlScheduleId(new Long(reqShipper.getScheduleBean().getRlScheduleId()));

            FulfillmentManager.fulfillRequirementsPO(ezBuyerCharsBean, lineItemBean, reqShipperList, true, user, con);
        } else {
            // Lines without a demand take unfulfilled PO lines for the quantity; none found gives
            // 4062.
            Collection poList = POManager.getUnfulfilledPOByQty(lineItemFilter, lineItemFilter.getShipQty(), con);
            if (poList == null) {
                throw new SupplyWebMessageException(4062);
            }

            FulfillmentManager.fulfillRequirementsPO(ezBuyerCharsBean, lineItemBean, poList, false, user, con);
        }

        try {
            ScDaoFactory.getScShipperLineItemDao().store(lineItemBean, user, con);
        } catch (ItemAlreadyExistsException e) {
            Debug.printStack("Exception thought to be impossible", e);
        }

        try {
            con.commit();
            Debug.println(Debug.INFO, "Successfully updated line item.");
        } catch (SQLException se) {
            Debug.println(Debug.ERROR, "Error while commiting " + se.getMessage());
            throw new SupplyWebError(1006, se);
        }

        HashMap outputParams = new HashMap();
        outputParams.put("messageList", Message.setMessage(4070));

        return outputParams;
    }

    /**
     * Any error ShipperManager.checkForCustomerHost returns for the buyer becomes message 90016; a
     * null or empty result passes.
     */
    private void checkForCustomerHost(Long buyerId, Connection con) throws SupplyWebMessageException {
        Collection errors = ShipperManager.checkForCustomerHost(buyerId, con);
        if (errors != null && errors.size() > 0) {
            Debug.println(Debug.WARNING, "No Host available at customer side.");
            throw new SupplyWebMessageException(90016);
        }
    }

    //
    // markShipperAsReceived
    //
    // Invoked when Mark as Received button is clicked from Shipper List
    //
    public HashMap markShipperAsReceived(HashMap inputFormParameters, Connection conn, User user) throws SupplyWebMessageException {

        // Security Check
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputFormParameters, user, conn);
        if (!securityCheckOK) {
            throw new SupplyWebMessageException(100223);
        }

        // Get an array of shipper header ids to be received
        long[] scShipperHdrIds = ArrayUtil.getLongIdValues("scShipperHdrIdToReceive", inputFormParameters);

        // If no shippers were selected, we should never be here, but just in case
        if (scShipperHdrIds.length == 0) {
            // Selections are required for Mark as Received
            throw new SupplyWebMessageException(1009);
        } else {
            // Set the format of the beans we're going to store (we only want to set status code)
            try {

                // One template bean carrying only the status code is stored through the IS_IN
                // filter of all selected ids, so a single call updates every selected header.
                ScShipperHdrFilterBean filterBean = new ScShipperHdrFilterBean();
                ScShipperHdrBean bean = new ScShipperHdrBean();

                // Set status code to Received Pk 'R'
                bean.setStatusCd("R");

                // Get requested shipper beans by their ids (array of ids in filter bean)
                for (int i = 0; i < scShipperHdrIds.length; i++)
                    filterBean.addScShipperHdrId(scShipperHdrIds[i]);

                filterBean.setOpScShipperHdrId(FilterBeanOp.IS_IN);

                // Store shippers with new status code
                ScDaoFactory.getScShipperHdrDao().store(bean, filterBean, user, conn);
                // StaleDataError, a duplicate and a commit failure all map to the same message
                // 5002.
                conn.commit();
            } catch (StaleDataError sde) {
                Debug.println(Debug.ERROR, "ShipperProcessor.markShipperAsReceived() failed: StaleDataError=" + sde.getMessage());
                throw new SupplyWebMessageException(5002);
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.ERROR, "ShipperProcessor.markShipperAsReceived() failed: ItemAlreadyExistsException=" + iaee.getMessage());
                throw new SupplyWebMessageException(5002);
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "ShipperProcessor.markShipperAsReceived() failed: SQLException=" + sqle.getMessage());
                throw new SupplyWebMessageException(5002);
            }
        }

        // --- Set up return parameters back to Shipper List
        Long ezFacilityId = ArrayUtil.getLongId("facility", inputFormParameters);
        // The form's list filters are copied to the ez* keys when present and the original keys
        // removed, so absent values add no key.
        Long ezShipToId = ArrayUtil.getLongId("shipTo", inputFormParameters);
        Long ezBuyerSupplierId = ArrayUtil.getLongId("supplier", inputFormParameters);

        if (ezFacilityId != null)
            inputFormParameters.put("ezFacilityId", ezFacilityId);
        if (ezShipToId != null)
            inputFormParameters.put("ezShipToId", ezShipToId);
        if (ezBuyerSupplierId != null)
            inputFormParameters.put("ezBuyerSupplierId", ezBuyerSupplierId);

        // Remove attached attributes
        inputFormParameters.remove("facility");
        inputFormParameters.remove("shipTo");
        inputFormParameters.remove("supplier");

        // Return parameters
        return inputFormParameters;
    }

    /**
     * Attaches a file uploaded by a supplier user to the shipper.
     */
    public HashMap attachFile(HashMap inputParams, Connection con, User user) throws SupplyWebException, ParseException {
        HashMap output = new HashMap();
        Debug.println(Debug.INFO, "Entering the method attachFile");

        Long shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputParams);
        File attachedFile = ArrayUtil.getFile("SupplierAttachedFile", inputParams);

        // Only supplier users with a file get past here; anyone else, or a request without a file,
        // gets an empty map, with no security check and nothing stored.
        if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && attachedFile != null) {
            boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con);
            if (!securityCheckOK) {
                throw new SupplyWebMessageException(100223);
            }
            Debug.println(Debug.INFO, "Processing an attached File");

            // An empty file puts 50023 into the output map, but the exception means that map is
            // not returned; the exception carries the same id.
            if (attachedFile.length() == 0) {
                addMessage(output, 50023);
                throw new SupplyWebException(50023);
            }

            // The upload bean is built from the header id and the file before storage;
            // storeShipperFileUpload returns the new row's id.
            ScFileUploadBean bean = ShipperManager.loadFileUploadBean(shipperHdrId, attachedFile);
            long id = 0;
            try {
                id = ShipperManager.storeShipperFileUpload(con, user, bean);
                // The commit and the 50026 success message happen only for a positive new id.
                if (id > 0) {
                    con.commit();
                    Debug.println(Debug.INFO, "Saved attached File id is " + id);
                    addMessage(output, 50026);
                }
            } catch (ItemAlreadyExistsException iaee) {
                throw new SupplyWebException(50030);
            } catch (IOException ioe) {
                throw new SupplyWebException(50030);
            } catch (SQLException sqle) {
                throw new SupplyWebException(50030);
            } catch (SupplyWebException swe) {
                Debug.println(Debug.INFO, "Adding message " + swe.getMessageId());
                // A SupplyWebException's id is recorded in inputParams, not in output, and
                // rethrown as a new exception with the same id.
                addMessage(inputParams, swe.getMessageId());
                throw new SupplyWebException(swe.getMessageId());
            }
        }

        return output;
    }

    /**
     * Deletes the selected attached files.
     */
    public HashMap deleteAttachedFile(HashMap inputParams, Connection con, User user) throws SupplyWebException {
        Debug.println(Debug.INFO, "Entering the method deleteAttachedFile");
        HashMap output = new HashMap();
        String[] selectedFiles = ArrayUtil.getStringValues("selectedFile", inputParams);
        Long shipperHdrId = ArrayUtil.getLongId("shipperHdrId", inputParams);
        long selectedFileID = 0;
        boolean success = false;

        // A missing header id fails the same way as a failed security check, with 100223.
        if (shipperHdrId == null || !ScShipSecurityCheckDelegate.getInstance().scShipHdrSecurityCheck(inputParams, user, con)) {
            throw new SupplyWebMessageException(100223);
        }
        for (int index = 0; index < selectedFiles.length; index++) {
            try {
                selectedFileID = Long.parseLong(selectedFiles[index]);
                // only a file of the shipper the user may see
                ScFileUploadFilterBean fileFilter = new ScFileUploadFilterBean();
                fileFilter.setScShipperHdrId(shipperHdrId);
                fileFilter.addScFileUploadId(selectedFileID);
                // Each file id must belong to this header: a zero count for the pair ends the
                // request with 100223 before anything is deleted.
                if (ScDaoFactory.getScFileUploadDao().filterLoadCount(fileFilter, con) == 0) {
                    throw new SupplyWebMessageException(100223);
                }
                success = ShipperManager.deleteShipperFileUpload(con, selectedFileID);
                if (success) {
                    // The commit is per file, so files deleted before a later failure stay
                    // deleted, and each success adds its own 50027 message.
                    con.commit();
                    Debug.println(Debug.INFO, "File Deleted");
                    addMessage(output, 50027);
                }
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "File Not Found ");
                throw new SupplyWebMessageException(50031);
            } catch (ChildRowExistsException cree) {
                Debug.println(Debug.ERROR, "Child Row Exists !!");
                throw new SupplyWebMessageException(50031);
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, "Attached file not deleted from database!");
                throw new SupplyWebMessageException(50029);
            }
        }

        return output;
    }

    /**
     * Appends to the collection under "messages", creating it on first use, so repeated calls add
     * up: two calls give a list of two messages.
     */
    private void addMessage(HashMap inputParams, int msgNum) {
        Collection messages = inputParams.get("messages") == null ? new ArrayList() : (Collection) inputParams.get("messages");
        messages.add(new Message(msgNum));
        inputParams.put("messages", messages);
    }

    /**
     * For each buyer part key, finds emergency kanban signals for the buyer-supplier and ship-to,
     * limited to the part's pull signals when it has any, deletes the requirements tied to those
     * signals, then the signals. Failures are logged, not thrown, and nothing is committed here;
     * each caller commits afterwards.
     */
    private void deleteKanbanSignalsAndDemand(HashMap partAndPullSignalList, Long buyerSupplierId, Long shipToId, Connection con) {
        Long ptBuyerPartMstrId = null;
        Collection kbKanbanSignalsColl = null;
        Collection kbKanbanSignalIdColl = new ArrayList();
        Collection pullSignalList = null;
        // One filter bean and one signal id collection serve every part in the map.
        KbKanbanSignalsViewFilterBean fltBean = new KbKanbanSignalsViewFilterBean();
        KbKanbanSignalsViewDao partDao = KbDaoFactory.getKbKanbanSignalsViewDao();
        KbKanbanSignalsViewBean kbKanbanSignalsViewBean = null;

        if (partAndPullSignalList.size() > 0) {
            Iterator partAndPullSignalListItr = partAndPullSignalList.entrySet().iterator();
            while (partAndPullSignalListItr.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) partAndPullSignalListItr.next();
                ptBuyerPartMstrId = (Long) mapEntry.getKey();
                pullSignalList = (Collection) mapEntry.getValue();
                fltBean.setPtBuyerPartMstrId(ptBuyerPartMstrId);
                // Only signals whose type code is "Emergency" are matched.
                fltBean.setSignalTypeCd("Emergency");
                fltBean.setEzBuyerSupplierId(buyerSupplierId);
                fltBean.setEzShipToId(shipToId);

                if (pullSignalList != null && pullSignalList.size() > 0) {
                    fltBean.setOpPullSignalNo(FilterBeanOp.IS_IN);
                    fltBean.addPullSignalNo(pullSignalList);
                }

                try {
                    kbKanbanSignalsColl = partDao.filterLoad(fltBean, con);
                    Debug.println(Debug.INFO, "Kanban Emergency Signal Count:: " + kbKanbanSignalsColl.size());

                    Iterator kbSignalItr = kbKanbanSignalsColl.iterator();
                    while (kbSignalItr.hasNext()) {
                        kbKanbanSignalsViewBean = (KbKanbanSignalsViewBean) kbSignalItr.next();
                        kbKanbanSignalIdColl.add(kbKanbanSignalsViewBean.getKbSignalId());
                    }

                    if (kbKanbanSignalIdColl.size() > 0) {

                        KbPullSignalReqViewDao kbPullSignalReqViewDao = KbDaoFactory.getKbPullSignalReqViewDao();
                        KbPullSignalReqViewFilterBean kbPullSignalReqViewFilterBean = new KbPullSignalReqViewFilterBean();
                        Collection kbPullSignalReqViewCol = null;
                        Collection kbRlReqIdColl = new ArrayList();

                        // to delete requirements before deleting the signals , as there is a restriction in deleting
                        // the signals, if one of it's requirements exists
                        try {
                            kbPullSignalReqViewFilterBean.setOpKbSignalId(FilterBeanOp.IS_IN);
                            kbPullSignalReqViewFilterBean.addKbSignalId(kbKanbanSignalIdColl);

                            // Requirement ids come from the pull signal to requirement view, and
                            // rows with a null requirement id are skipped.
                            kbPullSignalReqViewCol = kbPullSignalReqViewDao.filterLoad(kbPullSignalReqViewFilterBean, con);
                            if (kbPullSignalReqViewCol != null && kbPullSignalReqViewCol.size() > 0) {
                                Iterator kbPullSignalReqViewColItr = kbPullSignalReqViewCol.iterator();
                                while (kbPullSignalReqViewColItr.hasNext()) {
                                    KbPullSignalReqViewBean kbPullSignalReqViewBean = (KbPullSignalReqViewBean) kbPullSignalReqViewColItr.next();
                                    if (kbPullSignalReqViewBean.getRlRequirementId() != null) {
                                        kbRlReqIdColl.add(kbPullSignalReqViewBean.getRlRequirementId());
                                    }
                                }

                                if (kbRlReqIdColl.size() > 0) {
                                    RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
                                    rlRequirementFilterBean.addRlRequirementId(kbRlReqIdColl);
                                    rlRequirementFilterBean.setOpRlRequirementId(FilterBeanOp.IS_IN);
                                    RlDaoFactory.getRlRequirementDao().remove(rlRequirementFilterBean, con);
                                }
                            }
                        } catch (ItemNotFoundException infe) {
                            Debug.println(Debug.INFO, "No Requirement records exists for Emergency Signals");
                        } catch (ChildRowExistsException e) {
                            Debug.println(Debug.ERROR, "could not delete a requirement row: ");
                        }

                        // to delete emergency kanban signals
                        try {
                            // The signals are removed after their requirements, even when the
                            // requirement removal failed and was only logged.
                            KbDaoFactory.getKbSignalDao().remove(kbKanbanSignalIdColl, con);
                        } catch (ChildRowExistsException cree) {
                            Debug.println(Debug.ERROR, "Should be impossible can't find pk to delete!");
                        }
                    }

                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.INFO, "is not a Kanban Part or no Emergency Signals exist for the Kanban Part");
                }

            }
        }
    }

}
