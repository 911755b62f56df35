/*
 * Handles Oracle persistence of PG_HEADER by building literal SQL text from a PgHeaderBean and
 * running it through plain Statements. Before any SQL is built, the insert and update builders
 * stamp the bean with the acting user's contact key and the current date. create inserts with
 * PG_HEADER_SEQ.NEXTVAL and reads the key back with CURRVAL; store updates one row by primary key.
 * Both fire DaoEventRegistrar events around the write. Unique constraint failures become
 * ItemAlreadyExistsException, and other SQL errors become SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.pg;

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

public class PgHeaderDaoOracle extends PgHeaderDaoCustomImpl
{	
  /**
   * Returns true only when the update touches exactly one row. Zero rows, such as a PG_HEADER_ID
   * that no longer exists, returns false and fires no post-update event.
   */
  public boolean store(PgHeaderBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try
		{
			// Fire an Event.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// The SQL is built after the pre-update event, so the statement reflects the bean as
			// it stands once that event returns.
			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1)
			{
				// Fire an Event.
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			// The vendor error code is compared with getUniqueConstraintViolationCode, so a
			// duplicate key on update is reported as ItemAlreadyExistsException instead of a
			// system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
    
    /**
     * We build a sql update statement for the record with the bean's primary key,
     * setting the current user and timestamp as the update values.
     */
    protected String buildUpdateSql(PgHeaderBean value, User user)
    {
        // The bean's update fields are overwritten before the SQL runs. They keep the new user and
        // date even if the update later fails or matches no row.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update PG_HEADER set ");
		sql.append("EZ_USER_CONTACT_ID=");
		// This call passes true, and no literal comma is appended after it; CREATE_USER_ID is
		// joined directly to its output.
		sql.append(utility.formatSQLText(value.getEzUserContactId(),true));
		sql.append("CREATE_USER_ID=");
		sql.append( utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");

		sql.append("CREATE_TS=");
		sql.append( utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append("UPDATE_USER_ID=");
		sql.append( utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");

		sql.append("UPDATE_TS=");
		sql.append( utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append("PRODUCT_GROUP_NM=");
		sql.append( utility.formatSQLText(value.getProductGroupNm(), false));
		sql.append(",");

		sql.append("PRODUCT_GROUP_TX=");
		sql.append( utility.formatSQLText(value.getProductGroupTx(), false));

		sql.append(" where ");
		sql.append("PG_HEADER_ID=");
		sql.append( value.getPgHeaderId());

		Debug.println(Debug.SQL, sql.toString());
  
        return sql.toString();
    } 
	 
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
			return;
		}
		catch (BatchUpdateException e)
		{
			// Determine the problem statement. 
			int[] processed = e.getUpdateCounts();
			// When the driver stops at the first failure, the count array covers only the
			// statements that finished, so its length indexes the failing one. For example, with
			// three counts, entry 3 (the fourth statement added) is logged.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length)); 
	    
			// If it was a unique constraint , then throw the error
			if (e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);
			
			// Any other database error
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PG_HEADER: " + e.getMessage());
			// Batch failures other than a unique constraint violation are logged and rethrown as
			// SupplyWebSystemError code 1000.
			throw new SupplyWebSystemError(1000, e);
		}
	}
    
      
    public long create(PgHeaderBean value, User user, Connection con) throws ItemAlreadyExistsException
    {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			// Fire an Event.
	        stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			
			// Find the new PK from the sequence
			sql.setLength(0);
			// CURRVAL gives the value that NEXTVAL just produced in this session, so this query
			// must run after the insert on the same connection.
			sql.append("select PG_HEADER_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			 
			rs = stmt.executeQuery(sql.toString());
			rs.next();
		
			lRc = utility.getlong(1, rs);
			// The new key is written back into the bean before the post-create event, so listeners
			// see the stored PG_HEADER_ID.
			value.setPk(lRc);
			// Fire an Event.
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e)
		{
			// If it was a unique constraint , then throw the error
			if (getUniqueConstraintViolationCode() == e.getErrorCode())
				throw new ItemAlreadyExistsException(122);
			
			// handle all other sql errors
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
    }
    
    

    protected int getUniqueConstraintViolationCode()
    {
        // Oracle reports a unique constraint violation with vendor error code 1, the same
        // violation executeBatch detects by its ORA-00001 message text.
        return 1;
    }
    
   /**
    * We build a sql insert statement with the current user and timestamp
    */
    protected String buildInsertSql(PgHeaderBean value, User user)
    {
        // Create and update audit fields are both stamped with the acting user, so a new row
        // starts with matching create and update users.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("insert into PG_HEADER (PG_HEADER_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX) values (PG_HEADER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzUserContactId(),true));
        // The contact key is appended directly rather than read back from the bean; it equals the
        // value just stored in CreateUserId.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProductGroupNm(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProductGroupTx(), false));
        sql.append(")");
            
        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }
    
    /**
     * Produces the same insert text and bean stamping as buildInsertSql, with
     * PG_HEADER_SEQ.NEXTVAL supplying the key.
     */
    protected String buildInsertChildOfSql(PgHeaderBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into PG_HEADER (PG_HEADER_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX) values (PG_HEADER_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzUserContactId(),true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProductGroupNm(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProductGroupTx(), false));
        sql.append(")");
            
        Debug.println(Debug.SQL, sql.toString());
        
        return sql.toString();
    }
    
    protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select PG_HEADER_ID,EZ_USER_CONTACT_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,PRODUCT_GROUP_NM,PRODUCT_GROUP_TX");
		sfrom.append(" from PG_HEADER");
		// The lock text is appended right after the table name, so any clause it returns comes
		// before whatever the caller adds next.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// Counts rows over the plain table; unlike selectFrom, no lock text is appended.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("PG_HEADER ");
	}
   
  
}
