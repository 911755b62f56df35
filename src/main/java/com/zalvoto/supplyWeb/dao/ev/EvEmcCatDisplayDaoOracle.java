/*
 * Reads and writes EV_EMC_CAT_DISPLAY rows for Oracle through JDBC statements whose SQL is built
 * as text. New rows take their key from EV_EMC_CAT_DISPLAY_SEQ. create reads that key back and
 * sets it on the bean before the post-create event fires. store and create run their SQL between
 * pre- and post- events from DaoEventRegistrar and turn Oracle error code 1 into
 * ItemAlreadyExistsException. The batch path detects duplicates by the ORA-00001 message text
 * instead, and other SQL failures become SupplyWebSystemError.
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class EvEmcCatDisplayDaoOracle extends EvEmcCatDisplayDaoImpl
{

	//****************************************************
	//*		Transactional SQL
	//****************************************************	
	public boolean store( EvEmcCatDisplayBean value, User user, Connection con ) throws StaleDataError,ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		// Returns true and fires the post-update event only when exactly one row changes; zero
		// rows returns false without the event. If the pre-update event or SQL building throws,
		// stmt is still null, so finally skips the close.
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
			// Only error code 1 maps to ItemAlreadyExistsException. Every other error is logged
			// with its SQL and wrapped in SupplyWebSystemError.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() )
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
	 * Stamps the update user and time onto the bean first. It then rewrites every column from the
	 * bean, including the creation columns, with EV_EMC_CAT_DISPLAY_ID as the only condition.
	 */
	protected String buildUpdateSql( EvEmcCatDisplayBean value, User user)
	{
		// set updateUserId and updateTs
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer( "update EV_EMC_CAT_DISPLAY set ");
		sql.append( "EV_EMC_CAT_ID=" ).append( utility.formatSQLText( value.getEvEmcCatId(), true) );
		sql.append( "EZ_USER_CONTACT_ID=" ).append( utility.formatSQLText( value.getEzUserContactId(), true) );
		sql.append( "EV_EMC_DISPLAY_AREA_ID=" ).append( utility.formatSQLText( value.getEvEmcDisplayAreaId(), true) );
		sql.append( "CREATE_USER_ID=" ).append( utility.formatSQLText( value.getCreateUserId(), false ) );
		sql.append( "," );
		sql.append( "CREATE_TS=" ).append( utility.formatSQLText( value.getCreateTs(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_USER_ID=" ).append( utility.formatSQLText( value.getUpdateUserId(), false ) );
		sql.append( "," );
		sql.append( "UPDATE_TS=" ).append( utility.formatSQLText( value.getUpdateTs(), false ) );
		sql.append( " where " );
		sql.append( "EV_EMC_CAT_DISPLAY_ID=" ).append(value.getEvEmcCatDisplayId() );
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}
	


	
	//****************************************************
	//*		Batch SQL
	//****************************************************	
	protected void executeBatch( Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{

		// Runs the queued statements in one call. A BatchUpdateException is logged and then mapped
		// to ItemAlreadyExistsException or SupplyWebSystemError; any other SQLException
		// propagates.
		try
		{
			// Batch Processing
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch ( BatchUpdateException e)
		{
			// When the driver stops at the first failure, the count array's length is the failing
			// string's index: three counts returned means the string at index 3 of
			// _alBatchSqlStrings is logged.
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ) );
			// Oracle unique constraint violation
			if ( e.getMessage().indexOf( "ORA-00001" ) > -1 )
			{
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_CAT_DISPLAY: " + e.getMessage() );
			throw new SupplyWebSystemError( 1000 , e );
		}
		
	}
    /**
     * On success, returns the new row's key taken from the sequence and sets that key on the bean.
     */
    public long create( EvEmcCatDisplayBean value, User user, Connection con )  throws ItemAlreadyExistsException
	{
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;		
		  
		ResultSet rs = null;
   
		try
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			sql.append( buildInsertSql( value, user ) );
			stmt.executeUpdate(sql.toString());
            // The buffer is cleared and reused, so an error in the key query logs the select
            // rather than the insert.
            sql.setLength(0);
            // CURRVAL returns the value this session last drew with NEXTVAL, which is the key the
            // insert just used.
            sql.append("select EV_EMC_CAT_DISPLAY_SEQ.CURRVAL from DUAL");
            Debug.println( Debug.SQL, sql.toString());
            // Closing stmt in finally also closes rs, because JDBC closes a statement's current
            // result set along with it.
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
			// The key is set before the post-create event, so listeners see it.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
    
    /**
     * Compared with SQLException.getErrorCode only in store and create.
     */
    protected int getUniqueConstraintViolationCode()
	{
	    // oracle unique constraint violation error
		return 1;
	}
    	
	/**
	 * Stamps the audit fields onto the bean. The key column takes EV_EMC_CAT_DISPLAY_SEQ.NEXTVAL,
	 * so any key already on the bean is not written. The user columns get the contact pk as a raw
	 * number.
	 */
	protected String buildInsertSql( EvEmcCatDisplayBean value, User user)
	{
		// set createUserId, createTs, updateId and updateTs
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("insert into EV_EMC_CAT_DISPLAY (EV_EMC_CAT_DISPLAY_ID,EV_EMC_CAT_ID,EZ_USER_CONTACT_ID,EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (EV_EMC_CAT_DISPLAY_SEQ.NEXTVAL,");
		sql.append( utility.formatSQLText( value.getEvEmcCatId(), true));
		sql.append( utility.formatSQLText( value.getEzUserContactId(), true));
		sql.append( utility.formatSQLText( value.getEvEmcDisplayAreaId(), true));
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false)).append( "," );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}
	

	
	/**
	 * Produces the same insert text and bean stamping as buildInsertSql.
	 */
	protected String buildInsertChildOfSql( EvEmcCatDisplayBean value, User user)
	{
		// set createUserId, createTs, updateId and updateTs
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("insert into EV_EMC_CAT_DISPLAY (EV_EMC_CAT_DISPLAY_ID,EV_EMC_CAT_ID,EZ_USER_CONTACT_ID,EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (EV_EMC_CAT_DISPLAY_SEQ.NEXTVAL,");
		sql.append( utility.formatSQLText( value.getEvEmcCatId(), true));
		sql.append( utility.formatSQLText( value.getEzUserContactId(), true));
		sql.append( utility.formatSQLText( value.getEvEmcDisplayAreaId(), true));
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getCreateTs(), false)).append( "," );
		sql.append( user.getEzUserContactBean().getPk() ).append( "," );
		sql.append( utility.formatSQLText( value.getUpdateTs(), false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();

	}
		

	

	
	// ****  SQL Builder ****
	protected StringBuffer selectFrom()
	{

		// getLockStrategy is inherited here, so whatever text it returns follows the table name.
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append( "EV_EMC_CAT_DISPLAY_ID" ).append( "," );
		sfrom.append( "EV_EMC_CAT_ID" ).append( "," );
		sfrom.append( "EZ_USER_CONTACT_ID" ).append( "," );
		sfrom.append( "EV_EMC_DISPLAY_AREA_ID" ).append( "," );
		sfrom.append( "CREATE_USER_ID" ).append( "," );
		sfrom.append( "CREATE_TS" ).append( "," );
		sfrom.append( "UPDATE_USER_ID" ).append( "," );
		sfrom.append( "UPDATE_TS" );
		sfrom.append( " from" ).append( " EV_EMC_CAT_DISPLAY" );
	    sfrom.append( getLockStrategy() );
		return sfrom;
	}
	
	
	
	protected StringBuffer selectCount()
	{

		// One space separates FROM from the table, and the text ends in a space with no WHERE
		// clause.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return sfrom.append( "EV_EMC_CAT_DISPLAY " );
	}


}
