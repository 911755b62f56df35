/*
 * Writes EV_EMC_CAT_DISPLAY rows to SQL Server by building literal SQL text from an
 * EvEmcCatDisplayBean and running it through a plain Statement. store and create share one shape:
 * fire the pre event, build SQL that also stamps audit fields on the bean, execute, fire the post
 * event, and close the statement in finally. Duplicate-key error codes become
 * ItemAlreadyExistsException, and any other SQLException becomes SupplyWebSystemError 1000. The
 * select and count builders return StringBuffers so callers can append further clauses.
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

public class EvEmcCatDisplayDaoSqlServer extends EvEmcCatDisplayDaoImpl {
/**
 * Returns true only when exactly one row matched the id. If no row has that id it returns false
 * and the post-update event is not fired.
 */
public boolean store(EvEmcCatDisplayBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{ 
	Statement stmt = null;
	StringBuffer	sql = new StringBuffer();
	try{
		// The pre-update event runs before the SQL is built, so any change a listener makes to the
		// bean is written.
		DaoEventRegistrar.firePreUpdateEvent(value, user, con);
		sql.append(buildUpdateSql(value,user));
		
		Debug.println(Debug.SQL,sql.toString());
		stmt = con.createStatement();
		if(stmt.executeUpdate(sql.toString()) == 1){
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		}else{
			return false;
		}
	} catch(SQLException e) {
		// Either of the two codes means a unique key clash; the log line and the system error are
		// kept for all other failures.
		if(getUniqueConstraintViolationCode() == e.getErrorCode() 
				|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) 
			throw new ItemAlreadyExistsException();
		else {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". " +
					"stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	} finally {
		if(stmt != null)utility.closeStatement(stmt);
	}
}


/**
 * Sets the update user and timestamp on the bean before reading it, so the caller's bean holds the
 * audit values that were sent to the database.
 */
protected String buildUpdateSql(EvEmcCatDisplayBean value,User user){
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("update EV_EMC_CAT_DISPLAY set ");
// The first three columns pass true to formatSQLText and get no explicit comma here, while the
// false columns below are each followed by an appended comma.
sql.append("EV_EMC_CAT_ID=");
sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
sql.append("EZ_USER_CONTACT_ID=");
sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
sql.append("EV_EMC_DISPLAY_AREA_ID=");
sql.append(utility.formatSQLText(value.getEvEmcDisplayAreaId(), true));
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

	// The id is appended as a raw number, not through formatSQLText.
	sql.append(" where ");
	sql.append("EV_EMC_CAT_DISPLAY_ID=");
	sql.append(value.getEvEmcCatDisplayId());

	Debug.println(Debug.SQL,sql.toString());
	return(sql.toString());
}

/**
 * Runs the statements already queued on stmt and logs how many update counts came back.
 */
protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
	try{
		int[] size = stmt.executeBatch();
		Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
	} catch(BatchUpdateException e) {
		int[] processed = e.getUpdateCounts();
		// When the driver stops at the first failure, the update-count array has one entry per
		// statement that succeeded, so its length is the index of the failed statement in
		// _alBatchSqlStrings.
		Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
		Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EV_EMC_CAT_DISPLAY: " + e.getMessage());
		throw new SupplyWebSystemError(1000, e);
	}
}

/**
 * Inserts the row and returns the key the database generated for it, which is also stored on the
 * bean through setPk before the post-create event fires.
 */
public long create(EvEmcCatDisplayBean value, User user, Connection con) throws ItemAlreadyExistsException {
	long lRc = -1;
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	try {
		stmt = con.createStatement();
		DaoEventRegistrar.firePreCreateEvent(value,user,con);
		sql.append(buildInsertSql(value,user));
		stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
		ResultSet rs = stmt.getGeneratedKeys();
		// The generated key is read from the first column of the first row of the generated-keys
		// result.
		rs.next();
		lRc = utility.getlong(1, rs);
		value.setPk(lRc);
		DaoEventRegistrar.firePostCreateEvent(value, user, con);
	} catch(SQLException e) {
		if(getUniqueConstraintViolationCode() == e.getErrorCode() 
				|| getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) 
			throw new ItemAlreadyExistsException(122);
		else {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". " +
					"stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	}finally{
		if(stmt != null)utility.closeStatement(stmt);
	}
	return lRc;
}

/**
 * Compared with SQLException.getErrorCode in store and create; a subclass can override it to
 * change which code counts as a duplicate.
 */
protected int getUniqueConstraintViolationCode() {
	return 2601;
}
protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
	return 50000;
}

/**
 * Stamps the bean's create and update user and timestamps, then builds the insert from them.
 */
protected String buildInsertSql(EvEmcCatDisplayBean value, User user){
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("insert into EV_EMC_CAT_DISPLAY (EV_EMC_CAT_ID,EZ_USER_CONTACT_ID,EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
	sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
	sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
	sql.append(utility.formatSQLText(value.getEvEmcDisplayAreaId(), true));
	// The user ids are written from the caller's contact pk directly rather than from the bean
	// getters just set.
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	sql.append(")");

	Debug.println(Debug.SQL,sql.toString());
	return(sql.toString());
}

/**
 * Builds the same insert text and sets the same audit fields on the bean as buildInsertSql.
 */
protected String buildInsertChildOfSql(EvEmcCatDisplayBean value, User user){
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("insert into EV_EMC_CAT_DISPLAY (EV_EMC_CAT_ID,EZ_USER_CONTACT_ID,EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
	sql.append(utility.formatSQLText(value.getEvEmcCatId(), true));
	sql.append(utility.formatSQLText(value.getEzUserContactId(), true));
	sql.append(utility.formatSQLText(value.getEvEmcDisplayAreaId(), true));
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
	sql.append(utility.formatSQLText(value.getUpdateTs(), false));
	sql.append(")");

	Debug.println(Debug.SQL,sql.toString());
	return(sql.toString());
}

/**
 * The returned text is appended directly after the table name in selectFrom, so its spaces
 * separate the name from anything a caller appends.
 */
public String getLockStrategy() {
	return "  ";
}

protected StringBuffer selectFrom(){
	StringBuffer sfrom = new StringBuffer("select EV_EMC_CAT_DISPLAY_ID," +
	    	"EV_EMC_CAT_ID," +
	    	"EZ_USER_CONTACT_ID," +
	    	"EV_EMC_DISPLAY_AREA_ID," +
	    	"CREATE_USER_ID," +
	    	"CREATE_TS," +
	    	"UPDATE_USER_ID," +
	    	"UPDATE_TS" +
	    		" from EV_EMC_CAT_DISPLAY" + getLockStrategy());
	return sfrom;
}

/**
 * count('1') counts every row, because the literal is never null.
 */
protected StringBuffer selectCount(){
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
	return sfrom.append(" EV_EMC_CAT_DISPLAY ");
}
}
