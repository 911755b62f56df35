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
 * Base DAO for the ship association filter view. Subclasses supply the database-specific SELECT
 * text through selectFrom and selectCount; paging, ordering and binding are shared here. Paging
 * and order-by state sits in instance fields, so one instance should not be shared between
 * concurrent queries.
 */
public abstract class ScShipAssnFilterViewDaoImpl implements ScShipAssnFilterViewDao {

	protected static final String tableName = "SC_SHIP_ASSN_FILTER_VIEW";

	protected DaoUtility utility;

	/**
	 * Holds the whole ORDER BY clause, including the leading " order by ", or an empty string when
	 * no ordering is set.
	 */
	protected String orderBy = "";

	/** The start index into the ResultSet for the list of objects to return. */
	protected int loadStartIndex = 1;

	/** The number of objects to return starting at the StartIndex. */
	protected int loadCount = 0;

	/** The number of rows matched by the last query. */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	/**
	 * Loads all rows from the view and return a collection of beans. If multiple rows match 
	 * then a collection containing each match is returned. If no data match, then an 
	 * ItemNotFoundException will be thrown.
	 *
	 * @param	Connection conn JDBC Connection
	 * @return	Collection Collection containing the bean
	 * @throws 	ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// The WHERE clause is not appended here, so every row of the view is read, subject only to
		// loadStartIndex and loadCount.
		StringBuffer sql = selectFrom();
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		ResultSet  rSet = null;
		try {

			// A scrollable result set is required because loadCollection jumps with absolute() and
			// calls last() to count rows. A forward-only cursor would fail there.
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, 
										ResultSet.CONCUR_READ_ONLY);
						
			rSet = stmt.executeQuery( sql.toString() );
			
			// The ResultSet is never closed explicitly. It is released only when
			// utility.closeStatement closes the statement.
			return loadCollection( rSet, con );
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}  finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
	 * Loads all rows from the view using filter values from the ScShipAssnFilterViewFilterBean and returns a collection 
	 * of ScShipAssnFilterViewBeans. If multiple rows match  then a collection containing each match is returned. 
	 * If no data match, then a ItemNotFoundException will be thrown.
	 *
	 * @param	ScShipAssnFilterViewFilterBean A filled in bean
	 * @param	Connection conn JDBC Connection
	 * @return	Collection Collection containing the bean
	 * @throws 	ItemNotFoundException
	 */
	public Collection filterLoad(ScShipAssnFilterViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The " where " keyword is added unconditionally. prepWhere must therefore emit a
		// condition, or the query text must otherwise stay valid, even when the filter has no
		// values set.
		sql.append(" where ");
		long[] securityArgs = null;
		// The returned array is always null in this class. It is passed on to bindWhereVariables
		// unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
				
		if ( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}
		
		PreparedStatement stmt = null;
		try	{
			try	{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
														   	 ResultSet.CONCUR_READ_ONLY);
			}	catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			
			
			// The debug text is the SQL followed by the bound values, so the log shows the
			// parameters next to the placeholders.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The binding must run in the same field order as the clause building, because
			// placeholders are numbered by position.
			String strBindvars = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strBindvars);
			Debug.println(Debug.SQL, strDebug.toString());
		
			ResultSet rSet = null;
			try	{
				rSet = stmt.executeQuery();
				
				return loadCollection( rSet, con );
				
			}	catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/**
	 * Counts all rows from the view using filter values from the ScShipAssnFilterViewFilterBean and returns the count. 
	 *
	 * @param	ScShipAssnFilterViewFilterBean A filled in bean
	 * @param	Connection conn JDBC Connection
	 * @return	long number of rows
	 * @throws 	ItemNotFoundException
	 */
	public long filterLoadCount(ScShipAssnFilterViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// The count query ignores orderBy, loadStartIndex and loadCount. It reports every matching
		// row, not one page of them.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	
		PreparedStatement stmt = null;
		try	{
			try	{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
														   	 ResultSet.CONCUR_READ_ONLY);
			}	catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String strBindvars = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strBindvars);
			Debug.println(Debug.SQL, strDebug.toString());
	
			ResultSet rSet = null;
			long count = 0;
			try	{
				rSet = stmt.executeQuery();
				// COUNT returns a single row, so the loop keeps that one value. If no row comes
				// back, the method returns 0 rather than throwing.
				while ( rSet.next() ) {
					count = rSet.getLong(1);
				}
				
				return count;
				
			}	catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	protected abstract StringBuffer selectFrom();
	
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection to the load listeners.
	 */
	protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException {
		return loadCollection ( rSet, null );
	}

	/**
	 * Reads rows starting at loadStartIndex, which is 1-based. For example, with loadStartIndex 11
	 * and loadCount 10, it returns rows 11 to 20.
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-increment moves the field itself forward, so on return it is left past the last
		// row read until it is reset further down. absolute() returns false once the index goes
		// beyond the last row, which ends the loop.
		while ( rSet.absolute( loadStartIndex++ ) ) {
		
			// Column positions follow the select list order in selectFrom: facility,
			// buyer-supplier, ship association, ship-to, ship-from.
			int i = 1;
			Long EzFacilityId = utility.getLong( i++, rSet );
			Long EzBuyerSupplierId = utility.getLong( i++, rSet );
			Long EzShipAssnId = utility.getLong( i++, rSet );
			Long EzShipToId = utility.getLong( i++, rSet );
			Long EzShipFromId = utility.getLong( i++, rSet );
			
	
			ScShipAssnFilterViewBean bean = new ScShipAssnFilterViewBean( 
				EzFacilityId,
				EzBuyerSupplierId,
				EzShipAssnId,
				EzShipToId,
				EzShipFromId
	    	
		    );
	
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add( bean );
			
			// A loadCount of zero or less means no limit. All rows from the start index on are
			// read.
			if ( loadCount > 0 ) {
				rowsLoaded++;
				if ( rowsLoaded == loadCount )
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
	
		// An empty page throws. This includes a start index past the end, even when the query
		// itself matched rows. When this happens, loadStartIndex is reset but loadQueryCount is not.
		if ( list.size() == 0 ) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
		
		// The cursor moves to the last row, and its row number gives the total number of matches
		// across all pages.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Restores the default start, so the next load begins at row 1 unless the caller sets the
		// index again.
		loadStartIndex = 1;
		
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Each call appends one more sort key, so the call order sets the sort priority. Calling the
	 * same column twice adds it twice. Only resetOrderBy clears the list.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction ) {
		if ( orderBy.length() > 0 ) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
	
		// Columns with type "String" are sorted through upper(), which makes the ordering
		// case-insensitive.
		boolean bString = strType.equals("String");
		if ( bString ) {
			orderBy += "upper(";
		}
	
		orderBy += orderByAppend;
		
		if ( bString ) {
			orderBy += ")";
		}
	
		//add the desc if necessary
		if ( LoadOrder.DESC == direction ) {
			orderBy += " DESC";
		}
	
	}

	public void resetOrderBy() {
		this.orderBy = "";	
	}
	
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzFacilityId( int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzBuyerSupplierId( int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	
	public void setOrderByEzShipAssnId() {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipAssnId( int direction) {
		appendToOrderBy("EZ_SHIP_ASSN_ID", "Long", direction);
	}
	
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipToId( int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByEzShipFromId( int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	
	  /**
	  * Gets the start index into the ResultSet for the list of 
	  * objects to return.
	  *
	  * @return	int start index
	  */
	 public int getLoadStartIndex() {
	 	return loadStartIndex;
	 }
 
	 /**
	  * Sets the start index into the ResultSet for the list of
	  * objects to return.
	  *
	  * @param	int start index
	  */
	 public void setLoadStartIndex( int startIndex ) {
	 	this.loadStartIndex = startIndex;
	 }
	 
	/**
	 * Gets the maximum number of objects to return starting with loadStartIndex.
	 *
	 * @return	int max count 
	 */
	public int getLoadCount() {
		return loadCount;
	}
	 
	/**
	 * Sets the maximum number of objects to return starting with loadStartIndex.
	 *
	 * @param	int max count 
	 */
	public void setLoadCount( int count ) {
		this.loadCount = count;
	}
	 
	/**
	 * Returns the total number of matching rows returned by the load methods since the last
	 * reset was called.
	 *
	 * @return	int total matching objects
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
  	/**
  	 * Reset the search variables, such as loadStartIndex, and loadCount, loadQueryCount.
  	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Using the filter parameters in the filter Bean parameter, generate the where clause.
	 * The where clause follows the keyword "where" and does not include any variable data.
	 *
	 * @param	ScShipAssnFilterViewFilterBean A filled in filter bean
	 * @param	StringBuffer the where clause so far
	 * @return	long[] always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ScShipAssnFilterViewFilterBean filter, StringBuffer sql) {
		
		// Each column gets two calls: one for the single value from the bean and one for the
		// collection of extra values. Both use the same operator.
		sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere( "EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId() ) );
		sql.append( utility.prepWhere( "EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId() ) );
		sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ) );
		sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ) );
		sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId() ) );
		sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId() ) );
		
		return null;
	}
	
	/** 
	 * bindWhereVariables - fill in the values of the where clause variables and describe the bound values
	 * @param			ScShipAssnFilterViewFilterBean - Filter Bean containing the search parameters
	 * @param			stmt - Prepared Statement
	 * @param			sql - SQL String Buffer
	 * @param			securityArgs - List of long values	 
	 * @return			String describing the bound values
	 **/
	protected String bindWhereVariables( ScShipAssnFilterViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
		StringBuffer retString = new StringBuffer();
		
		// iParam is the next JDBC placeholder index. It starts at 1, and each prepAndString call
		// adds the number of parameters it bound.
		int iParam = 1;
		iParam += utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "ScShipAssnFilterView" );
		iParam += utility.prepAndString( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "ScShipAssnFilterView" );
		iParam += utility.prepAndString( filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString, "ScShipAssnFilterView" );
		iParam += utility.prepAndString( filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "ScShipAssnFilterView" );
		iParam += utility.prepAndString( filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "ScShipAssnFilterView" );

		return retString.toString();
	}

	/**
	 * Returns the string to be appended to what actually is 
	 * originally passed in if locking behaviour is needed
	 *  
	 * @return String blank string for not locking
	 */
	public String getLockStrategy() {
		// A single space, so the caller can always append this after the subquery alias.
		return " ";
	}
}
