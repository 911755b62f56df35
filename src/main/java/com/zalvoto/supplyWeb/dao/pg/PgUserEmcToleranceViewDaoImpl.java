/*
 * Runs read-only queries against a joined tolerance view and turns each row into a
 * PgUserEmcToleranceViewBean, leaving the actual select and count SQL to subclasses through
 * selectFrom and selectCount. load runs the unfiltered query, while filterLoad and filterLoadCount
 * append a where clause built from a filter bean and then bind its values. All result rows pass
 * through loadCollection, which pages over a scrollable result set using loadStartIndex and
 * loadCount and records the total row count in loadQueryCount. The sort clause accumulates in
 * orderBy across setter calls and stays in effect for later loads until resetOrderBy clears it.
 */
package com.zalvoto.supplyWeb.dao.pg;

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
 * <p>Title: PgUserEmcToleranceViewDao</p>
 * <p>Description: Table level Dao for PgUserEmcToleranceViewBean</p>
*/

public abstract class PgUserEmcToleranceViewDaoImpl implements PgUserEmcToleranceViewDao {

  static protected final String tableName = "PG_USER_EMC_TOLERANCE_VIEW";
  /**
   * Must be set through setUtility before any load, because statement closing, column reading and
   * where-clause building all call it.
   */
  protected DaoUtility utility;
  /**
   * Either empty or a string beginning with " order by ", which is appended verbatim after the
   * select (and after any where clause).
   */
  protected String orderBy = "";
  
  /**
   * One-based row position at which loadCollection starts reading; it is reset to 1 after every
   * loadCollection call, whether or not rows were found.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of beans loadCollection returns; zero or a negative value means no limit.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the result set of the last loadCollection call that found rows, whatever
   * loadStartIndex and loadCount were.
   */
  protected int loadQueryCount = 0;  
    

  public PgUserEmcToleranceViewDaoImpl() {
  }

  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * Loads every row of the view in the current sort order, paged by loadStartIndex and loadCount;
   * throws ItemNotFoundException when the page is empty.
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    if(orderBy.length() > 0) sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;

    try {
      // The result set must be scrollable because loadCollection jumps to rows with absolute and
      // to the end with last.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
        ResultSet.CONCUR_READ_ONLY);

      rSet = stmt.executeQuery(sql.toString());
      return loadCollection(rSet, con);
    }
    catch(SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      // Closing the statement in finally runs even when loadCollection throws
      // ItemNotFoundException or the SQL fails.
      if(stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Same as load, but restricts rows by the filter bean; the where text is built first and the
   * values are bound only after the statement is prepared.
   */
  public Collection filterLoad(PgUserEmcToleranceViewFilterBean filter, Connection con)
    throws ItemNotFoundException {
    StringBuffer sql = selectFrom();

    sql.append(" where ");

    long[] securityArgs = null;

    // The where clause must be complete before prepareStatement, since bindWhereVariables sets
    // parameters by position on the prepared statement.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if(orderBy.length() > 0) sql.append(orderBy);

    PreparedStatement stmt = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding both fills the statement parameters and returns a text of the bound values, which
      // is added to the SQL only for the debug log.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try {
        rSet = stmt.executeQuery();
        return loadCollection(rSet, con);
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if(stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Returns the number of rows matching the filter, using selectCount with the same where clause
   * as filterLoad; it ignores orderBy and does not touch the paging fields.
   */
  public long filterLoadCount(PgUserEmcToleranceViewFilterBean filter, Connection con)
    throws ItemNotFoundException {
    StringBuffer sql = selectCount();

    sql.append(" where ");

    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;

    try {
      try {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
          ResultSet.CONCUR_READ_ONLY);
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;

      try {
        rSet = stmt.executeQuery();
        long count = 0;

        // The count query yields one row, so the loop leaves count set to that single value, or 0
        // if no row comes back.
        while(rSet.next()) {
          count = rSet.getLong(1);
        }

        return count;
      }
      catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if(stmt != null) utility.closeStatement(stmt);
    }
  }

  // need a distinct implementation for a Dao associated with a read only view
  abstract protected StringBuffer selectFrom();

  // need a distinct implementation for a Dao associated with a read only view
  abstract protected StringBuffer selectCount();

  /**
   * Variant for callers with no connection; the loaded-event listeners then receive a null
   * connection.
   */
  protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException {
      return loadCollection(rSet, null);
  }

  /**
   * Builds beans from the rows starting at loadStartIndex, stopping after loadCount beans when
   * loadCount is positive, and fires a loaded event for each one.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    Long EvPgToleranceId;
    Long PgHeaderId;
    Long EvEmcTransTypeId;
    Long EzUserContactId;
    Long PtBuyerPartMstrId;
    Long PgDetailId;
    Double TolerancePct;
    Long ToleranceNo;
    PgUserEmcToleranceViewBean bean;
    int rowsLoaded = 0;

    // absolute returns false once the position passes the last row, which ends the loop; for
    // example, with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 through 20 are read.
    while(rSet.absolute(loadStartIndex++)) {
      int i = 1;
      // Columns are read by position, so this order must match the select list that selectFrom
      // produces.
      EvPgToleranceId = utility.getLong(i++, rSet);
      PgHeaderId = utility.getLong(i++, rSet);
      EvEmcTransTypeId = utility.getLong(i++, rSet);
      EzUserContactId = utility.getLong(i++, rSet);
      PtBuyerPartMstrId = utility.getLong(i++, rSet);
      PgDetailId = utility.getLong(i++, rSet);
      TolerancePct = utility.getDouble(i++, rSet);
      ToleranceNo = utility.getLong(i++, rSet);

      bean = new PgUserEmcToleranceViewBean(EvPgToleranceId, PgHeaderId, EvEmcTransTypeId,
        EzUserContactId, PtBuyerPartMstrId, PgDetailId, TolerancePct, ToleranceNo);

      // The event fires before the bean is added to the list, so a listener exception stops the
      // load with no list returned.
      DaoEventRegistrar.fireLoadedEvent(bean,null,con);

      list.add(bean);

      // With loadCount 10, the break fires after the tenth bean even if more rows remain.
      if(loadCount > 0) {
        rowsLoaded++;

        if(rowsLoaded == loadCount) break;
      }
    }

    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty page, including a start index past the last row, resets the start index and throws
    // instead of returning an empty list.
    if(list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // if here then should get total count
    rSet.last();
    // getRow after last gives the full row count, for example 25 in the case above, so callers can
    // size pages with getLoadQueryCount.
    loadQueryCount = rSet.getRow();
    //reset the loadStartIndex because the above changed it
    loadStartIndex = 1;
    
    return list;
  }

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Adds one sort key to orderBy; for example setOrderByPgHeaderId() followed by
   * setOrderByTolerancePct(LoadOrder.DESC) yields " order by PG_HEADER_ID, TOLERANCE_PCT DESC".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if(orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }

		// For String-typed keys the column is wrapped in upper() so sorting ignores case.
		boolean bString = strType.equals("String");

		if(bString) {
			orderBy = orderBy + "upper(";
	  }
		orderBy = orderBy+orderByAppend;
		if(bString) {
			orderBy = orderBy+")";
		}
		// direction 2 sorts descending

		if(LoadOrder.DESC == direction) {
	    orderBy = orderBy+" DESC";
		}
	}

  //+ Order By
  public void resetOrderBy() {
    // Without this call, sort keys keep piling up across loads, because each setOrderBy call
    // appends to the existing clause.
    orderBy = "";
  }

  public void setOrderByEvPgToleranceId() {
    appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEvPgToleranceId(int direction){
  	appendToOrderBy("EV_PG_TOLERANCE_ID", "Long", direction);
  }

  public void setOrderByPgHeaderId() {
    appendToOrderBy("PG_HEADER_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPgHeaderId(int direction){
  	appendToOrderBy("PG_HEADER_ID", "Long", direction);
  }

  public void setOrderByEvEmcTransTypeId() {
    appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEvEmcTransTypeId(int direction){
  	appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
  }

  public void setOrderByEzUserContactId() {
    appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByEzUserContactId(int direction){
  	appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
  }

  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPtBuyerPartMstrId(int direction){
  	appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  public void setOrderByPgDetailId() {
    appendToOrderBy("PG_DETAIL_ID", "Long", LoadOrder.ASC);
  }
  public void setOrderByPgDetailId(int direction){
  	appendToOrderBy("PG_DETAIL_ID", "Long", direction);
  }

  public void setOrderByTolerancePct() {
    appendToOrderBy("TOLERANCE_PCT", "Double", LoadOrder.ASC);
  }
  public void setOrderByTolerancePct(int direction){
  	appendToOrderBy("TOLERANCE_PCT", "Double", direction);
  }

  public void setOrderByToleranceNo() {
    appendToOrderBy("TOLERANCE_NO", "Long", LoadOrder.ASC);
  }
  public void setOrderByToleranceNo(int direction){
  	appendToOrderBy("TOLERANCE_NO", "Long", direction);
  }
  
	public int getLoadStartIndex()
	{
	  return loadStartIndex;
	}
	
	/**
	 * Must be set before every paged load, since loadCollection sets the index back to 1 when it
	 * finishes.
	 */
	public void setLoadStartIndex(int startIndex)
	{
	  loadStartIndex = startIndex;
	}
	
	public int getLoadCount()
	{
	  return loadCount;
	}
	
	public void setLoadCount(int count)
	{
	  loadCount = count;
	}
		
	public int getLoadQueryCount()
	{
	  return loadQueryCount;
	}        

        /**
         * Restores the defaults of reading from row 1 with no row limit and clears the stored
         * total.
         */
        public void resetLoadVariables()
        {
          loadStartIndex = 1;
          loadCount = 0;
          loadQueryCount = 0;
        }
        

  /**
   * Appends one condition pair per column, one for the single value and one for the parameter
   * list, to the SQL that already ends in " where ".
   */
  protected long[] buildWhereClauseWithoutBindVariables(PgUserEmcToleranceViewFilterBean filter,
    StringBuffer sql) {
    sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID", filter.getEvPgToleranceId(), sql,
      filter.getOpEvPgToleranceId()));
    sql.append(utility.prepWhere("EV_PG_TOLERANCE_ID", filter.getEvPgToleranceIdParams(), sql,
      filter.getOpEvPgToleranceId()));

    sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(), sql,
      filter.getOpPgHeaderId()));
    sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(), sql,
      filter.getOpPgHeaderId()));

    sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql,
      filter.getOpEvEmcTransTypeId()));
    sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql,
      filter.getOpEvEmcTransTypeId()));

    sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql,
      filter.getOpEzUserContactId()));
    sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql,
      filter.getOpEzUserContactId()));

    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,
      filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,
      filter.getOpPtBuyerPartMstrId()));

    sql.append(utility.prepWhere("PG_DETAIL_ID", filter.getPgDetailId(), sql,
      filter.getOpPgDetailId()));
    sql.append(utility.prepWhere("PG_DETAIL_ID", filter.getPgDetailIdParams(), sql,
      filter.getOpPgDetailId()));

    sql.append(utility.prepWhere("TOLERANCE_PCT", filter.getTolerancePct(), sql,
      filter.getOpTolerancePct()));
    sql.append(utility.prepWhere("TOLERANCE_PCT", filter.getTolerancePctParams(), sql,
      filter.getOpTolerancePct()));

    sql.append(utility.prepWhere("TOLERANCE_NO", filter.getToleranceNo(), sql,
      filter.getOpToleranceNo()));
    sql.append(utility.prepWhere("TOLERANCE_NO", filter.getToleranceNoParams(), sql,
      filter.getOpToleranceNo()));

    // The returned array is passed unchanged as securityArgs to bindWhereVariables.
    return null;
  }

  /**
   * Binds the filter values in the same column order used by buildWhereClauseWithoutBindVariables,
   * so that each value lands on its own placeholder.
   */
  protected String bindWhereVariables(PgUserEmcToleranceViewFilterBean filter, PreparedStatement stmt,
    StringBuffer sql, long[] securityArgs) {
    // JDBC parameter indexes start at 1; each prepAndString call returns how many slots it used,
    // and that count moves the index on to the next column.
    int iParam = 1;
    StringBuffer retString = new StringBuffer();

    iParam += utility.prepAndString(filter.getEvPgToleranceId(),
      filter.getEvPgToleranceIdParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    iParam += utility.prepAndString(filter.getPgHeaderId(),
      filter.getPgHeaderIdParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    iParam += utility.prepAndString(filter.getEvEmcTransTypeId(),
      filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    iParam += utility.prepAndString(filter.getEzUserContactId(),
      filter.getEzUserContactIdParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),
      filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    iParam += utility.prepAndString(filter.getPgDetailId(),
      filter.getPgDetailIdParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    iParam += utility.prepAndString(filter.getTolerancePct(),
      filter.getTolerancePctParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    iParam += utility.prepAndString(filter.getToleranceNo(),
      filter.getToleranceNoParams(), stmt, sql, iParam, retString,"PgUserEmcToleranceView");

    return retString.toString();
  }
    
	/**
	 * Returns a single space, which selectFrom appends after the view's alias so that any order by
	 * text added later stays separated from it.
	 */
	public String getLockStrategy()
	{
		return " " ;
	}
        
  
}
