package com.zalvoto.supplyWeb.dao.emc;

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
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public abstract class EmcSelfBillDetailViewDaoImpl implements EmcSelfBillDetailViewDao
{
	protected static final String tableName = "EMC_SELF_BILL_DETAIL_VIEW";

	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;	// Index of row to begin loading result set.
	protected int loadCount = 0;		// Max number of rows to load (or 0 for no limit).
	protected int loadQueryCount = 0;	// Number of rows retrieved by query.

	public EmcSelfBillDetailViewDaoImpl()
	{

	}

	public void setUtility( DaoUtility utility )
	{
		this.utility = utility;
	}

	/**
	 * Loads all rows of the view with no filter, using the current ordering and paging values.
	 */
	public Collection load( Connection con ) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if( orderBy.length() > 0 )
		{
			sql.append( orderBy );
		}
		// Dump the SQL
		Debug.println( Debug.SQL, sql.toString() );

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery( sql.toString() );
			Collection list = loadCollection( rSet, con );
			return list;
		}
		catch( SQLException e )
		{
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			// Only the statement is closed here; the result set is not closed separately.
			if( stmt != null ) utility.closeStatement( stmt );
		}
	}


	/**
	 * Runs the view query limited by the filter, ordered by orderBy if set, and paged by
	 * loadStartIndex and loadCount.
	 */
	public Collection filterLoad( EmcSelfBillDetailViewFilterBean filter, Connection con ) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// " where " is always appended, so the where clause built next must always put something
		// after it.
		sql.append( " where ");
		long[] securityArgs = null;
		// The where text has placeholders only. bindWhereVariables must then visit the columns in
		// the same order, so each value lands on its matching placeholder.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		if( orderBy.length() > 0 )
		{
			sql.append( orderBy );
		}

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e );
			}

			// Bind variables for where clause.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding also returns a text of the bound values, which is added to the SQL only for
			// the debug and error output.
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );

			// Dump the SQL
			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection( rSet, con );
				return list;
			}
			catch( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
		}
		finally
		{
			if( stmt != null ) utility.closeStatement( stmt );
		}
	}

	/**
	 * Counts the rows that match the filter. orderBy and the paging values are not used here.
	 */
	public long filterLoadCount( EmcSelfBillDetailViewFilterBean filter, Connection con ) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append( " where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e );
			}

			// Bind variables for where clause.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs) );

			// Dump the SQL
			Debug.println( Debug.SQL, strDebug.toString() );

			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// A count query gives one row, and if there are more the last value read is
				// returned. If there are none, 0 is returned.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch( SQLException e )
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
		}
		finally
		{
			if( stmt != null ) utility.closeStatement( stmt );
		}
	}

	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();

	/**
	 * Same as the two-argument form, but with no connection passed on to the loaded-event
	 * listeners.
	 */
	protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Builds one bean per row from loadStartIndex, up to loadCount rows, then records the total
	 * row count in loadQueryCount and resets loadStartIndex to 1. Throws ItemNotFoundException
	 * when no row is loaded.
	 */
	protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Pages with absolute(): with loadStartIndex 11 and loadCount 10, rows 11 to 20 are read.
		// The index advances past the last row read and goes back to 1 at the end of every load,
		// so a later call without setLoadStartIndex starts from 1 again.
		while( rSet.absolute(loadStartIndex++))
		{
			// Retrieve row from result set.
			int i = 1;
			// Columns are read by position, so selectFrom must list its columns in exactly this
			// order: sixteen of them, from the invoice header id to the supplier id.
			Long BilSelfBillInvoiceHdrId = utility.getLong(i++, rSet );
			Long EzBuyerSupplierId = utility.getLong(i++, rSet );
			Long EzFacilityId = utility.getLong(i++, rSet );
			Long EzShipToId = utility.getLong(i++, rSet );
			Long EzShipFromId = utility.getLong(i++, rSet );
			Long InCurrencyId = utility.getLong(i++, rSet );
			String InvoiceNumberTx = utility.getString(i++, rSet );
			Double TotalAm = utility.getDouble(i++, rSet );
			EzDate CreateTs = utility.getEzDate(i++, rSet );
			EzDate InvoiceTs = utility.getEzDate(i++, rSet );
			EzDate DueTs = utility.getEzDate(i++, rSet );
			EzDate RepublishedTs = utility.getEzDate(i++, rSet );
			EzDate CancelledTs = utility.getEzDate(i++, rSet );
			String CurrencySn = utility.getString(i++, rSet );
			Long EzBuyerId = utility.getLong(i++, rSet );
			Long EzSupplierId = utility.getLong(i++, rSet );

			EmcSelfBillDetailViewBean bean;
			bean = new EmcSelfBillDetailViewBean(BilSelfBillInvoiceHdrId, EzBuyerSupplierId, EzFacilityId, EzShipToId, EzShipFromId, InCurrencyId, InvoiceNumberTx, TotalAm, CreateTs, InvoiceTs, DueTs, RepublishedTs, CancelledTs, CurrencySn, EzBuyerId, EzSupplierId );
			// Listeners are told about each bean before it is added to the list. When the
			// one-argument loadCollection is used, con is null here.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con );
			list.add( bean );
			// A loadCount of zero or less means no limit: every row from loadStartIndex to the end
			// is loaded and rowsLoaded is never counted.
			if (loadCount <= 0)
			{
				continue;
			}
			// The limit is checked after the bean is added, so a loadCount of 3 returns exactly
			// three rows, or fewer if the result set ends first.
			if (++rowsLoaded == loadCount)
			{
				break;
			}
		}

		// Dump the resulting data set size
		Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

		// An empty page is an error, not an empty collection. This also happens when
		// loadStartIndex is past the last row, and then loadQueryCount keeps its earlier value.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}

		// Record the total number of rows fetched by the query.
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Reset the start index to 1
		loadStartIndex = 1;
		return list;
	}

	// ORDERING METHODS
	// ----------------

	// Return the current ORDER BY clause.
	public String getOrderBy()
	{
		return orderBy;
	}

	// Append a new ORDER BY column to the existing ORDER BY clause.
	private void appendToOrderBy( String orderByAppend, String strType, int direction )
	{
		if( orderBy.length() > 0 )
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		boolean bString = strType.equals( "String" );
		if( bString )
		{
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if( bString )
		{
			orderBy = orderBy + ")";
		}

		// Direction 2 means descending
		if( LoadOrder.DESC == direction )
		{
			orderBy = orderBy + " DESC";
		}
	}

	// Remove the ORDER BY clause.
	public void resetOrderBy()
	{
		orderBy = "";
	}

	// Append the BIL_SELF_BILL_INVOICE_HDR_ID column to the existing ORDER BY
	public void setOrderByBilSelfBillInvoiceHdrId()
	{
		// The no-argument setters in this section all pass direction 1, which sorts ascending.
		appendToOrderBy( "BIL_SELF_BILL_INVOICE_HDR_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByBilSelfBillInvoiceHdrId( int direction )
	{
		appendToOrderBy( "BIL_SELF_BILL_INVOICE_HDR_ID", "Long", direction );
	}

	// Append the EZ_BUYER_SUPPLIER_ID column to the existing ORDER BY
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEzBuyerSupplierId( int direction )
	{
		appendToOrderBy( "EZ_BUYER_SUPPLIER_ID", "Long", direction );
	}

	// Append the EZ_FACILITY_ID column to the existing ORDER BY
	public void setOrderByEzFacilityId()
	{
		appendToOrderBy( "EZ_FACILITY_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEzFacilityId( int direction )
	{
		appendToOrderBy( "EZ_FACILITY_ID", "Long", direction );
	}

	// Append the EZ_SHIP_TO_ID column to the existing ORDER BY
	public void setOrderByEzShipToId()
	{
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEzShipToId( int direction )
	{
		appendToOrderBy( "EZ_SHIP_TO_ID", "Long", direction );
	}

	// Append the EZ_SHIP_FROM_ID column to the existing ORDER BY
	public void setOrderByEzShipFromId()
	{
		appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEzShipFromId( int direction )
	{
		appendToOrderBy( "EZ_SHIP_FROM_ID", "Long", direction );
	}

	// Append the IN_CURRENCY_ID column to the existing ORDER BY
	public void setOrderByInCurrencyId()
	{
		appendToOrderBy( "IN_CURRENCY_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByInCurrencyId( int direction )
	{
		appendToOrderBy( "IN_CURRENCY_ID", "Long", direction );
	}

	// Append the INVOICE_NUMBER_TX column to the existing ORDER BY
	public void setOrderByInvoiceNumberTx()
	{
		appendToOrderBy( "INVOICE_NUMBER_TX", "String", LoadOrder.ASC );
	}

	public void setOrderByInvoiceNumberTx( int direction )
	{
		appendToOrderBy( "INVOICE_NUMBER_TX", "String", direction );
	}

	// Append the TOTAL_AM column to the existing ORDER BY
	public void setOrderByTotalAm()
	{
		appendToOrderBy( "TOTAL_AM", "Double", LoadOrder.ASC );
	}

	public void setOrderByTotalAm( int direction )
	{
		appendToOrderBy( "TOTAL_AM", "Double", direction );
	}

	// Append the CREATE_TS column to the existing ORDER BY
	public void setOrderByCreateTs()
	{
		appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByCreateTs( int direction )
	{
		appendToOrderBy( "CREATE_TS", "EzDate", direction );
	}

	// Append the INVOICE_TS column to the existing ORDER BY
	public void setOrderByInvoiceTs()
	{
		appendToOrderBy( "INVOICE_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByInvoiceTs( int direction )
	{
		appendToOrderBy( "INVOICE_TS", "EzDate", direction );
	}

	// Append the DUE_TS column to the existing ORDER BY
	public void setOrderByDueTs()
	{
		appendToOrderBy( "DUE_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByDueTs( int direction )
	{
		appendToOrderBy( "DUE_TS", "EzDate", direction );
	}

	// Append the REPUBLISHED_TS column to the existing ORDER BY
	public void setOrderByRepublishedTs()
	{
		appendToOrderBy( "REPUBLISHED_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByRepublishedTs( int direction )
	{
		appendToOrderBy( "REPUBLISHED_TS", "EzDate", direction );
	}

	// Append the CANCELLED_TS column to the existing ORDER BY
	public void setOrderByCancelledTs()
	{
		appendToOrderBy( "CANCELLED_TS", "EzDate", LoadOrder.ASC );
	}

	public void setOrderByCancelledTs( int direction )
	{
		appendToOrderBy( "CANCELLED_TS", "EzDate", direction );
	}

	// Append the CURRENCY_SN column to the existing ORDER BY
	public void setOrderByCurrencySn()
	{
		appendToOrderBy( "CURRENCY_SN", "String", LoadOrder.ASC );
	}

	public void setOrderByCurrencySn( int direction )
	{
		appendToOrderBy( "CURRENCY_SN", "String", direction );
	}

	// Append the EZ_BUYER_ID column to the existing ORDER BY
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEzBuyerId( int direction )
	{
		appendToOrderBy( "EZ_BUYER_ID", "Long", direction );
	}

	// Append the EZ_SUPPLIER_ID column to the existing ORDER BY
	public void setOrderByEzSupplierId()
	{
		appendToOrderBy( "EZ_SUPPLIER_ID", "Long", LoadOrder.ASC );
	}

	public void setOrderByEzSupplierId( int direction )
	{
		appendToOrderBy( "EZ_SUPPLIER_ID", "Long", direction );
	}

	// PAGING METHODS
	// --------------

	// Return the starting row index of the query
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	// Set the starting row index of the query
	public void setLoadStartIndex( int startIndex )
	{
		loadStartIndex = startIndex;
	}

	// Return the row count limit for the query
	public int getLoadCount()
	{
		return loadCount;
	}

	// Set the row count limit for the query
	public void setLoadCount( int count )
	{
		loadCount = count;
	}

	// Return the total number of rows returned by the last query.
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	// Reset the PAGING variables
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	// WHERE CLAUSE METHODS
	// --------------------
	// Create the where clause query with out any bind variables.
	protected long[] buildWhereClauseWithoutBindVariables( EmcSelfBillDetailViewFilterBean filter, StringBuffer sql )
	{
		// Each column gets two calls, one for its single value and one for its parameter list, and
		// both use the same operator from the filter. The text is appended to sql, which is also
		// passed in to prepWhere.
		sql.append( utility.prepWhere( "BIL_SELF_BILL_INVOICE_HDR_ID", filter.getBilSelfBillInvoiceHdrId(), sql, filter.getOpBilSelfBillInvoiceHdrId() ) );
		sql.append( utility.prepWhere(  "BIL_SELF_BILL_INVOICE_HDR_ID", filter.getBilSelfBillInvoiceHdrIdParams(), sql, filter.getOpBilSelfBillInvoiceHdrId() ) );

		sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere(  "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) );

		sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere(  "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );

		sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ) );
		sql.append( utility.prepWhere(  "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ) );

		sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId() ) );
		sql.append( utility.prepWhere(  "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId() ) );

		sql.append( utility.prepWhere( "IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId() ) );
		sql.append( utility.prepWhere(  "IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId() ) );

		// Text columns are compared through upper(), to match the case-insensitive ordering of
		// text columns.
		sql.append( utility.prepWhere( "upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTx(), sql, filter.getOpInvoiceNumberTx() ) );
		sql.append( utility.prepWhere( "upper(INVOICE_NUMBER_TX)", filter.getInvoiceNumberTxParams(), sql, filter.getOpInvoiceNumberTx() ) );

		sql.append( utility.prepWhere( "TOTAL_AM", filter.getTotalAm(), sql, filter.getOpTotalAm() ) );
		sql.append( utility.prepWhere(  "TOTAL_AM", filter.getTotalAmParams(), sql, filter.getOpTotalAm() ) );

		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere(  "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );

		sql.append( utility.prepWhere( "INVOICE_TS", filter.getInvoiceTs(), sql, filter.getOpInvoiceTs() ) );
		sql.append( utility.prepWhere(  "INVOICE_TS", filter.getInvoiceTsParams(), sql, filter.getOpInvoiceTs() ) );

		sql.append( utility.prepWhere( "DUE_TS", filter.getDueTs(), sql, filter.getOpDueTs() ) );
		sql.append( utility.prepWhere(  "DUE_TS", filter.getDueTsParams(), sql, filter.getOpDueTs() ) );

		sql.append( utility.prepWhere( "REPUBLISHED_TS", filter.getRepublishedTs(), sql, filter.getOpRepublishedTs() ) );
		sql.append( utility.prepWhere(  "REPUBLISHED_TS", filter.getRepublishedTsParams(), sql, filter.getOpRepublishedTs() ) );

		sql.append( utility.prepWhere( "CANCELLED_TS", filter.getCancelledTs(), sql, filter.getOpCancelledTs() ) );
		sql.append( utility.prepWhere(  "CANCELLED_TS", filter.getCancelledTsParams(), sql, filter.getOpCancelledTs() ) );

		sql.append( utility.prepWhere( "upper(CURRENCY_SN)", filter.getCurrencySn(), sql, filter.getOpCurrencySn() ) );
		sql.append( utility.prepWhere( "upper(CURRENCY_SN)", filter.getCurrencySnParams(), sql, filter.getOpCurrencySn() ) );

		sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ) );
		sql.append( utility.prepWhere(  "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ) );

		sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() ) );
		sql.append( utility.prepWhere(  "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() ) );

		// Always returns null, so the securityArgs given to bindWhereVariables are always null
		// here.
		return null;
	}


	protected String bindWhereVariables( EmcSelfBillDetailViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();

		// JDBC parameter indexes start at 1. Each call returns how many placeholders it bound,
		// which moves iParam on to the next column's first slot.
		int iParam = 1;

		// These calls must follow the same column order as buildWhereClauseWithoutBindVariables,
		// or values are bound to the wrong placeholders.
		iParam += utility.prepAndString ( filter.getBilSelfBillInvoiceHdrId(), filter.getBilSelfBillInvoiceHdrIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getEzFacilityId(), filter.getEzFacilityIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getEzShipToId(), filter.getEzShipToIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getEzShipFromId(), filter.getEzShipFromIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getInCurrencyId(), filter.getInCurrencyIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getInvoiceNumberTx(), filter.getInvoiceNumberTxParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getTotalAm(), filter.getTotalAmParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getCreateTs(), filter.getCreateTsParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getInvoiceTs(), filter.getInvoiceTsParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getDueTs(), filter.getDueTsParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getRepublishedTs(), filter.getRepublishedTsParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getCancelledTs(), filter.getCancelledTsParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getCurrencySn(), filter.getCurrencySnParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getEzBuyerId(), filter.getEzBuyerIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );
		iParam += utility.prepAndString ( filter.getEzSupplierId(), filter.getEzSupplierIdParams (), stmt, sql, iParam, retString, "EmcSelfBillDetailView" );

		return retString.toString();
	}

	public String getLockStrategy()
	{
		return " ";
	}

}
