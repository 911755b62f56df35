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
 * SQL Server flavour of the schedule DAO: the key is an identity value read back through JDBC
 * generated keys, and two error codes count as duplicates.
 */
public class PpoDeliverScheduleDaoSqlServer extends PpoDeliverScheduleDaoImpl {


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
      // No matching PPO_SCHEDULE_ID means no row is updated, the method returns false, and no
      // post-update event is fired.
      return false;
    } catch (java.sql.SQLException e) {

      // Both a unique-index violation and the trigger error number are treated as a duplicate
      // item.
      if (getUniqueConstraintViolationCode() == e.getErrorCode() ||
     getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) {
        throw new ItemAlreadyExistsException();
      } else {
        Debug.println(Debug.ERROR,
          "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw (new SupplyWebSystemError(1000, e));
      }
    } finally {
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
    // The update audit fields are written onto the caller's bean before the SQL is built.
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
    // The key goes into the SQL as is. A null key gives "=null", which matches nothing.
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
      int[] sqlStatus = stmt.executeBatch();
      Debug.println(Debug.INFO,
                    "Batch Execute processed " + sqlStatus.length +
                    " statements");
    } catch (BatchUpdateException bue) {
      //Create debug messages for the exceptin returned
      int[] sqlStatus = bue.getUpdateCounts();
      // The length of the update-count array is used as the index of the statement that failed in
      // _alBatchSqlStrings.
      Debug.println(Debug.ERROR,
        "batch failed on statement: " + 
         this._alBatchSqlStrings.get(sqlStatus.length));

      Debug.println(Debug.ERROR,
                    "BatchUpdateException while running batch on PPO_DELIVER_SCHEDULE: " +
                    bue.getMessage());

      // Unlike the Oracle version, a batch failure is never mapped to ItemAlreadyExistsException
      // here. Every failure becomes system error 1000.
      throw (new SupplyWebSystemError(1000,bue));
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
    try {
      stmt = con.createStatement();
      //Events are preformed before the insert so that any fields changed
      //by these methods can be saved you do not need to call value.store().
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      // RETURN_GENERATED_KEYS asks the driver to return the identity value. Without it
      // getGeneratedKeys() has no key to read.
      stmt.executeUpdate(sql.toString(),Statement.RETURN_GENERATED_KEYS);
      ResultSet rs = stmt.getGeneratedKeys();
      //expect only one record to have been inserted and its key
      //to be in the generated keys result set
      rs.next();
      // Column 1 of the generated-keys result holds the new identity value, which becomes the
      // bean's key.
      lRc = utility.getlong(1, rs);
      value.setPk(lRc);
      //Events are fired after the insert has succeeded.
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    } catch (java.sql.SQLException e) {
      // The same duplicate mapping as store(), but with code 122 attached.
      if (getUniqueConstraintViolationCode() ==
          e.getErrorCode() ||
          getUniqueConstraintViolationCodeSQLServerTrigger() ==
          e.getErrorCode()) {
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
     * SqlServer<BR>
     * Error code produced when a unique constraint violation occurs.
     */
    protected int getUniqueConstraintViolationCode()
    {
         // SQL Server error 2601 is a duplicate key row in a unique index.
         return 2601;
    }

    /**
     * SqlServer<BR>
     * Error code treated as a unique violation raised from a trigger.
     */
    protected int getUniqueConstraintViolationCodeSQLServerTrigger()
    {
         // 50000 is the number SQL Server gives a user-defined RAISERROR message, the kind raised
         // from a trigger.
         return 50000;
    }
    
    /**
     * Build insert sql string
     * @param value bean to build insert sql from
     * @param user user recorded in the create/update audit columns
     * @return insert sql string
     */
  
    protected String buildInsertSql(PpoDeliverScheduleBean value,User user)
    {
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));

      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer
          sql = new StringBuffer("insert into PPO_DELIVER_SCHEDULE (PPO_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_QTY_AM,UNIT_PRICE,DELIVER_DT,REFER_ID,PPO_STATUS_ID) values (");
      sql.append(utility.formatSQLText(value.getPpoDetailId(),true));
      // The user key is written directly, matching the CreateUserId just set on the bean.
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
     * Builds the same statement as buildInsertSql and stamps the bean's audit fields the same way.
     */
    protected String buildInsertChildOfSql(PpoDeliverScheduleBean value, User user){
      value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setCreateTs(EzDate.getCurrentDate());
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer
          sql = new StringBuffer("insert into PPO_DELIVER_SCHEDULE (PPO_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_QTY_AM,UNIT_PRICE,DELIVER_DT,REFER_ID,PPO_STATUS_ID) values (");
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

    // no lock hint is appended to selects
    public String getLockStrategy() {
      // Whitespace only, so selectFrom() stays valid SQL when a where clause follows.
      return "  ";
    }

    /**
     * Generate the standard leading select statement for select().
     * @return select ... from clause including the lock strategy
     */
    protected StringBuffer selectFrom(){
      StringBuffer sfrom=new StringBuffer("select PPO_SCHEDULE_ID,PPO_DETAIL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DELIVER_QTY_AM,UNIT_PRICE,DELIVER_DT,REFER_ID,PPO_STATUS_ID");

      sfrom.append(" from PPO_DELIVER_SCHEDULE");
      sfrom.append(getLockStrategy());
      return sfrom;
    }
    protected StringBuffer selectCount(){
      StringBuffer sfrom=new StringBuffer("select count('1') from ");
      // The leading space is harmless because the prefix already ends with "from ".
      return sfrom.append(" PPO_DELIVER_SCHEDULE ");
    }
} /* end class */
