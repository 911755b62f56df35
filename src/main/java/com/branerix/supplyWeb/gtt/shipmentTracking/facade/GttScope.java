package com.branerix.supplyWeb.gtt.shipmentTracking.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * What shipment tracking data a user may see: a buyer user the data of the facilities of his
 * buyer, a supplier user the data of his supplier.
 */
final class GttScope {

    private GttScope() {
    }

    static boolean isSet(Long id) {
        return id != null && id.longValue() != -1;
    }

    /** The facility keys of the user's buyer; a list with -1 when the buyer has none. */
    static Collection buyerFacilityIds(User user, Connection conn) {
        Collection ids = new ArrayList();
        if (user.getEzBuyerBean() != null) {
            EzFacilityFilterBean filter = new EzFacilityFilterBean();
            filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
            try {
                for (Iterator iter = EzDaoFactory.getEzFacilityDao(user).filterLoad(filter, conn).iterator(); iter.hasNext();) {
                    ids.add(new Long(((EzFacilityBean) iter.next()).getEzFacilityId()));
                }
            } catch (ItemNotFoundException infe) {
                // none
            }
        }
        if (ids.isEmpty()) ids.add(new Long(-1));
        return ids;
    }

    /** The supplier of a supplier user, else null. */
    static Long supplierId(User user) {
        if (user.getEzBuyerBean() == null && user.getEzSupplierBean() != null) {
            return new Long(user.getEzSupplierBean().getPk());
        }
        return null;
    }

    /**
     * The ship-from of the supplier with the given external id.
     *
     * @throws ItemNotFoundException when the supplier has no such ship-from
     */
    static long shipFromId(String exShipFromIdTx, long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
        EzShipFromFilterBean filter = new EzShipFromFilterBean();
        filter.setExShipFromIdTx(exShipFromIdTx);
        filter.setEzSupplierId(new Long(ezSupplierId));
        EzShipFromBean bean = (EzShipFromBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzShipFromDao(user).filterLoad(filter, conn));
        return bean.getEzShipFromId();
    }
}
