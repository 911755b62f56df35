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
 * Contains SQL Server implementation of database access methods for the GW_ERR_PARM table.
 */
public class GwErrParmDaoSqlServer extends GwErrParmDaoImpl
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

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // One changed row means the row existed. Zero rows returns false and skips the
            // post-update event.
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
            // Two codes count as a duplicate: 2601 for a duplicate key in a unique index, and
            // 50000 for errors raised by triggers.
            if((getUniqueConstraintViolationCode()== e.getErrorCode()) ||
               (getUniqueConstraintViolationCodeSQLServerTrigger()== e.getErrorCode()))//unique constrain violation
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
            // Closed in finally so the statement is released on every path.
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
        // The audit fields are set on the bean itself, so the caller sees the values that were
        // written.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update GW_ERR_PARM set ");
        sql.append("GW_STATUS_LOG_ID=");
        // The true flag is passed only here and no explicit comma follows, unlike every later
        // column.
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
            // When the driver stops at the first failure, the count of update results is the index
            // of the failing SQL in _alBatchSqlStrings.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + 
                          _alBatchSqlStrings.get(processed.length));

            // Unlike the Oracle version, no batch failure here is mapped to
            // ItemAlreadyExistsException; every one becomes a system error.
            Debug.println(Debug.ERROR,"BatchUpdateException while running batch on GW_ERR_PARM: "+e.getMessage());
            throw new SupplyWebSystemError(1000, e);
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
        ResultSet rs = null;
        try
        {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value,user,con);

            sql.append(buildInsertSql(value, user));

            // The key is produced by the table on insert, so it is read back through the driver's
            // generated keys rather than a sequence.
            stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
            rs = stmt.getGeneratedKeys();
            // The first column of the single generated-key row is the new GW_ERR_PARM_ID.
            rs.next();
            lRc = utility.getlong(1, rs);
            // The new key is stored on the bean before the post-create listeners run, so they can
            // see it.
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value,user,con);
            
        }
        catch(SQLException e)
        {
            // Either the index-violation code or the trigger-raised code is reported as a
            // duplicate with code 122.
            if((getUniqueConstraintViolationCode()== e.getErrorCode()) ||
               (getUniqueConstraintViolationCodeSQLServerTrigger()== e.getErrorCode()))  //unique constrain violation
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
        // SQL Server error number for a duplicate key in a unique index.
        return 2601;
    }
    
    /**
     * Get Unique constraint violation code for SQLServer triggers
     * @return int
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        // 50000 is the error number SQL Server gives to user messages raised without a message id,
        // for example from a trigger.
        return 50000;
    }

    /**
     * Generates insert GwErrParmBean  SQL
     * @param value - GwErrParmBean to crate
     * @param user - current User
     * @return String - returns insert GwErrParmBean SQL
     */
    protected String buildInsertSql(GwErrParmBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // GW_ERR_PARM_ID is left out of the column list so the database assigns it.
        StringBuffer sql = new StringBuffer("insert into GW_ERR_PARM "
        +"(GW_STATUS_LOG_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VALUE_TX,ORDER_NO) "
        + "values (");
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
        +"(GW_STATUS_LOG_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VALUE_TX,ORDER_NO) "
        + "values (");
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
     * Method returns the string what to add at the end of select statement to lock the row in the database.
     * @return String String what to add at the end of select statement to lock the row in the database.
     */
    public String getLockStrategy()
    {
        // Returns blanks only, so no locking clause is added to selects and the table name stays
        // separated from what follows.
        return "  ";
    }
    
    
    /**
     * This method returns string containing standard select fields and main table list for GW_ERR_PARM table
     * @return StringBuffer select from portion of select statement, which contains fieldlist and standard table list.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select GW_ERR_PARM_ID,GW_STATUS_LOG_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VALUE_TX,ORDER_NO");
        sfrom.append(" from GW_ERR_PARM");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * This method returns select statement for counting of rows. Mostly it would be used the same table as in elect count.
     * @return select statement for counting of rows
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // The spaces on both sides keep the table name separated from the prefix and from any
        // appended clause.
        return sfrom.append(" GW_ERR_PARM ");
    }

}
