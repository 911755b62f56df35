/*
 * Declares the contract for reading the demand schedule view: a full load, a filtered load and a
 * filtered row count, each run on a Connection the caller supplies. Ordering and paging are set
 * through setters, not passed as load arguments. They therefore live on the implementing instance
 * and must be set before the load they are meant to affect.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** 
 * Data access object used to access the demand schedule view.
 *
 */
public interface EmcRlDemandScheduleViewDao {

  Collection load(Connection conn)
      throws ItemNotFoundException;
  
  Collection filterLoad(EmcRlDemandScheduleViewFilterBean filter, Connection _con) 
      throws ItemNotFoundException;
  
  long filterLoadCount(EmcRlDemandScheduleViewFilterBean filter, Connection _con) 
      throws ItemNotFoundException;
  
  String getOrderBy();

  void resetOrderBy();

  void setOrderByEzBuyerId();

  void setOrderByRlDemandId();

  void setOrderByGwDocumentTypeId();

  void setOrderByCurrentRlScheduleId();

  void setOrderByEzBuyerId(int direction);

  void setOrderByRlDemandId(int direction);

  void setOrderByGwDocumentTypeId(int direction);

  void setOrderByCurrentRlScheduleId(int direction);

  int getLoadStartIndex();

  void setLoadStartIndex(int startIndex);

  int getLoadCount();

  void setLoadCount(int cnt);

  int getLoadQueryCount();

  void resetLoadVariables();
  
}
