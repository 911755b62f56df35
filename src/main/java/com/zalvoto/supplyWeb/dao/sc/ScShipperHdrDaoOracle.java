/*
 * Persists shipper header beans to the SC_SHIPPER_HDR table on Oracle by building literal SQL text
 * from bean getters and running it through plain JDBC statements. create and store each stamp
 * audit columns on the bean, fire DaoEventRegistrar pre- and post-events around the statement, and
 * write flex-field values through createFfValues once the row change succeeds. create gets the new
 * key from SC_SHIPPER_HDR_SEQ and writes it back into the bean; store finds the row by
 * getScShipperHdrId. In both, a unique-key failure becomes ItemAlreadyExistsException and any
 * other SQLException becomes SupplyWebSystemError, so callers of these two methods never see a raw
 * SQLException.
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

/**
 * Oracle-specific subclass of ScShipperHdrDaoImpl that supplies the sequence-based key, Oracle's
 * unique-violation code and the column lists; utility, getNextFfValueCode, createFfValues and
 * _alBatchSqlStrings are inherited, not declared here.
 */
public class ScShipperHdrDaoOracle extends ScShipperHdrDaoImpl {

    /**
     * store
     * Updates the row identified by the bean's pk with the bean's values.
     *
     * @param value the bean holding the values to store
     * @param user is the User object
     * @param con is the connection object
     * @return true if exactly one row was updated, false otherwise
     * @exception ItemAlreadyExistsException - the update violates a unique constraint
     *
     */
    public boolean store(ScShipperHdrBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {
        //If flex field values, get the next val_cd ff value bean
        //and assign to this item we are storing
        if((value.getFfValueCd() == null) && (value.getFlexFields() != null) )
        {
            // A code is drawn only when the bean has flex fields and no code yet, so a row that
            // already owns a code keeps it across updates; it must be set before buildUpdateSql so
            // that FF_VALUE_CD carries it.
            long nextFfValueCd = this.getNextFfValueCode(user, con);
            value.setFfValueCd(new Long(nextFfValueCd));
        }
        StringBuffer sql = new StringBuffer(); 
        Statement stmt = null;
        try
        {
            // Listeners run before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS on the bean,
            // so they see the previous audit values, and any change they make to the bean is
            // included in the update.
            DaoEventRegistrar.firePreUpdateEvent(value, user, con);
            sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
            stmt = con.createStatement();
            // Exactly one row must match SC_SHIPPER_HDR_ID; if the row is gone the count is 0 and
            // the method returns false without writing flex values or firing the post-update
            // event.
            if(stmt.executeUpdate(sql.toString()) == 1)
            {
                // Runs after every successful update, whether or not the bean has flex fields, and
                // uses the same connection as the update.
                this.createFfValues(value, user, con);
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            }
            else
            {
                return false;
            }
        } catch(SQLException e)
        {
            // Oracle reports ORA-00001, a unique-constraint violation, as vendor error code 1;
            // unlike create, store throws the exception without the 122 code.
            if(this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
                throw new ItemAlreadyExistsException();
            }

            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally
        {
            if(stmt != null) {
                // Closing in finally releases the statement on every exit path, including both
                // returns and the rethrown errors.
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Builds an update sql statement
     * @return update sql statement as a string
     */
    protected String buildUpdateSql(
    		ScShipperHdrBean value,
    		User user)
    {
        // The bean itself is stamped, so after the call the caller's bean holds the user contact
        // pk and the current date that were written.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update SC_SHIPPER_HDR set ");
        // The six foreign-key columns pass true and get no appended comma, while every later
        // column passes false and is followed by an explicit comma; a new column must keep the
        // same pairing or the SET list breaks.
        sql.append("EZ_SUPPLIER_ID="+utility.formatSQLText(value.getEzSupplierId(), true));
        sql.append("EZ_SHIP_ASSN_ID="+utility.formatSQLText(value.getEzShipAssnId(), true));
        sql.append("SC_TRANSPORTATION_METHOD_ID="+utility.formatSQLText(value.getScTransportationMethodId(), true));
        sql.append("EZ_WEIGHT_TYPE_ID="+utility.formatSQLText(value.getEzWeightTypeId(), true));
        sql.append("EZ_NOTE_ID="+utility.formatSQLText(value.getEzNoteId(), true));
        sql.append("SC_AETC_RESP_ID="+utility.formatSQLText(value.getScAetcRespId(), true));
        // CREATE_USER_ID and CREATE_TS are rewritten from the bean, so the bean must still hold
        // the values loaded for this row or the creation audit changes.
        sql.append("CREATE_USER_ID="+utility.formatSQLText(value.getCreateUserId(), false));
        sql.append(",");
        sql.append("CREATE_TS="+utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append("UPDATE_USER_ID="+utility.formatSQLText(value.getUpdateUserId(), false));
        sql.append(",");
        sql.append("UPDATE_TS="+utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append("TEST_YN="+utility.formatSQLText(value.getTestYn(), false));
        sql.append(",");
        sql.append("STATUS_CD="+utility.formatSQLText(value.getStatusCd(), false));
        sql.append(",");
        sql.append("SHIPPER_ID_TX="+utility.formatSQLText(value.getShipperIdTx(), false));
        sql.append(",");
        sql.append("SHIP_ARRIVAL_TS="+utility.formatSQLText(value.getShipArrivalTs(), false));
        sql.append(",");
        sql.append("SCAC_TX="+utility.formatSQLText(value.getScacTx(), false));
        sql.append(",");
        sql.append("SHIP_TS="+utility.formatSQLText(value.getShipTs(), false));
        sql.append(",");
        sql.append("AETC_TX="+utility.formatSQLText(value.getAetcTx(), false));
        sql.append(",");
        sql.append("FREIGHT_TX="+utility.formatSQLText(value.getFreightTx(), false));
        sql.append(",");
        sql.append("VEHICLE_NUMBER_TX="+utility.formatSQLText(value.getVehicleNumberTx(), false));
        sql.append(",");
        sql.append("VEHICLE_INITIAL_TX="+utility.formatSQLText(value.getVehicleInitialTx(), false));
        sql.append(",");
        sql.append("ROUTE_CODE_TX="+utility.formatSQLText(value.getRouteCodeTx(), false));
        sql.append(",");
        sql.append("PUBLISH_TS="+utility.formatSQLText(value.getPublishTs(), false));
        sql.append(",");
        sql.append("SHIPPING_LOC_CD="+utility.formatSQLText(value.getShippingLocCd(), false));
        sql.append(",");
        sql.append("PRO_NUMBER_TX="+utility.formatSQLText(value.getProNumberTx(), false));
        sql.append(",");
        sql.append("GROSS_WGT_NO="+utility.formatSQLText(value.getGrossWgtNo(), false));
        sql.append(",");
        sql.append("CARRIER_DESCR_TX="+utility.formatSQLText(value.getCarrierDescrTx(), false));
        sql.append(",");
        sql.append("DOCK="+utility.formatSQLText(value.getDock(), false));
        sql.append(",");
        sql.append("BILL_OF_LADING_NO_TX="+utility.formatSQLText(value.getBillOfLadingNoTx(), false));
        sql.append(",");
        sql.append("FF_VALUE_CD="+utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(" where ");
        // The key is appended with no formatting, so it is written exactly as the getter's value
        // prints.
        sql.append("SC_SHIPPER_HDR_ID="+value.getScShipperHdrId());
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    //This is specific to oracle...Oracle has some unique error codes
    protected void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException
    {
        try
        {
            // On success each array entry is one statement's update count, so the length is the
            // number of statements the batch ran.
            int[] size = stmt.executeBatch();
            Debug.println(Debug.INFO,
                          "Batch Execute processed " + size.length
                          + " statements");
        } catch(BatchUpdateException e)
        {
            // The length of the counts array is used as the index of the failing statement in
            // _alBatchSqlStrings; if it holds 2 entries, the logged text is get(2), the third
            // statement queued.
            int[] processed = e.getUpdateCounts();
            Debug.println(
                    Debug.ERROR, "batch failed on statement: " +
                    _alBatchSqlStrings.get(processed.length));
            // The match is on the ORA-00001 text in the message rather than on getErrorCode, so a
            // duplicate-key failure anywhere in the batch becomes ItemAlreadyExistsException(122).
            if(e.getMessage().indexOf("ORA-00001") > -1) {
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_SHIPPER_HDR: "
                          + e.getMessage());
            // Any other batch failure is wrapped as SupplyWebSystemError; a plain SQLException is
            // not caught here and goes to the caller as declared.
            throw new SupplyWebSystemError(1000, e);
        }
    }

    public long create(ScShipperHdrBean value, User user, Connection con)
            throws ItemAlreadyExistsException
    {
        // Holds the new key read back from the sequence; -1 is only its starting value.
        long lRc = -1;
        StringBuffer sql = new StringBuffer(); 

        Statement stmt = null;
        ResultSet rs = null;
        try
        {
            stmt = con.createStatement();
            
            //If flex field values, get the next val_cd ff value bean
            //and assign to this item we are creating
            if(value.getFlexFields() != null)
            {
                // Unlike store, a fresh code is drawn whenever flex fields are present, even if
                // the bean already carries one.
                long nextFfValueCd = this.getNextFfValueCode(user, con);
                value.setFfValueCd(new Long(nextFfValueCd));
            }            
            // The pre-create event fires before buildInsertSql stamps the create and update audit
            // fields on the bean, so listeners see the bean's earlier values.
            DaoEventRegistrar.firePreCreateEvent(value, user, con);
            sql.append(buildInsertSql(value, user));
            stmt.executeUpdate(sql.toString());
            sql.setLength(0);
            // CURRVAL gives the value NEXTVAL last produced in this session, which is the key the
            // insert just used; it has to run on the same connection and after the insert, because
            // CURRVAL is undefined in a session until its first NEXTVAL.
            sql.append("select SC_SHIPPER_HDR_SEQ.CURRVAL from DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next();
            lRc = utility.getlong(1,rs);
            // The pk is set before createFfValues and the post-create event run, so both see the
            // new row's key.
            value.setPk(lRc);
            
            if(value.getFlexFields() != null)
            {
                this.createFfValues(value, user, con);
            }            
            
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch(SQLException e)
        {
            if(this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
                // Same Oracle code-1 test as in store, but this path throws with code 122, the
                // same code executeBatch uses for a duplicate.
                throw new ItemAlreadyExistsException(122);
            }
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally
        {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        return lRc;
    }


    /**
     * Oracle's vendor error code for ORA-00001; store and create compare SQLException.getErrorCode
     * against this value.
     */
    protected int getUniqueConstraintViolationCode() {
        return 1;
    }
    /**
     * Builds an insert sql statement
     * @return insert sql statement as a string
     */

    protected String buildInsertSql(
	        			ScShipperHdrBean value, 
                        User user)
    {
        // The create and update audit fields get the same contact pk and current date, and the
        // bean keeps them after the call.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        // SC_SHIPPER_HDR_ID is filled by SC_SHIPPER_HDR_SEQ.NEXTVAL in the database, so any pk
        // already on the bean is ignored and create reads the new key back with CURRVAL.
        StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_HDR (SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,EZ_WEIGHT_TYPE_ID,EZ_NOTE_ID,SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEST_YN,STATUS_CD,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,FREIGHT_TX,VEHICLE_NUMBER_TX,VEHICLE_INITIAL_TX,ROUTE_CODE_TX,PUBLISH_TS,SHIPPING_LOC_CD,PRO_NUMBER_TX,GROSS_WGT_NO,CARRIER_DESCR_TX,DOCK,BILL_OF_LADING_NO_TX,FF_VALUE_CD) values "
                + "(SC_SHIPPER_HDR_SEQ.NEXTVAL,");
        // Values must follow the column list order exactly; as in buildUpdateSql, the six foreign
        // keys pass true and get no appended comma.
        sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
        sql.append(utility.formatSQLText(value.getEzShipAssnId(), true));
        sql.append(utility.formatSQLText(value.getScTransportationMethodId(), true));
        sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
        sql.append(utility.formatSQLText(value.getEzNoteId(), true));
        sql.append(utility.formatSQLText(value.getScAetcRespId(), true));
        // The user contact pk is appended directly rather than through formatSQLText; it is the
        // same value just stamped into CreateUserId, and the same holds for UPDATE_USER_ID below.
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCreateTs(), false));
        sql.append(",");
        sql.append(user.getEzUserContactBean().getPk());
        sql.append(",");
        sql.append(utility.formatSQLText(value.getUpdateTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getTestYn(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getStatusCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getShipArrivalTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getScacTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getShipTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getAetcTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFreightTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getVehicleNumberTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getVehicleInitialTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getRouteCodeTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getPublishTs(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getShippingLocCd(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getProNumberTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getGrossWgtNo(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getCarrierDescrTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getDock(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getBillOfLadingNoTx(), false));
        sql.append(",");
        sql.append(utility.formatSQLText(value.getFfValueCd(), false));
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }

    /**
     * Builds an insert sql statement with child of support
     * @return insert sql statement as a string
     */
    protected String buildInsertChildOfSql(
    		ScShipperHdrBean value, 
    		User user)
    {
        // Produces the same INSERT text as buildInsertSql through string concatenation and stamps
        // the same four audit fields on the bean, so a column change must be made in both
        // builders.
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_HDR (SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,EZ_WEIGHT_TYPE_ID,EZ_NOTE_ID,SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEST_YN,STATUS_CD,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,FREIGHT_TX,VEHICLE_NUMBER_TX,VEHICLE_INITIAL_TX,ROUTE_CODE_TX,PUBLISH_TS,SHIPPING_LOC_CD,PRO_NUMBER_TX,GROSS_WGT_NO,CARRIER_DESCR_TX,DOCK,BILL_OF_LADING_NO_TX,FF_VALUE_CD) values "
                + "(SC_SHIPPER_HDR_SEQ.NEXTVAL,"
                + utility.formatSQLText(value.getEzSupplierId(), true)
                + utility.formatSQLText(value.getEzShipAssnId(), true)
                + utility.formatSQLText(value.getScTransportationMethodId(), true)
                + utility.formatSQLText(value.getEzWeightTypeId(), true)
                + utility.formatSQLText(value.getEzNoteId(), true)
                + utility.formatSQLText(value.getScAetcRespId(), true)
        + user.getEzUserContactBean().getPk()
        + ","
        + utility.formatSQLText(value.getCreateTs(), false)
        + ","
        + user.getEzUserContactBean().getPk()
        + ","
        + utility.formatSQLText(value.getUpdateTs(), false)
        + ","
        + utility.formatSQLText(value.getTestYn(), false)
        + ","
        + utility.formatSQLText(value.getStatusCd(), false)
        + ","
        + utility.formatSQLText(value.getShipperIdTx(), false)
        + ","
        + utility.formatSQLText(value.getShipArrivalTs(), false)
        + ","
        + utility.formatSQLText(value.getScacTx(), false)
        + ","
        + utility.formatSQLText(value.getShipTs(), false)
        + ","
        + utility.formatSQLText(value.getAetcTx(), false)
        + ","
        + utility.formatSQLText(value.getFreightTx(), false)
        + ","
        + utility.formatSQLText(value.getVehicleNumberTx(), false)
        + ","
        + utility.formatSQLText(value.getVehicleInitialTx(), false)
        + ","
        + utility.formatSQLText(value.getRouteCodeTx(), false)
        + ","
        + utility.formatSQLText(value.getPublishTs(), false)
        + ","
        + utility.formatSQLText(value.getShippingLocCd(), false)
        + ","
        + utility.formatSQLText(value.getProNumberTx(), false)
        + ","
        + utility.formatSQLText(value.getGrossWgtNo(), false)
        + ","
        + utility.formatSQLText(value.getCarrierDescrTx(), false)
        + ","
        + utility.formatSQLText(value.getDock(), false)
        + ","
        + utility.formatSQLText(value.getBillOfLadingNoTx(), false)
        + ","
        + utility.formatSQLText(value.getFfValueCd(), false)
        + ")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }


    protected StringBuffer selectFrom() 
    {
		// The columns are listed in the same order as the insert's column list, starting with
		// SC_SHIPPER_HDR_ID and ending with FF_VALUE_CD.
		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,EZ_WEIGHT_TYPE_ID,EZ_NOTE_ID,SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEST_YN,STATUS_CD,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,FREIGHT_TX,VEHICLE_NUMBER_TX,VEHICLE_INITIAL_TX,ROUTE_CODE_TX,PUBLISH_TS,SHIPPING_LOC_CD,PRO_NUMBER_TX,GROSS_WGT_NO,CARRIER_DESCR_TX,DOCK,BILL_OF_LADING_NO_TX,FF_VALUE_CD");
		sfrom.append(" from SC_SHIPPER_HDR");
		// Whatever getLockStrategy returns is appended directly after the table name, with no
		// separator added here.
		sfrom.append(getLockStrategy());
		return sfrom;
    }   
    
    protected StringBuffer selectCount()
    {
		// Counts rows of SC_SHIPPER_HDR with no lock strategy applied; the trailing space after
		// the table name keeps any text a caller appends separate from it.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("SC_SHIPPER_HDR ");
    }    
}
