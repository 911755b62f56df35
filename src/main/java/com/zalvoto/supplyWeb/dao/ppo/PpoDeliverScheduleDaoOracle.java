package com.zalvoto.supplyWeb.dao.ppo;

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
 * Oracle flavour of the schedule DAO: keys come from PPO_DELIVER_SCHEDULE_SEQ, and a unique-key
 * clash is reported as ItemAlreadyExistsException rather than as a system error.
 */
public class PpoDeliverScheduleDaoOracle extends PpoDeliverScheduleDaoImpl {


  /**
   * Writes PpoDeliverScheduleBean to the database.
   * This will update all columns even if they havent changed.
   * The following DAO events will be fired:
   * <UL>
   * <LI>[DaoEventListener.preDaoUpdateEvent]
   * <LI>[DaoEventListener.postDaoUpdateEvent]
   * </UL>
   * @param value beam for this table
   * @param user used to log into database for audit purpose
   * @param con active database connection
   * @return true if exactly one row was updated.
   */
  public boolean store(PpoDeliverScheduleBean value,User user, Connection con)
      throws StaleDataError,ItemAlreadyExistsException {
    StringBuffer
        sql = new StringBuffer();
    Statement
        stmt = null;
    try {
      //Events are preformed before the update so that any fields changed
      //by these methods can be saved in the update.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value,user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      //expect only one record to have been updated since the where clause
      //is unique.
      if
          (stmt.executeUpdate(sql.toString()) == 1) {
        //Events are fired after the update has succeeded.
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      // Zero rows updated means no row has this PPO_SCHEDULE_ID; the caller gets false and the
      // post-update listeners are not fired.
      return false;
    } catch (java.sql.SQLException e) {

      // Only the unique-constraint code is mapped to a domain exception; any other SQL error is
      // logged with the statement text and wrapped as system error 1000.
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR,
      "SQLException="+ e.getMessage () + ". stmt=" + sql.toString());
        throw (new SupplyWebSystemError(1000,e));
      }
    } finally {
      // stmt stays null if the pre-update event or SQL building throws, so the close is guarded.
      if (null !=
          stmt) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Build the update SQL string.  This update will update
   * all columns even if they havent changed (ie an update by pk).
   * @pre all objects non null (pk and user)
   * @param value bean to build update SQL from
   * @param user user/time audit
   * @return SQL string
   */
  protected String buildUpdateSql(PpoDeliverScheduleBean value,User user)
  {
    // The audit columns are set on the bean itself, so after store() the caller's bean holds the
    // same user and timestamp that were written.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer
        sql=new StringBuffer("update PPO_DELIVER_SCHEDULE set ");
    sql.append("PPO_DETAIL_ID="+utility.formatSQLText(value.getPpoDetailId(),true));
    sql.append("CREATE_USER_ID="+utility.formatSQLText(value.getCreateUserId(),false)+",");
    sql.append("CREATE_TS="+utility.formatSQLText(value.getCreateTs(),false)+",");
    sql.append("UPDATE_USER_ID="+utility.formatSQLText(value.getUpdateUserId(),false)+",");
    sql.append("UPDATE_TS="+utility.formatSQLText(value.getUpdateTs(),false)+",");
    sql.append("DELIVER_QTY_AM="+utility.formatSQLText(value.getDeliverQtyAm(),false)+",");
    sql.append("UNIT_PRICE="+utility.formatSQLText(value.getUnitPrice(),false)+",");
    sql.append("DELIVER_DT="+utility.formatSQLText(value.getDeliverDt(),false)+",");
    sql.append("REFER_ID="+utility.formatSQLText(value.getReferId(),false)+",");
    sql.append("PPO_STATUS_ID="+utility.formatSQLText(value.getPpoStatusId(),false));
    sql.append(" where ");
    // The key is appended unformatted. A null key produces "PPO_SCHEDULE_ID=null", which matches
    // no row, so store() returns false.
    sql.append("PPO_SCHEDULE_ID="+value.getPpoScheduleId());
    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Run batch of update/insert/delete SQL statements.
   * @param con database connection.
   * @param stmt statement object preloaded with sql statements
   * @throws ItemAlreadyExistsException if unique key violation
   * @throws SQLException failure
   */
  protected void executeBatch(Connection con,Statement stmt) throws ItemAlreadyExistsException,SQLException{
    try {
      // The array holds one entry per statement that was processed.
      int[] sqlStatus = stmt.executeBatch();
      Debug.println(Debug.INFO,
                    "Batch Execute processed " + sqlStatus.length +
                    " statements");
    } catch (BatchUpdateException bue) {
      //Create debug messages for the exceptin returned
      int[] sqlStatus = bue.getUpdateCounts();
      // The count of statements that succeeded is used as the index of the failing statement in
      // _alBatchSqlStrings. For example, three successful counts point at entry 3, the fourth
      // statement.
      Debug.println(Debug.ERROR,
          "batch failed on statement: " + 
                    this._alBatchSqlStrings.get(sqlStatus.length));

      //Check to see if this is a unique constraint violation
      if (bue.getMessage().indexOf("ORA-00001") >
          -1) {
        throw (new ItemAlreadyExistsException(122));
      } else {
        Debug.println(Debug.ERROR,
                      "BatchUpdateException while running batch on PPO_DELIVER_SCHEDULE: " +
                      bue.getMessage());

        throw (new SupplyWebSystemError(1000,bue));
      }
    }
  }

  /**
   * Extract the primary key (PPO_SCHEDULE_ID) from the value object and
   * persist it to the database.
   * It is expected that the bean will be assigned its new primary key
   * when inserted
   * The following DAO events will be fired:
   * <UL>
   * <LI>[DaoEventListener.preDaoCreateEvent]
   * <LI>[DaoEventListener.postDaoCreateEvent]
   * </UL>
   * @param value beam for this table
   * @param user used to log into database for audit purpose
   * @param con active database connection
   * @pre pk is assumed to NOT exists within bean
   * @throws ItemAlreadyExistsException throw if item already exists on File
   * @return pk for new inserted bean
   */
  public long create(PpoDeliverScheduleBean value,User user, Connection con)
      throws ItemAlreadyExistsException {
    long lRc = -1l;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try {
      // The same Statement, and so the same session, is used for the insert and for reading
      // CURRVAL. CURRVAL is per session and only returns the NEXTVAL taken by this session's
      // insert.
      stmt = con.createStatement();
      //Events are preformed before the insert so that any fields changed
      //by these methods can be saved you do not need to call value.store().
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      stmt.executeUpdate(sql.toString());
      //expect only one record to have been inserted
            //GET PK
      sql.setLength(0);
            // Reads the key the insert just drew from the sequence, so this must stay after the
            // insert on this connection.
            sql.append("select PPO_DELIVER_SCHEDULE_SEQ.CURRVAL from " +
                       "DUAL");
            Debug.println(Debug.SQL, sql.toString());
            rs = stmt.executeQuery(sql.toString());
            rs.next(); //expect only one record
            lRc = utility.getlong(1,rs);
            // The bean gets its key before the post-create listeners run, so they can see it.
            value.setPk(lRc);
            //Events are fired after the insert has succeeded.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (java.sql.SQLException e) {
      if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
        throw new ItemAlreadyExistsException(122);
      } else {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage() + ". stmt=" +
                      sql.toString());
        throw (new SupplyWebSystemError(1000, e));
      }
    } finally {
      if (null !=
          stmt) {
        utility.closeStatement(stmt);
      }
    }
    return lRc;
  }
    
    /**
     * Oracle<BR>
     * Error code produced when a unique constraint violation occurs.
     */
    protected int getUniqueConstraintViolationCode()
    {
         // Oracle reports a unique constraint violation as ORA-00001, which JDBC exposes as error
         // code 1.
         return 1;
    }
    /**
     * Build insert sql string
     * @param value bean to build insert sql from
     * @param user user recorded in the create/update audit columns
     * @return insert sql string
     */
  
    protected String buildInsertSql(PpoDeliverScheduleBean value,User user)
    {
      // The create and update audit fields are both stamped with the current user and time, so a
      // new row starts with equal create and update values.
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer
          sql = new StringBuffer("insert into PPO_DELIVER_SCHEDULE (PPO_SCHEDULE_ID,PPO_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_QTY_AM,UNIT_PRICE,DELIVER_DT,REFER_ID,PPO_STATUS_ID) values ");
      // The key column always takes the sequence's next value, so any key already on the bean is
      // ignored.
      sql.append("(PPO_DELIVER_SCHEDULE_SEQ.NEXTVAL,");
      sql.append(utility.formatSQLText(value.getPpoDetailId(),true));
      // The user key is written directly here. It is the same value just stored in CreateUserId
      // and UpdateUserId.
      sql.append(user.getEzUserContactBean().getPk()+",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false)+",");
      sql.append(user.getEzUserContactBean().getPk()+",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false)+",");
      sql.append(utility.formatSQLText(value.getDeliverQtyAm(),false)+",");
      sql.append(utility.formatSQLText(value.getUnitPrice(),false)+",");
      sql.append(utility.formatSQLText(value.getDeliverDt(),false)+",");
      sql.append(utility.formatSQLText(value.getReferId(),false)+",");
      sql.append(utility.formatSQLText(value.getPpoStatusId(),false));
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
    }

    /**
     * Builds the same statement as buildInsertSql, including the audit stamping of the bean.
     */
    protected String buildInsertChildOfSql(PpoDeliverScheduleBean value, User user){
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer
          sql = new StringBuffer("insert into PPO_DELIVER_SCHEDULE (PPO_SCHEDULE_ID,PPO_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_QTY_AM,UNIT_PRICE,DELIVER_DT,REFER_ID,PPO_STATUS_ID) values ");
      sql.append("(PPO_DELIVER_SCHEDULE_SEQ.NEXTVAL,");
      sql.append(utility.formatSQLText(value.getPpoDetailId(),true));
      sql.append(user.getEzUserContactBean().getPk()+",");
      sql.append(utility.formatSQLText(value.getCreateTs(),false)+",");
      sql.append(user.getEzUserContactBean().getPk()+",");
      sql.append(utility.formatSQLText(value.getUpdateTs(),false)+",");
      sql.append(utility.formatSQLText(value.getDeliverQtyAm(),false)+",");
      sql.append(utility.formatSQLText(value.getUnitPrice(),false)+",");
      sql.append(utility.formatSQLText(value.getDeliverDt(),false)+",");
      sql.append(utility.formatSQLText(value.getReferId(),false)+",");
      sql.append(utility.formatSQLText(value.getPpoStatusId(),false));
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      return sql.toString();
    }

   
    /**
     * Generate the standard leading select statement for select().
     * @return select ... from clause including the lock strategy
     */
    protected StringBuffer selectFrom(){
      StringBuffer sfrom=new StringBuffer("select PPO_SCHEDULE_ID,PPO_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_QTY_AM,UNIT_PRICE,DELIVER_DT,REFER_ID,PPO_STATUS_ID");

      sfrom.append(" from PPO_DELIVER_SCHEDULE");
      // The lock clause comes from getLockStrategy(), so it follows the column list and table name
      // directly.
      sfrom.append(getLockStrategy());
      return sfrom;
    }
    protected StringBuffer selectCount(){
      // Ends with a space so that a following where clause can be appended straight on.
      StringBuffer sfrom=new StringBuffer("select count('1') from ");
      return sfrom.append("PPO_DELIVER_SCHEDULE ");
    }
} /* end class */
