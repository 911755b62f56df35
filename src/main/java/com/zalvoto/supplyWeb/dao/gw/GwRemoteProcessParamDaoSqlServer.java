package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * GwRemoteProcessParamDaoSqlServer
 * This class is DAO layer that deals with generic gw data in a SqlServer database
 */
public class GwRemoteProcessParamDaoSqlServer
   extends GwRemoteProcessParamDaoImpl
{
	/**
	 * store
	 * This method will perform an SQL update statement to persist the contents of the java bean values.
	 *
	 * @param GwRemoteProcessParamBean value
	 * @param User userWhoIsMakingTheUpdateRequest
	 * @param Connection con
	 * @return 	   boolean
	 * @exception  SupplyWebSystemError
	 */
	public boolean store(GwRemoteProcessParamBean value, User userWhoIsMakingTheUpdateRequest, Connection con)
	throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			DaoEventRegistrar.firePreUpdateEvent(value, userWhoIsMakingTheUpdateRequest, con);
			sql.append(buildUpdateSql(value, userWhoIsMakingTheUpdateRequest));

			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			if ( stmt.executeUpdate(sql.toString()) == 1 )
			{
				DaoEventRegistrar.firePostUpdateEvent(value, userWhoIsMakingTheUpdateRequest, con);
				return(true);
			}
			else
			{
				return(false);
			}
		}
		catch (java.sql.SQLException ex)
		{
			if (getUniqueConstraintViolationCode() == ex.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode())
			{
				throw(new ItemAlreadyExistsException());
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
				throw(new SupplyWebSystemError(1000, ex));
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * buildUpdateSql
	 * a sql statement builder method that builds and returns a string that can be used in a update call to the supplyWeb table whose definition is represented by GwRemoteProcessParamBean.
	 *
	 * @param GwRemoteProcessParamBean value
	 * @param User userWhoIsMakingTheUpdateRequest
	 * @return 	   String
	 */
	protected String buildUpdateSql(GwRemoteProcessParamBean value, User userWhoIsMakingTheUpdateRequest)
	{
		// Force update timestamp and userId
		value.setUpdateUserId(new Long(userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update GW_REMOTE_PROCESS_PARAM set ");
		sql.append( "GW_REMOTE_PROCESS_ID="); sql.append(utility.formatSQLText(value.getGwRemoteProcessId(), true));
		sql.append( "CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append( ",");
		sql.append( "CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append( ",");
		sql.append( "UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append( ",");
		sql.append( "UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append( ",");
		sql.append( "PARAM_NM="); sql.append(utility.formatSQLText(value.getParamNm(), false));
		sql.append( ",");
		sql.append( "PARAM_VALUE_TX="); sql.append(utility.formatSQLText(value.getParamValueTx(), false));
		sql.append(" where ");
		sql.append( "GW_REMOTE_PROCESS_PARAM_ID="); sql.append(value.getGwRemoteProcessParamId());

		Debug.println(Debug.SQL, sql.toString());
		return( sql.toString() );
	}

	protected void executeBatch(Connection con, Statement st) throws ItemAlreadyExistsException, SQLException
	{
		int[] rc;
		try
		{
			rc = st.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + rc.length + " statements");
		}
		catch (java.sql.BatchUpdateException be)
		{
			int[] rcArray = be.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(rcArray.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_REMOTE_PROCESS_PARAM: " + be.getMessage());
			throw(new SupplyWebSystemError(1000, be));
		}

	}

	/**
	 * create
	 * This method will insert a new supplyWeb row into the database of the species represented by the valueBean parameter.
	 *
	 * @param GwRemoteProcessParamBean value
	 * @param User userWhoIsMakingTheUpdateRequest
	 * @return 	   long
	 * @exception  SupplyWebSystemError
	 */
	public long create(GwRemoteProcessParamBean value, User userWhoIsMakingTheUpdateRequest, Connection con)
	throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try
		{
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, userWhoIsMakingTheUpdateRequest, con);
			sql.append(buildInsertSql(value, userWhoIsMakingTheUpdateRequest));

			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, userWhoIsMakingTheUpdateRequest, con);

		}
		catch (java.sql.SQLException ex)
		{
			if (getUniqueConstraintViolationCode() == ex.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == ex.getErrorCode())
			{
				throw(new ItemAlreadyExistsException(122));
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sql.toString());
				throw(new SupplyWebSystemError(1000, ex));
			}
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		return(lRc);
	}

	/**
	 * Return the vendor specific error code that is returned from the JDBC connection when a
	 * UNIQUE_CONSTRAINT constraint violation happens. This value differs from vendor to vendor and by product. The
	 * UNIQUE_CONSTRAINT violation occurs when an attempt is made to store a duplicate value in a field or
	 * combination of fields. This method must be customized for each vendor and is currently understood to be specific
	 * to the version of SQL Server being used
	 * @return int vendor specific error code
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 2601;
	}

	// Error code that is also treated as a duplicate when raised from a database trigger
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * buildInsertSql
	 * a sql statement dynamically builder method that builds and returns a string that can be used in a create call to the supplyWeb table whose definition is represented by GwRemoteProcessParamBean.
	 *
	 * @param GwRemoteProcessParamBean value
	 * @param User userWhoIsMakingTheUpdateRequest
	 * @return 	   String
	 */
	protected String buildInsertSql(GwRemoteProcessParamBean value, User userWhoIsMakingTheUpdateRequest)
	{
		// Force create and update timestamp and userId
		value.setCreateUserId(new Long(userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_REMOTE_PROCESS_PARAM (GW_REMOTE_PROCESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PARAM_NM,PARAM_VALUE_TX) values (");
		sql.append(utility.formatSQLText(value.getGwRemoteProcessId(), true) ); sql.append( userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk());
		sql.append( ","); sql.append(utility.formatSQLText(value.getCreateTs(), false) );
		sql.append( ","); sql.append( userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk());
		sql.append( ","); sql.append(utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append( ","); sql.append(utility.formatSQLText(value.getParamNm(), false) );
		sql.append( ","); sql.append(utility.formatSQLText(value.getParamValueTx(), false) );
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return( sql.toString() );
	}

	/**
	 * buildInsertChildOfSql
	 * A handcrafted insert call that is used to build and then return a string that can be used in an SQL insert call used to store a new instance of this table's definition into the database.
	 * In a parent / child relationship where this is the child bean being stored this method will be called.
	 *
	 * @param GwRemoteProcessParamBean value
	 * @param	   User userWhoIsMakingTheUpdateRequest
	 * @return 	   String
	 */
	protected String buildInsertChildOfSql(GwRemoteProcessParamBean value, User userWhoIsMakingTheUpdateRequest)
	{
		// Force create and update timestamp and userId
		value.setCreateUserId(new Long(userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_REMOTE_PROCESS_PARAM (GW_REMOTE_PROCESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PARAM_NM,PARAM_VALUE_TX) values (");
		sql.append( utility.formatSQLText(value.getGwRemoteProcessId(), true) ); sql.append( userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk());
		sql.append( ","); sql.append(utility.formatSQLText(value.getCreateTs(), false) );
		sql.append( ","); sql.append( userWhoIsMakingTheUpdateRequest.getEzUserContactBean().getPk());
		sql.append( ","); sql.append(utility.formatSQLText(value.getUpdateTs(), false) );
		sql.append( ","); sql.append(utility.formatSQLText(value.getParamNm(), false) );
		sql.append( ","); sql.append(utility.formatSQLText(value.getParamValueTx(), false) );
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return( sql.toString() );
	}

	/**
	 * getLockStrategy
	 * returns the locking hint that is appended to select statements.
	 * For SQL Server it is blank.
	 * @return String
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	/**
	 * selectFrom
	 * This method returns a string representing the common 'select from table' phrase that is used by most of the query methods in this class.
	 *
	 * @return 	   StringBuffer
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select GW_REMOTE_PROCESS_PARAM_ID,GW_REMOTE_PROCESS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PARAM_NM,PARAM_VALUE_TX");
		sfrom.append(" from GW_REMOTE_PROCESS_PARAM");
		sfrom.append(getLockStrategy());

		return(sfrom);
	}

	/**
	 * selectCount
	 * This method returns a string representing a typical select count statement.
	 *
	 * @return 	   StringBuffer
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append( " GW_REMOTE_PROCESS_PARAM " );

		return(sfrom);
	}


}      //class GwRemoteProcessParamDaoSqlServer
