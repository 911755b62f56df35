/*
 * Declares the data access contract for a pull-signal view: loading all rows or only those that
 * match a filter bean, counting filtered rows, choosing sort columns with or without an int
 * direction, and paging through results by start index and count.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumMathingPullsignalViewDao {

  public Collection load(Connection con) throws ItemNotFoundException;
  public Collection filterLoad(RlCumMathingPullsignalViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
  public long filterLoadCount(RlCumMathingPullsignalViewFilterBean filterBean, Connection con) throws ItemNotFoundException;
  public String getOrderBy();

  public void resetOrderBy();

  public void setOrderByRlDemandId();

  public void setOrderByEzFacilityId();

  public void setOrderByGwDocumentTypeId();

  public void setOrderByRlScheduleId();

  public void setOrderByPullSignalTx();

  public void setOrderByRlDemandId(int direction);

  public void setOrderByEzFacilityId(int direction);

  public void setOrderByGwDocumentTypeId(int direction);

  public void setOrderByRlScheduleId(int direction);

  public void setOrderByPullSignalTx(int direction);

  /**
   * The load window is exposed as separate getter and setter pairs, with resetLoadVariables
   * declared alongside them.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex(int LoadStartIndex);

public int getLoadCount() ;

public void setLoadCount(int loadCount) ;

public int getLoadQueryCount();

public void resetLoadVariables();
}
