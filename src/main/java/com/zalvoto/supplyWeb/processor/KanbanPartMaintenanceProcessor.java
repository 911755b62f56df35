/*
 * Handles the Kanban Part Maintenance page: adding, reactivating or updating a kanban part and its
 * signals, and soft-deleting parts. Each public method reads request values from the input map
 * through ArrayUtil, using the user's number locale for numbers. It works on the caller's
 * Connection and calls conn.commit itself, then returns an output map that echoes the selection
 * ids and carries a message collection. The add path first cross-references the part. It then
 * reuses an active part, creates a new one, or reactivates an inactive one. The update path checks
 * security, fires change events against the stored values, stores the part and may create filler
 * or emergency signals; both add and update can end by creating signals from per-status counts.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbDaoFactory;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewBean;
import com.zalvoto.supplyWeb.dao.kb.KbKanbanPartListViewFilterBean;
import com.zalvoto.supplyWeb.dao.kb.KbSignalFilterBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPartXrefBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.kanban.KanbanManager;
import com.zalvoto.supplyWeb.kanban.KanbanPart;
import com.zalvoto.supplyWeb.kanban.KanbanPartManager;
import com.zalvoto.supplyWeb.kanban.KanbanSignal;
import com.zalvoto.supplyWeb.kanban.KbSignal;
import com.zalvoto.supplyWeb.kanban.KbStatusEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.part.PartProductGroupManager;
import com.zalvoto.supplyWeb.securityvalidate.KanbanSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.DaysOfWeekVO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

/**
 *  processor file for Kanban Part Maintenance page logic
 */
public class KanbanPartMaintenanceProcessor extends RequestProcessorImpl {

    /** tells us we should create a normal signal */
    static final String NORMAL = "Normal";

    /** tells us we should create an emergency signal */
    static final String EMERGENCY = "Emergency";

    /**
     * @param input parameters and values
     * @return output parameters and values
     */
    public HashMap addEditKanbanPart_GoBackToConsole(HashMap input, Connection conn, User user) 
                                      throws ParseException, SupplyWebMessageException {
        // Returns exactly what addEditKanbanPart returns for the same input, connection and user;
        // only the entry point differs.
        return addEditKanbanPart(input, conn, user);
    }

    /**
     * adds or updates a Kanban Part.
     * @param input parameters and values
     * @return output parameters and values
     */
    @SuppressWarnings( value={"SIC_INNER_SHOULD_BE_STATIC"} )
    public HashMap addEditKanbanPart(HashMap input, Connection conn, User user) 
                                   throws ParseException, SupplyWebMessageException {
        // Collects everything handed back to the page: the echoed ids and planner, the KBPARTMAINT
        // template name, the planner list and a result message. The message normally goes under
        // messageColl; commit failures put it under messageList.
        HashMap output = new HashMap();
        // get all the input data
        Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
        // Each numeric field is parsed with the user's number locale, so the same typed value can
        // mean different numbers for users with different locales.
        Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
        Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
        String planner = ArrayUtil.getString("planner", input);
        String newPlanner = ArrayUtil.getString("newPlannerName", input);
        Long ptPartMstrId = ArrayUtil.getLong("partId", user.getNumberLocale(), input);
        Long loopsize = ArrayUtil.getLong("loopsize", user.getNumberLocale(), input);
        Long psminimum = ArrayUtil.getLong("psminimum", user.getNumberLocale(), input);
        Double stdpack = ArrayUtil.getDouble("stdpack", user.getNumberLocale(), input);
        // The four per-status signal counts (created, sent, in transit, received) are optional. On
        // the update path, all four being null sends control into the filler and emergency signal
        // branch, which returns early. If any is non-null, control falls through to the
        // status-count signal creation at the end of the method.
        Long createdSignals = ArrayUtil.getLong("createdSignals", user.getNumberLocale(), input);
        Long sentSignals = ArrayUtil.getLong("sentSignals", user.getNumberLocale(), input);
        Long intransSignals = ArrayUtil.getLong("intransSignals", user.getNumberLocale(), input);
        Long recSignals = ArrayUtil.getLong("recSignals", user.getNumberLocale(), input);
        Long kbKanbanPartId = ArrayUtil.getLong("kbKanbanPartId", user.getNumberLocale(), input);
        Long leadTimeDays = ArrayUtil.getLong("leadTimeDays", user.getNumberLocale(), input);
        Long leadTimeHrs = ArrayUtil.getLong("leadTimeHrs", user.getNumberLocale(), input);
        Long leadTimeMins = ArrayUtil.getLong("leadTimeMins", user.getNumberLocale(), input);
        // Each day flag defaults to false when its parameter is absent. The seven flags are later
        // packed into a single encoded Long by DaysOfWeekVO.
        boolean mondayYn = ArrayUtil.getYn("MondayYn", input, Boolean.FALSE);
        boolean tuesdayYn = ArrayUtil.getYn("TuesdayYn", input, Boolean.FALSE);
        boolean wednesdayYn = ArrayUtil.getYn("WednesdayYn", input, Boolean.FALSE);
        boolean thursdayYn = ArrayUtil.getYn("ThursdayYn", input, Boolean.FALSE);
        boolean fridayYn = ArrayUtil.getYn("FridayYn", input, Boolean.FALSE);
        boolean saturdayYn = ArrayUtil.getYn("SaturdayYn", input, Boolean.FALSE);
        boolean sundayYn = ArrayUtil.getYn("SundayYn", input, Boolean.FALSE);
        String poNumber = ArrayUtil.getString("ponum", input);
        String modelYear = ArrayUtil.getString("modelyr", input);
        String engineeringLevel = ArrayUtil.getString("englvl", input);

        // handle new planner
	    if (planner.equals("-1")) {
           // A planner value of "-1" from the drop-down means no planner, so null is stored.
           planner = null;
        } else if (planner.equals("-2")) {
           // A planner value of "-2" means the user typed a new planner, whose name comes from the
           // separate newPlannerName field.
           planner = newPlanner;
        }
	    
		// The ids are echoed before any database work, so every early return still lets the page
		// redisplay the same buyer-supplier, facility, ship-to and part.
		output.put("ezBuyerSupplierId", ezBuyerSupplierId);
		output.put("ezFacilityId", ezFacilityId);
		output.put("ezShipToId", ezShipToId);
        output.put("ptPartMstrId", ptPartMstrId);
		output.put("planner", planner);
        output.put("templatename", "KBPARTMAINT");
        try {
           // Fills the planner drop-down. ItemNotFoundException means the buyer has no planners,
           // so an empty list is sent instead of failing the request.
           output.put("plannerCollection", Arrays.asList(KanbanPartManager.getBuyerPlannerList(user, conn)));
        } catch (ItemNotFoundException infe) {
            output.put("plannerCollection", new ArrayList());
        }
        // Assigned on every path that can reach the signal creation at the end of the method,
        // because that code needs its id.
        KbKanbanPartBean kbKanbanPartBean;
        // A missing kbKanbanPartId means the page is adding a part; a present id means an existing
        // part is being edited.
        if(kbKanbanPartId == null) { // add the Kanban Part
            // attempt to create a PtPartXref for this part, ignore if they already have a part xref
            PtPartXrefBean ptpartXrefBean = new PtPartXrefBean();
            // The cross reference links this buyer-supplier to the buyer part, with the AQP flag
            // off.
            ptpartXrefBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            ptpartXrefBean.setPtBuyerPartMstrId(ptPartMstrId);
            ptpartXrefBean.setAqpYn(Boolean.FALSE);
            // Both the cross reference and the supplier-available-part record are inside this try.
            // When the cross reference already exists, the supplier-available-part step is skipped
            // as well.
            try {
                // cross reference part
                PartManager.addPartXref(ptpartXrefBean, user, conn);
                // get the EZ_BUYER_SUPPLIER record (for EZ_SUPPLIER_ID)
                try {
                    // The buyer-supplier row is loaded only to obtain the supplier id that the
                    // available-part record needs.
                    EzBuyerSupplierBean bsBean = EzDaoFactory
                                                 .getEzBuyerSupplierDao(user)
                                                 .load(ezBuyerSupplierId.longValue(), conn);
                    // add SupplierUsersAvailablePart
                    PartProductGroupManager.createSupplierUsersAvailablePart(
                                                 bsBean.getEzSupplierId(), 
                                                 ptPartMstrId, 
                                                 user, 
                                                 conn);
                } catch (ItemNotFoundException infe) {
                    // we should be able to find this record since we've already found the corresponding part
                    Debug.println(Debug.ERROR, "Cannot find buyer supplier record= " + ezBuyerSupplierId.longValue()
                                               + " " + infe.getMessage());
                    // If the buyer-supplier row cannot be loaded after the cross reference was
                    // added, the whole request aborts with system error 1006.
                    throw new SupplyWebSystemError(1006, infe);
                }
            } catch(ItemAlreadyExistsException iaee) {
                // An existing cross reference is logged at INFO level only, and control goes on to
                // create the kanban part.
                Debug.println(Debug.INFO, "PartMstrId " + ptPartMstrId + "already exists");
                // the PtPartXref already exists so just ignore it
            }
            // try to create this part
            kbKanbanPartBean = new KbKanbanPartBean();
            kbKanbanPartBean.setEzShipToId(ezShipToId);
            kbKanbanPartBean.setEzBuyerSupplierId(ezBuyerSupplierId);
            kbKanbanPartBean.setPtBuyerPartMstrId(ptPartMstrId);
            kbKanbanPartBean.setPullLoopSizeAm(loopsize);
            kbKanbanPartBean.setStandardPackAm(stdpack);
            kbKanbanPartBean.setMinimumSignalAm(psminimum);
            kbKanbanPartBean.setActiveYn(Boolean.TRUE);
            kbKanbanPartBean.setLeadTimeDaysNo(leadTimeDays);
            kbKanbanPartBean.setLeadTimeHoursNo(leadTimeHrs);
            kbKanbanPartBean.setLeadTimeMinutesNo(leadTimeMins);
            kbKanbanPartBean.setPlannerTx(planner);
            kbKanbanPartBean.setPoNoTx(poNumber);
            kbKanbanPartBean.setModelYearTx(modelYear);
            kbKanbanPartBean.setEngLevelTx(engineeringLevel);
            // add the days of week info
            DaysOfWeekVO daysOfWeekVO = new DaysOfWeekVO(mondayYn, tuesdayYn, wednesdayYn, thursdayYn, fridayYn, saturdayYn, sundayYn);
            // The seven day flags become one encoded number. The same DaysOfWeekVO is reused if an
            // inactive part has to be reactivated below.
            kbKanbanPartBean.setDaysOfWeekCdNo(new Long(daysOfWeekVO.getDaysOfWeekEncoded()));
            // Three outcomes follow. An active match returns 31116. No match
            // (ItemNotFoundException) leads to a create, or to a reactivation if the create
            // reports a duplicate. A duplicate from the create inside the match branch leads to
            // the same reactivation.
            try {
                // check whether an active part already exists for this ship-to, buyer supplier and part
                KbKanbanPartFilterBean kbKanbanPartFB=new KbKanbanPartFilterBean();
                kbKanbanPartFB.setEzShipToId(ezShipToId);
                kbKanbanPartFB.setEzBuyerSupplierId(ezBuyerSupplierId);
                kbKanbanPartFB.setPtBuyerPartMstrId(ptPartMstrId);
                kbKanbanPartFB.setActiveYn(Boolean.TRUE);
                // The filter matches only active parts with the same ship-to, buyer-supplier and
                // part. ItemNotFoundException from here means there is no active part, which is
                // the normal add case.
                Collection collection = KbDaoFactory.getKbKanbanPartDao().filterLoad(kbKanbanPartFB, conn);
                // When an active part is found, it replaces the freshly built bean. The method
                // then returns message 31116 without reaching signal creation.
                if(collection!=null && collection.size()>0) {
                    kbKanbanPartBean = (KbKanbanPartBean)ArrayUtil.getFirstElement(collection);
                    // A negative id is treated as a row not yet persisted, so it is created and
                    // committed before returning.
                    if(kbKanbanPartBean.getKbKanbanPartId()<0) {
                    	// kbKanbanPartBean has not been created yet so create it.
                        KbDaoFactory.getKbKanbanPartDao().create(kbKanbanPartBean, user, conn);
                        conn.commit();
                        output.put("messageColl",Message.setMessage(31001));
                    }
                    output.put("messageColl",Message.setMessage(31116));
                    return output;
                }
            } catch(ItemNotFoundException infe) {
                /***
                 * When the user deletes a kanban part only the Active_Yn attribute is set to false,
                 * so creating the part again may fail because it already exists.
                 * As a result this bean should not exist it is a new
                 */
                Debug.println(Debug.ERROR, "It's a new KbKanbanPart!");
                // With no active match, the new bean is inserted and committed. Success falls
                // through to message 31001 and then to signal creation.
                try {
                    KbDaoFactory.getKbKanbanPartDao().create(kbKanbanPartBean, user, conn);
                    conn.commit();
                } catch(ItemAlreadyExistsException iaee) {
                    // A duplicate on create means a soft-deleted row exists for the same ship-to,
                    // buyer-supplier and part. That row is reactivated rather than inserting
                    // another.
                    Debug.println(Debug.ERROR, "Could not create KbKanbanPart, Lets see if it exists!");
                    // look up the inactive part
                    KbKanbanPartFilterBean kbKanbanPartFB=new KbKanbanPartFilterBean();
                    kbKanbanPartFB.setEzShipToId(ezShipToId);
                    kbKanbanPartFB.setEzBuyerSupplierId(ezBuyerSupplierId);
                    kbKanbanPartFB.setPtBuyerPartMstrId(ptPartMstrId);
                    // Looks only at inactive rows, which are the ones deleteKanbanPart leaves
                    // behind.
                    kbKanbanPartFB.setActiveYn(Boolean.FALSE);
                    try {
                        // reactivate the part and update all its settings
                    	Collection collection = KbDaoFactory.getKbKanbanPartDao().filterLoad(kbKanbanPartFB,conn);
                    	// The first inactive match is reused. Its existing id is kept, so signals
                    	// created later attach to that row.
                    	kbKanbanPartBean = (KbKanbanPartBean) ArrayUtil.getFirstElement(collection);
                    	kbKanbanPartBean.setPullLoopSizeAm(loopsize);
                    	kbKanbanPartBean.setStandardPackAm(stdpack);
                    	kbKanbanPartBean.setMinimumSignalAm(psminimum);
                    	kbKanbanPartBean.setActiveYn(Boolean.TRUE);
                    	kbKanbanPartBean.setLeadTimeDaysNo(leadTimeDays);
                    	kbKanbanPartBean.setLeadTimeHoursNo(leadTimeHrs);
                    	kbKanbanPartBean.setLeadTimeMinutesNo(leadTimeMins);
                    	kbKanbanPartBean.setPlannerTx(planner);
                    	kbKanbanPartBean.setPoNoTx(poNumber);
                    	kbKanbanPartBean.setModelYearTx(modelYear);
                    	kbKanbanPartBean.setEngLevelTx(engineeringLevel);
                        // set the days of week
                    	kbKanbanPartBean.setDaysOfWeekCdNo(new Long(daysOfWeekVO.getDaysOfWeekEncoded()));
                    	// The row already exists, so it is written with store rather than create,
                    	// then committed.
                    	KbDaoFactory.getKbKanbanPartDao().store(kbKanbanPartBean, user, conn);
                    	conn.commit();
                    	output.put("messageColl", Message.setMessage(31001));
                    } catch(ItemNotFoundException infe1) {
                        // create reported the part exists but no inactive part was found
                        Debug.println(Debug.ERROR, "Kanban part already exists");
                        // Create reported a duplicate but no inactive row matched, so an active
                        // one must exist. The user gets 31116 and nothing is changed.
                        output.put("messageColl", Message.setMessage(31116));
                        return output;
                    } catch(SQLException sqle) {
                        // A failed commit returns 31002 under the messageList key and skips signal
                        // creation.
                        Debug.println(Debug.ERROR, "Could not commit data check database");
                        output.put("messageList", Message.setMessage(31002));
                        return output;
                    } catch (ItemAlreadyExistsException iaee1) {
                        // Store reported a duplicate, so the reactivation is abandoned with 31002.
                        Debug.println(Debug.ERROR, "Could not update KbKanbanPart!");
                        output.put("messageColl", Message.setMessage(31002));
                        return output;
                    }
                } catch(SQLException sqle) {
                    Debug.println(Debug.ERROR, "Could not commit data check database");
                    output.put("messageList", Message.setMessage(31002));
                    return output;
                }
                // Both a fresh create and a reactivation reach this line with 31001, then continue
                // to the status-count signal creation below the if/else.
                output.put("messageColl",Message.setMessage(31001));
            } catch(ItemAlreadyExistsException iaee) {
                // Reached when the create inside the active-match branch reports a duplicate. It
                // repeats the nested reactivation block above exactly, so both blocks must be
                // changed together to keep add behaviour consistent.
                Debug.println(Debug.ERROR, "Could not create KbKanbanPart, Lets see if it exists!");
                // look up the inactive part
                KbKanbanPartFilterBean kbKanbanPartFB=new KbKanbanPartFilterBean();
                kbKanbanPartFB.setEzShipToId(ezShipToId);
                kbKanbanPartFB.setEzBuyerSupplierId(ezBuyerSupplierId);
                kbKanbanPartFB.setPtBuyerPartMstrId(ptPartMstrId);
                kbKanbanPartFB.setActiveYn(Boolean.FALSE);
                try {
                    // reactivate the part and update all its settings
                    Collection collection = KbDaoFactory.getKbKanbanPartDao().filterLoad(kbKanbanPartFB,conn);
                    kbKanbanPartBean = (KbKanbanPartBean) ArrayUtil.getFirstElement(collection);
                    kbKanbanPartBean.setPullLoopSizeAm(loopsize);
                    kbKanbanPartBean.setStandardPackAm(stdpack);
                    kbKanbanPartBean.setMinimumSignalAm(psminimum);
                    kbKanbanPartBean.setActiveYn(Boolean.TRUE);
                    kbKanbanPartBean.setLeadTimeDaysNo(leadTimeDays);
                    kbKanbanPartBean.setLeadTimeHoursNo(leadTimeHrs);
                    kbKanbanPartBean.setLeadTimeMinutesNo(leadTimeMins);
                    kbKanbanPartBean.setPlannerTx(planner);
                    kbKanbanPartBean.setPoNoTx(poNumber);
                    kbKanbanPartBean.setModelYearTx(modelYear);
                    kbKanbanPartBean.setEngLevelTx(engineeringLevel);
                    // set the days of week
                    kbKanbanPartBean.setDaysOfWeekCdNo(new Long(daysOfWeekVO.getDaysOfWeekEncoded()));
                    KbDaoFactory.getKbKanbanPartDao().store(kbKanbanPartBean,user,conn);
                    conn.commit();
                    // On success control leaves the try and continues to the status-count signal
                    // creation at the end of the method.
                    output.put("messageColl", Message.setMessage(31001));
                } catch(ItemNotFoundException infe1) {
                    // create reported the part exists but no inactive part was found
                    Debug.println(Debug.ERROR, "Kanban part already exists");
                    output.put("messageColl", Message.setMessage(31116));
                    return output;
                } catch(SQLException sqle) {
                    Debug.println(Debug.ERROR, "Could not commit data check database");
                    output.put("messageList", Message.setMessage(31002));
                    return output;
                } catch (ItemAlreadyExistsException iaee1) {
                    Debug.println(Debug.ERROR, "Could not update KbKanbanPart!");
                    output.put("messageColl", Message.setMessage(31002));
                    return output;
                }
            } catch(SQLException sqle) {
                // Catches a failed commit from the active-match branch and returns 31002 under
                // messageList.
                Debug.println(Debug.ERROR, "Could not commit data check database");
                output.put("messageList",Message.setMessage(31002));
                return output;
            }
        } else { // update the kanban part
            // first check security
            boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
            if(!securityCheck) {
                throw new SupplyWebMessageException(100223); // sorry this object belongs to someone else.
            }
            // try to update
            try {
                // Loads the stored part, whose current values are compared with the posted ones
                // before any of them are overwritten.
                kbKanbanPartBean = KbDaoFactory.getKbKanbanPartDao().load(kbKanbanPartId, conn);
            } catch(ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Impossible should never happen");
                output.put("messageColl", Message.setMessage(31004));
                return output;
            }
            PtBuyerPartMstrBean ptBuyerPartMstrBean;
            try {
                // The part master provides the bar code part number that each change event
                // carries.
                ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(kbKanbanPartBean.getPtBuyerPartMstrId(), conn);
            } catch(ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "PtBuyerPartMstrId not found impossible!");
                output.put("messageColl", Message.setMessage(31004));
                return output;
            }
            
            // If the facility fails the maximum-signal check, the request stops with 31130 and
            // nothing is stored or created.
            if(!KanbanPartManager.checkMaxSignalNumber(ezFacilityId,user,conn)) {
                Debug.println(Debug.ERROR, "Could not update KbKanbanPart!");
                output.put("messageColl", Message.setMessage(31130));
                return output;
            }
            
            KbKanbanPartListViewBean kbKanbanPartListViewBean;
            try {
                // The list view row supplies the facility, ship-to and buyer-supplier ids for the
                // events. Only the first row returned is used.
                KbKanbanPartListViewFilterBean kbKanbanPartListViewFilterBean = new KbKanbanPartListViewFilterBean();
                kbKanbanPartListViewFilterBean.setKbKanbanPartId(new Long(kbKanbanPartBean.getKbKanbanPartId()));
                Collection kbKanbanPartListViewBeanList = KbDaoFactory.getKbKanbanPartListViewDao(user).filterLoad(kbKanbanPartListViewFilterBean, conn);
                kbKanbanPartListViewBean = (KbKanbanPartListViewBean)kbKanbanPartListViewBeanList.iterator().next();
            } catch(ItemNotFoundException e) {
                Debug.println(Debug.ERROR, "Exception though to be impossible.  Couldn't find the kbKanbanPartListView where KbKanbanPartId = " + kbKanbanPartBean.getKbKanbanPartId());
                // A part that loaded above but has no list view row aborts the request with system
                // error 1006.
                throw new SupplyWebSystemError(1006, e); 
            }

            // The change events must fire before the setters below, because they compare the
            // stored value with the posted one. For example, stored loop size 10 and posted 12
            // raises loopSizeModifiedEvent with 12; moving the setters above this would suppress
            // every event.
            if (kbKanbanPartBean.getPullLoopSizeAm().longValue() != loopsize.longValue()) {
                KanbanManager.loopSizeModifiedEvent(user.getEzUserContactBean().getEzBuyerId(), 
                                                    kbKanbanPartListViewBean.getEzFacilityId(),
                                                    kbKanbanPartListViewBean.getEzShipToId(),
                                                    kbKanbanPartListViewBean.getEzBuyerSupplierId(),
                                                    ptBuyerPartMstrBean.getPtBuyerPartMstrId(),
                                                    ptBuyerPartMstrBean.getBarCodePartNoTx(),
                                                    loopsize, user, conn);
            }

            // Fires standardPackModifiedEvent with the new pack when the stored and posted
            // standard pack differ once both are converted with longValue.
            if (kbKanbanPartBean.getStandardPackAm().longValue() != stdpack.longValue()) {
                KanbanManager.standardPackModifiedEvent(user.getEzUserContactBean().getEzBuyerId(), 
                                                        kbKanbanPartListViewBean.getEzFacilityId(),
                                                        kbKanbanPartListViewBean.getEzShipToId(),
                                                        kbKanbanPartListViewBean.getEzBuyerSupplierId(),
                                                        ptBuyerPartMstrBean.getPtBuyerPartMstrId(),
                                                        ptBuyerPartMstrBean.getBarCodePartNoTx(),
                                                        stdpack, user, conn);
            }

            // Fires minimumNumberOfSignalsModifiedEvent with the new minimum when the minimum
            // signal amount changes.
            if (kbKanbanPartBean.getMinimumSignalAm().longValue() != psminimum.longValue()) {
                KanbanManager.minimumNumberOfSignalsModifiedEvent(user.getEzUserContactBean().getEzBuyerId(), 
                                                                  kbKanbanPartListViewBean.getEzFacilityId(),
                                                                  kbKanbanPartListViewBean.getEzShipToId(),
                                                                  kbKanbanPartListViewBean.getEzBuyerSupplierId(),
                                                                  ptBuyerPartMstrBean.getPtBuyerPartMstrId(),
                                                                  ptBuyerPartMstrBean.getBarCodePartNoTx(),
                                                                  psminimum, user, conn);
            }
            
            // do the database work
            kbKanbanPartBean.setPullLoopSizeAm(loopsize);
            // Only the editable settings are overwritten. The active flag, ship-to, buyer-supplier
            // and part keep their loaded values.
            kbKanbanPartBean.setStandardPackAm(stdpack);
            kbKanbanPartBean.setMinimumSignalAm(psminimum);
            kbKanbanPartBean.setLeadTimeDaysNo(leadTimeDays);
            kbKanbanPartBean.setLeadTimeHoursNo(leadTimeHrs);
            kbKanbanPartBean.setLeadTimeMinutesNo(leadTimeMins);
            kbKanbanPartBean.setPlannerTx(planner);
            kbKanbanPartBean.setPoNoTx(poNumber);
            kbKanbanPartBean.setModelYearTx(modelYear);
            kbKanbanPartBean.setEngLevelTx(engineeringLevel);
            // add the days of week info
            DaysOfWeekVO daysOfWeekVO = new DaysOfWeekVO(mondayYn, tuesdayYn, wednesdayYn, thursdayYn, fridayYn, saturdayYn, sundayYn);
            // The days of week are re-encoded from the posted flags, so any day left unchecked is
            // cleared.
            kbKanbanPartBean.setDaysOfWeekCdNo(new Long(daysOfWeekVO.getDaysOfWeekEncoded()));
            try {
                // A failed store or commit only sets 31004. Execution still continues into the
                // signal steps below.
                KbDaoFactory.getKbKanbanPartDao().store(kbKanbanPartBean, user, conn);
                conn.commit();
                output.put("messageColl", Message.setMessage(31003));
            } catch(ItemAlreadyExistsException iaee) {
                Debug.println(Debug.ERROR, "Could not update KbKanbanPart!");
                output.put("messageColl", Message.setMessage(31004));
            } catch(SQLException sqle) {
                Debug.println(Debug.ERROR, "Could not commit data check database");
                output.put("messageList", Message.setMessage(31004));
            }

            // do we need to create new signals?  (only if we did not just change the currently visible ones)
            if(sentSignals == null && intransSignals == null && recSignals == null && createdSignals == null) {
                // Add a Signal
                Boolean createNewSignals = ArrayUtil.getYn("createnewsignals", input);
                
                // Any non-null result from getYn enables the filler step; the true or false value
                // itself is not tested here.
                if(createNewSignals != null) {
                    // find out how many signals there are
                   long count = KanbanPartManager.getUnconsumedSignalCount(kbKanbanPartBean,conn);
                   // Logs the unconsumed signal count next to the loop size before deciding
                   // whether filler signals are needed.
                   Debug.println(Debug.INFO, count + " < " + kbKanbanPartBean.getPullLoopSizeAm().longValue());
                   // if we need to create signals create the filler ones now
                   if(count < kbKanbanPartBean.getPullLoopSizeAm()) {
                       // archive the old signals first
                       KanbanPart kanbanTempPart = new KanbanPart();
                       // Before adding fillers, existing signals are archived through
                       // KbSignal.update. It receives a temporary part holding one signal request
                       // with status ARCHIVED and count -98, with the final argument true.
                       kanbanTempPart.setPartId(new Long(kbKanbanPartBean.getKbKanbanPartId()));
                       kanbanTempPart.setKanbanPartBean(kbKanbanPartBean);
                       KanbanSignal kanbanSignal = new KanbanSignal();
                       kanbanSignal.setCount(-98);
                       kanbanSignal.setStatus(KbStatusEnum.ARCHIVED.getShortName());
                       Collection kanbanSignalColl = new ArrayList(1);
                       kanbanSignalColl.add(kanbanSignal);
                       kanbanTempPart.setSignalObjects(kanbanSignalColl);
                       KbSignal kbSignalTemp = new KbSignal();
                       kbSignalTemp.update(kanbanTempPart, user, true);
                       // now create the filler signals
                       Collection kanbanSignalCollection = new ArrayList(1);
                       // Creates just enough CREATED signals to bring the unconsumed count up to
                       // the loop size. For example, loop size 10 with 7 unconsumed creates 3.
                       kanbanSignalCollection.add(KanbanManager.createSignals(KbStatusEnum.CREATED.getShortName(),
                                                  kbKanbanPartBean.getPullLoopSizeAm().intValue() - (new Long(count)).intValue()));
                       KanbanPart kanbanPart = new KanbanPart();
                       kanbanPart.setPartId(new Long(kbKanbanPartBean.getKbKanbanPartId()));
                       kanbanPart.setKanbanPartBean(kbKanbanPartBean);
                       kanbanPart.setSignalObjects(kanbanSignalCollection);
                       KbSignal kbSignal = new KbSignal();
                       // The filler signals are created as Normal signals.
                       kbSignal.create(kanbanPart, "Normal", user); //create the required signals
                   }
                }

                // Emergency signals are created only when emergencynum is present and greater than
                // zero.
                Long emergencyNum = ArrayUtil.getLong("emergencynum", user.getNumberLocale(), input);
                if(emergencyNum != null) { 
                    if (emergencyNum.intValue() > 0) {
                    	Collection signalCollection = new ArrayList(1);
                    	KanbanSignal kanbanSignal = KanbanManager.createSignals(KbStatusEnum.CREATED.getShortName(), emergencyNum.intValue());
                    	signalCollection.add(kanbanSignal);
                    	KbSignal kbSignal = new KbSignal();
                    	KanbanPart kanbanPart = new KanbanPart();
                    	kanbanPart.setPartId(new Long(kbKanbanPartBean.getKbKanbanPartId()));
                    	kanbanPart.setKanbanPartBean(kbKanbanPartBean);
                    	kanbanPart.setSignalObjects(signalCollection);
                    	// The emergency signals are created with status CREATED and type Emergency
                    	// against the same part.
                    	kbSignal.create(kanbanPart, "Emergency", user); //creates the requires signals
                        
                   	    // Raises the emergency event after the signals exist, passing the
                   	    // requested emergency count.
                   	    KanbanManager.emergencySignalCreatedEvent(user.getEzUserContactBean().getEzBuyerId(), 
                                                                  kbKanbanPartListViewBean.getEzFacilityId(),
                                                                  kbKanbanPartListViewBean.getEzShipToId(),
                                                                  kbKanbanPartListViewBean.getEzBuyerSupplierId(),
                                                                  ptBuyerPartMstrBean.getPtBuyerPartMstrId(),
                                                                  emergencyNum,
                                                                  ptBuyerPartMstrBean.getBarCodePartNoTx(), user, conn);

                        // Recounts after the emergency signals are added. For example, loop size
                        // 10 with 8 unconsumed plus 4 emergency gives 12, which raises
                        // excessOfSignalsEvent with 12 and the posted loop size.
                        long count = KanbanPartManager.getUnconsumedSignalCount(kbKanbanPartBean, conn);
                        if(count > kanbanPart.getKanbanPartBean().getPullLoopSizeAm()) {
                            KanbanManager.excessOfSignalsEvent(user.getEzUserContactBean().getEzBuyerId(), 
                                                               kbKanbanPartListViewBean.getEzFacilityId(),
                                                               kbKanbanPartListViewBean.getEzShipToId(),
                                                               kbKanbanPartListViewBean.getEzBuyerSupplierId(),
                                                               ptBuyerPartMstrBean.getPtBuyerPartMstrId(), 
                                                               ptBuyerPartMstrBean.getBarCodePartNoTx(),
                                                               new Long(count), loopsize, user, conn);
                        }
                    }
                }
                // Returning here means an edit with no status counts never reaches the
                // status-count creation below.
                return output;
            }
        }
        // if we get this far then new signals were set, so create them
        Collection kanbanSignalCollection = new ArrayList();
        // Signal requests are collected in the order received, in transit, sent, created. A count
        // that is null, zero or negative adds nothing.
        if(recSignals != null) {
            if (recSignals.intValue() > 0) {
                kanbanSignalCollection.add(KanbanManager.createSignals(KbStatusEnum.RECEIVED.getShortName(), recSignals.intValue()));
            }
        }
        if(intransSignals != null) {
            if (intransSignals.intValue() > 0) {
                kanbanSignalCollection.add(KanbanManager.createSignals(KbStatusEnum.INTRANSIT.getShortName(), intransSignals.intValue()));
            }
        }
        if(sentSignals != null) {
            if (sentSignals.intValue() > 0) {
                kanbanSignalCollection.add(KanbanManager.createSignals(KbStatusEnum.SENT.getShortName(), sentSignals.intValue()));
            }
        }
        if(createdSignals != null) {
            if (createdSignals.intValue() > 0) {
                kanbanSignalCollection.add(KanbanManager.createSignals(KbStatusEnum.CREATED.getShortName(), createdSignals.intValue()));
            }
        }
        // Reached after a successful add, and after an edit that posted any status count. With no
        // positive counts nothing is created.
        if(!kanbanSignalCollection.isEmpty()) {
            KbSignal kbSignal = new KbSignal();
            KanbanPart kanbanPart = new KanbanPart();
            // The signals are tied to the part through its id. Unlike the other signal paths, no
            // part bean is attached.
            kanbanPart.setPartId(new Long(kbKanbanPartBean.getKbKanbanPartId()));
            kanbanPart.setSignalObjects(kanbanSignalCollection);
            try {
                // The signals are created as Normal. A system error is reported as 31007 while the
                // rest of the output is kept.
                kbSignal.create(kanbanPart, "Normal", user); //creates the requires signals
            } catch(SupplyWebSystemError err) {
                output.put("messageColl", Message.setMessage(31007));
            }
        }
        // The output carries whatever message the add or update step set, unless signal creation
        // replaced it with 31007.
        return output;
    }

    /**
     * @param input parameters and values
     * @return output parameters and values
     */
	@SuppressWarnings( value={"MDM_OBJECT_EQUALITY"} )
    public HashMap deleteKanbanPart(HashMap input, Connection conn, User user) throws ParseException, SupplyWebMessageException {
		// The output echoes the same selection ids as the add/edit method and adds deleteYn only
		// when everything commits.
		HashMap output = new HashMap();
		Long ezBuyerSupplierId;
		Long ezFacilityId;
		Long ezShipToId;
		Long ptPartMstrId;
        String planner;
		boolean errorFlag=false;
		KbKanbanPartBean kbKanbanPartBean;
        String delete[];

        ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), input);
		ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), input);
		ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), input);
		ptPartMstrId = ArrayUtil.getLong("ptPartMstrId", user.getNumberLocale(), input);
		planner = ArrayUtil.getString("planner",input);

        // Each entry of delete is a kanban part id string. It is parsed with new Long, not the
        // user's locale, so a non-numeric value throws NumberFormatException.
        delete = ArrayUtil.getStringValues("delete", input);

		int numDelete = delete.length;

		KbSignalFilterBean kbSignalFB = new KbSignalFilterBean();
		// A single IS_IN filter accumulates the ids of every deactivated part, so all their
		// signals are removed in one call after the loop.
		kbSignalFB.setOpKbKanbanPartId(FilterBeanOp.IS_IN);

		// The security check runs once for the whole request, before any part is touched.
		boolean securityCheck = KanbanSecurityCheckDelegate.getInstance().kbKanbanPartSecurityCheck(input, user, conn);
		if(!securityCheck) {
			throw new SupplyWebMessageException(100223); // sorry this object belongs to someone else.
		}

		for(int x = 0; x < numDelete; x++) {
			try {
				// A part is soft-deleted by storing it with the active flag off. Its id joins the
				// signal filter only after that store succeeds.
				kbKanbanPartBean = KbDaoFactory.getKbKanbanPartDao().load(new Long(delete[x]), conn);
                // The Kanban Part is not actually deleted the Active_Yn flag is just set to 'N'
				kbKanbanPartBean.setActiveYn(Boolean.FALSE);
                KbDaoFactory.getKbKanbanPartDao().store(kbKanbanPartBean, user, conn);
                kbSignalFB.addKbKanbanPartId(new Long(delete[x]));
                
                try {
                    // The part's schedule is removed too. A missing schedule is logged at INFO and
                    // does not count as an error.
                    KanbanPartManager.removeKanbanSchedule(kbKanbanPartBean, user, conn);
                } catch ( ItemNotFoundException infe ) {
                    Debug.println(Debug.INFO, "Kanban Part Schedule not found");
                    // do nothing
                }
			} catch(ItemNotFoundException infe) {
				// A failure on one id sets errorFlag but the loop goes on with the rest. With
				// errorFlag set, this method never calls conn.commit.
				Debug.println(Debug.ERROR, "Kanban Part not found check the database");
				errorFlag=true;
            } catch(ItemAlreadyExistsException iaee) {
                Debug.println(Debug.ERROR, "Kanban Part already exists");
                errorFlag=true;
            }
		}
		try {
			// Removes the signals of every part deactivated above. ChildRowExistsException marks
			// the whole request as failed.
			KbDaoFactory.getKbSignalDao().remove(kbSignalFB,conn);
        } catch(ChildRowExistsException cree) {
		    Debug.println(Debug.ERROR,"Signals could not be deleted.");
            errorFlag=true;
        }
		// Commits only when every part and the signal removal succeeded; otherwise it reports
		// 31006.
		if(errorFlag) {
			Debug.println(Debug.ERROR,"Could not delete KbKanbanPart!");
			output.put("messageColl",Message.setMessage(31006));
		} else {
			try {
				// On commit, 31005 and deleteYn true are returned. A commit failure gives 31006
				// under messageList.
				conn.commit();
				output.put("messageColl",Message.setMessage(31005));
                // tells the caller the kanban part was deleted
				output.put("deleteYn", Boolean.TRUE);
			} catch(SQLException sqle) {
				Debug.println(Debug.SQL,"Data not committed to database check the database");
				output.put("messageList",Message.setMessage(31006));
			}
		}
		// The selection is echoed back whether or not the delete succeeded, so the page can
		// redisplay the same selection.
		output.put("ezBuyerSupplierId",ezBuyerSupplierId);
		output.put("ezFacilityId",ezFacilityId);
		output.put("ezShipToId",ezShipToId);
		output.put("ptPartMstrId",ptPartMstrId);
		output.put("planner",planner);
		return output;
	}
}
