/*
 * Runs HL_TABLE inserts, updates and batches against Oracle by building literal SQL strings and
 * executing them through plain Statements on the caller's Connection. create and store fire pre
 * and post events through DaoEventRegistrar around the SQL. Before running, they stamp the bean
 * with the acting user's contact key and the current date. Duplicate keys are recognized by vendor
 * error code 1, or by the text ORA-00001 in batch failures, and become ItemAlreadyExistsException.
 * Any other SQLException in create or store is logged and rethrown as SupplyWebSystemError 1000.
 * selectFrom and selectCount supply the select and count prefixes for HL_TABLE.
 */
package com.zalvoto.supplyWeb.dao.hl;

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
 * A concrete implementation of HlTable Data Access Object for the <b>Oracle</b> RDBMS
 */
public class HlTableDaoOracle extends HlTableDaoImpl
    {

    /**
     * DO NOT use directly unless you're subclassing.
     */
    public HlTableDaoOracle()
        {
        }

    /**
     * The pre-update event runs before buildUpdateSql reads the bean, so changes made to value
     * during that event end up in the statement; the post-update event fires only when exactly one
     * row was updated.
     */
    public boolean store(final HlTableBean value, final User user, final Connection con) throws StaleDataError, ItemAlreadyExistsException
        {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try
            {
            // preUpdate event
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // build sql, update every column
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();

            // execute query
            if (stmt.executeUpdate(sql.toString()) == 1)
                {
                // postUpdate event
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
                }
            else
                {
                // Zero rows, as when no row has this HL_TABLE_ID, or more than one row gives false
                // with no post-update event and no exception.
                return false;
                }

            }
        catch (SQLException e)
            {
            // The vendor code is compared with getUniqueConstraintViolationCode rather than a
            // literal, so a subclass can change what counts as a duplicate.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                throw new ItemAlreadyExistsException();
                }
            else
                {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString())
                        .toString());
                throw new SupplyWebSystemError(1000, e);
                }
            }
        finally
            {
            // stmt is still null when the pre-update event or createStatement failed, so the close
            // is skipped in that case.
            if (stmt != null)
                utility.closeStatement(stmt);
            }

        }

    /**
     * Sets the bean's update user and timestamp before building, so the caller's bean holds the
     * new audit values even if the update later fails. The create user and time are rewritten from
     * the bean's current values. For id 42 the result has the shape update HL_TABLE set
     * CREATE_USER_ID=a,CREATE_TS=b,UPDATE_USER_ID=c,UPDATE_TS=d,HL_TABLE_TITLE_TCD=e where
     * HL_TABLE_ID=42, each letter being formatSQLText output.
     */
    protected String buildUpdateSql(final HlTableBean value, final User user)
        {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update HL_TABLE set ");
        sql.append("CREATE_USER_ID");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("HL_TABLE_TITLE_TCD");
        sql.append("=");
        sql.append(utility.formatSQLText(value.getHlTableTitleTcd(), false));
        sql.append(" where ");
        sql.append("HL_TABLE_ID");
        sql.append("=");
        sql.append(value.getHlTableId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
        }

    /**
     * Runs the statements already added to stmt; only BatchUpdateException is caught, so any other
     * SQLException goes to the caller.
     */
    protected void executeBatch(final Connection con, final Statement stmt) throws ItemAlreadyExistsException, SQLException
        {
        try
            {
            int[] size;
            size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
            }
        catch (BatchUpdateException e)
            {
            // The code treats the length of the update-count array as the index of the failing
            // statement in _alBatchSqlStrings: three counts mean entry 3, the fourth queued
            // string, is logged.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length))
                    .toString());
            // Batch failures are classified by message text, not error code, so any message
            // containing ORA-00001 becomes ItemAlreadyExistsException(122).
            if (e.getMessage().indexOf("ORA-00001") > -1)
                {
                throw new ItemAlreadyExistsException(122);
                }
            else
                {
                Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on HL_TABLE: ").append(e.getMessage())
                        .toString());
                throw new SupplyWebSystemError(1000, e);
                }
            }
        }

    /**
     * Runs the insert, then reads HL_TABLE_SEQ.CURRVAL on the same statement; CURRVAL gives the
     * value last drawn by NEXTVAL in this session, so the query must follow the insert on the same
     * connection to get the new row's key.
     */
    public long create(final HlTableBean value, final User user, final Connection con) throws ItemAlreadyExistsException
        {
        // Every SQLException path throws, so this -1 start value is never returned after a driver
        // error.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try
            {
            stmt = con.createStatement();

            // preCreate event
            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            // insert record
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());

            // create didn't fail if it got this far, get PK so set it on returned object
            sql.setLength(0);
            sql.append("select HL_TABLE_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            // DUAL yields a single row, so one call to next positions the cursor on the key.
            rs.next();
            lRc = utility.getlong(1, rs);
            // The new key is set on the bean before the post-create event fires, so event handlers
            // receive the bean with it.
            value.setPk(lRc);

            // postCreate event
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

            // return the pk...
            }
        catch (SQLException e)
            {
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                throw new ItemAlreadyExistsException(122);
                }
            else
                {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString())
                        .toString());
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
     * Oracle reports a unique-constraint violation with vendor code 1, the number in ORA-00001;
     * create and store compare getErrorCode against this value.
     */
    protected int getUniqueConstraintViolationCode()
        {
        return 1;
        }

    /**
     * Stamps all four audit fields on the bean, but the SQL takes the user ids straight from the
     * user's contact key and the id from HL_TABLE_SEQ.NEXTVAL, so any id already on the bean is
     * ignored.
     */
    protected String buildInsertSql(final HlTableBean value, final User user)
        {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_TABLE (HL_TABLE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TABLE_TITLE_TCD) values (HL_TABLE_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTableTitleTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
        }

    /**
     * Stamps the bean and builds a statement in exactly the same way as buildInsertSql.
     */
    protected String buildInsertChildOfSql(final HlTableBean value, final User user)
        {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into HL_TABLE (HL_TABLE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TABLE_TITLE_TCD) values (HL_TABLE_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getHlTableTitleTcd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
        }
        
    /**
     * getLockStrategy's text is appended right after the table name, so whatever it returns
     * becomes part of every select built from this prefix.
     */
    protected StringBuffer selectFrom()
        {
        StringBuffer sfrom = new StringBuffer("select HL_TABLE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HL_TABLE_TITLE_TCD");
        sfrom.append(" from HL_TABLE");
        sfrom.append(getLockStrategy());
        return sfrom;
        }
        
    /**
     * Unlike selectFrom this adds no lock strategy, and the trailing space keeps anything appended
     * after the table name separate from it.
     */
    protected StringBuffer selectCount()
        {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("HL_TABLE ");
        }
    }
