/*
 * Oracle-specific create, store and batch execution, plus the SQL text for
 * SE_RSTRCT_BUYER_SUPPLIER, layered on SeRstrctBuyerSupplierDaoImpl, which supplies utility and
 * the batch string list. Inserts take the key from SE_RSTRCT_BUYER_SUPPLIER_SEQ.NEXTVAL, and
 * create reads it back with CURRVAL; updates match on the key column. The builders stamp the audit
 * user and timestamps onto the bean before building SQL, and create and store fire pre and post
 * events through DaoEventRegistrar around the statement. Unique-key failures become
 * ItemAlreadyExistsException; other SQL errors are logged with the statement and wrapped as
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.se;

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
 * data store operations on the SE_RSTRCT_BUYER_SUPPLIER table
 */
public class SeRstrctBuyerSupplierDaoOracle extends com.zalvoto.supplyWeb.dao.se.SeRstrctBuyerSupplierDaoImpl
{	
	
	public boolean store(SeRstrctBuyerSupplierBean value, User user, Connection con)
   	throws StaleDataError, ItemAlreadyExistsException
	{
       	StringBuffer sql = new StringBuffer();
	   	Statement stmt = null;
	   	
	   	try
	   	{
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean is written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// A count of zero, as when no row has this key, returns false and skips the
			// post-update event.
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
		  	return false;
		}
		catch(SQLException e)
		{
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Runs on success and on every thrown error, so the statement is closed on every path.
			if (stmt!=null)
				utility.closeStatement(stmt);
	 	}
	}
	 

	/**
	 * Overwrites the bean's update user and timestamp first, so the caller's bean matches the row
	 * afterwards; the create user and time are rewritten from the bean as they stand.
	 */
	protected String buildUpdateSql(SeRstrctBuyerSupplierBean value, User user)
	{
		// set standard values
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

    	// generate SQL
    	StringBuffer sql = new StringBuffer("update SE_RSTRCT_BUYER_SUPPLIER set ");
    	sql.append("EZ_BUYER_SUPPLIER_ID=");
    	// These two values pass true and get no explicit comma before the next column, unlike the
    	// four audit values, which pass false and are followed by one.
    	sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
    	sql.append("SE_RSTRCT_GRP_ID=");
    	sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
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
    	sql.append("SE_RSTRCT_BUYER_SUPPLIER_ID=");
    	sql.append(value.getSeRstrctBuyerSupplierId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	 
	
	protected void executeBatch(Connection con, Statement stmt)
	throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
		}
		catch (BatchUpdateException e)
		{
			// The number of update counts is used as the index of the failing statement. If two
			// statements succeeded before the error, _alBatchSqlStrings.get(2), the third queued
			// string, is logged.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());
			// Oracle reports a unique-key breach as ORA-00001, so the message text decides between
			// ItemAlreadyExistsException and a system error.
			if (e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on SE_RSTRCT_BUYER_SUPPLIER: ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	 
	
	public long create(SeRstrctBuyerSupplierBean value, User user, Connection con)
	throws ItemAlreadyExistsException
	{
		// -1 is never returned: success returns the key, and failures throw.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
	   	Statement stmt = null;
	   	ResultSet rs = null;
	   	
	   	try
	   	{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
				
			// get the unique id of the new record
			sql.setLength(0);
			// CURRVAL gives the value NEXTVAL last produced in this session, so this query must
			// follow the insert on the same connection; run before any NEXTVAL in the session,
			// Oracle rejects it.
			sql.append("select SE_RSTRCT_BUYER_SUPPLIER_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs =  stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key goes onto the bean before the post-create event, so listeners see it.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return  lRc;
		}
		catch(SQLException e)
		{ 
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (null != stmt)
     			utility.closeStatement(stmt);
	 	}
	}


    /**
     * This is Oracle's error code for a unique constraint violation (ORA-00001), which create and
     * store compare against SQLException.getErrorCode.
     */
    protected int getUniqueConstraintViolationCode()
    {
    	return 1;
	}

	
	/**
	 * Stamps all four audit fields on the bean. The SQL writes the user ids straight from the user
	 * and the timestamps from the bean, so the row and the bean carry the same values. Any key
	 * already on the bean is ignored because the key column takes NEXTVAL.
	 */
	protected String buildInsertSql(SeRstrctBuyerSupplierBean value, User user)
	{
    	// set standard values
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());

    	// generate the SQL
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_BUYER_SUPPLIER (SE_RSTRCT_BUYER_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (SE_RSTRCT_BUYER_SUPPLIER_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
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
	 * Produces exactly the same statement as buildInsertSql in this class.
	 */
	protected String buildInsertChildOfSql(SeRstrctBuyerSupplierBean value, User user)
	{
    	// set standard values
    	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setCreateTs(EzDate.getCurrentDate());
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());

    	// generate the SQL
		StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_BUYER_SUPPLIER (SE_RSTRCT_BUYER_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (SE_RSTRCT_BUYER_SUPPLIER_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getSeRstrctGrpId(), true));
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
	 
	
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = 
		new StringBuffer("select SE_RSTRCT_BUYER_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from SE_RSTRCT_BUYER_SUPPLIER");
		// Appended straight after the table name, so a non-empty lock strategy must begin with a
		// space.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	 
	
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// No lock strategy is added here, and the trailing space keeps any text appended later
		// apart from the table name.
		return sfrom.append("SE_RSTRCT_BUYER_SUPPLIER ");
	}}
