package com.zalvoto.supplyWeb.dao.kb;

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

/**
 * Sql Server vendor implementation of DAO for table KB_PLANNER_SHIP_TO.
 */
public class KbPlannerShipToDaoSqlServer extends KbPlannerShipToDaoImpl {

	/**
	* Updates the KB_PLANNER_SHIP_TO row and fires PreUpdateEvent and PostUpdateEvent.
	* @return true if exactly one row was updated
	*/
	@Override
	public boolean store( KbPlannerShipToBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException {
		// Stays false unless exactly one row changed, so a missing row or a multi-row match
		// reports failure without throwing.
		boolean rc = false;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// update the db, and look for an error (record does not exist)
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			// Building the SQL also stamps the update user and timestamp onto the bean, even when
			// the update later fails.
			sql.append( buildUpdateSql( value, user ) );
			Debug.println( Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			int rcUpdate = stmt.executeUpdate( sql.toString() ) ;
			// The post-update event fires only on a one-row update; zero rows skips it and returns
			// false.
			if ( rcUpdate == 1 ) {
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				rc = true;
			}
		} catch ( SQLException sqlex ) {
			// Both the plain unique-index code and the trigger-raised code map to
			// ItemAlreadyExistsException; any other SQL error becomes a system error that logs the
			// statement text.
			if ( ( getUniqueConstraintViolationCode() == sqlex.getErrorCode() ) ||
				 ( getUniqueConstraintViolationCodeSQLServerTrigger() == sqlex.getErrorCode() ) ) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + sqlex.getMessage() + ". stmt="  + sql.toString() );
				throw new SupplyWebSystemError( 1000, sqlex );
			}
		} finally {
			// The statement is null when createStatement was never reached, for example if the
			// pre-update event threw.
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
		return rc;
	}	// store

	/**
	 * Builds the update sql statement.
	 */
	protected String buildUpdateSql( KbPlannerShipToBean value, User user ) {
		// update the audit fields
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "update KB_PLANNER_SHIP_TO set " );
		sql.append( "EZ_SHIP_TO_ID=" );
		// The true flag is passed for the first two columns, which are followed by no explicit
		// comma; the flag is assumed to add the separator itself.
		sql.append( utility.formatSQLText( value.getEzShipToId(), true ) );
		sql.append( "EZ_USER_CONTACT_ID=" );
		sql.append( utility.formatSQLText( value.getEzUserContactId(), true ) );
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
		sql.append( " where " );
		sql.append( "KB_PLANNER_SHIP_TO_ID=" );
		// The key goes in unformatted as a raw number, so the where clause matches exactly one row
		// by primary key.
		sql.append( value.getKbPlannerShipToId() );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}	// buildUpdateSql

	/**
	 * Executes a batch. Throws SupplyWebSystemError if the batch fails.
	 */
	protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException {
		try {
			// Each element of the returned array is one statement's update count, so the length is
			// the number of statements run.
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch( BatchUpdateException bu ) {
			// When the driver stops at the first failure, the counts array holds only the
			// statements that succeeded, so its length indexes the failing statement in
			// _alBatchSqlStrings; with 3 counts, entry 3 is the statement that failed.
			int[] processed = bu.getUpdateCounts();
			// A driver that keeps processing marks the failing statement with EXECUTE_FAILED instead.
			int failed = 0;
			while ( failed < processed.length && processed[failed] != Statement.EXECUTE_FAILED ) {
				failed++;
			}
			Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( failed ) );
			Debug.println( Debug.ERROR, "BatchUpdateException while running batch on KB_PLANNER_SHIP_TO: " + bu.getMessage() );
			throw new SupplyWebSystemError( 1000, bu );
		}
	}	// executeBatch

	
	/**
	* Create KB_PLANNER_SHIP_TO row in the Datastore and fires PreCreateEvent and PostCreateEvent.
	* @return the primary key value
	*/
	public long create( KbPlannerShipToBean value, User user, Connection con ) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The statement is created before the pre-create event, so an exception from the event
			// still closes it in finally.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ) );
			// RETURN_GENERATED_KEYS is needed because the key column is left out of the insert and
			// the database assigns it.
			stmt.executeUpdate( sql.toString(), Statement.RETURN_GENERATED_KEYS );
			ResultSet rs = stmt.getGeneratedKeys();
			// Assumes exactly one generated key comes back; column 1 holds the new primary key.
			rs.next();
			lRc = utility.getlong( 1, rs );
			// The new key is stored on the bean before the post-create event, so listeners see the
			// row's identity.
			value.setPk( lRc );
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		} catch ( SQLException sqlex ) {
			if ( ( getUniqueConstraintViolationCode() == sqlex.getErrorCode() ) ||
				 ( getUniqueConstraintViolationCodeSQLServerTrigger() == sqlex.getErrorCode() ) ) {
				// Unlike store, create passes a code to ItemAlreadyExistsException.
				throw new ItemAlreadyExistsException( 122 );
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + sqlex.getMessage() + ". stmt="  + sql.toString() );
				throw new SupplyWebSystemError( 1000, sqlex );
			}
		} finally {
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
		// Returns -1 only when no exception was thrown but no key was read; every failure path
		// throws instead.
		return lRc;
	}	// create

	/**
	 * Returns the Sql Server error code associated with violating a unique constraint.
	 */
	protected int getUniqueConstraintViolationCode() {
		// SQL Server's error for a duplicate key in a unique index.
		return 2601;
	}

	/**
	 * Returns the Sql Server error code associated with violating a unique constraint.
	 * This special code is for when a unique violation happens in a trigger.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// SQL Server's code for a user error raised with RAISERROR and no message number, used
		// here for duplicates that a trigger rejects.
		return 50000;
	}

	/**
	 * Builds the insert sql statement.
	 */
	protected String buildInsertSql( KbPlannerShipToBean value, User user ) {
		// update the audit fields
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "insert into KB_PLANNER_SHIP_TO (EZ_SHIP_TO_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (" );
		sql.append( utility.formatSQLText( value.getEzShipToId(), true ) );
		sql.append( utility.formatSQLText( value.getEzUserContactId(), true ) );
		// The user's key is written directly rather than read back from the bean, but it is the
		// same value just set.
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );

		return sql.toString();
	}	// buildInsertSql

	/**
	 * Builds the insert sql statement.
	 */
	protected String buildInsertChildOfSql( KbPlannerShipToBean value, User user ) {
		// update the audit fields
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "insert into KB_PLANNER_SHIP_TO (EZ_SHIP_TO_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (" );
		sql.append( utility.formatSQLText( value.getEzShipToId(), true ) );
		sql.append( utility.formatSQLText( value.getEzUserContactId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );

		return sql.toString();
	}	// buildInsertChildOfSql

	/**
	* Overrides the lock strategy in the super class; no lock hint is added to selects.
	*/
	public String getLockStrategy() {
		// The two spaces keep selectFrom's text valid when a where clause is appended straight
		// after it.
		return "  ";
	}


	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer( "select KB_PLANNER_SHIP_TO_ID,EZ_SHIP_TO_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS" );
		sfrom.append( " from KB_PLANNER_SHIP_TO" );

		sfrom.append( getLockStrategy() );
		return sfrom;
	}	// selectFrom

	protected StringBuffer selectCount() {
		// count('1') counts every row, whatever its nulls.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		sfrom.append( " KB_PLANNER_SHIP_TO " );
		return sfrom;
	}

}
