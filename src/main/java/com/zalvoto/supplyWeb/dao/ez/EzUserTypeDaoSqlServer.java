package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server data access for EZ_USER_TYPE. The key is supplied by the bean, and duplicate keys are
 * detected through either of two error codes.
 */
public class EzUserTypeDaoSqlServer
                extends EzUserTypeDaoImpl
{

    /**
     * update data in the data store using the current values stored in the
     * EzUserTypeBean
     *
     * @param value the bean holding the values to store
     * @param user the user performing the update
     * @param con the database connection
     *
     * @return boolean. true = successful update, else false
     *
     * @throws StaleDataError stale data error
     * @throws ItemAlreadyExistsException item already exixts exception
     */
    public boolean store( EzUserTypeBean value,
                          User user,
                          Connection con )
                   throws StaleDataError, ItemAlreadyExistsException
    {
        // This is declared before the try so the catch block can log the statement that failed.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            //let's tell our listeners we are about to perform an update
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            //let's create a store as a sql string...
            sql.append(buildUpdateSql(value, user));

            //log for debug purposes
            Debug.println(Debug.SQL, sql.toString());

            //execute the update
            stmt = con.createStatement();

            // determine if the update was successful
            if (stmt.executeUpdate(sql.toString()) == 1)
            {
                //let's tell our listeners we have just performed an update
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);

                // Post-update listeners fire only on a single-row update. Zero rows matched
                // returns false with no event.
                return true;
            }

            return false;
        }
        catch (SQLException e)
        {
            // Two codes map to ItemAlreadyExistsException. Code 2601 is the unique-index error.
            // Code 50000 is the number SQL Server assigns to a RAISERROR with a message text, as
            // raised from a trigger.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
                            || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
            {
                throw new ItemAlreadyExistsException();
            }
            else
            {
                Debug.println(Debug.ERROR,
                              new StringBuffer().append("SQLException=")
                                                .append(e.getMessage()).append(". stmt=")
                                                .append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                // The statement is closed on every exit path, including the exceptions and both
                // returns.
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * builds the update sql
     *
     * @param value the bean holding the values to store
     * @param user the user performing the update
     *
     * @return String containing the SQL update.
     */
    protected String buildUpdateSql( EzUserTypeBean value,
                                     User user )
    {
        // The update user and time are written onto the caller's bean before execution, and they
        // stay there if the update fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update EZ_USER_TYPE set ");

        sql.append("CREATE_USER_ID=");
        // The create columns are rewritten from the bean's current values. They must have been
        // loaded for the row to keep its original creator.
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
        sql.append("USER_TYPE_NM_TCD=");
        sql.append(utility.formatSQLText(value.getUserTypeNmTcd(), false));
        sql.append(" where ");
        sql.append("EZ_USER_TYPE_ID=");
        // The key is appended unformatted, as a bare number.
        sql.append(value.getEzUserTypeId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
    * Executes the statements batched on stmt.
    * @param con   Connection handler for the database.
    * @param stmt  Statement holding the batched SQL.
    */
    protected void executeBatch( Connection con,
                                 Statement stmt )
                          throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // Each array entry is one batched statement's update count, in the order the
            // statements were added.
            int[] iRc = stmt.executeBatch();

            Debug.println(Debug.INFO, new StringBuffer("Batch Execute processed ").append(iRc.length).append(" statements").toString());
        }
        catch (BatchUpdateException e)
        {
            //if we get here, it appears the batch has failed...
            int[] iRc = e.getUpdateCounts();

            // If the driver stopped at the first failure, the length of the counts array is the
            // index of the failing statement in _alBatchSqlStrings.
            Debug.println(Debug.ERROR, new StringBuffer("batch failed on statement: ").append(_alBatchSqlStrings.get(iRc.length)).toString());

            Debug.println(Debug.ERROR, new StringBuffer("BatchUpdateException while running batch on EZ_USER_TYPE: ").append(e.getMessage()).toString());

            // Every batch failure becomes a system error here. ItemAlreadyExistsException is
            // declared but never thrown from this method.
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * will commit the data from value back into the database.
     *
     * @param value the bean holding the values to insert
     * @param user the user performing the insert
     * @param con the database connection
     *
     * @return always -1; the new key is not read back.
     *
     * @throws ItemAlreadyExistsException item already exixts exception
     */
    public long create( EzUserTypeBean value,
                        User user,
                        Connection con )
                 throws ItemAlreadyExistsException
    {
        // No key is read back, so this value is returned unchanged. Callers needing the key must
        // use the bean's EzUserTypeId, which the insert supplied.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            //create the statement
            stmt = con.createStatement();

            //let's tell our listeners we are about to perform a create
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            //let's create the statement...
            //note:the stmt will be a sql string which will be sent to the database
            sql.append(buildInsertSql(value, user));

            // The update count is ignored. Only an exception counts as failure.
            stmt.executeUpdate(sql.toString());

            //let's tell our listeners we have just performed a create
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            // Duplicate keys from either the unique index or a trigger become
            // ItemAlreadyExistsException with code 122. All other failures are logged with their
            // SQL and wrapped.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
                            || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()))
            {
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                Debug.println(Debug.ERROR,
                              new StringBuffer().append("SQLException=")
                                                .append(e.getMessage()).append(". stmt=")
                                                .append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
            {
                // The statement is closed whether the insert succeeded or threw.
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }

    protected int getUniqueConstraintViolationCode()
    {
        // This is SQL Server's duplicate-key error for a unique index, compared against
        // getErrorCode().
        return 2601; //Cannot insert duplicate key row in object "x" with unique index "y"
    }

    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        // This is the default error number of RAISERROR with a message text. It lets
        // trigger-raised uniqueness errors be treated as duplicates.
        return 50000; //S1000 constraint violation
    }

    /**
     * builds the insert sql
     *
     * @param value the bean holding the values to insert
     * @param user the user performing the insert
     *
     * @return String containing the SQL insert.
     */
    protected String buildInsertSql( EzUserTypeBean value,
                                     User user )
    {
        // The audit fields are stamped on the bean first, so it reflects the inserted row. Both
        // user ids are the current contact key.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into EZ_USER_TYPE (EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_NM_TCD) values (");

        // The key value comes from the bean, not a sequence. It is formatted with the flag true,
        // unlike the other columns, and the comma separating it from the next value is not
        // appended here.
        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
        // The contact key is appended directly. It equals the bean's create user id, set just
        // above.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUserTypeNmTcd(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * This produces the same statement as buildInsertSql, including the bean-supplied key, and has
     * the same side effects on the bean.
     */
    protected String buildInsertChildOfSql( EzUserTypeBean value,
                                            User user )
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into EZ_USER_TYPE (EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_NM_TCD) values (");

        sql.append(utility.formatSQLText(value.getEzUserTypeId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUserTypeNmTcd(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * This returns only whitespace, so selects built by selectFrom carry no lock clause on this
     * database.
     */
    public String getLockStrategy()
    {
        return "  ";
    }

    /**
     * Sets up the SELECT ... portion of a SQL select query
     *
     * @return StringBuffer containing statement.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_NM_TCD");
        sfrom.append(" from EZ_USER_TYPE");
        // The lock strategy text is appended after the table name. Here it is blank, which leaves
        // a plain select.
        sfrom.append(getLockStrategy());

        return sfrom;
    }

    /**
     * Sets up the SELECT COUNT(x) FROM ... portion of SQL query
     *
     * @return StringBuffer containing statement.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Unlike the Oracle version, this adds a leading space. The trailing space lets a WHERE
        // clause be appended directly.
        return sfrom.append(" EZ_USER_TYPE ");
    }
}
