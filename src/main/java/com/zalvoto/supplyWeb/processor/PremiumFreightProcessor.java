/*
 * Reads premium-freight form values from a HashMap, checks access through PfSecurityCheckDelegate,
 * and loads, builds or updates authorization, carrier and reason beans through the DAO factories
 * on the caller's Connection before committing it. The authorization methods share one life cycle:
 * publishAuthorization creates or edits a record, updateEditAuthorization and updateAuthorization
 * change parts of it, and closePfAuthorizations, cancelAuthorization and deleteAuthorization end
 * it. When a record is published with status P, logNewAuthorization gathers its demand,
 * buyer-supplier, part, site, carrier, currency and note details into a created event.
 * cancelAuthorization feeds logCancelled in the same way. Note text lives in separate note and
 * note-line rows, which these methods create, rewrite or delete alongside the authorization. Most
 * methods catch a failed commit, log it and report it only through the returned messageList.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoBean;
import com.zalvoto.supplyWeb.dao.ez.EzContactInfoFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfAuthCurrSchDemViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthCurrSchDemViewFilterBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthorizationBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfDaoFactory;
import com.zalvoto.supplyWeb.dao.pf.PfReasonBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlDemandDao;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.event.AbstractEventLogger;
import com.zalvoto.supplyWeb.event.BatchEventLogger;
import com.zalvoto.supplyWeb.event.Event;
import com.zalvoto.supplyWeb.event.PremiumFreightAuthorizationCancelledEvent;
import com.zalvoto.supplyWeb.event.PremiumFreightAuthorizationCreatedEvent;
import com.zalvoto.supplyWeb.model.swEnum.ContactMethodEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.PartProductGroupManager;
import com.zalvoto.supplyWeb.premiumFreight.PFAuthorizationManager;
import com.zalvoto.supplyWeb.securityvalidate.PfSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.SwCurrency;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/**
 * Declares no fields, so state passes between calls only through the argument maps and the
 * database; because commits are issued inside these methods, a caller's Connection holds every
 * earlier uncommitted change up to that point.
 */
public class PremiumFreightProcessor extends RequestProcessorImpl {

    /**
     * Close Premium Freight Authorization
     */
    public HashMap closePfAuthorizations(HashMap input, Connection conn,
                                         User user) throws SupplyWebMessageException, ParseException {

        // A fresh map is returned, so the caller's input map is left untouched; only the message
        // and the echoed search fields reach the result.
        HashMap output = new HashMap();
        // Set when any id cannot be loaded. Once it is set, this method issues no commit, so the
        // statuses already stored for the other ids stay uncommitted on the connection.
        boolean errorFlag = false;
        // flag to indicate that some pf authorization close failed
        // Get the list of authorizations to close

        String[] closed = ArrayUtil.getStringValues("closePF", input);
        // There good in the event of validation errors during save
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        // These search values are read only so they can be copied back into output at the end,
        // letting the caller show the same search again after the close.
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        String dock = ArrayUtil.getString("dock", input);
        Long ptBuyerPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        EzDate startDate = ArrayUtil.getEzDateFromDateString("startDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate endDate = ArrayUtil.getEzDateFromDateString("endDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        Long expeditorId = ArrayUtil.getLong("expeditorId", user.getNumberLocale(), input);
        String authorizedBy = ArrayUtil.getString("authorizedBy", input);
        Long reasonId = ArrayUtil.getLong("reasonId", user.getNumberLocale(), input);
        Long estCostOver = ArrayUtil.getLong("estCostOver", user.getNumberLocale(), input);
        Long estCostBelow = ArrayUtil.getLong("estCostBelow", user.getNumberLocale(), input);
        // The close value is echoed unchanged, like the search fields.
        String close = ArrayUtil.getString("close", input);
        // Each entry of closed is the id of an authorization as text; new Long(closed[x]) below
        // throws NumberFormatException for an entry that is not numeric.
        int numClosed = closed.length;


        // The check runs before any load or store, so a failed check throws
        // SupplyWebMessageException 100223 and leaves the database untouched.
        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(input, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        // Each id is loaded, given status code C and stored in turn; an id that cannot be loaded
        // is skipped but marks the whole request as failed.
        for (int x = 0; x < numClosed; x++) {
            PfAuthorizationBean pfAuthorizationBean;
            try {
                pfAuthorizationBean =
                        PfDaoFactory.getPfAuthorizationDao().load(new Long(closed[x]), conn);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "PF Authorizations not found check the database");
                errorFlag = true;
                continue;
            }

            // Only the status code changes; every other column is stored back exactly as loaded.
            pfAuthorizationBean.setStatusCd("C");
            // PremiumFreightAuthorization close
            try {
                // An ItemAlreadyExistsException from store is logged as a warning and is not
                // counted in errorFlag, so it does not block the commit.
                PfDaoFactory
                        .getPfAuthorizationDao().store(pfAuthorizationBean, user, conn);
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.WARNING, iaee.getMessage());
            }
        }

        // Worked example: ids 5, 6 and 7 with 6 missing store 5 and 7, set errorFlag, return
        // message 22003 and skip the commit; if all three load, one commit covers all three
        // stores.
        if (errorFlag) {
            output.put("messageList", Message.setMessage(22003));
        } else {
            try {
                // A single commit makes every status change durable at once; if it throws
                // SQLException, message 22003 replaces the success message 22002.
                conn.commit();
                output.put("messageList", Message.setMessage(22002));
            } catch (java.sql.SQLException sqle) {
                Debug.println(Debug.SQL, "Data not committed to database check the database");
                output.put("messageList", Message.setMessage(22003));
            }
        }
        // Rebuild output
        output.put("ezBuyerSupplierId", ezBuyerSupplierId);
        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("dock", dock);
        output.put("ptPartMstrId", ptBuyerPartMstrId);
        output.put("startDate", startDate);
        output.put("endDate", endDate);
        output.put("expeditorId", expeditorId);
        output.put("authorizedBy", authorizedBy);
        output.put("reasonId", reasonId);
        output.put("estCostOver", estCostOver);
        output.put("estCostBelow", estCostBelow);
        output.put("close", close);

        return output;

    }

    /**
     * Builds and submits one PremiumFreightAuthorizationCreatedEvent. The lookups run in a fixed
     * order, and the first ItemNotFoundException logs an error and returns, so either a complete
     * event is submitted or none at all. publishAuthorization calls it before its commit, on the
     * same connection, and updateEditAuthorization calls it after committing.
     */
    public void logNewAuthorization(PfAuthorizationBean pfAuthorizationBean, User user, Connection con) {
        RlDemandBean rlDemandBean;
        try {
            // The demand row is the hub of the event: the buyer-supplier, part, facility, ship-to
            // and ship-from ids are all read from it rather than from the authorization.
            rlDemandBean = RlDaoFactory.getRlDemandDao().load(pfAuthorizationBean.getRlDemandId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log new pf_authorization because couldn't find the demand.");
            return;
        }

        EzBuyerSupplierBean ezBuyerSupplierBean;
        try {
            // getEzBuyerSupplierId() returns a boxed Long, which is unboxed for the DAO call.
            ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(rlDemandBean.getEzBuyerSupplierId().longValue(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log pfAuthorization new because couldn't load the buyer supplier.");
            return;
        }


        PtBuyerPartMstrBean ptBuyerPartMstrBean;
        try {
            ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(rlDemandBean.getPtBuyerPartMstrId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log pfAuthorization new because couldn't derive part.");
            return;
        }

        EzFacilityBean ezFacilityBean;
        try {
            ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(rlDemandBean.getEzFacilityId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log pfAuthorization new because couldn't derive facility.");
            return;
        }

        EzShipToBean ezShipToBean;
        try {
            ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(rlDemandBean.getEzShipToId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log pfAuthorization new because couldn't derive facility.");
            return;
        }


        // The logger only collects events; nothing is sent until submit() at the end of the
        // method, so an early return submits nothing.
        AbstractEventLogger logger = new BatchEventLogger();
        // The buyer id and name come from the calling user's buyer, not from the demand or the
        // buyer-supplier row.
        long ezBuyerId = user.getEzBuyerBean().getPk();
        long supplierId = ezBuyerSupplierBean.getEzSupplierId();
        long ezFacilityId = rlDemandBean.getEzFacilityId();
        long ezShipToId = rlDemandBean.getEzShipToId();
        long ptBuyerPartMstrId = rlDemandBean.getPtBuyerPartMstrId();
        String buyerNm = user.getEzBuyerBean().getBuyerNm();
        String facilityNm = ezFacilityBean.getFacilityNm();
        String shipToNm = ezShipToBean.getShipToNm();
        String dock = pfAuthorizationBean.getDockTx();
        Address shipToAddress;
        try {
            // A ship-to address that cannot be loaded aborts the event rather than sending it
            // without an address.
            shipToAddress = AddressManager.getAddress(ezShipToBean.getEzAddressId(), null, con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log new pf_auth because couldn't load shipto address.");
            return;
        }

        String shipToContactNm;
        String shipToContactEmail;

        // Without a primary contact the ship-to contact name and email are null. Otherwise the
        // contact is loaded and its contact-info rows are filtered to the WORKEMAIL method.
        if (ezShipToBean.getEzPrimaryContactId() == null) {
            shipToContactNm = null;
            shipToContactEmail = null;
        } else {
            try {
                EzUserContactBean ezUserContactBean = EzDaoFactory.getEzUserContactDao().load(ezShipToBean.getEzPrimaryContactId(), con);
                EzContactInfoFilterBean ezContactInfoFilterBean = new EzContactInfoFilterBean();
                ezContactInfoFilterBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
                ezContactInfoFilterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
                Collection ezContactInfoBeanList = EzDaoFactory.getEzContactInfoDao().filterLoad(ezContactInfoFilterBean, con);
                // Only the first work-email row is used; when a contact has several, the DAO's
                // result order decides which one wins.
                EzContactInfoBean ezContactInfoBean = (EzContactInfoBean) ezContactInfoBeanList.iterator().next();

                shipToContactNm = ezUserContactBean.getUserNm();
                shipToContactEmail = ezContactInfoBean.getContactInfoTx();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't load up ship to contact information.");
                return;
            }
        }

        String buyerSupplierNm = ezBuyerSupplierBean.getBuyerSupplierNm();

        String shipFromNm;
        Address shipFromAddress;
        String shipFromContactNm;
        String shipFromContactEmail;

        // With no ship-from on the demand, the name and contact fields become empty strings and
        // the address is null; a ship-from without a primary contact instead yields null contact
        // fields below.
        if (rlDemandBean.getEzShipFromId() == null) {
            shipFromNm = "";
            shipFromAddress = null;
            shipFromContactNm = "";
            shipFromContactEmail = "";
        } else {
            EzShipFromBean ezShipFromBean;
            try {
                // A ship-from id present on the demand must resolve to a row, an address and, if
                // it is set, a contact; any miss aborts the event.
                ezShipFromBean = EzDaoFactory.getEzShipFromDao(user).load(rlDemandBean.getEzShipFromId(), con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't log new pf_auth because ship from couldn't be found.");
                return;
            }
            shipFromNm = ezShipFromBean.getShipFromNm();
            try {
                shipFromAddress = AddressManager.getAddress(ezShipFromBean.getEzAddressId(), null, con);
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't log new pf_auth because couldn't load shipfrom address.");
                return;
            }
            if (ezShipFromBean.getEzPrimaryContactId() == null) {
                shipFromContactNm = null;
                shipFromContactEmail = null;
            } else {
                try {
                    EzUserContactBean ezUserContactBean = EzDaoFactory.getEzUserContactDao().load(ezShipFromBean.getEzPrimaryContactId(), con);
                    EzContactInfoFilterBean ezContactInfoFilterBean = new EzContactInfoFilterBean();
                    ezContactInfoFilterBean.setEzContactMethodId(new Long(ContactMethodEnum.WORKEMAIL.getId()));
                    ezContactInfoFilterBean.setEzUserContactId(new Long(ezUserContactBean.getPk()));
                    Collection ezContactInfoBeanList = EzDaoFactory.getEzContactInfoDao().filterLoad(ezContactInfoFilterBean, con);
                    EzContactInfoBean ezContactInfoBean = (EzContactInfoBean) ezContactInfoBeanList.iterator().next();

                    shipFromContactNm = ezUserContactBean.getUserNm();
                    shipFromContactEmail = ezContactInfoBean.getContactInfoTx();
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't load up ship From contact information.");
                    return;
                }
            }
        }


        PfCarrierBean pfCarrierBean;
        try {
            // The carrier is taken from the authorization, not from the demand, and supplies the
            // carrier name, ship method and email.
            pfCarrierBean = PfDaoFactory.getPfCarrierDao().load(pfAuthorizationBean.getPfCarrierId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log new pf_auth because the pf_carrier couldn't be loaded.");
            return;
        }

        String carrierNm = pfCarrierBean.getCarrierNm();
        String carrierMethod = pfCarrierBean.getShipMethodTx();
        String carrierEmail = pfCarrierBean.getEmailAddressTx();

        String authorizedBy = pfAuthorizationBean.getAuthorizedByTx();
        String aetcNo = pfAuthorizationBean.getAetcIdTx();
        String buyerPartNo = ptBuyerPartMstrBean.getBuyerPartNoTx();

        // The required quantity is formatted for the user's number locale, so the event carries
        // text rather than a number.
        String quantityString = SwNumberFormatter.getInstance(user.getNumberLocale()).format(pfAuthorizationBean.getRequiredQty().doubleValue(), true);
        SwNumberFormatter.getInstance(user.getNumberLocale()).format(pfAuthorizationBean.getRequiredQty().doubleValue(), true);

        String unitOfMeasure;
        try {
            // The unit of measure is the code of the order-measure type linked to the buyer part.
            EzOrderMeasureTypeBean ezOrderMeasureTypeBean = EzDaoFactory.getEzOrderMeasureTypeDao().load(ptBuyerPartMstrBean.getEzOrderMeasureTypeId(), con);
            unitOfMeasure = ezOrderMeasureTypeBean.getOrderMeasureTypeCd();
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log new pf_auth because couldn't load the unit of measure");
            return;
        }

        // The required timestamp is rendered in the user's full date format before it goes into
        // the event.
        String deliveryTime = EzDateFormatter.toUserFormatDateFull(pfAuthorizationBean.getRequiredTs(), user);
        String fulfillsExistingReqYn;
        // Both null and false give "No"; only Boolean.TRUE gives "Yes".
        if (pfAuthorizationBean.getUseExistingReqYn() == null || !pfAuthorizationBean.getUseExistingReqYn()) {
            fulfillsExistingReqYn = "No";
        } else {
            fulfillsExistingReqYn = "Yes";
        }

        // The estimated cost is passed along with the facility's currency code

        String currencyCode;
        try {
            // The currency is read from the facility's currency id, not from the authorization's
            // own inCurrencyId, although publishAuthorization copies the facility's currency into
            // the record anyway.
            long inCurrencyId = ezFacilityBean.getInCurrencyId();
            InCurrencyBean inCurrencyBean = InDaoFactory.getInCurrencyDao().load(inCurrencyId, con);
            currencyCode = inCurrencyBean.getCurrencySn();
        } catch (ItemNotFoundException e) {
            // Unlike the other lookups, this failure prints a stack trace, but it returns without
            // an event in the same way.
            Debug.printStack("ItemNotFoundException", e);
            return;
        }
        // The estimated cost is paired with the currency code, so the event shows the amount in
        // the facility's currency.
        SwCurrency estimatedCost = new SwCurrency(pfAuthorizationBean.getEstimatedCostNo(), currencyCode);

        String comments;

        try {
            // Without a note the comments are null; with a note only the text of its first line
            // goes into the event.
            if (pfAuthorizationBean.getEzNoteId() == null) {
                comments = null;
            } else {
                Note note = NoteManager.getNote(pfAuthorizationBean.getEzNoteId().longValue(), con);
                // The first element of the note's noteLineBeans collection is used; any further
                // lines are ignored.
                EzNoteLineBean ezNoteLineBean = (EzNoteLineBean) note.noteLineBeans.iterator().next();
                comments = ezNoteLineBean.getNoteTx();
            }
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log pf_auth new because couldn't load notes");
            return;
        }

        // The event's first argument is the carrier's primary key, followed by the buyer,
        // supplier, facility, ship-to and part ids, then the display texts gathered above.
        Event event = new PremiumFreightAuthorizationCreatedEvent(pfCarrierBean.getPk(), ezBuyerId, supplierId, ezFacilityId, ezShipToId, ptBuyerPartMstrId, buyerNm, facilityNm, shipToNm, dock, shipToAddress, shipToContactNm, shipToContactEmail, buyerSupplierNm, shipFromNm, shipFromAddress, shipFromContactNm, shipFromContactEmail, carrierNm, carrierMethod, carrierEmail, authorizedBy, aetcNo, buyerPartNo, quantityString, unitOfMeasure, deliveryTime, fulfillsExistingReqYn, estimatedCost, comments, user.getNumberLocale());
        Debug.println(Debug.INFO, "adding new premium freight created event. ");
        logger.addEvent(event);

        // One event is added and submitted per call, so each publish produces one notification
        // attempt.
        logger.submit();

    }

    /**
     * Create/Edit Premium Freight Authorization
     */
    public HashMap publishAuthorization(HashMap inputParams, Connection conn,
                                        User user) throws SupplyWebMessageException, ParseException {

        // Get all the parameters from the inputParams

        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        // Each value is parsed with the user's number locale and date format; an id field that is
        // absent can make later .equals or .longValue() calls throw.
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputParams);
        Long ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), inputParams);
        Double quantity = ArrayUtil.getDouble("req_qty", user.getNumberLocale(), inputParams);
        String pullSignal = ArrayUtil.getString("pullSignal", inputParams);
        // The flag decides the path below: true reuses the demand of the current schedule; false
        // creates a demand or finds an existing one.
        Boolean fulfillsExistingYn = ArrayUtil.getYn("newReq", inputParams, Boolean.FALSE); // Default is new Req
        // The required date joins the reqDate, reqTime and ampm fields and is read in the
        // browser's time zone.
        EzDate reqDate = ArrayUtil.getEzDateFromDateTimeString("reqDate", "reqTime", "ampm", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate pubDate = ArrayUtil.getEzDateFromDateString("entryDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        String dock = ArrayUtil.getString("dock", inputParams);
        Long pfCarrierId = ArrayUtil.getLong("carrierId", user.getNumberLocale(), inputParams);
        Long reasonCode = ArrayUtil.getLong("reasonCode", user.getNumberLocale(), inputParams);
        Double actualCost = ArrayUtil.getDouble("actualCost", user.getNumberLocale(), inputParams);
        Double estCost = ArrayUtil.getDouble("estCost", user.getNumberLocale(), inputParams);
        String authBy = ArrayUtil.getString("authBy", inputParams);
        String aetcNo = ArrayUtil.getString("aetcNo", inputParams);
        String respCode = ArrayUtil.getString("respCode", inputParams);
        String comment = ArrayUtil.getString("comments", inputParams);
        // The id -1 means a new authorization is to be created; any other value means an existing
        // record is edited.
        Long pfAuthorizationId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), inputParams);
        // The value "N", in any case, publishes the record with status P; any other value saves it
        // with status O.
        String saveYn = ArrayUtil.getString("saveYn", inputParams);

        // Rebuild Search Parameters
        inputParams.put("carrierId", pfCarrierId);
        // The parsed Long values replace the raw form strings in inputParams, because this same
        // map is returned as the output.
        inputParams.put("reasonCode", reasonCode);

        EzFacilityBean facBean = null;

        // The carrier check runs for every call; for an existing id an authorization check also
        // follows below.
        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfCarrierSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        try {
            // The facility supplies both the default AETC number for the duplicate check and the
            // currency copied onto the authorization.
            facBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, new StringBuffer().append("FacBean not found , facId = ").append(ezFacilityId.longValue()).toString());
            throw new SupplyWebMessageException(22025); //Facility for buyer not found
        }


        PfAuthorizationBean pfAuthorizationBean = null;
        // For a new record this holds the facility's last AETC number as text; for an existing
        // record it is replaced below with the record's own AETC number. Either value goes to
        // doesAetcNoExist next to the submitted aetcNo.
        String beanAetcNo = facBean.getLastAetcNo().toString();

        // Ids are compared with equals against a boxed -1, because == would compare Long object
        // identity.
        if (!pfAuthorizationId.equals(new Long(-1))) {
            if (!PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(inputParams, user, conn)) {
                throw new SupplyWebMessageException(100223);
            }
            try {
                pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(pfAuthorizationId, conn);
            } catch (ItemNotFoundException iae) {
                Debug.println(Debug.ERROR, new StringBuffer().append("PfAuthorizationBean not found for id  ").append(pfAuthorizationId.longValue()).toString());
            }
            beanAetcNo = pfAuthorizationBean.getAetcIdTx();
        }
        // A duplicate AETC number returns before any demand, note or authorization is written and
        // before any commit; pfAuthorizationId is reset to -1 and message 22023 is set.
        if (PFAuthorizationManager.doesAetcNoExist(ezFacilityId, aetcNo, beanAetcNo, conn)) {
            inputParams.put("pfAuthorizationId", new Long(-1));
            inputParams.put("messageList", Message.setMessage(22023));
            return (inputParams);
        }
        // Check to see whether the demand is for existing or new authorization
        Long demId;
        if (fulfillsExistingYn) {
            // List current Schedule bean
            PfAuthCurrSchDemViewFilterBean currSchViewFltBean = new PfAuthCurrSchDemViewFilterBean();
            currSchViewFltBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            currSchViewFltBean.setPtBuyerPartMstrId(ptPartMstrId);
            currSchViewFltBean.setEzFacilityId(ezFacilityId);
            currSchViewFltBean.setEzShipToId(ezShipToId);

            try {
                // The first row of the current-schedule view matching the four keys gives the
                // demand id; when no row matches, SupplyWebMessageException 21006 is thrown.
                PfAuthCurrSchDemViewBean pfAuthCurrSchDemViewBean = (PfAuthCurrSchDemViewBean) PfDaoFactory.getPfAuthCurrSchDemViewDao().filterLoad(currSchViewFltBean, conn).iterator().next();
                demId = pfAuthCurrSchDemViewBean.getRlDemandId();
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.WARNING, "There is no current Schedule for the selected criteria ");
                throw new SupplyWebMessageException(21006);
            }
        } else {

            // Before a new demand is made, the part is cross-referenced to the buyer-supplier. If
            // that cross-reference already exists, the inner block, which also grants the
            // supplier's users the part, is skipped.
            PtPartXrefBean ptpartXrefBean = new PtPartXrefBean();
            ptpartXrefBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            ptpartXrefBean.setPtBuyerPartMstrId(ptPartMstrId);
            // The cross-reference is always created with AqpYn false.
            ptpartXrefBean.setAqpYn(Boolean.FALSE);
            try {
                PartManager.addPartXref(ptpartXrefBean, user, conn);
                try {
                    EzBuyerSupplierBean bsBean =
                            EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
                    // The supplier id comes from the buyer-supplier row, so that row must exist;
                    // if it does not, SupplyWebSystemError 1006 is thrown.
                    PartProductGroupManager.createSupplierUsersAvailablePart(bsBean.getEzSupplierId(), ptPartMstrId, user, conn);
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR,
                            new StringBuffer().append("Cannot find buyer supplier record= ")
                                    .append(ezBuyerSupplierId.longValue()).append(" ").append(infe.getMessage()).toString());
                    throw new SupplyWebSystemError(1006, infe);
                }
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.INFO, new StringBuffer().append("PartMstrId ").append(ptPartMstrId).append("already exists").toString());
            }

            // The demand is keyed by buyer-supplier, part, facility and ship-to, and is created
            // with SmiPartYn false.
            RlDemandBean demBean = new RlDemandBean();
            demBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            demBean.setPtBuyerPartMstrId(ptPartMstrId);
            demBean.setEzFacilityId(ezFacilityId);
            demBean.setEzShipToId(ezShipToId);
            demBean.setSmiPartYn(Boolean.FALSE);
            try {
                // create returns the new demand id. If a matching demand already exists, the
                // fallback below loads the matches in descending id order and takes the first,
                // which is the highest id.
                demId = new Long(RlDaoFactory.getRlDemandDao().create(demBean, user, conn));
            } catch (ItemAlreadyExistsException iae) {
                RlDemandFilterBean demfltBean = new RlDemandFilterBean();
                demfltBean.setEzBuyerSupplierId(ezBuyerSupplierId);
                demfltBean.setPtBuyerPartMstrId(ptPartMstrId);
                demfltBean.setEzFacilityId(ezFacilityId);
                demfltBean.setEzShipToId(ezShipToId);

                try {
                    RlDemandDao demDao = RlDaoFactory.getRlDemandDao();
                    demDao.setOrderByRlDemandId(LoadOrder.DESC);
                    RlDemandBean rlDemandBean = (RlDemandBean) demDao.filterLoad(demfltBean, conn).iterator().next();
                    demId = new Long(rlDemandBean.getRlDemandId());
                } catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "There is no current Schedule for the selected criteria ");
                    throw new SupplyWebSystemError(1006, infe);
                }
            }
        }

        // Check if the PFAuthorization Id exists. If it doesnt create a new entry
        if (pfAuthorizationId.equals(new Long(-1))) {
            // New PFAuthorization check for the parameters.

            pfAuthorizationBean = new PfAuthorizationBean();
            // A null comment creates no note; otherwise a note holding the comment is created
            // first, so its id can be stored on the new authorization.
            if (comment != null) {
                EzNoteBean noteBean = NoteManager.createNote(comment, user, conn);
                pfAuthorizationBean.setEzNoteId(new Long(noteBean.getEzNoteId()));
            }
            pfAuthorizationBean.setAetcIdTx(aetcNo);
            // The actual cost is set only when supplied, leaving the new bean's default otherwise.
            if (actualCost != null) {
                pfAuthorizationBean.setActualCostNo(actualCost);
            }
            pfAuthorizationBean.setDockTx(dock);
            pfAuthorizationBean.setEstimatedCostNo(estCost);
            pfAuthorizationBean.setResponsibilityCd(respCode);
            if (pullSignal != null) {
                pfAuthorizationBean.setPullSignalTx(pullSignal);
            }
            pfAuthorizationBean.setAuthorizedByTx(authBy);
            pfAuthorizationBean.setPfCarrierId(pfCarrierId);
            pfAuthorizationBean.setPfReasonId(reasonCode);

            // The status follows saveYn as described above. On save, 22009 is set here but
            // overwritten at 537 and set again at 623.
            if (saveYn.equalsIgnoreCase("N")) {
                pfAuthorizationBean.setStatusCd("P");  // Published on save
            } else {
                pfAuthorizationBean.setStatusCd("O");  // for Saving new record
                inputParams.put("messageList", Message.setMessage(22009));
            }
            // The new authorization points at the demand found or created above.
            pfAuthorizationBean.setRlDemandId(demId);
            pfAuthorizationBean.setRequiredTs(reqDate);
            pfAuthorizationBean.setPublishTs(pubDate);
            pfAuthorizationBean.setUseExistingReqYn(fulfillsExistingYn);
            pfAuthorizationBean.setRequiredQty(quantity);
            // The facility's currency is copied onto the record, so costs are kept in that
            // currency.
            pfAuthorizationBean.setInCurrencyId(facBean.getInCurrencyId());
            // pfId stays 0 if create throws ItemAlreadyExistsException, and that 0 is then written
            // back as pfAuthorizationId.
            long pfId = 0;
            try {
                pfId = PfDaoFactory.getPfAuthorizationDao().create(pfAuthorizationBean, user, conn);
                // Only a published record triggers the created event. The event is built from rows
                // that are written on this connection but not yet committed.
                if (pfAuthorizationBean.getStatusCd().equals("P"))
                    logNewAuthorization(pfAuthorizationBean, user, conn);

            } catch (ItemAlreadyExistsException iae) {
                Debug.println(Debug.ERROR, "Could not create a Premium Freight as it already exists ");
            }
            // Worked example: a new published record gets the generated id and message 22027, and
            // 623 is skipped; a new saved record ends with 22009.
            inputParams.put("pfAuthorizationId", new Long(pfId));
            inputParams.put("messageList", Message.setMessage(22027));

        } else {  // existing PfAuthorization
            // Update edits to the existing pfAuthorizationBean .
            EzNoteBean noteBean = null;
            // Holds the id of a note to delete once the authorization no longer refers to it.
            Long oldNoteId = null;
            Collection noteLines = null;
            if (comment != null) {
                // For an existing note the note bean is loaded; if it cannot be found, noteBean
                // stays null when its lines are listed next.
                if (pfAuthorizationBean.getEzNoteId() != null) {
                    try {
                        noteBean = NoteManager.getNoteBean(pfAuthorizationBean.getEzNoteId(), conn);
                    } catch (ItemNotFoundException inf) {
                        Debug.println(Debug.WARNING, new StringBuffer().append("Could not find note bean for Note Id ").append(pfAuthorizationBean.getEzNoteId()).toString());

                    }
                } else { // note id is null. Create a new note
                    // A new note is created with the comment and its id is stored on the
                    // authorization; the first line is then rewritten below with the same text.
                    noteBean = NoteManager.createNote(comment, user, conn);
                    pfAuthorizationBean.setEzNoteId(new Long(noteBean.getEzNoteId()));

                }
                try {
                    // Only the first note line is rewritten, so a note stays a single line of
                    // comment text.
                    noteLines = NoteManager.listNoteLineBeans(noteBean, conn);
                    EzNoteLineBean noteLineBean = (EzNoteLineBean) noteLines.iterator().next();
                    noteLineBean.setNoteTx(comment);
                    NoteManager.updateNoteLine(noteLineBean, user, conn);
                } catch (ItemNotFoundException inf) {
                    Debug.println(Debug.WARNING, "Could not update noteLine bean ");
                } catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.WARNING, iaee.getMessage());
                }
            } else {
                // Clearing the comment detaches the note from the bean now and deletes it only
                // after the store below.
                if (pfAuthorizationBean.getEzNoteId() != null) {  // Delete the note
                    oldNoteId = pfAuthorizationBean.getEzNoteId();
                    pfAuthorizationBean.setEzNoteId(null);
                }

            }

            // The edit path rewrites the AETC number, costs, dock, responsibility, authorizer,
            // carrier, reason, currency, status and required date. The pull signal, quantity,
            // publish date, existing-requirement flag and demand id keep their loaded values.
            pfAuthorizationBean.setAetcIdTx(aetcNo);
            if (actualCost != null) {
                pfAuthorizationBean.setActualCostNo(actualCost);
            }

            pfAuthorizationBean.setDockTx(dock);
            pfAuthorizationBean.setEstimatedCostNo(estCost);
            pfAuthorizationBean.setResponsibilityCd(respCode);
            pfAuthorizationBean.setAuthorizedByTx(authBy);
            pfAuthorizationBean.setPfCarrierId(pfCarrierId);
            pfAuthorizationBean.setPfReasonId(reasonCode);
            pfAuthorizationBean.setInCurrencyId(facBean.getInCurrencyId());
            if (saveYn.equalsIgnoreCase("N")) {
                pfAuthorizationBean.setStatusCd("P");  // Published on save
            } else {
                pfAuthorizationBean.setStatusCd("O");  // for Saving the record
            }
            pfAuthorizationBean.setRequiredTs(reqDate);

            // The existing record's id is written back so the caller keeps editing the same
            // authorization.
            inputParams.put("pfAuthorizationId", new Long(pfAuthorizationBean.getPfAuthorizationId()));
            try {
                PfDaoFactory.getPfAuthorizationDao().store(pfAuthorizationBean, user, conn);
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.WARNING, iaee.getMessage());
            }
            // The note is deleted only after the authorization no longer refers to it.
            if (oldNoteId != null) {
                try {
                    // A ChildRowExistsException while deleting the note is only logged; the
                    // authorization update still goes on to the commit.
                    NoteManager.deleteNote(oldNoteId, conn);
                } catch (ChildRowExistsException inf) {
                    Debug.println(Debug.WARNING, new StringBuffer().append("Could not Delete Note ").append(oldNoteId).toString());

                }
            }
            inputParams.put("messageList", Message.setMessage(22027));

            // Every edit saved with saveYn "N" logs a created event, even if the record already
            // had status P before this call.
            if (pfAuthorizationBean.getStatusCd().equals("P")) {
                logNewAuthorization(pfAuthorizationBean, user, conn);
            }
        }
        try {
            // One commit covers the cross-reference, demand, note and authorization changes made
            // above; a failure is only logged, and the messageList already set is returned
            // unchanged.
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not Commit storing of PFAuthorization");
        }
        // "N" marks the form as disabled; any other value sets message 22009, overriding the 22027
        // set by both branches above.
        if (saveYn.equalsIgnoreCase("N")) {
            inputParams.put("disable", "Y");
        } else {
            inputParams.put("messageList", Message.setMessage(22009));
        }
        // Optional values are echoed only when present, so absent fields keep whatever the input
        // map already held.
        if (pullSignal != null) {
            inputParams.put("pullSignal", pullSignal);
        }
        if (dock != null) {
            inputParams.put("dock", dock);
        }
        if (actualCost != null) {
            inputParams.put("actualCost", actualCost);
        }
        if (estCost != null) {
            inputParams.put("estCost", estCost);
        }
        inputParams.put("authBy", authBy);
        inputParams.put("respCode", respCode);
        if (comment != null) {
            inputParams.put("comments", comment);
        }
        inputParams.put("saveYn", saveYn);

        return (inputParams);
    }

    /**
     * Create/Edit Premium Freight Authorization
     */
    public HashMap updateEditAuthorization(HashMap input, Connection conn,
                                           User user) throws SupplyWebMessageException,
            ParseException {

        // A fresh map is built, so only the keys put below reach the caller.
        HashMap output = new HashMap();
        // Get the parameters from the inputParams

        Long pfAuthId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), input);
        // This form uses lowercase keys such as actualcost, estimatedcost and aetcno, unlike the
        // mixed-case keys in publishAuthorization.
        Double actualCost =
                ArrayUtil.getDouble("actualcost", user.getNumberLocale(), input);
        String comment = ArrayUtil.getString("comments", input);
        String mode = ArrayUtil.getString("mode", input);
        String close = ArrayUtil.getString("close", input);
        String publishYn = ArrayUtil.getString("publishYn", input);
        String formAetcNo = ArrayUtil.getString("aetcno", input);
        String authorizedBy = ArrayUtil.getString("authorizedBy", input);
        String responsibility = ArrayUtil.getString("responsibility", input);
        String dock = ArrayUtil.getString("dock", input);
        Double estCost = ArrayUtil.getDouble("estimatedcost", user.getNumberLocale(), input);
        EzDate dateRequired = ArrayUtil.getEzDateFromDateTimeString("reqDate", "reqTime", "ampm", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());

        // Search Parameters (Facility is in form)
        Long facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), input);
        // saveCnt comes back decremented by one at the end, for example 3 in and 2 out.
        Long saveCnt = ArrayUtil.getLong("saveCnt", user.getNumberLocale(), input);
        // When saveYn is "Y", the editable fields are overwritten; otherwise only the status,
        // actual cost, responsibility, currency and note change.
        String saveYn = ArrayUtil.getString("saveYn", input);

        // Search parameters (Facility is not in form, I.e. create mode)
        Long reasonId = ArrayUtil.getLong("reasonId", user.getNumberLocale(), input);
        Long carrierId = ArrayUtil.getLong("carrierId", user.getNumberLocale(), input);
        Long ezBuyerSupplierId =
                ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ptBuyerPartMstrId =
                ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
        EzDate startDate =
                ArrayUtil.getEzDateFromDateString("startDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        EzDate endDate =
                ArrayUtil.getEzDateFromDateString("endDate", input, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
        Long expeditorId =
                ArrayUtil.getLong("expeditorId", user.getNumberLocale(), input);
        Long estCostOver = ArrayUtil.getLong("estCostOver", user.getNumberLocale(), input);
        Long estCostBelow = ArrayUtil.getLong("estCostBelow", user.getNumberLocale(), input);

        // The check runs before the authorization is loaded, so a refusal throws
        // SupplyWebMessageException 100223 before anything is read.
        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(input, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        // Get Authorization record

        PfAuthorizationBean pfAuthorizationBean;
        EzFacilityBean facBean;
        try {
            // A missing authorization returns message 22007 without throwing and without the
            // echoed search fields.
            pfAuthorizationBean =
                    PfDaoFactory.getPfAuthorizationDao().load(pfAuthId, conn);
            facBean = null;
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "Could not find Authorization - Check Database");
            output.put("messageList", Message.setMessage(22007));
            return (output);
        }
        try {
            // The facility is looked up by facilityId from the form, not by ezFacilityId;
            // ezFacilityId is only echoed back.
            facBean = FacilityManager.getFacilityBean(facilityId, conn, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR,
                    new StringBuffer().append("Could not find Facility ").append(ezFacilityId.longValue()).toString());
            throw new SupplyWebMessageException(22025); //Facility for buyer not found
        }
        // The currency is reset from the facility on every edit, whatever it was before.
        pfAuthorizationBean.setInCurrencyId(facBean.getInCurrencyId());
        // Set the Authorization fields to new values
        
        // Do not change statusCd from P back to O
        if (publishYn.equalsIgnoreCase("Y")) {
            // Only "Y" changes the status, to P; any other value leaves the current status, so
            // this method never moves a record from P back to O.
            pfAuthorizationBean.setStatusCd("P");
        }
        // For edit late user (i.e. publishYn=Y and saveYn=N) only status changed.
        if (saveYn.equalsIgnoreCase("Y")) {
            // The authorizer, estimated cost and required date are overwritten only when supplied,
            // whereas the dock, carrier and reason below are always overwritten, even with null.
            if (authorizedBy != null) {
                pfAuthorizationBean.setAuthorizedByTx(authorizedBy);
            }
            if (estCost != null) {
                pfAuthorizationBean.setEstimatedCostNo(estCost);
            }
            if (dateRequired != null) {
                pfAuthorizationBean.setRequiredTs(dateRequired);
            }
            pfAuthorizationBean.setDockTx(dock);
            pfAuthorizationBean.setPfCarrierId(carrierId);
            pfAuthorizationBean.setPfReasonId(reasonId);

            if (formAetcNo != null) {
                // The duplicate check uses the form's facilityId and the record's current AETC
                // number. A clash returns 22023 before any store or commit, so the field changes
                // made above are dropped.
                if (PFAuthorizationManager.doesAetcNoExist(facilityId, formAetcNo, pfAuthorizationBean.getAetcIdTx(), conn)) {
                    output.put("messageList", Message.setMessage(22023));
                    return output;
                }
                pfAuthorizationBean.setAetcIdTx(formAetcNo);
            }
        }
        // The actual cost is set even when null, so submitting an empty field clears the stored
        // value.
        pfAuthorizationBean.setActualCostNo(actualCost);
        if (responsibility != null) {
            pfAuthorizationBean.setResponsibilityCd(responsibility);
        }

       // All lines of an existing note are removed by note id; if a comment is present, it is
       // recreated below as a single line.
       if (pfAuthorizationBean.getEzNoteId() != null) {
            EzNoteLineFilterBean ezNoteLineFB = new EzNoteLineFilterBean();
            ezNoteLineFB.setEzNoteId(pfAuthorizationBean.getEzNoteId());
            try {
                EzDaoFactory.getEzNoteLineDao().remove(ezNoteLineFB, conn);
            } catch (ChildRowExistsException cree) {
                Debug.println(Debug.ERROR, "Could not remove note lines");
                output.put("messageList", Message.setMessage(22007));
                return output;
            }
        }
        // With no comment the note id is cleared; the note header, now without lines, is not
        // deleted by this method.
        if (comment == null) {
            pfAuthorizationBean.setEzNoteId(null);
        } else {
            try {
                if (pfAuthorizationBean.getEzNoteId() == null) {
                    EzNoteBean ezNoteBean = new EzNoteBean();
                    // A new empty note header is created only when the record has none; its
                    // generated id links the line below to it.
                    pfAuthorizationBean.setEzNoteId(new Long(EzDaoFactory.getEzNoteDao().create(ezNoteBean, user, conn)));
                }
                EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
                ezNoteLineBean.setEzNoteId(pfAuthorizationBean.getEzNoteId());
                // The line is always number 1, which matches the removal of every earlier line
                // above.
                ezNoteLineBean.setNoteLineNo(new Long(1));
                ezNoteLineBean.setNoteTx(comment);
                EzDaoFactory.getEzNoteLineDao().create(ezNoteLineBean, user, conn);
            } catch (ItemAlreadyExistsException iaee) {
                // A failed line insert returns 22007 without committing, so the line removal above
                // stays uncommitted on the connection.
                Debug.println(Debug.ERROR, "Could not create note lines");
                output.put("messageList", Message.setMessage(22007));
                return output;
            }

        }

        // Update Object
        try {
            PfDaoFactory.getPfAuthorizationDao().store(pfAuthorizationBean, user, conn);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }

        try {
            // The commit comes before the event, so logNewAuthorization runs only when the commit
            // succeeded and reads committed rows.
            conn.commit();
            if (publishYn.equalsIgnoreCase("Y")) {
                output.put("messageList", Message.setMessage(22027));
                // The created event is sent each time publishYn is "Y", including when the record
                // was already published.
                logNewAuthorization(pfAuthorizationBean, user, conn);
            } else {
                output.put("messageList", Message.setMessage(22008));
            }
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit data to database");
            output.put("messageList", Message.setMessage(22007));
        }

        output.put("mode", mode);
        output.put("close", close);
        output.put("saveCnt", new Long(saveCnt.longValue() - 1));

        output.put("ezBuyerSupplierId", ezBuyerSupplierId);
        output.put("ezFacilityId", ezFacilityId);
        output.put("ezShipToId", ezShipToId);
        output.put("dock", dock);
        output.put("ptPartMstrId", ptBuyerPartMstrId);
        output.put("startDate", startDate);
        output.put("endDate", endDate);
        output.put("expeditorId", expeditorId);
        output.put("authorizedBy", authorizedBy);
        output.put("reasonId", reasonId);
        output.put("estCostOver", estCostOver);
        output.put("estCostBelow", estCostBelow);

        return output;

    }

    /**
     * update pf authorization record
     *
     * @param inputParams
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap updateAuthorization(HashMap inputParams, Connection conn,
                                       User user) throws SupplyWebMessageException, ParseException {

        // Get all the parameters from the inputParams
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
        // Of these values only the currency, note and actual cost reach the stored bean; the pull
        // signal, dock, carrier, reason, estimated cost, authorizer, responsibility and AETC
        // number are only echoed back.
        String pullSignal = ArrayUtil.getString("pullSignal", inputParams);
        String dock = ArrayUtil.getString("dock", inputParams);
        Long pfCarrierId = ArrayUtil.getLong("carrierId", user.getNumberLocale(), inputParams);
        Long reasonCode = ArrayUtil.getLong("reasonCode", user.getNumberLocale(), inputParams);
        Double actualCost = ArrayUtil.getDouble("actualCost", user.getNumberLocale(), inputParams);
        Double estCost = ArrayUtil.getDouble("estCost", user.getNumberLocale(), inputParams);
        String authBy = ArrayUtil.getString("authBy", inputParams);
        String aetcNo = ArrayUtil.getString("aetcNo", inputParams);
        String respCode = ArrayUtil.getString("respCode", inputParams);
        String comment = ArrayUtil.getString("comments", inputParams);
        Long pfAuthorizationId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), inputParams);
        String saveYn = ArrayUtil.getString("saveYn", inputParams);

        EzFacilityBean facBean = null;

        try {
            // A missing facility throws SupplyWebMessageException 22025 before the authorization
            // is loaded.
            facBean = FacilityManager.getFacilityBean(ezFacilityId, conn, user);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, new StringBuffer().append("Could not find Facility ").append(ezFacilityId.longValue()).toString());
            throw new SupplyWebMessageException(22025); //Facility for buyer not found
        }

        PfAuthorizationBean pfAuthorizationBean = null;
        try {
            pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(pfAuthorizationId, conn);
        } catch (ItemNotFoundException iae) {
            Debug.println(Debug.ERROR, new StringBuffer().append("Could not find PfAuthorization .This should never happen PfId is ").append(pfAuthorizationId.longValue()).toString());
        }
        // As in publishAuthorization, this method passes the record's own AETC number as the value
        // given to the duplicate check.
        if (PFAuthorizationManager.doesAetcNoExist(ezFacilityId, aetcNo, pfAuthorizationBean.getAetcIdTx(), conn)) {
            inputParams.put("pfAuthorizationId", new Long(-1));
            inputParams.put("messageList", Message.setMessage(22023));
            return (inputParams);
        }

        // The check comes after the facility and authorization loads, but before any change is
        // made to the bean.
        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        pfAuthorizationBean.setInCurrencyId(facBean.getInCurrencyId());
        // The note handling matches publishAuthorization: the first line of an existing note is
        // rewritten, or a new note is created. A null comment leaves any note as it is here.
        if (comment != null) {
            EzNoteBean noteBean = null;
            Collection noteLines = null;
            if (pfAuthorizationBean.getEzNoteId() != null) {
                try {
                    noteBean = NoteManager.getNoteBean(pfAuthorizationBean.getEzNoteId(), conn);
                } catch (ItemNotFoundException inf) {
                    Debug.println(Debug.ERROR, new StringBuffer().append("Could not find the NoteBean  ").append(pfAuthorizationBean.getEzNoteId()).toString());
                }
            } else { // note id is null. Create a new note

                noteBean = NoteManager.createNote(comment, user, conn);
                pfAuthorizationBean.setEzNoteId(new Long(noteBean.getEzNoteId()));
            }
            try {
                noteLines = NoteManager.listNoteLineBeans(noteBean, conn);
                EzNoteLineBean noteLineBean = (EzNoteLineBean) noteLines.iterator().next();
                noteLineBean.setNoteTx(comment);
                NoteManager.updateNoteLine(noteLineBean, user, conn);
            } catch (ItemNotFoundException inf) {
                Debug.println(Debug.ERROR,
                        new StringBuffer().append("Could not update note Line for  ").append(noteBean.getEzNoteId()).toString());
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.WARNING, iaee.getMessage());
            }
        }

        // The actual cost changes only when supplied; a null value keeps the stored cost.
        if (actualCost != null) {
            pfAuthorizationBean.setActualCostNo(actualCost);
        }

        // The id is taken from the loaded bean, so it matches the stored record rather than the
        // raw input.
        inputParams.put("pfAuthorizationId", new Long(pfAuthorizationBean.getPfAuthorizationId()));
        try {
            PfDaoFactory.getPfAuthorizationDao().store(pfAuthorizationBean, user, conn);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }
        try {
            // A failed commit is only logged; the output still reports 22008.
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                    new StringBuffer().append("Could not Commit Storing of PfAuthorizationBean ").append(pfAuthorizationId).toString());
        }
        // On "N" the form is disabled and 22009 is set, but 949 always overwrites messageList with
        // 22008.
        if (saveYn.equalsIgnoreCase("N")) {
            inputParams.put("disable", "Y");
            inputParams.put("messageList", Message.setMessage(22009));
        }
        if (pullSignal != null) {
            inputParams.put("pullSignal", pullSignal);
        }
        if (dock != null) {
            inputParams.put("dock", dock);
        }
        if (actualCost != null) {
            inputParams.put("actualCost", actualCost);
        }
        inputParams.put("carrierId", pfCarrierId);
        inputParams.put("reasonCode", reasonCode);
        inputParams.put("estCost", estCost);
        inputParams.put("authBy", authBy);
        inputParams.put("respCode", respCode);
        if (comment != null) {
            inputParams.put("comments", comment);
        }
        inputParams.put("saveYn", saveYn);
        // The AETC number is echoed back even though this method never writes it to the record.
        inputParams.put("aetcNo", aetcNo);
        inputParams.put("messageList", Message.setMessage(22008));

        return (inputParams);
    }

    /**
     * delete pf authorization record
     *
     * @param inputParams
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap deleteAuthorization(HashMap inputParams, Connection conn,
                                       User user) throws SupplyWebMessageException, ParseException {
        // Get all the parameters from the inputParams

        Long pfAuthorizationId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), inputParams);

        // The check runs before the search fields are reset, so a refusal throws with the input
        // map unchanged.
        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Rebuild Search Parameters
        inputParams.put("ezBuyerSupplierId", new Long(-1));
        inputParams.put("ezFacilityId", new Long(-1));
        inputParams.put("ezShipToId", new Long(-1));
        inputParams.put("dock", "-1");
        inputParams.put("ptPartMstrId", new Long(-1));
        inputParams.put("expeditorId", new Long(-1));
        inputParams.put("authorizedBy", "-1");
        inputParams.put("reasonId", new Long(-1));

        // The id -1 means no record is selected, so the method returns without touching the
        // database.
        if (pfAuthorizationId.equals(new Long(-1))) {
            //nothing to delete .
            return (inputParams);
        } else {
            PfAuthorizationBean pfAuthorizationBean;
            try {
                // A missing record throws SupplyWebSystemError 1006 rather than returning a
                // message.
                pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(pfAuthorizationId, conn);
            } catch (ItemNotFoundException iae) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Could not load PfAuthorizationBean. Id is  ").append(pfAuthorizationId.longValue()).toString());
                throw new SupplyWebSystemError(1006, iae);
            }
            try {
                // The authorization row is removed before its note, matching
                // publishAuthorization's order of dropping the reference before deleting the note.
                PfDaoFactory.getPfAuthorizationDao().remove(pfAuthorizationBean, conn);
                inputParams.put("messageList", Message.setMessage(22022));
            } catch (ChildRowExistsException cre) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Could not remove PfAuthorizationBean. Id is  ").append(pfAuthorizationId.longValue()).toString());
                throw new SupplyWebSystemError(1006, cre);
            }
            if (pfAuthorizationBean.getEzNoteId() != null) {
                try {
                    // A failure to delete the note is only logged; the removal of the
                    // authorization still reaches the commit.
                    NoteManager.deleteNote(pfAuthorizationBean.getEzNoteId(), conn);
                } catch (ChildRowExistsException cre) {
                    Debug.println(Debug.ERROR,
                            new StringBuffer().append("Cannot delete Note during PFAuthorization Delete ")
                            .append(pfAuthorizationBean.getEzNoteId().longValue()).toString());
                }
            }
            try {
                conn.commit();
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR,
                        new StringBuffer().append("Cannot commit deletion of PfAuthorizationBean. Id is  ")
                        .append(pfAuthorizationId.longValue()).toString());
            }
        }

        return (inputParams);
    }


    /**
     * cancel Pf Authorization
     *
     * @param inputParams
     * @param conn
     * @param user
     * @return
     * @throws SupplyWebMessageException
     * @throws ParseException
     */
    public HashMap cancelAuthorization(HashMap inputParams, Connection conn,
                                       User user) throws SupplyWebMessageException, ParseException {
        // Get all the parameters from the inputParams

        Long pfAuthorizationId = ArrayUtil.getLong("pfAuthorizationId", user.getNumberLocale(), inputParams);

        // The check runs before the load, so a refusal leaves the record and the input map
        // unchanged.
        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfAuthorizationSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }


        PfAuthorizationBean pfAuthorizationBean;
        try {
            pfAuthorizationBean = PfDaoFactory.getPfAuthorizationDao().load(pfAuthorizationId, conn);
        } catch (ItemNotFoundException iae) {
            Debug.println(Debug.ERROR, new StringBuffer().append("Could not load PfAuthorizationBean. Id is  ").append(pfAuthorizationId.longValue()).toString());
            throw new SupplyWebSystemError(1006, iae);
        }
        //leave aetcnumber
        //leave responsibility code
        //leave dock
        //return auth status to O
        pfAuthorizationBean.setStatusCd("O");
        try {
            PfDaoFactory.getPfAuthorizationDao().store(pfAuthorizationBean, user, conn);
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }
        try {
            // logCancelled runs only after a successful commit; a failed commit logs an error and
            // sends no event.
            conn.commit();
            logCancelled(pfAuthorizationBean, user, conn);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR,
                    new StringBuffer().append("Cannot commit cancellation of PfAuthorizationBean. Id is  ")
                    .append(pfAuthorizationId.longValue()).toString());
        }
        // Rebuild Search Parameters
        inputParams.put("ezBuyerSupplierId", new Long(-1));
        inputParams.put("ezFacilityId", new Long(-1));
        inputParams.put("ezShipToId", new Long(-1));
        inputParams.put("dock", "-1");
        inputParams.put("ptPartMstrId", new Long(-1));
        inputParams.put("expeditorId", new Long(-1));
        inputParams.put("authorizedBy", "-1");
        inputParams.put("reasonId", new Long(-1));


        return (inputParams);
    }

    /**
     * Builds and submits one PremiumFreightAuthorizationCancelledEvent. It stops early, with no
     * event, when the demand, buyer-supplier or part cannot be loaded.
     */
    public void logCancelled(PfAuthorizationBean pfAuthorizationBean, User user, Connection con) {
        AbstractEventLogger logger = new BatchEventLogger();
        // The buyer id, buyer name and AETC number are read before any lookup, straight from the
        // user and the bean.
        long buyerId = user.getEzBuyerBean().getPk();
        String buyerNm = user.getEzBuyerBean().getBuyerNm();
        String aetcNo = pfAuthorizationBean.getAetcIdTx();

        RlDemandBean rlDemandBean;
        try {
            // The facility, ship-to and part ids all come from the demand row that this
            // authorization references.
            rlDemandBean = RlDaoFactory.getRlDemandDao().load(pfAuthorizationBean.getRlDemandId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log cancelled pf_authorization because couldn't find the demand.");
            return;
        }

        EzBuyerSupplierBean ezBuyerSupplierBean;
        try {
            ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(rlDemandBean.getEzBuyerSupplierId().longValue(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log pfAuthorization canceled because couldn't load the buyer supplier.");
            return;
        }

        PtBuyerPartMstrBean ptBuyerPartMstrBean;
        try {
            ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(rlDemandBean.getPtBuyerPartMstrId(), con);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Couldn't log pfAuthorization canceled because couldn't derive part.");
            return;
        }

        // The part id is read from the loaded part bean; it is the same id the demand used to load
        // it.
        long ptBuyerPartMstrId = ptBuyerPartMstrBean.getPtBuyerPartMstrId();
        String buyerPartNo = ptBuyerPartMstrBean.getBuyerPartNoTx();
        long shipToId = rlDemandBean.getEzShipToId();
        long facilityId = rlDemandBean.getEzFacilityId();
        long supplierId = ezBuyerSupplierBean.getEzSupplierId();
        // The carrier id is unboxed from the bean into a long for the event constructor.
        long pfCarrierId = pfAuthorizationBean.getPfCarrierId();

        Event event = new PremiumFreightAuthorizationCancelledEvent(pfCarrierId, buyerId, supplierId, facilityId, shipToId, ptBuyerPartMstrId, buyerNm, aetcNo, buyerPartNo);
        logger.addEvent(event);
        logger.submit();

    }


    /**
     * Create/Edit PfCarrier
     */
    public HashMap createEditPfCarrier(HashMap input, Connection conn, User user) throws
            SupplyWebMessageException, ParseException {

        // Only messageList is put in the result; no form values are echoed back.
        HashMap output = new HashMap();
        String carrierName = ArrayUtil.getString("carrierName", input);
        String shipMethod = ArrayUtil.getString("shipMethod", input);
        String carrierEmail = ArrayUtil.getString("carrierEmail", input);
        // Only "create", in any case, creates a carrier; any other mode edits the carrier named by
        // pfCarrierId.
        String mode = ArrayUtil.getString("mode", input);

        // Save or Update the bean

        if (mode.equalsIgnoreCase("create")) {
            // The create path runs no security check and always assigns the carrier to the user's
            // own buyer.
            PfCarrierBean pfCarrierBean = new PfCarrierBean();
            pfCarrierBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
            pfCarrierBean.setEmailAddressTx(carrierEmail);
            pfCarrierBean.setShipMethodTx(shipMethod);
            pfCarrierBean.setCarrierNm(carrierName);
            try {
                PfDaoFactory.getPfCarrierDao().create(pfCarrierBean, user, conn);
                output.put("messageList", Message.setMessage(22013));  // Record created
            } catch (ItemAlreadyExistsException iaee) {
                // A duplicate sets message 22011; the commit below still runs, with nothing to
                // write.
                output.put("messageList", Message.setMessage(22011));
                // .. carrier already exists
            }
        } else {
            Long pfCarrierId = ArrayUtil.getLong("pfCarrierId", user.getNumberLocale(), input);

            // Editing requires the carrier security check, which throws SupplyWebMessageException
            // 100223 on refusal.
            boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfCarrierSecurityCheck(input, user, conn);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
            PfCarrierBean pfCarrierBean;
            try {
                // A missing carrier returns message 22015 without reaching the commit.
                pfCarrierBean = PfDaoFactory.getPfCarrierDao().load(pfCarrierId, conn);
            } catch (ItemNotFoundException infe) {
                output.put("messageList", Message.setMessage(22015));
                return output;
            }
            // Set the values
            pfCarrierBean.setEmailAddressTx(carrierEmail);
            pfCarrierBean.setShipMethodTx(shipMethod);
            pfCarrierBean.setCarrierNm(carrierName);

            try {
                // store returns a boolean: true gives 22017, and false gives 22015, the same
                // message as a missing carrier.
                if (PfDaoFactory.getPfCarrierDao().store(pfCarrierBean, user, conn)) {

                    output.put("messageList", Message.setMessage(22017));  // Record Edited
                } else {
                    output.put("messageList", Message.setMessage(22015)); //Pf carrier not found
                }
            } catch (ItemAlreadyExistsException iaee) {
                // An ItemAlreadyExistsException from store is only logged, so no messageList is
                // set on this path.
                Debug.println(Debug.WARNING, iaee.getMessage());
            }
        }
        try {
            // Every path that reaches here commits, including the duplicate-create path that wrote
            // nothing.
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit data check database");
        }
        return output;
    }

    /**
     * Create/Edit PfReason
     */
    public HashMap createEditPfReason(HashMap input, Connection conn, User user) throws SupplyWebMessageException,
            ParseException {

        // Mirrors createEditPfCarrier, but for reasons: "create" inserts a new row, and any other
        // mode edits pfReasonId.
        HashMap output = new HashMap();
        String reasonCode = ArrayUtil.getString("reasonCode", input);
        String reasonName = ArrayUtil.getString("reasonName", input);
        String mode = ArrayUtil.getString("mode", input);

        if (mode.equalsIgnoreCase("create")) {
            // As with carriers, creation runs no security check and scopes the reason to the
            // user's buyer.
            PfReasonBean pfReasonBean = new PfReasonBean();
            pfReasonBean.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
            pfReasonBean.setReasonNm(reasonName);
            pfReasonBean.setReasonSn(reasonCode);

            try {
                PfDaoFactory.getPfReasonDao().create(pfReasonBean, user, conn);
                output.put("messageList", Message.setMessage(22012));  // Record Created
            } catch (ItemAlreadyExistsException iaee) {
                // A duplicate sets message 22010, and the method still commits below.
                output.put("messageList", Message.setMessage(22010));  // Reason Code already exists
            }
        } else {

            Long pfReasonId = ArrayUtil.getLong("pfReasonId", user.getNumberLocale(), input);

            // Only the edit path checks access, throwing SupplyWebMessageException 100223 on
            // refusal.
            boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfReasonSecurityCheck(input, user, conn);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
            PfReasonBean pfReasonBean;
            try {
                pfReasonBean = PfDaoFactory.getPfReasonDao().load(pfReasonId, conn);
            } catch (ItemNotFoundException infe) {
                // A missing reason returns 22014 before any store or commit.
                output.put("messageList", Message.setMessage(22014));
                return output;
            }
            pfReasonBean.setReasonNm(reasonName);
            pfReasonBean.setReasonSn(reasonCode);

            try {
                // A true result from store gives 22016; false gives 22014, the same message as a
                // missing reason.
                if (PfDaoFactory.getPfReasonDao().store(pfReasonBean, user, conn)) {
                    output.put("messageList", Message.setMessage(22016));
                } else {
                    output.put("messageList", Message.setMessage(22014));
                }
            } catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.WARNING, iaee.getMessage());
            }
        }
        try {
            // The commit runs for every path that reaches here; a failure is only logged and does
            // not change the message.
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit data check database");
        }
        return output;
    }

    /**
     * Delete PfCarrier
     */
    public HashMap deletePfCarrier(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();
        // The id is read from the pfCarrierIdHide key, not from pfCarrierId as in
        // createEditPfCarrier.
        Long pfCarrierId = ArrayUtil.getLong("pfCarrierIdHide", user.getNumberLocale(), input);

        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfCarrierSecurityCheck(input, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        try {
            // A ChildRowExistsException and a SupplyWebSystemError from remove both give 22019, so
            // the caller cannot tell them apart.
            PfDaoFactory.getPfCarrierDao().remove(pfCarrierId, conn);
            output.put("messageList", Message.setMessage(22021)); // Carrier Deleted
        } catch (ChildRowExistsException cree) {
            output.put("messageList", Message.setMessage(22019)); // Cannot Delete Pf Carrier
        } catch (SupplyWebSystemError e) {
            output.put("messageList", Message.setMessage(22019)); // Cannot Delete PF Carrier
        }
        try {
            // The commit runs even after a failed remove; a commit failure also sets 22019,
            // replacing any success message.
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit data check database");
            output.put("messageList", Message.setMessage(22019)); // Cannot Delete Pf Carrier
        }
        return output;

    }

    /**
     * Delete PfReason
     */
    public HashMap deletePfReason(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        HashMap output = new HashMap();

        // The id is read from the pfReasonIdHide key, not from pfReasonId as in
        // createEditPfReason.
        Long pfReasonId =
                ArrayUtil.getLong("pfReasonIdHide", user.getNumberLocale(), input);

        boolean securityCheck = PfSecurityCheckDelegate.getInstance().pfReasonSecurityCheck(input, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        try {
            // A ChildRowExistsException and a SupplyWebSystemError from remove both give message
            // 22018.
            PfDaoFactory.getPfReasonDao().remove(pfReasonId, conn);
            output.put("messageList", Message.setMessage(22020));  // Reason Deleted
        } catch (ChildRowExistsException cree) {
            output.put("messageList", Message.setMessage(22018));
        } catch (SupplyWebSystemError e) {
            output.put("messageList", Message.setMessage(22018));
        }

        try {
            // The commit always runs; a failure replaces the message with 22018, even after a
            // successful remove.
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit data check database");
            output.put("messageList", Message.setMessage(22018));
        }
        return output;

    }

}
