/*
 * Builds and runs a filtered select on EV_ALERT_MAIL_QUEUE that returns at most a given number of
 * rows, with the row limit written differently for each concrete DAO type passed in. The lock
 * strategy, where clause, order by and variable binding come from inherited members, and
 * loadCollection turns the result set into the returned collection.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Provides specific JDBC implementation of EV_ALERT_MAIL_QUEUE Base class
 */
public abstract class EvAlertMailQueueDaoCustomImpl extends EvAlertMailQueueDaoImpl {

	public Collection filterLoad(final EvAlertMailQueueDao dao, final String rowsToRetrieve, final EvAlertMailQueueFilterBean filter, final Connection con) throws ItemNotFoundException {

		StringBuffer sql = new StringBuffer();
		StringBuffer strDebug = null;
		Collection list = null;
		// A non-numeric rowsToRetrieve throws NumberFormatException before any SQL is built.
		int rowCount = Integer.parseInt(rowsToRetrieve);

		if (dao instanceof EvAlertMailQueueDaoSqlServer) {

			// SQL Server limits rows with TOP, so "50" gives "select TOP 50
			// EV_ALERT_MAIL_QUEUE_ID,..." followed by the column list and table.
			sql = new StringBuffer("select TOP ").append(rowCount);

			sql.append(" EV_ALERT_MAIL_QUEUE_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SENT_CD,FAILURE_COUNT_NO,EMAIL_ADDR_TX,SUBJECT_TX,LAST_SEND_ATTEMPT_TS,BODY_TEXT_BT,ATTACHED_FILE");
			sql.append(" from EV_ALERT_MAIL_QUEUE");

		}
		else if (dao instanceof EvAlertMailQueueDaoOracle) {

			sql = new StringBuffer("select EV_ALERT_MAIL_QUEUE_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SENT_CD,FAILURE_COUNT_NO,EMAIL_ADDR_TX,SUBJECT_TX,LAST_SEND_ATTEMPT_TS,BODY_TEXT_BT,ATTACHED_FILE");
			sql.append(" from EV_ALERT_MAIL_QUEUE");

		}
		else { // Default standard SQL
			// Stores that are neither SQL Server nor Oracle get no row limit, so every row
			// matching the filter is returned.
			sql =  new StringBuffer("select EV_ALERT_MAIL_QUEUE_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SENT_CD,FAILURE_COUNT_NO,EMAIL_ADDR_TX,SUBJECT_TX,LAST_SEND_ATTEMPT_TS,BODY_TEXT_BT,ATTACHED_FILE");
			sql.append(" from EV_ALERT_MAIL_QUEUE");

		}
		
		
		sql.append(getLockStrategy());

		sql.append(" where ");
		
		// For Oracle a condition that always holds is placed right after where, before the filter
		// clauses are appended.
		if (dao instanceof EvAlertMailQueueDaoOracle) {
			sql.append(" 1 = 1");
		}		
		
		long[] securityArgs = null;
		// The array returned by the where builder is passed on to bindWhereVariables below.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql); // add where clause
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}	
		
		// Oracle wraps the whole ordered query so ROWNUM is applied after sorting, e.g. "select *
		// from (select ... order by ...) where ROWNUM <= 50".
		if (dao instanceof EvAlertMailQueueDaoOracle) {
			sql.insert(0, "select * from (");
			sql.append(") where ROWNUM <= ");
			sql.append(rowCount);
		}
		
		PreparedStatement stmt = null;
	
		try {

			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

				strDebug = new StringBuffer(sql.toString());

			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// The text returned by the binding step is appended to the SQL that is logged.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs)); 
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				list = loadCollection(rSet, con); 

			} catch (SQLException eRs) {
				Debug.println(Debug.ERROR,"SQLException=" + eRs.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, eRs);
			}
		}
		finally {
			// The statement is closed here even when a SupplyWebSystemError is thrown from either
			// inner try block.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
				
		}					  
		return list;
		
	}
}
