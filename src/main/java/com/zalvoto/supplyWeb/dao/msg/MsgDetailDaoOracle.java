/*
 * Oracle form of the MSG_DETAIL data access object. It builds literal SQL strings through the
 * inherited utility's formatSQLText and takes new keys from the MSG_DETAIL_SEQ sequence. create
 * and store fire the DaoEventRegistrar pre-events before running their statement and the
 * post-events after it succeeds. A SQLException whose error code equals
 * getUniqueConstraintViolationCode becomes ItemAlreadyExistsException, and any other becomes
 * SupplyWebSystemError 1000. The batch helper recognises the same violation by the ORA-00001 text
 * in the exception message. The select builders supply the column list and count query to the
 * inherited load methods.
 */
package com.zalvoto.supplyWeb.dao.msg;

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

public class MsgDetailDaoOracle extends MsgDetailDaoImpl
{

/////////////////////////////////////////////////////////////////
// methods
    /**
    * Updates row in MSG_DETAIL table for MsgDetailBean passed in
    * and returns true if one and only one database row was updated
    */
    public boolean store(
            MsgDetailBean value,
            User user,
            Connection con)
            throws StaleDataError, ItemAlreadyExistsException {

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event runs before the SQL is built, so it sees the bean before
            // buildUpdateSql stamps the update user and time onto it.
            DaoEventRegistrar.firePreUpdateEvent( value, user, con );
            sql.append( buildUpdateSql( value, user ) );
            Debug.println( Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Only an update count of exactly 1 counts as success. Zero rows (no matching
            // MSG_DETAIL_ID) or more than one row returns false and skips the post-update event.
            if (stmt.executeUpdate(sql.toString()) == 1)
            {
                DaoEventRegistrar.firePostUpdateEvent( value, user, con );
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (SQLException e)
        {
            // The unique-key error code is checked first so callers can tell a duplicate apart
            // from other database failures. Any other error is logged together with the statement
            // text before being wrapped.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
            {
                throw( new ItemAlreadyExistsException() );
            }
            else
            {
                Debug.println( Debug.ERROR,
                    new StringBuffer(256).append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString() );
                throw (new SupplyWebSystemError(1000, e));
            }
        }
        finally
        {
            // The statement is released on success, on a false return and on a thrown exception
            // alike.
            if( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
    }

    protected String buildUpdateSql(MsgDetailBean value, User user)
    {
        // Mutates the caller's bean: the update user becomes the acting user's contact key and the
        // update time becomes the current date, and these stamped values are what the statement
        // writes.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(256).append("update MSG_DETAIL set ");
        sql.append("MSG_HEADER_ID=");
        sql.append( utility.formatSQLText( value.getMsgHeaderId(), true ) );
        sql.append("CREATE_USER_ID=");
        sql.append( utility.formatSQLText( value.getCreateUserId(), false ) );
        sql.append(",");
        sql.append("CREATE_TS=");
        sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
        sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append( utility.formatSQLText( value.getUpdateUserId(), false ) );
        sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
        sql.append(",");
        sql.append("LINE_ORDER_NO=");
        sql.append( utility.formatSQLText( value.getLineOrderNo(), false ) );
        sql.append(",");
        sql.append("LINE_TX=");
        sql.append( utility.formatSQLText( value.getLineTx(), false ) );
        // Rows are matched on the bean's MSG_DETAIL_ID, which is appended as a bare number.
        sql.append( " where " );
        sql.append( "MSG_DETAIL_ID=");
        sql.append( value.getMsgDetailId() );
        Debug.println(Debug.SQL, sql.toString() );
        return sql.toString();
    }
    /**
    * Execute the batch
    * @exception  ItemAlreadyExistsException  if ORA-00001 occurs during a batch
    */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // Runs every statement queued on stmt. The length of the returned array is the number
            // of statements the driver reports as processed.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
        }
        catch (BatchUpdateException e)
        {
            // The number of update counts tells which queued statement the batch failed on.
            final int[] processed = e.getUpdateCounts();
            // If the driver stopped at the first failure, the number of update counts equals the
            // index of the statement that failed. For example, three successful counts mean the
            // fourth queued SQL string, index 3, is the one logged.
            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());
            // Handle UniqueConstraintViolation

            if (e.getMessage().indexOf("ORA-00001") > -1)
            {
                // A unique-key violation anywhere in the batch is reported as
                // ItemAlreadyExistsException code 122. Any other batch failure falls through to be
                // logged and wrapped below.
                throw new ItemAlreadyExistsException(122);
            }

            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on MSG_DETAIL: ").append(e.getMessage()).toString());
            throw (new SupplyWebSystemError(1000, e));

        }
    }


    public long create(
            MsgDetailBean value,
            User user,
            Connection con)
            throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();

        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            // One statement runs both the insert and the sequence query. CURRVAL is per session
            // and must follow a NEXTVAL in the same session, which the insert's
            // MSG_DETAIL_SEQ.NEXTVAL provides.
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent( value, user, con );
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // Clears the buffer so it now holds the sequence query, and any error from here on is
            // logged with that text.
            sql.setLength(0);
            sql.append("select MSG_DETAIL_SEQ.CURRVAL from DUAL");
            Debug.println( Debug.SQL, sql.toString() );

            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong( 1, rs );
            // The key read back is copied into the bean before the post-create event fires, so
            // listeners see the new primary key.
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent( value, user, con );
        }
        catch (SQLException e)
        {
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
            {
                throw( new ItemAlreadyExistsException(122));
            }
            else
            {
                Debug.println( Debug.ERROR,
                    new StringBuffer(256).append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString() );
                throw (new SupplyWebSystemError(1000, e));
            }
        }
        finally
        {
            if( stmt != null )
            {
                utility.closeStatement( stmt );
            }
        }
        return lRc;
    }

    /*
    * Oracle error code for a unique constraint violation (ORA-00001).
    * @see MsgDetailDaoImpl#getUniqueConstraintViolationCode()
    */
    protected int getUniqueConstraintViolationCode()
    {
        // Compared with SQLException.getErrorCode() in store and create.
        return 1;
    }

    /**
    * Returns an insert SQL string for the value passed in.
    * The primary key is taken from MSG_DETAIL_SEQ.
    * @param    value   a MsgDetailBean.
    */
    protected String buildInsertSql(MsgDetailBean value, User user)
    {
        // Stamps the acting user and the current date into all four audit fields of the caller's
        // bean before the statement is built.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer(256).append("insert into MSG_DETAIL (MSG_DETAIL_ID,MSG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LINE_ORDER_NO,LINE_TX) values (MSG_DETAIL_SEQ.NEXTVAL,");
        sql.append( utility.formatSQLText( value.getMsgHeaderId(), true ) );
        // Appends the user's contact key directly rather than reading it back from the bean. It is
        // the same value that was just stored as the create user.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
        sql.append(",");
        sql.append( utility.formatSQLText( value.getLineOrderNo(), false ) );
        sql.append( ",");
        sql.append( utility.formatSQLText( value.getLineTx(), false ) );
        sql.append(")");
        Debug.println( Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /**
    * Returns an insert SQL string for a detail row beneath a parent header.
    * The primary key is taken from MSG_DETAIL_SEQ.
    * @param    value   a MsgDetailBean.
    */
    protected String buildInsertChildOfSql(MsgDetailBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // Builds the same column list and values as buildInsertSql, with the key also drawn from
        // MSG_DETAIL_SEQ.NEXTVAL.
        StringBuffer sql = new StringBuffer(256).append("insert into MSG_DETAIL (MSG_DETAIL_ID,MSG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LINE_ORDER_NO,LINE_TX) values (MSG_DETAIL_SEQ.NEXTVAL,");
        sql.append( utility.formatSQLText( value.getMsgHeaderId(), true ) );
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append( utility.formatSQLText( value.getCreateTs(), false ) );
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append( utility.formatSQLText( value.getUpdateTs(), false ) );
        sql.append(",");
        sql.append( utility.formatSQLText( value.getLineOrderNo(), false ) );
        sql.append( ",");
        sql.append( utility.formatSQLText( value.getLineTx(), false ) );
        sql.append(")");
        Debug.println( Debug.SQL, sql.toString() );
        return sql.toString();
    }

    /*
    * @see MsgDetailDaoImpl#selectFrom()
    */
    protected StringBuffer selectFrom()
    {
        final StringBuffer sfrom = new StringBuffer(256).append("select MSG_DETAIL_ID,MSG_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LINE_ORDER_NO,LINE_TX");
        sfrom.append(" from MSG_DETAIL");

        // append FOR UPDATE clause if it applies
        sfrom.append( this.getLockStrategy() );
        return sfrom;
    }

    /*
    * @see MsgDetailDaoImpl#selectCount()
    */
    protected StringBuffer selectCount()
    {
        final StringBuffer sfrom = new StringBuffer(256).append("select count('1') from ");
        // The trailing space separates the table name from any text appended to the returned
        // buffer.
        return sfrom.append("MSG_DETAIL ");
    }

}
