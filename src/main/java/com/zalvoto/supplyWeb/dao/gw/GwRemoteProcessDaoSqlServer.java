/*
 * Writes GW_REMOTE_PROCESS rows on SQL Server by building literal insert and update statements
 * from a GwRemoteProcessBean and running them on a Connection the caller supplies. create and
 * store fire the DaoEventRegistrar pre-event before the SQL is built and the post-event only after
 * the database reports success. While building the SQL, both stamp audit user and timestamp fields
 * onto the bean. An SQLException whose code matches getUniqueConstraintViolationCode or
 * getUniqueConstraintViolationCodeSQLServerTrigger becomes ItemAlreadyExistsException, and any
 * other becomes SupplyWebSystemError 1000. selectFrom and selectCount return query prefixes that
 * have no where clause.
 */
package com.zalvoto.supplyWeb.dao.gw;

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

public class GwRemoteProcessDaoSqlServer extends GwRemoteProcessDaoImpl 
{

	/**
	 * Updates the row keyed by the bean's GwRemoteProcessId and returns true only when exactly one
	 * row changed. Zero rows, such as an id with no match, returns false without firing the
	 * post-update event. Only the Statement is closed here; the Connection stays open for the
	 * caller.
	 */
	public boolean store(GwRemoteProcessBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The event fires before buildUpdateSql, so any change a listener makes to the bean
			// ends up in the generated statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// buildUpdateSql also sets the bean's UpdateUserId and UpdateTs, so the bean carries
			// the new audit values even if the update then fails or matches no row.
			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int iRc = stmt.executeUpdate(sql.toString());

			if(iRc == 1) {
				// Post-update listeners receive the same connection that ran the update.
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return(true);
			}

			return(false);
		} catch (SQLException e) {
			int UniqueConstraintViolationCode = this.getUniqueConstraintViolationCode();
			int UniqueConstraintViolationCodeSQLServerTrigger = this.getUniqueConstraintViolationCodeSQLServerTrigger();
			// a unique key violation or a trigger error is reported as a duplicate item
			if(UniqueConstraintViolationCode == e.getErrorCode() ||
				UniqueConstraintViolationCodeSQLServerTrigger == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
					". stmt=" +	sql.toString());
				// SupplyWebSystemError is thrown without being declared, so it is unchecked, and
				// callers that handle only the declared exceptions will not catch it.
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Runs on the true, false and every thrown path, so the Statement is released in each
			// case.
			if(stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Stamps the bean with the acting user's contact pk and the current date, then writes every
	 * non-key column into a set clause and targets the row by GwRemoteProcessId. Values go through
	 * utility.formatSQLText; only the first is passed true, and no separate comma is appended
	 * after it as it is after the others.
	 */
	protected String buildUpdateSql(GwRemoteProcessBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())) ;
		value.setUpdateTs(EzDate.getCurrentDate()) ;

		StringBuffer sql = new StringBuffer("update GW_REMOTE_PROCESS set ") ;
		sql.append("GW_HOST_PROFILE_ID=");
		sql.append(utility.formatSQLText( value.getGwHostProfileId(), true));
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText( value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText( value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText( value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText( value.getUpdateTs(), false));
		sql.append(",");
		sql.append("SCRIPT_NM=");
		sql.append(utility.formatSQLText( value.getScriptNm(), false));
		sql.append(",");
		sql.append("TRIGGER_FILE_NM=");
		sql.append(utility.formatSQLText( value.getTriggerFileNm(), false));
		sql.append(",");
		sql.append("PRE_PROCESS_YN=");
		sql.append(utility.formatSQLText( value.getPreProcessYn(), false));
		sql.append(" where ") ;
		sql.append("GW_REMOTE_PROCESS_ID=");
		// The key is appended as a raw number, not through formatSQLText.
		sql.append(value.getGwRemoteProcessId());

		Debug.println(Debug.SQL, sql.toString());

		return( sql.toString()) ;
	}

	/**
	 * Runs the statements already added to stmt and logs how many update counts came back. On
	 * BatchUpdateException the failing text is looked up in _alBatchSqlStrings by the number of
	 * counts returned, so that list must hold the batch's statements in the order they were added.
	 * For example, if three statements succeed and the driver stops at the fourth, getUpdateCounts
	 * has length 3 and get(3) logs the fourth string. Other SQLExceptions propagate to the caller.
	 */
	protected void executeBatch (Connection con, Statement stmt) 
		throws ItemAlreadyExistsException, SQLException 
	{
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// the number of processed statements points at the failing one
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " 
				+ _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_REMOTE_PROCESS: " 
				+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Inserts the bean as a new row, reads the identity value back through getGeneratedKeys,
	 * stores it with setPk and returns it. Unlike store, this method creates the Statement before
	 * the pre-create event fires.
	 */
	public long create(GwRemoteProcessBean value, User user, Connection con) 
		throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
	
			ResultSet rs = stmt.getGeneratedKeys();
			// Only the first generated-key row is read, and the key comes from its column 1.
			rs.next();
	
			lRc = utility.getlong(1, rs);
			// The pk is set before the post-create event, so listeners see the new key on the
			// bean.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			int UniqueConstraintViolationCode = this.getUniqueConstraintViolationCode();
			int UniqueConstraintViolationCodeSQLServerTrigger = getUniqueConstraintViolationCodeSQLServerTrigger();
			// a unique key violation or a trigger error is reported as a duplicate item
			if(UniqueConstraintViolationCode == e.getErrorCode() ||
				UniqueConstraintViolationCodeSQLServerTrigger == e.getErrorCode()) {
				// Unlike store, this duplicate exception carries the code 122.
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + 
					". stmt=" +	sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null) utility.closeStatement(stmt);
		}

		return lRc;
	}

	protected int getUniqueConstraintViolationCode()
	{
		// 2601 is the SQL Server error number for a duplicate key in a unique index. A subclass
		// can override this to match a different code.
		return 2601;
	}

	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// 50000 is the number SQL Server gives a RAISERROR message raised with text instead of a
		// message id, so any such error raised during these statements is reported as a duplicate.
		return 50000;
	}

	/**
	 * Stamps the bean with the acting user's contact pk for both user ids and with the current
	 * date for both timestamps, then emits an insert of every column except the identity key. The
	 * user ids are appended straight from user, not through the bean getters. The two timestamps
	 * come from separate getCurrentDate calls, so they may differ slightly.
	 */
	protected String buildInsertSql(GwRemoteProcessBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk())) ;
		value.setCreateTs(EzDate.getCurrentDate()) ;
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_REMOTE_PROCESS ") ;
		sql.append("(GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SCRIPT_NM,TRIGGER_FILE_NM,PRE_PROCESS_YN) values (") ;
		sql.append(utility.formatSQLText( value.getGwHostProfileId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText( value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText( value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getScriptNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getTriggerFileNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPreProcessYn(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return( sql.toString()) ;
	}

	/**
	 * Produces the same insert text and the same bean stamping as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(GwRemoteProcessBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk())) ;
		value.setCreateTs(EzDate.getCurrentDate()) ;
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into GW_REMOTE_PROCESS ") ;
		sql.append("(GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SCRIPT_NM,TRIGGER_FILE_NM,PRE_PROCESS_YN) values (") ;
		sql.append(utility.formatSQLText( value.getGwHostProfileId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText( value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText( value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getScriptNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getTriggerFileNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText( value.getPreProcessYn(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return( sql.toString()) ;
	}

    public String getLockStrategy()
    {
        // Returns only whitespace, which selectFrom appends directly after the table name; an
        // override's text lands in that spot.
        return("  ");
    }

	protected StringBuffer selectFrom()
	{
		// Lists the key first, then the other columns in the same order as the insert. Any reader
		// that maps columns by position relies on this order.
		StringBuffer sfrom = new StringBuffer("select GW_REMOTE_PROCESS_ID,GW_HOST_PROFILE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SCRIPT_NM,TRIGGER_FILE_NM,PRE_PROCESS_YN");
		sfrom.append(" from GW_REMOTE_PROCESS");
        sfrom.append(getLockStrategy());
		return(sfrom);
	}

	protected StringBuffer selectCount()
	{
		// count('1') counts every row because the constant is never null. Unlike selectFrom, no
		// lock strategy text is appended.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" GW_REMOTE_PROCESS ");
		return(sfrom);
	}

}
