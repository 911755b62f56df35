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

/**
 * This class is for the use of the Oracle database. For the use of another
 * database either create a new class or subclass this one overriding the needed
 * methods.
 */
public class EvEmcParamDaoOracle extends EvEmcParamDaoImpl {

    public EvEmcParamDaoOracle() {
        super();
    }

    public boolean store(EvEmcParamBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();
        String s = null;
        Statement stmt = null;

        try {

            boolean bRc = false;

            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            s = buildUpdateSql(value, user);
            sql.append(s);

            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1)
                bRc = true;

            if (bRc) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else
                return false;

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            } else {
                Debug.println(Debug.ERROR, (new StringBuffer()).append("SQLException=").append(e.getMessage()).append(". stmt=").append(
                        sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Builds the update sql statement from the value bean.
     * 
     * @param value
     *            the EvEmcParamBean to update
     * @param user
     *            the user who is causing the update
     * @return sql the update statement
     */
    protected String buildUpdateSql(EvEmcParamBean value, User user) {

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update EV_EMC_PARAM set ");

        sql.append("EV_EMC_TRANS_ID=");
        sql.append(utility.formatSQLText(value.getEvEmcTransId(), true));

        sql.append("EV_EMC_PARAM_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));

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

        sql.append("DATA_TX=");
        sql.append(utility.formatSQLText(value.getDataTx(), false));
        sql.append(",");

        sql.append("DATA_TX_TCD=");
        sql.append(utility.formatSQLText(value.getDataTxTcd(), false));

        sql.append(" where ");
        sql.append("EV_EMC_PARAM_ID=");
        sql.append(value.getEvEmcParamId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {

            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, (new StringBuffer()).append("Batch Execute processed ").append(size.length).append(" statements").toString());

        } catch (BatchUpdateException e) {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, (new StringBuffer()).append("batch failed on statement: ").append(
                    _alBatchSqlStrings.get(processed.length)).toString());

            if (e.getMessage().indexOf("ORA-00001") > -1) {
                // unique constraint violation raised
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, (new StringBuffer()).append("BatchUpdateException while running batch on EV_EMC_PARAM: ").append(
                        e.getMessage()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }

    /**
     * The create method will sequence the ev emc param id. The 
     * sequence used is EV_EMC_PARAM_SEQ. The create method calls the buildInsertSql
     * method that could be overridden if the subclass wishes to create the sql
     * differently.
     * 
     * @param value
     *            The EvEmcParamBean being created.
     * @param user
     *            The User creating the record.
     * @return The pk identifier of the row created.
     */
    public long create(EvEmcParamBean value, User user, Connection con) throws ItemAlreadyExistsException {

        long lRc = -1;

        String s = null;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {

            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            // insert the row
            s = buildInsertSql(value, user);
            sql.append(s);
            stmt.executeUpdate(sql.toString());

            // get the sequential id created
            sql.setLength(0);
            sql.append("select EV_EMC_PARAM_SEQ.CURRVAL from DUAL");

            Debug.println(Debug.SQL, sql.toString());

            rs = stmt.executeQuery(sql.toString());

            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);

            return lRc;

        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            } else {
                Debug.println(Debug.ERROR, (new StringBuffer()).append("SQLException=").append(e.getMessage()).append(". stmt=").append(
                        sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        } // try..catch..finally
    }// create

    /**
     * If an attempt to create a record fails due to a unique constraint
     * violation then return the code that represents a unique constraint
     * violation.
     * 
     * @return the violation code
     */
    protected int getUniqueConstraintViolationCode() {
        return 1; // unique constraint violation error code for Oracle
    }

    /**
     * Builds the sql string to insert the container in the database. The pk is
     * set to the next value from the sequence EV_EMC_PARAM_SEQ. The create
     * method relies on this by SELECTing the CURRVAL from the sequence. THE
     * FIELDS *MUST* BE SET IN THE ORDER IN THE TABLE.
     * 
     * @param value
     *            the EvEmcParamBean
     * @param user
     *            the user who is creating this container
     * @return sql the string to insert the container
     */
    protected String buildInsertSql(EvEmcParamBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // this sql relies on the sequence column being set to a sequence
        // that exists just for this table. It gets the next value, and then
        // inserts it.
        
        StringBuffer sql = new StringBuffer("insert into EV_EMC_PARAM (EV_EMC_PARAM_ID,EV_EMC_TRANS_ID,EV_EMC_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX,DATA_TX_TCD) values (EV_EMC_PARAM_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getEvEmcTransId(), true));

        sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));

        // for the audit info use the user performing the insert.
        sql.append(user.getEzUserContactBean().getPk()); 
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk()); 
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getDataTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getDataTxTcd(), false));

        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    } // buildInsertSql

    /**
     * Builds the sql string to insert the container in the database. The pk is
     * set to the next value from the sequence EV_EMC_PARAM_SEQ. The insert
     * will obtain the CURRVAL of the parent sequence for the foreign key
     * specified in the insert list, as this bean is intended to be the child
     * one from the relationship, and the parent is currently being saved until
     * commit. THE FIELDS *MUST* BE SET IN THE ORDER IN THE TABLE.
     * 
     * @param value
     *            the EvEmcParamBean
     * @param user
     *            the user who is creating this container
     * @return sql the string to insert the container
     */
    protected String buildInsertChildOfSql(EvEmcParamBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // this sql relies on the sequence column being set to a sequence
        // that exists just for this table. It gets the next value, and then
        // inserts it.
        
        StringBuffer sql = new StringBuffer("insert into EV_EMC_PARAM (EV_EMC_PARAM_ID,EV_EMC_TRANS_ID,EV_EMC_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX,DATA_TX_TCD) values (EV_EMC_PARAM_SEQ.NEXTVAL,");

        // this is the foreign key and uses the CURRVAL sequence, where the CURRVAL is the container pk
        sql.append("EV_EMC_TRANS_SEQ.CURRVAL,");

        sql.append(utility.formatSQLText(value.getEvEmcParamTypeId(), true));

        // for the audit info use the user performing the insert.
        sql.append(user.getEzUserContactBean().getPk()); 
        sql.append(",");

        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append(user.getEzUserContactBean().getPk()); 
        sql.append(",");

        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getDataTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getDataTxTcd(), false));

        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    } // buildInsertChildOfSql

    /**
     * The select statement that starts all load statements.
     * 
     * @return sfrom a StringBuffer containing the start of the select
     */
    protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer(
                "select EV_EMC_PARAM_ID,EV_EMC_TRANS_ID,EV_EMC_PARAM_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATA_TX,DATA_TX_TCD");

        sfrom.append(" from EV_EMC_PARAM");
        sfrom.append(getLockStrategy());

        return (sfrom);
    } //selectFrom

    /**
     * The select statement that starts all count statements.
     * 
     * @return sfrom a StringBuffer containing the start of the select
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        sfrom.append("EV_EMC_PARAM ");

        return (sfrom);
    } //selectCount

} // EvEmcParamDaoOracle
