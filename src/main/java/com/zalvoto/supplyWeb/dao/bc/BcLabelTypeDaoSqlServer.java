/*
 * Persists BC_LABEL_TYPE rows on SQL Server by building literal SQL text from a BcLabelTypeBean
 * and running it over a Connection the caller supplies. create and store stamp audit fields on the
 * bean through the build methods, fire the registrar's pre event, execute, and fire the post event
 * only after success. A SQLException whose error code matches either unique-violation code becomes
 * ItemAlreadyExistsException; any other is logged with the statement text and wrapped in
 * SupplyWebSystemError 1000. executeBatch logs which entry of _alBatchSqlStrings failed, and
 * selectFrom and selectCount supply the select and count query prefixes.
 */
package com.zalvoto.supplyWeb.dao.bc;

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
 * BcLabelTypeDaoSqlServer
 *
 * DAO to handle BC_LABEL_TYPE table for Microsoft SQL Server database
 *
 */
public class BcLabelTypeDaoSqlServer extends BcLabelTypeDaoImpl {

	/**
	 * Returns true only when the update touched exactly one row. Zero rows (no row with that
	 * BC_LABEL_TYPE_ID) returns false with no exception and no post-update event. The statement is
	 * closed in finally whether the update succeeded or threw.
	 */
	public boolean store(BcLabelTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		boolean established = false;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int rc = stmt.executeUpdate(sql.toString());
			// The WHERE clause matches the single key column, so 1 is the expected count; any
			// other count leaves established false.
			if (rc == 1) {
				established = true;
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}
		} 
		catch (SQLException e) {
			// Both SQL Server codes map to the same duplicate exception. Here it carries no code,
			// while create passes 122.
			if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
					throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} 
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return established;
	}

	/**
	 * Stamps the bean's update user and timestamp before reading them, so the SQL and the bean
	 * agree afterwards. The CREATE columns are rewritten from whatever the bean holds, so the bean
	 * must still carry the row's original create values for them to stay unchanged. For id 42 the
	 * text ends with " where BC_LABEL_TYPE_ID=42".
	 */
	protected String buildUpdateSql(BcLabelTypeBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update BC_LABEL_TYPE set ");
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
		sql.append(",");
		sql.append("DISP_ORDER_NO=");
		sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
		sql.append(",");
		sql.append("LABEL_TYPE_SN=");
		sql.append(utility.formatSQLText(value.getLabelTypeSn(), false));
		sql.append(",");
		sql.append("LABEL_TYPE_TCD=");
		sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false));
		sql.append(" where ");
		sql.append("BC_LABEL_TYPE_ID=");
		sql.append(value.getBcLabelTypeId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try 
		{
            // Only BatchUpdateException is caught here; any other SQLException propagates to the
            // caller, as the throws clause allows.
            int [] ret = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + ret.length + " statements");
	    }
		// a failing batch is reported as a BatchUpdateException
		catch (BatchUpdateException e)
		{
    	    // The update counts cover the statements that ran before the failure, or every statement
    	    // with EXECUTE_FAILED marking the failing ones when the driver continues; the index of
    	    // the failing statement in _alBatchSqlStrings is the first EXECUTE_FAILED entry, else
    	    // the length; three counts point at the fourth string, at index 3.
    	    int[] processed = e.getUpdateCounts();
    	    int failedIndex = processed.length;
    	    for (int i = 0; i < processed.length; i++) {
    	    	if (processed[i] == Statement.EXECUTE_FAILED) {
    	    		failedIndex = i;
    	    		break;
    	    	}
    	    }
    	    Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));
    	    Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_LABEL_TYPE: " + e.getMessage());
    		// Every batch failure, duplicates included, surfaces as SupplyWebSystemError 1000,
    		// because no error code is inspected on this path.
    		throw new SupplyWebSystemError(1000, e);
		}
    }
	
	/**
	 *  Inserts the row and reads the generated BC_LABEL_TYPE_ID back from getGeneratedKeys
	 *  into the bean's primary key.
	 */
	public long create(BcLabelTypeBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try 
		{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS asks the driver for the identity value, since buildInsertSql
			// leaves BC_LABEL_TYPE_ID out of the column list.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			// there will only be one "row" in the generated keys result set
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before the post-create event, so listeners see the new
			// id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} 
	    catch (SQLException e) 
	    {
			if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
			{
				// On insert, the duplicate exception carries code 122.
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
	    } 
	    finally 
	    {
			if (stmt != null) 
			{
			    utility.closeStatement(stmt);
			}
	    }
	    return lRc;
	}
	
	/**
	 *  Returns the SQL Server unique constraint violation error code
	 */
    protected int getUniqueConstraintViolationCode()
	{
    	return 2601;
    }
    
	/**
	 *  Returns the SQL Server unique constraint violation error code raised from a trigger
	 */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
	{
    	return 50000;
    }
	
	/**
	 * Stamps the create and update audit fields with the same user and the current date. The two
	 * user id columns take the user's pk directly, while the timestamps and data columns go
	 * through formatSQLText. Values follow the column list in order, so a new column has to be
	 * added to both lists at the same position.
	 */
	protected String buildInsertSql(BcLabelTypeBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// BC_LABEL_TYPE_ID omitted, it is generated by the database
		StringBuffer sql = new StringBuffer("insert into BC_LABEL_TYPE (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,LABEL_TYPE_SN,LABEL_TYPE_TCD) values (");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLabelTypeSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Produces the same insert text as buildInsertSql and stamps the bean's audit fields the same
	 * way.
	 */
	protected String buildInsertChildOfSql(BcLabelTypeBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// BC_LABEL_TYPE_ID omitted, it is generated by the database
		StringBuffer sql = new StringBuffer("insert into BC_LABEL_TYPE (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,LABEL_TYPE_SN,LABEL_TYPE_TCD) values (");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLabelTypeSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * selectFrom appends this string straight after the table name, so it at least keeps that name
	 * apart from any text a caller appends.
	 */
	public String getLockStrategy() {
		//no lock for sql server
		return "  ";
	}

	protected StringBuffer selectFrom() {
		// This column order fixes the result-set positions, with BC_LABEL_TYPE_ID first.
		StringBuffer sfrom = new StringBuffer("select BC_LABEL_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISP_ORDER_NO,LABEL_TYPE_SN,LABEL_TYPE_TCD");
		sfrom.append(" from BC_LABEL_TYPE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// The trailing space after the table name lets further clauses be appended directly. No
		// lock string is added here, unlike selectFrom.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" BC_LABEL_TYPE ");
		return sfrom;

	}
	
}
