/*
 * Reads PR_ACTIVITY_LOG_VIEW rows into PrActivityLogViewBean objects. filterLoad builds a select
 * with one equality test for each non-null filter value and binds those values in the same order.
 * It then turns each row into a bean through read, which reads columns by position in
 * selectColumns order. setUtility must have run first, because read and the statement cleanup both
 * go through the utility.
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
 * DAO base for PR_ACTIVITY_LOG_VIEW. Subclasses supply the database specific parts.
 */
public abstract class PrActivityLogViewDaoImpl implements PrActivityLogViewDao {

	protected static final String tableName = "PR_ACTIVITY_LOG_VIEW";
	/**
	 * Null until setUtility is called; PrDaoFactory calls it right after it builds each DAO.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/** The columns read, in the order the rows are filled. */
	protected static final String selectColumns = "PR_DMN_ID,ACTIVITY_TS,ACTIVITY_NM,RESPONSIBLE_PARTY_TX";

	/* The bean of the current row, in the order of selectColumns */
	private PrActivityLogViewBean read(ResultSet rSet) throws SQLException {
		// JDBC column positions start at 1, and each getter call advances i, so the order of these
		// calls must match selectColumns exactly.
		int i = 1;
		PrActivityLogViewBean bean = new PrActivityLogViewBean();
		bean.setPrDmnId(utility.getLong(i++, rSet));
		bean.setActivityTs(utility.getEzDate(i++, rSet));
		bean.setActivityNm(utility.getString(i++, rSet));
		bean.setResponsiblePartyTx(utility.getString(i++, rSet));
		return bean;
	}

	/* Load the rows whose columns equal those set on the filter */
	public Collection filterLoad(PrActivityLogViewBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = new StringBuffer("select " + selectColumns + " from PR_ACTIVITY_LOG_VIEW");
		// Only PR_DMN_ID, ACTIVITY_NM and RESPONSIBLE_PARTY_TX can filter, so an ActivityTs set on
		// the filter bean is ignored. With none of the three set, the query has no where clause
		// and reads every row.
		ArrayList values = new ArrayList();
		where(sql, values, "PR_DMN_ID", filter.getPrDmnId());
		where(sql, values, "ACTIVITY_NM", filter.getActivityNm());
		where(sql, values, "RESPONSIBLE_PARTY_TX", filter.getResponsiblePartyTx());
		sql.append(" order by ACTIVITY_TS");
		PreparedStatement stmt = null;
		try {
			// values holds the binds in the order their ? marks were appended, so parameter i + 1
			// receives values.get(i).
			stmt = con.prepareStatement(sql.toString());
			for (int i = 0; i < values.size(); i++)
				stmt.setObject(i + 1, values.get(i));
			Debug.println(Debug.SQL, sql + "; " + values);
			ResultSet rSet = stmt.executeQuery();
			Collection list = new ArrayList();
			while (rSet.next())
				list.add(read(rSet));
			// An empty result throws instead of returning an empty collection, so callers never
			// receive an empty list.
			if (list.isEmpty())
				throw new ItemNotFoundException(121);
			return list;
		}
		catch (SQLException e) {
			// The SQL text is logged, and the failure is rethrown as SupplyWebSystemError, which
			// filterLoad does not declare and so must be unchecked.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Runs on success, on ItemNotFoundException and on error alike, so the statement is
			// closed on every path.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	private static void where(StringBuffer sql, ArrayList values, String column, Object value) {
		if (value == null)
			return;
		// Because values.isEmpty() marks the first condition, values must start empty. For
		// example, a filter with PrDmnId 7 and ActivityNm "x" gives "... where PR_DMN_ID=? and
		// ACTIVITY_NM=? order by ACTIVITY_TS" with values [7, "x"].
		sql.append(values.isEmpty() ? " where " : " and ").append(column).append("=?");
		values.add(value);
	}
}
