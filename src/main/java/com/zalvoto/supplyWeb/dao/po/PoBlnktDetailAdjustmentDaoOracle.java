/*
 * Oracle persistence for PO_BLNKT_DETAIL_ADJUSTMENT rows, building literal SQL text from a
 * PoBlnktDetailAdjustmentBean and running it on a Connection the caller supplies. create and store
 * surround the SQL builders with pre and post events from DaoEventRegistrar. The builders stamp
 * audit users and timestamps onto the bean as they go, so the bean holds the values that were
 * written. New keys come from PO_BLNKT_DETAIL_ADJUSTMENT_SEQ: the insert draws NEXTVAL and create
 * reads CURRVAL back. Only the statement is closed here; the connection is neither closed nor
 * committed.
 */
package com.zalvoto.supplyWeb.dao.po;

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

public class PoBlnktDetailAdjustmentDaoOracle extends PoBlnktDetailAdjustmentDaoImpl {
	
	/**
	* Updates a row of the PO_BLNKT_DETAIL_ADJUSTMENT sql table with data from the PoBlnktDetailAdjustmentBean value.
	* @return true for success, false for fail.
	*/
	public boolean store(PoBlnktDetailAdjustmentBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// Pre-update listeners run before the SQL is built, so any change they make to the
			// bean is included in the update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// buildUpdateSql also sets UpdateUserId and UpdateTs on the bean, so the bean changes
			// even when the update later fails or matches no row.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int iRc = stmt.executeUpdate(sql.toString());
			// Exactly one row must match the key. A count of 0, for example when no row has that
			// id, returns false and skips the post-update event.
			if (iRc == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e) {
			// Oracle reports a unique-key violation with vendor code 1. Any other code falls
			// through to the system error below.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode())
			 {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// This runs on success, on a false return and on every exception, so the statement is
			// always released.
			if (stmt != null) {
				utility.closeStatement(stmt);
				stmt = null;
			}
		}
	}
	protected String buildUpdateSql(PoBlnktDetailAdjustmentBean value, User user) {
		
		// The current user's key and the current time go into the bean first, so the SET clause
		// writes these new values in place of what the caller had.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update PO_BLNKT_DETAIL_ADJUSTMENT set ");
		sql.append("PO_BLANKET_DETAIL_ID=" ).append( utility.formatSQLText(value.getPoBlanketDetailId(), true));
		sql.append("CREATE_USER_ID=" ).append( utility.formatSQLText(value.getCreateUserId(), false));
		sql.append("," );
		sql.append("CREATE_TS=" ).append( utility.formatSQLText(value.getCreateTs(), false));
		sql.append("," );
		sql.append("UPDATE_USER_ID=" ).append( utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append("," );
		sql.append("UPDATE_TS=" ).append( utility.formatSQLText(value.getUpdateTs(), false));
		sql.append("," );
		sql.append("ADJUST_CD=" ).append( utility.formatSQLText(value.getAdjustCd(), false));
		sql.append("," );
		sql.append("ADJUST_AM=" ).append( utility.formatSQLText(value.getAdjustAm(), false));
		sql.append("," );
		sql.append("ADJUST_TX=" ).append( utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(" where " );
		sql.append("PO_BLNKT_DETAIL_ADJUSTMENT_ID=" );
		// The key is appended unquoted as a number. The where clause is what limits the update to
		// a single row.
		sql.append(value.getPoBlnktDetailAdjustmentId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException , SQLException 
	{
		try{
			// _alBatchSqlStrings is indexed in the same order as the batch queued on stmt, so the
			// text of a failing statement can be logged.
			int result[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + result.length + " statements");
		}
		catch(BatchUpdateException e) 
		{
			// With a driver that stops at the first failure, the counts cover only the statements
			// that ran before it. For example, 3 counts means the statement at index 3, the
			// fourth, is logged.
			int result[] = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(result.length));
			// Unlike create and store, this path detects duplicates by finding ORA-00001 in the
			// message text instead of comparing the error code.
			if ( e.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_BLNKT_DETAIL_ADJUSTMENT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}	

	/** 
	*  Insert a row the PO_BLNKT_DETAIL_ADJUSTMENT sql table with data from the PoBlnktDetailAdjustmentBean 
    * object.
	*/
	public long create(PoBlnktDetailAdjustmentBean value, User user, Connection con) throws ItemAlreadyExistsException {
		
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			// The statement is opened before the pre-create event, so the finally block closes it
			// even if a listener throws.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);	
			sql.append(buildInsertSql(value, user));
			
			// The insert draws the new key with NEXTVAL; its row count is not checked.
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// CURRVAL returns the value this session last drew with NEXTVAL, so it has to run on
			// the same connection after the insert. Inserts made by other sessions do not change
			// it.
			sql.append("select PO_BLNKT_DETAIL_ADJUSTMENT_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is written back to the bean before post-create listeners run, so they can
			// see the new id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);	
		}
		catch (SQLException e) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode())
			 {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
				stmt = null;
			}
		}
		return lRc;
  	}	
	/**
	 * Oracle's code for ORA-00001, a unique constraint violation. create and store compare
	 * SQLException.getErrorCode against it.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 1;
	} 
	protected String buildInsertSql(PoBlnktDetailAdjustmentBean value, User user) {
		
		// The audit fields are set on the bean, but the two user columns below are written
		// directly from the user's key.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// NEXTVAL fills the id column inside the statement, so any id already on the bean is
		// ignored.
		StringBuffer sql = new StringBuffer("insert into PO_BLNKT_DETAIL_ADJUSTMENT (PO_BLNKT_DETAIL_ADJUSTMENT_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX) values (" +
		"PO_BLNKT_DETAIL_ADJUSTMENT_SEQ.NEXTVAL," );
		sql.append(utility.formatSQLText(value.getPoBlanketDetailId(), true));
		// The user's key is appended as a bare number, not through formatSQLText. It equals the
		// value just stored in CreateUserId and UpdateUserId.
		sql.append( user.getEzUserContactBean().getPk()); 
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append( user.getEzUserContactBean().getPk()); 
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
  	}	

	/**
	 * Produces the same insert as buildInsertSql and applies the same audit stamping to the bean.
	 */
	protected String buildInsertChildOfSql(PoBlnktDetailAdjustmentBean value, User user) {
		
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PO_BLNKT_DETAIL_ADJUSTMENT (PO_BLNKT_DETAIL_ADJUSTMENT_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX) values (" +
		"PO_BLNKT_DETAIL_ADJUSTMENT_SEQ.NEXTVAL," );
		sql.append(utility.formatSQLText(value.getPoBlanketDetailId(), true));
		sql.append( user.getEzUserContactBean().getPk()); 
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append( user.getEzUserContactBean().getPk()); 
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
  	}	

	/**
	 * This column order sets the positions that result-set readers use. getLockStrategy's text is
	 * appended straight after the table name with no space added, so it must supply its own
	 * leading space.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PO_BLNKT_DETAIL_ADJUSTMENT_ID,PO_BLANKET_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,ADJUST_AM,ADJUST_TX" );
		sfrom.append( " from PO_BLNKT_DETAIL_ADJUSTMENT");
		sfrom.append(getLockStrategy());
		return sfrom;
  	}
	protected StringBuffer selectCount() {
		// count('1') counts every row, because the literal is never null. The trailing space
		// separates the table name from any text appended after it.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("PO_BLNKT_DETAIL_ADJUSTMENT ");
  	}
	
}
