/*
 * Writes and reads rows of BC_LABEL_USAGE_DEFINITION on Oracle by building literal SQL text from a
 * bean and running it through a plain JDBC Statement. create and store each fire a pre event,
 * stamp the audit fields on the bean while building the SQL, and execute it. They fire a post
 * event only after the write succeeds. Failures are split into ItemAlreadyExistsException for
 * unique-key clashes and SupplyWebSystemError for everything else. New keys come from the
 * BC_LABEL_USAGE_DEFINITION_SEQ sequence, and selectFrom and selectCount supply the base select
 * and count text.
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

/** Oracle DAO for database table BC_LABEL_USAGE_DEFINITION.
 * @see BcLabelUsageDefinitionDao
 */
public class BcLabelUsageDefinitionDaoOracle
	extends BcLabelUsageDefinitionDaoImpl {

    public BcLabelUsageDefinitionDaoOracle() {
	}


    /** Will update the row returned from the VO.
     * @param value This BcLabelUsageDefinitionBean's values will be used to update the row.
     * @return boolean true if the row was updated, false if it wasn't.
     */
    public boolean store(BcLabelUsageDefinitionBean value, User user, Connection con)throws StaleDataError,
	ItemAlreadyExistsException {
        // rc stays false unless exactly one row changes. Zero rows or more than one row both
        // return false without an exception, and in those cases the post-update event is skipped.
        boolean rc = false;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try {
            // The pre-update event runs before buildUpdateSql stamps UpdateUserId and UpdateTs on
            // value, so listeners see the audit values the bean had on arrival.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            int stmtRc = (stmt.executeUpdate(sql.toString()));
            if (stmtRc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                rc = true;
            } else {
                rc = false;
            }
        } catch (SQLException e) {
            // Oracle reports a unique-key clash with the error code that
            // getUniqueConstraintViolationCode returns, and that case becomes
            // ItemAlreadyExistsException. Every other SQL failure is logged with the statement
            // text and wrapped as SupplyWebSystemError 1000.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Once createStatement has succeeded, the statement is closed on every path, including
            // the exception paths.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return rc;
    }

    /**
     * Changes value as a side effect. Its UpdateUserId becomes the caller's contact key and its
     * UpdateTs the current date before any column text is built, so the bean keeps these values
     * even if the update later fails.
     */
    protected String buildUpdateSql(BcLabelUsageDefinitionBean value, User user ) {
        // set all upd data
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update BC_LABEL_USAGE_DEFINITION set ");
        // The first three values are formatted with true and get no explicit comma after them. The
        // later ones use false and are each followed by an explicit comma, except the last, so the
        // separators depend on how formatSQLText treats that flag.
        sql.append("EZ_BUYER_ID=");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append("BC_LABEL_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append("EZ_FACILITY_ID=");
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        // CREATE_TS and CREATE_USER_ID are written back from whatever the bean holds, so a bean
        // loaded from the table keeps its original creation audit values.
        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));sql.append(",");
        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));sql.append(",");
        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));sql.append(",");
        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));sql.append(",");
        sql.append("TEMPLATE_FILE_TX=");
        sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));sql.append(",");
        sql.append("BC_LAYOUT_DEFINITION_ID=");
        sql.append(utility.formatSQLText(value.getBcLayoutDefinitionId(), false));
        // The row is chosen by its key alone. The key is appended without formatSQLText, in its
        // plain string form.
        sql.append(" where ");
        sql.append("BC_LABEL_USAGE_DEFINITION_ID=");
        sql.append(value.getBcLabelUsageDefinitionId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /** Will execute the Stmt argument.
     */
    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            // On success only the number of statements is logged; the per-statement counts are not
            // inspected.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
        } catch (BatchUpdateException e) {
            // The length of the update counts is used as the index into _alBatchSqlStrings for the
            // statement logged as the failing one. A unique-key clash is recognised by the
            // ORA-00001 text in the message and raised as ItemAlreadyExistsException 122; any
            // other failure is raised as SupplyWebSystemError 1000.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: "+((String)_alBatchSqlStrings.get(processed.length)));
            if (e.getMessage().indexOf("ORA-00001") > -1) // unique constraint violated
                throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException(122);
            else {
                Debug.println(Debug.ERROR, "BatchUpdateException while running batch on BC_LABEL_USAGE_DEFINITION: " + e.getMessage());
                throw new SupplyWebSystemError(1000, e);
            }
        }
    }



    /** Will return the primary key of the row just inserted into the table.
     * @param value BcLabelUsageDefinitionBean to fill the row.
     * @param user User object will be used for audit record the owner of the change.
     * @return the primary key of the created row.
     */
    public long create(BcLabelUsageDefinitionBean value, User user, Connection con)
        throws ItemAlreadyExistsException {
        // lRc starts at -1, but every SQLException path throws, so a normal return carries the key
        // read from the sequence.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;
        try {
            stmt = con.createStatement();

            // The pre-create event fires before buildInsertSql stamps the create and update audit
            // fields on value.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);
            // CURRVAL gives the value that the NEXTVAL in the insert just drew in this session, so
            // this query must run on the same connection and after the insert. The key is then
            // written back to value before the post-create event.
            sql.append("select BC_LABEL_USAGE_DEFINITION_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = (stmt.executeQuery(sql.toString()));
            rs.next();
            lRc = utility.getlong(1, rs);
            value.setPk(lRc);
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            // Same split as in store, except that the unique-key case carries code 122.
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException(122);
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


    /**
     * Oracle's vendor error code for ORA-00001, unique constraint violated. create and store
     * compare SQLException.getErrorCode against it.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }

    /** Will build the sql statement to insert 'value' into the database.
     */
    protected String buildInsertSql(BcLabelUsageDefinitionBean value, User user) {
        // Stamps both the create and update audit fields on value with the caller's contact key
        // and the current date. The two user id columns below take the key straight from user
        // rather than from the bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());
        // The key column takes BC_LABEL_USAGE_DEFINITION_SEQ.NEXTVAL inside the database, so no
        // key from value is used; create reads the key back with CURRVAL.
        StringBuffer sql = new StringBuffer("insert into BC_LABEL_USAGE_DEFINITION (BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,TEMPLATE_FILE_TX,BC_LAYOUT_DEFINITION_ID) values (BC_LABEL_USAGE_DEFINITION_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBcLayoutDefinitionId(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /** Will build the sql statement to insert 'value' into the database
     * for an object that is a child object of the current object being created.
     * @param value - object in which to insert.
     */
    protected String buildInsertChildOfSql(BcLabelUsageDefinitionBean value, User user) {
        // Produces the same statement text and the same audit stamping as buildInsertSql.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()) );
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into BC_LABEL_USAGE_DEFINITION (BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,TEMPLATE_FILE_TX,BC_LAYOUT_DEFINITION_ID) values (BC_LABEL_USAGE_DEFINITION_SEQ.NEXTVAL,");
        sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
        sql.append(utility.formatSQLText(value.getBcLabelTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTemplateFileTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBcLayoutDefinitionId(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    /**
     * getLockStrategy is appended directly after the table name, so whatever clause it returns
     * becomes part of every select built from this prefix.
     */
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer(
            "select BC_LABEL_USAGE_DEFINITION_ID,EZ_BUYER_ID,BC_LABEL_TYPE_ID,EZ_FACILITY_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,TEMPLATE_FILE_TX,BC_LAYOUT_DEFINITION_ID");
        sfrom.append(" from BC_LABEL_USAGE_DEFINITION");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts every row, because the constant is never null. The trailing space
        // after the table name keeps any text appended later separated from it.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("BC_LABEL_USAGE_DEFINITION ");
    }
}
