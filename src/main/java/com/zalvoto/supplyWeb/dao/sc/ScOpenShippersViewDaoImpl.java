/*
 * Loads rows of the open-shippers query into ScOpenShippersViewBean objects and leaves the
 * database-specific SQL text to subclasses through selectFrom and selectCount. load runs the query
 * with no filter. filterLoad and filterLoadCount append a where clause built from a filter bean,
 * bind that bean's values to a prepared statement and then execute it. Every row goes through
 * loadCollection, which pages with loadStartIndex and loadCount, records the full row total in
 * loadQueryCount and fires a loaded event for each bean. The sort clause builds up in orderBy
 * across setter calls and stays in place until resetOrderBy, so sort setters must be called before
 * the load they should affect.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Subclasses supply only the SQL text; the sorting and paging state in the fields below is kept on
 * the instance between calls.
 */
public abstract class ScOpenShippersViewDaoImpl implements ScOpenShippersViewDao
{

protected static final String tableName = "SC_OPEN_SHIPPERS_VIEW";
protected DaoUtility utility;
/**
 * Holds the accumulated ORDER BY text and is empty when no sort has been set; load and filterLoad
 * append it after the select, but filterLoadCount never does.
 */
protected String orderBy = "";

/**
 * The 1-based row position handed to ResultSet.absolute for the first bean of the next load;
 * loadCollection advances it while reading and then sets it back to 1.
 */
protected int loadStartIndex = 1;
/**
 * The maximum number of beans per load; zero or a negative value loads every remaining row.
 */
protected int loadCount = 0;
/**
 * The total number of rows in the last non-empty result; a load that finds nothing leaves it
 * unchanged.
 */
protected int loadQueryCount = 0;

 /**
  * Dependency injection for DaoUtility object.
  */
  public void setUtility( DaoUtility utility ) {
		this.utility = utility;
  }

  /**
   * An empty result reaches the caller as ItemNotFoundException from loadCollection; SQL errors
   * are logged with the statement text and rethrown as SupplyWebSystemError 1000.
   */
  public Collection load( Connection con )
	 throws ItemNotFoundException
  {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println( Debug.SQL, sql.toString() );
		Statement stmt = null;
		ResultSet rSet = null;
		// The statement must be scrollable because loadCollection jumps with absolute() and
		// last(); a forward-only cursor would make those calls fail.
		try
		{
				// Create a statement and execute the query
				stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
				rSet = stmt.executeQuery( sql.toString() );
			Collection list = loadCollection( rSet, con );
			return list;
		}
		catch ( SQLException e )
		{
				Debug.println( Debug.ERROR,"SQLException=" +e.getMessage()+". stmt="+sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
				// Because this close is in finally, it runs on success, on SQL errors and on
				// ItemNotFoundException alike.
				if ( stmt != null )
						utility.closeStatement( stmt );
		}
  }

  /**
   * Builds select, then where, then orderBy, and binds the filter values in the same column order
   * used to build the clause; the debug line shows the SQL followed by the text that binding
   * returns.
   */
  public Collection filterLoad( ScOpenShippersViewFilterBean filter, Connection con )
	 throws ItemNotFoundException
  {
		StringBuffer sql = selectFrom();
		sql.append( " where ");
		long[] securityArgs = null;
		// securityArgs takes whatever this builder returns, which is null in this class, and
		// passes unchanged to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try
		{
				// Preparation errors and execution errors are caught separately, so each log line
				// shows the SQL text known at that point.
				try {
						stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				} catch (SQLException e) {
						Debug.println( Debug.ERROR,"SQLException=" +e.getMessage()+". stmt="+sql.toString() );
						throw new SupplyWebSystemError( 1000, e );
				}
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );
				Debug.println( Debug.SQL, strDebug.toString() );
				ResultSet rSet = null;
				try {
						rSet = stmt.executeQuery();
						Collection list = loadCollection( rSet, con );
						return list;
				} catch (SQLException e) {
						Debug.println( Debug.ERROR,"SQLException=" +e.getMessage()+". stmt="+strDebug.toString() );
						throw new SupplyWebSystemError( 1000, e );
				}
		}
		finally
		{
				if ( stmt != null )
						utility.closeStatement( stmt );
		}

  }

  /**
   * Uses the same where clause and binding as filterLoad but runs the count query and skips
   * orderBy; it returns column 1 of the last row read, or 0 when the query gives no row.
   */
  public long filterLoadCount( ScOpenShippersViewFilterBean filter, Connection con )
	 throws ItemNotFoundException
  {
		StringBuffer sql = selectCount();
		sql.append( " where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		PreparedStatement stmt = null;
		try
		{
				try {
						stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				} catch (SQLException e) {
						Debug.println( Debug.ERROR,"SQLException=" +e.getMessage()+". stmt="+sql.toString() );
						throw new SupplyWebSystemError( 1000, e );
				}
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );
				Debug.println( Debug.SQL, strDebug.toString() );
				ResultSet rSet = null;
				long count = 0;
				try {
						rSet = stmt.executeQuery();
						while(rSet.next()) { count = rSet.getLong(1); }
						return count;
				} catch (SQLException e) {
						Debug.println( Debug.ERROR,"SQLException=" +e.getMessage()+". stmt="+strDebug.toString() );
						throw new SupplyWebSystemError( 1000, e );
				}
		}
		finally
		{
				if ( stmt != null )
						utility.closeStatement( stmt );
		}
  }

 /**
  * @return StringBuffer pointing to the select SQL
  */
  protected abstract StringBuffer selectFrom();
 /**
  * @return StringBuffer pointing to the count SQL
  */
  protected abstract StringBuffer selectCount();
 /**
  * @return Collection containing beans
  */
  protected Collection loadCollection( ResultSet rSet )
		throws ItemNotFoundException, SQLException
  {
		// With no connection, the loaded event receives null in its place.
		return loadCollection( rSet, null );
	}
 /**
  * @return Collection containing beans
  */
  protected Collection loadCollection( ResultSet rSet, Connection con )
		throws ItemNotFoundException, SQLException
  {
		Collection list = new ArrayList();
    int rowsLoaded = 0;
		// absolute() returns false once the position passes the last row, which ends the loop; the
		// post-increment moves the index past each row read, so a start of 11 with loadCount 10
		// reads rows 11 to 20.
		while( rSet.absolute(loadStartIndex++) )
		{
				// Columns are read by position 1 to 6, so this order must match the select list in
				// each subclass's selectFrom.
				int i = 1;
				Long      RlDemandId = utility.getLong( i++, rSet );
				Long      EzBuyerSupplierId = utility.getLong( i++, rSet );
				Long      EzFacilityId = utility.getLong( i++, rSet );
				Long      RlScheduleId = utility.getLong( i++, rSet );
				Double    OpenShipperQty = utility.getDouble( i++, rSet );
				Long      GwDocumentTypeId = utility.getLong( i++, rSet );
				ScOpenShippersViewBean bean = new ScOpenShippersViewBean(     RlDemandId, 		EzBuyerSupplierId, 		EzFacilityId, 		RlScheduleId, 		OpenShipperQty, 		GwDocumentTypeId);
				DaoEventRegistrar.fireLoadedEvent( bean, null, con );
				list.add( bean );
        // When loadCount is 0 or less the counter never moves, and only running past the last row
        // stops the loop.
        if (loadCount <= 0) {
						continue;
				} else {
						rowsLoaded++;
						if (rowsLoaded == loadCount) break;
				}
		}
		Debug.println( Debug.INFO,"ResultSet.size=" + list.size() );
		// A start index beyond the last row also gives an empty list and lands here.
		if ( list.size() == 0 ) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
		// last() moves to the final row, so getRow gives the whole query's row count regardless of
		// paging; for example, 57 rows read in pages of 10 still records 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset after a non-empty load, as it is before the exception above.
		loadStartIndex = 1;
		return list;
  }

  public String getOrderBy() {
			return orderBy;
	}

  /**
   * Each call adds one column, so the order of setter calls sets sort precedence;
   * setOrderByRlDemandId() followed by setOrderByOpenShipperQty(LoadOrder.DESC) gives " order by
   * RL_DEMAND_ID, OPEN_SHIPPER_QTY DESC", and any direction other than DESC leaves the default
   * ascending order.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
				orderBy = orderBy + ", ";
		}	else {
				orderBy = " order by ";
	  }
		// Only the type "String" wraps the column in upper(); every setter here passes "Long" or
		// "Double".
		boolean bString = strType.equals("String");
		if (bString) { orderBy = orderBy + "upper("; }
		orderBy = orderBy + orderByAppend;
		if (bString) { orderBy = orderBy + ")"; }
		// 2 = descending
		if (LoadOrder.DESC == direction) { orderBy = orderBy + " DESC";	}
	}

  public void resetOrderBy() {
			orderBy = "";
	}
  /**
   * The no-argument setters sort ascending, and the int overloads take a LoadOrder constant.
   */
  public void setOrderByRlDemandId() {
		appendToOrderBy( "RL_DEMAND_ID", "Long" , LoadOrder.ASC );
	}
  public void setOrderByRlDemandId(int direction) {
		appendToOrderBy( "RL_DEMAND_ID", "Long" , direction );
	}
  public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long" , LoadOrder.ASC );
	}
  public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long" , direction );
	}
  public void setOrderByEzFacilityId() {
		appendToOrderBy( "EZ_FACILITY_ID", "Long" , LoadOrder.ASC );
	}
  public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy( "EZ_FACILITY_ID", "Long" , direction );
	}
  public void setOrderByRlScheduleId() {
		appendToOrderBy( "RL_SCHEDULE_ID", "Long" , LoadOrder.ASC );
	}
  public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy( "RL_SCHEDULE_ID", "Long" , direction );
	}
  public void setOrderByOpenShipperQty() {
		appendToOrderBy( "OPEN_SHIPPER_QTY", "Double" , LoadOrder.ASC );
	}
  public void setOrderByOpenShipperQty(int direction) {
		appendToOrderBy( "OPEN_SHIPPER_QTY", "Double" , direction );
	}
  public void setOrderByGwDocumentTypeId() {
		appendToOrderBy( "GW_DOCUMENT_TYPE_ID", "Long" , LoadOrder.ASC );
	}
  public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy( "GW_DOCUMENT_TYPE_ID", "Long" , direction );
	}
  public int getLoadStartIndex(){
  		return loadStartIndex;
  }
  /**
   * loadCollection sets this back to 1 after every load, so it must be set again before each later
   * page.
   */
  public void setLoadStartIndex(int startIndex) {
	  	loadStartIndex = startIndex;
	}
  public int getLoadCount(){
  		return loadCount;
  }
  /**
   * Unlike the start index, this value persists across loads until it is changed or
   * resetLoadVariables runs.
   */
  public void setLoadCount(int count) {
	  	loadCount = count;
	}
  public int getLoadQueryCount(){
  		return loadQueryCount;
  }

  /**
   * Clears the paging state only; the sort needs resetOrderBy.
   */
  public void resetLoadVariables() {
	  	loadStartIndex=1;
	  	loadCount=0;
	  	loadQueryCount=0;
	}

	/**
	 * For each column this appends a single-value predicate and then a value-list predicate, using
	 * that column's operator; bindWhereVariables binds in the same column order, so the two
	 * methods must change together.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( ScOpenShippersViewFilterBean filter, StringBuffer sql )
	{
		 sql.append( utility.prepWhere( "RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId() ) );
		 sql.append( utility.prepWhere( "RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId() ) );
		 sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) );
		 sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) );
		 sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
		 sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );
		 sql.append( utility.prepWhere( "RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId() ) );
		 sql.append( utility.prepWhere( "RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId() ) );
		 sql.append( utility.prepWhere( "OPEN_SHIPPER_QTY", filter.getOpenShipperQty(), sql, filter.getOpOpenShipperQty() ) );
		 sql.append( utility.prepWhere( "OPEN_SHIPPER_QTY", filter.getOpenShipperQtyParams(), sql, filter.getOpOpenShipperQty() ) );
		 sql.append( utility.prepWhere( "GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId() ) );
		 sql.append( utility.prepWhere( "GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId() ) );
		 return null;
	}
	protected String bindWhereVariables( ScOpenShippersViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameters start at 1, and each call's return value is added to iParam so the next
		// column's values bind from that position.
		int iParam = 1;
		 iParam += utility.prepAndString( filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "ScOpenShippersView" );
		 iParam += utility.prepAndString( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScOpenShippersView" );
		 iParam += utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScOpenShippersView" );
		 iParam += utility.prepAndString( filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "ScOpenShippersView" );
		 iParam += utility.prepAndString( filter.getOpenShipperQty(), filter.getOpenShipperQtyParams(), stmt, sql, iParam, retString, "ScOpenShippersView" );
		 iParam += utility.prepAndString( filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "ScOpenShippersView" );
		 return retString.toString();
	}

	/**
	 * Subclasses append this after the select text in selectFrom, and each database subclass can
	 * override it.
	 */
	public String getLockStrategy() {
		 return " ";
	}

}
