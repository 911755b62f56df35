package com.zalvoto.supplyWeb.dao.rl;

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
 * Base DAO for the RL_DEMAND_SCHEDULE_VIEW rows. Subclasses supply the select text, and this class
 * adds filtering, ordering and paging. Each instance keeps ordering and paging state in fields
 * between calls, so one caller's settings carry over into the next load on the same instance.
 */
public abstract class RlDemandScheduleViewDaoImpl implements RlDemandScheduleViewDao {

	protected final static String tableName = "RL_DEMAND_SCHEDULE_VIEW";
	protected DaoUtility utility;
	/**
	 * Either empty or text that begins with " order by ", built up by appendToOrderBy and appended
	 * directly after the select or where clause.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row at which loadCollection starts reading.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows per load. 0 means all rows.
	 */
	protected int loadCount = 0;
	/**
	 * Set only by loadCollection. It holds the total number of rows the last non-empty query
	 * returned.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Sets the DAO Utility class
	 * 
	 * @param utility
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Loads a collection of records based of what set order and rows to query 
	 * 
	 * @param con
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		
		StringBuffer sql = selectFrom();

		// orderBy already includes its leading " order by ", so it is appended as it is.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
	
		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
			// Must be scrollable because loadCollection uses absolute() and last().
			stmt = con.createStatement(
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
						
			Collection list = loadCollection(rSet, con);
			return list;
			
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString());
			// Every SQLException is wrapped as SupplyWebSystemError 1000, an unchecked error, so
			// callers only have to declare ItemNotFoundException.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here. Under JDBC, closing a statement also closes its
			// current result set.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	
	}
	
	/**
	 * Loads a collection of records based of what set order, rows to query and filters
	 * 
	 * @param filter
	 * @param con
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(RlDemandScheduleViewFilterBean filter, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        // " where " is always appended. The conditions that buildWhereClauseWithoutBindVariables
        // adds go straight after it.
        sql.append(" where ");
        long[] securityArgs = null;
        // Must run before the order by text is appended, so that the conditions come before "
        // order by " in the SQL.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try {
            // The inner try reports a failure to prepare the statement together with the SQL text.
            // The outer finally still runs when stmt is null.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            // The logged text is the SQL followed by the bound values, so a failing query can be
            // read with its arguments.
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}
	
	/**
	 * Counts the records matching the filters
	 * 
	 * @param filter
	 * @param con
	 * @return long
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(RlDemandScheduleViewFilterBean filter, Connection con) throws ItemNotFoundException {

		// Builds the same where clause as filterLoad, but with no order by and no paging, so the
		// count covers every matching row.
		StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                // The count query is expected to return one row. Only the last row's value is
                // kept, and the result is 0 if no row comes back.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". " + "stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
	}
	
	abstract protected StringBuffer selectFrom();
	abstract protected StringBuffer selectCount();
	
	/**
	 * Loads without a connection, so the loaded event receives null.
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		
		int i=0;
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		RlDemandScheduleViewBean bean;
		// absolute() moves to a 1-based row and returns false past the end, which ends the loop.
		// It only works on a scrollable result set, which is why both queries are opened
		// TYPE_SCROLL_INSENSITIVE. The post-increment moves the start forward on every row read.
		// For example, start 11 with loadCount 10 reads rows 11 to 20.
		while (rSet.absolute(loadStartIndex++)) {
			i = 1;
			// Columns are read by position, so these 25 reads must follow the exact column order
			// of the select list that selectFrom() returns. Adding or reordering a column there
			// means changing this block to match.
			Long RlDemandScheduleId =	utility.getLong(i++, rSet);
			Long GwDocumentTypeId =	utility.getLong(i++, rSet);
			Long CurrentRlScheduleId =	utility.getLong(i++, rSet);
			Long PreviousRlScheduleId =	utility.getLong(i++, rSet);
			Boolean TopPeckingOrderYn =	utility.getBoolean(i++, rSet);
			Long RlDemandId =	utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId =	utility.getLong(i++, rSet);
			Long EzBuyerSupplierId =	utility.getLong(i++, rSet);
			Long EzFacilityId =	utility.getLong(i++, rSet);
			Long EzShipToId =	utility.getLong(i++, rSet);
			Long EzShipFromId =	utility.getLong(i++, rSet);
			String ModelYearKeyTx =	utility.getString(i++, rSet);
			String PoNoKeyTx =	utility.getString(i++, rSet);
			String EngLevelKeyTx =	utility.getString(i++, rSet);
			String DocumentTypeSn =	utility.getString(i++, rSet);
			Boolean RegeneratableYn =	utility.getBoolean(i++, rSet);
			Boolean ImportableYn =	utility.getBoolean(i++, rSet);
			Boolean BuyerExportableYn =	utility.getBoolean(i++, rSet);
			Boolean SellerExportableYn =	utility.getBoolean(i++, rSet);
			Boolean MappableYn =	utility.getBoolean(i++, rSet);
			Boolean DisplayableYn =	utility.getBoolean(i++, rSet);
			Boolean SchedulableYn =	utility.getBoolean(i++, rSet);
			Boolean DemandYn =	utility.getBoolean(i++, rSet);
			Boolean VanExportableYn =	utility.getBoolean(i++, rSet);
			Long DemandPeckingOrderNo =	utility.getLong(i++, rSet);
			bean = new RlDemandScheduleViewBean(
				RlDemandScheduleId,
				GwDocumentTypeId,
				CurrentRlScheduleId,
				PreviousRlScheduleId,
				TopPeckingOrderYn,
				RlDemandId,
				PtBuyerPartMstrId,
				EzBuyerSupplierId,
				EzFacilityId,
				EzShipToId,
				EzShipFromId,
				ModelYearKeyTx,
				PoNoKeyTx,
				EngLevelKeyTx,
				DocumentTypeSn,
				RegeneratableYn,
				ImportableYn,
				BuyerExportableYn,
				SellerExportableYn,
				MappableYn,
				DisplayableYn,
				SchedulableYn,
				DemandYn,
				VanExportableYn,
				DemandPeckingOrderNo);

			// Load listeners see each bean before it is added to the list. The connection is null
			// when the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);
			// A loadCount of 0 or less means no limit: every row from loadStartIndex to the end is
			// read.
			if (loadCount > 0){
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}

		Debug.println(Debug.INFO,"ResultSet.size="+list.size());

		// An empty page is reported as ItemNotFoundException(121), so callers never receive an
		// empty collection. In that case loadStartIndex is reset to 1 before the throw, and the
		// code below does not run, so loadQueryCount is not updated.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// The row number of the last row is the total row count of the query, whatever page was
		// read. For example, a 57-row result loaded 10 at a time still sets loadQueryCount to 57,
		// which callers can use to work out the page count.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// After a successful load, the start goes back to row 1, so the next load begins at the
		// first row unless setLoadStartIndex is called again.
		loadStartIndex = 1;
		return list;

	}
	
	public String getOrderBy() { return orderBy; }

	/**
	 * Each call adds one more sort key, so calls build up in order until resetOrderBy. String
	 * columns are wrapped in upper() so the sort ignores case. A direction of 2 gives DESC, and
	 * any other value sorts ascending. For example, setOrderByPoNoKeyTx(LoadOrder.DESC) followed by
	 * setOrderByRlDemandId() gives " order by upper(PO_NO_KEY_TX) DESC, RL_DEMAND_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		//logic sql backend upper function if the column is a string type
		boolean bString = strType.equals("String");
		if(bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if(bString) {
			orderBy = orderBy + ")";
		}

		//logic if user wants Ascending or Descending
		if(LoadOrder.DESC == direction ) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Call this before setting a new order, or earlier sort keys stay in front of the new ones.
	 */
	public void resetOrderBy() { orderBy = ""; }

	/**
	 * Sets Order By for Column 'RlDemandScheduleId' ascending
	 */
	public void setOrderByRlDemandScheduleId() {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'RlDemandScheduleId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByRlDemandScheduleId(int direction) {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'GwDocumentTypeId' ascending
	 */
	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'GwDocumentTypeId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'CurrentRlScheduleId' ascending
	 */
	public void setOrderByCurrentRlScheduleId() {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'CurrentRlScheduleId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByCurrentRlScheduleId(int direction) {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'PreviousRlScheduleId' ascending
	 */
	public void setOrderByPreviousRlScheduleId() {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'PreviousRlScheduleId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByPreviousRlScheduleId(int direction) {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'TopPeckingOrderYn' ascending
	 */
	public void setOrderByTopPeckingOrderYn() {
		appendToOrderBy("TOP_PECKING_ORDER_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'TopPeckingOrderYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByTopPeckingOrderYn(int direction) {
		appendToOrderBy("TOP_PECKING_ORDER_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'RlDemandId' ascending
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'RlDemandId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'PtBuyerPartMstrId' ascending
	 */
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'PtBuyerPartMstrId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'EzBuyerSupplierId' ascending
	 */
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'EzBuyerSupplierId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'EzFacilityId' ascending
	 */
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'EzFacilityId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'EzShipToId' ascending
	 */
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'EzShipToId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'EzShipFromId' ascending
	 */
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'EzShipFromId' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	/**
	 * Sets Order By for Column 'ModelYearKeyTx' ascending
	 */
	public void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'ModelYearKeyTx' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}

	/**
	 * Sets Order By for Column 'PoNoKeyTx' ascending
	 */
	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'PoNoKeyTx' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}

	/**
	 * Sets Order By for Column 'EngLevelKeyTx' ascending
	 */
	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'EngLevelKeyTx' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}

	/**
	 * Sets Order By for Column 'DocumentTypeSn' ascending
	 */
	public void setOrderByDocumentTypeSn() {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'DocumentTypeSn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByDocumentTypeSn(int direction) {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
	}

	/**
	 * Sets Order By for Column 'RegeneratableYn' ascending
	 */
	public void setOrderByRegeneratableYn() {
		appendToOrderBy("REGENERATABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'RegeneratableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByRegeneratableYn(int direction) {
		appendToOrderBy("REGENERATABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'ImportableYn' ascending
	 */
	public void setOrderByImportableYn() {
		appendToOrderBy("IMPORTABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'ImportableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByImportableYn(int direction) {
		appendToOrderBy("IMPORTABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'BuyerExportableYn' ascending
	 */
	public void setOrderByBuyerExportableYn() {
		appendToOrderBy("BUYER_EXPORTABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'BuyerExportableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByBuyerExportableYn(int direction) {
		appendToOrderBy("BUYER_EXPORTABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'SellerExportableYn' ascending
	 */
	public void setOrderBySellerExportableYn() {
		appendToOrderBy("SELLER_EXPORTABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'SellerExportableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderBySellerExportableYn(int direction) {
		appendToOrderBy("SELLER_EXPORTABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'MappableYn' ascending
	 */
	public void setOrderByMappableYn() {
		appendToOrderBy("MAPPABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'MappableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByMappableYn(int direction) {
		appendToOrderBy("MAPPABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'DisplayableYn' ascending
	 */
	public void setOrderByDisplayableYn() {
		appendToOrderBy("DISPLAYABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'DisplayableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByDisplayableYn(int direction) {
		appendToOrderBy("DISPLAYABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'SchedulableYn' ascending
	 */
	public void setOrderBySchedulableYn() {
		appendToOrderBy("SCHEDULABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'SchedulableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderBySchedulableYn(int direction) {
		appendToOrderBy("SCHEDULABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'DemandYn' ascending
	 */
	public void setOrderByDemandYn() {
		appendToOrderBy("DEMAND_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'DemandYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByDemandYn(int direction) {
		appendToOrderBy("DEMAND_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'VanExportableYn' ascending
	 */
	public void setOrderByVanExportableYn() {
		appendToOrderBy("VAN_EXPORTABLE_YN", "Boolean", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'VanExportableYn' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByVanExportableYn(int direction) {
		appendToOrderBy("VAN_EXPORTABLE_YN", "Boolean", direction);
	}

	/**
	 * Sets Order By for Column 'DemandPeckingOrderNo' ascending
	 */
	public void setOrderByDemandPeckingOrderNo() {
		appendToOrderBy("DEMAND_PECKING_ORDER_NO", "Long", LoadOrder.ASC);
	}

	/**
	 * Sets Order By for Column 'DemandPeckingOrderNo' in DESC or ASC direction
	 * @param direction
	 */
	public void setOrderByDemandPeckingOrderNo(int direction) {
		appendToOrderBy("DEMAND_PECKING_ORDER_NO", "Long", direction);
	}

	public int getLoadStartIndex() { return loadStartIndex; }
	public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }
	public int getLoadCount() { return loadCount; }
	public void setLoadCount(int count) { loadCount = count; }
	public int getLoadQueryCount() { return loadQueryCount; }
	/**
	 * Puts paging back to its defaults: start at row 1, no row limit, and no recorded total.
	 */
	public void resetLoadVariables() { loadStartIndex = 1; loadCount = 0; loadQueryCount = 0; }
	
	/**
	 * Appends the conditions for every filter field, two calls per column: one for the single
	 * value and one for the list of params. The order of columns here must match the order in
	 * bindWhereVariables, because the placeholders are bound by position.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
            RlDemandScheduleViewFilterBean filter, StringBuffer sql) {
    
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID",	filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID",	filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",	filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID",	filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID",	filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID",	filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID",	filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID",	filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("TOP_PECKING_ORDER_YN",	filter.getTopPeckingOrderYn(), sql, filter.getOpTopPeckingOrderYn()));
		sql.append(utility.prepWhere("TOP_PECKING_ORDER_YN",	filter.getTopPeckingOrderYnParams(), sql, filter.getOpTopPeckingOrderYn()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",	filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",	filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",	filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",	filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",	filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID",	filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",	filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",	filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",	filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID",	filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",	filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID",	filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		// String columns are compared through upper(), so text filters match without regard to
		// case.
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",	filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)",	filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",	filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)",	filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",	filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)",	filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)",	filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)",	filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));
		sql.append(utility.prepWhere("REGENERATABLE_YN",	filter.getRegeneratableYn(), sql, filter.getOpRegeneratableYn()));
		sql.append(utility.prepWhere("REGENERATABLE_YN",	filter.getRegeneratableYnParams(), sql, filter.getOpRegeneratableYn()));
		sql.append(utility.prepWhere("IMPORTABLE_YN",	filter.getImportableYn(), sql, filter.getOpImportableYn()));
		sql.append(utility.prepWhere("IMPORTABLE_YN",	filter.getImportableYnParams(), sql, filter.getOpImportableYn()));
		sql.append(utility.prepWhere("BUYER_EXPORTABLE_YN",	filter.getBuyerExportableYn(), sql, filter.getOpBuyerExportableYn()));
		sql.append(utility.prepWhere("BUYER_EXPORTABLE_YN",	filter.getBuyerExportableYnParams(), sql, filter.getOpBuyerExportableYn()));
		sql.append(utility.prepWhere("SELLER_EXPORTABLE_YN",	filter.getSellerExportableYn(), sql, filter.getOpSellerExportableYn()));
		sql.append(utility.prepWhere("SELLER_EXPORTABLE_YN",	filter.getSellerExportableYnParams(), sql, filter.getOpSellerExportableYn()));
		sql.append(utility.prepWhere("MAPPABLE_YN",	filter.getMappableYn(), sql, filter.getOpMappableYn()));
		sql.append(utility.prepWhere("MAPPABLE_YN",	filter.getMappableYnParams(), sql, filter.getOpMappableYn()));
		sql.append(utility.prepWhere("DISPLAYABLE_YN",	filter.getDisplayableYn(), sql, filter.getOpDisplayableYn()));
		sql.append(utility.prepWhere("DISPLAYABLE_YN",	filter.getDisplayableYnParams(), sql, filter.getOpDisplayableYn()));
		sql.append(utility.prepWhere("SCHEDULABLE_YN",	filter.getSchedulableYn(), sql, filter.getOpSchedulableYn()));
		sql.append(utility.prepWhere("SCHEDULABLE_YN",	filter.getSchedulableYnParams(), sql, filter.getOpSchedulableYn()));
		sql.append(utility.prepWhere("DEMAND_YN",	filter.getDemandYn(), sql, filter.getOpDemandYn()));
		sql.append(utility.prepWhere("DEMAND_YN",	filter.getDemandYnParams(), sql, filter.getOpDemandYn()));
		sql.append(utility.prepWhere("VAN_EXPORTABLE_YN",	filter.getVanExportableYn(), sql, filter.getOpVanExportableYn()));
		sql.append(utility.prepWhere("VAN_EXPORTABLE_YN",	filter.getVanExportableYnParams(), sql, filter.getOpVanExportableYn()));
		sql.append(utility.prepWhere("DEMAND_PECKING_ORDER_NO",	filter.getDemandPeckingOrderNo(), sql, filter.getOpDemandPeckingOrderNo()));
		sql.append(utility.prepWhere("DEMAND_PECKING_ORDER_NO",	filter.getDemandPeckingOrderNoParams(), sql, filter.getOpDemandPeckingOrderNo()));
		// Always returns null, so the securityArgs passed to bindWhereVariables are null.
		return null;
	}

    /**
     * Binds the filter values to the placeholders made by buildWhereClauseWithoutBindVariables,
     * starting at index 1. It returns the bound values as text for the debug log.
     */
    protected String bindWhereVariables(
            RlDemandScheduleViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

	   	StringBuffer retString = new StringBuffer();
		int iParam = 1;

		// Each call returns how many parameters it bound, and adding that to iParam gives the next
		// field its starting index. For example, if two ids were bound here, the next field starts
		// at index 3.
		iParam += utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getTopPeckingOrderYn(), filter.getTopPeckingOrderYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getRegeneratableYn(), filter.getRegeneratableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getImportableYn(), filter.getImportableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getBuyerExportableYn(), filter.getBuyerExportableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getSellerExportableYn(), filter.getSellerExportableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getMappableYn(), filter.getMappableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getDisplayableYn(), filter.getDisplayableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getSchedulableYn(), filter.getSchedulableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getDemandYn(), filter.getDemandYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getVanExportableYn(), filter.getVanExportableYnParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		iParam += utility.prepAndString(filter.getDemandPeckingOrderNo(), filter.getDemandPeckingOrderNoParams(), stmt, sql, iParam, retString, "RlDemandScheduleView");
		return retString.toString();        
	}
	
	/**
	 * This method return lock strategy set for this class
	 *
	 *@return String
	 */
	public String getLockStrategy() {
		// Returns a single space rather than an empty string.
		return " ";
	}

}
