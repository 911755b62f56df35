package com.zalvoto.supplyWeb.dao.sc;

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
*  Oracle persistence of ScMasterMixBean objects in the sc_master_mix table.
*/

public class ScMasterMixDaoOracle
extends ScMasterMixDaoCustomImpl
{

	/**
	*  updates the State bean, using the given userId as the update user and timestamp.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @param user -- The user object, whose userid indicates who was responsible for the update.
	*  @return True if exactly one row was updated
	*  @throws ItemAlreadyExistsException - When a ScMasterMix already exists with the data in the bean passed to the method
	*
	*/
	public boolean store( ScMasterMixBean value, User user, Connection con )
	throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// fire a pre-update event
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			sql.append( buildUpdateSql ( value, user ) );

			Debug.println( Debug.SQL, sql.toString() );

			stmt = con.createStatement();

			//-- The Update was successful
			if ( stmt.executeUpdate( sql.toString() ) == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return( true );
			}

			//-- The Update did not affect exactly one row
			return( false );
		}
		catch ( SQLException e )
		{
			//-- The Update failed because of a duplicate data
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}

			Debug.println( Debug.ERROR, (new StringBuffer())
			.append( "SQLException=" ).append( e.getMessage() )
			.append( ". stmt=" ).append( sql.toString() )
			.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
	}



	protected String buildUpdateSql( ScMasterMixBean value, User user )
	{

		value.setUpdateUserId( new Long ( user.getEzUserContactBean().getPk() ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "update ");

		sql.append( "SC_MASTER_MIX" )
		.append( " set ");
		sql.append( "BC_LABEL_DATA_ID=" ).append( utility.formatSQLText( value.getBcLabelDataId(), true ) )
		.append( "CREATE_USER_ID=" ).append( utility.formatSQLText( value.getCreateUserId(), false ) )
			.append( ",")
		.append( "CREATE_TS=" ).append( utility.formatSQLText( value.getCreateTs(), false ) )
			.append( ",")
		.append( "UPDATE_USER_ID=" ).append( utility.formatSQLText( value.getUpdateUserId(), false ) )
			.append( ",")
		.append( "UPDATE_TS=" ).append( utility.formatSQLText( value.getUpdateTs(), false ) )
			.append( ",")
		.append( "SERIAL_NO_TX=" ).append( utility.formatSQLText( value.getSerialNoTx(), false ) )
		.append( " where ")
		.append( "SC_MASTER_MIX_ID=" ).append( value.getScMasterMixId() );
		Debug.println( Debug.SQL, sql.toString() );
		return( sql.toString() );
	}


	/**
	* Executes the batched statements.
	* A unique constraint violation (ORA-00001) is reported as an ItemAlreadyExistsException.
	*/
	protected void executeBatch( Connection con, Statement stmt )
	throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] processed = stmt.executeBatch();
			Debug.println( Debug.INFO, (new StringBuffer()).append( "Batch Execute processed " ).append( processed.length ).append( " statements" ).toString() );
			return;
		}
		catch( BatchUpdateException e )
		{
			int[] processed = e.getUpdateCounts();
			Debug.println( Debug.ERROR, (new StringBuffer()).append( "batch failed on statement: " ).append( _alBatchSqlStrings.get( processed.length ) ).toString() );
			if ( e.getMessage().indexOf( "ORA-00001" ) > -1 )
			{
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, (new StringBuffer()).append( "BatchUpdateException while running batch on SC_MASTER_MIX: " ).append( e.getMessage() ).toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
	}


	/**
	*  create a Sc Master Mix for the sc_master_mix table.
	*  @param value -- The ScMasterMixBean object to insert.
	*  @param user -- The user object responsible for the insert.
	*  @param con -- The Connection Object, which should explicitly commit or rollback as configured.
	*  @return the primary key of the new row.
	*  @throws ItemAlreadyExistsException
	*
	*/
	public long create( ScMasterMixBean value, User user, Connection con )
		throws ItemAlreadyExistsException
	{
			long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = con.createStatement();

			// fire a pre-create event
			DaoEventRegistrar.firePreCreateEvent( value, user, con );

			sql.append( buildInsertSql ( value, user ) );
			stmt.executeUpdate( sql.toString() );

			// query for the new primary key
			sql.setLength( 0 );
			sql.append( "select " ).append( "SC_MASTER_MIX_SEQ.CURRVAL from DUAL" );
			Debug.println( Debug.SQL, sql.toString() );
			rs = stmt.executeQuery( sql.toString() );
			rs.next();

			lRc = utility.getlong( 1, rs );
			value.setPk (  lRc  );
			// fire a post-create event
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		}
		catch ( SQLException e )
		{
			//-- The Insert failed because of a duplicate data
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException( 122 );
			}

			Debug.println( Debug.ERROR, (new StringBuffer())
			.append( "SQLException=" ).append( e.getMessage() )
			.append( ". stmt=" ).append( sql.toString() )
			.toString() );
			throw new SupplyWebSystemError( 1000, e );
		}
		finally
		{
			if ( stmt != null )
			{
				utility.closeStatement( stmt );
			}
		}
		return ( lRc );
	}

	protected int getUniqueConstraintViolationCode()
	{
		return( 1 );
	}

	protected String buildInsertSql( ScMasterMixBean value, User user )
	{
		value.setCreateUserId( new Long ( user.getEzUserContactBean().getPk () ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long ( user.getEzUserContactBean().getPk () ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "insert into ");

		sql.append( "SC_MASTER_MIX (" )
		.append( "SC_MASTER_MIX_ID,BC_LABEL_DATA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SERIAL_NO_TX) values (" )
		.append( "SC_MASTER_MIX_SEQ.NEXTVAL,");
		sql.append( utility.formatSQLText( value.getBcLabelDataId(), true ) )
		.append( user.getEzUserContactBean().getPk() )
			.append( "," )
		.append( utility.formatSQLText( value.getCreateTs(), false ) )
			.append( "," )
		.append( user.getEzUserContactBean().getPk() )
			.append( "," )
		.append( utility.formatSQLText( value.getUpdateTs(), false ) )
			.append( "," )
		.append( utility.formatSQLText( value.getSerialNoTx(), false ) )
		.append( ")");
		Debug.println( Debug.SQL, sql.toString() );
		return( sql.toString() );
	}

	protected String buildInsertChildOfSql( ScMasterMixBean value, User user )
	{
		value.setCreateUserId( new Long ( user.getEzUserContactBean().getPk () ) );
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long ( user.getEzUserContactBean().getPk () ) );
		value.setUpdateTs( EzDate.getCurrentDate() );

		StringBuffer sql = new StringBuffer( "insert into SC_MASTER_MIX (" )
		.append( "SC_MASTER_MIX_ID,BC_LABEL_DATA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SERIAL_NO_TX) values (" )
		.append( "SC_MASTER_MIX_SEQ.NEXTVAL,");
		sql.append( utility.formatSQLText( value.getBcLabelDataId(), true ) )
		.append( user.getEzUserContactBean().getPk() )
			.append( "," )
		.append( utility.formatSQLText( value.getCreateTs(), false ) )
			.append( "," )
		.append( user.getEzUserContactBean().getPk() )
			.append( "," )
		.append( utility.formatSQLText( value.getUpdateTs(), false ) )
			.append( "," )
		.append( utility.formatSQLText( value.getSerialNoTx(), false ) )
		.append( ")");
		Debug.println( Debug.SQL, sql.toString() );
		return( sql.toString() );
	}

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer( "select " );
		sfrom.append( "SC_MASTER_MIX_ID,BC_LABEL_DATA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SERIAL_NO_TX" );

		sfrom.append( " from " ).append( "SC_MASTER_MIX" );

		sfrom.append( getLockStrategy() );
		return( sfrom );
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		sfrom.append( "SC_MASTER_MIX " );
		return( sfrom );
	}

}
