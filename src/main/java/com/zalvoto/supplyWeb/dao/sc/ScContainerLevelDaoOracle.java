/*
 * Supplies Oracle-specific SQL for the SC_CONTAINER_LEVEL table on top of ScContainerLevelDaoImpl.
 * Update and insert statements are built as literal SQL strings, and new keys come from the
 * SC_CONTAINER_LEVEL_SEQ sequence. store and create surround their statement with pre- and
 * post-event notifications through DaoEventRegistrar. Both stamp audit user and timestamp fields
 * on the bean before writing, so the bean passed in is modified. Oracle's unique-constraint error
 * becomes ItemAlreadyExistsException, and other SQL errors are logged and rethrown as
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/** Implementation of ScContainerLevelDao
*/
public class ScContainerLevelDaoOracle extends ScContainerLevelDaoImpl {


   /** Update method
   * @see ScContainerLevelDaoImpl#store
   * @throws com.zalvoto.supplyWeb.datastore.StaleDataError
   * DataStore has newer version than in-memory version
   * @throws ItemAlreadyExistsException
   * An Item with same PK or Unique Key(s) already exist in DataStore
	 * @return boolean, true if one row was affected, otherwise false
   */
  public boolean store(com.zalvoto.supplyWeb.dao.sc.ScContainerLevelBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con)  throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException{
    StringBuffer sql = new StringBuffer();
    java.sql.Statement stmt = null;

    try{
      // The pre-update event fires before buildUpdateSql stamps UPDATE_USER_ID and UPDATE_TS, so
      // listeners see the bean's previous audit values.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      // Exactly one affected row counts as success. Zero rows, when no row has that
      // SC_CONTAINER_LEVEL_ID, returns false and the post-update event does not fire.
      if(stmt.executeUpdate(sql.toString()) == 1){
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      else{
        return false;
      }
    }
    catch(SQLException e){
      // Error code 1 is Oracle's unique-constraint violation, ORA-00001. Any other code is logged
      // together with the statement text and then wrapped.
      if(getUniqueConstraintViolationCode() == e.getErrorCode())
        throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException();
      else{
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally{
      if(stmt != null)
        utility.closeStatement(stmt);
    }
  }



  /**
   * Mutates the bean before building the statement, so the caller's bean carries the new update
   * user and time even if the statement later fails.
   */
  protected String buildUpdateSql(ScContainerLevelBean value, User user){
   value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
   value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update SC_CONTAINER_LEVEL set ");
// Every non-key column is written, including CREATE_USER_ID and CREATE_TS. The bean must therefore
// carry the stored create values, or the statement overwrites them.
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
sql.append("LEVEL_SN=");
sql.append(utility.formatSQLText(value.getLevelSn(), false));
sql.append(",");
sql.append("LEVEL_NM_TCD=");
sql.append(utility.formatSQLText(value.getLevelNmTcd(), false));
    // The key is appended directly as a number. With key 42 the statement ends "...
    // LEVEL_NM_TCD=<value> where SC_CONTAINER_LEVEL_ID=42".
    sql.append(" where ");
    sql.append("SC_CONTAINER_LEVEL_ID=");
    sql.append(value.getScContainerLevelId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }



  
  protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
    try {
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
    } catch (BatchUpdateException e) {
      int[] processed = e.getUpdateCounts();
      // The number of reported update counts is used as an index into the recorded batch strings.
      // If the driver reports counts only for the statements that ran before the failure, 3 counts
      // means statements 0 to 2 succeeded and index 3 names the failed one.
      Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
      // Batch errors are recognised by the text ORA-00001 in the message, rather than by the error
      // code that store and create compare.
      if (e.getMessage().indexOf("ORA-00001") > -1) {
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SC_CONTAINER_LEVEL: " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
  }
  


	/** Implementatation of create method
	 *  @see ScContainerLevelDaoImpl#create
	 *  @throws ItemAlreadyExistsException
	 *    If PK already exists
	 */
  public long create(com.zalvoto.supplyWeb.dao.sc.ScContainerLevelBean value, User user, java.sql.Connection con)
      throws ItemAlreadyExistsException{
    // This is an initial value only. Every failure path throws, so a normal return carries the key
    // read back from the sequence.
    long lRc = -1;
   StringBuffer sql = new StringBuffer();
   java.sql.Statement stmt = null;
   java.sql.ResultSet rs = null;

   try{
     stmt = con.createStatement();
     // The pre-create event runs before buildInsertSql stamps the audit fields onto the bean.
     DaoEventRegistrar.firePreCreateEvent(value, user, con);
     sql.append(buildInsertSql(value, user));
     stmt.executeUpdate(sql.toString());

     //now get PK
     sql.setLength(0);
     // CURRVAL gives the value NEXTVAL last produced in this session. This query must therefore
     // run on the same connection, after the insert.
     sql.append("select SC_CONTAINER_LEVEL_SEQ.CURRVAL from DUAL");
     Debug.println(Debug.SQL, sql.toString());
     rs = stmt.executeQuery(sql.toString());
     // The result of next is not checked. DUAL yields exactly one row, so column 1 holds the key.
     rs.next();
     lRc = utility.getlong(1, rs);
     // The key is set on the bean before the post-create event, so listeners can see it.
     value.setPk(lRc);
     DaoEventRegistrar.firePostCreateEvent(value, user, con);
   }
  catch(SQLException e){
      if(getUniqueConstraintViolationCode() == e.getErrorCode())
        throw new ItemAlreadyExistsException(122);
      else{
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally{
      if(stmt != null)
        utility.closeStatement(stmt);
    }
    return lRc;
  }



   /**
    * Both store and create compare this value with SQLException.getErrorCode to detect a duplicate
    * key.
    */
   protected int getUniqueConstraintViolationCode() {
    return 1;
  }

    protected String buildInsertSql(ScContainerLevelBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into SC_CONTAINER_LEVEL (");
        sql.append("SC_CONTAINER_LEVEL_ID");
        sql.append(",CREATE_USER_ID");
        sql.append(",CREATE_TS");
        sql.append(",UPDATE_USER_ID");
        sql.append(",UPDATE_TS");
        sql.append(",LEVEL_SN");
        sql.append(",LEVEL_NM_TCD");

       // The key always comes from SC_CONTAINER_LEVEL_SEQ.NEXTVAL, so any PK already on the bean
       // is ignored. The seven values must stay in the same order as the seven columns above.
       sql.append(") values (SC_CONTAINER_LEVEL_SEQ.NEXTVAL,");
       // The user key is appended here as a number, taken from the same getPk result that was just
       // stamped on the bean.
       sql.append(user.getEzUserContactBean().getPk());
       sql.append(",");
       sql.append(utility.formatSQLText(value.getCreateTs(), false));
       sql.append(",");
       sql.append(user.getEzUserContactBean().getPk());
       sql.append(",");
       sql.append(utility.formatSQLText(value.getUpdateTs(), false));
       sql.append(",");
       sql.append(utility.formatSQLText(value.getLevelSn(), false));
       sql.append(",");
       sql.append(utility.formatSQLText(value.getLevelNmTcd(), false));
    
    
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
    }



    /**
     * In the shown code this builds the same statement as buildInsertSql. A column added to one
     * must also be added to the other.
     */
    protected String buildInsertChildOfSql(ScContainerLevelBean value, User user) {
        value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setCreateTs(EzDate.getCurrentDate());
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("insert into SC_CONTAINER_LEVEL (");
        sql.append("SC_CONTAINER_LEVEL_ID");
        sql.append(",CREATE_USER_ID");
        sql.append(",CREATE_TS");
        sql.append(",UPDATE_USER_ID");
        sql.append(",UPDATE_TS");
        sql.append(",LEVEL_SN");
        sql.append(",LEVEL_NM_TCD");

       sql.append(") values (SC_CONTAINER_LEVEL_SEQ.NEXTVAL,");
       sql.append(user.getEzUserContactBean().getPk());
       sql.append(",");
       sql.append(utility.formatSQLText(value.getCreateTs(), false));
       sql.append(",");
       sql.append(user.getEzUserContactBean().getPk());
       sql.append(",");
       sql.append(utility.formatSQLText(value.getUpdateTs(), false));
       sql.append(",");
       sql.append(utility.formatSQLText(value.getLevelSn(), false));
       sql.append(",");
       sql.append(utility.formatSQLText(value.getLevelNmTcd(), false));
    
    
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        return sql.toString();
       }



    /**
     * Returns a StringBuffer so callers can append where and order clauses.
     */
    protected StringBuffer selectFrom() {
      StringBuffer sfrom = new StringBuffer("select ");
      sfrom.append("SC_CONTAINER_LEVEL_ID");
      sfrom.append(",CREATE_USER_ID");
      sfrom.append(",CREATE_TS");
      sfrom.append(",UPDATE_USER_ID");
      sfrom.append(",UPDATE_TS");
      sfrom.append(",LEVEL_SN");
      sfrom.append(",LEVEL_NM_TCD");
      sfrom.append(" from ");
      sfrom.append("SC_CONTAINER_LEVEL");
      // The lock-strategy text follows the table name directly, so when it is non-empty it must
      // begin with its own space.
      sfrom.append(getLockStrategy());
      return sfrom;
    }



    protected StringBuffer selectCount() {
      // Counts rows, with a trailing space so a where clause can be appended directly. Unlike
      // selectFrom, no lock strategy is added here.
      StringBuffer sfrom = new StringBuffer("select count('1') from ");
      sfrom.append("SC_CONTAINER_LEVEL ");
      return sfrom;
    }

}
