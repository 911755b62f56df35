package com.branerix.supplyWeb.purchaseOrder.manager;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.po.PoDaoFactory;
import com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.branerix.supplyWeb.purchaseOrder.to.UnpubPoTO;

import java.sql.Connection;

/**
 * Reads unpublished POs.
 */
public class PoUnpubManager {

    public PoUnpubManager() {
    }

    /**
     * Loads the header of an unpublished PO with the facility, buyer supplier and ship-to it
     * belongs to.
     *
     * @throws ItemNotFoundException when the PO or its facility supplier does not exist
     */
    public static UnpubPoTO loadPoById(Long poUnpubHeaderId, Connection conn, User user) throws ItemNotFoundException {
        PoUnpubHeaderBean hdr = PoDaoFactory.getPoUnpubHeaderDao().load(poUnpubHeaderId.longValue(), conn);
        UnpubPoTO poTo = new UnpubPoTO();
        poTo.setHeaderBean(hdr);
        poTo.setPoTypeId(hdr.getPoTypeId());
        poTo.setEzShipToId(hdr.getEzShipToId());
        if (hdr.getEzFacilitySupplierId() != null) {
            EzFacilitySupplierBean facSup = EzDaoFactory.getEzFacilitySupplierDao(user).load(hdr.getEzFacilitySupplierId().longValue(), conn);
            poTo.setEzFacilityId(facSup.getEzFacilityId());
            poTo.setEzBuyerSupplierId(facSup.getEzBuyerSupplierId());
        }
        return poTo;
    }
}
