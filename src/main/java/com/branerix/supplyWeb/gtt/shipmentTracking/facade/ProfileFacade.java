/*
 * Creates, reads, updates and deletes shipment manager profiles and their links to facilities,
 * always on the caller's Connection. The links are cross-reference rows. Reading and updating
 * consider only the links whose facility belongs to the user's buyer, so the links to other
 * buyers' facilities are neither shown nor replaced. The facilities chosen for the buyer travel in
 * the ShipmentManager's buyer facility map, keyed by buyer id and read through buyerFacilities.
 * Deletion keeps a profile that shipment statuses still refer to and reports its id.
 */
package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentManager;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Shipment manager profiles: who reports the checkpoint status of shipments to which buyer
 * facilities, through which host.
 */
public class ProfileFacade {

    public ProfileFacade() {
    }

    /**
     * A shipment manager with the facilities of the user's buyer it manages.
     *
     * @throws ItemNotFoundException when the profile does not exist
     */
    public ShipmentManager retrieveShipmentManagerProfile(Connection conn, User user, Long gttStShipmentManagerId) throws ItemNotFoundException {
        GttStShipmentManagerBean bean = GttDaoFactory.getGttStShipmentManagerDao().load(gttStShipmentManagerId.longValue(), conn);
        ShipmentManager manager = new ShipmentManager();
        manager.setId(new Long(bean.getGttStShipmentManagerId()));
        manager.setName(bean.getShipmentManagerNm());
        manager.setHostProfileId(bean.getGwHostProfileId());
        GttStShpmgrFacXrefFilterBean filter = new GttStShpmgrFacXrefFilterBean();
        filter.setGttStShipmentManagerId(gttStShipmentManagerId);
        List facilityIds = new ArrayList();
        try {
            for (Iterator iter = GttDaoFactory.getGttStShpmgrFacXrefDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
                GttStShpmgrFacXrefBean xref = (GttStShpmgrFacXrefBean) iter.next();
                // A link without a facility is skipped, and when the user has no buyer every link
                // is skipped.
                if (xref.getEzFacilityId() == null || user.getEzBuyerBean() == null) continue;
                try {
                    // Each link costs one facility load to compare its buyer with the user's
                    // buyer; a link to another buyer's facility is left out.
                    if (!new Long(user.getEzBuyerBean().getEzBuyerId()).equals(EzDaoFactory.getEzFacilityDao(user).load(xref.getEzFacilityId().longValue(), conn).getEzBuyerId())) continue;
                } catch (ItemNotFoundException infe) {
                    // a facility that is gone
                    continue;
                }
                facilityIds.add(xref.getEzFacilityId());
            }
        } catch (ItemNotFoundException infe) {
            // a manager without facilities
        }
        // The Long ids are unboxed into the long[] that setBuyerFacilityList takes. A user without
        // a buyer gets a manager with no facility list set.
        long[] ids = new long[facilityIds.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = ((Long) facilityIds.get(i)).longValue();
        if (user.getEzBuyerBean() != null) manager.setBuyerFacilityList(user.getEzBuyerBean().getEzBuyerId(), ids);
        return manager;
    }

    /**
     * Creates a profile with the facilities of the user's buyer it manages.
     */
    public void createShipmentManagerProfile(Connection conn, User user, ShipmentManager manager) throws ItemAlreadyExistsException {
        GttStShipmentManagerBean bean = new GttStShipmentManagerBean();
        bean.setShipmentManagerNm(manager.getName());
        bean.setGwHostProfileId(manager.getHostProfileId());
        // The new key is put on the manager before the links are created, so the caller can read
        // the id afterwards.
        long id = GttDaoFactory.getGttStShipmentManagerDao().create(bean, user, conn);
        manager.setId(new Long(id));
        // Only the entry for the user's buyer in the manager's map is written. The user must have
        // a buyer, since buyerFacilities reads its id.
        createFacilities(conn, user, id, buyerFacilities(user, manager));
    }

    /**
     * Changes a profile; the facilities of the user's buyer it manages are replaced by the
     * given ones, those of other buyers stay.
     *
     * @throws ItemNotFoundException when the profile does not exist
     */
    public void updateShipmentManagerProfile(Connection conn, User user, ShipmentManager manager) throws ItemNotFoundException, ItemAlreadyExistsException {
        GttStShipmentManagerBean bean = GttDaoFactory.getGttStShipmentManagerDao().load(manager.getId().longValue(), conn);
        bean.setShipmentManagerNm(manager.getName());
        bean.setGwHostProfileId(manager.getHostProfileId());
        // A store that returns false is reported as a missing profile, and the links are left
        // untouched.
        if (!GttDaoFactory.getGttStShipmentManagerDao().store(bean, user, conn)) throw new ItemNotFoundException();
        // Requires a buyer on the user. The id is boxed once, so it can be compared with the buyer
        // id of each linked facility.
        Long ezBuyerId = new Long(user.getEzBuyerBean().getEzBuyerId());
        // The buyer's old links are all removed and the given set is created again rather than
        // compared, so unchanged links get new rows.
        for (Iterator iter = loadFacilities(conn, manager.getId()).iterator(); iter.hasNext();) {
            GttStShpmgrFacXrefBean xref = (GttStShpmgrFacXrefBean) iter.next();
            if (xref.getEzFacilityId() == null) continue;
            try {
                if (!ezBuyerId.equals(EzDaoFactory.getEzFacilityDao(user).load(xref.getEzFacilityId().longValue(), conn).getEzBuyerId())) continue;
            } catch (ItemNotFoundException infe) {
                // a facility that is gone: its link goes too
            }
            try {
                GttDaoFactory.getGttStShpmgrFacXrefDao().remove(xref.getGttStShpmgrFacXrefId(), conn);
            } catch (ChildRowExistsException cree) {
                // A link that cannot be removed because of child rows ends the update with a
                // SupplyWebSystemError that wraps the cause.
                throw new SupplyWebSystemError(1000, cree);
            }
        }
        createFacilities(conn, user, manager.getId().longValue(), buyerFacilities(user, manager));
    }

    /**
     * Deletes profiles with their facility links. A profile that shipment statuses refer to is
     * kept; the ids (Long) of those are returned.
     */
    public Collection deleteShipmentManagerProfile(Connection conn, User user, long[] gttStShipmentManagerIds) throws ChildRowExistsException {
        // Ids are processed one at a time. A profile that is still referenced is skipped and
        // reported; any other profile loses its links first and then its own row.
        Collection notDeleted = new ArrayList();
        for (int i = 0; gttStShipmentManagerIds != null && i < gttStShipmentManagerIds.length; i++) {
            Long id = new Long(gttStShipmentManagerIds[i]);
            GttStShipmentStatusFilterBean statusFilter = new GttStShipmentStatusFilterBean();
            // One status row that refers to this manager is enough to keep it; a null or empty
            // result, or ItemNotFoundException, counts as unused.
            statusFilter.addGttStShipmentManagerId(id);
            boolean used;
            try {
                Collection c = GttDaoFactory.getGttStShipmentStatusDao().filterLoad(statusFilter, conn);
                used = c != null && !c.isEmpty();
            } catch (ItemNotFoundException infe) {
                used = false;
            }
            if (used) {
                notDeleted.add(id);
                continue;
            }
            for (Iterator iter = loadFacilities(conn, id).iterator(); iter.hasNext();) {
                // The links are removed before the manager row, so that row has no child rows
                // left. A ChildRowExistsException still ends the whole call.
                GttDaoFactory.getGttStShpmgrFacXrefDao().remove(((GttStShpmgrFacXrefBean) iter.next()).getGttStShpmgrFacXrefId(), conn);
            }
            GttDaoFactory.getGttStShipmentManagerDao().remove(id.longValue(), conn);
        }
        return notDeleted;
    }

    /** The facility ids (Long) of the user's buyer that the manager is to manage. */
    private static Long[] buyerFacilities(User user, ShipmentManager manager) {
        // A missing entry for the user's buyer means no facilities, so callers always get an array
        // and never null.
        Long[] ids = (Long[]) manager.getBuyerFacilityList().get(new Long(user.getEzBuyerBean().getEzBuyerId()));
        return ids == null ? new Long[0] : ids;
    }

    private static void createFacilities(Connection conn, User user, long gttStShipmentManagerId, Long[] facilityIds) throws ItemAlreadyExistsException {
        // Creates one link per id with no batching; an empty array creates nothing.
        for (int i = 0; i < facilityIds.length; i++) {
            GttStShpmgrFacXrefBean xref = new GttStShpmgrFacXrefBean();
            xref.setGttStShipmentManagerId(new Long(gttStShipmentManagerId));
            xref.setEzFacilityId(facilityIds[i]);
            GttDaoFactory.getGttStShpmgrFacXrefDao().create(xref, user, conn);
        }
    }

    /** The facility links (GttStShpmgrFacXrefBean) of a manager. */
    private static Collection loadFacilities(Connection conn, Long gttStShipmentManagerId) {
        // No links found comes back as an empty list, so callers can loop without catching
        // ItemNotFoundException.
        GttStShpmgrFacXrefFilterBean filter = new GttStShpmgrFacXrefFilterBean();
        filter.addGttStShipmentManagerId(gttStShipmentManagerId);
        try {
            return GttDaoFactory.getGttStShpmgrFacXrefDao().filterLoad(filter, conn);
        } catch (ItemNotFoundException infe) {
            return new ArrayList();
        }
    }
}
