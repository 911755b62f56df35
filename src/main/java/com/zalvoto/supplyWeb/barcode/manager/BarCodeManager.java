/*
 * Static pass-through lookups for barcode processing: each method gets a DAO from its factory and
 * runs one query on the caller's Connection, with nothing cached or combined.
 */
package com.zalvoto.supplyWeb.barcode.manager;

import com.zalvoto.supplyWeb.dao.bc.BcContSpecLabelFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcControlDao;
import com.zalvoto.supplyWeb.dao.bc.BcControlFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrDao;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public class BarCodeManager {
    /**
     * The filter bean is passed through as given, and the collection from filterLoad is returned
     * as is.
     */
    public static Collection getBcControlBeanCollection(BcControlFilterBean bean, Connection conn) throws ItemNotFoundException {
        BcControlDao bcControlDao = BcDaoFactory.getBcControlDao();
        return bcControlDao.filterLoad(bean, conn);
    }

  
    /**
     * Loads one shipper header by primary key through the shipment DAO factory rather than the
     * barcode one.
     */
    public static ScShipperHdrBean getScShipperHdrBean(long pkValue, Connection conn) throws ItemNotFoundException {
       ScShipperHdrDao scShipperHdrDao = ScDaoFactory.getScShipperHdrDao();
       return scShipperHdrDao.load(pkValue, conn);
    }
  
    public static Collection loadContainerSpecificParts(BcContSpecLabelFilterBean filterBean, Connection conn) throws ItemNotFoundException {
        return BcDaoFactory.getBcContSpecLabelDao().filterLoad(filterBean, conn);
    }

}
