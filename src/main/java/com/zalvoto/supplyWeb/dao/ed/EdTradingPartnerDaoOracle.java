/*
 * Reads and writes ED_TRADING_PARTNER rows on Oracle by building literal SQL text from an
 * EdTradingPartnerBean and running it through plain JDBC Statements. store issues an UPDATE keyed
 * by ED_TRADING_PARTNER_ID, create inserts with ED_TRADING_PARTNER_SEQ.NEXTVAL and then reads the
 * new key back with CURRVAL, and executeBatch runs statements queued elsewhere and names the
 * failing one from the inherited _alBatchSqlStrings list. store and create fire a pre event before
 * executing and a post event only after success. Oracle unique-constraint violations (ORA-00001,
 * vendor code 1) become ItemAlreadyExistsException, and other SQL failures are logged and wrapped
 * in SupplyWebSystemError. The inherited utility helper formats values and closes statements;
 * selectFrom and selectCount supply base SELECT text.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class EdTradingPartnerDaoOracle extends EdTradingPartnerDaoImpl {

	/**
	 * Stores a EdTradingPartnerBean object in the database.
	 *
	 * @param value Value to store in the database.
	 * @param user  User position for Events.
	 * @param con   Connection to use against database.
	 * @return true if exactly one row was updated.
	 * @throws StaleDataError                 declared for callers of the update.
	 * @throws ItemAlreadyExistsException     If trying to update a row that has duplicate values on unique column(s).
	 */
	@Override
	public boolean store(EdTradingPartnerBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		// The buffer is declared outside the try so the catch block can log whatever statement
		// text had been built when the failure happened; if the failure comes from the pre-update
		// event, it is still empty.
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// Build the update statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// The pre-update event fires before the SQL is built, so the statement reflects the
			// bean as it stands after listeners have run; swapping these two steps would write the
			// values seen before the event.
			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			// executeUpdate returns the number of rows changed, and only a count of exactly 1
			// counts as success and fires the post-update event. A count of 0, for example when no
			// row has the bean's ED_TRADING_PARTNER_ID, returns false with no post event and no
			// exception.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		}
		catch (SQLException e) {
			// Oracle reports a unique-constraint violation with vendor error code 1, the value
			// getUniqueConstraintViolationCode returns; only that code becomes
			// ItemAlreadyExistsException, while every other SQLException is logged with the
			// statement text and wrapped in SupplyWebSystemError.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// The null check covers failures that happen before createStatement, in the pre-update
			// event or while building SQL; otherwise the statement is closed on the true, false
			// and exception paths alike.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds an UPDATE that rewrites every non-key column of the row from the bean, with each
	 * value rendered as literal text by utility.formatSQLText, and targets the row by its primary
	 * key.
	 */
	protected String buildUpdateSql(EdTradingPartnerBean value, User user){
		StringBuffer sql = new StringBuffer("update ED_TRADING_PARTNER set ");
		// The first four values are formatted with true and appended with no comma from this
		// method, and SUPPLY_WEB_GENERATED_YN follows with no leading comma either; from DESC_TX
		// on, each assignment gets its own explicit leading comma and is formatted with false. The
		// two insert builders use the same pattern, so separator handling must be kept in step
		// across all three.
		sql.append("EZ_BUYER_SUPPLIER_ID=").append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append("ED_MESSAGE_TYPE_ID=").append(utility.formatSQLText(value.getEdMessageTypeId(), true));
		sql.append("EZ_FACILITY_ID=").append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append("EZ_SHIP_TO_ID=").append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append("SUPPLY_WEB_GENERATED_YN=").append(utility.formatSQLText(value.getSupplyWebGeneratedYn(), false));
		sql.append(",").append("DESC_TX=").append(utility.formatSQLText(value.getDescTx(), false));
		sql.append(",").append("INTER_CTL_NO_TX=").append(utility.formatSQLText(value.getInterCtlNoTx(), false));
		sql.append(",").append("EDI_DOC_TYPE_CD=").append(utility.formatSQLText(value.getEdiDocTypeCd(), false));
		sql.append(",").append("INTER_SENDER_NM=").append(utility.formatSQLText(value.getInterSenderNm(), false));
		sql.append(",").append("INTER_REC_NM=").append(utility.formatSQLText(value.getInterRecNm(), false));
		sql.append(",").append("REC_TYPE_CD=").append(utility.formatSQLText(value.getRecTypeCd(), false));
		sql.append(",").append("INTER_SENDER_ID=").append(utility.formatSQLText(value.getInterSenderId(), false));
		sql.append(",").append("INTER_REC_ID=").append(utility.formatSQLText(value.getInterRecId(), false));
		sql.append(",").append("GS_SENDER_NM=").append(utility.formatSQLText(value.getGsSenderNm(), false));
		sql.append(",").append("GS_REC_NM=").append(utility.formatSQLText(value.getGsRecNm(), false));
		sql.append(",").append("GS_CTL_NO_TX=").append(utility.formatSQLText(value.getGsCtlNoTx(), false));
		sql.append(",").append("GS_STD_VER_TX=").append(utility.formatSQLText(value.getGsStdVerTx(), false));
		sql.append(",").append("UNB_REC_PWD_TX=").append(utility.formatSQLText(value.getUnbRecPwdTx(), false));
		sql.append(",").append("UNH_MSG_TYPE_VER_ID=").append(utility.formatSQLText(value.getUnhMsgTypeVerId(), false));
		sql.append(",").append("UNH_MSG_TYPE_REL_ID=").append(utility.formatSQLText(value.getUnhMsgTypeRelId(), false));
		sql.append(",").append("UNH_CTL_AGENCY_TX=").append(utility.formatSQLText(value.getUnhCtlAgencyTx(), false));
		sql.append(",").append("UNB_SENDER_REV_ROUTE_NM=").append(utility.formatSQLText(value.getUnbSenderRevRouteNm(), false));
		sql.append(",").append("UNB_REC_ROUTE_NM=").append(utility.formatSQLText(value.getUnbRecRouteNm(), false));
		sql.append(",").append("UNB_REC_PWD_ID=").append(utility.formatSQLText(value.getUnbRecPwdId(), false));
		sql.append(",").append("UNB_APP_REFERENCE_TX=").append(utility.formatSQLText(value.getUnbAppReferenceTx(), false));
		sql.append(",").append("UNB_COMM_AGREEMENT_TX=").append(utility.formatSQLText(value.getUnbCommAgreementTx(), false));
		sql.append(",").append("UNH_COMMON_ACC_REF_TX=").append(utility.formatSQLText(value.getUnhCommonAccRefTx(), false));
		sql.append(",").append("FACILITY_CD=").append(utility.formatSQLText(value.getFacilityCd(), false));
		sql.append(",").append("SHIP_TO_CD=").append(utility.formatSQLText(value.getShipToCd(), false));
		sql.append(",").append("SUPPLIER_CD=").append(utility.formatSQLText(value.getSupplierCd(), false));
		// The key is appended as it is rather than through formatSQLText, so for a bean whose id
		// is 42 the statement ends with " where ED_TRADING_PARTNER_ID=42". The key column is not
		// in the SET list, so an update never changes it.
		sql.append(" where ").append("ED_TRADING_PARTNER_ID=").append(value.getEdTradingPartnerId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the statements queued on stmt as one batch and, on failure, logs which queued SQL
	 * string failed before translating the error.
	 */
	@Override
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException{
		try {
			// The returned array has one update count per command, so its length is the number of
			// statements run.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		}
		catch (BatchUpdateException e) {
			// When the driver stops at the first error, getUpdateCounts holds one entry per
			// command that completed before it, and its length is then the index of the failing
			// command in _alBatchSqlStrings. For example, with three counts returned, the fourth
			// queued string, at index 3, is logged.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// Batch failures are matched on the ORA-00001 text in the message rather than on the
			// vendor code that store and create compare; only that text leads to
			// ItemAlreadyExistsException, and anything else is logged and wrapped in
			// SupplyWebSystemError.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on ED_TRADING_PARTNER: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

	/**
	 * Stores an EdTradingPartnerBean object in the database.
	 *
	 * @param value the value of the row to create.
	 * @param user User position for Events.
	 * @param con The connection object to use against your database.
	 * @return   db key
	 * @exception   ItemAlreadyExistsException 	When this dao tries to create a row that has a duplicate value in a
	 * 											column with a uniqueness constraint.
	 */
	@Override
	public long create(EdTradingPartnerBean value, User user,Connection con)
			throws ItemAlreadyExistsException {
		// Holds -1 until the generated key has been read from CURRVAL.
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;

		ResultSet rs = null;

		try {
			// Build the insert statement
			stmt = con.createStatement();
			// Unlike store, the statement is created before the pre-create event, so a failure in
			// the event still leaves a statement for the finally block to close.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// The bean's own key is not among the insert values; the key column takes
			// ED_TRADING_PARTNER_SEQ.NEXTVAL instead.
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			// The buffer is cleared and reused for the key query, so a failure after this point
			// logs the CURRVAL query rather than the insert.
			sql.setLength(0);
			// CURRVAL returns the value produced by this session's last NEXTVAL, which is the key
			// just inserted. It must run after the insert and on the same connection, because
			// CURRVAL is undefined in a session that has not yet used NEXTVAL.
			sql.append("select ED_TRADING_PARTNER_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is set on the bean before the post-create event, so listeners receive the
			// bean with its new key.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e) {
			// Same vendor-code test as store, but the exception is built with the argument 122, as
			// in the batch path.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * returns code for detecting a database specific unique constraint violation error
	 */
	@Override
	protected int getUniqueConstraintViolationCode() {
		// Matches the vendor error code that Oracle's JDBC driver reports for ORA-00001, the
		// unique-constraint violation; store and create compare SQLException.getErrorCode against
		// it.
		return 1;
	}
	
	/**
	 * Builds the INSERT used by create. The column list names the key first and then every column
	 * buildUpdateSql sets, in the same order. Values are matched to columns by position, so each
	 * append below must follow exactly the column-list order.
	 */
	@Override
	protected String buildInsertSql(EdTradingPartnerBean value, User user){
		StringBuffer sql = new StringBuffer( "insert into ED_TRADING_PARTNER (" + "ED_TRADING_PARTNER_ID,EZ_BUYER_SUPPLIER_ID,ED_MESSAGE_TYPE_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SUPPLY_WEB_GENERATED_YN,DESC_TX,INTER_CTL_NO_TX,EDI_DOC_TYPE_CD,INTER_SENDER_NM,INTER_REC_NM,REC_TYPE_CD,INTER_SENDER_ID,INTER_REC_ID,GS_SENDER_NM,GS_REC_NM,GS_CTL_NO_TX,GS_STD_VER_TX,UNB_REC_PWD_TX,UNH_MSG_TYPE_VER_ID,UNH_MSG_TYPE_REL_ID,UNH_CTL_AGENCY_TX,UNB_SENDER_REV_ROUTE_NM,UNB_REC_ROUTE_NM,UNB_REC_PWD_ID,UNB_APP_REFERENCE_TX,UNB_COMM_AGREEMENT_TX,UNH_COMMON_ACC_REF_TX,FACILITY_CD,SHIP_TO_CD,SUPPLIER_CD" +
		") values (ED_TRADING_PARTNER_SEQ.NEXTVAL,");
		// The comma after NEXTVAL is already in the opening text, and as in buildUpdateSql only
		// the values from DESC_TX on get an explicit leading comma.
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEdMessageTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getSupplyWebGeneratedYn(), false));
		sql.append(",").append(utility.formatSQLText(value.getDescTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterCtlNoTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getEdiDocTypeCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterSenderNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterRecNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getRecTypeCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterSenderId(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterRecId(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsSenderNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsRecNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsCtlNoTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsStdVerTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbRecPwdTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhMsgTypeVerId(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhMsgTypeRelId(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhCtlAgencyTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbSenderRevRouteNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbRecRouteNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbRecPwdId(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbAppReferenceTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbCommAgreementTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhCommonAccRefTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getFacilityCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getShipToCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getSupplierCd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}// end build insert
	

	/** Builds the insert statement used when this bean is stored as a child component.
	*/

	@Override
	protected String buildInsertChildOfSql(EdTradingPartnerBean value, User user){
		// Produces the same column list and value order as buildInsertSql, including a key taken
		// from NEXTVAL, so a row inserted this way also gets a sequence key. A column added to the
		// table has to be added here, in buildInsertSql, in buildUpdateSql and in selectFrom.
		StringBuffer sql = new StringBuffer( "insert into ED_TRADING_PARTNER (" + "ED_TRADING_PARTNER_ID,EZ_BUYER_SUPPLIER_ID,ED_MESSAGE_TYPE_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SUPPLY_WEB_GENERATED_YN,DESC_TX,INTER_CTL_NO_TX,EDI_DOC_TYPE_CD,INTER_SENDER_NM,INTER_REC_NM,REC_TYPE_CD,INTER_SENDER_ID,INTER_REC_ID,GS_SENDER_NM,GS_REC_NM,GS_CTL_NO_TX,GS_STD_VER_TX,UNB_REC_PWD_TX,UNH_MSG_TYPE_VER_ID,UNH_MSG_TYPE_REL_ID,UNH_CTL_AGENCY_TX,UNB_SENDER_REV_ROUTE_NM,UNB_REC_ROUTE_NM,UNB_REC_PWD_ID,UNB_APP_REFERENCE_TX,UNB_COMM_AGREEMENT_TX,UNH_COMMON_ACC_REF_TX,FACILITY_CD,SHIP_TO_CD,SUPPLIER_CD" + 
		") values (ED_TRADING_PARTNER_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEdMessageTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getSupplyWebGeneratedYn(), false));
		sql.append(",").append(utility.formatSQLText(value.getDescTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterCtlNoTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getEdiDocTypeCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterSenderNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterRecNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getRecTypeCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterSenderId(), false));
		sql.append(",").append(utility.formatSQLText(value.getInterRecId(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsSenderNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsRecNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsCtlNoTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getGsStdVerTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbRecPwdTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhMsgTypeVerId(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhMsgTypeRelId(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhCtlAgencyTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbSenderRevRouteNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbRecRouteNm(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbRecPwdId(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbAppReferenceTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnbCommAgreementTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getUnhCommonAccRefTx(), false));
		sql.append(",").append(utility.formatSQLText(value.getFacilityCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getShipToCd(), false));
		sql.append(",").append(utility.formatSQLText(value.getSupplierCd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}// end build insert child-of
	
	/**
	 * Create a select statement for the whole row.
	 * @return StringBuffer - SQL select statement string.
	 */
	@Override
	protected StringBuffer selectFrom(){
		// The columns are listed in the same order as the insert column list, so in a result row
		// ED_TRADING_PARTNER_ID is at position 1, EZ_BUYER_SUPPLIER_ID at 2, and so on up to
		// SUPPLIER_CD at 31.
		StringBuffer sfrom = new StringBuffer("select ED_TRADING_PARTNER_ID,EZ_BUYER_SUPPLIER_ID,ED_MESSAGE_TYPE_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SUPPLY_WEB_GENERATED_YN,DESC_TX,INTER_CTL_NO_TX,EDI_DOC_TYPE_CD,INTER_SENDER_NM,INTER_REC_NM,REC_TYPE_CD,INTER_SENDER_ID,INTER_REC_ID,GS_SENDER_NM,GS_REC_NM,GS_CTL_NO_TX,GS_STD_VER_TX,UNB_REC_PWD_TX,UNH_MSG_TYPE_VER_ID,UNH_MSG_TYPE_REL_ID,UNH_CTL_AGENCY_TX,UNB_SENDER_REV_ROUTE_NM,UNB_REC_ROUTE_NM,UNB_REC_PWD_ID,UNB_APP_REFERENCE_TX,UNB_COMM_AGREEMENT_TX,UNH_COMMON_ACC_REF_TX,FACILITY_CD,SHIP_TO_CD,SUPPLIER_CD");
		sfrom.append(" from ").append("ED_TRADING_PARTNER");
		// Whatever getLockStrategy returns is appended directly after the table name with no
		// separator added here, so any leading space has to come from that string.
		sfrom.append(getLockStrategy());
		// A StringBuffer is returned rather than a String, so the caller can keep appending to it.
		return sfrom;
	}

	/**
	 * Create a select count statement.
	 */
	@Override
	protected StringBuffer selectCount(){
		// count('1') counts every row, because the literal is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The trailing space lets text appended to the returned buffer follow directly; appending
		// "where ..." gives "select count('1') from ED_TRADING_PARTNER where ...".
		sfrom.append("ED_TRADING_PARTNER ");
		return sfrom;
	}

}
