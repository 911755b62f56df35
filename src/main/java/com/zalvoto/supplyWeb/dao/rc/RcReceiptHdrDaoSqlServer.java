/*
 * Writes receipt header rows to a SQL Server table RC_RECEIPT_HDR and supplies the SELECT and
 * COUNT prefixes used to read them back. store and create follow the same sequence: assign a
 * flex-field value code if needed, fire the pre event, build a literal SQL string from the bean,
 * execute it, write the flex-field values, then fire the post event. Both builders stamp audit
 * user and time onto the bean as a side effect, so the bean passed in is changed even when the
 * statement later fails. Duplicate-key failures become ItemAlreadyExistsException; any other
 * SQLException is logged with the statement text and rethrown as SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.rc;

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

public class RcReceiptHdrDaoSqlServer extends RcReceiptHdrDaoImpl
{
    /**
     * Returns true only when the UPDATE touches exactly one row. Zero rows, for example an id that
     * matches nothing, returns false without writing flex-field values or firing the post-update
     * event.
     */
    public boolean store(RcReceiptHdrBean value, User user, java.sql.Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {

        // A code is fetched only when none is set and flex fields exist, so a header that already
        // has a code keeps it across updates.
        if ((value.getFfValueCd() == null) && (value.getFlexFields() != null))
        {
            long nextFfValueCd = getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd));
        }

        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try
        {
            // The pre-update event fires before the SQL is built, so any bean changes a listener
            // makes end up in the statement.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));

            Debug.println(Debug.SQL, sql.toString());

            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) == 1)
            {
                // Flex-field values are written after the header row, so they are stored with the
                // code just written to FF_VALUE_CD.
                createFfValues(value, user, con);
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (java.sql.SQLException e)
        {
            // Either vendor error code counts as a duplicate: a unique-index violation or the code
            // raised by a uniqueness trigger.
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
                    || (getUniqueConstraintViolationCodeSQLServerTrigger() == e
                            .getErrorCode()))
            {
                throw new ItemAlreadyExistsException();
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

    }

    /**
     * Rewrites every non-key column from the bean, including CREATE_TS and CREATE_USER_ID. The
     * bean must therefore still hold the create values it was loaded with, or they are overwritten
     * with whatever formatSQLText renders for the current values. Before building, it sets
     * UPDATE_USER_ID to the caller's contact pk and UPDATE_TS to the current date.
     */
    protected String buildUpdateSql(RcReceiptHdrBean value, User user)
    {
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        //data source: SqlServer
        StringBuffer sql = new StringBuffer("update RC_RECEIPT_HDR set ");
        // No comma is appended after the first three values, which are formatted with the flag
        // true. Unlike later columns, the separator between these assignments depends on what
        // formatSQLText emits for that flag.
        sql.append("EZ_FACILITY_SUPPLIER_ID=");
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));

        sql.append("SC_SHIPPER_HDR_ID=");
        sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));

        sql.append("EZ_SHIP_TO_ID=");
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));

        sql.append("CREATE_TS=");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");

        sql.append("CREATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");

        sql.append("UPDATE_TS=");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");

        sql.append("UPDATE_USER_ID=");
        sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");

        sql.append("ASN_CREATE_TS=");
        sql.append(utility.formatSQLText(value.getAsnCreateTs(), false));
        sql.append(",");

        sql.append("RECEIPT_TS=");
        sql.append(utility.formatSQLText(value.getReceiptTs(), false));
        sql.append(",");

        sql.append("SHIPMENT_TS=");
        sql.append(utility.formatSQLText(value.getShipmentTs(), false));
        sql.append(",");

        sql.append("PUBLISH_TS=");
        sql.append(utility.formatSQLText(value.getPublishTs(), false));
        sql.append(",");

        sql.append("RECEIPT_CD=");
        sql.append(utility.formatSQLText(value.getReceiptCd(), false));
        sql.append(",");

        sql.append("RECEIPT_NO_TX=");
        sql.append(utility.formatSQLText(value.getReceiptNoTx(), false));
        sql.append(",");

        sql.append("REASON_CD=");
        sql.append(utility.formatSQLText(value.getReasonCd(), false));
        sql.append(",");

        sql.append("REASON_TX=");
        sql.append(utility.formatSQLText(value.getReasonTx(), false));
        sql.append(",");

        sql.append("SCAC_TX=");
        sql.append(utility.formatSQLText(value.getScacTx(), false));
        sql.append(",");

        sql.append("VEHICLE_TYPE_TX=");
        sql.append(utility.formatSQLText(value.getVehicleTypeTx(), false));
        sql.append(",");

        sql.append("TRANSPORTATION_METHOD_TX=");
        sql.append(utility.formatSQLText(value.getTransportationMethodTx(),
                false));
        sql.append(",");

        sql.append("VEHICLE_NO_TX=");
        sql.append(utility.formatSQLText(value.getVehicleNoTx(), false));
        sql.append(",");

        sql.append("SHIPPER_ID_TX=");
        sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
        sql.append(",");

        sql.append("ACCEPT_REJECT_CD=");
        sql.append(utility.formatSQLText(value.getAcceptRejectCd(), false));
        sql.append(",");

        sql.append("ADJ_REASON_TX=");
        sql.append(utility.formatSQLText(value.getAdjReasonTx(), false));
        sql.append(",");

        sql.append("ASN_ID_TX=");
        sql.append(utility.formatSQLText(value.getAsnIdTx(), false));
        sql.append(",");

        sql.append("BILL_OF_LADING_TX=");
        sql.append(utility.formatSQLText(value.getBillOfLadingTx(), false));
        sql.append(",");

        sql.append("DOCK_TX=");
        sql.append(utility.formatSQLText(value.getDockTx(), false));
        sql.append(",");

        sql.append("FF_VALUE_CD=");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");

        sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID=");
        sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(),
                false));

        // The key is appended unformatted, so the row is selected only by RC_RECEIPT_HDR_ID and
        // the update carries no version check.
        sql.append(" where ");
        sql.append("RC_RECEIPT_HDR_ID=");
        sql.append(value.getRcReceiptHdrId());

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Runs the statements already queued on stmt and logs how many ran. Any failure in the batch
     * is turned into SupplyWebSystemError rather than a duplicate-item exception.
     */
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO, "Batch Execute processed " + size.length
                    + " statements");
        }
        catch (BatchUpdateException e)
        {
            // With a driver that stops at the first failure, this array has one entry per
            // statement that succeeded. Its length is then the index of the failing statement in
            // _alBatchSqlStrings. For example, three successful statements give length 3, which
            // points at the fourth queued string.
            int[] processed = e.getUpdateCounts();
            Debug.println(Debug.ERROR, "batch failed on statement: "
                    + _alBatchSqlStrings.get(processed.length));
            Debug.println(Debug.ERROR,
                    "BatchUpdateException while running batch on RC_RECEIPT_HDR: "
                            + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
    }

    /**
     * Inserts a new header and returns the key generated by the database, which is also stored on
     * the bean with setPk.
     */
    public long create(RcReceiptHdrBean value, User user, java.sql.Connection con)
            throws ItemAlreadyExistsException
    {
        long lRc = -1;
        StringBuffer sql = new StringBuffer();
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();

            // Unlike store, any existing FF_VALUE_CD is replaced with a fresh code whenever flex
            // fields are present.
            if (value.getFlexFields() != null)
            {
                long nextFfValueCd = getNextFfValueCode(user, con);
                value.setFfValueCd(new Long(nextFfValueCd));
            }

            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            // RC_RECEIPT_HDR_ID is not in the insert column list, so the key comes only from the
            // generated-keys result set read next.
            stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
            rs.next();
            lRc = utility.getlong(1, rs);
            // The pk is set before flex-field values are written and the post-create event fires,
            // so both see the new key.
            value.setPk(lRc);
            if (value.getFlexFields() != null)
            {
                createFfValues(value, user, con);
            }
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        }
        catch (java.sql.SQLException e)
        {
            if ((getUniqueConstraintViolationCode() == e.getErrorCode())
                    || (getUniqueConstraintViolationCodeSQLServerTrigger() == e
                            .getErrorCode()))
            {
                // Reports duplicates with code 122, while store throws the no-argument form.
                throw new ItemAlreadyExistsException(122);
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                        + ". stmt=" + sql.toString());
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
     * Compared with SQLException.getErrorCode in store and create to detect a duplicate key.
     */
    protected int getUniqueConstraintViolationCode()
    {
        return 2601;
    }

    //check for violation on unique keys imposed via triggers in the SQL Server.
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
        return 50000;
    }

    /**
     * Sets both create and update audit fields on the bean to the caller's contact pk and the
     * current date. The values clause must stay in the same order as the 27-column list: each
     * column added or moved needs a matching change in both places.
     */
    protected String buildInsertSql(RcReceiptHdrBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer(
                "insert into RC_RECEIPT_HDR (EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_TO_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,ASN_CREATE_TS,RECEIPT_TS,SHIPMENT_TS,PUBLISH_TS,RECEIPT_CD,RECEIPT_NO_TX,REASON_CD,REASON_TX,SCAC_TX,VEHICLE_TYPE_TX,TRANSPORTATION_METHOD_TX,VEHICLE_NO_TX,SHIPPER_ID_TX,ACCEPT_REJECT_CD,ADJ_REASON_TX,ASN_ID_TX,BILL_OF_LADING_TX,DOCK_TX,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID) values (");
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
        sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        // CREATE_USER_ID is written straight from the user's contact pk, which is the same value
        // just stored on the bean.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAsnCreateTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReceiptTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getShipmentTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getPublishTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReceiptCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReceiptNoTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReasonCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReasonTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getScacTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getVehicleTypeTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getTransportationMethodTx(),
                false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getVehicleNoTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getAcceptRejectCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getAdjReasonTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getAsnIdTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBillOfLadingTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getDockTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(),
                false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Builds the same statement as buildInsertSql, column for column, and applies the same audit
     * stamping to the bean. A change to one of the two builders needs the same change in the
     * other.
     */
    protected String buildInsertChildOfSql(RcReceiptHdrBean value, User user)
    {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        //data source: SqlServer
        StringBuffer sql = new StringBuffer(
                "insert into RC_RECEIPT_HDR (EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_TO_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,ASN_CREATE_TS,RECEIPT_TS,SHIPMENT_TS,PUBLISH_TS,RECEIPT_CD,RECEIPT_NO_TX,REASON_CD,REASON_TX,SCAC_TX,VEHICLE_TYPE_TX,TRANSPORTATION_METHOD_TX,VEHICLE_NO_TX,SHIPPER_ID_TX,ACCEPT_REJECT_CD,ADJ_REASON_TX,ASN_ID_TX,BILL_OF_LADING_TX,DOCK_TX,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID) values (");
        sql.append(utility.formatSQLText(value.getEzFacilitySupplierId(), true));
        sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
        sql.append(utility.formatSQLText(value.getEzShipToId(), true));
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAsnCreateTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReceiptTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getShipmentTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getPublishTs(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReceiptCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReceiptNoTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReasonCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getReasonTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getScacTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getVehicleTypeTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getTransportationMethodTx(),
                false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getVehicleNoTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getAcceptRejectCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getAdjReasonTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getAsnIdTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getBillOfLadingTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getDockTx(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(",");

        sql.append(utility.formatSQLText(value.getEzExtraAttributeGroupId(),
                false));
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
    }

    /**
     * Returns only whitespace, so selectFrom adds no table hint after the table name. The spaces
     * also leave a gap before any clause a caller appends.
     */
    public String getLockStrategy()
    {
        // data source: SqlServer
        return "  ";
    }

    /**
     * The column order here, with RC_RECEIPT_HDR_ID first, is the order in which the result set
     * exposes the fields. Callers append their WHERE and ORDER BY text to the returned buffer.
     */
    protected StringBuffer selectFrom()
    {
        // data source: SqlServer
        StringBuffer sfrom = new StringBuffer(
                "select RC_RECEIPT_HDR_ID,EZ_FACILITY_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_TO_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,ASN_CREATE_TS,RECEIPT_TS,SHIPMENT_TS,PUBLISH_TS,RECEIPT_CD,RECEIPT_NO_TX,REASON_CD,REASON_TX,SCAC_TX,VEHICLE_TYPE_TX,TRANSPORTATION_METHOD_TX,VEHICLE_NO_TX,SHIPPER_ID_TX,ACCEPT_REJECT_CD,ADJ_REASON_TX,ASN_ID_TX,BILL_OF_LADING_TX,DOCK_TX,FF_VALUE_CD,EZ_EXTRA_ATTRIBUTE_GROUP_ID");
        sfrom.append(" from RC_RECEIPT_HDR");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount()
    {
        // count('1') counts every row. The trailing space after the table name lets a caller
        // append a WHERE clause directly.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append(" RC_RECEIPT_HDR ");
        return sfrom;
    }
}
