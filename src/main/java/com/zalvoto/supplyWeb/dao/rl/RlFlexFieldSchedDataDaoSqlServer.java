package com.zalvoto.supplyWeb.dao.rl;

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

public class RlFlexFieldSchedDataDaoSqlServer extends RlFlexFieldSchedDataDaoImpl {

    public RlFlexFieldSchedDataDaoSqlServer() {
        super();
    }


    /**
     * Updates a record in the RL_FLEX_FIELD_SCHED_DATA table.
     * @param value object with data to update
     * @param user Value Object with user login information.
     * @param con Database connection to be used for this DAO operation. 
     * @return boolean Return true if update was successful.
     * @throws StaleDataError
     * @throws ItemAlreadyExistsException
     */
    public boolean store(RlFlexFieldSchedDataBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            DaoEventRegistrar.firePreUpdateEvent(value, user, con); //fire pre update event
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int uCount = stmt.executeUpdate(sql.toString());
            if (uCount == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            // No rows were updated 
            return false;   
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()  || 
                    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()  ){  
                throw new ItemAlreadyExistsException();
            }else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);   
            }
        }finally {
            if (stmt != null) {  utility.closeStatement(stmt);  }
        } 
    }

    protected String buildUpdateSql(RlFlexFieldSchedDataBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update RL_FLEX_FIELD_SCHED_DATA set ");
        sql.append("RL_SCHEDULE_ID=");
        sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
        sql.append("EZ_FLEX_FIELD_DEFN_ID=");
        sql.append(utility.formatSQLText(value.getEzFlexFieldDefnId(), true));
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("FLEX_FIELD_VALUE_TX=");
        sql.append(utility.formatSQLText(value.getFlexFieldValueTx(), false));
        sql.append(" where ");
        sql.append("RL_FLEX_FIELD_SCHED_DATA_ID=");
        sql.append(value.getRlFlexFieldSchedDataId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

   
    
    /**
     * executes statement that has been built up with multiple inserts, updates or deletes
     * @param con Database connection to be used for this DAO operation.
     * @param stmt Statement to be executed.
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            int[] processed = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + processed.length + " statements");
        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_FLEX_FIELD_SCHED_DATA: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
            
        }
    }

    
    
    
    /**
     * Creates a new record in the RL_FLEX_FIELD_SCHED_DATA table.
     * @param value object with data to create
     * @param user Value Object with user login information.
     * @param con Database connection to be used for this DAO operation. 
     * @return long rl data id or -1 if not set
     * @throws ItemAlreadyExistsException
     */
    public long create(RlFlexFieldSchedDataBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con); //fire pre create event
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();// position to the first row
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()  || 
                    getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()  ){
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }finally {
            if (stmt != null) {  utility.closeStatement(stmt); }
        }   
        return lRc;
     }
    //SQL Server error codes that are treated as a unique constraint violation.
    protected int getUniqueConstraintViolationCode() { 
        return 2601;
    }
    
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }
    
    /**
     * Builds the SQL insert string used by the create method.
     * @param value
     * @param user
     * @return SQL insert statement. 
     */
    protected String buildInsertSql(RlFlexFieldSchedDataBean value, User user) {
        value.setCreateUserId (new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs (EzDate.getCurrentDate());    
        value.setUpdateUserId (new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs (EzDate.getCurrentDate());    
        StringBuffer sql = new StringBuffer("insert into RL_FLEX_FIELD_SCHED_DATA (RL_SCHEDULE_ID,EZ_FLEX_FIELD_DEFN_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_VALUE_TX) values (");
        sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
        sql.append(utility.formatSQLText(value.getEzFlexFieldDefnId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFlexFieldValueTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    
    
    /**
     * Builds the SQL insert string for a child record.
     * @param value
     * @param user
     * @return SQL insert statement. 
     */
    protected String buildInsertChildOfSql(RlFlexFieldSchedDataBean value, User user) {
        value.setCreateUserId (new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs (EzDate.getCurrentDate());    
        value.setUpdateUserId (new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs (EzDate.getCurrentDate());    
        StringBuffer sql = new StringBuffer("insert into RL_FLEX_FIELD_SCHED_DATA (RL_SCHEDULE_ID,EZ_FLEX_FIELD_DEFN_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_VALUE_TX) values (");
        sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
        sql.append(utility.formatSQLText(value.getEzFlexFieldDefnId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFlexFieldValueTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Lock hint appended by selectFrom(); currently no locking is applied.
     */
    public String getLockStrategy() {
        return "  ";

    }



    //Builds the select column list and table used by the load methods.
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select RL_FLEX_FIELD_SCHED_DATA_ID,RL_SCHEDULE_ID,EZ_FLEX_FIELD_DEFN_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,FLEX_FIELD_VALUE_TX");
        sfrom.append(" from RL_FLEX_FIELD_SCHED_DATA");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" RL_FLEX_FIELD_SCHED_DATA ");
        return sfrom;
    }
    
}
