/*
 * Reads and writes rows of the ED_TRADING_PARTNER table on SQL Server, overriding the SQL-building
 * and execution hooks of EdTradingPartnerDaoImpl. store runs the text from buildUpdateSql, and
 * create runs the text from buildInsertSql and reads back the generated key. Both wrap the write
 * in pre- and post-events from DaoEventRegistrar on the caller's connection. Both turn either of
 * the two unique-violation error codes into ItemAlreadyExistsException and any other SQLException
 * into SupplyWebSystemError 1000. selectFrom and selectCount give query prefixes to which the
 * caller appends the rest of a select.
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

//
// SqlServer data access object for ED Trading Partner
//
public class EdTradingPartnerDaoSqlServer extends EdTradingPartnerDaoImpl 
{

	//
	// store
	//
	@Override
	public boolean store(EdTradingPartnerBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// Starts false, so store returns true only if the update touched exactly one row; when the
		// exception paths throw, nothing is returned.
		boolean blnRc = false;
		Statement stmt = null;
		StringBuffer sql = new StringBuffer();
		try {
			// The pre-update event fires before the SQL is built, so listeners see the bean before
			// its values are read into the statement text.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// Get the SQL to perform the update
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			// Update the row.
			int nNoOfRows = stmt.executeUpdate(sql.toString());
			// The row is found by ED_TRADING_PARTNER_ID alone. For example, 0 rows (no matching
			// id) or 2 rows both leave blnRc false.
			if (nNoOfRows == 1) {
				blnRc = true;
			}
			// The post-update event fires only after a single-row update; on a false result the
			// caller gets false and no event.
			if (blnRc == true) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}			
		} catch (SQLException e){
			// The error code from the driver is checked against both codes the getters below
			// return. The overriding getters let a subclass change them without touching this
			// catch.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				// Any other SQL failure is logged with the statement text, then rethrown unchecked
				// as code 1000. Callers therefore see only ItemAlreadyExistsException among
				// checked SQL-related outcomes.
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The statement is closed in every outcome, including the thrown exceptions; it stays
			// null if createStatement was never reached.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return blnRc;
	}

	/**
	 * Builds a single literal UPDATE that sets every non-key column from the bean and filters on
	 * the bean's trading partner id. Values go through utility.formatSQLText rather than bound
	 * parameters.
	 */
	protected String buildUpdateSql(EdTradingPartnerBean value, User user)
	{
		// The first four columns call formatSQLText with true and get no separate comma, while
		// every later column passes false and is followed by an explicit comma. Keep that pattern
		// when adding or moving columns.
		StringBuffer sql = new StringBuffer("update ED_TRADING_PARTNER set ");
		sql.append("EZ_BUYER_SUPPLIER_ID=");
			sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append("ED_MESSAGE_TYPE_ID=");
			sql.append(utility.formatSQLText(value.getEdMessageTypeId(), true));
		sql.append("EZ_FACILITY_ID=");
			sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append("EZ_SHIP_TO_ID=");
			sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append("SUPPLY_WEB_GENERATED_YN=");
			sql.append(utility.formatSQLText(value.getSupplyWebGeneratedYn(), false));
			sql.append(",");
		sql.append("DESC_TX=");
			sql.append(utility.formatSQLText(value.getDescTx(), false));
			sql.append(",");
		sql.append("INTER_CTL_NO_TX=");
			sql.append(utility.formatSQLText(value.getInterCtlNoTx(), false));
			sql.append(",");
		sql.append("EDI_DOC_TYPE_CD=");
			sql.append(utility.formatSQLText(value.getEdiDocTypeCd(), false));
			sql.append(",");
		sql.append("INTER_SENDER_NM=");
			sql.append(utility.formatSQLText(value.getInterSenderNm(), false));
			sql.append(",");
		sql.append("INTER_REC_NM=");
			sql.append(utility.formatSQLText(value.getInterRecNm(), false));
			sql.append(",");
		sql.append("REC_TYPE_CD=");
			sql.append(utility.formatSQLText(value.getRecTypeCd(), false));
			sql.append(",");
		sql.append("INTER_SENDER_ID=");
			sql.append(utility.formatSQLText(value.getInterSenderId(), false));
			sql.append(",");
		sql.append("INTER_REC_ID=");
			sql.append(utility.formatSQLText(value.getInterRecId(), false));
			sql.append(",");
		sql.append("GS_SENDER_NM=");
			sql.append(utility.formatSQLText(value.getGsSenderNm(), false));
			sql.append(",");
		sql.append("GS_REC_NM=");
			sql.append(utility.formatSQLText(value.getGsRecNm(), false));
			sql.append(",");
		sql.append("GS_CTL_NO_TX=");
			sql.append(utility.formatSQLText(value.getGsCtlNoTx(), false));
			sql.append(",");
		sql.append("GS_STD_VER_TX=");
			sql.append(utility.formatSQLText(value.getGsStdVerTx(), false));
			sql.append(",");
		sql.append("UNB_REC_PWD_TX=");
			sql.append(utility.formatSQLText(value.getUnbRecPwdTx(), false));
			sql.append(",");
		sql.append("UNH_MSG_TYPE_VER_ID=");
			sql.append(utility.formatSQLText(value.getUnhMsgTypeVerId(), false));
			sql.append(",");
		sql.append("UNH_MSG_TYPE_REL_ID=");
			sql.append(utility.formatSQLText(value.getUnhMsgTypeRelId(), false));
			sql.append(",");
		sql.append("UNH_CTL_AGENCY_TX=");
			sql.append(utility.formatSQLText(value.getUnhCtlAgencyTx(), false));
			sql.append(",");
		sql.append("UNB_SENDER_REV_ROUTE_NM=");
			sql.append(utility.formatSQLText(value.getUnbSenderRevRouteNm(), false));
			sql.append(",");
		sql.append("UNB_REC_ROUTE_NM=");
			sql.append(utility.formatSQLText(value.getUnbRecRouteNm(), false));
			sql.append(",");
		sql.append("UNB_REC_PWD_ID=");
			sql.append(utility.formatSQLText(value.getUnbRecPwdId(), false));
			sql.append(",");
		sql.append("UNB_APP_REFERENCE_TX=");
			sql.append(utility.formatSQLText(value.getUnbAppReferenceTx(), false));
			sql.append(",");
		sql.append("UNB_COMM_AGREEMENT_TX=");
			sql.append(utility.formatSQLText(value.getUnbCommAgreementTx(), false));
			sql.append(",");
		sql.append("UNH_COMMON_ACC_REF_TX=");
			sql.append(utility.formatSQLText(value.getUnhCommonAccRefTx(), false));
			sql.append(",");
		sql.append("FACILITY_CD=");
			sql.append(utility.formatSQLText(value.getFacilityCd(), false));
			sql.append(",");
		sql.append("SHIP_TO_CD=");
			sql.append(utility.formatSQLText(value.getShipToCd(), false));
			sql.append(",");
		// SUPPLIER_CD is the last assignment, so no comma follows it before the where clause.
		sql.append("SUPPLIER_CD=");
			sql.append(utility.formatSQLText(value.getSupplierCd(), false));
 		sql.append(" where ");
			sql.append("ED_TRADING_PARTNER_ID=");
			// The id getter's value is appended directly, without formatSQLText or quoting.
			sql.append(value.getEdTradingPartnerId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	/**
	 * Runs the statements already added to stmt as one batch and logs how many results came back.
	 * A batch failure is logged and rethrown as SupplyWebSystemError 1000.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// When the driver stops at the first failing statement, the update-count array holds
			// one entry per statement that succeeded. Its length is then the index of the failing
			// one in _alBatchSqlStrings; for example, 3 counts point at entry 3, the fourth
			// statement.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on ED_TRADING_PARTNER: " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		}
	}

	//
	// create
	//
	@Override
	public long create(EdTradingPartnerBean value, User user, Connection con) throws ItemAlreadyExistsException 
	{
		// Holds -1 until the generated key is read. Every failure after that point throws, so a
		// normal return carries the new key.
		long lRc = -1;
		Statement stmt = null;
		StringBuffer sql = new StringBuffer();
    	try {          
			// The statement is created before the pre-create event, so the finally block can close
			// it whatever the event does.
			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// Get the SQL to perform the insert
			sql.append(buildInsertSql(value, user));
			// Insert the row.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			// Get the newly created primary key value.
			ResultSet rs = stmt.getGeneratedKeys();
			// Moves to the first row of the generated-keys result, from which column 1 is read as
			// the new ED_TRADING_PARTNER_ID.
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is written back onto the bean before the post-create event, so listeners and
			// the caller see the persisted id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			// Uses the same two codes as store, but throws ItemAlreadyExistsException with 122,
			// where store uses the no-argument form.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()){
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}
	/**
	 * Error code compared against SQLException.getErrorCode in store and create to detect a
	 * unique-constraint violation.
	 */
	protected int getUniqueConstraintViolationCode(){
		return 2601;
	}

	/**
	 * Second code, named for a violation raised from a SQL Server trigger. It is checked alongside
	 * the one above, so either code yields ItemAlreadyExistsException.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger(){
		return 50000;
	}

	/**
	 * Builds a literal INSERT for one row. ED_TRADING_PARTNER_ID is not in the column list, which
	 * is why create reads the new id back through getGeneratedKeys.
	 */
	protected String buildInsertSql(EdTradingPartnerBean value, User user)
	{
		StringBuffer sql = new StringBuffer("insert into ED_TRADING_PARTNER (");
		// The column order here must match the order of the appended values below, one for one. A
		// column added in one place but not the other shifts every later value into the wrong
		// column.
		sql.append("EZ_BUYER_SUPPLIER_ID,ED_MESSAGE_TYPE_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SUPPLY_WEB_GENERATED_YN,DESC_TX,INTER_CTL_NO_TX,EDI_DOC_TYPE_CD,INTER_SENDER_NM,INTER_REC_NM,REC_TYPE_CD,INTER_SENDER_ID,INTER_REC_ID,GS_SENDER_NM,GS_REC_NM,GS_CTL_NO_TX,GS_STD_VER_TX,UNB_REC_PWD_TX,UNH_MSG_TYPE_VER_ID,UNH_MSG_TYPE_REL_ID,UNH_CTL_AGENCY_TX,UNB_SENDER_REV_ROUTE_NM,UNB_REC_ROUTE_NM,UNB_REC_PWD_ID,UNB_APP_REFERENCE_TX,UNB_COMM_AGREEMENT_TX,UNH_COMMON_ACC_REF_TX,FACILITY_CD,SHIP_TO_CD,SUPPLIER_CD) values (");
		// As in buildUpdateSql, the first four values use formatSQLText with true and no separate
		// comma; the rest use false plus an explicit comma.
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getEdMessageTypeId(), true));
		sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
		sql.append(utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(utility.formatSQLText(value.getSupplyWebGeneratedYn(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getDescTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getInterCtlNoTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getEdiDocTypeCd(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getInterSenderNm(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getInterRecNm(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getRecTypeCd(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getInterSenderId(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getInterRecId(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getGsSenderNm(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getGsRecNm(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getGsCtlNoTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getGsStdVerTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnbRecPwdTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnhMsgTypeVerId(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnhMsgTypeRelId(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnhCtlAgencyTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnbSenderRevRouteNm(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnbRecRouteNm(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnbRecPwdId(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnbAppReferenceTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnbCommAgreementTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getUnhCommonAccRefTx(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getFacilityCd(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getShipToCd(), false));
		sql.append(","); 
		sql.append(utility.formatSQLText(value.getSupplierCd(), false));
 		// Closes the values list; SUPPLIER_CD is the last value and has no comma after it.
 		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * For the same bean, produces the same column list and values text as buildInsertSql, and logs
	 * it the same way.
	 */
	protected String buildInsertChildOfSql(EdTradingPartnerBean value, User user)
	{
		StringBuffer sql = new StringBuffer("insert into ED_TRADING_PARTNER (");
			sql.append("EZ_BUYER_SUPPLIER_ID,ED_MESSAGE_TYPE_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SUPPLY_WEB_GENERATED_YN,DESC_TX,INTER_CTL_NO_TX,EDI_DOC_TYPE_CD,INTER_SENDER_NM,INTER_REC_NM,REC_TYPE_CD,INTER_SENDER_ID,INTER_REC_ID,GS_SENDER_NM,GS_REC_NM,GS_CTL_NO_TX,GS_STD_VER_TX,UNB_REC_PWD_TX,UNH_MSG_TYPE_VER_ID,UNH_MSG_TYPE_REL_ID,UNH_CTL_AGENCY_TX,UNB_SENDER_REV_ROUTE_NM,UNB_REC_ROUTE_NM,UNB_REC_PWD_ID,UNB_APP_REFERENCE_TX,UNB_COMM_AGREEMENT_TX,UNH_COMMON_ACC_REF_TX,FACILITY_CD,SHIP_TO_CD,SUPPLIER_CD) values (");
			sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
			sql.append(utility.formatSQLText(value.getEdMessageTypeId(), true));
			sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
			sql.append(utility.formatSQLText(value.getEzShipToId(), true));
			sql.append(utility.formatSQLText(value.getSupplyWebGeneratedYn(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getDescTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getInterCtlNoTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getEdiDocTypeCd(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getInterSenderNm(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getInterRecNm(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getRecTypeCd(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getInterSenderId(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getInterRecId(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getGsSenderNm(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getGsRecNm(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getGsCtlNoTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getGsStdVerTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnbRecPwdTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnhMsgTypeVerId(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnhMsgTypeRelId(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnhCtlAgencyTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnbSenderRevRouteNm(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnbRecRouteNm(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnbRecPwdId(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnbAppReferenceTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnbCommAgreementTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getUnhCommonAccRefTx(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getFacilityCd(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getShipToCd(), false));
			sql.append(","); 
			sql.append(utility.formatSQLText(value.getSupplierCd(), false));
 		// Closes the values list after SUPPLIER_CD, matching the end of buildInsertSql.
 		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	//
	//Sqlstatement for locking object.
	//
	public String getLockStrategy()
	{
		// Appended by selectFrom straight after the table name. The leading spaces keep the table
		// name apart from anything a caller appends after the prefix.
		return "  ";		
	}

	/**
	 * Returns a mutable buffer, so callers can append a where or order clause to the select. Its
	 * column order starts with ED_TRADING_PARTNER_ID and then follows the insert column list.
	 */
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select ED_TRADING_PARTNER_ID,EZ_BUYER_SUPPLIER_ID,ED_MESSAGE_TYPE_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SUPPLY_WEB_GENERATED_YN,DESC_TX,INTER_CTL_NO_TX,EDI_DOC_TYPE_CD,INTER_SENDER_NM,INTER_REC_NM,REC_TYPE_CD,INTER_SENDER_ID,INTER_REC_ID,GS_SENDER_NM,GS_REC_NM,GS_CTL_NO_TX,GS_STD_VER_TX,UNB_REC_PWD_TX,UNH_MSG_TYPE_VER_ID,UNH_MSG_TYPE_REL_ID,UNH_CTL_AGENCY_TX,UNB_SENDER_REV_ROUTE_NM,UNB_REC_ROUTE_NM,UNB_REC_PWD_ID,UNB_APP_REFERENCE_TX,UNB_COMM_AGREEMENT_TX,UNH_COMMON_ACC_REF_TX,FACILITY_CD,SHIP_TO_CD,SUPPLIER_CD");
		sfrom.append(" from ED_TRADING_PARTNER");
		// Called through this, so a subclass's getLockStrategy replaces the text placed after the
		// table name.
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	/**
	 * Gives a row-count prefix ending with a space, so a caller can append a where clause straight
	 * after it.
	 */
	protected StringBuffer selectCount()
	{
		// Counting a constant literal counts every row the filter keeps, whatever the column
		// values are, including nulls.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ED_TRADING_PARTNER ");
	}
}
