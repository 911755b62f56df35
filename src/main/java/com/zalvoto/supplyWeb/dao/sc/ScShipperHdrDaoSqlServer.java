/*
 * Reads and writes SC_SHIPPER_HDR rows in SQL Server by building literal SQL text from a
 * ScShipperHdrBean and running it on the Connection the caller passes in. store and create follow
 * the same path: assign a flex-field value code if one is needed, fire the pre event, build and
 * execute the statement, write the flex-field child rows with createFfValues, then fire the post
 * event. A duplicate-key failure, which is SQL Server error 2601 or a trigger's error 50000,
 * becomes ItemAlreadyExistsException. Any other SQLException is logged with its statement and
 * rethrown as SupplyWebSystemError 1000. selectFrom and selectCount give the base query text, with
 * getLockStrategy placed after the table name.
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
 * SQL Server variant of ScShipperHdrDaoImpl; the utility helper, createFfValues,
 * getNextFfValueCode and _alBatchSqlStrings used below are inherited from it.
 */
public class ScShipperHdrDaoSqlServer extends ScShipperHdrDaoImpl {
	
	/**
	 * Updates the specified value in the database, together with its flex-field values.
	 * @param value Object to be stored.
	 * @param user User performing the store
	 * @param con Connection to use for transaction
	 * @return Returns true if the value was saved, false if it was not
	 * @throws ItemAlreadyExistsException Thrown if the data that is being saved collides with an existing unique constraint.
	 * For persistent stores, this would be a duplicate key exception.
	 */
	public boolean store(com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // A new flex-field code is drawn only when the bean has none yet and carries flex fields,
        // so an update keeps the code its existing child rows were stored under.
        if (value.getFfValueCd() == null && value.getFlexFields() != null) {
			long nextFfValueCd = this.getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCd));
		}			
		
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event fires before buildUpdateSql, so any change a listener makes to
			// the bean ends up in the SQL text.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
            Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Exactly one affected row means the row with this SC_SHIPPER_HDR_ID existed and was
			// rewritten; zero returns false without writing flex fields or firing the post-update
			// event.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				// store child records
				createFfValues(value, user, con);
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);	
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
            // Only error codes 2601 and 50000 count as a duplicate; every other code is treated as
            // a system error.
            if ((getUniqueConstraintViolationCode() != e.getErrorCode()) && (getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode())) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt="
                                + sql.toString());
                throw new SupplyWebSystemError(
                        1000, e);
            } else {
                throw new ItemAlreadyExistsException();
            }
		} finally {
			// The statement is closed in finally, so it is released on success, on a false return
			// and on either exception.
			if (stmt != null)
				super.utility.closeStatement(stmt);
		}
	}	
	

	/**
	 * Stamps the bean's update user and timestamp first, so the caller's bean reflects what was
	 * written, then sets every column from the bean, keyed by SC_SHIPPER_HDR_ID. The six id
	 * columns pass true to formatSQLText and get no comma appended here, while every later column
	 * passes false and appends ","; keep that pairing when adding a column.
	 */
	protected String buildUpdateSql(
		com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean value,
		User user) {

		// The update user is the primary key of the caller's contact bean, e.g. a contact with pk
		// 42 gives UPDATE_USER_ID=42.
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SC_SHIPPER_HDR set ");

		sql.append("EZ_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		
		sql.append("EZ_SHIP_ASSN_ID=");
		sql.append(utility.formatSQLText(value.getEzShipAssnId(), true));
		
		sql.append("SC_TRANSPORTATION_METHOD_ID=");
		sql.append(utility.formatSQLText(value.getScTransportationMethodId(), true));
		
		sql.append("EZ_WEIGHT_TYPE_ID=");
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
		
		sql.append("EZ_NOTE_ID=");
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		
		sql.append("SC_AETC_RESP_ID=");
		sql.append(utility.formatSQLText(value.getScAetcRespId(), true));
		
		// CREATE_USER_ID and CREATE_TS are written back from whatever the bean holds, so the bean
		// must carry its loaded create values or they are replaced in the row.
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
		
		sql.append("TEST_YN=");
		sql.append(utility.formatSQLText(value.getTestYn(), false));
		sql.append(",");
		
		sql.append("STATUS_CD=");
		sql.append(utility.formatSQLText(value.getStatusCd(), false));
		sql.append(",");
		
		sql.append("SHIPPER_ID_TX=");
		sql.append(utility.formatSQLText(value.getShipperIdTx(), false));
		sql.append(",");
		
		sql.append("SHIP_ARRIVAL_TS=");
		sql.append(utility.formatSQLText(value.getShipArrivalTs(), false));
		sql.append(",");
		
		sql.append("SCAC_TX=");
		sql.append(utility.formatSQLText(value.getScacTx(), false));
		sql.append(",");
		
		sql.append("SHIP_TS=");
		sql.append(utility.formatSQLText(value.getShipTs(), false));
		sql.append(",");
		
		sql.append("AETC_TX=");
		sql.append(utility.formatSQLText(value.getAetcTx(), false));
		sql.append(",");
		
		sql.append("FREIGHT_TX=");
		sql.append(utility.formatSQLText(value.getFreightTx(), false));
		sql.append(",");
		
		sql.append("VEHICLE_NUMBER_TX=");
		sql.append(utility.formatSQLText(value.getVehicleNumberTx(), false));
		sql.append(",");
		
		sql.append("VEHICLE_INITIAL_TX=");
		sql.append(utility.formatSQLText(value.getVehicleInitialTx(), false));
		sql.append(",");
		
		sql.append("ROUTE_CODE_TX=");
		sql.append(utility.formatSQLText(value.getRouteCodeTx(), false));
		sql.append(",");
		
		sql.append("PUBLISH_TS=");
		sql.append(utility.formatSQLText(value.getPublishTs(), false));
		sql.append(",");
		
		sql.append("SHIPPING_LOC_CD=");
		sql.append(utility.formatSQLText(value.getShippingLocCd(), false));
		sql.append(",");
		
		sql.append("PRO_NUMBER_TX=");
		sql.append(utility.formatSQLText(value.getProNumberTx(), false));
		sql.append(",");
		
		sql.append("GROSS_WGT_NO=");
		sql.append(utility.formatSQLText(value.getGrossWgtNo(), false));
		sql.append(",");
		
		sql.append("CARRIER_DESCR_TX=");
		sql.append(utility.formatSQLText(value.getCarrierDescrTx(), false));
		sql.append(",");
		
		sql.append("DOCK=");
		sql.append(utility.formatSQLText(value.getDock(), false));
		sql.append(",");
		
		sql.append("BILL_OF_LADING_NO_TX=");
		sql.append(utility.formatSQLText(value.getBillOfLadingNoTx(), false));
		sql.append(",");
		
		// FF_VALUE_CD is the last column and has no comma after it, so the WHERE clause follows
		// directly.
		sql.append("FF_VALUE_CD=");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));

		sql.append(" where ");
		sql.append("SC_SHIPPER_HDR_ID=");
		// The key is appended as it is, without formatSQLText, so the statement touches at most
		// the one row with this id.
		sql.append(value.getScShipperHdrId());
		
		
		Debug.println(Debug.SQL, sql.toString());
		return (sql.toString());
	}

 	
	/**
	 * Runs the statements queued on stmt as one batch and logs how many results came back.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try
		{
			int[] size;			
			size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e)
		{
			int[] processed;			
			// When the driver stops at the first failure, the update counts hold one entry per
			// statement that succeeded, so their length is the index of the failing one; e.g.
			// three counts point at _alBatchSqlStrings entry 3, the fourth SQL string queued.
			processed=e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_SHIPPER_HDR: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}


    /**
     * Inserts the value and sets its primary key from the generated key.
     */
	public long create(com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean value, User user, Connection con) throws ItemAlreadyExistsException {
        // Stays -1 only until the generated key is read; every SQLException path throws, so a
        // normal return always carries the new key.
        long lRc = -1;
        StringBuffer sql = new StringBuffer();        
 
        Statement stmt = null;
		try {
			stmt = con.createStatement();
           	// Unlike store, create draws a new flex-field code whenever flex fields are present,
           	// replacing any code already on the bean.
           	if (value.getFlexFields() != null) {
				long nextFfValueCd = this.getNextFfValueCode(user, con);
				value.setFfValueCd(new Long(nextFfValueCd));
			}			
		
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS lets the identity value SQL Server assigns be read back from
			// the first column of the first key row.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
            ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1,rs);
			// The key is set on the bean before createFfValues and the post-create event run, so
			// both see the new row's primary key.
			value.setPk(lRc);
			
			// store flex-fields
			if (value.getFlexFields() != null) {
				createFfValues(value, user, con);
			}
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
        } catch (SQLException e) {
            if ((getUniqueConstraintViolationCode() != e.getErrorCode()) && (getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode())) {
                Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt="
                                + sql.toString());
                throw new SupplyWebSystemError(
                        1000, e);
            } else {
                // Same duplicate test as in store, but the exception carries code 122.
                throw new ItemAlreadyExistsException(122);
            }
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
        return lRc;
        
	}

    /**
     * 2601 is SQL Server's error for a duplicate key row in a unique index; subclasses can return
     * another code.
     */
    protected int getUniqueConstraintViolationCode() {
        return 2601;
    }
    
    /**
     * 50000 is the number SQL Server gives an error raised with RAISERROR and a message text, as a
     * trigger rejecting a duplicate would do.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
        return 50000;
    }

	/**
	 * Stamps the create and update user and timestamp on the bean, then writes one value per
	 * column in the same order as the column list; a value added or moved out of step shifts every
	 * later column.
	 */
	protected String buildInsertSql(
		com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean value,
		User user) {
		
		value.setCreateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql =
			new StringBuffer(
			    
				"insert into SC_SHIPPER_HDR "
					+ "(EZ_SUPPLIER_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,EZ_WEIGHT_TYPE_ID,EZ_NOTE_ID,SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEST_YN,STATUS_CD,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,FREIGHT_TX,VEHICLE_NUMBER_TX,VEHICLE_INITIAL_TX,ROUTE_CODE_TX,PUBLISH_TS,SHIPPING_LOC_CD,PRO_NUMBER_TX,GROSS_WGT_NO,CARRIER_DESCR_TX,DOCK,BILL_OF_LADING_NO_TX,FF_VALUE_CD)"
					+ " values ("
			);



		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		
		sql.append(utility.formatSQLText(value.getEzShipAssnId(), true));
		
		sql.append(utility.formatSQLText(value.getScTransportationMethodId(), true));
		
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
		
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		
		sql.append(utility.formatSQLText(value.getScAetcRespId(), true));
		
		
        // Both user-id columns take the contact's primary key directly rather than the bean
        // fields, though the bean was set to the same value just above.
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
		return (sql.toString());
	}

	
	/**
	 * Builds the same insert statement as buildInsertSql and makes the same changes to the bean;
	 * only the spacing of the literal text differs.
	 */
	protected String buildInsertChildOfSql(
		com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean value,
		User user) {
		value.setCreateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql =
			new StringBuffer(
			    
				"insert into SC_SHIPPER_HDR"
					+ " (EZ_SUPPLIER_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,EZ_WEIGHT_TYPE_ID,EZ_NOTE_ID,SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEST_YN,STATUS_CD,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,FREIGHT_TX,VEHICLE_NUMBER_TX,VEHICLE_INITIAL_TX,ROUTE_CODE_TX,PUBLISH_TS,SHIPPING_LOC_CD,PRO_NUMBER_TX,GROSS_WGT_NO,CARRIER_DESCR_TX,DOCK,BILL_OF_LADING_NO_TX,FF_VALUE_CD) values ("
			);



		sql.append(utility.formatSQLText(value.getEzSupplierId(), true));
		
		sql.append(utility.formatSQLText(value.getEzShipAssnId(), true));
		
		sql.append(utility.formatSQLText(value.getScTransportationMethodId(), true));
		
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
		
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		
		sql.append(utility.formatSQLText(value.getScAetcRespId(), true));
		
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
		return (sql.toString());
	}

	
    /**
     * Returns only blanks, so selectFrom puts no locking clause after the table name.
     */
    public String getLockStrategy() {
    	return "  ";
  	}    
    
	/**
	 * Column order starts with the primary key and then follows the insert column list. The result
	 * is a StringBuffer, so the text can be extended.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = 
			new StringBuffer(
			    "select SC_SHIPPER_HDR_ID,EZ_SUPPLIER_ID,EZ_SHIP_ASSN_ID,SC_TRANSPORTATION_METHOD_ID,EZ_WEIGHT_TYPE_ID,EZ_NOTE_ID,SC_AETC_RESP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TEST_YN,STATUS_CD,SHIPPER_ID_TX,SHIP_ARRIVAL_TS,SCAC_TX,SHIP_TS,AETC_TX,FREIGHT_TX,VEHICLE_NUMBER_TX,VEHICLE_INITIAL_TX,ROUTE_CODE_TX,PUBLISH_TS,SHIPPING_LOC_CD,PRO_NUMBER_TX,GROSS_WGT_NO,CARRIER_DESCR_TX,DOCK,BILL_OF_LADING_NO_TX,FF_VALUE_CD"
			);

		sfrom.append( " from SC_SHIPPER_HDR"); 
        sfrom.append( getLockStrategy());
		return sfrom;
    }
    
    /**
     * count('1') counts every row, and the table name is padded with spaces on both sides.
     */
    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        
        return sfrom.append(" SC_SHIPPER_HDR ");
	}    
}
