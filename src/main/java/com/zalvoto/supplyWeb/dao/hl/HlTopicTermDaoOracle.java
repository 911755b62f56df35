/*
 * Oracle-specific persistence for HL_TOPIC_TERM rows, overriding the statement builders and write
 * paths of HlTopicTermDaoImpl. store and create each fire the registrar's pre-event, build SQL
 * text through the build*Sql methods, run it on a new Statement, and fire the post-event only
 * after the statement succeeds. Inserts take their key from HL_TOPIC_TERM_SEQ and read it back
 * through CURRVAL on the same connection. Unique-key failures become ItemAlreadyExistsException;
 * they are detected as vendor code 1, or as an ORA-00001 message in batches. Other SQL errors are
 * logged with the statement text and rethrown as SupplyWebSystemError code 1000.
 */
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

public class HlTopicTermDaoOracle extends HlTopicTermDaoImpl {

	/**
	* Stores this database record.
	*/
	public boolean store( final HlTopicTermBean value, final User user, final Connection con )
	throws StaleDataError, ItemAlreadyExistsException {
		
		// sql is declared outside the try so the catch block can log the text of the statement
		// that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			sql.append( buildUpdateSql( value, user ) );
			Debug.println( Debug.SQL, sql.toString() );
			
			stmt = con.createStatement();
			// Only exactly one changed row counts as success; zero rows, meaning no row had that
			// HL_TOPIC_TERM_ID, returns false and skips the post-update event.
			if ( stmt.executeUpdate( sql.toString() ) == 1 ) {
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			} else {
				return false;
			}
		} catch ( SQLException e ) {
			// A duplicate-key error here becomes an ItemAlreadyExistsException with no code,
			// whereas create passes 122.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println( Debug.ERROR, new StringBuffer( "SQLException=" ).append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null ) {
				// Closing in finally releases the statement on success, on a false return and on
				// both exception paths.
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
		// The bean's HL_TOPIC_TERM_ID value is appended unquoted to pick the row to change.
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
			// The update counts cover the statements that ran before the failure, so their count
			// is used as the index of the failing entry in _alBatchSqlStrings; for example, 3
			// counts logs entry 3, which is the fourth statement.
			Debug.println( Debug.ERROR, new StringBuffer( "batch failed on statement: " ).append( _alBatchSqlStrings.get( processed.length ) ).toString() );
			// Batches detect duplicates by the message text rather than by getErrorCode().
			if ( e.getMessage().indexOf( "ORA-00001" ) > -1 ) {
				throw new ItemAlreadyExistsException( 122 );
			} else {
				Debug.println( Debug.ERROR, new StringBuffer( "BatchUpdateException while running batch on HL_TOPIC_TERM: " ).append( e.getMessage() ).toString() );
				throw new SupplyWebSystemError( 1000, e );
			}
		}
	}
	
	/**
	* Creates a new HlTopicTermBean record.
	*/
	public long create( final HlTopicTermBean value, final User user, final Connection con) throws ItemAlreadyExistsException {
		
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ) );
			stmt.executeUpdate( sql.toString() );
			
			
			// Clearing the buffer lets the same sql and stmt serve the key query, and a later
			// error then logs the query instead of the insert.
			sql.setLength( 0 );
			// CURRVAL returns the value that NEXTVAL produced for this session's insert just
			// above, so the query has to run after that insert on the same connection.
			sql.append( "select HL_TOPIC_TERM_SEQ.CURRVAL from DUAL" );
			Debug.println( Debug.SQL, sql.toString() );
			rs = stmt.executeQuery( sql.toString() );
			rs.next();
			lRc = utility.getlong( 1, rs );
			// The generated key is written back into the bean before the post-create listeners see
			// it.
			value.setPk( lRc );
			
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		} catch ( SQLException e ) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, new StringBuffer( "SQLException=" ).append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString() );
			throw new SupplyWebSystemError( 1000, e );
		} finally {
			if ( stmt != null ) {
				utility.closeStatement( stmt );
			}
		}
		return lRc;
	}
	
	/**
	* Returns the error number thrown by the database if a unique constrain is violated.
	*/
	protected int getUniqueConstraintViolationCode() {
		// 1 is Oracle's vendor code for ORA-00001, unique constraint violated.
		return 1;
	}
	
	/**
	* Builds the SQL used to insert a HlTopicTermBean record
	*/
	protected String buildInsertSql( final HlTopicTermBean value, final User user ) {
		
		StringBuffer sql = new StringBuffer( "insert into HL_TOPIC_TERM (HL_TOPIC_TERM_ID,HL_TOPIC_ID,HL_TERM_ID" );
		// The key comes from HL_TOPIC_TERM_SEQ.NEXTVAL inside the statement, so the bean's own id
		// is ignored on insert.
		sql.append( ") values (HL_TOPIC_TERM_SEQ.NEXTVAL," );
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
		
		// Produces the same text as buildInsertSql.
		StringBuffer sql = new StringBuffer( "insert into HL_TOPIC_TERM (HL_TOPIC_TERM_ID,HL_TOPIC_ID,HL_TERM_ID" );
		sql.append( ") values (HL_TOPIC_TERM_SEQ.NEXTVAL," );
		sql.append( utility.formatSQLText( value.getHlTopicId(), true ) );
		sql.append( utility.formatSQLText( value.getHlTermId(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	
	/**
	* Returns the "select " clause of a query.
	*/
	protected StringBuffer selectFrom() {
		
		StringBuffer sfrom = new StringBuffer( "select HL_TOPIC_TERM_ID,HL_TOPIC_ID,HL_TERM_ID" );
		sfrom.append( " from HL_TOPIC_TERM" );
		// Whatever getLockStrategy returns is placed directly after the table name.
		sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	/**
	* Returns the "select " clause of a query counting the number of matching records.
	*/
	protected StringBuffer selectCount() {
		
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return sfrom.append( "HL_TOPIC_TERM " );
	}
}
