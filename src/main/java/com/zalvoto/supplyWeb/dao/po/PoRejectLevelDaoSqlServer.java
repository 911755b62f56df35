/*
 * Persists PO_REJECT_LEVEL rows on SQL Server by building literal SQL text from a
 * PoRejectLevelBean and running it on plain JDBC Statements. store and create fire
 * DaoEventRegistrar pre and post events around the SQL, and the build methods stamp the bean's
 * audit fields first. Unlike a sequence-based insert, the id is written from the bean and no key
 * is read back. Two SQL Server error numbers are treated as duplicates and raise
 * ItemAlreadyExistsException; any other SQL failure is logged and wrapped in SupplyWebSystemError.
 * getLockStrategy supplies a blank lock clause for selectFrom.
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
import java.sql.SQLException;
import java.sql.Statement;

public class PoRejectLevelDaoSqlServer
	extends PoRejectLevelDaoImpl
	{

	/**
	 * Returns true only when exactly one row changed, after the post-update event has fired; when
	 * zero rows or several rows are affected it returns false with no post event.
	 */
	public boolean store( PoRejectLevelBean value, User user, Connection con )
		throws StaleDataError,ItemAlreadyExistsException
		{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
			{
			// Fires before buildUpdateSql stamps the update user and time, so listeners see the
			// earlier audit values.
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
			// Error 2601 is SQL Server's duplicate key in a unique index. Error 50000 is the
			// number SQL Server gives errors raised by RAISERROR with message text. Both become
			// ItemAlreadyExistsException without logging.
			if ((this.getUniqueConstraintViolationCode()==e.getErrorCode())
					||(this.getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode())
					)
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
			throw new SupplyWebSystemError(1000,e);
			}
		finally
			{
			// Closes the statement on every exit path, including thrown exceptions.
			if ( stmt != null )
				{
				utility.closeStatement( stmt );
				}
			}
		}

	/**
	 * Stamps the update user, which is the user's contact key, and the update time into the bean,
	 * then rewrites all five data columns. The row is matched on PO_REJECT_LEVEL_ID appended as a
	 * bare number.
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
	 * No batch error is mapped to ItemAlreadyExistsException here. Each failure logs the statement
	 * at the index given by the length of the update-count array, then becomes
	 * SupplyWebSystemError.
	 */
	protected void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException,SQLException
		{
		try
			{
			/*
			* execute the batch and print out the number of statements processed
			*/
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements" );
			return;
		 } catch (BatchUpdateException e){
			 int[] processed=e.getUpdateCounts();
			 Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println( Debug.ERROR, "BatchUpdateException while running batch on PO_REJECT_LEVEL: " + e.getMessage() );							
			throw new SupplyWebSystemError(1000,e);
		}
	}

	/**
	 * Inserts the bean's row between the pre-create and post-create events. lRc is never
	 * reassigned, so a successful call returns -1 and the bean's key is not set here.
	 */
	public long create( PoRejectLevelBean value, User user, Connection con ) throws ItemAlreadyExistsException 
		{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;

		try
			{

			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ) );

			stmt.executeUpdate( sql.toString() );

			DaoEventRegistrar.firePostCreateEvent( value, user, con );
			}
		catch (SQLException e)
			{
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())
					||(getUniqueConstraintViolationCodeSQLServerTrigger()==e.getErrorCode())
					)
			{
				// Duplicates raise ItemAlreadyExistsException with code 122, while store raises it
				// with no code.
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
	  * SQL Server's error number for a duplicate key in a unique index.
	  */
	 protected int getUniqueConstraintViolationCode()
		{
			return 2601;
		}
	
	 /**
	  * Checked alongside 2601 so that errors raised with RAISERROR message text, which carry
	  * number 50000, also count as duplicates.
	  */
	 protected int getUniqueConstraintViolationCodeSQLServerTrigger()
		{
			return 50000;
		}
	
	/**
	 * Stamps the four audit fields as the Oracle version does. The id value, however, comes from
	 * the bean's PoRejectLevelId rather than a sequence, and it is the only formatSQLText call
	 * here that is passed true; this method appends no comma after it.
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
		sql.append( ")" ).append( " values (" );
		sql.append( utility.formatSQLText( value.getPoRejectLevelId(), true ) );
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
	 * Produces the same INSERT text and audit stamping as buildInsertSql.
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
		sql.append( ")" ).append( " values (" );
		sql.append( utility.formatSQLText( value.getPoRejectLevelId(), true ) );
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
	 * Returns only blank space, so selectFrom ends with two spaces after the table name and adds
	 * no locking clause.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	/**
	 * Column order is the same as in the Oracle DAO; the blank lock strategy is appended after the
	 * table name.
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
		// The spaces on both sides of the table name keep it apart from the FROM keyword and from
		// any appended text.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " ).append( " PO_REJECT_LEVEL " );
		return sfrom;
		}

	}
