/*
 * Runs the in-transit view's query and turns its rows into beans, leaving the SQL text itself to
 * each database subclass. load runs the plain select. filterLoad and filterLoadCount append "
 * where " and the filter's conditions, prepare the statement, bind values in the same column
 * order, and then execute. Every load passes through loadCollection, which reads one page using
 * loadStartIndex and loadCount, records the total row count, and resets the start index. The
 * order-by text builds up across setter calls until resetOrderBy. setUtility must be called before
 * any query, because all parsing, binding and closing go through utility.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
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

public abstract class  RlIntransitShipmentQtyViewDaoImpl implements RlIntransitShipmentQtyViewDao {

  protected static final String tableName = "RL_INTRANSIT_SHIPMENT_QTY_VIEW";

  /**
   * This is used for column reads, where-clause building, binding and closing statements. If it is
   * null, any load fails.
   */
  protected com.zalvoto.supplyWeb.datastore.DaoUtility utility;

  /**
   * An empty string means no ordering. Otherwise it holds a leading " order by " and
   * comma-separated terms.
   */
  protected String orderBy = "";
  /**
   * This is the one-based row number given to ResultSet.absolute.
   */
  protected int loadStartIndex = 1;
  /**
   * A value of zero or less means every row from the start index to the end.
   */
  protected int loadCount = 0;
  protected int loadQueryCount = 0;


  public void setUtility(com.zalvoto.supplyWeb.datastore.DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * The result set must be scrollable, because loadCollection jumps with absolute and last.
   */
  public Collection load(Connection con)
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                                 java.sql.ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());

      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" +
                    sql.toString());
      // Any SQLException is logged together with the statement text, then rethrown as an unchecked
      // system error with code 1000.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Closing the statement also closes its result set under JDBC.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Placeholders are numbered in the order the where clause is built, so the statement must be
   * prepared from that exact text before bindWhereVariables runs.
   */
  public Collection filterLoad(RlIntransitShipmentQtyViewFilterBean filter,
                               Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append(" where ");

        // The where builder here always returns null, so binding receives null.
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
          sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
          try {
            stmt = con.prepareStatement(sql.toString(),
                  java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
                  java.sql.ResultSet.CONCUR_READ_ONLY);
          }
          catch (SQLException e) {
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" +
                          sql.toString());
            throw new SupplyWebSystemError(1000, e);
          }

          // The debug line is the SQL followed by the text that binding returns for the bound
          // values.
          StringBuffer strDebug = new StringBuffer(sql.toString());
          strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
          Debug.println(Debug.SQL, strDebug.toString());

          java.sql.ResultSet rSet = null;
          try {
            rSet = stmt.executeQuery();
            Collection list =  loadCollection(rSet, con);
            return list;
          }
          catch (SQLException e) {
            Debug.println(Debug.ERROR,
                          "SQLException=" + e.getMessage() + ". stmt=" +
                          strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
          }
        } finally {
    		  if (stmt != null) {
    		    utility.closeStatement(stmt);
    		  }
  		  }
	}

  /**
   * This uses the same filter and binding as filterLoad but with no order-by. It does not touch
   * the paging fields.
   */
  public long filterLoadCount(RlIntransitShipmentQtyViewFilterBean filter,
                              Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

    StringBuffer sql = selectCount();
    sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		  PreparedStatement stmt = null;
		  try {
		    try {
		      stmt = con.prepareStatement(sql.toString(),
		          		java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE,
		          		java.sql.ResultSet.CONCUR_READ_ONLY);
  		  }
  		  catch (SQLException e) {
    		  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                ". stmt=" + sql.toString());
    		  throw new SupplyWebSystemError(1000,
                                           e);
  		  }

  		  StringBuffer strDebug = new StringBuffer(sql.toString());
  		  strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
  		  Debug.println(Debug.SQL, strDebug.toString());

  		  java.sql.ResultSet rSet = null;
  		  long count = 0;
  		  try {
  		    rSet = stmt.executeQuery();
  		    // The count query yields one row. If there are no rows, the result stays 0.
  		    while (rSet.next()) {
  		      count = rSet.getLong(1);
  		    }
  		    return count;
  		  }
  		  catch (SQLException e) {
  		      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
  		        ". stmt=" + strDebug.toString());
  		      throw new SupplyWebSystemError(1000,
  		      		e);
  		  }
  		} finally {
    		if (stmt != null) {
    		  utility.closeStatement(stmt);
    		}
  		}
	}

  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();

  /**
   * A null connection is passed through to the loaded-event notification.
   */
  protected Collection loadCollection(java.sql.ResultSet rSet) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException , SQLException {
    return loadCollection(rSet, null);
  }
  /**
   * Example: start 11, count 10, and 25 rows. absolute reads rows 11 through 20 and stops when
   * rowsLoaded reaches 10, and loadQueryCount becomes 25. With start 21, rows 21 through 25 are
   * read, and absolute(26) returns false.
   */
  protected Collection loadCollection(java.sql.ResultSet rSet, Connection con)
    throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException , SQLException  {

    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // start at loadStartIndex; stop after loadCount rows when loadCount > 0
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;

      // The column positions must match selectFrom's order: RL_DEMAND_ID first, then
      // IN_TRANSIT_QTY.
      Long rlDemandId = utility.getLong(i++, rSet);
      Double inTransitQty = utility.getDouble(i++, rSet);
      RlIntransitShipmentQtyViewBean bean = new RlIntransitShipmentQtyViewBean(rlDemandId,inTransitQty
                       );
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);
      list.add(bean);

      if (loadCount <= 0)
        continue;

      if (++rowsLoaded == loadCount)
        break;

    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

    // An empty page, including a start index past the last row, throws code 121 instead of
    // returning an empty list. loadQueryCount is left unchanged in that case.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new com.zalvoto.supplyWeb.datastore.ItemNotFoundException(
        121);
    }

    // The cursor moves to the final row, so its row number is the full result size.
    rSet.last();
    loadQueryCount = rSet.getRow();

    // The start index is reset after every load, so the next page must set it again.
    loadStartIndex = 1;

    return list;
  }

  // Order By
  public String getOrderBy() {
    return orderBy;
  }
  /**
   * Example: setOrderByRlDemandId(2) followed by setOrderByInTransitQty() gives " order by
   * RL_DEMAND_ID DESC, IN_TRANSIT_QTY". A term is wrapped in upper() only when its type is
   * "String".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int iDirection) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    } else {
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
    if (2 == iDirection){
      orderBy = orderBy + " DESC";
    }

  }

  /**
   * Setters only append, so calling the same setter twice repeats the column. Reset before
   * building a new ordering.
   */
  public void resetOrderBy() {
    orderBy = "";
  }
   public void setOrderByRlDemandId() {
    appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
  }
   public void setOrderByRlDemandId(int direction) {
    appendToOrderBy("RL_DEMAND_ID", "Long", direction);
  }
   public void setOrderByInTransitQty() {
    appendToOrderBy("IN_TRANSIT_QTY", "Double", LoadOrder.ASC);
  }
   public void setOrderByInTransitQty(int direction) {
    appendToOrderBy("IN_TRANSIT_QTY", "Double", direction);
  }



  // Iteration
  public int  getLoadStartIndex(){
    return loadStartIndex;
  }

  public void setLoadStartIndex(int startIndex){
    loadStartIndex = startIndex;
  }

  public int  getLoadCount(){
    return loadCount;
  }

  public void setLoadCount(int count){
    loadCount = count;
  }

  public int  getLoadQueryCount(){
    return loadQueryCount;
  }

  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * For each column, both the single value and its parameter list go through prepWhere with the
   * same operator. The column order here must match bindWhereVariables.
   */
  protected long[] buildWhereClauseWithoutBindVariables(RlIntransitShipmentQtyViewFilterBean filter,
      StringBuffer sql) {
        sql.append(utility.prepWhere("RL_DEMAND_ID",
 			filter.getRlDemandId(), sql, filter.getOpRlDemandId()));

 		sql.append(utility.prepWhere("RL_DEMAND_ID",
 			 filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

        sql.append(utility.prepWhere("IN_TRANSIT_QTY",
 			filter.getInTransitQty(), sql, filter.getOpInTransitQty()));

 		sql.append(utility.prepWhere("IN_TRANSIT_QTY",
 			 filter.getInTransitQtyParams(), sql, filter.getOpInTransitQty()));

        return null;
  }

  protected String bindWhereVariables(RlIntransitShipmentQtyViewFilterBean filter,
      PreparedStatement stmt, StringBuffer sql,
      long[] securityArgs ) {
        StringBuffer retString = new StringBuffer();

 // The parameter index starts at 1 and advances by the value each prepAndString call returns, so
 // the next column continues after the previous one's placeholders.
 int iParam = 1 ;

  		iParam += utility.prepAndString(filter.getRlDemandId(),
  		 filter.getRlDemandIdParams(), stmt, sql, iParam, retString,
  		 "RlIntransitShipmentQtyView");

         iParam += utility.prepAndString(filter.getInTransitQty(),
  		 filter.getInTransitQtyParams(), stmt, sql, iParam, retString,
  		 "RlIntransitShipmentQtyView");

        return retString.toString();
  }

  /**
   * Subclasses append this after the derived table.
   */
  public String getLockStrategy() {
    return " ";
  }


}
