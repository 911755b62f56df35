/*
 * Handles the screen actions for unpublished release schedules: creating and editing a schedule
 * header, adding, editing, copying and deleting its part details, deleting or copying whole
 * schedules, and publishing them through the gateway. Each public action takes the request
 * parameter map, a JDBC connection and the user. Most actions first run a security check through
 * DemandSecurityCheckDelegate, then build transfer objects from the map, hand them to
 * UnpublishedScheduleManager or WebUnpublishedScheduleFacade, and end the transaction themselves
 * with commit or rollback. Header saves share saveScheduleHeaderFieldsToTO and saveUnpubSchedHdr,
 * while detail saves share saveScheduleDetailFieldsToTO, which also validates flex fields and, on
 * failure, writes the values needed to redisplay the form back into the map. Results return as a
 * HashMap that carries the selected supplier, facility and ship-to ids and a message list for the
 * next screen.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleFlexBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleFlexTO;
import com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleRequirementTO;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleTO;
import com.branerix.supplyWeb.release.facade.WebUnpublishedScheduleFacade;
import com.branerix.supplyWeb.release.manager.UnpublishedScheduleManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Declares no fields of its own, so every action works only from its arguments and nothing carries
 * over between calls on the same instance.
 */
public class UnpublishedScheduleProcessor extends RequestProcessorImpl {

    public UnpublishedScheduleProcessor() {
        super();
    }

    /**
     * Updates an existing header after a facility-level security check and flex-field validation.
     * The return value is a fresh map holding only the three selection ids and an empty message
     * list, not the request map.
     */
    public HashMap saveUnpublishedScheduleHeader(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        HashMap output = new HashMap();

        // The selection ids must be read here, before the save, because inputParams is cleared
        // once the save has finished.
        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);   // out
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);


        // Uses the facility check, where the other header and detail actions use the schedule
        // check. A false result raises message 100223 before anything is read into a transfer
        // object or written.
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().demandFacilitySecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        try {
            // On a validation failure the ffFailed flag lets the caller tell a flex-field failure
            // apart from other errors. The original exception is rethrown unchanged, and the
            // header is not saved.
            UnpublishedScheduleManager.validateFlexFields(inputParams, conn, user);
        } catch (SupplyWebMessageException swme) {
            inputParams.put("ffFailed", Boolean.TRUE);
            throw swme;
        }
        // saveUnpubSchedHdr commits or rolls back on its own, so when it returns normally the
        // header change is already committed.
        saveUnpubSchedHdr(inputParams, conn, user);
        // Clearing drops every request value, so only the entries placed into output below reach
        // the caller.
        inputParams.clear();


        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);

        // The caller always gets a messageList key, but on this path the list is empty.
        Collection messageList = new ArrayList();
        output.put("messageList", messageList);


        return output;
    }


    /**
     * Saves the header with the schedule-level check and returns the same request map.
     * saveUnpubSchedHdr only reads the map, so the detail screen that follows still sees every
     * submitted value. Unlike saveUnpublishedScheduleHeader, no flex-field validation runs here.
     */
    public HashMap saveUnpubSchedHdrAddNewDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        saveUnpubSchedHdr(inputParams, conn, user);

        return inputParams;
    }


    /**
     * Performs the header update shared by several actions. It builds the header transfer object,
     * saves it, optionally removes the schedule's flex values, and then commits both together or
     * rolls both back. This method owns the end of the transaction on the success and
     * removal-failure paths.
     */
    private void saveUnpubSchedHdr(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {

        UnpublishedScheduleTO schedTO = saveScheduleHeaderFieldsToTO(inputParams, user);
        String reloadFlexfield = ArrayUtil.getString("reloadFlexfield", inputParams);
        // The value -1 marks "no schedule id supplied". While it stays -1, the flex removal below
        // cannot run.
        Long unpubScheduleId = new Long(-1);
        boolean exeStatus = true;

        // A missing reloadFlexfield is treated as "N", so flex values are kept unless the form
        // asks explicitly for a reload.
        if (reloadFlexfield == null) {
            reloadFlexfield = "N";
        }


        if (inputParams.get("rlUnpubScheduleId") != null) {
            unpubScheduleId = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);
        }


        try {
            // The datastore exceptions are turned into message codes: a stale record and a missing
            // record both become 9902, and a duplicate becomes 9903. On these paths the method
            // throws without calling commit or rollback here.
            UnpublishedScheduleManager.saveScheduleHeader(schedTO, user, conn);
        } catch (StaleDataError sde) {
            Debug.println(Debug.ERROR, new StringBuffer("Unable to update an Unpublished header record. StaleDataError=").append(sde.getMessage()).toString());
            throw new SupplyWebMessageException(9902);   // DB Error
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, new StringBuffer("Unable to update an Unpublished header record. Cannot find record to update? Error=").append(infe.getMessage()).toString());
            throw new SupplyWebMessageException(9902);   // DB Error
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, new StringBuffer("Unable to update an Unpublished header record. Duplicate record. Error=").append(iaee.getMessage()).toString());
            throw new SupplyWebMessageException(9903);   // DB Error
        }
        // Both conditions must hold. For example, reloadFlexfield "Y" with rlUnpubScheduleId 42
        // removes every flex value of schedule 42 inside the same transaction as the header
        // update. With "Y" but no id, the removal is skipped and exeStatus stays true.
        if (reloadFlexfield.equals("Y") && unpubScheduleId.longValue() != -1) {
            exeStatus = UnpublishedScheduleManager.removeAllFlexFieldFromSchedule(unpubScheduleId, user, conn);
        }
        if (exeStatus) { // flex field removal succeeded or was not needed
            try {
                // A single commit covers the header update and any flex removal, so the two either
                // both persist or neither does.
                conn.commit();
                Debug.println(Debug.INFO, "Commit schedule update.");
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, new StringBuffer("Unable to update an Unpublished header record. Cannot commit data? Error=").append(sqle.getMessage()).toString());
                throw new SupplyWebMessageException(9902);   // DB Error
            }
        } else {
            /*
             * if removeAllFlexFieldFromSchedule() delete fail,
             * then rollback flexfield + schedule update
             */
            try {
                // Rolling back also undoes the header update saved just above, because both ran on
                // this connection without a commit in between.
                conn.rollback();
                Debug.println(Debug.INFO, "Rollback schedule update.");
            } catch (SQLException sqle) {
                Debug.println(Debug.ERROR, new StringBuffer("Unable to rollback an Unpublished header update. Error=").append(sqle.getMessage()).toString());
                throw new SupplyWebMessageException(9902);   // DB Error
            }
            // The code throws 9902 even when the rollback succeeds, so the caller always sees the
            // failed flex removal as an error.
            throw new SupplyWebMessageException(9902);   // DB Error
        }

    }


    /**
     * Creates a new part, with its flex values and requirement rows, from the detail form. The
     * part is inserted first because its generated key becomes the parent id for the flex and
     * requirement rows created after it. Everything is committed together at the end.
     */
    public HashMap saveNewUnpubSchedDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {

        // editMode is read before the security check, but it is only acted on after the check has
        // passed.
        String editMode = ArrayUtil.getString("editMode", inputParams);
        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        // In edit mode nothing is saved here
        if (editMode != null && editMode.equals("edit")) {
            // In edit mode the map is returned untouched: nothing is written and no message is
            // added.
            return inputParams;
        }

        UnpublishedScheduleTO schedTO = null;
        try {
            // A date or number ParseException becomes message 9904. Flex validation failures
            // inside the helper propagate as message 1502, carrying their own messages.
            schedTO = saveScheduleDetailFieldsToTO(inputParams, conn, user);
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR, new StringBuffer("Unable to save new Unpublished schedule detail record. ParseException=").append(pe.getMessage()).toString());
            throw new SupplyWebMessageException(9904);
        }

        // The helper adds exactly one part to schedTO.parts, so the first element is the part
        // being created.
        UnpublishedSchedulePartTO partTO = (UnpublishedSchedulePartTO) ArrayUtil.getFirstElement(schedTO.parts);

        try {
            // The generated key is stored on the transfer object so that the two create calls
            // below attach their rows to this new part.
            long pk = UnpublishedScheduleManager.createRlUnpubSchedulePartBean(partTO.rlUnpubSchedulePartBean, user, conn);
            partTO.rlUnpubSchedulePartId = new Long(pk);
        } catch (ItemAlreadyExistsException iaee) {
            throw new SupplyWebMessageException(9914);   // DB Error
        }

        // The list is null when the form had no non-blank header flex value, and in that case no
        // flex rows are created.
        if (partTO.partFlexFieldList != null) {
            try {
                UnpublishedScheduleManager.createPartFlexFields(partTO.rlUnpubSchedulePartId, partTO.partFlexFieldList, user, conn);
            } catch (ItemAlreadyExistsException iaee) {
                throw new SupplyWebMessageException(9906);   // DB Error
            }
        }

        // The list is null when no requirement row had both a parsable date and a parsable
        // quantity. In that case the part is saved without requirements.
        if (partTO.requirements != null) {
            try {
                UnpublishedScheduleManager.createRequirements(partTO.rlUnpubSchedulePartId, partTO.requirements, user, conn);
            } catch (ItemAlreadyExistsException iaee) {
                throw new SupplyWebMessageException(9909);   // DB Error
            }
        }

        try {
            // A single commit covers the part, flex and requirement inserts. An exception thrown
            // earlier leaves all of them uncommitted on the connection.
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }
        Collection messageList = new ArrayList();
        // Message 9920 is also the success message used by saveUnpublishedScheduleDetail.
        messageList.add(new Message(9920));
        inputParams.put("messageList", messageList);


        return inputParams;
    }


    /**
     * Creates a new header from the add screen after a role-specific security check. It then
     * copies the selection names and ids into the output so the following detail screen can show
     * them. The ids are read from the ezBuyerSupplierId, ezFacilityId and ezShipToId keys but
     * returned under the *SelectedId keys.
     */
    public HashMap saveNewUnpubSchedHdrAddNewDetail(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException {

        // All echoed values are captured first, because saveNewUnpubSchedHdr clears inputParams.
        String selectedSupplierName = ArrayUtil.getString("selectedSupplierName", inputParams);
        String selectedFacilityName = ArrayUtil.getString("selectedFacilityName", inputParams);
        String selectedShipToName = ArrayUtil.getString("selectedShipToName", inputParams);
        String selectedTimeZoneText = ArrayUtil.getString("selectedTimeZoneText", inputParams);
        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierId", inputParams);   // out
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilityId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToId", inputParams);
        Long schedType = ArrayUtil.getLongId("schedType", inputParams);

        // For a buyer, a missing or -1 ezBuyerId is replaced with the user's own buyer id before
        // the check. For example, a form sending -1 from a user whose buyer id is 17 is checked as
        // buyer 17.
        if (UserUtil.isBuyer(user)) {
            if (ArrayUtil.getLongId("ezBuyerId", inputParams) == null || ArrayUtil.getLongId("ezBuyerId", inputParams).longValue() == -1) {

                inputParams.put("ezBuyerId", new Long(user.getEzBuyerBean().getEzBuyerId()));
            }

            boolean securityCheck = DemandSecurityCheckDelegate.getInstance().demandBuyerSecurityCheck(inputParams, user, con);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
        } else if (UserUtil.isSupplier(user)) {
            // A supplier gets the same fallback for ezBuyerSupplierId, using the user's own
            // buyer-supplier id. That filled-in value also reaches the new header, because the
            // header builder reads this same key.
            if (ArrayUtil.getLongId("ezBuyerSupplierId", inputParams) == null || ArrayUtil.getLongId("ezBuyerSupplierId", inputParams).longValue() == -1) {
                inputParams.put("ezBuyerSupplierId", new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
            }
            boolean securityCheck = DemandSecurityCheckDelegate.getInstance().demandBuyerSupplierSecurityCheck(inputParams, user, con);
            if (!securityCheck) {
                throw new SupplyWebMessageException(100223);
            }
        }
        // The returned map already holds the new rlUnpubScheduleId and messageList. The lines
        // below add the selection values to it.
        HashMap output = saveNewUnpubSchedHdr(inputParams, con, user);

        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);
        output.put("schedType", schedType);
        output.put("selectedSupplierName", selectedSupplierName);
        output.put("selectedFacilityName", selectedFacilityName);
        output.put("selectedShipToName", selectedShipToName);
        output.put("selectedTimeZoneText", selectedTimeZoneText);
        return output;
    }


    /**
     * Inserts a new header and commits it straight away. The result is a new map holding the new
     * key, the supplier id and an empty message list. This method does not run a security check of
     * its own.
     */
    public HashMap saveNewUnpubSchedHdr(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {

        UnpublishedScheduleTO schedTO = saveScheduleHeaderFieldsToTO(inputParams, user);

        // The -1 start value never reaches the output, because a failed insert throws 9918
        // instead.
        long newPk = -1;
        try {
            newPk = UnpublishedScheduleManager.createRlUnpubScheduleBean(schedTO.rlUnpubScheduleBean, user, conn);
        } catch (ItemAlreadyExistsException iaee) {
            throw new SupplyWebMessageException(9918);   // DB Error
        }
        try {
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }

        HashMap output = new HashMap();


        // The request map is emptied here, which is why callers that need request values read them
        // before calling.
        inputParams.clear();


        // The supplier id comes from the bean, so it is whatever ezBuyerSupplierId the builder
        // read, including a value filled in by the caller.
        output.put("ezBuyerSupplierSelectedId", schedTO.rlUnpubScheduleBean.getEzBuyerSupplierId());  // out
        output.put("rlUnpubScheduleId", new Long(newPk));  // out

        Collection messageList = new ArrayList();
        output.put("messageList", messageList);


        return output;
    }


    /**
     * Copies the header form fields onto a new RlUnpubScheduleBean without touching the database.
     * Some keys are renamed on the way: timeZoneId goes to the time zone id, and schedType goes to
     * the gateway document type id. Fields guarded by a presence check are set only when the key
     * exists, so an absent key leaves the bean's own initial value in place.
     */
    private UnpublishedScheduleTO saveScheduleHeaderFieldsToTO(HashMap inputParams, User user) throws SupplyWebMessageException {

        UnpublishedScheduleTO schedTO = new UnpublishedScheduleTO();
        schedTO.rlUnpubScheduleBean = new RlUnpubScheduleBean();

        // Fields always set
        schedTO.rlUnpubScheduleBean.setEzBuyerSupplierId(ArrayUtil.getLongId("ezBuyerSupplierId", inputParams));
        // The five id setters run unconditionally, so each receives whatever ArrayUtil.getLongId
        // returns for a missing key.
        schedTO.rlUnpubScheduleBean.setEzFacilityId(ArrayUtil.getLongId("ezFacilityId", inputParams));
        schedTO.rlUnpubScheduleBean.setEzShipToId(ArrayUtil.getLongId("ezShipToId", inputParams));
        schedTO.rlUnpubScheduleBean.setEzTimeZoneId(ArrayUtil.getLongId("timeZoneId", inputParams));
        schedTO.rlUnpubScheduleBean.setGwDocumentTypeId(ArrayUtil.getLongId("schedType", inputParams));

        // OPTIONAL Fields - set only when present
        if (inputParams.get("poNumber") != null) {
            schedTO.rlUnpubScheduleBean.setPoNoTx(ArrayUtil.getString("poNumber", inputParams));
        }
        if (inputParams.get("rlUnpubScheduleId") != null) {
            schedTO.rlUnpubScheduleBeanId = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);
        }

        schedTO.rlUnpubScheduleBean.setReleaseNoTx(ArrayUtil.getString("releaseNumber", inputParams));
        // The date is parsed with the user's date format group and browser time zone. Every date
        // field in this file is read the same way.
        schedTO.rlUnpubScheduleBean.setReleaseTs(ArrayUtil.getEzDateFromDateString("releaseDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));

        if (inputParams.get("purposeCode") != null) {
            schedTO.rlUnpubScheduleBean.setPurposeCodeTx(ArrayUtil.getString("purposeCode", inputParams));
        }

        if (inputParams.get("replacementType") != null) {
            schedTO.rlUnpubScheduleBean.setReplacementCodeTx(ArrayUtil.getString("replacementType", inputParams));
        }

        schedTO.rlUnpubScheduleBean.setShipDeliveryCd(ArrayUtil.getString("shipDeliver", inputParams));
        // testOrProd is read through getYn, so the bean receives a Boolean rather than the raw
        // form text.
        schedTO.rlUnpubScheduleBean.setTestYn(ArrayUtil.getYn("testOrProd", inputParams));


        // Part to copy when copying a schedule detail
        schedTO.partIdToCopy = ArrayUtil.getLongId("checkPart", inputParams); // null if not present
        // rlUnpubScheduleBeanId is set only when the form sent rlUnpubScheduleId. partIdToCopy is
        // read here for copyUnpublishedScheduleDetail.
        return schedTO;
    }


    /**
     * Builds a schedule transfer object holding exactly one part, taken from the detail form. It
     * first loads the saved header to get the facility and time zone. It then gathers header flex
     * values, requirement rows with per-row line-item flex values and validation, and detail flex
     * values, and finally runs header flex validation. On any validation failure it writes
     * redisplay state into inputParams and throws message 1502. It also writes partTO, reqTO and
     * rowCount into inputParams on success.
     */
    private UnpublishedScheduleTO saveScheduleDetailFieldsToTO(HashMap inputParams, Connection conn, User user) throws ParseException, SupplyWebMessageException {

        UnpublishedScheduleTO schedTO = new UnpublishedScheduleTO();
        UnpublishedScheduleRequirementTO reqTO = null;
        Collection ffValueCollHeaderFF = null;
        // ffValidation becomes "fail" on any validation failure. ffValidationLineItem becomes
        // "false" only when a line-item failure occurs, and that value is what triggers the final
        // throw.
        String ffValidation = "pass";
        String ffValidationLineItem = "pass";
        // This list gathers line-item messages from every requirement row, so a single exception
        // can report them all.
        Collection ffMsgLineItemColl = new ArrayList();
        if (inputParams.get("rlUnpubScheduleId") != null) {
            schedTO.rlUnpubScheduleBeanId = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);
        }

        schedTO.parts = new ArrayList();
        UnpublishedSchedulePartTO partTO = new UnpublishedSchedulePartTO();
        if (inputParams.get("rlUnpubSchedulePartId") != null) {
            partTO.rlUnpubSchedulePartId = ArrayUtil.getLongId("rlUnpubSchedulePartId", inputParams);
        }
        DisplayFacade displayFacade = new DisplayFacade();
        partTO.rlUnpubSchedulePartBean = new RlUnpubSchedulePartBean();


        // The part is linked to the schedule id from the form, which is null when
        // rlUnpubScheduleId was not sent.
        partTO.rlUnpubSchedulePartBean.setRlUnpubScheduleId(schedTO.rlUnpubScheduleBeanId);
        RlUnpubScheduleBean rlUnpubScheduleBean = null;
        try {
            // The header is loaded for its facility id and time zone id, which the flex lookups
            // below need. A missing header is only logged, and rlUnpubScheduleBean stays null.
            rlUnpubScheduleBean = RlDaoFactory.getRlUnpubScheduleDao().load(schedTO.rlUnpubScheduleBeanId, conn);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "");
        }
        Long partId = ArrayUtil.getLongId("partId", inputParams);
        partTO.rlUnpubSchedulePartBean.setUnitOfMeasureTx(ArrayUtil.getString("unitOfMeasure", inputParams));
        // A partId of -1 means the user typed in a new part, so the descriptive fields are read
        // from the form. Any other value, including null, is stored as the buyer part master id.
        // For example, partId 350 sets the master id to 350 and ignores newPartNum.
        if (partId != null && partId.longValue() == -1) {   // If a NEW PART
            partTO.rlUnpubSchedulePartBean.setAqpPartYn(ArrayUtil.getYn("aqpYn", inputParams));
            partTO.rlUnpubSchedulePartBean.setPartDescriptionTx(ArrayUtil.getString("newPartDescr", inputParams));
            partTO.rlUnpubSchedulePartBean.setPartNumberTx(ArrayUtil.getString("newPartNum", inputParams));
            partTO.rlUnpubSchedulePartBean.setSafetyItemYn(ArrayUtil.getYn("safetyYn", inputParams));
        } else {
            partTO.rlUnpubSchedulePartBean.setPtBuyerPartMstrId(partId);
        }
        partTO.rlUnpubSchedulePartBean.setEngLevelTx(ArrayUtil.getString("partEngChgLvl", inputParams));
        partTO.rlUnpubSchedulePartBean.setModelYearTx(ArrayUtil.getString("partModelYr", inputParams));
        partTO.rlUnpubSchedulePartBean.setPoNoTx(ArrayUtil.getString("partPoNum", inputParams));
        partTO.rlUnpubSchedulePartBean.setPoLineNoTx(ArrayUtil.getString("partPoLineNum", inputParams));
        partTO.rlUnpubSchedulePartBean.setPartReleaseStatusCd(ArrayUtil.getString("partRelStatus", inputParams));

        partTO.rlUnpubSchedulePartBean.setCumStartDt(ArrayUtil.getEzDateFromDateString("cumStartDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        partTO.rlUnpubSchedulePartBean.setCumPriorQty(ArrayUtil.getDouble("cumReceivedPriorQty", user.getNumberLocale(), inputParams));
        partTO.rlUnpubSchedulePartBean.setDockTx(ArrayUtil.getString("dock", inputParams));

        partTO.rlUnpubSchedulePartBean.setLastShipTs(ArrayUtil.getEzDateFromDateString("lastShipDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
        partTO.rlUnpubSchedulePartBean.setLastShipQty(ArrayUtil.getDouble("lastShipQty", user.getNumberLocale(), inputParams));
        partTO.rlUnpubSchedulePartBean.setLastShipperIdTx(ArrayUtil.getString("lastShipNotice", inputParams));

        partTO.rlUnpubSchedulePartBean.setContactNameTx(ArrayUtil.getString("contactName", inputParams));
        partTO.rlUnpubSchedulePartBean.setContactPhoneTx(ArrayUtil.getString("contactPhone", inputParams));
        partTO.rlUnpubSchedulePartBean.setContactEmailTx(ArrayUtil.getString("contactEmail", inputParams));
        partTO.rlUnpubSchedulePartBean.setContactFaxTx(ArrayUtil.getString("contactFax", inputParams));

        // This flag decides which flex element codes are used and whether the fabrication and
        // material cumulative fields are read.
        Boolean isMaterialRelease = ArrayUtil.getYn("isMaterialRelease", inputParams);
        // GATHER THE FLEX HEADER FIELDS.
        Long headerFlexCount = ArrayUtil.getLongId("headerFlexCount", inputParams);
        // Header flex slots are numbered 0 to count-1, with keys flexId_i, flex_i and
        // flexBeanId_i. For example, headerFlexCount 3 with a blank flex_1 produces list entries
        // only for slots 0 and 2.
        if (headerFlexCount != null && headerFlexCount != null) {
            int count = (int) headerFlexCount.longValue();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    UnpublishedScheduleFlexTO flexTO = new UnpublishedScheduleFlexTO();
                    flexTO.rlUnpubScheduleFlexBean = new RlUnpubScheduleFlexBean();
                    Long flexFieldDefnId = ArrayUtil.getLongId("flexId_" + i, inputParams);
                    String flexFieldValue = ArrayUtil.getString("flex_" + i, inputParams);
                    // A blank value is skipped, so the list stays null when every slot is blank.
                    if (flexFieldValue != null && flexFieldValue.length() > 0) {  // Don't save a blank field.
                        if (partTO.partFlexFieldList == null) {
                            partTO.partFlexFieldList = new ArrayList();
                        }
                        // flexBeanId_i is present for a value that already exists, and it sets
                        // that row's id on the transfer object.
                        Long flexBeanId = ArrayUtil.getLongId("flexBeanId_" + i, inputParams);
                        if (flexBeanId != null) {
                            flexTO.rlUnpubScheduleFlexId = flexBeanId;
                        }
                        flexTO.rlUnpubScheduleFlexBean.setEzFlexFieldDefnId(flexFieldDefnId);
                        flexTO.rlUnpubScheduleFlexBean.setFlexFieldDataTx(flexFieldValue);
                        partTO.partFlexFieldList.add(flexTO);
                    }

                }
            }
        }
        /* GATHER THE REQUIREMENT DETAILS FIELDS.   */
        int i = 7;


        // Requirement rows are numbered from 0, and the loop runs rowCount+1 times. For example,
        // rowCount 2 reads the keys reqDate0 through reqDate2 and reqQty0 through reqQty2.
        Long rowCount = ArrayUtil.getLongId("rowCount", inputParams);
        Long detailFlexCount = ArrayUtil.getLongId("detailFlexCount", inputParams);
        if (rowCount != null) {
            for (int reqRowCount = 0; reqRowCount < rowCount + 1; reqRowCount++) {

                String reqDateFieldName = "reqDate" + String.valueOf(reqRowCount);
                String reqQtyFieldName = "reqQty" + String.valueOf(reqRowCount);
                Double reqQty = ArrayUtil.getDouble(reqQtyFieldName, user.getNumberLocale(), inputParams);
                EzDate reqDate = ArrayUtil.getEzDateFromDateString(reqDateFieldName, inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());
                // A row is kept only when both the quantity and the date parse to non-null values.
                // Its type, frequency, pull signal, time and end date are optional.
                if (reqQty != null && reqDate != null) {
                    if (partTO.requirements == null) {
                        partTO.requirements = new ArrayList();
                    }
                    reqTO = new UnpublishedScheduleRequirementTO();
                    reqTO.rlUnpubScheduleReqBean = new RlUnpubScheduleReqBean();

                    String reqType = ArrayUtil.getString("reqType" + String.valueOf(reqRowCount), inputParams);
                    String reqFreq = ArrayUtil.getString("reqFreq" + String.valueOf(reqRowCount), inputParams);
                    String pullSignal = ArrayUtil.getString("pullSignal" + String.valueOf(reqRowCount), inputParams);
                    String reqTime = ArrayUtil.getString("reqTime" + String.valueOf(reqRowCount), inputParams);
                    EzDate endDate = ArrayUtil.getEzDateFromDateString("reqEndDate" + String.valueOf(reqRowCount), inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone());


                    reqTO.rlUnpubScheduleReqBean.setPullSignalTx(pullSignal);
                    reqTO.rlUnpubScheduleReqBean.setRequirementEndTs(endDate);
                    reqTO.rlUnpubScheduleReqBean.setRequirementQty(reqQty);
                    reqTO.rlUnpubScheduleReqBean.setRequirementDt(reqDate);
                    reqTO.rlUnpubScheduleReqBean.setRlRequirementFrequencyCd(reqFreq);
                    reqTO.rlUnpubScheduleReqBean.setRlRequirementTypeCd(reqType);
                    reqTO.rlUnpubScheduleReqBean.setRequirementTimeTx(reqTime);


                    String relatedElementLineTx = null;
                    // The element code selects which line-level flex definitions apply to
                    // requirement rows.
                    if (isMaterialRelease != null && isMaterialRelease) {
                        relatedElementLineTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE_REQUIREMENT.getCodeTx();
                    } else {
                        relatedElementLineTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE_REQUIREMENT.getCodeTx();
                    }
                    try {
                        // The form names line flex fields "<definitionId>_<j>_<row>", where j
                        // starts at 7 and increases by one per definition in the order the
                        // definitions are returned. For example, definitions 11 and 12 on row 0
                        // are read from "11_7_0" and "12_8_0" and stored under "11" and "12".
                        Collection ffDefColl = displayFacade.coupleFlexFieldDefinition(rlUnpubScheduleBean.getEzFacilityId(), relatedElementLineTx, user, conn);


                        HashMap ffDtlMap = new HashMap();
                        int j = 7;

                        for (Iterator ffIter = ffDefColl.iterator(); ffIter.hasNext(); ) {
                            FlexFieldValue ffValue = (FlexFieldValue) ffIter.next();
                            String key = ffValue.getDefinition().getDefBean().getFfDefinitionId() + "_" + j + "_" + reqRowCount;
                            String value = ArrayUtil.getString(key, inputParams);
                            ffDtlMap.put(ffValue.getDefinition().getDefBean().getFfDefinitionId() + "", value);
                            j++;
                        }

                        // Here ffValueCollHeaderFF holds this row's line values, and it is
                        // attached to reqTO below. After the loop the same variable is reassigned
                        // to header values.
                        ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(ffDtlMap, rlUnpubScheduleBean.getEzFacilityId(), relatedElementLineTx, user, conn);
                        i++;

                        /************  FLEX FIELD Line Item Validation Job ****************************/
                        Collection ffMsgLineItemCollTemp = displayFacade.validateFlexFieldCollection(ffDtlMap, rlUnpubScheduleBean.getEzFacilityId(), relatedElementLineTx, user, conn);
                        if (ffMsgLineItemCollTemp != null && ffMsgLineItemCollTemp.size() > 0) {
                            ffValidation = "fail";
                            Debug.println(Debug.INFO, "Flex Field Validation");
                            // messageColl refers to the same list object as ffMsgLineItemColl, so
                            // it also shows messages added after this put.
                            inputParams.put("messageColl", ffMsgLineItemColl);
                            inputParams.put("formPoTypeId", "1");
                            inputParams.put("ffValidation", ffValidation);
                            ffMsgLineItemColl.addAll(ffMsgLineItemCollTemp);
                            inputParams.put("rlUnpubSchedulePartId", partTO.rlUnpubSchedulePartId);
                            EzFacilityBean facBean = FacilityManager.getFacilityBean(rlUnpubScheduleBean.getEzFacilityId(), conn, user);
                            inputParams.put("selectedFacilityName", facBean.getFacilityNm());
                            // The supplier name is looked up by ezBuyerSupplierSelectedId from the
                            // form, not by the header's supplier id.
                            EzBuyerSupplierBean bsBean = BuyerSupplierManager.loadBean(ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams), conn, user);
                            inputParams.put("selectedSupplierName", bsBean.getBuyerSupplierNm());
                            EzTimeZoneBean ezTimeZoneBean;
                            ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(rlUnpubScheduleBean.getEzTimeZoneId().longValue(), conn);
                            inputParams.put("ezTimeZoneBean", ezTimeZoneBean);
                            inputParams.put("FlexFieldParms", ffValueCollHeaderFF);
                            ffValidationLineItem = "false";

                        }

                        /*****FLEX FIELD Line Item Validation Job ends**/
                    } catch (ItemNotFoundException enfe) {
                        // ItemNotFoundException from any lookup above is only logged. The row is
                        // still added with whatever flex values had been gathered.
                        Debug.println(Debug.INFO, "");
                    }
                    reqTO.rlUnpubScheduleReqBean.addFfValues(ffValueCollHeaderFF);
                    // These puts repeat for every kept row, so the map always holds the same
                    // partTO and the unchanged rowCount.
                    inputParams.put("partTO", partTO);
                    inputParams.put("rowCount", rowCount);

                    reqTO.rlUnpubScheduleReqBean.addFfValues(ffValueCollHeaderFF);

                    // Detail flex values use the keys "detailFlex<row>_<k>" for the value and
                    // "detailFlexId<k>" for the definition, which is shared across rows. For
                    // example, row 1, slot 0 reads detailFlex1_0 with definition detailFlexId0. An
                    // empty string is kept here; only null is skipped.
                    if (detailFlexCount != null) {

                        for (int dtlFlexCount = 0; dtlFlexCount < detailFlexCount; dtlFlexCount++) {
                            // GATHER THE FLEX DETAIL FIELDS

                            String dtlflexFieldName = "detailFlex" + String.valueOf(reqRowCount) + "_" + String.valueOf(dtlFlexCount);
                            String dtlflexFieldValue = ArrayUtil.getString(dtlflexFieldName, inputParams);
                            if (dtlflexFieldValue != null) {
                                String dtlflexFieldIdName = "detailFlexId" + String.valueOf(dtlFlexCount);
                                Long dtlflexFieldDefnId = ArrayUtil.getLongId(dtlflexFieldIdName, inputParams);
                                if (reqTO.reqFlexFieldList == null) {
                                    reqTO.reqFlexFieldList = new ArrayList();
                                }

                                UnpublishedScheduleFlexTO detailFlexTO = new UnpublishedScheduleFlexTO();
                                // isHeader false marks these values as belonging to the
                                // requirement row rather than the part.
                                detailFlexTO.isHeader = false;
                                detailFlexTO.rlUnpubScheduleFlexBean = new RlUnpubScheduleFlexBean();
                                detailFlexTO.rlUnpubScheduleFlexBean.setEzFlexFieldDefnId(dtlflexFieldDefnId);
                                detailFlexTO.rlUnpubScheduleFlexBean.setFlexFieldDataTx(dtlflexFieldValue);

                                reqTO.reqFlexFieldList.add(detailFlexTO);

                            }
                        }
                    }
                    // Each kept row is appended in form order. The reqTO put into inputParams ends
                    // up as the last kept row.
                    partTO.requirements.add(reqTO);
                    inputParams.put("reqTO", reqTO);
                }
            }
        }
        // rowCount is written back even when it is null, which keeps the redisplay state
        // consistent with the form.
        inputParams.put("rowCount", rowCount);

        // The fabrication, material and cumulative quantity fields are read only for material
        // releases.
        if (isMaterialRelease != null && isMaterialRelease) {

            partTO.rlUnpubSchedulePartBean.setFabStartDt(ArrayUtil.getEzDateFromDateString("fabStartDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
            partTO.rlUnpubSchedulePartBean.setFabCumQty(ArrayUtil.getDouble("fabCumQty", user.getNumberLocale(), inputParams));

            partTO.rlUnpubSchedulePartBean.setCumReqQty(ArrayUtil.getDouble("cumRequiredQty", user.getNumberLocale(), inputParams));
            partTO.rlUnpubSchedulePartBean.setMatStartDt(ArrayUtil.getEzDateFromDateString("materialStartDate", inputParams, user.getEzDateFmtGroupBean(), user.getBrowserTimeZone()));
            partTO.rlUnpubSchedulePartBean.setMatCumQty(ArrayUtil.getDouble("materialCumQty", user.getNumberLocale(), inputParams));
            partTO.rlUnpubSchedulePartBean.setCumShipQty(ArrayUtil.getDouble("cumShippedQty", user.getNumberLocale(), inputParams));
        }

        String relatedElementTx = null;
        if (isMaterialRelease != null && isMaterialRelease) {
            relatedElementTx = FlexFieldRelatedElementEnum.MATERIAL_RELEASE.getCodeTx();
        } else {
            relatedElementTx = FlexFieldRelatedElementEnum.SHIPPING_SCHEDULE.getCodeTx();

        }
        // Header-level flex values are read directly from the request map, using the element code
        // chosen just above.
        ffValueCollHeaderFF = displayFacade.getFlexFieldCollections(inputParams, rlUnpubScheduleBean.getEzFacilityId(), relatedElementTx, user, conn);
        /************  FLEX FIELD Header Validation Job ****************************/
        Collection ffMsgColl = displayFacade.validateFlexFieldCollection(inputParams, rlUnpubScheduleBean.getEzFacilityId(), relatedElementTx, user, conn);

        // On a header failure, redisplay state and flex values are written, then the line-item
        // messages are merged in and 1502 is thrown. For example, one header error and two line
        // errors produce one exception carrying three messages.
        if (ffMsgColl != null && ffMsgColl.size() > 0) {
            ffValidation = "fail";
            Debug.println(Debug.INFO, "Flex Field Validation");
            inputParams.put("messageColl", ffMsgColl);
            inputParams.put("formPoTypeId", "1");
            inputParams.put("ffValidation", ffValidation);
            try {
                EzFacilityBean facBean = FacilityManager.getFacilityBean(rlUnpubScheduleBean.getEzFacilityId(), conn, user);
                inputParams.put("selectedFacilityName", facBean.getFacilityNm());
                EzBuyerSupplierBean bsBean = BuyerSupplierManager.loadBean(ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams), conn, user);
                inputParams.put("selectedSupplierName", bsBean.getBuyerSupplierNm());
                EzTimeZoneBean ezTimeZoneBean;
                ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(rlUnpubScheduleBean.getEzTimeZoneId().longValue(), conn);
                inputParams.put("ezTimeZoneBean", ezTimeZoneBean);
                inputParams.put("rowCount", rowCount);
                inputParams.put("FlexFieldParms", ffValueCollHeaderFF);
                // A separate part bean carries the header flex values for redisplay, in addition
                // to the values added to the real part bean.
                RlUnpubSchedulePartBean rlUnpubSchedulePartBeanFF = new RlUnpubSchedulePartBean();
                rlUnpubSchedulePartBeanFF.addFfValues(ffValueCollHeaderFF);
                inputParams.put("rlUnpubSchedulePartBeanFF", rlUnpubSchedulePartBeanFF);
                partTO.rlUnpubSchedulePartBean.addFfValues(ffValueCollHeaderFF);
            } catch (ItemNotFoundException enfe) {
                Debug.println(Debug.INFO, "");
            }
            inputParams.put("partTO", partTO);
            if (ffValidation.equals("fail") && ffMsgColl != null && ffMsgColl.size() > 0) {
                ffMsgColl.addAll(ffMsgLineItemColl);
                throw new SupplyWebMessageException(1502, ffMsgColl);
            }
        }

        // This point is reached only when header validation passed, so the flex values are added
        // to the part bean once.
        partTO.rlUnpubSchedulePartBean.addFfValues(ffValueCollHeaderFF);
        inputParams.put("partTO", partTO);

        // When the header passed but some rows failed, 1502 is thrown with only the line-item
        // messages.
        if (ffValidationLineItem.equals("false") && ffMsgLineItemColl != null && ffMsgLineItemColl.size() > 0) {// report all line item flex field validation messages
            throw new SupplyWebMessageException(1502, ffMsgLineItemColl);
        }
        // The part is added only after all validation has passed, which is why callers can take
        // the first element without a check.
        schedTO.parts.add(partTO);


        return schedTO;

    }

    /**
     * Saves an edited part and its requirements through
     * WebUnpublishedScheduleFacade.savePartAndRequirementsFromScreen. This method makes no commit
     * call of its own. A ParseException becomes message 9911 here, rather than the 9904 used when
     * creating a new detail.
     */
    public HashMap saveUnpublishedScheduleDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        UnpublishedScheduleTO schedTO = null;
        try {
            schedTO = saveScheduleDetailFieldsToTO(inputParams, conn, user);
        } catch (ParseException pe) {
            Debug.println(Debug.ERROR, new StringBuffer("Unable to save Unpublished schedule detail record. ParseException=").append(pe.getMessage()).toString());
            throw new SupplyWebMessageException(9911);
        }

        UnpublishedSchedulePartTO partTO = (UnpublishedSchedulePartTO) ArrayUtil.getFirstElement(schedTO.parts);

        WebUnpublishedScheduleFacade facade = new WebUnpublishedScheduleFacade();
        facade.savePartAndRequirementsFromScreen(partTO, user, conn);

        Collection messageList = new ArrayList();
        messageList.add(new Message(9920));
        inputParams.put("messageList", messageList);

        return inputParams;
    }

    /**
     * Saves the header with the schedule-level check and returns the request map for the detail
     * edit screen. saveUnpubSchedHdr commits before this method returns.
     */
    public HashMap saveUnpubSchedHdrEditDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }

        saveUnpubSchedHdr(inputParams, conn, user);

        return inputParams;
    }

    /**
     * Copies one part detail within a schedule, commits, and reports message 9923. The header
     * builder is used here only to read rlUnpubScheduleId and checkPart; the other header fields
     * it sets are not used.
     */
    public HashMap copyUnpublishedScheduleDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        UnpublishedScheduleTO schedTO = saveScheduleHeaderFieldsToTO(inputParams, user);

        WebUnpublishedScheduleFacade facade = new WebUnpublishedScheduleFacade();
        // partIdToCopy is the single checkPart id. Either id is null when its key was not sent.
        facade.copyUnpublishedScheduleDetail(schedTO.rlUnpubScheduleBeanId, schedTO.partIdToCopy, user, conn);

        try {
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }

        Collection messageList = new ArrayList();
        messageList.add(new Message(9923));
        inputParams.put("messageList", messageList);


        return inputParams;
    }

    /**
     * Deletes a single part detail identified by rlUnpubSchedulePartId. A missing id is reported
     * as 1009, but only after the security check has passed.
     */
    public HashMap deleteUnpublishedScheduleDetail(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        Long partPk = ArrayUtil.getLongId("rlUnpubSchedulePartId", inputParams);

        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..
        if (partPk == null) {
            throw new SupplyWebMessageException(1009);   // Parameter error - missing a required value
        }

        long[] partPkList = new long[1];
        // The id is wrapped in a one-element array so it can share the facade's multi-delete path.
        partPkList[0] = partPk;


        WebUnpublishedScheduleFacade facade = new WebUnpublishedScheduleFacade();
        facade.deleteUnpublishedScheduleDetails(partPkList, conn);

        try {
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }
        Collection messageList = new ArrayList();
        messageList.add(new Message(9924));
        inputParams.put("messageList", messageList);


        return inputParams;
    }


    /**
     * Deletes every part whose id was sent under checkPart, then commits and reports message 9924.
     */
    public HashMap deleteUnpublishedScheduleDetails(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        long[] selectedScheduleDetails = ArrayUtil.getLongIdValues("checkPart", inputParams);

        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        if (selectedScheduleDetails.length == 0) {
            // With nothing selected, the map is returned without a facade call, a commit or a
            // message.
            return inputParams;  // nothing selected
        }


        WebUnpublishedScheduleFacade facade = new WebUnpublishedScheduleFacade();
        facade.deleteUnpublishedScheduleDetails(selectedScheduleDetails, conn);

        try {
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }
        Collection messageList = new ArrayList();
        messageList.add(new Message(9924));
        inputParams.put("messageList", messageList);


        return inputParams;
    }


    /**
     * Deletes one whole schedule and commits. It returns a new map holding only the three
     * selection ids, which are read after the commit and before inputParams is cleared.
     */
    public HashMap deleteUnpublishedSchedule(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        Long schedulePk = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);

        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..
        if (schedulePk == null) {
            throw new SupplyWebMessageException(1009);   // Parameter error - missing a required value
        }

        long[] schedulePkList = new long[1];
        schedulePkList[0] = schedulePk;


        WebUnpublishedScheduleFacade facade = new WebUnpublishedScheduleFacade();
        facade.deleteUnpublishedSchedules(schedulePkList, conn);

        try {
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }


        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);

        HashMap output = new HashMap();
        inputParams.clear();


        Collection messageList = new ArrayList();
        messageList.add(new Message(9926));
        inputParams.put("messageList", messageList);

        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);
        return output;
    }


    /**
     * Deletes every schedule whose id was sent under selectedSched, in one facade call, then
     * commits. It returns only the selection ids in a new map.
     */
    public HashMap deleteUnpublishedSchedules(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        long[] selectedScheduleIds = ArrayUtil.getLongIdValues("selectedSched", inputParams);

        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        if (selectedScheduleIds.length == 0) {
            // With nothing selected, the request map itself is returned and nothing is deleted or
            // committed.
            return inputParams;  // nothing selected
        }


        WebUnpublishedScheduleFacade facade = new WebUnpublishedScheduleFacade();
        facade.deleteUnpublishedSchedules(selectedScheduleIds, conn);

        try {
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }


        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);

        HashMap output = new HashMap();
        inputParams.clear();


        Collection messageList = new ArrayList();
        messageList.add(new Message(9926));
        inputParams.put("messageList", messageList);

        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);
        return output;
    }


    /**
     * Copies one schedule, identified by a single selectedSched value, then commits. It returns
     * the three selection ids in a new map.
     */
    public HashMap copyUnpublishedSchedule(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        Long schedulePk = ArrayUtil.getLongId("selectedSched", inputParams);


        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        if (schedulePk == null) {
            throw new SupplyWebMessageException(1009);   // Parameter error - missing a required value
        }

        WebUnpublishedScheduleFacade facade = new WebUnpublishedScheduleFacade();
        facade.copyUnpublishedSchedule(schedulePk, user, conn);

        try {
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebMessageException(1014);   // DB Error
        }

        HashMap output = new HashMap();
        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);   // out
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);

        inputParams.clear();

        Collection messageList = new ArrayList();
        messageList.add(new Message(9923));
        inputParams.put("messageList", messageList);

        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);

        return output;
    }


    /**
     * Saves the header first, with its own commit, and then publishes the schedule through the
     * gateway. As a result, header changes stay saved even if publishing fails. Unlike
     * publishUnpublishedSchedules, this path does not check that the schedule has parts.
     */
    public HashMap saveAndPublishUnpublishedSchedule(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        Long schedulePk = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);
        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        if (schedulePk == null) {
            throw new SupplyWebMessageException(1009);   // Parameter error - missing a required value
        }

        saveUnpubSchedHdr(inputParams, conn, user);

        long[] schedulePkList = new long[1];
        schedulePkList[0] = schedulePk;

        boolean gwSuccess = false;

        try {
            // A gateway system error becomes message 9930. A false return is not an error: the
            // output simply omits messageList.
            gwSuccess = GatewayDelegate.getInstance().publishUnpublishedSchedulesFromScreen(schedulePkList, user);
        } catch (SupplyWebSystemError swse) {
            Debug.println(Debug.ERROR, new StringBuffer("Error on publishDemandSchedulesFromScreen(). Error:").append(swse.getMessage()).toString());
            throw new SupplyWebMessageException(9930);
        }

        HashMap output = new HashMap();

        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);   // out
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);

        inputParams.clear();

        Collection messageList = null;

        // Message 9931 is added only when the gateway reports success. Otherwise the output has no
        // messageList key at all.
        if (gwSuccess) {
            messageList = new ArrayList();
            messageList.add(new Message(9931));
            output.put("messageList", messageList);
        }

        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);

        return output;
    }


    /**
     * Publishes every schedule sent under selectedSched, but only after confirming that each one
     * has at least one part. Nothing is published if any schedule fails that check.
     */
    public HashMap publishUnpublishedSchedules(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        long[] selectedScheduleIds = ArrayUtil.getLongIdValues("selectedSched", inputParams);
        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        if (selectedScheduleIds.length == 0) {
            return inputParams;  // nothing selected
        }

        long scheduleId = 0;
        try {
            // Every selected schedule must already have parts
            for (int i = 0; i < selectedScheduleIds.length; i++) {
                scheduleId = selectedScheduleIds[i];
                UnpublishedScheduleManager.getSchedulePartViewList(new Long(scheduleId), conn);
            }
        } catch (ItemNotFoundException ie) {
            Debug.println(Debug.WARNING, new StringBuffer("No parts yet for this Unpublished Schedule:").append(scheduleId).toString());
            throw new SupplyWebMessageException(9934);
        }

        boolean gwSuccess = false;

        try {
            // All selected ids go to the gateway in one call, and a system error becomes message
            // 9930.
            gwSuccess = GatewayDelegate.getInstance().publishUnpublishedSchedulesFromScreen(selectedScheduleIds, user);
        } catch (SupplyWebSystemError swse) {
            Debug.println(Debug.ERROR, new StringBuffer("Error on publishDemandSchedulesFromScreen(). Error:").append(swse.getMessage()).toString());
            throw new SupplyWebMessageException(9930);
        }

        HashMap output = new HashMap();

        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);   // out
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);

        inputParams.clear();

        Collection messageList = null;

        if (gwSuccess) {
            messageList = new ArrayList();
            messageList.add(new Message(9931));
            output.put("messageList", messageList);
        }

        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);

        return output;
    }


    /**
     * Publishes one schedule by rlUnpubScheduleId, without saving the header and without checking
     * for parts first. A missing id is reported as 1009, after the security check.
     */
    public HashMap publishUnpublishedSchedule(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        Long schedulePk = ArrayUtil.getLongId("rlUnpubScheduleId", inputParams);
        // Security preCheck starts..
        boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandScheduleSecurityCheck(inputParams, user, conn);
        if (!securityCheck) {
            throw new SupplyWebMessageException(100223);
        }
        // Security preCheck ends..

        if (schedulePk == null) {
            throw new SupplyWebMessageException(1009);   // Parameter error - missing a required value
        }

        long[] schedulePkList = new long[1];
        schedulePkList[0] = schedulePk;

        boolean gwSuccess = false;

        try {
            // The gateway result decides only whether success message 9931 is added. A system
            // error becomes message 9930.
            gwSuccess = GatewayDelegate.getInstance().publishUnpublishedSchedulesFromScreen(schedulePkList, user);
        } catch (SupplyWebSystemError swse) {
            Debug.println(Debug.ERROR, new StringBuffer("Error on publishDemandSchedulesFromScreen(). Error:").append(swse.getMessage()).toString());
            throw new SupplyWebMessageException(9930);
        }

        HashMap output = new HashMap();

        Long ezBuyerSupplierSelectedId = ArrayUtil.getLongId("ezBuyerSupplierSelectedId", inputParams);   // out
        Long ezFacilitySelectedId = ArrayUtil.getLongId("ezFacilitySelectedId", inputParams);   // out
        Long ezShipToSelectedId = ArrayUtil.getLongId("ezShipToSelectedId", inputParams);

        inputParams.clear();

        Collection messageList = null;

        if (gwSuccess) {
            messageList = new ArrayList();
            messageList.add(new Message(9931));
            output.put("messageList", messageList);
        }

        output.put("ezBuyerSupplierSelectedId", ezBuyerSupplierSelectedId);  // out
        output.put("ezFacilitySelectedId", ezFacilitySelectedId);  // out
        output.put("ezShipToSelectedId", ezShipToSelectedId);

        return output;
    }

}
