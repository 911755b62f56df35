/*
 * Oracle-specific data access for the EV_EVENT_TYPE table, building literal insert, update, select
 * and count SQL from an EvEventTypeBean and running it over a caller-supplied Connection. The
 * create and store methods fire DaoEventRegistrar pre and post events around their statement, and
 * the post event fires only after the statement succeeds. Both methods stamp the bean's audit
 * fields (user id from the user's contact bean pk, current date) while building the SQL, so the
 * bean is changed as a side effect. Unique-key failures become ItemAlreadyExistsException, and
 * other SQL failures become SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * ORACLE version of EvEventTypeDao
 *
 */
public class EvEventTypeDaoOracle extends EvEventTypeDaoImpl {

/**
 * Returns true only when the update touches exactly one row; zero rows, such as when no row has
 * the bean's id, returns false and skips the post-update event.
 */
public boolean store(EvEventTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
	StringBuffer sql 		= new StringBuffer();
	Statement stmt 			= null;

	try{
		// The pre-update event runs before buildUpdateSql, so listeners see the bean before its
		// update user and timestamp are restamped.
		DaoEventRegistrar.firePreUpdateEvent(value,user, con);

		sql.append(buildUpdateSql(value, user));
		Debug.println(Debug.SQL, sql.toString());

		stmt =  con.createStatement();

		if (stmt.executeUpdate(sql.toString())==1) {
			DaoEventRegistrar.firePostUpdateEvent(value,user, con);
			return true;
		} else {
			return false;
		}
	} catch (SQLException e) {
		// Error code 1 from getUniqueConstraintViolationCode means a unique constraint was
		// violated; any other code is logged with the failing SQL and wrapped as system error
		// 1000.
		if(getUniqueConstraintViolationCode() == e.getErrorCode()){
			throw new ItemAlreadyExistsException();
		} else {
			Debug.println(Debug.ERROR, "SQLException=" + 
				e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	} finally {
		if (stmt != null) {
			// Runs in finally so the statement is closed whether the update succeeds, returns
			// false or throws.
			utility.closeStatement(stmt);
		}
	}
}

/**
 * Sets UPDATE_USER_ID and UPDATE_TS on the bean first, then writes every column from the bean,
 * including the create fields, into one literal update keyed by EV_EVENT_TYPE_ID.
 */
protected String buildUpdateSql(EvEventTypeBean value, User user) {
// If the user's contact pk is 42, the bean's update user becomes 42, and that value is then read
// back into the SQL below.
value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
value.setUpdateTs(EzDate.getCurrentDate());
StringBuffer sql = new StringBuffer("update EV_EVENT_TYPE set ");
sql.append("EV_EVENT_CAT_ID=");
sql.append(utility.formatSQLText(value.getEvEventCatId(), true));
sql.append("SE_BUYER_MODULE_ID=");
sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
sql.append("SE_SUPPLIER_MODULE_ID=");
sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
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
sql.append("BUYER_VIEWABLE_YN=");
sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
sql.append(",");
sql.append("SUPPLIER_VIEWABLE_YN=");
sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
sql.append(",");
sql.append("BUYER_ALERT_YN=");
sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
sql.append(",");
sql.append("SUPPLIER_ALERT_YN=");
sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
sql.append(",");
sql.append("BUYER_DISP_ORDER_NO=");
sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
sql.append(",");
sql.append("SUPPLIER_DISP_ORDER_NO=");
sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
sql.append(",");
sql.append("EVENT_TYPE_NM_TCD=");
sql.append(utility.formatSQLText(value.getEventTypeNmTcd(), false));
sql.append(",");
sql.append("EVENT_MSG_TEMPL_TX_TCD=");
sql.append(utility.formatSQLText(value.getEventMsgTemplTxTcd(), false));
sql.append(",");
sql.append("EV_PG_TOLERANCE_TYPE_ID=");
sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
// The key is appended as the raw value from getEvEventTypeId with no formatting, so the where
// clause matches exactly that id.
sql.append(" where ");
sql.append("EV_EVENT_TYPE_ID=");
sql.append(value.getEvEventTypeId());
Debug.println(Debug.SQL, sql.toString());
return sql.toString();
}

/**
 * Runs the queued batch and logs how many update counts came back; the caller supplies a statement
 * that already holds the batched SQL.
 */
protected void executeBatch(Connection con, Statement stmt)
	throws ItemAlreadyExistsException, java.sql.SQLException {
	try {
		int[] iaRetnVal = stmt.executeBatch();
		Debug.println(Debug.INFO,"Batch Execute processed " + 
			iaRetnVal.length + " statements");
	} catch (BatchUpdateException bue) {
			// The number of update counts returned is used as the index into _alBatchSqlStrings to
			// name the statement that failed. For example, if two counts come back, the statement
			// logged is the one at index 2.
			int[] iaRetnVal = bue.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " +
					_alBatchSqlStrings.get(iaRetnVal.length));

		// Duplicates are detected here by searching the message text for the Oracle
		// unique-constraint code, not by getErrorCode as the single-statement paths do.
		if (bue.getMessage().indexOf("ORA-00001")>-1) {
			throw new ItemAlreadyExistsException(122);
		} else {
			Debug.println(Debug.ERROR, 
				"BatchUpdateException while running batch on EV_EVENT_TYPE: " + 
				bue.getMessage());
			throw new SupplyWebSystemError(1000, bue);
		}
	}
}

/**
 * Inserts the bean and returns the new EV_EVENT_TYPE_ID, which is also stored on the bean through
 * setPk. The initial -1 is never returned, because every SQL failure throws.
 */
public long create(EvEventTypeBean value, User user, Connection con) 
	throws ItemAlreadyExistsException {

	long lRc = -1;
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	ResultSet rs= null;

	try {	
		stmt =  con.createStatement();

		// The pre-create event fires before buildInsertSql stamps the audit fields.
		DaoEventRegistrar.firePreCreateEvent(value,user, con);

		sql.append(buildInsertSql(value, user));
		stmt.executeUpdate(sql.toString());

		// Set EV_EVENT_TYPE_ID
		sql.setLength(0);
		// CURRVAL returns the value that NEXTVAL generated in this session's insert just above. It
		// must run on the same connection after the insert, or Oracle has no current value to
		// give.
		sql.append("select EV_EVENT_TYPE_SEQ.CURRVAL from DUAL");
		Debug.println(Debug.SQL, sql.toString());

		rs = stmt.executeQuery(sql.toString());
		rs.next();
		lRc = utility.getlong(1, rs);

		// The pk is set before the post-create event so listeners can see the new id.
		value.setPk(lRc);

		DaoEventRegistrar.firePostCreateEvent(value,user, con);

	} catch (SQLException e) {

		if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
			throw new ItemAlreadyExistsException(122);
		} else {
			Debug.println(Debug.ERROR, "SQLException=" +
				e.getMessage() + ". stmt=" + sql.toString());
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
 * Returns 1, which is Oracle's ORA-00001 unique-constraint error code as reported by
 * SQLException.getErrorCode.
 */
protected int getUniqueConstraintViolationCode() {
	return 1;
}

/**
 * Stamps both create and update user and timestamp on the bean, then builds an insert whose id
 * comes from EV_EVENT_TYPE_SEQ.NEXTVAL. The column list and value order must stay aligned.
 */
protected String buildInsertSql(EvEventTypeBean value, User user) {

// Both user ids are set from the same contact pk, and both timestamps come from separate
// getCurrentDate calls.
value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
value.setCreateTs(EzDate.getCurrentDate());
value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
value.setUpdateTs(EzDate.getCurrentDate());

StringBuffer sql = new StringBuffer(
	"insert into EV_EVENT_TYPE (EV_EVENT_TYPE_ID," +
		"EV_EVENT_CAT_ID," +
		"SE_BUYER_MODULE_ID," +
		"SE_SUPPLIER_MODULE_ID," +
		"CREATE_USER_ID," +
		"CREATE_TS," +
		"UPDATE_USER_ID," +
		"UPDATE_TS," +
		"BUYER_VIEWABLE_YN," +
		"SUPPLIER_VIEWABLE_YN," +
		"BUYER_ALERT_YN," +
		"SUPPLIER_ALERT_YN," +
		"BUYER_DISP_ORDER_NO," +
		"SUPPLIER_DISP_ORDER_NO," +
		"EVENT_TYPE_NM_TCD," +
		"EVENT_MSG_TEMPL_TX_TCD," +
		"EV_PG_TOLERANCE_TYPE_ID" + ") values (EV_EVENT_TYPE_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(value.getEvEventCatId(), true));
		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
		// The user id values are appended straight from the contact pk rather than from the bean.
		// These match the bean values set above, so a pk of 42 puts 42 in both CREATE_USER_ID and
		// UPDATE_USER_ID.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEventTypeNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEventMsgTemplTxTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
/**
 * Builds the insert used when this bean is inserted as a child; here it is
 * the same statement as buildInsertSql.
 */
protected String buildInsertChildOfSql(EvEventTypeBean value, User user) {
// Stamps the same four audit fields as buildInsertSql, and the body below produces an identical
// statement.
value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
value.setCreateTs(EzDate.getCurrentDate());
value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
value.setUpdateTs(EzDate.getCurrentDate());
StringBuffer sql = new StringBuffer(
	"insert into EV_EVENT_TYPE (EV_EVENT_TYPE_ID," +
		"EV_EVENT_CAT_ID," +
		"SE_BUYER_MODULE_ID," +
		"SE_SUPPLIER_MODULE_ID," +
		"CREATE_USER_ID," +
		"CREATE_TS," +
		"UPDATE_USER_ID," +
		"UPDATE_TS," +
		"BUYER_VIEWABLE_YN," +
		"SUPPLIER_VIEWABLE_YN," +
		"BUYER_ALERT_YN," +
		"SUPPLIER_ALERT_YN," +
		"BUYER_DISP_ORDER_NO," +
		"SUPPLIER_DISP_ORDER_NO," +
		"EVENT_TYPE_NM_TCD," +
		"EVENT_MSG_TEMPL_TX_TCD," +
		"EV_PG_TOLERANCE_TYPE_ID" + ") values (EV_EVENT_TYPE_SEQ.NEXTVAL,"
		);
		sql.append(utility.formatSQLText(value.getEvEventCatId(), true));
		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));
		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEventTypeNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEventMsgTemplTxTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEvPgToleranceTypeId(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
/**
 * Column order here fixes the positions that result-set readers use, starting with
 * EV_EVENT_TYPE_ID at position 1.
 */
protected StringBuffer selectFrom() {
	StringBuffer sfrom = new StringBuffer(
			"select EV_EVENT_TYPE_ID,EV_EVENT_CAT_ID,SE_BUYER_MODULE_ID," +
			"SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID," +
			"UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN," +
			"SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO," +
			"EVENT_TYPE_NM_TCD,EVENT_MSG_TEMPL_TX_TCD,EV_PG_TOLERANCE_TYPE_ID");
		sfrom.append(" from EV_EVENT_TYPE");
		// Whatever getLockStrategy returns is appended right after the table name, before any
		// clause a caller adds.
		sfrom.append(getLockStrategy());
	return sfrom;
}

/**
 * The trailing space after the table name lets callers append a where clause directly.
 */
protected StringBuffer selectCount() {
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("EV_EVENT_TYPE ");
		return sfrom;
	}
}
