package com.zalvoto.supplyWeb.dao.pg;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Defines the main public methods that the object should provide to the calling component for database I/O
 * operations.
 */
public interface PgPartDetailViewDao {
  /**
   * Retrieves all rows associated with the Dao.
   *
   * @param con SQL Connection.
   *
   * @return Collection of beans.
   */
  public Collection load(Connection con) throws ItemNotFoundException;

  /**
   * Retrieves the rows matching the filter.
   *
   * @param filter User supplied build constraints.
   * @param con SQL Connection.
   *
   * @return Collection of beans.
   */
  public Collection filterLoad(PgPartDetailViewFilterBean filter, Connection con) throws ItemNotFoundException;

  /**
   * Counts the rows matching the filter.
   *
   * @param filter Filter Bean to use that defines match behavior.
   * @param con SQL Connection.
   *
   * @return Number of matching rows.
   */
  public long filterLoadCount(PgPartDetailViewFilterBean filter, Connection con) throws ItemNotFoundException;

  /**
   * Returns the sort SQL string for context.
   *
   * @return String sort by SQL string.
   */
  public String getOrderBy();

  /**
   * Resets sortBy context to default state.
   */
  public void resetOrderBy();

  /**
   * Sets the sort order on column PT_BUYER_PART_MSTR_ID using the default order.
   */
  public void setOrderByPtBuyerPartMstrId();

  /**
   * Sets the sort order on column BUYER_PART_NO_TX using the default order.
   */
  public void setOrderByBuyerPartNoTx();

  /**
   * Sets the sort order on column PG_DETAIL_ID using the default order.
   */
  public void setOrderByPgDetailId();

  /**
   * Sets the sort order on column PG_HEADER_ID using the default order.
   */
  public void setOrderByPgHeaderId();

  /**
   * Sets the sort order on column PT_BUYER_PART_MSTR_ID.
   *
   * @param direction Sort order to apply.
   */
  public void setOrderByPtBuyerPartMstrId(int direction);

  /**
   * Sets the sort order on column BUYER_PART_NO_TX.
   *
   * @param direction Sort order to apply.
   */
  public void setOrderByBuyerPartNoTx(int direction);

  /**
   * Sets the sort order on column PG_DETAIL_ID.
   *
   * @param direction Sort order to apply.
   */
  public void setOrderByPgDetailId(int direction);

  /**
   * Sets the sort order on column PG_HEADER_ID.
   *
   * @param direction Sort order to apply.
   */
  public void setOrderByPgHeaderId(int direction);

  /**
   * Gets the start index for the load.
   *
   * @return Start index.
   */
  public int getLoadStartIndex();

  /**
   * Sets the start index for the load.
   *
   * @param startIndex Start index.
   */
  public void setLoadStartIndex(int startIndex);

  /**
   * Gets the count of records to get for the load.
   *
   * @return Record count.
   */
  public int getLoadCount();

  /**
   * Sets the count of records to get for the load.
   *
   * @param count Record count.
   */
  public void setLoadCount(int count);

  /**
   * Returns the number of rows returned by the last load.
   *
   * @return Load query count.
   */
  public int getLoadQueryCount();

  /**
   * Resets the load variables back to default.
   */
  public void resetLoadVariables();
}
