/*
 * Reads rows of the RL_CUM_REQD_HIST_VIEW view into RlCumReqdHistViewBean objects. load applies
 * only the user's security restriction, filterLoad adds a filter bean's conditions, and
 * filterLoadCount returns how many rows match. Each query is built as SQL text with placeholders,
 * prepared as a scrollable read-only statement, bound, logged through Debug, and closed through
 * DaoUtility in a finally block. Instance state carries over between calls: ORDER BY text builds
 * up through the setOrderBy methods until resetOrderBy, and loadStartIndex with loadCount pick the
 * page that loadCollection reads. setUtility must be called before any query, because every query
 * path uses the utility.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Subclasses supply the SELECT text through selectFrom and selectCount. Because the constructor
 * has package access, they must be in this package.
 */
public abstract class RlCumReqdHistViewDaoImpl implements RlCumReqdHistViewDao {
	/**
	 * The view name is passed to appendSecurityWhere so the security condition can be built for
	 * this view.
	 */
	protected static final String tableName = "RL_CUM_REQD_HIST_VIEW";
	protected DaoUtility utility;
	/**
	 * Holds the whole ORDER BY clause with its leading space, or is empty for no ordering. load
	 * and filterLoad append it to the SQL, and filterLoadCount does not.
	 */
	protected String orderBy = "";
	/**
	 * This is a 1-based row number for ResultSet.absolute. loadCollection advances it while
	 * reading and then sets it back to 1, so a chosen start applies to one load only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or a negative value means read to the end of the result set. A positive value caps how
	 * many beans one load returns.
	 */
	protected int loadCount = 0;
	/**
	 * loadCollection sets this to the total number of rows the query returned, not the number of
	 * rows in the page. It is updated only when at least one bean was loaded.
	 */
	protected int loadQueryCount = 0;
	/**
	 * Passed to appendSecurityWhere on every query, so it limits which rows any load can see.
	 */
	protected User user = null;

	RlCumReqdHistViewDaoImpl(User user){this.user = user;}
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Takes the security condition from DaoUtility into a scratch buffer first. That way "WHERE "
	 * is added only when there are security values to bind, and a query with no restriction
	 * selects the whole view. The select text must end in whitespace, because "WHERE " is appended
	 * with no space before it.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql;
		sql = selectFrom();
		StringBuffer tempSql = new StringBuffer();
		// Passes true here, while filterLoad passes false. The returned longs are bound in order
		// to the placeholders of the security text.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, tableName, true);
		if (securityArgs != null && securityArgs.length != 0) {
			sql.append("WHERE ");
			sql.append(tempSql.toString());
		}
		if (orderBy.length() > 0)
			sql.append(orderBy);
		// Logs the SQL before it is prepared. The second log, after binding, also shows each bound
		// value.
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try {
			// The statement must be scroll-insensitive because loadCollection jumps with
			// absolute() and counts rows with last(). A forward-only result set would not support
			// those moves.
			prepStmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			if (securityArgs != null) {
				for (int i = 0; i < securityArgs.length; i++) {
					// Security values take placeholders 1..n here because load adds no filter
					// placeholders before them.
					prepStmt.setLong(i + 1, securityArgs[i]);
					// bound values are appended for the debug output only
					sql.append("; " + (i + 1) + "=");
					sql.append(securityArgs[i]);
				}
			}
			Debug.println(Debug.SQL, sql.toString());
			rSet = prepStmt.executeQuery();
			// If the page is empty, loadCollection throws ItemNotFoundException, which passes
			// through to the caller unchanged. Only SQLException is wrapped below.
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()	+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed. Under JDBC, closing a statement also closes its open
			// ResultSet.
			if (prepStmt != null)
				utility.closeStatement(prepStmt);
		}

	}

	/**
	 * The SQL always gets " where " and then the filter conditions and security text, all appended
	 * to the same buffer. The order the parts are appended must match the order bindWhereVariables
	 * binds them, or values land on the wrong placeholders.
	 */
	public Collection filterLoad(RlCumReqdHistViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql;
		sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0)
			sql.append(orderBy);
		
			PreparedStatement stmt = null;
		try  {
			try {
			    // A failure to prepare is logged with the unbound SQL. Nothing is bound yet, so
			    // there is no value list to show.
			    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()	+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		    // The bound values go into a copy used for logging, so the SQL that was already
		    // prepared stays as it is.
		    StringBuffer strDebug = new StringBuffer(sql.toString());
		    // Binds the filter values first, then the security values that
		    // buildWhereClauseWithoutBindVariables returned. The returned text lists each value as
		    // "; n=value".
		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    Debug.println(Debug.SQL, strDebug.toString());
		    ResultSet rSet = null;
		    try {
			rSet = stmt.executeQuery();
			Collection list = loadCollection(rSet, con);
			return list;
		    } catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		    }
		    	} finally {
			if (stmt != null)
			    utility.closeStatement(stmt);
		    }

	}

	/**
	 * Builds the same WHERE text as filterLoad but leaves out ORDER BY, so the count query matches
	 * the same rows without sorting them.
	 */
	public long filterLoadCount(RlCumReqdHistViewFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql;
		sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()	+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				long count = 0;
				rSet = stmt.executeQuery();
				// The count comes from column 1 of the last row read. If the query returns no
				// rows, the result is 0 and no ItemNotFoundException is thrown.
				while (rSet.next()) {
					count = rSet.getLong(1);	
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()	+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,	e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Must return the select list in the exact column order that loadCollection reads by position:
	 * 23 columns, from RL_DEMAND_ID to RELEASE_NO_TX.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Its only column has to be the row count, because filterLoadCount reads just column 1.
	 */
	protected abstract StringBuffer selectCount();
	
	
	/**
	 * Passes a null connection, so the loaded event for each bean is fired with no connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException{
		return loadCollection(rSet, null);
	}
	
	/**
	 * Reads a page of rows, starting at loadStartIndex and stopping after loadCount rows or at the
	 * end. For example, with 57 rows, a start of 11 and a count of 10, it returns rows 11 to 20,
	 * and loadQueryCount becomes 57.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		int i;
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the row number is past the last row, and that ends the
		// loop. Under JDBC, a start of 0 also returns false, so the load is empty and throws.
		while (rSet.absolute(loadStartIndex++)) {
			// Columns are read by position, so the counter restarts at 1 for each row. Adding or
			// reordering a column means changing selectFrom and this sequence together.
			i = 1;
			Long RlDemandId = utility.getLong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			String FacilityNm = utility.getString(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			String ShipToNm = utility.getString(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long EzBuyerSupplierId = utility.getLong(i++, rSet);
			String BuyerSupplierNm = utility.getString(i++, rSet);
			Long EzShipFromId = utility.getLong(i++, rSet);
			String ShipFromNm = utility.getString(i++, rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
			String BuyerPartNoTx = utility.getString(i++, rSet);
			String PartDescrTx = utility.getString(i++, rSet);
			String ModelYearKeyTx = utility.getString(i++, rSet);
			String PoNoKeyTx = utility.getString(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);
			String DocumentTypeSn = utility.getString(i++, rSet);
			String EngLevelKeyTx = utility.getString(i++, rSet);
			String DataPublishMethod = utility.getString(i++, rSet);
			Long CumRequiredAdjustmentNetQt = utility.getLong(i++, rSet);
			// CUM_REQUIRED_QTY is the only column read as a Double. The adjustment column just
			// before it is read as a Long.
			Double CumRequiredQty = utility.getDouble(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++,rSet);
			String ReleaseNoTx = utility.getString(i++, rSet);

			RlCumReqdHistViewBean RlCumReqdHistViewBean = 
				new RlCumReqdHistViewBean(
			RlDemandId,
			EzFacilityId,
			FacilityNm,
			EzShipToId,
			ShipToNm,
			EzBuyerId,
			EzBuyerSupplierId,
			BuyerSupplierNm,
			EzShipFromId,
			ShipFromNm,
			PtBuyerPartMstrId,
			BuyerPartNoTx,
			PartDescrTx,
			ModelYearKeyTx,
			PoNoKeyTx,
			GwDocumentTypeId,
			DocumentTypeSn,
			EngLevelKeyTx,
			DataPublishMethod,
			CumRequiredAdjustmentNetQt,
			CumRequiredQty,
				UpdateTs,
			ReleaseNoTx
			);

			// The loaded event fires before the bean is added, so a listener sees each bean in the
			// order the rows are read.
			DaoEventRegistrar.fireLoadedEvent(RlCumReqdHistViewBean, null, con);
			list.add(RlCumReqdHistViewBean);
			// rowsLoaded is counted only when a limit is set. With loadCount 3, the loop breaks
			// right after the third bean.
			if (loadCount > 0) {
				if (++rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page resets the start index before throwing, so a start row that was too high
		// does not carry into the next load.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total row count of the result set, whatever page was
		// read. The statement's scroll type is what allows this move.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// A successful load resets the start index, as an empty one does before its throw above,
		// so the next call begins at row 1 again unless it is set again.
		loadStartIndex = 1;
		return list;
	}

	public String getOrderBy() {
		return orderBy;
	}
    

    /**
     * Builds up the ORDER BY clause over repeated calls until resetOrderBy() clears it. The first
     * call writes " order by " and later calls add ", ". For example, setOrderByFacilityNm(LoadOrder.DESC) then
     * setOrderByEzFacilityId() gives " order by upper(FACILITY_NM) DESC, EZ_FACILITY_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0)
			orderBy += ", ";
		else
			orderBy = " order by ";
		// Only columns passed as "String" are wrapped in upper(), so text sorts without regard to
		// case. Long, Double and EzDate columns sort on their raw values.
		boolean bString = (strType.equals("String"));
		if (bString) orderBy += "upper(";
		orderBy += orderByAppend;
		if (bString) orderBy += ")";
		// direction 2 means descending
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
    }

	/**
	 * Clears the ordering built up so far. Without this call, a new series of setOrderBy calls
	 * adds to the previous one instead of replacing it.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has a pair of methods: the no-argument form sorts ascending, and the other
	 * passes the caller's direction to appendToOrderBy unchanged.
	 */
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}
	public void setOrderByFacilityNm() {
		appendToOrderBy("FACILITY_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByFacilityNm(int direction) {
		appendToOrderBy("FACILITY_NM", "String", direction);
	}
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
	}
	public void setOrderByShipToNm() {
		appendToOrderBy("SHIP_TO_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipToNm(int direction) {
		appendToOrderBy("SHIP_TO_NM", "String", direction);
	}
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
	}
	public void setOrderByBuyerSupplierNm() {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerSupplierNm(int direction) {
		appendToOrderBy("BUYER_SUPPLIER_NM", "String", direction);
	}
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}
	public void setOrderByShipFromNm() {
		appendToOrderBy("SHIP_FROM_NM", "String", LoadOrder.ASC);
	}
	public void setOrderByShipFromNm(int direction) {
		appendToOrderBy("SHIP_FROM_NM", "String", direction);
	}
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	}
	public void setOrderByBuyerPartNoTx() {
		appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByBuyerPartNoTx(int direction) {
		appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
	}
	public void setOrderByPartDescrTx() {
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByPartDescrTx(int direction) {
		appendToOrderBy("PART_DESCR_TX", "String", direction);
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
	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}
	public void setOrderByDocumentTypeSn() {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", LoadOrder.ASC);
	}
	public void setOrderByDocumentTypeSn(int direction) {
		appendToOrderBy("DOCUMENT_TYPE_SN", "String", direction);
	}
	public void setOrderByEngLevelKeyTx() {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByEngLevelKeyTx(int direction) {
		appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
	}
	public void setOrderByDataPublishMethod() {
		appendToOrderBy("DATA_PUBLISH_METHOD", "String", LoadOrder.ASC);
	}
	public void setOrderByDataPublishMethod(int direction) {
		appendToOrderBy("DATA_PUBLISH_METHOD", "String", direction);
	}
	public void setOrderByCumRequiredAdjustmentNetQt() {
		appendToOrderBy("CUM_REQUIRED_ADJUSTMENT_NET_QT", "Long", LoadOrder.ASC);
	}
	public void setOrderByCumRequiredAdjustmentNetQt(int direction) {
		appendToOrderBy("CUM_REQUIRED_ADJUSTMENT_NET_QT", "Long", direction);
	}
	/**
	 * CUM_REQUIRED_QTY is passed as "Double", so it is not wrapped in upper().
	 */
	public void setOrderByCumRequiredQty() {
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", LoadOrder.ASC);
	}
	public void setOrderByCumRequiredQty(int direction) {
		appendToOrderBy("CUM_REQUIRED_QTY", "Double", direction);
	}
	public void setOrderByUpdateTs() {
		// UPDATE_TS is passed as "EzDate" and sorts on its raw value.
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	public void setOrderByReleaseNoTx() {
		appendToOrderBy("RELEASE_NO_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByReleaseNoTx(int direction) {
		appendToOrderBy("RELEASE_NO_TX", "String", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * This takes effect only for the next load. loadCollection sets it back to 1 after any load,
	 * whether or not it found rows.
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
	 * This value is valid after a load that found rows. An empty load throws before updating it,
	 * so the previous total stays.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Clears the page settings and the stored total, but keeps the ordering, which only
	 * resetOrderBy clears.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	/**
	 * For each of the 23 columns, it calls prepWhere twice, once with the single value and once
	 * with the Params value. Both calls use the same operator, and each result is appended to the
	 * buffer that prepWhere also receives. Text columns are given as upper(column). The security
	 * text comes last, so its placeholders follow every filter placeholder.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlCumReqdHistViewFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql, filter.getOpPartDescrTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSn(), sql, filter.getOpDocumentTypeSn()));
		sql.append(utility.prepWhere("upper(DOCUMENT_TYPE_SN)", filter.getDocumentTypeSnParams(), sql, filter.getOpDocumentTypeSn()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
		sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)", filter.getDataPublishMethod(), sql, filter.getOpDataPublishMethod()));
		sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)", filter.getDataPublishMethodParams(), sql, filter.getOpDataPublishMethod()));
		sql.append(utility.prepWhere("CUM_REQUIRED_ADJUSTMENT_NET_QT", filter.getCumRequiredAdjustmentNetQt(), sql, filter.getOpCumRequiredAdjustmentNetQt()));
		sql.append(utility.prepWhere("CUM_REQUIRED_ADJUSTMENT_NET_QT", filter.getCumRequiredAdjustmentNetQtParams(), sql, filter.getOpCumRequiredAdjustmentNetQt()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQty(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("CUM_REQUIRED_QTY", filter.getCumRequiredQtyParams(), sql, filter.getOpCumRequiredQty()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTx(), sql, filter.getOpReleaseNoTx()));
		sql.append(utility.prepWhere("upper(RELEASE_NO_TX)", filter.getReleaseNoTxParams(), sql, filter.getOpReleaseNoTx()));
		// Passes false here, while load passes true. The longs returned are bound by
		// bindWhereVariables after all the filter values.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, tableName, false);
		return securityArgs;
	}
	
	/**
	 * Binds the filter values in the same column order that buildWhereClauseWithoutBindVariables
	 * used, and returns a log string of those bindings. Each prepAndString result is added to
	 * iParam, so the next column starts at the next free placeholder.
	 */
	protected String bindWhereVariables(RlCumReqdHistViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Placeholders start at 1. For example, if RL_DEMAND_ID uses one placeholder and
		// FACILITY_NM uses two, iParam is 4 after FACILITY_NM.
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getPartDescrTx(), filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getDocumentTypeSn(), filter.getDocumentTypeSnParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getDataPublishMethod(), filter.getDataPublishMethodParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getCumRequiredAdjustmentNetQt(), filter.getCumRequiredAdjustmentNetQtParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getCumRequiredQty(), filter.getCumRequiredQtyParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		iParam += utility.prepAndString(filter.getReleaseNoTx(), filter.getReleaseNoTxParams(), stmt, sql, iParam, retString, "RlCumReqdHistView");
		
		// Security values follow the filter values. For example, with iParam at 4 and two security
		// values, they are bound to placeholders 4 and 5.
		if (securityArgs != null) {
			for(int i =0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=");
					retString.append(securityArgs[i]);
				} catch (SQLException se) {
					// The statement is closed here before the error is thrown, and the caller's
					// finally block closes it again through the utility.
					utility.closeStatement(stmt);
					Debug.println(Debug.ERROR,"SQLException while setting prepared statement parameter for " + '$' + "tbl_var_name" + '$' + ": " + retString.toString() + " : " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/**
	 * Returns a single space.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
