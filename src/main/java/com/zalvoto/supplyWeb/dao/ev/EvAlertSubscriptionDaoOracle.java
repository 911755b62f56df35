/*
 * Persists alert subscription rows in an Oracle EV_ALERT_SUBSCRIPTION table by building literal
 * SQL text and running it on a connection the caller supplies. create and store each fire the
 * DaoEventRegistrar pre-event, then build the statement through buildInsertSql or buildUpdateSql,
 * which first stamp the audit user and time onto the bean. They execute the statement and fire the
 * post-event only on success. New keys come from EV_ALERT_SUBSCRIPTION_SEQ and are read back with
 * CURRVAL on the same statement. Oracle error 1 (or ORA-00001 in a batch message) becomes
 * ItemAlreadyExistsException, and other SQL failures in store and create are logged and wrapped in
 * SupplyWebSystemError code 1000.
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
 * EvAlertSubscriptionDaoOracle.java
 * Extends the base EvAlertSubscriptionDao class overriding the sql strings needed for an oracle database.
 ************************************/

public class EvAlertSubscriptionDaoOracle extends EvAlertSubscriptionDaoImpl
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
		// Declared outside the try so the catch block can log the statement text; if the failure
		// comes before buildUpdateSql returns, the logged statement is empty.
		StringBuffer   sql = new StringBuffer(); // for exception logging
		Statement      stmt = null;
		try
		{
			// The pre-update event is fired before the SQL is built, so any change a listener
			// makes to the bean is written by this update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append(buildUpdateSql (value, user)) ;                                        
			Debug.println (Debug.SQL, sql.toString());
			stmt = con.createStatement ();
			
			// Exactly one changed row counts as success. An id that matches no row gives 0, so the
			// method returns false and the post-update event is skipped.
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
			// Error code 1 is Oracle's unique constraint violation; here it is raised without a
			// message code, unlike create, which passes 122.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
			{
				throw new ItemAlreadyExistsException(); 
			}
			Debug.println (Debug.ERROR, "SQLException=" + e.getMessage () + ". stmt=" + sql.toString()) ;
			throw new SupplyWebSystemError (1000, e);
		}
		finally
		{
			// Runs on every path, including both returns and every thrown exception. stmt is still
			// null only when the failure came before createStatement.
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
		// The audit stamp is written to the bean before it is read back below, so the SQL and the
		// bean carry the same update user and time, even when the update then matches no row.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update EV_ALERT_SUBSCRIPTION set ");                               
		sql.append("EZ_USER_CONTACT_ID=");
		// Values formatted with true get no appended comma after them, unlike those formatted with
		// false, so the SET list relies on that pairing staying as it is.
		sql.append(utility.formatSQLText (value.getEzUserContactId(), true));
		sql.append("EZ_CONTACT_INFO_ID=");
		sql.append(utility.formatSQLText (value.getEzContactInfoId(), true));
		sql.append("EV_EVENT_TYPE_ID=");
		sql.append(utility.formatSQLText (value.getEvEventTypeId(), true));
		// Create user and create time are rewritten from the bean's current values, so the bean
		// must still hold the loaded values or these audit columns change.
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
		// The id is appended unquoted; for id 42 the statement ends with "where
		// EV_ALERT_SUBSCRIPTION_ID=42".
		sql.append("EV_ALERT_SUBSCRIPTION_ID=");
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
			// Runs every statement queued on stmt; the returned array has one update count per
			// statement.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			// When the driver stops at the first failure, the update counts cover only the
			// statements that finished. Their length is therefore the index of the failing one:
			// three counts point to entry 3, the fourth queued statement.
			int[] processed = e.getUpdateCounts();
			
			Debug.println (Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// ORA-00001: unique constraint violated
			if (e.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new  ItemAlreadyExistsException(122);
			}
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
		// Every normal return passes through the key read below, so a caller that gets a return
		// value never sees -1.
		long   lRc = -1;
		StringBuffer   sql = new StringBuffer();
		Statement      stmt = null;
		ResultSet      rs = null;
		try
		{
			stmt = con.createStatement ();
			
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			
			sql.append(buildInsertSql (value, user));                                        
			// The row count is not checked; a failed insert shows up only as an SQLException.
			stmt.executeUpdate(sql.toString());
			// Clearing the buffer means a failure in the key query logs that query rather than the
			// insert.
			sql.setLength(0);
			// CURRVAL gives the value NEXTVAL last produced in this session, which is the key the
			// insert just used, so this query must run on the same connection straight after the
			// insert. For example, NEXTVAL 501 gives CURRVAL 501 and then setPk(501).
			sql.append("select EV_ALERT_SUBSCRIPTION_SEQ.CURRVAL from DUAL");
			Debug.println (Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set before the post-create event so that listeners see the new primary
			// key.
			value.setPk(lRc);
			
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
	
	/**
	 * @see com.zalvoto.supplyWeb.dao.ev.EvAlertSubscriptionDaoImpl#getUniqueConstraintViolationCode()
	 */
	protected int getUniqueConstraintViolationCode()
	{
		// Oracle reports a unique constraint violation as error number 1, which store and create
		// compare against SQLException.getErrorCode.
		return 1; 
	}
	
	/**
	 * Builds the insert sql statement using the parameter object
	 * @param value EvAlertSubscriptionBean
	 * @param user 
	 * @return String
	 */
	protected String buildInsertSql (EvAlertSubscriptionBean value, User user)
	{
		// All four audit fields are stamped on the bean, so after create the caller's bean matches
		// the inserted row.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer(
			"insert into EV_ALERT_SUBSCRIPTION (" +
			"EV_ALERT_SUBSCRIPTION_ID," +
			"EZ_USER_CONTACT_ID," +
			"EZ_CONTACT_INFO_ID," +
			"EV_EVENT_TYPE_ID," +
			"CREATE_USER_ID," +
			"CREATE_TS," +
			"UPDATE_USER_ID," +
			"UPDATE_TS) values (");                             

		// The key is taken from the sequence inside the insert itself; create reads the same value
		// back through CURRVAL.
		sql.append("EV_ALERT_SUBSCRIPTION_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText (value.getEzUserContactId(), true));
		sql.append(utility.formatSQLText (value.getEzContactInfoId(), true));
		sql.append(utility.formatSQLText (value.getEvEventTypeId(), true));
		// The user key is appended directly instead of through the bean, but it is the same value
		// just set as the create and update user.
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
		// Produces the same statement as buildInsertSql, including the sequence key and the audit
		// stamps.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer(
			"insert into EV_ALERT_SUBSCRIPTION (" +
			"EV_ALERT_SUBSCRIPTION_ID," +
			"EZ_USER_CONTACT_ID," +
			"EZ_CONTACT_INFO_ID," +
			"EV_EVENT_TYPE_ID," +
			"CREATE_USER_ID," +
			"CREATE_TS," +
			"UPDATE_USER_ID," +
			"UPDATE_TS) values (");                             

		sql.append("EV_ALERT_SUBSCRIPTION_SEQ.NEXTVAL,");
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

	/**
	 * The select clause
	 * @return StringBuffer
	 */
	protected StringBuffer selectFrom ()
	{
		// The column list covers every column the insert writes, in the same order.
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
		// The lock strategy text is appended right after the table name with no separator, so it
		// must begin with its own space.
		sfrom.append(getLockStrategy());
		return sfrom;
		
	} // end of selectFrom
	
	protected StringBuffer selectCount()
	{
		// count('1') counts every row; the trailing space after the table name lets a where clause
		// be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("EV_ALERT_SUBSCRIPTION ");
		return sfrom;
		
	} // end of selectCount
	
} // end of EvAlertSubscriptionDaoOracle
