package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DAO base for GTT_ST_MODEL_CHECKPOINT. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttStModelCheckpointDaoImpl implements GttStModelCheckpointDao {

	protected static final String tableName = "GTT_ST_MODEL_CHECKPOINT";
	protected DaoUtility utility;

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load the rows matching a filter */
	public Collection filterLoad(GttStModelCheckpointFilterBean filter, Connection con) throws ItemNotFoundException {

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
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Count the rows matching a filter */
	public long filterLoadCount(GttStModelCheckpointFilterBean filter, Connection con) throws ItemNotFoundException {

		// Same where clause as filterLoad, so both agree on which rows match.
		StringBuffer sql = this.selectCount();
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			stmt = con.prepareStatement(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			long count = 0;
			if (rSet.next()) {
				count = rSet.getLong(1);
			}
			return count;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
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
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			GttStModelCheckpointBean bean = new GttStModelCheckpointBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setGttStModelRouteId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setOrderNo(utility.getLong(i++, rSet));
			bean.setCheckpointSn(utility.getString(i++, rSet));
			bean.setCheckpointNm(utility.getString(i++, rSet));
			bean.setInTransitDaysNo(utility.getLong(i++, rSet));
			bean.setInTransitHoursNo(utility.getLong(i++, rSet));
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
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "GTT_ST_MODEL_ROUTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORDER_NO,CHECKPOINT_SN,CHECKPOINT_NM,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(GttStModelCheckpointBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		utility.setBindVariable(iParam++, stmt, value.getGttStModelRouteId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getOrderNo());
		utility.setBindVariable(iParam++, stmt, value.getCheckpointSn());
		utility.setBindVariable(iParam++, stmt, value.getCheckpointNm());
		utility.setBindVariable(iParam++, stmt, value.getInTransitDaysNo());
		utility.setBindVariable(iParam++, stmt, value.getInTransitHoursNo());
		return iParam;
	}

	/* End Create */

	/* Begin Update SQL */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		return "update GTT_ST_MODEL_CHECKPOINT set GTT_ST_MODEL_ROUTE_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,ORDER_NO=?,CHECKPOINT_SN=?,CHECKPOINT_NM=?,IN_TRANSIT_DAYS_NO=?,IN_TRANSIT_HOURS_NO=? where GTT_ST_MODEL_CHECKPOINT_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(GttStModelCheckpointBean value, User user, PreparedStatement stmt) throws SQLException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getGttStModelRouteId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getOrderNo());
		utility.setBindVariable(iParam++, stmt, value.getCheckpointSn());
		utility.setBindVariable(iParam++, stmt, value.getCheckpointNm());
		utility.setBindVariable(iParam++, stmt, value.getInTransitDaysNo());
		utility.setBindVariable(iParam++, stmt, value.getInTransitHoursNo());
		stmt.setLong(iParam, value.getPk());
	}

	/* End Update SQL */

	/* Begin Batch */

	/** Queued inserts and updates, each entry holding the bean and the user making the change. */
	protected ArrayList batchCreates = new ArrayList();
	protected ArrayList batchUpdates = new ArrayList();

	public void addCreateToBatch(GttStModelCheckpointBean value, User user) {
		Debug.println(Debug.SQL, "Insert into GTT_ST_MODEL_CHECKPOINT queued for batch");
		batchCreates.add(new Object[] { value, user });
	}

	public void addUpdateToBatch(GttStModelCheckpointBean value, User user) {
		Debug.println(Debug.SQL, "Update of GTT_ST_MODEL_CHECKPOINT queued for batch");
		batchUpdates.add(new Object[] { value, user });
	}

	/**
	 * Sends the queued inserts as one JDBC batch and then the queued updates as another. The
	 * queues are cleared only when both succeed; resetBatch discards them after a failure.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed on GTT_ST_MODEL_CHECKPOINT...");
		PreparedStatement stmt = null;
		try {
			if (batchCreates.size() > 0) {
				stmt = con.prepareStatement(buildInsertSql());
				for (Iterator it = batchCreates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindInsertValues((GttStModelCheckpointBean) entry[0], (User) entry[1], stmt, 1);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildInsertSql() + "; rows=" + batchCreates.size());
				stmt.executeBatch();
				utility.closeStatement(stmt);
				stmt = null;
			}
			if (batchUpdates.size() > 0) {
				stmt = con.prepareStatement(buildUpdateSql());
				for (Iterator it = batchUpdates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindUpdateValues((GttStModelCheckpointBean) entry[0], (User) entry[1], stmt);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildUpdateSql() + "; rows=" + batchUpdates.size());
				stmt.executeBatch();
			}
		}
		catch (BatchUpdateException e) {
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GTT_ST_MODEL_CHECKPOINT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on GTT_ST_MODEL_CHECKPOINT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		batchCreates.clear();
		batchUpdates.clear();
	}

	/* End Batch */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Deletes the row with the given key; true when it was there */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from GTT_ST_MODEL_CHECKPOINT ");
		sql.append("where GTT_ST_MODEL_CHECKPOINT_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			return (stmt.executeUpdate() == 1);
		}
		catch (SQLException e) {
			// A delete blocked by dependent rows becomes ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GTT_ST_MODEL_CHECKPOINT: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Deletes the row of the bean; true when it was there */
	public boolean remove(GttStModelCheckpointBean value, Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from GTT_ST_MODEL_CHECKPOINT ");
		sql.append("where GTT_ST_MODEL_CHECKPOINT_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			return (stmt.executeUpdate() == 1);
		}
		catch (SQLException e) {
			// A delete blocked by dependent rows becomes ChildRowExistsException.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GTT_ST_MODEL_CHECKPOINT: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Begin Order By */

	/**
	 * Sort keys build up in the order the setters are called. String columns sort without
	 * regard to case; a direction of LoadOrder.DESC sorts descending, any other value ascending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		}
		else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	public void setOrderByOrderNo() {
		appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC);
	}

	public void setOrderByOrderNo(int direction) {
		appendToOrderBy("ORDER_NO", "Long", direction);
	}

	/* End Order By */

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttStModelCheckpointFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("GTT_ST_MODEL_CHECKPOINT_ID", filter.getGttStModelCheckpointId(), sql, filter.getOpGttStModelCheckpointId()));
		sql.append(utility.prepWhere("GTT_ST_MODEL_CHECKPOINT_ID", filter.getGttStModelCheckpointIdParams(), sql, filter.getOpGttStModelCheckpointId()));
		sql.append(utility.prepWhere("GTT_ST_MODEL_ROUTE_ID", filter.getGttStModelRouteId(), sql, filter.getOpGttStModelRouteId()));
		sql.append(utility.prepWhere("GTT_ST_MODEL_ROUTE_ID", filter.getGttStModelRouteIdParams(), sql, filter.getOpGttStModelRouteId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
		sql.append(utility.prepWhere("upper(CHECKPOINT_SN)", filter.getCheckpointSn(), sql, filter.getOpCheckpointSn()));
		sql.append(utility.prepWhere("upper(CHECKPOINT_SN)", filter.getCheckpointSnParams(), sql, filter.getOpCheckpointSn()));
		sql.append(utility.prepWhere("upper(CHECKPOINT_NM)", filter.getCheckpointNm(), sql, filter.getOpCheckpointNm()));
		sql.append(utility.prepWhere("upper(CHECKPOINT_NM)", filter.getCheckpointNmParams(), sql, filter.getOpCheckpointNm()));
		sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNo(), sql, filter.getOpInTransitDaysNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_DAYS_NO", filter.getInTransitDaysNoParams(), sql, filter.getOpInTransitDaysNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNo(), sql, filter.getOpInTransitHoursNo()));
		sql.append(utility.prepWhere("IN_TRANSIT_HOURS_NO", filter.getInTransitHoursNoParams(), sql, filter.getOpInTransitHoursNo()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttStModelCheckpointFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getGttStModelCheckpointId(), filter.getGttStModelCheckpointIdParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getGttStModelRouteId(), filter.getGttStModelRouteIdParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getCheckpointSn(), filter.getCheckpointSnParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getCheckpointNm(), filter.getCheckpointNmParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getInTransitDaysNo(), filter.getInTransitDaysNoParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		iParam += utility.prepAndString(filter.getInTransitHoursNo(), filter.getInTransitHoursNoParams(), stmt, sql, iParam, retString, "GttStModelCheckpoint");
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_ST_MODEL_CHECKPOINT: " + se.getMessage());
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
