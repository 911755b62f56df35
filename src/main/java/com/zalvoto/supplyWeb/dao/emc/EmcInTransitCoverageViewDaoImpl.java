/*
 * Reads rows of a coverage view into EmcInTransitCoverageViewBean objects in three ways: all rows,
 * the rows that match a filter bean, or just a count of matching rows. Subclasses supply the head
 * of the select and count SQL. This class appends a where clause built from the filter and an
 * order by clause built up by the setOrderBy methods, then pages through a scrollable result set.
 * Paging state (start index, page size, total rows) and the order by text live in fields, so they
 * carry from the setters into the next load call and can be read back afterwards. The DaoUtility
 * set through setUtility builds predicates, binds values, reads columns and closes statements, so
 * it must be set before any query runs.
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
 * Concrete subclasses provide selectFrom and selectCount; every other query step is inherited from
 * here.
 */
public abstract class EmcInTransitCoverageViewDaoImpl implements EmcInTransitCoverageViewDao {

	protected static final String tableName = "EMC_IN_TRANSIT_COVERAGE_VIEW";

	/**
	 * Must be set through setUtility before any method here runs a query, since every query path
	 * dereferences it.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or a full clause starting with " order by ". It is appended as is after the
	 * select text and kept until resetOrderBy is called.
	 */
	protected String orderBy = "";

	/**
	 * The 1-based row where loadCollection starts reading. It is put back to 1 after each
	 * loadCollection run, so a caller who wants a later page must set it again before every load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * The most rows one load reads; 0 or any negative value means read to the end of the result
	 * set.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result, found by moving to its last row; a load that finds
	 * no rows leaves it unchanged.
	 */
	protected int loadQueryCount = 0;

	/*
	 *  @param utility The utility to set. 
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Loads the rows from the subclass select in the current order by, starting at loadStartIndex
	 * and limited by loadCount.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The cursor must be scrollable because loadCollection jumps with absolute() and
			// last(); a forward-only cursor would fail there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			// Any SQL failure, including one raised while reading rows, is logged with the
			// statement text and rethrown as an unchecked SupplyWebSystemError with code 1000.
			throw new SupplyWebSystemError(1000,e);
		} finally {
			// Closing is left to the utility; it runs on success, on the ItemNotFoundException for
			// an empty page, and on errors.
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Same as load, but restricts rows with predicates built from the filter, whose values are
	 * bound as statement parameters.
	 */
	public Collection filterLoad(EmcInTransitCoverageViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;	
		// Predicate text is appended first and the values are bound later in bindWhereVariables,
		// so both methods must walk the columns in the same order. The returned array is passed
		// unchanged to the binding step.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if(orderBy.length() > 0) {
			// The order by must follow the where text, so it is appended only after all predicates
			// are in place.
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}		

		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding returns a printable form of the bound values. It is appended to a copy of
			// the SQL only for the debug log; the statement itself is not changed.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	
	
	/**
	 * Counts the rows that match the filter using the subclass count select; the order by and the
	 * paging fields play no part here.
	 */
	public long filterLoadCount(EmcInTransitCoverageViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;	
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}		

		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try{
				rSet = stmt.executeQuery();
				// Only the first column of the last row read is kept; with no rows the count stays
				// 0.
				while(rSet.next())
					count = rSet.getLong(1);

				return  count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if(stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	
	
	
	/**
	 * Callers append to the returned buffer; selectFrom must list the fourteen columns in the
	 * order loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	
	/**
	 * Overload for callers without a connection; the loaded event then gets a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}
	/**
	 * Copies rows into beans, starting at loadStartIndex and stopping after loadCount rows or at
	 * the end of the result. Example: with 25 rows, loadStartIndex 11 and loadCount 10, it reads
	 * rows 11 to 20 and sets loadQueryCount to 25. With loadStartIndex 21 it reads rows 21 to 25,
	 * because absolute(26) returns false.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// to enable absolute fetching we have to have a scrollable cursor
		while(rSet.absolute(loadStartIndex++)) {
			// Columns are read by position from 1, so this sequence must match the column list of
			// selectFrom exactly.
			int i = 1;
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long RlDemandId = utility.getLong(i++,rSet);
			Long ScShipperLineItemId = utility.getLong(i++,rSet);
			Long ScShipperHdrId = utility.getLong(i++,rSet);
			String HdrShipperIdTx = utility.getString(i++,rSet);
			EzDate HdrCreateTs = utility.getEzDate(i++,rSet);
			EzDate ShipTs = utility.getEzDate(i++,rSet);
			EzDate ShipArrivalTs = utility.getEzDate(i++,rSet);
			EzDate SchedCreateTs = utility.getEzDate(i++,rSet);
			String SchedLastShipperTx = utility.getString(i++,rSet);
			Double SchedLastShipQty = utility.getDouble(i++,rSet);
			EzDate SchedLastShipTs = utility.getEzDate(i++,rSet);
			EzDate LineItemTs = utility.getEzDate(i++,rSet);

			EmcInTransitCoverageViewBean bean = new EmcInTransitCoverageViewBean(
					EzBuyerId,
					EzFacilityId,
					RlDemandId,
					ScShipperLineItemId,
					ScShipperHdrId,
					HdrShipperIdTx,
					HdrCreateTs,
					ShipTs,	
					ShipArrivalTs,
					SchedCreateTs,
					SchedLastShipperTx,
					SchedLastShipQty,
					SchedLastShipTs,	
					LineItemTs);

			// Each bean is passed to DaoEventRegistrar.fireLoadedEvent, with the connection,
			// before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean,
					null,
					con);	
			list.add(bean);
			// A loadCount of 0 or less skips the limit check, so the loop ends only when absolute
			// runs past the last row.
			if(loadCount > 0) {
				rowsLoaded++;
				if(rowsLoaded == loadCount) {
					// we're done
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page raises ItemNotFoundException(121) instead of returning an empty
		// collection. This also happens when loadStartIndex is past the last row. In that case the
		// index is put back to row 1 before the exception is thrown.
		if(list.size()==0){
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// go to the last row to get the row count
		rSet.last();
		// The cursor is on the last row, so its 1-based row number is the size of the whole
		// result, not just of the page.
		loadQueryCount = rSet.getRow();
		// A successful load also puts the start index back to row 1, ready for the next call.
		loadStartIndex = 1;

		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Builds the clause in the orderBy field; each call adds one more sort key after the ones
	 * already there. Example: setOrderByHdrShipperIdTx() and then setOrderByShipTs(LoadOrder.DESC)
	 * give " order by upper(HDR_SHIPPER_ID_TX), SHIP_TS DESC". Calling the same setter twice adds
	 * the column twice.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if(orderBy.length() > 0) {
			orderBy = orderBy+ ", ";
		} else {
			orderBy = " order by ";
		}
		// Text columns are sorted on their upper-case form, so the order ignores case; other types
		// are sorted as stored.
		boolean bString = strType.equals("String");
		if(bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if(bString) orderBy = orderBy + ")";
		// if direction = DESC(2) then descend
		if(LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}

	/**
	 * The setters only append, so call this before setting up a new sort order.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * setOrderByEzBuyerId
	 */
	public void setOrderByEzBuyerId() {
		// Setters without a direction sort ascending. Any direction other than LoadOrder.DESC also
		// sorts ascending, because only DESC adds a keyword.
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
	} 

	/**
	 * setOrderByEzBuyerId
	 * @param direction 
	 */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long",direction);
	} 


	/**
	 * setOrderByEzFacilityId
	 */
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
	} 

	/**
	 * setOrderByEzFacilityId
	 * @param direction 
	 */
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID","Long",direction);
	} 


	/**
	 * setOrderByRlDemandId
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID","Long",LoadOrder.ASC);
	} 

	/**
	 * setOrderByRlDemandId
	 * @param direction 
	 */
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID","Long",direction);
	} 


	/**
	 * setOrderByScShipperLineItemId
	 */
	public void setOrderByScShipperLineItemId() {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID","Long",LoadOrder.ASC);
	} 

	/**
	 * setOrderByScShipperLineItemId
	 * @param direction 
	 */
	public void setOrderByScShipperLineItemId(int direction) {
		appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID","Long",direction);
	} 


	/**
	 * setOrderByScShipperHdrId
	 */
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID","Long",LoadOrder.ASC);
	} 

	/**
	 * setOrderByScShipperHdrId
	 * @param direction 
	 */
	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID","Long",direction);
	} 


	/**
	 * setOrderByHdrShipperIdTx
	 */
	public void setOrderByHdrShipperIdTx() {
		appendToOrderBy("HDR_SHIPPER_ID_TX","String",LoadOrder.ASC);
	} 

	/**
	 * setOrderByHdrShipperIdTx
	 * @param direction 
	 */
	public void setOrderByHdrShipperIdTx(int direction) {
		appendToOrderBy("HDR_SHIPPER_ID_TX","String",direction);
	} 


	/**
	 * setOrderByHdrCreateTs
	 */
	public void setOrderByHdrCreateTs() {
		appendToOrderBy("HDR_CREATE_TS","EzDate",LoadOrder.ASC);
	} 

	/**
	 * setOrderByHdrCreateTs
	 * @param direction 
	 */
	public void setOrderByHdrCreateTs(int direction) {
		appendToOrderBy("HDR_CREATE_TS","EzDate",direction);
	} 


	/**
	 * setOrderByShipTs
	 */
	public void setOrderByShipTs() {
		appendToOrderBy("SHIP_TS","EzDate",LoadOrder.ASC);
	} 

	/**
	 * setOrderByShipTs
	 * @param direction 
	 */
	public void setOrderByShipTs(int direction) {
		appendToOrderBy("SHIP_TS","EzDate",direction);
	} 


	/**
	 * setOrderByShipArrivalTs
	 */
	public void setOrderByShipArrivalTs() {
		appendToOrderBy("SHIP_ARRIVAL_TS","EzDate",LoadOrder.ASC);
	} 

	/**
	 * setOrderByShipArrivalTs
	 * @param direction 
	 */
	public void setOrderByShipArrivalTs(int direction) {
		appendToOrderBy("SHIP_ARRIVAL_TS","EzDate",direction);
	} 


	/**
	 * setOrderBySchedCreateTs
	 */
	public void setOrderBySchedCreateTs() {
		appendToOrderBy("SCHED_CREATE_TS","EzDate",LoadOrder.ASC);
	} 

	/**
	 * setOrderBySchedCreateTs
	 * @param direction 
	 */
	public void setOrderBySchedCreateTs(int direction) {
		appendToOrderBy("SCHED_CREATE_TS","EzDate",direction);
	} 


	/**
	 * setOrderBySchedLastShipperTx
	 */
	public void setOrderBySchedLastShipperTx() {
		appendToOrderBy("SCHED_LAST_SHIPPER_TX","String",LoadOrder.ASC);
	} 

	/**
	 * setOrderBySchedLastShipperTx
	 * @param direction 
	 */
	public void setOrderBySchedLastShipperTx(int direction) {
		appendToOrderBy("SCHED_LAST_SHIPPER_TX","String",direction);
	} 


	/**
	 * setOrderBySchedLastShipQty
	 */
	public void setOrderBySchedLastShipQty() {
		appendToOrderBy("SCHED_LAST_SHIP_QTY","Double",LoadOrder.ASC);
	} 

	/**
	 * setOrderBySchedLastShipQty
	 * @param direction 
	 */
	public void setOrderBySchedLastShipQty(int direction) {
		appendToOrderBy("SCHED_LAST_SHIP_QTY","Double",direction);
	} 


	/**
	 * setOrderBySchedLastShipTs
	 */
	public void setOrderBySchedLastShipTs() {
		appendToOrderBy("SCHED_LAST_SHIP_TS","EzDate",LoadOrder.ASC);
	} 

	/**
	 * setOrderBySchedLastShipTs
	 * @param direction 
	 */
	public void setOrderBySchedLastShipTs(int direction) {
		appendToOrderBy("SCHED_LAST_SHIP_TS","EzDate",direction);
	} 


	/**
	 * setOrderByLineItemTs
	 */
	public void setOrderByLineItemTs() {
		appendToOrderBy("LINE_ITEM_TS","EzDate",LoadOrder.ASC);
	} 

	/**
	 * setOrderByLineItemTs
	 * @param direction 
	 */
	public void setOrderByLineItemTs(int direction) {
		appendToOrderBy("LINE_ITEM_TS","EzDate",direction);
	} 


	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Row numbers are 1-based; loadCollection uses the value once and then puts it back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Only meaningful after a load that returned rows; an empty load leaves the previous value in
	 * place.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no row limit, no known total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends predicates for each of the fourteen columns in a fixed order, with two calls per
	 * column: one for the single value and one for the Params value, both using the same operator
	 * from the filter. prepWhere receives the buffer and also returns text, which is appended to
	 * that same buffer.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			EmcInTransitCoverageViewFilterBean filter,
			StringBuffer sql) {

		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));

		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID",filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));

		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID",filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));

		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
		sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID",filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));

		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID",filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));

		// Text columns are wrapped in upper() here, which matches the upper() used for sorting.
		sql.append(utility.prepWhere("upper(HDR_SHIPPER_ID_TX)",filter.getHdrShipperIdTx(), sql, filter.getOpHdrShipperIdTx()));
		sql.append(utility.prepWhere("upper(HDR_SHIPPER_ID_TX)",filter.getHdrShipperIdTxParams(), sql, filter.getOpHdrShipperIdTx()));

		sql.append(utility.prepWhere("HDR_CREATE_TS",filter.getHdrCreateTs(), sql, filter.getOpHdrCreateTs()));
		sql.append(utility.prepWhere("HDR_CREATE_TS",filter.getHdrCreateTsParams(), sql, filter.getOpHdrCreateTs()));

		sql.append(utility.prepWhere("SHIP_TS",filter.getShipTs(), sql, filter.getOpShipTs()));
		sql.append(utility.prepWhere("SHIP_TS",filter.getShipTsParams(), sql, filter.getOpShipTs()));

		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTs(), sql, filter.getOpShipArrivalTs()));
		sql.append(utility.prepWhere("SHIP_ARRIVAL_TS",filter.getShipArrivalTsParams(), sql, filter.getOpShipArrivalTs()));

		sql.append(utility.prepWhere("SCHED_CREATE_TS",filter.getSchedCreateTs(), sql, filter.getOpSchedCreateTs()));
		sql.append(utility.prepWhere("SCHED_CREATE_TS",filter.getSchedCreateTsParams(), sql, filter.getOpSchedCreateTs()));

		sql.append(utility.prepWhere("upper(SCHED_LAST_SHIPPER_TX)",filter.getSchedLastShipperTx(), sql, filter.getOpSchedLastShipperTx()));
		sql.append(utility.prepWhere("upper(SCHED_LAST_SHIPPER_TX)",filter.getSchedLastShipperTxParams(), sql, filter.getOpSchedLastShipperTx()));

		sql.append(utility.prepWhere("SCHED_LAST_SHIP_QTY",filter.getSchedLastShipQty(), sql, filter.getOpSchedLastShipQty()));
		sql.append(utility.prepWhere("SCHED_LAST_SHIP_QTY",filter.getSchedLastShipQtyParams(), sql, filter.getOpSchedLastShipQty()));

		sql.append(utility.prepWhere("SCHED_LAST_SHIP_TS",filter.getSchedLastShipTs(), sql, filter.getOpSchedLastShipTs()));
		sql.append(utility.prepWhere("SCHED_LAST_SHIP_TS",filter.getSchedLastShipTsParams(), sql, filter.getOpSchedLastShipTs()));

		sql.append(utility.prepWhere("LINE_ITEM_TS",filter.getLineItemTs(), sql, filter.getOpLineItemTs()));
		sql.append(utility.prepWhere("LINE_ITEM_TS",filter.getLineItemTsParams(), sql, filter.getOpLineItemTs()));

		// No security arguments are built, so bindWhereVariables receives null.
		return null;
	}

	/**
	 * Binds the filter values into the prepared statement in the same column order that
	 * buildWhereClauseWithoutBindVariables uses, and collects a printable copy of them for the
	 * log.
	 */
	protected String bindWhereVariables(
			EmcInTransitCoverageViewFilterBean filter,
			PreparedStatement stmt,
			StringBuffer sql,
			long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each call adds what prepAndString returns, so the
		// next column's values go to the placeholders that follow.
		int iParam = 1;

		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getHdrShipperIdTx(), filter.getHdrShipperIdTxParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getHdrCreateTs(), filter.getHdrCreateTsParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getShipTs(), filter.getShipTsParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getShipArrivalTs(), filter.getShipArrivalTsParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getSchedCreateTs(), filter.getSchedCreateTsParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getSchedLastShipperTx(), filter.getSchedLastShipperTxParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getSchedLastShipQty(), filter.getSchedLastShipQtyParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getSchedLastShipTs(), filter.getSchedLastShipTsParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");
		iParam += utility.prepAndString(filter.getLineItemTs(), filter.getLineItemTsParams(), stmt, sql, iParam, retString, "EmcInTransitCoverageView");

		return retString.toString();
	}

	/**
	 * Returns a single space, so no lock clause text is supplied.
	 */
	public String getLockStrategy() {
		return " ";
	}

	

	
}
