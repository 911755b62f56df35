/*
 * Persists PO_UNPUB_LEVEL rows on Oracle. It builds literal SQL text from a PoUnpubLevelBean and
 * runs it through plain JDBC Statements on a Connection the caller supplies. create inserts a row
 * whose key comes from PO_UNPUB_LEVEL_SEQ, reads that key back through CURRVAL on the same
 * statement and sets it on the bean. store rewrites every column of the row matching the bean's
 * id. Both write the audit user and timestamp onto the bean before building SQL, and both are
 * bracketed by DaoEventRegistrar pre and post events. A SQL error carrying the unique-constraint
 * code becomes ItemAlreadyExistsException; any other becomes SupplyWebSystemError.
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
 * Oracle subclass of PoUnpubLevelDaoImpl that overrides the SQL builders, the batch runner and the
 * error-code hook with Oracle syntax (sequences, DUAL, ORA- error numbers).
 */
public class PoUnpubLevelDaoOracle extends PoUnpubLevelDaoImpl
{
    /**
     * Store values.
     * @param value - bean containing data
     * @return true if one row was update
     * @throws StaleDataError - if a potential concurrency violation is detected
     * @throws ItemAlreadyExistsException - if an update results in an unique constraint violation
     */
	@Override
	public boolean store( PoUnpubLevelBean value, User user, Connection con  ) throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try
		{
			// The pre-update event fires before the SQL is built, so listeners run even when the
			// update later matches no row or fails.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			// buildUpdateSql also sets updateUserId and updateTs on the bean, so after this call
			// the bean holds the audit values being written.
			sql.append( buildUpdateSql( value, user   ) );
			
			Debug.println( Debug.SQL, sql.toString() );
			
			stmt = con.createStatement();
			
			int updateRc = stmt.executeUpdate( sql.toString() );

			// The WHERE clause names one primary key, so 1 means the row was found; 0, e.g. when
			// no row has that PO_UNPUB_LEVEL_ID, returns false and skips the post-update event.
			if ( updateRc == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else
			{
				return false;
			}
		}
		catch (SQLException e)
		{
			// Oracle reports ORA-00001, a unique-constraint violation, with vendor code 1; reading
			// the code through getUniqueConstraintViolationCode lets a subclass supply another
			// number.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );	
			}	
		}
		finally
		{
			// stmt is still null when an exception is thrown before createStatement runs, such as
			// from the pre-update event or the SQL builder.
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}
	
    /**
     * Builds an UPDATE that sets every column from the bean, the create columns included, and
     * matches the row by PO_UNPUB_LEVEL_ID. The update audit fields are overwritten on the bean
     * first, so a caller does not need to set them.
     */
    protected String buildUpdateSql( PoUnpubLevelBean value, User user  )
    {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
        StringBuffer sql = new StringBuffer( "update PO_UNPUB_LEVEL set " );
       	sql.append( "PO_UNPUB_DETAIL_ID=" );
					sql.append( utility.formatSQLText( value.getPoUnpubDetailId(), true) );
	        sql.append( "CREATE_USER_ID=" );
					sql.append( utility.formatSQLText( value.getCreateUserId(), false) );
					sql.append( "," );
	        sql.append( "CREATE_TS=" );
					sql.append( utility.formatSQLText( value.getCreateTs(), false) );
					sql.append( "," );
	        sql.append( "UPDATE_USER_ID=" );
					sql.append( utility.formatSQLText( value.getUpdateUserId(), false) );
					sql.append( "," );
	        sql.append( "UPDATE_TS=" );
					sql.append( utility.formatSQLText( value.getUpdateTs(), false) );
					sql.append( "," );
	        sql.append( "ENG_LVL_TX=" );
					sql.append( utility.formatSQLText( value.getEngLvlTx(), false) );
					sql.append( "," );
	        sql.append( "EFFECTIVE_DT=" );
					sql.append( utility.formatSQLText( value.getEffectiveDt(), false) );
					sql.append( "," );
	        sql.append( "EXPIRATION_DT=" );
					sql.append( utility.formatSQLText( value.getExpirationDt(), false) );
        sql.append( " where " );

		sql.append( "PO_UNPUB_LEVEL_ID=" );
		// The key is appended as it is, without going through formatSQLText, so it is written
		// unquoted.
		sql.append( value.getPoUnpubLevelId() );
		
        
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
    }

	
	/**
	 *	Execute the batched sql statements
	 */
	protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// size holds one update count per batched statement, so its length is the number of
			// statements the driver ran.
			int[] size = stmt.executeBatch();
			
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
		}
		catch (BatchUpdateException e)
		{
			// Under JDBC, a driver that stops at the first failure returns counts only for the
			// statements before it, so the array length is the failing statement's index: counts
			// {1,1} point at entry 2 of _alBatchSqlStrings.
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ) );
			// Oracle puts ORA-00001 in the message text of a unique-constraint failure, so the
			// match here is on the message rather than on getErrorCode.
			if (  e.getMessage().indexOf("ORA-00001") > -1 ) // oracle specific
			{	
				throw new ItemAlreadyExistsException( 122 );
			}
			else
			{
				Debug.println( Debug.ERROR, "BatchUpdateException while running batch on PO_UNPUB_LEVEL: "  + e.getMessage() );
				throw new SupplyWebSystemError( 1000, e );	
			}
		}
	}
	
	/**
	 * Create a new row and get the pk assigned to it.
	 * @param aBean	- contains data
	 * @return the pk value that was assigned to the row.
	 * @throws ItemAlreadyExistsException - if an update results in an unique constraint violation
	 */
	@Override
	public long create( PoUnpubLevelBean aBean  , User user, Connection con ) throws ItemAlreadyExistsException
	{
		// Stays -1 until the key is read; every path that leaves before that throws, so -1 never
		// reaches the caller.
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		
		try
		{
			// The statement is created before the pre-create event and reused for both the insert
			// and the key query, so both run on the same connection session.
			stmt = con.createStatement();
		
			DaoEventRegistrar.firePreCreateEvent(aBean, user, con);
			
			sql.append( buildInsertSql( aBean, user  ) );
			
			// The insert draws its key from PO_UNPUB_LEVEL_SEQ.NEXTVAL, so any id already on the
			// bean is ignored.
			stmt.executeUpdate( sql.toString() );
			
			// must now read the pk that was assigned - Oracle specific code
			
			sql.setLength( 0 );
			
			// CURRVAL returns the value this session last drew from the sequence, which is the key
			// the insert just used, because nothing runs between the two statements on this
			// connection.
			sql.append( "select " );
			sql.append( "PO_UNPUB_LEVEL_SEQ" );
			sql.append( ".CURRVAL from DUAL" );	
				
			Debug.println( Debug.SQL, sql.toString() );
			
			rs = stmt.executeQuery( sql.toString() );
			
			// A query on DUAL returns exactly one row, so the cursor is advanced once before
			// column 1 is read.
			rs.next();
		
			lRc = utility.getlong( 1, rs );
			// The pk is set before the post-create event, so listeners see the new key on the
			// bean.
			aBean.setPk( lRc );
			
			DaoEventRegistrar.firePostCreateEvent(aBean, user, con);
		}
		catch (SQLException e)
		{
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException( 122 );
			}
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000, e );	
			}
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
	
	/* Oracle specific */
	protected int getUniqueConstraintViolationCode()
	{
		// Vendor error code for ORA-00001, Oracle's unique-constraint violation.
		return 1;
	}
	
	/**
	 * Builds an INSERT whose key comes from PO_UNPUB_LEVEL_SEQ.NEXTVAL. It first sets all four
	 * audit fields on the bean. Both user columns are written straight from the user's contact pk,
	 * the same value just stored in createUserId and updateUserId.
	 */
	protected String buildInsertSql( PoUnpubLevelBean value, User user  )
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setCreateTs(EzDate.getCurrentDate());
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer( "insert into PO_UNPUB_LEVEL (" );
				sql.append( "PO_UNPUB_LEVEL_ID" );
				sql.append( "," );
				sql.append( "PO_UNPUB_DETAIL_ID" );
				sql.append( "," );
				sql.append( "CREATE_USER_ID" );
				sql.append( "," );
				sql.append( "CREATE_TS" );
				sql.append( "," );
				sql.append( "UPDATE_USER_ID" );
				sql.append( "," );
				sql.append( "UPDATE_TS" );
				sql.append( "," );
				sql.append( "ENG_LVL_TX" );
				sql.append( "," );
				sql.append( "EFFECTIVE_DT" );
				sql.append( "," );
				sql.append( "EXPIRATION_DT" );
		
				sql.append( ") values (" );
		sql.append( "PO_UNPUB_LEVEL_SEQ" );
		sql.append( ".NEXTVAL," );
			sql.append( utility.formatSQLText( value.getPoUnpubDetailId(), true) );
				sql.append( user.getEzUserContactBean().getPk() );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getCreateTs(), false) );
				sql.append( "," );
				sql.append( user.getEzUserContactBean().getPk() );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getUpdateTs(), false) );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getEngLvlTx(), false) );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getEffectiveDt(), false) );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getExpirationDt(), false) );
			
		sql.append( ")");
		
		Debug.println( Debug.SQL, sql.toString() );
		return sql.toString();
	}
	
	
	/**
	 * Produces the same statement text as buildInsertSql and has the same side effects on the
	 * bean's audit fields.
	 */
	protected String buildInsertChildOfSql( PoUnpubLevelBean value, User user  )
	{
		
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setCreateTs(EzDate.getCurrentDate());
			value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
			value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer( "insert into PO_UNPUB_LEVEL (" );
				sql.append( "PO_UNPUB_LEVEL_ID" );
				sql.append( "," );
				sql.append( "PO_UNPUB_DETAIL_ID" );
				sql.append( "," );
				sql.append( "CREATE_USER_ID" );
				sql.append( "," );
				sql.append( "CREATE_TS" );
				sql.append( "," );
				sql.append( "UPDATE_USER_ID" );
				sql.append( "," );
				sql.append( "UPDATE_TS" );
				sql.append( "," );
				sql.append( "ENG_LVL_TX" );
				sql.append( "," );
				sql.append( "EFFECTIVE_DT" );
				sql.append( "," );
				sql.append( "EXPIRATION_DT" );
		
				sql.append( ") values (" );
		sql.append( "PO_UNPUB_LEVEL_SEQ" );
		sql.append( ".NEXTVAL," );
			sql.append( utility.formatSQLText( value.getPoUnpubDetailId(), true) );
				sql.append( user.getEzUserContactBean().getPk() );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getCreateTs(), false) );
				sql.append( "," );
				sql.append( user.getEzUserContactBean().getPk() );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getUpdateTs(), false) );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getEngLvlTx(), false) );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getEffectiveDt(), false) );
				sql.append( "," );
				sql.append( utility.formatSQLText( value.getExpirationDt(), false) );
			
		sql.append( ")");
		Debug.println( Debug.SQL, sql.toString() );
		
		return sql.toString();
	}
	
	/* Oracle specific */
	protected StringBuffer selectFrom()
	{
	
		// Lists the nine table columns; getLockStrategy's text is appended right after the table
		// name with no separator.
		StringBuffer sfrom = new StringBuffer( "select PO_UNPUB_LEVEL_ID,PO_UNPUB_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ENG_LVL_TX,EFFECTIVE_DT,EXPIRATION_DT" );
		sfrom.append( " from " );
		sfrom.append( "PO_UNPUB_LEVEL" );
		sfrom.append( getLockStrategy() );
		
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		// Oracle specific
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		
		// The trailing space keeps the table name apart from any text a caller appends next.
		return sfrom.append("PO_UNPUB_LEVEL ");
	}
}
