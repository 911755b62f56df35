/*
 * Supplies the Oracle-specific SQL for EMC category rows on top of EvEmcCatDaoImpl. Create and
 * store bind values into prepared statements, while the build*Sql methods produce literal SQL
 * text. selectFrom and selectCount give the query prefixes. Every write path first stamps the
 * bean's audit fields with the acting user's contact key and the current date, so those columns
 * come from the DAO rather than the caller. In create and store, a unique-key failure (Oracle
 * error 1) becomes ItemAlreadyExistsException and other SQL failures become SupplyWebSystemError
 * 1000. Pre and post events go through DaoEventRegistrar around each create and store.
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
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class EvEmcCatDaoOracle extends EvEmcCatDaoImpl
{
	/**
	 * Parameters 1 to 7 follow bindValues' column order and parameter 8 is the key. So store binds
	 * from index 1 and puts the key at the index bindValues returns, which is 8.
	 */
	protected static final String updateSql = "update EV_EMC_CAT set CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,EMC_CAT_NM_TCD=?,SUPPLIER_DISP_ORDER_NO=?,BUYER_DISP_ORDER_NO=? where EV_EMC_CAT_ID=?";

	/**
	 * The key comes first here and the same seven columns follow it, so create binds the key at 1
	 * and starts bindValues at 2, ending at 9.
	 */
	protected static final String insertSql = "insert into EV_EMC_CAT (EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_CAT_NM_TCD,SUPPLIER_DISP_ORDER_NO,BUYER_DISP_ORDER_NO) values (?,?,?,?,?,?,?,?)";

	public boolean store( EvEmcCatBean value, User user, Connection con ) throws StaleDataError,ItemAlreadyExistsException
	{
		PreparedStatement stmt = null;
		try
		{
			// The pre-update event fires before the audit fields are overwritten, so listeners
			// still see the bean's previous update user and timestamp.
			DaoEventRegistrar.firePreUpdateEvent( value, user, con );
			// set updateUserId and updateTs
			value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
			value.setUpdateTs( EzDate.getCurrentDate() );
			stmt = con.prepareStatement( updateSql );
			// Starting at 1, seven binds leave i at 8, the placeholder for EV_EMC_CAT_ID in the
			// where clause.
			int i = bindValues( value, stmt, 1 );
			utility.setBindVariable( i, stmt, value.getEvEmcCatId() );
			Debug.println(Debug.SQL, updateSql + "; " + i + "=" + value.getEvEmcCatId() );
			// if database version control did not work we need to return false.
			if ( stmt.executeUpdate() == 1 )
			{
				// The post-update event fires only when exactly one row changed.
				DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			}
			// Zero or several matched rows give false with no post-update event. The bean keeps
			// the new update stamps either way.
			return false;

		}

		catch (SQLException e)
		{
			// The SQL error code is compared with getUniqueConstraintViolationCode, which is 1
			// here. Unlike create, this path throws ItemAlreadyExistsException without the 122
			// code.
			if  ( getUniqueConstraintViolationCode() == e.getErrorCode() )
			{
				throw new ItemAlreadyExistsException();
			}
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + updateSql );
			throw new SupplyWebSystemError( 1000 , e );
		}
		finally
		{
			// stmt is still null when the pre-update event or prepareStatement threw. Otherwise
			// the statement is closed on the true, false and exception paths alike.
			if ( stmt != null )
				utility.closeStatement( stmt );
		}
	}

	/* binds the columns after the key, in the order of updateSql; returns the next parameter index */
	protected int bindValues( EvEmcCatBean value, PreparedStatement stmt, int i ) throws SQLException
	{
		utility.setBindVariable( i++, stmt, value.getCreateUserId() );
		utility.setBindVariable( i++, stmt, value.getCreateTs() );
		utility.setBindVariable( i++, stmt, value.getUpdateUserId() );
		utility.setBindVariable( i++, stmt, value.getUpdateTs() );
		utility.setBindVariable( i++, stmt, value.getEmcCatNmTcd() );
		utility.setBindVariable( i++, stmt, value.getSupplierDispOrderNo() );
		utility.setBindVariable( i++, stmt, value.getBuyerDispOrderNo() );
		// Returns one past the last bound index: 8 when called with 1, 9 when called with 2.
		return i;
	}
	

	// buildUpdateSql, buildInsertSql and buildInsertChildOfSql feed only the batch methods of
	// EvEmcCatDaoImpl, which take SQL text; create and store bind their values as parameters.
	protected String buildUpdateSql( EvEmcCatBean value, User user)
	{
		// set updateUserId and updateTs
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		// Even though it only returns text, this method changes the bean's update user and
		// timestamp, just as store does.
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
		// The key is appended as a bare number, while every other value passes through
		// formatSQLText.
		sql.append( "EV_EMC_CAT_ID=" ).append(value.getEvEmcCatId() );
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}
	
	//****************************************************
	//*		Batch SQL
	//****************************************************	
	protected void executeBatch( Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{

		try
		{
			// Batch Processing
			int[] size = stmt.executeBatch();
			Debug.println( Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch ( BatchUpdateException e)
		{
			int[] processed = e.getUpdateCounts();
			// When the driver stops at the first failure, the update counts cover only the
			// statements that succeeded. Their length is then the index of the failing statement
			// in _alBatchSqlStrings.
			Debug.println( Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get( processed.length ) );
			// ORA-00001: unique constraint violated
			if ( e.getMessage().indexOf( "ORA-00001" ) > -1 )
			{
				// The batch path spots a unique-key clash by the ORA-00001 text in the message,
				// not by the error code that create and store use.
				throw new ItemAlreadyExistsException( 122 );
			}
			Debug.println( Debug.ERROR, "BatchUpdateException while running batch on EV_EMC_CAT: " + e.getMessage() );
			throw new SupplyWebSystemError( 1000 , e );
		}
		
	}
    public long create( EvEmcCatBean value, User user, Connection con )  throws ItemAlreadyExistsException
	{
		long lRc = -1L;
		PreparedStatement stmt = null;		
		try
		{
			// The pre-create event fires before the four audit fields are set on the bean.
			DaoEventRegistrar.firePreCreateEvent( value, user, con );
			// set createUserId, createTs, updateId and updateTs
			value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
			value.setCreateTs( EzDate.getCurrentDate() );
			value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
			value.setUpdateTs( EzDate.getCurrentDate() );
			stmt = con.prepareStatement( insertSql );
			utility.setBindVariable( 1, stmt, value.getEvEmcCatId() );
			bindValues( value, stmt, 2 );
			Debug.println(Debug.SQL, insertSql + "; 1=" + value.getEvEmcCatId() );
			// The update count is not checked. A failure surfaces only as a SQLException handled
			// below.
			stmt.executeUpdate();
			DaoEventRegistrar.firePostCreateEvent( value, user, con );
		}
		catch (SQLException e)
		{
			// A duplicate key on create throws ItemAlreadyExistsException with code 122; any other
			// SQL failure is logged and wrapped.
			if  ( getUniqueConstraintViolationCode() == e.getErrorCode() )
				throw new ItemAlreadyExistsException( 122 );
			else
			{
				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + insertSql );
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
     * Matched against SQLException.getErrorCode in create and store. The batch path reads the
     * message text instead.
     */
    protected int getUniqueConstraintViolationCode()
	{
	    // Oracle unique constraint violation error (ORA-00001)
		return 1;
	}
	
	protected String buildInsertSql( EvEmcCatBean value, User user)
	{
		// set createUserId, createTs, updateId and updateTs
		value.setCreateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setCreateTs( EzDate.getCurrentDate() );
		value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ));
		value.setUpdateTs( EzDate.getCurrentDate() );
		StringBuffer sql = new StringBuffer("insert into EV_EMC_CAT (EV_EMC_CAT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EMC_CAT_NM_TCD,SUPPLIER_DISP_ORDER_NO,BUYER_DISP_ORDER_NO) values (");
		// Only the key is formatted with true; all later values use false.
		sql.append( utility.formatSQLText( value.getEvEmcCatId(), true));
		// The user key is written as a raw number straight from the user's contact bean, not
		// through formatSQLText, although the bean was stamped with the same value just above.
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
	 * Builds the same insert text as buildInsertSql, including the audit stamping on the bean.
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
		
	public String getLockStrategy()
	{
		// selectFrom appends this two-space string right after the table name, so it adds nothing
		// to the query beyond spacing.
		return "  ";
	}
	

	
	// ****  SQL Builder ****
	protected StringBuffer selectFrom()
	{

		StringBuffer sfrom = new StringBuffer("select ");
		// The columns are selected in the same order as insertSql.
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

		// Counts every row of EV_EMC_CAT, and the trailing space lets a where clause be appended
		// directly.
		StringBuffer sfrom = new StringBuffer( "select count('1') from " );
		return sfrom.append( " EV_EMC_CAT " );
	}


}
