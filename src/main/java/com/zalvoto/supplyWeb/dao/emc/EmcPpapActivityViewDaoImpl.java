/*
 * Reads rows of the EMC_PPAP_ACTIVITY_VIEW view into EmcPpapActivityViewBean objects, either every
 * row or those matching a filter bean, and counts the rows that match a filter. Subclasses supply
 * the SELECT and COUNT heads. filterLoad and filterLoadCount add a where clause built column by
 * column, then bind the filter values in that same column order before the query runs.
 * loadCollection walks a scrollable result set by absolute row number, so it can return one page
 * that starts at loadStartIndex and is capped by loadCount, and it records the total number of
 * rows in loadQueryCount. The order-by text and the paging fields are instance state kept between
 * calls: set them before a load, and clear them with resetOrderBy or resetLoadVariables.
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

public abstract class EmcPpapActivityViewDaoImpl implements EmcPpapActivityViewDao {
	protected static final String tableName = "EMC_PPAP_ACTIVITY_VIEW";
	protected DaoUtility utility;
	/**
	 * Holds the accumulated " order by ..." text, or is empty when no order is set. It is appended
	 * to load and filterLoad queries but not to the count query, and it stays in force for later
	 * loads until resetOrderBy is called.
	 */
	protected String orderBy = "";

	// default variables for loadCollection
	protected int loadStartIndex = 1;
	/**
	 * Sets the maximum number of rows loadCollection returns. The cap is checked only when this is
	 * above 0, so 0 or a negative value means every row from the start index on.
	 */
	protected int loadCount = 0;
	/**
	 * Holds the total number of rows in the result set of the last load that found any rows, not
	 * just the rows returned. A load that finds no row leaves it unchanged.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Must be called before any load, because every query path uses utility to build clauses, read
	 * columns or close statements.
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Runs the subclass's select with the current order by and no where clause, so it returns
	 * every row of the view, limited only by the paging fields. SQL failures are logged and
	 * rethrown as SupplyWebSystemError. This method does not declare that error, so under Java
	 * rules it must be unchecked.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive statement is required because loadCollection jumps to rows with
			// absolute() and to the end with last(), which a forward-only result set does not
			// allow.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,
					e);
		} finally {
			// Under JDBC, closing the statement also closes its result set, so rSet needs no
			// separate close.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Appends " where " and the filter's conditions as placeholders, prepares the statement, binds
	 * the filter's values, and then loads a page the same way load does.
	 */
	public Collection filterLoad(EmcPpapActivityViewFilterBean filter, Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		PreparedStatement stmt = null;
		long[] securityArgs = null;
		// This must run before orderBy is appended, because in SQL the where conditions have to
		// come before the order by.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		try {

			// A failure here is logged with the SQL alone, since no values are bound yet. Failures
			// during execution below also log the bound values.
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must use the same filter that built the clause, because placeholder
			// positions follow the conditions appended above.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Builds and binds the where clause exactly as filterLoad does, so the count covers the same
	 * rows. No order by is added, and the paging fields are neither read nor reset.
	 */
	public long filterLoadCount(EmcPpapActivityViewFilterBean filter, Connection con)
			throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {

			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row. With a single-row count query
				// that value is the count, and if no row comes back the result stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(
						1000, e);
			}

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Must return the SELECT ... FROM head, with its eighteen columns in the order loadCollection
	 * reads them.
	 */
	abstract protected StringBuffer selectFrom();
	/**
	 * Must return the count head. filterLoadCount reads its result from column 1.
	 */
	abstract protected StringBuffer selectCount();

	/**
	 * Loads without a connection, so each loaded event is fired with a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Builds one bean per row, starting at loadStartIndex, until the rows run out or loadCount
	 * rows are taken. For example, with 45 rows, loadStartIndex 11 and loadCount 10, it returns
	 * rows 11 to 20 and sets loadQueryCount to 45. With loadStartIndex 50, the first absolute()
	 * call fails, the list is empty and ItemNotFoundException is thrown.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop. The
		// post-increment advances the field itself, which is why it is reset afterwards.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position, so this order must match the select list from
			// selectFrom.
			int i = 1;
			Long PrPpapHeaderId = utility.getLong(i++, rSet);
			Long PrActivityId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			Long PrPpapDecisionId = utility.getLong(i++, rSet);
			String PpapIdTx = utility.getString(i++, rSet);
			EzDate PpapEntryTs = utility.getEzDate(i++, rSet);
			EzDate ActivityTs = utility.getEzDate(i++, rSet);
			String ActivitySn = utility.getString(i++, rSet);
			String StatusTx = utility.getString(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			Long LogPrActivityId = utility.getLong(i++, rSet);
			Long EzSupplierId = utility.getLong(i++, rSet);
			EmcPpapActivityViewBean activityView = new EmcPpapActivityViewBean(
					PrPpapHeaderId,
					PrActivityId,
					EzBuyerSupplierId,
					EzFacilitySupplierId,
					EzShipToId,
					EzShipFromId,
					PtBuyerPartMstrId,
					PrPpapDecisionId,
					PpapIdTx,
					PpapEntryTs,
					ActivityTs,
					ActivitySn,
					StatusTx,
					EzBuyerId,
					EzFacilityId,
					PartDescrTx,
					LogPrActivityId,
					EzSupplierId);
			// The loaded event fires for each bean before that bean is added to the list.
			DaoEventRegistrar.fireLoadedEvent(activityView, null, con);
			list.add(activityView);
			// rowsLoaded is counted only when a cap is set, so with loadCount 0 every remaining
			// row is read.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(
					121);
		}

		// Moving to the last row gives the total row count, whatever page was read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is put back to 1 after each successful load, so a paged read must set it
		// again before the next call. It is also put back to 1 before the empty page exception
		// above.
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one sort key. It starts orderBy with " order by ", or joins the new key with ", " when
	 * keys already exist, so keys sort in the order the setters were called. String columns are
	 * wrapped in upper() so they sort without regard to case. Any direction other than
	 * LoadOrder.DESC adds no suffix and sorts ascending. For example, setOrderByPpapIdTx()
	 * followed by setOrderByActivityTs(LoadOrder.DESC) gives " order by upper(PPAP_ID_TX),
	 * ACTIVITY_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType,
			int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// 2 = descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Clears all sort keys. Without it, each setOrderBy call adds to the earlier keys, and calling
	 * the same setter twice repeats its key.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * The no-argument setters sort ascending, and each call adds one key for its column.
	 */
	public void setOrderByPrPpapHeaderId() {
		appendToOrderBy("PR_PPAP_HEADER_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByPrPpapHeaderId(int direction) {
		appendToOrderBy("PR_PPAP_HEADER_ID", "Long",
				direction);
	};

	public void setOrderByPrActivityId() {
		appendToOrderBy("PR_ACTIVITY_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByPrActivityId(int direction) {
		appendToOrderBy("PR_ACTIVITY_ID", "Long", direction);
	};

	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long",
				direction);
	};

	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long",
				direction);
	};

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	};

	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	};

	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long",
				direction);
	};

	public void setOrderByPrPpapDecisionId() {
		appendToOrderBy("PR_PPAP_DECISION_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByPrPpapDecisionId(int direction) {
		appendToOrderBy("PR_PPAP_DECISION_ID", "Long",
				direction);
	};

	public void setOrderByPpapIdTx() {
		appendToOrderBy("PPAP_ID_TX", "String",
				LoadOrder.ASC);
	};

	public void setOrderByPpapIdTx(int direction) {
		appendToOrderBy("PPAP_ID_TX", "String", direction);
	};

	public void setOrderByPpapEntryTs() {
		appendToOrderBy("PPAP_ENTRY_TS", "EzDate",
				LoadOrder.ASC);
	};

	public void setOrderByPpapEntryTs(int direction) {
		appendToOrderBy("PPAP_ENTRY_TS", "EzDate", direction);
	};

	public void setOrderByActivityTs() {
		appendToOrderBy("ACTIVITY_TS", "EzDate",
				LoadOrder.ASC);
	};

	public void setOrderByActivityTs(int direction) {
		appendToOrderBy("ACTIVITY_TS", "EzDate", direction);
	};

	public void setOrderByActivitySn() {
		appendToOrderBy("ACTIVITY_SN", "String",
				LoadOrder.ASC);
	};

	public void setOrderByActivitySn(int direction) {
		appendToOrderBy("ACTIVITY_SN", "String", direction);
	};

	public void setOrderByStatusTx() {
		appendToOrderBy("STATUS_TX", "String",
				LoadOrder.ASC);
	};

	public void setOrderByStatusTx(int direction) {
		appendToOrderBy("STATUS_TX", "String", direction);
	};

	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	};

	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	};

	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String",
				LoadOrder.ASC);
	};

	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	};

	public void setOrderByLogPrActivityId() {
		appendToOrderBy("LOG_PR_ACTIVITY_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByLogPrActivityId(int direction) {
		appendToOrderBy("LOG_PR_ACTIVITY_ID", "Long", direction);
	};

	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long",
				LoadOrder.ASC);
	};

	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	};

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Rows are numbered from 1, as in ResultSet.absolute. A value past the last row makes the next
	 * load throw ItemNotFoundException.
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * For example, this holds 45 after a page of 10 was taken from 45 rows.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores unpaged loading: start at row 1, no cap, and no known total. The order by is left
	 * as it is.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

    public String getLockStrategy() {
		return " ";
	}
	
    /**
     * Appends conditions in a fixed column order. For each column it adds the single value first,
     * then the list of values, and both use the filter's one operator for that column. bind
     * positions follow this order, so bindWhereVariables must list the columns in the same
     * sequence.
     */
    protected long[] buildWhereClauseWithoutBindVariables(
       EmcPpapActivityViewFilterBean filter, StringBuffer sql) {

	sql.append(utility.prepWhere(
				   "PR_PPAP_HEADER_ID",  
				   filter.getPrPpapHeaderId(),
				   sql,
				   filter.getOpPrPpapHeaderId()));

sql.append(utility.prepWhere(
				   "PR_PPAP_HEADER_ID",  
				   filter.getPrPpapHeaderIdParams(),
				   sql,
				   filter.getOpPrPpapHeaderId()));

sql.append(utility.prepWhere(
				   "PR_ACTIVITY_ID",  
				   filter.getPrActivityId(),
				   sql,
				   filter.getOpPrActivityId()));

sql.append(utility.prepWhere(
				   "PR_ACTIVITY_ID",  
				   filter.getPrActivityIdParams(),
				   sql,
				   filter.getOpPrActivityId()));

sql.append(utility.prepWhere(
				   "EZ_BUYER_SUPPLIER_ID",  
				   filter.getEzBuyerSupplierId(),
				   sql,
				   filter.getOpEzBuyerSupplierId()));

sql.append(utility.prepWhere(
				   "EZ_BUYER_SUPPLIER_ID",  
				   filter.getEzBuyerSupplierIdParams(),
				   sql,
				   filter.getOpEzBuyerSupplierId()));

sql.append(utility.prepWhere(
				   "EZ_FACILITY_SUPPLIER_ID",  
				   filter.getEzFacilitySupplierId(),
				   sql,
				   filter.getOpEzFacilitySupplierId()));

sql.append(utility.prepWhere(
				   "EZ_FACILITY_SUPPLIER_ID",  
				   filter.getEzFacilitySupplierIdParams(),
				   sql,
				   filter.getOpEzFacilitySupplierId()));

sql.append(utility.prepWhere(
				   "EZ_SHIP_TO_ID",  
				   filter.getEzShipToId(),
				   sql,
				   filter.getOpEzShipToId()));

sql.append(utility.prepWhere(
				   "EZ_SHIP_TO_ID",  
				   filter.getEzShipToIdParams(),
				   sql,
				   filter.getOpEzShipToId()));

sql.append(utility.prepWhere(
				   "EZ_SHIP_FROM_ID",  
				   filter.getEzShipFromId(),
				   sql,
				   filter.getOpEzShipFromId()));

sql.append(utility.prepWhere(
				   "EZ_SHIP_FROM_ID",  
				   filter.getEzShipFromIdParams(),
				   sql,
				   filter.getOpEzShipFromId()));

sql.append(utility.prepWhere(
				   "PT_BUYER_PART_MSTR_ID",  
				   filter.getPtBuyerPartMstrId(),
				   sql,
				   filter.getOpPtBuyerPartMstrId()));

sql.append(utility.prepWhere(
				   "PT_BUYER_PART_MSTR_ID",  
				   filter.getPtBuyerPartMstrIdParams(),
				   sql,
				   filter.getOpPtBuyerPartMstrId()));

sql.append(utility.prepWhere(
				   "PR_PPAP_DECISION_ID",  
				   filter.getPrPpapDecisionId(),
				   sql,
				   filter.getOpPrPpapDecisionId()));

sql.append(utility.prepWhere(
				   "PR_PPAP_DECISION_ID",  
				   filter.getPrPpapDecisionIdParams(),
				   sql,
				   filter.getOpPrPpapDecisionId()));

// Text columns are compared through upper(), the same expression the order by uses for them.
sql.append(utility.prepWhere(
				   "upper(PPAP_ID_TX)",  
				   filter.getPpapIdTx(),
				   sql,
				   filter.getOpPpapIdTx()));

sql.append(utility.prepWhere(
				   "upper(PPAP_ID_TX)",  
				   filter.getPpapIdTxParams(),
				   sql,
				   filter.getOpPpapIdTx()));

sql.append(utility.prepWhere(
				   "PPAP_ENTRY_TS",  
				   filter.getPpapEntryTs(),
				   sql,
				   filter.getOpPpapEntryTs()));

sql.append(utility.prepWhere(
				   "PPAP_ENTRY_TS",  
				   filter.getPpapEntryTsParams(),
				   sql,
				   filter.getOpPpapEntryTs()));

sql.append(utility.prepWhere(
				   "ACTIVITY_TS",  
				   filter.getActivityTs(),
				   sql,
				   filter.getOpActivityTs()));

sql.append(utility.prepWhere(
				   "ACTIVITY_TS",  
				   filter.getActivityTsParams(),
				   sql,
				   filter.getOpActivityTs()));

sql.append(utility.prepWhere(
				   "upper(ACTIVITY_SN)",  
				   filter.getActivitySn(),
				   sql,
				   filter.getOpActivitySn()));

sql.append(utility.prepWhere(
				   "upper(ACTIVITY_SN)",  
				   filter.getActivitySnParams(),
				   sql,
				   filter.getOpActivitySn()));

sql.append(utility.prepWhere(
				   "upper(STATUS_TX)",  
				   filter.getStatusTx(),
				   sql,
				   filter.getOpStatusTx()));

sql.append(utility.prepWhere(
				   "upper(STATUS_TX)",  
				   filter.getStatusTxParams(),
				   sql,
				   filter.getOpStatusTx()));

sql.append(utility.prepWhere(
				   "EZ_BUYER_ID",  
				   filter.getEzBuyerId(),
				   sql,
				   filter.getOpEzBuyerId()));

sql.append(utility.prepWhere(
				   "EZ_BUYER_ID",  
				   filter.getEzBuyerIdParams(),
				   sql,
				   filter.getOpEzBuyerId()));

sql.append(utility.prepWhere(
				   "EZ_FACILITY_ID",  
				   filter.getEzFacilityId(),
				   sql,
				   filter.getOpEzFacilityId()));

sql.append(utility.prepWhere(
				   "EZ_FACILITY_ID",  
				   filter.getEzFacilityIdParams(),
				   sql,
				   filter.getOpEzFacilityId()));

sql.append(utility.prepWhere(
				   "upper(PART_DESCR_TX)",  
				   filter.getPartDescrTx(),
				   sql,
				   filter.getOpPartDescrTx()));

sql.append(utility.prepWhere(
				   "upper(PART_DESCR_TX)",  
				   filter.getPartDescrTxParams(),
				   sql,
				   filter.getOpPartDescrTx()));

sql.append(utility.prepWhere(
				   "LOG_PR_ACTIVITY_ID",  
				   filter.getLogPrActivityId(),
				   sql,
				   filter.getOpLogPrActivityId()));

sql.append(utility.prepWhere(
				   "LOG_PR_ACTIVITY_ID",  
				   filter.getLogPrActivityIdParams(),
				   sql,
				   filter.getOpLogPrActivityId()));

sql.append(utility.prepWhere(
				   "EZ_SUPPLIER_ID",  
				   filter.getEzSupplierId(),
				   sql,
				   filter.getOpEzSupplierId()));

sql.append(utility.prepWhere(
				   "EZ_SUPPLIER_ID",  
				   filter.getEzSupplierIdParams(),
				   sql,
				   filter.getOpEzSupplierId()));
	return null;
    }

    /**
     * Binds the filter's values into stmt and returns the bound values as text for logging. Each
     * prepAndString call returns the number of positions it filled, and that advances iParam. For
     * example, if the first call fills 1 and the second fills 3, the third starts binding at
     * position 5.
     */
    protected String bindWhereVariables( EmcPpapActivityViewFilterBean filter,
				  PreparedStatement stmt, StringBuffer sql,
				  long[] securityArgs ) {
	// PreparedStatement numbers its bind variables based on 
	// where they are in the prep. statement, index starts at 1 
	int iParam = 1; 
	// filterLoad and filterLoadCount append this text to the SQL in their debug and error lines.
	StringBuffer retString = new StringBuffer();
	iParam +=  utility.prepAndString(
				filter.getPrPpapHeaderId(),
				filter.getPrPpapHeaderIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getPrActivityId(),
				filter.getPrActivityIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getEzBuyerSupplierId(),
				filter.getEzBuyerSupplierIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getEzFacilitySupplierId(),
				filter.getEzFacilitySupplierIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getEzShipToId(),
				filter.getEzShipToIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getEzShipFromId(),
				filter.getEzShipFromIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getPtBuyerPartMstrId(),
				filter.getPtBuyerPartMstrIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getPrPpapDecisionId(),
				filter.getPrPpapDecisionIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getPpapIdTx(),
				filter.getPpapIdTxParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getPpapEntryTs(),
				filter.getPpapEntryTsParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getActivityTs(),
				filter.getActivityTsParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getActivitySn(),
				filter.getActivitySnParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getStatusTx(),
				filter.getStatusTxParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getEzBuyerId(),
				filter.getEzBuyerIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getEzFacilityId(),
				filter.getEzFacilityIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getPartDescrTx(),
				filter.getPartDescrTxParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
iParam +=  utility.prepAndString(
				filter.getLogPrActivityId(),
				filter.getLogPrActivityIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
// This is the last field in both lists. A new filter field must go in the same position here and
// in buildWhereClauseWithoutBindVariables.
iParam +=  utility.prepAndString(
				filter.getEzSupplierId(),
				filter.getEzSupplierIdParams(),
				stmt,sql,iParam,retString, "EmcPpapActivityView");
	return retString.toString();
    }

}
