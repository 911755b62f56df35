/*
 * Runs read-only queries against EMC_CUM_SCHEDULE_ADHERENCE_QUERY and turns each row into an
 * EmcCumScheduleAdherenceQueryBean. A subclass supplies the SELECT and COUNT text. load runs that
 * text as is. filterLoad and filterLoadCount add a where clause built from a filter bean and then
 * bind the filter values into a PreparedStatement, taking the fields in the same order. All row
 * reading goes through loadCollection, which pages through a scrollable ResultSet using the shared
 * fields loadStartIndex and loadCount, fires a loaded event for each bean and records the total
 * row count. The instance holds orderBy and the paging fields between calls, so callers set
 * sorting and paging before a load and reset them afterwards.
 */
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

/**
 * Base implementation DAO for database table EMC_CUM_SCHEDULE_ADHERENCE_QUERY.
 *
 * @see com.zalvoto.supplyWeb.dao.emc.EmcCumScheduleAdherenceQueryDao
 */
public abstract class EmcCumScheduleAdherenceQueryDaoImpl implements EmcCumScheduleAdherenceQueryDao {
	//
	// Member Variables.
	//
	protected static final String tableName = "EMC_CUM_SCHEDULE_ADHERENCE_QUERY";
	/**
	 * Must be set through setUtility before any load, because the loads use it to read every
	 * column and to close statements.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means no sort. Otherwise it starts with " order by " and is appended verbatim after
	 * the select or where text.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row number for ResultSet.absolute. loadCollection advances it while reading and
	 * sets it back to 1 when it finishes.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows per load. Zero or a negative value means read every row from loadStartIndex to
	 * the end.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows matched by the last successful load, not just the rows in the page.
	 */
	protected int loadQueryCount = 0;

	//
	// Setters.
	//
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	//
	// EmcCumScheduleAdherenceQueryDao Interface Implementation.
	//
	/**
	 * @see EmcCumScheduleAdherenceQueryDao#load
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		// The unfiltered query has no bind values, so the logged SQL is exactly what runs.
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive cursor is needed because loadCollection jumps with absolute()
			// and last(). A forward-only cursor would not support those calls.
			stmt = con.createStatement(
			                           ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// SupplyWebSystemError is thrown without being declared, so it is unchecked. Callers
			// only see ItemNotFoundException in the signature.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing the statement also closes its ResultSet under JDBC. The connection belongs
			// to the caller and stays open.
			if(stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * @see EmcCumScheduleAdherenceQueryDao#filterLoad
	 */
	public Collection filterLoad(EmcCumScheduleAdherenceQueryFilterBean filter,  Connection con)
	throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The where keyword is written before the clause builder runs, so the builder appends only
		// the column conditions.
		sql.append(" where ");
		long[] securityArgs = null;
		// buildWhereClauseWithoutBindVariables returns null, so securityArgs reaches
		// bindWhereVariables as null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
				                            ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);

			}
			// The log line is the SQL text followed by the bound values, which bindWhereVariables
			// returns as text.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must come after prepareStatement and before executeQuery. It walks the
			// filter fields in the same order the where clause was built.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts the rows matching the filter. It uses selectCount, ignores orderBy and leaves the
	 * paging fields untouched, and it returns 0 rather than throwing when there are no rows.
	 */
	public long filterLoadCount(EmcCumScheduleAdherenceQueryFilterBean filter,  Connection con)
	throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
				                            ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);

			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// If the result had several rows, the loop would keep the first column of the last
				// row.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Must return the SELECT ... FROM text whose twenty columns come in exactly the order
	 * loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must return a SELECT whose first column is the count, which filterLoadCount reads with
	 * getLong(1).
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Convenience method which calls the master loadCollection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// The null connection is passed on to DaoEventRegistrar.fireLoadedEvent.
		return loadCollection(rSet, null);
	}

	/**
	 * Centralize putting ResultSet object values into a Collection of populated
	 * EmcCumScheduleAdherenceQueryBean objects.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
	throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The post-increment moves to the next row on each pass. With loadStartIndex 11 and
		// loadCount 10, rows 11 to 20 are read and the break fires after row 20. The loop also
		// ends when absolute() runs past the last row and returns false.
		while (rSet.absolute(loadStartIndex++)) {
			// A column counter that increases once per read. Inserting or reordering a read shifts
			// every later column.
			int i = 1;
			Long RlDemandId = utility.getLong(i++, rSet);
			Long RlScheduleId = utility.getLong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String ModelYearKeyTx = utility.getString(i++, rSet);
			String PoNoKeyTx = utility.getString(i++, rSet);
			String EngLevelKeyTx = utility.getString(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long RlRequirementId = utility.getLong(i++, rSet);
			String ShipDeliveryCd = utility.getString(i++, rSet);
			EzDate EndTs = utility.getEzDate(i++, rSet);
			Double CumRequiredQty = utility.getDouble(i++, rSet);
			Double CumShippedQty = utility.getDouble(i++, rSet);
			Double RequiredQty = utility.getDouble(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			EmcCumScheduleAdherenceQueryBean b =
			  new EmcCumScheduleAdherenceQueryBean(
			    RlDemandId,
			    RlScheduleId,
			    EzBuyerId,
			    EzSupplierId,
			    PtBuyerPartMstrId,
			    ModelYearKeyTx,
			    PoNoKeyTx,
			    EngLevelKeyTx,
			    EzBuyerSupplierId,
			    EzFacilityId,
			    EzShipToId,
			    EzShipFromId,
			    RlRequirementId,
			    ShipDeliveryCd,
			    EndTs,
			    CumRequiredQty,
			    CumShippedQty,
			    RequiredQty,
			    GwDocumentTypeId,
			    BuyerPartNoTx
			  );
			// The event fires with the bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(b, null, con);
			list.add(b);
			// With loadCount 0 rowsLoaded is never counted, so only the end of the ResultSet stops
			// the loop.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws even when the query matched rows, for example a start index of 50
		// on 45 rows. The index is reset first so the next call starts again at row 1.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// figure out the query count
		rSet.last();
		// last() moves to the final row, so getRow() gives the size of the whole result. For 45
		// matching rows and a page of rows 11 to 20, loadQueryCount becomes 45.
		loadQueryCount = rSet.getRow();
		// Only the start index is reset after a successful load. loadCount and loadQueryCount keep
		// their values until resetLoadVariables() is called. The start index is also reset before
		// the empty-result exception is thrown.
		loadStartIndex = 1; // initialize for next call
		return list;
	}

	// the order by string built from the sort criteria
	public String getOrderBy() { return orderBy; }

	/**
	 * Each call adds one sort key after the existing ones, so call order sets precedence. For
	 * example, setOrderByPoNoKeyTx() followed by setOrderByEndTs(LoadOrder.DESC) gives " order by
	 * upper(PO_NO_KEY_TX), END_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only String columns are wrapped in upper(), so text sorts without regard to case. The
		// Long, Double and EzDate columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * orderBy is kept across loads. Without a reset, calling the same setter again appends a
	 * duplicate key.
	 */
	public void resetOrderBy() { orderBy = ""; }

	/**
	 * The setter without an argument is the same as passing LoadOrder.ASC. Every pair below
	 * follows this pattern for its own column.
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	public void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}
	public void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}
	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	public void setOrderByRlRequirementId() {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlRequirementId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}
	public void setOrderByShipDeliveryCd() {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
	}
	public void setOrderByShipDeliveryCd(int direction) {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
	}
	/**
	 * The type "EzDate" does not match "String", so END_TS is not wrapped in upper().
	 */
	public void setOrderByEndTs() {
		appendToOrderBy("END_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByEndTs(int direction) {
		appendToOrderBy("END_TS", "EzDate", direction);
	}
	public void setOrderByCumRequiredQty() {
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
	}
	public void setOrderByCumRequiredQty(int direction) {
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
	}
	public void setOrderByCumShippedQty() {
		appendToOrderBy("CUM_SHIPPED_QTY", "Double", LoadOrder.ASC);
	}
	public void setOrderByCumShippedQty(int direction) {
		appendToOrderBy("CUM_SHIPPED_QTY", "Double", direction);
	}
	public void setOrderByRequiredQty() {
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}
	public void setOrderByRequiredQty(int direction) {
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}
	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}

	/**
	 * The value may already have moved past the last row read if called during a load. After a
	 * load it is back to 1.
	 */
	public int getLoadStartIndex() { return loadStartIndex; }

	/**
	 * Set a 1-based row number before a load to start a page there. Only that one load uses it.
	 */
	public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }

	public int getLoadCount() { return loadCount; }

	/**
	 * Stays in force for every later load until changed or until resetLoadVariables is called.
	 */
	public void setLoadCount(int count) { loadCount = count; }

	/**
	 * Only meaningful after a load that returned rows. An empty load throws before it is updated.
	 */
	public int getLoadQueryCount() { return loadQueryCount;}

	/**
	 * Clears all three paging fields, after which loads read every row from row 1 again.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Each column is passed to prepWhere twice, once with its single value and once with its
	 * Params value, and the returned text is appended to sql. The column order here must match
	 * bindWhereVariables, or values bind to the wrong placeholders.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
	  EmcCumScheduleAdherenceQueryFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		// Text columns are compared through upper(), unlike the numeric and date columns.
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTs(), sql, filter.getOpEndTs()));
		sql.append(utility.prepWhere("END_TS", filter.getEndTsParams(), sql, filter.getOpEndTs()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql, filter.getOpCumShippedQty()));
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql, filter.getOpCumShippedQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		// No security arguments are built here, which is why the callers' securityArgs stays null.
		return null;
	}

	/**
	 * iParam is the 1-based JDBC parameter index, and each prepAndString return value is added to
	 * it for the next column. retString collects the text of the bound values for the SQL debug
	 * log. securityArgs is not read here.
	 */
	protected String bindWhereVariables(
	  EmcCumScheduleAdherenceQueryFilterBean filter,
	  PreparedStatement stmt,
	  StringBuffer sql,
	  long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call gets the single value and the Params value for one column, in the same order
		// as the where clause.
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getEndTs(), filter.getEndTsParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "EmcCumScheduleAdherenceQuery");
		return retString.toString();
	}

	/**
	 * Returns a single space, which adds no lock text to the SQL.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
