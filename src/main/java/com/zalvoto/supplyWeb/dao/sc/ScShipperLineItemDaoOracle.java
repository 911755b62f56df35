/*
 * Persists shipper line item rows in an Oracle table by building literal SQL text from a bean's
 * getters and running it on a connection the caller supplies. create and store each fire a pre
 * event through DaoEventRegistrar, stamp the audit user and timestamp fields onto the bean while
 * building the statement, execute it, write flex field values, and fire a post event only after
 * the row is written. create learns the new key by reading the sequence's current value on the
 * same connection right after the insert. Duplicate-key failures, detected by Oracle error 1 or
 * the ORA-00001 message text, become ItemAlreadyExistsException, and other SQL failures in create
 * and store are wrapped in SupplyWebSystemError code 1000.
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
 * Oracle-specific line item DAO that supplies the sequence-based key, the Oracle duplicate-key
 * code and the SQL text. Statement closing, flex field handling and the batch string list come
 * from inherited members.
 */
public class ScShipperLineItemDaoOracle extends ScShipperLineItemDaoImpl
{



	/**
	 * Updates the row whose id is the bean's key and returns true only when exactly one row
	 * changed. If no row matches, for example because the id is stale or deleted, it returns false
	 * without firing the post event or writing flex values. The bean's update user and timestamp
	 * are changed before execution, so they stay changed even when false is returned or an
	 * exception is thrown.
	 */
	public boolean store(ScShipperLineItemBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
	{
		//if this is a new flex field value give it the next available id
		if (value.getFfValueCd() == null && value.getFlexFields() != null)
		{
			// A code is taken only when none is set, so an existing row keeps the flex value code
			// the bean already carries, and FF_VALUE_CD is rewritten with that same value.
			long nextFfValueCd = getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCd));
		}

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event runs before the SQL text is built, so any change a listener
			// makes to the bean is included in the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString())==1)
			{
				// Flex values are written only after the row update succeeded, and the post event
				// fires after both.
				createFfValues(value, user, con);
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else
				return false;
		}
		catch (SQLException e)
		{
			// Error code 1 maps to the checked duplicate exception; this one carries no code,
			// unlike the 122 used in create and executeBatch.
			if (getUniqueConstraintViolationCode()==e.getErrorCode())
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			// SupplyWebSystemError is thrown without being declared, so it is unchecked and passes
			// through callers that handle only the two declared exceptions.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed on every path, including both returns; the connection stays
			// open and remains the caller's to manage.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}



	/**
	 * Builds an UPDATE that writes every column from the bean, after stamping the bean with the
	 * acting user's contact key and the current date. CREATE_USER_ID and CREATE_TS are also taken
	 * from the bean, so a bean loaded without its original creation values would overwrite them in
	 * the row.
	 */
	protected String buildUpdateSql(ScShipperLineItemBean value, User user)
 	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update SC_SHIPPER_LINE_ITEM set ");
		// No comma is appended after the six values formatted with true, while each value
		// formatted with false is followed by one; keep that pairing when adding or reordering
		// columns.
		sql.append("SC_SHIPPER_HDR_ID="); sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append("PT_BUYER_PART_MSTR_ID="); sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append("EZ_WEIGHT_TYPE_ID="); sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
		sql.append("EZ_ORDER_MEASURE_TYPE_ID="); sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));
		sql.append("EZ_NOTE_ID="); sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		sql.append("RL_SCHEDULE_ID="); sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
		sql.append("CREATE_USER_ID="); sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS="); sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID="); sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS="); sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("SHIP_QTY_NO="); sql.append(utility.formatSQLText(value.getShipQtyNo(), false));
		sql.append(",");
		sql.append("NET_WGT_NO="); sql.append(utility.formatSQLText(value.getNetWgtNo(), false));
		sql.append(",");
		sql.append("PULL_SIGNAL_TX="); sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append("PO_NO_TX="); sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");
		sql.append("ENGINEERING_CHANGE_LEVEL_TX="); sql.append(utility.formatSQLText(value.getEngineeringChangeLevelTx(), false));
		sql.append(",");
		sql.append("MODEL_ID_TX="); sql.append(utility.formatSQLText(value.getModelIdTx(), false));
		sql.append(",");
		sql.append("RELEASE_TX="); sql.append(utility.formatSQLText(value.getReleaseTx(), false));
		sql.append(",");
		sql.append("PO_LINE_NO_TX="); sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append("PO_RELEASE_TX="); sql.append(utility.formatSQLText(value.getPoReleaseTx(), false));
		sql.append(",");
		sql.append("COUNTRY_CODE_ORIGIN_TX="); sql.append(utility.formatSQLText(value.getCountryCodeOriginTx(), false));
		sql.append(",");
		sql.append("LINE_FEED_TX="); sql.append(utility.formatSQLText(value.getLineFeedTx(), false));
		sql.append(",");
		sql.append("RESERVE_LINE_FEED_TX="); sql.append(utility.formatSQLText(value.getReserveLineFeedTx(), false));
		sql.append(",");
		sql.append("HEAT_CODE_TX="); sql.append(utility.formatSQLText(value.getHeatCodeTx(), false));
		sql.append(",");
		sql.append("LOT_NBR_TX="); sql.append(utility.formatSQLText(value.getLotNbrTx(), false));
		sql.append(",");
		sql.append("LOT_LOCATION_TX="); sql.append(utility.formatSQLText(value.getLotLocationTx(), false));
		sql.append(",");
		sql.append("AETC_TX="); sql.append(utility.formatSQLText(value.getAetcTx(), false));
		sql.append(",");
		sql.append("AETC_REASON_TX="); sql.append(utility.formatSQLText(value.getAetcReasonTx(), false));
		sql.append(",");
		sql.append("PF_AUTHORIZATION_ID="); sql.append(utility.formatSQLText(value.getPfAuthorizationId(), false));
		sql.append(",");
		sql.append("CUM_SHIP_QTY="); sql.append(utility.formatSQLText(value.getCumShipQty(), false));
		sql.append(",");
		sql.append("SMI_PART_ID="); sql.append(utility.formatSQLText(value.getSmiPartId(), false));
		sql.append(",");
		sql.append("RL_DEMAND_ID="); sql.append(utility.formatSQLText(value.getRlDemandId(), false));
		sql.append(",");
		sql.append("OP_LINE_OPER_ID="); sql.append(utility.formatSQLText(value.getOpLineOperId(), false));
		sql.append(",");
		sql.append("FF_VALUE_CD="); sql.append(utility.formatSQLText(value.getFfValueCd(), false));
		sql.append(",");
		sql.append("CUM_OVER_SHIP_QTY="); sql.append(utility.formatSQLText(value.getCumOverShipQty(), false));
		sql.append(" where ");
				// The key is appended raw, without formatSQLText, and it is the only condition, so
				// the statement targets the row with this id whatever its other column values are.
				sql.append("SC_SHIPPER_LINE_ITEM_ID="); sql.append(value.getScShipperLineItemId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}



	/**
	 * Runs the statements queued on stmt as one batch; on success it only logs how many results
	 * came back. A BatchUpdateException becomes ItemAlreadyExistsException 122 when its message
	 * holds the Oracle duplicate-key text, and SupplyWebSystemError 1000 otherwise; other
	 * SQLExceptions propagate unchanged.
	 */
	protected void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException
	{
		try
		{
			int []size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "
					+ size.length + " statements");
			return;
		}
		catch (BatchUpdateException e)
		{
			// When the driver stops at the first failure, the count array has one entry per
			// statement that ran, so its length is the index of the failed statement; for example,
			// counts of length 3 log the fourth entry of _alBatchSqlStrings.
			int []processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR,
				      "batch failed on statement: " +
				      _alBatchSqlStrings.get(processed.length));
			// Here the duplicate check matches the message text rather than the numeric error code
			// used by create and store.
			if (e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException
					(122);
			Debug.println(Debug.ERROR, 
				      "BatchUpdateException while running " +
			       "batch on SC_SHIPPER_LINE_ITEM: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}



	/**
	 * Inserts the bean as a new row, reads back the key the sequence produced, stores it on the
	 * bean with setPk and returns it. Failures surface as exceptions rather than through the
	 * return value.
	 */
	public long create (ScShipperLineItemBean value, User user,
		Connection con) throws ItemAlreadyExistsException
	{
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = con.createStatement();

			// Unlike store, a flex value code is assigned whenever flex fields are present,
			// replacing any code the bean already carried. It is taken before the pre-create event
			// and the insert, so FF_VALUE_CD is written in the same statement.
			if (value.getFlexFields() != null)
			{
				long nextFfValueCd = getNextFfValueCode(user, con);
				value.setFfValueCd(new Long(nextFfValueCd));
			}
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The row count is not checked, because a single-row insert either adds one row or
			// throws.
			stmt.executeUpdate(sql.toString());
			// The buffer is reset so that, if the key query fails, the error log in the catch
			// shows that query rather than the insert.
			sql.setLength(0);
			// CURRVAL returns the value NEXTVAL last produced in this session, so this query must
			// run on the same connection and after the insert. For example, if the insert drew
			// 5012, it returns 5012 even when other sessions have since drawn later numbers.
			sql.append("select SC_SHIPPER_LINE_ITEM_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			// Flex values are written after setPk, so the bean already carries the new key when
			// createFfValues receives it.
			if (value.getFlexFields() != null)
				createFfValues(value, user, con);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} 
		catch (SQLException e)
		{
			if (getUniqueConstraintViolationCode()==e.getErrorCode())
				throw new ItemAlreadyExistsException
					(122);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
					". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Under JDBC, closing the statement also closes the result set from the key query.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}



	/**
	 * Protected so that a subclass can supply its own duplicate-key code; create and store compare
	 * it with SQLException.getErrorCode().
	 */
	protected int getUniqueConstraintViolationCode()
	{
		return 1; // ORA-00001 error code
	}



	/**
	 * Builds the INSERT and fills the key from SC_SHIPPER_LINE_ITEM_SEQ.NEXTVAL, so any key
	 * already on the bean is ignored. The create and update audit columns are both set to the
	 * acting user and the current date, and the bean is stamped with the same values before the
	 * text is built.
	 */
	protected String buildInsertSql(ScShipperLineItemBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_LINE_ITEM (SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_HDR_ID,PT_BUYER_PART_MSTR_ID,EZ_WEIGHT_TYPE_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_NOTE_ID,RL_SCHEDULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_QTY_NO,NET_WGT_NO,PULL_SIGNAL_TX,PO_NO_TX,ENGINEERING_CHANGE_LEVEL_TX,MODEL_ID_TX,RELEASE_TX,PO_LINE_NO_TX,PO_RELEASE_TX,COUNTRY_CODE_ORIGIN_TX,LINE_FEED_TX,RESERVE_LINE_FEED_TX,HEAT_CODE_TX,LOT_NBR_TX,LOT_LOCATION_TX,AETC_TX,AETC_REASON_TX,PF_AUTHORIZATION_ID,CUM_SHIP_QTY,SMI_PART_ID,RL_DEMAND_ID,OP_LINE_OPER_ID,FF_VALUE_CD,CUM_OVER_SHIP_QTY) values (SC_SHIPPER_LINE_ITEM_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
		// The user's contact key is written directly as a number rather than through the bean
		// field set above; both hold the same value.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getShipQtyNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNetWgtNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngineeringChangeLevelTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReleaseTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoReleaseTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCountryCodeOriginTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLineFeedTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReserveLineFeedTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHeatCodeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLotNbrTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLotLocationTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcReasonTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPfAuthorizationId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumShipQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiPartId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRlDemandId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOpLineOperId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));
		sql.append(",");
		// Values are matched to columns only by position, so they must stay in the same order as
		// the column list in the opening text.
		sql.append(utility.formatSQLText(value.getCumOverShipQty(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}



	/**
	 * Produces the same statement text as buildInsertSql, including the column list, sequence key
	 * and audit stamping, so the two stay alike only if both are edited when columns change.
	 */
	protected String buildInsertChildOfSql(ScShipperLineItemBean value, User user)
	{
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into SC_SHIPPER_LINE_ITEM (SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_HDR_ID,PT_BUYER_PART_MSTR_ID,EZ_WEIGHT_TYPE_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_NOTE_ID,RL_SCHEDULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_QTY_NO,NET_WGT_NO,PULL_SIGNAL_TX,PO_NO_TX,ENGINEERING_CHANGE_LEVEL_TX,MODEL_ID_TX,RELEASE_TX,PO_LINE_NO_TX,PO_RELEASE_TX,COUNTRY_CODE_ORIGIN_TX,LINE_FEED_TX,RESERVE_LINE_FEED_TX,HEAT_CODE_TX,LOT_NBR_TX,LOT_LOCATION_TX,AETC_TX,AETC_REASON_TX,PF_AUTHORIZATION_ID,CUM_SHIP_QTY,SMI_PART_ID,RL_DEMAND_ID,OP_LINE_OPER_ID,FF_VALUE_CD,CUM_OVER_SHIP_QTY) values (SC_SHIPPER_LINE_ITEM_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getScShipperHdrId(), true));
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getEzWeightTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzOrderMeasureTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzNoteId(), true));
		sql.append(utility.formatSQLText(value.getRlScheduleId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getShipQtyNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getNetWgtNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngineeringChangeLevelTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelIdTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReleaseTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoReleaseTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCountryCodeOriginTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLineFeedTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReserveLineFeedTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHeatCodeTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLotNbrTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLotLocationTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAetcReasonTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPfAuthorizationId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumShipQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSmiPartId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRlDemandId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getOpLineOperId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumOverShipQty(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	
	/**
	 * Lists the columns in the same order as the insert statements and returns a buffer rather
	 * than a string, so the text can be extended. Whatever getLockStrategy returns is appended
	 * directly after the table name.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select SC_SHIPPER_LINE_ITEM_ID,SC_SHIPPER_HDR_ID,PT_BUYER_PART_MSTR_ID,EZ_WEIGHT_TYPE_ID,EZ_ORDER_MEASURE_TYPE_ID,EZ_NOTE_ID,RL_SCHEDULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIP_QTY_NO,NET_WGT_NO,PULL_SIGNAL_TX,PO_NO_TX,ENGINEERING_CHANGE_LEVEL_TX,MODEL_ID_TX,RELEASE_TX,PO_LINE_NO_TX,PO_RELEASE_TX,COUNTRY_CODE_ORIGIN_TX,LINE_FEED_TX,RESERVE_LINE_FEED_TX,HEAT_CODE_TX,LOT_NBR_TX,LOT_LOCATION_TX,AETC_TX,AETC_REASON_TX,PF_AUTHORIZATION_ID,CUM_SHIP_QTY,SMI_PART_ID,RL_DEMAND_ID,OP_LINE_OPER_ID,FF_VALUE_CD,CUM_OVER_SHIP_QTY");
		sfrom.append(" from SC_SHIPPER_LINE_ITEM");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * count('1') counts every row, the same as count(*), and the trailing space after the table
	 * name lets a clause be appended directly to the returned buffer.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer(
				"select count('1') from ");
		return sfrom.append("SC_SHIPPER_LINE_ITEM ");
	}
}
