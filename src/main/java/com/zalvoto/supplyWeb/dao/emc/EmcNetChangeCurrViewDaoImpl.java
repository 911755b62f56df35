/*
 * Reads rows of the EMC_NET_CHANGE_CURR_VIEW view into EmcNetChangeCurrViewBean objects, either
 * unfiltered or through a filter bean that supplies values and operators per column. Subclasses
 * provide the SELECT and COUNT prefixes; this class appends a WHERE clause, an optional ORDER BY
 * built up by the setOrderBy methods, and binds the filter values. Every query runs on a
 * scroll-insensitive result set so that loadCollection can jump to a start row, stop after a page
 * of rows, and then seek to the last row to learn the total. The paging fields and the ORDER BY
 * text are instance state shared by all load calls, so callers set them before a load; the start
 * index falls back to 1 after each load that reaches the end of loadCollection.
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

public abstract class  EmcNetChangeCurrViewDaoImpl  implements EmcNetChangeCurrViewDao {
	/**
	 * View name kept as a constant that subclasses can reach when building their SELECT and COUNT
	 * prefixes.
	 */
	protected static final String tableName = "EMC_NET_CHANGE_CURR_VIEW";

    /**
     * Must be injected before any load, because reading columns, building conditions, binding
     * values and closing statements all go through it.
     */
    protected DaoUtility utility;
    /**
     * Accumulated ORDER BY text, either empty or starting with " order by "; it persists across
     * loads until resetOrderBy clears it.
     */
    protected String orderBy = "";
    /**
     * 1-based row at which the next loadCollection starts reading; loadCollection sets it back to
     * 1 whenever it finishes, whether it returns rows or throws for an empty result.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or a negative value means no limit, since loadCollection counts
     * rows only when this is above zero.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the whole result of the last load that returned rows, independent of the start
     * index and page size.
     */
    protected int loadQueryCount = 0;

    /**
     * Gives this DAO the helper it needs for SQL text, value binding, column reads and statement
     * cleanup.
     */
    public  void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	/**
	 * Runs the subclass SELECT with no WHERE clause, adds any ORDER BY, and turns the rows into
	 * beans through loadCollection.
	 */
	public  Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The ORDER BY goes last, after the subclass prefix, so the prefix must not end in its own
		// ORDER BY.
		if (orderBy.length() > 0){
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive cursor is needed because loadCollection calls absolute() and
			// last(); a forward-only cursor would not allow those moves.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			// An ItemNotFoundException from an empty result passes straight to the caller; it is
			// not wrapped like an SQLException.
			return loadCollection(rSet, con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any SQL failure is logged with the statement text and rethrown as an unchecked
			// SupplyWebSystemError that wraps the cause.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed in finally whether the load succeeds, finds nothing or
			// fails; the result set is not closed separately here.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Builds a WHERE clause from the filter, binds its values into a prepared statement, then
	 * loads beans the same way as load, including the current ORDER BY and paging settings.
	 */
	public  Collection filterLoad(EmcNetChangeCurrViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The " where " is appended before any condition is known, so prepWhere is the one that
		// must join the conditions that follow it.
		sql.append(" where ");
		
		long[] securityArgs = null;
		// The WHERE text must be complete before prepareStatement, because placeholders cannot be
		// added once the statement is prepared.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if (orderBy.length() > 0){
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			// Preparing and executing sit in separate try blocks so the log shows the bare SQL
			// when preparing fails and the SQL plus bound values when executing fails.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			// The debug text is the SQL followed by the bound values that bindWhereVariables
			// collects, so the log shows both the placeholders and what filled them.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must use the same filter that built the WHERE text, or the values would not
			// line up with their placeholders.
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				return loadCollection(rSet, con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Counts the rows that match the filter, using the same WHERE building and binding as
	 * filterLoad but the subclass COUNT prefix.
	 */
	public  long filterLoadCount(EmcNetChangeCurrViewFilterBean filter, Connection con) throws ItemNotFoundException {
		// No ORDER BY is added here, since sorting does not change a count, and loadStartIndex and
		// loadCount are not used.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		long[] securityArgs = null;
		// The count query gets the same conditions as filterLoad, so for the same filter its
		// number matches the rows filterLoad can page through.
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			// Stays at zero if the query returns no row at all, so an empty count returns 0
			// instead of throwing ItemNotFoundException.
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The value of the first column is taken from each row read, so with more than one
				// row the last one wins.
				while (rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Subclass supplies the SELECT prefix; its column order must match the 31 positional reads in
	 * loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
    /**
     * Subclass supplies the COUNT prefix whose first column filterLoadCount reads as a long.
     */
    protected abstract StringBuffer selectCount();

	/**
	 * Same as the two-argument form but passes a null connection on to the loaded event.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads rows from loadStartIndex onward, builds one bean per row and fires a loaded event for
	 * each, stopping at the end of the result or after loadCount rows. For example, with
	 * loadStartIndex 11 and loadCount 10 on a 25-row result, rows 11 to 20 become beans,
	 * loadQueryCount becomes 25 and loadStartIndex goes back to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int i = 0;
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves the field itself, which is why it has to be reset afterwards.
		while (rSet.absolute(loadStartIndex++)){
			i = 1;
			// The counter restarts at 1 for each row; every read uses the next column position, so
			// the order of these reads is tied to the subclass select list.
			Long RlDemandId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long RlScheduleId = utility.getLong(i++, rSet);
            Long GwDocumentTypeId = utility.getLong(i++, rSet);
            Long RlRequirementId = utility.getLong(i++, rSet);
            Long RlRequirementTypeId = utility.getLong(i++, rSet);
            Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
            Double OpenQty = utility.getDouble(i++, rSet);
            Long RlDemandScheduleId = utility.getLong(i++, rSet);
            Long CurrentRlScheduleId = utility.getLong(i++, rSet);
            Long PreviousRlScheduleId = utility.getLong(i++, rSet);
            Long EzSupplierId = utility.getLong(i++, rSet);
            Long EzBuyerId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            String ModelYearKeyTx = utility.getString(i++, rSet);
            String PoNoKeyTx = utility.getString(i++, rSet);
            String EngLevelKeyTx = utility.getString(i++, rSet);
            Boolean AcceptedYn = utility.getBoolean(i++, rSet);
            Boolean ManualYn = utility.getBoolean(i++, rSet);
            Boolean TestYn = utility.getBoolean(i++, rSet);
            String ShipDeliveryCd = utility.getString(i++, rSet);
            EzDate PublishTs = utility.getEzDate(i++, rSet);
            EzDate GenerationTs = utility.getEzDate(i++, rSet);
            EzDate ReqStartDate = utility.getEzDate(i++, rSet);
            EzDate ReqEndDate = utility.getEzDate(i++, rSet);
            Double RequiredQty = utility.getDouble(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
           
			// The constructor arguments follow the same order as the column reads, so adding a
			// column means changing the select list, the reads and this call together.
			EmcNetChangeCurrViewBean bean = new EmcNetChangeCurrViewBean(RlDemandId ,EzBuyerSupplierId ,RlScheduleId ,GwDocumentTypeId ,RlRequirementId ,RlRequirementTypeId ,RlRequirementFrequencyId ,OpenQty ,RlDemandScheduleId ,CurrentRlScheduleId ,PreviousRlScheduleId ,EzSupplierId ,EzBuyerId ,EzFacilityId ,EzShipToId ,EzShipFromId ,PtBuyerPartMstrId ,ModelYearKeyTx ,PoNoKeyTx ,EngLevelKeyTx ,AcceptedYn ,ManualYn ,TestYn ,ShipDeliveryCd ,PublishTs ,GenerationTs ,ReqStartDate ,ReqEndDate ,RequiredQty ,PullSignalTx ,BuyerPartNoTx );
			// The event fires before the bean is added, with null as the second argument and the
			// caller's connection, which is null when the one-argument overload was used.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			// rowsLoaded only counts when a limit is set, so with loadCount 0 the loop runs until
			// absolute() moves past the last row.
			if (loadCount > 0){
				if (++rowsLoaded == loadCount){
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page, whether the query matched nothing or the start index was beyond the last
		// row, resets the start index and throws instead of returning an empty collection.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			// Moving to the last row gives the size of the whole result, not of this page, which
			// callers read through getLoadQueryCount to work out paging.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// Resetting here means a caller who wants the next page must call setLoadStartIndex
			// again before the next load.
			loadStartIndex = 1;
			return list;
		}
	}
	/**
	 * Returns the accumulated ORDER BY text, empty when no sort column has been added since the
	 * last reset.
	 */
	public  String getOrderBy() {
		return orderBy;
	}
	// direction 1 sorts ascending, 2 sorts descending
	private  void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Keys pile up in call order and are never checked for repeats, so adding the same column
		// twice puts it in the clause twice.
		if (orderBy.length() > 0){
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only columns tagged "String" are wrapped in upper() so text sorts without regard to
		// case; Long, Double, Boolean and EzDate columns sort on their raw values.
		boolean bString = strType.equals("String");
		if(bString){
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if(bString){
			orderBy += ")";
		}
		// Only the DESC constant adds a suffix; any other direction value leaves the key in the
		// database's default ascending order.
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}
	/**
	 * Clears every sort key so the next call to appendToOrderBy starts a new " order by " clause.
	 */
	public  void resetOrderBy() {
		orderBy = "";
	}
	/**
	 * Each setOrderBy method adds its column as the next sort key, after any already set; the
	 * overload without a direction sorts ascending.
	 */
	public  void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * The direction value goes straight to appendToOrderBy, where only LoadOrder.DESC changes the
	 * result.
	 */
	public  void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	public  void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public  void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}
	public  void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}
	public  void setOrderByRlRequirementId() {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByRlRequirementId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
	}
	public  void setOrderByRlRequirementTypeId() {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByRlRequirementTypeId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);
	}
	public  void setOrderByRlRequirementFrequencyId() {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByRlRequirementFrequencyId(int direction) {
		appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);
	}
	public  void setOrderByOpenQty() {
		appendToOrderBy("OPEN_QTY", "Double", LoadOrder.ASC);
	}
	public  void setOrderByOpenQty(int direction) {
		appendToOrderBy("OPEN_QTY", "Double", direction);
	}
	public  void setOrderByRlDemandScheduleId() {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByRlDemandScheduleId(int direction) {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "Long", direction);
	}
	public  void setOrderByCurrentRlScheduleId() {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByCurrentRlScheduleId(int direction) {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
	}
	public  void setOrderByPreviousRlScheduleId() {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByPreviousRlScheduleId(int direction) {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
	}
	public  void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}
	public  void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public  void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public  void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public  void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	public  void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public  void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	public  void setOrderByModelYearKeyTx() {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
	}
	public  void setOrderByModelYearKeyTx(int direction) {
		appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
	}
	public  void setOrderByPoNoKeyTx() {
		appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
	}
	public  void setOrderByPoNoKeyTx(int direction) {
		appendToOrderBy("PO_NO_KEY_TX", "String", direction);
	}
	public  void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}
	public  void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}
	public  void setOrderByAcceptedYn() {
		appendToOrderBy("ACCEPTED_YN", "Boolean", LoadOrder.ASC);
	}
	public  void setOrderByAcceptedYn(int direction) {
		appendToOrderBy("ACCEPTED_YN", "Boolean", direction);
	}
	public  void setOrderByManualYn() {
		appendToOrderBy("MANUAL_YN", "Boolean", LoadOrder.ASC);
	}
	public  void setOrderByManualYn(int direction) {
		appendToOrderBy("MANUAL_YN", "Boolean", direction);
	}
	public  void setOrderByTestYn() {
		appendToOrderBy("TEST_YN", "Boolean", LoadOrder.ASC);
	}
	public  void setOrderByTestYn(int direction) {
		appendToOrderBy("TEST_YN", "Boolean", direction);
	}
	public  void setOrderByShipDeliveryCd() {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", LoadOrder.ASC);
	}
	public  void setOrderByShipDeliveryCd(int direction) {
		appendToOrderBy("SHIP_DELIVERY_CD", "String", direction);
	}
	public  void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate", LoadOrder.ASC);
	}
	public  void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate", direction);
	}
	public  void setOrderByGenerationTs() {
		appendToOrderBy("GENERATION_TS", "EzDate", LoadOrder.ASC);
	}
	public  void setOrderByGenerationTs(int direction) {
		appendToOrderBy("GENERATION_TS", "EzDate", direction);
	}
	public  void setOrderByReqStartDate() {
		appendToOrderBy("REQ_START_DATE", "EzDate", LoadOrder.ASC);
	}
	public  void setOrderByReqStartDate(int direction) {
		appendToOrderBy("REQ_START_DATE", "EzDate", direction);
	}
	public  void setOrderByReqEndDate() {
		appendToOrderBy("REQ_END_DATE", "EzDate", LoadOrder.ASC);
	}
	public  void setOrderByReqEndDate(int direction) {
		appendToOrderBy("REQ_END_DATE", "EzDate", direction);
	}
	public  void setOrderByRequiredQty() {
		appendToOrderBy("REQUIRED_QTY", "Double", LoadOrder.ASC);
	}
	public  void setOrderByRequiredQty(int direction) {
		appendToOrderBy("REQUIRED_QTY", "Double", direction);
	}
	public  void setOrderByPullSignalTx() {
		appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
	}
	public  void setOrderByPullSignalTx(int direction) {
		appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
	}
	public  void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public  void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	/**
	 * Returns the row the next load will start at, which is 1 after any load that reached the end
	 * of loadCollection.
	 */
	public  int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * This sets the 1-based start row for the next load only, because every load resets it
	 * to 1.
	 */
	public  void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	/**
	 * Returns the page size limit, which loads never reset; only setLoadCount or
	 * resetLoadVariables change it.
	 */
	public  int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets how many rows each later load returns at most; the value stays until it is changed,
	 * unlike the start index.
	 */
	public  void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Returns the total from the last load that found rows; an empty load leaves the previous
	 * value in place.
	 */
	public  int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Returns all three paging fields to their start state: first row, no limit and no known
	 * total.
	 */
	public  void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * Appends one condition pair per column to the SQL: first for the filter's single value, then
	 * for its Params collection, both with that column's operator. Text columns are compared
	 * through upper(), so matching does not depend on case, as long as the filter values are upper
	 * case. It returns null, which the callers pass on as securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EmcNetChangeCurrViewFilterBean filter, StringBuffer sql) {
		// prepWhere receives the SQL built so far as well as the column, value and operator, and
		// its returned text is appended; the column order here must match the prepAndString calls
		// in bindWhereVariables.
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, filter.getOpRlRequirementTypeId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, filter.getOpRlRequirementFrequencyId()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQty(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("OPEN_QTY", filter.getOpenQtyParams(), sql, filter.getOpOpenQty()));
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		// From here the text columns are wrapped in upper(), as in appendToOrderBy, while the
		// numeric, Boolean and date columns are compared as stored.
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYn(), sql, filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("ACCEPTED_YN", filter.getAcceptedYnParams(), sql, filter.getOpAcceptedYn()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYn(), sql, filter.getOpManualYn()));
		sql.append(utility.prepWhere("MANUAL_YN", filter.getManualYnParams(), sql, filter.getOpManualYn()));
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYn(), sql, filter.getOpTestYn()));
		sql.append(utility.prepWhere("TEST_YN", filter.getTestYnParams(), sql, filter.getOpTestYn()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCd(), sql, filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("upper(SHIP_DELIVERY_CD)", filter.getShipDeliveryCdParams(), sql, filter.getOpShipDeliveryCd()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTs(), sql, filter.getOpGenerationTs()));
		sql.append(utility.prepWhere("GENERATION_TS", filter.getGenerationTsParams(), sql, filter.getOpGenerationTs()));
		sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDate(), sql, filter.getOpReqStartDate()));
		sql.append(utility.prepWhere("REQ_START_DATE", filter.getReqStartDateParams(), sql, filter.getOpReqStartDate()));
		sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDate(), sql, filter.getOpReqEndDate()));
		sql.append(utility.prepWhere("REQ_END_DATE", filter.getReqEndDateParams(), sql, filter.getOpReqEndDate()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQty(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("REQUIRED_QTY", filter.getRequiredQtyParams(), sql, filter.getOpRequiredQty()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		// No array is built here, so filterLoad and filterLoadCount always pass null as
		// securityArgs to bindWhereVariables.
		return null;
	}
	/**
	 * Binds the filter values to the statement in the same column order used to build the WHERE
	 * clause, and returns the bound values as text for the debug log.
	 */
	protected String bindWhereVariables(EmcNetChangeCurrViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC placeholders are numbered from 1, so binding starts at 1.
		int iParam = 1;
		// prepAndString binds the column's single value and its Params values from iParam onward
		// and returns how many placeholders it filled; adding that count moves iParam to the first
		// placeholder of the next column.
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getRlRequirementTypeId(), filter.getRlRequirementTypeIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(), filter.getRlRequirementFrequencyIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getOpenQty(), filter.getOpenQtyParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getAcceptedYn(), filter.getAcceptedYnParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getManualYn(), filter.getManualYnParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getTestYn(), filter.getTestYnParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getShipDeliveryCd(), filter.getShipDeliveryCdParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getGenerationTs(), filter.getGenerationTsParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getReqStartDate(), filter.getReqStartDateParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getReqEndDate(), filter.getReqEndDateParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getRequiredQty(), filter.getRequiredQtyParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "EmcNetChangeCurrView");
		return retString.toString();
	}
	/**
	 * Returns a single space, so no locking clause is added for this view.
	 */
	public  String getLockStrategy(){
		return " ";
	}
}
