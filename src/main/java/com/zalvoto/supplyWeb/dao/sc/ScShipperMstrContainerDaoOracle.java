/*
 * Writes and reads rows of the SC_SHIPPER_MSTR_CONTAINER table on Oracle by building literal SQL
 * text from a ScShipperMstrContainerBean. create and store wrap the generated insert or update in
 * pre and post events from DaoEventRegistrar on the caller's Connection, and both stamp the acting
 * user and the current date onto the bean before the SQL is built. Duplicate keys, recognised by
 * Oracle error code 1 or by the ORA-00001 text, become ItemAlreadyExistsException, while other SQL
 * failures are logged and rethrown as SupplyWebSystemError 1000. The select and count builders
 * return open StringBuffers for callers to extend.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public class ScShipperMstrContainerDaoOracle extends ScShipperMstrContainerDaoCustomImpl {
    // store an existing item in supply web.
    public boolean store(ScShipperMstrContainerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // The buffer is declared outside the try block so the catch block can log the statement
        // text that failed.
        StringBuffer sql = new StringBuffer();

        Statement stmt = null;

        try {
            // The pre-update event fires before the SQL is built, so listeners can still change
            // the bean and have the change written; the post-update event fires only after the row
            // is confirmed changed.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);

            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();
            int rc = stmt.executeUpdate(sql.toString());
            // Any row count other than one, such as zero when no row has this
            // SC_SHIPPER_MSTR_CONTAINER_ID, returns false without an error and without the
            // post-update event.
            if (rc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            // Code 1 is Oracle's unique constraint error, so a duplicate surfaces as
            // ItemAlreadyExistsException without being logged; any other SQLException is logged
            // with its statement and wrapped.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
                throw new ItemAlreadyExistsException();

            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            // Runs on every path, including after either exception is thrown, so the statement is
            // closed each time.
            if (null != stmt)
                utility.closeStatement(stmt);
        }
    }

    protected String buildUpdateSql(ScShipperMstrContainerBean value, User user) {
        // The update user and timestamp are written to the bean before the text is built, so the
        // bean afterwards carries the same audit values as the row; the create columns are
        // rewritten from whatever the bean already holds.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SC_SHIPPER_MSTR_CONTAINER set ");

        // The first four values pass true and have no comma appended after them, so these calls
        // rely on formatSQLText to supply the separator; later values pass false and get an
        // explicit comma.
        sql.append("BC_LABEL_DATA_ID=");
        sql.append(utility.formatSQLText(value.getBcLabelDataId(), true));

        sql.append("PT_BUYER_CONTAINER_ID=");
        sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));

        sql.append("EZ_WEIGHT_TYPE_ID=");
        sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));

        sql.append("SC_MASTER_MIX_ID=");
        sql.append(utility.formatSQLText(value.getScMasterMixId(), true));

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

        sql.append("UNITS_PER_CONTAINER=");
        sql.append(utility.formatSQLText(value.getUnitsPerContainer(), false));
        sql.append(",");

        sql.append("CONTAINER_TYPE_CD=");
        sql.append(utility.formatSQLText(value.getContainerTypeCd(), false));
        sql.append(",");

        sql.append("TARE_WGT_NO=");
        sql.append(utility.formatSQLText(value.getTareWgtNo(), false));
        sql.append(",");

        sql.append("SERIAL_NO_TX=");
        sql.append(utility.formatSQLText(value.getSerialNoTx(), false));
        sql.append(",");

        sql.append("LOT_NBR_TX=");
        sql.append(utility.formatSQLText(value.getLotNbrTx(), false));
        sql.append(",");

        sql.append("LOT_LOCATION_TX=");
        // No comma follows this last value because the where clause comes next.
        sql.append(utility.formatSQLText(value.getLotLocationTx(), false));

        sql.append(" where ");
        sql.append("SC_SHIPPER_MSTR_CONTAINER_ID=");
        // The id is appended as a bare number, not through formatSQLText, and it alone selects the
        // row to update.
        sql.append(value.getScShipperMstrContainerId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
        try {
            // Runs every statement added to stmt earlier; size holds one update count per
            // statement, so its length is the number processed.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(size.length).append(" statements").toString());
        }
        catch (BatchUpdateException e) {
            // When the driver stops at the first failure, this array has one entry per statement
            // that succeeded, so its length is the index of the failing one: with three done,
            // index 3 names the fourth string in _alBatchSqlStrings.
            int[] processed = e.getUpdateCounts();

            Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(processed.length)).toString());

            // Duplicates are detected here from the message text rather than the error code; they
            // become ItemAlreadyExistsException 122, and every other batch failure is logged and
            // wrapped.
            if (e.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on SC_SHIPPER_MSTR_CONTAINER: ").append(e.getMessage()).toString());

            throw new SupplyWebSystemError(1000, e);
        }
    }

    // store a new bean in supply web and return the primary key created.
    public long create(ScShipperMstrContainerBean value, User user, Connection con) throws ItemAlreadyExistsException {
        long lRc = -1L;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        ResultSet rs = null;

        try {
            // The statement is created before the pre-create event and reused for both the insert
            // and the key query below.
            stmt = con.createStatement();

            DaoEventRegistrar.firePreCreateEvent(value, user, con);

            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());


            // retrieve the primary key that was created.
            sql.setLength(0);
            // CURRVAL returns the value NEXTVAL last produced in this session, which is the key of
            // the row just inserted, so this query has to run after the insert on the same
            // connection.
            sql.append("select SC_SHIPPER_MSTR_CONTAINER_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());

            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1, rs);
            // The key is set on the bean before the post-create event, so listeners see the stored
            // row's id.
            value.setPk(lRc);

            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (SQLException e) {
            if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (null != stmt)
                utility.closeStatement(stmt);
        }

        // Returns the key read back from the sequence; any SQL failure throws instead of
        // returning.
        return lRc;
    }

    protected int getUniqueConstraintViolationCode() {
        // Oracle reports a unique constraint violation as error 1, and both store and create
        // compare against this value.
        return 1;
    }

    // build an insert statement for a ScShipperMstrContainerBean.
    protected String buildInsertSql(ScShipperMstrContainerBean value, User user) {
        // Both audit user ids come from the same contact pk, and the insert text writes that pk
        // directly, so it matches the Long stored on the bean.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // The id column always takes SC_SHIPPER_MSTR_CONTAINER_SEQ.NEXTVAL, so any pk already on
        // the bean is ignored when inserting.
        StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_MSTR_CONTAINER (SC_SHIPPER_MSTR_CONTAINER_ID,BC_LABEL_DATA_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,SC_MASTER_MIX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNITS_PER_CONTAINER,CONTAINER_TYPE_CD,TARE_WGT_NO,SERIAL_NO_TX,LOT_NBR_TX,LOT_LOCATION_TX) values (SC_SHIPPER_MSTR_CONTAINER_SEQ.NEXTVAL,");

        // As in the update, the true flag is used only on these four values, which have no comma
        // appended after them.
        sql.append(utility.formatSQLText(value.getBcLabelDataId(), true));
        sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));
        sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
        sql.append(utility.formatSQLText(value.getScMasterMixId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitsPerContainer(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContainerTypeCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTareWgtNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getSerialNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLotNbrTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLotLocationTx(), false));
        // The value order must match the column list above; inserting a column means changing both
        // in step.
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    // build an insert statement for a child ScShipperMstrContainerBean.
    protected String buildInsertChildOfSql(ScShipperMstrContainerBean value, User user) {
        // Builds exactly the same text as buildInsertSql, so a column change made in one insert
        // builder must also be made here.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_MSTR_CONTAINER (SC_SHIPPER_MSTR_CONTAINER_ID,BC_LABEL_DATA_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,SC_MASTER_MIX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNITS_PER_CONTAINER,CONTAINER_TYPE_CD,TARE_WGT_NO,SERIAL_NO_TX,LOT_NBR_TX,LOT_LOCATION_TX) values (SC_SHIPPER_MSTR_CONTAINER_SEQ.NEXTVAL,");

        sql.append(utility.formatSQLText(value.getBcLabelDataId(), true));
        sql.append(utility.formatSQLText(value.getPtBuyerContainerId(), true));
        sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
        sql.append(utility.formatSQLText(value.getScMasterMixId(), true));
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUnitsPerContainer(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getContainerTypeCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTareWgtNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getSerialNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLotNbrTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getLotLocationTx(), false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    protected StringBuffer selectFrom() {
        // The column list follows the same order as the insert statements.
        StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_MSTR_CONTAINER_ID,BC_LABEL_DATA_ID,PT_BUYER_CONTAINER_ID,EZ_WEIGHT_TYPE_ID,SC_MASTER_MIX_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,UNITS_PER_CONTAINER,CONTAINER_TYPE_CD,TARE_WGT_NO,SERIAL_NO_TX,LOT_NBR_TX,LOT_LOCATION_TX");
        sfrom.append(" from SC_SHIPPER_MSTR_CONTAINER");
        // The lock strategy text goes right after the table name, before anything the caller
        // appends.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // count('1') counts every row of the table, and the trailing space lets a caller append a
        // where clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("SC_SHIPPER_MSTR_CONTAINER ");
    }
}
