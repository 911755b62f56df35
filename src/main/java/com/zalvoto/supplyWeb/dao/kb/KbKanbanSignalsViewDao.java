/*
 * Declares the data-access contract for the kanban signals view: loading all rows or the rows
 * matching a KbKanbanSignalsViewFilterBean, counting matches, choosing a sort column, and paging
 * through results. Every load and count takes a java.sql.Connection supplied by the caller.
 * Ordering and paging are set through void setters separate from the load calls, so those settings
 * are state the implementation keeps between calls.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public abstract interface KbKanbanSignalsViewDao
{
  /**
   * Returns every row as a raw Collection. ItemNotFoundException is the only checked exception it
   * declares.
   */
  public abstract Collection load(Connection connection)
    throws ItemNotFoundException;

  /**
   * Returns the rows matching the filter as a raw Collection, using the same Connection and
   * exception contract as load.
   */
  public abstract Collection filterLoad(KbKanbanSignalsViewFilterBean filterBean, Connection connection)
    throws ItemNotFoundException;

  /**
   * Returns the number of matches for the same filter as a long, separately from fetching the rows
   * themselves.
   */
  public abstract long filterLoadCount(KbKanbanSignalsViewFilterBean filterBean, Connection connection)
    throws ItemNotFoundException;

  public abstract String getOrderBy();

  public abstract void resetOrderBy();

  /**
   * Each sort column has both a no-argument setter and an overload that takes an int direction.
   * This interface does not fix what the direction values mean.
   */
  public abstract void setOrderByKbKanbanPartId();

  public abstract void setOrderByPlannerTx();

  public abstract void setOrderByEzShipToId();

  public abstract void setOrderByEzBuyerSupplierId();

  public abstract void setOrderByPtBuyerPartMstrId();

  public abstract void setOrderByKbSignalId();

  public abstract void setOrderByKbStatusId();

  public abstract void setOrderByShipToNm();

  public abstract void setOrderByBuyerSupplierNm();

  public abstract void setOrderByBuyerPartNoTx();

  public abstract void setOrderByPullSignalNo();

  public abstract void setOrderByDueQuantity();

  public abstract void setOrderByRecvQuantity();

  public abstract void setOrderByDueTs();

  public abstract void setOrderByReceivedTs();

  public abstract void setOrderByConsumedTs();

  public abstract void setOrderByArchivedTs();

  public abstract void setOrderByCreatedTs();

  public abstract void setOrderBySentTs();

  public abstract void setOrderByUnconsumedTs();

  public abstract void setOrderByCancelTs();

  public abstract void setOrderByIntransitQuantity();

  public abstract void setOrderBySignalTypeCd();

  public abstract void setOrderByStatusTcd();

  public abstract void setOrderByKbKanbanPartId(int direction);

  public abstract void setOrderByPlannerTx(int direction);

  public abstract void setOrderByEzShipToId(int direction);

  public abstract void setOrderByEzBuyerSupplierId(int direction);

  public abstract void setOrderByPtBuyerPartMstrId(int direction);

  public abstract void setOrderByKbSignalId(int direction);

  public abstract void setOrderByKbStatusId(int direction);

  public abstract void setOrderByShipToNm(int direction);

  public abstract void setOrderByBuyerSupplierNm(int direction);

  public abstract void setOrderByBuyerPartNoTx(int direction);

  public abstract void setOrderByPullSignalNo(int direction);

  public abstract void setOrderByDueQuantity(int direction);

  public abstract void setOrderByRecvQuantity(int direction);

  public abstract void setOrderByDueTs(int direction);

  public abstract void setOrderByReceivedTs(int direction);

  public abstract void setOrderByConsumedTs(int direction);

  public abstract void setOrderByArchivedTs(int direction);

  public abstract void setOrderByCreatedTs(int direction);

  public abstract void setOrderBySentTs(int direction);

  public abstract void setOrderByUnconsumedTs(int direction);

  public abstract void setOrderByCancelTs(int direction);

  public abstract void setOrderByIntransitQuantity(int direction);

  public abstract void setOrderBySignalTypeCd(int direction);

  public abstract void setOrderByStatusTcd(int direction);

  /**
   * Paging settings are a start index and a row count. getLoadQueryCount is reported apart from
   * the count that was set, and resetLoadVariables clears these settings in whatever way the
   * implementation defines.
   */
  public abstract int getLoadStartIndex();

  public abstract void setLoadStartIndex(int startIndex);

  public abstract int getLoadCount();

  public abstract void setLoadCount(int count);

  public abstract int getLoadQueryCount();

  public abstract void resetLoadVariables();
}
