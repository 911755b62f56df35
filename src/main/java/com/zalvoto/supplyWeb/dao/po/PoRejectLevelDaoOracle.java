/*
 * Persists PO_REJECT_LEVEL rows on Oracle by building literal SQL text from a PoRejectLevelBean
 * and running it through plain JDBC Statements. store and create fire DaoEventRegistrar pre and
 * post events around the SQL, and the build methods they call stamp the bean's audit user and
 * timestamp fields before the text is produced. create takes the new key from PO_REJECT_LEVEL_SEQ
 * and reads it back with CURRVAL into the bean. SQL failures matching the unique-constraint code
 * become ItemAlreadyExistsException; other failures are logged and rethrown as
 * SupplyWebSystemError.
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

public class PoRejectLevelDaoOracle
	extends PoRejectLevelDaoImpl
	{

	/**
	 * Runs one UPDATE for the bean's row and returns true only when exactly one row changed,
	 * firing the post-update event first; when no row or more than one row is affected it returns
	 * false without that event.
	 */
	public boolean store( PoRejectLevelBean value, User user, Connection con )
		throws StaleDataError,ItemAlreadyExistsException
		{

		StringBuffer sql = new StringBuffer();

		Statement stmt = null;

		try
			{

			// The pre-update event fires before buildUpdateSql stamps the update user and time, so
			// listeners see the bean's earlier audit values.
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			sql.append( buildUpdateSql( value, user ) );
			Debug.println( Debug.SQL, sql.toString() );

			stmt = con.createStatement();

			if ( stmt.executeUpdate( sql.toString() ) == 1 )
				{
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
				}

			return false;
			}
		catch (SQLException e)
			{
			// Oracle reports a unique-constraint violation (ORA-00001) as error code 1, the value
			// getUniqueConstraintViolationCode returns; such a failure becomes
			// ItemAlreadyExistsException without being logged.
			if (this.getUniqueConstraintViolationCode()==e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			} 	
			
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			// SupplyWebSystemError is not in the throws clause, so it is unchecked and passes
			// straight to the caller.
			throw new SupplyWebSystemError(1000,e);
			}
		finally
			{
			// Runs on every exit, including both returns and both thrown exceptions.
			if ( stmt != null )
				{
				utility.closeStatement( stmt );
				}
			}
		}

	/**
	 * Sets the bean's update user, which is the user's contact key, and the update time first, so
	 * afterwards the bean holds what is written. All five data columns are rewritten, the create
	 * columns from whatever the bean already holds, and the row is matched on PO_REJECT_LEVEL_ID
	 * appended as a bare number.
	 */
	protected String buildUpdateSql( final PoRejectLevelBean value, final User user )
		{
		 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer( "update PO_REJECT_LEVEL set " );

		sql.append( "CREATE_USER_ID" ).append( "=" ).append( utility.formatSQLText( value.getCreateUserId(), false ) ).append( "," );
		sql.append( "CREATE_TS" ).append( "=" ).append( utility.formatSQLText( value.getCreateTs(), false ) ).append( "," );
		sql.append( "UPDATE_USER_ID" ).append( "=" ).append( utility.formatSQLText( value.getUpdateUserId(), false ) ).append( "," );
		sql.append( "UPDATE_TS" ).append( "=" ).append( utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," );
		sql.append( "REJECT_LEVEL_TX" ).append( "=" ).append( utility.formatSQLText( value.getRejectLevelTx(), false ) );
		sql.append( " where " ).append( "PO_REJECT_LEVEL_ID" ).append( "=" ).append( value.getPoRejectLevelId() );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
		}

	/**
	 * Runs the statements queued on stmt and logs how many results came back. On failure, the
	 * length of the update-count array serves as the index into _alBatchSqlStrings. For example,
	 * three counts log entry 3, the fourth queued string.
	 */
	protected void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException,SQLException	
		{
		try
			{
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
			return;
		 } catch (BatchUpdateException e){
			 int[] processed=e.getUpdateCounts();
			 Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Here a duplicate is detected from the ORA-00001 text in the message, not from the
			// error code.
			if (e.getMessage().indexOf("ORA-00001")>-1){
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println( Debug.ERROR, "BatchUpdateException while running batch on PO_REJECT_LEVEL: " + e.getMessage() );							
			throw new SupplyWebSystemError(1000,e);
		}
	}

	/**
	 * Inserts the bean as a new row and returns its generated key, which is also stored in the
	 * bean through setPk. The pre-create event fires before the audit fields are stamped, and the
	 * post-create event fires after the key has been set.
	 */
	public long create( PoRejectLevelBean value, User user, Connection con ) throws ItemAlreadyExistsException 
		{

		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try
			{

			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ) );

			stmt.executeUpdate( sql.toString() );

			sql.setLength( 0 );
			// CURRVAL returns the value that the last NEXTVAL call in this session produced. It
			// must therefore run after the insert and on the same connection to yield the new
			// row's id.
			sql.append( "select PO_REJECT_LEVEL_SEQ.CURRVAL from DUAL" );
			Debug.println( Debug.SQL, sql.toString() );

			rs = stmt.executeQuery( sql.toString() );
			// Only the first row is read; a select from DUAL returns exactly one.
			rs.next();
			lRc = utility.getlong( 1, rs );
			value.setPk( lRc );

			DaoEventRegistrar.firePostCreateEvent( value, user, con );
			}
		catch (SQLException e)
			{
			// Duplicates raise ItemAlreadyExistsException with code 122, while store raises it
			// with no code.
			if (getUniqueConstraintViolationCode()==e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000,e);
			}
		finally
			{
			if ( stmt != null )
				{
				utility.closeStatement( stmt );
				}
			}
		return lRc;
		}

	/**
	 * Compared with SQLException.getErrorCode() in store and create; 1 is Oracle's code for
	 * ORA-00001.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}
	/**
	 * Fills all four audit fields on the bean, then builds the INSERT. The id comes from
	 * PO_REJECT_LEVEL_SEQ.NEXTVAL, and both user columns take the user's contact key directly, the
	 * same value just put into the bean. The timestamps and text go through formatSQLText.
	 */
	protected String buildInsertSql( final PoRejectLevelBean value, final User user )
		{
		 value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setCreateTs(EzDate.getCurrentDate());			 
		 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setUpdateTs(EzDate.getCurrentDate());			 
			
		StringBuffer sql = new StringBuffer( "insert into PO_REJECT_LEVEL (" );

		sql.append( "PO_REJECT_LEVEL_ID" ).append( "," );
		sql.append( "CREATE_USER_ID" ).append( "," );
		sql.append( "CREATE_TS" ).append( "," );
		sql.append( "UPDATE_USER_ID" ).append( "," );
		sql.append( "UPDATE_TS" ).append( "," );
		sql.append( "REJECT_LEVEL_TX" );
		sql.append( ")" ).append( " values (" ).append( "PO_REJECT_LEVEL_SEQ.NEXTVAL" ).append( "," );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) ).append( "," );
		sql.append( user.getEzUserContactBean().getPk()).append( "," );			
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," );
		sql.append( utility.formatSQLText( value.getRejectLevelTx(), false ) );
		sql.append( ")" );

		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
		}

	/**
	 * Produces the same INSERT text and the same audit stamping as buildInsertSql.
	 */
	protected String buildInsertChildOfSql( final PoRejectLevelBean value, final User user )
		{
		 value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setCreateTs(EzDate.getCurrentDate());			 
		 value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		 value.setUpdateTs(EzDate.getCurrentDate());			 
			
		StringBuffer sql = new StringBuffer( "insert into PO_REJECT_LEVEL (" );
		sql.append( "PO_REJECT_LEVEL_ID" ).append( "," );
		sql.append( "CREATE_USER_ID" ).append( "," );
		sql.append( "CREATE_TS" ).append( "," );
		sql.append( "UPDATE_USER_ID" ).append( "," );
		sql.append( "UPDATE_TS" ).append( "," );
		sql.append( "REJECT_LEVEL_TX" );
		sql.append( ")" ).append( " values (" ).append( "PO_REJECT_LEVEL_SEQ.NEXTVAL" ).append( "," );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) ).append( "," );			
		sql.append( user.getEzUserContactBean().getPk()).append( "," );			
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) ).append( "," );
		sql.append( utility.formatSQLText( value.getRejectLevelTx(), false ) );			
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
		}

	/**
	 * Columns come in a fixed order: PO_REJECT_LEVEL_ID, the four audit columns, then
	 * REJECT_LEVEL_TX. getLockStrategy()'s text follows the table name with nothing in between.
	 * Each call builds a new buffer, so appending to the result changes no shared state.
	 */
	protected StringBuffer selectFrom()
		{
		StringBuffer sfrom = new StringBuffer( "select " );
		sfrom.append( "PO_REJECT_LEVEL_ID" ).append( "," );
		sfrom.append( "CREATE_USER_ID" ).append( "," );
		sfrom.append( "CREATE_TS" ).append( "," );
		sfrom.append( "UPDATE_USER_ID" ).append( "," );
		sfrom.append( "UPDATE_TS" ).append( "," );
		sfrom.append( "REJECT_LEVEL_TX" );
		sfrom.append( " from PO_REJECT_LEVEL" );
		sfrom.append( getLockStrategy() );
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// The trailing space keeps any appended text apart from the table name.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " ).append( "PO_REJECT_LEVEL " );
		return sfrom;
	}

}
