/*
 * Loads PR_PPAP_DECISION rows that match a filter bean. filterLoad adds one equality condition for
 * each filter field that is set, binds the collected values in that same order, and turns each row
 * into a bean through read. setUtility must be called first, because reading and closing go
 * through the DaoUtility. SQL errors are logged and become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import java.sql.Connection;
import java.util.Collection;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * DAO base for PR_PPAP_DECISION. Subclasses supply the database specific parts.
 */
public abstract class PrPpapDecisionDaoImpl implements PrPpapDecisionDao {

	protected static final String tableName = "PR_PPAP_DECISION";
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** The columns read, in the order the rows are filled. */
	protected static final String selectColumns = "PR_PPAP_DECISION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DECISION_TCD";

	/* The bean of the current row, in the order of selectColumns */
	private PrPpapDecisionBean read(ResultSet rSet) throws SQLException {
		// Indexes start at 1 and must follow selectColumns exactly, or a value lands in the wrong
		// field.
		int i = 1;
		PrPpapDecisionBean bean = new PrPpapDecisionBean();
		bean.setPk(utility.getlong(i++, rSet));
		bean.setCreateUserId(utility.getLong(i++, rSet));
		bean.setCreateTs(utility.getEzDate(i++, rSet));
		bean.setUpdateUserId(utility.getLong(i++, rSet));
		bean.setUpdateTs(utility.getEzDate(i++, rSet));
		bean.setDecisionTcd(utility.getLong(i++, rSet));
		return bean;
	}

	/* Load the rows whose columns equal those set on the filter */
	public Collection filterLoad(PrPpapDecisionBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = new StringBuffer("select " + selectColumns + " from PR_PPAP_DECISION");
		// Bind values are kept in the order their placeholders are appended. The key counts only
		// when it is above zero, so a new bean's -1 adds no condition. The timestamps are never
		// filtered on.
		ArrayList values = new ArrayList();
		where(sql, values, "PR_PPAP_DECISION_ID", filter.getPk() > 0 ? new Long(filter.getPk()) : null);
		where(sql, values, "CREATE_USER_ID", filter.getCreateUserId());
		where(sql, values, "UPDATE_USER_ID", filter.getUpdateUserId());
		where(sql, values, "DECISION_TCD", filter.getDecisionTcd());
		sql.append(" order by PR_PPAP_DECISION_ID");
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next())
				list.add(read(rSet));
			// A filter that matches nothing is reported as ItemNotFoundException, not as an empty
			// collection.
			if (list.isEmpty())
				throw new ItemNotFoundException(121);
			return list;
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

	private static void where(StringBuffer sql, ArrayList values, String column, Object value) {
		if (value == null)
			return;
		// The first set field opens the where clause and later ones are joined with and. For
		// example, CREATE_USER_ID 5 and DECISION_TCD 2 give " where CREATE_USER_ID=? and
		// DECISION_TCD=?" with values [5, 2]. With no field set, every row is selected.
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}
}
