/*
 * Declares the data access contract for a supplier-side tolerance view. It covers loading all rows
 * or only rows matching a filter bean, and counting the filtered rows. It also keeps ordering and
 * paging state on the DAO instance. Ordering is chosen through one setOrderBy method per column,
 * with or without a direction, read back through getOrderBy and cleared by resetOrderBy.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EmcTransPgSuppTolpcViewDao
{
    public Collection load(Connection connection) throws ItemNotFoundException;
    /**
     * Both filter methods take the caller's Connection, so opening, committing and closing it stay
     * with the caller.
     */
    public Collection filterLoad(EmcTransPgSuppTolpcViewFilterBean aEmcTransPgSuppTolpcViewFB ,Connection connection) throws ItemNotFoundException;
    /**
     * Returns a long count for the same filter, so a caller can size pages before calling
     * filterLoad.
     */
    public long filterLoadCount(EmcTransPgSuppTolpcViewFilterBean aEmcTransPgSuppTolpcViewFB ,Connection connection) throws ItemNotFoundException;
  public String getOrderBy();
  //order by accessors
  public void resetOrderBy();
  public void setOrderByEzBuyerId();
  public void setOrderByEzUserContactId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByEvEmcTransTypeId();
  public void setOrderByVariancePct();
  public void setOrderByVarianceNo();
  public void setOrderByTolPgHeaderId();
  public void setOrderByPgdPgHeaderId();
  public void setOrderByEzFacilityId();
  public void setOrderByEzShipToId();
  public void setOrderByEzSupplierId();
  public void setOrderByEzShipFromId();
  public void setOrderByParametersTx();
  //order by accessors with direction param
  public void setOrderByEzBuyerId(int direction);
  public void setOrderByEzUserContactId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByEvEmcTransTypeId(int direction);
  public void setOrderByVariancePct(int direction);
  public void setOrderByVarianceNo(int direction);
  public void setOrderByTolPgHeaderId(int direction);
  public void setOrderByPgdPgHeaderId(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByEzSupplierId(int direction);
  public void setOrderByEzShipFromId(int direction);
  public void setOrderByParametersTx(int direction);
  // load control accessors
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);
  public int getLoadCount();
  public void setLoadCount(int loadCount);
  /**
   * There is no setter for the query count, so through this interface it can only be read.
   */
  public int getLoadQueryCount();
  public void resetLoadVariables();
}
