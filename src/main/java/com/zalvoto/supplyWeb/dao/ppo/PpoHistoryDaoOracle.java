package com.zalvoto.supplyWeb.dao.ppo;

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

public class PpoHistoryDaoOracle extends PpoHistoryDaoImpl {

    /**
     * Update the record of the provided bean in the datastore.
     * Returns true if exactly one record was updated, otherwise false.
     * 
     * @param value
     *            the PpoHistoryBean to store
     * @param user
     *            the User who is storing the bean
     * @param con
     *            the db connection to use
     * @throws StaleDataError
     *             declared for stale data detected while storing
     * @throws ItemAlreadyExistsException
     *             thrown if there is an attempt to create a duplicate record
     *             with the same unique index
     */
    public boolean store(PpoHistoryBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {

            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1) {

                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                return true;
            }
            return false;
        } catch (SQLException sqlE) {

            if (getUniqueConstraintViolationCode() == sqlE.getErrorCode())

                throw new ItemAlreadyExistsException();
            else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqlE.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, sqlE);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Return an SQL string that will update the provided bean in the datastore.
     * Update all fields.
     * 
     * @param value
     *            the bean to store
     * @param user
     *            the User that is updating the bean
     * @return a valid SQL string
     */
    protected String buildUpdateSql(PpoHistoryBean value, User user) {

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update PPO_HISTORY set ");

        sql.append("PPO_HEADER_ID=");
        sql.append(utility.formatSQLText(value.getPpoHeaderId(), true));

        sql.append("PPO_STATUS_ID=");
        sql.append(utility.formatSQLText(value.getPpoStatusId(), true));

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

        sql.append("TOTAL_COST_AM=");
        sql.append(utility.formatSQLText(value.getTotalCostAm(), false));
        sql.append(",");

        sql.append("PPO_COMMENTS_TX=");
        sql.append(utility.formatSQLText(value.getPpoCommentsTx(), false));

        sql.append(" where ");
        sql.append("PPO_HISTORY_ID=");
        sql.append(value.getPpoHistoryId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();

    }

    /**
     * Execute the batch of SQL statements stored in the _alBatchSqlStrings
     * ArrayList
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

        try {

            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());

        } catch (BatchUpdateException ex) {

            int[] processed = ex.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());
            if (ex.getMessage().indexOf("ORA-00001") > -1)
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on PPO_HISTORY: ").append(ex.getMessage()).toString());
            throw new SupplyWebSystemError(1000, ex);
        }
    }

    /**
     * Store the provided bean in a new record in the datastore, and
     * return the generated primary key
     * 
     * @param value
     *            the PpoHistoryBean to create
     * @param user
     *            the User that is performing this operation
     * @return the primary key of the newly created record
     * @throws ItemAlreadyExistsException
     *             thrown if there is an attempt to create a duplicate record
     *             with the same unique index
     */
    public long create(PpoHistoryBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);
            sql.append("select PPO_HISTORY_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        } catch (SQLException sqlE) {

            if (getUniqueConstraintViolationCode() == sqlE.getErrorCode())

                throw new ItemAlreadyExistsException(122);
            else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(sqlE.getMessage()).append(". stmt=").append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, sqlE);
            }

        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

    /**
     * get result code for SQLException for Unique Constraint Violation
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    protected String buildInsertSql(PpoHistoryBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into PPO_HISTORY (PPO_HISTORY_ID,PPO_HEADER_ID,PPO_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_COST_AM,PPO_COMMENTS_TX) values (PPO_HISTORY_SEQ.NEXTVAL,");
        //PPO_HEADER_ID
        sql.append(utility.formatSQLText(value.getPpoHeaderId(), true));
        //PPO_STATUS_ID
        sql.append(utility.formatSQLText(value.getPpoStatusId(), true));
        //CREATE_USER_ID
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        //CREATE_TS
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        //UPDATE_USER_ID
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        //UPDATE_TS
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        //TOTAL_COST_AM
        sql.append(utility.formatSQLText(value.getTotalCostAm(), false));
        sql.append(",");
        //PPO_COMMENTS_TX
        sql.append(utility.formatSQLText(value.getPpoCommentsTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected String buildInsertChildOfSql(PpoHistoryBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into PPO_HISTORY (PPO_HISTORY_ID,PPO_HEADER_ID,PPO_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_COST_AM,PPO_COMMENTS_TX) values (PPO_HISTORY_SEQ.NEXTVAL,");
        //PPO_HEADER_ID
        sql.append(utility.formatSQLText(value.getPpoHeaderId(), true));
        //PPO_STATUS_ID
        sql.append(utility.formatSQLText(value.getPpoStatusId(), true));
        //CREATE_USER_ID
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        //CREATE_TS
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        //UPDATE_USER_ID
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        //UPDATE_TS
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        //TOTAL_COST_AM
        sql.append(utility.formatSQLText(value.getTotalCostAm(), false));
        sql.append(",");
        //PPO_COMMENTS_TX
        sql.append(utility.formatSQLText(value.getPpoCommentsTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select PPO_HISTORY_ID,PPO_HEADER_ID,PPO_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOTAL_COST_AM,PPO_COMMENTS_TX");
        sfrom.append(" from PPO_HISTORY");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("PPO_HISTORY ");
    }

}
