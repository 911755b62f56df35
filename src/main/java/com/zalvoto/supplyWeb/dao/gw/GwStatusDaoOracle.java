package com.zalvoto.supplyWeb.dao.gw;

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
 * --------------------------------------------------------------------------
 * Provides Data Access methods (CRUD) for accessing GwStatusBean objects in a database.
 * --------------------------------------------------------------------------
 */
public class GwStatusDaoOracle extends GwStatusDaoImpl {
 public GwStatusDaoOracle() {
  super();
 }



 //////////////////////////////////////////////////////////
 // (U)pdate, Provide custom Update methods
 //////////////////////////////////////////////////////////


 /**
  *    This method updates an existing Gw Status row with the contents
  * of the passed in object.  Returns false if no single row was updated.
  *  @param value the value to be saved into the database.
  *  @param user the user responisble for the action
  */
 public boolean store(GwStatusBean value,
        User user,
  Connection con)
 throws StaleDataError, ItemAlreadyExistsException {
  java.sql.Statement stmt = null;
  StringBuffer sql = new StringBuffer();
  try {
   DaoEventRegistrar.firePreUpdateEvent(value, user, con);
   sql.append(buildUpdateSql(value, user));
   // The update is applied only when exactly one row changes. Any other count, whether zero or
   // several, returns false and skips the post-update event. The pre-update event has already
   // fired by then.
   Debug.println(Debug.SQL,sql.toString());
   stmt = con.createStatement();
   int cnt = stmt.executeUpdate(sql.toString());
   if (cnt != 1) {
   // Optimistic Locking error
    return false;
   }
   DaoEventRegistrar.firePostUpdateEvent(value, user, con);
  } catch (SQLException e) {
   // The driver reports a unique-key clash with vendor code 1. It is surfaced as
   // ItemAlreadyExistsException. Every other SQL failure becomes a SupplyWebSystemError.
   if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
    throw new ItemAlreadyExistsException();
   } else {
    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
          ". stmt=" + sql.toString());
    throw new SupplyWebSystemError( 1000, e );
   }
  } finally {
   if (stmt != null) {
    utility.closeStatement(stmt);
   }
  }
  return true;
 }
 /**
  * Stamps the bean's update user and update time before the SQL is built. The caller's bean keeps
  * these new values even if the statement later fails or matches no row.
  */
 protected String buildUpdateSql(GwStatusBean value,
        User user) {
  // Set the default values for any column populated from the system or database.
  value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
  value.setUpdateTs( EzDate.getCurrentDate() );
  StringBuffer sql = new StringBuffer();
  sql.append("update GW_STATUS set ");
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
  sql.append("STATUS_CD=");
  sql.append(utility.formatSQLText(value.getStatusCd(), false));
  sql.append(",");
  sql.append("MESSAGE_TX_TCD=");
  sql.append(utility.formatSQLText(value.getMessageTxTcd(), false));
  sql.append(",");
  sql.append("NOTIFY_YN=");
  sql.append(utility.formatSQLText(value.getNotifyYn(), false));
  // The row is matched on GW_STATUS_ID alone. Every other column is overwritten with the bean's
  // current values, including the create user and create time.
  sql.append(" where ");
  sql.append("GW_STATUS_ID=");
  sql.append(value.getGwStatusId());
  Debug.println(Debug.SQL,sql.toString());
  return sql.toString();
 }

 /**
  * Execute a set of SQL statements in one batch
  * @param con a database connection
  * @param stmt The statement object to use for this batch, containing the statements to execute.
  */
 protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
  try {
   int[] res = stmt.executeBatch();
   Debug.println(Debug.INFO, "Batch Execute processed " + res.length + " statements");

  } catch (BatchUpdateException bue) {
   // The update counts hold one entry per statement that ran before the failure. Their length is
   // therefore the index of the failing statement in _alBatchSqlStrings. For example, 3 counts
   // point at the fourth string, index 3.
   int[] res = bue.getUpdateCounts();
   Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(res.length));
   // The duplicate key is detected from the message text, not the error code.
   if (bue.getMessage().indexOf("ORA-00001")>-1){
    throw new ItemAlreadyExistsException(122);
   }else{
    Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_STATUS: " + bue.getMessage());
    throw new SupplyWebSystemError(1000, bue);
   }
  }
 }

 //////////////////////////////////////////////////////////
 // (C)reate, Provide custom create methods
 //////////////////////////////////////////////////////////


 /**
  *    This method creates a new Gw Status attribute, by using the passed in
  * parameter's data as the row data.  This method only assumes that any values with primaryKey
  * set to not be automatically generated are not set, otherwise it uses the data in the
  * object.  A foreign key field that exists in a one-to-one relationship with a parent attribute
  * shall be set by the caller to the primary key value of the parent table.  If no primary key is declared,
  * the creator is responsible for choosing a unique identifier.
  *
  *  @param value GwStatusBean that contains data for the new row.  
  *  @param user User responsible for the create
  *  @param con DB connection
  */
 public long create(GwStatusBean value,
        User user, 
  Connection con)
 throws ItemAlreadyExistsException {
  // Stays -1 only until the id is read. Any SQL failure throws instead of returning it.
  long lRc = -1L;
  StringBuffer sql = new StringBuffer();
  Statement stmt = null;
  ResultSet rs = null;
  try {
   stmt = con.createStatement();
   DaoEventRegistrar.firePreCreateEvent(value, user, con);
   sql.append(buildInsertSql(value, user));
   stmt.executeUpdate(sql.toString());
   // Get the primay key value
   sql.setLength(0);
   // CURRVAL returns the value that NEXTVAL produced in this session's insert just above. It must
   // run on the same connection and after the insert, or it fails or returns another id.
   sql.append("select GW_STATUS_SEQ.CURRVAL from DUAL");
   Debug.println(Debug.SQL, sql.toString());
   rs = stmt.executeQuery(sql.toString());
   rs.next();
   lRc = utility.getlong(1, rs);
   // The generated key is written back into the caller's bean before the post-create event fires,
   // so listeners see the new id.
   value.setPk(lRc);
   DaoEventRegistrar.firePostCreateEvent(value, user, con);
  } catch (SQLException e) {
   if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
    throw new ItemAlreadyExistsException(122);
   } else {
   Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
           ". stmt=" + sql.toString());
   throw new SupplyWebSystemError( 1000, e );
   }
  } finally {
   if (stmt != null) {
    utility.closeStatement(stmt);
   }
  }
  return lRc;
 }

 /**
  * This method returns the error code from SQLException that represents
  * a Unique constraint violation
  */
 protected int getUniqueConstraintViolationCode() {
  // Matches the vendor code behind the ORA-00001 unique-constraint error.
  return 1;
 }

 protected String buildInsertSql(GwStatusBean value, 
         User user) {
  // Set the default values for any column populated from the system or database.
  value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
  // Create and update times come from separate getCurrentDate calls, so they can differ slightly.
  value.setCreateTs( EzDate.getCurrentDate() );
  value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
  value.setUpdateTs( EzDate.getCurrentDate() );
  StringBuffer sql = new StringBuffer();
  sql.append("insert into GW_STATUS ");
  sql.append("(GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,MESSAGE_TX_TCD,NOTIFY_YN) values (");
  sql.append("GW_STATUS_SEQ.NEXTVAL");
  sql.append(",");
  // The user ids are taken straight from the user, not from the bean, although both hold the same
  // value just set above.
  sql.append(user.getEzUserContactBean().getPk());
  sql.append(",");
  sql.append(utility.formatSQLText(value.getCreateTs(), false));
  sql.append(",");
  sql.append(user.getEzUserContactBean().getPk());
  sql.append(",");
  sql.append(utility.formatSQLText(value.getUpdateTs(), false));
  sql.append(",");
  sql.append(utility.formatSQLText(value.getStatusCd(), false));
  sql.append(",");
  sql.append(utility.formatSQLText(value.getMessageTxTcd(), false));
  sql.append(",");
  sql.append(utility.formatSQLText(value.getNotifyYn(), false));
  sql.append(")");
  Debug.println(Debug.SQL, sql.toString());
  return sql.toString();
 }
 protected String buildInsertChildOfSql(GwStatusBean value, 
         User user) {
  // Set the default values for any column populated from the system or database.
  value.setCreateUserId( new Long(user.getEzUserContactBean().getPk()));
  value.setCreateTs( EzDate.getCurrentDate() );
  value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
  value.setUpdateTs( EzDate.getCurrentDate() );
  StringBuffer sql = new StringBuffer();
  sql.append("insert into GW_STATUS ");
  sql.append("(GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,MESSAGE_TX_TCD,NOTIFY_YN) values (");
  sql.append("GW_STATUS_SEQ.NEXTVAL");
  sql.append(",");
  sql.append(user.getEzUserContactBean().getPk());
  sql.append(",");
  sql.append(utility.formatSQLText(value.getCreateTs(), false));
  sql.append(",");
  sql.append(user.getEzUserContactBean().getPk());
  sql.append(",");
  sql.append(utility.formatSQLText(value.getUpdateTs(), false));
  sql.append(",");
  sql.append(utility.formatSQLText(value.getStatusCd(), false));
  sql.append(",");
  sql.append(utility.formatSQLText(value.getMessageTxTcd(), false));
  sql.append(",");
  sql.append(utility.formatSQLText(value.getNotifyYn(), false));
  sql.append(")");
  Debug.println(Debug.SQL, sql.toString());
  return sql.toString();
 }

 /**
  * This creates a standard 'select * from table' type of SQL statement
  * for this DAO. </br>
  * List the columns in a particular order.  All column references
  * should use this collection if possible.
  */
 protected StringBuffer selectFrom() {
  StringBuffer sfrom = new StringBuffer("select GW_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,MESSAGE_TX_TCD,NOTIFY_YN");
  sfrom.append(" from GW_STATUS");
  // The lock clause is appended after the table name, so any where clause must be added after
  // this.
  sfrom.append(getLockStrategy());
  return sfrom;
 }

 /**
  * This creates a standard 'select count() from table' type of SQL statement
  * for this DAO. </br>
  */
 protected StringBuffer selectCount() {
  StringBuffer sfrom = new StringBuffer("select count('1') from ");
  // The trailing space lets callers append a where clause directly.
  return sfrom.append("GW_STATUS ");
 }
}
