/*
 * Reads rows of the EMC_EVENT_PROD_GRP_TOLNO_VIEW view into EmcEventProdGrpTolnoViewBean objects,
 * either unfiltered or through a filter bean, and can also count filtered rows. Subclasses supply
 * the SELECT and COUNT heads, and this class adds the filter and user security conditions, the
 * ORDER BY text and the JDBC parameter binding, then turns the scrollable result into beans. Order
 * and paging live in instance fields shared by every call: orderBy grows with each setOrderBy call
 * until resetOrderBy, and loadStartIndex and loadCount pick a window of rows. setUtility must be
 * called before any query, since each query path goes through the DaoUtility.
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
 * Abstract because the SELECT and COUNT text come from selectFrom and selectCount, while the rest
 * is shared.
 */
public abstract class EmcEventProdGrpTolnoViewDaoImpl implements EmcEventProdGrpTolnoViewDao {

   /**
    * Passed to appendSecurityWhere in both load paths so the security conditions are built for
    * this view.
    */
   protected static final String tableName = "EMC_EVENT_PROD_GRP_TOLNO_VIEW";

	/**
	 * Set through setUtility; every query method dereferences it, so it must be set before the
	 * first call.
	 */
	protected DaoUtility utility;

	/**
	 * Empty means no ORDER BY; otherwise it holds the whole clause, leading space included, and is
	 * appended straight after the WHERE text. filterLoadCount never uses it.
	 */
	protected String orderBy = "";

	/**
	 * One-based JDBC row number where loadCollection starts reading; it moves forward per row read
	 * and goes back to 1 when loadCollection ends.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load; zero or less means read every row from loadStartIndex on.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the whole query result, not in the returned page, set by loadCollection after
	 * a non-empty load.
	 */
	protected int loadQueryCount = 0;
	/**
	 * Supplies the security conditions and their bind values through appendSecurityWhere.
	 */
	protected User user = null;

	/**
	 * Only code in this package can call this constructor, so subclasses must live in this package
	 * too.
	 */
	EmcEventProdGrpTolnoViewDaoImpl(User user)
	{
		this.user = user;
	}
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Loads every row the user may see, with no filter. Security conditions are built into a
	 * scratch buffer first so that WHERE is written only when appendSecurityWhere returns at least
	 * one bind value; with none, the query has no WHERE at all. An empty page surfaces as
	 * ItemNotFoundException from loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if (securityArgs != null
			&& securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// Scroll-insensitive is needed because loadCollection jumps between rows with
			// absolute() and last().
			prepStmt =
				con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			// Bind values fill placeholders 1 to n in array order. They are appended to sql only
			// after the statement was prepared, so this changes just the logged text, for example
			// "; 1=42".
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					prepStmt.setLong(i + 1, securityArgs[i]);
					sql.append("; " + (i+1) + "=");		
					sql.append(String.valueOf(securityArgs[i]));			
				}
			}

			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet,con);

			return list;
		} catch (SQLException e) {
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SupplyWebSystemError is not declared in the throws clause, so it must be unchecked;
			// every SQLException here leaves as code 1000.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on success and on failure, so the statement is closed on every path.
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}


	/**
	 * Same flow as load, but the condition text comes from the filter bean plus security. " where
	 * " is written unconditionally, and the text that follows it comes from prepWhere and
	 * appendSecurityWhere.
	 */
	public Collection filterLoad(EmcEventProdGrpTolnoViewFilterBean filter,
				Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}


		PreparedStatement stmt = null;
		try {
			// Preparing has its own catch so its log shows the SQL before any values are bound;
			// execution errors below log strDebug, which also holds the bound values.
			try {
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
		
			// Binding must follow the WHERE text just built: bindWhereVariables walks the columns
			// in the same order and returns the "; n=value" text for the log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {

  				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Counts matching rows with the same WHERE text and bindings as filterLoad, but from
	 * selectCount and with no ORDER BY. The paging fields are neither read nor changed here.
	 */
	public long filterLoadCount(EmcEventProdGrpTolnoViewFilterBean filter,
				Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try {
			try {
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
		
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {

  				rSet = stmt.executeQuery();
				// Keeps column 1 of the last row; a result with no rows gives 0 rather than
				// ItemNotFoundException.
				while(rSet.next())
				{
						count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, 
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			} 
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Callers append WHERE and ORDER BY text to the returned buffer, so it should not be shared
	 * between calls; its select list must return the 22 columns in the order loadCollection reads
	 * them.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * The first column of this query must hold the count, since filterLoadCount reads column 1.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null Connection to the loader, and from there on to fireLoadedEvent.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException 
	{
		return loadCollection(rSet, null);
	}


	/**
	 * Reads a page of rows into beans. absolute(loadStartIndex++) moves to each row by number and
	 * returns false past the end, which ends the loop. Example: loadStartIndex 11 and loadCount 10
	 * over 25 rows gives rows 11 to 20; with loadCount 0 it gives rows 11 to 25. A start past the
	 * last row gives an empty list and so ItemNotFoundException, even when the query matched rows.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException 
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		while (rSet.absolute(loadStartIndex++)) 
		{
			// Columns are read by position 1 to 22, so this order must match both the select list
			// from selectFrom and the bean constructor's parameter order.
			int i = 1;
 			Long EvEmcTransTypeId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzShipFromId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long FacilityRecordStatusId = utility.getLong(i++,rSet);
			Long BuySuppRecStatId = utility.getLong(i++,rSet);
			Long EzUserContactId = utility.getLong(i++,rSet);
			Long TolPgHeaderId = utility.getLong(i++,rSet);
			Long PgdPgHeaderId = utility.getLong(i++,rSet);
			String BuyerNm = utility.getString(i++,rSet);
			String SupplierNm = utility.getString(i++,rSet);
			String ShipFromNm = utility.getString(i++,rSet);
			String ShipToNm = utility.getString(i++,rSet);
			String FacilityNm = utility.getString(i++,rSet);
			String BuyerSupplierNm = utility.getString(i++,rSet);
			Boolean VanUser = utility.getBoolean(i++,rSet);
			String ShipToTimeZoneSn = utility.getString(i++,rSet);
			String ShipFromTimeZoneSn = utility.getString(i++,rSet);
			String ParametersTx = utility.getString(i++,rSet);

			EmcEventProdGrpTolnoViewBean bean = new EmcEventProdGrpTolnoViewBean(		EvEmcTransTypeId,
EzBuyerId,
EzFacilityId,
EzShipToId,
EzSupplierId,
EzShipFromId,
EzBuyerSupplierId,
FacilityRecordStatusId,
BuySuppRecStatId,
EzUserContactId,
TolPgHeaderId,
PgdPgHeaderId,
BuyerNm,
SupplierNm,
ShipFromNm,
ShipToNm,
FacilityNm,
BuyerSupplierNm,
VanUser,
ShipToTimeZoneSn,
ShipFromTimeZoneSn,
ParametersTx);


			// Each bean goes to the registrar before it joins the list, with the Connection passed
			// in, which is null from the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);
			// With no limit the row counter is skipped; otherwise the loop stops as soon as
			// loadCount rows are in.
			if (loadCount <= 0)
				continue ;
			rowsLoaded += 1;
			if (rowsLoaded == loadCount)
				break;
		}
		Debug.println(
			Debug.INFO,
			"ResultSet.size=" + list.size());
		// Resets the start index before throwing, so a failed page does not leave a stale index
		// behind for the next call.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() then getRow() gives the row count of the whole result rather than the page, which
		// getLoadQueryCount reports.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 here, as it does before the empty-page throw above, so a
		// caller must set it again before each paged request.
		loadStartIndex = 1;
		return list;
	}

	
/**
 * Returns the clause as built, for example " order by upper(BUYER_NM)", or an empty string when no
 * order is set.
 */
public String getOrderBy()
{
	return orderBy;
}	

/**
 * Orders build up across calls until resetOrderBy(). The first call starts the clause with " order
 * by " and later calls add ", ". Columns with strType "String" are wrapped in upper() so they sort
 * without regard to case. Example: setOrderByBuyerNm() then setOrderByEzBuyerId(LoadOrder.DESC) gives " order
 * by upper(BUYER_NM), EZ_BUYER_ID DESC".
 */
private void appendToOrderBy(String orderByAppend, String strType, int direction)
{
	if (orderBy.length() > 0)		
		orderBy = orderBy +  ", ";
	else
		orderBy = " order by ";

	// Only the exact type name "String" triggers upper(); "Long" and "Boolean" columns sort on the
	// raw column value.
	boolean bString = strType.equals("String");
	
	if (bString) orderBy = orderBy +  "upper(";	
	
	orderBy = orderBy +  orderByAppend;

	if (bString) orderBy = orderBy +  ")";
	
	// direction 2 is descending, anything else ascending
	if (LoadOrder.DESC == direction)
		orderBy = orderBy +  " DESC";
}

/**
 * Needed before building a different order, since each set call only adds to the existing clause.
 */
public void resetOrderBy()
{
	orderBy = "";
}	

/**
 * The no-argument forms sort ascending. Each setOrderBy call adds one more sort key after those
 * already set, so calling the same one twice repeats the column.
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
public void setOrderByEzUserContactId()
{
	appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
}
public void setOrderByEzUserContactId(int direction)
{
	appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
}
public void setOrderByTolPgHeaderId()
{
	appendToOrderBy("TOL_PG_HEADER_ID", "Long", LoadOrder.ASC);
}
public void setOrderByTolPgHeaderId(int direction)
{
	appendToOrderBy("TOL_PG_HEADER_ID", "Long", direction);
}
public void setOrderByPgdPgHeaderId()
{
	appendToOrderBy("PGD_PG_HEADER_ID", "Long", LoadOrder.ASC);
}
public void setOrderByPgdPgHeaderId(int direction)
{
	appendToOrderBy("PGD_PG_HEADER_ID", "Long", direction);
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
 * VAN_USER is passed as "Boolean", so it is not wrapped in upper() and sorts on the raw value.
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
public void setOrderByParametersTx()
{
	appendToOrderBy("PARAMETERS_TX", "String", LoadOrder.ASC);
}
public void setOrderByParametersTx(int direction)
{
	appendToOrderBy("PARAMETERS_TX", "String", direction);
}

	
public int getLoadStartIndex()
{
	return loadStartIndex;
}	

/**
 * Takes a one-based row number; it holds only until the next load, which sets it back to 1.
 */
public void setLoadStartIndex(int startIndex)
{
	loadStartIndex = startIndex;
}	

public int getLoadCount()
{
	return loadCount;
}	

/**
 * Zero or a negative value turns paging off, so the whole result from loadStartIndex on is
 * returned.
 */
public void setLoadCount(int count)
{
	loadCount = count;
}	
	
/**
 * Zero until a load returns rows and again after resetLoadVariables; otherwise the total from the
 * most recent non-empty load.
 */
public int getLoadQueryCount()
{
	return loadQueryCount;
}
	
/**
 * Restores the paging fields to their initial values; orderBy is left as it is and needs
 * resetOrderBy.
 */
public void resetLoadVariables() 
{
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
}

	
	/**
	 * No locking clause for this view; the value is a single space rather than an empty string.
	 */
	public String getLockStrategy()
	{
		return " ";
	}

	

	
	
	/**
	 * Appends the filter conditions and then the security conditions to sql, and returns the
	 * security bind values for bindWhereVariables. Each column gets two prepWhere calls, one for
	 * the single value and one for the Params value, both with the same operator, and whatever
	 * prepWhere returns is appended as well. Text columns are compared as upper(column).
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcEventProdGrpTolnoViewFilterBean filter, StringBuffer sql) 
	{

sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(), sql, filter.getOpEvEmcTransTypeId()));
sql.append(utility.prepWhere("EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(), sql, filter.getOpEvEmcTransTypeId()));
sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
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
sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderId(), sql, filter.getOpTolPgHeaderId()));
sql.append(utility.prepWhere("TOL_PG_HEADER_ID", filter.getTolPgHeaderIdParams(), sql, filter.getOpTolPgHeaderId()));
sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderId(), sql, filter.getOpPgdPgHeaderId()));
sql.append(utility.prepWhere("PGD_PG_HEADER_ID", filter.getPgdPgHeaderIdParams(), sql, filter.getOpPgdPgHeaderId()));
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
sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTx(), sql, filter.getOpParametersTx()));
sql.append(utility.prepWhere("upper(PARAMETERS_TX)", filter.getParametersTxParams(), sql, filter.getOpParametersTx()));

		// Security conditions come after every filter condition, so their placeholders are the
		// last ones in the statement; bindWhereVariables depends on this by binding securityArgs
		// after all filter values.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false); 
 
		return securityArgs;
	} 	

	/**
	 * Binds values to stmt in the same column order that buildWhereClauseWithoutBindVariables
	 * used. Adding or moving a column in one method without the other shifts every later parameter
	 * index. Returns the "; n=value" text used only for logging.
	 */
	protected String bindWhereVariables(EmcEventProdGrpTolnoViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		
		// bind the filter parameters
		iParam += utility.prepAndString(filter.getEvEmcTransTypeId(), filter.getEvEmcTransTypeIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getFacilityRecordStatusId(), filter.getFacilityRecordStatusIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getBuySuppRecStatId(), filter.getBuySuppRecStatIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getTolPgHeaderId(), filter.getTolPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getPgdPgHeaderId(), filter.getPgdPgHeaderIdParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getBuyerNm(), filter.getBuyerNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getVanUser(), filter.getVanUserParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getShipToTimeZoneSn(), filter.getShipToTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getShipFromTimeZoneSn(), filter.getShipFromTimeZoneSnParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		iParam += utility.prepAndString(filter.getParametersTx(), filter.getParametersTxParams(), stmt, sql, iParam, retString, "EmcEventProdGrpTolnoView");
		
		try {
			// bind any security parameters
			if (securityArgs != null) {
				int i = 0;
				while (i < securityArgs.length) {
					// Security values take the indexes right after the last filter value: with
					// iParam 4 and two values, they go to 4 and 5.
					stmt.setLong(iParam+i, securityArgs[i]);
					retString.append("; " + (iParam+i) + "=");		
					retString.append(String.valueOf(securityArgs[i]));
			   		i++;
				}
			}
		} catch (SQLException se) {
			// Closes the statement before rethrowing the failure as SupplyWebSystemError code
			// 1000.
			utility.closeStatement(stmt);
			Debug.println(
				Debug.ERROR,
				"SQLException while setting prepared statement parameter for $tbl_var_name$: " + retString.toString() + " : " + se.getMessage());				
			throw new SupplyWebSystemError(1000, se);
			
		}
		
		return retString.toString();
	} 	




}
