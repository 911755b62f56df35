/*
 * Looks up a buyer's characteristic associations through the DAO factory on the caller's
 * connection and keeps no state between calls. existsBuyerCharsAssnFac reports whether any
 * association row exists for the buyer. getBuyerFacilityList follows each association that carries
 * a facility id to its facility bean and returns only the active facilities, treating an empty
 * result as not found.
 */
package com.zalvoto.supplyWeb.barcode;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class BcCustomerConfigManager {

  public static boolean add(
      Collection bcLabelDefList,
      User user,
      Connection con)
      throws ItemAlreadyExistsException,
      SupplyWebMessageException {

    return (false);
  }

  public static boolean update(
      Collection bcLabelDefList,
      User user,
      Connection con) {

    return (false);
  }

  public static boolean existsBuyerCharsAssnFac(
      EzBuyerBean bb,
      Connection con) {

    EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
    filter.setEzBuyerId(new Long(bb.getEzBuyerId()));

    try {
      // The answer depends only on whether this count query throws ItemNotFoundException; the
      // returned count is not read.
      EzDaoFactory.getEzBuyerCharsAssnDao().filterLoadCount(filter, con);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "BcCustomerConfigPresenter.ItemNotFoundException(): " + infe.getMessage());
      return false;
    }
    return true;
  }

  public static Collection getBuyerFacilityList(
      EzBuyerBean bb,
      User user,
      Connection con)
      throws ItemNotFoundException {

    EzBuyerCharsAssnFilterBean filter = new EzBuyerCharsAssnFilterBean();
    filter.setEzBuyerId(new Long(bb.getEzBuyerId()));
    // Restricts the query to association rows that name a facility, so buyer-level rows without
    // one are not loaded.
    filter.setOpEzFacilityId(FilterBeanOp.IS_NOT_NULL);
    Collection col;
    try {
      col = EzDaoFactory.getEzBuyerCharsAssnDao().filterLoad(filter, con);
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.ERROR, "no associated buyerchars for this buyer - can they still log in ???");
      // A fresh ItemNotFoundException with no message is thrown, so callers see the same exception
      // type whether associations or facilities are missing.
      throw new ItemNotFoundException();
    }
    Collection retCol = new ArrayList();
    for (Iterator i = col.iterator(); i.hasNext();) {
      EzBuyerCharsAssnBean cb = (EzBuyerCharsAssnBean) i.next();
      Long facilityId = cb.getEzFacilityId();
      // Also skips a null facility id that reaches this point, so the load below is never called
      // with null.
      if (facilityId == null) continue;
      try {
        EzFacilityBean facBean = EzDaoFactory.getEzFacilityDao(user).load(cb.getEzFacilityId(), con);
        // Only facilities whose record status equals the ACTIVE id are kept; inactive ones are
        // dropped silently.
        if (facBean.getEzRecordStatusId().longValue() == RecordStatusEnum.ACTIVE.getId())
          retCol.add(facBean);
      } catch (ItemNotFoundException infe) {
        // A facility id that no longer loads is logged and skipped rather than failing the whole
        // list.
        Debug.println(Debug.INFO, "no facility chars for this fac.");
      }
    }
    // Throws when every association was skipped or inactive, even though associations were found,
    // so an empty list is never returned.
    if (retCol.size() == 0) {
      throw new ItemNotFoundException();
    } else {
      return retCol;
    }
  }
}
