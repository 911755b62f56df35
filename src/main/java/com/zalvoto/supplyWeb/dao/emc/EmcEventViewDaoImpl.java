/*
 * Reads rows of the EMC_EVENT_VIEW view into EmcEventViewBean objects for one user. It can return
 * every row the user's security conditions allow, the rows that match a filter bean, or just the
 * count of those filtered rows. Concrete subclasses supply the SELECT and SELECT COUNT prefixes,
 * and this class appends the WHERE clause and the accumulated ORDER BY, then binds the parameters.
 * The WHERE text and its bind values are built in two passes that walk the filter fields in the
 * same order, so the placeholder positions line up. The paging state (start row, row limit and
 * total rows) and the sort keys live in instance fields that persist across calls, and setUtility
 * must be called before any query.
 */
package com.zalvoto.supplyWeb.dao.emc;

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
 * This class contains the methods that query the database based on entered requirements.
 */
public abstract class EmcEventViewDaoImpl implements EmcEventViewDao
{
	/**
	 * Table name handed to the security helper so it can build this user's access conditions for
	 * the view.
	 */
	protected static final String tableName = "EMC_EVENT_VIEW";
	protected DaoUtility utility;
	/**
	 * Accumulated sort clause, empty when no sort key is set; it already carries its leading "
	 * order by " and is appended verbatim after the WHERE clause.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row of the result set where loadCollection starts reading; loadCollection resets it
	 * to 1 after every call, so an offset applies to one query only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows loadCollection returns; zero or a negative value means no limit, and
	 * unlike the start index it persists until resetLoadVariables.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last non-empty result set, taken from the number of its last
	 * row, so callers can page through it.
	 */
	protected int loadQueryCount = 0;
	protected User user = null;

	/**
	 * Package-private, so only subclasses in this package can construct the DAO; the user given
	 * here restricts every query.
	 */
	EmcEventViewDaoImpl (User user)
	{
		this.user = user;
	}

	/**
	 * Every query, column read and statement close goes through this helper, so it has to be set
	 * before any load method is called.
	 */
	public void setUtility (DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Loads all EMC events visible to the current user, restricted by the
	 * user's security conditions.
	 */
	public Collection load (Connection con) throws ItemNotFoundException
	{
		// The WHERE keyword below is appended without a leading space, so the prefix from
		// selectFrom has to end with whitespace.
		StringBuffer sql = selectFrom();

		// Security conditions are written into a scratch buffer first, so they can be dropped
		// entirely when the helper returns no bind values.
		StringBuffer tempSql = new StringBuffer();
	    long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

		// With null or empty security values the statement carries no WHERE clause at all.
		if (securityArgs != null && securityArgs.length != 0)
		{
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}

		if(orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println( Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try
		{
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and reads the row total with last().
			prepStmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);

			//USER SECURITY
			if(securityArgs != null)
			{
				 // Positions start at 1 because this query has no filter parameters; each value is
				 // also appended to sql, but only for the debug line below.
				 for(int i=0; i<securityArgs.length; i++)
				 {
					 prepStmt.setLong(i+1, securityArgs[i]);
					 sql.append("; " + (i+1) + "=");
					 sql.append(String.valueOf(securityArgs[i]));
				 }
			}

			Debug.println( Debug.SQL, sql.toString());

			rSet = prepStmt.executeQuery();

			// loadCollection applies the paging, fires a loaded event per bean and throws
			// ItemNotFoundException when no row is read.
			Collection list = loadCollection(rSet, con);
			return list;

		}
		catch(SQLException e)
		{
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SQL failures are rethrown unchecked as SupplyWebSystemError with code 1000, while
			// ItemNotFoundException passes through untouched.
			throw new SupplyWebSystemError( 1000, e);
		}
		finally
		{
			// Runs on every exit path, including a normal return of the list.
			if(prepStmt!=null)
			{
				utility.closeStatement(prepStmt);
			}
		}
	}// end load method


	/**
	 * Loads the rows that match the conditions set in filter, plus the user's security conditions,
	 * with the same sorting and paging state as load.
	 */
	public Collection filterLoad(EmcEventViewFilterBean filter, Connection con)
	throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// The conditions built next are written directly after this keyword.
		sql.append(" where ");

		// Filled by buildWhereClauseWithoutBindVariables, which must run before prepareStatement,
		// because the placeholders it writes fix the positions that bindWhereVariables later
		// fills.
		long[] securityArgs = null;

		//Appends the filter conditions and the security conditions, returning the security bind values
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try
		{
			// A prepare failure is caught on its own, so the log shows the SQL before any values
			// are bound.
			try
			{
				stmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			}
			catch(SQLException e)
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError( 1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Sets every placeholder and returns "; position=value" text that is logged after the
			// SQL; if a security value cannot be set, it closes stmt and throws.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println( Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try
			{
				// The SQL in the error log below includes the bound values, which helps to
				// reproduce a failing filter.
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException e)
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
		}
		finally
		{
			if(stmt!=null)
			{
				utility.closeStatement(stmt);
			}
		}
	}//end method, filterLoad;

	/**
	 * this returns the count of returned rows
	 */
	public long filterLoadCount(EmcEventViewFilterBean filter, Connection con)
	throws ItemNotFoundException
	{
		// The count prefix replaces selectFrom, and no ORDER BY is added because only one count
		// value comes back.
		StringBuffer sql = selectCount();

		// Uses the same clause construction as filterLoad, so the count matches the rows
		// filterLoad would find before paging.
		sql.append(" where ");

		long[] securityArgs = null;

		//Appends the filter conditions and the security conditions, returning the security bind values
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds in the same order as filterLoad, because the WHERE clause was built by the
			// same method.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println( Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			// Stays 0 if the query yields no row; otherwise the first column of the last row read
			// is returned.
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return(count);
			}
			catch(SQLException e)
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError( 1000, e);
			}
		}
		finally
		{
			if(stmt!=null)
			{
				utility.closeStatement(stmt);
			}
		}
	}//end method, filterLoadCount

	/**
	 * Subclasses return a new buffer holding the select list and FROM clause, because callers
	 * append to it; its column order must match the 21 positional reads in loadCollection.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Like selectFrom but selects a single count column, which filterLoadCount reads as column 1.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Variant for callers without a connection, in which case the loaded events receive a null
	 * connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException
	{
		 return (loadCollection(rSet, null));
	}

	/**
	 * loadCollection is the main method of this class, it is used by the load
	 * methods to load each field
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException
	{
	    Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() moves straight to the start row and returns false past the end, and the
		// post-increment advances one row per pass; for example, loadStartIndex 11 and loadCount
		// 10 on 57 rows reads rows 11 to 20, while on 5 rows the first call fails and the list
		// stays empty.
		while (rSet.absolute(loadStartIndex++))
		{
 			// Columns are read by position, 1 to 21 in this fixed order, and the bean constructor
 			// takes them in the same order.
 			int i =1;
 			Long EvEmcTransTypeId = utility.getLong(i++,rSet);
 			Long EzBuyerId = utility.getLong(i++,rSet);
 			Long EzControlNo = utility.getLong(i++,rSet);
 			Long EzFacilityId = utility.getLong(i++,rSet);
 			Long EzShipToId = utility.getLong(i++,rSet);
 			Long EzSupplierId = utility.getLong(i++,rSet);
 			Long EzShipFromId = utility.getLong(i++,rSet);
 			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
 			Long FacilityRecordStatusId = utility.getLong(i++,rSet);
 			Long BuySuppRecStatId = utility.getLong(i++,rSet);
 			String BuyerNm = utility.getString(i++,rSet);
 			String SupplierNm = utility.getString(i++,rSet);
 			String ShipFromNm = utility.getString(i++,rSet);
 			String ShipToNm = utility.getString(i++,rSet);
 			String FacilityNm = utility.getString(i++,rSet);
 			String BuyerSupplierNm = utility.getString(i++,rSet);
 			Boolean VanUser = utility.getBoolean(i++,rSet);
 			String ShipToTimeZoneSn = utility.getString(i++,rSet);
 			String ShipFromTimeZoneSn = utility.getString(i++,rSet);
 			Long InCurrencyId = utility.getLong(i++,rSet);
 			String ParametersTx = utility.getString(i++,rSet);

			EmcEventViewBean bean = new EmcEventViewBean(EvEmcTransTypeId, EzBuyerId, EzControlNo,
				EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, EzBuyerSupplierId, FacilityRecordStatusId,
				BuySuppRecStatId, BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm,
				BuyerSupplierNm, VanUser, ShipToTimeZoneSn, ShipFromTimeZoneSn, InCurrencyId,
				ParametersTx);

			// Listeners receive each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent( bean, null, con);
			list.add(bean);
			// With no limit, rows are read until absolute() runs past the end.
			if(loadCount <= 0)
			{
				continue;
			}
			else
			{
				rowsLoaded++;
				if ( rowsLoaded == loadCount)
				{
					break;
				}
			}
		}

		// at loop exit here,. either rowsLoaded == count OR rSet.absolute(loadStartIndex) == false.

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// The start index is reset here as well, because the throw skips the reset further down.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException (121);
		}

		// last() moves to the final row of the whole result, not of the loaded page, so
		// loadQueryCount is the full match count, 57 in the example above.
		rSet.last();   //last row in result set
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1; //default startIndex

	    return  list;
	}

	/**
	 * Returns the clause with its leading " order by ", or an empty string when no sort key is
	 * set.
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Each call adds one more sort key after the ones already set; resetOrderBy clears them all.
	 * Text columns sort through upper() so that letter case does not affect order. Direction 2
	 * gives descending order; any other value sorts ascending. For example, setOrderByBuyerNm()
	 * followed by setOrderByEzBuyerId(LoadOrder.DESC) gives " order by upper(BUYER_NM), EZ_BUYER_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if(orderBy.length()>0)
		{
			orderBy += ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if(bString)
			orderBy += "upper(";

		orderBy += orderByAppend;

		if(bString)
			orderBy += ")";

		if(LoadOrder.DESC == direction)
		{
			orderBy += " DESC";
		}
	}

	/**
	 * Until this is called, sort keys stay in force for every later load and filterLoad on this
	 * instance; filterLoadCount ignores them.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each column has a setter without arguments that sorts ascending and an overload that takes a
	 * LoadOrder direction.
	 */
	public void setOrderByEvEmcTransTypeId()
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEvEmcTransTypeId(int direction)
	{
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID", "Long", direction);
	}
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzControlNo()
	{
		appendToOrderBy("EZ_CONTROL_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzControlNo(int direction)
	{
		appendToOrderBy("EZ_CONTROL_NO", "Long", direction);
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
	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByFacilityRecordStatusId()
	{
		appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByFacilityRecordStatusId(int direction)
	{
		appendToOrderBy("FACILITY_RECORD_STATUS_ID", "Long", direction);
	}
	public void setOrderByBuySuppRecStatId()
	{
		appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByBuySuppRecStatId(int direction)
	{
		appendToOrderBy("BUY_SUPP_REC_STAT_ID", "Long", direction);
	}
	public void setOrderByBuyerNm()
	{
		appendToOrderBy("BUYER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerNm(int direction)
	{
		appendToOrderBy("BUYER_NM", "String", direction);
	}
	public void setOrderBySupplierNm()
	{
		appendToOrderBy("SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderBySupplierNm(int direction)
	{
		appendToOrderBy("SUPPLIER_NM", "String", direction);
	}
	public void setOrderByShipFromNm()
	{
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipFromNm(int direction)
	{
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}
	public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	public void setOrderByFacilityNm()
	{
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByFacilityNm(int direction)
	{
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	public void setOrderByBuyerSupplierNm()
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerSupplierNm(int direction)
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}
	/**
	 * VAN_USER is passed as Boolean, so it is sorted without upper().
	 */
	public void setOrderByVanUser()
	{
		appendToOrderBy("VAN_USER", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByVanUser(int direction)
	{
		appendToOrderBy("VAN_USER", "Boolean", direction);
	}
	public void setOrderByShipToTimeZoneSn()
	{
		appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToTimeZoneSn(int direction)
	{
		appendToOrderBy("SHIP_TO_TIME_ZONE_SN", "String", direction);
	}
	public void setOrderByShipFromTimeZoneSn()
	{
		appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", LoadOrder.ASC);
	}
	public void setOrderByShipFromTimeZoneSn(int direction)
	{
		appendToOrderBy("SHIP_FROM_TIME_ZONE_SN", "String", direction);
	}
	public void setOrderByInCurrencyId()
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByInCurrencyId(int direction)
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
	}
	public void setOrderByParametersTx()
	{
		appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByParametersTx(int direction)
	{
		appendToOrderBy("PARAMETERS_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Applies only to the next loadCollection call, which sets it back to 1 afterwards.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Persists across queries until it is changed or resetLoadVariables runs; zero or a negative
	 * value disables the limit.
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Only a non-empty load updates this, so an empty result leaves the previous value in place.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no row limit and no recorded total.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each filter field in a fixed order, appends the condition that prepWhere builds from its
	 * single value and then from its Params value, both with that field's operator; text columns
	 * are compared through upper(). bindWhereVariables binds in the same field order, so a field
	 * added or moved here must be added or moved there too.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcEventViewFilterBean filter, StringBuffer sql)
	{
       	sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
       	sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
       	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
       	sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
       	sql.append(utility.prepWhere("EZ_CONTROL_NO", filter.getEzControlNo(), sql, filter.getOpEzControlNo()));
       	sql.append(utility.prepWhere("EZ_CONTROL_NO", filter.getEzControlNoParams(), sql, filter.getOpEzControlNo()));
       	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
       	sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
       	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
       	sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
       	sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
       	sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
       	sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
       	sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
       	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
       	sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
       	sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId()));
       	sql.append(utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId()));
       	sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId()));
       	sql.append(utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId()));
       	sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
       	sql.append(utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));
       	sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
       	sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
       	sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
       	sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
       	sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
       	sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
       	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
       	sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
       	sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
       	sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
       	sql.append(utility.prepWhere("VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser()));
       	sql.append(utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser()));
       	sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn()));
       	sql.append(utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn()));
       	sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn()));
       	sql.append(utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn()));
       	sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
       	sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
       	sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
       	sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));

        // Security conditions come last, so their values are bound after all filter values; the
        // values are returned in binding order.
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

		return securityArgs;
	}

	//Filter Methods
	protected String bindWhereVariables(
		EmcEventViewFilterBean filter,
		PreparedStatement stmt,
		StringBuffer sql,
		long[] securityArgs)
	{
		// Debug text of the bound values, filled by prepAndString and by the security loop below,
		// and returned to the caller for logging.
		StringBuffer retString = new StringBuffer();
		// JDBC positions are 1-based. Each prepAndString call adds its return value, which moves
		// iParam past the positions that field used. For example, if the buyer id uses one
		// position and the supplier name two, they take positions 1 and 2 to 3, and the security
		// values start at 4.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getEzControlNo(), filter.getEzControlNoParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(),
			stmt, sql, iParam, retString, "EmcEventView");
		iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(),
			stmt, sql, iParam, retString, "EmcEventView");

       	// Security values fill the positions after every filter value, which matches their place
       	// at the end of the WHERE clause.
       	if(securityArgs != null)
		{
			for(int i=0; i<securityArgs.length; i++)
			{
				try
				{
				    stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam+i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				}
				catch(SQLException se)
				{
				    // The statement is closed before the unchecked error is thrown.
				    utility.closeStatement(stmt);
					Debug.println( Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}

		return retString.toString();
	}

	/**
	 * No lock clause is contributed by this class; callers get a blank string.
	 */
	public String getLockStrategy()
	{
		return (" ");
	}
}
