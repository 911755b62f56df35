/*
 * Runs read-only queries against a view that joins purchase-order headers to facility,
 * buyer-supplier, status and detail rows, and turns each row into a PpoListViewBean. Subclasses
 * supply the database-specific SELECT text through selectFrom and selectCount. load, filterLoad
 * and filterLoadCount add an optional WHERE clause built from a PpoListViewFilterBean and the
 * ORDER BY text built up by the setOrderBy methods, then hand the result set to loadCollection.
 * State persists on the instance between calls: the order-by text stays until resetOrderBy, and
 * loadStartIndex and loadCount set a page window that loadCollection uses and then resets.
 * setUtility must be called before any query, since every column read, predicate and statement
 * close goes through that utility.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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
 * The sort and paging fields belong to the instance, so two callers sharing one object see and
 * change each other's settings.
 */
public abstract class PpoListViewDaoImpl
implements PpoListViewDao
{
	protected static final String tableName = "PPO_LIST_VIEW";

	/**
	 * Null until setUtility is called; all column reads, filter predicates, value binding and
	 * statement closing depend on it.
	 */
	protected DaoUtility utility;
	/**
	 * Starts empty, and appendToOrderBy starts it with " order by ", so it can be appended
	 * verbatim after the FROM or WHERE text.
	 */
	protected String orderBy = ""; //holds order by clause
	/**
	 * One-based row number passed to ResultSet.absolute, so 1 is the first row; loadCollection
	 * sets it back to 1 after every call, whether or not rows were found.
	 */
	protected int loadStartIndex	= 1;	//holds  position to start load returning beans
	protected int loadCount = 0; 			//max numbers of rows to return. Default 0 means all rows
	/**
	 * Taken from the row number of the last row, so it is the full match count even when loadCount
	 * cut the returned list short.
	 */
	protected int loadQueryCount = 0; 	//number of rows returned by load

	public  PpoListViewDaoImpl(){
	}

	public void setUtility(DaoUtility objUtility)	{
		utility = objUtility;
	}

	/**
	 * The scroll-insensitive type is required because loadCollection jumps between rows with
	 * absolute and last, which a forward-only result set does not allow.
	 */
	public Collection load(Connection con) throws ItemNotFoundException	{
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0)	{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;

		try	{
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;

		}	catch(SQLException e)	{
			Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+sql.toString());
			// SQL failures become an unchecked SupplyWebSystemError with code 1000 after the SQL
			// text is logged; an ItemNotFoundException from an empty result passes through
			// unchanged.
			throw new SupplyWebSystemError(1000, e);
		}	finally	{
			// Only the statement is closed; under JDBC, closing a statement also closes its open
			// ResultSet.
			if(stmt != null)	{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Builds the predicate text first, prepares it, then binds values through bindWhereVariables
	 * before loadCollection pages through the rows, so the start index and row limit apply here as
	 * in load.
	 */
	public Collection filterLoad(PpoListViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// append the where clause so we can use a prepared statement
		sql.append(" where ");

		// The base builder returns null, but the value is still passed to bindWhereVariables so an
		// overriding builder can supply arguments.
		long[] securityArgs = null;
		// build the whereclause and any security args without bind variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try
		{
			// now we've built the WHERE clause, we can use a prepared statement
			try
			{
				stmt = con.prepareStatement(
					sql.toString(),
					// We need scrollability for each ResultSet to set the current row
					// to that number which is the totalrows requested -1.
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					// read only
					ResultSet.CONCUR_READ_ONLY );
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e );
			}

			// bindWhereVariables binds the values as a side effect, so it must run after
			// prepareStatement and before executeQuery; its returned text is logged after the SQL
			// rather than inline.
			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));
			Debug.println( Debug.SQL, strDebug.toString() );

			// Variable for the ResultSet
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}

	}

	/**
	 * Builds the same WHERE text as filterLoad but from selectCount, with no ORDER BY and no
	 * paging, so loadStartIndex and loadCount have no effect on the result.
	 */
	public long filterLoadCount(PpoListViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		// append the where clause so we can use a prepared statement
		sql.append(" where ");

		long[] securityArgs = null;
		// build the whereclause and any security args without bind variables
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			// now we've built the WHERE clause, we can use a prepared statement
			try
			{
				stmt = con.prepareStatement(
					sql.toString(),
					// We need scrollability for each ResultSet to set the current row
					// to that number which is the totalrows requested -1.
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					// read only
					ResultSet.CONCUR_READ_ONLY );
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e );
			}

			StringBuffer strDebug = new StringBuffer( sql.toString() );
			strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs));
			Debug.println( Debug.SQL, strDebug.toString() );

			// Variable for the ResultSet
			ResultSet rSet = null;
			// Stays 0 if the query returns no row; otherwise the loop keeps the value from the
			// last row read, and a COUNT query gives a single row.
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
				throw new SupplyWebSystemError( 1000, e );
			}

		} finally {
			if( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}

	}

	/**
	 * Must list columns in the exact order loadCollection reads them and must end where " where "
	 * or an ORDER BY can be appended directly.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection through to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Example: with loadStartIndex 11 and loadCount 10 against 25 rows, the loop reads rows 11 to
	 * 20 and last() sets loadQueryCount to 25; with loadStartIndex 30 the first absolute call
	 * returns false, the list is empty and ItemNotFoundException 121 is thrown.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// Loop through the result set collecting results
		while(rSet.absolute(loadStartIndex++))
		{
			// Keep track of which column were on loading the table
			int i = 1;
			// Positions 1 to 10 follow the outer select list of selectFrom, not the inner DISTINCT
			// list, so a change on either side needs the matching change on the other.
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long PpoStatusId = utility.getLong(i++, rSet);
			Long StatusTcd = utility.getLong(i++, rSet);
			Long PpoHeaderId = utility.getLong(i++, rSet);
			String PpoNoTx = utility.getString(i++, rSet);
			PpoListViewBean ppoListViewBean = new PpoListViewBean(EzBuyerId, EzSupplierId, EzBuyerSupplierId, EzFacilityId, EzShipToId, PtBuyerPartMstrId, PpoStatusId, StatusTcd, PpoHeaderId, PpoNoTx );

			// Notify registered listeners that this bean has been loaded
			DaoEventRegistrar.fireLoadedEvent(ppoListViewBean, null, con);
			list.add(ppoListViewBean);
			// If we are limiting the results of a load then ensure we stop the while loop
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// Resets the start index before throwing so that a later load does not reuse the offset
		// that found nothing.
		if(list.size() == 0)	{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Reached only after at least one row was read; getRow on the final row gives the total
		// row count of the result.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Reset the startIndex as it may be reused by the client for further loads
		loadStartIndex = 1;
		return list;
	}



	public String getOrderBy()	{
		return orderBy;
	}

	/**
	 * Example: setOrderByPpoNoTx(LoadOrder.DESC) followed by setOrderByEzBuyerId() gives " order
	 * by upper(PPO_NO_TX) DESC, EZ_BUYER_ID". Only strType "String" gets upper(), any direction
	 * other than LoadOrder.DESC keeps the default ascending order, and calling the same setter
	 * twice lists the column twice.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)	{
		if(orderBy.length() > 0)	{
			orderBy = orderBy + ", ";
		} else	{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if(bString)	{
			orderBy = orderBy + "upper(";	//case insensitive
		}
		orderBy = orderBy + orderByAppend;
		if(bString)	{
			orderBy = orderBy + ")";	//case insensitive
		}
		if(LoadOrder.DESC == direction)	{
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Needed between differently sorted loads, since every setOrderBy call appends to the clause
	 * already built.
	 */
	public void resetOrderBy()	{
		orderBy = "";
	}
	/**
	 * Each setter pair appends one view column, and the no-argument form sorts ascending; only
	 * PPO_NO_TX is passed as "String" and so sorted case-insensitively.
	 */
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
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
	public void setOrderByPtBuyerPartMstrId()
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPtBuyerPartMstrId(int direction)
	{
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	public void setOrderByPpoStatusId()
	{
		appendToOrderBy("PPO_STATUS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPpoStatusId(int direction)
	{
		appendToOrderBy("PPO_STATUS_ID", "Long", direction);
	}
	public void setOrderByStatusTcd()
	{
		appendToOrderBy("STATUS_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByStatusTcd(int direction)
	{
		appendToOrderBy("STATUS_TCD", "Long", direction);
	}
	public void setOrderByPpoHeaderId()
	{
		appendToOrderBy("PPO_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPpoHeaderId(int direction)
	{
		appendToOrderBy("PPO_HEADER_ID", "Long", direction);
	}
	public void setOrderByPpoNoTx()
	{
		appendToOrderBy("PPO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPpoNoTx(int direction)
	{
		appendToOrderBy("PPO_NO_TX", "String", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Affects only the next loadCollection call, which resets it to 1; a value of 0 makes the
	 * first absolute call return false and so raises ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Persists across loads until resetLoadVariables; 0 or less means no limit, because
	 * loadCollection checks loadCount > 0.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/**
	 * Meaningful only after a load that found rows; an empty load throws before updating it, so
	 * the previous value remains.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
 	}

	/**
	 * loadCollection resets only the start index; this also clears the row limit and the last
	 * count.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex	= 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each filter field adds two predicates, one for its single value and one for its Params list,
	 * both under the same operator from the filter; the text returned by each prepWhere call is
	 * appended to sql in place.
	 */
	protected long[] buildWhereClauseWithoutBindVariables( PpoListViewFilterBean filter, StringBuffer sql )
	{


		// No security args are used for this view.

		sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ) );
		sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ) );

		sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId() ) );
		sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId() ) );

		sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId() ) );
		sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId() ) );

		sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId() ) );
		sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId() ) );

		sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId() ) );
		sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId() ) );

		sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId() ) );
		sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId() ) );

		sql.append( utility.prepWhere( "PPO_STATUS_ID", filter.getPpoStatusId(), sql, filter.getOpPpoStatusId() ) );
		sql.append( utility.prepWhere( "PPO_STATUS_ID", filter.getPpoStatusIdParams(), sql, filter.getOpPpoStatusId() ) );

		sql.append( utility.prepWhere( "STATUS_TCD", filter.getStatusTcd(), sql, filter.getOpStatusTcd() ) );
		sql.append( utility.prepWhere( "STATUS_TCD", filter.getStatusTcdParams(), sql, filter.getOpStatusTcd() ) );

		sql.append( utility.prepWhere( "PPO_HEADER_ID", filter.getPpoHeaderId(), sql, filter.getOpPpoHeaderId() ) );
		sql.append( utility.prepWhere( "PPO_HEADER_ID", filter.getPpoHeaderIdParams(), sql, filter.getOpPpoHeaderId() ) );

		// case insensitive match
		sql.append( utility.prepWhere( "upper(PPO_NO_TX)", filter.getPpoNoTx(), sql, filter.getOpPpoNoTx() ) );
		sql.append( utility.prepWhere( "upper(PPO_NO_TX)", filter.getPpoNoTxParams(), sql, filter.getOpPpoNoTx() ) );

		return null;
	}

	/**
	 * Binds each filter field in turn through prepAndString, which also writes a readable form of
	 * the values into retString for the debug log; its return value advances iParam so that the
	 * next field binds at the following placeholder index.
	 */
	protected String bindWhereVariables( PpoListViewFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		// Now bind all variables.
		// Ensure the parameters (where clause variables) are added in the
		// same order as the where clause was built.

		iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getPpoStatusId(), filter.getPpoStatusIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getStatusTcd(), filter.getStatusTcdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getPpoHeaderId(), filter.getPpoHeaderIdParams(), stmt, sql, iParam, retString, "PpoListView");
		iParam += utility.prepAndString( filter.getPpoNoTx(), filter.getPpoNoTxParams(), stmt, sql, iParam, retString, "PpoListView");

		return retString.toString();
	}

	/**
	 * Appended verbatim after the derived-table alias in selectFrom; the base returns a single
	 * space, and subclasses may replace it.
	 */
	public String getLockStrategy()
	{
		return " ";
	}

}
