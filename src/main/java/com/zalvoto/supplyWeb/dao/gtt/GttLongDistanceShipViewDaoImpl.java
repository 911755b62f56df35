/*
 * Loads rows of the GTT_LONG_DISTANCE_SHIP_VIEW view as GttLongDistanceShipViewBean objects from a
 * filter bean. filterLoad takes the subclass's select text, appends a where condition for each
 * filter column plus the user's security restriction and orderBy, prepares a scrollable read-only
 * statement, binds the values in the same column order, and hands the result set to
 * loadCollection. loadCollection pages through the result by absolute row position using
 * loadStartIndex and loadCount, and records the total row count in loadQueryCount. setUtility must
 * be called before any load, because building, binding, reading and closing all go through
 * utility.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO base for GTT_LONG_DISTANCE_SHIP_VIEW. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttLongDistanceShipViewDaoImpl implements GttLongDistanceShipViewDao {

	/**
	 * Passed to appendSecurityWhere so the security restriction is looked up for this view.
	 */
	protected static final String tableName = "GTT_LONG_DISTANCE_SHIP_VIEW";
	/**
	 * Stays null until setUtility is called; filterLoad dereferences it while building the where
	 * clause, so loading before that fails.
	 */
	protected DaoUtility utility;

	/** The user whose security restrictions limit the rows read. */
	protected User user = null;

	/**
	 * Appended verbatim right after the where clause with no separator added, so a non-empty value
	 * must carry its own leading space and order-by keywords; empty means no ordering.
	 */
	protected String orderBy = "";
	/**
	 * One-based row position for ResultSet.absolute; loadCollection resets it to 1 after every
	 * load, so a paging start applies to a single call only.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or negative means no limit on the rows read; a positive value caps the page size.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last successful result, regardless of the page window; it is left
	 * unchanged when a load throws ItemNotFoundException.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Package-private, so only classes in this package, such as concrete subclasses, can create an
	 * instance.
	 */
	GttLongDistanceShipViewDaoImpl(User user) {
		this.user = user;
	}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * filterLoad appends to the returned buffer, so a subclass must hand back a new one each call
	 * or the where text would accumulate across loads; its select list must yield the sixteen
	 * columns in the order loadCollection reads them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttLongDistanceShipViewFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// The scroll-insensitive type is required because loadCollection calls absolute() and
			// last(), which a forward-only result set does not support.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The binding text returned for the debug log is appended after the SQL, so the logged
			// line shows both the statement and the bound values.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			// SQLException is turned into SupplyWebSystemError code 1000, which must be unchecked
			// since the method declares only ItemNotFoundException.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// The statement is closed on every path, including when loadCollection throws
			// ItemNotFoundException; the connection is left open for the caller.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Reads the rows from loadStartIndex on, at most loadCount of them when loadCount is
	 * positive. An empty result throws ItemNotFoundException. Afterwards loadQueryCount holds the
	 * number of rows in the whole result and loadStartIndex is back at 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once past the last row, which ends the loop; for example with
		// loadStartIndex 11, loadCount 10 and 25 matching rows, rows 11 to 20 are read, while with
		// 15 rows only 11 to 15 are read.
		while (rSet.absolute(loadStartIndex++)) {
			// Column indexes start at 1 and advance once per read, so the select list and these
			// reads must stay in the same order.
			int i = 1;
			GttLongDistanceShipViewBean bean = new GttLongDistanceShipViewBean();
			bean.setGttStShipmentDefinitionId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzSupplierId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setHighLateArrivalThreshold(utility.getLong(i++, rSet));
			bean.setHighEarlyArrivalThreshold(utility.getLong(i++, rSet));
			bean.setMediumLateArrivalThreshold(utility.getLong(i++, rSet));
			bean.setMediumEarlyArrivalThreshold(utility.getLong(i++, rSet));
			bean.setShipmentDefinitionNm(utility.getString(i++, rSet));
			bean.setBuyerSupplierNm(utility.getString(i++, rSet));
			bean.setSupplierNm(utility.getString(i++, rSet));
			bean.setShipFromNm(utility.getString(i++, rSet));
			bean.setFacilityNm(utility.getString(i++, rSet));
			bean.setShipToNm(utility.getString(i++, rSet));
			// The loaded event is fired for each bean before it is added to the list, with no
			// previous-state object.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is counted only when a limit is set; once it equals loadCount the loop
			// stops, so the rest of the result is not read.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty list also happens when loadStartIndex is past the last row, so asking for a
		// page beyond the end throws ItemNotFoundException even though the query matched rows; the
		// index is reset first so the next call starts at row 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row and reading its number gives the total size of the result, for
		// example 25 in the paging example above, independent of how many rows were read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttLongDistanceShipViewFilterBean filter, StringBuffer sql) {
		// Each column gets two conditions, one for the single value and one for the Params list,
		// both using the same operator; bindWhereVariables must visit the columns in this same
		// order.
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_DEFINITION_ID", filter.getGttStShipmentDefinitionId(), sql, filter.getOpGttStShipmentDefinitionId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_DEFINITION_ID", filter.getGttStShipmentDefinitionIdParams(), sql, filter.getOpGttStShipmentDefinitionId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("HIGH_LATE_ARRIVAL_THRESHOLD", filter.getHighLateArrivalThreshold(), sql, filter.getOpHighLateArrivalThreshold()));
		sql.append(utility.prepWhere("HIGH_LATE_ARRIVAL_THRESHOLD", filter.getHighLateArrivalThresholdParams(), sql, filter.getOpHighLateArrivalThreshold()));
		sql.append(utility.prepWhere("HIGH_EARLY_ARRIVAL_THRESHOLD", filter.getHighEarlyArrivalThreshold(), sql, filter.getOpHighEarlyArrivalThreshold()));
		sql.append(utility.prepWhere("HIGH_EARLY_ARRIVAL_THRESHOLD", filter.getHighEarlyArrivalThresholdParams(), sql, filter.getOpHighEarlyArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_LATE_ARRIVAL_THRESHOLD", filter.getMediumLateArrivalThreshold(), sql, filter.getOpMediumLateArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_LATE_ARRIVAL_THRESHOLD", filter.getMediumLateArrivalThresholdParams(), sql, filter.getOpMediumLateArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_EARLY_ARRIVAL_THRESHOLD", filter.getMediumEarlyArrivalThreshold(), sql, filter.getOpMediumEarlyArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_EARLY_ARRIVAL_THRESHOLD", filter.getMediumEarlyArrivalThresholdParams(), sql, filter.getOpMediumEarlyArrivalThreshold()));
		// For the name columns the column side is compared in upper case; how the bound value
		// itself is cased is left to DaoUtility.
		sql.append(utility.prepWhere("upper(SHIPMENT_DEFINITION_NM)", filter.getShipmentDefinitionNm(), sql, filter.getOpShipmentDefinitionNm()));
		sql.append(utility.prepWhere("upper(SHIPMENT_DEFINITION_NM)", filter.getShipmentDefinitionNmParams(), sql, filter.getOpShipmentDefinitionNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNm(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(BUYER_SUPPLIER_NM)", filter.getBuyerSupplierNmParams(), sql, filter.getOpBuyerSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNm(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(SHIP_FROM_NM)", filter.getShipFromNmParams(), sql, filter.getOpShipFromNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNm(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(FACILITY_NM)", filter.getFacilityNmParams(), sql, filter.getOpFacilityNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNm(), sql, filter.getOpShipToNm()));
		sql.append(utility.prepWhere("upper(SHIP_TO_NM)", filter.getShipToNmParams(), sql, filter.getOpShipToNm()));
		// add the user's security restrictions
		return utility.appendSecurityWhere(sql, user, tableName, false);
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttLongDistanceShipViewFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// Placeholder positions are one-based; each prepAndString call returns how many values it
		// bound, so if the first column binds 1 and the next binds a list of 3, the third column
		// starts at position 5.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getGttStShipmentDefinitionId(), filter.getGttStShipmentDefinitionIdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getHighLateArrivalThreshold(), filter.getHighLateArrivalThresholdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getHighEarlyArrivalThreshold(), filter.getHighEarlyArrivalThresholdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getMediumLateArrivalThreshold(), filter.getMediumLateArrivalThresholdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getMediumEarlyArrivalThreshold(), filter.getMediumEarlyArrivalThresholdParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getShipmentDefinitionNm(), filter.getShipmentDefinitionNmParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getBuyerSupplierNm(), filter.getBuyerSupplierNmParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getShipFromNm(), filter.getShipFromNmParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getFacilityNm(), filter.getFacilityNmParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		iParam += utility.prepAndString(filter.getShipToNm(), filter.getShipToNmParams(), stmt, sql, iParam, retString, "GttLongDistanceShipView");
		// Security values follow the filter values, matching the clause order; for example with
		// iParam at 5 and two security values, they go to positions 5 and 6.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					// A binding failure is logged and rethrown as the same unchecked error code
					// that filterLoad uses for other SQL failures.
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_LONG_DISTANCE_SHIP_VIEW: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// The returned text lists the bound values and is only used to extend the debug log line
		// in filterLoad.
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
