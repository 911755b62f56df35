package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentManagerBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShpmgrFacXrefFilterBean;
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
                facilityIds.add(((GttStShpmgrFacXrefBean) iter.next()).getEzFacilityId());
            }
        } catch (ItemNotFoundException infe) {
            // a manager without facilities
        }
        long[] ids = new long[facilityIds.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = ((Long) facilityIds.get(i)).longValue();
        if (user.getEzBuyerBean() != null) manager.setBuyerFacilityList(user.getEzBuyerBean().getEzBuyerId(), ids);
        return manager;
    }

    /**
     * Creates a profile. Needs create methods on GttStShipmentManagerDao and
     * GttStShpmgrFacXrefDao, which the DAO layer does not offer yet.
     */
    public void createShipmentManagerProfile(Connection conn, User user, ShipmentManager manager) throws ItemAlreadyExistsException {
        throw new UnsupportedOperationException("ProfileFacade.createShipmentManagerProfile needs GttStShipmentManagerDao.create");
    }

    /**
     * Changes a profile. Needs store methods on GttStShipmentManagerDao and
     * GttStShpmgrFacXrefDao, which the DAO layer does not offer yet.
     */
    public void updateShipmentManagerProfile(Connection conn, User user, ShipmentManager manager) throws ItemNotFoundException, ItemAlreadyExistsException {
        throw new UnsupportedOperationException("ProfileFacade.updateShipmentManagerProfile needs GttStShipmentManagerDao.store");
    }

    /**
     * Deletes profiles. Needs remove methods on GttStShipmentManagerDao and
     * GttStShpmgrFacXrefDao, which the DAO layer does not offer yet.
     */
    public Collection deleteShipmentManagerProfile(Connection conn, User user, long[] gttStShipmentManagerIds) throws ChildRowExistsException {
        throw new UnsupportedOperationException("ProfileFacade.deleteShipmentManagerProfile needs GttStShipmentManagerDao.remove");
    }
}
