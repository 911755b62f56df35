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

/**
 * DAO base for OP_LINE_OPERATION. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class OpLineOperationDaoImpl implements OpLineOperationDao {

	protected static final String tableName = "OP_LINE_OPERATION";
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

	/* Load for a single bean identified by its key */
	public OpLineOperationBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where OP_LINE_OPERATION_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			if (rSet.next()) {
				int i = 1;
				OpLineOperationBean bean = new OpLineOperationBean();
				bean.setPk(utility.getlong(i++, rSet));
				bean.setOpWorkOrderLineItemId(utility.getLong(i++, rSet));
				bean.setOpOperationPartId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// An unknown key is reported by exception, never by returning null.
			throw new ItemNotFoundException(121);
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

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		return " ";
	}
}
