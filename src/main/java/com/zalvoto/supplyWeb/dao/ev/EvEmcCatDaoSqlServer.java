/*
 * Writes EV_EMC_CAT rows for SQL Server through plain JDBC statements whose SQL is built as text.
 * store and create each run one update or insert between pre- and post- events from
 * DaoEventRegistrar. The build methods stamp the audit user and time onto the bean before
 * producing SQL. Duplicate-key error codes become ItemAlreadyExistsException and other SQL errors
 * become SupplyWebSystemError. executeBatch runs statements already queued on a Statement and uses
 * the inherited _alBatchSqlStrings list to log which one failed. selectFrom and selectCount give
 * query prefixes that end without a WHERE clause.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class EvEmcCatDaoSqlServer extends EvEmcCatDaoImpl
{
	/**
	 * Returns true only when the update touches exactly one row, and only then fires the
	 * post-update event. Zero rows, for example when no row has the bean's EV_EMC_CAT_ID, returns
	 * false with no event. The pre-update event and SQL building run before the statement exists,
	 * so if either throws, stmt is still null and finally skips the close.
	 */
	public boolean store( EvEmcCatBean value, User user, Connection con ) throws StaleDataError,ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			sql.append( buildUpdateSql( value, user ) );
			Debug.println(Debug.SQL, sql.toString() );
			stmt = con.createStatement();
			// if database version control did not work we need to return false.
			if ( stmt.executeUpdate(sql.toString()) == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			}
			return false;

		}

		catch (SQLException e)
		{
			// Either duplicate code from the two getters becomes ItemAlreadyExistsException
			// without logging. Any other code is logged with the failing SQL and rethrown wrapped
			// in SupplyWebSystemError.
			if  ( (getUniqueConstraintViolationCode() == e.getErrorCode()) ||
			      (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError( 1000 , e );
		}
		finally
		{
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}
	

	/**
	 * Stamps the update user (the user's contact pk) and the update time onto the bean first, so
	 * the bean carries the new values even if the update then fails. Every column is rewritten
	 * from the bean, including CREATE_USER_ID and CREATE_TS, so the bean must already hold the
	 * stored creation values.
	 */
	protected String buildUpdateSql( EvEmcCatBean value, User user)
	{
		// set updateUserId and updateTs
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "update EV_EMC_CAT set ");
		sql.append( "CREATE_USER_ID=" ).append( utility.formatSQLText( value.getCreateUserId(), false ) );
		sql.append( "," );
		sql.append( "CREATE_TS=" ).append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_USER_ID=" ).append( utility.formatSQLText( value.getUpdateUserId(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_TS=" ).append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( "," );
		sql.append( "EMC_CAT_NM_TCD=" ).append( utility.formatSQLText( value.getEmcCatNmTcd(), false ) );
		sql.append( "," );
		sql.append( "SUPPLIER_DISP_ORDER_NO=" ).append( utility.formatSQLText( value.getSupplierDispOrderNo(), false ) );
		sql.append( "," );
		sql.append( "BUYER_DISP_ORDER_NO=" ).append( utility.formatSQLText( value.getBuyerDispOrderNo(), false ) );
		sql.append( " where " );
		// The key is appended as-is rather than through formatSQLText, and it is the only
		// condition in the WHERE clause.
		sql.append( "EV_EMC_CAT_ID=" ).append(value.getEvEmcCatId() );
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}
	
	//****************************************************
	//*		Batch SQL
	//****************************************************	
	protected void executeBatch( Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{

		// Runs every statement queued on stmt in one call. A BatchUpdateException is logged and
		// wrapped in SupplyWebSystemError, while any other SQLException propagates to the caller.
		try
		{
			// Batch Processing
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch ( BatchUpdateException e)
		{
			// When the driver stops at the first failure, the update-count array has one entry per
			// statement that ran. Its length is therefore the failing statement's index in
			// _alBatchSqlStrings: with two counts returned, the string at index 2 is logged.
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ) );
			Debug.println( Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_CAT: " + e.getMessage() );
			throw new SupplyWebSystemError( 1000 , e );
		}
		
	}
    /**
     * Inserts under the EV_EMC_CAT_ID the caller set on the bean and returns -1L on success,
     * because lRc is never reassigned. The statement is opened before the pre-create event, so
     * finally still closes it if a listener throws.
     */
    public long create( EvEmcCatBean value, User user, Connection con )  throws ItemAlreadyExistsException
	{
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;		
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ) );
			stmt.executeUpdate(sql.toString());
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		}
		catch (SQLException e)
		{
			// Besides the two codes from the getters, error code 2627 is also treated as a
			// duplicate here.
			if  ( (getUniqueConstraintViolationCode() == e.getErrorCode()) ||
			      (2627 == e.getErrorCode()) ||
			      (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
				throw new ItemAlreadyExistsException( 122 );
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError( 1000 , e );
			}
		}
		finally
		{
			if ( stmt != null )
				utility.closeStatement( stmt );
		}

		return lRc;
	}
    
    protected int getUniqueConstraintViolationCode()
	{
	    // SQL Server unique constraint violation error
		return 2601;
	}
    
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
	    // SQL Server unique constraint violation raised from a trigger
		return 50000;
	}
	
	/**
	 * Stamps the create and update user and time onto the bean. The two times come from separate
	 * getCurrentDate calls and may differ slightly. The user columns receive the contact pk
	 * appended as a raw number.
	 */
	protected String buildInsertSql( EvEmcCatBean value, User user)
	{
		// set createUserId, createTs, updateId and updateTs
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("insert into EV_EMC_CAT (EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_CAT_NM_TCD,SUPPLIER_DISP_ORDER_NO,BUYER_DISP_ORDER_NO) values (");
		sql.append( utility.formatSQLText( value.getEvEmcCatId(), true));
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false)).append( "," );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false)).append( "," );
		sql.append( utility.formatSQLText( value.getEmcCatNmTcd(), false)).append( "," );
		sql.append( utility.formatSQLText( value.getSupplierDispOrderNo(), false)).append( "," );
		sql.append( utility.formatSQLText( value.getBuyerDispOrderNo(), false));
		sql.append( ")" );
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();

	}
	

	
	/**
	 * Builds the same insert text, with the same stamping of the bean, as buildInsertSql.
	 */
	protected String buildInsertChildOfSql( EvEmcCatBean value, User user)
	{
		// set createUserId, createTs, updateId and updateTs
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("insert into EV_EMC_CAT (EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_CAT_NM_TCD,SUPPLIER_DISP_ORDER_NO,BUYER_DISP_ORDER_NO) values (");
		sql.append( utility.formatSQLText( value.getEvEmcCatId(), true));
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false)).append( "," );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false)).append( "," );
		sql.append( utility.formatSQLText( value.getEmcCatNmTcd(), false)).append( "," );
		sql.append( utility.formatSQLText( value.getSupplierDispOrderNo(), false)).append( "," );
		sql.append( utility.formatSQLText( value.getBuyerDispOrderNo(), false));
		sql.append( ")" );
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();

	}
		
	/**
	 * Two spaces, so the table name in selectFrom is followed by whitespace and no lock hint.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}
	

	
	// ****  SQL Builder ****
	protected StringBuffer selectFrom()
	{

		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append( "EV_EMC_CAT_ID" ).append( "," );
		sfrom.append( "CREATE_USER_ID" ).append( "," );
		sfrom.append( "CREATE_TS" ).append( "," );
		sfrom.append( "UPDATE_USER_ID" ).append( "," );
		sfrom.append( "UPDATE_TS" ).append( "," );
		sfrom.append( "EMC_CAT_NM_TCD" ).append( "," );
		sfrom.append( "SUPPLIER_DISP_ORDER_NO" ).append( "," );
		sfrom.append( "BUYER_DISP_ORDER_NO" );
		sfrom.append( " from" ).append( " EV_EMC_CAT" );
	    sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	
	
	protected StringBuffer selectCount()
	{

		// The text ends with the table name and a space, with no WHERE clause.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return sfrom.append( " EV_EMC_CAT " );
	}


}
