package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server flavour of the HL_TOPIC_TERM DAO: the key is an identity value returned by the
 * driver, and duplicates are reported either as error 2601 or as a trigger-raised error 50000.
 */
public class HlTopicTermDaoSqlServer extends HlTopicTermDaoImpl {

	/**
	* Stores this database record.
	*/
	public boolean store( final HlTopicTermBean value, final User user, final Connection con )
	throws StaleDataError, ItemAlreadyExistsException {
		
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			sql.append( buildUpdateSql( value, user ) );
			Debug.println( Debug.SQL, sql.toString() );
			
			stmt = con.createStatement();
			// Exactly one changed row counts as success; a missing row returns false and does not
			// fire the post-update event.
			if ( stmt.executeUpdate( sql.toString() ) == 1 ) {
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			// Both the native duplicate-key code and the trigger's code count as a duplicate, so
			// either one gives ItemAlreadyExistsException.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println( Debug.ERROR, new StringBuffer( "SQLException=" ).append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			// The statement is closed on every path, including the returns inside the try block.
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
	}
	
	/**
	* Builds the SQL used to update a HlTopicTermBean record
	*/
	protected String buildUpdateSql( final HlTopicTermBean value, final User user ) {
		
		StringBuffer sql = new StringBuffer( "update HL_TOPIC_TERM set " );
		sql.append( "HL_TOPIC_ID=" );
		sql.append( utility.formatSQLText( value.getHlTopicId(), true ) );
		sql.append( "HL_TERM_ID=" );
		sql.append( utility.formatSQLText( value.getHlTermId(), false ) );
		sql.append( " where " );
		sql.append( "HL_TOPIC_TERM_ID=" ).append( value.getHlTopicTermId() );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	
	/**
	* Executes a batched JDBC statement.
	*/
	protected void executeBatch( final Connection con, final Statement stmt )
	throws ItemAlreadyExistsException, SQLException {
		
		try {
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, new StringBuffer( "Batch Execute processed " ).append( size.length ).append( " statements" ).toString() );
		} catch ( BatchUpdateException e ) {
			int[] processed = e.getUpdateCounts();
			// The length of the update-count array is the index of the statement that failed, and
			// the logged SQL comes from that position in the batch list.
			Debug.println( Debug.ERROR, new StringBuffer( "batch failed on statement: " ).append( _alBatchSqlStrings.get( processed.length ) ).toString() );
			Debug.println( Debug.ERROR, new StringBuffer( "BatchUpdateException while running batch on HL_TOPIC_TERM: " ).append( e.getMessage() ).toString() );
			// Unlike the Oracle version, every batch failure here becomes a system error,
			// duplicates included.
			throw new SupplyWebSystemError( 1000, e );
		}
	}
	
	/**
	* Creates a new HlTopicTermBean record.
	*/
	public long create( final HlTopicTermBean value, final User user, final Connection con) throws ItemAlreadyExistsException {
		
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ) );
			// RETURN_GENERATED_KEYS asks the driver for the identity value created by this insert,
			// so no separate query is needed.
			stmt.executeUpdate( sql.toString(), Statement.RETURN_GENERATED_KEYS );
			
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong( 1, rs );
			// The key goes into the bean before post-create listeners run.
			value.setPk( lRc );
			
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		} catch ( SQLException e ) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, new StringBuffer( "SQLException=" ).append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
		// The value stays -1 only if an exception stops the method before the key is read.
		return lRc;
	}
	
	/**
	* Returns the error number thrown by the database if a unique constrain is violated.
	*/
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	
	/**
	* Returns the error number raised by a trigger that reports a unique constraint violation.
	*/
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}
	
	/**
	* Builds the SQL used to insert a HlTopicTermBean record
	*/
	protected String buildInsertSql( final HlTopicTermBean value, final User user ) {
		
		// The key column is left out because the database assigns it.
		StringBuffer sql = new StringBuffer( "insert into HL_TOPIC_TERM (HL_TOPIC_ID,HL_TERM_ID" );
		sql.append( ") values (" );
		sql.append( utility.formatSQLText( value.getHlTopicId(), true ) );
		sql.append( utility.formatSQLText( value.getHlTermId(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	
	/**
	* Builds the SQL used to insert a record into one of the children of the database table represented by this bean.
	*/
	protected String buildInsertChildOfSql( final HlTopicTermBean value, final User user ) {
		
		StringBuffer sql = new StringBuffer( "insert into HL_TOPIC_TERM (HL_TOPIC_ID,HL_TERM_ID" );
		sql.append( ") values (" );
		sql.append( utility.formatSQLText( value.getHlTopicId(), true ) );
		sql.append( utility.formatSQLText( value.getHlTermId(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	
	/**
	* Returns the string to be added to each table reference within a SQL clause to provide for database locking.
	*/
	public String getLockStrategy() {
		// Returns blanks only, so SQL built with it adds no locking hint on this database.
		return "  ";
	}
	
	/**
	* Returns the "select " clause of a query.
	*/
	protected StringBuffer selectFrom() {
		
		StringBuffer sfrom = new StringBuffer( "select HL_TOPIC_TERM_ID,HL_TOPIC_ID,HL_TERM_ID" );
		sfrom.append( " from HL_TOPIC_TERM" );
		// The appended lock string also supplies the separator before any clause added after the
		// table name.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	/**
	* Returns the "select " clause of a query counting the number of matching records.
	*/
	protected StringBuffer selectCount() {
		
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return sfrom.append( " HL_TOPIC_TERM " );
	}
}
