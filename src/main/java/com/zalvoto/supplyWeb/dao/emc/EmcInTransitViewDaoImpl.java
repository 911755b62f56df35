/*
 * Reads rows of EMC_IN_TRANSIT_VIEW into EmcInTransitViewBean objects. It can return every row,
 * return the rows that match a filter bean, or count the matching rows. Subclasses supply the
 * select and count prefixes. This class appends a where clause built column by column from the
 * filter and the sort string collected by the setOrderBy methods, then binds the filter values to
 * a PreparedStatement in the same column order. One instance holds state that lasts across calls:
 * the DaoUtility set through setUtility, the sort string, and the paging fields that choose the
 * first absolute row, cap the rows per call and record the total row count of the last query. The
 * start index returns to 1 whenever a load finishes reading, whether or not it found rows, while
 * the sort string and row limit persist until they are reset.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
import java.util.Collection;

/**
 * Implementation of EmcInTransitViewDao.
 * Classes that extend this class only need to implement the selectFrom
 * and selectCount methods.
 */
public abstract class EmcInTransitViewDaoImpl
    implements EmcInTransitViewDao
{
    protected static final String tableName = "EMC_IN_TRANSIT_VIEW";
  	/**
  	 * Used for closing statements, reading columns and building or binding the where clause. It
  	 * must be set through setUtility before any load, filterLoad or filterLoadCount call, since
  	 * each of them reaches it.
  	 */
  	protected DaoUtility  utility;
    /**
     * Holds the sort clause, either empty or starting with " order by ". It is appended as is to
     * the SQL of load and filterLoad but not of filterLoadCount, and it persists across calls
     * until resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * The 1-based absolute row number where the next loadCollection starts reading. loadCollection
     * sets it back to 1 when it ends, so a page offset must be set again before each paged load.
     */
    protected int loadStartIndex = 1;
    /**
     * The maximum number of rows per load. Zero or any negative value means no limit, because
     * loadCollection counts rows only when this is above 0.
     */
    protected int loadCount = 0;
    /**
     * The total number of rows in the result set of the last load that found data. It comes from
     * the last row number, not from the size of the returned page, and a load that finds nothing
     * leaves the previous value in place.
     */
    protected int loadQueryCount = 0;
    
    
/**
 * Replaces the helper for every later call on this instance; nothing here checks the new value for
 * null.
 */
public void setUtility( DaoUtility newUtility )
{
  utility = newUtility;
}


/**
  * Load entire table into a Collection.
  *
  * @return Collection of EmcInTransitViewBean objects.
  * @throws ItemNotFoundException if no data can be found
  */
public Collection load( 
        Connection con )
        throws ItemNotFoundException
{
    // The subclass supplies the select prefix. With no filter there is no where clause, so the
    // sort string follows the prefix directly.
    StringBuffer sql = selectFrom();
    // We'll use whatever sort order is currently set.
    if (orderBy.length() > 0)
        sql.append(orderBy);
    // The query is logged before it runs, so its text appears even when execution fails.
    Debug.println( Debug.SQL, sql.toString() );
    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
       // A scroll-insensitive cursor is required because loadCollection jumps to rows by absolute
       // position and then moves to the last row to count them, and a forward-only cursor allows
       // neither.
       stmt = con.createStatement( 
           ResultSet.TYPE_SCROLL_INSENSITIVE, 
           ResultSet.CONCUR_READ_ONLY );
       rSet = stmt.executeQuery( sql.toString() );
       // loadCollection throws ItemNotFoundException when the start index is past the end or the
       // query returns no rows, and that exception passes straight to the caller.
       Collection list = loadCollection( rSet, con );
       return(list);
    }
    catch(SQLException e)
    {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
            + ". stmt=" + sql.toString() );
        // Any SQL failure, whether in creating the statement, running the query or reading rows,
        // is logged with the statement text and rethrown as an unchecked SupplyWebSystemError with
        // code 1000.
        throw new SupplyWebSystemError(1000, e);
    }    
    finally
    {
        // Runs on every exit, including both exceptions. stmt is still null only when
        // createStatement itself failed, and in that case nothing is handed to the utility.
        if (stmt != null)
            utility.closeStatement(stmt);
    }
}


/**
  * Load entire Table into a Collection, providing a filter appropriate
  * to _all_ columns in the table.
  *
  * @param filter contains EmcInTransitView record to use as filter.
  * @return Collection of EmcInTransitViewBean objects.
  * @throws ItemNotFoundException if no data can be found
  */
public Collection filterLoad( 
        EmcInTransitViewFilterBean filter, 
        Connection con)
        throws ItemNotFoundException
{
    // The where keyword is added before any condition is known. Everything after it comes from the
    // prepWhere calls, in a fixed column order that bindWhereVariables has to follow.
    StringBuffer sql = selectFrom();
    sql.append(" where ");

    // Build up the where clause w/o bind variables.
    long[] securityArgs = null;
    // This call always returns null, and the value is passed to bindWhereVariables unchanged.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    if (orderBy.length() > 0)
        sql.append(orderBy);

    PreparedStatement stmt = null;
    try
    {
        try
        {
           // Only preparation is guarded here, so a failure at this step is logged with the plain
           // SQL, before any bind values exist.
           stmt = con.prepareStatement(
               sql.toString(),
               ResultSet.TYPE_SCROLL_INSENSITIVE,
               ResultSet.CONCUR_READ_ONLY);
        }
        catch(SQLException e)
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError(1000, e);
        }
        // A copy of the SQL for logging. The text form of the bound values returned by
        // bindWhereVariables is appended to it, so the log line shows the query together with its
        // values.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        // Now bind the variables.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        Debug.println( Debug.SQL, strDebug.toString() );
        ResultSet rSet = null;
        try
        {
           // The same paging rules as load apply to the filtered result: loadStartIndex, loadCount
           // and the scroll-insensitive cursor.
           rSet = stmt.executeQuery( );
           Collection list = loadCollection( rSet, con );
           return( list );
        }
        catch(SQLException e)
        {
            // Execution and row-reading failures are logged with the bound values, unlike a
            // failure in the preparation step above.
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000, e);
        }
    }
    finally
    {
        // Runs on every exit, including the SupplyWebSystemError throws and the
        // ItemNotFoundException from loadCollection. stmt is null only if prepareStatement failed.
        if (stmt != null)
            utility.closeStatement(stmt);
    }
}

/**
  * Count the rows of the Table that match a filter appropriate
  * to _all_ columns in the table.
  *
  * @param filter contains EmcInTransitView record to use as filter.
  * @return number of matching rows.
  * @throws ItemNotFoundException if no data can be found
  */
public long filterLoadCount( 
        EmcInTransitViewFilterBean filter, 
        Connection con)
        throws ItemNotFoundException
{
    // Uses the count prefix with the same where clause that filterLoad builds, so both count and
    // load apply the same conditions. No sort string is added, and the paging fields are neither
    // read nor changed.
    StringBuffer sql = selectCount();
    sql.append(" where ");

    // Build up the where clause w/o bind variables.
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try 
    {
        try
        {
           stmt = con.prepareStatement(
               sql.toString(),
               ResultSet.TYPE_SCROLL_INSENSITIVE,
               ResultSet.CONCUR_READ_ONLY);
        }
        catch(SQLException e)
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError(1000, e);
        }
        StringBuffer strDebug = new StringBuffer(sql.toString());

        // Now bind the variables.
        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        // Same log form as filterLoad: the SQL followed by the bound values.
        Debug.println( Debug.SQL, strDebug.toString() );
        ResultSet rSet = null;
        long count = 0;
        try
        {
           rSet = stmt.executeQuery( );
           // Keeps the first column of the last row read. If the query returns no rows the method
           // returns 0 rather than throwing ItemNotFoundException.
           while (rSet.next())
           {
               count = rSet.getLong(1);
           }
           return( count ); 
        }
        catch(SQLException e)
        {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
                + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError(1000, e);
        }
    }
    finally 
    {
        if (stmt != null)
            utility.closeStatement(stmt);
    }
}

/** 
  * Returns the select from clause.
  */
protected abstract java.lang.StringBuffer selectFrom();


/**
  * Returns the select count from clause.
  */
protected abstract java.lang.StringBuffer selectCount();


/**
  * Internal implementation of load a collection from the specified
  * resultset.
  *
  * @param rSet the ResultSet from which the collection is built.
  *
  * @return collection of EmcInTransitViewBean objects found in the resultset.
  *
  * @throws ItemNotFoundException if no data can be found
  */
protected Collection loadCollection( ResultSet rSet )
        throws ItemNotFoundException, SQLException
{
        // Passes a null connection, so the loaded event for each bean carries no connection.
        return( loadCollection( rSet, null ));
}

/**
  * Internal implementation of load a collection from the specified
  * resultset.
  *
  * @param rSet the ResultSet from which the collection is built.
  *
  * @return collection of EmcInTransitViewBean objects found in the resultset.
  *
  * @throws ItemNotFoundException if no data can be found
  */
protected Collection loadCollection( ResultSet rSet, Connection con )
        throws ItemNotFoundException, SQLException
{
    // Builds one page of beans from an already executed, scrollable result set. The page is
    // controlled by loadStartIndex and loadCount, and the method records the full result size in
    // loadQueryCount.
    java.util.Collection list = new java.util.ArrayList();
    int rowsLoaded = 0;
    // absolute returns false once the index passes the last row, which ends the loop, and the
    // post-increment advances one row per pass. With loadStartIndex 11 and loadCount 10 on a
    // 57-row result, rows 11 to 20 are read. A start of 60, or of 0 (which positions before the
    // first row), reads nothing, and the empty check below throws.
    while(rSet.absolute( loadStartIndex++ ))
    {
        // Columns are read by position starting at 1, so these 24 reads must match both the select
        // list from selectFrom and the constructor's parameter order. Inserting a column shifts
        // every read that follows it.
        int i = 1;
        EmcInTransitViewBean _EmcInTransitViewBean = new EmcInTransitViewBean(
        utility.getLong(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getString(i++, rSet),
        utility.getString(i++, rSet),
        utility.getString(i++, rSet),
        utility.getString(i++, rSet),
        utility.getString(i++, rSet),
        utility.getEzDate(i++, rSet),
        utility.getString(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getString(i++, rSet),
        utility.getEzDate(i++, rSet),
        utility.getString(i++, rSet),
        utility.getEzDate(i++, rSet),
        utility.getString(i++, rSet),
        utility.getLong(i++, rSet),
        utility.getString(i++, rSet),
        utility.getEzDate(i++, rSet),
        utility.getLong(i++, rSet));
        // Each bean is announced through DaoEventRegistrar before it is added, with the caller's
        // connection or null from the one-argument overload.
        DaoEventRegistrar.fireLoadedEvent(_EmcInTransitViewBean,null,con);
        list.add( _EmcInTransitViewBean );
        // rowsLoaded counts only when a limit is set. With loadCount 10 the tenth bean breaks the
        // loop, leaving loadStartIndex at the next unread row, and the reset below then discards
        // that value.
        if (loadCount > 0)
        {
            rowsLoaded++;
            if (rowsLoaded == loadCount)
                break;
        }
    }
    Debug.println( Debug.INFO, "ResultSet.size="+list.size() );
    // An empty page raises ItemNotFoundException with code 121, whether the result is empty or the
    // start index is past its end. loadQueryCount keeps its previous value in that case.
    if (list.size() == 0)
    {
        loadStartIndex = 1;
        throw new ItemNotFoundException(121);
    }
    // Moving to the last row and reading its number gives the full result size whatever the page.
    // Reading 10 rows out of 57 still sets loadQueryCount to 57, from which callers can work out
    // page counts.
    rSet.last();
    loadQueryCount = rSet.getRow();
    // The start index goes back to 1 here and before the empty page throw, so the next load begins
    // at the first row unless setLoadStartIndex is called again.
    loadStartIndex = 1;
    return( list );
}


/**
  * Returns the current orderBy string
  *
  * @return the current orderBy string
  */
public java.lang.String getOrderBy() { return orderBy; }

/**
  * Append variable to orderBy String in the specified sort direction,
  * adding a comma if the String has not just been reset.
  *
  * @param orderByAppend variable to append to the orderBy variable.
  * @param strType Type of variable (String, EzDate).
  * @param direction 1 for ascending, 2 for descending.
  */
private void appendToOrderBy( String orderByAppend, String strType, int direction)
{
    // The first call opens the clause with " order by " and later calls add a comma. Keys
    // therefore sort in call order, and calling the same setter twice repeats that column.
    if (orderBy.length() > 0)
    {
        orderBy =orderBy + ", ";
    }
    else 
    {
        orderBy = " order by ";
    }
    
    // Only the exact type name "String" wraps the column in upper(), which makes text sort without
    // regard to case. Columns passed as "Long" or "EzDate" sort on their raw values, and the
    // case-sensitive equals means "string" would not wrap.
    boolean bString = strType.equals("String");
    if (bString)
        orderBy += "upper(";
    orderBy += orderByAppend;
    if (bString)
        orderBy += ")";
    
    // Only 2 gives descending order; any other value sorts ascending. Calling setOrderByBuyerNm()
    // and then setOrderByShdShipTs(LoadOrder.DESC) gives " order by upper(BUYER_NM), SHD_SHIP_TS DESC".
    if ( LoadOrder.DESC == direction )
        orderBy += " DESC";
}

 /**
  * Reset the orderBy string to empty (i.e. no sort will be performed)
  */
public void resetOrderBy()
{
  // With the string empty, the next appendToOrderBy starts a fresh " order by " clause, and load
  // and filterLoad add no sort until then.
  orderBy = "";
}


/**
 * The setters without a direction pass LoadOrder.ASC. Every setter adds one more key to the
 * existing sort rather than replacing it, so call resetOrderBy first to change the primary sort
 * key.
 */
public void setOrderByEzBuyerSupplierId()
{
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
}

public void setOrderByEzBuyerSupplierId(int direction)
{
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
}

public void setOrderByEzBuyerId()
{
    appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
}

public void setOrderByEzBuyerId(int direction)
{
    appendToOrderBy("EZ_BUYER_ID", "Long", direction);
}

public void setOrderByEzFacilityId()
{
    appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
}

public void setOrderByEzFacilityId(int direction)
{
    appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
}

public void setOrderByEzShipToId()
{
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
}

public void setOrderByEzShipToId(int direction)
{
    appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
}

public void setOrderByEzFacilitySupplierId()
{
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
}

public void setOrderByEzFacilitySupplierId(int direction)
{
    appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", direction);
}

public void setOrderByEzSupplierId()
{
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
}

public void setOrderByEzSupplierId(int direction)
{
    appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
}

public void setOrderByEzShipFromId()
{
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
}

public void setOrderByEzShipFromId(int direction)
{
    appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
}

/**
 * Name columns sort on upper(column), matching the upper() form these same columns take in the
 * where clause.
 */
public void setOrderByBuyerNm()
{
    appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
}

public void setOrderByBuyerNm(int direction)
{
    appendToOrderBy("BUYER_NM", "String", direction);
}

public void setOrderByBuyerSupplierNm()
{
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
}

public void setOrderByBuyerSupplierNm(int direction)
{
    appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
}

public void setOrderByFacilityNm()
{
    appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
}

public void setOrderByFacilityNm(int direction)
{
    appendToOrderBy("FACILITY_NM", "String", direction);
}

public void setOrderByShipToNm()
{
    appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
}

public void setOrderByShipToNm(int direction)
{
    appendToOrderBy("SHIP_TO_NM", "String", direction);
}

public void setOrderByShdShipperIdTx()
{
    appendToOrderBy("SHD_SHIPPER_ID_TX", "String", LoadOrder.ASC);
}

public void setOrderByShdShipperIdTx(int direction)
{
    appendToOrderBy("SHD_SHIPPER_ID_TX", "String", direction);
}

/**
 * Timestamp columns such as SHD_SHIP_TS are passed as "EzDate", so they sort on raw values without
 * upper().
 */
public void setOrderByShdShipTs()
{
    appendToOrderBy("SHD_SHIP_TS", "EzDate", LoadOrder.ASC);
}

public void setOrderByShdShipTs(int direction)
{
    appendToOrderBy("SHD_SHIP_TS", "EzDate", direction);
}

public void setOrderByShdDock()
{
    appendToOrderBy("SHD_DOCK", "String", LoadOrder.ASC);
}

public void setOrderByShdDock(int direction)
{
    appendToOrderBy("SHD_DOCK", "String", direction);
}

public void setOrderByShdShipperHdrId()
{
    appendToOrderBy("SHD_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
}

public void setOrderByShdShipperHdrId(int direction)
{
    appendToOrderBy("SHD_SHIPPER_HDR_ID", "Long", direction);
}

public void setOrderByShdScacTx()
{
    appendToOrderBy("SHD_SCAC_TX", "String", LoadOrder.ASC);
}

public void setOrderByShdScacTx(int direction)
{
    appendToOrderBy("SHD_SCAC_TX", "String", direction);
}

public void setOrderByShdPublishTs()
{
    appendToOrderBy("SHD_PUBLISH_TS", "EzDate", LoadOrder.ASC);
}

public void setOrderByShdPublishTs(int direction)
{
    appendToOrderBy("SHD_PUBLISH_TS", "EzDate", direction);
}

public void setOrderByShdStatusCd()
{
    appendToOrderBy("SHD_STATUS_CD", "String", LoadOrder.ASC);
}

public void setOrderByShdStatusCd(int direction)
{
    appendToOrderBy("SHD_STATUS_CD", "String", direction);
}

public void setOrderByShipArrivalTs()
{
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", LoadOrder.ASC);
}

public void setOrderByShipArrivalTs(int direction)
{
    appendToOrderBy("SHIP_ARRIVAL_TS", "EzDate", direction);
}

public void setOrderByVehicleNumberTx()
{
    appendToOrderBy("VEHICLE_NUMBER_TX", "String", LoadOrder.ASC);
}

public void setOrderByVehicleNumberTx(int direction)
{
    appendToOrderBy("VEHICLE_NUMBER_TX", "String", direction);
}

public void setOrderByAsnScAsnId()
{
    appendToOrderBy("ASN_SC_ASN_ID", "Long", LoadOrder.ASC);
}

public void setOrderByAsnScAsnId(int direction)
{
    appendToOrderBy("ASN_SC_ASN_ID", "Long", direction);
}

public void setOrderByAsnIdTx()
{
    appendToOrderBy("ASN_ID_TX", "String", LoadOrder.ASC);
}

public void setOrderByAsnIdTx(int direction)
{
    appendToOrderBy("ASN_ID_TX", "String", direction);
}

public void setOrderByAsnCreateTs()
{
    appendToOrderBy("ASN_CREATE_TS", "EzDate", LoadOrder.ASC);
}

public void setOrderByAsnCreateTs(int direction)
{
    appendToOrderBy("ASN_CREATE_TS", "EzDate", direction);
}

/**
 * This column is passed as "Long", so it sorts on its raw value, and the where clause also
 * compares it without upper().
 */
public void setOrderBySpurAsnPurposeTxTcd()
{
    appendToOrderBy("SPUR_ASN_PURPOSE_TX_TCD", "Long", LoadOrder.ASC);
}

public void setOrderBySpurAsnPurposeTxTcd(int direction)
{
    appendToOrderBy("SPUR_ASN_PURPOSE_TX_TCD", "Long", direction);
}

/**
 * Right after any load that finished reading this returns 1, because loadCollection resets the
 * index.
 */
public int getLoadStartIndex()
{
    return(loadStartIndex);
}
/**
 * Applies only to the next load, since loadCollection puts it back to 1 afterwards. For the third
 * page of 10 rows, set 21 before each such request.
 */
public void setLoadStartIndex( int startIndex)
{
    loadStartIndex = startIndex;
}
public int getLoadCount()
{
    return(loadCount);
}
/**
 * Stays in force for every later load until changed or until resetLoadVariables; 0 returns all
 * rows from the start index onward.
 */
public void setLoadCount( int count)
{
    loadCount = count;
}
/**
 * Meaningful only after a load that returned rows; filterLoadCount never updates it.
 */
public int getLoadQueryCount()
{
    return(loadQueryCount);
}
/**
 * Restores the defaults of starting at row 1, with no row limit and no recorded total. The sort
 * string is left unchanged.
 */
public void resetLoadVariables()
{
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
}

/**
   * Builds a WHERE clause for use in a prepared statement.
   * This will not bind the variables.
   *
   * @param filter the filter bean that contains the data.
   * @param sql StringBuffer the WHERE clause is appended to.
   * @return always <code>null</code>.
   */ 
protected long[] buildWhereClauseWithoutBindVariables(
    EmcInTransitViewFilterBean filter, StringBuffer sql){
    // Each column is offered twice, once with its single value and once with its Params value,
    // both under the same operator from the filter. prepWhere receives the SQL built so far, and
    // the text it returns is appended.
    sql.append(utility.prepWhere(
        "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere(
        "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere(
        "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere(
        "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
    sql.append(utility.prepWhere(
        "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere(
        "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
    sql.append(utility.prepWhere(
        "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere(
        "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
    sql.append(utility.prepWhere(
        "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere(
        "EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
    sql.append(utility.prepWhere(
        "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere(
        "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
    sql.append(utility.prepWhere(
        "EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
    sql.append(utility.prepWhere(
        "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
    // Text columns are named as upper(column), so the condition is tested against the upper-cased
    // column value.
    sql.append(utility.prepWhere(
        "upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere(
        "upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
    sql.append(utility.prepWhere(
        "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere(
        "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
    sql.append(utility.prepWhere(
        "upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere(
        "upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
    sql.append(utility.prepWhere(
        "upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere(
        "upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
    sql.append(utility.prepWhere(
        "upper(SHD_SHIPPER_ID_TX)", filter.getShdShipperIdTx(), sql, filter.getOpShdShipperIdTx()));
    sql.append(utility.prepWhere(
        "upper(SHD_SHIPPER_ID_TX)", filter.getShdShipperIdTxParams(), sql, filter.getOpShdShipperIdTx()));
    sql.append(utility.prepWhere(
        "SHD_SHIP_TS", filter.getShdShipTs(), sql, filter.getOpShdShipTs()));
    sql.append(utility.prepWhere(
        "SHD_SHIP_TS", filter.getShdShipTsParams(), sql, filter.getOpShdShipTs()));
    sql.append(utility.prepWhere(
        "upper(SHD_DOCK)", filter.getShdDock(), sql, filter.getOpShdDock()));
    sql.append(utility.prepWhere(
        "upper(SHD_DOCK)", filter.getShdDockParams(), sql, filter.getOpShdDock()));
    sql.append(utility.prepWhere(
        "SHD_SHIPPER_HDR_ID", filter.getShdShipperHdrId(), sql, filter.getOpShdShipperHdrId()));
    sql.append(utility.prepWhere(
        "SHD_SHIPPER_HDR_ID", filter.getShdShipperHdrIdParams(), sql, filter.getOpShdShipperHdrId()));
    sql.append(utility.prepWhere(
        "upper(SHD_SCAC_TX)", filter.getShdScacTx(), sql, filter.getOpShdScacTx()));
    sql.append(utility.prepWhere(
        "upper(SHD_SCAC_TX)", filter.getShdScacTxParams(), sql, filter.getOpShdScacTx()));
    sql.append(utility.prepWhere(
        "SHD_PUBLISH_TS", filter.getShdPublishTs(), sql, filter.getOpShdPublishTs()));
    sql.append(utility.prepWhere(
        "SHD_PUBLISH_TS", filter.getShdPublishTsParams(), sql, filter.getOpShdPublishTs()));
    sql.append(utility.prepWhere(
        "upper(SHD_STATUS_CD)", filter.getShdStatusCd(), sql, filter.getOpShdStatusCd()));
    sql.append(utility.prepWhere(
        "upper(SHD_STATUS_CD)", filter.getShdStatusCdParams(), sql, filter.getOpShdStatusCd()));
    sql.append(utility.prepWhere(
        "SHIP_ARRIVAL_TS", filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
    sql.append(utility.prepWhere(
        "SHIP_ARRIVAL_TS", filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));
    sql.append(utility.prepWhere(
        "upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTx(), sql, filter.getOpVehicleNumberTx()));
    sql.append(utility.prepWhere(
        "upper(VEHICLE_NUMBER_TX)", filter.getVehicleNumberTxParams(), sql, filter.getOpVehicleNumberTx()));
    sql.append(utility.prepWhere(
        "ASN_SC_ASN_ID", filter.getAsnScAsnId(), sql, filter.getOpAsnScAsnId()));
    sql.append(utility.prepWhere(
        "ASN_SC_ASN_ID", filter.getAsnScAsnIdParams(), sql, filter.getOpAsnScAsnId()));
    sql.append(utility.prepWhere(
        "upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
    sql.append(utility.prepWhere(
        "upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
    sql.append(utility.prepWhere(
        "ASN_CREATE_TS", filter.getAsnCreateTs(), sql, filter.getOpAsnCreateTs()));
    sql.append(utility.prepWhere(
        "ASN_CREATE_TS", filter.getAsnCreateTsParams(), sql, filter.getOpAsnCreateTs()));
    sql.append(utility.prepWhere(
        "SPUR_ASN_PURPOSE_TX_TCD", filter.getSpurAsnPurposeTxTcd(), sql, filter.getOpSpurAsnPurposeTxTcd()));
    sql.append(utility.prepWhere(
        "SPUR_ASN_PURPOSE_TX_TCD", filter.getSpurAsnPurposeTxTcdParams(), sql, filter.getOpSpurAsnPurposeTxTcd()));
    // Always null; filterLoad and filterLoadCount pass this on to bindWhereVariables unchanged.
    return(null);
}

/**
   * Binds the WHERE clause variables to a PreparedStatement.
   * This should be called directly after the method to build the WHERE clause
   * without bind variables.
   *
   * @param filter the filter bean that contains the data.
   * @param stmt PreparedStatement to receive bind variables.
   * @param sql StringBuffer containing the sql statement that contain the
   *      SELECT statement with "?" used for bind variables.
   * @return <code>String</code> representing bind variable values.
   */ 
protected String bindWhereVariables( 
    EmcInTransitViewFilterBean filter, 
    PreparedStatement stmt, 
    StringBuffer sql, 
    long[] securityArgs){
    // Collects a printable form of the bound values, which the callers append to their SQL log
    // line.
    StringBuffer retString = new StringBuffer();
    // JDBC parameter indexes start at 1, and the value each prepAndString call returns is added to
    // the index. If the first two columns add 1 and 3, the third column starts binding at 5.
    int iParam = 1;
    // Bind each filter column in the order the where clause was built.
    iParam += utility.prepAndString(
        filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShdShipperIdTx(), filter.getShdShipperIdTxParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShdShipTs(), filter.getShdShipTsParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShdDock(), filter.getShdDockParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShdShipperHdrId(), filter.getShdShipperHdrIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShdScacTx(), filter.getShdScacTxParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShdPublishTs(), filter.getShdPublishTsParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShdStatusCd(), filter.getShdStatusCdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getVehicleNumberTx(), filter.getVehicleNumberTxParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getAsnScAsnId(), filter.getAsnScAsnIdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getAsnCreateTs(), filter.getAsnCreateTsParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    iParam += utility.prepAndString(
        filter.getSpurAsnPurposeTxTcd(), filter.getSpurAsnPurposeTxTcdParams(), stmt, sql, iParam, retString, "EmcInTransitView");
    return(retString.toString());
}

/** Returns a database specific string to provide locking for updates.
  * Add to select from clause.
  */
public String getLockStrategy(){ return(" "); }
};
