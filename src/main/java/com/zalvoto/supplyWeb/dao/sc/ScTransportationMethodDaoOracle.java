/*
 * Builds literal SQL text in Oracle syntax for the SC_TRANSPORTATION_METHOD table and runs it
 * through plain JDBC statements on a connection the caller supplies. create and store both stamp
 * audit fields on the bean through the build methods. Each fires a pre event before its SQL runs
 * and a post event only after it succeeds, and closes its statement in finally. New keys come from
 * SC_TRANSPORTATION_METHOD_SEQ: the insert draws NEXTVAL and create then reads CURRVAL on the same
 * connection. Duplicate keys, matched by Oracle error code 1 or by ORA-00001 in a batch message,
 * become ItemAlreadyExistsException, and other SQL errors become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 *  Oracle implementation of the SC_TRANSPORTATION_METHOD data access object.
 *
 */
public class ScTransportationMethodDaoOracle extends ScTransportationMethodDaoCustomImpl
{
    public ScTransportationMethodDaoOracle() {
        super();
    }

    /**
     * Updates one row from the bean and returns true only when exactly one row changed. A count of
     * zero, for example when no row has the bean's id, returns false and skips the post-update
     * event. Nothing here commits or closes the connection, so transaction control stays with the
     * caller.
     */
    public boolean store(ScTransportationMethodBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            // The pre-update event runs before the SQL is built, so any changes listeners make to
            // the bean are part of the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(
                buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();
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
            // A duplicate key maps to ItemAlreadyExistsException with no code. Any other failure
            // is logged with the SQL text and rethrown as an unchecked system error.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException();

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // Runs on every exit path, including the return inside try, so the statement is
            // released even when an exception propagates.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Stamps the bean with the user's contact pk and the current date before reading it, so
     * afterwards the bean holds the same audit values that are written. Every column except the
     * key is rewritten from the bean, the create fields included, and the key is appended
     * unformatted into the where clause.
     */
    protected String buildUpdateSql(ScTransportationMethodBean value, User user)
    {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update SC_TRANSPORTATION_METHOD set ");
        sql.append("SC_VEHICLE_TYPE_ID=");
        // No comma is appended after the two values formatted with true, so the statement depends
        // on that flag to supply the separator before the next column.
        sql.append(utility.formatSQLText(value.getScVehicleTypeId(), true));
        sql.append("EZ_RECORD_STATUS_ID=");
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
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
        sql.append("TRANS_METHOD_CD=");
        sql.append(utility.formatSQLText(value.getTransMethodCd(), false));
        sql.append(",");
        sql.append("DESCR_TCD=");
        sql.append(utility.formatSQLText(value.getDescrTcd(), false));
        sql.append(" where ");
        sql.append("SC_TRANSPORTATION_METHOD_ID=");
        sql.append(value.getScTransportationMethodId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Runs the statements queued on stmt. On failure, the length of the update-count array indexes
     * _alBatchSqlStrings to log the statement where the batch stopped. For example, two returned
     * counts means the third queued string is logged.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch (BatchUpdateException e)
        {
            int[] processed = e.getUpdateCounts();
            Debug.println(
                Debug.ERROR,
                "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            // The match is on message text rather than the error code, and it throws code 122 like
            // create does.
            if (e.getMessage().indexOf("ORA-00001") > -1) // check for unique constraint violation
                throw new ItemAlreadyExistsException(122);
            else
            {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_TRANSPORTATION_METHOD: " + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }

    /**
     * Inserts the bean and returns the key the sequence generated, which is also stored on the
     * bean through setPk. Any SQLException, including one raised while reading the key, surfaces
     * as an exception instead of returning the initial -1.
     */
    public long create(ScTransportationMethodBean value, User user, Connection con)
        throws ItemAlreadyExistsException
    {
        long lRc = -1;

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(
                buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // The buffer is cleared and reused, so an error raised after this point logs the key
            // query instead of the insert.
            sql.setLength(0);
            // CURRVAL returns the value this session last drew with NEXTVAL. It must therefore run
            // after the insert and on the same connection to yield the new row's key.
            sql.append("select SC_TRANSPORTATION_METHOD_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            // The result of next is not checked, because a select from DUAL returns exactly one
            // row.
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);

            // The post-create event fires after setPk, so listeners see the new key.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException(122);
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {

            if (stmt != null)
                utility.closeStatement(stmt);
        }

        return lRc;
    }

    /**
     * Compared with SQLException.getErrorCode in store and create.
     */
    protected int getUniqueConstraintViolationCode()
    {
        // ORA-00001
        return 1;
    }

    /**
     * Stamps the create and update audit fields on the bean first. The key column takes
     * SC_TRANSPORTATION_METHOD_SEQ.NEXTVAL, so any id already on the bean is ignored. Both user-id
     * columns take the user's contact pk directly rather than the bean values just set from it.
     */
    protected String buildInsertSql(ScTransportationMethodBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer();

        sql.append(
            "insert into SC_TRANSPORTATION_METHOD (SC_TRANSPORTATION_METHOD_ID,SC_VEHICLE_TYPE_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TRANS_METHOD_CD,DESCR_TCD) values (");
        sql.append("SC_TRANSPORTATION_METHOD_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getScVehicleTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTransMethodCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDescrTcd(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Produces the same statement as buildInsertSql, column for column.
     */
    protected String buildInsertChildOfSql(ScTransportationMethodBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer();

        sql.append(
            "insert into SC_TRANSPORTATION_METHOD (SC_TRANSPORTATION_METHOD_ID,SC_VEHICLE_TYPE_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TRANS_METHOD_CD,DESCR_TCD) values (");
        sql.append("SC_TRANSPORTATION_METHOD_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getScVehicleTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzRecordStatusId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTransMethodCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDescrTcd(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected StringBuffer selectFrom()
    {
        // The nine columns appear in the same order as in the insert.
        StringBuffer sfrom =
            new StringBuffer(
                "select SC_TRANSPORTATION_METHOD_ID,SC_VEHICLE_TYPE_ID,EZ_RECORD_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TRANS_METHOD_CD,DESCR_TCD");
        sfrom.append(" from SC_TRANSPORTATION_METHOD");
        // The inherited lock clause is appended directly after the table name with no separator,
        // so it must carry its own leading space.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    protected StringBuffer selectCount()
    {
        // count('1') counts every row because the constant is never null. The trailing space lets
        // a caller append a where clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("SC_TRANSPORTATION_METHOD ");
    }
}
