/*
 * Static lookups that return the demand rows of one facility, keyed by the facility bean's primary
 * key. The second lookup also narrows by a buyer-supplier. Both return the DAO's filter result
 * collection unchanged.
 */
package com.zalvoto.supplyWeb.release;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public class GwDemandManager {

    private GwDemandManager() {
    }

    public static Collection getDemandBeansForAFacility(EzFacilityBean fac, Connection conn) throws ItemNotFoundException {
        RlDemandFilterBean filter = new RlDemandFilterBean();
        filter.setEzFacilityId(new Long(fac.getPk()));
        return RlDaoFactory.getRlDemandDao().filterLoad(filter, conn);
    }

    public static Collection getDemandBeansForAFacilitySupplier(EzFacilityBean fac, EzBuyerSupplierBean buySup, Connection conn) throws ItemNotFoundException {
        RlDemandFilterBean filter = new RlDemandFilterBean();
        filter.setEzFacilityId(new Long(fac.getPk()));
        // The buyer-supplier pk is a second filter value beside the facility pk.
        filter.setEzBuyerSupplierId(new Long(buySup.getPk()));
        return RlDaoFactory.getRlDemandDao().filterLoad(filter, conn);
    }
}
