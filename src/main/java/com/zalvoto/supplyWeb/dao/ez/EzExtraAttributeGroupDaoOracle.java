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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Oracle version of the DAO: builds literal SQL strings, takes keys from
 * EZ_EXTRA_ATTRIBUTE_GROUP_SEQ, and knows Oracle error codes.
 */
public class EzExtraAttributeGroupDaoOracle extends EzExtraAttributeGroupDaoImpl {


  /**
   * Update a single record based on its primary key.
   * Note that it is up to the caller to decide which fields
   * of the value object should be stored in the datastore.
   * This means that reading in a value object, setting some
   * fields then passing it to this method will result in
   * all fields of the stored value object being updated.
   *
   * @param value value object whose values should overwrite the value stored in the datastore.
   * @param user User object of the user invoking the update.
   * @param con Connection object used to write to the datastore.
   * @return boolean value depending on whether the operation succeeded (true) or failed (false).
   */
  public boolean store(EzExtraAttributeGroupBean value,User user,Connection con)
                       throws StaleDataError,ItemAlreadyExistsException {

    StringBuffer sql = new StringBuffer();
    Statement stmt = null;

    try{

      // The pre-update listeners run before the SQL is built, so changes they make to the bean are
      // written in the update.
      DaoEventRegistrar.firePreUpdateEvent(value,user,con);

      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL,sql.toString());

      stmt = con.createStatement();
      // Success needs exactly one changed row; zero rows, meaning no matching key, gives false and
      // no post-update event.
      if(stmt.executeUpdate(sql.toString()) ==1) {
        DaoEventRegistrar.firePostUpdateEvent(value,user,con);
        return true;
      }
      return false;

    } catch (SQLException e) {
      // Oracle reports a unique key violation as error 1, which is mapped to
      // ItemAlreadyExistsException; every other SQL error becomes a system error.
      if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
      }
    } finally {
       if(stmt != null) utility.closeStatement(stmt);
    }

  }


  /**
   * Sub classes use this method when they don't want to use the default value for updates,
   * inserts, deletes.
   *
   * @param value
   * @param user
   * @return String of sql statement to be executed.
   */
  protected String buildUpdateSql(EzExtraAttributeGroupBean value,User user) {

    // Stamps the bean itself with the updating user and the current time, so the caller sees the
    // new audit values after the call.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    // Only the audit columns are set; the create values come from the bean as it stands and are
    // written back unchanged.
    StringBuffer sql = new StringBuffer("update EZ_EXTRA_ATTRIBUTE_GROUP");
    sql.append(" set ");
    sql.append("CREATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getCreateUserId(),false));
    sql.append(",");
    sql.append("CREATE_TS=");
    sql.append(utility.formatSQLText(value.getCreateTs(),false));
    sql.append(",");
    sql.append("UPDATE_USER_ID=");
    sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
    sql.append(",");
    sql.append("UPDATE_TS=");
    sql.append(utility.formatSQLText(value.getUpdateTs(),false));

    sql.append(" where ");
    sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_ID=");
    sql.append(value.getEzExtraAttributeGroupId());

    Debug.println(Debug.SQL,sql.toString());
    return sql.toString();
  }

  // ***** Batch Methods *****

  /**
   * Excecutes a batch object for the Module you are walking through setting up.
   * @param con
   * @param stmt is the statement you are working with
   * @throws ItemAlreadyExistsException
   * 
   */
  protected void executeBatch(Connection con, Statement stmt)
 throws ItemAlreadyExistsException, SQLException {

 try {
   // executeBatch gives one update count per statement that ran.
   int size[] = stmt.executeBatch();
   Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
 } catch (BatchUpdateException e) {
   // The update counts stop at the failing statement, so their length is the index of that
   // statement in _alBatchSqlStrings; for example 3 counts means the fourth string failed.
   int processed[] = e.getUpdateCounts();
   Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

   // Oracle gives ORA-00001 for a unique key violation, so this case is found from the message
   // text.
   if (e.getMessage().indexOf("ORA-00001") > -1) {
     throw new ItemAlreadyExistsException(122);
   } else {
     Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_EXTRA_ATTRIBUTE_GROUP: " + e.getMessage());
     throw new SupplyWebSystemError(1000, e);
   }
 }
}


	
 /**
  * Creates a single record based on a value object. The primary key is
  * allocated from the EZ_EXTRA_ATTRIBUTE_GROUP_SEQ sequence and set on the
  * value object.
  *
  * @param value value object used to create a value in the datastore.
  * @param user User object of the user invoking the create.
  * @param con Connection object used to write to the datastore.
  * @exception ItemAlreadyExistsException fatal exception if item already exists.
  * @return new PK that is the primary key allocated by the datastore.
  */
 public long create(EzExtraAttributeGroupBean value, User user, Connection con)
                                       throws ItemAlreadyExistsException {

   long lRc = -1;
   StringBuffer sql = new StringBuffer();
   Statement stmt = null;
   ResultSet rs = null;


   try {
	   
	  // One Statement is used for both the insert and the key query, and it is closed in finally.
	  stmt = con.createStatement();

      DaoEventRegistrar.firePreCreateEvent(value, user, con);

      // Insert the bean
      sql.append(buildInsertSql(value,user));
      stmt.executeUpdate(sql.toString());

      // Get the new key number
      sql.setLength(0);
      // CURRVAL gives the value this session's NEXTVAL just produced in the insert, so it has to
      // run after the insert on the same connection.
      sql.append("select EZ_EXTRA_ATTRIBUTE_GROUP_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL,sql.toString());
      rs = stmt.executeQuery(sql.toString());
      // The next() result is not checked, because a DUAL query always gives one row once the
      // sequence has been used in this session.
      rs.next();
      lRc = utility.getlong(1,rs);

      // Set the generated primary key on the value object parameter
      value.setPk(lRc);

      DaoEventRegistrar.firePostCreateEvent(value, user, con);

   } catch ( SQLException e) {
     if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
        throw new ItemAlreadyExistsException(122);
     } else {
        Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
        throw new SupplyWebSystemError(1000,e);
     }
   } finally {
     if(stmt != null) utility.closeStatement(stmt);
   }
   return lRc;
 }


 /**
  * Oracle error code for a unique key violation, matched against SQLException.getErrorCode().
  */
 protected int getUniqueConstraintViolationCode(){return 1;}
 /**
  * Sub classes use this method when they don't want to use the default value for inserts.
  *
  * @param value
  * @param user
  * @return String of sql statement to be executed.
  */
 protected String buildInsertSql(EzExtraAttributeGroupBean value,User user) {

   // The create and update audit fields both get the current user and time, so a new row starts
   // with them equal.
   value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
   value.setCreateTs(EzDate.getCurrentDate());
   value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
   value.setUpdateTs(EzDate.getCurrentDate());

   StringBuffer sql = new StringBuffer("insert into EZ_EXTRA_ATTRIBUTE_GROUP");
   sql.append(" (EZ_EXTRA_ATTRIBUTE_GROUP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
   sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_SEQ.NEXTVAL");
   sql.append(",");
   // The user key is appended straight into the SQL rather than read back from the bean, so it
   // always matches the values set just above.
   sql.append(user.getEzUserContactBean().getPk());
   sql.append(",");
   sql.append(utility.formatSQLText(value.getCreateTs(),false));
   sql.append(",");
   sql.append(user.getEzUserContactBean().getPk());
   sql.append(",");
   sql.append(utility.formatSQLText(value.getUpdateTs(),false));
   sql.append(")");

   Debug.println(Debug.SQL,sql.toString());
   return sql.toString();
 }


 /**
  * Sub classes use this method when they don't want to use the default value for child inserts.
  *
  * @param value
  * @param user
  * @return String of sql statement to be executed.
  */
 protected String buildInsertChildOfSql(EzExtraAttributeGroupBean value,User user) {

   // Right now this is the same as buildInsertSql; it is a separate method so subclasses can
   // change child inserts without touching plain inserts.
   value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
   value.setCreateTs(EzDate.getCurrentDate());
   value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
   value.setUpdateTs(EzDate.getCurrentDate());

   StringBuffer sql = new StringBuffer("insert into EZ_EXTRA_ATTRIBUTE_GROUP");
   sql.append(" (EZ_EXTRA_ATTRIBUTE_GROUP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
   sql.append("EZ_EXTRA_ATTRIBUTE_GROUP_SEQ.NEXTVAL");
   sql.append(",");
   sql.append(user.getEzUserContactBean().getPk());
   sql.append(",");
   sql.append(utility.formatSQLText(value.getCreateTs(),false));
   sql.append(",");
   sql.append(user.getEzUserContactBean().getPk());
   sql.append(",");
   sql.append(utility.formatSQLText(value.getUpdateTs(),false));
   sql.append(")");

   Debug.println(Debug.SQL,sql.toString());
   return sql.toString();
 }

 
 // ***********************************************
 // *
 // *  These methods help build the elements of
 // *  various sql statements.
 // *
 // ***********************************************

  /**
   * Builds the select clause over all columns of the table, with the lock strategy appended.
   * @return
   */
  protected StringBuffer selectFrom(){
    StringBuffer sfrom = new StringBuffer("select EZ_EXTRA_ATTRIBUTE_GROUP_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
    sfrom.append(" from EZ_EXTRA_ATTRIBUTE_GROUP");
    // The lock strategy goes right after the table name, so any where or order clause has to be
    // added after this buffer.
    sfrom.append(getLockStrategy());
    return sfrom;
 }

  /**
   * Builds the select clause used to count the rows of the table.
   * 
   * @return
   */
  protected StringBuffer selectCount() {
    // Ends with a trailing space after the table name, so a where clause can be appended directly.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    sfrom.append("EZ_EXTRA_ATTRIBUTE_GROUP ");
    return sfrom;
  }

}
