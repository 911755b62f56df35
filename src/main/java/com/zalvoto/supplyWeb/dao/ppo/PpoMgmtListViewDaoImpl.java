/*
 * Loads query rows into PpoMgmtListViewBean objects over JDBC, with the base SELECT and COUNT text
 * left to subclasses through selectFrom and selectCount. load runs that SELECT as it stands.
 * filterLoad and filterLoadCount add a where clause from a PpoMgmtListViewFilterBean in two
 * passes: buildWhereClauseWithoutBindVariables writes the SQL text with placeholders, and
 * bindWhereVariables fills them on the prepared statement in the same column order. Both row
 * loaders hand the scrollable result to loadCollection, which pages through it using
 * loadStartIndex and loadCount and records the full row total in loadQueryCount. The order-by text
 * builds up in the orderBy field through the setOrderBy methods and is appended to every row query
 * until resetOrderBy clears it, so one instance carries that state between calls, and setUtility
 * must be called before any load.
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

public abstract class PpoMgmtListViewDaoImpl implements PpoMgmtListViewDao {
  protected static final String tableName = "PPO_MGMT_LIST_VIEW";

  /**
   * Supplies the column readers, the where-clause builders and statement closing used by every
   * load path; it must be set through setUtility before load, filterLoad or filterLoadCount is
   * called.
   */
  protected DaoUtility utility;
  /**
   * Either empty or a clause starting with " order by "; the leading space lets it be appended
   * straight after the select or where text.
   */
  protected String orderBy = "";

  /**
   * 1-based absolute row number where the next loadCollection starts reading; it is put back to 1
   * after every page that loadCollection returns or reports as empty.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum rows per page; 0 or any negative value means every row from loadStartIndex to the end
   * is read.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the whole result of the last loadCollection that read at least one row, not just
   * the size of the page it returned.
   */
  protected int loadQueryCount = 0;

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Runs the subclass SELECT with no filter plus the current order-by and returns the page chosen
   * by loadStartIndex and loadCount. An empty page surfaces as the ItemNotFoundException from
   * loadCollection, and SQL errors are logged with the statement text and rethrown as
   * SupplyWebSystemError(1000).
   */
  public Collection load(Connection con) throws ItemNotFoundException {

    StringBuffer sql = selectFrom();

    // With no ordering set, nothing is appended and the database's row order is unspecified, which
    // makes paging by row number unstable between calls.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    // Logged before execution, so the statement text appears even when the query then fails.
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt =  null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result is required because loadCollection jumps with absolute() and
      // last(), which JDBC rejects on a forward-only result set.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet,con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // The finally block hands the statement to utility.closeStatement on success, on SQL failure
      // and on ItemNotFoundException alike; stmt is null only when createStatement itself failed.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Builds the SELECT, the filter's where clause with placeholders and the order-by, prepares it,
   * binds the filter values, then pages the result through loadCollection. The debug line shows
   * the SQL followed by the text bindWhereVariables returns for the bound values.
   */
  public Collection filterLoad(PpoMgmtListViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The where keyword is appended before any condition is known, so whatever prepWhere emits
    // must follow it directly.
    sql.append(" where ");

    long[] securityArgs = null;

    // The where text must be complete before prepareStatement, since placeholder positions are
    // fixed at prepare time; this builder returns null, so securityArgs reaches bindWhereVariables
    // as null.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // The order-by comes after the where clause and adds no placeholders, so binding positions are
    // unaffected.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt =  null;
    try {
      // Separate try blocks let a prepare failure log the raw SQL while an execute failure logs
      // the SQL together with its bound values.
      try {
        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding has to happen after prepareStatement and before executeQuery; the call both sets
      // the parameters and returns their text for the log.
      strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
      Debug.println(Debug.SQL,strDebug.toString());

      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();

        // An empty page makes loadCollection throw ItemNotFoundException; it is not caught here
        // and reaches the caller after the finally block has closed the statement.
        return loadCollection(rSet, con);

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
   * Counts rows matching a filter by running selectCount with the where clause built and bound
   * exactly as in filterLoad, with no order-by appended. It bypasses loadCollection, so
   * loadStartIndex, loadCount and loadQueryCount are neither read nor changed.
   */
  public long filterLoadCount(PpoMgmtListViewFilterBean filter, Connection con) throws ItemNotFoundException {
	    StringBuffer sql = selectCount();
	    sql.append(" where ");

	    long[] securityArgs = null;

	    // Using the same builder and binder as filterLoad keeps the conditions and placeholder
	    // order identical in the count and row queries, so a count matches the rows the same
	    // filter would load.
	    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	   
	    PreparedStatement stmt =  null;
	    try {

	      try {
	        stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	      } catch (SQLException e) {
	        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	        throw new SupplyWebSystemError(1000, e);
	      }


	      StringBuffer strDebug = new StringBuffer(sql.toString());
	      strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
	      Debug.println(Debug.SQL,strDebug.toString());

	      ResultSet rSet = null;
	      long count = 0;
	      try {
	        rSet = stmt.executeQuery();

	        // Column 1 of every row is read, so the value from the last row wins; a single-row
	        // count query yields its count, and a query with no rows leaves count at 0.
	        int i = 1;
	        while (rSet.next()) {
	            count = rSet.getLong(i);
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
   * Subclasses return the SELECT ... FROM text without where or order-by; its column list must
   * match the 31 positional reads in loadCollection.
   */
  protected abstract StringBuffer selectFrom();
  
  /**
   * Subclasses return the count query; filterLoadCount appends the where clause to it and reads
   * its first column as a long.
   */
  protected abstract StringBuffer selectCount();

  /**
   * With no connection given, the loaded event for each bean is fired with a null connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }
  /**
   * Builds one PpoMgmtListViewBean per row of the page, firing the loaded event before adding
   * each, then stores the row count of the whole result in loadQueryCount. Example: with 25 rows,
   * loadStartIndex 11 and loadCount 10 it returns rows 11 to 20 and sets loadQueryCount to 25;
   * with loadStartIndex 26 no row is read and it throws.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

    Collection list = new ArrayList();
    PpoMgmtListViewBean PpoMgmtListViewBean = null;

    // Counts beans only for the page-size check; the list itself gives the size logged below.
    int rowsLoaded = 0;
    // Paging walks the scrollable result by absolute row number, starting at loadStartIndex
    // (1-based) and moving one row per pass. absolute() returns false once the index runs past the
    // last row, which ends the loop. Because the post-increment runs even on the failing call,
    // loadStartIndex is left one past the last row tried; it is put back to 1 below, whether or
    // not a row was read.
    while (rSet.absolute(loadStartIndex++)) {

      // Columns are read by position, 1 to 31, in the order the bean constructor takes them;
      // adding or moving a column needs the same change in the subclass SELECT, in these reads and
      // in the constructor call.
      int i = 1;
      String StatusSn = utility.getString(i++, rSet);
      Long PpoStatusId = utility.getLong(i++, rSet);
      String FacilityNm = utility.getString(i++, rSet);
      String BuyerSupplierNm = utility.getString(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String PpoNoTx = utility.getString(i++, rSet);
      Long PpoHeaderId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long EzFacilitySupplierId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      String CurrencySn = utility.getString(i++, rSet);
      Long CurrencyTcd = utility.getLong(i++, rSet);
      String OrderNo = utility.getString(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Double TotalCostAm = utility.getDouble(i++, rSet);
      Boolean ClosedYn = utility.getBoolean(i++, rSet);
      Long PpoDetailId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      String PpoLineNoTx = utility.getString(i++, rSet);
      String OrderUnitOfMsrTx = utility.getString(i++, rSet);
      String PriceUnitOfMsrTx = utility.getString(i++, rSet);
      Double OrderQtyAm = utility.getDouble(i++, rSet);
      Double UnitPriceAm = utility.getDouble(i++, rSet);
      Double ExtendedPriceAm = utility.getDouble(i++, rSet);
      EzDate OrderRequireDt = utility.getEzDate(i++, rSet);
      String BuyerPartNoTx = utility.getString(i++, rSet);
      String SupplierPartNoTx = utility.getString(i++, rSet);
      Long PpoActivityId = utility.getLong(i++, rSet);
      Long ActivityTcd = utility.getLong(i++, rSet);

      PpoMgmtListViewBean = new PpoMgmtListViewBean(StatusSn, PpoStatusId, FacilityNm, BuyerSupplierNm, ShipToNm, PpoNoTx, PpoHeaderId, EzFacilityId, EzShipToId, EzFacilitySupplierId, EzBuyerSupplierId, InCurrencyId, CurrencySn, CurrencyTcd, OrderNo, CreateTs, TotalCostAm, ClosedYn, PpoDetailId, PtBuyerPartMstrId, PpoLineNoTx, OrderUnitOfMsrTx, PriceUnitOfMsrTx, OrderQtyAm, UnitPriceAm, ExtendedPriceAm, OrderRequireDt, BuyerPartNoTx, SupplierPartNoTx, PpoActivityId, ActivityTcd);
      // The event is fired before the bean is added to the list, with null as its second argument
      // and the caller's connection, which may itself be null.
      DaoEventRegistrar.fireLoadedEvent(PpoMgmtListViewBean,null,con);
      list.add(PpoMgmtListViewBean);
      // When loadCount is 0 or less this check is skipped and the loop runs until absolute()
      // fails; with loadCount 10 the break fires right after the tenth bean is added.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    } // end while

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty page is reported as ItemNotFoundException(121) rather than an empty collection.
    // This includes a start index past the end of a non-empty result. When this is thrown,
    // loadStartIndex is reset to 1 and loadQueryCount is not updated.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    rSet.last(); //returns false if no rows
    // last() moved to the final row of the whole result, not of the page, so getRow() gives the
    // full total; this runs only after at least one row was read.
    loadQueryCount = rSet.getRow();

    loadStartIndex = 1; // reset, in case dao is used again

    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Adds one column to the ordering, starting the clause on first use and separating later columns
   * with a comma, so the order of setOrderBy calls sets sort priority. Example:
   * setOrderByCreateTs() then setOrderByTotalCostAm(LoadOrder.DESC) gives " order by CREATE_TS,
   * TOTAL_COST_AM DESC". Calling a setter twice adds its column twice.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy += ", ";
    } else {
      orderBy = " order by ";
    }

    //Hack to support ordering text fields case-insensitive

    boolean bString = strType.equals("String") ? true : false;

    // Only the "String" type is wrapped in upper(). Dates, numbers and flags are compared as
    // stored. For example, setOrderByStatusSn(LoadOrder.DESC) on an empty ordering yields " order by
    // upper(STATUS_SN) DESC".
    if (bString) {
      orderBy += "upper(";
    }

    orderBy += orderByAppend;

    if (bString) {
      orderBy += ")";
    }

    // 2 = descending
    if (LoadOrder.DESC == direction) {
      // Only LoadOrder.DESC adds a suffix; any other direction value, LoadOrder.ASC included,
      // leaves SQL's default ascending order.
      orderBy += " DESC";
    }
  }

  /**
   * load and the filter methods never clear the ordering themselves, so it applies to every later
   * query on this instance until this is called.
   */
  public void resetOrderBy() {
    orderBy = "";
  }


  /**
   * Each column has a pair of setters: the no-argument form sorts ascending, the other passes its
   * direction through. The type string given to appendToOrderBy only decides whether the column is
   * wrapped in upper().
   */
  public void setOrderByStatusSn() {
    appendToOrderBy("STATUS_SN", "String", LoadOrder.ASC);
  }

  public void setOrderByStatusSn(int direction) {
    appendToOrderBy("STATUS_SN", "String", direction);
  }

  public void setOrderByPpoStatusId() {
    appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPpoStatusId(int direction) {
    appendToOrderBy("PPO_STATUS_ID", "Long", direction);
  }

  public void setOrderByFacilityNm() {
    appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByFacilityNm(int direction) {
    appendToOrderBy("FACILITY_NM", "String", direction);
  }

  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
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

  public void setOrderByPpoHeaderId() {
    appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPpoHeaderId(int direction) {
    appendToOrderBy("PPO_HEADER_ID", "Long", direction);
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

  public void setOrderByEzFacilitySupplierId() {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzFacilitySupplierId(int direction) {
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByInCurrencyId() {
    appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByInCurrencyId(int direction) {
    appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
  }

  public void setOrderByCurrencySn() {
    appendToOrderBy("CURRENCY_SN", "String", LoadOrder.ASC);
  }

  public void setOrderByCurrencySn(int direction) {
    appendToOrderBy("CURRENCY_SN", "String", direction);
  }

  public void setOrderByCurrencyTcd() {
    appendToOrderBy("CURRENCY_TCD", "Long", LoadOrder.ASC);
  }

  public void setOrderByCurrencyTcd(int direction) {
    appendToOrderBy("CURRENCY_TCD", "Long", direction);
  }

  public void setOrderByOrderNo() {
    appendToOrderBy("ORDER_NO", "String", LoadOrder.ASC);
  }

  public void setOrderByOrderNo(int direction) {
    appendToOrderBy("ORDER_NO", "String", direction);
  }

  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByTotalCostAm() {
    appendToOrderBy("TOTAL_COST_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByTotalCostAm(int direction) {
    appendToOrderBy("TOTAL_COST_AM", "Double", direction);
  }

  public void setOrderByClosedYn() {
    appendToOrderBy("CLOSED_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByClosedYn(int direction) {
    appendToOrderBy("CLOSED_YN", "Boolean", direction);
  }

  public void setOrderByPpoDetailId() {
    appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPpoDetailId(int direction) {
    appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
  }

  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  public void setOrderByPpoLineNoTx() {
    appendToOrderBy("PPO_LINE_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPpoLineNoTx(int direction) {
    appendToOrderBy("PPO_LINE_NO_TX", "String", direction);
  }

  public void setOrderByOrderUnitOfMsrTx() {
    appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByOrderUnitOfMsrTx(int direction) {
    appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", direction);
  }

  public void setOrderByPriceUnitOfMsrTx() {
    appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPriceUnitOfMsrTx(int direction) {
    appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", direction);
  }

  public void setOrderByOrderQtyAm() {
    appendToOrderBy("ORDER_QTY_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByOrderQtyAm(int direction) {
    appendToOrderBy("ORDER_QTY_AM", "Double", direction);
  }

  public void setOrderByUnitPriceAm() {
    appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByUnitPriceAm(int direction) {
    appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
  }

  public void setOrderByExtendedPriceAm() {
    appendToOrderBy("EXTENDED_PRICE_AM", "Double", LoadOrder.ASC);
  }

  public void setOrderByExtendedPriceAm(int direction) {
    appendToOrderBy("EXTENDED_PRICE_AM", "Double", direction);
  }

  public void setOrderByOrderRequireDt() {
    appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByOrderRequireDt(int direction) {
    appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", direction);
  }

  public void setOrderByBuyerPartNoTx() {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }

  public void setOrderBySupplierPartNoTx() {
    appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderBySupplierPartNoTx(int direction) {
    appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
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

  public int getLoadStartIndex() {
    return loadStartIndex;
  }
  /**
   * loadCollection puts the start index back to 1 after each page it returns or reports as empty,
   * so it must be set again before every paged call.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }
  public int getLoadCount() {
    return loadCount;
  }
  /**
   * Unlike the start index, the page size is kept across calls until changed here or by
   * resetLoadVariables.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }
  /**
   * A later empty page leaves the earlier total in place, since loadCollection throws before
   * updating this field.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }
  /**
   * Restores the paging fields to their starting values; the ordering is left as it is.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }


  /**
   * Appends the conditions for every view column to sql in a fixed column order that
   * bindWhereVariables repeats, since JDBC placeholders are filled by position. For each column
   * prepWhere is called once with the single filter value and once with its Params value, both
   * using that column's operator, and text columns are compared through upper(). Each call
   * receives sql itself as well as having its result appended.
   */
  protected long[] buildWhereClauseWithoutBindVariables(PpoMgmtListViewFilterBean filter, StringBuffer sql) {

    sql.append(utility.prepWhere("upper(STATUS_SN)", filter.getStatusSn(), sql, filter.getOpStatusSn()));
    sql.append(utility.prepWhere("upper(STATUS_SN)", filter.getStatusSnParams(), sql, filter.getOpStatusSn()));
    sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId()));
    sql.append(utility.prepWhere("PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTx(), sql, filter.getOpPpoNoTx()));
    sql.append(utility.prepWhere("upper(PPO_NO_TX)", filter.getPpoNoTxParams(), sql, filter.getOpPpoNoTx()));
    sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId()));
    sql.append(utility.prepWhere("PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySn(), sql, filter.getOpCurrencySn()));
    sql.append(utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySnParams(), sql, filter.getOpCurrencySn()));
    sql.append(utility.prepWhere("CURRENCY_TCD", filter.getCurrencyTcd(), sql, filter.getOpCurrencyTcd()));
    sql.append(utility.prepWhere("CURRENCY_TCD", filter.getCurrencyTcdParams(), sql, filter.getOpCurrencyTcd()));
    sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNo(), sql, filter.getOpOrderNo()));
    sql.append(utility.prepWhere("upper(ORDER_NO)", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAm(), sql, filter.getOpTotalCostAm()));
    sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAmParams(), sql, filter.getOpTotalCostAm()));
    sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYn(), sql, filter.getOpClosedYn()));
    sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYnParams(), sql, filter.getOpClosedYn()));
    sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter.getOpPpoDetailId()));
    sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter.getOpPpoDetailId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("upper(PPO_LINE_NO_TX)", filter.getPpoLineNoTx(), sql, filter.getOpPpoLineNoTx()));
    sql.append(utility.prepWhere("upper(PPO_LINE_NO_TX)", filter.getPpoLineNoTxParams(), sql, filter.getOpPpoLineNoTx()));
    sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(), sql, filter.getOpOrderUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(), sql, filter.getOpOrderUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(), sql, filter.getOpPriceUnitOfMsrTx()));
    sql.append(utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(), sql, filter.getOpPriceUnitOfMsrTx()));
    sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAm(), sql, filter.getOpOrderQtyAm()));
    sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAmParams(), sql, filter.getOpOrderQtyAm()));
    sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
    sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
    sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAm(), sql, filter.getOpExtendedPriceAm()));
    sql.append(utility.prepWhere("EXTENDED_PRICE_AM", filter.getExtendedPriceAmParams(), sql, filter.getOpExtendedPriceAm()));
    sql.append(utility.prepWhere("ORDER_REQUIRE_DT", filter.getOrderRequireDt(), sql, filter.getOpOrderRequireDt()));
    sql.append(utility.prepWhere("ORDER_REQUIRE_DT", filter.getOrderRequireDtParams(), sql, filter.getOpOrderRequireDt()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
    sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));
    sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql, filter.getOpPpoActivityId()));
    sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql, filter.getOpPpoActivityId()));
    sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcd(), sql, filter.getOpActivityTcd()));
    sql.append(utility.prepWhere("ACTIVITY_TCD", filter.getActivityTcdParams(), sql, filter.getOpActivityTcd()));
    // No security arguments are built, so callers always get null here.
    return null;
  }

  /**
   * Binds the filter values in the same column order used to build the where clause, starting at
   * parameter 1. Each prepAndString call's return is added to iParam so the next column starts at
   * the following free position; for example, if the status call returns 2, iParam goes from 1 to
   * 3. Each call also adds to retString, which collects the bound-value text.
   */
  protected String bindWhereVariables(PpoMgmtListViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    StringBuffer retString = new StringBuffer();
    
    int iParam = 1;
    iParam += utility.prepAndString(filter.getStatusSn(), filter.getStatusSnParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPpoNoTx(), filter.getPpoNoTxParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getCurrencySn(), filter.getCurrencySnParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getCurrencyTcd(), filter.getCurrencyTcdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getTotalCostAm(), filter.getTotalCostAmParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getClosedYn(), filter.getClosedYnParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPpoLineNoTx(), filter.getPpoLineNoTxParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getOrderQtyAm(), filter.getOrderQtyAmParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getExtendedPriceAm(), filter.getExtendedPriceAmParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getOrderRequireDt(), filter.getOrderRequireDtParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    iParam += utility.prepAndString(filter.getActivityTcd(), filter.getActivityTcdParams(), stmt, sql, iParam, retString, "PpoMgmtListView");
    // In this class the returned text is used only for the debug lines in filterLoad and
    // filterLoadCount.
    return retString.toString();
  }

  /**
   * Returns a single space and reads no state of the instance.
   */
  public String getLockStrategy() {
    return " ";
  }
}
