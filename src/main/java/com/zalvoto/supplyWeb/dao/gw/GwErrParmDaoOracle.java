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

/**
 * Contains Oracle implementation of database access methods for the GW_ERR_PARM table.
 */
public class GwErrParmDaoOracle extends GwErrParmDaoImpl
{
    /**
     * Updates data in database from GwErrParmBean.
     * @param value - bean with data to store
     * @param user - current user
     * @param con Connection - database connection 
     * @return boolean - was data stored successfully
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     */
    public boolean store(GwErrParmBean value, User user, Connection con) throws StaleDataError,
    ItemAlreadyExistsException
    {		
        // Kept outside the try so the catch block can log the statement that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try
        {
            // Listeners run before the SQL is built, so any changes they make to the bean are
            // written in this update.
            DaoEventRegistrar.firePreUpdateEvent(value,user,con);

            // Building the SQL also stamps the bean's update user and timestamp, even if the
            // update later touches no row.
            sql.append(buildUpdateSql(value, user));

            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            // One changed row means the row keyed by GW_ERR_PARM_ID existed. Zero rows returns
            // false without firing the post-update event.
            if(stmt.executeUpdate(sql.toString())==1)
            {
                DaoEventRegistrar.firePostUpdateEvent(value,user,con);
                return true;
            }
            else
            {
                return false;
            }
        }
        catch(SQLException e)
        {
            // Oracle reports a unique-key violation as error code 1 (ORA-00001). Only that code
            // becomes ItemAlreadyExistsException; every other SQL failure becomes a system error.
            if(getUniqueConstraintViolationCode()== e.getErrorCode()) //unique constrain violation
            {
                throw new ItemAlreadyExistsException();
            }
            else
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            // Closed in finally so the statement is released on success, on a false return and on
            // every thrown exception.
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Returns update GwErrParmBean sql.
     * @param value GwErrParmBean
     * @param user current User
     * @return String - Update SQL
     */
    protected String buildUpdateSql(GwErrParmBean value, User user)
    {
        // The audit fields are set on the bean itself, so the caller sees the same user and time
        // that were written.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update GW_ERR_PARM set ");
        sql.append("GW_STATUS_LOG_ID=");
        // The true flag is passed only here and no explicit comma follows, unlike every later
        // column that appends its own ",".
        sql.append(utility.formatSQLText(value.getGwStatusLogId(),true));
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(),false)).append(",");
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(),false)).append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
        sql.append("VALUE_TX=");
        sql.append(utility.formatSQLText(value.getValueTx(),false)).append(",");
        sql.append("ORDER_NO=");
        sql.append(utility.formatSQLText(value.getOrderNo(),false));
        sql.append(" where ");
        sql.append("GW_ERR_PARM_ID=");
        // The key is appended without formatting, so the WHERE clause compares against the bean's
        // numeric id as is.
        sql.append(value.getGwErrParmId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // The length of the returned array is the number of statements the driver ran.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch(BatchUpdateException e)
        {
            // When the driver stops at the first failure, the update counts cover only the
            // statements before it. Their count is therefore the index of the failing SQL in
            // _alBatchSqlStrings. For example, 3 counts point at entry 3, the fourth statement.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + 
                          _alBatchSqlStrings.get(processed.length));

            // Batch failures are matched on the message text rather than the error code. Any
            // message that contains ORA-00001 is treated as a duplicate.
            if (e.getMessage().indexOf("ORA-00001") > -1)
            {
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                Debug.println(Debug.ERROR,"BatchUpdateException while running batch on GW_ERR_PARM: "+e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }

    /**
     * Inserts GwErrParmBean into the database and assigns new PK to it.
     * @param value - GwErrParmBean to crate
     * @param user - current User
     * @param con Connection - database connection
     * @return long - the new PK
     * @throws ItemAlreadyExistsException -for situations when bean with same PK or other fields with unique constrains already exists
     */
    public long create(GwErrParmBean value, User user, Connection con) throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs=null;
        try
        {
            // The same statement runs both the insert and the sequence query, so both execute on
            // one connection and session.
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value,user,con);

            sql.append(buildInsertSql(value, user));

            // The insert draws GW_ERR_PARM_SEQ.NEXTVAL. It must run before the CURRVAL query,
            // because CURRVAL is only defined in a session after NEXTVAL has been used there.
            stmt.executeUpdate(sql.toString());
            // The buffer is reused, so after the insert succeeds any error log shows the select
            // rather than the insert.
            sql.setLength(0);
        
            sql.append("select GW_ERR_PARM_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL,sql.toString());
            rs = stmt.executeQuery(sql.toString());
            // Read from the current session, CURRVAL is the key this insert received, even if
            // other sessions draw from the sequence at the same time.
            rs.next();
            lRc = utility.getlong(1, rs);
            // The new key is stored on the bean before the post-create listeners run, so they can
            // see it.
            value.setPk(lRc);


            DaoEventRegistrar.firePostCreateEvent(value,user,con);
        }
        catch(SQLException e)
        {
            // A duplicate on insert carries code 122 in the exception. The duplicate on store is
            // raised without a code.
            if(getUniqueConstraintViolationCode()== e.getErrorCode()) //unique constrain violation
            {
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if(stmt!=null) utility.closeStatement(stmt);
        }

        // Stays -1 only if no key was read; any SQL failure throws before reaching here.
        return lRc;
    }
    

    /* (non-Javadoc)
     * @see com.zalvoto.supplyWeb.dao.gw.GwErrParmDaoImpl#getUniqueConstraintViolationCode()
     */
    protected int getUniqueConstraintViolationCode()
    {
        // Oracle error number for ORA-00001, compared with SQLException.getErrorCode().
        return 1;
    }


    /**
     * Generates insert GwErrParmBean  SQL
     * @param value - GwErrParmBean to crate
     * @param user - current User
     * @return String - returns insert GwErrParmBean SQL
     */
    protected String buildInsertSql(GwErrParmBean value, User user)
    {
        // Both the create and update audit fields get the current user and time on the bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


        StringBuffer sql = new StringBuffer("insert into GW_ERR_PARM "
        +"(GW_ERR_PARM_ID,GW_STATUS_LOG_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VALUE_TX,ORDER_NO) "
        + "values (GW_ERR_PARM_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getGwStatusLogId(),true));
        // The user key is written directly rather than through the bean's CreateUserId, but both
        // hold the same value set above.
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
        sql.append(utility.formatSQLText(value.getValueTx(),false)).append(",");
        sql.append(utility.formatSQLText(value.getOrderNo(),false)).append(")");

        Debug.println(Debug.SQL, sql.toString());
        return  sql.toString();
    }


    /**
     * Builds the same insert as buildInsertSql, so changes to the column list must be made in
     * both.
     */
    protected String buildInsertChildOfSql(GwErrParmBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());


        StringBuffer sql = new StringBuffer("insert into GW_ERR_PARM "
        +"(GW_ERR_PARM_ID,GW_STATUS_LOG_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VALUE_TX,ORDER_NO) "
        + "values (GW_ERR_PARM_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getGwStatusLogId(),true));
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(),false)).append(",");
        sql.append(user.getEzUserContactBean().getPk()).append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(),false)).append(",");
        sql.append(utility.formatSQLText(value.getValueTx(),false)).append(",");
        sql.append(utility.formatSQLText(value.getOrderNo(),false)).append(")");

        Debug.println(Debug.SQL, sql.toString());
        return  sql.toString();
    }


    
    /**
     * This method returns string containing standard select fields and main table list for GW_ERR_PARM table
     * @return StringBuffer select from portion of select statement, which contains fieldlist and standard table list.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select GW_ERR_PARM_ID,GW_STATUS_LOG_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VALUE_TX,ORDER_NO");
        sfrom.append(" from GW_ERR_PARM");
        // The lock clause returned by getLockStrategy is appended after the table name, so callers
        // add any WHERE clause after it.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * This method returns select statement for counting of rows. Mostly it would be used the same table as in elect count.
     * @return select statement for counting of rows
     */
    protected StringBuffer selectCount() {
        // Ends with a trailing space so a WHERE clause can be appended directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("GW_ERR_PARM ");
    }



}
