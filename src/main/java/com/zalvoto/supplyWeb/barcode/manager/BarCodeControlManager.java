/*
 * Loads and saves barcode control rows through the barcode DAO factory, finding them by primary
 * key or by the buyer-supplier link they belong to. The four-argument lookup first resolves the
 * buyer and supplier beans to their buyer-supplier row. It then filters control rows by that row's
 * key, as the two-argument form does with a bean already in hand.
 */
package com.zalvoto.supplyWeb.barcode.manager;

import com.zalvoto.supplyWeb.account.BuyerSupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bc.BcControlBean;
import com.zalvoto.supplyWeb.dao.bc.BcControlFilterBean;
import com.zalvoto.supplyWeb.dao.bc.BcDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;

/**
 * Maps a buyer/supplier pair to its barcode control configuration.<BR>
 */

public class BarCodeControlManager{

  public static BcControlBean findByPrimaryKey(long pk, Connection conn) throws ItemNotFoundException{
    return BcDaoFactory.getBcControlDao().load(pk, conn);
  }

  public static BcControlBean findByBuyerSupplier(EzBuyerBean buyer, EzSupplierBean supp,
      Connection conn, User user) throws ItemNotFoundException{
    EzBuyerSupplierBean bsBn = BuyerSupplierManager.getEzBuyerSupplierBean(buyer, supp, conn, user);
    BcControlFilterBean filter = new BcControlFilterBean();
    filter.setEzBuyerSupplierId(new Long(bsBn.getPk()));
    // Returns the first bean the filter load yields; if it yields none, next() throws
    // NoSuchElementException rather than ItemNotFoundException.
    return (BcControlBean)BcDaoFactory.getBcControlDao().filterLoad(filter, conn).iterator().next();
  }

  public static BcControlBean findByBuyerSupplier(EzBuyerSupplierBean bean, Connection conn) throws ItemNotFoundException{
    BcControlFilterBean filter = new BcControlFilterBean();
    filter.setEzBuyerSupplierId(new Long(bean.getPk()));
    return (BcControlBean)BcDaoFactory.getBcControlDao().filterLoad(filter, conn).iterator().next();
  }

  /**
   * store and create pass the acting user on to the DAO along with the bean.
   */
  public static boolean store(BcControlBean bean, User user, Connection conn) throws ItemAlreadyExistsException{
    return BcDaoFactory.getBcControlDao().store(bean, user, conn);
  }

  public static long create(BcControlBean bean, User user, Connection conn) throws ItemAlreadyExistsException{
    return BcDaoFactory.getBcControlDao().create(bean, user, conn);
  }
}
