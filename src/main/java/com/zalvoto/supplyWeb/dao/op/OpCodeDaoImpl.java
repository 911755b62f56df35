/*
 * Reads OP_CODE rows into OpCodeBean objects for one back end. A subclass supplies the select and
 * from text. Both public loads append a where or order by clause and go through the protected
 * load, which binds the optional key, maps each row, fires a loaded event and turns an empty
 * result into ItemNotFoundException. setUtility must be called before any load, since column reads
 * and statement closing go through the utility.
 */
package com.zalvoto.supplyWeb.dao.op;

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
 * DAO base for OP_CODE. Subclasses supply the select text and the database specific parts.
 */
public abstract class OpCodeDaoImpl implements OpCodeDao {

	protected static final String tableName = "OP_CODE";
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	protected abstract StringBuffer selectFrom();

	/* Load for a single bean identified by its key */
	public OpCodeBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where OP_CODE_ID=?");
		Collection list = load(sql, new Long(pkValue), con);
		// The protected load throws on an empty result, so next() always has an element here.
		return (OpCodeBean) list.iterator().next();
	}

	/* Load all the rows */
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" order by upper(REASON_TX)");
		return load(sql, null, con);
	}

	/* Runs the select, binding the key when one is given; no row throws ItemNotFoundException */
	protected Collection load(StringBuffer sql, Long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// Only the single-row load passes a key; the full load passes null, so nothing is
			// bound.
			if (pkValue != null) {
				stmt.setLong(1, pkValue.longValue());
				strDebug.append("; 1=");
				strDebug.append(pkValue);
			}
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next()) {
				// Positions run from 1 in select list order: key, create user, create time, update
				// user, update time, reason, facility.
				int i = 1;
				OpCodeBean bean = new OpCodeBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setReasonTx(utility.getString(i++, rSet));
				bean.setEzFacilityId(utility.getLong(i++, rSet));
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				list.add(bean);
			}
			Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
			if (list.size() == 0) {
				throw new ItemNotFoundException(121);
			}
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SQL failures become SupplyWebSystemError, which the method does not declare.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so appending it after the from clause still leaves valid SQL before the
		// where or order by text.
		return " ";
	}
}
