/*
 * Persists alert subscription rows in a SQL Server EV_ALERT_SUBSCRIPTION table by building literal
 * SQL text and running it on a connection the caller supplies. create and store fire the
 * DaoEventRegistrar pre-event, build the statement through buildInsertSql or buildUpdateSql, which
 * stamp audit fields on the bean first, execute it, and fire the post-event only on success. The
 * insert leaves out the id column, and create reads the database-assigned key back through JDBC
 * generated keys. Error codes 2601 and 50000 become ItemAlreadyExistsException in store and
 * create, while other failures are logged and wrapped in SupplyWebSystemError code 1000.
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

/************************************
 * EvAlertSubscriptionDaoSqlServer.java
 * Extends the base EvAlertSubscriptionDao class overriding the sql strings needed for a SQL Server database.
 ************************************/

public class EvAlertSubscriptionDaoSqlServer extends EvAlertSubscriptionDaoImpl
{                              	
	/**
	 * Stores the record in the database
	 * @param value EvAlertSubscriptionBean
	 * @param user
	 * @return boolean
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	public boolean store (EvAlertSubscriptionBean value, User user, Connection con)
		   throws StaleDataError, ItemAlreadyExistsException
	{
		// Declared outside the try so the catch block can log the statement; it stays empty if the
		// failure comes before the SQL is built.
		StringBuffer   sql = new StringBuffer(); // for exception logging
		Statement      stmt = null;
		try
		{
			// The event fires before buildUpdateSql, so any bean change made by a listener is
			// included in the update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append(buildUpdateSql (value, user)) ;                                        
			Debug.println (Debug.SQL, sql.toString());
			stmt = con.createStatement ();
			// Only exactly one updated row returns true and fires the post-update event; an
			// unmatched id gives 0 and returns false.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{			
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				
				return true;
			}
			else
				return false;
			
		}
		catch (SQLException e)
		{
			// Both a duplicate key in a unique index and an error raised by a trigger count as a
			// duplicate. Without braces, the if guards only the throw, and every other code falls
			// through to logging.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
				
				throw new ItemAlreadyExistsException(); 
			Debug.println (Debug.ERROR, "SQLException=" + e.getMessage () + ". stmt=" + sql.toString()) ;
			throw new SupplyWebSystemError (1000, e);
		}
		finally
		{
			// Closes the statement on both returns and on every exception; stmt is null only if
			// the failure came before createStatement.
			if (stmt != null) utility.closeStatement(stmt);
		}
		
	} // end of store
	
	/**
	 * Builds the sql update statment
	 * @param value EvAlertSubscriptionBean
	 * @param user
	 * @return String
	 */
	protected String buildUpdateSql (EvAlertSubscriptionBean value, User user)
	{
		// The update user and time are stamped on the bean before being read back into the SQL, so
		// both carry the same audit values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update EV_ALERT_SUBSCRIPTION set ");                               
		sql.append("EZ_USER_CONTACT_ID=");
		// Values formatted with true get no appended comma after them, unlike those formatted with
		// false, so the SET list depends on that pairing.
		sql.append(utility.formatSQLText (value.getEzUserContactId(), true));
		sql.append("EZ_CONTACT_INFO_ID=");
		sql.append(utility.formatSQLText (value.getEzContactInfoId(), true));
		sql.append("EV_EVENT_TYPE_ID=");
		sql.append(utility.formatSQLText (value.getEvEventTypeId(), true));
		// The create audit columns are rewritten from the bean, so the bean must still hold the
		// values it was loaded with.
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText (value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText (value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText (value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText (value.getUpdateTs(), false));
		
		
		sql.append(" where ");
		sql.append("EV_ALERT_SUBSCRIPTION_ID=");
		// The key is appended unquoted; for id 42 the clause reads "where
		// EV_ALERT_SUBSCRIPTION_ID=42".
		sql.append(value.getEvAlertSubscriptionId());   
		
		Debug.println (Debug.SQL, sql.toString());
		return sql.toString() ;
		
	} // end of buildUpdateSql
	
	/**
	 * Specific processing for this object as part of batch processing
	 * @param con
	 * @param stmt
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
	protected void executeBatch(Connection  con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			// The returned array holds one update count per queued statement.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			// If the driver stops at the first failure, the counts cover only finished statements,
			// so their length indexes the failing one; two counts log entry 2, the third
			// statement.
			int[] processed = e.getUpdateCounts();
			
			Debug.println (Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Every batch failure, duplicate or not, is logged and wrapped in SupplyWebSystemError
			// code 1000.
			Debug.println (Debug.ERROR, "BatchUpdateException while running batch on EV_ALERT_SUBSCRIPTION: " + e.getMessage());
			
			throw new SupplyWebSystemError (1000, e);
		}
	}												
	/**
	 * Creates a new record
	 * @param value EvAlertSubscriptionBean
	 * @param user
	 * @return long the new primary key of this object
	 * @throws ItemAlreadyExistsException
	 */
	public long create (EvAlertSubscriptionBean value, User user, Connection con)
	       throws ItemAlreadyExistsException
	{                                      
		// Every normal return passes through the key read, so a caller that gets a value never
		// sees -1.
		long   lRc = -1;
		StringBuffer   sql = new StringBuffer();
		Statement      stmt = null;
		try
		{
			stmt = con.createStatement ();
			
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			
			sql.append(buildInsertSql (value, user));                                        
			// RETURN_GENERATED_KEYS asks the driver to keep the key the database assigned, since
			// the insert leaves out the id column.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			// The first column of the generated-keys row is the new id; it is set on the bean
			// before the post-create event so listeners see it.
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			// The same two duplicate codes as store, but the exception here carries message code
			// 122.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
				getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println (Debug.ERROR, "SQLException=" + e.getMessage () + ". stmt=" + sql.toString()) ;
			throw new SupplyWebSystemError (1000, e);
		}
		finally
		{
			if (stmt != null) utility.closeStatement(stmt);
		}
		
		return lRc;
	} // end of create
	protected int getUniqueConstraintViolationCode()
	{
		// SQL Server error 2601 reports a duplicate key row inserted into a unique index.
		return 2601;
	}
	
	/**
	 * Error code raised when a trigger reports a duplicate record
	 * @return int
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
		// SQL Server gives error number 50000 to a RAISERROR whose message is text rather than a
		// registered message number, so any such error from a trigger is treated as a duplicate.
		return 50000;
	}
	/**
	 * Builds the insert sql statement using the parameter object
	 * @param value EvAlertSubscriptionBean
	 * @param user 
	 * @return String
	 */
	protected String buildInsertSql (EvAlertSubscriptionBean value, User user)
	{
		// All four audit fields are stamped, so the caller's bean matches the inserted row.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		// The id column is not listed, so the database assigns the key and create fetches it
		// afterward.
		StringBuffer sql = new StringBuffer(
			"insert into EV_ALERT_SUBSCRIPTION (" +
			"EZ_USER_CONTACT_ID," +
			"EZ_CONTACT_INFO_ID," +
			"EV_EVENT_TYPE_ID," +
			"CREATE_USER_ID," +
			"CREATE_TS," +
			"UPDATE_USER_ID," +
			"UPDATE_TS) values (");                             
		sql.append(utility.formatSQLText (value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText (value.getEzContactInfoId(), true));
		sql.append(utility.formatSQLText (value.getEvEventTypeId(), true));
		// The user key is appended directly; it equals the value just set on the bean as the
		// create and update user.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText (value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText (value.getUpdateTs(), false));
		sql.append(")");
		
		Debug.println (Debug.SQL, sql.toString());
		return sql.toString() ;
		
	} // end of buildInsertSql

	/**
	 * Builds the insert sql statement for a child record using the parameter object
	 * @param value EvAlertSubscriptionBean
	 * @param user
	 * @return String
	 */
	protected String buildInsertChildOfSql(EvAlertSubscriptionBean value, User user)
	{
		// Produces the same statement as buildInsertSql, with the database-assigned key and the
		// audit stamps.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer(
			"insert into EV_ALERT_SUBSCRIPTION (" +
			"EZ_USER_CONTACT_ID," +
			"EZ_CONTACT_INFO_ID," +
			"EV_EVENT_TYPE_ID," +
			"CREATE_USER_ID," +
			"CREATE_TS," +
			"UPDATE_USER_ID," +
			"UPDATE_TS) values (");                             
		sql.append(utility.formatSQLText (value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText (value.getEzContactInfoId(), true));
		sql.append(utility.formatSQLText (value.getEvEventTypeId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText (value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText (value.getUpdateTs(), false));
		sql.append(")");
		
		Debug.println (Debug.SQL, sql.toString());
		return sql.toString() ;
		
	} // end of buildInsertChildOfSql

	public String getLockStrategy()
	{
		// Two blanks add no lock clause but still keep the table name in selectFrom apart from any
		// clause appended after it.
		return "  ";
	}

	/**
	 * The select clause
	 * @return StringBuffer
	 */
	protected StringBuffer selectFrom ()
	{
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("EV_ALERT_SUBSCRIPTION_ID,");
		sfrom.append("EZ_USER_CONTACT_ID,");
		sfrom.append("EZ_CONTACT_INFO_ID,");
		sfrom.append("EV_EVENT_TYPE_ID,");
		sfrom.append("CREATE_USER_ID,");
		sfrom.append("CREATE_TS,");
		sfrom.append("UPDATE_USER_ID,");
		sfrom.append("UPDATE_TS");
		sfrom.append(" from ");
		sfrom.append("EV_ALERT_SUBSCRIPTION");
		// Whatever getLockStrategy returns follows the table name directly, here only the two
		// blanks.
		sfrom.append(getLockStrategy());
		return sfrom;
		
	} // end of selectFrom
	
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The spaces around the table name let a where clause be appended without a separator;
		// count('1') counts every row.
		sfrom.append( " EV_ALERT_SUBSCRIPTION ");
		return sfrom;
		
	} // end of selectCount
	
} // end of EvAlertSubscriptionDaoSqlServer
