/*
 * Reads rows of the PPO_STATUS_VIEW database view into PpoStatusViewBean objects, either every row
 * or the rows matched by a filter bean, and counts filtered rows. Subclasses supply the SELECT and
 * COUNT text. load and filterLoad append an optional ORDER BY, built up by the setOrderBy methods,
 * run the query on a scrollable result set and hand it to loadCollection. Filtering happens in two
 * steps: buildWhereClauseWithoutBindVariables appends the conditions to the SQL, then
 * bindWhereVariables binds the filter values to the prepared statement in the same column order.
 * The sort text and the paging state (start row, row limit, total row count) live in instance
 * fields, so settings made before a load stay on the instance between calls.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This abstract class provides the implementation for the following Dao interface:
 * <ul>
 *   <li>com.zalvoto.supplyWeb.dao.ppo.PpoStatusViewDao</li>
 * </ul>
 * 
 * <i>Method: loadCollection</i><br>
 * This method loads the view
 * 
 * <i>Method: filterLoad</i><br>
 * This method takes in a filter bean and retrieves the view from the database by
 * generating a sql where clause from the filter bean.<br>
 * 
 * <i>Method: filterLoadCount</i><br>
 * This method takes in a filter bean and retrieves the count of the view from the database by
 * generating a sql where clause from the filter bean.<br>
 * 
 * <i>Object Structure of View:</i><br>
 * <pre>
 * <ul>
 *   <li>PPO_STATUS_VIEW(PpoStatusView)
 *   <ul>
 *     <li>SUPPLIER_NM(String)</li>
 *     <li>FACILITY_NM(String)</li>
 *     <li>SHIP_TO_NM(String)</li>
 *     <li>PPO_NO_TX(String)</li>
 *     <li>REQ_DATE(EzDate)</li>
 *     <li>PPO_HEADER_ID(Long)</li>
 *     <li>EZ_SUPPLIER_ID(Long)</li>
 *     <li>PT_BUYER_PART_MSTR_ID(Long)</li>
 *     <li>EZ_BUYER_ID(Long)</li>
 *     <li>EZ_BUYER_SUPPLIER_ID(Long)</li>
 *     <li>EZ_FACILITY_ID(Long)</li>
 *     <li>EZ_SHIP_TO_ID(Long)</li>
 *     <li>PPO_DETAIL_ID(Long)</li>
 *     <li>PPO_ACTIVITY_ID(Long)</li>
 *     <li>ACTIVITY_TCD(Long)</li>
 *     <li>PPO_STATUS_ID(Long)</li>
 *     <li>STATUS_TCD(Long)</li>
 *   </ul></li>
 * </ul></pre>
 */
public abstract class PpoStatusViewDaoImpl implements PpoStatusViewDao {

  protected static final String tableName = "PPO_STATUS_VIEW";
  protected DaoUtility utility;
  /**
   * Holds the accumulated ORDER BY text, with empty meaning no sort; it is appended as is after
   * the SELECT text and any WHERE text.
   */
  protected String orderBy = "";
  /**
   * 1-based row at which loadCollection starts reading, matching the row numbering that JDBC's
   * absolute() uses; it advances during a load and goes back to 1 when the load ends.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of beans per load; zero or a negative value means no limit.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the result set of the last load that returned beans, whatever the start row or
   * limit.
   */
  protected int loadQueryCount = 0;
  /**
   * Helper utility to set up the DaoUtilty
   */
  public void setUtility(DaoUtility utility) {
    // Must be called before any load, since every query method and loadCollection use utility
    // without a null check.
    this.utility = utility;
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ppo.PpoStatusViewDao#load(java.sql.Connection)
   **/
  public Collection load(Connection con) throws ItemNotFoundException {
    // selectFrom comes from the subclass, and no WHERE clause is added, so every view row is a
    // candidate.
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result set is needed because loadCollection jumps to rows with
      // absolute() and calls last() to count them.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // SQL failures are wrapped in SupplyWebSystemError with code 1000, while
      // ItemNotFoundException from loadCollection passes through unchanged.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // The statement is closed through utility whether the load returned, found nothing or
      // failed.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /* (non-Javadoc)
   * @see com.zalvoto.supplyWeb.dao.ppo.PpoStatusViewDao#filterLoad(com.zalvoto.supplyWeb.dao.ppo.PpoStatusViewFilterBean,java.sql.Connection)
   **/
  public Collection filterLoad(PpoStatusViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The " where " is appended before any condition is known, and everything after it comes from
    // the text that prepWhere returns.
    sql.append(" where ");
    long[] securityArgs = null;
    // securityArgs is whatever the where-clause builder returns; the version in this class returns
    // null, and the value is only passed on to bindWhereVariables.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      // Preparing has its own try, so a failure here is logged with the bare SQL, while a failure
      // during execution below is logged with the bound values as well.
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must come after building, because the statement already holds the finished SQL;
      // the returned description of the bound values goes only into the logged text.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }
  public long filterLoadCount(PpoStatusViewFilterBean filter, Connection con) throws ItemNotFoundException {
    // Uses the subclass's count query and the same filter steps as filterLoad, but adds no ORDER
    // BY and leaves the paging fields untouched.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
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
        // Keeps the first column of the last row read. With no rows the count stays 0, and no
        // ItemNotFoundException is raised, unlike the load methods.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Callers append WHERE, filter and ORDER BY text to the returned buffer.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

  /**
   * Works like the two-argument form with a null connection, which is then passed on to the
   * loaded-event registrar.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  /**
   * Turns rows into beans, starting at loadStartIndex and stopping after loadCount beans or at the
   * end of the set. Example: with 57 rows, loadStartIndex 11 and loadCount 10, it reads rows 11 to
   * 20, returns 10 beans and sets loadQueryCount to 57.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int i = 0, rowsLoaded = 0;
    // absolute() returns false once the index passes the last row, which ends the loop; the
    // post-increment moves to the next row on each pass.
    while (rSet.absolute(loadStartIndex++)) {
      i = 1;
      // Columns are read by position, 1 to 17, so the column order of the subclass's select list
      // decides which bean field each value lands in.
      String SupplierNm = utility.getString(i++, rSet);
      String FacilityNm = utility.getString(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String PpoNoTx = utility.getString(i++, rSet);
      EzDate ReqDate = utility.getEzDate(i++, rSet);
      Long PpoHeaderId = utility.getLong(i++, rSet);
      Long EzSupplierId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long PpoDetailId = utility.getLong(i++, rSet);
      Long PpoActivityId = utility.getLong(i++, rSet);
      Long ActivityTcd = utility.getLong(i++, rSet);
      Long PpoStatusId = utility.getLong(i++, rSet);
      Long StatusTcd = utility.getLong(i++, rSet);
      PpoStatusViewBean bean =
          new PpoStatusViewBean(SupplierNm, FacilityNm, ShipToNm, PpoNoTx, ReqDate, PpoHeaderId, EzSupplierId, PtBuyerPartMstrId, EzBuyerId, EzBuyerSupplierId, EzFacilityId, EzShipToId, PpoDetailId, PpoActivityId, ActivityTcd, PpoStatusId, StatusTcd);
      // Each bean is passed to DaoEventRegistrar before it is added to the list.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);
      // With no limit set, the row counter is skipped and only the end of the result set stops the
      // loop.
      if (loadCount <= 0)
        continue;
      rowsLoaded++;
      if (rowsLoaded == loadCount)
        break;
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page, whether the query matched nothing or loadStartIndex was past the last row,
    // throws ItemNotFoundException with code 121 and leaves loadQueryCount at its previous value.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // last() moves the cursor to the final row, so getRow() gives the total number of rows the
    // query returned, not just the page loaded.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index is set back to 1 after every load, including one that throws
    // ItemNotFoundException above.
    loadStartIndex = 1;
    return list;
  }

  /**
   * Setup methods for eliciting ordering information
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Each call adds one more sort key, so the sort fields build up in call order until resetOrderBy
   * clears them. For example, setOrderBySupplierNm() then setOrderByPpoHeaderId(LoadOrder.DESC) gives " order
   * by upper(SUPPLIER_NM), PPO_HEADER_ID DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }
    // Only columns marked String are wrapped in upper(), so text columns sort without regard to
    // case, while date and number columns sort as stored.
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
   * Clears all sort keys. This is the only way to remove them, since each setter only appends, and
   * calling the same setter twice adds its column twice.
   */
  public void resetOrderBy() {
    orderBy = "";
  }

  /**
   * Each pair of setOrderBy methods adds its column in ascending order by default, or in the given
   * direction; any value other than LoadOrder.DESC adds no DESC and so sorts ascending.
   */
  public void setOrderBySupplierNm() {
    appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
  }
  public void setOrderBySupplierNm(int direction) {
    appendToOrderBy("SUPPLIER_NM", "String", direction);
  }

  public void setOrderByFacilityNm() {
    appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByFacilityNm(int direction) {
    appendToOrderBy("FACILITY_NM", "String", direction);
  }

  public void setOrderByShipToNm() {
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByShipToNm(int direction) {
    appendToOrderBy("SHIP_TO_NM", "String", direction);
  }

  public void setOrderByPpoNoTx() {
    appendToOrderBy("PPO_NO_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByPpoNoTx(int direction) {
    appendToOrderBy("PPO_NO_TX", "String", direction);
  }

  /**
   * REQ_DATE is marked EzDate here, so it is sorted without upper().
   */
  public void setOrderByReqDate() {
    appendToOrderBy("REQ_DATE", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByReqDate(int direction) {
    appendToOrderBy("REQ_DATE", "EzDate", direction);
  }

  public void setOrderByPpoHeaderId() {
    appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPpoHeaderId(int direction) {
    appendToOrderBy("PPO_HEADER_ID", "Long", direction);
  }

  public void setOrderByEzSupplierId() {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzSupplierId(int direction) {
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzFacilityId() {
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
  }

  public void setOrderByEzShipToId() {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
  }

  public void setOrderByPpoDetailId() {
    appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPpoDetailId(int direction) {
    appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
  }

  public void setOrderByPpoActivityId() {
    appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPpoActivityId(int direction) {
    appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction);
  }

  public void setOrderByActivityTcd() {
    appendToOrderBy("ACTIVITY_TCD", "Long", LoadOrder.ASC);
  }
  public void setOrderByActivityTcd(int direction) {
    appendToOrderBy("ACTIVITY_TCD", "Long", direction);
  }

  public void setOrderByPpoStatusId() {
    appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPpoStatusId(int direction) {
    appendToOrderBy("PPO_STATUS_ID", "Long", direction);
  }

  public void setOrderByStatusTcd() {
    appendToOrderBy("STATUS_TCD", "Long", LoadOrder.ASC);
  }
  public void setOrderByStatusTcd(int direction) {
    appendToOrderBy("STATUS_TCD", "Long", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }
  /**
   * Takes a 1-based row number that holds for the next load only, since loadCollection sets it
   * back to 1.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }
  public int getLoadCount() {
    return loadCount;
  }
  /**
   * Zero or less loads every row from the start row onward.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }
  /**
   * Valid after a load that returned beans; a load that throws ItemNotFoundException leaves the
   * previous value in place.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }
  /**
   * Restores the paging defaults but keeps the ORDER BY text, which resetOrderBy clears.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * This method builds a where clause from the Filter Bean.
   * @param filter the filter bean
   * @param sql the StringBuffer
   */
  protected long[] buildWhereClauseWithoutBindVariables(PpoStatusViewFilterBean filter, StringBuffer sql) {
    // Each column is offered twice, first with its single filter value and then with its Params
    // value, both under the same operator from the filter. bindWhereVariables visits the columns
    // in this same order and numbers the placeholders in that sequence, so reordering one list
    // without the other would pair values with the wrong placeholders.
    sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
    sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTx(), sql, filter.getOpPpoNoTx()));
    sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTxParams(), sql, filter.getOpPpoNoTx()));
    // Text columns above are compared through upper(); REQ_DATE and the id and code columns are
    // compared as stored.
    sql.append(utility.prepWhere("REQ_DATE", filter.getReqDate(), sql, filter.getOpReqDate()));
    sql.append(utility.prepWhere("REQ_DATE", filter.getReqDateParams(), sql, filter.getOpReqDate()));
    sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
    sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter.getOpPpoDetailId()));
    sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter.getOpPpoDetailId()));
    sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql, filter.getOpPpoActivityId()));
    sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql, filter.getOpPpoActivityId()));
    sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcd(), sql, filter.getOpActivityTcd()));
    sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcdParams(), sql, filter.getOpActivityTcd()));
    sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
    sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
    sql.append(utility.prepWhere("STATUS_TCD", filter.getStatusTcd(), sql, filter.getOpStatusTcd()));
    sql.append(utility.prepWhere("STATUS_TCD", filter.getStatusTcdParams(), sql, filter.getOpStatusTcd()));

    // This version always returns null, and the value only travels on to bindWhereVariables.
    return(null);
  }

  /**
   * This method binds the members of the Filter Bean to the where clause
   * @param filter the filter bean
   * @param stmt the prepared statement 
   * @param sql the where clause which has StringBinds(?) in it
   */
  protected String bindWhereVariables(PpoStatusViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    // JDBC parameter indexes start at 1. Each prepAndString call receives the next free index, and
    // iParam grows by the number that call returns.
    int iParam = 1;
    // Each call gets both the single value and the Params value for one column and writes a
    // description of what it bound into retString, which becomes the method's result.
    iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getPpoNoTx(), filter.getPpoNoTxParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getReqDate(), filter.getReqDateParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getActivityTcd(), filter.getActivityTcdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoStatusView");    iParam += utility.prepAndString(filter.getStatusTcd(), filter.getStatusTcdParams(), stmt, sql, iParam, retString, "PpoStatusView");
    return retString.toString();
  }

  /**
   * Gets the lock strategy.
   * @return the lock strategy
   */
  public String getLockStrategy() {
    // Returns a single space, not an empty string.
    return " ";
  }

}
