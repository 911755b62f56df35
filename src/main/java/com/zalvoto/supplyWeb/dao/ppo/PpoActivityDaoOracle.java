/*
 * Saves PpoActivityBean rows in the PPO_ACTIVITY table of an Oracle database. It builds literal
 * SQL strings and runs them on a Connection the caller passes in. create and store run the
 * generated insert or update between pre and post events fired through DaoEventRegistrar, and they
 * stamp the audit user and timestamp fields on the bean. A unique-key error code becomes
 * ItemAlreadyExistsException and any other SQLException becomes SupplyWebSystemError. New keys
 * come from PPO_ACTIVITY_SEQ and are read back with CURRVAL on the same statement after the
 * insert.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public class PpoActivityDaoOracle extends PpoActivityDaoImpl
 {
	/**
	 * Updates the row whose PPO_ACTIVITY_ID matches the bean. It returns true only when exactly
	 * one row changed; zero rows, as for an id with no row, returns false and skips the
	 * post-update event. The pre-update event fires before buildUpdateSql reads the bean.
	 */
	public boolean store( PpoActivityBean value , User user , Connection con )
			throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			//--------------------------------------
			//-- Do any pre-store processing
			//--------------------------------------
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			//--------------------------------------
			//-- Now create the SQL.
			//--------------------------------------
			sql.append( buildUpdateSql( value, user ) );
			Debug.println( Debug.SQL, sql.toString() );

			//--------------------------------------
			//-- Execute the SQL...
			//--------------------------------------
			stmt = con.createStatement();
			// executeUpdate returns the affected row count. The post-update event runs on the same
			// con, so its work is part of whatever transaction the caller holds open.
			if ( stmt.executeUpdate( sql.toString() ) == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			}
			else
			{
				return false;
			}
		} catch ( SQLException e ) {
			// Oracle reports a unique-key violation as vendor error code 1. The code comes from
			// getUniqueConstraintViolationCode, so a subclass can override it. Any other
			// SQLException is logged together with the SQL text and then wrapped.
			if(getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			// stmt is still null if the pre-update event or buildUpdateSql throws before
			// createStatement. This finally block runs on both the return paths and the throw
			// paths.
			if ( stmt != null ){
				utility.closeStatement( stmt );
			}
		}
	}

	/**
	 * Stamps the bean's update user id (the user's contact pk) and update timestamp before
	 * rendering, so afterwards the bean holds the values being written. The create user and
	 * timestamp are written back unchanged from the bean. Values pass through
	 * utility.formatSQLText, but the key in the where clause is appended raw; for id 42 the
	 * statement ends in "where PPO_ACTIVITY_ID=42".
	 */
	protected String buildUpdateSql(PpoActivityBean value , User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PPO_ACTIVITY set ");

		//Begin Item Order:1
		sql.append( "EZ_USER_TYPE_ID=" );
		sql.append( utility.formatSQLText( value.getEzUserTypeId(), true ) );

		//End Item Order:1

		sql.append( "CREATE_USER_ID=" );
		sql.append( utility.formatSQLText( value.getCreateUserId(), false ) );
		sql.append( "," );
		sql.append( "CREATE_TS=" );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_USER_ID=" );
		sql.append( utility.formatSQLText( value.getUpdateUserId(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_TS=" );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
  		sql.append( "ACTIVITY_TCD=" );
  		sql.append( utility.formatSQLText( value.getActivityTcd(), false ) );
  		sql.append( "," );
  		sql.append( "ACTIVITY_SN=" );
  		sql.append( utility.formatSQLText( value.getActivitySn(), false ) );


		//Begin Item Order:8
		sql.append( " where " );
		sql.append( "PPO_ACTIVITY_ID=" );
		sql.append( value.getPpoActivityId() );
		//End Item Order:8

		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	
	/**
	 * Runs the statements already queued on stmt and logs how many were processed. When the driver
	 * stops at the first failure, the update-count array holds one entry per statement that
	 * completed. Its length then indexes the failing SQL in _alBatchSqlStrings: three counts point
	 * at entry 3, the fourth statement.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,SQLException
	{
    	try
 		{
 			//get the update counts from the Batch Execute; on an error the driver throws a BatchUpdateException
 			int i[] = stmt.executeBatch();
 			Debug.println(Debug.INFO, "Batch Execute processed " + i.length + " statements");
    	}catch (BatchUpdateException bue)
		{
			int[] processed = bue.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// A duplicate in a batch is recognised by the ORA-00001 text in the message, not by
			// getErrorCode. It raises ItemAlreadyExistsException(122), the same code that create
			// uses.
			if(bue.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PPO_ACTIVITY: " + bue.getMessage());
				throw new SupplyWebSystemError(1000, bue);
			}
		}
	}



	/**
	 * Inserts a new row, then stores the generated key on the bean through setPk and returns it.
	 * CURRVAL gives the value this session last drew with NEXTVAL, which is the one the insert
	 * just used. So both steps must run on this connection, with no other NEXTVAL on the sequence
	 * in between.
	 */
	public long create( PpoActivityBean value , User user , Connection con )
			throws ItemAlreadyExistsException {
		// Placeholder until the key is read from the sequence query.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			//--------------------------------------
			//-- Create the statement
			//--------------------------------------
			stmt = con.createStatement();

			//--------------------------------------
			//-- Do any pre-create processing
			//--------------------------------------
			DaoEventRegistrar.firePreCreateEvent( value, user, con );


			//--------------------------------------
			//-- Insert the record.
			//--------------------------------------
			sql.append( buildInsertSql( value, user ) );

			stmt.executeUpdate( sql.toString() );


			//--------------------------------------
			//-- Get the pk of what was inserted.
			//--------------------------------------
			sql.setLength( 0 );
			// The buffer is cleared first so that, if the key query fails, the error log shows the
			// select rather than the insert.
			sql.append("select PPO_ACTIVITY_SEQ.CURRVAL from DUAL");
			Debug.println( Debug.SQL, sql.toString() );
			 rs = stmt.executeQuery( sql.toString() );
			// A select from DUAL yields one row, so the result of next is not checked.
			rs.next();
			lRc = utility.getlong( 1, rs );
			value.setPk( lRc );
			//--------------------------------------
			//-- Do any post-create processing
			//--------------------------------------
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		} catch ( SQLException e ) {
			// Same duplicate-key mapping as store, but here 122 is passed to
			// ItemAlreadyExistsException.
			if(getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			//--------------------------------------
			//-- Clean up.
			//--------------------------------------
			if ( stmt != null ){
				// Under JDBC rules, closing the statement also closes rs.
				utility.closeStatement( stmt );
			}
		}

		return lRc;
	}
	/**
	 * The vendor error code Oracle gives for ORA-00001, a unique constraint violation. create and
	 * store compare it with SQLException.getErrorCode.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}
	
	/**
	 * Sets both the create and update audit fields on the bean to the current user and time, then
	 * renders an insert for all eight columns. The key column gets PPO_ACTIVITY_SEQ.NEXTVAL, so
	 * the database assigns it. Both user-id columns take the user's contact pk appended directly,
	 * the same value just stored on the bean.
	 */
	protected String buildInsertSql(PpoActivityBean value , User user)
	{
		//
		// We should also set the timestamps and user info here.
		//
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("insert into PPO_ACTIVITY ");
		sql.append("(");
		sql.append("PPO_ACTIVITY_ID");
		sql.append(",");
		sql.append("EZ_USER_TYPE_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("ACTIVITY_TCD");
		sql.append(",");
		sql.append("ACTIVITY_SN");
		sql.append(") values (");
		// The value drawn here is the one create reads back with CURRVAL.
		sql.append("PPO_ACTIVITY_SEQ").append(".NEXTVAL").append(",");

		//Begin Item Order:1
		sql.append( utility.formatSQLText( value.getEzUserTypeId(), true ) );
		sql.append(user.getEzUserContactBean().getPk() );
		sql.append( "," );
  		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append(user.getEzUserContactBean().getPk() );
		sql.append( "," );
 		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
 		sql.append( "," );
 		sql.append( utility.formatSQLText( value.getActivityTcd(), false ) );
 		sql.append( "," );
 		sql.append( utility.formatSQLText( value.getActivitySn(), false ) );
 		sql.append(")");

		//End Item Order:1

		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	
	/**
	 * Stamps the bean the same way and renders the same statement as buildInsertSql, so a change
	 * to the columns has to be made in both.
	 */
	protected String buildInsertChildOfSql(PpoActivityBean value , User user)
	{
		//
		// We should also set the timestamps and user info here.
		//
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer("insert into PPO_ACTIVITY ");
		sql.append("(");
		sql.append("PPO_ACTIVITY_ID");
		sql.append(",");
		sql.append("EZ_USER_TYPE_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("ACTIVITY_TCD");
		sql.append(",");
		sql.append("ACTIVITY_SN");
		sql.append(") values (");
		sql.append("PPO_ACTIVITY_SEQ").append(".NEXTVAL").append(",");

		//Begin Item Order:1
		sql.append( utility.formatSQLText( value.getEzUserTypeId(), true ) );
		sql.append(user.getEzUserContactBean().getPk() );
		sql.append( "," );
  		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append(user.getEzUserContactBean().getPk() );
		sql.append( "," );
 		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
 		sql.append( "," );
 		sql.append( utility.formatSQLText( value.getActivityTcd(), false ) );
 		sql.append( "," );
 		sql.append( utility.formatSQLText( value.getActivitySn(), false ) );
 		sql.append(")");

		//End Item Order:1

		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}

	/**
	 * Lists the eight columns in the same order as the insert, followed by the inherited
	 * getLockStrategy text.
	 */
	protected StringBuffer selectFrom( )
	{
		StringBuffer sfrom = new StringBuffer("select PPO_ACTIVITY_ID,EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTIVITY_TCD,ACTIVITY_SN" );
		sfrom.append(" from PPO_ACTIVITY");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount( )
	{
		// count('1') counts every row because the literal is never null. The string ends with a
		// space after the table name.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("PPO_ACTIVITY ");
		
		return sfrom;
	}
	 
}
