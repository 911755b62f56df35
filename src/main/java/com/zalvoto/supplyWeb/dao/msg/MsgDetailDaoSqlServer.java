package com.zalvoto.supplyWeb.dao.msg;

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
 * Data access object for MSG_DETAIL.
 */

public class MsgDetailDaoSqlServer extends MsgDetailDaoImpl
{

	/**
	 * Store an item into MSG_DETAIL table. 
	 * Fires the PreUpdate and PostUpdate events. (no exception vetoing at this stage)
	 * @param value				Data to be loaded.
	 * @param user				User for event generation.
	 * @param con				Connection to store from
	 * @return		true if stored okay.
	 * @exception	StaleDataError if compareTs is enabled and the compare failed, 
	 * 				SupplyWebSystemError  if database or data error.
	 * @exception	ItemAlreadyExistsException if update to record would result in 
	 * 				Unique constraint primary/alternate key violation.
	 */
	public boolean store(MsgDetailBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		StringBuffer sql =	new StringBuffer();
		Statement stmt = null;
        try
        {
		DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append( buildUpdateSql(value, user));
			Debug.println( Debug.SQL, sql.toString());

			stmt = con.createStatement();
			if (1 == stmt.executeUpdate(sql.toString()))
	        {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
	            return true;
	        }
	        else
	        {
	            return false;
	        }

        }
        catch (SQLException sex)
        {
            if ( (getUniqueConstraintViolationCode() == sex.getErrorCode()) ||  (getUniqueConstraintViolationCodeSQLServerTrigger() == sex.getErrorCode()) )
            {
			   throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR,
                          "SQLException=" + sex.getMessage()+
                          ". stmt=" +sql.toString() );
            throw new SupplyWebSystemError(1000,
                                        sex);
        }
        finally
        {
			if( null != stmt )
				utility.closeStatement(stmt);
        }
	}

    protected String buildUpdateSql(MsgDetailBean value, User user)
    {
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update MSG_DETAIL set ");
        // Column=MSG_HEADER_ID			type=NUMBER field ref = msgHeaderId	
		sql.append("MSG_HEADER_ID=");
		sql.append(utility.formatSQLText(value.getMsgHeaderId(), true));
        // Column=CREATE_USER_ID			type=NUMBER field ref = createUserId	
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
        // Column=CREATE_TS			type=TIMESTAMP field ref = createTs	
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
        // Column=UPDATE_USER_ID			type=NUMBER field ref = updateUserId	
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
        // Column=UPDATE_TS			type=TIMESTAMP field ref = updateTs	
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
        // Column=LINE_ORDER_NO			type=NUMBER field ref = lineOrderNo	
		sql.append("LINE_ORDER_NO=");
		sql.append(utility.formatSQLText(value.getLineOrderNo(), false));
		sql.append(",");
        // Column=LINE_TX			type=VARCHAR field ref = lineTx	
		sql.append("LINE_TX=");
		sql.append(utility.formatSQLText(value.getLineTx(), false));
		sql.append(" where ");
		sql.append("MSG_DETAIL_ID="); 
		sql.append(value.getMsgDetailId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
			try
			{
				int[] size = stmt.executeBatch();

				Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
			}
			catch (BatchUpdateException sex)
			{
					// the update counts cover the statements processed before the failing one
					int[] processed = sex.getUpdateCounts();
					Debug.println(Debug.ERROR, "batch failed on statement: " 
						+ _alBatchSqlStrings.get(processed.length) );
					Debug.println(Debug.ERROR, "BatchUpdateException while running batch on MSG_DETAIL: " 
						+ sex.getMessage());
					throw new SupplyWebSystemError(1000,
												sex);
			}
    }

    /**
    * Create a row in MSG_DETAIL table with supplied data.
    * @param value         The business object to be inserted into MSG_DETAIL table.
    * @param user          The user doing the update.
    * @param con				Connection to store from
    *
    * @throws ItemAlreadyExistsException if insert would contravene table unique constraint.
    */
   public long create(MsgDetailBean value, User user, Connection con)
            throws ItemAlreadyExistsException
   {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
		Statement stmt = null;

        // generate and execute INSERT statement
        try
        {
            stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append( buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1,rs);
    		value.setPk(lRc);
        	DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException sex)
        {
            if ( (getUniqueConstraintViolationCode() == sex.getErrorCode())  
						||  (getUniqueConstraintViolationCodeSQLServerTrigger() == sex.getErrorCode()) )
            {
    			throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR,
                          "SQLException=" + sex.getMessage() +
                          ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError(1000,
                                        sex);
        }
        finally
        {
			if( null != stmt )
        		utility.closeStatement(stmt);
    	}
	   return lRc;
   }

    protected int getUniqueConstraintViolationCode()
    {
		return 2601;
    }

	// SQL Server trigger generated UNIQUE constraint code
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
		return 50000;
    }

    protected String buildInsertSql(MsgDetailBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into MSG_DETAIL (MSG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LINE_ORDER_NO,LINE_TX) values (");
        // Column=MSG_HEADER_ID		type=NUMBER			method=getMsgHeaderId()
        sql.append(utility.formatSQLText(value.getMsgHeaderId(),true));
        // Column=CREATE_USER_ID		type=NUMBER			method=getCreateUserId()
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // Column=CREATE_TS		type=TIMESTAMP			method=getCreateTs()
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        // Column=UPDATE_USER_ID		type=NUMBER			method=getUpdateUserId()
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // Column=UPDATE_TS		type=TIMESTAMP			method=getUpdateTs()
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        // Column=LINE_ORDER_NO		type=NUMBER			method=getLineOrderNo()
        sql.append(utility.formatSQLText(value.getLineOrderNo(),false));
        sql.append(",");
        // Column=LINE_TX		type=VARCHAR			method=getLineTx()
        sql.append(utility.formatSQLText(value.getLineTx(),false));

        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected String buildInsertChildOfSql(MsgDetailBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into MSG_DETAIL (MSG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LINE_ORDER_NO,LINE_TX) values (");
        // Column=MSG_HEADER_ID		type=NUMBER			method=getMsgHeaderId()
        sql.append(utility.formatSQLText(value.getMsgHeaderId(),true));
        // Column=CREATE_USER_ID		type=NUMBER			method=getCreateUserId()
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // Column=CREATE_TS		type=TIMESTAMP			method=getCreateTs()
        sql.append(utility.formatSQLText(value.getCreateTs(),false));
        sql.append(",");
        // Column=UPDATE_USER_ID		type=NUMBER			method=getUpdateUserId()
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        // Column=UPDATE_TS		type=TIMESTAMP			method=getUpdateTs()
        sql.append(utility.formatSQLText(value.getUpdateTs(),false));
        sql.append(",");
        // Column=LINE_ORDER_NO		type=NUMBER			method=getLineOrderNo()
        sql.append(utility.formatSQLText(value.getLineOrderNo(),false));
        sql.append(",");
        // Column=LINE_TX		type=VARCHAR			method=getLineTx()
        sql.append(utility.formatSQLText(value.getLineTx(),false));

        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }


    /**
     * Get any required locking string
     *
     * @return	The locking string required
     */
    public String getLockStrategy()
    {
		return "  ";
	}

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select MSG_DETAIL_ID,MSG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LINE_ORDER_NO,LINE_TX");
        sfrom.append(" from MSG_DETAIL");
		sfrom.append(getLockStrategy());
        return sfrom;
    }


    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" MSG_DETAIL ");
    }


}
