/*
 * Reads rows of the EMC_DUE_WEEK_DISPLAY_VIEW view into EmcDueWeekDisplayViewBean objects in two
 * ways: unfiltered, with only the user's security restriction (load), or through a filter bean
 * (filterLoad, filterLoadCount). Subclasses supply the SELECT and COUNT heads. This class appends
 * the WHERE text built through DaoUtility and the accumulated ORDER BY clause, then binds
 * parameters in the same order the placeholders were written. Paging uses mutable fields:
 * loadStartIndex and loadCount pick which rows of a scrollable result set become beans, and
 * loadQueryCount records the full result size afterward. Order-by text persists on the instance
 * until resetOrderBy, while loadStartIndex goes back to 1 after each loadCollection.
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
 * A subclass must provide selectFrom and selectCount, and the select list from selectFrom must
 * yield the 27 columns that loadCollection reads by position, in that order.
 */
public abstract class EmcDueWeekDisplayViewDaoImpl implements EmcDueWeekDisplayViewDao
{

	/**
	 * View name passed to appendSecurityWhere on both the unfiltered and the filtered path.
	 */
	protected static final String tableName = "EMC_DUE_WEEK_DISPLAY_VIEW";

	/**
	 * ORDER BY text built by appendToOrderBy; empty means no ordering is appended. It follows the
	 * WHERE text directly, so it carries its own leading space, which appendToOrderBy supplies.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row number handed to ResultSet.absolute for the first bean. loadCollection advances
	 * it while reading and sets it back to 1 when it finishes or finds nothing.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum beans per load. 0, or any value not above 0, loads every row from loadStartIndex to
	 * the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last successful query's result set, for paging. It keeps its old value
	 * when a load finds no rows.
	 */
	protected int loadQueryCount = 0; 
	/**
	 * Must be set through setUtility before any load call, since every query path dereferences it.
	 */
	protected DaoUtility utility;

	/**
	 * Passed to appendSecurityWhere so the generated security restriction is built for this user.
	 */
	protected User user = null;

	/**
	 * Package-private, so only classes in this package can call it directly.
	 */
	EmcDueWeekDisplayViewDaoImpl(User user)
	{
		this.user = user;
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	} 

	/**
	 * Loads every row the user may see, with no filter, honoring orderBy and the paging fields.
	 * Throws ItemNotFoundException through loadCollection when the requested page is empty, and
	 * wraps any SQLException in SupplyWebSystemError 1000.
	 */
	public Collection load(Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	{

		StringBuffer sql = selectFrom();

		StringBuffer tempSql = new StringBuffer();
		// Security text goes into a scratch buffer first, so "WHERE " and that text are added only
		// when bind values come back; with a null or empty array the scratch text is dropped.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if ((securityArgs != null) && (securityArgs.length != 0)) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;

		try
		{
			// A scroll-insensitive result set is needed because loadCollection jumps with
			// absolute() and calls last() to count rows.
			prepStmt = con.prepareStatement(sql.toString(),  ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			// Placeholders are numbered from 1 in array order. The "; n=value" text is added to
			// sql only after prepareStatement has taken the query text, so it reaches the debug
			// log but not the database; e.g. args {7, 9} log as "...; 1=7; 2=9".
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; " + (i + 1) + "=");
					sql.append(String.valueOf(securityArgs[i]));
				}
			}

			Debug.println(Debug.SQL, sql.toString());

			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);	


			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
		    // Runs on success, on ItemNotFoundException and on the wrapped error alike, so the
		    // statement is closed on every exit.
		    if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}

	}

	/**
	 * Loads beans that match the filter plus the user's security restriction, honoring orderBy and
	 * the paging fields. buildWhereClauseWithoutBindVariables writes placeholders column by
	 * column, and bindWhereVariables must fill them in that same column order with the security
	 * values last.
	 */
	public Collection filterLoad(EmcDueWeekDisplayViewFilterBean filter, Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
		}
		
		PreparedStatement stmt = null;
		
		try
		{
			// Prepare failures are caught separately so the log shows the bare SQL; execution
			// failures below log the SQL plus the bound values.
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binds every filter value and security argument and returns a "; n=value" listing
			// used only in the debug and error logs.
			String strParams = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strParams);
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;

			try
			{
				rSet = stmt.executeQuery();
				// ItemNotFoundException from an empty page is not caught here and reaches the
				// caller, while the finally block still closes the statement.
				Collection list = loadCollection(rSet, con);

				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
	 * Counts matching rows using the same WHERE text and bindings as filterLoad, but with the
	 * subclass's COUNT head and no ORDER BY; the paging fields play no part. Returns the value in
	 * column 1 of the last row read, or 0 when the query yields no row.
	 */
	public long filterLoadCount(EmcDueWeekDisplayViewFilterBean filter, Connection con)
	throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	{
		StringBuffer sql = selectCount();

		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
						". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());
			String strParams = bindWhereVariables(filter, stmt, sql, securityArgs);
			strDebug.append(strParams);
			
			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			long count = 0;

			try
			{
				rSet = stmt.executeQuery();
				// Each row overwrites count, so if several rows came back only the last one's
				// value would be kept.
				for (; rSet.next(); ) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
	 * The returned buffer is appended to in place by the callers, which add WHERE and ORDER BY
	 * text to it.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Overload for callers without a connection; loaded events then fire with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Turns the window of rows starting at loadStartIndex into beans. Example: loadStartIndex 11
	 * and loadCount 10 on a 35-row result read rows 11 through 20, set loadQueryCount to 35 and
	 * reset loadStartIndex to 1; with loadCount 0 it reads rows 11 through 35. A start beyond the
	 * last row yields no beans and ItemNotFoundException 121.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException
	{

		//use this to navigate through the whole collection to get total number for
		//paging functionality
		boolean	showAll = false;
		if (loadCount == 0) {
			showAll = true;
		}

		int rowsLoaded = 0;
		Collection list = new ArrayList();

		// absolute() returns false once the position passes the last row, which ends the loop.
		// Because of the post-increment, the field points past the last row read until the reset
		// below.
		while (rSet.absolute(loadStartIndex++))
		{

			// Columns are read by position, so this sequence must match the subclass's select list
			// column for column.
			int i = 1;

			Long EvEmcTransId = utility.getLong(i++, rSet);
			Long EvEmcTransTypeId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long FacilityRecordStatusId = utility.getLong(i++, rSet);
			Long BuySuppRecStatId = utility.getLong(i++, rSet);
			String EmcTransSn = utility.getString(i++, rSet);
			String BuyerNm = utility.getString(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			String ShipFromNm = utility.getString(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			Boolean VanUser = utility.getBoolean(i++, rSet);
			String ShipToTimeZoneSn = utility.getString(i++, rSet);
			String ShipFromTimeZoneSn = utility.getString(i++, rSet);
			String PartNm = utility.getString(i++, rSet);
			Double Qty = utility.getDouble(i++, rSet);
			String ReqDate = utility.getString(i++, rSet);
			String DelBased = utility.getString(i++, rSet);
			Long ReqFreqTcd = utility.getLong(i++, rSet);
			String ReqPull = utility.getString(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);

			EmcDueWeekDisplayViewBean bean = new EmcDueWeekDisplayViewBean(EvEmcTransId, EvEmcTransTypeId, EzBuyerId, EzFacilityId, EzShipToId, EzSupplierId, EzShipFromId, EzBuyerSupplierId, FacilityRecordStatusId, BuySuppRecStatId, EmcTransSn, BuyerNm, SupplierNm, ShipFromNm, ShipToNm, FacilityNm, BuyerSupplierNm, VanUser, ShipToTimeZoneSn, ShipFromTimeZoneSn, PartNm, Qty, ReqDate, DelBased, ReqFreqTcd, ReqPull, EzUserContactId);
			// The loaded event fires once per bean, before the bean is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// rowsLoaded counts only when a positive limit is set, so a negative loadCount reads
			// to the end just like 0.
			if (showAll == false && this.loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == this.loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// The start index is reset before throwing so a failed page request does not leave the
		// next load starting mid-result.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//Save the number of items from the query
		rSet.last();
		// last() moves to the final row, so getRow() gives the full result size whatever page was
		// read, e.g. 35 even when only 10 beans were built.
		this.loadQueryCount = rSet.getRow();

		//Reset loadStartIndex to 1
		this.loadStartIndex = 1;

		return list;
	}

	//specific ordering and loading support

	public String getOrderBy()
	{
		// Returns the accumulated clause, including its leading space, or an empty string when no
		// column was added.
		return this.orderBy;
	}

	/**
	 * Builds the ORDER BY clause one column at a time. The first call starts it with " order by ",
	 * later calls add ", ". Calling setOrderByBuyerNm() then setOrderByQty(LoadOrder.DESC) gives " order by
	 * upper(BUYER_NM), QTY DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{

		// Each call adds one column and never removes any, so calling the same setter twice lists
		// that column twice; resetOrderBy is the only way to start over.
		if (this.orderBy.length() > 0)
		{
			this.orderBy += ", ";
		}
		else
		{
			this.orderBy = " order by ";
		}

		// Only "String" columns are wrapped in upper() for case-insensitive sorting; Long, Double
		// and Boolean columns sort on the raw value.
		boolean bString = strType.equals("String");

		if (bString) {
			this.orderBy += "upper(";
		}

		this.orderBy += orderByAppend;

		if (bString) {
			this.orderBy += ")";
		}

		// 2 means descending
		if (LoadOrder.DESC == direction) {
			this.orderBy += " DESC";
		}

	}

	/**
	 * Clears all ordering columns; load and filterLoad then append no ORDER BY at all.
	 */
	public void resetOrderBy()
	{
		this.orderBy = "";
	}

	/**
	 * Each no-argument setter is the ascending form of its int overload. The column name and type
	 * string passed decide both the SQL text and whether upper() is applied.
	 */
	public void setOrderByEvEmcTransId()
	{
		appendToOrderBy("EV_EMC_TRANS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEvEmcTransId(int direction)
	{
		appendToOrderBy("EV_EMC_TRANS_ID", "Long", direction);
	}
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
	public void setOrderByEmcTransSn()
	{
		appendToOrderBy("EMC_TRANS_SN", "String", LoadOrder.ASC);
	}

	public void setOrderByEmcTransSn(int direction)
	{
		appendToOrderBy("EMC_TRANS_SN", "String", direction);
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
	public void setOrderByPartNm()
	{
		appendToOrderBy("PART_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByPartNm(int direction)
	{
		appendToOrderBy("PART_NM", "String", direction);
	}
	public void setOrderByQty()
	{
		appendToOrderBy("QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByQty(int direction)
	{
		appendToOrderBy("QTY", "Double", direction);
	}
	/**
	 * REQ_DATE is passed as "String", so it is sorted as upper(REQ_DATE), consistent with
	 * loadCollection reading it through getString.
	 */
	public void setOrderByReqDate()
	{
		appendToOrderBy("REQ_DATE", "String", LoadOrder.ASC);
	}

	public void setOrderByReqDate(int direction)
	{
		appendToOrderBy("REQ_DATE", "String", direction);
	}
	public void setOrderByDelBased()
	{
		appendToOrderBy("DEL_BASED", "String", LoadOrder.ASC);
	}

	public void setOrderByDelBased(int direction)
	{
		appendToOrderBy("DEL_BASED", "String", direction);
	}
	public void setOrderByReqFreqTcd()
	{
		appendToOrderBy("REQ_FREQ_TCD", "Long", LoadOrder.ASC);
	}

	public void setOrderByReqFreqTcd(int direction)
	{
		appendToOrderBy("REQ_FREQ_TCD", "Long", direction);
	}
	public void setOrderByReqPull()
	{
		appendToOrderBy("REQ_PULL", "String", LoadOrder.ASC);
	}

	public void setOrderByReqPull(int direction)
	{
		appendToOrderBy("REQ_PULL", "String", direction);
	}
	public void setOrderByEzUserContactId()
	{
		appendToOrderBy("ez_user_contact_id", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzUserContactId(int direction)
	{
		appendToOrderBy("ez_user_contact_id", "Long", direction);
	}

	//loading index and collection size controls
	//loadStartIndex is reset at the end of loadCollection
	//to 1 so subsequent loads start at the top unless the index is set
	public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}

	/**
	 * Takes a 1-based row number for ResultSet.absolute. 0 positions before the first row, so that
	 * load finds nothing, and under JDBC a negative value counts back from the last row, so -1
	 * loads just the final row.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount()
	{
		return this.loadCount;
	}

	/**
	 * Unlike loadStartIndex, this value is not reset by loadCollection and stays in force for
	 * later loads until changed.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/**
	 * Reflects only the last successful load or filterLoad; filterLoadCount never sets it.
	 */
	public int getLoadQueryCount()
	{
		return this.loadQueryCount; 
	}

	/**
	 * Restores the paging defaults: first row, no limit, no recorded total. The order-by clause is
	 * left as it is.
	 */
	public void resetLoadVariables()
	{
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0; 
	}

	/**
	 * Writes the filter predicates into sql and returns the security bind values for the caller to
	 * bind last. Each column is offered twice to prepWhere, once with its single value and once
	 * with its Params value, both using the same operator, and the text each call returns is
	 * appended. This column order is the placeholder order, so bindWhereVariables must visit
	 * columns in exactly this sequence.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcDueWeekDisplayViewFilterBean filter, StringBuffer sql)
	{

		sql.append(this.utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransId(), sql, filter.getOpEvEmcTransId()));
		sql.append(this.utility.prepWhere("EV_EMC_TRANS_ID", filter.getEvEmcTransIdParams(), sql, filter.getOpEvEmcTransId()));

		sql.append(this.utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
		sql.append(this.utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));

		sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

		sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(this.utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

		sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));

		sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(this.utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

		sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(this.utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));

		sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(this.utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		sql.append(this.utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusId(), sql, filter.getOpFacilityRecordStatusId()));
		sql.append(this.utility.prepWhere("FACILITY_RECORD_STATUS_ID", filter.getFacilityRecordStatusIdParams(), sql, filter.getOpFacilityRecordStatusId()));

		sql.append(this.utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatId(), sql, filter.getOpBuySuppRecStatId()));
		sql.append(this.utility.prepWhere("BUY_SUPP_REC_STAT_ID", filter.getBuySuppRecStatIdParams(), sql, filter.getOpBuySuppRecStatId()));

		// String columns are compared through upper(), so the values bound for them are matched
		// against upper-cased column text.
		sql.append(this.utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSn(), sql, filter.getOpEmcTransSn()));
		sql.append(this.utility.prepWhere("upper(EMC_TRANS_SN)", filter.getEmcTransSnParams(), sql, filter.getOpEmcTransSn()));

		sql.append(this.utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNm(), sql, filter.getOpBuyerNm()));
		sql.append(this.utility.prepWhere("upper(BUYER_NM)", filter.getBuyerNmParams(), sql, filter.getOpBuyerNm()));

		sql.append(this.utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(this.utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));

		sql.append(this.utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(this.utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));

		sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(this.utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));

		sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(this.utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));

		sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(this.utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));

		sql.append(this.utility.prepWhere("VAN_USER", filter.getVanUser(), sql, filter.getOpVanUser()));
		sql.append(this.utility.prepWhere("VAN_USER", filter.getVanUserParams(), sql, filter.getOpVanUser()));

		sql.append(this.utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSn(), sql, filter.getOpShipToTimeZoneSn()));
		sql.append(this.utility.prepWhere("upper(SHIP_TO_TIME_ZONE_SN)", filter.getShipToTimeZoneSnParams(), sql, filter.getOpShipToTimeZoneSn()));

		sql.append(this.utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSn(), sql, filter.getOpShipFromTimeZoneSn()));
		sql.append(this.utility.prepWhere("upper(SHIP_FROM_TIME_ZONE_SN)", filter.getShipFromTimeZoneSnParams(), sql, filter.getOpShipFromTimeZoneSn()));

		sql.append(this.utility.prepWhere("upper(PART_NM)", filter.getPartNm(), sql, filter.getOpPartNm()));
		sql.append(this.utility.prepWhere("upper(PART_NM)", filter.getPartNmParams(), sql, filter.getOpPartNm()));

		sql.append(this.utility.prepWhere("QTY", filter.getQty(), sql, filter.getOpQty()));
		sql.append(this.utility.prepWhere("QTY", filter.getQtyParams(), sql, filter.getOpQty()));

		sql.append(this.utility.prepWhere("upper(REQ_DATE)", filter.getReqDate(), sql, filter.getOpReqDate()));
		sql.append(this.utility.prepWhere("upper(REQ_DATE)", filter.getReqDateParams(), sql, filter.getOpReqDate()));

		sql.append(this.utility.prepWhere("upper(DEL_BASED)", filter.getDelBased(), sql, filter.getOpDelBased()));
		sql.append(this.utility.prepWhere("upper(DEL_BASED)", filter.getDelBasedParams(), sql, filter.getOpDelBased()));

		sql.append(this.utility.prepWhere("REQ_FREQ_TCD", filter.getReqFreqTcd(), sql, filter.getOpReqFreqTcd()));
		sql.append(this.utility.prepWhere("REQ_FREQ_TCD", filter.getReqFreqTcdParams(), sql, filter.getOpReqFreqTcd()));

		sql.append(this.utility.prepWhere("upper(REQ_PULL)", filter.getReqPull(), sql, filter.getOpReqPull()));
		sql.append(this.utility.prepWhere("upper(REQ_PULL)", filter.getReqPullParams(), sql, filter.getOpReqPull()));

		sql.append(this.utility.prepWhere("ez_user_contact_id", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(this.utility.prepWhere("ez_user_contact_id", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));

		// Security text is appended after every filter column, which is why bindWhereVariables
		// binds securityArgs after all filter values.
		long[] securityArgs = this.utility.appendSecurityWhere(sql, user, tableName, false);

		return securityArgs;

	}

	/**
	 * Binds filter values to stmt in placeholder order and returns a "; n=value" listing for logs.
	 * iParam starts at 1, and each prepAndString call adds the number of parameters it used, so
	 * each column continues where the last stopped. Example: if only EzBuyerId used 2 parameters
	 * and PartNm 1, iParam goes 1, 3, 4 and the first security value is bound at 4.
	 */
	protected String bindWhereVariables(EmcDueWeekDisplayViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{

		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += this.utility.prepAndString(filter.getEvEmcTransId(), filter.getEvEmcTransIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEmcTransSn(), filter.getEmcTransSnParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getPartNm(), filter.getPartNmParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getQty(), filter.getQtyParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getReqDate(), filter.getReqDateParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getDelBased(), filter.getDelBasedParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getReqFreqTcd(), filter.getReqFreqTcdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getReqPull(), filter.getReqPullParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");
		iParam += this.utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcDueWeekDisplayView");

		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					// Security values take consecutive positions after the last filter parameter,
					// matching their place at the end of the WHERE text.
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(String.valueOf(securityArgs[i]));
				} catch (SQLException se) {
					// Closes the statement before the wrapped SupplyWebSystemError 1000 propagates
					// to the caller.
					this.utility.closeStatement(stmt);
					Debug.println(Debug.ERROR, "SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/**
	 * Returns a fixed single-space string; no field or argument changes it.
	 */
	public String getLockStrategy() {
		return " ";
	}
}
