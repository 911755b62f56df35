/*
 * Builds and runs the Oracle SQL for rows of EZ_PASSWORD_HISTORY, overriding the statement
 * builders and the create, store and batch execution steps of EzPasswordHistoryDaoImpl. create and
 * store both fire the DaoEventRegistrar pre event, build a literal SQL string from the bean, run
 * it on the caller's connection and fire the post event only on success. Each builder first stamps
 * the bean's audit fields from the user's contact primary key and the current date, so the bean is
 * changed even when the statement later fails. New keys come from the EZ_PASSWORD_HISTORY_SEQ
 * sequence; SQL errors with the unique-violation code become ItemAlreadyExistsException and all
 * others become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * This file implements the general SQL for the manipulation
 * of the EzPasswordHistory Object.
 */

public class EzPasswordHistoryDaoOracle extends EzPasswordHistoryDaoImpl{

	/**
	 * Returns true only when the update touches exactly one row; zero rows, as for an id that does
	 * not exist, or more than one give false and skip the post-update event. The caller keeps the
	 * connection; only the statement is closed here.
	 */
	public boolean store( EzPasswordHistoryBean value, User user, java.sql.Connection con ) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try{		

			// fire pre-update event
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			// buildUpdateSql sets the bean's update user and time while building the SQL, after
			// the pre-update listeners above have already seen the old audit values.
			sql.append( buildUpdateSql(value,  user ) );
			Debug.println( Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			int iRc = stmt.executeUpdate( sql.toString() );
			if( iRc == 1 ){
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			}else{
				return false;
			}

		}catch(SQLException e){
			// Error code 1 from getUniqueConstraintViolationCode is Oracle's ORA-00001 unique
			// constraint violation; any other failure is logged with the statement text before
			// being wrapped.
			if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if( stmt != null ) utility.closeStatement(stmt);
		}
	}

	/**
	 * Writes every column but the key from the bean and selects the row by EZ_PASSWORD_HISTORY_ID;
	 * the update user and time are overwritten first, so values the caller put there are not kept.
	 */
	protected String buildUpdateSql(EzPasswordHistoryBean value, User user){
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("update EZ_PASSWORD_HISTORY set ");
		sql.append("EZ_USER_CONTACT_ID=");
		sql.append(  utility.formatSQLText ( value.getEzUserContactId() , true  ) );
		sql.append("CREATE_USER_ID=");
		sql.append(  utility.formatSQLText ( value.getCreateUserId() , false  ) );
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(  utility.formatSQLText ( value.getCreateTs() , false  ) );
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(  utility.formatSQLText ( value.getUpdateUserId() , false  ) );
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(  utility.formatSQLText ( value.getUpdateTs() , false  ) );
		sql.append(",");
		sql.append("PASSWORD_TX=");
		sql.append(  utility.formatSQLText ( value.getPasswordTx() , false  ) );
		sql.append(" where ");
		sql.append("EZ_PASSWORD_HISTORY_ID=" );
		sql.append(value.getEzPasswordHistoryId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Performs the actual batch execute for this dao.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			// Here a duplicate key anywhere in the batch is recognised by finding ORA-00001 in the
			// exception message rather than by the error code.
			int [] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
		} catch ( BatchUpdateException e ) {
			// check which statement failed within the batch
			int [] size = e.getUpdateCounts();
			// When the driver stops at the first failure, the counts array holds one entry per
			// statement that ran, so its length is the index of the failed string: three counts
			// point at the fourth entry, index 3.
			Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( size.length ) );
			if ( e.getMessage().indexOf( "ORA-00001" ) > -1 ) {
				throw new ItemAlreadyExistsException( 122 );
			} else {
				Debug.println( Debug.ERROR, "BatchUpdateException while running batch on EZ_PASSWORD_HISTORY: " + e.getMessage() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
	}

	/**
	 * Inserts one row and returns its new key, which is also set on the bean with setPk. The
	 * statement is created before the pre-create event, so a failing listener still reaches the
	 * finally block that closes it.
	 */
	public long create(EzPasswordHistoryBean value, User user, java.sql.Connection con) throws ItemAlreadyExistsException{
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try{
			stmt = con.createStatement();
			
			// fire pre-insert event
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			
			sql.append( buildInsertSql(value, user) );
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);
			// CURRVAL gives the value this session last drew from the sequence, which is the
			// NEXTVAL used by the insert, so this query must run on the same connection straight
			// after it.
			sql.append("select EZ_PASSWORD_HISTORY_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery( sql.toString() );
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			
			// fire post-insert event
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
			
		}catch(SQLException e){
			if( getUniqueConstraintViolationCode() == e.getErrorCode() ){
				throw new ItemAlreadyExistsException(122);
			}
			else{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
		}
		finally{
			if( stmt != null ) utility.closeStatement( stmt );
		}
		return(lRc);
	}

	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * The created-by and updated-by values are appended directly from the user's contact key
	 * rather than read from the bean, though both hold the same number after the setters; the two
	 * timestamps come from separate getCurrentDate calls.
	 */
	protected String buildInsertSql(EzPasswordHistoryBean value, User user){
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer();
		sql.append("insert into EZ_PASSWORD_HISTORY (EZ_PASSWORD_HISTORY_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PASSWORD_TX) values (EZ_PASSWORD_HISTORY_SEQ.NEXTVAL,");
		sql.append(  utility.formatSQLText ( value.getEzUserContactId(), true ) );
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(  utility.formatSQLText ( value.getCreateTs(), false ) );
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(  utility.formatSQLText ( value.getUpdateTs(), false ) );
		sql.append(",");
		sql.append(  utility.formatSQLText ( value.getPasswordTx(), false ) );
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	
	
	
	/**
	 * builds the insert sql for an entry of this type as a "child of" the parent
	 */

	protected String buildInsertChildOfSql(  EzPasswordHistoryBean value, User user ) {
		// Produces the same statement text as buildInsertSql, with the key drawn from
		// EZ_PASSWORD_HISTORY_SEQ.NEXTVAL inside the insert itself.
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer();
		sql.append( "insert into EZ_PASSWORD_HISTORY (EZ_PASSWORD_HISTORY_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PASSWORD_TX) values (EZ_PASSWORD_HISTORY_SEQ.NEXTVAL," );			sql.append(  utility.formatSQLText ( value.getEzUserContactId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append(  utility.formatSQLText ( value.getCreateTs(), false ) ).append( "," );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append(  utility.formatSQLText ( value.getUpdateTs(), false ) ).append( "," );
		sql.append(  utility.formatSQLText ( value.getPasswordTx(), false ) );
		sql.append( ")" );
		Debug.println(  Debug.SQL, sql.toString() );
		return sql.toString();
	}

	protected StringBuffer selectFrom(){
		StringBuffer sfrom = new StringBuffer("select EZ_PASSWORD_HISTORY_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PASSWORD_TX");
		sfrom.append(" from EZ_PASSWORD_HISTORY");
		// The lock clause from getLockStrategy follows the table name, so any where clause must be
		// appended after it.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount(){
		// count('1') counts every row because the literal is never null; the trailing space lets a
		// where clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count(\'1\') from ");
		sfrom.append("EZ_PASSWORD_HISTORY ");
		return sfrom;
	}
}
