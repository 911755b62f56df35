/*
 * Declares data access for the lead-time view: loading every row, loading the rows that match a
 * filter bean, and counting those rows, each on a JDBC connection the caller owns. The order-by
 * setters and load-window setters configure state that, in the implementation here, shapes the
 * next load, so callers set them before calling load or filterLoad.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface KanbanLeadTimeViewDao {

  /**  Get all KanbanLeadTimeViewBean. */
  Collection load(Connection con) throws ItemNotFoundException;

  /**  Get KanbanLeadTimeViewBean filtered by KanbanLeadTimeViewFilterBean. */
  Collection filterLoad(KanbanLeadTimeViewFilterBean filter, Connection con) throws ItemNotFoundException;

  /**  Count KanbanLeadTimeViewBean filtered by KanbanLeadTimeViewFilterBean. */
  long filterLoadCount(KanbanLeadTimeViewFilterBean filter, Connection con) throws ItemNotFoundException;


  String getOrderBy();

  void resetOrderBy();
  void setOrderByInTransitDaysNo();
  void setOrderByInTransitHoursNo();
  void setOrderByInTransitMinutesNo();
  void setOrderByCreateTs();
  void setOrderByEzShipToId();
  void setOrderByEzBuyerSupplierId();

  /**
   * In the implementation here, direction is compared with LoadOrder.DESC, and any other value
   * sorts ascending.
   */
  void setOrderByInTransitDaysNo(int direction);
  void setOrderByInTransitHoursNo(int direction);
  void setOrderByInTransitMinutesNo(int direction);
  void setOrderByCreateTs(int direction);
  void setOrderByEzShipToId(int direction);
  void setOrderByEzBuyerSupplierId(int direction);

  int getLoadStartIndex();
  void setLoadStartIndex(int startIndex);
  int getLoadCount();
  void setLoadCount(int count);
  int getLoadQueryCount();
  void resetLoadVariables();
}
