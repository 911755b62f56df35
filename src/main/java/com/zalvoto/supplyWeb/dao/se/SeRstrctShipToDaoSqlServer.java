package com.zalvoto.supplyWeb.dao.se;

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
 * SQL Server implementation of the SE_RSTRCT_SHIP_TO data access methods.
 */
public class SeRstrctShipToDaoSqlServer extends SeRstrctShipToDaoImpl {

/**
 * boolean store(SeRstrctShipToBean,User, Connection)
 * Stores Bean to DB. Returns true is record was found and
 * updated in DB.
 */
@Override
public boolean store(SeRstrctShipToBean value, User user, Connection con) 
	throws StaleDataError, ItemAlreadyExistsException {
	// The buffer is declared outside the try so the catch block can log the statement text that
	// failed.
	StringBuffer sql = new StringBuffer();
	Statement stmt=null;
	try {
		// Pre-update listeners run before the SQL is built, so any change they make to the bean is
		// written.
		DaoEventRegistrar.firePreUpdateEvent(value, user, con);
		// build update statement
		sql.append(buildUpdateSql(value,user));
		Debug.println(Debug.SQL, sql.toString());
		
		stmt = con.createStatement();
		int rc = stmt.executeUpdate(sql.toString());
		// check number of rows changed to see if stale data exists
		if (rc==1) {
			// Post-update listeners fire only when exactly one row changed. A row count of zero
			// returns false without firing them.
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		} else {
			return false;
		}
	} catch (SQLException e) {		
		// unique constraint violation, either native or raised by a SQL Server trigger
		if ((getUniqueConstraintViolationCode() == e.getErrorCode()) || (e.getErrorCode() == 2627) || (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) ) {
			// SQL Server duplicate-key codes 2601 and 2627 and code 50000 raised from a trigger all surface
			// as ItemAlreadyExistsException. Any other SQL error becomes SupplyWebSystemError
			// 1000.
			throw new ItemAlreadyExistsException();
		}
		else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	} finally {
		// stmt is still null if createStatement failed, so only a statement that was opened gets
		// closed.
		if (stmt!=null) {
			utility.closeStatement(stmt);
		}
	}
}

/**
 * Generate SQL update string for SeRstrctShipToBean.<br>
 * <br>
 * UPDATE SE_RSTRCT_SHIP_TO <br>
 * SET EZ_SHIP_TO_ID=?,SE_RSTRCT_GRP_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=? <br>
 * WHERE <br>
 * SE_RSTRCT_SHIP_TO_ID=?<br>
 *
 * @return String containing SQL
 */
protected String buildUpdateSql(SeRstrctShipToBean value, User user) {
	// The update user and timestamp are set on the caller's bean before the SQL is built, so the
	// bean holds them even when no row matches.
	value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("update SE_RSTRCT_SHIP_TO set ");
	// The first two values are formatted with true and carry no explicit comma after them; the
	// later values are formatted with false and are followed by an explicit comma.
	sql.append("EZ_SHIP_TO_ID=");
	sql.append(utility.formatSQLText(value.getEzShipToId(),true));
	sql.append("SE_RSTRCT_GRP_ID=");
	sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
	sql.append("CREATE_USER_ID="); 
	sql.append(utility.formatSQLText(value.getCreateUserId(),false));
	sql.append(","); 
	sql.append("CREATE_TS="); 
	sql.append(utility.formatSQLText(value.getCreateTs(),false));
	sql.append(",");
	sql.append("UPDATE_USER_ID=");
	sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
	sql.append(",");
	sql.append("UPDATE_TS="); 
	sql.append(utility.formatSQLText(value.getUpdateTs(),false));
	sql.append(" where "); 
	sql.append("SE_RSTRCT_SHIP_TO_ID=");
	// The key is appended unformatted as the only WHERE condition, so at most one row is matched.
	sql.append(value.getSeRstrctShipToId());
	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();
}

/**<br>
 * Executes the batch held by the given Statement.<br>
 * <br>
 * A failing batch is logged and reported as a SupplyWebSystemError.<br>
 *
 * @param con	Open Database connection
 * @param stmt	java.sql.Statement object.
 * @throws ItemAlreadyExistsException	Declared for overriding compatibility.
 * @throws SQLException		SQL error occured while processing SQL statement.
 */
protected void executeBatch(Connection con, Statement stmt) 
	throws ItemAlreadyExistsException, SQLException {
	try {
		int[] updateCounts = stmt.executeBatch();
		Debug.println(Debug.INFO, "Batch Execute processed " + updateCounts.length + " statements");
	} catch (BatchUpdateException bue) {
		// When the driver stops at the first failure, the update counts cover only the statements
		// before it, so the length indexes the failing SQL. For example, three counts point to
		// entry 3, the fourth statement. A driver that goes on marks the failing one EXECUTE_FAILED.
		int[] processed = bue.getUpdateCounts();
		int failedIndex = processed.length;
		for (int i = 0; i < processed.length; i++) {
			if (processed[i] == Statement.EXECUTE_FAILED) {
				failedIndex = i;
				break;
			}
		}
		Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));
		Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_RSTRCT_SHIP_TO: " + bue.getMessage());
	throw new SupplyWebSystemError(1000, bue);
	}
}

/**<br>
 * Create object in data store.  Return primary key assigned to object.<br>
 *
 * @param value		SeRstrctShipToBean to store in database.
 * @param user	Current User
 * @param con	Open Database connection.</p>
 * @return long
 * @throws ItemAlreadyExistsException	If SQL statement violates unique constaraint.
 * @throws SupplyWebSystemError	If SQL error occurs.
 * @see #getUniqueConstraintViolationCode()
 * @category overridden 
 */
@Override
public long create(SeRstrctShipToBean value, User user, Connection con) throws ItemAlreadyExistsException {
	long lRc=-1;
	StringBuffer sql = new StringBuffer();
	Statement stmt=null;
	try {
		// The statement is opened before the pre-create event fires.
		stmt = con.createStatement();
		DaoEventRegistrar.firePreCreateEvent(value, user, con);
		// build insert statement
		sql.append(buildInsertSql(value,user));
		// The generated identity is read from the first column of the first key row. It is written
		// to the bean before post-create listeners run, so they see the new key.
		stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
		ResultSet rs = stmt.getGeneratedKeys();
		rs.next();
		lRc = utility.getlong(1, rs);
		value.setPk(lRc);
		DaoEventRegistrar.firePostCreateEvent(value, user, con);
	} catch (SQLException e) {
		// unique constraint violation, either native or raised by a SQL Server trigger
		if ( (getUniqueConstraintViolationCode() == e.getErrorCode()) || (e.getErrorCode() == 2627) ||
			(getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) ) {
			throw new ItemAlreadyExistsException(122);
		} else {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
	} finally { 
		if (stmt!=null) {
			utility.closeStatement(stmt);
		}
	}
	return lRc;
}

/**<p>SQL Server error code for a unique constraint violation.</p>
**/
protected int getUniqueConstraintViolationCode() {
	// Code 2601 is SQL Server's duplicate key in a unique index.
	return 2601;
}
/**<p>SQL Server error code for a unique constraint violation raised by a trigger.</p>
**/
protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
	// 50000 is the number SQL Server gives any RAISERROR issued with a message string, so every
	// such trigger error matches.
	return 50000;
}

/**
 * Generate SQL insert string for SeRstrctShipToBean.<br>
 * <br>
 * INSERT INTO SE_RSTRCT_SHIP_TO<br>
 * (EZ_SHIP_TO_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) VALUES (?,?,?,?,?,?)<br>
 *
 * @return String containing SQL
 */
@Override
protected String buildInsertSql(SeRstrctShipToBean value, User user) {
	// Create and update fields are both set to the current user and time on the bean before the
	// SQL is built.
	value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_SHIP_TO (");
	sql.append("EZ_SHIP_TO_ID,"); 
	sql.append("SE_RSTRCT_GRP_ID,"); 
	sql.append("CREATE_USER_ID,"); 
	sql.append("CREATE_TS,"); 
	sql.append("UPDATE_USER_ID,"); 
	sql.append("UPDATE_TS");
	sql.append(") values ("); 
	sql.append(utility.formatSQLText(value.getEzShipToId(),true));
	sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
	// The user key is appended straight from the user; it is the same value just stored in
	// CreateUserId.
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(","); 
	sql.append(utility.formatSQLText(value.getCreateTs(),false));
	sql.append(","); 
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(","); 
	sql.append(utility.formatSQLText(value.getUpdateTs(),false));
	sql.append(")");
	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();
}

/**
 * Generate SQL insert string for SeRstrctShipToBean.<br>
 * <br>
 * INSERT INTO SE_RSTRCT_SHIP_TO<br>
 * (EZ_SHIP_TO_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) VALUES (?,?,?,?,?,?)<br>
 *
 * @return String containing SQL
 */
	@Override
protected String buildInsertChildOfSql(SeRstrctShipToBean value, User user) {
	// This builds the same statement as buildInsertSql and stamps the bean the same way.
	value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
	value.setCreateTs(EzDate.getCurrentDate());
	value.setUpdateUserId(  new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());
	StringBuffer sql = new StringBuffer("insert into SE_RSTRCT_SHIP_TO (");
	sql.append("EZ_SHIP_TO_ID,"); 
	sql.append("SE_RSTRCT_GRP_ID,"); 
	sql.append("CREATE_USER_ID,"); 
	sql.append("CREATE_TS,"); 
	sql.append("UPDATE_USER_ID,"); 
	sql.append("UPDATE_TS");
	sql.append(") values ("); 
	sql.append(utility.formatSQLText(value.getEzShipToId(),true));
	sql.append(utility.formatSQLText(value.getSeRstrctGrpId(),true));
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(","); 
	sql.append(utility.formatSQLText(value.getCreateTs(),false));
	sql.append(","); 
	sql.append(user.getEzUserContactBean().getPk());
	sql.append(","); 
	sql.append(utility.formatSQLText(value.getUpdateTs(),false));
	sql.append(")");
	Debug.println(Debug.SQL, sql.toString());
	return sql.toString();
}

// no lock hint is used on SQL Server
public String getLockStrategy() {
	// Whitespace keeps the SQL valid when it is appended after the table name.
	return "  ";
}

/**
 * Return string containing the <code>SELECT * FROM ...</code> command that will create
 * proper ResultSet that Dao object must return.
 * It does <b>not</b> contain the <em>WHERE</em> clause.
 *
 * @return String containing SELECT command.
 * @see #getLockStrategy()
 */
protected StringBuffer selectFrom() {
    StringBuffer sfrom = new StringBuffer("select SE_RSTRCT_SHIP_TO_ID,EZ_SHIP_TO_ID,SE_RSTRCT_GRP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
    sfrom.append(" from SE_RSTRCT_SHIP_TO");
    
    // The lock text goes directly after the table name, ahead of any WHERE clause a caller
    // appends.
    sfrom.append(getLockStrategy()) ;
    
    return sfrom;
}

protected StringBuffer selectCount() {
	// There is no WHERE clause here; callers append their own.
	StringBuffer sfrom = new StringBuffer("select count('1') from ");
	return sfrom.append(" SE_RSTRCT_SHIP_TO ");
}

}
