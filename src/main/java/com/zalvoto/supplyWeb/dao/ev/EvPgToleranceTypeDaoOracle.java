/*
 * Supplies Oracle-specific SQL for EV_PG_TOLERANCE_TYPE on top of EvPgToleranceTypeDaoImpl: it
 * builds literal insert and update statements, runs single creates and stores, executes batches,
 * and provides the select and count prefixes. create and store wrap each write between pre and
 * post events from DaoEventRegistrar and stamp the audit user and timestamp onto the bean before
 * the SQL is built. Both map Oracle's unique constraint error to ItemAlreadyExistsException and
 * turn any other SQLException into SupplyWebSystemError 1000. New keys come from the
 * EV_PG_TOLERANCE_TYPE_SEQ sequence.
 */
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
 *
 *  DAO implementation class for table EV_PG_TOLERANCE_TYPE
 *
*/
public class EvPgToleranceTypeDaoOracle extends EvPgToleranceTypeDaoImpl
{

    /**
     * Returns true only when the update touches exactly one row, and only then fires the
     * post-update event. Zero matching rows, such as a key that no longer exists, returns false
     * without that event.
     */
    public boolean store(EvPgToleranceTypeBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            // Fire the pre-store event.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            // buildUpdateSql also overwrites the bean's update user and timestamp, so the bean
            // holds the stamped values even if the update then fails.
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            if (stmt.executeUpdate(sql.toString()) == 1)
            {
                // Fire the post-store event.
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
        }
        catch (SQLException e)
        {
            // Error code 1 from getUniqueConstraintViolationCode marks a unique key clash. Any
            // other code is logged with the statement text and rethrown as system error 1000.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException();
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
                    + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            // The statement is closed on every path, including both exception branches.
            if (stmt!= null)
            {
                utility.closeStatement(stmt);
            }
        }
    }
    /**
     *  build sql update statement
     */
    protected String buildUpdateSql(EvPgToleranceTypeBean value, User user)
    {
        // Audit fields are stamped on the bean first so the SQL below reads the new user and time.
        // The create user and time are written back unchanged from the bean.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "update EV_PG_TOLERANCE_TYPE set ");            
        sql.append("CREATE_USER_ID=" + utility.formatSQLText(value.getCreateUserId(), false) + ",");
        sql.append("CREATE_TS=" + utility.formatSQLText(value.getCreateTs(), false) + ",");
        sql.append("UPDATE_USER_ID=" + utility.formatSQLText(value.getUpdateUserId(), false) + ",");
        sql.append("UPDATE_TS=" + utility.formatSQLText(value.getUpdateTs(), false) + ",");
        sql.append("TOLERANCE_TYPE_NM_TCD=" + utility.formatSQLText(value.getToleranceTypeNmTcd(), false));
        sql.append(" where ");
        // The key is appended as a raw number and is the only column in the where clause, so the
        // row is matched by key alone.
        sql.append("EV_PG_TOLERANCE_TYPE_ID=" + value.getEvPgToleranceTypeId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     *  run batch updates 
     */
    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException
    { 
        try
        {
            // executeBatch returns one count per statement, and only the array length is logged.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length 
                + " statements");
        }
        catch(BatchUpdateException e)
        {
            // The length of the counts array is used as the position of the failing statement in
            // _alBatchSqlStrings. For example, if two statements ran before the failure, the array
            // has length 2 and index 2 points to the third, failing statement.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " 
                + _alBatchSqlStrings.get(processed.length));
            // ORA-00001 is Oracle's unique constraint error, the same code that
            // getUniqueConstraintViolationCode returns. Here it is found in the message text and
            // reported as ItemAlreadyExistsException 122.
            if(e.getMessage().indexOf("ORA-00001") > -1)
                throw new ItemAlreadyExistsException(122);
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EV_PG_TOLERANCE_TYPE: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);                 
        }
    }
    public long create(EvPgToleranceTypeBean value, User user, Connection con)
        throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try
        {
            // The statement is opened before the pre-create event fires and is reused for both the
            // insert and the key query below.
            stmt = con.createStatement();
            // Fire the pre-create event.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));         
            // The insert draws its key from NEXTVAL, so any key already on the bean is ignored.
            stmt.executeUpdate(sql.toString());

            sql.setLength(0);
            // CURRVAL returns the value NEXTVAL last produced in this session. Running it on the
            // same connection right after the insert yields the new row's key, so an insert that
            // drew 42 makes this query return 42.
            sql.append("select EV_PG_TOLERANCE_TYPE_SEQ" + ".CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);

            // The key is stored on the bean before the post-create event, so listeners see it.
            value.setPk(lRc);
            // Fire the post-create event.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e)
        {
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException(122);
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() 
                    + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt!= null)
            {
                utility.closeStatement(stmt);
            }
        }
        // Every failure path throws, so a normal return carries the sequence value rather than the
        // initial -1.
        return lRc;
    }
    /**
     * implement specific violation code for Oracle
     */
    protected int getUniqueConstraintViolationCode()
    { return 1; }

    /**
     *  build sql insert statement
     */
    protected String buildInsertSql(EvPgToleranceTypeBean value, User user)
    {
        // Create and update audit fields get the same user. The times come from two separate clock
        // reads, so they can differ slightly.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "insert into EV_PG_TOLERANCE_TYPE");
        sql.append(" (EV_PG_TOLERANCE_TYPE_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("TOLERANCE_TYPE_NM_TCD) values (");
        sql.append("EV_PG_TOLERANCE_TYPE_SEQ.NEXTVAL,");
        // User columns are written from the user's key directly, while timestamps are taken from
        // the bean just stamped, so the row and the bean carry the same audit values.
        sql.append(user.getEzUserContactBean().getPk() + ",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false) + ",");
        sql.append(user.getEzUserContactBean().getPk() + ",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false) + ",");
        sql.append(utility.formatSQLText(value.getToleranceTypeNmTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }
    /**
     *  build sql insert statement
     */
    protected String buildInsertChildOfSql(EvPgToleranceTypeBean value, User user)
    {
        // Produces exactly the same statement text as buildInsertSql, including the sequence key,
        // and stamps the bean the same way.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer( "insert into EV_PG_TOLERANCE_TYPE");
        sql.append(" (EV_PG_TOLERANCE_TYPE_ID,");
        sql.append("CREATE_USER_ID,");
        sql.append("CREATE_TS,");
        sql.append("UPDATE_USER_ID,");
        sql.append("UPDATE_TS,");
        sql.append("TOLERANCE_TYPE_NM_TCD) values (");
        sql.append("EV_PG_TOLERANCE_TYPE_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk() + ",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false) + ",");
        sql.append(user.getEzUserContactBean().getPk() + ",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false) + ",");
        sql.append(utility.formatSQLText(value.getToleranceTypeNmTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected StringBuffer selectFrom()
    {
        // The column order is fixed: position 1 is the key, followed by create user, create time,
        // update user, update time and the type code.
        StringBuffer sfrom = new StringBuffer("select EV_PG_TOLERANCE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TOLERANCE_TYPE_NM_TCD");
        sfrom.append(" from EV_PG_TOLERANCE_TYPE");
        // getLockStrategy is appended right after the table name, before any clause a caller adds
        // to the returned buffer.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // No where clause is included. The trailing space after the table name lets a caller
        // append one directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("EV_PG_TOLERANCE_TYPE ");
        return sfrom;
    }
}
