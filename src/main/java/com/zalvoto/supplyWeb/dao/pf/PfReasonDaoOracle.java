/*
 * Oracle-specific persistence for PF_REASON rows, built by concatenating bean values into SQL
 * text. Inserts take the key from PF_REASON_SEQ.NEXTVAL, and create then reads CURRVAL on the same
 * statement to learn it; updates match on PF_REASON_ID. The insert and update builders stamp the
 * acting user's contact key and the current date onto the bean before formatting, so the bean ends
 * up holding what was written. Unique-constraint failures become ItemAlreadyExistsException, and
 * other SQL errors become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class PfReasonDaoOracle extends PfReasonDaoImpl {

	/**
	 * Returns true only when the update touches exactly one row; zero rows, for example an id that
	 * no longer exists, returns false and skips the post-update event.
	 */
	public boolean store(PfReasonBean _pfReasonBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException { 
		StringBuffer			sql = new StringBuffer();
		Statement				stmt = null;
		
		try {
			// The pre-update event fires before the SQL is built, so listeners see the bean before
			// its update user and timestamp are stamped.
			DaoEventRegistrar.firePreUpdateEvent(_pfReasonBean, user, con);
			sql.append(buildUpdateSql(_pfReasonBean, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(_pfReasonBean, user, con);
				return true;
			} 
			return false;	
		} catch (SQLException e) {
			// Error code 1 is Oracle's unique-constraint violation; any other failure is logged
			// with the statement text and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) //unique constraint
				throw new ItemAlreadyExistsException();
			else {				
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() +". stmt="+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The statement is closed on every path, including after an exception is thrown.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Mutates the bean: update user and timestamp are set first, so the SET list writes the new
	 * values and the caller's bean reflects them.
	 */
	protected String buildUpdateSql(PfReasonBean _pfReasonBean, User user) {
		_pfReasonBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		_pfReasonBean.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer			sql = new StringBuffer("update PF_REASON set ");
					
		sql.append( "EZ_BUYER_ID="); // String
		sql.append(utility.formatSQLText(_pfReasonBean.getEzBuyerId(), true));
		sql.append( "CREATE_USER_ID="); // long
		sql.append(utility.formatSQLText(_pfReasonBean.getCreateUserId(), false));
		sql.append( ","); 
		sql.append( "CREATE_TS="); // Date
		sql.append(utility.formatSQLText(_pfReasonBean.getCreateTs(), false));
		sql.append( ","); 
		sql.append( "UPDATE_USER_ID="); // long
		sql.append(utility.formatSQLText(_pfReasonBean.getUpdateUserId(), false));
		sql.append( ","); 
		sql.append( "UPDATE_TS="); // Date
		sql.append(utility.formatSQLText(_pfReasonBean.getUpdateTs(), false));
		sql.append( ","); 
		sql.append( "REASON_SN="); // String
		sql.append(utility.formatSQLText(_pfReasonBean.getReasonSn(), false));
		sql.append( ","); 
		sql.append( "REASON_NM="); // String
		sql.append(utility.formatSQLText(_pfReasonBean.getReasonNm(), false));
		sql.append (" where "); 
		sql.append ("PF_REASON_ID="); 
		// The key is appended as a raw number and is the only condition, so at most the one row
		// with that key is updated.
		sql.append(_pfReasonBean.getPfReasonId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	//Executes the collected sql as a batch 
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			// executeBatch returns one update count per statement; only the number of counts is
			// logged.
			int[] size = stmt.executeBatch();  
			Debug.println(Debug.INFO, "Batch Execute processed "+ size.length +" statements");
		} catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			// Indexing the saved SQL strings by the number of counts returned names the first
			// unprocessed statement, e.g. 3 counts points at index 3, the fourth string, when the
			// driver stops at the failing statement.
			Debug.println(Debug.ERROR, "batch failed on statement: "+ _alBatchSqlStrings.get(processed.length));
			// The batch path tests the message text for ORA-00001 instead of checking the error
			// code.
			if (e.getMessage().indexOf("ORA-00001") > -1) {  // unique constraint
				throw new ItemAlreadyExistsException(122);
			} else {				
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PF_REASON: "+e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		} 
	}
  
	public long create(PfReasonBean _PfReasonBean, User user, Connection con) throws ItemAlreadyExistsException { 
		long lRc = -1;
		StringBuffer	sql = new StringBuffer();
		Statement		stmt = null;
		ResultSet		rs = null;
		
		try {
			// The insert and the CURRVAL query run on the same statement and session; CURRVAL is
			// valid only after NEXTVAL has run in that session, so the insert must come first.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(_PfReasonBean, user, con);
			sql.append(buildInsertSql(_PfReasonBean, user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			sql.append("select PF_REASON_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			// The first column of the single returned row is the key the sequence just produced;
			// it is set on the bean before the post-create event fires.
			rs.next();
			lRc = utility.getlong(1, rs);
			_PfReasonBean.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(_PfReasonBean, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) //unique constraint
				throw new ItemAlreadyExistsException(122);
			else {				
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage() +". stmt="+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}
	
	/**
	 * Matches the numeric code Oracle reports for ORA-00001, the unique-constraint violation.
	 */
	protected int getUniqueConstraintViolationCode() { return 1; }

	/**
	 * Create and update fields are both set to the acting user and the current date, so a new row
	 * starts with matching create and update stamps.
	 */
	protected String buildInsertSql(PfReasonBean _PfReasonBean, User user) {
		_PfReasonBean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		_PfReasonBean.setCreateTs(EzDate.getCurrentDate());
		_PfReasonBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		_PfReasonBean.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer	sql = new StringBuffer();
		sql.append("insert into PF_REASON ");
		sql.append("(PF_REASON_ID");
		sql.append(",EZ_BUYER_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",REASON_SN");
		sql.append(",REASON_NM");
		sql.append(") values (");
		// The key comes from the sequence, so any id already on the bean is not used.
		sql.append("PF_REASON_SEQ.NEXTVAL"); //Identity column  
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getEzBuyerId(), true)); 
		// The user's contact key is appended directly; it is the same value just set on the bean.
		sql.append(user.getEzUserContactBean().getPk()); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getCreateTs(), false)); 
		sql.append(","); 
		sql.append(user.getEzUserContactBean().getPk()); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getUpdateTs(), false)); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getReasonSn(), false)); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getReasonNm(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same insert text as buildInsertSql, with the same stamping of the bean.
	 */
	protected String buildInsertChildOfSql(PfReasonBean _PfReasonBean, User user) {
		_PfReasonBean.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		_PfReasonBean.setCreateTs(EzDate.getCurrentDate());
		_PfReasonBean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		_PfReasonBean.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer	sql = new StringBuffer();
		sql.append("insert into PF_REASON ");
		sql.append("(PF_REASON_ID");
		sql.append(",EZ_BUYER_ID");
		sql.append(",CREATE_USER_ID");
		sql.append(",CREATE_TS");
		sql.append(",UPDATE_USER_ID");
		sql.append(",UPDATE_TS");
		sql.append(",REASON_SN");
		sql.append(",REASON_NM");
		sql.append(") values (");
		sql.append("PF_REASON_SEQ.NEXTVAL"); //Identity column  
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getEzBuyerId(), true)); 
		sql.append(user.getEzUserContactBean().getPk()); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getCreateTs(), false)); 
		sql.append(","); 
		sql.append(user.getEzUserContactBean().getPk()); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getUpdateTs(), false)); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getReasonSn(), false)); 
		sql.append(","); 
		sql.append(utility.formatSQLText(_PfReasonBean.getReasonNm(), false)); 
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	//Select from statement. Its in its own method in this class to allow for overriding to support views.
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PF_REASON_ID,EZ_BUYER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REASON_SN,REASON_NM"); 
		
		sfrom.append(" from PF_REASON"); 
		// Lock strategy text from the parent follows the table name directly.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Counts from the bare table name with a trailing space and no lock strategy.
		return sfrom.append("PF_REASON ");
	}
}
