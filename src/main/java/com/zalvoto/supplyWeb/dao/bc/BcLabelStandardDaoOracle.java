/*
 * Reads and writes BC_LABEL_STANDARD rows on Oracle by building SQL text and running it through
 * plain JDBC statements. create inserts a row whose key comes from BC_LABEL_STANDARD_SEQ.NEXTVAL,
 * reads CURRVAL back on the same statement and stores it on the bean. store rewrites every non-key
 * column of the row matching the bean's id. Both fire the DaoEventRegistrar pre and post events
 * around the SQL, turn a unique-key violation into ItemAlreadyExistsException and wrap any other
 * SQLException in SupplyWebSystemError 1000. selectFrom and selectCount supply the query prefixes,
 * and executeBatch runs queued statements and logs the one that failed.
 */
package com.zalvoto.supplyWeb.dao.bc;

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

public class BcLabelStandardDaoOracle extends BcLabelStandardDaoImpl
{

    /**
     * Returns true only when the update changed exactly one row; a count of 0, for example no row
     * with that id, falls through to false without the post-update event and without an exception.
     */
    public boolean store(BcLabelStandardBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException	{

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
 	try {

            // The event fires before the SQL is built, so any change a listener makes to the bean
            // is included in the update.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            // Besides building the text, this stamps the bean's update user and update time, so
            // the bean carries the same audit values as the row.
            sql.append(buildUpdateSql(value, user));

            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int resultCount = stmt.executeUpdate(sql.toString());

            if ( resultCount == 1 ) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }

        }
        catch (SQLException e) {
            // check for unique constraint violation here.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                throw new ItemAlreadyExistsException();

            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            // A unique violation is thrown above before this point, so only other errors are
            // logged with the failing SQL and wrapped.
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            // Runs on every path, including the early return true and both thrown exceptions.
            if ( stmt != null)	utility.closeStatement(stmt);
        }

        return false;

    }

    /**
     * Sets the update user to the caller's contact pk and the update time to now, then writes all
     * eight non-key columns from the bean. The create columns are rewritten from whatever the bean
     * holds, so a bean loaded without them would overwrite the stored values.
     */
    protected String buildUpdateSql(BcLabelStandardBean value, User user) {

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update BC_LABEL_STANDARD set ");
        sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false)); sql.append(",");
        sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
        sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false)); sql.append(",");
        sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
        sql.append("LABEL_TYPE_TCD="); sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false)); sql.append(",");
        sql.append("LABEL_HEIGHT_NO="); sql.append(utility.formatSQLText(value.getLabelHeightNo(), false)); sql.append(",");
        sql.append("LABEL_WIDTH_NO="); sql.append(utility.formatSQLText(value.getLabelWidthNo(), false)); sql.append(",");
        sql.append("DIMENSION_UNIT_OF_MEASURE_NO="); sql.append(utility.formatSQLText(value.getDimensionUnitOfMeasureNo(), false));


        sql.append(" where ");
        // The key is appended as-is, not through formatSQLText, so its own string form becomes the
        // WHERE value.
        sql.append("BC_LABEL_STANDARD_ID="); sql.append(value.getBcLabelStandardId());

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * Runs the statements queued on stmt. If the driver stops at the first failure, the update
     * counts cover only the statements before it, so the array length is the index of the failing
     * SQL in _alBatchSqlStrings. For example, counts [1, 1] point at entry 2.
     */
    protected void executeBatch(Connection con, Statement stmt) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException, SQLException {
        try {

            int[] size = stmt.executeBatch();

            Debug.println(Debug.INFO, "Batch Execute processed "
                                    + size.length + " statements");

        } catch (BatchUpdateException e) {

            int[] processed = e.getUpdateCounts();

            Debug.println(Debug.ERROR, "batch failed on statement: "
                                    + _alBatchSqlStrings.get(processed.length));

            // ORA-00001: unique constraint violated
            if (e.getMessage().indexOf("ORA-00001") > -1 ) {
                // Other batch errors go to the else branch and become SupplyWebSystemError 1000.
                throw new ItemAlreadyExistsException(122);

            }
            else {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_LABEL_STANDARD: "
                                        + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }

    /**
     * Inserts the row, then reads the new key in the same session and sets it on the bean. lRc
     * keeps -1 only until the CURRVAL value replaces it, since every failure throws instead of
     * returning.
     */
    public long create(BcLabelStandardBean value, User user, Connection con) throws ItemAlreadyExistsException {

        long	lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {	
            stmt = con.createStatement();
            // Fires before buildInsertSql reads the bean, so listener changes reach the insert.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());

            // get the new primary key
            sql.setLength(0);
            // CURRVAL returns the value NEXTVAL last produced in this session, so it must run
            // after the insert on the same connection to yield the new row's key.
            sql.append("select BC_LABEL_STANDARD_SEQ.CURRVAL from DUAL");

            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is set before the post-create event, so listeners see the stored id.
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e) {
            // check for unique constraint violation here.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                throw new ItemAlreadyExistsException(122);

            // sql holds the insert or the CURRVAL query, whichever ran last, so the log shows the
            // statement that failed.
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if ( stmt != null)	utility.closeStatement(stmt);
        }

        return lRc;
    }

    /**
     * Oracle reports ORA-00001 to JDBC as vendor error code 1, which store and create compare
     * against.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    /**
     * Stamps all four audit fields on the bean with the caller's contact pk and the current date.
     * The key comes from the sequence and the bean's own id is ignored. Both user-id columns take
     * the user's pk directly rather than the bean's fields.
     */
    protected String buildInsertSql(BcLabelStandardBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into BC_LABEL_STANDARD (BC_LABEL_STANDARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LABEL_TYPE_TCD,LABEL_HEIGHT_NO,LABEL_WIDTH_NO,DIMENSION_UNIT_OF_MEASURE_NO) values (BC_LABEL_STANDARD_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelHeightNo(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelWidthNo(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getDimensionUnitOfMeasureNo(), false));

        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds the same statement text as buildInsertSql, including the audit stamping.
     */
    protected String buildInsertChildOfSql(BcLabelStandardBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into BC_LABEL_STANDARD (BC_LABEL_STANDARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LABEL_TYPE_TCD,LABEL_HEIGHT_NO,LABEL_WIDTH_NO,DIMENSION_UNIT_OF_MEASURE_NO) values (BC_LABEL_STANDARD_SEQ.NEXTVAL,");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false)); sql.append(",");
        sql.append(user.getEzUserContactBean().getPk()); sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelTypeTcd(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelHeightNo(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getLabelWidthNo(), false)); sql.append(",");
        sql.append(utility.formatSQLText(value.getDimensionUnitOfMeasureNo(), false));

        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Lists the columns in the same order as the insert. Whatever getLockStrategy returns follows
     * the table name, ahead of any clause a caller appends.
     */
    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select BC_LABEL_STANDARD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LABEL_TYPE_TCD,LABEL_HEIGHT_NO,LABEL_WIDTH_NO,DIMENSION_UNIT_OF_MEASURE_NO");
        sfrom.append(" from BC_LABEL_STANDARD");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Ends with a space so a WHERE clause can be appended. Unlike selectFrom, it adds no lock
     * strategy.
     */
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("BC_LABEL_STANDARD ");

        return sfrom;
    }

}
