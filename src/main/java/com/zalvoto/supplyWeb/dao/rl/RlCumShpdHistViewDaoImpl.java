/*
 * Loads rows of the RL_CUM_SHPD_HIST_VIEW view into RlCumShpdHistViewBean objects, either with the
 * user's security conditions alone (load) or with conditions built from a
 * RlCumShpdHistViewFilterBean (filterLoad), and counts filter matches (filterLoadCount). Each
 * query is put together as text from the subclass's selectFrom or selectCount, a WHERE part and
 * the orderBy string built by the setOrderBy methods, then prepared and bound with positional
 * parameters. Building and binding walk the filter fields in the same order, so the placeholder
 * positions line up, and the security values come last in both. The fields loadStartIndex and
 * loadCount choose which rows loadCollection turns into beans, and loadQueryCount records the
 * total row count afterwards. setUtility has to be called before any query, because every query
 * path goes through utility.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Data Access Object (DAO) for view RlCumShpdHistView.
 * It gives you methods to load data, and you can build complex SQL WHERE
 * clauses through the use of the Filter Bean objects.
 * @see RlCumShpdHistViewBean and RlCumShpdHistViewFilterBean
 */


public abstract class RlCumShpdHistViewDaoImpl implements RlCumShpdHistViewDao {


  /**
   * View name handed to utility.appendSecurityWhere in both load and
   * buildWhereClauseWithoutBindVariables.
   */
  protected static final String tableName = "RL_CUM_SHPD_HIST_VIEW";

  /**
   * Stays null until setUtility is called; load, filterLoad, filterLoadCount and loadCollection
   * all call it, so none of them can run before then.
   */
  protected DaoUtility utility;
  /**
   * Empty means no sort. Once appendToOrderBy has run it starts with " order by ", and load and
   * filterLoad append it after the WHERE part; it persists across loads until resetOrderBy clears
   * it.
   */
  protected String orderBy = "";
  /**
   * 1-based absolute row in the result set where loadCollection starts reading. loadCollection
   * advances it while reading and sets it back to 1 when it finishes, whether or not any rows were
   * found.
   */
  protected int loadStartIndex = 1;
  /**
   * Maximum number of beans loadCollection builds per load; 0 or a negative value means no limit.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last non-empty result set, not just the rows returned; loadCollection sets
   * it, and an empty load leaves the previous value.
   */
  protected int loadQueryCount = 0;

  
  /**
   * Passed to utility.appendSecurityWhere on every query so the rows can be limited for this user.
   */
  protected User user = null;

   

  /**
   * The constructor is package-private, so subclasses that supply selectFrom and selectCount must
   * live in this package. The utility still has to be set separately.
   */
  RlCumShpdHistViewDaoImpl(User user) {
    this.user = user;
  }


  /**
   * Call this before load, filterLoad or filterLoadCount; each of them dereferences utility
   * straight away.
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }





  // ***************** Load & Associate helper methods *******************

  public Collection load(Connection con) throws ItemNotFoundException {
    // load builds a query with no filter conditions. The security condition is written into
    // tempSql first, so "WHERE " and that text are added only when appendSecurityWhere returns at
    // least one value; with null or an empty array, the query runs with no WHERE clause.
    StringBuffer sql = selectFrom();
    StringBuffer tempSql = new StringBuffer();
    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
    if (securityArgs != null && securityArgs.length != 0) {
      sql.append("WHERE ");
      sql.append(tempSql.toString());
    }
    // The sort is appended after the WHERE part, so it stays the last clause of the statement.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());

    PreparedStatement prepStmt = null;
    ResultSet rSet = null;
    try {
      // A scrollable result set is needed because loadCollection moves the cursor with absolute()
      // and last(); a forward-only result set would not support those moves.
      prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                      ResultSet.CONCUR_READ_ONLY);
      if (securityArgs != null) {
        for (int i = 0; i < securityArgs.length; i++) {
          // The security values are the only placeholders in this statement, so they bind at
          // positions 1, 2, and so on, in array order.
          prepStmt.setLong(i+1, securityArgs[i]);
          // The statement is already prepared at this point, so adding text like "; 1=42" to sql
          // changes only the second debug line, which then shows the bound values.
          sql.append("; "+(i+1)+"=");
          sql.append(String.valueOf(securityArgs[i]));
        }
      }
      Debug.println(Debug.SQL, sql.toString());
      rSet = prepStmt.executeQuery();
      Collection list = loadCollection(rSet, con);
      return list;
    } catch(SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                    + sql.toString());
      // SQL failures are wrapped in SupplyWebSystemError with code 1000. The ItemNotFoundException
      // that loadCollection throws for an empty result is not caught here and reaches the caller
      // unchanged.
      throw new SupplyWebSystemError(1000, e);
    } finally {
      // Runs whether the query succeeded or threw, so the statement is closed on every path once
      // it has been created.
      if (prepStmt != null) {
        utility.closeStatement(prepStmt);
      }
    }
  }



  /** Given a Filter Bean, return all records which match the specified WHERE clause */
  public Collection filterLoad(RlCumShpdHistViewFilterBean filter, Connection con)
                               throws ItemNotFoundException {

    // Unlike load, this path adds the filter conditions and then the security condition into one
    // WHERE clause. The rows go through loadCollection, so loadStartIndex and loadCount apply here
    // as well.
    StringBuffer sql = this.selectFrom();

    // " where " is written unconditionally; the conditions returned by prepWhere for each filter
    // field and the security condition follow it.
    sql.append(" where ");

    // buildWhereClause(), bindWhereVariables() MUST match
    long[] securityArgs = null;
    // The returned security values are bound by bindWhereVariables after every filter placeholder,
    // matching their place at the end of the WHERE text.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      try {
        // Preparing has its own try so that a failure logs the statement text alone; the outer
        // finally still covers closing once the statement exists.
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                      + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      //Bind variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bindWhereVariables sets every placeholder on stmt and returns text such as "; 3=42" naming
      // each bound position; that text is added to a copy of the SQL used only for logging.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      try {
        // An empty result makes loadCollection throw ItemNotFoundException, which propagates out
        // of filterLoad unchanged.
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      } catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                      + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }


  }


  /** Given a Filter Bean, return the number of records which match the specified WHERE clause */
  public long filterLoadCount(RlCumShpdHistViewFilterBean filter, Connection con)
                               throws ItemNotFoundException {

    // Builds the same WHERE clause as filterLoad but from selectCount and without orderBy, so the
    // paging fields are neither read nor changed.
    StringBuffer sql = this.selectCount();
    sql.append(" where ");

    // buildWhereClause(), bindWhereVariables() MUST match
    long[] securityArgs = null;
    // The same build-then-bind pairing as in filterLoad keeps the placeholder positions in step.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      } catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                      + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      //Bind variables
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      // Stays 0 if the query returns no row; if more than one row comes back, the loop keeps the
      // first column of the last row.
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        while(rSet.next()) {
          // Get the count
          count = rSet.getLong(1);
        }

        // A count of zero is returned as 0; this method itself raises no ItemNotFoundException.
        return count;

      } catch(SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="
                      + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    } finally {
      // Closes the statement on success and on both failure paths.
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }


  }






  /**
   * loadCollection reads 25 columns by position, from RL_DEMAND_ID to CUM_SHIPPED_ADJ_DESCRIPTION,
   * in the order it assigns them, so the select list must follow that order. load appends "WHERE "
   * with no leading space, so the returned text has to end in whitespace.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * filterLoadCount reads the first column of the result as a long, so this query's first column
   * must hold the count.
   */
  protected abstract StringBuffer selectCount();

  /** Given a prefilled ResultSet object (all columns), create the data object */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    // Hands a null connection on to the loaded event fired for each bean.
    return loadCollection(rSet, null);
  }

  /** Given a prefilled ResultSet object (all columns), create the data object */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

    // Builds one bean per row, starting at loadStartIndex and stopping at the end of the result
    // set or after loadCount beans. It sets loadQueryCount to the total row count, and it throws
    // ItemNotFoundException 121 when no bean was built.
    Collection list = new ArrayList();

    int rowsLoaded = 0;
    // absolute() returns false once the position passes the last row, which ends the loop. The
    // post-increment moves to the next row on each pass. Example: start 11 with loadCount 10 reads
    // rows 11 to 20; start 0 positions before the first row, so no rows are read.
    while (rSet.absolute(loadStartIndex++)) {
      // Column counter restarts at 1 for each row and is advanced by each read, so the reads must
      // stay in select-list order.
      int i = 1;
      //IMPORTANT!!!  Always use temp variables on the right side of the equals
      // operator for the beans.  Else the beans will be spoiled if something
      // fails in the middle of this flow.
      Long RlDemandId = utility.getLong(i++, rSet);

      Long EzFacilityId = utility.getLong(i++, rSet);

      String FacilityNm = utility.getString(i++, rSet);

      Long EzShipToId = utility.getLong(i++, rSet);

      String ShipToNm = utility.getString(i++, rSet);

      Long EzBuyerId = utility.getLong(i++, rSet);

      Long EzBuyerSupplierId = utility.getLong(i++, rSet);

      String BuyerSupplierNm = utility.getString(i++, rSet);

      Long EzShipFromId = utility.getLong(i++, rSet);

      String ShipFromNm = utility.getString(i++, rSet);

      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);

      String BuyerPartNoTx = utility.getString(i++, rSet);

      String PartDescrTx = utility.getString(i++, rSet);

      String ModelYearKeyTx = utility.getString(i++, rSet);

      String PoNoKeyTx = utility.getString(i++, rSet);

      String EngLevelKeyTx = utility.getString(i++, rSet);

      String DataPublishMethod = utility.getString(i++, rSet);

      Long ScAsnId = utility.getLong(i++, rSet);

      String AsnIdTx = utility.getString(i++, rSet);

      Long ScShipperHdrId = utility.getLong(i++, rSet);

      String ShipperIdTx = utility.getString(i++, rSet);

      // Timestamp column read through utility.getEzDate rather than a plain JDBC getter.
      EzDate CreateTs = utility.getEzDate(i++, rSet);

      // Quantities are read as Double objects rather than primitives.
      Double CumShippedAdjustmentNetQty = utility.getDouble(i++, rSet);

      Double CumShippedQty = utility.getDouble(i++, rSet);

      String CumShippedAdjDescription = utility.getString(i++, rSet);

      /* Create Data object, assign values */
      RlCumShpdHistViewBean bean = new RlCumShpdHistViewBean(
          RlDemandId
          ,EzFacilityId
          ,FacilityNm
          ,EzShipToId
          ,ShipToNm
          ,EzBuyerId
          ,EzBuyerSupplierId
          ,BuyerSupplierNm
          ,EzShipFromId
          ,ShipFromNm
          ,PtBuyerPartMstrId
          ,BuyerPartNoTx
          ,PartDescrTx
          ,ModelYearKeyTx
          ,PoNoKeyTx
          ,EngLevelKeyTx
          ,DataPublishMethod
          ,ScAsnId
          ,AsnIdTx
          ,ScShipperHdrId
          ,ShipperIdTx
          ,CreateTs
          ,CumShippedAdjustmentNetQty
          ,CumShippedQty
          ,CumShippedAdjDescription      );
      // The loaded event fires for each bean before it is added to the list; con is null when the
      // one-argument overload was used.
      DaoEventRegistrar.fireLoadedEvent(bean,null,con);


      list.add(bean);

      // Because of the short-circuit, rowsLoaded is counted only when loadCount is positive.
      // Example: with loadCount 10, the loop breaks right after the tenth bean; with 0, it runs to
      // the end of the result set.
      if (loadCount > 0 && ++rowsLoaded == loadCount) {
        break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // With no beans, the start index is reset before throwing, so the next load is not left
    // pointing at a stale row; loadQueryCount keeps its previous value.
    if (list.size() == 0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // Capture total size for client determination
    rSet.last();
    // With the cursor on the last row, its row number is the total size of the result set,
    // whatever the paging. Example: 57 matching rows read from row 11 with loadCount 10 give a
    // 10-bean list and loadQueryCount 57.
    loadQueryCount = rSet.getRow();

    // Only the start index goes back; loadCount stays in force for later loads until setLoadCount
    // or resetLoadVariables changes it.
    loadStartIndex = 1; // Reset to prevent inadvertent errors
    return list;
  }



  // ******************** Sort & Order Methods ********************


  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Each call adds one sort key in call order. Example: setOrderByFacilityNm(LoadOrder.DESC)
   * followed by setOrderByRlDemandId() gives " order by upper(FACILITY_NM) DESC, RL_DEMAND_ID".
   * Calling a setter twice adds the column twice, so call resetOrderBy before starting a new sort.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy += ", ";
    } else {
      orderBy = " order by ";
    }

    // Only columns marked "String" are wrapped in upper(), which makes text sort without regard to
    // case; "Long", "Double" and "EzDate" columns sort on their raw values.
    boolean bString = strType.equals("String");
    if ( bString ) {
        orderBy += "upper(";
    }
    orderBy += orderByAppend;
    if ( bString ) {
        orderBy += ")";
    }

    // direction 2 means descending
    if (LoadOrder.DESC == direction) {
        orderBy += " DESC";
    }
  }

  /**
   * Clears every key added by the setOrderBy methods; loads after this run unsorted until a setter
   * is called again.
   */
  public void resetOrderBy() {
    orderBy = "";
  }


  /**
   * Each field has a pair of setters: the one without an argument sorts ascending, and the other
   * takes a LoadOrder direction. Each call appends a key to orderBy and does not replace the keys
   * already there.
   */
  public void setOrderByRlDemandId() {
    appendToOrderBy( "RL_DEMAND_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByRlDemandId(int direction) {
    appendToOrderBy( "RL_DEMAND_ID" , "Long", direction );
  }


  public void setOrderByEzFacilityId() {
    appendToOrderBy( "EZ_FACILITY_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByEzFacilityId(int direction) {
    appendToOrderBy( "EZ_FACILITY_ID" , "Long", direction );
  }


  /**
   * FACILITY_NM is passed as "String", so it sorts as upper(FACILITY_NM).
   */
  public void setOrderByFacilityNm() {
    appendToOrderBy( "FACILITY_NM" , "String", LoadOrder.ASC );
  }

  public void setOrderByFacilityNm(int direction) {
    appendToOrderBy( "FACILITY_NM" , "String", direction );
  }


  public void setOrderByEzShipToId() {
    appendToOrderBy( "EZ_SHIP_TO_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByEzShipToId(int direction) {
    appendToOrderBy( "EZ_SHIP_TO_ID" , "Long", direction );
  }


  public void setOrderByShipToNm() {
    appendToOrderBy( "SHIP_TO_NM" , "String", LoadOrder.ASC );
  }

  public void setOrderByShipToNm(int direction) {
    appendToOrderBy( "SHIP_TO_NM" , "String", direction );
  }


  public void setOrderByEzBuyerId() {
    appendToOrderBy( "EZ_BUYER_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByEzBuyerId(int direction) {
    appendToOrderBy( "EZ_BUYER_ID" , "Long", direction );
  }


  public void setOrderByEzBuyerSupplierId() {
    appendToOrderBy( "EZ_BUYER_SUPPLIER_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByEzBuyerSupplierId(int direction) {
    appendToOrderBy( "EZ_BUYER_SUPPLIER_ID" , "Long", direction );
  }


  public void setOrderByBuyerSupplierNm() {
    appendToOrderBy( "BUYER_SUPPLIER_NM" , "String", LoadOrder.ASC );
  }

  public void setOrderByBuyerSupplierNm(int direction) {
    appendToOrderBy( "BUYER_SUPPLIER_NM" , "String", direction );
  }


  public void setOrderByEzShipFromId() {
    appendToOrderBy( "EZ_SHIP_FROM_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByEzShipFromId(int direction) {
    appendToOrderBy( "EZ_SHIP_FROM_ID" , "Long", direction );
  }


  public void setOrderByShipFromNm() {
    appendToOrderBy( "SHIP_FROM_NM" , "String", LoadOrder.ASC );
  }

  public void setOrderByShipFromNm(int direction) {
    appendToOrderBy( "SHIP_FROM_NM" , "String", direction );
  }


  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy( "PT_BUYER_PART_MSTR_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy( "PT_BUYER_PART_MSTR_ID" , "Long", direction );
  }


  public void setOrderByBuyerPartNoTx() {
    appendToOrderBy( "BUYER_PART_NO_TX" , "String", LoadOrder.ASC );
  }

  public void setOrderByBuyerPartNoTx(int direction) {
    appendToOrderBy( "BUYER_PART_NO_TX" , "String", direction );
  }


  public void setOrderByPartDescrTx() {
    appendToOrderBy( "PART_DESCR_TX" , "String", LoadOrder.ASC );
  }

  public void setOrderByPartDescrTx(int direction) {
    appendToOrderBy( "PART_DESCR_TX" , "String", direction );
  }


  public void setOrderByModelYearKeyTx() {
    appendToOrderBy( "MODEL_YEAR_KEY_TX" , "String", LoadOrder.ASC );
  }

  public void setOrderByModelYearKeyTx(int direction) {
    appendToOrderBy( "MODEL_YEAR_KEY_TX" , "String", direction );
  }


  public void setOrderByPoNoKeyTx() {
    appendToOrderBy( "PO_NO_KEY_TX" , "String", LoadOrder.ASC );
  }

  public void setOrderByPoNoKeyTx(int direction) {
    appendToOrderBy( "PO_NO_KEY_TX" , "String", direction );
  }


  public void setOrderByEngLevelKeyTx() {
    appendToOrderBy( "ENG_LEVEL_KEY_TX" , "String", LoadOrder.ASC );
  }

  public void setOrderByEngLevelKeyTx(int direction) {
    appendToOrderBy( "ENG_LEVEL_KEY_TX" , "String", direction );
  }


  public void setOrderByDataPublishMethod() {
    appendToOrderBy( "DATA_PUBLISH_METHOD" , "String", LoadOrder.ASC );
  }

  public void setOrderByDataPublishMethod(int direction) {
    appendToOrderBy( "DATA_PUBLISH_METHOD" , "String", direction );
  }


  public void setOrderByScAsnId() {
    appendToOrderBy( "SC_ASN_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByScAsnId(int direction) {
    appendToOrderBy( "SC_ASN_ID" , "Long", direction );
  }


  public void setOrderByAsnIdTx() {
    appendToOrderBy( "ASN_ID_TX" , "String", LoadOrder.ASC );
  }

  public void setOrderByAsnIdTx(int direction) {
    appendToOrderBy( "ASN_ID_TX" , "String", direction );
  }


  public void setOrderByScShipperHdrId() {
    appendToOrderBy( "SC_SHIPPER_HDR_ID" , "Long", LoadOrder.ASC );
  }

  public void setOrderByScShipperHdrId(int direction) {
    appendToOrderBy( "SC_SHIPPER_HDR_ID" , "Long", direction );
  }


  public void setOrderByShipperIdTx() {
    appendToOrderBy( "SHIPPER_ID_TX" , "String", LoadOrder.ASC );
  }

  public void setOrderByShipperIdTx(int direction) {
    appendToOrderBy( "SHIPPER_ID_TX" , "String", direction );
  }


  /**
   * CREATE_TS is passed as "EzDate", so it sorts without upper().
   */
  public void setOrderByCreateTs() {
    appendToOrderBy( "CREATE_TS" , "EzDate", LoadOrder.ASC );
  }

  public void setOrderByCreateTs(int direction) {
    appendToOrderBy( "CREATE_TS" , "EzDate", direction );
  }


  public void setOrderByCumShippedAdjustmentNetQty() {
    appendToOrderBy( "CUM_SHIPPED_ADJUSTMENT_NET_QTY" , "Double", LoadOrder.ASC );
  }

  public void setOrderByCumShippedAdjustmentNetQty(int direction) {
    appendToOrderBy( "CUM_SHIPPED_ADJUSTMENT_NET_QTY" , "Double", direction );
  }


  public void setOrderByCumShippedQty() {
    appendToOrderBy( "CUM_SHIPPED_QTY" , "Double", LoadOrder.ASC );
  }

  public void setOrderByCumShippedQty(int direction) {
    appendToOrderBy( "CUM_SHIPPED_QTY" , "Double", direction );
  }


  public void setOrderByCumShippedAdjDescription() {
    appendToOrderBy( "CUM_SHIPPED_ADJ_DESCRIPTION" , "String", LoadOrder.ASC );
  }

  public void setOrderByCumShippedAdjDescription(int direction) {
    appendToOrderBy( "CUM_SHIPPED_ADJ_DESCRIPTION" , "String", direction );
  }

  // ******************** Load Query utility methods ********************

  public int getLoadStartIndex() {
    // After any load this reads 1 again, because loadCollection resets the index before returning
    // or throwing.
    return loadStartIndex;
  }

  /**
   * This sets the 1-based row that the next load starts reading from. It goes back to 1 after each
   * load.
   */
  public void setLoadStartIndex(int startIndex) {
    // The value goes straight to ResultSet.absolute; a start past the last row reads nothing, and
    // the load then throws ItemNotFoundException.
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  /**
   * Applies to every later load until it is changed; 0 or less means no limit.
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }

  /**
   * Read this after load or filterLoad to get the total number of matching rows for paging;
   * filterLoadCount does not update it.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Restores the paging fields to their starting values; orderBy is left unchanged.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  // ********** Protected Methods to Build filterLoad WHERE Clause *****************

  protected long[] buildWhereClauseWithoutBindVariables(RlCumShpdHistViewFilterBean filter,
                                                        StringBuffer sql) {

    // Process all the simple elements
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql,
                                 filter.getOpRlDemandId()));
    // Each field makes two prepWhere calls with the same operator, one for the single value and
    // one for the Params list. bindWhereVariables must make its prepAndString calls for the fields
    // in this same order, or the values bind to the wrong placeholders.
    sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(),
                                 sql, filter.getOpRlDemandId()));



    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql,
                               filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql,
                               filter.getOpEzFacilityId()));


    // Text columns are compared through upper(FACILITY_NM) and the like, the same wrapping
    // appendToOrderBy uses when sorting; the id, quantity and timestamp columns are compared on
    // their raw values.
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(),
                                 sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(),
                                 sql, filter.getOpFacilityNm()));


    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql,
                               filter.getOpEzShipToId()));
    sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql,
                               filter.getOpEzShipToId()));


    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(),
                                 sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(),
                                 sql, filter.getOpShipToNm()));


    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql,
                               filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql,
                               filter.getOpEzBuyerId()));


    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql,
                               filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql,
                               filter.getOpEzBuyerSupplierId()));


    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(),
                                 sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(),
                                 sql, filter.getOpBuyerSupplierNm()));


    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql,
                               filter.getOpEzShipFromId()));
    sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql,
                               filter.getOpEzShipFromId()));


    sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(),
                                 sql, filter.getOpShipFromNm()));
    sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(),
                                 sql, filter.getOpShipFromNm()));


    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,
                               filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,
                               filter.getOpPtBuyerPartMstrId()));


    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(),
                                 sql, filter.getOpBuyerPartNoTx()));
    sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(),
                                 sql, filter.getOpBuyerPartNoTx()));


    sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(),
                                 sql, filter.getOpPartDescrTx()));
    sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(),
                                 sql, filter.getOpPartDescrTx()));


    sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(),
                                 sql, filter.getOpModelYearKeyTx()));
    sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(),
                                 sql, filter.getOpModelYearKeyTx()));


    sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(),
                                 sql, filter.getOpPoNoKeyTx()));
    sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(),
                                 sql, filter.getOpPoNoKeyTx()));


    sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(),
                                 sql, filter.getOpEngLevelKeyTx()));
    sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(),
                                 sql, filter.getOpEngLevelKeyTx()));


    sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)", filter.getDataPublishMethod(),
                                 sql, filter.getOpDataPublishMethod()));
    sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)", filter.getDataPublishMethodParams(),
                                 sql, filter.getOpDataPublishMethod()));


    sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql,
                               filter.getOpScAsnId()));
    sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql,
                               filter.getOpScAsnId()));


    sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(),
                                 sql, filter.getOpAsnIdTx()));
    sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(),
                                 sql, filter.getOpAsnIdTx()));


    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql,
                               filter.getOpScShipperHdrId()));
    sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql,
                               filter.getOpScShipperHdrId()));


    sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(),
                                 sql, filter.getOpShipperIdTx()));
    sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(),
                                 sql, filter.getOpShipperIdTx()));


    // CREATE_TS is compared on its raw column, like the numeric columns.
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
                               filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
                               filter.getOpCreateTs()));


    sql.append(utility.prepWhere("CUM_SHIPPED_ADJUSTMENT_NET_QTY", filter.getCumShippedAdjustmentNetQty(), sql,
                               filter.getOpCumShippedAdjustmentNetQty()));
    sql.append(utility.prepWhere("CUM_SHIPPED_ADJUSTMENT_NET_QTY", filter.getCumShippedAdjustmentNetQtyParams(), sql,
                               filter.getOpCumShippedAdjustmentNetQty()));


    sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql,
                               filter.getOpCumShippedQty()));
    sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql,
                               filter.getOpCumShippedQty()));


    sql.append(utility.prepWhere("upper(CUM_SHIPPED_ADJ_DESCRIPTION)", filter.getCumShippedAdjDescription(),
                                 sql, filter.getOpCumShippedAdjDescription()));
    sql.append(utility.prepWhere("upper(CUM_SHIPPED_ADJ_DESCRIPTION)", filter.getCumShippedAdjDescriptionParams(),
                                 sql, filter.getOpCumShippedAdjDescription()));



      // **** Process user and security classes ****
      long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
      
    // The security condition is appended after every filter condition, so its placeholders come
    // last; bindWhereVariables binds the returned values from the position that follows the last
    // filter value.
    return securityArgs;
  }

  /**
   * Binds the values for the WHERE text built by buildWhereClauseWithoutBindVariables and returns
   * a log string naming each bound position. Each prepAndString result is added to iParam, so the
   * next field starts at the following placeholder. Example: if the first three calls return 1, 0
   * and 2, iParam goes 1, 2, 2, 4.
   */
  protected String bindWhereVariables( RlCumShpdHistViewFilterBean filter, PreparedStatement stmt,
                                      StringBuffer sql, long[] securityArgs) {

    // Collects "; position=value" pieces for the debug log; callers use it only for logging and
    // not for the SQL itself.
    StringBuffer retString = new StringBuffer();
    int iParam = 1; // Counter to preserve setX indexing across multiple arguments
    iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getDataPublishMethod(), filter.getDataPublishMethodParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(),
                             stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getCumShippedAdjustmentNetQty(), filter.getCumShippedAdjustmentNetQtyParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    iParam += utility.prepAndString(filter.getCumShippedAdjDescription(), filter.getCumShippedAdjDescriptionParams(),
                                    stmt, sql, iParam, retString, "RlCumShpdHistView");
    

    // **** Process security classes ****
    if (securityArgs != null) {
      for ( int i = 0 ; i < securityArgs.length ; i++ ) {
        try {
          // Security values take positions iParam, iParam+1, and so on, right after the last
          // filter placeholder. If binding fails, the statement is closed and the failure is
          // rethrown as SupplyWebSystemError 1000.
          stmt.setLong(iParam+i, securityArgs[i]);
          retString.append("; "+(iParam+i)+"=");
          retString.append(String.valueOf(securityArgs[i]));
        } catch (SQLException se) {
          utility.closeStatement(stmt);
          Debug.println(Debug.ERROR,
            "SQLException while setting prepared statement parameter for $tbl_var_name$: "
            + retString.toString() + " : " + se.getMessage());
          throw new SupplyWebSystemError(1000, se);
        }
      }
    }

    // The returned text is used only for the debug and error log lines in filterLoad and
    // filterLoadCount.
    return(retString.toString());
  }

  // ************************** getLockStrategy() method ********************
  public String getLockStrategy() {
    // Returns a single space and does not depend on any state of this object.
    return " ";
  }
}
