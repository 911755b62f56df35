/*
 * Reads and writes unpublished schedule headers, parts, requirements and flex values through the
 * RL DAOs, and looks up flex field definitions and levels through the EZ DAOs. Every method is
 * static and works on the caller's connection; none of them commits, so the facades that call them
 * decide when the work is kept. Parts own their requirements, and flex values hang either on a
 * part (header level) or on a requirement. Creation therefore goes part, then its values, then
 * each requirement followed by its values, and removal of values starts with those on
 * requirements. Keys come back from the create calls and are set onto the child beans before those
 * beans are created.
 */
package com.branerix.supplyWeb.release.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldDefnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzFlexFieldTypeBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedPartViewFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleFlexBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleFlexFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleFlexTO;
import com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleRequirementTO;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Storage of unpublished schedules (material releases and shipping schedules a buyer prepares
 * before publishing them): headers, parts, requirements and their flex field values, which refer
 * to the flex field definitions of the buyer characteristics (EZ_FLEX_FIELD_DEFN).
 */
public class UnpublishedScheduleManager {

    /** Message for a flex field value longer than its definition allows. */
    private static final int MSG_FLEX_TOO_LONG = 12207;

    public UnpublishedScheduleManager() {
    }

    /**
     * Throws ItemNotFoundException when no row has that id; a null id fails on unboxing with
     * NullPointerException.
     */
    public static RlUnpubScheduleBean getRlUnpubScheduleBean(Long rlUnpubScheduleId, Connection conn) throws ItemNotFoundException {
        return RlDaoFactory.getRlUnpubScheduleDao().load(rlUnpubScheduleId.longValue(), conn);
    }

    /** The parts of a schedule (RlUnpubSchedPartViewBean). */
    public static Collection getSchedulePartViewList(Long rlUnpubScheduleId, Connection conn) throws ItemNotFoundException {
        RlUnpubSchedPartViewFilterBean filter = new RlUnpubSchedPartViewFilterBean();
        filter.setRlUnpubScheduleId(rlUnpubScheduleId);
        // When the schedule has no parts, filterLoad's ItemNotFoundException passes straight to
        // the caller.
        return RlDaoFactory.getRlUnpubSchedPartViewDao().filterLoad(filter, conn);
    }

    /**
     * The flex field definitions of the buyer characteristics for a document type, on the header
     * (part) level or on the requirement level, in display order.
     */
    public static Collection getAllDefinedFlexFieldsForBuyer(Long ezBuyerCharsId, Long gwDocumentTypeId, boolean isHeader, Connection conn)
        throws ItemNotFoundException {
        EzFlexFieldDefnFilterBean filter = new EzFlexFieldDefnFilterBean();
        filter.setEzBuyerCharsId(ezBuyerCharsId);
        filter.setGwDocumentTypeId(gwDocumentTypeId);
        // When no level matches, the type is left out of the filter, so the filter then has no
        // level condition.
        Long typeId = flexFieldTypeId(isHeader, conn);
        if (typeId != null) filter.setFlexFieldTypeId(typeId);
        // The order is set on the DAO the factory hands out and reset in finally, even if
        // filterLoad throws, so later loads through it keep their default order.
        EzDaoFactory.getEzFlexFieldDefnDao().setOrderByDisplayOrderNo();
        try {
            return EzDaoFactory.getEzFlexFieldDefnDao().filterLoad(filter, conn);
        } finally {
            EzDaoFactory.getEzFlexFieldDefnDao().resetOrderBy();
        }
    }

    /** The flex field level (EZ_FLEX_FIELD_TYPE) named for headers or for details. */
    private static Long flexFieldTypeId(boolean isHeader, Connection conn) {
        try {
            // The first level whose lowercased name contains "head" is the header level; for
            // details it is the first containing "detail" or "line", e.g. "Line Item". A null name
            // is read as empty and never matches.
            for (Iterator iter = EzDaoFactory.getEzFlexFieldTypeDao().load(conn).iterator(); iter.hasNext();) {
                EzFlexFieldTypeBean type = (EzFlexFieldTypeBean) iter.next();
                String nm = type.getEzFlexFieldTypeNm() == null ? "" : type.getEzFlexFieldTypeNm().toLowerCase();
                if (isHeader ? nm.indexOf("head") >= 0 : (nm.indexOf("detail") >= 0 || nm.indexOf("line") >= 0)) {
                    return new Long(type.getEzFlexFieldTypeId());
                }
            }
        } catch (ItemNotFoundException infe) {
            // no levels defined
        }
        // Null when no level matched or when no levels are defined.
        return null;
    }

    /**
     * Checks the flex field values of the schedule page ("flex_N" with definition "flexId_N",
     * "detailFlexR_N" with definition "detailFlexIdN") against the lengths of their definitions.
     *
     * @throws SupplyWebMessageException 1502 with the messages when a value is too long
     */
    public static void validateFlexFields(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException {
        Collection messages = new ArrayList();
        // headerFlexCount values are checked, at indexes 0 up to the count minus one; a missing
        // count skips them all.
        Long headerCount = ArrayUtil.getLongId("headerFlexCount", inputParams);
        for (int i = 0; headerCount != null && i < headerCount.longValue(); i++) {
            check(ArrayUtil.getLongId("flexId_" + i, inputParams), ArrayUtil.getString("flex_" + i, inputParams), messages, conn);
        }
        Long rowCount = ArrayUtil.getLongId("rowCount", inputParams);
        Long detailCount = ArrayUtil.getLongId("detailFlexCount", inputParams);
        // Rows run from 0 through rowCount inclusive, and each row checks detailFlexCount values.
        // With rowCount 2 and detailFlexCount 3 that is nine values, detailFlex0_0 to
        // detailFlex2_2; each column d shares one definition, detailFlexIdd, across all rows.
        for (int r = 0; rowCount != null && detailCount != null && r <= rowCount.longValue(); r++) {
            for (int d = 0; d < detailCount.longValue(); d++) {
                check(ArrayUtil.getLongId("detailFlexId" + d, inputParams), ArrayUtil.getString("detailFlex" + r + "_" + d, inputParams), messages, conn);
            }
        }
        // All messages are collected first, so one throw reports every value that is too long; the
        // list is also left in inputParams under messageList.
        if (!messages.isEmpty()) {
            inputParams.put("messageList", messages);
            throw new SupplyWebMessageException(1502, messages);
        }
    }

    private static void check(Long defnId, String value, Collection messages, Connection conn) {
        // A missing definition id or an empty value is not checked.
        if (defnId == null || value == null || value.length() == 0) return;
        try {
            EzFlexFieldDefnBean defn = EzDaoFactory.getEzFlexFieldDefnDao().load(defnId.longValue(), conn);
            // A definition without a length allows any length. With a length of 10, an 11
            // character value adds a message carrying the value, the field name twice and the
            // length.
            if (defn.getFlexFieldLenNo() != null && value.length() > defn.getFlexFieldLenNo().intValue()) {
                messages.add(new Message(MSG_FLEX_TOO_LONG, new String[] {value, defn.getFlexFieldNm(), defn.getFlexFieldNm(), defn.getFlexFieldLenNo().toString()}));
            }
        } catch (ItemNotFoundException infe) {
            // An unknown definition is only logged, so its value passes.
            Debug.println(Debug.WARNING, "Unknown flex field definition " + defnId);
        }
    }

    /** Creates the header of a schedule and gives its key. */
    public static long createRlUnpubScheduleBean(RlUnpubScheduleBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
        return RlDaoFactory.getRlUnpubScheduleDao().create(bean, user, conn);
    }

    /** Creates the header of a new schedule or stores that of an existing one. */
    public static void saveScheduleHeader(UnpublishedScheduleTO schedTO, User user, Connection conn)
        throws ItemNotFoundException, ItemAlreadyExistsException {
        // A null key or -1 means the header is new; its created key is written back into the
        // transfer object.
        if (schedTO.rlUnpubScheduleBeanId == null || schedTO.rlUnpubScheduleBeanId.longValue() == -1) {
            long pk = createRlUnpubScheduleBean(schedTO.rlUnpubScheduleBean, user, conn);
            schedTO.rlUnpubScheduleBeanId = new Long(pk);
        } else {
            // the stored row must exist
            getRlUnpubScheduleBean(schedTO.rlUnpubScheduleBeanId, conn);
            RlDaoFactory.getRlUnpubScheduleDao().store(schedTO.rlUnpubScheduleBean, user, conn);
        }
    }

    /**
     * Removes the flex field values of all parts and requirements of a schedule, as when its
     * facility changed and other definitions apply.
     *
     * @return whether the values could be removed
     */
    public static boolean removeAllFlexFieldFromSchedule(Long rlUnpubScheduleId, User user, Connection conn) {
        RlUnpubSchedulePartFilterBean filter = new RlUnpubSchedulePartFilterBean();
        filter.setRlUnpubScheduleId(rlUnpubScheduleId);
        try {
            // Values are removed part by part through removePartFlexFields, which also clears
            // those on each part's requirements.
            for (Iterator iter = RlDaoFactory.getRlUnpubSchedulePartDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
                RlUnpubSchedulePartBean part = (RlUnpubSchedulePartBean) iter.next();
                removePartFlexFields(new Long(part.getRlUnpubSchedulePartId()), conn);
            }
        } catch (ItemNotFoundException infe) {
            // no parts
        } catch (ChildRowExistsException cree) {
            Debug.println(Debug.ERROR, "Could not remove the flex fields of schedule " + rlUnpubScheduleId + ": " + cree.getMessage());
            // Returns false at the first failing part; values already removed from earlier parts
            // stay removed on the uncommitted connection.
            return false;
        }
        // Also true when the schedule has no parts.
        return true;
    }

    /** Removes the flex values of a part and of its requirements. */
    public static void removePartFlexFields(Long partId, Connection conn) throws ChildRowExistsException {
        // The part's requirement-level values go first, then the part-level ones, selected by the
        // part id.
        RlDaoFactory.getRlUnpubScheduleFlexDao().removeAllFlexFieldsFromPartRequirements(partId.longValue(), conn);
        RlUnpubScheduleFlexFilterBean flexFilter = new RlUnpubScheduleFlexFilterBean();
        flexFilter.setRlUnpubSchedulePartId(partId);
        RlDaoFactory.getRlUnpubScheduleFlexDao().remove(flexFilter, conn);
    }

    /** Creates a part of a schedule and gives its key. */
    public static long createRlUnpubSchedulePartBean(RlUnpubSchedulePartBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
        return RlDaoFactory.getRlUnpubSchedulePartDao().create(bean, user, conn);
    }

    /** Creates the header level flex field values (UnpublishedScheduleFlexTO) of a part. */
    public static void createPartFlexFields(Long rlUnpubSchedulePartId, Collection flexTOs, User user, Connection conn) throws ItemAlreadyExistsException {
        // Null means there is nothing to create, just as an empty collection does.
        if (flexTOs == null) return;
        for (Iterator iter = flexTOs.iterator(); iter.hasNext();) {
            RlUnpubScheduleFlexBean flex = ((UnpublishedScheduleFlexTO) iter.next()).rlUnpubScheduleFlexBean;
            // Sets the part id on the bean held by the transfer object, so the caller's beans end
            // up pointing at this part.
            flex.setRlUnpubSchedulePartId(rlUnpubSchedulePartId);
            RlDaoFactory.getRlUnpubScheduleFlexDao().create(flex, user, conn);
        }
    }

    /** Creates the requirements (UnpublishedScheduleRequirementTO) of a part with their flex field values. */
    public static void createRequirements(Long rlUnpubSchedulePartId, Collection reqTOs, User user, Connection conn) throws ItemAlreadyExistsException {
        if (reqTOs == null) return;
        for (Iterator iter = reqTOs.iterator(); iter.hasNext();) {
            UnpublishedScheduleRequirementTO reqTO = (UnpublishedScheduleRequirementTO) iter.next();
            // Each requirement is created before its flex values, because its new key is needed
            // for them.
            reqTO.rlUnpubScheduleReqBean.setRlUnpubSchedulePartId(rlUnpubSchedulePartId);
            long reqId = RlDaoFactory.getRlUnpubScheduleReqDao().create(reqTO.rlUnpubScheduleReqBean, user, conn);
            if (reqTO.reqFlexFieldList == null) continue;
            for (Iterator flexIter = reqTO.reqFlexFieldList.iterator(); flexIter.hasNext();) {
                RlUnpubScheduleFlexBean flex = ((UnpublishedScheduleFlexTO) flexIter.next()).rlUnpubScheduleFlexBean;
                // Requirement-level values get only the requirement id here.
                flex.setRlUnpubScheduleReqId(new Long(reqId));
                RlDaoFactory.getRlUnpubScheduleFlexDao().create(flex, user, conn);
            }
        }
    }

    /**
     * A part of a schedule, with its header flex values and, when asked, its requirements with
     * their flex values.
     */
    public static UnpublishedSchedulePartTO loadSchedulePart(Long rlUnpubSchedulePartId, boolean withFlexFields, boolean withRequirements, Connection conn)
        throws ItemNotFoundException {
        UnpublishedSchedulePartTO partTO = new UnpublishedSchedulePartTO();
        partTO.rlUnpubSchedulePartId = rlUnpubSchedulePartId;
        // A missing part throws ItemNotFoundException; the other loads below turn an empty result
        // into an empty list.
        partTO.rlUnpubSchedulePartBean = RlDaoFactory.getRlUnpubSchedulePartDao().load(rlUnpubSchedulePartId.longValue(), conn);
        if (withFlexFields) {
            RlUnpubScheduleFlexFilterBean filter = new RlUnpubScheduleFlexFilterBean();
            filter.setRlUnpubSchedulePartId(rlUnpubSchedulePartId);
            // partFlexFieldList stays null unless flex values were asked for, and is an empty list
            // when the part has none.
            partTO.partFlexFieldList = toFlexTOs(filter, true, conn);
        }
        if (withRequirements) {
            // Whenever requirements are asked for, requirements is a list, empty if the part has
            // none; without withFlexFields, each requirement's reqFlexFieldList stays null.
            partTO.requirements = new ArrayList();
            RlUnpubScheduleReqFilterBean reqFilter = new RlUnpubScheduleReqFilterBean();
            reqFilter.setRlUnpubSchedulePartId(rlUnpubSchedulePartId);
            try {
                for (Iterator iter = RlDaoFactory.getRlUnpubScheduleReqDao().filterLoad(reqFilter, conn).iterator(); iter.hasNext();) {
                    UnpublishedScheduleRequirementTO reqTO = new UnpublishedScheduleRequirementTO();
                    reqTO.rlUnpubScheduleReqBean = (RlUnpubScheduleReqBean) iter.next();
                    if (withFlexFields) {
                        RlUnpubScheduleFlexFilterBean filter = new RlUnpubScheduleFlexFilterBean();
                        filter.setRlUnpubScheduleReqId(new Long(reqTO.rlUnpubScheduleReqBean.getRlUnpubScheduleReqId()));
                        reqTO.reqFlexFieldList = toFlexTOs(filter, false, conn);
                    }
                    partTO.requirements.add(reqTO);
                }
            } catch (ItemNotFoundException infe) {
                // no requirements yet
            }
        }
        return partTO;
    }

    private static Collection toFlexTOs(RlUnpubScheduleFlexFilterBean filter, boolean isHeader, Connection conn) {
        Collection flexTOs = new ArrayList();
        try {
            for (Iterator iter = RlDaoFactory.getRlUnpubScheduleFlexDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
                UnpublishedScheduleFlexTO flexTO = new UnpublishedScheduleFlexTO();
                flexTO.rlUnpubScheduleFlexBean = (RlUnpubScheduleFlexBean) iter.next();
                flexTO.rlUnpubScheduleFlexId = new Long(flexTO.rlUnpubScheduleFlexBean.getRlUnpubScheduleFlexId());
                // isHeader comes from the caller, true for part values and false for requirement
                // values, and overrides the default of true.
                flexTO.isHeader = isHeader;
                flexTOs.add(flexTO);
            }
        } catch (ItemNotFoundException infe) {
            // no values
        }
        // Empty when filterLoad finds nothing.
        return flexTOs;
    }
}
