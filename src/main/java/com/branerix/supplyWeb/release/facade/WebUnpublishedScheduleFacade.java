/*
 * Carries out the schedule page's write actions on unpublished schedule rows through the DAOs and
 * UnpublishedScheduleManager. Each public call commits the connection at its end and maps failures
 * to message numbers: 9903 for a duplicate and 9902 for most others. Saving either updates or
 * creates a part and then recreates its flex values and requirements from the transfer objects.
 * Copying goes through copyWithoutKey, which clones row beans by reflection so the DAOs create new
 * rows. Deleting works from flex values and requirements up to parts and schedules, so no
 * remaining row refers to a removed one.
 */
package com.branerix.supplyWeb.release.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleFlexBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubSchedulePartFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqBean;
import com.zalvoto.supplyWeb.dao.rl.RlUnpubScheduleReqFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleFlexTO;
import com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO;
import com.branerix.supplyWeb.release.TO.UnpublishedScheduleRequirementTO;
import com.branerix.supplyWeb.release.manager.UnpublishedScheduleManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;

/**
 * Web side of unpublished schedules: saving a part with its requirements from the schedule page,
 * copying and deleting schedules and their parts. Each call commits its work.
 */
public class WebUnpublishedScheduleFacade {

    public WebUnpublishedScheduleFacade() {
    }

    /**
     * Stores a part as entered: the part row, its header flex values and its requirements, which
     * replace the requirements stored before.
     */
    public void savePartAndRequirementsFromScreen(UnpublishedSchedulePartTO partTO, User user, Connection conn) throws SupplyWebMessageException {
        try {
            // A null id or -1 marks a part that is not yet stored.
            Long partId = partTO.rlUnpubSchedulePartId;
            if (partId == null || partId.longValue() == -1) {
                // The new key is written back into the transfer object, so the caller can see
                // which row was created.
                partId = new Long(UnpublishedScheduleManager.createRlUnpubSchedulePartBean(partTO.rlUnpubSchedulePartBean, user, conn));
                partTO.rlUnpubSchedulePartId = partId;
            } else {
                // the line as entered carries no key: its fields go onto the stored line it names
                RlUnpubSchedulePartBean stored = RlDaoFactory.getRlUnpubSchedulePartDao().load(partId.longValue(), conn);
                // copyFields skips primitive long fields and the audit names, so the stored key
                // survives while every other field takes the entered value, nulls included.
                copyFields(partTO.rlUnpubSchedulePartBean, stored);
                RlDaoFactory.getRlUnpubSchedulePartDao().store(stored, user, conn);
                // Old flex values and requirements are removed before the creates below, so a
                // resave does not leave duplicates; a new part has none to remove.
                removeRequirements(partId, conn);
            }
            // Flex values come first, then requirements, both tied to partId; these calls set the
            // part and requirement ids on the beans held by the transfer object.
            UnpublishedScheduleManager.createPartFlexFields(partId, partTO.partFlexFieldList, user, conn);
            UnpublishedScheduleManager.createRequirements(partId, partTO.requirements, user, conn);
            // Commits only when every step succeeded; an exception skips the commit and leaves the
            // connection's uncommitted work to the caller.
            conn.commit();
        } catch (ItemAlreadyExistsException iaee) {
            Debug.println(Debug.ERROR, "Unpublished schedule part already exists: " + iaee.getMessage());
            throw new SupplyWebMessageException(9903);
        } catch (ChildRowExistsException cree) {
            Debug.println(Debug.ERROR, "Unpublished schedule rows still referenced: " + cree.getMessage());
            throw new SupplyWebMessageException(9902);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Unpublished schedule part not found: " + infe.getMessage());
            throw new SupplyWebMessageException(9902);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the unpublished schedule part: " + sqle.getMessage());
            throw new SupplyWebMessageException(9902);
        }
    }

    /** Removes the flex values and requirements of a part. */
    private static void removeRequirements(Long partId, Connection conn) throws ChildRowExistsException {
        // The flex values of the part and of its requirements are removed before the requirements
        // they point at.
        UnpublishedScheduleManager.removePartFlexFields(partId, conn);
        RlUnpubScheduleReqFilterBean filter = new RlUnpubScheduleReqFilterBean();
        filter.setRlUnpubSchedulePartId(partId);
        // Removes, by filter, every requirement of the part, however many there are.
        RlDaoFactory.getRlUnpubScheduleReqDao().remove(filter, conn);
    }

    /** Copies a schedule with all its parts. */
    public void copyUnpublishedSchedule(Long rlUnpubScheduleId, User user, Connection conn) throws SupplyWebMessageException {
        try {
            RlUnpubScheduleBean src = UnpublishedScheduleManager.getRlUnpubScheduleBean(rlUnpubScheduleId, conn);
            // The copy carries every field of the source except the key, audit and flex code
            // fields, which keep the values a newly constructed bean starts with, so create makes
            // a new row with its own key.
            RlUnpubScheduleBean copy = (RlUnpubScheduleBean) copyWithoutKey(src);
            long newId = UnpublishedScheduleManager.createRlUnpubScheduleBean(copy, user, conn);
            RlUnpubSchedulePartFilterBean filter = new RlUnpubSchedulePartFilterBean();
            filter.setRlUnpubScheduleId(rlUnpubScheduleId);
            try {
                // Parts are read from the source schedule, and each is copied under the new
                // schedule id together with its flex values and requirements.
                for (Iterator iter = RlDaoFactory.getRlUnpubSchedulePartDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
                    RlUnpubSchedulePartBean part = (RlUnpubSchedulePartBean) iter.next();
                    copyPart(new Long(part.getRlUnpubSchedulePartId()), new Long(newId), user, conn);
                }
            } catch (ItemNotFoundException infe) {
                // a schedule without parts
            }
            // The header and all part copies are committed together.
            conn.commit();
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(9902);
        } catch (ItemAlreadyExistsException iaee) {
            throw new SupplyWebMessageException(9903);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the copied schedule: " + sqle.getMessage());
            throw new SupplyWebMessageException(9902);
        }
    }

    /** Copies a part of a schedule within the schedule. */
    public void copyUnpublishedScheduleDetail(Long rlUnpubScheduleId, Long rlUnpubSchedulePartId, User user, Connection conn) throws SupplyWebMessageException {
        // A null part id does nothing, not even a commit.
        if (rlUnpubSchedulePartId == null) return;
        try {
            // The copy goes into rlUnpubScheduleId, so here the part is duplicated within the
            // given schedule.
            copyPart(rlUnpubSchedulePartId, rlUnpubScheduleId, user, conn);
            conn.commit();
        } catch (ItemNotFoundException infe) {
            throw new SupplyWebMessageException(9902);
        } catch (ItemAlreadyExistsException iaee) {
            throw new SupplyWebMessageException(9903);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the copied part: " + sqle.getMessage());
            throw new SupplyWebMessageException(9902);
        }
    }

    private void copyPart(Long partId, Long toScheduleId, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
        // Loads the source part with its flex values and requirements, each requirement with its
        // own flex values.
        UnpublishedSchedulePartTO src = UnpublishedScheduleManager.loadSchedulePart(partId, true, true, conn);
        RlUnpubSchedulePartBean part = (RlUnpubSchedulePartBean) copyWithoutKey(src.rlUnpubSchedulePartBean);
        // Points the copy at the target schedule, which can be the source's own schedule or a new
        // one.
        part.setRlUnpubScheduleId(toScheduleId);
        Long newPartId = new Long(UnpublishedScheduleManager.createRlUnpubSchedulePartBean(part, user, conn));
        if (src.partFlexFieldList != null) {
            for (Iterator iter = src.partFlexFieldList.iterator(); iter.hasNext();) {
                UnpublishedScheduleFlexTO flexTO = (UnpublishedScheduleFlexTO) iter.next();
                // The loaded beans are replaced in place by keyless copies, so the create calls
                // below insert new rows instead of reusing the source keys.
                flexTO.rlUnpubScheduleFlexBean = (RlUnpubScheduleFlexBean) copyWithoutKey(flexTO.rlUnpubScheduleFlexBean);
            }
        }
        if (src.requirements != null) {
            for (Iterator iter = src.requirements.iterator(); iter.hasNext();) {
                UnpublishedScheduleRequirementTO reqTO = (UnpublishedScheduleRequirementTO) iter.next();
                reqTO.rlUnpubScheduleReqBean = (RlUnpubScheduleReqBean) copyWithoutKey(reqTO.rlUnpubScheduleReqBean);
                if (reqTO.reqFlexFieldList == null) continue;
                for (Iterator flexIter = reqTO.reqFlexFieldList.iterator(); flexIter.hasNext();) {
                    UnpublishedScheduleFlexTO flexTO = (UnpublishedScheduleFlexTO) flexIter.next();
                    flexTO.rlUnpubScheduleFlexBean = (RlUnpubScheduleFlexBean) copyWithoutKey(flexTO.rlUnpubScheduleFlexBean);
                }
            }
        }
        // These calls attach the copies to the new part: createPartFlexFields sets the part id on
        // the header values, and createRequirements sets the part id on each requirement and the
        // new requirement id on that requirement's values.
        UnpublishedScheduleManager.createPartFlexFields(newPartId, src.partFlexFieldList, user, conn);
        UnpublishedScheduleManager.createRequirements(newPartId, src.requirements, user, conn);
    }

    /** Deletes the given parts with their requirements and flex values. */
    public void deleteUnpublishedScheduleDetails(long[] partIds, Connection conn) throws SupplyWebMessageException {
        try {
            // A null array deletes nothing, but the commit still runs.
            for (int i = 0; partIds != null && i < partIds.length; i++) {
                removePart(new Long(partIds[i]), conn);
            }
            conn.commit();
        } catch (ChildRowExistsException cree) {
            throw new SupplyWebMessageException(9902);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the deleted parts: " + sqle.getMessage());
            throw new SupplyWebMessageException(9902);
        }
    }

    /** Deletes the given schedules with all their parts. */
    public void deleteUnpublishedSchedules(long[] scheduleIds, Connection conn) throws SupplyWebMessageException {
        try {
            for (int i = 0; scheduleIds != null && i < scheduleIds.length; i++) {
                RlUnpubSchedulePartFilterBean filter = new RlUnpubSchedulePartFilterBean();
                filter.setRlUnpubScheduleId(new Long(scheduleIds[i]));
                try {
                    for (Iterator iter = RlDaoFactory.getRlUnpubSchedulePartDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
                        removePart(new Long(((RlUnpubSchedulePartBean) iter.next()).getRlUnpubSchedulePartId()), conn);
                    }
                } catch (ItemNotFoundException infe) {
                    // no parts
                }
                // The schedule row is removed only after all its parts, so no part still refers to
                // it.
                RlDaoFactory.getRlUnpubScheduleDao().remove(scheduleIds[i], conn);
            }
            conn.commit();
        } catch (ChildRowExistsException cree) {
            throw new SupplyWebMessageException(9902);
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Could not commit the deleted schedules: " + sqle.getMessage());
            throw new SupplyWebMessageException(9902);
        }
    }

    /**
     * Requirements and flex values are removed before the part itself.
     */
    private static void removePart(Long partId, Connection conn) throws ChildRowExistsException {
        removeRequirements(partId, conn);
        RlDaoFactory.getRlUnpubSchedulePartDao().remove(partId.longValue(), conn);
    }

    /**
     * A copy of a row bean for creating a new row: every field but the key (the primitive long),
     * the audit fields and the flex value code, which belong to the stored row.
     */
    private static Object copyWithoutKey(Object bean) {
        try {
            // newInstance needs an accessible no-argument constructor; without one, the error is
            // rethrown as IllegalStateException.
            return copyFields(bean, bean.getClass().newInstance());
        } catch (InstantiationException ie) {
            throw new IllegalStateException("Cannot copy " + bean.getClass().getName() + ": " + ie.getMessage());
        } catch (IllegalAccessException iae) {
            throw new IllegalStateException("Cannot copy " + bean.getClass().getName() + ": " + iae.getMessage());
        }
    }

    /** Copies the fields copyWithoutKey copies from one row bean onto another; returns the other. */
    private static Object copyFields(Object bean, Object copy) {
        try {
            // Walks from the bean's class up through its superclasses, stopping before Object, so
            // inherited fields are copied too; each field is read from bean and set on copy, which
            // must be of a class that has it.
            for (Class c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                java.lang.reflect.Field[] fields = c.getDeclaredFields();
                for (int i = 0; i < fields.length; i++) {
                    java.lang.reflect.Field f = fields[i];
                    int mod = f.getModifiers();
                    if (java.lang.reflect.Modifier.isStatic(mod) || java.lang.reflect.Modifier.isFinal(mod)) continue;
                    String n = f.getName();
                    // Any field of primitive type long is skipped, not only the key; Long wrapper
                    // fields are copied.
                    if (f.getType() == long.class || n.equals("CreateUserId") || n.equals("CreateTs")
                        || n.equals("UpdateUserId") || n.equals("UpdateTs") || n.equals("FfValueCd")) continue;
                    f.setAccessible(true);
                    // Values are copied by reference, so both beans share any object a field
                    // points to, such as a Date.
                    f.set(copy, f.get(bean));
                }
            }
            return copy;
        } catch (IllegalAccessException iae) {
            throw new IllegalStateException("Cannot copy " + bean.getClass().getName() + ": " + iae.getMessage());
        }
    }
}
