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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Oracle data access for EZ_USER_TYPE. Keys come from EZ_USER_TYPE_SEQ, and a unique-key clash is
 * reported as Oracle error code 1.
 */
public class EzUserTypeDaoOracle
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
     * @throws ItemAlreadyExistsException item already exists exception
     */
    public boolean store( EzUserTypeBean value,
                          User user,
                          Connection con )
                   throws StaleDataError, ItemAlreadyExistsException
    {
        // This is declared outside the try so the catch block can log the SQL that failed. If the
        // failure happens before anything is appended, an empty statement text is logged.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        // The pre-update listeners run before the SQL is built. Any change they make to the bean
        // is therefore picked up by buildUpdateSql.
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

                // Post-update listeners fire only when exactly one row changed. With zero rows (no
                // match on EZ_USER_TYPE_ID), or more than one, they are skipped.
                return true;
            }

            // False means the WHERE clause did not match exactly one row. No exception is raised
            // in that case. The bean still holds the new update user and timestamp set by
            // buildUpdateSql.
            return false;
        }
        catch (SQLException e)
        {
            // A duplicate key becomes ItemAlreadyExistsException so callers can tell it apart from
            // other database failures. Every other SQLException is logged with its SQL and wrapped
            // as a system error.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
            // The statement is closed on every path, including the early return and both
            // exceptions. It is null only if the failure came before createStatement.
            if (stmt != null)
            {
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
        // This stamps the bean itself with the updating user's contact key and the current time.
        // The caller's bean keeps these values even if the update then fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update EZ_USER_TYPE set ");

        sql.append("CREATE_USER_ID=");
        // The create columns are written back from the bean unchanged. A bean loaded without its
        // create values would overwrite them in the row.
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
        // The key is appended raw, without formatSQLText, so it goes into the SQL as a bare
        // number.
        sql.append(value.getEzUserTypeId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
    * Executes the statements batched on stmt, mapping a unique constraint
    * violation to ItemAlreadyExistsException.
    * @param con   Connection handler for the database.
    * @param stmt  Statement holding the batched SQL.
    */
    protected void executeBatch( Connection con,
                                 Statement stmt )
                          throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // Each entry in the returned array is the update count of one batched statement, in
            // the order the statements were added.
            int[] iRc = stmt.executeBatch();

            Debug.println(Debug.INFO, new StringBuffer("Batch Execute processed ").append(iRc.length).append(" statements").toString());
        }
        catch (BatchUpdateException e)
        {
            //if we get here, it appears the batch has failed...
            int[] iRc = e.getUpdateCounts();

            // A JDBC driver that stops at the first failure returns counts only for the statements
            // that completed. The count's length is therefore the index of the failing statement
            // in _alBatchSqlStrings. For example, 3 counts means the statement at index 3 failed.
            Debug.println(Debug.ERROR, new StringBuffer("batch failed on statement: ").append(_alBatchSqlStrings.get(iRc.length)).toString());

            // The duplicate-key test here matches the message text, not the error code used in
            // store and create.
            if (e.getMessage().indexOf("ORA-00001") > -1)
                throw new ItemAlreadyExistsException(122);
            else
            {
                Debug.println(Debug.ERROR, new StringBuffer("BatchUpdateException while running batch on EZ_USER_TYPE: ").append(e.getMessage()).toString());

                throw new SupplyWebSystemError(1000, e);
            }
        }
    }

    /**
     * will commit the data from value back into the database.
     *
     * @param value the bean holding the values to insert
     * @param user the user performing the insert
     * @param con the database connection
     *
     * @return EzUserType.pk if successfull otherwise, -1.
     *
     * @throws ItemAlreadyExistsException item already exists exception
     */
    public long create( EzUserTypeBean value,
                        User user,
                        Connection con )
                 throws ItemAlreadyExistsException
    {
        // The result stays -1 only if an exception escapes. Any SQLException is rethrown, so a
        // normal return always carries the sequence value read back.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            //create the statement
            stmt = con.createStatement();

            //let's tell our listeners we are about to perform a create
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            //let's create the statement...
            //note:the stmt will be a sql string which will be sent to the database
            sql.append(buildInsertSql(value, user));

            // The insert must run on this same connection before the CURRVAL query. CURRVAL
            // returns the value that this session's NEXTVAL just produced, and it fails in a
            // session that has not yet called NEXTVAL.
            stmt.executeUpdate(sql.toString());

            // get the pk from a sequence
            sql.setLength(0);
            // Reading CURRVAL in this session returns the key this insert used, even when other
            // sessions draw from the sequence at the same time.
            sql.append("select EZ_USER_TYPE_SEQ.CURRVAL from DUAL");

            Debug.println(Debug.SQL, sql.toString());
            // Executing a new query on the same Statement closes any previous result; the insert
            // produced none. The ResultSet is closed together with the statement in finally.
            rs = stmt.executeQuery(sql.toString());

            // The result of next() is not checked. CURRVAL against DUAL always yields one row once
            // the insert has succeeded.
            rs.next();

            lRc = utility.getlong(1, rs);
            // The bean receives its key before the post-create listeners run, so they can see it.
            value.setPk(lRc);


            //let's tell our listeners we have just performed a create
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            // This uses the same split as store: a duplicate key becomes
            // ItemAlreadyExistsException with code 122, and any other failure is logged and
            // wrapped.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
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
                utility.closeStatement(stmt);
            }
        }

        return lRc;
    }

    protected int getUniqueConstraintViolationCode()
    {
        // This is Oracle's unique-constraint error number, compared against
        // SQLException.getErrorCode().
        return 1; //ORA-00001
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
        // The four audit fields are set on the bean before the SQL is built, so the caller's bean
        // matches the inserted row. Both user ids are the same contact key.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // The key column is filled by the sequence, so the bean's EzUserTypeId is ignored here.
        // The create method reads the new key back afterwards.
        StringBuffer sql = new StringBuffer("insert into EZ_USER_TYPE (EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_NM_TCD) values (EZ_USER_TYPE_SEQ.NEXTVAL,");

        // The user ids are appended straight from the contact key rather than from the bean. The
        // values are equal because the bean was set just above.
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
     * This produces the same statement as buildInsertSql and has the same side effects on the
     * bean.
     */
    protected String buildInsertChildOfSql( EzUserTypeBean value,
                                            User user )
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into EZ_USER_TYPE (EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_NM_TCD) values (EZ_USER_TYPE_SEQ.NEXTVAL,");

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
     * Sets up the SELECT ... portion of a SQL select query
     *
     * @return StringBuffer containing statement.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select EZ_USER_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,USER_TYPE_NM_TCD");
        sfrom.append(" from EZ_USER_TYPE");
        // The lock strategy text is appended after the table name. A subclass can change how the
        // select locks rows without rewriting the column list.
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
        // There is no trailing space after the table name. A caller appending a WHERE clause must
        // supply its own leading space.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("EZ_USER_TYPE ");
    }
}
