/*
 * Reads rows of PF_TREND_ANALYSIS_VIEW into PfTrendAnalysisViewBean objects: every row the user's
 * security clause allows (load), rows matching a filter bean (filterLoad), or only the number of
 * filter matches (filterLoadCount). Subclasses supply the SELECT and COUNT text, and this class
 * adds the security clause from DaoUtility, the filter conditions and the ORDER BY built by the
 * setOrderBy methods. On the filter path the where text is built first, then the statement is
 * prepared, then values are bound in the same column order with the security arguments last. A
 * scrollable result set lets loadStartIndex and loadCount return one block of rows while
 * loadQueryCount keeps the total.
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
 * Abstract base: a subclass must supply selectFrom and selectCount, and the column list from
 * selectFrom must match, in order, the 42 columns that loadCollection reads by position. Sort
 * order, block settings, user and utility are instance fields that carry over from one call to the
 * next.
 */
public abstract class PfTrendAnalysisViewDaoImpl 
    implements PfTrendAnalysisViewDao { 

  /** Name of the view this DAO reads from.
   */  
  protected final static String tableName = "PF_TREND_ANALYSIS_VIEW"; 
  /**
   * Helper used for the security clause, the where fragments, parameter binding, reading typed
   * column values and closing statements. It stays null until setUtility is called, so every query
   * method needs setUtility to have run first or it fails with a NullPointerException.
   */
  protected DaoUtility utility; 
  
  /**
   * Accumulated sort clause, empty for no sorting; otherwise it begins with " order by ". load and
   * filterLoad append it after the where text, while filterLoadCount leaves it out because a count
   * needs no order.
   */
  protected String orderBy = ""; 
  /**
   * 1-based row number handed to ResultSet.absolute for the first row of the next block;
   * loadCollection moves it forward while reading.
   */
  protected int loadStartIndex = 1; 
  /**
   * Block size; zero or a negative value means every row from loadStartIndex to the end is read.
   */
  protected int loadCount = 0; 
  /**
   * Total rows in the last query that returned at least one row, taken from the last row number of
   * its result set, not the size of the block returned.
   */
  protected int loadQueryCount = 0; 

  /**
   * Passed to appendSecurityWhere in both load paths, so the security clause and its bound
   * arguments depend on this user.
   */
  protected User user = null; 

  /**
   * Package-private, so instances come from code in this package; it stores only the user, and
   * setUtility must still be called before any load.
   */
  PfTrendAnalysisViewDaoImpl( User _user) { 
    super(); 
    user = _user; 
  } 

  /**
   * Must be called before load, filterLoad or filterLoadCount, since each dereferences utility
   * without a check.
   */
  public void setUtility( DaoUtility _utility) { 
    utility = _utility;
  } 
  
  /** Loads all data from PF_TREND_ANALYSIS_VIEW for the given Connection. 
   * Sets up a prepared statement and loads the result into a collection for
   * consuming methods. Handles SQL Exceptions. 
   * @param con - connection to use for load
   * @return Collection of PfTrendAnalysisViewBean which are loaded from the PF_TREND_ANALYSIS_VIEW 
   */ 
  public Collection load(Connection con) throws ItemNotFoundException { 
    // The subclass prefix; the security clause and sort clause are appended to this same buffer.
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();
    // The security clause is written into a separate buffer so the WHERE keyword and clause are
    // added only when there are arguments; if the returned array is null or empty, the text in
    // tempSql is discarded and every row is read.
    long[] securityArgs = this.utility.appendSecurityWhere(tempSql, this.user, tableName, true);
   
    if(securityArgs!=null && securityArgs.length!=0) {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }

    // Only appended when at least one setOrderBy call has run since the last resetOrderBy.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    // Logs the statement text before binding; the second log below adds the bound values.
    Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;
    try {
      // The result set must be scroll-insensitive because loadCollection jumps to rows with
      // absolute() and counts them with last(); a forward-only set would not allow that.
      prepStmt = con.prepareStatement(sql.toString(), 
          ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      // Each security argument binds to placeholders 1, 2 and so on in array order, so the clause
      // text must hold exactly these placeholders and no others; for arguments {7, 42} the debug
      // text gains "; 1=7; 2=42".
      if(securityArgs!=null) {
       for(int i=0;i<securityArgs.length;i++) {
         prepStmt.setLong(i+1,securityArgs[i]);
         // The SQL is already prepared, so these appends change only the logged text, not the
         // statement run.
         sql.append("; "+(i+1)+"="); 
         sql.append(String.valueOf(securityArgs[i]));
       }
      }
      Debug.println(Debug.SQL, sql.toString());


      rSet = prepStmt.executeQuery();
      // loadCollection applies the block settings and throws ItemNotFoundException when no row
      // falls in range, so callers never get an empty collection from here.
      Collection list = loadCollection(rSet, con);
      return list;  
    } catch (SQLException e) { 
      // Any SQL failure during prepare, bind or execute is logged with the statement text and
      // rethrown as unchecked SupplyWebSystemError code 1000.
      Debug.println(Debug.ERROR, 
              "SQLException=" + e.getMessage() 
              + ". stmt=" + sql.toString()); 
      throw new SupplyWebSystemError(1000, e); 
    } finally {
      // The finally block closes the statement on every exit, including the ItemNotFoundException
      // path and the wrapped SQL error.
      if(prepStmt!=null) {
        this.utility.closeStatement(prepStmt);
      }
    }

  }

  /** Builds the query with the filter's where clause,
   * binds the filter values into a prepared statement
   * and calls loadCollection to build the result beans.
   */
  public Collection filterLoad(PfTrendAnalysisViewFilterBean filter, Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // " where " is appended unconditionally; everything after it comes from prepWhere calls for
    // each filter column and then the security clause.
    sql.append(" where ");
    long[] securityArgs = null;
    
    // The returned security arguments must be passed on to bindWhereVariables so they bind after
    // all filter values.
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter,sql);
    
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      // Prepare and execute sit in separate try blocks so a prepare failure logs the bare SQL,
      // while an execute failure logs the SQL with the values bound to it.
      try {
        stmt = con.prepareStatement(sql.toString(),
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() 
                + ". stmt=" + sql.toString()); 
        throw new SupplyWebSystemError(1000, e);
      }

      // Copy of the SQL used only for logging, so the bound-value text is never added to the
      // statement itself.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding must follow prepare and use the same filter and security arguments used to build
      // the text, or the placeholder count and positions will not match.
      strDebug.append(this.bindWhereVariables(filter, stmt, sql,securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        // Same block reading and empty-result behaviour as load: paging follows loadStartIndex and
        // loadCount, and no match throws ItemNotFoundException.
        Collection list = loadCollection(rSet, con);
        return list;  
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
                "SQLException=" + e.getMessage() 
                + ". stmt=" + strDebug.toString()); 
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      // Closes the statement whether the query succeeded, found nothing or failed.
      if (stmt != null) {
        this.utility.closeStatement(stmt);
      }
    }
                      
  }
  
  
  /** Returns the number of records matching the filter.
   */
  public long filterLoadCount(PfTrendAnalysisViewFilterBean filter, Connection con) throws ItemNotFoundException {
    // Count queries take the same filter and security clause as filterLoad but no ORDER BY, so the
    // count matches the row set filterLoad would read.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs=null;
    
    // Builds the where text exactly as filterLoad does, so placeholder order and binding are
    // identical between the two paths.
    securityArgs = this.buildWhereClauseWithoutBindVariables(filter,sql);
    
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() 
                + ". stmt=" + sql.toString()); 
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(this.bindWhereVariables(filter, stmt, sql,securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      // Stays 0 when the query returns no rows; unlike the load methods this path never throws
      // ItemNotFoundException.
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // Reads column 1 of each row and keeps the last one; a count query normally returns one
        // row, so that row's value is the result.
        while(rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;  
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, 
                "SQLException=" + e.getMessage() 
                + ". stmt=" + strDebug.toString()); 
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      // Closes the statement on every exit, including a wrapped SQL error.
      if (stmt != null) {
        this.utility.closeStatement(stmt);
      }
    }

  }
  
  /**
   * Must return the select prefix whose columns line up, by position, with the 42 reads in
   * loadCollection; both load and filterLoad append to the buffer it returns.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * Must return a query prefix whose first result column is the count; filterLoadCount reads only
   * column 1.
   */
  protected abstract StringBuffer selectCount();



  /**
   * Convenience overload; the loaded event for each bean then receives a null connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException { 
    return loadCollection(rSet, null);
  }
  
  /**
   * Reads a block of rows starting at loadStartIndex, builds one bean per row, fires a loaded
   * event for each, then records the total row count and resets the start index.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException { 
    ArrayList list = new ArrayList();
    
    int rowsLoaded = 0;
    // absolute() returns false once the row number passes the last row, which ends the loop; a
    // start index of 0 moves before the first row and returns false at once, so the load ends
    // empty and throws. The post-increment leaves loadStartIndex pointing at the next unread row.
    while (rSet.absolute(loadStartIndex++)) { 
      // Column index is 1-based and advances once per read, so the order of these reads must match
      // the column order of selectFrom; inserting or removing a read shifts every later column.
      int i = 1;
      Long PfAuthorizationId = utility.getLong(i++, rSet); 
      Long PfReasonId = utility.getLong(i++, rSet); 
      Long PfCarrierId = utility.getLong(i++, rSet); 
      Long RlDemandId = utility.getLong(i++, rSet); 
      Long ScShipperHdrId = utility.getLong(i++, rSet); 
      Long EzNoteId = utility.getLong(i++, rSet); 
      Long CreateUserId = utility.getLong(i++, rSet); 
      EzDate CreateTs = utility.getEzDate(i++, rSet); 
      Long UpdateUserId = utility.getLong(i++, rSet); 
      EzDate UpdateTs = utility.getEzDate(i++, rSet); 
      String AetcIdTx = utility.getString(i++, rSet); 
      EzDate RequiredTs = utility.getEzDate(i++, rSet); 
      EzDate PublishTs = utility.getEzDate(i++, rSet); 
      Double EstimatedCostNo = utility.getDouble(i++, rSet); 
      String ResponsibilityCd = utility.getString(i++, rSet); 
      String AuthorizedByTx = utility.getString(i++, rSet); 
      Boolean UseExistingReqYn = utility.getBoolean(i++, rSet); 
      Double RequiredQty = utility.getDouble(i++, rSet); 
      String StatusCd = utility.getString(i++, rSet); 
      Double ActualCostNo = utility.getDouble(i++, rSet); 
      String PullSignalTx = utility.getString(i++, rSet); 
      String DockTx = utility.getString(i++, rSet); 
      Long EzFacilityId = utility.getLong(i++, rSet); 
      Long EzBuyerSupplierId = utility.getLong(i++, rSet); 
      Long EzShipToId = utility.getLong(i++, rSet); 
      String ExFacilityIdTx = utility.getString(i++, rSet); 
      String FacilityNm = utility.getString(i++, rSet); 
      String ExShipToIdTx = utility.getString(i++, rSet); 
      String ShipToNm = utility.getString(i++, rSet); 
      Long EzBuyerId = utility.getLong(i++, rSet); 
      String BuyerSupplierNm = utility.getString(i++, rSet); 
      String ExSupplierIdTx = utility.getString(i++, rSet); 
      String ReasonSn = utility.getString(i++, rSet); 
      String ReasonNm = utility.getString(i++, rSet); 
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet); 
      String BarCodePartNoTx = utility.getString(i++, rSet); 
      String BuyerPartNoTx = utility.getString(i++, rSet); 
      String CarrierNm = utility.getString(i++, rSet); 
      String LoginIdTx = utility.getString(i++, rSet); 
      String UserNm = utility.getString(i++, rSet); 
      Long InCurrencyId = utility.getLong(i++, rSet); 
      String CurrencySn = utility.getString(i++, rSet); 

      /* build bean to return */
      PfTrendAnalysisViewBean bean = 
        new PfTrendAnalysisViewBean(
            PfAuthorizationId ,
            PfReasonId ,
            PfCarrierId ,
            RlDemandId ,
            ScShipperHdrId ,
            EzNoteId ,
            CreateUserId ,
            CreateTs ,
            UpdateUserId ,
            UpdateTs ,
            AetcIdTx ,
            RequiredTs ,
            PublishTs ,
            EstimatedCostNo ,
            ResponsibilityCd ,
            AuthorizedByTx ,
            UseExistingReqYn ,
            RequiredQty ,
            StatusCd ,
            ActualCostNo ,
            PullSignalTx ,
            DockTx ,
            EzFacilityId ,
            EzBuyerSupplierId ,
            EzShipToId ,
            ExFacilityIdTx ,
            FacilityNm ,
            ExShipToIdTx ,
            ShipToNm ,
            EzBuyerId ,
            BuyerSupplierNm ,
            ExSupplierIdTx ,
            ReasonSn ,
            ReasonNm ,
            PtBuyerPartMstrId ,
            BarCodePartNoTx ,
            BuyerPartNoTx ,
            CarrierNm ,
            LoginIdTx ,
            UserNm ,
            InCurrencyId ,
            CurrencySn 
        );

      // Listeners see each bean before it is added to the list; the second argument is always null
      // here and the connection is null when the one-argument overload was used.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);

      // With no block size set every remaining row is read; otherwise the loop stops once
      // loadCount beans are built, e.g. start 11 and count 10 returns rows 11 to 20.
      if (loadCount <= 0)
        continue;

      if (++rowsLoaded == loadCount)
        break;
    }
                           
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty block, whether from no matching rows or a start index past the end, resets the
    // start to 1 and throws ItemNotFoundException code 121; loadQueryCount then keeps its earlier
    // value.
    if (list.size() == 0) { 
      this.loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // last() moves to the final row so getRow gives the total rows in the query, even when only
    // one block was read; this also needs the scroll-insensitive result set.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index goes back to 1 after every successful load, so a caller paging through
    // results must set it again before each block; the exception above resets it the same way.
    this.loadStartIndex = 1;
    return list;
  }

  /**
   * Returns the accumulated clause with its leading space, or an empty string when no sort is set.
   */
  public String getOrderBy() {
      return orderBy;
  }
  
  /**
   * Adds one column to orderBy: " order by " before the first, ", " before later ones, then
   * optional upper() and " DESC". For example setOrderByCreateTs() then
   * setOrderByFacilityNm(LoadOrder.DESC) gives " order by CREATE_TS, upper(FACILITY_NM) DESC".
   * Ascending adds no keyword, and any direction other than LoadOrder.DESC is treated the same
   * way.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (this.orderBy.length() > 0)
      this.orderBy = this.orderBy + ", "; 
    else 
      this.orderBy = " order by ";
    // For string field upper the column for sorting
    boolean bString = strType.equals("String");
    // String columns are sorted through upper() so the order ignores case; for example
    // setOrderByFacilityNm(LoadOrder.DESC) adds " order by upper(FACILITY_NM) DESC".
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }

    // direction 2 sorts descending
    if (LoadOrder.DESC == direction)
      orderBy = this.orderBy + " DESC";
  }

  /**
   * The setters only append, so this must be called before building a new sort; calling
   * setOrderByStatusCd twice without it gives " order by upper(STATUS_CD), upper(STATUS_CD)".
   */
  public void resetOrderBy() { 
      orderBy = "";
  }

  /**
   * The no-argument form always sorts ascending; each column has this form and one taking a
   * LoadOrder direction.
   */
  public void setOrderByPfAuthorizationId() { 
      appendToOrderBy("PF_AUTHORIZATION_ID", "Long", LoadOrder.ASC); 
  }
  /**
   * Only LoadOrder.DESC changes the result; any other value sorts ascending.
   */
  public void setOrderByPfAuthorizationId(int direction) { 
      appendToOrderBy("PF_AUTHORIZATION_ID", "Long", direction); 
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
  public void setOrderByRlDemandId() { 
      appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByRlDemandId(int direction) { 
      appendToOrderBy("RL_DEMAND_ID", "Long", direction); 
  }
  public void setOrderByScShipperHdrId() { 
      appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByScShipperHdrId(int direction) { 
      appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction); 
  }
  public void setOrderByEzNoteId() { 
      appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByEzNoteId(int direction) { 
      appendToOrderBy("EZ_NOTE_ID", "Long", direction); 
  }
  public void setOrderByCreateUserId() { 
      appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByCreateUserId(int direction) { 
      appendToOrderBy("CREATE_USER_ID", "Long", direction); 
  }
  /**
   * Date columns are passed as "EzDate", so they are sorted on their raw value without upper().
   */
  public void setOrderByCreateTs() { 
      appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); 
  }
  public void setOrderByCreateTs(int direction) { 
      appendToOrderBy("CREATE_TS", "EzDate", direction); 
  }
  public void setOrderByUpdateUserId() { 
      appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByUpdateUserId(int direction) { 
      appendToOrderBy("UPDATE_USER_ID", "Long", direction); 
  }
  public void setOrderByUpdateTs() { 
      appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); 
  }
  public void setOrderByUpdateTs(int direction) { 
      appendToOrderBy("UPDATE_TS", "EzDate", direction); 
  }
  /**
   * String columns are passed as "String", which wraps them in upper() for a case-insensitive
   * sort.
   */
  public void setOrderByAetcIdTx() { 
      appendToOrderBy("AETC_ID_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByAetcIdTx(int direction) { 
      appendToOrderBy("AETC_ID_TX", "String", direction); 
  }
  public void setOrderByRequiredTs() { 
      appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC); 
  }
  public void setOrderByRequiredTs(int direction) { 
      appendToOrderBy("REQUIRED_TS", "EzDate", direction); 
  }
  public void setOrderByPublishTs() { 
      appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC); 
  }
  public void setOrderByPublishTs(int direction) { 
      appendToOrderBy("PUBLISH_TS", "EzDate", direction); 
  }
  /**
   * Numeric columns, like Long and EzDate ones, are sorted on their raw value.
   */
  public void setOrderByEstimatedCostNo() { 
      appendToOrderBy("ESTIMATED_COST_NO", "Double", LoadOrder.ASC); 
  }
  public void setOrderByEstimatedCostNo(int direction) { 
      appendToOrderBy("ESTIMATED_COST_NO", "Double", direction); 
  }
  public void setOrderByResponsibilityCd() { 
      appendToOrderBy("RESPONSIBILITY_CD", "String", LoadOrder.ASC); 
  }
  public void setOrderByResponsibilityCd(int direction) { 
      appendToOrderBy("RESPONSIBILITY_CD", "String", direction); 
  }
  public void setOrderByAuthorizedByTx() { 
      appendToOrderBy("AUTHORIZED_BY_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByAuthorizedByTx(int direction) { 
      appendToOrderBy("AUTHORIZED_BY_TX", "String", direction); 
  }
  /**
   * Boolean columns are not wrapped in upper() either, since only the type name "String" triggers
   * it.
   */
  public void setOrderByUseExistingReqYn() { 
      appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", LoadOrder.ASC); 
  }
  public void setOrderByUseExistingReqYn(int direction) { 
      appendToOrderBy("USE_EXISTING_REQ_YN", "Boolean", direction); 
  }
  public void setOrderByRequiredQty() { 
      appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC); 
  }
  public void setOrderByRequiredQty(int direction) { 
      appendToOrderBy("REQUIRED_QTY", "Double", direction); 
  }
  public void setOrderByStatusCd() { 
      appendToOrderBy("STATUS_CD", "String", LoadOrder.ASC); 
  }
  public void setOrderByStatusCd(int direction) { 
      appendToOrderBy("STATUS_CD", "String", direction); 
  }
  public void setOrderByActualCostNo() { 
      appendToOrderBy("ACTUAL_COST_NO", "Double", LoadOrder.ASC); 
  }
  public void setOrderByActualCostNo(int direction) { 
      appendToOrderBy("ACTUAL_COST_NO", "Double", direction); 
  }
  public void setOrderByPullSignalTx() { 
      appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByPullSignalTx(int direction) { 
      appendToOrderBy("PULL_SIGNAL_TX", "String", direction); 
  }
  public void setOrderByDockTx() { 
      appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByDockTx(int direction) { 
      appendToOrderBy("DOCK_TX", "String", direction); 
  }
  public void setOrderByEzFacilityId() { 
      appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByEzFacilityId(int direction) { 
      appendToOrderBy("EZ_FACILITY_ID", "Long", direction); 
  }
  public void setOrderByEzBuyerSupplierId() { 
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByEzBuyerSupplierId(int direction) { 
      appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction); 
  }
  public void setOrderByEzShipToId() { 
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByEzShipToId(int direction) { 
      appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction); 
  }
  public void setOrderByExFacilityIdTx() { 
      appendToOrderBy("EX_FACILITY_ID_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByExFacilityIdTx(int direction) { 
      appendToOrderBy("EX_FACILITY_ID_TX", "String", direction); 
  }
  public void setOrderByFacilityNm() { 
      appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC); 
  }
  public void setOrderByFacilityNm(int direction) { 
      appendToOrderBy("FACILITY_NM", "String", direction); 
  }
  public void setOrderByExShipToIdTx() { 
      appendToOrderBy("EX_SHIP_TO_ID_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByExShipToIdTx(int direction) { 
      appendToOrderBy("EX_SHIP_TO_ID_TX", "String", direction); 
  }
  public void setOrderByShipToNm() { 
      appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC); 
  }
  public void setOrderByShipToNm(int direction) { 
      appendToOrderBy("SHIP_TO_NM", "String", direction); 
  }
  public void setOrderByEzBuyerId() { 
      appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByEzBuyerId(int direction) { 
      appendToOrderBy("EZ_BUYER_ID", "Long", direction); 
  }
  public void setOrderByBuyerSupplierNm() { 
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC); 
  }
  public void setOrderByBuyerSupplierNm(int direction) { 
      appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction); 
  }
  public void setOrderByExSupplierIdTx() { 
      appendToOrderBy("EX_SUPPLIER_ID_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByExSupplierIdTx(int direction) { 
      appendToOrderBy("EX_SUPPLIER_ID_TX", "String", direction); 
  }
  public void setOrderByReasonSn() { 
      appendToOrderBy("REASON_SN", "String", LoadOrder.ASC); 
  }
  public void setOrderByReasonSn(int direction) { 
      appendToOrderBy("REASON_SN", "String", direction); 
  }
  public void setOrderByReasonNm() { 
      appendToOrderBy("REASON_NM", "String", LoadOrder.ASC); 
  }
  public void setOrderByReasonNm(int direction) { 
      appendToOrderBy("REASON_NM", "String", direction); 
  }
  public void setOrderByPtBuyerPartMstrId() { 
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByPtBuyerPartMstrId(int direction) { 
      appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction); 
  }
  public void setOrderByBarCodePartNoTx() { 
      appendToOrderBy("BAR_CODE_PART_NO_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByBarCodePartNoTx(int direction) { 
      appendToOrderBy("BAR_CODE_PART_NO_TX", "String", direction); 
  }
  public void setOrderByBuyerPartNoTx() { 
      appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByBuyerPartNoTx(int direction) { 
      appendToOrderBy("BUYER_PART_NO_TX", "String", direction); 
  }
  public void setOrderByCarrierNm() { 
      appendToOrderBy("CARRIER_NM", "String", LoadOrder.ASC); 
  }
  public void setOrderByCarrierNm(int direction) { 
      appendToOrderBy("CARRIER_NM", "String", direction); 
  }
  public void setOrderByLoginIdTx() { 
      appendToOrderBy("LOGIN_ID_TX", "String", LoadOrder.ASC); 
  }
  public void setOrderByLoginIdTx(int direction) { 
      appendToOrderBy("LOGIN_ID_TX", "String", direction); 
  }
  public void setOrderByUserNm() { 
      appendToOrderBy("USER_NM", "String", LoadOrder.ASC); 
  }
  public void setOrderByUserNm(int direction) { 
      appendToOrderBy("USER_NM", "String", direction); 
  }
  public void setOrderByInCurrencyId() { 
      appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC); 
  }
  public void setOrderByInCurrencyId(int direction) { 
      appendToOrderBy("IN_CURRENCY_ID", "Long", direction); 
  }
  /**
   * The last column in the view, sorted through upper() like the other String columns.
   */
  public void setOrderByCurrencySn() { 
      appendToOrderBy("CURRENCY_SN", "String", LoadOrder.ASC); 
  }
  public void setOrderByCurrencySn(int direction) { 
      appendToOrderBy("CURRENCY_SN", "String", direction); 
  }

  /** Gets the starting index for the block load strategy.
   */
  public int getLoadStartIndex() {
    // Value is the row number the next load will start at, which loadCollection moves forward
    // while reading and resets to 1 when it finishes.
    return this.loadStartIndex;
  }
    
  /** Sets the starting index for the block load strategy.
   */
  public void setLoadStartIndex(int startIndex) {
    // 1-based row number, as ResultSet.absolute expects; for blocks of 25, the third block starts
    // at 2 * 25 + 1 = 51. Only the next loadCollection uses it.
    this.loadStartIndex = startIndex;
  }

  /** Gets the count of values to load for the block load strategy.
   */
  public int getLoadCount() {
    return this.loadCount;
  }
    
  /** Sets the count of values to load for the block load strategy.
   */
  public void setLoadCount(int count) {
    // Zero or less means no limit; a positive value caps the beans returned by each load.
    this.loadCount = count;
  }

  /** Gets the total number of values in load query the block load 
   * strategy. This value will be 0 before the query is first executed.
   */
  public int getLoadQueryCount() {
    // After a block load this is the full match count, so a caller can work out the number of
    // blocks, e.g. 120 rows in blocks of 25 gives 5.
    return this.loadQueryCount;
  }
    
  /**
   * Restores the block settings to their defaults so the next load reads every row from the first;
   * the sort clause is kept and needs resetOrderBy separately.
   */
  public void resetLoadVariables() {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
   } 

  /** Builds the "where" section for the SQL query.
   * This is used so SQL statements can be reused/reset.
   * No bind values set here only arguments.
   */
  protected long[] buildWhereClauseWithoutBindVariables(PfTrendAnalysisViewFilterBean filter,StringBuffer sql) {
    // Each column gets two prepWhere calls, one for the single value and one for the Params form,
    // both with the same operator. The order of these calls fixes the order of placeholders in the
    // statement, and bindWhereVariables must visit the same columns in the same order.
    sql.append(this.utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationId(),sql, filter.getOpPfAuthorizationId())); 
    sql.append(this.utility.prepWhere("PF_AUTHORIZATION_ID", filter.getPfAuthorizationIdParams(),sql, filter.getOpPfAuthorizationId())); 
    sql.append(this.utility.prepWhere("PF_REASON_ID", filter.getPfReasonId(),sql, filter.getOpPfReasonId())); 
    sql.append(this.utility.prepWhere("PF_REASON_ID", filter.getPfReasonIdParams(),sql, filter.getOpPfReasonId())); 
    sql.append(this.utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierId(),sql, filter.getOpPfCarrierId())); 
    sql.append(this.utility.prepWhere("PF_CARRIER_ID", filter.getPfCarrierIdParams(),sql, filter.getOpPfCarrierId())); 
    sql.append(this.utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(),sql, filter.getOpRlDemandId())); 
    sql.append(this.utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(),sql, filter.getOpRlDemandId())); 
    sql.append(this.utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(),sql, filter.getOpScShipperHdrId())); 
    sql.append(this.utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(),sql, filter.getOpScShipperHdrId())); 
    sql.append(this.utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(),sql, filter.getOpEzNoteId())); 
    sql.append(this.utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(),sql, filter.getOpEzNoteId())); 
    sql.append(this.utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),sql, filter.getOpCreateUserId())); 
    sql.append(this.utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(),sql, filter.getOpCreateUserId())); 
    sql.append(this.utility.prepWhere("CREATE_TS", filter.getCreateTs(),sql, filter.getOpCreateTs())); 
    sql.append(this.utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),sql, filter.getOpCreateTs())); 
    sql.append(this.utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),sql, filter.getOpUpdateUserId())); 
    sql.append(this.utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(),sql, filter.getOpUpdateUserId())); 
    sql.append(this.utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),sql, filter.getOpUpdateTs())); 
    sql.append(this.utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),sql, filter.getOpUpdateTs())); 
    // String columns are compared through upper() on the column, so the stored text's case does
    // not affect the match.
    sql.append(this.utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTx(),sql, filter.getOpAetcIdTx())); 
    sql.append(this.utility.prepWhere("upper(AETC_ID_TX)", filter.getAetcIdTxParams(),sql, filter.getOpAetcIdTx())); 
    sql.append(this.utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(),sql, filter.getOpRequiredTs())); 
    sql.append(this.utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(),sql, filter.getOpRequiredTs())); 
    sql.append(this.utility.prepWhere("PUBLISH_TS", filter.getPublishTs(),sql, filter.getOpPublishTs())); 
    sql.append(this.utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(),sql, filter.getOpPublishTs())); 
    sql.append(this.utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNo(),sql, filter.getOpEstimatedCostNo())); 
    sql.append(this.utility.prepWhere("ESTIMATED_COST_NO", filter.getEstimatedCostNoParams(),sql, filter.getOpEstimatedCostNo())); 
    sql.append(this.utility.prepWhere("upper(RESPONSIBILITY_CD)", filter.getResponsibilityCd(),sql, filter.getOpResponsibilityCd())); 
    sql.append(this.utility.prepWhere("upper(RESPONSIBILITY_CD)", filter.getResponsibilityCdParams(),sql, filter.getOpResponsibilityCd())); 
    sql.append(this.utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTx(),sql, filter.getOpAuthorizedByTx())); 
    sql.append(this.utility.prepWhere("upper(AUTHORIZED_BY_TX)", filter.getAuthorizedByTxParams(),sql, filter.getOpAuthorizedByTx())); 
    sql.append(this.utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYn(),sql, filter.getOpUseExistingReqYn())); 
    sql.append(this.utility.prepWhere("USE_EXISTING_REQ_YN", filter.getUseExistingReqYnParams(),sql, filter.getOpUseExistingReqYn())); 
    sql.append(this.utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(),sql, filter.getOpRequiredQty())); 
    sql.append(this.utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(),sql, filter.getOpRequiredQty())); 
    sql.append(this.utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(),sql, filter.getOpStatusCd())); 
    sql.append(this.utility.prepWhere("upper(STATUS_CD)", filter.getStatusCdParams(),sql, filter.getOpStatusCd())); 
    sql.append(this.utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNo(),sql, filter.getOpActualCostNo())); 
    sql.append(this.utility.prepWhere("ACTUAL_COST_NO", filter.getActualCostNoParams(),sql, filter.getOpActualCostNo())); 
    sql.append(this.utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(),sql, filter.getOpPullSignalTx())); 
    sql.append(this.utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(),sql, filter.getOpPullSignalTx())); 
    sql.append(this.utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(),sql, filter.getOpDockTx())); 
    sql.append(this.utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(),sql, filter.getOpDockTx())); 
    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(),sql, filter.getOpEzFacilityId())); 
    sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(),sql, filter.getOpEzFacilityId())); 
    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),sql, filter.getOpEzBuyerSupplierId())); 
    sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),sql, filter.getOpEzBuyerSupplierId())); 
    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(),sql, filter.getOpEzShipToId())); 
    sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),sql, filter.getOpEzShipToId())); 
    sql.append(this.utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTx(),sql, filter.getOpExFacilityIdTx())); 
    sql.append(this.utility.prepWhere("upper(EX_FACILITY_ID_TX)", filter.getExFacilityIdTxParams(),sql, filter.getOpExFacilityIdTx())); 
    sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(),sql, filter.getOpFacilityNm())); 
    sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(),sql, filter.getOpFacilityNm())); 
    sql.append(this.utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTx(),sql, filter.getOpExShipToIdTx())); 
    sql.append(this.utility.prepWhere("upper(EX_SHIP_TO_ID_TX)", filter.getExShipToIdTxParams(),sql, filter.getOpExShipToIdTx())); 
    sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(),sql, filter.getOpShipToNm())); 
    sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(),sql, filter.getOpShipToNm())); 
    sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(),sql, filter.getOpEzBuyerId())); 
    sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(),sql, filter.getOpEzBuyerId())); 
    sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(),sql, filter.getOpBuyerSupplierNm())); 
    sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(),sql, filter.getOpBuyerSupplierNm())); 
    sql.append(this.utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTx(),sql, filter.getOpExSupplierIdTx())); 
    sql.append(this.utility.prepWhere("upper(EX_SUPPLIER_ID_TX)", filter.getExSupplierIdTxParams(),sql, filter.getOpExSupplierIdTx())); 
    sql.append(this.utility.prepWhere("upper(REASON_SN)", filter.getReasonSn(),sql, filter.getOpReasonSn())); 
    sql.append(this.utility.prepWhere("upper(REASON_SN)", filter.getReasonSnParams(),sql, filter.getOpReasonSn())); 
    sql.append(this.utility.prepWhere("upper(REASON_NM)", filter.getReasonNm(),sql, filter.getOpReasonNm())); 
    sql.append(this.utility.prepWhere("upper(REASON_NM)", filter.getReasonNmParams(),sql, filter.getOpReasonNm())); 
    sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),sql, filter.getOpPtBuyerPartMstrId())); 
    sql.append(this.utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),sql, filter.getOpPtBuyerPartMstrId())); 
    sql.append(this.utility.prepWhere("upper(BAR_CODE_PART_NO_TX)", filter.getBarCodePartNoTx(),sql, filter.getOpBarCodePartNoTx())); 
    sql.append(this.utility.prepWhere("upper(BAR_CODE_PART_NO_TX)", filter.getBarCodePartNoTxParams(),sql, filter.getOpBarCodePartNoTx())); 
    sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(),sql, filter.getOpBuyerPartNoTx())); 
    sql.append(this.utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(),sql, filter.getOpBuyerPartNoTx())); 
    sql.append(this.utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNm(),sql, filter.getOpCarrierNm())); 
    sql.append(this.utility.prepWhere("upper(CARRIER_NM)", filter.getCarrierNmParams(),sql, filter.getOpCarrierNm())); 
    sql.append(this.utility.prepWhere("upper(LOGIN_ID_TX)", filter.getLoginIdTx(),sql, filter.getOpLoginIdTx())); 
    sql.append(this.utility.prepWhere("upper(LOGIN_ID_TX)", filter.getLoginIdTxParams(),sql, filter.getOpLoginIdTx())); 
    sql.append(this.utility.prepWhere("upper(USER_NM)", filter.getUserNm(),sql, filter.getOpUserNm())); 
    sql.append(this.utility.prepWhere("upper(USER_NM)", filter.getUserNmParams(),sql, filter.getOpUserNm())); 
    sql.append(this.utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(),sql, filter.getOpInCurrencyId())); 
    sql.append(this.utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(),sql, filter.getOpInCurrencyId())); 
    sql.append(this.utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySn(),sql, filter.getOpCurrencySn())); 
    sql.append(this.utility.prepWhere("upper(CURRENCY_SN)", filter.getCurrencySnParams(),sql, filter.getOpCurrencySn())); 

    // The security clause is appended after all filter clauses, so its placeholders come last;
    // bindWhereVariables binds the returned arguments after the last filter value for that reason.
    long[] securityArgs = this.utility.appendSecurityWhere(sql, this.user, tableName, false);

    return securityArgs;
  }

  /** Binds the filter values and security arguments to the statement
   * and returns a debug string of the bound values.
   */
  protected String bindWhereVariables(
          PfTrendAnalysisViewFilterBean filter,
          PreparedStatement stmt,
          StringBuffer sql,
          long[] securityArgs) { 
    // Collects the debug text of every bound value; the callers append it to a copy of the SQL for
    // logging.
    StringBuffer retString = new StringBuffer();
    // Next free placeholder position, starting at 1 because JDBC parameters are 1-based.
    int iParam = 1;
    // Each call binds one column's single value and Params values and returns how many
    // placeholders it used, which moves iParam forward; the column order here must match
    // buildWhereClauseWithoutBindVariables.
    iParam += utility.prepAndString( 
        filter.getPfAuthorizationId(), 
        filter.getPfAuthorizationIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getPfReasonId(), 
        filter.getPfReasonIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getPfCarrierId(), 
        filter.getPfCarrierIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getRlDemandId(), 
        filter.getRlDemandIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getScShipperHdrId(), 
        filter.getScShipperHdrIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getEzNoteId(), 
        filter.getEzNoteIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getCreateUserId(), 
        filter.getCreateUserIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getCreateTs(), 
        filter.getCreateTsParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getUpdateUserId(), 
        filter.getUpdateUserIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getUpdateTs(), 
        filter.getUpdateTsParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getAetcIdTx(), 
        filter.getAetcIdTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getRequiredTs(), 
        filter.getRequiredTsParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getPublishTs(), 
        filter.getPublishTsParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getEstimatedCostNo(), 
        filter.getEstimatedCostNoParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getResponsibilityCd(), 
        filter.getResponsibilityCdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getAuthorizedByTx(), 
        filter.getAuthorizedByTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getUseExistingReqYn(), 
        filter.getUseExistingReqYnParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getRequiredQty(), 
        filter.getRequiredQtyParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getStatusCd(), 
        filter.getStatusCdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getActualCostNo(), 
        filter.getActualCostNoParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getPullSignalTx(), 
        filter.getPullSignalTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getDockTx(), 
        filter.getDockTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getEzFacilityId(), 
        filter.getEzFacilityIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getEzBuyerSupplierId(), 
        filter.getEzBuyerSupplierIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getEzShipToId(), 
        filter.getEzShipToIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getExFacilityIdTx(), 
        filter.getExFacilityIdTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getFacilityNm(), 
        filter.getFacilityNmParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getExShipToIdTx(), 
        filter.getExShipToIdTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getShipToNm(), 
        filter.getShipToNmParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getEzBuyerId(), 
        filter.getEzBuyerIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getBuyerSupplierNm(), 
        filter.getBuyerSupplierNmParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getExSupplierIdTx(), 
        filter.getExSupplierIdTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getReasonSn(), 
        filter.getReasonSnParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getReasonNm(), 
        filter.getReasonNmParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getPtBuyerPartMstrId(), 
        filter.getPtBuyerPartMstrIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getBarCodePartNoTx(), 
        filter.getBarCodePartNoTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getBuyerPartNoTx(), 
        filter.getBuyerPartNoTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getCarrierNm(), 
        filter.getCarrierNmParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getLoginIdTx(), 
        filter.getLoginIdTxParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getUserNm(), 
        filter.getUserNmParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    iParam += utility.prepAndString( 
        filter.getInCurrencyId(), 
        filter.getInCurrencyIdParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 
    // After this last column, iParam points one past the last filter placeholder, which is where
    // the security arguments start.
    iParam += utility.prepAndString( 
        filter.getCurrencySn(), 
        filter.getCurrencySnParams(), 
        stmt, sql, iParam, retString,"PfTrendAnalysisView"); 

    // Security arguments bind at iParam onward; if the filter used positions 1 to 3, iParam is 4
    // and an argument 7 binds at 4, adding "; 4=7" to the debug text.
    if(securityArgs!=null) { 
       for(int i=0;i<securityArgs.length;i++) {
         try {
           // This is the only direct setLong in this method, so a bind failure here is handled
           // locally, not by the callers' prepare or execute handlers.
           stmt.setLong(iParam+i,securityArgs[i]);
           retString.append("; "+(iParam+i)+"="); 
         retString.append(String.valueOf(securityArgs[i]));
         } catch (SQLException se) { 
           // The statement is closed and the error logged with the values bound so far, then
           // rethrown as SupplyWebSystemError code 1000.
           utility.closeStatement(stmt);
           Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for $tbl_var_name$: " + 
                   retString.toString() + " : " + se.getMessage()); 
           throw new SupplyWebSystemError(1000, se); 
         }
      }
       }
    // Returns the text only; the bound statement itself is the caller's, which executes and closes
    // it.
    return retString.toString();
  }

  /** Returns the locking clause; always a single blank.
   */
  public String getLockStrategy() {
    return " ";
  }

}
