/*
 * Declares data access for a receipt-header security view: loading all rows or the rows matching
 * an RcHdrSecurityViewFilterBean over a Connection the caller supplies, and counting the matches.
 * Each sort column has one setter without a direction and one overload that takes an int
 * direction.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RcHdrSecurityViewDao {
  public Collection load(Connection con) throws ItemNotFoundException;
  public Collection filterLoad(RcHdrSecurityViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
  public long filterLoadCount(RcHdrSecurityViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
  public String getOrderBy();
  public void resetOrderBy();
  public void setOrderByRcReceiptHdrId();
  public void setOrderByEzFacilitySupplierId();
  public void setOrderByEzFacilityId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByEzShipToId();
  public void setOrderByEzBuyerId();
  public void setOrderByEzSupplierId();

  public void setOrderByRcReceiptHdrId(int direction);
  public void setOrderByEzFacilitySupplierId(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByEzBuyerId(int direction);
  public void setOrderByEzSupplierId(int direction);

  /**
   * Start index, load count and query count control which rows a load returns; resetLoadVariables
   * resets these settings.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);
  public int getLoadCount();
  public void setLoadCount(int loadCount);
  public int getLoadQueryCount();
  public void resetLoadVariables();
}
