/*
 * Persists PO_DETAIL_ADJUSTMENT rows on Oracle by building literal SQL text and running it through
 * plain JDBC statements, overriding hooks inherited from PoDetailAdjustmentDaoImpl. Both create
 * and store wrap their statement in DaoEventRegistrar pre and post events. They stamp the audit
 * user and time onto the bean through the build methods. A unique-key error becomes
 * ItemAlreadyExistsException, and any other SQL error is logged and wrapped as system error 1000.
 * New keys come from PO_DETAIL_ADJUSTMENT_SEQ and are read back with CURRVAL on the same
 * connection, while selectFrom and selectCount supply query prefixes.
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

/**
 * On Oracle, vendor error code 1 marks a duplicate key, and the key comes from a sequence rather
 * than from the driver.
 */
public class PoDetailAdjustmentDaoOracle extends PoDetailAdjustmentDaoImpl
	{
	/**
	 * Returns true only when exactly one row was updated. Any other count, such as zero when no
	 * row has the bean's id, returns false without the post-update event, though finally still
	 * closes the statement.
	 */
	public boolean store( PoDetailAdjustmentBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException
		{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
			{
			// The pre-update event runs before buildUpdateSql, so listeners see the bean before
			// its update user and time are overwritten.
			DaoEventRegistrar.firePreUpdateEvent(value,user,con);
			sql.append( buildUpdateSql( value, user ) );
			Debug.println( Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			int rc = stmt.executeUpdate( sql.toString() );
			if( rc != 1 )
				{
				return false;
				}
			DaoEventRegistrar.firePostUpdateEvent(value,user,con);					
			}
		 catch( SQLException e )
			{
			// Error code 1 matches Oracle ORA-00001, a unique constraint violation. Anything else
			// is logged together with the failing SQL text.
			if( this.getUniqueConstraintViolationCode() == e.getErrorCode() )
				{
				throw new ItemAlreadyExistsException();
				}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
			}
		finally
			{
			if( stmt != null )
				{
				utility.closeStatement( stmt );
				}
			}
		return true;
		}

	/**
	 * build sql update statement 
	 * 
	 * @param PoDetailAdjustmentBean value
	 * @return String
	 */
	protected String buildUpdateSql( PoDetailAdjustmentBean value, User user )
		{
		// set item update user and date
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		// The bean is stamped before the text is built, so the UPDATE writes the current user and
		// time and the bean holds the same values afterward. Create user and time are written back
		// unchanged from the bean.
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "update PO_DETAIL_ADJUSTMENT set " );
		sql.append( "PO_DETAIL_ID=");
		sql.append( utility.formatSQLText( value.getPoDetailId(),
			true ) );
		sql.append( "CREATE_USER_ID=");
		sql.append( utility.formatSQLText( value.getCreateUserId(),
			false ) );
		sql.append( "," );
		sql.append( "CREATE_TS=");
		sql.append( utility.formatSQLText( value.getCreateTs(),
			false ) );
		sql.append( "," );
		sql.append( "UPDATE_USER_ID=");
		sql.append( utility.formatSQLText( value.getUpdateUserId(),
			false ) );
		sql.append( "," );
		sql.append( "UPDATE_TS=");
		sql.append( utility.formatSQLText( value.getUpdateTs(),
			false ) );
		sql.append( "," );
		sql.append( "ADJUST_CD=");
		sql.append( utility.formatSQLText( value.getAdjustCd(),
			false ) );
		sql.append( "," );
		sql.append( "ADJUST_AM=");
		sql.append( utility.formatSQLText( value.getAdjustAm(),
			false ) );
		sql.append( "," );
		sql.append( "ADJUST_TX=");
		sql.append( utility.formatSQLText( value.getAdjustTx(),
			false ) );
		sql.append( " where " );
		sql.append( "PO_DETAIL_ADJUSTMENT_ID=" );
		// The key is appended unquoted, so the WHERE clause matches a row only when the bean
		// carries an existing id, and store's row count depends on that.
		sql.append( value.getPoDetailAdjustmentId() );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
		}

	/**
	 * Runs the statements queued on stmt. _alBatchSqlStrings holds their text in queue order, so a
	 * failure can be reported by position.
	 */
	protected void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException, SQLException
		{
		int[] size;
		try
			{
			size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed "
				+ size.length + " statements" );
			}
		catch( BatchUpdateException e )
			{
			// The position equal to the number of returned counts is taken as the failing
			// statement. For example, three counts point at index 3, the fourth queued SQL string.
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get( processed.length ) );
			// A message containing ORA-00001 is reported as a duplicate. Every other batch failure
			// is logged and wrapped as system error 1000.
			if( e.getMessage().indexOf( "ORA-00001" ) > -1 )
				{
				throw new ItemAlreadyExistsException( 122 );
				}
			Debug.println( Debug.ERROR,
				"BatchUpdateException while running batch on PO_DETAIL_ADJUSTMENT: "
					+ e.getMessage() );
			throw new SupplyWebSystemError( 1000, e );
			}
		}

	/**
	 * build sql insert statement and execute
	 * 
	 * @param PoDetailAdjustmentBean item
	 * @return long pk of the item created
	 */
	public long create( PoDetailAdjustmentBean value, User user, Connection con ) throws ItemAlreadyExistsException
		{
		// This is only a starting value. A normal exit from the try has always replaced it with
		// the sequence value.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
			{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value,user,con);
			sql.append( this.buildInsertSql( value, user ) );
			// The insert takes its key from NEXTVAL. CURRVAL then returns that same number because
			// Oracle keeps it per session, so the select must run on this connection after the
			// insert.
			stmt.executeUpdate( sql.toString() );
			sql.setLength( 0 );
			sql.append( "select PO_DETAIL_ADJUSTMENT_SEQ.CURRVAL from DUAL" );
			Debug.println( Debug.SQL, sql.toString() );
			rs = stmt.executeQuery( sql.toString() );
			// get the sequence to return
			rs.next();
			lRc = utility.getlong( 1, rs );
			// The key is stored on the bean before the post-create event, so listeners can read
			// it.
			value.setPk( lRc );
			DaoEventRegistrar.firePostCreateEvent(value,user,con);			
			}
		 catch( SQLException e )
			{
			if( this.getUniqueConstraintViolationCode() == e.getErrorCode() )
				{
				throw new ItemAlreadyExistsException( 122 );
				}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000, e );
			}
		finally
			{
			if( stmt != null )
				{
				utility.closeStatement( stmt );
				}
			}
		return lRc;
		}

	/**
	 * Oracle reports unique constraint violations with vendor error code 1. Both store and create
	 * compare SQLException.getErrorCode against this value.
	 */
	protected int getUniqueConstraintViolationCode()
		{
		return 1;
		}
		
	/**
	 * build sql insert statement
	 * 
	 * @param PoDetailAdjustmentBean value
	 * @return String
	 */
	protected String buildInsertSql( PoDetailAdjustmentBean value, User user )
		{
		// set item create and update user and date
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		// Create and update stamps get the same user and the current time. The user columns below
		// take the user's pk directly, which matches what was just set on the bean.
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "insert into PO_DETAIL_ADJUSTMENT (" );
		sql.append( "PO_DETAIL_ADJUSTMENT_ID,");
		sql.append( "PO_DETAIL_ID,");
		sql.append( "CREATE_USER_ID,");
		sql.append( "CREATE_TS,");
		sql.append( "UPDATE_USER_ID,");
		sql.append( "UPDATE_TS,");
		sql.append( "ADJUST_CD,");
		sql.append( "ADJUST_AM,");
		sql.append( "ADJUST_TX" );
		sql.append( ") values (");
		// The key column is filled from the sequence inside the statement, so any id already on
		// the bean is not used.
		sql.append( "PO_DETAIL_ADJUSTMENT_SEQ.NEXTVAL," );
		sql.append( utility.formatSQLText( value.getPoDetailId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAdjustCd(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAdjustAm(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAdjustTx(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
		}

	/**
	 * Produces the same INSERT text as buildInsertSql and stamps the bean the same way.
	 */
	protected String buildInsertChildOfSql( PoDetailAdjustmentBean value, User user )
		{
		// set item create and update user and date
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "insert into PO_DETAIL_ADJUSTMENT (" );
		sql.append( "PO_DETAIL_ADJUSTMENT_ID,");
		sql.append( "PO_DETAIL_ID,");
		sql.append( "CREATE_USER_ID,");
		sql.append( "CREATE_TS,");
		sql.append( "UPDATE_USER_ID,");
		sql.append( "UPDATE_TS,");
		sql.append( "ADJUST_CD,");
		sql.append( "ADJUST_AM,");
		sql.append( "ADJUST_TX" );
		sql.append( ") values (");
		sql.append( "PO_DETAIL_ADJUSTMENT_SEQ.NEXTVAL," );
		sql.append( utility.formatSQLText( value.getPoDetailId(), true ) );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( user.getEzUserContactBean().getPk() );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAdjustCd(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAdjustAm(), false ) );
		sql.append( "," );
		sql.append( utility.formatSQLText( value.getAdjustTx(), false ) );
		sql.append( ")" );
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
		}

	
	/**
	 * creates the select from SQL including the
	 * default lock strategy
	 * @return the SELECT *... FROM table_name portion of the select statement
	 */
	protected StringBuffer selectFrom()
		{
		StringBuffer sfrom = new StringBuffer(
			"select PO_DETAIL_ADJUSTMENT_ID,PO_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_CD,"
			+ "ADJUST_AM,ADJUST_TX" );
		sfrom.append( " from PO_DETAIL_ADJUSTMENT" );
		// getLockStrategy is not overridden here, so whatever clause the base class returns
		// follows the table name.
		sfrom.append( this.getLockStrategy() );
		return sfrom;
		}

	protected StringBuffer selectCount()
		{
		// count('1') counts every row. The trailing space after the table name lets a caller
		// append a WHERE clause directly.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return sfrom.append( "PO_DETAIL_ADJUSTMENT " );
		}

	}
