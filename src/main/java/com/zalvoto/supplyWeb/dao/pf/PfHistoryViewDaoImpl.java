/*
 * Reads rows of PF_HISTORY_VIEW into PfHistoryViewBean objects, either all rows the user may see
 * or only rows that match a PfHistoryViewFilterBean, and can also count the filtered rows. A
 * subclass supplies the SELECT and COUNT prefixes; this class appends a security clause from
 * DaoUtility, the filter conditions and the accumulated order-by text, then binds the placeholders
 * in the same order they were written. Paging state (loadStartIndex, loadCount) and the sort list
 * (orderBy) live on the instance, so they carry over between calls until reset. After each
 * successful load, loadQueryCount holds the total row count. setUtility must be called before any
 * query method, because every query path dereferences utility.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * Base DAO for the history view; subclasses implement selectFrom and selectCount and inherit query
 * building, binding, paging and sorting.
 */
public abstract class PfHistoryViewDaoImpl implements PfHistoryViewDao {

  /**
   * Passed to appendSecurityWhere so DaoUtility can build the per-user restriction for this view.
   */
  protected static final String tableName = "PF_HISTORY_VIEW";

  /**
   * Null until setUtility is called; load, filterLoad, filterLoadCount and loadCollection all
   * dereference it.
   */
  protected DaoUtility utility;
  /**
   * Either empty or starting with " order by ", so it can be appended directly after the where
   * text; it grows with each setOrderBy call and is cleared only by resetOrderBy.
   */
  protected String orderBy = "";
  /**
   * One-based row number handed to ResultSet.absolute for the first row of the page;
   * loadCollection moves it forward while reading and sets it back to 1 when it finishes.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of beans per load; 0 or a negative value means read to the end of the result.
   */
  protected int loadCount = 0;
  /**
   * Total number of rows in the last non-empty result, not just the page size; stays 0 until such
   * a load completes.
   */
  protected int loadQueryCount = 0;
  /**
   * Whose visibility rules appendSecurityWhere applies; fixed at construction.
   */
  protected User user = null;

  PfHistoryViewDaoImpl(User iUser) {
    user = iUser;
  }

  /**
   Sets the DaoUtility object on this DaoImpl.
   @param utility A DaoUtility object.
  */
  public void setUtility(DaoUtility utility) {
     // Must happen before any query method, or the first utility call will throw a
     // NullPointerException.
     this.utility = utility;
  }

  /**
   Loads all rows visible to the user into a collection
   of PfHistoryViewBeans.
   @param con An open database connection.
   @return A Collection containing all items in the PF_HISTORY_VIEW table and populates the PfHistory View bean with that data.
  */
  public Collection load(Connection con) throws ItemNotFoundException {
    // Starts from the subclass SELECT prefix; no filter is used, so the only conditions are the
    // user's security restrictions.
    StringBuffer sql = selectFrom();

    StringBuffer tempSql = new StringBuffer();
    // The security text goes into a separate buffer, so "WHERE " is added only when the call
    // returned at least one argument to bind; with a null or empty array the query has no where
    // clause at all.
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    if ((securityArgs != null) && (securityArgs.length != 0)) {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }

    // orderBy already carries its leading " order by ", so nothing needs to be inserted between it
    // and the where text.
    if (orderBy.length() > 0) sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;
    try {
      // A scroll-insensitive result is required because loadCollection jumps with absolute() and
      // then calls last() to count the rows; a forward-only result would not support this.
      prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      // Security values fill placeholders 1..n in array order; the "; n=value" text is added to
      // sql after prepareStatement has run, so it appears only in the debug log and never in the
      // query.
      if(securityArgs != null) {
        for(int i = 0; i < securityArgs.length; i++) {
          prepStmt.setLong(i+1, securityArgs[i]);
          sql.append("; " + (i+1) + "=");
          sql.append(String.valueOf(securityArgs[i]));
        }
      }
      Debug.println(Debug.SQL, sql.toString());
      rSet = prepStmt.executeQuery();
      // If no row falls in the requested page, ItemNotFoundException from loadCollection passes
      // straight to the caller rather than an empty collection coming back.
      Collection list = loadCollection(rSet, con);
      return list;
    } catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
      // Database errors are logged with the SQL text and rethrown as SupplyWebSystemError code
      // 1000, so callers see no SQLException.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Runs on every exit, including when loadCollection throws ItemNotFoundException.
      if (prepStmt != null) utility.closeStatement(prepStmt);
    }
  }

  /**
   * " where " is written before any condition; buildWhereClauseWithoutBindVariables then adds the
   * filter and security clauses and returns the security values, which bindWhereVariables binds
   * after all filter values.
   */
  public Collection filterLoad(PfHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException {

 	StringBuffer sql = selectFrom();
 	sql.append(" where ");
    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) sql.append(orderBy);

    PreparedStatement stmt = null;
    try {
      try {
        // Preparing in its own try means a malformed generated query is logged with the exact SQL
        // before the error is rethrown.
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      // bindWhereVariables binds every placeholder and returns a "; index=value" listing; it is
      // appended to a copy of the SQL so the log shows the query together with its values.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try {
        rSet = stmt.executeQuery();
        // Paging from loadStartIndex and loadCount applies here exactly as in load, and the loaded
        // event fires with this connection.
        Collection list = loadCollection(rSet, con);
        return list;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }

  }

  /**
   * Builds the same where clause as filterLoad but on the subclass COUNT prefix and without
   * orderBy; the paging fields are neither read nor changed.
   */
  public long filterLoadCount(PfHistoryViewFilterBean filter, Connection con) throws ItemNotFoundException {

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
      long count = 0L;

      try {
        rSet = stmt.executeQuery();
        // Column 1 of the last row read is returned; if the query gives no rows, the result is 0
        // rather than an exception.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }

  }

  /**
   This will return the general select statement for this class.
  */
  protected abstract StringBuffer selectFrom();

  /**
   This will return the count select statement for this class.
  */
  protected abstract StringBuffer selectCount();

  /**
   Set's the ResultSet's column values to the PfHistoryViewBean.
   @param rSet The ResultSet to read column values from.
   @return A Collection of PfHistoryViewBeans which belong to this database.
  */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {

    // Passes a null connection, so listeners of the loaded event receive null instead of a
    // connection.
    return loadCollection(rSet, null);

  }

  /**
   * Reads one page: starting at row loadStartIndex and stopping after loadCount beans when
   * loadCount is positive. For example, with loadStartIndex 11 and loadCount 10 it reads rows 11
   * through 20, or fewer if the result ends first.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,SQLException {
    Collection list = new ArrayList();
    PfHistoryViewBean pfHistoryViewBean;
    int rowsLoaded = 0;
    // absolute() returns false once the index passes the last row, which ends the loop; the
    // post-increment moves to the next row on each pass. With loadStartIndex 0 the first call
    // returns false, so the load throws ItemNotFoundException.
    while (rSet.absolute(loadStartIndex++)) {
      // Columns are read by position 1 to 27, so selectFrom must return them in exactly this
      // order; a reordered select list would put values into the wrong bean fields.
      int i = 1;
      Long PfAuthorizationId = utility.getLong(i++, rSet);
      Long EzBuyerSupplierId = utility.getLong(i++, rSet);
      Long EzBuyerId = utility.getLong(i++, rSet);
      Long RlDemandId = utility.getLong(i++, rSet);
      Long EzFacilityId = utility.getLong(i++, rSet);
      Long EzShipToId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      Long EzUserContactId = utility.getLong(i++, rSet);
      Long PfReasonId = utility.getLong(i++, rSet);
      Long PfCarrierId = utility.getLong(i++, rSet);
      String FacilityNm = utility.getString(i++, rSet);
      String ShipToNm = utility.getString(i++, rSet);
      String BuyerSupplierNm = utility.getString(i++, rSet);
      String BuyerPartNoTx = utility.getString(i++, rSet);
      String AetcIdTx = utility.getString(i++, rSet);
      String UserNm = utility.getString(i++, rSet);
      Double EstimatedCostNo = utility.getDouble(i++, rSet);
      Double ActualCostNo = utility.getDouble(i++, rSet);
      String StatusCd = utility.getString(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      String AuthorizedByTx = utility.getString(i++, rSet);
      String CarrierNm = utility.getString(i++, rSet);
      Double RequiredQty = utility.getDouble(i++, rSet);
      String DockTx = utility.getString(i++, rSet);
      String ReasonNm = utility.getString(i++, rSet);
      Long InCurrencyId = utility.getLong(i++, rSet);
      String CurrencySn = utility.getString(i++, rSet);

      // Constructor arguments follow the column order above, so the bean fields match the select
      // list position by position.
      pfHistoryViewBean = new PfHistoryViewBean(PfAuthorizationId, EzBuyerSupplierId, EzBuyerId, RlDemandId, EzFacilityId, EzShipToId, PtBuyerPartMstrId, EzUserContactId, PfReasonId, PfCarrierId, FacilityNm, ShipToNm, BuyerSupplierNm, BuyerPartNoTx, AetcIdTx, UserNm, EstimatedCostNo, ActualCostNo, StatusCd, CreateTs, AuthorizedByTx, CarrierNm, RequiredQty, DockTx, ReasonNm, InCurrencyId, CurrencySn);
      // Fired for each bean before it is added to the list; con is null when the one-argument
      // overload was used.
      DaoEventRegistrar.fireLoadedEvent(pfHistoryViewBean, null, con);
      list.add(pfHistoryViewBean);
      // Counting only runs when loadCount is positive; for example, with loadCount 10 the break
      // comes right after the tenth bean.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }


    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page is reported as ItemNotFoundException rather than an empty collection. This
    // also happens when loadStartIndex points past the last row, and in that case loadStartIndex
    // is reset to 1 and loadQueryCount is left unchanged.
    if (list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
    // last() plus getRow() gives the total rows in the result, whatever page was read; for
    // example, 45 rows read from index 41 with count 10 returns 5 beans and sets loadQueryCount to
    // 45.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The next load starts from the first row unless the caller sets the index again; loadCount is
    // left as it was.
    loadStartIndex = 1;
    return list;
  }

  //get and set methods by attribute.
  
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Adds one sort key: the first call starts the clause with " order by " and later calls add ",
   * ", so keys apply in call order. For example, setOrderByFacilityNm() then
   * setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(FACILITY_NM), CREATE_TS DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
        orderBy = orderBy + ", ";
    } else {
        orderBy = " order by ";
    }

    // If this is a string then assume upper case is
    // applied
    //
    boolean bString = strType.equals("String");
    // Only the exact type name "String" is wrapped, so text columns sort without regard to case;
    // Long, Double and EzDate columns are sorted as they are.
    if(bString) orderBy += "upper(";
    orderBy += orderByAppend;
    if(bString) orderBy += ")";

    // Only LoadOrder.DESC adds a keyword; any other direction value leaves the database's default
    // ascending order.
    if( LoadOrder.DESC == direction ) { orderBy += " DESC"; }
  }

  public void resetOrderBy() {
    // Must be called before building a new sort, because setOrderBy calls only ever append, and
    // calling the same setter twice adds that column twice.
    orderBy = "";
  }
  
  /**
   * Each column has a pair of setters: the no-argument one adds the key ascending, and the int
   * overload takes a LoadOrder direction.
   */
  public void setOrderByPfAuthorizationId() {
    appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPfAuthorizationId(int direction) {
    appendToOrderBy("PF_AUTHORIZATION_ID", "Long", direction);
  }

  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
  }

  public void setOrderByEzBuyerId() {
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
  }

  public void setOrderByRlDemandId() {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByRlDemandId(int direction) {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);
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

  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  public void setOrderByEzUserContactId() {
    appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzUserContactId(int direction) {
    appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
  }

  public void setOrderByPfReasonId() {
    appendToOrderBy("PF_REASON_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPfReasonId(int direction) {
    appendToOrderBy("PF_REASON_ID", "Long", direction);
  }

  public void setOrderByPfCarrierId() {
    appendToOrderBy("PF_CARRIER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPfCarrierId(int direction) {
    appendToOrderBy("PF_CARRIER_ID", "Long", direction);
  }

  /**
   * Name columns are passed as "String", so they sort on upper(column).
   */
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

  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
  }

  public void setOrderByBuyerPartNoTx() {
    appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
  }

  public void setOrderByAetcIdTx() {
    appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByAetcIdTx(int direction) {
    appendToOrderBy("AETC_ID_TX", "String", direction);
  }

  public void setOrderByUserNm() {
    appendToOrderBy("USER_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByUserNm(int direction) {
    appendToOrderBy("USER_NM", "String", direction);
  }

  /**
   * Cost columns are passed as "Double" and so sort numerically without upper().
   */
  public void setOrderByEstimatedCostNo() {
    appendToOrderBy("ESTIMATED_COST_NO", "Double", LoadOrder.ASC);
  }
  public void setOrderByEstimatedCostNo(int direction) {
    appendToOrderBy("ESTIMATED_COST_NO", "Double", direction);
  }

  public void setOrderByActualCostNo() {
    appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC);
  }
  public void setOrderByActualCostNo(int direction) {
    appendToOrderBy("ACTUAL_COST_NO", "Double", direction);
  }

  public void setOrderByStatusCd() {
    appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC);
  }
  public void setOrderByStatusCd(int direction) {
    appendToOrderBy("STATUS_CD", "String", direction);
  }

  /**
   * The timestamp column is passed as "EzDate", so it is not wrapped in upper().
   */
  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByAuthorizedByTx() {
    appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByAuthorizedByTx(int direction) {
    appendToOrderBy("AUTHORIZED_BY_TX", "String", direction);
  }

  public void setOrderByCarrierNm() {
    appendToOrderBy("CARRIER_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByCarrierNm(int direction) {
    appendToOrderBy("CARRIER_NM", "String", direction);
  }

  public void setOrderByRequiredQty() {
    appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
  }
  public void setOrderByRequiredQty(int direction) {
    appendToOrderBy("REQUIRED_QTY", "Double", direction);
  }

  public void setOrderByDockTx() {
    appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
  }
  public void setOrderByDockTx(int direction) {
    appendToOrderBy("DOCK_TX", "String", direction);
  }

  public void setOrderByReasonNm() {
    appendToOrderBy("REASON_NM", "String", LoadOrder.ASC);
  }
  public void setOrderByReasonNm(int direction) {
    appendToOrderBy("REASON_NM", "String", direction);
  }

  public void setOrderByInCurrencyId() {
    appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByInCurrencyId(int direction) {
    appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
  }

  /**
   * Currency short name is passed as "String" and, like the other text columns, sorts
   * case-insensitively.
   */
  public void setOrderByCurrencySn() {
    appendToOrderBy("CURRENCY_SN", "String", LoadOrder.ASC);
  }
  public void setOrderByCurrencySn(int direction) {
    appendToOrderBy("CURRENCY_SN", "String", direction);
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * One-based and read only by the next loadCollection, which then sets it back to 1, so it must
   * be set again before every paged load.
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  /**
   * 0 or a negative count reads every row from loadStartIndex to the end of the result.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  public int getLoadQueryCount() {
    // Reflects the most recent successful load; a load that throws ItemNotFoundException leaves
    // the previous value in place.
    return loadQueryCount;
  }

  /**
   * Restores the initial paging state: first row, no limit, no recorded total. orderBy is not
   * touched; it has its own reset.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

    /**
     * For each of the 27 columns, two conditions are written: one for the single value and one for
     * the Params list, both with that column's operator. Text columns are compared through
     * upper(column). The column order here must match bindWhereVariables, because placeholders are
     * bound by position.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PfHistoryViewFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationId(), sql, filter.getOpPfAuthorizationId()));
        sql.append(utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(), sql, filter.getOpPfAuthorizationId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonId(), sql, filter.getOpPfReasonId()));
        sql.append(utility.prepWhere("PF_REASON_ID", filter.getPfReasonIdParams(), sql, filter.getOpPfReasonId()));
        sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierId(), sql, filter.getOpPfCarrierId()));
        sql.append(utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(), sql, filter.getOpPfCarrierId()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTx(), sql, filter.getOpAetcIdTx()));
        sql.append(utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(), sql, filter.getOpAetcIdTx()));
        sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNm(), sql, filter.getOpUserNm()));
        sql.append(utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(), sql, filter.getOpUserNm()));
        sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNo(), sql, filter.getOpEstimatedCostNo()));
        sql.append(utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNoParams(), sql, filter.getOpEstimatedCostNo()));
        sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNo(), sql, filter.getOpActualCostNo()));
        sql.append(utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(), sql, filter.getOpActualCostNo()));
        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
        sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTx(), sql, filter.getOpAuthorizedByTx()));
        sql.append(utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(), sql, filter.getOpAuthorizedByTx()));
        sql.append(utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNm(), sql, filter.getOpCarrierNm()));
        sql.append(utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNmParams(), sql, filter.getOpCarrierNm()));
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(REASON_NM)", filter.getReasonNm(), sql, filter.getOpReasonNm()));
        sql.append(utility.prepWhere("upper(REASON_NM)", filter.getReasonNmParams(), sql, filter.getOpReasonNm()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
        sql.append(utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySn(), sql, filter.getOpCurrencySn()));
        sql.append(utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySnParams(), sql, filter.getOpCurrencySn()));

        // The security clause is written last, so its placeholders come after all filter
        // placeholders; the flag is false here, while load passes true.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
        return securityArgs;
    }

    /**
     * Binds filter values in the same column order the where clause was written. Each
     * prepAndString return is added to iParam, so iParam stays the next free placeholder index;
     * the logging text builds up in retString.
     */
    protected String bindWhereVariables(PfHistoryViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        // For example, if only the authorization id uses one placeholder and the rest use none,
        // iParam ends at 2, and two security values then go to placeholders 2 and 3.
        iParam += utility.prepAndString(filter.getPfAuthorizationId(), filter.getPfAuthorizationIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getPfReasonId(), filter.getPfReasonIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getPfCarrierId(), filter.getPfCarrierIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getAetcIdTx(), filter.getAetcIdTxParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getUserNm(), filter.getUserNmParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getEstimatedCostNo(), filter.getEstimatedCostNoParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getActualCostNo(), filter.getActualCostNoParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getAuthorizedByTx(), filter.getAuthorizedByTxParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getCarrierNm(), filter.getCarrierNmParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getReasonNm(), filter.getReasonNmParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PfHistoryView");
        iParam += utility.prepAndString(filter.getCurrencySn(), filter.getCurrencySnParams(), stmt, sql, iParam, retString, "PfHistoryView");

        // Security values are bound only after all filter values, matching their place at the end
        // of the where clause.
        if(securityArgs != null) {
            for(int i = 0; i < securityArgs.length; i++) {
                try {
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; " + (iParam + i) + "=");
                    retString.append(String.valueOf(securityArgs[i]));
                } catch (SQLException se) {
                    // The statement is closed here, before the error is raised, since the caller
                    // never gets the returned text to carry on with.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+ retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }
        // The returned text is only for debug logging; the binding has already been done on stmt.
        return retString.toString();
    }

   public String getLockStrategy() {
    return " ";
  }    
}
