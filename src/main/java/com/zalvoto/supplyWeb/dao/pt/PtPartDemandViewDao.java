/*
 * Declares data access for PtPartDemandView rows: load reads all rows through the given JDBC
 * connection, filterLoad reads those matching a PtPartDemandViewFilterBean, and filterLoadCount
 * returns how many match; each can throw ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PtPartDemandViewDao {
  Collection load(Connection conn) throws ItemNotFoundException;
  Collection filterLoad(PtPartDemandViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;
  long filterLoadCount(PtPartDemandViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;
  String getOrderBy();
  void resetOrderBy();
  void setOrderByPtBuyerPartMstrId();
  void setOrderByEzShipToId();
  void setOrderByEzFacilityId();
  void setOrderByEzBuyerSupplierId();
  void setOrderByBuyerPartNoTx();
  void setOrderByProductionYn();
  /**
   * These overloads add an int sort direction for the same six columns as the no-argument setters
   * above.
   */
  void setOrderByPtBuyerPartMstrId(int direction);
  void setOrderByEzShipToId(int direction);
  void setOrderByEzFacilityId(int direction);
  void setOrderByEzBuyerSupplierId(int direction);
  void setOrderByBuyerPartNoTx(int direction);
  void setOrderByProductionYn(int direction);
  int getLoadStartIndex();
  void setLoadStartIndex(int startIndex);
  int getLoadCount();
  void setLoadCount(int count);
  int getLoadQueryCount();
  void resetLoadVariables();
}
