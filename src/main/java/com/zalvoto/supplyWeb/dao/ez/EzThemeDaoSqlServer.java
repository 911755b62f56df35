/*
 * Builds and runs SQL Server statements for the EZ_THEME table. Inserts and updates are assembled
 * as literal SQL text from an EzThemeBean, run through a plain Statement, and wrapped in pre and
 * post events from DaoEventRegistrar. Before building the SQL, the insert and update builders
 * stamp the user's contact pk and the current date onto the bean, so the bean holds the values
 * written. Duplicate-key error codes become ItemAlreadyExistsException and any other SQL error
 * becomes SupplyWebSystemError 1000. The select and count builders return the column list and
 * table prefixes.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class EzThemeDaoSqlServer extends EzThemeDaoImpl {

/**
 * Returns true only when the UPDATE changed exactly one row, and fires the post-update event only
 * then. A row count of zero, for example when no row has that EZ_THEME_ID, returns false with no
 * post event. The pre-update event fires before the SQL is built, so listeners can still change
 * the bean.
 */
public boolean store(EzThemeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	try{
		DaoEventRegistrar.firePreUpdateEvent( value, user, con);
		sql.append(buildUpdateSql(value, user));
		Debug.println(Debug.SQL, sql.toString());

		stmt = con.createStatement();
		int count = stmt.executeUpdate(sql.toString());

		if ( count == 1 ) {
			DaoEventRegistrar.firePostUpdateEvent( value, user, con);
			return true;
		}else {
			return false;
		}
	} catch (SQLException e) {
		// Only the two duplicate codes 2601 and 50000 become ItemAlreadyExistsException. Every
		// other SQL error is logged with the statement text and rethrown as SupplyWebSystemError
		// 1000.
		if (getUniqueConstraintViolationCode() != e.getErrorCode() &&
 			getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} else {
			throw new ItemAlreadyExistsException();
		}
		
	} finally {
		// The statement is closed on both success and failure, and is still null if
		// createStatement threw.
		if ( stmt != null )
			utility.closeStatement(stmt);
	}
}

protected String buildUpdateSql(EzThemeBean value, User user) {
		
	// The update audit fields are set on the bean first, so the SET clause and the caller's bean
	// carry the same values. The create fields are written back as the bean already holds them.
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	
    StringBuffer sql = new StringBuffer("update EZ_THEME set ");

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

	sql.append("THEME_SN=");
    sql.append(utility.formatSQLText(value.getThemeSn(), false));
    sql.append(",");

	sql.append("THEME_NM_TCD=");
    sql.append(utility.formatSQLText(value.getThemeNmTcd(), false));

	sql.append(" where ");
    sql.append("EZ_THEME_ID=");
	// The key goes in as a raw number, not through formatSQLText.
	sql.append(value.getEzThemeId());
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
}

protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {

	try{
		int[] size = stmt.executeBatch();		
		Debug.println(Debug.INFO,"Batch Execute processed "+size.length+" statements");
	} catch (BatchUpdateException e) {

		int[] processed = e.getUpdateCounts();
		// When the driver stops at the first failure, the update-count array length is the index
		// of the failing statement. For example, three counts point to the string at index 3, the
		// fourth one queued.
		Debug.println(Debug.ERROR,"batch failed on statement: "+ _alBatchSqlStrings.get(processed.length));
		Debug.println(Debug.ERROR,"BatchUpdateException while running batch on EZ_THEME: "+e.getMessage());
		throw new SupplyWebSystemError(1000, e);
	}
}

	
public long create(EzThemeBean value, User user, Connection con) throws ItemAlreadyExistsException { 

	// lRc is never reassigned, so a successful create returns -1.
	long lRc = -1;
	StringBuffer sql = new StringBuffer();
	Statement stmt = null;
	try{
		// Here the statement is opened before the pre-create event fires, so the finally block
		// still closes it if the event call throws.
		stmt = con.createStatement();
		DaoEventRegistrar.firePreCreateEvent( value, user, con);
		sql.append(buildInsertSql(value, user));
		stmt.executeUpdate(sql.toString());
		DaoEventRegistrar.firePostCreateEvent( value, user, con);
	} catch (SQLException e) {
		if (getUniqueConstraintViolationCode() != e.getErrorCode() &&
			getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()) {
			Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} else {
			throw new ItemAlreadyExistsException(122);
		}
	} finally {
		if (stmt != null)
			utility.closeStatement(stmt);
	}
	
	return lRc;
}

protected int getUniqueConstraintViolationCode() {
	
	// 2601 is the SQL Server error for a duplicate key row in a unique index.
	return 2601;
}

protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
	
	// 50000 is the SQL Server error number for messages raised by RAISERROR without a specific
	// number.
	return 50000;
}

protected String buildInsertSql(EzThemeBean value, User user) {
		
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EZ_THEME (EZ_THEME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,THEME_SN,THEME_NM_TCD) values (");

    // Only this value is formatted with true, and no comma is appended before the user pk that
    // follows.
    sql.append(utility.formatSQLText(value.getEzThemeId(), true));
	// Both user-id columns take the contact pk directly, the same value just set on the bean.
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));

    sql.append(",");
    sql.append(utility.formatSQLText(value.getThemeSn(), false));

    sql.append(",");
    sql.append(utility.formatSQLText(value.getThemeNmTcd(), false));

    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
}

/**
 * Produces the same statement text as buildInsertSql.
 */
protected String buildInsertChildOfSql(EzThemeBean value, User user) {
		
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("insert into EZ_THEME (EZ_THEME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,THEME_SN,THEME_NM_TCD) values (");

    sql.append(utility.formatSQLText(value.getEzThemeId(), true));

    sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
    sql.append(utility.formatSQLText(value.getCreateTs(), false));
	sql.append(",");
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(",");
    sql.append(utility.formatSQLText(value.getUpdateTs(), false));

    sql.append(",");
    sql.append(utility.formatSQLText(value.getThemeSn(), false));

    sql.append(",");
    sql.append(utility.formatSQLText(value.getThemeNmTcd(), false));

    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
}

	
/**
 * method getLockStrategy.  Returns the locking strategy that can
 * be used in a select statement to create a row update lock.
 * @return String
 */
public String getLockStrategy()
{
	// Two spaces and no lock hint, so selectFrom gets only a separator after the table name.
	StringBuffer sbLockStrategy = new StringBuffer("  ");

	return sbLockStrategy.toString();
}

/**
 * method selectFrom.  Build a select from clause
 * @return StringBuffer
 */
protected StringBuffer selectFrom()
{
	StringBuffer sfrom;
	
	sfrom = new StringBuffer("select EZ_THEME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,THEME_SN,THEME_NM_TCD");

	sfrom.append(" from EZ_THEME");
	// The lock strategy text follows the table name, so any hint lands right after the FROM
	// clause.
	sfrom.append(this.getLockStrategy());
	
	return sfrom;
}

/**
 * method selectCount.  build a select clause
 * @return StringBuffer
 */	
protected StringBuffer selectCount()
{	
	StringBuffer sfrom;
	
	// Counting the constant '1' counts every row, because it is never null.
	sfrom = new StringBuffer("select count('1') from ");
	
	sfrom.append(" EZ_THEME ");
	
	return sfrom;
}



}
