/*
 * Persists FF_DEFINITION rows on Oracle by building literal SQL text for insert, update, select
 * and count and running it over a JDBC Connection the caller supplies. create and store each fire
 * a pre event through DaoEventRegistrar, build the statement, run it, and fire the post event only
 * on success. Building an insert or update also stamps the audit user and timestamp fields onto
 * the bean. New keys come from FF_DEFINITION_SEQ and are read back through CURRVAL on the same
 * connection right after the insert. A SQL error whose vendor code marks a unique-key violation
 * becomes ItemAlreadyExistsException, and any other becomes SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.ff;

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

public class FfDefinitionDaoOracle extends FfDefinitionDaoImpl {


/**
 * Updates the row that matches the bean's FF_DEFINITION_ID and returns true only when exactly one
 * row changed. Zero rows, for example an ID no longer in the table, gives false and no post-update
 * event. The bean's update user and timestamp are still changed in that case, because
 * buildUpdateSql sets them before the statement runs.
 */
public boolean store(FfDefinitionBean value, User user, Connection con) 
					 throws StaleDataError, ItemAlreadyExistsException {

	StringBuffer sql = new StringBuffer();

	Statement stmt = null;

	try{
			// The pre-update event fires before the SQL is built, so listeners see the bean before
			// its update audit fields are stamped.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);		
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString())==1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			else 
			{
				return false;
			}

	} catch(java.sql.SQLException e) {

		// Vendor code 1 is the only code mapped to a duplicate here. Any other error is logged
		// together with the failing statement text and rethrown with code 1000.
		if(getUniqueConstraintViolationCode()==e.getErrorCode()) {
			throw new ItemAlreadyExistsException();
		}else {
			Debug.println(Debug.ERROR,"SQLException=" 
					+ e.getMessage() + ". stmt="
						+ sql.toString());

			throw new SupplyWebSystemError(1000,e);
		}

	} finally {

		// Closing in finally releases the statement on success, on a false return and on every
		// exception path.
		if (stmt != null) utility.closeStatement(stmt);

	}

}

/**
 * Stamps the bean with the acting user's contact primary key and the current date, then writes
 * every column back from the bean. That includes CREATE_USER_ID and CREATE_TS, so those keep
 * whatever values the bean already held.
 */
protected String buildUpdateSql (FfDefinitionBean value, User user) {

        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("update ");
      	sql.append("FF_DEFINITION");
        sql.append(" set ");
	// Only the two ID values are formatted with the true flag, and they are the only values not
	// followed by an explicitly appended comma.
	sql.append("EZ_FACILITY_ID=");
	sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
	sql.append("EZ_BUYER_ID=");
	sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
	sql.append("RELATED_ELEMENT_CD=");
	sql.append(utility.formatSQLText(value.getRelatedElementCd(), false));
	sql.append(",");
	sql.append("CODE_CD=");
	sql.append(utility.formatSQLText(value.getCodeCd(), false));
	sql.append(",");
	sql.append("LENGTH_MIN_NO=");
	sql.append(utility.formatSQLText(value.getLengthMinNo(), false));
	sql.append(",");
	sql.append("LENGTH_MAX_NO=");
	sql.append(utility.formatSQLText(value.getLengthMaxNo(), false));
	sql.append(",");
	sql.append("DISPLAY_ORDER_NO=");
	sql.append(utility.formatSQLText(value.getDisplayOrderNo(), false));
	sql.append(",");
	sql.append("MANDATORY_YN=");
	sql.append(utility.formatSQLText(value.getMandatoryYn(), false));
	sql.append(",");
	sql.append("ACTIVE_YN=");
	sql.append(utility.formatSQLText(value.getActiveYn(), false));
	sql.append(",");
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
      	// The key is appended raw rather than through formatSQLText: an ID of 42 ends the
      	// statement with "where FF_DEFINITION_ID=42".
      	sql.append(" where ");
	sql.append("FF_DEFINITION_ID=");
	sql.append(value.getFfDefinitionId());

	 Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
}
/**
 * Runs the statements queued on stmt; _alBatchSqlStrings is read only to report which queued SQL
 * text failed.
 */
protected void executeBatch(Connection con, Statement stmt) 
		throws ItemAlreadyExistsException, SQLException {

		// Only BatchUpdateException is handled here; any other SQLException from executeBatch
		// reaches the caller unchanged.
		try {
				int[] size = stmt.executeBatch();
				Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements"); 
		} catch(BatchUpdateException e) {	
			// The number of update counts returned is used as the index of the failing statement.
			// With three counts, entry 3, the fourth queued statement, is logged.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// unique key violation
			if((e.getMessage().indexOf("ORA-00001")) > -1) {
				// The batch path detects a duplicate by searching the message text rather than by
				// error code, and reports it with code 122 as create does.
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,"BatchUpdateException while running batch on FF_DEFINITION: " + e.getMessage());
				throw new SupplyWebSystemError(1000,e);
			}
		}
}
/**
 * Inserts a new row and returns its sequence-generated key, which is also set on the bean as its
 * primary key. The Statement is created before the pre-create event fires, and the same Statement
 * runs both the insert and the key query.
 */
public long create(FfDefinitionBean value, User user, Connection con) 
					throws ItemAlreadyExistsException {

	long lRc = -1;

	StringBuffer sql = new StringBuffer();

	Statement stmt = null;
	ResultSet rs = null;

	try{
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);	
			sql.append(buildInsertSql(value, user));

              stmt.executeUpdate(sql.toString());

			// CURRVAL returns the value NEXTVAL most recently produced in this session. The query
			// must therefore run on the same connection, after the insert has drawn NEXTVAL.
			sql.setLength(0);
			sql.append("select FF_DEFINITION_SEQ.CURRVAL from DUAL");		

Debug.println(Debug.SQL, sql.toString());
	
			rs = stmt.executeQuery(sql.toString());
			// DUAL yields a single row, so one next() positions the cursor on the key.
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);

	} catch(java.sql.SQLException e) {

		// Duplicate inserts carry code 122, whereas store throws the same exception type without a
		// code.
		if(getUniqueConstraintViolationCode()==e.getErrorCode()) {
			throw new ItemAlreadyExistsException(122);
		}else {
			Debug.println(Debug.ERROR,"SQLException=" 
					+ e.getMessage() + ". stmt="
						+ sql.toString());

			throw new SupplyWebSystemError(1000,e);
		}

	} finally {

		if (stmt != null) utility.closeStatement(stmt);

	}  
        
	return lRc;
}
/**
 * Oracle reports a unique-constraint violation (ORA-00001) with vendor error code 1; store and
 * create compare SQLException.getErrorCode() against this value.
 */
protected int getUniqueConstraintViolationCode() {
	return 1;
}

/**
 * Sets all four audit fields on the bean first, so after a successful create the bean holds the
 * same user and date written to the row. The key column takes FF_DEFINITION_SEQ.NEXTVAL. Both
 * user-ID columns take the contact key directly and unquoted, rather than from the bean.
 */
protected String buildInsertSql (FfDefinitionBean value, User user) {

        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ");
        sql.append("FF_DEFINITION");
        sql.append(" (FF_DEFINITION_ID,EZ_FACILITY_ID,EZ_BUYER_ID,RELATED_ELEMENT_CD,CODE_CD,LENGTH_MIN_NO,LENGTH_MAX_NO,DISPLAY_ORDER_NO,MANDATORY_YN,ACTIVE_YN,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS)");
        sql.append(" values (");
 	sql.append("FF_DEFINITION_SEQ.NEXTVAL,");
	sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
	sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
	sql.append(utility.formatSQLText(value.getRelatedElementCd(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCodeCd(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getLengthMinNo(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getLengthMaxNo(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getDisplayOrderNo(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getMandatoryYn(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getActiveYn(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());

        return sql.toString();
}

/**
 * Produces the same statement text as buildInsertSql and stamps the same four audit fields on the
 * bean.
 */
protected String buildInsertChildOfSql (FfDefinitionBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into ");
        sql.append("FF_DEFINITION");
        sql.append(" (FF_DEFINITION_ID,EZ_FACILITY_ID,EZ_BUYER_ID,RELATED_ELEMENT_CD,CODE_CD,LENGTH_MIN_NO,LENGTH_MAX_NO,DISPLAY_ORDER_NO,MANDATORY_YN,ACTIVE_YN,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS)");
        sql.append(" values (");
      	sql.append("FF_DEFINITION_SEQ.NEXTVAL,");
	sql.append(utility.formatSQLText(value.getEzFacilityId(), true));
	sql.append(utility.formatSQLText(value.getEzBuyerId(), true));
	sql.append(utility.formatSQLText(value.getRelatedElementCd(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCodeCd(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getLengthMinNo(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getLengthMaxNo(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getDisplayOrderNo(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getMandatoryYn(), false));
	sql.append(",");
	sql.append(utility.formatSQLText(value.getActiveYn(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	sql.append(")");

	Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
}

/**
 * Columns are listed in a fixed order, so readers of the result can rely on positions. The
 * inherited lock clause from getLockStrategy is appended right after the table name.
 */
protected StringBuffer selectFrom() {
	StringBuffer sfrom = new StringBuffer("select FF_DEFINITION_ID,EZ_FACILITY_ID,EZ_BUYER_ID,RELATED_ELEMENT_CD,CODE_CD,LENGTH_MIN_NO,LENGTH_MAX_NO,DISPLAY_ORDER_NO,MANDATORY_YN,ACTIVE_YN,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
	sfrom.append(" from FF_DEFINITION");
	sfrom.append(getLockStrategy());
	return sfrom;
}


/**
 * The trailing space lets callers append a where clause directly.
 */
protected StringBuffer selectCount() {
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	return sfrom.append("FF_DEFINITION ");
}

}
