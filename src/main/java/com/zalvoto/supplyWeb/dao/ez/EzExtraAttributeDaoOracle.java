/*
 * Oracle persistence for EZ_EXTRA_ATTRIBUTE rows, building SQL text by concatenation and running
 * it through plain JDBC Statements. create fires the pre-create event, runs the insert from
 * buildInsertSql (key taken from EZ_EXTRA_ATTRIBUTE_SEQ.NEXTVAL), then reads the sequence's
 * CURRVAL on the same connection to learn the new key, writes it into the bean and fires the
 * post-create event. store runs the update from buildUpdateSql and fires the post-update event
 * only when exactly one row changed. Both map an error code equal to
 * getUniqueConstraintViolationCode to ItemAlreadyExistsException and wrap every other SQLException
 * in SupplyWebSystemError(1000).
 */
package com.zalvoto.supplyWeb.dao.ez;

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
 * utility, _alBatchSqlStrings and getLockStrategy are not declared here, so they come from
 * EzExtraAttributeDaoImpl or above.
 */
public class EzExtraAttributeDaoOracle extends EzExtraAttributeDaoImpl
{
	/**
	 *	This will update the row in the database with the data passed in the EzExtraAttributeBean value object.
	 *	@param value  The bean to use to update the database.
	 *	@param user  The user performing the update.
	 *	@param con  The connection to run the update on.
 	 *	@return true if the update was successful, otherwise false.
	 */
	 public boolean store(EzExtraAttributeBean value, User user,Connection con) throws StaleDataError,ItemAlreadyExistsException
	 {
		// Declared outside the try so the catch block can log the SQL text that failed.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// Listeners run before buildUpdateSql stamps the update user and timestamp, so they
			// see the bean's earlier audit values.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			// The same text was already logged inside buildUpdateSql, so it appears twice in the
			// SQL log.
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();	
			int numRowsAffected = stmt.executeUpdate(sql.toString());
			// Zero rows (no row with that id) returns false and skips the post-update event; only
			// a count of exactly 1 counts as success.
			if (numRowsAffected == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);		
				return true;
			}
			else
				return false;	
		}
		catch (SQLException e)
		{
			// Here the code compared is 1; a match turns the failure into
			// ItemAlreadyExistsException instead of a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException();
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			// Runs on every exit, including the early returns inside the try and the rethrown
			// exceptions.
			if (stmt !=null)
				utility.closeStatement(stmt);
		}
	}
	/**
	 * Stamps the bean's update user (the user's contact pk) and update timestamp, then writes
	 * every column, create fields included, from the bean into one update keyed by
	 * EZ_EXTRA_ATTRIBUTE_ID. formatSQLText is called with true only for the group id, the one
	 * value here not followed by a literal comma.
	 */
	protected String buildUpdateSql(EzExtraAttributeBean value, User user)
	{
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());
	
		StringBuffer sql = new StringBuffer("update ");
		sql.append("EZ_EXTRA_ATTRIBUTE");
		sql.append(" set ");
		sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID=");
		sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(), true));
		sql.append("KEY_NM=");
		sql.append(utility.formatSQLText(value.getKeyNm(), false));
		sql.append(",");
		sql.append("VALUE_TX=");
		sql.append(utility.formatSQLText(value.getValueTx(), false));
		sql.append(",");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(" where ");
		sql.append("EZ_EXTRA_ATTRIBUTE_ID");
		sql.append("=");
		// The id is appended as is, without formatSQLText.
		sql.append(value.getEzExtraAttributeId());
			Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	*
	* Oracle override that processes a BatchUpdateException in order to
	* log the exact statement that failed in the batch on the EZ_EXTRA_ATTRIBUTE
	* table.
	* The error message is checked for ORA-00001, in which case an
	* ItemAlreadyExistsException is thrown; any other failure becomes a
	* SupplyWebSystemError.
	*/
	protected void executeBatch( Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		// Runs the statement's queued batch; the SQL strings for it are expected in
		// _alBatchSqlStrings in the same order they were added.
		int[] rowsAffected = null;
		try
		{
			// On success the counts are only logged, not checked per statement.
			rowsAffected = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + rowsAffected.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			// The number of update counts is used as the index of the failing statement, treating
			// the counts as covering only the statements before it: three counts log
			// _alBatchSqlStrings.get(3), the fourth string.
			rowsAffected = e.getUpdateCounts();
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(rowsAffected.length));
			// Detected by searching the message text, not by the error code as store and create
			// do.
			if (e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			else
			{
				Debug.println(Debug.ERROR,"BatchUpdateException while running batch on " + "EZ_EXTRA_ATTRIBUTE"+": " + e.getMessage());
				throw new SupplyWebSystemError(1000,e);
			}
		}
	}

	public long create(EzExtraAttributeBean value, User user,Connection con) throws ItemAlreadyExistsException
	{
		// Stays -1 until the key is read; every failure path throws, so a normal return carries
		// the new key.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{	stmt =  con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value,user));
			stmt.executeUpdate(sql.toString());
			//
			// Oracle: read the current value of the sequence to get the new key.
			//
			sql.setLength(0);
			sql.append("select");
			sql.append(" ");
			sql.append("EZ_EXTRA_ATTRIBUTE");
			sql.append("_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			// CURRVAL is session-scoped in Oracle, so on this connection it returns the value
			// NEXTVAL produced for the insert above, unaffected by inserts on other connections;
			// it must follow the insert on the same connection.
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			// The key is put on the bean before the post-create event, so listeners see the new
			// pk.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			// Same mapping as store, but the exception is built with 122.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			else
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			if (stmt !=null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}
	/**
	 * Vendor error code that store and create compare with SQLException.getErrorCode to recognise
	 * a duplicate.
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1;
	}
	/**
	 * Stamps all four audit fields on the bean; the create and update user columns are written
	 * from the user's contact pk directly, the same value just set on the bean. The column list
	 * includes the id, whose value comes from NEXTVAL.
	 */
	protected String buildInsertSql(EzExtraAttributeBean value, User user)
	{
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into ");
		sql.append("EZ_EXTRA_ATTRIBUTE");
			sql.append(" (");
			sql.append("EZ_EXTRA_ATTRIBUTE_ID");
			sql.append(",");
			sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID");
			sql.append(",");
		sql.append("KEY_NM,");
		sql.append("VALUE_TX,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS");
		sql.append(") values (");
		//
		// For Oracle this is the syntax for the primary key value.
		//
		sql.append("EZ_EXTRA_ATTRIBUTE");
		sql.append("_SEQ.NEXTVAL");
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(), true));
		sql.append(utility.formatSQLText(value.getKeyNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getValueTx(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");

			Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Produces exactly the same text as buildInsertSql; a change to either needs the same change
	 * in the other.
	 */
	protected String buildInsertChildOfSql(EzExtraAttributeBean value, User user)
	{
	    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setCreateTs(EzDate.getCurrentDate());
	    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	    value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into ");
		sql.append("EZ_EXTRA_ATTRIBUTE");
			sql.append(" (");
			sql.append("EZ_EXTRA_ATTRIBUTE_ID");
			sql.append(",");
			sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID");
			sql.append(",");
		sql.append("KEY_NM,");
		sql.append("VALUE_TX,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS");
		sql.append(") values (");
		//
		// For Oracle this is the syntax for the primary key value.
		//
		sql.append("EZ_EXTRA_ATTRIBUTE");
		sql.append("_SEQ.NEXTVAL");
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(), true));
		sql.append(utility.formatSQLText(value.getKeyNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getValueTx(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");

			Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Returns a buffer so callers can append where or order clauses after the lock strategy text;
	 * the column order is what result-set readers depend on.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select");
		sfrom.append(" ");
		sfrom.append("EZ_EXTRA_ATTRIBUTE_ID");
			sfrom.append(",");
			sfrom.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID");
		sfrom.append(",");
		sfrom.append("KEY_NM,VALUE_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
			sfrom.append(" from ");
			sfrom.append("EZ_EXTRA_ATTRIBUTE");
			sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
			// The trailing space lets a caller append a where clause straight after the table
			// name.
			StringBuffer sfrom = new StringBuffer("select count('1')" + " from ");
		sfrom.append("EZ_EXTRA_ATTRIBUTE");
		sfrom.append(" ");
		return sfrom;
	}


}
