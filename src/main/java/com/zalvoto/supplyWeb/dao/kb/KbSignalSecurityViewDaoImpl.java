/*
 * Reads rows of a joined signal, kanban-part and ship-to query, limited to what this DAO's user
 * may see, either as KbSignalSecurityViewBean objects or as a count. Subclasses supply the
 * database-specific SELECT text through selectFrom and selectCount. load, filterLoad and
 * filterLoadCount add DaoUtility's security condition and the order-by clause, prepare a
 * scrollable read-only statement, bind arguments, and pass the result set to loadCollection. The
 * instance keeps state between calls: orderBy grows through the setOrderBy methods until
 * resetOrderBy, and loadStartIndex and loadCount page the next load. After a load, loadStartIndex
 * is back at 1 and loadQueryCount holds the total row count.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

public abstract class KbSignalSecurityViewDaoImpl
implements KbSignalSecurityViewDao {

	/**
	 * Table name given to DaoUtility.appendSecurityWhere by every query this class builds.
	 */
	protected static final String tableName = "KB_SIGNAL_SECURITY_VIEW";
	/**
	 * Must be set through setUtility before any load method, because every query path calls it
	 * immediately.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a complete " order by ..." clause with a leading space, appended as it
	 * stands to the end of load and filterLoad queries.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number in the scrollable result set at which loadCollection starts reading.
	 */
	protected int loadStartIndex = 1;
	protected int loadCount = 0; // 0 means retrieve all records
	protected int loadQueryCount = 0; // set to total query count
	/**
	 * The user whose access rights appendSecurityWhere applies; fixed at construction.
	 */
	protected User user = null;


	/**
	 * Package-private, so instances are created only from code in this package, such as the
	 * database-specific subclasses.
	 */
	KbSignalSecurityViewDaoImpl( User user ) {
		this.user = user;
	}

	public void setUtility( DaoUtility utility ) {
		this.utility = utility;
	}


	/**
	 * Loads a collection of items visible to the user.
	 */
	public Collection load(
		Connection con
		) throws ItemNotFoundException {
		// build the SQL command
		StringBuffer	sql = selectFrom();

		// Add the context security information
		StringBuffer tempSql = new StringBuffer();
		// The security text goes into a separate buffer so that WHERE is added only when there are
		// arguments; the returned array holds the placeholder values in order.
		long[] securityArgs = utility.appendSecurityWhere(
			  tempSql, user, tableName, true	// true - include AND when there are context args. instances
			  );
		// When nothing comes back to bind, the text in tempSql is not used and only the SELECT's
		// own join limits the rows.
		if( securityArgs != null && securityArgs.length != 0 ){
			sql.append( "WHERE " );
			sql.append( tempSql.toString() );
		}

		// Global order by if exists
		if( orderBy.length() > 0 ) {
			// orderBy starts with a space, so it can follow the query text directly.
			sql.append( orderBy );
		}
		// log SQL
		Debug.println( Debug.SQL, sql.toString() );

		PreparedStatement prepStmt = null;
		ResultSet	rSet = null;
		try {
			// A scroll-insensitive type is required because loadCollection jumps with absolute()
			// and last().
			prepStmt = con.prepareStatement( sql.toString(),
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY
				);

			// Bind the security arguments from the context
			if( securityArgs != null ){
				// Placeholders are numbered from 1 in securityArgs order. The values are appended
				// to sql after prepareStatement has taken its text, so they appear only in the
				// log.
				for( int i=0; i<securityArgs.length; ++i ){
					prepStmt.setLong( i+1, securityArgs[i] );
					sql.append("; ").append(i+1).append("=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}
			// log the values for binding variables
			Debug.println( Debug.SQL, sql.toString() );

			// execute query
			rSet = prepStmt.executeQuery();
			// Throws ItemNotFoundException when the requested page holds no rows.
			return loadCollection( rSet, con );
		}
		catch( SQLException e ) {
			// Any SQL failure is logged with the statement text and rethrown as the unchecked
			// SupplyWebSystemError with code 1000.
			Debug.println( Debug.ERROR, "SQLException="+
				e.getMessage()+". stmt="+sql.toString()
			);
			throw new SupplyWebSystemError(
				1000, e
			);
		}
		finally {
			// The statement is closed on every path, success included.
			if( prepStmt != null ) utility.closeStatement( prepStmt );
		}
	}


	/**
	 * Loads a collection of items matching all criteria.
	 */
	public Collection filterLoad(
		KbSignalSecurityViewFilterBean filter,
		Connection con
		) throws ItemNotFoundException {
		// build the SQL command with bind actions
		StringBuffer	sql = selectFrom();
		// The filter and security conditions from buildWhereClauseWithoutBindVariables follow this
		// keyword directly.
		sql.append( " where " );
		long[] securityArgs = null;

		// where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql );

		// Global order by if set
		if( orderBy.length() > 0 ) {
			sql.append( orderBy );
		}
		PreparedStatement stmt = null;
		try {
			// Preparation and execution are caught separately, so each log shows the text
			// available at that point: the bare SQL, or later the SQL with its bound values.
			try {
				stmt = con.prepareStatement( sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
					);
			}
			catch( SQLException e ) {
				Debug.println( Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(
					1000, e
				);
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );
			// Binding must use the same filter, so that its parameter order matches the
			// placeholders written by buildWhereClauseWithoutBindVariables; the returned text
			// lists the bound values for the log.
			strDebug.append(bindWhereVariables( filter, stmt, sql , securityArgs));
			Debug.println( Debug.SQL, strDebug.toString());

			ResultSet	rSet = null;
			try {
				rSet = stmt.executeQuery();
				return loadCollection( rSet, con );
			}
			catch( SQLException e ) {
				Debug.println( Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString() );
				throw new SupplyWebSystemError(
					1000, e
				);
			}
		}
		finally {
			if( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/**
	 * Loads the count of items matching all criteria.
	 *
	 * @return				count of items that match the filter
	 */
	public long filterLoadCount(
		KbSignalSecurityViewFilterBean filter,
		Connection con
		) throws ItemNotFoundException {
		// build the SQL command with bind actions
		StringBuffer	sql = selectCount();
		sql.append( " where " );

		long[] securityArgs = null;

		// where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql );

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement( sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
					);
			}
			catch( SQLException e ) {
				Debug.println( Debug.ERROR,
						"SQLException="+	e.getMessage()+". stmt="+sql.toString() );
				throw new SupplyWebSystemError(
					1000, e
				);
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append(bindWhereVariables( filter, stmt, sql , securityArgs));
			Debug.println( Debug.SQL, strDebug.toString());

			ResultSet	rSet = null;
			try {
				rSet = stmt.executeQuery();
				// The count query gives one row. The loop keeps the last value read and returns 0
				// if no row comes back.
				long count = 0;
				while( rSet.next()) {
					count = rSet.getLong( 1 );
				}
				return count;
			}
			catch( SQLException e ) {
				Debug.println( Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString()
				);
				throw new SupplyWebSystemError(
					1000, e
				);
			}
		}
		finally {
			if( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/* Implemented by derived classes */
	abstract protected StringBuffer selectFrom();
  abstract protected StringBuffer selectCount();

	/**
	 * Load all attributes from record set
	 */
	protected Collection loadCollection( ResultSet rSet )
		throws ItemNotFoundException, SQLException {
		// Without a connection, listeners of the loaded event receive null for it.
		return loadCollection( rSet, null );
	}

	/**
	 * Load all attributes from record set
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con )
		throws ItemNotFoundException, SQLException {
		Collection	list = new ArrayList();

		int rowsLoaded = 0;
		// absolute() returns false once it passes the last row, which ends the loop; the
		// post-increment moves loadStartIndex forward each pass. Example: loadStartIndex 11 with
		// loadCount 10 reads rows 11 to 20.
		while( rSet.absolute( loadStartIndex ++ )) {
			int i = 1;
			// Columns are read by position 1 to 5, so selectFrom must list them in this order.
			Long kbSignalId = utility.getLong( i++, rSet );
			Long kbKanbanPartId = utility.getLong( i++, rSet );
			Long ezBuyerSupplierId = utility.getLong( i++, rSet );
			Long ezShipToId = utility.getLong( i++, rSet );
			Long ezFacilityId = utility.getLong( i++, rSet );
			KbSignalSecurityViewBean bean =
			new KbSignalSecurityViewBean(
					kbSignalId,
					kbKanbanPartId,
					ezBuyerSupplierId,
					ezShipToId,
					ezFacilityId
			);
			// Each bean is announced through DaoEventRegistrar before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(
				bean, null, con );
			list.add( bean );
			// if count reached, break ( for scrollable resultset performance return count records vs. full set )
			if( loadCount > 0 ) {
				rowsLoaded ++;
				if( rowsLoaded == loadCount ) break;
			}
		}
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page resets loadStartIndex and throws code 121; loadQueryCount keeps its
		// earlier value in that case.
		if( list.size() == 0 ) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}
		// set load count and reset index
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/* append new order by to existing order by */
	private void appendToOrderBy(
		String orderByAppend, String strType, int direction
		) {
		// Each call adds one more sort key. Example: setOrderByKbSignalId(LoadOrder.DESC) followed
		// by setOrderByEzShipToId() gives " order by KB_SIGNAL_ID DESC, EZ_SHIP_TO_ID".
		if( orderBy.length() > 0 )
			orderBy = orderBy + ", "; // append comma if order by exists
		else
			orderBy = " order by ";
		// String columns would be wrapped in upper(); every setter here passes "Long", so no
		// column is wrapped.
		boolean bString = strType.equals("String");
		if( bString )
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if( bString )
			orderBy = orderBy + ")";
		// Only DESC adds text, since ascending is the SQL default.
		if( LoadOrder.DESC == direction )
			orderBy = orderBy + " DESC";
	}

	/**
	 * Clears every sort key; call it before choosing a new order, because the setters only append.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	public void setOrderByKbSignalId() {
		appendToOrderBy( "KB_SIGNAL_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByKbSignalId(int direction) {
		appendToOrderBy( "KB_SIGNAL_ID", "Long", direction );
	}

	public void setOrderByKbKanbanPartId() {
		appendToOrderBy( "KB_KANBAN_PART_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByKbKanbanPartId(int direction) {
		appendToOrderBy( "KB_KANBAN_PART_ID", "Long", direction );
	}

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction );
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", direction );
	}

	public void setOrderByEzFacilityId() {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	}
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", direction );
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Applies to the next load only, since loadCollection sets it back to 1.
	 */
	public void setLoadStartIndex( int startIndex ) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount( int count ) {
		loadCount = count;
	}

	/**
	 * Row total of the last query that returned rows, set by loadCollection.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Resets paging only; orderBy is left as it is.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	/**
	 * Builds single occurrence of the where clause.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		KbSignalSecurityViewFilterBean filter, StringBuffer sql ) {

		// Each column is handled twice, first its single value and then its value collection, both
		// with that column's operator. bindWhereVariables walks the columns in the same order.
		sql.append(
			utility.prepWhere(
				"KB_SIGNAL_ID", filter.getKbSignalId(),
				sql, filter.getOpKbSignalId()
				)
			);
		sql.append(
			utility.prepWhere(
				"KB_SIGNAL_ID", filter.getKbSignalIdParams(),
				sql, filter.getOpKbSignalId()
				)
			);
		sql.append(
			utility.prepWhere(
				"KB_KANBAN_PART_ID", filter.getKbKanbanPartId(),
				sql, filter.getOpKbKanbanPartId()
				)
			);
		sql.append(
			utility.prepWhere(
				"KB_KANBAN_PART_ID", filter.getKbKanbanPartIdParams(),
				sql, filter.getOpKbKanbanPartId()
				)
			);
		sql.append(
			utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),
				sql, filter.getOpEzBuyerSupplierId()
				)
			);
		sql.append(
			utility.prepWhere(
				"EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),
				sql, filter.getOpEzBuyerSupplierId()
				)
			);
		sql.append(
			utility.prepWhere(
				"EZ_SHIP_TO_ID", filter.getEzShipToId(),
				sql, filter.getOpEzShipToId()
				)
			);
		sql.append(
			utility.prepWhere(
				"EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),
				sql, filter.getOpEzShipToId()
				)
			);
		sql.append(
			utility.prepWhere(
				"EZ_FACILITY_ID", filter.getEzFacilityId(),
				sql, filter.getOpEzFacilityId()
				)
			);
		sql.append(
			utility.prepWhere(
				"EZ_FACILITY_ID", filter.getEzFacilityIdParams(),
				sql, filter.getOpEzFacilityId()
				)
			);

		// Add the context security information
		long[] securityArgs = utility.appendSecurityWhere(
			sql, user, tableName, false	// false - do not include AND when there are context args. instances
				);

		// The security text comes last in the clause, so its arguments go to placeholders after
		// every filter placeholder.
		return securityArgs;
	}

	/**
	 * values for bind variables
	 */
	protected String bindWhereVariables( KbSignalSecurityViewFilterBean filter, PreparedStatement stmt,
						StringBuffer sql, long[] securityArgs ){
		StringBuffer retString = new StringBuffer();
			
		// Each prepAndString result is added to iParam, so iParam always holds the next free
		// index. Example: if the five calls return 1, 2, 0, 0 and 0, the security values start at
		// index 4.
		int iParam = 1;
		iParam += utility.prepAndString( 
			filter.getKbSignalId(), filter.getKbSignalIdParams(), 
			stmt, sql, iParam, retString, "KbSignalSecurityView" );
		iParam += utility.prepAndString( 
			filter.getKbKanbanPartId(), filter.getKbKanbanPartIdParams(), 
			stmt, sql, iParam, retString, "KbSignalSecurityView" );
		iParam += utility.prepAndString( 
			filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), 
			stmt, sql, iParam, retString, "KbSignalSecurityView" );
		iParam += utility.prepAndString( 
			filter.getEzShipToId(), filter.getEzShipToIdParams(), 
			stmt, sql, iParam, retString, "KbSignalSecurityView" );
		iParam += utility.prepAndString( 
			filter.getEzFacilityId(), filter.getEzFacilityIdParams(), 
			stmt, sql, iParam, retString, "KbSignalSecurityView" );

		// Bind the security arguments from the context after the filter arguments
		if( securityArgs != null ){
			for( int i=0; i<securityArgs.length; ++i ){
				try {
					stmt.setLong( iParam+i, securityArgs[i] );
					retString.append("; ").append(iParam+i).append("=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch( SQLException se ){
					// The statement is closed before the unchecked error leaves this method.
					utility.closeStatement(stmt);
					Debug.println( Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: "+retString.toString()+" : "+se.getMessage() );
					throw new SupplyWebSystemError( 1000, se );
				}
			}
		}
		return(retString.toString());
	}

	/**
	 * Text that selectFrom appends after the derived table; subclasses may override it.
	 */
	public String getLockStrategy() { return " "; }

}
