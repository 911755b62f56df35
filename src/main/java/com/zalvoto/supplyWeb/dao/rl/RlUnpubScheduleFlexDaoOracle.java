/*
 * Saves RL_UNPUB_SCHEDULE_FLEX rows on Oracle by building SQL text with literal values and running
 * it through plain JDBC statements. create and store fire pre- and post-events around the SQL,
 * which comes from buildInsertSql or buildUpdateSql; those builders also stamp the bean's audit
 * user and timestamps before writing them into the text. Keys come from
 * RL_UNPUB_SCHEDULE_FLEX_SEQ: the insert draws NEXTVAL, and create then reads CURRVAL back in the
 * same session. Unique-key failures become ItemAlreadyExistsException, and other SQL errors are
 * logged and rethrown as SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

//---------------------------------------------------------------------------
// Convenience class for Table Data Access Object (Dao) object
//---------------------------------------------------------------------------

public class RlUnpubScheduleFlexDaoOracle extends RlUnpubScheduleFlexDaoCustomImpl {
	/**
	 * updates a value in the Database from a dto
	 * @param value will be persisted
	 * @param user for updateTs
	 * @param con Connection object for database
	 * @return flag to indicate row found and updated
	 * @throws StaleDataError when underlying data
	 * not found for value
	 * @throws ItemAlreadyExistsException row already exsits
	 */
	public boolean store(RlUnpubScheduleFlexBean value, User user,
			Connection con) throws StaleDataError,ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean ends up in the update text.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL,sql.toString());
			stmt = con.createStatement();
			int ir = stmt.executeUpdate(sql.toString());
			// Only a count of exactly one counts as success; 0 (no row with that id) or more
			// returns false, and the post-update event does not fire.
			if ( ir == 1 ) {
				DaoEventRegistrar.firePostUpdateEvent(value,user,con);
				return true;
			} else
				return false;
		} catch ( java.sql.SQLException e ) {
			// Oracle reports a unique constraint violation (ORA-00001) as vendor error code 1,
			// which getUniqueConstraintViolationCode returns.
			if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
	}

	/** 
	 * returns an update sql statement
	 */
	protected String buildUpdateSql(RlUnpubScheduleFlexBean value, User user) {
		// The update user and timestamp are written into the bean first, so the SQL and the
		// caller's bean show the same audit values afterwards.
		value.setUpdateUserId( new Long ( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("update RL_UNPUB_SCHEDULE_FLEX set ");
		sql.append("RL_UNPUB_SCHEDULE_PART_ID="+utility.formatSQLText(value.getRlUnpubSchedulePartId(),true));
		sql.append("RL_UNPUB_SCHEDULE_REQ_ID="+utility.formatSQLText(value.getRlUnpubScheduleReqId(),true));
		sql.append("EZ_FLEX_FIELD_DEFN_ID="+utility.formatSQLText(value.getEzFlexFieldDefnId(),true));
		sql.append("CREATE_TS="+utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append("CREATE_USER_ID="+utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append("UPDATE_TS="+utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID="+utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
		sql.append("FLEX_FIELD_DATA_TX="+utility.formatSQLText(value.getFlexFieldDataTx(),false));
		sql.append(" where ");
		// The row is matched by its own primary key; the key value is placed into the text without
		// any formatting.
		sql.append("RL_UNPUB_SCHEDULE_FLEX_ID=" + value.getRlUnpubScheduleFlexId() + "");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * executes the batch command and checks for exceptions
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,SQLException {
		try {
			// Each element of the returned array is one statement's update count, so its length is
			// the number of statements the batch ran.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			// getUpdateCounts holds one entry per statement that ran before the failure, so its
			// length is the index of the failing statement in _alBatchSqlStrings; for example, two
			// counts point at entry 2, the third statement.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Duplicates are found here by searching the message text for the Oracle code, unlike
			// create and store, which compare the numeric error code.
			if (e.getMessage().indexOf("ORA-00001") > -1) {  //ORA-00001: unique constraint violated
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_UNPUB_SCHEDULE_FLEX: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}	
	}

	
	/** 
	 * add to database and return the generated key from table level or session level seq
	 * @param value
	 * @param user for updateTs
	 * @param con Connection object for database
	 * @return the generated key
	 * @throws ItemAlreadyExistsException when a unique key constraint is violated
	 */
	public long create(RlUnpubScheduleFlexBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append(buildInsertSql(value,user));
			// oracle insert returns nothing
			// load the key
			stmt.executeUpdate(sql.toString());
			// The buffer is cleared and reused, so a later error log shows the key query rather
			// than the insert.
			sql.setLength(0);
			// CURRVAL returns the value this session's insert just drew with NEXTVAL, so this
			// query has to run on the same connection right after the insert.
			sql.append("select RL_UNPUB_SCHEDULE_FLEX_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL,sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			// The key is put on the bean before the post-create event so listeners can see it.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value,user,con);
		} catch ( java.sql.SQLException e ) {
			if ( this.getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if ( stmt != null ) utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * @return the db code for unique index violations
	 */
	protected int getUniqueConstraintViolationCode() {
		// Vendor error code that Oracle uses for ORA-00001, a unique constraint violation.
		return 1;
	}

	
	/** 
	 * returns an Standard Insert Sql statement with Literal data
	 */
	protected String buildInsertSql(RlUnpubScheduleFlexBean value, User user) {
		// Create and update audit fields both get the current user and time, so a new row starts
		// with matching create and update stamps.
		value.setCreateUserId ( new Long ( user.getEzUserContactBean().getPk() ));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId ( new Long ( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("insert into RL_UNPUB_SCHEDULE_FLEX ");
		sql.append("(RL_UNPUB_SCHEDULE_FLEX_ID,");
		sql.append("RL_UNPUB_SCHEDULE_PART_ID,RL_UNPUB_SCHEDULE_REQ_ID,EZ_FLEX_FIELD_DEFN_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_DATA_TX");
		// The primary key is drawn from the sequence inside the insert itself, so the value is
		// never passed in from Java.
		sql.append(") values (RL_UNPUB_SCHEDULE_FLEX_SEQ.NEXTVAL,");
		sql.append(""+utility.formatSQLText(value.getRlUnpubSchedulePartId(),true));
		sql.append(""+utility.formatSQLText(value.getRlUnpubScheduleReqId(),true));
		sql.append(""+utility.formatSQLText(value.getEzFlexFieldDefnId(),true));
		sql.append(""+utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		// The user columns take the user's key directly instead of reading it back from the bean,
		// though both hold the same value after the setters above.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(","+utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(","+utility.formatSQLText(value.getFlexFieldDataTx(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	/** 
	 * returns an Standard Insert Sql statement with Literal data
	 */
	protected String buildInsertChildOfSql(RlUnpubScheduleFlexBean value, User user) {
		value.setCreateUserId ( new Long ( user.getEzUserContactBean().getPk() ));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId ( new Long ( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("insert into RL_UNPUB_SCHEDULE_FLEX ");
		sql.append("(RL_UNPUB_SCHEDULE_FLEX_ID,");
		sql.append("RL_UNPUB_SCHEDULE_PART_ID,RL_UNPUB_SCHEDULE_REQ_ID,EZ_FLEX_FIELD_DEFN_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_DATA_TX");
		sql.append(") values (RL_UNPUB_SCHEDULE_FLEX_SEQ.NEXTVAL,");
		// The parent ids come from the CURRVAL of the part and requirement sequences, so this
		// insert must follow inserts of those parents in the same session; Oracle raises an error
		// if CURRVAL is read before NEXTVAL in a session.
		sql.append("RL_UNPUB_SCHEDULE_PART_SEQ.CURRVAL,");
		sql.append("RL_UNPUB_SCHEDULE_REQ_SEQ.CURRVAL,");
		sql.append(utility.formatSQLText(value.getEzFlexFieldDefnId(),true));
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(","+utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(","+utility.formatSQLText(value.getFlexFieldDataTx(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}


	/**
	 * @return the select columns
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer();
		sfrom.append("select ");
		sfrom.append("RL_UNPUB_SCHEDULE_FLEX_ID,");
		sfrom.append("RL_UNPUB_SCHEDULE_PART_ID,RL_UNPUB_SCHEDULE_REQ_ID,EZ_FLEX_FIELD_DEFN_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_DATA_TX");
		sfrom.append(" from RL_UNPUB_SCHEDULE_FLEX");
		// Whatever getLockStrategy returns is appended right after the table name, so any where
		// clause a caller adds comes after the lock text.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

		
	
	/**
	 * @return the select columns
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer();
		// Only the select and table name are built; the trailing space lets a caller append a
		// where clause directly.
		sfrom.append("select count('1') from ");
		sfrom.append("RL_UNPUB_SCHEDULE_FLEX ");
		return sfrom;
	}

		
}
