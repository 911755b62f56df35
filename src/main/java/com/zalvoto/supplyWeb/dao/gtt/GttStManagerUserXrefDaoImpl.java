/*
 * Loads GTT_ST_MANAGER_USER_XREF rows that match a filter bean into GttStManagerUserXrefBean
 * objects, one page at a time. filterLoad takes the select text from the subclass, appends where
 * conditions with placeholders and then orderBy, prepares a scrollable statement, binds the filter
 * values in the same column order, and hands the result set to loadCollection. loadCollection
 * reads the paging fields and resets loadStartIndex after each load. setUtility must be called
 * before any load, because every where, bind, read and close step goes through utility.
 */
package com.zalvoto.supplyWeb.dao.gtt;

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
 * DAO base for GTT_ST_MANAGER_USER_XREF. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttStManagerUserXrefDaoImpl implements GttStManagerUserXrefDao {

	protected static final String tableName = "GTT_ST_MANAGER_USER_XREF";
	/**
	 * Null until setUtility is called; buildWhereClauseWithoutBindVariables dereferences it first,
	 * so an unset utility fails there.
	 */
	protected DaoUtility utility;

	/**
	 * Appended as-is right after the where conditions, so it must carry its own leading space and
	 * keywords; empty means no ordering.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row number passed to ResultSet.absolute. loadCollection resets it to 1 after every
	 * load, so a later page must be set again before each call.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero or negative means no limit on rows returned.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows in the last non-empty result; an empty result leaves the old value in place.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * filterLoad appends to the returned buffer, so each call must return a new one or the text
	 * would keep growing.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttStManagerUserXrefFilterBean filter, Connection con) throws ItemNotFoundException {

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
			// Scroll-insensitive is needed because loadCollection jumps with absolute() and
			// last(), which a forward-only result set does not support.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// The bound values go into the debug copy so the SQL log line shows both the statement
			// and its values.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// ItemNotFoundException from loadCollection passes straight through; only SQLException
			// is wrapped below.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Runs on every path, including ItemNotFoundException, so the statement is always
			// released.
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
		// absolute returns false past the last row, which ends the loop. For example, with
		// loadStartIndex 11 and loadCount 10 it reads rows 11 to 20, then breaks.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			GttStManagerUserXrefBean bean = new GttStManagerUserXrefBean();
			// Column positions must match the select list from selectFrom: id, shipment manager,
			// contact, create user, create ts, update user, update ts.
			bean.setPk(utility.getlong(i++, rSet));
			bean.setGttStShipmentManagerId(utility.getLong(i++, rSet));
			bean.setEzUserContactId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			// The loaded event fires for each bean before it is added to the list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0) {
			// Reset before throwing so the next call starts at the first row.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow the size of the whole result, e.g. 57 even when only
		// 10 rows were returned.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttStManagerUserXrefFilterBean filter, StringBuffer sql) {
		// Each column gets two calls, one for the single value and one for the params list, and
		// both use the same operator.
		sql.append(utility.prepWhere("GTT_ST_MANAGER_USER_XREF_ID", filter.getGttStManagerUserXrefId(), sql, filter.getOpGttStManagerUserXrefId()));
		sql.append(utility.prepWhere("GTT_ST_MANAGER_USER_XREF_ID", filter.getGttStManagerUserXrefIdParams(), sql, filter.getOpGttStManagerUserXrefId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_MANAGER_ID", filter.getGttStShipmentManagerId(), sql, filter.getOpGttStShipmentManagerId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_MANAGER_ID", filter.getGttStShipmentManagerIdParams(), sql, filter.getOpGttStShipmentManagerId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// Returning null means bindWhereVariables binds no extra security values.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttStManagerUserXrefFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are 1-based. Each prepAndString returns how many placeholders it filled,
		// so iParam always points at the next free one; if one call fills 1, iParam goes from 1 to
		// 2.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getGttStManagerUserXrefId(), filter.getGttStManagerUserXrefIdParams(), stmt, sql, iParam, retString, "GttStManagerUserXref");
		iParam += utility.prepAndString(filter.getGttStShipmentManagerId(), filter.getGttStShipmentManagerIdParams(), stmt, sql, iParam, retString, "GttStManagerUserXref");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "GttStManagerUserXref");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GttStManagerUserXref");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GttStManagerUserXref");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GttStManagerUserXref");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GttStManagerUserXref");
		// Security values are bound after all filter values, in array order.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_ST_MANAGER_USER_XREF: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// The single space keeps the table name apart from any text that follows.
		return " ";
	}
}
