/*
 * Supplies Oracle-specific SQL for the BC_CONTROL table on top of BcControlDaoImpl. Insert and
 * update statements are built as literal SQL text from a bean, run through a plain Statement, and
 * bracketed by pre and post events from DaoEventRegistrar. New keys come from BC_CONTROL_SEQ: the
 * insert calls NEXTVAL, and create then reads CURRVAL on the same connection to learn the key.
 * Both SQL builders write the audit stamps into the bean before reading its fields. SQL failures
 * are sorted into ItemAlreadyExistsException for a unique constraint violation, or
 * SupplyWebSystemError with code 1000 otherwise.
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

/**
 * Oracle access to the BC_CONTROL table.
 */
public class BcControlDaoOracle extends BcControlDaoImpl {

	/**
	 * Runs the statement from buildUpdateSql and returns true only when exactly one row changed. A
	 * count of zero, for example when no row has the bean's BC_CONTROL_ID, gives false and skips
	 * the post-update event.
	 */
	public boolean store(BcControlBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
            // The pre-update event fires before the SQL is built, so any change a listener makes
            // to the bean ends up in the statement.
            DaoEventRegistrar.firePreUpdateEvent( value, user, con );

			sql.append( buildUpdateSql(value, user) );
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			if(stmt.executeUpdate(sql.toString()) == 1) {
                DaoEventRegistrar.firePostUpdateEvent( value, user, con );
				return true;
			}

			return false;
		} catch (SQLException e) {
			// Error code 1, from getUniqueConstraintViolationCode, is Oracle's unique-key
			// violation; it becomes ItemAlreadyExistsException instead of a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally
		{
			// The statement is closed on every path, including after an exception has been thrown.
			if(stmt != null)
				utility.closeStatement(stmt);
		}
	}

    /**
     * Sets the update stamps to the current user's contact pk and the current date before reading
     * the bean. UPDATE_USER_ID and UPDATE_TS therefore get the new values, while CREATE_TS and
     * CREATE_USER_ID are written back from the bean as they stand.
     */
    protected String buildUpdateSql(BcControlBean value, User user) {

        // fill in update stamps
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update BC_CONTROL set ");

        sql.append("EZ_BUYER_SUPPLIER_ID=");
        sql.append( utility.formatSQLText(value.getEzBuyerSupplierId(), true) );
        sql.append("CREATE_TS=");
        sql.append( utility.formatSQLText(value.getCreateTs(), false) );
        sql.append(",");

        sql.append("CREATE_USER_ID=");
        sql.append( utility.formatSQLText(value.getCreateUserId(), false) );
        sql.append(",");

        sql.append("UPDATE_TS=");
        sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
        sql.append(",");

        sql.append("UPDATE_USER_ID=");
        sql.append( utility.formatSQLText(value.getUpdateUserId(), false) );
        sql.append(",");

        sql.append("NEXT_SERIAL_NO=");
        sql.append( utility.formatSQLText(value.getNextSerialNo(), false) );
        sql.append(",");

        sql.append("MAX_SERIAL_NO=");
        sql.append( utility.formatSQLText(value.getMaxSerialNo(), false) );
        sql.append(" where ");

        // The row is chosen only by BC_CONTROL_ID, which is appended as a raw number from the
        // bean.
        sql.append("BC_CONTROL_ID=");
        sql.append( value.getBcControlId() );
        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Executes the batch; an Oracle unique constraint violation (ORA-00001)
     * is reported as ItemAlreadyExistsException.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    	try {
            // executeBatch returns one update count per statement run, so the length of the array
            // is the number of statements processed.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    	} catch (BatchUpdateException e) {
            // When the driver stops at the first failure, the update counts cover only the
            // statements before it. Their length is therefore the index of the failing statement
            // in _alBatchSqlStrings; for example, two counts point at index 2, the third queued
            // statement.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: " +
                _alBatchSqlStrings.get(processed.length));
            // A batch failure is classified by the message text rather than by error code, and
            // ORA-00001 (unique constraint violation) becomes ItemAlreadyExistsException with code
            // 122.
            if(e.getMessage().indexOf("ORA-00001") > -1)
			{
				throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException(122);
			} else
			{
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_CONTROL: " +
					e.getMessage());
				throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(
						1000, e);
			}
    	}
    }

	/**
	 * Inserts the row, then reads back the generated key, sets it on the bean and returns it.
	 */
	public long create(BcControlBean value, User user, Connection con) 
		throws ItemAlreadyExistsException {

		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent( value, user, con );

            sql.append( buildInsertSql(value, user) );
			stmt.executeUpdate(sql.toString());

			sql.setLength(0);
			// CURRVAL gives the value from this session's most recent NEXTVAL, which is the one
			// the insert just used. The query must therefore run on the same connection and after
			// the insert, and inserts from other sessions do not change it.
			sql.append("select BC_CONTROL_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());

			rs.next();
			lRc = utility.getlong(1, rs);

			//
			// Now set the pk
			//
			value.setPk(lRc);

            // The pk is set before the post-create event fires, so listeners see the new key.
            DaoEventRegistrar.firePostCreateEvent( value, user, con );

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if(stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	/**
	 * Returns the Oracle error code for a unique constraint violation.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

    /**
     * Sets both the create and update stamps to the current user and date, then writes the values
     * in the same order as the column list. BC_CONTROL_ID comes from BC_CONTROL_SEQ.NEXTVAL, not
     * from the bean.
     */
    protected String buildInsertSql(BcControlBean value, User user) {

        // fill in the stamps
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        // CREATE_TS and UPDATE_TS come from two separate getCurrentDate calls.
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into BC_CONTROL (BC_CONTROL_ID,EZ_BUYER_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,NEXT_SERIAL_NO,MAX_SERIAL_NO) values (BC_CONTROL_SEQ.NEXTVAL,");

        sql.append( utility.formatSQLText(value.getEzBuyerSupplierId(), true) );

        sql.append( utility.formatSQLText(value.getCreateTs(), false) );
        sql.append(",");
        // The user id columns are written straight from the user's contact pk, the same value just
        // stored in the bean.
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append(",");

        sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
        sql.append(",");
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append(",");

        sql.append( utility.formatSQLText(value.getNextSerialNo(), false) );
        sql.append(",");

        sql.append( utility.formatSQLText(value.getMaxSerialNo(), false) );
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Builds the same statement text as buildInsertSql and writes the same stamps into the bean.
     */
    protected String buildInsertChildOfSql(BcControlBean value, User user) {

        // fill in the stamps
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into BC_CONTROL (BC_CONTROL_ID,EZ_BUYER_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,NEXT_SERIAL_NO,MAX_SERIAL_NO) values (BC_CONTROL_SEQ.NEXTVAL,");

        sql.append( utility.formatSQLText(value.getEzBuyerSupplierId(), true) );

        sql.append( utility.formatSQLText(value.getCreateTs(), false) );
        sql.append(",");
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append(",");

        sql.append( utility.formatSQLText(value.getUpdateTs(), false) );
        sql.append(",");
        sql.append( user.getEzUserContactBean().getPk() );
        sql.append(",");

        sql.append( utility.formatSQLText(value.getNextSerialNo(), false) );
        sql.append(",");

        sql.append( utility.formatSQLText(value.getMaxSerialNo(), false) );
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * The column list here is the select used for full-row loads, and the text from
     * getLockStrategy is appended directly after the table name.
     */
    protected StringBuffer selectFrom() {

        StringBuffer sfrom = new StringBuffer("select BC_CONTROL_ID,EZ_BUYER_SUPPLIER_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,NEXT_SERIAL_NO,MAX_SERIAL_NO");
        sfrom.append(" from BC_CONTROL");
        sfrom.append(getLockStrategy());

        return sfrom;
    }

    /**
     * Counts rows with count('1'); the trailing space after the table name lets further clauses be
     * appended directly.
     */
    protected StringBuffer selectCount() {

        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("BC_CONTROL ");

        return sfrom;
    }

}
