package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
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
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO Interface implementation for: View for retrieving the open PO headers for
 * a Buyer or Supplier
 */
public abstract class PoOpenHdrViewDaoImpl implements PoOpenHdrViewDao {
	/**
	 * Logical table name
	 */
	protected static final String tableName = "PO_OPEN_HDR_VIEW";

	/**
	 * Database specific DAO utility for operating specific functionality
	 */
	protected DaoUtility utility;

	/**
	 * Order by clause for SQL query
	 */
	protected String orderBy = "";

	/**
	 * Load helper for skipping ahead to the starting index
	 */
	protected int loadStartIndex =  1;
	/**
	 * load helper for loading a limited number of beans.  Defaults to all.
	 */
	protected int loadCount = 0;
	
	/**
	 * load helper record query count
	 */
	protected int  loadQueryCount = 0;

    /**
     * User used for the security where clause
     */
    protected User user = null;

	// ----------------------------------------------------------------------
	// -- Constructor
	// ----------------------------------------------------------------------

    PoOpenHdrViewDaoImpl(User user)
    {
		// Standard constructor
        this.user = user;
    }

	/**
	 * Set the DAO Utility.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


	// ----------------------------------------------------------------------
	// -- Methods
	// ----------------------------------------------------------------------

	/**
	 * Loads collection, sets the result size to the total size of the ResultSet,
	 * and resets load helper values to the default setting.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

        //use the security where clause as the parameterised where clause
        StringBuffer tempSql = new StringBuffer();
        long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);

		// The security clause is attached only when it produced bind arguments; with a null or
		// empty array the query runs with no WHERE at all, so whatever text appendSecurityWhere
		// wrote into tempSql is dropped.
		if ((null != securityArgs) && (0 != securityArgs.length)) {
            sql.append("WHERE ");
            sql.append(tempSql.toString());
        }

		// orderBy already begins with " order by " and a leading space, so it can be appended
		// straight after the WHERE clause.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			prepStmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
            
            //add any parameterised wiring
            if (null != securityArgs) {
                // Parameter indexes in JDBC start at 1, so argument i is bound at position i+1;
                // the values are also appended to the sql buffer only for the debug line that
                // follows.
                for (int i = 0; i < securityArgs.length; i++) {
                    prepStmt.setLong(i+1, securityArgs[i]);
                    sql.append("; ").append(i+1).append("=");
                    sql.append(String.valueOf(securityArgs[i]));
                }
            }
            // The statement has already been prepared, so appending the bound values to sql only
            // changes what is logged.
            Debug.println(Debug.SQL, sql.toString());


			rSet = prepStmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (prepStmt != null) {
				utility.closeStatement(prepStmt);
			}
		}
	}


	/**
	 * Loads collection, sets the result size to the total size of the ResultSet,
	 * and resets load helper values to the default setting.
	 *
	 *
	 * @return a Collection of fully populated beans.
	 */
	public Collection filterLoad(PoOpenHdrViewFilterBean filter, Connection con) throws ItemNotFoundException

	{
		StringBuffer sql = selectFrom();
		// The " where " is written before any condition, so the utility calls below must produce
		// valid SQL after it even when the filter sets no values.
		sql.append(" where ");
		// Build the where clause
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Add the OrderBy.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				// Preparation errors are logged and rethrown as SupplyWebSystemError 1000 before
				// any binding, so the debug string at that point has no bound values.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY );
			} catch ( SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Create a StringBuffer to hold the values.  This is created for the purpose of
			// debugging the Select statement.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Bind the parameters.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			// print debug string
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}


	/**
	 * Returns the number of rows matching the filter.
	 *
	 *
	 * @return the row count.
	 */
	public long filterLoadCount(PoOpenHdrViewFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		// Build the where clause
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY );
			} catch ( SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Create a StringBuffer to hold the values.  This is created for the purpose of
			// debugging the Select statement.
			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Bind the parameters.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			// print debug string
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;

			try
			{
				rSet = stmt.executeQuery();
				// A count query returns one row; if more came back the last value read would win,
				// and with no rows the result stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	// ----------------------------------------------------------------------
	// -- Helper Methods
	// ----------------------------------------------------------------------

	/**
	 *This method will return a StringBuffer containing the select
	 * clause for the query.
	 *
	 */
	protected abstract StringBuffer selectFrom();



	/**
	 *This method will return a StringBuffer containing the count statement
	 * clause for the query.
	 *
	 */
	protected abstract StringBuffer selectCount();




	/**
	 * An overloaded version of this method.  This version returns a collection
	 * of beans without a connection for the loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Will take a ResultSet and return a collection of fully populated
	 * beans.
	 *
	 * @param rSet a ResultSet containing ALL of the bits and peices of data
	 * necessary to populate the bean.
	 * @throws ItemNotFoundException if the collection is empty
	 * @throws SQLException for any db access errors
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		// ----------------------------------------------------------------------
		// Default all Local Variables
		// ----------------------------------------------------------------------
		int rowsLoaded = 0;

		// ----------------------------------------------------------------------
		// loop through the result Set
		// ----------------------------------------------------------------------
		while (rSet.absolute(loadStartIndex++)) {
			// Column positions are read in a fixed order that must match the select list returned
			// by selectFrom(); moving a column there shifts every value after it.
			int i = 1;
			// ----------------------------------------------------------------------
			// Local Variables for the Constructor
			// ----------------------------------------------------------------------
			final Long PoHeaderId = utility.getLong(i++, rSet);
			final Long EzShipToId = utility.getLong(i++, rSet);
			final Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			final Long EzFacilityId = utility.getLong(i++, rSet);
			final Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			final Double TotalCostAm = utility.getDouble(i++, rSet);
			final EzDate PoDt = utility.getEzDate(i++, rSet);
			final Boolean ViewedYn = utility.getBoolean(i++, rSet);
			final String PoNoTx = utility.getString(i++, rSet);
			final Boolean ClosedYn = utility.getBoolean(i++, rSet);
			final String ShipToNm = utility.getString(i++, rSet);
			final String BuyerSupplierNm = utility.getString(i++, rSet);
			final Long Status = utility.getLong(i++, rSet);
			final Long MaxStatus = utility.getLong(i++, rSet);
			final EzDate StatusDt = utility.getEzDate(i++, rSet);
			final Double BackorderQty = utility.getDouble(i++, rSet);
			final Long InCurrencyId = utility.getLong(i++, rSet);

			// ----------------------------------------------------------------------
			// Instantiate new PoOpenHdrViewBean
			// -- Data Types are converted to Class versions to allow null values
			// -- The possible null values should be taken into account in the constructor
			// ----------------------------------------------------------------------
			PoOpenHdrViewBean bean =
				new PoOpenHdrViewBean(
					PoHeaderId,
					EzShipToId,
					EzBuyerSupplierId,
					EzFacilityId,
					EzFacilitySupplierId,
					TotalCostAm,
					PoDt,
					ViewedYn,
					PoNoTx,
					ClosedYn,
					ShipToNm,
					BuyerSupplierNm,
					Status,
					MaxStatus,
					StatusDt,
					BackorderQty,
					InCurrencyId
);

			// The loaded event is fired before the bean is added, with the connection passed in;
			// the one-argument overload passes null for it.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// A loadCount of zero or below means no limit; otherwise the loop stops after that
			// many beans, for example start index 21 with loadCount 10 yields rows 21 to 30.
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
		// An empty page throws ItemNotFoundException, including when loadStartIndex is past the
		// end of a non-empty result, and in that case loadStartIndex is reset to 1 first.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new
			ItemNotFoundException(121);
		} else {
			// set Result Set size which is the amount that were selected initially
			// before paging.
			rSet.last();
			loadQueryCount = rSet.getRow();
		}
		// Only the start index is reset here; loadCount and loadQueryCount keep their values until
		// resetLoadVariables() is called.
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Will return the orderby statement
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Appends column to orderBy string
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds another sort key after those already set; call resetOrderBy() first to
		// replace the ordering rather than extend it.
		if ( orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only "String" columns are wrapped in upper(), giving a case-insensitive sort; every
		// other type name sorts on the raw column.
		boolean bString = strType.equals("String") ;

		if (bString) {
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy +  orderByAppend;

		if (bString) {
			orderBy = orderBy + ")";
		}

		// Only a direction of 2 adds DESC; 1 or any other value leaves the database's default
		// ascending order.
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	public void resetOrderBy()
	{
		orderBy = "";
	}


	public void setOrderByPoHeaderId()
	{
		appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPoHeaderId(int direction)
	{
		appendToOrderBy("PO_HEADER_ID","Long", direction);
	}


	public void setOrderByEzShipToId()
	{
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction)
	{
		appendToOrderBy("EZ_SHIP_TO_ID","Long", direction);
	}


	public void setOrderByEzBuyerSupplierId()
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerSupplierId(int direction)
	{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long", direction);
	}


	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID","Long", direction);
	}


	public void setOrderByEzFacilitySupplierId()
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilitySupplierId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", direction);
	}


	public void setOrderByTotalCostAm()
	{
		appendToOrderBy("TOTAL_COST_AM", "Double", LoadOrder.ASC);
	}

	public void setOrderByTotalCostAm(int direction)
	{
		appendToOrderBy("TOTAL_COST_AM","Double", direction);
	}


	public void setOrderByPoDt()
	{
		appendToOrderBy("PO_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByPoDt(int direction)
	{
		appendToOrderBy("PO_DT","EzDate", direction);
	}


	public void setOrderByViewedYn()
	{
		appendToOrderBy("VIEWED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByViewedYn(int direction)
	{
		appendToOrderBy("VIEWED_YN","Boolean", direction);
	}


	public void setOrderByPoNoTx()
	{
		appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPoNoTx(int direction)
	{
		appendToOrderBy("PO_NO_TX","String", direction);
	}


	public void setOrderByClosedYn()
	{
		appendToOrderBy("CLOSED_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByClosedYn(int direction)
	{
		appendToOrderBy("CLOSED_YN","Boolean", direction);
	}


	public void setOrderByShipToNm()
	{
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByShipToNm(int direction)
	{
		appendToOrderBy("SHIP_TO_NM","String", direction);
	}


	public void setOrderByBuyerSupplierNm()
	{
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}

	public void setOrderByBuyerSupplierNm(int direction)
	{
		appendToOrderBy("BUYER_SUPPLIER_NM","String", direction);
	}


	public void setOrderByStatus()
	{
		appendToOrderBy("STATUS", "Long", LoadOrder.ASC);
	}

	public void setOrderByStatus(int direction)
	{
		appendToOrderBy("STATUS","Long", direction);
	}


	public void setOrderByMaxStatus()
	{
		appendToOrderBy("MAX_STATUS", "Long", LoadOrder.ASC);
	}

	public void setOrderByMaxStatus(int direction)
	{
		appendToOrderBy("MAX_STATUS","Long", direction);
	}


	public void setOrderByStatusDt()
	{
		appendToOrderBy("STATUS_DT", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByStatusDt(int direction)
	{
		appendToOrderBy("STATUS_DT","EzDate", direction);
	}


	public void setOrderByBackorderQty()
	{
		appendToOrderBy("BACKORDER_QTY", "Double", LoadOrder.ASC);
	}

	public void setOrderByBackorderQty(int direction)
	{
		appendToOrderBy("BACKORDER_QTY","Double", direction);
	}


	public void setOrderByInCurrencyId()
	{
		appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByInCurrencyId(int direction)
	{
		appendToOrderBy("IN_CURRENCY_ID","Long", direction);
	}

	/**
	 * This method returns the value used by loadCollection(ResultSet rSet).
	 * It defaults to 1.
	 *
	 * @return int
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets the start index.
	 *
	 * @param startIndex The startIndex to set
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/**
	 * Returns the number of records to load to the result set.
	 *
	 * @return int
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the number of records to load to the result set.
	 * @param count
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * This method returns the total number of records from the last query.
	 *
	 * @return int
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Resets the load variables to their default position.  Use this method
	 * if performing multiple loads on a single DAO Instance.
	 *
	 */
	public void resetLoadVariables() {
		// These are the same defaults the fields start with: start at row 1, no row limit, no
		// known total.
		loadStartIndex =  1;
		loadCount = 0;
		loadQueryCount = 0;

	}

	/**
	 * Appends the where clause for the filter and the security
	 * condition to the given sql.
	 *
	 * This method returns an array of the security arguments in order of input.
	 */

	protected long[] buildWhereClauseWithoutBindVariables(PoOpenHdrViewFilterBean filter, StringBuffer sql)
	{

		// Now continue building the where clause
		sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
		// Each column is handled twice, once for the single value and once for its parameter list,
		// both using the same operator from the filter.
		sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAm(), sql, filter.getOpTotalCostAm()));
		sql.append(utility.prepWhere("TOTAL_COST_AM", filter.getTotalCostAmParams(), sql, filter.getOpTotalCostAm()));
		sql.append(utility.prepWhere("PO_DT", filter.getPoDt(), sql, filter.getOpPoDt()));
		sql.append(utility.prepWhere("PO_DT", filter.getPoDtParams(), sql, filter.getOpPoDt()));
		sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYn(), sql, filter.getOpViewedYn()));
		sql.append(utility.prepWhere("VIEWED_YN", filter.getViewedYnParams(), sql, filter.getOpViewedYn()));
		// Text columns are compared through upper(), matching the upper() that appendToOrderBy
		// applies when sorting these columns.
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));
		sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYn(), sql, filter.getOpClosedYn()));
		sql.append(utility.prepWhere("CLOSED_YN", filter.getClosedYnParams(), sql, filter.getOpClosedYn()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("STATUS", filter.getStatus(), sql, filter.getOpStatus()));
		sql.append(utility.prepWhere("STATUS", filter.getStatusParams(), sql, filter.getOpStatus()));
		sql.append(utility.prepWhere("MAX_STATUS", filter.getMaxStatus(), sql, filter.getOpMaxStatus()));
		sql.append(utility.prepWhere("MAX_STATUS", filter.getMaxStatusParams(), sql, filter.getOpMaxStatus()));
		sql.append(utility.prepWhere("STATUS_DT", filter.getStatusDt(), sql, filter.getOpStatusDt()));
		sql.append(utility.prepWhere("STATUS_DT", filter.getStatusDtParams(), sql, filter.getOpStatusDt()));
		sql.append(utility.prepWhere("BACKORDER_QTY", filter.getBackorderQty(), sql, filter.getOpBackorderQty()));
		sql.append(utility.prepWhere("BACKORDER_QTY", filter.getBackorderQtyParams(), sql, filter.getOpBackorderQty()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
		sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));
        //now append the security where clause
        long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);

        return securityArgs;
    }



	protected String bindWhereVariables(PoOpenHdrViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam =  1;

		// Each call returns how many placeholders it bound, so iParam always points at the next
		// free position. The calls must stay in the same column order as the prepWhere calls in
		// buildWhereClauseWithoutBindVariables, or values are bound to the wrong placeholders.
		iParam  += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getTotalCostAm(), filter.getTotalCostAmParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getPoDt(), filter.getPoDtParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getViewedYn(), filter.getViewedYnParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getClosedYn(), filter.getClosedYnParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getStatus(), filter.getStatusParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getMaxStatus(), filter.getMaxStatusParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getStatusDt(), filter.getStatusDtParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getBackorderQty(), filter.getBackorderQtyParams(), stmt, sql, iParam, retString, "PoOpenHdrView");
		iParam  += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PoOpenHdrView");

        //check security condition array and increment the param count
        if (null != securityArgs) {
            int i = 0;
            while (i < securityArgs.length) {
                try {
                    stmt.setLong(iParam + i, securityArgs[i]);
                    retString.append("; ").append(iParam + i).append("=");
                    retString.append(String.valueOf(securityArgs[i]));
                    i++;
                } catch (SQLException se) {
                    // The statement is closed here before the error is thrown; the finally block
                    // of the calling method closes it again.
                    utility.closeStatement(stmt);
                    Debug.println(Debug.ERROR,
                    "SQLException while setting prepared statement parameter for $tbl_var_name$: " +
                    retString.toString() + " : " + se.getMessage());
                    throw new SupplyWebSystemError(1000, se);
                }
            }
        }

		return retString.toString();
	}

	public String getLockStrategy() {
		// A single space is returned, so any caller appending this into SQL adds nothing but
		// whitespace.
		return " ";
	}


}
