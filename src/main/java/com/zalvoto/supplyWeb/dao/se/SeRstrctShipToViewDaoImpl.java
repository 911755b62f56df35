/*
 * Reads rows of a ship-to view into SeRstrctShipToViewBean objects, and leaves the
 * database-specific SELECT and COUNT text to subclasses through selectFrom and selectCount. load
 * runs the bare select. filterLoad appends a where clause built from a filter bean, binds its
 * values and runs it. filterLoadCount runs the same where clause against the count query. The
 * order-by text and the paging fields live on the instance, so they carry over from one call to
 * the next until resetOrderBy or resetLoadVariables clears them, and every SQLException is
 * rethrown as SupplyWebSystemError code 1000.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds per-instance state (orderBy and the three load fields), so two callers sharing one
 * instance would see each other's ordering and paging settings.
 */
public abstract class SeRstrctShipToViewDaoImpl implements SeRstrctShipToViewDao {
  protected static final String tableName = "SE_RSTRCT_SHIP_TO_VIEW";

  protected DaoUtility utility;
  /**
   * Accumulated " order by ..." text, appended after the select or where clause; an empty string
   * means no ordering is requested.
   */
  protected String orderBy = "";
  /**
   * One-based row position handed to ResultSet.absolute for the first row to load; loadCollection
   * sets it back to 1 after each pass, so a page start has to be set again before every load.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of rows to load per call; 0 or a negative value loads every row from the start
   * index on.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last result set, read from its last row number, so it counts every matching
   * row rather than only the page that was loaded.
   */
  protected int loadQueryCount = 0;

  /**
   * Every query method and loadCollection call through utility, so it has to be set before any
   * load.
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // There is no where clause on this path, so the order-by text follows the select directly.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result set is required because loadCollection jumps with absolute()
      // and last().
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  public Collection filterLoad(SeRstrctShipToViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // " where " is always appended, and the conditions after it come from the text that
    // utility.prepWhere returns.
    sql.append(" where ");
    long[] securityArgs = null;
    // buildWhereClauseWithoutBindVariables returns null here, so bindWhereVariables receives null
    // for securityArgs.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    // The order-by text has to come after the where conditions.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      // strDebug starts as the SQL text and then gets the bound values' text, so the SQL log line
      // and the error message show both.
      StringBuffer strDebug = new StringBuffer(sql.toString());

      // Binding has to happen after prepareStatement and before executeQuery, and it uses the same
      // filter that built the where text, so the placeholders and the values line up.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  public long filterLoadCount(SeRstrctShipToViewFilterBean filter, Connection con) throws ItemNotFoundException {
    // The count query gets the same where clause as filterLoad but no order by.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // A count query yields one row; the loop keeps the last value it reads, and count stays 0
        // if no row comes back.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();

  /**
   * Used by callers that have no connection; the loaded event then receives null as its
   * connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // absolute(n) returns false once n passes the last row, which ends the loop, and the
    // post-increment moves to the next row on each pass. For example, loadStartIndex 11 with
    // loadCount 10 reads rows 11 to 20.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;
      // Columns are read by position 1 to 6, so the select list in each subclass's selectFrom must
      // keep this order.
      Long SeRstrctShipToId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long SeRstrctGrpId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzRecordStatusId = utility.getLong(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      SeRstrctShipToViewBean bean = new SeRstrctShipToViewBean(SeRstrctShipToId, EzShipToId, SeRstrctGrpId, EzFacilityId, EzRecordStatusId, ShipToNm);

      // Listeners registered with DaoEventRegistrar see each bean before it is added to the result
      // list.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // With loadCount 0 there is no row limit, and only the failure of absolute() stops the loop.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page, whether no row matched or the start index was past the end, throws
    // ItemNotFoundException 121; the start index is reset first so the next call starts at row 1.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // The last row's number is the size of the whole result, whatever the page window was; with 35
    // matching rows and a page of 10, loadQueryCount becomes 35.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index is reset here on success, as it is before the ItemNotFoundException above.
    loadStartIndex = 1;
    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Builds the clause one column at a time: the first call writes " order by " and each later call
   * adds ", ". String columns are wrapped in upper() so the sort ignores case. For example,
   * setOrderByShipToNm(LoadOrder.DESC) followed by setOrderByEzShipToId() gives " order by
   * upper(SHIP_TO_NM) DESC, EZ_SHIP_TO_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }
    // direction 2 means descending
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * Order columns accumulate across calls, so the text has to be cleared before a different order
   * is chosen.
   */
  public void resetOrderBy() {
    this.orderBy = "";
  }

  /**
   * Each no-argument order setter sorts ascending, and each int overload takes a LoadOrder
   * direction.
   */
  public void setOrderBySeRstrctShipToId() {
    appendToOrderBy("SE_RSTRCT_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderBySeRstrctShipToId(int direction) {
    appendToOrderBy("SE_RSTRCT_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderBySeRstrctGrpId() {
    appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderBySeRstrctGrpId(int direction) {
    appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
  }

  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }

  public void setOrderByEzRecordStatusId() {
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzRecordStatusId(int direction) {
    appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
  }

  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * Only the next load uses this value; after that load it is back to 1.
   */
  public void setLoadStartIndex(int startIndex) {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(int count) {
    this.loadCount = count;
  }

  /**
   * Updated only by a load that returned rows; an empty result throws first, so the earlier value
   * is kept.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Restores paging to loading every row from row 1 and clears the last total.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Columns are visited in the same order that bindWhereVariables binds them, each single value
   * followed by its collection, because both walk the same placeholder positions. SHIP_TO_NM is
   * compared as upper(SHIP_TO_NM).
   */
  protected long[] buildWhereClauseWithoutBindVariables(SeRstrctShipToViewFilterBean filter, StringBuffer sql) {
    sql.append(utility.prepWhere("SE_RSTRCT_SHIP_TO_ID", filter.getSeRstrctShipToId(), sql, filter.getOpSeRstrctShipToId()));
    sql.append(utility.prepWhere("SE_RSTRCT_SHIP_TO_ID", filter.getSeRstrctShipToIdParams(), sql, filter.getOpSeRstrctShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql, filter.getOpSeRstrctGrpId()));
    sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    return null;
  }

  /**
   * Binds the filter values into stmt from parameter 1 on and returns their text for logging. Each
   * call's return is added to iParam, so the next column starts binding after the positions the
   * previous column used.
   */
  protected String bindWhereVariables(SeRstrctShipToViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    iParam += utility.prepAndString(filter.getSeRstrctShipToId(), filter.getSeRstrctShipToIdParams(), stmt, sql, iParam, retString, "SeRstrctShipToView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "SeRstrctShipToView");
    iParam += utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "SeRstrctShipToView");
    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "SeRstrctShipToView");
    iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "SeRstrctShipToView");
    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "SeRstrctShipToView");
    return retString.toString();
  }

  /**
   * Text appended after the derived-table alias in selectFrom; here it is a single space.
   */
  public String getLockStrategy() {
    return " ";
  }
}
