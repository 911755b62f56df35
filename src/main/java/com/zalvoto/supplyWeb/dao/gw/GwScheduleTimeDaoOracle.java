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
 * Database-specific (ORACLE) methods for Data Access Object (GwScheduleTimeDaoOracle).
 * <p>
 * The following is a subset of the general errors:
 * <ol>
 * <li><em>SystemError (1000)</em> - A SQLException was thrown while
 * executing the operation.
 * </li>
 * </ol>
*/
public class GwScheduleTimeDaoOracle extends GwScheduleTimeDaoImpl
{
  /**
    * Stores the provided GwScheduleTimeBean to the database. The update user
    * and update time stamp of <em>value</em> are set before the update.
    *
    * @param value The GwScheduleTimeBean to be persisted.
    * @param user The user responsible for the database DML.
    * @param con The Connection to be used
    * @return True if exactly one row was updated; false otherwise.
    * @throws ItemAlreadyExistsException If the update violates a unique
    * constraint in the database.
    * @throws SupplyWebSystemError If any other SQL error occurs.
  */
  public boolean store(GwScheduleTimeBean value, User user, Connection con) throws
      StaleDataError, ItemAlreadyExistsException
  {
    // The buffer is declared outside the try so the catch block can log whatever SQL was built
    // before the failure.
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    try
    {
      // The pre-update event fires before the SQL is built, so listeners can still change the bean
      // and those changes reach the statement.
      DaoEventRegistrar.firePreUpdateEvent(value, user, con);
      sql.append(buildUpdateSql(value, user));
      Debug.println(Debug.SQL, sql.toString());
      stmt = con.createStatement();
      // Only a count of exactly one counts as success; zero rows (no matching id) or several rows
      // return false, and the post-update event is skipped.
      if (stmt.executeUpdate(sql.toString()) == 1)
      {
        DaoEventRegistrar.firePostUpdateEvent(value, user, con);
        return true;
      }
      else
      {
        return false;
      }
    }
    catch (SQLException e)
    {
      // Oracle reports a unique key violation as error code 1; every other SQLException is logged
      // with its statement and wrapped as system error 1000.
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
        throw new ItemAlreadyExistsException();
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").
                    append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // The statement is closed on every path, including the early returns and the rethrows.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }
 /**
  * Besides building the SQL, this stamps the bean with the current user and time, so the bean
  * changes even if the update later fails.
  */
 protected String buildUpdateSql(GwScheduleTimeBean value, User user)
  {
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());

    StringBuffer sql = new StringBuffer("update GW_SCHEDULE_TIME set ");

    sql.append("CREATE_USER_ID=");
    // The create columns are written back from the bean, so a bean whose create fields were never
    // loaded overwrites the stored values.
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

    sql.append("DOW_NO=");
    sql.append(utility.formatSQLText(value.getDowNo(), false));
    sql.append(",");

    sql.append("HOUR_NO=");
    sql.append(utility.formatSQLText(value.getHourNo(), false));
    sql.append(",");

    sql.append("MIN_NO=");
    sql.append(utility.formatSQLText(value.getMinNo(), false));

    sql.append(" where ");

    sql.append("GW_SCHEDULE_TIME_ID=");
    // The id is appended raw, without formatSQLText, so the where clause relies on the id's own
    // string form.
    sql.append(value.getGwScheduleTimeId());

    Debug.println(Debug.SQL, sql.toString());
    return sql.toString();
  }

  /**
   * Executes the batch, logging the statement on which it failed.
   * @param con
   * @param stmt
   * @throws ItemAlreadyExistsException If a unique constraint was violated.
   * @throws SQLException
   */
  protected void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException
  {
    try
    {
      // The returned array has one update count per statement, so its length is the number of
      // statements run.
      int[] size = stmt.executeBatch();
      Debug.println(Debug.INFO,
                    new StringBuffer().append("Batch Execute processed ").append(size.
          length).append(" statements").toString());
      return;
    }
    catch (BatchUpdateException e)
    {
      // The failing statement is looked up by the number of update counts. For example, with 3
      // counts back, index 3 is the fourth statement. This only holds if the driver stops at the
      // first failure and _alBatchSqlStrings is in the same order as the batch.
      int [] processed = e.getUpdateCounts();
      Debug.println(Debug.ERROR,
                    new StringBuffer().append("batch failed on statement: ").
                    append(_alBatchSqlStrings.get(processed.length)).toString());
      // Here the unique violation is found by searching the message text for the Oracle code,
      // because a batch failure carries no per-statement error code.
      if (e.getMessage().indexOf("ORA-00001") > -1)
      {
        throw new ItemAlreadyExistsException(122);
      }
      Debug.println(Debug.ERROR,new StringBuffer().append("BatchUpdateException while running batch on GW_SCHEDULE_TIME: ").
                     append(e.getMessage()).toString());
      throw new SupplyWebSystemError(1000,e);
    }
  }
 
  /**
    * Creates the provided GwScheduleTimeBean in the database.
    * <p>
    * <b>Semantics</b>: <em>value</em>.pk will be updated upon a successful
    * create to the database.
    * <p>
    * @param value The GwScheduleTimeBean to be persisted.
    * @param user The user responsible for the database DML.
    * @param con The Connection to be used
    * @return long The primary key assigned to the record.
    * @throws ItemAlreadyExistsException If the insert violates a unique
    * constraint in the database.
    * @throws SupplyWebSystemError If any other SQL error occurs.
  */
  public long create(GwScheduleTimeBean value, User user, Connection con) throws
      ItemAlreadyExistsException
  {
    // If the method returns without throwing, lRc has been replaced by the value read from the
    // sequence.
    long lRc = -1L;
    StringBuffer sql = new StringBuffer();
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.createStatement();
      DaoEventRegistrar.firePreCreateEvent(value, user, con);
      sql.append(buildInsertSql(value, user));
      // The key comes from the sequence NEXTVAL inside the insert, so CURRVAL must be read on the
      // same connection and after this insert.
      stmt.executeUpdate(sql.toString());

      sql.setLength(0);
      sql.append("select GW_SCHEDULE_TIME_SEQ.CURRVAL from DUAL");
      Debug.println(Debug.SQL, sql.toString());
      rs = stmt.executeQuery(sql.toString());
      // The result of next() is ignored; one row is expected from DUAL.
      rs.next();
      lRc = utility.getlong(1,rs);
      // The key is set on the bean before the post-create event, so listeners see the new primary
      // key.
      value.setPk(lRc);
      DaoEventRegistrar.firePostCreateEvent(value, user, con);
    }
    catch (SQLException e)
    {
      if (getUniqueConstraintViolationCode() == e.getErrorCode())
        throw new ItemAlreadyExistsException(122);
      Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").
                    append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Only the statement is closed; the ResultSet is left to be released with its statement.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    return lRc;
  }

  /**
   * Oracle error code for uniquness constraint violation.
   * @return The unique key constraint violation error code.
   */
  protected int getUniqueConstraintViolationCode()
  {
    return 1;
  }

 /**
    * Creates the insert statement for insertion of the provided GwScheduleTimeBean into the database.
    * @param value The GwScheduleTimeBean to be saved.
    * @param user The user responsible for the database DML.
    * @return sql The insert SQL to be executed.
  */
  protected String buildInsertSql(GwScheduleTimeBean value, User user) {
    // The update fields are set to the same user as the create fields, with a second timestamp
    // read.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql =
        new StringBuffer(
            "insert into GW_SCHEDULE_TIME (GW_SCHEDULE_TIME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOW_NO,HOUR_NO,MIN_NO) values (");
      sql.append("GW_SCHEDULE_TIME_SEQ.NEXTVAL,");
      
      // The user ids are taken directly from the user rather than from the bean fields just set;
      // both hold the same value.
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getCreateTs(), false));
      sql.append(",");
      
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getDowNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getHourNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getMinNo(), false));
      
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }
 
  /**
   * Creates the insert statement for insertion of the provided GwScheduleTimeBean
   * into the database.
   * @param value The GwScheduleTimeBean to be saved.
   * @param user The user responsible for the database DML.
   * @return sql The insert SQL to be executed.
   */
  protected String buildInsertChildOfSql(GwScheduleTimeBean value, User user) {
    // The body is the same as buildInsertSql, so any change to the column list must be made in
    // both.
    value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setCreateTs(EzDate.getCurrentDate());
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql =
        new StringBuffer(
            "insert into GW_SCHEDULE_TIME (GW_SCHEDULE_TIME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOW_NO,HOUR_NO,MIN_NO) values (");
      sql.append("GW_SCHEDULE_TIME_SEQ.NEXTVAL,");
      
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getCreateTs(), false));
      sql.append(",");
        
      sql.append(user.getEzUserContactBean().getPk());
      sql.append(",");

      sql.append(utility.formatSQLText(value.getUpdateTs(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getDowNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getHourNo(), false));
      sql.append(",");
      
      sql.append(utility.formatSQLText(value.getMinNo(), false));
      
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());

    return sql.toString();
  }

  /**
   * Oracle specific 'count *' staement construction.
   * @return String The count * SQL
   */ 
  protected StringBuffer selectCount()
  {
    // The trailing space lets callers append filter clauses directly.
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
    return sfrom.append("GW_SCHEDULE_TIME ");
  }
  
  /**
   * Oracle specific select statement construction.
   * @return String The base statement for a seelct operation. minus filters.
   */
  protected StringBuffer selectFrom()
  {
    StringBuffer sfrom = new StringBuffer("select GW_SCHEDULE_TIME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DOW_NO,HOUR_NO,MIN_NO");
    sfrom.append(" from GW_SCHEDULE_TIME");
    // The lock strategy from the parent goes right after the table name, before any filters the
    // caller adds.
    sfrom.append(getLockStrategy());
    return sfrom;
  }
  
}
