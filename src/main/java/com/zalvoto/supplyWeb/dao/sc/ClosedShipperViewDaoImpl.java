package com.zalvoto.supplyWeb.dao.sc;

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

/**
 * Base DAO for the closed shipper view; subclasses supply the dialect-specific select and count
 * SQL, and this class adds ordering, filtering and paging state that persists on the instance
 * between calls.
 */
public abstract class ClosedShipperViewDaoImpl implements ClosedShipperViewDao
{
	protected static final String tableName = "CLOSED_SHIPPER_VIEW";

	protected DaoUtility utility;

	/**
	 * Holds a full " order by ..." clause once any setOrderBy method has been called, and stays
	 * until resetOrderBy, so it applies to every later load and filterLoad.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position where loadCollection starts reading, because ResultSet.absolute
	 * counts from 1; loadCollection resets it to 1 after a successful load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows to return per load; zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the result set of the last successful load, read from the last row position,
	 * so it ignores loadStartIndex and loadCount.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Sets the DaoUtility which is used by all Dao classes
	 * @param utility DaoUtility
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Returns a Collection of ClosedShipperViewBeans
	 * @param con Connection
	 * @return Collection of ClosedShipperViewBeans
	 * @exception ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		// Unfiltered load: the whole view, optionally ordered, limited only by the paging fields.
		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
		    // A scroll-insensitive cursor is required because loadCollection jumps with absolute()
		    // and last(); a forward-only cursor would make those calls fail.
		    stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    rSet = stmt.executeQuery(sql.toString());
		    Collection list = loadCollection(rSet, con);
		    return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed; the ResultSet is left to close with it, and the
			// connection belongs to the caller.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns a Collection of ClosedShipperViewBeans specified in the filter
	 * @param filter ClosedShipperViewFilterBean
	 * @param con Connection
	 * @return Collection of ClosedShipperViewBeans
	 * @exception ItemNotFoundException
	 */
	public Collection filterLoad(ClosedShipperViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// The where keyword is appended before any condition is known, so the rendering from
		// prepWhere has to keep the clause valid when the filter sets no field.
		sql.append(" where ");

		// build the where clause; the values are bound afterwards
		long[] securityArgs = null;
		// The placeholder order written here must match the binding order in bindWhereVariables
		// exactly, field by field, or values bind to the wrong columns.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement  stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    } catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
		    }

			// bind indexed values
			StringBuffer strDebug=new StringBuffer(sql.toString());
			// Binding happens after prepare, and the bound values are appended to the logged SQL
			// so the debug line shows the actual arguments.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
		    } catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
		    }
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns the count total of ClosedShipperViewBeans specified in the filter
	 * @param filter ClosedShipperViewFilterBean
	 * @param con Connection
	 * @return Number of matching rows
	 * @exception ItemNotFoundException
	 */
	public long filterLoadCount(ClosedShipperViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Counts matching rows with the same where clause as filterLoad but ignores orderBy and
		// the paging fields.
		StringBuffer sql = selectCount();

		sql.append(" where ");

		// build the where clause; the values are bound afterwards
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement  stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    } catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
		    }

			// bind indexed values
			StringBuffer strDebug=new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count=0;
			try {
				rSet = stmt.executeQuery();
		        // The count query returns one row; the loop keeps the last value read and returns
		        // 0 if no row comes back.
		        while(rSet.next()	){
					count = rSet.getLong(1);
		        }
				return count;
		    } catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
		    }
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Returns the SQL common to the load methods
	 * @return Common Sql
	 */
	protected abstract StringBuffer selectFrom();
	
	protected abstract StringBuffer selectCount();


	/**
	 * Returns a Collection of ClosedShipperViewBeans loaded from the ResultSet passed in
	 * @param rSet ResultSet
	 * @return Collection of ClosedShipperViewBeans objects.
	 * @exception ItemNotFoundException
	 * @exception SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
			return loadCollection(rSet, null);
	}

	/**
	 * Reads rows into beans from loadStartIndex on, stopping after loadCount rows when that is
	 * positive. Each bean is announced through DaoEventRegistrar before being added. Throws
	 * ItemNotFoundException when no row is read; in that case loadStartIndex is reset to 1 and
	 * loadQueryCount is left unchanged.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// The post-increment advances the start index itself, so the loop ends when absolute()
		// moves past the last row. For example, start 11 and count 10 reads rows 11 to 20.
		while (rSet.absolute(loadStartIndex++)) {
			// Column indexes must follow the select list order in the subclasses' selectFrom.
			int i=1;
			Long ScAsnId = utility.getLong(i++, rSet);
			String AsnIdTx = utility.getString(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Long EzShipAssnId = utility.getLong(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			EzDate ShipTs = utility.getEzDate(i++, rSet);
			EzDate PublishTs = utility.getEzDate(i++, rSet);
			String StatusCd = utility.getString(i++, rSet);
			Long RcReceiptHdrId = utility.getLong(i++, rSet);
			String ReceiptNoTx = utility.getString(i++, rSet);
			ClosedShipperViewBean ClosedShipperViewBean = new ClosedShipperViewBean(ScAsnId, AsnIdTx, ScShipperHdrId, EzShipAssnId, ShipperIdTx, ShipTs, PublishTs, StatusCd, RcReceiptHdrId, ReceiptNoTx);
			DaoEventRegistrar.fireLoadedEvent(ClosedShipperViewBean, null, con);
			list.add(ClosedShipperViewBean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page counts as not found, even when the query matched rows before
		// loadStartIndex.
		if (list.size() == 0) {
			loadStartIndex = 1; // reset loadStartIndex
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the total row count of the query, stored for
		// getLoadQueryCount.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1; // reset loadStartIndex

		return list;
	}

	/**
	 * Returns the OrderBy clause of the select
	 * @return String The OrderBy clause
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Appends one sort key. String columns sort on upper() so ordering is case-insensitive.
	 * Direction 2 means descending, and any other value keeps ascending.
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction )
	{
		// The first call starts the clause and later calls add comma-separated keys, so calling
		// order sets sort priority.
		if ( orderBy.length() > 0 )
			orderBy += ", ";
		else
			orderBy = " order by ";
		boolean bString = strType.equals( "String" );
		if ( bString )
			orderBy += "upper(";
		orderBy += orderByAppend;
		if ( bString )
			orderBy += ")";
		if ( LoadOrder.DESC == direction )
			orderBy += " DESC";
	}

	/**
	 * Resets the OrderBy clause to empty
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Adds SC_ASN_ID to the OrderBy clause with the default asc
	 */
	public void setOrderByScAsnId()
	{
		appendToOrderBy( "SC_ASN_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Adds SC_ASN_ID to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByScAsnId( int direction )
	{
		appendToOrderBy( "SC_ASN_ID", "Long", direction );
	}
	
	/**
	 * Adds ASN_ID_TX to the OrderBy clause with the default asc
	 */
	public void setOrderByAsnIdTx()
	{
		appendToOrderBy( "ASN_ID_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Adds ASN_ID_TX to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByAsnIdTx( int direction )
	{
		appendToOrderBy( "ASN_ID_TX", "String", direction );
	}
	
	/**
	 * Adds SC_SHIPPER_HDR_ID to the OrderBy clause with the default asc
	 */
	public void setOrderByScShipperHdrId()
	{
		appendToOrderBy( "SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Adds SC_SHIPPER_HDR_ID to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByScShipperHdrId( int direction )
	{
		appendToOrderBy( "SC_SHIPPER_HDR_ID", "Long", direction );
	}
	
	/**
	 * Adds EZ_SHIP_ASSN_ID to the OrderBy clause with the default asc
	 */
	public void setOrderByEzShipAssnId()
	{
		appendToOrderBy( "EZ_SHIP_ASSN_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Adds EZ_SHIP_ASSN_ID to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByEzShipAssnId( int direction )
	{
		appendToOrderBy( "EZ_SHIP_ASSN_ID", "Long", direction );
	}
	
	/**
	 * Adds SHIPPER_ID_TX to the OrderBy clause with the default asc
	 */
	public void setOrderByShipperIdTx()
	{
		appendToOrderBy( "SHIPPER_ID_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Adds SHIPPER_ID_TX to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByShipperIdTx( int direction )
	{
		appendToOrderBy( "SHIPPER_ID_TX", "String", direction );
	}
	
	/**
	 * Adds SHIP_TS to the OrderBy clause with the default asc
	 */
	public void setOrderByShipTs()
	{
		appendToOrderBy( "SHIP_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	 * Adds SHIP_TS to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByShipTs( int direction )
	{
		appendToOrderBy( "SHIP_TS", "EzDate", direction );
	}
	
	/**
	 * Adds PUBLISH_TS to the OrderBy clause with the default asc
	 */
	public void setOrderByPublishTs()
	{
		appendToOrderBy( "PUBLISH_TS", "EzDate", LoadOrder.ASC );
	}

	/**
	 * Adds PUBLISH_TS to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByPublishTs( int direction )
	{
		appendToOrderBy( "PUBLISH_TS", "EzDate", direction );
	}
	
	/**
	 * Adds STATUS_CD to the OrderBy clause with the default asc
	 */
	public void setOrderByStatusCd()
	{
		appendToOrderBy( "STATUS_CD", "String", LoadOrder.ASC );
	}

	/**
	 * Adds STATUS_CD to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByStatusCd( int direction )
	{
		appendToOrderBy( "STATUS_CD", "String", direction );
	}
	
	/**
	 * Adds RC_RECEIPT_HDR_ID to the OrderBy clause with the default asc
	 */
	public void setOrderByRcReceiptHdrId()
	{
		appendToOrderBy( "RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC );
	}

	/**
	 * Adds RC_RECEIPT_HDR_ID to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByRcReceiptHdrId( int direction )
	{
		appendToOrderBy( "RC_RECEIPT_HDR_ID", "Long", direction );
	}
	
	/**
	 * Adds RECEIPT_NO_TX to the OrderBy clause with the default asc
	 */
	public void setOrderByReceiptNoTx()
	{
		appendToOrderBy( "RECEIPT_NO_TX", "String", LoadOrder.ASC );
	}

	/**
	 * Adds RECEIPT_NO_TX to the OrderBy clause with the option of asc or desc
	 * @param direction 1 = asc; 2 = desc
	 */
	public void setOrderByReceiptNoTx( int direction )
	{
		appendToOrderBy( "RECEIPT_NO_TX", "String", direction );
	}
	

	/**
	 * Returns the loadStartIndex
	 * @return int loadStartIndex
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Sets the loadStartIndex used by the load methods
	 * @param startIndex int
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	/**
	 * Returns the loadCount
	 * @return int loadCount
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Sets the loadCount used by the load methods
	 * @param count int
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Returns the loadQueryCount
	 * @return int loadQueryCount
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Resets the Dao variables used by the load methods
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends the where clause conditions of the filter to the sql
	 * @param filter ClosedShipperViewFilterBean
	 * @param sql StringBuffer
	 * @return always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(ClosedShipperViewFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
		sql.append( utility.prepWhere( "SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
		sql.append( utility.prepWhere( "upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append( utility.prepWhere( "SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("EZ_SHIP_ASSN_ID", filter.getEzShipAssnId(), sql, filter.getOpEzShipAssnId()));
		sql.append( utility.prepWhere( "EZ_SHIP_ASSN_ID", filter.getEzShipAssnIdParams(), sql, filter.getOpEzShipAssnId()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append( utility.prepWhere( "upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("SHIP_TS", filter.getShipTs(), sql, filter.getOpShipTs()));
		sql.append( utility.prepWhere( "SHIP_TS", filter.getShipTsParams(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append( utility.prepWhere( "PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("upper(STATUS_CD)", filter.getStatusCd(), sql, filter.getOpStatusCd()));
		sql.append( utility.prepWhere( "upper(STATUS_CD)", filter.getStatusCdParams(), sql, filter.getOpStatusCd()));
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
		sql.append( utility.prepWhere( "RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
		sql.append( utility.prepWhere( "upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));

		// No security arguments are produced, so bindWhereVariables receives null.
		return null;
	}

	/**
	 * Binds the bind variables
	 * @param filter ClosedShipperViewFilterBean
	 * @param stmt PreparedStatement
	 * @param securityArgs Array of long values associated with the bind variables
	 * @return String of actual values used in the where clause
	 */
	protected String bindWhereVariables(ClosedShipperViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam=1;
		iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getEzShipAssnId(), filter.getEzShipAssnIdParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getStatusCd(), filter.getStatusCdParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "ClosedShipperView");
		iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "ClosedShipperView");

		return retString.toString();
	}

	/**
	 * Text appended after the inner select in selectFrom; here it is a single space, so nothing is
	 * added to the query.
	 */
	public String getLockStrategy(){
		return " ";
	}
}
