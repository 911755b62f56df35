package com.zalvoto.supplyWeb.dao.ev;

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

 /**
  * This class loads {@link EvEmcParamPgBuyerViewBean}s from the database.
  *
  * @see EvEmcParamPgBuyerViewDao
  * @see EvEmcParamPgBuyerViewBean
  */
public abstract class EvEmcParamPgBuyerViewDaoImpl
implements EvEmcParamPgBuyerViewDao
{
	/**
	 * Database table name.
	 */
	protected static final String tableName = "EV_EMC_PARAM_PG_BUYER_VIEW";

	/**
	 * DaoUtility
	 */
	protected DaoUtility utility;

	/**
	 * "order by" string built as the sort methods are called.
	 *
	 */
	protected String orderBy = "";

	/**
	 * Start index for database query.
	 */
	protected int loadStartIndex = 1;

	/**
	 * Number of records to be returned from the database query.
	 */
	protected int loadCount = 0;

	/**
	 * Total number of records that would be returned from database.
	 */
	protected int loadQueryCount = 0;

	/**
	 * User bean defining the user loading the data.
	 */
	protected User user = null;

	/**
	 * Constructor defining the security level of the user.
	 *
	 * @param user 		  - User bean defining the user loading the data
	 */
	EvEmcParamPgBuyerViewDaoImpl( User user )
	{
		this.user = user;
	}

	/**
	 * Function setUtility is used to keep a reference to the DaoUtility helper class
	 *
	 * @param utility - DaoUtility class providing the sql DAO utility methods
	 */
	public void setUtility( DaoUtility utility )
	{
		this.utility = utility;
	}

	/**
	 * Selects all records from database.
	 *
	 *
	 * @return 					Collection of {@link EvEmcParamPgBuyerViewBean}s
	 * @throws ItemNotFoundException thrown when a record is not found matching
	 *								the prescribed criteria
	 */
	public Collection load( Connection con )
	throws ItemNotFoundException
	{
		// Runs every row of the view visible to the user, with the current order by and paging
		// settings applied in loadCollection.
		StringBuffer sql = selectFrom();

		// append where clause for security
		StringBuffer tempSql = new StringBuffer();
		// The security clause is built in a separate buffer so that "WHERE " is only written when
		// there are security arguments to bind; with none, the query has no where clause at all.
		long[] securityArgs = utility.appendSecurityWhere( tempSql, this.user, tableName, true );
		if ( (securityArgs != null) && (securityArgs.length != 0) )
		{
			sql.append( "WHERE ");
			sql.append( tempSql.toString() );
		}

		// orderBy already begins with " order by " when set, so it can be appended directly.
		if ( orderBy.length() > 0 )
		{
			sql.append( orderBy );
		}

		Debug.println( Debug.SQL, sql.toString() );

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is needed because loadCollection jumps to rows with
			// absolute() and calls last() to count them.
			prepStmt = con.prepareStatement( sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );

			// replace parameter '?' placeholders
			if ( securityArgs != null )
			{
				// Bind indexes are 1-based and the security clause holds the only placeholders
				// here, so argument i goes to index i+1.
				for ( int i = 0; i < securityArgs.length; i++ )
				{
					prepStmt.setLong( i+1, securityArgs[i] );
					// This only extends the logged text; the statement was already prepared from
					// the earlier string.
					sql.append( "; " + (i+1) + "=" );
					sql.append( String.valueOf( securityArgs[i] ) );
				}
			}

			Debug.println( Debug.SQL, sql.toString() );
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection( rSet, con );
			return list;
		} catch (SQLException e) {
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + sql.toString() );
			// Every SQL failure is reported as system error 1000 with the original exception as
			// its cause.
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			// Closing the statement also closes its result set under JDBC, so rSet needs no
			// separate close.
			if (prepStmt != null)
			{
				utility.closeStatement( prepStmt );
			}
		}

	}

	/**
	 * Selects one or more records from the database matching the filter criteria.
	 *
	 * @param filter			EvEmcParamPgBuyerViewFilterBean containing the filter criteria for field selection
	 *
	 * @return 					Collection of {@link EvEmcParamPgBuyerViewBean}s
	 * @throws ItemNotFoundException thrown when a record is not found matching
	 *								the prescribed criteria
	 */
	public Collection filterLoad( EvEmcParamPgBuyerViewFilterBean filter, Connection con )
	throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// The where keyword is written unconditionally; the filter clauses and the security clause
		// that follow must supply the condition text.
		sql.append( " where " );

		long[] securityArgs = null;

		// The returned security arguments must be bound after the filter values, since their
		// placeholders are appended last.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		if ( orderBy.length() > 0 )
		{
			sql.append( orderBy );
		}

		PreparedStatement stmt = null;
		try
		{
			try {
				stmt = con.prepareStatement( sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );

			// Binding must walk the filter in the same order the where clause was built, or values
			// land on the wrong placeholders.
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection( rSet, con );
				return list;
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Selects count of records based on criteria defined in filter.
	 *
	 * @param filter			EvEmcParamPgBuyerViewFilterBean containing the filter criteria for field selection
	 *
	 * @return 					count of records found on selection
	 * @throws ItemNotFoundException thrown when a record is not found matching the prescribed criteria
	 */
	public  long filterLoadCount( EvEmcParamPgBuyerViewFilterBean filter, Connection con )
	throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();

		sql.append( " where " );

		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try {
				stmt = con.prepareStatement( sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );

			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the value of the last row read,
				// and 0 if none came back.
				while ( rSet.next() ) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() +". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		} finally {
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Function selectFrom builds the "select xxxxxxx, ... xxxxx, from xxxxxx" portion of the sql
	 *
	 * @return StringBuffer containing the 'select ... from' string
	 */
	abstract protected StringBuffer selectFrom();

	/**
	 * Function selectCount builds the "select count(*) from xxxxxx" portion of the sql
	 *
	 * @return StringBuffer containing the 'select count(*) from' string
	 */
	abstract protected StringBuffer selectCount();

	/**
	 * Function loadCollection loads a result set into a collection of beans, returning
	 * the collection
	 *
	 * @param rSet			ResultSet containing the rows to be loaded into beans
	 *
	 * @return				Collection containing the contents of the result set as beans
	 * @throws SQLException		Thrown when there is a database error
	 * @throws ItemNotFoundException thrown when a record is not found matching
	 *								the prescribed criteria
	 */
	protected Collection loadCollection( ResultSet rSet )
	throws ItemNotFoundException, SQLException
	{
		// With no connection, the loaded event receives null.
		return loadCollection( rSet, null );
	}

	/**
	 * Function loadCollection loads a result set into a collection of beans, returning
	 * the collection
	 *
	 * @param rSet			ResultSet containing the rows to be loaded into beans
	 * @param con			Connection passed to the loaded event
	 *
	 * @return				Collection containing the contents of the result set as beans
	 * @throws SQLException		Thrown when there is a database error
	 * @throws ItemNotFoundException thrown when a record is not found matching
	 *								the prescribed criteria
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con )
	throws ItemNotFoundException, SQLException
	{
		Collection  list	 	= new ArrayList(); // this will be the return value
		int		rowsLoaded		= 0;

		// absolute() is 1-based and returns false past the end, which ends the loop. For example,
		// loadStartIndex 11 and loadCount 10 reads rows 11 to 20.
		while ( rSet.absolute(loadStartIndex++) )
		{
			// Columns are read by position, so this order must match the select list built by
			// selectFrom.
			int i = 1;
			Long	EvEmcTransId	= utility.getLong( i++, rSet );
			Long	EvEmcTransTypeId	= utility.getLong( i++, rSet );
			Long	EzBuyerId	= utility.getLong( i++, rSet );
			Long	EzFacilityId	= utility.getLong( i++, rSet );
			Long	EzShipToId	= utility.getLong( i++, rSet );
			Long	EzSupplierId	= utility.getLong( i++, rSet );
			Long	EzShipFromId	= utility.getLong( i++, rSet );
			Long	EzBuyerSupplierId	= utility.getLong( i++, rSet );
			Long	FacilityRecordStatusId	= utility.getLong( i++, rSet );
			Long	BuySuppRecStatId	= utility.getLong( i++, rSet );
			Long	EzUserContactId	= utility.getLong( i++, rSet );
			Long	TolPgHeaderId	= utility.getLong( i++, rSet );
			Long	PgdPgHeaderId	= utility.getLong( i++, rSet );
			String	EmcTransSn	= utility.getString( i++, rSet );
			String	BuyerNm	= utility.getString( i++, rSet );
			String	SupplierNm	= utility.getString( i++, rSet );
			String	ShipFromNm	= utility.getString( i++, rSet );
			String	ShipToNm	= utility.getString( i++, rSet );
			String	FacilityNm	= utility.getString( i++, rSet );
			String	BuyerSupplierNm	= utility.getString( i++, rSet );
			Boolean	VanUser	= utility.getBoolean( i++, rSet );
			String	ShipToTimeZoneSn	= utility.getString( i++, rSet );
			String	DataTx	= utility.getString( i++, rSet );
			Long	EvEmcParamTypeId	= utility.getLong( i++, rSet );
			String	EmcParamSn	= utility.getString( i++, rSet );
			String	ShipFromTimeZoneSn	= utility.getString( i++, rSet );

			// The constructor argument order must match the order the columns were read above.
			EvEmcParamPgBuyerViewBean bean = new EvEmcParamPgBuyerViewBean(
						  EvEmcTransId
						  , EvEmcTransTypeId
						  , EzBuyerId
						  , EzFacilityId
						  , EzShipToId
						  , EzSupplierId
						  , EzShipFromId
						  , EzBuyerSupplierId
						  , FacilityRecordStatusId
						  , BuySuppRecStatId
						  , EzUserContactId
						  , TolPgHeaderId
						  , PgdPgHeaderId
						  , EmcTransSn
						  , BuyerNm
						  , SupplierNm
						  , ShipFromNm
						  , ShipToNm
						  , FacilityNm
						  , BuyerSupplierNm
						  , VanUser
						  , ShipToTimeZoneSn
						  , DataTx
						  , EvEmcParamTypeId
						  , EmcParamSn
						  , ShipFromTimeZoneSn
			);

			//  Fire the loaded event
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );

			list.add( bean );

			// A loadCount of 0 or less means no limit, so every remaining row is read.
			if ( loadCount > 0 )
			{
				rowsLoaded ++;
				if ( rowsLoaded == loadCount )
					break;
			}
		}
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
		// An empty page is an error: asking for a start index beyond the last row also gives
		// ItemNotFoundException 121.
		if ( list.size() == 0 )
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}

		// Moving to the last row gives the full result size regardless of the page read, which
		// getLoadQueryCount then reports.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// The start index was advanced during the loop and is set back so the next load starts at
		// row 1 unless set again.
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Function getOrderBy returns the "ORDER BY [col]..." portion of the sql
	 *
	 * @return String containing the 'order by' string
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * appendToOrderBy appends and "order by" fields.
	 *
	 * @param orderByAppend  - string to append to order by clause
	 * @param strType  - String containing the data type of the field to be ordered by.
	 * @param direction - direction for the sort: 2 is descending, any other value is ascending
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction )
	{
		if ( orderBy.length() > 0 )
			orderBy = orderBy + ", " ;
		else
			orderBy = " order by ";

		// String columns are wrapped in upper() so text sorts without regard to case.
		boolean bString = strType.equals( "String" );
		if ( bString )
			orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend ;

		if ( bString )
			orderBy = orderBy + ")";
		if ( LoadOrder.DESC == direction )
			orderBy = orderBy + " DESC";
	}

	/**
	 * Function resetOrderBy resets the order by sql phrase so that it won't be ordered this time
	 *
	 */
	 public void resetOrderBy()
	 {
		// Sort keys accumulate across queries until this is called.
		orderBy = "";
	 }

	 /**
	  * Each setOrderBy method without an argument sorts ascending; the overload takes 2 for
	  * descending.
	  */
	 public  void setOrderByEvEmcTransId( )
	 {
		appendToOrderBy( "EV_EMC_TRANS_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEvEmcTransId( int direction )
	 {
		appendToOrderBy( "EV_EMC_TRANS_ID", "Long", direction );
	 }

	 public  void setOrderByEvEmcTransTypeId( )
	 {
		appendToOrderBy( "EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEvEmcTransTypeId( int direction )
	 {
		appendToOrderBy( "EV_EMC_TRANS_TYPE_ID", "Long", direction );
	 }

	 public  void setOrderByEzBuyerId( )
	 {
		appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEzBuyerId( int direction )
	 {
		appendToOrderBy( "EZ_BUYER_ID", "Long", direction );
	 }

	 public  void setOrderByEzFacilityId( )
	 {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEzFacilityId( int direction )
	 {
		appendToOrderBy( "EZ_FACILITY_ID", "Long", direction );
	 }

	 public  void setOrderByEzShipToId( )
	 {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEzShipToId( int direction )
	 {
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", direction );
	 }

	 public  void setOrderByEzSupplierId( )
	 {
		appendToOrderBy( "EZ_SUPPLIER_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEzSupplierId( int direction )
	 {
		appendToOrderBy( "EZ_SUPPLIER_ID", "Long", direction );
	 }

	 public  void setOrderByEzShipFromId( )
	 {
		appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEzShipFromId( int direction )
	 {
		appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", direction );
	 }

	 public  void setOrderByEzBuyerSupplierId( )
	 {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEzBuyerSupplierId( int direction )
	 {
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction );
	 }

	 public  void setOrderByFacilityRecordStatusId( )
	 {
		appendToOrderBy( "FACILITY_RECORD_STATUS_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByFacilityRecordStatusId( int direction )
	 {
		appendToOrderBy( "FACILITY_RECORD_STATUS_ID", "Long", direction );
	 }

	 public  void setOrderByBuySuppRecStatId( )
	 {
		appendToOrderBy( "BUY_SUPP_REC_STAT_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByBuySuppRecStatId( int direction )
	 {
		appendToOrderBy( "BUY_SUPP_REC_STAT_ID", "Long", direction );
	 }

	 public  void setOrderByEzUserContactId( )
	 {
		appendToOrderBy( "EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEzUserContactId( int direction )
	 {
		appendToOrderBy( "EZ_USER_CONTACT_ID", "Long", direction );
	 }

	 public  void setOrderByTolPgHeaderId( )
	 {
		appendToOrderBy( "TOL_PG_HEADER_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByTolPgHeaderId( int direction )
	 {
		appendToOrderBy( "TOL_PG_HEADER_ID", "Long", direction );
	 }

	 public  void setOrderByPgdPgHeaderId( )
	 {
		appendToOrderBy( "PGD_PG_HEADER_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByPgdPgHeaderId( int direction )
	 {
		appendToOrderBy( "PGD_PG_HEADER_ID", "Long", direction );
	 }

	 public  void setOrderByEmcTransSn( )
	 {
		appendToOrderBy( "EMC_TRANS_SN", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByEmcTransSn( int direction )
	 {
		appendToOrderBy( "EMC_TRANS_SN", "String", direction );
	 }

	 public  void setOrderByBuyerNm( )
	 {
		appendToOrderBy( "BUYER_NM", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByBuyerNm( int direction )
	 {
		appendToOrderBy( "BUYER_NM", "String", direction );
	 }

	 public  void setOrderBySupplierNm( )
	 {
		appendToOrderBy( "SUPPLIER_NM", "String", LoadOrder.ASC );
	 }

	 public  void setOrderBySupplierNm( int direction )
	 {
		appendToOrderBy( "SUPPLIER_NM", "String", direction );
	 }

	 public  void setOrderByShipFromNm( )
	 {
		appendToOrderBy( "SHIP_FROM_NM", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByShipFromNm( int direction )
	 {
		appendToOrderBy( "SHIP_FROM_NM", "String", direction );
	 }

	 public  void setOrderByShipToNm( )
	 {
		appendToOrderBy( "SHIP_TO_NM", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByShipToNm( int direction )
	 {
		appendToOrderBy( "SHIP_TO_NM", "String", direction );
	 }

	 public  void setOrderByFacilityNm( )
	 {
		appendToOrderBy( "FACILITY_NM", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByFacilityNm( int direction )
	 {
		appendToOrderBy( "FACILITY_NM", "String", direction );
	 }

	 public  void setOrderByBuyerSupplierNm( )
	 {
		appendToOrderBy( "BUYER_SUPPLIER_NM", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByBuyerSupplierNm( int direction )
	 {
		appendToOrderBy( "BUYER_SUPPLIER_NM", "String", direction );
	 }

	 public  void setOrderByVanUser( )
	 {
		appendToOrderBy( "VAN_USER", "Boolean", LoadOrder.ASC );
	 }

	 public  void setOrderByVanUser( int direction )
	 {
		appendToOrderBy( "VAN_USER", "Boolean", direction );
	 }

	 public  void setOrderByShipToTimeZoneSn( )
	 {
		appendToOrderBy( "SHIP_TO_TIME_ZONE_SN", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByShipToTimeZoneSn( int direction )
	 {
		appendToOrderBy( "SHIP_TO_TIME_ZONE_SN", "String", direction );
	 }

	 public  void setOrderByDataTx( )
	 {
		appendToOrderBy( "DATA_TX", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByDataTx( int direction )
	 {
		appendToOrderBy( "DATA_TX", "String", direction );
	 }

	 public  void setOrderByEvEmcParamTypeId( )
	 {
		appendToOrderBy( "EV_EMC_PARAM_TYPE_ID", "Long", LoadOrder.ASC );
	 }

	 public  void setOrderByEvEmcParamTypeId( int direction )
	 {
		appendToOrderBy( "EV_EMC_PARAM_TYPE_ID", "Long", direction );
	 }

	 public  void setOrderByEmcParamSn( )
	 {
		appendToOrderBy( "EMC_PARAM_SN", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByEmcParamSn( int direction )
	 {
		appendToOrderBy( "EMC_PARAM_SN", "String", direction );
	 }

	 public  void setOrderByShipFromTimeZoneSn( )
	 {
		appendToOrderBy( "SHIP_FROM_TIME_ZONE_SN", "String", LoadOrder.ASC );
	 }

	 public  void setOrderByShipFromTimeZoneSn( int direction )
	 {
		appendToOrderBy( "SHIP_FROM_TIME_ZONE_SN", "String", direction );
	 }

	/**
	 * getLoadStartIndex returns the starting index for where in database result
	 * rows processing will begin.
	 *
	 * @return int	- the starting index for where in database result rows
	 * 				  processing will begin.
	 */
	public int getLoadStartIndex()
	{
		// The value is advanced while rows are read and back to 1 once a load finishes reading.
		return loadStartIndex;
	}

	/**
	 * setLoadStartIndex sets the starting index for where in database result
	 * rows processing will begin.
	 *
	 * @param startIndex - starting index for where in database result rows
	 * 				  processing will begin.
	 */
	public void setLoadStartIndex( int startIndex )
	{
		// Row numbers are 1-based, matching ResultSet.absolute.
		loadStartIndex = startIndex;
	}

	/**
	 * getLoadCount returns the number of rows expected to be returned.
	 *
	 * @return int	- number of rows expected to be returned.
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * setLoadCount sets the number of rows expected to be returned.
	 *
	 * @param count			- number of rows expected to be returned.
	 */
	public void setLoadCount( int count )
	{
		// A value of 0 or less loads all rows from the start index.
		loadCount = count;
	}

	/**
	 * getLoadQueryCount returns total number of records that would be returned from database.
	 *
	 * @return int			- returns total number of records that would be returned
								from database.
	 */
	public int getLoadQueryCount()
	{
		// Only set by loadCollection; it holds the total of the last query, not the page size.
		return loadQueryCount;
	}

	/**
	 * resetLoadVariables resets the load start index, load count and load query count
	 *
	 */
	 public void resetLoadVariables()
	 {
		// reset the class variables
		loadStartIndex = 1;
		// Together with the start index this restores the defaults: start at row 1 with no row
		// limit.
		loadCount = 0;
		loadQueryCount = 0;
	 }


	/**
	 * buildWhereClauseWithoutBindVariables builds all the filter criteria where clauses without
	 * adding the bind variables.  It is intended to be used in conjunction with bindWhereVariables
	 *
	 * @param filter - EvEmcParamPgBuyerViewFilterBean containing the filter criteria
	 * @param sql - StringBuffer used to build the sql phrase with the '?' characters for bind variables
	 *
	 * @return long array containing the security arguments to be bound to bind variables
	 */
	protected long[] buildWhereClauseWithoutBindVariables( EvEmcParamPgBuyerViewFilterBean filter, StringBuffer sql )
	{
	   // Each column is handled twice, once for the single value and once for the parameter list,
	   // both with the same operator. String columns are compared through upper(), matching the
	   // case-insensitive sort.
	   sql.append( utility.prepWhere( "EV_EMC_TRANS_ID", filter.getEvEmcTransId(), sql, filter.getOpEvEmcTransId() ) );
	   sql.append( utility.prepWhere( "EV_EMC_TRANS_ID", filter.getEvEmcTransIdParams(), sql, filter.getOpEvEmcTransId() ) );
	   sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId() ) );
	   sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId() ) );
	   sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ) );
	   sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ) );
	   sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
	   sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );
	   sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ) );
	   sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ) );
	   sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() ) );
	   sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() ) );
	   sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId() ) );
	   sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId() ) );
	   sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) );
	   sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) );
	   sql.append( utility.prepWhere( "FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId() ) );
	   sql.append( utility.prepWhere( "FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId() ) );
	   sql.append( utility.prepWhere( "BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId() ) );
	   sql.append( utility.prepWhere( "BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId() ) );
	   sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId() ) );
	   sql.append( utility.prepWhere( "EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId() ) );
	   sql.append( utility.prepWhere( "TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId() ) );
	   sql.append( utility.prepWhere( "TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId() ) );
	   sql.append( utility.prepWhere( "PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId() ) );
	   sql.append( utility.prepWhere( "PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId() ) );
	   sql.append( utility.prepWhere( "upper(EMC_TRANS_SN)", filter.getEmcTransSn(), sql, filter.getOpEmcTransSn() ) );
	   sql.append( utility.prepWhere( "upper(EMC_TRANS_SN)", filter.getEmcTransSnParams(), sql, filter.getOpEmcTransSn() ) );
	   sql.append( utility.prepWhere( "upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm() ) );
	   sql.append( utility.prepWhere( "upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm() ) );
	   sql.append( utility.prepWhere( "upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm() ) );
	   sql.append( utility.prepWhere( "upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm() ) );
	   sql.append( utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm() ) );
	   sql.append( utility.prepWhere( "upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm() ) );
	   sql.append( utility.prepWhere( "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm() ) );
	   sql.append( utility.prepWhere( "upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm() ) );
	   sql.append( utility.prepWhere( "VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser() ) );
	   sql.append( utility.prepWhere( "VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn() ) );
	   sql.append( utility.prepWhere( "upper(DATA_TX)", filter.getDataTx(), sql, filter.getOpDataTx() ) );
	   sql.append( utility.prepWhere( "upper(DATA_TX)", filter.getDataTxParams(), sql, filter.getOpDataTx() ) );
	   sql.append( utility.prepWhere( "EV_EMC_PARAM_TYPE_ID", filter.getEvEmcParamTypeId(), sql, filter.getOpEvEmcParamTypeId() ) );
	   sql.append( utility.prepWhere( "EV_EMC_PARAM_TYPE_ID", filter.getEvEmcParamTypeIdParams(), sql, filter.getOpEvEmcParamTypeId() ) );
	   sql.append( utility.prepWhere( "upper(EMC_PARAM_SN)", filter.getEmcParamSn(), sql, filter.getOpEmcParamSn() ) );
	   sql.append( utility.prepWhere( "upper(EMC_PARAM_SN)", filter.getEmcParamSnParams(), sql, filter.getOpEmcParamSn() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn() ) );
	   sql.append( utility.prepWhere( "upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn() ) );

		// append where clause for security
		long[] securityArgs = utility.appendSecurityWhere( sql, this.user, tableName, false );

		// The security clause is added after all filter clauses, so its arguments are bound last.
		return securityArgs;
	}

	/**
	 * bindWhereVariables binds the filter criteria and security arguments to the '?' characters
	 * built by buildWhereClauseWithoutBindVariables.
	 *
	 * @param filter - EvEmcParamPgBuyerViewFilterBean containing the filter criteria
	 * @param stmt - PreparedStatement used to bind data to the '?' characters in the sql
	 * @param sql - StringBuffer containing the sql phrase with the '?' characters in the sql
	 * @param securityArgs - Long array containing the user role ids to bind to the sql
	 *
	 * @return String - string containing the string representations of the bound data
	 */
	protected String bindWhereVariables( EvEmcParamPgBuyerViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		StringBuffer retString =  new StringBuffer();
		// Bind indexes start at 1 and advance by however many placeholders each prepAndString call
		// filled.
		int iParam = 1;

	   // These calls must stay in the same column order as buildWhereClauseWithoutBindVariables.
	   iParam += utility.prepAndString( filter.getEvEmcTransId(), filter.getEvEmcTransIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEmcTransSn(), filter.getEmcTransSnParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getDataTx(), filter.getDataTxParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEvEmcParamTypeId(), filter.getEvEmcParamTypeIdParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getEmcParamSn(), filter.getEmcParamSnParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );
	   iParam += utility.prepAndString( filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EvEmcParamPgBuyerView" );

		// Security arguments follow directly after the last filter placeholder.
		if ( securityArgs != null )
		{
			for ( int i = 0; i < securityArgs.length; i++ )
			{
				try {
					stmt.setLong( iParam + i, securityArgs[i] );
					retString.append( "; " + (iParam + i) + "=" );
					retString.append( String.valueOf( securityArgs[i] ) );
				} catch ( java.sql.SQLException se ) {
					// The statement is closed here before the error is raised; the callers'
					// finally blocks close it as well.
					utility.closeStatement( stmt );
					Debug.println( Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage() );
					throw new SupplyWebSystemError( 1000, se );
				}
			}
		}

		// The returned text holds the bound values and is appended to the SQL in debug output.
		return retString.toString();
	}
	/**
	 * Function getLockStrategy returns the phrase used by the select
	 * to indicate lock concurrency
	 * @return String
	 */
	public String getLockStrategy()
	{
		// A single space means no lock phrase is added to the select.
		return " ";
	}

}
