/*
 * Writes and reads rows of the PPO_STATUS table on SQL Server by building SQL text from a
 * PpoStatusBean and running it on a Connection the caller supplies. create and store each fire a
 * pre-event, run one statement, and fire the post-event only after that statement succeeds. Both
 * stamp the bean's audit fields from the User before the SQL is built. Driver error codes 2601 and
 * 50000 become ItemAlreadyExistsException, and any other SQLException is logged with its SQL text
 * and wrapped in SupplyWebSystemError. selectFrom, selectCount and executeBatch supply the table's
 * select text and batch handling.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public class PpoStatusDaoSqlServer extends PpoStatusDaoImpl
{

	/**
	 * Returns true only when the update touches exactly one row; zero rows (no row with that
	 * PPO_STATUS_ID) or more than one returns false without firing the post-update event. Nothing
	 * here commits or closes the connection, so the caller owns the transaction.
	 */
	public boolean store(PpoStatusBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException 
			{
		StringBuffer  sql = new StringBuffer ();
		Statement stmt = null;
		try {
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean reaches the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user,con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user,con);
				return true;
			} else {
				return false;
			}		
		}
		catch (SQLException e) {
			// unique constraint and trigger violations are reported as duplicates
			if(getUniqueConstraintViolationCode() != e.getErrorCode()){
				// Only codes other than 2601 and 50000 get past both tests and are logged as a
				// system error; for example, code 2601 fails the first test, skips the logging and
				// ends as ItemAlreadyExistsException.
				if(getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()){
					Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+ sql.toString() );
					throw new SupplyWebSystemError(1000, e);
				}
			}		
			throw new ItemAlreadyExistsException();
		}
		finally{
			if(stmt != null){
				// Closing in finally releases the statement on every path, including when an
				// exception is thrown from the catch block.
				utility.closeStatement(stmt);
			}

		}
	}

	/**
	 * Stamps the bean's update user and timestamp first, so the SET list writes the new values and
	 * the bean keeps them even if the update later fails. Every column except the key is rewritten
	 * from the bean, the create columns included, and PPO_STATUS_ID is appended unformatted as the
	 * WHERE key.
	 */
	protected String buildUpdateSql(PpoStatusBean value, User user)
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer  sql = new StringBuffer ("update PPO_STATUS set ");
		sql.append( "CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append( "CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append( "UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
		sql.append( "UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append( "STATUS_TCD=");
		sql.append(utility.formatSQLText(value.getStatusTcd(),false));
		sql.append(",");
		sql.append( "STATUS_SN=");
		sql.append(utility.formatSQLText(value.getStatusSn(),false));
		sql.append(" where ");
		sql.append( "PPO_STATUS_ID=");
		sql.append(value.getPpoStatusId());
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}    

	/**
	 * Runs the statements already added to stmt; only BatchUpdateException is caught here, and any
	 * other SQLException reaches the caller.
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException
			{
		try {
			int[] batchRc = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed "+batchRc.length+" statements");
		}
		catch (BatchUpdateException e) {
			// the number of update counts points at the statement that failed
			int[] updateCount=e.getUpdateCounts();
			// For example, if two update counts come back, index 2 picks the third SQL string that
			// was added, the one that failed.
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(updateCount.length));
			Debug.println(Debug.ERROR,"BatchUpdateException while running batch on PPO_STATUS: " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		}
			}

	/**
	 * Returns the key the database generated and also sets it on the bean with setPk before the
	 * post-create event, so listeners see the new key.
	 */
	public long create(PpoStatusBean value, User user, Connection con) throws ItemAlreadyExistsException
	{
		long lRc=-1;
		StringBuffer  sql = new StringBuffer ();
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user,con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS is needed because the insert leaves PPO_STATUS_ID out; the
			// first column of the first key row is read as the new id.
			stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc=utility.getlong(1,rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user,con);
		} 
		catch (SQLException e) {
			if (getUniqueConstraintViolationCode() != e.getErrorCode()) {
				if(getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()){
				Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+ sql.toString() );
					throw new SupplyWebSystemError(1000, e);
				}
			}		
			throw new ItemAlreadyExistsException(122);
		}
		finally{
			if(stmt != null){
				utility.closeStatement(stmt);
			}

		}
		return lRc;
	}

	/**
	 * 2601 is SQL Server's duplicate key error for a unique index; being protected, a subclass can
	 * override it with another code.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 2601;
	}

	/**
	 * 50000 is the number SQL Server gives to errors raised with a message string instead of a
	 * message id, as a trigger can do.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
		return 50000;
	}

	/**
	 * Stamps all four audit fields on the bean, then lists every column except PPO_STATUS_ID,
	 * which the database fills in. The user ids are appended straight from
	 * getEzUserContactBean().getPk(), not through formatSQLText, so they go in as bare numbers.
	 */
	protected String buildInsertSql(PpoStatusBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer  sql = new StringBuffer ("insert into PPO_STATUS (");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("STATUS_TCD,");
		sql.append("STATUS_SN");
		sql.append(") values (");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getStatusTcd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getStatusSn(),false));
		sql.append( ")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same statement as buildInsertSql, column for column, and stamps the bean the
	 * same way.
	 */
	protected String buildInsertChildOfSql(PpoStatusBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer  sql = new StringBuffer ("insert into PPO_STATUS (");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("STATUS_TCD,");
		sql.append("STATUS_SN");
		sql.append( ") values (");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getStatusTcd(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getStatusSn(),false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}

	/**
	 * Whatever this returns is appended directly after the table name in selectFrom, so any
	 * replacement value needs its own leading space.
	 */
	public String getLockStrategy(){
		return "  ";
	}

	/**
	 * A new buffer is built on every call, so appending clauses to the result does not affect
	 * later calls.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select");
		sfrom.append(" PPO_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_TCD,STATUS_SN");
		sfrom.append(" from PPO_STATUS");    // append optional lock strategy here too
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	/**
	 * count('1') counts every row because the literal is never null; the trailing space lets a
	 * following clause be appended directly.
	 */
	protected StringBuffer selectCount()    {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PPO_STATUS ");
	}
}
