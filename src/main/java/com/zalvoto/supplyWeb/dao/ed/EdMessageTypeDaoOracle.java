/*
 * Oracle flavour of the ED_MESSAGE_TYPE data access object: it builds each insert, update and
 * select as a literal SQL string from bean values formatted by the inherited utility. New rows
 * take their key from the ED_MESSAGE_TYPE_SEQ sequence, and create reads that value back on the
 * same statement. Writes fire pre and post events through DaoEventRegistrar, the post event only
 * after success. A SQLException whose code matches the unique-key code becomes
 * ItemAlreadyExistsException, any other becomes SupplyWebSystemError(1000), and statements are
 * closed in finally.
 */
package com.zalvoto.supplyWeb.dao.ed;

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

public class EdMessageTypeDaoOracle extends EdMessageTypeDaoImpl
{
    /** Update this record.
    @return true if the record was saved - false if no update occured.
    */
    public boolean store(EdMessageTypeBean value, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // Returns true only when exactly one row was updated. Zero rows, as when no record has the
        // bean's id, gives false and no post-update event.
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event runs before the SQL is built, so a listener's changes to the
            // bean reach the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int rc = stmt.executeUpdate(sql.toString());
            if (rc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // Error code 1 from getUniqueConstraintViolationCode marks a duplicate key; the
            // statement text is logged only for other failures.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Stamps the bean with the current user's contact pk and the current date before formatting,
     * so the bean is changed even if the update later fails.
     */
    protected String buildUpdateSql(EdMessageTypeBean value, User user) {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update ED_MESSAGE_TYPE set ");

        // Create columns are rewritten from the bean as well, so the bean must still hold the
        // values it was loaded with to leave them unchanged.
        sql.append("CREATE_USER_ID="
                + utility.formatSQLText(value.getCreateUserId(), false) + ",");
        sql.append("CREATE_TS="
                + utility.formatSQLText(value.getCreateTs(), false) + ",");
        sql.append("UPDATE_USER_ID="
                + utility.formatSQLText(value.getUpdateUserId(), false) + ",");
        sql.append("UPDATE_TS="
                + utility.formatSQLText(value.getUpdateTs(), false) + ",");
        sql.append("EDI_STANDARD_CD="
                + utility.formatSQLText(value.getEdiStandardCd(), false) + ",");
        sql.append("MESSAGE_TYPE_SN="
                + utility.formatSQLText(value.getMessageTypeSn(), false) + ",");
        sql.append("MESSAGE_TYPE_NM_TCD="
                + utility.formatSQLText(value.getMessageTypeNmTcd(), false) + ",");
        sql.append("GROUP_ID_TX="
                + utility.formatSQLText(value.getGroupIdTx(), false));

        sql.append(" where ");
        // The row is matched on the key alone, and the id is appended as it stands rather than
        // through formatSQLText.
        sql.append("ED_MESSAGE_TYPE_ID=" + value.getEdMessageTypeId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Runs the statements already added to stmt and logs how many the driver processed.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,
            SQLException {
        try {
            int[] updateCounts = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + updateCounts.length + " statements");
        } catch (BatchUpdateException e) {
            // The driver apparently stops processing the batch as soon as an error occurs
            int[] updateCounts = e.getUpdateCounts();
            // The update-count array holds one entry per statement run before the failure, so its
            // length is the index of the failing SQL. With three counts, entry 3, the fourth
            // string, is logged.
            Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(updateCounts.length));

            // ORA-00001: unique constraint violated
            if (e.getMessage().indexOf("ORA-00001")>-1) {
                // Unlike store and create, a duplicate is detected here by the ORA-00001 text in
                // the message, not by the error code.
                throw new ItemAlreadyExistsException(122);
            }

            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on " + "ED_MESSAGE_TYPE" + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Inserts with NEXTVAL, then selects CURRVAL on the same statement and connection, which gives
     * the value this session just drew. The query must follow the insert, since CURRVAL has no
     * value in a session before NEXTVAL. The result is returned and set as the bean's pk.
     */
    public long create(EdMessageTypeBean value, User user,
                       Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
		ResultSet rs = null;
        try {
            stmt = con.createStatement();
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            // Clearing the buffer makes the error log show the CURRVAL query if that is what
            // fails.
            sql.setLength(0);
            sql.append("select " + "ED_MESSAGE_TYPE_SEQ" + ".CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
			rs.next();

            lRc = utility.getlong(1, rs);
            // set the bean's pk to the new sequence value
            value.setPk(lRc);
            // The pk is set before the post-create event so listeners see the new key.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }

	/**	Return the value for a unique key violation
	*/
    protected int getUniqueConstraintViolationCode() {
        // Compared with SQLException.getErrorCode in store and create.
        return 1;
    }

    /**
     * Stamps both create and update fields with the current user and date. The id column always
     * takes the next sequence value, so any id already in the bean is ignored.
     */
    protected String buildInsertSql(EdMessageTypeBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ED_MESSAGE_TYPE (");
        sql.append("ED_MESSAGE_TYPE_ID");
        sql.append( ",CREATE_USER_ID");
        sql.append( ",CREATE_TS");
        sql.append( ",UPDATE_USER_ID");
        sql.append( ",UPDATE_TS");
        sql.append( ",EDI_STANDARD_CD");
        sql.append( ",MESSAGE_TYPE_SN");
        sql.append( ",MESSAGE_TYPE_NM_TCD");
        sql.append( ",GROUP_ID_TX");
        sql.append(") values (");
        sql.append( "ED_MESSAGE_TYPE_SEQ" + ".NEXTVAL");
        // The user columns take the contact pk straight from the user, the same value just stored
        // in the bean.
        sql.append(  "," + user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getCreateTs(), false));
        sql.append(  "," + user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(  "," + utility.formatSQLText(value.getEdiStandardCd(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeSn(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeNmTcd(), false));
        sql.append(  "," + utility.formatSQLText(value.getGroupIdTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Builds the same statement as buildInsertSql, including the sequence key.
     */
    protected String buildInsertChildOfSql(EdMessageTypeBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ED_MESSAGE_TYPE (");
        sql.append("ED_MESSAGE_TYPE_ID");
        sql.append( ",CREATE_USER_ID");
        sql.append( ",CREATE_TS");
        sql.append( ",UPDATE_USER_ID");
        sql.append( ",UPDATE_TS");
        sql.append( ",EDI_STANDARD_CD");
        sql.append( ",MESSAGE_TYPE_SN");
        sql.append( ",MESSAGE_TYPE_NM_TCD");
        sql.append( ",GROUP_ID_TX");
        sql.append(") values (");
        sql.append( "ED_MESSAGE_TYPE_SEQ" + ".NEXTVAL");
        sql.append(  "," + user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getCreateTs(), false));
        sql.append(  "," + user.getEzUserContactBean().getPk());
        sql.append(  "," + utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(  "," + utility.formatSQLText(value.getEdiStandardCd(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeSn(), false));
        sql.append(  "," + utility.formatSQLText(value.getMessageTypeNmTcd(), false));
        sql.append(  "," + utility.formatSQLText(value.getGroupIdTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }


    //----------------------------------------------------
    // Load
    //----------------------------------------------------
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select ED_MESSAGE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EDI_STANDARD_CD,MESSAGE_TYPE_SN,MESSAGE_TYPE_NM_TCD,GROUP_ID_TX");
        sfrom.append(" from ED_MESSAGE_TYPE");
        // getLockStrategy is not overridden in this class, so the inherited text follows the table
        // name.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // Counts rows with no where clause; the trailing space after the table name lets further
        // text be appended.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("ED_MESSAGE_TYPE ");
        return sfrom;
    }
}
