/*
 * Runs the insert, load and delete of OP_SKID_FLEX_DATA rows over JDBC, on a connection the caller
 * passes in; it never commits or closes that connection. The shared flow lives here, and only the
 * database-specific steps are left to subclasses. load appends its where clause to the text
 * selectFrom returns. create prepares through prepareInsert, executes, then asks insertedKey for
 * the new key on the same statement and connection. Each SQLException is logged with the statement
 * text and rethrown as SupplyWebSystemError code 1000, and each statement is closed in finally.
 */
package com.zalvoto.supplyWeb.dao.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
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
 * DAO base for OP_SKID_FLEX_DATA. Subclasses supply the select text and the database specific parts.
 */
public abstract class OpSkidFlexDataDaoImpl implements OpSkidFlexDataDao {

	protected static final String tableName = "OP_SKID_FLEX_DATA";
	/**
	 * Must be given through setUtility before any method runs: create binds through it, load reads
	 * through it, and every method closes its statement with it.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a fresh buffer holding the select list and from clause, because load appends to
	 * it. The column order there is the order load reads back, key first.
	 */
	protected abstract StringBuffer selectFrom();

	/** The non-key columns, in the order create binds them. */
	protected static final String columns = "OP_FLEX_FIELD_DEFN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FLEX_FIELD_DATA_TX,OP_LINE_OPER_SKID_ID";

	/** Prepares the insert of one row; the key comes from the database (identity or sequence). */
	protected abstract PreparedStatement prepareInsert(String marks, Connection con) throws SQLException;

	/** The key the database gave the row just inserted with stmt. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/**
	 * Overwrites whatever audit values the bean held: both user ids become the pk of the user's
	 * contact bean and both timestamps become the current date, even on a bean that already
	 * carries them.
	 */
	public long create(OpSkidFlexDataBean value, User user, Connection con) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer strDebug = new StringBuffer("insert into OP_SKID_FLEX_DATA (" + columns + ")");
		PreparedStatement stmt = null;
		try {
			// One mark per name in columns. The seven binds below follow that list's order, so a
			// column change means changing the names, the marks and the binds together.
			stmt = prepareInsert("?,?,?,?,?,?,?", con);
			int i = 1;
			utility.setBindVariable(i++, stmt, value.getOpFlexFieldDefnId());
			utility.setBindVariable(i++, stmt, value.getCreateUserId());
			utility.setBindVariable(i++, stmt, value.getCreateTs());
			utility.setBindVariable(i++, stmt, value.getUpdateUserId());
			utility.setBindVariable(i++, stmt, value.getUpdateTs());
			utility.setBindVariable(i++, stmt, value.getFlexFieldDataTx());
			utility.setBindVariable(i++, stmt, value.getOpLineOperSkidId());
			strDebug.append("; " + value.getOpFlexFieldDefnId() + ", " + value.getFlexFieldDataTx() + ", " + value.getOpLineOperSkidId());
			Debug.println(Debug.SQL, strDebug.toString());
			stmt.executeUpdate();
			// The key is read before finally closes stmt, because a subclass may take it from the
			// statement's own generated keys.
			long lRc = insertedKey(stmt, con);
			value.setPk(lRc);
			return lRc;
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
	 * An empty result throws ItemNotFoundException(121). It is not an SQLException, so it passes
	 * the catch below and reaches the caller as declared.
	 */
	public Collection loadByOpLineOperSkidId(long opLineOperSkidId, Connection con) throws ItemNotFoundException {
		StringBuffer sql = this.selectFrom();
		sql.append(" where OP_LINE_OPER_SKID_ID=? order by OP_FLEX_FIELD_DEFN_ID");
		StringBuffer strDebug = new StringBuffer(sql.toString() + "; 1=" + opLineOperSkidId);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, opLineOperSkidId);
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next()) {
				// Columns are read by position and must follow the select list that selectFrom
				// builds.
				int i = 1;
				OpSkidFlexDataBean bean = new OpSkidFlexDataBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setOpFlexFieldDefnId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setFlexFieldDataTx(utility.getString(i++, rSet));
				bean.setOpLineOperSkidId(utility.getLong(i++, rSet));
				list.add(bean);
			}
			if (list.size() == 0)
				throw new ItemNotFoundException(121);
			return list;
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
	 * Finding no matching rows is not an error here, unlike in the load: the count returned is
	 * simply 0.
	 */
	public int removeByOpLineOperSkidId(long opLineOperSkidId, Connection con) {
		String sql = "delete from OP_SKID_FLEX_DATA where OP_LINE_OPER_SKID_ID=?";
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, opLineOperSkidId);
			Debug.println(Debug.SQL, sql + "; 1=" + opLineOperSkidId);
			return stmt.executeUpdate();
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
