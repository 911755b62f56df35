/*
 * Declares the data-access contract for RlCumShipmnetAdjustmentView rows read over a
 * caller-supplied JDBC Connection: a full load, a load and a row count limited by
 * RlCumShipmnetAdjustmentViewFilterBean, a sort order set column by column, and a load window
 * given by a start index and a count.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface  RlCumShipmnetAdjustmentViewDao {
  
  public Collection load( Connection con )
    throws ItemNotFoundException;

  /**
   * Both filtered methods take the same bean type and declare ItemNotFoundException; the count is
   * returned as a long rather than a collection.
   */
  public Collection filterLoad(RlCumShipmnetAdjustmentViewFilterBean bean,
                               Connection con )
    throws ItemNotFoundException;

  public long filterLoadCount(RlCumShipmnetAdjustmentViewFilterBean bean,
                               Connection con )
    throws ItemNotFoundException;
  public String getOrderBy();
  public void resetOrderBy();
  /**
   * Each of these thirteen columns has a no-argument setter here and an overload below taking an
   * int direction; the interface declares no direction constants.
   */
  public void setOrderByRlDemandId();
  public void setOrderByPtBuyerPartMstrId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByEzBuyerId();
  public void setOrderByEzFacilityId();
  public void setOrderByEzShipToId();
  public void setOrderByEzShipFromId();
  public void setOrderByModelYearKeyTx();
  public void setOrderByPoNoKeyTx();
  public void setOrderByEngLevelKeyTx();
  public void setOrderByCumShippedQty();
  public void setOrderByGwDocumentTypeId();
  public void setOrderByShipperIdTx();
  
  public void setOrderByRlDemandId(int direction);
  public void setOrderByPtBuyerPartMstrId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByEzBuyerId(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByEzShipFromId(int direction);
  public void setOrderByModelYearKeyTx(int direction);
  public void setOrderByPoNoKeyTx(int direction);
  public void setOrderByEngLevelKeyTx(int direction);
  public void setOrderByCumShippedQty(int direction);
  public void setOrderByGwDocumentTypeId(int direction);
  public void setOrderByShipperIdTx(int direction);
  /**
   * The start index and count are plain ints with getters and setters; getLoadQueryCount has no
   * setter, and resetLoadVariables is declared apart from resetOrderBy.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int i);
  
  public int getLoadCount();
  public void setLoadCount(int i);
  
  public int getLoadQueryCount();
  
  public void resetLoadVariables();
  
}
