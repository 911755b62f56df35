/*
 * Performs the same EZ_DATE_FMT_GROUP writes as the Oracle variant, but for SQL Server. store
 * builds a keyed UPDATE and create an INSERT, each between DaoEventRegistrar pre and post events,
 * with the bean's audit fields stamped before the SQL text is built. The INSERT takes its key from
 * the bean's EzDateFmtGroupId rather than a sequence, and nothing is read back, so create returns
 * -1. Error codes 2601 and 50000 both become ItemAlreadyExistsException and other SQL errors
 * become SupplyWebSystemError. getLockStrategy is overridden so selectFrom adds no lock clause.
 */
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

public class EzDateFmtGroupDaoSqlServer
    extends EzDateFmtGroupDaoImpl
{

    /**
     * Returns true only when exactly one row was updated, and only then fires the post-update
     * event; zero or several rows return false without an exception.
     */
    public boolean store(EzDateFmtGroupBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            // Fires before buildUpdateSql runs, so listener changes to the bean reach the UPDATE.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(this.buildUpdateSql(value, user));

            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();


            // use count to ensure only one exists.  Equals zero indicates no row found

            if (stmt.executeUpdate(sql.toString()) == 1)
            {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
            }
            else
            {
                return false;
            }

            return true;

        }
        catch (SQLException e)
        {
            // Either code counts as a duplicate: 2601 from getUniqueConstraintViolationCode or
            // 50000 from getUniqueConstraintViolationCodeSQLServerTrigger. The SQL text is logged
            // only for other errors.
            if ((this.getUniqueConstraintViolationCode() == e.getErrorCode()) || (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )
            {
            	throw new ItemAlreadyExistsException();
            }
            String err = "SQLException=" + e.getMessage() + ". stmt=" + sql.toString();
            Debug.println(Debug.ERROR, err);
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
            {
                // Released in finally on every path, including the early false return.
                utility.closeStatement(stmt);
            }
        }
    }

    /* build update sql */

    protected String buildUpdateSql(EzDateFmtGroupBean value, User user)
    {
        // Update audit fields are stamped on the bean first, so SET writes the acting user's key
        // and the current date; create columns are rewritten with the bean's existing values.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EZ_DATE_FMT_GROUP set ");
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
            sql.append("DATE_FMT_TX=");
              sql.append(utility.formatSQLText(value.getDateFmtTx(), false));
              sql.append(",");
            sql.append("DATE_TIME_FMT_TX=");
              sql.append(utility.formatSQLText(value.getDateTimeFmtTx(), false));
              sql.append(",");
            sql.append("TIME_FMT_TX=");
              sql.append(utility.formatSQLText(value.getTimeFmtTx(), false));
              sql.append(",");
            sql.append("MONTH_YEAR_FMT_TX=");
              sql.append(utility.formatSQLText(value.getMonthYearFmtTx(), false));
        sql.append(" where ");
            sql.append("EZ_DATE_FMT_GROUP_ID=");
              // The id is appended as-is, e.g. 42 gives "where EZ_DATE_FMT_GROUP_ID=42".
              sql.append(value.getEzDateFmtGroupId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Unlike the Oracle variant, no duplicate check is made here: every BatchUpdateException
     * becomes SupplyWebSystemError. The logged statement is the _alBatchSqlStrings entry at an
     * index equal to the number of update counts returned, e.g. 3 counts logs entry 3.
     */
    protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int [] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        }
        catch (BatchUpdateException e)
        {
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
            String errorMsg = "BatchUpdateException while running batch on EZ_DATE_FMT_GROUP: " + e.getMessage();
            Debug.println(Debug.ERROR, errorMsg);
            throw new SupplyWebSystemError(1000, e);
        }
    }



    /**
     * lRc is never reassigned, so every normal return gives -1 and the bean's key is not set here;
     * callers get the key only from what the bean held before the call.
     */
    public long create(EzDateFmtGroupBean value, User user, Connection con)
        throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;

        try
        {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(this.buildInsertSql(value, user));

            stmt.executeUpdate(sql.toString());
            // Post-create fires only after executeUpdate returns without throwing.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);

        }
        catch (SQLException e)
        {
            // Same two duplicate codes as store map to ItemAlreadyExistsException; anything else
            // is logged with the SQL and wrapped.
            if ((this.getUniqueConstraintViolationCode() == e.getErrorCode() ) || (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) )
            {
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                String err = "SQLException=" + e.getMessage() + ". stmt=" + sql.toString();
                Debug.println(Debug.ERROR, err);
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



    /**
     * First error code that store and create treat as a duplicate key when compared with
     * SQLException.getErrorCode().
     */
    protected int getUniqueConstraintViolationCode()
    {
        return 2601;
    }

    /**
     * Second code treated as a duplicate; as its name says, it is kept apart for errors raised by
     * a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        return 50000;
    }

    /* build insert sql */

    protected String buildInsertSql(EzDateFmtGroupBean value, User user)
    {
        // The key column is filled from the bean's EzDateFmtGroupId, formatted with the true flag
        // while every other value uses false, so the id must be set on the bean before create.
        // Both user columns take the key straight from the user.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EZ_DATE_FMT_GROUP (EZ_DATE_FMT_GROUP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATE_FMT_TX,DATE_TIME_FMT_TX,TIME_FMT_TX,MONTH_YEAR_FMT_TX) values ");
        sql.append("(");
        sql.append(utility.formatSQLText(value.getEzDateFmtGroupId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDateFmtTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDateTimeFmtTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTimeFmtTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMonthYearFmtTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected String buildInsertChildOfSql(EzDateFmtGroupBean value, User user)
    {
        // Gives the same INSERT text and audit stamping as buildInsertSql, with the key again
        // taken from the bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into EZ_DATE_FMT_GROUP (EZ_DATE_FMT_GROUP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATE_FMT_TX,DATE_TIME_FMT_TX,TIME_FMT_TX,MONTH_YEAR_FMT_TX) values ");
        sql.append("(");
        sql.append(utility.formatSQLText(value.getEzDateFmtGroupId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDateFmtTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDateTimeFmtTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTimeFmtTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getMonthYearFmtTx(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /* getLockStrategy */
    /* SQL Server uses no lock clause, only blank padding */
    public String getLockStrategy()
    {
        // Two blank spaces and no lock clause, so selectFrom's text still ends in a space before
        // any clause a caller appends.
        return "  ";
    }
    



    /* build basic sql query */

    protected StringBuffer selectFrom()
    {
        // The blank text from getLockStrategy follows the table name, so the select carries no
        // lock clause on SQL Server.
        StringBuffer sfrom = new StringBuffer("select EZ_DATE_FMT_GROUP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DATE_FMT_TX,DATE_TIME_FMT_TX,TIME_FMT_TX,MONTH_YEAR_FMT_TX");
           sfrom.append(" from EZ_DATE_FMT_GROUP");
           sfrom.append(this.getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // Spaces before and after the table name let a caller append a clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
            sfrom.append(" EZ_DATE_FMT_GROUP ");
        return sfrom;
    }

}
