/*
 * Oracle form of the IN_LOCALE data access object: it writes update and insert statements as
 * literal SQL text using the shared utility's formatting, runs them on the caller's connection,
 * and surrounds single-row create and store with DaoEventRegistrar pre- and post-events. New keys
 * come from the IN_LOCALE_SEQ sequence and are read back with CURRVAL in the same session right
 * after the insert. Oracle's unique-key error (ORA-00001, vendor code 1) becomes
 * ItemAlreadyExistsException; other SQL errors are logged with the statement text and rethrown as
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.in;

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

public class InLocaleDaoOracle extends InLocaleDaoImpl
{
	/**
	 * Implementation of (re)store method for InLocale table
	 **/
	public boolean store( InLocaleBean newValue, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException
	{		
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		try
		{
			// The pre-update event runs before the SQL is built, so a listener's changes to the
			// bean are included in the statement.
			DaoEventRegistrar.firePreUpdateEvent( newValue, user, con );
			
			sql.append( buildUpdateSql( newValue, user ));
			Debug.println( Debug.SQL, sql.toString() );
			stmt = con.createStatement();

			// Exactly one changed row counts as success; zero rows (no row has that id) returns
			// false without the post-update event, and so would more than one.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{			
				DaoEventRegistrar.firePostUpdateEvent( newValue, user, con );
				return true;
			}
			return false;
		}
		catch (SQLException e) 
		{
			// A unique-key clash is rethrown as ItemAlreadyExistsException without logging; any
			// other failure is logged with the SQL built so far.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
				throw new ItemAlreadyExistsException();
			else
			{
				Debug.println( Debug.ERROR, 
				new StringBuffer().append( "SQLException=" ).append( e.getMessage() ).append( ". stmt=" ).append( sql.toString() ).toString());
				throw new SupplyWebSystemError( 1000, e );
			}
		}
		finally
		{
			if ( stmt != null )
			{
				// The statement is closed on every path, including after an SQLException has been
				// turned into one of the thrown types.
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Stamps the bean's update user and timestamp first, so the SET list writes those new values.
	 * Every non-key column is written, including the create audit columns, which keep whatever the
	 * bean already holds; the key appears only in the WHERE clause, e.g. id 7 gives "... where
	 * IN_LOCALE_ID=7".
	 */
	protected String buildUpdateSql( InLocaleBean newValue, User user )
	{
		// before physically updating the row, set the "audit-info" columns
		newValue.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		newValue.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer( "update IN_LOCALE set " );
		
		sql.append("CREATE_USER_ID="); sql.append( utility.formatSQLText( newValue.getCreateUserId(), false ));
		sql.append(",");
		sql.append("CREATE_TS="); sql.append( utility.formatSQLText( newValue.getCreateTs(), false ));
		sql.append(",");
		sql.append("UPDATE_USER_ID="); sql.append( utility.formatSQLText( newValue.getUpdateUserId(), false ));
		sql.append(",");
		sql.append("UPDATE_TS="); sql.append( utility.formatSQLText( newValue.getUpdateTs(), false ));
		sql.append(",");
		sql.append("LOCALE_SN="); sql.append( utility.formatSQLText( newValue.getLocaleSn(), false ));
		sql.append(",");
		sql.append("LOCALE_TCD="); sql.append( utility.formatSQLText( newValue.getLocaleTcd(), false ));
		sql.append(" where ");sql.append("IN_LOCALE_ID=");sql.append(newValue.getInLocaleId());
		Debug.println( Debug.SQL, sql.toString() );

		return sql.toString();
	}
	
	protected void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, SQLException 
	{
		try
		{
			int[]size = stmt.executeBatch();
			Debug.println( Debug.INFO, 
			new StringBuffer().append( "Batch Execute processed " ).append( size.length ).append( " statements" ).toString());
		}
		catch ( BatchUpdateException e ) 
		{
			// The number of update counts returned is used as the index of the failing entry in
			// the queued strings: after two statements succeed, entry 2, the third statement, is
			// logged.
			int []processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, 
			new StringBuffer().append( "batch failed on statement: " ).append( _alBatchSqlStrings.get( processed.length )).toString());
			// Here a unique-key clash is recognised by the ORA-00001 text in the message, not by
			// the error code used elsewhere in this class.
			if ( e.getMessage().indexOf("ORA-00001") > -1 )
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println( Debug.ERROR, 
				new StringBuffer().append( "BatchUpdateException while running batch on IN_LOCALE: " ).append( e.getMessage()).toString());
				throw new SupplyWebSystemError( 1000, e );
			}
		}
	}
		
	// This method is implemented here to allow DBMS-SPECIFIC insert code
	public long create( InLocaleBean newValue, User user, Connection con ) throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try
		{
			// One statement serves both the insert and the CURRVAL query; CURRVAL only answers in
			// a session that has already drawn NEXTVAL, so the query must follow the insert on
			// this same connection.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( newValue, user, con );
			
			sql.append( buildInsertSql( newValue, user ));
			stmt.executeUpdate( sql.toString() );
			sql.setLength(0);
			sql.append( "select IN_LOCALE_SEQ.CURRVAL from DUAL");

			Debug.println( Debug.SQL, sql.toString() );
			rs = stmt.executeQuery( sql.toString() );
			// The generated key is stored in the bean before the post-create event, so listeners
			// see the new primary key.
			rs.next();
			lRc = utility.getlong( 1, rs );
			newValue.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent( newValue, user, con );
		} 
	    catch ( SQLException e )
	    {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println( Debug.ERROR, 
				new StringBuffer().append( "SQLException=" ).append( e.getMessage() ).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError( 1000, e );
			}
		}
	    finally
	    {
	    	if ( stmt != null )
			{
				utility.closeStatement(stmt);
			}
	    }
		return lRc;
	}

	/**
	 * Vendor error code signalling a unique constraint violation
	 **/
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}

	/**
	 * Sets all four audit columns on the bean before building the text. The user columns are
	 * written straight from the user's contact key rather than from the bean, while the timestamps
	 * are formatted from the bean. The key column takes IN_LOCALE_SEQ.NEXTVAL, so the caller
	 * passes no id.
	 */
	protected String buildInsertSql( InLocaleBean newValue, User user )
	{
		// before physically inserting the row, set the "audit-info" columns
		newValue.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		newValue.setCreateTs(EzDate.getCurrentDate());
		
		newValue.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		newValue.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer( "insert into IN_LOCALE (IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LOCALE_SN,LOCALE_TCD) values (" );
		sql.append("IN_LOCALE_SEQ.NEXTVAL");
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append( utility.formatSQLText( newValue.getCreateTs(), false ));
		sql.append( "," );

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append( utility.formatSQLText( newValue.getUpdateTs(), false ));
		sql.append( "," );

		sql.append( utility.formatSQLText( newValue.getLocaleSn(), false ));
		sql.append( "," );

		sql.append( utility.formatSQLText( newValue.getLocaleTcd(), false ));

		sql.append( ")" );

		Debug.println( Debug.SQL, sql.toString() );

		return sql.toString();
	}
	
	/**
	 * Builds the same insert text, with the same audit stamping, as buildInsertSql.
	 */
	protected String buildInsertChildOfSql( InLocaleBean newValue, User user )
	{
		// before physically inserting the row, set the "audit-info" columns
		newValue.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		newValue.setCreateTs(EzDate.getCurrentDate());
		
		newValue.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		newValue.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer( "insert into IN_LOCALE (IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LOCALE_SN,LOCALE_TCD) values (" );
		sql.append("IN_LOCALE_SEQ.NEXTVAL");
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append( utility.formatSQLText( newValue.getCreateTs(), false ));
		sql.append( "," );

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append( utility.formatSQLText( newValue.getUpdateTs(), false ));
		sql.append( "," );

		sql.append( utility.formatSQLText( newValue.getLocaleSn(), false ));
		sql.append( "," );

		sql.append( utility.formatSQLText( newValue.getLocaleTcd(), false ));

		sql.append( ")" );

		Debug.println( Debug.SQL, sql.toString() );

		return sql.toString();
	}
	
	/**
	 * The clause from getLockStrategy comes right after the table name, so anything later appended
	 * to the returned buffer follows it.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select IN_LOCALE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LOCALE_SN,LOCALE_TCD");
		sfrom.append(" from IN_LOCALE");
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		// Ends with a space after the table name so that a further clause can be appended
		// directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("IN_LOCALE ");
		
		return sfrom;
	}	
}
